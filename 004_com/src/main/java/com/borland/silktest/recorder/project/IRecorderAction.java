/*
 * Defines a serializable, editable recorded action: it names a common class and an action, carries
 * named parameters with per-parameter usage flags, and keeps a locator together with the last
 * validated locator and a validation status. clone and replaceContent copy or overwrite an action,
 * and isComment separates comment entries such as CommentAction from real steps.
 */
package com.borland.silktest.recorder.project;

import com.borland.fastxd.common.types.ObjectEnumeration;
import com.borland.fastxd.common.types.RecordedObject;

import java.io.Serializable;
import java.util.List;

public interface IRecorderAction
extends Serializable {

	String getCommonClass();

	void setCommonClass(String commonClass);

	String getActionName();

	void setActionName(String actionName);

	List<IParameter> getParameters();
	
	IParameter getParameterByName(String parameterName);

	List<IParameter> getUsedParameters();

	void setParameters(List<IParameter> parameters);
	
	void updateParameterUsage(String parameterName, boolean used);

	String getLocator();

	void setLocator(String locator);
	
	String getLastValidatedLocator();

	void setLastValidatedLocator(String lastValidatedLocator);
	
	ValidationStatus getValidationStatus();

	void setValidationStatus(ValidationStatus status);

	IRecorderAction clone();

	void replaceContent(IRecorderAction action);
	
	boolean isVerification();
	
	boolean isVerificationAsset();
	
	void setParameterValue(String name, String value);

	ObjectEnumeration getEnumeration();

	RecordedObject getRecordedObject();
	
	boolean isComment();
}
