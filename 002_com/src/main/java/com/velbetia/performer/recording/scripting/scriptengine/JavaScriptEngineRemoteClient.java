/*
 * Sends recorder and script-building calls to a remote script engine over a PerfOrb connection,
 * which can optionally be wrapped in HTTP, and returns the remote answers as handles, booleans,
 * numbers, strings or bytes. Each public operation follows the same steps: InitOperation sets the
 * number of request attributes, the addParam helpers fill indexed slots of the static request
 * container, SendToRemoteScriptEngine writes the GIOP header, the IIOP header and the attributes,
 * and then a receive helper reads the reply headers and one typed result. The header and container
 * objects are static and are rebuilt by every constructor, so all clients in the JVM share the set
 * made by the newest one. The constructor also registers itself as the global client and reads
 * three logging switches from the remote side.
 */
package com.velbetia.performer.recording.scripting.scriptengine;

import com.velbetia.performer.recording.scripting.ipc.httpwrap.SocketHttpWrap;
import com.velbetia.performer.recording.scripting.ipc.orb.PerfOrbAttrContainer;
import com.velbetia.performer.recording.scripting.ipc.orb.PerfOrbBinaryAttr;
import com.velbetia.performer.recording.scripting.ipc.orb.PerfOrbCharAttr;
import com.velbetia.performer.recording.scripting.ipc.orb.PerfOrbClient;
import com.velbetia.performer.recording.scripting.ipc.orb.PerfOrbDoubleAttr;
import com.velbetia.performer.recording.scripting.ipc.orb.PerfOrbFloatAttr;
import com.velbetia.performer.recording.scripting.ipc.orb.PerfOrbGIOPHeader;
import com.velbetia.performer.recording.scripting.ipc.orb.PerfOrbIIOPReplyHeader;
import com.velbetia.performer.recording.scripting.ipc.orb.PerfOrbIIOPRequestHeader;
import com.velbetia.performer.recording.scripting.ipc.orb.PerfOrbIntegerAttr;
import com.velbetia.performer.recording.scripting.ipc.orb.PerfOrbPointerAttr;
import com.velbetia.performer.recording.scripting.ipc.orb.PerfOrbStringAttr;
import com.velbetia.performer.recording.scripting.ipc.orb.PerfOrbUnsignedIntAttr;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.StringTokenizer;

public class JavaScriptEngineRemoteClient extends PerfOrbClient {
    // operation:
    private static String SEOPERATION = "SE";

    // last action and synchronize key:
    public static String LAST_ACTION = null;
    /**
     * Monitor used by setGlobal and getGlobal around GLOBAL; LAST_ACTION is read by
     * viewMessageDialog without taking it.
     */
    public static final Object LOCK = new Object();

    // the host the server is running, i.e. the host to connect to:
    public static String HOST = "localhost";

    // the port to use:
    public static int PORT = 4321;
    /**
     * The trailing comment records the length of this marker as 100; the class only uses it as the
     * initial value of APPLET_HOST.
     */
    public static final String APPLET_HOST_MAGIC = "1234567890_segue_89_applet_89_host_6789_string_89_12345678901234567890123456789012345678901234567890"; // 100
    /**
     * Starts out as the very same String object as APPLET_HOST_MAGIC; nothing in this class
     * assigns it again.
     */
    public static String APPLET_HOST = APPLET_HOST_MAGIC;

    // the GLOBAL ScriptEngine:
    private static JavaScriptEngineRemoteClient GLOBAL = null;

    // Cache for reserve id attribute:
    private static final PerfOrbIntegerAttr sReserveArg = new PerfOrbIntegerAttr();

    // max number of arguments (for one request):
    private static final int MAX_REQUEST_ARGUMENTS = 10;

    // session type exported via engine:
    public static int SESSION_JAVA_GENERIC = 18;

    //
    // enums, based on API definitions:
    //
    private static int next = -1;

    // enum EiScriptLine
    public static final int API_None = ++next;
    /**
     * next starts at -1, so API_None gets 0, this one 1, and API_FuncDecl 8. These fields read the
     * mutable next, so they are not compile-time constants and are set in textual order together
     * with the static blocks; moving a block or a field changes every number after it.
     */
    public static final int API_EmptyLine = ++next;
    public static final int API_Comment = ++next;
    public static final int API_StartTimer = ++next;
    public static final int API_StopTimer = ++next;
    public static final int API_Transaction = ++next;
    public static final int API_Session = ++next;
    public static final int API_Table = ++next;
    public static final int API_FuncDecl = ++next;

    // Statements:
    static {
        // Moves the counter to the statement range, which has room for values 100 to 199 before
        // the kernel block.
        next = 100; // reserve enough space for other APIs
    }
    /**
     * Takes next without incrementing so the range begins exactly at 100; Compare then becomes 101
     * and Expression 109.
     */
    public static final int API_STMT_Assignment = next;
    public static final int API_STMT_Compare = ++next;
    public static final int API_STMT_If = ++next;
    public static final int API_STMT_While = ++next;
    public static final int API_STMT_For = ++next;
    public static final int API_STMT_Loop = ++next;
    public static final int API_STMT_Else = ++next;
    public static final int API_STMT_ElseIf = ++next;
    public static final int API_STMT_End = ++next;
    public static final int API_STMT_Expression = ++next;

    // KERNEL APIs:
    static {
        // Kernel values run from 200 (Memcpy) to 223 (Decrypt3DES), 24 entries in a row.
        next = 200; // reserve enough space for other APIs or statements
    }
    /**
     * Plain next again, so this first kernel entry is exactly 200 rather than 201.
     */
    public static final int API_KERNEL_Memcpy = next;
    public static final int API_KERNEL_Strcpy = ++next;
    public static final int API_KERNEL_Stricmp = ++next;
    public static final int API_KERNEL_BinSearch = ++next;
    public static final int API_KERNEL_malloc = ++next;
    public static final int API_KERNEL_SetLong = ++next;
    public static final int API_KERNEL_SetString = ++next;
    public static final int API_KERNEL_SetMem = ++next;
    public static final int API_KERNEL_GetLong = ++next;
    public static final int API_KERNEL_GetString = ++next;
    public static final int API_KERNEL_GetMem = ++next;
    public static final int API_KERNEL_Thinktime = ++next;
    public static final int API_KERNEL_SizeOf = ++next;
    public static final int API_KERNEL_Print = ++next;
    public static final int API_KERNEL_Encrypt = ++next;
    public static final int API_KERNEL_Decrypt = ++next;
    public static final int API_KERNEL_StrSetHostCP = ++next;
    public static final int API_KERNEL_StrToHostCP = ++next;
    public static final int API_KERNEL_ANSIToUTF8 = ++next;
    public static final int API_KERNEL_AnsiToEncoding = ++next;
    public static final int API_KERNEL_SetEncoding = ++next;
    public static final int API_KERNEL_CallConversionFunction = ++next;
    public static final int API_KERNEL_Encrypt3DES = ++next;
    /**
     * Last kernel value, 223; the next block moves the counter on to 400, so nothing between 224
     * and 399 is assigned here.
     */
    public static final int API_KERNEL_Decrypt3DES = ++next;
    // reserve APIs for other APIs ...
    public static final int API_Generic = 600; // Reserve next 100+ for other 'generic' APIs

    // JavaScript specific (leave part of the invalid area):
    static {
        // Java values run from 400 (JavaSetOption) to 419 (JUnitCallMethod); up to 79 more ++next
        // entries still stay below the fixed 499 of API_JavaGeneric, because 419 + 79 = 498.
        next = 400;
    }
    public static final int API_JavaSetOption = next;
    public static final int API_JavaCreateJavaVM = ++next;
    public static final int API_JavaUserInit = ++next;
    public static final int API_JavaUserRun = ++next;
    public static final int API_JavaUserShutdown = ++next;
    public static final int API_JavaUserMethod = ++next;
    public static final int API_JavaSetString = ++next;
    public static final int API_JavaSetInt = ++next;
    public static final int API_JavaSetBoolean = ++next;
    public static final int API_JavaSetFloat = ++next;
    public static final int API_JavaGetString = ++next;
    public static final int API_JavaGetInt = ++next;
    public static final int API_JavaGetBoolean = ++next;
    public static final int API_JavaGetFloat = ++next;
    public static final int API_JavaLoadObject = ++next;
    public static final int API_JavaFreeObject = ++next;
    public static final int API_JavaSetObject = ++next;
    public static final int API_JavaGetObject = ++next;
    public static final int API_JavaCallMethod = ++next;
    public static final int API_JUnitCallMethod = ++next;
    /**
     * A literal, so it does not follow next and stays 499 whatever entries are added above it.
     */
    public static final int API_JavaGeneric = 499; // Reserve next 100+ for other 'java' APIs

    // Operation specific: Variables:

    // enum EiAPI_VarDecl
    public static final int VAR_invalid = 0;
    /**
     * Declaration kinds 1 and 2 and scopes 3 to 5 are numbered as one sequence, so a scope value
     * never equals a declaration value; RecVarAdd sends them in separate slots, 3 and 4.
     */
    public static final int VAR_DECL_var = 1; // default
    public static final int VAR_DECL_const = 2;
    // enum EiAPI_VarScope
    public static final int VAR_SCOPE_global = 3; // default
    public static final int VAR_SCOPE_trans = 4;
    public static final int VAR_SCOPE_func = 5;
    // enum EiAPI_VarType
    public static final int VAR_TYPE_none = 0; // default
    /**
     * Type codes sent as the unsigned in slot 1 of RecVarAdd and RecVarAddSizeVar; the short
     * RecVarAdd overloads take them as their second argument.
     */
    public static final int VAR_TYPE_float = 1;
    public static final int VAR_TYPE_number = 2;
    public static final int VAR_TYPE_string = 3;
    public static final int VAR_TYPE_boolean = 4;
    public static final int VAR_TYPE_handle = 5;
    public static final int VAR_TYPE_cursor = 6;

    // enum EiAPI_VarFlags
    public static final int VAR_FLAG_none = 0;
    /**
     * Single-bit values meant to be ORed: VAR_FLAG_reuse | VAR_FLAG_force gives 24, and RecVarAdd
     * passes the combined number unchanged in slot 5.
     */
    public static final int VAR_FLAG_comment = 1;
    public static final int VAR_FLAG_autonumber = 2;
    public static final int VAR_FLAG_autoprefix = 4;
    public static final int VAR_FLAG_reuse = 8;
    public static final int VAR_FLAG_force = 16;
    public static final int VAR_FLAG_temporary = 32;
    public static final int VAR_FLAG_nonull = 64;
    public static final int VAR_FLAG_IsExternal = 128; // 0x80

    /**
     * 0x100 is 256, the next bit above IsExternal (128), so it can be combined with all the flags
     * above it.
     */
    public static final int VAR_FLAG_IsBinStr = 0x100;

    // Operation specific: Functions:

    // enum EiAPI_FuncFlags
    public static final int FUNC_FLAG_none = 0;
    /**
     * Also bit values; FUNC_FLAG_comment | FUNC_FLAG_thinktime gives 3 and goes as the unsigned
     * flags argument of RecFuncAdd.
     */
    public static final int FUNC_FLAG_comment = 1;
    public static final int FUNC_FLAG_thinktime = 2;
    public static final int FUNC_FLAG_webThinktime = 4;
    public static final int FUNC_FLAG_SuppressXmlLog = 8;

