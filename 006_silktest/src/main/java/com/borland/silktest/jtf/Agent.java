/*
 * Keeps one remote agent connection per URL string and forwards test-framework calls to it over
 * RMI. connect() reuses a cached instance while its agent still answers isAlive(); otherwise it
 * works out the host and info-service port, starts or checks the agent, asks the port registry for
 * the agent's RMI port and looks up the stub. Each instance method delegates to that stub and maps
 * every failure through convertException. Object handles the agent returns become test objects by
 * reflection, lists are converted element by element, and attached application configurations
 * build up in an ordered set that is resent whole on each change.
 */
package com.borland.silktest.jtf;

import com.borland.silktest.jtf.common.AgentConnectionException;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.TechDomain;
import com.borland.silktest.jtf.common.internal.IJtfAgent;
import com.borland.silktest.jtf.common.types.JtfApplicationConfiguration;
import com.borland.silktest.startservice.AliveCheckerAdapter;
import com.borland.silktest.startservice.IAliveChecker;
import com.borland.silktest.startservice.StartService;
import com.borland.silktest.startservice.ThreadLocalRMISocketFactory;
import com.borland.util.tiger.ConnectionUtil;
import com.borland.util.tiger.NLS;
import com.norberen.silktest.infoservice.client.ConditionalLogger;
import com.norberen.silktest.infoservice.client.InfoServicePortRetriever;
import com.norberen.silktest.infoservice.client.PortRegistryClient;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.Naming;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The {@code Agent} class handles the communication with the agent service
 * over RMI.
 */
class Agent {

	static {
		// set the preferred locale
		NLS.setPreferredLocale(new LanguageFileReader().getLocale());
		// Runs once, when the class is first loaded, so the locale and logging switch are set
		// before any connect call uses the info-service client.
		ConditionalLogger.disableLogging();
	}

	/** Stores already created {@code Agent} instances. */
	private static Map<String, Agent> sAgentInstances = new HashMap<String, Agent>();

	/**
	 * Gets the agent instance for the default remote url.
	 * @return the agent instance
	 */
	static Agent connect() {
		// Without the property the default is "localhost"; the value may carry an info-service
		// port, as in "somehost:5000".
		String currentUrl = System.getProperty("agentRmiHost", "localhost");
		return connect(currentUrl);
	}

	/**
	 * Gets the agent instance for the specified remote url.
	 * @param url the remote url for the agent service
	 * @return the agent instance
	 */
	static synchronized Agent connect(String url) {
		// The cache key is the whole URL string, so "localhost" and "localhost:5000" get separate
		// instances; a cached agent that no longer answers is replaced below.
		Agent agent = sAgentInstances.get(url);
		if (agent != null && isAlive(agent.mAgent)) {
			return agent;
		}
		String host = getHostFromUrl(url);
		int infoservicePort = getPortFromUrl(url);
		// A result of -1 means the URL had no usable port: a loopback host asks the local port
		// retriever, while any other host assumes the default info-service port.
		if (infoservicePort == -1) {
			if (isLoopbackAddress(host)) {
				InfoServicePortRetriever portRetriever = new InfoServicePortRetriever();
				infoservicePort = portRetriever.getInfoServicePort();
			} else {
				infoservicePort = InfoServicePortRetriever.DEFAULT_PORT;
			}
		}
		// connectAgent throws on failure, so a failed connection is never put in the cache.
		agent = new Agent(connectAgent(host, infoservicePort));
		sAgentInstances.put(url, agent);
		return agent;
	}

	/**
	 * Insertion order is kept and equal configurations are stored once; the whole set is sent to
	 * the agent on every attach or detachAll.
	 */
	private final Set<JtfApplicationConfiguration> mApplicationConfigurations = new LinkedHashSet<JtfApplicationConfiguration>();

	private final IJtfAgent mAgent;

	/**
	 * Any RemoteException counts as a dead agent rather than an error.
	 */
	private static boolean isAlive(IJtfAgent agent) {
		try {
			return agent.isAlive();
		} catch (RemoteException e) {
			return false;
		}
	}

	/**
	 * A host that cannot be resolved counts as not loopback, so connect falls back to the default
	 * port.
	 */
	private static boolean isLoopbackAddress(String host) {
		try {
			return InetAddress.getByName(host).isLoopbackAddress();
		} catch (UnknownHostException e) {
			return false;
		}
	}

