/*
 * Holds an unsigned 32 bit value in a long and sends it as the four bytes of a signed int.
 */
package com.velbetia.performer.recording.scripting.ipc.orb;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * An unsigned 32 bit attribute; the value keeps the low 32 bits of what it is given, so -1 is
 * sent as 4294967295.
 */
public class PerfOrbUnsignedIntAttr extends PerfOrbAttr
{

    private long mValue;


    public PerfOrbUnsignedIntAttr(long value)
    {
        mValue = value & 0xFFFFFFFFL;
    }


    public long getUnsignedInt()
    {
        return mValue;
    }


    byte getType()
    {
        return TYPE_UNSIGNED;
    }


    void writeValue(DataOutputStream out) throws IOException
    {
        // The cast keeps the low 32 bits, so 4294967295 goes out as FF FF FF FF, the same bytes as
        // int -1.
        out.writeInt((int) mValue);
    }


    void readValue(DataInputStream in) throws IOException
    {
        // The mask undoes the sign extension of readInt, so the bytes FF FF FF FF read back as
        // 4294967295 and not as -1.
        mValue = in.readInt() & 0xFFFFFFFFL;
    }


    public String toString()
    {
        return String.valueOf(mValue);
    }

}