    // enum EiAPI_ParamFlags
    public static final int PARAM_STRING_FLAG_none = 0;
    /**
     * Bit values again: NoMulibyteConversion | SuppressEncoding gives 5.
     */
    public static final int PARAM_STRING_FLAG_NoMulibyteConversion = 1;
    public static final int PARAM_STRING_FLAG_SuppressToUTF8 = 2;
    public static final int PARAM_STRING_FLAG_SuppressEncoding = 4;

    // enum EiAPI_Section
    public static final int SECTION_Invalid = 0;
    /**
     * Section codes are the third argument of RecFuncAdd; main passes SECTION_TransInit (3) for
     * the first function and SECTION_TransBody (2) for the second.
     */
    public static final int SECTION_None = 1; // default
    public static final int SECTION_TransBody = 2;
    public static final int SECTION_TransInit = 3;
    public static final int SECTION_TransShutdown = 4;
    public static final int SECTION_TransBegin = 5;
    public static final int SECTION_TransEnd = 6;
    public static final int SECTION_FuncDeclBody = 7;
    public static final int SECTION_FuncDeclBegin = 8;
    public static final int SECTION_FuncDeclEnd = 9;

    // Macro definitions, for XmlTrueLog API:
    // enum EiAPI_XMLLog_ProtMethodSyntax:
    static {
        // eTcpIp below is the literal 0 and next is reset to 0, so eUdp gets 1 and eCitrix 9.
        next = 0;
    }
    public static final int XMLLog_eTcpIp = 0;
    public static final int XMLLog_eUdp = ++next;
    public static final int XMLLog_eIiop = ++next;
    public static final int XMLLog_eTux = ++next;
    public static final int XMLLog_eSmtp = ++next;
    public static final int XMLLog_ePop = ++next;
    public static final int XMLLog_eDatabase = ++next;
    public static final int XMLLog_eCommon = ++next;
    public static final int XMLLog_eOraForms = ++next;
    public static final int XMLLog_eCitrix = ++next;

    // enum EiAPI_XMLLog_ApiReferType:
    static {
        // Refer types 0, 1 and 2; each of the three short XmlLogSimple*ApiCall methods passes
        // exactly one of them as the last argument.
        next = 0;
    }
    public static final int XMLLog_eApiReferTypeNone = next;
    public static final int XMLLog_eApiReferTypeParent = ++next;
    public static final int XMLLog_eApiReferTypeContext = ++next;

    // enum EiAPI_XMLLog_ApiDataDisplay:
    static {
        // Input data is 0 and output data is 1, the dataDisplay argument of XmlLogSimpleApiData.
        next = 0;
    }
    public static final int XMLLog_eApiInData = next;
    public static final int XMLLog_eApiOutData = ++next;

    // enum EiAPI_XMLLog_ApiDataType:
    static {
        // 0 to 2, the dataType argument of XmlLogSimpleApiData.
        next = 0;
    }
    public static final int XMLLog_eApiDataTypeGeneric = next;
    public static final int XMLLog_eApiDataTypeXml = ++next;
    public static final int XMLLog_eApiDataTypeOraFormsMsg = ++next;

    // enum EiAPI_XMLLog_PropMode
    static {
        // 0 to 3; the String overloads of XmlLogSimpleApiProp default to Plain (0) and the byte[]
        // overload to Binary (1).
        next = 0;
    }
    public static final int XMLLog_ePropMode_Plain = next;
    public static final int XMLLog_ePropMode_Binary = ++next;
    public static final int XMLLog_ePropMode_Zipped = ++next;
    public static final int XMLLog_ePropMode_PreZipped = ++next;

    // enum eLOGSTATE_TRANS
    public static final int LOGSTAT_None = 0; // default
    /**
     * Fixed literals 0 to 2 that do not use next.
     */
    public static final int LOGSTAT_Verified = 1;
    public static final int LOGSTAT_Aborted = 2;
    // javascript options:
    public static boolean LOG_FUNCTIONCALLS = true;
    /**
     * These three switches start as true but the constructor replaces them with answers from
     * RecorderGetOptionValue, so their values after construction depend on the remote side.
     */
    public static boolean LOG_FUNCTIONPARAMETERS = true;
    public static boolean LOG_XMLTRUELOG = true;

    // enum EiKernelOptionFlag
    public static final int OPT_RecorderJE_HookedProcessWorkingDir = 0;
    /**
     * Numbered 0 to 4 by hand; no method in this class reads them.
     */
    public static final int OPT_RecorderJE_HookedJvmOption = 1;
    public static final int OPT_RecorderJE_AppletCodeBase = 2;
    public static final int OPT_RecorderJE_AppletDocumentBase = 3;
    public static final int OPT_RecorderJE_AppletParamQueried = 4;

    // the PerfOrb objects to send and receive per request:
    private static PerfOrbGIOPHeader sGiopRequestHeader; // Request
    /**
     * One set per JVM: every constructor replaces these objects, and every request reuses them,
     * changing only the request id, operation and message size.
     */
    private static PerfOrbGIOPHeader sGiopReplyHeader; // Reply
    private static PerfOrbIIOPRequestHeader sIiopRequestHeader; // Request/SE operation
    private static PerfOrbIIOPReplyHeader sIiopReplyHeader; // Reply/SendReply
    /**
     * Created with MAX_REQUEST_ARGUMENTS (10) placeholder integers so that setElementAt has a slot
     * at every index from 0 to 9; the largest request here uses 9 slots.
     */
    private static PerfOrbAttrContainer sOpRequestAttributes; // Request/SE operation/attributes
    /**
     * Filled the same way; prepareReceive shrinks it to the reply count plus one before each reply
     * is read.
     */
    private static PerfOrbAttrContainer sOpReplyAttributes; // Reply/SendReply data/attributes
    // The PerfOrb objects for recorder.log requests:
    private static PerfOrbIIOPRequestHeader sRecLogIiopHeader; // Request (reclog)
    /**
     * Holds a string attribute followed by the shared sReserveArg, in that order.
     */
    private static PerfOrbAttrContainer sRecLogOpAttributes; // Request (reclog)
    private static PerfOrbStringAttr sRecLogString1; // String attr for sendReclog operation

    /**
     * Set from the constructor argument; only receiveReplyHeader reads it, to decide whether a
     * failed reply read may reconnect and retry.
     */
    private boolean mIsHttpWrap = false;
    /**
     * Starts at 0 and only changes through incCallLevel and decCallLevel; nothing keeps it from
     * going below zero.
     */
    private int mCallLevel;

    // this must be per request!:
    private int mRequestId = 0;

    // empty buffer used to prepare binary replies:
    private static byte[] mDummyByteArray = new byte[0];

    // the constructors:
    public JavaScriptEngineRemoteClient() throws Exception {
        // Reads HOST and PORT when the call runs, so assigning those statics before construction
        // redirects the default connection.
        this(HOST, PORT);
    }

    public JavaScriptEngineRemoteClient(String host, int port) throws Exception {
        // Always a plain connection, because the HTTP wrap flag is passed as false.
        this(host, port, false);
    }

    public JavaScriptEngineRemoteClient(String host, int port, boolean httpWrap) throws Exception {
        // The superclass receives host, port and wrap flag; mOrbIn, mOrbOut, send, flush and
        // getSocket used throughout come from it.
        super(host, port, httpWrap);
        // Initialize objects:
        mIsHttpWrap = httpWrap;
        mCallLevel = 0;
        // Request ids start at 1 for each client and grow by one per request in
        // SendToRemoteScriptEngine.
        mRequestId = 1;
        // GIOP-Header:
        sGiopRequestHeader = new PerfOrbGIOPHeader((byte) 0, 0);
        sGiopReplyHeader = new PerfOrbGIOPHeader((byte) 0, 0);
        // For requests:
        sIiopRequestHeader = new PerfOrbIIOPRequestHeader();
        // Operation and reply flag are set again by SendToRemoteScriptEngine for every request, so
        // these two calls only give the header a valid starting state.
        sIiopRequestHeader.setOperation(SEOPERATION);
        sIiopRequestHeader.setReplyExp(true);
        sIiopReplyHeader = new PerfOrbIIOPReplyHeader();
        // The placeholders must exist before any addParam call, because those calls replace
        // elements by index instead of appending.
        sOpRequestAttributes = new PerfOrbAttrContainer(MAX_REQUEST_ARGUMENTS);
        for (int i = 0; i < MAX_REQUEST_ARGUMENTS; ++i) {
            sOpRequestAttributes.addElement(new PerfOrbIntegerAttr());
        }
        sOpReplyAttributes = new PerfOrbAttrContainer(MAX_REQUEST_ARGUMENTS);
        for (int i = 0; i < MAX_REQUEST_ARGUMENTS; ++i) {
            sOpReplyAttributes.addElement(new PerfOrbIntegerAttr());
        }

        // Create elements for writing to recorder.log:
        sRecLogIiopHeader = new PerfOrbIIOPRequestHeader();
        // Own header for the RecLog operation, separate from the general request header.
        sRecLogIiopHeader.setOperation("RecLog");
        sRecLogIiopHeader.setReplyExp(true);
        sRecLogOpAttributes = new PerfOrbAttrContainer(2);
        sRecLogString1 = new PerfOrbStringAttr("");
        sRecLogOpAttributes.addElement(sRecLogString1);
        // The same sReserveArg instance also closes ordinary requests through addParamReserve and
        // replies through prepareReceive.
        sRecLogOpAttributes.addElement(sReserveArg); // for the response

        // Set the global VM ScriptEngine connection:
        JavaScriptEngineRemoteClient.setGlobal(this);

        // Load options:
        sCal = Calendar.getInstance();
        sDateFormat = DateFormat.getTimeInstance(DateFormat.MEDIUM);
        // Each of these is a full request and reply, so it needs every header and container
        // created above, and the constructor throws if the remote side does not answer.
        LOG_FUNCTIONCALLS = RecorderGetOptionValue(31);
        LOG_FUNCTIONPARAMETERS = RecorderGetOptionValue(32);
        LOG_XMLTRUELOG = RecorderGetOptionValue(14);

        // A console line only; it is not sent to the remote log.
        System.out.println("New JavaScriptEngineRemoteClient (#102) connected to: " + host + ":" + port);
    }

    // information sharing:
    public void diagnoseLog() {
        // Prints the connection state to standard output for troubleshooting; it changes nothing
        // apart from the test send below.
        System.out.println("RECORDER DIAGNOSE: Script Engine Client");
        System.out.println("      class: " + this.getClass().getName());
        System.out.println(" GLOBAL obj: " + GLOBAL);
        System.out.println("     socket: " + super.getSocket());
        System.out.println("   orb host: " + super.getHost());
        System.out.println("   orb port: " + super.getPort());
        System.out.println("    orb out: " + mOrbOut);
        System.out.println("     orb in: " + mOrbIn);
        System.out.print("   try send: ");
        // A test send through RecLog; any exception is caught, reported as FAILED and its stack
        // trace printed, so diagnoseLog itself never throws.
        try {
            this.RecLog("");
            System.out.println("OK");;
        }
        catch (Exception e) {
            System.out.println("FAILED");
            e.printStackTrace();
        }
    }

