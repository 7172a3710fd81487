package com.obnetia.pos.imposition.template;

import com.obnetia.pos.imposition.BindingType;
import com.obnetia.pos.imposition.CollectionType;
import com.obnetia.pos.imposition.Flat;
import com.obnetia.pos.imposition.OrientationType;
import com.obnetia.pos.imposition.engine.SpineUtil;

import java.util.Arrays;

/**
 * This class describes Template Data Structure.
 * The template basically is a rectangular grid structure 
 * that holds the signature page placed in each cell.
 * 
 * The Template may describe two sides Impose Pages. 
 * In this case the Template contains two matrixes, for Front and Back sides.
 * If the Template is one sided then only one matrix is exists for Front Template side. 
 * 
 */
public class Template
{
	/**
	 * Matrix that holds row-col array of Front sides of signature pages.
	 */
	private PageInfo[][] signatureFrontPages = null;

	/**
	 * Matrix that holds row-col array of Back sides of signature pages.
	 * This matrix is exists only if template is duplex.
	 */
	private PageInfo[][] signatureBackPages = null;

	/**
	 * Page Matrix columns number.
	 */
	private int colNum = 0;

	/**
	 * Page Matrix rows number.
	 */
	private int rowNum = 0;

	/**
	 * Binding Type for Template.
	 * @see com.obnetia.pos.imposition.BindingType
	 */
	private BindingType bindingType = null;

	/**
	 * Step'n'Repeat template flag.
	 */
	private boolean step_n_repeat = true;

	/**
	 * Template Name.
	 */
	private String templateName = "";

	/**
	 * Template collection type.
	 * @see com.obnetia.pos.imposition.CollectionType
	 */
	private CollectionType collectionType = null;

	/**
	 * Trim Orientation.
	 */
	private String trimOrientation = "";

	/**
	 * Custom Template User Defined flag.
	 */
	private boolean customTemplate = true;

	/**
	 * Constructor.
	 * @param rowNum Page Matrix rows number.
	 * @param colNum Page Matrix columns number.
	 * @param signatureFrontPages Matrix that holds row-col array of Front sides of signature pages.
	 * @param signatureBackPages Matrix that holds row-col array of Back sides of signature pages.
	 * This matrix is exists only if template is duplex.
	 * @param bType Binding Type.
	 * @param stepNRepeat Step'n'Repeat template flag.
	 */
	protected Template(int rowNum, int colNum, PageInfo[][] signatureFrontPages, PageInfo[][] signatureBackPages, BindingType bType, boolean stepNRepeat)
	{
		// No collection type is given, so it stays null. A template built this way fails structure
		// validation, which requires a collection type.
		init(rowNum, colNum, signatureFrontPages, signatureBackPages, bType, stepNRepeat, null);
	}

	/**
	 * 
	 * Constructor.
	 * @param rowNum Page Matrix rows number.
	 * @param colNum Page Matrix columns number.
	 * @param signatureFrontPages Matrix that holds row-col array of Front sides of signature pages.
	 * @param signatureBackPages Matrix that holds row-col array of Back sides of signature pages.
	 * This matrix is exists only if template is duplex.
	 * @param bType Binding Type.
	 * @param stepNRepeat Step'n'Repeat template flag.
	 * @param colType Collation type.
	 * @see com.obnetia.pos.imposition.CollectionType
	 */
	protected Template(int rowNum, int colNum, PageInfo[][] signatureFrontPages, PageInfo[][] signatureBackPages, BindingType bType, boolean stepNRepeat, CollectionType colType)
	{
		init(rowNum, colNum, signatureFrontPages, signatureBackPages, bType, stepNRepeat, colType);
	}

	/**
	 * The Constructor helper.
	 * @param rowNum Page Matrix rows number.
	 * @param colNum Page Matrix columns number.
	 * @param signatureFrontPages Matrix that holds row-col array of Front sides of signature pages.
	 * @param signatureBackPages Matrix that holds row-col array of Back sides of signature pages.
	 * This matrix is exists only if template is duplex.
	 * @param bType Binding Type.
	 * @param stepNRepeat Step'n'Repeat template flag.
	 * @param colType Collation type.
	 * @see com.obnetia.pos.imposition.CollectionType
	 */
	private void init(int rowNum, int colNum, PageInfo[][] signatureFrontPages, PageInfo[][] signatureBackPages, BindingType bType, boolean stepNRepeat, CollectionType colType)
	{
		// The counts are not checked against the arrays here. TemplateBuilder.templateValidation
		// checks the shape and null cells afterwards.
		this.colNum = colNum;
		this.rowNum = rowNum;
		// The arrays are kept by reference, not copied. Later edits through setPageSeq or
		// setPageHeadDirection also change the caller's arrays, and the reverse.
		this.signatureFrontPages = signatureFrontPages;
		this.signatureBackPages = signatureBackPages;
		this.bindingType = bType;
		this.step_n_repeat = stepNRepeat;
		this.collectionType = colType;
	}

