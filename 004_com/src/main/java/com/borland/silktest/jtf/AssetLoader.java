/*
 * Fetches a named asset of a given type from the asset registry as text; a missing or unreadable
 * asset yields an empty string.
 */
package com.borland.silktest.jtf;

import com.borland.silktest.jtf.internal.AssetRegistry;
import com.borland.silktest.jtf.internal.AssetType;
import com.borland.silktest.jtf.internal.URLResource;

import java.io.IOException;

class AssetLoader {

    public static String loadAsset(String assetName, AssetType assetType) {
        final URLResource asset = AssetRegistry.getInstance().getAssetByName(assetName, assetType);
        if (asset != null) {
            try {
                return asset.getContents();
            } catch (IOException e) {
                // To callers, a read error looks the same as a missing asset.
                return "";
            }
        } else {
            return "";
        }
    }

}
