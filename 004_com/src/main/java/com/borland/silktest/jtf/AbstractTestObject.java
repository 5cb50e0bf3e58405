package com.borland.silktest.jtf;

import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.internal.JtfImage;
import com.borland.silktest.jtf.common.types.ClickType;
import com.borland.silktest.jtf.common.types.FindOptions;
import com.borland.silktest.jtf.common.types.ModifierKey;
import com.borland.silktest.jtf.common.types.Point;
import com.borland.silktest.jtf.common.types.Rect;
import com.borland.silktest.jtf.internal.AssetType;
import com.borland.util.InputStreamUtil;
import com.borland.util.StringUtils;

import java.io.FileInputStream;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.List;

/**
 * A TestObject class represents an actual graphical object displayed
 * by the application under test that is interactive, such as a button,
 * list, or table. TestObject extends this class to add support for type specific methods.
 *
 * You don't create an AbstractTestObject object directly but rather the TestObject base class.
 */
public class AbstractTestObject {
    /**
     * The handle alone is the identity of a test object. equals and hashCode read only this field,
     * so two instances with equal handles compare equal even if their locators or desktops differ.
     */
    private final JtfObjectHandle objectHandle;
    /**
     * Starts as an empty string. After preventFinalLocator it is null, so getLocator can return
     * "", a value, or null.
     */
    private String locator = "";
    private final Desktop desktop;

    /**
     * Prevent receiving a final locator of the {@link #getLocator() locator}. Only the first TestObject method is allowed to
     * add a final locator.
     */
    protected void preventFinalLocator() {
        // Null marks the locator as blocked and is kept apart from the initial empty string.
        // Nothing in this class sets it back.
        locator = null;
    }

    /**
     * Protected, so instances come only through subclasses such as TestObject.
     */
    protected AbstractTestObject(JtfObjectHandle handle, Desktop desktop) {
        // Rejecting a null handle here lets hashCode and equals dereference objectHandle without
        // checks. The desktop is not checked, so a null desktop fails only when a method reaches
        // the agent.
        if(handle == null)
            throw new NullPointerException();
        this.objectHandle = handle;
        this.desktop = desktop;
    }

    /**
     * @deprecated Gets the short, descriptive name for a type of test object, such as All or Button.
     */
    @Deprecated
    protected final String getTypeName() {
        // Always returns an empty string.
        return "";
    }

    /**
     * @deprecated Gets the short, descriptive, custom type name for a test object, or No if the test object is not custom.
     */
    @Deprecated
    protected String getCustomTypeName() {
        // Returns an empty string unless a subclass overrides it.
        return "";
    }

    /**
     * Returns true if the test object currently exists in the application under test.
     */
    public final boolean exists() {
        // Every agent call resolves the agent through getDesktop() at call time, so a subclass
        // that overrides getDesktop redirects all of them.
        return getDesktop().getAgent().exists(this);
    }

    /**
     * Invokes a test object method (local, remote, declared unqualified, or declared qualified).
     * @return method return value
     * @remarks.parameters methodName, name of method.
     * parameters, parameter list for method.
     * remarks This method invokes test object methods that take parameters and return values.
     * If invoking a namespace qualified method, use autSetAttribute on the object.
     * For dotNet objects, all public static and non-static methods are exposed for invocation,
     * based on reflection. This includes all public methods inherited from base classes.
     */
    public final Object invoke(String methodName, Object... parameters) {
        // The varargs array goes to the agent unchanged. All the image methods below funnel
        // through here with a remote method name and a JtfImage as the first parameter.
        return getDesktop().getAgent().invoke(this, methodName, parameters);
    }

    /**
     * Gets the value of the specified test object attribute. Supported for non-Java tech domains too.
     * @return the value of the named attribute
     */
    @SuppressWarnings("unchecked")
    public final <T> T getProperty(String propertyName) {
        // Each call goes to the agent and nothing is cached in this object, so the value reflects
        // the application at call time.
        return (T) getDesktop().getAgent().getProperty(this, propertyName);
    }

