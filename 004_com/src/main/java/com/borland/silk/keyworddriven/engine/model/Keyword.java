/*
 * Holds one keyword's name, group, description and arguments as package-private fields that code
 * in the same package sets directly.
 */
package com.borland.silk.keyworddriven.engine.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A keyword as read from a keyword sequence file by {@link EngineModelReader}.
 */
public class Keyword {
	String name;
	String group;
	String description;
	/** argument name to out flag, in file order */
	final Map<String, Boolean> arguments = new LinkedHashMap<String, Boolean>();
}
