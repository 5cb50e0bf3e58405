/*
 * Drives a Swing table under test through the inherited invoke and getProperty calls. Each action
 * method passes a fixed method-name string and its arguments to invoke, and each property getter
 * reads one named property and casts the returned Object. Column arguments come in three forms: an
 * ItemIdentifier used as is, or a String or int wrapped in a new ItemIdentifier. All three forms
 * reach the same method with the column in the same argument slot. Click overloads add button,
 * then position, then modifiers, so a later argument can only be given together with every earlier
 * one. The class declares no fields of its own.
 */
package com.norberen.silktest.jtf.swing;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.ItemIdentifier;
import com.borland.silktest.jtf.common.types.ModifierKey;
import com.borland.silktest.jtf.common.types.Point;

import java.util.List;

public class JTable extends JComponent
{
    /**
     * Protected, so instances come only from subclasses or this package; handle and desktop go
     * unchanged to the JComponent constructor.
     */
    protected JTable(JtfObjectHandle handle, Desktop desktop){
        super(handle, desktop);
    }

    //Methods
    public void clearSelection(){
        this.invoke("ClearSelection");
    }

    public void clickCell(int row, ItemIdentifier column){
        // Shortest click form: only row and column are sent, and no argument at all is passed for
        // button, position or modifiers.
        this.invoke("ClickCell", row, column);
    }

    public void clickCell(int row, ItemIdentifier column, int button){
        // Each longer overload keeps the same order and appends one argument, here the button.
        this.invoke("ClickCell", row, column,button);
    }

    public void clickCell(int row, ItemIdentifier column, int button, Point position){
        // Position follows the button, so a position cannot be supplied without a button value.
        this.invoke("ClickCell", row, column,button,position);
    }

    public void clickCell(int row, ItemIdentifier column, int button, Point position, ModifierKey modifiers){
        // Full form: row, column, button, position and modifiers, in that order.
        this.invoke("ClickCell", row, column,button,position,modifiers);
    }

    public void clickCell(int row, String column){
        // A String column is wrapped in a new ItemIdentifier on every call, e.g. clickCell(2,
        // "Name") sends row 2 and ItemIdentifier("Name"), exactly as clickCell(2, new
        // ItemIdentifier("Name")) would.
        this.invoke("ClickCell", row, new ItemIdentifier(column));
    }

    public void clickCell(int row, String column, int button){
        this.invoke("ClickCell", row, new ItemIdentifier(column),button);
    }

    public void clickCell(int row, String column, int button, Point position){
        this.invoke("ClickCell", row, new ItemIdentifier(column),button,position);
    }

    public void clickCell(int row, String column, int button, Point position, ModifierKey modifiers){
        this.invoke("ClickCell", row, new ItemIdentifier(column),button,position,modifiers);
    }

    public void clickCell(int row, int column){
        // An int column is wrapped too, so clickCell(2, 0) differs from clickCell(2, "Name") only
        // in how the identifier is built; the row stays a plain int in every overload.
        this.invoke("ClickCell", row, new ItemIdentifier(column));
    }

    public void clickCell(int row, int column, int button){
        this.invoke("ClickCell", row, new ItemIdentifier(column),button);
    }

    public void clickCell(int row, int column, int button, Point position){
        this.invoke("ClickCell", row, new ItemIdentifier(column),button,position);
    }

    public void clickCell(int row, int column, int button, Point position, ModifierKey modifiers){
        this.invoke("ClickCell", row, new ItemIdentifier(column),button,position,modifiers);
    }

    public void doubleClickCell(int row, ItemIdentifier column){
        // The double-click family mirrors the clickCell overloads one for one and differs only in
        // the method name "DoubleClickCell".
        this.invoke("DoubleClickCell", row, column);
    }

    public void doubleClickCell(int row, ItemIdentifier column, int button){
        this.invoke("DoubleClickCell", row, column,button);
    }

    public void doubleClickCell(int row, ItemIdentifier column, int button, Point position){
        this.invoke("DoubleClickCell", row, column,button,position);
    }

    public void doubleClickCell(int row, ItemIdentifier column, int button, Point position, ModifierKey modifiers){
        this.invoke("DoubleClickCell", row, column,button,position,modifiers);
    }

    public void doubleClickCell(int row, String column){
        this.invoke("DoubleClickCell", row, new ItemIdentifier(column));
    }

    public void doubleClickCell(int row, String column, int button){
        this.invoke("DoubleClickCell", row, new ItemIdentifier(column),button);
    }

    public void doubleClickCell(int row, String column, int button, Point position){
        this.invoke("DoubleClickCell", row, new ItemIdentifier(column),button,position);
    }

    public void doubleClickCell(int row, String column, int button, Point position, ModifierKey modifiers){
        this.invoke("DoubleClickCell", row, new ItemIdentifier(column),button,position,modifiers);
    }

