/*
 * Builds the Swing panel for the clear toner feature by wrapping a ClearTonerBase, which owns the
 * apply checkbox, the mode combo and three target checkboxes, and adds a gloss level combo of its
 * own. setView and updateView push job values into the widgets with m_loaded cleared, then call
 * guiDependencies so that enablement follows the apply checkbox and mode. User edits go through
 * the listeners into small key-to-value Hashtables that are passed to fireFeaturePropertyChanged.
 * init(model) has to run before setView or updateView, because the base reads its widget table,
 * loaded there, when it maps job values.
 */
package com.obnetia.pos.jobprogrammingapp.feature;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.jobprogrammingapp.ReportData;
import com.obnetia.spire.javabase.resourcesparserutils.WidgetInfo;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ClearToner extends SimpleGuiFeature implements ActionListener {
    protected ClearTonerBase m_clearTonerObj;

    protected JComboBox m_glossLevelCmb = m_UIToolkit.createComboBox();
    protected JLabel m_glossLevelLbl;

    /**
     * Values stored in the job for the two gloss entries; getReportData compares the job value
     * against the Matt constant.
     */
    protected static String GLOSS_LEVEL_GLOSS_JT_VALUE = "Gloss";
    protected static String GLOSS_LEVEL_MATT_JT_VALUE = "Matt";

    /**
     * Any exception from building the base or from jbInit is printed rather than thrown, so the
     * panel can be left partly built.
     */
    public ClearToner()
    {
        try{
            m_clearTonerObj = new ClearTonerBase();
            jbInit();
        }
        catch(Exception e)
        {
            System.err.println("Failed to create UI for the ClearToner feature:");
            e.printStackTrace();
        }
    }

    /**
     * m_loaded stays false while the base loads its widget tables from the model, so no change is
     * forwarded meanwhile.
     */
    public void init(JTModel model)
    {
        m_loaded = false;
        m_clearTonerObj.init(model);
        m_loaded = true;
    }

    public String setView(JobData data){
        m_loaded = false;
        String res = "";
        try{
            if(data != null){
                // The four job keys tell the base which values drive the apply checkbox, the mode
                // combo and the graphics, image and text checkboxes.
                m_clearTonerObj.setView(data,"ApplyClearToner","ApplyClearTonerToGraphics",
                                        "ApplyClearTonerToImage","ApplyClearTonerToText");

                // When the job has no gloss value, the combo keeps whatever it already shows.
                Object currValue = data.getCurrentValue("GlossLevel");
                if(currValue != null)
                    setSelectedWidgetInfoValue(m_glossLevelCmb,currValue);
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }

        // Runs even when data is null or an exception was caught, so enablement always matches the
        // widget state left behind.
        guiDependencies();

        // Listener handlers check m_loaded, so the programmatic selections made above are not sent
        // back as user changes.
        m_loaded = true;
        return res;
    }

    public String updateView(Hashtable currentValues) {
        m_loaded = false;
        String res = "";
        try{
            if(currentValues != null){
                m_clearTonerObj.updateView(currentValues,"ApplyClearToner","ApplyClearTonerToGraphics",
                                        "ApplyClearTonerToImage","ApplyClearTonerToText");
                // Only keys present in the table are applied; a partial update leaves the other
                // widgets as they are.
                if(currentValues.containsKey("GlossLevel"))
                    setSelectedWidgetInfoValue(m_glossLevelCmb,currentValues.get("GlossLevel"));
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }

        guiDependencies();
        m_loaded = true;
        return res;
    }

    /**
     * The base sets its own widgets first; the gloss combo and label then follow the apply
     * checkbox alone. The label is null until jbInit creates it.
     */
    protected void guiDependencies(){
        m_clearTonerObj.guiDependencies();
        boolean isApplySelected = m_clearTonerObj.m_clearTonerChb.isSelected();
        m_glossLevelCmb.setEnabled(isApplySelected);
        if (m_glossLevelLbl!=null)
            m_glossLevelLbl.setEnabled(isApplySelected);
    }

    /**
     * Each entry shows localized text but carries the job constant as its value.
     */
    protected void fillGlossLevelValues(){
        m_glossLevelCmb.removeAllItems();
        m_glossLevelCmb.addItem(new WidgetInfo(m_resourceBundle.getString("GlossLevelGloss"),GLOSS_LEVEL_GLOSS_JT_VALUE));
        m_glossLevelCmb.addItem(new WidgetInfo(m_resourceBundle.getString("GlossLevelMatt"),GLOSS_LEVEL_MATT_JT_VALUE));
    }

    /**
     * The combos are filled before layout so that the mode combo's preferred width reflects its
     * real entries.
     */
    protected void jbInit() throws Exception
    {
        m_clearTonerObj.fillClearTonerValues();
        m_clearTonerObj.init();
        fillGlossLevelValues();

        final FeaturePanel fp = new FeaturePanel(featureParamsPanel,m_resourceBundle);
        fp.addTitle("ClearTonerFeature");

        // Width rules: a preferred width of 250 exceeds 220, giving width 290 and percent 0; 100
        // is raised to 150 with percent 43; 180 is kept with percent 40. The second test cannot
        // fire after the first, since 290 is above 150.
        int comboRealSize = m_clearTonerObj.m_ClearTonerCmb.getPreferredSize().width;
        int percent = 40;
        if(comboRealSize > 220){
            percent = 0;
            comboRealSize = 290;
        }

        if(comboRealSize < 150){
            comboRealSize = 150;
            percent = 43;
        }

        JPanel p = new JPanel(new BorderLayout());
        p.add(m_clearTonerObj.m_ClearTonerCmb,BorderLayout.WEST);
        m_clearTonerObj.m_ClearTonerCmb.setPreferredSize(new Dimension(comboRealSize,m_UIToolkit.getComboBoxHeight()));

        fp.addCheckBoxWithComponent("ClearTonerApply",m_clearTonerObj.m_clearTonerChb,p,percent);
        // Places the target checkboxes under the combo: with percent 40 and a checkbox 100 wide,
        // xOffset is 140 and the left margin becomes 133.
        int xOffset = percent + m_clearTonerObj.m_clearTonerChb.getPreferredSize().width;

        fp.add(Box.createVerticalStrut(10));

        JPanel internalPanel = new JPanel();
        internalPanel.setLayout(new BoxLayout(internalPanel,BoxLayout.Y_AXIS));
        internalPanel.add(m_clearTonerObj.m_clearTonerForImagesChb);
        internalPanel.add(m_clearTonerObj.m_clearTonerForGraphicsChb);
        internalPanel.add(m_clearTonerObj.m_clearTonerForTextChb);
        fp.setLeftMargin(xOffset-7);
        fp.addRow(null,internalPanel);

        fp.add(Box.createVerticalStrut(16));
        // The margin is reset so the gloss row starts at the left, and it reuses the mode combo's
        // width.
        fp.setLeftMargin(0);
        m_glossLevelLbl = fp.addComboBox("GlossLevel",m_glossLevelCmb,comboRealSize);

        // Listeners are attached only after the combos are filled, so the selection events fired
        // by addItem reach no handler.
        initListeners();
    }

    protected void initListeners(){
        m_clearTonerObj.m_clearTonerChb.addItemListener(new ItemListener(){
            public void itemStateChanged(ItemEvent e){
                apply2checkBoxChanged(e);
                }});
        // The action commands equal the job keys, which lets actionPerformed use the command
        // directly as the changed key.
        m_clearTonerObj.m_clearTonerForGraphicsChb.setActionCommand("ApplyClearTonerToGraphics");
        m_clearTonerObj.m_clearTonerForGraphicsChb.addActionListener(this);

        m_clearTonerObj.m_clearTonerForImagesChb.setActionCommand("ApplyClearTonerToImage");
        m_clearTonerObj.m_clearTonerForImagesChb.addActionListener(this);

        m_clearTonerObj.m_clearTonerForTextChb.setActionCommand("ApplyClearTonerToText");
        m_clearTonerObj.m_clearTonerForTextChb.addActionListener(this);

        m_clearTonerObj.m_ClearTonerCmb.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e){
                apply2comboBoxStateChange("ApplyClearToner",e);
            }});

        m_glossLevelCmb.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e){
                fireWidgetInfoComboBoxStateChange("GlossLevel",e);
            }});
    }

    /**
     * A combo change fires DESELECTED for the old item and SELECTED for the new one; only SELECTED
     * is handled, so one change sends one value.
     */
    protected void apply2comboBoxStateChange(String keyName ,ItemEvent e){
        if(m_loaded && e.getStateChange() == ItemEvent.SELECTED){
            Object value = e.getItem();
            Hashtable valuesChanged = new Hashtable();
            valuesChanged.put(keyName,((WidgetInfo)value).getValue());
            fireFeaturePropertyChanged(valuesChanged);
        }
    }

    /**
     * Checking sends the mode combo's current job value; unchecking sends the "ClearTonerNotApply"
     * value from the base's widget table. Both go under the ApplyClearToner key.
     */
    protected void apply2checkBoxChanged(ItemEvent e){
        if (m_loaded){
            Hashtable valuesChanged = new Hashtable();
            boolean selected = (e.getStateChange()==ItemEvent.SELECTED);
            if(selected){
                Object selectedOption = ((WidgetInfo)m_clearTonerObj.m_ClearTonerCmb.getSelectedItem()).m_jtValue;
                valuesChanged.put("ApplyClearToner", selectedOption);
            }
            else{
                valuesChanged.put("ApplyClearToner", m_clearTonerObj.m_clearTonerWidgets.get("ClearTonerNotApply"));
            }
            fireFeaturePropertyChanged(valuesChanged);
        }
    }

    /**
     * Builds report rows from the job data without any panel instance. The base adds its rows
     * first, then one gloss row follows. A missing gloss value leaves that row without a value,
     * and any value other than Matt is reported as Gloss.
     */
    public static java.util.Vector getReportData(JTModel model, JobData data)
    {
        Vector resVector = new Vector();
        try{
            ClearTonerBase.fillReportData(resVector,model,data,"ApplyClearToner","ApplyClearTonerToGraphics","ApplyClearTonerToImage","ApplyClearTonerToText");

            ReportData reportData = new ReportData(m_resourceBundle.getString("GlossLevel"),0);
            Object glossLevelObj=data.getCurrentValue("GlossLevel");
            if(glossLevelObj != null)
            {
                if (glossLevelObj.equals(GLOSS_LEVEL_MATT_JT_VALUE))
                    reportData.setValue(m_resourceBundle.getString("GlossLevelMatt"));
                else
                    reportData.setValue(m_resourceBundle.getString("GlossLevelGloss"));
            }

            resVector.addElement(reportData);
        }
        catch( Exception e)
        {
            e.printStackTrace();
        }

        return(resVector);
    }

    public void actionPerformed (ActionEvent e)
    {
        if(m_loaded)
        {
            Hashtable valuesChanged = new Hashtable();
            // The value is a Boolean built from the source checkbox's state, keyed by that
            // checkbox's action command.
            valuesChanged.put(e.getActionCommand() ,new Boolean(((JCheckBox)e.getSource()).isSelected()));
            fireFeaturePropertyChanged(valuesChanged);
        }
    } // actionPerformed

    public String getTitle()
    {
        return (getDisplayString("ClearTonerFeature"));
    }

    /**
     * The base names its widgets first; an exception is printed, and any names not yet set stay
     * unset.
     */
    protected void setGuiTestablityNames(){
        try{
            m_clearTonerObj.setGuiTestablityNames();
            m_glossLevelCmb.setName(JobProgrammingIDsDefs.glossLevelComboBox.getID());
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * HiFiColors is listed along with the five keys this class reads and writes, although no other
     * method here touches it.
     */
    public java.util.Vector getFeatureKeyNames(){
        Vector resVector = new Vector();
        resVector.add("ApplyClearToner");
        resVector.add("ApplyClearTonerToGraphics");
        resVector.add("ApplyClearTonerToImage");
        resVector.add("ApplyClearTonerToText");
        resVector.add("GlossLevel");
        resVector.add("HiFiColors");

        return(resVector);
    }
}
