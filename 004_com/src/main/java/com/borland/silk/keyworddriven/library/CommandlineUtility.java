/*
 * Command-line entry that dispatches on the first argument: -build forwards the remaining
 * arguments to DocBuilder.main, and -upload passes arguments 1 to 6 plus an optional deletion flag
 * to KeywordLibraryUploader. Any Throwable is printed and the process exits with -1.
 */
package com.borland.silk.keyworddriven.library;

import com.borland.silk.keyworddriven.library.docbuilder.DocBuilder;
import com.borland.silk.keyworddriven.library.scupload.KeywordLibraryUploader;

import java.io.File;
import java.util.Arrays;

public class CommandlineUtility
{

	public static void main(String[] args)
	{
		try 
		{
			// Fewer than five arguments prints both usage texts and exits; a first argument that
			// is neither -build nor -upload does nothing.
			if(args.length < 5) 
			{
				// error
				buildLibraryUsage();
				uploadLibraryUsage();
				System.exit(-1);
			}
			
			if(args[0].equals("-build")) 
			{
				// Drops the flag, e.g. "-build Lib Kind path out.zip" becomes "Lib Kind path
				// out.zip".
				String[] returnArgs = Arrays.copyOfRange(args, 1, args.length);
				DocBuilder.main(returnArgs);
			}
			else if(args[0].equals("-upload")) 
			{
				// -upload needs seven arguments: flag, library name, zip path, host:port, user,
				// password and message.
				if(args.length < 7) 
				{
					// error
					uploadLibraryUsage();
					System.exit(-1);
				}
				
				KeywordLibraryUploader uploader = new KeywordLibraryUploader();
				
				boolean allowUsedKeywordDeletion = false;
				if(args.length > 7){
					// Only the eighth argument is examined; any other value leaves deletion
					// disallowed.
					allowUsedKeywordDeletion = args[7].equals("-allowUsedKeywordDeletion");
				}
				uploader.uploadKeywordLibrary(args[1], new File(args[2]), args[3], args[4], args[5], args[6], allowUsedKeywordDeletion);
				System.out.println("Silk Central Keyword Library '" + args[1]+ "' successfully updated with '" + args[2] + "'");
			}
		}
		catch (Throwable e)
		{
			e.printStackTrace();
			System.exit(-1);
		}
	}

	public static void buildLibraryUsage() 
	{
		System.err.println("Usage - Arguments to build keyword library:");
		System.err.println("-build <Library Name> <Keyword Library Kind> <Path to JAR File/Folder containing JARs/Folder Containing Class Files> <Result File Name>");
	}
	public static void uploadLibraryUsage() 
	{
		System.err.println("Usage - Arguments to upload keyword library to Silk Central:");
		System.err.println("-upload <Library Name> <Library zip file location> <SC hostname:port> <SC user> <SC password> <update message> [-allowUsedKeywordDeletion]");
	}
	
}
