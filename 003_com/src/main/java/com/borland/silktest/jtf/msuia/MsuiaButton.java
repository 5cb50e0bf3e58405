package com.borland.silktest.jtf.msuia;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.IClickable;
import com.borland.silktest.jtf.IKeyable;
import com.borland.silktest.jtf.TestObject;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.ModifierKey;
import com.borland.silktest.jtf.common.types.Point;
import com.borland.silktest.jtf.common.types.Rect;
import com.borland.silktest.jtf.msuia.common.types.OrientationType;
import com.borland.silktest.jtf.msuia.common.types.ToggleState;

import java.util.List;

/**
 * UI element of type MsuiaButton that represents the VP Microsoft Windows UIA Controls UIAButton( class Windows.Automation.UIAButton ).
 * Selenium 2 UiaButton object for Windows.
 * Properties and methods available for this UI element are specified in the ancestor chain.
 * Check also the superior ancestor Windows.Automation.UIATestObject for additional properties and 
 * methods available.
 * You can get a UI element object of type MsuiaButton by using a method that returns a generic
 * TestObject (e.g. desktop.activeWindowAs(TestObject.class))
 * or by using a method that knows what type of object is being returned (e.g. desktop.activeWindowAsIView())
 * @see <a href="Desktop.html#integrationViews">integration views</a>
 * @discussion
 */
public class MsuiaButton extends TestObject implements IClickable, IKeyable {

  /**
   * Protected, so instances come from desktop lookups. The handle and desktop are handed to the
   * superclass unchanged.
   */
  protected MsuiaButton(final JtfObjectHandle hObject, final Desktop desktop) {
    super( hObject, desktop );
  }

  //---------------------------
  //  Mehtods
  //---------------------------

  /**
   * This method returns the object with the specified window handle.
   * @param hwnd The handle of the UI element.
   * @discussion
   */
  public TestObject fromHandle( int hwnd ) {
    // The handle is forwarded as an int without checks. A null result passes the TestObject cast
    // and reaches the caller.
    return (TestObject)invoke( "FromHandle", hwnd );
  }

  /**
   * This method returns an instance of the window located at the specified screen coordinates.
   * @param point The screen position where the object is located.
   * @discussion
   */
  public TestObject fromPoint( Point point ) {
    // The point is forwarded as given. A null result passes the cast unchanged.
    return (TestObject)invoke( "FromPoint", point );
  }

  /**
   * This method returns a point that the window manager will click.
    
   * @discussion VP Name: GetClickablePoint
   */
  public Point getClickablePoint() {
    // Cast to Point. A null result passes the cast and is returned to the caller.
    return (Point)invoke( "GetClickablePoint" );
  }

  /**
   * This method clicks a UIAButton control.
   * @discussion
   */
  public void invoke(){
    // invoke("Invoke") has a String argument, so it binds to the inherited invoke that takes a
    // method name, not to this no-argument method, and does not recurse. Changing the string
    // changes the remote call; renaming this method does not.
    invoke( "Invoke" );
  }

  /**
   * This method opens the shortcut menu on the object. The object must support the UIASelectionItem control pattern.
   * @param pt Specifies the screen position where you want to open the shortcut menu.
   * @discussion
   */
  public void openContextMenu( Point pt ) {
    // The point is forwarded unchanged. The control-pattern requirement above is not checked on
    // this side.
    invoke( "OpenContextMenu", pt );
  }

  /**
   * This method sets the input focus to the object.
    
   * @discussion VP Name: SetFocus
   */
  public void setFocus() {
    invoke( "SetFocus" );
  }

  /**
   * This method toggles the state of the button.
   * @discussion
   */
  public void toggle() {
    // Sends no target state. The result can be read back afterwards through getToggleState.
    invoke( "Toggle" );
  }

  /**
   * AcceleratorKey
   * @discussion VP Name: AcceleratorKey
   */
  public String getAcceleratorKey() {
    return (String)getProperty( "AcceleratorKey" );
  }

  /**
   * AccessKey
   * @discussion VP Name: AccessKey
   */
  public String getAccessKey() {
    return (String)getProperty( "AccessKey" );
  }

  /**
   * AutomationId
   * @discussion VP Name: AutomationId
   */
  public String getAutomationId() {
    return (String)getProperty( "AutomationId" );
  }

