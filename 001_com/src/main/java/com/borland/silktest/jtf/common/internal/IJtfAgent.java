package com.borland.silktest.jtf.common.internal;

import com.borland.silktest.jtf.common.IBrowserType;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.TechDomain;
import com.borland.silktest.jtf.common.TruelogScreenshotMode;
import com.borland.silktest.jtf.common.types.Point;
import com.borland.silktest.recorder.project.RecorderApplicationConfiguration;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Set;

/**
 * The interface through which the jtf host communicates with the various agents.
 *
 */
public interface IJtfAgent extends Remote {

    //-----------------------------------------------------------------------
    // OPTIONS
    //-----------------------------------------------------------------------

    /**
     * Call this method periodically to verify whether the remote object is still alive.
     *
     * @throws java.rmi.RemoteException
     */
    boolean isAlive() throws RemoteException;

    /**
     * Set an option to new value for a specific technology domain or all technology domains.
     *
     * @param option the name of the option to be set.
     * @param value the value to be associated with the option.
     * @param technologies the technology domain for which the option is to be set.
     * @throws RemoteException if the remote method call fails.
     */
    void setOption(String option, Object value, TechDomain[] technologies) throws RemoteException;

    /**
     *
     * Set an option to a new value.
     *
     * @param option the name of the option to be set.
     * @param value the value to be associated with the option.
     * @throws RemoteException if the remote method call fails.
     */
    void setOption(String option, Object value) throws RemoteException;

    /**
     *
     * Retrieve the current value of an option.
     *
     * @param option the name of the option whose value is to be retrieved.
     * @return the value of the option.
     * @throws java.rmi.RemoteException if the remote method call fails.
     */
    Object getOption(String option) throws RemoteException;

    /**
     * Retrieve the current value associated with an option for the given TechDomain.
     *
     * @param option the name of the option whose value is to be retrieved.
     * @param technologyName the technology domain.
     * @return value of the option
     * @throws RemoteException
     */
    Object getOption(String option, TechDomain technologyName) throws RemoteException;

    /**
     * Reset the values of all options to their default states.
     *
     * @throws java.rmi.RemoteException if the remote method call fails.
     */
    void resetAllOptions() throws RemoteException;

    //-----------------------------------------------------------------------
    // ACTIONS
    //-----------------------------------------------------------------------

    /**
     * Invoke the given method.
     *
     * @throws java.rmi.RemoteException if the remote method call fails.
     */
    Object invoke(JtfObjectHandle nameSpace,
                  String nameSpaceType,
                  String methodName,
                  List<Object> methodArguments,
                  ScriptContext scriptContext) throws RemoteException;

    /**
     * Set a property.
     *
     * @throws java.rmi.RemoteException if the remote method call fails.
     */
    void setProperty(JtfObjectHandle nameSpace,
                     String nameSpaceType,
                     String propertyName,
                     Object value) throws RemoteException;

    /**
     * Get a property.
     *
     * @throws java.rmi.RemoteException if the remote method call fails.
     */
    Object getProperty(JtfObjectHandle nameSpace, String nameSpaceType, String propertyName) throws RemoteException;

    /**
     * Exists command.
     *
     * @throws java.rmi.RemoteException if the remote method call fails.
     */
    boolean exists(JtfObjectHandle nameSpace) throws RemoteException;

    /**
     * Tell the agent which applications are currently running.
     *
     * @param applications the applications
     * @throws java.rmi.RemoteException if the remote method call fails.
     */
    void setApplicationConfigurations(Set<RecorderApplicationConfiguration> applications) throws RemoteException;

    /**
     * Retrieve the technology class name corresponding to a common class name.
     *
     * @param commonClassName the common class name
     * @return the class name corresponding to <code>commonClassName</code>.
     * @throws java.rmi.RemoteException if the remote method call fails.
     */
    String getCommonClass(String commonClassName) throws RemoteException;

