/*
 * Builds a Swing form for PostScript output settings and moves those settings to and from a data
 * group. The constructor loads the localized texts and one table of widget values per parameter
 * name, then adds rows one after another to the inner vertical `panel`. Those rows are four combo
 * boxes, a check box and two radio-button pairs, each under a section title. Combo items are
 * created only for keys whose widget value exists, so the index helpers count present keys and not
 * raw key positions. `setData` moves widgets to the values named in an incoming group, and
 * `getData` reads them back into a new `DexCommonParams` group.
 */
package com.obnetia.pos.jobprogrammingapp.dex;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.skinmng.SkinManager;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.pos.util.BUtils;
import com.obnetia.spire.javabase.resourcesparserutils.JTWidgetsValues;
import com.obnetia.spire.javabase.resourcesparserutils.ResourcesParser;
import com.obnetia.spire.javabase.resourcesparserutils.WidgetInfo;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Each setting has a display-key array and a widget-key array that run in parallel by index, plus
 * the parameter name that selects its widget-value table.
 */
public class PostScriptPanel extends JPanel {
	protected static final String	GROUP_NAME						= "DexCommonParams";

	protected static final String	PS_FORMAT_LABEL_KEY				= "PostScript_format_";
	/**
	 * The display key at index i labels the combo item whose value comes from
	 * `W_PS_FORMAT_KEYS[i]`, so both arrays must keep the same order and length.
	 */
	protected static final String[]	PS_FORMAT_KEYS					= { "Optimize_for_speed",
			"Optimize_for_portability_ADSC", "Encapsulated_PS_EPS" };
	/**
	 * Serves both as the lookup name for the widget-value table and as the parameter name read in
	 * `setData` and written in `getData`.
	 */
	protected static final String	W_PS_FORMAT_KEY					= "PSFormat";
	protected static final String[]	W_PS_FORMAT_KEYS				= { "OPTIMIZE_FOR_SPEED",
			"OPTIMIZE_FOR_PORTABILITY", "OPTIMIZE_FOR_EPS" };
	/**
	 * Must equal one of `W_PS_FORMAT_KEYS` whose table entry exists for `initComboBox` to select
	 * it; otherwise the first item stays selected.
	 */
	protected static final String	W_PS_FORMAT_DEF_KEY				= "OPTIMIZE_FOR_SPEED";

	protected static final String	PS_LEVEL_LABEL_KEY				= "PS_language_level_";
	protected static final String[]	PS_LEVEL_KEYS					= { "2", "3" };
	protected static final String	W_PS_LEVEL_KEY					= "PSLangLevel";
	protected static final String[]	W_PS_LEVEL_KEYS					= { "PS_LANG_LEVEL_2", "PS_LANG_LEVEL_3" };
	protected static final String	W_PS_LEVEL_DEF_KEY				= "PS_LANG_LEVEL_3";

	protected static final String	PS_SEND_TTF_LABEL_KEY			= "Send_TrueType_fonts_as_";
	protected static final String[]	PS_SEND_TTF_KEYS				= { "Automatic", "Outlines", "Bitmaps",
			"Native_TrueType" };
	protected static final String	W_PS_SEND_TTF_KEY				= "TTFDownloadOption";
	protected static final String[]	W_PS_SEND_TTF_KEYS				= { "TT_FONTS_AUTOMATIC", "TT_FONTS_OUTLINES",
			"TT_FONTS_BITMAPS", "TT_FONTS_NATIVE_TT" };
	protected static final String	W_PS_SEND_TTF_DEF_KEY			= "TT_FONTS_AUTOMATIC";

	protected static final String	PS_TTF_SET_LABEL_KEY			= "TrueType_fonts_settings_";
	protected static final String[]	PS_TTF_SET_KEYS					= { "Substitute_with_device_fonts",
			"Download_as_soft_font" };
	protected static final String	W_PS_TTF_SET_KEY				= "TTFOption";
	protected static final String[]	W_PS_TTF_SET_KEYS				= { "TT_OPTION_SUBSTITUTE", "TT_OPTION_SOFT_FONT" };
	protected static final String	W_PS_TTF_SET_DEF_KEY			= "TT_OPTION_SUBSTITUTE";

