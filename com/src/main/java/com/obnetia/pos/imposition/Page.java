/*
 * Holds one page's number, booklet number, type and orientation, plus six two-element geometry
 * arrays that toString labels as page offset, page size (trim), trim offset, trim size
 * (cuttingTrim), clip offset and clip size. Setters store the arrays by reference and getters
 * return them directly, while clone copies each one into a new array. clone and toString both read
 * index 0 and 1 of all six arrays, so every array must be set before either is called.
 */
package com.obnetia.pos.imposition;

public class Page implements Cloneable{

	public int getPageNum() {
		return pageNum;
	}

	/**
	 * Returns the stored array; toString labels it the page size, while cuttingTrim is labelled
	 * the trim size.
	 */
	public double[] getTrim() {
		return trim;
	}

	/**
	 * Stores the array itself, so later writes by the caller show up in this page.
	 */
	public void setPgOffset(double[] pgOffset) {
		this.pgOffset = pgOffset;
	}

	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}

	public void setTrim(double[] trim) {
		this.trim = trim;
	}

	public String getPageType() {
		return pageType;
	}

	public void setPageType(String pageType) {
		this.pageType = pageType;
	}

	/**
	 * @return the orientation
	 */
	public OrientationType getOrientation() {
		return orientation;
	}

	/**
	 * @param orientation the orientation to set
	 */
	public void setOrientation(OrientationType orientation) {
		this.orientation = orientation;
	}

	/**
	 * @return the bookletNum
	 */
	public int getBookletNum() {
		return bookletNum;
	}

	/**
	 * @param bookletNum the bookletNum to set
	 */
	public void setBookletNum(int bookletNum) {
		this.bookletNum = bookletNum;
	}
	private int pageNum;
	private int bookletNum;
	
	private double[] pgOffset;
	private double[] trim;
	private String pageType;
	private OrientationType orientation;
	/**
	 * @return the trimOffset
	 */
	public double[] getTrimOffset() {
		return trimOffset;
	}

	/**
	 * @param trimOffset the trimOffset to set
	 */
	public void setTrimOffset(double[] trimOffset) {
		this.trimOffset = trimOffset;
	}

	/**
	 * @return the cuttingTrim
	 */
	public double[] getCuttingTrim() {
		return cuttingTrim;
	}

	/**
	 * @param cuttingTrim the cuttingTrim to set
	 */
	public void setCuttingTrim(double[] cuttingTrim) {
		this.cuttingTrim = cuttingTrim;
	}
	private double [] cuttingTrim;
	private double [] trimOffset;
	private double [] clipOffset;
	private double [] clipSize;
	
	/**
	 * Values for pageType; this class only stores and returns them and never checks them.
	 */
	public static final String PAGE_TYPE_REGULAR = "Eltezo";
	public static final String PAGE_TYPE_BLANK = "EltezoBlankPage";

	public void setClipOffset(double[] clipOffset) {
		this.clipOffset = clipOffset;
	}

	public void setClipSize(double[] clipSize) {
		this.clipSize = clipSize;
	}
	
	//If set to 0 (default) then it is a regular page. If set to other values its an exception page.
	private int exceptionPageNum = 0;

	public double[] getClipOffset(){
		return clipOffset;
	}
	public double[] getClipSize(){
		return clipSize;
	}
	public double[] getPgOffset() {
		return pgOffset;
	}

	public Page() {
		
	}

	public void setExceptionPageNum(int exceptionPageNum) {
		this.exceptionPageNum = exceptionPageNum;
	}

	public int getExceptionPageNum() {
		return exceptionPageNum;
	}

	/**
	 * Numbers, type, orientation and exception number are copied directly. Each array is rebuilt
	 * from its first two entries, so the copy's geometry can change without touching this page. A
	 * null or shorter array throws here.
	 */
	public Object clone() {
		Page newPage = new Page();
		//Integers
		newPage.pageNum = this.pageNum;
		newPage.bookletNum = this.bookletNum;
		//Strings
		newPage.pageType = this.pageType;
		//Objects
		newPage.orientation = this.orientation;
		newPage.exceptionPageNum = this.exceptionPageNum;
		
		//Arrays
		double [] newClipOffset = new double[2];
		newClipOffset[0] = this.clipOffset[0]; newClipOffset[1] = this.clipOffset[1]; 
		newPage.setClipOffset(newClipOffset);
		double [] newClipSize = new double[2];
		newClipSize[0] = this.clipSize[0]; newClipSize[1] = this.clipSize[1]; 
		newPage.setClipSize(newClipSize);
		double [] newPgOffset = new double[2];
		newPgOffset[0] = this.pgOffset[0]; newPgOffset[1] = this.pgOffset[1]; 
		newPage.setPgOffset(newPgOffset);
		double [] newTrim = new double[2];
		newTrim[0] = this.trim[0]; newTrim[1] = this.trim[1]; 
		newPage.setTrim(newTrim);
		double [] newCuttingTrim = new double[2];
		newCuttingTrim[0] = this.cuttingTrim[0]; newCuttingTrim[1] = this.cuttingTrim[1]; 
		newPage.setCuttingTrim(newCuttingTrim);
		double [] newTrimOffset = new double[2];
		newTrimOffset[0] = this.trimOffset[0]; newTrimOffset[1] = this.trimOffset[1]; 
		newPage.setTrimOffset(newTrimOffset);
		
		return newPage;
	}
	
	/**
	 * Prints one line per geometry pair; for example, a trim of {210.0, 297.0} prints as "Page
	 * Size 210.0,297.0".
	 */
	public String toString() {
		String res = "";
		res += "Page " + this.getPageNum() + "Bokklet " + this.getBookletNum() + "\n";
		res+="Page offset " + this.getPgOffset()[0] + "," + this.getPgOffset()[1] + "\n";
		res += "Page Size " + this.getTrim()[0] + "," + this.getTrim()[1] + "\n";
		res += "Trim offset " + this.getTrimOffset()[0] + "," + this.getTrimOffset()[1] + "\n";
		res += "Trim Size " + this.getCuttingTrim()[0] + "," + this.getCuttingTrim()[1] + "\n";
		res += "Clip offset " + this.getClipOffset()[0] + "," + this.getClipOffset()[1] + "\n";
		res += "Clip Size " + this.getClipSize()[0] + "," + this.getClipSize()[1] + "\n";
		res += "Exception Page " + this.getExceptionPageNum() + "\n";
		return res;
	}
}
