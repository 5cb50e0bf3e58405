package com.borland.silk.keyworddriven.library;

import com.borland.silk.keyworddriven.engine.model.EngineModelReader;
import com.borland.silk.keyworddriven.library.docbuilder.AbstractKeywordMethod;
import com.borland.silk.keyworddriven.library.docbuilder.ReflectionBasedKeywordMethod;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Used to find all classes from a directory (will include child directories) or a JAR file.
 */
public class ClassFinder
{
	final private static String CLASS_FILE_EXT = ".class";
	final private static String JAR_FILE_EXT = ".jar";
	final private static String NL = System.getProperty("line.separator");
	final private Set<String> allClasses = new HashSet<String>();
	final private Map<String, String> allMidLevelKeywords = new HashMap<String, String>();
	final private Map<String, String> allKeywordDrivenTests = new HashMap<String, String>();
	final private Set<URL> allClassLoaderURLs = new HashSet<URL>();
	private CloseableURLClassLoader classLoader;

	/**
	 * A directory is scanned recursively; anything else is read as a zip/jar. The location itself
	 * always ends up on the class loader path.
	 */
	public ClassFinder(File location) throws FileNotFoundException
	{
		if (!location.exists())
			throw new FileNotFoundException(location.getAbsolutePath());

		if (location.isDirectory())
		{
			processDirectory(location, location.getAbsolutePath());
		} else
		{
			processJarFile(location);
		}

		addToClassLoaderURLs(location);
	}

	/**
	 * Creates a list of all classes that were found.
	 *
	 * @param parent the parent class loader
	 *
	 * @return a list containing all found {@link Class} objects
	 */
	public List<Class<?>> getAllClasses(final ClassLoader parent)
	{
		final List<Class<?>> result = new ArrayList<Class<?>>();

		// Each call creates and stores a new loader, so close() and getClassLoader() act on the
		// most recent one.
		classLoader = createClassLoader(parent);

		for (final String className : allClasses)
		{
			try
			{
				final Class<?> clasz = classLoader.loadClass(className);
				result.add(clasz);
			} 
			catch (final ClassNotFoundException cnfe)
			{
				/*
				 * classes that cannot be loaded are skipped
				 */
			} 
			catch (final NoClassDefFoundError err)
			{
				/*
				 * Seems we need to catch linking errors here, too
				 */
			} 
			catch (UnsupportedClassVersionError uce)
			{
				// Unlike missing classes, a class version mismatch aborts the whole scan rather
				// than skipping one class.
				final String msg = "Java version mismatch: the keyword library build needs the same or a newer Java version as the library classes were built with.";
				throw new RuntimeException(msg, uce);
			}
		}

		return result;
	}

