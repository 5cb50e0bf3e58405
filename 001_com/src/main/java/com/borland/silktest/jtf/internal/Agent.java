/*
 * Wraps a remote test agent reached over RMI, keeping one cached wrapper per connect string and
 * turning remote failures into unchecked exceptions. connect resolves the host and info-service
 * port, then starts a local agent or polls a remote one. It asks the info service for the agent's
 * RMI port, looks up a per-client session and builds the wrapper, whose constructor pushes object
 * maps, resets options and applies project options under one static lock. The asset registry and
 * project context are static and shared by every wrapper, and any call that builds a script
 * context from the stack may rescan for assets and push new object maps first. Test objects go out
 * as handles, and handles that come back become test objects with combined locators.
 */
package com.borland.silktest.jtf.internal;

import com.borland.silktest.jtf.AbstractTestObject;
import com.borland.silktest.jtf.AppConfigConverter;
import com.borland.silktest.jtf.BaseState;
import com.borland.silktest.jtf.BrowserBaseState;
import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.LanguageFileReader;
import com.borland.silktest.jtf.Messages;
import com.borland.silktest.jtf.MobileBaseState;
import com.borland.silktest.jtf.TestObject;
import com.borland.silktest.jtf.Utils;
import com.borland.silktest.jtf.common.AgentConnectionException;
import com.borland.silktest.jtf.common.IBrowserType;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.TechDomain;
import com.borland.silktest.jtf.common.TruelogScreenshotMode;
import com.borland.silktest.jtf.common.internal.IJtfAgent;
import com.borland.silktest.jtf.common.internal.IJtfSessionFactory;
import com.borland.silktest.jtf.common.internal.JtfAssetFile;
import com.borland.silktest.jtf.common.internal.LogLevel;
import com.borland.silktest.jtf.common.internal.ScriptContext;
import com.borland.silktest.jtf.common.types.FindOptions;
import com.borland.silktest.jtf.common.types.JtfApplicationConfiguration;
import com.borland.silktest.jtf.common.types.Point;
import com.borland.silktest.recorder.project.IProjectContext;
import com.borland.silktest.recorder.project.RecorderApplicationConfiguration;
import com.borland.silktest.recorder.project.RecorderBrowserBaseStateInfo;
import com.borland.silktest.recorder.project.persistance.IProjectContextSource;
import com.borland.silktest.recorder.project.persistance.ProjectSerializer;
import com.borland.silktest.startservice.AgentStartService;
import com.borland.silktest.startservice.IAliveChecker;
import com.borland.silktest.startservice.OpenAgentMonitoringAliveChecker;
import com.borland.silktest.startservice.StartService;
import com.borland.silktest.startservice.ThreadLocalRMISocketFactory;
import com.borland.util.EditionUtil;
import com.borland.util.NLS;
import com.borland.util.NetworkUtil;
import com.borland.util.ProcessUtil;
import com.borland.util.ReflectionHelper;
import com.borland.util.StringUtils;
import com.borland.util.SystemUtil;
import com.norberen.silktest.infoservice.client.InfoServiceClient;
import com.norberen.silktest.infoservice.client.InfoServiceDefaultPorts;
import com.norberen.silktest.infoservice.client.InfoServicePropertiesRetriever;
import com.norberen.silktest.infoservice.client.InfoserviceException;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.rmi.Naming;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Instances come only from connect, because the constructor is private; after shutdown a wrapper
 * is no longer cached and a later connect builds a new one.
 */
public class Agent {

    /**
     * Keyed by the exact connect string after an empty one is replaced by the default host, so
     * "localhost" and "localhost:5000" get separate wrappers even when both reach the same agent.
     */
    private static Map<String, Agent> agentInstances = new ConcurrentHashMap<>();
    /**
     * Told about each newly built wrapper; add, remove and notify also synchronize on the list
     * itself, so a notification pass and a registration do not interleave.
     */
    private static Collection<IAgentConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    /**
     * Built and scanned over the whole class path by the first construction; shutdown sets it back
     * to null once the cache is empty, so the next construction rebuilds it.
     */
    private static volatile AssetRegistry assetRegistry;
    /**
     * Stays null while the settings resource is missing or fails to parse, so every later
     * construction tries to read it again.
     */
    private static volatile IProjectContext projectContext;
    //globale Werte über Projekt hinweg gueiltig
    private static Object initializationLock = new Object();

    /**
     * Concurrent set, so a configuration equal to one already present is not added twice; after
     * every change the whole set is sent to the agent, not just the new entry.
     */
    private final Set<RecorderApplicationConfiguration> applicationConfigurations = Collections.newSetFromMap(new ConcurrentHashMap<RecorderApplicationConfiguration, Boolean>());
    /**
     * Copy of the map last given to setTrueLogOptions; setOptions lays these entries over every
     * map it sends.
     */
    private final Map<String, Object> trueLogOptions = new ConcurrentHashMap<>();

    /**
     * Remote session stub; the constructor rejects null, so it is set for the wrapper's whole
     * life.
     */
    private final IJtfAgent agent;
    /**
     * Port as resolved by connect, either from the connect string, the local properties or the
     * edition default.
     */
    private final int infoservicePort;
    /**
     * Host part of the connect string; convertException also uses it to choose between the local
     * and remote version-mismatch message.
     */
    private final String host;

    /**
     * Read on every remote connect; the value is in milliseconds and is parsed with
     * Integer.parseInt, so a non-numeric value makes connect fail with NumberFormatException.
     */
    private static final String REMOTE_AGENT_CONNECT_TIMEOUT_SYSTEM_PROPERTY = "silktest.remoteAgentConnectTimeout";
    /**
     * Used when the property is absent; with the 500 ms poll in connectWithRetry this allows about
     * 60 checks.
     */
    private static final int DEFAULT_REMOTE_AGENT_CONNECT_TIMEOUT = 30000; //milliseconds


    static {
        // Runs once when the class loads, before any message is formatted, so message lookups use
        // the locale the language file reader reports.
        NLS.setPreferredLocale(new LanguageFileReader().getLocale());
    }

    private Agent(IJtfAgent agent, String host, int infoservicePort) {
        // A failed session lookup must not yield a wrapper; the exception is thrown before any
        // field is set or state is pushed.
        if(agent == null) {
            throw new AgentConnectionException();
        }
        this.agent = agent;
        this.host = host;
        this.infoservicePort = infoservicePort;

        // Runs after the fields are set, because every step in it makes remote calls through agent
        // and host.
        initializeAgentState();
    }