    // synchronize access to global script engine client:
    public static void setGlobal(JavaScriptEngineRemoteClient jse) {
        // Replaces the global client under LOCK; the constructor calls it, so the most recently
        // constructed client wins.
        synchronized (LOCK) {
            GLOBAL = jse;
        }
    }

    public static JavaScriptEngineRemoteClient getGlobal() {
        // Reads under the same LOCK so a thread sees the value stored by the latest setGlobal;
        // null until a client has been constructed.
        JavaScriptEngineRemoteClient rVal = null;
        synchronized (LOCK) {
            rVal = GLOBAL;
        }
        return rVal;
    }

    /**
     * Static synchronized, so all three dialog methods share the class monitor and only one of
     * them runs at a time.
     */
    public static synchronized void viewMessageDialog(String msg) {
        new MsgWindow().viewMsg(msg); // Modal dialog
    }

    // overload for viewMessageDialog
    public static synchronized void viewMessageDialog(String msg1, String msg2) {
        new MsgWindow().viewMsg(msg1, msg2);
    }

    /**
     * Writes the exception and its stack trace to standard output first, then shows it in a
     * dialog.
     */
    public static synchronized void viewMessageDialog(Throwable e) {
        System.out.println("scriptEngine> EXCEPTION: " + e);
        e.printStackTrace();
        // With LAST_ACTION set to "RecFuncAdd", the dialog gets "RecFuncAdd:" and e.toString() as
        // two texts; when it is null or empty only e.toString() is shown.
        if (LAST_ACTION != null && LAST_ACTION.length() > 0) {
            viewMessageDialog(LAST_ACTION + ":", e.toString());
        } else {
            viewMessageDialog(e.toString());
        }
    }

    // call level and script generation:

    // getter/Setter:
    public synchronized int getCallLevel() {
        // Synchronized on the instance, the same monitor as the remote calls, so reading or
        // changing the level waits for a request in progress.
        return mCallLevel;
    }

    public synchronized int incCallLevel() {
        // Returns the new value: from 0 the first call returns 1, and decCallLevel then returns 0
        // again.
        return ++mCallLevel;
    }

    public synchronized int decCallLevel() {
        return --mCallLevel;
    }

    // line management:
    private static Calendar sCal = null;
    private static DateFormat sDateFormat = null;

    public static String getDateTime() {
        // Formats the time held by sCal as a medium-length time of day; nothing in this class sets
        // sCal again after the constructor.
        return sDateFormat.format(sCal.getTime());
    }

    public String newLine() { // FIXME: is the OS windows ...use always \r\n
        // Always CRLF, the same ending RecLogln appends.
        return "\r\n";
    }

    public PrintStream getRedirector(String logPrefix) {
        // Autoflush is on, so each println flushes the redirector, which then sends the buffered
        // text to the remote log.
        return new PrintStream(new OutputRedirector(this, logPrefix), true);
    }

    // ------------------------------------------------------------------------------
    // The recorder api as seen by the JavaScript Engine, which resides in the
    // JavaScriptEngineRemote class.
    // ------------------------------------------------------------------------------

    // Fixme: do NOT catch all exceptions -> divide exeptions!?

    // ----------------------------------------
    // Part 1: Comments:
    public synchronized boolean RecEmptyLine() throws Exception {
        // Two slots: the unsigned 1 in slot 0 and the reserve attribute in slot 1; the reply is
        // read as a boolean.
        InitOperation(2);
        addParamUnsigned(0, 0x01); // reserved
        addParamReserve(1); // pad etc.
        SendToRemoteScriptEngine("RecEmptyLine");
        return receiveBoolean();
    }

    /**
     * A single slot holding the handle; there is no null check on func, and a reply pointer of 0
     * comes back as null.
     */
    public synchronized Handle RecEmptyLineBefore(Handle func) throws Exception {
        InitOperation(1);
        addParamHandle(0, func);
        SendToRemoteScriptEngine("RecEmptyLineBefore");
        return receivePointerRetVal();
    }

    public synchronized boolean RecComment(String comment) throws Exception {
        // A null comment is recorded as the text NULL; getBytes uses the platform default charset,
        // binLen -1 selects the whole array, and 17 is the default option value.
        if (comment == null) {
            comment = "NULL";
        }
        return RecComment(comment.getBytes(), -1, 17);
    }

    public synchronized boolean RecComment(byte[] comment) throws Exception {
        // A null array goes through the String overload so it is recorded as NULL too, instead of
        // being skipped by RecComment_Impl.
        if (comment == null) {
            return RecComment("NULL");
        }
        return RecComment(comment, -1, 17);
    }

    public synchronized boolean RecComment(byte[] comment, int binLen, int option) throws Exception {
        // Passing null as beforeFunc makes RecComment_Impl send the plain RecComment operation
        // without a handle slot.
        return RecComment_Impl(comment, binLen, option, null /* for creation after func */);
    }

    public synchronized boolean RecCommentBefore(Handle func, String comment) throws Exception {
        // comment must not be null here, because getBytes is called on it directly.
        return RecComment_Impl(comment.getBytes(), -1, 17, func);
    }

    public synchronized boolean RecCommentBefore(Handle func, byte[] comment, int binLen, int option)
            throws Exception {
        return RecComment_Impl(comment, binLen, option, func);
    }

    private synchronized boolean RecComment_Impl(byte[] comment, int binLen, int option, Handle beforeFunc)
            throws Exception {
        // Empty input or an explicit length of 0 counts as success and sends nothing.
        if (comment == null || comment.length == 0 || binLen == 0) {
            return true; // true for success
        }
        // One slot more when a handle is given: 5 slots are handle, bytes, length, option and
        // reserve; 4 are the same without the handle.
        InitOperation(beforeFunc == null ? 4 : 5);
        int commentLen = comment.length;
        int iIndex = 0;
        if (beforeFunc != null) {
            addParamHandle(iIndex++, beforeFunc);
        }
        // binLen picks how many bytes go out: with a 10-byte comment, -1 sends 10, 4 sends 4, and
        // 20 is outside 0..10 so all 10 are sent.
        addParamBinary(iIndex++, comment,
                binLen >= 0 && binLen <= commentLen ? binLen : commentLen);
        // The raw binLen goes out unchanged, so in the example above the remote side still
        // receives -1 or 20.
        addParamInteger(iIndex++, binLen);
        addParamUnsigned(iIndex++, option);
        addParamReserve(iIndex++); // pad etc.
        SendToRemoteScriptEngine(beforeFunc == null ? "RecComment" : "RecCommentBefore");
        // Success means the remote side returned a nonzero pointer; the pointer itself is not
        // kept.
        return receivePointerRetVal() != null;
    }

    // Part 1: session:
    public synchronized Handle RecSessionAdd(int sessionType, int sock) throws Exception {
        // Session type is sent signed and the socket value unsigned; the returned handle is what
        // RecFuncNew and the other session methods take.
        InitOperation(3);
        addParamInteger(0, sessionType);
        addParamUnsigned(1, sock);
        addParamReserve(2); // pad etc.
        SendToRemoteScriptEngine("RecSessionAdd");
        return receivePointerRetVal();
    }

    // Functions:
    public synchronized Handle RecFuncNew(Handle sessionHandle) throws Exception {
        // Invalid handles are rejected before anything is sent, so no request reaches the
        // connection for them.
        if (sessionHandle == null || sessionHandle.isNull()) {
            throw new Exception("Invalid session handle " + sessionHandle + ", (1st param).");
        }
        InitOperation(2);
        addParamHandle(0, sessionHandle);
        addParamReserve(1); // pad etc.
        SendToRemoteScriptEngine("RecFuncNew");
        return receivePointerRetVal();
    }

    /**
     * Creates a new function placed after func; the remote side decides the position, and only a
     * nonzero pointer becomes a handle.
     */
    public synchronized Handle RecFuncNewAfter(Handle func) throws Exception {
        if (func == null || func.isNull()) {
            throw new Exception("Invalid function handle " + func + ", (1st param).");
        }
        InitOperation(2);
        addParamHandle(0, func);
        addParamReserve(1); // pad etc.
        SendToRemoteScriptEngine("RecFuncNewAfter");
        return receivePointerRetVal();
    }

    /**
     * Same layout as RecFuncNewAfter but with the Before operation name.
     */
    public synchronized Handle RecFuncNewBefore(Handle func) throws Exception {
        if (func == null || func.isNull()) {
            throw new Exception("Invalid function handle " + func + ", (1st param).");
        }
        InitOperation(2);
        addParamHandle(0, func);
        addParamReserve(1); // pad etc.
        SendToRemoteScriptEngine("RecFuncNewBefore");
        return receivePointerRetVal();
    }

    /**
     * Takes a session handle like RecFuncNew but uses the RecFuncNewAtTransactionBegin operation.
     */
    public synchronized Handle RecFuncNewAtTransactionBegin(Handle sessionHandle) throws Exception {
        if (sessionHandle == null || sessionHandle.isNull()) {
            throw new Exception("Invalid session handle " + sessionHandle + ", (1st param).");
        }
        InitOperation(2);
        addParamHandle(0, sessionHandle);
        addParamReserve(1); // pad etc.
        SendToRemoteScriptEngine("RecFuncNewAtTransactionBegin");
        return receivePointerRetVal();
    }

    /**
     * A null operator goes out as an empty string attribute through addParamString; the boolean
     * becomes 1 or 0.
     */
    public synchronized Handle RecExprNew(Handle sessionHandle, String operator, boolean parenthized) throws Exception {
        if (sessionHandle == null || sessionHandle.isNull()) {
            throw new Exception("Invalid session handle " + sessionHandle + ", (1st param).");
        }
        InitOperation(4);
        addParamHandle(0, sessionHandle);
        addParamString(1, operator);
        addParamUnsigned(2, parenthized ? 1 : 0);
        addParamReserve(3); // pad etc.
        SendToRemoteScriptEngine("RecExprNew");
        return receivePointerRetVal();
    }

    // additional functions:
    public synchronized boolean RecFuncAdd(Handle funcHandle, int func, int section, int flags, int iOverrideOverviewLogParam)
            throws Exception {
        // Six slots; flags are unsigned, the other numbers signed.
        if (funcHandle == null || funcHandle.isNull()) {
            throw new Exception("Invalid function handle " + funcHandle + ", (1st param).");
        }
        InitOperation(6);
        addParamHandle(0, funcHandle);
        addParamInteger(1, func);
        addParamInteger(2, section);
        addParamUnsigned(3, flags);
        addParamInteger(4, iOverrideOverviewLogParam);
        addParamReserve(5); // pad etc.
        SendToRemoteScriptEngine("RecFuncAdd");
        return receiveBoolean();
    }

    public synchronized boolean RecFuncAdd(Handle funcHandle, int func, int section, int flags)
            throws Exception {
        // Sends -2 as the override value when the caller gives none.
        return (RecFuncAdd(funcHandle, func, section, flags, -2));
    }

    /**
     * Three slots: handle, new signed function id and reserve.
     */
    public synchronized boolean RecFuncChange(Handle funcHandle, int func) throws Exception {
        if (funcHandle == null || funcHandle.isNull()) {
            throw new Exception("Invalid function handle " + funcHandle + ", (1st param).");
        }
        InitOperation(3);
        addParamHandle(0, funcHandle);
        addParamInteger(1, func);
        addParamReserve(2); // pad etc.
        SendToRemoteScriptEngine("RecFuncChange");
        return receiveBoolean();
    }

