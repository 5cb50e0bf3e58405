/*
 * String constants name each tech domain. getDisplayName turns three of them, SWT, Swing and
 * Windows Forms, into user-facing labels and returns every other name unchanged.
 */
package com.borland.util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Names of the tech domains and their display names.
 */
public class TechDomainNames
{
	public static final String XBROWSER = "xBrowser";

	public static final String JAVA = "Java";
	public static final String SWING = "Swing";
	public static final String SWT = "JavaSWT";	
	public static final String RUMBA = "Rumba";
	public static final String WIN32 = "WIN32";
	public static final String SAP = "SAP";
    public static final String FLEX = "Flex";
    public static final String SILVERLIGHT = "Silverlight";
    public static final String WINDOWS_FORMS = "Windows Forms";
    public static final String WPF = "WPF";
    public static final Object MOBILE = "Mobile";
    public static final String ANDROID = "Android";
    public static final String ANDROID_WEB = "Android Web";
    public static final String IOS = "IOS";
    public static final String IOS_WEB = "IOS Web";
    public static final String COMMON = "common";
    public static final String AUTO = "Auto";
	
	/**
	 * Double-brace initialization builds an anonymous LinkedHashMap subclass and fills it when the
	 * class loads.
	 */
	private static final Map<String, String> displayNames = new LinkedHashMap<String, String>()
	{{
		        put(SWT, "Java SWT");
		        put(SWING, "Java AWT/Swing");
		        put(WINDOWS_FORMS, "WinForms");
	}};
	
	/**
	 * Returns the label when one is mapped, otherwise the input unchanged. For example, "JavaSWT"
	 * gives "Java SWT" and "WPF" gives "WPF"; a null input also comes back as null.
	 */
	public static String getDisplayName(String techDomainName)
	{
		if (displayNames.containsKey(techDomainName))
		{
			return displayNames.get(techDomainName);
		}
		else 
		{
			return techDomainName;
		}
	}

}
