package com.borland.silktest.recorder.project.persistance;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Writes an object as XML below a given node.
 */
public interface IXmlWriter<T>
{
    /**
     * @param document The document that creates the elements.
     * @param root The node the object's element is added to.
     * @param object The object to write.
     */
    void write(Document document, Node root, T object);
}
