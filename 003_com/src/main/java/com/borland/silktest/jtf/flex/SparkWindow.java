package com.borland.silktest.jtf.flex;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.IMoveable;
import com.borland.silktest.jtf.TestObject;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.Point;

import java.util.List;

/**
 * UI element of type SparkWindow that represents the VP Adobe Flex Controls Skinnablemultipartcomponent( class Spark.Components.Window ).
 * Window class represents a ui surface that appears outside the boundaries of the application it belongs to, such as being off the 
 * application chrome, outside the parent application/window, or outside of the desktop.
 * The Window class handles how a window, which is a rootable ui component, is deployed based on current settings.
 * This class also takes care of sharing the application styles with windows which are added to its windowManager.
 * Properties and methods available for this UI element are specified in the ancestor chain.
 * Check also the superior ancestor Spark.Components.SkinnableContainer for additional properties and 
 * methods available.
 * You can get a UI element object of type SparkWindow by using a method that returns a generic
 * TestObject (e.g. desktop.activeWindowAs(TestObject.class))
 * or by using a method that knows what type of object is being returned (e.g. desktop.activeWindowAsIView())
 * @see <a href="Desktop.html#integrationViews">integration views</a>
 * @discussion
 */
public class SparkWindow extends SparkSkinnableContainer implements IMoveable {

  /**
   * Protected, so instances come from desktop lookups. The handle and desktop go to the superclass
   * unchanged.
   */
  protected SparkWindow(final JtfObjectHandle hObject, final Desktop desktop) {
    super( hObject, desktop );
  }

  //---------------------------
  //  Mehtods
  //---------------------------

  /**
   * This method changes the state of the window. 
   * @param newState The name of the state to which the window changes.
   * @discussion
   */
  public void stateChange( String newState ) {
    // The state name is sent exactly as given. An unknown name is not detected by this class.
    invoke( "StateChange", newState );
  }

  /**
   * alwaysInFront
    
   * @discussion VP Name: alwaysInFront
   */
  public boolean isAlwaysInFront() {
    // Unboxing applies here and in every Boolean getter below: a null property value throws
    // NullPointerException.
    return (Boolean)getProperty( "alwaysInFront" );
  }

  /**
   * closed
    
   * @discussion VP Name: closed
   */
  public boolean isClosed() {
    return (Boolean)getProperty( "closed" );
  }

  /**
   * isAIRWindow
    
   * @discussion VP Name: isAIRWindow
   */
  public boolean isAIRWindow() {
    return (Boolean)getProperty( "isAIRWindow" );
  }

  /**
   * maxHeight
    
   * @discussion VP Name: maxHeight
   */
  public double getMaxHeight() {
    // The value must already be a Double. The cast does no numeric conversion, so an Integer
    // result throws ClassCastException.
    return (Double)getProperty( "maxHeight" );
  }

  /**
   * maximizable
    
   * @discussion VP Name: maximizable
   */
  public boolean isMaximizable() {
    return (Boolean)getProperty( "maximizable" );
  }

  /**
   * maxWidth
    
   * @discussion VP Name: maxWidth
   */
  public double getMaxWidth() {
    return (Double)getProperty( "maxWidth" );
  }

  /**
   * minHeight
    
   * @discussion VP Name: minHeight
   */
  public double getMinHeight() {
    return (Double)getProperty( "minHeight" );
  }

  /**
   * minimizable
    
   * @discussion VP Name: minimizable
   */
  public boolean isMinimizable() {
    return (Boolean)getProperty( "minimizable" );
  }

  /**
   * minWidth
    
   * @discussion VP Name: minWidth
   */
  public double getMinWidth() {
    return (Double)getProperty( "minWidth" );
  }

  /**
   * resizable
    
   * @discussion VP Name: resizable
   */
  public boolean isResizable() {
    return (Boolean)getProperty( "resizable" );
  }

  /**
   * showStatusBar
    
   * @discussion VP Name: showStatusBar
   */
  public boolean isShowStatusBar() {
    return (Boolean)getProperty( "showStatusBar" );
  }

  /**
   * status
    
   * @discussion VP Name: status
   */
  public String getStatus() {
    return (String)getProperty( "status" );
  }

  /**
   * systemChrome
    
   * @discussion VP Name: systemChrome
   */
  public String getSystemChrome() {
    return (String)getProperty( "systemChrome" );
  }

