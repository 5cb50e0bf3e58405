package com.borland.silktest.jtf.win32;

import com.borland.silktest.jtf.Control;
import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.ItemIdentifier;
import com.borland.silktest.jtf.common.types.ModifierKey;
import com.borland.silktest.jtf.common.types.Rect;

import java.util.List;

/**
 * The ListView control displays the items in a list in one of four views: small
 * icons, large icons, simple list and detailed list. The small and large icon
 * views have the same general format as the Windows desktop, with icons arranged
 * alphabetically by icon label. The detailed view fills the list box with a
 * tabular listing, each line corresponding to a record from the array of
 * structures that were used to fill the list. The simple list view contains the
 * icons and record names from the detailed view without the remaining fields.
 * The list view receives and processes messages from the kbdInput object class
 * and the keyboard-related messages that are part of Win32::Message such as
 * Key_Down, Key_Up and so forth.
 * 
 * This is the interface class for the Win32ListViewProxy, the concrete
 * implementation for the ListView control. This UI Object ListView type
 * translates to JTF Class win32::ListView.
 * 
 */
public class ListView extends Control {

    /**
     * The constructor sets up the connection between the engine side and the
     * (Java) UI Object instance. It is not expected, that you will create an
     * instance of this class yourself. Use on of the Get methods to get a
     * reference of this instance.
     * 
     * @param jtfObjectHandle
     *            The JTF Object Handle that maps the JTF Object Reference on the
     *            engine side.
     * @param rootDesktop
     *            Reference to the root desktop on which the UI object is
     *            located.
     * 
     */
    protected ListView( JtfObjectHandle jtfObjectHandle, Desktop rootDesktop ) {
        // Protected, so instances come from the framework or subclasses, not from script code.
        super( jtfObjectHandle, rootDesktop );
    }

    /**
     * Checks the item specified by itemId.
     * 
     * @param itemId
     *            (required) Specifies the item in the ListView. If this
     *            parameter is an integer type, it is interpreted as the index
     *            of the item. If this parameter is a string type, it is
     *            interpreted as the text of the item
     */
    public void check( final ItemIdentifier itemId ) {
        // The method name and argument order go to invoke unchanged and must match what the engine
        // side accepts, case included.
        invoke( "Check", new Object[] { itemId } );
    }

    /**
     * Checks the item specified by itemId.
     * 
     * @param itemId
     *            (required) Specifies the item in the ListView. If this
     *            parameter is an integer type, it is interpreted as the index
     *            of the item. If this parameter is a string type, it is
     *            interpreted as the text of the item
     */
    public void check( final String itemId ) {
        // String and int overloads wrap the value in an ItemIdentifier, so the engine always
        // receives the same argument type as from the ItemIdentifier overload.
        invoke( "Check", new Object[] { new ItemIdentifier( itemId ) } );
    }

    /**
     * Checks the item specified by itemId.
     * 
     * @param itemId
     *            (required) Specifies the item in the ListView. If this
     *            parameter is an integer type, it is interpreted as the index
     *            of the item. If this parameter is a string type, it is
     *            interpreted as the text of the item
     */
    public void check( final int itemId ) {
        // An int is an index, not text: check(3) and check("3") can address different items.
        invoke( "Check", new Object[] { new ItemIdentifier( itemId ) } );
    }

    /**
     * Double Selects the item specified by iData and also sends a press (down
     * then up) of the key specified by byKey.
     * 
     * @param itemId
     *            (required) Specifies the item in the ListView. If this
     *            parameter is an integer type, it is interpreted as the index
     *            of the item. If this parameter is a string type, it is
     *            interpreted as the text of the item
     * @param byKey
     *            (required) 'any'
     */
    public void doubleSelect( final ItemIdentifier itemId,
            final ModifierKey byKey ) {
        // byKey is passed through as given, without checks.
        invoke( "DoubleSelect", new Object[] { itemId, byKey } );
    }

    /**
     * Double Selects the item specified by iData and also sends a press (down
     * then up) of the key specified by byKey.
     * 
     * @param itemId
     *            (required) Specifies the item in the ListView. If this
     *            parameter is an integer type, it is interpreted as the index
     *            of the item. If this parameter is a string type, it is
     *            interpreted as the text of the item
     * @param byKey
     *            (required) 'any'
     */
    public void doubleSelect( final String itemId, final ModifierKey byKey ) {
        // Same wrapping as check; the overloads differ only in how itemId is built.
        invoke( "DoubleSelect", new Object[] { new ItemIdentifier( itemId ),
                byKey } );
    }

