/*
 * Pairs a resource URL with its class path entry and derives the text, file name and path from the
 * URL on each call; nothing is cached.
 */
package com.borland.silktest.jtf.internal;

import com.borland.util.FileUtils;
import com.borland.util.InputStreamUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * A resource found on the class path, with the class path entry (directory or jar) it belongs to.
 */
public class URLResource {

    private final URL mUrl;
    private final File mClassPathEntry;

    public URLResource(URL url, File classPathEntry) {
        this.mUrl = url;
        this.mClassPathEntry = classPathEntry;
    }

    public File getClassPathEntry() {
        return mClassPathEntry;
    }

    /**
     * Reads the resource as UTF-8 text. Each call reads it again.
     */
    public String getContents() throws IOException {
        // The stream is closed in finally even when reading throws.
        InputStream stream = mUrl.openStream();
        try {
            // The bytes are always decoded as UTF-8, whatever the encoding of the resource.
            return new String(InputStreamUtil.readBytes(stream), StandardCharsets.UTF_8);
        } finally {
            stream.close();
        }
    }

    /**
     * @return the file name of the resource with its extension, for example "Login.objectmap"
     */
    public String getName() {
        // The path is decoded first, so a path ending in My%20Map.objectmap gives "My
        // Map.objectmap".
        return FileUtils.getName(decode(mUrl.getPath()));
    }

    /**
     * @return the path of the resource in the file system, or its URL if it lies in a jar
     */
    public String toFileName() {
        // Only file URLs map to a File; a jar URL such as jar:file:/t.jar!/a/Login.objectmap falls
        // through to the URL form.
        if ("file".equals(mUrl.getProtocol())) {
            try {
                // File(URI) throws IllegalArgumentException for a file URI with an authority,
                // query or fragment, and that case is caught.
                return new File(mUrl.toURI()).getPath();
            } catch (URISyntaxException | IllegalArgumentException e) {
                // fall through to the URL form
            }
        }
        return decode(mUrl.toExternalForm());
    }

    private static String decode(String urlPart) {
        try {
            // URLDecoder also turns + into a space; a malformed percent sequence throws
            // IllegalArgumentException, and the part is then returned undecoded.
            return URLDecoder.decode(urlPart, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return urlPart;
        }
    }
}
