/*
 * Checks ReflectionHelper.isDerivedFrom on JDK classes for direct, indirect, unrelated and
 * same-class pairs, and that a null argument throws NullPointerException.
 */
package com.borland.util.tiger;

import java.util.AbstractCollection;
import java.util.ArrayList;

import junit.framework.Assert;

import org.junit.Test;

/**
 * Tests {@link ReflectionHelper}.
 */
public class _TestReflectionHelper {

    @Test
    public void testIsDerivedFrom() throws Exception {
        Assert.assertTrue(ReflectionHelper.isDerivedFrom(String.class, Object.class));
        // ArrayList reaches AbstractCollection only through AbstractList, so an indirect
        // superclass also counts.
        Assert.assertTrue(ReflectionHelper.isDerivedFrom(ArrayList.class, AbstractCollection.class));
        Assert.assertFalse(ReflectionHelper.isDerivedFrom(ArrayList.class, String.class));
        // A class is not counted as derived from itself, so the relation tested is strict.
        Assert.assertFalse(ReflectionHelper.isDerivedFrom(String.class, String.class));
    }

    @Test
    public void testIsDerivedFromWithIllegalArguments() throws Exception {
        // Each try passes when the call throws; reaching Assert.fail means no exception was
        // raised.
        try {
            ReflectionHelper.isDerivedFrom(null, Object.class);
            Assert.fail("ArgumentNullPointerException wasn't thrown");
        } catch (NullPointerException e) {
            // do nothing
        }
        try {
            ReflectionHelper.isDerivedFrom(String.class, null);
            Assert.fail("ArgumentNullPointerException wasn't thrown");
        } catch (NullPointerException e) {
            // do nothing
        }
        try {
            ReflectionHelper.isDerivedFrom(null, null);
            Assert.fail("ArgumentNullPointerException wasn't thrown");
        } catch (NullPointerException e) {
            // do nothing
        }
    }
}
