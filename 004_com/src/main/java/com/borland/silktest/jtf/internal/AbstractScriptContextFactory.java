package com.borland.silktest.jtf.internal;

import com.borland.silktest.jtf.ClassContextProvider;
import com.borland.silktest.jtf.common.internal.ScriptContext;
import com.borland.silktest.jtf.common.internal.ScriptElement;
import com.borland.silktest.jtf.common.internal.ScriptElementType;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract superclass for ScriptContextFactory classes.
 */
public abstract class AbstractScriptContextFactory {
	protected static final String JUNIT_PACKAGE = "org.junit";
	
	/**
	 * Keys are fully qualified annotation names. Lookups for any other name return null.
	 */
	private Map<String, ScriptElementType> annotationToScriptElementType = new LinkedHashMap<String, ScriptElementType>();

	public AbstractScriptContextFactory() {
		annotationToScriptElementType.put("org.junit.Before", ScriptElementType.BeforeMethod);
		annotationToScriptElementType.put("org.junit.After", ScriptElementType.AfterMethod);
		annotationToScriptElementType.put("org.junit.BeforeClass", ScriptElementType.BeforeClassMethod);
		annotationToScriptElementType.put("org.junit.AfterClass", ScriptElementType.AfterClassMethod);
		
		annotationToScriptElementType.put("org.junit.Test", ScriptElementType.TestCase);
	}
	
	/**
	 * Searches for a script element, that is the TestCase or Before/After/BeforeClass/AfterClass method
	 * that the given stack trace belongs to. It does this by going from the top to the bottom of the stack
	 * trace and looking for the first element for which findScriptElementWithAnnotation returns a known
	 * script element. If one is found, the stack trace is returned from this method (inclusive) up to the
	 * nearest JTF, JUnit or Thread.getStackTrace frame.
	 * 
	 * If no such method is found, the first constructor or static initializer outside of JTF and JUnit
	 * is looked for, and a Constructor or StaticInitializer ScriptElement is returned along with the
	 * correspondingly filtered stack trace.
	 * 
	 * Otherwise, this method returns an empty stack trace and a ScriptElement of type 'Unknown'.
	 * 
	 * @param stackTrace the stack trace to extract a ScriptContext from
	 * @return a ScriptContext, never null
	 */
	public ScriptContext createScriptContextFromStackTrace(List<StackTraceElement> stackTrace) {
		// Index 0 is the innermost frame, as returned by Thread.getStackTrace, so the first match
		// is the annotated method nearest to where the trace was taken.
		for (int i = 0; i < stackTrace.size(); i++) {
			StackTraceElement stackTraceElement = stackTrace.get(i);
			ScriptElement scriptElement = findScriptElementWithAnnotation(stackTraceElement);

			if (scriptElement != ScriptElement.UNKNOWN) {
				// Annotation that corresponds to a script element has been found
				List<StackTraceElement> filteredStackTrace = filterStackTrace(stackTrace.subList(0, i + 1));
				return createScriptContext(filteredStackTrace, scriptElement);
			}
		}

		// No named script element found, but maybe we find a constructor or static initializer
		for (int i = 0; i < stackTrace.size(); i++) {
			StackTraceElement stackTraceElement = stackTrace.get(i);
			// "<init>" and "<clinit>" are the JVM method names for constructors and static
			// initializers. The first such frame outside JTF and JUnit wins.
			if (!belongsToJtfApi(stackTraceElement) && !belongsToJunitApi(stackTraceElement)) {
				// This stack trace element does not belong to JTF or JUnit, so it is treated as user code.
				// If it is a constructor or static initializer, we return it
				if (stackTraceElement.getMethodName().equals("<init>")) {
					List<StackTraceElement> filteredStackTrace = filterStackTrace(stackTrace.subList(0, i + 1));
					return createScriptContext(filteredStackTrace, new ScriptElement(ScriptElementType.Constructor, ""));
				} else if (stackTraceElement.getMethodName().equals("<clinit>")) {
					List<StackTraceElement> filteredStackTrace = filterStackTrace(stackTrace.subList(0, i + 1));
					return createScriptContext(filteredStackTrace, new ScriptElement(ScriptElementType.StaticInitializer, ""));
				}
			}
		}

		// Nothing was found
		return createScriptContext(Collections.emptyList(), ScriptElement.UNKNOWN);
	}

	private ScriptContext createScriptContext(List<StackTraceElement> stackTrace, ScriptElement scriptElement) {
		// A null class path entry becomes an empty string, so ScriptContext never receives a null
		// path.
		File classPathEntry = new ClassContextProvider().getClassPathEntryOfCallingClass();
		return new ScriptContext(stackTrace, scriptElement, (classPathEntry != null) ? classPathEntry.getPath() : "");
	}
	
	/**
	 * Walks from the last frame of the sublist (the matched method) toward index 0 and stops at
	 * the first framework frame. Inserting at index 0 keeps the original order. Example:
	 * [Thread.getStackTrace, jtf.X, user.helper, user.test] becomes [user.helper, user.test]. If
	 * the matched frame is itself framework code, the result is empty.
	 */
	private List<StackTraceElement> filterStackTrace(List<StackTraceElement> stackTrace) {
		List<StackTraceElement> result = new ArrayList<StackTraceElement>();
		for (int i = stackTrace.size() - 1; i >= 0; i--) {
			StackTraceElement stackTraceElement = stackTrace.get(i);
			if (belongsToJtfApi(stackTraceElement)
					|| belongsToJunitApi(stackTraceElement)
					|| (Thread.class.getName().equals(stackTraceElement.getClassName()) && "getStackTrace".equals(stackTraceElement.getMethodName()))) {
				// Stop here, we reached JTF or JUnit framework code
				break;
			}
			
			result.add(0, stackTraceElement);
		}
		return result;
	}

	private boolean belongsToJtfApi(StackTraceElement stackTraceElement) {
		return belongsToPackage(stackTraceElement, "com.borland.silktest.jtf", "com.norberen.silktest.jtf");
	}
	
	private boolean belongsToJunitApi(StackTraceElement stackTraceElement) {
		return belongsToPackage(stackTraceElement, JUNIT_PACKAGE)
				|| belongsToPackage(stackTraceElement, "junit.framework");
	}
	
	private boolean belongsToPackage(StackTraceElement stackTraceElement, String... packageNames) {
		String className = stackTraceElement.getClassName();
		for (String packageName : packageNames) {
			// The trailing dot makes "org.junit" match "org.junit.Assert" but not
			// "org.junitx.Foo".
			if (className.startsWith(packageName + ".")) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Only the ScriptElement.UNKNOWN instance itself counts as "no match", because the caller
	 * compares by reference. Any other return value, including null, ends the search.
	 */
	protected abstract ScriptElement findScriptElementWithAnnotation(StackTraceElement stackTraceElement);

	/**
	 * Returns null for annotations not in the map, for example "org.junit.Ignore".
	 */
	protected ScriptElementType getScriptElementTypeForAnnotation(String annotation) {
		return annotationToScriptElementType.get(annotation);
	}
}