	/**
	 * @return Number of columns in page matrix grid.
	 */
	public int getColNum()
	{
		return this.colNum;
	}

	/**
	 * @return Number of rows in page matrix grid.
	 */
	public int getRowNum()
	{
		return this.rowNum;
	}

	/**
	 * @return True if the Template has a Back sides matrix. 
	 */
	public boolean isDuplexTemplate()
	{
		// Duplex is decided only by whether a back array was supplied. No separate flag is stored.
		return (signatureBackPages != null);
	}

	/**
	 * @return Page sequence array, column by column; for duplex templates each front page is followed by its back page.
	 */
	public int[] getSigPageSequence()
	{
		// The order is column by column, top row first. For the 2x4 sample in main, the sequence
		// starts 13, 11, 12, 14, 4, 6: the front and back of [0][0], then of [1][0], then column
		// 1. Every cell must be non-null, or getPageSeq throws a NullPointerException.
		int size = getNumSigPages();
		int[] pageNums = new int[size];

		int i = 0;
		for (int col = 0; col < colNum; col++)
		{
			for (int row = 0; row < rowNum; row++) 
			{
				pageNums[i] = signatureFrontPages[row][col].getPageSeq();
				i++;
				if (isDuplexTemplate())
				{
					pageNums[i] = signatureBackPages[row][col].getPageSeq();
					i++;
				}
			}
		}
		return pageNums;
	}

	/**
	 * @return Number of impose pages in the template, counting both sides if the template is duplex. 
	 */
	public int getNumSigPages()
	{
		// Every cell is counted, including null cells and cells with page 0. A 2x4 duplex template
		// gives 16.
		int size = colNum * rowNum;
		if (isDuplexTemplate())
		{
			size = size * 2;
		}
		return size;
	}

	/**
	 * @return Number of impose pages in the template that hold data (cells with no page or page sequence 0 are not counted), counting both sides if the template is duplex.
	 */
	public int getNumSigDataPages()
	{
		// This starts from the full cell count and subtracts each null or zero cell. A duplex 1x3
		// cover strip with an uncomposed spine has 6 cells and two zero spine cells, giving 4.
		// With a composed spine, only the back spine is 0, giving 5.
		int sigDataPages = colNum * rowNum;
		if (isDuplexTemplate())
		{
			sigDataPages = sigDataPages * 2;
		}

		for (int col = 0; col < colNum; col++)
		{
			for (int row = 0; row < rowNum; row++) 
			{
				// Null cells are tolerated here and counted as empty, unlike getSigPageSequence
				// and getPageNumAt.
				if (signatureFrontPages[row][col] == null)
				{
					sigDataPages--;
				} else {
					if (signatureFrontPages[row][col].getPageSeq() == 0)
					{
						sigDataPages--;
					}
				}
				if (isDuplexTemplate())
				{
					if (signatureBackPages[row][col] == null)
					{
						sigDataPages--;
					} else {
						if (signatureBackPages[row][col].getPageSeq() == 0)
						{
							sigDataPages--;
						}
					}
				}
			}
		}
		return sigDataPages;
	}

	/**
	 * @return Number of page cells on one side of the Flat.
	 */
	public int getNumFlatPages()
	{
		// This counts one side only. It is not doubled for duplex, unlike getNumSigPages.
		return colNum * rowNum;
	}

	/**
	 * 
	 * @param flatSide Desired Flat side.
	 * @param row
	 * @param col
	 * @return The signature page sequence number in given location.
	 */
	public int getPageNumAt(Flat.FlatSide flatSide, int row, int col)
	{
		int pageSeqNumber = 0;
		// Any side other than FRONT reads the back grid, which is null on a simplex template.
		if (flatSide == Flat.FlatSide.FRONT)
		{
			pageSeqNumber = signatureFrontPages[row][col].getPageSeq();
		} else
		{
			pageSeqNumber = signatureBackPages[row][col].getPageSeq();
		}
		return pageSeqNumber;
	}

	/**
	 * 
	 * @param flatSide Desired Flat side.
	 * @param row
	 * @param col
	 * @return Page Orientation in given location.
	 */
	public OrientationType getPageOrientationAt(Flat.FlatSide flatSide, int row, int col)
	{
		OrientationType headDirection = null;
		if (flatSide == Flat.FlatSide.FRONT)
		{
			headDirection = signatureFrontPages[row][col].getHeadDirection();
		} else
		{
			headDirection = signatureBackPages[row][col].getHeadDirection();
		}
		return headDirection;
	}

