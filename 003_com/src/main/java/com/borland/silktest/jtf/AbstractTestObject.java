package com.borland.silktest.jtf;

import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.FindOptions;
import com.borland.silktest.jtf.common.types.Rect;

import java.util.List;
import java.util.Map;

/**
 * Internal Use only. Base class for <b>TestObject</b> and, by transitivity, for all other JTF objects.
 */
public class AbstractTestObject
{
    private final JtfObjectHandle mObjectHandle;
    private final Desktop mDesktop;

    protected AbstractTestObject(final JtfObjectHandle handle, final Desktop desktop)
    {
        // The handle is the object's identity for equals and hashCode, so it must be non-null. The
        // desktop is not checked here.
        if (handle == null)
        {
            throw new NullPointerException();
        }
        mObjectHandle = handle;
        mDesktop = desktop;
    }

    // Constant used to display the type name in a TestObject string representation
    protected final String getTypeName()
    {
        return "";
    }

    // Custom type name used to indicate an object inherits from another object.
    protected String getCustomTypeName()
    {
        return "";
    }

    /**
     * Checks the current existance of the object.
     *
     * @return Returns true if it exists.
     */
    public final boolean exists()
    {
        // Every remote call resolves the agent through getDesktop(), which subclasses may
        // override, rather than through the field.
        return getDesktop().getAgent().exists(this);
    }

    @Deprecated
    public final Object invoke(final String methodName, final Map<String, Object> parameters)
    {
        return getDesktop().getAgent().invoke(this, methodName, parameters);
    }

    public final Object invoke(final String methodName, final Object... parameters)
    {
        // The agent turns returned handles, including handles inside lists, into test objects
        // before they reach the caller.
        return getDesktop().getAgent().invoke(this, methodName, parameters);
    }

    public final Object getProperty(String propertyName)
    {
        return getDesktop().getAgent().getProperty(this, propertyName);
    }

    public final void setProperty(String propertyName, Object value)
    {
        getDesktop().getAgent().setProperty(this, propertyName, value);
    }

    public final JtfObjectHandle getHandle()
    {
        return mObjectHandle;
    }

    public Desktop getDesktop()
    {
        return mDesktop;
    }

    /**
     * Much like <b>Window.Find</b> in TSL, this method finds a descendant object using a pattern-based match.
     * The pattern matches props supported by the object. A wildcard character (*) must precede the first
     * property name.
     *
     * @param locator The locator for the descendant. Use a leading asterisk to indicate a parent-independent
     *                match. The format for locators is *Prop1=Prop1Value; Prop2=Prop2Value; ...*.
     * @return The descendant which matches the pattern.
     */
    public final <T extends TestObject> T find(final String locator)
    {
        // The cast is unchecked. A wrong T shows up as ClassCastException where the caller assigns
        // the result, not here.
        return (T)invoke("Find", locator);
    }

    /**
     * Returns the first descendant object found which matches the pattern with the specified find
     * options.
     *
     * @param locator     The locator for the descendant. Use a leading asterisk to indicate a parent-independent
     *                    match. The format for locators is *Prop1=Prop1Value; Prop2=Prop2Value; ...*
     * @param findOptions The options used for the search.
     * @return The descendant which matches the pattern.
     */
    public final <T extends TestObject> T find(final String locator, final FindOptions findOptions)
    {
        return (T)invoke("Find", locator, findOptions);
    }

    /**
     * Returns a list of TestObjects for all descendants which match the pattern.
     *
     * @param locator The locator for the descendant. Use a leading asterisk to indicate a parent-independent
     *                match. The format for locators is *Prop1=Prop1Value; Prop2=Prop2Value; ...*
     * @return The descendants which match the pattern.
     */
    public final <T extends TestObject> List<T> findAll(final String locator)
    {
        // Each list element has already been converted to a test object by the agent wrapper. The
        // cast to T is still unchecked.
        return (List<T>)invoke("FindAll", locator);
    }

    /**
     * Returns a list of TestObjects for all descendant objects matching the pattern and with the specified
     * find options.
     *
     * @param locator     The locator for the descendant. Use a leading asterisk to indicate a parent-independent
     *                    match. The format for locators is *Prop1=Prop1Value; Prop2=Prop2Value; ...*
     * @param findOptions The options used for the search.
     * @return The descendants which match the pattern.
     */
    public final <T extends TestObject> List<T> findAll(final String locator, final FindOptions findOptions)
    {
        return (List<T>)invoke("FindAll", locator, findOptions);
    }

    /**
     * Returns the name of the file where the memory bitmap image is stored.
     *
     * @param fileName     File name where the bitmap image is stored.
     * @param rectCoordObj Coordinates in terms of a four-element rectangle array called <b>rect</b>
     *                     which defines the offset and size of the capture area.<br/>
     * <ul>
     * <li><b>rect[0]</b> &nbsp;&nbsp;&nbsp; The screen x coordinate of the upper left corner of the
     * rectangular area.</li>
     * <li><b>rect[1]</b> &nbsp;&nbsp;&nbsp; The screen y coordinate of the upper left corner of the
     * rectangular area.</li>
     * <li><b>rect[2]</b> &nbsp;&nbsp;&nbsp; The screen x coordinate of the lower right corner of
     * the rectangular area.</li>
     * <li><b>rect[3]</b> &nbsp;&nbsp;&nbsp; The screen y coordinate of the lower right corner of
     * the rectangular area.</li>
     * </ul>
     * @return A <b>String</b> representing the name of the bitmap file.
     */
    @Deprecated
    public String captureBitmap(final String fileName, List<Integer> rectCoordObj)
    {
        // TODO: see if we can turn this to a Rect class
        if (rectCoordObj != null)
        {
            // The list must hold exactly four values, passed to Rect in list order. A null list
            // captures without a region.
            if (rectCoordObj.size() != 4)
            {
                throw new RuntimeException(Messages.AbstractTestObject_RegionParameterMismatch);
            }
            return (String)invoke("CaptureBitmap", fileName, new Rect(rectCoordObj.get(0),
                    rectCoordObj.get(1), rectCoordObj.get(2), rectCoordObj.get(3)));
        }
        else
        {
            // Without a region, only the file name is sent to the agent.
            return (String)invoke("CaptureBitmap", fileName);
        }
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // Only the handle counts, matching equals. For a handle hash of 7 this gives 31 * 1 + 7 =
        // 38.
        result = prime * result + mObjectHandle.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        // Exact class match, so two different subclasses wrapping the same handle are never equal.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        AbstractTestObject other = (AbstractTestObject)obj;
        return mObjectHandle.equals(other.mObjectHandle);
    }

    @Override
    public String toString()
    {
        // The description comes from the agent, so toString makes a remote call and throws if the
        // agent is unreachable.
        return mDesktop.getAgent().describeTestObject(this);
    }
}
