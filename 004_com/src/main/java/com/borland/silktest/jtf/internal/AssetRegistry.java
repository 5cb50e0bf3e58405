/*
 * Singleton that keeps, per AssetType, the asset resources found on the class path, plus the
 * silk4j.settings files, both filled by AssetCollectingClassPathVisitor during ClassPathScanner
 * scans. Lookups first scan the relevant class path entry and then search the lists; because the
 * scanner skips entries it has scanned, repeated lookups only read new entries. An asset's
 * namespace is read from the asset namespace option of the settings file in the asset's own class
 * path entry, or is "" when there is none.
 */
package com.borland.silktest.jtf.internal;

import com.borland.silktest.jtf.ClassContextProvider;
import com.borland.silktest.jtf.common.internal.JtfAssetFile;
import com.borland.silktest.recorder.project.ProjectContext;
import com.borland.silktest.recorder.project.persistance.IProjectContextSource;
import com.borland.silktest.recorder.project.persistance.ProjectSerializer;
import com.borland.silktest.recorder.project.persistance.StringProjectContextSource;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Registry for all Silk4J assets, which scans the classpath for the assets and returns them
 * to the calling code.
 */
public class AssetRegistry {
	/**
	 * One list per AssetType is created in the constructor, so mAssets.get never returns null for
	 * a constant; lists keep the order in which the scanner visited resources.
	 */
	private final Map<AssetType, List<URLResource>> mAssets = new LinkedHashMap<AssetType, List<URLResource>>();
	/**
	 * Kept in scan order; getSilk4JSettingsForClassPathEntry uses the first one found for an
	 * entry.
	 */
	private final List<URLResource> mSilk4JSettingsFiles = new ArrayList<URLResource>();
	private final ClassContextProvider mClassContextProvider = new ClassContextProvider();
	private final ClassPathScanner mClassPathScanner = new ClassPathScanner();
	/**
	 * Raised strictly on every added asset, so a caller can tell whether a scan found anything.
	 */
	private volatile long mLastModifiedTimeStamp = 0;
	/**
	 * Compared by identity with the current context class loader; it starts null, so the first
	 * scanContextClassLoaderIfRequired call scans unless that loader is itself null.
	 */
	private ClassLoader mLastScannedContextClassLoader;

	/**
	 * Created eagerly when the class is initialized, so getInstance never returns null.
	 */
	private static AssetRegistry instance = new AssetRegistry();

	private AssetRegistry() {
		for (AssetType assetType : AssetType.values()) {
			mAssets.put(assetType, new ArrayList<URLResource>());
		}
	}

	public static AssetRegistry getInstance() {
		return instance;
	}
	
	public void scanCompleteClassPathForAssets() {
		// Recorded before scanning, so a later scanContextClassLoaderIfRequired on the same loader
		// does nothing.
		mLastScannedContextClassLoader = Thread.currentThread().getContextClassLoader();
		mClassPathScanner.scanClassPath(createVisitor());
	}

	/**
	 * Scans the class path again only if the thread's context class loader is another one than at
	 * the last scan. Entries already scanned are skipped by the scanner.
	 */
	public void scanContextClassLoaderIfRequired() {
		if (Thread.currentThread().getContextClassLoader() != mLastScannedContextClassLoader) {
			scanCompleteClassPathForAssets();
		}
	}

	public void scanClassPathEntry(File classPathEntry) {
		mClassPathScanner.scanClassPathEntry(classPathEntry, createVisitor());
	}

	/**
	 * The scanner skips entries it has scanned before, so only a new entry is read.
	 */
	public void scanClassPathEntryIfRequired(File classPathEntry) {
		scanClassPathEntry(classPathEntry);
	}

	public long getLastModifiedTimeStamp() {
		return mLastModifiedTimeStamp;
	}

	public void addAsset(AssetType assetType, URLResource asset) {
		mAssets.get(assetType).add(asset);
		// The stamp follows the clock but never repeats or goes back: with a stamp of 1000 and a
		// clock reading 1000, the next add gives 1001.
		mLastModifiedTimeStamp = Math.max(System.currentTimeMillis(), mLastModifiedTimeStamp + 1);
	}
	
	public void addSilk4JSettingsFile(URLResource silk4JSettingsFile) {
		mSilk4JSettingsFiles.add(silk4JSettingsFile);
	}

	/**
	 * Counts only what earlier scans have found; no scan is started here.
	 */
	public int getObjectMapCount() {
		return mAssets.get(AssetType.ObjectMap).size();
	}
	
	public List<JtfAssetFile> getObjectMaps() {
		List<JtfAssetFile> result = new ArrayList<JtfAssetFile>();
		
		List<URLResource> objectMapResources = mAssets.get(AssetType.ObjectMap);
		for (URLResource objectMapResource : objectMapResources) {
			// A resource whose contents cannot be read is left out instead of failing the whole
			// list.
			try {
				String assetNamespace = getAssetNamespaceForClassPathEntry(objectMapResource.getClassPathEntry());
				result.add(new JtfAssetFile(objectMapResource.toFileName(), objectMapResource.getContents(), assetNamespace));
			} catch (IOException e) {
				// ignore
			}
		}
		
		return result;
	}

