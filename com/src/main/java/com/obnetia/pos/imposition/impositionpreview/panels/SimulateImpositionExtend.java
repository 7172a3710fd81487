/*
 * Abstract Swing dialog that lets the user pick a sheet size, trim size, bleed, marks, rotation
 * and sets per sheet for simulating a template against a job, and that opens or refreshes a
 * preview window for that simulation. The constructor stores the template and builds the GUI: the
 * subclass supplies the controls, this class sizes them, attaches listeners, disables them and
 * lays them out. processJob then loads a job's stored values into the controls. Later edits reach
 * the shared job-info listeners, which validate the selection and, while the preview is open,
 * rebuild the simulation data through setJobData and push it to the preview. The isPreviewActive
 * flag and the static leading-edge codes are the state shared across these paths.
 */
package com.obnetia.pos.imposition.impositionpreview.panels;

import com.obnetia.pos.imposition.CollectionType;
import com.obnetia.pos.imposition.common.impositiondata.ImpositionDataFactory;
import com.obnetia.pos.imposition.common.models.JobFileInfo;
import com.obnetia.pos.imposition.common.panels.InnerPanel;
import com.obnetia.pos.imposition.common.util.IPaperSheetLocator;
import com.obnetia.pos.imposition.common.util.ImpositionUIIDsDefs;
import com.obnetia.pos.imposition.common.util.PaperSheetNameLocator;
import com.obnetia.pos.imposition.impositiontemplatebuilder.ImpositionFinalsInterface;
import com.obnetia.pos.imposition.impositiontemplatebuilder.databeans.TemplateDataBean;
import com.obnetia.pos.imposition.template.Template;
import com.obnetia.pos.jobprogrammingapp.IJTKeyNames;
import com.obnetia.spire.javabase.datasource.DataDocObjects.PaperSizeInfo;
import com.obnetia.spire.javabase.resourcesparserutils.PaperSizeUtils;
import com.obnetia.spire.javabase.resourcesparserutils.ResourcesParser;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.DecimalFormat;
import java.util.Hashtable;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public abstract class SimulateImpositionExtend extends SimulateImpositionBase implements ImpositionFinalsInterface,
		IJTKeyNames {

	/**
	 * Gap that define spacing between panels/components
	 */
	protected static int MAIN_PANEL_GAP = 24;

	protected static final int CTRL_PANEL_GAP = 10;
	protected static final int MAIN_PRO_SEPARATOR_GAP = 16;

	protected static final int MAIN_INTERROW_GAP = 6;
	protected static final int MAIN_INTERCOLUMN_GAP = 16;
	protected static final int MAIN_TEXT_TO_FIELD_GAP = 8;
	protected static final int MAIN_FIELD_TO_CONTROL_GAP = 4;
	protected static final int CTRL_FIRST_TO_MARGIN_GAP = 2;
	protected static final int CTRL_INTERCONTROL_GAP = 8;

	/**
	 * Dialog's inner constrols
	 */
	protected JButton browseButton;
	/**
	 * Read-only job name field; setComponenstInitState makes it non-editable, so only processJob
	 * fills it.
	 */
	protected JTextField mRefJobNameTfld;
	protected JComboBox mRefSheetCmbx;
	protected JComboBox mRefTrimCmbx;
	protected JCheckBox rotateCheckBox;
	protected javax.swing.JCheckBox mRefCropMarkChbx;
	protected javax.swing.JCheckBox mRefFoldMarkChbx;
	protected JComboBox orientationComboBox;
	protected javax.swing.JTextField mRefSheetWFld;
	protected javax.swing.JTextField mRefSheetHFld;
	protected javax.swing.JTextField mRefTrimWFld;
	protected javax.swing.JTextField mRefTrimHFld;
	protected javax.swing.JTextField mRefBleedSzFld;
	protected JComboBox setPerSheetComboBox;
	protected javax.swing.JLabel setPerSheetLabel;
	protected javax.swing.JLabel sheetLable;
	protected javax.swing.JLabel sheetHLabel;
	protected javax.swing.JLabel sheetWLabel;
	/**
	 * Leading-edge combo holding the LEF and SEF captions; it is enabled only for custom sheet
	 * sizes (see setLeadingEdgeSelection), and its caption is mapped back to a code in
	 * getLeadingEdge.
	 */
	protected JComboBox mLeadingEdge;

	javax.swing.JLabel simulateJobLable;

	javax.swing.JLabel trimLable;
	javax.swing.JLabel wLable;
	javax.swing.JLabel hLable;

	javax.swing.JLabel trimOrientLabel;
	javax.swing.JLabel bleedLable;

	protected javax.swing.JButton mRefViewSimulatedJob;
	protected javax.swing.JButton closeButton;

	/**
	 * Template to be processed in this dialog
	 */
	private Template mTemplate = null;

	/**
	 * Flag indicates if the preview is active
	 */
	protected boolean isPreviewActive = false;
	
	/**
	 * Leading-edge codes shared by every instance because they are static; they stay 0 until
	 * setSheetCombobox reads them from the "LeadingEdge" widget values, so comparisons in
	 * setLeadingEdgeSelection and getLeadingEdge depend on that call having run.
	 */
	public static int INT_LEF = 0;
	public static int INT_SEF = 0;

	/**
	 * Combo positions for the two trim orientations, in the order setOrientationComboBox adds
	 * them; getOrinetationString maps them back to 0.0f and 1.0f.
	 */
	private static final int PORTRAIT_INDEX = 0;
	private static final int LANDSCAPE_INDEX = 1;
	/**
	 * Created lazily and then shared by every control, so adding the same getter result repeatedly
	 * registers a single instance per control.
	 */
	protected ActionListener jobInfoUpdatingActionListener;
	protected FocusListener jobInfoUpdatingFocusListener;
	protected ResourcesParser resourcesParser = ResourcesParser.getInstance();
	/**
	 * Cache for the "ImpositionRotate" widget values of the job model, filled on first use by
	 * getRotateWidgetsValue.
	 */
	protected Hashtable m_rotateWidgetsValues = null;

	/**
	 * Default input file type; processJob overwrites it with the type of each job it loads.
	 */
	protected int m_jobType = 15;

	// -------------------------------------------------------------------------
	// Public methods

	/**
	 * Constructor
	 * 
	 * @param -
	 *            aParent
	 * @param -
	 *            aSimulatedImposition
	 */
	public SimulateImpositionExtend(Dialog aParent,
			Template aSimulatedImposition) {
		// Build order matters: the template must be stored before initGUI, because
		// setOrientationComboBox reads it while the GUI is built.
		super(aParent, TITLE_SIMULATE_IMPOSITION);

		mTemplate = aSimulatedImposition;

		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);

		// Runs from the constructor, so any override in a subclass executes before that subclass's
		// own field initializers have run.
		initGUI();
	}

	/**
	 * Initializes dialog's GUI.
	 */
	public void initGUI() {
		// Hook that must leave every control field non-null; the sizing, listener and layout steps
		// below dereference them all.
		initContorls();

		Container rootPane = getContentPane();

		rootPane.setLayout(new BorderLayout());
		rootPane.add(constructDlgBodySection(), BorderLayout.CENTER);
		rootPane.add(constructDlgControlSection(), BorderLayout.SOUTH);

		// The sheet and trim listeners are added after constructDlgBodySection has already
		// registered the job-info listeners; JComboBox notifies action listeners in reverse order
		// of registration, so sheetHasChange and trimHasChange update the fields before the
		// job-info listener validates them.
		setSheetCombobox();
		setTrimCombobox();
		setOrientationComboBox();

		setContentPane(rootPane);

		// Sizes the root pane first and then lets pack() compute the final window size from the
		// preferred sizes set in setComponentsSize.
		rootPane.setSize(SIMULATE_WINDOW_PREFFRED_SIZE);
		pack();

		// Called after pack() so the dialog's width and height are known when its location is
		// computed.
		centerScreen((Dialog) getOwner());
		setResizable(false);

		// init testability IDs
		setTestabilityIDs();
	}

	/**
	 * 
	 * @return the template
	 */
	public Template getTemplate() {
		return mTemplate;
	}
	
	/**
	 * Reports the dialog as modal whatever setModal was given.
	 */
	public boolean isModal(){
		return true;
	}

	protected void initContorls() {
		// empty
	}

	/**
	 * Sets testability IDs
	 */
	private void setTestabilityIDs() {
		// Gives each control a fixed component name taken from the UI ID definitions so automated
		// tests can locate it; any failure is only logged and the dialog still opens.
		try {
			setName(ImpositionUIIDsDefs.simulateImpositionJobDlg.getID());

			mRefSheetCmbx.setName(ImpositionUIIDsDefs.sheetSizesCombo.getID());
			mRefSheetWFld
					.setName(ImpositionUIIDsDefs.sheetWidthTextFld.getID());
			mRefSheetHFld
					.setName(ImpositionUIIDsDefs.sheetHeightTextFld.getID());
			mLeadingEdge
					.setName(ImpositionUIIDsDefs.sheetOrientationCombo.getID());
			mRefTrimCmbx.setName(ImpositionUIIDsDefs.trimSizesCombo.getID());
			mRefTrimWFld.setName(ImpositionUIIDsDefs.trimWidthTextFld.getID());
			mRefTrimHFld
					.setName(ImpositionUIIDsDefs.trimHeightTextFld.getID());
			orientationComboBox
					.setName(ImpositionUIIDsDefs.trimOrientationCombo.getID());
			setPerSheetComboBox
					.setName(ImpositionUIIDsDefs.setsPerSheetCombo.getID());
			mRefBleedSzFld.setName(ImpositionUIIDsDefs.bleedSizeTextFld
					.getID());
			rotateCheckBox.setName(ImpositionUIIDsDefs.rotate90chb.getID());

			mRefCropMarkChbx.setName(ImpositionUIIDsDefs.cropMarks.getID());
			mRefFoldMarkChbx.setName(ImpositionUIIDsDefs.foldMarks.getID());

			mRefViewSimulatedJob
					.setName(ImpositionUIIDsDefs.viewSimulateJobButton.getID());
			browseButton.setName(ImpositionUIIDsDefs.browseSimulateButton
					.getID());

			mRefJobNameTfld
					.setName(ImpositionUIIDsDefs.jobNameTextFld.getID());

			closeButton
					.setName(ImpositionUIIDsDefs.cancelViewSimulateButton
							.getID());

		} catch (Exception ex) {
			System.err
					.println("!!! TemplateTabPanel: setTestabilityIDs exception caught: ");
			ex.printStackTrace(System.err);
		}
	}

	/**
	 * Initializes and sets trim orientation drop down list
	 */
	protected void setOrientationComboBox() {
		// Items are added in PORTRAIT_INDEX then LANDSCAPE_INDEX order, which getOrinetationString
		// relies on.
		orientationComboBox.addItem(CAPTION_PROTRAIT);
		orientationComboBox.addItem(CAPTION_LANDSCAPE);

		// The combo is informational only and is left disabled.
		if (TemplateDataBean.getTrimOrientationString(0.0f).equals(
				getTemplate().getTrimOrientation())) {
			orientationComboBox.setSelectedIndex(PORTRAIT_INDEX);
		} else {
			orientationComboBox.setSelectedIndex(LANDSCAPE_INDEX);
		}

		// setComponentEnabled later sets this combo's enabled state together with the other
		// inputs.
		orientationComboBox.setEnabled(false);
	}

	/**
	 * Refreshes the trim width and height fields from the selected trim entry: with no selection
	 * both fields show "0.00" and are disabled; an entry whose sizes both truncate to 0 is treated
	 * as user-defined and its fields become editable with their text kept; otherwise the entry's
	 * sizes are shown read-only. Example: a 0.4 x 0.3 entry truncates to 0 x 0 and is treated as
	 * user-defined.
	 */
	protected void trimHasChange() {

		if (mRefTrimCmbx.getSelectedIndex() == -1) {
			mRefTrimHFld.setEnabled(false);
			mRefTrimWFld.setEnabled(false);
			mRefTrimWFld.setText("0.00");
			mRefTrimHFld.setText("0.00");
			// Also clears the model's selected item so getSelectedItem agrees with the -1 index.
			mRefTrimCmbx.getModel().setSelectedItem(null);
			return;
		}

		PaperSizeInfoWrapper currItem = (PaperSizeInfoWrapper) mRefTrimCmbx
				.getModel().getSelectedItem();

		// The int casts drop fractions, so only the whole-number part decides whether an entry
		// counts as zero-sized.
		int pH = (int) currItem.getPaperHeight();
		int pW = (int) currItem.getPaperWidth();

		if (pH == 0 && pW == 0) {
			mRefTrimWFld.setEnabled(true);
			mRefTrimHFld.setEnabled(true);
		} else {
			mRefTrimWFld.setEnabled(false);
			mRefTrimHFld.setEnabled(false);
			mRefTrimWFld.setText(getDisplaySize(currItem.getPaperWidth())
					.toString());
			mRefTrimHFld.setText(getDisplaySize(currItem.getPaperHeight())
					.toString());

		}

	}

	/**
	 * Same field handling as trimHasChange, applied to the sheet fields, followed by a
	 * leading-edge update for the chosen sheet.
	 */
	protected void sheetHasChange() {
		System.out.println("SimulateImpositionExtend:: sheetHasChange() start");
		if (mRefSheetCmbx.getSelectedIndex() == -1) {
			mRefSheetHFld.setEnabled(false);
			mRefSheetWFld.setEnabled(false);
			mRefSheetWFld.setText("0.00");
			mRefSheetHFld.setText("0.00");
			mRefSheetCmbx.getModel().setSelectedItem(null);
			return;
		}

		PaperSizeInfoWrapper currItem = (PaperSizeInfoWrapper) mRefSheetCmbx
				.getModel().getSelectedItem();

		int pH = (int) currItem.getPaperHeight();
		int pW = (int) currItem.getPaperWidth();

		if (pH == 0 && pW == 0) {
			mRefSheetHFld.setEnabled(true);
			mRefSheetWFld.setEnabled(true);
		} else {
			mRefSheetHFld.setEnabled(false);
			mRefSheetWFld.setEnabled(false);
			mRefSheetWFld.setText(getDisplaySize(currItem.getPaperWidth())
					.toString());
			mRefSheetHFld.setText(getDisplaySize(currItem.getPaperHeight())
					.toString());

		}

		// Passing true enables the leading-edge combo according to the entry's custom-size flag
		// rather than its dimensions.
		setLeadingEdgeSelection(currItem, true);
		System.out.println("SimulateImpositionExtend:: sheetHasChange() end");
	}

	/**
	 * Selects the leading-edge caption from the entry's direction code: a code equal to INT_SEF
	 * selects SEF, any other code or a null code selects LEF. The combo is enabled either for a
	 * custom-size entry (check4custom true) or for an entry whose sizes both truncate to 0
	 * (check4custom false).
	 */
	protected void setLeadingEdgeSelection(PaperSizeInfoWrapper currItem,boolean check4custom) {
		System.out.println("SimulateImpositionExtend:: setLeadingEdgeSelection() start");
		boolean enableLeadingEdge = false;
		if(check4custom) {
			enableLeadingEdge = currItem.isCustomSize();
		} else {
			int pH = (int) currItem.getPaperHeight();
			int pW = (int) currItem.getPaperWidth();
			if(pH == 0 && pW ==0) {
				enableLeadingEdge = true;
			}
		}
	
		Integer leadingDirection = currItem.getLeadingDirection();
		if(leadingDirection != null) {
			System.out.println("SimulateImpositionExtend:: setLeadingEdgeSelection() leadingDirection " + leadingDirection);
			if(leadingDirection.intValue() == INT_SEF) {
				mLeadingEdge.setSelectedItem(CAPTION_SEF);
			} else {
				mLeadingEdge.setSelectedItem(CAPTION_LEF);
			}
		} else {
			System.err.println("leadingDirection is null");
			mLeadingEdge.setSelectedItem(CAPTION_LEF);
		}
		mLeadingEdge.setEnabled(enableLeadingEdge);
		System.out.println("SimulateImpositionExtend:: setLeadingEdgeSelection() end");
	}
	
	/**
	 * Reads the leading edge values and adds the sheet selection listener
	 */
	protected void setSheetCombobox() {

		// Both keys must be present in the widget values and hold Integers; a missing key makes
		// the unboxing throw and stops GUI construction.
		Hashtable leadingEdgeMap = resourcesParser.getWidgetsValues("LeadingEdge");
		INT_LEF = ((Integer)leadingEdgeMap.get("LeadingEdgeLEF")).intValue();
		INT_SEF = ((Integer)leadingEdgeMap.get("LeadingEdgeSEF")).intValue();
		
		// Every sheet selection change, including ones set through processJob and setSheetItems,
		// runs sheetHasChange.
		mRefSheetCmbx.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent aAEv) {
				sheetHasChange();
			}
		});
	}

	/**
	 * Adds trim pieces selected action listener
	 */
	private void setTrimCombobox() {
		// Keeps the trim width and height fields in step with the trim selection.
		mRefTrimCmbx.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent aAEv) {
				trimHasChange();

			}
		});
	}

	/**
	 * Places the dialog at half of its own width and height.
	 * 
	 * @param -
	 *            aParent
	 */
	protected void centerScreen(Dialog aParent) {

		int left = (int) (this.getWidth() / 2.0d);

		int top = (int) (this.getHeight() / 2.0d);
		setLocation(left, top);
	}

	// -------------------------------------------------------------------------
	// Protected methods

	/**
	 * Sets fixed preferred and minimum sizes of the dialog's components
	 */
	protected void setComponentsSize() {
		// Fixes widths and copies heights so the layout does not resize controls when their
		// content changes; each label's height is matched to the control in its row so the centred
		// text lines up with that control.
		Dimension namePreferredSize = mRefJobNameTfld.getPreferredSize();
		namePreferredSize.width = 55;
		mRefJobNameTfld.setPreferredSize(namePreferredSize);
		mRefJobNameTfld.setMinimumSize(namePreferredSize);

		// The same browse size is reused for the leading-edge combo, so both have an 85 pixel
		// width.
		Dimension browsePreferredSize = browseButton.getPreferredSize();
		browsePreferredSize.width = 85;
		browseButton.setPreferredSize(browsePreferredSize);
		browseButton.setMinimumSize(browsePreferredSize);

		mLeadingEdge.setPreferredSize(browsePreferredSize);
		mLeadingEdge.setMinimumSize(browsePreferredSize);

		// One selection size is shared by the sheet, trim and orientation combos, and one input
		// size by the width, height and bleed fields and the sets-per-sheet combo.
		Dimension selectionPreferredSize = mRefSheetCmbx.getPreferredSize();
		selectionPreferredSize.width = 120;
		mRefSheetCmbx.setPreferredSize(selectionPreferredSize);
		mRefSheetCmbx.setMinimumSize(selectionPreferredSize);

		Dimension inputPreferredSize = mRefSheetWFld.getPreferredSize();
		inputPreferredSize.width = 55;
		mRefSheetWFld.setMinimumSize(inputPreferredSize);
		mRefSheetWFld.setPreferredSize(inputPreferredSize);
		mRefSheetHFld.setMinimumSize(inputPreferredSize);
		mRefSheetHFld.setPreferredSize(inputPreferredSize);

		mRefTrimCmbx.setPreferredSize(selectionPreferredSize);
		mRefTrimCmbx.setMinimumSize(selectionPreferredSize);

		mRefTrimWFld.setMinimumSize(inputPreferredSize);
		mRefTrimWFld.setPreferredSize(inputPreferredSize);
		mRefTrimHFld.setMinimumSize(inputPreferredSize);
		mRefTrimHFld.setPreferredSize(inputPreferredSize);

		orientationComboBox.setMinimumSize(selectionPreferredSize);
		orientationComboBox.setPreferredSize(selectionPreferredSize);

		mRefBleedSzFld.setPreferredSize(inputPreferredSize);
		mRefBleedSzFld.setMinimumSize(inputPreferredSize);

		setPerSheetComboBox.setPreferredSize(inputPreferredSize);
		setPerSheetComboBox.setMinimumSize(inputPreferredSize);

		Dimension preferredSize = simulateJobLable.getPreferredSize();
		preferredSize.height = namePreferredSize.height;
		simulateJobLable.setPreferredSize(preferredSize);
		simulateJobLable.setVerticalAlignment(SwingConstants.CENTER);

		preferredSize = trimLable.getPreferredSize();
		preferredSize.height = selectionPreferredSize.height;
		trimLable.setPreferredSize(preferredSize);
		trimLable.setVerticalAlignment(SwingConstants.CENTER);

		preferredSize = sheetLable.getPreferredSize();
		preferredSize.height = selectionPreferredSize.height;
		sheetLable.setPreferredSize(preferredSize);
		sheetLable.setVerticalAlignment(SwingConstants.CENTER);

		preferredSize = trimOrientLabel.getPreferredSize();
		preferredSize.height = selectionPreferredSize.height;
		trimOrientLabel.setPreferredSize(preferredSize);
		trimOrientLabel.setVerticalAlignment(SwingConstants.CENTER);

		preferredSize = wLable.getPreferredSize();
		preferredSize.height = inputPreferredSize.height;
		wLable.setPreferredSize(preferredSize);
		wLable.setVerticalAlignment(SwingConstants.CENTER);

		preferredSize = hLable.getPreferredSize();
		preferredSize.height = inputPreferredSize.height;
		hLable.setPreferredSize(preferredSize);
		hLable.setVerticalAlignment(SwingConstants.CENTER);

		preferredSize = sheetHLabel.getPreferredSize();
		preferredSize.height = inputPreferredSize.height;
		sheetHLabel.setPreferredSize(preferredSize);
		sheetHLabel.setVerticalAlignment(SwingConstants.CENTER);

		preferredSize = sheetWLabel.getPreferredSize();
		preferredSize.height = inputPreferredSize.height;
		sheetWLabel.setPreferredSize(preferredSize);
		sheetWLabel.setVerticalAlignment(SwingConstants.CENTER);

		preferredSize = bleedLable.getPreferredSize();
		preferredSize.height = inputPreferredSize.height;
		bleedLable.setPreferredSize(preferredSize);
		bleedLable.setVerticalAlignment(SwingConstants.CENTER);

		preferredSize = setPerSheetLabel.getPreferredSize();
		preferredSize.height = inputPreferredSize.height;
		setPerSheetLabel.setPreferredSize(preferredSize);
		setPerSheetLabel.setVerticalAlignment(SwingConstants.CENTER);
	}

	/**
	 * Sends a window-closing event so the dispose-on-close operation and any window listeners run
	 * as if the user closed the window.
	 */
	public void doClose() {
		dispatchEvent(new WindowEvent(this, WindowEvent.WINDOW_CLOSING));
	}

	/**
	 * Goes through launchSimulationViewer, so the preview opens only when both a sheet and a trim
	 * are selected.
	 */
	public void doShowPreview() {
		launchSimulationViewer();
	}

	/**
	 * Lays the body out in a grid: job name row with the browse button in column 6, a separator
	 * spanning 8 columns, the sheet selector subpanel spanning 7 columns, the trim row, then
	 * orientation, sets per sheet, bleed and the three check boxes. GridBagLayout collapses rows
	 * that contain no component, so the extra gridY increments leave no visible gap.
	 */
	protected void setComponensLayout(JPanel paddedPanel) {

		GridBagConstraints padCon = new GridBagConstraints();
		Insets inset1Line = new Insets(0, 0, 0, 0);

		InnerPanel pnlDlgBody = new InnerPanel();

		pnlDlgBody.setLayout(new GridBagLayout());

		int gridX = 0;
		int gridY = 0;

		Insets internalHWInsets = new Insets(6, 4, 0, 0);
		Insets browseButtonInsets = new Insets(0, 6, 0, 0);
		// Labels get weightx 1.0 so they take up extra width, while the fixed-size controls beside
		// them keep their preferred widths.
		pnlDlgBody
				.add(
						simulateJobLable,
						new GridBagConstraints(gridX++, gridY, 1, 1, 1.0, 0.0,
								GridBagConstraints.WEST,
								GridBagConstraints.HORIZONTAL, inset1Line, 0,
								0));
		pnlDlgBody
				.add(
						mRefJobNameTfld,
						new GridBagConstraints(gridX++, gridY, 5, 1, 1.0, 0.0,
								GridBagConstraints.NORTHWEST,
								GridBagConstraints.HORIZONTAL, new Insets(0, 4,
										0, 0), 0, 0));
		pnlDlgBody.add(browseButton, new GridBagConstraints(6, gridY, 1, 1,
				0.0, 0.0, GridBagConstraints.EAST,
				GridBagConstraints.NONE, browseButtonInsets, 0, 0));

		// // separator

		Insets insetHSep = new Insets(16, 0, 16, 0);
		gridX = 0;
		gridY++;
		// Rows 1 and 2: a horizontal separator with 16 pixels above and below, followed by the
		// sheet selector panel built by getSheetSelectorComponent.
		pnlDlgBody.add(getHorizontalSeperator(), new GridBagConstraints(gridX,
				gridY, 8, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL, insetHSep, 0, 0));

		// // indented input fields

		Insets indentInsets = new Insets(0, 18, 0, 0);
		gridX = 0;
		gridY++;
		Insets insets = new Insets(0, 0, 0, 0);
		pnlDlgBody.add(getSheetSelectorComponent(), new GridBagConstraints(
				gridX++, gridY, 7, 1, 1.0, 0.0, GridBagConstraints.EAST,
				GridBagConstraints.NONE, insets, 0, 0));

		// -------------------

		indentInsets = new Insets(6, 18, 0, 0);
		gridX = 0;
		gridY++;

		// Row 3: trim label, trim combo, then width and height labels each followed by its field.
		pnlDlgBody
				.add(
						trimLable,
						new GridBagConstraints(gridX++, gridY, 1, 1, 1.0, 0.0,
								GridBagConstraints.EAST,
								GridBagConstraints.HORIZONTAL,
								internalHWInsets, 0, 0));
		pnlDlgBody
				.add(
						mRefTrimCmbx,
						new GridBagConstraints(gridX++, gridY, 1, 1, 0.0, 0.0,
								GridBagConstraints.NORTHWEST,
								GridBagConstraints.NONE, internalHWInsets, 0, 0));

		pnlDlgBody
				.add(
						wLable,
						new GridBagConstraints(gridX++, gridY, 1, 1, 1.0, 0.0,
								GridBagConstraints.WEST,
								GridBagConstraints.HORIZONTAL,
								internalHWInsets, 0, 0));
		pnlDlgBody.add(mRefTrimWFld, new GridBagConstraints(gridX++, gridY, 1,
				1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, internalHWInsets, 0, 0));

		pnlDlgBody
				.add(
						hLable,
						new GridBagConstraints(gridX++, gridY, 1, 1, 1.0, 0.0,
								GridBagConstraints.WEST,
								GridBagConstraints.HORIZONTAL,
								internalHWInsets, 0, 0));
		pnlDlgBody.add(mRefTrimHFld, new GridBagConstraints(gridX++, gridY, 1,
				1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
				internalHWInsets, 0, 0));

		// -------------------

		gridX = 0;
		gridY++;

		// Row 4 for trim orientation; the post-increment leaves gridY at 5, and the increment
		// below moves sets per sheet to row 6.
		pnlDlgBody.add(trimOrientLabel, new GridBagConstraints(gridX++, gridY,
				1, 1, 1.0, 0.0, GridBagConstraints.EAST,
				GridBagConstraints.HORIZONTAL, indentInsets, 0, 0));

		pnlDlgBody.add(orientationComboBox, new GridBagConstraints(gridX++,
				gridY++, 2, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE, internalHWInsets, 0, 0));

		// -------------------

		gridX = 0;
		gridY++;

		pnlDlgBody.add(setPerSheetLabel, new GridBagConstraints(gridX++, gridY,
				1, 1, 1.0, 0.0, GridBagConstraints.EAST,
				GridBagConstraints.HORIZONTAL, indentInsets, 0, 0));

		pnlDlgBody.add(setPerSheetComboBox, new GridBagConstraints(gridX++,
				gridY++, 2, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE, internalHWInsets, 0, 0));

		// -------

		gridX = 0;
		gridY++;

		// Row 8 for bleed; after the post-increment the check boxes occupy rows 9, 10 and 11 in
		// column 0.
		pnlDlgBody.add(bleedLable, new GridBagConstraints(gridX++, gridY, 1, 1,
				1.0, 0.0, GridBagConstraints.EAST,
				GridBagConstraints.HORIZONTAL, indentInsets, 0, 0));

		pnlDlgBody.add(mRefBleedSzFld, new GridBagConstraints(gridX++, gridY++,
				1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE, internalHWInsets, 0, 0));


		// // Option check boxes

		// 90 degrees check box
		Insets checkBoxInsets = new Insets(16, 18, 4, 0);
		pnlDlgBody.add(rotateCheckBox, new GridBagConstraints(0, gridY++, 1, 1,
				0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
				checkBoxInsets, 0, 0));

		// Cropmarks check-box. These appear indented.
		checkBoxInsets = new Insets(0, 18, 4, 0);
		pnlDlgBody.add(mRefCropMarkChbx, new GridBagConstraints(0, gridY++, 1,
				1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
				checkBoxInsets, 0, 0));

		// Foldmarks check-box. These appear indented.
		pnlDlgBody.add(mRefFoldMarkChbx, new GridBagConstraints(0, gridY++, 1,
				1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
				checkBoxInsets, 0, 0));
		
		// The body panel is added to the padded panel with default constraints plus equal margins;
		// the padded panel itself is fixed to the simulate panel size.
		padCon.insets = new Insets(MAIN_PANEL_GAP, MAIN_PANEL_GAP,
				MAIN_PANEL_GAP, MAIN_PANEL_GAP);
		paddedPanel.add(pnlDlgBody, padCon);
		paddedPanel.setMinimumSize(SIMULATE_PANEL_PREFFRED_SIZE);
		paddedPanel.setPreferredSize(SIMULATE_PANEL_PREFFRED_SIZE);
	}

	protected String getSheetSelectorCaption() {
		return CAPTION_SHEET_SIZE;
	}

	/**
	 * Builds a one-row subpanel with seven cells: sheet label, sheet combo, W label, width field,
	 * H label, height field and the leading-edge combo, which sits last with the browse-button
	 * insets.
	 */
	protected JComponent getSheetSelectorComponent() {
		JPanel sheetSelector = null;
		int gridX = 0;

		int gridY = 0;

		sheetSelector = new JPanel(new GridBagLayout());

		Insets internalHWInsets = new Insets(6, 4, 0, 0);
		Insets browseButtonInsets = new Insets(0, 6, 0, 0);
		sheetSelector.add(sheetLable, new GridBagConstraints(gridX++, gridY, 1,
				1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL, internalHWInsets, 0, 0));

		sheetSelector.add(mRefSheetCmbx, new GridBagConstraints(gridX++, gridY,
				1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE, internalHWInsets, 0, 0));

		sheetSelector.add(sheetWLabel, new GridBagConstraints(gridX++, gridY, 1,
				1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL, internalHWInsets, 0, 0));

		sheetSelector.add(mRefSheetWFld, new GridBagConstraints(gridX++, gridY,
				1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE, internalHWInsets, 0, 0));

		sheetSelector.add(sheetHLabel, new GridBagConstraints(gridX++, gridY, 1,
				1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL, internalHWInsets, 0, 0));

		sheetSelector.add(mRefSheetHFld, new GridBagConstraints(gridX++, gridY,
				1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE, internalHWInsets, 0, 0));

		sheetSelector.add(mLeadingEdge, new GridBagConstraints(gridX++, gridY,
				1, 1, 0.0, 0.0, GridBagConstraints.EAST,
				GridBagConstraints.NONE, browseButtonInsets, 0, 0));
		return sheetSelector;
	}

	/**
	 * Single-cell constraints that do not stretch, anchored north-west with a 4 pixel left inset.
	 */
	protected GridBagConstraints getSheetSelectorGridBagConstraints(int gridX,
			int gridY) {
		return new GridBagConstraints(gridX, gridY, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0,
						4, 0, 0), 0, 0);
	}

	/**
	 * @return Returns the jobInfoUpdatingActionListener.
	 */
	protected ActionListener getJobInfoUpdatingActionListener() {
		if (jobInfoUpdatingActionListener == null) {
			jobInfoUpdatingActionListener = new JobInfoUpdatingActionListener();
		}
		return jobInfoUpdatingActionListener;
	}

	/**
	 * @return Returns the jobInfoUpdatingFocusListener.
	 */
	protected FocusListener getJobInfoUpdatingFocusListener() {
		if (jobInfoUpdatingFocusListener == null) {
			jobInfoUpdatingFocusListener = new JobInfoUpdatingFocusListener();
		}
		return jobInfoUpdatingFocusListener;
	}

	/**
	 * Registers the shared job-info listeners: text fields and the orientation, leading-edge and
	 * sets-per-sheet combos get both action and focus listeners, while the job name field, check
	 * boxes and sheet and trim combos get action listeners only.
	 */
	protected void setComponentsListeners() {
		orientationComboBox.addActionListener(getJobInfoUpdatingActionListener());
		orientationComboBox.addFocusListener(getJobInfoUpdatingFocusListener());
		
		mLeadingEdge.addActionListener(getJobInfoUpdatingActionListener());
		mLeadingEdge.addFocusListener(getJobInfoUpdatingFocusListener());
		
		mRefJobNameTfld.addActionListener(getJobInfoUpdatingActionListener());

		// listeners
		browseButton.setAction(new ActionBrowse());

		mRefSheetCmbx.addActionListener(getJobInfoUpdatingActionListener());

		mRefSheetWFld.addActionListener(getJobInfoUpdatingActionListener());
		mRefSheetWFld.addFocusListener(getJobInfoUpdatingFocusListener());
		
		mRefSheetHFld.addActionListener(getJobInfoUpdatingActionListener());
		mRefSheetHFld.addFocusListener(getJobInfoUpdatingFocusListener());
		
		mRefTrimCmbx.addActionListener(getJobInfoUpdatingActionListener());

		mRefTrimWFld.addActionListener(getJobInfoUpdatingActionListener());
		mRefTrimWFld.addFocusListener(getJobInfoUpdatingFocusListener());
		
		mRefTrimHFld.addActionListener(getJobInfoUpdatingActionListener());
		mRefTrimHFld.addFocusListener(getJobInfoUpdatingFocusListener());
		
		mRefBleedSzFld.addActionListener(getJobInfoUpdatingActionListener());
		mRefBleedSzFld.addFocusListener(getJobInfoUpdatingFocusListener());
		
		mRefCropMarkChbx.addActionListener(getJobInfoUpdatingActionListener());
		mRefFoldMarkChbx.addActionListener(getJobInfoUpdatingActionListener());
		rotateCheckBox.addActionListener(getJobInfoUpdatingActionListener());

		setPerSheetComboBox.addActionListener(getJobInfoUpdatingActionListener());
		setPerSheetComboBox.addFocusListener(getJobInfoUpdatingFocusListener());
		
	}

	/**
	 * @param enabled
	 *            whether the input components are enabled
	 */
	protected void setComponentEnabled(boolean enabled) {
		CollectionType collectionType = null;
		mLeadingEdge.setEnabled(enabled);
		mRefSheetCmbx.setEnabled(enabled);
		// The sheet and trim size fields follow the enabled flag here; the next sheetHasChange or
		// trimHasChange sets them according to the selected entry.
		mRefSheetHFld.setEnabled(enabled);
		mRefSheetWFld.setEnabled(enabled);

		mRefTrimCmbx.setEnabled(enabled);
		mRefTrimHFld.setEnabled(enabled);
		mRefTrimWFld.setEnabled(enabled);

		mRefBleedSzFld.setEnabled(enabled);

		rotateCheckBox.setEnabled(enabled);

		mRefCropMarkChbx.setEnabled(enabled);
		mRefFoldMarkChbx.setEnabled(enabled);
		orientationComboBox.setEnabled(enabled); 
		if(getTemplate() != null) {
			collectionType =getTemplate().getCollectionType();
		}

		if (enabled && (collectionType != null)) {
			if ((collectionType == CollectionType.SADDLE)
					|| (collectionType == CollectionType.PERFECT)) {
				mRefFoldMarkChbx.setEnabled(true);
			} else {
				mRefFoldMarkChbx.setEnabled(false);
			}
		} else {
			mRefFoldMarkChbx.setEnabled(false);
		}

		boolean isSaddle = (collectionType == CollectionType.SADDLE);
		setPerSheetComboBox.setEnabled(isSaddle && enabled);
	}
	
	/**
	 * Starting state before any job is loaded: all inputs disabled, the job name read-only, and
	 * the browse button drawn without a focus ring.
	 */
	protected void setComponenstInitState() {
		setComponentEnabled(false);
		mRefJobNameTfld.setEditable(false);
		browseButton.setFocusPainted(false);
	}

	/**
	 * Order is required: sizes are set before layout so GridBagLayout reads them, and listeners
	 * are attached before the controls are placed.
	 */
	protected JComponent constructDlgBodySection() {

		JPanel paddedPanel = new JPanel(new GridBagLayout());
		
		setComponentsSize();

		setComponentsListeners();
		setComponenstInitState();

		setComponensLayout(paddedPanel);

		return paddedPanel;
	}

	protected abstract JComponent constructDlgControlSection();

	protected abstract JComponent getHorizontalSeperator();

	protected abstract Dimension getPrefffredControlDimension();

	protected abstract Dimension getBrowseButtonDimension();

	protected abstract Font getScreenFont();

	protected abstract void showBrowser();

	/**
	 * Value treated like an empty sheet name by setSheetItem; a null result is also treated as
	 * empty.
	 */
	protected String getUndefinedStringValue() {
		return "";
	}

	protected abstract boolean isSheetAvailable(String sheetName);

	/**
	 * Passes the changed job data to the preview window
	 * 
	 * @param -
	 *            currentJobData
	 * @param -
	 *            template
	 */
	protected void jobDataHasChanged(Map currentJobData, Template template) {
		// Forwards the new job data to the preview window obtained for the given template.
		getSimulateJobWindow(template).jobDataHasChanged(currentJobData);
	}

	/**
	 * Launches the show preview window, or updates it if it is already active
	 */
	public void showPreview() {

		try {
			setCursor(new Cursor(Cursor.WAIT_CURSOR));

			if (!isPreviewActive()) {
				// The flag is set before the window is fetched; if no window is available it is
				// cleared again so the next call retries opening.
				setPreviewActive(true);

				JDialog newView = getSimulateJobWindow();

				if (newView == null) {
					setPreviewActive(false);
					return;
				}

				// windowClosed fires when the preview is disposed, which clears the flag so the
				// next showPreview opens a new window instead of updating a closed one.
				newView.addWindowListener(new WindowAdapter() {

					public void windowClosed(WindowEvent aWEv) {
						setPreviewActive(false);
					}
				});

				newView.setVisible(true);
			} else {
				// An active preview is updated in place with the current job data instead of being
				// reopened; if the window is gone the flag is cleared.
				JDialog simulateJobView = getSimulateJobWindow();

				if (simulateJobView != null) {
					jobDataHasChanged((Hashtable) getCurrentJobData(),
							getTemplate());
				} else {
					setPreviewActive(false);
				}
			}
		} finally {
			setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		}
	}

	public abstract SimulateJobViewBase getSimulateJobWindow();
	public abstract SimulateJobViewBase getSimulateJobWindow(Template template);
	
	/**
	 * Browse action: runs the subclass's showBrowser and only logs any exception it throws, so the
	 * dialog stays open.
	 */
	protected class ActionBrowse extends AbstractAction {
		public ActionBrowse() {
			super(CAPTION_BROWSE);
		}

		public void actionPerformed(ActionEvent e) {
			try {
				showBrowser();
			} catch (Exception ex) {
				System.out.println("!!! Some error occured during simulate:");
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Fills the sheet combo with the sorted paper sizes, using the paper sheet locator to resolve
	 * entries, and selects the first entry when there is one, which triggers sheetHasChange
	 * through the combo listener.
	 */
	public void setSheetItems() {
		PaperSizeUtils paperSizeUtils = PaperSizeUtils.getInstance();

		PaperSizeInfo[] paperSizeInfo = paperSizeUtils
				.getSortedPaperSizeInfoValues();

		PaperSizeInfoWrapper[] paperSizeInfoWrapper = PaperSizeInfoWrapper
				.wrapInformation(paperSizeInfo, false);

		PaperSizeComboBoxModel paperSizeComboBoxModel = new PaperSizeComboBoxModel(
				paperSizeInfoWrapper, getPaperSheetLocator());
		mRefSheetCmbx.setModel(paperSizeComboBoxModel);
		if (paperSizeInfoWrapper != null && paperSizeInfoWrapper.length > 0) {
			mRefSheetCmbx.setSelectedIndex(0);
		}
	}

	/**
	 * Fills the trim combo with the sorted trim sizes; unlike the sheet combo it makes no explicit
	 * selection here, so processJob sets it.
	 */
	public void setTrimItems() {
		PaperSizeUtils paperSizeUtils = PaperSizeUtils.getInstance();

		mRefTrimCmbx.setModel(new PaperSizeComboBoxModel(PaperSizeInfoWrapper
				.wrapInformation(paperSizeUtils.getSortedTrimSizeInfoValues(),
						true)));

	}

	/**
	 * Reads the rotation widget values from the job model on the first call and reuses the cached
	 * table afterwards, including after another job is processed.
	 */
	protected Hashtable getRotateWidgetsValue() {
		if (m_rotateWidgetsValues == null) {
			m_rotateWidgetsValues = getJobFileInfo().getJTModel()
					.getWidgetsValues("ImpositionRotate");
		}
		return m_rotateWidgetsValues;
	}

	/**
	 * Sheet size name taken from the current job data through the imposition sheet data converter.
	 */
	protected Object getSheetSizeName() {
		return ImpositionDataFactory.getImpositionSheetDataConvertor(
				getCurrentJobData()).getSheeSizeName();
	}

	protected Object getTrimSizeName() {
		return getCurrentJobData().get("ImpositionTrimSize");
	}

	/**
	 * Loads a job into the controls: enables inputs, refills both size lists, shows the job name,
	 * selects trim and sheet from the job data, then fills bleed, rotation, marks and sets per
	 * sheet and validates. The trim must be selected before setSheetItem, because setSheetItem can
	 * fall back to the trim size when the job names no sheet.
	 */
	protected void processJob(JobFileInfo aJobInfo) {
		super.processJob(aJobInfo);
		m_jobType = aJobInfo.getInputFileType();
		
		setComponentEnabled(true);
		setSheetItems();
		setTrimItems();

		mRefJobNameTfld.setText(aJobInfo.getJobDisplayName());

		Object sheetSizeName = getSheetSizeName();

		Object trimSizeName = getTrimSizeName();
		// A missing or empty trim name leaves the trim combo without a selection, which keeps the
		// preview button disabled in assertValidEntries.
		if (trimSizeName == null || trimSizeName.toString().equals("")) {
			mRefTrimCmbx.setSelectedItem(null);
			mRefTrimCmbx.setSelectedIndex(-1);
		} else {
			mRefTrimCmbx.getModel().setSelectedItem(trimSizeName);
			// The new model already selects its first item, so choosing that same trim fires no
			// action event: the width and height fields are filled here.
			trimHasChange();

			Object selectedItem = mRefTrimCmbx.getModel().getSelectedItem();
			if (selectedItem != null
					&& selectedItem instanceof PaperSizeInfoWrapper) {
				PaperSizeInfoWrapper trimPaperSizeInfoWrapper = (PaperSizeInfoWrapper) selectedItem;
				// For a custom trim the fields show the job's stored trim width and height instead
				// of the entry's sizes, and stay editable.
				if (trimPaperSizeInfoWrapper.isCustomSize()) {
					Float trimWidth = getFloatValue("ImpositionTrimWidth");
					Float trimHeight = getFloatValue("ImpositionTrimHeight");

					mRefTrimWFld.setEnabled(true);
					mRefTrimHFld.setEnabled(true);

					mRefTrimWFld.setText(getDisplaySize(trimWidth).toString());
					mRefTrimHFld.setText(getDisplaySize(trimHeight).toString());
				}
			}
		}
		System.out.println("SimulateImpositionExtend:: processJob() " + sheetSizeName);
		setSheetItem(sheetSizeName);

		Object selectedItem = mRefSheetCmbx.getModel().getSelectedItem();
		PaperSizeInfoWrapper sheetPaperSizeInfoWrapper = null;
		if (selectedItem == null) {
			sheetPaperSizeInfoWrapper = null;
		} else if (!(selectedItem instanceof PaperSizeInfoWrapper)) {
			sheetPaperSizeInfoWrapper = null;
		} else {
			sheetPaperSizeInfoWrapper = (PaperSizeInfoWrapper) mRefSheetCmbx
					.getModel().getSelectedItem();
		}

		// Bleed is shown with 3 fraction digits, unlike the other size fields.
		mRefBleedSzFld.setText(getDisplaySize(
				getFloatValue("ImpositionBleed"),
				3).toString());

		// Without a resolved sheet the method stops here, so rotation, marks and sets per sheet
		// keep their previous values and assertValidEntries is not called.
		if (sheetPaperSizeInfoWrapper == null) {
			return;
		}

		Object rotateValue = getCurrentJobData().get(
				"ImpositionRotate");
		Object rotate90 = getRotateWidgetsValue().get("Rotate90");
		// The check box is ticked only when the job's rotate value equals the "Rotate90" widget
		// value; any other value, including null, leaves it clear.
		rotateCheckBox.setSelected(rotate90.equals(rotateValue));

		// The job data must hold a Boolean under "ImpositionCropMarks"; a missing entry makes the
		// unboxing throw.
		mRefCropMarkChbx.setSelected(((Boolean) getCurrentJobData().get(
				"ImpositionCropMarks")).booleanValue());
		// Fold marks are forced off for collection types other than saddle and perfect, matching
		// setComponentEnabled.
		if(getTemplate().getCollectionType() != CollectionType.SADDLE && getTemplate().getCollectionType() != CollectionType.PERFECT) {
			mRefFoldMarkChbx.setSelected(false);
		} else {
			mRefFoldMarkChbx.setSelected(((Boolean) getCurrentJobData().get(
					"ImpositionFoldMarks")).booleanValue());
		}
		if (mTemplate.getCollectionType() == CollectionType.SADDLE) {

			setPerSheetComboBox.setEnabled(true);
			setPerSheetLabel.setEnabled(true);
			Object value = getCurrentJobData().get(
					"ImpNumRepeatSets");
			// With no stored repeat count the combo is set to 1.
			if (value == null) {
				setPerSheetComboBox.setSelectedItem(new Integer(1));
			} else {
				setPerSheetComboBox.setSelectedItem(value);

			}
		} else {
			setPerSheetLabel.setEnabled(false);
			setPerSheetComboBox.setEnabled(false);
			setPerSheetComboBox.setSelectedItem(null);
		}
		assertValidEntries();
	}

	

	/**
	 * Sheet width and height come from the current job data through the same converter used for
	 * the sheet name.
	 */
	protected Float getSheetWidth() {
		return ImpositionDataFactory
				.getImpositionSheetDataConvertor(getCurrentJobData())
				.getSheetWidth();
	}

	protected Float getSheetHeight() {
		return ImpositionDataFactory
				.getImpositionSheetDataConvertor(getCurrentJobData())
				.getSheetHeight();
	}

	protected IPaperSheetLocator getPaperSheetLocator() {
		return new PaperSheetNameLocator();
	}

	/**
	 * Resolves which sheet to select: the given name if it is non-empty and not the undefined
	 * value; otherwise a size name found from the job's sheet width and height; otherwise one
	 * found from the trim width and height. Example: no name and a 0 x 0 sheet skips the sheet
	 * lookup and tries the trim size; if that also finds nothing the name stays null.
	 */
	protected void setSheetItem(Object sheetSizeName) {
		String sizeName = null;

		String emptyString = "";
		String sheetItemName = "";
		String undefinedString = getUndefinedStringValue();
		if(undefinedString == null){
			undefinedString = "";
		}
		if (sheetSizeName == null || sheetSizeName.toString().equals(emptyString) || sheetSizeName.toString().equals(undefinedString)) {
			// no sheet name: look it up by sheet size, then by trim size
			Float sheetWidth = getSheetWidth();
			Float sheetHeight = getSheetHeight();

			// intValue truncates, so a sheet such as 0.5 x 0.8 counts as zero-sized and skips the
			// size lookup.
			if (sheetWidth.intValue() != 0 || sheetHeight.intValue() != 0) {
				sizeName = findSizeDisplay(sheetWidth, sheetHeight);
			}

			if (sizeName == null || sizeName.toString().equals(emptyString)) {
				Float trimWidth = getFloatValue("ImpositionTrimWidth");
				Float trimHeight = getFloatValue("ImpositionTrimHeight");

				String sheetByTrimName = findSizeDisplay(trimWidth, trimHeight);

				if (sheetByTrimName == null
						|| sheetByTrimName.toString().equals(emptyString)) {
					sheetItemName = sizeName;
				} else {
					sheetItemName = sheetByTrimName;
				}
			} else {
				sheetItemName = sizeName;
			}
		} else {
			sheetItemName = (String) sheetSizeName;
		}

		// A name the subclass reports as unavailable clears the sheet selection instead of
		// selecting an unknown item.
		if (!isSheetAvailable(sheetItemName)) {// if the sheetSizeName not exist
												// in select sheet value
			mRefSheetCmbx.getModel().setSelectedItem(null);
		} else {
			mRefSheetCmbx.getModel().setSelectedItem(sheetItemName);
		}

		Object selectedItem = mRefSheetCmbx.getModel().getSelectedItem();
		PaperSizeInfoWrapper sheetPaperSizeInfoWrapper = null;
		if (selectedItem == null) {
			sheetPaperSizeInfoWrapper = null;
		} else if (!(selectedItem instanceof PaperSizeInfoWrapper)) {
			sheetPaperSizeInfoWrapper = null;
		} else {
			sheetPaperSizeInfoWrapper = (PaperSizeInfoWrapper) mRefSheetCmbx
					.getModel().getSelectedItem();
		}

		// With no sheet selected the leading-edge combo is disabled and the custom-size fields are
		// left untouched.
		if (sheetPaperSizeInfoWrapper == null) {
			mLeadingEdge.setEnabled(false);
			return;
		}

		// A custom sheet shows the job's "PaperHeight" and "PaperWidth" values as plain Float
		// text, without the display formatting used elsewhere.
		if (sheetPaperSizeInfoWrapper.isCustomSize()) {
			mRefSheetHFld.setText(getFloatValue("PaperHeight")
					.toString());
			mRefSheetWFld.setText(getFloatValue("PaperWidth")
					.toString());
		}
		setLeadingEdgeSelection(sheetPaperSizeInfoWrapper, true);
	}


	/**
	 * Parses the field text with a default-locale DecimalFormat, which reads the leading number
	 * and ignores trailing text; text that does not start with a number yields 0. Example:
	 * "12.5mm" gives 12.5 and "" gives 0.
	 */
	protected Float textFieldValue2Float(JTextField tf) {
		Float returnFloat = null;
		try {
			DecimalFormat format = new DecimalFormat();
			returnFloat = (format.parse(tf.getText()).floatValue());
		} catch (Exception e) {
			returnFloat = new Float(0);
		}
		return returnFloat;
	}

	/**
	 * Copies the control values into the simulation data: size names from the selected entries,
	 * sizes converted from display units by getDataSize, marks, orientation, leading edge, sets
	 * per sheet and rotation. Both size combos need a selected entry, which assertValidEntries
	 * checks before launchSimulationViewer calls this.
	 */
	public void setJobData(SimulateImpositionData simulateImpositionData) {

		simulateImpositionData.setSheetSize(((PaperSizeInfoWrapper) mRefSheetCmbx.getModel().getSelectedItem()).toString());
		simulateImpositionData
				.setSheetWidth(getDataSize(textFieldValue2Float(mRefSheetWFld)));
		simulateImpositionData
				.setSheetHeight(getDataSize(textFieldValue2Float(mRefSheetHFld)));

		simulateImpositionData.setTrimSize(((PaperSizeInfoWrapper) mRefTrimCmbx.getModel().getSelectedItem()).toString());
		simulateImpositionData
				.setTrimWidth(getDataSize(textFieldValue2Float(mRefTrimWFld)));
		simulateImpositionData
				.setTrimHeight(getDataSize(textFieldValue2Float(mRefTrimHFld)));

		simulateImpositionData.setBleed(getDataSize(textFieldValue2Float(mRefBleedSzFld)));

		simulateImpositionData.setShowCrop(mRefCropMarkChbx.isSelected());
		simulateImpositionData.setShowFold(mRefFoldMarkChbx.isSelected());

		simulateImpositionData.setOrientation(getOrinetationString());
		
		simulateImpositionData.setLeadingEdge(getLeadingEdge());

		// Only saddle templates take the chosen sets per sheet; every other collection type gets
		// 1.
		if (getTemplate().getCollectionType() == CollectionType.SADDLE) {
			simulateImpositionData
					.setSetPerSheet((Integer) setPerSheetComboBox.getSelectedItem());
		} else {
			simulateImpositionData.setSetPerSheet(new Integer(1));
		}

		Object rotateValue = null;

		// Rotation is stored as the job model's widget value for "Rotate90" or "NoRotate", not as
		// a boolean.
		if (rotateCheckBox.isSelected()) {
			rotateValue = getRotateWidgetsValue().get("Rotate90");
		} else {
			rotateValue = getRotateWidgetsValue().get("NoRotate");
		}

		simulateImpositionData.setRotation(rotateValue);

	}

	/**
	 * For a custom sheet the code comes from the leading-edge combo: SEF by default and INT_LEF
	 * when the LEF caption is selected. For a standard sheet the entry's own direction is returned
	 * and may be null.
	 */
	protected Integer getLeadingEdge() {
		PaperSizeInfoWrapper sheetPaperSizeInfoWrapper = (PaperSizeInfoWrapper) mRefSheetCmbx
				.getModel().getSelectedItem();

		if (sheetPaperSizeInfoWrapper.isCustomSize()) {
			int lead = ImpositionDataFactory.LEADING_SEF;
			if(mLeadingEdge.getSelectedItem().equals(CAPTION_LEF)) {
				lead = INT_LEF;
			}
			return new Integer(lead);
				
		} else {

			Integer leadingDirection = sheetPaperSizeInfoWrapper
					.getLeadingDirection();
			System.out.println("SimulateImpositionExtend:: getLeadingEdge() " + leadingDirection);
			return leadingDirection;
		}
	}

	/**
	 * Maps the orientation combo back to the template's orientation string: portrait index gives
	 * 0.0f, any other index gives 1.0f.
	 */
	protected String getOrinetationString() {
		float orientation = 0.0f;
		if (orientationComboBox.getSelectedIndex() == PORTRAIT_INDEX) {

			orientation = 0.0f;
		} else {

			orientation = 1.0f;
		}
		String orientationString = TemplateDataBean
				.getTrimOrientationString(orientation);
		return orientationString;
	}

	/**
	 * Checks if entries are valid and enables the show preview button.
	 * 
	 * @return true if entries are valid and false otherwise.
	 */
	public boolean assertValidEntries() {
		// Both a sheet and a trim must be selected; when either is missing the view button is
		// disabled and an open preview is disposed, and its windowClosed listener then clears the
		// active flag.
		if (mRefSheetCmbx.getSelectedIndex() == -1
				|| mRefTrimCmbx.getSelectedIndex() == -1) {
			mRefViewSimulatedJob.setEnabled(false);
			if(isPreviewActive()){
				getSimulateJobWindow().dispose();
			}

			return false;
		}

		mRefViewSimulatedJob.setEnabled(true);

		return true;
	}

	/**
	 * Validates, builds simulation data from the current job data plus the control values,
	 * replaces a custom trim's name with a fixed name, applies the template info to the current
	 * data and then opens or refreshes the preview.
	 */
	protected void launchSimulationViewer() {
		if (!assertValidEntries()) {
			return;
		}
		SimulateImpositionData simulateImpositionData = new SimulateImpositionData(
				getCurrentJobData());
		setJobData(simulateImpositionData);
		PaperSizeInfoWrapper trimPaperSizeInfoWrapper = (PaperSizeInfoWrapper) mRefTrimCmbx
				.getModel().getSelectedItem();
		if (trimPaperSizeInfoWrapper.isCustomSize()) {
			simulateImpositionData.setTrimSize("PB_Other1");
		}
		updateCurrentHashByTemplateInfo(getTemplate());
		showPreview();
	}

	/**
	 * @param isPreviewActive
	 *            whether the preview is active
	 */
	public void setPreviewActive(boolean isPreviewActive) {
		this.isPreviewActive = isPreviewActive;
	}

	/**
	 * @return the isPreviewActive.
	 */
	public boolean isPreviewActive() {
		return isPreviewActive;
	}

	/**
	 * On any action the view button is revalidated; only while the preview is open are the changes
	 * relaunched into it, after which focus goes back to the control that fired.
	 */
	protected class JobInfoUpdatingActionListener implements ActionListener {

		public void actionPerformed(final ActionEvent aAEv) {

			assertValidEntries();
			if (isPreviewActive()) {
				launchSimulationViewer();
				((JComponent) aAEv.getSource()).requestFocus();
			}
		}
	}

	/**
	 * Relaunches the preview when a control loses focus with a different value from the one it had
	 * when it gained focus.
	 */
	protected class JobInfoUpdatingFocusListener implements FocusListener {

		/**
		 * Cached previous state
		 */
		String mPreviousState = null;

		public void focusGained(final FocusEvent aFEv) {
			mPreviousState = getState(aFEv.getSource());
		}

		public void focusLost(final FocusEvent aFEv) {
			// Fires when the preview is open and the state changed, or when both the cached and
			// the current state are null, which does not check the active flag. Example: a bleed
			// field edited from "0.125" to "0.250" with the preview open relaunches it.
			if ((isPreviewActive()
					&& mPreviousState != null && !mPreviousState
							.equals(getState(aFEv.getSource()))) || (mPreviousState == null && getState(aFEv
							.getSource()) == null)) {
				assertValidEntries();
				launchSimulationViewer();
			}
		}

		/**
		 * Turns a control's value into comparable text: field text, the combo's selected item as
		 * text or null, "true" or "false" for check boxes, and null for other sources.
		 */
		protected String getState(Object aControl) {
			String returnedState = null;
			if (aControl == null) {
				returnedState = null;
			}
			if (aControl instanceof JTextField) {
				returnedState = ((JTextField) aControl).getText();
			} else if (aControl instanceof JComboBox) {
				Object selItem = ((JComboBox) aControl).getModel()
						.getSelectedItem();

				returnedState = (selItem == null ? null : selItem.toString());

			} else if (aControl instanceof JCheckBox) {
				returnedState = Boolean.toString(((JCheckBox) aControl)
						.isSelected());

			}
			return returnedState;
		}

	}

}
