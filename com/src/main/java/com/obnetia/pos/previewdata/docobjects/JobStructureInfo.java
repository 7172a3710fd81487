/*
 * Models a job as an ordered list of booklets plus a list of separations; each booklet is
 * addressed by a 1-based number equal to its position. The lists are filled by parsing a
 * data-group tree through the constructor or addPages. Page copy, move, delete and merge
 * operations edit them, and the booklets are written back either whole or in page batches under a
 * JOB_STRUCTURE group. Pages are addressed either as booklet/page pairs or as job-wide page
 * numbers, and getPageNumber and getPageInfo(int) convert between the two by summing booklet page
 * counts. Many operations swallow exceptions, so a bad booklet or page number usually leaves the
 * structure unchanged or yields null.
 */
package com.obnetia.pos.previewdata.docobjects;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ComplexObjException;
import com.obnetia.spire.javabase.datasource.DataDocObjects.PageInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.SeparationInfo;

import java.util.Enumeration;
import java.util.Vector;

public class JobStructureInfo
{
	/**
	 * Booklet N of the job is element N-1; every lookup here relies on that position-based
	 * numbering.
	 */
	protected Vector m_booklets = new Vector();
	/**
	 * Filled only from a SEPARATIONS_MAPPING block during parseData.
	 */
	protected Vector m_separations = new Vector();


	//------------------------------------------------------------------------
	public JobStructureInfo ()
	{
		super();
	}

	public JobStructureInfo (IDataGroup dataGroup, String jobName,
                             Integer jobDataType, String jtName)
	{
		super();

		// Parsing failures, including the exception for a group with no nested groups, are
		// discarded, which leaves the object empty or partly filled.
		try {
			parseData(dataGroup, jobName, jobDataType, jtName);
		}
		catch (Exception e)	{
		}
	}
	//------------------------------------------------------------------------

	public void addPages (IDataGroup dataGroup, String jobName,
                          Integer jobDataType, String jtName)
	{
		try {
			parseAddPagesData(dataGroup, jobName, jobDataType, jtName);
		}
		catch (Exception e)	{
		}
	}


	//------------------------------------------------------------------------
	public IDataGroup toSaveIDataGroup(IDataGroup dataGroup)
	{
		// Renames the given group in place and returns it. Only booklets are written, not
		// separations.
		try {
			if (dataGroup != null) {

				dataGroup.setName("JOB_STRUCTURE");


				if (m_booklets != null) {

					for (int i = 0; i < m_booklets.size(); i++) {
						BookletInfo booklet = (BookletInfo)m_booklets.elementAt(i);
						if (booklet != null) {
							IDataGroup bookletDataGroup = dataGroup.addIDataGroup("BOOKLET", "BookletInfo");
							// NUM is the booklet's position plus one, so a null entry that gets
							// skipped leaves a gap in the numbering.
							bookletDataGroup.setAttribute("NUM", String.valueOf(i+1));
							booklet.toSaveIDataGroup(bookletDataGroup);
						}
					}
				}
			}
		}
		catch (Exception e)	{
		}

		return dataGroup;
	}
	//------------------------------------------------------------------------


	public IDataGroup toSaveIDataGroupBatch(IDataGroup dataGroup, int pageStart, int batchSize)
	{
		try {
			if (dataGroup != null) {

				dataGroup.setName("JOB_STRUCTURE");

				if (m_booklets != null) {

					// Example: booklets of 10 and 8 pages, pageStart 8, batchSize 5. Page 8 is in
					// booklet 1, so booklet 1 writes pages 8 to 10 (min(5, 10-8+1) = 3), leaving
					// 2. Booklet 2 then writes pages 1 and 2, and the loop ends with 0 pages left.
					PageInfo startPage = getPageInfo(pageStart);
					int iStartBooklet = startPage.getBookletNum();
					int iStartPage = startPage.getPageNum();

					int numberPagesLeft = batchSize;

					// i is a 1-based booklet number here, hence the inclusive bound and the use of
					// getBookletInfo.
					for (int i = iStartBooklet; i <= m_booklets.size() && numberPagesLeft > 0; i++) {
						BookletInfo booklet = getBookletInfo(i);

						if (booklet != null) {
							IDataGroup bookletDataGroup = dataGroup.addIDataGroup("BOOKLET", "BookletInfo");
							bookletDataGroup.setAttribute("NUM", String.valueOf(i));

							// Each booklet takes at most the pages it holds from iStartPage on; the
							// rest of the count carries over to the following booklets.
							int batchSizeBooklet = Math.min(numberPagesLeft, booklet.getPagesNumber() - iStartPage + 1);
							booklet.toSaveIDataGroupBatch(bookletDataGroup, iStartPage, batchSizeBooklet);
							numberPagesLeft -= batchSizeBooklet;
							// Only the first booklet in the batch starts mid-way; every later
							// booklet starts from its first page.
							iStartPage = 1;
						}
					}
				}
			}
		}
		catch (Exception e)	{
		}

		return dataGroup;
	}


