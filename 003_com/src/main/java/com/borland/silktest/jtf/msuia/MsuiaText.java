package com.borland.silktest.jtf.msuia;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.IClickable;
import com.borland.silktest.jtf.IKeyable;
import com.borland.silktest.jtf.TestObject;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.ModifierKey;
import com.borland.silktest.jtf.common.types.Point;
import com.borland.silktest.jtf.common.types.Rect;
import com.borland.silktest.jtf.common.types.TextPosition;
import com.borland.silktest.jtf.common.types.TextRange;
import com.borland.silktest.jtf.msuia.common.types.OrientationType;
import com.borland.silktest.jtf.msuia.common.types.SupportedTextSelection;
import com.borland.silktest.jtf.msuia.common.types.TextInformation;

import java.util.List;

/**
 * Every operation here is forwarded by name to the remote element through invoke or getProperty.
 * The string names must match the remote method and property names exactly, because the compiler
 * checks only the Java signatures, not the strings.
 */
public class MsuiaText extends TestObject implements IClickable, IKeyable {

    /**
     * Protected, so only this package and subclasses can create instances.
     */
    protected MsuiaText(JtfObjectHandle handle,Desktop desktop)
    {
        super(handle,desktop);
    }

    /** Finds the top-most element from the specified window handle */
    public TestObject fromHandle(int hwnd) {
        // The result is cast, not converted. If the remote call returns anything that is not a
        // TestObject, this line throws ClassCastException.
        return (TestObject)invoke("FromHandle",hwnd);
    }

    /** Finds the top-most element from the specified point */
    public TestObject fromPoint(Point pt) {
        return (TestObject)invoke("FromPoint",pt);
    }

    /** Returns a point on the object where a click would be successful if it was performed at this point. */
    public Point getClickablePoint() {
        return (Point)invoke("GetClickablePoint");
    }

    /** Retrieves the column header items for the item */
    public List<TestObject> getColumnHeaderItems() {
        // This list cast is unchecked. The element type is not verified here, so a wrong element
        // type surfaces only later, when an element is read as a TestObject.
        return (List<TestObject>)invoke("GetColumnHeaderItems");
    }

    /** Retrieves row header items */
    public List<TestObject> getRowHeaderItems() {
        return (List<TestObject>)invoke("GetRowHeaderItems");
    }

    /** Retrieves information on the text at the cursor */
    public TextInformation getTextSelection() {
        return (TextInformation)invoke("GetTextSelection");
    }

    /** Returns a list of text selections */
    public List<TextInformation> getTextSelections() {
        return (List<TextInformation>)invoke("GetTextSelections");
    }

    /** Opens the context menu */
    public void openContextMenu(Point pos) {
        invoke("OpenContextMenu",pos);
    }

    /** Sets the keyboard focus */
    public void setFocus() {
        invoke("SetFocus");
    }

    /** Sets the new position of the insertion pointer. */
    public void setPosition(TextPosition textPosition) {
        // The TextPosition is passed as given. Nothing here checks it against the current text
        // length.
        invoke("SetPosition",textPosition);
    }

    /** Sets the selection range for the control. */
    public void setSelectionRange(TextRange textRange) {
        // The TextRange is forwarded unchanged. Any ordering or bounds rule for its ends is left
        // to the remote call.
        invoke("SetSelectionRange",textRange);
    }

    /** Determines the text at the cursor for the specified child element. */
    public TextInformation textInformationForChild(TestObject childElement) {
        return (TextInformation)invoke("TextInformationForChild",childElement);
    }

    /** Determines the text at the cursor for the specified point. */
    public TextInformation textInformationForPoint(Point point) {
        return (TextInformation)invoke("TextInformationForPoint",point);
    }

    /** UIA: Returns the accelerator key. */
    public String getAcceleratorKey() {
        return (String)getProperty("AcceleratorKey");
    }

    /** UIA: Returns the access key. */
    public String getAccessKey() {
        return (String)getProperty("AccessKey");
    }

    /** UIA: Returns the automation identifier. */
    public String getAutomationId() {
        return (String)getProperty("AutomationId");
    }

