package standin.recordinghost;

import com.velbetia.performer.recording.scripting.ipc.orb.PerfOrbAttr;
import com.velbetia.performer.recording.scripting.ipc.orb.PerfOrbAttrContainer;
import com.velbetia.performer.recording.scripting.ipc.orb.PerfOrbBinaryAttr;
import com.velbetia.performer.recording.scripting.ipc.orb.PerfOrbCharAttr;
import com.velbetia.performer.recording.scripting.ipc.orb.PerfOrbDoubleAttr;
import com.velbetia.performer.recording.scripting.ipc.orb.PerfOrbIntegerAttr;
import com.velbetia.performer.recording.scripting.ipc.orb.PerfOrbPointerAttr;
import com.velbetia.performer.recording.scripting.ipc.orb.PerfOrbStringAttr;
import com.velbetia.performer.recording.scripting.ipc.orb.PerfOrbUnsignedIntAttr;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in (part of the stand-in recording host): the script that the operations of the script
 * engine client build, kept in memory. Every session, function, expression, variable and script
 * line gets a handle (a number above 0) that later operations name.
 */
final class RecordedScript
{

    private static final String[] VAR_TYPES = {"none", "float", "number", "string", "boolean", "handle", "cursor"};
    private static final String[] SECTIONS = {"Invalid", "None", "TransBody", "TransInit", "TransShutdown",
        "TransBegin", "TransEnd", "FuncDeclBody", "FuncDeclBegin", "FuncDeclEnd"};

    private final Map<Integer, Object> mObjects = new HashMap<Integer, Object>();
    private final List<Session> mSessions = new ArrayList<Session>();
    private final List<Var> mVars = new ArrayList<Var>();
    /** Functions, comments and empty lines in script order. */
    private final List<Object> mLines = new ArrayList<Object>();
    private final Map<String, Integer> mExtraCounts = new LinkedHashMap<String, Integer>();
    private final List<String> mTrueLog = new ArrayList<String>();
    /** On/off, number and string options: each kind has ids of its own. */
    private final Map<Long, Boolean> mOnOffOptions = new TreeMap<Long, Boolean>();
    private final Map<Long, Long> mNumberOptions = new TreeMap<Long, Long>();
    private final Map<Long, String> mStringOptions = new TreeMap<Long, String>();
    private final Map<Long, String> mEngineValues = new LinkedHashMap<Long, String>();
    private final StringBuilder mLog = new StringBuilder();
    private String mStatus = "";
    private int mNextHandle = 1;
    private int mNextTrueLogId = 1;


    RecordedScript()
    {
        // The host starts with call logging (31), parameter logging (32) and the XML true log (14)
        // on: the client reads them at connect, and JavaRecordingGlobals logs calls only with 31 on.
        mOnOffOptions.put(31L, true);
        mOnOffOptions.put(32L, true);
        mOnOffOptions.put(14L, true);
    }


    private static final class Session
    {
        int mType;
        long mSocket;
    }


    private static final class Func
    {
        Session mSession;
        int mFuncId = -1;
        int mSection = 1;
        long mFlags;
        String mName;
        String mComment;
        long mThreadId;
        Var mRetVal;
        /** Set for an expression: its operands are the parameters. */
        String mOperator;
        boolean mParenthized;
        final List<Object> mParams = new ArrayList<Object>();
    }


    private static final class Var
    {
        String mName;
        int mType;
        long mSize;
        long mDecl;
        long mScope;
        long mFlags;
        long mArraySize;
        String mSizeConst;
        String mComment;
    }


    /** A comment line; null text is an empty line. */
    private static final class Line
    {
        String mText;
    }


