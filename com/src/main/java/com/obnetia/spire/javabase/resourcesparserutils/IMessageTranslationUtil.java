/*
 * Declares three messageTranslation overloads that each return a String. The first works from a
 * UPS object and message type, the second from a message type and code, and the third from a
 * resource-bundle package, a class name and arguments. The constants name the properties files and
 * keys used to choose an implementation. MessageTranslationUtilFactory reads the class name stored
 * under MessageTranslationUtilClassKey in the file at MessageTranslationUtilPropertiesFilePath.
 */
package com.obnetia.spire.javabase.resourcesparserutils;

import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;

public interface IMessageTranslationUtil 
{
    public static final String MessageTranslationUtilPropertiesFilePath  = "Resources/ResourcesParserUtils/MessageTranslationUtilPropNoSplit.properties";
    
    public static final String MessageTranslationUtilClassKey  = "MessageTranslationUtilClassName";

    public static final String MessageTranslationUtilCommonPropertiesFilePath  = "Resources/ResourcesParserUtils/MessageTranslationUtilCommon.properties";
    
    public static final String DefaultResourceBundlePackageNameKey = "DefaultResourceBundlePackageName";

	public String messageTranslation (UPS ups, InternalMessageType internalMessageType);
	public String messageTranslation (InternalMessageType messageType, Object messageCode);
	public String messageTranslation (String resourceBundlePackageName, String fullClassName, String[] messageArgs);
}
