package com.borland.silktest.jtf.flex;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.ModifierKey;

/**
 * UI element of type SparkTrackBase that represents the VP Adobe Flex Controls Skinnablecomponent( class Spark.Components.Supportclasses.TrackBase ).
 * TrackBase Abstract class. Used by the HSlider, VSlider and SliderTrack controls.
 * Properties and methods available for this UI element are specified in the ancestor chain.
 * Check also the superior ancestor Spark.Components.Supportclasses.Range for additional properties and 
 * methods available.
 * You can get a UI element object of type SparkTrackBase by using a method that returns a generic
 * TestObject (e.g. desktop.activeWindowAs(TestObject.class))
 * or by using a method that knows what type of object is being returned (e.g. desktop.activeWindowAsIView())
 * @see <a href="Desktop.html#integrationViews">integration views</a>
 * @discussion
 */
public class SparkTrackBase extends SparkRange {

  /**
   * Protected, so instances come from desktop lookups. Both arguments pass straight to the
   * superclass.
   */
  protected SparkTrackBase(final JtfObjectHandle hObject, final Desktop desktop) {
    super( hObject, desktop );
  }

  //---------------------------
  //  Mehtods
  //---------------------------

  /**
   * This methods changes the position of the thumb.
   * @param position The target position of the thumb.
   * @discussion
   */
  public void change( double position ) {
    // The position is forwarded unchanged. It is not clamped to the range's minimum or maximum
    // here.
    invoke( "Change", position );
  }

  /**
   * Types a key or sequence of keys.
   * @param keySequence The key or key sequence you want to type. A key sequence can include only alphanumeric characters.
   * @discussion VP Name: Type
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
    // Arguments are positional: key sequence first, then modifiers.
    invoke( "Type", keySequence, modifierKeys );
  }
}
