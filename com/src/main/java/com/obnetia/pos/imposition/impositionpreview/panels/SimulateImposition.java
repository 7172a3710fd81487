/*
 * Builds the concrete controls of the "Simulate Imposition" dialog on top of
 * SimulateImpositionExtend, creating every field, combo box, check box and label through the
 * shared UIToolkit and the bottom button row separately. A job enters through processJob in the
 * base class, either from the job browser in showBrowser or, in test mode only, from a fixed
 * JobFileInfo in testSelectJob. The job data map that processJob fills is then passed to
 * SimulateJobView by getSimulateJobWindow. The size helpers return fixed pixel dimensions so the
 * controls line up consistently.
 */
package com.obnetia.pos.imposition.impositionpreview.panels;

import com.obnetia.pos.imposition.common.models.JobFileInfo;
import com.obnetia.pos.imposition.template.Template;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.javabase.utils.ui.STextFieldFilter;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Class SimulateImposition
 * <p/>
 * Implement main part of "Simulate Imposition" dialog
 */
public class SimulateImposition extends SimulateImpositionExtend {

	
	/**
	 * Constructor
	 *
	 * @param	aParent	parent Dialog
	 */
	public SimulateImposition(Dialog aParent, Template aSimulatedImposition) {
		super(aParent, aSimulatedImposition);
        // This runs after super(...) returns, so any use of MAIN_PANEL_GAP inside the superclass
        // constructor still sees the earlier value.
        MAIN_PANEL_GAP = 24;
	}


	/**
	 * method constructDlgControlSection
	 * construct all controls at bottom of the Dialog
	 */
	protected JComponent constructDlgControlSection() {
        UIToolkit uiToolkit = UIToolkit.getUIToolkit();
        JPanel pnlDlgControl = uiToolkit.createButtonsPanel();
                
        // Replaces whatever layout createButtonsPanel set with a right-aligned flow that has
        // 10-pixel horizontal and vertical gaps.
        pnlDlgControl.setLayout(new FlowLayout(FlowLayout.RIGHT, 10,10));
		closeButton = uiToolkit.createButtonForButtonsPanel();
		// CloseAction and ShowPreviewAction are inner classes of the base dialog; they forward
		// clicks to doClose and doShowPreview.
		closeButton.setAction(new CloseAction(CAPTION_CLOSE));
		mRefViewSimulatedJob = uiToolkit.createButtonForButtonsPanel();
		mRefViewSimulatedJob.setAction(new ShowPreviewAction(CAPTION_VIEW_SIMULATED_JOB));

        // With a right-aligned FlowLayout the add order is the on-screen order, so the view button
        // sits to the left of Close.
        pnlDlgControl.add(mRefViewSimulatedJob);
        pnlDlgControl.add(closeButton);

        // The view button starts disabled, so the preview cannot be opened from it until other
        // code enables it.
        mRefViewSimulatedJob.setEnabled(false);
        
        return pnlDlgControl;
	}
	

    /**
	 * method getPrefffredControlDimension
	 * use this util function to provide consistency to position
	 *
	 * @return	Dimension
	 */	
	protected Dimension getPrefffredControlDimension()	{
		// The size is 55 by 24 pixels; the browse button below uses 85 by 24 and selection fields
		// 120 by 24, all sharing the 24-pixel row height.
		return new java.awt.Dimension(55, 24);
	}
	
		
	protected Dimension getBrowseButtonDimension()	{
		return new Dimension(85, 24);
	}

	
	/**
	 * method getSelectionFieldDimension
	 * use this util function to provide consistency to position
	 *
	 * @return	Dimension
	 * 
	 */	
	protected Dimension getSelectionFieldDimension()	{
		return new Dimension(120, 24);
	}

	protected Font getScreenFont()	{
		return UIToolkit.getUIToolkit().getPlainFont();
	}
	
	protected JComponent getHorizontalSeperator()	{
		UIToolkit uiToolkit = UIToolkit.getUIToolkit();
		return uiToolkit.createSeparator();
	}
	
	protected void showBrowser() {  
        // A null result means no job was chosen; returning early keeps the previously loaded job
        // data and JobFileInfo unchanged.
        JobFileInfo userSelectedJob = JobBrowser.showJobBrowser(this);
		if (userSelectedJob == null) return;

		processJob(userSelectedJob);
	}

