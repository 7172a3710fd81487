/*
 * Prints a title and a PrintableTable through ReportPrinter into an in-memory image, asking for
 * pages until the printer says none is left. It then inspects the ProcessedTable that printing
 * left in the array: row count, header row, wrapped lines, and page indices that never go back and
 * end on the last page. A second test checks that column widths stay with their columns after a
 * column is moved.
 */
package com.obnetia.spire.printingutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;

import javax.swing.JTable;

import org.junit.Test;

public class ReportPrinterTest {

    /**
     * A table longer than a page, as the printing process (ReportPrintingUtil) gets it, is laid
     * out over several pages, every line on a page after or at the one before, and printing stops
     * after the last page.
     */
    @Test
    public void tableIsLaidOutOnPages() throws Exception {
        // Each of the 120 rows has a long description, so it wraps into several lines and the
        // table runs over more than two pages.
        Object[][] rows = new Object[120][];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = new Object[] { "row " + i, "a description long enough for the printed column to break it into more than one line, " + i };
        }
        JTable table = new JTable(rows, new Object[] { "Name", "Description" });
        PrintablesArray array = new PrintablesArray();
        array.add("Report");
        array.add(new PrintableTable(table, true, true, null));
        SerializablePrintablesArray spa = new SerializablePrintablesArray(array);
        ReportPrinter printer = new ReportPrinter("Report", 0, spa);

        // Letter-sized paper, 612 by 792 points, with 36-point margins, leaving a 540 by 720
        // printable area.
        PageFormat format = new PageFormat();
        Paper paper = new Paper();
        paper.setSize(612, 792);
        paper.setImageableArea(36, 36, 540, 720);
        format.setPaper(paper);
        BufferedImage image = new BufferedImage(612, 792, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        int pages = 0;
        // Page indices start at 0 and the loop stops at the first index that does not exist, so
        // pages ends equal to the number of pages printed.
        while (printer.print(g, format, pages) == Printable.PAGE_EXISTS) {
            pages++;
        }
        assertTrue("pages: " + pages, pages > 2);

        // Element 0 is the title; element 1, the table, has become a ProcessedTable through
        // printing.
        ProcessedTable processed = (ProcessedTable) spa.getElements().get(1);
        // 120 data rows plus one header row give 121.
        assertEquals(121, processed.getRowsCount());
        assertTrue(processed.getPrintableRow(0).isHeader());
        assertTrue(processed.getPrintableRow(1).getLinesCount() > 1);
        // Walks every line of every row in order; each line's page must be the same as or after
        // the previous one, and the last must be page pages - 1.
        int last = 0;
        for (int r = 0; r < processed.getRowsCount(); r++) {
            PrintableRow row = processed.getPrintableRow(r);
            for (int l = 0; l < row.getLinesCount(); l++) {
                assertTrue(row.getPageIndex(l) >= last);
                last = row.getPageIndex(l);
            }
        }
        assertEquals(pages - 1, last);
    }

    /**
     * After the user drags a column to another place, each printed column keeps its own width.
     */
    @Test
    public void movedColumnKeepsItsWidth() {
        JTable table = new JTable(new Object[][] { { "row", "description" } }, new Object[] { "Name", "Description" });
        table.getColumnModel().getColumn(0).setWidth(50);
        table.getColumnModel().getColumn(1).setWidth(300);
        // Description now shows first, yet the widths are expected in model order: 50 for Name and
        // 300 for Description.
        table.moveColumn(1, 0);
        int[] widths = new PrintableTable(table, true, true, null).getColumnWidths();
        assertEquals(50, widths[0]);
        assertEquals(300, widths[1]);
    }
}
