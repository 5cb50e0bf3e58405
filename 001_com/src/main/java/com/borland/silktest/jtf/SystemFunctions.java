package com.borland.silktest.jtf;

import com.borland.silktest.jtf.common.types.Point;
import com.borland.silktest.jtf.internal.Agent;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * System functions executed by an agent.
 */
public class SystemFunctions {

    /**
     * Configures the mode in which processes are executed.
     */
    public enum ExecutionMode {

        /**
         * The agent waits until the program terminates.
         */
        WAIT_UNTIL_FINISHED,

        /**
         * The agent returns when the new process is created.
         */
        CONTINUE_RUNNING
    }

    /**
     * The character encoding used when opening a file in agent functions {@link SystemFunctions#fileOpen}.
     * Used when opening a file.
     */
    public enum CharSet {

        /**
         * The agent guesses the encoding.
         */
        UNDEFINED(100),

        /**
         * For single-byte characters (most Western alphabets);
         * does not support Unicode.
         */
        ANSI(101),

        /**
         * 8-bit Unicode Transformation Format. For multibyte characters; allows Unicode.
         */
        UTF8(102),

        /**
         * Double-byte Unicode. For multibyte characters (such as Japanese);
         * allows Unicode.
         */
        UNICODE(103);

        /**
         * This is the number sent to the agent, and ordinals are never used, so constants may be
         * reordered but each number must stay as the agent expects it.
         */
        private int value;

        CharSet(int value) {
            this.value = value;
        }

        /**
         * Returns the value that is passed to the agent.
         *
         * @return the value as the agent expects it
         */
        public int getValue() {
            return this.value;
        }
    }

    /**
     * The unit to use when returning sizes of files or of disk space.
     */
    public enum FileSizeUnit {

        /**
         * Returns the size in bytes (b).
         */
        BYTE(0),

        /**
         * Returns the size in kilobytes (KB).
         */
        KILOBYTE(1),

        /**
         * Returns the size in megabytes (MB).
         */
        MEGABYTE(2),

        /**
         * Returns the size in gigabytes (GB).
         */
        GIGABYTE(3),

        /**
         * Returns the size in terabytes (TB).
         */
        TERABYTE(4);

        /**
         * Only getValue reaches the agent. Each code also equals its ordinal, but nothing here
         * relies on that.
         */
        private int value;

        FileSizeUnit(int value) {
            this.value = value;
        }

        /**
         * Returns the value that is passed to the agent.
         *
         * @return the value as the agent expects it to have
         */
        public int getValue() {
            return this.value;
        }
    }

    /**
     * Accessing the registry depends on the Windows registry view selected. This enumeration specifies which registry
     * view to use.
     */
    public enum RegistryView {

        /**
         * Access the 32-bit Windows registry view.
         */
        _32BIT(0),

        /**
         * Access the 64-bit Windows registry view.
         */
        _64BIT(1);

        /**
         * getCurrentRegistryView maps the agent's answer back by array index, so the declaration
         * order must keep every ordinal equal to its value.
         */
        private int value;

        RegistryView(int value) {
            this.value = value;
        }

        /**
         * Returns the value that is passed to the agent.
         *
         * @return the value as the agent expects it to have
         */
        public int getValue() {
            return this.value;
        }
    }

    /**
     * Registry key categories for use with registry functions.
     */
    public enum RegistryCategory {

        /**
         * HKEY_CLASSES_ROOT registry entries. Determine the type of document that opens when in Windows Explorer
         * when you choose Open from the File menu, as well as the registered class objects that can be used by an
         * application.
         */
        HKEY_CLASSES_ROOT(0x80000000),

        /**
         * HKEY_CURRENT_USER registry entries. Record preferences of the currently logged-on user including desktop
         * settings and application settings.
         */
        HKEY_CURRENT_USER(0x80000001),

        /**
         * HKEY_LOCAL_MACHINE registry entries. Contain computer-specific information, including bus type types and
         * installed software and hardware.
         */
        HKEY_LOCAL_MACHINE(0x80000002),

        /**
         * HKEY_USERS registry entries. Allow access to user-specific registry information.
         */
        HKEY_USERS(0x80000003);

