/*
 * Contract for anything written as bytes: its marshalled bytes and how many to send. In the shown
 * implementations, that count is the full array length.
 */
package com.velbetia.performer.recording.scripting.ipc.orb;

/**
 * An object that the PerfOrb client writes to its stream as bytes.
 */
public interface PerfOrbSerializeable
{

    /**
     * Returns the bytes of this object; only the first perfOrbBytesToSend() of them are sent.
     */
    byte[] perfOrbMarshalling();


    int perfOrbBytesToSend();

}
