/*
 * Defines the wire type codes and the shared framing for attributes. Subclasses supply their type
 * and value coding, and perfOrbMarshalling prefixes the type byte. When reading, create maps a
 * type byte from the stream to an empty attribute, whose readValue then fills it. marshal and the
 * length-prefixed byte helpers are package-private statics, so other coders in the package can use
 * them.
 */
package com.velbetia.performer.recording.scripting.ipc.orb;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * One attribute of a request or reply. On the wire an attribute is its type byte followed by its
 * value, big-endian: integer, unsigned and pointer 4 bytes, char 2, float 4, double 8; string and
 * binary an int length (-1 for null) and the bytes (UTF-8 for strings).
 */
public abstract class PerfOrbAttr implements PerfOrbSerializeable
{

    /**
     * These codes are the first byte of each marshalled attribute; create must have a case for
     * every one of them.
     */
    static final byte TYPE_INTEGER = 1;
    static final byte TYPE_UNSIGNED = 2;
    static final byte TYPE_STRING = 3;
    static final byte TYPE_BINARY = 4;
    static final byte TYPE_CHAR = 5;
    static final byte TYPE_FLOAT = 6;
    static final byte TYPE_DOUBLE = 7;
    static final byte TYPE_POINTER = 8;


    abstract byte getType();


    abstract void writeValue(DataOutputStream out) throws IOException;


    /**
     * Replaces the value of this attribute with the one read from the stream.
     */
    abstract void readValue(DataInputStream in) throws IOException;


    public byte[] perfOrbMarshalling()
    {
        return marshal(out -> {
            out.writeByte(getType());
            writeValue(out);
        });
    }


    public int perfOrbBytesToSend()
    {
        // Counts by marshalling the whole attribute again, so the result always matches what
        // perfOrbMarshalling produces.
        return perfOrbMarshalling().length;
    }


    /**
     * Creates an empty attribute of the given wire type.
     */
    static PerfOrbAttr create(byte type) throws IOException
    {
        // Each case builds the subclass with a neutral value. A byte outside 1 to 8 throws, which
        // ends reading of a stream that is out of step.
        switch (type)
        {
            case TYPE_INTEGER:
                return new PerfOrbIntegerAttr();
            case TYPE_UNSIGNED:
                return new PerfOrbUnsignedIntAttr(0);
            case TYPE_STRING:
                return new PerfOrbStringAttr();
            case TYPE_BINARY:
                return new PerfOrbBinaryAttr(null);
            case TYPE_CHAR:
                return new PerfOrbCharAttr('\0');
            case TYPE_FLOAT:
                return new PerfOrbFloatAttr(0f);
            case TYPE_DOUBLE:
                return new PerfOrbDoubleAttr(0d);
            case TYPE_POINTER:
                return new PerfOrbPointerAttr(0);
            default:
                throw new IOException("unknown PerfOrb attribute type " + type);
        }
    }


    /**
     * Writes the data of one object to the stream.
     */
    interface Marshaller
    {
        void write(DataOutputStream out) throws IOException;
    }


    /**
     * @return the bytes the marshaller writes
     */
    static byte[] marshal(Marshaller marshaller)
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try
        {
            // Exceptions from the marshaller other than IOException pass through unchanged.
            marshaller.write(new DataOutputStream(bytes));
        }
        catch (IOException e)
        {
            // a byte array stream does not fail
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }


    /**
     * Null and empty stay distinct: null writes FF FF FF FF, an empty array writes 00 00 00 00,
     * and {7, 8} writes 00 00 00 02 07 08.
     */
    static void writeBytes(DataOutputStream out, byte[] data) throws IOException
    {
        if (data == null)
        {
            out.writeInt(-1);
        }
        else
        {
            out.writeInt(data.length);
            out.write(data);
        }
    }


    static byte[] readBytes(DataInputStream in) throws IOException
    {
        int length = in.readInt();
        // Any negative length, not only -1, reads as null.
        if (length < 0)
        {
            return null;
        }
        byte[] data = new byte[length];
        // readFully waits for all the bytes and throws EOFException if the stream ends early.
        in.readFully(data);
        return data;
    }

}
