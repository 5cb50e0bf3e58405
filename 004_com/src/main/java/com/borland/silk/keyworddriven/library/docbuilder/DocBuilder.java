/*
 * Command-line entry point that scans a JAR, a folder of JARs or a class folder for keyword
 * methods and mid-level keyword definitions, and builds library XML from them. main checks the
 * arguments and parses the library kind, then calls buildKeywordLibrary. buildKeywordLibrary gets
 * the XML string from buildDoc and zips it as library.xml, together with any JARs in the scanned
 * folder.
 */
package com.borland.silk.keyworddriven.library.docbuilder;

import com.borland.silk.keyworddriven.library.ClassFinder;
import com.borland.silk.keyworddriven.library.model.KeywordLibraryKind;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

public class DocBuilder  {
	
	public static final String LIBRARY_XML_FILENAME = "library.xml";
	
	public static void main(String[] args) throws Exception
    {
		// Exactly four arguments are required; otherwise usage is printed and the process exits
		// with -1.
		if (args.length != 4) {
			usage();
			System.exit(-1);
		} 
		
		String libraryName = args[0];
		KeywordLibraryKind libKind = null;
		try { 
			libKind = KeywordLibraryKind.fromValue(args[1]); 
		} catch (IllegalArgumentException ex) {
			usage();
			System.err.println("Keyword Library Kind has to be one of the following:");
			for (KeywordLibraryKind kind : KeywordLibraryKind.values()) {
				System.err.println("  " + kind.value());
			}
			System.exit(-1);
		}
		File pathToScan = new File(args[2]);
		File libraryFile = new File(args[3]);
		buildKeywordLibrary(libraryName, libKind, pathToScan, libraryFile);
	}
	
	public static void buildKeywordLibrary(String libraryName, KeywordLibraryKind libKind,
			File pathToScan, File targetFile) { 
		try
		{
			String kwLibXml = buildDoc(libraryName, libKind, pathToScan, null);
			// write result to disk
	
			// we'll do this into a temp file.
			File temp = File.createTempFile(libraryName + "_library", ".xml");
			// The temp file exists only until the JVM exits, so the zip must be written within
			// this call.
			temp.deleteOnExit();
			FileOutputStream fos = new FileOutputStream(temp);
			try {
				fos.write(kwLibXml.getBytes(Charset.forName("UTF-8")));
			} finally {
				fos.close();
			}
			
			Map<String, File> forZipping = new HashMap<String, File>();
			forZipping.put(LIBRARY_XML_FILENAME, temp);
			
			// Only .jar files directly inside a directory are bundled; when the path is a single
			// file, the zip holds only library.xml.
			if (pathToScan.isDirectory()) {
				for (File sourceFile : pathToScan.listFiles())
					if (sourceFile.getName().endsWith(".jar")) 
						forZipping.put(sourceFile.getName(), sourceFile);
			} 
			
			ZipUtils.writeZipFile(targetFile, forZipping);
		} catch (Exception ex) {
			// Any failure, including I/O errors, is rethrown unchecked.
			throw new RuntimeException(ex);
		}
	}
	
	public static String buildDoc(String libraryName, KeywordLibraryKind libKind,
			File pathToScan, ClassLoader parentClassloader) throws Exception
	{
		KeywordLibraryBuilder builder = new KeywordLibraryBuilder(libraryName, libKind);
		ClassFinder cf = new ClassFinder(pathToScan);
		// Method-derived keywords are added before the XML-defined mid-level keywords, which fixes
		// their order in the output; createKeyword throws IllegalStateException for any returned
		// method that is not valid.
		for (AbstractKeywordMethod kwMethod : cf.getKeywordMethods(parentClassloader)) {
			builder.addKeyword(kwMethod.createKeyword());
		}
		
		Map<String, String> methodToXml = cf.getAllMidLevelKeywords();
		for (String methodName : methodToXml.keySet()) {
			String kwXml = methodToXml.get(methodName);
			builder.addKeywordFromXmlString(methodName, kwXml);
		}

		// The finder is closed only after both queries, since both read from it.
		cf.close();
		
		return builder.toXML();
	}

	private static void usage() {
		System.err.println(DocBuilder.class.getName() + " <Library Name> <Keyword Library Kind> <Path to JAR File/Folder containing JARs/Folder Containing Class Files> <Result File Name>");
	}
}
