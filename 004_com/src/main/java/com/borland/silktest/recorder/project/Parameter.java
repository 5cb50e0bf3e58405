/*
 * Holds one recorded parameter. Name, type, default and the optional and class-map flags are fixed
 * at construction, while the value and the used flag can be changed through setters. The copy
 * constructor accepts any IParameter and yields a Parameter whose value and used flag can then be
 * edited.
 */
package com.borland.silktest.recorder.project;

/**
 * A parameter of a recorded action: a name, a value and its data type.
 */
public class Parameter implements IParameter
{
    private final static long serialVersionUID = 1L;

    private final String mName;
    /**
     * Not final, because setValue may replace it; toString always shows the current value.
     */
    private String mValue;
    private final String mDataType;
    private final String mDefaultValue;
    /**
     * Not final, because setUsed may change it, unlike the optional flag, which is fixed at
     * construction.
     */
    private boolean mUsed;
    private final boolean mOptional;
    private final boolean mFromClassMap;

    /**
     * Create a new Parameter.
     * @param name The parameter name.
     * @param value The value.
     * @param dataType The name of the data type.
     * @param defaultValue The value used when the parameter is left out.
     * @param used Whether the parameter is passed in the call.
     * @param optional Whether the parameter may be left out.
     * @param isFromClassMap Whether the parameter comes from the class map.
     */
    public Parameter(String name, String value, String dataType, String defaultValue, boolean used, boolean optional, boolean isFromClassMap)
    {
        mName = name;
        mValue = value;
        mDataType = dataType;
        mDefaultValue = defaultValue;
        mUsed = used;
        mOptional = optional;
        mFromClassMap = isFromClassMap;
    }

    /**
     * Copy constructor
     * @param parameter The parameter to copy.
     */
    public Parameter(IParameter parameter)
    {
        // Copies through the interface getters, so the source may be any implementation; a null
        // source throws NullPointerException at the first getter.
        this(parameter.getName(), parameter.getValue(), parameter.getDataType(), parameter.getDefaultValue(), parameter.isUsed(),
                parameter.isOptional(), parameter.isFromClassMap());
    }

    @Override
    public String getName()
    {
        return mName;
    }

    @Override
    public String getValue()
    {
        return mValue;
    }

    public void setValue(String value)
    {
        mValue = value;
    }

    @Override
    public String getDataType()
    {
        return mDataType;
    }

    @Override
    public String getDefaultValue()
    {
        return mDefaultValue;
    }

    @Override
    public boolean isUsed()
    {
        return mUsed;
    }

    public void setUsed(boolean used)
    {
        mUsed = used;
    }

    @Override
    public boolean isOptional()
    {
        return mOptional;
    }

    @Override
    public boolean isFromClassMap()
    {
        return mFromClassMap;
    }

    @Override
    public String toString()
    {
        // Shows only the name and the current value: name user with value admin gives user=admin,
        // and a null value prints as user=null.
        return mName + "=" + mValue;
    }
}
