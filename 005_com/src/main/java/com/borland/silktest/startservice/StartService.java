/*
 * Launches an executable from the OpenAgent home directory with the given arguments and extra
 * environment variables, and can wait until an IAliveChecker reports it alive. startSynchron skips
 * the launch if the checker already reports alive or this instance's process still runs. Otherwise
 * it takes an exclusive lock on a "<name>.lock" file, launches, and polls every 500 ms until the
 * program is alive, the wait times out, the wait is hopeless, or the monitor cancels; then it
 * releases the lock. A static owner-thread id, checked under a class-level monitor, stops a second
 * thread in this JVM from taking the lock. start launches with no checks, lock or wait.
 */
package com.borland.silktest.startservice;

import com.borland.util.FileUtils;
import com.borland.util.reader.ProcessStreamReader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.nio.charset.Charset;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Intended to start the OpenAgent asynchron or synchron.
 */
public class StartService {
    /**
     * In milliseconds; the launchtimeout system property overrides it in seconds.
     */
    private static final long DEFAULT_LAUNCH_TIMEOUT = 180000L; // 3 minutes;

    private final String mProcessName;
    private final long mLaunchTimeout;
    private final String mExecutable;
    private final String mTmpFilePath;
    private final List<String> mCommandLineArguments;
    private final Map<String, String> mAdditionalEnvVars = new HashMap<String, String>();

    /**
     * Id of the thread holding the launch lock, or 0 when free. It is static, so every instance in
     * this JVM shares it.
     */
    private volatile static long launchLockOwningThread = 0L;

    /**
     * Set only by launchApplication; isProcessRunning sees only a process started by this
     * instance.
     */
    private Process mProcess;

    public StartService(String executable, String... commandLineArguments) {
        // Read once, so a later change to the property does not affect this instance.
        this.mLaunchTimeout = getLaunchTimeout();

        mExecutable = executable;
        mProcessName = new File(mExecutable).getName();
        mCommandLineArguments = Arrays.asList(commandLineArguments);
        // Example: TMP=C:\Temp and executable "bin\openAgent.exe" give C:\Temp\openAgent.exe.lock,
        // so launches of the same file name share one lock.
        String tmpPath = System.getenv("TMP");
        if (tmpPath == null) {
            tmpPath = FileUtils.getOpenAgentHome();
        }
        mTmpFilePath = tmpPath + File.separator + mProcessName + ".lock";
    }

    /**
     * Ties the file lock to the static owner id: constructing it claims ownership, and release
     * clears it.
     */
    private static class WrappedLock {
        private final FileLock fileLock;

        WrappedLock(FileLock fileLock, long lockOwningThreadId) {
            this.fileLock = fileLock;
            launchLockOwningThread = lockOwningThreadId;
        }

        void release() throws IOException {
            // Cleared first, so ownership ends even when releasing the file lock throws.
            launchLockOwningThread = 0L;
            try {
                this.fileLock.release();
            } finally {
                // The channel is closed in finally so it is closed even if release throws.
                this.fileLock.channel().close();
            }
        }
    }

    /**
     * Add additional environment variable - don't forget to use before
     * startSynchron or start.
     */
    public void setAdditionalEnvVar(String name, String value) {
        mAdditionalEnvVars.put(name, value);
    }

    /**
     * A null lock means no launch happened here, either because the program is already running or
     * because another launcher holds the lock. The wait still runs and follows that other start.
     * done is also called here so the monitor finishes when startInternal throws.
     */
    public void startSynchron(IAliveChecker isAliveChecker, IProgressMonitor progressMonitor) {
        try {
            WrappedLock lock = startInternal(isAliveChecker);
            waitForApplication(isAliveChecker, progressMonitor, lock);
        } finally {
            if (progressMonitor != null) {
                progressMonitor.done();
            }
        }
    }

    public String getProcessName() {
        return mProcessName;
    }

    /**
     * Can be used to launch the executable using arguments.
     * 
     * @return File
     */
    public File getExecutable() {
        String openAgentHome = getOpenAgentHomeWithCheck();
        return new File(openAgentHome, mExecutable);
    }

