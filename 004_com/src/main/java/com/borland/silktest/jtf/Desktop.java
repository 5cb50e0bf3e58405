package com.borland.silktest.jtf;

import com.borland.silktest.jtf.common.AgentConnectionException;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.TechDomain;
import com.borland.silktest.jtf.common.TruelogScreenshotMode;
import com.borland.silktest.jtf.common.VerificationFailedException;
import com.borland.silktest.jtf.common.internal.JtfAssetFile;
import com.borland.silktest.jtf.common.internal.JtfImageVerificationResult;
import com.borland.silktest.jtf.common.internal.LogLevel;
import com.borland.silktest.jtf.dll.DllCall;
import com.borland.silktest.jtf.internal.Agent;
import com.borland.silktest.jtf.internal.AssetType;
import com.borland.util.NullCheck;

import java.text.MessageFormat;
import java.util.Arrays;

/**
 * The Desktop is the topmost object in the Silk4J object hierarchy. This class is used
 * to initiate the connection to the Agent.
 *
 * @jtf.keywords <a>Tests should begin using a new Desktop()</>
 */
public class Desktop extends TestObject {

    /**
     * Assigned once in the constructor and never null afterwards; nearly every Desktop method
     * forwards to it.
     */
    private final Agent mAgent;

    /**
     * Creates a Desktop object and tries to contact the local Agent server.
     * If you want to connect to a remote Agent, use {@code new Desktop( url )} instead.
     * <p>
     * This should be used as early as possible in a test program. Many methods are available on the Agent,
     * and so it is recommended to create a Desktop first.
     */
    public Desktop() {
        // A null result from connect is turned into AgentConnectionException by the protected
        // constructor.
        this(Agent.connect());
    }

    /**
     * Creates a Desktop connected to the Agent server at the specified address.
     * <p>
     * Agent URL formats:
     * <ul>
     *    <li> For an Agent running on a BorlandJVM: {@code //localhost:19081/jtf}
     *    <li> For an Agent around a SUN JVM with an embedded RMI registry:
     *         {@code //localhost:1099/rmi://localhost:19081} or just {@code localhost:19081}
     *    <li> For an Agent around a SUN JVM operating with a user-defined RMI registry:
     *         {@code //localhost:1099/jtf}
     * </ul>
     * @param url the server address of the Agent
     */
    public Desktop(String url) {
        // Unlike the agent connection, which reads a null URL as the default host, the Desktop
        // requires an address here; new Desktop() connects to the default host.
        this(Agent.connect(NullCheck.checkNotNull(url)));
    }

    /**
     * Accepts the agent directly, so a connection made elsewhere can be wrapped. A null agent is
     * rejected.
     */
    protected Desktop(Agent agent) {
        // The Desktop is the root object and has no desktop above it, so null is passed here and
        // getDesktop is overridden to return this.
        super(JtfObjectHandle.DESKTOP, null);
        // Checked after super because the super call must come first in Java.
        if (agent == null) {
            throw new AgentConnectionException();
        }
        mAgent = agent;
    }

    /**
     * Executes the specified base state. A base state prepares the AUT in a certain state before any code in the test case is executed.
     * For example, it will start the AUT and navigate to a specific state. The development environment or the Recorder can be used to
     * generate base states so you can focus on executing your test right away.
     * <p>
     * A base state typically starts an application specified by its executable target.
     * The test case can specify a CommandLineArguments property that should be used when starting the application.
     * If an application of the given name is already running, it will be closed.
     * <p>
     * After this method completes, mouse and keyboard activity will be directed at the AUT.
     *
     * @param baseState the base state to run
     * @return the window or object in which the base state will focus; this method will not return until the focus object is ready
     */
    public <T extends TestObject> T executeBaseState(IBaseState baseState) {
        // The base state decides which agent call to make, using this desktop to reach the agent.
        return baseState.execute(this);
    }

