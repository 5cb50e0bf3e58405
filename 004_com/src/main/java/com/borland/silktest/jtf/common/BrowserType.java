package com.borland.silktest.jtf.common;

/**
 * Possible browsers.
 */
public enum BrowserType implements IBrowserType {
    /** Microsoft Internet Explorer. */
    InternetExplorer("//BrowserApplication[@browsertype='Internet Explorer']", "Internet Explorer"), //$NON-NLS-1$ //$NON-NLS-2$
    /** Mozilla Firefox. */
    Firefox("//BrowserApplication[@browsertype='Firefox']", "Firefox"), //$NON-NLS-1$ //$NON-NLS-2$
    /** Google Chrome. */
    GoogleChrome("//BrowserApplication[@browsertype='Google Chrome']", "Chrome"), //$NON-NLS-1$ //$NON-NLS-2$
    /** Android Browser. */
    AndroidBrowser("", "Android Browser"), //$NON-NLS-1$ //$NON-NLS-2$
    /**
     * Safari. 
     */
    Safari("//BrowserApplication[@browsertype='Safari']", "Safari"); //$NON-NLS-1$ //$NON-NLS-2$
    
    /**
     * Kept only for the deprecated getLocator(); new code should go by displayName.
     */
    private final String locator;
    private final String displayName;
    
    private BrowserType(final String locator, final String displayName) {
        this.locator = locator;
        // The display name need not match the locator's browsertype value: GoogleChrome shows
        // "Chrome" but locates "Google Chrome".
        this.displayName = displayName;
    }
    
    /**
     * Get the locator of the browser application.
     *
     * @deprecated Use getDisplayName().
     * @return The locator of the browser application.
     */
    @Deprecated
    public String getLocator() {
        return this.locator;
    }
    
    /**
     * Get the name of the browser.
     *
     * @return The browser name as shown in the UI.
     */
    public String getDisplayName() {
        return this.displayName;
    }

}