    /** UIA: Returns the bounding rectangle. */
    public Rect getBoundingRectangle() {
        return (Rect)getProperty("BoundingRectangle");
    }

    /** UIA: Returns the class name. */
    public String getClassName() {
        return (String)getProperty("ClassName");
    }

    /** UIA: Returns the column number. */
    public int getColumn() {
        // Unboxing to int means a null property value throws NullPointerException here instead of
        // yielding a default.
        return (Integer)getProperty("Column");
    }

    /** UIA: Returns the column span. */
    public int getColumnSpan() {
        return (Integer)getProperty("ColumnSpan");
    }

    /** UIA: Returns the containing grid. */
    public TestObject getContainingGrid() {
        return (TestObject)getProperty("ContainingGrid");
    }

    /** UIA: Returns the control type. */
    public String getControlType() {
        return (String)getProperty("ControlType");
    }

    /** UIA: Returns the focused element. */
    public TestObject getFocusedElement() {
        return (TestObject)getProperty("FocusedElement");
    }

    /** UIA: Returns the Framework ID. */
    public String getFrameworkId() {
        return (String)getProperty("FrameworkId");
    }

    /** UIA: Returns whether element has the keyboard focus. */
    public boolean hasKeyboardFocus() {
        // The same unboxing rule applies to boolean: a null property value throws
        // NullPointerException.
        return (Boolean)getProperty("HasKeyboardFocus");
    }

    /** UIA: Returns the help text. */
    public String getHelpText() {
        return (String)getProperty("HelpText");
    }

    /** UIA: Returns whether the object is a content element. */
    public boolean isContentElement() {
        return (Boolean)getProperty("IsContentElement");
    }

    /** UIA: Returns whether the object is a control element. */
    public boolean isControlElement() {
        return (Boolean)getProperty("IsControlElement");
    }

    /** UIA: Returns whether the object is enabled. */
    public boolean isEnabled() {
        return (Boolean)getProperty("IsEnabled");
    }

    /** UIA: Returns whether the object can accept keyboard focus */
    public boolean isKeyboardFocusable() {
        return (Boolean)getProperty("IsKeyboardFocusable");
    }

    /** UIA: Returns whether the object is off screen. */
    public boolean isOffscreen() {
        return (Boolean)getProperty("IsOffscreen");
    }

    /** UIA: Returns whether the object is a password control. */
    public boolean isPassword() {
        return (Boolean)getProperty("IsPassword");
    }

    /** UIA: Returns whether the object is required for a form. */
    public boolean isRequiredForForm() {
        return (Boolean)getProperty("IsRequiredForForm");
    }

    /** UIA: Returns a description of the status of an item in an element */
    public String getItemStatus() {
        return (String)getProperty("ItemStatus");
    }

    /** UIA: Returns a description of an item within an element. */
    public String getItemType() {
        return (String)getProperty("ItemType");
    }

    /** UIA: Returns the label for the current object. */
    public TestObject getLabeledBy() {
        return (TestObject)getProperty("LabeledBy");
    }

    /** UIA: Returns the localized control type. */
    public String getLocalizedControlType() {
        return (String)getProperty("LocalizedControlType");
    }

    /** UIA: Returns the name of the object. */
    public String getName() {
        return (String)getProperty("Name");
    }

    /** UIA: Returns the native window handle. */
    public int getNativeWindowHandle() {
        // The cast requires an Integer. A property value of another numeric type, such as Long,
        // throws ClassCastException rather than being narrowed.
        return (Integer)getProperty("NativeWindowHandle");
    }

    /** UIA: Returns a value indicating the orientation of the control. */
    public OrientationType getOrientation() {
        return (OrientationType)getProperty("Orientation");
    }

    /** UIA: Returns the ID of the process containing the UI element. */
    public int getProcessId() {
        return (Integer)getProperty("ProcessId");
    }

    /** UIA: Returns the row number. */
    public int getRow() {
        return (Integer)getProperty("Row");
    }

    /** UIA: Returns the row span. */
    public int getRowSpan() {
        return (Integer)getProperty("RowSpan");
    }

