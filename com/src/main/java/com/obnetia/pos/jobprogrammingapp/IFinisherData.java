/*
 * Reports the finisher trays along with the fold, punch and staple options available for each
 * tray, plus per-tray defaults for fold, offset, punch, staple and trim.
 */
package com.obnetia.pos.jobprogrammingapp;

public interface IFinisherData {
	
	public String[] getFinisherTrays();

	public Object[] getFoldTypes(String tray, JTModel model);
	public Object[] getPunchPositions(String tray, JTModel model);
	public Object[] getStaplePositions(String tray, JTModel model);

	
	public String getDefaultTray();
	
	public Object getDefaultFold(String tray);
	public Object getDefaultOffset(String tray);
	public Object getDefaultPunch(String tray);
	public Object getDefaultStaple(String tray);
	public Object getDefaultTrim(String tray);

}
