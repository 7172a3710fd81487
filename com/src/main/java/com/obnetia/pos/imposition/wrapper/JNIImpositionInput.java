package com.obnetia.pos.imposition.wrapper;

import java.awt.Dimension;

import com.obnetia.pos.imposition.ImpositionInput;
import com.obnetia.pos.imposition.Layout;

/**
 * Thumbnail request filled field by field by a native caller (see InvocationAPI.main). Sizes
 * are in the job's units; sizeX and sizeY are the thumbnail size in pixels and outputPath the
 * image file to write.
 */
public class JNIImpositionInput {

	public double bleed;
	public double creepIn;
	public double creepOut;
	public double bottomSizeMargins;
	public double topSizeMargins;
	public double leftSizeMargins;
	public double rightSizeMargins;
	public double horizontalGutters;
	public double verticalGutters;
	public double sheetSizeW;
	public double sheetSizeH;
	public double trimSizeW;
	public double trimSizeH;
	public double spine;

	public boolean paperHeightAuto;
	public int pageCount;
	public boolean sheetRange;
	public int sheetRangeFrom;
	public int sheetRangeTo;
	public boolean maxBleed;
	public String jobName;
	public String templatePath;
	public boolean buildLayoutOnFitOnly;

	public String outputPath;
	public int sizeX;
	public int sizeY;

	/**
	 * The template is loaded from templatePath when the flow starts.
	 */
	public ImpositionInput fillImpositionInput() {
		// The thumbnail size is not copied here; sizeX and sizeY reach only the Layout built by
		// fillLayout. outputPath is set on both objects.
		ImpositionInput input = new ImpositionInput();
		input.setBleed(bleed);
		input.setCreepIn(creepIn);
		input.setCreepOut(creepOut);
		input.setBottomSizeMargins(bottomSizeMargins);
		input.setTopSizeMargins(topSizeMargins);
		input.setLeftSizeMargins(leftSizeMargins);
		input.setRightSizeMargins(rightSizeMargins);
		input.setHorizontalGutters(horizontalGutters);
		input.setVerticalGutters(verticalGutters);
		input.setSheetSizeW(sheetSizeW);
		input.setSheetSizeH(sheetSizeH);
		input.setTrimSizeW(trimSizeW);
		input.setTrimSizeH(trimSizeH);
		input.setSpine(spine);
		input.setPaperHeightAuto(paperHeightAuto);
		input.setPageCount(pageCount);
		input.setSheetRange(sheetRange);
		input.setSheetRangeFrom(sheetRangeFrom);
		input.setSheetRangeTo(sheetRangeTo);
		input.setMaxBleed(maxBleed);
		input.setJobName(jobName);
		input.setTemplateFullName(templatePath);
		input.setBuildLayoutOnFitOnly(buildLayoutOnFitOnly);
		input.setOutputPath(outputPath);
		return input;
	}

	/**
	 * Each call builds a new Layout. The Dimension takes sizeX as width and sizeY as height, so
	 * 200 and 150 give a 200 by 150 thumbnail.
	 */
	public Layout fillLayout() {
		Layout layout = new Layout();
		layout.setOutputPath(outputPath);
		layout.setThumbnailDim(new Dimension(sizeX, sizeY));
		return layout;
	}
}