    /**
     * Execute base state
     *
     * @param commonName - name of the base state
     * @param application - name of the application
     * @param version - version of the application
     * @param buildNumber - build of the application
     * @param configuration - configuration of the application
     * @param serviceComponent - service component
     * @param context - data for the test step which executes the base state
     * @return JtfObjectHandle for the toplevel.
     * @throws java.rmi.RemoteException if the remote method call fails.
     */
    JtfObjectHandle executeBaseState(String commonName,
                                   String application,
                                   String version,
                                   String buildNumber,
                                   String configuration,
                                   String serviceComponent,
                                   ScriptContext context) throws RemoteException;

    /**
     * Execute base state
     *
     * @param browserType - type of the browser: firefox ...
     * @param commonName - name of the base state
     * @param application - name of the application
     * @param version - version of the application
     * @param buildNumber - build of the application
     * @param configuration - configuration of the application
     * @param userName - user name
     * @param encryptedPassword - encrypted password
     * @param serviceComponent - service component
     * @param testApplication - test application
     * @param reuseOpenedBrowser - whether an already opened browser is reused
     * @param context - data for the test step which executes the base state
     * @return JtfObjectHandle for the toplevel.
     * @throws java.rmi.RemoteException if the remote method call fails.
     */
    JtfObjectHandle executeBrowserBaseState(IBrowserType browserType,
                                            String commonName,
                                            String application,
                                            String version,
                                            String buildNumber,
                                            String configuration,
                                            String userName,
                                            String encryptedPassword,
                                            String serviceComponent,
                                            String testApplication,
                                            boolean reuseOpenedBrowser,
                                            ScriptContext context ) throws RemoteException;

    /**
     * Execute base state for a browser with a tab index.
     */
    JtfObjectHandle executeBrowserBaseState(IBrowserType browserType,
                                            String commonName,
                                            String application,
                                            String version,
                                            String buildNumber,
                                            String configuration,
                                            String userName,
                                            String encryptedPassword,
                                            String serviceComponent,
                                            int tabIndex,
                                            int append,
                                            ScriptContext context) throws RemoteException;

    /**
     * Execute base state
     *
     * @param commonName - name of the base state
     * @param application - name of the application
     * @param context - data for the test step which executes the base state
     * @return JtfObjectHandle for the toplevel.
     * @throws java.rmi.RemoteException if the remote method call fails.
     */
    JtfObjectHandle executeMobileBaseState(String commonName,
                                   String application,
                                   ScriptContext context) throws RemoteException;

    /**
     * Log a message to the test result log.
     *
     * @param includeTruelogScreenshot boolean to indicate whether or not to include TrueLog screenshot filename with message
     * @param logLevel any one of the values of LogLevel, which is: Passed, Failed, Warning or Info.
     * @param message the message to be logged.
     * @param truelogScreenshotMode the screenshot mode
     * @param scriptContext the data for the test step issuing the log message
     * @throws java.rmi.RemoteException if the remote method call fails.
     */
    void logMessage(boolean includeTruelogScreenshot,
                    LogLevel logLevel,
                    String message,
                    TruelogScreenshotMode truelogScreenshotMode,
                    ScriptContext scriptContext) throws RemoteException;

    /**
     * Encrypt the given string.
     *
     * @param plainText the clear text string to be encrypted.
     * @return the encrypted string.
     * @throws java.rmi.RemoteException if the remote method call fails.
     */
    String encrypt(String plainText) throws RemoteException;

    /**
     * Decrypt the given string.
     *
     * @param encryptedText the encrypted string.
     * @return the clear text string.
     * @throws java.rmi.RemoteException if the remote method call fails.
     */
    String decrypt(String encryptedText) throws RemoteException;

    /**
     * Describe the test object with the given JtfObjectHandle.
     *
     * @param jtfObjectHandle the handle of the test object.
     * @return the description of the test object.
     * @throws java.rmi.RemoteException if the remote method call fails.
     */
    String describeTestObject(JtfObjectHandle jtfObjectHandle) throws RemoteException;

    /**
     * Execute a console method.
     *
     * @throws java.rmi.RemoteException if the remote method call fails.
     */
    Object invokeConsole(String systemMethodName,
                         List<Object> arguments,
                         ScriptContext scriptContext) throws RemoteException;

