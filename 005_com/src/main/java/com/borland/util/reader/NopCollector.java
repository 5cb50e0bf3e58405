/*
 * Discards every character and does nothing on flush, so output is read but not stored.
 */
package com.borland.util.reader;

/**
 * Ignores the input.
 */
class NopCollector implements IOutputCollector
{
    @Override
    public void collectCharacter(char character)
    {
    }

    @Override
    public void flush()
    {
    }
}