    /**
     * Sets the value of the specified test object attribute. Supported for non-Java tech domains too.
     */
    public final void setProperty(String propertyName, Object value) {
        // Same path as getProperty. The value is handed to the agent without conversion here.
        getDesktop().getAgent().setProperty(this, propertyName, value);
    }

    /**
     * The handle associated with this test object.
     */
    public final JtfObjectHandle getHandle() {
        // Never null, because the constructor rejects a null handle.
        return objectHandle;
    }

    /**
     * Gives the nearest preceding SilkTest process window-handle Or "main"
     * descendant test object locator of the test object.
     *
     * @return the locator
     */
    public String getLocator() {
        // May return null after preventFinalLocator, so callers must not assume a string.
        return locator;
    }

    /**
     * @return The desktop the test object was located at.
     */
    public Desktop getDesktop() {
        // May be null, since the constructor accepts any desktop.
        return desktop;
    }

    /**
     * Finds a test object relative to the target object.
     * @return first matching TestObject
     */
    public final <T extends TestObject> T find(String locator) {
        // Unchecked cast: a wrong T is not detected here. It surfaces as a ClassCastException at
        // the caller's assignment.
        return (T) getDesktop().getAgent().find(this, locator);
    }

    /**
     * Finds a test object relative to the target object.
     * @return first matching TestObject
     */
    public final <T extends TestObject> T find(String locator, FindOptions options) {
        // Same unchecked cast as find(String). The options object is passed to the agent as given.
        return (T) getDesktop().getAgent().find(this, locator, options);
    }

    /**
     * Finds all test objects relative to the target object that match the criteria.
     * @return array of matching TestObjects
     * @remarks findAll returns all the referenced objects of type TestObject.
     * remarks As with object and useHierarchy, findAll interprets criteria intelligently,
     * by abstracting hierarchy information in search criteria into optimized search queries
     * based on relative information that the application provides.
     */
    public final <T extends TestObject> List<T> findAll(String locator) {
        // The double cast through the raw List drops the element type. An element that does not
        // match T fails only when it is read.
        return (List<T>) (List) getDesktop().getAgent().findAll(this, locator);
    }

    /**
     * Finds all test objects relative to the target object that match the criteria.
     * @return array of matching TestObjects
     * @remarks findAll returns all the referenced objects of type TestObject.
     * remarks As with object and useHierarchy, findAll interprets criteria intelligently,
     * by abstracting hierarchy information in search criteria into optimized search queries
     * based on relative information that the application provides.
     */
    public final <T extends TestObject> List<T> findAll(String locator, FindOptions options) {
        return (List<T>) (List) getDesktop().getAgent().findAll(this, locator, options);
    }

    /**
     * Indicates whether the object contains an image that matches the image to find.
     *
     * Supported tech domains: All
     * Applies to/Event: All TestObjects
     * @remarks.parameters imageToFind, the image for which to search.
     * return Boolean, True if the image is found.
     * False if the image isn't found.
     * @remarks ImageExists intelligently interprets the matching criteria that you provide to identify
     * the image, and silently and automatically matches them to specific recorded or hybrid values
     * that are unique and relevant when performing image matching on the application.
     */
    public boolean imageExists(String imageAsset) {
        // The result is cast to Boolean and unboxed, so a null result from the agent throws
        // NullPointerException here.
        return (Boolean) this.invoke("ImageExists", loadImageAsset(imageAsset));
    }

    /**
     * Indicates whether the object contains an image that matches the image to find. Set the occurrence of
     * the image number match to look for.
     *
     * Supported tech domains: All
     * Applies to/Event: All TestObjects
     * @remarks.parameters imageToFind, the image for which to search.            occurrence, the occurrence of the image to find (indexed starting
     * at 0). Important: Occurrence numbers are incremental up the panel order. This means that the first
     * matching image in the panel has occurrence number 0, the second has number 1, etc. And it means
     * that when a leading image is found by AutoTrack (for example, OCR[1]), the occurrences of the
     * images that follow are incremented (for example, icon[0]'s occurrence is 0, and changes to 1
     * if AutoTrack locates OCR[1]).
     * return Boolean, True if the image is found.
     * False if the image isn't found.
     * @remarks Note: Unlike the image recognition checkpoint, the occurrence setting for
     * this contextual method should generally correspond directly to the intended occurrence--the
     * leading image match itself does not have to match the value of the occurrence (although
     * it generally does).
     */
    public boolean imageExists(String imageAsset, int occurrence) {
        // Arguments go as image, then occurrence. Every image method here keeps the order image,
        // occurrence, position or rectangle, click type, modifiers.
        return (Boolean) this.invoke("ImageExists", loadImageAsset(imageAsset), occurrence);
    }

