/*
 * Wraps a zoom percentage whose toString appends a percent sign to the float; 150 shows as 150.0%.
 */
package com.obnetia.pos.jobprevieweditor.preview.util;

public class ZoomItem{

	private float  zoom_percent;

	public ZoomItem(float zoom){
		zoom_percent = zoom;
	}

	public float getZoom(){
		return zoom_percent;
	}

	public String toString(){
		return zoom_percent + "%";
	}
}
