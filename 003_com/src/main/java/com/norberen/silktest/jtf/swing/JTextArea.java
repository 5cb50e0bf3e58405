/*
 * Adds text-area edits and size properties to JTextComponent: insert and replaceRange forward text
 * and positions unchanged to invoke, and getColumns and getRows unbox int properties.
 */
package com.norberen.silktest.jtf.swing;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

public class JTextArea extends JTextComponent
{
    protected JTextArea(JtfObjectHandle handle, Desktop desktop){
        super(handle, desktop);
    }

    //Methods
    public void insert(String text,int pos){
        this.invoke("Insert", text,pos);
    }

    public void replaceRange(String text, int start, int end){
        // Text comes first, then start and end, matching the parameter order.
        this.invoke("ReplaceRange", text,start,end);
    }

    //Properties
    public int getColumns(){
        return (int)this.getProperty("Columns");
    }

    public int getRows(){
        return (int)this.getProperty("Rows");
    }
}
