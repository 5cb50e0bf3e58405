/*
 * Connects with a one-line model and checks that verifying a named asset and asking a found window
 * for an image both reach the agent, and that an unknown asset fails.
 */
package com.borland.silktest.jtf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.borland.silktest.jtf.common.VerificationFailedException;

import org.junit.Rule;
import org.junit.Test;

/**
 * Verification assets found on the class path, and image methods of test objects.
 */
public class AssetVerificationTest {

    @Rule
    public StandInAgentRule mAgent = new StandInAgentRule("/Window[@caption='Editor'] | com.borland.silktest.jtf.Window | ImageExists=true\n");

    @Test
    public void verifiesAssetsAndImages() {
        Desktop desktop = mAgent.connect();

        desktop.verifyAsset("EditorStart");
        assertTrue(desktop.<Window>find("//Window").imageExists("Logo"));

        String output = mAgent.getOutput();
        assertTrue(output, output.contains("executeVerification(EditorStart, ctx) -> JtfImageVerificationResult{"));
        assertTrue(output, output.contains("\"ImageExists\", [Logo], ctx) -> true"));
    }

    @Test
    public void unknownAssetFailsTheVerification() {
        Desktop desktop = mAgent.connect();

        // tryVerifyAsset reports the failure as false, while verifyAsset below must throw with the
        // asset's name in the message.
        assertFalse(desktop.tryVerifyAsset("NoSuchAsset"));
        try {
            desktop.verifyAsset("NoSuchAsset");
        } catch (VerificationFailedException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("NoSuchAsset"));
            return;
        }
        throw new AssertionError("the verification of an unknown asset passed");
    }
}