	private static int getPortFromUrl(String url) {
		int port = -1;
		// Only a URL with exactly one colon yields a port: "host:5000" gives 5000, while "host",
		// "host:abc" or an address with several colons give -1.
		String[] parts = url.split(":");
		if (parts.length == 2) {
			try {
				port = Integer.parseInt(parts[1]);
			} catch (NumberFormatException e) {
				port = -1;
			}
		}
		return port;
	}
	
	/**
	 * Returns the host part from the specified URL.
	 * @param url the url for the agent service
	 * @return the host part of the url
	 */
	private static String getHostFromUrl(String url) {
		// For "host:5000" this returns "host"; a URL without a colon is returned whole.
		return url.split(":")[0];
	}

	private static IJtfAgent lookupAgentRmiService(String host, int agentRmiPort) {
		IJtfAgent rmi = null;
		try {
			// The host name is recorded for the current thread before the lookup; any failure, a
			// failed cast included, leaves the result null.
			ThreadLocalRMISocketFactory.setHostName(host);
			rmi = (IJtfAgent) Naming.lookup("rmi://" + host + ":" + agentRmiPort + "/JtfAgent");
		} catch (Exception e) {
			// ignore as we return null
		}
		return rmi;
	}

	private static boolean isAgentAlive(String host, int agentRmiPort) {
		IJtfAgent agentRmi = lookupAgentRmiService(host, agentRmiPort);
		if (agentRmi != null && isAlive(agentRmi)) {
			return true;
		} else {
			return false;
		}
	}

	private static IJtfAgent connectAgent(final String host, final int infoServicePort) {
		// On the local machine the agent is started if needed, and startSynchron is given a
		// checker that counts it alive only once the registry reports a positive RMI port and the
		// stub answers. A remote agent is never started and must already be running.
		StartService startService = new StartService("/Agent/openAgent.exe");
		if (ConnectionUtil.isLocalHost(host)) {
			IAliveChecker alive = new AliveCheckerAdapter() {
				@Override
				public boolean isAlive() {
					int rmiPort = getRmiPort(host, infoServicePort);
					if (rmiPort > 0 && isAgentAlive(host, rmiPort)) {
						return true;
					} else {
						return false;
					}
				}
			};
			startService.startSynchron(alive, null);
		} else {
			if (!isAgentAlive(host, getRmiPort(host, infoServicePort))) {
				throw new AgentConnectionException(MessageFormat.format(Messages.Agent_RemoteAgentNotAvailable, host));
			}
		}
		// The port is asked for again after startup because the local agent may only have
		// registered it during the start; a failed lookup here reports that port.
		int rmiPort = getRmiPort(host, infoServicePort);
		IJtfAgent agent = lookupAgentRmiService(host, rmiPort);
		if (agent == null) {
			throw new AgentConnectionException(
					MessageFormat.format(Messages.Agent_PortNotAccessible, rmiPort));
		}
		return agent;
	}

	private RuntimeException convertException(Exception e) {
		// The stack trace is reset to this point. A RemoteException caused by an
		// UnmarshalException becomes a version-mismatch error and any other RemoteException a
		// lost-connection error; unchecked exceptions pass through and checked ones are wrapped.
		e.fillInStackTrace();
		if (e instanceof RemoteException) {
			if (e.getCause() instanceof UnmarshalException) {
				return new AgentConnectionException(Messages.Agent_VersionMismatch);
			}
			return new AgentConnectionException(Messages.Agent_NotAccessibleAnymore);
		} else {
			if (e instanceof RuntimeException) {
				return (RuntimeException) e;
			}
			return new RuntimeException(e);
		}
	}

	/**
	 * A null stub is rejected, so mAgent is never null in a constructed instance.
	 */
	Agent(IJtfAgent agent) {
		if (agent == null) {
			throw new AgentConnectionException();
		}
		mAgent = agent;
	}

	void setOption(String optionName, Object optionValue, TechDomain[] techDomains) {
		try {
			mAgent.setOption(optionName, optionValue, techDomains);
		} catch (Exception e) {
			throw convertException(e);
		}
	}

	void setOption(String optionName, Object optionValue) {
		try {
			mAgent.setOption(optionName, optionValue);
		} catch (Exception e) {
			throw convertException(e);
		}
	}

	Object getOption(String optionName) {
		try {
			return mAgent.getOption(optionName);
		} catch (Exception e) {
			throw convertException(e);
		}
	}

