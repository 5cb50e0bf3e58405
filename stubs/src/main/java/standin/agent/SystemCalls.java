// STAND-IN: part of the stand-in agent (see README, "Stand-ins"); it is not the product's agent.
package standin.agent;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.lang.management.ManagementFactory;
import java.net.InetAddress;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.TreeMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * The system functions of the stand-in agent that plain Java on this machine can do: running a
 * command, describing files, open files read and written line by line, free memory and disk space,
 * drives. The registry and ini files are kept in memory, so what is written reads back. Paths are
 * resolved against the working directory of the agent state.
 */
final class SystemCalls {

    private static final int MODE_READ = 1;
    private static final int MODE_WRITE = 2;
    private static final int CHARSET_ANSI = 101;
    private static final int CHARSET_UNICODE = 103;
    private static final int FROM_CURRENT = 1;
    private static final int FROM_END = 2;
    private static final int ATTRIBUTE_READ_ONLY = 0x1;
    private static final int ATTRIBUTE_HIDDEN = 0x2;
    private static final int ATTRIBUTE_DIRECTORY = 0x10;

    /**
     * A file opened by {@link #fileOpen}.
     */
    private static final class OpenFile {
        private final RandomAccessFile mFile;
        private final Charset mCharset;

        private OpenFile(RandomAccessFile file, Charset charset) {
            mFile = file;
            mCharset = charset;
        }
    }

    private final AgentState mState;
    /** Registry keys ("hive\path\key", without case) and their values (the default value under ""). */
    private final Map<String, Map<String, String>> mRegistry = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private final Map<Integer, OpenFile> mOpenFiles = new HashMap<>();
    private final Map<Integer, String> mIniFiles = new HashMap<>();
    /** Ini values by "file|section|key", without case. */
    private final Map<String, String> mIniValues = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private int mRegistryView = "64".equals(System.getProperty("sun.arch.data.model")) ? 1 : 0;
    private int mNextHandle = 1;

    SystemCalls(AgentState state) {
        mState = state;
    }

    Path path(Object name) {
        return Paths.get(mState.mWorkingDirectory).resolve((String) name);
    }

