/*
 * Works out where spine (binding fold) lines fall in a rows-by-columns grid of imposed pages for
 * saddle and perfect collation. Simple cases are answered from the grid size, the binding side and
 * the page head direction. Otherwise LogicPermuter lists candidate orders of fold lines, and each
 * order is simulated by folding a matrix of front and back page sequence numbers. The first order
 * whose every fold leaves each cell a run of consecutive page numbers, ending in one cell, fixes
 * the spine direction, and spines are then placed at every odd position along it. The query
 * methods at the end read such a list to count or locate spines beside a row or column.
 */
package com.obnetia.pos.imposition.engine;

import com.obnetia.pos.imposition.BindingType;
import com.obnetia.pos.imposition.CollectionType;
import com.obnetia.pos.imposition.EngineConfiguration;
import com.obnetia.pos.imposition.OrientationType;
import com.obnetia.pos.imposition.template.PageInfo;
import com.obnetia.pos.imposition.template.Template;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SpineUtil
{

	/**
	 * Pairs the page matrix at one stage of a simulated fold with the fold lines still to apply;
	 * fold always consumes m_foldLines[0] and builds a new PageMatrix instead of replacing this
	 * one's pages.
	 */
	public static class PageMatrix
	{
		/**
		 * Indexed [row][column][k], where k runs over the page sequence numbers stacked in that
		 * cell; initPages fills two per cell, front then back.
		 */
		public int[][][] m_pages = null;
		/**
		 * Remaining fold lines in the order they will be applied.
		 */
		public SpineInfo[] m_foldLines = null;

		public PageMatrix(int[][][] pages, SpineInfo[] foldLines)
		{
			m_pages = pages;
			m_foldLines = foldLines;
		}
	}

	/**
	 * Unpacks the template and goes through the permutation search in the six-argument
	 * findSpineLine.
	 */
	public static List<SpineInfo> findSpineLine(CollectionType collation, Template template)
	{
		return findSpineLine(collation, template.getBindingType(), 
				template.getRowNum(), template.getColNum(), 
				template.getSignatureFrontPages(), 
				template.getSignatureBackPages());
	}

	public static List<SpineInfo> findSpineLineForValidTemplate(CollectionType collation, Template template)
	{
		return findSpineLineForValidTemplate(collation, template.getRowNum(), 
				template.getColNum(), template.getBindingType(),
				template.getSignatureFrontPages(), template.getSignatureBackPages());
	}

	public static List<SpineInfo> findSpineLineForValidTemplate(CollectionType collation,  
			int rowNum, int colNum, BindingType bindingType, 
			PageInfo[][] signatureFrontPages, PageInfo[][] signatureBackPages)
	{
		List<SpineInfo> spineInfoList = new ArrayList<SpineInfo>();
		// Only multi-cell saddle or perfect layouts get spines here; single-cell sheets are
		// handled by findVolumeSpine and other collations get an empty list.
		if ((collation == CollectionType.SADDLE || collation == CollectionType.PERFECT)
				&& (rowNum > 1 || colNum > 1))
		{
			// The head direction of the top-left front page alone decides whether pages stand
			// upright (UP or DOWN) or lie sideways, so the grid must hold at least one front page.
			PageInfo page = signatureFrontPages[0][0];
			OrientationType orientation = page.getHeadDirection();
			boolean verticalOrientation = orientation.equals(OrientationType.UP)
			|| orientation.equals(OrientationType.DOWN);
			spineInfoList = findSpineLineForValidTemplate(collation, 
					rowNum, colNum,	bindingType, verticalOrientation);
		}
		return spineInfoList;
	}

	/**
	 * For a single-cell saddle or perfect sheet, turns the volume spine side into exactly one
	 * spine line; any other input, including a null side, yields an empty list.
	 */
	public static List<SpineInfo> findVolumeSpine(CollectionType collation, int rowNum, int colNum, 
			OrientationType volumeSpine)
	{
		List<SpineInfo> spineInfoList = new ArrayList<SpineInfo>();
		if (volumeSpine != null && rowNum == 1 && colNum == 1 
				&& (collation == CollectionType.SADDLE || collation == CollectionType.PERFECT))
		{
			boolean isBetweenRows = false;
			if (volumeSpine == OrientationType.UP || volumeSpine == OrientationType.DOWN)
				isBetweenRows = true;
			// UP gives (between rows, 1), DOWN (between rows, 2), LEFT (between columns, 1) and
			// RIGHT (between columns, 2).
			int columnOrRowBefore = 1;
			if (volumeSpine == OrientationType.RIGHT || volumeSpine == OrientationType.DOWN)
				columnOrRowBefore = 2;
			SpineInfo info = new SpineInfo(isBetweenRows, columnOrRowBefore);
			spineInfoList.add(info);
		}
		return spineInfoList;
	}

	/**
	 * Chooses the spine direction from binding side and page orientation, then places a spine
	 * before every odd row or column index.
	 */
	public static List<SpineInfo> findSpineLineForValidTemplate(CollectionType collation, int rowNum, int colNum, 
			BindingType bindingType, boolean verticalOrientation)
	{
		List<SpineInfo> spineInfoList = new ArrayList<SpineInfo>();
		if (collation == CollectionType.SADDLE || collation == CollectionType.PERFECT)
		{
			// Spines run between rows unless UP/DOWN binding meets sideways pages or LEFT/RIGHT
			// binding meets upright pages; any other binding type keeps row spines.
			boolean rowSpine = true;
			if (bindingType == BindingType.UP || bindingType == BindingType.DOWN)
			{
				if (!verticalOrientation)
					rowSpine = false;
			} else
			{
				if ((bindingType == BindingType.RIGHT || bindingType == BindingType.LEFT)
						&& verticalOrientation)
					rowSpine = false;
			}
			int num = rowNum;
			if (!rowSpine)
				num = colNum;
			// Even indices are skipped, so 4 rows yield spines before rows 1 and 3, and 5 rows
			// still just those two.
			for (int i = 0; i < num; ++i)
			{
				if (i % 2 == 0)
					continue;
				SpineInfo info = new SpineInfo(rowSpine, i);
				spineInfoList.add(info);
			}
		}
		return spineInfoList;
	}

	/**
	 * Picks spines by how many interior lines the grid has: none gives an empty list, exactly one
	 * makes that line the spine, and two or more start the fold permutation search.
	 */
	public static List<SpineInfo> findSpineLine(CollectionType collation, BindingType bindingType, int rowNum, int colNum, 
			PageInfo[][] signatureFrontPages, PageInfo[][] signatureBackPages)
	{
		List<SpineInfo> spineInfoList = new ArrayList<SpineInfo>();
		if (collation == CollectionType.SADDLE || collation == CollectionType.PERFECT)
		{
			// Interior lines of the grid: a 2x3 grid has 1 row line and 2 column lines, 3 in all,
			// so it goes to the search.
			int colLine = colNum - 1;
			int rowLine = rowNum - 1;
			int[][] res = null;

			if (colLine + rowLine > 1)
			{
				res = LogicPermuter.getAllPermute(bindingType, rowNum, colNum);
				// res is null when LogicPermuter finds no power-of-two axis matching the binding,
				// and the list then stays empty.
				if (res != null)
					spineInfoList = fillSpineInfoList(res, bindingType, rowNum, colNum, signatureFrontPages, signatureBackPages);
			} else if (colLine + rowLine == 1)
			{
				// With one interior line, two columns means a line after column 1; otherwise there
				// are two rows and the line follows row 1.
				if (colLine == 1)
				{
					SpineInfo info = new SpineInfo(false, 1);
					spineInfoList.add(info);
				} else
				{
					SpineInfo info = new SpineInfo(true, 1);
					spineInfoList.add(info);
				}
			}
		}
		return spineInfoList;
	}

	/**
	 * Tries each candidate fold order in turn; the first one that folds the sheet down to a single
	 * valid cell settles the spine direction, and later orders are never tried.
	 */
	private static List<SpineInfo> fillSpineInfoList(int[][] permutes, BindingType bindingType, int rowNum, int colNum, 
			PageInfo[][] signatureFrontPages, PageInfo[][] signatureBackPages)
	{
		List<SpineInfo> spineInfoList = new ArrayList<SpineInfo>();
		// The permutation array has more slots than orders stored, so the first null entry marks
		// the end.
		for (int i = 0; permutes != null && i < permutes.length && permutes[i] != null; ++i)
		{
			// A new page matrix per attempt means each fold order starts from the unfolded sheet.
			int[][][] pages = initPages(rowNum, colNum, signatureFrontPages, signatureBackPages);
			SpineInfo[] info = checkFoldPermute(permutes[i], rowNum, colNum, pages);
			if (info != null)
			{
				// Only the direction of the first remaining fold line is used; positions are laid
				// out at odd indices as in findSpineLineForValidTemplate, not taken from the
				// permutation.
				boolean rowSpine = info[0].m_isBetweenRows;
				int num = rowNum;
				if (!rowSpine)
					num = colNum;
				for (int j = 0; j < num; ++j)
				{
					if (j % 2 == 0)
						continue;
					SpineInfo spineLine = new SpineInfo(rowSpine, j);
					spineInfoList.add(spineLine);
				}
				break;
			}
		}
		return spineInfoList;
	}

	/**
	 * Builds the starting matrix with each cell's front page sequence number at index 0 and back
	 * number at index 1, aligning the sides as the EngineConfiguration flags say.
	 */
	private static int[][][] initPages(int rowNum, int colNum, PageInfo[][] signatureFrontPages, 
			PageInfo[][] signatureBackPages)
	{
		int[][][] pages = new int[rowNum][colNum][2];
		for (int row = 0; row < rowNum; ++row)
		{
			for (int col = 0; col < colNum; ++col)
			{
				// The Y flag, checked first, flips the back side top to bottom; the X flag instead
				// flips the front side left to right, so in a 3-column grid cell (r,0) takes front
				// (r,2).
				if (EngineConfiguration.m_rotate180YSecondSide)
				{
					pages[row][col][0] = signatureFrontPages[row][col].getPageSeq();
					pages[row][col][1] = signatureBackPages[rowNum - row - 1][col].getPageSeq();
				} else if (EngineConfiguration.m_rotate180XSecondSide)
				{
					pages[row][col][0] = signatureFrontPages[row][colNum - col - 1].getPageSeq();
					pages[row][col][1] = signatureBackPages[row][col].getPageSeq();
				} else
				{
					pages[row][col][0] = signatureFrontPages[row][col].getPageSeq();
					pages[row][col][1] = signatureBackPages[row][col].getPageSeq();
				}
			}
		}
		return pages;
	}

	/**
	 * Turns a fold order into SpineInfo lines and folds repeatedly; returns the lines left just
	 * before the fold that reaches a single cell, or null when some fold cannot keep page numbers
	 * consecutive.
	 */
	private static SpineInfo[] checkFoldPermute(int[] permute, int rowNum, int colNum, int[][][] pages)
	{
		SpineInfo foldLines[] = new SpineInfo[permute.length];
		// Values below colNum are column lines; higher values are row lines shifted back by
		// colNum-1, so with 4 columns value 3 is the line after column 3 and value 5 the line
		// after row 2, matching LogicPermuter's numbering of m_c and m_r.
		for (int i = 0; i < permute.length; ++i)
		{
			if (permute[i] < colNum)
				foldLines[i] = new SpineInfo(false, permute[i]);
			else
				foldLines[i] = new SpineInfo(true, permute[i] - (colNum - 1));
		}
		SpineInfo res[] = null;
		PageMatrix m = new PageMatrix(pages, foldLines);
		while (m != null)
		{
			PageMatrix newMatrix = fold(m);
			if (newMatrix == null)
				break;
			// the fold lines before the last fold are the result
			if (newMatrix.m_pages.length == 1 && newMatrix.m_pages[0].length == 1)
			{
				res = m.m_foldLines;
				break;
			}
			m = newMatrix;
		}
		return res;
	}

	/**
	 * Applies the first fold line. For a positive position it tries the low-index side folded over
	 * with either stacking order, then the high-index side with either order; the first result
	 * whose cells all pass checkPages is kept, and null comes back when none does.
	 */
	private static PageMatrix fold(PageMatrix matrix)
	{
		PageMatrix newMatrix = null;
		SpineInfo foldLine = matrix.m_foldLines[0];
		// A position of zero or less drops the line without folding, leaving the pages unchanged.
		if (foldLine.m_tempColumnOrRowBefore > 0)
		{
			boolean foldFromLittle = true;
			int[][][] matrixPages = null;
			if (!foldLine.m_isBetweenRows)
			{
				matrixPages = foldColumnFromLeftToRight(matrix.m_pages, foldLine, true);
				if (matrixPages == null)
				{
					matrixPages = foldColumnFromLeftToRight(matrix.m_pages, foldLine, false);
					if (matrixPages == null)
					{
						foldFromLittle = false;
						matrixPages = foldColumnFromRightToLeft(matrix.m_pages, foldLine, true);
						if (matrixPages == null)
						{
							matrixPages = foldColumnFromRightToLeft(matrix.m_pages, foldLine, false);
							if (matrixPages == null)
								return null;
						}
					}
				}
			} else
			{
				matrixPages = foldRowFromUpToDown(matrix.m_pages, foldLine, true);
				if (matrixPages == null)
				{
					matrixPages = foldRowFromUpToDown(matrix.m_pages, foldLine, false);
					if (matrixPages == null)
					{
						foldFromLittle = false;
						matrixPages = foldRowFromDownToUp(matrix.m_pages, foldLine, true);
						if (matrixPages == null)
						{
							matrixPages = foldRowFromDownToUp(matrix.m_pages, foldLine, false);
							if (matrixPages == null)
								return null;
						}
					}
				}
			}
			// The remaining lines must be renumbered for the smaller matrix before the next fold
			// reads them.
			SpineInfo[] foldLines = correctFoldLines(matrix.m_foldLines, foldFromLittle, foldLine);
			newMatrix = new PageMatrix(matrixPages, foldLines);
		} else
		{
			SpineInfo[] foldLines = new SpineInfo[matrix.m_foldLines.length - 1];
			for (int i = 0; i < foldLines.length; ++i)
				foldLines[i] = matrix.m_foldLines[i + 1];
			newMatrix = new PageMatrix(matrix.m_pages, foldLines);
		}
		return newMatrix;
	}

	/**
	 * Folds the rows above the line over the rows below it; the result has as many rows as the
	 * larger side. With 4 rows and the line after row 1, it has 3 rows: row 0 merges old rows 0
	 * and 1, and rows 1 and 2 take old rows 2 and 3.
	 */
	private static int[][][] foldRowFromUpToDown(int[][][] matrixPages, SpineInfo foldLine, boolean foldUp)
	{
		int colNum = matrixPages[0].length;
		int rowNum = matrixPages.length - foldLine.m_tempColumnOrRowBefore;
		// middle is half the row count rounded up, so 3 rows give 2.
		int middle = matrixPages.length / 2;
		if (matrixPages.length % 2 == 1)
			middle = matrixPages.length / 2 + 1;
		if (foldLine.m_tempColumnOrRowBefore >= middle)
			rowNum = foldLine.m_tempColumnOrRowBefore;
		int[][][] newMatrixPages = new int[rowNum][colNum][];
		for (int row = 0; row < rowNum; ++row)
		{
			// Rows up to the line pair old row before-1-row with old row before+row, mirrored
			// around the line. When the upper side is longer the pair runs past the end: with 3
			// rows and the line after row 2, result row 1 copies old row 0 alone.
			if (row < foldLine.m_tempColumnOrRowBefore)
			{
				int row1 = foldLine.m_tempColumnOrRowBefore - 1 - row;
				int row2 = row + foldLine.m_tempColumnOrRowBefore;
				if (row2 < matrixPages.length)
				{
					// foldUp only swaps which of the two rows FoldUtil.mergeRows receives first,
					// giving the two stacking orders fold tries.
					if (foldUp)
						FoldUtil.mergeRows(newMatrixPages, matrixPages, row, row1, true, row2, false);
					else
						FoldUtil.mergeRows(newMatrixPages, matrixPages, row, row2, false, row1, true);
				} else
					FoldUtil.copyRow(newMatrixPages, matrixPages, row, row1, true);
			} else
			{
				int rowOrg = row + foldLine.m_tempColumnOrRowBefore;
				FoldUtil.copyRow(newMatrixPages, matrixPages, row, rowOrg, false);
			}
			// Each finished row is checked at once, so an invalid stack ends the fold early with
			// null.
			for (int colIndex = 0; colIndex < colNum; ++colIndex)
			{
				if (!checkPages(newMatrixPages[row][colIndex]))
					return null;
			}
		}
		return newMatrixPages;
	}

	/**
	 * Folds the rows below the line over the rows above it. When the lower side is longer the
	 * result is turned over: with 4 rows and the line after row 1, result rows 0 and 1 copy old
	 * rows 3 and 2, and result row 2 merges old rows 0 and 1.
	 */
	private static int[][][] foldRowFromDownToUp(int[][][] matrixPages, SpineInfo foldLine, boolean foldUp)
	{
		int colNum = matrixPages[0].length;
		int rowToFold = matrixPages.length - foldLine.m_tempColumnOrRowBefore;
		int rowNum = matrixPages.length - rowToFold;
		int middle = matrixPages.length / 2;
		if (matrixPages.length % 2 == 1)
			middle = matrixPages.length / 2 + 1;
		if (rowToFold >= middle)
			rowNum = rowToFold;
		int[][][] newMatrixPages = new int[rowNum][colNum][];
		for (int row = 0; row < rowNum; ++row)
		{
			// Merged rows are the last ones of the result: the last rowToFold rows when the lower
			// side is shorter, else the last foldLine-position rows. With 4 rows and the line
			// after row 3, rows 0 and 1 are shared unchanged and row 2 merges old rows 2 and 3.
			if ((row >= rowNum - rowToFold && rowToFold < middle)
					|| (row >= rowNum - foldLine.m_tempColumnOrRowBefore && rowToFold >= middle))
			{
				int row1 = row;
				int row2 = foldLine.m_tempColumnOrRowBefore + (foldLine.m_tempColumnOrRowBefore - row) - 1;
				if (rowToFold >= middle)
				{
					row1 = row - (rowNum - foldLine.m_tempColumnOrRowBefore);
					row2 = foldLine.m_tempColumnOrRowBefore + (foldLine.m_tempColumnOrRowBefore - row1) - 1;
				}
				if (foldUp)
					FoldUtil.mergeRows(newMatrixPages, matrixPages, row, row2, true, row1, false);
				else
					FoldUtil.mergeRows(newMatrixPages, matrixPages, row, row1, false, row2, true);
			} else if (rowToFold >= middle)
			{
				int rowOrg = matrixPages.length - row - 1;
				FoldUtil.copyRow(newMatrixPages, matrixPages, row, rowOrg, true);
			} else
				newMatrixPages[row] = matrixPages[row]; 
			
			for (int colIndex = 0; colIndex < colNum; ++colIndex)
			{
				if (!checkPages(newMatrixPages[row][colIndex]))
					return null;
			}
		}
		return newMatrixPages;
	}

	/**
	 * Column counterpart of foldRowFromUpToDown, with the same index mapping applied on the second
	 * array level.
	 */
	private static int[][][] foldColumnFromLeftToRight(int[][][] matrixPages, SpineInfo foldLine, boolean foldUp)
	{
		int rowNum = matrixPages.length;
		int colNum = matrixPages[0].length - foldLine.m_tempColumnOrRowBefore;
		int middle = matrixPages[0].length / 2;
		if (matrixPages[0].length % 2 == 1)
			middle = matrixPages[0].length / 2 + 1;
		if (foldLine.m_tempColumnOrRowBefore >= middle)
			colNum = foldLine.m_tempColumnOrRowBefore;
		int[][][] newMatrixPages = new int[rowNum][colNum][];
		for (int col = 0; col < colNum; ++col)
		{
			if (col < foldLine.m_tempColumnOrRowBefore)
			{
				int col1 = foldLine.m_tempColumnOrRowBefore - 1 - col;
				int col2 = col + foldLine.m_tempColumnOrRowBefore;
				if (col2 < matrixPages[0].length)
				{
					if (foldUp)
						FoldUtil.mergeColumns(newMatrixPages, matrixPages, col, col1, true, col2, false);
					else
						FoldUtil.mergeColumns(newMatrixPages, matrixPages, col, col2, false, col1, true);
				} else
					FoldUtil.copyColumn(newMatrixPages, matrixPages, col, col1, true);
			} else
			{
				int colOrg = col + foldLine.m_tempColumnOrRowBefore;
				FoldUtil.copyColumn(newMatrixPages, matrixPages, col, colOrg, false);
			}
			for (int rowIndex = 0; rowIndex < rowNum; ++rowIndex)
			{
				if (!checkPages(newMatrixPages[rowIndex][col]))
					return null;
			}
		}
		return newMatrixPages;
	}

	/**
	 * Column counterpart of foldRowFromDownToUp; unaffected columns are copied through
	 * FoldUtil.copyColumn rather than shared.
	 */
	private static int[][][] foldColumnFromRightToLeft(int[][][] matrixPages, SpineInfo foldLine, boolean foldUp)
	{
		int rowNum = matrixPages.length;
		int colToFold = matrixPages[0].length - foldLine.m_tempColumnOrRowBefore;
		int colNum = matrixPages[0].length - colToFold;
		int middle = matrixPages[0].length / 2;
		if (matrixPages[0].length % 2 == 1)
			middle = matrixPages[0].length / 2 + 1;
		if (colToFold >= middle)
			colNum = colToFold;
		int[][][] newMatrixPages = new int[rowNum][colNum][];
		for (int col = 0; col < colNum; ++col)
		{
			if ((col >= colNum - colToFold && colToFold < middle)
					|| (col >= colNum - foldLine.m_tempColumnOrRowBefore && colToFold >= middle))
			{
				int col1 = col;
				int col2 = foldLine.m_tempColumnOrRowBefore + (foldLine.m_tempColumnOrRowBefore - col) - 1;
				if (colToFold >= middle)
				{
					col1 = col - (colNum - foldLine.m_tempColumnOrRowBefore);
					col2 = foldLine.m_tempColumnOrRowBefore + (foldLine.m_tempColumnOrRowBefore - col1) - 1;
				}
				if (foldUp)
					FoldUtil.mergeColumns(newMatrixPages, matrixPages, col, col2, true, col1, false);
				else
					FoldUtil.mergeColumns(newMatrixPages, matrixPages, col, col1, false, col2, true);
			} else if (colToFold >= middle)
			{
				int colOrg = matrixPages[0].length - col - 1;
				FoldUtil.copyColumn(newMatrixPages, matrixPages, col, colOrg, true);
			} else
				FoldUtil.copyColumn(newMatrixPages, matrixPages, col, col, false);
			for (int rowIndex = 0; rowIndex < rowNum; ++rowIndex)
			{
				if (!checkPages(newMatrixPages[rowIndex][col]))
					return null;
			}
		}
		return newMatrixPages;
	}

	/**
	 * Accepts a stack whose numbers step by exactly one in a single direction, set by the first
	 * two entries: 3,4,5,6 and 6,5,4,3 pass, while 1,2,4,3 fails.
	 */
	private static boolean checkPages(int[] pages)
	{
		boolean res = true;
		if (pages.length > 0)
		{
			boolean up = pages[0] < pages[1];
			for (int i = 0; i < pages.length - 1 && res; ++i)
			{
				if (!(up && pages[i] - pages[i + 1] == -1)
						&& !(!up && pages[i] - pages[i + 1] == 1))
				{
					res = false;
				}
			}
		}
		return res;
	}

	/**
	 * Drops the applied line and renumbers the lines parallel to it in place; perpendicular lines
	 * keep their positions.
	 */
	private static SpineInfo[] correctFoldLines(SpineInfo[] matrixFoldLines, boolean foldFromLittle, SpineInfo foldLine)
	{
		SpineInfo[] foldLines = new SpineInfo[matrixFoldLines.length - 1];
		for (int i = 1; i < matrixFoldLines.length; ++i)
		{
			foldLines[i-1] = matrixFoldLines[i];
			// When the low side was folded, a parallel line's new position is its distance from
			// the fold: with the fold after 2, lines after 1 and after 3 both become 1.
			if (foldFromLittle
					&& foldLine.m_isBetweenRows == foldLines[i-1].m_isBetweenRows)
			{
				if (foldLines[i-1].m_tempColumnOrRowBefore < foldLine.m_tempColumnOrRowBefore)
					foldLines[i-1].m_tempColumnOrRowBefore = foldLine.m_tempColumnOrRowBefore - foldLines[i-1].m_tempColumnOrRowBefore;
				else
					foldLines[i-1].m_tempColumnOrRowBefore -= foldLine.m_tempColumnOrRowBefore;
			} else if (!foldFromLittle
					&& foldLine.m_isBetweenRows == foldLines[i-1].m_isBetweenRows
					&& foldLines[i-1].m_tempColumnOrRowBefore > foldLine.m_tempColumnOrRowBefore)
			{
				// When the high side was folded, only lines beyond the fold move, mirrored back
				// across it: with the fold after 3, a line after 4 becomes 2.
				foldLines[i-1].m_tempColumnOrRowBefore = foldLine.m_tempColumnOrRowBefore - (foldLines[i-1].m_tempColumnOrRowBefore - foldLine.m_tempColumnOrRowBefore);
			}
		}
		return foldLines;
	}

	/**
	 * Counts row spines at or before row r: with spines before rows 1 and 3, r = 2 gives 1 and r =
	 * 3 gives 2.
	 */
	public static int getSpineLineNumBeforeRow(List spineInfoList, int r)
	{
		int res = 0;
		Iterator iter = spineInfoList.iterator();
		while (iter.hasNext())
		{
			SpineInfo info = (SpineInfo) iter.next();
			if (info.m_isBetweenRows && info.m_columnOrRowBefore <= r)
				res++;
		}
		return res;
	}

	/**
	 * Same count for spines between columns, at or before column c.
	 */
	public static int getSpineLineNumBeforeColumn(List spineList, int c)
	{
		int res = 0;
		Iterator iter = spineList.iterator();
		while (iter.hasNext())
		{
			SpineInfo info = (SpineInfo) iter.next();
			if (!info.m_isBetweenRows && info.m_columnOrRowBefore <= c)
				res++;
		}
		return res;
	}

	/**
	 * True when a row spine's position is r+1, so it sits right after row r.
	 */
	public static boolean isSpineJustAfterRow(List spineList, int r)
	{
		boolean res = false;
		Iterator iter = spineList.iterator();
		while (iter.hasNext())
		{
			SpineInfo info = (SpineInfo) iter.next();
			if (info.m_isBetweenRows && info.m_columnOrRowBefore == r + 1)
			{
				res = true;
				break;
			}
		}
		return res;
	}

	public static boolean isSpineJustAfterColumn(List spineList, int c)
	{
		boolean res = false;
		Iterator iter = spineList.iterator();
		while (iter.hasNext())
		{
			SpineInfo info = (SpineInfo) iter.next();
			if (!info.m_isBetweenRows && info.m_columnOrRowBefore == c + 1)
			{
				res = true;
				break;
			}
		}
		return res;
	}

	/**
	 * True when a row spine's position equals r, so it sits right before row r.
	 */
	public static boolean isSpineJustBeforeRow(List spineList, int r)
	{
		boolean res = false;
		Iterator iter = spineList.iterator();
		while (iter.hasNext())
		{
			SpineInfo info = (SpineInfo) iter.next();
			if (info.m_isBetweenRows && info.m_columnOrRowBefore == r)
			{
				res = true;
				break;
			}
		}
		return res;
	}

	public static boolean isSpineJustBeforeColumn(List spineList, int c)
	{
		boolean res = false;
		Iterator iter = spineList.iterator();
		while (iter.hasNext())
		{
			SpineInfo info = (SpineInfo) iter.next();
			if (!info.m_isBetweenRows && info.m_columnOrRowBefore == c)
			{
				res = true;
				break;
			}
		}
		return res;
	}

	/**
	 * Reads the direction from the first spine only, and reports row spines for an empty list.
	 */
	public static boolean isRowSpine(List spineList)
	{
		boolean rowSpine = true;
		if (!spineList.isEmpty())
		{
			SpineInfo info = (SpineInfo) spineList.get(0);
			if (!info.m_isBetweenRows)
				rowSpine = false;
		}
		return rowSpine;
	}

	// /////////////////////////////////////////////////////////////
	//
	// CLASSES FOR FIND FOLD PERMUTATIONS
	//
	// /////////////////////////////////////////////////////////////

	public static class LogicPermuter
	{
		/**
		 * Next free slot in res; visit raises it before recursing and lowers it after, so res
		 * works as a stack of chosen lines.
		 */
		int curpos = 0;
		/**
		 * The fold order being built, one line per slot; stays null when initSizes returns 0.
		 */
		int res[];
		/**
		 * Collected orders; the array has spare capacity, so trailing entries stay null.
		 */
		int[][] m_permutes;
		int m_permCt = 0;
		/**
		 * Fold line numbers: columns take 1..columns-1 and rows continue from there, so 3 columns
		 * and 4 rows give m_c {1,2} and m_r {3,4,5}.
		 */
		int m_r[];
		int m_c[];
		/**
		 * True when the column axis is the one halved at its middle line and the row lines are
		 * freely ordered.
		 */
		boolean perColumn = false;

		public LogicPermuter(BindingType bindingType, int rows, int columns)
		{
			int size = initSizes(bindingType, rows, columns);
			if (size > 0)
			{
				res = new int[size];
			}
		}

		/**
		 * Needs the axis along the binding to be a power of two: rows for UP or DOWN binding,
		 * columns for LEFT or RIGHT. Otherwise returns 0 and leaves m_r, m_c and m_permutes null.
		 */
		public int initSizes(BindingType bindingType, int rows, int columns)
		{
			int size = 0;
			int m_n;
			// A count is taken as a power of two when its log2 equals its own rounding, as 4 rows
			// give 2.
			double ln = Math.log(rows) / Math.log(2);
			long in_ln = Math.round(ln);
			if (in_ln - ln == 0 && (bindingType == BindingType.UP || bindingType == BindingType.DOWN))
			{
				m_n = columns - 1;
				perColumn = false;
			} else
			{
				ln = Math.log(columns) / Math.log(2);
				in_ln = Math.round(ln);
				if (in_ln - ln == 0 && (bindingType == BindingType.LEFT || bindingType == BindingType.RIGHT))
				{
					m_n = rows - 1;
					perColumn = true;
				} else
					return 0;
			}

			int i;
			m_c = new int[columns - 1];
			for (i = 0; i < columns - 1; i++)
			{
				m_c[i] = i + 1;
			}
			m_r = new int[rows - 1];
			for (int j = 0; j < rows - 1; j++)
			{
				m_r[j] = i + 1;
				i++;
			}
			// Capacity is m_n! times 1+2+...+(m_n+1); UP binding with 4 rows and 3 columns gives 2
			// times 6, twelve slots.
			int permuteNum = 1;
			for (i = 1; i <= m_n; i++)
			{
				permuteNum *= i;
			}
			int progr = 0;
			for (i = 1; i <= m_n + 1; i++)
			{
				progr += i;
			}
			m_permutes = new int[permuteNum * progr][];
			// Each order holds all m_n freely ordered lines plus one halving fold per power of two
			// on the other axis: the example above gives 2 + 2 = 4.
			size = m_n + (int) ln;
			return size;
		}

		/**
		 * Returns null when no axis suits the binding, otherwise the order array with its null
		 * tail.
		 */
		public static int[][] getAllPermute(BindingType bindingType, int rows, int columns)
		{
			LogicPermuter permuter = new LogicPermuter(bindingType, rows, columns);
			if (permuter.m_r == null || permuter.m_c == null)
				return permuter.m_permutes;
			if (!permuter.perColumn)
				permuter.visit(permuter.m_r, permuter.m_c);
			else
				permuter.visit(permuter.m_c, permuter.m_r);
			return permuter.m_permutes;
		}

		/**
		 * Builds orders recursively: the first array is always split at its middle element, which
		 * is recorded while only the elements before it are kept, and any remaining element of the
		 * second array may come next. A full order is stored once both arrays are empty.
		 */
		protected void visit(int[] rows, int[] columns)
		{
			int m = rows.length;
			int n = columns.length;
			int[] newrows, newcolumns;
			if (m == 0 && n == 0)
			{
				addPermutation();
			} else
			{
				// A lone last line of the halved axis is taken only after the other axis is used
				// up, so the final halving fold comes last.
				if (m > 1 || (m == 1 && n == 0))
				{
					// permute rows: the middle element
					int k;
					// With {3,4,5}, 4 is recorded and {3} remains; elements after the middle are
					// not carried on.
					newrows = new int[(m - 1) / 2];
					for (k = 0; k < (m - 1) / 2; k++)
						newrows[k] = rows[k];
					res[curpos] = rows[(m - 1) / 2];
					curpos++;
					visit(newrows, columns);
					curpos--;
				}
				if (n > 0)
				{
					// permute columns
					int j, k;
					newcolumns = new int[n - 1];
					for (j = 0; j < n; j++)
					{
						for (k = 0; k < j; k++)
							newcolumns[k] = columns[k];
						for (k = j + 1; k < n; k++)
							newcolumns[k - 1] = columns[k];
						res[curpos] = columns[j];
						curpos++;
						visit(rows, newcolumns);
						curpos--;
					}
				}
			}
		}

		// stores the current permutation
		protected void addPermutation()
		{
			// res is null when initSizes found no suitable axis, and then nothing is stored.
			if (res != null && res.length > 0)
			{
				m_permutes[m_permCt] = new int[res.length];
				for (int i = 0; i < res.length; i++)
					m_permutes[m_permCt][i] = res[i];
				m_permCt++;
			}
		}
	}

	/**
	 * Permutation generator: each result gives, for every position, the 1-based order in which
	 * that position was visited, covering all size! arrangements.
	 */
	public static class Permuter
	{
		int m_value[];
		int m_level;
		int m_permCt = 0;
		int[][] m_permutes;

		public Permuter(int size)
		{
			m_level = -1;
			m_value = new int[size];
			int permuteNum = 1;
			for (int i = 1; i <= size; i++)
			{
				permuteNum *= i;
			}
			m_permutes = new int[permuteNum][];
		}

		public static int[][] getAllPermute(int size)
		{
			Permuter perm = new Permuter(size);
			perm.permute();
			return perm.m_permutes;
		}

		// generates all permutations of size elements
		protected void permute()
		{
			visit(0);
		}

		// recursively performs depth-first search of permutation tree.
		// When a new leaf is reached, addPermutation is called
		protected void visit(int k)
		{
			m_level++;
			// The recorded level marks a position used, and resetting it to 0 on return frees it
			// for other branches. The first call at level 0 leaves position 0 looking free, so
			// that root acts as a dummy and positions receive 1..size.
			m_value[k] = m_level; // value of this node
			if (m_level == m_value.length)
				addPermutation(); // leaf reached
			else
				for (int i = 0; i < m_value.length; i++)
					if (this.m_value[i] == 0)
						visit(i);
			m_level--;
			m_value[k] = 0;
		}

		// stores the current permutation
		protected void addPermutation()
		{
			m_permutes[m_permCt] = new int[m_value.length];
			for (int i = 0; i < m_value.length; i++)
				m_permutes[m_permCt][i] = m_value[i];
			m_permCt++;
		}
	}

	/**
	 * Prints the fold orders for UP binding on 3x4 and 4x3 grids; for 3 rows the row count is not
	 * a power of two, so getAllPermute returns null and that case prints nothing.
	 */
	public static void main(String args[])
	{
		int[][] res = LogicPermuter.getAllPermute(BindingType.UP, 3, 4);
		if (res != null)
			for (int i = 0; i < res.length; i++)
			{
				System.out.print(i + ". ");
				if (res[i] != null)
					for (int k = 0; k < res[i].length; k++)
					{
						System.out.print(res[i][k]);
					}
				System.out.println("");
			}
		res = LogicPermuter.getAllPermute(BindingType.UP, 4, 3);
		if (res != null)
			for (int i = 0; i < res.length; i++)
			{
				System.out.print(i + ". ");
				if (res[i] != null)
					for (int k = 0; k < res[i].length; k++)
					{
						System.out.print(res[i][k]);
					}
				System.out.println("");
			}
	}

}
