/*
 * Reads and writes only the four-byte request id of a reply, so a reply can be matched to the
 * request whose id it carries.
 */
package com.velbetia.performer.recording.scripting.ipc.orb;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The reply header after the GIOP header: the int id of the request answered.
 */
public class PerfOrbIIOPReplyHeader implements PerfOrbSerializeable
{

    private int mRequestId;


    public PerfOrbIIOPReplyHeader()
    {
        this(0);
    }


    public PerfOrbIIOPReplyHeader(int requestId)
    {
        mRequestId = requestId;
    }


    public int getRequestId()
    {
        return mRequestId;
    }


    public void receive(InputStream in) throws IOException
    {
        mRequestId = new DataInputStream(in).readInt();
    }


    public byte[] perfOrbMarshalling()
    {
        // The id is written big-endian by hand, the same byte order that DataInputStream.readInt
        // expects in receive; for example, 258 becomes 00 00 01 02.
        return new byte[] {(byte) (mRequestId >>> 24), (byte) (mRequestId >>> 16), (byte) (mRequestId >>> 8),
            (byte) mRequestId};
    }


    public int perfOrbBytesToSend()
    {
        // Fixed at 4, the length of the array built above, so no marshalling is needed to know it.
        return 4;
    }


    public String toString()
    {
        return "IIOP reply " + mRequestId;
    }

}
