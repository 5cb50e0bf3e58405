package com.borland.silktest.jtf.flex;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

/**
 * Provides a substitute for the HTML object, the DataGrid object,the List object, the
 * TileList object presently exposed in the QuickDriver for Adobe Flex component set. 
 */
public class FlexList extends FlexListBase {

    /**
     * Used internally to initialize the object.
     */
    protected FlexList(JtfObjectHandle objectHandle, Desktop parent) {
        super(objectHandle, parent);
    }
    /**
     * Edits the item at the specified row and column using the given item renderer. 
     */

    public void edit(String itemRenderer, int rowIndex, int columnIndex) {
        // The argument order matches FlexDataGrid.edit: renderer, row, column. All three are sent
        // without checks.
        invoke("Edit", itemRenderer, rowIndex, columnIndex);
    }
}
