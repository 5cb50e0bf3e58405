package com.borland.silktest.jtf.flex;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.Color;
import com.borland.silktest.jtf.common.types.ModifierKey;
import com.borland.silktest.jtf.flex.common.types.FlexScrollDetail;
import com.borland.silktest.jtf.flex.common.types.FlexScrollDirection;

import java.util.List;

/**
 * Displays a container element. 
Allows elements to be contained. 
 */
public class FlexContainer extends FlexObject {

    /**
     * Used internally to initialize the object.
     */
    protected FlexContainer(JtfObjectHandle objectHandle, Desktop parent) {
        // The constructor is protected, so only subclasses and this package can create a
        // container.
        super(objectHandle, parent);
    }

    /**
     * Cancels the container drag-and-drop operation.  
     */
    public void dragCancel() {
        invoke("DragCancel");
    }

    /**
     * Cancels the container drag-and-drop operation.  
     */
    public void dragCancel(ModifierKey keyModifier) {
        // The quoted name is what reaches the receiving side. The Java method can be renamed
        // freely, but the string must stay exactly as it is.
        invoke("DragCancel", keyModifier);
    }

    /**
     * Drops the object into the container. 
     */
    public void dragDrop() {
        invoke("DragDrop");
    }

    /**
     * Drops the object into the container. 
     */
    public void dragDrop(String draggedItem) {
        // Here a single String argument is the dragged item. FlexListBase.dragDrop puts an action
        // string first, so the two methods are not interchangeable.
        invoke("DragDrop", draggedItem);
    }

    /**
     * Drops the object into the container. 
     */
    public void dragDrop(String draggedItem, ModifierKey keyModifier) {
        invoke("DragDrop", draggedItem, keyModifier);
    }

    /**
     * Starts dragging the specified item. 
     */
    public void dragStart(String draggedItem) {
        invoke("DragStart", draggedItem);
    }

    /**
     * Starts dragging the specified item. 
     */
    public void dragStart(String draggedItem, ModifierKey keyModifier) {
        invoke("DragStart", draggedItem, keyModifier);
    }
    /**
     * Returns the description of the data grid, list, tilelist, horizontallist,
     * tree element.
     */



    public List<List<String>> getValues(int start, int end) {
        return (List<List<String>>) invoke("GetValues", start, end);
    }

    /**
     * Scrolls the container either horizontally or vertically to the specified amount. 
     */
    public void mouseScroll() {
        // The no-argument form leaves out the delta entirely. The int overload sends it unchanged,
        // and its sign and unit are left to the receiving side.
        invoke("MouseScroll");
    }

    /**
     * Scrolls the container either horizontally or vertically to the specified amount. 
     */
    public void mouseScroll(int delta) {
        invoke("MouseScroll", delta);
    }

    /**
     * Sets the scroll position of the container 
     */
    public void scroll(int position, FlexScrollDirection direction, FlexScrollDetail detail) {
        // Arguments go in the order position, direction, detail. The enums are sent as objects and
        // are not converted here.
        invoke("Scroll", position, direction, detail);
    }    /**
     * The opacity of a button, a panel, an application. Returns the alpha transparency value of the container from 0.0 to 1.0.
     */


    public double getBackgroundAlpha() {
        // The Double cast unboxes the value. A null property throws NullPointerException. An
        // Integer value, even a whole number such as 1, throws ClassCastException.
        return (Double) getProperty("backgroundAlpha");
    }

    /**
     * A dynamic background color of a list element. 
     */


    public Color getBackgroundColor() {
        return (Color) getProperty("backgroundColor");
    }

    /**
     * A dynamic background color of a list element. 
     */


    public Color getBackgroundDisabledColor() {
        return (Color) getProperty("backgroundDisabledColor");
    }

    /**
     * A dynamic background image. 
     */


    public String getBackgroundImage() {
        return (String) getProperty("backgroundImage");
    }

    /**
     * The background image size mode. 
     */


    public String getBackgroundSize() {
        return (String) getProperty("backgroundSize");
    }

    /**
     * The names of the columns in the container. 
     */


    public List<String> getColumnNames() {
        return (List<String>) getProperty("columnNames");
    }

    /**
     * The zero-based creation index for a container by default. This property helps you to determine the container order  in a view stack and to implement container navigation within a view stack. Returns the zero-based index for a container that is created dynamically.
     */


    public int getCreationIndex() {
        return (Integer) getProperty("creationIndex");
    }

    /**
     * The policies for creating a container. Returns the container creation policy.
     */


    public String getCreationPolicy() {
        return (String) getProperty("creationPolicy");
    }

    /**
     * The alpha transparency property of element fill colors in a container. 
     */


    public List<Double> getFillAlphas() {
        // The list cast does not check its elements. A fillAlphas entry that is not a Double fails
        // only when it is read as one.
        return (List<Double>) getProperty("fillAlphas");
    }

    /**
     * The gradient fill color of a box in a container dependent upon its state. 
     */


    public List<Color> getFillColors() {
        return (List<Color>) getProperty("fillColors");
    }

    /**
     * Allows you to obtain a zero-based index of the first visible container row. 
     */


    public int getFirstVisibleRow() {
        return (Integer) getProperty("firstVisibleRow");
    }

    /**
     * The font family for a specified container. 
     */


    public String getFontFamily() {
        return (String) getProperty("fontFamily");
    }

    /**
     * The font size for a specified container. 
     */


    public double getFontSize() {
        // The same unboxing rule applies as for backgroundAlpha: null throws NullPointerException,
        // and an Integer value throws ClassCastException.
        return (Double) getProperty("fontSize");
    }

    /**
     * The font style for a specified container. 
     */


    public String getFontStyle() {
        return (String) getProperty("fontStyle");
    }

    /**
     * The font weight for a specified container. 
     */


    public String getFontWeight() {
        return (String) getProperty("fontWeight");
    }

    /**
     * Returns a label for the container. 
     */


    public String getLabel() {
        return (String) getProperty("label");
    }

    /**
     * Allows you to obtain the zero-based index of the last visible container row. 
     */


    public int getLastVisibleRow() {
        return (Integer) getProperty("lastVisibleRow");
    }

    /**
     * The number of children in the container. Returns the number of child elements in the specified container. 
     */


    public int getNumChildren() {
        // numChildren, numColumns and numRows are read as separate properties. Nothing here
        // relates them to each other.
        return (Integer) getProperty("numChildren");
    }

    /**
     * The number of columns in a container. 
     */


    public int getNumColumns() {
        return (Integer) getProperty("numColumns");
    }

    /**
     * The number of rows of a container. 
     */


    public int getNumRows() {
        return (Integer) getProperty("numRows");
    }
}
