/*
 * Checks logons against the bundled user file and hands out random session ids that stay valid
 * until the process ends, since none is ever removed; a library is only a folder, and an upload
 * only stores the zip and its label, with keepUsedKeywords merely printed, so unlike a real server
 * no keywords are read from the zip.
 */
package standin.kdt;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.activation.DataHandler;
import javax.jws.WebService;
import javax.xml.ws.soap.MTOM;

import com.borland.silk.keyworddriven.library.scupload.stubs.WSFaultException;

/**
 * Part of the stand-in keyword-driven testing server (see {@link KeywordDrivenTestingServer}): the
 * web service. Users and passwords come from the users file the server ships
 * (standin/kdt/users.properties, user=password); each library is a folder of the library folder,
 * holding description.txt, and after an upload library.zip and label.txt.
 */
@MTOM
@WebService(name = "KeywordDrivenTestingService", targetNamespace = "http://www.borland.com/sctm/webservice",
		serviceName = "KeywordDrivenTestingServiceService", portName = "KeywordDrivenTestingServicePort")
public class KeywordDrivenTestingService {
	private final File mLibraryFolder;
	private final Properties mUsers = new Properties();
	private final Set<Long> mSessions = ConcurrentHashMap.newKeySet();
	private final SecureRandom mRandom = new SecureRandom();

	public KeywordDrivenTestingService(File libraryFolder) throws IOException {
		mLibraryFolder = libraryFolder;
		InputStream users = KeywordDrivenTestingService.class.getResourceAsStream("users.properties");
		try {
			mUsers.load(users);
		} finally {
			users.close();
		}
	}

	public long logonUser(String user, String password) throws WSFaultException {
		if (password == null || !password.equals(mUsers.getProperty(user))) {
			System.out.println("logon of user '" + user + "' refused");
			throw new WSFaultException("Logon failed: unknown user '" + user + "' or wrong password");
		}
		long sessionId = mRandom.nextLong();
		mSessions.add(sessionId);
		System.out.println("user '" + user + "' logged on");
		return sessionId;
	}

	public List<KeywordLibrary> getKeywordLibraries(long sessionId) throws WSFaultException {
		checkSession(sessionId);
		List<KeywordLibrary> libraries = new ArrayList<KeywordLibrary>();
		for (File folder : mLibraryFolder.listFiles(File::isDirectory))
			libraries.add(new KeywordLibrary(folder.getName()));
		return libraries;
	}

	public KeywordLibrary createLibrary(long sessionId, String name, String description) throws WSFaultException {
		checkSession(sessionId);
		File folder = new File(mLibraryFolder, name);
		if (!folder.mkdir())
			throw new WSFaultException("Library '" + name + "' cannot be created");
		write(new File(folder, "description.txt"), description);
		System.out.println("library '" + name + "' created");
		return new KeywordLibrary(name);
	}

	public void uploadKeywordLibraryStreaming(KeywordLibrary library, String sourceLabel, DataHandler libraryZip,
			boolean keepUsedKeywords, long sessionId) throws WSFaultException {
		checkSession(sessionId);
		File folder = new File(mLibraryFolder, library.getName());
		if (!folder.isDirectory())
			throw new WSFaultException("Library '" + library.getName() + "' does not exist");
		try {
			InputStream in = libraryZip.getInputStream();
			try {
				Files.copy(in, new File(folder, "library.zip").toPath(), StandardCopyOption.REPLACE_EXISTING);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			throw new WSFaultException("Upload to library '" + library.getName() + "' failed: " + e);
		}
		write(new File(folder, "label.txt"), sourceLabel);
		System.out.println("library '" + library.getName() + "' uploaded with label '" + sourceLabel
				+ "', deletion of used keywords " + (keepUsedKeywords ? "not allowed" : "allowed"));
	}

	private void checkSession(long sessionId) throws WSFaultException {
		if (!mSessions.contains(sessionId))
			throw new WSFaultException("Invalid session " + sessionId);
	}

	private static void write(File file, String text) throws WSFaultException {
		try {
			Files.write(file.toPath(), String.valueOf(text).getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new WSFaultException("Cannot write " + file + ": " + e);
		}
	}
}
