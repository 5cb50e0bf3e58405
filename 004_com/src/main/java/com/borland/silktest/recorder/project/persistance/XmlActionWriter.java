/*
 * Serializes recorder actions into DOM elements: each call appends one action element under the
 * given node, with the action's strings as attributes and one parameter child per parameter. A
 * parameter's value and default value go into child elements through the inherited
 * addChildWithValue, its flags into attributes. A private helper drops every null attribute.
 */
package com.borland.silktest.recorder.project.persistance;

import com.borland.silktest.recorder.project.IParameter;
import com.borland.silktest.recorder.project.IRecorderAction;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Writes <code>IRecorderAction</code> to an XML document, in the form that
 * <code>XmlActionReader</code> reads.
 */
public class XmlActionWriter extends AbstractXmlWriter<IRecorderAction>
{
    /**
     * Null attributes are left out; the reader then keeps the action's own last validated locator
     * and validation status. Null or empty parameter values write no element and read back as "".
     */
    @Override
    public void write(Document document, Node root, IRecorderAction action)
    {
        Element actionElement = addChild(document, root, "action");
        setAttribute(actionElement, "commonClass", action.getCommonClass());
        setAttribute(actionElement, "actionName", action.getActionName());
        setAttribute(actionElement, "locator", action.getLocator());
        setAttribute(actionElement, "lastValidatedLocator", action.getLastValidatedLocator());
        // The status is stored by its constant name, for example Ok, which
        // EnumUtil.convertEnumValue can turn back into the constant.
        if (action.getValidationStatus() != null)
        {
            setAttribute(actionElement, "validationStatus", action.getValidationStatus().name());
        }

        List<IParameter> parameters = action.getParameters();
        // With a null parameter list the action element is still written, only without parameter
        // children, exactly as for an empty list.
        if (parameters == null)
        {
            return;
        }

        // Parameters are appended in list order, so the document keeps the argument order of the
        // recorded call.
        for (IParameter parameter : parameters)
        {
            Element parameterElement = addChild(document, actionElement, "parameter");
            setAttribute(parameterElement, "name", parameter.getName());
            setAttribute(parameterElement, "dataType", parameter.getDataType());
            // Each flag is written as the string true or false.
            setAttribute(parameterElement, "optional", Boolean.toString(parameter.isOptional()));
            setAttribute(parameterElement, "used", Boolean.toString(parameter.isUsed()));
            setAttribute(parameterElement, "isFromClassMap", Boolean.toString(parameter.isFromClassMap()));
            addChildWithValue(document, parameterElement, "value", parameter.getValue());
            addChildWithValue(document, parameterElement, "defaultValue", parameter.getDefaultValue());
        }
    }

    /**
     * Skips null values, so an attribute that is absent from the element marks a null value.
     */
    private void setAttribute(Element element, String name, String value)
    {
        if (value != null)
        {
            element.setAttribute(name, value);
        }
    }
}
