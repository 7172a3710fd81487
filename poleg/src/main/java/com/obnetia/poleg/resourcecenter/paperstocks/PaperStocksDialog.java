/*
 * A modal Swing dialog that shows a PaperStocksBean above a right-aligned Select and Cancel button
 * row, and reports which paper stock was chosen. Each constructor takes its title from the
 * resource bundle and builds the layout through initialize, which creates and inits the bean.
 * Select, Cancel and the window's close button all end in the bean's onClose, but only Select sets
 * mIsApproved, and getSelectedPaperStock checks that flag before asking the bean. A caller shows
 * the dialog, which blocks while modal, and reads the result once it is hidden.
 */
package com.obnetia.poleg.resourcecenter.paperstocks;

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

public class PaperStocksDialog extends JDialog implements IPaperStocksDialog
{
	protected UIToolkit uiToolkit = UIToolkit.getUIToolkit();
	/**
	 * Loaded once, with the JVM default locale. The constructors can read the title from it inside
	 * the super call because static initialization runs before any constructor.
	 */
	static ResourceBundle res;
	static {
		Locale loc = Locale.getDefault();
		res = ResourceBundle.getBundle("com.obnetia.poleg.resourcecenter.lang.ResourceCenterRes", loc);
	}

	protected static final int VERTICAL_INTERPANEL_GAP = 24;
	protected static final int HORIZONTAL_INTERPANEL_GAP = 10;
	protected static final int VERTICAL_CTRL_GUTTER = 9;
	protected static final int HORIZONTAL_CTRL_GAP = 6;
	protected static final int HORIZONTAL_CTRL_GUTTER = 10;
	/**
	 * Stays false until Select is pressed. Cancel and window closing set it back to false, so a
	 * reopened dialog reports no choice unless Select is pressed again.
	 */
	protected boolean mIsApproved = false;
	protected PaperStocksBean mRefPaperStocks;
	protected JButton mRefBtnSelect;
	protected Preferences m_preferences = Preferences.getInstance();
	
	public PaperStocksDialog(Dialog aOwner) throws HeadlessException
	{
		this(aOwner, (String)null);
	}

	public PaperStocksDialog(Frame aOwner) throws HeadlessException
	{
		this(aOwner, (String)null);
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
		// create the panel & layout for the "body" of the dialog
		JPanel pnlBody = new JPanel(new GridBagLayout());
		GridBagConstraints gbCon = new GridBagConstraints();
		// The single body cell takes all extra space in both directions, so the bean grows with
		// the dialog. The insets give 24 px above and 10 px on each side, and none below, since
		// the button row brings its own vertical gutter.
		gbCon.weightx = 1; gbCon.weighty = 1;
		gbCon.fill = GridBagConstraints.BOTH;
		gbCon.insets = new Insets(VERTICAL_INTERPANEL_GAP,
			HORIZONTAL_INTERPANEL_GAP, 0, HORIZONTAL_INTERPANEL_GAP);

		// The bean gets this dialog as its owner reference. It is initialized before it is added,
		// and the getters below rely on it existing.
		mRefPaperStocks = new PaperStocksBean(this);
	
		mRefPaperStocks.init();
		pnlBody.add(mRefPaperStocks, gbCon);
		
		// create the panel & layout for the control buttons
		JPanel ctrlPanel = uiToolkit.createButtonsPanel();
		ctrlPanel.setLayout(new GridBagLayout());
		GridBagConstraints ctrlCon = new GridBagConstraints();
		// The glue's weight of 1 takes all spare width, and the buttons, added with weight 0, sit
		// at the right end.
		ctrlCon.weightx = 1;
		ctrlPanel.add(Box.createHorizontalGlue(), ctrlCon);
		ctrlCon.weightx = 0;
		// These insets give Select only vertical gutters. They are replaced before Cancel is
		// added, which gives Cancel a 6 px gap from Select and a 10 px right margin.
		ctrlCon.insets = new Insets(
			VERTICAL_CTRL_GUTTER, 0, VERTICAL_CTRL_GUTTER, 0);
		
		mRefBtnSelect = uiToolkit.createButtonForButtonsPanel(res.getString("Select"));
		ctrlPanel.add(mRefBtnSelect, ctrlCon);
		mRefBtnSelect.addActionListener(
			new AbstractAction() {
				public void actionPerformed(ActionEvent aAEv) {
					// The dialog is hidden first, then the bean finishes through onClose, then
					// approval is recorded. Hiding a modal dialog is what releases the caller that
					// showed it.
					setVisible(false);
					mRefPaperStocks.onClose();
					mIsApproved = true;
				}
		});
		ctrlCon.insets = new Insets(
			VERTICAL_CTRL_GUTTER, HORIZONTAL_CTRL_GAP,
			VERTICAL_CTRL_GUTTER, HORIZONTAL_CTRL_GUTTER);
		
		JButton cancelButton = uiToolkit.createButtonForButtonsPanel(res.getString("Cancel"));
		cancelButton.addActionListener(new AbstractAction() {
			public void actionPerformed(ActionEvent aAEv) {
				setVisible(false);
				mRefPaperStocks.onClose();
				mIsApproved = false;
			}
		});
		ctrlPanel.add(cancelButton, ctrlCon);
		// The window's close button hides the dialog as Cancel does, so it is handled as Cancel.
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent aWEv) {
				mRefPaperStocks.onClose();
				mIsApproved = false;
			}
		});

		// create the bordered panel & layout
		JPanel contentPane = new JPanel(new BorderLayout());
		contentPane.add(pnlBody, BorderLayout.CENTER);
		contentPane.add(ctrlPanel, BorderLayout.SOUTH);
  
		setContentPane(contentPane);
		// Fixed size of 750 by 480. The setModal(true) call repeats the modal flag already passed
		// to super.
		setSize(750, 480);
		setModal(true);
	}
	
	public UPS getSelectedPaperStock()	{
		// Returns null before any Select and after Cancel or a window close, even when the bean
		// still holds a selection.
		return (mIsApproved ? mRefPaperStocks.getSelectedPaperSet() : null);
	}

	public UPS[] getKnownPaperStocks()	{
		// Delegates straight to the bean, whether or not a choice was approved.
		return mRefPaperStocks.getKnownPaperStocks();
	}

	/**
	 * The stocks were read for the connected server when the dialog was built.
	 */
	public void setVisible(String serverName, boolean b)
	{
		// Only the boolean is passed on; serverName plays no part here.
		setVisible(b);
	}
}
