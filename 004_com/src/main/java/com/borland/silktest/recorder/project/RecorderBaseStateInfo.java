/*
 * Holds how a desktop application is started for recording and which window is expected, all as
 * plain strings. Patterns arrive as Pattern objects but are kept only as their raw text, so
 * equality and hashing compare pattern text. getType is the hook that subclasses override, and
 * subclasses that add values extend equals, hashCode and toString by building on the results here.
 */
package com.borland.silktest.recorder.project;

import com.borland.util.Pattern;

import java.io.Serializable;
import java.util.Objects;

//-------------------------------------------------------------------------------------------------
/**
 * Base state of a desktop application: how the recorder starts the application and which window
 * it expects. Subclasses hold browser and mobile base states. Serializable, because it travels to
 * the agent inside a {@link RecorderApplicationConfiguration}.
 */
public class RecorderBaseStateInfo implements Serializable
{
    private final static long serialVersionUID = 1L;

    private final String logicalName;
    private final String className;
    /**
     * Not final: setExecutable may replace it after construction, just as setLocator may replace
     * locator.
     */
    private String executable;
    /** Raw text of the module name pattern; null when none was given. */
    private final String moduleNamePattern;
    private final String commandLineArguments;
    /** Raw text of the command line pattern; null when none was given. */
    private final String commandLinePattern;
    private final String workingDirectory;
    private String locator;

    // ---- Constructors --------------------------------------------------------------------

    /**
     * Build a new base state information instance.
     *
     * @param logicalName The logical name of the base state.
     * @param className The class name of the main window.
     * @param executable The executable that is started.
     * @param moduleNamePattern The module name pattern (may be null).
     * @param commandLineArguments The arguments passed to the executable.
     * @param commandLinePattern The command line pattern (may be null).
     * @param workingDirectory The working directory of the started application.
     * @param locator The locator of the main window.
     */
    public RecorderBaseStateInfo(String logicalName, String className, String executable, Pattern moduleNamePattern, String commandLineArguments,
            Pattern commandLinePattern, String workingDirectory, String locator)
    {
        this.logicalName = logicalName;
        this.className = className;
        this.executable = executable;
        // Storing the text instead of the Pattern means two Pattern objects with the same text
        // give equal base states, and a null Pattern stays null.
        this.moduleNamePattern = moduleNamePattern != null ? moduleNamePattern.getRawPattern() : null;
        this.commandLineArguments = commandLineArguments;
        this.commandLinePattern = commandLinePattern != null ? commandLinePattern.getRawPattern() : null;
        this.workingDirectory = workingDirectory;
        this.locator = locator;
    }

    // ---- Public methods ------------------------------------------------------------------

    /**
     * A plain base state starts a desktop application.
     * @return The base state type.
     */
    public RecorderBaseStateType getType()
    {
        // Subclasses return their own type, and toString reports whatever the runtime class
        // returns.
        return RecorderBaseStateType.Windows;
    }

    public String getLogicalName()
    {
        return logicalName;
    }

    public String getClassName()
    {
        return className;
    }

    public String getExecutable()
    {
        return executable;
    }

    public void setExecutable(String executable)
    {
        this.executable = executable;
    }

    public String getCommandLineArguments()
    {
        return commandLineArguments;
    }

    public String getWorkingDirectory()
    {
        return workingDirectory;
    }

    public String getLocator()
    {
        return locator;
    }

    public void setLocator(String locator)
    {
        this.locator = locator;
    }

    @Override
    public String toString()
    {
        // Lists type, logical name, executable, arguments, working directory and locator; the
        // class name and the pattern texts are left out.
        return "type: " + getType() + ", logicalName: " + logicalName + ", executable: " + executable
             + ", commandLineArguments: " + commandLineArguments + ", workingDirectory: " + workingDirectory
             + ", locator: " + locator;
    }

    @Override
    public int hashCode()
    {
        // Covers the same eight values as equals, so equal instances hash alike. Executable and
        // locator are included, so changing either through its setter also changes the hash of an
        // instance already stored in a hash set.
        return Objects.hash(logicalName, className, executable, moduleNamePattern, commandLineArguments,
                commandLinePattern, workingDirectory, locator);
    }

    /**
     * Equal when the class and every value are equal; subclasses add their own values.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;

        // Uses getClass rather than instanceof, so a browser base state never equals a plain one
        // with the same values. This keeps equals symmetric when subclasses compare their extra
        // values.
        if (obj == null || getClass() != obj.getClass())
            return false;

        RecorderBaseStateInfo other = (RecorderBaseStateInfo) obj;
        // Objects.equals treats two nulls as equal, so two states without a command line pattern
        // match on that value.
        return Objects.equals(logicalName, other.logicalName)
            && Objects.equals(className, other.className)
            && Objects.equals(executable, other.executable)
            && Objects.equals(moduleNamePattern, other.moduleNamePattern)
            && Objects.equals(commandLineArguments, other.commandLineArguments)
            && Objects.equals(commandLinePattern, other.commandLinePattern)
            && Objects.equals(workingDirectory, other.workingDirectory)
            && Objects.equals(locator, other.locator);
    }
}
//-------------------------------------------------------------------------------------------------
