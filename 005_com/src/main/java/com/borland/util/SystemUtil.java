package com.borland.util;

import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

/**
 * Helper class for system-related operations.
 */
public class SystemUtil {
	public static final String BINARY_IDENTIFIER_64BIT = "x64";
	public static final String BINARY_IDENTIFIER_32BIT = "x86";

	/**
	 * Only "amd64" is mapped to "x64". Any other os.arch value is returned unchanged.
	 */
	public static String getProcessTypeString() {
        String result = null;

        String osArch = System.getProperty("os.arch");

        if ("amd64".equals(osArch)) {
            result = BINARY_IDENTIFIER_64BIT;
        } else {
            result = osArch;
        }

        return result;
    }
    
    /**
     * Guards the lazy, one-time detection below. Once detection succeeds, the value is cached for
     * the life of the JVM.
     */
    private static final Object is64BitOSLock = new Object();
    private static Boolean is64BitOS = null;
    
    /**
     * Used to pause execution.
     * @param milliseconds the milliseconds to sleep
     */
    public static void sleep(int milliseconds) {
        try {
            Thread.sleep(milliseconds);
        } catch (InterruptedException e) {
            // InterruptedException is rethrown unchecked so that callers need no throws clause.
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Get the native library dir of the current JVM (sun.boot.library.path)
     * with a trailing file separator.
     * @return properly formated path string to the dir
     */
    public static String getJvmBinPath(){
        return System.getProperty("sun.boot.library.path") + File.separator;
    }
    
    /**
     * Check if OS is Windows
     * @return boolean indicating OS
     */
    public static boolean isWindows(){
        return getOperatingSystemName().toLowerCase().contains("windows");
    }
    
    /**
     * Check if OS is Mac
     * @return boolean indicating OS
     */
    public static boolean isMacOs(){
        // This is an exact comparison after lowercasing, so only an os.name of "Mac OS X" in any
        // case matches.
        return getOperatingSystemName().toLowerCase().equals("mac os x");
    }
    
    /**
     * Check if the WebDriver edition runs on a Mac
     * @return true for the WebDriver edition on macOS
     */
    public static boolean isSilkWebDriverOnMac(){
        return isMacOs() && EditionUtil.isSilkWebDriver();
    }

    /**
     * Detects if the OS the code is running on is 64-bit.
     * 
     * @return true when the OS is 64-bit, false when the OS is 32-bit. When
     *         the bitness cannot be determined or if a yet unknown OS is
     *         currently used a RuntimeException is thrown.
     */
    public static boolean is64BitOS() {
        // A failed detection leaves is64BitOS null, so the next call tries again.
        synchronized (is64BitOSLock) {
            if (is64BitOS == null) {
                try {
                    if (isMacOs()) {
                        is64BitOS = is64BitMac();
                    } else if (isWindows()) {
                        is64BitOS = is64BitWindows();
                    } else {
                        throw new UnsupportedOperatingSystemException();
                    }
                } catch (Exception e) {
                    throw new RuntimeException(
                            "Determining the bitness of the operating system failed!", e);
                }
            }

            return is64BitOS;
        }
    }

    private static boolean is64BitWindows() {
        // A 32-bit process on 64-bit Windows sees "x86" in PROCESSOR_ARCHITECTURE and the real
        // architecture in PROCESSOR_ARCHITEW6432, so both are checked.
        String arch = System.getenv("PROCESSOR_ARCHITECTURE");
        String wow64Arch = System.getenv("PROCESSOR_ARCHITEW6432");

        boolean is64bit = arch.endsWith("64")
                || (wow64Arch != null && wow64Arch.endsWith("64"));

        return is64bit;
    }

    private static boolean is64BitMac() {
        String command = "sysctl";
        String[] params = { "hw.cpu64bit_capable" };
        String commandString = command + " " + StringUtils.join(params, " ");

        ProcessRunner runner = new ProcessRunner(command, params);
        // The command is given at most 20 seconds. Any non-zero exit code is turned into a
        // RuntimeException that names the command.
        int exitCode = runner.run(20, TimeUnit.SECONDS);

        if (exitCode != 0)
            throw new RuntimeException(String.format(
                    "'%s' exited with %d", commandString, exitCode));

        // output is something like 'hw.cpu64bit_capable: 1'
        String output = runner.getOutput().trim();

        // Only output ending in "1" counts as 64-bit. "hw.cpu64bit_capable: 0" gives false.
        boolean is64bit = output.endsWith("1");

        return is64bit;
    }
    
    /**
     * Fetch the product name of the OS
     * @return the value of the os.name system property
     */
    public static String getOperatingSystemName() {
        return System.getProperty("os.name");
    }
    
    /**
     * Taking into account Windows requirements for file names, append .exe when necessary
     * A platform independent tool name is required to make it work on both Windows and other platforms as the tools on Windows need .exe appended
     * @param toolName name of the tool
     * @return platform independent tool name
     */
    public static String getPlatformIndependentToolName(String toolName) {
        // ".exe" is appended only on Windows. On other platforms the name is returned unchanged.
        return isWindows() ? toolName + ".exe" : toolName;
    }

    /**
     * Returns the host name of the localhost
     * or 'localhost' if an error occures
     *
     * @return The host name of the localhost
     */
    public static String getHostNameForLocalHost() {
        try {
            return InetAddress.getLocalHost().getHostName();
        } catch (UnknownHostException e) {
            // Falls back to "localhost" when the local host name cannot be resolved.
            return "localhost";
        }
    }
    
    private SystemUtil() {
        // Prevent this static class from being instantiated
    }
}
