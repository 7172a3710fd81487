/*
 * Shows a help dialog with a picture of the layout spacing terms and localized labels placed over
 * it at fixed pixel positions. Construction runs init, which builds the absolute layout in jbInit,
 * picks one of two images in loadIcon, fills the texts from the POSJTRes bundle and centers the
 * dialog on its owner. Each of these steps reads the gap flag that the constructor stores first.
 * The flag chooses the taller image with the extra gap label and the dialog height. Showing the
 * dialog centers it again each time.
 */
package com.obnetia.pos.jobprogrammingapp.feature.utils;

import com.obnetia.dfl.ui.DFTextArea;
import com.obnetia.dfl.ui.DFUI;
import com.obnetia.pos.skinmng.SkinManager;
import com.obnetia.pos.util.BUtils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The dialog shows layout help with spine, gutter, and etc.
 */
public class LayoutHelpDialog extends JDialog {
	JPanel mainPanel = new JPanel();
	/**
	 * Loaded once in the static block for the default locale; a missing bundle fails class
	 * initialization, and a missing key makes initDisplayStrings throw, which init only prints.
	 */
	static ResourceBundle m_resourceBundle =  null;
	public static final String IMAGE_PATH_GAP =
		"Images/JTParamsImages/ImpositionMargins/spacing-terms1.png";
	public static final String IMAGE_PATH_NO_GAP =
		"Images/JTParamsImages/ImpositionMargins/spacing-terms2.png";


	private JLabel iconLabel = new JLabel();
	private JLabel spineLabel = new JLabel();
	private JLabel gutterLabel = new JLabel();
	private JLabel gapBetweenSetsLabel = new JLabel();
	private JLabel marginLabel = new JLabel();
	private JLabel bleedLabel = new JLabel();
	private JLabel cropMarksLabel = new JLabel();
	private JLabel foldMarksLabel = new JLabel();
	private DFTextArea trimTextArea = new DFTextArea();
	/**
	 * Owner used for centering; it stays null with the no-argument constructor, which makes
	 * setDialogLocation return at once.
	 */
	private Window m_owner;
	/**
	 * Static, so each constructor that takes a flag sets it for the class as a whole; the
	 * no-argument constructor keeps the last value, false until one is set.
	 */
	private static boolean m_showGapBetweenSets = false;

	static{
		Locale locale = Locale.getDefault();
		m_resourceBundle = ResourceBundle.getBundle( "com.obnetia.pos.jobprogrammingapp.lang.POSJTRes", locale);
	}

	/**
	 * Constructor.
	 * @param owner the calling frame.
	 * @param modal true, if modal.
	 * @param gapBetweenSets true, if the gap between sets is shown.
	 */
	public LayoutHelpDialog(Frame owner, boolean modal, boolean gapBetweenSets) {
		super(owner, modal);
		m_showGapBetweenSets = gapBetweenSets;
		// The owner must be stored before init, since setDialogLocation inside init reads it.
		m_owner = (Window)owner;
		init();
	}

	/**
	 * Constructor.
	 * @param owner the calling dialog.
	 * @param modal true, if modal.
	 * @param gapBetweenSets true, if the gap between sets is shown.
	 */
	public LayoutHelpDialog(Dialog owner, boolean modal, boolean gapBetweenSets) {
		super(owner, modal);
		m_showGapBetweenSets = gapBetweenSets;
		m_owner = (Window)owner;
		init();
	}

	/**
	 * Constructor for test needs
	 */
	public LayoutHelpDialog() {
		init();
	}