    /**
     * Applies one operation and returns the reply attributes the client reads for it (without the
     * trailing reserve attribute).
     */
    synchronized PerfOrbAttr[] apply(String op, PerfOrbAttrContainer a)
    {
        switch (op)
        {
            case "RecEmptyLine":
                addLine(null, mLines.size());
                return bool(true);
            case "RecEmptyLineBefore":
                return ptr(mLines.contains(func(a, 0)) ? addLine(null, mLines.indexOf(func(a, 0))) : 0);
            case "RecComment":
                return ptr(addLine(text(a, 0), mLines.size()));
            case "RecCommentBefore":
                return ptr(mLines.contains(func(a, 0)) ? addLine(text(a, 1), mLines.indexOf(func(a, 0))) : 0);
            case "RecSessionAdd":
                Session session = new Session();
                session.mType = integer(a, 0);
                session.mSocket = unsigned(a, 1);
                mSessions.add(session);
                return ptr(register(session));
            case "RecFuncNew":
            case "RecFuncNewAtTransactionBegin":
                return ptr(newFunc(get(a, 0, Session.class), op.endsWith("Begin")));
            case "RecFuncNewAfter":
            case "RecFuncNewBefore":
                return ptr(newFuncBeside(func(a, 0), op.endsWith("After")));
            case "RecExprNew":
                return ptr(newExpr(get(a, 0, Session.class), string(a, 1), unsigned(a, 2) != 0));
            default:
                return applyToHandle(op, a);
        }
    }


    private PerfOrbAttr[] applyToHandle(String op, PerfOrbAttrContainer a)
    {
        Func f = op.startsWith("RecFunc") ? func(a, 0) : null;
        Var v = op.startsWith("RecVar") && !op.startsWith("RecVarAdd") ? get(a, 0, Var.class) : null;
        // these change the function or variable the handle names: no such object, no success
        if (f == null && op.matches("RecFunc(Add|Change|ChangeName|Comment|Delete|SetThreadId)")
            || v == null && op.matches("RecVar(Comment|MakeReuseable)"))
        {
            return bool(false);
        }
        switch (op)
        {
            case "RecFuncAdd":
                f.mFuncId = integer(a, 1);
                f.mSection = integer(a, 2);
                f.mFlags = unsigned(a, 3);
                break;
            case "RecFuncChange":
                f.mFuncId = integer(a, 1);
                break;
            case "RecFuncChangeName":
                f.mName = string(a, 1);
                break;
            case "RecFuncMove":
                Func relative = func(a, 1);
                if (!mLines.contains(f) || !mLines.contains(relative) || f == relative)
                {
                    return bool(false);
                }
                mLines.remove(f);
                mLines.add(mLines.indexOf(relative) + (unsigned(a, 2) != 0 ? 1 : 0), f);
                return bool(true);
            case "RecFuncComment":
                f.mComment = string(a, 1);
                break;
            case "RecFuncDelete":
                mLines.remove(f);
                mObjects.values().remove(f);
                break;
            case "RecFuncSetThreadId":
                f.mThreadId = unsigned(a, 1);
                break;
            case "RecFuncCountExtra":
                mExtraCounts.merge(string(a, 0) + " (" + integer(a, 1) + ")", 1, Integer::sum);
                break;
            case "RecFuncParamNumber":
                return addParam(f, String.valueOf(integer(a, 1)), integer(a, 2));
            case "RecFuncParamChar":
                return addParam(f, "'" + ((PerfOrbCharAttr) a.elementAt(1)).getChar() + "'", integer(a, 2));
            case "RecFuncParamBinary":
                return addParam(f, a.elementAt(1).toString(), integer(a, 3));
            case "RecFuncParamString":
                return addParam(f, "\"" + text(a, 1) + "\"", integer(a, 3));
            case "RecFuncParamPassword":
                return addParam(f, "password(" + a.elementAt(1) + ", key " + a.elementAt(4) + ")", integer(a, 3));
            case "RecFuncParamFloat":
                double value = ((PerfOrbDoubleAttr) a.elementAt(1)).getDouble();
                int precision = integer(a, 2);
                return addParam(f, precision > 0 ? String.format("%." + precision + "f", value) : String.valueOf(value),
                        integer(a, 3));
            case "RecFuncParamConst":
                return addParam(f, string(a, 1), integer(a, 2));
            case "RecFuncParamVar":
                return addParam(f, get(a, 1, Var.class), integer(a, 3));
            case "RecFuncParamFunc":
                return addParam(f, func(a, 1), integer(a, 3));
            case "RecFuncParamRemove":
                int pos = integer(a, 1);
                boolean removed = f != null && !f.mParams.isEmpty() && pos < f.mParams.size();
                if (removed)
                {
                    f.mParams.remove(pos < 0 ? f.mParams.size() - 1 : pos);
                }
                return bool(removed);
            case "RecFuncRetValVar":
                Var retVal = get(a, 1, Var.class);
                if (f != null && retVal != null)
                {
                    f.mRetVal = retVal;
                }
                return bool(f != null && retVal != null);
            case "RecVarAdd":
            case "RecVarAddSizeVar":
                return ptr(addVar(a, op.endsWith("SizeVar")));
            case "RecVarComment":
                v.mComment = string(a, 1);
                break;
            case "RecVarMakeReuseable":
                v.mFlags |= 8;
                break;
            case "RecVarGetOrdinal":
                return new PerfOrbAttr[] {new PerfOrbIntegerAttr(mVars.indexOf(v))};
            default:
                return applyOther(op, a);
        }
        return bool(true);
    }


