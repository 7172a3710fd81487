/*
 * Carries only its event source, with no page or booklet data.
 */
package com.obnetia.pos.previewdata;

import java.util.EventObject;

public class PageRotateFinishEvent extends EventObject {

	public PageRotateFinishEvent(Object source) {
		super(source);
	}
}
