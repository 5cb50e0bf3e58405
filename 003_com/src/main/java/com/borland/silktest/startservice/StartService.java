package com.borland.silktest.startservice;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Encapsulates the functionality to start a service.
 * <p>
 * There are variants:
 * <ul>
 * <li>The service that was started by this service is only allowed once to start.</li>
 * <li>The service that was started by this service can be started multiple times.</li>
 * <li>The service might already been running by a different operating system process.</li>
 * </ul>
 * <p>
 * To not start a service multiple times if it has been started by this operation system process, a file lock is used.
 * Additionally it is checked if a service is already running by using a specific {@link IAliveChecker}.
 */
public class StartService {

    /**
     * The timeout interval waiting for the OpenAgent to show up after its start.
     */
    private static final long DEFAULT_LAUNCH_TIMEOUT = 180000;
    /**
     * The name of the executable, relative to "OPEN_AGENT_HOME"
     */
    private final String mExecutable;
    /**
     * The name of the process that corresponds the executable e.g. "openagent.exe".
     */
    private final String mProcessName;
    /** The path to the lock file in the tmp directory */
    private final String mTmpFilePath;
    /** An eventual timeout value for launch in milliseconds */
    private final long mLaunchTimeout;
    /**
     * The process handle that was started. `null` if it was not yet started.
     */
    private Process mProcess;
    /**
     * A list with arguments that gets appended to the command line when starting the process.
     */
    private final List<String> mCommandLineArguments;

    /**
     * Creates a new {@link StartService}.
     * 
     * @param executable
     *            The path to the service executable, relative to the environment variable OPEN_AGENT_HOME.
     */
    public StartService(String executable) {
        this(executable, Collections.<String> emptyList());
    }

    /**
     * Creates a new {@link StartService}.
     * 
     * @param executable
     *            The path to the service executable, relative to the environment variable OPEN_AGENT_HOME.
     * @param commandLineArguments
     *            A list with arguments that gets appended to the command line when starting the process.
     */
    public StartService(String executable, List<String> commandLineArguments) {
        mExecutable = executable;
        mProcessName = getSimpleExecutableName(mExecutable);
        // The system property is read once here; later changes have no effect on this instance.
        mLaunchTimeout = getLaunchTimeout();
        mCommandLineArguments = commandLineArguments;

        String tmpPath = System.getenv("TMP");
        if (tmpPath == null) {
            tmpPath = System.getenv("OPEN_AGENT_HOME");
        }
        // Either separator counts here, so Sharp/Agent.exe and Sharp\Agent.exe both give the lock
        // file Agent.exe.lock.
        int indexOfSeparator = Math.max(mExecutable.lastIndexOf('/'), mExecutable.lastIndexOf('\\'));
        mTmpFilePath = tmpPath + File.separator + mExecutable.substring(indexOfSeparator + 1) + ".lock";
    }

    /**
     * Starts the application. The start process runs in a separate thread. No progress monitor is used.
     * 
     * @param isAliveChecker
     *            A checker that is asks whether the application is running. Must not be <code>null</code>.
     */
    public void startAsynchron(final IAliveChecker isAliveChecker) {
        startAsynchron(isAliveChecker, (IProgressMonitor)null);
    }

    /**
     * Starts the application. The start process runs in a separate thread.
     * 
     * @param isAliveChecker
     *            A checker that is asks whether the application is running. The checker is polled until the application
     *            is up and running or an unrecoverable error occurs. Must not be <code>null</code>.
     * @param progressMonitor
     *            An object that reports the progress of the start process. May be <code>null</code>.
     */
    public void startAsynchron(final IAliveChecker isAliveChecker, final IProgressMonitor progressMonitor) {
        boolean waiting = false;
        try {
            // Returns a lock only when this call launched the process. The thread keeps the lock
            // until the service answers or the wait fails, so no other process launches it
            // meanwhile.
            final FileLock lock = startInternal(isAliveChecker);
            if (lock != null) {
                // Without a lock nothing is waited for, and this method returns at once.
                Thread lockRelease = new Thread("FileLockReleaseThread") {
                    @Override
                    public void run() {
                        waitForApplication(isAliveChecker, progressMonitor, lock);
                    }
                };
                lockRelease.start();
                waiting = true;
            }
        } finally {
            if (progressMonitor != null && !waiting) {
                progressMonitor.done();
            }
        }
    }

    /**
     * Starts the application. Application start and and service availability check are performed in the same thread.
     * 
     * @param isAliveChecker
     *            A checker that is asks whether the application is running. The checker is polled until the application
     *            is up and running or an unrecoverable error occurs. Must not be <code>null</code>.
     * @param progressMonitor
     *            An object that reports the progress of the start process. May be <code>null</code>.
     */
    public void startSynchron(IAliveChecker isAliveChecker, final IProgressMonitor progressMonitor) {
        try {
            FileLock lock = startInternal(isAliveChecker);
            // In contrast to starting asynchron, we always run the wait loop of waitForApplication,
            // even if the lock could not be acquired and we did not launch the application.
            waitForApplication(isAliveChecker, progressMonitor, lock);
        } finally {
            if (progressMonitor != null) {
                progressMonitor.done();
            }
        }
    }