    public void doubleClickCell(int row, int column){
        this.invoke("DoubleClickCell", row, new ItemIdentifier(column));
    }

    public void doubleClickCell(int row, int column, int button){
        this.invoke("DoubleClickCell", row, new ItemIdentifier(column),button);
    }

    public void doubleClickCell(int row, int column, int button, Point position){
        this.invoke("DoubleClickCell", row, new ItemIdentifier(column),button,position);
    }

    public void doubleClickCell(int row, int column, int button, Point position, ModifierKey modifiers){
        this.invoke("DoubleClickCell", row, new ItemIdentifier(column),button,position,modifiers);
    }

    public List<Integer> findCell(String text) {
        // The raw result is cast to List<Integer> without checking its elements, so a wrong
        // element type fails only when an element is read as Integer; a null result is returned as
        // null.
        return (List<Integer>)this.invoke("FindCell", text);
    }

    public String getCellText(int row, ItemIdentifier column){
        // The cast throws ClassCastException if invoke returns anything other than a String; null
        // passes through.
        return (String)this.invoke("GetCellText", row, column);
    }

    public String getCellText(int row, String column){
        return (String)this.invoke("GetCellText", row, new ItemIdentifier(column));
    }

    public String getCellText(int row, int column){
        return (String)this.invoke("GetCellText", row, new ItemIdentifier(column));
    }

    public Object getCellValue(int row, ItemIdentifier column){
        // Left as Object, so the caller must cast the value to the type it expects.
        return this.invoke("GetCellValue", row, column);
    }

    public Object getCellValue(int row, String column){
        return this.invoke("GetCellValue", row, new ItemIdentifier(column));
    }

    public Object getCellValue(int row, int column){
        return this.invoke("GetCellValue", row, new ItemIdentifier(column));
    }

    public String getColumnName(int column){
        // Unlike the cell methods, the column is sent as a plain int, not wrapped in an
        // ItemIdentifier.
        return (String)this.invoke("GetColumnName", column);
    }

    public boolean isCellEditable(int row, ItemIdentifier column){
        // The (boolean) cast unboxes a Boolean: a null result throws NullPointerException, and any
        // other type throws ClassCastException.
        return (boolean)this.invoke("IsCellEditable", row, column);
    }

    public boolean isCellEditable(int row, String column){
        return (boolean)this.invoke("IsCellEditable", row, new ItemIdentifier(column));
    }

    public boolean isCellEditable(int row, int column){
        return (boolean)this.invoke("IsCellEditable", row, new ItemIdentifier(column));
    }

    public boolean isCellSelected(int row, ItemIdentifier column){
        // Same three column forms as isCellEditable, and the same unboxing rule applies to the
        // result.
        return (boolean)this.invoke("IsCellSelected", row, column);
    }

    public boolean isCellSelected(int row, String column){
        return (boolean)this.invoke("IsCellSelected", row, new ItemIdentifier(column));
    }

    public boolean isCellSelected(int row, int column){
        return (boolean)this.invoke("IsCellSelected", row, new ItemIdentifier(column));
    }

    public boolean isColumnSelected(ItemIdentifier column){
        // Takes only a column; the row plays no part in this query.
        return (boolean)this.invoke("IsColumnSelected", column);
    }

    public boolean isColumnSelected(String column){
        return (boolean)this.invoke("IsColumnSelected", new ItemIdentifier(column));
    }

    public boolean isColumnSelected(int column){
        return (boolean)this.invoke("IsColumnSelected", new ItemIdentifier(column));
    }

    public boolean isRowSelected(int row){
        // The row goes through as a plain int, and the result is unboxed like the other boolean
        // queries.
        return (boolean)this.invoke("IsRowSelected", row);
    }

    public void moveColumn(ItemIdentifier column, ItemIdentifier targetColumn){
        // Source and target are converted independently, which gives nine overloads; e.g.
        // moveColumn("Name", 3) sends ItemIdentifier("Name") and ItemIdentifier(3), so the target
        // is never a bare int.
        this.invoke("MoveColumn", column, targetColumn);
    }

    public void moveColumn(ItemIdentifier column, String targetColumn){
        this.invoke("MoveColumn", column, new ItemIdentifier(targetColumn));
    }

    public void moveColumn(ItemIdentifier column, int targetColumn){
        this.invoke("MoveColumn", column, new ItemIdentifier(targetColumn));
    }

    public void moveColumn(String column, ItemIdentifier targetColumn){
        this.invoke("MoveColumn", new ItemIdentifier(column), targetColumn);
    }

    public void moveColumn(String column, String targetColumn){
        this.invoke("MoveColumn", new ItemIdentifier(column), new ItemIdentifier(targetColumn));
    }

