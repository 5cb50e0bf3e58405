/*
 * Streams each mapped file's bytes into one zip entry, in the map's iteration order, so a
 * LinkedHashMap fixes the order of the entries.
 */
package com.borland.silk.keyworddriven.library.docbuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Writes zip files.
 */
public class ZipUtils {

	/**
	 * Writes a zip file holding each given file under its entry name.
	 *
	 * @param target the zip file to write
	 * @param entries entry name to the file whose bytes it holds
	 */
	public static void writeZipFile(File target, Map<String, File> entries) throws IOException {
		ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(target));
		try {
			for (Map.Entry<String, File> entry : entries.entrySet()) {
				// Entries use the default compression, and a name already written makes
				// putNextEntry throw ZipException.
				zos.putNextEntry(new ZipEntry(entry.getKey()));
				Files.copy(entry.getValue().toPath(), zos);
				zos.closeEntry();
			}
		} finally {
			// Closing writes the zip's central directory and runs in finally, so the file handle
			// is released even when a copy throws.
			zos.close();
		}
	}
}
