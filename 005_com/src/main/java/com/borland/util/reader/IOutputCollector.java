package com.borland.util.reader;

/**
 * Receives the characters a {@link ProcessStreamReader} reads.
 */
interface IOutputCollector
{
    /**
     * @param character the next character of the stream
     */
    void collectCharacter(char character);

    /**
     * Called at the end of the stream.
     */
    void flush();
}
