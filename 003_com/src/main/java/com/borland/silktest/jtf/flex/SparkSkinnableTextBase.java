package com.borland.silktest.jtf.flex;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.ModifierKey;

import java.util.List;

/**
 * UI element of type SparkSkinnableTextBase that represents the VP Adobe Flex Controls Skinnablecomponent( class Spark.Components.Supportclasses.SkinnableTextBase ). SkinnableTextBase is the base class for text components.
 * This is an abstract base class for the spark.components.TextArea, spark.components.TextInput, 
 * and spark.components.RichText controls.
 * Properties and methods available for this UI element are specified in the ancestor chain.
 * Check also the superior ancestor Spark.Components.TextBase for additional properties and 
 * methods available.
 * You can get a UI element object of type SkinnableTextBase by using a method that returns a generic
 * TestObject (e.g. desktop.activeWindowAs(TestObject.class))
 * or by using a method that knows what type of object is being returned (e.g. desktop.activeWindowAsIView())
 * @see <a href="Desktop.html#integrationViews">integration views</a>
 * @discussion
 */
public class SparkSkinnableTextBase extends SparkObject {

  /**
   * Protected, so instances come from the desktop lookup methods described above. The handle and
   * desktop go to the superclass unchanged.
   */
  protected SparkSkinnableTextBase(final JtfObjectHandle hObject, final Desktop desktop) {
    super( hObject, desktop );
  }

  //---------------------------
  //  Mehtods
  //---------------------------

  /**
   * This method copies the values of the specified range and returns the values as an array.
   * @param start The start of the range.
   * @param end The end of the range.
   * @return Returns the values of the specified range.
   * @discussion
   */
  public List<List<String>> getValues( int start, int end ) {
    // The cast is unchecked. Only the outer List is checked at run time, so a wrong element type
    // shows up as a ClassCastException later, where the inner lists are read. start and end are
    // forwarded in that order, with no range check here.
    return (List<List<String>>)invoke( "GetValues", start, end );
  }

  /**
   * Enters a string of text into a text box.
   * @param input The string of text that is typed into the text box.
   * @discussion VP Name: Input
   */
  public void input( String input ) {
    invoke( "Input", input );
  }

  /**
   * Scrolls the mouse wheel in the object.
   * @discussion
   */
  public void mouseScroll() {
    // Sends no count, so the number of wheel clicks is left to the receiving side rather than
    // fixed by this class.
    invoke( "MouseScroll" );
  }

  /**
   * Scrolls the mouse wheel in the object.
   * @param count The number of clicks to scroll the wheel. A negative value scrolls the wheel down. A positive value scrolls the wheel up.
   * If you enter 0, the mouse wheel is not scrolled.
   * @discussion
   */
  public void mouseScroll( int count ) {
    // The count is forwarded unchanged, so zero and negative values reach the receiver as given.
    invoke( "MouseScroll", count );
  }

  /**
   * Selects the text that appears between the specified bounds in the text box.
   * @param startPosition The start index of the selection.
   * @param stopPosition The end index of the selection.
   * @discussion VP Name: SelectText
   */
  public void selectText( int startPosition, int stopPosition ) {
    invoke( "SelectText", startPosition, stopPosition );
  }

  /**
   * Types a key or sequence of keys.
   * @param keySequence The key or key sequence you want to type. A key sequence can include only alphanumeric characters.
   * @discussion
   */
  public void type( String keySequence ) {
    invoke( "Type", keySequence );
  }

  /**
   * Types a key or sequence of keys.
   * @param keySequence The key or key sequence you want to type. A key sequence can include only alphanumeric characters.
   * @param modifierKeys Specifies one or more of the modifier keys: <br>  none, <li/>alt, <li/>ctrl, <li/>shift, <li/>command
   * @discussion
   */
  public void type( String keySequence, ModifierKey modifierKeys ) {
    // Arguments are positional: key sequence first, modifiers second. Swapping them changes what
    // the receiving method gets.
    invoke( "Type", keySequence, modifierKeys );
  }

  /**
   * columnNames
    
   * @discussion VP Name: columnNames
   */
  public List<String> getColumnNames() {
    // Unchecked cast, as in getValues: only the List type itself is verified here.
    return (List<String>)getProperty( "columnNames" );
  }

  /**
   * displayAsPassword
    
   * @discussion VP Name: displayAsPassword
   */
  public boolean isDisplayAsPassword() {
    // The Boolean is unboxed into a primitive. A null property value throws NullPointerException,
    // and a value of another type throws ClassCastException. The same holds for every Boolean,
    // Integer and Double getter below.
    return (Boolean)getProperty( "displayAsPassword" );
  }

  /**
   * editable
    
   * @discussion VP Name: editable
   */
  public boolean isEditable() {
    return (Boolean)getProperty( "editable" );
  }

  /**
   * enableIME
    
   * @discussion VP Name: enableIME
   */
  public boolean isEnableIME() {
    return (Boolean)getProperty( "enableIME" );
  }

  /**
   * firstVisibleRow
    
   * @discussion VP Name: firstVisibleRow
   */
  public int getFirstVisibleRow() {
    return (Integer)getProperty( "firstVisibleRow" );
  }

  /**
   * imeMode
    
   * @discussion VP Name: imeMode
   */
  public String getImeMode() {
    return (String)getProperty( "imeMode" );
  }

  /**
   * lastVisibleRow
    
   * @discussion VP Name: lastVisibleRow
   */
  public int getLastVisibleRow() {
    return (Integer)getProperty( "lastVisibleRow" );
  }

  /**
   * maxChars
    
   * @discussion VP Name: maxChars
   */
  public int getMaxChars() {
    return (Integer)getProperty( "maxChars" );
  }

  /**
   * maxWidth
    
   * @discussion VP Name: maxWidth
   */
  public double getMaxWidth() {
    // The value must already be a Double. An Integer coming back throws ClassCastException,
    // because the cast does no numeric conversion.
    return (Double)getProperty( "maxWidth" );
  }

  /**
   * numColumns
    
   * @discussion VP Name: numColumns
   */
  public int getNumColumns() {
    return (Integer)getProperty( "numColumns" );
  }

  /**
   * numRows
    
   * @discussion VP Name: numRows
   */
  public int getNumRows() {
    return (Integer)getProperty( "numRows" );
  }

  /**
   * restrict
    
   * @discussion VP Name: restrict
   */
  public String getRestrict() {
    return (String)getProperty( "restrict" );
  }

  /**
   * selectable
    
   * @discussion VP Name: selectable
   */
  public boolean isSelectable() {
    return (Boolean)getProperty( "selectable" );
  }

  /**
   * selectionActivePosition
    
   * @discussion VP Name: selectionActivePosition
   */
  public int getSelectionActivePosition() {
    return (Integer)getProperty( "selectionActivePosition" );
  }

  /**
   * selectionAnchorPosition
    
   * @discussion VP Name: selectionAnchorPosition
   */
  public int getSelectionAnchorPosition() {
    return (Integer)getProperty( "selectionAnchorPosition" );
  }

  /**
   * selectionHighlighting
    
   * @discussion VP Name: selectionHighlighting
   */
  public String getSelectionHighlighting() {
    return (String)getProperty( "selectionHighlighting" );
  }

  /**
   * text
    
   * @discussion VP Name: text
   */
  @Override
  public String getText() {
    // Replaces the inherited getText with a read of the "text" property.
    return (String)getProperty( "text" );
  }
}
