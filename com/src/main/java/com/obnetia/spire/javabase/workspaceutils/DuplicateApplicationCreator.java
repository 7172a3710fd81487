/*
 * Constructs a DuplicateApplication, which sends its request on construction, and prints any
 * exception instead of throwing it.
 */
package com.obnetia.spire.javabase.workspaceutils;

public class DuplicateApplicationCreator {

    public static void createInstance(String computerName, String userName, String[] jtNames, String[] displayNames){
		try{
			new DuplicateApplication(computerName, userName, jtNames, displayNames);
		}
		catch(Exception e){
			e.printStackTrace();
		}
    }
}
