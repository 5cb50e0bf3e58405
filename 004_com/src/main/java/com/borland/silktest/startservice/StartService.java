package com.borland.silktest.startservice;

import com.borland.util.FileUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Starts an executable from OPEN_AGENT_HOME. When starting prevents starting it
 * another time. A parameter can check if the process was already started and
 * gives the opportunity to cancel starting. After the start it waits until the
 * user has a valid context. At this it observes the process. If the process has
 * exited and no more waiting is meaningful it cancels waiting.
 */
public class StartService
{
	/**
	 * 180000 ms is 3 minutes. The system property read in getLaunchTimeout overrides it in
	 * seconds.
	 */
	private final static long DEFAULT_LAUNCH_TIMEOUT = 180000;		// timeout value in milliseconds, default is 3 min.

	private final String mTmpFilePath;
	private final String mExecutable;
	private final String mProcessName;
	private final long mLaunchTimeout;
	private final List<String> mCommandLineArguments;
	private Process mProcess;
	/**
	 * Holds the thread id of the launch-lock holder in this VM, or 0 when free. It is static, so
	 * all instances share one launch at a time, whatever the executable.
	 */
	private static volatile long launchLockOwningThread = 0;

	private static class WrappedLock
	{
		private final FileLock fileLock;

		WrappedLock(FileLock fileLock, long lockOwningThreadId)
		{
			this.fileLock = fileLock;
			// Set while the caller holds the class monitor in acquireLockOnTmpFile.
			launchLockOwningThread = lockOwningThreadId;
		}

		void release() throws IOException
		{
			launchLockOwningThread = 0;
			fileLock.release();
			fileLock.channel().close();
		}
	}

	public StartService(String executable, String... commandLineArguments)
	{
		mLaunchTimeout = getLaunchTimeout();
		mExecutable = executable;
		mProcessName = new File(mExecutable).getName();
		mCommandLineArguments = new ArrayList<String>(Arrays.asList(commandLineArguments));
		String tmpPath = System.getenv("TMP");
		if (tmpPath == null)
			tmpPath = System.getenv("OPEN_AGENT_HOME");
		// The lock file lives in TMP, or in OPEN_AGENT_HOME when TMP is unset, and is named after
		// the executable.
		mTmpFilePath = tmpPath + File.separator + mProcessName + ".lock";
	}

	/**
	 * Starts the executable asynchronously.
	 *
	 * @param isAliveChecker
	 * 		a callback to determine if the executable is already running and
	 * 		able to receive requests. If the executing is alive re-launching it
	 * 		will be prevented. It will also determine when the user can use the
	 * 		executable.
	 */
	public void startAsynchron(final IAliveChecker isAliveChecker)
	{
		startAsynchron(isAliveChecker, null);
	}

	/**
	 * Starts the executable asynchronously.
	 *
	 * @param isAliveChecker
	 * 		a callback to determine if the executable is already running and
	 * 		able to receive requests. If the executing is alive re-launching it
	 * 		will be prevented. It will also determine when the user can use the
	 * 		executable.
	 * @param progressMonitor
	 * 		a callback to observe the behavior and linked with a GUI progress
	 * 		indicator
	 */
	public void startAsynchron(final IAliveChecker isAliveChecker, final IProgressMonitor progressMonitor)
	{
		boolean waiting = false;
		try
		{
			// try to start the executable once

			final WrappedLock lock = startInternal(isAliveChecker);
			// A null lock means nothing was launched, either because it is already running or
			// because the lock is held elsewhere. In that case no wait thread is started.
			if (lock != null)
			{
				// in case the process was just started, release the FileLock when the process
				// is alive

				Thread lockRelease = new Thread("FileLockReleaseThread")
				{
					@Override
					public void run()
					{
						waitForApplication(isAliveChecker, progressMonitor, lock);
					}
				};

				// release the thread lock

				lockRelease.start();
				waiting = true;
			}
		}
		finally
		{
			// without a wait thread there is no more GUI progress indicator to be stopped; the
			// wait thread stops it when it ends
			if (progressMonitor != null && !waiting)
			{
				progressMonitor.done();
			}
		}
	}

