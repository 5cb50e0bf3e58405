/*
 * Keeps an ordered list of attribute slots and, apart from it, a count of how many of them are
 * sent. perfOrbMarshalling writes that count as an int and then the bytes each of the first count
 * slots marshals for itself, all through PerfOrbAttr.marshal. receive reads the same layout back:
 * for each slot a type byte, then the value. It reuses a slot whose attribute already has that
 * type and makes a new one otherwise, so one container can be filled again for each reply.
 */
package com.velbetia.performer.recording.scripting.ipc.orb;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The attributes of one request or reply. Only the first getNumberAttr() slots go out: on the
 * wire an int count followed by each attribute (see PerfOrbAttr).
 */
public class PerfOrbAttrContainer implements PerfOrbSerializeable
{

    private final List<PerfOrbAttr> mAttrs;
    /**
     * How many slots go out and how many toString shows. setNumberAttr can move it away from the
     * list size, but it must not exceed the number of slots, since marshalling and toString index
     * the list up to it.
     */
    private int mNumberAttr = 0;


    public PerfOrbAttrContainer(int capacity)
    {
        // The capacity only presizes the list, which starts empty. setElementAt and the set*At
        // helpers replace existing slots only, so addElement must have created a slot at that
        // index first.
        mAttrs = new ArrayList<PerfOrbAttr>(capacity);
    }


    /**
     * Appends a slot; the number of attributes to send becomes the number of slots.
     */
    public void addElement(PerfOrbAttr attr)
    {
        mAttrs.add(attr);
        // This also undoes any lower count set earlier with setNumberAttr.
        mNumberAttr = mAttrs.size();
    }


    public void setElementAt(PerfOrbAttr attr, int index)
    {
        // ArrayList.set throws IndexOutOfBoundsException for an index at or beyond the number of
        // slots; it never grows the list.
        mAttrs.set(index, attr);
    }


    public PerfOrbAttr elementAt(int index)
    {
        return mAttrs.get(index);
    }


    public void setNumberAttr(int numberAttr)
    {
        mNumberAttr = numberAttr;
    }


    public int getNumberAttr()
    {
        return mNumberAttr;
    }


    public void setIntAt(int value, int index)
    {
        setElementAt(new PerfOrbIntegerAttr(value), index);
    }


    public void setUnsignedIntAt(long value, int index)
    {
        setElementAt(new PerfOrbUnsignedIntAttr(value), index);
    }


    public void setPointerAt(int value, int index)
    {
        setElementAt(new PerfOrbPointerAttr(value), index);
    }


    public void setStringAt(String value, int index)
    {
        setElementAt(new PerfOrbStringAttr(value), index);
    }


    public void setBinaryAt(byte[] value, int index)
    {
        setElementAt(new PerfOrbBinaryAttr(value), index);
    }


    public byte[] perfOrbMarshalling()
    {
        return PerfOrbAttr.marshal(out -> {
            out.writeInt(mNumberAttr);
            for (int i = 0; i < mNumberAttr; i++)
            {
                out.write(mAttrs.get(i).perfOrbMarshalling());
            }
        });
    }


    public int perfOrbBytesToSend()
    {
        // The length is found by marshalling every sent attribute, so each call costs a full
        // serialization.
        return perfOrbMarshalling().length;
    }


    /**
     * The number of bytes the attributes take on the wire.
     */
    public int size()
    {
        return perfOrbBytesToSend();
    }


    /**
     * Reads the attributes of a message. A slot that already holds an attribute of the type read
     * takes the new value in place; other slots get a new attribute of that type.
     */
    public void receive(InputStream in) throws IOException
    {
        DataInputStream dataIn = new DataInputStream(in);
        // A count of zero reads nothing more and leaves zero attributes to send.
        int count = dataIn.readInt();
        for (int i = 0; i < count; i++)
        {
            byte type = dataIn.readByte();
            // Slots beyond the count read are neither removed nor cleared; they stay in the list
            // but fall outside mNumberAttr.
            PerfOrbAttr attr = i < mAttrs.size() ? mAttrs.get(i) : null;
            if (attr == null || attr.getType() != type)
            {
                attr = PerfOrbAttr.create(type);
                // Example: a container holding two integer slots that receives string, int, int
                // gets a new string attribute in slot 0, reuses the integer in slot 1 and appends
                // a new integer as slot 2.
                if (i < mAttrs.size())
                {
                    mAttrs.set(i, attr);
                }
                else
                {
                    mAttrs.add(attr);
                }
            }
            // The type byte has already been consumed above, so readValue reads only the value
            // that follows it.
            attr.readValue(dataIn);
        }
        mNumberAttr = count;
    }


    public String toString()
    {
        // Only the slots that would be sent are shown.
        return mAttrs.subList(0, mNumberAttr).toString();
    }

}
