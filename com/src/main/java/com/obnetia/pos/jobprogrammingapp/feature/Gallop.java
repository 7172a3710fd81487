/*
 * Builds and keeps in step a Swing panel for a job's gallop setting: a checkbox backed by the
 * PipeLineMode key and a page-count field backed by GallopNumPages, plus an optional
 * print-in-chunks checkbox and field backed by PrintByChunk and ChunkSize. Values come in through
 * setView (a whole JobData) or updateView (a table of changed keys), which write the widgets while
 * m_loaded is false. User edits go out through the fireFeaturePropertyChanged variants as a
 * Hashtable mapping key to value. A Gallop must be constructed before the static getReportData is
 * used, since jbInit is what fills the shared static gallopTitleKey from the features properties
 * file.
 */
package com.obnetia.pos.jobprogrammingapp.feature;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.jobprogrammingapp.ReportData;
import com.obnetia.pos.jobprogrammingapp.feature.utils.FeaturesUtils;
import com.obnetia.pos.util.BUtils;
import com.obnetia.spire.javabase.utils.ui.STextFieldFilter;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Gallop JT feature implementation
 * <p/>
 * This feature works with the following keys: PipeLineMode, GallopNumPages, CONFIG_DefaultGallopNumPages,
 * PrintByChunk and ChunkSize.
 * <p/>
 * This feature consists of 1 checkbox which denotes whether the gallop feature is turned on or off
 * and of 1 text field denoting the gallop number of pages to be used in case the gallop feature is on.
 * When the gallop checkbox is turned off the gallop num pages field is cleared.
 * When the checkbox is selected and the text field is empty, the default num of pages
 * (CONFIG_DefaultGallopNumPages, if present) is used.
 * <p/>
 * The keys PrintByChunk and ChunkSize are controlled by the print in chunks checkBox, which is set up
 * only if the gallop.print_in_chunks property in JTParamsResources/JTFeaturesProperties.txt is "on".
 */
public class Gallop extends SimpleGuiFeature
{
	protected static final String JT_FEATURES_PROPERTIES = "Resources/JTParamsResources/JTFeaturesProperties.txt";
	protected static final String GALLOP_TITLE_KEY =		"gallop.title";
	protected static final String GALLOP_TITLE_DEF_KEY =	"Gallop.Print_after_";
	protected static final String GALLOP_PRINT_IN_CHUNKS_KEY = "gallop.print_in_chunks";
	/**
	 * Label key read from the properties file in jbInit, falling back to GALLOP_TITLE_DEF_KEY;
	 * being static, it is shared by every instance and by getReportData, and holds the value from
	 * the last constructed instance.
	 */
	protected static String gallopTitleKey;

	protected JCheckBox gallopCheckBox = m_UIToolkit.createCheckBox();
	protected JTextField pagesTextField = m_UIToolkit.createTextField(6);
	protected JLabel pagesLabel = new JLabel();
	protected STextFieldFilter filter = new STextFieldFilter('1',1,Integer.MAX_VALUE);

	protected JCheckBox printInChunksCheckBox = m_UIToolkit.createCheckBox();
	protected JTextField pages2TextField = m_UIToolkit.createTextField(6);
	protected JLabel pages2Label = m_UIToolkit.createLabel();
	protected STextFieldFilter filter2 = new STextFieldFilter('1',1,Integer.MAX_VALUE);

	/**
	 * Page count sent when the gallop box is ticked while the field is empty; setView replaces it
	 * with CONFIG_DefaultGallopNumPages when that value is present.
	 */
	protected int m_defaultGallopNum = 50;		///<The default gallop num
	/**
	 * Last GallopNumPages value pushed in by setView or updateView; the field shows it only when
	 * it is above zero and the gallop box is ticked.
	 */
	protected int m_gallopNum = 0;
	/**
	 * Chunk size written into the empty chunk field when its checkbox is ticked.
	 */
	protected int m_defaultPrintInChunksNum = 1000;
	protected int m_printInChunksNum = 0;

