package com.borland.silktest.jtf.flex;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.ModifierKey;

/**
 * UI element of type SparkSpinner that represents the VP Adobe Flex Controls Skinnableurationalcomponent( class Spark.Components.Spinner ). Spinner control enables the user to select a value from a range using a small up/down spinner.
 * Properties and methods available for this UI element are specified in the ancestor chain.
 * Check also the superior ancestor Spark.Components.Supportclasses.Range for additional properties and 
 * methods available.
 * You can get a UI element object of type Spinner by using a method that returns a generic
 * TestObject (e.g. desktop.activeWindowAs(TestObject.class))
 * or by using a method that knows what type of object is being returned (e.g. desktop.activeWindowAsIView())
 * @see <a href="Desktop.html#integrationViews">integration views</a>
 * @discussion
 */
public class SparkSpinner extends SparkRange {

  /**
   * Protected, so instances come from desktop lookups. Both arguments pass to the superclass
   * unchanged.
   */
  protected SparkSpinner(final JtfObjectHandle hObject, final Desktop desktop) {
    super( hObject, desktop );
  }

  //---------------------------
  //  Mehtods
  //---------------------------

  /**
   * This method  changes the value displayed in the spinner, replacing the selection (this methods mimics typing the value).
   * @param value The value that the spinner is changed to.
   * @discussion
   */
  public void change( double value ) {
    // The double is forwarded as is. Whether it lies inside the range limits is not checked here.
    invoke( "Change", value );
  }

  /**
   * Types a key or sequence of keys.
   * @param keySequence The key or key sequence you want to type. A key sequence can include only alphanumeric characters.
   * @discussion VP Name: Type
   */
  public void type( String keySequence ) {
    // The key sequence is sent verbatim. The alphanumeric restriction in the comment above is not
    // enforced by this class.
    invoke( "Type", keySequence );
  }

  /**
   * Types a key or sequence of keys.
   * @param keySequence The key or key sequence you want to type. A key sequence can include only alphanumeric characters.
   * @param modifierKeys Specifies one or more of the modifier keys: <br>  none, <li/>alt, <li/>ctrl, <li/>shift, <li/>command
   * @discussion
   */
  public void type( String keySequence, ModifierKey modifierKeys ) {
    invoke( "Type", keySequence, modifierKeys );
  }

  /**
   * allowValueWrap
    
   * @discussion VP Name: allowValueWrap
   */
  public boolean isAllowValueWrap() {
    // Unboxed from Boolean, so a null property value throws NullPointerException.
    return (Boolean)getProperty( "allowValueWrap" );
  }
}