	/**
	 * Starts the executable synchronously.
	 *
	 * @param isAliveChecker
	 * 		a callback to determine if the executable is already running and
	 * 		able to receive requests. If the executing is alive re-launching it
	 * 		will be prevented. It will also determine when the user can use the
	 * 		executable.
	 * @param progressMonitor
	 * 		a callback to observe the behavior and linked with a GUI progress
	 * 		indicator
	 */
	public void startSynchron(final IAliveChecker isAliveChecker, final IProgressMonitor progressMonitor)
	{
		try
		{
			final WrappedLock lock = startInternal(isAliveChecker);
			// This waits even when nothing was launched (lock is null). It then returns once the
			// checker reports alive, and a dead process does not raise StartupException.
			waitForApplication(isAliveChecker, progressMonitor, lock);
		}
		finally
		{
			// there is no more GUI progress indicator to be stopped
			if (progressMonitor != null)
			{
				progressMonitor.done();
			}
		}
	}

	/**
	 * Adds an argument to the command line of the executable, after the ones given so far.
	 *
	 * @param argument
	 * 		the argument
	 */
	public void addCommandLineArgument(String argument)
	{
		mCommandLineArguments.add(argument);
	}

	public String getProcessName()
	{
		return mProcessName;
	}

	public File getExecutable()
	{
		final String openAgentHome = getOpenAgentHomeWithCheck();
		return new File(openAgentHome, mExecutable);
	}

	private synchronized WrappedLock startInternal(final IAliveChecker isAliveChecker)
	{
		// The callback is asked first, then this instance's own process handle. If either says
		// running, no launch happens.
		if (isAliveChecker.isAlive() || isProcessRunning())
		{
			return null; // processes has already been started
		}
		final String openAgentHome = getOpenAgentHomeWithCheck();

		File exe = getExecutable();
		if (!exe.exists())
		{
			throw new RuntimeException(MessageFormat.format(Messages.StartService_ExeNotFound, mExecutable, openAgentHome));
		}

		WrappedLock lock = null;
		try
		{
			// No launch happens without the lock. The null result is passed up, so the caller
			// treats it as not started.
			lock = acquireLockOnTmpFile();
			if (lock != null)
			{
				launchApplication(exe);
			}
			return lock;
		}
		catch (IOException e)
		{
			// If the launch fails after the lock was taken, the lock is released so a later
			// attempt can take it again.
			if (lock != null)
			{
				try
				{
					lock.release();
				}
				catch (IOException ignore)
				{
				}
			}
			throw new RuntimeException(MessageFormat.format(Messages.StartService_IoError, mExecutable), e);
		}
	}

	private void launchApplication(File exe) throws IOException
	{
		final List<String> commandList = new ArrayList<String>();

		commandList.add(exe.getAbsolutePath());
		commandList.addAll(mCommandLineArguments);

		final String[] commandArray = commandList.toArray(new String[commandList.size()]);

		// Runs in the canonical directory containing the executable and inherits this VM's
		// environment (null envp).
		mProcess = Runtime.getRuntime().exec(commandArray, null, exe.getParentFile().getCanonicalFile());
	}

	private String getOpenAgentHomeWithCheck()
	{
		String openAgentHome = FileUtils.getOpenAgentHome();
		if (openAgentHome == null)
			throw new RuntimeException(MessageFormat.format(Messages.StartService_EnvNotSet, mExecutable));
		return openAgentHome;
	}

	private WrappedLock acquireLockOnTmpFile() throws FileNotFoundException, IOException
	{
		File tempFile = new File(mTmpFilePath);
		FileOutputStream stream = new FileOutputStream(tempFile);
		boolean lockHandedOut = false;

		try
		{
			FileLock fileLock = stream.getChannel().tryLock();

			// Makes checking and setting launchLockOwningThread one step across all instances.
			synchronized (getClass())
			{
				// the lock is only handed out if no other thread of this VM owns the launch lock

				if (fileLock != null && launchLockOwningThread == 0)
				{
					lockHandedOut = true;
					return new WrappedLock(fileLock, Thread.currentThread().getId());
				}
			}
		}
		catch (OverlappingFileLockException e)
		{
			// lock is already owned by this virtual machine
			return null;
		}
		finally
		{
			// if the stream is closed, also the channel is closed; a handed out lock keeps it
			// open until the lock is released

			if (stream != null && !lockHandedOut)
			{
				stream.close();
			}
		}

		return null;
	}

