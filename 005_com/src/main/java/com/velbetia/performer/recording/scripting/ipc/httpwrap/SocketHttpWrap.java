/*
 * Carries a byte stream over HTTP posts. PostingOutputStream buffers written bytes and posts them
 * on flush, post appends each answer body to the shared reply buffer, and ReplyInputStream hands
 * out that buffer byte by byte. Writers must flush for anything to be sent, and readers see only
 * bytes that some post has already fetched. All access to mReply and mReplyPos happens under the
 * lock of this object.
 */
package com.velbetia.performer.recording.scripting.ipc.httpwrap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

/**
 * Carries the PerfOrb byte stream through HTTP, for a client that may reach only the host's web
 * port. Each flush of the output stream posts the bytes written since the last flush to
 * http://host:port/service; the body of the answer is appended to what the input stream reads.
 * A post with an empty body asks the host for reply bytes that it has not handed out yet.
 */
public class SocketHttpWrap
{

    private final URL mUrl;
    private final OutputStream mOut = new PostingOutputStream();
    private final InputStream mIn = new ReplyInputStream();
    /**
     * Unread reply bytes run from mReplyPos to the end of mReply; post compacts the array each
     * time it appends.
     */
    private byte[] mReply = new byte[0];
    private int mReplyPos = 0;


    /**
     * Posts an empty body once, so an unreachable host fails here.
     */
    public SocketHttpWrap(String host, int port, String service) throws IOException
    {
        mUrl = new URL("http", host, port, "/" + service);
        // Any reply the host sends to this first post is kept for the input stream.
        post(new byte[0]);
    }


    public OutputStream getOutputStream()
    {
        return mOut;
    }


    public InputStream getInputStream()
    {
        return mIn;
    }


    /**
     * Asks the host again for reply bytes and returns the input stream that reads them.
     */
    public InputStream tryInputReconnect() throws IOException
    {
        post(new byte[0]);
        return mIn;
    }


    /**
     * Drops the reply bytes not read yet; each post used its own connection.
     */
    public synchronized void close()
    {
        mReply = new byte[0];
        mReplyPos = 0;
    }


    private synchronized void post(byte[] body) throws IOException
    {
        HttpURLConnection connection = (HttpURLConnection) mUrl.openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/octet-stream");
        try (OutputStream out = connection.getOutputStream())
        {
            out.write(body);
        }
        // Only status 200 is accepted; any other code throws and leaves the reply buffer
        // unchanged.
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
        {
            throw new IOException("HTTP " + connection.getResponseCode() + " from " + mUrl);
        }
        byte[] answer;
        try (InputStream in = connection.getInputStream())
        {
            answer = in.readAllBytes();
        }
        // Keeps the unread bytes and grows the array by the answer. With 10 bytes, 4 already read
        // and a 3-byte answer, copyOfRange gives the 6 unread bytes plus 3 zeros, and the answer
        // is copied in at index 6.
        byte[] reply = Arrays.copyOfRange(mReply, mReplyPos, mReply.length + answer.length);
        System.arraycopy(answer, 0, reply, mReply.length - mReplyPos, answer.length);
        mReply = reply;
        mReplyPos = 0;
    }


    private class PostingOutputStream extends ByteArrayOutputStream
    {

        public synchronized void flush() throws IOException
        {
            // An empty buffer posts nothing, so a flush with no new bytes sends no empty poll;
            // tryInputReconnect sends that poll instead.
            if (size() > 0)
            {
                post(toByteArray());
                // The buffer is cleared only after post succeeds, so a failed post leaves its
                // bytes for the next flush.
                reset();
            }
        }

    }


    private class ReplyInputStream extends InputStream
    {

        public int read()
        {
            synchronized (SocketHttpWrap.this)
            {
                // Returns -1 whenever no reply bytes are waiting, not only at a final end. Masking
                // with 0xFF gives the 0 to 255 range that InputStream requires.
                return mReplyPos < mReply.length ? mReply[mReplyPos++] & 0xFF : -1;
            }
        }


        public int available()
        {
            synchronized (SocketHttpWrap.this)
            {
                return mReply.length - mReplyPos;
            }
        }

    }

}
