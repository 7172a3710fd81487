package com.obnetia.spire.javabase.datasource.DataDocObjects;

/**
 * Thrown when a data object is built on a group whose type does not belong 
 * to the object's class.
 */
public class ComplexObjException extends Exception {

	/**
	 * Only the message keeps the two names; neither is stored as a field.
	 */
	public ComplexObjException(String className, String groupType) {
		super("Group of type " + groupType + " can not be used by class " + className);
	}
}