	private synchronized boolean isProcessRunning()
	{
		if (mProcess == null)
		{
			return false;
		}
		try
		{
			// check if the process has exited

			mProcess.exitValue();
		}
		catch (IllegalThreadStateException e)
		{
			// exitValue throws while the process has not yet exited.
			return true;
		}
		return false;
	}

	// waits until the executable is alive, the wait times out or is aborted
	private void waitForApplication(IAliveChecker isAliveChecker, IProgressMonitor progressMonitor, WrappedLock lock)
	{
		// The timeout is measured from the start of waiting, not from the launch.
		long startTimestamp = System.currentTimeMillis();
		try
		{
			for (;;)
			{
				// if the executable is able to interact regularly without potential issues
				// the end of waiting shall be attended

				if (isAliveChecker.isAlive())
				{
					return;
				}

				// indicate the action to the GUI progress indicator

				if (progressMonitor != null)
				{
					// 100 / 20 = 5 ticks per poll. At 500 ms per poll, the monitor reaches 100
					// after about 10 s; longer waits report more than 100.
					final int estimatedIterations = 20;
					final int ticks = 100 / estimatedIterations;
					progressMonitor.worked(ticks);
				}

				// wait a short time to prevent hauling CPU

				try
				{
					Thread.sleep(500);
				}
				catch (InterruptedException e)
				{
					// On interruption the wait ends with an exception. The finally block still
					// releases the lock.
					throw new RuntimeException(MessageFormat.format(Messages.StartService_Interrupted, mExecutable));
				}

				// if the executable has NOT come up in a reasonable time
				// or after launching the executable has exited
				// or someone aborted the further waiting
				// it shall terminate this method with an exception

				boolean isTimeout = System.currentTimeMillis() - startTimestamp > mLaunchTimeout;
				boolean isMoreWaitingHopeless = isAliveChecker.isMoreWaitingHopeless();
				if (isTimeout || isMoreWaitingHopeless)
				{
					String message = null;
					if (isMoreWaitingHopeless)
					{
						// When both apply, the abort message takes precedence over the timeout
						// message.
						message = MessageFormat.format(Messages.StartService_Aborted, mExecutable);
					}
					else
					{
						// The timeout is reported in seconds, e.g. 180000 ms shows as 180.
						message = MessageFormat.format(Messages.StartService_Timeout, mExecutable, mLaunchTimeout / 1000);
					}
					throw new RuntimeException(message);
				}
				else if (lock != null && !isProcessRunning())
				{
					// A process that has exited is only checked when this call did the launch
					// (lock is non-null).
					throw new StartupException(mExecutable);
				}

				// check if the users wants to abort the waiting

				if (progressMonitor != null && progressMonitor.isCanceled())
				{
					if (mProcess != null)
					{
						// Cancelling destroys the process last launched by this instance and ends
						// the wait without an exception.
						mProcess.destroy();
					}
					break;
				}
			}
		}
		finally
		{
			if (progressMonitor != null)
			{
				progressMonitor.done();
			}
			// The lock is released on every exit path: alive, timeout, abort, cancel or exception.
			if (lock != null)
			{
				try
				{
					lock.release();
				}
				catch (IOException e)
				{
				}
			}
		}
	}

	private long getLaunchTimeout()
	{
		String timeoutProperty = System.getProperty("com.borland.silktest.StartService.launchtimeout");
		if (timeoutProperty != null)
		{
			try
			{
				// The property is given in seconds, e.g. "5" gives 5000 ms. A non-numeric value
				// falls back to the default. Zero or a negative value times out after the first
				// poll.
				return Long.valueOf(timeoutProperty) * 1000;
			}
			catch (NumberFormatException ignore)
			{
			}
		}
		return DEFAULT_LAUNCH_TIMEOUT;

	}

	public void start()
	{
		final String executablePath = getExecutable().getAbsolutePath();
		try
		{
			// Launches unconditionally, with no alive check, no lock and no wait.
			launchApplication(getExecutable());
		}
		catch (IOException e)
		{
			throw new RuntimeException(MessageFormat.format(Messages.StartService_IoError, executablePath), e);
		}
	}
}
