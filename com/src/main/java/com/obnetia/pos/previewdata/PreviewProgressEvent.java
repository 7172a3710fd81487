/*
 * Holds one Count value read from an IDataGroup. If the param is missing or the lookup throws,
 * count stays 0.
 */
package com.obnetia.pos.previewdata;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;

import java.util.EventObject;

public class PreviewProgressEvent extends EventObject
{
	private int count;
	
	/**
	 * Leaves count at 0 until setCount is called.
	 */
	public PreviewProgressEvent(Object source)
	{
		super(source);
	}

	public PreviewProgressEvent(Object source, IDataGroup eventGroup)
	{
		super(source);
		
		try
		{
			IDataParam param;
			param = eventGroup.getIDataParamByName(PreviewConstants.COUNT_PARAM);
			if (param != null)
				count = param.getIntValue();
		} catch (Exception ex) {
		}
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	
}
