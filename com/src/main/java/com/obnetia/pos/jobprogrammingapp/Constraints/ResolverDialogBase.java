/*
 * Conflict-resolution dialog that shows a conflicting value and a triggering value, an optional
 * details message, and a list of resolve options. Callers fill it with setInfo, optionally
 * setJobName and setNCONNumber, then call Resolve. Resolve builds the list and message, sizes and
 * centers the dialog, and shows it. The Resolve button, a double-click or Cancel hides it again,
 * leaving the outcome in m_dialogResult and the chosen Pair in getSelectedData. The component tree
 * is built once in the constructor by jbInit, then the labels get translated text.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.pos.ui.UIToolkit;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

/**
 * Base dialog for conflict resolving.
 */
public class ResolverDialogBase extends JDialog implements IConflictResolver {

    /**
     * The Pair chosen in endDialog; Resolve resets it to null each time.
     */
    protected Object m_selectedData = null;
    /**
     * True only after endDialog found a selection; cancel and each new Resolve set it to false.
     */
    protected boolean m_dialogResult;
    /**
     * Option keys mapped to display strings; prepareList and endDialog cast the values to String.
     */
    protected Hashtable m_valuesSet;
    /**
     * Whether options are listed and the Resolve button is enabled.
     */
    protected boolean m_enableChoose;
    protected String m_message = "";

    /**
     * Stays null with the no-argument constructor, so setDialogLocation leaves the position alone.
     */
    protected Window m_owner = null;
    /**
     * With this set and selection disabled, Resolve returns false without showing anything.
     */
    protected boolean m_IsInitialSetCheck = false;

    /**
     * Only the leading digits kept by setNCONNumber; shown in the title.
     */
    protected String m_nconNumber = "";
    protected String m_jobName = "";


    private UIToolkit uit = UIToolkit.getUIToolkit();
    
    protected JPanel choosePanel = new JPanel();
	protected JLabel iconLabel = uit.createLabel();
	protected JLabel conflictDetectedLabel = uit.createLabel();
	protected JLabel followingSelection = uit.createLabel();
	protected JLabel conflicrWith = uit.createLabel();
	protected JLabel resolveOptionsLabel = uit.createLabel();
	protected JButton resolveButton = uit.createButton();
	protected JButton cancelButton = uit.createButton();
	protected JTextPane messageTextPane = new JTextPane();
	protected JList list = uit.createList();
	protected JScrollPane listScrollPane = uit.createScrollPane(list);
	protected JPanel mainPanel = new JPanel();
	protected BorderLayout borderLayout1 = new BorderLayout();
	protected JPanel southPanel = new JPanel();
	protected BorderLayout borderLayout2 = new BorderLayout();
	protected JPanel emptysouthPanel = new JPanel();
	protected JPanel buttonPanel = new JPanel();
	protected JPanel titlesPanel = new JPanel();
	protected JPanel listPanel = new JPanel();
	protected JPanel messagePanel = new JPanel();
	protected BorderLayout borderLayout3 = new BorderLayout();
	protected BorderLayout borderLayout4 = new BorderLayout();
	protected JPanel eastMarginPanel = new JPanel();
	protected JPanel westMarginPanel = new JPanel();

	/**
	 * Defaults, replaced with translated text by initDisplayStrings unless init fails before that
	 * step.
	 */
	protected String m_DetailsStr = "Details : ";
	protected String m_TitleStr = "Conflict - ";

	/**
	 * Base size; initGUI adds the message height to DIALOG_HEIGHT.
	 */
	public static int DIALOG_WIDTH = 405;
	public static int DIALOG_HEIGHT = 293;
	public static int FONT_SIZE = 11;
	public static String FONT_NAME = "Dialog";

	public static Color bkColor = new Color(220, 220, 220);

	//---------------------------------------------------------------
	/** ctor
	 */
	public ResolverDialogBase() {
		// No owner is passed, so JDialog's default applies and the dialog is not modal.
		init();
	}
    
    public ResolverDialogBase(Frame aFrame) {
		super(aFrame, true);
		m_owner = aFrame;
		init();
    }

	//---------------------------------------------------------------
	/** ctor
	 */
	public ResolverDialogBase(Dialog owner) {
		super(owner, true);
		m_owner = owner;
		init();
	}