	/**
	 * Creates a list of all keyword methods reachable from a list of classes
	 *
	 * @param parent the parent class loader
	 *
	 * @return a list containing all keyword methods
	 */
	public Collection<AbstractKeywordMethod> getKeywordMethods(final ClassLoader parent)
	{
		try
		{
			final Collection<AbstractKeywordMethod> result = new ArrayList<AbstractKeywordMethod>();
			for (final Class<?> clasz : getAllClasses(parent))
			{
				try
				{
					// Only methods declared on the class itself are checked. Resolving their
					// signatures can raise NoClassDefFoundError, which skips that class.
					for (final Method method : clasz.getDeclaredMethods())
					{
						final ReflectionBasedKeywordMethod keywordMethod = new ReflectionBasedKeywordMethod(method);
						if (keywordMethod.isValid())
							result.add(keywordMethod);
					}
				} catch (final NoClassDefFoundError err)
				{
					//if we catch this here, we lack the chance of reporting the error to the user
				}
			}
			return result;

		} catch (final SecurityException ex)
		{
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Returns a list of all found midlevel keywords (the content of xml/txt/... files)
	 *
	 * @return a mapping of filenames and content
	 */
	public Map<String, String> getAllMidLevelKeywords()
	{
		return allMidLevelKeywords;
	}

	/**
	 * Returns a list of all found keyword driven tests (the content of xml/txt/... files)
	 *
	 * @return a mapping of filenames and content
	 */
	public Map<String, String> getKeywordDrivenTests()
	{
		return allKeywordDrivenTests;
	}

	/**
	 * Returns the classloader used to load the target keyword library classes. This should be closed after using it (to unlock the classlibrary classes).
	 *
	 * @return the loader
	 */
	public ClassLoader getClassLoader()
	{
		// Created lazily with the default parent when neither getAllClasses nor getKeywordMethods
		// has run.
		if (classLoader == null)
			classLoader = createClassLoader(null);

		return classLoader;
	}

	/**
	 * Adds the given urls to the list of classloader jar files result
	 *
	 * @param classJars URLs of jars pointing to the original keyword library
	 */
	public void addClassLoaderURLs(Collection<URL> classJars)
	{
		allClassLoaderURLs.addAll(classJars);
	}

	/**
	 * Closes the classloader.
	 */
	public void close()
	{
		// Requires that a loader was created first, through getClassLoader, getAllClasses or
		// getKeywordMethods.
		classLoader.close();
	}

	private CloseableURLClassLoader createClassLoader(ClassLoader parent)
	{
		// The URL list is copied when the loader is created. URLs added afterwards only reach
		// loaders created later.
		final URL[] classPathList = allClassLoaderURLs.toArray(new URL[allClassLoaderURLs.size()]);
		final CloseableURLClassLoader loader;
		if (parent != null)
			loader = new CloseableURLClassLoader(classPathList, parent);
		else
			loader = new CloseableURLClassLoader(classPathList);
		return loader;
	}

	private void processJarFile(final File jarFile)
	{
		ZipInputStream zip = null;
		try
		{
			zip = new ZipInputStream(new FileInputStream(jarFile));
			ZipEntry entry = zip.getNextEntry();
			while (entry != null)
			{
				// Zip entry names always use '/', so they go straight to getClassName.
				if (entry.getName().toLowerCase().endsWith(CLASS_FILE_EXT) && !entry.isDirectory())
				{
					allClasses.add(getClassName(entry.getName()));
				} 
				else if (!entry.isDirectory() && EngineModelReader.isKeywordSequence(entry.getName()))
				{
					// The key keeps the entry's folder path, e.g. "kw/Login.xml" becomes
					// "kw/Login". Files from a directory scan are keyed by bare file name.
					final String keywordName = entry.getName().substring(0, entry.getName().lastIndexOf('.'));
					final StringBuilder builder = new StringBuilder();
					// The Scanner reads only the current entry. It is not closed, because closing
					// it would close the zip stream and end the loop.
					final Scanner sc = new Scanner(zip, "UTF-8");
					while (sc.hasNextLine())
					{
						builder.append(sc.nextLine());
						// Lines are rejoined with the platform separator, including after the last
						// line.
						builder.append(NL);
					}
					allMidLevelKeywords.put(keywordName, builder.toString());
				} 
				else if (!entry.isDirectory() && EngineModelReader.isKeywordDrivenTest(entry.getName()))
				{
					final String testName = entry.getName().substring(0, entry.getName().lastIndexOf('.'));
					final StringBuilder builder = new StringBuilder();
					final Scanner sc = new Scanner(zip, "UTF-8");
					while (sc.hasNextLine())
					{
						builder.append(sc.nextLine());
						builder.append(NL);
					}
					allKeywordDrivenTests.put(testName, builder.toString());
				}
				entry = zip.getNextEntry();
			}
		} 
		catch (Exception e)
		{
			e.printStackTrace();
		} 
		finally
		{
			if (zip != null)
			{
				try
				{
					zip.close();
				} catch (IOException e)
				{
					e.printStackTrace();
				}
			}
		}
	}

	private void processDirectory(final File location, final String rootLocationPath)
	{
		for (final File file : location.listFiles())
		{
			if (file.isDirectory())
			{
				processDirectory(file, rootLocationPath);
			} 
			else if (file.getName().toLowerCase().endsWith(CLASS_FILE_EXT) && !file.isDirectory())
			{
				// Strips the root path, e.g. root "/lib" and "/lib/com/x/A.class" give
				// "/com/x/A.class". The leading empty segment adds no dot.
				final String packageRelativePath = file.getAbsolutePath().substring(rootLocationPath.length()).replace('\\', '/');

				allClasses.add(getClassName(packageRelativePath));
			} 
			else if (file.getName().toLowerCase().endsWith(JAR_FILE_EXT) && !file.isDirectory())
			{
				processJarFile(file);
				// Nested jars are also put on the class path so the classes listed from them can
				// be loaded.
				addToClassLoaderURLs(file);
			} 
			else if (EngineModelReader.isKeywordSequence(file))
			{
				processFile(file, allMidLevelKeywords);
			} 
			else if (EngineModelReader.isKeywordDrivenTest(file))
			{
				processFile(file, allKeywordDrivenTests);
			}
		}

	}

	private void processFile(File file, Map<String, String> addTo)
	{
		// Only the file name without its extension is the key, so same-named files in different
		// folders overwrite each other.
		final String fileNameWithoutExtension = file.getName().substring(0, file.getName().lastIndexOf('.'));
		BufferedReader br = null;
		try
		{
			br = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
			final StringBuilder builder = new StringBuilder();
			String line;
			while ((line = br.readLine()) != null)
			{
				builder.append(line);
				builder.append(NL);
			}
			addTo.put(fileNameWithoutExtension, builder.toString());
		} 
		catch (final IOException e)
		{
			//ignore and continue
		} 
		finally
		{
			if (br != null)
			{
				try
				{
					br.close();
				} catch (IOException e)
				{
				}
			}
		}
	}

	/**
	 * Turns a '/' path into a class name, e.g. "com/x/A.class" becomes "com.x.A". The ".class"
	 * check ignores case.
	 */
	private String getClassName(final String packageRelativePath)
	{
		final StringBuilder builder = new StringBuilder();

		for (String part : packageRelativePath.split("/"))
		{
			if (builder.length() != 0)
				builder.append(".");
			builder.append(part);

			if (part.toLowerCase().endsWith(CLASS_FILE_EXT))
				builder.setLength(builder.length() - CLASS_FILE_EXT.length());
		}

		return builder.toString();
	}

	private void addToClassLoaderURLs(File file)
	{
		try
		{
			allClassLoaderURLs.add(file.toURI().toURL());
		} catch (MalformedURLException e)
		{
			e.printStackTrace();
		}
	}
}