    /**
     * Four slots with no reserve attribute; both strings may be null and then go out as empty
     * string attributes.
     */
    public synchronized boolean RecFuncChangeName(Handle funcHandle, String newName, String bdhFileName, int iOverrideOverviewLogParam) throws Exception {
        if (funcHandle == null || funcHandle.isNull()) {
            throw new Exception("Invalid function handle " + funcHandle + ", (1st param).");
        }
        InitOperation(4);
        addParamHandle(0, funcHandle);
        addParamString(1, newName);
        addParamString(2, bdhFileName);
        addParamInteger(3, iOverrideOverviewLogParam);
        SendToRemoteScriptEngine("RecFuncChangeName");
        return receiveBoolean();
    }

    /**
     * after becomes 1 or 0 in slot 2; the request has no reserve slot.
     */
    public synchronized boolean RecFuncMove(Handle funcHandle, Handle funcRelative, boolean after)
            throws Exception {
        if (funcHandle == null || funcHandle.isNull()) {
            throw new Exception("Invalid function handle " + funcHandle + ", (1st param).");
        }
        if (funcRelative == null || funcRelative.isNull()) {
            throw new Exception("Invalid function handle " + funcRelative + ", (2nd param).");
        }
        InitOperation(3);
        addParamHandle(0, funcHandle);
        addParamHandle(1, funcRelative);
        addParamUnsigned(2, after ? 1 : 0);
        SendToRemoteScriptEngine("RecFuncMove");
        return receiveBoolean();
    }

    public synchronized boolean RecFuncComment(Handle funcHandle, String comment) throws Exception {
        // Defaults: flags 0 and param -1.
        return RecFuncComment(funcHandle, comment, 0, -1);
    }

    public synchronized boolean RecFuncComment(Handle funcHandle, String comment, int flags, int param)
            throws Exception {
        // The empty check comes before the handle check, so an empty comment succeeds even with an
        // invalid handle.
        if (comment == null || comment.length() == 0) {
            return true; // true for success
        }
        if (funcHandle == null || funcHandle.isNull()) {
            throw new Exception("Invalid function handle " + funcHandle + ", (1st param).");
        }
        InitOperation(5);
        addParamHandle(0, funcHandle);
        addParamString(1, comment);
        addParamUnsigned(2, flags);
        addParamInteger(3, param);
        addParamReserve(4); // pad etc.
        SendToRemoteScriptEngine("RecFuncComment");
        return receiveBoolean();
    }

    /**
     * Two slots, the handle and the reserve attribute.
     */
    public synchronized boolean RecFuncDelete(Handle funcHandle) throws Exception {
        if (funcHandle == null || funcHandle.isNull()) {
            throw new Exception("Invalid function handle " + funcHandle + ", (1st param).");
        }
        InitOperation(2);
        addParamHandle(0, funcHandle);
        addParamReserve(1); // pad etc.
        SendToRemoteScriptEngine("RecFuncDelete");
        return receiveBoolean();
    }

    /**
     * The thread id is sent as unsigned.
     */
    public synchronized boolean RecFuncSetThreadId(Handle funcHandle, int threadId) throws Exception {
        if (funcHandle == null || funcHandle.isNull()) {
            throw new Exception("Invalid function handle " + funcHandle + ", (1st param).");
        }
        InitOperation(3);
        addParamHandle(0, funcHandle);
        addParamUnsigned(1, threadId);
        addParamReserve(2); // pad etc.
        SendToRemoteScriptEngine("RecFuncSetThreadId");
        return receiveBoolean();
    }
    // additional functions:
    public synchronized boolean RecFuncCountExtra(String funcName, int iFuncId)
            throws Exception {
        // No handle here; the function is named by string and signed id, and a null name goes out
        // as an empty string attribute.
        InitOperation(3);
        addParamString(0, funcName);
        addParamInteger(1, iFuncId);
        addParamReserve(2); // pad etc.
        SendToRemoteScriptEngine("RecFuncCountExtra");
        return receiveBoolean();
    }

    // Function parameters:
    public synchronized boolean RecFuncParamNumber(Handle funcHandle, int val) throws Exception {
        // -1 is the default param value, as in the other short overloads.
        return RecFuncParamNumber(funcHandle, val, -1);
    }

    public synchronized boolean RecFuncParamNumber(Handle funcHandle, int val, int param)
            throws Exception {
        if (funcHandle == null || funcHandle.isNull()) {
            throw new Exception("Invalid function handle " + funcHandle + ", (1st param).");
        }
        InitOperation(4);
        addParamHandle(0, funcHandle);
        addParamInteger(1, val);
        addParamInteger(2, param);
        addParamReserve(3); // pad etc.
        SendToRemoteScriptEngine("RecFuncParamNumber");
        return receiveBoolean();
    }

    public synchronized boolean RecFuncParamChar(Handle funcHandle, int val) throws Exception {
        // The int is cast to char, which keeps only the low 16 bits: 65601 becomes 65.
        return RecFuncParamChar(funcHandle, (char) val, -1);
    }

    public synchronized boolean RecFuncParamChar(Handle funcHandle, char val) throws Exception {
        return RecFuncParamChar(funcHandle, val, -1);
    }

    public synchronized boolean RecFuncParamChar(Handle funcHandle, char val, int param)
            throws Exception {
        if (funcHandle == null || funcHandle.isNull()) {
            throw new Exception("Invalid function handle " + funcHandle + ", (1st param).");
        }
        InitOperation(4);
        addParamHandle(0, funcHandle);
        addParamChar(1, val);
        addParamInteger(2, param);
        addParamReserve(3); // pad etc.
        SendToRemoteScriptEngine("RecFuncParamChar");
        return receiveBoolean();
    }

    // strings according to EncodingType: NOTE: ASCII or UTF-8 only ..
    public synchronized boolean RecFuncParamString(Handle funcHandle, String val) throws Exception {
        // A null string ends up as the constant NULL through RecFuncParamBinary.
        if (val == null) {
            return RecFuncParamBinary(funcHandle, null, 0, -1, true);
        }
        // The length is the byte count in the platform default charset, not the character count.
        final byte[] bytes = val.getBytes();
        return RecFuncParamBinary(funcHandle, bytes, bytes.length, -1, true);
    }

    public synchronized boolean RecFuncParamString(Handle funcHandle, String val, int len, int param)
            throws Exception {
        if (val == null) {
            return RecFuncParamBinary(funcHandle, null, 0, param, true);
        }
        // len is passed on as given; a negative len makes RecFuncParamBinary send the full byte
        // length instead.
        return RecFuncParamBinary(funcHandle, val.getBytes(), len, param, true);
    }

    // data used as binary (driver dependent charset):
    public synchronized boolean RecFuncParamBinary(Handle funcHandle, byte[] data) throws Exception {
        if (data == null) {
            // Also turns into the constant NULL, through the five-argument overload.
            return RecFuncParamBinary(funcHandle, null, 0, -1, false);
        }
        return RecFuncParamBinary(funcHandle, data, data.length, -1, false);
    }

    public synchronized boolean RecFuncParamBinary(Handle funcHandle, byte[] data, int len, int param) throws Exception {
        return RecFuncParamBinary(funcHandle, data, len, param, false);
    }

    public synchronized boolean RecFuncParamBinary(Handle funcHandle, byte[] data, int len, int param, boolean asString) throws Exception {
        // The null check runs before the handle check, so RecFuncParamConst is the one that
        // rejects a bad handle in that case.
        if (data == null) {
            return RecFuncParamConst(funcHandle, "NULL");
        }
        if (funcHandle == null || funcHandle.isNull()) {
            throw new Exception("Invalid function handle " + funcHandle + ", (1st param).");
        }
        // The string form needs 7 slots (handle, bytes, length, param, two encoding values,
        // reserve) and the binary form 5.
        InitOperation(asString ? 7 : 5); // 1 param more
        addParamHandle(0, funcHandle);
        addParamBinary(1, data, len);
        // A negative len means the whole array: with 12 bytes and len -1 the length slot holds 12,
        // and with len 5 it holds 5.
        addParamInteger(2, len < 0 ? data.length : len);
        addParamInteger(3, param);
        if (asString) { // FIXME: implement resolving IDs for the Java Engine
            // Both encoding values are always 0 here.
            addParamUnsigned(4, 0); // EncodingType
            addParamUnsigned(5, 0); // encoding-id/String-ID
        }
        // The reserve goes into the last slot: 6 for the string form and 4 for the binary form.
        addParamReserve(asString ? 6 : 4); // pad etc. ..
        SendToRemoteScriptEngine(asString ? "RecFuncParamString" : "RecFuncParamBinary");
        return receiveBoolean();
    }

    /**
     * No null check on data; it is used directly, and a null encKey goes out as an empty string
     * attribute.
     */
    public synchronized boolean RecFuncParamPassword(Handle funcHandle, byte[] data, int len, int param,
            String encKey) throws Exception {
        if (funcHandle == null || funcHandle.isNull()) {
            throw new Exception("Invalid function handle " + funcHandle + ", (1st param).");
        }
        InitOperation(6); // additional param
        addParamHandle(0, funcHandle);
        addParamBinary(1, data, len);
        // Same length rule as RecFuncParamBinary: a negative len sends data.length.
        addParamInteger(2, len < 0 ? data.length : len);
        addParamInteger(3, param);
        addParamString(4, encKey);
        addParamReserve(5); // pad etc.
        SendToRemoteScriptEngine("RecFuncParamPassword");
        return receiveBoolean();
    }

    public synchronized boolean RecFuncParamFloat(Handle funcHandle, double val) throws Exception {
        // Both short overloads send precision 0 and param -1; the float overload is widened to
        // double.
        return RecFuncParamFloat(funcHandle, val, 0, -1);
    }

    public synchronized boolean RecFuncParamFloat(Handle funcHandle, float val) throws Exception {
        return RecFuncParamFloat(funcHandle, val, 0, -1);
    }

    public synchronized boolean RecFuncParamFloat(Handle funcHandle, double val, int precision, int param)
            throws Exception {
        if (funcHandle == null || funcHandle.isNull()) {
            throw new Exception("Invalid function handle " + funcHandle + ", (1st param).");
        }
        InitOperation(5);
        addParamHandle(0, funcHandle);
        // Always sent as a double attribute, unlike the XML float method, which sends a float.
        addParamDouble(1, val);
        addParamInteger(2, precision);
        addParamInteger(3, param);
        addParamReserve(4); // pad etc.
        SendToRemoteScriptEngine("RecFuncParamFloat");
        return receiveBoolean();
    }

    public synchronized boolean RecFuncParamConst(Handle funcHandle, String constName) throws Exception {
        // -1 for param, as in the other short forms.
        return RecFuncParamConst(funcHandle, constName, -1);
    }

    public synchronized boolean RecFuncParamConst(Handle funcHandle, String constName, int param) throws Exception {
        if (funcHandle == null || funcHandle.isNull()) {
            throw new Exception("Invalid function handle " + funcHandle + ", (1st param).");
        }
        InitOperation(4);
        addParamHandle(0, funcHandle);
        // The name goes out as a string; a null name becomes an empty string attribute.
        addParamString(1, constName);
        addParamInteger(2, param);
        addParamReserve(3); // pad etc.
        SendToRemoteScriptEngine("RecFuncParamConst");
        return receiveBoolean();
    }

