/*
 * Shows a dark status panel with a title strip and one centred label whose icon, text colour and
 * text follow the current status reported by the PrinterStatusDoc singleton. jbInit builds the
 * layout, subscribes to the doc's state-change events and paints the current state once. Every
 * later event repaints the label through printerStatusDoc_stateChanged. As a workspace status
 * bean, init must be called before udateBeanResource, because that method reads the stored
 * workspace to pass its resource bean to the status doc and, when one exists, to the paper stock
 * doc.
 */
package com.obnetia.dfl.printermonitor.printerStatus;

import com.obnetia.pos.printermonitor.PrinterMonitorDoc;
import com.obnetia.pos.printermonitor.PrinterStateChangedEvent;
import com.obnetia.pos.printermonitor.PrinterStateChangedListener;
import com.obnetia.pos.printermonitor.printerStatus.PrinterStatusDoc;
import com.obnetia.pos.printermonitor.printerStatus.PrinterStatusInfo;
import com.obnetia.pos.util.BUtils;
import com.obnetia.pos.workspace.IStatusPanelBean;
import com.obnetia.pos.workspace.InOutPane;
import com.obnetia.pos.workspace.SpireWorkSpace;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;

public class PrinterStatusPanel extends JPanel implements IStatusPanelBean
{
    /**
     * Shared by all panels, and each instance reads its title text from it when its fields are
     * initialised.
     */
    static ResourceBundle res=ResourceBundle.getBundle("com.obnetia.pos.printermonitor.lang.PrinterMonitorRes");
    /**
     * Status-type strings compared against PrinterStatusInfo.getStatusType(); any other value is
     * shown as needing attention.
     */
    public static final String TYPE_IDLE = "Idle";
    public static final String TYPE_WORKING = "Working";
    public static final String TYPE_WAITING = "Waiting";
    JPanel titlePanel = new JPanel();
    JPanel statePanel = new JPanel();
    ImageIcon imageIdle = null;
    ImageIcon imageWorking = null;
    ImageIcon imageWaiting = null;
    ImageIcon imageAttention = null;
    JLabel jLabelTitle = new JLabel(res.getString("Printer_Status"));
    JLabel stateLabel = new JLabel();

    /**
     * Vertical box that holds the state label between two 15-pixel struts. It is also the
     * component that getStatusLabel returns.
     */
    Box boxStateAndDetails = new Box(BoxLayout.Y_AXIS);

    PrinterStatusDoc printerStatusDoc = null;
    SpireWorkSpace workSpace = null;

    Hashtable statusTray = new Hashtable();

