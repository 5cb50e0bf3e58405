package com.borland.util;

import java.io.File;

/**
 * Some basic static helper methods for getting system information and perform some system-level activities
 * such as blocking for a while
 * 
 */
public class SystemUtil
{
	/**
	 * @return the processor type used on this host 
	 */
	public static String getProcessTypeString() {
		return System.getProperty("os.arch");
	}
	
	private SystemUtil() {}
	
	/**
	 * An interrupt is rethrown unchecked. By then Thread.sleep has already cleared the thread's
	 * interrupted status.
	 */
	public static void sleep(int milliseconds)
	{
		try
		{
			Thread.sleep(milliseconds);
		}
		catch (InterruptedException e)
		{
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Gets the native library directory of the running JVM ("sun.boot.library.path").
	 * @return the directory path followed by a file separator.
	 */
	public static String getJvmBinPath() {
		String libraryPath = System.getProperty("sun.boot.library.path");
		// The trailing separator lets callers append a file name directly.
		return libraryPath + File.separator;
	}
	
}
