/*
 * Simulates folding a printed sheet to work out which signature page lands in each template cell
 * and on which side. initPageMatrix gives each cell side its own index, and foldTemplate halves
 * the grid repeatedly, choosing folds from the binding type, until one cell holds the whole stack.
 * fillFoldedTemplatePagination then numbers the stack 1, 2, … and maps each entry back to its cell
 * and side. The front and back arrays are filled in place, and the two sides are swapped at the
 * end if page 1 fell on the back.
 */
package com.obnetia.pos.imposition.template;

import com.obnetia.pos.imposition.BindingType;
import com.obnetia.pos.imposition.EngineConfiguration;
import com.obnetia.pos.imposition.OrientationType;
import com.obnetia.pos.imposition.engine.FoldUtil;

/**
 * Builds template pagination by simulating the folding of a printed sheet.
 */
public class TemplateFoldUtil 
{		
	/**
	 * The caller supplies both arrays already sized [rowNum][colNum]; this method only fills their
	 * cells.
	 */
	static void fillFoldedTemplatePagination(int colNum, 
			int rowNum, 
			BindingType bindingType, 
			PageInfo[][] signatureFrontPages, 
			PageInfo[][] signatureBackPages)
	{
		int[][][] pageMatrix = foldTemplate(colNum, rowNum, bindingType);
		int pages = colNum * rowNum;

		boolean switchSides = false;
		for(int i=0; i<pages*2; i++)
		{
			// The i-th entry of the folded stack receives page sequence i+1; its value is the
			// cell-side index set by initPageMatrix.
			int Zindex =  pageMatrix[0][0][i];
			boolean firstSide = true;
			//values ODD are in the first side.
			if(Zindex % 2 == 0)
			{
				// An even index is the back of the cell whose front index is one lower, so both
				// indices resolve to the same row and column.
				Zindex--;
				firstSide = false;
			}

			//find the proper indexes according to temporary pageMatrix
			int row = Zindex / (colNum*2);
			// Each row holds colNum*2 indices. For example, with colNum 2, index 5 gives row 5/4 =
			// 1 and col (5%4)/2 = 0, and index 6 maps to the same cell.
			int col = (Zindex % (colNum*2)) / 2;

			// The back side is mirrored by rows when the Y flag is set, otherwise by columns when
			// the X flag is set; if both are set, only the row mirror applies.
			if(!firstSide && EngineConfiguration.m_rotate180YSecondSide)
			{
				row = (rowNum - (row+1));
			}
			else if(!firstSide && EngineConfiguration.m_rotate180XSecondSide)
			{
				col = colNum - (col+1);
			}

			if(firstSide)
				signatureFrontPages[row][col] = new PageInfo(i+1,OrientationType.UP); 
			else
			{
				signatureBackPages[row][col] = new PageInfo(i+1,OrientationType.UP);
				// Page 1 landing on the back means the back is really the first side, so the flag
				// triggers a full swap after the loop.
				if(i+1 == 1)
				{
					switchSides = true;
				}
			}
		}
		if(switchSides)
			swopSides(colNum, rowNum, signatureFrontPages, signatureBackPages);
	}

	private static void swopSides(int colNum, int rowNum, PageInfo[][] signatureFrontPages, PageInfo[][] signatureBackPages)
	{
		PageInfo temp;

		for(int row=0; row<rowNum; row++)
			for(int col=0; col<colNum; col++)
			{
				temp = signatureBackPages[row][col];
				signatureBackPages[row][col] = signatureFrontPages[row][col];
				signatureFrontPages[row][col] = temp;
			}
	}

	/**
	 * Cell (row, col) gets front index 2k+1 and back index 2k+2, where k = row*colNum + col. For a
	 * 2x2 grid this gives (1,2), (3,4), (5,6), (7,8).
	 */
	private static int[][][] initPageMatrix(int colNum, int rowNum)
	{
		int pageIndex = 1;
		int[][][] pages = new int[rowNum][colNum][2];
		for(int row=0; row<rowNum; row++) {
			for(int col=0; col<colNum; col++) {
				pages[row][col][0] = pageIndex;
				pageIndex++;
				pages[row][col][1] = pageIndex;
				pageIndex++;
			}
		}

		return pages;
	}

	private static int[][][] foldRowsDown(int[][][] matrixPages)
	{
		int [][][] newMatrixPages = null;
		int rowNum = matrixPages.length;
		int colNum = matrixPages[0].length;

		// With an odd row count, rows 0 and 1 are merged into new row 0, and each later row moves
		// up by one.
		if(rowNum % 2 != 0) {
			newMatrixPages = new int[rowNum-1][colNum][];
			FoldUtil.mergeRows(newMatrixPages, matrixPages, 0, 0, true, 1, false);
			for(int row=1; row < rowNum-1; row++) {
				FoldUtil.copyRow(newMatrixPages, matrixPages, row, row+1, false);
			}
		}
		else {
			newMatrixPages = new int[rowNum / 2][colNum][];
			// With an even row count, rows are paired around the centre. For rowNum 4, middleRow
			// is 2, so new row 0 takes source rows 1 and 2, and new row 1 takes rows 0 and 3.
			int middleRow = rowNum / 2;
			for(int row=0; row<rowNum/2; row++) {
				FoldUtil.mergeRows(newMatrixPages, matrixPages, row, middleRow-row-1, true, middleRow+row, false);
			}
		}
		return newMatrixPages; 
	}

