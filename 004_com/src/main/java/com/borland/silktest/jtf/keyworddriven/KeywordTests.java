package com.borland.silktest.jtf.keyworddriven;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A Test case containing Silk Test Keyword<br/>
 * This annotation can be used on a Class to implement a Test case consisting of Steps written with keywords.
 * Example: <br/>
 * <pre>
 * &#64;KeywordTests( {"testcases/SilkTestSnippets/attachedCalculator/scripts/TestApp.t"} )
 * public class KeywordTestAttachedCalculator extends CalculatorTestSuite {
 *     public void testExecute( String testCaseName ) throws Exception
 *     {
 *         super.testExecute( testCaseName );
 *     }
 * }
 * </pre>
 *
 */
@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = ElementType.TYPE)
public @interface KeywordTests
{
	/**
	 * Gets the file relative path(s) from the workbench root.
	 * In a Workbench project you can click right on a file, Copy Url to Clipboard and paste.
	 * 
	 * @return The file(s) to be executed as a keyword test.
	 */
	String[] value() default "";
}
