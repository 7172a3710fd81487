package com.obnetia.spire.spireutils.utils;

import java.io.Serializable;
import java.util.Vector;

/**
 * Class keeps Remote System Management Command settings.
 */
public class RSMCommand  implements Serializable
{
	/**
	 * The trailing note says the data vector carries the device list for this command.
	 */
	static public final String RSMC_DEVICE_LIST = "rsmc_devicelist";	//data - list of devices
	static public final String RSMC_SHOW = "rsmc_show";
	static public final String RSMC_HIDE = "rsmc_hide";
	static public final String RSMC_CLOSE = "rsmc_close";	
	
	private String command = null;
	private String device = null;
	/**
	 * The Vector is kept by reference; later changes the caller makes to it are visible in the
	 * command.
	 */
	private Vector data = null;
	
	/**
	 * Instantiates this instance of <code>RSMCommand</code>. 
	 */
	public RSMCommand()
	{
		
	}
	
	/**
	 * Instantiates this instance of <code>RSMCommand</code> with <code>command</code> value. 
	 */
	public RSMCommand(String command)
	{
		this.command = command;
	}	
	
	/**
	 * Instantiates this instance of <code>RSMCommand</code> with <code>command</code> and <code>data</code> values. 
	 */	
	public RSMCommand(String command, Vector data)
	{	
		this.command = command;
		this.data = data;		
	}
	
	/**
	 * Instantiates this instance of <code>RSMCommand</code> with <code>command</code> and <code>device</code> values. 
	 */	
	public RSMCommand(String command, String device)
	{
		this.command = command;
		this.device = device;
	}	
	
	/**
	 * Instantiates this instance of <code>RSMCommand</code> with <code>command</code>,<code>device</code>
	 * and <code>data</code> values.  
	 */	
	public RSMCommand(String command, String device, Vector data)
	{	
		this.command = command;
		this.device = device;
		this.data = data;		
	}

	/**
	 * Returnes command.
	 * @return
	 */
	public String getCommand()
	{
		return command;
	}

	/**
	 * Sets <code>command</code> value.
	 * @param command
	 */
	public void setCommand(String command)
	{
		this.command = command;
	}

	/**
	 * Returnes device name.
	 * @return
	 */
	public String getDevice()
	{
		return device;
	}
	
	/**
	 * Sets device name.
	 * @param device
	 */
	public void setDevice(String device)
	{
		this.device = device;
	}

	/**
	 * Returnes commands data.
	 * @return
	 */
	public Vector getData()
	{
		return data;
	}

	/**
	 * Sets commands data
	 * @param data
	 */
	public void setData(Vector data)
	{
		this.data = data;
	}	
}
