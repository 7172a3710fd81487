package com.obnetia.pos.resourcecenter.profilemanager;

public interface IProfileManagerBean
{

	/**
	 * Index of the destination profile tab, and the type value that ImportDialog treats as a
	 * destination-profile import.
	 */
	public final int DESTINATION_PROFILE_INDEX = 1;

	/**
	 * Imports the ICC profile at the given path under the given emulation name.
	 */
	abstract public void sendImportICCProfile(boolean isRGB,
											  String srcProfilePath,
											  String emulationName);

	/**
	 *  Send the storeLastImportPath to the bean. 
	 */
	abstract public void storeLastImportPath(String path);

	/**
	 *  Send the getLastImportPath to the bean. 
	 */
	abstract public String getLastImportPath();
	
	/**
	 *  Send the isRGB to the bean. 
	 */
	abstract public boolean isRGB(String path);

	/**
	 *  Send the isCSACurrentMethod to the bean. 
	 */
	abstract public boolean isCSACurrentMethod();

	/**
	 *  Send the isProfileExist to the bean. 
	 */
	abstract public boolean isProfileExist(String _profile);

	/**
	 *  Send the isPredefinedProfile to the bean. 
	 */
	abstract public boolean isPredefinedProfile(String name);

}
