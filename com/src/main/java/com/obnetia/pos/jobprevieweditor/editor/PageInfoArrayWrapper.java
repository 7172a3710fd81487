/*
 * Serializable holder that copies a PageInfo array into a list, serving as the multi-page payload
 * of PageInfoTransferable.
 */
package com.obnetia.pos.jobprevieweditor.editor;

import com.obnetia.spire.javabase.datasource.DataDocObjects.PageInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class PageInfoArrayWrapper implements Serializable
{

	private ArrayList list = new ArrayList();

	public PageInfoArrayWrapper(PageInfo[] pages)
	{
		for(int i = 0; i < pages.length; i++)
			list.add(pages[i]);
	}
	
	public ArrayList getPages()
	{	
		return list;
	}
}
