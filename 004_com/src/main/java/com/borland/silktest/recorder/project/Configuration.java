/*
 * Carries the browser type and mobile device name parsed from a configuration name; the browser
 * type stays null until set, while the device name starts as an empty string.
 */
package com.borland.silktest.recorder.project;

public class Configuration {
	
	private RecorderBrowserType browserType;
	private String mobileDeviceName = "";

	public RecorderBrowserType getBrowserType() {
		return browserType;
	}
	
	public String getMobileDeviceName() {
		return mobileDeviceName;
	}
	
	public void setBrowserType(RecorderBrowserType browserType) {
		this.browserType = browserType;
	}
	
	public void setMobileDeviceName(String mobileDeviceName) {
		this.mobileDeviceName = mobileDeviceName;
	}
}