    public PrinterStatusPanel()
    {
        // Any failure while building is only printed, so the constructor still returns a panel,
        // possibly without some of its parts or its listener.
        try
        {
            jbInit();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    public void jbInit()
    {
        printerStatusDoc = PrinterStatusDoc.getInstance();
        imageIdle = BUtils.loadImageIcon("Images/Workspace/StatusPanel/Status/idle.gif");
        imageWorking = BUtils.loadImageIcon("Images/Workspace/StatusPanel/Status/printing2.gif");
        imageWaiting = BUtils.loadImageIcon("Images/Workspace/StatusPanel/Status/maintenance2.gif");
        imageAttention = BUtils.loadImageIcon("Images/Workspace/StatusPanel/Status/warning3.gif");

        stateLabel.setFont(javax.swing.UIManager.getFont("DFComponent.boldFont"));
        // The text sits under the icon, and both are centred in the label.
        stateLabel.setVerticalTextPosition(SwingConstants.BOTTOM);
        stateLabel.setHorizontalTextPosition(SwingConstants.CENTER);
        stateLabel.setHorizontalAlignment(SwingConstants.CENTER);

        boxStateAndDetails.setOpaque(false);
        boxStateAndDetails.add(Box.createVerticalStrut(15));
        boxStateAndDetails.add(stateLabel);
        boxStateAndDetails.add(Box.createVerticalStrut(15));

        // The compound border draws two 1-pixel lines along the bottom edge only, the outer
        // lighter grey above the inner darker one, giving a groove under the state area.
        Border outsideBorder = BorderFactory.createMatteBorder( 0, 0, 1, 0, new Color(106, 106, 106) );
        Border insideBorder = BorderFactory.createMatteBorder( 0, 0, 1, 0, new Color(38, 38, 38) );
        Border border = BorderFactory.createCompoundBorder(outsideBorder,insideBorder);
        statePanel.setBorder(border);
        statePanel.setOpaque(false);

        statePanel.add(boxStateAndDetails, null);

        // The title strip gets the same two-line bottom edge with the shades reversed: dark over
        // lighter.
        outsideBorder = BorderFactory.createMatteBorder( 0, 0, 1, 0, new Color(40, 40, 40));
        insideBorder = BorderFactory.createMatteBorder( 0, 0, 1, 0, new Color(67, 67, 67) );
        border =
            javax.swing.BorderFactory.createCompoundBorder(outsideBorder, insideBorder);

        jLabelTitle.setFont((Font) UIManager.get("DFComponent.boldFont"));
        jLabelTitle.setForeground( new Color(255,255,170) );

        // Under BorderLayout.NORTH only the preferred height of 36 is used and the width is
        // stretched to the panel, so the width of 1 has no effect.
        titlePanel.setPreferredSize(new Dimension(1, 36));
        titlePanel.setBorder(border);
        titlePanel.setOpaque(false);
        // Left-aligned title with an 8-pixel horizontal gap and a 15-pixel vertical gap.
        titlePanel.setLayout( new FlowLayout( FlowLayout.LEFT, 8, 15 ) );
        titlePanel.add(jLabelTitle);

        this.setLayout(new BorderLayout());
        this.setBackground(new Color(80,80,80) );
        this.add(titlePanel, BorderLayout.NORTH);
        this.add(statePanel, BorderLayout.CENTER);

        // With no doc, no listener is registered and the label stays empty.
        if (printerStatusDoc != null)
        {
            printerStatusDoc.addPrinterStateChangedListener(
                new PrinterStateChangedListener()
                {
                    public void printerStateChanged(PrinterStateChangedEvent e)
                    {
                        printerStatusDoc_stateChanged();
                    }
                });
            // Paints the present state at once instead of waiting for the first change event.
            printerStatusDoc_stateChanged();
        }
    }

    /**
     * Maps the doc's current info onto the label. For example, a type of "Working" gives the
     * working icon in white, while a type such as "Error" falls to the last branch and gives the
     * warning icon in red. A null info leaves the label as it was. Any exception, including one
     * from a null type, is printed and also leaves the label unchanged.
     */
    public void printerStatusDoc_stateChanged()
    {
        try
        {
            PrinterStatusInfo info = printerStatusDoc.getCurrentInfo();
            if (info != null)
            {
                String message = info.getDisplayStatus();
                String type = info.getStatusType();

                if (type.equals(TYPE_IDLE))
                {
                    stateLabel.setIcon(imageIdle);
                    stateLabel.setForeground(Color.white);
                }
                else if (type.equals(TYPE_WORKING))
                {
                    stateLabel.setIcon(imageWorking);
                    stateLabel.setForeground(Color.white);
                }
                else if (type.equals(TYPE_WAITING))
                {
                    stateLabel.setIcon(imageWaiting);
                    stateLabel.setForeground(Color.white);
                }
                else
                {
                    // Any other status type needs attention
                    stateLabel.setIcon(imageAttention);
                    stateLabel.setForeground(Color.red);
                }
                // The message is set for every type, after the icon and colour, with one leading
                // space.
                stateLabel.setText(" " + message);

            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Returns the same box that sits inside statePanel. A Swing component has only one parent, so
     * adding the box elsewhere removes it from this panel.
     */
    public JComponent getStatusLabel()
    {
        return boxStateAndDetails;
    }

    /** The workspace window's status bean: binds the status and tray docs to the window's resources. */
    public void init(SpireWorkSpace aSpireWorkSpace)
    {
        workSpace = aSpireWorkSpace;
        // workSpace must be assigned before this call, because the resource update reads it.
        udateBeanResource();
    }

    /**
     * Passes the workspace's resource bean to the status doc, then to the paper stock doc looked
     * up by its key, which is skipped when absent. This needs init to have stored the workspace
     * first.
     */
    public void udateBeanResource()
    {
        printerStatusDoc.udateBeanResource(workSpace.getResourceDocBean());
        PrinterMonitorDoc paperStockDoc = PrinterMonitorDoc.getPrinterMonitorDoc(PrinterMonitorDoc.PAPER_STOCK_DOC);
        if (paperStockDoc != null)
            paperStockDoc.udateBeanResource(workSpace.getResourceDocBean());
    }

    /**
     * This status bean provides no in/out pane.
     */
    public InOutPane getInOutPane()
    {
        return null;
    }
}
