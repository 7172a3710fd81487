package com.obnetia.spire.javabase.utils.javautils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * Creates objects and calls static methods of classes known only by name 
 * (the variant classes named in the resource files). A failure is printed 
 * and gives null.
 */
public class ReflectWrapper {

	private ReflectWrapper() {
	}

	public static Class getClass(String className) {
		try {
			// forName also initializes the class, so its static initializers run here; a missing
			// class or an Error from those initializers is caught as well and gives null.
			return Class.forName(className);
		} catch (Throwable e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * A new object of the class, made by the constructor taking the given 
	 * parameter types (none when types is null).
	 */
	public static Object getObjectValue(String className, Class[] types, Object[] values) {
		try {
			Class cls = Class.forName(className);
			// Only public constructors are matched; an exception thrown by the constructor itself
			// also ends in null.
			Constructor constructor = cls.getConstructor(types == null ? new Class[0] : types);
			return constructor.newInstance(values == null ? new Object[0] : values);
		} catch (Throwable e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * The value returned by the static method of the class taking the given 
	 * parameter types (none when types is null).
	 */
	public static Object getStaticMethodValue(String className, String methodName, Class[] types, Object[] values) {
		try {
			Class cls = Class.forName(className);
			Method method = cls.getMethod(methodName, types == null ? new Class[0] : types);
			// A void method, a method returning null and a failure all give null alike.
			return method.invoke(null, values == null ? new Object[0] : values);
		} catch (Throwable e) {
			e.printStackTrace();
			return null;
		}
	}
}