    /**
     * Indicates whether the object contains an image that matches the image to find. Specifies the occurrence
     * and area of the image to search for.
     *
     * Supported tech domains: All
     * Applies to/Event: All TestObjects
     * @remarks.parameters imageToFind, the image for which to search.            occurrence, the occurrence of the image to find (indexed starting at 0).
     * Important: Occurrence numbers are incremental up the panel order. This means that the first
     * matching image in the panel has occurrence number 0, the second has number 1, etc. And it means
     * that when a leading image is found by AutoTrack (for example, OCR[1]), the occurrences of the
     * images that follow are incremented (for example, icon[0]'s occurrence is 0, and changes to 1
     * if AutoTrack locates OCR[1]).            rcArea, the area in which to search.
     * return Boolean, True if the image is found.
     * False if the image isn't found.
     * @remarks Note: Unlike the image recognition checkpoint, the occurrence setting for
     * this contextual method should generally correspond directly to the intended occurrence--the
     * leading image match itself does not have to match the value of the occurrence (although
     * it generally does).
     */
    public boolean imageExists(String imageAsset, int occurrence, Rect searchRectangle) {
        // The search rectangle follows the occurrence, as in the other image methods.
        return (Boolean) this.invoke("ImageExists", loadImageAsset(imageAsset), occurrence, searchRectangle);
    }

    /**
     * Indicates whether the object contains an image that matches the image to find.
     *
     * Supported tech domains: All
     * Applies to/Event: All TestObjects
     * @remarks.parameters imageFile, the file path of the image to find (you can also enter the file name,
     * if the file is located in a data directory).
     * return Boolean, True if the image is found.
     * False if the image isn't found.
     * @remarks Supported image file types include those compatible with the .NET Bitmap class,
     * primarily .bmp, .gif, .jpg, and .png. Opera browsers also support .ico files.
     * remarks This method provides the ability to use local disk files or data files as input
     * when working with images.
     * remarks Important: Because images are bitmaps, ImageExistsFile requires significant
     * disk access for large images. As a best practice, only use this method for searching small areas,
     * as specified by Box.
     */
    public boolean imageExistsFile(String imageFile) {
        // The File variants differ from the asset variants only in how the image is loaded. Both
        // send the same remote method name.
        return (Boolean) this.invoke("ImageExists", loadImageFromFile(imageFile));
    }

    /**
     * Indicates whether the object contains an image that matches the image to find.
     * Optionally, this method specifies the occurrence of the image number match where a
     * value of 0 seeks the first occurrence, 1 seeks the second occurrence, and so on.
     *
     * Supported tech domains: All
     * Applies to/Event: All TestObjects
     * @remarks.parameters imageFile, the file path of the image to find. If not specifying an absolute file path,
     * the file must be located in a data directory. See Data Directories.            occurrence, the occurrence of the image to find. If occurrence is not set, the
     * function returns information for the first occurrence.
     * return Boolean, True if the image is found.
     * False if the image isn't found.
     * @remarks Note: Unlike the image recognition checkpoint, the occurrence setting for
     * this contextual method should generally correspond directly to the intended occurrence--the
     * leading image match itself does not have to match the value of the occurrence (although
     * it generally does).
     */
    public boolean imageExistsFile(String imageFile, int occurrence) {
        // A file that cannot be read still sends a name-only image, so the outcome depends on how
        // the agent treats that image.
        return (Boolean) this.invoke("ImageExists", loadImageFromFile(imageFile), occurrence);
    }