	/**
	 * @return Step'n'Repeat template flag.
	 */
	public boolean isStep_n_repeat()
	{
		return step_n_repeat;
	}

	/**
	 * @return Binding Type.
	 */
	public BindingType getBindingType()
	{
		return bindingType;
	}

	/**
	 * 
	 * @return Template Name.
	 */
	public String getTemplateName()
	{
		return templateName;
	}

	/**
	 * 
	 * @param string Template Name.
	 */
	public void setTemplateName(String string)
	{
		templateName = string;
	}
	
	/**
	 * Collation Type.
	 */
	public CollectionType getCollectionType()
	{
		return collectionType;
	}

	public String getTrimOrientation()
	{
		return trimOrientation;
	}

	public void setTrimOrientation(String trimOrientation)
	{
		this.trimOrientation = trimOrientation;
	}

	/**
	 * @return Matrix that holds row-col array of Back sides of signature pages or null if template is simplex.
	 */
	public PageInfo[][] getSignatureBackPages()
	{
		return signatureBackPages;
	}

	/**
	 * @return Matrix that holds row-col array of Front sides of signature pages.
	 */
	public PageInfo[][] getSignatureFrontPages()
	{
		return signatureFrontPages;
	}

	/**
	 * Get Page Info by Page Matrix location.
	 * @param flatSide Side of Flat.
	 * @param row Row value.
	 * @param col Column value.
	 * @return Page Info by Page Matrix location.
	 */
	public PageInfo getPageInfo(Flat.FlatSide flatSide, int row, int col)
	{
		PageInfo pageInfo = null;
		// The live cell is returned, so changes made to it change the template.
		if (flatSide == Flat.FlatSide.FRONT)
		{
			pageInfo = signatureFrontPages[row][col];
		} else
		{
			pageInfo = signatureBackPages[row][col];
		}
		return pageInfo;
	}

	/**
	 * @return Custom Template User Defined flag.
	 */
	public boolean isCustomTemplate()
	{
		return customTemplate;
	}

	/**
	 * @param customTemplate Custom Template User Defined flag.
	 */
	public void setCustomTemplate(boolean customTemplate)
	{
		this.customTemplate = customTemplate;
	}

	/**
	 * Assign page sequence number in given location.
	 * @param flatSide Flat Side.
	 * @param row Page Matrix row number.
	 * @param col Page Matrix column number.
	 * @param pageSeq Assign page sequence number.
	 * @param applayOnSecondSide Should applay the changes also on second side of flat.
	 */
	public void setPageSeq(Flat.FlatSide flatSide, int row, int col, int pageSeq, boolean applayOnSecondSide)
	{
		// The old number is kept before overwriting, because the second side's new number depends
		// on how the old pair was ordered.
		int orgPageSeq = 0;
		if (flatSide == Flat.FlatSide.FRONT)
		{
			orgPageSeq = signatureFrontPages[row][col].getPageSeq();
			signatureFrontPages[row][col].setPageSeq(pageSeq);
		} else
		{
			orgPageSeq = signatureBackPages[row][col].getPageSeq();
			signatureBackPages[row][col].setPageSeq(pageSeq);
		}
		// Updating the second side requires a duplex template. The mirror comes from the back grid
		// when editing the front, and the reverse. For example, if the front cell held 5 and its
		// mirror 6, setting 9 gives the mirror 8, since the old pair was ascending.
		if (applayOnSecondSide)
		{
			PageInfo pageInfo = getMirrowPage(flatSide, row, col);
			int secondPageSeq = TemplateBuilder.getSecondSidePageSeq(pageSeq, orgPageSeq, pageInfo.getPageSeq());
			pageInfo.setPageSeq(secondPageSeq);
		}
	}

	/**
	 * Assign page head direction in given location.
	 * @param flatSide Flat Side.
	 * @param row Page Matrix row number.
	 * @param col Page Matrix column number.
	 * @param headDirection New Head Direction.
	 * @param applayOnSecondSide Should applay the changes also on second side of flat.
	 */
	public void setPageHeadDirection(Flat.FlatSide flatSide, int row, int col, OrientationType headDirection, boolean applayOnSecondSide)
	{
		if (flatSide == Flat.FlatSide.FRONT)
		{
			signatureFrontPages[row][col].setHeadDirection(headDirection);
		} else
		{
			signatureBackPages[row][col].setHeadDirection(headDirection);
		}
		if (applayOnSecondSide)
		{
			PageInfo pageInfo = getMirrowPage(flatSide, row, col);
			// HTH is always passed as true here, whatever HTH the template was built with.
			OrientationType secondHeadDirection = TemplateBuilder.getSecondSideHeadDirection(headDirection, true);

			pageInfo.setHeadDirection(secondHeadDirection);
		}

	}

