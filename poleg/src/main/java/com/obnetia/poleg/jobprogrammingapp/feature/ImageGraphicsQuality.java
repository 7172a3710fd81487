/*
 * Adds a GlossMark checkbox to the inherited image and graphics quality panel. jbinit creates the
 * checkbox, layoutSubComponents places it hidden, and initForSuccessor shows it and sets the
 * availability flag. While that flag is set, the view methods copy "GlossMarkEnable" into the
 * checkbox, and that key joins the feature key names and GUI test names. The report also gains an
 * On/Off row for it, and each click publishes the new value. The flag is static, so every instance
 * and the static report method share it.
 */
package com.obnetia.poleg.jobprogrammingapp.feature;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.jobprogrammingapp.ReportData;
import com.obnetia.spire.spireutils.docmanager.DefeatureDocBean;
import com.obnetia.spire.spireutils.docmanager.DocManager;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class ImageGraphicsQuality extends com.obnetia.pos.jobprogrammingapp.feature.ImageGraphicsQuality {

	private JCheckBox m_glossMarkChb;
	private static boolean m_glossMarkAvailable;

	public ImageGraphicsQuality() {
		super();
		m_smoothGradientValue = 6;
	}

	protected void jbinit() {
		super.jbinit();
		
		m_glossMarkChb = m_UIToolkit.createCheckBox(getDisplayString("GlossMark"));
		m_glossMarkChb.addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent e) 
			{
				// m_loaded is inherited; clicks are forwarded as feature changes only after the
				// panel has finished loading.
				if(m_loaded)
					glossMarkCheckBox_actionPerformed(e);
			}
		});
	}
	
	
	protected void layoutSubComponents(JPanel mainPanel){
		JPanel glossMarkPanel = new JPanel(new BorderLayout());  
		// The checkbox sits at the west edge, inside 55 pixels of left padding and 210 of right
		// padding.
		glossMarkPanel.setBorder(BorderFactory.createEmptyBorder(0, 55, 0, 210));
		glossMarkPanel.add(m_glossMarkChb,BorderLayout.WEST);
		mainPanel.add(glossMarkPanel);		
		// Stays hidden until initForSuccessor makes it visible.
		m_glossMarkChb.setVisible(false);
	}
	
	protected void initForSuccessor(JTModel model) {
		DefeatureDocBean docBean = (DefeatureDocBean) DocManager.GetDocBean("DEFEATURE");
		// Static, so it also switches on the gloss row in the static getReportData for every
		// instance.
		m_glossMarkAvailable = true;
		m_glossMarkChb.setVisible(m_glossMarkAvailable);
	}
	
	
	public String setViewForSuccessor(JobData data, String parentString) {
		if (m_glossMarkAvailable) {
			// A missing key leaves the checkbox unchanged; a present value must be a Boolean or
			// the cast throws.
			if (data.getCurrentValue("GlossMarkEnable")!=null){
				boolean glossMark = ((Boolean)data.getCurrentValue("GlossMarkEnable")).booleanValue();
				m_glossMarkChb.setSelected(glossMark);
			}
		}	
		
		return parentString;
	}


	
	public String updateViewForSuccessor(Hashtable currentValues, String parentString) {
		if (m_glossMarkAvailable) {
			if (currentValues.containsKey("GlossMarkEnable")){
				boolean glossMark = ((Boolean)currentValues.get("GlossMarkEnable")).booleanValue();
				m_glossMarkChb.setSelected(glossMark);
			}
		}

		return parentString;

	}
	
	
	/**
	 * Static method that hides the base version; it adds the gloss row after the base rows only
	 * when the shared flag is set.
	 */
	public static Vector getReportData(JTModel model, JobData data) {
		Vector resVector = com.obnetia.pos.jobprogrammingapp.feature.ImageGraphicsQuality.getReportData(model, data);
		if (m_glossMarkAvailable) {
			fillGlossmarkReportData(model, data, resVector);
		}
		return resVector;
	}
	
	
	public Vector getFeatureKeyNames() {
		Vector resVector = super.getFeatureKeyNames();
		if (m_glossMarkAvailable) {
			resVector.add("GlossMarkEnable");
		}
		return resVector;
	}
	
	protected void setGuiTestablityNames() {
		super.setGuiTestablityNames();
		
		if (m_glossMarkAvailable) {
			m_glossMarkChb.setName(JobProgrammingIDsDefs.glossMarkCheckBox.getID());
		}
		
	}
	
	
	/**
	 * A missing or non-Boolean value is reported as Off, not as an error.
	 */
	protected static void fillGlossmarkReportData(JTModel model, JobData data,
									   Vector resVector){
		ReportData reportData = new ReportData( getDisplayString("GlossMark_"), 0 );
		boolean glossMarkBoolValue = false;
		Object glossMarkValue = data.getCurrentValue( "GlossMarkEnable" );
		if (glossMarkValue!=null && glossMarkValue instanceof Boolean)
			glossMarkBoolValue = ( (Boolean)glossMarkValue ).booleanValue();
		
		reportData.setValue( glossMarkBoolValue ? m_resourceBundle.getString("On"): m_resourceBundle.getString("Off")  );
		resVector.addElement( reportData );
	}
	
	
	protected void glossMarkCheckBox_actionPerformed(ActionEvent e) {
		Hashtable valuesChanged = new Hashtable();
		// Publishes a one-entry change map holding the checkbox state after the click.
		valuesChanged.put( "GlossMarkEnable", new Boolean(m_glossMarkChb.isSelected()) );
		fireFeaturePropertyChanged(valuesChanged);
	}
	
}
