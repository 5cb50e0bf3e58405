/*
 * Holds one float, written by DataOutputStream.writeFloat as four big-endian bytes of its IEEE 754
 * bits and read back with readFloat, so finite values such as 1.5f return exactly as they were
 * sent.
 */
package com.velbetia.performer.recording.scripting.ipc.orb;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A 32 bit floating point attribute.
 */
public class PerfOrbFloatAttr extends PerfOrbAttr
{

    private float mValue;


    public PerfOrbFloatAttr(float value)
    {
        mValue = value;
    }


    public float getFloat()
    {
        return mValue;
    }


    byte getType()
    {
        return TYPE_FLOAT;
    }


    void writeValue(DataOutputStream out) throws IOException
    {
        out.writeFloat(mValue);
    }


    void readValue(DataInputStream in) throws IOException
    {
        mValue = in.readFloat();
    }


    public String toString()
    {
        return String.valueOf(mValue);
    }

}
