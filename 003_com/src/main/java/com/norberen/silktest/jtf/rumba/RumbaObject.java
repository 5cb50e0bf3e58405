package com.norberen.silktest.jtf.rumba;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.IClickable;
import com.borland.silktest.jtf.IFocusable;
import com.borland.silktest.jtf.IKeyable;
import com.borland.silktest.jtf.TestObject;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.ModifierKey;
import com.borland.silktest.jtf.common.types.Point;

/**
 * Generic Rumba Extension Object exposing {@link IFocusable}, {@link IClickable} and {@link IKeyable} interface implementations.
 * <p>
 * This is the parent testObject of any rumba extension specific TestObject.
 * </p>
 */
public class RumbaObject extends TestObject implements IFocusable, IClickable, IKeyable {

	/** rumba extension specific constructor */
	protected RumbaObject(final JtfObjectHandle handle, final Desktop desktop) {
		// Protected, so instances are created only by subclasses such as RumbaField and
		// RumbaScreen or by code in this package. Every method below forwards to invoke by a fixed
		// name string, so renaming a Java method does not change what is called.
		super(handle, desktop);
	}

	/**
	 * Sends the specified text to the target object.
	 * <p>
	 * If the object is of type {@link RumbaScreen} and it represents a presentation space (PS) then 
     * the text will be sent directly to the presentation space. 
     * You can use the RumbaScreen.SynchSendText method to wait for the text to be sent.</p>
     * <p>
     * If the object is of type {@link RumbaField} and it represents a field on a presentation space (PS) then 
     * the text will be sent directly to the PS and the field parameter is ignored. 
     * You can use the RumbaScreen.SynchSendText method to wait for the text to be sent or the 
     * RumbaField.synchSendKeys method to send the text directly to the field.</p>
     * <p>
     * You can type an at sign (@) as part of the text string by typing it twice (@@). 
     * Use the /P token to indicate that an operation pauses for one second before 
     * continuing (for example, before sending text to a field after sending AID keys to it).</p>
     * <p>
     * Note: Setting the Application.Rumba.TypingMode property to a value of rumbaTypingModeSynch allows 
     * the methods to wait for the PS to be updated before continuing. 
     * Using the SynchSendKeys method is highly recommended to assure the screen state is stable before continuing.</p>
     * 
     * @param text The keystrings to be sent.
	 */
	public void sendKeys(String text) {
		// The text string is forwarded unchanged, so a literal at sign must already be doubled to
		// "@@" by the caller. Use synchSendKeys when the next step reads the screen and must see
		// the host's reply.
		invoke("SendKeys", text);
	}

	/**
	 * Sends the specified text to the target object and causes the test to wait for the PS (Presentation Space) to be locked and unlocked before going to the next statement.
	 * <p>This method is similar to the RumbaScreen.SendText method except it will pause until one of the following occurs:
	 * 		<ul>
	 * 			<li>A timeout elapses, which is set to the value contained in ApplicationSettings.ResponsivityTimeout.</li>
	 * 			<li>The PS is locked and then unlocked, with the KeyboardLocked property returning True then False.</li>
	 * 			<li>The method is stopped without performing the expected operation, such as going to a disconnected PS.</li>
	 *		</ul>
	 *	If the keyboard is locked and the timeout elapses, the operation did not finish in the allotted time so the function should terminate with the KeyboardLocked property returning False.
	 *  or the KeyboardLocked property does not change state then there is no keyboard locking operation happening and this method can immediately return back.</p>
	 * 
	 * @param keyStrings The keystrings to be sent.
	 */
	public void synchSendKeys(final String keyStrings) {

		// Blocks until the keyboard lock cycle ends or the timeout passes. Since the method
		// returns nothing, the caller cannot tell which of these ended the wait.
		invoke("SynchSendKeys", keyStrings);
	}

	/**
	 * Sends the specified text to the target object and causes the test to wait for the PS (Presentation Space) to be locked and unlocked before going to the next statement.
	 * <p>This method is similar to the RumbaScreen.SendText method except it will pause until one of the following occurs:
	 * 		<ul>
	 * 			<li>A timeout elapses, which is set to the value contained in ApplicationSettings.ResponsivityTimeout.</li>
	 * 			<li>The PS is locked and then unlocked, with the KeyboardLocked property returning True then False.</li>
	 * 			<li>The method is stopped without performing the expected operation, such as going to a disconnected PS.</li>
	 *		</ul>
	 *	If the keyboard is locked and the timeout elapses, the operation did not finish in the allotted time so the function should terminate with the KeyboardLocked property returning False.
	 *  or the KeyboardLocked property does not change state then there is no keyboard locking operation happening and this method can immediately return back.</p>
	 * 
	 * @param keyStrings The keystrings to be sent.
	 * @param timeout  If setting KeyboardLocked to True does not occur within this timeout value (in milliseconds) then assume keyboard locking is not going to occur and this method can immediately return back.
	 */
	public void synchSendKeys(final String keyStrings, final int timeout) {

		// The timeout is in milliseconds and bounds only the wait for the keyboard to become
		// locked. With 500, if KeyboardLocked has not turned True after half a second the call
		// returns.
		invoke("SynchSendKeys", keyStrings, timeout);
	}

