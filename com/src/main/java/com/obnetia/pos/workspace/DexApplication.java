/*
 * Provides the driver-extension frame: a job ticket view above a button row with Printer Status,
 * Postscript, a spacer, a lock button for secure printing, OK and Cancel. All panel content and
 * result data come from one SpireWorkSpace, created in jbInit and given the launch document and
 * doc beans by init. init must run before the Postscript dialog is used, because the workspace
 * reads its data document then. OK and Cancel end the session through fireCloseApplication with
 * the workspace's result document, plus the secure-printing password when one was entered.
 */
package com.obnetia.pos.workspace;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.guiutils.OkSecurePrintingEvent;
import com.obnetia.pos.javabase.guiutils.OkSecurePrintingListener;
import com.obnetia.pos.javabase.guiutils.SecurePrintingDlg;
import com.obnetia.pos.jobprogrammingapp.dex.DexJobTicketViewer;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.javabase.utils.javautils.SwingWorker;
import com.obnetia.spire.spireutils.appmanager.application.BaseDexApplication;
import com.obnetia.spire.spireutils.docmanager.DocManagerDefs;
import com.obnetia.spire.spireutils.utils.ApplicationInfo;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * DexApplication - Driver Extension Application
 */
public class DexApplication extends BaseDexApplication implements DocManagerDefs
{
	/**
	 * Shared by the frame and its SubDialogs for every button label and dialog title.
	 */
	static ResourceBundle res = ResourceBundle.getBundle("com.obnetia.pos.workspace.lang.DriverExtRes");
	UIToolkit toolkit = UIToolkit.getUIToolkit();

	JPanel contentPane;
	/**
	 * Positions 0 to 5 are Printer Status, Postscript, spacer, lock, OK and Cancel; init reads the
	 * button widths by these positions.
	 */
	JButton[] buttons = new JButton[6];
	/**
	 * Its panels are added in init only when a job ticket is given, and init disables its Update
	 * button when no server is set.
	 */
	private SubDialog printerStatusDlg = null;

	private SubDialog postscriptDlg = null;
	SpireWorkSpace spireWorkSpace = null;

	SecurePrintingDlg securePrintingDlg = null;

	/**
	 * Set by the secure-printing dialog and cleared on each init, so a password from an earlier
	 * job is not sent with the next one.
	 */
	byte[] password = null;

	/**Construct the frame*/
	public DexApplication() {
		super();
		try {
			jbInit();
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	/**Component initialization*/
	private void jbInit() throws Exception{
		toolkit.setDefaultWindowBorder(this);
		contentPane = (JPanel) this.getContentPane();
		contentPane.setLayout(new BorderLayout());

		// action status button
		buttons[0] = toolkit.createButtonForButtonsPanel(res.getString("Printer_Status_")) ;
		buttons[0].addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// construct does the status update and finished then restores the cursor and
					// opens the modal dialog, so the wait cursor set below stays up while the
					// update runs.
					SwingWorker worker = new SwingWorker() {
							public Object construct() {
								updateButtonPressed();
								return null;
							}

							public void finished() {
								setCursor(Cursor.getDefaultCursor());
								printerStatusDlg.show(); // complete initialization (show modal dialog)
							}
						};

					setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
					worker.start();
				}
			} );

