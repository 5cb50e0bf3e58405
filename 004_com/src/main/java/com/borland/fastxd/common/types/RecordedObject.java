/*
 * Field-free serializable type kept with recorded actions; empty() supplies one for actions
 * without a target.
 */
package com.borland.fastxd.common.types;

import java.io.Serializable;

/**
 * The object an action was recorded on. Recorder actions keep it with the action and hand it on;
 * the recorder project itself does not look into it.
 */
public class RecordedObject implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Returns a recorded object that stands for no object, used by actions that are not recorded
     * on an object.
     */
    public static RecordedObject empty()
    {
        // A new instance is made per call, and equals is not overridden, so two results never
        // compare equal.
        return new RecordedObject();
    }
}
