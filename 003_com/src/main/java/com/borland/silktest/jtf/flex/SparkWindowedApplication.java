package com.borland.silktest.jtf.flex;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.IMoveable;
import com.borland.silktest.jtf.TestObject;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.Point;

import java.util.List;

/**
 * UI element of type SparkWindowedApplication that represents the VP Adobe Flex Controls Skinnablemultipartcomponent( class Spark.Components.WindowedApplication ).
 * Object for a WindowedApplication.
 * When Flex compiles an MXML source file, it creates a subclass of WindowedApplication for the application.
 * If your application does not need windows and should follow a specific mobile theme, Flex recommends using the spark.components.Application tag as a base class instead of WindowedApplication.
 * Properties and methods available for this UI element are specified in the ancestor chain.
 * Check also the superior ancestor Spark.Components.Application for additional properties and 
 * methods available.
 * You can get a UI element object of type SparkWindowedApplication by using a method that returns a generic
 * TestObject (e.g. desktop.activeWindowAs(TestObject.class))
 * or by using a method that knows what type of object is being returned (e.g. desktop.activeWindowAsIView())
 * @see <a href="Desktop.html#integrationViews">integration views</a>
 * @discussion
 */
public class SparkWindowedApplication extends SparkApplication implements IMoveable {

  /**
   * Protected, so instances come from desktop lookups. Both arguments go to the superclass
   * unchanged.
   */
  protected SparkWindowedApplication(final JtfObjectHandle hObject, final Desktop desktop) {
    super( hObject, desktop );
  }


  /**
   * alwaysInFront
    
   * @discussion VP Name: alwaysInFront
   */
  public boolean isAlwaysInFront() {
    // The Boolean is unboxed, so a null property value throws NullPointerException. The same
    // applies to each Boolean getter below.
    return (Boolean)getProperty( "alwaysInFront" );
  }

  /**
   * applicationID
    
   * @discussion VP Name: applicationID
   */
  public String getApplicationID() {
    // A String cast passes null through, so this getter and the other String getters return null
    // rather than throwing.
    return (String)getProperty( "applicationID" );
  }

  /**
   * autoExit
    
   * @discussion VP Name: autoExit
   */
  public boolean isAutoExit() {
    return (Boolean)getProperty( "autoExit" );
  }

  /**
   * closed
    
   * @discussion VP Name: closed
   */
  public boolean isClosed() {
    return (Boolean)getProperty( "closed" );
  }

  /**
   * maxHeight
    
   * @discussion VP Name: maxHeight
   */
  public double getMaxHeight() {
    // The value must already be a Double. An Integer result throws ClassCastException, because no
    // numeric conversion takes place.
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
    // Does not wait for the window to close. closeSynchron is the waiting variant.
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
    // The flag is an extra positional argument. The no-argument form sends nothing, so its default
    // is decided by the receiver.
    invoke( "CloseSynchron", resolveCloseConfirmMsg );
  }

  /**
   * This method returns a list of test objects of type IMoveable (window) that must be closed in order to close the specified window.
    
   * @discussion VP Name: GetCloseWindows
   */
  @Override
  public List<IMoveable> getCloseWindows() {
    // Unchecked cast: the element type is only checked when an element is used as IMoveable.
    return (List<IMoveable>)invoke( "GetCloseWindows" );
  }

  /**
   * This method gets the object that has the keyboard focus.
    
   * @discussion VP Name: GetFocus
   */
  @Override
  public TestObject getFocus() {
    return (TestObject)invoke( "GetFocus" );
  }

  /**
   * This method returns the test object of type IMoveable (window) that must be closed before the specified window can be closed.
    
   * @discussion VP Name: GetNextCloseWindow
   */
  @Override
  public IMoveable getNextCloseWindow() {
    // A null result passes the IMoveable cast.
    return (IMoveable)invoke( "GetNextCloseWindow" );
  }

  /**
   * This method determines whether the window is active.
    
   * @discussion VP Name: IsActive
   */
  @Override
  public boolean isActive() {
    // A method call rather than a property read. Its Boolean result is unboxed and throws
    // NullPointerException on null.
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
  public void move( Point screenPosition ) {
    // The point is sent as given and is not converted from any other coordinate system.
    invoke( "Move", screenPosition );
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
    // Width first, then height. Neither value is checked for being positive here.
    invoke( "Size", width, height );
  }

  @Override
  public int getWindowState() {
    // The key is passed with its leading capital exactly as written. Unboxing to int throws
    // NullPointerException on a null value.
    return (Integer) getProperty("WindowState");
  }
}
