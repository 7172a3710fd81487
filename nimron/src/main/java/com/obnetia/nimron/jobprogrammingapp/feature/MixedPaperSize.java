/*
 * Self-contained feature panel with a single checkbox bound to the job key AMSEFlow. The
 * constructor builds the panel through jbInit. setView and updateView write the job value into the
 * box with m_loaded held false, and actionPerformed sends the box state back as that one key only
 * once loading has finished. getReportData and getValue render the same value as a localized Yes
 * or No.
 */
package com.obnetia.nimron.jobprogrammingapp.feature;

import com.obnetia.nimron.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.ReportData;
import com.obnetia.pos.jobprogrammingapp.feature.SimpleGuiFeature;
import com.obnetia.pos.ui.UIToolkit;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class MixedPaperSize extends SimpleGuiFeature implements ActionListener {
	
	private static UIToolkit m_UIToolkit = UIToolkit.getUIToolkit();
	protected static final String JTN_MIXED_PAPER_SIZE = "AMSEFlow";

	protected static final String MIXED_PAPER_SIZE = "Mixed_paper_size";
	protected static final String MIXED_PAPER_SIZE_DOC = "Mixed_paper_size_doc";
	
	protected JCheckBox mixedPaperSizeCheckBox = m_UIToolkit.createCheckBox();
	
	/**
	 * An exception in jbInit is printed and swallowed, which can leave the panel partly built.
	 */
	public MixedPaperSize(){
		super();
		try {
			jbInit(); 
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Only the single AMSEFlow key belongs to this feature.
	 */
	public Vector getFeatureKeyNames() {
		Vector resVector = new Vector();
		resVector.add(JTN_MIXED_PAPER_SIZE);
		return resVector;
	}

	/**
	 * A missing or non-Boolean value is caught, and the method returns an empty vector instead of
	 * a row.
	 */
	public static Vector getReportData(JTModel model, JobData data) {
		Vector resVector = new Vector();
		try {
			ReportData reportData = null;
			reportData = new ReportData(m_resourceBundle.getString(MIXED_PAPER_SIZE), 0);
			boolean b = ((Boolean) data.getCurrentValue(JTN_MIXED_PAPER_SIZE)).booleanValue();
			reportData.setValue(getDisplayString(b ? "Yes" : "No"));
			resVector.addElement(reportData);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return resVector;
	}

	public String getTitle(){
		return getDisplayString(MIXED_PAPER_SIZE);
	}

	/**
	 * Unlike the other features, this method does not call super. It always returns an empty
	 * string, and a null stored value shows as unchecked.
	 */
	public String setView(JobData data){
		m_loaded = false;
		String res = "";
		try {
			if(data != null) {
				Boolean b = (Boolean)data.getCurrentValue(JTN_MIXED_PAPER_SIZE);
				mixedPaperSizeCheckBox.setSelected((b != null) && (b.booleanValue()));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		m_loaded = true;
		return res;
	}

	/**
	 * Changes the box only when the table holds AMSEFlow, and a null entry clears it.
	 */
	public String updateView(Hashtable currentValues){
		m_loaded = false;
		String res = "";
		try {
			if ((currentValues != null) && currentValues.containsKey(JTN_MIXED_PAPER_SIZE)) {
				Boolean b = (Boolean)currentValues.get(JTN_MIXED_PAPER_SIZE);
				mixedPaperSizeCheckBox.setSelected((b != null) && (b.booleanValue()));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		m_loaded = true;
		return res;
	}

	/**
	 * Returns an empty string when data is null or the value cannot be read as a Boolean;
	 * otherwise it returns the localized Yes or No.
	 */
	public String getValue(JobData data){
		String res = "";
		try {
			if (data != null) {
				boolean b = ((Boolean) data.getCurrentValue(JTN_MIXED_PAPER_SIZE)).booleanValue();
				res = getDisplayString(b ? "Yes" : "No");
			}
		} catch (Exception e) {}
		return res;
	}

	void useDictionaryChanged(ItemEvent e) {
		if(m_loaded) {
			boolean selected = (e.getStateChange() == ItemEvent.SELECTED);
			Hashtable valuesChanged = new Hashtable();
			valuesChanged.put(JTN_MIXED_PAPER_SIZE, new Boolean(!selected));
			fireFeaturePropertyChanged(valuesChanged);
		}
	}

	/**
	 * Registered on the checkbox in jbInit, so it sends the box's new state after a user click.
	 */
	public void actionPerformed(ActionEvent e) {
		if(m_loaded) {
			Hashtable valuesChanged = new Hashtable();
			valuesChanged.put(JTN_MIXED_PAPER_SIZE, new Boolean(mixedPaperSizeCheckBox.isSelected()));
			fireFeaturePropertyChanged(valuesChanged);
		}
	}

	protected void setGuiTestablityNames() {
		mixedPaperSizeCheckBox.setName(JobProgrammingIDsDefs.mixedPaperSizeCheckBox.getID());
	}
	
	/**
	 * A titled separator goes at the top of the border layout. The checkbox sits centred in a
	 * gap-free flow panel inside a horizontal box panel in the center.
	 */
	private void jbInit() throws Exception {
		featureParamsPanel.setLayout(new BorderLayout());
		featureParamsPanel.add(m_UIToolkit.createTitledSeparator(m_resourceBundle.getString(MIXED_PAPER_SIZE)), BorderLayout.NORTH);
		
		mixedPaperSizeCheckBox.setText(getDisplayString(MIXED_PAPER_SIZE_DOC));
		mixedPaperSizeCheckBox.addActionListener(this);

		JPanel main = new JPanel();
		main.setLayout(new BoxLayout(main, BoxLayout.LINE_AXIS));

		JPanel p1 = new JPanel(new FlowLayout(FlowLayout.CENTER,0,0));
		// Keeps the checkbox's natural width but forces its height to the toolkit's standard
		// checkbox height.
		mixedPaperSizeCheckBox.setPreferredSize(new Dimension(mixedPaperSizeCheckBox.getPreferredSize().width, m_UIToolkit.getCheckBoxHeight()));
		p1.add(mixedPaperSizeCheckBox);
		main.add(p1);
		
		featureParamsPanel.add(main, BorderLayout.CENTER);
	}
}