    /**
     * Double Selects the item specified by iData and also sends a press (down
     * then up) of the key specified by byKey.
     * 
     * @param itemId
     *            (required) Specifies the item in the ListView. If this
     *            parameter is an integer type, it is interpreted as the index
     *            of the item. If this parameter is a string type, it is
     *            interpreted as the text of the item
     * @param byKey
     *            (required) 'any'
     */
    public void doubleSelect( final int itemId, final ModifierKey byKey ) {
        // Same call as the String overload with an index-based identifier.
        invoke( "DoubleSelect", new Object[] { new ItemIdentifier( itemId ),
                byKey } );
    }

    /**
     * Extends the existing selection to the item specified by iData.
     * 
     * @param itemId
     *            (required) Specifies the item in the ListView. If this
     *            parameter is an integer type, it is interpreted as the index
     *            of the item. If this parameter is a string type, it is
     *            interpreted as the text of the item
     */
    public void extendSelect( final ItemIdentifier itemId ) {
        // Passed through unchanged; the ItemIdentifier overload is the one the other two reduce
        // to.
        invoke( "ExtendSelect", new Object[] { itemId } );
    }

    /**
     * Extends the existing selection to the item specified by iData.
     * 
     * @param itemId
     *            (required) Specifies the item in the ListView. If this
     *            parameter is an integer type, it is interpreted as the index
     *            of the item. If this parameter is a string type, it is
     *            interpreted as the text of the item
     */
    public void extendSelect( final String itemId ) {
        // Wraps the text in an ItemIdentifier, as the other String overloads do.
        invoke( "ExtendSelect", new Object[] { new ItemIdentifier( itemId ) } );
    }

    /**
     * Extends the existing selection to the item specified by iData.
     * 
     * @param itemId
     *            (required) Specifies the item in the ListView. If this
     *            parameter is an integer type, it is interpreted as the index
     *            of the item. If this parameter is a string type, it is
     *            interpreted as the text of the item
     */
    public void extendSelect( final int itemId ) {
        // Wraps the index in an ItemIdentifier, as the other int overloads do.
        invoke( "ExtendSelect", new Object[] { new ItemIdentifier( itemId ) } );
    }

    /**
     * Gets the ListView's internal list of contents. Returns the contents of
     * the entire list view. For lists with multiple columns, GetContents
     * returns the contents of all columns to the same level as column 0.
     * Options in the index property box specify whether the returned index
     * property to contiguous.
     * 
     * @return the list of the contents of the entire list view
     */
    @SuppressWarnings( "unchecked" )
    public List<String> getContents() {
        // Raw cast: element types are not checked here. A non-String element fails only where it
        // is read as a String.
        final List list = ( List ) invoke( "GetContents", new Object[] {} );
        return list;
    }

    /**
     * Gets the ListView's internal list of contains data from a particular
     * column. If a valid subItemIndex property is specified, returns a string
     * array of all item's text in thevcolumn specified by subItemIndex, with no
     * empty items. If the column doesn't contain any text, a string array
     * containing any empty strings is returned
     * 
     * @param subItemIndex
     *            (optional) Specifies which column to retrieve items from. This
     *            index property is zero-based
     * @return a string array of all item's text in the column specified by
     *         subItemIndex, with no empty items. If the column doesn't contain
     *         any text, a string array containing any empty strings is returned
     */
    @SuppressWarnings( "unchecked" )
    public List<String> getContents( final int subItemIndex ) {
        // subItemIndex is autoboxed. The one without arguments sends an empty array rather than a
        // default index, so the engine picks the default.
        final List list = ( List ) invoke( "GetContents",
                new Object[] { subItemIndex } );
        return list;
    }

    /**
     * Gets the zero-based index property into the images list for the specified
     * state image for the specified item in the control. The state can be empty
     * or checked.
     * 
     * @param itemId
     *            (required) Specifies the item in the ListView. If this
     *            parameter is an integer type, it is interpreted as the index
     *            of the item. If this parameter is a string type, it is
     *            interpreted as the text of the item
     * @return zero-based index property into the images list for the specified
     *         state image for the specified item in the control. The state can
     *         be empty or checked.
     */
    public int getItemImageIndex( final ItemIdentifier itemId ) {
        // Unboxing: a null result throws NullPointerException, and a non-Integer result throws
        // ClassCastException.
        return ( Integer ) invoke( "GetItemImageIndex",
                new Object[] { itemId } );
    }

