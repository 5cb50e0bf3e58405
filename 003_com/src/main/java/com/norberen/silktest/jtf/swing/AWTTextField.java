package com.norberen.silktest.jtf.swing;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

/**
 * Wrapper base class for JtfObject types which inherit from java.awt.TextField.
 */
public class AWTTextField  extends AWTTextComponent {
     /**
      * Protected; the handle and desktop go unchanged to AWTTextComponent.
      */
     protected AWTTextField(JtfObjectHandle handle, Desktop desktop) {
         super(handle, desktop);
     }


        ///////////////////////////////////////////////////////////////////
        // Properties
        ///////////////////////////////////////////////////////////////////


     /**
      * Returns the echo character of the tested component. (read-only)
      */
     public String getEchoChar() {
         // The echo character comes back as a String, not a char. Check isEchoCharSet before
         // relying on its value.
         return (String) getProperty("EchoChar");
     }


     /**
      * Returns true if the echo char is set. (read-only)
      */
     public boolean isEchoCharSet() {
         return (Boolean) getProperty("EchoCharSet");
     }


}
