/*
 * Runs the command line library build over a folder holding a jar and a keyword sequence. It then
 * reads the produced zip to check which keywords and out arguments the library XML lists. A second
 * test checks that a missing source folder surfaces as a RuntimeException.
 */
package com.borland.silk.keyworddriven.library;

import com.borland.silk.keyworddriven.library.docbuilder.DocBuilder;
import com.borland.silk.keyworddriven.library.model.KeywordLibraryKind;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Assert;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class CommandlineUtilityTest {
	@Rule
	public TemporaryFolder mTemp = new TemporaryFolder();

	/**
	 * Only its public methods are expected as keywords; hidden is package-private and must not
	 * appear.
	 */
	public static class Shop {
		public void login(String user, String password) {
		}

		public int total() {
			return 0;
		}

		void hidden() {
		}
	}

	@Test
	public void testBuildFolderOfJarsAndSequences() throws Exception {
		File folder = mTemp.newFolder("lib");
		String classFile = Shop.class.getName().replace('.', '/') + ".class";
		// The jar holds only Shop's class file, read from the test class path under its package
		// path.
		try (JarOutputStream jar = new JarOutputStream(new FileOutputStream(new File(folder, "shop.jar")));
				InputStream in = Shop.class.getClassLoader().getResourceAsStream(classFile)) {
			jar.putNextEntry(new ZipEntry(classFile));
			in.transferTo(jar);
		}
		// The sequence has a group but no name, so its keyword is expected under its file name,
		// Checkout.
		Files.write(new File(folder, "Checkout.kws").toPath(),
				"<keyword group=\"Flows\"><argument name=\"item\"/></keyword>".getBytes(StandardCharsets.UTF_8));
		File zip = new File(mTemp.getRoot(), "shop.zip");

		// The arguments are command, library name, kind value, source folder and output zip; the
		// first declared kind is used, so the test depends on no particular constant.
		CommandlineUtility.main(new String[] { "-build", "ShopLib", KeywordLibraryKind.values()[0].value(), folder.getPath(), zip.getPath() });

		Map<String, String> keywords = new HashMap<String, String>();
		try (ZipFile zipFile = new ZipFile(zip)) {
			// The source jar is expected in the zip, copied under its own name.
			Assert.assertNotNull(zipFile.getEntry("shop.jar"));
			Element library = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(zipFile.getInputStream(zipFile.getEntry(DocBuilder.LIBRARY_XML_FILENAME))).getDocumentElement();
			Assert.assertEquals(KeywordLibraryKind.values()[0].value(), text(library, "kind"));
			NodeList list = library.getElementsByTagName("keyword");
			for (int i = 0; i < list.getLength(); i++) {
				Element keyword = (Element) list.item(i);
				StringBuilder outFlags = new StringBuilder();
				NodeList arguments = keyword.getElementsByTagName("argument");
				for (int j = 0; j < arguments.getLength(); j++)
					outFlags.append(text((Element) arguments.item(j), "out")).append(' ');
				// The key is group.name, and the value holds the out flags of all arguments in
				// order, each followed by a space.
				keywords.put(text(keyword, "group") + "." + text(keyword, "name"), outFlags.toString());
			}
		}
		Map<String, String> expected = new HashMap<String, String>();
		expected.put("Shop.login", "false false ");
		// login lists its two parameters as in arguments, while total takes none but returns int,
		// so its single listed argument is an out argument.
		expected.put("Shop.total", "true ");
		expected.put("Flows.Checkout", "false ");
		Assert.assertEquals(expected, keywords);
	}

	@Test(expected = RuntimeException.class)
	public void testBuildFailureIsThrown() {
		// No folder named missing is ever created, so the build must fail with a RuntimeException.
		DocBuilder.buildKeywordLibrary("ShopLib", KeywordLibraryKind.SILK4J, new File(mTemp.getRoot(), "missing"),
				new File(mTemp.getRoot(), "shop.zip"));
	}

	private static String text(Element parent, String tag) {
		// Takes the first descendant element with that tag; if the tag is missing, item(0) is null
		// and the call throws NullPointerException.
		return parent.getElementsByTagName(tag).item(0).getTextContent();
	}
}
