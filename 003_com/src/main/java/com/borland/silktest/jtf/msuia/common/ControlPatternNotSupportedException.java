package com.borland.silktest.jtf.msuia.common;

/**
 * Unchecked, so methods may throw it without declaring it.
 */
public class ControlPatternNotSupportedException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	/**
	 * Create an instance of this exception.
	 * 
	 * @param message the detail message
	 */
	public ControlPatternNotSupportedException(String message) {
		super(message);
	}

}