    /**
     * Attaches to a running application given an instance of an AttachToApplication object with
     * a physical name of the AUT that needs to be attached to. This method has a TechDomains
     * parameter that can be used to specify additional TechDomains that JTF will
     * use to recognize AUT items during the testing session.
     * The system will attach to a window which matches the specified title pattern.
     * The match is case-insensitive. If the title pattern starts with a "*", "?" or
     * "~", the string should be interpreted as a regular expression and otherwise as a wildcard expression.
     *
     * @param executablePattern the pattern of the physical name of the AUT
     * @param techdomains additional techdomains to use
     */
    public void attach(String executablePattern, TechDomain... techdomains) {
        // Without a command line pattern, an empty string is passed so that only the executable
        // pattern is used.
        mAgent.attach(executablePattern, "", techdomains);
    }

    /**
     * Attaches to a running application given an instance of an AttachToApplication object with
     * a physical name of the AUT that needs to be attached to. This method has a TechDomains
     * parameter that can be used to specify additional TechDomains that JTF will
     * use to recognize AUT items during the testing session.
     * The system will attach to a window which matches the specified title pattern.
     * The match is case-insensitive. If the title pattern starts with a "*", "?" or
     * "~", the string should be interpreted as a regular expression and otherwise as a wildcard expression.
     *
     * @param executablePattern the pattern of the physical name of the AUT
     * @param commandLinePattern the pattern of the command line of the application
     * @param techdomains additional techdomains to use
     */
    public void attach(String executablePattern, String commandLinePattern, TechDomain... techdomains) {
        mAgent.attach(executablePattern, commandLinePattern, techdomains);
    }

    /**
     * Attaches to a running application given an instance of an AttachToApplication object with
     * a physical name of the AUT that needs to be attached to. The system will attach to a window which matches the specified title pattern.
     * The match is case-insensitive. If the title pattern starts with a "*", "?" or "~", the string should be interpreted as a regular expression and otherwise as a wildcard expression.
     *
     * @param executablePattern the pattern of the physical name of the AUT
     */
    public void attach(String executablePattern) {
        // Same as above for the overload without tech domains.
        mAgent.attach(executablePattern, "");
    }

    /**
     * Attaches to a running application given an instance of an AttachToApplication object with
     * a physical name of the AUT that needs to be attached to. The system will attach to a window which matches the specified title pattern.
     * The match is case-insensitive. If the title pattern starts with a "*", "?" or "~", the string should be interpreted as a regular expression and otherwise as a wildcard expression.
     *
     * @param executablePattern the pattern of the physical name of the AUT
     * @param commandLinePattern the pattern of the command line of the application
     */
    public void attach(String executablePattern, String commandLinePattern) {
       mAgent.attach(executablePattern, commandLinePattern);
    }

    /**
     * Attaches to the mobile device with the given name.
     * @param mobileDeviceName the name of the mobile device to attach to
     */
    public void attachToMobileDevice(String mobileDeviceName) {
        mAgent.attachToMobileDevice(mobileDeviceName);
    }

    /**
     * Detach all applications that where attached to the desktop during the runtime of the test case
     * or that are still attached because they could not be shut down.
     */
    public void detachAll() {
        mAgent.detachAll();
    }

    /**
     * Get an option for a Desktop.
     *
     * @param optionName the option to get
     * @return the current option value
     *
     */
    public Object getOption(String optionName) {
        return mAgent.getOption(optionName);
    }

    /**
     * Get an option for a Desktop that is valid for the given TechDomain.
     *
     * @param optionName the option to get
     * @param techDomain the tech domain that was used to perform the action that is affected by this option
     *
     * @return the current option value
     */
    public Object getOption(String optionName, TechDomain techDomain) {
        return mAgent.getOption(optionName, techDomain);
    }

    /**
     * Set an option for a Desktop to be valid for the given TechDomain(s).
     * If no TechDomain is specified the option is valid for all loaded TechDomains.
     *
     * @param optionName the option to set
     * @param optionValue the value to set
     * @param techDomains the TechDomain(s) for which this option is valid
     *
     */
    public void setOption(String optionName, Object optionValue, TechDomain... techDomains) {
        mAgent.setOption(optionName, optionValue, techDomains);
    }

