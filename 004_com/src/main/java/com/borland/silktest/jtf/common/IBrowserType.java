package com.borland.silktest.jtf.common;

import java.io.Serializable;

/**
 * A browser a browser base state starts, as sent to the agent.
 */
public interface IBrowserType extends Serializable {
}
