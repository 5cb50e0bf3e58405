/*
 * Runs KeywordDrivenTestingServer over a temporary library folder, uploads a small archive to it
 * twice and checks the files the server writes for the library. Each test gets a fresh folder and
 * server from setUp, and tearDown stops the server afterwards.
 */
package com.borland.silk.keyworddriven.library.scupload;

import com.borland.silk.keyworddriven.library.scupload.stubs.WSFaultException;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.kdt.KeywordDrivenTestingServer;

public class KeywordLibraryUploaderTest {
	@Rule
	public TemporaryFolder mTemp = new TemporaryFolder();

	private KeywordDrivenTestingServer mServer;
	private File mLibraries;
	private File mZip;

	@Before
	public void setUp() throws Exception {
		mLibraries = mTemp.newFolder("libraries");
		// Port 0 lets the server pick a free port, which the tests read back through getPort.
		mServer = new KeywordDrivenTestingServer(0, mLibraries);
		mZip = mTemp.newFile("shop.zip");
		// The stored library.zip must equal these bytes exactly.
		Files.write(mZip.toPath(), new byte[] { 'P', 'K', 3, 4, 0, -1 });
	}

	@After
	public void tearDown() {
		mServer.stop();
	}

	@Test
	public void testUploadCreatesThenReusesLibrary() throws Exception {
		String host = "localhost:" + mServer.getPort();
		new KeywordLibraryUploader().uploadKeywordLibrary("ShopLib", mZip, host, "admin", "admin", "v1", false);
		// The second upload, with true, reuses the library made by the first: description.txt
		// keeps "v1" while label.txt gets "v2".
		new KeywordLibraryUploader().uploadKeywordLibrary("ShopLib", mZip, host, "admin", "admin", "v2", true);

		File library = new File(mLibraries, "ShopLib");
		Assert.assertArrayEquals(Files.readAllBytes(mZip.toPath()), Files.readAllBytes(new File(library, "library.zip").toPath()));
		Assert.assertEquals("v1", new String(Files.readAllBytes(new File(library, "description.txt").toPath()), StandardCharsets.UTF_8));
		Assert.assertEquals("v2", new String(Files.readAllBytes(new File(library, "label.txt").toPath()), StandardCharsets.UTF_8));
	}

	@Test(expected = WSFaultException.class)
	public void testWrongPasswordFails() throws Exception {
		new KeywordLibraryUploader().uploadKeywordLibrary("ShopLib", mZip, "localhost:" + mServer.getPort(), "admin", "wrong", "v1", false);
	}
}
