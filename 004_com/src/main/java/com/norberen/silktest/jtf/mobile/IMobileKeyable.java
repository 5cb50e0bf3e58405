/*
 * Declares key input: sending integer key codes, optionally with a meta state, and typing strings
 * with optional delay and flag.
 */
package com.norberen.silktest.jtf.mobile;

public interface IMobileKeyable
{
	void pressKeyCode(int keyCode);

	void pressKeyCode(int keyCode, int metaState);

	void typeKeys(String keys);

	void typeKeys(String keys, int delayBetweenKeys);

	void typeKeys(String keys, int delayBetweenKeys, boolean sendKeysWindow);
}
