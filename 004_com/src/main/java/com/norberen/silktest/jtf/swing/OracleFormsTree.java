package com.norberen.silktest.jtf.swing;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.ItemPath;
import com.borland.silktest.jtf.common.types.ModifierKey;
import com.borland.silktest.jtf.common.types.Point;
import com.borland.silktest.jtf.common.types.Range;

/**
 * Tree control of an Oracle Forms application. Every member forwards by name to the object behind
 * the handle, through invoke for actions and queries that take arguments and through getProperty
 * for plain values, so each string name must match the receiving side exactly.
 */
public class OracleFormsTree extends OracleFormsContainer implements IOracleFormsScrollable
{

    /**
     * Constructor.
     * @param handle The object handle
     * @param parent The parent
    */
    protected OracleFormsTree(JtfObjectHandle handle, Desktop parent)
    {
        super(handle, parent);
    }

    /**
     * Clicks on an item in the tree.
     * @param item
     */
    public void clickItem(ItemPath item)
    {
        // The ItemPath is passed as given; the String overloads below build one, so the receiver
        // always gets an ItemPath whichever overload is used.
        invoke("ClickItem", item);
    }

    /**
     * Clicks on an item in the tree.
     * @param item
     * @param button
     */
    public void clickItem(ItemPath item, int button)
    {
        // Arguments are sent positionally in parameter order, so button must stay ahead of any
        // position or modifiers.
        invoke("ClickItem", item, button);
    }

    /**
     * Clicks on an item in the tree.
     * @param item
     * @param button
     * @param pos
     */
    public void clickItem(ItemPath item, int button, Point pos)
    {
        invoke("ClickItem", item, button, pos);
    }

    /**
     * Clicks on an item in the tree.
     * @param item
     * @param button
     * @param pos
     * @param modifiers
     */
    public void clickItem(ItemPath item, int button, Point pos, ModifierKey modifiers)
    {
        invoke("ClickItem", item, button, pos, modifiers);
    }

    /**
     * Clicks on an item in the tree.
     * @param item
     */
    public void clickItem(String item)
    {
        // A plain string is wrapped in a new ItemPath, so the receiver sees the same argument type
        // as in the ItemPath overload.
        invoke("ClickItem", new ItemPath(item));
    }

    /**
     * Clicks on an item in the tree.
     * @param item
     * @param button
     */
    public void clickItem(String item, int button)
    {
        invoke("ClickItem", new ItemPath(item), button);
    }

    /**
     * Clicks on an item in the tree.
     * @param item
     * @param button
     * @param pos
     */
    public void clickItem(String item, int button, Point pos)
    {
        invoke("ClickItem", new ItemPath(item), button, pos);
    }

    /**
     * Clicks on an item in the tree.
     * @param item
     * @param button
     * @param pos
     * @param modifiers
     */
    public void clickItem(String item, int button, Point pos, ModifierKey modifiers)
    {
        invoke("ClickItem", new ItemPath(item), button, pos, modifiers);
    }

    /**
     * Collapse an item in the tree.
     * @param item
     */
    public void collapse(ItemPath item)
    {
        // Collapse and Expand each take a single item; collapseAll and expandAll send no argument
        // at all.
        invoke("Collapse", item);
    }

    /**
     * Collapse an item in the tree.
     * @param item
     */
    public void collapse(String item)
    {
        invoke("Collapse", new ItemPath(item));
    }

    /**
     * Collapses all items in the tree.
     */
    public void collapseAll()
    {
        invoke("CollapseAll");
    }

    /**
     * Double-clicks on an item in the tree.
     * @param item
     */
    public void doubleClickItem(ItemPath item)
    {
        invoke("DoubleClickItem", item);
    }

    /**
     * Double-clicks on an item in the tree.
     * @param item
     * @param button
     */
    public void doubleClickItem(ItemPath item, int button)
    {
        invoke("DoubleClickItem", item, button);
    }

    /**
     * Double-clicks on an item in the tree.
     * @param item
     * @param button
     * @param pos
     */
    public void doubleClickItem(ItemPath item, int button, Point pos)
    {
        invoke("DoubleClickItem", item, button, pos);
    }

    /**
     * Double-clicks on an item in the tree.
     * @param item
     * @param button
     * @param pos
     * @param modifiers
     */
    public void doubleClickItem(ItemPath item, int button, Point pos, ModifierKey modifiers)
    {
        invoke("DoubleClickItem", item, button, pos, modifiers);
    }

    /**
     * Double-clicks on an item in the tree.
     * @param item
     */
    public void doubleClickItem(String item)
    {
        invoke("DoubleClickItem", new ItemPath(item));
    }