    public synchronized boolean RecFuncParamVar(Handle funcHandle, Handle varHandle) throws Exception {
        // Defaults: flags 0 and param -1.
        return RecFuncParamVar(funcHandle, varHandle, 0, -1);
    }

    public synchronized boolean RecFuncParamVar(Handle funcHandle, Handle varHandle, int flags, int param)
            throws Exception {
        if (funcHandle == null || funcHandle.isNull()) {
            throw new Exception("Invalid function handle " + funcHandle + ", (1st param).");
        }
        // Both handles are checked before any slot is filled.
        if (varHandle == null || varHandle.isNull()) {
            throw new Exception("Invalid variable handle " + varHandle + ", (2nd param).");
        }
        InitOperation(5);
        addParamHandle(0, funcHandle);
        addParamHandle(1, varHandle);
        addParamUnsigned(2, flags);
        addParamInteger(3, param);
        addParamReserve(4); // pad etc.
        SendToRemoteScriptEngine("RecFuncParamVar");
        return receiveBoolean();
    }

    /**
     * Defaults: flags 0 and param -1.
     */
    public synchronized boolean RecFuncParamFunc(Handle funcHandle, Handle fparamHandle) throws Exception {
        return RecFuncParamFunc(funcHandle, fparamHandle, 0, -1);
    }

    /**
     * Passes a handle from RecFuncNew or RecExprNew as the parameter of another function.
     */
    public synchronized boolean RecFuncParamFunc(Handle funcHandle, Handle fparamHandle, int flags, int param)
            throws Exception {
        if (funcHandle == null || funcHandle.isNull()) {
            throw new Exception("Invalid function handle " + funcHandle + ", (1st param).");
        }
        if (fparamHandle == null || fparamHandle.isNull()) {
            throw new Exception("Invalid function parameter handle " + fparamHandle + ", (2nd param).");
        }
        InitOperation(5);
        addParamHandle(0, funcHandle);
        addParamHandle(1, fparamHandle);
        addParamUnsigned(2, flags);
        addParamInteger(3, param);
        addParamReserve(4); // pad etc.
        SendToRemoteScriptEngine("RecFuncParamFunc");
        return receiveBoolean();
    }

    public synchronized boolean RecFuncParamRemove(Handle funcHandle) throws Exception {
        // -1 for pos when none is given.
        return RecFuncParamRemove(funcHandle, -1);
    }

    public synchronized boolean RecFuncParamRemove(Handle funcHandle, int pos) throws Exception {
        if (funcHandle == null || funcHandle.isNull()) {
            throw new Exception("Invalid function handle " + funcHandle + ", (1st param).");
        }
        InitOperation(3);
        addParamHandle(0, funcHandle);
        // pos is sent as a signed integer.
        addParamInteger(1, pos);
        addParamReserve(2); // pad etc.
        SendToRemoteScriptEngine("RecFuncParamRemove");
        return receiveBoolean();
    }

    // function return value:
    public synchronized boolean RecFuncRetValVar(Handle funcHandle, Handle varHandle) throws Exception {
        // Both handles are checked first; the variable becomes the function's return value on the
        // remote side.
        if (funcHandle == null || funcHandle.isNull()) {
            throw new Exception("Invalid function handle " + funcHandle + ", (1st param).");
        }
        if (varHandle == null || varHandle.isNull()) {
            throw new Exception("Invalid variable handle " + varHandle + ", (2nd param).");
        }
        InitOperation(3);
        addParamHandle(0, funcHandle);
        addParamHandle(1, varHandle);
        addParamReserve(2); // pad etc.
        SendToRemoteScriptEngine("RecFuncRetValVar");
        return receiveBoolean();
    }

    // Additional methods, allow Java style parameters:
    public synchronized boolean RecFuncParamBool(Handle funcHandle, boolean param) throws Exception {
        // A boolean is written as the constant true or false, not as a number.
        return RecFuncParamConst(funcHandle, param ? "true" : "false");
    }

    public synchronized boolean RecFuncParamObject(Handle funcHandle, Object param) throws Exception {
        // null and String come first; null then becomes the constant NULL through
        // RecFuncParamString.
        if (param == null || param instanceof String) {
            return RecFuncParamString(funcHandle, (String) param);
        }
        // Check for wrapper classes first ..
        if (param instanceof Integer) {
            return RecFuncParamNumber(funcHandle, ((Integer) param).intValue());
        } else
            if (param instanceof Short) {
            return RecFuncParamNumber(funcHandle, ((Short) param).intValue());
        } else
            if (param instanceof Long) {
            // intValue keeps only the low 32 bits: 4294967297L becomes 1.
            return RecFuncParamNumber(funcHandle, ((Long) param).intValue());
        } else
            if (param instanceof Float) {
            // Goes to the float overload, which widens the value to double.
            return RecFuncParamFloat(funcHandle, ((Float) param).floatValue());
        } else
            if (param instanceof Double) {
            return RecFuncParamFloat(funcHandle, ((Double) param).doubleValue());
        } else
            if (param instanceof Character) {
            return RecFuncParamChar(funcHandle, ((Character) param).charValue());
        } else
            if (param instanceof Byte) {
            return RecFuncParamNumber(funcHandle, ((Byte) param).intValue());
        } else
            if (param instanceof Boolean) {
            return RecFuncParamBool(funcHandle, ((Boolean) param).booleanValue());
        // the defined Script Engine wrappers:
        } else
            if (param instanceof ParamConst) {
            return RecFuncParamConst(funcHandle, ((ParamConst) param).constValue());
        } else
            if (param instanceof ParamVar) {
            return RecFuncParamVar(funcHandle, ((ParamVar) param).varHandle());
        } else { // all other cases: use the string representation and send as string/binary?
            // Any other object is sent as its toString text, through RecFuncParamString.
            return RecFuncParamString(funcHandle, param.toString());
        }
    }

    // Part 3: Variables:
    public synchronized Handle RecVarAdd(String varName, int varType
    ) throws Exception {
        // Defaults: size 0, VAR_DECL_var (1), VAR_SCOPE_global (3), no flags, array size 0 and an
        // empty size constant.
        return RecVarAdd(varName, varType, 0, VAR_DECL_var, VAR_SCOPE_global, 0 | VAR_FLAG_none, 0, "");
    }

    public synchronized Handle RecVarAdd(String varName, int varType, int flags
    ) throws Exception {
        // Same defaults with caller-chosen flags.
        return RecVarAdd(varName, varType, 0, VAR_DECL_var, VAR_SCOPE_global, flags, 0, "");
    }

    public synchronized Handle RecVarAdd(String varName, int varType, int flags, int scope
    ) throws Exception {
        // Here flags come before scope, while the full overload takes scope before flags.
        return RecVarAdd(varName, varType, 0, VAR_DECL_var, scope, flags, 0, "");
    }

    public synchronized Handle RecVarAdd(String varName, int varType, int size, int decl, int scope, int flags, int arraySize, String sizeConst) throws Exception {
        // The name is the only argument checked locally.
        if (varName == null || varName.length() == 0) {
            throw new Exception("Invalid script variable name (1st param): " + varName);
        }
        // Nine slots, the largest requests in this class together with XmlLogSimpleApiCall, and
        // still within the ten placeholders.
        InitOperation(9);
        addParamString(0, varName);
        addParamUnsigned(1, varType);
        addParamUnsigned(2, size);
        addParamUnsigned(3, decl);
        addParamUnsigned(4, scope);
        addParamUnsigned(5, flags);
        addParamUnsigned(6, arraySize);
        // An empty sizeConst is what the short overloads send.
        addParamString(7, sizeConst);
        addParamReserve(8); // pad etc.
        SendToRemoteScriptEngine("RecVarAdd");
        return receivePointerRetVal();
    }

    public synchronized Handle RecVarAddSizeVar(String varName, int varType, Handle constSize) throws Exception {
        // Defaults: VAR_DECL_var, VAR_SCOPE_global, no flags, array size 0.
        return RecVarAddSizeVar(varName, varType, constSize, VAR_DECL_var, VAR_SCOPE_global, 0 | VAR_FLAG_none, 0);
    }

    public synchronized Handle RecVarAddSizeVar(String varName, int varType, Handle constSize, int decl, int scope, int flags, int arraySize) throws Exception {
        if (varName == null || varName.length() == 0) {
            throw new Exception("Invalid script variable name (1st param): " + varName);
        }
        if (constSize == null || constSize.isNull()) {
            throw new Exception("Invalid const size handle " + constSize + ", (3rd param).");
        }
        InitOperation(8);
        addParamString(0, varName);
        addParamUnsigned(1, varType);
        // A handle in slot 2 takes the place of the numeric size slot of RecVarAdd.
        addParamHandle(2, constSize);
        addParamUnsigned(3, decl);
        addParamUnsigned(4, scope);
        addParamUnsigned(5, flags);
        addParamUnsigned(6, arraySize);
        addParamReserve(7); // pad etc.
        SendToRemoteScriptEngine("RecVarAddSizeVar");
        return receivePointerRetVal();
    }

    public synchronized boolean RecVarComment(Handle varHandle, String comment) throws Exception {
        return RecVarComment(varHandle, comment, 0, -1);
    }

    public synchronized boolean RecVarComment(Handle varHandle, String comment, int flags, int param)
            throws Exception {
        // An empty comment succeeds before the handle check, as in RecFuncComment.
        if (comment == null || comment.length() == 0) {
            return true; // true for success
        }
        if (varHandle == null || varHandle.isNull()) {
            throw new Exception("Invalid script variable handle " + varHandle + ", (1st param).");
        }
        InitOperation(5);
        addParamHandle(0, varHandle);
        addParamString(1, comment);
        addParamUnsigned(2, flags);
        addParamInteger(3, param);
        addParamReserve(4); // pad etc.
        SendToRemoteScriptEngine("RecVarComment");
        return receiveBoolean();
    }

    public synchronized boolean RecVarMakeReuseable(Handle varHandle) throws Exception {
        if (varHandle == null || varHandle.isNull()) {
            throw new Exception("Invalid script variable handle " + varHandle + ", (1st param).");
        }
        // Two slots, the handle and the reserve attribute.
        InitOperation(2);
        addParamHandle(0, varHandle);
        addParamReserve(1); // pad etc.
        SendToRemoteScriptEngine("RecVarMakeReuseable");
        return receiveBoolean();
    }

    public synchronized int RecVarGetOrdinal(Handle varHandle) throws Exception {
        // Rejects a handle whose pointer is 0, checked through getPointer rather than isNull.
        if (varHandle == null || varHandle.getPointer() == 0) {
            throw new Exception("Invalid script variable handle " + varHandle + ", (1st param).");
        }
        InitOperation(2);
        addParamHandle(0, varHandle);
        addParamReserve(1); // pad etc.
        SendToRemoteScriptEngine("RecVarGetOrdinal");
        // Read as a signed integer reply.
        return receiveIntegerRetVal();
    }

    public synchronized boolean RecLog(String msg) throws Exception {
        // Null or empty messages count as success and send nothing.
        if (msg == null || msg.length() == 0) {
            return true; // true for success
        }
        InitOperation(2);
        addParamString(0, msg);
        addParamReserve(1); // pad etc.
        SendToRemoteScriptEngine("RecLog");
        return receiveBoolean();
    }

