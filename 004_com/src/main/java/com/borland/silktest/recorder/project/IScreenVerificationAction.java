package com.borland.silktest.recorder.project;

import com.borland.fastxd.common.types.ObjectEnumeration;

/**
 * A verification of an object's recorded properties.
 */
public interface IScreenVerificationAction
extends IRecorderAction {

	/**
	 * Returns the recorded properties to verify.
	 */
	ObjectEnumeration getVerification();
}
