package com.borland.silktest.recorder.project;

//-------------------------------------------------------------------------------------------------
/**
 * Mobile base state implementation of the base state interface.
 */
public class RecorderMobileBaseStateInfo extends RecorderBaseStateInfo 
{
    // ---- Constructors --------------------------------------------------------------------
    
    /**
     * Build a new mobile base state information instance.
     * 
     * @param location The locator of the base state.
     */
    public RecorderMobileBaseStateInfo(String location) 
    {
        // Only the location is set; every other string is empty and both object arguments are
        // null.
        super ("", "",  "", null, "", null, "", location);
    }

    // ---- Public methods ------------------------------------------------------------------

    @Override
    public RecorderBaseStateType getType() 
    {
        return RecorderBaseStateType.Mobile;
    }
}
//-------------------------------------------------------------------------------------------------
