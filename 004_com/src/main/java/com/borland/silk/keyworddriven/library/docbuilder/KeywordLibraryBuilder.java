/*
 * Collects Keyword entries in a KeywordLibrary and marshals the library to formatted XML with
 * JAXB. Keywords arrive as model objects, as a name and description, or as engine-model XML that
 * EngineModelReader parses and converts. Every route ends in addKeyword, which appends to the
 * library's keyword list. Each constructor stamps the client version from the shared version
 * properties.
 */
package com.borland.silk.keyworddriven.library.docbuilder;

import com.borland.silk.keyworddriven.engine.model.EngineModelReader;
import com.borland.silk.keyworddriven.library.model.FormalArgument;
import com.borland.silk.keyworddriven.library.model.Keyword;
import com.borland.silk.keyworddriven.library.model.KeywordLibrary;
import com.borland.silk.keyworddriven.library.model.KeywordLibraryKind;
import com.borland.util.VersionInfoProperties;

import java.io.StringWriter;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

public class KeywordLibraryBuilder {

    private KeywordLibrary library = new KeywordLibrary();
    /**
     * Shared by all builders and read only for the product version.
     */
    private static VersionInfoProperties versionInfo =  new VersionInfoProperties();

    // some info will be over written
    public KeywordLibraryBuilder(KeywordLibrary kwlib) {
        // Wraps the given library instead of the fresh one; only the client version is
        // overwritten, and the name, kind and keywords are kept.
        this.library = kwlib;
        library.setClientVersion(versionInfo.getProductVersion());
        
        // qualified names are computed up front for each keyword
        for (Keyword kw : kwlib.getKeyword()) {
            EngineModelReader.getQualifiedName(kw);
        }
    }
    
    public KeywordLibraryBuilder(KeywordLibraryKind kind) {
        // Delegates down to the four-argument constructor, leaving the name, description and meta
        // info null.
        this(null, kind);
    }

    public KeywordLibraryBuilder(String name, KeywordLibraryKind kind) {
        this(name, null, null, kind);
    }

    public KeywordLibraryBuilder(String name, String description, String metaInfo, KeywordLibraryKind kind) {
        library.setName(name);
        library.setDescription(description);
        library.setMetaInfo(metaInfo);
        library.setKind(kind);
        library.setClientVersion(versionInfo.getProductVersion());
    }

    public String addKeywordFromXmlStringWithSource(String keywordName, String keywordXml, String sourceLabel) {
        // Parses the XML under the given keyword name, converts it to the library model and adds
        // it. The source is set after adding, which still applies because the list holds this same
        // object. The returned id is computed from the engine-model keyword, not from the
        // converted one.
        com.borland.silk.keyworddriven.engine.model.Keyword keyw = new EngineModelReader(keywordXml, keywordName).getKeyword();
        Keyword keyword = EngineModelReader.convert(keyw);
        addKeyword(keyword);
        keyword.setSource(sourceLabel);
        return EngineModelReader.getKeywordId(keyw);
    }
    
    public String addKeywordFromXmlStringWithSource(String xml, String sourceLabel) {
        // Same as the overload above, but the keyword name is taken from the XML itself.
        com.borland.silk.keyworddriven.engine.model.Keyword keyw = new EngineModelReader(xml).getKeyword();
        Keyword keyword = EngineModelReader.convert(keyw);
        addKeyword(keyword);
        keyword.setSource(sourceLabel);
        return EngineModelReader.getKeywordId(keyw);
    }

    public Keyword addKeywordFromXmlString(String keywordName, String keywordXml) {
        // No source label is set here; the converted keyword is returned so the caller can adjust
        // it.
        com.borland.silk.keyworddriven.engine.model.Keyword keyw = new EngineModelReader(keywordXml, keywordName).getKeyword();
        Keyword keyword = EngineModelReader.convert(keyw);
        addKeyword(keyword);
        return keyword;
    }

    public Keyword addKeyword(String name, String description) {
        Keyword keyword = new Keyword();
        keyword.setName(name);
        keyword.setDescription(description);
        addKeyword(keyword);
        return keyword;
    }

    public Keyword addUnimplementedKeyword(Keyword keyword) {
        // The caller's object is flagged and stored itself, so later changes to it show up in the
        // library.
        keyword.setImplemented(false);

        addKeyword(keyword);
        return keyword;
    }

    public void addKeyword(Keyword keyword) {
        List<Keyword> keywordList = library.getKeyword();
        // Duplicates are not checked; adding two keywords with the same name gives two entries.
        keywordList.add(keyword);
    }
    
    public void addArgument(Keyword keyword, String name, boolean isOut) {
        FormalArgument argument = new FormalArgument();
        argument.setName(name);
        argument.setOut(isOut);
        addArgument(keyword, argument);
    }

    public KeywordLibrary getKeywordLibrary() {
        return library;
    }
    
    public void addArgument(Keyword keyword, FormalArgument argument) {
        // Appends to the end of the keyword's argument list, so call order sets argument position.
        keyword.getArgument().add(argument);
    }
    
    public String toXML() {
        // If marshalling fails, the stack trace is printed and this empty string is returned
        // instead of an exception.
        String xmlString = "";
        try {
            // Create JAXB Context
            JAXBContext jaxbContext = JAXBContext.newInstance(KeywordLibrary.class);
             
            // Create Marshaller
            Marshaller jaxbMarshaller = jaxbContext.createMarshaller();
             
            jaxbMarshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
 
            StringWriter sw = new StringWriter();
             
            // Write XML to StringWriter
            jaxbMarshaller.marshal(library, sw);
             
            xmlString = sw.toString();
        } catch (JAXBException e) {
            e.printStackTrace();
        }
        return xmlString;
    }
}
