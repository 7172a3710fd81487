package com.obnetia.pos.imposition.common.util;

import java.lang.reflect.Constructor;

/**
 * Helpers for the classes that the imposition configuration names.
 */
public class GeneralUtil
{
    /**
     * Makes an instance of the named class with the constructor of the given parameter types;
     * null when the class or constructor is missing or the constructor fails.
     */
    public static Object instanitateClass(String className, Class[] parameterTypes, Object[] parameters)
    {
        Object instance = null;
        try
        {
            // getConstructor finds public constructors only. Every failure, including an exception
            // from the constructor itself, is printed and turned into null, so callers must check
            // the result.
            Class c = Class.forName(className);
            Constructor constructor = c.getConstructor(parameterTypes);
            instance = constructor.newInstance(parameters);
        }
        catch (Throwable e)
        {
            e.printStackTrace();
            instance = null;
        }
        return instance;
    }
}
