package com.borland.silktest.jtf.common.types;

import java.io.Serializable;

/**
 * Specifies how the test object should be searched.
 */
public class FindOptions implements Serializable {

    private static final long serialVersionUID = 1L;
    private boolean mThrowObjectNotFoundException = true;
    /**
     * The defaults are: throw when not found, and a timeout of -1. This class gives -1 no special
     * handling.
     */
    private int mTimeout = -1;

    /**
     * Default constructor
     */
    public FindOptions() {

    }
    
    /**
     * Instantiates a new FindOptions object with the given timeout and 'throwObjectNotFoundException' values.
     * 
     * @param throwObjectNotFoundException specifies if an exception should be thrown if the object is not found
     * @param timeout the timeout for the find operation to search and retrieve the object
     */
    public FindOptions(boolean throwObjectNotFoundException, int timeout) {
        this.mThrowObjectNotFoundException = throwObjectNotFoundException;
        this.mTimeout = timeout;
    }

    /**
     * Instantiates a new FindOptions object with the given 'throwObjectNotFoundException' value.
     * 
     * @param throwObjectNotFoundException specifies if an exception should be thrown if the object is not found
     */
    public FindOptions(boolean throwObjectNotFoundException) {
        // The timeout keeps its default of -1.
        this.mThrowObjectNotFoundException = throwObjectNotFoundException;
    }
    
    /**
     * Instantiates a new FindOptions object with the given timeout value.
     * 
     * @param timeout the timeout for the find operation
     */
    public FindOptions(int timeout) {
        // The exception flag keeps its default of true.
        this.mTimeout = timeout;
    }
    
    /**
     * Specifies if an exception should be thrown if the object is not found.
     * <p>
     * Otherwise you have to check explicitly if the object exists.
     * 
     * @param state has to be true if an exception should be thrown
     */
    public void throwObjectNotFoundException(boolean state) {
        this.mThrowObjectNotFoundException = state;
    }

    /**
     * Informs if an exception should be thrown if the object is not found or not.
     * 
     * @return true if an exception should be thrown
     */
    public boolean throwObjectNotFoundException() {
        return mThrowObjectNotFoundException;
    }

    /**
     * Retrieves the timeout for the find operation.
     * 
     * @return the timeout
     */
    public int getTimeout() {
        return mTimeout;
    }

    /**
     * Sets the timeout for the find operation.
     * 
     * @param timeout the timeout
     */
    public void setTimeout(int timeout) {
        this.mTimeout = timeout;
    }

    @Override
    public String toString() {
        return String.format("(timeout: %s, throwObjectNotFoundException: %s)", mTimeout, mThrowObjectNotFoundException);
    }

    /**
     * Both fields are mutable and feed the hash, so changing an instance stored in a hash set or
     * map breaks lookup.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        result = prime * result + (mThrowObjectNotFoundException ? 1231 : 1237);
        result = prime * result + mTimeout;
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        FindOptions other = (FindOptions)obj;
        if (mThrowObjectNotFoundException != other.mThrowObjectNotFoundException) {
            return false;
        }
        if (mTimeout != other.mTimeout) {
            return false;
        }
        return true;
    }
}
