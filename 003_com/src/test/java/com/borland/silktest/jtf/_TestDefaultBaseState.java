/*
 * Tests how BaseState derives defaults from an executable path. The working directory is the
 * parent folder, or null when there is none. The executable pattern comes from the file name.
 * Command-line arguments and pattern are null unless given, and otherwise both equal the given
 * arguments. An explicit working directory is returned as set.
 */
package com.borland.silktest.jtf;

import java.io.File;

import org.junit.Assert;
import org.junit.Test;

public class _TestDefaultBaseState
{
    /**
     * The locator is only passed to the constructors; no test here checks it.
     */
    private static final String LOCATOR = "//Window";


    @Test
    public void noWorkingDirectory()
    {
        final String executable = "C:/Program Files/MyApp/myApp.exe";
        final BaseState info = new BaseState(executable, LOCATOR);
        // The working directory is the executable's parent in the platform's form: on Windows
        // "C:/Program Files/MyApp/myApp.exe" gives "C:\Program Files\MyApp".
        Assert.assertEquals(new File("C:/Program Files/MyApp").getPath(), info.getWorkingDirectory());
    }


    @Test
    public void testExecutablePattern()
    {
        final String executable = "C:/Program Files/MyApp/myApp.exe";
        final BaseState info = new BaseState(executable, LOCATOR);
        // The pattern is "*", the platform's separator and the file name, with the folder dropped.
        Assert.assertEquals("*" + File.separator + "myApp.exe", info.getExecutablePattern());
    }


    @Test
    public void testCommandLinePattern()
    {
        final String executable = "C:/Program Files/MyApp/myApp.exe";
        BaseState info = new BaseState(executable, LOCATOR);
        // Without arguments both values are null, not empty strings.
        Assert.assertEquals(null, info.getCommandLineArguments());
        Assert.assertEquals(null, info.getCommandLinePattern());

        final String executableArguments = "-debug";
        // In the three-argument constructor, arguments come between executable and locator.
        info = new BaseState(executable, executableArguments, LOCATOR);
        Assert.assertEquals(executableArguments, info.getCommandLineArguments());
        Assert.assertEquals(executableArguments, info.getCommandLinePattern());
    }


    @Test
    public void testExeOnly()
    {
        final String executable = "notepad.exe";
        final BaseState info = new BaseState(executable, LOCATOR);
        // A bare file name has no parent folder, so no working directory is derived.
        Assert.assertNull(info.getWorkingDirectory());
    }


    @Test
    public void testRootDirExe()
    {
        final String executable = "C:/notepad.exe";
        final BaseState info = new BaseState(executable, LOCATOR);
        // For "C:/notepad.exe" the parent is the root "C:/". Building the expected value through
        // File gives the platform's form.
        Assert.assertEquals(new File("C:/").getPath(), info.getWorkingDirectory());
    }


    @Test
    public void testWithWorkingDir()
    {
        final String executable = "C:/notepad.exe";
        final BaseState info = new BaseState(executable, LOCATOR);
        info.setWorkingDirectory("C:\\Temp");
        // The value comes back as set, backslashes included, and is not replaced by the derived
        // "C:/".
        Assert.assertEquals("C:\\Temp", info.getWorkingDirectory());
    }
}
