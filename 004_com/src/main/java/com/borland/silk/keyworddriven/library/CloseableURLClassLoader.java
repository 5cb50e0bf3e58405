/*
 * Extends URLClassLoader with a close that releases the JAR files the loader holds open. close
 * checks by reflection whether URLClassLoader declares its own close and calls it if so. When that
 * method is absent, closeImpl reaches into the loader's internal class path object and closes the
 * JAR held by each of its loaders. Exceptions in either path are caught and dropped.
 */
package com.borland.silk.keyworddriven.library;

import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.List;
import java.util.jar.JarFile;

/**
 * The URLClassLoader with a close method
 */
public class CloseableURLClassLoader extends URLClassLoader
{
    public CloseableURLClassLoader(URL[] urls)
    {
        super(urls);
    }

    public CloseableURLClassLoader(URL[] classPathList, ClassLoader parent)
    {
        super(classPathList, parent);
    }

    /**
     * Closes the URLClassLoader with a proper method (if not available we use our own method). 
     * In other words, we call URLClassLoader.close() if available else closeImpl()
     */
    @Override
    public void close()
    {
        try
        {
            // getDeclaredMethod throws NoSuchMethodException when the running JDK's URLClassLoader
            // has no close of its own, which selects the reflective fallback.
            URLClassLoader.class.getDeclaredMethod("close");
            super.close();
        } 
        catch (NoSuchMethodException ex)
        {
            closeImpl();
        } 
        catch (Exception e)
        {
        }
    }
    
    private void closeImpl()
    {
       try 
       {
          // Reads the private ucp field, then its loaders list, then each loader's jar field; a
          // loader without a jar field is skipped by the inner catch.
          Field ucpField = URLClassLoader.class.getDeclaredField("ucp");
          ucpField.setAccessible(true);
          Object ucp = ucpField.get(this);
          Field loadersField = ucp.getClass().getDeclaredField("loaders");
          loadersField.setAccessible(true);
          List<?> loaders = (List<?>)loadersField.get(ucp);
          for(Object loader : loaders) 
          {
             try 
             {
                Field jarField = loader.getClass().getDeclaredField("jar");
                jarField.setAccessible(true);
                JarFile jarFile = (JarFile)jarField.get(loader);
                jarFile.close();
             } 
             catch(Exception ignored) 
             {
             }
          }
       } 
       catch(Exception ignored) 
       {
       }
    }

}
