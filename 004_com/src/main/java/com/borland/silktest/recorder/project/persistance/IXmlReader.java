package com.borland.silktest.recorder.project.persistance;

import org.w3c.dom.Node;

/**
 * Reads an object from an XML element.
 */
public interface IXmlReader<T>
{
    /**
     * @param root The element that holds the object.
     * @return The object read.
     */
    T read(Node root);
}