    public synchronized boolean RecLogBinary(byte[] data) throws Exception {
        // Empty input sends nothing; the length slot repeats data.length.
        if (data == null || data.length == 0) {
            return true; // true for success
        }
        InitOperation(3);
        addParamBinary(0, data);
        addParamInteger(1, data.length);
        addParamReserve(2); // pad etc.
        SendToRemoteScriptEngine("RecLogBinary");
        return receiveBoolean();
    }

    public synchronized boolean RecStatus(String msg) throws Exception {
        // Only null is skipped; an empty string is still sent.
        if (msg == null) {
            return true; // true for success
        }
        InitOperation(2);
        addParamString(0, msg);
        addParamReserve(1); // pad etc.
        SendToRemoteScriptEngine("RecStatus");
        return receiveBoolean();
    }

    /**
     * The reset delay is sent as unsigned milliseconds.
     */
    public synchronized boolean RecStatusTemp(String msg, int resetAfterMs) throws Exception {
        if (msg == null) {
            return true; // true for success
        }
        InitOperation(3);
        addParamString(0, msg);
        addParamUnsigned(1, resetAfterMs);
        addParamReserve(2); // pad etc.
        SendToRemoteScriptEngine("RecStatusTemp");
        return receiveBoolean();
    }

    public boolean RecLogStackTrace(Throwable exception) {
        // An empty nesting means no line prefix.
        return RecLogStackTrace(exception, "");
    }

    public boolean RecLogStackTrace(Throwable exception, String nesting) {
        // A null exception counts as success and sends nothing.
        if (exception == null) {
            return true;
        }
        try {
            final StringWriter writer = new StringWriter();
            final PrintWriter print = new PrintWriter(writer);
            // The stack trace is written into memory first so it can be prefixed and sent as one
            // string.
            exception.printStackTrace(print);
            String sTrace = writer.toString();
            if (nesting != null && nesting.length() > 0) {
                // Capacity is 1.5 times the trace length, room for the prefixes without much
                // regrowth.
                final StringBuffer sNewTraceBuff = new StringBuffer((int) (sTrace.length() * 1.5));
                // Splitting on newline drops empty lines, and a carriage return before a newline
                // stays at the end of its token.
                final StringTokenizer sTokens = new StringTokenizer(sTrace, "\n");
                while (sTokens.hasMoreTokens()) {
                    // Each line gets the prefix and a newline: with nesting "<nesting>" the line
                    // "at X" becomes "<nesting>at X".
                    sNewTraceBuff.append(nesting + sTokens.nextToken() + "\n");
                }
                sTrace = sNewTraceBuff.toString();
            }
            // RecLogln adds CRLF after the trace's own final newline.
            return RecLogln(sTrace);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            viewMessageDialog(ex);
            return false;
        }
    }

    // extended java style methods, for newline to the log:
    public synchronized boolean RecLogln() throws Exception {
        // Sends CRLF alone.
        return RecLog("\r\n");
    }

    public synchronized boolean RecLogln(String msg) throws Exception {
        // String concatenation turns a null msg into the text null followed by CRLF.
        return RecLog(msg + "\r\n");
    }

    // ------------------------------------------------------------------------------
    // The recorder XML API as seen by the JavaScript Engine, which resides in the
    // JavaScriptEngineRemote class.
    // ------------------------------------------------------------------------------

