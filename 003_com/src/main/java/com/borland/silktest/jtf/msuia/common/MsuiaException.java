package com.borland.silktest.jtf.msuia.common;

/**
 * Unchecked, so callers need not declare or catch it.
 */
public class MsuiaException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	/**
	 * Create an instance of this exception.
	 * 
	 * @param message the detail message
	 */
	public MsuiaException(String message) {
		super(message);
	}

}
