package com.borland.util;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Iterator;
import java.util.Vector;

/**
 * Provides stack trace conversions.
 */
public final class StackTraceConverter {

    /**
     * Converts an exception into a String representation. The parameter exc is
     * the exception that has been thrown and which stacktrace is output. The
     * convertMessage specifies if the exception message is converted or not.
     * For security reasons it can be important to suppress the conversion of
     * the exception message. For example if the client then outputs the
     * converted stack trace the end user will see a similar message like 'File
     * [X:\test.txt] could not be read.".
     * 
     * @param exc the thrown exception
     * @param header an optional line printed before the stack trace, may be null
     * @param convertMessage if true, the message of the exception will be 
     *        included in the stack trace
     */
    public static String getStackTrace(Throwable exc, String header, boolean convertMessage) {
        ByteArrayOutputStream byteOutStream = new ByteArrayOutputStream();
        PrintStream printStream = new PrintStream(byteOutStream);
        if(header !=null) {
        	printStream.println(header);
        }

        printStackTrace(printStream, exc, convertMessage);

        // Flush before reading the buffer so that everything printed has reached byteOutStream.
        // Both the PrintStream and toString use the platform default charset.
        printStream.flush();
        String stackTrace = byteOutStream.toString();

        return stackTrace;
    }
    /**
     * Basically a copy of Throwable.printStackTrace(PrintStream s), extended by 
     * the optional conversion of the exception message - depending on the parameter convertMessage.
     */
    protected static void printStackTrace(PrintStream s, Throwable x, boolean convertMessage) {
		// Locking the stream keeps the lines of one trace together when other threads print to the
		// same stream. convertMessage only suppresses the top-level exception line, which is its
		// class name plus message. Causes are always printed with their toString, message
		// included.
		synchronized (s) {
		    StackTraceElement[] trace = x.getStackTrace();
		    if (convertMessage) {
		        s.println(x);
		    }
		    for (int i = 0; i < trace.length; i++) {
		        s.println("\tat " + trace[i]);
		    }
		    
		    Throwable ourCause = x.getCause();
		    if (ourCause != null) {
		        printStackTraceAsCause(s, ourCause, trace);
		    }
		}
	}
	
	// Print our stack trace as a cause for the specified stack trace
	protected static void printStackTraceAsCause(PrintStream s, Throwable x, StackTraceElement[] causedTrace) {
		StackTraceElement[] trace = x.getStackTrace();
		// Walk both traces from their last frames backwards while they match. m ends on the last
		// frame unique to this cause. For example, a 5-frame cause whose last 3 frames match the
		// enclosing trace gives m = 1 and framesInCommon = 3. Frames 0 and 1 are printed, then
		// "... 3 more".
		int m = trace.length-1, n = causedTrace.length-1;
		while (m >= 0 && n >=0 && trace[m].equals(causedTrace[n])) {
		    m--; n--;
		}
		int framesInCommon = trace.length - 1 - m;
		
		s.println("Caused by: " + x);
		for (int i=0; i <= m; i++)
		    s.println("\tat " + trace[i]);
		if (framesInCommon != 0)
		    s.println("\t... " + framesInCommon + " more");
		
		Throwable ourCause = x.getCause();
		if (ourCause != null) {
		    // The next cause is compared with this cause's full trace, not with the shortened
		    // output.
		    printStackTraceAsCause(s, ourCause, trace);
		}
    }

    /**
     * Converts an exception into a String representation, including the
     * exception message.
     * 
     * @param exc the thrown exception
     */
    public static String getStackTrace(Throwable exc) {
        return getStackTrace(exc, null, true);
    }
    
    /**
     * Converts an exception into a String representation. The parameter exc is
     * the exception that has been thrown. The convertMessage specifies if the
     * exception message is converted or not. For security reasons it can be
     * important to suppress the conversion of the exception message. For example
     * if the client then outputs the converted stack trace the end user will see
     * a similar message like 'File [X:\test.txt] could not be read.".
     * 
     * @param exc the thrown exception
     * @param convertMessage if true, the message of the exception will be
     *        included in the stack trace
     */
    public static String getStackTrace(Throwable exc, boolean convertMessage) {
        return getStackTrace(exc, null, convertMessage);
    }
    
    /**
     * Returns the current call stack as String.
     * The String will contain as many lines as requested by the <code>maxDepth</code> parameter.
     * The lines in the result are separated by newline characters '\n'. 
     * 
     * <p>If <code>maxDepth &lt; 3</code> a default depth of 3 will be used.
     * 
     * <p>The returned string will not contain a newline character at its end.
     * 
     * @param maxDepth the number lines in the call stack to be in the result string
     * The result will contain the first <code>maxDepth - 2</code> lines of the current
     * call stack, and a string like
     * "... 17 more call stack elements" as last line if there are more elements in the
     * current call stack.
     * @return result the resulting call stack as one-line-per-element string
     */
    public static String getCallStack(int maxDepth)
    {
        return getCallStack("",maxDepth);
    }
    