	protected static final String	PS_PRINT_ERROR_INFO_KEY			= "Print_PS_error_information";
	protected static final String	W_PS_PRINT_ERROR_INFO_KEY		= "PSErrInfo";
	/**
	 * Order matters: `setPrintErrorInfoCheckBox` checks the box only when the match is at index 1,
	 * `PSERR_INFO_ON`.
	 */
	protected static final String[]	W_PS_PRINT_ERROR_INFO_KEYS		= { "PSERR_INFO_OFF", "PSERR_INFO_ON" };
	protected static final String	W_PS_PRINT_ERROR_INFO_DEF_KEY	= "PSERR_INFO_ON";

	protected static final String	PS_ORIENTATION_LABEL_KEY		= "Orientation";
	protected static final String[]	PS_ORIENTATION_KEYS				= { "Portrait", "Landscape" };
	protected static final String	W_PS_ORIENTATION_KEY			= "dmOrientation";
	/**
	 * Index 1 selects landscape in `setOrientation`; any other result, including no match, selects
	 * portrait.
	 */
	protected static final String[]	W_PS_ORIENTATION_KEYS			= { "ORIENT_PORTRAIT", "ORIENT_LANDSCAPE" };
	protected static final String	W_PS_ORIENTATION_DEF_KEY		= "ORIENT_PORTRAIT";

	protected static final String	PS_OUTPUT_COLOR_LABEL_KEY		= "Output_color";
	protected static final String[]	PS_OUTPUT_COLOR_KEYS			= { "Grayscale", "Color" };
	protected static final String	W_PS_OUTPUT_COLOR_KEY			= "dmColor";
	/**
	 * Index 0 selects grayscale in `setColorMode`, and so does the no-match fallback of
	 * `getIndexOfCurrentValue`, which also returns 0.
	 */
	protected static final String[]	W_PS_OUTPUT_COLOR_KEYS			= { "COLOR_MODE_MONOCHROME", "COLOR_MODE_COLOR" };
	protected static final String	W_PS_OUTPUT_COLOR_DEF_KEY		= "COLOR_MODE_COLOR";

	protected JLabel				psFormatLabel;
	protected JLabel				psLevelLabel;
	protected JLabel				psSendTTFLabel;
	protected JLabel				psTTFSetLabel;

	protected JComboBox				psFormatComboBox;
	protected JComboBox				psLevelComboBox;
	protected JComboBox				psSendTTFComboBox;
	protected JComboBox				psTTFSetComboBox;

	protected JCheckBox				psPrintErrorInfoCheckBox;

	protected JRadioButton			portraitRadioButton;
	protected JRadioButton			landscapeRadioButton;

	protected JRadioButton			grayRadioButton;
	protected JRadioButton			colorRadioButton;

	protected ButtonGroup			orientationButtonGroup;
	protected ButtonGroup			colorButtonGroup;

	/**
	 * Inner vertical container that every init helper and `addSectionTitle` appends to, so it must
	 * exist before any of them runs.
	 */
	protected JPanel				panel;

	protected ResourceBundle		r;

	/**
	 * Maps widget keys to widget values; a key missing from a table removes that choice from its
	 * combo box.
	 */
	protected Hashtable				wFormat;
	protected Hashtable				wLevel;
	protected Hashtable				wSendTTF;
	protected Hashtable				wTTFSet;
	protected Hashtable				wPrintErrInfo;
	protected Hashtable				wOrientation;
	protected Hashtable				wColorMode;

	private UIToolkit				uitk							= UIToolkit.getUIToolkit();

	protected String				comboBoxLabelPosition;
	/**
	 * Fixed pixel width of each combo box, read by `setMaxWidth`.
	 */
	protected int					comboBoxWidth;

