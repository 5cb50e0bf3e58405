/*
 * Holds a 32 bit handle as an int, written and read as four big-endian bytes, and tests for the
 * null handle with isNull.
 */
package com.velbetia.performer.recording.scripting.ipc.orb;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A 32 bit handle of an object that lives on the recording host; 0 is the null handle.
 */
public class PerfOrbPointerAttr extends PerfOrbAttr
{

    private int mPointer;


    public PerfOrbPointerAttr(int pointer)
    {
        mPointer = pointer;
    }


    public int getPointer()
    {
        return mPointer;
    }


    public boolean isNull()
    {
        return mPointer == 0;
    }


    byte getType()
    {
        return TYPE_POINTER;
    }


    void writeValue(DataOutputStream out) throws IOException
    {
        out.writeInt(mPointer);
    }


    void readValue(DataInputStream in) throws IOException
    {
        mPointer = in.readInt();
    }


    public String toString()
    {
        // toHexString reads the bits as unsigned and adds no padding: 7 shows as 0x7 and -1 as
        // 0xffffffff.
        return "0x" + Integer.toHexString(mPointer);
    }

}
