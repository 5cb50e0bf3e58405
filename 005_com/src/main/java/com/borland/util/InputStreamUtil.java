/*
 * Offers one helper that drains an input stream into a byte array.
 */
package com.borland.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stream helpers.
 */
public final class InputStreamUtil {

    private InputStreamUtil() {
    }

    /**
     * Reads the stream to its end. The stream is not closed.
     *
     * @return all bytes read
     */
    public static byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int count;
        // Blocks until read reports end with -1; each pass appends only the count that read
        // returned, which may be less than the 8192-byte buffer.
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
        return out.toByteArray();
    }
}
