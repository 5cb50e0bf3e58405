package com.borland.util;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Only static members, so the constructor is private.
 */
public class ReflectionHelper
{
    /**
     * Removes the package name from any type name.
     *
     * @param cls Class which name will be simplified.
     * @return type name without the package
     */
    public static String getSimpleClassName(Class<?> cls)
    {
        // Arrays are unwrapped recursively, for example String[][] gives String[][].
        if (cls.isArray())
        {
            return ReflectionHelper.getSimpleClassName(cls.getComponentType()) + "[]";
        }

        String fullyQualifiedName = cls.getName();

        //...finally non-array objects
        int lastDotIndex = fullyQualifiedName.lastIndexOf('.');

        // Only dots are split on, so a nested class keeps its $ suffix: a.b.Outer$Inner gives
        // Outer$Inner.
        if (lastDotIndex < 0)
        {
            return fullyQualifiedName;
        }

        return fullyQualifiedName.substring(lastDotIndex + 1);
    }

    /**
     * Removes the simple class name from an type name, to retain just the package name.
     *
     * @param cls object which package name we want to get.
     * @return package name
     */
    public static String getPackageName(Class<?> cls)
    {
        return ReflectionHelper.getPackageName(cls.getName());
    }

    /**
     * Removes the simple class name from an type name, to retain just the package name.
     *
     * @param className Fully qualified type name.
     * @return package name
     */
    public static String getPackageName(String className)
    {
        // For example, java.util.Map gives java.util. A name with no dot is in the default package
        // and gives an empty string.
        int lastDotIndex = className.lastIndexOf('.');

        if (lastDotIndex < 0)
        {
            return "";
        }

        return className.substring(0, lastDotIndex);
    }

    private static boolean equalsPrimitiveType(Class<?> cls, Class<?> primitive)
    {
        try
        {
            // Wrapper classes expose a public static TYPE field holding their primitive class, for
            // example Integer.TYPE is int.class. Any class without that field gives false.
            return primitive.equals(cls.getField("TYPE").get(null));
        }
        catch (Exception ex)
        {
            return false;
        }
    }

    /* This feels like it should be private */
    protected static boolean equalsRespectingPrimitive(Class<?> lhs, Class<?> rhs)
    {
        // Treats a primitive and its wrapper as equal in either order, so int with Integer matches
        // but int with Long does not.
        if (lhs.equals(rhs))
        {
            return true;
        }

        //Check whether one is primitive and the other the primitive wrapper class
        if (lhs.isPrimitive())
        {
            return equalsPrimitiveType(rhs, lhs);
        }

        if (rhs.isPrimitive())
        {
            return equalsPrimitiveType(lhs, rhs);
        }

        //Otherwise not equal
        return false;
    }

    //This feels like it should be private
    protected static boolean isAssignable(Class<?> cls, Class<?> superClass)
    {
        // isDerivedFrom walks only the superclass chain, so interfaces are matched apart.
        // Equal types are covered by the first check, since isDerivedFrom returns false for them.
        return
                equalsRespectingPrimitive(cls, superClass) ||
                        isDerivedFrom(cls, superClass) ||
                        (superClass.isInterface() && superClass.isAssignableFrom(cls));
    }

    public static boolean isDerivedFrom(Class<?> cls, Class<?> superClass)
    {
        cls = NullCheck.checkNotNull(cls);
        superClass = NullCheck.checkNotNull(superClass);

        // Without this, the loop below would return true on its first step for identical classes.
        if (cls.equals(superClass))
        {
            return false;
        }

        Class<?> actualSuperClass = cls;
        while (actualSuperClass != null)
        {
            if (actualSuperClass.equals(superClass))
            {
                return true;
            }

            actualSuperClass = actualSuperClass.getSuperclass();
        }

        return false;
    }

    // Cache of resolved fields: class -> (field name -> field)
    private static Map<Class, Map<String, Field>> fieldMap = new HashMap<Class, Map<String, Field>>();

    /**
     * @param object    Target object
     * @param fieldName Field to find
     *
     * @return a private field from the given object or any of its super classes
     */
    public static Object getPrivateFieldValueInHierachy(Object object, String fieldName)
    {
        return ReflectionHelper.getPrivateFieldValueInHierachy(object, fieldName, null);
    }

    public static Object getPrivateFieldValueInHierachy(Object object, String fieldName, Class exepectedType)
    {
        // The cache is keyed by the runtime class of the object, not by the class that declares
        // the field.
        Class<?> classObject = object.getClass();

        Map<String, Field> classFieldMap = fieldMap.get(classObject);
        if (classFieldMap != null)
        {
            Field field = classFieldMap.get(fieldName);
            if (field != null)
            {
                try
                {
                    Object result = field.get(object);
                    // A cached field whose value is null or of the wrong type does not return here
                    // and falls through to the full search below.
                    if (exepectedType == null
                            || result != null && exepectedType.isAssignableFrom(result.getClass()))
                    {
                        return result;
                    }
                }
                catch (IllegalArgumentException ex)
                {
                    // cache hit but cannot get value
                }
                catch (IllegalAccessException ex)
                {
                    // cache hit but cannot get value
                }
            }
        }

        else
        {
            //Avoid reflecting bad objects if it is not there, to optimize to not re-try...
            fieldMap.put(classObject, new HashMap<String, Field>());
        }

        // Walks from the runtime class upward. The first declared field with the name is cached,
        // so a subclass field hides a superclass field of the same name.
        while (classObject != null)
        {
            try
            {
                Field fields[] = classObject.getDeclaredFields();

                for (int i = 0; i < fields.length; i++)
                {
                    Field field = fields[i];
                    if (field.getName().equals(fieldName))
                    {
                        // Access checks are turned off so private fields can be read. The field
                        // stays accessible in the cache.
                        field.setAccessible(true);

                        fieldMap.get(object.getClass()).put(fieldName, field);

                        try
                        {
                            Object result = field.get(object);
                            // On a type mismatch the search continues in superclasses for another
                            // field with the same name.
                            if (exepectedType == null
                                    || result != null && exepectedType.isAssignableFrom(result.getClass()))
                            {
                                return result;
                            }
                        }
                        catch (IllegalArgumentException ex)
                        {
                            // An access failure ends the search with null instead of trying
                            // superclasses.
                            return null;
                        }
                        catch (IllegalAccessException ex)
                        {
                            return null;
                        }
                    }
                }

            }

            //Even if a reflection or class loading error occurs, we want to swallow that, not to recover from these
            catch (Throwable ex1)
            {
            }

            classObject = classObject.getSuperclass();
        }

        return null;
    }