		// PostScript Panel
		buttons[1] = toolkit.createButtonForButtonsPanel(res.getString("Postscript_")) ;
		buttons[1].addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// show blocks until the modal dialog closes; reloading the panel from the data
					// document afterwards drops edits left by Cancel, while OK has already saved
					// them.
					postscriptDlg.show(); // complete initialization (show modal dialog)
					spireWorkSpace.updatePostscriptData(false);
				}
			} );
		// the Postscript button is hidden on Mac
		if ( System.getProperty("os.name", "").startsWith("Mac") )
		{
			buttons[1].setVisible(false);
		}

		// buffer
		buttons[2] = new JButton();
		// A negative preferred width lets this invisible spacer shrink the row; init later resizes
		// it to fill the free width.
		buttons[2].setPreferredSize(new Dimension(-8, 0));
		buttons[2].setOpaque(false);

		ImageIcon securedIcon = toolkit.loadImageIcon("Images/lock.gif");

		buttons[3] = toolkit.createButtonForButtonsPanel(securedIcon);
		buttons[3].addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				SecuredButton_actionPerformed();
			}
		});

		buttons[4] = toolkit.createButtonForButtonsPanel(res.getString("OK_")) ;
		buttons[4].addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The password goes into the job parameters under "Password" only after the
					// lock dialog supplied one.
					if(password != null) {
						Map jobParam = new Hashtable();

						jobParam.put("Password", password);

						fireCloseApplication(true, spireWorkSpace.getResultDataDoc(true), jobParam);
					}
					else
						fireCloseApplication(true, spireWorkSpace.getResultDataDoc(true));
				}
			} );
		buttons[5] = toolkit.createButtonForButtonsPanel(res.getString("Cancel_")) ;
		buttons[5].addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Cancel still hands back a result document, built with exit status false and
					// without postscript data.
					fireCloseApplication(false, spireWorkSpace.getResultDataDoc(false));
				}
			} );

		JPanel buttonPanel = toolkit.createButtonsPanel(buttons);
		contentPane.add(buttonPanel, "South");

		printerStatusDlg =
			new SubDialog(this, res.getString("Printer_Status_")
			, SubDialog.UPDATE_CLOSE
		)
		{   // the update button refreshes the printer status in the background
			// Replaces the default hide on OK: Update refreshes in the background and keeps the
			// dialog open, showing a wait cursor on the dialog itself.
			void ok_actionPerformed() {
				SwingWorker worker = new SwingWorker() {
						public Object construct() {
							updateButtonPressed();
							return null;
						}

						public void finished() {
							printerStatusDlg.setCursor(Cursor.getDefaultCursor());
						}
					};

				printerStatusDlg.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				worker.start();
			}
		};
		postscriptDlg = new SubDialog(this, res.getString("Postscript_") )
		{   // overwriting ok_actionPerformed() method
			// will save postscript changes in spireWorkSpace
			void ok_actionPerformed() {
				// Saves the panel's edits into the data document before the dialog hides.
				spireWorkSpace.updatePostscriptData(true);
				super.ok_actionPerformed();
			}
		};

		spireWorkSpace = new SpireWorkSpace();
		// The postscript panel is placed once here; the status and monitor panels exist only after
		// the workspace's init.
		postscriptDlg.addCenterComponent( spireWorkSpace.getPostScriptPanel() );
	}

	/**
	 * Builds the title from the virtual printer name, the server in brackets and the mode; for
	 * printer P1 on server S1 while online it reads "P1 [S1] - " plus the On_Line text, and
	 * without application info it starts with the " - " separator.
	 */
	public void setOnlineStatus (boolean isOnline)
	{
		String title = "";
		String mode = "";
		ApplicationInfo applInfo = mAppInformation;
		if (applInfo != null)
		{
			title = (String) applInfo.getValue ("VirtualPrinterName") + " [" + mDfeServerName +"]";
		}

		if (isOnline)
		{
			mode = res.getString("On_Line");
		}
		else
		{
			mode = res.getString("Off_Line");
		}
		setTitle (title + " - " + mode);
	}

	/**
	 * Called for a new job with a ticket viewer and for a reinitialization with null; only the
	 * first path builds the workspace panels, adds the ticket view and fills the status dialog,
	 * while the second only refreshes the status bean and postscript data.
	 */
	public void init(IDataDoc aLaunchParameters, DexJobTicketViewer aJobTicket)
	{
		// this must be reset on new come job operation
		password = null;

		spireWorkSpace.setDataDoc(aLaunchParameters);
		spireWorkSpace.setResourceDocBean(mResDocBean);
		spireWorkSpace.setConfigurationDocBean(mCfgDocBean);

		if ( aJobTicket != null )
		{
			spireWorkSpace.init();
			try
			{
				contentPane.add(aJobTicket.getJTView(), "Center");

				// The spacer takes whatever width the five buttons, the 24-point side border and
				// 32 points of gaps leave free; content 600 wide with buttons 100, 100, 40, 80 and
				// 80 gives 600-24-32-400 = 144.
				int dexButtonsAdummyBufferWidth =
					contentPane.getPreferredSize().width -
					24 -					// border left and right 12 points each
					32 -					// empty space width required between button rows (16 points each)
					buttons[0].getPreferredSize().width -
					buttons[1].getPreferredSize().width -
					buttons[3].getPreferredSize().width -
					buttons[4].getPreferredSize().width -
					buttons[5].getPreferredSize().width
				;

				// At -8 or less the spacer stays at -8 and the content is widened instead: a
				// result of -20 gives width minus (-20) minus 8, so 12 points wider.
				if( dexButtonsAdummyBufferWidth > -8 )
				{
					buttons[2].setPreferredSize(new Dimension(dexButtonsAdummyBufferWidth, 0));
				}
				else
				{
					buttons[2].setPreferredSize(new Dimension(-8, 0));
					contentPane.setPreferredSize(new Dimension(
						contentPane.getPreferredSize().width - dexButtonsAdummyBufferWidth - 8
						, contentPane.getPreferredSize().height));
				}
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}

			try
			{
				// Filled only on this path because the workspace creates these panels in its init.
				printerStatusDlg.addNorthComponent ( spireWorkSpace.getStatusPanel() );
				printerStatusDlg.addCenterComponent( spireWorkSpace.getPrinterMonitorPanel() );
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
		else
		{
			spireWorkSpace.reinitialize();
		}

		// disable the update button when no server is defined
		String server = mAppInformation.getServer();
		// A null or blank server disables Update; nothing here enables it again on a later init.
		if ( server == null || server.trim().equals("") )
		{
			printerStatusDlg.ibButton[0].setEnabled(false);
		}
	}

	// in this application we do not use this method for updating of doc beans
	public void onDocBeanUpdateReceived()
	{}

	public void initializeApplication(IDataDoc aLaunchParameters, DexJobTicketViewer aJobTicket)
	{
		// Both entry points share init; the null ticket in reinitializeApplication selects the
		// reinitialization path.
		init(aLaunchParameters, aJobTicket);
	}

	public void reinitializeApplication(IDataDoc aLaunchParameters)
	{
		init(aLaunchParameters, null);
	}

	public void setConnectionSate(boolean aConnectionState)
	{
		setOnlineStatus(aConnectionState);
	}

	public void SecuredButton_actionPerformed()
	{
		// A new dialog is built on each press; its listener stores the password and disposes it,
		// so closing it any other way leaves password unchanged.
		securePrintingDlg = new SecurePrintingDlg(null);
		try
		{
			securePrintingDlg.addOkSecurePrintingListener(new OkSecurePrintingListener()
			{
				public void dataChanged(OkSecurePrintingEvent e)
				{
					password = e.getPassword();
					securePrintingDlg.dispose();
				}
			});
			securePrintingDlg.setVisible(true);
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Modal dialog owned by the frame, with content regions on a transparent base panel and a
	 * two-button row whose actions subclasses override.
	 */
	class SubDialog extends JDialog
	{
		public static final int OK_CANCEL = 1;
		public static final int UPDATE_CLOSE = 2;

		final static int SUBDLG_LOCATION = 40;

		JPanel basePanel = new JPanel(new BorderLayout());
		/**
		 * Index 0 is OK or Update and calls ok_actionPerformed; index 1 is Cancel or Close and
		 * calls cancel_actionPerformed.
		 */
		JButton[] ibButton = new JButton[2];

		/**
		 * OK_CANCEL keeps the default labels; UPDATE_CLOSE relabels both buttons in jbInit, so the
		 * constructor sets mode before calling jbInit.
		 */
		private int mode = 1;
		private boolean firstShow = true;

		public SubDialog(Frame owner, String title, int mode) {
			super(owner, title, true);
			this.mode = mode;
			try {
				jbInit();
			}
			catch(Exception e) {
				e.printStackTrace();
			}
		}

		public SubDialog(Frame owner, String title) {
			this(owner, title, SubDialog.OK_CANCEL);
		}

		private void jbInit() throws Exception{
			toolkit.setDefaultWindowBorder(this);
			ibButton[0] = toolkit.createButtonForButtonsPanel(res.getString("OK_"));
			ibButton[0].addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(ActionEvent e) {
						ok_actionPerformed();
					}
				});

			ibButton[1] = toolkit.createButtonForButtonsPanel(res.getString("Cancel_"));
			ibButton[1].addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(ActionEvent e) {
						cancel_actionPerformed();
					}
				});

			if( mode == UPDATE_CLOSE )
			{
				ibButton[0].setText( res.getString("Update_") );
				ibButton[1].setText( res.getString("Close_") );
			}

			// set panels transparent in order to have visible application background
			basePanel.setOpaque(false);

			JPanel buttonPanel = toolkit.createButtonsPanel(ibButton);

			getContentPane().setLayout(new BorderLayout());
			getContentPane().add(basePanel, "Center");
			getContentPane().add(buttonPanel, "South");
			setResizable(false);
		}

		void ok_actionPerformed()
		{
			setVisible(false);
		}

		void cancel_actionPerformed()
		{
			setVisible(false);
		}

		/**
		 * The first show packs the dialog and places it 40 points right of and below the owner's
		 * position; later shows keep the size and place it last had.
		 */
		public void show()
		{	//overrides default show() method.Will compute size if the first time
			//Will compute def location of subDialog according to owner location and SUBDLG_LOCATION
			if(firstShow==true)
			{
				pack();
				Point location = getOwner().getLocation();
				location.translate(SUBDLG_LOCATION, SUBDLG_LOCATION);
				setLocation(location);
				firstShow = false;
			}
			super.show(); //execute super functionality
		}

		public void addNorthComponent(JComponent component)
		{
			basePanel.add(component, "North");
		}

		public void addCenterComponent(JComponent component)
		{
			basePanel.add(component, "Center");
		}

		public void addSouthComponent(JComponent component)
		{
			basePanel.add(component, "South");
		}
	}

}
