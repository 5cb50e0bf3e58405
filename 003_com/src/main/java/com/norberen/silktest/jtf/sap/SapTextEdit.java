/*
 * Wraps a multi-line text editor. Per-line queries such as getLineText and the isXxxLine checks
 * pass a line number to invoke. Position, visible range and selection state are read as
 * properties. setText and setSelectionIndexes change the control, and later property reads show
 * the new state as the control reports it.
 */
package com.norberen.silktest.jtf.sap;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

public class SapTextEdit
extends
SapShell
{
    protected SapTextEdit(JtfObjectHandle handle, Desktop desktop) {
        super(handle, desktop);
    }
    public void contextMenu() {
        invoke("ContextMenu");
    }
    public void doubleClick() {
        invoke("DoubleClick");
    }
    /**
     * The line number is forwarded without a range check against getLineCount, getFirstVisibleLine
     * or getLastVisibleLine.
     */
    public String getLineText (int line) {
        return (String) invoke("GetLineText",line);
    }
    /**
     * Each boolean query unboxes a Boolean result, so a null reply throws NullPointerException
     * instead of reading as false.
     */
    public boolean isBreakpointLine (int line) {
        return (Boolean) invoke("IsBreakpointLine",line);
    }
    public boolean isCommentLine (int line) {
        return (Boolean) invoke("IsCommentLine",line);
    }
    public boolean isHighlightedLine (int line) {
        return (Boolean) invoke("IsHighlightedLine",line);
    }
    public boolean isProtectedLine (int line) {
        return (Boolean) invoke("IsProtectedLine",line);
    }
    public void pressF1() {
        invoke("PressF1");
    }
    public void pressF4() {
        invoke("PressF4");
    }
    /**
     * Start and end are sent in that order without being compared. getSelectionIndexStart and
     * getSelectionIndexEnd read the resulting bounds back.
     */
    public void setSelectionIndexes (int start, int end) {
        invoke("SetSelectionIndexes",start, end);
    }
    public void setText (String text) {
        invoke("SetText",text);
    }
    public int getCurrentColumn() {
        return (Integer) this.getProperty("CurrentColumn");
    }
    /**
     * A null property returns null because reference casts let null through.
     */
    public com.norberen.silktest.jtf.sap.SapContextMenu getCurrentContextMenu() {
        return (com.norberen.silktest.jtf.sap.SapContextMenu) this.getProperty("CurrentContextMenu");
    }
    public int getCurrentLine() {
        return (Integer) this.getProperty("CurrentLine");
    }
    public int getFirstVisibleLine() {
        return (Integer) this.getProperty("FirstVisibleLine");
    }
    public int getLastVisibleLine() {
        return (Integer) this.getProperty("LastVisibleLine");
    }
    public int getLineCount() {
        return (Integer) this.getProperty("LineCount");
    }
    public String getSelectedText() {
        return (String) this.getProperty("SelectedText");
    }
    public int getSelectionEndColumn() {
        return (Integer) this.getProperty("SelectionEndColumn");
    }
    public int getSelectionEndLine() {
        return (Integer) this.getProperty("SelectionEndLine");
    }
    public int getSelectionIndexEnd() {
        return (Integer) this.getProperty("SelectionIndexEnd");
    }
    public int getSelectionIndexStart() {
        return (Integer) this.getProperty("SelectionIndexStart");
    }
    public int getSelectionStartColumn() {
        return (Integer) this.getProperty("SelectionStartColumn");
    }
    public int getSelectionStartLine() {
        return (Integer) this.getProperty("SelectionStartLine");
    }
}
