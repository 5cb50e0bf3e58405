/*
 * Checks that NullCheck.checkNotNull returns a non-null argument unchanged and throws
 * NullPointerException on null, with and without a message from the caller.
 */
package com.borland.util.tiger;

import org.junit.Assert;
import org.junit.Test;

/**
 * Tests {@link NullCheck}.
 */
public class _TestNullCheck {

    @Test
    public void testCheckNotNull() {
        String param = "test";
        Assert.assertEquals(param, NullCheck.checkNotNull(param));
    }

    @Test(expected = NullPointerException.class)
    public void testCheckNotNullWithNull() {
        NullCheck.checkNotNull(null);
    }

    @Test
    public void testCheckNotNullWithErrorMessage() {
        String param = "test";
        Assert.assertEquals(param, NullCheck.checkNotNull(param, "failure"));
    }

    @Test
    public void testCheckNotNullWithNullAndErrorMessage() {
        try {
            NullCheck.checkNotNull(null, "failure");
            // Reached only if no exception was thrown; the catch then checks that the message
            // passed in becomes the exception's message.
            Assert.fail("NullPointerException wasn't thrown");
        } catch (NullPointerException e) {
            Assert.assertEquals("failure", e.getMessage());
        }
    }
}