    /**
     * Gets the zero-based index property into the images list for the specified
     * state image for the specified item in the control. The state can be empty
     * or checked.
     * 
     * @param itemId
     *            (required) Specifies the item in the ListView. If this
     *            parameter is an integer type, it is interpreted as the index
     *            of the item. If this parameter is a string type, it is
     *            interpreted as the text of the item
     * @param getFromStateImageList
     *            (optional) True to get property the state image's index, false
     *            (default) to get the image index.
     * @return zero-based index property into the images list for the specified
     *         state image for the specified item in the control. The state can
     *         be empty or checked.
     */
    public int getItemImageIndex( final ItemIdentifier itemId,
            final boolean getFromStateImageList ) {
        // The flag is boxed to Boolean. The shorter overload omits it entirely instead of sending
        // false, so the engine applies its default.
        return ( Integer ) invoke( "GetItemImageIndex",
                new Object[] { itemId, getFromStateImageList } );
    }

    /**
     * Gets the zero-based index property into the images list for the specified
     * state image for the specified item in the control. The state can be empty
     * or checked.
     * 
     * @param itemId
     *            (required) Specifies the item in the ListView. If this
     *            parameter is an integer type, it is interpreted as the index
     *            of the item. If this parameter is a string type, it is
     *            interpreted as the text of the item
     * @return zero-based index property into the images list for the specified
     *         state image for the specified item in the control. The state can
     *         be empty or checked.
     */
    public int getItemImageIndex( final String itemId ) {
        // Same unboxing rules as the ItemIdentifier overload.
        return ( Integer ) invoke( "GetItemImageIndex",
                new Object[] { new ItemIdentifier( itemId ) } );
    }

    /**
     * Gets the zero-based index property into the images list for the specified
     * state image for the specified item in the control. The state can be empty
     * or checked.
     * 
     * @param itemId
     *            (required) Specifies the item in the ListView. If this
     *            parameter is an integer type, it is interpreted as the index
     *            of the item. If this parameter is a string type, it is
     *            interpreted as the text of the item
     * @param getFromStateImageList
     *            (optional) True to get property the state image's index, false
     *            (default) to get the image index.
     * @return zero-based index property into the images list for the specified
     *         state image for the specified item in the control. The state can
     *         be empty or checked.
     */
    public int getItemImageIndex( final String itemId,
            final boolean getFromStateImageList ) {
        // Text-based identifier plus the flag, in the same order as the ItemIdentifier overload.
        return ( Integer ) invoke( "GetItemImageIndex", new Object[] {
                new ItemIdentifier( itemId ), getFromStateImageList } );
    }

    /**
     * Gets the zero-based index property into the images list for the specified
     * state image for the specified item in the control. The state can be empty
     * or checked.
     * 
     * @param itemId
     *            (required) Specifies the item in the ListView. If this
     *            parameter is an integer type, it is interpreted as the index
     *            of the item. If this parameter is a string type, it is
     *            interpreted as the text of the item
     * @return zero-based index property into the images list for the specified
     *         state image for the specified item in the control. The state can
     *         be empty or checked.
     */
    public int getItemImageIndex( final int itemId ) {
        // Index-based identifier; same unboxing rules.
        return ( Integer ) invoke( "GetItemImageIndex",
                new Object[] { new ItemIdentifier( itemId ) } );
    }

    /**
     * Gets the zero-based index property into the images list for the specified
     * state image for the specified item in the control. The state can be empty
     * or checked.
     * 
     * @param itemId
     *            (required) Specifies the item in the ListView. If this
     *            parameter is an integer type, it is interpreted as the index
     *            of the item. If this parameter is a string type, it is
     *            interpreted as the text of the item
     * @param getFromStateImageList
     *            (optional) True to get property the state image's index, false
     *            (default) to get the image index.
     * @return zero-based index property into the images list for the specified
     *         state image for the specified item in the control. The state can
     *         be empty or checked.
     */
    public int getItemImageIndex( final int itemId,
            final boolean getFromStateImageList ) {
        // Index-based identifier plus the flag, in the same argument order.
        return ( Integer ) invoke( "GetItemImageIndex", new Object[] {
                new ItemIdentifier( itemId ), getFromStateImageList } );
    }

    /**
     * Gets the zero-based index property for the item specified by itemId
     * 
     * @param itemId
     *            (required) Specifies the item in the ListView. If this
     *            parameter is an integer type, it is interpreted as the index
     *            of the item. If this parameter is a string type, it is
     *            interpreted as the text of the item
     * @return zero-based index property for the item specified by itemId
     */
    public int getItemIndex( final ItemIdentifier itemId ) {
        // Unboxing: a null result throws NullPointerException rather than returning a sentinel.
        return ( Integer ) invoke( "GetItemIndex", new Object[] { itemId } );
    }

    /**
     * Gets the zero-based index property for the item specified by itemId
     * 
     * @param itemId
     *            (required) Specifies the item in the ListView. If this
     *            parameter is an integer type, it is interpreted as the index
     *            of the item. If this parameter is a string type, it is
     *            interpreted as the text of the item
     * @return zero-based index property for the item specified by itemId
     */
    public int getItemIndex( final String itemId ) {
        // Text-based lookup of the index; same unboxing rules.
        return ( Integer ) invoke( "GetItemIndex",
                new Object[] { new ItemIdentifier( itemId ) } );
    }

