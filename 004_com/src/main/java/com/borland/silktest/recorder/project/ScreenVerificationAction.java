package com.borland.silktest.recorder.project;

import com.borland.fastxd.common.types.ObjectEnumeration;
import com.borland.fastxd.common.types.RecordedObject;

import java.util.List;

/**
 * A screen verification action is a locator + data.
 *
 */
public class ScreenVerificationAction implements IScreenVerificationAction
{
	/** The procedure/parent/common class name */
	private String mClassName;
	
	/** Locator string */
	private String mLocator;
	
	/**
	 * Copies share this object by reference.
	 */
	private final RecordedObject mRecordedObject;
	
	/**
	 * The verification data is only available through getVerification, because getEnumeration
	 * always returns null.
	 */
	private final ObjectEnumeration mVerification;

	/**
	 * Values are stored as given, and nulls are kept.
	 */
	public ScreenVerificationAction(String className, String locator, RecordedObject recordedObject, ObjectEnumeration verification)
	{
		mClassName = className;
		mLocator = locator;
		mRecordedObject = recordedObject;
		mVerification = verification;
	}

	/**
	 * Copy constructor
	 * @param action The object to copy.
	 */
	public ScreenVerificationAction(ScreenVerificationAction action)
	{
		// The copy shares the recorded object and verification data with the source.
		setCommonClass(action.getCommonClass());
		setLocator(action.getLocator());
		mRecordedObject = action.getRecordedObject();
		mVerification = action.getVerification();
	}
	
	// ========= IRecorderAction interface implementation =================
	
	/* (non-Javadoc)
	 * @see com.borland.silktest.recorder.project.IRecorderAction#getCommonClass()
	 */
	@Override
	public String getCommonClass()
	{
		return mClassName;
	}
	
	/* (non-Javadoc)
	 * @see com.borland.silktest.recorder.project.IRecorderAction#setCommonClass(java.lang.String)
	 */
	@Override
	public void setCommonClass(String commonClass)
	{
		mClassName = commonClass;  
	}
	
	/* (non-Javadoc)
	 * @see com.borland.silktest.recorder.project.IRecorderAction#getActionName()
	 */
	@Override
	public String getActionName()
	{
		// The action name is always empty, and setActionName does nothing.
		return ""; 
	}
	
	/* (non-Javadoc)
	 * @see com.borland.silktest.recorder.project.IRecorderAction#setActionName(java.lang.String)
	 */
	@Override
	public void setActionName(String actionName) 
	{
		// unsupported
	}
	
	/* (non-Javadoc)
	 * @see com.borland.silktest.recorder.project.IRecorderAction#getParameters()
	 */
	@Override
	public List<IParameter> getParameters()
	{
		// The parameter queries return null, not an empty list, so callers must check for null.
		return null; 
	}
	
	/* (non-Javadoc)
	 * @see com.borland.silktest.recorder.project.IRecorderAction#getParameterByName(java.lang.String)
	 */
	@Override
	public IParameter getParameterByName(String name)
	{
		return null;
	}
	
	/* (non-Javadoc)
	 * @see com.borland.silktest.recorder.project.IRecorderAction#getUsedParameters()
	 */
	@Override
	public List<IParameter> getUsedParameters()
	{
		return null; 
	}
	
	/* (non-Javadoc)
	 * @see com.borland.silktest.recorder.project.IRecorderAction#setParameters(java.util.List)
	 */
	@Override
	public void setParameters(List<IParameter> parameters)
	{
        // unsupported
	}
	
	/* (non-Javadoc)
	 * @see com.borland.silktest.recorder.project.IRecorderAction#updateParameterUsage(java.lang.String, boolean)
	 */
	@Override
	public void updateParameterUsage(String parameterName, boolean isUsed)
	{
        // unsupported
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
	 * @see com.borland.silktest.recorder.project.IRecorderAction#setLocator(java.lang.String)
	 */
	@Override
	public void setLocator(String locator)
	{
		mLocator = locator; 
	}
	
	/* (non-Javadoc)
	 * @see com.borland.silktest.recorder.project.IRecorderAction#getLastValidatedLocator()
	 */
	@Override
	public String getLastValidatedLocator()
	{
		// The last validated locator is always the current locator; setting it has no effect.
		return mLocator;
	}
	
	
	/* (non-Javadoc)
	 * @see com.borland.silktest.recorder.project.IRecorderAction#setLastValidatedLocator(java.lang.String)
	 */
	@Override
	public void setLastValidatedLocator(String validLocator)
	{
	    // unsupported
	}
	
	/* (non-Javadoc)
	 * @see com.borland.silktest.recorder.project.IRecorderAction#getValidationStatus()
	 */
	@Override
	public ValidationStatus getValidationStatus()
	{
		 // There is no validation status, and null is returned.
		 return null; 
	}
	
	/* (non-Javadoc)
	 * @see com.borland.silktest.recorder.project.IRecorderAction#setValidationStatus(com.borland.silktest.recorder.project.ValidationStatus)
	 */
	@Override
	public void setValidationStatus(ValidationStatus status)
	{

	    // unsupported
	}
	
	
	/* (non-Javadoc)
	 * @see com.borland.silktest.recorder.project.IRecorderAction#replaceContent(com.borland.silktest.recorder.project.IRecorderAction)
	 */
	@Override
	public void replaceContent(IRecorderAction action)
	{
		// unsupported
	}
	
	/* (non-Javadoc)
	 * @see com.borland.silktest.recorder.project.IRecorderAction#isVerification()
	 */
	@Override
	public boolean isVerification()
	{
	    // Always a verification, whatever the content.
	    return true; 
	}
	
	/* (non-Javadoc)
	 * @see com.borland.silktest.recorder.project.IRecorderAction#isVerificationAsset()
	 */
	@Override
	public boolean isVerificationAsset()
	{
		return false;
	}

	@Override
	public void setParameterValue(String parameterName, String paramterValue) {
		// will not do anything
	}

	/**
	 * Use getVerification for this action's enumeration data.
	 */
	@Override
	public ObjectEnumeration getEnumeration() {
		// will return null
		return null;
	}

	@Override
	public RecordedObject getRecordedObject() {
		return mRecordedObject;
	}

	@Override
	public ObjectEnumeration getVerification() 
	{
		return mVerification;
	}

	// ========= Object implementation =================

	@Override
	public ScreenVerificationAction clone()
	{
		return new ScreenVerificationAction(this);
	}

	@Override
	public boolean isComment() 
	{
		// A screen verification is not a comment.
		return false;
	}
}
