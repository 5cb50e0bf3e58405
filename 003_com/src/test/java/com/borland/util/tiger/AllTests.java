/*
 * JUnit suite that runs _TestNullCheck and _TestReflectionHelper together.
 */
package com.borland.util.tiger;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;
import org.junit.runners.Suite.SuiteClasses;

@RunWith(Suite.class)
@SuiteClasses({ _TestNullCheck.class, _TestReflectionHelper.class })
public class AllTests {

}
