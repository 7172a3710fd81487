/*
 * Carries either one PageInfo or a PageInfoArrayWrapper through AWT data transfer, offering each
 * as a serialized-class flavor and as a JVM-local object-reference flavor. Each constructor fills
 * only one payload, so getTransferData returns null for the other pair of flavors.
 */
package com.obnetia.pos.jobprevieweditor.editor;

import com.obnetia.spire.javabase.datasource.DataDocObjects.PageInfo;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

public class PageInfoTransferable implements Transferable
{
	PageInfo m_pageInfo;
	PageInfoArrayWrapper m_pagesArray;

	public static DataFlavor pageInfoFlavor = null;
	public static DataFlavor localPageInfoFlavor = null;
	public static DataFlavor pageArrayInfoFlavor = null;
	public static DataFlavor localPageArrayInfoFlavor = null;

    /**
     * The local flavors are built from MIME strings naming the classes; a failure is printed and
     * leaves that flavor and every later one null.
     */
    static
	{
        try
		{
            pageInfoFlavor = new DataFlavor(PageInfo.class,"Non local PageInfo");
            localPageInfoFlavor = new DataFlavor(
			"application/x-java-jvm-local-objectref; class=com.obnetia.spire.javabase.datasource.DataDocObjects.PageInfo",
            "Local PageInfo");
			pageArrayInfoFlavor = new DataFlavor(PageInfoArrayWrapper.class,
											"Non local PageInfo Array");
			localPageArrayInfoFlavor = new DataFlavor(
			"application/x-java-jvm-local-objectref; class=com.obnetia.pos.jobprevieweditor.editor.PageInfoArrayWrapper",
				"Local PageInfo Array");
         }
		 catch(Exception e)
		 {
             System.err.println(e);
         }
     }     
	
	public PageInfoTransferable(PageInfo pageInfo)
	{
		m_pageInfo = pageInfo;	
	}

	public PageInfoTransferable(PageInfoArrayWrapper pagesArray)
	{
		m_pagesArray = pagesArray;	
	}

	/**
	 * Chooses the payload by flavor pair; any other flavor throws UnsupportedFlavorException.
	 */
	public Object getTransferData( DataFlavor flavor )
				throws UnsupportedFlavorException, IOException 
	{
		Object res = null;
		if(flavor.equals(pageInfoFlavor) || 
		   flavor.equals(localPageInfoFlavor))
		{
			res = m_pageInfo;
		}
		else
		if(flavor.equals(pageArrayInfoFlavor) || 
		   flavor.equals(localPageArrayInfoFlavor))
		{
			res = m_pagesArray;
		}
		else
			throw new UnsupportedFlavorException(flavor);

		return res;
	}

	/**
	 * Lists all four flavors, single-page ones first, whichever payload is held.
	 */
	public DataFlavor[] getTransferDataFlavors() 
	{
		DataFlavor[] res = new DataFlavor[4];
		res[0] = pageInfoFlavor;
		res[1] = localPageInfoFlavor;
		res[2] = pageArrayInfoFlavor;
		res[3] = localPageArrayInfoFlavor;

		return res;
	}

	/**
	 * Prints the queried flavor to standard output, then accepts exactly the four flavors above.
	 */
	public boolean isDataFlavorSupported( DataFlavor flavor )
	{
		System.out.println("isDataFlavorSupported");
		System.out.println(flavor.getDefaultRepresentationClass().getName());
		System.out.println(flavor.getHumanPresentableName());
		return flavor.equals(pageInfoFlavor) ||
			   flavor.equals(localPageInfoFlavor) ||
			   flavor.equals(pageArrayInfoFlavor) || 
			   flavor.equals(localPageArrayInfoFlavor);
	}

}
