package com.borland.silktest.recorder.project;

import com.borland.util.StringUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Browser types supported by the recorder.
 */
public enum RecorderBrowserType 
{
	
    /**
     * The first value is the display name, which fromString also accepts. The second is the
     * executable name.
     */
    InternetExplorer("Internet Explorer","iexplore.exe"),
    Firefox("Firefox","firefox.exe"),
    GoogleChrome("Chrome","chrome.exe"),
    /**
     * Browsers without an executable name keep an empty string, never null.
     */
    AndroidBrowser("Android Browser",""),
    Safari("Safari","");
    
    private final String displayName;
    private final String executableName;
    
    RecorderBrowserType(String displayName, String executable)
    {
    	this.displayName=displayName;
    	this.executableName = executable;    	
    }   
    
    
    /**
     * Returns the display name of this browser type.
     * @return The display name.
     */
    public String getDisplayName() 
    {
        return displayName;
    }
    
    /**
     * Returns the executable name of this browser type.
     * @return The executable name.
     */
    public String getExecutableName() 
    {
        return executableName;
    }
        
    /**
     * Creates a browserType from a String. The string is matched, ignoring
     * case and spaces, against the enum names and the display names. A
     * RuntimeException listing the possible values is thrown if the given
     * string could not be translated to a RecorderBrowserType.
     * @param recorderBrowserTypeString The String that is to be translated.
     * @return Returns the equivalent of the string.
     */
    public static RecorderBrowserType fromString(String recorderBrowserTypeString)
    {
        // normalize the parameter e.g. Google Chrome google chrome => googlechrome
        final String normalizedBrowserTypeString = RecorderBrowserType.normalize(recorderBrowserTypeString);

        // try to find the matching browser type
        for (RecorderBrowserType browserType : RecorderBrowserType.values())
        {
            // get the name as string
            final String browserTypeString      = RecorderBrowserType.normalize(browserType.name());
            // Display names also match, so "Chrome", "google chrome" and "GoogleChrome" all give
            // GoogleChrome.
            final String browserTypeStringShort = RecorderBrowserType.normalize(browserType.getDisplayName());

            // return if its the same
            if (normalizedBrowserTypeString.equals(browserTypeString) || normalizedBrowserTypeString.equals(browserTypeStringShort))
            {
                return browserType;
            }
        }

        // no match found
        List<RecorderBrowserType> possibleValues = new ArrayList<RecorderBrowserType>();
    	possibleValues.addAll(Arrays.asList(RecorderBrowserType.values()));
    	// The message lists every constant. A null input has already failed with a
    	// NullPointerException in normalize.
    	throw new RuntimeException(MessageFormat.format(Messages.InvalidBrowserTypeString, recorderBrowserTypeString, StringUtils.join(possibleValues , ", ")));
    }

    /**
     * Normalizes the given string. Normalizing means that all spaces are
     * removed and the result is changed to lower case.
     * For example, "Open In" is normalized to "openin".
     * @param enumString The string to be normalized.
     * @return Returns the normalized string.
     */
    private static final String normalize(String enumString)
    {
        // Only plain spaces are removed, not tabs. Lower-casing uses the default locale.
        return enumString.replace(" ", "").toLowerCase();
    }

}
