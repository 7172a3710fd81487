/*
 * Creates the message translator named in a properties file. It loads the file at
 * MessageTranslationUtilPropertiesFilePath, reads the class name stored under
 * MessageTranslationUtilClassKey, and instantiates that class through its no-argument constructor,
 * building a new instance on every call.
 */
package com.obnetia.spire.javabase.resourcesparserutils;

import com.obnetia.spire.javabase.utils.Utils;

import java.util.Properties;

public class MessageTranslationUtilFactory 
{
    private MessageTranslationUtilFactory() {
		super();
	}

	public static IMessageTranslationUtil createMessageTranslationInstance () 
        throws ClassNotFoundException, 
               IllegalAccessException, 
               InstantiationException
    {
        Properties messageTranslationProp = 
            Utils.loadProperties (IMessageTranslationUtil.MessageTranslationUtilPropertiesFilePath);
        String messageTranslationClsName = messageTranslationProp.getProperty (IMessageTranslationUtil.MessageTranslationUtilClassKey);
        // A missing entry leaves the name null, and Class.forName then throws
        // NullPointerException.
        Class messageTranslationCls = Class.forName (messageTranslationClsName);
        return (IMessageTranslationUtil) messageTranslationCls.newInstance ();
    }
}
