/*
 * Adds vertical paging and line scrolling to ScrollBar. Each direction has a no-argument form and
 * one that passes an int amount to the same invoke action.
 */
package com.borland.silktest.jtf;

import com.borland.silktest.jtf.common.JtfObjectHandle;

public class VerticalScrollBar extends ScrollBar {
    
	protected VerticalScrollBar(JtfObjectHandle handle, Desktop desktop) {
        super(handle, desktop);
    }
    
    /**
     * The no-argument forms leave the step size to the invoked action; the amount overloads pass
     * the int unchanged, with no range check here.
     */
    public void pageDown() {
        invoke("PageDown");
    }
    
    public void pageDown(int amount) {
        invoke("PageDown", amount);
    }
    
    public void pageUp() {
        invoke("PageUp");
    }
    
    public void pageUp(int amount) {
        invoke("PageUp", amount);
    }
    
    public void scrollDown() {
        invoke("ScrollDown");
    }
    
    public void scrollDown(int amount) {
        invoke("ScrollDown", amount);
    }
    
    public void scrollUp() {
        invoke("ScrollUp");
    }
    
    public void scrollUp(int amount) {
        invoke("ScrollUp", amount);
    }
}