	Object getOption(String optionName, TechDomain techDomain) {
		try {
			return mAgent.getOption(optionName, techDomain);
		} catch (Exception e) {
			throw convertException(e);
		}
	}

	void resetAllOptions() {
		try {
			mAgent.resetAllOptions();
		} catch (Exception e) {
			throw convertException(e);
		}
	}

	String encrypt(String toEncrypt) {
		try {
			return mAgent.encrypt(toEncrypt);
		} catch (Exception e) {
			throw convertException(e);
		}
	}

	String decrypt(String toDecrypt) {
		try {
			return mAgent.decrypt(toDecrypt);
		} catch (Exception e) {
			throw convertException(e);
		}
	}

	/**
	 * Sends the parameters as a name-to-value map instead of the positional list used by the
	 * varargs overload.
	 */
	@Deprecated
	Object invoke(AbstractTestObject invokeObject, String methodName, Map<String, Object> parameters) {
		try {
			Object returnValue = mAgent.invoke(invokeObject.getHandle(), methodName, parameters);
			return transformAgentReturnValue(invokeObject, returnValue);
		} catch (Exception e) {
			throw convertException(e);
		}
	}

	Object invoke(AbstractTestObject invokeObject, String methodName, Object... parameters) {
		try {
			List<Object> paramList;
			// An explicit null array, as in invoke(obj, "m", (Object[]) null), becomes an empty
			// list rather than null.
			if(parameters == null) {
				paramList = new ArrayList<Object>();
			} else {
				paramList = Arrays.asList(parameters);
			}
			
			Object returnValue = mAgent.invoke(invokeObject.getHandle(), methodName, paramList);
			
			return transformAgentReturnValue(invokeObject, returnValue);
		} catch (Exception e) {
			throw convertException(e);
		}
	}

	void setProperty(AbstractTestObject invokeObject, String propertyName, Object propertyValue) {
		try {
			mAgent.setProperty(invokeObject.getHandle(), propertyName, propertyValue);
		} catch (Exception e) {
			throw convertException(e);
		}
	}

	Object getProperty(AbstractTestObject invokeObject, String propertyName) {
		try {
			Object returnValue = mAgent.getProperty(invokeObject.getHandle(), propertyName);
			return transformAgentReturnValue(invokeObject, returnValue);
		} catch (Exception e) {
			throw convertException(e);
		}
	}

	Map<String, Object> getProperties(AbstractTestObject invokeObject, List<String> propertyNames) {
		try {
			return mAgent.getProperties(invokeObject.getHandle(), propertyNames);
		} catch (Exception e) {
			throw convertException(e);
		}
	}

	boolean exists(AbstractTestObject object) {
		try {
			return mAgent.exists(object.getHandle());
		} catch (Exception e) {
			throw convertException(e);
		}
	}

	String getClipboardText() {
		try {
			return mAgent.getClipboardText();
		} catch (Exception e) {
			throw convertException(e);
		}
	}

	void setClipboardText(String text) {
		try {
			mAgent.setClipboardText(text);
		} catch (Exception e) {
			throw convertException(e);
		}
	}

	void attach(String executablePattern, String commandLinePattern, TechDomain[] techDomains) {
		JtfApplicationConfiguration config = new JtfApplicationConfiguration(executablePattern, commandLinePattern, techDomains);
		// The configuration is added before the remote call, so if that call fails it stays in the
		// set and is sent again with the next attach.
		mApplicationConfigurations.add(config);
		try {
			mAgent.setApplicationConfigurations(mApplicationConfigurations);
		} catch (Exception e) {
			throw convertException(e);
		}
	}

	void detachAll() {
		// The local set is cleared first, so the agent receives an empty set.
		mApplicationConfigurations.clear();
		try {
			mAgent.setApplicationConfigurations(mApplicationConfigurations);
		} catch (Exception e) {
			throw convertException(e);
		}
	}
	