        /**
         * These hex literals exceed Integer.MAX_VALUE, so Java stores them as negative ints; for
         * example, 0x80000000 is -2147483648. The agent receives that bit pattern unchanged.
         */
        private int value;

        RegistryCategory(int value) {
            this.value = value;
        }

        /**
         * Returns the value that is passed to the agent.
         *
         * @return the value as the agent expects it to have
         */
        public int getValue() {
            return this.value;
        }
    }

    /**
     * The origin from which to calculate the new file pointer position.
     */
    public enum FilePointerMode {

        /**
         * Start of the file.
         */
        START(0),

        /**
         * The current location of the file pointer.
         */
        RELATIVE(1),

        /**
         * End of the file.
         */
        END(2);

        private int value;

        FilePointerMode(int value) {
            this.value = value;
        }

        /**
         * Returns the value that is passed to the agent.
         *
         * @return the value as the agent expects it to have
         */
        public int getValue() {
            return this.value;
        }
    }

    /**
     * The mode in which to open a file
     */
    public enum FileOpenMode {

        /**
         * Read.
         */
        READ(1),

        /**
         * Write.
         */
        WRITE(2),

        /**
         * Read and write.
         */
        READWRITE(3),

        /**
         * Update.
         */
        UPDATE(4);

        private int value;

        FileOpenMode(int value) {
            this.value = value;
        }

        /**
         * Returns the value that is passed to the agent.
         *
         * @return the value as the agent expects it to have
         */
        public int getValue() {
            return this.value;
        }
    }

    /**
     * The sharing mode applied when opening a file
     */
    public enum FileShareMode {

        /**
         * Other processes are not denied access to the file.
         */
        DENY_NONE(1),

        /**
         * Other processes cannot open the file for writing.
         */
        DENY_WRITE(2),

        /**
         * Other processes cannot open the file.
         */
        DENY_ALL(3);

        private int value;

        FileShareMode(int value) {
            this.value = value;
        }

        /**
         * Returns the value that is passed to the agent.
         *
         * @return the value as the agent expects it to have
         */
        public int getValue() {
            return this.value;
        }
    }

    /**
     * A file handle.
     */
    public class FileHandle {

        /**
         * This is an inner class, so each handle keeps a reference to the SystemFunctions that
         * created it, and outside code needs an outer instance to construct one.
         */
        private int handle;
        private String name;

        /**
         * Creates an instance of a FileHandle.
         *
         * @param handle the agent internal handle which identifies the file
         * @param name the name of the file
         */
        public FileHandle(int handle, String name) {
            // Neither value is checked. fileClose does not change this object, so a closed handle
            // still returns its old number.
            this.handle = handle;
            this.name = name;
        }

        /**
         * Returns the agent internal handle which identifies the file
         *
         * @return agent internal file handle
         */
        public int getHandle() {
            return this.handle;
        }

        /**
         * Returns the location as set on creation
         *
         * @return the fileSystem location of a file
         */
        public String getName() {
            return this.name;
        }
    }

    /**
     * File system information
     */
    public class FileInfo {
        /**
         * Only name, isDirectory and the owning SystemFunctions take part in equals and hashCode.
         * Size, attributes and both times are ignored, so two snapshots of a changed file compare
         * equal.
         */
        private String name;
        private boolean isDirectory;
        private double size;
        private int attributes;
        private Date modificationTime;
        private Date creationTime;

        /**
         * Creates a new information object
         *
         * @param name the name of the file
         * @param isDirectory whether the file is a directory
         * @param size the size of the file
         * @param attributes the attributes (example read-only?)
         * @param modificationTime the last modification time
         * @param creationTime the creation time
         */
        public FileInfo(String name, boolean isDirectory, double size, int attributes,
                        Date modificationTime, Date creationTime) {
            this.name = name;
            this.isDirectory = isDirectory;
            // The size is stored as given; the rule that directories report 0 comes from
            // createFileInfo, not from this constructor.
            this.size = size;
            this.attributes = attributes;
            this.modificationTime = modificationTime;
            this.creationTime = creationTime;
        }

        /**
         * The name of the file
         *
         * @return the name for the file
         */
        public String getName() {
            return this.name;
        }

