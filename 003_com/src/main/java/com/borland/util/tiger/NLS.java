/*
 * Adds nothing to com.borland.util.NLS; the protected constructor only permits subclassing.
 */
package com.borland.util.tiger;

/**
 * Base of the message classes of this package's users; the same as {@link com.borland.util.NLS}.
 */
public abstract class NLS extends com.borland.util.NLS {

    protected NLS() {
    }
}
