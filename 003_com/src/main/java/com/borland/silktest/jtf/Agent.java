package com.borland.silktest.jtf;

import com.borland.silktest.jtf.common.AgentConnectionException;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.TechDomain;
import com.borland.silktest.jtf.common.internal.IJtfAgent;
import com.borland.silktest.jtf.common.types.JtfApplicationConfiguration;
import com.borland.silktest.startservice.AliveCheckerAdapter;
import com.borland.silktest.startservice.IAliveChecker;
import com.borland.silktest.startservice.StartService;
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
 * Java-side class for handling the connection to the TFE agent. This class transforms agent-side
 * return values into JTF internal objects.
 */
class Agent
{
    // Keeps track of all app configurations which have been added so far.
    private final Set<JtfApplicationConfiguration> mApplicationConfigurations =
            new LinkedHashSet<JtfApplicationConfiguration>();

    // We manage a cache of agent instances, indexed by the URL to which they connect.
    // This way, OpenAgents in parallel threads will connect to the same agent instances.
    // Note: not clean up after last agent is released, because in this case we won't be able to reconnect.
    private static Map<String, Agent> sAgentInstances = new HashMap<String, Agent>();

    /**
     * Used when the agentRmiHost system property is not set.
     */
    private static final String DEFAULT_HOST = "localhost";
    /**
     * The name under which the agent's RMI port is registered with the info service.
     */
    private static final String AGENT_RMI_PORT_SERVICE_NAME = "agentrmi";

    private final IJtfAgent mAgent;

    /**
     * Runs once, on class load, before any connection is attempted.
     */
    static
    {
        // Set the locale for the NLS mechanism inside JTFJava.
        NLS.setPreferredLocale(new LanguageFileReader().getLocale());
        // Tell the InfoService Client not to write any Logging output
        ConditionalLogger.disableLogging();
    }

    static Agent connect()
    {
        String currentUrl = System.getProperty("agentRmiHost", DEFAULT_HOST);
        return connect(currentUrl);
    }

    /**
     * Connects to the TFE agent using the specified URL. For a local host, the agent is started
     * if it is not running yet.
     *
     * @param url a URL of the form host[:infoservicePort]
     */
    static synchronized Agent connect(String url)
    {
        //find agent for the given open agent URL
        Agent cachedAgent = sAgentInstances.get(url);

        // The cache key is the URL string as given, so "localhost" and "localhost:22901" get
        // separate entries. A cached agent that no longer answers is replaced by a fresh
        // connection under the same key.
        if (cachedAgent != null && isAlive(cachedAgent.mAgent))
        {
            return cachedAgent;
        }
        else
        {
            // Example: for "hostA:4000" the host is "hostA" and the info service port is 4000. For
            // "hostA" the port is -1.
            String host = getHostFromUrl(url);

            // The port of the info service.
            int infoservicePort = getPortFromUrl(url);

            // If not given, use default infoservice ports.
            // For loopback addresses, ask the infoservice for its port.
            // For remote addresses use the default infoservice port.
            if (infoservicePort == -1)
            {
                // A host that cannot be resolved counts as non-loopback and gets the default port.
                if (isLoopbackAddress(host))
                {
                    InfoServicePortRetriever portRetriever = new InfoServicePortRetriever();
                    infoservicePort = portRetriever.getInfoServicePort();
                }
                else
                {
                    // The default port of the infoservice
                    infoservicePort = InfoServicePortRetriever.DEFAULT_PORT;
                }
            }

            // Throws AgentConnectionException if no agent can be reached. In that case nothing is
            // cached.
            Agent agent = new Agent(connectAgent(host, infoservicePort));

            // put agent in cache so it can be retrieved
            sAgentInstances.put(url, agent);

            return agent;
        }
    }

