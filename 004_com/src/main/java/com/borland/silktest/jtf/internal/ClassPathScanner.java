/*
 * Collects class path entries and reports every file they contain to an IClassPathVisitor. Entries
 * come from three sources in this order: the context class loader's root resources, the
 * java.class.path property, and the class path of an AntClassLoader when that is the context
 * loader. They are reduced to existing files in canonical form without repeats. The instance
 * remembers each entry it has scanned and skips it afterwards, so repeated scans only visit
 * entries not seen before.
 */
package com.borland.silktest.jtf.internal;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class ClassPathScanner {

	/**
	 * Checked by File equality, so a differently spelled path to the same entry counts as new; an
	 * entry is recorded after its scan even when it is neither a jar nor a directory.
	 */
	private final Set<File> classPathEntriesThatHaveAlreadyBeenScanned = new LinkedHashSet<File>();

	public void scanClassPath(IClassPathVisitor visitor) {
		for (File classPathEntry : getClassPathEntries()) {
			scanClassPathEntry(classPathEntry, visitor);
		}
	}

	private List<File> getClassPathEntries() {
		List<File> classPathEntries = new ArrayList<File>();
		classPathEntries.addAll(getClassPathEntriesFromClassLoader());
		classPathEntries.addAll(getClassPathEntriesFromClassPathSystemProperty());
		classPathEntries.addAll(getClassEntriesFromAntClassLoader());

		// Entries that do not exist are dropped, and the first occurrence of each canonical file
		// wins.
		return getCanonicalFormOfExistingFiles(classPathEntries);
	}

	private List<File> getCanonicalFormOfExistingFiles(List<File> classPathEntries) {
		List<File> result = new ArrayList<File>();

		for (File classPathEntry : classPathEntries) {
			if (classPathEntry.exists()) {
				try {
					File canonicalFile = classPathEntry.getCanonicalFile();
					// Comparing canonical forms collapses spellings such as "lib/../lib/a.jar" and
					// "lib/a.jar" into one entry.
					if (!result.contains(canonicalFile)) {
						result.add(canonicalFile);
					}
				} catch (IOException e) {
					// do nothing
				}
			}
		}

		return result;
	}

	private <T> List<T> toList(Enumeration<T> enumeration) {
		List<T> result = new ArrayList<T>();
		while (enumeration.hasMoreElements()) {
			result.add(enumeration.nextElement());
		}
		return result;
	}

	private List<File> getClassPathEntriesFromClassLoader() {
		ClassLoader classLoader = getClassLoader();
		return getClassPathEntriesFromClassLoader(classLoader);
	}

	private List<File> getClassPathEntriesFromClassLoader(ClassLoader classLoader) {
		List<URL> urls;
		try {
			// Resources under the empty name give the root URL of each entry that exposes one; an
			// IOException yields no entries from this source.
			urls = toList(classLoader.getResources(""));
		} catch (IOException e) {
			return Collections.emptyList();
		}

		List<File> result = new ArrayList<File>();
		for (URL url : urls) {
			File converted = convertClassLoaderURL(url);
			if (converted != null) {
				result.add(converted);
			}
		}
		return result;
	}

	private List<File> getClassPathEntriesFromClassPathSystemProperty() {
		String classPath = System.getProperty("java.class.path");
		return convertPathStringToFiles(classPath);
	}

	private List<File> convertPathStringToFiles(String classPath) {
		List<File> result = new ArrayList<File>();
		// File.pathSeparator is ":" or ";", neither special in a regex; an empty property gives
		// one empty path, which is later dropped because it does not exist.
		for (String classPathEntry : classPath.split(File.pathSeparator)) {
			result.add(new File(classPathEntry));
		}
		return result;
	}

	private List<File> getClassEntriesFromAntClassLoader() {
		List<File> result = new ArrayList<File>();

		Class<?> antClassLoaderClass;
		try {
			// The class is looked up by name so that Ant is not needed at compile time; if it is
			// absent this source yields nothing.
			antClassLoaderClass = Class.forName("org.apache.tools.ant.AntClassLoader");
		} catch (ClassNotFoundException e) {
			antClassLoaderClass = null;
		}
		if (antClassLoaderClass != null) {
			ClassLoader classLoader = getClassLoader();
			// Only used when the context loader is an AntClassLoader or a subclass of it.
			if (antClassLoaderClass.isAssignableFrom(classLoader.getClass())) {
				String classPath = null;
				try {
					// Any failure of the reflective call leaves classPath null, adding no entries.
					classPath = (String)antClassLoaderClass.getMethod("getClasspath").invoke(classLoader);
				} catch (Throwable t) {
					// do nothing
				}
				if (classPath != null) {
					result.addAll(convertPathStringToFiles(classPath));
				}
			}
		}

		return result;
	}

	/**
	 * Converts a class loader URL to a File.
	 * Environments other than Equinox work without modification.
	 * In Equinox, special care has to be taken into account. As we don't have a
	 * class-level dependency on any Equinox classes, we have to use reflection to
	 * access an Equinox-specific method which does the URL resolution magic.
	 * @param url the class loader URL to convert
	 * @return File derived from the input URL, or null if no File could be derived
	 */
	private File convertClassLoaderURL(URL url) {
		URL fileSystemURL;
		// The "bundle" prefix covers Equinox URL schemes such as bundleresource and bundleentry.
		if (url.getProtocol().startsWith("bundle")) {
			fileSystemURL = resolveEquinoxBundleURL(url);
		} else {
			fileSystemURL = url;
		}

		if (fileSystemURL != null) {
			try {
				// A URL that is not a valid URI, or a URI that is not a file URI (for example
				// jar:), leads to null.
				return new File(fileSystemURL.toURI());
			} catch (URISyntaxException | IllegalArgumentException e) {
				// do nothing, just return null
			}
		}
		return null;
	}

	private URL resolveEquinoxBundleURL(URL url) {
		Method equinoxBundleResolveMethod;
		try {
			// Loaded through this class's own loader; if the class or method cannot be found, the
			// result stays null.
			Class<?> fileLocatorClass = getClass().getClassLoader().loadClass("org.eclipse.core.runtime.FileLocator");
			equinoxBundleResolveMethod = fileLocatorClass.getMethod("resolve", URL.class);
		} catch (Throwable t) {
			equinoxBundleResolveMethod = null;
		}

		URL result = null;
		if (equinoxBundleResolveMethod != null) {
			try {
				// FileLocator.resolve is static, so it is invoked with a null target.
				result = (URL)equinoxBundleResolveMethod.invoke(null, url);
			} catch (Throwable t) {
				// do nothing, just return null
			}
		}
		return result;
	}

	private ClassLoader getClassLoader() {
		return Thread.currentThread().getContextClassLoader();
	}

	public void scanClassPathEntry(File classPathEntry, IClassPathVisitor visitor) {
		if (classPathEntry != null
				&& classPathEntry.exists() && !classPathEntriesThatHaveAlreadyBeenScanned.contains(classPathEntry)) {
			// The decision rests on the ".jar" path suffix, checked case-sensitively before the
			// directory check; other files are skipped but still recorded as scanned.
			if (classPathEntry.getPath().endsWith(".jar")) {
				scanJarResources(classPathEntry, visitor);
			} else if (classPathEntry.isDirectory()) {
				scanFileSystemResources(classPathEntry, classPathEntry, visitor);
			}
			classPathEntriesThatHaveAlreadyBeenScanned.add(classPathEntry);
		}
	}

	private void scanFileSystemResources(File classPathEntry, File directoryToScan, IClassPathVisitor visitor) {
		if (directoryToScan == null || !directoryToScan.exists() || !directoryToScan.isDirectory()) {
			return;
		}

		// listFiles returns null on an I/O error, which ends this branch quietly.
		File[] files = directoryToScan.listFiles();
		if (files == null) {
			return;
		}

		for (File file : files) {
			if (file.isDirectory()) {
				// The root entry is passed down, so the visitor always receives the class path
				// entry and not the subdirectory.
				scanFileSystemResources(classPathEntry, file, visitor);
			} else {
				try {
					visitor.accept(classPathEntry, file.toURI().toURL());
				} catch (MalformedURLException | IllegalArgumentException e) {
				}
			}
		}
	}

	private void scanJarResources(File jarFile, IClassPathVisitor visitor) {
		JarFile jar = null;
		try {
			// A jar that cannot be opened is skipped yet still marked as scanned by the caller.
			jar = new JarFile(jarFile);
		} catch (IOException e) {
		}
		if (jar != null) {
			Enumeration<JarEntry> entries = jar.entries();
			while( entries.hasMoreElements() ) {
				JarEntry entry = entries.nextElement();
				try {
					// Builds URLs such as "jar:file:/libs/a.jar!/maps/x.objectmap"; directory
					// entries, whose names end in "/", are reported as well.
					URL jarResourceURL = new URL("jar:" + jarFile.toURI().toURL() + "!/" + entry.getName());
					visitor.accept(jarFile, jarResourceURL);
				} catch (MalformedURLException | IllegalArgumentException e) {
				}
			}
			try {
				jar.close();
			} catch (IOException e) {
			}
		}
	}
}