	public Gallop()
	{
		// Any exception from jbInit is printed and swallowed, so the object is still created,
		// possibly with a partly built panel.
		try{
			jbInit();
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	// GUI Testablity names
	protected void setGuiTestablityNames() {
		gallopCheckBox.setName(JobProgrammingIDsDefs.gallopCheckBox.getID());
		printInChunksCheckBox.setName(JobProgrammingIDsDefs.printInChunksCheckBox.getID());
		pagesTextField.setName(JobProgrammingIDsDefs.pagesGallopTextField.getID());
		pages2TextField.setName(JobProgrammingIDsDefs.pages2GallopTextField.getID());
	}

	/**
	 * Gets the feature names associated with this feature
	 *
	 * @return A vector which has the names of the keys
	 */
	public Vector getFeatureKeyNames()
	{
		Vector resVector = new Vector();

		resVector.add("PipeLineMode");
		resVector.add("GallopNumPages");
		resVector.add("CONFIG_DefaultGallopNumPages");
		resVector.add("PrintByChunk");
		resVector.add("ChunkSize");

		return resVector;
	}

	/**
	 * Gates the print-in-chunks steps in getReportData, setView and the chunk row layout; as
	 * written it returns false, so those steps are skipped.
	 */
	protected static boolean isUsePrintInChunks(){
		return false;
	}

	/**
	 * Gets the reporting data for this feature
	 *
	 * @return A vector which has the reporting vector items for this feature
	 */
	public static Vector getReportData(JTModel model, JobData data)
	{
		Vector resVector = new Vector();
		ReportData reportData;
		ReportData reportDataNum;
		String value;
		int num;
		// A failed cast or missing value ends the work silently; rows added before the failure are
		// still returned.
		try{
			boolean b = ((Boolean)data.getCurrentValue("PipeLineMode")).booleanValue();

			reportData = new ReportData(getDisplayString("Gallop_"),0);
			if (b){
				reportData.setValue(getDisplayString("On"));
				resVector.addElement(reportData);
				num = ((Integer)data.getCurrentValue("GallopNumPages")).intValue();
				// Uses the static gallopTitleKey, which is set only once a Gallop has been
				// constructed.
				reportDataNum = new ReportData(getDisplayString(gallopTitleKey),0);
				int type = data.getType();
				int inputFileType = ((Integer)data.getCurrentValue("InpFileType")).intValue();
				// VI jobs count in booklets rather than pages, decided from the job type and the
				// input file type.
				boolean isVI = FeaturesUtils.isVIJob(type, inputFileType);
				String pagesLabel;
				if(isVI){
					pagesLabel = getDisplayString("Gallop.booklets");
				}else{
					pagesLabel = getDisplayString("Gallop.pages");
				}
				// For example, 20 pages on a non-VI job gives "20 " followed by the Gallop.pages
				// display text.
				value = num + " " + pagesLabel;
				reportDataNum.setValue(value);
				resVector.addElement(reportDataNum);
			} else {
				reportData.setValue(getDisplayString("Off"));
				resVector.addElement(reportData);
			}
		
			if(isUsePrintInChunks()) {
				b = ((Boolean)data.getCurrentValue("PrintByChunk")).booleanValue();
				reportData = new ReportData(getDisplayString("Print_in_chunks_"),0);
				if (b){
					reportData.setValue(getDisplayString("On"));
					resVector.addElement(reportData);
					num = ((Integer)data.getCurrentValue("ChunkSize")).intValue();
					reportDataNum = new ReportData(getDisplayString("Print_in_chunks_of_"),0);
					value = num + " " + getDisplayString("Gallop.pages");
					reportDataNum.setValue(value);
					resVector.addElement(reportDataNum);
				} else {
					reportData.setValue(getDisplayString("Off"));
					resVector.addElement(reportData);
				}
			}
		} catch (Exception e) {
		}
		return resVector;
	}

	/**
	 * Gets the title of the feature
	 */
	public String getTitle()
	{
		return getDisplayString("Gallop");
	}

	public int getStatus(JobData data)
	{
		// Only the live widgets are checked, and only when no JobData is given; with a JobData the
		// status is always READY.
		if (data == null)
		{
			if (gallopCheckBox.isSelected())
				if (pagesTextField.getText().length() == 0)
					return GUI_FEATURE_STATUS_INCOMPLETE;
			// Reached only when the field is non-empty; a parsed value of zero or less, e.g. "0",
			// marks the feature incomplete.
			if (gallopCheckBox.isSelected())
				if (Integer.parseInt(pagesTextField.getText()) <= 0)
					return GUI_FEATURE_STATUS_INCOMPLETE;
		}
		return GUI_FEATURE_STATUS_READY;
	}

	public void setFocusNonValidItem()
	{
		// Only the page field is focused, since getStatus checks nothing else.
		pagesTextField.requestFocus();
	}

	/**
	 * Sets this view to the reference data
	 * If data is null the view is left unchanged
	 *
	 * @return An empty string
	 */
	public String setView(JobData data)
	{
		String res = "";
		// Cleared so the gallop checkbox listener and the key listeners ignore events while
		// widgets are written; it is set back to true at the end even if an exception was caught.
		m_loaded = false;
		try
		{
			if (data != null)
			{
				//set gallop check box
				boolean b = ((Boolean)data.getCurrentValue("PipeLineMode")).booleanValue();
				gallopCheckBox.setSelected(b);

				// For example, GallopNumPages 20 with PipeLineMode false leaves the field empty,
				// and the 20 is kept only in m_gallopNum.
				m_gallopNum = ((Integer)data.getCurrentValue("GallopNumPages") ).intValue();
				//set gallop num pages text field only if num of pages available and gallop check box is on
				if ((m_gallopNum > 0) && (b))
					pagesTextField.setText(Integer.toString(m_gallopNum) );
				else
					pagesTextField.setText("");
				int type = data.getType();
				int inputFileType = ((Integer)data.getCurrentValue("InpFileType")).intValue();
				boolean isVI = FeaturesUtils.isVIJob(type, inputFileType);
				if(isVI) {
					pagesLabel.setText(getDisplayString("Gallop.booklets"));
				}else{
					pagesLabel.setText(getDisplayString("Gallop.pages"));
				}
				// A missing config value keeps the current default, which starts at 50.
				Object object = data.getCurrentValue("CONFIG_DefaultGallopNumPages");
				if (object != null)
					m_defaultGallopNum = ((Integer)object).intValue();
			
				if(isUsePrintInChunks()) {
					//set print in chunks check box
					b = ((Boolean)data.getCurrentValue("PrintByChunk")).booleanValue();
					printInChunksCheckBox.setSelected(b);
					m_printInChunksNum = ((Integer)data.getCurrentValue("ChunkSize")).intValue();
					if ((m_printInChunksNum > 0) && (b))
						pages2TextField.setText(Integer.toString(m_printInChunksNum) );
					else
						pages2TextField.setText("");
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		m_loaded = true;
		return res;
	}

	/**
	 * Updates the view with the reference data
	 *
	 * @return An empty string
	 */
	public String updateView(Hashtable currentValues)
	{
		String res = "";
		m_loaded = false;
		try
		{
			// PipeLineMode is applied before GallopNumPages so the page check below sees the new
			// checkbox state; e.g. {PipeLineMode=true, GallopNumPages=12} ends with the box ticked
			// and "12" shown, while GallopNumPages=0 clears the field.
			if ((currentValues != null) && (currentValues.containsKey("PipeLineMode")) )	//update the pipeline mode
			{
				boolean b = ((Boolean)currentValues.get("PipeLineMode")).booleanValue();
				gallopCheckBox.setSelected(b);
				if (! b)
					pagesTextField.setText("");
			}
			if ((currentValues != null) && (currentValues.containsKey("GallopNumPages")) )	//update the gallop num pages
			{
				m_gallopNum = ((Integer)currentValues.get("GallopNumPages") ).intValue();
				if ((m_gallopNum > 0) && (gallopCheckBox.isSelected()))
					pagesTextField.setText(Integer.toString(m_gallopNum) );
				else
					pagesTextField.setText("");
			}

			// Unlike setView, these chunk keys are applied whether or not isUsePrintInChunks is
			// true.
			if(currentValues != null) {
				if(currentValues.containsKey("PrintByChunk")) {//update the PrintByChunk
					boolean b = ((Boolean)currentValues.get("PrintByChunk")).booleanValue();
					printInChunksCheckBox.setSelected(b);
					if (! b)
						pages2TextField.setText("");
				}			
			
				if(currentValues.containsKey("ChunkSize")) {//update the ChunkSize
					m_printInChunksNum = ((Integer)currentValues.get("ChunkSize")).intValue();
					if ((m_printInChunksNum > 0) && (printInChunksCheckBox.isSelected()))
						pages2TextField.setText(Integer.toString(m_printInChunksNum) );
					else
						pages2TextField.setText("");
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		m_loaded = true;
		return res;
	}

	/**
	 * Fires a new change of configuration
	 *
	 * @param isGallop whether the gallop check box is on
	 * @param gallopNum the gallop number of pages
	 */
	private void fireFeaturePropertyChanged(boolean isGallop, String gallopNum)
	{
		// Builds the change from explicit values rather than from the widgets, because the
		// checkbox listener may send the default count while the field is still empty.
		Hashtable valuesChanged = new Hashtable();

		valuesChanged.put("PipeLineMode", new Boolean(isGallop));
		valuesChanged.put("GallopNumPages", new Integer(BUtils.stringToInt(gallopNum)));

		fireFeaturePropertyChanged(valuesChanged);
	}

	/**
	 * Fires a property change method
	 */
	private void fireFeaturePropertyChanged()
	{
		// Reads both widgets at send time, so a checkbox state set by the key listener reaches the
		// model here, on Enter or on focus loss.
		Hashtable valuesChanged = new Hashtable();

		valuesChanged.put("PipeLineMode", new Boolean(gallopCheckBox.isSelected()));
		valuesChanged.put("GallopNumPages", new Integer(BUtils.stringToInt(pagesTextField.getText())));

		fireFeaturePropertyChanged(valuesChanged);
	}
	
	/**
	 * Same as the no-argument variant, but for the PrintByChunk and ChunkSize keys.
	 */
	private void fireFeaturePropertyChanged_PrintInChunks() {
		Hashtable valuesChanged = new Hashtable();

		valuesChanged.put("PrintByChunk", new Boolean(printInChunksCheckBox.isSelected()));
		valuesChanged.put("ChunkSize", new Integer(BUtils.stringToInt(pages2TextField.getText())));

		fireFeaturePropertyChanged(valuesChanged);
	}

	void pagesTextField_leave(FocusEvent e)
	{
		fireFeaturePropertyChanged();
	}

	void pagesTextField_actionPerformed(ActionEvent e)
	{
		fireFeaturePropertyChanged();
	}

	void pages2TextField_leave(FocusEvent e)
	{
		fireFeaturePropertyChanged_PrintInChunks();
	}

	void pages2TextField_actionPerformed(ActionEvent e) {
		fireFeaturePropertyChanged_PrintInChunks();
	}

	/**
	 * Init method for Gallop
	 */
	private void jbInit() throws Exception
	{
		// Only user clicks reach this listener; setSelected calls elsewhere do not fire
		// ActionEvents.
		gallopCheckBox.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					if (m_loaded)
					{
						boolean isGallop = false;
						String gallopNum = "";

						// Ticking the box with an empty field sends the default count, e.g. "50";
						// in every other case the count string sent is empty.
						if (gallopCheckBox.isSelected()){
							isGallop = true;
							if (pagesTextField.getText().trim().length() == 0)
								gallopNum = Integer.toString(m_defaultGallopNum);
						} else
							isGallop = false;
						fireFeaturePropertyChanged(isGallop, gallopNum);
					}
				}
			});

		pagesTextField.setDocument(filter);
		pagesTextField.setToolTipText(getDisplayString("Min_1"));
		// Typing a digit ticks the box, and any other key that leaves the field blank, such as
		// Backspace, unticks it. Neither change is sent until Enter or focus loss triggers a fire.
		pagesTextField.addKeyListener(new KeyAdapter(){
			public void keyReleased(KeyEvent e)
			{
				if (m_loaded)
				{
					if ((e.getKeyChar() >= '0') && (e.getKeyChar() <= '9'))
					{
						if (! gallopCheckBox.isSelected())
							gallopCheckBox.setSelected(true);
					} else
						if (pagesTextField.getText().trim().length() == 0)
							gallopCheckBox.setSelected(false);
					pagesTextField.getText();
				}
			}
		});
		pagesTextField.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				pagesTextField_actionPerformed(e);
			}
		});
		pagesTextField.addFocusListener(new FocusAdapter()
		{
			public void focusLost(FocusEvent e)
			{
				pagesTextField_leave(e);
			}
		});
		// Fills the static title key that getReportData also reads.
		Properties properties = BUtils.loadProperties(JT_FEATURES_PROPERTIES);
		gallopTitleKey = properties.getProperty(GALLOP_TITLE_KEY,GALLOP_TITLE_DEF_KEY);
		pagesLabel.setText(getDisplayString("Gallop.pages"));

		// The field sits to the left of its unit label with a 4-pixel gap on its right.
		JPanel p1 = new JPanel(new BorderLayout());
		p1.setOpaque(false);
		p1.setBorder(BorderFactory.createEmptyBorder(0,0,0,4));
		p1.add(pagesTextField,BorderLayout.WEST);
		JPanel p = new JPanel(new BorderLayout());
		p.setOpaque(false);
		p.add(p1,BorderLayout.WEST);
		p.add(pagesLabel,BorderLayout.CENTER);
		FeaturePanel fp = new FeaturePanel(featureParamsPanel,m_resourceBundle);
		fp.setLeftMargin(30);
		fp.addTitle("Gallop");
		fp.addCheckBoxWithComponent(gallopTitleKey,
								gallopCheckBox,
								p,
								20);

		// The chunk widgets, their listeners and the checkbox width alignment are set up only when
		// this property is "on", compared case-insensitively; a missing property counts as off.
		String s = properties.getProperty(GALLOP_PRINT_IN_CHUNKS_KEY, "off");
		if(s.equalsIgnoreCase("on")) {
			// Unlike the gallop box, this listener does not check m_loaded; it fills an empty
			// field with the default, e.g. 1000, clears the field when unticked, then sends both
			// chunk keys.
			printInChunksCheckBox.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (printInChunksCheckBox.isSelected()){
						if (pages2TextField.getText().trim().length() == 0){
							pages2TextField.setText(Integer.toString(m_defaultPrintInChunksNum));
						}
					} else {
						pages2TextField.setText("");
					}

					fireFeaturePropertyChanged_PrintInChunks();
				}
			});
		
			pages2TextField.setDocument(filter2);
			pages2TextField.setToolTipText(getDisplayString("Min_1"));
			pages2TextField.addKeyListener(new KeyAdapter(){
				public void keyReleased(KeyEvent e) {
					if (m_loaded) {
						if ((e.getKeyChar() >= '0') && (e.getKeyChar() <= '9')){
							if (! printInChunksCheckBox.isSelected()){
								printInChunksCheckBox.setSelected(true);
							}
						} else {
							if (pages2TextField.getText().trim().length() == 0){
								printInChunksCheckBox.setSelected(false);
							}
						}
					}
				}
			});
			pages2TextField.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					pages2TextField_actionPerformed(e);
				}
			});
			pages2TextField.addFocusListener(new FocusAdapter() {
				public void focusLost(FocusEvent e) {
					pages2TextField_leave(e);
				}
			});

			pages2Label.setText(getDisplayString("Gallop.pages"));

			JPanel p2 = new JPanel(new BorderLayout());
			p2.setOpaque(false);
			p2.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 4));
			p2.add(pages2TextField, BorderLayout.WEST);
			JPanel p3 = new JPanel(new BorderLayout());
			p3.setOpaque(false);
			p3.add(p2, BorderLayout.WEST);
			p3.add(pages2Label, BorderLayout.CENTER);
			fp.add(Box.createVerticalStrut(6));
			int w = 0;
			// The chunk row is added to the panel only when isUsePrintInChunks is true; otherwise
			// both checkboxes take the gallop box's width.
			if(isUsePrintInChunks()) {
				fp.addCheckBoxWithComponent("Print_in_chunks_of_",
										printInChunksCheckBox,
										p3,
										20);
				w = Math.max(gallopCheckBox.getPreferredSize().width,
									printInChunksCheckBox.getPreferredSize().width);
			}else{
				w = gallopCheckBox.getPreferredSize().width;
			}
			//give both checkBoxes the width of the widest one so they line up
			Dimension d = new Dimension(w, gallopCheckBox.getPreferredSize().height);
			gallopCheckBox.setPreferredSize(d);
			printInChunksCheckBox.setPreferredSize(d);
		}
	}
}