    /**
     * Gets the zero-based index property for the item specified by itemId
     * 
     * @param itemId
     *            (required) Specifies the item in the ListView. If this
     *            parameter is an integer type, it is interpreted as the index
     *            of the item. If this parameter is a string type, it is
     *            interpreted as the text of the item
     * @return zero-based index property for the item specified by itemId
     */
    public int getItemIndex( final int itemId ) {
        // Sends an index to obtain an index; the result comes from the engine, not from echoing
        // itemId.
        return ( Integer ) invoke( "GetItemIndex",
                new Object[] { new ItemIdentifier( itemId ) } );
    }

    /**
     * Get the Rect property of the item specified by itemId.
     * 
     * @param itemId
     *            (required) Specifies the item in the ListView. If this
     *            parameter is an integer type, it is interpreted as the index
     *            of the item. If this parameter is a string type, it is
     *            interpreted as the text of the item
     * @return the Rect property of the item specified by itemId
     */
    public Rect getItemRect( final ItemIdentifier itemId ) {
        // A reference cast, so a null result is returned as null, unlike the int getters.
        return ( Rect ) invoke( "GetItemRect", new Object[] { itemId } );
    }

    /**
     * Gets the Rect property of the item specified by itemId.
     * 
     * @param itemId
     *            (required) Specifies the item in the ListView. If this
     *            parameter is an integer type, it is interpreted as the index
     *            of the item. If this parameter is a string type, it is
     *            interpreted as the text of the item
     * @param partialRect
     *            (optional) partial specifies whether the full Rect property of
     *            the item is to be returned. partial = true : Icon Rect. False
     *            (default) : Label Rect.
     * @return Gets the Rect property of the item specified by itemId.
     */
    public Rect getItemRect( final ItemIdentifier itemId,
            final boolean partialRect ) {
        // Each overload sends only the arguments it has; defaults for omitted ones are applied on
        // the engine side.
        return ( Rect ) invoke( "GetItemRect", new Object[] { itemId,
                partialRect } );
    }

    /**
     * Gets the Rect property of the item specified by itemId.
     * 
     * @param itemId
     *            (required) Specifies the item in the ListView. If this
     *            parameter is an integer type, it is interpreted as the index
     *            of the item. If this parameter is a string type, it is
     *            interpreted as the text of the item
     * @param partialRect
     *            (optional) partial specifies whether the full Rect property of
     *            the item is to be returned. partial = true : Icon Rect. False
     *            (default) : Label Rect.
     * @param columnIndex
     *            (optional) Specifies a column in a ListView containing
     *            multiple columns. The index term is specified as a zero-based
     *            offset from the second column (column 1) Column 0 does not
     *            have an index of 0 or count from 0 since the second column
     *            (column 1) has an index of -1Default is -1, or the item
     *            itself.
     * @return the Rect property of the item specified by itemId.
     */
    public Rect getItemRect( final ItemIdentifier itemId,
            final boolean partialRect, final int columnIndex ) {
        // columnIndex is sent as given; no range check is done here.
        return ( Rect ) invoke( "GetItemRect", new Object[] { itemId,
                partialRect, columnIndex } );
    }

    /**
     * Get the Rect property of the item specified by itemId.
     * 
     * @param itemId
     *            (required) Specifies the item in the ListView. If this
     *            parameter is an integer type, it is interpreted as the index
     *            of the item. If this parameter is a string type, it is
     *            interpreted as the text of the item
     * @return the Rect property of the item specified by itemId
     */
    public Rect getItemRect( final String itemId ) {
        // Same cast rules as the ItemIdentifier overload.
        return ( Rect ) invoke( "GetItemRect",
                new Object[] { new ItemIdentifier( itemId ) } );
    }

    /**
     * Gets the Rect property of the item specified by itemId.
     * 
     * @param itemId
     *            (required) Specifies the item in the ListView. If this
     *            parameter is an integer type, it is interpreted as the index
     *            of the item. If this parameter is a string type, it is
     *            interpreted as the text of the item
     * @param partialRect
     *            (optional) partial specifies whether the full Rect property of
     *            the item is to be returned. partial = true : Icon Rect. False
     *            (default) : Label Rect.
     * @return Gets the Rect property of the item specified by itemId.
     */
    public Rect getItemRect( final String itemId, final boolean partialRect ) {
        // Text-based identifier with partialRect, in the same argument order.
        return ( Rect ) invoke( "GetItemRect", new Object[] {
                new ItemIdentifier( itemId ), partialRect } );
    }

