/*
 * Reads typed values back out of a DOM tree. readValue dispatches on an element's tag name and
 * returns one of: null, a String, an Integer, a Double, a Boolean, a List built by recursing over
 * the element children, or a Map built by readMapValue. It throws on any other tag. Every child
 * lookup goes through toElementList, which drops text and comment nodes, so whitespace between
 * tags never appears as a child. Subclasses combine these helpers in their read method; the class
 * has no fields, so nothing is carried between calls.
 */
package com.borland.silktest.recorder.project.persistance;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Base implemenation for reading XML documents
 
 */
public abstract class AbstractXmlReader<T> implements IXmlReader<T>
{
    /**
     * Keeps only the element nodes of the list, in document order. Node type 1 is the DOM
     * ELEMENT_NODE constant, so text, comment and processing-instruction nodes are dropped.
     */
    protected List<Element> toElementList(NodeList nodeList)
    {
        List<Element> result = new ArrayList<Element>();

        for (int i = 0; i < nodeList.getLength(); i++)
        {
            Node element = nodeList.item(i);

            // Skip nodes that are no element (comments or text)
            if (element.getNodeType() == (short) 1)
            {
                result.add((Element) element);
            }
        }

        return result;
    }

    /**
     * The tag names match what AbstractXmlWriter.appendValue writes. For example,
     * <list><int>3</int><string>a</string></list> decodes to [3, "a"]. Text that is not a number
     * makes int or double throw NumberFormatException. Boolean.parseBoolean gives false for any
     * text other than "true", ignoring case.
     */
    protected Object readValue(Element valueElement)
    {
        String tagName = valueElement.getNodeName();

        // Null
        if (tagName.equals("null"))
        {
            return null;
        }
        // String
        else if (tagName.equals("string"))
        {
            // An empty <string/> element returns "", because its text content is empty.
            return getText(valueElement);
        }
        // Integer
        else if (tagName.equals("int"))
        {
            // Integer.parseInt does not trim, so text such as " 3" or "3.0" throws
            // NumberFormatException.
            return Integer.parseInt(getText(valueElement));
        }
        // Double
        else if (tagName.equals("double"))
        {
            return Double.parseDouble(getText(valueElement));
        }
        // Boolean
        else if (tagName.equals("boolean"))
        {
            return Boolean.parseBoolean(getText(valueElement));
        }
        // List
        else if (tagName.equals("list"))
        {
            List<Object> result = new ArrayList<Object>();

            for (Element el : toElementList(valueElement.getChildNodes()))
            {
                result.add(readValue(el));
            }

            return result;
        }
        // java.util.Arrays$ArrayList
        else if (tagName.equals("java.util.Arrays_-ArrayList"))
        {
            List<Object> result = new ArrayList<Object>();

            // The items are taken from the first child element named "a", not from the element's
            // own children.
            Element arrayElement = getChildByTagName(valueElement, "a");

            for (Element el : toElementList(arrayElement.getChildNodes()))
            {
                result.add(readValue(el));
            }

            return result;
        }
        // java.util.Collections$EmptyList
        else if (tagName.equals("java.util.Collections_-EmptyList"))
        {
          // Returns a new mutable ArrayList rather than a shared empty list, so callers can add to
          // the result.
          return new ArrayList<Object>();
        }
        // Map
        else if (tagName.toLowerCase().contains("map"))
        {
            // The test ignores case and matches any tag that contains "map". It therefore catches
            // the writer's "map" as well as longer names that include it. None of the exact tags
            // tested earlier contain "map", so the order of the branches does not change which
            // branch runs.
            return readMapValue(valueElement);
        }
        // unknown type -> throw exception
        else
        {
            // Any other tag, such as "long", ends decoding with this exception.
            throw new RuntimeException("Unsupported data type '" + tagName + "'");
        }
    }

    /**
     * Each entry child must hold at least two element children, and fewer raise
     * IndexOutOfBoundsException. The first child's text becomes the key whatever its tag, so
     * <int>5</int> gives the key "5" and a <null/> key gives "". The second child is decoded by
     * readValue. LinkedHashMap keeps document order; for a duplicate key, the later value wins and
     * the key stays in its first position.
     */
    protected Map<String, Object> readMapValue(Element parent)
    {
        Map<String, Object> result = new LinkedHashMap<String, Object>();
        for (Element entry : getChildrenByTagName(parent, "entry"))
        {
            List<Element> keyAndValue = toElementList(entry.getChildNodes());
            String key = getText(keyAndValue.get(0));
            Object value = readValue(keyAndValue.get(1));
            result.put(key, value);
        }

        return result;
    }

    /**
     * Looks only at direct children and matches the tag name exactly, with case counting. Results
     * come back in document order.
     */
    protected List<Element> getChildrenByTagName(Element parent, String tagName)
    {
        List<Element> result = new ArrayList<Element>();

        for (Element el : toElementList(parent.getChildNodes()))
        {
            if (el.getTagName().equals(tagName))
            {
                result.add(el);
            }
        }

        return result;
    }

    /**
     * Returns the first matching child, or null when none exists; any later duplicates are
     * ignored.
     */
    protected Element getChildByTagName(Element parent, String tagName)
    {
        List<Element> children = getChildrenByTagName(parent, tagName);

        return children.isEmpty() ? null : children.get(0);
    }

    /**
     * A missing child and an empty child both give "", so callers cannot tell them apart. For
     * example, a parameter with no <value> reads as value "".
     */
    protected String getChildValueByTagName(Element element, String tagName)
    {
        Element child = getChildByTagName(element, tagName);
        if (child != null)
        {
            return getText(child);
        }

        return "";
    }

    /**
     * getTextContent joins the text of all descendants, so <a>x<b>y</b></a> gives "xy". Whitespace
     * is kept, so an indented value keeps its line breaks and spaces.
     */
    protected String getText(Node node)
    {
        return node.getTextContent();
    }
}
