package com.obnetia.spire.javabase.resourcesparserutils.event;

import java.util.EventObject;

/**
 * Sent by PaperSizeUtils when its paper size information has been read again.
 */
public class PaperSizeUpdatedEvent extends EventObject
{
	/**
	 * source is the object that raised the update; EventObject rejects a null source with
	 * IllegalArgumentException.
	 */
	public PaperSizeUpdatedEvent(Object source)
	{
		super(source);
	}
}
