package com.borland.util;

/**
 * Receives the output of a process line by line.
 */
@FunctionalInterface
public interface IProcessOutputReader {

    /**
     * @param line one line of output, without its line end
     */
    void onReadLine(String line);
}