	/**
     * Returns True if the object currently has the input focus.
     */
	@Override
	public boolean isFocused() {
		// The Boolean result is unboxed, so a null reply throws NullPointerException instead of
		// reading as false.
		return (Boolean) invoke("IsFocused");
	}

	/**
	 * Sets the input focus to this object.
	 */
	@Override
	public void setFocus() {
		invoke("SetFocus");
	}

	/**
	 * Clicks the mouse on (sends a click to) the object.
	 */
	@Override
	public void click() {
		// Each longer overload adds one argument in the fixed order button, point, modifierKeys.
		// This form leaves all three to the receiving side's defaults.
		invoke("Click");
	}

	/**
	 * Clicks the mouse on (sends a click to) the object.
	 * 
	 * @param button This can be one of the following values:
     *		<ul>
     *		<li>0 = left mouse button click</li>
     *		<li>1 = right mouse button click</li>
     *		<li>2 = middle mouse button click</li>
     *		<li></li>
     *	</ul>
	 */
	@Override
	public void click(int button) {
		// Button codes are 0 left, 1 right, 2 middle. No range check is made here, so any other
		// int is passed on as is.
		invoke("Click", button);
	}

	/**
	 * Clicks the mouse on (sends a click to) the object.
	 * @param button This can be one of the following values:
     *		<ul>
     *		<li>0 = left mouse button click</li>
     *		<li>1 = right mouse button click</li>
     *		<li>2 = middle mouse button click</li>
     *		<li></li>
     *	</ul>
	 * @param point Pos is expressed as an offset from the upper-left corner of the calling object.
	 */
	@Override
	public void click(int button, Point point) {
		// The point is an offset from this object's upper-left corner, not from the screen, so 0,0
		// is the object's own corner.
		invoke("Click", button, point);
	}

	/**
	 * Clicks the mouse on (sends a click to) the object.
	 * @param button This can be one of the following values:
     *		<ul>
     *		<li>0 = left mouse button click</li>
     *		<li>1 = right mouse button click</li>
     *		<li>2 = middle mouse button click</li>
     *		<li></li>
     *	</ul>
	 * @param point Point is expressed as an offset from the upper-left corner of the calling object.
	 * @param modifierKeys This may be a combination of the following values (comma separated, only for Win32):
     * <ul>
     * <li>none</li>
     * <li>shift: holds down the SHIFT key while the click is sent</li>
     * <li>alt: holds down the ALT key while the click is sent</li>
     * <li>control: holds down the CTRL key while the click is sent</li>
     * <li> altControl : The user's control panel settings indicate that ALT+CTRL is equivalent to AltGr (the right ALT key) and 
     * would be immediately to the right of the keyboard spacebar. So, before sending the click, SilkTest presses the right ALT key. 
     * After clicking, SilkTest releases the right ALT key.
     * </li>
     * <li></li>
     * </ul>
	 */
	@Override
	public void click(int button, Point point, ModifierKey modifierKeys) {
		// The modifier keys are held only around this click. Unlike pressKeys, no matching release
		// call is needed.
		invoke("Click", button, point, modifierKeys);
	}

	/**
	 * Sends a double-click of the mouse.
	 */
	@Override
	public void doubleClick() {
		invoke("DoubleClick");
	}

	/**
	 * Sends a double-click of the mouse.
	 * @param button This can be one of the following values:
     *		<ul>
     *		<li>0 = left mouse button click</li>
     *		<li>1 = right mouse button click</li>
     *		<li>2 = middle mouse button click</li>
     *		<li></li>
     *	</ul>
	 */
	@Override
	public void doubleClick(int button) {
		invoke("DoubleClick", button);
	}

	/**
	 * Sends a double-click of the mouse
	 * @param button This can be one of the following values:
     *		<ul>
     *		<li>0 = left mouse button click</li>
     *		<li>1 = right mouse button click</li>
     *		<li>2 = middle mouse button click</li>
     *		<li></li>
     *	</ul>
	 * @param point Point is expressed as an offset from the upper-left corner of the calling object.
	 */
	@Override
	public void doubleClick(int button, Point point) {
		invoke("DoubleClick", button, point);
	}

