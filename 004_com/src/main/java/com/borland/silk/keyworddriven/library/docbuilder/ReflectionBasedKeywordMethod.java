/*
 * Turns one reflected method into keyword data in its constructor, passing the method's name,
 * declaring class and signature to the setters of AbstractKeywordMethod.
 */
package com.borland.silk.keyworddriven.library.docbuilder;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Parameter;

/**
 * A keyword read from a compiled method: every public method that the compiler did not generate is
 * a keyword, named like the method and grouped by the simple name of its class. The parameters are
 * its in arguments (their names are kept when the classes were compiled with -parameters), and a
 * return value gives the out argument "result".
 */
public class ReflectionBasedKeywordMethod extends AbstractKeywordMethod {

	public ReflectionBasedKeywordMethod(Method method) {
		setMethodName(method.getName());
		setKeywordGroup(method.getDeclaringClass().getSimpleName());
		// Synthetic methods, such as bridge methods, count as not public even when their modifiers
		// say public.
		setIsPublic(Modifier.isPublic(method.getModifiers()) && !method.isSynthetic());
		// Without -parameters the names come back as arg0, arg1 and so on; each is added as an in
		// argument in declaration order.
		for (Parameter parameter : method.getParameters())
			addArgument(parameter.getName(), false);
		// Any non-void return type, a primitive included, adds the result argument.
		if (method.getReturnType() != void.class)
			addResult();
	}
}
