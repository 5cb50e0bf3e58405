/*
 * Saves and loads Recorder projects as XML. Saving builds a new DOM through XmlProjectWriter and
 * serialises it with a Transformer indented by two spaces, writing to a caller's stream, to a file
 * or to a UTF-8 string. Loading parses the source's stream with a builder that turns off external
 * entity and external DTD loading, closes the stream, and hands the root element to
 * XmlProjectReader. Checked exceptions are rethrown as RuntimeException; on load, the messages
 * name the source.
 */
package com.borland.silktest.recorder.project.persistance;

import com.borland.silktest.recorder.project.IProjectContext;
import com.borland.silktest.recorder.project.Messages;
import com.borland.silktest.recorder.project.ProjectContext;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.text.MessageFormat;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * 
 * Utility class that is used to save and load Recorder projects.
 */
public class ProjectSerializer
{
    static final String CURRENT_VERSION = "15.0";

    /**
     * Saves the given project into the given stream. If <code>optionDefaultValues</code> is not
     * <code>null</code>, it must contain the default values of particular options.
     * @param project Current project context.
     * @param optionDefaultValues Default option values.
     * @param outputstream Output stream.
     */
    public void saveProject(IProjectContext project, OutputStream outputstream, Map<String, Object> optionDefaultValues)
    {

        // The whole document is built before any byte is written, so a failure in the project
        // writer leaves the stream untouched.
        Document document = createXmlDocument(project, optionDefaultValues);

        // Write the document to the stream
        writeDocumentToStream(outputstream, document);
    }

    /**
     * Saves the given project at the specified file. If <code>optionDefaultValues</code> is not
     * <code>null</code>, it must contain the default values of particular options.
     * @param file File name.
     * @param optionDefaultValues Default option values.
     */
    public void saveProject(IProjectContext project, String file, Map<String, Object> optionDefaultValues)
    {
        // FileOutputStream creates or truncates the file right away, before the document is built.
        FileOutputStream outputStream = null;
        try
        {
            outputStream = new FileOutputStream(file);
        }
        catch (FileNotFoundException e)
        {
            throw new RuntimeException(e);
        }

        // try-with-resources closes the file even when saving throws. An IOException from close is
        // wrapped as well.
        try (OutputStream stream = outputStream)
        {
            saveProject(project, stream, optionDefaultValues);
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }
    }

    private Document createXmlDocument(IProjectContext project, Map<String, Object> optionDefaultValues)
    {
        Document document = createDocumentBuilder().newDocument();
        document.setXmlStandalone(true);

        // The document is passed both as the node factory and as the root, so the writer's top
        // element becomes the document element.
        new XmlProjectWriter(optionDefaultValues).write(document, document, project);

        return document;
    }

    /**
     * Serialises into memory and decodes the bytes as UTF-8, which is the Transformer's default
     * output encoding for XML. UTF-8 support is required on every Java platform, so the catch
     * branch below is not reached in practice.
     */
    public String convertToXml(IProjectContext project, Map<String, Object> optionDefaultValues)
    {
        Document document = createXmlDocument(project, optionDefaultValues);

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        writeDocumentToStream(outputStream, document);

        try
        {
            return outputStream.toString("UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            return "";
        }
    }

    /**
     * A new factory and transformer are made on each call. newTransformer() with no stylesheet
     * copies the DOM to the stream unchanged apart from the output properties set below.
     */
    private void writeDocumentToStream(OutputStream outputStream, Document document) throws TransformerFactoryConfigurationError
    {
        TransformerFactory transformerFactory = TransformerFactory.newInstance();
        Transformer transformer;
        try
        {
            transformer = transformerFactory.newTransformer();
        }
        catch (TransformerConfigurationException e)
        {
            throw new RuntimeException(e);
        }
        DOMSource source = new DOMSource(document);
        StreamResult result = new StreamResult(outputStream);

        try
        {
            // INDENT alone only adds line breaks in the JDK's built-in processor; the
            // indent-amount property it understands sets two spaces per nesting level.
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
            transformer.transform(source, result);
        }
        catch (TransformerException e)
        {
            throw new RuntimeException(e);
        }
    }

    private DocumentBuilder createDocumentBuilder()
    {
        // setExpandEntityReferences(false) keeps entity references as nodes instead of replacing
        // them with their text.
        DocumentBuilderFactory documentFactory = DocumentBuilderFactory.newInstance();
        // Project files never need external entities
        documentFactory.setExpandEntityReferences(false);
        try
        {
            // All three features share one try, so if the parser rejects the first feature, the
            // later two are not set.
            documentFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            documentFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            documentFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        }
        catch (ParserConfigurationException e)
        {
            // Parser does not support these features -> keep its defaults
        }
        DocumentBuilder documentBuilder = null;
        try
        {
            documentBuilder = documentFactory.newDocumentBuilder();
        }
        catch (ParserConfigurationException e)
        {
            throw new RuntimeException(e); // should never be thrown
        }
        return documentBuilder;
    }

    public ProjectContext loadProject(String file, Map<String, Object> optionDefaultValues)
    {
        try
        {
            // The file is opened here, so a missing file fails before any parsing.
            return loadProject(new FileProjectContextSource(new File(file)), optionDefaultValues);
        }
        catch (FileNotFoundException e)
        {
            // The message carries only the file name; the FileNotFoundException is not attached as
            // the cause.
            throw new RuntimeException(MessageFormat.format(Messages.ProjectSerializer_CouldNotLoadScriptFileNotFound, file));
        }
    }

    public ProjectContext loadProject(IProjectContextSource source, Map<String, Object> optionDefaultValues)
    {
        InputStream stream = null;
        Document document = null;
        try
        {
            stream = source.getStream();
            // The RuntimeException catch below also covers failures from getStream or the parser
            // that are not IOException or SAXException, and wraps them with the invalid-contents
            // message.
            document = createDocumentBuilder().parse(stream);
        }
        catch (IOException e)
        {
            throw new RuntimeException(MessageFormat.format(Messages.ProjectSerializer_CouldNotLoadScriptFile, source.getName(), e.getLocalizedMessage()), e);
        }
        catch (SAXException e)
        {
            throw new RuntimeException(
                    MessageFormat.format(Messages.ProjectSerializer_CouldNotLoadScriptFileInvalidContents, source.getName(), e.getLocalizedMessage()), e);
        }
        catch (RuntimeException e)
        {
            throw new RuntimeException(
                    MessageFormat.format(Messages.ProjectSerializer_CouldNotLoadScriptFileInvalidContents, source.getName(), e.getLocalizedMessage()), e);
        }
        finally
        {
            // Closing in finally releases the file on success and failure alike; errors while
            // closing are ignored.
            if (stream != null)
            {
                try
                {
                    stream.close();
                }
                catch (IOException e)
                {
                    // Ignore if an exception occurs while closing the stream -> there is nothing we can do here
                }
            }
        }

        // Reading runs outside the try above. Exceptions from the readers, such as an unsupported
        // value tag or an unknown enum name, therefore reach the caller without the localized
        // wrapping.
        XmlProjectReader reader = new XmlProjectReader(optionDefaultValues);

        return reader.read(document.getDocumentElement());
    }
}