    private PerfOrbAttr[] applyOther(String op, PerfOrbAttrContainer a)
    {
        switch (op)
        {
            case "RecLog":
                mLog.append(string(a, 0));
                return bool(true);
            case "RecLogBinary":
                mLog.append(a.elementAt(0));
                return bool(true);
            case "RecStatus":
            case "RecStatusTemp":
                mStatus = string(a, 0);
                return bool(true);
            case "RecorderGetOptionValue":
                return bool(Boolean.TRUE.equals(mOnOffOptions.get(unsigned(a, 0))));
            case "RecorderGetNumberValue":
                return uint(mNumberOptions.getOrDefault(unsigned(a, 0), 0L));
            case "RecorderGetStringValue":
                return new PerfOrbAttr[] {new PerfOrbStringAttr(mStringOptions.getOrDefault(unsigned(a, 0), ""))};
            case "RecorderSetOptionValue":
                mOnOffOptions.put(unsigned(a, 0), unsigned(a, 1) != 0);
                return bool(true);
            case "RecorderSetNumberValue":
                mNumberOptions.put(unsigned(a, 0), unsigned(a, 1));
                return bool(true);
            case "RecorderSetStringValue":
                mStringOptions.put(unsigned(a, 0), string(a, 1));
                return bool(true);
            case "JavaEngineTellStringValue":
                mEngineValues.put(unsigned(a, 0), string(a, 1));
                return bool(true);
            case "JavaEngineJseCmd":
                // there is no script engine here to run the command: no success, no data
                return new PerfOrbAttr[] {new PerfOrbUnsignedIntAttr(0), new PerfOrbBinaryAttr(new byte[0])};
            default:
                if (op.startsWith("Xml"))
                {
                    mTrueLog.add(op + args(a));
                    // calls and properties are answered with the id the true log gives them
                    return op.startsWith("XmlLogSimpleApiCall") || op.startsWith("XmlLogSimpleApiProp")
                        ? uint(mNextTrueLogId++) : bool(true);
                }
                // an operation this host does not know is answered as failed
                return bool(false);
        }
    }


    private int register(Object item)
    {
        mObjects.put(mNextHandle, item);
        return mNextHandle++;
    }


    private int addLine(String text, int index)
    {
        Line line = new Line();
        line.mText = text;
        mLines.add(index, line);
        return register(line);
    }


