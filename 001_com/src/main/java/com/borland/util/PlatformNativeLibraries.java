package com.borland.util;

/**
 * Based on the platform this library will load the native libraries.
 * Bridges the gap to the native libraries of Silk4J.
 * 
 */
public final class PlatformNativeLibraries {

    /**
     * Loads the sessionUtil libraries.
     * Both branches load the windows native libraries.
     */
    public static void loadSessionUtil() {
        if (SystemUtil.isSilkWebDriverOnMac() && !SystemUtil.isMacOs()) {
            loadWindowsSessionUtil();
        } else {
            loadWindowsSessionUtil();
        }
    }

    private static void loadWindowsSessionUtil() {
        // The library name carries a process-type suffix, so the matching sessionUtil_ binary for
        // this process type must be on java.library.path, or loading fails with
        // UnsatisfiedLinkError.
        System.loadLibrary("sessionUtil_" + SystemUtil.getProcessTypeString()); //$NON-NLS-1$
    }
}
