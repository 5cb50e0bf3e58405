/*
 * Finds the script element for a stack frame by loading the frame's class and reading the
 * annotations on its methods that have the frame's method name. Each annotation type name is
 * mapped through getScriptElementTypeForAnnotation. When a method has no mapped annotation, the
 * search moves to methods with the same name and parameter types declared in each superclass,
 * nearest first. Returns ScriptElement.UNKNOWN when nothing matches or the class cannot be loaded.
 */
package com.borland.silktest.jtf.internal;

import com.borland.silktest.jtf.common.internal.ScriptElement;
import com.borland.silktest.jtf.common.internal.ScriptElementType;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReflectionBasedScriptContextFactory extends AbstractScriptContextFactory {
        


	@Override
	protected ScriptElement findScriptElementWithAnnotation( StackTraceElement stackTraceElement) {
		try {
            String className = stackTraceElement.getClassName();
			Class<?> klass ;
			try {
				klass = Class.forName(className);
			}
			catch (ClassNotFoundException e) {
                // Falls back to the thread's context class loader for classes this class's loader
                // cannot see; if that also fails, the outer catch turns the failure into UNKNOWN.
                klass = Thread.currentThread().getContextClassLoader().loadClass(className);
			}
			// Built once before the loop: the direct superclass first, then up to Object; empty
			// when klass is Object or an interface.
			List<Class<?> > baseClasses = getBaseClasses(klass);
			
			for (Method method : klass.getDeclaredMethods()) {
				// A stack frame carries only the method name, so every overload with that name is
				// tried, in getDeclaredMethods order, and the first one with a mapped annotation
				// wins.
				if (method.getName().equals(stackTraceElement.getMethodName())) {
					ScriptElementType scriptElementType = getScriptElementFromAnnotations(method);
					if (scriptElementType != null) {
						return new ScriptElement(scriptElementType, method.getName());
					}
					//search in base class
					for (Class<?> clazz : baseClasses) {
						// Matches on exact parameter types, so an annotation placed only on the
						// overridden superclass method is still found.
						Method overridenMethod = findMethod(clazz, method.getName(), method.getParameterTypes());
						if (overridenMethod != null) {
							scriptElementType = getScriptElementFromAnnotations(overridenMethod);
							if (scriptElementType != null) {
								return new ScriptElement(scriptElementType, method.getName());
							}
						}
					}
				}
			}
			
			
			
		}
		catch (ClassNotFoundException e) {
			
		}
		return ScriptElement.UNKNOWN;
	}

	

	private Method findMethod(Class<?> klass, String methodName, Class<?>[] parameterTypes) {
		for (Method m : klass.getDeclaredMethods()) {
			if (methodName.equals(m.getName()) && Arrays.equals(parameterTypes, m.getParameterTypes())) {
				return m;
			}
		}
		return null;
	}

	private ScriptElementType getScriptElementFromAnnotations(Method method) {
		// Returns the mapping of the first annotation that has one, or null when none of the
		// method's annotations map.
		for (Annotation annotation : method.getAnnotations()) {
			String annotationName = annotation.annotationType().getName();
			ScriptElementType scriptElementType = getScriptElementTypeForAnnotation(annotationName);
			if (scriptElementType != null) {
				return scriptElementType;
			}
		}
		return null;
	}

	private List<Class<?>> getBaseClasses(Class<?> klass) {		
		List<Class<?>> result=new ArrayList<Class<?>>();
		Class<?> current=klass;
		while ((current=current.getSuperclass())!=null)
			result.add(current);
		return result;
	}

	
}
