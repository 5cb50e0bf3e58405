package com.borland.silk.keyworddriven.library;

import java.nio.channels.IllegalSelectorException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Helper class holding parsed arguments of the commandline utility
 * 
 */
class SilkCentralUploadCommandLineArgs {
	private boolean isValid;
	private String libraryName;
	private String libraryArchiveFile;
	private String scHostAndPort;
	private String scToken;
	private String scUserName;
	private String scPassword;
	private String uploadInfo;
	private boolean allowUsedKeywordDeletion;

	/**
	 * Parses the arguments array and stores them in the fields of the object 
	 * 
	 * @param args commandline arguments as defined in CommandlineUtility.main
	 */
	public SilkCentralUploadCommandLineArgs(String[] args) {
		// Only the last element is checked for the flag; elsewhere the same text counts as a
		// positional value. The caller guarantees the array is not empty.
		allowUsedKeywordDeletion = "-allowUsedKeywordDeletion".equals(args[args.length-1]);
		// The token variant needs six elements ("-upload", name, archive, host, token, message),
		// or seven with the flag. Anything shorter leaves every string field null.
		if (args.length < 6 || (args.length < 7 && allowUsedKeywordDeletion)) {
			isValid = false;
			return;
		}
		
		isValid = true;
		
		Iterator<String> argsIter = Arrays.asList(args).iterator();
		if (!"-upload".equals(argsIter.next())) {
			throw new IllegalSelectorException();
		}
		libraryName = argsIter.next();
		libraryArchiveFile = argsIter.next();
		scHostAndPort = argsIter.next();
		
		// token variant has one argument less than the user/password variant
		if (args.length != 6 && !(args.length == 7 && allowUsedKeywordDeletion)) {
			scToken = null;
			scUserName = argsIter.next();
			scPassword = argsIter.next();
		} else {
			scToken = argsIter.next();
			scUserName = null;
			scPassword = null;
		}
		
		// The message is the last positional value, and the flag, when present, follows it.
		uploadInfo = argsIter.next();
	}

	/**
	 * Returns true only if enough arguments were given
	 * 
	 * @return true if and only if enough arguments were given
	 */
	public boolean isValid() {
		return isValid;
	}

	/**
	 * Returns the name of the keyword library
	 * 
	 * @return library name
	 */
	public String getLibraryName() {
		return libraryName;
	}

	/**
	 * Returns the filesystem path to the library
	 * 
	 * @return library file
	 */
	public String getLibraryArchiveFile() {
		return libraryArchiveFile;
	}

	/**
	 * Returns Silk Central hostname and port
	 * 
	 * @return "http(s)://hostname:port"
	 */
	public String getScHostAndPort() {
		return scHostAndPort;
	}

	/**
	 * Returns the Silk Central token to be used for authentication. 
	 * This value should not be used if getScUserName and getScPassword are used for authentication
	 * 
	 * @return token value
	 * @see #getScUserName()
	 * @see #getScPassword()
	 */
	public String getScToken() {
		return scToken;
	}

	/**
	 * Returns the Silk Central user name to be used for authentication. 
	 * This value should not be used if getScToken is used for authentication
	 * 
	 * @return Silk Central users name
	 * @see #getScToken()
	 */
	public String getScUserName() {
		return scUserName;
	}

	/**
	 * Returns the Silk Central user's password to be used for authentication. 
	 * This value should not be used if getScToken is used for authentication
	 * 
	 * @return Silk Central user's password
	 * @see #getScToken()
	 */
	public String getScPassword() {
		return scPassword;
	}
	
	/**
	 * Returns upload message, describing the changes
	 * 
	 * @return message, describing the changes
	 */
	public String getUploadInfo() {
		return uploadInfo;
	}

	/**
	 * Returns the flag indicating if deletion of a used Keyword from Keyword Library resource is
	 * admitted
	 * 
	 * @return flag indicating if deletion of a used Keyword from Keyword Library resource is admitted.
	 */
	public boolean isAllowUsedKeywordDeletion() {
		return allowUsedKeywordDeletion;
	}
}
