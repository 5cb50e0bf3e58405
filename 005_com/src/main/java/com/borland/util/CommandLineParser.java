package com.borland.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Class for parsing commandline arguments.
 */
public class CommandLineParser
{

    private final String inputCommandLine;
    private String executableNameHint;

    public CommandLineParser(String inputCommandLine) {
        this.inputCommandLine = inputCommandLine;
    }

    /**
     * Allows to pass a hint whether or not parts of a string shall be splitted. If the command line matches the hint, it will not be splitted into
     * further arguments. Also the string will not be tokenized, i.e. the string will be taken literally. The command line must end with the
     * provided name.
     * 
     * @param executableNameHint name of the executable, used to avoid further splitting of the complete command line
     */
    public void setExecutableNameHint(String executableNameHint) {
        this.executableNameHint = executableNameHint;
    }

    public List<String> splitArguments() {
        String commandLine = inputCommandLine;
        // E.g. ""C:\Program Files\a.exe" -x" becomes "C:\Program Files\a.exe" -x.
        if (commandLine.startsWith("\"\"") && commandLine.endsWith("\"")) {
            // Strip off the beginning and trailing quote, because if the command line starts with two quotes,
            // that means it starts with an argument entry surrounded by quotes, e.g. "C:\Program Files
            // And ends with a quote that would otherwise remain
            commandLine = commandLine.substring(1, commandLine.length() - 1).trim();
        }

        List<String> result = new ArrayList<String>();
        // A case-insensitive suffix match on the hint keeps the whole line as one argument, with
        // no tokenizing or quote removal.
        if (matchesExecutableNameHint(commandLine)) {
            result.add(commandLine);
        } else {
            // Each rest begins with its separating space, so it is trimmed before the next word is
            // taken.
            commandLine = commandLine.trim();
            while (commandLine.length() > 0) {
                String[] nextWordAndRest = getNextWordAndRest(commandLine);
                result.add(nextWordAndRest[0]);
                commandLine = nextWordAndRest[1].trim();
            }
        }
        // Parts containing a semicolon are wrapped in quotes again, e.g. a;b becomes "a;b"; quoted
        // words lost their quotes earlier.
        return addQuotesToParamsContainingSemiColons(result);
    }

    private boolean matchesExecutableNameHint(String commandLine) {
        if (executableNameHint != null) {
            String lowerCaseCommandLine = commandLine.toLowerCase();
            String lowerCaseHint = executableNameHint.toLowerCase();
            if (lowerCaseCommandLine.endsWith(lowerCaseHint)) {
                return true;
            }
        }
        return false;
    }

    private List<String> addQuotesToParamsContainingSemiColons(List<String> commandLineParts) {
        List<String> result = new ArrayList<String>(commandLineParts.size());
        for (String part : commandLineParts) {
            if (part.contains(";")) {
                result.add("\"" + part + "\"");
            } else {
                result.add(part);
            }
        }
        return result;
    }

    private static String[] getNextWordAndRest(String commandLine) {
        // Requires a non-empty string, because charAt(0) is read unconditionally.
        if (commandLine.charAt(0) == '"') {
            // first non-blank character is a double quote, therefore assume the
            // next quote is the closing quote
            int indexOfClosingQuote = findIndexOfClosingQuote(commandLine, 0);
            // without a closing quote the rest of the line is taken as one word
            String[] splitted = split(commandLine, indexOfClosingQuote == -1 ? -1 : indexOfClosingQuote + 1);
            // Because the quotes have been preserved in splitted[0], remove
            // them now
            splitted[0] = StringUtils.removeQuotes(splitted[0]);
            return splitted;
        } else {
            // This code makes the assumption that separating words do not have
            // an
            // opening quote like in "Next"Window. However, if they have both, an
            // opening
            // and a closing quote like in "Window Title"
            // it'd also be fine. But it will screw up if only one quote is given
            // like in "Window
            // many spaces
            //
            int index = commandLine.indexOf(' ');
            String[] nextWordAndRest = split(commandLine, index);
            // E.g. title"Window Title" x first splits as title"Window; one quote there and another
            // in the rest means the word continues.
            if (StringUtils.numberOfOccurrences(nextWordAndRest[0], '"') == 1 && nextWordAndRest[1].contains("\"")) {
                // The word that we split off has an opening quote, but no
                // closing quote
                // But there seems to be another closing quote in the rest.
                // Therefore merge
                // both quotes into one word
                index = commandLine.indexOf('"', index) + 1;
                nextWordAndRest = split(commandLine, index);
            }
            return nextWordAndRest;
        }
    }

    private static int findIndexOfClosingQuote(String commandLine, int indexOfStartingQuote) {
        if (indexOfStartingQuote == -1) {
            // Guards against callers passing the -1 result of a failed indexOf.
            throw new IllegalStateException();
        }
        return commandLine.indexOf('"', indexOfStartingQuote + 1);
    }

    private static String[] split(String commandLine, int index) {
        // No separator, or one at the last character, keeps the whole string as the word;
        // otherwise the rest starts at the separator itself.
        if (index == -1 || index >= commandLine.length() - 1) {
            return new String[] { commandLine, "" };
        }
        return new String[] { commandLine.substring(0, index), commandLine.substring(index) };
    }
}
