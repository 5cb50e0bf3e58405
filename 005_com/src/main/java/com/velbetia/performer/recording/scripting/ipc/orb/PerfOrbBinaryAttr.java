/*
 * Carries a byte array as one attribute; its value goes out through PerfOrbAttr.writeBytes and
 * comes back through readBytes, which replaces the array held.
 */
package com.velbetia.performer.recording.scripting.ipc.orb;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * A byte array attribute. A null array stays null on the other side.
 */
public class PerfOrbBinaryAttr extends PerfOrbAttr
{

    private byte[] mData;


    public PerfOrbBinaryAttr(byte[] data)
    {
        // The array is kept by reference, so later changes the caller makes to it show up in what
        // is sent.
        mData = data;
    }


    /**
     * Holds the first len bytes of data; a len below 0 or beyond the array holds the whole array.
     */
    public PerfOrbBinaryAttr(byte[] data, int len)
    {
        // Example with data {1, 2, 3}: len 2 holds the copy {1, 2}. A len of 3 fails len <
        // data.length and a len of -1 fails len >= 0, so both keep the caller's array itself,
        // uncopied.
        this(data != null && len >= 0 && len < data.length ? Arrays.copyOf(data, len) : data);
    }


    public byte[] getBinary()
    {
        return mData;
    }


    byte getType()
    {
        return TYPE_BINARY;
    }


    void writeValue(DataOutputStream out) throws IOException
    {
        writeBytes(out, mData);
    }


    void readValue(DataInputStream in) throws IOException
    {
        mData = readBytes(in);
    }


    /**
     * Shows the bytes as text, with bytes outside printable ASCII as \xNN.
     */
    public String toString()
    {
        if (mData == null)
        {
            return "null";
        }
        StringBuilder text = new StringBuilder("b\"");
        for (byte b : mData)
        {
            // The quote and the backslash are escaped as well, so the text between the quotes
            // stays unambiguous. b & 0xFF removes the sign: byte 10 shows as \x0a and byte -1 as
            // \xff.
            if (b >= 0x20 && b < 0x7F && b != '"' && b != '\\')
            {
                text.append((char) b);
            }
            else
            {
                text.append(String.format("\\x%02x", b & 0xFF));
            }
        }
        return text.append('"').toString();
    }

}
