/*
 * Lets the visual verification data of a recorded action be read and replaced as a raw byte array.
 */
package com.borland.silktest.recorder.project;

/**
 * An action that carries the data of a visual verification.
 */
public interface IVisualTestAction
extends IRecorderAction {

	byte[] getActionItemData();

	void setActionItemData(byte[] actionItemData);
}