    /**
     * Gets the process name of the executable e.g. "OpenAgent.exe".
     * 
     * @return The process name of the application. Can be used to check whether the applications is already running.
     * @see #isProcessRunning()
     */
    public String getProcessName() {
        return mProcessName;
    }

    /**
     * Gets the executable of the service.
     * 
     * @return The path to the application executable.
     */
    public File getExecutable() {
        String openAgentHome = getOpenAgentHomeWithCheck();
        return new File(openAgentHome, mExecutable);
    }

    /**
     * Gets the simple executable name of the executable path name. E.g.
     * 
     * <pre>
     * Sharp/Agent.exe -&gt; returns Agent.exe
     * </pre>
     * 
     * @param fullExecutableName
     *            The path to the executable relative to "OPEN_AGENT_HOME".
     * @return The simple name of the executable without path.
     */
    private String getSimpleExecutableName(String fullExecutableName) {
        // Only '/' is treated as a separator here.
        int slashPos = fullExecutableName.lastIndexOf('/');
        if (slashPos < 0) {
            return fullExecutableName;
        } else {
            return fullExecutableName.substring(slashPos + 1);
        }
    }

    /**
     * Starts the application unless it is already considered to be running. Uses the {@link IAliveChecker}, the
     * process handle and a file lock to detect whether the application is already running.
     * 
     * @param isAliveChecker
     *            A checker that is asks whether the application is running. Must not be <code>null</code>.
     * @return A file lock that ensures that no other operating system process is about to start the application at the
     *         same time, or <code>null</code> if the application was not launched. The returned file lock must be
     *         released by the caller.
     */
    private synchronized FileLock startInternal(IAliveChecker isAliveChecker) {
        // Synchronized with isProcessRunning. Once a launch has set mProcess, a second caller in
        // this JVM sees the process running and does not launch again.
        if (isAliveChecker.isAlive() || isProcessRunning()) {
            return null;
        }

        String openAgentHome = getOpenAgentHomeWithCheck();
        // OPEN_AGENT_HOME is read again here; the value above is only used in the error message.
        File exe = getExecutable();

        if (!exe.exists()) {
            throw new RuntimeException(MessageFormat.format(Messages.StartService_ExeNotFound, mExecutable,
                    openAgentHome));
        }

        FileLock lock = null;
        try {
            // A null lock means another holder is already starting the service, so nothing is
            // launched and null is returned.
            lock = acquireLockOnTmpFile();
            if (lock != null) {
                launchApplication(exe);
            }
            return lock;
        } catch (IOException e) {
            // The lock is released on failure so a later attempt can acquire it.
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException e1) {
                }
            }
            throw new RuntimeException(MessageFormat.format(Messages.StartService_IoError, mExecutable), e);
        }
    }

    /**
     * Launches the application with the configured command line arguments in the directory of the executable.
     * 
     * @param exe
     *            The executable of the application that shall be launched.
     * @throws IOException
     */
    private void launchApplication(File exe) throws IOException {
        List<String> commandList = new ArrayList<String>();
        commandList.add(exe.getAbsolutePath());
        commandList.addAll(mCommandLineArguments);

        String[] commandArray = commandList.toArray(new String[commandList.size()]);
        // The working directory is the executable's folder. A null environment makes the child
        // inherit this process's environment.
        mProcess = Runtime.getRuntime().exec(commandArray, null, exe.getParentFile().getCanonicalFile());
    }

    /**
     * Gets the value of "OPEN_AGENT_HOME" and throws a {@link RuntimeException} if it is <code>null</code>.
     * @return The value of environment variable "OPEN_AGENT_HOME"
     */
    private String getOpenAgentHomeWithCheck() {
        String openAgentHome = getOpenAgentHome();
        if (openAgentHome == null) {
            throw new RuntimeException(MessageFormat.format(Messages.StartService_EnvNotSet, mExecutable));
        }
        return openAgentHome;
    }

    /**
     * Gets the value of "OPEN_AGENT_HOME".
     * <p>
     * For development that value might have been overwritten from the system property define "DEV.OPEN_AGENT_HOME"
     * @return The OpenAgent home directory, or <code>null</code> if neither is set.
     */
    private String getOpenAgentHome() {
        // The system property takes precedence over the environment variable.
        String openAgentHome = System.getProperty("DEV.OPEN_AGENT_HOME");
        if (openAgentHome == null) {
            openAgentHome = System.getenv("OPEN_AGENT_HOME");
        }
        return openAgentHome;
    }

    /**
     * Tries to acquire a file lock to prevent multiple startups of the same service.
     * 
     * @return A lock object or <code>null</code> if the lock could not be acquired.
     * @throws IOException
     *             Something unexpected happened.
     */
    private FileLock acquireLockOnTmpFile() throws FileNotFoundException, IOException {
        File tempFile = new File(mTmpFilePath);
        // Opening for output creates the file if it is missing and truncates it if it exists.
        FileOutputStream stream = new FileOutputStream(tempFile);
        try {
            // tryLock returns null when another program holds the lock.
            // OverlappingFileLockException means this JVM already holds it. Both mean "do not
            // launch".
            return stream.getChannel().tryLock();
        } catch (OverlappingFileLockException e) {
            return null;
        }
    }

    /**
     * Checks whether the new process handle is running.
     * @return <code>true</code> if the new process handle is running, <code>false</code> otherwise. Returns
     *         <code>false</code> immediately if no process handle is present.
     */
    private synchronized boolean isProcessRunning() {
        if (mProcess == null) {
            return false;
        }

        try {
            // exitValue throws IllegalThreadStateException while the process is still running; a
            // normal return means it has exited.
            mProcess.exitValue();
            return false;
        } catch (IllegalThreadStateException e) {
            return true;
        }
    }

    /**
     * Waits until the application is up and running.
     * @param isAliveChecker
     *            Checks the state of the application.
     * @param progressMonitor
     *            Shows the progress to the user. May be <code>null</code>.
     * @param lock
     *            The lock file for this service handle.
     */
    private void waitForApplication(final IAliveChecker isAliveChecker, final IProgressMonitor progressMonitor,
            final FileLock lock) {

        final long startTimestamp = System.currentTimeMillis();
        try {
            while (true) {
                if (isAliveChecker.isAlive()) {
                    return;
                }
                if (progressMonitor != null) {
                    // 20 iterations of 5 ticks make 100, about 10 seconds at 500 ms per poll.
                    // Later polls keep adding ticks beyond 100.
                    int estimatedIterations = 20;
                    final int ticks = 100 / estimatedIterations;
                    progressMonitor.worked(ticks);
                }

                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    // The finally block below still releases the lock after an interrupt.
                    throw new RuntimeException(MessageFormat.format(Messages.StartService_Interrupted, mExecutable));
                }

                // Checked after each sleep. With the default 180000 ms, the loop gives up at the
                // first poll past 3 minutes, about 360 polls.
                boolean isTimeout = System.currentTimeMillis() - startTimestamp > mLaunchTimeout;
                boolean isMoreWaitingHopeless = isAliveChecker.isMoreWaitingHopeless();
                if (isTimeout || isMoreWaitingHopeless) {
                    String message = null;
                    // When both apply, "hopeless" wins over timeout for the message.
                    if (isMoreWaitingHopeless) {
                        message = MessageFormat.format(Messages.StartService_Aborted, mExecutable);
                    } else {
                        // The timeout is reported in seconds, e.g. 180000 / 1000 = 180.
                        message = MessageFormat.format(Messages.StartService_Timeout, mExecutable, mLaunchTimeout / 1000);
                    }
                    throw new RuntimeException(message);
                }

                // Only a launch made by this instance (lock held) counts as failed when its
                // process exits. With a null lock, someone else started the service.
                if (lock != null && !isProcessRunning()) {
                    throw new StartupException(mExecutable);
                }

                if (progressMonitor != null && progressMonitor.isCanceled()) {
                    // Destroy the process handle. There does not seem to be a way to check whether that
                    // will shut down the JVM of the process
                    if (mProcess != null) {
                        // Only a process launched by this instance can be destroyed. Cancelling
                        // returns normally, without an exception.
                        mProcess.destroy();
                    }
                    return;
                }
            }
        } finally {
            if (progressMonitor != null) {
                progressMonitor.done();
            }

            // Releasing the lock lets another process try to start the service again; release
            // errors are ignored.
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Gets the start timeout in milliseconds based on a system property given in seconds.
     * @return The launch timeout in milliseconds.
     */
    private long getLaunchTimeout() {
        String timeoutProperty = System.getProperty("com.borland.silktest.StartService.launchtimeout");
        if (timeoutProperty != null) {
            try {
                // The property is given in seconds, e.g. "60" gives 60000 ms. Non-numeric text
                // falls back to 180000.
                return Long.valueOf(timeoutProperty) * 1000;
            } catch (NumberFormatException e) {
                return DEFAULT_LAUNCH_TIMEOUT;
            }
        } else {
            return DEFAULT_LAUNCH_TIMEOUT;
        }
    }

    /**
     * Launches unconditionally: no alive check, no file lock, no wait. It throws before launching
     * if OPEN_AGENT_HOME is not set.
     */
    public void start() {
        String executablePath = getExecutable().getAbsolutePath();
        try {
            launchApplication(getExecutable());
        } catch (IOException e) {
            throw new RuntimeException(MessageFormat.format(Messages.StartService_IoError, executablePath), e);
        }
    }
}
