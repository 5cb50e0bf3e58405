package com.borland.silk.keyworddriven.library.scupload.stubs;

/**
 * Stand-in for the generated client fault of the test-management server's web services; it
 * carries the server's fault message.
 */
public class WSFaultException extends Exception {
	/**
	 * Only the message is kept; a wsimport-generated fault also carries the fault bean returned by
	 * getFaultInfo.
	 */
	private static final long serialVersionUID = 1L;

	public WSFaultException(String message) {
		super(message);
	}
}
