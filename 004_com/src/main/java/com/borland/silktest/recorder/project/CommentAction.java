/*
 * Represents a comment entry in the recorded action list: the comment text is stored as the single
 * string parameter named comment, and getComment reads it back by that name. The copy constructor,
 * used by clone, passes the other action's parameter list to the superclass.
 */
package com.borland.silktest.recorder.project;

import com.borland.fastxd.common.types.CommonDataType;

import java.util.ArrayList;
import java.util.List;

public class CommentAction extends RecorderAction
implements ICommentAction {

	private final String COMMENT_PARAMETER_NAME = "comment";

	public CommentAction(String comment) {
		// The superclass gets an empty list first; the comment parameter is attached afterwards
		// through setParameters.
		super("", "", new ArrayList<IParameter>(), "", null, null);
		final List<IParameter> parameters = new ArrayList<IParameter>();
		parameters.add(new Parameter(COMMENT_PARAMETER_NAME, comment, CommonDataType.STRING.getName(), "", true, false, false));
		this.setParameters(parameters);
	}

	public CommentAction(CommentAction other) {
		super("", "", other.getParameters(), "", null, null);
	}

	@Override
	public CommentAction clone() {
		return new CommentAction(this);
	}

	@Override
	public boolean isComment() {
		return true;
	}

	@Override
	public String getComment() {
		Parameter param = this.getParameterByName(COMMENT_PARAMETER_NAME);
		return param.getValue();
	}

}
