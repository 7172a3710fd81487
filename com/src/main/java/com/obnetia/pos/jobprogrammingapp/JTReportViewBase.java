/*
 * Base dialog for the job ticket report that handles everything except filling the table. It names
 * itself, places itself and restores its position from Preferences under the key
 * "JobTicketReport", saves its bounds back under the same key, and centers child dialogs over
 * itself. It also prints or exports a JTable through the printing and text-extraction libraries.
 * Inner classes supply the cell item (display text plus level), a ".txt" file filter and a
 * read-only table model with blank column names; init is left empty for subclasses.
 */
package com.obnetia.pos.jobprogrammingapp;

import com.obnetia.spire.javabase.txtextractutils.ExtractableItem;
import com.obnetia.spire.javabase.txtextractutils.ExtractableTable;
import com.obnetia.spire.javabase.txtextractutils.ExtractablesArray;
import com.obnetia.spire.javabase.txtextractutils.TextExtractor;
import com.obnetia.spire.printingutils.PrintableItem;
import com.obnetia.spire.printingutils.PrintableTable;
import com.obnetia.spire.printingutils.PrintablesArray;
import com.obnetia.spire.printingutils.ReportPrinter;
import com.obnetia.spire.printingutils.format.ReportPageFormatter;
import com.obnetia.spire.spireutils.docmanager.Preferences;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.filechooser.FileFilter;
import javax.swing.table.DefaultTableModel;

/**
 * This class is the java layer of the JobTicket Report driver (screen).
 *
 *
 */