    /**
     * Gets the Rect property of the item specified by itemId.
     * 
     * @param itemId
     *            (required) Specifies the item in the ListView. If this
     *            parameter is an integer type, it is interpreted as the index
     *            of the item. If this parameter is a string type, it is
     *            interpreted as the text of the item
     * @param partialRect
     *            (optional) partial specifies whether the full Rect property of
     *            the item is to be returned. partial = true : Icon Rect. False
     *            (default) : Label Rect.
     * @param columnIndex
     *            (optional) Specifies a column in a ListView containing
     *            multiple columns. The index term is specified as a zero-based
     *            offset from the second column (column 1) Column 0 does not
     *            have an index of 0 or count from 0 since the second column
     *            (column 1) has an index of -1Default is -1, or the item
     *            itself.
     * @return the Rect property of the item specified by itemId.
     */
    public Rect getItemRect( final String itemId, final boolean partialRect,
            final int columnIndex ) {
        // All three arguments, in the order itemId, partialRect, columnIndex.
        return ( Rect ) invoke( "GetItemRect", new Object[] {
                new ItemIdentifier( itemId ), partialRect, columnIndex } );
    }

    /**
     * Get the Rect property of the item specified by itemId.
     * 
     * @param itemId
     *            (required) Specifies the item in the ListView. If this
     *            parameter is an integer type, it is interpreted as the index
     *            of the item. If this parameter is a string type, it is
     *            interpreted as the text of the item
     * @return the Rect property of the item specified by itemId
     */
    public Rect getItemRect( final int itemId ) {
        // Index-based identifier; null passes through.
        return ( Rect ) invoke( "GetItemRect",
                new Object[] { new ItemIdentifier( itemId ) } );
    }

    /**
     * Gets the Rect property of the item specified by itemId.
     * 
     * @param itemId
     *            (required) Specifies the item in the ListView. If this
     *            parameter is an integer type, it is interpreted as the index
     *            of the item. If this parameter is a string type, it is
     *            interpreted as the text of the item
     * @param partialRect
     *            (optional) partial specifies whether the full Rect property of
     *            the item is to be returned. partial = true : Icon Rect. False
     *            (default) : Label Rect.
     * @return Gets the Rect property of the item specified by itemId.
     */
    public Rect getItemRect( final int itemId, final boolean partialRect ) {
        // Index-based identifier with partialRect.
        return ( Rect ) invoke( "GetItemRect", new Object[] {
                new ItemIdentifier( itemId ), partialRect } );
    }

    /**
     * Gets the Rect property of the item specified by itemId.
     * 
     * @param itemId
     *            (required) Specifies the item in the ListView. If this
     *            parameter is an integer type, it is interpreted as the index
     *            of the item. If this parameter is a string type, it is
     *            interpreted as the text of the item
     * @param partialRect
     *            (optional) partial specifies whether the full Rect property of
     *            the item is to be returned. partial = true : Icon Rect. False
     *            (default) : Label Rect.
     * @param columnIndex
     *            (optional) Specifies a column in a ListView containing
     *            multiple columns. The index term is specified as a zero-based
     *            offset from the second column (column 1) Column 0 does not
     *            have an index of 0 or count from 0 since the second column
     *            (column 1) has an index of -1Default is -1, or the item
     *            itself.
     * @return the Rect property of the item specified by itemId.
     */
    public Rect getItemRect( final int itemId, final boolean partialRect,
            final int columnIndex ) {
        // Index-based identifier with both optional arguments.
        return ( Rect ) invoke( "GetItemRect", new Object[] {
                new ItemIdentifier( itemId ), partialRect, columnIndex } );
    }

    /**
     * Gets the text property of the item specified by itemId.
     * 
     * @param itemId
     *            (required) Specifies the item in the ListView. If this
     *            parameter is an integer type, it is interpreted as the index
     *            of the item. If this parameter is a string type, it is
     *            interpreted as the text of the item
     * @return the text property of the item specified by itemId
     */
    public String getItemText( final ItemIdentifier itemId ) {
        // A String cast, so null is returned as null, and any other type throws
        // ClassCastException.
        return ( String ) invoke( "GetItemText", new Object[] { itemId } );
    }

    /**
     * Gets the text property of the item specified by itemId.
     * 
     * @param itemId
     *            (required) Specifies the item in the ListView. If this
     *            parameter is an integer type, it is interpreted as the index
     *            of the item. If this parameter is a string type, it is
     *            interpreted as the text of the item
     * @param columnIndex
     *            (optional) Specifies a column in a ListView containing
     *            multiple columns. The index term is specified as a zero-based
     *            offset from the second column (column 1) Column 0 does not
     *            have an index of 0 or count from 0 since the second column
     *            (column 1) has an index of -1Default is -1, or the item
     *            itself.
     * @return the text property of the item specified by itemId
     */
    public String getItemText( final ItemIdentifier itemId,
            final int columnIndex ) {
        // columnIndex is boxed and sent without a range check.
        return ( String ) invoke( "GetItemText", new Object[] { itemId,
                columnIndex } );
    }

