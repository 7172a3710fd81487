/*
 * Carries one preview request: a page region given by two corner points, a preview type code, a
 * zoom, two flags and optional gradation, HSL and brightness/contrast settings. The four-argument
 * constructor sets preview to true, after to false and every setting to null. Setters let the
 * flags and settings change after construction.
 */
package com.obnetia.pos.jobprevieweditor.preview.util;

import com.obnetia.pos.previewdata.docobjects.BrightnessContrastInfo;
import com.obnetia.pos.previewdata.docobjects.GradationInfo;
import com.obnetia.pos.previewdata.docobjects.HSLTableInfo;

import java.awt.Point;

public class PreviewRequest{

	/**
	 * LowResManager.cutLowResPart scales these corners from original page coordinates and treats
	 * p1 as the smaller corner.
	 */
	private Point p1;
	private Point p2;
	private int previewType;
	private float zoom;
	/**
	 * Both constructors assign these, so these initial values never survive construction.
	 */
	private boolean preview = true;
	private boolean after = false;

	/**
	 * These stay null unless given to the long constructor or set later, so readers must allow for
	 * null.
	 */
	private GradationInfo grd_info;
	private HSLTableInfo hsl_info;
	private BrightnessContrastInfo bct_info;

    public PreviewRequest(int previewType, Point p1, Point p2, float zoom){
		this(previewType, p1, p2, zoom, true, false, null, null, null);
	}

	public PreviewRequest(int previewType, Point p1, Point p2, float zoom, boolean preview, boolean after, GradationInfo grd_info, HSLTableInfo hsl_info, BrightnessContrastInfo bct_info){
		this.previewType = previewType;
		this.p1 = p1;
		this.p2 = p2;
		this.zoom = zoom;
		this.preview = preview;
		this.after = after;
		this.grd_info = grd_info;
		this.hsl_info = hsl_info;
		this.bct_info = bct_info;
	}

	/**
	 * The stored Point objects are returned directly, so a caller changing one changes this
	 * request.
	 */
	public Point getP1(){
		return p1;
	}

	public Point getP2(){
		return p2;
	}

	public float getZoom(){
		return zoom;
	}

	public int getPreviewType(){
		return previewType;
	}

	public boolean isPreview(){
		return preview;
	}

	public void setPreview(boolean preview){
		this.preview = preview;
	}

	public boolean isAfter(){
		return after;
	}

	public void setAfter(boolean after){
		this.after = after;
	}

	public GradationInfo getGradation(){
		return grd_info;
	}

	public void setGradation(GradationInfo info){
		grd_info = info;
	}

	public HSLTableInfo getHSL(){
		return hsl_info;
	}

	public void setHSL(HSLTableInfo info){
		hsl_info = info;
	}

	public BrightnessContrastInfo getBrightnessContrast(){
		return bct_info;
	}

	public void setBrightnessContrast(BrightnessContrastInfo info){
		bct_info = info;
	}

}