    /**
     * Double-clicks on an item in the tree.
     * @param item
     * @param button
     */
    public void doubleClickItem(String item, int button)
    {
        invoke("DoubleClickItem", new ItemPath(item), button);
    }

    /**
     * Double-clicks on an item in the tree.
     * @param item
     * @param button
     * @param pos
     */
    public void doubleClickItem(String item, int button, Point pos)
    {
        invoke("DoubleClickItem", new ItemPath(item), button, pos);
    }

    /**
     * Double-clicks on an item in the tree.
     * @param item
     * @param button
     * @param pos
     * @param modifiers
     */
    public void doubleClickItem(String item, int button, Point pos, ModifierKey modifiers)
    {
        invoke("DoubleClickItem", new ItemPath(item), button, pos, modifiers);
    }

    /**
     * Expands an item in the tree.
     * @param item
     */
    public void expand(ItemPath item)
    {
        invoke("Expand", item);
    }

    /**
     * Expands an item in the tree.
     * @param item
     */
    public void expand(String item)
    {
        invoke("Expand", new ItemPath(item));
    }

    /**
     * Expands all items in the tree.
     */
    public void expandAll()
    {
        invoke("ExpandAll");
    }

    /**
     * Returns whether an item is expanded.
     * @param item The tree item
     * @return Whether the item is expanded
     */
    public boolean isExpanded(ItemPath item)
    {
        // The cast unboxes the result, so a null or non-Boolean value throws here instead of
        // reading as false.
        return (boolean) invoke("IsExpanded", item);
    }

    /**
     * Returns whether an item is expanded.
     * @param item The tree item
     * @return Whether the item is expanded
     */
    public boolean isExpanded(String item)
    {
        return (boolean) invoke("IsExpanded", new ItemPath(item));
    }

    /**
     * Returns whether an item is visible.
     * @param item The tree item
     * @return Whether the item is visible
     */
    public boolean isVisible(ItemPath item)
    {
        // Visibility of a single item is a call with the item as argument, not a property read,
        // because it depends on which item is asked about.
        return (boolean) invoke("IsVisible", item);
    }

    /**
     * Returns whether an item is visible.
     * @param item The tree item
     * @return Whether the item is visible
     */
    public boolean isVisible(String item)
    {
        return (boolean) invoke("IsVisible", new ItemPath(item));
    }

    /**
     * Scrolls an item into view.
     * @param item The tree item
     */
    public void scrollItemIntoView(ItemPath item)
    {
        // Only the item is sent; the scrollbars are not adjusted on this side.
        invoke("ScrollItemIntoView", item);
    }

    /**
     * Scrolls an item into view.
     * @param item The tree item
     */
    public void scrollItemIntoView(String item)
    {
        invoke("ScrollItemIntoView", new ItemPath(item));
    }

    /**
     * Select an item in the tree.
     * @param item
     */
    public void select(ItemPath item)
    {
        invoke("Select", item);
    }

    /**
     * Select an item in the tree.
     * @param item
     */
    public void select(String item)
    {
        invoke("Select", new ItemPath(item));
    }

    /**
     * The item path of the selected item.
     * @return The full item path of the selected item.
     */
    public ItemPath getSelectedItemPath()
    {
        // A reference cast lets null through unchanged, so callers must handle null themselves; a
        // value of another type throws ClassCastException.
        return (ItemPath) getProperty("SelectedItemPath");
    }

    /**
     * The text of the selected item.
     * @return The text of the selected item.
     */
    public String getSelectedItemText()
    {
        return (String) getProperty("SelectedItemText");
    }

    /**
     * Gets a reference to the horizontal scroll bar.
     * @return The scroll bar.
     */
    @Override
    public OracleFormsHorizontalScrollbar getHorizontalScrollbar()
    {
        // The narrower return type than the interface declares relies on the cast; any other
        // object type returned throws ClassCastException here.
        return (OracleFormsHorizontalScrollbar) invoke("GetHorizontalScrollbar");
    }

    /**
     * Gets a reference to the vertical scroll bar.
     * @return The scroll bar.
     */
    @Override
    public OracleFormsVerticalScrollbar getVerticalScrollbar()
    {
        return (OracleFormsVerticalScrollbar) invoke("GetVerticalScrollbar");
    }

    /**
     * Pages a horizontal scrollbar.
     * @param pageCount
     */
    @Override
    public void horizontalScrollbarPage(int pageCount)
    {
        // pageCount is passed without any range check, so zero or negative counts reach the
        // receiver unchanged.
        invoke("HorizontalScrollbarPage", pageCount);
    }