	private Object transformAgentReturnValue(AbstractTestObject invokeObject, Object returnValue) {
		Object transformed;
		// Handles become test objects and lists are rebuilt recursively, so nesting is kept: [h1,
		// [h2, "x"]] becomes [obj1, [obj2, "x"]]. Any other value is returned unchanged.
		if (returnValue instanceof JtfObjectHandle) {
			Desktop desktop = invokeObject.getDesktop();
			transformed = toTestObject((JtfObjectHandle) returnValue, desktop);
		} else if (returnValue instanceof List<?>) {
			List<?> list = (List<?>) returnValue;
			List<Object> transformedList = new ArrayList<Object>(list.size());
			for (Object element : list) {
				Object transformedElement = transformAgentReturnValue(invokeObject, element);
				transformedList.add(transformedElement);
			}
			transformed = transformedList;
		} else {
			transformed = returnValue;
		}
		return transformed;
	}

	private AbstractTestObject toTestObject(JtfObjectHandle objectHandle, Desktop desktop) {
		// The desktop handle maps to the caller's existing Desktop instead of a new object.
		if (objectHandle.isDesktopObjectHandle()) {
			return desktop;
		}
		return createTestObject(desktop, objectHandle);
	}

	private AbstractTestObject createTestObject(Desktop desktop, JtfObjectHandle objectHandle) {
		// The class named by the handle is loaded if it can be found; a missing or unknown class
		// falls back to TestObject.
		String javaClass = objectHandle.getClassName();
		Class<? extends AbstractTestObject> clazz = TestObject.class;
		if (javaClass != null) {
			try {
				@SuppressWarnings("unchecked")
				Class<? extends AbstractTestObject> c = (Class<? extends AbstractTestObject>) Class.forName(javaClass);
				clazz = c;
			} catch (ClassNotFoundException e) {
				// ignore and create default object
			}
		}
		try {
			// The class needs a declared (JtfObjectHandle, Desktop) constructor, which may be
			// non-public. An exception thrown by that constructor is unwrapped if unchecked, and
			// any other reflection failure is wrapped in a RuntimeException.
			Constructor<? extends AbstractTestObject> constructor = clazz.getDeclaredConstructor(
					JtfObjectHandle.class, Desktop.class);
			constructor.setAccessible(true);
			AbstractTestObject newInstance = constructor.newInstance(objectHandle, desktop);
			return newInstance;
		} catch (RuntimeException e) {
			throw e;
		} catch (InvocationTargetException e) {
			if (e.getTargetException() instanceof RuntimeException) {
				throw (RuntimeException) e.getTargetException();
			}
			throw new RuntimeException(e.getTargetException());
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	<T extends TestObject> T executeBaseState(BaseState baseState, Desktop desktop) {
		try {
			// Starts or finds the application from the base state and converts the returned
			// handle. The cast to T is unchecked, so a mismatch only shows up as a
			// ClassCastException at the caller.
			JtfObjectHandle handle = mAgent.executeBaseState(baseState.getExecutable(), baseState.getCommandLineArguments(), baseState.getWorkingDirectory(),
					baseState.getLocator());
			@SuppressWarnings("unchecked")
			T convertedObj = (T) toTestObject(handle, desktop);
			return convertedObj;
		} catch (Exception e) {
			throw convertException(e);
		}
	}

	<T extends TestObject> T executeBrowserBaseState(BrowserBaseState baseState, Desktop desktop) {
		try {
			// Same as executeBaseState, with the browser URL passed along as well.
			JtfObjectHandle handle = mAgent.executeBrowserBaseState(baseState.getExecutable(), baseState.getCommandLineArguments(), baseState.getWorkingDirectory(),
					baseState.getLocator(), baseState.getUrl());
			@SuppressWarnings("unchecked")
			T convertedObj = (T) toTestObject(handle, desktop);
			return convertedObj;
		} catch (Exception e) {
			throw convertException(e);
		}
	}

	void logClientMessage(int level, String message) {
		try {
			mAgent.logClientMessage(level, message);
		} catch (Exception e) {
			throw convertException(e);
		}
	}

	private static int getRmiPort(String host, int port) throws AgentConnectionException {
		int p;
		try {
			// Asks the registry on the given host and info-service port for the "agentrmi" entry;
			// an I/O failure becomes a connection error naming both host and port.
			p = PortRegistryClient.getInstance(host, port).getPort("agentrmi");
		} catch (IOException e) {
			throw new AgentConnectionException(MessageFormat.format(Messages.Agent_RmiPortLookupFailed, host,
					String.valueOf(port)), e);
		}
		return p;
	}

	String describeTestObject(AbstractTestObject testObject) {
		try {
			return mAgent.describeTestObject(testObject.getHandle());
		} catch (Exception e) {
			throw convertException(e);
		}
	}
}