	/**
	 * 
	 * @param flatSide
	 * @param row
	 * @param col
	 * @return The page at the mirror location of the given one on the other side of the template.
	 */
	public PageInfo getMirrowPage(Flat.FlatSide flatSide, int row, int col)
	{
		// The mirror location depends on the engine's second-side flip settings, not on anything
		// stored in the template.
		return TemplateBuilder.getTemplateMirrorPage(this, flatSide, row, col);	
	}

	/**
	 * 
	 * @param row
	 * @param col
	 * @param mirrowRow
	 * @param mirrowCol
	 */
	public void getTemplateMirrorPageLocation(int row, int col, int[] mirrowRow, int[] mirrowCol)
	{
		// The location is returned through the first element of mirrowRow and mirrowCol, so both
		// arrays need at least one element.
		TemplateBuilder.getTemplateMirrorPageLocation(this, row, col, mirrowRow, mirrowCol);
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode()
	{
		final int PRIME = 31;
		int result = 1;
		result = PRIME * result + ((bindingType == null) ? 0 : bindingType.hashCode());
		result = PRIME * result + colNum;
		result = PRIME * result + ((collectionType == null) ? 0 : collectionType.hashCode());
		// 1231 and 1237 are the values Boolean.hashCode gives for true and false.
		result = PRIME * result + (customTemplate ? 1231 : 1237);
		result = PRIME * result + rowNum;
		result = PRIME * result + Arrays.hashCode(signatureBackPages);
		result = PRIME * result + Arrays.hashCode(signatureFrontPages);
		result = PRIME * result + (step_n_repeat ? 1231 : 1237);
		result = PRIME * result + ((templateName == null) ? 0 : templateName.hashCode());
		return result;
	}

	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// instanceof lets a subclass compare equal to a Template with the same fields.
		if ( !(obj instanceof Template) )
			return false;
		final Template other = (Template)obj;
		if (bindingType == null)
		{
			if (other.bindingType != null)
				return false;
		} else if (!bindingType.equals(other.bindingType))
		{
			return false;
		} 
		if (colNum != other.colNum)
			return false;
		if (collectionType == null)
		{
			if (other.collectionType != null)
				return false;
		} else if (!collectionType.equals(other.collectionType))
		{
			return false;
		}
		if (customTemplate != other.customTemplate)
			return false;
		if (rowNum != other.rowNum)
			return false;
		// Two null back grids count as equal, so two simplex templates can match.
		if (signatureBackPages == null)
		{
			if (other.signatureBackPages != null)
				return false;
		} else if (other.signatureBackPages == null)
		{
			return false;
		} else
		{
			if (signatureBackPages.length != other.signatureBackPages.length)
				return false;
			// Rows are compared with Arrays.equals, which compares cells with PageInfo.equals. A
			// difference in row length also fails here.
			for (int i = 0; i < signatureBackPages.length; i++)
			{
				if (!Arrays.equals(signatureBackPages[i], other.signatureBackPages[i]))
					return false;
			}
		} 
		if (signatureFrontPages == null)
		{
			if (other.signatureFrontPages != null)
				return false;
		} else if (other.signatureFrontPages == null)
		{
			return false;
		} else
		{
			if (signatureFrontPages.length != other.signatureFrontPages.length)
				return false;
			for (int i = 0; i < signatureFrontPages.length; i++)
			{
				if (!Arrays.equals(signatureFrontPages[i], other.signatureFrontPages[i]))
					return false;
			}
		} 
		if (step_n_repeat != other.step_n_repeat)
			return false;
		if (templateName == null)
		{
			if (other.templateName != null)
				return false;
		} else if (!templateName.equals(other.templateName))
		{
			return false;
		}
		return true;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		// Grids are printed row by row, unlike the column order of getSigPageSequence. Each cell
		// shows its page number and head, ended by a bar. A null cell throws.
		String res = "colNum:" + colNum + " rowNum:" + rowNum;
		if (signatureFrontPages != null)
		{
			res += "\nFront:\n";
			for (int row = 0; row < rowNum; row++)
			{
				for (int col = 0; col < colNum; col++)
				{
					res += " " + signatureFrontPages[row][col].getPageSeq() + " " + signatureFrontPages[row][col].getHeadDirection() + "|";
				}
				res += "\n";
			}
		}
		if (signatureBackPages != null)
		{
			res += "Back:\n";
			for (int row = 0; row < rowNum; row++)
			{
				for (int col = 0; col < colNum; col++)
				{
					res += " " + signatureBackPages[row][col].getPageSeq() + " " + signatureBackPages[row][col].getHeadDirection() + "|";
				}
				res += "\n";
			}
		} 
		return res;
	}

