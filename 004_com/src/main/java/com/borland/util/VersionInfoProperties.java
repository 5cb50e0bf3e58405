package com.borland.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

/**
 * Basic version properties for Silk Test<br>
 * The information are retrieved from properties defined in the 'versionInfo.properties' file.
 *
 */
public class VersionInfoProperties {

	public static final String VERSION_INFO_PROPERTIES_FILENAME = "versionInfo.properties";

	public static final String VERSION_NAME = "versionName",
			VERSION_NUMBER = "versionNumber",
			EDITION = "edition",
			CLIENTS = "clients";

	public static final String WEB_EDITION_IDENTIFIER = "Web",
			STANDARD_EDITION_IDENTIFIER = "Standard";

	public final static String SILK4NET = "Silk4NET",
			SILK4J = "Silk4J";

	private static final String WEB_EDITION_LICENSE = "SilkTest_WebEdition_",
			WEB_FLEX = "_FLEX";

	public static final String DEFAULT_LICENSE = "SilkTest_OpenAgent",
			PREMIUM_LICENSE = "SilkTest_Premium";

	/** defaults in case something goes wrong */
	private String mVersionNumber = "0.0.0.0";
	private String mVersionName = "";
	private String mEdition = STANDARD_EDITION_IDENTIFIER;
	/**
	 * Stays empty and unmodifiable until a clients property is loaded.
	 */
	private List<String> mClients = Collections.emptyList();

	public VersionInfoProperties() {
		retrieveVersionInfo();
	}

	/** Parses the versionInfo.properties file and sets all interesting fields in this class. */
	protected void processVersionInfoFile(InputStream versionInfoFileStream) {
		// Only IOException is caught. A missing property throws a RuntimeException out of the
		// constructor. Fields set before it, in the order number, name, edition, clients, keep
		// their loaded values.
		Properties versionInfo = new Properties();
		try {
			versionInfo.load(versionInfoFileStream);

			setVersionNumber(getVersionProperty(versionInfo, VERSION_NUMBER));
			mVersionName = (getVersionProperty(versionInfo, VERSION_NAME));
			setEdition(getVersionProperty(versionInfo, EDITION));
			String clientString = getVersionProperty(versionInfo, CLIENTS);
			// A value such as "Silk4J;Silk4NET" gives two entries, and an empty value gives one
			// empty entry. The list from Arrays.asList is fixed-size.
			setClients(Arrays.asList(clientString.split(";")));
		} catch (IOException ignore) {
			// we will ignore exceptions and use initialized defaults in our
			// class
		}
	}

	/**
	 * Retrieves an InputStream on the versionInfo.properties file. If the file
	 * cannot be found null will be returned
	 */
	protected InputStream getVersionInfoInputStream() {
		// A null home directory or a missing file yields null, which leaves all defaults in place.
		String directory = FileUtils.getOpenAgentHome();
		if (directory == null) {
			return null;
		}
		try {
			return new FileInputStream(new File(directory, VERSION_INFO_PROPERTIES_FILENAME));
		} catch (FileNotFoundException e) {
			return null;
		}
	}

	protected void retrieveVersionInfo() {
		InputStream versionInfoFileStream = getVersionInfoInputStream();
		if (versionInfoFileStream != null) {
			processVersionInfoFile(versionInfoFileStream);
		}
	}

	private String getVersionProperty(Properties versionInfo, String propertyName) {
		String property = versionInfo.getProperty(propertyName);
		if (property == null) {
			throw new RuntimeException("missing property \"" + propertyName + "\"");
		}
		return property;
	}

	/**
	 * Gets the full version number or a part of it <br>
	 * The full version number consists of four parts: major, minor, patch and
	 * build
	 * 
	 * @param parts the number of version parts to return: 1 - major, 2 - major
	 *            + minor, 3 - major + minor + patch, 4 - major + minor + patch
	 *            + build
	 * @return the desired number of parts from the full version number
	 */
	public String getVersionNumber(int parts) {
		if (parts <= 0 || parts > 4) {
			throw new IllegalArgumentException("parts");
		}
		String[] splittedVersionNumber = getVersionNumber().split("\\.");
		if (splittedVersionNumber.length != 4) {
			throw new RuntimeException("illegal version number");
		}
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < parts; i++) {
			if (i > 0) {
				sb.append(".");
			}
			sb.append(splittedVersionNumber[i]);
		}
		return sb.toString();
	}

	public String getVersionName() {
		return mVersionName;
	}

	public String getVersionNumber() {
		return mVersionNumber;
	}

	protected void setVersionNumber(String versionNumber) {
		this.mVersionNumber = versionNumber;
	}

	public String getEdition() {
		return mEdition;
	}

	private void setEdition(String edition) {
		// Validation runs before the assignment, so a rejected value never replaces the current
		// edition.
		validateEditionIdentfier(edition);
		this.mEdition = edition;
	}

	protected void validateEditionIdentfier(String edition) {
		if (! (STANDARD_EDITION_IDENTIFIER.equals(edition) || WEB_EDITION_IDENTIFIER.equals(edition))) {
			throw new RuntimeException("illegal edition identifier");
		}
	}

	public List<String> getClients() {
		return mClients;
	}

	private void setClients(List<String> clients) {
		this.mClients = clients;
	}

	@Override
	public String toString() {
		String message = MessageFormat.format(
				"Version number: {0}, Version name: Silk Test {1}, Edition: {2} ", getVersionNumber(),
				getVersionName(), getEdition());
		// Only the Web edition appends its clients, e.g. "- Silk4J, Silk4NET".
		if (WEB_EDITION_IDENTIFIER.equals(getEdition())) {
			return MessageFormat.format(message + "- {0}", getClientsString(getClients()));
		} else {
			return message;
		}
	}

	private String getClientsString(List<String> clients) {
		String result = "";
		for (int i = 0; i < clients.size(); i++) {
			if (i > 0) {
				result += ", ";
			}
			result += clients.get(i);
		}
		return result;
	}

	/**
	 * Silk4J is checked before Silk4NET, so a Web edition listing both gets
	 * "SilkTest_WebEdition_Silk4J". A Web edition listing neither falls through to the final
	 * string.
	 */
	public String getLicenseString() {
		if (mEdition.equals(WEB_EDITION_IDENTIFIER)) {
			if (mClients.contains(SILK4J)) {
				return WEB_EDITION_LICENSE + SILK4J;
			} else if (mClients.contains(SILK4NET)) {
				return WEB_EDITION_LICENSE + SILK4NET;
			}
		}
		if (mEdition.equals(STANDARD_EDITION_IDENTIFIER)) {
			return DEFAULT_LICENSE;
		}
		return "NO LICENSE FOR YOU";
	}

	/**
	 * Uses the same selection as getLicenseString and adds the "_FLEX" suffix for Web, e.g.
	 * "SilkTest_WebEdition_Silk4NET_FLEX".
	 */
	public String getPremiumLicenseString() {
		if (mEdition.equals(WEB_EDITION_IDENTIFIER)) {
			if (mClients.contains(SILK4J)) {
				return WEB_EDITION_LICENSE + SILK4J + WEB_FLEX;
			} else if (mClients.contains(SILK4NET)) {
				return WEB_EDITION_LICENSE + SILK4NET + WEB_FLEX;
			}
		}
		if (mEdition.equals(STANDARD_EDITION_IDENTIFIER)) {
			return PREMIUM_LICENSE;
		}			
		return "NO LICENSE FOR YOU";
	}

	public boolean isWebEdition() {
		return WEB_EDITION_IDENTIFIER.equals(mEdition);
	}

}