	/**
	 * Sends a double-click of the mouse.
	 * @param button This can be one of the following values:
     *		<ul>
     *		<li>0 = left mouse button click</li>
     *		<li>1 = right mouse button click</li>
     *		<li>2 = middle mouse button click</li>
     *		<li></li>
     *	</ul>
	 * @param point Point is expressed as an offset from the upper-left corner of the calling object.
	 * @param modifierKeys This may be a combination of the following values (comma separated, only for Win32):
     * <ul>
     * <li>none</li>
     * <li>shift: holds down the SHIFT key while the click is sent</li>
     * <li>alt: holds down the ALT key while the click is sent</li>
     * <li>control: holds down the CTRL key while the click is sent</li>
     * <li> altControl : The user's control panel settings indicate that ALT+CTRL is equivalent to AltGr (the right ALT key) and 
     * would be immediately to the right of the keyboard spacebar. So, before sending the click, SilkTest presses the right ALT key. 
     * After clicking, SilkTest releases the right ALT key.
     * </li>
     * <li></li>
     * </ul>
	 */
	@Override
	public void doubleClick(int button, Point point, ModifierKey modifierKeys) {
		// Arguments follow the same order and button codes as click. Keep the click and
		// doubleClick overload families in step when adding one.
		invoke("DoubleClick", button, point, modifierKeys);
	}

	/**
     * Moves the mouse to the object's default position.
     */
	@Override
	public void mouseMove() {
		invoke("MouseMove");
	}

	/**
     * Moves the mouse to the specified position.
     */
	@Override
	public void mouseMove(Point point) {
		invoke("MouseMove", point);
	}

	/**
     * Presses (but does not release) the left mouse button.
     */
	@Override
	public void pressMouse() {
		// Leaves the left button held. Every pressMouse needs a later releaseMouse, or the button
		// stays down for all following actions.
		invoke("PressMouse");
	}

	/**
     * Presses (but does not release) the mouse button. 
     * @param button This can be one of the following values:
     * <ul>
     * <li>0 = left mouse button click</li>
     * <li>1 = right mouse button click</li>
     * <li>2 = middle mouse button click</li>
     * <li></li>
     * </ul>
     */
	@Override
	public void pressMouse(int button) {
		// The button code given here must match the one passed to the later releaseMouse, or the
		// pressed button is never released.
		invoke("PressMouse", button);
	}

	/**
     * Presses (but does not release) the left mouse button at the specified position. 
     * @param button This can be one of the following values:
     * <ul>
     * <li>0 = left mouse button click</li>
     * <li>1 = right mouse button click</li>
     * <li>2 = middle mouse button click</li>
     * <li></li>
     * </ul>
     * @param point Point is expressed as an offset from the upper-left corner of the calling object.
     */
	@Override
	public void pressMouse(int button, Point point) {
		// Passing a different point to the later releaseMouse lets the pair describe a drag from
		// one offset to another within the object.
		invoke("PressMouse", button, point);
	}

	
	/**
     * Presses (but does not release) the left mouse button at the specified position. 
     * @param button This can be one of the following values:
     * <ul>
     * <li>0 = left mouse button click</li>
     * <li>1 = right mouse button click</li>
     * <li>2 = middle mouse button click</li>
     * <li></li>
     * </ul>
     * @param point Point is expressed as an offset from the upper-left corner of the calling object.
     * @param modifierKeys This may be a combination of the following values (comma separated, only for Win32):
	 * <ul>
	 * <li>none</li>
	 * <li>shift: holds down the SHIFT key while the click is sent</li>
	 * <li>alt: holds down the ALT key while the click is sent</li>
	 * <li>control: holds down the CTRL key while the click is sent</li>
	 * <li> altControl : The user's control panel settings indicate that ALT+CTRL is equivalent to AltGr (the right ALT key) and 
	 * would be immediately to the right of the keyboard spacebar. So, before sending the click, SilkTest presses the right ALT key. 
	 * After clicking, SilkTest releases the right ALT key.
	 * </li>
	 * <li></li>
	 * </ul>
     */
	@Override
	public void pressMouse(int button, Point point, ModifierKey modifierKeys) {
		// These modifier keys apply to this press only. Keys held with pressKeys still need their
		// own releaseKeys.
		invoke("PressMouse", button, point, modifierKeys);
	}

