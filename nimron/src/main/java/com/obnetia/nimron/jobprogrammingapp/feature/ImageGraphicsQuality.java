/*
 * Extends the base image and graphics quality panel with two checkboxes, one for the SharpenEdges
 * job value and one for GlossMarkEnable. jbinit builds both boxes before the base initialisation
 * runs, and layoutComponents adds each box in its own padded row. setView and updateView copy job
 * values into the boxes, and a user click on a box sends only that key. getReportData adds a
 * Yes/No row for each key after the base rows.
 */
package com.obnetia.nimron.jobprogrammingapp.feature;

import com.obnetia.nimron.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.ReportData;
import com.obnetia.pos.ui.UIToolkit;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class ImageGraphicsQuality extends com.obnetia.pos.jobprogrammingapp.feature.ImageGraphicsQuality {

	private static UIToolkit m_UIToolkit = UIToolkit.getUIToolkit();
	private JCheckBox m_sharpenEdgesCheckBox;
	private JCheckBox m_glossMarkCheckBox;

	public ImageGraphicsQuality() {
		super();
	}
	
	protected void setGuiTestablityNames() {
		super.setGuiTestablityNames();
		m_sharpenEdgesCheckBox.setName(JobProgrammingIDsDefs.sharpenEdgesCheckBox.getID());
		m_glossMarkCheckBox.setName(JobProgrammingIDsDefs.sharpenEdgesCheckBox.getID());
	}
	
	/**
	 * Takes the base key list and appends the two extra keys to it, so this feature also answers
	 * for SharpenEdges and GlossMarkEnable.
	 */
	public Vector getFeatureKeyNames() {
		Vector resVector = super.getFeatureKeyNames();
		resVector.add("SharpenEdges");
		resVector.add("GlossMarkEnable");
		return resVector;
	}

	/**
	 * This method is static, so it hides the base method instead of overriding it. It calls the
	 * base version by name and then appends its own rows.
	 */
	public static Vector getReportData(JTModel model, JobData data) {
		Vector resVector = com.obnetia.pos.jobprogrammingapp.feature.ImageGraphicsQuality.getReportData(model, data);
		// Each key has its own try block, so a missing or non-Boolean value drops only that row.
		// For example, with SharpenEdges absent the result still gains the Gloss_Mark row.
		try {
			ReportData reportData = null;
			boolean sharpenValue = ((Boolean) data.getCurrentValue("SharpenEdges")).booleanValue();
			reportData = new ReportData(m_resourceBundle.getString("Edges"), 0);
			if (sharpenValue)
				reportData.setValue(m_resourceBundle.getString("Yes"));
			else
				reportData.setValue(m_resourceBundle.getString("No"));
			resVector.addElement(reportData);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			boolean glossValue = ((Boolean) data.getCurrentValue("GlossMarkEnable")).booleanValue();
			ReportData reportData = new ReportData(m_resourceBundle.getString("Gloss_Mark"), 0);
			if (glossValue)
				reportData.setValue(m_resourceBundle.getString("Yes"));
			else
				reportData.setValue(m_resourceBundle.getString("No"));
			resVector.addElement(reportData);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return resVector;
	}
	
	/**
	 * A null data leaves both boxes unchanged. Both reads share one try block, so a failed
	 * SharpenEdges read also skips GlossMarkEnable.
	 */
	public String setView(JobData data) {
		String res = super.setView(data);
		m_loaded = false;
		try {
			if (data != null) {
				boolean sharpenEdges = ((Boolean) data.getCurrentValue("SharpenEdges")).booleanValue();
				m_sharpenEdgesCheckBox.setSelected(sharpenEdges);
				boolean gloss = ((Boolean) data.getCurrentValue("GlossMarkEnable")).booleanValue();
				m_glossMarkCheckBox.setSelected(gloss);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		m_loaded = true;
		return res;
	}
	
	/**
	 * Only keys present in the table are applied, so {GlossMarkEnable=true} leaves the sharpen box
	 * as it was.
	 */
	public String updateView(Hashtable currentValues) {
		String res = super.updateView(currentValues);
		m_loaded = false;
		try {
			if (currentValues != null) {
				if (currentValues.containsKey("SharpenEdges")) {
					boolean sharpenEdges = ((Boolean) currentValues.get("SharpenEdges")).booleanValue();
					m_sharpenEdgesCheckBox.setSelected(sharpenEdges);
				}
				if (currentValues.containsKey("GlossMarkEnable")) {
					boolean gloss = ((Boolean) currentValues.get("GlossMarkEnable")).booleanValue();
					m_glossMarkCheckBox.setSelected(gloss);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		m_loaded = true;
		return res;
	}
	
	/**
	 * Swing fires action events on user clicks but not on setSelected. The updates in setView and
	 * updateView therefore never reach this handler, even though it never checks m_loaded.
	 */
	private void sharpenEdgesSCheckBox_actionPerformed(ActionEvent e) {
		Hashtable valuesChanged = new Hashtable();
		valuesChanged.put("SharpenEdges", new Boolean(m_sharpenEdgesCheckBox.isSelected()));
		fireFeaturePropertyChanged(valuesChanged);
	}
	
	private void glossMarkCheckBox_actionPerformed(ActionEvent e) {
		Hashtable valuesChanged = new Hashtable();
		valuesChanged.put("GlossMarkEnable", new Boolean(m_glossMarkCheckBox.isSelected()));
		fireFeaturePropertyChanged(valuesChanged);
	}
	
	/**
	 * Both boxes and their listeners exist before super.jbinit runs, so overridden
	 * layoutComponents or setGuiTestablityNames calls made from there find non-null boxes.
	 */
	protected void jbinit() {
		m_loaded = false;
		m_sharpenEdgesCheckBox = m_UIToolkit.createCheckBox();
		m_sharpenEdgesCheckBox.setText(m_resourceBundle.getString("Edges"));
		m_sharpenEdgesCheckBox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				sharpenEdgesSCheckBox_actionPerformed(e);
			}
		});
		m_glossMarkCheckBox = m_UIToolkit.createCheckBox();
		m_glossMarkCheckBox.setText(m_resourceBundle.getString("Gloss_Mark"));
		m_glossMarkCheckBox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				glossMarkCheckBox_actionPerformed(e);
			}
		});
		m_loaded = true;
		super.jbinit();
	}

	protected void layoutComponents() {
		super.layoutComponents();
		JPanel edgePanel = new JPanel(new BorderLayout());
		// The box sits at WEST, so it keeps its preferred width inside the 55/210 pixel side
		// padding.
		edgePanel.setBorder(BorderFactory.createEmptyBorder(0, 55, 0, 210));
		edgePanel.add(m_sharpenEdgesCheckBox, BorderLayout.WEST);
		main.add(edgePanel);
		JPanel glossPanel = new JPanel(new BorderLayout());
		glossPanel.setBorder(BorderFactory.createEmptyBorder(0, 55, 0, 210));
		glossPanel.add(m_glossMarkCheckBox, BorderLayout.WEST);
		main.add(glossPanel);	
	}

}
