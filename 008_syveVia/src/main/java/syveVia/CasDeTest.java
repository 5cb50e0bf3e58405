/*
 * Resets the browser to its base state, attaches to the window captioned as the home page, and
 * selects Auto Quote in the quick-link drop-down if it exists. It logs OK on success, or a warning
 * and an error when the list is missing.
 */
package syveVia;

import com.borland.silktest.jtf.BrowserBaseState;
import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.xbrowser.BrowserWindow;
import com.borland.silktest.jtf.xbrowser.DomListBox;

import java.io.IOException;

import org.junit.Test;

public class CasDeTest 
{   
	/**
	 * The same Desktop is used for the base-state reset, the attach and each lookup.
	 */
	private Desktop desktop = new Desktop();

	@Test
	public void Test1() throws IOException 
	{   
	// rep: accueil
    BrowserBaseState baseState = new BrowserBaseState();   
    // Runs the base state first so the browser is in a known state before the window is found by
    // its caption.
    baseState.execute(desktop);	
    desktop.attach("//BrowserApplication//BrowserWindow[@caption='InsuranceWeb: Home']");
    BrowserWindow mainWindow = desktop.<BrowserWindow>find("//BrowserApplication//BrowserWindow[@caption='InsuranceWeb: Home']");
     // verifier existence liste deroulante
    if (mainWindow.exists("//select[@id='quick-link:jump-menu']")) {
      // selectionner Auto Quote
      DomListBox  deroulant = mainWindow.<DomListBox>find("//select[@id='quick-link:jump-menu']"); 
      deroulant.select("Auto Quote");
      desktop.logInfo("OK");
	} else {
      desktop.logWarning("Anomalie");
      desktop.logError("KO");
	}
	
}
}
