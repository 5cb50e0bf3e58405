package com.norberen.silktest.jtf.rumba;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.Color;
import com.borland.silktest.jtf.common.types.TextPosition;
import com.norberen.silktest.jtf.rumba.common.types.RumbaCharacterAttribute;

import java.util.List;

/**
 * The RumbaExt representation of the Host / Mainframe Screens.<br>
 * This Screen is used for HLLAPI mainframe interaction.
 * 
 */
public class RumbaScreen extends RumbaObject {

	/**
	 * Protected, so screens are constructed only by code in this package or by a subclass.
	 */
	protected RumbaScreen(final JtfObjectHandle handle, final Desktop desktop) {
		super(handle, desktop);
	}

	/**
	 * If the screen has a connection opened, close the connection. This will close any host-provided default terminal settings.
	 */
	public void clear() {
		invoke("Clear");
	}

	/**
	 * Connects to the host. This is equivalent to clicking the Connect button on the tool bar of the host terminal window or from the menu selecting File->New Connection.
	 * 
	 */
	public void connect() {
		invoke("Connect");
	}

	/**
	 * Connects to the host. This is equivalent to clicking the Connect button on the tool bar of the host terminal window or from the menu selecting File->New Connection.
	 * <p>This version of the method lets you specify a value for ScreenUpdateWaitTime.</p>
	 * <p>The connect method can fail if the desired connection is currently marked as being used.
	 * You can avoid this failure by using the ScreenUpdateWaitTime property with this method. 
	 *If this property is set to the default value of 0, then no attempt to wait is made. 
	 * If it is set to a nonzero value, then this method should wait until the timeout period has expired or while waiting for the connection to become available.
	 * 
	 * @param timeout The time in milliseconds to wait during the screen update.
	 */
	public void connect(final int timeout) {
		// The timeout is in milliseconds. A value of 0 means no wait for a connection marked as in
		// use, so connect can fail at once.
		invoke("Connect", timeout);
	}

	/**
	 * Connects to the host with the specified TimeToWaitForOIASpecification parameters.
	 * 
	 * @param timeout The time in milliseconds the call waits for an input indicator to appear in the operator information area (OIA). 
	 * @param oiaTimeout If the time expires without detecting the input indicator, an error occurs.
	 */
	public void connect(final int timeout, final int oiaTimeout) {
		// Both arguments are int and are passed in the order timeout, oiaTimeout. Swapping them
		// compiles without error and silently changes the waits.
		invoke("Connect", timeout, oiaTimeout);
	}

	/**
	 * Disconnects from the host. This is equivalent to clicking the Disconnect button on the tool bar of the host terminal window.
	 */
	public void disconnect() {
		invoke("Disconnect");
	}

	/**
	 * Returns a list of {@link RumbaCharacterAttribute} holding the character attributes for a portion of the screen.<br>
	 * @param start Start the screen
	 * @param length The length of the screen in line/ column.
	 * @return
	 */
	public List<RumbaCharacterAttribute> getCharacterAttributes(final TextPosition start, final int length) {
		// start is a zero-based TextPosition, unlike the one-based start and end values reported
		// by RumbaField. Convert by subtracting 1 from each.
		return (List<RumbaCharacterAttribute>)invoke("GetCharacterAttributes", start, length);
	}

	/**
	 * Gets the text starting at the specified zero based TextPosition to the end of the screen.
	 * <p>Returns a string representing the screen content. The line separator (crlf) is replaced by a space.</p>
	 * @return
	 */
	public String getContent(final TextPosition start) {
		// The text runs from start to the end of the screen, so the result's length depends on
		// start. A start of 0,0 gives the whole screen.
		return (String)invoke("GetContent", start);
	}

	/**
     * Gets the text starting at the specified zero based TextPosition with a length.
     * <p>Returns a string representing the screen content. The line separator (crlf) is replaced by a space.</p>
	 * @param start Start the screen
	 */
	public String getContent(final TextPosition start, final int length) {
		return (String)invoke("GetContent", start, length);
	}

	/**
	 * Returns a list of strings representing the content of the current screen.
	 * @return
	 */
	public List<String> getLines() {
		return (List<String>) invoke("GetLines");
	}

	/**
     * Gets the lines of the Screen starting at the zero based row/ column TextPosition.
	 * <p>Returns a list of strings representing the content of the current screen.</p>
	 * @return
	 */
	public List<String> getLines(final TextPosition start) {
		return (List<String>) invoke("GetLines", start);
	}

	/**
     * Gets the lines of the Screen between zero based TextPosition start and end position.
	 * <p>The text includes the last line if the End.Column value is greater than 0.</p> 
	 * @param start 
	 * @param end
	 * @return
	 */
	public List<String> getLines(final TextPosition start, final TextPosition end) {
		// An end column of 0 leaves out the last line. To include the end line, its column must be
		// greater than 0.
		return (List<String>) invoke("GetLines", start, end);
	}

	/**
     * Resets the screen so that the host data that had previously appeared appears again. 
     * <p>This is equivalent to clicking the Reset button on the tool bar of the host terminal window.</p>
	 */
	public void reset() {
		invoke("Reset");
	}

	/**
     * Sets the cursor position to the specified TextPosition. Gets and sets the screen's cursor position as a TextPosition structure.
     * <p>The first character on the first line of the screen is located at position 0,0.</p>
	 * @param pos
	 */
	public void setCursorPosition(final TextPosition pos) {
		// Zero-based, so the one-based CursorLine 1 and CursorColumn 1 correspond to TextPosition
		// 0,0. Add or subtract 1 when converting between them.
		invoke("SetCursorPosition", pos);
	}

