package com.obnetia.pos.jobprogrammingapp.feature;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JCheckBox;

/**
 * This is the code for Preflight feature in JT.
 * In Preflight feature there are 5 checkboxs:
 *
 * 		1. Run Preflight check box 		- Changing this checkbox change all other checkboxs in this feature
 * 		2. 	CheckFonts
 * 		3. 	CheckHi_Res
 * 		4. 	CheckColor
 * 		5. 	CheckSPD_Exceptions - shown only when PageExceptionsThroughSPD is available
 *
 *  In order to read or write to job programming database we are using the key string method - Eg. for reading the CheckFonts status we write
 *  getCurrentValue("CheckFonts") we don't use the actual numeric value of the key.
 *
 *  Key names for the Preflight feature :
 *
 *  	1.PreflightCheck	-	for the run preflight checkbox
 *  	2.CheckFonts 		- 	for the fonts checkbox
 *  	3.CheckHi_Res		-	for the hi_res checkbox
 *  	4.CheckColor		-	for the color checkbox
 *  	5.CheckSPD_Exceptions 	-	for the SPD Exceptions checkbox
 *
 */


public class Preflight extends SimpleGuiFeature implements ActionListener
{
    protected JCheckBox runPreflightCheckBox	= m_UIToolkit.createCheckBox();
    protected JCheckBox hiResCheckBox 		= m_UIToolkit.createCheckBox();
    protected JCheckBox fontsCheckBox 		= m_UIToolkit.createCheckBox();
    protected JCheckBox spotColorsCheckBox 	= m_UIToolkit.createCheckBox();
    /**
     * The SPD exceptions box is created hidden in jbInit and becomes visible only when the job
     * data allows it.
     */
    protected JCheckBox spdExceptionsSCheckBox 	= m_UIToolkit.createCheckBox();

