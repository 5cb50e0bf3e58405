package com.borland.silktest.jtf.flex;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.IMoveable;
import com.borland.silktest.jtf.TestObject;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.Point;

import java.util.List;

/**
 * Represents a Flex window.
 */

public class FlexWindow extends FlexContainer implements IMoveable {

    // constructor
    protected FlexWindow(JtfObjectHandle handle, Desktop desktop) {
        // The constructor is protected, so only subclasses and classes in this package can create
        // a window wrapper. The handle and desktop go unchanged to FlexContainer.
        super(handle, desktop);
    }

    // Flex hook method
    /** {@linksource FlexWindow.StateChange()}
     * Change the state of the window to the provided state.
     * @param newWindowState
     */
    public void stateChange(String newWindowState) {
        // The state string is sent exactly as given. Nothing here checks it against
        // getWindowState, which reports the state as an int.
        invoke("StateChange", newWindowState);
    }

    // Flex properties
    /** {@linksource FlexWindow.GetAlwaysInFront()}
     * Returns true when the window is in front of all other windows.
     * @return boolean
     */
    public boolean isAlwaysInFront() {
        // The cast unboxes the property value, so a null or non-Boolean result throws instead of
        // reading as false. Every boolean getter in this class follows the same rule.
        return (boolean) this.getProperty("alwaysInFront");
    }
    /** {@linksource FlexWindow.GetClosed()}
     * Returns true when the window has been closed.
     * @return boolean
     */
    public boolean isClosed() {
        return (boolean) this.getProperty("closed");
    }
    /** {@linksource FlexWindow.GetIsAIRWindow()}
     * Returns true if the window is an AIR Window.
     * @return boolean
     */
    public boolean isAIRWindow() {
        return (boolean) this.getProperty("isAIRWindow");
    }
    /** {@linksource FlexWindow.GetMaxHeight()}
     * Returns the maximum height of a window, in pixels
     * @return double
     */
    public double getMaxHeight() {
        // The value must arrive as a Double. An Integer or other numeric type fails this cast with
        // a ClassCastException. The other double getters share this rule.
        return (double) this.getProperty("maxHeight");
    }
    /** {@linksource FlexWindow.GetMaximizable()}
     * Returns true if the window is maximizable.
     * @return boolean
     */
    public boolean isMaximizable() {
        return (boolean) this.getProperty("maximizable");
    }
    /** {@linksource FlexWindow.GetMaxWidth()}
     * Returns the maximum width of a window, in pixels.
     * @return double
     */
    public double getMaxWidth() {
        return (double) this.getProperty("maxWidth");
    }
    /** {@linksource FlexWindow.GetMinHeight()}
     * Returns the minimum height of a window, in pixels.
     * @return double
     */
    public double getMinHeight() {
        return (double) this.getProperty("minHeight");
    }
    /** {@linksource FlexWindow.GetMinimizable()}
     * Returns true if the window is minimizable.
     * @return boolean
     */
    public boolean isMinimizable() {
        return (boolean) this.getProperty("minimizable");
    }
    /** {@linksource FlexWindow.GetMinWidth()}
     * Returns the minimum width of a window, in pixels.
     * @return double
     */
    public double getMinWidth() {
        return (double) this.getProperty("minWidth");
    }
    /** {@linksource FlexWindow.GetResizable()}
     * Returns true if the window is resizable.
     * @return boolean
     */
    public boolean isResizable() {
        return (boolean) this.getProperty("resizable");
    }
    /** {@linksource FlexWindow.GetShowStatusBar()}
     * Returns true if the window has a status bar; false otherwise. 
     * @return boolean
     */
    public boolean isShowStatusBar() {
        return (boolean) this.getProperty("showStatusBar");
    }
    /** {@linksource FlexWindow.GetStatus()}
     * Returns the text used if a status bar is displayed at the bottom of the window.
     * @return String
     */
    public String getStatus() {
        // A String cast lets null through, but any non-String value throws. The value is never
        // converted with toString.
        return (String) this.getProperty("status");
    }
    /** {@linksource FlexWindow.GetSystemChrome()}
     * Returns a string defining the chrome of the window.
     * @return String
     */
    public String getSystemChrome() {
        return (String) this.getProperty("systemChrome");
    }
    /** {@linksource FlexWindow.GetTitle()}
     * Returns the string shown in the window's title bar.
     * @return String
     */
    public String getTitle() {
        return (String) this.getProperty("title");
    }
    /** {@linksource FlexWindow.GetTransparent()}
     * Returns true if the window background is transparent.
     * @return boolean
     */
    public boolean isTransparent() {
        return (boolean) this.getProperty("transparent");
    }

