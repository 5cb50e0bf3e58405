/*
 * Tests that EngineModelReader parses keyword XML, identifies keywords by group and name, rejects
 * other XML, and tells keyword files apart by their extension.
 */
package com.borland.silk.keyworddriven.engine.model;

import java.io.File;

import org.junit.Assert;
import org.junit.Test;

public class EngineModelReaderTest {

	@Test
	public void testReadSequence() {
		// Three argument elements appear, but the one inside step belongs to the step, so the
		// converted keyword has two arguments.
		Keyword named = new EngineModelReader("<keyword name=\"Buy\" group=\"Shop\"><argument name=\"item\"/>"
				+ "<argument name=\"order\" out=\"true\"/><step><argument name=\"inner\"/></step></keyword>", "kw/Buy").getKeyword();
		Assert.assertEquals("Shop.Buy", EngineModelReader.getKeywordId(named));
		com.borland.silk.keyworddriven.library.model.Keyword converted = EngineModelReader.convert(named);
		Assert.assertEquals("Shop.Buy", EngineModelReader.getQualifiedName(converted));
		Assert.assertEquals(2, converted.getArgument().size());

		// Without a name attribute, the id falls back to the constructor's second value, here
		// Login.
		Keyword unnamed = new EngineModelReader("<keyword/>", "Login").getKeyword();
		Assert.assertEquals("Login", EngineModelReader.getKeywordId(unnamed));
	}

	@Test(expected = IllegalArgumentException.class)
	public void testReadOtherXmlFails() {
		new EngineModelReader("<project/>", "Login");
	}

	@Test
	public void testFileKinds() {
		// The upper-case .KWS passes, so the extension check ignores case, while a .kdt file
		// counts as a test and not as a sequence.
		Assert.assertTrue(EngineModelReader.isKeywordSequence("kw/Login.KWS"));
		Assert.assertTrue(EngineModelReader.isKeywordDrivenTest(new File("Order.kdt")));
		Assert.assertFalse(EngineModelReader.isKeywordSequence("pom.xml"));
		Assert.assertFalse(EngineModelReader.isKeywordSequence("Order.kdt"));
	}
}