    public synchronized boolean XmlBdlTruelogApi(String funcName, String funcHandle, Handle custHandle, Handle funcForLine) {
        // Five slots with no reserve attribute; the pointers of custHandle and funcForLine are
        // read here, before the try block, so a null handle throws instead of returning false.
        InitOperation(5);
        addParamString(0, funcName);
        addParamString(1, funcHandle);
        addParamInteger(2, custHandle.getPointer());
        addParamString(3, "self"); // for extra infos
        addParamUnsigned(4, funcForLine.getPointer());
        // Send and receive failures are printed and end in false, so XML logging never throws a
        // checked exception.
        try {
            SendToRemoteScriptEngine("XmlBdlTruelogApi");
            return receiveBoolean();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public synchronized boolean XmlBdlTruelogApiParamString(String paramName, String paramValue, Handle custHandle) {
        // A null value is logged as an omitted parameter instead.
        if (paramValue == null) {
            return XmlBdlTruelogApiParamOmitted(paramName, custHandle);
        }
        InitOperation(3);
        addParamString(0, paramName);
        addParamString(1, paramValue);
        // custHandle's pointer goes out as a signed integer in every XmlBdlTruelog method.
        addParamInteger(2, custHandle.getPointer());
        try {
            SendToRemoteScriptEngine("XmlBdlTruelogApiParamString");
            return receiveBoolean();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public synchronized boolean XmlBdlTruelogApiParamNumber(String paramName, int paramValue, Handle custHandle) {
        InitOperation(3);
        addParamString(0, paramName);
        addParamInteger(1, paramValue);
        addParamInteger(2, custHandle.getPointer());
        try {
            SendToRemoteScriptEngine("XmlBdlTruelogApiParamNumber");
            return receiveBoolean();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public synchronized boolean XmlBdlTruelogApiParamFloat(String paramName, float paramValue, Handle custHandle) {
        InitOperation(3);
        addParamString(0, paramName);
        // Sent as a single-precision float attribute.
        addParamFloat(1, paramValue);
        addParamInteger(2, custHandle.getPointer());
        try {
            SendToRemoteScriptEngine("XmlBdlTruelogApiParamFloat");
            return receiveBoolean();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public synchronized boolean XmlBdlTruelogApiParamBoolean(String paramName, boolean paramValue, Handle custHandle) {
        InitOperation(3);
        addParamString(0, paramName);
        // The boolean goes out as unsigned 1 or 0.
        addParamUnsigned(1, paramValue ? 1 : 0);
        addParamInteger(2, custHandle.getPointer());
        try {
            SendToRemoteScriptEngine("XmlBdlTruelogApiParamBoolean");
            return receiveBoolean();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public synchronized boolean XmlBdlTruelogApiParamOmitted(String paramName, Handle custHandle) {
        // Two slots, the name and the context pointer.
        InitOperation(2);
        addParamString(0, paramName);
        addParamInteger(1, custHandle.getPointer());
        try {
            SendToRemoteScriptEngine("XmlBdlTruelogApiParamOmitted");
            return receiveBoolean();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public synchronized boolean XmlBdlTruelogInData(String data, Handle custHandle, int type) {
        InitOperation(3);
        // A null data string goes out as an empty string attribute; the type is one of the
        // XMLLog_eApiDataType values.
        addParamString(0, data);
        addParamInteger(1, custHandle.getPointer());
        addParamUnsigned(2, type);
        try {
            SendToRemoteScriptEngine("XmlBdlTruelogInData");
            return receiveBoolean();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public synchronized boolean XmlBdlTruelogOutData(String data, Handle custHandle, int type) {
        InitOperation(3);
        // Same layout as XmlBdlTruelogInData under the output operation name.
        addParamString(0, data);
        addParamInteger(1, custHandle.getPointer());
        addParamUnsigned(2, type);
        try {
            SendToRemoteScriptEngine("XmlBdlTruelogOutData");
            return receiveBoolean();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public synchronized boolean XmlBdlTruelogApiStatus(int severity, Handle custHandle, boolean verified) {
        InitOperation(3);
        // Severity and the verified flag go out as unsigned values.
        addParamUnsigned(0, severity);
        addParamInteger(1, custHandle.getPointer());
        addParamUnsigned(2, verified ? 1 : 0);
        try {
            SendToRemoteScriptEngine("XmlBdlTruelogApiStatus");
            return receiveBoolean();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public synchronized boolean XmlBdlTruelogApiInfo(String info, int severity, Handle custHandle) {
        InitOperation(3);
        // The info text comes first, then severity, then the context pointer.
        addParamString(0, info);
        addParamUnsigned(1, severity);
        addParamInteger(2, custHandle.getPointer());
        try {
            SendToRemoteScriptEngine("XmlBdlTruelogApiInfo");
            return receiveBoolean();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public synchronized boolean XmlBdlTruelogVerification(String info, int severity, Handle custHandle) {
        InitOperation(3);
        // Same slot layout as XmlBdlTruelogApiInfo under a different operation name.
        addParamString(0, info);
        addParamUnsigned(1, severity);
        addParamInteger(2, custHandle.getPointer());
        try {
            SendToRemoteScriptEngine("XmlBdlTruelogVerification");
            return receiveBoolean();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public synchronized boolean XmlLogApiInfo( int iUseApiId, String info) {
        // info2 becomes an empty string attribute and severity -1.
        return XmlLogApiInfo(iUseApiId, info, null, -1);
    }

    public synchronized boolean XmlLogApiInfo( int iUseApiId, String info1, String info2) {
        return XmlLogApiInfo(iUseApiId, info1, info2, -1);
    }

    public synchronized boolean XmlLogApiInfo( int iUseApiId, String info1, String info2, int severity) {
        InitOperation(5);
        // The api id goes out unsigned in slot 0, and slot 4 is a literal unsigned 0 rather than
        // the reserve attribute.
        addParamUnsigned(0, iUseApiId);
        addParamString(1, info1);
        addParamString(2, info2);
        addParamUnsigned(3, severity);
        addParamUnsigned(4, 0); // pad etc.
        try {
            SendToRemoteScriptEngine("XmlLogApiInfo");
            return receiveBoolean();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public synchronized int XmlLogSimpleApiCall(String funcName, String funcHandle, Handle funcForLine, int apiType) {
        // No context: id 0 with refer type None.
        return XmlLogSimpleApiCall(funcName, funcHandle, funcForLine, apiType, -1, 0, XMLLog_eApiReferTypeNone);
    }

    public synchronized int XmlLogSimpleChildApiCall(String funcName, String funcHandle, Handle funcForLine, int apiType, int apiParent) {
        // apiParent is sent as the context id with refer type Parent.
        return XmlLogSimpleApiCall(funcName, funcHandle, funcForLine, apiType, -1, apiParent, XMLLog_eApiReferTypeParent);
    }

    public synchronized int XmlLogSimpleReferringApiCall(String funcName, String funcHandle, Handle funcForLine, int apiType, int apiReferTo) {
        // apiReferTo is sent as the context id with refer type Context.
        return XmlLogSimpleApiCall(funcName, funcHandle, funcForLine, apiType, -1, apiReferTo, XMLLog_eApiReferTypeContext);
    }

    public synchronized int XmlLogSimpleApiCall(String funcName, String funcHandle, Handle funcForLine, int apiType,
                                                int severity, int idApiContext, int contextReferType) {
        // Nine slots, ending with a literal 0.
        InitOperation(9);
        addParamString(0, funcName);
        addParamString(1, funcHandle);
        addParamString(2, "self"); // for extra infos
        addParamUnsigned(3, funcForLine.getPointer());
        addParamUnsigned(4, apiType);
        addParamUnsigned(5, severity);
        addParamUnsigned(6, idApiContext);
        addParamUnsigned(7, contextReferType);
        addParamUnsigned(8, 0); // pad etc.
        try {
            SendToRemoteScriptEngine("XmlLogSimpleApiCall");
            // The unsigned reply is cast to int; 0 also stands for failure, because the catch
            // falls through to return 0.
            return receiveUnsignedRetVal();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public synchronized boolean XmlLogSimpleApiData(int idUseApi, int dataDisplay, int dataType, String data) {
        // Converted with the platform charset and marked as non-binary.
        return XmlLogSimpleApiData(idUseApi, dataDisplay, dataType, data.getBytes(), false);
    }

    public synchronized boolean XmlLogSimpleApiData(int idUseApi, int dataDisplay, int dataType, byte[] data, boolean binary) {
        InitOperation(7);
        addParamUnsigned(0, idUseApi);
        addParamUnsigned(1, dataDisplay);
        addParamUnsigned(2, dataType);
        addParamBinary(3, data);
        // data.length is read directly, so data must not be null.
        addParamUnsigned(4, data.length);
        addParamUnsigned(5, binary ? 1 : 0);
        addParamUnsigned(6, 0); // pad etc.
        try {
            SendToRemoteScriptEngine("XmlLogSimpleApiData");
            return receiveBoolean();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public synchronized int XmlLogSimpleApiPropWithRef(int idApi, int itemId, String name, int idRef, byte[] value, int propMode) {
        // Six slots: ids, name, reference id, value bytes and mode.
        InitOperation(6);
        addParamUnsigned(0, idApi);
        addParamUnsigned(1, itemId);
        addParamString(2, name);
        addParamUnsigned(3, idRef);
        addParamBinary(4, value);
        addParamUnsigned(5, propMode);
        try {
            SendToRemoteScriptEngine("XmlLogSimpleApiPropWithRef");
            return receiveUnsignedRetVal();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public synchronized int XmlLogSimpleApiProp(int idApi, int itemId, String name, String value, int propMode) {
        // Converted with the platform charset, keeping the caller's mode.
        return XmlLogSimpleApiProp(idApi, itemId, name, value.getBytes(), propMode);
    }

    public synchronized int XmlLogSimpleApiProp(int idApi, int itemId, String name, String value) {
        // Text values default to XMLLog_ePropMode_Plain.
        return XmlLogSimpleApiProp(idApi, itemId, name, value.getBytes(), XMLLog_ePropMode_Plain);
    }

    public synchronized int XmlLogSimpleApiProp(int idApi, int itemId, String name, byte[] value) {
        // Byte values default to XMLLog_ePropMode_Binary.
        return XmlLogSimpleApiProp(idApi, itemId, name, value, XMLLog_ePropMode_Binary);
    }

    public synchronized int XmlLogSimpleApiProp(int idApi, int itemId, String name, byte[] value, int propMode) {
        // The value bytes go in slot 3 and the mode in slot 4.
        InitOperation(5);
        addParamUnsigned(0, idApi);
        addParamUnsigned(1, itemId);
        addParamString(2, name);
        addParamBinary(3, value);
        addParamUnsigned(4, propMode);
        try {
            SendToRemoteScriptEngine("XmlLogSimpleApiProp");
            return receiveUnsignedRetVal();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public synchronized int XmlLogSimpleApiPropRef(int idApi, int itemId, String name, int idRef) {
        // Like XmlLogSimpleApiPropWithRef but without a value.
        InitOperation(4);
        addParamUnsigned(0, idApi);
        addParamUnsigned(1, itemId);
        addParamString(2, name);
        addParamUnsigned(3, idRef);
        try {
            SendToRemoteScriptEngine("XmlLogSimpleApiPropRef");
            return receiveUnsignedRetVal();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    // internal method to send RAW dgram data to javascript engine and receive
    public synchronized byte[] JavaEngineJseCmd(byte[] cmd) throws Exception {
        // Sends raw command bytes and returns the engine's byte reply.
        byte[] retVal = mDummyByteArray;
        InitOperation(1);
        addParamBinary(0, cmd);
        addParamReserve(1); // pad etc.
        SendToRemoteScriptEngine("JavaEngineJseCmd");
        // This reply carries two values, an unsigned success flag and a binary block, plus the
        // reserve attribute.
        prepareReceive(2);
        // The placeholder types must match the reply before receive reads into them.
        sOpReplyAttributes.setUnsignedIntAt(0, 0); // success
        sOpReplyAttributes.setBinaryAt(mDummyByteArray, 1); // data
        sOpReplyAttributes.receive(mOrbIn);
        // Any nonzero flag counts as success, unlike receiveBoolean, which needs exactly 1.
        boolean success = ((PerfOrbUnsignedIntAttr) sOpReplyAttributes.elementAt(0)).getUnsignedInt() != 0;
        if (success) {
            retVal = ((PerfOrbBinaryAttr) sOpReplyAttributes.elementAt(1)).getBinary();
        }
        else {
            // A zero flag gives null, not an empty array.
            retVal = null;
        }
        return retVal;
    }

    // Export of Option functions:
    public synchronized boolean RecorderGetOptionValue(int optionId) throws Exception {
        // The answer is true only if the remote value is exactly 1, following receiveBoolean.
        InitOperation(2);
        addParamUnsigned(0, optionId);
        addParamReserve(1); // pad etc.
        SendToRemoteScriptEngine("RecorderGetOptionValue");
        return receiveBoolean();
    }

    /**
     * An unsigned reply cast to int.
     */
    public synchronized int RecorderGetNumberValue(int optionId) throws Exception {
        InitOperation(2);
        addParamUnsigned(0, optionId);
        addParamReserve(1); // pad etc.
        SendToRemoteScriptEngine("RecorderGetNumberValue");
        return receiveUnsignedRetVal();
    }

    /**
     * The string comes back through receiveStringRetVal.
     */
    public synchronized String RecorderGetStringValue(int optionId) throws Exception {
        InitOperation(2);
        addParamUnsigned(0, optionId);
        addParamReserve(1); // pad etc.
        SendToRemoteScriptEngine("RecorderGetStringValue");
        return receiveStringRetVal();
    }

    public synchronized boolean RecorderSetOptionValue(int optionId, boolean val) throws Exception {
        InitOperation(3);
        addParamUnsigned(0, optionId);
        // true and false go out as 1 and 0.
        addParamUnsigned(1, val ? 1 : 0);
        addParamReserve(2); // pad etc.
        SendToRemoteScriptEngine("RecorderSetOptionValue");
        return receiveBoolean();
    }

    public synchronized boolean RecorderSetNumberValue(int optionId, int val) throws Exception {
        InitOperation(3);
        addParamUnsigned(0, optionId);
        // The value is sent as unsigned.
        addParamUnsigned(1, val);
        addParamReserve(2); // pad etc.
        SendToRemoteScriptEngine("RecorderSetNumberValue");
        return receiveBoolean();
    }

    public synchronized boolean RecorderSetStringValue(int optionId, String val) throws Exception {
        InitOperation(3);
        addParamUnsigned(0, optionId);
        // A null val goes out as an empty string attribute.
        addParamString(1, val);
        addParamReserve(2); // pad etc.
        SendToRemoteScriptEngine("RecorderSetStringValue");
        return receiveBoolean();
    }

    public synchronized boolean JavaEngineTellStringValue(int option, String value) throws Exception {
        // Same layout as RecorderSetStringValue under its own operation name.
        InitOperation(3);
        addParamUnsigned(0, option);
        addParamString(1, value);
        addParamReserve(2); // pad etc.
        SendToRemoteScriptEngine("JavaEngineTellStringValue");
        return receiveBoolean();
    }

    // ----------------------------------------
    // Private methods:

    // Init for new ORB operation / request:
    private void InitOperation(int nrOfAttrs) {
        // Must run before any addParam call of a request, because the addParam helpers overwrite
        // slots by index within this count.
        sOpRequestAttributes.setNumberAttr(nrOfAttrs);
    }

    private void receiveReplyHeader() throws Exception {
        try {
            // Reads the GIOP reply header, which must come before the IIOP header and the reply
            // attributes.
            sGiopReplyHeader.receive(mOrbIn);
        }
        catch (Exception e) {
            // Without HTTP wrapping the failure is passed on unchanged.
            if (!mIsHttpWrap) {
                throw e; // rethrow exception, no http connection available ..
            }
            // With HTTP wrapping the socket is expected to be a SocketHttpWrap.
            SocketHttpWrap s = (SocketHttpWrap) super.getSocket();
            // Replaces the input stream and retries once; a second failure propagates.
            mOrbIn = s.tryInputReconnect();
            // retry receive:
            sGiopReplyHeader.receive(mOrbIn);
        }
    }

    /**
     * Each receive helper calls this first, so every reply is read in the order GIOP header, IIOP
     * header, attributes.
     */
    private void prepareReceive(int nrOfReplies) throws Exception {
        // Get and verify GGIOP-Reply-Header, IIOP-Header:
        receiveReplyHeader();
        sIiopReplyHeader.receive(mOrbIn);

        // Get the operation data and prepare result (+1 for reserve attribute):
        sOpReplyAttributes.setNumberAttr(nrOfReplies + 1);
        // The reserve attribute takes the slot after the real results: with one result it sits at
        // index 1.
        sOpReplyAttributes.setElementAt(sReserveArg, nrOfReplies);
    }

    /**
     * Shortcut for the usual one-value reply.
     */
    private void prepareReceive() throws Exception {
        // fixme: remove this shortcut method -> switch calls to prepareReceive(1):
        prepareReceive(1);
    }

    // Methods for receiving the different returned datatypes:
    private Handle receivePointerRetVal() throws Exception {
        prepareReceive();
        // Slot 0 is reset to a pointer type before reading.
        sOpReplyAttributes.setPointerAt(0, 0);
        sOpReplyAttributes.receive(mOrbIn);
        int ptr = ((PerfOrbPointerAttr) sOpReplyAttributes.elementAt(0)).getPointer();
        // Pointer 0 means no object, returned as null.
        if (ptr == 0) {
            return null;
        } else {
            return new Handle(ptr);
        }
    }

    private String receiveStringRetVal() throws Exception {
        prepareReceive();
        // Preset to an empty string attribute so the reply is read as a string.
        sOpReplyAttributes.setStringAt("", 0);
        sOpReplyAttributes.receive(mOrbIn);
        return ((PerfOrbStringAttr) sOpReplyAttributes.elementAt(0)).getString();
    }

    private int receiveIntegerRetVal() throws Exception {
        prepareReceive();
        // Signed variant of the reply read.
        sOpReplyAttributes.setIntAt(0, 0);
        sOpReplyAttributes.receive(mOrbIn);
        return ((PerfOrbIntegerAttr) sOpReplyAttributes.elementAt(0)).getInt();
    }

    private int receiveUnsignedRetVal() throws Exception {
        prepareReceive();
        sOpReplyAttributes.setUnsignedIntAt(0, 0);
        sOpReplyAttributes.receive(mOrbIn);
        // The cast to int wraps values above 2147483647 to negative numbers.
        return (int) ((PerfOrbUnsignedIntAttr) sOpReplyAttributes.elementAt(0)).getUnsignedInt();
    }

    private boolean receiveBoolean() throws Exception {
        prepareReceive();
        sOpReplyAttributes.setUnsignedIntAt(0, 0);
        sOpReplyAttributes.receive(mOrbIn);
        // Only exactly 1 means true: a reply of 2 gives false.
        return ((PerfOrbUnsignedIntAttr) sOpReplyAttributes.elementAt(0)).getUnsignedInt() == 1L;
    }

    private byte[] receiveBinary() throws Exception {
        prepareReceive();
        // An empty placeholder is enough, because the received attribute provides the bytes.
        sOpReplyAttributes.setBinaryAt(mDummyByteArray, 0); // no prealloc needed ..
        sOpReplyAttributes.receive(mOrbIn);
        return ((PerfOrbBinaryAttr) sOpReplyAttributes.elementAt(0)).getBinary();
    }

    // Send object data to ScriptEngine:
    private void SendToRemoteScriptEngine(String operation) throws Exception {
        // Post-increment, so the first request of a client carries id 1 and the next one 2.
        sIiopRequestHeader.setRequestId(mRequestId++);
        sIiopRequestHeader.setOperation(operation);
        sIiopRequestHeader.setReplyExp(true);
        // The message size is the IIOP header bytes plus the attribute container size, matching
        // what the three send calls write.
        sGiopRequestHeader.setMsgSize(sIiopRequestHeader.perfOrbBytesToSend() + sOpRequestAttributes.size());
        // The headers go before the attributes, in the order the remote side reads them.
        super.send(sGiopRequestHeader);
        super.send(sIiopRequestHeader);
        super.send(sOpRequestAttributes);
        // Flushes so the request leaves before the caller blocks on the reply.
        super.flush();
    }

    // Inlined methods for adding operation data:
    private void addParamInteger(int paramNr, int value) {
        // Each addParam call makes a new attribute and replaces whatever occupied that slot.
        sOpRequestAttributes.setElementAt(new PerfOrbIntegerAttr(value), paramNr);
    }

    private void addParamUnsigned(int paramNr, int value) {
        sOpRequestAttributes.setElementAt(new PerfOrbUnsignedIntAttr(value), paramNr);
    }

    private void addParamUnsigned(int paramNr, long value) {
        sOpRequestAttributes.setElementAt(new PerfOrbUnsignedIntAttr(value), paramNr);
    }

    private void addParamBinary(int paramNr, byte[] data) {
        sOpRequestAttributes.setElementAt(new PerfOrbBinaryAttr(data), paramNr);
    }

    private void addParamBinary(int paramNr, byte[] data, int len) {
        sOpRequestAttributes.setElementAt(new PerfOrbBinaryAttr(data, len), paramNr);
    }

    private void addParamString(int paramNr, String value) {
        // A null string becomes a default-constructed string attribute instead of causing an
        // exception.
        sOpRequestAttributes.setElementAt(value == null ? new PerfOrbStringAttr() : new PerfOrbStringAttr(value),
                paramNr);
    }

    private void addParamFloat(int paramNr, float value) {
        sOpRequestAttributes.setElementAt(new PerfOrbFloatAttr(value), paramNr);
    }

    private void addParamDouble(int paramNr, double value) {
        sOpRequestAttributes.setElementAt(new PerfOrbDoubleAttr(value), paramNr);
    }

    private void addParamChar(int paramNr, char value) {
        sOpRequestAttributes.setElementAt(new PerfOrbCharAttr(value), paramNr);
    }

    private void addParamHandle(int paramNr, Handle value) {
        // The Handle object itself is stored as the attribute, without a wrapper.
        sOpRequestAttributes.setElementAt(value, paramNr);
    }

    private void addParamReserve(int paramNr) {
        // Every request that ends with this uses the one shared instance.
        sOpRequestAttributes.setElementAt(sReserveArg, paramNr);
    }

    // -----------------------------------------------------------------------------------
    // The main method (for testing only ..), please disable in the final product:
    public static void main(String[] args) {
        // A manual test sequence against a local engine on port 4321.
        JavaScriptEngineRemoteClient skriptEng = null;
        try {
            skriptEng = new JavaScriptEngineRemoteClient("localhost", 4321);

            // create a test session:
            Handle sessionHandle = skriptEng.RecSessionAdd(12000, 1);
            // getPointer would throw here if the session reply was 0 and the handle came back
            // null.
            System.out.println("sessionHandle = " + sessionHandle + " (" + sessionHandle.getPointer() + ")");

            // Create a variable and make it a return value for a function:
            Handle retVarHandle = skriptEng.RecVarAdd("retVar", VAR_TYPE_float);
            System.out.println("retVarHandle = " + retVarHandle + " (" + retVarHandle.getPointer() + ")");
            skriptEng.RecVarComment(retVarHandle, "A return var value.");

            // Add some functionality to the session:
            Handle funcHandle = skriptEng.RecFuncNew(sessionHandle);
            // The first function is placed in the TransInit section with no flags.
            skriptEng.RecFuncAdd(funcHandle, 12000, SECTION_TransInit, 0);
            skriptEng.RecFuncRetValVar(funcHandle, retVarHandle);

            // float var:
            Handle varHandle = skriptEng.RecVarAdd("fJoltVar", VAR_TYPE_float);
            System.out.println("varHandle = " + varHandle + " (" + varHandle.getPointer() + ")");
            skriptEng.RecVarComment(varHandle, "A test float comment");
            skriptEng.RecFuncParamVar(funcHandle, varHandle);
            // string var:
            varHandle = skriptEng.RecVarAdd("strJoltVar", VAR_TYPE_string);
            System.out.println("varHandle = " + varHandle + " (" + varHandle.getPointer() + ")");
            skriptEng.RecVarComment(varHandle, "A test string comment");
            skriptEng.RecFuncParamVar(funcHandle, varHandle);
            // handle var:
            varHandle = skriptEng.RecVarAdd("hJoltVar", VAR_TYPE_handle);
            System.out.println("varHandle = " + varHandle + " (" + varHandle.getPointer() + ")");
            skriptEng.RecVarComment(varHandle, "A test handle comment");
            skriptEng.RecFuncParamVar(funcHandle, varHandle);
            // cursor var:
            varHandle = skriptEng.RecVarAdd("cJoltVar", VAR_TYPE_cursor);
            System.out.println("varHandle = " + varHandle + " (" + varHandle.getPointer() + ")");
            skriptEng.RecVarComment(varHandle, "A test cursor comment");
            skriptEng.RecFuncParamVar(funcHandle, varHandle);
            // number var:
            varHandle = skriptEng.RecVarAdd("nJoltVar", VAR_TYPE_number);
            System.out.println("varHandle = " + varHandle + " (" + varHandle.getPointer() + ")");
            skriptEng.RecVarComment(varHandle, "A test number comment");
            skriptEng.RecFuncParamVar(funcHandle, varHandle);

            skriptEng.RecComment("a comment: next line is empty");
            skriptEng.RecEmptyLine();

            // another function with different parameters:
            funcHandle = skriptEng.RecFuncNew(sessionHandle);
            System.out.println("funcHandle = " + funcHandle + " (" + funcHandle.getPointer() + ")");
            skriptEng.RecFuncAdd(funcHandle, 12001, SECTION_TransBody, 0);

            // One call per parameter kind, adding parameters to the second function in call order.
            skriptEng.RecFuncParamNumber(funcHandle, 500);
            skriptEng.RecFuncParamFloat(funcHandle, 3.45f);
            skriptEng.RecFuncParamFloat(funcHandle, 3.45);
            skriptEng.RecFuncParamChar(funcHandle, 'a');
            skriptEng.RecFuncParamChar(funcHandle, 'b');
            // The int overload casts 110 to char before sending.
            skriptEng.RecFuncParamChar(funcHandle, 110);
            skriptEng.RecFuncParamString(funcHandle, "a string parameter");
            // Fifty zero bytes sent as a binary parameter.
            skriptEng.RecFuncParamBinary(funcHandle, new byte[50]);
            skriptEng.RecFuncParamConst(funcHandle, "NULL");
            skriptEng.RecFuncRetValVar(funcHandle, varHandle);

            // test logging:
            skriptEng.RecLogln("PerfOrb test: JavaScriptEngineRemoteClient.main()");

            skriptEng.RecLog("");
            skriptEng.RecLog("");

            skriptEng.RecLogln("");
            skriptEng.RecLogln("");

            // Flushes the connection through the superclass.
            skriptEng.flush();

            // Buffers of 20 to 23 bytes, each zero except its last byte, set to 120.
            byte[] buffer = new byte[20];
            buffer[19] = 120;
            skriptEng.RecLogBinary(buffer);
            buffer = new byte[21];
            buffer[20] = 120;
            skriptEng.RecLogBinary(buffer);
            buffer = new byte[22];
            buffer[21] = 120;
            skriptEng.RecLogBinary(buffer);
            buffer = new byte[23];
            buffer[22] = 120;
            skriptEng.RecLogBinary(buffer);

            skriptEng.RecLogln();

            // just test performance:
            long begin = System.currentTimeMillis();
            // The average below is the elapsed milliseconds divided by numIt (5).
            int numIt = 5;
            for (int i = 0; i < numIt; ++i) {
                skriptEng.RecLogln("A java message " + i);
            }
            skriptEng.RecLogln("Average RecLog request in ms = " + (double) (System.currentTimeMillis() - begin) / numIt);

            // Test for padding to upscale messages, used in the log trimming:
            skriptEng.RecLogln("Padding test:");
            // word grows by 3 characters per pass, so the lines run 3, 4, 5, then 6, 7, 8, up to
            // 30, 31, 32 characters.
            String bytes3 = "123";
            String word = bytes3;
            for (int i = 0; i < 10; ++i) {
                skriptEng.RecLog(word);
                skriptEng.RecLogln();
                skriptEng.RecLog(word + "4");
                skriptEng.RecLogln();
                skriptEng.RecLog(word + "45");
                skriptEng.RecLogln();
                word += bytes3;
            }

            // Test handling massive exceptions, e.g. while connecting to invalid host:
            try {
                // Constructing with an unreachable host; its exception is logged remotely with
                // every line prefixed by <nesting>.
                new JavaScriptEngineRemoteClient("novalidhost", 9999);
            } catch (Exception e) {
                skriptEng.RecLogStackTrace(e, "<nesting>");
            }

            // Closes the connection through the superclass.
            skriptEng.close();
        }
        catch (Exception e) {
            e.printStackTrace();
            // On failure prints the diagnostic state, if the first client was created.
            if (skriptEng != null) {
                skriptEng.diagnoseLog();
            }
        }
    }

    // An output redirector to redirect stdout to the recorder.log:
    static class OutputRedirector extends ByteArrayOutputStream {
        /**
         * The client whose RecLog receives the buffered output.
         */
        private final JavaScriptEngineRemoteClient client;
        private String mLogPrefix;

        public OutputRedirector(JavaScriptEngineRemoteClient client, String logPrefix) {
            this.client = client;
            // Default prefix; any non-null logPrefix, even an empty one, replaces it.
            mLogPrefix = "JVM System.out: ";
            if (logPrefix != null) {
                mLogPrefix = logPrefix;
            }
        }

        /**
         * Runs for every println, because getRedirector enables autoflush.
         */
        public void flush() throws IOException {
            super.flush();
            String toLog = new String(toByteArray());
            // The buffer is cleared before sending, so text whose send fails is not kept for the
            // next flush.
            reset();
            // Trimming removes the line break println adds; output that is only whitespace sends
            // nothing.
            toLog = toLog.trim();
            if (toLog.equals("")) {
                return;
            }
            try {
                if (mLogPrefix == null) {
                    client.RecLog(toLog);
                } else {
                    client.RecLog(mLogPrefix + toLog);
                }
            }
            catch (Exception e) {
                // Remote failures become an IOException with a fixed message, and the original
                // exception is not attached.
                throw new IOException(getClass().getName() + " - Error while redirecting to Recorder log");
            }
        }
    }

} // of class