    /**
     * Indicates whether the object contains an image that matches the image to find.
     * Optionally, this method specifies the occurrence and the area within the object to search
     * for the image, where occurrence specifies the occurrence of the image in relation to
     * its leading match image.
     *
     * Supported tech domains: All
     * Applies to/Event: All TestObjects
     * @remarks.parameters imageFileName, the file path of the image to find (you can also enter the file name,
     * if the file is located in a data directory.            occurrence, the occurrence of the image to find (indexed starting
     * at 0). Important The occurrence is indexed starting at 0, and increments the panel order.            rcArea, the area within the object to seach for the file.
     * return Boolean, True if the image is found.
     * False if the image isn't found.
     * @remarks Note: Unlike the image recognition checkpoint, the occurrence setting for
     * this contextual method should generally correspond directly to the intended occurrence--the
     * leading image match itself does not have to match the value of the occurrence (although
     * it generally does).
     * remarks Supported image file types include those compatible with the .NET Bitmap class,
     * primarily .bmp, .gif, .jpg, and .png. Opera browsers also support .ico files.
     * remarks Important: Because images are bitmaps, ImageExistsFile requires significant
     * disk access for large images. As a best practice, only use this method for searching small areas,
     * as specified by rectangle.
     * @see #imageExistsFile(String, int)
     */
    public boolean imageExistsFile(String imageFile, int occurrence, Rect searchRectangle) {
        // Same argument order as imageExists(String, int, Rect), with the image loaded from disk.
        return (Boolean) this.invoke("ImageExists", loadImageFromFile(imageFile), occurrence, searchRectangle);
    }

    /**
     * Returns the rectangular area of the given recorded image within the test object.
     *
     * Supported tech domains: All
     * Applies to/Event: All TestObjects
     * @remarks.parameters imageToFind, the image for which to search.
     * return ref Rect. A rectangle that encompasses the selected image inside
     * the test object.
     * @remarks If multiple images are found, the rectangle for these images is
     * computed as the smallest possible rectangle that encompasses the rectangles for
     * each image found. You might notice some white space when repeating images
     * are sparsely placed, such as the starts in the rating example.
     * remarks If no image is found, ImageRectangle returns null.
     * remarks ImageRectangle intelligently interprets the matching criteria that you
     * provide to identify the image, and silently and automatically matches them to specific
     * recorded or hybrid values that are unique and relevant when performing image
     * matching on the application.
     * @see #imageClick(String)
     */
    public Rect imageRectangle(String imageAsset) {
        // The cast accepts null, which is the documented result when no image is found.
        return (Rect) this.invoke("ImageRectangle", loadImageAsset(imageAsset));
    }

    /**
     * Returns the rectangular area of the given recorded image within the test object.
     *
     * Supported tech domains: All
     * Applies to/Event: All TestObjects
     * @remarks.parameters imageToFind, the image for which to search.            occurrence, the occurrence of the image to find (indexed starting
     * at 0). Important: Occurrence numbers are incremental up the panel order. This means that the first
     * matching image in the panel has occurrence number 0, the second has number 1, etc. And it means
     * that when a leading image is found by AutoTrack (for example, OCR[1]), the occurrences of the
     * images that follow are incremented (for example, icon[0]'s occurrence is 0, and changes to 1
     * if AutoTrack locates OCR[1]).
     * return refRect, a rectangle that encompases the selected image inside the test object.
     * @remarks Note If multiple images are found, the rectangle for these images is
     * computed as the smallest possible rectangle that encompasses the rectangles for
     * each image found. You might notice some white space when repeating images
     * are sparsely placed, such as the stars in the rating example.
     * remarks If no image is found, ImageRectangle returns null.
     * remarks ImageRectangle intelligently interprets the matching criteria that you
     * provide to identify the image, and silently and automatically matches them to specific
     * recorded or hybrid values that are unique and relevant when performing image
     * matching on the application.
     * remarks Note: Unlike the image recognition checkpoint, the occurrence setting for
     * this contextual method should generally correspond directly to the intended occurrence--the
     * leading image match itself does not have to match the value of the occurrence (although
     * it generally does).
     */
    public Rect imageRectangle(String imageAsset, int occurrence) {
        // Occurrence follows the image, as in imageExists.
        return (Rect) this.invoke("ImageRectangle", loadImageAsset(imageAsset), occurrence);
    }

