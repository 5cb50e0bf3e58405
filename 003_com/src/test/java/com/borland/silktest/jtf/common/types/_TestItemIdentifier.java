/*
 * Checks ItemIdentifier.toString: text alone or with index 0 prints bare text, a nonzero index
 * adds brackets, and index-only prints [n].
 */
package com.borland.silktest.jtf.common.types;

import org.junit.Assert;
import org.junit.Test;

public class _TestItemIdentifier {

	@Test
	public void testToString() {

		Assert.assertEquals("item", new ItemIdentifier("item").toString());

		Assert.assertEquals("item", new ItemIdentifier("item", 0).toString());
		Assert.assertEquals("item[2]", new ItemIdentifier("item", 2).toString());

		Assert.assertEquals("[2]", new ItemIdentifier(2).toString());
	}

}
