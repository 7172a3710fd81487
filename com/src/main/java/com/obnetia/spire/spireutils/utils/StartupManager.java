/*
 * Java front for a native library loaded as "StartupManager" when the class is first initialized.
 * Every process, window, registry and other call here is native except waitForProcessExit. That
 * method is built on IsProcessExists, polling once a second.
 */
package com.obnetia.spire.spireutils.utils;

import javax.swing.JFrame;

public class StartupManager {

	public static final int HKEY_CURRENT_USER= 1;
	public static final int HKEY_LOCAL_MACHINE= 2;
	public static final int HKEY_CLASSES_ROOT= 3;
	
	static {
		try{
		System.loadLibrary("StartupManager");
		}catch(Exception e){e.printStackTrace();}
	}
	public static native int StartProcess(String command,String params);
	public static native int StartProcessEx(String command,String params,String workingDir);
	public static native String GetRegistryValue(int root, String key, String value);

	public static native boolean CloseApplication(int PID);
	public static native boolean IsProcessExists(int PID);
	public static native boolean SetParent(int PID);

	public static native boolean BringToFront(int PID);
	public static native boolean BringToFrontByWindowHandle(JFrame wnd);
	public static native boolean BringToFrontByTitle(String wndTitle);

	public static native boolean UnitsIsMM();
	public static native boolean IsInstancePresent(String path);
	public static native boolean SavePortNumber(String portFile,int port);
	
	// Returns 0 if the process has exited, 1 if it is still running after the timeout, -1 if interrupted
	public static int waitForProcessExit(int processID, int timeoutSec){
		if(timeoutSec<=0){
			return StartupManager.IsProcessExists(processID)?1:0;
		}
		else{
			while(timeoutSec-->0){
				if(!StartupManager.IsProcessExists(processID))
					return 0;
				else{
					try{Thread.sleep(1000);}catch(Exception e){e.printStackTrace();return -1;}
				}
			}
			return 1;
		}
	}
	
	/**
	 * Calls both start variants once with fixed Windows paths; the second also passes a working
	 * directory.
	 */
	public static void main(String[] args) {
		StartProcess("C:\\WINNT\\NOTEPAD.EXE","C:\\WINNT\\NOTEPAD.EXE");
		StartProcessEx("C:\\WINNT\\NOTEPAD.EXE","C:\\WINNT\\NOTEPAD.EXE", "h:\\FD's");
	}
}
