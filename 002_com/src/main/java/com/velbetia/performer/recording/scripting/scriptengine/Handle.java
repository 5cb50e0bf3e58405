/*
 * Types an int pointer value as a Handle, passing it to PerfOrbPointerAttr.
 */
package com.velbetia.performer.recording.scripting.scriptengine;

import com.velbetia.performer.recording.scripting.ipc.orb.PerfOrbPointerAttr;

public final class Handle extends PerfOrbPointerAttr {
   public Handle(int ptr) {
      super(ptr);
   }
}