  /**
   * BoundingRectangle
   * @discussion VP Name: BoundingRectangle
   */
  public Rect getBoundingRectangle() {
    // Cast to Rect. A null property value passes the cast.
    return (Rect)getProperty( "BoundingRectangle" );
  }

  /**
   * ClassName
   * @discussion VP Name: ClassName
   */
  public String getClassName() {
    return (String)getProperty( "ClassName" );
  }

  /**
   * ControlType
   * @discussion VP Name: ControlType
   */
  public String getControlType() {
    return (String)getProperty( "ControlType" );
  }

  /**
   * FocusedElement
   * @discussion VP Name: FocusedElement
   */
  public TestObject getFocusedElement() {
    // A null property value passes the TestObject cast and is returned as null.
    return (TestObject)getProperty( "FocusedElement" );
  }

  /**
   * FrameworkId
   * @discussion VP Name: FrameworkId
   */
  public String getFrameworkId() {
    return (String)getProperty( "FrameworkId" );
  }

  /**
   * HasKeyboardFocus
   * @discussion VP Name: HasKeyboardFocus
   */
  public boolean hasKeyboardFocus() {
    // The Boolean is unboxed, so a null value throws NullPointerException. The same holds for each
    // Boolean getter below.
    return (Boolean)getProperty( "HasKeyboardFocus" );
  }

  /**
   * HelpText
   * @discussion VP Name: HelpText
   */
  public String getHelpText() {
    return (String)getProperty( "HelpText" );
  }

  /**
   * IsContentElement
   * @discussion VP Name: IsContentElement
   */
  public boolean isContentElement() {
    return (Boolean)getProperty( "IsContentElement" );
  }

  /**
   * IsControlElement
   * @discussion VP Name: IsControlElement
   */
  public boolean isControlElement() {
    return (Boolean)getProperty( "IsControlElement" );
  }

  /**
   * IsEnabled
   * @discussion VP Name: IsEnabled
   */
  public boolean isEnabled() {
    return (Boolean)getProperty( "IsEnabled" );
  }

  /**
   * IsKeyboardFocusable
   * @discussion VP Name: IsKeyboardFocusable
   */
  public boolean isKeyboardFocusable() {
    return (Boolean)getProperty( "IsKeyboardFocusable" );
  }

  /**
   * IsOffscreen
   * @discussion VP Name: IsOffscreen
   */
  public boolean isOffscreen() {
    return (Boolean)getProperty( "IsOffscreen" );
  }

  /**
   * IsPassword
   * @discussion VP Name: IsPassword
   */
  public boolean isPassword() {
    return (Boolean)getProperty( "IsPassword" );
  }

  /**
   * IsRequiredForForm
   * @discussion VP Name: IsRequiredForForm
   */
  public boolean isRequiredForForm() {
    return (Boolean)getProperty( "IsRequiredForForm" );
  }

  /**
   * ItemStatus
   * @discussion VP Name: ItemStatus
   */
  public String getItemStatus() {
    return (String)getProperty( "ItemStatus" );
  }

  /**
   * ItemType
   * @discussion VP Name: ItemType
   */
  public String getItemType() {
    return (String)getProperty( "ItemType" );
  }

  /**
   * LabeledBy
   * @discussion VP Name: LabeledBy
   */
  public TestObject getLabeledBy() {
    return (TestObject)getProperty( "LabeledBy" );
  }

  /**
   * LocalizedControlType
   * @discussion VP Name: LocalizedControlType
   */
  public String getLocalizedControlType() {
    return (String)getProperty( "LocalizedControlType" );
  }

  /**
   * Name
   * @discussion VP Name: Name
   */
  public String getName() {
    return (String)getProperty( "Name" );
  }

  /**
   * NativeWindowHandle
   * @discussion VP Name: NativeWindowHandle
   */
  public int getNativeWindowHandle() {
    // Unboxed from Integer, so null throws NullPointerException. Its int type matches the
    // parameter of fromHandle.
    return (Integer)getProperty( "NativeWindowHandle" );
  }

  /**
   * Orientation
   * @discussion VP Name: Orientation
   */
  public OrientationType getOrientation() {
    // The value must already be an OrientationType. Any other type throws ClassCastException.
    return (OrientationType)getProperty( "Orientation" );
  }

