package com.norberen.silktest.infoservice.client;

import org.slf4j.Logger;

/**
 * Logger that only logs if a logger provider has been injected into the active infoservice class loader.
 *
 */
public class ConditionalLogger {

    /**
     * This is static, so one provider serves every ConditionalLogger in this class loader. While
     * it is null, every logging call is silently dropped.
     */
    private static ILoggerProvider loggerProvider = null;

    private final Class clazz;

    public interface ILoggerProvider {
        Logger getLogger(Class clazz, Class loggerClazz);
    }

    public ConditionalLogger(final Class clazz) {
        this.clazz = clazz;
    }

    /**
     * A logger that logs for PortRegistryClient, whichever class creates it.
     */
    public ConditionalLogger() {
        this(PortRegistryClient.class);
    }

    /**
     * sets the logger provider that actually takes care of creating a logger if a ConditionalLogger is used to do logging.
     * @param loggerProvider the provider that creates the actual loggers.
     */
    public static void setLoggerProvider(final ILoggerProvider loggerProvider) {
        // Passing null switches logging off again for all instances.
        ConditionalLogger.loggerProvider = loggerProvider;
    }

    /**
     * Log a message at the DEBUG level according to the specified format and argument.
     * <p/>
     * This form avoids superfluous object creation when the logger is disabled for the DEBUG level.</p>
     *
     * @param format the format string
     * @param arg    the argument
     */
    public void debug(final String format, final Object... arg) {
        if (loggerProvider != null) {
            // The logger is requested from the provider on every call and never cached, so a
            // provider set later takes effect at once for existing instances.
            loggerProvider.getLogger(clazz, ConditionalLogger.class).debug(format, arg);
        }
    }

    /**
     * Log a message at the ERROR level according to the specified format and argument.
     * <p/>
     * This form avoids superfluous object creation when the logger is disabled for the ERROR level.</p>
     *
     * @param format the format string
     * @param arg    the argument
     */
    public void error(final String format, final Object... arg) {
        if (loggerProvider != null) {
            loggerProvider.getLogger(clazz, ConditionalLogger.class).error(format, arg);
        }
    }

    /**
     * Log a message at the ERROR level.
     *
     * @param message the message
     */
    void error(final String message) {
        if (loggerProvider != null) {
            loggerProvider.getLogger(clazz, ConditionalLogger.class).error(message);
        }
    }

    /**
     * Log an exception (throwable) at the ERROR level with an accompanying message.
     *
     * @param msg the message accompanying the exception
     * @param t   the exception (throwable) to log
     */
    public void error(final String msg, final Throwable t) {
        if (loggerProvider != null) {
            loggerProvider.getLogger(clazz, ConditionalLogger.class).error(msg, t);
        }
    }

    /**
     * Log a message at the INFO level according to the specified format and arguments.
     * <p/>
     * This form avoids superfluous object creation when the logger is disabled for the INFO level. </p>
     *
     * @param format the format string
     * @param argArray an array of arguments
     *
     */
    public void info(final String format, final Object... argArray) {
        if (loggerProvider != null) {
            loggerProvider.getLogger(clazz, ConditionalLogger.class).info(format, argArray);
        }
    }
}
