/*
 * Declares a restartable cursor over serializable objects: gotoFirstItem, hasNext and next.
 */
package com.velbetia.performer.recording.scripting.ipc.orb;

/**
 * A sequence of objects that the PerfOrb client sends one after the other.
 */
public interface PerfOrbIterator
{

    void gotoFirstItem();


    boolean hasNext();


    PerfOrbSerializeable next();

}