    /**
     * Provides a bounding rectangle for images within the target object.
     *
     * Supported tech domains: All
     * Applies to/Event: All TestObjects
     * @remarks.parameters imageToFind, the image for which to search.            occurrence, the occurrence of the image to find (indexed starting
     * at 0). Occurrence numbers are incremental up the panel order. This means that
     * the first matching image in the panel has occurrence number 0, the second has number 1, etc.
     * When a leading image is found by AutoTrack, the occurrences of the images
     * that follow are incremented (for example, icon[0]'s occurrence is 0, and changes to 1
     * if AutoTrack locates OCR[1]).            rcArea, the area within the object to search for the file.
     * return Rect or null.
     * @remarks If a matching image is found, return a specified, valid rectangle for ImageRectangle.
     * If no image is found, return a null value.
     * remarks To see the occurrence values, in the recording configuration,
     * set "Generate contextual statements with indexes only, image recognition checkpoints
     * also with indexes, and element checkpoints using default criteria with indexes"
     * remarks Note: Unlike the image recognition checkpoint, the occurrence setting for
     * this contextual method should generally correspond directly to the intended occurrence--the
     * leading image match itself does not have to match the value of the occurrence (although
     * it generally does).
     */
    public Rect imageRectangle(String imageAsset, int occurrence, Rect searchRectangle) {
        // The rectangle limits the search area; the result may still be null.
        return (Rect) this.invoke("ImageRectangle", loadImageAsset(imageAsset), occurrence, searchRectangle);
    }

    /**
     * Returns a rectangle that encompasses the image.
     *
     * Supported tech domains: All
     * Applies to/Event: All TestObjects
     * @remarks.parameters imageFileName, the file path of the image to find (you can also
     * enter the file name, if the file is located in a data directory.
     * return Rect, a rectangle that encompasses the image.
     * @remarks Supported image file types include those compatible with the .NET Bitmap class,
     * primarily .bmp, .gif, .jpg, and .png. Opera browsers also support .ico files.
     * remarks Important: Because images are bitmaps, ImageRectangleFile requires significant
     * disk access for large images. As a best practice, only use this method for searching small areas,
     * as specified by rectangle.
     * remarks If a matching image is found, return a specified, valid result.
     * If no image is found, return a null value.
     */
    public Rect imageRectangleFile(String imageFile) {
        // Loaded from disk on each call; nothing is cached between calls.
        return (Rect) this.invoke("ImageRectangle", loadImageFromFile(imageFile));
    }

    /**
     * Returns a Rect property that encompasses the first occurrence of the image.
     *
     * Supported tech domains: All
     * Applies to/Event: All TestObjects
     * @remarks.parameters imageFileName, the file path of the image to find. If not specifying an absolute file path,
     * the file must be located in a data directory. See Data Directories.
     * occurrence, the occurrence of the image to find. If occurrence is not set, the
     * function returns information for the first occurrence.
     * return Rect, a rectangle that encompasses the image.
     * @remarks The occurrence is indexed starting at 0, and increments the panel order.
     * Note: Unlike the image recognition checkpoint, the occurrence setting for this
     * contextual method should generally correspond directly to the intended occurrence--
     * the leading image match itself does not have to match the value of the occurrence
     * (although it generally does).
     * remarks Supported image file types include those compatible with the .NET Bitmap class,
     * primarily .bmp, .gif, .jpg, and .png. Opera browsers also support .ico files.
     * remarks Important: Because images are bitmaps, ImageRectangleFile requires significant disk
     * access for large images. As a best practice, only use this method for searching small areas,
     * as specified by rectangle.
     * remarks If a matching image is found, return a specified, valid result. If no image is found,
     * return a null value.
     */
    public Rect imageRectangleFile(String imageFile, int occurrence) {
        // Occurrence is passed unchecked; its range is left to the agent.
        return (Rect) this.invoke("ImageRectangle", loadImageFromFile(imageFile), occurrence);
    }

