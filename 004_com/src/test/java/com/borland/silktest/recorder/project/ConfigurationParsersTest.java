/*
 * Round-trips recorder application configurations through AppConfigParser's ten-field raw lists,
 * and parses configuration names into a browser type and a mobile device name.
 */
package com.borland.silktest.recorder.project;

import com.borland.util.Pattern;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;

public class ConfigurationParsersTest
{
    @Test
    public void appConfigParserRoundTrips()
    {
        Pattern exe = new Pattern("*\\app.exe");
        Pattern cmd = new Pattern("-x");
        // One configuration of each kind: a desktop one with a base state, a browser one, a mobile
        // one, and a desktop one whose base state is null.
        List<RecorderApplicationConfiguration> appConfigs = Arrays.asList(
                RecorderApplicationConfiguration.parse(exe.toString(), cmd.toString(), "", null, Collections.singleton("Auto"),
                        new RecorderBaseStateInfo("", "", "C:\\app.exe", exe, "-x", cmd, "C:\\", "//Window")),
                RecorderApplicationConfiguration.parse("", "", "", RecorderBrowserType.Firefox, Collections.singleton("Auto"),
                        new RecorderBrowserBaseStateInfo("", "", "", new Pattern(""), "", new Pattern(""), "", "//BrowserApplication", "http://h")),
                RecorderApplicationConfiguration.parse("", "", "Pixel 3", null, Collections.singleton("Auto"), new RecorderMobileBaseStateInfo("//Device")),
                RecorderApplicationConfiguration.parse(exe.toString(), "", "", null, Collections.singleton("Auto"), null));

        List<List<Object>> raw = AppConfigParser.createRawAppConfigList(appConfigs);
        for (int i = 0; i < appConfigs.size(); i++)
        {
            // Every kind is flattened to exactly ten fields, and parsing the raw list must give
            // back an equal configuration.
            Assert.assertEquals(10, raw.get(i).size());
            Assert.assertEquals(appConfigs.get(i), AppConfigParser.parseRawAppConfig(raw.get(i)));
        }
        // Field 8 holds the browser type as a string, here "Firefox" for
        // RecorderBrowserType.Firefox.
        Assert.assertEquals("Firefox", raw.get(1).get(8));
        Assert.assertEquals(RecorderBaseStateType.Mobile, AppConfigParser.parseRawAppConfig(raw.get(2)).getBaseStateInfo().getType());
    }

    @Test
    public void configurationNameParserReadsItsNames()
    {
        for (RecorderBrowserType browserType : RecorderBrowserType.values())
        {
            // A display name followed by a version, here the display name plus " 73", parses to
            // that browser type with no device name.
            Configuration web = ConfigurationNameParser.parseFromConfigurationName(browserType.getDisplayName() + " 73");
            Assert.assertEquals(browserType, web.getBrowserType());
            Assert.assertEquals("", web.getMobileDeviceName());
        }
        // The text before the first " - " becomes the device name and the trailing "Chrome"
        // selects GoogleChrome; with only two parts, as in "iPhone 8 - iOS 12", there is no
        // browser type.
        Configuration mobileWeb = ConfigurationNameParser.parseFromConfigurationName("Pixel 3 - Android 9 - Chrome");
        Assert.assertEquals("Pixel 3", mobileWeb.getMobileDeviceName());
        Assert.assertEquals(RecorderBrowserType.GoogleChrome, mobileWeb.getBrowserType());
        Configuration mobileApp = ConfigurationNameParser.parseFromConfigurationName("iPhone 8 - iOS 12");
        Assert.assertEquals("iPhone 8", mobileApp.getMobileDeviceName());
        Assert.assertNull(mobileApp.getBrowserType());
        try
        {
            ConfigurationNameParser.parseFromConfigurationName("Opera");
            Assert.fail();
        }
        catch (IllegalArgumentException e)
        {
            // no browser type has that name
        }
    }
}
