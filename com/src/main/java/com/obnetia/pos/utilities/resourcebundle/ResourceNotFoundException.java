/*
 * Checked exception for a missing resource key.
 */
package com.obnetia.pos.utilities.resourcebundle;

import java.text.MessageFormat;

class ResourceNotFoundException extends Exception {

	/**
	 * MessageFormat fills {0} with the key and {1} with the class name, for example key
	 * "PR_getNext".
	 */
	private static final String message = "\n A matching resource key not found for key {0} \n in class {1} \n";
	
	private static String getMessage(String key, String className) {
		return (MessageFormat.format(message,key,className));
	}
	
	public ResourceNotFoundException(String key,String className) {
		super(getMessage(key,className));
	}
}
