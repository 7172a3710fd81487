package com.obnetia.pos.jobprogrammingapp.feature;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.jobprogrammingapp.ReportData;
import com.obnetia.pos.ui.VerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * This file is the GUI class for the Compression feature.
 */
public class Compression extends SimpleGuiFeature{
	
	JRadioButton m_highCompressionRb;
	JRadioButton m_normalCompressionRb;
	ButtonGroup group = new ButtonGroup();
	// Hidden button selected to clear the visible selection
	JRadioButton m_dummyRadioButton;
	
	/**
	 * Creates the buttons, then jbInit sets their text and layout, then initGui adds the
	 * listeners. Errors are only printed.
	 */
	public Compression() {
        m_highCompressionRb = m_UIToolkit.createRadioButton();
        m_normalCompressionRb = m_UIToolkit.createRadioButton();
        // Belongs to the group but is never added to a panel. Selecting it deselects both visible
        // buttons, which clearView relies on.
        m_dummyRadioButton = m_UIToolkit.createRadioButton();
        group.add(m_highCompressionRb);
        group.add(m_normalCompressionRb);
        group.add(m_dummyRadioButton);
		try {
			jbInit();
            initGui();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
    /**
     * Sets gui testability names to all gui elements.
     */
    protected void setGuiTestablityNames()
    {
        m_highCompressionRb.setName(JobProgrammingIDsDefs.highRadioButton.getID());
        m_normalCompressionRb.setName(JobProgrammingIDsDefs.normalRadioButton.getID());
    }
    
    /**
     * Registers action listeners on the radio buttons.
     */
    private void initGui()
    {
        // Listeners are added after the layout is built, so nothing fires during construction.
        m_highCompressionRb.addActionListener(new ActionListener()
                                          {
                                              public void actionPerformed(ActionEvent e) 
                                              {                         
                                                  highSRadioButton_actionPerformed(e);
                                              }
                                          });
        m_normalCompressionRb.addActionListener(new ActionListener() 
                                          {
                                              public void actionPerformed(ActionEvent e) 
                                              {
                                                  normalSRadioButton_actionPerformed(e);
                                              }
                                          });
    }
    
   /**
	 * Returns vector of strings that represent the job key names that
	 * this feature reads.
	 */
	public Vector getFeatureKeyNames()
	{
		Vector resVector = new Vector();
		// The single job key for this feature is a Boolean, where true means High compression.
		resVector.add("AVROp");

		return resVector;
	}
	
	/**
	 *	Returns report data of this feature.
	 * @param jobTicket the <code>JTModel</code> that this feature displays
	 * @param jobData Job data for the job submitted
	 * @return vector of ReportData objects
	 */
	public static Vector getReportData(JTModel jobTicket,JobData jobData)
	{
		Vector resVector = new Vector();

		try
		{
			// A missing or non-Boolean AVROp value throws here. The exception is printed and the
			// vector returns empty, with no row.
			boolean value = ((Boolean) (jobData.getCurrentValue("AVROp"))).booleanValue();

			ReportData reportData = new ReportData(m_resourceBundle.getString("Compression"),0);
			
            if (value)
                reportData.setValue(m_resourceBundle.getString("High"));
            else
                reportData.setValue(m_resourceBundle.getString("Normal"));
			resVector.addElement(reportData);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return resVector;
	}
   	
	/**
	 * Returns feature title.
	 * @return feature title
	 */
	public String getTitle() 
	{
		return m_resourceBundle.getString("Compression");
	}


	/**
	 * Sets GUI elements' values according to the values from <code>JobData</code> object.
	 * @param  jobData jobData object from which the values are read.
	 * @return String containing the current value
	 */
	public String setView(JobData jobData) 
	{
		String res = "";
		try
		{
			if (jobData != null)
			{
				// A null value throws a NullPointerException, which is caught, and res stays "".
				// The constraint label is updated only on success.
				boolean value = ((Boolean) (jobData.getCurrentValue("AVROp"))).booleanValue();
				
				if (value)
				{
					group.setSelected(m_highCompressionRb.getModel(), true);
					res = m_highCompressionRb.getText();
					// The constraint text is shown only for High.
					showConstraintLabelText(true);
				}
				else
				{
                    group.setSelected(m_normalCompressionRb.getModel(), true);
					res = m_normalCompressionRb.getText();
					showConstraintLabelText(false);
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
		return res;
	}

	/**
	 * Sets GUI elements' values according to the values from given set.
	 * @param  currentValues currentValues hashtable of current values to be
	 * updated.
	 * @return String containing the current value(s)
	 */
	public String updateView(Hashtable currentValues) 
	{
		String res = "";
		try
		{
			// If the change set has no AVROp, the current button state is only reported, not
			// changed.
			if ((currentValues != null) && currentValues.containsKey("AVROp"))
			{
				boolean value = ((Boolean) (currentValues.get("AVROp"))).booleanValue();
				
				if (value)
				{
					group.setSelected(m_highCompressionRb.getModel(), true);
                    res = m_highCompressionRb.getText();
				}
				else
				{
					group.setSelected(m_normalCompressionRb.getModel(), true);
                    res = m_normalCompressionRb.getText();
				}
			} 
			else 
			{
				// After clearView the dummy button is selected, so this reports Normal even though
				// neither visible button is checked.
				if (group.isSelected(m_highCompressionRb.getModel())) 
				{
					res = m_highCompressionRb.getText();
				}
				else 
				{
					res = m_normalCompressionRb.getText();
				}
			}
			
            // The constraint label always follows the final selection, whether or not AVROp was in
            // the change set.
            showConstraintLabelText(group.isSelected(m_highCompressionRb.getModel()));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
		
		
		return res;
	}
	
    /**
	 * Returns the displayed value for the given job data.
	 */
	public String getValue(JobData jobData)
	{
		String res = "";
		try
		{
			if (jobData != null)
			{
				// This uses the same cast as setView; a null value yields "".
				boolean value = ((Boolean) (jobData.getCurrentValue("AVROp"))).booleanValue();
				if (value)
				{
					res = m_highCompressionRb.getText();
				}
				else
				{
					res = m_normalCompressionRb.getText();
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return res;

	}
    
	/**
	 * Clears the view so the last selected item will not remain selected.
	 */
	public void clearView()
	{
		// ButtonGroup cannot deselect every button directly, so the hidden member is selected
		// instead.
		group.setSelected(m_dummyRadioButton.getModel(), true);
	}
	
	//Methods to react to radio button activity
    protected void highSRadioButton_actionPerformed(ActionEvent e)
    {
		// The change is reported only if this button ended up selected.
		if (m_highCompressionRb.isSelected())
		{
			Hashtable valuesChanged = new Hashtable();
			valuesChanged.put("AVROp", new Boolean(true));
			fireFeaturePropertyChanged(valuesChanged);
		}
    }
	protected void normalSRadioButton_actionPerformed(ActionEvent e)
	{
		if (m_normalCompressionRb.isSelected())
		{
			Hashtable valuesChanged = new Hashtable();
			valuesChanged.put("AVROp", new Boolean(false));
			fireFeaturePropertyChanged(valuesChanged);
		}
	}
	
	private void jbInit() throws Exception
	{
        m_highCompressionRb.setText(m_resourceBundle.getString("High"));
        m_normalCompressionRb.setText(m_resourceBundle.getString("Normal"));
        
        // The warning text is set once here. showConstraintLabelText only toggles whether it is
        // visible.
        setConstraintLabelText(m_resourceBundle.getString("High_compression_may"));

		 JPanel main = new JPanel();
        // Rows are stacked vertically with no gaps: first a 20 px spacer, then Normal, then High.
        main.setLayout(new VerticalFlowLayout(0,0,1));
		 
		 JPanel pad = new JPanel();
		 // getPreferredSize is read during construction, so the row width is fixed at that moment.
		 pad.setPreferredSize(new Dimension(getPreferredSize().width, 20));
		 main.add(pad);
		 
		 JPanel panel;
		 //Add Normal Compression
		 panel = new JPanel();
		 panel.setPreferredSize(new Dimension(getPreferredSize().width, m_UIToolkit.getRadioButtonHeight()));
		 panel.setLayout(new FlowLayout(FlowLayout.LEFT,0,0));
		 JLabel empty1 = new JLabel();
		 // The 20 px empty label indents the radio button. Its height equals the toolkit radio
		 // height, so the row height stays the same.
		 empty1.setPreferredSize(new Dimension(20, m_UIToolkit.getRadioButtonHeight()));
		 panel.add(empty1);
		 panel.add(m_normalCompressionRb);
		 main .add(panel);
		 
		 //Add High Compression
		 panel = new JPanel();
		 panel.setPreferredSize(new Dimension(getPreferredSize().width, m_UIToolkit.getRadioButtonHeight()));
		 panel.setLayout(new FlowLayout(FlowLayout.LEFT,0,0));
		 JLabel empty2 = new JLabel();
		 empty2.setPreferredSize(new Dimension(20, m_UIToolkit.getRadioButtonHeight()));
		 panel.add(empty2);
		 panel.add(m_highCompressionRb);
		 main .add(panel);
        
		featureParamsPanel.setLayout(new BorderLayout());
		featureParamsPanel.add(m_UIToolkit.createTitledSeparator(m_resourceBundle.getString("Compression_options")),BorderLayout.NORTH);
        featureParamsPanel.add(main,BorderLayout.CENTER);
	}
}
