package com.borland.silktest.jtf.flex;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.IMoveable;
import com.borland.silktest.jtf.TestObject;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.Point;

import java.util.List;

/**
 * Represents the top-level Flex window.
 */

public class FlexWindowedApplication extends FlexApplication implements IMoveable {

    // constructor
    protected FlexWindowedApplication(JtfObjectHandle handle, Desktop desktop) {
        // This class uses the same property and method names as FlexWindow but inherits from
        // FlexApplication, so the two share none of this code. A change to one does not reach the
        // other.
        super(handle, desktop);
    }

    // Flex properties
    /** {@linksource FlexWindowedApplication.GetAlwaysInFront()}
     * Returns true when the application window is in front of all other windows.
     * @return boolean
     */
    public boolean isAlwaysInFront() {
        // The cast unboxes the value, so a null or non-Boolean result throws here and in every
        // boolean getter below.
        return (boolean) this.getProperty("alwaysInFront");
    }
    /** {@linksource FlexWindowedApplication.GetApplicationID()}
     * Returns the ID of the application.
     * @return String
     */
    public String getApplicationID() {
        // A null result is returned as null. Only the primitive getters throw on a missing value.
        return (String) this.getProperty("applicationID");
    }
    /** {@linksource FlexWindowedApplication.GetAutoExit()}
     * Returns true when the application automatically exits when all windows are closed.
     * @return boolean
     */
    public boolean isAutoExit() {
        return (boolean) this.getProperty("autoExit");
    }
    /** {@linksource FlexWindowedApplication.GetClosed()}
     * Returns true when the application has been closed.
     * @return boolean
     */
    public boolean isClosed() {
        return (boolean) this.getProperty("closed");
    }
    /** {@linksource FlexWindowedApplication.GetMaxHeight()}
     * Returns the maximum vertical size, in pixels, of the application window.
     * @return double
     */
    public double getMaxHeight() {
        // The value must arrive as a Double. An Integer fails this cast, and the same holds for
        // the other size getters.
        return (double) this.getProperty("maxHeight");
    }
    /** {@linksource FlexWindowedApplication.GetMaximizable()}
     * Returns true when the window of the application can be maximized.
     * @return boolean
     */
    public boolean isMaximizable() {
        return (boolean) this.getProperty("maximizable");
    }
    /** {@linksource FlexWindowedApplication.GetMaxWidth()}
     * Returns the maximum horizontal size, in pixels, of the application window.
     * @return double
     */
    public double getMaxWidth() {
        return (double) this.getProperty("maxWidth");
    }
    /** {@linksource FlexWindowedApplication.GetMinHeight()}
     * Returns the minimum vertical size, in pixels, of the application window.
     * @return double
     */
    public double getMinHeight() {
        return (double) this.getProperty("minHeight");
    }
    /** {@linksource FlexWindowedApplication.GetMinimizable()}
     * Returns true when the window of the application can be minimized.
     * @return boolean
     */
    public boolean isMinimizable() {
        return (boolean) this.getProperty("minimizable");
    }
    /** {@linksource FlexWindowedApplication.GetMinWidth()}
     * Returns the minimum horizontal size, in pixels, of the application window.
     * @return double
     */
    public double getMinWidth() {
        return (double) this.getProperty("minWidth");
    }
    /** {@linksource FlexWindowedApplication.GetResizable()}
     * Returns true when the window of the application can be resized.
     * @return boolean
     */
    public boolean isResizable() {
        return (boolean) this.getProperty("resizable");
    }
    /** {@linksource FlexWindowedApplication.GetShowStatusBar()}
     * Returns true if the application has a status bar; false otherwise.
     * @return boolean
     */
    public boolean isShowStatusBar() {
        return (boolean) this.getProperty("showStatusBar");
    }
    /** {@linksource FlexWindowedApplication.GetStatus()}
     * Returns the text of the status bar of the application.
     * @return String
     */
    public String getStatus() {
        // A non-String value throws a ClassCastException rather than being converted to text.
        return (String) this.getProperty("status"); 
    }
    /** {@linksource FlexWindowedApplication.GetSystemChrome()}
     * Returns the type of system chrome of the application.
     * @return String
     */
    public String getSystemChrome() {
        return (String) this.getProperty("systemChrome");
    }
    /** {@linksource FlexWindowedApplication.GetTitle()}
     * Returns the value of the title of the application window.
     * @return String
     */
    public String getTitle() {
        return (String) this.getProperty("title");
    }
    /** {@linksource FlexWindowedApplication.GetTransparent()}
     * Returns true if the application window is transparent, otherwise false.
     * @return boolean
     */
    public boolean isTransparent() {
        return (boolean) this.getProperty("transparent");
    }

