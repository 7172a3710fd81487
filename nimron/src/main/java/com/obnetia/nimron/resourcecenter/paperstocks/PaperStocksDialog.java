/*
 * Shows a modal dialog that holds a PaperStocksBean above an OK/Cancel button row, and records
 * whether the user approved the choice. Callers show it through setVisible, which sets up the bean
 * for a server name before the dialog appears. Because the dialog is modal, the showing call
 * returns once a button or the window's close control hides it. Each of the three close paths
 * calls the bean's onClose and sets mIsApproved. getSelectedPaperStock reads that flag to return
 * either the bean's selection or null.
 */
package com.obnetia.nimron.resourcecenter.paperstocks;

import com.obnetia.pos.resourcecenter.paperstocks.IPaperStocksDialog;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;
import com.obnetia.spire.spireutils.docmanager.Preferences;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * Modal dialog for selecting a paper stock, with OK and Cancel buttons.
 */
public class PaperStocksDialog extends JDialog implements IPaperStocksDialog
{
  protected UIToolkit  uiToolkit = UIToolkit.getUIToolkit();
  static ResourceBundle res;

  /**
   * Runs once when the class is initialized and uses the default locale at that moment; if the
   * bundle is missing, class initialization fails and no constructor can run.
   */
  static
  {
    Locale    locale;
    locale    = Locale.getDefault();
    
    res       = ResourceBundle.getBundle("com.obnetia.nimron.resourcecenter.lang.ResourceCenterRes", locale);

  }

  /**
   * Pixel gaps for the layout: the interpanel values pad the bean at the top and sides, and the
   * control values space the OK and Cancel buttons.
   */
  protected static final int      VERTICAL_INTERPANEL_GAP =24;
  protected static final int      HORIZONTAL_INTERPANEL_GAP=10;
  protected static final int      VERTICAL_CTRL_GUTTER =9;
  protected static final int      HORIZONTAL_CTRL_GAP =6;
  protected static final int      HORIZONTAL_CTRL_GUTTER =10;

  /**
   * Set by whichever handler closes the dialog: true only from OK, false from Cancel and the
   * window close; it starts false, so a dialog that was never shown reports no selection.
   */
  protected boolean               mIsApproved = false;

  //Value Holders
  protected PaperStocksBean       mRefPaperStocks;
  protected JButton               mRefBtnSelect;
  protected Preferences m_preferences = Preferences.getInstance();

  public PaperStocksDialog(Dialog aOwner)throws HeadlessException
  {
   this(aOwner, null);
  }

  public PaperStocksDialog(Frame aOwner) throws HeadlessException
  {
    this(aOwner, null);
  }

  public PaperStocksDialog(Dialog aOwner, String serverName) throws HeadlessException
  {
    super(aOwner, res.getString("Paper_Stock_Title"), true);
    initialize(serverName);
  }

  public PaperStocksDialog(Frame aOwner, String serverName) throws HeadlessException
  {
    super(aOwner, res.getString("Paper_Stock_Title"), true);
    initialize(serverName);
  }

  protected void initialize(String serverName)
  {
    JPanel pnlBody = new JPanel(new GridBagLayout());
    GridBagConstraints gbCon = new GridBagConstraints();
    gbCon.weightx = 1.0;
    gbCon.weighty = 1.0;
    gbCon.fill = GridBagConstraints.BOTH;
    // Pads only the top and sides; the bottom stays at zero because the button row below adds its
    // own vertical gutter.
    gbCon.insets = new Insets(VERTICAL_INTERPANEL_GAP, HORIZONTAL_INTERPANEL_GAP, 0, HORIZONTAL_INTERPANEL_GAP);
    mRefPaperStocks = new PaperStocksBean(this);
    pnlBody.add(mRefPaperStocks, gbCon);

    // get panel for OK and Cancel
    JPanel ctrlPanel = uiToolkit.createButtonsPanel();
    ctrlPanel.setLayout(new GridBagLayout());

    GridBagConstraints ctrlCon =  new GridBagConstraints();
    ctrlCon.weightx = 1.0;
    // The glue takes all spare width (weightx 1.0) and the buttons take none, so OK and Cancel sit
    // at the right edge.
    ctrlPanel.add(Box.createHorizontalGlue(), ctrlCon);
    ctrlCon.weightx = 0.0;
    ctrlCon.insets = new Insets(VERTICAL_CTRL_GUTTER, 0, VERTICAL_CTRL_GUTTER, 0);
    ctrlPanel.add(mRefBtnSelect = uiToolkit.createButtonForButtonsPanel(res.getString("OK")), ctrlCon);
    mRefBtnSelect.addActionListener(new AbstractAction()
        {
          public void actionPerformed(ActionEvent aAEv)
          {
            // Goes through the overridden setVisible(false), which reaches super.setVisible
            // without re-initializing the bean, since init only runs when showing.
            PaperStocksDialog.this.setVisible(false);
            mRefPaperStocks.onClose();
            mIsApproved = true;
          }
        });
        // Cancel gets a 6-pixel gap from OK on its left and a 10-pixel gutter to the dialog edge
        // on its right.
        ctrlCon.insets = new Insets(VERTICAL_CTRL_GUTTER, HORIZONTAL_CTRL_GAP, VERTICAL_CTRL_GUTTER, HORIZONTAL_CTRL_GUTTER);
        JButton cancelButton = uiToolkit.createButtonForButtonsPanel(res.getString("Cancel"));
        cancelButton.addActionListener(new AbstractAction()
        {  public void actionPerformed(ActionEvent aAEv)
          {
            PaperStocksDialog.this.setVisible(false);
            mRefPaperStocks.onClose();
            mIsApproved = false;
          }
        });
        ctrlPanel.add(cancelButton, ctrlCon);
        // The window's close button hides the dialog as Cancel does, so it is handled as Cancel.
        addWindowListener(new WindowAdapter()
        {  public void windowClosing(WindowEvent aWEv)
          {
            mRefPaperStocks.onClose();
            mIsApproved = false;
          }
        });


        JPanel contentPane = new JPanel(new BorderLayout());
        contentPane.add(pnlBody, BorderLayout.CENTER);
        contentPane.add(ctrlPanel, BorderLayout.SOUTH);
    setContentPane(contentPane);
    setSize(750,480);
    setModal(true);
  }

  /**
   * returns the selected paper stock, or null if the dialog was not approved
   */

  public UPS getSelectedPaperStock()
  {
  	// Returns null after Cancel or the window close, even if the bean still holds a selection.
  	return(mIsApproved)? mRefPaperStocks.getSelectedPaperSet(): null;
  }

  public UPS[] getKnownPaperStocks()
  {
    return(mRefPaperStocks.getKnownPaperStocks());
  }

  /**
   * Sets up the bean for the given server before super.setVisible(true), because for a modal
   * dialog that call blocks until the dialog is hidden; hiding skips the init.
   */
  public void setVisible(String servername,boolean show)
  {
    if (show)
    {
      mRefPaperStocks.init(servername);
    }
    super.setVisible(show);
  }

  /**
   * Shown without a server name (as the slip sheet, interleaf and admin page pickers show it), the
   * bean is initialized for the default server.
   */
  public void setVisible(boolean show)
  {
    setVisible(null, show);
  }

}
