/*
 * Drives a Swing text component under test: edit methods pass a fixed method name and their
 * arguments to the inherited invoke. The getters read named properties through getProperty and
 * cast the result. JTextArea extends this class and inherits all of these members.
 */
package com.norberen.silktest.jtf.swing;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

public class JTextComponent extends JComponent
{
    protected JTextComponent(JtfObjectHandle handle, Desktop desktop){
        super(handle, desktop);
    }

    //Methods
    public void clear(){
        this.invoke("Clear");
    }

    public void selectAll(){
        this.invoke("SelectAll");
    }

    public void setCaretPosition(int index){
        this.invoke("SetCaretPosition", index);
    }

    public void setSelectionRange(int selectionStart, int selectionEnd){
        // Start and end are forwarded as given, with no ordering or range check here.
        this.invoke("SetSelectionRange", selectionStart,selectionEnd);
    }

    public void setText(String text){
        this.invoke("SetText", text);
    }

    //Properties
    public int getCaretPosition(){
        // Int and boolean getters unbox the property, so a null value throws NullPointerException
        // and a wrong type throws ClassCastException.
        return (int)this.getProperty("CaretPosition");
    }

    public boolean isEditable(){
        return (boolean)this.getProperty("Editable");
    }

    public String getSelectedText(){
        return (String)this.getProperty("SelectedText");
    }

    public int getSelectionEnd(){
        return (int)this.getProperty("SelectionEnd");
    }

    public int getSelectionStart(){
        return (int)this.getProperty("SelectionStart");
    }

    /**
     * Overrides an inherited getText and reads the "Text" property, casting it to String.
     */
    @Override
    public String getText(){
        return (String)this.getProperty("Text");
    }
}
