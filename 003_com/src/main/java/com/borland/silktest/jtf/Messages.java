/*
 * Holds localized message texts as public static fields. A static initializer passes the bundle
 * name and this class to NLS.initializeMessages when the class is first loaded, before any field
 * can be read through it.
 */
package com.borland.silktest.jtf;

import com.borland.util.tiger.NLS;

public class Messages extends NLS {

	/**
	 * Name of the resource bundle handed to NLS; changing it changes where the field texts come
	 * from.
	 */
	private static final String BUNDLE_NAME = "com.borland.silktest.jtf.messages";

	public static String AbstractTestObject_RegionParameterMismatch;

	public static String Agent_PortNotAccessible;
	public static String Agent_RemoteAgentNotAvailable;
	public static String Agent_RmiPortLookupFailed;
	public static String Agent_VersionMismatch;
	public static String Agent_NotAccessibleAnymore;

	public static String BaseState_FileNotFound;
	public static String BaseState_NoInformationInFile;
	public static String BaseState_TypeNotSupported;

	public static String Verification_Failure;

	static {
		// Initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private constructor: the class is used only through its static fields and cannot be
	 * instantiated.
	 */
	private Messages() {
	}
}
