/*
 * Sends error and info messages to an SLF4J logger named after PortRegistryClient, unless a
 * process-wide static flag has been cleared by disableLogging.
 */
package com.norberen.silktest.infoservice.client;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Wrapper of logger. It enables users to disable logging
 *
 */
public class ConditionalLogger {
	
	/**
	 * Static, so one call to disableLogging silences every instance; nothing here sets it back to
	 * true.
	 */
	private static boolean isLogggingAllowed = true;
	
	public static void disableLogging() {
		isLogggingAllowed = false;
	}
	
	void error(String message) {
	    if(isLogggingAllowed) {
            getLogger().error(message);
        }
    }

    public void error(String message, Throwable exception) {
        if(isLogggingAllowed) {
            getLogger().error(message, exception);
        }
    }

    public void info(String message, Object... params) {
        if(isLogggingAllowed) {
            getLogger().info(message, params);
        }
    }
	
	private Logger getLogger() {
		return LoggerFactory.getLogger(PortRegistryClient.class);
	}
	
}
