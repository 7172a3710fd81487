/*
 * Builds the about box once by reflection. The static block reads the implementing class name from
 * the AboutBoxGUI.txt properties resource when the class loads. getBox instantiates that class
 * through its public JFrame constructor and caches the result for every later call.
 */
package com.obnetia.pos.aboutbox;

import com.obnetia.spire.javabase.utils.Utils;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Properties;

import javax.swing.JFrame;

/**
 * Singleton for producing instance of class specified in configuration file
 * and implementing interface com.obnetia.pos.aboutbox.AboutBox.
 * The class name is taken from file: /Resources/aboutBox/AboutBoxGUI.txt
 * value of parameter: "AboutBoxClass"
 */
public class AboutBoxCreator {
    /**
     * Cached instance; it stays null after a failed creation, so the next getBox call tries again.
     */
    private static AboutBox aboutBoxInstance = null;
    private static String aboutBoxClassName = null;
    private static final String ABOUT_BOX_SETTINGS_FILE_PATH = "/Resources/aboutBox/AboutBoxGUI.txt";
    private static final String ABOUT_BOX_CLASS_PARAM_NAME = "AboutBoxClass";
    
    static {
        try {
            Properties aboutBoxProp = Utils.loadProperties(ABOUT_BOX_SETTINGS_FILE_PATH);
            aboutBoxClassName = aboutBoxProp.getProperty(ABOUT_BOX_CLASS_PARAM_NAME);
        } catch(Exception e) {
            System.err.println("AboutBoxCreator: Failed get to class name for the about box creation from: " + ABOUT_BOX_SETTINGS_FILE_PATH);
            e.printStackTrace();
            // An empty name makes Class.forName throw ClassNotFoundException in getBox, which then
            // returns null.
            aboutBoxClassName = "";
        }
    }
     
     
    /**
     * Gets single instance of class defined in AboutBox
     * @return point to instance of class implementing AboutBox interface or null
     */
     
    public static AboutBox getBox(JFrame frame) {
        // Only the frame passed to the first successful call becomes the parent; frames passed
        // later are ignored.
        if (aboutBoxInstance == null) {
            Class aboutBoxClass = null;
            try {
                aboutBoxClass = Class.forName(aboutBoxClassName);
                Class[] frameArgsClass = {JFrame.class};
                // getConstructor finds only a public constructor that takes exactly one JFrame.
                Constructor aboutBoxConstructor = aboutBoxClass.getConstructor(frameArgsClass);
                Object[] aboutBoxArgs = {frame};
                aboutBoxInstance = (AboutBox)createObject(aboutBoxConstructor, aboutBoxArgs);
            } catch(ClassNotFoundException ex) {
                ex.printStackTrace();
                aboutBoxInstance = null;
            } catch(SecurityException ex) {
                ex.printStackTrace();
                aboutBoxInstance = null;
            } catch(NoSuchMethodException ex) {
                ex.printStackTrace();
                aboutBoxInstance = null;
            }    
        }
        return aboutBoxInstance;
    }
     
    private static Object createObject(Constructor constructor, Object[] arguments) {
        Object object = null;
        try {
            // Any reflective failure, including an exception thrown by the constructor itself, is
            // printed and yields null.
            object = constructor.newInstance(arguments);
        }
        catch(InstantiationException e) {
            e.printStackTrace();
        }
        catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return object;
    }
     
    /**
     * Private, so the class is used only through its static members.
     */
    private AboutBoxCreator() {}
}
