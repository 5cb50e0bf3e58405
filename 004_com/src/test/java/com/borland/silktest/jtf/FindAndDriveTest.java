/*
 * Finds a browser window and a list box inside it, checks that each comes back as the class its
 * handle names, drives the list and reads its properties back; a second test covers an object that
 * is not there.
 */
package com.borland.silktest.jtf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.borland.silktest.jtf.common.types.FindOptions;
import com.borland.silktest.jtf.xbrowser.BrowserWindow;
import com.borland.silktest.jtf.xbrowser.DomListBox;

import java.util.NoSuchElementException;

import org.junit.Rule;
import org.junit.Test;

/**
 * Find test objects, turn their handles into the classes they name, and drive them.
 */
public class FindAndDriveTest {

    private static final String HOME = "//BrowserApplication//BrowserWindow[@caption='InsuranceWeb: Home']";

    @Rule
    public StandInAgentRule mAgent = new StandInAgentRule();

    @Test
    public void findsObjectsAsTheirClassesAndDrivesThem() {
        // The type parameter of find is inferred from the variable assigned to, so the result is
        // cast to BrowserWindow.
        BrowserWindow window = mAgent.connect().find(HOME);
        DomListBox list = window.find("//select[@id='quick-link:jump-menu']");

        list.select("Auto Quote");

        assertEquals("Auto Quote", list.getProperty("SelectedItem"));
        list.setProperty("SelectedItem", "Life Quote");
        // The explicit type argument gives the property its type where no assignment can infer it.
        assertEquals("Life Quote", list.<String>getProperty("SelectedItem"));
        // A child's locator is the parent's locator followed by the one passed to find.
        assertEquals(HOME + "//select[@id='quick-link:jump-menu']", list.getLocator());
        assertEquals(1, window.findAll("//select").size());
        assertTrue(list.exists());
        assertTrue(mAgent.getOutput().contains("\"Select\", [Auto Quote]"));
    }

    @Test
    public void missingObjectFailsUnlessTheOptionsAllowIt() {
        Desktop desktop = mAgent.connect();

        // With FindOptions(false) a missing object gives null, while plain find throws
        // NoSuchElementException.
        assertNull(desktop.find("//BrowserWindow[@caption='Missing']", new FindOptions(false)));
        try {
            desktop.find("//BrowserWindow[@caption='Missing']");
        } catch (NoSuchElementException e) {
            return;
        }
        throw new AssertionError("find of a missing object did not fail");
    }
}
