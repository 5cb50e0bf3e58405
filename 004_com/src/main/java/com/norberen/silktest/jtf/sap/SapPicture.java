package com.norberen.silktest.jtf.sap;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

/**
 * The support object class SapPicture
 */
@SuppressWarnings({ "checkstyle:overloadmethodsdeclarationorder", "PMD.ExcessivePublicCount" })
public class SapPicture extends SapShell implements ISapContextMenuable
{
	// Protected, so instances come only from this package or a subclass.
	protected SapPicture(JtfObjectHandle handle, Desktop desktop)
	{
		super(handle, desktop);
	}
	
	/**
	 * Clicks the control
	 */
	public void click()
	{
		// Takes no coordinates; the click target is chosen by the control itself.
		invoke("Click");
	}
	
	/**
	 * Clicks related to the upper left corner of the control
	 *
	 * @param  x  X-coordinate
	 * @param  y  Y-coordinate
	 */
	public void clickControlArea(int x, int y)
	{
		// Coordinates here are measured from the control's corner, while clickPictureArea measures
		// from the image's corner, so the same x and y can hit different points.
		invoke("ClickControlArea", x, y);
	}
	
	/**
	 * Clicks related to the upper left corner of the image
	 *
	 * @param  x  X-coordinate
	 * @param  y  Y-coordinate
	 */
	public void clickPictureArea(int x, int y)
	{
		// Pick this form when the coordinates were taken relative to the image rather than the
		// control.
		invoke("ClickPictureArea", x, y);
	}
	
	/**
	 * Opens a context menu at the position you specify
	 *
	 * @param  x  X position
	 * @param  y  Y position
	 */
	public void contextMenu(int x, int y)
	{
		// The x and y values are passed unchanged and are not range-checked here.
		invoke("ContextMenu", x, y);
	}
	
	/**
	 * Double-clicks the control
	 */
	public void doubleClick()
	{
		invoke("DoubleClick");
	}
	
	/**
	 * Double-clicks on the selected pixel related to the upper left corner of the control
	 *
	 * @param  x  X-coordinate
	 * @param  y  Y-coordinate
	 */
	public void doubleClickControlArea(int x, int y)
	{
		// The same origin rule as clickControlArea applies, and doubleClickPictureArea follows the
		// same split.
		invoke("DoubleClickControlArea", x, y);
	}
	
	/**
	 * Double-clicks on the selected pixel related to the upper left corner of the image
	 *
	 * @param  x  X-coordinate
	 * @param  y  Y-coordinate
	 */
	public void doubleClickPictureArea(int x, int y)
	{
		invoke("DoubleClickPictureArea", x, y);
	}
	
	/**
	 * Contains the context menu object with which the context menu of an element can be processed
	 *
	 * @return  Current context menu
	 */
	public SapContextMenu getCurrentContextMenu()
	{
		return (SapContextMenu) getProperty("CurrentContextMenu");
	}
	
	/**
	 * Returns the display mode for the control
	 *
	 * @return  Display mode for the control
	 */
	public String getDisplayMode()
	{
		return (String) getProperty("DisplayMode");
	}
	
	/**
	 * Returns the ID of an icon
	 *
	 * @return  Icon ID
	 */
	public String getIcon()
	{
		return (String) getProperty("Icon");
	}
	
	/**
	 * Returns the URL of the picture
	 *
	 * @return  URL
	 */
	public String getUrl()
	{
		// The URL is returned as a plain string; a null property comes back as null.
		return (String) getProperty("Url");
	}
	
	/**
	 * Selects the context menu entry using the function code
	 *
	 * @param  functionCode  Menu entry function code
	 */
	@Override
	public void selectContextMenuItem(String functionCode)
	{
		// The three context menu overrides differ only in the method name string.
		invoke("SelectContextMenuItem", functionCode);
	}
	
	/**
	 * Selects the entry of the current context menu via the path description
	 *
	 * @param  positionDescription  Reference the menu using the path description
	 */
	@Override
	public void selectContextMenuItemByPosition(String positionDescription)
	{
		invoke("SelectContextMenuItemByPosition", positionDescription);
	}
	
	/**
	 * Selects the entry of the current context menu using the text
	 *
	 * @param  text  Reference the menu using the text
	 */
	@Override
	public void selectContextMenuItemByText(String text)
	{
		invoke("SelectContextMenuItemByText", text);
	}
}
