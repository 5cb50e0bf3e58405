package com.borland.silktest.recorder.project;

/**
 * Replay speed of a project; stored in project files by its constant name.
 */
public enum ReplaySpeed
{
    /**
     * The default speed of a new project.
     */
    Fast, Medium, Slow;
}
