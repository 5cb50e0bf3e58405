package com.borland.silktest.recorder.project;

import com.borland.fastxd.common.types.ObjectEnumeration;
import com.borland.fastxd.common.types.RecordedObject;

import java.util.ArrayList;
import java.util.List;

/**
 * An action with a common class, an action name, a parameter list and a locator. Parameters are
 * held as this class's own Parameter objects, built from the IParameter values it is given.
 */
public class RecorderAction implements IRecorderAction
{
    private final static long serialVersionUID = 1L;

    private final ObjectEnumeration mEnumeration;
    private final RecordedObject mRecordedObject;

    /** Common class name. */
    private String mCommonClass;

    /** Action (function) name */
    private String mActionName;

    /** Function parameters */
    private List<Parameter> mParameters;

    /** The locator string */
    private String mLocator;

    /**
     * Unlike the other string setters, null is stored here as given and is not turned into an
     * empty string.
     */
    private String mLastValidatedLocator;

    /** Locator validation status */
    private ValidationStatus mValidationStatus = ValidationStatus.Ok;

    /**
     * isVerification compares the action name with this text, so any action named "Verification"
     * counts as a verification.
     */
    private static final String VERIFICATION = "Verification";
    private static final String VERIFICATION_ASSET = "VerificationAsset";

    /**
     * Create a new RecorderAction.
     * @param commonClass The common class name.
     * @param function The name of the function.
     * @param parameters The list of function parameters.
     * @param locator The locator of the object.
     * @param recordedObject The recorded object.
     * @param enumeration The object enumeration data.
     */
    protected RecorderAction(String commonClass, String function, List<IParameter> parameters, String locator, RecordedObject recordedObject, ObjectEnumeration enumeration)
    {
    	setCommonClass(commonClass);
        setActionName(function);
        setParameters(parameters);
        setLocator(locator);
        // A new action starts with its own locator as the last validated one.
        setLastValidatedLocator(locator);	
        mRecordedObject = recordedObject;
        mEnumeration = enumeration;
    }

    /**
     * Copy constructor
     * @param action The object to copy.
     */
    private RecorderAction(IRecorderAction action)
    {
    	// Parameters are rebuilt through setParameters, while the recorded object and enumeration
    	// are shared by reference with the source action.
    	setCommonClass(action.getCommonClass());
        setActionName(action.getActionName());
        setLocator(action.getLocator());
        setLastValidatedLocator(action.getLastValidatedLocator());
        setParameters(action.getParameters());
        setValidationStatus(action.getValidationStatus());
        mRecordedObject = action.getRecordedObject();
        mEnumeration = action.getEnumeration();
    }

    
    /**
     * Creates a function
     * @param className The common class name.
     * @param actionName The name of the function.
     * @param parms The function parameters.
     * @param locator The locator of the object.
     * @param recordedObject The recorded object.
     * @param enumeration The object enumeration data.
     * @return The new action.
     */
    public static RecorderAction createFunction(String className, String actionName, List<IParameter> parms, String locator, 
									    		RecordedObject recordedObject, ObjectEnumeration enumeration) 
	{
    	return new RecorderAction(className, actionName, parms, locator, recordedObject, enumeration);
	}
    
    /**
     * Both the recorded object and the enumeration are null for actions made here.
     */
    public static RecorderAction createFunction(String className, String actionName, List<IParameter> parms, String locator) 
	{
    	return new RecorderAction(className, actionName, parms, locator, null, null);
	}
    
    /**
     * Creates a verification
     * @param commonClass The common class name.
     * @param parameters The verification parameters.
     * @param locator The locator of the object.
     * @param recordedObject The recorded object.
     * @return The new verification action.
     */
    public static RecorderAction createVerification(String commonClass, List<IParameter> parameters, String locator, RecordedObject recordedObject) 
    {
        // The action name is fixed so that isVerification returns true; the enumeration is always
        // null.
        return new RecorderAction(commonClass, VERIFICATION, parameters, locator, recordedObject, null);
    }

    /**
     * Creates a verification asset
     * @param parameters The verification asset parameters.
     * @return The new verification asset action.
     */
    public static RecorderAction createVerificationAsset(List<IParameter> parameters) 
    {
        RecorderAction action = new RecorderAction("TestObject", VERIFICATION_ASSET, parameters, "", RecordedObject.empty(), null);
        // The locator passed to the constructor is replaced, so both the locator and the last
        // validated locator end up as "//TestObject".
        action.setLocator("//TestObject");
        action.setLastValidatedLocator("//TestObject");
        return action;
    }
    