    private void initializeAgentState() {
        // The order matters: the registry must exist before its object maps are read, options are
        // reset before project options so values left on a reused agent do not survive, and
        // project options go last. The helpers lock the same monitor again, which Java allows
        // because monitors are reentrant.
        synchronized(initializationLock) {
            initializeAssetRegistry();

            sendObjectMapsToAgent();

            resetAllOptions();
            initializeProjectContext();
            // Without a settings resource the agent keeps the values it has right after the reset.
            if(projectContext != null) {
                sendOptionsToAgent(projectContext);
            }
        }
    }

    private void initializeAssetRegistry() {
        synchronized(initializationLock) {
            // Only the first construction, or the first after shutdown cleared the field, pays for
            // the full class-path scan; later ones reuse the registry.
            if(assetRegistry == null) {
                assetRegistry = AssetRegistry.getInstance();
                assetRegistry.scanCompleteClassPathForAssets();
            }
        }
    }

    private void initializeProjectContext() {
        synchronized(initializationLock) {
            if(projectContext == null) {
                projectContext = readProjectContext();
            }
        }
    }

    private IProjectContext readProjectContext() {
        // The settings resource is looked up on the class path by its fixed name.
        IProjectContextSource silk4JSettingsFileSource = new ClassPathProjectContextSource("silk4j.settings");
        return readSilk4JSettingsFile(silk4JSettingsFileSource);
    }

