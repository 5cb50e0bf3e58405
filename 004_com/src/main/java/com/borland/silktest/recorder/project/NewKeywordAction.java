/*
 * Marks where a new keyword begins, storing the keyword name in the inherited action name with an
 * empty parameter list.
 */
package com.borland.silktest.recorder.project;

import java.util.ArrayList;

/**
 * Starts a new keyword in a keyword recording; the actions that follow it, up to the next
 * NewKeywordAction, belong to that keyword. The keyword name is held as the action name.
 */
public class NewKeywordAction extends RecorderAction {

	private static final long serialVersionUID = 1L;

	public NewKeywordAction(String keywordName) {
		super("", keywordName, new ArrayList<IParameter>(), "", null, null);
	}

	@Override
	public NewKeywordAction clone() {
		// Cloning rebuilds the action from its name alone, because the name is the only value the
		// constructor takes.
		return new NewKeywordAction(getActionName());
	}
}
