package com.borland.silktest.jtf.common.internal;

import com.borland.silktest.jtf.common.BrowserType;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.TechDomain;
import com.borland.silktest.jtf.common.TruelogScreenshotMode;
import com.borland.silktest.jtf.common.types.JtfApplicationConfiguration;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Set;

/**
 * RMI interface. Every method must declare RemoteException, and its arguments and results are sent
 * by serialization. Types crossing this boundary must therefore be Serializable or Remote.
 */
public interface IJtfAgent extends Remote {

    /**
     * A call to an unreachable agent throws RemoteException rather than returning false.
     */
    boolean isAlive() throws RemoteException;

    void setOption(String optionName, Object optionValue) throws RemoteException;

    /**
     * Overload that takes an array of tech domains along with the name and value.
     */
    void setOption(String optionName, Object optionValue, TechDomain[] agents) throws RemoteException;

    Object getOption(String optionName) throws RemoteException;

    /**
     * Overload that reads the option for a single tech domain.
     */
    Object getOption(String optionName, TechDomain agent) throws RemoteException;

    void resetAllOptions() throws RemoteException;

    /**
     * Invoke a remote method.
     *
     * @param scriptContext
     *            the call source context information or null if call comes from automation layer itself
     */
    Object invoke(JtfObjectHandle jtfObjectHandle, String type, String methodName, List<Object> methodArguments, ScriptContext scriptContext) throws RemoteException;

    /**
     * The second argument is named methodName but is passed next to the class name; keep the
     * argument order exactly as declared.
     */
    void setProperty(JtfObjectHandle jtfObjectHandle, String methodName, String className, Object value) throws RemoteException;

    Object getProperty(JtfObjectHandle Handle, String methodName, String className) throws RemoteException;

    boolean exists(JtfObjectHandle Handle) throws RemoteException;

    String getClipboardText() throws RemoteException;

    void setClipboardText(String text) throws RemoteException;

    /**
     * The set treats configurations as duplicates when all five fields are equal. Changing a
     * configuration after adding it to a hash-based set breaks lookup, because its hash code
     * depends on mutable fields.
     */
    void setApplicationConfigurations(Set<JtfApplicationConfiguration> jtfApplicationConfigurations) throws RemoteException;

    String getCommonClass(String className) throws RemoteException;

    /**
     * Several adjacent String parameters share a type, so the compiler cannot catch swapped
     * arguments; keep the declared order.
     */
    JtfObjectHandle executeBaseState(String basestateName, String module, String executable, String source, String params, String componentItem, ScriptContext scriptContext) throws RemoteException;

    /**
     * Ten positional parameters, mostly Strings; a swapped pair still compiles and fails only at
     * run time.
     */
    JtfObjectHandle executeBrowserBaseState(BrowserType startBrowserOn, String url, String module, String prg, String workingDirectory, String baseStateFile, String type, String locator, String displayName, ScriptContext sc)
            throws RemoteException;

    JtfObjectHandle executeMobileBaseState(String deviceItem, String url, ScriptContext sc) throws RemoteException;

    /**
     * @param scriptContext
     *            the call source context information or null if call comes from the automation layer itself
     */
    void logMessage(LogLevel level, String Message, TruelogScreenshotMode takeScreenshot, ScriptContext scriptContext) throws RemoteException;

    String encrypt(String input) throws RemoteException;

    String decrypt(String input) throws RemoteException;

    String describeTestObject(JtfObjectHandle handle) throws RemoteException;

    /**
     * @param scriptContext
     *            the call source context information or null if call comes from automation layer itself
     * @return the result of the function execution
     */
    Object invokeConsole(String functionName, List<Object> methodArguments, ScriptContext scriptContext) throws RemoteException;

    String startTrueLog(String string) throws RemoteException;

    void stopTrueLog() throws RemoteException;

    void testCaseStart(String methodName, String declaringClassName) throws RemoteException;

    void testCaseEnd() throws RemoteException;

    /**
     * @param scriptContext
     *            the call source context information or null if call comes from automation layer itself
     */
    void testCaseFailedWithException(String methodName, String className, ScriptContext scriptContext) throws RemoteException;

    /**
     * @param methodName
     *            name of current test case
     * @param assertionMessage
     *            message of verification error
     * @param scriptContext
     *            the call source context information or null if call comes from the automation layer itself
     */
    void testCaseFailedWithVerificationError(String methodName, String assertionMessage, ScriptContext scriptContext) throws RemoteException;

    void testCaseIgnored(String methodName, String reason) throws RemoteException;

    /**
     * @param scriptContext
     *            the call source context information or null if call comes from automation layer itself
     */
    Object executeVerification(JtfAssetFile verifyObject, ScriptContext scriptContext) throws RemoteException;

    /**
     * Execute the set object map functionality.
     * @param objectmaps the object maps to set
     */
    void setObjectMaps(List<JtfAssetFile> objectmaps) throws RemoteException;

    /**
     * Causes the replay to stop immediately.
     */
    void abortReplay() throws RemoteException;

    void shutdown() throws RemoteException;
}
