/*
 * Abstract tab panel that binds to one printer monitor document chosen by an integer key and
 * listens to that document's table model. Whenever the model changes, it rebuilds its list of
 * sections. Subclasses turn a table row into an array of values and turn that array into a
 * component. UpdatePanel drives them row by row, then revalidates the enclosing
 * PrinterMonitorPanel and sets the tab's status from the model's Status column. cleanup detaches
 * the listener that the constructor registered.
 */
package com.obnetia.dfl.printermonitor;

import com.obnetia.dfl.ui.DynamicTab;
import com.obnetia.pos.printermonitor.PrinterMonitorCell;
import com.obnetia.pos.printermonitor.PrinterMonitorDoc;
import com.obnetia.pos.printermonitor.PrinterMonitorTableModel;
import com.obnetia.pos.printermonitor.SimplePrinterMonitorDoc;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

public abstract class PrinterMonitorTabPanel extends PrinterMonitorTabPanelBase {
    /**
     * These keys index printerMonitorDocName: 0 selects PaperStockDoc, 1 FinisherDoc and 2
     * TonerDoc.
     */
    public static final int PAPER_STOCK_KEY = 0;
    public static final int FINISHER_KEY = 1;
    public static final int TONER_KEY = 2;

    static final String STATUS_ERROR = "Error";
    /**
     * The order here must match the key constants above. A key outside 0..2 throws in jbInit, the
     * exception is printed, and the model stays null.
     */
    String[] printerMonitorDocName = {"PaperStockDoc","FinisherDoc", "TonerDoc"};
    SimplePrinterMonitorDoc printerMonitorDoc = null;

    protected PrinterMonitorTableModel printerMonitorTableModel = null;
    TableModelListener tableModelListener = null;
    int printerMonitorKey;
    protected DynamicTab dynamicTab = null;

    public PrinterMonitorTabPanel(int printerMonitorKey, DynamicTab dynamicTab) {
        super();
        // Both fields are assigned before jbInit, which reads printerMonitorKey to pick the
        // document. The superclass constructor has already built the section box at this point.
        this.printerMonitorKey = printerMonitorKey;
        this.dynamicTab = dynamicTab;
        try  {
          jbInit();
        } catch (Exception e) {
          e.printStackTrace();
        }

   }

    private void jbInit()
        throws Exception {
        printerMonitorDoc = PrinterMonitorDoc.getPrinterMonitorDoc(
                printerMonitorDocName[printerMonitorKey]);
        // If no document is found, the model stays null and no listener is registered.
        if (printerMonitorDoc != null)
            printerMonitorTableModel = printerMonitorDoc.getCurrentInfo();

        if (printerMonitorTableModel != null)
            printerMonitorTableModel.addTableModelListener(tableModelListener =
                    new javax.swing.event.
                    TableModelListener() {
                public void tableChanged(TableModelEvent e) {
                    printerMonitor_tableChanged(e);
                }
            });
    }

    public void cleanup() {
        if (printerMonitorTableModel != null)
            printerMonitorTableModel.removeTableModelListener(tableModelListener);
    }

    public abstract Object[] getRowFromPrinterMonitorTableModel(int rowIndex);

    public abstract JComponent createSection(Object[] data);

    public void updateStatus()
    {
        // Status starts at 1 and becomes 2 at the first row whose Status cell displays "Error".
        // For example, with row displays null and "Error", the loop stops at row 1 with status 2.
        // An exception from a null model, a missing column or a non-cell value ends the loop and
        // leaves status at 1, which is still set on the tab.
        int status = 1;
        try {
            for(int i=0; i<printerMonitorTableModel.getRowCount(); i++) {
                String trayStatus = ((PrinterMonitorCell)printerMonitorTableModel.getValueAt(
                        i, printerMonitorTableModel.findColumn("Status"))).getDisplay();
                if (trayStatus != null) {
                    if(trayStatus.equals(STATUS_ERROR))  {
                        status = 2;
                        break;
                    }
                }
            }
        }
        catch(Exception e){//skip if table is messed up
        }
        dynamicTab.setStatus(status);
    }

    public void UpdatePanel() {
        // This is the overridden removeAll, which clears only the section box.
        removeAll();

        try {

            int count = printerMonitorTableModel.getRowCount();
            for (int i = 0; i < count; i++) {
                // The returned array is changed in place, so null entries become empty strings
                // before createSection sees them.
                Object[] data = getRowFromPrinterMonitorTableModel(i);
                //remove all null elements
                for (int j = 0; j < data.length; j++) {
                    if (data[j] == null)
                        data[j] = new String("");
                }
                JComponent section = createSection(data);
                addSection(section);
            }
            // Revalidation, repaint and the status update are queued on the event dispatch thread
            // after all sections are added. The casts require dynamicTab's parent to be a
            // PrinterMonitorPanel.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    ((PrinterMonitorPanel)dynamicTab.getParent()).revalidate();
                    ((PrinterMonitorPanel)dynamicTab.getParent()).repaint();
                    updateStatus();
                }
            });
        } catch (Exception e) {
			e.printStackTrace();
        }
    }

    /**
     * Every model event, whatever its type, rebuilds all sections from scratch.
     */
    void printerMonitor_tableChanged(TableModelEvent e) {
         UpdatePanel();
    }
}