    private ReflectionHelper()
    {
    }

    /**
     * Dynamically invokes a public method on the given class.  The number of arguments
     * passed to this method, and the type to which those arguments can be cast, will
     * determine which method is invoked.
     * <p/>
     * If the invoked method throws, its exception is rethrown through
     * RuntimeExceptionUtil.throwRuntimeException.
     *
     * @param object The given object.
     * @param name   String name of the method to invoke
     * @param objects Variable list of what the caller believe are the arguments for this method.
     *               The dynamic method call routings will determine which method is invoked, based on the number
     *               of arguments and the types those arguments can be cast to.
     * @return The return value from the method that was found and invoked, or null if the return value
     * was Void.type.  If no method was found to run, null is returned with no error.  The classes are searched
     * starting with the object's own class and then up through its super classes.
     */
    public static Object invokePublicMethod(Object object, String name, Object... objects)
    {
        // Searches public methods, including inherited ones, and rethrows exceptions thrown by the
        // invoked method.
        boolean onlyPublicMembers = true;
        boolean swallowExceptions = false;
        return invokeMethodImpl(object, name, onlyPublicMembers, swallowExceptions, objects);
    }

    /**
     * Same as invokePublicMethod, but will search the hierarchy looking for any declared matching method,
     * public or private.  Exceptions, including those thrown by the invoked method itself, are swallowed
     * and null is returned.
     * <p/>
     * If any matching method is found, calling this will turn on full access; thus, it should only be called
     * when you know it's OK to do so.
     *
     * @param object Passed object
     * @param name   String name of the method to invoke
     * @param objects Variable list of what the caller believe are the arguments for this method.
     */
    public static Object invokePrivateMethod(Object object, String name, Object... objects)
    {
        boolean onlyPublicMembers = false;
        boolean swallowExceptions = true;
        return invokeMethodImpl(object, name, onlyPublicMembers, swallowExceptions, objects);
    }

    private static Object invokeMethodImpl(Object object, String name, boolean onlyPublicMethods,
                                           boolean swallowExceptions, Object... objects)
    {
        InvocationTargetException lastInvocationTargetException = null;

        // Each class in the hierarchy is searched in turn. After a matched method throws, the
        // search stops.
        Class<?> classObject = object.getClass();
        while (classObject != null)
        {
            try
            {
                Method method = getMatchingMethod(name, classObject, onlyPublicMethods, objects);
                if (method != null)
                {
                    return method.invoke(object, objects);
                }
            }
            catch (InvocationTargetException ex)
            {
                //Save this to re-throw at the end, without trying the rest of the hierarchy.
                lastInvocationTargetException = ex;
                break;
            }
            catch (Throwable ignored)
            {
                //Ignored, the super class is tried next
            }

            //try with the super-class, which may have a method to run, or the correct method to run
            classObject = classObject.getSuperclass();
        }

        // Only the last InvocationTargetException is rethrown, and only for the public variant.
        if (lastInvocationTargetException != null && !swallowExceptions)
        {
            //Re-throw the exception thrown by the invoked method itself
            RuntimeExceptionUtil.throwRuntimeException(lastInvocationTargetException.getTargetException());
        }

        return null;
    }

    private static Method getMatchingMethod(String name, Class<?> classObject, boolean onlyPublicMethods, Object... objects)
    {
        Method methods[];

        if (onlyPublicMethods)
        {
            // getMethods includes inherited public methods. getDeclaredMethods returns only this
            // class's methods, but of any access level.
            methods = classObject.getMethods();
        }
        else
        {
            methods = classObject.getDeclaredMethods();
        }

        // The first matching method in array order wins. That order is unspecified, so overloads
        // that both accept the arguments may resolve either way.
        for (Method method : methods)
        {
            //Verify not just the method name but the number and type of the parameters
            if (method.getName().equals(name) && parameterTypesMatch(method, objects))
            {
                //If private, we need to turn on full access now
                if (!onlyPublicMethods)
                {
                    method.setAccessible(true);
                }
                return method;
            }
        }
        return null;
    }

    private static boolean parameterTypesMatch(Method method, Object... objects)
    {
        //Verify the argument types against the method's parameter types
        Class<?>[] parameterTypes = method.getParameterTypes();

        // Matching needs equal arity, so no conversion is tried and overloads with other parameter
        // counts are skipped.
        if (objects.length == parameterTypes.length)
        {
            for (int i = 0; i < parameterTypes.length; i++)
            {
                // Boxed arguments match primitive parameters, for example an Integer matches int.
                // A null argument throws here; invokeMethodImpl catches that and moves on, so such
                // a call returns null.
                if (!isAssignable(objects[i].getClass(), parameterTypes[i]))
                {
                    //Param lengths match, but parameter type does not
                    return false;
                }
            }
        }

        //Method does not even take the same number of params
        else
        {
            return false;
        }

        //If didn't break, we have a match
        return true;
    }
}