    /**
     * Gets the text property of the item specified by itemId.
     * 
     * @param itemId
     *            (required) Specifies the item in the ListView. If this
     *            parameter is an integer type, it is interpreted as the index
     *            of the item. If this parameter is a string type, it is
     *            interpreted as the text of the item
     * @return the text property of the item specified by itemId
     */
    public String getItemText( final String itemId ) {
        // Text-based identifier; same cast rules.
        return ( String ) invoke( "GetItemText",
                new Object[] { new ItemIdentifier( itemId ) } );
    }

    /**
     * Gets the text property of the item specified by itemId.
     * 
     * @param itemId
     *            (required) Specifies the item in the ListView. If this
     *            parameter is an integer type, it is interpreted as the index
     *            of the item. If this parameter is a string type, it is
     *            interpreted as the text of the item
     * @param columnIndex
     *            (optional) Specifies a column in a ListView containing
     *            multiple columns. The index term is specified as a zero-based
     *            offset from the second column (column 1) Column 0 does not
     *            have an index of 0 or count from 0 since the second column
     *            (column 1) has an index of -1Default is -1, or the item
     *            itself.
     * @return the text property of the item specified by itemId
     */
    public String getItemText( final String itemId, final int columnIndex ) {
        // Text-based identifier with columnIndex, in the same argument order.
        return ( String ) invoke( "GetItemText", new Object[] {
                new ItemIdentifier( itemId ), columnIndex } );
    }

    /**
     * Gets the text property of the item specified by itemId.
     * 
     * @param itemId
     *            (required) Specifies the item in the ListView. If this
     *            parameter is an integer type, it is interpreted as the index
     *            of the item. If this parameter is a string type, it is
     *            interpreted as the text of the item
     * @return the text property of the item specified by itemId
     */
    public String getItemText( final int itemId ) {
        // Index-based identifier; same cast rules.
        return ( String ) invoke( "GetItemText",
                new Object[] { new ItemIdentifier( itemId ) } );
    }

    /**
     * Gets the text property of the item specified by itemId.
     * 
     * @param itemId
     *            (required) Specifies the item in the ListView. If this
     *            parameter is an integer type, it is interpreted as the index
     *            of the item. If this parameter is a string type, it is
     *            interpreted as the text of the item
     * @param columnIndex
     *            (optional) Specifies a column in a ListView containing
     *            multiple columns. The index term is specified as a zero-based
     *            offset from the second column (column 1) Column 0 does not
     *            have an index of 0 or count from 0 since the second column
     *            (column 1) has an index of -1Default is -1, or the item
     *            itself.
     * @return the text property of the item specified by itemId
     */
    public String getItemText( final int itemId, final int columnIndex ) {
        // Index-based identifier with columnIndex.
        return ( String ) invoke( "GetItemText", new Object[] {
                new ItemIdentifier( itemId ), columnIndex } );
    }

    /**
     * Selects the item specified by itemId and adds it to the set of selected
     * items. Only works with multi-select list views.
     * 
     * @param itemId
     *            (required) Specifies the item in the ListView. If this
     *            parameter is an integer type, it is interpreted as the index
     *            of the item. If this parameter is a string type, it is
     *            interpreted as the text of the item
     */
    public void multiSelect( final ItemIdentifier itemId ) {
        // No check that the view allows multi-select; that is left to the engine.
        invoke( "MultiSelect", new Object[] { itemId } );
    }

    /**
     * Selects the item specified by itemId and adds it to the set of selected
     * items. Only works with multi-select list views.
     * 
     * @param itemId
     *            (required) Specifies the item in the ListView. If this
     *            parameter is an integer type, it is interpreted as the index
     *            of the item. If this parameter is a string type, it is
     *            interpreted as the text of the item
     */
    public void multiSelect( final String itemId ) {
        // Text-based identifier; same pass-through behavior.
        invoke( "MultiSelect", new Object[] { new ItemIdentifier( itemId ) } );
    }

    /**
     * Selects the item specified by itemId and adds it to the set of selected
     * items. Only works with multi-select list views.
     * 
     * @param itemId
     *            (required) Specifies the item in the ListView. If this
     *            parameter is an integer type, it is interpreted as the index
     *            of the item. If this parameter is a string type, it is
     *            interpreted as the text of the item
     */
    public void multiSelect( final int itemId ) {
        // Index-based identifier; same pass-through behavior.
        invoke( "MultiSelect", new Object[] { new ItemIdentifier( itemId ) } );
    }