    /** UIA: Returns all the supported methods. */
    public List<String> getSupportedMethods() {
        return (List<String>)getProperty("SupportedMethods");
    }

    /** UIA: Returns all the supported patterns. */
    public List<String> getSupportedPatterns() {
        return (List<String>)getProperty("SupportedPatterns");
    }

    /** UIA: Returns all the supported properties. */
    public List<String> getSupportedProperties() {
        return (List<String>)getProperty("SupportedProperties");
    }

    /** UIA: Returns the supported text selection. */
    public SupportedTextSelection getSupportedTextSelection() {
        return (SupportedTextSelection)getProperty("SupportedTextSelection");
    }

    /** UIA: Returns text information. */
    public TextInformation getTextInformation() {
        // Here TextInformation is read as a property of this element. textInformationForChild and
        // textInformationForPoint instead go through invoke with an argument.
        return (TextInformation)getProperty("TextInformation");
    }

    /**
     * The IClickable and IKeyable overloads below each pass exactly the arguments they receive, in
     * parameter order. The shorter overloads send fewer arguments, so no default button, position
     * or modifier is filled in on the Java side.
     */
    @Override
    public void click() {
        invoke("Click");
    }

    @Override
    public void click(int button) {
        // The button is passed as a raw int with no range check here.
        invoke("Click", button);
    }

    @Override
    public void click(int button, Point pos) {
        invoke("Click", button, pos);
    }

    @Override
    public void click(int button, Point pos, ModifierKey modifiers) {
        invoke("Click", button, pos, modifiers);
    }

    @Override
    public void doubleClick() {
        invoke("DoubleClick");
    }

    @Override
    public void doubleClick(int button) {
        invoke("DoubleClick", button);
    }

    @Override
    public void doubleClick(int button, Point pos) {
        invoke("DoubleClick", button, pos);
    }

    @Override
    public void doubleClick(int button, Point pos, ModifierKey modifiers) {
        invoke("DoubleClick", button, pos, modifiers);
    }

    @Override
    public void mouseMove() {
        invoke("MouseMove");
    }

    @Override
    public void mouseMove(Point pos) {
        invoke("MouseMove", pos);
    }

    @Override
    public void pressMouse() {
        invoke("PressMouse");
    }

    @Override
    public void pressMouse(int button) {
        invoke("PressMouse", button);
    }

    @Override
    public void pressMouse(int button, Point pos) {
        invoke("PressMouse", button, pos);
    }

    @Override
    public void pressMouse(int button, Point pos, ModifierKey modifiers) {
        invoke("PressMouse", button, pos, modifiers);
    }

    @Override
    public void releaseMouse() {
        invoke("ReleaseMouse");
    }

    @Override
    public void releaseMouse(int button) {
        invoke("ReleaseMouse", button);
    }

    @Override
    public void releaseMouse(int button, Point pos) {
        invoke("ReleaseMouse", button, pos);
    }

    @Override
    public void releaseMouse(int button, Point pos, ModifierKey modifiers) {
        invoke("ReleaseMouse", button, pos, modifiers);
    }

    @Override
    public void pressKeys(String keys) {
        invoke("PressKeys", keys);
    }

    @Override
    public void pressKeys(String keys, boolean ensureFocus) {
        // ensureFocus is sent as an extra argument under the same "PressKeys" name. Both overloads
        // therefore rely on the callee accepting either argument list.
        invoke("PressKeys", keys, ensureFocus);
    }

    @Override
    public void releaseKeys(String keys) {
        invoke("ReleaseKeys", keys);
    }

    @Override
    public void releaseKeys(String keys, boolean ensureFocus) {
        invoke("ReleaseKeys", keys, ensureFocus);
    }

    @Override
    public void typeKeys(String keys) {
        invoke("TypeKeys", keys);
    }

    @Override
    public void typeKeys(String keys, int delay) {
        // The delay is passed unchecked. Its unit and valid range are left to the callee.
        invoke("TypeKeys", keys, delay);
    }

    @Override
    public void typeKeys(String keys, int delay, boolean ensureFocus) {
        invoke("TypeKeys", keys, delay, ensureFocus);
    }
}
