package com.norberen.silktest.jtf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.StandInAgentRule;
import com.borland.silktest.jtf.TestObject;
import com.borland.silktest.jtf.flex.SparkComboBox;
import com.borland.silktest.jtf.flex.common.types.FlexTriggerEvent;
import com.borland.silktest.jtf.msuia.common.types.ScrollAmount;
import com.norberen.silktest.jtf.mobile.MobileDevice;
import com.norberen.silktest.jtf.sap.ISapContextMenuable;
import com.norberen.silktest.jtf.sap.SapGridView;
import com.norberen.silktest.jtf.silverlight.SLListBox;
import com.norberen.silktest.jtf.swing.OracleFormsTextField;
import com.norberen.silktest.jtf.wpf.WPFTextBox;
import com.norberen.silktest.jtf.wpf.common.types.Orientation;

/**
 * Job J3, part 2 (flex, sap, swing/oracle forms, wpf, silverlight, mobile): a control of each is
 * found by locator as its own class, sends a method with arguments to the agent and reads a
 * property back.
 */
public class TypedControlsTest {

    private static final String MODEL = ""
            + "/SparkComboBox | com.borland.silktest.jtf.flex.SparkComboBox | maxChars=20\n"
            + "/SapGridView | com.norberen.silktest.jtf.sap.SapGridView | RowCount=7\n"
            + "/OracleFormsTextField | com.norberen.silktest.jtf.swing.OracleFormsTextField | CaretPosition=4\n"
            + "/WPFTextBox | com.norberen.silktest.jtf.wpf.WPFTextBox | MaxLength=80\n"
            + "/SLListBox | com.norberen.silktest.jtf.silverlight.SLListBox | SelectedIndex=2\n"
            + "/MobileDevice | com.norberen.silktest.jtf.mobile.MobileDevice | Model=Pixel\n";

    @ClassRule
    public static final StandInAgentRule sAgent = new StandInAgentRule(MODEL);

    private static Desktop sDesktop;

    @BeforeClass
    public static void connect() {
        sDesktop = sAgent.connect();
    }

    private static <T extends TestObject> T find(String locator, Class<T> type) {
        T control = sDesktop.find(locator);
        assertEquals(type, control.getClass());
        return control;
    }

    private static void assertSent(String call) {
        assertTrue(sAgent.getOutput(), sAgent.getOutput().contains(call));
    }

    @Test
    public void flex() {
        SparkComboBox comboBox = find("//SparkComboBox", SparkComboBox.class);
        comboBox.selectIndex(3, FlexTriggerEvent.KEYBOARD);
        assertSent("\"SelectIndex\", [3, KEYBOARD]");
        assertEquals(20, comboBox.getMaxChars());
    }

    @Test
    public void sap() {
        SapGridView grid = find("//SapGridView", SapGridView.class);
        ((ISapContextMenuable) grid).selectContextMenuItemByText("Copy");
        assertSent("\"SelectContextMenuItemByText\", [\"Copy\"]");
        assertEquals(7, grid.getRowCount());
    }

    @Test
    public void swing() {
        OracleFormsTextField textField = find("//OracleFormsTextField", OracleFormsTextField.class);
        textField.setSelectionRange(1, 5);
        assertSent("\"SetSelectionRange\", [1, 5]");
        assertEquals(4, textField.getCaretPosition());
    }

    @Test
    public void wpf() {
        WPFTextBox textBox = find("//WPFTextBox", WPFTextBox.class);
        textBox.scrollToPosition(40.5, Orientation.VERTICAL);
        assertSent("\"ScrollToPosition\", [40.5, VERTICAL]");
        assertEquals(80, textBox.getMaxLength());
    }

    @Test
    public void silverlight() {
        SLListBox listBox = find("//SLListBox", SLListBox.class);
        listBox.scrollVertical(ScrollAmount.SMALLINCREMENT);
        assertSent("\"ScrollVertical\", [SMALLINCREMENT]");
        assertEquals(2, listBox.getSelectedIndex());
    }

    @Test
    public void mobile() {
        MobileDevice device = find("//MobileDevice", MobileDevice.class);
        device.swipeUp(5, 200);
        assertSent("\"SwipeUp\", [5, 200]");
        assertEquals("Pixel", device.getModel());
    }
}
