package com.norberen.silktest.jtf.wpf;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.IClickable;
import com.borland.silktest.jtf.IFocusable;
import com.borland.silktest.jtf.IKeyable;
import com.borland.silktest.jtf.TestObject;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.ItemPath;
import com.borland.silktest.jtf.common.types.ModifierKey;
import com.borland.silktest.jtf.common.types.Point;

/**
 * Base for WPF elements: focus, mouse, key and context-menu actions, each forwarded by name to the
 * element behind the handle, with optional arguments sent positionally in parameter order.
 */
public class WPFBase extends TestObject implements IFocusable, IClickable, IKeyable
{

    /**
     * Constructor.
     * @param handle The object handle
     * @param parent The parent
    */
    protected WPFBase(JtfObjectHandle handle, Desktop parent)
    {
        super(handle, parent);
    }

    /**
     * Makes the WPF element positioned within a scroll viewer visible.
     */
    public void bringIntoView()
    {
        // No position is sent; which scroll viewer moves is decided on the receiving side.
        invoke("BringIntoView");
    }

    /**
     * Opens the context menu (if available) at the centre of the item.
     */
    public void openContextMenu()
    {
        // Without a Point the receiver uses the centre of the item; the overload below sends an
        // explicit position.
        invoke("OpenContextMenu");
    }

    /**
     * Opens the context menu (if available) at the specified position.
     * @param pos The position at which the context menu is opened in relation to the item.
     */
    public void openContextMenu(Point pos)
    {
        invoke("OpenContextMenu", pos);
    }

    /**
     * Opens and selects an item of the context menu (if available) at the centre of the item.
     * @param item The path of the item to select.
     */
    public void openContextMenuSelect(ItemPath item)
    {
        // The ItemPath names the menu entry to choose, not this element.
        invoke("OpenContextMenuSelect", item);
    }

    /**
     * Opens and selects an item of the context menu (if available) at the specified position.
     * @param item The path of the item to select.
     * @param pos The position at which the context menu is opened in relation to the item.
     */
    public void openContextMenuSelect(ItemPath item, Point pos)
    {
        invoke("OpenContextMenuSelect", item, pos);
    }

    /**
     * Opens and selects an item of the context menu (if available) at the centre of the item.
     * @param item The path of the item to select.
     */
    public void openContextMenuSelect(String item)
    {
        // The string is wrapped in an ItemPath so both overloads send the same argument type.
        invoke("OpenContextMenuSelect", new ItemPath(item));
    }

    /**
     * Opens and selects an item of the context menu (if available) at the specified position.
     * @param item The path of the item to select.
     * @param pos The position at which the context menu is opened in relation to the item.
     */
    public void openContextMenuSelect(String item, Point pos)
    {
        invoke("OpenContextMenuSelect", new ItemPath(item), pos);
    }

    /**
     * Indicates whether the WPF element is enabled.
     * @return True if the WPF element is enabled, false otherwise.
     */
    public boolean isEnabled()
    {
        // Enabled state is a property read, while focus below is a call; the two go through
        // different channels and their names are not interchangeable.
        return (boolean) getProperty("IsEnabled");
    }

    /**
     * Returns the tooltip string to be displayed.
     * @return The tooltip string to be displayed.
     */
    public String getToolTip()
    {
        return (String) getProperty("ToolTip");
    }

    /**
     * Determines whether the object has input focus.
     * @return True if the object has input focus.
     */
    @Override
    public boolean isFocused()
    {
        // Unboxing fails with an exception on a null result instead of reporting no focus.
        return (boolean) invoke("IsFocused");
    }

    /**
     * Sets the input focus to the object.
     */
    @Override
    public void setFocus()
    {
        invoke("SetFocus");
    }

    /**
     * Clicks (presses the left mouse button and immediately releases it) at the centre position of the item.
     */
    @Override
    public void click()
    {
        // With no arguments the button defaults to the left one, per this method's description.
        invoke("Click");
    }

    /**
     * Clicks (presses the mouse button and immediately releases it) at the centre position of the item.
     * @param button The mouse button.
     */
    @Override
    public void click(int button)
    {
        invoke("Click", button);
    }

    /**
     * Clicks (presses the mouse button and immediately releases it) at the specified position.
     * @param button The mouse button.
     * @param pos The click position in relation to the item.
     */
    @Override
    public void click(int button, Point pos)
    {
        invoke("Click", button, pos);
    }

    /**
     * Clicks (presses the mouse button and immediately releases it) at the specified position.
     * @param button The mouse button.
     * @param pos The click position in relation to the item.
     * @param modifiers The modifier keys.
     */
    @Override
    public void click(int button, Point pos, ModifierKey modifiers)
    {
        // Order on the wire is button, position, modifiers; the shorter overloads drop trailing
        // arguments only.
        invoke("Click", button, pos, modifiers);
    }

    /**
     * Double clicks at the centre position of the item.
     */
    @Override
    public void doubleClick()
    {
        invoke("DoubleClick");
    }

    /**
     * Double clicks at the centre position of the item.
     * @param button The mouse button.
     */
    @Override
    public void doubleClick(int button)
    {
        invoke("DoubleClick", button);
    }

    /**
     * Double clicks at the specified position.
     * @param button The mouse button.
     * @param pos The click position in relation to the item.
     */
    @Override
    public void doubleClick(int button, Point pos)
    {
        invoke("DoubleClick", button, pos);
    }

    /**
     * Double clicks at the specified position.
     * @param button The mouse button.
     * @param pos The click position in relation to the item.
     * @param modifiers The modifier keys.
     */
    @Override
    public void doubleClick(int button, Point pos, ModifierKey modifiers)
    {
        invoke("DoubleClick", button, pos, modifiers);
    }

