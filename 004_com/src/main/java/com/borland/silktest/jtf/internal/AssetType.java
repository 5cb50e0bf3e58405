/*
 * Lists the asset kinds the class path scan recognizes, each with a name, a folder label and the
 * file extension used to detect it.
 */
package com.borland.silktest.jtf.internal;

public enum AssetType {
	Image("ImageAsset", "Image Assets", ".imageasset"),
	Verification("ImageVerification", "Verifications", ".verification"),
	ObjectMap("ObjectMap", "Object Maps", ".objectmap"),
	;

	private final String name;
	private final String extension;
	private final String folder;

	/**
	 * Parameters come in the order name, folder, extension, unlike the field order.
	 */
	private AssetType(String name, String folder, String extension) {
		this.name = name;
		this.folder = folder;
		this.extension = extension;
	}

	public String getName() {
		return name;
	}

	public String getFolder() {
		return folder;
	}

	public String getExtension() {
		return extension;
	}
}
