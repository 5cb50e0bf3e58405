/*
 * Exposes externalized message strings; the static block has Eclipse NLS fill the public static
 * String fields from the messages bundle named by BUNDLE_NAME.
 */
package com.borland.silk.keyworddriven.internal;

import org.eclipse.osgi.util.NLS;

/**
 * Provides externalized and translation capable messages
 */
@SuppressWarnings("FieldMayBeFinal")
public class Messages extends NLS
{
    private static final String BUNDLE_NAME = "com.borland.silk.keyworddriven.internal.messages"; //$NON-NLS-1$

    public static String KeywordRecorderContext_UntitledKeywordName;
    static
    {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    /**
     * Private so the class is never instantiated; only its static fields are used.
     */
    private Messages()
    {
    }
}