	/**
     * Releases the left mouse button. 
     */
	@Override
	public void releaseMouse() {
		// Releases the left button only. A button held by pressMouse(1) or pressMouse(2) needs
		// releaseMouse with the same code.
		invoke("ReleaseMouse");
	}
	
	/**
     * Releases the specified mouse button. 
     * @param button This can be one of the following values:
     * <ul>
     * <li>0 = left mouse button click</li>
     * <li>1 = right mouse button click</li>
     * <li>2 = middle mouse button click</li>
     * <li></li>
     * </ul>
     */
	@Override
	public void releaseMouse(int button){
		invoke("ReleaseMouse", button);
	}
	
	/**
     * Releases the specified mouse button at the specified location within the object's bounding rectangle. 
     * @param button This can be one of the following values:
     * <ul>
     * <li>0 = left mouse button click</li>
     * <li>1 = right mouse button click</li>
     * <li>2 = middle mouse button click</li>
     * <li></li>
     * </ul>
     * @param point Point is expressed as an offset from the upper-left corner of the calling object.
     */
	@Override
	public void releaseMouse(int button, Point point){
		invoke("ReleaseMouse", button, point);
	}
	
	/**
     * Releases the specified mouse button at the specified location within the object's bounding rectangle. 
     * @param button This can be one of the following values:
     * <ul>
     * <li>0 = left mouse button click</li>
     * <li>1 = right mouse button click</li>
     * <li>2 = middle mouse button click</li>
     * <li></li>
     * </ul>
     * @param point Point is expressed as an offset from the upper-left corner of the calling object.
     * @param modifierKeys This may be a combination of the following values (comma separated, only for Win32):
	 * <ul>
	 * <li>none</li>
	 * <li>shift: holds down the SHIFT key while the click is sent</li>
	 * <li>alt: holds down the ALT key while the click is sent</li>
	 * <li>control: holds down the CTRL key while the click is sent</li>
	 * <li> altControl : The user's control panel settings indicate that ALT+CTRL is equivalent to AltGr (the right ALT key) and 
	 * would be immediately to the right of the keyboard spacebar. So, before sending the click, SilkTest presses the right ALT key. 
	 * After clicking, SilkTest releases the right ALT key.
	 * </li>
	 * <li></li>
	 * </ul>
     */
	@Override
	public void releaseMouse(int button, Point point, ModifierKey modifierKeys){
		invoke("ReleaseMouse", button, point, modifierKeys);
	}
	
	/**
     * Presses (but does not release) the specified keys. 
     * @param keys This may be a combination of the following values:
	 * <ul>
	 * <li>shift: holds down the SHIFT key</li>
	 * <li>alt: holds down the ALT key</li>
	 * <li>control: holds down the CTRL key</li>
	 * <li> altControl</li>
	 * <li></li>
	 * </ul>
     */
	@Override
	public void pressKeys(String keys) {
		// The keys stay down until releaseKeys is called with the same string. Leaving them
		// pressed alters every later keyboard and mouse action.
		invoke("PressKeys", keys);
	}
	
	/**
     * Presses (but does not release) the specified keys. 
     * @param keys This may be a combination of the following values:
	 * <ul>
	 * <li>shift: holds down the SHIFT key</li>
	 * <li>alt: holds down the ALT key</li>
	 * <li>control: holds down the CTRL key</li>
	 * <li> altControl</li>
	 * <li></li>
	 * </ul>
     * @param ensureFocus Specifies whether the application must be up and running and must have focus.
     */
	@Override
	public void pressKeys(String keys, boolean ensureFocus) {
		// With ensureFocus true, the application must be running and focused, so this can fail
		// where the one-argument form would go ahead.
		invoke("PressKeys", keys, ensureFocus);
	}
	
	/**
     * Release the specified keys. 
     * <p>Note the API will throw an exception if the specified keys [key combination] have not been previously pressed.</p>
     * @param keys This may be a combination of the following values:
	 * <ul>
	 * <li>shift: holds down the SHIFT key</li>
	 * <li>alt: holds down the ALT key</li>
	 * <li>control: holds down the CTRL key</li>
	 * <li> altControl</li>
	 * <li></li>
	 * </ul>
     */
	@Override
	public void releaseKeys(String keys) {
		// Throws if these keys were not pressed first. The string must equal the one given to
		// pressKeys, and releasing the same keys a second time fails.
		invoke("ReleaseKeys", keys);
	}
	
