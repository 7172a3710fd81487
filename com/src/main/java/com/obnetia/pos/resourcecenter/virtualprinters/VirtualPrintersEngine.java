/*
 * Connects a table of virtual printers to the resource-center doc bean and sizes that table's
 * columns. The constructor looks up the bean and registers the caller's listener on it. The fetch
 * and delete calls then forward to the same bean and do nothing useful when the lookup returned
 * null. setVPTableColumnsWidth sizes the title column to its widest cell and the other visible
 * columns to their headers, then gives the remaining width to the last visible column.
 */
package com.obnetia.pos.resourcecenter.virtualprinters;

import com.obnetia.spire.spireutils.docmanager.DocManager;
import com.obnetia.spire.spireutils.docmanager.ResourceCenterDocBean;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.event.VirtualPrinterModifiedListener;

import java.awt.FontMetrics;
import java.util.ArrayList;

import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

public class VirtualPrintersEngine {

    /**
     * Null when DocManager has no bean under that key; every method checks it before use.
     */
    private ResourceCenterDocBean m_resourceCenterDocBean;

    /**
     * The listener is registered only when the bean exists, so without a bean no modification
     * events reach the caller.
     */
    public VirtualPrintersEngine(VirtualPrinterModifiedListener l) {
        m_resourceCenterDocBean = (ResourceCenterDocBean) DocManager.GetDocBean("RESOURCE_CENTER");
        if (m_resourceCenterDocBean != null) {
            m_resourceCenterDocBean.addVirtualPrintersModifiedListener(l);
        }
    }

    /**
     * Returns the bean's rows as they come, or null when there is no bean or the bean's call
     * throws. The exception is printed and swallowed, so callers must handle a null result.
     */
    public Object[][] getVirtualPrinters() {
        Object[][] virtualPrinters = null;
        if (m_resourceCenterDocBean != null) {
            try {
                virtualPrinters = m_resourceCenterDocBean.getVirtualPrinters();
            } catch (Exception exc) {
                exc.printStackTrace();
            }
        }
        return virtualPrinters;
    }

    /**
     * Forwards the list unchanged; does nothing when no bean was found.
     */
    public void deleteVirtualPrinters(ArrayList printers) {
        if (m_resourceCenterDocBean != null) {
            m_resourceCenterDocBean.deleteVirtualPrinters(printers);
        }
    }

    /**
     * Needs a table already added to a container, since the width comes from table.getParent().
     * Header values and title-column cells must be non-null, because they are converted with
     * toString. space is the number of extra pixels added to every measured text width. Example
     * with space 20: a parent width of 600 and a widest title text of 130 give wTitle 150. Two
     * other columns with header widths of 80 each give w 200. The last column then gets 600 - 150
     * - 200 = 250, unless its own header plus 20 is wider.
     */
    public void setVPTableColumnsWidth(JTable table, String title, int space) {

        TableModel tableModel = table.getModel();
        TableColumnModel tableColumnModel = table.getColumnModel();
        FontMetrics tableFontMetrics = table.getFontMetrics(table.getFont());
        JTableHeader tableHeader = table.getTableHeader();
        FontMetrics headerFontMetrics = tableHeader.getFontMetrics(tableHeader.getFont());

        //0. table width
        int tableWidth = table.getParent().getSize().width;
        // A parent that is not yet laid out reports width 0, so the table's preferred width stands
        // in.
        if (tableWidth == 0) {
            tableWidth = table.getPreferredSize().width;
        }

        //1. Last visible column
        int lastColumn = table.getColumnCount() - 1;
        // Columns with preferred width 0 count as hidden. Column 0 is never skipped, so it is the
        // last column even when it is hidden.
        while (lastColumn > 0 && tableColumnModel.getColumn(lastColumn).getPreferredWidth() == 0) {
            lastColumn--;
        }

        //2. Find Title column
        int titleColumnIndex = -1, titleColumnModelIndex = 0;
        // Matches by header text, not by model index, and only among columns up to the last
        // visible one; titleColumnIndex stays -1 when nothing matches.
        for (int i = 0; i <= lastColumn; i++) {
            TableColumn tc = tableColumnModel.getColumn(i);
            if (title.equals(tc.getHeaderValue().toString())) {
                titleColumnIndex = i;
                titleColumnModelIndex = tc.getModelIndex();
                break;
            }
        }

        //3. Title preferred width for the title column if there is such a column
        int wTitle = 0;
        if (titleColumnIndex >= 0) {
            String s;
            int n;
            for (int i = 0; i < table.getRowCount(); i++) {
                // The cell is read from the model through the column's model index, so moving
                // columns in the view does not change which data is measured.
                s = (tableModel.getValueAt(i, titleColumnModelIndex)).toString();
                n = tableFontMetrics.stringWidth(s);
                if (n > wTitle) {
                    wTitle = n;
                }
            }
            s = (tableColumnModel.getColumn(titleColumnIndex).getHeaderValue()).toString();
            int wh = headerFontMetrics.stringWidth(s);
            if (wTitle < wh) {
                wTitle = wh;
            }
            wTitle += space;
            tableColumnModel.getColumn(titleColumnIndex).setPreferredWidth(wTitle);
        }

        //4. Adjust width of all columns except Title and the last visible one
        TableColumn tc;
        String s;
        int w = 0, n;
        for (int i = 0; i < lastColumn; i++) {
            tc = tableColumnModel.getColumn(i);
            // Hidden columns keep width 0 and add nothing to w. The title column was sized in step
            // 3 and is counted through wTitle instead.
            if (tc.getPreferredWidth() > 0) {
                if (i != titleColumnIndex) {
                    s = (tc.getHeaderValue()).toString();
                    n = headerFontMetrics.stringWidth(s) + space;
                    tc.setPreferredWidth(n);
                    w += n;
                }
            }
        }

        //5. Adjust width of the last visible column
        if (lastColumn != titleColumnIndex) {
            // When the title column is itself the last visible one, this step is skipped and no
            // column takes the leftover width.
            s = (tableColumnModel.getColumn(lastColumn).getHeaderValue()).toString();
            int wLast = headerFontMetrics.stringWidth(s) + space;
            // wTitle is 0 when no title column exists, so the last column then takes all width the
            // others leave. If the others already overflow, n is negative and the header width
            // wins.
            n = tableWidth - wTitle - w;
            if (wLast < n) {
                wLast = n;
            }
            tableColumnModel.getColumn(lastColumn).setPreferredWidth(wLast);
        }
    }

    /**
     * Uses a padding of 20 pixels per column.
     */
    public void setVPTableColumnsWidth(JTable table, String title) {
        setVPTableColumnsWidth(table, title, 20);
    }


}
