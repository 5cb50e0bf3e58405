package com.borland.silktest.jtf.flex;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.IClickable;
import com.borland.silktest.jtf.IKeyable;
import com.borland.silktest.jtf.TestObject;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.ModifierKey;
import com.borland.silktest.jtf.common.types.Point;

/**
 * The QuickDriver for Adobe Flex supports browser windows and the local Flash Player windows running SWF files.
 * In a browser window, a DisplayObject appears as an individual Flash object on the web page. When displayed in 
 * the Flash Player, a DisplayObject represents a module, application, or component of the Flash application.
 */
public class FlexDisplayObject extends TestObject implements IClickable,
                                                             IKeyable {

    /**
     * Used internally to initialize the object.
     */
    protected FlexDisplayObject(JtfObjectHandle objectHandle,Desktop parent) {
        // The constructor is protected, so only subclasses and this package can create instances.
        super(objectHandle,parent);
    }

    /**
     * Returns the value of the named style of the DisplayObject.
     */          
    public String getStyle(String styleProp) {
        // The result is cast to String. A non-string style value throws ClassCastException, and
        // null is returned as null.
        return (String) invoke("GetStyle", styleProp);
    }

    /**
     * Converts the description of the Display object to a string. There is no arguments. 
     * The return value is a string containing a list of all the properties of the element. 
     * Each property value appears on a separate line.
     */
    public String nativeToString() {
        // This method does not override Object.toString. String concatenation or logging of this
        // object therefore never triggers the remote "ToString" call.
        return (String) invoke("ToString");
    }    /**
     * The alpha transparency of the Display object.
     */

    public double getAlpha() {
        // All double getters in this class unbox a Double. Null throws NullPointerException, and
        // an Integer value throws ClassCastException.
        return (Double) getProperty("alpha");
    }

    /**
     * A DisplayObject height, which is a property from the UIComponent class. 
     */

    public double getHeight() {
        return (Double) getProperty("height");
    }

    /**
     * Allows an object to ignore mouse events. 
     */

    public boolean isMouseEnabled() {
        return (Boolean) getProperty("mouseEnabled");
    }

    /**
     * TabChildren property allows you to determine if a child complex element can receive focus. 
     */

    public boolean isTabChildren() {
        return (Boolean) getProperty("tabChildren");
    }

    /**
     * The TabEnabled property allows you to determine if an element can accept or receive focus. 
     */

    public boolean isTabEnabled() {
        return (Boolean) getProperty("tabEnabled");
    }

    /**
     * The TabIndex property gives the position of the element in the tab order. 
     */

    public int getTabIndex() {
        // tabIndex is unboxed from an Integer, so a null value throws rather than reading as 0.
        return (Integer) getProperty("tabIndex");
    }

    /**
     * A TRUE or FALSE value, indicating whether this object is visible when the field is set to TRUE or FALSE. 
     */

    public boolean isVisible() {
        // visible is unboxed from a Boolean, so a null value throws rather than reading as false.
        return (Boolean) getProperty("visible");
    }

    /**
     * The width of the DisplayObject. It is a property available from the UIComponent class. 
     */

    public double getWidth() {
        return (Double) getProperty("width");
    }

    /**
     * The x-axis position of the element relative to the parent element. It is a property available from the DisplayObject class.  
     */

    public double getX() {
        return (Double) getProperty("x");
    }

    /**
     * The y-axis position of the element relative to the parent element. It is a property available from the DisplayObject class.  
     */

    public double getY() {
        return (Double) getProperty("y");
    }
    
    /**
     * Clicks on an element. 
     */
    @Override
    public void click() {
        // @Override ties these methods to IClickable and IKeyable. A change to those interface
        // signatures breaks compilation here instead of leaving an unrelated overload behind.
        invoke("Click");
    }

    /**
     * Clicks on an element. 
     */
    @Override
    public void click(int button) {
        // button is sent as a raw int. It is neither validated nor mapped here.
        invoke("Click", button);
    }

    /**
     * Clicks on an element. 
     */
    @Override
    public void click(int button, Point pos) {
        // pos is sent as the Point object itself and is not split into coordinates here.
        invoke("Click", button, pos);
    }

    /**
     * Clicks on an element. 
     */
    @Override
    public void click(int button, Point pos, ModifierKey modifiers) {
        invoke("Click", button, pos, modifiers);
    }

    /**
     * A double-click on the specified object or (x,y) coordinates. 
     */
    @Override
    public void doubleClick() {
        invoke("DoubleClick");
    }

    /**
     * A double-click on the specified object or (x,y) coordinates. 
     */
    @Override
    public void doubleClick(int button) {
        invoke("DoubleClick", button);
    }

    /**
     * A double-click on the specified object or (x,y) coordinates. 
     */
    @Override
    public void doubleClick(int button, Point pos) {
        invoke("DoubleClick", button, pos);
    }

    /**
     * A double-click on the specified object or (x,y) coordinates. 
     */
    @Override
    public void doubleClick(int button, Point pos, ModifierKey modifiers) {
        invoke("DoubleClick", button, pos, modifiers);
    }

    /**
     * Moves the cursor over an element. 
     */
    @Override
    public void mouseMove() {
        invoke("MouseMove");
    }

    /**
     * Moves the cursor over an element. 
     */
    @Override
    public void mouseMove(Point pos) {
        invoke("MouseMove", pos);
    }

    /**
     * Presses a mouse button on a specified object. 
     */
    @Override
    public void pressMouse() {
        // pressMouse and releaseMouse each send one separate step. Nothing here pairs them, or
        // releases a button that was left pressed.
        invoke("PressMouse");
    }

    /**
     * Presses a mouse button on a specified object. 
     */
    @Override
    public void pressMouse(int button) {
        invoke("PressMouse", button);
    }

    /**
     * Presses a mouse button on a specified object. 
     */
    @Override
    public void pressMouse(int button, Point pos) {
        invoke("PressMouse", button, pos);
    }

    /**
     * Presses a mouse button on a specified object. 
     */
    @Override
    public void pressMouse(int button, Point pos, ModifierKey modifiers) {
        invoke("PressMouse", button, pos, modifiers);
    }

    /**
     * Releases a mouse button on a specified object. 
     */
    @Override
    public void releaseMouse() {
        invoke("ReleaseMouse");
    }

    /**
     * Releases a mouse button on a specified object. 
     */
    @Override
    public void releaseMouse(int button) {
        invoke("ReleaseMouse", button);
    }

    /**
     * Releases a mouse button on a specified object. 
     */
    @Override
    public void releaseMouse(int button, Point pos) {
        invoke("ReleaseMouse", button, pos);
    }

    /**
     * Releases a mouse button on a specified object. 
     */
    @Override
    public void releaseMouse(int button, Point pos, ModifierKey modifiers) {
        invoke("ReleaseMouse", button, pos, modifiers);
    }

    /**
     * Simulates keypresses.
     */
    @Override
    public void pressKeys(String keys) {
        // pressKeys and releaseKeys are separate steps, like the mouse pair. typeKeys is a single
        // call.
        invoke("PressKeys", keys);
    }

    /**
     * Simulates keypresses.
     */
    @Override
    public void pressKeys(String keys, boolean ensureFocus) {
        // ensureFocus is sent only when it is given. The one-argument form leaves it out entirely.
        invoke("PressKeys", keys, ensureFocus);
    }

    /**
     * Simulates key releases.
     */
    @Override
    public void releaseKeys(String keys) {
        invoke("ReleaseKeys", keys);
    }

    /**
     * Simulates key releases.
     */
    @Override
    public void releaseKeys(String keys, boolean ensureFocus) {
        invoke("ReleaseKeys", keys, ensureFocus);
    }

    /**
     * Simulates keypresses.
     */
    @Override
    public void typeKeys(String keys) {
        invoke("TypeKeys", keys);
    }

    /**
     * Simulates keypresses.
     */
    @Override
    public void typeKeys(String keys, int delay) {
        // delay is sent unchanged. Its unit and meaning are decided by the receiving side.
        invoke("TypeKeys", keys, delay);
    }

    /**
     * Simulates keypresses.
     */
    @Override
    public void typeKeys(String keys, int delay, boolean ensureFocus) {
        invoke("TypeKeys", keys, delay, ensureFocus);
    }
}
