/*
 * Drives a Swing table header under test by passing "ClickColumnHeader" and the given arguments to
 * the inherited invoke. The twelve overloads cross three column forms with four argument lengths.
 * The column is either an ItemIdentifier used as is, or a String or int wrapped in a new
 * ItemIdentifier. The longer forms add button, position and modifiers in that order.
 */
package com.norberen.silktest.jtf.swing;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.ItemIdentifier;
import com.borland.silktest.jtf.common.types.ModifierKey;
import com.borland.silktest.jtf.common.types.Point;

public class JTableHeader extends JComponent
{
    /**
     * Protected; handle and desktop go unchanged to the JComponent constructor.
     */
    protected JTableHeader(JtfObjectHandle handle, Desktop desktop){
        super(handle, desktop);
    }

    //Methods
    public void clickColumnHeader(ItemIdentifier column){
        // Only the column is sent; each longer overload appends arguments without reordering the
        // earlier ones.
        this.invoke("ClickColumnHeader", column);
    }

    public void clickColumnHeader(ItemIdentifier column, int button){
        this.invoke("ClickColumnHeader", column,button);
    }

    public void clickColumnHeader(ItemIdentifier column, int button, Point position){
        this.invoke("ClickColumnHeader", column,button,position);
    }

    public void clickColumnHeader(ItemIdentifier column, int button, Point position, ModifierKey modifiers){
        this.invoke("ClickColumnHeader", column,button,position,modifiers);
    }

    public void clickColumnHeader(String column){
        // A String column is wrapped per call, e.g. clickColumnHeader("Name") sends the same
        // argument as clickColumnHeader(new ItemIdentifier("Name")).
        this.invoke("ClickColumnHeader", new ItemIdentifier(column));
    }

    public void clickColumnHeader(String column, int button){
        this.invoke("ClickColumnHeader", new ItemIdentifier(column),button);
    }

    public void clickColumnHeader(String column, int button, Point position){
        this.invoke("ClickColumnHeader", new ItemIdentifier(column),button,position);
    }

    public void clickColumnHeader(String column, int button, Point position, ModifierKey modifiers){
        this.invoke("ClickColumnHeader", new ItemIdentifier(column),button,position,modifiers);
    }

    public void clickColumnHeader(int column){
        // An int column is wrapped in the same way, so index and name forms share one method name
        // and argument slot.
        this.invoke("ClickColumnHeader", new ItemIdentifier(column));
    }

    public void clickColumnHeader(int column, int button){
        this.invoke("ClickColumnHeader", new ItemIdentifier(column),button);
    }

    public void clickColumnHeader(int column, int button, Point position){
        this.invoke("ClickColumnHeader", new ItemIdentifier(column),button,position);
    }

    public void clickColumnHeader(int column, int button, Point position, ModifierKey modifiers){
        this.invoke("ClickColumnHeader", new ItemIdentifier(column),button,position,modifiers);
    }
}
