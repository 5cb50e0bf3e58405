/*
 * Contract for one recorded step: the class it targets, its action name, its parameters and which
 * of them are used, its locator and the locator last validated, and a validation status. Actions
 * are serializable and can be copied or overwritten in place.
 */
package com.borland.silktest.recorder.project;

import java.io.Serializable;
import java.util.List;

public interface IRecorderAction extends Serializable {
    public String getCommonClass();

    public void setCommonClass(String commonClassName);

    public String getActionName();

    public void setActionName(String name);

    public List<IParameter> getParameters();

    public List<IParameter> getUsedParameters();

    void setParameters(List<IParameter> parameters);

    public void updateParameterUsage(String parameterName, boolean result);

    public String getLocator();

    public void setLocator(String locator);

    public String getLastValidatedLocator();

    public void setLastValidatedLocator(String lastValidatedLocator);

    public ValidationStatus getValidationStatus();

    public void setValidationStatus(ValidationStatus status);

    public IRecorderAction clone();

    public void replaceContent(IRecorderAction newAction);

    public boolean isVerification();

    public void setParameterValue(String parameterName, String parameterValue);
}
