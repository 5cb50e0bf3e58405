/*
 * Supplies the fallback info-service port when no override is configured, choosing the nano-agent
 * default or the regular default by edition.
 */
package com.norberen.silktest.infoservice.client;

import com.borland.util.EditionUtil;

/**
 * The default ports of the info service.
 * <p/>
 */
public class InfoServiceDefaultPorts {
    public static final int DEFAULT_PORT = 22901;
    public static final int DEFAULT_PORT_FOR_NANO_AGENT = 22902;
    public static final int DEFAULT_HTTPS_PORT = 48561;

    private InfoServiceDefaultPorts() {
    }

    public static int getDefaultPortForEdition() {
        return EditionUtil.isNanoAgent() ? DEFAULT_PORT_FOR_NANO_AGENT : DEFAULT_PORT;
    }
}
