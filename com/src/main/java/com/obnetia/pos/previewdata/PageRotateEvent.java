package com.obnetia.pos.previewdata;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;

import java.util.EventObject;

/**
 * <p>Title: PageRotateEvent</p> 
 * <p>Description: event of a rotated page</p> 
 */
public class PageRotateEvent extends EventObject {
	// a booklet number
    private int  bookletNum;
    // a page number
    private int  pageNum;
    
	/**
	 * <p>Creates a new PageRotateEvent instance.</p>
	 * 
	 */
	public PageRotateEvent(Object source) 
    {
        super(source);
    } 
    
	/**
     * <p>Creates a new PageRotateEvent.</p>
     * 
     * @param source the source where the events generated.
     * @param eventGroup the DataGroup which contains event info. 
     */
	public PageRotateEvent(Object source, IDataGroup eventGroup)
    {
		 // Missing parameters leave the booklet and page numbers at zero.
		 super(source);
		 try 
	        {
	            IDataParam param = eventGroup.getIDataParamByName(PreviewConstants.JOB_BOOKLET_NUM_PARAM);
	            if(param != null)
	            	bookletNum = param.getIntValue();
	            
	            param = eventGroup.getIDataParamByName(PreviewConstants.JOB_PAGE_NUM_PARAM);
	            if(param != null)
	            	pageNum = param.getIntValue();
	        }
	        catch(Exception ex)
	        {
	        }
	}
		
	/**
	 * 
	 * @return booklet number
	 */
	public int getBookletNum()
	{
		return bookletNum;
	}
	
	/**
	 * 
	 * @return page number
	 */
	public int getPageNum()
	{
		return pageNum;
	}
}
