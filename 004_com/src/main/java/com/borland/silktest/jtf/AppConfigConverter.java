package com.borland.silktest.jtf;

import com.borland.silktest.jtf.common.BrowserType;
import com.borland.silktest.jtf.common.types.JtfApplicationConfiguration;
import com.borland.silktest.recorder.project.RecorderApplicationConfiguration;
import com.borland.util.BrowserTypeConverter;

/**
 * Stateless helper with only static methods.
 */
public class AppConfigConverter {

    /**
     * Transforms a {@link RecorderApplicationConfiguration} into {@link JtfApplicationConfiguration}.
     */
    public static JtfApplicationConfiguration toJtfAppConfig(RecorderApplicationConfiguration appConfig) {
        // Fields go positionally to parse in this fixed order. The recorder browser type is mapped
        // to the common BrowserType on the way.
        return JtfApplicationConfiguration.parse(
                appConfig.getModuleNamePattern(),
                appConfig.getCommandLinePattern(),
                appConfig.getMobileDevicePattern(),
                BrowserTypeConverter.convert(appConfig.getBrowserType(), BrowserType.class),
                appConfig.getTechDomains()
        );
    }
}
