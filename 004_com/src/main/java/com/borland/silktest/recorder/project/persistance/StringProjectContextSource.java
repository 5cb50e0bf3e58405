/*
 * Serves a project held in memory as a fresh stream on each request, under a given name for error
 * messages.
 */
package com.borland.silktest.recorder.project.persistance;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * A project held in a string, for example the contents of a settings file already read.
 */
public class StringProjectContextSource implements IProjectContextSource
{
    private final String contents;
    private final String name;

    public StringProjectContextSource(String contents, String name)
    {
        this.contents = contents;
        this.name = name;
    }

    /**
     * Each call returns a new stream over the UTF-8 bytes of the contents, which is the encoding
     * the project files declare.
     */
    @Override
    public InputStream getStream()
    {
        // Null contents yields null, the interface's no-file signal. Otherwise each call starts a
        // new stream at the first byte, so repeated loads never see a stream that was already
        // read.
        return contents != null ? new ByteArrayInputStream(contents.getBytes(StandardCharsets.UTF_8)) : null;
    }

    @Override
    public String getName()
    {
        return name;
    }
}
