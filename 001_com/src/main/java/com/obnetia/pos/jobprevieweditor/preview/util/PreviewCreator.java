package com.obnetia.pos.jobprevieweditor.preview.util;

import com.obnetia.pos.jobprevieweditor.Preview;

import java.util.MissingResourceException;

public class PreviewCreator{

	/**
	 * Always throws; callers must not rely on it returning a Preview.
	 */
	public static Preview createPreview(){
		throw new MissingResourceException("", "", "");
	}

}