    /**
     * Returns null without launching when the checker reports alive or this instance's own process
     * is still running.
     */
    private synchronized WrappedLock startInternal(IAliveChecker isAliveChecker) {
        if (isAliveChecker.isAlive() || isProcessRunning()) {
            return null;
        }
        String openAgentHome = getOpenAgentHomeWithCheck();

        File exe = getExecutable();
        if (! exe.exists()) {
            throw new RuntimeException(MessageFormat.format(Messages.StartService_ExeNotFound, mExecutable, openAgentHome));
        }
        // avoid multiple startup
        WrappedLock lock = null;
        try {
            lock = acquireLockOnTmpFile();
            // A null lock means another thread or process is launching, so this call only returns
            // null.
            if (lock != null) {
                launchApplication(exe);
            }
            return lock;
        } catch (IOException e) {
            // Releasing the lock after a failed launch lets later attempts take it. If acquiring
            // itself failed, lock is still null.
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException e1) {
                    //ignore
                }
            }
            throw new RuntimeException(MessageFormat.format(Messages.StartService_IoError, mExecutable), e);
        }
    }

    private void launchApplication(File exe) throws IOException {
        List<String> commandList = new ArrayList<String>();
        commandList.add(exe.getAbsolutePath());
        commandList.addAll(mCommandLineArguments);
        ProcessBuilder builder = new ProcessBuilder(commandList).redirectErrorStream(true); // necessary for the readInputStream thread to read error output as well
        // The child runs with the executable's own directory as its working directory.
        builder.directory(exe.getParentFile().getCanonicalFile());
        // The extra variables are added to the inherited environment, so setAdditionalEnvVar only
        // has an effect when it is called before a launch.
        builder.environment().putAll(mAdditionalEnvVars);

        mProcess = builder.start();
        // Reading the merged output in a separate thread keeps the child from blocking on a full
        // pipe. As a daemon, the thread does not keep the JVM alive.
        Thread t = new Thread(new ProcessStreamReader(mProcess.getInputStream(), null, Charset.defaultCharset()));
        t.setName("Startservice - '" + exe.getName() + "' - Read Input Stream Thread");
        t.setDaemon(true);
        t.start();
    }

    private String getOpenAgentHomeWithCheck() {
        String openAgentHome = FileUtils.getOpenAgentHome();
        // Every path that resolves the executable fails here with a RuntimeException when no home
        // is configured.
        if (openAgentHome == null) {
            throw new RuntimeException(MessageFormat.format(Messages.StartService_EnvNotSet, mExecutable));
        }
        return openAgentHome;
    }

    private WrappedLock acquireLockOnTmpFile() throws FileNotFoundException, IOException {
        File f = new File(mTmpFilePath);
        // Opening the stream creates or truncates the lock file.
        FileOutputStream stream = new FileOutputStream(f);
        boolean locked = false;
        try {
            // tryLock returns null when another process holds the lock. It throws
            // OverlappingFileLockException when this JVM already holds it, and the catch below
            // turns that into null.
            FileLock fileLock = stream.getChannel().tryLock();
            // The class monitor makes checking and claiming launchLockOwningThread atomic across
            // instances.
            synchronized (getClass()) {
                // If the file lock was obtained but another thread already owns the launch, null
                // is returned and the finally block closes the stream, which drops the unused
                // lock.
                if (fileLock != null && launchLockOwningThread == 0L) {
                    locked = true;
                    return new WrappedLock(fileLock, Thread.currentThread().getId());
                }
            }
            return null;
        } catch (OverlappingFileLockException e) {
            return null;
        } finally {
            // The stream stays open while the lock is held; closing it would release the lock.
            if (stream != null && !locked) {
                stream.close();
            }
        }
    }

    /**
     * exitValue throws IllegalThreadStateException while the process has not ended, which is taken
     * to mean it is running.
     */
    private synchronized boolean isProcessRunning() {
        if (mProcess == null) {
            return false;
        }
        try {
            mProcess.exitValue();
            return false;
        } catch (IllegalThreadStateException e) {
            return true;
        }
    }

    /**
     * Aliveness is checked before the first sleep, so a program that is already up returns at
     * once.
     */
    private void waitForApplication(IAliveChecker isAliveChecker, IProgressMonitor progressMonitor, WrappedLock lock) {
        long startTimestamp = System.currentTimeMillis();
        try {
            do {
                if (isAliveChecker.isAlive()) {
                    break;
                }
                if (progressMonitor != null) {
                    // 100 / 20 = 5 ticks per iteration, so about 20 iterations (10 s) report 100;
                    // longer waits keep adding ticks.
                    int estimatedIterations = 20;
                    int ticks = 100 / estimatedIterations;
                    progressMonitor.worked(ticks);
                }

                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    throw new RuntimeException(MessageFormat.format(Messages.StartService_Interrupted, mExecutable));
                }
                // Measured from loop start after each sleep; with the default of 180000 ms that is
                // about 360 iterations.
                boolean isTimeout = System.currentTimeMillis() - startTimestamp > mLaunchTimeout;

                // When this instance launched nothing, isProcessRunning is false and the checker
                // alone decides.
                boolean isMoreWaitingHopeless = ! isProcessRunning() && isAliveChecker.isMoreWaitingHopeless();
                if (isTimeout || isMoreWaitingHopeless) {
                    String message = null;
                    // When both conditions hold, the message reports abort rather than timeout.
                    if (isMoreWaitingHopeless) {
                        message = MessageFormat.format(Messages.StartService_Aborted, mExecutable);
                    } else {
                        // The timeout is shown in seconds, e.g. 180000 / 1000 = 180.
                        message = MessageFormat.format(Messages.StartService_Timeout, mExecutable, mLaunchTimeout / 1000L);
                    }
                    throw new StartupException(message);
                }

                // Cancelling destroys the process this instance launched and leaves the loop
                // without an exception.
                if (progressMonitor != null && progressMonitor.isCanceled()) {
                    if (mProcess != null) {
                        mProcess.destroy();
                    }
                    break;
                }
            } while (true);
        } finally {
            if (progressMonitor != null) {
                progressMonitor.done();
            }
            // Releasing here frees the lock on every exit: alive, timeout, abort, cancel or
            // interrupt.
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException e) {
                    // ignore
                }
            }
        }
    }

    private long getLaunchTimeout() {
        String timeoutProperty = System.getProperty("com.borland.silktest.StartService.launchtimeout");
        if (timeoutProperty != null) {
            try {
                // The property is in seconds: "60" gives 60000 ms. A non-numeric value falls back
                // to the default. A zero or negative value makes the wait time out after its first
                // sleep.
                return Long.valueOf(timeoutProperty) * 1000L;
            } catch (NumberFormatException e) {
                return DEFAULT_LAUNCH_TIMEOUT;
            }
        } else {
            return DEFAULT_LAUNCH_TIMEOUT;
        }
    }

    /**
     * Bypasses the alive check, the lock file and the wait.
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
