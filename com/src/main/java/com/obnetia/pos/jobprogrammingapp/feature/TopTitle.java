/*
 * Builds a 606 by 42 header strip whose labels are filled from JobData under the keys that
 * getFeatureKeyNames lists. The constructor sizes the strip, jbInit creates the captions and value
 * labels, and setLabelsBounds re-places them from the caption's measured width. init shows or
 * hides the time and printer labels according to the model's mode. setView fills the value labels
 * and clearView blanks them. The static getReportData turns the same keys into ReportData rows
 * without touching any label.
 */
package com.obnetia.pos.jobprogrammingapp.feature;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.jobprogrammingapp.JobTicketViewer;
import com.obnetia.pos.jobprogrammingapp.ReportData;
import com.obnetia.pos.ui.UIToolkit;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;


public class TopTitle extends SpireGuiFeature
{
    private UIToolkit      ui = UIToolkit.getUIToolkit();
    private JPanel         toolBarPanel = ui.createGeneralHeaderPanel();
    JLabel jobNameSLabel = ui.createLabel();
    JLabel jobNameValueSLabel = ui.createLabel();
    
    JLabel submitionSLabel = ui.createLabel();
    JLabel submitionValueSLabel = ui.createLabel();
    
    JLabel vpNameSLabel = ui.createLabel();
    JLabel vpValueSLabel = ui.createLabel();

   
    
	protected void setGuiTestablityNames()
	{
		// Names the value labels with IDs from JobProgrammingIDsDefs so that they can be looked up
		// by component name.
		jobNameValueSLabel.setName( 	JobProgrammingIDsDefs.jobNameValueSLabel.getID() );
		submitionValueSLabel.setName( 	JobProgrammingIDsDefs.submitionValueSLabel.getID() );
		vpValueSLabel.setName( 			JobProgrammingIDsDefs.vpValueSLabel.getID() );
	}
	

	
    public TopTitle()
    {
	    try
	    {
	        // The bounds are set before jbInit because jbInit sizes the time value label from
	        // getWidth(): 606 - 88 = 518. setLabelsBounds runs last because it needs the caption's
	        // preferred size, which depends on the text and bold font that jbInit gives it. An
	        // exception is printed and construction goes on.
	        this.setBounds(new Rectangle(0, 0, 606, 42));
	        jbInit();
	        setLabelsBounds();
	    } catch (Exception e)
	    {
	        e.printStackTrace();
	    }
    }
    
    
    
    public Vector getFeatureKeyNames()
    {
        Vector resVector = new Vector();
        resVector.add("CreateTime");	 
        resVector.add("JobNameForDisplay");		
        resVector.add("LogicalPrinter");		        
        
        return resVector;
    }
    public static Vector getReportData(JTModel model , JobData data)
    {
        // Rows are built in order: job title (the only row with 1 as its third argument), then the
        // submission time only when CreateTime is set, then the printer name. An exception ends
        // the build and returns the rows added so far.
        Vector resVector = new Vector();
        try
        {
            String jobName = (String) data.getOriginalValue("JobNameForDisplay");
            ReportData reportData = new ReportData(m_resourceBundle.getString("Report_Job_title_"), jobName, 1 ); 
            
            resVector.addElement(reportData);

            Calendar submitedTime = (Calendar) data.getOriginalValue("CreateTime");
            if (submitedTime != null)
            {
                // kk is the hour from 1 to 24, so 00:15:00 on 3 March prints as "Mar 03 ,
                // 24:15:00" in an English locale.
                SimpleDateFormat formatDate = new SimpleDateFormat("MMM dd , kk:mm:ss");
                String value = formatDate.format(submitedTime.getTime());
                reportData = new ReportData(m_resourceBundle.getString("Submition_time_"), value, 0);
                resVector.addElement(reportData);
            } 

            String vpName = (String) data.getOriginalValue("LogicalPrinter");
            reportData = new ReportData(m_resourceBundle.getString("Virtual_printer_name_"), vpName, 0);
            resVector.addElement(reportData);
        } catch (Exception e)
        {
        }

        return resVector;
    }
    
   
    
