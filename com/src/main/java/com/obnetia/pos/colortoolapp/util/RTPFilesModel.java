package com.obnetia.pos.colortoolapp.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import javax.swing.table.AbstractTableModel;

/**
 * RTPFilesModel created for build tables with JobsList.
 *
 */
public class RTPFilesModel extends AbstractTableModel {
	/** Storage Queue jobs list. */
	private ArrayList data = new ArrayList();
	/** Print Queue jobs list. */
	private ArrayList pq_data = new ArrayList();

	/** Sorter (comparator). */
	private JobsSorter sorter = null;

	/** Selected sorting for Name column. */
	public static final int SORT_BY_JOB_NAME = 0;
	/** Selected sorting for Pages Number column. */
	public static final int SORT_BY_PAGES_NUMBER = 1;
	/** Selected sorting for File Size column. */
	public static final int SORT_BY_FILE_SIZE = 2;

	/** Number of sorted column. */
	private int sortedColumnNumber = -1;
	/** true is Ascending sorting is selected, else - Descending. */
	private boolean ascending = true;
	/** connect columns with sortings. */
	private int[] sorting = {SORT_BY_JOB_NAME, SORT_BY_PAGES_NUMBER,
		SORT_BY_FILE_SIZE };


	/**
	 * Sets default number of column which contains sorted
	 * data (-1 - not sorted).
	 */
	public void init() {
		sortedColumnNumber = -1;
	}

	/**
	 * Removes all extra data
	 */
	public void clearAllContent() {
		// This does not notify listeners, so the table shows stale rows until the next change
		// event.
		data.clear();
		pq_data.clear();
	}

	/**
	 * Adds job to list and sorts it if necessary.
	 *
	 * @param RTPFileInfo info to be added.
	 */
	public synchronized void addJobInfo(RTPFileInfo info) {
		// New jobs go to the top of the list. They stay there only while no column sort is active
		// (sortedColumnNumber is -1).
		data.add(0, info);
		sort();
		fireTableDataChanged();
	}

	/**
	 * Adds job to list and sorts it if necessary.
	 *
	 * @param RTPFileInfo info to be added.
	 */
	public synchronized void addPQJobInfo(RTPFileInfo info) {
		// Print queue jobs are kept apart from the table rows. getValueAt and getRowCount only use
		// the storage list, and sort() only reorders that list.
		pq_data.add(0, info);
		sort();
		fireTableDataChanged();
	}

	/**
	 * Deletes list from job with specified jobID.
	 *
	 * @param int jobID to be deleted.
	 */
	public synchronized void deleteJobInfo(int jobID) {
		for (int i = 0; i < data.size(); i++) {
			RTPFileInfo tempInfo = (RTPFileInfo) data.get(i);
			int id = tempInfo.getJobID();
			if (id == jobID) {
				data.remove(i);
				fireTableDataChanged();
				break;
			}
		}
	}

	public synchronized void deletePQJobInfo(int jobID) {
		for (int i = 0; i < pq_data.size(); i++) {
			RTPFileInfo tempInfo = (RTPFileInfo) pq_data.get(i);
			int id = tempInfo.getJobID();
			if (id == jobID) {
				pq_data.remove(i);
				fireTableDataChanged();
				break;
			}
		}
	}

	/**
	 * Searches for the job with specified jobID. Use it at first
	 * in all common queues or at PQ.
	 *
	 * @param int jobID - looking by id.
	 * @return RTPFileInfo found object or null.
	 */
	public synchronized RTPFileInfo findInfo(int jobID) {
		// The storage list is searched before the print queue list, so when an ID is in both lists
		// the storage entry wins.
		RTPFileInfo tempInfo = null;

		for (int i = 0; i < data.size(); i++) {
			tempInfo = (RTPFileInfo) data.get(i);
			int id = tempInfo.getJobID();
			if (id == jobID) {
				return tempInfo;
			}
		}

		for (int i = 0; i < pq_data.size(); i++) {
			tempInfo = (RTPFileInfo) pq_data.get(i);
			int id = tempInfo.getJobID();
			if (id == jobID) {
				return tempInfo;
			}
		}

		return null;
	}

	/**
	 * Searches for the job with specified jobID in storage queue.
	 *
	 * @param int jobID - looking by id.
	 * @return RTPFileInfo found object or null.
	 */
	public synchronized RTPFileInfo findSTInfo(int jobID) {
		for (int i = 0; i < data.size(); i++) {
			RTPFileInfo tempInfo = (RTPFileInfo) data.get(i);
			int id = tempInfo.getJobID();
			if (id == jobID) {
				return tempInfo;
			}
		}

		return null;
	}

