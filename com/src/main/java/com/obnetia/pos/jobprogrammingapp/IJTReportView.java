/*
 * Declares a report view that is filled from a Vector of report data.
 */
package com.obnetia.pos.jobprogrammingapp;

import java.util.Vector;

public interface IJTReportView {
	
	public void init(Vector reportData);
	
}