    private IProjectContext readSilk4JSettingsFile(IProjectContextSource source) {
        // A missing stream and a parse failure both give null, which initializeAgentState treats
        // as having no project options to send.
        if (source.getStream() == null) {
            return null;
        }
        try {
            return new ProjectSerializer().loadProject(source, Collections.emptyMap());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void scanClassPathEntryForAssets(ScriptContext scriptContext) {
        Runnable scanOperation = new Runnable() {
            public void run() {
                // An empty class-path entry in the script context skips the scan; otherwise the
                // registry itself decides whether that entry needs scanning.
                if(!scriptContext.getClassPathEntry().isEmpty()) {
                    assetRegistry.scanClassPathEntryIfRequired(new File(scriptContext.getClassPathEntry()));
                }
            }
        };
        scanForAssets(scanOperation);
    }

    /**
     * Used when connect hands back a cached wrapper, so assets that have become visible to the
     * context class loader since then reach the agent.
     */
    private void scanContextClassLoaderForAssetsIfRequired() {
        Runnable scanOperation = new Runnable() {
            public void run() {
                assetRegistry.scanContextClassLoaderIfRequired();
            }
        };
        scanForAssets(scanOperation);
    }

    private void scanForAssets(Runnable scanOperation) {
        // The maps are resent only when the scan raised the registry's last-modified stamp: 100
        // before and 100 after means no remote call, while 100 before and 250 after sends the maps
        // again.
        long lastModifiedTimestamp = assetRegistry.getLastModifiedTimeStamp();

        scanOperation.run();

        if(assetRegistry.getLastModifiedTimeStamp() > lastModifiedTimestamp) {
            sendObjectMapsToAgent();
        }
    }

    private void sendObjectMapsToAgent() {
        try {
            // Sends what the registry returns now; a failure goes through convertException, so a
            // lost connection surfaces as AgentConnectionException.
            agent.setObjectMaps(assetRegistry.getObjectMaps());
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    private void sendOptionsToAgent(IProjectContext project) {
        // Null sends nothing; otherwise each option costs one remote setOption, and the first
        // failure stops the rest.
        if(project != null) {
            try {
                sendOptionsToAgent(project.getOptions());
            } catch (Exception e) {
                throw convertException(e);
            }
        }
    }

    /**
     * Connects to the current default host.
     * @return connection agent
     */
    public static Agent connect() {
        // The default host comes from the agentRmiHost system property and falls back to
        // localhost.
        return connect(getDefaultHost());
    }

    /**
     * @param url connect URL can be one of the following
     *           The host with port is given in the following format <br>
     *               HOST:PORT<br>
     *         If only the hostname is given, the infoservice port is read from the local properties
     *         for the local host, otherwise the default port of the edition is used.
     * @return connection agent
     */
    public static Agent connect(String url) {
        // After this substitution the cache key is the default host itself, so connect() and
        // connect("") share one entry.
        if(StringUtils.isNullOrEmpty(url)) {
            url = getDefaultHost();
        }
        Agent cachedAgent = agentInstances.get(url);

        // A cached wrapper is reused only when its session still answers isAlive; a
        // RemoteException counts as dead, and the fresh connection below then replaces the entry.
        if (cachedAgent != null && isAlive(cachedAgent.agent)) {
            cachedAgent.scanContextClassLoaderForAssetsIfRequired();
            return cachedAgent;
        }

        // "build01:5000" gives host build01 and port 5000, "build01" gives port -1, and
        // "build01:abc" also gives -1 because the number fails to parse.
        String host = getHostFromUrl(url);
        int infoservicePort = getPortFromUrl(url);

        // -1 means the string held no usable port: a local host reads the port from the local
        // info-service properties, and a remote host uses the edition's default port.
        if(infoservicePort == -1) {
            if(NetworkUtil.isLocalHost(host)) {
                InfoServicePropertiesRetriever portRetriever = new InfoServicePropertiesRetriever();
                infoservicePort = portRetriever.getInfoServicePort();
            } else {
                infoservicePort = InfoServiceDefaultPorts.getDefaultPortForEdition();
            }
        }

        // This id selects the agent session during lookup and is also given to the heartbeat
        // process.
        ClientSessionId clientId = ClientIdGenerator.generateClientSessionIdForTestExecutingProcess();
        IJtfAgent jtfAgent = connectAgent(host, infoservicePort, clientId);
        // If the constructor throws while pushing state, nothing is cached and no listener hears
        // about the connection.
        Agent agent = new Agent(jtfAgent, host, infoservicePort);

        agentInstances.put(url, agent);
        // Listeners run on this thread after the wrapper is cached, and only for new wrappers,
        // never for cached ones returned above.
        notifyConnectionListeners(agent);

        return agent;
    }

    private static String getDefaultHost() {
        return System.getProperty("agentRmiHost", "localhost");
    }

    private static void startHeartbeatForClient(IJtfAgent agent, ClientSessionId clientSessionId, String agentHostName, int infoservicePort) {
        // The heartbeat process starts only when the agent reports parallel testing; a
        // RemoteException while asking counts as disabled.
        if (!isParallelTestingEnabled(agent)) {
            return;
        }
        Object result = ProcessUtil.startHeartbeatProcess(clientSessionId.getProcessId(), clientSessionId.getClientName(), agentHostName, infoservicePort);
        // startHeartbeatProcess reports failure by returning an Exception instead of throwing it;
        // that exception is wrapped so connectAgent fails, and any other result is ignored.
        if (result instanceof Exception) {
            throw new RuntimeException((Exception) result);
        }
    }

    private static boolean isParallelTestingEnabled(IJtfAgent agent) {
        try {
            return agent.isParallelTestingEnabled();
        } catch (RemoteException e) {
            return false;
        }
    }

    private static boolean isAlive(IJtfAgent agent) {
        try {
            // Only RemoteException maps to false; other exceptions from the stub propagate.
            return agent.isAlive();
        } catch (RemoteException e) {
            return false;
        }
    }

    private static int getPortFromUrl(String url) {
        //host:port
        String[] parts = url.split(":");
        // Only a string that splits into exactly two parts is parsed, so "a:b:c" also gives -1.
        if(parts.length == 2) {
            try {
                return Integer.parseInt(parts[1]);
            } catch (NumberFormatException e) {
                return -1;
            }
        } else {
            return -1;
        }
    }

    private static String getHostFromUrl(String url) {
        //host:port
        String[] parts = url.split(":");
        // Everything before the first colon; a string without a colon is returned whole.
        return parts[0];
    }

    private static IJtfAgent lookupAgentRmiService(String host, int agentRmiPort, ClientSessionId clientSessionId) {
        try {
            // The host is recorded in the thread-local socket factory before either lookup runs on
            // this thread.
            ThreadLocalRMISocketFactory.setHostName(host);
            // Two lookups: first the session factory under its fixed name, then the session whose
            // name the factory returns for this client id.
            IJtfSessionFactory factory = (IJtfSessionFactory) Naming.lookup("rmi://" + host + ":" + agentRmiPort + "/JtfSessionFactory");
            return (IJtfAgent) Naming.lookup("rmi://" + host + ":" + agentRmiPort + "/" + factory.getSessionRmiInterface(clientSessionId));
        }
        catch (Exception e) {
            // do nothing because this is a test if the agent is alive
            return null;
        }
    }

    /**
     * True only when both lookups succeed and the session then answers isAlive.
     */
    private static boolean isAgentAlive(String host, int agentRmiPort, ClientSessionId clientSessionId) {
        IJtfAgent agent = lookupAgentRmiService(host, agentRmiPort, clientSessionId);
        return (agent != null) && (isAlive(agent));
    }

    private static IJtfAgent connectAgent(String host, int infoServicePort, ClientSessionId clientSessionId) {
        // Locally the agent is started if it does not answer; remotely the code can only wait
        // until it answers or the timeout passes.
        if(NetworkUtil.isLocalHost(host)) {
            startAgentIfNotRunning(host, infoServicePort, clientSessionId);
        } else {
            connectWithRetry(host, infoServicePort, clientSessionId);
        }

        // The RMI port is asked for again after start or wait, because an agent that was just
        // started may only now be registered.
        int rmiPort = getRmiPort(host, infoServicePort);
        IJtfAgent agent = lookupAgentRmiService(host, rmiPort, clientSessionId);

        // A null lookup result means the session could not be reached on that port, and the
        // message names the port.
        if (agent == null) {
            throw new AgentConnectionException(MessageFormat.format(Messages.Agent_PortNotAccessible, String.valueOf(rmiPort)));
        }

        // Starts only after the session is known to exist, so the heartbeat is never set up for a
        // failed connection.
        startHeartbeatForClient(agent, clientSessionId, host, infoServicePort);

        return agent;
    }

    private static void connectWithRetry(String host, final int infoServicePort, final ClientSessionId clientSessionId) {
        long start = System.currentTimeMillis();
        int timeoutMs = getRemoteAgentConnectTimeout();
        // Polls every 500 ms until the agent answers or the timeout has passed; with the default
        // 30000 ms that is about 60 checks.
        while(!isAlive(host, infoServicePort, clientSessionId) && (System.currentTimeMillis() - start <= timeoutMs)) {
            Utils.sleep(500);
        }
        // The final check decides, so an agent that starts answering right at the deadline still
        // counts as reachable.
        if(!isAlive(host, infoServicePort, clientSessionId)) {
            throw new AgentConnectionException(MessageFormat.format(Messages.Agent_RemoteAgentNotAvailable, host));
        }
    }

    private static int getRemoteAgentConnectTimeout() {
        // Checks for the key first, so only a property that is actually set replaces the default.
        if(System.getProperties().containsKey(REMOTE_AGENT_CONNECT_TIMEOUT_SYSTEM_PROPERTY)) {
            return Integer.parseInt(System.getProperty(REMOTE_AGENT_CONNECT_TIMEOUT_SYSTEM_PROPERTY));
        } else {
            return DEFAULT_REMOTE_AGENT_CONNECT_TIMEOUT;
        }
    }

    private static void startAgentIfNotRunning(String host, final int infoServicePort, final ClientSessionId clientSessionId) {
        StartService startService = new AgentStartService();
        // Every argument from AgentStartCommandLineArgs is added first; the nano agent also needs
        // the port, for example 5000 gives "-infoServicePort=5000".
        for (String agentCommandLineArg : AgentStartCommandLineArgs.getArgs()) {
            startService.addCommandLineArgument(agentCommandLineArg);
        }
        if(EditionUtil.isNanoAgent()) {
            startService.addCommandLineArgument("-infoServicePort=" + infoServicePort);
        }

        // The start service polls this checker, which runs the full info-service and RMI lookup of
        // isAlive below.
        IAliveChecker agentChecker = new OpenAgentMonitoringAliveChecker() {
            public boolean isAlive() {
                return Agent.isAlive(host, infoServicePort, clientSessionId);
            }
        };

        startService.startSynchron(agentChecker, null);
    }

    private static boolean isAlive(String host, int infoServicePort, ClientSessionId clientSessionId) {
        try {
            // A port of zero or less counts as not alive without attempting an RMI lookup.
            int rmiPort = getRmiPort(host, infoServicePort);
            return rmiPort > 0 && isAgentAlive(host, rmiPort, clientSessionId);
        } catch (InfoserviceException e) {
            // The nano agent on Windows returns false so polling continues; otherwise a local host
            // rethrows, and a remote host with no reachable info service returns false.
            if(EditionUtil.isNanoAgent() && SystemUtil.isWindows()) {
                // Special case for the nano agent on Windows
                return false;
            } else {
                if(NetworkUtil.isLocalHost(host)) {
                    throw e;
                }
                else {
                    // no InfoServer on the remote host
                    return false;
                }
            }
        }
    }

    private RuntimeException convertException(Exception e) {
        // Instance shortcut that supplies this wrapper's host for choosing the message.
        return convertException(e, host);
    }

    private static RuntimeException convertException(Exception e, String host) {
        // A RemoteException caused by UnmarshalException becomes a version-mismatch message, local
        // or naming the remote host; any other RemoteException means the agent is no longer
        // reachable.
        if (e instanceof RemoteException) {
            if (e.getCause() instanceof UnmarshalException) {
                String message;
                if (NetworkUtil.isLocalHost(host)) {
                    message = Messages.Agent_LocalMachineVersionMismatch;
                } else {
                    message = MessageFormat.format(Messages.Agent_RemoteMachineVersionMismatch, host);
                }
                return new AgentConnectionException(message, e);
            } else {
                return new AgentConnectionException(Messages.Agent_NotAccessibleAnymore, e);
            }
        } else if(e instanceof RuntimeException) {
            //record the stack trace of the rethrowing call site
            e.fillInStackTrace();
            // Replaces the exception's stack trace with the current frames, so the trace shows
            // where the wrapper rethrew it.
            return (RuntimeException)e;
        } else {
            // Checked exceptions that are not remote ones are wrapped unchanged as the cause.
            return new RuntimeException(e);
        }
    }

    public void setOption(String optionName, Object optionValue, TechDomain[] techDomains) {
        try {
            // Sets the option only for the given technology domains; failures are converted like
            // the other calls.
            agent.setOption(optionName, optionValue, techDomains);
        } catch (Exception e) {
            throw convertException(e, host);
        }
    }

    public void setOption(String optionName, Object optionValue) {
        try {
            // Sets the option without a domain list; sendOptionsToAgent and setOptions send all
            // their entries through this overload.
            agent.setOption(optionName, optionValue);
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public Object getOption(String optionName) {
        try {
            return agent.getOption(optionName);
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public Object getOption(String optionName, TechDomain techDomain) {
        try {
            return agent.getOption(optionName, techDomain);
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    /**
     * The constructor calls this too, before the project options are applied.
     */
    public void resetAllOptions() {
        try {
            agent.resetAllOptions();
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public String encrypt(String toEncrypt) {
        try {
            // The agent does the work; the string is returned as the agent gives it.
            return agent.encrypt(toEncrypt);
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public String decrypt(String toDecrypt) {
        try {
            return agent.decrypt(toDecrypt);
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public Object invoke(AbstractTestObject invokeObject, String methodName, Object... parameters) {
        try {
            // Parameters are converted first so that test objects travel to the agent as handles.
            List<Object> convertedParameters = convertParameters(parameters);
            // getScriptContext runs before the remote call and may push new object maps, so the
            // agent sees assets from the calling script's class-path entry.
            Object returnValue = agent.invoke(invokeObject.getHandle(), invokeObject.getLocator(), methodName, convertedParameters, getScriptContext());

            // A second remote call after invoke fetches warning text for this method; null or
            // empty text shows no status message.
            String msg = agent.getDangerousMethodWarning(invokeObject.getHandle(), invokeObject.getLocator(), methodName);
            if(!StringUtils.isNullOrEmpty(msg)) {
                //inform the user with a status message
                PerformerStatusService.getInstance().indicateInfo(2, msg);
            }
            // Handles in the result become test objects under invokeObject with an empty locator.
            return convertAgentReturnValue(invokeObject, returnValue);
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    private ScriptContext getScriptContext() {
        // Each call builds the context from the current stack and may rescan for assets, so every
        // method that passes a script context pays for a stack walk and a possible scan.
        ReflectionBasedScriptContextFactory factory = new ReflectionBasedScriptContextFactory();
        ScriptContext scriptContext = factory.createScriptContextFromStackTrace(getCurrentStackTrace());
        scanClassPathEntryForAssets(scriptContext);

        return scriptContext;
    }

    private List<StackTraceElement> getCurrentStackTrace() {
        return Arrays.asList(Thread.currentThread().getStackTrace());
    }

    public void setProperty(AbstractTestObject invokeObject, String propertyName, Object propertyValue) {
        try {
            // The value is converted like an invoke parameter; no script context is built here, so
            // no asset scan happens.
            agent.setProperty(invokeObject.getHandle(), invokeObject.getLocator(), propertyName, convertParameter(propertyValue));
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public Object getProperty(AbstractTestObject invokeObject, String propertyName) {
        try {
            // Returned handles become test objects, just as in invoke.
            Object returnValue = agent.getProperty(invokeObject.getHandle(), invokeObject.getLocator(), propertyName);
            return convertAgentReturnValue(invokeObject, returnValue);
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public boolean exists(AbstractTestObject object) {
        try {
            // Only the handle is sent, not the locator.
            return agent.exists(object.getHandle());
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public void addApplicationConfigurations(Collection<JtfApplicationConfiguration> newAppConfigs) {
        for (JtfApplicationConfiguration newAppConfig : newAppConfigs) {
            // Each configuration is converted to the recorder form before it is added; equal ones
            // collapse in the set.
            applicationConfigurations.add(AppConfigConverter.toRecorderAppConfig(newAppConfig));
        }

        try {
            // The whole accumulated set is sent, so configurations from earlier calls stay in
            // effect.
            agent.setApplicationConfigurations(applicationConfigurations);
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public void attach(String executablePattern, String commandLinePattern, TechDomain... techDomains) {
        // Builds a desktop configuration from the two patterns and the converted technology
        // domains, then sends the whole set as addApplicationConfigurations does.
        RecorderApplicationConfiguration config = RecorderApplicationConfiguration.createDesktopApplicationConfiguration(executablePattern, commandLinePattern, BaseStateUtil.convertTechDomains(techDomains));
        applicationConfigurations.add(config);
        try {
            agent.setApplicationConfigurations(applicationConfigurations);
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public void attachToMobileDevice(String mobileDeviceName) {
        // Goes through addApplicationConfigurations, so the mobile configuration is converted and
        // sent with all the others.
        addApplicationConfigurations(Collections.singleton(JtfApplicationConfiguration.createMobileApplicationConfiguration(mobileDeviceName)));
    }

    public void detachAll() {
        // Clears the local set and sends the empty set, which removes every configuration from the
        // agent.
        applicationConfigurations.clear();
        try {
            agent.setApplicationConfigurations(applicationConfigurations);
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    private List<Object> convertParameters(Object[] parameters) {
        // An explicit null array gives an immutable empty list; a varargs call with no arguments
        // passes an empty array and gets a new empty list.
        if (parameters == null) {
            return Collections.emptyList();
        }

        List<Object> result = new ArrayList<>();
        for (Object parameter : parameters) {
            result.add(convertParameter(parameter));
        }
        return result;
    }

    private Object convertParameter(Object parameter) {
        // Recursive: [button, [label, "x"]] becomes [buttonHandle, [labelHandle, "x"]]; values of
        // any other type, including maps and arrays, pass unchanged.
        if (parameter instanceof AbstractTestObject) {
            return ((AbstractTestObject) parameter).getHandle();
        } else if (parameter instanceof List) {
            List list = (List)parameter;
            List convertedList = new ArrayList(list.size());
            for(Object element : list) {
                convertedList.add(convertParameter(element));
            }
            return convertedList;
        } else {
            return parameter;
        }
    }

    private Object convertAgentReturnValue(AbstractTestObject invokeObject, Object returnValue) {
        // The inverse of convertParameter: a handle becomes a test object with an empty locator,
        // and lists are rebuilt element by element at any depth.
        if (returnValue instanceof JtfObjectHandle) {
            return toTestObject(invokeObject, (JtfObjectHandle) returnValue, "");
        }
        if(returnValue instanceof List) {
            List list = (List)returnValue;
            List transformedList = new ArrayList(list.size());

            for(Object element : list) {
                Object transformedElement = convertAgentReturnValue(invokeObject, element);
                transformedList.add(transformedElement);
            }
            return transformedList;
        } else {
            return returnValue;
        }
    }

    private AbstractTestObject toTestObject(AbstractTestObject parent, JtfObjectHandle objectHandle, String locator) {
        // A desktop handle maps back to the parent's desktop instead of creating a new object.
        if (objectHandle.isDesktopObjectHandle()) {
            return parent.getDesktop();
        }
        else {
            return createTestObject(parent, locator, objectHandle);
        }
    }

    private TestObject createTestObject(AbstractTestObject parent, String locator, JtfObjectHandle objectHandle) {
        // The class named by the handle is used when it loads; a null name or
        // ClassNotFoundException leaves TestObject as the class.
        String javaClass = objectHandle.getClassName();
        Class<? extends AbstractTestObject> clazz = TestObject.class;
        if(javaClass != null) {
            try {
                clazz = (Class<? extends AbstractTestObject>)Class.forName(javaClass);
            } catch (ClassNotFoundException e) {
                //just the default
            }
        }
        try {
            // The class must declare a (JtfObjectHandle, Desktop) constructor; if it does not,
            // NoSuchMethodException ends up wrapped at the last catch. The new object is bound to
            // the parent's desktop.
            Constructor<? extends AbstractTestObject> constructor = clazz.getDeclaredConstructor(JtfObjectHandle.class, Desktop.class);
            constructor.setAccessible(true);
            AbstractTestObject newInstance = constructor.newInstance(objectHandle, parent.getDesktop());
            // find, findAll and the base-state methods pass their locator; return values from
            // invoke and getProperty pass an empty one.
            if(locator != null) {
                // Writes the private locator field declared in AbstractTestObject through
                // reflection.
                Field locatorMember = AbstractTestObject.class.getDeclaredField("locator");
                locatorMember.setAccessible(true);
                String locatorForTestObject = getLocatorForTestObject(parent, locator);
                locatorMember.set(newInstance, locatorForTestObject);
            }
            // A class outside the TestObject hierarchy fails this cast with ClassCastException,
            // which the next catch rethrows unchanged.
            return (TestObject)newInstance;
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(InvocationTargetException e) {
            // Exceptions thrown by the constructor itself are unwrapped: runtime ones are rethrown
            // as they are, and checked ones are wrapped.
            if(e.getTargetException() instanceof RuntimeException) {
                throw (RuntimeException)e.getTargetException();
            }
            throw new RuntimeException(e.getTargetException());
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    private String getLocatorForTestObject(AbstractTestObject parent, String locator) {
        String locatorForTestObject;
        // The locator is kept as given when the parent is the desktop or has no locator of its
        // own.
        if(parent.getHandle().isDesktopObjectHandle() || StringUtils.isNullOrEmpty(parent.getLocator())) {
            locatorForTestObject = locator;
        } else {
            // With parent "//Window" and locator "//PushButton" the result is
            // "//Window//PushButton"; with parent "Calc" and locator "Button1" it is
            // "Calc.Button1"; an empty locator gives "".
            if (StringUtils.isNotEmpty(locator)) {
                if(isObjectMapId(locator)) {
                    locatorForTestObject = parent.getLocator() + "." + locator;
                } else {
                    locatorForTestObject = parent.getLocator() + locator;
                }
            } else {
                locatorForTestObject = "";
            }
        }
        return locatorForTestObject;
    }

    private boolean isObjectMapId(String locator) {
        // "Calc.Button1" counts as an object-map id; "//Button" and "Button[1]" do not, because
        // they start with a slash or contain a bracket.
        return !locator.isEmpty() && !locator.startsWith("/") && !locator.contains("[");
    }

    public <T extends TestObject> T executeBaseState(BaseState baseState, Desktop desktop) {
        try{
            // The script context is built last, so any assets it pushes reach the agent before it
            // starts the application.
            JtfObjectHandle handle = agent.executeBaseState(baseState.getExecutable(), baseState.getExecutablePattern(), baseState.getCommandLineArguments(), baseState.getCommandLinePattern(), baseState.getWorkingDirectory(), baseState.getLocator(), getScriptContext());
            // The desktop is the parent, so the locator is kept unchanged; a desktop handle
            // returns the desktop itself, cast to T.
            return (T) toTestObject(desktop, handle, baseState.getLocator());
        }
        catch(Exception e) {
            throw convertException(e);
        }
    }

    public <T extends TestObject> T executeBrowserBaseState(BrowserBaseState baseState, Desktop desktop) {
        try{
            // Both getters are private on BrowserBaseState and are called by name, so renaming
            // either fails only at runtime.
            IBrowserType browserType = (IBrowserType)ReflectionHelper.invokePrivateMethod(baseState, "getIBrowserType");
            JtfObjectHandle handle = null;

            RecorderBrowserBaseStateInfo browserBaseStateInfo = (RecorderBrowserBaseStateInfo)ReflectionHelper.invokePrivateMethod(baseState, "getBaseStateInfo");
            // The viewport-name overload is used only when base-state info and a viewport name
            // both exist; the width and height overload below covers every other case, including a
            // null handle from the first call.
            if(null != browserBaseStateInfo) {
                String viewportName = browserBaseStateInfo.getViewportName();
                if(null != viewportName){
                    boolean isPortrait = browserBaseStateInfo.isViewportPortrait();
                	handle = agent.executeBrowserBaseState(browserType, baseState.getExecutable(),
                        baseState.getExecutablePattern(), baseState.getCommandLineArguments(),
                        baseState.getCommandLinePattern(), baseState.getWorkingDirectory(),
                        baseState.getConnectionString(), baseState.getLocator(), baseState.getUrl(),
                        viewportName, isPortrait, getScriptContext());
                }
            }
            if (null == handle) {
            	handle = agent.executeBrowserBaseState(browserType, baseState.getExecutable(),
            			baseState.getExecutablePattern(), baseState.getCommandLineArguments(),
            			baseState.getCommandLinePattern(), baseState.getWorkingDirectory(),
            			baseState.getConnectionString(), baseState.getLocator(), baseState.getUrl(),
            			baseState.getViewportWidth(), baseState.getViewportHeight(), getScriptContext());
            }
            return (T) toTestObject(desktop, handle, baseState.getLocator());
        }
        catch(Exception e) {
            throw convertException(e);
        }
    }

    public <T extends TestObject> T executeMobileBaseState(MobileBaseState mobileBaseState, String locator, Desktop desktop) {
        try{
            // Only the connection string and the given locator are sent; the same locator is kept
            // on the returned test object.
            JtfObjectHandle handle = agent.executeMobileBaseState(mobileBaseState.getConnectionString(), locator, getScriptContext());
            return (T) toTestObject(desktop, handle, locator);
        }
        catch(Exception e) {
            throw convertException(e);
        }
    }

    public void logMessage(boolean logToTrueLog, LogLevel level, String message, TruelogScreenshotMode screenshotMode) {
        try{
            // The context is built only for TrueLog messages, which skips the stack walk and asset
            // scan otherwise; the agent then receives null.
            ScriptContext scriptContext = logToTrueLog ? getScriptContext() : null;
            agent.logMessage(logToTrueLog, level, message, screenshotMode, scriptContext);
        }
        catch(Exception e) {
            throw convertException(e);
        }

    }

    /**
     * A message written by the script goes to the TrueLog too.
     */
    public void logMessage(LogLevel level, String message, TruelogScreenshotMode screenshotMode) {
        // Always logs to the TrueLog, so this overload always builds a script context.
        logMessage(true, level, message, screenshotMode);
    }

    public Object invokeConsole(String method, List<Object> list) {
        try {
            // The list is sent as given; unlike invoke, nothing converts test objects to handles
            // here.
            return agent.invokeConsole(method, list, getScriptContext());
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public Object invokeSystem(String className, String methodName, List<Object> list) {
        try {
            // The class and method names are sent to the agent without being checked on this side.
            return agent.invokeSystem(className, methodName, list, getScriptContext());
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    private static int getRmiPort(String host, int port) {
        try {
            // Asks the info service at host and port for the "agentrmi" entry; an IOException
            // becomes an AgentConnectionException naming both, for example build01 and 5000.
            return InfoServiceClient.getInstance(host, port).getPort("agentrmi");
        } catch (IOException e) {
            throw new AgentConnectionException(MessageFormat.format(Messages.Agent_RmiPortLookupFailed, host, String.valueOf(port)), e);
        }
    }

    public String describeTestObject(AbstractTestObject testObject) {
        try {
            // Any failure falls back to the handle's class name, so a lost connection does not
            // make this throw.
            return agent.describeTestObject(testObject.getHandle());
        } catch (Exception e) {
            return testObject.getHandle().getClassName();
        }
    }

    public void startTrueLog(String defaultTrueLogFileName, boolean isRunningInIDE) {
        try {
            // Options set earlier through setTrueLogOptions are already on the agent; this call
            // only passes the default file name and the IDE flag.
            agent.startTrueLog(defaultTrueLogFileName, isRunningInIDE);
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public String stopTrueLog() {
        try {
            // Returns the agent's answer as it is.
            return agent.stopTrueLog();
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public void testCaseStart(String className, String methodName) {
        try {
            // testCaseStart and testCaseEnd build no script context, so they never trigger an
            // asset scan.
            agent.testCaseStart(className, methodName);
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public void testCaseEnd() {
        try {
            agent.testCaseEnd();
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public void testCaseFailedWithException(String testClassName, String exceptionMessage, ScriptContext scriptContext) {
        try {
            // The caller supplies the script context here, so this wrapper does no stack walk or
            // scan.
            agent.testCaseFailedWithException(testClassName, exceptionMessage, scriptContext);
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public void testCaseFailedWithVerifcationError(String testClassName, String exceptionMessage, ScriptContext scriptContext) {
        try {
            // The agent method is spelled differently from this public wrapper, and both take a
            // caller-supplied context.
            agent.testCaseFailedWithVerificationError(testClassName, exceptionMessage, scriptContext);
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public void testCaseIgnored(String testClassName, String testCaseName) {
        try {
            // Only names are sent; no context is built.
            agent.testCaseIgnored(testClassName, testCaseName);
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public void openTrueLogSection(String sectionName) {
        try {
            // The section is opened with a context taken from the caller's stack, so it is tied to
            // the calling script.
            agent.openTrueLogSection(sectionName, getScriptContext());
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public void closeCurrentTrueLogSection() {
        try {
            // Closes whichever section the agent holds as current; the context comes from the
            // caller's stack.
            agent.closeCurrentTrueLogSection(getScriptContext());
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public Object executeVerification(JtfAssetFile asset) {
        try {
            // The asset file is passed through, and its result comes back unconverted.
            return agent.executeVerification(asset, getScriptContext());
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public static void addConnectionListener(IAgentConnectionListener connectionListener) {
        // Duplicates are not checked, so a listener added twice is notified twice.
        synchronized (connectionListeners) {
            connectionListeners.add(connectionListener);
        }
    }

    public static void removeConnectionListener(IAgentConnectionListener connectionListener) {
        synchronized (connectionListeners) {
            connectionListeners.remove(connectionListener);
        }
    }

    private static void notifyConnectionListeners(Agent agent) {
        synchronized (connectionListeners) {
            // A listener that throws stops the loop and makes connect fail after the new wrapper
            // has already been cached.
            for (IAgentConnectionListener connectionListener : connectionListeners) {
                connectionListener.onNewConnectionEstablished(agent);
            }
        }
    }

    public static Agent getFirstConnectedAgent() {
        // The map's iteration order is unspecified, so "first" is whichever cached wrapper its
        // iterator yields; null when none is cached.
        if (!agentInstances.isEmpty()) {
            return agentInstances.values().iterator().next();
        }
        return null;
    }

    public String getHost() {
        return host;
    }

    public int getInfoServicePort() {
        return infoservicePort;
    }

    public TestObject find(AbstractTestObject invokeObject, String locator) {
        // Without options the remote Find call gets only the locator.
        return find(invokeObject, locator, null);
    }

    public TestObject find(AbstractTestObject invokeObject, String locator, FindOptions options) {
        try {
            List<Object> parameters = new ArrayList<>();
            // The parameter list holds just the locator, plus the options only when they are
            // given.
            parameters.add(locator);
            if(options != null) {
                parameters.add(options);
            }
           // The result is cast to a handle; null means nothing was found and is passed on as
           // null.
           JtfObjectHandle returnValue = (JtfObjectHandle) agent.invoke(invokeObject.getHandle(), invokeObject.getLocator(), "Find", parameters, getScriptContext());
           // The new object's locator combines the parent's locator and the search locator through
           // getLocatorForTestObject.
           return returnValue != null ? createTestObject(invokeObject, locator, returnValue) : null;
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public List<TestObject> findAll(AbstractTestObject invokeObject, String locator) {
        return findAll(invokeObject, locator, null);
    }

    /**
     * Same parameters as find but calls FindAll; every returned handle gets the same combined
     * locator, so the matches differ only by handle.
     */
    @SuppressWarnings("unchecked")
    public List<TestObject> findAll(AbstractTestObject invokeObject, String locator, FindOptions options) {
        try {
            List<Object> parameters = new ArrayList<>();
            parameters.add(locator);
            if(options != null) {
                parameters.add(options);
            }
            List<JtfObjectHandle> returnValue = (List<JtfObjectHandle>) agent.invoke(invokeObject.getHandle(), invokeObject.getLocator(), "FindAll", parameters, getScriptContext());
            List<TestObject> result = new ArrayList<>();
            for(JtfObjectHandle objectHandle : returnValue) {
                result.add(createTestObject(invokeObject, locator, objectHandle));
            }
            return result;
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public void setTrueLogOptions(Map<String, Object> trueLogOptions) {
        // Sent before being stored, so if a remote call fails the stored copy keeps its old
        // entries, while the options sent before the failure stay on the agent.
        sendOptionsToAgent(trueLogOptions);

        this.trueLogOptions.clear();
        this.trueLogOptions.putAll(trueLogOptions);
    }

    public void setOptions(Map<String, Object> options) {
        Map<String, Object> merged = new LinkedHashMap<>();
        // TrueLog options are added after the given map, so they win on a shared key: {A=1, B=2}
        // with {B=3} sends A=1 and then B=3.
        merged.putAll(options);
        merged.putAll(trueLogOptions);

        sendOptionsToAgent(merged);
    }

    private void sendOptionsToAgent(Map<String, Object> options) {
        // One remote call per entry in iteration order; the first failure stops the rest.
        for (Map.Entry<String, Object> option : options.entrySet()) {
            setOption(option.getKey(), option.getValue());
        }
    }

    public void abortReplay() {
        try {
            // Forwarded as is; failures are converted like the other calls.
            agent.abortReplay();
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public void shutdown() {
        try {
            try {
                // Any remote failure becomes AgentConnectionException and is swallowed below;
                // other runtime exceptions still propagate after the finally block runs.
                agent.shutdown();
            } catch (Exception e) {
                throw convertException(e);
            }
        } catch (AgentConnectionException e) {
            //if the agent is not any longer reachable (killed), this is exactly what we want
        } finally {
            // remove the cached entries of this agent
            for (Iterator<Map.Entry<String,Agent>> iterator = agentInstances.entrySet().iterator(); iterator.hasNext();) {
                Map.Entry<String,Agent> entry = iterator.next();
                // Compares by identity, so only entries holding this wrapper are removed, whatever
                // their keys.
                if (entry.getValue() == this) {
                    iterator.remove();
                }
            }

            // These fields are static and shared by every Agent instance, so they are cleared only
            // once no other agent is cached. The next constructor call then scans the whole class
            // path again and rereads the settings file.
            if (agentInstances.isEmpty()) {
                assetRegistry = null;
                projectContext = null;
            }
        }
    }

    public void keywordStart(String keyword) {
        try {
            // keywordStart and keywordEnd build no script context and send only what they are
            // given.
            agent.keywordStart(keyword);
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public void keywordEnd() {
        try {
            agent.keywordEnd();
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public void keywordFailed(String exceptionMessage, ScriptContext scriptContext) {
        try {
            // The caller supplies the context, as in the test-case failure methods.
            agent.keywordFailed(exceptionMessage, scriptContext);
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public String getClipboardText() {
        try {
            // Clipboard calls go to the machine running the agent, which can be a remote host.
            return agent.getClipboardText();
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public void setClipboardText(String text) {
        try {
            agent.setClipboardText(text);
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public String getCurrentWorkingDirectory() {
        try {
            // The directory and drive calls in this group act on the agent's process and return
            // its values unchanged.
            return agent.getCurrentWorkingDirectory();
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public void setCurrentWorkingDirectory(String newWorkingDirectory) {
        try {
            agent.setCurrentWorkingDirectory(newWorkingDirectory);
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public String getOSVersionType() {
        try {
            // The OS and agent queries in this group return the agent's answer without
            // interpreting it.
            return agent.getOSVersionType();
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public String getOSVersion() {
        try {
            return agent.getOSVersion();
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public String getAgentVersion() {
        try {
            return agent.getAgentVersion();
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public String getAgentDirectory() {
        try {
            return agent.getAgentDirectory();
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public String getLocale() {
        try {
            return agent.getLocale();
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public String getOSName() {
        try {
            return agent.getOSName();
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public String getHostName() {
        try {
            return agent.getHostName();
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public double getFreeDiskSpace(String drive, int dataUnit) {
        try {
            // dataUnit is passed through uninterpreted; the agent decides what its values mean.
            return agent.getFreeDiskSpace(drive, dataUnit);
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public int getFreeMemory() {
        try {
            // Returns the agent's value as is.
            return agent.getFreeMemory();
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public String getCurrentDrive() {
        try {
            return agent.getCurrentDrive();
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public void setDrive(String drive) {
        try {
            agent.setDrive(drive);
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public String getEnv(String name) {
        try {
            return agent.getEnv(name);
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public void setEnv(String name, String value) {
        try {
            agent.setEnv(name, value);
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public void setRegistryView(int view) {
        try {
            // The view number is forwarded; this wrapper gives it no meaning.
            agent.setRegistryView(view);
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public int getCurrentRegistryView() {
        try {
            return agent.getCurrentRegistryView();
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public List<String> getRegistryKeyNames(int category, String keyPath) {
        try {
            // The registry calls in this group pass category and key path through unchanged;
            // failures are converted like the other calls.
            return agent.getRegistryKeyNames(category, keyPath);
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public List<String> getRegistryValueNames(int category, String keyPath) {
        try {
            return agent.getRegistryValueNames(category, keyPath);
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public boolean existsRegistryKey(int category, String keyPath, String keyName) {
        try {
            return agent.existsRegistryKey(category, keyPath, keyName);
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public void createRegistryKey(int category, String keyPath, String keyName, String defaultValue) {
        try {
            agent.createRegistryKey(category, keyPath, keyName, defaultValue);
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public void deleteRegistryKey(int category, String keyPath, String keyName) {
        try {
            agent.deleteRegistryKey(category, keyPath, keyName);
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public boolean existsRegistryValue(int category, String keyPath, String valueName) {
        try {
            return agent.existsRegistryValue(category, keyPath, valueName);
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public void createRegistryValue(int category, String keyPath, String valueName, String value) {
        try {
            agent.createRegistryValue(category, keyPath, valueName, value);
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public Object getRegistryValue(int category, String keyPath, String valueName, boolean convertToInt) {
        try {
            return agent.getRegistryValue(category, keyPath, valueName, convertToInt);
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public void setRegistryValue(int category, String keyPath, String valueName, String newValue) {
        try {
            agent.setRegistryValue(category, keyPath, valueName, newValue);
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public void deleteRegistryValue(int category, String keyPath, String valueName) {
        try {
            agent.deleteRegistryValue(category, keyPath, valueName);
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public boolean compareBinaryFiles(String lhs, String rhs) {
        try {
            return agent.compareBinaryFiles(lhs, rhs);
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public boolean compareBitmaps(String lhs, String rhs, String maskFileName, Integer pixelTolerance) {
        try {
            // pixelTolerance is boxed, so a null value reaches the agent unchanged.
            return agent.compareBitmaps(lhs, rhs, maskFileName, pixelTolerance);
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public boolean compareTextFiles(String lhs, String rhs) {
        try {
            return agent.compareTextFiles(lhs, rhs);
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public boolean directoryExists(String name) {
        try {
            return agent.directoryExists(name);
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public void createDirectory(String name) {
        try {
            agent.createDirectory(name);
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public List<List<Object>> getDirectoryContents(String name, int dataUnit) {
        try {
            // Each inner list is one row as the agent builds it; the structure is not checked
            // here.
            return agent.getDirectoryContents(name, dataUnit);
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public List<Object> getFileInfo(String name, int dataUnit) {
        try {
            return agent.getFileInfo(name, dataUnit);
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public List<Object> execute(String commandLine, String executionMode) {
        try {
            // The agent runs the command line on its own machine; the result list is passed back
            // unchanged.
            return agent.execute(commandLine, executionMode);
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public void removeFile(String fileName) {
        try {
            agent.removeFile(fileName);
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public void removeDirectory(String directoryName) {
        try {
            agent.removeDirectory(directoryName);
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public long getBitmapCRC(String fileName, String maskName) {
        try {
            // The checksum is computed by the agent; only the long result crosses the connection.
            return agent.getBitmapCRC(fileName, maskName);
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public boolean fileExists(String name) {
        try {
            return agent.fileExists(name);
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public void moveFile(String src, String dest) {
        try {
            agent.moveFile(src, dest);
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public void copyFile(String src, String dest) {
        try {
            agent.copyFile(src, dest);
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public int iniFileOpen(String fileName, int charset) {
        try {
            // The returned int handle is what the iniFile calls below expect, boxed as Integer.
            return agent.iniFileOpen(fileName, charset);
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public void iniFileClose(Integer handle) {
        try {
            agent.iniFileClose(handle);
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public String iniFileGetValue(Integer handle, String section, String name) {
        try {
            // Passes the handle from iniFileOpen together with section and name; the value
            // returned is the agent's.
            return agent.iniFileGetValue(handle, section, name);
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public void iniFileSetValue(Integer handle, String section, String name, String value) {
        try {
            agent.iniFileSetValue(handle, section, name, value);
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public int fileOpen(String fileName, int fileMode, int fileShare, int charset) {
        try {
            // As with iniFileOpen, the returned handle is what fileClose, fileReadLine,
            // fileSetPointer and fileWriteLine expect.
            return agent.fileOpen(fileName, fileMode, fileShare, charset);
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public void fileClose(Integer handle) {
        try {
            agent.fileClose(handle);
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public String fileReadLine(Integer handle) {
        try {
            return agent.fileReadLine(handle);
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public int fileSetPointer(Integer handle, int offset, int setMode) {
        try {
            // Returns the agent's result; offset and setMode pass through uninterpreted.
            return agent.fileSetPointer(handle, offset, setMode);
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public void fileWriteLine(Integer handle, String line) {
        try {
            agent.fileWriteLine(handle, line);
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public String getCursorType() {
        try {
            return agent.getCursorType();
        } catch (Exception e) {
            throw convertException(e);
        }
    }

    public Point getCursorPosition() {
        try {
            // The point is built on the agent side and returned as is.
            return agent.getCursorPosition();
        } catch (Exception e) {
            throw convertException(e);
        }
    }


}