	/**
	 * Searches for the job with specified jobID in print queue.
	 *
	 * @param int jobID - looking by id.
	 * @return RTPFileInfo found object or null.
	 */
	public synchronized RTPFileInfo findPQInfo(int jobID) {
		for (int i = 0; i < pq_data.size(); i++) {
			RTPFileInfo tempInfo = (RTPFileInfo) pq_data.get(i);
			int id = tempInfo.getJobID();
			if (id == jobID) {
				return tempInfo;
			}
		}

		return null;
	}

	/**
	 * Returns RTPFileInfo that look like it in the row under index row.
	 *
	 * @param int index - the row look like info (job).
	 */
	public RTPFileInfo getInfo(int index) {
		// The index is a row in the storage list as currently sorted.
		return (RTPFileInfo) data.get(index);
	}

	public void update() {
		fireTableDataChanged();
	}

	/**
	 * Returns Object of jobs in cell (row, column) in Jobs Table.
	 *
	 * @param int row of the getting cell.
	 * @param int column of the getting cell.
	 * @return Object.
	 */
	public Object getValueAt(int row, int column) {
		RTPFileInfo info = (RTPFileInfo) data.get(row);
		switch (column) {
			case 0 : return info.getJobDisplayName();
			// The Integer and Float wrappers let the table sort and render these columns as
			// numbers.
			case 1 : return new Integer(info.getPagesCount());
			case 2 : return new Float(info.getFileSize());
			default : break;
		}
		return "";
	}

	/**
	 * Returns count of rows - i.e. jobs count.
	 *
	 * @return int value of rows count.
	 */
	public int getRowCount() {
		if (data == null)
			return 0;
		return data.size();
	}

	/**
	 * Returns count of columns.
	 *
	 * @return int value of column count.
	 */
	public int getColumnCount() {
		return 3;
	}

	/**
	 * Returns labels of the table's columns.
	 *
	 * @param int column number.
	 * @return String column name.
	 */
	@Override
	public String getColumnName(int column) {
		switch (column) {
			case 0 : return "Name";
			case 1 : return "Pages";
			case 2 : return "Size";
			default : return "";
		}
	}

	/**
	 * Sorts jobs list by selected column.
	 *
	 * @param int columnIndex selected column to sort.
	 * @param boolean isAscent true if sort ascending.
	 */
	public void sortByColumn(int columnIndex, boolean isAscent) {
		// The chosen column is remembered so that later additions keep the same order. columnIndex
		// must be 0 to 2, otherwise the sorting array lookup throws.
		sortedColumnNumber = columnIndex;
		ascending = isAscent;

		if (sorter == null)
			sorter = new JobsSorter();

		// transform column index to sorting criteria index
		sorter.sort(sorting[columnIndex], isAscent);
		fireTableDataChanged();
	}

	/**
	 * Does sorting depending to setted value in sortedColumnNumber variable.
	 */
	private void sort() {
		System.out.println("Sort() called. sortedColumnNumber = " + sortedColumnNumber);
		if (sorter == null)
			sorter = new JobsSorter();

		// -1 means no sort is selected, so insertion order (newest first) is kept.
		if (sortedColumnNumber != -1) {
			sorter.sort(sorting[sortedColumnNumber], ascending);
			fireTableDataChanged();
		}
	}


	/**
	 * Sort jobs by several parameters. Stores comparators and calls
	 * its compare method (sort at the data list).
	 *
	 */
	public class JobsSorter {
		/** Comparators array using to sort different column by different logic. */
		private Comparator[] comparators = new Comparator[3];

		/**
		 * Class constructor. Initiates comparators.
         */
		public JobsSorter() {
			comparators[SORT_BY_JOB_NAME] = new JobNameComparator();
			comparators[SORT_BY_PAGES_NUMBER] = new PagesNumberComparator();
			comparators[SORT_BY_FILE_SIZE] = new FileSizeComparator();
		}

		/**
		 * Sort using selected comparator.
		 *
		 * @param int sorting criteria index.
		 * @param boolean isAscent true if sort ascending.
		 */
		private void sort(int sorting, boolean isAscent) {
			((Ascentable) comparators[sorting]).setAscent(isAscent);
			// Only the storage list is sorted here, never pq_data.
			Collections.sort(data, comparators[sorting]); // sorting data list
		}

