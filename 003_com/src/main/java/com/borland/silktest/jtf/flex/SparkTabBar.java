package com.borland.silktest.jtf.flex;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.ModifierKey;
import com.borland.silktest.jtf.flex.common.types.FlexTriggerEvent;

/**
 * UI element of type SparkTabBar that represents the VP Adobe Flex Controls Skinnablefunctionalcomponent( class Spark.Components.TabBar ).
 * Properties and methods available for this UI element are specified in the ancestor chain.
 * Check also the superior ancestor Spark.Components.Supportclasses.ListBase for additional properties and 
 * methods available.
 * You can get a UI element object of type SparkTabBar by using a method that returns a generic
 * TestObject (e.g. desktop.activeWindowAs(TestObject.class))
 * or by using a method that knows what type of object is being returned (e.g. desktop.activeWindowAsIView())
 * @see <a href="Desktop.html#integrationViews">integration views</a>
 * @discussion
 */
public class SparkTabBar extends SparkListBase {

  /**
   * Protected, so instances come from desktop lookups. The handle and desktop go to the superclass
   * unchanged.
   */
  protected SparkTabBar(final JtfObjectHandle hObject, final Desktop desktop) {
    super( hObject, desktop );
  }

  //---------------------------
  //  Mehtods
  //---------------------------

  /**
   * This method selects the item with the specified index.
   * @param itemIndex The index of the item you want to select.
   * @discussion
   */
  public void selectIndex( int itemIndex ) {
    // The index is forwarded without a bounds check. An out-of-range index is left for the
    // receiving side to reject.
    invoke( "SelectIndex", itemIndex );
  }

  /**
   * This method selects the item with the specified index.
   * @param itemIndex The index of the item you want to select.
   * @param triggerEvent Specifies the event that is triggered when selecting the list item. Valid values are defined in FlexTriggerEvent.
   * @discussion
   */
  public void selectIndex( int itemIndex, FlexTriggerEvent triggerEvent ) {
    // The shorter overload sends fewer arguments rather than a default trigger event, so the
    // default is chosen by the receiver.
    invoke( "SelectIndex", itemIndex, triggerEvent );
  }

  /**
   * This method selects the item with the specified index.
   * @param itemIndex The index of the item you want to select.
   * @param triggerEvent Specifies the event that is triggered when selecting the list item. Valid values are defined in FlexTriggerEvent.
   * @param modifierKeys Specifies one or more of the modifier keys: <br>  none, <li/>alt, <li/>ctrl, <li/>shift, <li/>command
   * @discussion
   */
  public void selectIndex( int itemIndex, FlexTriggerEvent triggerEvent, ModifierKey modifierKeys ) {
    // Arguments are positional: index, trigger event, then modifiers.
    invoke( "SelectIndex", itemIndex, triggerEvent, modifierKeys );
  }
}
