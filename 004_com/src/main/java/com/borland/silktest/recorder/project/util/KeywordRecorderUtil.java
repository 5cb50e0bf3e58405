package com.borland.silktest.recorder.project.util;

import com.borland.silktest.recorder.project.IRecorderAction;
import com.borland.silktest.recorder.project.NewKeywordAction;

import java.util.List;

/**
 * Utility class for keyword recorder relevant functions.
 */
public class KeywordRecorderUtil
{
    /**
     * Detects, if an action has child actions.
     * 
     * @param index The index of the parent action.
     * @param actions The looked up actions.
     * @return <code>true</code> if the action at the specified index has child actions; otherwise <code>false</code>
     */
    public static boolean hasChildActions( int index, List<IRecorderAction> actions )
    {
        boolean result = false;

        // The last index, and any index past it, never has children; an empty list always gives
        // false.
        if( index < actions.size() - 1 )
        {
            // Is the next action a new Keyword?
            IRecorderAction nextAction = actions.get( index + 1 );
            // Any following action that is not a NewKeywordAction counts as a child. For
            // [NewKeyword, Click, NewKeyword], index 0 gives true and index 2 gives false.
            if( !( nextAction instanceof NewKeywordAction ) )
            {
                result = true;
            }
        }

        return result;
    }
}
