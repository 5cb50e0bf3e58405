package com.norberen.silktest.jtf.swing;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.IMoveable;
import com.borland.silktest.jtf.TestObject;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.Point;

import java.util.List;

/**
 * Wrapper base class for JtfObject types which inherit from java.awt.Window.
 */
public class AWTWindow extends AWTContainer implements IMoveable  {
     /**
      * Protected; the handle and desktop go unchanged to the container base class.
      */
     protected AWTWindow(JtfObjectHandle handle, Desktop desktop) {
         super(handle, desktop);
     }


        ///////////////////////////////////////////////////////////////////
        // Methods
        ///////////////////////////////////////////////////////////////////


     /**
      * Closes the tested window.
      */
     public void close() {
         invoke("Close");
     }


     /**
      * Closes the tested window without handling a modal dialog.
      */
     public void closeSynchron() {
         // Sends no closeConfirm argument, so dialog handling is left to the remote default.
         invoke("CloseSynchron");
     }


     /**
      * Closes the tested window.
      *
      * @param closeConfirm If "true" the tested window will either wait for its modal dialog or respond to a "not responding" dialog that appears.
      */
     public void closeSynchron(boolean closeConfirm) {
         // closeConfirm is sent as a boxed Boolean alongside the same remote "CloseSynchron" name.
         invoke("CloseSynchron", closeConfirm);
     }


     /**
      * Returns a list of all open window objects on the desktop at this time.
      */
     public List<IMoveable> getCloseWindows() {
         // Unchecked cast; element types are verified only where each element is used.
         return (List<IMoveable>) invoke("GetCloseWindows");
     }


     /**
      * Returns the test object that currently has the focus on the desktop.
      *
      * @return If no test object has the focus on the desktop, null is returned.
      */
     public TestObject getFocus() {
         // A null result, meaning nothing has focus, passes the cast, so callers must check for
         // it.
         return (TestObject) invoke("GetFocus");
     }


     /**
      * Returns the next open window object in the list of close windows on the desktop.
      */
     public IMoveable getNextCloseWindow() {
         return (IMoveable) invoke("GetNextCloseWindow");
     }


     /**
      * Gets a value indicating whether the tested window is the active window.
      *
      * @return If true, the tested window is the active window.
      */
     public boolean isActive() {
         // Invoked as a remote method; the Boolean is unboxed and must not be null.
         return (Boolean) invoke("IsActive");
     }


     /**
      * Maximizes a window.
      */
     public void maximize() {
         invoke("Maximize");
     }


     /**
      * Minimizes a window.
      *
      * Minimizing a window hides it on the desktop. Only the icon or caption rectangle will remain visible.
      * Hiding a window might lead to further application errors, unless the tested application ignores window sizing.
      */
     public void minimize() {
         invoke("Minimize");
     }


     /**
      * Moves the upper left corner of the tested window to the specified position.
      *
      * @param pos The x/y-coordinates of the tested windows new position.
      */
     public void move(Point pos) {
         invoke("Move", pos);
     }


     /**
      * Restores the size and position of a minimized or maximized window.
      */
     public void restore() {
         invoke("Restore");
     }


     /**
      * Brings the tested window to the front.
      */
     public void setActive() {
         invoke("SetActive");
     }


     /**
      * Changes the size of the tested window.
      *
      * This method sets the size of a window to the specified width and height. To specify the position of the tested window, use the Move method.
      */
     public void size(int width, int height) {
         // width and height are sent unchecked and in that order; the window's position is not
         // touched.
         invoke("Size", width, height);
     }


        ///////////////////////////////////////////////////////////////////
        // Properties
        ///////////////////////////////////////////////////////////////////


     /**
      * Returns the state of the tested window.
      */
     public int getWindowState() {
         // The state is an int code interpreted remotely; no constants for it are declared here.
         return (Integer) getProperty("WindowState");
     }


}
