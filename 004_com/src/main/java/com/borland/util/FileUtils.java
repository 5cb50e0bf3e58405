package com.borland.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.regex.Matcher;

public final class FileUtils {

    /**
     * Obtain a relative file representation for one file relative to another.
     * e.g. relativeFile("C:\\dir1\\dir2\\dir3\\data.java", "C:\\dir1\\dir2\\dir4\\ree\\project.java") => "..\\..\\dir3\\data.java"
     *
     * @param targetedFile the file for which we wish a relative path
     * @param baseFile     the file from which to compute the path
     * @return the relative file, or null if no such file can be computed (i.e. no common base)
     */
    public static File getRelativeFileFor(File targetedFile, File baseFile) {
        // Returns null when the two files share no ancestor.
        File commonBase = findCommonBaseDirectory(targetedFile, baseFile);
        if (commonBase == null) {
            // no common base
            return null;
        }

        File retval = new File(targetedFile.getName());

        if (targetedFile.equals(baseFile)) {
            return retval;
        }

        // take this File and add name of each parent until the common base
        File iter = targetedFile.getParentFile();
        // File.equals compares path strings, so both files need the same form (both absolute, same
        // spelling) for the walk to reach commonBase.
        while (!iter.equals(commonBase)) {
            retval = new File(iter.getName(), retval.getPath());
            iter = iter.getParentFile();
        }

        // take this File and add .. (parent) until the common base
        iter = baseFile.getParentFile();
        while (!iter.equals(commonBase)) {
            retval = new File("..", retval.getPath());
            iter = iter.getParentFile();
        }

        return retval;
    }

    /**
     * Find the common base file for two files. E.g. common base for:
     * c:/dir1/dir2/dir3/file1.txt and c:/dir1/dir2/dir4/ree/file2.txt
     * is c:/dir1/dir2.
     *
     *
     * @param f1 the first file to compare
     * @param f2 the second file to compare
     *
     * @return the common base or null if no common base file (e.g. one is on C:/ the other on D:/). Always return a file
     * on a base of at least a drive letter.
     */
    public static File findCommonBaseDirectory(File f1, File f2) {
        // Returns the nearest ancestor of f1 that is also an ancestor of f2, never f2 itself. Each
        // step of f1 rescans all of f2's ancestors.
        File fs = f2;
        do {
            // Reaching f1's root without a match returns null, e.g. for different drives or
            // relative paths with no shared prefix.
            if (f1.getParentFile() == null) {
                return null;
            }
            f1 = f1.getParentFile();
            f2 = fs;

            while (f2.getParentFile() != null) {
                f2 = f2.getParentFile();
                if (f1.equals(f2)) {
                    return f1;
                }
            }
        } while (true);
    }

    public static String readFileToString(File file) throws IOException {
        BufferedReader reader = new BufferedReader(new FileReader(file));
        StringBuilder result = new StringBuilder();
        String line;
        while ((line = reader.readLine())!=null) {
            // Every line, including the last, ends with the platform separator. The original line
            // endings are not kept, and a trailing separator is always added.
            result.append(line).append(System.getProperty("line.separator"));
        }
        reader.close();
        return result.toString();
    }

    public static void writeStringToFile(File file, String text) throws IOException
    {
        // The result of delete is ignored, because FileWriter creates or truncates the file
        // anyway. Both reading and writing use the platform default charset.
        file.delete();
        BufferedWriter out = new BufferedWriter(new FileWriter(file));
        out.write(text);
        out.close();
    }

    private FileUtils() {
    }

    public static void replaceTextInFile(File file, String oldContent, String newContent) throws IOException {
        String configFileContent = FileUtils.readFileToString(file);
        // replaceAll treats oldContent as a regular expression and newContent as a replacement,
        // where "$" and "\" are special.
        String configFileStandalone = configFileContent.replaceAll(oldContent, newContent);
        writeStringToFile(file, configFileStandalone);
    }

    public static String getOpenAgentHome() {
        // DEV.OPEN_AGENT_HOME takes precedence over OPEN_AGENT_HOME. Returns null when neither is
        // set.
        String openAgentHome = System.getenv("DEV.OPEN_AGENT_HOME");
        if (openAgentHome == null) {
            openAgentHome = System.getenv("OPEN_AGENT_HOME");
        }
        return openAgentHome;
    }

