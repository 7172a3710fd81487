package com.obnetia.pos.imposition.common.impositiondata;

import com.obnetia.pos.imposition.ImpositionInput;
import com.obnetia.pos.imposition.Layout;
import com.obnetia.pos.imposition.common.util.ResourceBundleUtils;
import com.obnetia.pos.util.BUtils;
import com.obnetia.spire.javabase.resourcesparserutils.PaperSizeUtils;
import com.obnetia.spire.javabase.utils.Utils;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Holds the sheet sizes and related settings of an imposition sheet.
 */
public class ImpositionData {
	/**
	 * Loaded once per class; all captions below come from this bundle.
	 */
	private static ResourceBundle res = ResourceBundleUtils.getResourceBundle();
	private static final int DECIMAL_PRECISION_MM = 2; //two digit after decimal point for mm size units
	private static final int DECIMAL_PRECISION_INCH = 4; //four digit after decimal point for inch size units
	/**
	 * All four sizes are stored in mm; the unit flag only affects what the plain getters return.
	 */
	double sheetW,sheetH, requiredSheetW, requiredSheetH;
	int  sheetNumber;
	boolean isMM = false;

	ImpositionInput impositionInput = null;
	
	boolean isVIJob = false;
	
	//scale on screen for page layout
	float scale;
	
	private PaperSizeUtils paperSizeUtils = PaperSizeUtils.getInstance();
	
	/**
	 * Creates the data of one imposition sheet; sizes are in mm.
	 */
	public ImpositionData(ImpositionInput impositionInput, double sheetW, double sheetH, double requiredSheetW, double requiredSheetH, int sheetNumber, boolean isVIJob) {
		this.sheetW = sheetW;
		this.sheetH = sheetH;
		this.requiredSheetW = requiredSheetW;
		this.requiredSheetH = requiredSheetH;
		this.sheetNumber = sheetNumber;
		// The unit choice is read once, when the object is built; later unit changes do not reach
		// this object.
		isMM = paperSizeUtils.getIsMMUnits();
		this.impositionInput = impositionInput;
		this.isVIJob = isVIJob;
	}

	/**
	 * Replaces all four sizes from the layout, since rotating swaps width and height. Index 0 is
	 * width and index 1 is height.
	 */
	public void updateSizesAfterRotate(Layout layout){
		double[] paperSize = layout.getPaperSize();
		this.sheetW = paperSize[0];
		this.sheetH = paperSize[1];
		
		double[] requiredPaperSize = layout.getRequiredPaperSize();
		this.requiredSheetW = requiredPaperSize[0];
		this.requiredSheetH = requiredPaperSize[1];
	}
	
	/**
	 * Returns a <code>boolean</code>.
	 * 
	 * @return  true if working with variable imposition job
	 */
	public boolean isVIJob(){
		return isVIJob;
	}
	/**
	 * Returns a <code>boolean</code> value which indicates whether
	 * the imposition job is in duplex printing method or in simplex printing method.
	 * @return true if the imposition input is duplex
	 */
	public boolean isDuplex(){
		return impositionInput.isDuplex();
	}
	
	/**
	 * Check if schema should be highlighted.
	 * 
	 * @return true if sheet width/height < required sheet width/height
	 */
	public boolean getIsConflict(){
    	boolean retVal;
		// A sheet of 0 x 0 mm never counts as a conflict. Otherwise one short side is enough, for
		// example 297 mm height against 300 mm required.
		if (getSheetHeightInMM()==0 && getSheetWidthInMM()==0){
			retVal = false;
		} else {
			// The comparison is in mm, so the unit setting cannot change the result. The required
			// sizes are rounded to 2 decimals first.
			retVal = (getSheetHeightInMM() < getRequiredSheetHeightInMM() || 
						getSheetWidthInMM() < getRequiredSheetWidthInMM());
		}
		return retVal;
	}
	
	public double getSheetWidth() {
		if(isMM){
			return sheetW;			
		} else {
			// In inch mode the stored mm value is converted on every call.
			return Utils.mmToInches(sheetW);
		}
	}
	
	public double getSheetWidthInMM(){
		return sheetW;
	}
	
	public double getSheetHeight() {
		if(isMM){
			return sheetH;
		} else {
			return Utils.mmToInches(sheetH);
		}
	}
		
