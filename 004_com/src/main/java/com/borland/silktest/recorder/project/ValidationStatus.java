package com.borland.silktest.recorder.project;

/**
 * Status of the last validation of an action's locator; stored in project files by its constant
 * name.
 */
public enum ValidationStatus
{
    /**
     * The status of a new action.
     */
    Ok;
}
