/*
 * Holds one double, written by DataOutputStream.writeDouble as eight big-endian bytes of its IEEE
 * 754 bits and read back with readDouble, so finite values such as 2.25 return exactly as they
 * were sent.
 */
package com.velbetia.performer.recording.scripting.ipc.orb;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A 64 bit floating point attribute.
 */
public class PerfOrbDoubleAttr extends PerfOrbAttr
{

    private double mValue;


    public PerfOrbDoubleAttr(double value)
    {
        mValue = value;
    }


    public double getDouble()
    {
        return mValue;
    }


    byte getType()
    {
        return TYPE_DOUBLE;
    }


    void writeValue(DataOutputStream out) throws IOException
    {
        out.writeDouble(mValue);
    }


    void readValue(DataInputStream in) throws IOException
    {
        mValue = in.readDouble();
    }


    public String toString()
    {
        return String.valueOf(mValue);
    }

}