	/**
	 * Does nothing unless setTestMode(true) was called first.
	 */
	public void testSelectJob() {
	    if (mIsTestMode) {
	        JobFileInfo userSelectedJob = null;
	        try {
	            userSelectedJob = new JobFileInfo("jobName", 15, 37, DataDocUtils.createIDataGroup("name","name"));
	        } catch (Exception e) {
                // If construction throws, userSelectedJob stays null and processJob still runs
                // with null; in test mode processJob then reads the ticket from its fixed XML file
                // rather than from the JobFileInfo.
                e.printStackTrace();
            }
	        processJob(userSelectedJob);
	    }
	}
	
	protected void initContorls() {
	    UIToolkit uiToolkit = UIToolkit.getUIToolkit();

	    mRefJobNameTfld = uiToolkit.createTextField();
        mRefSheetCmbx = uiToolkit.createComboBox();
        browseButton = uiToolkit.createButton(new SimulateImpositionExtend.ActionBrowse());
        mRefTrimCmbx = uiToolkit.createComboBox();
        mRefCropMarkChbx = uiToolkit.createCheckBox(CAPTION_CROP_MARKS);
        mRefFoldMarkChbx = uiToolkit.createCheckBox(CAPTION_FOLD_MARKS);
        rotateCheckBox = uiToolkit.createCheckBox(CAPTION_ROTATE_90);
        mRefSheetWFld = uiToolkit.createTextField();
        // Each numeric size field (sheet W/H, trim W/H, bleed) gets its own filter document with
        // bounds 0 and Float.MAX_VALUE; the filter is set right after creation, so no text typed
        // earlier is lost.
        mRefSheetWFld.setDocument(new STextFieldFilter('3', 0,  Float.MAX_VALUE) );
        mRefSheetHFld = uiToolkit.createTextField();
        mRefSheetHFld.setDocument(new STextFieldFilter('3', 0,  Float.MAX_VALUE) );
        mRefTrimWFld = uiToolkit.createTextField();
        mRefTrimWFld.setDocument(new STextFieldFilter('3', 0,  Float.MAX_VALUE) );
        mRefTrimHFld = uiToolkit.createTextField();
        mRefTrimHFld.setDocument(new STextFieldFilter('3', 0,  Float.MAX_VALUE) );
        mRefBleedSzFld = uiToolkit.createTextField();
        mRefBleedSzFld.setDocument(new STextFieldFilter('3', 0,  Float.MAX_VALUE) );
        mLeadingEdge = uiToolkit.createComboBox(leadingEdgeItems);
        orientationComboBox = uiToolkit.createComboBox();
        setPerSheetComboBox = uiToolkit.createComboBox(new Integer[] {new Integer(1) , new Integer(2), new Integer(3), new Integer(4), new Integer(5), new Integer(6), new Integer(7), new Integer(8), new Integer(9), new Integer(10), new Integer(4)});
        
        simulateJobLable = new JLabel(CAPTION_SIMULATE_JOB);
        simulateJobLable.setHorizontalAlignment(SwingConstants.RIGHT);
        trimLable = new JLabel(CAPTION_TRIM_SIZE);
        trimLable.setHorizontalAlignment(SwingConstants.RIGHT);
        wLable = new JLabel(CAPTION_W);
        wLable.setHorizontalAlignment(SwingConstants.RIGHT);
        hLable = new JLabel(CAPTION_H);
        hLable.setHorizontalAlignment(SwingConstants.RIGHT);
        sheetLable = new JLabel(CAPTION_SHEET_SIZE);
        sheetLable.setHorizontalAlignment(SwingConstants.RIGHT);
        sheetHLabel = new JLabel(CAPTION_H);        
        sheetHLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        sheetWLabel = new JLabel(CAPTION_W);
        sheetWLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        trimOrientLabel = new JLabel(CAPTION_TRIM_ORIENTATION);
        trimOrientLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        bleedLable = new JLabel(CAPTION_BLEED_SIZE);
        bleedLable.setHorizontalAlignment(SwingConstants.RIGHT);
        setPerSheetLabel = new JLabel(CAPTION_SET_PER_SHEET);
        setPerSheetLabel.setHorizontalAlignment(SwingConstants.RIGHT);
	}

    public SimulateJobViewBase getSimulateJobWindow(Template template) {
        // Both overloads pass the current job data map, which is null until processJob or
        // setCurrentJobData has run; this one takes the template from the caller, and the next one
        // uses getTemplate().
        return SimulateJobView.getInstance(getCurrentJobData() , this, template);
    }

    public SimulateJobViewBase getSimulateJobWindow() {
        return SimulateJobView.getInstance(getCurrentJobData() , this, getTemplate());
    }
    
	/**
	 * This function is used to check whether sheet size is 
	 * available in current imposition dialog or not.
	 */
	protected boolean isSheetAvailable(String sheet){
		// Always returns true, so every sheet size counts as available in this dialog.
		return true;
	}

}