    // Standard methods
    /** {@linksource FlexWindowedApplication.Close()}
     * Close the window.
     */
    @Override
    public void close() {
        invoke("Close");
    }
    /** {@linksource FlexWindowedApplication.CloseSynchron()}
     * Close the application and wait for it to close.
     */
    @Override
    public void closeSynchron() {
        // No waiting happens in this method. Whatever wait "CloseSynchron" implies is left to the
        // invoked method.
        invoke("CloseSynchron");
    }
    /** {@linksource FlexWindowedApplication.CloseSynchron()}
     * Close the application and wait for it to close.
     * @param closeConfirm
     */
    @Override
    public void closeSynchron(boolean closeConfirm) {
        // The flag is appended as a second argument. The overload without it sends no argument,
        // not a default.
        invoke("CloseSynchron", closeConfirm);
    }
    /** {@linksource FlexWindowedApplication.GetCloseWindows()}
     * Returns the list of windows that have been marked for close, but have not yet been closed.
     * @return List of IMoveable objects
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<IMoveable> getCloseWindows() {
        // The unchecked cast does not verify the elements. A wrong element type shows up only when
        // an element is read as IMoveable.
        return (List<IMoveable>) invoke("GetCloseWindows");
    }
    /** {@linksource FlexWindowedApplication.GetFocus()}
     * Returns the object that has focus in the application.
     * @return TestObject
     */
    @Override
    public TestObject getFocus() {
        return (TestObject) invoke("GetFocus");
    }
    /** {@linksource FlexWindowedApplication.GetNextCloseWindow()}
     * Returns the next window that is marked for closing.
     * @return IMoveable object
     */
    @Override
    public IMoveable getNextCloseWindow() {
        // A null result passes through to the caller unchanged.
        return (IMoveable) invoke("GetNextCloseWindow");
    }
    /** {@linksource FlexWindowedApplication.IsActive()}
     * Returns true if the application is the active window on the desktop. 
     * @return boolean
     */
    @Override
    public boolean isActive() {
        // This is a method call whose result is unboxed, so a null result throws instead of
        // returning false.
        return (boolean) invoke("IsActive");
    }
    /** {@linksource FlexWindowedApplication.Maximize()}
     * Maximize the application.
     */
    @Override
    public void maximize() {
        invoke("Maximize");
    }
    /** {@linksource FlexWindowedApplication.Minimize()}
     * Minimize the application.
     */
    @Override
    public void minimize() {
        invoke("Minimize");
    }
    /** {@linksource FlexWindowedApplication.Move()}
     * Move the application window to the given position.
     * @param pos
     */
    @Override
    public void move(Point pos) {
        // The position is forwarded as given, with no bounds check on this side.
        invoke("Move", pos);
    }
    /** {@linksource FlexWindowedApplication.Restore()}
     * Restores the application to the previous position/size. 
     */
    @Override
    public void restore() {
        invoke("Restore");
    }
    /** {@linksource FlexWindowedApplication.SetActive()}
     * Sets the application as the active window on the desktop.
     */
    @Override
    public void setActive() {
        invoke("SetActive");
    }
    /** {@linksource FlexWindowedApplication.Size()}
     * Resize the application.
     * @param width
     * @param height
     */
    @Override
    public void size(int width, int height) {
        // The ints are sent without checking them against the double min and max values read
        // above.
        invoke("Size", width, height);
    }

    // Internal properties
    /** {@linksource FlexWindowedApplication.GetWindowState()}
     *  Get the current window/application state.
     * @return int
     */
    @Override
    public int getWindowState() {
        // This name starts with a capital letter, unlike the other properties, so keep it exactly
        // as written. The value must arrive as an Integer.
        return (int) this.getProperty("WindowState");
    }

}