	/**
	 * initialization
	 */
	protected void init(){
		// Order matters: jbInit sets the size that setDialogLocation centers, and the widgets it
		// lays out get their text only afterward. An exception is printed and the steps after it
		// are skipped.
		try {
			jbInit();
			loadIcon();
			initDisplayStrings();
			setDialogLocation();
		}
		catch(Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Loads the icon to the canvas
	 */
	protected void loadIcon(){
		ImageIcon icon = BUtils.loadImageIcon(IMAGE_PATH_GAP);
		// The gap image is loaded first and replaced when the flag is off; a null icon leaves the
		// label without an image.
		if(!m_showGapBetweenSets)
			icon = BUtils.loadImageIcon(IMAGE_PATH_NO_GAP);

		if(icon != null){
			iconLabel.setIcon(icon);
		}
	}

	/**
	 * Init the display strings
	 */
	protected void initDisplayStrings(){
		spineLabel.setText(m_resourceBundle.getString("Spine"));
		gutterLabel.setText(m_resourceBundle.getString("Gutter_"));
		gapBetweenSetsLabel.setText(m_resourceBundle.getString("GapBetweenSets_"));
		marginLabel.setText(m_resourceBundle.getString("Margin"));
		bleedLabel.setText(m_resourceBundle.getString("Bleed"));
		cropMarksLabel.setText(m_resourceBundle.getString("Crop_marks_"));
		foldMarksLabel.setText(m_resourceBundle.getString("Fold_marks_"));
		trimTextArea.setText(m_resourceBundle.getString("Page_Trim_Size"));

		setTitle(m_resourceBundle.getString("Spacing_Marks_Title"));
	}

	/**
	 * Sets dialog location once the dialog is dispalyed. The dialog locates in the center of the owner.
	 */
	protected void setDialogLocation(){
		if(m_owner == null)
			return;

		// Get size and position
		Dimension thisSize = getSize();
		Dimension ownerSize = m_owner.getSize();
		Point ownerLoacation = m_owner.getLocation();

		// Owner 800x600 and dialog 500x262 give dX 150 and dY 169; a dialog larger than its owner
		// gets negative offsets and overhangs it on both sides.
		int dX = (ownerSize.width - thisSize.width)/2;
		int dY = (ownerSize.height - thisSize.height)/2;

		int x = ownerLoacation.x + dX;
		int y = ownerLoacation.y + dY;
		setLocation(x, y);
	}

	public void setVisible(boolean visable){
		// Centering at each show uses the owner's current bounds, not the bounds it had at
		// construction.
		if(visable)
			setDialogLocation();

		super.setVisible(visable);
	}

	/**
	 * Initializes the body of the dialog.
	 * @throws Exception
	 */
	private void jbInit() throws Exception {
		// Vertical shift for the four lower labels when the gap label is absent.
		int offset = 0;
		if(m_showGapBetweenSets){
			setSize(500, 430);
			iconLabel.setBounds(new Rectangle(0, 0, 500, 400));
			mainPanel.add(gapBetweenSetsLabel, null);
		}
		else{
			// 28 moves Margin from 120 up to 92, the row the gap label uses, and the next three
			// labels by the same step; in both branches the dialog is 30 pixels taller than the
			// image.
			offset = 28;
			setSize(500, 262);
			iconLabel.setBounds(new Rectangle(0, 0, 500, 232));
		}

		// With a null layout each component is placed only by its setBounds call.
		mainPanel.setLayout(null);

		iconLabel.setOpaque(false);
		iconLabel.setText("");

		spineLabel.setBounds(new Rectangle(314, 37, 185, 15));
		spineLabel.setForeground(new Color(61, 61, 61));

		gutterLabel.setOpaque(false);
		gutterLabel.setForeground(new Color(61, 61, 61));
		gutterLabel.setOpaque(false);
		gutterLabel.setBounds(new Rectangle(314, 64, 185, 15));

		gapBetweenSetsLabel.setOpaque(false);
		gapBetweenSetsLabel.setForeground(new Color(61, 61, 61));
		gapBetweenSetsLabel.setOpaque(false);
		gapBetweenSetsLabel.setBounds(new Rectangle(314, 92, 185, 15));

		marginLabel.setOpaque(false);
		marginLabel.setForeground(new Color(61, 61, 61));
		marginLabel.setOpaque(false);
		marginLabel.setBounds(new Rectangle(314, 120 - offset, 185, 15));

		bleedLabel.setOpaque(false);
		bleedLabel.setForeground(new Color(61, 61, 61));
		bleedLabel.setOpaque(false);
		bleedLabel.setBounds(new Rectangle(314, 148 - offset, 185, 15));

		cropMarksLabel.setOpaque(false);
		cropMarksLabel.setForeground(new Color(61, 61, 61));
		cropMarksLabel.setOpaque(false);
		cropMarksLabel.setBounds(new Rectangle(314, 176 - offset, 185, 15));

		foldMarksLabel.setOpaque(false);
		foldMarksLabel.setForeground(new Color(61, 61, 61));
		foldMarksLabel.setOpaque(false);
		foldMarksLabel.setBounds(new Rectangle(314, 204 - offset, 185, 15));

		trimTextArea.setOpaque(false);
		trimTextArea.setEditable(false);
		trimTextArea.setLineWrap(true);
		trimTextArea.setRows(0);
		trimTextArea.setWrapStyleWord(true);
		trimTextArea.setForeground(new Color(61, 61, 61));
		trimTextArea.setBounds(new Rectangle(55, 60, 30, 40));
		trimTextArea.setFont(DFUI.getSmallerFont());

		trimTextArea.setBorder(BorderFactory.createEmptyBorder());
		trimTextArea.setFocusable(false);

		getContentPane().add(mainPanel, BorderLayout.CENTER);

		mainPanel.add(spineLabel, null);
		mainPanel.add(gutterLabel, null);
		mainPanel.add(marginLabel, null);
		mainPanel.add(bleedLabel, null);
		mainPanel.add(cropMarksLabel, null);
		mainPanel.add(foldMarksLabel, null);
		mainPanel.add(trimTextArea, null);
		// Added last, so it sits lowest in the panel's z-order and the labels draw over the image.
		mainPanel.add(iconLabel, null);
	}

	/**
	 * test main
	 * @param args
	 */
	public static void main(String[] args) {
		// Set UI.
		SkinManager manager = SkinManager.getInstance();
		manager.setUI();

		// The no-argument constructor leaves no owner to center on and keeps the current gap flag.
		LayoutHelpDialog dialog = new LayoutHelpDialog();
		dialog.setVisible(true);
	}

}