	public PostScriptPanel( Properties p ) {
		// All visible texts come from this bundle through `getString`.
		r = ResourceBundle.getBundle( "com.obnetia.pos.jobprogrammingapp.dex.lang.PostScriptPanelRes", Locale.getDefault() );

		JTWidgetsValues wv = new JTWidgetsValues();
		// Fills `wv` before the per-parameter tables below are fetched from it.
		ResourcesParser.loadWidgetsValues( wv );
		wFormat = wv.getDEXWidgetsValues( W_PS_FORMAT_KEY );
		wLevel = wv.getDEXWidgetsValues( W_PS_LEVEL_KEY );
		wSendTTF = wv.getDEXWidgetsValues( W_PS_SEND_TTF_KEY );
		wTTFSet = wv.getDEXWidgetsValues( W_PS_TTF_SET_KEY );
		wPrintErrInfo = wv.getDEXWidgetsValues( W_PS_PRINT_ERROR_INFO_KEY );
		wOrientation = wv.getDEXWidgetsValues( W_PS_ORIENTATION_KEY );
		wColorMode = wv.getDEXWidgetsValues( W_PS_OUTPUT_COLOR_KEY );

		// Set before `setMaxWidth` runs, because that method reads it to place and size the
		// combos.
		comboBoxWidth = 250;

		psFormatLabel = uitk.createLabel();
		psLevelLabel = uitk.createLabel();
		psSendTTFLabel = uitk.createLabel();
		psTTFSetLabel = uitk.createLabel();

		psFormatComboBox = uitk.createComboBox();
		psLevelComboBox = uitk.createComboBox();
		psSendTTFComboBox = uitk.createComboBox();
		psTTFSetComboBox = uitk.createComboBox();

		psPrintErrorInfoCheckBox = uitk.createCheckBox();

		portraitRadioButton = uitk.createRadioButton();
		landscapeRadioButton = uitk.createRadioButton();

		orientationButtonGroup = new ButtonGroup();
		orientationButtonGroup.add( portraitRadioButton );
		orientationButtonGroup.add( landscapeRadioButton );
		// Portrait stays selected unless `setData` receives an orientation.
		portraitRadioButton.setSelected( true );

		grayRadioButton = uitk.createRadioButton();
		colorRadioButton = uitk.createRadioButton();

		colorButtonGroup = new ButtonGroup();
		colorButtonGroup.add( grayRadioButton );
		colorButtonGroup.add( colorRadioButton );
		// Color is the initial choice, matching `W_PS_OUTPUT_COLOR_DEF_KEY`.
		colorRadioButton.setSelected( true );

		// *****************************************************************************************************
		// *** Create panel
		// *****************************************************************************************************
		panel = new JPanel();
		// Rows stack top to bottom in the order the helpers below add them.
		panel.setLayout( new BoxLayout( panel, BoxLayout.Y_AXIS ) );
		panel.setOpaque( false );

		// Row i here must pair with label i and combo i in the arrays passed to `setMaxWidth`.
		JPanel[] p1 = new JPanel[4];
		p1[0] = initComboBox( psFormatLabel,   PS_FORMAT_LABEL_KEY,   psFormatComboBox,   PS_FORMAT_KEYS,   wFormat,   W_PS_FORMAT_KEYS,   W_PS_FORMAT_DEF_KEY );
		p1[1] = initComboBox( psLevelLabel,    PS_LEVEL_LABEL_KEY,    psLevelComboBox,    PS_LEVEL_KEYS,    wLevel,    W_PS_LEVEL_KEYS,    W_PS_LEVEL_DEF_KEY );
		p1[2] = initComboBox( psSendTTFLabel,  PS_SEND_TTF_LABEL_KEY, psSendTTFComboBox,  PS_SEND_TTF_KEYS,  wSendTTF,  W_PS_SEND_TTF_KEYS,  W_PS_SEND_TTF_DEF_KEY );
		p1[3] = initComboBox( psTTFSetLabel,   PS_TTF_SET_LABEL_KEY,  psTTFSetComboBox,   PS_TTF_SET_KEYS,   wTTFSet,   W_PS_TTF_SET_KEYS,   W_PS_TTF_SET_DEF_KEY );

		// Runs after all labels have their text, since label preferred widths depend on it.
		setMaxWidth( new JComponent[] { psFormatLabel, psLevelLabel, psSendTTFLabel, psTTFSetLabel }, new JComponent[] {
				psFormatComboBox, psLevelComboBox, psSendTTFComboBox, psTTFSetComboBox }, p1 );

		initCheckBox( psPrintErrorInfoCheckBox, PS_PRINT_ERROR_INFO_KEY );

		// Call order sets the visual order: each title is added before its radio buttons.
		addSectionTitle( PS_ORIENTATION_LABEL_KEY );
		initRadioButton( portraitRadioButton,  PS_ORIENTATION_KEYS[0] );
		initRadioButton( landscapeRadioButton, PS_ORIENTATION_KEYS[1] );

		addSectionTitle( PS_OUTPUT_COLOR_LABEL_KEY );
		initRadioButton( grayRadioButton,  PS_OUTPUT_COLOR_KEYS[0] );
		initRadioButton( colorRadioButton, PS_OUTPUT_COLOR_KEYS[1] );

		// *****************************************************************************************************
		// *** Create full panel
		// *****************************************************************************************************
		JPanel pbox = new JPanel();
		pbox.setLayout( new BoxLayout( pbox, BoxLayout.Y_AXIS ) );
		pbox.setOpaque( false );
		// Placed at NORTH below, so the form keeps its preferred height at the top instead of
		// stretching.
		pbox.add( panel );

		setLayout( new BorderLayout() );
		setOpaque( false );
		setBorder( BorderFactory.createEmptyBorder( 20, 20, 20, 20 ) );
		add( pbox, BorderLayout.NORTH );

		// Runs last, after every named component exists.
		setTestabilityIDs();
	}

