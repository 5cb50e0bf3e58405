/*
 * Finds one control of each listed class through a connected Desktop, calls a single method on
 * each, and then searches the agent's output for every expected call. The last step reads the
 * check box's state back from the agent.
 */
package com.borland.silktest.jtf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.borland.silktest.jtf.flex.SparkComboBox;
import com.borland.silktest.jtf.flex.common.types.FlexTriggerEvent;
import com.borland.silktest.jtf.msuia.MsuiaButton;
import com.borland.silktest.jtf.msuia.common.types.ScrollAmount;
import com.borland.silktest.jtf.swt.Spinner;
import com.borland.silktest.jtf.win32.ListView;
import com.borland.silktest.jtf.windowsforms.DomainUpDown;
import com.borland.silktest.jtf.xbrowser.DomCheckBox;
import com.norberen.silktest.jtf.mobile.MobileDevice;
import com.norberen.silktest.jtf.rumba.RumbaScreen;
import com.norberen.silktest.jtf.sap.ISapContextMenuable;
import com.norberen.silktest.jtf.sap.SapGridView;
import com.norberen.silktest.jtf.silverlight.SLListBox;
import com.norberen.silktest.jtf.swing.OracleFormsTextField;
import com.norberen.silktest.jtf.wpf.WPFTextBox;
import com.norberen.silktest.jtf.wpf.common.types.Orientation;

import org.junit.Rule;
import org.junit.Test;

/**
 * Typed controls: a control of each technology is found by locator as its own class, its methods
 * reach the agent with their arguments and its properties read back.
 */
public class TypedControlsTest {

    /**
     * Each line maps a path such as "/ListBox" to a class name, so find("//ListBox") yields a
     * ListBox; a control added to the test needs a line here as well.
     */
    @Rule
    public StandInAgentRule mAgent = new StandInAgentRule(String.join("\n",
            "/ListBox | com.borland.silktest.jtf.ListBox",
            "/DomCheckBox | com.borland.silktest.jtf.xbrowser.DomCheckBox",
            "/MsuiaButton | com.borland.silktest.jtf.msuia.MsuiaButton",
            "/ListView | com.borland.silktest.jtf.win32.ListView",
            "/DomainUpDown | com.borland.silktest.jtf.windowsforms.DomainUpDown",
            "/Spinner | com.borland.silktest.jtf.swt.Spinner",
            "/SparkComboBox | com.borland.silktest.jtf.flex.SparkComboBox",
            "/SapGridView | com.norberen.silktest.jtf.sap.SapGridView",
            "/OracleFormsTextField | com.norberen.silktest.jtf.swing.OracleFormsTextField",
            "/WPFTextBox | com.norberen.silktest.jtf.wpf.WPFTextBox",
            "/SLListBox | com.norberen.silktest.jtf.silverlight.SLListBox",
            "/RumbaScreen | com.norberen.silktest.jtf.rumba.RumbaScreen",
            "/MobileDevice | com.norberen.silktest.jtf.mobile.MobileDevice"));

    @Test
    public void controlsOfEachTechnologyForwardToTheAgent() {
        Desktop desktop = mAgent.connect();

        desktop.<ListBox>find("//ListBox").select("Pear");
        // setState is printed as a property write, "State", 2, not as a call with an argument
        // list.
        desktop.<DomCheckBox>find("//DomCheckBox").setState(2);
        // The text is passed through unchanged, and the expected output shows it quoted next to
        // the number 5.
        desktop.<MsuiaButton>find("//MsuiaButton").typePasswordKeys("c2VjcmV0", 5);
        desktop.<ListView>find("//ListView").check("Row 2");
        desktop.<DomainUpDown>find("//DomainUpDown").select("Two");
        desktop.<Spinner>find("//Spinner").increment(3);
        desktop.<SparkComboBox>find("//SparkComboBox").selectIndex(3, FlexTriggerEvent.KEYBOARD);
        ((ISapContextMenuable) desktop.<SapGridView>find("//SapGridView")).selectContextMenuItemByText("Copy");
        desktop.<OracleFormsTextField>find("//OracleFormsTextField").setSelectionRange(1, 5);
        desktop.<WPFTextBox>find("//WPFTextBox").scrollToPosition(40.5, Orientation.VERTICAL);
        desktop.<SLListBox>find("//SLListBox").scrollVertical(ScrollAmount.SMALLINCREMENT);
        desktop.<RumbaScreen>find("//RumbaScreen").writeText("LOGON");
        desktop.<MobileDevice>find("//MobileDevice").swipeUp(5, 200);

        String output = mAgent.getOutput();
        // Each fragment is the method name as the agent prints it, followed by its arguments;
        // string arguments appear unquoted for some controls and quoted for others, as in [Pear]
        // and ["LOGON"], and enum arguments appear by constant name.
        String[] calls = { "\"Select\", [Pear]", "\"State\", 2", "\"TypePasswordKeys\", [\"c2VjcmV0\", 5]", "\"Check\", [Row 2]",
            "\"Select\", [Two]", "\"Increment\", [3]", "\"SelectIndex\", [3, KEYBOARD]", "\"SelectContextMenuItemByText\", [\"Copy\"]",
            "\"SetSelectionRange\", [1, 5]", "\"ScrollToPosition\", [40.5, VERTICAL]", "\"ScrollVertical\", [SMALLINCREMENT]",
            "\"WriteText\", [\"LOGON\"]", "\"SwipeUp\", [5, 200]" };
        // Only presence is checked, not order, so the calls may appear in any order.
        for (String call : calls) {
            assertTrue(call + " missing in\n" + output, output.contains(call));
        }
        // A fresh find of the same path must still see state 2, so the agent keeps the value
        // between finds.
        assertEquals(2, desktop.<DomCheckBox>find("//DomCheckBox").getState());
    }
}
