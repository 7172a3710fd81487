/*
 * Builds the body and button panels of a dialog that lists media types with their calibration
 * times. composeBodyUI walks the media-type map. For each key it looks up a display name and a
 * calibration record, and lays out one row: name, gap, then the time or a not-available text.
 * composeDlgControlUI adds a single close button. The main method applies the skin and then opens
 * the dialog.
 */
package com.obnetia.pos.tools.calibrationinfo.ui;

import com.obnetia.pos.skinmng.SkinManager;
import com.obnetia.pos.tools.calibrationinfo.MediaTypesCalibrationInfoDlg;
import com.obnetia.pos.tools.calibrationinfo.lang.Dictionary;
import com.obnetia.spire.javabase.datasource.DataDocObjects.CalibrationInfo;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.text.SimpleDateFormat;
import java.util.Iterator;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Uses the inherited fields mAvailableMediaTypes, mCalibrationRecords, uiToolkit and mRefBtnClose,
 * which must be set before these methods run.
 */
public class MediaTypesCalibrationInfoDlgImpl extends MediaTypesCalibrationInfoDlg {

	public MediaTypesCalibrationInfoDlgImpl() throws HeadlessException {
		super();
	}

	public MediaTypesCalibrationInfoDlgImpl(Dialog aOwner) throws HeadlessException {
		super( aOwner );
	}

	public MediaTypesCalibrationInfoDlgImpl(Frame aOwner) throws HeadlessException {
		super( aOwner );
	}

	/**
	 * Sizes in pixels. CTRL_* values pad the button, BODY_* values pad the body, and the rest
	 * space cells and rows.
	 */
	protected static final int CTRL_TOP_GUTTER          = 9;
	protected static final int CTRL_SIDE_GUTTER         = 14;
	protected static final int BODY_TOP_GUTTER          = 20;
	protected static final int BODY_SIDE_GUTTER         = 62;
	protected static final int INLINE_COMPONENT_HEIGHT  = 21;
	protected static final int INTERCOMPONENT_GUTTER    = 16;
	protected static final int INTERROW_GUTTER          = 8;

	//---------------------------------------------------------------------------
	/**
	 * Composes the dialog body panel, one row per media type with its calibration time.
	 * @return The JComponent body panel.
	 */
	protected Component composeBodyUI() {
		JPanel pnlBody = new JPanel( new GridBagLayout() );
		GridBagConstraints gbCon = new GridBagConstraints();
		// A weight of 1.0 shares any extra width among the cells of a row.
		gbCon.weightx = 1.0;
		gbCon.fill = GridBagConstraints.HORIZONTAL;
		JLabel lblRef;
		// The pattern gives day, short month, two-digit year, then 24-hour time. One formatter is
		// reused for every row of this call.
		SimpleDateFormat dateParser = new SimpleDateFormat( "dd MMM yy, HH:mm" );
		// Row order follows the key order of the map. An empty map gives an empty body.
		for ( Iterator itr = mAvailableMediaTypes.keySet().iterator(); itr.hasNext(); ) {
			String nextKey = ( String )itr.next();
			// Keys and names must be Strings, or the cast throws ClassCastException.
			String curMediaType = ( String )mAvailableMediaTypes.get( nextKey );
			// This is null when the key has no record; such rows show the not-available text.
			CalibrationInfo curRec = ( CalibrationInfo )mCalibrationRecords.get( nextKey );
			// Media Type row
			gbCon.gridwidth = 1;
			gbCon.fill = GridBagConstraints.HORIZONTAL;
			// With gridwidth 1, the name, gap and time sit side by side in one row.
			pnlBody.add( lblRef = uiToolkit.createLabel( curMediaType +" :" ), gbCon );
			lblRef.setHorizontalAlignment( JLabel.RIGHT );
			lblRef.setVerticalTextPosition( JLabel.CENTER );
			// The natural width is kept and the height is fixed at 21, so every row has the same
			// height.
			lblRef.setPreferredSize( new Dimension( lblRef.getPreferredSize().width, INLINE_COMPONENT_HEIGHT ) );
			pnlBody.add( Box.createHorizontalStrut( INTERCOMPONENT_GUTTER ), gbCon );
			// A null record selects the dictionary text; otherwise the creation time is formatted.
			pnlBody.add( lblRef = uiToolkit.createLabel( ( curRec == null )? Dictionary.LABEL_CALIBRATION_INFO_NOT_AVAILABLE : dateParser.format( curRec.getCreateTime().getTime() )), gbCon );
			lblRef.setVerticalTextPosition( JLabel.CENTER );
			lblRef.setPreferredSize( new Dimension( lblRef.getPreferredSize().width, INLINE_COMPONENT_HEIGHT ) );
			// InterRow Gutter
			gbCon.gridwidth = GridBagConstraints.REMAINDER;
			// REMAINDER makes this 8-pixel strut the last cell, so the next label starts a new
			// row.
			pnlBody.add( Box.createVerticalStrut( INTERROW_GUTTER ), gbCon );
		}
		JPanel pnlBodyEnvelope = new JPanel( new GridBagLayout() );
		GridBagConstraints envCon = new GridBagConstraints();
		// The envelope's default fill is NONE, so the body keeps its preferred size. It is centred
		// with 20-pixel top and bottom and 62-pixel side margins.
		envCon.insets = new Insets( BODY_TOP_GUTTER, BODY_SIDE_GUTTER, BODY_TOP_GUTTER, BODY_SIDE_GUTTER );
		pnlBodyEnvelope.add( pnlBody, envCon );
		return pnlBodyEnvelope;
	}

	/**
	 * Composes the dialog buttons panel by constructing all childs and placing them.
	 * @return The JComponent buttons panel.
	 */
	protected Component composeDlgControlUI() {
		final JPanel pnlCtrl = uiToolkit.createButtonsPanel();
		GridBagConstraints gbCon = new GridBagConstraints();
		gbCon.weightx = 1.0;
		// A weight of 1.0 with EAST anchoring pushes the lone button to the right edge.
		gbCon.anchor  = GridBagConstraints.EAST;
		gbCon.insets  = new Insets( CTRL_TOP_GUTTER,CTRL_SIDE_GUTTER,CTRL_TOP_GUTTER,CTRL_SIDE_GUTTER );
		// The layout is replaced before adding, so the GridBag constraints apply.
		pnlCtrl.setLayout( new GridBagLayout() );
		// The button is kept in mRefBtnClose so that other code can reach it.
		pnlCtrl.add( mRefBtnClose = uiToolkit.createButtonForButtonsPanel( Dictionary.CAPTION_CLOSE_DIALOG ), gbCon );
		return pnlCtrl;
	}

	/**
	* Quick test.
	*/
	public static void main(String[] args) throws Exception {
	    SkinManager manager = SkinManager.getInstance();
	    // The skin is set before any component is created, so the dialog is built under it.
	    manager.setUI();
	    new MediaTypesCalibrationInfoDlgImpl().activate();
	}
}