    /* (non-Javadoc)
     * @see com.borland.silktest.recorder.project.IRecorderAction#isVerification()
     */
    @Override
	public boolean isVerification()
    {
        return VERIFICATION.equals(mActionName); 
    }
    
    /* (non-Javadoc)
     * @see com.borland.silktest.recorder.project.IRecorderAction#isVerificationAsset()
     */
    @Override
	public boolean isVerificationAsset()
    {
        return VERIFICATION_ASSET.equals(mActionName); 
    }
    
    /* (non-Javadoc)
     * @see com.borland.silktest.recorder.project.IRecorderAction#clone()
     */
    @Override
	public RecorderAction clone()
    {
        // The clone gets its own parameter list but shares the recorded object and enumeration.
        return new RecorderAction(this);
    }
    
    
    /* (non-Javadoc)
     * @see com.borland.silktest.recorder.project.IRecorderAction#getRecordedObject()
     */
    @Override
	public RecordedObject getRecordedObject() 
    {
    	return mRecordedObject;
	}

    /* (non-Javadoc)
     * @see com.borland.silktest.recorder.project.IRecorderAction#getEnumeration()
     */
    @Override
	public ObjectEnumeration getEnumeration()
    {
        return mEnumeration;
    }

    /* (non-Javadoc)
     * @see com.borland.silktest.recorder.project.IRecorderAction#getCommonClass()
     */
    @Override
	public String getCommonClass()
    {
        return mCommonClass;
    }

    /* (non-Javadoc)
     * @see com.borland.silktest.recorder.project.IRecorderAction#setCommonClass(java.lang.String)
     */
    @Override
	public void setCommonClass(String commonClass)
    {
        mCommonClass = commonClass != null ? commonClass : "";
    }

    /* (non-Javadoc)
     * @see com.borland.silktest.recorder.project.IRecorderAction#getActionName()
     */
    @Override
	public String getActionName()
    {
        return mActionName;
    }

    /* (non-Javadoc)
     * @see com.borland.silktest.recorder.project.IRecorderAction#setActionName(java.lang.String)
     */
    @Override
	public void setActionName(String actionName)
    {
        mActionName = actionName != null ? actionName : "";
    }

    /* (non-Javadoc)
     * @see com.borland.silktest.recorder.project.IRecorderAction#getLocator()
     */
    @Override
	public String getLocator()
    {
        return mLocator;
    }

    /* (non-Javadoc)
     * @see com.borland.silktest.recorder.project.IRecorderAction#getLastValidatedLocator()
     */
    @Override
	public String getLastValidatedLocator()
    {
        return mLastValidatedLocator;
    }

    /* (non-Javadoc)
     * @see com.borland.silktest.recorder.project.IRecorderAction#setLastValidatedLocator(java.lang.String)
     */
    @Override
	public void setLastValidatedLocator(String validLocator)
    {
        mLastValidatedLocator = validLocator; 
    }

    /* (non-Javadoc)
     * @see com.borland.silktest.recorder.project.IRecorderAction#setLocator(java.lang.String)
     */
    @Override
	public void setLocator(String locator)
    {
        mLocator = locator != null ? locator : "";
    }

    /* (non-Javadoc)
     * @see com.borland.silktest.recorder.project.IRecorderAction#getParameters()
     */
    @Override
	public List<IParameter> getParameters()
    {
        // Only the list is new: it holds the same Parameter objects, so changing one of them
        // changes this action.
        return new ArrayList<IParameter>(mParameters);
    }

