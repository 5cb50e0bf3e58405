/*
 * Extends the win32 UpDown with decimal operations: stepping by a double amount and reading or
 * writing the decimal minimum, maximum and position. Each method forwards a fixed name to invoke,
 * getProperty or setProperty, and getters unbox the result as a Double.
 */
package com.borland.silktest.jtf.windowsforms;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.win32.UpDown;

public class NumericUpDown extends UpDown
{
   protected NumericUpDown(JtfObjectHandle objectHandle, Desktop desktop)
   {
      super(objectHandle, desktop);
   }
   
   public void decrementDecimal()
   {
	   invoke("DecrementDecimal");
   }
   
   /**
    * steps is a double, so a fractional step such as 0.5 reaches DecrementDecimal unchanged; no
    * rounding happens here.
    */
   public void decrementDecimal(double steps)
   {
	   invoke("DecrementDecimal", steps);
   }
   
   public void incrementDecimal()
   {
	   invoke("IncrementDecimal");
   }
   
   public void incrementDecimal(double steps)
   {
	   invoke("IncrementDecimal", steps);
   }
   
   public double getMaximum()
   {
       // The cast is to Double, so an Integer returned for a whole value throws ClassCastException
       // rather than widening.
       return (Double)getProperty("Maximum");
   }
   
   public void setMaximum(double maximum)
   {
       setProperty("Maximum", maximum);
   }
   
   public double getMinimum()
   {
       return (Double)getProperty("Minimum");
   }
   
   /**
    * Minimum and maximum are written independently; nothing here compares them.
    */
   public void setMinimum(double minimum)
   {
       setProperty("Minimum", minimum);
   }
   
   public double getPositionDecimal()
   {
       return (Double)getProperty("PositionDecimal");
   }

   public void setPositionDecimal(double position)
   {
       setProperty("PositionDecimal", position);
   }
}
