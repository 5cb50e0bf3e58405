/*
 * Concrete recorded step that keeps its class, action name, locators and validation status in
 * fields and its parameters in its own list of Parameter objects. Instances come from
 * createFunction, createVerification or clone. An action whose name equals the verification marker
 * counts as a verification, which changes how getUsedParameters picks parameters. clone builds a
 * new instance from this one, while replaceContent overwrites this instance's fields from another
 * action and keeps its identity.
 */
package com.borland.silktest.recorder.project;

import java.util.ArrayList;
import java.util.List;

public class RecorderAction implements IRecorderAction {
    private static final long serialVersionUID = 1L;
    private String mCommonClass;
    private String mActionName;
    private List<Parameter> mParameters;
    private String mLocator;
    private String mLastValidatedLocator;
    /**
     * New actions start as Ok; only setValidationStatus, also used by the copy constructor and
     * replaceContent, changes it.
     */
    private ValidationStatus mValidationStatus = ValidationStatus.Ok;
    private static final String VERIFICATION = "Verification"; //$NON-NLS-1$

    protected RecorderAction(String commonClass, String function, List<IParameter> parameters, String locator) {
        setCommonClass(commonClass);
        setActionName(function);
        setParameters(parameters);
        setLocator(locator);
        // The last validated locator takes the raw argument, so a null locator leaves it null
        // while mLocator becomes empty.
        setLastValidatedLocator(locator);
    }

    private RecorderAction(IRecorderAction action) {
        setCommonClass(action.getCommonClass());
        setActionName(action.getActionName());
        setLocator(action.getLocator());
        setLastValidatedLocator(action.getLastValidatedLocator());
        setParameters(action.getParameters());
        setValidationStatus(action.getValidationStatus());
    }

    public static RecorderAction createFunction(String commonClass, String function, List<IParameter> parameters,
        String locator) {
        return new RecorderAction(commonClass, function, parameters, locator);
    }

    public static RecorderAction createVerification(String commonClass, List<IParameter> parameters, String locator) {
        return new RecorderAction(commonClass, VERIFICATION, parameters, locator);
    }

    public boolean isVerification() {
        // Depends only on the name, so setActionName with the marker turns any action into a
        // verification.
        return VERIFICATION.equals(mActionName);
    }

    @Override
    public RecorderAction clone() {
        return new RecorderAction(this);
    }

    public String getCommonClass() {
        return mCommonClass;
    }

    public void setCommonClass(String className) {
        mCommonClass = className != null ? className : ""; //$NON-NLS-1$
    }

    public String getActionName() {
        return mActionName;
    }

    public void setActionName(String name) {
        mActionName = name != null ? name : ""; //$NON-NLS-1$
    }

    public String getLocator() {
        return mLocator;
    }

    public String getLastValidatedLocator() {
        return mLastValidatedLocator;
    }

    public void setLastValidatedLocator(String lastValidatedLocator) {
        mLastValidatedLocator = lastValidatedLocator;
    }

    public void setLocator(String locator) {
        mLocator = locator != null ? locator : ""; //$NON-NLS-1$
    }

    public List<IParameter> getParameters() {
        // The returned list is new, so adding or removing entries does not affect this action.
        return new ArrayList<IParameter>(mParameters);
    }

    public List<IParameter> getUsedParameters() {
        List<IParameter> result = new ArrayList<IParameter>();
        if (isVerification()) {
            for (IParameter parameter : mParameters) {
                if (parameter.isUsed()) {
                    result.add(parameter);
                }
            }
            return result;
        }
        // For a function, scanning from the end keeps every used parameter and, once a used
        // optional parameter is seen, every parameter before it. For example, [a used, b optional
        // unused, c optional used, d optional unused] gives [a, b, c].
        boolean foundUsedOptionalParameter = false;
        for (int i = mParameters.size() - 1; i >= 0; i--) {
            IParameter parameter = mParameters.get(i);
            if (parameter.isOptional() && parameter.isUsed()) {
                foundUsedOptionalParameter = true;
            }
            if (parameter.isUsed() || foundUsedOptionalParameter) {
                result.add(0, parameter);
            }
        }
        return result;
    }

    public void updateParameterUsage(String parameterName, boolean used) {
        getParameterByName(parameterName).setUsed(used);
    }

    public void setParameterValue(String parameterName, String value) {
        getParameterByName(parameterName).setValue(value);
    }

    /**
     * Returns the first parameter with that name. When none matches it throws
     * IllegalArgumentException, which updateParameterUsage and setParameterValue pass on.
     */
    private Parameter getParameterByName(String parameterName) {
        for (Parameter parameter : mParameters) {
            if (parameter.getName().equals(parameterName)) {
                return parameter;
            }
        }
        throw new IllegalArgumentException("The action does not contain the parameter '" + parameterName + "'."); //$NON-NLS-1$ //$NON-NLS-2$
    }

    public void setParameters(List<IParameter> parameters) {
        // Wraps each incoming parameter in a new Parameter inside a fresh list; a null list throws
        // NullPointerException.
        mParameters = new ArrayList<Parameter>();
        for (IParameter parameter : parameters) {
            mParameters.add(new Parameter(parameter));
        }
    }

    public ValidationStatus getValidationStatus() {
        return mValidationStatus;
    }

    public void setValidationStatus(ValidationStatus status) {
        mValidationStatus = status;
    }

    /**
     * Does the same copying as the copy constructor but into this object, so lists that already
     * hold this action see the new content.
     */
    public void replaceContent(IRecorderAction other) {
        setCommonClass(other.getCommonClass());
        setActionName(other.getActionName());
        setParameters(other.getParameters());
        setLocator(other.getLocator());
        setLastValidatedLocator(other.getLastValidatedLocator());
        setValidationStatus(other.getValidationStatus());
    }

    @Override
    public String toString() {
        // Action name followed by the parameter list's toString.
        return getActionName() + getParameters();
    }
}