    /**
     * Set an option for all TechDomains for a Desktop.
     *
     * @param optionName the option to set
     * @param optionValue the value to set
     *
     */
    public void setOption(String optionName, Object optionValue) {
        // A call with no tech domains resolves to this overload and not the varargs one, so only
        // this overload logs the deprecation warning.
        logWarningForDeprecatedOption(optionName);
        // The option is still set even when a warning was logged.
        mAgent.setOption(optionName, optionValue);
    }
    
    /**
     * Logs the warning for deprecated option.
     *
     * @param optionName the option name to get the correct warning out
     *
     */
    private void logWarningForDeprecatedOption(String optionName) {
        // The constant is compared first, so a null option name does not throw. Only this one
        // option name triggers the warning.
        if("OPT_XBROWSER_SYNC_TIMEOUT".equals(optionName)) {
            logWarning(MessageFormat.format(
                    "Warning: The option {0} is deprecated. Use {1} instead.",
                    "OPT_XBROWSER_SYNC_TIMEOUT",
                    "OPT_SYNC_TIMEOUT"));
        }
    }

    /**
     * Reset all options for a Desktop to its default values as defined in the Agent configuration.
     */
    public void resetAllOptions() {
        mAgent.resetAllOptions();
    }

    /**
     * Encrypt a string.
     * @param toEncrypt the string to encrypt
     * @return the encrypted value
     */
    public String encrypt(String toEncrypt) {
        // Encryption and decryption are done by the connected agent, not locally.
        return mAgent.encrypt(toEncrypt);
    }

    /**
     * Decrypt a string previously encrypted with {@link #encrypt(String)}.
     * @param toDecrypt the string to decrypt
     * @return the decrypted value
     */
    public String decrypt(String toDecrypt) {
        return mAgent.decrypt(toDecrypt);
    }

    /**
     * Get the text from the operating system clipboard.
     * @return the plain text that is currently on the operating system clipboard
     */
    public String getClipboardText() {
        return mAgent.getClipboardText();
    }

    /**
     * Put the specified text onto the operating system clipboard.
     * @param text the text to put onto the operating system clipboard
     */
    public void setClipboardText(String text) {
        mAgent.setClipboardText(text);
    }

    /**
     * Creates a proxy for a Javascript DLL call. The DLL call corresponds to the given interface. Every call on the client is
     * then made using Javascript on the AUT whereby each method of the interface corresponds to one JavaScript method
     * with the same name. The wanted JavaScript methods are intercepted and invoked.
     *
     * @param <T> the type of the interface for the created proxy
     * @param clz the class object corresponding to the interface for the dll call
     * @return A proxy for the Javascript dll call
     */
    public <T> T createInProcessDllCall(Class<T> clz) {
        // This desktop is passed in, so the proxy is tied to this desktop.
        return DllCall.createInProcessDllCall(clz, this);
    }

    /**
     * Creates a proxy for a DLL call. The DLL call corresponds to the given interface. Every call on the client is
     * then made using JNA and injected into the AUT whereby each method of the interface corresponds to one method
     * with the same name and parameter types in the DLL. The wanted DLL methods are intercepted and invoked in the
     * AUT.
     *
     * @param <T> the type of the interface for the created proxy
     * @param clz the class object corresponding to the interface for the dll call
     * @return A proxy for the dll call
     */
    public <T> T createAgentDllCall(Class<T> clz) {
        return DllCall.createAgentDllCall(clz, this);
    }


    /**
     * advanced use only!
     * Unloads the specified Dll from the agent again. This shouldn't need to be called because the
     * Agent will unload all called dlls when it exits.
     * <p>
     * Please note that unloading DLLs while they are still in use anywhere in the AUT may lead to the AUT crashing.
     *
     * @param <T> the type of the interface
     * @param dll the class object corresponding to the interface for the dll call
     *
     * @return {@code true} if unloading was successful
     */
    public <T> boolean unloadDllFromAgent(Class<T> dll) {
        return DllCall.unloadDllFromAgent(dll, this);
    }

