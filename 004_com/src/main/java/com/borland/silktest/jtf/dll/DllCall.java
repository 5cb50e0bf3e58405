/*
 * Builds a JDK dynamic proxy for the annotated interface and turns each invocation into an
 * invokeSystem call on the desktop's agent. The agent is found once, by reflection, when the proxy
 * is made.
 */
package com.borland.silktest.jtf.dll;

import com.borland.silktest.jtf.AbstractTestObject;
import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.INativeWindow;
import com.borland.silktest.jtf.Messages;
import com.borland.silktest.jtf.internal.Agent;
import com.borland.util.ReflectionHelper;
import com.borland.util.StringUtils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Creates proxies for DLL calls. The DLL is named by the {@link Dll} annotation of an interface;
 * each method of the interface stands for the DLL function of the same name. A call on the proxy
 * is sent to the agent of the desktop as the system method (DLL name, function name, arguments),
 * and the agent's result is returned.
 * <p>
 * An agent DLL call runs in the agent. An in-process DLL call runs in the application under test:
 * the first argument of each call must be a test object with a native window, and its handle tells
 * the agent in which process to call.
 */
public class DllCall {

    /**
     * The console methods of the agent that unload DLLs.
     */
    private static final String UNLOAD_DLL = "UnloadDll";
    /**
     * Sent with no arguments, unlike UnloadDll, which takes the DLL name.
     */
    private static final String UNLOAD_ALL_DLLS = "UnloadAllDlls";

    public static <T> T createInProcessDllCall(Class<T> dllInterface, Desktop desktop) {
        return createProxy(dllInterface, desktop, true);
    }

    public static <T> T createAgentDllCall(Class<T> dllInterface, Desktop desktop) {
        return createProxy(dllInterface, desktop, false);
    }

    /**
     * @return true if the agent unloaded the DLL
     */
    public static <T> boolean unloadDllFromAgent(Class<T> dllInterface, Desktop desktop) {
        // Sends the DLL name as the only argument; only a Boolean.TRUE answer counts, so null or
        // any other value gives false.
        Object unloaded = getAgent(desktop).invokeConsole(UNLOAD_DLL, Collections.<Object>singletonList(getDllName(dllInterface)));
        return Boolean.TRUE.equals(unloaded);
    }

    public static void unloadAllDllsFromAgent(Desktop desktop) {
        getAgent(desktop).invokeConsole(UNLOAD_ALL_DLLS, Collections.emptyList());
    }

    /**
     * The DLL name and the agent are resolved once here and captured, so every later call on the
     * proxy reuses them.
     */
    private static <T> T createProxy(final Class<T> dllInterface, Desktop desktop, final boolean inProcess) {
        final String dllName = getDllName(dllInterface);
        final Agent agent = getAgent(desktop);
        InvocationHandler handler = new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                // equals, hashCode and toString are answered locally and never reach the agent.
                if (method.getDeclaringClass() == Object.class) {
                    return invokeObjectMethod(proxy, method, args, dllName);
                }
                // args is null for a method without parameters. The copy keeps the set below from
                // writing through to the args array, as it would on an Arrays.asList view.
                List<Object> arguments = new ArrayList<Object>((args == null) ? Collections.emptyList() : Arrays.asList(args));
                if (inProcess) {
                    // The window is sent as its handle, like every test object that reaches the agent.
                    if (arguments.isEmpty() || !(arguments.get(0) instanceof INativeWindow)
                            || !(arguments.get(0) instanceof AbstractTestObject)) {
                        throw new IllegalArgumentException(Messages.DllCallFirstArgNoNativeWindow);
                    }
                    // For example, a call foo(window, 5) sends the window's handle followed by 5.
                    arguments.set(0, ((AbstractTestObject) arguments.get(0)).getHandle());
                }
                // The method name is the DLL function name. The proxy then checks the result
                // against the declared return type, so a mismatched type throws
                // ClassCastException, and null for a primitive return type throws
                // NullPointerException.
                return agent.invokeSystem(dllName, method.getName(), arguments);
            }
        };
        return dllInterface.cast(Proxy.newProxyInstance(dllInterface.getClassLoader(), new Class<?>[] { dllInterface }, handler));
    }

    /**
     * equals compares the proxy by identity, hashCode uses the identity hash, and any other Object
     * method, toString, gives for example "DllCall user32.dll".
     */
    private static Object invokeObjectMethod(Object proxy, Method method, Object[] args, String dllName) {
        if ("equals".equals(method.getName())) {
            return proxy == args[0];
        } else if ("hashCode".equals(method.getName())) {
            return System.identityHashCode(proxy);
        }
        return "DllCall " + dllName;
    }

    private static String getDllName(Class<?> dllInterface) {
        Dll dll = dllInterface.getAnnotation(Dll.class);
        if (dll == null || StringUtils.isNullOrEmpty(dll.value())) {
            throw new IllegalArgumentException(MessageFormat.format(Messages.DllCallNoDllName, dllInterface.getName()));
        }
        return dll.value();
    }

    /**
     * The desktop hands its agent out only within its package, so it is read as the base states'
     * values are read by the agent, by reflection.
     */
    private static Agent getAgent(Desktop desktop) {
        // The result is cast to Agent, so the reflected method must return one.
        return (Agent) ReflectionHelper.invokePrivateMethod(desktop, "getAgent");
    }
}
