/*
 * Answers edition questions by delegating to the version info that
 * VersionInfoProperties.getVersionInfo returns.
 */
package com.borland.util;

/**
 * Tells which product edition is installed, from the edition in versionInfo.properties (see
 * {@link VersionInfoProperties}). The WebDriver edition runs the nano agent; every other edition
 * runs the full agent.
 */
public final class EditionUtil {

    private EditionUtil() {
    }

    /**
     * @return true if the installed edition is "WebDriver"
     */
    public static boolean isWebDriverEdition() {
        return VersionInfoProperties.getVersionInfo().isWebDriverEdition();
    }

    /**
     * @return true if the installed edition is the WebDriver edition
     */
    public static boolean isSilkWebDriver() {
        // Same result as isWebDriverEdition and isNanoAgent, so the three can never disagree.
        return isWebDriverEdition();
    }

    /**
     * @return true if the agent of the installed edition is the nano agent (the WebDriver edition)
     */
    public static boolean isNanoAgent() {
        return isWebDriverEdition();
    }
}
