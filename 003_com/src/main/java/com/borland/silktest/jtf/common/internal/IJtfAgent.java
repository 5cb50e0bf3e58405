package com.borland.silktest.jtf.common.internal;

import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.TechDomain;
import com.borland.silktest.jtf.common.types.JtfApplicationConfiguration;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This interface defines the available methods to interact with the Jtf service.
 */
public interface IJtfAgent extends Remote {

    /**
     * Check the connection to the Jtf Service.
     *
     * @return true if the service is alive
     *
     * @throws RemoteException
     */
    public boolean isAlive() throws RemoteException;

    /**
     * Set a global option for all technology domains.
     *
     * @param name the name of the option
     * @param value the new value of the option
     * @throws RemoteException
     */
    public void setOption(String name, Object value) throws RemoteException;

    /**
     * Set an option for a specific technology domain.
     * 
     * @param name the name of the option
     * @param value the new value of the option
     * @param techDomains the technology domains where the option will be set
     * @throws RemoteException
     */
    public void setOption(String name, Object value, TechDomain[] techDomains) throws RemoteException;
    
    /**
     * Get a global option for all technology domains.
     *
     * @param name the name of the option
     * @return the value of the option
     * @throws RemoteException
     */
    public Object getOption(String name) throws RemoteException;

    /**
     * Get an option for a specific technology domain.
     * 
     * @param name the name of the option
     * @param techDomain the technology domain for which the option will be get
     * @return the value of the option
     * @throws RemoteException
     */
    public Object getOption(String name, TechDomain techDomain) throws RemoteException;

    /**
     * Reset all options to their defaults for each technology domain.
     *
     * @throws RemoteException
     */
    public void resetAllOptions() throws RemoteException;
    
    /**
     * Invoke a non-property method on a test object to perform an action.
     * 
     * @param object the {@link JtfObjectHandle} of the test object to operate on
     * @param methodName the name of the method to invoke
     * @param parameterValueMap the method's parameters. Is a Map of the parameter name and its value
     * @return the return value of the method
     * @throws RemoteException
     */
    @Deprecated
    public Object invoke(JtfObjectHandle object, String methodName, Map<String, Object> parameterValueMap) throws RemoteException;

    /**
     * Invoke a non-property method on a test object to perform an action.
     * 
     * @param object the {@link JtfObjectHandle} of the test object to operate on
     * @param methodName the name of the method to invoke
     * @param parameterValueList the method's parameters. Is a List of the parameter values (in the correct order)
     * @return the return value of the method
     * @throws RemoteException
     */
    public Object invoke(JtfObjectHandle object, String methodName, List<Object> parameterValueList)
        throws RemoteException;

    /**
     * Set the value of a property of a test object.
     * 
     * @param object the {@link JtfObjectHandle} of the test object to set the property on.
     * @param name the name of the property to set
     * @param value the new value of the property
     * @throws RemoteException
     */
    public void setProperty(JtfObjectHandle object, String name, Object value) throws RemoteException;

    /**
     * Get the value of a property of a test object.
     * 
     * @param object the {@link JtfObjectHandle} of the test object to get the property from.
     * @param name the name of the property to retrieve the value of
     * @return the value of the property
     * @throws RemoteException
     */
    public Object getProperty(JtfObjectHandle object, String name) throws RemoteException;

    /**
     * Get the values of multiple properties at once from a test object.
     * 
     * @param object the {@link JtfObjectHandle} of the object from which properties will be retrieved.
     * @param names list with the names of the properties.
     * @return A dictionary with the values of the properties. The key is the property name, the value the property value.
     * @throws RemoteException
     */
    public Map<String, Object> getProperties(JtfObjectHandle object, List<String> names) throws RemoteException;
    
    /**
     * Determines if an object to operate on exists in the AUT.
     * 
     * @param object the {@link JtfObjectHandle} of the object that will be checked.
     * @return true if the object exists.
     * @throws RemoteException
     */
    public boolean exists(JtfObjectHandle object) throws RemoteException;

    /**
     * Get the text content of the OS clipboard.
     *
     * @return the clipboard's text
     * @throws RemoteException
     */
    public String getClipboardText() throws RemoteException;

    /**
     * Set the text content of the OS clipboard.
     * 
     * @param text a string representing the new text content of the clipboard
     * @throws RemoteException
     */
    public void setClipboardText(String text) throws RemoteException;

    /**
     * Set the application configurations
     * @param applicationConfigurations  the set of application configurations
     * @throws RemoteException
     */
    public void setApplicationConfigurations(Set<JtfApplicationConfiguration> applicationConfigurations) throws RemoteException;
    
    /**
     * Gets the fully qualified class name of the base state implementation for the given base state name.
     *
     * @param baseStateName         The name of the BaseState to resolve
     * @return The fully qualified class name for the given BaseState
     * @throws RemoteException 
     */
    String getCommonClass(String baseStateName) throws RemoteException;

    /**
     * Executes a base state.
     * 
     * @param baseStateName the name of the base state class
     * @return the {@link JtfObjectHandle} of the returned object of the BaseState
     * @throws RemoteException
     */
    public JtfObjectHandle executeBaseState(String baseStateName, String typeName, String methodName, String argsString) throws RemoteException;

    /**
     * Executes a base state in a browser.
     * 
     * @param baseStateName the name of the base state class
     * @return the {@link JtfObjectHandle} of the returned object of the BaseState
     * @throws RemoteException
     */
    public JtfObjectHandle executeBrowserBaseState(String baseStateName, String frameId, String componentId, String cssClass, String javaScript) throws RemoteException;
    
    /**
     * Logs a message to the Jtf's client log.
     * 
     * @param level the log level of the log message
     * @param message the message string that will be displayed in the client log
     * @throws RemoteException
     */
    public void logClientMessage(int level, String message) throws RemoteException;
    
    /**
     * Encrypts the given text.
     * 
     * @param text a string to encrypt (e.g. password) 
     * @return the encrypted string
     * @throws RemoteException 
     */
	public String encrypt(String text) throws RemoteException;
	
    /**
     * Decrypts the given text.
     * 
     * @param text the text to decrypt 
     * @return the decrypted string
     * @throws RemoteException 
     */
	public String decrypt(String text) throws RemoteException;
	
	/**
	 * Gets a human readable description for the given object.
	 * 
	 * @param objectHandle The object to describe.
	 * @return A human readable text describing the given object.
	 * @throws RemoteException 
	 */
	public String describeTestObject(JtfObjectHandle objectHandle) throws RemoteException;
    
}
