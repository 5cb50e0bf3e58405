/*
 * Turns keyword sequence XML into a Keyword once, in the constructor, which parses the text,
 * checks the root and copies attributes and direct argument children. Static helpers convert
 * keywords to the library model, build group-qualified ids and classify files by extension.
 */
package com.borland.silk.keyworddriven.engine.model;

import com.borland.silk.keyworddriven.library.model.FormalArgument;

import java.io.File;
import java.io.StringReader;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Reads a keyword sequence file (*.kws) into a {@link Keyword}. The file is XML:
 * <pre>
 * &lt;keyword name="Login" group="Shop" description="Logs in"&gt;
 *   &lt;argument name="user"/&gt;
 *   &lt;argument name="greeting" out="true"/&gt;
 * &lt;/keyword&gt;
 * </pre>
 * name, group and description are optional; other child elements are ignored. Keyword-driven test
 * files are named *.kdt.
 */
public class EngineModelReader {
	private static final String KEYWORD_SEQUENCE_EXT = ".kws";
	private static final String KEYWORD_DRIVEN_TEST_EXT = ".kdt";

	private final Keyword keyword;

	/**
	 * @param xml the file content
	 * @param keywordName the name used when the file names none
	 */
	public EngineModelReader(String xml, String keywordName) {
		Element root;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// These settings keep the parser from fetching external entities or DTDs, so only the
			// given string is read.
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			factory.setExpandEntityReferences(false);
			root = factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
		} catch (Exception e) {
			// Any failure above, whether malformed XML or a feature the parser rejects, becomes an
			// IllegalArgumentException that names the keyword and keeps the cause.
			throw new IllegalArgumentException("Keyword '" + keywordName + "' cannot be read: " + e.getMessage(), e);
		}
		if (!"keyword".equals(root.getTagName()))
			throw new IllegalArgumentException("Keyword '" + keywordName + "': root element must be <keyword>, not <" + root.getTagName() + ">");
		keyword = new Keyword();
		// A name attribute wins over keywordName, e.g. name="Login" with keywordName "x" gives
		// "Login"; without one, keywordName is used even when null.
		keyword.name = root.hasAttribute("name") ? root.getAttribute("name") : keywordName;
		keyword.group = root.hasAttribute("group") ? root.getAttribute("group") : null;
		keyword.description = root.hasAttribute("description") ? root.getAttribute("description") : null;
		// Only direct children are read, so argument elements nested deeper are skipped.
		NodeList children = root.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			if (children.item(i) instanceof Element && "argument".equals(((Element) children.item(i)).getTagName())) {
				Element argument = (Element) children.item(i);
				// Boolean.valueOf gives true only for "true" in any case, so a missing or other
				// out value makes an input argument; a repeated name replaces the earlier entry.
				keyword.arguments.put(argument.getAttribute("name"), Boolean.valueOf(argument.getAttribute("out")));
			}
		}
	}

	public EngineModelReader(String xml) {
		// With no fallback name, a file without a name attribute yields a keyword whose name is
		// null.
		this(xml, null);
	}

	public Keyword getKeyword() {
		return keyword;
	}

	/**
	 * Converts an engine keyword into an implemented keyword of a keyword library.
	 */
	public static com.borland.silk.keyworddriven.library.model.Keyword convert(Keyword keyword) {
		com.borland.silk.keyworddriven.library.model.Keyword result = new com.borland.silk.keyworddriven.library.model.Keyword();
		result.setName(keyword.name);
		result.setGroup(keyword.group);
		result.setDescription(keyword.description);
		// Always marked implemented, and arguments are added in the iteration order of the
		// keyword's argument map.
		result.setImplemented(true);
		for (Map.Entry<String, Boolean> argument : keyword.arguments.entrySet()) {
			FormalArgument formalArgument = new FormalArgument();
			formalArgument.setName(argument.getKey());
			formalArgument.setOut(argument.getValue().booleanValue());
			result.getArgument().add(formalArgument);
		}
		return result;
	}

	/**
	 * @return the qualified name (group.name) of the keyword
	 */
	public static String getKeywordId(Keyword keyword) {
		// Same rule as getQualifiedName: group "Shop" and name "Login" give "Shop.Login".
		return qualify(keyword.group, keyword.name);
	}

	/**
	 * @return "group.name", or the name alone when the keyword has no group
	 */
	public static String getQualifiedName(com.borland.silk.keyworddriven.library.model.Keyword keyword) {
		return qualify(keyword.getGroup(), keyword.getName());
	}

	public static boolean isKeywordSequence(String fileName) {
		// The check ignores case, so "Login.KWS" matches; a null name throws NullPointerException.
		return fileName.toLowerCase().endsWith(KEYWORD_SEQUENCE_EXT);
	}

	public static boolean isKeywordSequence(File file) {
		return isKeywordSequence(file.getName());
	}

	public static boolean isKeywordDrivenTest(String fileName) {
		return fileName.toLowerCase().endsWith(KEYWORD_DRIVEN_TEST_EXT);
	}

	public static boolean isKeywordDrivenTest(File file) {
		return isKeywordDrivenTest(file.getName());
	}

	private static String qualify(String group, String name) {
		// A null or empty group yields the bare name.
		if (group != null && !group.isEmpty())
			return group + "." + name;
		return name;
	}
}
