/*
 * Extends the desktop base state with an url and reports the Browser type. Its equals, hashCode
 * and toString each take the inherited result and add the url, while the viewport queries return
 * fixed answers.
 */
package com.borland.silktest.recorder.project;

import com.borland.util.Pattern;

import java.util.Objects;

//-------------------------------------------------------------------------------------------------
/**
 * Browser base state: a base state that also opens an url.
 */
public class RecorderBrowserBaseStateInfo extends RecorderBaseStateInfo
{
    private final static long serialVersionUID = 1L;

    private final String url;

    // ---- Constructors --------------------------------------------------------------------

    /**
     * Build a new browser base state information instance.
     *
     * @param url The url the browser opens (may be null).
     * @see RecorderBaseStateInfo#RecorderBaseStateInfo(String, String, String, Pattern, String, Pattern, String, String)
     */
    public RecorderBrowserBaseStateInfo(String logicalName, String className, String executable, Pattern moduleNamePattern,
            String commandLineArguments, Pattern commandLinePattern, String workingDirectory, String locator, String url)
    {
        super(logicalName, className, executable, moduleNamePattern, commandLineArguments, commandLinePattern, workingDirectory, locator);
        // Only the url is kept here; every other value goes to the superclass unchanged.
        this.url = url;
    }

    // ---- Public methods ------------------------------------------------------------------

    @Override
    public RecorderBaseStateType getType()
    {
        return RecorderBaseStateType.Browser;
    }

    public String getUrl()
    {
        return url;
    }

    /**
     * A recorded browser base state names no viewport (project files hold none), so the browser
     * is started with the viewport width and height of the base state.
     * @return Always <code>null</code>.
     */
    public String getViewportName()
    {
        return null;
    }

    /**
     * Only read together with a viewport name.
     * @return Always <code>false</code>.
     */
    public boolean isViewportPortrait()
    {
        return false;
    }

    @Override
    public String toString()
    {
        // Appends ", url: " and the url to the inherited text, or "null" when no url is set.
        return super.toString() + ", url: " + url;
    }

    @Override
    public int hashCode()
    {
        // Combines as 31 times the inherited hash plus the url's hash; a null url adds 0, giving
        // exactly 31 times the inherited hash.
        return 31 * super.hashCode() + Objects.hashCode(url);
    }

    @Override
    public boolean equals(Object obj)
    {
        // The cast runs only after super.equals returned true, and that already required obj to
        // have this object's exact class.
        return super.equals(obj) && Objects.equals(url, ((RecorderBrowserBaseStateInfo) obj).url);
    }
}
//-------------------------------------------------------------------------------------------------
