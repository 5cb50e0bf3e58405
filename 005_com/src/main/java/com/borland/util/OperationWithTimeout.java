/*
 * Wraps the operation in a FutureTask run on a new daemon thread, waits on it, and turns each way
 * of failing into an exception for the caller.
 */
package com.borland.util;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Runs an operation on its own thread and waits for it at most a given time.
 */
public final class OperationWithTimeout {

    private OperationWithTimeout() {
    }

    /**
     * @param operation the operation
     * @param description names the operation in the thread name and the time-out message
     * @return the result of the operation
     * @throws TimeoutException if the operation does not end in time; it is then interrupted
     */
    public static <T> T run(Callable<T> operation, String description, long timeout, TimeUnit timeoutUnit)
            throws TimeoutException {
        FutureTask<T> task = new FutureTask<T>(operation);
        Thread thread = new Thread(task, description);
        // A daemon thread does not keep the JVM alive if the operation hangs past its time-out.
        thread.setDaemon(true);
        thread.start();
        try {
            return task.get(timeout, timeoutUnit);
        } catch (TimeoutException e) {
            // cancel(true) interrupts the worker; an operation that ignores interrupts keeps
            // running in the background. The message reads, e.g., "'load' did not end within 5
            // seconds".
            task.cancel(true);
            throw new TimeoutException("'" + description + "' did not end within " + timeout + " "
                    + timeoutUnit.name().toLowerCase());
        } catch (ExecutionException e) {
            // Rethrows the operation's own runtime exception or error unchanged and wraps a
            // checked one; the return is only there for the compiler.
            RuntimeExceptionUtil.throwRuntimeException(e.getCause());
            return null;
        } catch (InterruptedException e) {
            task.cancel(true);
            // Restores the interrupt flag that catching cleared, so callers up the stack still see
            // it.
            Thread.currentThread().interrupt();
            throw new RuntimeException(e);
        }
    }
}
