package com.borland.silktest.recorder.project;

import com.borland.util.StringUtils;

import java.io.Serializable;
import java.util.Set;

/**
 * Recorder application configuration.
 */
public class RecorderApplicationConfiguration implements Serializable
{
	/**
	 * Each character matched by SPECIAL_CHARS_PATTERN is replaced with this text.
	 */
	private final static String REPLACEMENT = "?";
	/**
	 * Matches exactly one of the characters < > | @ ; and nothing else.
	 */
	private final static String SPECIAL_CHARS_PATTERN = "[<>\\|@;]{1}";
	
	private final static long serialVersionUID = 1L;
    
	// the module name pattern used by the application
    private String moduleNamePattern = "";
    
    // the command line used to start the application
    private String commandLinePattern = "";
    
    /**
     * A non-empty device name is what marks this configuration as mobile.
     */
    private String mobileDeviceName = "";

    // the tech domains supported by the application
    private final Set<String> techDomains;

    // the base state information (may be null)
    private RecorderBaseStateInfo baseStateInfo;

    /**
     * Indicates the browser type of a web application.
     */
    private RecorderBrowserType browserType;


    // -- Static methods

    /** Create a new RecorderApplicationConfiguration object from an existing one with a new base state info. */
    public static RecorderApplicationConfiguration copyWithNewBaseStateInfo(RecorderApplicationConfiguration applicationConfiguration, RecorderBaseStateInfo baseStateInfo)
    {
    	// Every value except the base state info is taken over; the tech domain set is shared, not
    	// copied.
    	return new RecorderApplicationConfiguration(
    			applicationConfiguration.getModuleNamePattern(),
    			applicationConfiguration.getCommandLinePattern(),
    			applicationConfiguration.getMobileDevicePattern(),
    			applicationConfiguration.getBrowserType(),
    			applicationConfiguration.getTechDomains(),
				baseStateInfo);
    }
    
    /**
     * Create a desktop application configuration: no device, no browser type and no base state.
     * @param moduleNamePattern The module name pattern.
     * @param commandLinePattern The command line pattern.
     * @param techDomains The list of supported techdomains.
     * @return The new RecorderApplicationConfiguration object.
     */
    public static RecorderApplicationConfiguration createDesktopApplicationConfiguration(String moduleNamePattern, String commandLinePattern, Set<String> techDomains)
    {
        return new RecorderApplicationConfiguration(moduleNamePattern, commandLinePattern, "", null, techDomains, null);
    }

    /**
     * Create a new RecorderApplicationConfiguration object.
     * @param pattern The module name pattern.
     * @param command The command line pattern.
     * @param deviceName The mobile device name.
     * @param browserType The browser type.
     * @param techdomains The list of supported techdomains.
     * @param baseStateInfo The base state information (optional)
     * @return The new RecorderApplicationConfiguration object.
     */
    public static RecorderApplicationConfiguration parse(String pattern, String command, String deviceName, RecorderBrowserType browserType, Set<String> techdomains, RecorderBaseStateInfo baseStateInfo)
    {
        // Values are passed straight to the constructor, where a null command line or device name
        // becomes an empty string.
        return new RecorderApplicationConfiguration(pattern, command, deviceName, browserType, techdomains, baseStateInfo);
    }


    /**
     * Create a new RecorderApplicationConfiguration object.
     * @param namePattern The module name pattern.
     * @param commandLinePattern The command line pattern.
     * @param techembotDeviceName The mobile device name.
     * @param browserType The browser type.
     * @param techdomains The list of supported techdomains.
     * @param mobileBaseStateInfo The base state information (optional)
     */
    private RecorderApplicationConfiguration(String namePattern, String commandLinePattern, String techembotDeviceName, RecorderBrowserType browserType, Set<String> techdomains, RecorderBaseStateInfo mobileBaseStateInfo)
    {
    	// The module name pattern is stored as given. isValid needs it to be non-null.
    	this.moduleNamePattern = namePattern;
    	this.commandLinePattern = commandLinePattern != null ? commandLinePattern : "";
    	this.mobileDeviceName = techembotDeviceName != null ? techembotDeviceName : "";
    	
    	this.browserType = browserType;
        // The set is kept by reference. isValid, formatTechDomainsAsCSV and hashCode all read it,
        // and the first two need it to be non-null.
        this.techDomains = techdomains;
        this.baseStateInfo = mobileBaseStateInfo;        
    }

    // -- Public methods

    /**
     * Get the module name pattern.
     * @return The module name pattern.
     */
    public String getModuleNamePattern()
    {
        return this.moduleNamePattern;
    }

    /**
     * Get the command line.
     * @return The command line.
     */
    public String getCommandLinePattern()
    {
        return this.commandLinePattern;
    }

    public String getMobileDevicePattern()
    {
        return this.mobileDeviceName;
    }

	public boolean hasMobileDeviceName() 
	{
		return !StringUtils.isNullOrEmpty(mobileDeviceName);
	}
	
	public void setMobileDeviceName(String mobileDeviceName) 
	{
		// Null is stored as given; hasMobileDeviceName and isMobile treat null and empty alike.
		this.mobileDeviceName = mobileDeviceName;
	}
	
    /**
     * Get the techdomains.
     * @return The techdomains.
     */
    public Set<String> getTechDomains()
    {
        return techDomains;
    }
    
    /**
     * Has base state info.
     * @return The result.
     */
    public boolean hasBaseStateInfo()
    {
    	if (baseStateInfo != null)
    	{
    		return true;
    	}
    	
    	return false;
    }
    
    /**
     * Returns the base state info.
     * @return The base state info, <tt>null</tt> if none was set 
     */
    public RecorderBaseStateInfo getBaseStateInfo()
    {
    	return this.baseStateInfo;
    }