    public void moveColumn(String column, int targetColumn){
        this.invoke("MoveColumn", new ItemIdentifier(column), new ItemIdentifier(targetColumn));
    }

    public void moveColumn(int column, ItemIdentifier targetColumn){
        this.invoke("MoveColumn", new ItemIdentifier(column), targetColumn);
    }

    public void moveColumn(int column, String targetColumn){
        this.invoke("MoveColumn", new ItemIdentifier(column), new ItemIdentifier(targetColumn));
    }

    public void moveColumn(int column, int targetColumn){
        this.invoke("MoveColumn", new ItemIdentifier(column), new ItemIdentifier(targetColumn));
    }

    public void resizeColumn(ItemIdentifier column, int width){
        // Only the column is wrapped; the width goes through as a plain int.
        this.invoke("ResizeColumn", column, width);
    }

    public void resizeColumn(String column, int width){
        this.invoke("ResizeColumn", new ItemIdentifier(column), width);
    }

    public void resizeColumn(int column, int width){
        this.invoke("ResizeColumn", new ItemIdentifier(column), width);
    }

    public void scrollCellIntoView(int row, ItemIdentifier column){
        // Follows the same row-plus-three-column-form pattern as the cell queries above.
        this.invoke("ScrollCellIntoView", row, column);
    }

    public void scrollCellIntoView(int row, String column){
        this.invoke("ScrollCellIntoView", row, new ItemIdentifier(column));
    }

    public void scrollCellIntoView(int row, int column){
        this.invoke("ScrollCellIntoView", row, new ItemIdentifier(column));
    }

    public void selectAll(){
        this.invoke("SelectAll");
    }

    public void selectColumn(ItemIdentifier column){
        // Without the flag, no clearSelection argument is sent at all, rather than a default true
        // or false.
        this.invoke("SelectColumn", column);
    }

    public void selectColumn(ItemIdentifier column, boolean clearSelection){
        // The flag is appended after the column and forwarded unchanged.
        this.invoke("SelectColumn", column,clearSelection);
    }

    public void selectColumn(String column){
        this.invoke("SelectColumn", new ItemIdentifier(column));
    }

    public void selectColumn(String column, boolean clearSelection){
        this.invoke("SelectColumn", new ItemIdentifier(column),clearSelection);
    }

    public void selectColumn(int column){
        this.invoke("SelectColumn", new ItemIdentifier(column));
    }

    public void selectColumn(int column, boolean clearSelection){
        this.invoke("SelectColumn", new ItemIdentifier(column),clearSelection);
    }

    public void selectRow(int row){
        // Rows are always plain ints; the two-argument form appends the clearSelection flag.
        this.invoke("SelectRow", row);
    }

    public void selectRow(int row, boolean clearSelection){
        this.invoke("SelectRow", row,clearSelection);
    }

    public void setCellValue(int row, ItemIdentifier column, Object value){
        // The value is forwarded as whatever Object the caller passed, with no conversion here.
        this.invoke("SetCellValue", row, column, value);
    }

    public void setCellValue(int row, String column, Object value){
        this.invoke("SetCellValue", row, new ItemIdentifier(column), value);
    }

    public void setCellValue(int row, int column, Object value){
        this.invoke("SetCellValue", row, new ItemIdentifier(column), value);
    }

    //Properties
    public int getColumnCount(){
        // Int properties are unboxed from the returned Object, so a null value throws
        // NullPointerException.
        return (int)this.getProperty("ColumnCount");
    }

    public ItemIdentifier getEditingColumn(){
        // Reference casts let null through, so a missing value reaches the caller as null rather
        // than an exception.
        return (ItemIdentifier)this.getProperty("EditingColumn");
    }

    public int getEditingRow(){
        // Unboxed like getColumnCount, with the same failure on null.
        return (int)this.getProperty("EditingRow");
    }

    public int getRowCount(){
        return (int)this.getProperty("RowCount");
    }

    public ItemIdentifier getSelectedColumn(){
        // Returns one ItemIdentifier; getSelectedColumns below returns the full list.
        return (ItemIdentifier)this.getProperty("SelectedColumn");
    }

    public List<ItemIdentifier> getSelectedColumns(){
        // An unchecked cast: element types are not verified until an element is used.
        return (List<ItemIdentifier>)this.getProperty("SelectedColumns");
    }

    public int getSelectedRow(){
        // Unboxed int, failing on a null property value like the other int getters.
        return (int)this.getProperty("SelectedRow");
    }

    /**
     * Silences only the compiler warning for the unchecked List cast; it changes nothing at run
     * time.
     */
    @SuppressWarnings("unchecked")
    public List<Integer> getSelectedRows(){
        return (List<Integer>)this.getProperty("SelectedRows");
    }
}