    public void init(JTModel model)
    {
        // A null model leaves visibility as it was; only JOB_TICKET_EDIT_JT_TEMPLATE hides the
        // time and printer labels, and every other mode shows them.
        if ( model != null )
	    {
			int mode = model.getMode();
			if((mode == JobTicketViewer.JOB_TICKET_EDIT_JT_TEMPLATE)||(mode == JobTicketViewer.JOB_TICKET_EDIT_JT_TEMPLATE))
			{
			    submitionSLabel.setVisible(false);
			    submitionValueSLabel.setVisible(false);
			    vpNameSLabel.setVisible(false);
			    vpValueSLabel.setVisible(false);
			    
			}
			else
			{
			    submitionSLabel.setVisible(true);
			    submitionValueSLabel.setVisible(true);
			    vpNameSLabel.setVisible(true);
			    vpValueSLabel.setVisible(true);     
			}
	    }
    }
    
    protected void setLabelsBounds()
    {
		Dimension d = submitionSLabel.getPreferredSize();
		if (d!= null)
		{
			// For a caption width of 80, the caption spans 10 to 90, the time value starts at 98,
			// the printer caption at 225 and the printer value at 413, ending at 563 inside the
			// 606 wide strip.
			int width = (int) d.getWidth();
			
		    submitionSLabel.setBounds(new Rectangle(10, 13, width, 15));
			submitionValueSLabel.setBounds(new Rectangle(width + 18, 13, 120, 15));
			vpNameSLabel.setBounds(new Rectangle(width + 145, 13, 180, 15));
			vpValueSLabel.setBounds(new Rectangle(width + 333, 13, 150, 15));
		}
    }

    public String setView(JobData data)
    {
        // Always returns an empty string. Null data leaves every label unchanged; an exception,
        // such as a value of the wrong type, is swallowed after earlier labels were already set.
        String res = "";

        try
        {
		    if (data != null) 
		    {
		        String jobName = (String) data.getOriginalValue("JobNameForDisplay");
		        if (jobName != null)
		        {
		            jobNameValueSLabel.setText(jobName);
		            jobNameValueSLabel.setToolTipText(jobName);
		        } else
		        {
					jobNameValueSLabel.setText("");
					// jobName is null here, so the tooltip is removed.
					jobNameValueSLabel.setToolTipText(jobName);
		        }
		
		        Calendar submitedTime = (Calendar) data.getOriginalValue("CreateTime");
		        if (submitedTime != null)
		        {
		            SimpleDateFormat formatDate = new SimpleDateFormat("MMM dd , kk:mm:ss");
		            String value = formatDate.format(submitedTime.getTime());
		            submitionValueSLabel.setText(value);
		        } else
		        {
		            submitionValueSLabel.setText("");
		        }
			
		        String vpName = (String) data.getOriginalValue("LogicalPrinter");
		        if (vpName != null )
		        {
		            vpValueSLabel.setText(vpName);
		            vpValueSLabel.setToolTipText(vpName);
		        } else
		        {
		            vpValueSLabel.setText("");
		            vpValueSLabel.setToolTipText("");
		        }
		    }
        } catch (Exception e)
        {
        }

        return res;
    }


    public void clearView()
    {
        // Only the time and printer values are blanked; the job name label keeps its text.
        submitionValueSLabel.setText("");
        vpValueSLabel.setText("");
        vpValueSLabel.setToolTipText("");
    }
    

    private void jbInit() throws Exception
    {
	    this.setLayout(new BorderLayout());
	    
	    // With no layout manager, each label appears only where its bounds put it; vpNameSLabel
	    // and vpValueSLabel get bounds only in setLabelsBounds.
	    toolBarPanel.setLayout(null);
	    
	    submitionSLabel.setText(getDisplayString("Submition_time_"));	    
	    submitionSLabel.setBounds(new Rectangle(10, 13, 80, 15));
	    Font bold = ui.getBoldFont();
	    submitionSLabel.setFont(bold);
	    
	    submitionValueSLabel.setText("Submition_time_");
	   	    
	    submitionValueSLabel.setBounds(new Rectangle(88, 13, getWidth() - 88, 15));	    
	    submitionValueSLabel.setFont(bold);
	    submitionValueSLabel.setForeground(GUI_DEF_TITLE_COLOR);
	    
	    
	    vpNameSLabel.setFont(bold);
	    
	    vpValueSLabel.setText("");
   
	    vpNameSLabel.setText(getDisplayString("Virtual_printer_name_"));
	    vpValueSLabel.setFont(bold);
	    vpValueSLabel.setForeground(GUI_DEF_TITLE_COLOR);
	    
	    
	    add(toolBarPanel,  BorderLayout.CENTER);
	    
	    toolBarPanel.add(submitionValueSLabel , null);
	    toolBarPanel.add(submitionSLabel , null);
	    
	    toolBarPanel.add(vpNameSLabel , null);
	    toolBarPanel.add(vpValueSLabel, null);
    }
}