    /**
     * Set the base state info.
     * @param baseStateInfo The base state info.
     */
    public void setBaseStateInfo(RecorderBaseStateInfo baseStateInfo)
    {
    	this.baseStateInfo = baseStateInfo;
    }

    /**
     * Set the command line pattern.
     * @param commandLinePattern The command line pattern.
     */
    public void setCommandLinePattern(String commandLinePattern)
    {
    	// Null is stored as given here, although getCommandLinePatternNoSpecialChars needs a
    	// non-null value.
    	this.commandLinePattern = commandLinePattern;
    }
    
    /**
     * Set the module name pattern.
     * @param moduleNamePattern The module name pattern.
     */
    public void setModuleNamePattern(String moduleNamePattern)
    {
    	this.moduleNamePattern = moduleNamePattern;
    }
    
    @Override
    public String toString()
    {
    	return "moduleNamePattern: " + moduleNamePattern
        	 + ", commandLinePattern: " + commandLinePattern
        	 + ", browserType: " + browserType
        	 + ", mobileDeviceName: " + mobileDeviceName
       	     + ", techdomains: " + techDomains
       	     + ", [baseStateInfo: " + baseStateInfo + "]";
    }
    
    /**
     * Returns the command line pattern with all the special characters replaced by '?'.
     * @return The command line pattern. If no command line pattern is defined, returns an empty String.
     */
    public String getCommandLinePatternNoSpecialChars()
    {
    	// For example, "app.exe <in >out" becomes "app.exe ?in ?out".
    	return this.getCommandLinePattern().replaceAll(SPECIAL_CHARS_PATTERN, REPLACEMENT);
    }
    
    /**
     * Returns the technology domains formatted as a comma separated list.
     * @return The technology domains separated by comma
     */
    public String formatTechDomainsAsCSV()
    {
    	StringBuilder sb = new StringBuilder();
    	
    	// The order follows the set's iteration order: {"a", "b"} gives "a,b", and an empty set
    	// gives "".
    	for ( String val : this.techDomains )
    	{
    		if ( sb.length() > 0 )
    		{
    			sb.append(',');
    		}
    		sb.append(val);
    	}
    	
    	return sb.toString();
    }
    
    /**
     * Is this application configuration valid.
     * 
     * An application configuration is valid when it has a non-blank module name pattern and at least one tech domain.
     * 
     * @return <tt>true</tt> when the application configuration is valid, <tt>false</tt> if not. 
     */
    public boolean isValid()
    {
    	// A module name pattern made only of whitespace counts as blank.
    	if (this.moduleNamePattern.trim().isEmpty() || this.techDomains.isEmpty())
    	{
    		return false;
    	}
    	
    	return true;
    }
    
    /**
     * Returns true when it is a Mobile base state application configuration
     */
    public boolean isMobile()
    {
    	// This gives the same result as hasMobileDeviceName.
    	return !StringUtils.isNullOrEmpty(getMobileDevicePattern());
    }
    
	/**
	 * @return Returns the browserType.
	 */
	public RecorderBrowserType getBrowserType() {
	
		return browserType;
	}


	/**
	 * Set the Browser type
	 * @param newBrowserType The browser type
	 */
	public void setBrowserType(RecorderBrowserType newBrowserType) 
	{
		browserType = newBrowserType;				
	}
		
	/**
	 * Return the browser as string or empty if not set
	 * @return The browser type as string.
	 */
    public String getBrowserTypeAsString()
    {
    	return browserType != null ? browserType.toString() : "";
    }
    
	@Override
	public int hashCode() 
	{
		final int prime = 31;
		int result = 1;
		// The same six fields are compared in equals, which keeps hashCode consistent with it.
		result = prime * result	+ ((baseStateInfo == null) ? 0 : baseStateInfo.hashCode());
		result = prime * result	+ ((commandLinePattern == null) ? 0 : commandLinePattern.hashCode());
		result = prime * result + ((browserType == null) ? 0 : browserType.hashCode());
		
		result = prime * result	+ ((mobileDeviceName == null) ? 0 : mobileDeviceName.hashCode());
		
		result = prime * result	+ ((moduleNamePattern == null) ? 0 : moduleNamePattern.hashCode());
		result = prime * result	+ ((techDomains == null) ? 0 : techDomains.hashCode());
		return result;
	}
	
	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		
		if (obj == null)
			return false;
		
		if (getClass() != obj.getClass())
			return false;
		
		RecorderApplicationConfiguration other = (RecorderApplicationConfiguration) obj;
		
		if (baseStateInfo == null)
		{
			if (other.baseStateInfo != null)
				return false;
		}
		else if (!baseStateInfo.equals(other.baseStateInfo))
			return false;

		if (commandLinePattern == null) 
		{
			if (other.commandLinePattern != null)
				return false;
		}
		else if (!commandLinePattern.equals(other.commandLinePattern))
			return false;
		

		// Enum constants are compared by identity, and two null browser types are equal.
		if (this.browserType != other.browserType)
		 	return false;
			
	
		if (mobileDeviceName == null) 
		{
			if (other.mobileDeviceName != null)
				return false;
		}
		else if (!mobileDeviceName.equals(other.mobileDeviceName))
			return false;
		
		
		if (moduleNamePattern == null) 
		{
			if (other.moduleNamePattern != null)
				return false;
		}
		else if (!moduleNamePattern.equals(other.moduleNamePattern))
			return false;

		
		if (techDomains == null)
		{
			if (other.techDomains != null)
				return false;
		}
		else if (!techDomains.equals(other.techDomains))
			return false;
		
		return true;
	}
	
}
