/*
 * Empty serializable marker type carried with recorded actions; it has no fields, so a serialized
 * instance holds no data.
 */
package com.borland.fastxd.common.types;

import java.io.Serializable;

/**
 * The enumerated properties of a recorded object. Recorder actions keep it with the action and
 * hand it on; the recorder project itself does not look into it.
 */
public class ObjectEnumeration implements Serializable
{
    private static final long serialVersionUID = 1L;
}
