/*
 * One serializable type carries all three image forms. The public constructors each fill at most
 * one payload, and all of them delegate to the private one so that every final field is set
 * exactly once.
 */
package com.borland.silktest.jtf.common.internal;

import java.io.Serializable;

/**
 * An image sent to the agent for image clicks and searches: an image asset (its name and XML),
 * an image file (its name and raw bytes), or only a name when nothing could be read, so that the
 * agent can report a proper error.
 */
public class JtfImage implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String mName;
    private final String mAssetXml;
    private final byte[] mImageData;

    /**
     * Neither asset XML nor data is set, so both payload getters return null.
     */
    public JtfImage(String name) {
        this(name, null, null);
    }

    public JtfImage(String name, String assetXml) {
        this(name, assetXml, null);
    }

    public JtfImage(String name, byte[] imageData) {
        this(name, null, imageData);
    }

    /**
     * No public constructor passes both payloads, so at most one of assetXml and imageData is
     * non-null.
     */
    private JtfImage(String name, String assetXml, byte[] imageData) {
        this.mName = name;
        this.mAssetXml = assetXml;
        this.mImageData = imageData;
    }

    public String getName() {
        return mName;
    }

    /**
     * @return the image asset XML, or null if this image is not an image asset
     */
    public String getAssetXml() {
        return mAssetXml;
    }

    /**
     * @return the raw image bytes, or null if this image was not read from a file
     */
    public byte[] getImageData() {
        // The array is returned as held, and the constructor stores the caller's array as given,
        // so changes to it show in this image.
        return mImageData;
    }

    @Override
    public String toString() {
        return mName;
    }
}