    /**
     * Moves the mouse cursor to the centre position of the item.
     */
    @Override
    public void mouseMove()
    {
        invoke("MouseMove");
    }

    /**
     * Moves the mouse cursor to the specified position.
     * @param pos The new mouse cursor position in relation to the item.
     */
    @Override
    public void mouseMove(Point pos)
    {
        invoke("MouseMove", pos);
    }

    /**
     * Presses (and holds) the left mouse button at the centre of the item.
     */
    @Override
    public void pressMouse()
    {
        // The button stays held until a matching releaseMouse, so callers must pair the two with
        // the same button.
        invoke("PressMouse");
    }

    /**
     * Presses (and holds) the mouse button at the centre of the item.
     * @param button The mouse button.
     */
    @Override
    public void pressMouse(int button)
    {
        invoke("PressMouse", button);
    }

    /**
     * Presses (and holds) the mouse button at the specified position.
     * @param button The mouse button.
     * @param pos The mouse press position in relation to the item.
     */
    @Override
    public void pressMouse(int button, Point pos)
    {
        invoke("PressMouse", button, pos);
    }

    /**
     * Presses (and holds) the mouse button at the specified position.
     * @param button The mouse button.
     * @param pos The mouse press position in relation to the item.
     * @param modifiers The modifier keys.
     */
    @Override
    public void pressMouse(int button, Point pos, ModifierKey modifiers)
    {
        invoke("PressMouse", button, pos, modifiers);
    }

    /**
     * Releases the previously pressed left mouse button at the centre of the item.
     */
    @Override
    public void releaseMouse()
    {
        // Without a button argument this releases the left button, so it only undoes a press made
        // with the left button.
        invoke("ReleaseMouse");
    }

    /**
     * Releases the previously pressed mouse button at the centre of the item.
     * @param button The mouse button.
     */
    @Override
    public void releaseMouse(int button)
    {
        invoke("ReleaseMouse", button);
    }

    /**
     * Releases the previously pressed mouse button at the specified position in relation to the centre item.
     * @param button The mouse button.
     * @param pos The mouse release position in relation to the item.
     */
    @Override
    public void releaseMouse(int button, Point pos)
    {
        invoke("ReleaseMouse", button, pos);
    }

    /**
     * Releases the previously pressed mouse button at the specified position in relation to the centre item.
     * @param button The mouse button.
     * @param pos The mouse release position in relation to the item.
     * @param modifiers The modifier keys.
     */
    @Override
    public void releaseMouse(int button, Point pos, ModifierKey modifiers)
    {
        invoke("ReleaseMouse", button, pos, modifiers);
    }

    /**
     * Presses (and holds) the specified keys in the item.
     * @param keys The key sequence to press.
     */
    @Override
    public void pressKeys(String keys)
    {
        // Keys stay pressed until releaseKeys is sent with the same sequence.
        invoke("PressKeys", keys);
    }

    /**
     * Presses (and holds) the specified keys in the item.
     * @param keys The key sequence to press.
     * @param ensureFocus True to ensure focus, otherwise false.
     */
    @Override
    public void pressKeys(String keys, boolean ensureFocus)
    {
        invoke("PressKeys", keys, ensureFocus);
    }

    /**
     * Releases the previously pressed keys.
     * @param keys The key sequence to press.
     */
    @Override
    public void releaseKeys(String keys)
    {
        invoke("ReleaseKeys", keys);
    }

    /**
     * Releases previously pressed keys.
     * @param keys The key sequence to press.
     * @param ensureFocus True to ensure focus, otherwise false.
     */
    @Override
    public void releaseKeys(String keys, boolean ensureFocus)
    {
        invoke("ReleaseKeys", keys, ensureFocus);
    }

    /**
     * Types the specified key sequence in the item.
     * @param keys The key sequence to type.
     */
    @Override
    public void typeKeys(String keys)
    {
        invoke("TypeKeys", keys);
    }

    /**
     * Types the specified key sequence in the item.
     * @param keys The key sequence to type.
     * @param delay Pause between key press and key release.
     */
    @Override
    public void typeKeys(String keys, int delay)
    {
        // delay is forwarded unchanged; no range check is made on this side.
        invoke("TypeKeys", keys, delay);
    }

    /**
     * Types the specified key sequence in the item.
     * @param keys The key sequence to type.
     * @param delay Pause between key press and key release.
     * @param ensureFocus True to ensure focus, otherwise false.
     */
    @Override
    public void typeKeys(String keys, int delay, boolean ensureFocus)
    {
        invoke("TypeKeys", keys, delay, ensureFocus);
    }

    /**
     * Types the specified password sequence in the item.
     * @param keys The key sequence to type.
     */
    @Override
    public void typePasswordKeys(String keys)
    {
        // Argument shapes match typeKeys exactly; only the method name sent differs.
        invoke("TypePasswordKeys", keys);
    }

    /**
     * Types the specified password sequence in the item.
     * @param keys The key sequence to type.
     * @param delay Pause between key press and key release.
     */
    @Override
    public void typePasswordKeys(String keys, int delay)
    {
        invoke("TypePasswordKeys", keys, delay);
    }

    /**
     * Types the specified password sequence in the item.
     * @param keys The key sequence to type.
     * @param delay Pause between key press and key release.
     * @param ensureFocus True to ensure focus, otherwise false.
     */
    @Override
    public void typePasswordKeys(String keys, int delay, boolean ensureFocus)
    {
        invoke("TypePasswordKeys", keys, delay, ensureFocus);
    }
}