    /**
     * Returns a rectangle that encompasses the occurrence of the image within the test object.
     *
     * Supported tech domains: All
     * Applies to/Event: All TestObjects
     * @remarks.parameters imageFileName, the file path of the image to find. If not specifying an absolute file path,
     * the file must be located in a data directory. See Data Directories.            occurrence, the occurrence of the image to find (indexed starting at 0).            rectangle, the area of the object for which the method will search.
     * return Rect, a rectangle that encompasses the image.
     * @remarks Supported image file types include those compatible with the .NET Bitmap class,
     * primarily .bmp, .gif, .jpg, and .png. Opera browsers also support .ico files.
     * remarks Important: Because images are bitmaps, ImageRectangleFile requires significant
     * disk access for large images. As a best practice, only use this method for searching small areas,
     * as specified by rectangle.
     * remarks If a matching image is found, return a specified, valid result. If no image is found,
     * return a null value.
     * remarks Note: Unlike the image recognition checkpoint, the occurrence setting for
     * this contextual method should generally correspond directly to the intended occurrence--the
     * leading image match itself does not have to match the value of the occurrence (although
     * it generally does).
     */
    public Rect imageRectangleFile(String imageFile, int occurrence, Rect searchRectangle) {
        // Same argument order as the asset variant.
        return (Rect) this.invoke("ImageRectangle", loadImageFromFile(imageFile), occurrence, searchRectangle);
    }

    /**
     * Clicks on the specified image.
     *
     * Supported tech domains: All
     * Applies to/Event: All TestObjects
     * @remarks.parameters imageToClick, the image to click.
     * @remarks When using the contentMatchingDefaults option to help locate the target image,
     * avoid specifying content-based identification values. These values are
     * subject to contextual change and may cause the method to fail. Silk4J will inform
     * you in the Results if evidence suggests this situation
     * remarks If a matching image is found, click the specified, valid match. If no image is found,
     * an exception is raised.
     * remarks Click happens at the center of the image.
     * remarks ImageClick intelligently interprets the matching criteria that you provide
     * to identify the image, and silently and automatically matches them to specific recorded or
     * hybrid values that are unique and relevant when performing image matching on the application.
     * @see #imageExists(String)
     * @see #imageRectangle(String)
     */
    public void imageClick(String imageAsset) {
        // Only the image is sent; occurrence and position are left to the remote method.
        this.invoke("ImageClick", loadImageAsset(imageAsset));
    }

    /**
     * This method is used to click an image at a point relative to the origin (upper-left corner) of the image rectangleregion.
     *
     * Supported tech domains: All
     * Applies to/Event: ClickEvent - All TestObjects
     * @remarks.parameters imageAsset, Image asset
     * offset, Point that offsets the click
     * remarks ImageClick intelligently interprets the matching criteria that you provide to identify the image, and silently
     * and automatically matches them to specific recorded or hybrid values that are unique and relevant when performing
     * image matching on the object.
     * @see #imageRectangle(String)
     * @see #imageExists(String)
     * @see #imageClick(String)
     */
    public void imageClick(String imageAsset, Point position) {
        // This overload always sends occurrence 0, whereas imageClick(String, Point, int) lets the
        // caller choose.
        this.invoke("ImageClick", loadImageAsset(imageAsset), 0, position);
    }

    /**
     * This method is used to click an image at a point relative to the origin (upper-left corner) of the image rectangleregion.
     *
     * Supported tech domains: All
     * Applies to/Event: ClickEvent - All TestObjects
     * @remarks.parameters imageAsset, Image asset
     * offset, Point that offsets the click
     * occurrence, The occurrence of the image, starting from 0
     * remarks ImageClick intelligently interprets the matching criteria that you provide to identify the image, and silently
     * and automatically matches them to specific recorded or hybrid values that are unique and relevant when performing
     * image matching on the object.
     * @see #imageExists(String, int)
     * @see #imageClick(String, Point, int)
     */
    public void imageClick(String imageAsset, Point position, int occurrence) {
        // The method takes the position before the occurrence, but the invoke call sends the
        // occurrence first.
        this.invoke("ImageClick", loadImageAsset(imageAsset), occurrence, position);
    }

