package com.obnetia.pos.utilities.messagetranslation;

import com.obnetia.spire.javabase.utils.Utils;

import java.util.Properties;

/**
 *  This class is the Factory Design patterns class, which holds method 
 *  which is responsible for instantiating MessageTranslationUtil classes.
 *  Creates an instance of appropriate MessageTranslationUtil class
 *  based on the configured class name.
 */
public class MessageTranslationUtilFactory {

    //Private Constructor of MessageTranslationUtilFactory
	private MessageTranslationUtilFactory(){

	}
	/** 
	 * This function creates and returns an instance of MessageTranslationUtil class. 
	 * Depending upon MessageTranslationUtilClassName key found in 
	 * MessageTranslationUtilProp.properties file, the appropriate class gets instantiated.   
	 * 
	 * @return IMessageTranslationUtil   
	 */
	public static IMessageTranslationUtil createMessageTranslationInstance() throws ClassNotFoundException,
	IllegalAccessException, InstantiationException{

		IMessageTranslationUtil messageTranslationUtil = null;
		

		// Loads the configuration on every call; nothing is cached, so each call returns a new
		// instance.
		Properties properties = Utils.loadProperties(IMessageTranslationUtil.MessageTranslationUtilPropertiesFilePath);
            
        String fullClassName = properties.getProperty(IMessageTranslationUtil.MessageTranslationUtilClassKey);
        // A missing key gives a null name here, which makes Class.forName fail.
        Class messageTranslationUtilClass = Class.forName(fullClassName);
        
        // The class needs a public no-argument constructor, and the cast fails if it does not
        // implement the interface.
        messageTranslationUtil = (IMessageTranslationUtil)messageTranslationUtilClass.newInstance();

		return messageTranslationUtil;

	}
}
