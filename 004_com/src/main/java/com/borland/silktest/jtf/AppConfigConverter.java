/*
 * Converts an application configuration between the recorder project form and the test framework
 * form, copying each pattern field and mapping the browser type through BrowserTypeConverter. Both
 * methods are static and keep no state.
 */
package com.borland.silktest.jtf;

import com.borland.silktest.jtf.common.BrowserType;
import com.borland.silktest.jtf.common.TechDomain;
import com.borland.silktest.jtf.common.types.JtfApplicationConfiguration;
import com.borland.silktest.jtf.internal.BaseStateUtil;
import com.borland.silktest.recorder.project.RecorderApplicationConfiguration;
import com.borland.silktest.recorder.project.RecorderBrowserType;
import com.borland.util.BrowserTypeConverter;

public class AppConfigConverter {

    /**
     * Transforms a {@link RecorderApplicationConfiguration} into {@link JtfApplicationConfiguration}.
     */
    public static JtfApplicationConfiguration toJtfAppConfig(RecorderApplicationConfiguration appConfig) {
        // The values are passed by position, so their order must match the parse parameters; the
        // browser type is converted into the framework's BrowserType class.
        return JtfApplicationConfiguration.parse(
                appConfig.getModuleNamePattern(),
                appConfig.getCommandLinePattern(),
                appConfig.getMobileDevicePattern(),
                BrowserTypeConverter.convert(appConfig.getBrowserType(), BrowserType.class),
                appConfig.getTechDomains()
        );
    }

    /**
     * Transforms a {@link JtfApplicationConfiguration} into the {@link RecorderApplicationConfiguration}
     * the agent takes. The result carries no base state info.
     */
    public static RecorderApplicationConfiguration toRecorderAppConfig(JtfApplicationConfiguration appConfig) {
        // The tech domains are copied into an array for BaseStateUtil.convertTechDomains. Because
        // the last argument is null, converting to the framework form and back drops any base
        // state info.
        return RecorderApplicationConfiguration.parse(
                appConfig.getModuleNamePattern(),
                appConfig.getCommandLinePattern(),
                appConfig.getMobileDeviceName(),
                BrowserTypeConverter.convert(appConfig.getBrowserType(), RecorderBrowserType.class),
                BaseStateUtil.convertTechDomains(appConfig.getTechDomains().toArray(new TechDomain[0])),
                null
        );
    }
}
