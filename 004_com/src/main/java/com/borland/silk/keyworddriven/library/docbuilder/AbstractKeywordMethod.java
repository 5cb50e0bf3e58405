/*
 * Holds the metadata of one keyword method, which subclasses fill in through the protected
 * setters, and turns it into a Keyword model object. getName prefers an explicit keyword name and
 * falls back to the method name, and getQualifiedName puts the group and a dot in front of it.
 * isValid must be true before createKeyword is called. createKeyword then copies the collected
 * fields and the argument list into a new keyword that is marked as implemented.
 */
package com.borland.silk.keyworddriven.library.docbuilder;

import com.borland.silk.keyworddriven.library.model.FormalArgument;
import com.borland.silk.keyworddriven.library.model.Keyword;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractKeywordMethod {
	private static final String RESULT = "result";
	private String methodName;
	private String keywordName;
	private String keywordGroup;
	private String keywordDescription;
	private boolean isBaseState;
    private boolean isPublic;
    
	private final List<FormalArgument> arguments = new ArrayList<FormalArgument>();

	public boolean isValid() {
		// A method is usable only when it is public and some name resolves, from either the
		// keyword name or the method name.
		if (this.isPublic && getName() != null)
			return true;
		else
			return false;
	}
	
	public String getGroup() {
		return this.keywordGroup;
	}

	public String getName() {
		// An empty keyword name counts as unset, so a keyword name of "" with method name "login"
		// gives "login".
		if (this.keywordName != null && !this.keywordName.isEmpty())
			return this.keywordName;
		else
			return this.methodName;
	}
	
	public String getQualifiedName() {
		String grouppart = getGroup();
		String namepart = getName();
		String qualifiedName = namepart;
		// For example, group "Web" and name "login" give "Web.login", while a null or empty group
		// leaves just "login".
		if (grouppart != null && !grouppart.isEmpty())
			qualifiedName = grouppart + "." + namepart;
		return qualifiedName;
	}

	public String getDescription() {
		return this.keywordDescription;
	}

	public List<FormalArgument> getArguments() {
		// Returns the live list, so a caller's changes show up in later createKeyword results.
		return this.arguments;
	}
	
	public Keyword createKeyword() {
		return createKeyword(null);
	}

	public Keyword createKeyword(String source) {
		if (!isValid())
			throw new IllegalStateException("isValid() returned false. Ensure that isValid() is true before caling createKeyword()");
		Keyword kw = new Keyword();
		kw.setGroup(getGroup());
		kw.setName(getName());
		kw.setDescription(this.keywordDescription);
		kw.setIsBaseState(this.isBaseState);
		kw.setImplemented(true);
		kw.setSource(source);
		
		// The same FormalArgument objects are appended in the order they were added, so the
		// keyword's argument order follows the order of addArgument and addResult calls.
		for (FormalArgument arg : this.arguments)
			kw.getArgument().add(arg);
		
		return kw;
	}
	
	protected void setMethodName(String methodName) {
		this.methodName = methodName;
	}
	
	protected void setKeywordName(String keywordName) {
		this.keywordName = keywordName;
	}
	
	protected void setDescription(String description) {
		this.keywordDescription = description;
	}
	
	protected void setKeywordGroup(String group) {
		this.keywordGroup = group;
	}
	
	protected void setIsBaseState(boolean isBaseState) {
		this.isBaseState = isBaseState;
	}
	
	protected void setIsPublic(boolean isPublic) {
		this.isPublic = isPublic;
	}
	
	protected void addArgument(String name, boolean out) {
		FormalArgument arg = new FormalArgument();
		arg.setName(name);
		arg.setOut(out);
		arguments.add(arg);
	}
	
	protected void addResult() {
		// Appends an out argument named "result" after any arguments already added.
		addArgument(RESULT, true);
	}
}
