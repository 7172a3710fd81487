package com.obnetia.pos.jobprogrammingapp;

import java.util.EventListener;

/**
 * Interface for feature property changes
 */
public interface PropertyChangedListener extends EventListener {

	/**
	 * called when a feature property has changed
	 */
	public void featurePropertyChanged(PropertyChangedEvent info);
}
