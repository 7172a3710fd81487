/*
 * Builds and drives a Swing panel for photo-enhancement job settings: one master checkbox plus
 * five option rows (scene balance, noise reduction, tone scale, red-eye removal, JPEG deblocking),
 * each with an icon. Values come in through setView (from JobData) or updateView (from a
 * Hashtable), are cached in the m_*Value fields, and guiDependencies then pushes them onto the
 * checkboxes. User clicks reach itemStateChanged, which routes to one handler per checkbox, and
 * each handler fires a Hashtable of changed keys. m_loaded is held false while values are being
 * pushed, so the handlers ignore the item events that setSelected raises. The static getReportData
 * turns the same six keys into On/Off report rows.
 */
package com.obnetia.pos.jobprogrammingapp.feature;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.jobprogrammingapp.ReportData;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

public class PhotoEnhancement extends SimpleGuiFeature implements ItemListener {

    /**
     * Preferred icon size and checkbox width used by buildPanel; the fixed checkbox width of 200
     * makes the icons of all five rows line up in one column.
     */
    public static final int ICON_H = 50;
    public static final int ICON_W = 130;
    public static final int CHECKBOX_W = 200;

    /**
     * guiDependencies treats an integer option as checked whenever its value differs from this, so
     * a stored 2 shows as checked just like 1.
     */
    public static final int CHECKBOX_NOT_SELECTED = 0;
    public static final int CHECKBOX_SELECTED = 1;

    protected JCheckBox m_activatePhotoEnhnecementCheckBox;
    protected JCheckBox m_sceneBalanceCheckBox;
    protected JCheckBox m_noiseReductionCheckBox;
    protected JCheckBox m_toneScaleCheckBox;
    protected JCheckBox m_redEyeRemovalCheckBox;
    protected JCheckBox m_jpegDeblockingCheckBox;

    protected JLabel m_sceneBalanceIcon;
    protected JLabel m_noiseReductionIcon;
    protected JLabel m_toneScaleIcon;
    protected JLabel m_redEyeRemovalIcon;
    protected JLabel m_jpegDeblockingIcon;

    /**
     * Cached model values, written only by setView and updateView; the change handlers fire events
     * but never update these fields, so they reflect the last loaded values, not the current
     * checkbox state.
     */
    protected boolean m_activatePhotoEnhnecementValue;
    /**
     * Scene balance, noise reduction and tone scale are held as int 0/1, while the master switch,
     * red-eye removal and JPEG deblocking are booleans, matching the Integer and Boolean types
     * stored under their keys.
     */
    protected int m_sceneBalanceValue;
    protected int m_noiseReductionValue;
    protected int m_toneScaleValue;
    protected boolean m_redEyeRemovalValue;
    protected boolean m_jpegDeblockingValue;

    /**
     * jbInit must run first because layoutComponents adds the checkboxes and icon labels that
     * jbInit creates; in the other order the panels would receive null components.
     */
    public PhotoEnhancement() {
        jbInit();
        layoutComponents();
    }

