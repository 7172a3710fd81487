/*
 * Holds the data describing one computed imposition layout: title, signatures, paper sizes, job
 * trim size, collection type, binding style, output path, duplex flag, chunk size and thumbnail
 * size. Setters store and getters return the given references as they are, so arrays passed in or
 * read out stay shared with the caller. clone is the way to get a copy whose arrays and thumbnail
 * dimension are separate from the original's.
 */
package com.obnetia.pos.imposition;

import java.awt.Dimension;

public class Layout implements Cloneable {
	private String title;

    private int jobEltezoRUnitsCount;

    private String bindingStyle;

    /**
     * The getter and setter hand out and keep this same array, so changing an element through
     * either one changes the layout itself.
     */
    private Signature[] signatures;
    private double[] paperSize;
    private double[] requiredPaperSize;

    private CollectionType collectionType;

    private double jobTrimSizeHeight;
    private double jobTrimSizeWidth;

    private String outputPath;
    /**
     * False until setDuplex is called.
     */
    private boolean m_isDuplex=false;	
    
    /**
     * Zero until setSizeChunk is called; clone copies it over.
     */
    private int sizeChunk=0;

    private Dimension thumbnailDim;

    public int getJobEltezoRUnitsCount() {
		return jobEltezoRUnitsCount;
	}

	public String getTitle() {
		return title;
	}

	public double getJobTrimSizeWidth() {
		return jobTrimSizeWidth;
	}

	public double getJobTrimSizeHeight() {
		return jobTrimSizeHeight;
	}

	public String getBindingStyle() {
		return bindingStyle;
	}

	public Signature[] getSignatures() {
		return signatures;
	}

	public double[] getPaperSize() {
		return paperSize;
	}

	public void setBindingStyle(String bindingStyle) {
		this.bindingStyle = bindingStyle;
	}

	public void setJobEltezoRUnitsCount(int jobEltezoRUnitsCount) {
		this.jobEltezoRUnitsCount = jobEltezoRUnitsCount;
	}

	public void setJobTrimSizeHeight(double jobTrimSizeHeight) {
		this.jobTrimSizeHeight = jobTrimSizeHeight;
	}

	public void setJobTrimSizeWidth(double jobTrimSizeWidth) {
		this.jobTrimSizeWidth = jobTrimSizeWidth;
	}

	public void setPaperSize(double[] paperSize) {
		this.paperSize = paperSize;
	}

	public void setSignatures(Signature[] signatures) {
		this.signatures = signatures;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setCollectionType(CollectionType collectionType) {
		this.collectionType = collectionType;
	}

	public CollectionType getCollectionType() {
		return collectionType;
	}
	
	public void setOutputPath(String outputPath) {
		this.outputPath = outputPath;
	}

	public String getOutputPath() {
		return outputPath;
	}

	public void setDuplex(boolean duplex) {
		m_isDuplex=duplex;
	}

	public boolean isDuplex() {
		return m_isDuplex;
	}

	public double[] getRequiredPaperSize() {
		return requiredPaperSize;
	}

	public void setRequiredPaperSize(double[] requiredPaperSize) {
		this.requiredPaperSize = requiredPaperSize;
	}
	
	public void setSizeChunk(int sizeChunk) {
		this.sizeChunk = sizeChunk;
	}

	public int getSizeChunk() {
		return sizeChunk;
	}

	public Dimension getThumbnailDim() {
		return thumbnailDim;
	}

	public void setThumbnailDim(Dimension thumbnailDim) {
		this.thumbnailDim = thumbnailDim;
	}

	/**
	 * Copies the scalar fields and shares the string and enum references. The signatures,
	 * paperSize and requiredPaperSize arrays must be set before cloning, because their lengths are
	 * read without a null check. Each signature is copied through its own clone call and each size
	 * array element by element, so later edits to these arrays in the copy do not reach the
	 * original.
	 */
	@Override
	public Object clone()
	{
		Layout newLayout=new Layout();
		newLayout.setTitle(title);
    	newLayout.setJobEltezoRUnitsCount(jobEltezoRUnitsCount);
    	newLayout.setBindingStyle(bindingStyle);
    	newLayout.setCollectionType(collectionType);
    	newLayout.setJobTrimSizeHeight(jobTrimSizeHeight);
    	newLayout.setJobTrimSizeWidth(jobTrimSizeWidth);
    	newLayout.setOutputPath(outputPath);
    	newLayout.setDuplex(m_isDuplex);
    	// The thumbnail size is optional; when it is set, a new Dimension is made so the two
    	// layouts do not share one mutable object.
    	if (thumbnailDim!=null)
    		newLayout.setThumbnailDim(new Dimension(thumbnailDim));
    	
    	Signature[] newSigs=new Signature[this.signatures.length];
    	for (int i=0; i<this.signatures.length; i++)
    		newSigs[i]=(Signature)this.signatures[i].clone();
    	
    	newLayout.setSignatures(newSigs);
    	
    	double[] newPageSize=new double[this.paperSize.length];
    	for (int i=0; i<this.paperSize.length; i++)
    		newPageSize[i]=this.paperSize[i];
    	
    	newLayout.setPaperSize(newPageSize);
    	
    	double[] newRequiredPaperSize=new double[this.requiredPaperSize.length];
    	for (int i=0; i<this.requiredPaperSize.length; i++)
    		newRequiredPaperSize[i]=this.requiredPaperSize[i];

    	newLayout.setRequiredPaperSize(newRequiredPaperSize);
    	newLayout.setSizeChunk(sizeChunk);

    	return newLayout;
	}
	

}
