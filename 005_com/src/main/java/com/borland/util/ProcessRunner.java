/*
 * Starts an external executable with its arguments, merging stderr into stdout, and waits a
 * bounded time for it to exit. While it waits, a background thread copies each output line into
 * the shared mOutput queue. Call run first, then getOutput to read the collected text. A timeout
 * destroys the process and raises ProcessTimeoutException; any other failure is wrapped in a
 * RuntimeException.
 */
package com.borland.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ProcessRunner
{
    private final ProcessBuilder mProcessBuilder;
    private String mExecutable;
    private String[] mArguments;

    /**
     * A null arguments array is allowed and yields a command holding only the executable.
     */
    public ProcessRunner(String exectuable, String... arguments)
    {
        this.mExecutable = exectuable;
        this.mArguments = arguments;

        List<String> command = new ArrayList<>();

        command.add(exectuable);

        if (arguments != null)
        {
            command.addAll(Arrays.asList(arguments));
        }

        // Merging stderr into stdout means the single reader thread sees both kinds of output,
        // interleaved in one stream.
        this.mProcessBuilder = new ProcessBuilder(command).redirectErrorStream(true);
    }

    /**
     * Run the process and wait for the timeout
     *
     * @param timeout - amount of time to wait
     * @param timeoutUnit - timeout units
     * @return the exit value returned from executable
     * @throws ProcessTimeoutException - Thrown when the timeout expires.
     */
    public int run(int timeout, TimeUnit timeoutUnit)
    {
        int resultCode;

        try
        {
            Process process = this.mProcessBuilder.start();

            // Output is read on a separate thread. run waits for the process to exit and then for
            // that thread, so getOutput called right after holds every line.
            Thread outputReaderThread = this.readProcessOutput(process, (String line) -> {
                        synchronized (this.mOutput)
                        {
                            this.mOutput.add(line);
                        }
                    });

            resultCode = this.waitForProcess(process, timeout, timeoutUnit);
            outputReaderThread.join();
        }
        catch (ProcessTimeoutException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }

        return resultCode;
    }

    private int waitForProcess(Process process, int timeout, TimeUnit timeoutUnit)
    {
        try
        {
            return OperationWithTimeout.run(
                            new WaitForProcessOperation(process), "wait for process", timeout, timeoutUnit);

        }
        catch (TimeoutException e)
        {
            // The process is destroyed before the timeout exception is thrown. Because that
            // exception leaves run before the join, the reader thread is not waited for in this
            // case.
            process.destroy();

            throw new ProcessTimeoutException(mExecutable, mArguments, timeout, timeoutUnit);
        }
    }

    /**
     * Wraps Process.waitFor as a Callable so OperationWithTimeout can bound the wait; its result
     * is the process exit value.
     */
    private class WaitForProcessOperation implements Callable<Integer>
    {
        private Process mProcess;

        public WaitForProcessOperation(Process process)
        {
            this.mProcess = process;
        }

        @Override
        public Integer call() throws Exception
        {
            return this.mProcess.waitFor();
        }
    }

    private Thread readProcessOutput(Process process, IProcessOutputReader outputReader)
    {
        Thread readOutputThread = new Thread() {
            @Override
            public void run()
            {
                // Clearing at the start of each reader thread discards lines from any earlier run
                // on this instance.
                mOutput.clear();

                BufferedReader reader = null;

                try
                {
                    reader = new BufferedReader(new InputStreamReader(process.getInputStream()));

                    String line;

                    // Reads until end of stream, which arrives once the process's output is
                    // closed.
                    while ((line = reader.readLine()) != null)
                    {
                        outputReader.onReadLine(line);
                    }
                }
                catch (IOException e)
                {
                    // Do nothing
                }
                finally
                {
                    if (reader != null)
                    {
                        try
                        {
                            reader.close();
                        }
                        catch (IOException e)
                        {
                            //Do nothing
                        }
                    }
                }
            }
        };
        readOutputThread.setName("Process runner read output thread");
        readOutputThread.start();
        return readOutputThread;
    }

    private final Queue<String> mOutput = new LinkedList<>();

    public String getOutput()
    {
        StringBuilder sb = new StringBuilder();
        // Iterates over an array snapshot of the queue and ends every line with the platform
        // separator. For example, lines "a" and "b" give "a\nb\n" on Unix, and no output gives "".
        for(String line : mOutput.toArray(new String[0]))
        {
            sb.append(line).append(System.getProperty("line.separator"));
        }
        return sb.toString();
    }
}
