/*
 * Adapts either a PaperSizeInfo or a UPS record to one view: width, height, paper size string,
 * leading edge, trim flag and display name. getName returns the UPS media name for UPS entries.
 * Otherwise it derives a name from the dimensions through PaperSizeUtils. toString returns the
 * source's string form, or getName when that is empty. equals and hashCode compare every stored
 * field, including the UPS reference. The static wrapInformation methods wrap whole arrays with
 * one shared trim flag.
 */
package com.obnetia.pos.imposition.impositionpreview.panels;

import com.obnetia.spire.javabase.datasource.DataDocObjects.PaperSizeInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;
import com.obnetia.spire.javabase.resourcesparserutils.PaperSizeUtils;

public class PaperSizeInfoWrapper 
{
    /**
     * Returned by getPaperSizeName when no lookup finds a name.
     */
    protected static final String UNDEFINED_PAPER_SIZE_NAME = "Undefined Size";
    
    /**
     * Chooses between the trim-size and sheet-size name lookups; it also counts in equals and
     * hashCode.
     */
    public final boolean mIsTrimSize;
    
    public final Integer leadingDirection;
    private float paperWidth;
    private float paperHeight;
    private String paperSize;
    /**
     * Non-null only when built from a UPS; isUPS and getName depend on it.
     */
    private UPS ups = null;
    /**
     * Starts as the source's toString. Since it takes part in equals and hashCode, the assignment
     * in toString changes both when it starts null or empty.
     */
    String displayName = null;

    
    public PaperSizeInfoWrapper(PaperSizeInfo mPaperSizeInfo, boolean aIsTrimSize)
    {
    	mIsTrimSize = aIsTrimSize;
        leadingDirection = mPaperSizeInfo.getLeadingEdge();
        
        // Null source dimensions leave the float at 0.
        if (mPaperSizeInfo.getPaperWidth() != null)
        	paperWidth = mPaperSizeInfo.getPaperWidth().floatValue();
        if (mPaperSizeInfo.getPaperHeight() != null)
        	paperHeight = mPaperSizeInfo.getPaperHeight().floatValue();
        paperSize = mPaperSizeInfo.getPaper_Size();
        displayName = mPaperSizeInfo.toString();
    }
    
    public PaperSizeInfoWrapper(UPS ups, boolean aIsTrimSize)
    {
    	this.ups = ups;
       	mIsTrimSize = aIsTrimSize;
        // Explicit width, height and paper size take precedence; the X, Y and XY dimension values
        // are the fallbacks.
        if (ups.getWidth() == null)
        	paperWidth = ups.getX_dimensions().floatValue();
        else 
        	paperWidth = ups.getWidth().floatValue();
        if (ups.getHeight() == null)
        	paperHeight = ups.getY_dimensions().floatValue();
        else
        	 paperHeight = ups.getHeight().floatValue();
        if (ups.getPaperSize() == null)
        	paperSize = ups.getXY_dimensions();
        else 
        	paperSize = ups.getPaperSize();
        this.leadingDirection = ups.getLeadingEdge();
        displayName = ups.toString();
    }
    
    public boolean isUPS()
    {
    	return ups != null;
    }
    public Integer getLeadingDirection()
    {
        return leadingDirection;
    }
    
    public float getPaperWidth()
    {
        return paperWidth;
    }

    public float getPaperHeight()
    {
        return paperHeight;
    }
    
    public String getPaperSize()
    {
        return paperSize;
    }
    
    public boolean isCustomSize()
    {
        String internalName = getPaperSize();
        if(internalName == null)
            return false;
        return PaperSizeUtils.getInstance().isCustomSize(internalName);
    }
    
    /**
     * The custom check is given the paper size, before falling back to trim
     * or sheet lookups by height and width.
     */
    protected String getPaperSizeName() 
    {
        String currName;
        String internalName = getPaperSize();
        // Custom sizes build a name from the dimensions; other sizes look one up as trim or sheet
        // sizes, passing height then width.
        if(internalName != null && PaperSizeUtils.getInstance().isCustomSize(internalName))
            currName = PaperSizeUtils.getInstance().buildSizeDispaly(new Float(getPaperHeight()), new Float(getPaperWidth()));
        else if (mIsTrimSize){
            currName = PaperSizeUtils.getInstance().findTrimDisplay(new Float(getPaperHeight()), new Float(getPaperWidth()));
           
        }else{
            currName = PaperSizeUtils.getInstance().findSizeDispaly(new Float(getPaperHeight()), new Float(getPaperWidth()));
        }
        if(currName == null)
            return UNDEFINED_PAPER_SIZE_NAME;
        return new String(currName);
    }
    
