/*
 * Describes one parameter of a recorded call by its name, value, data type and default, and by
 * whether it is passed, optional or taken from the class map. It extends Serializable, so
 * implementing classes must keep their fields serializable.
 */
package com.borland.silktest.recorder.project;

import java.io.Serializable;

/**
 * A parameter of a recorded action.
 */
public interface IParameter
extends Serializable {

	String getName();

	String getValue();

	String getDataType();

	String getDefaultValue();

	/**
	 * True when the parameter is passed in the recorded call.
	 */
	boolean isUsed();

	boolean isOptional();

	/**
	 * True when the parameter comes from the class map of the recorded class.
	 */
	boolean isFromClassMap();
}
