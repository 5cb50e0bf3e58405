// STAND-IN: part of the stand-in agent (see README, "Stand-ins"); it is not the product's agent.
package standin.agent;

import com.borland.silktest.jtf.common.JtfObjectHandle;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The stand-in agent's small model of an application under test, read from a plain text file; it
 * resolves the locators the library sends against it.
 * <p>
 * File format, one object per line ({@code #} starts a comment line):
 * <pre>
 * locator path | wrapper class | name=value; name=value
 * </pre>
 * The locator path names the object from the desktop down in steps {@code /Type} or
 * {@code /Type[@name='value']}; the parent of an object is the line whose path is this path
 * without its last step. The attributes of the last step are properties of the object too. A value
 * {@code true}/{@code false} is read as Boolean, a whole number as Integer, {@code [a, b]} as a list
 * of strings, a value in double quotes ({@code "3"}) and anything else as a string.
 */
final class Model {

    private static final Pattern ATTRIBUTE = Pattern.compile("\\s*@([\\w.:-]+)\\s*=\\s*(?:'([^']*)'|\"([^\"]*)\")\\s*");
    private static final Pattern INTEGER = Pattern.compile("-?\\d{1,9}");

    /**
     * One object of the application under test.
     */
    static final class Node {
        private final int mHandle;
        private final String mType;
        private final String mPath;
        private final String mClassName;
        private final Node mParent;
        private final List<Node> mChildren = new ArrayList<>();
        private final Map<String, Object> mProperties = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

        private Node(int handle, String type, String path, String className, Node parent) {
            mHandle = handle;
            mType = type;
            mPath = path;
            mClassName = className;
            mParent = parent;
        }

        JtfObjectHandle getHandle() {
            return mParent == null ? JtfObjectHandle.DESKTOP : new JtfObjectHandle(mHandle, 0, mClassName);
        }

        String getPath() {
            return mPath;
        }

        Map<String, Object> getProperties() {
            return mProperties;
        }

        private List<Node> getDescendants() {
            List<Node> result = new ArrayList<>();
            for (Node child : mChildren) {
                result.add(child);
                result.addAll(child.getDescendants());
            }
            return result;
        }

        private boolean hasType(String type) {
            return "*".equals(type) || mType.equalsIgnoreCase(type)
                    || mClassName.substring(mClassName.lastIndexOf('.') + 1).equalsIgnoreCase(type);
        }
    }

    /**
     * One step of a locator: {@code /Type[...]} (a child) or {@code //Type[...]} (a descendant).
     */
    private static final class Step {
        private final boolean mDescendant;
        private final String mType;
        private final List<String> mPredicates;

        private Step(boolean descendant, String type, List<String> predicates) {
            mDescendant = descendant;
            mType = type;
            mPredicates = predicates;
        }
    }

    private final Node mDesktop = new Node(-1, "Desktop", "", "com.borland.silktest.jtf.Desktop", null);
    private final List<Node> mNodes = new ArrayList<>();

    /**
     * Reads a model in the format described at the top of this class.
     */
    static Model read(Reader reader) throws IOException {
        Model model = new Model();
        Map<String, Node> byPath = new HashMap<>();
        byPath.put("", model.mDesktop);
        BufferedReader lines = new BufferedReader(reader);
        int lineNumber = 0;
        for (String line = lines.readLine(); line != null; line = lines.readLine()) {
            lineNumber++;
            if (line.trim().isEmpty() || line.trim().startsWith("#")) {
                continue;
            }
            String[] fields = line.split("\\|", 3);
            String path = fields[0].trim();
            List<Step> steps = parseLocator(path);
            Node parent = steps.isEmpty() ? null : byPath.get(path.substring(0, lastStepStart(path)));
            if (fields.length < 2 || parent == null || steps.get(steps.size() - 1).mDescendant) {
                throw new IOException("Model line " + lineNumber + ": expected 'path | class | properties' below a known parent: " + line);
            }
            Step last = steps.get(steps.size() - 1);
            Node node = new Node(model.mNodes.size() + 1, last.mType, path, fields[1].trim(), parent);
            for (String predicate : last.mPredicates) {
                node.mProperties.putAll(parseAttributes(predicate));
            }
            if (fields.length > 2) {
                for (String property : fields[2].split(";")) {
                    int equals = property.indexOf('=');
                    if (equals > 0) {
                        node.mProperties.put(property.substring(0, equals).trim(), parseValue(property.substring(equals + 1).trim()));
                    }
                }
            }
            parent.mChildren.add(node);
            model.mNodes.add(node);
            byPath.put(path, node);
        }
        return model;
    }

    Node getDesktop() {
        return mDesktop;
    }

    /**
     * @return the object the handle names, or null if the model holds none
     */
    Node get(JtfObjectHandle handle) {
        if (handle == null || handle.isDesktopObjectHandle()) {
            return mDesktop;
        }
        int index = handle.getHandle() - 1;
        return index >= 0 && index < mNodes.size() ? mNodes.get(index) : null;
    }

    /**
     * Resolves a locator relative to an object; steps match the type name or the simple name of the
     * wrapper class (ignoring case), {@code [@name='value']} (with the wildcards * and ?, several
     * joined by "and") and {@code [n]} (1-based).
     *
     * @return the matching objects in model order, empty if none match
     */
    List<Node> resolve(Node from, String locator) {
        Set<Node> current = new LinkedHashSet<>(Collections.singletonList(from));
        for (Step step : parseLocator(locator)) {
            Set<Node> next = new LinkedHashSet<>();
            for (Node context : current) {
                List<Node> matches = new ArrayList<>();
                for (Node candidate : step.mDescendant ? context.getDescendants() : context.mChildren) {
                    if (candidate.hasType(step.mType) && matchesAttributes(candidate, step.mPredicates)) {
                        matches.add(candidate);
                    }
                }
                for (String predicate : step.mPredicates) {
                    if (INTEGER.matcher(predicate.trim()).matches()) {
                        int index = Integer.parseInt(predicate.trim());
                        matches = index >= 1 && index <= matches.size() ? Collections.singletonList(matches.get(index - 1)) : Collections.<Node>emptyList();
                    }
                }
                next.addAll(matches);
            }
            current = next;
        }
        return new ArrayList<>(current);
    }

    private static boolean matchesAttributes(Node node, List<String> predicates) {
        for (String predicate : predicates) {
            if (INTEGER.matcher(predicate.trim()).matches()) {
                continue;
            }
            for (Map.Entry<String, String> attribute : parseAttributes(predicate).entrySet()) {
                Object value = node.mProperties.get(attribute.getKey());
                if (value == null || !String.valueOf(value).matches(wildcardToRegex(attribute.getValue()))) {
                    return false;
                }
            }
        }
        return true;
    }

    private static Map<String, String> parseAttributes(String predicate) {
        Map<String, String> attributes = new HashMap<>();
        Matcher matcher = ATTRIBUTE.matcher(predicate);
        int position = 0;
        while (matcher.find(position) && matcher.start() == position) {
            attributes.put(matcher.group(1), matcher.group(2) != null ? matcher.group(2) : matcher.group(3));
            position = matcher.end();
            if (predicate.startsWith("and", position)) {
                position += 3;
            }
        }
        if (position != predicate.length()) {
            throw new IllegalArgumentException("Unsupported locator predicate: [" + predicate + "]");
        }
        return attributes;
    }

    private static String wildcardToRegex(String wildcard) {
        StringBuilder regex = new StringBuilder();
        for (String part : wildcard.split("(?=[*?])|(?<=[*?])")) {
            regex.append("*".equals(part) ? ".*" : "?".equals(part) ? "." : Pattern.quote(part));
        }
        return regex.toString();
    }

    private static Object parseValue(String text) {
        if (text.length() > 1 && text.startsWith("\"") && text.endsWith("\"")) {
            return text.substring(1, text.length() - 1);
        }
        if ("true".equals(text) || "false".equals(text)) {
            return Boolean.valueOf(text);
        }
        if (INTEGER.matcher(text).matches()) {
            return Integer.valueOf(text);
        }
        if (text.startsWith("[") && text.endsWith("]")) {
            List<String> list = new ArrayList<>();
            for (String item : text.substring(1, text.length() - 1).split(",")) {
                if (!item.trim().isEmpty()) {
                    list.add(item.trim());
                }
            }
            return list;
        }
        return text;
    }

    /**
     * Splits a locator such as {@code //A[@x='1/2']/B} into its steps.
     */
    private static List<Step> parseLocator(String locator) {
        List<Step> steps = new ArrayList<>();
        int i = 0;
        while (i < locator.length()) {
            if (locator.charAt(i) != '/') {
                throw new IllegalArgumentException("Unsupported locator (steps start with '/'): " + locator);
            }
            boolean descendant = locator.startsWith("//", i);
            i += descendant ? 2 : 1;
            int start = i;
            while (i < locator.length() && locator.charAt(i) != '/' && locator.charAt(i) != '[') {
                i++;
            }
            String type = locator.substring(start, i).trim();
            List<String> predicates = new ArrayList<>();
            while (i < locator.length() && locator.charAt(i) == '[') {
                int end = closingBracket(locator, i);
                predicates.add(locator.substring(i + 1, end));
                i = end + 1;
            }
            steps.add(new Step(descendant, type, predicates));
        }
        return steps;
    }

    private static int lastStepStart(String path) {
        int last = 0;
        for (int i = 0; i < path.length(); i++) {
            if (path.charAt(i) == '[') {
                i = closingBracket(path, i);
            } else if (path.charAt(i) == '/') {
                last = i;
            }
        }
        return last;
    }

    private static int closingBracket(String locator, int open) {
        char quote = 0;
        for (int i = open + 1; i < locator.length(); i++) {
            char c = locator.charAt(i);
            if (quote != 0) {
                quote = c == quote ? 0 : quote;
            } else if (c == '\'' || c == '"') {
                quote = c;
            } else if (c == ']') {
                return i;
            }
        }
        throw new IllegalArgumentException("Unclosed '[' in locator: " + locator);
    }
}