  /**
   * ProcessId
   * @discussion VP Name: ProcessId
   */
  public int getProcessId() {
    // Unboxed from Integer. A null value throws NullPointerException.
    return (Integer)getProperty( "ProcessId" );
  }

  /**
   * SupportedMethods
   * @discussion VP Name: SupportedMethods
   */
  public List<String> getSupportedMethods() {
    // Unchecked cast, as in the other Supported getters: element types are only checked when an
    // element is read as a String.
    return (List<String>)getProperty( "SupportedMethods" );
  }

  /**
   * SupportedPatterns
   * @discussion VP Name: SupportedPatterns
   */
  public List<String> getSupportedPatterns() {
    return (List<String>)getProperty( "SupportedPatterns" );
  }

  /**
   * SupportedProperties
   * @discussion VP Name: SupportedProperties
   */
  public List<String> getSupportedProperties() {
    return (List<String>)getProperty( "SupportedProperties" );
  }

  /**
   * ToggleState
   * @discussion VP Name: ToggleState
   */
  public ToggleState getToggleState() {
    // The value must already be a ToggleState, otherwise the cast throws ClassCastException.
    return (ToggleState)getProperty( "ToggleState" );
  }

  /**
   * This method clicks an element.
   * @discussion
   */
  @Override
  public void click(){
    // Sends no button, position or modifiers. Every default is left to the receiving side.
    invoke( "Click" );
  }

  /**
   * This method clicks an element.
   * @param mouseButton The button you want to use to perform the click. Valid values are defined in com.borland.silktest.jtf.common.types.MouseButton. The default is left.
   * @discussion
   */
  @Override
  public void click( int mouseButton ) {
    // The button value is forwarded as an int without checking it against MouseButton.
    invoke( "Click", mouseButton );
  }

  /**
   * This method clicks an element.
   * @param mouseButton The button you want to use to perform the click. Valid values are defined in com.borland.silktest.jtf.common.types.MouseButton. The default is left.
   * @param relativePos Specifies the coordinate at which to click, as a point relative to the client area of the device; the default is the center point of the object
   * @discussion
   */
  @Override
  public void click( int mouseButton, Point relativePos ) {
    invoke( "Click", mouseButton, relativePos );
  }

  /**
   * This method clicks an element.
   * @param mouseButton The button you want to use to perform the click. Valid values are defined in com.borland.silktest.jtf.common.types.MouseButton. The default is left.
   * @param relativePos Specifies the coordinate at which to click, as a point relative to the client area of the device; the default is the center point of the object
   * @param modifierKeys Specifies one or more of the following modifier keys: 
    
   *   <li/>none
    
   *   <li/>alt
    
   *   <li/>ctrl
    
   *   <li/>shift
    
   *   <li/>command <br><br> The command option is valid for mouse clicks; it is not valid for mouse moves, pointer synchronizations, or drag operations.
         
                                          The default is none.
   * @discussion
   */
  @Override
  public void click( int mouseButton, Point relativePos, ModifierKey modifierKeys ) {
    // Arguments are positional: button, position, then modifiers. Swapping them changes the remote
    // call.
    invoke( "Click", mouseButton, relativePos, modifierKeys );
  }

  /**
   * This method clicks an element twice.
   * @discussion
   */
  @Override
  public void doubleClick(){
    invoke( "DoubleClick" );
  }

  /**
   * This method clicks an element twice.
   * @param mouseButton The button you want to use to perform the click. Valid values are defined in com.borland.silktest.jtf.common.types.MouseButton. The default is left.
   * @discussion
   */
  @Override
  public void doubleClick( int mouseButton ) {
    // The int button is not validated here. Any value reaches the receiver as is.
    invoke( "DoubleClick", mouseButton );
  }

  /**
   * This method clicks an element twice.
   * @param mouseButton The button you want to use to perform the click. Valid values are defined in com.borland.silktest.jtf.common.types.MouseButton. The default is left.
   * @param relativePos Specifies the coordinate at which to click, as a point relative to the client area of the device; the default is the center point of the object
   * @discussion
   */
  @Override
  public void doubleClick( int mouseButton, Point relativePos ) {
    invoke( "DoubleClick", mouseButton, relativePos );
  }

