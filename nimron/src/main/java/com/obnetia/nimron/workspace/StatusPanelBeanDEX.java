/*
 * Builds a workspace status panel that shows the printer's state as one centered label with a
 * status icon, a coloured font and a message. init must run before use. It stores the workspace,
 * fetches the printer status and paper stock document singletons, passes the workspace's resource
 * bean to them, builds the panel and subscribes to printer state changes. Each change reads the
 * current PrinterStatusInfo, maps its type onto idle, working, waiting or attention, and restyles
 * the label.
 */
package com.obnetia.nimron.workspace;

import com.obnetia.nimron.printermonitor.paperStock.PaperStockDoc;
import com.obnetia.pos.printermonitor.PrinterStateChangedEvent;
import com.obnetia.pos.printermonitor.PrinterStateChangedListener;
import com.obnetia.pos.printermonitor.printerStatus.PrinterStatusDoc;
import com.obnetia.pos.printermonitor.printerStatus.PrinterStatusInfo;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.pos.workspace.IStatusPanelBean;
import com.obnetia.pos.workspace.InOutPane;
import com.obnetia.pos.workspace.SpireWorkSpace;
import com.obnetia.spire.common.ui.SUI;
import com.obnetia.spire.spireutils.docmanager.DocManagerDefs;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 Bean for the status panel display.
 This implementation is for Dex, where the printer status is shown
 as an icon together with its status message.
 */
public class StatusPanelBeanDEX extends JPanel implements IStatusPanelBean, DocManagerDefs {
    static ResourceBundle res = ResourceBundle.getBundle("com.obnetia.pos.workspace.lang.WorkspaceRes");

    /**
     * Stays null until init builds it, so getStatusLabel returns null before then.
     */
    JPanel deviceStatusPanel = null;
    ImageIcon imageIdle = null;
    ImageIcon imageWorking = null;
    ImageIcon imageWaiting = null;
    ImageIcon imageAttention = null;
    JLabel printerStatusLabel = new JLabel();

    SpireWorkSpace workSpace = null;
    PrinterStatusDoc printerStatusDoc = null;
    PaperStockDoc paperStockDoc = null;

    UIToolkit toolkit = null;

    public void init(SpireWorkSpace workSpace) {

        toolkit = UIToolkit.getUIToolkit();
        this.workSpace = workSpace;

        printerStatusDoc = PrinterStatusDoc.getInstance();
        paperStockDoc = PaperStockDoc.getInstance();

        // Runs after the documents and workspace are assigned; the null checks inside skip any
        // document whose getInstance returned null.
        udateBeanResource();

        printerStatusLabel.setFont(SUI.getBigBoldFont());

        printerStatusLabel.setVerticalTextPosition(SwingConstants.BOTTOM);
        printerStatusLabel.setHorizontalTextPosition(SwingConstants.CENTER);
        printerStatusLabel.setHorizontalAlignment(SwingConstants.CENTER);
        // Starts on the attention icon until the first status update replaces it.
        printerStatusLabel.setIcon(toolkit.getPrinterStatusIcon(toolkit.TYPE_ATTENTION_ERROR));

        deviceStatusPanel = toolkit.createDeviceStatusPanel();
        // Centered flow with no horizontal gap and 10 pixels above and below the label.
        deviceStatusPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 10));
        deviceStatusPanel.add(printerStatusLabel, null);
        this.setLayout(new BorderLayout());
        this.setOpaque(false);
        //Dex has no in/out panel
        add(deviceStatusPanel, BorderLayout.NORTH);

        if (printerStatusDoc != null) {
            printerStatusDoc.addPrinterStateChangedListener(new PrinterStateChangedListener() {
                public void printerStateChanged(PrinterStateChangedEvent e) {
                    printerStatusDoc_stateChanged();
                }
            });
            // Applies the current status at once instead of waiting for the first change event;
            // with no status document the label keeps the attention icon and no text.
            printerStatusDoc_stateChanged();
        }
    }

    public void udateBeanResource() {
        if (printerStatusDoc != null)
            printerStatusDoc.udateBeanResource(workSpace.getResourceDocBean());

        if (paperStockDoc != null)
            paperStockDoc.udateBeanResource(workSpace.getResourceDocBean());
    }


    void setPrinterState(String type, String state, String message) {
        // Icon and font colour come from the same type key, so the type chosen in
        // printerStatusDoc_stateChanged restyles both together.
        printerStatusLabel.setIcon(toolkit.getPrinterStatusIcon(type));
        printerStatusLabel.setForeground(toolkit.getPrinterStatusFontColor(type));
        printerStatusLabel.setText(" " + message);
    }

    public void printerStatusDoc_stateChanged() {
        try {
            // Any exception while reading or applying the status is printed and swallowed, which
            // leaves the label as it was; a null info also leaves it unchanged.
            PrinterStatusInfo info = printerStatusDoc.getCurrentInfo();
            if (info != null) {
                String message = info.getDisplayStatus();
                String state = info.getInternalValueStatus();
                String type = info.getStatusType();

                // any status type other than idle, working or waiting is shown as attention/error
                String typeToShow = toolkit.TYPE_ATTENTION_ERROR;

                // For example, a null or unknown type fails all three equals checks, because the
                // constants are the receivers, and is shown with the attention style.
                if (toolkit.TYPE_IDLE.equals(type) ||
                        toolkit.TYPE_WORKING.equals(type) ||
                        toolkit.TYPE_WAITING.equals(type)) {
                    typeToShow = type;
                }
                setPrinterState(typeToShow, state, message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null on every call, so callers get no in/out pane from this bean.
     */
    public InOutPane getInOutPane() {
        return null;
    }

    public JComponent getStatusLabel() {
        return deviceStatusPanel;
    }
}
