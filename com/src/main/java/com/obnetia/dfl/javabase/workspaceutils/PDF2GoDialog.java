package com.obnetia.dfl.javabase.workspaceutils;

import com.obnetia.dfl.ui.DFButtonsPanel;
import com.obnetia.spire.javabase.utils.Utils;
import com.obnetia.spire.javabase.utils.ui.BaseUIComponentsIDsDefs;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * 
 * PDF2GoDialog
 */
public class PDF2GoDialog extends JDialog
{
	/**
	 * These consts define the main dialog height and width .
	 */

	public int FRAME_H_VI = 285;
	/**
	 * The VI size leaves room for the booklet range rows; other job types use the smaller size.
	 */
	public int FRAME_W_VI = 450;
	public int FRAME_H = 185;
	public int FRAME_W = 450;

	private static ResourceBundle	res;
	/**
	 * The dialog header string.
	 */
	private static final String	PDF2GO_HEADER;

	/**
	 * Static initializer
	 */
	static
	{
		Locale l = Locale.getDefault();
		res = ResourceBundle.getBundle("com.obnetia.dfl.javabase.workspaceutils.lang.WorkspaceutilsRes", l);
		/**
		 * Assign strings
		 */
		PDF2GO_HEADER = res.getString("Export_as_PDF2GO");
	}

	private int[] m_jobTypes;
	/**
	 * The panel that contains the "pdf2go" panel and the others.
	 */
	private JPanel	mainLPanel	= new JPanel();

	/**
	 * "Pdf2go used for VI JD's.
	 */
	private PDF2GoForViPanel pdfForViPanel = null;
	/**
	 * The application that receives the selected options.
	 */
	private PDF2GOApplication m_Pdfapplication = null;
	/**
	 * <code>true</code> if on exit the user pressed "Cancel".
	 */
	private boolean	isCancelPressed	= false;

	/**
	 * Constructor.
	 * 
	 * @param parent
	 * @param jobTypes
	 * @param application
	 */
	public PDF2GoDialog(JFrame parent, int[] jobTypes, PDF2GOApplication application)
			throws HeadlessException
	{
		// Modal, so the caller's setVisible(true) returns only after the dialog is hidden or
		// disposed.
		super(parent, true);
		m_Pdfapplication = application;
		setResizable(false);
		m_jobTypes = jobTypes;		
		this.setTitle(PDF2GO_HEADER);
		setSize(FRAME_W_VI, FRAME_H_VI);
		boolean b = false;
		// The booklet rows are shown only for a VI job type while VI export is switched on; the
		// first job type decides for all jobs.
		if (checkVIType(m_jobTypes[0]) && PDF2GOApplication.isVIFileTypeSupported)
			b = true;
		pdfForViPanel = new PDF2GoForViPanel(b);
		jbInit();
	}

	/**
	 * Builds the dialog layout.
	 */
	private void jbInit()
	{
		setModal(true); // modal
		getContentPane().add(mainLPanel, null);
		mainLPanel.setLayout(new BorderLayout());
		mainLPanel.add(pdfForViPanel, BorderLayout.CENTER);

		// add the panels to the content pane
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add("Center", mainLPanel);
		getContentPane().add("South", getButtonsPanel()); // add the OK/Cancel buttons to the south
		
		// The size is set again after layout so that it follows the same VI rule used for the
		// panel.
		if((checkVIType(m_jobTypes[0])) && (PDF2GOApplication.isVIFileTypeSupported == true))
		setSize(FRAME_W_VI, FRAME_H_VI);
		else
		setSize(FRAME_W, FRAME_H);
		
		this.setName(BaseUIComponentsIDsDefs.PDF2GoApplicationDialog.getID());
	}

	/**
	 * @see javax.swing.JDialog#processWindowEvent(java.awt.event.WindowEvent)
	 */
	protected void processWindowEvent(WindowEvent e)
	{
		super.processWindowEvent(e);

		if (e.getID() == WindowEvent.WINDOW_CLOSING)
		{
			// Set after the superclass handles the event, so a window close reads as cancel to the
			// caller.
			isCancelPressed = true; // even though its a modal frame, but its
									// not stopped
		}

	}

	/**
	 * @return <code>true</code> if on exit the user pressed "Cancel".
	 */
	public boolean isCancelPressed()
	{
		return isCancelPressed;
	}

	/**
	 * Applies the chosen options and closes the dialog; an empty or invalid booklet range returns
	 * without closing, so the user stays in the dialog.
	 */
	private void doOnOK()
	{	
		m_Pdfapplication.setOptimazedType(pdfForViPanel.getOptimizedType());
		if ((checkVIType(m_jobTypes[0]))&& (PDF2GOApplication.isVIFileTypeSupported == true))
		{
			String bookletR = pdfForViPanel.getBookletRange();
			if (bookletR == null)
				return;

			// The localized "All_Booklets" text is passed on as the marker for all booklets.
			if (bookletR.equals(res.getString("All_Booklets")))
			{
				m_Pdfapplication.setBookletRange(bookletR);
			}
			else
			{
				// verify the page range in the text field
				if (!Utils.checkPageRangeMinValidity(bookletR, 1))
					return;
				else
					m_Pdfapplication.setBookletRange(bookletR);
			}
		}
		
		dispose();
		return;
	}

	private JPanel getButtonsPanel()
	{
		JPanel applayJPanel = new DFButtonsPanel();
		applayJPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 6, 10));
		JButton btnCancel = new JButton(res.getString("Cancel"));
		JButton btnOk = new JButton(res.getString("OK"));

		btnCancel.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// Hiding ends the modal wait; the caller sees the flag and disposes the dialog.
				setVisible(false);
				isCancelPressed = true;
			}
		});

		btnOk.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				doOnOK();
			}
		});

		applayJPanel.add(btnOk);
		applayJPanel.add(btnCancel);
		// set names of buttons
		// set testing IDs
		btnOk.setName(BaseUIComponentsIDsDefs.PDF2GoApplicationOKButton
				.getID());
		btnCancel.setName(BaseUIComponentsIDsDefs.PDF2GoApplicationCancelButton
				.getID());
		return applayJPanel;
	}
	
	/**
	 * 
	 * @param type
	 * @return <code>true</code> if the type is one of the VI job types
	 */
	public static boolean checkVIType(int type)
	{
		// VI job types are 18, 19, 24 and 25.
		return (type == 25
				|| type == 24
				|| type == 19 || type == 18);
	}
}