	/**
	 * Returns "" when the entry has no settings file, the file cannot be loaded, or it lacks the
	 * namespace option.
	 */
	private String getAssetNamespaceForClassPathEntry(File classPathEntry) {
		URLResource silk4JSettingsFile = getSilk4JSettingsForClassPathEntry(classPathEntry);
		if (silk4JSettingsFile != null) {
			ProjectContext projectContext = loadProjectContext(silk4JSettingsFile);
			if (projectContext != null) {
				String assetNamespace = (String)projectContext.getOption(AssetNamespaceUtil.ASSET_NAMESPACE_OPTION);
				if (assetNamespace != null) {
					return assetNamespace;
				}
			}
		}
		return "";
	}

	/**
	 * Any IOException or RuntimeException gives null, so a broken settings file is treated like
	 * one without a namespace.
	 */
	private ProjectContext loadProjectContext(URLResource silk4JSettingsFile) {
		try {
			IProjectContextSource source = new StringProjectContextSource(silk4JSettingsFile.getContents(), silk4JSettingsFile.getName());
			return new ProjectSerializer().loadProject(source, Collections.emptyMap());					
		} catch (IOException e) {
			return null;
		} catch (RuntimeException e) {
			// Loading may also fail with a RuntimeException, which we ignore as well
			return null;
		}
	}

	/**
	 * Scans the entry first, so settings files there are registered before filtering; returns null
	 * when none exists.
	 */
	public URLResource getSilk4JSettingsForClassPathEntry(File classPathEntry) {
		scanClassPathEntry(classPathEntry);
		List<URLResource> files = filterAssetsByClassPathEntry(mSilk4JSettingsFiles, classPathEntry);
		if (files.isEmpty()) {
			return null;
		}
		return files.get(0);
	}
	
	/**
	 * Resolves names relative to the class path entry of the calling class as ClassContextProvider
	 * reports it, scanning that entry first.
	 */
	public URLResource getAssetByName(String assetName, AssetType assetType) {
		File currentClassPathEntry = mClassContextProvider.getClassPathEntryOfCallingClass();
		scanClassPathEntry(currentClassPathEntry);
		return getAssetByName(currentClassPathEntry, assetType, assetName);
	}

	private AssetCollectingClassPathVisitor createVisitor() {
		return new AssetCollectingClassPathVisitor(this);
	}

	/**
	 * A namespaced name searches only assets whose entry's namespace equals it; a plain name tries
	 * the caller's entry first, then every asset of the type, so a "Login" map in the caller's jar
	 * wins over one in another jar.
	 */
	private URLResource getAssetByName(File currentClassPathEntry, AssetType assetType, String assetName) {
		List<URLResource> assets = mAssets.get(assetType);
		
		if (AssetNamespaceUtil.containsAssetNamespace(assetName)) {
			String[] parts = AssetNamespaceUtil.splitIntoNamespaceAndAssetName(assetName);
			String namespace = parts[0];
			String name = parts[1];
			return findAssetByName(filterAssetsByNamespace(assets, namespace), assetType, name);
		}

		URLResource result = findAssetByName(filterAssetsByClassPathEntry(assets, currentClassPathEntry), assetType, assetName);
		if (result != null) {
			return result;
		}
		return findAssetByName(assets, assetType, assetName);
	}

	private List<URLResource> filterAssetsByNamespace(List<URLResource> assets, String namespace) {
		List<URLResource> result = new ArrayList<URLResource>();
		for (URLResource asset : assets) {
			// The namespace is worked out for each asset, and each time the entry's settings file
			// is looked up and loaded.
			String assetNamespace = getAssetNamespaceForClassPathEntry(asset.getClassPathEntry());
			if (namespace.equals(assetNamespace)) {
				result.add(asset);
			}
		}
		return result;
	}

	private List<URLResource> filterAssetsByClassPathEntry(List<URLResource> assets, File classPathEntry) {
		List<URLResource> result = new ArrayList<URLResource>();
		for (URLResource asset : assets) {
			// Assets without a class path entry never match, and a null classPathEntry matches
			// nothing.
			if (asset.getClassPathEntry() != null && asset.getClassPathEntry().equals(classPathEntry)) {
				result.add(asset);
			}
		}
		return result;
	}

	private URLResource findAssetByName(List<URLResource> assets, AssetType assetType, String assetName) {
		for (URLResource asset : assets) {
			if (isAssetWithName(asset, assetType, assetName)) {
				return asset;
			}
		}

		return null;
	}

	/**
	 * Matches with or without the extension, case-sensitively: both "Login" and "Login.objectmap"
	 * find an ObjectMap named "Login.objectmap".
	 */
	private boolean isAssetWithName(URLResource asset, AssetType assetType, String assetName) {
		return assetName.equals(asset.getName()) ||
				(assetName + assetType.getExtension()).equals(asset.getName());
	}
}
