package com.obnetia.pos.jobprogrammingapp.feature.finisher.finisherdataobjects;

import com.obnetia.pos.jobprogrammingapp.JobData;

import java.util.Hashtable;
import java.util.Observer;
import java.util.Vector;

/**
 * A finisher UI control bound to one component position on a tray and to one job ticket key.
 */
public interface FinisherGenericComponent
{
	String getLabelText();

	String getDataType();

	String getImageDisplayValue();
	
	int getStatus( JobData jobData , String IJTKey , Vector warningMessages );
	/*
	 * Method to set the current view of the data. this method
	 * will get the data from Job data and then set it.
	 */ 
	void  SetView( JobData jobData );

	/**
	 * Takes a table keyed by job ticket key and applies this component's entry when one is
	 * present.
	 */
	void  updateView( Hashtable jobData );

	void setValue( Object value );

	void addItem( Object value );

	void registerObserve( Observer observeFinishers );

	String getJobTicketKey();

	void setDefaultValueChangeEvent(Hashtable jobData);
	TrayOptionalValue getTray();
	int getOrderValue();
	
	void clearComponent();
}
