/*
 * Holds matching settings for one application: module name and command line patterns, a mobile
 * device name, a browser type and an ordered set of technology domains. The create factories fill
 * unused fields with empty strings or null, and parse builds the domains from their names. equals
 * and hashCode cover all five fields, so configurations can be gathered in sets. Because the
 * setters change those fields, a configuration already stored in a hash-based set gets a new hash
 * code when it is mutated.
 */
package com.borland.silktest.jtf.common.types;

import com.borland.silktest.jtf.common.BrowserType;
import com.borland.silktest.jtf.common.TechDomain;

import java.io.Serializable;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public class JtfApplicationConfiguration implements Serializable {

    /**
     * A LinkedHashSet keeps domains in the order given; repeated entries are merged as far as
     * TechDomain's equals treats them as equal.
     */
    private Set<TechDomain> mTechDomains = new LinkedHashSet<TechDomain>();
    private String mModuleNamePattern;
    private String mCommandLinePattern;
    private String mMobileDeviceName;
    private BrowserType mBrowserType;

    public static JtfApplicationConfiguration createEmptyApplicationConfiguration() {
        // No varargs are passed, so the domain set stays empty.
        return new JtfApplicationConfiguration("", "", "", null /* browsertype */); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }

    public static JtfApplicationConfiguration createDesktopApplicationConfiguration(String moduleNamePattern, String commandLinePattern, TechDomain... techDomains) {
        return new JtfApplicationConfiguration(moduleNamePattern, commandLinePattern, "", null /* browsertype */, techDomains); //$NON-NLS-1$
    }

    public static JtfApplicationConfiguration createMobileApplicationConfiguration(String mobileDeviceName) {
        // With four arguments the null fills the browser type and the domain list is empty.
        return new JtfApplicationConfiguration("", "", mobileDeviceName, null); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * Each name in techDomains becomes a new TechDomain in the set's iteration order; a null set
     * fails with NullPointerException in createTechDomainSet.
     */
    public static JtfApplicationConfiguration parse(String moduleNamePattern, String commandLinePattern, String mobileDeviceName, BrowserType browserType, Set<String> techDomains) {
        return new JtfApplicationConfiguration(
                moduleNamePattern,
                commandLinePattern,
                mobileDeviceName,
                browserType,
                createTechDomainSet(techDomains));
    }

    private JtfApplicationConfiguration(String moduleNamePattern, String commandLinePattern, String mobileDeviceName, BrowserType browserType, TechDomain... techDomains) {
        this.mModuleNamePattern = moduleNamePattern;
        this.mCommandLinePattern = commandLinePattern;
        this.mMobileDeviceName = mobileDeviceName;
        this.mBrowserType = browserType;
        // Arrays.asList wraps the varargs array; a null array passed explicitly would throw
        // NullPointerException here.
        this.mTechDomains.addAll(Arrays.asList(techDomains));
    }

    public Set<TechDomain> getTechDomains() {
        // Returns the live set, so changes made by a caller alter this configuration and its hash
        // code.
        return this.mTechDomains;
    }

    public String getModuleNamePattern() {
        return this.mModuleNamePattern;
    }

    public String getCommandLinePattern() {
        return this.mCommandLinePattern;
    }

    public String getMobileDeviceName() {
        return this.mMobileDeviceName;
    }

    public void setCommandLinePattern(String commandLinePattern) {
        this.mCommandLinePattern = commandLinePattern;
    }

    public void setModuleNamePattern(String moduleNamePattern) {
        this.mModuleNamePattern = moduleNamePattern;
    }

    public void setMobileDeviceName(String mobileDeviceName) {
        this.mMobileDeviceName = mobileDeviceName;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Fields are folded in a fixed order with multiplier 31, starting from 1; two equal
        // configurations always produce the same value because equals compares these same fields.
        result = prime * result + (this.mBrowserType == null ? 0 : this.mBrowserType.hashCode());
        result = prime * result + (this.mCommandLinePattern == null ? 0 : this.mCommandLinePattern.hashCode());
        result = prime * result + (this.mMobileDeviceName == null ? 0 : this.mMobileDeviceName.hashCode());
        result = prime * result + (this.mModuleNamePattern == null ? 0 : this.mModuleNamePattern.hashCode());
        result = prime * result + (this.mTechDomains == null ? 0 : this.mTechDomains.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(obj == null) {
            return false;
        }
        if(getClass() != obj.getClass()) {
            return false;
        }
        final JtfApplicationConfiguration other = (JtfApplicationConfiguration) obj;
        // Browser types are enum constants, so reference comparison is enough.
        if(this.mBrowserType != other.mBrowserType) {
            return false;
        }
        if(this.mCommandLinePattern == null) {
            if(other.mCommandLinePattern != null) {
                return false;
            }
        } else if(!this.mCommandLinePattern.equals(other.mCommandLinePattern)) {
            return false;
        }
        if(this.mMobileDeviceName == null) {
            if(other.mMobileDeviceName != null) {
                return false;
            }
        } else if(!this.mMobileDeviceName.equals(other.mMobileDeviceName)) {
            return false;
        }
        if(this.mModuleNamePattern == null) {
            if(other.mModuleNamePattern != null) {
                return false;
            }
        } else if(!this.mModuleNamePattern.equals(other.mModuleNamePattern)) {
            return false;
        }
        if(this.mTechDomains == null) {
            if(other.mTechDomains != null) {
                return false;
            }
        } else if(!this.mTechDomains.equals(other.mTechDomains)) {
            return false;
        }
        return true;
    }

    private static TechDomain[] createTechDomainSet(Set<String> techDomainNames) {
        // The array is sized to the set, e.g. {"a", "b"} gives two TechDomains filled in iteration
        // order.
        final TechDomain[] techDomains = new TechDomain[techDomainNames.size()];
        int i = 0;
        for(final String techDomainName : techDomainNames) {
            techDomains[i++] = new TechDomain(techDomainName);
        }
        return techDomains;
    }

    public BrowserType getBrowserType() {
        return mBrowserType;
    }
    
    /**
     * Changing the browser type also changes the results of equals and hashCode.
     */
    public void setBrowserType(BrowserType browserType) {
        this.mBrowserType = browserType;
    }
}
