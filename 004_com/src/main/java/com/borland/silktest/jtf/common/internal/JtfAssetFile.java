/*
 * An immutable, serializable value: every field is final and is set once by the constructor.
 */
package com.borland.silktest.jtf.common.internal;

import java.io.Serializable;

/**
 * An asset file (object map, verification, image asset) as sent to the agent: its path or name,
 * its content and the asset namespace of the project it belongs to ("" for none).
 */
public class JtfAssetFile implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String mFullPath;
    /**
     * The whole content travels with the object when it is serialized.
     */
    private final String mContent;
    private final String mAssetNamespace;

    public JtfAssetFile(String fullPath, String content, String assetNamespace) {
        this.mFullPath = fullPath;
        this.mContent = content;
        this.mAssetNamespace = assetNamespace;
    }

    public String getFullPath() {
        return mFullPath;
    }

    public String getContent() {
        return mContent;
    }

    public String getAssetNamespace() {
        return mAssetNamespace;
    }

    @Override
    public String toString() {
        // Returns only the path, so logs and messages show the file rather than its content.
        return mFullPath;
    }
}