	//---------------------------------------------------------------
	protected void init() {
		// Any exception from the layout or the translations is printed and swallowed, so the
		// dialog may be left partly built.
		try {
			setSize(DIALOG_WIDTH, DIALOG_HEIGHT);
			jbInit();
			initDisplayStrings();
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	  
	/**
	 * Gives the dialog and its main components names from ConstraintsIDsDefs so they can be found
	 * by name.
	 */
	protected void setTestabilityIDs(){
		  this.setName(ConstraintsIDsDefs.resolveDialog.getID());
		  resolveButton.setName(ConstraintsIDsDefs.resolveButton.getID());
		  cancelButton.setName(ConstraintsIDsDefs.cancelButton.getID());
		  messageTextPane.setName(ConstraintsIDsDefs.messagePane.getID());
		  list.setName(ConstraintsIDsDefs.resolveOptionsList.getID());
		  listScrollPane.setName(ConstraintsIDsDefs.resolveOptionsScroller.getID());
				  
	  }

	//---------------------------------------------------------------
	protected void initDisplayStrings() {

		conflictDetectedLabel.setText(Constraints.simpleTranslate("ConflictLabel"));
		resolveButton.setText(Constraints.simpleTranslate("ResolveButton"));
		cancelButton.setText(Constraints.simpleTranslate("CancelButton"));
		resolveOptionsLabel.setText(Constraints.simpleTranslate("ResolveOptions"));

		m_DetailsStr = Constraints.simpleTranslate("Details_");
		m_TitleStr = Constraints.simpleTranslate("ConflictTitle");
	}

	//---------------------------------------------------------------
	/**
	 * @param conflictResName
	 * @param conflictResValue
	 * @param followingResName
	 * @param followingResValue
	 * @param message
	 * @param solutionsValues
	 * @param enableSelection
	 */
	public void setInfo(String conflictResName, String conflictResValue, String followingResName, String followingResValue, String message, Hashtable solutionsValues, boolean enableSelection) {
		// Each label reads "name - value".
		this.conflicrWith.setText(conflictResName + " - " + conflictResValue);
		this.followingSelection.setText(followingResName + " - " + followingResValue);
		m_message = message;
		// The table is kept by reference; prepareList and endDialog read it later.
		m_valuesSet = solutionsValues;
		m_enableChoose = enableSelection;
	}

	//---------------------------------------------------------------
	/** 
	 * @return java.lang.Object
	 */
	public Object getSelectedData() {
		return m_selectedData;
	}

	//---------------------------------------------------------------
	/**
	 * @param jobName
	 */
	public void setJobName(String jobName) {
		m_jobName = jobName;
	}

	//---------------------------------------------------------------
	/**
	 * Keeps only the leading digits of the given number.
	 * 
	 * @param nconNumber
	 */
	public void setNCONNumber(String nconNumber) {
		// Scans while characters are digits: "123AB" becomes "123" and "A12" becomes "". A null
		// argument throws inside the try and yields "".
		try {
			int i;
			for(i = 0; i < nconNumber.length() && Character.isDigit(nconNumber.charAt(i)); i++) {
				;
			}
			String st = nconNumber.substring(0, i);
			m_nconNumber = st;
		} catch(Exception exc) {
			m_nconNumber = "";
		}
	}

	//---------------------------------------------------------------
	/**
	 * @param IsInitialSetCheck
	 */
	public void setIsInitialSetCheck(boolean IsInitialSetCheck) {
		m_IsInitialSetCheck = IsInitialSetCheck;
	}

	//---------------------------------------------------------------
	public void cancel() {
		m_dialogResult = false;
		setVisible(false);
	}

	//---------------------------------------------------------------
	/**
	 * @return boolean
	 */
	public boolean Resolve() {
		// Reset first so that a skipped or cancelled dialog reports false with no stale selection.
		m_dialogResult = false;
		m_selectedData = null;

		// On the initial check with no choices to offer, nothing is shown and false is returned.
		if(m_IsInitialSetCheck && !m_enableChoose) {
			Constraints.logInfo("ChooseDialog:: no resolve on initial flow " + conflicrWith.getText());
		}
		else {
			// The list and message must be ready before initGUI sizes the dialog; the size must be
			// set before centering, and all of it before show.
			prepareList();
			int messageHeight = prepareMessage();
			initGUI(messageHeight);
			setTitle(m_TitleStr + m_nconNumber + " - " + m_jobName);

			// For the modal owner-based dialogs, show blocks until endDialog or cancel hides the
			// dialog, so m_dialogResult then holds the outcome.
			show();
		}

		return m_dialogResult;
	}

	//---------------------------------------------------------------
	protected void prepareList() {
		// Holds one Pair per option; it stays empty when selection is disabled, which clears the
		// list.
		java.util.Vector pairArr = new java.util.Vector();

		if(m_enableChoose) {

            // simpleTranslate is static, since initDisplayStrings calls it through the class, so
            // the call through constr works even if constr stays null.
            Constraints constr = null;
		    try {
			    constr = Constraints.getInstance();
			} catch (Exception exc) {}

			// Hashtable key order is unspecified, so the list order and the preselected first
			// entry follow hash order, not insertion order.
			Enumeration enumeration = m_valuesSet.keys();

			for(int i = 0; enumeration.hasMoreElements(); i++) {
				Object val = enumeration.nextElement();
				String display = (String)m_valuesSet.get(val);
				
				display = constr.simpleTranslate(display);
				
				Pair pair = new Pair(val, display);
				pairArr.add(pair);
			}
		}
		list.setListData(pairArr);
		
		// Preselecting the first option lets Resolve proceed without a click.
		if(pairArr.size()>0){
			list.setSelectedIndex(0);
		}
		
		// A disabled Resolve button also makes the list's double-click do nothing.
		resolveButton.setEnabled(m_enableChoose);
	}

	//---------------------------------------------------------------
	/** 
	 * @return int
	 */
	protected int prepareMessage() {
		// Returns 45 extra pixels when the message is not blank, otherwise 0 with the pane hidden.
		int messageHeight = 0;
		if(m_message.trim().length() != 0) {
			messageHeight = 45;
			messageTextPane.setVisible(true);

			DefaultStyledDocument messageDocument = new DefaultStyledDocument();
			SimpleAttributeSet attr = new SimpleAttributeSet();
			attr = new SimpleAttributeSet();
			StyleConstants.setFontFamily(attr, "Dialog");
			StyleConstants.setFontSize(attr, 11);
			StyleConstants.setBold(attr, true);

			try {
				// Writes the bold details prefix, then the message in plain text; the same
				// attribute set is reused with bold switched off between the inserts.
				messageDocument.insertString(messageDocument.getLength(), m_DetailsStr, attr);
				StyleConstants.setBold(attr, false);
				messageDocument.insertString(messageDocument.getLength(), m_message, attr);
			} catch(Exception exc) {
			}
			// A new document replaces the old one, so text does not pile up across repeated
			// Resolve calls.
			this.messageTextPane.setDocument(messageDocument);
		}
		else {
			this.messageTextPane.setVisible(false);
		}
		return messageHeight;
	}

	//---------------------------------------------------------------
	protected void endDialog() {
		// Uses the list selection. With none, it falls back to the first key in hash order, whose
		// display text is not translated. With an empty table the result is false. The dialog is
		// hidden in every case.
		m_dialogResult = true;
		m_selectedData = (Pair)list.getSelectedValue();
		if(m_selectedData == null) {
			Enumeration enumeration = m_valuesSet.keys();
			if(enumeration.hasMoreElements()) {
				Object val = enumeration.nextElement();
				Object display = m_valuesSet.get(val);
				m_selectedData = new Pair(val, (String)display);
			}
			else {
				m_dialogResult = false;
			}
		}
		setVisible(false);
	}

	//---------------------------------------------------------------
	/**
	 * @param messageHeight
	 */
	protected void initGUI(int messageHeight) {
		// With a message the panel is 65 high and the dialog 293 + 45 = 338; without one, 20 and
		// 293.
		messagePanel.setPreferredSize(new Dimension(10, messageHeight + 20));
		setSize(DIALOG_WIDTH,DIALOG_HEIGHT + messageHeight);

		// Centering reads getSize, so it must follow setSize.
		setDialogLocation();
	}

	//---------------------------------------------------------------
	/**
	 * Centers the dialog over its owner.
	 */
	protected void setDialogLocation() {
		if(m_owner != null) {
			Dimension thisSize = this.getSize();
			Dimension ownerSize = m_owner.getSize();
			Point ownerLoacation = m_owner.getLocation();
			// Example: an 800x600 owner at (100,50) and a 405x338 dialog give dX = 197 and dY =
			// 131, so the dialog goes to (297,181).
			int dX = (ownerSize.width - thisSize.width) / 2;
			int dY = (ownerSize.height - thisSize.height) / 2;
			int x = ownerLoacation.x + dX;
			int y = ownerLoacation.y + dY;
			// A negative x, from an owner narrower than the dialog near the left edge, is clamped
			// to 20; a negative y is clamped to 0.
			if(x < 0) {
				x = 20;
			}
			if(y < 0) {
				y = 0;
			}
			this.setLocation(x, y);
		}
	}

	private void jbInit() throws Exception {
		// The titles, message and button panels use a null layout, so their children are placed by
		// setBounds; the other panels use BorderLayout.
		setResizable(false);

		mainPanel.setLayout(borderLayout1);
		southPanel.setOpaque(false);
		southPanel.setPreferredSize(new Dimension(10, 42));
		southPanel.setLayout(borderLayout2);
		buttonPanel.setOpaque(false);
		buttonPanel.setPreferredSize(new Dimension(200, 10));
		buttonPanel.setLayout(null);
		emptysouthPanel.setOpaque(false);
		choosePanel.setOpaque(false);
		listPanel.setLayout(borderLayout4);
		titlesPanel.setOpaque(false);
		listPanel.setOpaque(false);
		messagePanel.setOpaque(false);
		messagePanel.setPreferredSize(new Dimension(10, 20));
		messageTextPane.setOpaque(false);
		westMarginPanel.setOpaque(false);
		westMarginPanel.setPreferredSize(new Dimension(20, 10));
		eastMarginPanel.setOpaque(false);
		eastMarginPanel.setPreferredSize(new Dimension(20, 10));
		getContentPane().add(mainPanel);

		choosePanel.setLayout(borderLayout3);
		titlesPanel.setPreferredSize(new Dimension(10, 107));
		titlesPanel.setLayout(null);
		messagePanel.setLayout(null);
		iconLabel.setBounds(20,20,50,50);

		Font font = new Font(FONT_NAME, Font.BOLD, FONT_SIZE);
		conflictDetectedLabel.setFont(font);
		conflictDetectedLabel.setBounds(83, 20, ChooseDialog.DIALOG_WIDTH - 80, 15);

		font = new Font(FONT_NAME, Font.PLAIN, FONT_SIZE);
		followingSelection.setFont(font);
		followingSelection.setBounds(83, 40, ChooseDialog.DIALOG_WIDTH - 80, 15);

		conflicrWith.setFont(font);
		conflicrWith.setBounds(83, 60, ChooseDialog.DIALOG_WIDTH - 80, 15);

		resolveOptionsLabel.setFont(font);
		resolveOptionsLabel.setBounds(23, 85, ChooseDialog.DIALOG_WIDTH - 40, 20);
		// Both buttons sit inside the 200-pixel button panel docked at the east of the 42-pixel
		// south strip.
		resolveButton.setBounds(new Rectangle(3, 10, 85, 20));

		resolveButton.addActionListener(new ActionListener()  {
			public void actionPerformed(ActionEvent e) {
				ResolverDialogBase.this.endDialog();
			}
		});

		cancelButton.setBounds(new Rectangle(95, 10, 85, 20));

		cancelButton.addActionListener(new ActionListener()  {
			public void actionPerformed(ActionEvent e) {
				ResolverDialogBase.this.cancel();
			}
		});

		messageTextPane.setEditable(false);
		messageTextPane.setFocusable(false);
		messageTextPane.setBounds(20, 10, ChooseDialog.DIALOG_WIDTH - 80 - 5, 45);

		font = new Font(FONT_NAME, Font.PLAIN, FONT_SIZE);
		list.setFont(font);

		// A double-click acts like Resolve only when the Resolve button is enabled, that is, when
		// choices are allowed.
		list.addMouseListener(new MouseAdapter()  {
			  @Override
			  public void mouseClicked(MouseEvent e)  {
			      int i = e.getClickCount();
			      if(i == 2 && resolveButton.isEnabled()) {
			        ResolverDialogBase.this.endDialog();
			      }
			  }
		    });

		// The titles sit north, the list center and the message south inside choosePanel; the
		// button strip goes below in mainPanel.
		titlesPanel.add(iconLabel);
		titlesPanel.add(conflictDetectedLabel);
		titlesPanel.add(followingSelection);
		titlesPanel.add(conflicrWith);
		titlesPanel.add(resolveOptionsLabel);
		choosePanel.add(titlesPanel, BorderLayout.NORTH);
		choosePanel.add(listPanel, BorderLayout.CENTER);
		choosePanel.add(messagePanel, BorderLayout.SOUTH);

		listPanel.add(listScrollPane, BorderLayout.CENTER);
		listPanel.add(eastMarginPanel, BorderLayout.EAST);
		listPanel.add(westMarginPanel, BorderLayout.WEST);
		messagePanel.add(messageTextPane, null);
		mainPanel.add(choosePanel, BorderLayout.CENTER);

		mainPanel.add(southPanel, BorderLayout.SOUTH);
		southPanel.add(emptysouthPanel, BorderLayout.CENTER);
		southPanel.add(buttonPanel, BorderLayout.EAST);
		buttonPanel.add(resolveButton, null);
		buttonPanel.add(cancelButton, null);

	}
}
