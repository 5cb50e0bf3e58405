/*
 * Declares public static message fields for item-path conversion and passes the bundle name and
 * this class to NLS.initializeMessages during class initialization; nothing else here assigns
 * these fields.
 */
package com.borland.silktest.jtf.common;

import com.borland.util.tiger.NLS;

public class Messages extends NLS
{
    private static final String BUNDLE_NAME = "com.borland.silktest.jtf.common.messages";//$NON-NLS-1$
    public static String ConvertItemPath_InputNotEmpty;

    static
    {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    public static String ConvertItemPath_InputNotNull;

    public static String ConvertItemPath_InvalidDoubleSlash;

    public static String ConvertItemPath_InvalidStart;

    private Messages()
    {
    }
}
