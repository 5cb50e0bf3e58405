package com.borland.util;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Helper utility class for supporting WebDriver script recording
 */
public class WebDriverRecordingUtil
{
    public static final String WEB_ELEMENT = "WebElement";
    public static final String WEB_DRIVER = "WebDriver";
    public static final String NAVIGATE_ACTION = "Get";
    public static final String VERIFICATION_METHOD_NAME = "Verification";

    /**
     * Names recordable on any browser class. Select, Deselect, MultiSelect and DeselectAll are
     * absent because they are accepted only on DomListBox, in isSupportedForWebDriverRecording.
     */
    private final static Set<String> WEBDRIVER_RECORDING_FUNCTIONNAMES = new HashSet<>(
            Arrays.asList("MouseMove", "Click", "DoubleClick", "ContextClick", "SendKeys", "Clear", "Submit", "Get",
                    "Back", "Forward", "Refresh") );

    /**
     * Maps a verification property name to the WebElement getter to call, e.g. "Text" to
     * "getText". The map is public and mutable, so changes are seen by every caller.
     */
    public final static HashMap<String, String> VERIFICATION_PROPERTIES_TO_WEBELEMENT_GETTERS = createVerificationPropertiesToWebElementGetters();

    /**
     * Extension/Prefix for WebDriver Actions and Verifications
     */
    public static final String ACTION_PREFIX = "WebDriver_";


    /**
     * Resolves to "WebDriver_ExecuteWebDriverAction".
     */
    public static final String EXECUTE_WEBDRIVER_ACTION_FUNCTION_NAME = ACTION_PREFIX + "ExecuteWebDriverAction";
    public static final String WEB_DRIVER_LOCATOR_PARAM_NAME = "webDriverLocator";
    public static final String WEB_DRIVER_METHOD_NAME_PARAM_NAME = "methodName";
    public static final String WEB_DRIVER_VERIFICATION_PARAMETERS = "verificationParams";
    public static final String WEB_DRIVER_COMMON_CLASS_NAME_PARAM_NAME = "commonClass";
    public static final String METHOD_GET_PROPERTIES_FOR_VERIFICATION = "GetPropertiesForVerification";

    /**
     * Optionally convert the SilkTest (ScriptRecorder) common classname so it can be handled by WebDriver
     * @param silkTestCommonClassName SilkTest (ScriptRecorder) common classname
     * @return Converted common classname if conversion is required, otherwise return the provided classname as is
     */
    public static String optionallyConvertCommonClassName(String silkTestCommonClassName) {
        // The argument must not be null, because isWebDriverElement calls startsWith on it.
        if (isWebDriverElement(silkTestCommonClassName)) {
            return WEB_ELEMENT;
        }
        else if (isBrowserApplicationOrBrowserWindow(silkTestCommonClassName)) {
            return WEB_DRIVER;
        }

        // Any other name is returned unchanged, including "WebDriver" itself.
        return silkTestCommonClassName;
    }


    private static HashMap<String, String> createVerificationPropertiesToWebElementGetters() {
        HashMap<String, String> propsToGetters = new HashMap<>(); // Non-SilkTest (WebElement) properties to getters
        propsToGetters.put("TagName", "getTagName");
        propsToGetters.put("Text", "getText");
        propsToGetters.put("IsSelected", "isSelected");
        propsToGetters.put("IsEnabled", "isEnabled");
        propsToGetters.put("IsDisplayed", "isDisplayed");

        return propsToGetters;
    }

    /**
     * Determines whether or not the specified classname belongs to WebDriver recordable WebElements
     * @param silkTestCommonClassName Common classname to be tested
     * @return True if the specified classname belongs to recordable WebElements of recordable WebDriver, False otherwise
     */
    public static boolean isWebDriverElement(String silkTestCommonClassName)
    {
        // Any case-sensitive "Dom" prefix qualifies, e.g. "DomLink" or "DomListBox". A null
        // argument throws NullPointerException.
        return silkTestCommonClassName.startsWith("Dom") || WEB_ELEMENT.equals(silkTestCommonClassName);
    }


