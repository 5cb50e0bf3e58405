/*
 * Builds lines from characters fed one at a time and appends each finished line to the caller's
 * list. A '\n' closes the current line, even an empty one, and '\r' is dropped, so "a\r\nb"
 * followed by flush() yields ["a", "b"]. flush() adds a trailing unterminated line only when it
 * holds text.
 */
package com.borland.util.reader;

import java.util.List;

/**
 * Lines the collected characters into the specified collection of lines.
 */
class LineCollector implements IOutputCollector
{
    /**
     * The caller's list is filled in place, so the caller sees lines as they are completed.
     */
    private final List<String> mLines;
    private StringBuffer mCurrentLine = new StringBuffer();


    LineCollector(List<String> lines)
    {
        mLines = lines;
    }


    @Override
    public void collectCharacter(char character)
    {
        switch (character)
        {
            case '\n':
                logLine(mCurrentLine.toString());
                // A fresh buffer is used rather than clearing the old one, which has already been
                // turned into a String.
                resetCurrentLine();
                break;
            case '\r':
                break; // -- Skip carriage return.
            default:
                appendToCurrentLine(character);
                break;
        }
    }


    @Override
    public void flush()
    {
        if (!isCurrentLineEmpty())
            logLine(mCurrentLine.toString());
    }


    private void resetCurrentLine()
    {
        mCurrentLine = new StringBuffer();
    }


    private void appendToCurrentLine(char ch)
    {
        mCurrentLine.append(ch);
    }


    private boolean isCurrentLineEmpty()
    {
        return mCurrentLine.length() == 0;
    }


    private void logLine(String line)
    {
        mLines.add(line);
    }

}
