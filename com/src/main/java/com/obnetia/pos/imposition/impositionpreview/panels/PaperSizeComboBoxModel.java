/*
 * Combo box model of PaperSizeInfoWrapper items whose setSelectedItem accepts either a wrapper or
 * a size alias. A null alias selects the caption placeholder. A wrapper is selected directly. Any
 * other alias goes through three passes in priority order: wrapper name, then a sheet name found
 * from each item's width and height, then the item's raw paper size string. An optional locator
 * replaces the PaperSizeUtils lookup in the second pass.
 */
package com.obnetia.pos.imposition.impositionpreview.panels;

import com.obnetia.pos.imposition.common.util.IPaperSheetLocator;
import com.obnetia.pos.imposition.impositiontemplatebuilder.ImpositionFinalsInterface;
import com.obnetia.spire.javabase.resourcesparserutils.PaperSizeUtils;

import java.util.Vector;

import javax.swing.DefaultComboBoxModel;

@SuppressWarnings("unchecked")
public class PaperSizeComboBoxModel extends DefaultComboBoxModel implements ImpositionFinalsInterface
{
    /**
     * Set only by the two-argument constructor; when null, the second pass uses the PaperSizeUtils
     * singleton.
     */
    private IPaperSheetLocator paperSheetLocator = null;
    
    public PaperSizeComboBoxModel()
    {
        super();
    }
    
    public PaperSizeComboBoxModel(Object[] aList, IPaperSheetLocator paperSheetLocator)
    {
        this(aList);
        this.paperSheetLocator = paperSheetLocator;
    }
    
    public PaperSizeComboBoxModel(Object[] aList)
    {
        super(aList);
    }
    
    public PaperSizeComboBoxModel(Vector aVector)
    {
        super(aVector);
    }

    
    public void setSelectedItem(Object aPaperSizeAlias)
    {

            if(aPaperSizeAlias == null)
        	{
        		// The caption item need not be one of the list's elements.
        		super.setSelectedItem(ImpositionFinalsInterface.CAPTION_SELECT_ITEM);
        		return;
        	}
        	
        	if(aPaperSizeAlias instanceof PaperSizeInfoWrapper)
        	{
        		super.setSelectedItem(aPaperSizeAlias);
        		return;
        	}

        	// Each pass casts every element to PaperSizeInfoWrapper, and the first match wins, so
        	// an earlier pass takes priority over a later one.
        	for(int itmIdx = 0; itmIdx < getSize(); itmIdx++)
        	{
        	    PaperSizeInfoWrapper currItem = (PaperSizeInfoWrapper)getElementAt(itmIdx);
        	    
        	    if(currItem.getName().equals(aPaperSizeAlias))
        	    {
        	        super.setSelectedItem(getElementAt(itmIdx));
        	        return;
        	    }
        	}
        	
        	for(int itmIdx = 0; itmIdx < getSize(); itmIdx++)
        	{
        		PaperSizeInfoWrapper currItem = (PaperSizeInfoWrapper)getElementAt(itmIdx);
        		Float width = new Float(currItem.getPaperWidth());
        		Float height = new Float(currItem.getPaperHeight());
        		Object sheetName;
        		
        		// The locator receives width then height, while PaperSizeUtils receives height
        		// then width.
        		if (paperSheetLocator != null)
        			sheetName = paperSheetLocator.findSheetName(width, height);
        		else
        		{
        			PaperSizeUtils paperSizeUtils = PaperSizeUtils.getInstance();
        			sheetName = paperSizeUtils.findSizeDispaly(height, width);
        		}

        		if(aPaperSizeAlias.equals(sheetName))
        		{
        			super.setSelectedItem(getElementAt(itmIdx));
        			return;
        		}
        	}
        	
        	// If this pass also fails, the selection stays as it was.
        	for(int itmIdx = 0; itmIdx < getSize(); itmIdx++)
        	{
        		PaperSizeInfoWrapper currItem = (PaperSizeInfoWrapper)getElementAt(itmIdx);
        		if(aPaperSizeAlias.equals(currItem.getPaperSize()))
        		{
        			super.setSelectedItem(getElementAt(itmIdx));
        			return;
        		}
        	}        
    }
}