	//------------------------------------------------------------------------


	protected void parseData(IDataGroup dataGroup, String jobName,
                             Integer jobDataType, String jtName) throws ComplexObjException
	{
		if (dataGroup != null) {
            // The first nested group is either the optional SEPARATIONS_MAPPING block or already
            // the first booklet, so it is inspected before the booklet loop.
            dataGroup.rewind();

            IDataGroup mapping_group = null;
            IDataGroup booklet_group = null;

            // check if separations mapping block is present
            booklet_group = dataGroup.nextIDataGroup();
            if (booklet_group == null) {
                throw new RuntimeException("No nested groups " +
                    "(separation mapping or booklets are found in JobStructureEvent");
            }
            else if (booklet_group.getName().trim().equals("SEPARATIONS_MAPPING")) {
                // yes, separation_mapping block is present, process it
                mapping_group = booklet_group;
                mapping_group.rewind();
                IDataParam sep_param;
                SeparationInfo sep_info;
                // Each parameter of the mapping block becomes one SeparationInfo, kept in the
                // order it was read.
                while ((sep_param = mapping_group.nextIDataParam()) != null) {
                    sep_info = new SeparationInfo(sep_param);
                    m_separations.add(sep_info);
                }

                // Combine various magenta separations into one
                System.out.println();
                System.out.println("Separations before normalizing:");
                printSeparations();

                combineMagentaSeparations();

                System.out.println("Separations after normalizing:");
                printSeparations();
                System.out.println();

                // get first booklet 
                booklet_group = dataGroup.nextIDataGroup();
            }

            // Every remaining nested group becomes a booklet, appended in document order, which
            // defines its booklet number.
            for (; booklet_group != null; booklet_group = dataGroup.nextIDataGroup()) {
                BookletInfo booklet = new BookletInfo(booklet_group, jobName, jobDataType, jtName);
                m_booklets.addElement(booklet);
            }
        }
	}


	//=================================================
	// Combines the first two magenta separations (Magenta, Magenta1,
	// Indichrome_Magenta1_Ink or HP_Magenta1) into one separation
	// named Magenta, placed where the first of them was.
	//=================================================
    private void combineMagentaSeparations() {
        SeparationInfo magenta_separation = null;
        int magenta_index = -1;

        int sep_count = m_separations.size();

        for (int n = 0; n < sep_count; n++) {
            SeparationInfo sep_info = (SeparationInfo)m_separations.get(n);
            String sep_name = sep_info.getSeparationName();
            // These four names all count as magenta. Only the first two found are combined, so a
            // third one stays as it is.
            if (sep_name.equals("Magenta") ||
                sep_name.equals("Magenta1") ||
                sep_name.equals("Indichrome_Magenta1_Ink") ||
                sep_name.equals("HP_Magenta1")) {
                if (magenta_separation == null) {
                    magenta_separation = sep_info;
                    magenta_index = n;
                }
                else {
                    // two magenta separations found, combine them
                    SeparationInfo sep = new SeparationInfo();
                    sep.setSeparationName("Magenta");

                    // combine bit numbers from current and old separations
                    int bit = magenta_separation.getBitNumber() | sep_info.getBitNumber();
                    sep.setBitNumber(bit);

                    // The later index is removed first so that magenta_index, which is smaller,
                    // still points at the first magenta.
                    m_separations.remove(n); // remove new magenta
                    m_separations.remove(magenta_index); // remove old magenta
                    m_separations.insertElementAt(sep, magenta_index); // insert single magenta in place of the old
                    return;
                }
            }
        }
    }


    private void printSeparations() {
        for (int i = 0; i < m_separations.size(); i++) {
            SeparationInfo si = (SeparationInfo)m_separations.get(i);
            System.out.println(i + ")  " + si.getSeparationName() + "  Bit: " + si.getBitNumber());
        }
    }

	//------------------------------------------------------------------------
	protected void parseAddPagesData(IDataGroup dataGroup, String jobName,
                                     Integer jobDataType, String jtName) throws ComplexObjException
	{
		if (dataGroup != null) {
			dataGroup.rewind();

			for (IDataGroup group = dataGroup.nextIDataGroup(); group != null ; group = dataGroup.nextIDataGroup()) {
				// Each group must carry a numeric NUM attribute. A missing or non-numeric value
				// throws, and addPages discards the exception, so the remaining groups are not
				// processed.
				int bookletNum = Integer.parseInt(group.getAttribute("NUM"));
				BookletInfo booklet = getBookletInfo(bookletNum);
				if (booklet != null) {
					booklet.addPages(group, jobName, jobDataType, jtName);
				}
				else {
					// An unknown number does not place the booklet at that number; it is appended
					// at the end and takes the next position.
					booklet = new BookletInfo(group, jobName, jobDataType, jtName);
					m_booklets.addElement(booklet);
				}
			}
		}
	}

