/*
 * A single instance, created eagerly, holds the current test case and keyword. The start and end
 * hooks set and clear them, and indicateInfo appends them to each printed line. onTestCaseStart
 * also clears any keyword, and a keyword is printed only while a test case is set.
 */
package com.borland.silktest.jtf.internal;

/**
 * Shows the status of a test run to the user: status messages of the replay and the test case and
 * keyword that are running. Without a run-time UI the messages go to the console.
 * <p>
 * A replay is aborted when the thread running it is interrupted (JUnit does so, for example, when
 * a test exceeds its timeout); keyword-driven tests then stop after the current keyword.
 */
public class PerformerStatusService {

    private static final PerformerStatusService sInstance = new PerformerStatusService();

    /**
     * Indexed by level, and both index 0 and index 1 read Info.
     */
    private static final String[] LEVEL_NAMES = { "Info", "Info", "Warning", "Error" };

    /**
     * Volatile, so a thread printing a message sees values that another thread set.
     */
    private volatile String mCurrentTestCase;
    private volatile String mCurrentKeyword;

    private PerformerStatusService() {
    }

    public static PerformerStatusService getInstance() {
        return sInstance;
    }

    /**
     * Shows a status message.
     *
     * @param level 1 for information, 2 for a warning, 3 for an error
     * @param message the message
     */
    public void indicateInfo(int level, String message) {
        // A level outside 0..3 falls back to Info, so indicateInfo(7, "x") prints "Info: x". With
        // test case A.b and keyword K set, indicateInfo(2, "slow") prints "Warning: slow (A.b,
        // keyword K)".
        String levelName = (level >= 0 && level < LEVEL_NAMES.length) ? LEVEL_NAMES[level] : LEVEL_NAMES[1];
        StringBuilder status = new StringBuilder(levelName).append(": ").append(message);
        if (mCurrentTestCase != null) {
            status.append(" (").append(mCurrentTestCase);
            if (mCurrentKeyword != null) {
                status.append(", keyword ").append(mCurrentKeyword);
            }
            status.append(")");
        }
        System.out.println(status);
    }

    public void onTestCaseStart(String className, String methodName) {
        mCurrentTestCase = className + "." + methodName;
        mCurrentKeyword = null;
    }

    public void onTestCaseEnd() {
        mCurrentTestCase = null;
        mCurrentKeyword = null;
    }

    public void onKeywordStart(String keywordName) {
        mCurrentKeyword = keywordName;
    }

    public void onKeywordEnd() {
        mCurrentKeyword = null;
    }

    /**
     * @return true if the replay running on this thread is to be aborted
     */
    public boolean shouldAbortReplay() {
        // isInterrupted leaves the interrupt flag set, so repeated checks keep returning true for
        // the rest of the replay.
        return Thread.currentThread().isInterrupted();
    }
}