        /**
         * Whether the file is a directory
         *
         * @return if the file is a directory
         */
        public boolean isDirectory() {
            return this.isDirectory;
        }

        /**
         * Returns the size of the file. If the file is a directory, the size is 0.
         *
         * @return the size of the file
         */
        public double getSize() {
            return this.size;
        }

        /** The attributes set on this file
         *
         * @return attributes of the file
         */
        public int getAttributes() {
            return this.attributes;
        }

        /**
         * The last modification time for the file
         *
         * @return the last modification time
         */
        public Date getModificationTime() {
            return this.modificationTime;
        }

        /**
         * The creation time for the file
         *
         * @return the creation time
         */
        public Date getCreationTime() {
            return this.creationTime;
        }

        @Override
        public String toString() {
            return "FileInfo [name=" + this.name + "]";
        }

        @Override
        public int hashCode() {
            // 1231 and 1237 are the values Boolean.hashCode uses for true and false. The fields
            // mixed in here must stay the same ones that equals compares.
            final int prime = 31;
            int result = 1;
            result = prime * result + getOuterType().hashCode();
            result = prime * result + (this.isDirectory ? 1231 : 1237);
            result = prime * result + ((this.name == null) ? 0 : this.name.hashCode());
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            // This is an exact class match, so a subclass instance never equals a plain FileInfo.
            if (getClass() != obj.getClass()) {
                return false;
            }
            FileInfo other = (FileInfo) obj;
            // SystemFunctions does not override equals, so entries obtained through different
            // instances are never equal, even for the same path.
            if (!getOuterType().equals(other.getOuterType())) {
                return false;
            }
            if (this.isDirectory != other.isDirectory) {
                return false;
            }
            if (this.name == null) {
                if (other.name != null) {
                    return false;
                }
            } else if (!this.name.equals(other.name)) {
                return false;
            }
            return true;
        }

        /**
         * This gives equals and hashCode access to the enclosing instance that every inner-class
         * object carries.
         */
        private SystemFunctions getOuterType() {
            return SystemFunctions.this;
        }
    }

    /**
     * The result of the execution of another program
     */
    public class ExecutionResult {

        /**
         * The list passed in is stored and returned as is; execute always hands over a fresh list
         * that nothing else holds.
         */
        private int exitCode;
        private List<String> rawOutput;

        /**
         * Creates an execution result.
         *
         * @param exitCode the exit code indicating success (0) or failure (any other value)
         * @param rawOutput the program output of each line
         */
        ExecutionResult(int exitCode, List<String> rawOutput) {
            this.exitCode = exitCode;
            this.rawOutput = rawOutput;
        }

        /**
         * Returns the exit code returned by the executed program.
         * <p>
         * If the agent reported no exit code, -1 is returned.
         *
         * @return the exit code of the executed program
         */
        public int getExitCode() {
            return this.exitCode;
        }

        /**
         * Returns the raw output of executing the program in a list. Each item in the list represents
         * a line in the output.
         *
         * @return the raw output of the executed program
         */
        public List<String> getRawOutput() {
            return this.rawOutput;
        }

        /**
         * Returns a string representation of the list returned by {@link #getRawOutput()}.
         *
         * @return all output the program produced as a String
         */
        public String getOutput() {
            // Every line, the last one included, is followed by the platform separator; for
            // example, "a" and "b" give "a\nb\n" on Unix. An empty list gives an empty string.
            StringBuilder builder = new StringBuilder();
            String newLine = System.
                    getProperty("line.separator");
            for (String s: this.rawOutput) {
                builder.append(s).append(newLine);
            }
            return builder.toString();
        }

        /**
         * Returns the exit code as a string. To get the actual value, invoke {@link #getExitCode()}.
         *
         * @return A {@code String} representation of this object.
         */
        @Override
        public String toString() {
            // Only the exit code appears here; the output is left out.
            return Integer.toString(this.exitCode);
        }
    }

    /**
     * Every call goes to this agent. The wrappers only convert enums to codes, shape results and,
     * for some calls, turn exceptions into null or false.
     */
    private final Agent agent;

    /*
     * Package-private so that instances are not created directly by clients.
     */
    SystemFunctions(Agent agent) {
        this.agent = agent;
    }