    /**
     * Deselects the item specified by itemId and removes from the set, and sets
     * focus to the list view if it can therefore receive input. Only works with
     * multi-select list views.
     * 
     * @param itemId
     *            (required) Specifies the item in the ListView. If this
     *            parameter is an integer type, it is interpreted as the index
     *            of the item. If this parameter is a string type, it is
     *            interpreted as the text of the item
     */
    public void multiUnselect( final ItemIdentifier itemId ) {
        // As with multiSelect, no local multi-select check is made.
        invoke( "MultiUnselect", new Object[] { itemId } );
    }

    /**
     * Deselects the item specified by itemId and removes from the set, and sets
     * focus to the list view if it can therefore receive input. Only works with
     * multi-select list views.
     * 
     * @param itemId
     *            (required) Specifies the item in the ListView. If this
     *            parameter is an integer type, it is interpreted as the index
     *            of the item. If this parameter is a string type, it is
     *            interpreted as the text of the item
     */
    public void multiUnselect( final String itemId ) {
        // Text-based identifier wrapped as in the other String overloads.
        invoke( "MultiUnselect", new Object[] { new ItemIdentifier( itemId ) } );
    }

    /**
     * Deselects the item specified by itemId and removes from the set, and sets
     * focus to the list view if it can therefore receive input. Only works with
     * multi-select list views.
     * 
     * @param itemId
     *            (required) Specifies the item in the ListView. If this
     *            parameter is an integer type, it is interpreted as the index
     *            of the item. If this parameter is a string type, it is
     *            interpreted as the text of the item
     */
    public void multiUnselect( final int itemId ) {
        // Index-based identifier wrapped as in the other int overloads.
        invoke( "MultiUnselect", new Object[] { new ItemIdentifier( itemId ) } );
    }

    /**
     * Deselects all currently selected items and selects the item specified by
     * itemId.
     * 
     * @param itemId
     *            (required) Specifies the item in the ListView. If this
     *            parameter is an integer type, it is interpreted as the index
     *            of the item. If this parameter is a string type, it is
     *            interpreted as the text of the item
     */
    public void select( final ItemIdentifier itemId ) {
        // The selection change itself happens on the engine side; nothing is cached here.
        invoke( "Select", new Object[] { itemId } );
    }

    /**
     * Deselects all currently selected items and selects the item specified by
     * itemId.
     * 
     * @param itemId
     *            (required) Specifies the item in the ListView. If this
     *            parameter is an integer type, it is interpreted as the index
     *            of the item. If this parameter is a string type, it is
     *            interpreted as the text of the item
     */
    public void select( final String itemId ) {
        // Text-based identifier.
        invoke( "Select", new Object[] { new ItemIdentifier( itemId ) } );
    }

    /**
     * Deselects all currently selected items and selects the item specified by
     * itemId.
     * 
     * @param itemId
     *            (required) Specifies the item in the ListView. If this
     *            parameter is an integer type, it is interpreted as the index
     *            of the item. If this parameter is a string type, it is
     *            interpreted as the text of the item
     */
    public void select( final int itemId ) {
        // Index-based identifier.
        invoke( "Select", new Object[] { new ItemIdentifier( itemId ) } );
    }

    /**
     * Sets the focus property to the item specified by iData. This list item
     * should be selected (using MultiSelect if list view allows).
     * 
     * @param itemId
     *            (required) Specifies the item in the ListView. If this
     *            parameter is an integer type, it is interpreted as the index
     *            of the item. If this parameter is a string type, it is
     *            interpreted as the text of the item
     */
    public void setItemFocus( final ItemIdentifier itemId ) {
        // Sent whether or not the item is selected; no local check is made.
        invoke( "SetItemFocus", new Object[] { itemId } );
    }

    /**
     * Sets the focus property to the item specified by iData. This list item
     * should be selected (using MultiSelect if list view allows).
     * 
     * @param itemId
     *            (required) Specifies the item in the ListView. If this
     *            parameter is an integer type, it is interpreted as the index
     *            of the item. If this parameter is a string type, it is
     *            interpreted as the text of the item
     */
    public void setItemFocus( final String itemId ) {
        // Text-based identifier.
        invoke( "SetItemFocus", new Object[] { new ItemIdentifier( itemId ) } );
    }