    /**
     * A key whose value is null leaves the cached field as it was, so a partial JobData only
     * overrides what it contains. A value of the wrong type throws ClassCastException, which is
     * printed; the remaining keys and guiDependencies are then skipped, but m_loaded is still set
     * back to true. The returned string is always empty.
     */
    public String setView(JobData data) {
        String res = "";
        // Cleared so that the item events raised by setSelected inside guiDependencies are not
        // fired back out as user changes.
        m_loaded = false;
        try {
            if (data != null) {
                Object value = data.getCurrentValue("KPTPhotoEnhancement");
                if (value != null) {
                    m_activatePhotoEnhnecementValue = ((Boolean) value).booleanValue();
                }
                value = data.getCurrentValue("KPTSceneBalance");
                if (value != null) {
                    m_sceneBalanceValue = ((Integer) value).intValue();
                }
                value = data.getCurrentValue("KPTToneScale");
                if (value != null) {
                    m_toneScaleValue = ((Integer) value).intValue();
                }
                value = data.getCurrentValue("KPTNoiseReduction");
                if (value != null) {
                    m_noiseReductionValue = ((Integer) value).intValue();
                }
                value = data.getCurrentValue("KTPRedEyeRemoval");
                if (value != null) {
                    m_redEyeRemovalValue = ((Boolean) value).booleanValue();
                }
                value = data.getCurrentValue("KPTJpegDeblocking");
                if (value != null) {
                    m_jpegDeblockingValue = ((Boolean) value).booleanValue();
                }
                // Only reached when data is non-null, so a null JobData leaves the checkboxes
                // untouched.
                guiDependencies();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        m_loaded = true;
        return res;
    }

    /**
     * Same flow as setView, but the values are read from a Hashtable keyed by the same names; keys
     * missing from the table keep their cached values.
     */
    public String updateView(Hashtable currentValues) {
        String res = "";
        m_loaded = false;
        try {
            if (currentValues != null) {
                Object value = currentValues.get("KPTPhotoEnhancement");
                if (value != null) {
                    m_activatePhotoEnhnecementValue = ((Boolean) value).booleanValue();
                }
                value = currentValues.get("KPTSceneBalance");
                if (value != null) {
                    m_sceneBalanceValue = ((Integer) value).intValue();
                }
                value = currentValues.get("KPTToneScale");
                if (value != null) {
                    m_toneScaleValue = ((Integer) value).intValue();
                }
                value = currentValues.get("KPTNoiseReduction");
                if (value != null) {
                    m_noiseReductionValue = ((Integer) value).intValue();
                }
                value = currentValues.get("KTPRedEyeRemoval");
                if (value != null) {
                    m_redEyeRemovalValue = ((Boolean) value).booleanValue();
                }
                value = currentValues.get("KPTJpegDeblocking");
                if (value != null) {
                    m_jpegDeblockingValue = ((Boolean) value).booleanValue();
                }
                guiDependencies();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        m_loaded = true;
        return res;
    }

    /**
     * Copies the cached values onto the checkboxes and enables the five option checkboxes only
     * while the master switch is on. With the master off, the options keep their checked state but
     * cannot be toggled.
     */
    protected void guiDependencies() {
        m_activatePhotoEnhnecementCheckBox.setSelected(m_activatePhotoEnhnecementValue);

        m_sceneBalanceCheckBox.setSelected(m_sceneBalanceValue != CHECKBOX_NOT_SELECTED);
        m_sceneBalanceCheckBox.setEnabled(m_activatePhotoEnhnecementValue);

        m_noiseReductionCheckBox.setSelected(m_noiseReductionValue != CHECKBOX_NOT_SELECTED);
        m_noiseReductionCheckBox.setEnabled(m_activatePhotoEnhnecementValue);

        m_toneScaleCheckBox.setSelected(m_toneScaleValue != CHECKBOX_NOT_SELECTED);
        m_toneScaleCheckBox.setEnabled(m_activatePhotoEnhnecementValue);

        m_redEyeRemovalCheckBox.setSelected(m_redEyeRemovalValue);
        m_redEyeRemovalCheckBox.setEnabled(m_activatePhotoEnhnecementValue);

        m_jpegDeblockingCheckBox.setSelected(m_jpegDeblockingValue);
        m_jpegDeblockingCheckBox.setEnabled(m_activatePhotoEnhnecementValue);

        // Passes the master value to the constraint label whose text init sets.
        showConstraintLabelText(m_activatePhotoEnhnecementValue);
    }

    public String getTitle() {
        return m_resourceBundle.getString("Photo_Printing");
    }

    public Vector getFeatureKeyNames() {
        Vector resVector = new Vector();
        resVector.addElement("KPTPhotoEnhancement");
        resVector.addElement("KPTJpegDeblocking");
        resVector.addElement("KPTNoiseReduction");
        resVector.addElement("KPTPhotoEnhancement");
        resVector.addElement("KPTSceneBalance");
        resVector.addElement("KPTToneScale");

        return resVector;
    }

    /**
     * super.init runs first, then the constraint label text is taken from the resource bundle.
     */
    public void init(JTModel model) {
        super.init(model);
        setConstraintLabelText(m_resourceBundle.getString("For_best_results_"));
    }

    /**
     * Assigns each checkbox a component name from JobProgrammingIDsDefs so that it can be looked
     * up by name.
     */
    protected void setGuiTestablityNames() {
        m_activatePhotoEnhnecementCheckBox.setName(JobProgrammingIDsDefs.activatePhotoEnhnecementCheckBox.getID());
        m_sceneBalanceCheckBox.setName(JobProgrammingIDsDefs.sceneBalanceCheckBox.getID());
        m_noiseReductionCheckBox.setName(JobProgrammingIDsDefs.noiseReductionCheckBox.getID());
        m_toneScaleCheckBox.setName(JobProgrammingIDsDefs.toneScaleCheckBox.getID());
        m_redEyeRemovalCheckBox.setName(JobProgrammingIDsDefs.redEyeRemovalCheckBox.getID());
        m_jpegDeblockingCheckBox.setName(JobProgrammingIDsDefs.jpegDeblockingCheckBox.getID());

    }

    /**
     * Creates the six checkboxes with localized labels and registers this object as the item
     * listener of each. Each option's checkbox and its icon label share the same tooltip, so
     * hovering either one shows the same text.
     */
    protected void jbInit() {
        m_activatePhotoEnhnecementCheckBox = m_UIToolkit.createCheckBox(m_resourceBundle.getString("Photo_Enhancement"));
        m_sceneBalanceCheckBox = m_UIToolkit.createCheckBox(m_resourceBundle.getString("Scene_Balance"));
        m_sceneBalanceCheckBox.setToolTipText(m_resourceBundle.getString("Correct_underexposure_"));
        m_noiseReductionCheckBox = m_UIToolkit.createCheckBox(m_resourceBundle.getString("Noise_Reduction"));
        m_noiseReductionCheckBox.setToolTipText(m_resourceBundle.getString("Reduce_noise_"));
        m_toneScaleCheckBox = m_UIToolkit.createCheckBox(m_resourceBundle.getString("Tone_Scale"));
        m_toneScaleCheckBox.setToolTipText(m_resourceBundle.getString("Bring_out_details_"));
        m_redEyeRemovalCheckBox = m_UIToolkit.createCheckBox(m_resourceBundle.getString("Red_Eye_Removal"));
        m_redEyeRemovalCheckBox.setToolTipText(m_resourceBundle.getString("Remove_the_red-eye_"));
        m_jpegDeblockingCheckBox = m_UIToolkit.createCheckBox(m_resourceBundle.getString("Jpeg_Deblocking"));
        m_jpegDeblockingCheckBox.setToolTipText(m_resourceBundle.getString("Remove_JPEG_artifacts_"));

        m_activatePhotoEnhnecementCheckBox.addItemListener(this);
        m_sceneBalanceCheckBox.addItemListener(this);
        m_noiseReductionCheckBox.addItemListener(this);
        m_toneScaleCheckBox.addItemListener(this);
        m_redEyeRemovalCheckBox.addItemListener(this);
        m_jpegDeblockingCheckBox.addItemListener(this);

        m_sceneBalanceIcon = m_UIToolkit.createLabel(m_UIToolkit.loadImageIcon("Images/JTParamsImages/PhotoEnhancement/SceneBalance.PNG"));
        m_sceneBalanceIcon.setToolTipText(m_resourceBundle.getString("Correct_underexposure_"));
        m_toneScaleIcon = m_UIToolkit.createLabel(m_UIToolkit.loadImageIcon("Images/JTParamsImages/PhotoEnhancement/ToneScale.PNG"));
        m_toneScaleIcon.setToolTipText(m_resourceBundle.getString("Bring_out_details_"));
        m_noiseReductionIcon = m_UIToolkit.createLabel(m_UIToolkit.loadImageIcon("Images/JTParamsImages/PhotoEnhancement/NoiseReduction.PNG"));
        m_noiseReductionIcon.setToolTipText(m_resourceBundle.getString("Reduce_noise_"));
        m_redEyeRemovalIcon = m_UIToolkit.createLabel(m_UIToolkit.loadImageIcon("Images/JTParamsImages/PhotoEnhancement/RedEyeRemoval.PNG"));
        m_redEyeRemovalIcon.setToolTipText(m_resourceBundle.getString("Remove_the_red-eye_"));
        m_jpegDeblockingIcon = m_UIToolkit.createLabel(m_UIToolkit.loadImageIcon("Images/JTParamsImages/PhotoEnhancement/JPGDeblocking.PNG"));
        m_jpegDeblockingIcon.setToolTipText(m_resourceBundle.getString("Remove_JPEG_artifacts_"));
    }

    /**
     * The titled separator sits at the top of a BorderLayout, and a vertical BoxLayout column
     * fills the center. The column holds the master checkbox first, then one row per option from
     * buildPanel. The EmptyBorder adds 20 pixels of space on the top and left only.
     */
    protected void layoutComponents() {
        featureParamsPanel.setLayout(new BorderLayout());
        featureParamsPanel.add(m_UIToolkit.createTitledSeparator(m_resourceBundle.getString("Photo_Printing")),
                BorderLayout.NORTH);

        JPanel main = new JPanel();
        main.setLayout(new BoxLayout(main, BoxLayout.PAGE_AXIS));
        main.setBorder(new EmptyBorder(20, 20, 0, 0));
        JPanel p1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        p1.add(m_activatePhotoEnhnecementCheckBox);
        main.add(p1);
        main.add(buildPanel(m_sceneBalanceCheckBox, m_sceneBalanceIcon));
        main.add(buildPanel(m_noiseReductionCheckBox, m_noiseReductionIcon));
        main.add(buildPanel(m_toneScaleCheckBox, m_toneScaleIcon));
        main.add(buildPanel(m_redEyeRemovalCheckBox, m_redEyeRemovalIcon));
        main.add(buildPanel(m_jpegDeblockingCheckBox, m_jpegDeblockingIcon));

        featureParamsPanel.add(main, BorderLayout.CENTER);
    }

    /**
     * Lays out one option row: a 40-pixel strut that indents it under the master checkbox, the
     * fixed-width checkbox, and the 130x50 right-aligned icon. If sizing or adding fails, the
     * exception is printed and the returned panel may be empty or only partly filled.
     */
    protected JPanel buildPanel(JCheckBox checkbox, JLabel icon) {
        JPanel p = new JPanel();
        try {
            JPanel p1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
            p.setLayout(new BoxLayout(p, BoxLayout.LINE_AXIS));
            checkbox.setPreferredSize(new Dimension(CHECKBOX_W, m_UIToolkit.getCheckBoxHeight()));
            icon.setHorizontalAlignment(SwingConstants.RIGHT);
            icon.setPreferredSize(new Dimension(ICON_W, ICON_H));
            icon.setBorder(null);
            p1.add(Box.createHorizontalStrut(40));
            p1.add(checkbox);
            p1.add(icon);
            p.add(p1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return p;
    }

    /**
     * Dispatch is by reference identity of the event source; events from any other component fall
     * through without effect.
     */
    public void itemStateChanged(ItemEvent e) {
        Object x = e.getSource();
        if (x == m_activatePhotoEnhnecementCheckBox) {
            activatePhotoEnhnecementSelected(e);
        } else if (x == m_sceneBalanceCheckBox) {
            sceneBalanceChanged(e);
        } else if (x == m_toneScaleCheckBox) {
            toneScaleChanged(e);
        } else if (x == m_noiseReductionCheckBox) {
            noiseReductionChanged(e);
        } else if (x == m_redEyeRemovalCheckBox) {
            redEyeRemovalSelected(e);
        } else if (x == m_jpegDeblockingCheckBox) {
            jpegDeblockingSelected(e);
        }
    }

    /**
     * Sends 1 when checked and 0 when cleared, as an Integer, matching how setView reads this key.
     * Events that arrive while m_loaded is false are ignored.
     */
    protected void sceneBalanceChanged(ItemEvent e) {
        if (m_loaded) {
            boolean selected = (e.getStateChange() == ItemEvent.SELECTED);
            Hashtable valuesChanged = new Hashtable();
            valuesChanged.put("KPTSceneBalance", new Integer(selected ? 1 : 0));
            fireFeaturePropertyChanged(valuesChanged);
        }
    }

    /**
     * Sends the checked state as a Boolean under the deblocking key; the cached field is not
     * changed here.
     */
    protected void jpegDeblockingSelected(ItemEvent e) {
        if (m_loaded) {
            boolean selected = (e.getStateChange() == ItemEvent.SELECTED);
            Hashtable valuesChanged = new Hashtable();
            valuesChanged.put("KPTJpegDeblocking", new Boolean(selected));
            fireFeaturePropertyChanged(valuesChanged);
        }
    }

    /**
     * Sends the checked state as a Boolean under "KTPRedEyeRemoval", the same key that setView,
     * updateView and getReportData read.
     */
    protected void redEyeRemovalSelected(ItemEvent e) {
        if (m_loaded) {
            boolean selected = (e.getStateChange() == ItemEvent.SELECTED);
            Hashtable valuesChanged = new Hashtable();
            valuesChanged.put("KTPRedEyeRemoval", new Boolean(selected));
            fireFeaturePropertyChanged(valuesChanged);
        }
    }

    /**
     * Sends 1 when checked and 0 when cleared, as an Integer, following the same pattern as scene
     * balance.
     */
    protected void noiseReductionChanged(ItemEvent e) {
        if (m_loaded) {
            boolean selected = (e.getStateChange() == ItemEvent.SELECTED);
            Hashtable valuesChanged = new Hashtable();
            valuesChanged.put("KPTNoiseReduction", new Integer(selected ? 1 : 0));
            fireFeaturePropertyChanged(valuesChanged);
        }
    }

    /**
     * Sends 1 when checked and 0 when cleared, as an Integer, following the same pattern as scene
     * balance.
     */
    protected void toneScaleChanged(ItemEvent e) {
        if (m_loaded) {
            boolean selected = (e.getStateChange() == ItemEvent.SELECTED);
            Hashtable valuesChanged = new Hashtable();
            valuesChanged.put("KPTToneScale", new Integer(selected ? 1 : 0));
            fireFeaturePropertyChanged(valuesChanged);
        }
    }

    /**
     * Turning the master off also switches off all five options within the same Hashtable, so
     * listeners receive one event with six keys. Turning it on sends only the master key and
     * leaves the options as they were.
     */
    protected void activatePhotoEnhnecementSelected(ItemEvent e) {
        if (m_loaded) {
            boolean selected = (e.getStateChange() == ItemEvent.SELECTED);
            Hashtable valuesChanged = new Hashtable();
            valuesChanged.put("KPTPhotoEnhancement", new Boolean(selected));
            if (!selected) {
                unselectAllEnhancements(valuesChanged);
            }
            fireFeaturePropertyChanged(valuesChanged);
        }
    }

    /**
     * Writes off values in each option's own type: Integer 0 for the three integer options and
     * Boolean false for the two boolean ones. This matches the casts in setView and updateView,
     * which would fail on a mismatched type.
     */
    private void unselectAllEnhancements(Hashtable valuesChanged) {
        Boolean falseValue = new Boolean(false);
        Integer offIntValue = new Integer(0);
        valuesChanged.put("KPTSceneBalance", offIntValue);
        valuesChanged.put("KPTToneScale", offIntValue);
        valuesChanged.put("KPTNoiseReduction", offIntValue);
        valuesChanged.put("KTPRedEyeRemoval", falseValue);
        valuesChanged.put("KPTJpegDeblocking", falseValue);
    }

    /**
     * Builds six report rows in a fixed order: master, scene balance, noise reduction, tone scale,
     * red-eye removal, JPEG deblocking. Each row holds a localized label and an On or Off value.
     * m_resourceBundle is used from a static method, so it must be a static field. A null or
     * wrongly typed value throws; the exception is printed and the rows built so far are returned.
     * For example, if KPTSceneBalance is null, the result holds only the Photo Enhancement row.
     */
    public static Vector getReportData(JTModel model, JobData data) {
        Vector resVector = new Vector();

        try {

            boolean blnValue = (((Boolean) data.getCurrentValue("KPTPhotoEnhancement"))).booleanValue();
            ReportData reportData = new ReportData(m_resourceBundle.getString("Photo_Enhancement"), 0);
            if (blnValue) {
                reportData.setValue(m_resourceBundle.getString("On"));
            } else {
                reportData.setValue(m_resourceBundle.getString("Off"));
            }
            resVector.addElement(reportData);

            // For the integer options, 0 reports Off and any other value reports On, which agrees
            // with the != 0 test in guiDependencies.
            int intValue = (((Integer) data.getCurrentValue("KPTSceneBalance"))).intValue();
            reportData = new ReportData(m_resourceBundle.getString("Scene_Balance"), 0);
            if (intValue == 0) {
                reportData.setValue(m_resourceBundle.getString("Off"));
            } else {
                reportData.setValue(m_resourceBundle.getString("On"));
            }
            resVector.addElement(reportData);

            // The cast result is auto-unboxed into the int, so a null value here throws
            // NullPointerException rather than ClassCastException; both are caught below.
            intValue = (Integer) data.getCurrentValue("KPTNoiseReduction");
            reportData = new ReportData(m_resourceBundle.getString("Noise_Reduction"), 0);
            if (intValue == 0) {
                reportData.setValue(m_resourceBundle.getString("Off"));
            } else {
                reportData.setValue(m_resourceBundle.getString("On"));
            }
            resVector.addElement(reportData);

            intValue = (Integer) data.getCurrentValue("KPTToneScale");
            reportData = new ReportData(m_resourceBundle.getString("Tone_Scale"), 0);
            if (intValue == 0) {
                reportData.setValue(m_resourceBundle.getString("Off"));
            } else {
                reportData.setValue(m_resourceBundle.getString("On"));
            }
            resVector.addElement(reportData);

            // The boolean options report On for true and Off for false, in the same way as the
            // master switch at the top.
            blnValue = (((Boolean) data.getCurrentValue("KTPRedEyeRemoval"))).booleanValue();
            reportData = new ReportData(m_resourceBundle.getString("Red_Eye_Removal"), 0);
            if (blnValue) {
                reportData.setValue(m_resourceBundle.getString("On"));
            } else {
                reportData.setValue(m_resourceBundle.getString("Off"));
            }
            resVector.addElement(reportData);

            blnValue = (((Boolean) data.getCurrentValue("KPTJpegDeblocking"))).booleanValue();
            reportData = new ReportData(m_resourceBundle.getString("Jpeg_Deblocking"), 0);
            if (blnValue) {
                reportData.setValue(m_resourceBundle.getString("On"));
            } else {
                reportData.setValue(m_resourceBundle.getString("Off"));
            }
            resVector.addElement(reportData);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return resVector;
    }

}