		/**
		 * Inner class for compare two jobs by name.
		 *
		 */
		private class JobNameComparator implements Comparator, Ascentable {
			/** Ascent (true) or Descent (false) ordering variable. */
			private boolean ascent;
			/**
			 * Sets Ascending sorting if true.
			 *
			 * @param boolean ascent.
			 */
			public void setAscent(boolean ascent) {
				this.ascent = ascent;
			}
			/**
			 * Compare two objects (jobs) by names. Use ascent
			 * variable that setted before.
			 *
			 * @param Object o1 first job.
			 * @param Object o2 second job.
			 * @return int comparison result in the selected order.
			 */
			public int compare(Object o1, Object o2) {
				// Names are upper-cased so that the sort ignores case. A null display name throws
				// here.
				String job_title_1 = ((RTPFileInfo) o1).getJobDisplayName().toUpperCase();
				String job_title_2 = ((RTPFileInfo) o2).getJobDisplayName().toUpperCase();

				int res = 0;
				if (ascent) {
					res = job_title_1.compareTo(job_title_2);
				} else {
					res = job_title_2.compareTo(job_title_1);
				}
				return res;
			}
		}

		/**
		 * Inner class for compare two jobs by Pages Number.
		 *
		 */
		private class PagesNumberComparator implements Comparator, Ascentable {
			/** Ascent (true) or Descent ordering variable. */
			private boolean ascent;
			/**
			 * Sets Ascending sorting if true.
			 *
			 * @param boolean ascent.
			 */
			public void setAscent(boolean ascent) {
				this.ascent = ascent;
			}
			/**
			 * Compare two objects (jobs) by pages number. Use ascent
			 * variable that setted before.
			 * Because of ComparatorObject knows as Object objects it should be cast to jobs.
			 *
			 * @param Object o1 first job.
			 * @param Object o2 second job.
			 * @return int comparison result in the selected order.
			 */
			public int compare(Object o1, Object o2) {
				int pages_1 = ((RTPFileInfo) o1).getPagesCount();
				int pages_2 = ((RTPFileInfo) o2).getPagesCount();

				int res = 0;
				// Comparing with less-than and greater-than avoids the overflow that subtracting
				// the two page counts could cause.
				long operand1, operand2;

				if (ascent) {
					operand1 = pages_1;
					operand2 = pages_2;
				} else {
					operand1 = pages_2;
					operand2 = pages_1;
				}

				if (operand1 < operand2) {
					res = -1;
				} else if (operand1 > operand2) {
					res = 1;
				} else {
					res = 0;
				}

				return res;
			}
		}

		/**
		 * Inner class for compare two jobs by File Size.
		 *
		 */
		private class FileSizeComparator implements Comparator, Ascentable {
			/** Ascent (true) or Descent ordering variable. */
			private boolean ascent;
			/**
			 * Sets Ascending sorting if true.
			 *
			 * @param boolean ascent.
			 */
			public void setAscent(boolean ascent) {
				this.ascent = ascent;
			}
			/**
			 * Compare two objects (jobs) by file size. Use ascent
			 * variable that setted before.
			 * Because of ComparatorObject knows as Object objects it should be cast to jobs.
			 *
			 * @param Object o1 first job.
			 * @param Object o2 second job.
			 * @return int comparison result in the selected order.
			 */
			public int compare(Object o1, Object o2) {
				float size_1 = ((RTPFileInfo) o1).getFileSize();
				float size_2 = ((RTPFileInfo) o2).getFileSize();

				int res = 0;
				float operand1, operand2;

				if (ascent) {
					operand1 = size_1;
					operand2 = size_2;
				} else {
					operand1 = size_2;
					operand2 = size_1;
				}

				// NaN sizes compare as equal to everything here, which can break the sort's
				// ordering rules.
				if (operand1 < operand2) {
					res = -1;
				} else if (operand1 > operand2) {
					res = 1;
				} else {
					res = 0;
				}

				return res;
			}
		}

	}


	/**
	 * Just interface to communicate with the comparators:
	 * JobNameComparator, PagesNumberComparator and FileSizeComparator.
	 *
	 */
	private interface Ascentable {
		/**
		 * Sets ascent order if true.
		 */
		public void setAscent(boolean ascent);
	}

}