	// *****************************************************************************************************
	// *** Setup GUI components testability IDs
	// *****************************************************************************************************
	private void setTestabilityIDs() {
		// The component names come from `JobProgrammingIDsDefs`, so code outside this panel can
		// locate each widget by a fixed ID.
		psFormatComboBox.setName( JobProgrammingIDsDefs.psFormatComboBox.getID() );
		psLevelComboBox.setName( JobProgrammingIDsDefs.psLevelComboBox.getID() );
		psSendTTFComboBox.setName( JobProgrammingIDsDefs.psSendTTFComboBox.getID() );
		psTTFSetComboBox.setName( JobProgrammingIDsDefs.psTTFSetComboBox.getID() );
		psPrintErrorInfoCheckBox.setName( JobProgrammingIDsDefs.psPrintErrorInfoCheckBox.getID() );
		portraitRadioButton.setName( JobProgrammingIDsDefs.psPortraitRadioButton.getID() );
		landscapeRadioButton.setName( JobProgrammingIDsDefs.psLandscapeRadioButton.getID() );
		grayRadioButton.setName( JobProgrammingIDsDefs.psGrayRadioButton.getID() );
		colorRadioButton.setName( JobProgrammingIDsDefs.psColorRadioButton.getID() );
	}

	// *****************************************************************************************************
	// ***
	// *** Helper methods
	// ***
	// *****************************************************************************************************
	private String getString( String key ) {
		return BUtils.getString( r, key );
	}

	/**
	 * Rows use a null layout, so bounds are set by hand. Every label gets the widest label width
	 * w, and each combo starts 6 pixels right of it. With label widths 120, 150, 180 and 160, w is
	 * 180, each combo sits at x 186 and each row's preferred width is 436. The label array must be
	 * non-empty, and all three arrays must have the same length.
	 */
	private int setMaxWidth( JComponent[] c, JComponent[] cb, JPanel[] p ) {
		int w = c[0].getPreferredSize().width;
		for( int i = 1; i < c.length; i++ )
			w = Math.max( w, c[i].getPreferredSize().width );
		for( int i = 0; i < c.length; i++ ) {
			c[i].setLocation( 0, 0 );
			c[i].setSize( w, uitk.getComboBoxHeight() );
			cb[i].setLocation( w + 6, 0 );
			cb[i].setSize( comboBoxWidth, uitk.getComboBoxHeight() );
			// A null-layout row cannot compute its own size, so the outer BoxLayout relies on this
			// preferred size; the extra 16 pixels match the row's bottom border.
			p[i].setPreferredSize( new Dimension( w + 6 + comboBoxWidth, uitk.getComboBoxHeight() + 16 ) );
		}
		return w;
	}

