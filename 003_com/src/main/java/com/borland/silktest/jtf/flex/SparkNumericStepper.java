package com.borland.silktest.jtf.flex;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

/**
 * Represents a Flex numeric stepper object.
 */

public class SparkNumericStepper extends SparkSpinner {

    // constructor
    protected SparkNumericStepper(JtfObjectHandle handle, Desktop desktop) {
        // This class adds text-box input and IME properties to SparkSpinner.
        super(handle, desktop);
    }

    // Flex hook methods
    /** {@linksource SparkNumericStepper.Input()}
     * Fill the numeric input text box of the stepper with the text.
     * @param text
     */
    public void input(String text) {
        // The text is sent as a string. It is not parsed as a number or checked against
        // getMaxChars here.
        invoke("Input", text);
    }
    /** {@linksource SparkNumericStepper.SelectText()}
     * Select the range of characters defined by beginIndex and endIndex in the numeric input text box of the stepper.
     * @param beginIndex
     * @param endIndex
     */
    public void selectText(int beginIndex, int endIndex) {
        // Nothing checks that beginIndex is no greater than endIndex, or that either index is
        // within the text.
        invoke("SelectText", beginIndex, endIndex);
    }
    
    // Flex properties
    /** {@linksource SparkNumericStepper.GetEnableIME()}
     * Get true if the Input Method Editor (IME) is enabled or false if the IME is not enabled.
     * @return boolean
     */
    public boolean isEnableIME() {
        // The value is unboxed, so a null or non-Boolean result throws.
        return (boolean) this.getProperty("enableIME");
    }
    /** {@linksource SparkNumericStepper.GetImeMode()}
     * Get the IME (Input Method Editor) mode.
     * @return String
     */
    public String getImeMode() {
        return (String) this.getProperty("imeMode");
    }
    /** {@linksource SparkNumericStepper.GetMaxChars()}
     * Get the maximum number of the characters that the text box of the stepper can hold.
     * @return int
     */
    public int getMaxChars() {
        // The value is unboxed, so a null or non-Integer result throws.
        return (int) this.getProperty("maxChars");
    }

}
