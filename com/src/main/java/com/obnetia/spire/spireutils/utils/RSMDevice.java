package com.obnetia.spire.spireutils.utils;

import java.io.Serializable;

/**
 * Keeps main remote device settings such as name and display name.
 */
public class RSMDevice implements Serializable
{
	private String name = null;
	private String displayName = null;
	private boolean connection = false;
	private boolean needPassword = false;
	/**
	 * Starts empty rather than null; needPassword, not the password's content, tells whether a
	 * password applies.
	 */
	private String password = "";
	
	/**
	 * Instantiates this instance of <code>RSMDevice</code>. 
	 */
	public RSMDevice()
	{
		
	}
	
	/**
	 * Instantiates this instance of <code>RSMDevice</code> with <code>name</code>
	 * and <code>displayName</code> values. 
	 */
	public RSMDevice(String name, String	displayName)
	{
		this.name = name;
		this.displayName = displayName;
		// This constructor alone marks the device as connected. The password constructor leaves
		// connection false.
		this.connection = true;
	}		

	/**
	 * Instantiates this instance of <code>RSMDevice</code> with <code>name</code>,
	 * <code>displayName</code> and password values. 
	 */
	public RSMDevice(String name, String	displayName, String password)
	{
		this.name = name;
		this.displayName = displayName;
		// Any constructor or setter that takes a password sets needPassword to true, even when the
		// password given is empty.
		this.needPassword = true;
		this.password = password;
	}
	
	/**
	 * Instantiates this instance of <code>RSMDevice</code> with <code>name</code>,
	 * <code>displayName</code> and boolean values. 
	 */
	public RSMDevice(String name, String displayName, boolean connection)
	{
		this.name = name;
		this.displayName = displayName;
		this.connection = connection;
	}

	/**
	 * Instantiates this instance of <code>RSMDevice</code> with <code>name</code>,
	 * <code>displayName</code>, connection and password values. 
	 */
	public RSMDevice(String name, String displayName, boolean connection, String password)
	{
		this.name = name;
		this.displayName = displayName;
		this.connection = connection;
		this.needPassword = true;
		this.password = password;
	}	
	
	/**
	 * Returnes device name.
	 * @return
	 */
	public String getName()
	{
		return name;
	}
	
	/**
	 * Sets device name.
	 * @param name
	 */
	public void setName(String name)
	{
		this.name = name;
	}
	
	/**
	 * Returnes device display name.
	 * @return
	 */
	public String getDisplayName()
	{
		return displayName;
	}
	
	/**
	 * Sets device display name.
	 * @param displayName
	 */
	public void setDisplayName(String displayName)
	{
		this.displayName = displayName;
	}
	
	/**
	 * Returnes connection status.
	 * @return
	 */
	public boolean isConnection()
	{
		return connection;	
	}
	
	/**
	 * Sets connection status.
	 * @param connection
	 */
	public void setConnection(boolean connection)
	{
		this.connection = connection;
	}
	
	/**
	 * Returnes boolean value.
	 * @return
	 */
	public boolean needPassword()
	{
		return this.needPassword;
	}
	
	/**
	 * Retunes device password.
	 * @return
	 */
	public String getPassword()
	{
		return password;
	}

	/**
	 * Sets device password.
	 * @param password
	 */
	public void setPassword(String password)
	{
		this.password = password;
		// needPassword only ever becomes true; nothing in this class resets it to false.
		this.needPassword = true;
	}
	
	/**
	 * Returnes device display name.
	 * @return
	 */
	@Override
	public String toString()
	{
		// May return null when no display name was set.
		return getDisplayName();
	}
}
