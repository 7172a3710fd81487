package com.obnetia.pos.printermonitor;

import com.obnetia.pos.ui.DynamicTabAbstract;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * Abstract tab panel showing the content of the table model of a PrinterMonitorDoc
 */
public abstract class PrinterMonitorTabPanel extends PrinterMonitorTabPanelBase {

    /**
     * These keys index printerMonitorDocName and must stay in the same order as that array.
     */
    public static final int PAPER_STOCK_KEY = 0;
    public static final int FINISHER_KEY = 1;
    public static final int TONER_KEY = 2;
    public static final int CONSUMABLES_KEY = 3;

    static final String STATUS_ERROR = "Error";

    String[] printerMonitorDocName = {"PaperStockDoc", "FinisherDoc", "TonerDoc", "ConsumablesDoc"};
    SimplePrinterMonitorDoc printerMonitorDoc = null;

    /** The model corresponding to the paper tray tab */
    protected PrinterMonitorTableModel printerMonitorTableModel=null;
    TableModelListener tableModelListener = null;

    /**
     * The key mapped to the current tab panel. It can be either PAPER_STOCK_KEY, FINISHER_KEY, TONER_KEY or CONSUMABLES_KEY
     */
    int printerMonitorKey;

    /** the DynamicTab of this paper tray tab panel */
    protected DynamicTabAbstract dynamicTab = null;

    public PrinterMonitorTabPanel(int printerMonitorKey, DynamicTabAbstract dynamicTab) {
        this.printerMonitorKey = printerMonitorKey;
        this.dynamicTab = dynamicTab;
        try {
            jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    public PrinterMonitorTabPanel() {
    }

    public void init(DynamicTabAbstract dynamicTab){

    }
    /**
     * The key must be 0 to 3, or jbInit fails on the array index and the error is only printed.
     */
    public void init(int printerMonitorKey, DynamicTabAbstract dynamicTab) {
        this.printerMonitorKey = printerMonitorKey;
        this.dynamicTab = dynamicTab;
        try
        {
            jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        printerMonitorDoc = PrinterMonitorDoc.getPrinterMonitorDoc(printerMonitorDocName[printerMonitorKey]);

        // With no doc or no model nothing is registered and the panel stays empty.
        if(printerMonitorDoc != null)
            printerMonitorTableModel = printerMonitorDoc.getCurrentInfo();

        if (printerMonitorTableModel != null)
        {
            printerMonitorTableModel.addTableModelListener(tableModelListener = new TableModelListener() {
                public void tableChanged(TableModelEvent e) {
                    printerMonitor_tableChanged(e);
                }
            });

            UpdatePanel();
        }
    }

    public void cleanup() {
        if(printerMonitorTableModel != null)
            printerMonitorTableModel.removeTableModelListener(tableModelListener);
    }

    /**
     * Returns the data of the given row of the table model as an array of Object
     * @param row the row of the table model
     * @return an array of Object built from the row
     */
    public abstract Object[] getRowFromPrinterMonitorTableModel(int row);

    /**
     * Create a tab Section by parsing the data object
     * @param data the data of which the section should be built
     * @return the JComponent built according to the data array
     */
    public abstract JComponent createSection(Object[] data);

    /**
     * Sets the status of the tab to error if a row of the table model has the error status,
     * otherwise to normal
     */
    public void updateStatus() {
        // Status 1 means normal and 2 means error, as passed to dynamicTab.setStatus; the first
        // row whose Status cell reads Error decides.
        int status = 1;
        try {
            for(int i=0;i< printerMonitorTableModel.getRowCount();i++){
                String trayStatus = ((PrinterMonitorCell)printerMonitorTableModel.getValueAt(i, printerMonitorTableModel.findColumn("Status"))).getDisplay();
                if (trayStatus != null && trayStatus.equals(STATUS_ERROR)) {
                    status = 2;
                    break;
                }
            }
        } catch (Exception e) {
        }
        dynamicTab.setStatus(status);
    }

    /**
     * Rebuilds every section from scratch on each table change; null row entries become empty
     * strings so createSection never gets null.
     */
    public void UpdatePanel() {
        removeAll();
        try
        {
            int count = printerMonitorTableModel.getRowCount();
            for(int i = 0; i < count; i++){
                Object [] data = getRowFromPrinterMonitorTableModel(i);
                for(int j = 0; j < data.length; j++){
                    if(data[j] == null)
                        data[j] = new String("");
                }

                JComponent section = createSection(data);

                addSection(section);
            }

            updateStatus();

            // The status is set again after the parent is revalidated on the event thread so the
            // tab shows the final state.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    ((JPanel)dynamicTab.getParent()).revalidate();
                    ((JPanel)dynamicTab.getParent()).repaint();
                    updateStatus();
                }
            });
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Is called when the data of the resources changes
     * @param e the event that is fired
     */
    void printerMonitor_tableChanged(TableModelEvent e)  {
        UpdatePanel();
    }
}
