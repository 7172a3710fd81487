/*
 * Models one side of a press sheet as a grid of Page cells plus a list of marks. initPagesCount
 * sizes the grid before setPage fills its cells. The min and max page lookups and getType scan
 * that grid row by row. clone gives a copy in which each page and mark is cloned too, so changes
 * to the copy stay out of the original.
 */
package com.obnetia.pos.imposition;

public class Flat implements Cloneable {

	public static enum FlatSide {
		FRONT, BACK;

		public static FlatSide getInstanceFromValue(int value) {

			// Only 0 gives FRONT and any other value gives BACK, while getFlatSideValue returns 0
			// or 1.
			if (value == 0) {
				return FRONT;
			} else {
				return BACK;
			}
		}
	};

	private FlatSide flatSide;
	private Page[][] pages;
	private Mark marks[];
	private int rowNum;
	private int colNum;

	public FlatSide getFlatSide() {
		return flatSide;
	}
	
    public int getFlatSideValue() {
        return flatSide.ordinal();
    }

	public Mark[] getMarks() {
		return marks;
	}

	public Page[][] getPages() {
		return pages;
	}

	public void setFlatSide(FlatSide flatSide) {
		this.flatSide = flatSide;
	}

	public void setMarks(Mark[] marks) {
		this.marks = marks;
	}

	/**
	 * rowNum and colNum are set only by initPagesCount, so a grid passed in here keeps the earlier
	 * counts.
	 */
	public void setPages(final Page[][] pages) {
		this.pages = pages;
	}

	public void setPage(Page page, final int row, final int col) {
		this.pages[row][col] = page;
	}

	public void initPagesCount(final int rowNum, final int colNum) {
		this.rowNum = rowNum;
		this.colNum = colNum;
		this.pages = new Page[rowNum][colNum];
	}

	public void addMarks(final Mark[] addedMarks) {
		int i, j;
		int index = 0;
		// Appends by building a new array: 2 existing marks plus 3 added give 5, with the old ones
		// first. When there are no existing marks, the passed array itself is kept.
		if (this.marks != null) {
			final Mark[] newMarks = new Mark[this.marks.length + addedMarks.length];

			for (i = 0; i < this.marks.length; i++) {
				newMarks[index] = this.marks[i];
				index++;
			}

			for (j = 0; j < addedMarks.length; j++) {

				newMarks[index] = addedMarks[j];
				index++;
			}
			this.marks = newMarks;
		} else
			this.marks = addedMarks;
	}

	public Page getMinPage() {
		int i, j;
		Page minPage = null;

		// Pages are ranked by booklet number first and by page number within the same booklet. The
		// first non-blank page met row by row seeds the search.
		if (this.pages != null)
			for (i = 0; i < this.pages.length; i++)
				for (j = 0; j < this.pages[0].length; j++)
					if (this.pages[i][j] != null)
						if (minPage == null
								&& pages[i][j].getPageType() != "EltezoBlankPage")
							minPage = this.pages[i][j];
						else if (minPage != null
								&& ((pages[i][j].getPageType() != "EltezoBlankPage" && minPage
										.getBookletNum() > pages[i][j]
										.getBookletNum()) || (minPage
										.getBookletNum() == pages[i][j]
										.getBookletNum() && minPage.getPageNum() > pages[i][j]
										.getPageNum())))
							minPage = this.pages[i][j];

		return minPage;
	}

	public Page getMaxPage() {
		int i, j;

		Page maxPage = null;

		// Mirrors getMinPage with the comparisons reversed, so the highest booklet and page number
		// wins.
		if (this.pages != null)
			for (i = 0; i < this.pages.length; i++)
				for (j = 0; j < this.pages[0].length; j++)
					if (this.pages[i][j] != null)
						if (maxPage == null
								&& pages[i][j].getPageType() != "EltezoBlankPage")
							maxPage = this.pages[i][j];
						else if (maxPage != null
								&& ((pages[i][j].getPageType() != "EltezoBlankPage" && maxPage
										.getBookletNum() < pages[i][j]
										.getBookletNum()) || (maxPage
										.getBookletNum() == pages[i][j]
										.getBookletNum() && maxPage.getPageNum() < pages[i][j]
										.getPageNum())))
							maxPage = this.pages[i][j];

		return maxPage;
	}

	public int getRowNum() {
		return rowNum;
	}

	public int getColNum() {
		return colNum;
	}

	/**
	 * If a pages table consists of Eltezo blank pages only
	 * return FlatType.EmptyFlat, otherwise return FlatType.DataFlat
	 * 
	 * @return FlatType
	 */
	public FlatType getType() {

		FlatType type = FlatType.EmptyFlat;

		if (this.pages != null)
			for (int i = 0; i < this.pages.length; i++) {
				for (int j = 0; j < this.pages[i].length; j++)
					if ((pages[i][j] != null)
							&& (pages[i][j].getPageType() != "EltezoBlankPage")) {
						type = FlatType.DataFlat;
						break;
					}
			}

		return type;
	}

    /**
     * EmptyFlat gives 0 and DataFlat gives 1.
     */
    public int getTypeValue() {
        return getType().ordinal();
    }
    
	public enum FlatType {
		EmptyFlat, DataFlat
	}

	@Override
	public Object clone() {
		Flat newFlat = new Flat();

		newFlat.setFlatSide(this.flatSide);
		newFlat.rowNum = this.rowNum;
		newFlat.colNum = this.colNum;

		// The pages grid must be set and have at least one row. Rows are sized from the first row,
		// and empty cells stay null in the copy.
		Page[][] newPages = new Page[pages.length][pages[0].length];

		for (int i = 0; i < pages.length; i++) {
			for (int j = 0; j < pages[i].length; j++) {
				if (pages[i][j] != null) {
					newPages[i][j] = (Page) pages[i][j].clone();
				}
			}
		}
		newFlat.setPages(newPages);

		// A null or empty marks array leaves the copy's marks null.
		if (marks != null && marks.length > 0) {
			Mark[] newMarks = new Mark[marks.length];
			for (int j = 0; j < marks.length; j++) {
				newMarks[j] = (Mark) marks[j].clone();
			}

			newFlat.setMarks(newMarks);
		}

		return newFlat;
	}
}
