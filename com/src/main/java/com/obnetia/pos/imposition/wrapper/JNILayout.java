/*
 * A plain holder of public fields that the JNI side reads, filled from a Layout by fillLayout.
 * Each value is logged and then assigned from the matching Layout getter. Thumbnail sizes are
 * taken only when the layout has thumbnail dimensions.
 */
package com.obnetia.pos.imposition.wrapper;

import com.obnetia.pos.imposition.Layout;
import com.obnetia.pos.imposition.Signature;

public class JNILayout {

	
	public int collectionType;
	
	public Signature[] signatures;
	
	public String title;
	
	public int jobEltezoRUnitsCount;
	
	public double[] paperSize;
	
	public String bindingStyle;
	
	//required paper size
	public double[] requiredPaperSize;
	
	//Job Trim size
	public double jobTrimSizeWidth;
	public double jobTrimSizeHeight;
	
	//output path
	public String outputPath;
	
	//size of chunk
	public int sizeChunk;
	public int thumbnailDimWidth;
	public int thumbnailDimHeight;
	

	public boolean isDuplex;
	
	/**
	 * sizeChunk starts at 0, and the other fields keep Java defaults until fillLayout runs.
	 */
	public JNILayout()
	{
		sizeChunk = 0;
		System.out.println("constructor JNILayout");
	}
	
	public void fillLayout(Layout layout)
	{
		// Any Throwable raised by a getter is printed and swallowed. Fields assigned before the
		// failure keep their new values, and the later ones keep their earlier values.
		try{
			System.out.println("Title: "+layout.getTitle());
			this.title =  layout.getTitle();
			
			System.out.println("JobEltezoRUnitsCount: "+layout.getJobEltezoRUnitsCount());
			this.jobEltezoRUnitsCount =  layout.getJobEltezoRUnitsCount();
			
			System.out.println("getBindingStyle(): "+ layout.getBindingStyle() );
			this.bindingStyle = layout.getBindingStyle();
			
			System.out.println("getSignatures(): "+ layout.getSignatures() );
			this.signatures = layout.getSignatures();
			
			System.out.println("getPaperSize(): "+ layout.getPaperSize() );
			this.paperSize = layout.getPaperSize();
			
			System.out.println("getCollectionType().getInternalValue()(): "+ layout.getCollectionType().getInternalValue() );
			this.collectionType = layout.getCollectionType().getInternalValue();
			
			System.out.println("getJobTrimSizeHeight(): "+ layout.getJobTrimSizeHeight() );
			this.jobTrimSizeHeight =  layout.getJobTrimSizeHeight();
			
			System.out.println("getJobTrimSizeWidth(): "+ layout.getJobTrimSizeWidth() );
			this.jobTrimSizeWidth = layout.getJobTrimSizeWidth();
			
			System.out.println("getOutputPath(): "+ layout.getOutputPath() );
			this.outputPath =  layout.getOutputPath();
			
			System.out.println("getRequiredPaperSize(): "+ layout.getRequiredPaperSize() );
			this.requiredPaperSize = layout.getRequiredPaperSize();
			
			System.out.println("isDuplex(): "+ layout.isDuplex() );
			this.isDuplex = layout.isDuplex();
			
			this.sizeChunk =  layout.getSizeChunk();
			
			// Without thumbnail dimensions both sizes keep their previous values, which are 0 on a
			// new holder.
			if(layout.getThumbnailDim() != null)
			{
				System.out.println("getThumbnailDim().height(): "+ layout.getThumbnailDim().height);
				this.thumbnailDimHeight = layout.getThumbnailDim().height;
				
				System.out.println("getThumbnailDim().width(): "+ layout.getThumbnailDim().width);
				this.thumbnailDimWidth = layout.getThumbnailDim().width;
			}
			
		}catch(Throwable th)
		{
			th.printStackTrace();
		}
	}
	
}
