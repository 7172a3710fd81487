package com.obnetia.pos.jobprevieweditor.preview.util;

import com.obnetia.pos.jobprevieweditor.Preview;
import com.obnetia.pos.jobprevieweditor.SinglePreview;

public class PreviewCreator{

	/**
	 * The page preview of the editor: a SinglePreview with no parent dialog of its own.
	 */
	public static Preview createPreview(){
		return new SinglePreview(null);
	}

}
