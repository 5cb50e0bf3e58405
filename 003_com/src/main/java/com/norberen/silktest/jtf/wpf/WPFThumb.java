package com.norberen.silktest.jtf.wpf;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

/**
 * The four drag members send their two doubles in the order given, horizontal first. Nothing here
 * checks that DragStart came before DragDelta or DragComplete.
 */
public class WPFThumb extends WPFControl {

    protected WPFThumb(JtfObjectHandle pObjHandle, Desktop pTopLevelHandle) {
        super(pObjHandle, pTopLevelHandle);
    }

    /**
     * Invoked when the mouse can no longer be dragged (for example,
     * when the ESC key is pressed or the mouse capture is lost).
     */
	public void dragCancel()
	{
		invoke("DragCancel");
	}
	
	
	/**
	 * Invoked when the user has finished dragging a System.Windows.Controls.Primitives.Thumb instance.
	 * 
	 * @param horizontalChange The amount to change this thumb's left offset.
	 * @param verticalChange The amount to change this thumb's top offset.
	 */
	public void dragComplete(double horizontalChange, double verticalChange)
	{
		// The offsets are forwarded as doubles without rounding, so dragComplete(5.0, -2.0) sends
		// 5.0 then -2.0.
		invoke("DragComplete", horizontalChange, verticalChange);
	}
	
	
	/**
	 * Invoked when the user drags a thumb.
	 * 
	 * @param horizontalChange The amount to change this thumb's left offset.
	 * @param verticalChange The amount to change this thumb's top offset.
	 */
	public void dragDelta(double horizontalChange, double verticalChange)
	{
		invoke("DragDelta", horizontalChange, verticalChange);
	}
	
	
	/**
	 * Invoked when a drag operation of the thumb begins.
	 * 
	 * @param horizontalOffset The left offset of the cursor with respect to the top-left corner of the thumb when the drag started.
	 * @param verticalOffset The top offset of the cursor with respect to the top-left corner of the thumb when the drag started.
	 */
	public void dragStart(double horizontalOffset, double verticalOffset)
	{
		invoke("DragStart", horizontalOffset, verticalOffset);
	}
}