    /**
     * Checks whether the agent is alive and does not throw a remote exception.
     *
     * @param agent the IJtfAgent instance to check
     * @return <code>true</code> if the agent is accessible
     */
    private static boolean isAlive(IJtfAgent agent)
    {
        try
        {
            // A RemoteException means the agent is treated as dead, not as an error.
            return agent.isAlive();
        }
        catch (RemoteException e)
        {
        }
        return false;
    }

    private static boolean isLoopbackAddress(String host)
    {
        try
        {
            // This may trigger a name lookup for non-literal hosts.
            return InetAddress.getByName(host).isLoopbackAddress();
        }
        catch (UnknownHostException e)
        {
        }
        return false;
    }

    private static int getPortFromUrl(String url)
    {
        String[] sArr = url.split(":");
        // Only a single colon is accepted. "host:abc", "host" and addresses with several colons
        // all yield -1, meaning no port was given.
        if (sArr.length == 2)
        {
            try
            {
                return Integer.parseInt(sArr[1]);
            }
            catch (NumberFormatException e)
            {
            }
        }
        return -1;
    }

    private static String getHostFromUrl(String url)
    {
        String[] sArr = url.split(":");
        // Everything before the first colon, or the whole string when there is none.
        return sArr[0];
    }

    /**
     * Local or remote connection to an already running Open-Agent.
     * Returns the <code>IJtfAgent</code> instance if the agent is running at the given host and port.
     *
     * @param host Host name or ip address where the agent is running.
     * @param agentRmiPort RMI port number where the agent is running.
     * @return reference to the agent instance, or <code>null</code> if the lookup fails
     */
    private static IJtfAgent lookupAgentRmiService(String host, int agentRmiPort)
    {
        // Connect to the RMIService, wich is running in the remote/local openAgent.
        try
        {
            // Any failure, including a reference that is not an IJtfAgent, is reported as null
            // rather than thrown.
            return ((IJtfAgent) Naming.lookup("rmi://" + host + ":" + agentRmiPort + "/" + "JtfAgent"));
        }
        catch (Exception e)
        {
            return null;
        }
    }

    private static boolean isAgentAlive(String host, int agentRmiPort)
    {
        IJtfAgent agent = lookupAgentRmiService(host, agentRmiPort);

        // Both checks are needed: the lookup must succeed and the remote object must answer
        // isAlive.
        if (agent != null && isAlive(agent))
        {
            return true;
        }

        return false;
    }

    /**
     * Connects to an Open-Agent which is either running locally or remotely.
     * The AgentRmi port is queried from the infoservice on that host.
     *
     * @param host Host name or ip address where the agent is running.
     * @param infoServicePort the port
     * @return reference to a remote object
     */
    private static IJtfAgent connectAgent(String host, final int infoServicePort)
    {
        // Only used for a local host. Remote agents are never started, only checked.
        StartService startService = new StartService("/Agent/openAgent.exe");
        if (ConnectionUtil.isLocalHost(host))
        {
            // Alive only when the info service reports a positive RMI port and an RMI lookup on
            // that port answers isAlive.
            IAliveChecker agentChecker = new AliveCheckerAdapter()
            {
                @Override
                public boolean isAlive()
                {
                    // The port is queried again on every check because it may not be registered
                    // yet while the agent starts.
                    int rmiPort = getRmiPort(host, infoServicePort);
                    if (rmiPort > 0)
                    {
                        return isAgentAlive(host, rmiPort);
                    }
                    return false;
                }
            };
            startService.startSynchron(agentChecker, null);
        }
        else
        {
            int rmiPort = getRmiPort(host, infoServicePort);

            // A non-positive or unreachable port makes the lookup fail, which ends in
            // AgentConnectionException.
            if (!isAgentAlive(host, rmiPort))
            {
                throw new AgentConnectionException(MessageFormat.format(
                        Messages.Agent_RemoteAgentNotAvailable, host));
            }
        }

        // The port is fetched again after a possible start, since it is only known once the agent
        // has registered.
        int rmiPort = getRmiPort(host, infoServicePort);
        IJtfAgent agent = lookupAgentRmiService(host, rmiPort);

        if (agent == null)
        {
            throw new AgentConnectionException(MessageFormat.format(Messages.Agent_PortNotAccessible, rmiPort));
        }

        return agent;
    }

