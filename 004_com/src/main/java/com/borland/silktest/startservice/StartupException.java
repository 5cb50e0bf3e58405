/*
 * Signals a start failure as an unchecked exception, with a localized message naming the
 * executable.
 */
package com.borland.silktest.startservice;

import java.text.MessageFormat;

/**
 * Thrown when a started executable exits before it became alive.
 */
public class StartupException extends RuntimeException
{
	private static final long serialVersionUID = 1L;

	/**
	 * @param executable the executable that did not come up
	 */
	public StartupException(String executable)
	{
		// MessageFormat fills the message pattern with the executable as its only argument.
		super(MessageFormat.format(Messages.StartupException_ExeNotStarted, executable));
	}
}
