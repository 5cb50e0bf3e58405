/*
 * Holds a string, or null, sent as UTF-8 bytes through PerfOrbAttr.writeBytes and read back
 * through readBytes.
 */
package com.velbetia.performer.recording.scripting.ipc.orb;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * A string attribute, sent as UTF-8. The no-argument form holds null, which stays null on the
 * other side.
 */
public class PerfOrbStringAttr extends PerfOrbAttr
{

    private String mValue;


    public PerfOrbStringAttr()
    {
        this(null);
    }


    public PerfOrbStringAttr(String value)
    {
        mValue = value;
    }


    public String getString()
    {
        return mValue;
    }


    byte getType()
    {
        return TYPE_STRING;
    }


    void writeValue(DataOutputStream out) throws IOException
    {
        // A null value reaches writeBytes as null rather than as an empty array, so the other side
        // can tell it apart from "".
        writeBytes(out, mValue == null ? null : mValue.getBytes(StandardCharsets.UTF_8));
    }


    void readValue(DataInputStream in) throws IOException
    {
        byte[] data = readBytes(in);
        // new String with a charset replaces malformed UTF-8 sequences with U+FFFD instead of
        // throwing.
        mValue = data == null ? null : new String(data, StandardCharsets.UTF_8);
    }


    public String toString()
    {
        // Quotes inside the value are not escaped.
        return mValue == null ? "null" : "\"" + mValue + "\"";
    }

}
