package com.borland.util.tiger;

/**
 * Wrapper to enable pass by reference semantics for a parameter. ObjectWrapper uses a type param so that the required
 * cast is not needed when the result is used. Additionally, access to the wrapped object is synchronized.
 * 
 * For example:<br>
 * 
 * Method "Map<Element> getElements()" can be changed to:<br>
 * 
 * "void getElements(ObjectWrapper<Map<Element>> elements)"<br>
 * 
 * By doing this, the caller of the method does not have to wonder if the method creates a new map or returns the
 * currently existing requested map object.
 * 
 * To return the requested object, "elements.set(requestedElements)" is used instead of "return requestedElements".
 * Synchronization is not needed in most cases and only used in case multiple threads are working with ObjectWrapper
 * instances.
 * 
 * @param <T>
 *            The type of the object being wrapped.
 */
public class ObjectWrapper<T> {
    /**
     * Read and written through get and set, which share this object's monitor.
     */
    private T wrapped;

    /**
     * Constructor.
     * 
     * @param object
     *            The initial object.
     */
    public ObjectWrapper(T object) {
        // Not synchronized; the wrapper is not yet visible to other threads while it is being
        // constructed.
        wrapped = object;
    }

    /**
     * Default constructor. Initializes to null value.
     */
    public ObjectWrapper() {
        this(null);
    }

    /**
     * Retrieves the wrapped object. Synchronized.
     * 
     * @return The wrapped object.
     */
    public synchronized T get() {
        // Synchronizing reads as well as writes makes a value set by one thread visible to another
        // thread calling get.
        return wrapped;
    }

    /**
     * Sets the wrapped object. Synchronized.
     * 
     * @param object
     *            The object to set.
     */
    public synchronized void set(T object) {
        wrapped = object;
    }
}