	/**
	 * Fills one combo from its parallel key arrays and returns the row for later sizing. Keys
	 * without a table entry add no item, so n records the default's item index. If the speed,
	 * portability and EPS keys exist but portability is missing, the items are speed and EPS, and
	 * the default sits at 0.
	 */
	private JPanel initComboBox( JLabel label, String labelKey, JComboBox comboBox, String[] keys, Hashtable w,
			String[] wKeys, String wDef ) {
		label.setText( getString( labelKey ) );
		int n = 0;
		for( int i = 0; i < keys.length; i++ ) {
			Object obj = w.get( wKeys[i] );
			if( obj != null ) {
				comboBox.addItem( new WidgetInfo( getString( keys[i] ), obj ) );
				if( wKeys[i].equals( wDef ) )
					n = comboBox.getItemCount() - 1;
			}
		}
		// Leaves an empty combo without a selection, since 0 is not less than 0.
		if( n < comboBox.getItemCount() )
			comboBox.setSelectedIndex( n );
		JPanel p = new JPanel( new BorderLayout() );
		p.setOpaque( false );
		p.setBorder( BorderFactory.createEmptyBorder( 0, 0, 16, 0 ) );
		// Replaces the BorderLayout given above, so the children keep the bounds that
		// `setMaxWidth` assigns.
		p.setLayout( null );
		p.add( label );
		p.add( comboBox );
		panel.add( p );
		return p;
	}

	private void initCheckBox( JCheckBox checkBox, String key ) {
		checkBox.setText( getString( key ) );
		JPanel p = new JPanel( new BorderLayout() );
		p.setOpaque( false );
		// WEST keeps the check box at its preferred width and left-aligned.
		p.add( checkBox, BorderLayout.WEST );
		panel.add( p );
	}

	private void initRadioButton( JRadioButton radioButton, String key ) {
		radioButton.setText( getString( key ) );
		JPanel p = new JPanel( new BorderLayout() );
		p.setOpaque( false );
		p.add( radioButton, BorderLayout.WEST );
		panel.add( p );
	}

	/**
	 * Draws a title label with a horizontal separator filling the rest of the row. The strut of
	 * half the label height minus 1 lowers the separator to the text's middle; a 16-pixel label
	 * gives a 7-pixel strut. The struts of 10 and 6 pixels space the title from the surrounding
	 * rows.
	 */
	public void addSectionTitle( String key ) {
		JLabel label = uitk.createLabel();
		label.setText( getString( key ) );
		label.setBorder( BorderFactory.createEmptyBorder( 0, 0, 0, 4 ) );
		JPanel sepPanel = new JPanel();
		sepPanel.setLayout( new BoxLayout( sepPanel, BoxLayout.Y_AXIS ) );
		sepPanel.setOpaque( false );
		sepPanel.add( Box.createVerticalStrut( label.getPreferredSize().height / 2 - 1 ) );
		sepPanel.add( uitk.createHorizontalSeparator() );
		JPanel p = new JPanel( new BorderLayout() );
		p.setOpaque( false );
		p.add( label, BorderLayout.WEST );
		p.add( sepPanel, BorderLayout.CENTER );
		panel.add( Box.createVerticalStrut( 10 ) );
		panel.add( p );
		panel.add( Box.createVerticalStrut( 6 ) );
	}