public class JTReportViewBase
        extends JDialog implements IJTReportView {
    /**
     * Description returned by TXTFileFilter; the subclass's static initializer assigns it.
     */
    protected static String TXT_FILES_STR = "";

    public JTReportViewBase() {
        setTestabilityIds();
    }

    public JTReportViewBase(Dialog owner) {
        // Modal: showing the dialog blocks its caller until it is hidden.
        super(owner, true /*modal*/);
        setTestabilityIds();
    }

    public JTReportViewBase(Frame owner) {
        super(owner, true /*modal*/);
        setTestabilityIds();
    }

    private void setTestabilityIds() {
        setName(JobProgrammingIDsDefs.jtReportDialog.getID());
    }

    public void init(Vector reportDataVector) {
    }

    /**
     * (20, 20) is the default, used when no saved bounds exist.
     */
    protected void setFormLocation() {
        setLocation(20, 20);
        loadWindowPreferences();
    }

    //loads window position and size from preferences
    protected void loadWindowPreferences() {
        // Negative saved coordinates are clamped to 0. Size is applied only when width and height
        // both exceed 10, so saved bounds of 5x400 restore the position but not the size. Any
        // exception is reduced to a console message.
        try {
            Preferences preferences = Preferences.getInstance();
            if (preferences != null) {
                Rectangle windowRect = preferences.GetBounds("JobTicketReport");
                if (windowRect != null) {
                    if (windowRect.x < 0)
                        windowRect.x = 0;
                    if (windowRect.y < 0)
                        windowRect.y = 0;
                    setLocation(windowRect.x, windowRect.y);
                    if (windowRect.getWidth() > 10 && windowRect.getHeight() > 10)
                        setSize((int)windowRect.getWidth(), (int)windowRect.getHeight());
                }
            }
        }
        catch (Exception e) {
            System.err.println(
                    "Report Window doesn't get it's rectungle size from prefrences");
        }
    }

    protected void saveWindowPreferences() {
        try {
            Preferences preferences = Preferences.getInstance();
            if (preferences != null) {
                // Stores the current bounds under the key loadWindowPreferences reads.
                Rectangle windowRect = getBounds();
                preferences.SetBounds("JobTicketReport",
                                                   windowRect);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Centers a dialog of the given size over this dialog, not over this dialog's owner. Example:
     * this dialog is 500x600 at (100, 50) and the chooser is 400x300, so dX is 50, dY is 150 and
     * the result is (150, 200). A negative x is replaced by 20 and a negative y by 0.
     */
    protected Point getDialogLocation(Dimension dialogSize) {
        Point location = new Point();
        Dimension ownerSize = getSize();
        Point ownerLoacation = getLocation();

        // center the dialog related to its owner
        int dX = (ownerSize.width - dialogSize.width) / 2;
        int dY = (ownerSize.height - dialogSize.height) / 2;

        location.x = ownerLoacation.x + dX;
        location.y = ownerLoacation.y + dY;

        if (location.x < 0) {
            location.x = 20;
        }
        if (location.y < 0) {
            location.y = 0;
        }
        return location;
    }

    protected void printTable(javax.swing.JTable table,
                              ReportPageFormatter formatter, String title) {
        // Wraps the table as the single element of the printable list; the formatter and title are
        // applied before printReport is called.
        PrintablesArray p_array = new PrintablesArray();
        PrintableTable p_table = new PrintableTable(table, false, false, null);
        p_array.add(p_table);

        ReportPrinter printer = new ReportPrinter(p_array, this);
        printer.setPageFormatter(formatter);
        printer.setTitle(title);
        printer.printReport();
    }

    /**
     * Returns true when file is null, since nothing is attempted, and false only when an exception
     * is caught during the write.
     */
    protected boolean exportTable(javax.swing.JTable table, File file) {
        boolean res = true;
        if (file != null) {
            try {
                PrintStream out = new PrintStream(new FileOutputStream(file));
                ExtractablesArray e_array = new ExtractablesArray();
                ExtractableTable e_table = new ExtractableTable(table, false,
                        false, null);
                e_array.addElement(e_table);

                // Creating and initializing the Extractors
                TextExtractor extractor = new TextExtractor(e_array);

                // Extracting
                extractor.extract(out);
                out.close();
            }
            catch (Exception ex) {
                ex.printStackTrace();
                res = false;
            }
        }
        return res;
    }

    /**
     * Table cell value; toString is the text the renderer shows, and m_style is the title level
     * that picks its font and colors.
     */
    public class ReportListItem
            implements PrintableItem, ExtractableItem {
        public String m_display;
        public int m_style;

        public ReportListItem(String display, int style) {
            m_display = display;
            m_style = style;
            // A null display becomes "" so toString never returns null.
            if (m_display == null) {
                m_display = "";
            }
        }

        public int getStyle() {
            return m_style;
        }

        public boolean isTitle() {
            // Levels 1 and 2 count as titles; levels 0 and 3 do not.
            return m_style == 2 || m_style == 1;
        }

        public String toString() {
            return m_display;
        }
    }

    public class TXTFileFilter
            extends FileFilter {
        public TXTFileFilter() {
            super();
        }

        public boolean accept(File f) {
            if (f == null) {
                return false;
            }

            // Directories are accepted so the chooser can still navigate into them.
            if (f.isDirectory()) {
                return true;
            }

            String fileName = f.getName();
            if (fileName == null) {
                return false;
            }

            // Case-insensitive, so "A.TXT" is shown too.
            return fileName.toLowerCase().endsWith(".txt");
        }

        public String getDescription() {
            return TXT_FILES_STR;
        }
    }

    /**
     * Column names are blank and no cell can be edited.
     */
    public class JTReportTableModel
            extends DefaultTableModel {
        public JTReportTableModel() {
            super();
        }

        public JTReportTableModel(int rowCount, int columnCount) {
            super(rowCount, columnCount);
        }

        public JTReportTableModel(Vector columnNames, int rowCount) {
            super(columnNames, rowCount);
        }

        public JTReportTableModel(Object[] columnNames, int rowCount) {
            super(columnNames, rowCount);
        }

        public JTReportTableModel(Vector data, Vector columnNames) {
            super(data, columnNames);
        }

        public JTReportTableModel(Object[][] data, Object[] columnNames) {
            super(data, columnNames);
        }

        public String getColumnName(int column) {
            return "";
        }

        public boolean isCellEditable(int row, int col) {
            return false;
        }

        public void removeAllRows() {
            int rowCount = getRowCount();
            // Removes rows from the last to the first, so each index still exists when its row is
            // removed.
            for (int i = rowCount - 1; i >= 0; i--) {
                removeRow(i);
            }
        }
    }


}
