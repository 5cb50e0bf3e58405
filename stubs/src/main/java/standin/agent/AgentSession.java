// STAND-IN: part of the stand-in agent (see README, "Stand-ins"); it is not the product's agent.
package standin.agent;

import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.internal.IJtfAgent;
import com.borland.silktest.jtf.common.internal.JtfAssetFile;
import com.borland.silktest.jtf.common.internal.JtfImageVerificationResult;
import com.borland.silktest.jtf.common.types.FindOptions;

import java.io.IOException;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * One session of the stand-in agent: the {@link IJtfAgent} a client gets through the session
 * factory, made as a dynamic proxy. The calls the library makes answer from the model, the kept
 * state and this machine; a call that the stand-in cannot answer (cursor, bitmaps, the OS version
 * type, the agent's version) is refused with an {@link UnsupportedOperationException} naming it.
 * Each call but the liveness checks ({@code isAlive}, {@code getDangerousMethodWarning}) is
 * printed as one line.
 */
final class AgentSession implements InvocationHandler {

    private final String mName;
    private final AgentState mState;
    private final Runnable mOnShutdown;
    private volatile boolean mClosed;

    private AgentSession(String name, AgentState state, Runnable onShutdown) {
        mName = name;
        mState = state;
        mOnShutdown = onShutdown;
    }

    /**
     * @return a new session as the remote interface the library looks up
     */
    static IJtfAgent create(String name, AgentState state, Runnable onShutdown) {
        return (IJtfAgent) Proxy.newProxyInstance(IJtfAgent.class.getClassLoader(), new Class<?>[] { IJtfAgent.class },
                new AgentSession(name, state, onShutdown));
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            return invokeObjectMethod(proxy, method, args);
        }
        boolean quiet = "isAlive".equals(method.getName()) || "getDangerousMethodWarning".equals(method.getName());
        Object result;
        synchronized (mState) {
            try {
                result = answer(method, args == null ? new Object[0] : args);
            } catch (IOException e) {
                mState.print(mName, method, args, null, e);
                throw new UncheckedIOException(e);
            } catch (RuntimeException e) {
                mState.print(mName, method, args, null, e);
                throw e;
            }
            if (!quiet) {
                mState.print(mName, method, args, result, null);
            }
        }
        if ("shutdown".equals(method.getName())) {
            mOnShutdown.run();
        }
        return result;
    }

    private Object invokeObjectMethod(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "equals":
                return proxy == args[0];
            case "hashCode":
                return System.identityHashCode(proxy);
            default:
                return mName;
        }
    }

    private Object answer(Method method, Object[] args) throws IOException {
        Model model = mState.mModel;
        SystemCalls system = mState.mSystem;
        switch (method.getName()) {
            case "isAlive":
                return !mClosed;
            case "isParallelTestingEnabled":
                return false;
            case "getDangerousMethodWarning":
                return null;
            case "setApplicationConfigurations":
            case "setObjectMaps":
            case "logMessage":
            case "testCaseStart":
            case "testCaseEnd":
            case "testCaseFailedWithException":
            case "testCaseFailedWithVerificationError":
            case "testCaseIgnored":
            case "openTrueLogSection":
            case "closeCurrentTrueLogSection":
            case "keywordStart":
            case "keywordEnd":
            case "keywordFailed":
            case "abortReplay":
                // kept only in the printed line
                return null;
            case "shutdown":
                mClosed = true;
                return null;
            case "setOption":
                mState.mOptions.put((String) args[0], args[1]);
                return null;
            case "getOption":
                return mState.mOptions.get(args[0]);
            case "resetAllOptions":
                mState.mOptions.clear();
                return null;
            case "invoke":
                return invokeMethod(node((JtfObjectHandle) args[0]), (String) args[2], castList(args[3]));
            case "getProperty":
                return node((JtfObjectHandle) args[0]).getProperties().get(args[2]);
            case "setProperty":
                node((JtfObjectHandle) args[0]).getProperties().put((String) args[2], args[3]);
                return null;
            case "exists":
                return model.get((JtfObjectHandle) args[0]) != null;
            case "describeTestObject":
                return node((JtfObjectHandle) args[0]).getPath();
            case "executeBaseState":
                return baseStateHandle((String) args[5]);
            case "executeBrowserBaseState":
                return baseStateHandle((String) args[7]);
            case "executeMobileBaseState":
                return baseStateHandle((String) args[1]);
            case "encrypt":
                // the stand-in encodes (Base64) where the agent encrypts; decrypt reverses it
                return Base64.getEncoder().encodeToString(((String) args[0]).getBytes(StandardCharsets.UTF_8));
            case "decrypt":
                return new String(Base64.getDecoder().decode((String) args[0]), StandardCharsets.UTF_8);
            case "executeVerification":
                return verify((JtfAssetFile) args[0]);
            case "invokeSystem":
                mState.mLoadedDlls.add((String) args[0]);
                return null;
            case "invokeConsole":
                return invokeConsole((String) args[0], castList(args[1]));
            case "startTrueLog":
                mState.mTrueLogName = (String) args[0];
                return null;
            case "stopTrueLog":
                return mState.mTrueLogName;
            case "getClipboardText":
                return mState.mClipboardText;
            case "setClipboardText":
                mState.mClipboardText = (String) args[0];
                return null;
            case "getEnv":
                return mState.mEnvironment.get(args[0]);
            case "setEnv":
                mState.mEnvironment.put((String) args[0], (String) args[1]);
                return null;
            case "getCurrentWorkingDirectory":
                return mState.mWorkingDirectory;
            case "setCurrentWorkingDirectory":
                mState.mWorkingDirectory = (String) args[0];
                return null;
            case "getOSName":
                return System.getProperty("os.name");
            case "getOSVersion":
                return System.getProperty("os.version");
            case "getLocale":
                return Locale.getDefault().toString();
            case "fileExists":
                return Files.isRegularFile(path(args[0]));
            case "directoryExists":
                return Files.isDirectory(path(args[0]));
            case "createDirectory":
                Files.createDirectories(path(args[0]));
                return null;
            case "removeFile":
            case "removeDirectory":
                Files.delete(path(args[0]));
                return null;
            case "copyFile":
                Files.copy(path(args[0]), path(args[1]), StandardCopyOption.REPLACE_EXISTING);
                return null;
            case "moveFile":
                Files.move(path(args[0]), path(args[1]), StandardCopyOption.REPLACE_EXISTING);
                return null;
            case "compareTextFiles":
                return Files.readAllLines(path(args[0])).equals(Files.readAllLines(path(args[1])));
            case "compareBinaryFiles":
                return Files.mismatch(path(args[0]), path(args[1])) == -1L;
            case "execute":
                return system.execute((String) args[0], (String) args[1]);
            case "getDirectoryContents":
                return system.getDirectoryContents((String) args[0], (Integer) args[1]);
            case "getFileInfo":
                return system.getFileInfo((String) args[0], (Integer) args[1]);
            case "fileOpen":
                // the library sends name, mode, share mode and character set
                return system.fileOpen((String) args[0], (Integer) args[1], (Integer) args[3]);
            case "fileClose":
                system.fileClose((Integer) args[0]);
                return null;
            case "fileReadLine":
                return system.fileReadLine((Integer) args[0]);
            case "fileWriteLine":
                system.fileWriteLine((Integer) args[0], (String) args[1]);
                return null;
            case "fileSetPointer":
                return system.fileSetPointer((Integer) args[0], (Integer) args[1], (Integer) args[2]);
            case "iniFileOpen":
                return system.iniFileOpen((String) args[0]);
            case "iniFileClose":
                system.iniFileClose((Integer) args[0]);
                return null;
            case "iniFileGetValue":
                return system.iniFileGetValue((Integer) args[0], (String) args[1], (String) args[2]);
            case "iniFileSetValue":
                system.iniFileSetValue((Integer) args[0], (String) args[1], (String) args[2], (String) args[3]);
                return null;
            case "getHostName":
                return system.getHostName();
            case "getAgentDirectory":
                return System.getProperty("user.dir");
            case "getFreeMemory":
                return system.getFreeMemory();
            case "getFreeDiskSpace":
                return system.getFreeDiskSpace((String) args[0], (Integer) args[1]);
            case "getCurrentDrive":
                return system.getCurrentDrive();
            case "setDrive":
                system.setDrive((String) args[0]);
                return null;
            case "setRegistryView":
                system.setRegistryView((Integer) args[0]);
                return null;
            case "getCurrentRegistryView":
                return system.getCurrentRegistryView();
            case "getRegistryKeyNames":
                return system.getRegistryKeyNames((Integer) args[0], (String) args[1]);
            case "getRegistryValueNames":
                return system.getRegistryValueNames((Integer) args[0], (String) args[1]);
            case "existsRegistryKey":
                return system.existsRegistryKey((Integer) args[0], (String) args[1], (String) args[2]);
            case "createRegistryKey":
                system.createRegistryKey((Integer) args[0], (String) args[1], (String) args[2], (String) args[3]);
                return null;
            case "deleteRegistryKey":
                system.deleteRegistryKey((Integer) args[0], (String) args[1], (String) args[2]);
                return null;
            case "existsRegistryValue":
                return system.existsRegistryValue((Integer) args[0], (String) args[1], (String) args[2]);
            case "createRegistryValue":
            case "setRegistryValue":
                system.setRegistryValue((Integer) args[0], (String) args[1], (String) args[2], (String) args[3]);
                return null;
            case "getRegistryValue":
                return system.getRegistryValue((Integer) args[0], (String) args[1], (String) args[2], (Boolean) args[3]);
            case "deleteRegistryValue":
                system.deleteRegistryValue((Integer) args[0], (String) args[1], (String) args[2]);
                return null;
            default:
                throw new UnsupportedOperationException("The stand-in agent cannot answer " + method.getName());
        }
    }

    /**
     * Find, FindAll and Exists resolve their locator below the object; a method name that the
     * object holds as a property answers that value; Select picks one of the object's Items, or,
     * without an argument, selects the object itself (IsSelected).
     */
    private Object invokeMethod(Model.Node node, String methodName, List<Object> arguments) {
        switch (methodName) {
            case "Find": {
                List<Model.Node> found = mState.mModel.resolve(node, (String) arguments.get(0));
                if (!found.isEmpty()) {
                    return found.get(0).getHandle();
                }
                boolean mayBeMissing = arguments.size() > 1 && arguments.get(1) instanceof FindOptions
                        && !((FindOptions) arguments.get(1)).throwObjectNotFoundException();
                if (mayBeMissing) {
                    return null;
                }
                throw new NoSuchElementException("The object '" + arguments.get(0) + "' was not found below '" + node.getPath() + "'");
            }
            case "FindAll": {
                List<JtfObjectHandle> handles = new ArrayList<>();
                for (Model.Node found : mState.mModel.resolve(node, (String) arguments.get(0))) {
                    handles.add(found.getHandle());
                }
                return handles;
            }
            case "Exists":
                return !mState.mModel.resolve(node, (String) arguments.get(0)).isEmpty();
            case "Select": {
                if (arguments.isEmpty()) {
                    node.getProperties().put("IsSelected", Boolean.TRUE);
                    return null;
                }
                String item = String.valueOf(arguments.get(0));
                Object items = node.getProperties().get("Items");
                if (items instanceof List && !((List<?>) items).contains(item)) {
                    throw new IllegalArgumentException("'" + item + "' is not one of the items " + items + " of '" + node.getPath() + "'");
                }
                node.getProperties().put("SelectedItem", item);
                return null;
            }
            default:
                Object value = node.getProperties().get(methodName);
                return value != null || !methodName.endsWith("Exists") ? value : Boolean.FALSE;
        }
    }

    /**
     * The stand-in sees no screen, so it cannot compare images: it checks that the object the
     * asset names by its {@code locator} attribute is in the model.
     */
    private JtfImageVerificationResult verify(JtfAssetFile asset) {
        if (asset.getContent() == null || asset.getContent().isEmpty()) {
            return new JtfImageVerificationResult(false, "The verification asset '" + asset.getFullPath() + "' is empty or missing", asset);
        }
        String locator;
        try {
            locator = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new InputSource(new StringReader(asset.getContent()))).getDocumentElement().getAttribute("locator");
        } catch (ParserConfigurationException | SAXException | IOException e) {
            return new JtfImageVerificationResult(false, "The verification asset '" + asset.getFullPath() + "' cannot be read: " + e, asset);
        }
        if (locator.isEmpty() || mState.mModel.resolve(mState.mModel.getDesktop(), locator).isEmpty()) {
            return new JtfImageVerificationResult(false, "The object '" + locator + "' that the verification asset '"
                    + asset.getFullPath() + "' checks was not found", asset);
        }
        return new JtfImageVerificationResult(true, null, asset);
    }

    /**
     * A DLL counts as loaded from its first call (invokeSystem) until it is unloaded.
     */
    private Object invokeConsole(String methodName, List<Object> arguments) {
        switch (methodName) {
            case "UnloadDll":
                return mState.mLoadedDlls.remove(arguments.get(0));
            case "UnloadAllDlls":
                mState.mLoadedDlls.clear();
                return null;
            default:
                return null;
        }
    }

    private JtfObjectHandle baseStateHandle(String locator) {
        if (locator == null || locator.isEmpty()) {
            return JtfObjectHandle.DESKTOP;
        }
        List<Model.Node> found = mState.mModel.resolve(mState.mModel.getDesktop(), locator);
        if (found.isEmpty()) {
            throw new NoSuchElementException("The base state locator '" + locator + "' names no object of the application");
        }
        return found.get(0).getHandle();
    }

    private Model.Node node(JtfObjectHandle handle) {
        Model.Node node = mState.mModel.get(handle);
        if (node == null) {
            throw new NoSuchElementException("The object with handle " + mState.describe(handle, 0) + " does not exist");
        }
        return node;
    }

    private Path path(Object name) {
        return mState.mSystem.path(name);
    }

    @SuppressWarnings("unchecked")
    private static List<Object> castList(Object list) {
        return list == null ? Collections.emptyList() : (List<Object>) list;
    }
}
