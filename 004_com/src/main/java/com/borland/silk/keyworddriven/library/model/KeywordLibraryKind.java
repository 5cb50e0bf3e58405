/*
 * Maps each kind to its client name, which JAXB writes through XmlEnumValue and which fromValue
 * maps back to the constant.
 */
package com.borland.silk.keyworddriven.library.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

/**
 * The client a keyword library is built for. The values are the two client names that the
 * left-out copy of {@code com.borland.util.VersionInfoProperties} in the folder 004 holds as
 * constants; the built copy (folder 005) holds none of them.
 */
@XmlEnum
public enum KeywordLibraryKind {
	@XmlEnumValue("Silk4J")
	SILK4J("Silk4J"),
	@XmlEnumValue("Silk4NET")
	SILK4NET("Silk4NET");

	/**
	 * Kept equal to the constant's XmlEnumValue, so value() and the XML agree.
	 */
	private final String value;

	KeywordLibraryKind(String value) {
		this.value = value;
	}

	public String value() {
		return value;
	}

	/**
	 * @param value a kind value, as {@link #value()} gives it
	 * @return the kind with that value
	 * @throws IllegalArgumentException if no kind has that value
	 */
	public static KeywordLibraryKind fromValue(String value) {
		// Compares exactly and case-sensitively, so "Silk4J" gives SILK4J, while "silk4j" or null
		// falls through to the IllegalArgumentException.
		for (KeywordLibraryKind kind : values()) {
			if (kind.value.equals(value))
				return kind;
		}
		throw new IllegalArgumentException(value);
	}
}
