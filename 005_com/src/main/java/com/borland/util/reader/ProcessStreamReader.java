package com.borland.util.reader;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.util.List;

/**
 * Collects all characters from the specified input stream and stores them into
 * the specified collection of lines.
 */
public class ProcessStreamReader implements Runnable
{

    private final Reader mReader;
    private final IOutputCollector mCollector;


    /**
     * Collects all characters from the specified input stream and stores them
     * into the specified collection of lines. If the specified collection of
     * lines is <code>null</code>, the input is ignored.
     */
    public ProcessStreamReader(InputStream is, List<String> lines, Charset charSet)
    {
        mReader = new InputStreamReader(new BufferedInputStream(is), charSet);
        // With a null list the stream is still read to its end, and the output is only discarded.
        boolean isLoggingEnabled = lines != null;
        if (isLoggingEnabled)
            mCollector = new LineCollector(lines);
        else
            mCollector = new NopCollector();
    }


    /**
     * Collects all characters from the process input stream and stores them
     * into the collection of lines.
     */
    @Override
    public void run()
    {
        try
        {
            final int EOF = -1;
            int character = mReader.read();
            while (character != EOF)
            {
                // The cast keeps every value, because read returns 0 to 65535 once EOF is ruled
                // out. Characters outside the BMP arrive as two surrogate chars.
                mCollector.collectCharacter((char) character);
                character = mReader.read();
            }
            // Reached only at end of stream. After an IOException the unfinished last line is
            // never added.
            mCollector.flush();
        }
        catch (IOException e)
        {
            // -- Reading failed; stop collecting.
        }
    }

}
