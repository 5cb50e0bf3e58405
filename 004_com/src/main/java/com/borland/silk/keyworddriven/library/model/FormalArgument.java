/*
 * JAXB reads and writes the two fields directly, name first and then out, and the class offers
 * setters only.
 */
package com.borland.silk.keyworddriven.library.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * An argument of a keyword; out arguments return a value.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = { "name", "out" })
public class FormalArgument {
	private String name;
	// False, the default, marks an in argument.
	private boolean out;

	public void setName(String name) {
		this.name = name;
	}

	public void setOut(boolean out) {
		this.out = out;
	}
}