    /**
     * Sets the focus property to the item specified by iData. This list item
     * should be selected (using MultiSelect if list view allows).
     * 
     * @param itemId
     *            (required) Specifies the item in the ListView. If this
     *            parameter is an integer type, it is interpreted as the index
     *            of the item. If this parameter is a string type, it is
     *            interpreted as the text of the item
     */
    public void setItemFocus( final int itemId ) {
        // Index-based identifier.
        invoke( "SetItemFocus", new Object[] { new ItemIdentifier( itemId ) } );
    }

    /**
     * Unchecks the item specified by itemId.
     * 
     * @param itemId
     *            (required) Specifies the item in the ListView. If this
     *            parameter is an integer type, it is interpreted as the index
     *            of the item. If this parameter is a string type, it is
     *            interpreted as the text of the item
     */
    public void uncheck( final ItemIdentifier itemId ) {
        // No local check of isAllowsCheck before sending.
        invoke( "Uncheck", new Object[] { itemId } );
    }

    /**
     * Unchecks the item specified by itemId.
     * 
     * @param itemId
     *            (required) Specifies the item in the ListView. If this
     *            parameter is an integer type, it is interpreted as the index
     *            of the item. If this parameter is a string type, it is
     *            interpreted as the text of the item
     */
    public void uncheck( final String itemId ) {
        // Text-based identifier.
        invoke( "Uncheck", new Object[] { new ItemIdentifier( itemId ) } );
    }

    /**
     * Unchecks the item specified by itemId.
     * 
     * @param itemId
     *            (required) Specifies the item in the ListView. If this
     *            parameter is an integer type, it is interpreted as the index
     *            of the item. If this parameter is a string type, it is
     *            interpreted as the text of the item
     */
    public void uncheck( final int itemId ) {
        // Index-based identifier.
        invoke( "Uncheck", new Object[] { new ItemIdentifier( itemId ) } );
    }

    /**
     * Allows the user to check individual items (TRUE) or not. If TRUE, you can
     * use the Check and Uncheck methods and the CheckedItems and CheckedIndices
     * properties.
     * 
     * @return Allows the user to check individual items (TRUE) or not
     */
    public boolean isAllowsCheck() {
        // Property reads go through getProperty rather than invoke. Unboxing a null value throws
        // NullPointerException.
        return ( Boolean ) getProperty( "AllowsCheck" );
    }

    /**
     * Allows multiple list items to be selected (TRUE).
     * 
     * @return Allows multiple list items to be selected (TRUE)
     */
    public boolean isAllowsMultiSelect() {
        // Same unboxing rule as isAllowsCheck.
        return ( Boolean ) getProperty( "AllowsMultiSelect" );
    }

    /**
     * Gets a list of zero-based indices of the checked items.
     * 
     * @return a list of zero-based indices of the checked items
     */
    @SuppressWarnings( "unchecked" )
    public List<Integer> getCheckedIndices() {
        // Raw cast; Integer elements are not verified here.
        final List list = ( List ) getProperty( "CheckedIndices" );
        return list;
    }

    /**
     * Gets a list of the checked items.
     * 
     * @return a list of the checked items
     */
    @SuppressWarnings( "unchecked" )
    public List<ItemIdentifier> getCheckedItems() {
        // Raw cast; ItemIdentifier elements are not verified here.
        final List list = ( List ) getProperty( "CheckedItems" );
        return list;
    }

    /**
     * Gets the number of columns in the list view.
     * 
     * @return the number of columns in the list view
     */
    public int getColumnCount() {
        // Unboxing: a null or non-Integer value throws.
        return ( Integer ) getProperty( "ColumnCount" );
    }

    /**
     * Gets the number of items in the list.
     * 
     * @return the number of items in the list
     */
    public int getItemCount() {
        // Read fresh from the engine on every call; nothing is cached.
        return ( Integer ) getProperty( "ItemCount" );
    }

    /**
     * Gets a list of the items.
     * 
     * @return a list of the items
     */
    @SuppressWarnings( "unchecked" )
    public List<ItemIdentifier> getItems() {
        // Raw cast; elements are assumed to be ItemIdentifier without checks.
        final List list = ( List ) getProperty( "Items" );
        return list;
    }

    /**
     * Gets a list of zero-based indices of the selected items.
     * 
     * @return a list of zero-based indices of the selected items
     */
    @SuppressWarnings( "unchecked" )
    public List<Integer> getSelectedIndices() {
        // Raw cast; elements are assumed to be Integer without checks.
        final List list = ( List ) getProperty( "SelectedIndices" );
        return list;
    }

    /**
     * Gets a list of the selected items.
     * 
     * @return a list of the selected items
     */
    @SuppressWarnings( "unchecked" )
    public List<ItemIdentifier> getSelectedItems() {
        // Raw cast; elements are assumed to be ItemIdentifier without checks.
        final List list = ( List ) getProperty( "SelectedItems" );
        return list;
    }

}