    /**
     * Errors during setup are only printed, so listeners or layout may be partly in place.
     */
    public Preflight()
    {
        try
        {
            jbInit();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    protected void setGuiTestablityNames()
    {
        runPreflightCheckBox.setName(JobProgrammingIDsDefs.runPreflightCheckBox.getID());
        hiResCheckBox.setName(JobProgrammingIDsDefs.hiResCheckBox_Preflight.getID());
        fontsCheckBox.setName(JobProgrammingIDsDefs.fontsCheckBox_Preflight.getID());
        spotColorsCheckBox.setName(JobProgrammingIDsDefs.spotColorsCheckBox_Preflight.getID());
        spdExceptionsSCheckBox.setName(JobProgrammingIDsDefs.spdExceptionsCheckBox_Preflight.getID());
    }

    public Vector getFeatureKeyNames()
    {
        Vector resVector = new Vector();
        resVector.add("PreflightCheck");
        resVector.add("CheckFonts");
        resVector.add("CheckHi_Res");
        resVector.add("CheckColor");
        resVector.add("CheckSPD_Exceptions");
        return resVector;
    }

    /**
     * model is not used. A missing or non-Boolean "PreflightCheck" throws before any row is added,
     * so the result is empty. The detail rows appear only when preflight is on, and they include
     * the SPD row even when that feature is off.
     */
    public static Vector getReportData(JTModel model,JobData data)
    {
        Vector resVector = new Vector();
        try
        {
            boolean value = ((Boolean)data.getCurrentValue("PreflightCheck")).booleanValue();

            // the Run preflight check box is filled even if the check run preflight is false
            // The existence of this checkbox is different from the other checkboxes.
            fillBooleanReportData(model,data,resVector,"PreflightCheck",getDisplayString("Run_Preflight_"));

            if (value)
            {
                fillBooleanReportData(model,data,resVector,"CheckFonts",getDisplayString("Preflight_Fonts_"));
                fillBooleanReportData(model,data,resVector,"CheckHi_Res",getDisplayString("Preflight_High_Resolution_Files_"));
                fillBooleanReportData(model,data,resVector,"CheckColor",getDisplayString("Preflight_Spot_Colors_"));
                fillBooleanReportData(model,data,resVector,"CheckSPD_Exceptions",getDisplayString("Pref_Exceptions"));
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return resVector;
    }

    // This method returns the title of the feature
    public String getTitle()	{ return getDisplayString("Preflight"); }

    /**
     * The visibility of the SPD box follows "PageExceptionsThroughSPD". When it is hidden, the box
     * is forced off so updateCheck's OR cannot keep the run box on because of a stale value.
     */
    public String setView(JobData data)
    {
        String res = "";
        try
        {
            if (data != null)
            {
                runPreflightCheckBox.setSelected(((Boolean)data.getCurrentValue("PreflightCheck")).booleanValue());
                fontsCheckBox.setSelected(((Boolean)data.getCurrentValue("CheckFonts")).booleanValue());
                hiResCheckBox.setSelected(((Boolean)data.getCurrentValue("CheckHi_Res")).booleanValue());
                spotColorsCheckBox.setSelected(((Boolean)data.getCurrentValue("CheckColor")).booleanValue());

                // here we have to check if the PageExceptionsThroughSPD feature is available

                spdExceptionsSCheckBox.setVisible(((Boolean)data.getCurrentValue("PageExceptionsThroughSPD")).booleanValue());

                if(spdExceptionsSCheckBox.isVisible())
                    spdExceptionsSCheckBox.setSelected(((Boolean)data.getCurrentValue("CheckSPD_Exceptions")).booleanValue());
                else
                    spdExceptionsSCheckBox.setSelected(false);

                // This is called only when data is non-null. A cast failure above skips it.
                guiDependencies();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return res;
    }

    // This method handles the Enable/Disable of other checkBoxes according to the parameters set in another checkbox.

    protected void guiDependencies()
    {
        // we get the boolean vallue of the "Run Preflight Check" checkbox
        boolean enable = runPreflightCheckBox.isSelected();

        // we use it to enable all of the checkboxes we have
        fontsCheckBox.setEnabled(enable);
        hiResCheckBox.setEnabled(enable);
        spotColorsCheckBox.setEnabled(enable);
        spdExceptionsSCheckBox.setEnabled(enable);
    }

    /**
     * Unlike setView, this can select the SPD box even while it is hidden. guiDependencies runs
     * only when currentValues is non-null.
     */
    public String updateView(Hashtable currentValues)
    {
        String res = "";
        try
        {
            if (currentValues != null)
            {
                if (currentValues.containsKey("PreflightCheck"))
                    runPreflightCheckBox.setSelected(((Boolean)currentValues.get("PreflightCheck")).booleanValue());

                if (currentValues.containsKey("CheckFonts"))
                    fontsCheckBox.setSelected(((Boolean)currentValues.get("CheckFonts")).booleanValue());

                if (currentValues.containsKey("CheckHi_Res"))
                    hiResCheckBox.setSelected(((Boolean)currentValues.get("CheckHi_Res")).booleanValue());

                if (currentValues.containsKey("CheckColor"))
                    spotColorsCheckBox.setSelected(((Boolean)currentValues.get("CheckColor")).booleanValue());

                if (currentValues.containsKey("CheckSPD_Exceptions"))
                    spdExceptionsSCheckBox.setSelected(((Boolean)currentValues.get("CheckSPD_Exceptions")).booleanValue());

                guiDependencies();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return res;
    }

    // This is the event given by the "runPreflightCheckbox
    void runPreflightCheckBox_actionPerformed(ActionEvent e)
    {
        // we get the value of the checkbox
        boolean b = runPreflightCheckBox.isSelected();

        // we set all other checkboxs according to the value of the runPreflight checkbox
        fontsCheckBox.setSelected(b);
        // A hidden SPD box is left alone and its key is not sent, so its stored value is not
        // touched by a feature that is unavailable.
        hiResCheckBox.setSelected(b);
        spotColorsCheckBox.setSelected(b);

        if(spdExceptionsSCheckBox.isVisible())
            spdExceptionsSCheckBox.setSelected(b);

        Hashtable valuesChanged = new Hashtable();
        // b is autoboxed to Boolean, the same type the view code casts to when reading back.
        valuesChanged.put("PreflightCheck",b);
        valuesChanged.put("CheckColor",b);
        valuesChanged.put("CheckHi_Res",b);
        valuesChanged.put("CheckFonts",b);

        if (spdExceptionsSCheckBox.isVisible())
        {
            valuesChanged.put("CheckSPD_Exceptions",b);
        }

        // report the new values
        fireFeaturePropertyChanged(valuesChanged);
    }

    // This method reports a changed checkbox value.
    protected void updateCheck(String keyName,boolean value)
    {
        // When the run box changes as a result, both the clicked key and "PreflightCheck" go out
        // in one event.
        Hashtable valuesChanged = new Hashtable();
        valuesChanged.put(keyName,value);

        // checking if one of the checkBoxes is selected, if one of them is selected so the preflight checkbox should be selected.
        boolean b = fontsCheckBox.isSelected() || hiResCheckBox.isSelected() ||
        spotColorsCheckBox.isSelected() || spdExceptionsSCheckBox.isSelected();

        // if b is different from runPreflight checkbox
        if (b != runPreflightCheckBox.isSelected())
        {
            // the runPreflightCheckbox should be changed to b
            runPreflightCheckBox.setSelected(b);
            // and we should report this change too
            valuesChanged.put("PreflightCheck",b);
        }

        // Now we report the changes
        fireFeaturePropertyChanged(valuesChanged);
    }

    /**
     * The routing depends on the action commands set in jbInit. Changing one of those strings
     * without changing the match here would send the run box down the single-check path. The cast
     * assumes this listener is only registered on checkboxes.
     */
    public void actionPerformed(ActionEvent e)
    {
        // we get the source of the event if it is actually an JCheckBox
        JCheckBox cb = (JCheckBox)e.getSource();

        // we get the action command
        String s = e.getActionCommand();


        // if we got the action command from the run preflight checkbox we activate the relevant function
        // other wise we report the single change
        if (s.equals("PreflightCheck"))
        {
            runPreflightCheckBox_actionPerformed(e);
        }
        else
        {
            updateCheck(s,cb.isSelected());
        }
    }



    /**
     * Action commands are set equal to the data key names, so actionPerformed can pass the command
     * straight through as the key.
     */
    private void jbInit() throws Exception
    {
        runPreflightCheckBox.setActionCommand("PreflightCheck");
        fontsCheckBox.setActionCommand("CheckFonts");
        hiResCheckBox.setActionCommand("CheckHi_Res");
        spotColorsCheckBox.setActionCommand("CheckColor");
        spdExceptionsSCheckBox.setActionCommand("CheckSPD_Exceptions");

        runPreflightCheckBox.addActionListener(this);
        fontsCheckBox.addActionListener(this);
        hiResCheckBox.addActionListener(this);
        spotColorsCheckBox.addActionListener(this);
        spdExceptionsSCheckBox.addActionListener(this);

        FeaturePanel fp = new FeaturePanel(featureParamsPanel,m_resourceBundle);
        fp.addTitle("Preflight");
        // The run box is indented 30 pixels and the detail boxes 48, which shows them as its
        // children.
        fp.addCheckBox("Run_Preflight", runPreflightCheckBox, 30);
        fp.addCheckBox("Preflight_Fonts", fontsCheckBox, 48);
        fp.addCheckBox("Preflight_High_Resolution", hiResCheckBox, 48);
        fp.addCheckBox("Preflight_Spot_Colors", spotColorsCheckBox, 48);
        fp.addCheckBox("Pref_Exceptions",spdExceptionsSCheckBox, 48);

        // This is hidden until setView finds that "PageExceptionsThroughSPD" is true.
        spdExceptionsSCheckBox.setVisible(false);
    }
}
