package com.borland.silk.keyworddriven.library;

import com.borland.silk.keyworddriven.library.docbuilder.DocBuilder;
import com.borland.silk.keyworddriven.library.scupload.KeywordLibraryUploader;

import java.io.File;
import java.util.Arrays;

/**
 * Allows to build Keyword libraries and upload them to Silk Central
 * 
 */
public class CommandlineUtility {

	/**
	 * Builds a Keyword Library or uploads it to a specified Silk Central<br />
	 * <br />
	 * Command line args:<br />
	 * -build [Library Name] [Keyword Library Kind] [Path to JAR File/Folder containing JARs/Folder Containing Class Files] [Result File Name]<br />
	 * Option 1) -upload [Library Name] [Library zip file location] [http(s)://hostname:port] [SC Web-Service Token] [update message] [-allowUsedKeywordDeletion]<br />
	 * Option 2) -upload [Library Name] [Library zip file location] [http(s)://hostname:port] [User] [Password] [update message] [-allowUsedKeywordDeletion]
	 * 
	 * @param args command line args as defined above
	 */
	@SuppressWarnings("boxing")
	public static void main(String[] args) {
		try {
			// Five is the smallest count any mode accepts: "-build" plus four values. The upload
			// parser then checks its own larger minimum.
			if (args.length < 5) {
				buildLibraryUsage();
				uploadLibraryUsage();
				System.exit(-1);
			} else if (args[0].equals("-build")) {
				// "-build" is stripped so that the builder receives only its four positional
				// values.
				DocBuilder.main(Arrays.copyOfRange(args, 1, args.length));
				return;
			} else if (args[0].equals("-upload")) {
				// The parser gets the full array, including "-upload", which it expects as the
				// first element.
				SilkCentralUploadCommandLineArgs _args = new SilkCentralUploadCommandLineArgs(args);
				if (!_args.isValid()) {
					uploadLibraryUsage();
					System.exit(-1);
				}
				KeywordLibraryUploader uploader = new KeywordLibraryUploader();
				uploader.uploadKeywordLibrary(
						_args.getLibraryName(), new File(_args.getLibraryArchiveFile()), _args.getScHostAndPort(),
						_args.getScToken(),
						_args.getScUserName(), _args.getScPassword(), _args.getUploadInfo(), _args.isAllowUsedKeywordDeletion());
				// args[1] and args[2] are the library name and archive path in both upload
				// variants, so they are the same values that were uploaded.
				System.out.println("Silk Central Keyword Library '"+args[1]+"' successfully updated with '"+args[2]+"'");
			}
		} catch (Throwable e) {
			// Show exception in console/agent log
			e.printStackTrace();
			// Any failure from the builder, the parser or the uploader ends the process with a
			// nonzero status after the trace is printed.
			System.exit(-1);
		}
	}
	
	/**
	 * prints usage of {@link DocBuilder}
	 */
	public static void buildLibraryUsage() {
		System.err.println("Usage - Arguments to build keyword library:");
		System.err.println("-build <Library Name> <Keyword Library Kind> <Path to JAR File/Folder containing JARs/Folder Containing Class Files> <Result File Name>");
	}
	
	/**
	 * prints usage of {@link KeywordLibraryUploader}
	 */
	public static void uploadLibraryUsage() {
		System.err.println("Usage - Arguments to upload keyword library to Silk Central:");
		System.err.println("Option 1) -upload <Library Name> <Library zip file location> <SC http(s)://hostname:port> <SC Web-Service Token> <update message> [-allowUsedKeywordDeletion]");
		System.err.println("Option 2) -upload <Library Name> <Library zip file location> <SC http(s)://hostname:port> <SC user> <SC password> <update message> [-allowUsedKeywordDeletion]");
	}
}
