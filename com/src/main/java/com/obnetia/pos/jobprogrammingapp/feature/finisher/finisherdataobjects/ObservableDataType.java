/*
 * Exposes Observable's protected setChanged as setDataChanged; notifyObservers reaches observers
 * only after that call, then clears the flag.
 */
package com.obnetia.pos.jobprogrammingapp.feature.finisher.finisherdataobjects;

import java.util.HashMap;
import java.util.Observable;

/**
 * ObservableDataType
 */
public class ObservableDataType extends Observable
{
	/**
	 * Contructor
	 */
	public ObservableDataType()
	{
		super();
	}

	public void notifyObservers(HashMap hashMapAgrumentWithMethods)
	{
		super.notifyObservers(hashMapAgrumentWithMethods);
	}
	
	public void setDataChanged()
	{
		setChanged();	
	}

}