    /**
     * Execute a system method or system variable.
     *
     * @param globalName the global name
     * @param systemMethodName the qualified name of the system method
     * @param arguments the method arguments
     * @param scriptContext the data for the test step issuing the method call.
     * @throws java.rmi.RemoteException if the remote method call fails.
     */
    Object invokeSystem(String globalName,
                        String systemMethodName,
                        List<Object> arguments,
                        ScriptContext scriptContext) throws RemoteException;

    /**
     * Start TrueLog file.
     *
     * @param truelogName the name of the TrueLog file.
     * @param append indicate whether or not to append to the TrueLog file.
     * @throws java.rmi.RemoteException if the remote method call fails.
     */
    void startTrueLog(String truelogName, boolean append) throws RemoteException;

    /**
     * Stop TrueLog file and return the log file directory.
     *
     * @return the log file directory.
     * @throws java.rmi.RemoteException if the remote method call fails.
     */
    String stopTrueLog() throws RemoteException;

    /**
     * Report the start of a User Test case.
     *
     * @param testcaseName the name of the test case.
     * @param relativeDataFileName the relative name of the data file.
     * @throws java.rmi.RemoteException if the remote method call fails.
     */
    void testCaseStart(String testcaseName, String relativeDataFileName) throws RemoteException;

    /**
     * Report the end of the current User Test case.
     *
     * @throws java.rmi.RemoteException if the remote method call fails.
     */
    void testCaseEnd() throws RemoteException;

    /**
     * Report the failure of the current test case including exception.
     *
     * @throws java.rmi.RemoteException if the remote method call fails.
     */
    void testCaseFailedWithException(String exceptionString, String callStack, ScriptContext context) throws RemoteException;

    /**
     * Report the failure of the current test case including verification error.
     *
     * @throws java.rmi.RemoteException if the remote method call fails.
     */
    void testCaseFailedWithVerificationError(String verificationErrorString, String callStack, ScriptContext context) throws RemoteException;

    /**
     * Report that the current test case was ignored.
     *
     * @throws java.rmi.RemoteException if the remote method call fails.
     */
    void testCaseIgnored(String reason, String dsc) throws RemoteException;

    /**
     * Start a TrueLog section.
     *
     * @param sectionName the name of the section.
     * @param scriptContext the data for the test step starting the section
     * @throws java.rmi.RemoteException if the remote method call fails.
     */
    void openTrueLogSection(String sectionName, ScriptContext scriptContext) throws RemoteException;

    /**
     * Close the current TrueLog section.
     *
     * @param scriptContext the data for the test step closing the section
     * @throws java.rmi.RemoteException if the remote method call fails.
     */
    void closeCurrentTrueLogSection(ScriptContext scriptContext) throws RemoteException;

    /**
     * Execute a verification method.
     *
     * @param jtfAssetFile the verification method
     * @param scriptContext the data for the test step before which the verification method is executed
     * @throws java.rmi.RemoteException if the remote method call fails.
     */
    Object executeVerification(JtfAssetFile jtfAssetFile, ScriptContext scriptContext) throws RemoteException;

    /**
     * Set the list of object maps which will be used by this JTF session.
     *
     * @param objectMapFiles the list of object map files.
     * @throws java.rmi.RemoteException if the remote method call fails.
     */
    void setObjectMaps(List<JtfAssetFile> objectMapFiles) throws RemoteException;

    //-----------------------------------------------------------------------
    // SESSION MANAGEMENT
    //-----------------------------------------------------------------------

    /**
     * Abort all replay operations.
     * This method may be called by another thread.
     *
     * @throws java.rmi.RemoteException if the remote method call fails.
     */
    void abortReplay() throws RemoteException;

    /**
     * Shutdown a JTF agent session.
     *
     * @throws java.rmi.RemoteException if the remote method call fails.
     */
    void shutdown() throws RemoteException;

