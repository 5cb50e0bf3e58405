/*
 * Files each resource reported by the class path scanner into the shared AssetRegistry. A resource
 * whose file name ends with an asset type's extension is added as that asset type. A resource
 * whose name, as FileUtils.getName returns it, is silk4j.settings in any letter case is added as a
 * settings file. Both checks run for each resource.
 */
package com.borland.silktest.jtf.internal;

import com.borland.util.FileUtils;

import java.io.File;
import java.net.URL;

/**
 * A class path visitor which visits all resources on the classpath
 * to find and collect the url resources of all Silk4J assets.
 */
public class AssetCollectingClassPathVisitor implements IClassPathVisitor {

	private AssetRegistry assetRegistry;
	
	public AssetCollectingClassPathVisitor(AssetRegistry assetRegistry) {
		this.assetRegistry = assetRegistry;
	}

	@Override
	public void accept(File classPathEntry, URL resource) {
		AssetType assetType = getAssetType(resource.getFile());
		if (assetType != null) {
			assetRegistry.addAsset(assetType, new URLResource(resource, classPathEntry));
		}
		
		if (isSilk4JSettingsFile(resource)) {
			assetRegistry.addSilk4JSettingsFile(new URLResource(resource, classPathEntry));
		}
	}

	private boolean isSilk4JSettingsFile(URL resource) {
		return FileUtils.getName(resource.getFile()).equalsIgnoreCase("silk4j.settings");
	}

	private AssetType getAssetType(String name) {
		for (AssetType assetType : AssetType.values()) {
			// Matching ignores case and the first enum constant whose extension matches wins, so
			// "Login.ObjectMap" is filed under ObjectMap via ".objectmap".
			if (name.toLowerCase().endsWith(assetType.getExtension().toLowerCase())) {
				return assetType;
			}
		}
		return null;
	}
}
