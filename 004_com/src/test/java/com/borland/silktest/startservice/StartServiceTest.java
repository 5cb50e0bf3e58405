/*
 * Tests StartService by running each launch in a child JVM whose environment the test controls,
 * because the service home is read from the environment. Each test gets a fresh temporary home
 * holding small shell scripts. startChild runs this class's main in a child, passing the script
 * name and the path of an alive file. output collects what main prints: either "alive" or the
 * exception's simple name and message. The scripts signal readiness by creating that alive file,
 * which the checker from aliveWhen polls through File.exists.
 */
package com.borland.silktest.startservice;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**
 * StartService launches a script below OPEN_AGENT_HOME and waits until it is alive.
 * OPEN_AGENT_HOME is read from the environment, so those cases run in a child JVM (see main).
 */
public class StartServiceTest {

    /**
     * Fresh for each test: holds the scripts, the alive file and slow.sh's launch log, and is
     * emptied and removed after each test.
     */
    private File mHome;

    @Before
    public void createHome() throws IOException {
        mHome = Files.createTempDirectory("startservice").toFile();
        // comes alive after a moment by creating the file named by its argument, then ends
        writeScript("service.sh", "sleep 0.6\ntouch \"$1\"\nsleep 0.5\n");
        // Exits with status 3 at once and never creates the alive file, so the launcher sees the
        // process end before the checker reports alive.
        writeScript("crash.sh", "exit 3\n");
    }

    @After
    public void deleteHome() {
        for (File file : mHome.listFiles()) {
            file.delete();
        }
        mHome.delete();
    }

    private void writeScript(String name, String body) throws IOException {
        File script = new File(mHome, name);
        Files.write(script.toPath(), ("#!/bin/sh\n" + body).getBytes(StandardCharsets.UTF_8));
        // The scripts are run directly through their #!/bin/sh line, so they need the executable
        // bit.
        script.setExecutable(true);
    }

    @Test
    public void startsTheServiceAndWaitsUntilItIsAlive() throws Exception {
        Assert.assertEquals("alive", runChild("service.sh", true));
    }

    @Test
    public void reportsAnExitedServiceAndAMissingHome() throws Exception {
        Assert.assertEquals("StartupException: crash.sh exited before it was ready.", runChild("crash.sh", true));
        Assert.assertEquals("RuntimeException: Cannot start service.sh: the environment variable OPEN_AGENT_HOME is not set.",
                runChild("service.sh", false));
    }

    @Test
    public void twoLaunchersStartTheServiceOnce() throws Exception {
        // $1 is the alive file, so every run of slow.sh appends one line to alive.launches. The
        // two-second delay keeps the service not yet alive while the second launcher starts.
        writeScript("slow.sh", "echo launched >> \"$1.launches\"\nsleep 2\ntouch \"$1\"\nsleep 0.5\n");
        // Both children are started before either output is read, so the two launchers overlap in
        // time.
        Process first = startChild("slow.sh", true);
        Process second = startChild("slow.sh", true);
        Assert.assertEquals("alive", output(first));
        Assert.assertEquals("alive", output(second));
        // One line in the log means slow.sh ran once, although both launchers report alive.
        Assert.assertEquals(1, Files.readAllLines(new File(mHome, "alive.launches").toPath()).size());
    }

    @Test
    public void startsNothingWhenTheServiceIsAlreadyAlive() {
        // the executable does not exist: reaching it would throw
        new StartService("missing.sh").startSynchron(aliveWhen(() -> true), null);
    }

    private String runChild(String executable, boolean withHome) throws Exception {
        return output(startChild(executable, withHome));
    }

    private Process startChild(String executable, boolean withHome) throws IOException {
        // Uses the same JVM and class path as the test and runs main below, with the script name
        // and the alive file path as its two arguments.
        ProcessBuilder builder = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
                System.getProperty("java.class.path"), StartServiceTest.class.getName(), executable,
                new File(mHome, "alive").getPath());
        Map<String, String> env = builder.environment();
        // Drops both home variables inherited from the test's own environment, so only withHome
        // decides whether the child sees OPEN_AGENT_HOME.
        env.remove("OPEN_AGENT_HOME");
        env.remove("DEV.OPEN_AGENT_HOME");
        env.put("TMP", mHome.getPath());
        if (withHome) {
            env.put("OPEN_AGENT_HOME", mHome.getPath());
        }
        // Standard error is merged into standard output, so a stack trace printed by the child
        // also ends up in the string that output returns.
        return builder.redirectErrorStream(true).start();
    }

    private static String output(Process process) throws Exception {
        // Reads to end of stream before waitFor, so the child never blocks on a full output pipe;
        // trim removes the line end that println adds.
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
        process.waitFor();
        return output;
    }

    /**
     * Starts the executable (relative to OPEN_AGENT_HOME) with the alive file as its argument and
     * prints "alive" once the file exists, or the exception.
     */
    public static void main(String[] args) {
        final File aliveFile = new File(args[1]);
        StartService service = new StartService(args[0]);
        service.addCommandLineArgument(aliveFile.getPath());
        try {
            service.startSynchron(aliveWhen(aliveFile::exists), null);
            System.out.println("alive");
        } catch (RuntimeException e) {
            // The printed form, simple class name then colon then message, is what the test
            // methods compare against.
            System.out.println(e.getClass().getSimpleName() + ": " + e.getMessage());
        }
    }

    /**
     * Alive when the condition holds; waiting is never hopeless and no process is watched.
     */
    private static IAliveChecker aliveWhen(BooleanSupplier alive) {
        return new IAliveChecker() {
            @Override
            public boolean isAlive() {
                return alive.getAsBoolean();
            }

            @Override
            public boolean isMoreWaitingHopeless() {
                return false;
            }

            @Override
            public boolean isProcessRunning() {
                return false;
            }
        };
    }
}