    /**
     * Called directly before and after each keyword
     * @param keywordName the name of the keyword
     * @throws RemoteException
     */
    void keywordStart(String keywordName) throws RemoteException;
    /**
     * This is the after-keyword half of the pair described on keywordStart. It takes no keyword
     * name, so it can only refer to the keyword opened by the latest keywordStart. Callers should
     * keep start and end calls strictly paired and in order.
     */
    void keywordEnd() throws RemoteException;
    /**
     * Unlike keywordEnd, this call names the keyword explicitly. The ScriptContext, like every
     * argument and result on this Remote interface, crosses an RMI boundary. It must therefore be
     * serializable or itself a remote object.
     */
    void keywordFailed(String keywordName, ScriptContext data) throws RemoteException;

    /**
     * Return whether parallel testing is enabled
     * @return true if parallel testing is enabled
     * @throws RemoteException
     */
    boolean isParallelTestingEnabled() throws RemoteException;

    /**
     * The agent answers clipboard requests, so the text read here, or written by setClipboardText,
     * comes from the agent's side of the RMI connection. That need not be the caller's machine.
     */
    String getClipboardText() throws java.rmi.RemoteException;

    void setClipboardText(String value) throws java.rmi.RemoteException;

    String getCurrentWorkingDirectory() throws java.rmi.RemoteException;

    void setCurrentWorkingDirectory(String value) throws java.rmi.RemoteException;

    /**
     * These return plain strings, and this interface fixes no format for them. Callers should not
     * parse them assuming a fixed layout.
     */
    String getOSVersionType() throws java.rmi.RemoteException;

    String getOSVersion() throws java.rmi.RemoteException;

    String getAgentVersion() throws java.rmi.RemoteException;

    String getAgentDirectory() throws java.rmi.RemoteException;

    String getLocale() throws java.rmi.RemoteException;

    String getOSName() throws java.rmi.RemoteException;

    String getHostName() throws java.rmi.RemoteException;

    /**
     * The wanted amount is an int while the result is a double. The answer can therefore exceed
     * 2,147,483,647, the largest amount a request can ask for.
     */
    double getFreeDiskSpace(String sAgentDrive,int uSpaceWanted) throws java.rmi.RemoteException;

    /**
     * The result is an int, so it can never report more than 2,147,483,647 units.
     */
    int getFreeMemory() throws java.rmi.RemoteException;

    String getCurrentDrive() throws java.rmi.RemoteException;

    /**
     * The final modifier on an interface parameter has no effect on implementations or callers.
     */
    void setDrive(final String sDrive) throws java.rmi.RemoteException;

    String getEnv(String sEnvVar) throws java.rmi.RemoteException;

    void setEnv(String sEnvVar, String sValue) throws java.rmi.RemoteException;

    /**
     * The preference is a primitive int, so null cannot be passed here, unlike the boxed Integer
     * handles further down.
     */
    void setRegistryView(int iPreference) throws java.rmi.RemoteException;

    int getCurrentRegistryView() throws java.rmi.RemoteException;

    /**
     * Every registry call addresses a hive by int and a key by path string. The same iHive and
     * sKeyPath pair names the same key across all of these methods.
     */
    List<String> getRegistryKeyNames(int iHive, String sKeyPath) throws java.rmi.RemoteException;

    List<String> getRegistryValueNames(int iHive,String sKeyPath) throws java.rmi.RemoteException;

    boolean existsRegistryKey(int iHive,String sKeyPath,String sKeyName) throws java.rmi.RemoteException;

    void createRegistryKey(int iHive,String sKeyPath,String sKeyName,String sKeyValue) throws java.rmi.RemoteException;

    void deleteRegistryKey(int iHive,String sKeyPath, String sKeyName) throws java.rmi.RemoteException;

    boolean existsRegistryValue(int iHive,String sKeyPath,String sValueName) throws java.rmi.RemoteException;

    /**
     * sValueTypeandName carries both parts in one string. Create, set, get and delete all take it
     * in that combined form, so a value is later addressed by the same string it was created with.
     */
    void createRegistryValue(int iHive,String sKeyPath,String sValueTypeandName,String sValue) throws java.rmi.RemoteException;

    void setRegistryValue(int iHive,String sKeyPath,String sValueTypeandName,String sNewValue) throws java.rmi.RemoteException;

