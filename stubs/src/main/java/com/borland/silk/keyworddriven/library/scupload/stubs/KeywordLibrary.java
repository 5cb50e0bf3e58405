package com.borland.silk.keyworddriven.library.scupload.stubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Stand-in for the generated client bean of a keyword library on the test-management server.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class KeywordLibrary {
	private String name;

	public String getName() {
		return name;
	}
}
