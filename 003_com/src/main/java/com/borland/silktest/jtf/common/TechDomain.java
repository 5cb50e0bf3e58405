/*
 * Wraps a name with value semantics, so instances can serve as map keys or set elements. The two
 * constants are shared instances, but a new TechDomain with an equal name matches them too.
 */
package com.borland.silktest.jtf.common;

import com.borland.util.TechDomainNames;

import java.io.Serializable;

/**
 * A technology domain, identified by its name (see {@link TechDomainNames}). Two tech domains are
 * equal when their names are equal.
 */
public class TechDomain implements Serializable {
    private static final long serialVersionUID = 1L;

    /** The xBrowser tech domain. */
    public static final TechDomain XBROWSER = new TechDomain(TechDomainNames.XBROWSER);
    /** The Flex tech domain. */
    public static final TechDomain FLEX = new TechDomain(TechDomainNames.FLEX);

    private final String mName;

    public TechDomain(String name) {
        this.mName = name;
    }

    public String getName() {
        return this.mName;
    }

    @Override
    public String toString() {
        return mName;
    }

    @Override
    public int hashCode() {
        // Null-aware, to stay consistent with equals: a null name hashes to 0 and equals only
        // another null name.
        return (mName == null) ? 0 : mName.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // TechDomain with the same name.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TechDomain other = (TechDomain)obj;
        return (mName == null) ? other.mName == null : mName.equals(other.mName);
    }
}