    /**
     * The clipboard content as text.
     *
     * @return the clipboard content as text
     */
    public String getClipboardText() {
        return this.agent.getClipboardText();
    }

    /**
     * Sets the text in the clipboard.
     *
     * @param text the text to store in the clipboard
     */
    public void setClipboardText(String text) {
        this.agent.setClipboardText(text);
    }

    /**
     * @return a String containing the values of the current working directory
     */
    public String getCurrentWorkingDirectory() {
        return this.agent.getCurrentWorkingDirectory();
    }

    /**
     * Sets the current working directory.
     *
     * @param newWorkingDirectory the new working directory
     */
    public void setCurrentWorkingDirectory(String newWorkingDirectory) {
        this.agent.setCurrentWorkingDirectory(newWorkingDirectory);
    }

    /**
     * @return the operating system type, as a string
     */
    public String getOSVersionType() {
        return this.agent.getOSVersionType();
    }

    /**
     * @return the operating system version, as a string
     */
    public String getOSVersion() {
        return this.agent.getOSVersion();
    }

    /**
     * @return the operating system name
     */
    public String getOSName() {
        return this.agent.getOSName();
    }

    /**
     * The agent version for this agent.
     *
     * @return a string containing the agent version
     */
    public String getAgentVersion() {
        return this.agent.getAgentVersion();
    }

    /**
     * @return a string that contains the agent's startup directory (the directory from which the agent was launched)
     */
    public String getAgentDirectory() {
        return this.agent.getAgentDirectory();
    }

    /**
     * The current locale on the AUT computer.
     *
     * @return the locale currently set on the AUT computer
     */
    public String getLocale() {
        return this.agent.getLocale();
    }

    /**
     * Retrieves the host name of this agent.
     *
     * @return host name of the agent
     */
    public String getHostName() {
        return this.agent.getHostName();
    }

    /**
     * Returns the amount of disk space (in bytes) available on the specified partition or disk.
     *
     * @param drive the drive for which to return free disk space (c:, d:)
     *
     * @return the amount of disk space (in bytes) available on the specified partition or disk
     */
    public double getFreeDiskSpace(String drive) {
        // The default unit is bytes, matching getFileInfo and getDirectoryContents.
        return getFreeDiskSpace(drive, FileSizeUnit.BYTE);
    }

    /**
     * Returns the amount of disk space available on the specified partition or disk.
     *
     * @param drive the drive for which to return free disk space (e.g. "c:" or "d:")
     * @param fileSizeUnit the size unit in which disk space is returned
     *
     * @return the amount of disk space available on the specified partition or disk
     */
    public double getFreeDiskSpace(String drive, FileSizeUnit fileSizeUnit) {
        // The agent receives the unit code and does any conversion; no arithmetic happens here.
        return this.agent.getFreeDiskSpace(drive, fileSizeUnit.getValue());
    }

    /**
     * Returns the free memory of the AUT's system.
     *
     * @return the free memory as reported by the agent
     */
    public int getFreeMemory() {
        return this.agent.getFreeMemory();
    }

    /**
     * @return the current (working) drive
     */
    public String getCurrentDrive() {
        return this.agent.getCurrentDrive();
    }

    /**
     * Attempts to set the current working drive to the drive specified.
     *
     * @param drive the desired drive
     */
    public void setCurrentDrive(String drive) {
        this.agent.setDrive(drive);
    }

    /**
     * Returns the value of the environment variable passed into the method.
     *
     * @param name the name of the environment variable
     *
     * @return the value of the environment variable
     */
    public String getEnvironmentVariable(String name) {
        return this.agent.getEnv(name);
    }

    /**
     * Sets the environment variable or creates a new one.
     *
     * @param name the name of the environment variable
     * @param value the new value of the environment variable
     */
    public void setEnvironmentVariable(String name, String value) {
        this.agent.setEnv(name, value);
    }

    /**
     * Sets the current view of the Windows registry used in the registry functions. Whether entries specific to
     * 32-bit or 64-bit Windows are returned depends on the view selected.
     *
     * @param view the view to set
     */
    public void setCurrentRegistryView(RegistryView view) {
        this.agent.setRegistryView(view.getValue());
    }

