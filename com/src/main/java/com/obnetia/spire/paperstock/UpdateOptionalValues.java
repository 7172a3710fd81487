package com.obnetia.spire.paperstock;

import com.obnetia.spire.javabase.resourcesparserutils.OptionalValuesChangedEvent;
import com.obnetia.spire.javabase.resourcesparserutils.OptionalValuesChangedListener;
import com.obnetia.spire.javabase.resourcesparserutils.ResourcesParser;

/**
 * Listens to the optional values of the resources parser and makes DisplayValues
 * re-read its value lists whenever they change. One instance is registered.
 */
public class UpdateOptionalValues implements OptionalValuesChangedListener {
	private static UpdateOptionalValues instance = null;

	/**
	 * Registers itself when constructed. Each extra instance would add another listener and
	 * another refresh per change.
	 */
	private UpdateOptionalValues() {
		ResourcesParser.getInstance().addOptionalValuesChangedListener(this);
	}

	/**
	 * Synchronized so that concurrent first calls create and register a single listener.
	 */
	public static synchronized UpdateOptionalValues getInstance() {
		if (instance == null) {
			instance = new UpdateOptionalValues();
		}
		return instance;
	}

	public void optionalValuesChanged(OptionalValuesChangedEvent info) {
		// The event's content is not read. Every change re-reads all the value lists.
		DisplayValues.updateOptionalValues();
	}
}