    private RuntimeException convertException(Exception e)
    {
        // This resets the stack trace to this call, so rethrown runtime exceptions point at the
        // Agent method that caught them.
        e.fillInStackTrace();
        if (e instanceof RemoteException)
        {
            // An unmarshal failure maps to the version-mismatch message. Any other remote failure
            // means the connection was lost. In both cases the original exception is not attached.
            if (e.getCause() instanceof UnmarshalException)
            {
                return new AgentConnectionException(Messages.Agent_VersionMismatch);
            }
            else
            {
                return new AgentConnectionException(Messages.Agent_NotAccessibleAnymore);
            }
        }
        // Checked exceptions other than RemoteException are wrapped so the callers can stay free
        // of throws clauses.
        if (e instanceof RuntimeException)
        {
            // RuntimeExceptions are passed on directly.
            return (RuntimeException)e;
        }
        else
        {
            return new RuntimeException(e);
        }
    }

    Agent(IJtfAgent agent)
    {
        // Callers can rely on mAgent being non-null.
        if (agent == null)
            throw new AgentConnectionException();
        mAgent = agent;
    }

    // Options
    void setOption(String name, Object value, TechDomain[] techDomains)
    {
        try
        {
            mAgent.setOption(name, value, techDomains);
        }
        catch (Exception e)
        {
            throw convertException(e);
        }
    }

    void setOption(String name, Object value)
    {
        try
        {
            mAgent.setOption(name, value);
        }
        catch (Exception e)
        {
            throw convertException(e);
        }
    }

    Object getOption(String name)
    {
        try
        {
            return mAgent.getOption(name);
        }
        catch (Exception e)
        {
            throw convertException(e);
        }
    }

    Object getOption(String name, TechDomain techDomain)
    {
        try
        {
            return mAgent.getOption(name, techDomain);
        }
        catch (Exception e)
        {
            throw convertException(e);
        }
    }

    void resetAllOptions()
    {
        try
        {
            mAgent.resetAllOptions();
        }
        catch (Exception e)
        {
            throw convertException(e);
        }
    }

    String encrypt(String toEncrypt)
    {
        try
        {
            return mAgent.encrypt(toEncrypt);
        }
        catch (Exception e)
        {
            throw convertException(e);
        }
    }

    String decrypt(String toDecrypt)
    {
        try
        {
            return mAgent.decrypt(toDecrypt);
        }
        catch (Exception e)
        {
            throw convertException(e);
        }
    }

    @Deprecated
    Object invoke(AbstractTestObject invokeObject, String methodName, Map<String, Object> parameters)
    {
        try
        {
            Object returnValue = mAgent.invoke(invokeObject.getHandle(), methodName, parameters);
            return transformAgentReturnValue(invokeObject, returnValue);
        }
        catch (Exception e)
        {
            throw convertException(e);
        }
    }

    Object invoke(AbstractTestObject invokeObject, String methodName, Object... parameters)
    {
        try
        {
            List<Object> paramList = new ArrayList<Object>();
            // A null array means a null list would reach the agent, so an empty list is sent
            // instead.
            if (parameters == null)
            {
                // pass empty list instead of null to agent
            }
            else
            {
                // This is a fixed-size view backed by the caller's array, not a copy.
                paramList = Arrays.asList(parameters);
            }
            Object returnValue = mAgent.invoke(invokeObject.getHandle(), methodName, paramList);
            return transformAgentReturnValue(invokeObject, returnValue);
        }
        catch (Exception e)
        {
            throw convertException(e);
        }
    }

    void setProperty(AbstractTestObject invokeObject, String propertyName, Object propertyValue)
    {
        try
        {
            mAgent.setProperty(invokeObject.getHandle(), propertyName, propertyValue);
        }
        catch (Exception e)
        {
            throw convertException(e);
        }
    }

