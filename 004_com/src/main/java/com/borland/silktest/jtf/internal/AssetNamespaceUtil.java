/*
 * Detects and splits the namespace prefix of asset names; the option name is taken from
 * AgentOptionsNames.
 */
package com.borland.silktest.jtf.internal;

import com.borland.silktest.recorder.project.AgentOptionsNames;

/**
 * Asset names may name the asset namespace of the project that holds the asset, set by the
 * project option {@link #ASSET_NAMESPACE_OPTION}, in the form {@code namespace:assetName}.
 */
public class AssetNamespaceUtil {

    public static final String ASSET_NAMESPACE_OPTION = AgentOptionsNames.OPT_ASSET_NAMESPACE;

    private static final char NAMESPACE_SEPARATOR = ':';

    /**
     * @return true if the name starts with a non-empty namespace followed by the separator
     */
    public static boolean containsAssetNamespace(String assetName) {
        // Index 0 would mean an empty namespace, so ":Login" gives false while "shop:Login" gives
        // true.
        return assetName.indexOf(NAMESPACE_SEPARATOR) > 0;
    }

    /**
     * Splits at the first separator, for example "shop:Login" gives {"shop", "Login"}.
     *
     * @return the namespace and the asset name
     */
    public static String[] splitIntoNamespaceAndAssetName(String assetName) {
        // Call only when containsAssetNamespace is true: without a separator the index is -1 and
        // substring throws StringIndexOutOfBoundsException. Later separators stay in the name, so
        // "a:b:c" gives {"a", "b:c"}.
        int separatorIndex = assetName.indexOf(NAMESPACE_SEPARATOR);
        return new String[] { assetName.substring(0, separatorIndex), assetName.substring(separatorIndex + 1) };
    }
}