	/**
	 * Returns the key position, not the combo item index, of the first key whose table value
	 * equals v. A null table, a null value or no match returns 0, which looks the same as a match
	 * at index 0. `equals` also compares types, so callers pass a String for combos and an Integer
	 * for the radio pairs.
	 */
	public int getIndexOfCurrentValue( Hashtable w, Object v, String[] keys ) {
		int n = 0;
		if( w != null && v != null ) {
			for( int i = 0; i < keys.length; i++ ) {
				Object obj = w.get( keys[i] );
				if( obj != null ) {
					if( v.equals( obj ) ) {
						return i;
					}
				}
			}
		}
		return n;
	}

	/**
	 * Converts the key position into an item index by counting the present keys before it. With
	 * keys A, B and C where B has no value, a match on C gives n 2 and m 1. The guard skips
	 * selection when the combo has fewer items.
	 */
	public void setComboBoxValue( JComboBox comboBox, Hashtable w, Object v, String[] keys ) {
		int n = getIndexOfCurrentValue( w, v, keys );
		int m = 0;
		for( int i = 0; i < n; i++ )
			if( w.get( keys[i] ) != null )
				m++;
		if( m < comboBox.getItemCount() )
			comboBox.setSelectedIndex( m );
	}

	/**
	 * The selected index is counted over the keys that have a widget value, and that widget value
	 * is turned into a string. Returns an empty string when nothing is selected.
	 */
	public String getComboBoxValue( JComboBox comboBox, Hashtable w, String[] keys ) {
		int n = comboBox.getSelectedIndex();
		if( n >= 0 ) {
			for( int i = 0; i < keys.length; i++ ) {
				Object obj = w.get( keys[i] );
				// `&&` short-circuits, so n counts down only on present keys. With selected index
				// 1 and keys A present, B missing and C present, A takes n from 1 to 0, B is
				// skipped, and C returns its value.
				if( obj != null && n-- == 0 )
					return obj.toString();
			}
		}
		return "";
	}

	// *****************************************************************************************************
	// ***
	// *** Special components where widget keys are hardcoded:
	// *** - JCheckBox psPrintErrorInfoCheckBox
	// *** - portraitRadioButton / landscapeRadioButton
	// *** - grayRadioButton / colorRadioButton
	// ***
	// *****************************************************************************************************
	public void setPrintErrorInfoCheckBox( String v ) {
		// With no match the index is 0, so the box is cleared.
		int n = getIndexOfCurrentValue( wPrintErrInfo, v, W_PS_PRINT_ERROR_INFO_KEYS );
		psPrintErrorInfoCheckBox.setSelected( n == 1 );
	}

	public void setOrientation( int v ) {
		// Boxed because the table values are compared with `equals`; an int orientation matches
		// only an Integer entry.
		int n = getIndexOfCurrentValue( wOrientation, new Integer( v ), W_PS_ORIENTATION_KEYS );
		if( n == 1 )
			landscapeRadioButton.setSelected( true );
		else
			portraitRadioButton.setSelected( true );
	}

	public void setColorMode( int v ) {
		int n = getIndexOfCurrentValue( wColorMode, new Integer( v ), W_PS_OUTPUT_COLOR_KEYS );
		if( n == 0 )
			grayRadioButton.setSelected( true );
		else
			colorRadioButton.setSelected( true );
	}

	// *****************************************************************************************************
	// ***
	// *** Data exchange
	// ***
	// *****************************************************************************************************
	public void setData( IDataGroup data ) {
		// Rewinding restarts the parameter iteration from the first parameter. Names not listed
		// below are ignored, and a parameter that is absent leaves its widget as it is.
		data.rewindParams();
		for( IDataParam p = data.nextIDataParam(); p != null; p = data.nextIDataParam() ) {
			String s = p.getName();
			// Combo parameters are read as strings, so they match only when the table values are
			// equal strings.
			if( s.equals( W_PS_FORMAT_KEY ) )
				setComboBoxValue( psFormatComboBox, wFormat, p.getStringValue(), W_PS_FORMAT_KEYS );
			else if( s.equals( W_PS_LEVEL_KEY ) )
				setComboBoxValue( psLevelComboBox, wLevel, p.getStringValue(), W_PS_LEVEL_KEYS );
			else if( s.equals( W_PS_SEND_TTF_KEY ) )
				setComboBoxValue( psSendTTFComboBox, wSendTTF, p.getStringValue(), W_PS_SEND_TTF_KEYS );
			else if( s.equals( W_PS_TTF_SET_KEY ) )
				setComboBoxValue( psTTFSetComboBox, wTTFSet, p.getStringValue(), W_PS_TTF_SET_KEYS );
			else if( s.equals( W_PS_PRINT_ERROR_INFO_KEY ) )
				setPrintErrorInfoCheckBox( p.getStringValue() );
			else if( s.equals( W_PS_ORIENTATION_KEY ) )
				setOrientation( p.getIntValue() );
			else if( s.equals( W_PS_OUTPUT_COLOR_KEY ) )
				setColorMode( p.getIntValue() );
		}
	}

