/*
 * Resolves a class path resource on the first getStream call and keeps the result for the life of
 * the object. The method is synchronized, so two threads never both perform the lookup.
 */
package com.borland.silktest.jtf.internal;

import com.borland.silktest.recorder.project.persistance.IProjectContextSource;

import java.io.InputStream;

/**
 * A project (settings) file read as a class path resource, for example "silk4j.settings". The
 * resource is looked up with the thread's context class loader, else with the loader of this
 * class. As with a file source, the stream is opened once and every getStream call returns it.
 */
public class ClassPathProjectContextSource implements IProjectContextSource {

    private final String mResource;
    private InputStream mStream;
    /**
     * Set before the lookup, so a resource that is not found is searched for only once, and null
     * is returned on every later call.
     */
    private boolean mOpened;

    public ClassPathProjectContextSource(String resource) {
        this.mResource = resource;
    }

    @Override
    public synchronized InputStream getStream() {
        if (!mOpened) {
            mOpened = true;
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            if (contextClassLoader != null) {
                mStream = contextClassLoader.getResourceAsStream(mResource);
            }
            // Falls back to the loader of this class when there is no context loader or the
            // context loader cannot find the resource.
            if (mStream == null) {
                mStream = ClassPathProjectContextSource.class.getClassLoader().getResourceAsStream(mResource);
            }
        }
        return mStream;
    }

    @Override
    public String getName() {
        return mResource;
    }
}
