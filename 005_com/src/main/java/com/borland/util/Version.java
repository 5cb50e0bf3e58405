package com.borland.util;

import java.util.ArrayList;

/**
 * Wrapper around a String containing Version information.
 */
public class Version implements Comparable<Version> {

    private final String versionString;

    /**
     * Matches one to four dot-separated groups of digits and nothing else. "1.2.3.4.5" and
     * "1.2-beta" are rejected.
     */
    private static final java.util.regex.Pattern versionPattern = java.util.regex.Pattern
            .compile("(\\d+)(\\.(\\d+))?(\\.(\\d+))?(\\.(\\d+))?");

    /**
     * EMPTY has two components, so it compares below "0.0.0".
     */
    public static final Version EMPTY = new Version("0.0");

    public Version(String versionString) {
        super();

        this.versionString = versionString;
    }
    
    public String getVersionString() {
        return this.versionString;
    }

    public static Version tryParse(String versionString) {
        Version version = null;

        // The whole string must match. The public constructor does no such check.
        if (versionPattern.matcher(versionString).matches()) {
            version = new Version(versionString);
        }

        return version;
    }

    /**
     * Returns null only when both arguments are null. On a tie, v1 is returned.
     */
    public static Version max(Version v1, Version v2) {
        if (v1 != null && v2 != null) {
            if (v1.compareTo(v2) < 0) {
                return v2;
            } else {
                return v1;
            }
        } else {
            if (v1 == null) {
                return v2;
            } else {
                return v1;
            }
        }
    }

    @Override
    public String toString() {
        return versionString;
    }

    public int getMajorVersion() {
        String[] splitComponents = splitComponents();
        
        return parseInt(splitComponents[0]);
    }

    public int getMinorVersion() {
        String[] splitComponents = splitComponents();

        if (splitComponents.length > 1) {
            return parseInt(splitComponents[1]);
        }

        return 0;
    }

    public int getMicroVersion() {
        String[] splitComponents = splitComponents();

        if (splitComponents.length > 2) {
            return parseInt(splitComponents[2]);
        }

        return 0;
    }

    public int getBuildNumber() {
        String[] splitComponents = splitComponents();

        if (splitComponents.length > 3) {
            return parseInt(splitComponents[3]);
        }

        return 0;
    }
    
    /**
     * Parts that are not numeric or that overflow int count as 0. For example, "2.beta" has minor
     * version 0.
     */
    private int parseInt(String versionPart) {
        try {
            return Integer.parseInt(versionPart);
        }
        catch (NumberFormatException ex) {
            return 0;
        }
    }
    
    @Override
    public int compareTo(Version other) {
        // Components are compared as numbers, so "1.10" is above "1.9". If all shared components
        // are equal, the version with more components is higher: "1.0" is below "1.0.0".
        String[] components = this.splitComponents();
        String[] otherComponents = other.splitComponents();
        
        int length = Math.min(components.length, otherComponents.length);

        for (int i = 0; i < length; i++) {

            Integer thisValue = parseInt(components[i]);
            Integer otherValue = parseInt(otherComponents[i]);

            int result = new Integer(thisValue).compareTo(otherValue);

            if (result != 0) {
                return result;
            }
        }
        
        /**
         * The version with the most components is the one that has a higher version.
         */
        return new Integer(components.length).compareTo(otherComponents.length);
    }
    
    public boolean isEqualOrHigherThan(Version other) {
        return this.compareTo(other) >= 0;
    }
        
    private String[] splitComponents() {
        // split drops trailing empty strings, so "1.2." has two components.
        String[] components = versionString.split("\\.");
        return components;
    }
    
    /**
     * Canonicalizes a version string by ensuring that it has the specified number of components
     * separated by a dot ({@code .}). If the required number of components is not reached,
     * the remaining dot-separated values are filled with zeros.
     *
     * <p>For example:</p>
     * <ul>
     * <li>{@code canonicalize("7", 1)} returns {@code "7"}</li>
     * <li>{@code canonicalize("7", 2)} returns {@code "7.0"}</li>
     * <li>{@code canonicalize("abc.2", 2)} returns {@code "0.2"}</li>
     * <li>{@code canonicalize("7.0", 1)} returns {@code "7"}</li>
     * </ul>
     *
     * @param numParts the number of version components required for the canonicalized version
     *                 string. For example, specifying {@code 2} results in two dot-separated
     *                 components. If the input value does not have enough parts, the rest are
     *                 padded with zeroes.
     * @return the canonicalized {@code Version}
     */
    public Version canonicalize(int numParts) {
        String[] components = splitComponents();
        ArrayList<Integer> versionNumbers = new ArrayList<Integer>();
        for (int i = 0; i < numParts && i < components.length; i++) {
            String currComponent = components[i];
            int currNumber = 0;
            try {
                currNumber = Integer.parseInt(currComponent);
                
                // ignore any exception and fall back to 0
            } catch (NumberFormatException e) {}
            versionNumbers.add(currNumber);
        }
        
        // fill missing versions with 0
        while (versionNumbers.size() < numParts) {
            versionNumbers.add(0);
        }
        
        Version newVersion = new Version(StringUtils.join(versionNumbers, "."));
        
        return newVersion;
    }
    
    public int getNumberOfComponents() {
        return splitComponents().length;
    }
    
    @Override
    public int hashCode() {
        // Built from the numeric components, as equals compares them, so "01.2" and "1.2" hash
        // alike.
        int hash = 0;
        for (String component : splitComponents()) {
            hash = 31 * hash + parseInt(component);
        }
        return hash;
    }
    
    @Override
    public boolean equals(Object obj) {
        // Equality follows compareTo, so "01.2" equals "1.2", while "1.0" does not equal "1.0.0".
        boolean isEqual = false;
        
        if (obj != null && obj instanceof Version) {
            Version other = (Version) obj;
            isEqual = compareTo(other) == 0;
        }
        
        return isEqual;
    }
}