	protected String getUpsName()
	{
		// Valid only when ups is set; getName checks isUPS before calling this.
		return ups.getMediaName();
	}
    
    public String getName()
    {
    	if (isUPS())
    		return getUpsName();
    	else
    		return getPaperSizeName();
    }
    
	@Override
	public int hashCode()
	{
		// Uses the usual 31 multiplier; 1231 and 1237 match Boolean.hashCode, and floatToIntBits
		// keeps float hashing consistent with equals.
		final int PRIME = 31;
		int result = 1;
		result = PRIME * result
				+ ((displayName == null) ? 0 : displayName.hashCode());
		result = PRIME
				* result
				+ ((leadingDirection == null) ? 0 : leadingDirection.hashCode());
		result = PRIME * result + (mIsTrimSize ? 1231 : 1237);
		result = PRIME * result + Float.floatToIntBits(paperHeight);
		result = PRIME * result
				+ ((paperSize == null) ? 0 : paperSize.hashCode());
		result = PRIME * result + Float.floatToIntBits(paperWidth);
		result = PRIME * result + ((ups == null) ? 0 : ups.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		final PaperSizeInfoWrapper other = (PaperSizeInfoWrapper) obj;
		if (displayName == null)
		{
			if (other.displayName != null)
				return false;
		}
		else if (!displayName.equals(other.displayName))
			return false;
		if (leadingDirection == null)
		{
			if (other.leadingDirection != null)
				return false;
		}
		else if (!leadingDirection.equals(other.leadingDirection))
			return false;
		if (this.mIsTrimSize != other.mIsTrimSize)
			return false;
		// Bit comparison makes NaN equal to itself and tells 0.0 and -0.0 apart, matching
		// hashCode.
		if (Float.floatToIntBits(paperHeight) != Float
				.floatToIntBits(other.paperHeight))
			return false;
		if (paperSize == null)
		{
			if (other.paperSize != null)
				return false;
		}
		else if (!paperSize.equals(other.paperSize))
			return false;
		if (Float.floatToIntBits(paperWidth) != Float
				.floatToIntBits(other.paperWidth))
			return false;
		if (ups == null)
		{
			if (other.ups != null)
				return false;
		}
		else if (!ups.equals(other.ups))
			return false;
		return true;
	}

	public String toString()
    {
    	// The computed name is stored, so later calls return it without recomputing.
    	if (displayName == null || displayName.length() == 0)
    		displayName = getName();
    	return displayName;
    }

    public static PaperSizeInfoWrapper[] wrapInformation(PaperSizeInfo[] aList, boolean aIsTrimSizeList)
    {
        // The result has the same length as the input, and PaperSizeInfo entries are not
        // null-checked.
        PaperSizeInfoWrapper[] wrapperList = new PaperSizeInfoWrapper[aList.length];
        for(int lstIdx = 0; lstIdx < aList.length; lstIdx++)
            wrapperList[lstIdx] = new PaperSizeInfoWrapper(aList[lstIdx], aIsTrimSizeList);
        return wrapperList;
    }
    
    public static PaperSizeInfoWrapper[] wrapInformation(UPS[] aList, boolean aIsTrimSizeList)
    {
        PaperSizeInfoWrapper[] wrapperList = new PaperSizeInfoWrapper[aList.length];
        for(int lstIdx = 0; lstIdx < aList.length; lstIdx++) {
        	UPS ups = aList[lstIdx];
        	// Null UPS entries leave null slots at the same index.
        	if (ups != null)
        		wrapperList[lstIdx] = new PaperSizeInfoWrapper(ups, aIsTrimSizeList);
        }
        return wrapperList;
    }
    
    public UPS getUPSObejct()
    {
    	return  ups;
    }
}