    /**
     * Returns the current call stack as String.
     * The String will contain as many lines as requested by the <code>maxDepth</code> parameter.
     * The lines in the result are separated by newline characters '\n'. 
     * 
     * <p>If <code>maxDepth &lt; 3</code> a default depth of 3 will be used.
     * 
     * <p>The returned string will not contain a newline character at its end.
     * 
     * @param linePrefix a prefix added on every line, e.g. indentation
     * @param maxDepth the number lines in the call stack to be in the result string. 
     * The result will contain the first <code>maxDepth - 2</code> lines of the current
     * call stack, and a string like
     * "... 17 more call stack elements" as last line if there are more elements in the
     * current call stack.
     * @return result the resulting call stack as one-line-per-element string
     */
    public static String getCallStack(String linePrefix, int maxDepth) {
        // Depths below 3 are raised to 3.
        if (maxDepth < 3) {
            maxDepth = 3;
        }
        
        // The trace starts inside this method, so getCallStack itself is the first frame.
        String stackTrace = StackTraceConverter.getStackTrace(new Throwable());
        
        //First, filter out the parts of the stack trace that are really the call stack
        //For a stack trace of a thrown exception, there are lines like
        // "Exception in thread "main" java.lang.NullPointerException",
        // "Caused by: Error...."
        String[] callStackLines = StringUtils.tokenize(stackTrace,"\n",false);
        Vector<String> useLines = new Vector<String>(callStackLines.length);
        
        for (int lineNr = 0; lineNr < callStackLines.length; lineNr++) {
            String line = callStackLines[lineNr];
            //skip the leading whitespace of the line
            int i = 0;
            while (i < line.length() && Character.isWhitespace(line.charAt(i))) {
                i++;
            }
            line = line.substring(i);
            // Only frame lines are kept. The header line printed for the Throwable does not start
            // with "at " and is dropped.
            if (line.startsWith("at ")) { //all call stack elements start with "at "
                line = line.substring(3);
                useLines.addElement(line);
            }
        }
        
        //then, construct the result string with the restriction on the maximum number of lines
        StringBuilder callStack = new StringBuilder();
        int nrLines = useLines.size();
        // When there are more frames than maxDepth, frames 0 to maxDepth-3 are kept. The frame at
        // index maxDepth-2 is replaced by the "more" line, and later frames are dropped except the
        // last. For example, 10 frames with maxDepth 5 keep frames 0 to 2, write "... 6 more call
        // stack elements", drop frames 4 to 8 and keep frame 9.
        int lineIndexToStop = (nrLines <= maxDepth ? Integer.MAX_VALUE : maxDepth - 2); //Integer.Max_Value is "show all"
        int nrLinesUsed = 0;
        for (Iterator<String> lineIt = useLines.iterator(); lineIt.hasNext();) {
            String line = (String) (lineIt.next());
            if (nrLinesUsed == lineIndexToStop) {
                //the "...and 18 more elements string" is only added if we have more lines than
                //requested by maxDepth variable
                callStack.append(linePrefix).append("... ").append(nrLines - maxDepth + 1).append(" more call stack elements");
            } else {
                // Frames past the stop index are skipped, except the very last frame, which is
                // always written.
                if (nrLinesUsed >= lineIndexToStop && lineIt.hasNext()) {
                    //ignore elements > stop index
                } else {
                    //the "normal" case
                    callStack.append(linePrefix).append(line); //the last line is always kept
                }
            }
            // No newline follows the final element, so the result never ends with one. Skipped
            // frames get none either.
            if (lineIt.hasNext() && nrLinesUsed <= lineIndexToStop) {
                callStack.append('\n');
            }
            nrLinesUsed++;
        }
        return callStack.toString();
    }

    /**
     * Removes java stack trace elements from the exception that refer to sources which are not part the java runtime.
     * Stack elements which do not have a fileName information are assumed to be not part of the java runtime;
     * the stack trace is cut off at the first such element. Causes are processed the same way.
     */
    public static void removeForeignStackTrace(Throwable exception){
		// index stops at the first frame without a file name. For example, for frames with, with,
		// without and with a file name, index is 2 and the first two frames are kept.
		int index = 0;
		final StackTraceElement[] stackTrace = exception.getStackTrace();
		while (index < stackTrace.length && stackTrace[index].getFileName() != null) {
			index++;
		}

		// If the very first frame has no file name, index is 0 and the trace is left unchanged
		// rather than emptied. If every frame has a file name, the whole trace is copied back as
		// it was.
		if (index > 0) {
			// stackTrace[index] does not have information about file name (i.e. it is not part of java runtime) -> remove stack trace from index on
			StackTraceElement[] trimmedStrackTrace = new StackTraceElement[index];
			System.arraycopy(stackTrace, 0, trimmedStrackTrace, 0, index);
			exception.setStackTrace(trimmedStrackTrace);
		}

		final Throwable cause = exception.getCause();
		if(cause != null){
			// Each cause in the chain is trimmed by the same rule.
			removeForeignStackTrace(cause);
		}
	}

    /**
     * Constructor.
     */
    private StackTraceConverter() {
        super();
    }

}
