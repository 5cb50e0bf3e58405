/*
 * Reads and writes the five-byte header of a message: one type byte, then a big-endian int size.
 * receive reads the fields in the same order perfOrbMarshalling writes them, so a header that is
 * written and read back keeps both values.
 */
package com.velbetia.performer.recording.scripting.ipc.orb;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The header that starts every message: the message type byte and the int size of the rest of
 * the message.
 */
public class PerfOrbGIOPHeader implements PerfOrbSerializeable
{

    public static final byte MSG_REQUEST = 0;
    public static final byte MSG_REPLY = 1;

    private byte mMsgType;
    private int mMsgSize;


    public PerfOrbGIOPHeader()
    {
        // The default is a request with size 0; the size has to be set with setMsgSize once the
        // length of the rest of the message is known.
        this(MSG_REQUEST, 0);
    }


    public PerfOrbGIOPHeader(byte msgType, int msgSize)
    {
        mMsgType = msgType;
        mMsgSize = msgSize;
    }


    public void setMsgSize(int msgSize)
    {
        mMsgSize = msgSize;
    }


    public int getMsgSize()
    {
        return mMsgSize;
    }


    public void receive(InputStream in) throws IOException
    {
        DataInputStream dataIn = new DataInputStream(in);
        // The type is taken as read; values other than MSG_REQUEST and MSG_REPLY are kept and not
        // checked.
        mMsgType = dataIn.readByte();
        mMsgSize = dataIn.readInt();
    }


    public byte[] perfOrbMarshalling()
    {
        return PerfOrbAttr.marshal(out -> {
            out.writeByte(mMsgType);
            out.writeInt(mMsgSize);
        });
    }


    public int perfOrbBytesToSend()
    {
        // Always 5: one byte of type and four bytes of size.
        return perfOrbMarshalling().length;
    }


    public String toString()
    {
        return "GIOP type " + mMsgType + ", size " + mMsgSize;
    }

}