  /**
   * This method clicks an element twice.
   * @param mouseButton The button you want to use to perform the click. Valid values are defined in com.borland.silktest.jtf.common.types.MouseButton. The default is left.
   * @param relativePos Specifies the coordinate at which to click, as a point relative to the client area of the device; the default is the center point of the object
   * @param modifierKeys Specifies one or more of the following modifier keys: 
    
   *   <li/>none
    
   *   <li/>alt
    
   *   <li/>ctrl
    
   *   <li/>shift
    
   *   <li/>command <br><br> The command option is valid for mouse clicks; it is not valid for mouse moves, pointer synchronizations, or drag operations.
         
                                          The default is none.
   * @discussion
   */
  @Override
  public void doubleClick( int mouseButton, Point relativePos, ModifierKey modifierKeys ) {
    // Arguments are positional, in the same order as click.
    invoke( "DoubleClick", mouseButton, relativePos, modifierKeys );
  }

  /**
   * This method moves the mouse over the object.
   * @discussion
   */
  @Override
  public void mouseMove(){
    invoke( "MouseMove" );
  }

  /**
   * This method moves the mouse to the specified location.
   * @param relativePos Specifies the coordinate at which to position the mouse, as a point relative to the object. The default is the center point of the device.
   * @discussion
   */
  @Override
  public void mouseMove( Point relativePos ) {
    // The position is forwarded unchanged and is relative to the object, not the screen.
    invoke( "MouseMove", relativePos );
  }

  /**
   * This method presses a mouse button on the object.
   * @discussion
   */
  @Override
  public void pressMouse(){
    invoke( "PressMouse" );
  }

  /**
   * This method presses a mouse button on the object.
   * @param mouseButton The button you want to use to perform the click. Valid values are defined in com.borland.silktest.jtf.common.types.MouseButton. The default is left.
   * @discussion
   */
  @Override
  public void pressMouse( int mouseButton ) {
    // Pairs with releaseMouse. This class does not track pressed buttons, so the caller must
    // release what it presses.
    invoke( "PressMouse", mouseButton );
  }

  /**
   * This method presses a mouse button on the object.
   * @param mouseButton The button you want to use to perform the click. Valid values are defined in com.borland.silktest.jtf.common.types.MouseButton. The default is left.
   * @param relativePos Specifies the coordinate at which to click, as a point relative to the client area of the device; the default is the center point of the object
   * @discussion
   */
  @Override
  public void pressMouse( int mouseButton, Point relativePos ) {
    invoke( "PressMouse", mouseButton, relativePos );
  }

  /**
   * This method presses a mouse button on the object.
   * @param mouseButton The button you want to use to perform the click. Valid values are defined in com.borland.silktest.jtf.common.types.MouseButton. The default is left.
   * @param relativePos Specifies the coordinate at which to click, as a point relative to the client area of the device; the default is the center point of the object
   * @param modifierKeys Specifies one or more of the following modifier keys: 
    
   *   <li/>none
    
   *   <li/>alt
    
   *   <li/>ctrl
    
   *   <li/>shift
    
   *   <li/>command <br><br> The command option is valid for mouse clicks; it is not valid for mouse moves, pointer synchronizations, or drag operations.
         
                                          The default is none.
   * @discussion
   */
  @Override
  public void pressMouse( int mouseButton, Point relativePos, ModifierKey modifierKeys ) {
    // Arguments are positional: button, position, then modifiers.
    invoke( "PressMouse", mouseButton, relativePos, modifierKeys );
  }

  /**
   * This method releases a mouse button on the object.
   * @discussion
   */
  @Override
  public void releaseMouse(){
    // Sends no button, so which button is released is decided by the receiver.
    invoke( "ReleaseMouse" );
  }

  /**
   * This method releases a mouse button on the object.
   * @param mouseButton The button you want to use to perform the click. Valid values are defined in com.borland.silktest.jtf.common.types.MouseButton. The default is left.
   * @discussion Specifies the mouse button to be released.
   */
  @Override
  public void releaseMouse( int mouseButton ) {
    invoke( "ReleaseMouse", mouseButton );
  }

  /**
   * This method releases a mouse button on the object.
   * @param mouseButton The button you want to use to perform the click. Valid values are defined in com.borland.silktest.jtf.common.types.MouseButton. The default is left.
   * @param relativePos Specifies the coordinate at which to release the button, as a point relative to the object's client area. The default is the center point of the object.
   * @discussion
   */
  @Override
  public void releaseMouse( int mouseButton, Point relativePos ) {
    // The release position can differ from the press position. Nothing here ties the two together.
    invoke( "ReleaseMouse", mouseButton, relativePos );
  }