    /**
     * Determines whether the specified params is recordable WebDriver
     * @param silkTestCommonClassName Common classname to be tested
     * @return True if the specified classname belongs to recordable WebDriver, False otherwise
     */
    public static boolean isBrowserApplicationOrBrowserWindow(String silkTestCommonClassName)
    {
        // These equality checks accept null and return false.
        return "BrowserWindow".equals(silkTestCommonClassName) || "BrowserApplication".equals(silkTestCommonClassName);
    }


    /**
     * Determines whether the specified params is recordable classname belongs to either WebDriver or its WebElements
     * @param silkTestCommonClassName Common classname to be tested
     * @return True if the specified classname belongs to either recordable WebDriver or WebElements, False otherwise
     */
    public static boolean isBrowserClassName(String silkTestCommonClassName)
    {
        return isBrowserApplicationOrBrowserWindow(silkTestCommonClassName)
                || isWebDriverElement(silkTestCommonClassName);
    }


    /**
     * Determines whether the specified function name is recordable in WebDriver
     * @param functionName function name to be tested
     * @param silkTestClassName Common class name
     * @return True if the specified function name is recordable in WebDriver,
     *         False otherwise
     */
    public static boolean isSupportedForWebDriverRecording(String functionName,
            String silkTestClassName) {
        // Mouse actions on the browser window or application are rejected even though they are in
        // the set. Get, Back, Forward and Refresh still pass for these classes.
        if (isBrowserApplicationOrBrowserWindow(silkTestClassName) &&
                ("Click".equals(functionName) || "ContextClick".equals(functionName) || "DoubleClick".equals(functionName) || "MouseMove".equals(functionName))) {
            return false;
        }

        boolean isDomListBoxSelect = "Select".equals(functionName) && "DomListBox".equals(silkTestClassName);
        // Deselect is matched case-insensitively, while the other three DomListBox names need
        // exact case.
        boolean isDomListBoxDeselect = "Deselect".equalsIgnoreCase(functionName) && "DomListBox".equals(silkTestClassName);
        boolean isDomListBoxMultiSelect = "MultiSelect".equals(functionName) && "DomListBox".equals(silkTestClassName);
        boolean isDomListBoxDeselectAll = "DeselectAll".equals(functionName) && "DomListBox".equals(silkTestClassName);

        // A name in the set passes for any class name, even a non-browser one. Class-based
        // filtering happens only in filterActionForWebdriver.
        return WEBDRIVER_RECORDING_FUNCTIONNAMES.contains(functionName) || isDomListBoxSelect || isDomListBoxDeselect || isDomListBoxMultiSelect || isDomListBoxDeselectAll;
    }

    /**
     * Determines whether classes loaded are for an IDE that supports WebDriver recording
     * @param clientId Client ID the recorder was loaded with
     * @return True if ClientId is for either Silk4J or SilkWebDriver, False otherwise
     */
    public static boolean canRecordWebDriverScripts(ClientId clientId) {
        return ClientId.Silk4J == clientId || ClientId.SilkWebDriver == clientId;
    }


    /**
     * Given an action name, prefix the name to mark it as WebDriver action
     * @param action Pure/intended action name
     * @return Action name that marked it as WebDriver action
     */
    public static String getAction(String action) {
        // For example, "Click" becomes "WebDriver_Click", and a null action becomes
        // "WebDriver_null".
        return ACTION_PREFIX + action;
    }


    /**
     * Determines whether the specified class name and its action need to be filter out when recording in WebDriver
     * @param silkTestClassName Common class name
     * @param functionName Function name
     * @return True if the specified class name and its action need to be filtered out, False otherwise
     */
    public static boolean filterActionForWebdriver(String silkTestClassName, String functionName)
    {
        // Non-browser classes are never filtered. For example, ("BrowserWindow", "Click") and
        // ("DomButton", "Select") return true, and ("Window", "Click") returns false.
        return isBrowserClassName(silkTestClassName) && !isSupportedForWebDriverRecording(functionName, silkTestClassName);
    }
}
