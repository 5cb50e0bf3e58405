package com.borland.silktest.jtf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.borland.silktest.jtf.msuia.MsuiaButton;
import com.borland.silktest.jtf.msuia.MsuiaWindow;
import com.borland.silktest.jtf.swt.Spinner;
import com.borland.silktest.jtf.win32.ListView;
import com.borland.silktest.jtf.windowsforms.DomainUpDown;
import com.borland.silktest.jtf.xbrowser.BrowserWindow;
import com.borland.silktest.jtf.xbrowser.DomCheckBox;
import com.norberen.silktest.jtf.rumba.RumbaScreen;

import org.junit.ClassRule;
import org.junit.Test;

/**
 * Job J3, part 1: a control of each technology is found by locator as its own class, its methods
 * reach the agent with their arguments and its properties read back.
 */
public class TypedControlsTest {

    private static final String MODEL = String.join("\n",
            "/Window[@caption='Editor'] | com.borland.silktest.jtf.Window",
            "/Window[@caption='Editor']/ListBox | com.borland.silktest.jtf.ListBox | Items=[Apple, Pear]; ItemCount=2",
            "/BrowserApplication | com.borland.silktest.jtf.xbrowser.BrowserApplication",
            "/BrowserApplication/BrowserWindow | com.borland.silktest.jtf.xbrowser.BrowserWindow",
            "/BrowserApplication/BrowserWindow/input[@type='checkbox'] | com.borland.silktest.jtf.xbrowser.DomCheckBox | State=0",
            "/Window[@caption='Calculator'] | com.borland.silktest.jtf.msuia.MsuiaWindow",
            "/Window[@caption='Calculator']/Button[@automationId='ok'] | com.borland.silktest.jtf.msuia.MsuiaButton",
            "/Window[@caption='Explorer'] | com.borland.silktest.jtf.Window",
            "/Window[@caption='Explorer']/SysListView32 | com.borland.silktest.jtf.win32.ListView | ItemCount=2",
            "/FormsWindow | com.borland.silktest.jtf.windowsforms.FormsWindow",
            "/FormsWindow/DomainUpDown | com.borland.silktest.jtf.windowsforms.DomainUpDown | Items=[One, Two]; ItemCount=2",
            "/Shell | com.borland.silktest.jtf.Window",
            "/Shell/Spinner | com.borland.silktest.jtf.swt.Spinner | Position=0",
            "/RumbaScreen[@sessionName='A'] | com.norberen.silktest.jtf.rumba.RumbaScreen");

    @ClassRule
    public static final StandInAgentRule AGENT = new StandInAgentRule(MODEL);

    @Test
    public void plainControls() {
        Window window = AGENT.connect().find("//Window[@caption='Editor']");
        ListBox list = window.find("//ListBox");
        list.select("Pear");
        assertCalled("\"Select\", [Pear]");
        assertEquals(2, list.getItemCount());
    }

    @Test
    public void xbrowser() {
        BrowserWindow browser = AGENT.connect().find("//BrowserApplication//BrowserWindow");
        DomCheckBox box = browser.find("//input[@type='checkbox']");
        box.select(1);
        assertCalled("\"Select\", [1]");
        box.setState(2);
        assertEquals(2, box.getState());
    }

    @Test
    public void msuiaKeysWithoutOwnPasswordMethod() {
        MsuiaWindow window = AGENT.connect().find("//Window[@caption='Calculator']");
        MsuiaButton button = window.find("//Button");
        button.typePasswordKeys("c2VjcmV0", 5);
        assertCalled("\"TypePasswordKeys\", [\"c2VjcmV0\", 5]");
        assertEquals("ok", button.getAutomationId());
    }

    @Test
    public void win32() {
        ListView view = AGENT.connect().find("//Window[@caption='Explorer']//SysListView32");
        view.check("Row 2");
        assertCalled("\"Check\", [Row 2]");
        assertEquals(2, view.getItemCount());
    }

    @Test
    public void windowsForms() {
        DomainUpDown upDown = AGENT.connect().find("//FormsWindow//DomainUpDown");
        upDown.select("Two");
        assertCalled("\"Select\", [Two]");
        assertEquals(2, upDown.getItemCount());
    }

    @Test
    public void swt() {
        Spinner spinner = AGENT.connect().find("//Shell//Spinner");
        spinner.increment(3);
        assertCalled("\"Increment\", [3]");
        spinner.setPosition(7);
        assertEquals(7, spinner.getPosition());
    }

    @Test
    public void rumba() {
        RumbaScreen screen = AGENT.connect().find("//RumbaScreen");
        screen.writeText("LOGON");
        assertCalled("\"WriteText\", [\"LOGON\"]");
        assertEquals("A", screen.getSessionName());
    }

    private static void assertCalled(String call) {
        assertTrue(AGENT.getOutput(), AGENT.getOutput().contains(call));
    }
}
