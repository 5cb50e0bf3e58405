package com.borland.silktest.jtf.common;

import java.io.Serializable;

public class JtfObjectHandle implements Serializable
{
    private final String mClassName;
    private final int mHandle;
    private final int mSpyId;

    /**
     * This is the desktop sentinel. isDesktopObjectHandle compares all three fields, so any handle
     * built with -1, -1 and "TestObject" counts as the desktop.
     */
    public static final JtfObjectHandle DESKTOP = new JtfObjectHandle(-1, -1, "TestObject");

    /**
     * Both ids are ints, so passing spyId before handle still compiles; the order is handle, then
     * spy id.
     */
    public JtfObjectHandle(int handle, int spyId, String className)
    {
        mHandle = handle;
        mSpyId = spyId;
        mClassName = className;
    }

    /**
     * Returns the handle
     *
     * @return The handle
     */
    public int getHandle()
    {
        return mHandle;
    }

    /**
     * Returns the rmi spy id
     *
     * @return The rmi spy id
     */
    public int getSpyId()
    {
        return mSpyId;
    }

    /**
     * Returns the class name which corresponds to the creation class name of the handle..
     *
     * @return the class name
     */
    public String getClassName()
    {
        return mClassName;
    }

    /**
     * @return whether this handle equals the desktop handle
     */
    public boolean isDesktopObjectHandle()
    {
        return equals(DESKTOP);
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // A null class name hashes as 0, matching equals, where two null names are equal.
        result = prime * result + ((mClassName == null) ? 0 : mClassName.hashCode());
        result = prime * result + mHandle;
        result = prime * result + mSpyId;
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
        // Comparing classes rather than using instanceof means a subclass instance never equals a
        // plain handle.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        final JtfObjectHandle other = (JtfObjectHandle) obj;
        if (mClassName == null)
        {
            if (other.mClassName != null)
            {
                return false;
            }
        } else if (!mClassName.equals(other.mClassName))
        {
            return false;
        }
        if (mHandle != other.mHandle)
        {
            return false;
        }
        if (mSpyId != other.mSpyId)
        {
            return false;
        }
        return true;
    }
}