  /**
   * title
    
   * @discussion VP Name: title
   */
  public String getTitle() {
    // A String cast lets null through, so unlike the primitive getters this returns null instead
    // of throwing.
    return (String)getProperty( "title" );
  }

  /**
   * transparent
    
   * @discussion VP Name: transparent
   */
  public boolean isTransparent() {
    return (Boolean)getProperty( "transparent" );
  }

  /**
   * This method closes a window asynchronously.
   * @discussion
   */
  @Override
  public void close(){
    // Returns without waiting. Use closeSynchron when later steps depend on the window being gone.
    invoke( "Close" );
  }

  /**
   * This method closes a window synchronously, waiting for interactions required to close the window, such as a reply to a dialog box.
   * @discussion
   */
  @Override
  public void closeSynchron(){
    invoke( "CloseSynchron" );
  }

  /**
   * This method closes a window synchronously, waiting for interactions required to close the window, such as a reply to a dialog box.
   * @param resolveCloseConfirmMsg Specifies whether to close the window if a confirmation dialog box is opened while the window is closing:
    
   *   <li/>true - closes the window and the dialog box
    
   *   <li/>false - closes the window, but not the dialog box
   * @discussion
   */
  @Override
  public void closeSynchron( boolean resolveCloseConfirmMsg ) {
    // The flag is sent as an extra argument. The no-argument overload sends none, leaving the
    // default to the receiver.
    invoke( "CloseSynchron", resolveCloseConfirmMsg );
  }

  /**
   * This method returns a list of test objects of type IMoveable (window) that must be closed in order to close the specified window.
    
   * @discussion VP Name: GetCloseWindows
   */
  @Override
  public List<IMoveable> getCloseWindows() {
    // Unchecked cast: elements are only checked as IMoveable when they are used.
    return (List<IMoveable>)invoke( "GetCloseWindows" );
  }

  /**
   * This method gets the object that has the keyboard focus.
    
   * @discussion VP Name: GetFocus
   */
  @Override
  public TestObject getFocus() {
    // A null result passes the TestObject cast, so callers can receive null when nothing has
    // focus.
    return (TestObject)invoke( "GetFocus" );
  }

  /**
   * This method returns the test object of type IMoveable (window) that must be closed before the specified window can be closed.
    
   * @discussion VP Name: GetNextCloseWindow
   */
  @Override
  public IMoveable getNextCloseWindow() {
    // A null result passes the IMoveable cast unchanged.
    return (IMoveable)invoke( "GetNextCloseWindow" );
  }

  /**
   * This method determines whether the window is active.
    
   * @discussion VP Name: IsActive
   */
  @Override
  public boolean isActive() {
    // Calls a method rather than reading a property, unlike the is... getters above. The result is
    // still unboxed and throws on null.
    return (Boolean)invoke( "IsActive" );
  }

  /**
   * This method maximizes a window.
   * @discussion
   */
  @Override
  public void maximize(){
    invoke( "Maximize" );
  }

  /**
   * This method minimizes a window.
   * @discussion
   */
  @Override
  public void minimize(){
    invoke( "Minimize" );
  }

  /**
  * This method moves a window to a specified position.
  * @param screenPosition Specifies the coordinates in pixels of the upper-left corner of the window
  * @discussion 
  */
  @Override
  public void move( Point screenPosition) {
        // The point is forwarded without conversion, so it must already be in screen pixels.
        invoke("Move", screenPosition);
    }
  
  /**
   * This method restores a window.
   * @discussion
   */
  @Override
  public void restore(){
    invoke( "Restore" );
  }

  /**
   * This method brings a window into focus.
   * @discussion
   */
  @Override
  public void setActive(){
    invoke( "SetActive" );
  }

  /**
   * This method changes the size of a window.
   * @param width Specifies the width of the window in pixels.
   * @param height Specifies the height of the window in pixels.
   * @discussion
   */
  @Override
  public void size( int width, int height) {
    // Width is sent first, then height.
    invoke( "Size", width, height );
  }

  /**
   * Reads "WindowState" with the leading capital as written and unboxes it to int. A null value
   * throws NullPointerException.
   */
  @Override
  public int getWindowState() {
    return (Integer) getProperty("WindowState");
  }
}