    /**
     * Runs a command line with the shell of this machine in the working directory. Waiting, the
     * answer is the exit code and the output lines (standard error included); a process left
     * running answers neither.
     */
    List<Object> execute(String commandLine, String executionMode) throws IOException {
        boolean windows = File.separatorChar == '\\';
        ProcessBuilder builder = new ProcessBuilder(windows ? "cmd" : "sh", windows ? "/c" : "-c", commandLine)
                .directory(new File(mState.mWorkingDirectory)).redirectErrorStream(true);
        if ("CONTINUE_RUNNING".equals(executionMode)) {
            builder.redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            return new ArrayList<>();
        }
        Process process = builder.start();
        ArrayList<String> output;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), Charset.defaultCharset()))) {
            output = reader.lines().collect(Collectors.toCollection(ArrayList::new));
        }
        try {
            return new ArrayList<>(Arrays.asList(process.waitFor(), output));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException("Interrupted while waiting for: " + commandLine, e);
        }
    }

    List<List<Object>> getDirectoryContents(String directory, int sizeUnit) throws IOException {
        List<List<Object>> contents = new ArrayList<>();
        try (Stream<Path> entries = Files.list(path(directory))) {
            for (Path entry : entries.sorted().collect(Collectors.toList())) {
                contents.add(fileInfo(entry, sizeUnit));
            }
        }
        return contents;
    }

    /**
     * @return name, is directory, size in the unit (0 bytes, 1 KB ... 4 TB), attributes (read-only
     *         1, hidden 2, directory 16), modification time, creation time
     */
    List<Object> getFileInfo(String file, int sizeUnit) throws IOException {
        return fileInfo(path(file), sizeUnit);
    }

    private static List<Object> fileInfo(Path path, int sizeUnit) throws IOException {
        BasicFileAttributes attributes = Files.readAttributes(path, BasicFileAttributes.class);
        int flags = (Files.isWritable(path) ? 0 : ATTRIBUTE_READ_ONLY) | (Files.isHidden(path) ? ATTRIBUTE_HIDDEN : 0)
                | (attributes.isDirectory() ? ATTRIBUTE_DIRECTORY : 0);
        return new ArrayList<>(Arrays.asList(path.getFileName().toString(), attributes.isDirectory(),
                attributes.size() / Math.pow(1024, sizeUnit), flags,
                new Date(attributes.lastModifiedTime().toMillis()), new Date(attributes.creationTime().toMillis())));
    }

    double getFreeDiskSpace(String drive, int sizeUnit) throws IOException {
        return Files.getFileStore(path(drive)).getUsableSpace() / Math.pow(1024, sizeUnit);
    }

    /**
     * @return the free memory of this machine in kilobytes
     */
    int getFreeMemory() {
        return (int) (((com.sun.management.OperatingSystemMXBean) ManagementFactory.getOperatingSystemMXBean()).getFreeMemorySize() / 1024);
    }

    String getHostName() throws IOException {
        return InetAddress.getLocalHost().getHostName();
    }

    String getCurrentDrive() {
        return Paths.get(mState.mWorkingDirectory).getRoot().toString();
    }

    /**
     * Makes the root of the drive the working directory.
     */
    void setDrive(String drive) {
        Path root = Paths.get(drive).getRoot();
        if (root == null || !Files.isDirectory(root)) {
            throw new IllegalArgumentException("There is no drive '" + drive + "' on this machine");
        }
        mState.mWorkingDirectory = root.toString();
    }

    /**
     * Opens a file: mode 1 reads, 2 writes it anew, 3 and 4 read and write it as it is; the
     * character set is 101 (ANSI), 103 (UTF-16) or else UTF-8. The share mode is not applied.
     */
    int fileOpen(String name, int mode, int charset) throws IOException {
        RandomAccessFile file = new RandomAccessFile(path(name).toFile(), mode == MODE_READ ? "r" : "rw");
        if (mode == MODE_WRITE) {
            file.setLength(0);
        }
        Charset encoding = charset == CHARSET_ANSI ? Charset.forName("windows-1252")
                : charset == CHARSET_UNICODE ? StandardCharsets.UTF_16LE : StandardCharsets.UTF_8;
        mOpenFiles.put(mNextHandle, new OpenFile(file, encoding));
        return mNextHandle++;
    }

    void fileClose(Integer handle) throws IOException {
        openFile(handle).mFile.close();
        mOpenFiles.remove(handle);
    }

    /**
     * @return the next line without its line end, null at the end of the file
     */
    String fileReadLine(Integer handle) throws IOException {
        OpenFile file = openFile(handle);
        int unit = file.mCharset == StandardCharsets.UTF_16LE ? 2 : 1;
        byte[] character = new byte[unit];
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        boolean lineEnd = false;
        while (!lineEnd && file.mFile.read(character) == unit) {
            lineEnd = character[0] == '\n' && (unit == 1 || character[1] == 0);
            if (!lineEnd) {
                line.write(character, 0, unit);
            }
        }
        if (!lineEnd && line.size() == 0) {
            return null;
        }
        String text = new String(line.toByteArray(), file.mCharset);
        return text.endsWith("\r") ? text.substring(0, text.length() - 1) : text;
    }

    void fileWriteLine(Integer handle, String line) throws IOException {
        OpenFile file = openFile(handle);
        file.mFile.write((line + System.lineSeparator()).getBytes(file.mCharset));
    }

    /**
     * @param from 0 the start, 1 the current position, 2 the end of the file
     * @return the new position
     */
    int fileSetPointer(Integer handle, int offset, int from) throws IOException {
        RandomAccessFile file = openFile(handle).mFile;
        long origin = from == FROM_CURRENT ? file.getFilePointer() : from == FROM_END ? file.length() : 0;
        file.seek(origin + offset);
        return (int) file.getFilePointer();
    }

    private OpenFile openFile(Integer handle) {
        return opened(mOpenFiles, handle, "file");
    }

    private static <T> T opened(Map<Integer, T> openOnes, Integer handle, String kind) {
        T opened = openOnes.get(handle);
        if (opened == null) {
            throw new IllegalArgumentException("No " + kind + " is open with handle " + handle);
        }
        return opened;
    }

    int iniFileOpen(String name) {
        mIniFiles.put(mNextHandle, path(name).toAbsolutePath().normalize().toString());
        return mNextHandle++;
    }

    void iniFileClose(Integer handle) {
        iniFile(handle);
        mIniFiles.remove(handle);
    }

    /**
     * @return the value, null if the section holds no such key
     */
    String iniFileGetValue(Integer handle, String section, String key) {
        return mIniValues.get(iniFile(handle) + "|" + section + "|" + key);
    }

    void iniFileSetValue(Integer handle, String section, String key, String value) {
        mIniValues.put(iniFile(handle) + "|" + section + "|" + key, value);
    }

    private String iniFile(Integer handle) {
        return opened(mIniFiles, handle, "ini file");
    }

    void setRegistryView(int view) {
        mRegistryView = view;
    }

    int getCurrentRegistryView() {
        return mRegistryView;
    }

    List<String> getRegistryKeyNames(int hive, String keyPath) {
        String key = registryKey(hive, keyPath, null, true) + "\\";
        List<String> names = new ArrayList<>();
        for (String other : mRegistry.keySet()) {
            if (other.regionMatches(true, 0, key, 0, key.length()) && other.indexOf('\\', key.length()) < 0) {
                names.add(other.substring(key.length()));
            }
        }
        return names;
    }

    List<String> getRegistryValueNames(int hive, String keyPath) {
        return new ArrayList<>(mRegistry.get(registryKey(hive, keyPath, null, true)).keySet());
    }

    boolean existsRegistryKey(int hive, String keyPath, String keyName) {
        return mRegistry.containsKey(registryKey(hive, keyPath, keyName, false));
    }

    /**
     * Creates the key and the keys above it that are missing; a default value is set as the value
     * without a name.
     */
    void createRegistryKey(int hive, String keyPath, String keyName, String defaultValue) {
        String key = registryKey(hive, keyPath, keyName, false);
        for (int end = key.indexOf('\\'); end > 0; end = key.indexOf('\\', end + 1)) {
            mRegistry.putIfAbsent(key.substring(0, end), new TreeMap<>(String.CASE_INSENSITIVE_ORDER));
        }
        mRegistry.putIfAbsent(key, new TreeMap<>(String.CASE_INSENSITIVE_ORDER));
        if (defaultValue != null) {
            mRegistry.get(key).put("", defaultValue);
        }
    }

    /**
     * Deletes the key with the keys below it.
     */
    void deleteRegistryKey(int hive, String keyPath, String keyName) {
        String key = registryKey(hive, keyPath, keyName, true);
        mRegistry.keySet().removeIf(other -> other.equalsIgnoreCase(key) || other.regionMatches(true, 0, key + "\\", 0, key.length() + 1));
    }

    boolean existsRegistryValue(int hive, String keyPath, String valueName) {
        Map<String, String> values = mRegistry.get(registryKey(hive, keyPath, null, false));
        return values != null && values.containsKey(valueName);
    }

    /**
     * Sets a value of an existing key; the value's name is the whole string the caller gives.
     */
    void setRegistryValue(int hive, String keyPath, String valueName, String value) {
        mRegistry.get(registryKey(hive, keyPath, null, true)).put(valueName, value);
    }

    /**
     * @return the value, as an Integer when asked to convert it
     */
    Object getRegistryValue(int hive, String keyPath, String valueName, boolean convertToInt) {
        String value = mRegistry.get(registryKey(hive, keyPath, null, true)).get(valueName);
        if (value == null) {
            throw new NoSuchElementException("The registry key '" + keyPath + "' holds no value '" + valueName + "'");
        }
        return convertToInt ? (Object) Integer.valueOf(value.trim()) : value;
    }

    void deleteRegistryValue(int hive, String keyPath, String valueName) {
        if (mRegistry.get(registryKey(hive, keyPath, null, true)).remove(valueName) == null) {
            throw new NoSuchElementException("The registry key '" + keyPath + "' holds no value '" + valueName + "'");
        }
    }

    /**
     * @return "hive\path\name" without leading, trailing or doubled backslashes
     * @throws NoSuchElementException if the key must exist and does not; the root of a hive always exists
     */
    private String registryKey(int hive, String keyPath, String keyName, boolean mustExist) {
        mRegistry.putIfAbsent(String.valueOf(hive), new TreeMap<>(String.CASE_INSENSITIVE_ORDER));
        String key = hive + ("\\" + keyPath + "\\" + (keyName == null ? "" : keyName)).replaceAll("\\\\+", "\\\\").replaceAll("\\\\$", "");
        if (mustExist && !mRegistry.containsKey(key)) {
            throw new NoSuchElementException("The registry key '" + key + "' does not exist");
        }
        return key;
    }
}