  /**
   * This method releases a mouse button on the object.
   * @param mouseButton The button you want to use to perform the click. Valid values are defined in com.borland.silktest.jtf.common.types.MouseButton. The default is left.
   * @param relativePos Specifies the coordinate at which to release the button, as a point relative to the object's client area. The default is the center point of the object.
   * @param modifierKeys Specifies a bitwise modifier for the release; can be one or more of the following. 
    
   *   <li/>none 
    
   *   <li/>alt 
    
   *   <li/>ctrl 
    
   *   <li/>shift 
    
   *   <li/>command 
         

    
   * Default: none
   * @discussion
   */
  @Override
  public void releaseMouse( int mouseButton, Point relativePos, ModifierKey modifierKeys ) {
    invoke( "ReleaseMouse", mouseButton, relativePos, modifierKeys );
  }

  /**
   * This method presses lists of keys. Press and release each key in the list. If keyList contains a literal +, and you need to type ctrl+ specify ctrl++ (do not use ctrl+{+}). The + preceding the last character is not a modifier of the last key but the literal + character.
   * @param keyList The keys you want to type.
   * @discussion
   */
  @Override
  public void pressKeys( String keyList ) {
    // keyList is sent verbatim. The '+' handling described above is interpreted by the receiver,
    // not by this class.
    invoke( "PressKeys", keyList );
  }

  /**
   * This method presses lists of keys. Press and release each key in the list. If keyList contains a literal +, and you need to type ctrl+ specify ctrl++ (do not use ctrl+{+}). The + preceding the last character is not a modifier of the last key but the literal + character.
   * @param keyList The keys you want to type.
   * @param immediate Specifies whether the command is executed immediately or directly. If true, the command is executed immediately.
   * @discussion
   */
  @Override
  public void pressKeys( String keyList, boolean immediate ) {
    // immediate is an extra positional argument. The one-argument overload sends none, leaving its
    // default to the receiver.
    invoke( "PressKeys", keyList, immediate );
  }

  /**
   * This method releases keys that are currently pressed by pressKeys.
   * @param keyList The keys you want to release.
   * @discussion
   */
  @Override
  public void releaseKeys( String keyList ) {
    invoke( "ReleaseKeys", keyList );
  }

  /**
   * This method releases keys that are currently pressed by pressKeys.
   * @param keyList The keys you want to release.
   * @param immediate Specifies whether the command is executed immediately or directly. If true, the command is executed immediately.
   * @discussion
   */
  @Override
  public void releaseKeys( String keyList, boolean immediate ) {
    // The key list is forwarded unchanged. Nothing here checks that these keys were pressed
    // earlier.
    invoke( "ReleaseKeys", keyList, immediate );
  }

  /**
   * This method sends keyboard input to this object.
   * @param input The keyboard input you want to write.
   * @discussion VP Name: TypeKeys
   */
  @Override
  public void typeKeys( String input ) {
    // The input string is forwarded verbatim, with no escaping or validation.
    invoke( "TypeKeys", input );
  }

  /**
   * This method sends keyboard input to this object.
   * @param input The keyboard input you want to write.
   * @param milliseconds Specifies the number of milliseconds to wait between keystrokes. Default value is 0.
   * @discussion VP Name: TypeKeys
   */
  @Override
  public void typeKeys( String input, int milliseconds ) {
    // The delay is forwarded as an int without checks, so a negative value reaches the receiver
    // unchanged.
    invoke( "TypeKeys", input, milliseconds );
  }

  /**
   * This method sends keyboard input to this object.
   * @param input The keyboard input you want to write.
   * @param milliseconds Specifies the number of milliseconds to wait between keystrokes. Default value is 0.
   * @param immediate Specifies whether the command is executed immediately or directly. If true, the command is executed immediately.
   * @discussion VP Name: TypeKeys
   */
  @Override
  public void typeKeys( String input, int milliseconds, boolean immediate ) {
    // Arguments are positional: input, delay, then the immediate flag.
    invoke( "TypeKeys", input, milliseconds, immediate );
  }
}