	public double getSheetHeightInMM() {
		return sheetH;
	}

	public double getRequiredSheetWidth() {
		if(isMM){
			return requiredSheetW;
		} else {
			return Utils.mmToInches(requiredSheetW);
		}
	}

	public double getRequiredSheetWidthInMM(){
		// Rounded so that tiny float noise in the required size does not raise a false conflict.
		return BUtils.roundDouble(requiredSheetW, 2);////two digit after decimal point for mm size units
	}	
	
	public double getRequiredSheetHeight() {
		if(isMM){
			return requiredSheetH;
		} else {
			return Utils.mmToInches(requiredSheetH);
		}
	}
		
	public double getRequiredSheetHeightInMM() {
		return BUtils.roundDouble(requiredSheetH, 2);////two digit after decimal point for mm size units
	}

	public int getSheetNumber()	{
		return sheetNumber;
	}
	
	public boolean getIsMM(){
		return isMM;
	}

	/**
	 * Returns decimal precision for size-UI.
	 * For MM name of units - 2 digits after decimal point. <br/>
	 * For Inch  - 4 digits after decimal point. <br/>
	 * 
	 * @return number of digits after decimal point 
	 */
	 
	public int getDecimalPrecision(){
		return isMM ? DECIMAL_PRECISION_MM : DECIMAL_PRECISION_INCH;
	}

	/**
	 * Return caption for sheet field label.
	 * 
	 * @return localised "Sheet" text
	 */	
	public String getSheetRes() {
		return res.getString("Sheet");
	}
	
	/**
	 * Return caption for requested page size.
	 * 
	 * @return localised "Requested Print" text
	 */
	public String getRequestedPrintRes() {
		return res.getString("Requested_Print");
	}
	
	/**
	 * Sets necessary units string in given <code>String</code>.
	 * Units can be in inches or mm.
	 * 
	 * @return localised text with units sign
	 */	
	private String setUnitsString(String caption) {
		// The caption is expected to hold a {0} placeholder, which receives the unit word.
		String units = isMM ? res.getString("mm") : res.getString("inch");
		return MessageFormat.format(caption, new Object[]{units});
	} 

	/**
	 * Returns "Height" text with localized units.
	 * 
	 * @return	"Height" text in current locale
	 */
	public String getHeightRes() {
		String caption = res.getString("Height");
		return setUnitsString(caption);
	}

	/**
	 * Returns "Width" text with localized units.
	 * 
	 * @return	"Width" text in current locale
	 */
	public String getWidthRes() {
		String caption = res.getString("Width") ;
		return setUnitsString(caption);
	}

	/**
	 * Sets current screen scale of imposition layout.
	 * This unitless parameter is used for calculating 
	 * scale line positions on layout sheet.
	 * 
	 * @param newScaleValue new scale value 
	 */
	public void setImpositionScale(float newScaleValue){
		this.scale = newScaleValue;
	}
	
	/**
	 * Returns current screen scale of imposition layout.
	 * This unitless parameter is used for calculating 
	 * scale line positions on layout sheet
	 *
	 * @return scale
	 */	
	public float getImpositionScale(){
		return this.scale;
	}
	
	/**
	 * Returns impoisition input data.
	 * 
	 * @return imposition input
	 */
	public ImpositionInput getImpositionInput(){
		return impositionInput ;
	}
	
    /**
     * Rounds the sheet size to 2/4 digits after decimal point for mm/inch
     * 
     * @param size sheet dimension
     * @return string represantation of the rounded size
     */
    public String sizeFromMMSize(double size) {
        // Uses 2 decimals for mm and 4 for inches, for example 210.1234 mm becomes "210.12".
        int precision = getDecimalPrecision();
                
        // Rounding is half-down, so 0.125 at 2 decimals gives 0.12.
        Double roundSize = ImpositionInput.roundHalfDown(size, precision);
        return roundSize.toString(); 
    }
    
    public ImpositionInput getClonedImpositionInput(ImpositionInput sourceImpositionInput){
    	// The result of clone() is cast back, so the source's clone() must return an
    	// ImpositionInput.
    	Object object = sourceImpositionInput.clone();
    	return (ImpositionInput)object;
    }
}