    /**
     * The result is typed Object because the value's type varies, so callers have to check or cast
     * it before use.
     */
    Object getRegistryValue(int iHive,String sKeyPath,String sValueTypeandName,boolean bExpandVar) throws java.rmi.RemoteException;

    void deleteRegistryValue(int iHive,String sKeyPath,String sValueTypeandName) throws java.rmi.RemoteException;

    boolean compareBinaryFiles(String sFile1,String sFile2) throws java.rmi.RemoteException;

    /**
     * pixelTolerance is a boxed Integer, so null is a legal argument at the type level. The
     * strMask argument is passed alongside the two files in the same way getBitmapCRC takes its
     * mask path.
     */
    boolean compareBitmaps(String strFile1, String strFile2, String strMask, Integer pixelTolerance) throws RemoteException;

    boolean compareTextFiles(String sFile1,String sFile2) throws java.rmi.RemoteException;

    boolean directoryExists(String sDir) throws java.rmi.RemoteException;

    void createDirectory(String sDir) throws java.rmi.RemoteException;

    /**
     * The result elements are typed Object, so callers must cast them. The shape also varies with
     * iPropertyFlags, which this signature leaves open.
     */
    List<List<Object>> getDirectoryContents(String sDir, int iPropertyFlags) throws java.rmi.RemoteException;

    List<Object> getFileInfo(String sFile, int iPropertyFlags) throws java.rmi.RemoteException;

    /**
     * The command is run with sDir passed as given. The result is a List<Object>, so this
     * signature fixes neither its length nor its element types.
     */
    List<Object> execute(String sCmdLine, String sDir) throws java.rmi.RemoteException;

    void removeFile(String sFile) throws java.rmi.RemoteException;

    void removeDirectory(String sDir) throws java.rmi.RemoteException;

    /**
     * The CRC comes back as a primitive long, so results can be compared with == without any
     * boxing.
     */
    long getBitmapCRC(String sFilePath, String sMaskFilePath ) throws java.rmi.RemoteException;

    boolean fileExists(String sFile) throws java.rmi.RemoteException;

    void moveFile(String sFromFileName, String sToFileName) throws java.rmi.RemoteException;

    void copyFile(String sFromFileName, String sToFileName) throws java.rmi.RemoteException;

    /**
     * The int returned here is the reference ID for the opened file. Pass that same ID to
     * iniFileGetValue, iniFileSetValue and finally iniFileClose. The handle methods take a boxed
     * Integer, and the returned int autoboxes into it.
     */
    int iniFileOpen(String sFileName, int iOpenMode) throws java.rmi.RemoteException;

    void iniFileClose(Integer iRefID) throws java.rmi.RemoteException;

    String iniFileGetValue(Integer iRefID, String sSection, String sKeyName) throws java.rmi.RemoteException;

    void iniFileSetValue(Integer iRefID, String sSection, String sKeyName, String sValue) throws java.rmi.RemoteException;

    /**
     * This follows the same handle pattern as iniFileOpen. The returned int identifies the open
     * file in fileReadLine, fileSetPointer and fileWriteLine until fileClose is called with it.
     */
    int fileOpen(String sFileName, int iMode, int iAccess, int iShare) throws java.rmi.RemoteException;

    void fileClose(Integer iRefID) throws java.rmi.RemoteException;

    String fileReadLine(Integer iRefID) throws java.rmi.RemoteException;

    /**
     * iOffset and iWhere are passed through as plain ints. The int result is whatever position the
     * agent reports after the move.
     */
    int fileSetPointer(Integer iRefID, int iOffset, int iWhere) throws java.rmi.RemoteException;

    void fileWriteLine(Integer iRefID, String sLine) throws java.rmi.RemoteException;

    String  getCursorType() throws java.rmi.RemoteException;

    /**
     * The position comes back as the project's own Point type. Over RMI it must be serializable
     * like every other result here.
     */
    Point getCursorPosition() throws java.rmi.RemoteException;

    /**
     * This takes a class handle, a type and a method name together, so the warning text is
     * specific to that one call on that class.
     */
    String getDangerousMethodWarning(JtfObjectHandle classHandle, String type, String method) throws RemoteException;
}
