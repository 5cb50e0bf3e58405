/*
 * Bundles a module name pattern, a command line pattern and the technology domains to apply when
 * those patterns identify an application. Both constructors funnel into the set-based one, which
 * falls back to a single Auto domain when no domains are given, so the domain set is never empty.
 * Equality and hashing compare both patterns and the domain set.
 */
package com.borland.silktest.jtf.common.types;

import com.borland.silktest.jtf.common.TechDomain;

import java.io.Serializable;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Represents information that the Jtf needs to know in order to start a UI technology binding.
 * These information are needed to identify an agent for an application, e.g. a JVM.
 */
public class JtfApplicationConfiguration implements Serializable {

    /**
     * A LinkedHashSet keeps the domains in the order given and drops duplicates; set equality
     * ignores that order.
     */
    private final Set<TechDomain> mTechDomains = new LinkedHashSet<TechDomain>();
    private final String mModuleNamePattern;
    private final String mCommandLinePattern;

    public JtfApplicationConfiguration(String moduleNamePattern, String commandLinePattern, Set<TechDomain> techDomains) {
        this.mModuleNamePattern = moduleNamePattern;
        this.mCommandLinePattern = commandLinePattern;
        
        // Null and empty input are treated alike: both produce the set containing only
        // TechDomain("Auto").
        if (techDomains == null || techDomains.isEmpty()) {
            mTechDomains.add(new TechDomain("Auto"));
        }
        else {
            this.mTechDomains.addAll(techDomains);
        }
    }
    
    public JtfApplicationConfiguration(String moduleNamePattern, String commandLinePattern, TechDomain... techDomains) {
        this(moduleNamePattern, commandLinePattern, getTechDomains(techDomains));
    }
    
    /**
     * Converts the varargs array to an ordered set; a null array gives an empty set, which the
     * main constructor then replaces with Auto. For example, domains A, B, A become the set [A,
     * B].
     */
    private static Set<TechDomain> getTechDomains(TechDomain[] techDomains) {
        Set<TechDomain> result = new LinkedHashSet<>();
        if (techDomains != null) {
            for (TechDomain techDomain : techDomains) {
                result.add(techDomain);
            }
            return result;
        }
        else {
            return result;
        }
    }

    /**
     * Returns the internal set itself rather than a copy, so changes made through it alter this
     * configuration's equality and hash.
     */
    public Set<TechDomain> getTechDomains() {
        return mTechDomains;
    }

    public String getModuleNamePattern() {
        return mModuleNamePattern;
    }

    public String getCommandLinePattern() {
        return mCommandLinePattern;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Null patterns contribute 0, matching equals, which treats two null patterns as equal.
        result = prime * result + ((mCommandLinePattern == null) ? 0 : mCommandLinePattern.hashCode());
        result = prime * result + ((mModuleNamePattern == null) ? 0 : mModuleNamePattern.hashCode());
        result = prime * result + ((mTechDomains == null) ? 0 : mTechDomains.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        JtfApplicationConfiguration other = (JtfApplicationConfiguration)obj;
        if (mCommandLinePattern == null) {
            if (other.mCommandLinePattern != null) {
                return false;
            }
        } else if (!mCommandLinePattern.equals(other.mCommandLinePattern)) {
            return false;
        }
        if (mModuleNamePattern == null) {
            if (other.mModuleNamePattern != null) {
                return false;
            }
        } else if (!mModuleNamePattern.equals(other.mModuleNamePattern)) {
            return false;
        }
        if (mTechDomains == null) {
            if (other.mTechDomains != null) {
                return false;
            }
        } else if (!mTechDomains.equals(other.mTechDomains)) {
            return false;
        }
        return true;
    }
}