    /**
     * This method is used to click an image at a point relative to the origin (upper-left corner) of the image rectangleregion.
     *
     * Supported tech domains: All
     * Applies to/Event: ClickEvent - All TestObjects
     * @remarks.parameters imageAsset, Image asset
     * offset, Point that offsets the click
     * occurrence, The occurrence of the image, starting from 0
     * clickType, The ClickType to use
     * remarks ImageClick intelligently interprets the matching criteria that you provide to identify the image, and silently
     * and automatically matches them to specific recorded or hybrid values that are unique and relevant when performing
     * image matching on the object.
     * @see #imageExists(String, int)
     * @see #imageClick(String, Point, int, ClickType)
     */
    public void imageClick(String imageAsset, Point position, int occurrence, ClickType clickType) {
        // The click type follows the position in the argument list.
        this.invoke("ImageClick", loadImageAsset(imageAsset), occurrence, position, clickType);
    }

    /**
     * This method is used to click an image at a point relative to the origin (upper-left corner) of the image rectangleregion.
     *
     * Supported tech domains: All
     * Applies to/Event: ClickEvent - All TestObjects
     * @remarks.parameters imageAsset, Image asset
     * offset, Point that offsets the click
     * occurrence, The occurrence of the image, starting from 0
     * clickType, The ClickType to use
     * modifierKey, The ModifierKeys to use
     */
    public void imageClick(String imageAsset, Point position, int occurrence, ClickType clickType, ModifierKey modifiers) {
        // The modifiers are always the last argument.
        this.invoke("ImageClick", loadImageAsset(imageAsset), occurrence, position, clickType, modifiers);
    }

    /**
     * Clicks on the specified image.
     *
     * Supported tech domains: All
     * Applies to/Event: All TestObjects
     * @remarks.parameters imageFile, The image file name. Only filenames that are not
     * relative paths are acceptable.
     * @remarks When using the contentMatchingDefaults option to help locate the target image,
     * avoid specifying content-based identification values. These values are
     * subject to contextual change and may cause the method to fail. Silk4J will inform
     * you in the Results if evidence suggests this situation
     * remarks If a matching image is found, click the specified, valid match. If no image is found,
     * an exception is raised.
     * remarks Click happens at the center of the image.
     * remarks ImageClick intelligently interprets the matching criteria that you provide
     * to identify the image, and silently and automatically matches them to specific recorded or
     * hybrid values that are unique and relevant when performing image matching on the application.
     * @see #imageExistsFile(String)
     * @see #imageRectangleFile(String)
     */
    public void imageClickFile(String imageFile) {
        // Same remote call as imageClick(String), with the image read from disk.
        this.invoke("ImageClick", loadImageFromFile(imageFile));
    }

    /**
     * This method is used to click an image file at point specified
     *
     * Supported tech domains: All
     * Applies to/Event: ClickEvent - All TestObjects
     * @remarks.parameters imageFile, Image File name
     * offset, Point that offsets the click
     * @see #imageRectangleFile(String)
     * @see #imageExistsFile(String)
     */
    public void imageClickFile(String imageFile, Point position) {
        // Sends the same fixed occurrence 0 as imageClick(String, Point).
        this.invoke("ImageClick", loadImageFromFile(imageFile), 0, position);
    }

    /**
     * This method is used to click an image file at point specified with occurence and area to search
     *
     * Supported tech domains: All
     * Applies to/Event: ClickEvent - All TestObjects
     * @remarks.parameters imageFile, Image File name
     * offset, Point that offsets the click
     * occurrence, The occurrence of the image, starting from 0
     * @see #imageRectangleFile(String, int)
     * @see #imageExistsFile(String, int)
     */
    public void imageClickFile(String imageFile, Point position, int occurrence) {
        // The occurrence is sent before the position, as in the asset variant.
        this.invoke("ImageClick", loadImageFromFile(imageFile), occurrence, position);
    }

    /**
     * This method is used to click an image file at point specified with occurence and area to search
     *
     * Supported tech domains: All
     * Applies to/Event: ClickEvent - All TestObjects
     * @remarks.parameters imageFile, Image File name
     * offset, Point that offsets the click
     * occurrence, The occurrence of the image, starting from 0
     * clickType, The ClickType to use
     * @see #imageRectangleFile(String, int)
     * @see #imageExistsFile(String, int)
     */
    public void imageClickFile(String imageFile, Point position, int occurrence, ClickType clickType) {
        // Same argument order as imageClick(String, Point, int, ClickType).
        this.invoke("ImageClick", loadImageFromFile(imageFile), occurrence, position, clickType);
    }

