package com.obnetia.pos.utilities.messagetranslation;

import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;

/**
 * Contract for message translation; the concrete class is chosen at run time by
 * MessageTranslationUtilFactory.
 */
public interface IMessageTranslationUtil {

    /**
     * Classpath-relative properties file naming the implementation class to instantiate.
     */
    public static final String MessageTranslationUtilPropertiesFilePath = "Resources/ResourcesParserUtils/MessageTranslationUtilProp.properties";

    /**
     * Property key whose value must be a fully qualified class name implementing this interface.
     */
    public static final String MessageTranslationUtilClassKey = "MessageTranslationUtilClassName";

    // For messageTranslation(String aListResourceBundleClassName, String  messageKey,
    //                        String[] parameters)
    // if a given class name (aListResourceBundleClassName)
    // does not have long package or full name including a package, call this util...
    public static final String MessageTranslationUtilCommonPropertiesFilePath = "Resources/MessageTranslation/MessageTranslationUtilCommon.properties";

    /**
     * Key in the common properties file giving the package to prefix onto short bundle class
     * names.
     */
    public static final String DefaultResourceBundlePackageNameKey = "DefaultResourceBundlePackageName";

    /**
     * Translate an Internal Representation of a message from an UPS to a
     * human readable message. By "internal representation" is
     * meant the (parameter name, parameter value) pairs, for all UPS-specific
     * parameters (sides, colorType, mediaType, ...).
     *
     * @param  ups the UPS whose properties (the (parameter name, parameter value)
     *         pairs) that the internal representation of messages relates to.
     *         Should be non-null.
     *
     * @param anInternalMessageType the internal representation type of the message.
     *         Should be non-null.
     *
     * @return a human-readable localized message that appropriately
     *         describes the given UPS and internal representation type.
     */
    public String messageTranslation(UPS ups, BaseInternalMessageType anInternalMessageType);

    /**
     * As messageTranslation(UPS, BaseInternalMessageType), from the resources of the given server.
     */
    public String messageTranslation(String serverName, UPS ups, BaseInternalMessageType anInternalMessageType);


    /**
     * Translate a given (aListResourceBundleClassName, messageKey, parameters) to a
     * human readable message.
     *
     * @param  aListResourceBundleClassName the name of the
     *         <code>ListResourceBundle</code> class that contains all the
     *         messageKey-message pairs. Should be non-null.
     *         For example, "com.obnetia.pos.javabase.resources.IDataFactoryResources".
     *
     * @param messageKey the message key that identies the message pattern within the
     *         given <code>ListResourceBundle</code> class. Should be a string of
     *         non-zero length. For example, "PR_getNext".
     *
     * @param parameters the list of parameters to be filled in the message,
     *         in the order in which they appear.
     *         Should be non-null.
     *
     * @return a human-readable localized message that describes the given
     *         (aListResourceBundleClassName, messageKey, parameters).
     */
    public String messageTranslation(String aListResourceBundleClassName, String  messageKey,
                                     String[] parameters);

    /**
     * Translate an Internal Representation of a message to a
     * human readable message.
     *
     * @param anInternalMessageType the internal representation type of the message.
     *         Should be non-null.
     *
     * @param anInternalValue the internal value to be translated, according to
     *         the given message type
     *         Should be non-null.
     *
     * @return a human-readable localized message that appropriately
     *         describes the given internal UPS value and internal representation type.
     */
    public String messageTranslation( BaseInternalMessageType anInternalMessageType,
                                      Object anInternalValue);


}
