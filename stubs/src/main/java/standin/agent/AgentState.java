// STAND-IN: part of the stand-in agent (see README, "Stand-ins"); it is not the product's agent.
package standin.agent;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.internal.ScriptContext;

/**
 * What the stand-in agent keeps between calls, shared by its sessions: the model of the
 * application under test, the options, the clipboard, the environment, the working directory, the
 * loaded DLLs, the name of the result log and the state of the system functions (open files,
 * registry, ini files). It also prints each call as one line.
 */
final class AgentState {

    final Model mModel;
    final Map<String, Object> mOptions = new HashMap<>();
    final Map<String, String> mEnvironment = new HashMap<>(System.getenv());
    final Set<String> mLoadedDlls = new HashSet<>();
    String mClipboardText = "";
    String mWorkingDirectory = System.getProperty("user.dir");
    String mTrueLogName;
    final SystemCalls mSystem = new SystemCalls(this);
    private final PrintStream mOut;

    AgentState(Model model, PrintStream out) {
        mModel = model;
        mOut = out;
    }

    /**
     * Prints one call as {@code method(arg, ...)}, followed by {@code -> result} when the method
     * returns a value or {@code !! exception} when it failed.
     */
    void print(String session, Method method, Object[] args, Object result, Throwable failure) {
        StringBuilder line = new StringBuilder(session).append(' ').append(method.getName()).append('(');
        for (int i = 0; args != null && i < args.length; i++) {
            line.append(i > 0 ? ", " : "").append(describe(args[i], 0));
        }
        line.append(')');
        if (failure != null) {
            line.append(" !! ").append(failure);
        } else if (method.getReturnType() != void.class) {
            line.append(" -> ").append(describe(result, 0));
        }
        mOut.println(line);
    }

    /**
     * Describes a value in one line: strings quoted, handles by number and class, collections and
     * arrays by their elements, other objects by their own toString or else by their getters.
     */
    String describe(Object value, int depth) {
        if (value == null) {
            return "null";
        } else if (value instanceof String) {
            return "\"" + value + "\"";
        } else if (value instanceof ScriptContext) {
            return "ctx";
        } else if (value instanceof JtfObjectHandle) {
            JtfObjectHandle handle = (JtfObjectHandle) value;
            return handle.isDesktopObjectHandle() ? "Desktop" : "#" + handle.getHandle() + " " + simpleName(handle.getClassName());
        } else if (value instanceof Collection || value.getClass().isArray()) {
            Collection<?> elements = value instanceof Collection ? (Collection<?>) value : arrayToList(value);
            List<String> described = new ArrayList<>();
            for (Object element : elements) {
                described.add(describe(element, depth + 1));
            }
            return described.toString();
        } else if (value instanceof Map || value instanceof Number || value instanceof Boolean
                || value instanceof Enum || hasOwnToString(value) || depth > 1) {
            return String.valueOf(value);
        }
        return describeByGetters(value, depth);
    }

    private String describeByGetters(Object value, int depth) {
        StringBuilder text = new StringBuilder(value.getClass().getSimpleName()).append('{');
        String separator = "";
        for (Method getter : value.getClass().getMethods()) {
            String name = getter.getName();
            boolean isGetter = (name.startsWith("get") || name.startsWith("is")) && getter.getParameterCount() == 0;
            if (isGetter && getter.getDeclaringClass() != Object.class && !Modifier.isStatic(getter.getModifiers())) {
                try {
                    text.append(separator).append(name).append('=').append(describe(getter.invoke(value), depth + 1));
                    separator = ", ";
                } catch (ReflectiveOperationException | RuntimeException e) {
                    // a getter that fails is left out of the description
                }
            }
        }
        return text.append('}').toString();
    }

    private static boolean hasOwnToString(Object value) {
        try {
            return value.getClass().getMethod("toString").getDeclaringClass() != Object.class;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    private static List<Object> arrayToList(Object array) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < Array.getLength(array); i++) {
            list.add(Array.get(array, i));
        }
        return list;
    }

    private static String simpleName(String className) {
        return className == null ? "null" : className.substring(className.lastIndexOf('.') + 1);
    }
}
