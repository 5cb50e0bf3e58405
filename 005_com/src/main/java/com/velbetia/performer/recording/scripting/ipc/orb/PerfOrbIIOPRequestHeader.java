/*
 * Reads and writes the request part of a message header. receive reads the id, the flag and the
 * name in the same order perfOrbMarshalling writes them. The name goes out as UTF-8 through
 * PerfOrbAttr.writeBytes and comes back through readBytes.
 */
package com.velbetia.performer.recording.scripting.ipc.orb;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The request header after the GIOP header: the int request id, a reply-expected byte (1 or 0)
 * and the operation name (int length and UTF-8 bytes).
 */
public class PerfOrbIIOPRequestHeader implements PerfOrbSerializeable
{

    private int mRequestId;
    private boolean mReplyExp;
    private String mOperation;


    public PerfOrbIIOPRequestHeader()
    {
        // Defaults to request id 0 with a reply expected and an empty operation name.
        this(0, true, "");
    }


    public PerfOrbIIOPRequestHeader(int requestId, boolean replyExp, String operation)
    {
        mRequestId = requestId;
        mReplyExp = replyExp;
        // The operation must not be null when marshalling, since perfOrbMarshalling calls getBytes
        // on it.
        mOperation = operation;
    }


    public void setRequestId(int requestId)
    {
        mRequestId = requestId;
    }


    public int getRequestId()
    {
        return mRequestId;
    }


    public void setReplyExp(boolean replyExp)
    {
        mReplyExp = replyExp;
    }


    public boolean isReplyExp()
    {
        return mReplyExp;
    }


    public void setOperation(String operation)
    {
        mOperation = operation;
    }


    public String getOperation()
    {
        return mOperation;
    }


    public void receive(InputStream in) throws IOException
    {
        DataInputStream dataIn = new DataInputStream(in);
        mRequestId = dataIn.readInt();
        // Any nonzero byte reads as true, not only the 1 that is written.
        mReplyExp = dataIn.readByte() != 0;
        mOperation = new String(PerfOrbAttr.readBytes(dataIn), StandardCharsets.UTF_8);
    }


    public byte[] perfOrbMarshalling()
    {
        return PerfOrbAttr.marshal(out -> {
            out.writeInt(mRequestId);
            out.writeByte(mReplyExp ? 1 : 0);
            // The prefix counts UTF-8 bytes, not chars: "Grüße" has 5 chars but takes 7 bytes,
            // because ü and ß each take two.
            PerfOrbAttr.writeBytes(out, mOperation.getBytes(StandardCharsets.UTF_8));
        });
    }


    public int perfOrbBytesToSend()
    {
        // The whole header is marshalled again on each call to measure it.
        return perfOrbMarshalling().length;
    }


    public String toString()
    {
        return "IIOP request " + mRequestId + " " + mOperation + (mReplyExp ? ", reply expected" : "");
    }

}