    Object getProperty(AbstractTestObject invokeObject, String propertyName)
    {
        try
        {
            Object returnValue = mAgent.getProperty(invokeObject.getHandle(), propertyName);
            return transformAgentReturnValue(invokeObject, returnValue);
        }
        catch (Exception e)
        {
            throw convertException(e);
        }
    }

    Map<String, Object> getProperties(AbstractTestObject invokeObject, List<String> propertyNames)
    {
        try
        {
            // The map is returned as-is, so any handles inside it are not turned into test
            // objects.
            return mAgent.getProperties(invokeObject.getHandle(), propertyNames);
        }
        catch (Exception e)
        {
            throw convertException(e);
        }
    }

    boolean exists(AbstractTestObject object)
    {
        try
        {
            return mAgent.exists(object.getHandle());
        }
        catch (Exception e)
        {
            throw convertException(e);
        }
    }

    /**
     * Returns the current clipboard text
     *
     * @return clipboardText
     */
    String getClipboardText()
    {
        try
        {
            return mAgent.getClipboardText();
        }
        catch (Exception e)
        {
            throw convertException(e);
        }
    }

    /**
     * Sets the clipboard text
     *
     * @param text to put in clipboard
     */
    void setClipboardText(String text)
    {
        try
        {
            mAgent.setClipboardText(text);
        }
        catch (Exception e)
        {
            throw convertException(e);
        }
    }

    void attach(String executablePattern, String commandLinePattern, TechDomain[] techDomains)
    {
        JtfApplicationConfiguration applicationConfiguration =
            new JtfApplicationConfiguration(executablePattern, commandLinePattern, techDomains);
        // The configuration is kept locally before the remote call. If the call fails, it stays in
        // the set and is resent with the next attach. The whole set is sent each time, in
        // insertion order.
        mApplicationConfigurations.add(applicationConfiguration);

        try
        {
            mAgent.setApplicationConfigurations(mApplicationConfigurations);
        }
        catch (Exception e)
        {
            throw convertException(e);
        }
    }

    /**
     * Removes all attached application configurations from the agent
     */
    void detachAll()
    {
        // Clearing first and then sending the empty set removes every configuration on the agent
        // side.
        mApplicationConfigurations.clear();

        try
        {
            mAgent.setApplicationConfigurations(mApplicationConfigurations);
        }
        catch (Exception e)
        {
            throw convertException(e);
        }
    }

    private Object transformAgentReturnValue(AbstractTestObject invokeObject, Object returnValue)
    {
        // Handles become test objects bound to the calling object's desktop.
        if (returnValue instanceof JtfObjectHandle)
        {
            Desktop desktop = invokeObject.getDesktop();
            return toTestObject((JtfObjectHandle)returnValue, desktop);
        }

        // Lists are converted element by element and recursively, so nested lists are converted
        // too. Other values, including null, pass through unchanged.
        if (returnValue instanceof List)
        {
            List list = (List)returnValue;
            List transformedList = new ArrayList(list.size());
            for (Object element : list)
            {
                Object transformedElement = transformAgentReturnValue(invokeObject, element);
                transformedList.add(transformedElement);
            }
            return transformedList;
        }

        return returnValue;
    }

    /**
     * Converts a JtfObjectHandle, returned from the agent, to a strongly typed test object.
     *
     * @param objectHandle the object handle returned from the agent
     * @param desktop the Desktop object which owns the agent
     * @return the desktop for a desktop handle, otherwise a new test object
     */
    private AbstractTestObject toTestObject(JtfObjectHandle objectHandle, Desktop desktop)
    {
        if (objectHandle.isDesktopObjectHandle())
        {
            // A desktop handle maps back to the existing Desktop instance, so no second desktop
            // object is created.
            return desktop;
        }
        else
        {
            return createTestObject(desktop, objectHandle);
        }
    }