    /**
     * Scrolls a horizontal scrollbar.
     * @param position
     */
    @Override
    public void horizontalScrollbarScrollTo(int position)
    {
        // position is forwarded as is and is not checked against getHorizontalScrollbarRange.
        invoke("HorizontalScrollbarScrollTo", position);
    }

    /**
     * Scrolls a horizontal scrollbar to its maximum position.
     */
    @Override
    public void horizontalScrollbarScrollToMax()
    {
        invoke("HorizontalScrollbarScrollToMax");
    }

    /**
     * Scrolls a horizontal scrollbar to its minimum position.
     */
    @Override
    public void horizontalScrollbarScrollToMin()
    {
        invoke("HorizontalScrollbarScrollToMin");
    }

    /**
     * Steps a horizontal scrollbar.
     * @param stepCount
     */
    @Override
    public void horizontalScrollbarStep(int stepCount)
    {
        // Like the page methods, stepCount is not checked here, and the step size itself comes
        // from getHorizontalScrollbarStepSize.
        invoke("HorizontalScrollbarStep", stepCount);
    }

    /**
     * Pages a vertical scrollbar.
     * @param pageCount
     */
    @Override
    public void verticalScrollbarPage(int pageCount)
    {
        invoke("VerticalScrollbarPage", pageCount);
    }

    /**
     * Scrolls a vertical scrollbar.
     * @param position
     */
    @Override
    public void verticalScrollbarScrollTo(int position)
    {
        invoke("VerticalScrollbarScrollTo", position);
    }

    /**
     * Scrolls a vertical scrollbar to its maximum position.
     */
    @Override
    public void verticalScrollbarScrollToMax()
    {
        invoke("VerticalScrollbarScrollToMax");
    }

    /**
     * Scrolls a vertical scrollbar to its minimum position.
     */
    @Override
    public void verticalScrollbarScrollToMin()
    {
        invoke("VerticalScrollbarScrollToMin");
    }

    /**
     * Steps a vertical scrollbar.
     * @param stepCount
     */
    @Override
    public void verticalScrollbarStep(int stepCount)
    {
        invoke("VerticalScrollbarStep", stepCount);
    }

    /**
     * Gets the horizontal scrollbar page size expressed in scrollbar positions.
     * @return The horizontal scrollbar page size expressed in scrollbar positions.
     */
    @Override
    public int getHorizontalScrollbarPageSize()
    {
        // The int cast unboxes an Integer only; null throws NullPointerException and a Long or
        // Double throws ClassCastException.
        return (int) getProperty("HorizontalScrollbarPageSize");
    }

    /**
     * Gets the horizontal scrollbar position.
     * @return The horizontal scrollbar position.
     */
    @Override
    public int getHorizontalScrollbarPosition()
    {
        return (int) getProperty("HorizontalScrollbarPosition");
    }

    /**
     * Gets the horizontal scrollbar value range.
     * @return The horizontal scrollbar value range.
     */
    @Override
    public Range getHorizontalScrollbarRange()
    {
        // Range is cast by reference, so null passes through where the int getters would throw.
        return (Range) getProperty("HorizontalScrollbarRange");
    }

    /**
     * Gets the horizontal scrollbar step size expressed in scrollbar positions.
     * @return The horizontal scrollbar step size expressed in scrollbar positions.
     */
    @Override
    public int getHorizontalScrollbarStepSize()
    {
        return (int) getProperty("HorizontalScrollbarStepSize");
    }

    /**
     * Gets the vertical scrollbar page size expressed in scrollbar positions.
     * @return The vertical scrollbar page size expressed in scrollbar positions.
     */
    @Override
    public int getVerticalScrollbarPageSize()
    {
        return (int) getProperty("VerticalScrollbarPageSize");
    }

    /**
     * Gets the vertical scrollbar position.
     * @return The vertical scrollbar position.
     */
    @Override
    public int getVerticalScrollbarPosition()
    {
        return (int) getProperty("VerticalScrollbarPosition");
    }

    /**
     * Gets the vertical scrollbar value range.
     * @return The vertical scrollbar value range.
     */
    @Override
    public Range getVerticalScrollbarRange()
    {
        return (Range) getProperty("VerticalScrollbarRange");
    }

    /**
     * Gets the vertical scrollbar step size expressed in scrollbar positions.
     * @return The vertical scrollbar step size expressed in scrollbar positions.
     */
    @Override
    public int getVerticalScrollbarStepSize()
    {
        return (int) getProperty("VerticalScrollbarStepSize");
    }
}
