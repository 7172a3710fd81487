/*
 * Builds a read-only Swing dialog that shows the settings of one ColorSet. They appear as a
 * two-column grid of bold, right-aligned captions beside value labels, grouped under titled
 * separators. Construction runs initUI, which creates every label and separator, sets the fixed
 * texts from the resource bundle and lays out the grid once; setTestabilityIDs then names the
 * dialog and its close button. Before showDialog is given a color set, init must supply the model,
 * because initData reads widget tables and option lists from it to turn raw entries of the color
 * set's values hash into display strings. The close button only hides the dialog, so one instance
 * can be shown again for another color set.
 */
package com.obnetia.pos.jobprogrammingapp.feature.utils;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.jobprogrammingapp.NormalizerUtils;
import com.obnetia.pos.jobprogrammingapp.feature.ColorFlow;
import com.obnetia.pos.jobprogrammingapp.feature.ImageGraphicsQuality;
import com.obnetia.pos.jobprogrammingapp.feature.InkSaving;
import com.obnetia.pos.skinmng.SkinManager;
import com.obnetia.pos.ui.TitledSeparator;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ColorSet;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ComplexObjException;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class ColorSetHelpDialog extends JDialog {

	/**
	 * Set only by init and read only in initData, so init must run before showDialog is called
	 * with a non-null color set.
	 */
	private JTModel model = null;
	
	/**
	 * Kept after initUI because initData and the on/off helpers look up the Image/Text/Graphics
	 * prefixes and the On/Off words again on every showDialog.
	 */
	private ResourceBundle resourceBundle = null;
	
	/**
	 * Null when the bundle-only constructor is used; setDialogLocation then leaves the position as
	 * it is.
	 */
	private Window owner;
	/**
	 * Only the color and quality separators get a title in initUI; the CMYK source, preserve and
	 * overprint separators keep the empty title they were created with and act as plain dividers.
	 */
	TitledSeparator colorTitledSeparator ;
	TitledSeparator qualityTitledSeparator ;
	TitledSeparator cmykSourceTitledSeparator ;
	TitledSeparator preserveTitledSeparator ;
	TitledSeparator overprintTitledSeparator ;
	
	
	/**
	 * Each Title label holds a fixed bold caption for the left column; each Value label sits in
	 * the right column and is rewritten by initData.
	 */
	JLabel gcrTitle; 
	JLabel gcrValue ;
	JLabel printGraysTitle ;
	/**
	 * Settings with a separate value per object type get three value labels, one per row, with the
	 * caption only on the first of those rows.
	 */
	JLabel printGraysImageValue ;
	JLabel printGraysTextValue ;
	JLabel printGraysGraphicsValue ;
	JLabel cmykSourceTitle ;
	JLabel cmykSourceValue ;
	JLabel cmykRenderingTitle ;
	JLabel cmykRenderingImageValue ;
	JLabel cmykRenderingTextValue ;
	JLabel cmykRenderingGraphicsValue ;
	JLabel emulateSourceTitle ;
	JLabel emulateSourceValue ;
	JLabel emulateRGBTitle ;
	JLabel emulateRGBValue ;
	JLabel rgbSourceTitle ;
	JLabel rgbSourceValue ;
	JLabel rgbRenderingTitle ;
	JLabel rgbRenderingImageValue ;
	JLabel rgbRenderingTextValue ;
	JLabel rgbRenderingGraphicsValue ;
	
	JLabel preserveCMYTitle ;
	JLabel preserveCMYImageValue ;
	JLabel preserveCMYTextValue ;
	JLabel preserveCMYGraphicsValue ;
	JLabel preserveKTitle ;
	JLabel preserveKImageValue ;
	JLabel preserveKTextValue ;
	JLabel preserveKGraphicsValue ;
	
	JLabel imageQualityTitle ;
	JLabel imageQualityValue ;
	JLabel graphicQualityTitle ;
	JLabel graphicQualityValue ;
	JLabel ImproveLineTitle ;
	JLabel ImproveLineValue ;
	
	JLabel blackOverPrintTitle ;
	JLabel blackOverPrintValue ;
	JLabel psOverPrintTitle ;
	JLabel psOverPrintValue ;
	
	JButton closeBtn;
	
	/**
	 * Created by the field initializer, which runs before any constructor body, so it already
	 * exists when initUI adds rows to it.
	 */
	protected JPanel mainPanel = new JPanel(new GridBagLayout());

	/**
	 * The modal flag goes straight to JDialog; initUI must run before setTestabilityIDs because
	 * closeBtn is only created inside initUI.
	 */
	public ColorSetHelpDialog(Frame ownerValue, boolean modal, ResourceBundle resourceBundleValue) {
		super(ownerValue, modal);
		owner = ownerValue;
		initUI(resourceBundleValue);
		setTestabilityIDs();
	}

	/**
	 * Same as the Frame constructor but for a Dialog owner; the owner is still remembered so
	 * showDialog can center over it.
	 */
	public ColorSetHelpDialog(Dialog ownerValue, boolean modal, ResourceBundle resourceBundleValue) {
		super(ownerValue, modal);
		owner = ownerValue;
		
		initUI(resourceBundleValue);
		setTestabilityIDs();
	}

	/**
	 * Uses the no-argument JDialog constructor, so the dialog is modeless and has no owner here,
	 * and showDialog leaves its position unchanged.
	 */
	public ColorSetHelpDialog(ResourceBundle resourceBundleValue) {
		initUI(resourceBundleValue);
		setTestabilityIDs();
	}

	/**
	 * Gives the dialog and the close button fixed component names taken from
	 * JobProgrammingIDsDefs, so tools that look components up by name can find them.
	 */
	private void setTestabilityIDs() {
        
        setName(JobProgrammingIDsDefs.colorSetDetailsDialog.getID());
        closeBtn.setName(JobProgrammingIDsDefs.colorSetCloseButton.getID());
        
    }
	
	
	
	/**
	 * ResourceBundle.getString throws MissingResourceException for an absent key, so every key
	 * read below must exist in the bundle or construction fails part way.
	 */
	private void initUI(ResourceBundle resourceBundleValue) {
		resourceBundle = resourceBundleValue;
		
		setTitle(resourceBundle.getString("ColorSetsHelp_DialogTitle"));
		
		// The size is fixed and pack is never called, so setDialogLocation centers using these 450
		// by 660 pixels.
		setSize(450, 660);
		UIToolkit uiToolkit = UIToolkit.getUIToolkit();
		
		colorTitledSeparator = uiToolkit.createTitledSeparator("");
		colorTitledSeparator.setTitle(resourceBundle.getString("ColorSetsHelp_ColorTitle"));
		qualityTitledSeparator = uiToolkit.createTitledSeparator("");
		qualityTitledSeparator.setTitle(resourceBundle.getString("ColorSetsHelp_QualityTitle"));
		cmykSourceTitledSeparator = uiToolkit.createTitledSeparator("");
		preserveTitledSeparator = uiToolkit.createTitledSeparator("");
		overprintTitledSeparator = uiToolkit.createTitledSeparator("");

		
        // One bold font is shared by all caption labels; right alignment pushes each caption
        // against the value column.
        Font boldFont = UIToolkit.getBoldFont();		
		gcrTitle = uiToolkit.createLabel();
		gcrTitle.setText(resourceBundle.getString("ColorSetsHelpGCR"));
		gcrTitle.setHorizontalAlignment(SwingConstants.RIGHT);
        gcrTitle.setFont(boldFont);
		// Left empty here; initData writes the GCR display string into it.
		gcrValue = uiToolkit.createLabel();
		
		printGraysTitle = uiToolkit.createLabel();
		printGraysTitle.setText(resourceBundle.getString("ColorSetsHelpPrintGrays"));
		printGraysTitle.setHorizontalAlignment(SwingConstants.RIGHT);
		printGraysTitle.setFont(boldFont);
		printGraysImageValue = uiToolkit.createLabel();
		// Value labels for per-object settings start with just their prefix; initData later
		// replaces the text with prefix plus value.
		printGraysImageValue.setText(resourceBundle.getString("ColorSetsHelpImage"));
		printGraysTextValue = uiToolkit.createLabel();
		printGraysTextValue.setText(resourceBundle.getString("ColorSetsHelpText"));
		printGraysGraphicsValue = uiToolkit.createLabel();
		printGraysGraphicsValue.setText(resourceBundle.getString("ColorSetsHelpGraphics"));
		
		cmykSourceTitle = uiToolkit.createLabel();
		cmykSourceTitle.setText(resourceBundle.getString("ColorSetsHelpCMYKSource"));
		cmykSourceTitle.setHorizontalAlignment(SwingConstants.RIGHT);
		cmykSourceTitle.setFont(boldFont);
		cmykSourceValue = uiToolkit.createLabel();
		
		cmykRenderingTitle = uiToolkit.createLabel();
		cmykRenderingTitle.setText(resourceBundle.getString("ColorSetsHelpCMYKRendering"));
		cmykRenderingTitle.setHorizontalAlignment(SwingConstants.RIGHT);
		cmykRenderingTitle.setFont(boldFont);
		cmykRenderingImageValue = uiToolkit.createLabel();
		cmykRenderingImageValue.setText(resourceBundle.getString("ColorSetsHelpImage"));
		cmykRenderingTextValue = uiToolkit.createLabel();
		cmykRenderingTextValue.setText(resourceBundle.getString("ColorSetsHelpText"));
		cmykRenderingGraphicsValue = uiToolkit.createLabel();
		cmykRenderingGraphicsValue.setText(resourceBundle.getString("ColorSetsHelpGraphics"));
		
		emulateSourceTitle = uiToolkit.createLabel();
		emulateSourceTitle.setText(resourceBundle.getString("ColorSetsHelpEmulateSource"));
		emulateSourceTitle.setHorizontalAlignment(SwingConstants.RIGHT);
		emulateSourceTitle.setFont(boldFont);
		emulateSourceValue = uiToolkit.createLabel();
		
		emulateRGBTitle = uiToolkit.createLabel();
		emulateRGBTitle.setText(resourceBundle.getString("ColorSetsHelpEmulateRGB"));
		emulateRGBTitle.setHorizontalAlignment(SwingConstants.RIGHT);
		emulateRGBTitle.setFont(boldFont);
		emulateRGBValue = uiToolkit.createLabel();
		
		rgbSourceTitle = uiToolkit.createLabel();
		rgbSourceTitle.setText(resourceBundle.getString("ColorSetsHelpRGBSource"));
		rgbSourceTitle.setHorizontalAlignment(SwingConstants.RIGHT);
		rgbSourceTitle.setFont(boldFont);
		rgbSourceValue = uiToolkit.createLabel();
		
		rgbRenderingTitle = uiToolkit.createLabel();
		rgbRenderingTitle.setText(resourceBundle.getString("ColorSetsHelpRGBRendering"));
		rgbRenderingTitle.setHorizontalAlignment(SwingConstants.RIGHT);
		rgbRenderingTitle.setFont(boldFont);
		rgbRenderingImageValue = uiToolkit.createLabel();
		rgbRenderingImageValue.setText(resourceBundle.getString("ColorSetsHelpImage"));
		rgbRenderingTextValue = uiToolkit.createLabel();
		rgbRenderingTextValue.setText(resourceBundle.getString("ColorSetsHelpText"));
		rgbRenderingGraphicsValue = uiToolkit.createLabel();
		rgbRenderingGraphicsValue.setText(resourceBundle.getString("ColorSetsHelpGraphics"));
		
		preserveCMYTitle = uiToolkit.createLabel();
		preserveCMYTitle.setText(resourceBundle.getString("ColorSetsHelpPreserveCMY"));
		preserveCMYTitle.setHorizontalAlignment(SwingConstants.RIGHT);
		preserveCMYTitle.setFont(boldFont);
		preserveCMYImageValue = uiToolkit.createLabel();
		preserveCMYImageValue.setText(resourceBundle.getString("ColorSetsHelpImage"));
		preserveCMYTextValue = uiToolkit.createLabel();
		preserveCMYTextValue.setText(resourceBundle.getString("ColorSetsHelpText"));
		preserveCMYGraphicsValue = uiToolkit.createLabel();
		preserveCMYGraphicsValue.setText(resourceBundle.getString("ColorSetsHelpGraphics"));
		
		preserveKTitle = uiToolkit.createLabel();
		preserveKTitle.setText(resourceBundle.getString("ColorSetsHelpPreserveBlack"));
		preserveKTitle.setHorizontalAlignment(SwingConstants.RIGHT);
		preserveKTitle.setFont(boldFont);
		preserveKImageValue = uiToolkit.createLabel();
		preserveKImageValue.setText(resourceBundle.getString("ColorSetsHelpImage"));
		preserveKTextValue = uiToolkit.createLabel();
		preserveKTextValue.setText(resourceBundle.getString("ColorSetsHelpText"));
		preserveKGraphicsValue = uiToolkit.createLabel();
		preserveKGraphicsValue.setText(resourceBundle.getString("ColorSetsHelpGraphics"));
		
		imageQualityTitle = uiToolkit.createLabel();
		imageQualityTitle.setText(resourceBundle.getString("ColorSetsHelpImageQuality"));
		imageQualityTitle.setHorizontalAlignment(SwingConstants.RIGHT);
		imageQualityTitle.setFont(boldFont);
		imageQualityValue = uiToolkit.createLabel();
		
		graphicQualityTitle = uiToolkit.createLabel();
		graphicQualityTitle.setText(resourceBundle.getString("ColorSetsHelpGraphicsQuality"));
		graphicQualityTitle.setHorizontalAlignment(SwingConstants.RIGHT);
		graphicQualityTitle.setFont(boldFont);
		graphicQualityValue = uiToolkit.createLabel();
		
		ImproveLineTitle = uiToolkit.createLabel();
		ImproveLineTitle.setText(resourceBundle.getString("ColorSetsHelpImproveText"));
		ImproveLineTitle.setHorizontalAlignment(SwingConstants.RIGHT);
		ImproveLineTitle.setFont(boldFont);
		ImproveLineValue = uiToolkit.createLabel();
		
		blackOverPrintTitle = uiToolkit.createLabel();
		blackOverPrintTitle.setText(resourceBundle.getString("ColorSetsHelpBlackOverprint"));
		blackOverPrintTitle.setHorizontalAlignment(SwingConstants.RIGHT);
		blackOverPrintTitle.setFont(boldFont);
		blackOverPrintValue = uiToolkit.createLabel();
		psOverPrintTitle = uiToolkit.createLabel();
		psOverPrintTitle.setText(resourceBundle.getString("ColorSetsHelpPSOverprint"));
		psOverPrintTitle.setHorizontalAlignment(SwingConstants.RIGHT);
		psOverPrintTitle.setFont(boldFont);
		psOverPrintValue = uiToolkit.createLabel();
		
		// The button is built by the toolkit for a buttons panel and added to the south panel at
		// the end of initUI.
		closeBtn = uiToolkit.createButtonForButtonsPanel(resourceBundle.getString("Close"));
		closeBtn.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// Hides instead of disposing, so the labels and model survive for the next
				// showDialog; for a modal dialog this also lets the blocked setVisible(true) in
				// showDialog return.
				setVisible(false);
			}
		});
		
		// The grid fills the center and the buttons panel is added to the south at the end of
		// initUI.
		getContentPane().setLayout(new BorderLayout() );
		getContentPane().add(mainPanel,BorderLayout.CENTER);
		
		// A row cursor: each row resets gridx to 0 for the caption and increments gridy, then
		// moves to gridx 1 for the value. For example, the color separator takes row 0, GCR row 1
		// and the three print-grays rows 2 to 4; the last overprint row ends up at gridy 28.
		int gridx = 0;
		int gridy = 0;
		// Captions get a 20-pixel left margin and values a 20-pixel right margin, with a 3-pixel
		// gap above each row.
		Insets internalInsetsLeft = new Insets(3, 20, 0, 0);
		Insets internalInsetsRight = new Insets(3, 0, 0, 20);
		// Separators span both columns through gridwidth 2; this first one has a 15-pixel top
		// inset, later ones only 5.
		mainPanel.add(this.colorTitledSeparator, new GridBagConstraints(gridx, gridy, 2,
    			1, 1.0, 1.0, GridBagConstraints.NORTHEAST,
    			GridBagConstraints.HORIZONTAL, new Insets(15, 20, 10, 20),
    			0, 0));
		gridx = 0;
		++gridy;
		mainPanel.add(this.gcrTitle,
				new GridBagConstraints(gridx, gridy, 1, 1, 1.0, 1.0,
						GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL,
						internalInsetsLeft, 0, 0));
		++gridx;
		mainPanel.add(this.gcrValue,
				new GridBagConstraints(gridx, gridy, 1, 1, 1.0, 1.0,
						GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL,
						internalInsetsRight, 0, 0));
		gridx = 0;
		++gridy;
		mainPanel.add(this.printGraysTitle,
				new GridBagConstraints(gridx, gridy, 1, 1, 1.0, 1.0,
						GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL,
						internalInsetsLeft, 0, 0));
		++gridx;
		mainPanel.add(this.printGraysImageValue,
				new GridBagConstraints(gridx, gridy, 1, 1, 1.0, 1.0,
						GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL,
						internalInsetsRight, 0, 0));
		
		gridx = 0;
		++gridy;
		// An empty label takes the caption cell of this continuation row, so the Text value sits
		// directly under the Image value with a blank caption beside it.
		mainPanel.add(new JLabel(),
				new GridBagConstraints(gridx, gridy, 1, 1, 1.0, 1.0,
						GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL,
						internalInsetsLeft, 0, 0));
		++gridx;
		mainPanel.add(this.printGraysTextValue,
				new GridBagConstraints(gridx, gridy, 1, 1, 1.0, 1.0,
						GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL,
						internalInsetsRight, 0, 0));
		gridx = 0;
		++gridy;
		mainPanel.add(new JLabel(),
				new GridBagConstraints(gridx, gridy, 1, 1, 1.0, 1.0,
						GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL,
						internalInsetsLeft, 0, 0));
		++gridx;
		mainPanel.add(this.printGraysGraphicsValue,
				new GridBagConstraints(gridx, gridy, 1, 1, 1.0, 1.0,
						GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL,
						internalInsetsRight, 0, 0));
		
		
		
		gridx = 0;
		++gridy;
		// Rows appear in the order they are added, not the order the fields are declared, so each
		// separator sits above the rows added after it.
		mainPanel.add(this.cmykSourceTitledSeparator, new GridBagConstraints(gridx, gridy, 2,
    			1, 1.0, 1.0, GridBagConstraints.NORTHEAST,
    			GridBagConstraints.HORIZONTAL, new Insets(5, 20, 10, 20),
    			0, 0));
		gridx = 0;
		++gridy;
		mainPanel.add(this.cmykSourceTitle,
				new GridBagConstraints(gridx, gridy, 1, 1, 1.0, 1.0,
						GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL,
						internalInsetsLeft, 0, 0));
		++gridx;
		mainPanel.add(this.cmykSourceValue,
				new GridBagConstraints(gridx, gridy, 1, 1, 1.0, 1.0,
						GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL,
						internalInsetsRight, 0, 0));
		
		gridx = 0;
		++gridy;
		mainPanel.add(this.cmykRenderingTitle,
				new GridBagConstraints(gridx, gridy, 1, 1, 1.0, 1.0,
						GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL,
						internalInsetsLeft, 0, 0));
		++gridx;
		mainPanel.add(this.cmykRenderingImageValue,
				new GridBagConstraints(gridx, gridy, 1, 1, 1.0, 1.0,
						GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL,
						internalInsetsRight, 0, 0));
		gridx = 0;
		++gridy;
		mainPanel.add(new JLabel(),
				new GridBagConstraints(gridx, gridy, 1, 1, 1.0, 1.0,
						GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL,
						internalInsetsLeft, 0, 0));
		++gridx;
		mainPanel.add(this.cmykRenderingTextValue,
				new GridBagConstraints(gridx, gridy, 1, 1, 1.0, 1.0,
						GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL,
						internalInsetsRight, 0, 0));
		gridx = 0;
		++gridy;
		mainPanel.add(new JLabel(),
				new GridBagConstraints(gridx, gridy, 1, 1, 1.0, 1.0,
						GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL,
						internalInsetsLeft, 0, 0));
		++gridx;
		mainPanel.add(this.cmykRenderingGraphicsValue,
				new GridBagConstraints(gridx, gridy, 1, 1, 1.0, 1.0,
						GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL,
						internalInsetsRight, 0, 0));
		
		gridx = 0;
		++gridy;
		mainPanel.add(this.emulateSourceTitle,
				new GridBagConstraints(gridx, gridy, 1, 1, 1.0, 1.0,
						GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL,
						internalInsetsLeft, 0, 0));
		++gridx;
		mainPanel.add(this.emulateSourceValue,
				new GridBagConstraints(gridx, gridy, 1, 1, 1.0, 1.0,
						GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL,
						internalInsetsRight, 0, 0));
		
		gridx = 0;
		++gridy;
		mainPanel.add(this.emulateRGBTitle,
				new GridBagConstraints(gridx, gridy, 1, 1, 1.0, 1.0,
						GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL,
						internalInsetsLeft, 0, 0));
		++gridx;
		mainPanel.add(this.emulateRGBValue,
				new GridBagConstraints(gridx, gridy, 1, 1, 1.0, 1.0,
						GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL,
						internalInsetsRight, 0, 0));
		
		gridx = 0;
		++gridy;
		mainPanel.add(this.rgbSourceTitle,
				new GridBagConstraints(gridx, gridy, 1, 1, 1.0, 1.0,
						GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL,
						internalInsetsLeft, 0, 0));
		++gridx;
		mainPanel.add(this.rgbSourceValue,
				new GridBagConstraints(gridx, gridy, 1, 1, 1.0, 1.0,
						GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL,
						internalInsetsRight, 0, 0));
		
		gridx = 0;
		++gridy;
		mainPanel.add(this.rgbRenderingTitle,
				new GridBagConstraints(gridx, gridy, 1, 1, 1.0, 1.0,
						GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL,
						internalInsetsLeft, 0, 0));
		++gridx;
		mainPanel.add(this.rgbRenderingImageValue,
				new GridBagConstraints(gridx, gridy, 1, 1, 1.0, 1.0,
						GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL,
						internalInsetsRight, 0, 0));
		
		gridx = 0;
		++gridy;
		mainPanel.add(new JLabel(),
				new GridBagConstraints(gridx, gridy, 1, 1, 1.0, 1.0,
						GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL,
						internalInsetsLeft, 0, 0));
		++gridx;
		mainPanel.add(this.rgbRenderingTextValue,
				new GridBagConstraints(gridx, gridy, 1, 1, 1.0, 1.0,
						GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL,
						internalInsetsRight, 0, 0));
		
		gridx = 0;
		++gridy;
		mainPanel.add(new JLabel(),
				new GridBagConstraints(gridx, gridy, 1, 1, 1.0, 1.0,
						GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL,
						internalInsetsLeft, 0, 0));
		++gridx;
		mainPanel.add(this.rgbRenderingGraphicsValue,
				new GridBagConstraints(gridx, gridy, 1, 1, 1.0, 1.0,
						GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL,
						internalInsetsRight, 0, 0));
		
		gridx = 0;
		++gridy;
		// Pure CMY and pure K preservation follow under this separator, each again with Image,
		// Text and Graphics rows.
		mainPanel.add(this.preserveTitledSeparator, new GridBagConstraints(gridx, gridy, 2,
    			1, 1.0, 1.0, GridBagConstraints.NORTHEAST,
    			GridBagConstraints.HORIZONTAL, new Insets(5, 20, 10, 20),
    			0, 0));
		
		
		
		gridx = 0;
		++gridy;
		mainPanel.add(this.preserveCMYTitle,
				new GridBagConstraints(gridx, gridy, 1, 1, 1.0, 1.0,
						GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL,
						internalInsetsLeft, 0, 0));
		++gridx;
		mainPanel.add(this.preserveCMYImageValue,
				new GridBagConstraints(gridx, gridy, 1, 1, 1.0, 1.0,
						GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL,
						internalInsetsRight, 0, 0));
		
		gridx = 0;
		++gridy;
		mainPanel.add(new JLabel(),
				new GridBagConstraints(gridx, gridy, 1, 1, 1.0, 1.0,
						GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL,
						internalInsetsLeft, 0, 0));
		++gridx;
		mainPanel.add(this.preserveCMYTextValue,
				new GridBagConstraints(gridx, gridy, 1, 1, 1.0, 1.0,
						GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL,
						internalInsetsRight, 0, 0));
		
		gridx = 0;
		++gridy;
		mainPanel.add(new JLabel(),
				new GridBagConstraints(gridx, gridy, 1, 1, 1.0, 1.0,
						GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL,
						internalInsetsLeft, 0, 0));
		++gridx;
		mainPanel.add(this.preserveCMYGraphicsValue,
				new GridBagConstraints(gridx, gridy, 1, 1, 1.0, 1.0,
						GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL,
						internalInsetsRight, 0, 0));
		
		gridx = 0;
		++gridy;
		mainPanel.add(this.preserveKTitle,
				new GridBagConstraints(gridx, gridy, 1, 1, 1.0, 1.0,
						GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL,
						internalInsetsLeft, 0, 0));
		++gridx;
		mainPanel.add(this.preserveKImageValue,
				new GridBagConstraints(gridx, gridy, 1, 1, 1.0, 1.0,
						GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL,
						internalInsetsRight, 0, 0));
		
		gridx = 0;
		++gridy;
		mainPanel.add(new JLabel(),
				new GridBagConstraints(gridx, gridy, 1, 1, 1.0, 1.0,
						GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL,
						internalInsetsLeft, 0, 0));
		++gridx;
		mainPanel.add(this.preserveKTextValue,
				new GridBagConstraints(gridx, gridy, 1, 1, 1.0, 1.0,
						GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL,
						internalInsetsRight, 0, 0));
		
		gridx = 0;
		++gridy;
		mainPanel.add(new JLabel(),
				new GridBagConstraints(gridx, gridy, 1, 1, 1.0, 1.0,
						GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL,
						internalInsetsLeft, 0, 0));
		++gridx;
		mainPanel.add(this.preserveKGraphicsValue,
				new GridBagConstraints(gridx, gridy, 1, 1, 1.0, 1.0,
						GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL,
						internalInsetsRight, 0, 0));
		
		gridx = 0;
		++gridy;
		// The quality separator is created second in initUI but added here, so the quality group
		// shows below the preserve group.
		mainPanel.add(this.qualityTitledSeparator, new GridBagConstraints(gridx, gridy, 2,
    			1, 1.0, 1.0, GridBagConstraints.NORTHEAST,
    			GridBagConstraints.HORIZONTAL, new Insets(5, 20, 10, 20),
    			0, 0));
		
		
		gridx = 0;
		++gridy;
		mainPanel.add(this.imageQualityTitle,
				new GridBagConstraints(gridx, gridy, 1, 1, 1.0, 1.0,
						GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL,
						internalInsetsLeft, 0, 0));
		++gridx;
		mainPanel.add(this.imageQualityValue,
				new GridBagConstraints(gridx, gridy, 1, 1, 1.0, 1.0,
						GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL,
						internalInsetsRight, 0, 0));
		gridx = 0;
		++gridy;
		mainPanel.add(this.ImproveLineTitle,
				new GridBagConstraints(gridx, gridy, 1, 1, 1.0, 1.0,
						GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL,
						internalInsetsLeft, 0, 0));
		++gridx;
		mainPanel.add(this.ImproveLineValue,
				new GridBagConstraints(gridx, gridy, 1, 1, 1.0, 1.0,
						GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL,
						internalInsetsRight, 0, 0));
		
		gridx = 0;
		++gridy;
		// Black overprint and PostScript overprint rows close the grid; each has a single value.
		mainPanel.add(this.overprintTitledSeparator, new GridBagConstraints(gridx, gridy, 2,
    			1, 1.0, 1.0, GridBagConstraints.NORTHEAST,
    			GridBagConstraints.HORIZONTAL, new Insets(5, 20, 10, 20),
    			0, 0));
		
		
		gridx = 0;
		++gridy;
		mainPanel.add(this.blackOverPrintTitle,
				new GridBagConstraints(gridx, gridy, 1, 1, 1.0, 1.0,
						GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL,
						internalInsetsLeft, 0, 0));
		++gridx;
		mainPanel.add(this.blackOverPrintValue,
				new GridBagConstraints(gridx, gridy, 1, 1, 1.0, 1.0,
						GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL,
						internalInsetsRight, 0, 0));
		
		
		gridx = 0;
		++gridy;
		mainPanel.add(this.psOverPrintTitle,
				new GridBagConstraints(gridx, gridy, 1, 1, 1.0, 1.0,
						GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL,
						internalInsetsLeft, 0, 0));
		++gridx;
		mainPanel.add(this.psOverPrintValue,
				new GridBagConstraints(gridx, gridy, 1, 1, 1.0, 1.0,
						GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL,
						internalInsetsRight, 0, 0));
		
		// The close button is the only button added to the panel.
		JPanel buttonsPanel = uiToolkit.createButtonsPanel();
		buttonsPanel.add(closeBtn);
		getContentPane().add(buttonsPanel,BorderLayout.SOUTH);
		
		
	}
	
	
	/**
	 * Stores the model that initData reads widget tables and option lists from; call this before
	 * showDialog with a color set.
	 */
	public void init(JTModel modelValue) {
		model =modelValue ;
	}
	
	
	
	/**
	 * Fills the labels before making the dialog visible, because for a modal dialog
	 * setVisible(true) blocks until the close button hides it. A null color set leaves every label
	 * as it was.
	 */
	public void showDialog(ColorSet colorSet) {
		initData(colorSet);
		setDialogLocation();
		this.setVisible(true);
	}

	/**
	 * With a null color set nothing changes, so labels keep either the texts from the previous
	 * call or the prefixes set in initUI.
	 */
	private void initData(ColorSet colorSet) {
		
		if (colorSet != null) {
			
			// Fetched once here and passed to the helpers as prefixes for the per-object rows.
			String image = resourceBundle.getString("ColorSetsHelpImage");
			String text = resourceBundle.getString("ColorSetsHelpText");
			String graphics = resourceBundle.getString("ColorSetsHelpGraphics");
			// GCR 
			String gcrValueStr = "" ;
			// Values are read by key and cast to Integer, Boolean or String, so each key read
			// below must be present in the color set with exactly that type.
			Hashtable valueHash = colorSet.getValuesHash();
			Hashtable gcrWidgets = model.getWidgetsValues("GCR");
			// The raw GCR number is turned into text by InkSaving.getGCRDisplay, using the model's
			// widget values for GCR.
			int gcr = ((Integer) valueHash.get("InkSavingGCR")).intValue();

			gcrValueStr = InkSaving.getGCRDisplay(gcr, gcrWidgets);
			gcrValue.setText(gcrValueStr);
			
			// CMYK Source
			ValueList cmykEmulations = model.getOptionalValues("SourceCMYKEmulations");
			Boolean overrideCMYKCSA = (Boolean)valueHash.get("OverrideCMYKCSA");
			String emulationDL = (String)valueHash.get("CMYKProfile");
			String value;
			// The display string combines the model's CMYK emulation list, the color set's profile
			// name and its override flag.
			value = NormalizerUtils.getDLEmulationDisplayStr(cmykEmulations, emulationDL, overrideCMYKCSA);
			this.cmykSourceValue.setText(value);
			
			
			
			String rgbValue = "";
			ValueList rgbProfiles = model.getOptionalValues("RGBProfiles");
			Boolean overrideRGBCSA = (Boolean)valueHash.get("OverrideRGBCSA");
			String rgbDLProfile = (String)valueHash.get("RGBProfile");
				// When the RGB override flag is false, only the profile list is used and the color
				// set's own RGB profile name is ignored.
				try {
					if (!overrideRGBCSA) {
						rgbValue = ColorFlow.getRBGSourceProfileNotOverrideDisplay(rgbProfiles);
					} else {
						rgbValue = ColorFlow.getRBGSourceProfileDisplay(rgbProfiles, rgbDLProfile);
					}
				} catch (ComplexObjException e) {
					// On ComplexObjException the stack trace is printed and rgbValue stays empty,
					// so the RGB source label is cleared instead of the dialog failing.
					e.printStackTrace();
				}
            // The same Rendering widget table serves the three CMYK rows and the three RGB rows;
            // only the key read from the values hash differs.
            rgbSourceValue.setText(rgbValue);
            
            
            // cmyk rendering 
            Hashtable renderingWidgets = model.getWidgetsValues("Rendering");
            // image 
            setRenderingValue(valueHash, renderingWidgets, this.cmykRenderingImageValue, "RenderingIntent_Image", image);
            // text 
            setRenderingValue(valueHash, renderingWidgets, this.cmykRenderingTextValue, "RenderingIntent_Text", text);
            // Graphics 
            setRenderingValue(valueHash, renderingWidgets, this.cmykRenderingGraphicsValue, "RenderingIntent_Graphics", graphics);
            
            // RGB rendering rows read the RenderingIntentRGB keys but fill the RGB labels with the
            // same Image, Text and Graphics prefixes.
            setRenderingValue(valueHash, renderingWidgets, this.rgbRenderingImageValue, "RenderingIntentRGB_Image", image);
            setRenderingValue(valueHash, renderingWidgets, this.rgbRenderingTextValue, "RenderingIntentRGB_Text", text);
            setRenderingValue(valueHash, renderingWidgets, this.rgbRenderingGraphicsValue, "RenderingIntentRGB_Graphics", graphics);
			
        
            // Paper-tint emulation, RGB emulation and the two overprint settings are stored as
            // Boolean and get a bare On or Off; the other flags are integers and get a prefix.
            setOnOffForBoolValue(valueHash, this.emulateSourceValue, "SourcePaperTint");
            setOnOffForBoolValue(valueHash, this.emulateRGBValue, "EmulateRGBElements");
            // Any non-zero integer counts as On; for example, GrayAsBlack_Text equal to 2 shows
            // the Text prefix followed by the On string.
            setOnOffForIntValue(valueHash, this.printGraysImageValue, "GrayAsBlack_Image",image);
            setOnOffForIntValue(valueHash, this.printGraysTextValue, "GrayAsBlack_Text",text);
            setOnOffForIntValue(valueHash, this.printGraysGraphicsValue, "GrayAsBlack_Graphics",graphics);
			
            setOnOffForIntValue(valueHash, this.preserveCMYImageValue, "PreservePureCMY_Image", image);
            setOnOffForIntValue(valueHash, this.preserveCMYTextValue, "PreservePureCMY_Text",text);
            setOnOffForIntValue(valueHash, this.preserveCMYGraphicsValue, "PreservePureCMY_Graphics",graphics);
            setOnOffForIntValue(valueHash, this.preserveKImageValue, "PreservePureK_Image",image);
            setOnOffForIntValue(valueHash, this.preserveKTextValue, "PreservePureK_Text",text);
            setOnOffForIntValue(valueHash, this.preserveKGraphicsValue, "PreservePureK_Graphics",graphics);
            
            setOnOffForBoolValue(valueHash, this.blackOverPrintValue, "BlackOverPrint");
            setOnOffForBoolValue(valueHash, this.psOverPrintValue, "OverPrint");
            
            
            // for image quality 
			boolean boolValue = ((Boolean) valueHash.get("SmoothScale")).booleanValue(); 
			// The Boolean SmoothScale entry is unwrapped here and its display text is chosen by
			// ImageGraphicsQuality.
			this.imageQualityValue.setText(ImageGraphicsQuality.getImageQualityDisplay(boolValue));
          //Improve Line in Image
		    Integer silValue = (Integer) valueHash.get("SILAuto");

		    // SILAuto is passed on as a boxed Integer without unwrapping, and its display text is
		    // chosen by ImageGraphicsQuality.
		    ImproveLineValue.setText(ImageGraphicsQuality.getImproveInImageDisplay(silValue) );
            
		}
	}
	
	
	/**
	 * Reads the integer rendering intent under jtKeyName, maps it to text with
	 * ColorFlow.getRenderingvalue and the rendering widget table, then joins the prefix in front
	 * with no separator added. For example, the prefix "Text" and a mapped value "X" give "TextX",
	 * so any spacing or punctuation must come from the bundle strings.
	 */
	private void setRenderingValue(Hashtable valueHash, Hashtable renderingWidgets, JLabel label, String jtKeyName, String prefix ) {
		String value = "" ;
		int rendering = ((Integer) valueHash
				.get(jtKeyName)).intValue();
		value = ColorFlow.getRenderingvalue(renderingWidgets, rendering);
		label.setText(prefix+value );
	}
	
	
	/**
	 * Shows prefix plus the Off string when the integer is exactly 0, and prefix plus On for any
	 * other value, negatives included.
	 */
	private void setOnOffForIntValue(Hashtable valueHash, JLabel label, String jtKeyName, String labelPrefix) {
		int value = ((Integer) valueHash
				.get(jtKeyName)).intValue() ;
		if (value == 0 ) {
			label.setText(labelPrefix+resourceBundle.getString("ColorSetsHelpOff"));
		} else {
			label.setText(labelPrefix+resourceBundle.getString("ColorSetsHelpOn"));
		}
	}
	
	
	/**
	 * Shows the bare On or Off string for a Boolean entry; no prefix is used because these
	 * settings occupy a single row.
	 */
	private void setOnOffForBoolValue(Hashtable valueHash, JLabel label, String jtKeyName) {
		boolean value = ((Boolean) valueHash
				.get(jtKeyName)).booleanValue() ;
		if (!value) {
			label.setText(resourceBundle.getString("ColorSetsHelpOff")); 
		} else {
			label.setText(resourceBundle.getString("ColorSetsHelpOn"));
		}

	}

	
	
	
	/**
	 * Centers the dialog over its owner by splitting the size difference in half on each axis,
	 * with integer division. For example, an owner at (100, 50) sized 1000 by 800 gives dX = (1000
	 * - 450) / 2 = 275 and dY = (800 - 660) / 2 = 70, so the dialog goes to (375, 120).
	 */
	protected void setDialogLocation() {
		if (owner != null) {
			Dimension thisSize = this.getSize();
			Dimension ownerSize = owner.getSize();
			Point ownerLoacation = owner.getLocation();
			int dX = (ownerSize.width - thisSize.width) / 2; // distance between
			// parent and this
			// dialog
			int dY = (ownerSize.height - thisSize.height) / 2;
			int x = ownerLoacation.x + dX;
			int y = ownerLoacation.y + dY;
			// An owner smaller than the dialog gives a negative offset; for example, an owner at
			// (0, 0) that is 300 wide gives x = -75, which is clamped to 0. Only the top and left
			// edges are clamped.
			if (x < 0) {
				x = 0;
			}
			if (y < 0) {
				y = 0;
			}
			this.setLocation(x, y);
		}

	}
	
	
	/**
	 * Shows the dialog on its own: it installs the skin look, loads the resource bundle for the
	 * default locale and opens the dialog with no owner. Passing a null color set lets initData
	 * skip its work, so no model is needed and only the initial texts appear.
	 */
	public static void main(String[] args) {
        SkinManager manager = SkinManager.getInstance();
        manager.setUI();
        Locale locale = Locale.getDefault();
        ResourceBundle resourceBundleValue = ResourceBundle.getBundle(
            "com.obnetia.pos.jobprogrammingapp.lang.POSJTRes", locale);
        ColorSetHelpDialog dialog = new ColorSetHelpDialog(resourceBundleValue);
        dialog.showDialog(null);
    }
	
	
}
