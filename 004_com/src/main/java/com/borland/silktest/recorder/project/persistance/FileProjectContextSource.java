/*
 * Supplies a project file to the loader as an input stream and a display name. The stream is
 * opened in the constructor, so a missing file fails right away with FileNotFoundException.
 * getStream returns that same stream on each call, and ProjectSerializer.loadProject closes it
 * after parsing.
 */
package com.borland.silktest.recorder.project.persistance;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public class FileProjectContextSource implements IProjectContextSource
{
    private final File file;
    private final InputStream inputStream;

    public FileProjectContextSource(File file) throws FileNotFoundException
    {
        this.file = file;
        this.inputStream = new FileInputStream(file);
    }

    public FileProjectContextSource(String fileName) throws FileNotFoundException
    {
        this(new File(fileName));
    }

    @Override
    public InputStream getStream()
    {
        return inputStream;
    }

    @Override
    public String getName()
    {
        // The absolute path is the name shown in load error messages.
        return file.getAbsolutePath();
    }
}