	/**
	 * Builds a new document on each call. The four combo parameters are always written, as an
	 * empty string when nothing is selected, while orientation and color are written only when
	 * their table has the chosen key.
	 */
	public IDataGroup getData() {
		IDataGroup dataGroup = null;
		try {
			IDataDocFactory factory = DataDocFactory.getInstance();
			IDataDoc dataDoc = factory.createDataDoc();
			// The group is created under `GROUP_NAME` with an empty second argument.
			dataGroup = dataDoc.getBody().addIDataGroup( GROUP_NAME, "" );
			
			String s = getComboBoxValue( psFormatComboBox, wFormat, W_PS_FORMAT_KEYS );
			dataGroup.addIDataParam( W_PS_FORMAT_KEY, s );

			s = getComboBoxValue( psLevelComboBox, wLevel, W_PS_LEVEL_KEYS );
			dataGroup.addIDataParam( W_PS_LEVEL_KEY, s );

			s = getComboBoxValue( psSendTTFComboBox, wSendTTF, W_PS_SEND_TTF_KEYS );
			dataGroup.addIDataParam( W_PS_SEND_TTF_KEY, s );

			s = getComboBoxValue( psTTFSetComboBox, wTTFSet, W_PS_TTF_SET_KEYS );
			dataGroup.addIDataParam( W_PS_TTF_SET_KEY, s );

			// If the table lacks the chosen key, `get` returns null and `toString` throws, and the
			// catch below then makes the whole method return null.
			s = wPrintErrInfo.get( psPrintErrorInfoCheckBox.isSelected() ? "PSERR_INFO_ON" : "PSERR_INFO_OFF" ).toString();
			dataGroup.addIDataParam( W_PS_PRINT_ERROR_INFO_KEY, s );

			s = landscapeRadioButton.isSelected() ? "ORIENT_LANDSCAPE" : "ORIENT_PORTRAIT";
			// The cast expects Integer table values; a missing key just leaves this parameter out.
			Integer i = (Integer) wOrientation.get( s );
			if( i != null )
				dataGroup.addIDataParam( W_PS_ORIENTATION_KEY, i.intValue() );

			s = grayRadioButton.isSelected() ? "COLOR_MODE_MONOCHROME" : "COLOR_MODE_COLOR";
			i = (Integer) wColorMode.get( s );
			if( i != null )
				dataGroup.addIDataParam( W_PS_OUTPUT_COLOR_KEY, i.intValue() );
		}
		catch( Exception e ) {
			// Drops any partly filled group, so callers see either a complete group or null.
			dataGroup = null;
		}

		return dataGroup;
	}

	// *****************************************************************************************************
	// ***
	// *** Testing
	// ***
	// *****************************************************************************************************
	public static void main( String[] args ) {
		try {
			// Called before any component is created.
			SkinManager.getInstance().setUI();

			JFrame frame = new JFrame();
			// Opens the panel alone in a packed frame, passing null for the Properties argument.
			frame.getContentPane().add( new PostScriptPanel( null ) );
			frame.pack();
			frame.setVisible( true );
		}
		catch( Exception e ) {
			e.printStackTrace();
		}
	}
}
