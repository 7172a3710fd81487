package com.obnetia.spire.javabase.resourcesparserutils;

import java.util.EventListener;

/**
 * Interface for optional value changes
 */
public interface OptionalValuesChangedListener extends EventListener {

	/**
	 * called when optional values have changed
	 */
	public void optionalValuesChanged(OptionalValuesChangedEvent info);
}
