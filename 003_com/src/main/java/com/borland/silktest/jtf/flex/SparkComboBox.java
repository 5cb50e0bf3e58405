package com.borland.silktest.jtf.flex;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

/**
 * Represents a Flex comboBox object.
 */

public class SparkComboBox extends SparkDropDownListBase {

    //constructor
    protected SparkComboBox(JtfObjectHandle handle, Desktop desktop) {
        // The constructor is protected, so instances come only from subclasses or classes in this
        // package.
        super(handle, desktop);
    }

    // Flex hook method
    /** {@linksource SparkComboBox.Input()}
     * Fill the text box of the comboBox with the text.
     * @param text
     */
    public void input(String text) {
        // The text is sent as given. The limits from getMaxChars and getRestrict are not applied
        // on this side.
        invoke("Input", text);
    }
    /** {@linksource SparkComboBox.SelectText()}
     * Select the range of characters defined by beginIndex and endIndex in the text box of the comboBox.
     * @param beginIndex
     * @param endIndex
     */
    public void selectText(int beginIndex, int endIndex) {
        // Nothing checks that beginIndex is no greater than endIndex, or that either index lies
        // within the text.
        invoke("SelectText", beginIndex, endIndex);
    }
    /** {@linksource SparkComboBox.GetMaxChars()}
     * Get the maximum number of characters that can be entered into the text box of the comboBox.
     * @return int
     */
    public int getMaxChars() {
        // The value is unboxed, so a null or non-Integer result throws.
        return (int) this.getProperty("maxChars");
    }
    /** {@linksource SparkComboBox.GetRestrict()}
     * Get the set of characters that can be entered in the text box of the comboBox.
     * @return string
     */
    public String getRestrict() {
        return (String) this.getProperty("restrict");
    }
   
    
}
