package com.borland.silktest.jtf.flex;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.flex.common.types.FlexScrollDetail;
import com.borland.silktest.jtf.flex.common.types.FlexScrollDirection;

/**
 * Represents a Flex HTML page in an AIR application.
 */

public class SparkAirHTML extends FlexScrollBase {

    // constructor
    protected SparkAirHTML(JtfObjectHandle handle, Desktop desktop) {
        // This class adds only scroll, and all other behavior is inherited from FlexScrollBase.
        super(handle, desktop);
    }

    // Standard methods
    /** {@linksource SparkAirHTML.Scroll()}
     * Scroll to the given position in the given direction.
     * @param position
     * @param direction
     * @param detail
     */
    public void scroll(int position, FlexScrollDirection direction, FlexScrollDetail detail) {
        // Arguments go in the order position, direction, detail. The enum values are passed as
        // objects and are not converted here.
        invoke("Scroll", position, direction, detail);
    }
 
}