	public int getBookletsNumber()
	{
		int res = 0;

		if (m_booklets != null) {
			res = m_booklets.size();
		}

		return res;
	}

	public int getTotalPagesNumber()
	{
		int res = 0;

		if (m_booklets != null) {
			for (Enumeration Enum = m_booklets.elements(); Enum.hasMoreElements(); ) {
				BookletInfo book = (BookletInfo)Enum.nextElement();
				res += book.getPagesNumber();
			}
		}

		return res;
	}

	/**
	 * Converts a booklet/page pair to a job-wide number by adding the page counts of all earlier
	 * booklets. Example: booklets of 10 and 8 pages, booklet 2 page 3 gives 10 + 3 = 13.
	 */
	public int getPageNumber(PageInfo page)
	{
		int res = 0;

		int booklet = page.getBookletNum();

		if (booklet == 1) {
			res = page.getPageNum();
		}
		else {
			if (m_booklets != null) {
				for (int i = 0; i < booklet-1; i++) {
					res += ((BookletInfo)m_booklets.elementAt(i)).getPagesNumber();
				}

				res += page.getPageNum().intValue();
			}
		}

		return res;
	}

	/**
	 * Inverse of getPageNumber. With booklets of 10 and 8 pages, 13 skips booklet 1 (10 < 13),
	 * matches booklet 2 (18 >= 13) and asks it for page 13 - 10 = 3. Returns null when the number
	 * is beyond the total.
	 */
	public PageInfo getPageInfo(int number)
	{
		PageInfo page = null;

		if (m_booklets != null) {
			int num = 0;
			for (int i = 0; i < m_booklets.size(); i++) {
				BookletInfo book = (BookletInfo)m_booklets.elementAt(i);
				if (num+book.getPagesNumber() >= number) {
					int numInBooklet = number - num;
					page = book.getPageInfo(numInBooklet);
					page.setBookletNum(new Integer(i+1));
					return page;
				}
				num += book.getPagesNumber();
			}
		}

		return page;
	}


	public PageInfo getNextPageInfo(int booklet, int page)
	{
		PageInfo res = null;

		try {
			BookletInfo bookletObj = getBookletInfo(booklet);
			if (bookletObj != null) {
				// Moves to page 1 of the next booklet after the last page. When there is no next
				// booklet, the call on the null lookup throws, the exception is caught, and the
				// result is null.
				if (bookletObj.getPagesNumber() >= page+1) {
					res = bookletObj.getPageInfo(page+1);
					res.setBookletNum(new Integer(booklet));
				}
				else {
					bookletObj = getBookletInfo(booklet+1);
					res = bookletObj.getPageInfo(1);
					res.setBookletNum(new Integer(booklet+1));
				}
			}
		}
		catch (Exception e) {
		}

		return res;
	}

	public PageInfo getPrevPageInfo(int booklet, int page)
	{
		PageInfo res = null;

		try {
			BookletInfo bookletObj = getBookletInfo(booklet);
			if (bookletObj != null) {
				// On page 1 of a booklet after the first, steps to the last page of the previous
				// booklet. On page 1 of booklet 1 the result stays null.
				if (page > 1) {
					res = bookletObj.getPageInfo(page-1);
					res.setBookletNum(new Integer(booklet));
				}
				else if (booklet > 1) {
					bookletObj = getBookletInfo(booklet-1);
					res = bookletObj.getPageInfo(bookletObj.getPagesNumber());
					res.setBookletNum(new Integer(booklet-1));
				}
			}
		}
		catch (Exception e) {
		}

		return res;
	}


	public BookletInfo getBookletInfo(int booklet)
	{
		BookletInfo res = null;

		try {
			// Numbers above the booklet count give null. Zero or negative numbers make elementAt
			// throw, which is caught, so they also give null.
			if (m_booklets.size() >= booklet) {
				res = (BookletInfo)m_booklets.elementAt(booklet-1);
			}
		}
		catch (Exception e) {
		}

		return res;
	}

	public Vector getSeparations()
	{
		// Returns the list held by this object itself, so changes made by the caller affect this
		// job.
		return m_separations;
	}

