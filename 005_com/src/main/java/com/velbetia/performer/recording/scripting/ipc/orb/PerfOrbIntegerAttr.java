/*
 * Holds one signed int, written by DataOutputStream.writeInt as four big-endian bytes and read
 * back with readInt.
 */
package com.velbetia.performer.recording.scripting.ipc.orb;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A signed 32 bit attribute.
 */
public class PerfOrbIntegerAttr extends PerfOrbAttr
{

    private int mValue;


    public PerfOrbIntegerAttr()
    {
        this(0);
    }


    public PerfOrbIntegerAttr(int value)
    {
        mValue = value;
    }


    public int getInt()
    {
        return mValue;
    }


    byte getType()
    {
        return TYPE_INTEGER;
    }


    void writeValue(DataOutputStream out) throws IOException
    {
        // Two's complement, big-endian: -5 goes out as FF FF FF FB.
        out.writeInt(mValue);
    }


    void readValue(DataInputStream in) throws IOException
    {
        mValue = in.readInt();
    }


    public String toString()
    {
        return String.valueOf(mValue);
    }

}