    /**
     * Creates a new TestObject using the java type from the underlying object if possible; falls back to TestObject
     * if the java class can not be found.
     *
     * @param desktop the Desktop object which owns the agent
     * @param objectHandle the object handle returned from the agent
     * @return the new test object
     */
    private AbstractTestObject createTestObject(Desktop desktop, JtfObjectHandle objectHandle)
    {
        String javaClass = objectHandle.getClassName();

        Class<? extends AbstractTestObject> clazz = TestObject.class;
        // With no class name, or an unknown one, a plain TestObject is built.
        if (javaClass != null)
        {
            try
            {
                // The cast is unchecked. A loaded class that is not an AbstractTestObject fails
                // below with ClassCastException.
                clazz = (Class<? extends AbstractTestObject>)Class.forName(javaClass);
            }
            catch (ClassNotFoundException e)
            {
                // will use the base class
            }
        }

        try
        {
            // Every test object class needs a (JtfObjectHandle, Desktop) constructor. It may be
            // non-public thanks to setAccessible. If it is missing, NoSuchMethodException is
            // wrapped below.
            Constructor<? extends AbstractTestObject> constructor =
                    clazz.getDeclaredConstructor(JtfObjectHandle.class, Desktop.class);
            constructor.setAccessible(true);
            AbstractTestObject newInstance = constructor.newInstance(objectHandle, desktop);
            return newInstance;
        }
        catch (RuntimeException e)
        {
            // runtime exceptions are rethrown unchanged
            throw e;
        }
        catch (InvocationTargetException e)
        {
            // Unwraps the constructor's own exception so callers see what the constructor threw.
            if (e.getTargetException() instanceof RuntimeException)
            {
                throw (RuntimeException)e.getTargetException();
            }
            else
            {
                throw new RuntimeException(e.getTargetException());
            }
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    <T extends TestObject> T executeBaseState(BaseState objBaseState, Desktop desktop)
    {
        try
        {
            JtfObjectHandle handle = mAgent.executeBaseState(
                objBaseState.getExecutable(),
                objBaseState.getCommandLineArguments(),
                objBaseState.getWorkingDirectory(),
                objBaseState.getLocator());
            // The cast to T is unchecked. A wrong type fails at the caller's assignment.
            return (T)toTestObject(handle, desktop);
        }
        catch (Exception e)
        {
            throw convertException(e);
        }
    }

    <T extends TestObject> T executeBrowserBaseState(BrowserBaseState objBaseState, Desktop desktop)
    {
        try
        {
            JtfObjectHandle handle = mAgent.executeBrowserBaseState(
                objBaseState.getExecutable(),
                objBaseState.getCommandLineArguments(),
                objBaseState.getWorkingDirectory(),
                objBaseState.getLocator(),
                objBaseState.getUrl());
            return (T)toTestObject(handle, desktop);
        }
        catch (Exception e)
        {
            throw convertException(e);
        }
    }
    void logClientMessage(int level, String message)
    {
        try
        {
            mAgent.logClientMessage(level, message);
        }
        catch (Exception e)
        {
            throw convertException(e);
        }
    }

    // Utility method to read the Agent RMI port from the InfoService
    private static int getRmiPort(String host, int infoservicePort) throws AgentConnectionException
    {
        try
        {
            // An IOException here means the info service could not be reached. It is reported with
            // host and port.
            PortRegistryClient client = PortRegistryClient.getInstance(host, infoservicePort);
            return client.getPort(AGENT_RMI_PORT_SERVICE_NAME);
        }
        catch (IOException e)
        {
            throw new AgentConnectionException(MessageFormat.format(Messages.Agent_RmiPortLookupFailed, host,
                    String.valueOf(infoservicePort)), e);
        }
    }


    String describeTestObject(AbstractTestObject testObject)
    {
        try
        {
            return mAgent.describeTestObject(testObject.getHandle());
        }
        catch (Exception e)
        {
            throw convertException(e);
        }
    }

}