    /**
     * @return the current view of the Windows registry used in the registry functions
     */
    public RegistryView getCurrentRegistryView() {
        // The agent's number is used directly as an array index, so it must be 0 or 1. Any other
        // number throws ArrayIndexOutOfBoundsException, which is not caught.
        return RegistryView.values()[this.agent.getCurrentRegistryView()];
    }

    /**
     * Returns a list containing all sub-keys for the specified key name. It only works on Windows.
     *
     * @param category the category (e.g. HKEY_LOCAL_MACHINE) of the key
     * @param keyPath the path leading to the key (not including the key name itself)
     *
     * @return A list of all sub-keys keys for the specified key name, or null if an error occurs.
     */
    public List<String> getRegistryKeyNames(RegistryCategory category, String keyPath) {
        // Every Exception from the agent becomes null here, so callers cannot tell a missing key
        // from a failed call. Errors still propagate.
        try {
            return this.agent.getRegistryKeyNames(category.getValue(), keyPath);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns a list containing all value names for the specified key name. It only works on Windows.
     *
     * @param category the category (e.g. HKEY_LOCAL_MACHINE) of the key
     * @param keyPath the path leading to the key (not including the key name itself)
     *
     * @return a list containing all value names for the specified key name, or null when an error occurs
     */
    public List<String> getRegistryValueNames(RegistryCategory category, String keyPath) {
        try {
            return this.agent.getRegistryValueNames(category.getValue(), keyPath);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns whether or not the key exists in the registry key. It only works on Windows.
     *
     * @param category the category (e.g. HKEY_LOCAL_MACHINE) of the key
     * @param keyPath the path leading to the key (not including the key name itself)
     * @param keyName The key name for which you want the value returned
     *
     * @return true, if the key exists, otherwise false or when an error occurs
     */
    public boolean existsRegistryKey(RegistryCategory category, String keyPath, String keyName) {
        try {
            // false covers both "absent" and "lookup failed".
            return this.agent.existsRegistryKey(category.getValue(), keyPath, keyName);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Creates a key in the registry. It only works on Windows.
     *
     * @param category the category (e.g. HKEY_LOCAL_MACHINE) of the key
     * @param keyPath the full path to the location where the new key is placed
     * @param keyName the name of the new key
     * @param defaultValue the default value for the new key
     *
     * @return true if the registry key is created, false in case of an error
     */
    public boolean createRegistryKey(RegistryCategory category, String keyPath, String keyName, String defaultValue) {
        try {
            // true means only that the agent call returned without throwing.
            this.agent.createRegistryKey(category.getValue(), keyPath, keyName, defaultValue);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Deletes a key from the registry. It only works on Windows.
     *
     * @param category the category (e.g. HKEY_LOCAL_MACHINE) of the key
     * @param keyPath the path to the key to be deleted
     * @param keyName the name of the key
     *
     * @return true if the registry key was deleted successfully, false in case of any errors
     */
    public boolean deleteRegistryKey(RegistryCategory category, String keyPath, String keyName) {
        try {
            this.agent.deleteRegistryKey(category.getValue(), keyPath, keyName);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns whether or not the value exists in the registry key. It only works on Windows.
     *
     * @param category the category (e.g. HKEY_LOCAL_MACHINE) of the key
     * @param keyPath the path leading to the key (not including the key name itself)
     * @param valueName the name of the value to check
     *
     * @return true if the registry value exists under the specified key, otherwise false or when an error occurs
     */
    public boolean existsRegistryValue(RegistryCategory category, String keyPath, String valueName) {
        try {
            return this.agent.existsRegistryValue(category.getValue(), keyPath, valueName);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Creates a value in the registry. It only works on Windows.
     *
     * @param category the category (e.g. HKEY_LOCAL_MACHINE) of the key
     * @param keyPath the full path to the location where the new value is placed
     * @param valueName the name of the new value
     * @param value the value for the new key
     *
     * @return true if the registry value is created, false in case of an error
     */
    public boolean createRegistryValue(RegistryCategory category, String keyPath, String valueName, String value) {
        try {
            this.agent.createRegistryValue(category.getValue(), keyPath, valueName, value);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns the value of a Windows registry key.
     *
     * @param category the category (e.g. HKEY_LOCAL_MACHINE) of the key
     * @param keyPath the path leading to the key (not including the key name itself)
     * @param valueName the key name for which you want the value returned
     * @param convertToInt whether to parse the returned value to an integer
     *
     * @return the registry value as returned by the agent, or null when an error occurs
     */
    public Object getRegistryValue(RegistryCategory category, String keyPath, String valueName, boolean convertToInt) {
        try {
            // The result comes back as Object; its runtime type is whatever the agent returns for
            // this convertToInt setting, so callers must check it before casting.
            return this.agent.getRegistryValue(category.getValue(), keyPath, valueName, convertToInt);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Sets the value in an existing registry key. It only works on Windows.
     *
     * @param category the category (e.g. HKEY_LOCAL_MACHINE) of the key
     * @param keyPath the path to the key to be set
     * @param valueName the name of the value
     * @param newValue the new value
     *
     * @return true if the registry value was updated successfully, false in case of any errors
     */
    public boolean setRegistryValue(RegistryCategory category, String keyPath, String valueName, String newValue) {
        try {
            this.agent.setRegistryValue(category.getValue(), keyPath, valueName, newValue);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Deletes a registry value. It only works on Windows.
     *
     * @param category the category (e.g. HKEY_LOCAL_MACHINE) of the key
     * @param keyPath the path to the value to delete
     * @param valueName the name of the registry value to delete
     *
     * @return true if the value was deleted, false in case of errors
     */
    public boolean deleteRegistryValue(RegistryCategory category, String keyPath, String valueName) {
        try {
            this.agent.deleteRegistryValue(category.getValue(), keyPath, valueName);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Compares two binary files and returns true if they are identical.
     *
     * @param lhs the name of the first file to compare
     * @param rhs the name of the second file to compare
     *
     * @return whether the files are identical
     */
    public boolean compareBinaryFiles(String lhs, String rhs) {
        return this.agent.compareBinaryFiles(lhs, rhs);
    }

    /**
     * Compares two bitmap files and returns whether they are identical.
     *
     * @param lhs the name of the file that contains the first bitmap to compare
     * @param rhs the name of the file that contains the second bitmap to compare
     * @param maskFileName the name of the file that contains a mask for pixel comparison
     * @param pixelTolerance the pixel tolerance for the comparison
     *
     * @return true if the bitmaps are identical
     */
    public boolean compareBitmaps(String lhs, String rhs, String maskFileName, Integer pixelTolerance) {
        return this.agent.compareBitmaps(lhs, rhs, maskFileName, pixelTolerance);
    }

    /**
     * Compares two text files and returns whether they are identical.
     *
     * @param lhs the name of the first file to compare
     * @param rhs the name of the second file to compare
     *
     * @return true if the files are identical
     */
    public boolean compareTextFiles(String lhs, String rhs) {
        return this.agent.compareTextFiles(lhs, rhs);
    }

    /**
     * Executes a program.
     *
     * @param commandLine the command to execute
     * @param executionMode the {@link SystemFunctions.ExecutionMode} to use when executing the process
     *
     * @return the result of executing the program
     */
    public ExecutionResult execute(String commandLine, ExecutionMode executionMode) {

        // The mode is sent by enum name rather than by a code, so renaming an ExecutionMode
        // constant changes what the agent receives.
        List<Object> execResult = this.agent.execute(commandLine, executionMode.name());

        // -1 stands in when the agent returns an empty list, matching what getExitCode documents.
        int exitCode = -1;
        if (execResult.size() >= 1) {
            // A non-Integer element throws ClassCastException and a null element throws
            // NullPointerException on unboxing. Neither is caught here.
            exitCode = (Integer) execResult.get(0);
        }

        List<String> output = new ArrayList<String>();

        if (execResult.size() >= 2) {
            // This cast is unchecked, and element types are not verified until the lines are read
            // as strings. The copy means the result does not share the agent's list.
            output.addAll((List<String>) execResult.get(1));
        }

        return new ExecutionResult(exitCode, output);
    }

    /**
     * Executes a program and waits until it completes.
     *
     * @param commandLine the command to execute
     *
     * @return the result of executing the program
     */
    public ExecutionResult execute(String commandLine) {
        // This call blocks until the program ends.
        return execute(commandLine, ExecutionMode.WAIT_UNTIL_FINISHED);
    }

    /**
     * Returns whether or not a directory exists.
     *
     * @param directoryPath the path of the directory to check
     *
     * @return true if and only if the directory exists
     */
    public boolean directoryExists(String directoryPath) {
        return this.agent.directoryExists(directoryPath);
    }

    /**
     * Creates the specified directory.
     *
     * @param directoryPath the path of the directory to create
     */
    public void createDirectory(String directoryPath) {
        this.agent.createDirectory(directoryPath);
    }

    /**
     * Returns a list of entries in a directory.
     * The method defines a file size as bytes. Also see {@link #getDirectoryContents(String, FileSizeUnit)}
     *
     * @param directoryPath the path whose contents are returned
     * @return a list of {@link SystemFunctions.FileInfo}, representing the contents of the directory,
     *         or null when an error occurs
     */
    public List<SystemFunctions.FileInfo> getDirectoryContents(String directoryPath) {
        return getDirectoryContents(directoryPath, FileSizeUnit.BYTE);
    }

    /**
     * Returns a list of entries in a directory.
     *
     * @param directoryPath the path whose contents are returned
     * @param fileSizeUnit the unit to return the file size in
     *
     * @return a list of {@link SystemFunctions.FileInfo}, representing the contents of the directory,
     *         or null when an error occurs
     */
    public List<SystemFunctions.FileInfo> getDirectoryContents(String directoryPath, FileSizeUnit fileSizeUnit) {
        try {
            // A failure anywhere, including a bad cast while building a single entry, discards the
            // whole listing and yields null.
            List<List<Object>> rawData = this.agent.getDirectoryContents(directoryPath, fileSizeUnit.getValue());
            List<SystemFunctions.FileInfo> directoryContents = new ArrayList<SystemFunctions.FileInfo>();
            for (List<Object> directoryEntry: rawData) {
                // createFileInfo returns null for entries with fewer than six fields, so the list
                // can contain null elements.
                directoryContents.add(createFileInfo(directoryEntry));
            }
            return directoryContents;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns information about a file or directory.
     * The method defines size of a file as bytes
     *
     * @param filePath the path whose information to return
     *
     * @return the information encoded in a {@link SystemFunctions.FileInfo}, or null when an error occurs
     */
    public SystemFunctions.FileInfo getFileInfo(String filePath) {
        return getFileInfo(filePath, FileSizeUnit.BYTE);
    }

    /**
     * Returns information about a file or directory.
     *
     * @param filePath the path whose information to return
     * @param fileSizeUnit the unit to return the file size in
     *
     * @return the information encoded in a {@link SystemFunctions.FileInfo}, or null when an error occurs
     */
    public SystemFunctions.FileInfo getFileInfo(String filePath, FileSizeUnit fileSizeUnit) {
        try {
            // null here can mean an agent error, a field of the wrong type, or a record with fewer
            // than six fields.
            return createFileInfo(this.agent.getFileInfo(filePath, fileSizeUnit.getValue()));
        } catch (Exception e) {
            return null;
        }
    }

    /*
     * Expects name, isDirectory, size, attributes, modification time and creation time in this order.
     */
    private FileInfo createFileInfo(List<Object> rawData) {
        // Short records yield null rather than throwing, and fields past the sixth are ignored.
        if (rawData.size() < 6) {
            return null;
        }
        boolean isDirectory = (Boolean) rawData.get(1);
        // For directories the size field is never read or cast, so it may hold anything; files
        // need a Double there, or a ClassCastException is thrown.
        double size = isDirectory ? 0d : (Double) rawData.get(2);
        // Fields 3 to 5 must be Integer, Date and Date. A null attributes field throws
        // NullPointerException on unboxing.
        return new FileInfo((String) rawData.get(0), isDirectory, size, (Integer) rawData.get(3),
                (Date) rawData.get(4), (Date) rawData.get(5));
    }

    /**
     * Removes a file from the file system.
     *
     * @param filePath the path to the file to remove
     */
    public void removeFile(String filePath) {
        this.agent.removeFile(filePath);
    }

    /**
     * Removes a directory from the file system.
     *
     * @param directoryPath the path to the directory to remove
     */
    public void removeDirectory(String directoryPath) {
        this.agent.removeDirectory(directoryPath);
    }

    /**
     * Returns a cyclic redundancy check on a bitmap.
     *
     * @param filePath The bitmap file name for which you want the CRC. Includes the path and the name
     *                 of the bitmap file from which to create the CRC.
     * @param maskFilePath the name of the file that contains a mask for pixel comparison
     *
     * @return the CRC value of the bitmap
     */
    public long getBitmapCRC(String filePath, String maskFilePath) {
        return this.agent.getBitmapCRC(filePath, maskFilePath);
    }

    /**
     * Returns whether the file exists.
     *
     * @param name the name of the file, may contain a subdirectory
     *
     * @return whether the file exists
     */
    public boolean fileExists(String name) {
        return this.agent.fileExists(name);
    }

    /**
     * Moves a file.
     *
     * @param src the name of the file to move
     * @param dest the new name of the file
     */
    public void moveFile(String src, String dest) {
        this.agent.moveFile(src, dest);
    }

    /**
     * Creates a copy of a file.
     *
     * @param src the name of the file to copy
     * @param dest the name of the new copy of the file
     */
    public void copyFile(String src, String dest) {
        this.agent.copyFile(src, dest);
    }

    /**
     * Opens a file with the specified read, write, and sharing modes.
     *
     * @param fileName the location of the file to open
     * @param fileMode the mode in which to open the file (read and/or write)
     * @param fileShare the access to grant to other operations
     * @param charSet the character encoding used to open the file
     *
     * @return the handle of the opened file
     */
    public SystemFunctions.FileHandle fileOpen(String fileName, FileOpenMode fileMode,
            FileShareMode fileShare, CharSet charSet) {
        // The handle number comes from this agent and identifies the file only on that agent.
        int handle =  this.agent.fileOpen(fileName, fileMode.getValue(), fileShare.getValue(),
                charSet.getValue());
        // The name is stored exactly as passed, not resolved to a full path.
        return new FileHandle(handle, fileName);
    }

    /**
     * Closes a file.
     *
     * @param handle the file handle representing the open file (obtained from {@link #fileOpen})
     */
    public void fileClose(FileHandle handle) {
        // Only the number reaches the agent, and the FileHandle object itself is left unchanged.
        this.agent.fileClose(handle.getHandle());
    }

    /**
     * Reads a line from a file.
     *
     * @param handle the file handle representing the open file (obtained from {@link #fileOpen})
     *
     * @return the read line
     */
    public String fileReadLine(FileHandle handle) {
        return this.agent.fileReadLine(handle.getHandle());
    }

    /**
     * Moves the file pointer of an open file to the specified position.
     *
     * @param handle the file handle representing the open file (obtained from {@link #fileOpen})
     * @param offset the value to move the pointer; that is, the number of bytes to
     * move the file pointer
     * @param mode the origin from which the file pointer is moved
     * @return  the current pointer position
     */
    public int fileSetPointer(FileHandle handle, int offset, FilePointerMode mode) {
        // The offset counts from the origin given by mode; for example, offset 0 with START moves
        // the pointer back to the beginning.
        return this.agent.fileSetPointer(handle.getHandle(), offset, mode.getValue());
    }

    /**
     * Writes a line to a file.
     *
     * @param handle the file handle representing the open file (obtained from {@link #fileOpen})
     * @param line the text to write to the file
     */
    public void fileWriteLine(FileHandle handle, String line) {
        this.agent.fileWriteLine(handle.getHandle(), line);
    }

    /**
     * Returns the type of cursor being used.
     *
     * @return the cursor type
     */
    public String getCursorType() {
        return this.agent.getCursorType();
    }

    /**
     * Returns the current position of the cursor.
     *
     * @return point object that represents the cursor position
     */
    public Point getCursorPosition() {
        return this.agent.getCursorPosition();
    }
}