    private int newFunc(Session session, boolean atTransactionBegin)
    {
        if (session == null)
        {
            return 0;
        }
        Func f = new Func();
        f.mSession = session;
        int index = mLines.size();
        if (atTransactionBegin)
        {
            for (int i = mLines.size() - 1; i >= 0; i--)
            {
                if (mLines.get(i) instanceof Func && ((Func) mLines.get(i)).mSession == session)
                {
                    index = i;
                }
            }
        }
        mLines.add(index, f);
        return register(f);
    }


    private int newFuncBeside(Func beside, boolean after)
    {
        if (beside == null || !mLines.contains(beside))
        {
            return 0;
        }
        Func f = new Func();
        f.mSession = beside.mSession;
        mLines.add(mLines.indexOf(beside) + (after ? 1 : 0), f);
        return register(f);
    }


    private int newExpr(Session session, String operator, boolean parenthized)
    {
        if (session == null)
        {
            return 0;
        }
        Func expr = new Func();
        expr.mSession = session;
        expr.mOperator = operator;
        expr.mParenthized = parenthized;
        return register(expr);
    }


    private int addVar(PerfOrbAttrContainer a, boolean sizeVar)
    {
        Var v = new Var();
        v.mName = string(a, 0);
        v.mType = (int) unsigned(a, 1);
        int next = 3;
        if (sizeVar)
        {
            Var size = get(a, 2, Var.class);
            if (size == null)
            {
                return 0;
            }
            v.mSizeConst = size.mName;
        }
        else
        {
            v.mSize = unsigned(a, 2);
            v.mSizeConst = string(a, 7);
        }
        v.mDecl = unsigned(a, next++);
        v.mScope = unsigned(a, next++);
        v.mFlags = unsigned(a, next++);
        v.mArraySize = unsigned(a, next);
        mVars.add(v);
        return register(v);
    }


    /**
     * Inserts a parameter at position pos, or appends it when pos is outside the list (-1).
     */
    private PerfOrbAttr[] addParam(Func f, Object param, int pos)
    {
        if (f == null || param == null)
        {
            return bool(false);
        }
        f.mParams.add(pos >= 0 && pos <= f.mParams.size() ? pos : f.mParams.size(), param);
        return bool(true);
    }


    private <T> T get(PerfOrbAttrContainer a, int index, Class<T> type)
    {
        if (!(a.elementAt(index) instanceof PerfOrbPointerAttr))
        {
            return null;
        }
        Object item = mObjects.get(((PerfOrbPointerAttr) a.elementAt(index)).getPointer());
        return type.isInstance(item) ? type.cast(item) : null;
    }


    private Func func(PerfOrbAttrContainer a, int index)
    {
        return get(a, index, Func.class);
    }


    private static int integer(PerfOrbAttrContainer a, int index)
    {
        return ((PerfOrbIntegerAttr) a.elementAt(index)).getInt();
    }


    private static long unsigned(PerfOrbAttrContainer a, int index)
    {
        return ((PerfOrbUnsignedIntAttr) a.elementAt(index)).getUnsignedInt();
    }


    private static String string(PerfOrbAttrContainer a, int index)
    {
        return ((PerfOrbStringAttr) a.elementAt(index)).getString();
    }


    private static String text(PerfOrbAttrContainer a, int index)
    {
        return new String(((PerfOrbBinaryAttr) a.elementAt(index)).getBinary(), StandardCharsets.UTF_8);
    }


    private static PerfOrbAttr[] bool(boolean value)
    {
        return uint(value ? 1 : 0);
    }


    private static PerfOrbAttr[] uint(long value)
    {
        return new PerfOrbAttr[] {new PerfOrbUnsignedIntAttr(value)};
    }


    private static PerfOrbAttr[] ptr(int handle)
    {
        return new PerfOrbAttr[] {new PerfOrbPointerAttr(handle)};
    }