    // Standard methods
    /** {@linksource FlexWindow.Close()}
     * Close the window.
     */
    @Override
    public void close() {
        // This sends "Close", while closeSynchron sends "CloseSynchron". No waiting is done on
        // this side for either one.
        invoke("Close");
    }
    /** {@linksource FlexWindow.CloseSynchron()}
     * Close the window and wait for it to close.
     */
    @Override
    public void closeSynchron() {
        invoke("CloseSynchron");
    }
    /** {@linksource FlexWindow.CloseSynchron()}
     * Close the window and wait for it to close.
     * @param closeConfirm
     */
    @Override
    public void closeSynchron(boolean closeConfirm) {
        // The flag is sent as an extra argument. The overload without it sends no argument at all,
        // not a default value.
        invoke("CloseSynchron", closeConfirm);
    }
    /** {@linksource FlexWindow.GetCloseWindows()}
     * Return the list of windows that are marked for close, but have not yet been closed.
     * @return List of IMoveable objects
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<IMoveable> getCloseWindows() {
        // This cast is unchecked, so elements are not verified as IMoveable until one is read as
        // that type.
        return (List<IMoveable>) invoke("GetCloseWindows");
    }
    /** {@linksource FlexWindow.GetFocus()}
     * Return the TestObject that has the input focus.
     * @return TestObject
     */
    @Override
    public TestObject getFocus() {
        return (TestObject) invoke("GetFocus");
    }
    /** {@linksource FlexWindow.GetNextCloseWindow()}
     * Return the next window that is marked for closing.
     * @return IMoveable
     */
    @Override
    public IMoveable getNextCloseWindow() {
        // A null result is returned as null, because casting null to IMoveable does not throw.
        return (IMoveable) invoke("GetNextCloseWindow");
    }
    /** {@linksource FlexWindow.IsActive()}
     * Returns true if the window is the active window.
     * @return boolean
     */
    @Override
    public boolean isActive() {
        // This is a method call, not a property read. A null result still throws when it is
        // unboxed to boolean.
        return (boolean) invoke("IsActive");
    }
    /** {@linksource FlexWindow.Maximize()}
     * Maximize the window.
     */
    @Override
    public void maximize() {
        invoke("Maximize");
    }
    /** {@linksource FlexWindow.Minimize()}
     * Minimize the window.
     */
    @Override
    public void minimize() {
        invoke("Minimize");
    }
    /** {@linksource FlexWindow.Move()}
     * Move the window to the given position.
     * @param pos
     */
    @Override
    public void move(Point pos) {
        // The point is forwarded as given, with no check against the size limits read by the
        // getters above.
        invoke("Move", pos);
    }
    /** {@linksource FlexWindow.Restore()}
     * Restore a maximized or minimized window.
     */
    @Override
    public void restore() {
        invoke("Restore");
    }
    /** {@linksource FlexWindow.SetActive()}
     * Set the window as the active window.
     */
    @Override
    public void setActive() {
        invoke("SetActive");
    }
    /** {@linksource FlexWindow.Size()}
     * Resize the window.
     * @param width
     * @param height
     */
    @Override
    public void size(int width, int height) {
        // Width and height are ints here, while the min and max getters report doubles. No range
        // check is made against those limits before sending.
        invoke("Size", width, height);
    }

    // Internal properties
    /** {@linksource FlexWindow.GetWindowState()}
     * Get the current window state.
     * @return int
     */
    @Override
    public int getWindowState() {
        // This property name starts with a capital letter, unlike the others in this class, so
        // keep the spelling exactly. A non-Integer value fails the int cast.
        return (int) this.getProperty("WindowState");
    }

}
