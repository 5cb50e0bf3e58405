package com.borland.silktest.recorder.project.persistance;

import java.io.InputStream;

/**
 * Where a project is loaded from, see {@link ProjectSerializer#loadProject(IProjectContextSource, java.util.Map)}.
 */
public interface IProjectContextSource
{
    /**
     * Returns the stream holding the project XML. The reader closes it.
     * @return The stream, or <code>null</code> when there is no such file.
     */
    InputStream getStream();

    /**
     * Returns the name used in error messages.
     * @return The name of the source.
     */
    String getName();
}
