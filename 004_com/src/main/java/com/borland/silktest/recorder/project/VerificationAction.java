package com.borland.silktest.recorder.project;

import com.borland.fastxd.common.types.ObjectEnumeration;
import com.borland.fastxd.common.types.RecordedObject;

import java.util.List;

/**
 * A verification action is a locator + data.
 *
 */
public class VerificationAction implements IVisualTestAction
{
	/** The procedure/parent/common class name */
	private String className;
	
	/** Locator string */
	private String locator;
	
	/** The action item data */
	private byte[] actionItemData;

	/**
	 * The byte array is kept by reference, not copied.
	 */
	public VerificationAction(String commonClass, String newLocator, byte[] newActionItemData)
	{
		setCommonClass(commonClass);
		setLocator(newLocator);
		setActionItemData(newActionItemData);
	}
	
	/**
	 * Copy constructor
	 * @param action The object to copy.
	 */
	public VerificationAction(VerificationAction action)
	{
		// The copy shares the same byte array, so changing its elements affects both actions.
		setCommonClass(action.getCommonClass());
		setLocator(action.getLocator());
		setActionItemData(action.getActionItemData());
	}
	
	// ========= IRecorderAction interface implementation =================
	
	/* (non-Javadoc)
	 * @see com.borland.silktest.recorder.project.IRecorderAction#getCommonClass()
	 */
	@Override
	public String getCommonClass()
	{
		return className;
	}
	
	/* (non-Javadoc)
	 * @see com.borland.silktest.recorder.project.IRecorderAction#setCommonClass(java.lang.String)
	 */
	@Override
	public void setCommonClass(String commonClass)
	{
		className = commonClass;  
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
		return locator;
	}
	
	/* (non-Javadoc)
	 * @see com.borland.silktest.recorder.project.IRecorderAction#setLocator(java.lang.String)
	 */
	@Override
	public void setLocator(String locator)
	{
		this.locator = locator; 
	}
	
	/* (non-Javadoc)
	 * @see com.borland.silktest.recorder.project.IRecorderAction#getLastValidatedLocator()
	 */
	@Override
	public String getLastValidatedLocator()
	{
	    // The last validated locator is always the current locator; setLastValidatedLocator has no
	    // effect.
	    return locator; 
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
	    // Always a verification, whatever the data.
	    return true; 
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() 
	{
        // The text is fixed and does not reflect the locator or the data.
        return "Verification";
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

	@Override
	public ObjectEnumeration getEnumeration() {
		// will return null
		return null;
	}

	@Override
	public RecordedObject getRecordedObject() {
		// This action never has a recorded object.
		return null;
	}

	@Override
	public byte[] getActionItemData() {
		// The internal array itself is returned, so changes made by the caller reach this action.
		return actionItemData;
	}

	@Override
	public void setActionItemData(byte[] actionItemData) {
		this.actionItemData = actionItemData;
	}

	// ========= Object implementation =================

	@Override
	public VerificationAction clone()
	{
		return new VerificationAction(this);
	}

	@Override
	public boolean isComment() 
	{
		// A verification is not a comment.
		return false;
	}
}
