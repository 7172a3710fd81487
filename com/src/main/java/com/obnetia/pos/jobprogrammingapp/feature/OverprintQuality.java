/*
 * Shows two overprint check boxes in the job settings panel, and keeps them in step with the job
 * values under the keys "BlackOverPrint" and "OverPrint". Each box is built only when its static
 * feature flag is set. setView and updateView push job values into the boxes and then refresh the
 * black-overprint preview icon through guiDependecies. User clicks are sent out through
 * fireFeaturePropertyChanged, but only while m_loaded is true. The static getReportData builds
 * On/Off report rows from the same keys without needing an instance.
 */
package com.obnetia.pos.jobprogrammingapp.feature;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.jobprogrammingapp.ReportData;
import com.obnetia.pos.ui.VerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public 	class OverprintQuality
    extends
      SimpleGuiFeature
{
    private JCheckBox m_blackOverprintChb;
    private JCheckBox m_PSOverprintChb;
    private JLabel m_blackOverprintLabel;

    // Png icons showing the black overprint state
    private String BLACK_OVERPRINT_OFF = "Images/JTParamsImages/OverprintQuality/black_over_off.png";
    private String BLACK_OVERPRINT_ON = "Images/JTParamsImages/OverprintQuality/black_over_on.png";
    /**
     * Both icons are loaded during field initialization, before the constructor body runs, so
     * jbinit can already assign m_icon_on to the label.
     */
    private ImageIcon m_icon_off = m_UIToolkit.loadImageIcon(BLACK_OVERPRINT_OFF);
    private ImageIcon m_icon_on = m_UIToolkit.loadImageIcon(BLACK_OVERPRINT_ON);

    protected static final String 	JT_FEATURE_BLACK_OVERPRINT_EXIST = "quality.overprint.BlackOverprint.exist";
    protected static final String 	JT_FEATURE_PS_OVERPRINT_EXIST =	"quality.overprint.PSOverprint.exist";

    /**
     * The default of true is overwritten by the static block when the class loads. Because the
     * flags are static, every instance and the static report method agree on which boxes exist.
     */
    protected static boolean m_isBlackOverprintShown = true;
    protected static boolean m_isPSOverprintShown = true;

    static
    {
        // The flags are read once, at class load, so changing the property later has no effect on
        // them.
        m_isBlackOverprintShown = getJTFeatureBooleanPropertyValue(JT_FEATURE_BLACK_OVERPRINT_EXIST);
        m_isPSOverprintShown 	= getJTFeatureBooleanPropertyValue(JT_FEATURE_PS_OVERPRINT_EXIST);
    }

    public 	OverprintQuality()
    {
        try
        {
            // jbinit must run before layoutComponents, because layout adds m_blackOverprintChb and
            // sizes m_blackOverprintLabel. With no components, a NullPointerException would be
            // caught below and the panel would be left half built.
            jbinit();
            layoutComponents();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    protected void jbinit()
    {
        if ( m_isBlackOverprintShown )
        {
            m_blackOverprintChb = m_UIToolkit.createCheckBox(getDisplayString("Black_Overprint"));
            // Both boxes start selected, the same default that clearView restores.
            m_blackOverprintChb.setSelected(true);
            m_blackOverprintChb.addItemListener(new ItemListener()
            {
                public void itemStateChanged(ItemEvent ev)
                {
                    // While m_loaded is false, no selection change is reported, including changes
                    // made from code by setView, updateView or clearView.
                    if ( m_loaded )
                    {
                        blackOverprint_Changed();
                    }
                }
            });

            m_blackOverprintLabel = m_UIToolkit.createLabel();
            // The label starts with the "on" icon to match the selected box; after this, only
            // guiDependecies changes it.
            m_blackOverprintLabel.setIcon(m_icon_on);
        }

        if ( m_isPSOverprintShown )
        {
            m_PSOverprintChb = m_UIToolkit.createCheckBox(m_resourceBundle.getString("PS_Overprint"));
            m_PSOverprintChb.setSelected(true);
            m_PSOverprintChb.addItemListener(new ItemListener()
            {
                public void itemStateChanged(ItemEvent ev)
                {
                    if ( m_loaded )
                    {
                        PSoverprint_changed();
                    }
                }
            });
        }
    }

    protected void layoutComponents()
    {
        //We add the title and borders
        JPanel main = new JPanel();
        // The panel is a vertical stack: a 20-pixel spacer, then the black-overprint box row and
        // its 100-pixel icon row, then the PS box row. A hidden feature adds no rows at all, so it
        // leaves no gap.
        main.setLayout(new VerticalFlowLayout(0,0,1));

        JPanel pad = new JPanel();
        pad.setPreferredSize(new Dimension(getPreferredSize().width,20));
        main.add(pad);
        if ( m_isBlackOverprintShown )
        {
            JPanel panel_1 = new JPanel();
            panel_1.setPreferredSize(new Dimension(getPreferredSize().width, 25));
            panel_1.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 5));
            JLabel empty1 = new JLabel();
            // This 30-pixel blank label indents the box; the icon row uses 40 pixels, so the 80x80
            // image sits slightly to the right of the box.
            empty1.setPreferredSize(new Dimension(30, 20));
            panel_1.add(empty1);
            panel_1.add(m_blackOverprintChb);

            JPanel panel_3 = new JPanel();
            panel_3.setPreferredSize(new Dimension(getPreferredSize().width, 100));
            panel_3.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 5));
            JLabel empty3 = new JLabel();
            empty3.setPreferredSize(new Dimension(40, 20));
            panel_3.add(empty3);
            // The label exists here only because this block and its creation in jbinit test the
            // same m_isBlackOverprintShown flag.
            m_blackOverprintLabel.setPreferredSize(new Dimension(80, 80));
            panel_3.add(m_blackOverprintLabel);

            main.add(panel_1);
            main.add(panel_3);
        }

        if ( m_isPSOverprintShown )
        {
            JPanel panel_2 = new JPanel();
            panel_2.setPreferredSize(new Dimension(getPreferredSize().width, 25));
            panel_2.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 5));
            JLabel empty2 = new JLabel();
            empty2.setPreferredSize(new Dimension(30, 20));
            panel_2.add(empty2);
            panel_2.add(m_PSOverprintChb);
            main.add(panel_2);
        }
        featureParamsPanel.setLayout(new BorderLayout());
        featureParamsPanel.add(m_UIToolkit.createTitledSeparator(m_resourceBundle.getString("Overprint")), BorderLayout.NORTH);
        featureParamsPanel.add(main, BorderLayout.CENTER);
    }

    public String 	setView(JobData data)
    {
        String res = "";
        try
        {
            if ( data != null )
            {
                if ( m_isBlackOverprintShown ) 
                {
                    // A null or non-Boolean value throws here, and the exception is printed by the
                    // catch. That skips the PS box and guiDependecies, leaving the icon out of
                    // step.
                    boolean value = ((Boolean)data.getCurrentValue("BlackOverPrint")).booleanValue();
                    m_blackOverprintChb.setSelected(value);
                }
                if ( m_isPSOverprintShown )    
                {
                    boolean value = ((Boolean)data.getCurrentValue("OverPrint")).booleanValue();
                    m_PSOverprintChb.setSelected(value);    
                }
            }
            // This is needed because the check box listener never changes the icon; only
            // guiDependecies does.
            guiDependecies();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return res;
    }

    public String 	getValue(JobData data)
    {
        // Returns an empty string for any data; this feature's values leave only through
        // fireFeaturePropertyChanged.
        return "";
    }

    public String 	updateView(Hashtable currentValues)
    {
        String res = "";

        try
        {
            if ( currentValues != null )
            {			
                if ( m_isBlackOverprintShown )
                {
                    // Only keys present in the table are applied, so an update carrying just
                    // "OverPrint" leaves the black box as it was.
                    if ( currentValues.containsKey("BlackOverPrint") )
                    {
                        boolean value = ((Boolean)currentValues.get("BlackOverPrint")).booleanValue();
                        m_blackOverprintChb.setSelected(value);
                    }
                }

                if ( m_isPSOverprintShown )
                {
                    if ( currentValues.containsKey("OverPrint") )
                    {
                        boolean value = ((Boolean)currentValues.get("OverPrint")).booleanValue();
                        m_PSOverprintChb.setSelected(value);
                    }
                }
            }
            // This runs even when currentValues is null, so the icon still matches the box.
            guiDependecies();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return res;
    }


    /**
     * The method is static, so a report can be built without a panel. Rows come black overprint
     * first, then PS overprint, each only if its flag is set. An exception in the first helper
     * skips the second, and the vector is returned with whatever rows were already added.
     */
    public static Vector getReportData(JTModel model,JobData data)
    {
        Vector resVector = new Vector();
        try
        {
            if ( m_isBlackOverprintShown )
            {
                fillBlackOverprintReportData(model, data, resVector);
            }

            if ( m_isPSOverprintShown )
            {
                fillPSOverprintReportData(model, data, resVector);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return resVector;
    }

    protected void blackOverprint_Changed()
    {
        Hashtable valuesChanged = new Hashtable();

        // Sends a one-entry table holding the box's new state; for example, unchecking the box
        // sends {"BlackOverPrint": false}. The preview icon is not touched here.
        if (m_blackOverprintChb.isSelected())
        {
            valuesChanged.put("BlackOverPrint", new Boolean(true));
        }
        else
        {
            valuesChanged.put("BlackOverPrint", new Boolean(false));
        }

        fireFeaturePropertyChanged(valuesChanged);
    }

    protected void PSoverprint_changed()
    {
        Hashtable valuesChanged = new Hashtable();

        if (m_PSOverprintChb.isSelected())
        {
            valuesChanged.put("OverPrint", new Boolean(true));
        }
        else
        {
            valuesChanged.put("OverPrint", new Boolean(false));
        }

        fireFeaturePropertyChanged(valuesChanged);
    }

    protected static void fillBlackOverprintReportData(JTModel model, JobData data, Vector resVector)
    {
        boolean value = ((Boolean)data.getCurrentValue("BlackOverPrint")).booleanValue();

        // The row label comes from the "_1" resource key, and the value is the localized "On" or
        // "Off" text chosen from the stored Boolean.
        ReportData reportData = new ReportData(m_resourceBundle.getString("Black_Overprint_1"),0);

        if(value)
            reportData.setValue(m_resourceBundle.getString("On"));
        else
            reportData.setValue(m_resourceBundle.getString("Off"));

        resVector.addElement(reportData);
    }

    protected static void fillPSOverprintReportData(JTModel model, JobData data, Vector resVector)
    {
        boolean value = ((Boolean)data.getCurrentValue("OverPrint")).booleanValue();

        ReportData reportData = new ReportData(m_resourceBundle.getString("PS_Overprint_1"),0);

        if(value)
        {
            reportData.setValue(m_resourceBundle.getString("On"));
        }
        else
        {
            reportData.setValue(m_resourceBundle.getString("Off"));
        }

        resVector.addElement(reportData);
    }

    /**
     * This is the only place the preview icon follows the box after construction; when black
     * overprint is hidden, it does nothing.
     */
    protected void guiDependecies()
    {
        if (m_isBlackOverprintShown)
        {
            boolean isBlackOverprint = m_blackOverprintChb.isSelected();
            m_blackOverprintLabel.setIcon(isBlackOverprint ? m_icon_on : m_icon_off);
        }
    }

    protected void setGuiTestablityNames()
    {
        if( m_isBlackOverprintShown )
            m_blackOverprintChb.setName(JobProgrammingIDsDefs.blackOverprintCheckBox.getID());

        if( m_isPSOverprintShown )
            m_PSOverprintChb.setName(JobProgrammingIDsDefs.psOverprintCheckBox.getID());
    }

    public 	String getTitle() { return getDisplayString("Overprint"); }

    /**
     * Restores the selected default. If m_loaded is true, the listeners report the change, but the
     * icon is not refreshed here.
     */
    public	void	 clearView()
    {
        if(m_isBlackOverprintShown)
            m_blackOverprintChb.setSelected(true);

        if(m_isPSOverprintShown)
            m_PSOverprintChb.setSelected(true);
    }

    /**
     * Lists the keys this feature owns, with PS first and hidden features left out; for example,
     * with only black overprint shown, the result is ["BlackOverPrint"].
     */
    public 	Vector getFeatureKeyNames()
    {
        Vector resVector = new Vector();
        if ( m_isPSOverprintShown )
        {
            resVector.add("OverPrint");
        }

        if ( m_isBlackOverprintShown )
        {
            resVector.add("BlackOverPrint");
        }
        return resVector;
    }

    /**
     * Either accessor returns null when its flag was false at class load, because that box is
     * never created.
     */
    protected JCheckBox getBlackOverprintCheckBox()
    {
        return m_blackOverprintChb;
    }

    protected JCheckBox getPSOverprintCheckBox()
    {
        return m_PSOverprintChb;
    }
}