	/**
	 * Builds two duplex SADDLE samples. The second grid holds the first grid's page numbers turned
	 * a quarter: its column 0 is the first grid's row 1, and its column 1 is row 0.
	 */
	public static void main(String[] args)
	{
		int rowNum = 2;
		int colNum = 4;
		PageInfo[][] signatureFrontPages = new PageInfo[2][4];
		PageInfo[][] signatureBackPages = new PageInfo[2][4];
		BindingType bType = BindingType.LEFT;
		boolean stepNRepeat = false;
		CollectionType colType = CollectionType.SADDLE;

		signatureFrontPages[0][0] = new PageInfo(13 , OrientationType.DOWN);
		signatureFrontPages[1][0] = new PageInfo(12 , OrientationType.UP);
		signatureFrontPages[0][1] = new PageInfo(4 , OrientationType.DOWN);
		signatureFrontPages[1][1] = new PageInfo(5 , OrientationType.UP);
		signatureFrontPages[0][2] = new PageInfo(1 , OrientationType.DOWN);
		signatureFrontPages[1][2] = new PageInfo(8 , OrientationType.UP);
		signatureFrontPages[0][3] = new PageInfo(16 , OrientationType.DOWN);
		signatureFrontPages[1][3] = new PageInfo(9 , OrientationType.UP);

		signatureBackPages[0][0] = new PageInfo(11 , OrientationType.DOWN);
		signatureBackPages[1][0] = new PageInfo(14 , OrientationType.UP);
		signatureBackPages[0][1] = new PageInfo(6 , OrientationType.DOWN);
		signatureBackPages[1][1] = new PageInfo(3 , OrientationType.UP);
		signatureBackPages[0][2] = new PageInfo(7 , OrientationType.DOWN);
		signatureBackPages[1][2] = new PageInfo(2 , OrientationType.UP);
		signatureBackPages[0][3] = new PageInfo(10 , OrientationType.DOWN);
		signatureBackPages[1][3] = new PageInfo(15 , OrientationType.UP);
		
		new Template(rowNum, colNum, signatureFrontPages, signatureBackPages, bType, stepNRepeat, colType);

		rowNum = 4;
		colNum = 2;
		signatureFrontPages = new PageInfo[4][2];
		signatureBackPages = new PageInfo[4][2];
		bType = BindingType.LEFT;
		stepNRepeat = false;
		colType = CollectionType.SADDLE;

		signatureFrontPages[0][0] = new PageInfo(12 , OrientationType.LEFT);
		signatureFrontPages[0][1] = new PageInfo(13 , OrientationType.RIGHT);
		signatureFrontPages[1][0] = new PageInfo(5 , OrientationType.LEFT);
		signatureFrontPages[1][1] = new PageInfo(4 , OrientationType.RIGHT);
		signatureFrontPages[2][0] = new PageInfo(8 , OrientationType.LEFT);
		signatureFrontPages[2][1] = new PageInfo(1 , OrientationType.RIGHT);
		signatureFrontPages[3][0] = new PageInfo(9 , OrientationType.LEFT);
		signatureFrontPages[3][1] = new PageInfo(16 , OrientationType.RIGHT);

		signatureBackPages[0][0] = new PageInfo(10 , OrientationType.LEFT);
		signatureBackPages[0][1] = new PageInfo(15 , OrientationType.RIGHT);
		signatureBackPages[1][0] = new PageInfo(7 , OrientationType.LEFT);
		signatureBackPages[1][1] = new PageInfo(2 , OrientationType.RIGHT);
		signatureBackPages[2][0] = new PageInfo(6 , OrientationType.LEFT);
		signatureBackPages[2][1] = new PageInfo(3 , OrientationType.RIGHT);
		signatureBackPages[3][0] = new PageInfo(11 , OrientationType.LEFT);
		signatureBackPages[3][1] = new PageInfo(14 , OrientationType.RIGHT);
		
		Template t2_4 = new Template(rowNum, colNum, signatureFrontPages, signatureBackPages, bType, stepNRepeat, colType);
		// Both spine searches run on the 4x2 sample.
		SpineUtil.findSpineLineForValidTemplate(colType, t2_4);
		SpineUtil.findSpineLine(colType, t2_4);
		System.out.println("end");
	}
}
