/*
 * Defines integer result codes for connector operations, with 0 meaning success, and a static
 * predicate for each code that tests a result by plain equality.
 */
package com.obnetia.pos.SoNET.Connector;

public class ConnectorErrors {
	
	
	public final static int OK = 0;
	public final static int UNKNOWN_HOST_ERROR = 1;
	public final static int WEBAPI_CONVERT_ERROR = 2;
	public final static int COMMUNICATION_ERROR = 3;
	public final static int UPGRADE_NEEDED_ERROR = 102;
	
	/**
	 * Each Is... check matches one exact code, so a value such as 5 that is not defined here makes
	 * every predicate return false.
	 */
	public static boolean IsWebApiConvertError(int err)
	{
		if (err == WEBAPI_CONVERT_ERROR)
			return true;
		else
			return  false;
	}
	
	public static boolean IsUnknownHostError(int err)
	{
		if (err == UNKNOWN_HOST_ERROR)
			return true;
		else
			return  false;
	}
	
	public static boolean IsSuccess(int err)
	{
		if (err == OK)
			return true;
		else
			return  false;
	}
	
	public static boolean IsCommunicationError(int err)
	{
		if (err == COMMUNICATION_ERROR)
			return true;
		else
			return  false;
	}
	
	public static boolean IsUpgradeNeededError(int err)
	{
		if (err == UPGRADE_NEEDED_ERROR)
			return true;
		else
			return  false;
	}
	
	public static void main(String[] args) {

	}
}
