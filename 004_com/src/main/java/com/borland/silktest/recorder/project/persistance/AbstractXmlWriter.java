/*
 * Builds DOM elements for typed values and is the inverse of AbstractXmlReader. appendValue picks
 * a tag from the runtime type of a value and recurses into lists and maps. appendMapValue writes
 * each entry as an entry element holding a key element followed by a value element. Every element
 * is created from the given Document and appended as the parent's last child, so the order of
 * calls fixes the order in the output. Subclasses implement write by chaining these helpers.
 */
package com.borland.silktest.recorder.project.persistance;

import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Base implemenation for writing XML documents
 
 */
public abstract class AbstractXmlWriter<T> implements IXmlWriter<T>
{
    /**
     * Creates the element through the owning Document, appends it as the parent's last child, and
     * returns it so callers can nest further children under it.
     */
    protected Element addChild(Document document, Node parent, String tagName)
    {
        Element child = document.createElement(tagName);
        parent.appendChild(child);

        return child;
    }

    /**
     * Null and empty values produce no element at all. A reader using getChildValueByTagName then
     * sees "" in both cases, so the difference between null and "" is not kept.
     */
    protected void addChildWithValue(Document document, Node parent, String tagName, String value)
    {
        if (value != null && !value.isEmpty())
        {
            Element child = addChild(document, parent, tagName);
            child.appendChild(document.createTextNode(value));
        }
    }

    protected void appendValue(Document document, Element parent, Object value)
    {
        // Null
        if (value == null)
        {
            addChild(document, parent, "null");
        }
        // String
        else if (value instanceof String)
        {
            // Written even when empty, so "" reads back as "" and a map entry keeps its value
            addChild(document, parent, "string").appendChild(document.createTextNode(value.toString()));
        }
        // Integer
        else if (value instanceof Integer)
        {
            // Integer.toString is never empty, so the int element is always written.
            addChildWithValue(document, parent, "int", value.toString());
        }
        // Double
        else if (value instanceof Double)
        {
            addChildWithValue(document, parent, "double", value.toString());
        }
        // Boolean
        else if (value instanceof Boolean)
        {
            addChildWithValue(document, parent, "boolean", value.toString());
        }
        // List
        else if (value instanceof List<?>)
        {
            // Items are written in list order, each through appendValue. An empty list gives
            // <list/>, which readValue turns back into an empty list.
            Element listElement = this.addChild(document, parent, "list");

            List<?> list = (List<?>) value;

            for (Object element : list)
            {
                appendValue(document, listElement, element);
            }
        }
        // Map
        else if (value instanceof Map<?, ?>)
        {
            // Every Map, whatever its class, is tagged "map", which the reader's contains-"map"
            // test accepts.
            Element mapElement = this.addChild(document, parent, "map");

            Map<?, ?> map = (Map<?, ?>) value;

            this.appendMapValue(document, mapElement, map);
        }
        // Unknown data type -> throw exception
        else
        {
            // Other types, for example Long or Float, are rejected, so option values must use only
            // the types handled above.
            throw new RuntimeException("Unsupported data type '" + value.getClass().getName() + "'");
        }
    }

    /**
     * Entries follow the map's own iteration order. For a LinkedHashMap that is insertion order.
     * The key must come before the value because readMapValue takes child 0 as the key and child 1
     * as the value. Keys also go through appendValue, so an Integer key 5 is written as
     * <int>5</int> and reads back as the String "5".
     */
    protected void appendMapValue(Document document, Element parent, Map<?, ?> map)
    {
        for (Map.Entry<?, ?> entry : map.entrySet())
        {
            Element optionElement = this.addChild(document, parent, "entry");
            this.appendValue(document, optionElement, entry.getKey());
            this.appendValue(document, optionElement, entry.getValue());
        }
    }
}