    /**
     * @param useDevBuild if true, DEV.OPEN_AGENT_HOME is taken first (see {@link #getOpenAgentHome()}),
     *        else only OPEN_AGENT_HOME
     * @return the directory, or null when the variable is not set
     */
    public static String getOpenAgentHome(boolean useDevBuild) {
        return useDevBuild ? getOpenAgentHome() : System.getenv("OPEN_AGENT_HOME");
    }

    /**
     * Finds the file in the directory whose name matches the pattern and whose version, the first
     * group of the pattern, is the highest (compared as {@link Version}s).
     *
     * @return the file, or null if the directory is missing or no name matches
     */
    public static File getFileWithHighestVersionNumber(File directory, java.util.regex.Pattern pattern) {
        File result = null;
        Version highestVersion = null;
        File[] files = directory.listFiles();
        if (files == null) {
            return null;
        }
        for (File file : files) {
            Matcher matcher = pattern.matcher(file.getName());
            if (matcher.matches()) {
                Version version = new Version(matcher.group(1));
                if (highestVersion == null || version.compareTo(highestVersion) > 0) {
                    highestVersion = version;
                    result = file;
                }
            }
        }
        return result;
    }

    public static String getOpenAgentHomeWithCheck() {
        String openAgentHome = getOpenAgentHome();
        if (openAgentHome == null) {
            throw new RuntimeException("OPEN_AGENT_HOME is not set");
        }
        return openAgentHome;
    }

    /**
     * Determine if the file name is valid by creating a file with this name in the SILK Test
     * directory. The file is deleted again afterwards.
     *
     * @param fileName the file name to check
     *
     * @return Test if the file name is valid
     *
     * @throw none
     */
    public static boolean isValidFileName(String fileName) {
        try {
            // create the file in the SILK Test directory.
            // This check prevents leaving the SILK Test directory.
            if (fileName.contains("\\") || fileName.contains("/")) {
                return false;
            }
            File file = new File(AppData.getSilkTestPath() + fileName);
            // An existing file counts as valid and is left untouched.
            if (file.exists()) {
                return true;
            }
            if (!file.createNewFile()) {
                // could not created
                return false;
            }
            // tidy up; delete the temporary file, because it will not be longer needed
            file.delete();
            return true;
        } catch (IOException ignore) {
            return false;
        }
    }

    /**
     * Get the name of an file with parts
     *
     * @param filePath the file path
     *
     * @return the file name
     *
     * @throw none
     */
    public static String getName(String filePath) {
        if (filePath == null) {
            // return on error
            return null;
        }
        // file separator must be convert into platform specific
        // because Windows uses '\' and Linux uses '/'
        String normalized = filePath.replace('\\', File.separatorChar).replace('/', File.separatorChar);
        return new File(normalized).getName();
    }

    /**
     * Test if the file exists
     *
     * @param filePath the file to check
     *
     * @return <code>true</code> if the file exists
     */
    public static boolean fileExists(String filePath) {
        File file = new File(filePath);
        return file.exists();
    }

    /**
     * Resolve environment variables between percent signs (%) in the form %REPLACEME% into their
     * actual value.
     *
     * @param path
     * 		the path to resolve
     *
     * @return a new string with all percent enclosed strings resolved
     */
    public static String resolveEnvironmentVars(String path) {
        String resolvedPath = path;

        // The match is reluctant and cannot cross "\" or "/". Example: with TEMP=C:\t, "%TEMP%\x"
        // becomes "C:\t\x".
        java.util.regex.Pattern p = java.util.regex.Pattern.compile("(%([^\\\\/]*?)%)");
        // find all between the percent and put it in the group 1. This is the complete string including delimiters
        // get everything in the delimiters in group 2.
        Matcher matcher = p.matcher(path);
        // to replace the text, take each match and replace them with the environment variable
        while (matcher.find()) {
            String groupWithPercent = matcher.group(1);
            String groupWithoutPercent = matcher.group(2);
            // could be null
            String resolvedEnvVar = System.getenv(groupWithoutPercent);
            // Unset variables are left in place, percent signs included.
            if (resolvedEnvVar != null) {
                // This replaces every occurrence. Matching runs over the original path, so
                // substituted values are never scanned again.
                resolvedPath = resolvedPath.replace(groupWithPercent, resolvedEnvVar);
            }
        }
        return resolvedPath;
    }
}
