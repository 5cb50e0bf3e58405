/*
 * Converts application configurations to and from a flat positional list of ten values: mobile
 * device name, executable pattern, command-line pattern, executable, command-line arguments,
 * working directory, locator, URL, browser type name and a has-base-state flag.
 * createRawAppConfigList applies createRawAppConfig to each configuration, and parseRawAppConfig
 * reads the same order back, so both methods must change together whenever a position is added or
 * moved.
 */
package com.borland.silktest.recorder.project;

import com.borland.util.Pattern;
import com.borland.util.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class AppConfigParser {
	/**
	 * Reads the first ten elements in the fixed order; a shorter list makes the iterator throw,
	 * and an element of the wrong type fails its cast.
	 */
	public static RecorderApplicationConfiguration parseRawAppConfig(List<Object> rawAppConfig) {
		Iterator<Object> itr = rawAppConfig.iterator();
		
		String mobileDeviceName = (String) itr.next();
		Pattern executablePattern = new Pattern((String) itr.next());
		Pattern commandLineArgumentsPattern = new Pattern((String) itr.next());
		
		String executable = (String) itr.next();
		String commandLineArguments = (String) itr.next();
		String workingDir = (String) itr.next();
		String locator = (String) itr.next();
		String url = (String) itr.next();
		
		String browserTypeString = (String) itr.next();
		RecorderBrowserType browserType;
		
		// The literal Unspecified and a null or empty name both mean no browser; any other value
		// must match a browser type constant name exactly.
		if ("Unspecified".equals(browserTypeString) || StringUtils.isNullOrEmpty(browserTypeString))
			browserType = null;
		else
			browserType = RecorderBrowserType.valueOf(browserTypeString);
		
		// Unboxed from Boolean, so a null in the last position throws NullPointerException.
		boolean hasBaseState = (Boolean) itr.next();
		
		RecorderBaseStateInfo baseStateInfo = null;
		if(hasBaseState)
		{
			// With no URL and no browser, an empty executable gives a mobile base state built from
			// the locator alone, and a set executable gives a plain application base state; a URL
			// or a browser type gives a browser base state.
			if (StringUtils.isNullOrEmpty(url) && browserType == null) {
				if( StringUtils.isNullOrEmpty(executable))
					baseStateInfo = new RecorderMobileBaseStateInfo(locator);
				else
					baseStateInfo = new RecorderBaseStateInfo("", "", executable, executablePattern, commandLineArguments, commandLineArgumentsPattern, workingDir, locator);
			}
			else
				baseStateInfo = new RecorderBrowserBaseStateInfo("", "", executable, executablePattern, commandLineArguments, commandLineArgumentsPattern, workingDir, locator, url);
		}
		
		Set<String> techdomains = new LinkedHashSet<String>();
		// The technology domain set is always the single entry Auto, whatever the raw list holds.
		techdomains.add("Auto");
		
		return RecorderApplicationConfiguration.parse(executablePattern.toString(), commandLineArgumentsPattern.toString(), mobileDeviceName, browserType, techdomains, baseStateInfo);
	}

	public static List<List<Object>> createRawAppConfigList(List<RecorderApplicationConfiguration> appConfigs) {
		List<List<Object>> rawAppConfigList = new ArrayList<List<Object>>();
		for (RecorderApplicationConfiguration appConfig : appConfigs) {
			rawAppConfigList.add(createRawAppConfig(appConfig));
		}
		return rawAppConfigList;
	}

	public static List<Object> createRawAppConfig(RecorderApplicationConfiguration appConfig) {
		List<Object> rawAppConfig = new ArrayList<Object>();
		RecorderBaseStateInfo baseStateInfo = appConfig.getBaseStateInfo();

		String mobileDeviceName = appConfig.getMobileDevicePattern();
		String executablePattern = appConfig.getModuleNamePattern();
		String commandLinePattern = appConfig.getCommandLinePattern();
		String executable = null;
		String commandLineArguments = null;
		String workingDir = null;
		String locator = null;
		String url = null;
		String browserType = null;
		
		if (appConfig.getBrowserType() != null) {
			browserType = appConfig.getBrowserType().name();
		}

		final boolean hasBaseState = baseStateInfo != null;
		if (baseStateInfo != null) {
			executable = baseStateInfo.getExecutable();
			commandLineArguments = baseStateInfo.getCommandLineArguments();
			workingDir = baseStateInfo.getWorkingDirectory();
			locator = baseStateInfo.getLocator();

			// Only a browser base state carries a URL, so the URL slot stays null for other kinds.
			if (baseStateInfo.getType() == RecorderBaseStateType.Browser) {
				url = ((RecorderBrowserBaseStateInfo) baseStateInfo).getUrl();
			}
		}

		rawAppConfig.add(mobileDeviceName);
		rawAppConfig.add(executablePattern);
		rawAppConfig.add(commandLinePattern);
		rawAppConfig.add(executable);
		rawAppConfig.add(commandLineArguments);
		rawAppConfig.add(workingDir);
		rawAppConfig.add(locator);
		rawAppConfig.add(url);
		// A browser type named Other is written as Unspecified, which parseRawAppConfig reads back
		// as no browser type.
		if (browserType != null)
			rawAppConfig.add(browserType.equals("Other") ? "Unspecified" : browserType);
		else
			rawAppConfig.add(null);
		rawAppConfig.add(hasBaseState);

		return rawAppConfig;
	}
}
