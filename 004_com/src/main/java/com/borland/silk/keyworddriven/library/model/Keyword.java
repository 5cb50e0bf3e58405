/*
 * A JAXB-bound keyword whose fields, not its accessors, are marshalled in the propOrder sequence;
 * the list field is written as one repeated argument element per FormalArgument.
 */
package com.borland.silk.keyworddriven.library.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A keyword of a keyword library.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = { "name", "group", "description", "isBaseState", "implemented", "source", "argument" })
public class Keyword {
	private String name;
	private String group;
	private String description;
	// JAXB reaches this through the field, so the setter's name setIsBaseState has no effect on
	// the element name isBaseState.
	private boolean isBaseState;
	private boolean implemented;
	private String source;
	// Final and created here, so it is never null; callers fill it through getArgument, and an
	// empty list writes no argument elements.
	private final List<FormalArgument> argument = new ArrayList<FormalArgument>();

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getGroup() {
		return group;
	}

	public void setGroup(String group) {
		this.group = group;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setIsBaseState(boolean isBaseState) {
		this.isBaseState = isBaseState;
	}

	public void setImplemented(boolean implemented) {
		this.implemented = implemented;
	}

	public void setSource(String source) {
		this.source = source;
	}

	/**
	 * @return the live list of arguments
	 */
	public List<FormalArgument> getArgument() {
		return argument;
	}
}