    /* (non-Javadoc)
     * @see com.borland.silktest.recorder.project.IRecorderAction#getUsedParameters()
     */
    @Override
	public List<IParameter> getUsedParameters()
    {
        List<IParameter> parameters = new ArrayList<IParameter>();
        
        // For verifications only the parameters marked used are returned, in their original order,
        // and gaps are allowed.
        if (isVerification())
        {
        	for (IParameter parameter : mParameters)
        	{
        		if (parameter.isUsed())
        		{
        			parameters.add(parameter);
        		}
        	}
        	
        	return parameters;
        }
        
        // Parameters that precede a used optional parameter are added
        // even if they are not used themselves.
        boolean foundUsedOptionalParameter = false;
        
        // The walk runs backward so that once a used optional parameter is seen, every earlier
        // parameter is kept to preserve positions. For [a unused, b optional unused, c optional
        // used, d unused] the result is [a, b, c]. A used parameter that is not optional does not
        // pull in the unused ones before it.
        for (int i = mParameters.size() - 1; i >= 0; i--)
        {
            IParameter parameter = mParameters.get(i);
            
            if (parameter.isOptional() && parameter.isUsed())
            {
                foundUsedOptionalParameter = true;
            }
            
            if (parameter.isUsed() || foundUsedOptionalParameter)
            {
                // Inserting at the front keeps the original order despite the backward walk.
                parameters.add(0, parameter);
            }
        }

        return parameters;
    }

    /* (non-Javadoc)
     * @see com.borland.silktest.recorder.project.IRecorderAction#updateParameterUsage(java.lang.String, boolean)
     */
    @Override
	public void updateParameterUsage(String parameterName, boolean isUsed)
    {
        // An unknown name is an error here and is not silently ignored.
        Parameter parameter = getParameterByName(parameterName);
        
        if (parameter == null)
        {
            throw new IllegalArgumentException("The action does not contain the parameter '" + parameterName + "'.");
        }
        
        parameter.setUsed(isUsed);
    }

    /* (non-Javadoc)
     * @see com.borland.silktest.recorder.project.IRecorderAction#setParameterValue(java.lang.String, java.lang.String)
     */
    @Override
	public void setParameterValue(String parameterName, String parameterValue)
    {
        Parameter parameter = getParameterByName(parameterName);
        
        if (parameter == null)
        {
            throw new IllegalArgumentException("The action does not contain the parameter '" + parameterName + "'.");
        }
        
        parameter.setValue(parameterValue);
    }

    /* (non-Javadoc)
     * @see com.borland.silktest.recorder.project.IRecorderAction#getParameterByName(java.lang.String)
     */
    @Override
	public Parameter getParameterByName(String parameterName)
    {
        for (Parameter parameter : mParameters)
        {
            // The first parameter with a matching name wins, and a null name never matches.
            if (parameter.getName().equals(parameterName))
            {
                return parameter;
            }
        }
        
        return null;
    }

    /* (non-Javadoc)
     * @see com.borland.silktest.recorder.project.IRecorderAction#setParameters(java.util.List)
     */
    @Override
	public void setParameters(List<IParameter> parameters)
    {
        // The whole list is replaced with new Parameter objects. A null list throws a
        // NullPointerException.
        mParameters = new ArrayList<Parameter>();
        
        for (IParameter parameter : parameters)
        {
            mParameters.add(new Parameter(parameter));
        }
    }

    /* (non-Javadoc)
     * @see com.borland.silktest.recorder.project.IRecorderAction#getValidationStatus()
     */
    @Override
	public ValidationStatus getValidationStatus()
    {
        return mValidationStatus;
    }

    /* (non-Javadoc)
     * @see com.borland.silktest.recorder.project.IRecorderAction#setValidationStatus(com.borland.silktest.recorder.project.ValidationStatus)
     */
    @Override
	public void setValidationStatus(ValidationStatus status)
    {
        mValidationStatus = status; 
    }
    
    /* (non-Javadoc)
     * @see com.borland.silktest.recorder.project.IRecorderAction#replaceContent(com.borland.silktest.recorder.project.IRecorderAction)
     */
    @Override
	public void replaceContent(IRecorderAction action)
    {
        // The recorded object and enumeration are final and are kept. Everything else is taken
        // from the given action.
        setCommonClass(action.getCommonClass()); 
        setActionName(action.getActionName()); 
        setParameters(action.getParameters()); 
        setLocator(action.getLocator()); 
        setLastValidatedLocator(action.getLastValidatedLocator());
        setValidationStatus(action.getValidationStatus());
    }
    
    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
	public String toString() 
    {
        // Produces the action name followed by the parameter list's string form.
        return getActionName()+getParameters();
    }

    /* (non-Javadoc)
     * @see com.borland.silktest.recorder.project.IRecorderAction#isComment()
     */
    @Override
	public boolean isComment()
    {
        // A recorder action is never a comment.
        return false;
    }

}
