/*
 * Round-trips one container holding every attribute type through perfOrbMarshalling and receive,
 * then checks each value read. This covers the signed and unsigned ranges, UTF-8, null strings,
 * trimmed and whole binaries, and a count set below the number of slots.
 */
package com.velbetia.performer.recording.scripting.ipc.orb;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;

import org.junit.Test;

public class PerfOrbWireTest
{

    @Test
    public void everyAttributeTypeRoundTrips() throws Exception
    {
        // The capacity only presizes; addElement creates the eleven slots.
        PerfOrbAttrContainer sent = new PerfOrbAttrContainer(11);
        sent.addElement(new PerfOrbIntegerAttr(-5));
        // Stored as 4294967295, the value checked after reading.
        sent.addElement(new PerfOrbUnsignedIntAttr(-1));
        sent.addElement(new PerfOrbStringAttr("Gr\u00fc\u00dfe"));
        sent.addElement(new PerfOrbStringAttr());
        // A len of 2 keeps {1, 2}, while the -1 below keeps the whole array.
        sent.addElement(new PerfOrbBinaryAttr(new byte[] {1, 2, 3}, 2));
        sent.addElement(new PerfOrbBinaryAttr(new byte[] {1, 2, 3}, -1));
        sent.addElement(new PerfOrbCharAttr('\u00df'));
        sent.addElement(new PerfOrbFloatAttr(1.5f));
        sent.addElement(new PerfOrbDoubleAttr(2.25));
        sent.addElement(new PerfOrbPointerAttr(7));
        sent.addElement(new PerfOrbIntegerAttr(99));
        // Lowering the count to 10 after eleven adds leaves the integer 99 unsent, so the reader
        // must end with 10 attributes.
        sent.setNumberAttr(10);

        // An empty container means receive must create and append a new attribute of the right
        // type for every slot.
        PerfOrbAttrContainer read = new PerfOrbAttrContainer(0);
        read.receive(new ByteArrayInputStream(sent.perfOrbMarshalling()));

        assertEquals(10, read.getNumberAttr());
        assertEquals(-5, ((PerfOrbIntegerAttr) read.elementAt(0)).getInt());
        assertEquals(4294967295L, ((PerfOrbUnsignedIntAttr) read.elementAt(1)).getUnsignedInt());
        assertEquals("Gr\u00fc\u00dfe", ((PerfOrbStringAttr) read.elementAt(2)).getString());
        // A null string comes back as null, not as "".
        assertNull(((PerfOrbStringAttr) read.elementAt(3)).getString());
        assertArrayEquals(new byte[] {1, 2}, ((PerfOrbBinaryAttr) read.elementAt(4)).getBinary());
        assertArrayEquals(new byte[] {1, 2, 3}, ((PerfOrbBinaryAttr) read.elementAt(5)).getBinary());
        assertEquals('\u00df', ((PerfOrbCharAttr) read.elementAt(6)).getChar());
        // A delta of 0 works because 1.5 and 2.25 are exact in binary floating point.
        assertEquals(1.5f, ((PerfOrbFloatAttr) read.elementAt(7)).getFloat(), 0f);
        assertEquals(2.25, ((PerfOrbDoubleAttr) read.elementAt(8)).getDouble(), 0d);
        assertEquals(7, ((PerfOrbPointerAttr) read.elementAt(9)).getPointer());
    }

}