    /**
     * This method is used to click an image file at point specified with occurence and area to search
     *
     * Supported tech domains: All
     * Applies to/Event: ClickEvent - All TestObjects
     * @remarks.parameters imageFile, Image File name
     * offset, Point that offsets the click
     * occurrence, The occurrence of the image, starting from 0
     * clickType, The ClickType to use
     * modifierKey, The ModifierKeys to use
     * @see #imageRectangleFile(String, int)
     * @see #imageExistsFile(String, int)
     */
    public void imageClickFile(String imageFile, Point position, int occurrence, ClickType clickType, ModifierKey modifiers) {
        // Same argument order as imageClick(String, Point, int, ClickType, ModifierKey).
        this.invoke("ImageClick", loadImageFromFile(imageFile), occurrence, position, clickType, modifiers);
    }

    /**
     * Loads an image asset with the given name. If no such asset could be found, an image holding only
     * the name is returned. Throws an exception if the asset is not an image asset.
     *
     * @param name
     *            Name of the image asset.
     *
     * @return Image that is loaded.
     */
    private JtfImage loadImageAsset(String name) {
        // AssetLoader returns an empty string both for a missing asset and for one that could not
        // be read.
        String xml = AssetLoader.loadAsset(name, AssetType.Image);
        // Missing or unreadable assets are not an error here. The image is sent with only its
        // name, as with an unreadable file below.
        if (StringUtils.isNullOrEmpty(xml)) {
            // A name-only image with no asset content.
            return new JtfImage(name);
        } else if(!xml.startsWith("<imageAsset")) {
            throw new RuntimeException(MessageFormat.format(Messages.Playback_NoImageAsset, name));
        } else {
            // Carries both the name and the asset XML.
            return new JtfImage(name, xml);
        }
    }

    /**
     * Loads a image from a file with given name. If the file could not be read, an image holding only
     * the file name is returned.
     *
     * @param imageFile
     *            Name of the image file.
     *
     * @return Image that is loaded.
     */
    private JtfImage loadImageFromFile(String imageFile) {
        // Declared outside the try so the finally block can close it. It stays null if opening the
        // file fails.
        FileInputStream imageAssetStream = null;
        try {
            // A missing file throws FileNotFoundException, which is an IOException, so it also
            // takes the name-only path.
            imageAssetStream = new FileInputStream(imageFile);
            // The whole file is read into memory before anything is sent.
            byte[] rawImageData = InputStreamUtil.readBytes(imageAssetStream);
            // The return value is computed before the finally block closes the stream.
            return new JtfImage(imageFile, rawImageData);
        } catch (IOException e) {
            // just copy the filename to the JtfImage to throw a proper error.
            return new JtfImage(imageFile);
        } finally {
            // The null check covers the case where the constructor threw before assignment.
            if (imageAssetStream != null) {
                try {
                    // A failure on close is swallowed, so it cannot replace the return value
                    // already computed.
                    imageAssetStream.close();
                } catch (IOException e) {
                    // ignore
                }
            }
        }
    }

    @Override
    public int hashCode() {
        // Only objectHandle contributes, matching equals. For a handle hash h the result is 31 * 1
        // + h = 31 + h.
        final int prime = 31;
        int result = 1;
        result = prime * result + objectHandle.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        // The identity shortcut avoids the handle comparison when comparing an object with itself.
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // An exact class comparison, not instanceof. Instances of different subclasses never
        // compare equal even with the same handle, which keeps equals symmetric.
        if (getClass() != obj.getClass())
            return false;
        // The cast cannot fail after the class check above.
        final AbstractTestObject other = (AbstractTestObject) obj;
        // Handle equality alone decides; locator and desktop are ignored.
        if (!objectHandle.equals(other.objectHandle))
            return false;
        return true;
    }

    @Override
    public String toString() {
        // Uses the field instead of getDesktop(), so an overridden getDesktop does not affect it.
        // A null desktop throws NullPointerException here.
        return this.desktop.getAgent().describeTestObject(this);
    }

}
