package com.borland.silktest.jtf.swt;

import com.borland.silktest.jtf.Control;
import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.Range;

/**
 * This class is used to work with the Spinner control in the SWT extension
 * toolkit.
 */
public class Spinner extends Control {

    /**
     * Protected, so only subclasses or classes in this package can create this wrapper.
     */
    protected Spinner(JtfObjectHandle handle, Desktop desktop) {
        super(handle, desktop);
    }

    /**
     * Decrements the spinner to the next lower position.
     */
    public void decrement() {
        // This sends no count at all rather than a count of 1, so the default step is left to the
        // invoked operation.
        invoke("Decrement");
    }

    /**
     * Decrements the spinner the specified number of times.
     *
     * @param numberOfTimes the number of times to decrement the spinner
     */
    public void decrement(int numberOfTimes) {
        // The count is not checked here, so zero or negative values are passed through as given.
        invoke("Decrement", numberOfTimes);
    }

    /**
     * Increments the spinner to the next higher position.
     */
    public void increment() {
        invoke("Increment");
    }

    /**
     * Increments the spinner the specified number of times.
     *
     * @param numberOfTimes the number of times to increment the spinner up
     */
    public void increment(int numberOfTimes) {
        invoke("Increment", numberOfTimes);
    }

    /**
     * Moves the spinner to the next lower page.
     */
    public void pageDecrement() {
        invoke("PageDecrement");
    }

    /**
     * Moves the spinner the specified number of pages down.
     *
     * @param numberOfPages the number of pages to move the spinner down
     */
    public void pageDecrement(int numberOfPages) {
        invoke("PageDecrement", numberOfPages);
    }

    /**
     * Moves the spinner to the next higher page.
     */
    public void pageIncrement() {
        invoke("PageIncrement");
    }

    /**
     * Moves the spinner the specified number of pages up.
     *
     * @param numberOfPages the number of pages to move the spinner up
     */
    public void pageIncrement(int numberOfPages) {
        invoke("PageIncrement", numberOfPages);
    }

    /**
     * Sets the value of the spinner.
     *
     * @param value the new value to place in the spinner
     */
    public void setValue(int value) {
        // This uses the "SetValue" operation, while setPosition writes the Position property
        // directly.
        invoke("SetValue", value);
    }

    /**
     * The number of items to advance or regress by during an INCREMENT or arrow
     * key operation.
     */
    public int getIncrementCount() {
        // Unboxed from Integer, so a null property value throws NullPointerException.
        return (Integer) getProperty("IncrementCount");
    }

    public void setIncrementCount(int incrementCount) {
        setProperty("IncrementCount", incrementCount);
    }

    /**
     * The number of items to advance or regress by during a PAGE operation.
     */
    public int getPageSize() {
        return (Integer) getProperty("PageSize");
    }

    public void setPageSize(int pageSize) {
        setProperty("PageSize", pageSize);
    }

    /**
     * The actual position of the spinner within the range, as an integer
     * value.
     */
    public int getPosition() {
        return (Integer) getProperty("Position");
    }

    public void setPosition(int position) {
        setProperty("Position", position);
    }

    /**
     * The range of valid values you can enter into the spinner.
     */
    public Range getRange() {
        // This is a plain cast with no unboxing, so a null property value is returned as null.
        return (Range)getProperty("Range");
    }

    public void setRange(Range range) {
        setProperty("Range", range);
    }

}
