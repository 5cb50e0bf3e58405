package com.borland.silktest.jtf.flex;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.Color;
import com.borland.silktest.jtf.flex.common.types.FlexTriggerEvent;

import java.util.List;

/**
 * Provides a substitute for the HTML object, the DataGrid object,the List object, the
 * TileList object presently exposed in the QuickDriver for Adobe Flex component set. 
 */
public class FlexDataGrid extends FlexListBase {

    /**
     * Used internally to initialize the object.
     */
    protected FlexDataGrid(JtfObjectHandle objectHandle, Desktop parent) {
        // The constructor is protected, so only subclasses and this package can create a data
        // grid.
        super(objectHandle, parent);
    }

    /**
     * Resizes the data grid column by dragging the right edge of the column. 
     */
    public void columnStretch(int columnIndex, double localX) {
        // columnIndex is sent as an int and localX as a double. Neither is range-checked here.
        invoke("ColumnStretch", columnIndex, localX);
    }

    /**
     * Edits the cell at the specified row and column using the given item renderer. 
     */
    public void edit(String itemRenderer, int rowIndex, int columnIndex) {
        // The item renderer goes first, then the row, then the column. Call sites must keep this
        // order, because the arguments are sent by position only.
        invoke("Edit", itemRenderer, rowIndex, columnIndex);
    }

    /**
     * Selects the column header of the data grid by clicking on it. 
     */
    public void headerClick(int columnIndex) {
        invoke("HeaderClick", columnIndex);
    }

    /**
     * Selects the column header and relocates it by dragging to another location within the data grid. 
     */
    public void headerShift(int newIndex, int oldIndex) {
        // newIndex is sent before oldIndex. For example, headerShift(0, 3) sends 0 and then 3.
        // Swapping them at a call site sends the positions in the opposite roles.
        invoke("HeaderShift", newIndex, oldIndex);
    }

    /**
     * Selects the column header and relocates it by dragging to another location within the data grid. 
     */
    public void headerShift(int newIndex, int oldIndex, FlexTriggerEvent triggerEvent) {
        invoke("HeaderShift", newIndex, oldIndex, triggerEvent);
    }    /**
     * Returns True or False depending on whether the data grid is editable. 
     */


    public boolean isEditable() {
        // Every is-getter here unboxes a Boolean. A null property throws NullPointerException
        // rather than reading as false.
        return (Boolean) getProperty("editable");
    }

    /**
     * A dynamic list of header colors for a data grid column. 
     */


    public List<Color> getHeaderColors() {
        return (List<Color>) getProperty("headerColors");
    }

    /**
     * The style name of the data grid header. 
     */


    public String getHeaderStyleName() {
        return (String) getProperty("headerStyleName");
    }

    /**
     * The color of the horizontal grid lines of the data grid. 
     */


    public Color getHorizontalGridLineColor() {
        return (Color) getProperty("horizontalGridLineColor");
    }

    /**
     * Returns True or False depending on whether the horizontal data grid lines are visible. You can use it to determine the visibility of the horizontal grid lines and row separators. 
     */


    public boolean isHorizontalGridLines() {
        return (Boolean) getProperty("horizontalGridLines");
    }

    /**
     * The minimum width of a data grid column. 
     */


    public double getMinColumnWidth() {
        // A whole-number width delivered as an Integer fails this Double cast with
        // ClassCastException.
        return (Double) getProperty("minColumnWidth");
    }

    /**
     * Returns True or False depending on whether the data grid columns are resizable. 
     */


    public boolean isResizableColumns() {
        return (Boolean) getProperty("resizableColumns");
    }

    /**
     * Returns True or False depending on whether the data grid columns are sortable. 
     */


    public boolean isSortableColumns() {
        return (Boolean) getProperty("sortableColumns");
    }

    /**
     * The color of the vertical grid lines of the data grid (all columns). 
     */


    public Color getVerticalGridLineColor() {
        return (Color) getProperty("verticalGridLineColor");
    }

    /**
     * Returns True or False depending on whether the vertical grid lines are visible. You can use it to determine the visibility of the vertical grid lines and column separators.
     */


    public boolean isVerticalGridLines() {
        return (Boolean) getProperty("verticalGridLines");
    }
}
