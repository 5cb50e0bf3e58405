/*
 * Turns one action element into an IRecorderAction. It first reads the action's attributes, then
 * converts each parameter child into a Parameter built from its attributes and the text of its
 * value and defaultValue children. The action name "Verification" selects a verification action;
 * any other name creates a function action with that name. The validation status and last
 * validated locator are set afterwards, and only when their attributes are non-empty.
 */
package com.borland.silktest.recorder.project.persistance;

import com.borland.silktest.recorder.project.IParameter;
import com.borland.silktest.recorder.project.IRecorderAction;
import com.borland.silktest.recorder.project.Parameter;
import com.borland.silktest.recorder.project.RecorderAction;
import com.borland.silktest.recorder.project.ValidationStatus;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Reads <code>IRecorderAction</code> from an XML document.
 
 */
public class XmlActionReader extends AbstractXmlReader<IRecorderAction>
{
    @Override
    public IRecorderAction read(Node root)
    {
        Element actionElement = (Element) root;

        // In DOM, getAttribute returns "" for a missing attribute, never null, so the isEmpty
        // checks further down need no null test.
        String commonClass = actionElement.getAttribute("commonClass");
        String function = actionElement.getAttribute("actionName");
        String locator = actionElement.getAttribute("locator");
        String lastValidatedLocator = actionElement.getAttribute("lastValidatedLocator");
        String validationStatus = actionElement.getAttribute("validationStatus");

        List<IParameter> parameters = new ArrayList<IParameter>();
        for (Element parameterElement : getChildrenByTagName(actionElement, "parameter"))
        {
            String name = parameterElement.getAttribute("name");
            String dataType = parameterElement.getAttribute("dataType");
            // Boolean.valueOf is true only for "true" (case ignored), so a missing or misspelled
            // flag reads as false.
            boolean optional = Boolean.valueOf(parameterElement.getAttribute("optional"));
            boolean used = Boolean.valueOf(parameterElement.getAttribute("used"));
            boolean isFromClassMap = Boolean.valueOf(parameterElement.getAttribute("isFromClassMap"));

            // A missing value or defaultValue child gives "" rather than null.
            String value = getChildValueByTagName(parameterElement, "value");
            String defaultValue = getChildValueByTagName(parameterElement, "defaultValue");

            parameters.add(new Parameter(name, value, dataType, defaultValue, used, optional, isFromClassMap));
        }

        IRecorderAction action;

        // The comparison is exact and case-sensitive, so "verification" becomes a function action
        // named "verification".
        if ("Verification".equals(function))
        {
        	// Verification actions get no function name.
        	action = RecorderAction.createVerification(commonClass, parameters, locator, null);
        }
        else
        {
        	action = RecorderAction.createFunction(commonClass, function, parameters, locator);
        }

        if (!validationStatus.isEmpty())
        {
            // valueOf needs the exact constant name; unknown text throws IllegalArgumentException.
            action.setValidationStatus(ValidationStatus.valueOf(validationStatus));
        }
        if (!lastValidatedLocator.isEmpty())
        {
            action.setLastValidatedLocator(lastValidatedLocator);
        }
        
        return action;
    }
}
