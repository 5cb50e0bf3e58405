/*
 * Checks that a closed CloseableURLClassLoader stops finding classes it could otherwise load from
 * its URLs.
 */
package com.borland.silk.keyworddriven.library;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.net.URL;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CloseableURLClassLoaderTest {
	@Rule
	public TemporaryFolder mTemp = new TemporaryFolder();

	public static class Loaded {
	}

	@Test(expected = ClassNotFoundException.class)
	public void testClosedLoaderLoadsNoMoreClasses() throws Exception {
		String classFile = Loaded.class.getName().replace('.', '/') + ".class";
		File target = new File(mTemp.getRoot(), classFile);
		target.getParentFile().mkdirs();
		// Copies the compiled Loaded class into the temporary folder under its package path, so
		// the new loader's URL holds it.
		try (InputStream in = Loaded.class.getClassLoader().getResourceAsStream(classFile)) {
			Files.copy(in, target.toPath());
		}
		// The platform loader cannot see application classes, so Loaded can come only from the
		// folder, and the expected ClassNotFoundException proves that close took effect.
		CloseableURLClassLoader loader = new CloseableURLClassLoader(new URL[] { mTemp.getRoot().toURI().toURL() },
				ClassLoader.getPlatformClassLoader());
		loader.close();
		loader.loadClass(Loaded.class.getName());
	}
}