	public PageInfo getPageInfo(int booklet, int page)
	{
		PageInfo res = null;

		try {
			BookletInfo bookletObj = getBookletInfo(booklet);
			// Sets the booklet number on the returned page, because the booklet's own lookup
			// reports only the page within it.
			res = bookletObj.getPageInfo(page);
			res.setBookletNum(new Integer(booklet));
		}
		catch (Exception e) {
		}

		return res;
	}


	public void addBooklet(BookletInfo booklet)
	{
		if (m_booklets == null) {
			m_booklets = new Vector();
		}

		m_booklets.addElement(booklet);
	}


	public void deletePage(int booklet, int page)
	{
		try {
			// A missing booklet makes the call throw on null; the exception is caught and nothing
			// is deleted.
			BookletInfo bookletInfo = getBookletInfo(booklet);
			bookletInfo.deletePage(page);
		}
		catch (Exception e) {
		}
	}



	//=============================================================
	public void mergeJob(JobStructureInfo job)
	{
		// Only the other job's booklets are taken; its separations are left out.
		if (job.m_booklets != null) {
			if (m_booklets == null) {
				m_booklets = new Vector();
			}

			BookletInfo book;
			for (Enumeration Enum = job.m_booklets.elements(); Enum.hasMoreElements(); ) {
				book = (BookletInfo)Enum.nextElement();
				// With no booklets yet the incoming booklet is copied in as the first one;
				// otherwise every incoming booklet is merged into the current last booklet.
				BookletInfo lastBook = m_booklets.isEmpty() ? null : (BookletInfo)m_booklets.lastElement();

				if (lastBook == null) {
					lastBook = new BookletInfo(book);
					m_booklets.addElement(lastBook);
				}
				else {
					lastBook.mergeBooklet(book);
				}
			}
		}
	}


	//=============================================================
	public void copyPageAfter(PageInfo page, int afterbook, int afterpage)
	{
		try {
			BookletInfo bookletAfter = getBookletInfo(afterbook);
			bookletAfter.copyPageAfter(page, afterpage);
		}
		catch (Exception e) {
		}
	}

	//=============================================================
	public void copyPageBefore(PageInfo page, int beforebook, int beforepage)
	{
		// Turns a "before" position into an "after" one. Before page 5 becomes after page 4.
		// Before page 1 of booklet 3 becomes after the last page of booklet 2. Before page 1 of
		// booklet 1 becomes after page 0.
		int afterbook = beforebook;
		int afterpage = beforepage;

		if (beforepage > 1) {
			afterpage = beforepage - 1;
		}
		else {
			afterpage = 0;
			if (afterbook > 1) {
				afterbook = beforebook - 1;

				afterpage = getBookletInfo(afterbook).getPagesNumber();
			}
		}

		copyPageAfter(page, afterbook, afterpage);

	}

	//=============================================================
	public void movePageAfter(int frombook, int frompage, int afterbook, int afterpage)
	{
		// The page is read before it is deleted so that it can be reinserted.
		PageInfo page = getPageInfo(frombook, frompage);

		deletePage(frombook, frompage);

		// Deleting an earlier page in the same booklet shifts the target down by one. Example:
		// moving page 2 after page 5 means inserting after what is now page 4.
		if (frombook == afterbook) {
			if (frompage < afterpage) {
				afterpage--;
			}
		}

		// A target of -1 is handled on its own: in booklet 1 the page is added through addPage,
		// and otherwise it is placed after position 0 of the previous booklet.
		if (afterpage == -1) {
			if (afterbook == 1) {
				try {
					BookletInfo bookletAfter = getBookletInfo(afterbook);
					bookletAfter.addPage(page);
				}
				catch (Exception e) {
				}
			}
			else {
				try {
					BookletInfo bookletAfter = getBookletInfo(afterbook-1);
					bookletAfter.addPageAfter(page, 0);
				}
				catch (Exception e) {
				}
			}
		}
		else {
			try {
				BookletInfo bookletAfter = getBookletInfo(afterbook);
				bookletAfter.addPageAfter(page, afterpage);
			}
			catch (Exception e) {
			}
		}
	}

	//=============================================================
	public void movePageBefore(int frombook, int frompage, int beforebook, int beforepage)
	{
		// Uses the same before-to-after conversion as copyPageBefore, then delegates to
		// movePageAfter, which does the deletion and the index adjustment.
		int afterbook = beforebook;
		int afterpage = beforepage;

		if (beforepage > 1) {
			afterpage = beforepage - 1;
		}
		else {
			afterpage = 0;
			if (afterbook > 1) {
				afterbook = beforebook - 1;

				afterpage = getBookletInfo(afterbook).getPagesNumber();
			}
		}

		movePageAfter(frombook, frompage, afterbook, afterpage);
	}

}
