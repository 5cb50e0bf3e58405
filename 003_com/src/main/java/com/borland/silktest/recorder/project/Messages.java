package com.borland.silktest.recorder.project;

import com.borland.util.tiger.NLS;

/**
 * Each public static String is assigned from the bundle named by BUNDLE_NAME through
 * initializeMessages when the class loads.
 */
public class Messages extends NLS {
    private static final String BUNDLE_NAME = "com.borland.silktest.recorder.project.messages"; //$NON-NLS-1$

    /**
     * Message indicating that a script could not be loaded because the file not found
     */
    public static String ProjectSerializer_CouldNotLoadScriptFileNotFound;
    /**
     * Message indicating that a script could not be loaded
     */
    public static String ProjectSerializer_CouldNotLoadScriptFile;
    /**
     * Message indicating that a script could not be loaded because the file does not a valid content
     */
    public static String ProjectSerializer_CouldNotLoadScriptFileInvalidContents;

    public static String ReplaySpeed_Fast;
    public static String ReplaySpeed_Medium;
    public static String ReplaySpeed_Slow;
    /**
     * Shown by ProjectContext.getName while the project has no file location.
     */
    public static String ProjectContext_UntitledScript;
    /**
     * Message for a browser type text that names no browser type; {0} is the text, {1} the valid types.
     */
    public static String InvalidBrowserTypeString;

    static {
        initializeMessages(BUNDLE_NAME, Messages.class);
    }

    /**
     * Not instantiable; the messages are reached only through the static fields.
     */
    private Messages() {
    }
}
