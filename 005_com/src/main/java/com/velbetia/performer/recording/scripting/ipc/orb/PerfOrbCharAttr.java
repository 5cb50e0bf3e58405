package com.velbetia.performer.recording.scripting.ipc.orb;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A 16 bit character attribute.
 */
public class PerfOrbCharAttr extends PerfOrbAttr
{

    private char mValue;


    public PerfOrbCharAttr(char value)
    {
        mValue = value;
    }


    public char getChar()
    {
        return mValue;
    }


    byte getType()
    {
        return TYPE_CHAR;
    }


    void writeValue(DataOutputStream out) throws IOException
    {
        out.writeChar(mValue);
    }


    void readValue(DataInputStream in) throws IOException
    {
        mValue = in.readChar();
    }


    public String toString()
    {
        // Nothing is escaped, so a quote character shows as '''.
        return "'" + mValue + "'";
    }

}
