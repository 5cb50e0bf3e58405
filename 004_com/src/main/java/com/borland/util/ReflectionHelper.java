/*
 * Static reflection helpers for class names, type comparison, field reads and method calls. The
 * name helpers cut the string from Class.getName() at its last dot. isAssignable builds on the
 * primitive-aware equality and the superclass walk, and parameterTypesMatch uses it to choose a
 * method for invokePrivateMethod. Field reads search from the object's runtime class up through
 * its superclasses. Each Field found is made accessible and cached in a static map shared by all
 * callers.
 */
package com.borland.util;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class ReflectionHelper
{
	
	/**
	 * Arrays recurse on their component type, so String[][] becomes "String[][]". Names without a
	 * dot, such as "int", come back unchanged. A nested class keeps its "$" part, as in
	 * "Outer$Inner".
	 */
	public static String getSimpleClassName(Class<?> clazz)
	{
		if (clazz.isArray())
		{
			return getSimpleClassName(clazz.getComponentType()) + "[]";
		}

		String fullyQualifiedName = clazz.getName();
		int i = fullyQualifiedName.lastIndexOf('.'); 
		if (i < 0)
		{
			return fullyQualifiedName;
		}
		else
		{
			return fullyQualifiedName.substring(i + 1);
		}
	}

	public static String getPackageName(Class<?> clazz)
	{
		return getPackageName(clazz.getName());
	}

	/**
	 * For "java.util.Map" this gives "java.util"; a name with no dot gives "".
	 */
	public static String getPackageName(String className)
	{
		int i = className.lastIndexOf('.'); 
		if (i < 0)
		{
			return "";
		}
		else
		{
			return className.substring(0, i);
		}
	}
	
	/**
	 * Wrapper classes declare a public static TYPE field holding their primitive class;
	 * Integer.TYPE is int.class, for example. Any class without that field, or any failure reading
	 * it, gives false.
	 */
	private static boolean equalsPrimitiveType(Class<?> clazz, Class<?> primitiveType) {
		try {
			return primitiveType.equals(clazz.getField("TYPE").get(null));
		} catch (Exception ignore) {
			return false;
		}
	}

	/**
	 * The check is symmetric: int against Integer and Integer against int are both true, while int
	 * against Long is false.
	 */
	protected static boolean equalsRespectingPrimitive(Class<?> clazz1, Class<?> clazz2) {
		if (clazz1.equals(clazz2))
			return true;

		if (clazz1.isPrimitive()) {
			return equalsPrimitiveType(clazz2, clazz1);
		}

		if (clazz2.isPrimitive()) {
			return equalsPrimitiveType(clazz1, clazz2);
		}

		return false;
	}

	/**
	 * isDerivedFrom returns false for equal classes, so the first test is needed to accept a type
	 * matching itself.
	 */
	protected static boolean isAssignable(Class<?> clazz, Class<?> superClass) {
		// def1: same types are assignable to each other

		if (equalsRespectingPrimitive(clazz, superClass)
		 || isDerivedFrom(clazz, superClass)
		 || (superClass.isInterface() && superClass.isAssignableFrom(clazz))) {
			return true;
		} else {
			return false;
		}
	}

	protected static boolean isDerivedFrom(Class<?> clazz, Class<?> superClass) {
		clazz = NullCheck.checkNotNull(clazz);
		superClass = NullCheck.checkNotNull(superClass);

		if (clazz.equals(superClass)) {
			return false;
		}

		// Only the superclass chain is walked here; interfaces are handled by the interface check
		// in isAssignable.
		Class<?> actualSuperClass = clazz;

		while (actualSuperClass != null) {
			if (actualSuperClass.equals(superClass)) {
				return true;
			}
			actualSuperClass = actualSuperClass.getSuperclass();
		}
		return false;
	}

	/**
	 * Maps a runtime class to its field names and the accessible Field found for each; it is read
	 * and written without locking.
	 */
	private static Map<Class, Map<String, Field>> fieldMap = new HashMap<Class, Map<String, Field>>();

	public static Object getPrivateFieldValueInHierachy(Object objectToGetFieldValueFrom, String fieldName) {
		return getPrivateFieldValueInHierachy(objectToGetFieldValueFrom, fieldName, null);
	}

	/**
	 * A cached field is used only if its value passes the type test; a null value with a non-null
	 * expected type fails it and falls through to a full search.
	 */
	public static Object getPrivateFieldValueInHierachy(Object objectToGetFieldValueFrom, String fieldName,
			Class exepectedType) {

		Class<?> classObject = objectToGetFieldValueFrom.getClass();

		Map<String, Field> classFieldMap = fieldMap.get(classObject);

		if (classFieldMap != null) {
			Field field = classFieldMap.get(fieldName);

			if (field != null) {
				Object result;
				try {
					result = field.get(objectToGetFieldValueFrom);

					if (exepectedType == null || (result != null && exepectedType.isAssignableFrom(result.getClass()))) {
						return result;
					}
				} catch (IllegalArgumentException e) {
				} catch (IllegalAccessException e) {
				}
			}
		} else {
			// The empty map must exist before the search, because the put below looks it up by the
			// runtime class.
			fieldMap.put(classObject, new HashMap<String, Field>());
		}

		// The search starts at the runtime class, so a subclass field shadows a same-named
		// superclass field. If a value fails the type test, the walk continues upward and the
		// cache entry is overwritten by the next match.
		while (classObject != null) {

			try {

				Field[] declaredFields = classObject.getDeclaredFields();
				for (int j = 0; j < declaredFields.length; j++) {
					Field field = declaredFields[j];
					if (field.getName().equals(fieldName)) {
						field.setAccessible(true);
						fieldMap.get(objectToGetFieldValueFrom.getClass()).put(fieldName, field);
						try {
							Object result = field.get(objectToGetFieldValueFrom);

							if (exepectedType == null
									|| (result != null && exepectedType.isAssignableFrom(result.getClass()))) {
								return result;
							}
						} catch (IllegalArgumentException e) {
							return null;
						} catch (IllegalAccessException e) {
							return null;
						}
					}
				}
			} catch (Throwable t) {
			}

			classObject = classObject.getSuperclass();
		}
		// Reached when no level declares the field, or when no matching field yields a value of
		// the expected type.
		return null;
	}

	private ReflectionHelper()
	{}
	
	/**
	 * Invoke a method regardless of access modifier.
	 * @return the return value of the method invoked, or null if method return type is void.
	 */
	public static Object invokePrivateMethod(Object objectToInvokeMethodOn, String methodName, Object... params) {
		
		// A failure to find or call the method at one level is caught, and the search continues
		// with the superclass. An exception thrown by the invoked method itself is swallowed and
		// ends the search. The result is null if no level succeeds.
		Class<?> classObject = objectToInvokeMethodOn.getClass();
		
		while (classObject != null) {
	        try {
			// A class that doesn't declare a matching method raises NoSuchMethodError, which the
			// Throwable catch absorbs before the search moves to the superclass.
			Method methodToInvoke = getMatchingMethod(methodName, classObject, params);
	        methodToInvoke.setAccessible(true);
	        return methodToInvoke.invoke(objectToInvokeMethodOn, params);
	        } catch (InvocationTargetException e) {
	        	// The method was found and ran but threw, so the search stops and null is
	        	// returned.
	        	break;
	        } catch (Throwable t) {	
	        	// swallow exception
	        }
	        classObject = classObject.getSuperclass();
        }
        return null;
    }

	/**
	 * Returns the first match in getDeclaredMethods order, which has no fixed ordering, so with
	 * two overloads that both accept the arguments either may be picked.
	 */
	private static Method getMatchingMethod(String methodName,
            Class<?> classObject, Object... params) {
	    Method[] declaredMethods = classObject.getDeclaredMethods();
        for (Method method : declaredMethods) {
	        if (method.getName().equals(methodName) && parameterTypesMatch(method, params)) {
	        	return method;
	        }
        }
        throw new NoSuchMethodError();
    }

	/**
	 * Matching uses each argument's runtime class, so an Integer argument fits an int or a Number
	 * parameter. A null argument makes getClass() throw, and the caller then treats that level as
	 * having no match.
	 */
	private static boolean parameterTypesMatch(Method declaredMethod, Object... params) {
		Class<?>[] parameterTypes = declaredMethod.getParameterTypes();
		if (params.length != parameterTypes.length) {
			return false;
		}
		for (int i=0; i<parameterTypes.length; i++) {
			if (!isAssignable(params[i].getClass(), parameterTypes[i])) {
				return false;
			}
		}
		return true;
    }	
}