	/**
     * Release the specified keys. 
     * <p>Note the API will throw an exception if the specified keys [key combination] have not been previously pressed.</p>
     * @param keys This may be a combination of the following values:
	 * <ul>
	 * <li>shift: holds down the SHIFT key</li>
	 * <li>alt: holds down the ALT key</li>
	 * <li>control: holds down the CTRL key</li>
	 * <li> altControl</li>
	 * <li></li>
	 * </ul>
     * @param ensureFocus Specifies whether the application must be up and running and must have focus.
     */
	@Override
	public void releaseKeys(String keys, boolean ensureFocus) {
		invoke("ReleaseKeys", keys, ensureFocus);
	}
	
	/**
     * Types the specified keys. 
     * @param keys Specifies the keys to type, using key names as used by the ActionKeys method.
     * <p>You can type an at sign (@) as part of the text string by typing it twice (@@).
     * <li>/P token can be specified to indicate that an operation pauses for one second before 
     * continuing (for example, before sending text to a field after sending AID keys to it).</li>
     * </li>
     * <li> Mouse clicks can be sent as part of the keystrings if the keystring string consists of a mouse click/count function pair. 
     * <p>The function holds either the character M or L followed by an integer value that specifies how many times to send the mouse click:
     * <ul>
     * <li>M Moves the mouse to the position specified by the click/count pair. </li>
     * <li>L: You can specify the number of rows and columns specified in the click/count function to simulate a left mouse click in the terminal window.</li>
     * </ul>
     * </p>
     * <p>For example, to send a left mouse click to coordinates (10, 5), specify a value such as L11,6 to simulate a left mouse click twice in the window at the specified location.</p>
     * </li>
     * </ul>
     */
	@Override
	public void typeKeys(String keys) {
		// The keys string is forwarded unchanged. Tokens such as "@@", "/P" and the M or L mouse
		// pairs are interpreted by the receiver, not by this class.
		invoke("TypeKeys", keys);
	}
	
	/**
     * Types the specified keys. 
     * @param keys Specifies the keys to type, using key names as used by the ActionKeys method.
     * <p>You can type an at sign (@) as part of the text string by typing it twice (@@).
     * <li>/P token can be specified to indicate that an operation pauses for one second before 
     * continuing (for example, before sending text to a field after sending AID keys to it).</li>
     * </li>
     * <li> Mouse clicks can be sent as part of the keystrings if the keystring string consists of a mouse click/count function pair. 
     * <p>The function holds either the character M or L followed by an integer value that specifies how many times to send the mouse click:
     * <ul>
     * <li>M Moves the mouse to the position specified by the click/count pair. </li>
     * <li>L: You can specify the number of rows and columns specified in the click/count function to simulate a left mouse click in the terminal window.</li>
     * </ul>
     * </p>
     * <p>For example, to send a left mouse click to coordinates (10, 5), specify a value such as L11,6 to simulate a left mouse click twice in the window at the specified location.</p>
     * </li>
     * </ul>
     * 
     * @param delay Specifies the number of milliseconds to wait between keystrokes.
     */
	@Override
	public void typeKeys(String keys, int delay) {
		// The delay is in milliseconds between keystrokes. Typing 10 keys with a delay of 50 adds
		// about 450 ms, since there are nine gaps.
		invoke("TypeKeys", keys, delay);
	}
	
	/**
     * Types the specified keys. 
     * @param keys Specifies the keys to type, using key names as used by the ActionKeys method.
     * <p>You can type an at sign (@) as part of the text string by typing it twice (@@).
     * <li>/P token can be specified to indicate that an operation pauses for one second before 
     * continuing (for example, before sending text to a field after sending AID keys to it).</li>
     * </li>
     * <li> Mouse clicks can be sent as part of the keystrings if the keystring string consists of a mouse click/count function pair. 
     * <p>The function holds either the character M or L followed by an integer value that specifies how many times to send the mouse click:
     * <ul>
     * <li>M Moves the mouse to the position specified by the click/count pair. </li>
     * <li>L: You can specify the number of rows and columns specified in the click/count function to simulate a left mouse click in the terminal window.</li>
     * </ul>
     * </p>
     * <p>For example, to send a left mouse click to coordinates (10, 5), specify a value such as L11,6 to simulate a left mouse click twice in the window at the specified location.</p>
     * </li>
     * </ul>
     * 
     * @param delay Specifies the number of milliseconds to wait between keystrokes.
     * @param ensureFocus Specifies whether the application must be up and running and must have focus.
     */
	@Override
	public void typeKeys(String keys, int delay, boolean ensureFocus) {
		// ensureFocus comes after delay. This class declares no overload taking keys and
		// ensureFocus without a delay, so a delay must be passed explicitly.
		invoke("TypeKeys", keys, delay, ensureFocus);
	}
}
