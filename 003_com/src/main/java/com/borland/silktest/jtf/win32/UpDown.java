package com.borland.silktest.jtf.win32;

import com.borland.silktest.jtf.Control;
import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.Range;

/**
 * This class is used to work with the UpDown control in the Win32 object
 * extension.
 */
public class UpDown extends Control {

	/**
	 * Protected, so only subclasses or classes in this package can create this wrapper.
	 */
	protected UpDown(JtfObjectHandle handle, Desktop desktop) {
		super(handle, desktop);
	}


    /**
	 * Decrements the control one step.
	 */
    public void decrement() {
		invoke("Decrement");
    }


    /**
	 * Decrements the control several steps.
	 *
     * @param delta The number of steps to decrement.
     */
    public void decrement(int delta) {
		// The delta is passed unchanged, so zero or negative values are not rejected here.
		invoke("Decrement", delta);
    }


    /**
	 * Increments the control a single step.
	 */
    public void increment() {
		invoke("Increment");
	}


    /**
	 * Increments the control multiple steps.
	 *
     * @param delta The number of steps to increment.
     */
    public void increment(int delta) {
		invoke("Increment", delta);
	}


    /**
	 * Determines if the up-down control is oriented horizontally or vertically.
	 */
    public boolean isHorizontal() {
		// Unboxing a null Boolean throws NullPointerException.
		return ((Boolean)getProperty("Horizontal"));
	}


    /**
	 * Gets the current position indicator of the up-down control.
	 */
    public int getPosition() {
		return (Integer) getProperty("Position");
    }


    /**
	 * Sets the current position indicator of the up-down control.
	 *
     * @param pos The new position.
     */
    public void setPosition(int pos) {
		// The position is written directly, with no check against getRange here.
		setProperty("Position", pos);
    }


    /**
	 * Gets the current range of the up-down control.
	 */
    public Range getRange() {
		return (Range)getProperty("Range");
    }


    /**
	 * Sets the current range of the up-down control.
	 *
     * @param range The new range.
     */
    public void setRange(Range range) {
		setProperty("Range", range);
    }


    /**
	 * Determines whether the position of the up-down control wraps past the
	 * extreme values of its range.
	 */
	public boolean isWrapAround() {
		// Unboxing a null Boolean throws NullPointerException.
		return ((Boolean)getProperty("WrapAround"));
	}

}