	/**
     * Submits any form or data collected for the host. This is equivalent to pressing the ENTER key or choosing the Submit button.
     * <p>This action may trigger a new screen to be sent back from the host.</p>
	 */
	public void submit() {
		// May cause the host to send a new screen. Text, fields and attributes read before this
		// call can be out of date afterwards.
		invoke("Submit");
	}

	/**
     * Suspends program execution until the host connection state is connected. 
     * <p>The timeout is configured by setting ApplicationSettings.RumbaTimeout.</p> 
	 */
	public void waitForHostConnected() {
		invoke("WaitForHostConnected");
	}

	/**
     * Waits for the host connection to be connected before returning back from the call.
	 * @param timeout Timeout in milliseconds.
	 */
	public void waitForHostConnected(final int timeout) {
		invoke("WaitForHostConnected", timeout);
	}

	/**
     * Writes text to the current TextPosition on the screen. The current TextPosition is updated with this call accordingly.
	 * @param text
	 */
	public void writeText(final String text) {
		invoke("WriteText", text);
	}

	/**
     * Writes text to the screen at the specified TextPosition. The current TextPosition is not changed with this call (i.e. remains the same).
     * <br>It is the developers responsibility to ensure this TextPosition row/ column falls within the current Screen.
	 * @param text
	 * @param pos
	 */
	public void writeText(final String text, final TextPosition pos) {
		// Unlike writeText(String), this leaves the current position unchanged. pos is not checked
		// here against LineCount or ColumnCount.
		invoke("WriteText", text, pos);
	}

	/** Returns a {@link Color} object that represents the color of the background.
     */
	public Color getBackgroundColor() {
		return (Color)getProperty("BackgroundColor");
	}

	/**
     * Returns an integer representing the ID of the character set being used.
	 * @return The CharacterSetId is only relevant for Asia (Far-Eastern character sets).
	 */
	public int getCharacterSetId() {
		return (Integer)getProperty("CharacterSetId");
	}

	/**
	 * Returns an integer containing the height of the screen in columns.
	 * @return
	 */
	public int getColumnCount() {
		// ColumnCount is the line length used to turn a field's line and column into a linear
		// position.
		return (Integer)getProperty("ColumnCount");
	}

	/**
     * Returns an integer representing the column position of the cursor relative to the origin of the screen. 
	 * <p>The position numbers are one-based so the origin position is 1.</p>
	 */
	public int getCursorColumn() {
		return (Integer)getProperty("CursorColumn");
	}

	/**
     * Returns an integer representing the line position of the cursor relative to the origin of the screen. 
	 * <p>The line numbers are one-based so the origin position is 1.</p>
	 */
	public int getCursorLine() {
		return (Integer)getProperty("CursorLine");
	}

	/**
     * Returns a {@link TextPosition}
     * representing the TextPosition of the cursor relative to the origin of the screen. 
     * <p>The position numbers are zero-based so the origin position is (0,0).</p>
	 */
	public TextPosition getCursorPosition() {
		return (TextPosition)getProperty("CursorPosition");
	}

	/**
	 * Returns a boolean indicating whether a connection to the host has been made.
	 * @return
	 */
	public boolean isHostConnected() {
		// Read through Boolean unboxing, so a missing value throws NullPointerException instead of
		// reading as not connected.
		return (Boolean)getProperty("HostConnected");
	}

	/**
     * Returns a string representing the name of the device that is currently in use, when HostConnected is True for a 5250 screen. 
     * <p>Returns null for a 3270 screen when HostConnected is True or if HostConnected is False.</p>
	 */
	public String getHostDeviceName() {
		// The String cast lets null through. Null is the expected result for a 3270 screen or when
		// HostConnected is False, so callers must check for it.
		return (String)getProperty("HostDeviceName");
	}

	/**
	 * Returns a string representing the IP address of the connected host.
	 * @return
	 */
	public String getHostIpAddress() {
		return (String)getProperty("HostIpAddress");
	}

	/**
     * Returns a boolean indicating whether the keyboard is currently locked.
     * <p>This is a read-only property.</p>
	 */
	public boolean isKeyboardLocked() {
		return (Boolean)getProperty("KeyboardLocked");
	}

	/**
	 * Returns an integer containing the number of lines on the screen.
	 * @return
	 */
	public int getLineCount() {
		return (Integer)getProperty("LineCount");
	}

	/**
	 * Returns an integer representing the screen id.
	 * @return
	 */
	public int getScreenId() {
		return (Integer)getProperty("ScreenId");
	}

	/**
	 * Returns a {@link TextPosition} representing the dimensions of the screen.
	 * <p>This {@link TextPosition} provides the Width and Height of the console window</p> 
	 * @return
	 */
	public TextPosition getScreenSize() {
		return (TextPosition)getProperty("ScreenSize");
	}

	/**
     * Returns a string representing the simple name of the session to which the screen is connected. 
	 */
	public String getSessionName() {
		return (String)getProperty("SessionName");
	}

	/**
     * Returns a boolean indicating whether the application being accessed supports structured fields. 
     * <p>If True, the application supports listing of all structured fields. 
     * If False, the application does not support listing of structured fields.</p>
	 */
	public boolean isSupportsStructuredFields() {
		return (Boolean)getProperty("SupportsStructuredFields");
	}
	
}
