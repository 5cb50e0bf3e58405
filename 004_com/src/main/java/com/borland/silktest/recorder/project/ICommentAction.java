/*
 * Exposes the comment text of a recorded action that carries nothing else.
 */
package com.borland.silktest.recorder.project;

/**
 * An action that only holds comment text.
 */
public interface ICommentAction {

	String getComment();
}