	private static int[][][] foldRowsUp(int[][][] matrixPages)
	{		
		int [][][] newMatrixPages = null;
		int rowNum = matrixPages.length;
		int colNum = matrixPages[0].length;

		if(rowNum % 2 != 0) {
			newMatrixPages = new int[rowNum-1][colNum][];
			// With an odd row count, the last two rows are merged into new row rowNum-2, and the
			// rows above keep their places.
			FoldUtil.mergeRows(newMatrixPages, matrixPages, rowNum-2, rowNum-1, true, rowNum-2, false);
			for(int row=0; row < rowNum-2; row++) {
				FoldUtil.copyRow(newMatrixPages, matrixPages, row, row, false);
			}
		}
		else {
			newMatrixPages = new int[rowNum / 2][colNum][];
			int middleRow = rowNum / 2;
			// middleRow becomes rowNum/2-1, so for rowNum 4 new row 0 takes rows 2 and 1, and new
			// row 1 takes rows 3 and 0.
			middleRow--;
			for(int row=0; row<rowNum/2; row++) {
				FoldUtil.mergeRows(newMatrixPages, matrixPages, row, middleRow+row+1, true, middleRow-row, false);
			}
		}
		return newMatrixPages; 		
	}

	private static int[][][] foldColumnRight(int[][][] matrixPages)
	{		
		int [][][] newMatrixPages = null;
		int rowNum = matrixPages.length;
		int colNum = matrixPages[0].length;

		if(colNum % 2 != 0) {
			newMatrixPages = new int[rowNum][colNum-1][];
			FoldUtil.mergeColumns(newMatrixPages, matrixPages, 0, 0, true, 1, false);
			for(int col=1; col < colNum-1; col++) {
				FoldUtil.copyColumn(newMatrixPages, matrixPages, col, col+1, false);
			}
		}
		else {
			newMatrixPages = new int[rowNum][colNum / 2][];
			int middleCol = colNum / 2;
			for(int col=0; col<colNum/2; col++) {
				FoldUtil.mergeColumns(newMatrixPages, matrixPages, col, middleCol-col-1, true, middleCol+col, false);
			}
		}
		return newMatrixPages; 
	}

	private static int[][][] foldColumnLeft(int[][][] matrixPages)
	{		
		int [][][] newMatrixPages = null;
		int rowNum = matrixPages.length;
		int colNum = matrixPages[0].length;

		if(colNum % 2 != 0) {
			newMatrixPages = new int[rowNum][colNum-1][];
			FoldUtil.mergeColumns(newMatrixPages, matrixPages, colNum-2, colNum-1, true, colNum-2, false);
			for(int col=0; col < colNum-2; col++) {
				FoldUtil.copyColumn(newMatrixPages, matrixPages, col, col, false);
			}
		}
		else {
			newMatrixPages = new int[rowNum][colNum / 2][];
			int middleCol = colNum / 2;
			middleCol--;
			for(int col=0; col<colNum/2; col++) {
				FoldUtil.mergeColumns(newMatrixPages, matrixPages, col, middleCol+col+1, true, middleCol-col, false);
			}
		}
		return newMatrixPages; 		
	}

	private static int[][][] foldTemplate(int colNum, int rowNum, BindingType bindingType)
	{		
		int[][][] matrixPages = initPageMatrix(colNum, rowNum);

		int currentColNum;
		int currentRowNum;

		// Each pass shrinks one dimension, so the loop ends once the grid is 1x1.
		while(matrixPages.length > 1 || matrixPages[0].length > 1) {
			currentColNum = matrixPages[0].length;
			currentRowNum = matrixPages.length;
			if( (bindingType == BindingType.LEFT) || (bindingType == BindingType.RIGHT) ) {
				// Side binding folds rows first when rows are at least as many as columns. Head or
				// foot binding instead folds columns left on a tie. For example, a 2x2 UP sheet
				// folds columns left to 2x1, then rows down to 1x1.
				if(currentRowNum >= currentColNum) { 
					matrixPages = foldRowsDown(matrixPages);
				}
				else {
					if(bindingType == BindingType.LEFT) {
						matrixPages = foldColumnRight(matrixPages);
					}
					else if(bindingType == BindingType.RIGHT) {
						matrixPages = foldColumnLeft(matrixPages);
					}
				}
			}

			if(bindingType == BindingType.DOWN || bindingType == BindingType.UP) {
				if(currentColNum >= currentRowNum) { 
					matrixPages = foldColumnLeft(matrixPages);
				}
				else {
					if(bindingType == BindingType.DOWN) {
						matrixPages = foldRowsUp(matrixPages);
					}
					else if(bindingType == BindingType.UP) {
						matrixPages = foldRowsDown(matrixPages);
					}
				}
			}
		}

		return matrixPages;
	}

	public static void main(String [ ] args)
	{		
		int row = 2, col = 2;
		BindingType bindingType = BindingType.UP; //LEFT,RIGHT,DOWN,UP

		PageInfo[][] signatureFrontPages = new PageInfo[row][col];
		PageInfo[][] signatureBackPages = new PageInfo[row][col];

		fillFoldedTemplatePagination(col, row, bindingType, signatureFrontPages, signatureBackPages);
		System.out.println("end");
	}	
}