    /**
     * advanced use only!
     * Unloads all dlls from the agent again. This shouldn't need to be called because the
     * Agent will do that on its own at every opportunity.
     * <p>
     * This might be useful if you are developing/debugging DLL function calls inside an AUT
     * and need to know for sure that your newly built version is called.
     * <p>
     * Please note that unloading DLLs while they are still in use anywhere in the AUT may lead to the AUT crashing.
     */
    public void unloadAllDllsFromAgent() {
        DllCall.unloadAllDllsFromAgent(this);
    }
    /**
     * Gets the system functions (files, registry, environment, processes, ...) that the Agent this
     * desktop is connected to executes.
     * @return the system functions of the Agent
     */
    public SystemFunctions getSystemFunctions() {
        return new SystemFunctions(mAgent);
    }

    /**
     * Returns the agent connection of the desktop.
     * @return the agent connection of this desktop.
     */
    Agent getAgent() {
        // Package-private. BrowserBaseState and MobileBaseState use it to reach the agent from
        // execute.
        return mAgent;
    }

    /**
     * Gets this desktop.
     * @return this desktop
     */
    @Override
    public Desktop getDesktop() {
        // Overrides the inherited lookup, because the desktop field passed to super is null.
        return this;
    }

    /**
     * Gets a string representation of this desktop.
     * @return {@code "Desktop"}
     */
    @Override
    public String toString() {
        return "Desktop";
    }

    /**
     * Writes a info log message into the Recorder's Log tab.
     *
     * @param message the message to write in the log
     * 
     * @jtf.keywords
     */
    public void logInfo(String message) {
       // Info and warning messages default to no screenshot.
       mAgent.logMessage(LogLevel.Info, message, TruelogScreenshotMode.None);
    }

    /**
     * Writes a info Truelog message into the Recorder's Log tab.
     *
     * @param message the message to write in the log
     * @param screenshotMode the screenshotmode, whether a screenshot shall be taken for the truelog
     * 
     * @jtf.keywords
     */
    public void logInfo(String message, TruelogScreenshotMode screenshotMode) {
       mAgent.logMessage(LogLevel.Info, message, screenshotMode);
    }

    /**
     * Writes a warning log message into the Recorder's Log tab.
     *
     * @param message the message to write in the log
     * 
     * @jtf.keywords
     */
    public void logWarning(String message) {
       mAgent.logMessage(LogLevel.Warning, message, TruelogScreenshotMode.None);
    }

    /**
     * Writes a warning Truelog message into the Recorder's Log tab.
     *
     * @param message the message to write in the log
     * @param screenshotMode the screenshotmode, whether a screenshot shall be taken for the truelog
     * 
     * @jtf.keywords
     */
    public void logWarning(String message, TruelogScreenshotMode screenshotMode) {
       mAgent.logMessage(LogLevel.Warning, message, screenshotMode);
    }

    /**
     * Writes a error log message into the Recorder's Log tab.
     *
     * @param message the message to write in the log
     * 
     * @jtf.keywords
     */
    public void logError(String message) {
       // Unlike info and warning, an error message defaults to a desktop screenshot in the
       // Truelog.
       mAgent.logMessage(LogLevel.Error, message, TruelogScreenshotMode.Desktop);
    }

    /**
     * Writes a error Truelog message into the Recorder's Log tab.
     *
     * @param message the message to write in the log
     * @param screenshotMode the screenshotmode, whether a screenshot shall be taken for the truelog
     *
     * @jtf.keywords
     */
    public void logError(String message, TruelogScreenshotMode screenshotMode) {
       mAgent.logMessage(LogLevel.Error, message, screenshotMode);
    }