    /**
     * The attributes of a request as an argument list, e.g. (12000, 1, 0).
     */
    static String args(PerfOrbAttrContainer a)
    {
        StringBuilder text = new StringBuilder("(");
        for (int i = 0; i < a.getNumberAttr(); i++)
        {
            text.append(i == 0 ? "" : ", ").append(a.elementAt(i));
        }
        return text.append(")").toString();
    }


    private String render(Object param)
    {
        if (param instanceof Var)
        {
            return ((Var) param).mName;
        }
        if (!(param instanceof Func))
        {
            return String.valueOf(param);
        }
        Func f = (Func) param;
        List<String> params = new ArrayList<String>();
        for (Object p : f.mParams)
        {
            params.add(render(p));
        }
        if (f.mOperator != null)
        {
            String expr = String.join(" " + f.mOperator + " ", params);
            return f.mParenthized ? "(" + expr + ")" : expr;
        }
        String name = f.mName != null ? f.mName : "Func" + (f.mFuncId < 0 ? "?" : String.valueOf(f.mFuncId));
        return (f.mRetVal != null ? f.mRetVal.mName + " := " : "") + name + "(" + String.join(", ", params) + ")";
    }


    private String handleOf(Object item)
    {
        for (Map.Entry<Integer, Object> entry : mObjects.entrySet())
        {
            if (entry.getValue() == item)
            {
                return String.format("%4s ", "#" + entry.getKey());
            }
        }
        return "";
    }


    /**
     * The recorded script, the true log entries, the options and the recorder log.
     */
    public synchronized String toString()
    {
        StringBuilder text = new StringBuilder("--- recorded script ---\n");
        for (Session session : mSessions)
        {
            text.append(handleOf(session)).append("session type ").append(session.mType).append(", socket ")
                .append(session.mSocket).append('\n');
        }
        for (Var v : mVars)
        {
            text.append(handleOf(v)).append(v.mDecl == 2 ? "const " : "var ")
                .append(v.mType < VAR_TYPES.length ? VAR_TYPES[v.mType] : "type" + v.mType).append(' ').append(v.mName)
                .append(v.mSize > 0 ? "(" + v.mSize + ")" : "")
                .append(v.mSizeConst != null && !v.mSizeConst.isEmpty() ? "(" + v.mSizeConst + ")" : "")
                .append(v.mArraySize > 0 ? "[" + v.mArraySize + "]" : "").append(';')
                .append(v.mScope != 3 ? " scope " + v.mScope : "").append(v.mFlags != 0 ? " flags " + v.mFlags : "")
                .append(v.mComment != null ? "  // " + v.mComment : "").append('\n');
        }
        for (Object line : mLines)
        {
            text.append(handleOf(line));
            if (line instanceof Line)
            {
                text.append(((Line) line).mText == null ? "" : "// " + ((Line) line).mText).append('\n');
                continue;
            }
            Func f = (Func) line;
            text.append('[').append(f.mSection >= 0 && f.mSection < SECTIONS.length ? SECTIONS[f.mSection] : f.mSection)
                .append("] ").append(render(f)).append(';').append(f.mFlags != 0 ? " flags " + f.mFlags : "")
                .append(f.mThreadId != 0 ? " thread " + f.mThreadId : "")
                .append(f.mComment != null ? "  // " + f.mComment : "").append('\n');
        }
        for (Map.Entry<String, Integer> extra : mExtraCounts.entrySet())
        {
            text.append("extra calls of ").append(extra.getKey()).append(": ").append(extra.getValue()).append('\n');
        }
        text.append("--- true log ---\n");
        for (String entry : mTrueLog)
        {
            text.append(entry).append('\n');
        }
        text.append("--- options ---\n").append(mOnOffOptions).append(' ').append(mNumberOptions).append(' ')
            .append(mStringOptions).append(' ').append(mEngineValues).append('\n');
        text.append("--- status ---\n").append(mStatus).append('\n');
        return text.append("--- recorder log ---\n").append(mLog).append('\n').toString();
    }

}
