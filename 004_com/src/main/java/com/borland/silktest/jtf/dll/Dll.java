package com.borland.silktest.jtf.dll;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the DLL that an interface for a DLL call stands for, for example
 * {@code @Dll("user32.dll") interface User32 { int MessageBeep(int type); }}.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Dll {

    /**
     * @return the name or path of the DLL
     */
    String value();
}