    /**
     * Compares the desktop with the passed verification asset and throws an
     * exception if there's a difference.
     *
     * <p>
     * You can pass in the name and path of an asset file without any extension and
     * the appropriate asset file will be found.
     * <p>
     * Examples:
     * <blockquote><pre>desktop.verifyAsset( VID&92;MyAsset ); // verification asset named MyAsset.vid<br>desktop.verifyAsset( VID&92;other&92;MyAsset ); // MyAsset.vid in another directory</pre></blockquote>
     *
     * <p>
     * If an asset with the specified name is not found then an exception will be thrown.
     *
     * @param verificationAsset the name or URL of the verification asset to compare against.
     * @throws VerificationFailedException
     * @throws RuntimeException
     * @see #tryVerifyAsset(String)
     * 
     * @jtf.keywords
     */
    public void verifyAsset(String verificationAsset) {
        // Loading throws if no asset with that name is found, so the agent is never called for a
        // missing asset.
        JtfAssetFile asset = loadVerification(verificationAsset);
        Object verificationResult = mAgent.executeVerification(asset);
        // Any other result type, including null since instanceof is false for null, is treated as
        // an unknown error.
        if (verificationResult instanceof JtfImageVerificationResult) {
            JtfImageVerificationResult result = (JtfImageVerificationResult)verificationResult;
            if (!result.isSuccess()) {
                // The actual image's path and content go into the exception, so a caller can save
                // or compare what was captured.
                JtfAssetFile actual = result.getActualVerification();
                throw new VerificationFailedException(result.getErrorMessage(),
                                                      actual.getFullPath(),
                                                      actual.getContent());
            }
        } else {
            throw new RuntimeException(Messages.Playback_UnknownVerifyAssetError);
        }
    }

    /**
     * Compares the desktop with the passed verification asset and returns
     * the result of the verification (<code>true</code> if the two images
     * did not differ, and <code>false</code> if they did).
     *
     * <p>
     * You can pass in the name and path of an asset file without any extension and
     * the appropriate asset file will be found.
     * <p>
     * Examples:
     * <blockquote><pre>desktop.verifyAsset( VID&92;MyAsset ); // verification asset named MyAsset.vid<br>desktop.verifyAsset( VID&92;other&92;MyAsset ); // MyAsset.vid in another directory</pre></blockquote>
     *
     * <p>
     * If an asset with the specified name is not found then an exception will be thrown.
     *
     * @param verificationAsset the name or URL of the verification asset to compare against.
     * @throws RuntimeException
     * @return true if desktop and template match, false otherwise
     * @see #verifyAsset(String)
     * 
     * @jtf.keywords
     */
    public boolean tryVerifyAsset(String verificationAsset) {
        JtfAssetFile asset = loadVerification(verificationAsset);
        Object verificationResult = mAgent.executeVerification(asset);
        // A mismatch returns false here, but an unknown result type and a missing asset still
        // throw, as in verifyAsset.
        if (verificationResult instanceof JtfImageVerificationResult) {
            JtfImageVerificationResult result = (JtfImageVerificationResult)verificationResult;
            return result.isSuccess();
        } else {
            throw new RuntimeException(Messages.Playback_UnknownVerifyAssetError);
        }
    }

    private JtfAssetFile loadVerification(String verificationAsset) {
        // The asset is loaded by the name given, with the Verification asset type.
        String xml = AssetLoader.loadAsset(verificationAsset, AssetType.Verification);
        // The file keeps the name the caller passed, not a resolved path.
        return new JtfAssetFile(verificationAsset, xml, "");
    }

    Object invokeConsole(String method, Object... arguments) {
        // The varargs array becomes a list; a call with no arguments sends an empty list.
        return mAgent.invokeConsole(method, Arrays.asList(arguments));
    }

   /**
    * Shuts down the Agent this desktop is connected to.
    */
    public void shutdownAgent() {
        // The mAgent reference stays set after shutdown.
        mAgent.shutdown();
    }
}
