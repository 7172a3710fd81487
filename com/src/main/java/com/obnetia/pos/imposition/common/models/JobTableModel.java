/*
 * Table model listing job files with title, page count and file size columns, backed by a list of
 * JobFileInfo objects. Column titles are localized strings from the shared resource bundle, and
 * getValueAt picks a value by comparing a column's header name with these titles. The add, delete
 * and find methods synchronize on the model while they touch the list.
 */
package com.obnetia.pos.imposition.common.models;

import com.obnetia.pos.imposition.common.util.ResourceBundleUtils;
import com.obnetia.spire.javabase.guiutils.stable.SHeaderColumn;
import com.obnetia.spire.javabase.guiutils.stable.STableModel;

import java.util.ArrayList;
import java.util.ResourceBundle;

public class JobTableModel extends STableModel {

    private ArrayList data = new ArrayList();
    /**
     * Static initializers run in text order, so this bundle is loaded before the column title
     * fields below read from it.
     */
    static private ResourceBundle resourceBundle = ResourceBundleUtils
            .getResourceBundle();

    private static String ERROR_VALUE = "Error";
    public static String COLUMN_NAME = resourceBundle.getString("column_title");
    public static String COLUMN_PAGES_NAME = resourceBundle.getString("column_pages");
    public static String COLUMN_SIZE_NAME = resourceBundle.getString("column_file_size");

    /**
     * Widths are 120 for the title and 60 each for pages and size; the column order matches
     * getColumnName.
     */
    public static SHeaderColumn[] getColumnsDefinition() {
    	SHeaderColumn[] sheaderColumns;

    	sheaderColumns = new SHeaderColumn[3];
    	sheaderColumns[0] = new SHeaderColumn(COLUMN_NAME, 120, false);
    	sheaderColumns[1] = new SHeaderColumn(COLUMN_PAGES_NAME, 60, false);
    	sheaderColumns[2] = new SHeaderColumn(COLUMN_SIZE_NAME, 60, false);

        return sheaderColumns;
    }
    
    public JobTableModel(SHeaderColumn[] columns) {
        super(columns);
    }

    /**
     * Appends without firing a table event; callers refresh or re-sort the view themselves.
     */
    public synchronized void addJobInfo(JobFileInfo info) {
        data.add(info);
    }

    /**
     * Removes only the first row whose job id matches and fires a data change; an id not present
     * changes nothing and fires no event.
     */
    public synchronized void deleteJobInfo(int jobID) {
        for (int i = 0; i < data.size(); i++) {
            JobFileInfo tempInfo = (JobFileInfo) data.get(i);
            int id = tempInfo.getJobID();
            if (id == jobID) {
                data.remove(i);
                this.fireTableDataChanged();
                break;
            }
        }
    }

    public synchronized JobFileInfo findInfo(int jobID) {
        for (int i = 0; i < data.size(); i++) {
            JobFileInfo tempInfo = (JobFileInfo) data.get(i);
            int id = tempInfo.getJobID();
            if (id == jobID) {
                return tempInfo;
            }
        }
        return null;
    }

    public boolean isCellEditable(int row, int col) {
        return false;
    }

    public void update() {
        this.fireTableDataChanged();
    }

    public JobFileInfo getJobFileInfoAtRow(int row) {
        return (JobFileInfo) data.get(row);
    }

    public Object getValueAt(int row, int column) {
        // Error is what the cell shows when the row or column index fails, or when the header name
        // matches none of the three titles.
        Object returnObj = ERROR_VALUE;

        try {
            JobFileInfo jobInfo = (JobFileInfo) data.get(row);
            // Column -1 returns the whole JobFileInfo for the row rather than a cell value.
            if (column == -1) {
                returnObj = jobInfo;
            } else {
                String columnID = (getHeaderColumns())[column].getName();
                if (columnID.equals(COLUMN_NAME)) {
                    returnObj = jobInfo.getJobDisplayName();
                }
                else if (columnID.equals(COLUMN_SIZE_NAME)) {
                    returnObj = new Float(jobInfo.getFileSize());
                }
                else if (columnID.equals(COLUMN_PAGES_NAME)) {
                    int pageNumber = jobInfo.getPagesCount();
                    // Any negative page count is shown as -1; for example -7 yields -1, while 0
                    // and 12 pass through unchanged.
                    if(pageNumber > -1) {
                        returnObj = new Integer(pageNumber);
                    } else {
                        returnObj = new Integer(-1);
                    }
                }
            }
        }
        catch (Exception e) {
            // An out-of-range row or column index lands here, and the cell falls back to the Error
            // string.
            e.printStackTrace(System.err);
        }
        return returnObj;
    }


	@Override
	public int getRowCount() {
		if (data == null) {
			return 0;
		}
		return data.size();
	}


	@Override
	public int getColumnCount() {
		return 3;
	}

	@Override
	public String getColumnName(int column)
	{
		switch (column)
		{
			case 0:
				return COLUMN_NAME;
			case 1:
				return COLUMN_PAGES_NAME;
			case 2:
				return COLUMN_SIZE_NAME;
			default:
				return "";
		}
	}
}
