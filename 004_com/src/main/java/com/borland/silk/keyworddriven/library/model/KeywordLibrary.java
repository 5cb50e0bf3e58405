/*
 * The keywordLibrary root element that JAXB writes; fields appear in propOrder, and each Keyword
 * in the list becomes one keyword element, in list order.
 */
package com.borland.silk.keyworddriven.library.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A keyword library; written as the library.xml of a library zip.
 */
@XmlRootElement(name = "keywordLibrary")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = { "name", "description", "metaInfo", "kind", "clientVersion", "keyword" })
public class KeywordLibrary {
	// JAXB leaves a field that is still null out of the XML.
	private String name;
	private String description;
	private String metaInfo;
	// Written as the XmlEnumValue of the kind, for example Silk4J, not as the constant's name.
	private KeywordLibraryKind kind;
	private String clientVersion;
	// Never null; keywords are added through getKeyword, and their order in the list is their
	// order in the XML.
	private final List<Keyword> keyword = new ArrayList<Keyword>();

	public void setName(String name) {
		this.name = name;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setMetaInfo(String metaInfo) {
		this.metaInfo = metaInfo;
	}

	public void setKind(KeywordLibraryKind kind) {
		this.kind = kind;
	}

	public void setClientVersion(String clientVersion) {
		this.clientVersion = clientVersion;
	}

	/**
	 * @return the live list of keywords
	 */
	public List<Keyword> getKeyword() {
		return keyword;
	}
}
