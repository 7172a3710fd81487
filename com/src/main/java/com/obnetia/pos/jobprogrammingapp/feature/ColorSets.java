/*
 * Shows a combo box for choosing a job's colour set, a localized description of the chosen set,
 * and a help dialog for it. init loads the model's "ColorSets" optional values into the combo box,
 * and updateOptionalValues reloads them later. setView and updateView move the selection to the
 * job's "ColorSetName". A user selection becomes a hashtable of changed values passed to
 * fireFeaturePropertyChanged. Code that changes the combo box clears m_loaded first, so the item
 * listener skips those changes; getStatus and getReportData check and describe the stored name
 * against the available sets.
 */
package com.obnetia.pos.jobprogrammingapp.feature;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.jobprogrammingapp.ReportData;
import com.obnetia.pos.jobprogrammingapp.feature.utils.ColorSetHelpDialog;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.common.ui.SUI;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ColorSet;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ComplexObjException;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.UIManager;

public class ColorSets extends SimpleGuiFeature {

    JComboBox colorSetSComboBox = m_UIToolkit.createComboBox();
    JLabel colorSetSLabel = m_UIToolkit.createLabel();
    JLabel descriptionSLabel = m_UIToolkit.createLabel();
    JButton helpButton = m_UIToolkit.createButton();

    /**
     * Static, so every instance shares it; updateColorSetValueList sets it to the values hash of
     * the first set in the list.
     */
    static Hashtable m_colorProperties = null;
    /**
     * Static list shared by all instances; written by init and updateColorSets.
     */
    static ValueList m_colorSetValueList = null;

    /**
     * Replaced in initGui by the localized "Undefined" text. findSelectedColorSet compares items
     * with == against this field, so only this exact String instance is skipped as a placeholder.
     */
    protected String m_undefinedSTR = "undefined";
    /**
     * The stored name meaning no colour set; isColorSetResourceExist treats it as always present.
     */
    protected String m_undefinedValue = "";

    public static final String DEFAULT_SET = "DefaultSet";

    private ColorSetHelpDialog colorSetHelpDialog = null;

    /**
     * The item listener is attached in jbInit before initGui lays out the components; any
     * exception is printed, not rethrown.
     */
    public ColorSets() {
        try {
            jbInit();
            initGui();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a one-row vector titled by "ColorSet_". An empty name shows the "Undefined" text;
     * otherwise the model's list is scanned for a set whose "ColorSetName" matches, and that set's
     * toString becomes the value. A null name throws at equals after the row is created, so the
     * catch returns the vector empty.
     */
    public static Vector getReportData(JTModel model, JobData jd) {
        Vector resVector = new Vector();

        ReportData reportData = null;
        try {
            String value = (String)jd.getCurrentValue("ColorSetName");
            reportData = new ReportData( m_resourceBundle.getString("ColorSet_"), 0);
            if ( value.equals("")) {
                reportData.setValue( m_resourceBundle.getString("Undefined"));
            }
            else {
                ValueList valueList = model.getOptionalValues("ColorSets");
                if ( valueList != null ) {
                    // Resets the list cursor so the scan starts at the first set whatever an
                    // earlier reader left behind.
                    valueList.rewind();
                    Object cs = valueList.nextValue();
                    while ( cs != null ) {
                        ColorSet aColorSet = (ColorSet)cs;
                        Hashtable hash = aColorSet.getValuesHash();
                        if ( ((String)hash.get("ColorSetName") ).equals(value) ) {
                            reportData.setValue( aColorSet.toString());
                            break;
                        }
                        cs = valueList.nextValue();
                    }

                }
            }
            resVector.addElement(reportData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resVector;
    }

    public String getTitle() {
        return m_resourceBundle.getString("ColorSet_");
    }

    /**
     * getStatus acts only on the "ColorSets" key of these two.
     */
    public Vector getFeatureKeyNames() {
        Vector resVector = new Vector();
        resVector.add("ColorSetName");
        resVector.add("ColorSets");

        return resVector;
    }

    private void initGui() {
        m_undefinedSTR = getDisplayString("Undefined");
        descriptionSLabel.setText("");
        descriptionSLabel.setOpaque(false);
        // Width 40 at the combo box's own preferred height, so the button lines up with the box in
        // one row.
        helpButton.setPreferredSize(new Dimension(40, colorSetSComboBox.getPreferredSize().height));
        helpButton.setText("?");
        helpButton.setFont(UIToolkit.getBoldFont());
        helpButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                helpButton_actionPerformed(e);
            }
        });
        FeaturePanel fp = new FeaturePanel(featureParamsPanel, m_resourceBundle, 30);
        fp.addTitle("ColorSetOptions_");

        // Fixes the width at 180 while keeping the look-and-feel height.
        colorSetSComboBox.setPreferredSize(
                new Dimension(180, colorSetSComboBox.getPreferredSize().height));
        JComponent[] comps = {helpButton};
        fp.addComboBoxWithComponentFlow("Set_", colorSetSComboBox, comps, 2);

        fp.add(Box.createVerticalStrut(13));

        fp.addComponent(null, descriptionSLabel);
        descriptionSLabel.setSize(new Dimension(100, 100));
    }

    /**
     * IDs from JobProgrammingIDsDefs let UI tests find the combo box and help button by name.
     */
    protected void setGuiTestablityNames() {
        colorSetSComboBox.setName(JobProgrammingIDsDefs.colorSetComboBox.getID());
        helpButton.setName(JobProgrammingIDsDefs.colorSetHelpButton.getID());
    }

    /**
     * m_loaded is false while the model and list load, so filling the combo box fires no property
     * changes. setColorSetValues already sets m_loaded back to true, and the last line sets it
     * again even if loading threw.
     */
    public synchronized void init(JTModel model) {
        m_loaded = false;
        super.init(model);
        try {
            m_colorSetValueList = model.getOptionalValues("ColorSets");
            setColorSetValues(m_colorSetValueList);
            colorSetHelpDialog = new ColorSetHelpDialog(m_view, true, m_resourceBundle);
            colorSetHelpDialog.init(model);
        } catch (Exception e) {
            e.printStackTrace();
        }
        m_loaded = true;
    }

    /**
     * The selection may be a placeholder String or a ColorSet. Its name plus "_Description" is the
     * resource key, e.g. "DefaultSet" gives "DefaultSet_Description". The html wrapper lets the
     * label wrap long text.
     */
    private void guiDependencies() {
        Object colorSetObject = colorSetSComboBox.getSelectedItem();

        if (colorSetObject != null) {
            String colorSetName;
            if (colorSetObject instanceof String) {
                colorSetName = (String) colorSetObject;
            } else {
                colorSetName = (String) ((ColorSet) colorSetObject).getValuesHash().get("ColorSetName");
            }
            colorSetName = colorSetName + "_Description";

            descriptionSLabel.setText("<html>" + m_resourceBundle.getString(colorSetName) + "</html>");
        }
    }

    /**
     * Refills the combo box from the list in its order, then reselects the previously selected
     * object if there was one. A null list leaves the box as it was. m_loaded ends true even if
     * the caller had set it false.
     */
    protected void setColorSetValues(ValueList valueList) {
        m_loaded = false;
        Object value = null;
        // Read before removeAllItems clears the selection.
        Object selectedItem = colorSetSComboBox.getSelectedItem(); // keep selected item just in case

        try {
            if (valueList != null) {
                colorSetSComboBox.removeAllItems();
                valueList.rewind();
                value = valueList.nextValue();
                while (value != null) {
                    colorSetSComboBox.addItem(value);
                    value = valueList.nextValue();
                }
                if (selectedItem != null) {
                    colorSetSComboBox.setSelectedItem(selectedItem);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        m_loaded = true;
    }

    /**
     * Acts only when the table has a "ColorSets" entry. It updates the shared static list first,
     * then the combo box.
     */
    public synchronized void updateOptionalValues(Hashtable optionalValues) {
        if (optionalValues != null
                && optionalValues.containsKey("ColorSets")) {
            ValueList colorSetsOptionalValues = (ValueList) optionalValues.get("ColorSets");
            updateColorSets(colorSetsOptionalValues);
            setColorSetValues(colorSetsOptionalValues);
        }
    }

    public void updateColorSets(ValueList colorSetsOptionalValues) {
        m_colorSetValueList = colorSetsOptionalValues;
        updateColorSetValueList();
    }

    /**
     * An empty list leaves m_colorProperties unchanged. Only ComplexObjException is caught here.
     */
    private void updateColorSetValueList() {
        try {
            if (m_colorSetValueList != null) {
                ColorSet colorSet;
                m_colorSetValueList.rewind();
                Object val = m_colorSetValueList.nextValue();
                if (val != null) {
                    colorSet = (ColorSet) val;
                    m_colorProperties = colorSet.getValuesHash();
                }
            }
        } catch (ComplexObjException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * READY unless the key is "ColorSets" and the job's stored name is not among the combo items;
     * then INCOMPLETE, and the name is added to missingValues.
     */
    public int getStatus(JobData data, String keyName, Vector missingValues) {
        int res = GUI_FEATURE_STATUS_READY;
        try {
            if ("ColorSets".equals(keyName)) {
                if (!isColorSetResourceExist(data, missingValues)) {
                    res = GUI_FEATURE_STATUS_INCOMPLETE;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    public void setFocusNonValidItem() {
    }

    /**
     * Example: a stored name matching no combo item is appended to missingValues (if given), and
     * false is returned. A null name gives index 0 from findSelectedColorSet, so it counts as
     * present.
     */
    protected boolean isColorSetResourceExist(JobData data, Vector missingValues) {
        boolean exist = true;
        try {
            String setName = (String) data.getCurrentValue("ColorSetName");
            if (!m_undefinedValue.equals(setName)) {
                int index = findSelectedColorSet(setName);
                if (index < 0) {
                    if (missingValues != null) {
                        missingValues.addElement(setName);
                    }
                    exist = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return exist;
    }

    /**
     * A null or empty name maps to index 0. Otherwise every item except the two placeholder
     * strings is cast to ColorSet and matched on "ColorSetName"; no match returns -1.
     */
    protected int findSelectedColorSet(String colorSetName) {
        int index = -1;
        if (colorSetName == null || (colorSetName != null && colorSetName.length() == 0)) {
            index = 0;
        } else {
            for (int i = 0; i < colorSetSComboBox.getItemCount(); i++) {
                Object current = colorSetSComboBox.getItemAt(i);
                if (current == m_undefinedSTR || current == m_selectSTR) {
                    continue;
                }
                ColorSet item = (ColorSet) current;
                Hashtable hash = item.getValuesHash();
                String cur = (String) hash.get("ColorSetName");
                if (cur.equals(colorSetName)) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    /**
     * Always returns "". Exceptions are dropped without printing, and the description label is
     * refreshed either way.
     */
    public String setView(JobData data) {
        try {
            if (data != null) {
                String value = (String) data.getCurrentValue("ColorSetName");
                setSelectedColorSet(value);
            }
        } catch (Exception e) {
        }

        guiDependencies();

        return "";
    }

    /**
     * Returns the applied name only when the table has "ColorSetName", otherwise "".
     */
    public String updateView(Hashtable currentValues) {
        String res = "";
        try {
            if (currentValues != null && currentValues.containsKey("ColorSetName")) {
                String value = (String) currentValues.get("ColorSetName");
                setSelectedColorSet(value);
                res = value;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        guiDependencies();

        return res;
    }

    /**
     * Maps an empty name to the localized undefined text; a null name or missing data gives "".
     */
    public String getValue(JobData data) {
        String res = "";
        try {
            if (data != null) {
                String colorSetName = (String) data.getCurrentValue("ColorSetName");
                if (colorSetName != null) {
                    if (colorSetName.length() == 0) {
                        res = m_undefinedSTR;
                    } else {
                        res = colorSetName;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * Empty name: selects the undefined text and returns "". Found name: selects that index and
     * returns the item's toString. Unknown name: m_selectSTR is removed then re-added, so it
     * appears once at the end, selected, and "" is returned. A null name throws from length(); the
     * finally block still restores m_loaded and the exception goes to the caller.
     */
    protected String setSelectedColorSet(String colorSetName) {
        m_loaded = false;
        String value = "";
        try {
            if (colorSetName.length() == 0) {
                colorSetSComboBox.setSelectedItem(m_undefinedSTR);
                value = m_undefinedValue;
            } else {
                int index = findSelectedColorSet(colorSetName);
                if (index > -1) {
                    colorSetSComboBox.setSelectedIndex(index);
                    value = colorSetSComboBox.getSelectedItem().toString();
                } else {
                    colorSetSComboBox.removeItem(m_selectSTR);
                    colorSetSComboBox.addItem(m_selectSTR);
                    colorSetSComboBox.setSelectedItem(m_selectSTR);
                }
            }
        } finally {
            m_loaded = true;
        }
        return value;
    }

    /**
     * Only runs for SELECTED events while m_loaded is true and the item is not the m_selectSTR
     * placeholder, which is then removed.
     */
    void colorSetSComboBoxItemSelected(ItemEvent e) {
        if (m_loaded) {
            if (e.getStateChange() == ItemEvent.SELECTED && e.getItem() != m_selectSTR) {
                colorSetSComboBox.removeItem(m_selectSTR);
                Hashtable valuesChanged = new Hashtable();    
                // if value is undefined
                if (m_undefinedSTR.equals(e.getItem())) {
                    valuesChanged.put("ColorSetName", m_undefinedValue);    
                    // if value is defined
                } else {
                    ColorSet item = (ColorSet) e.getItem();
                    // Sends the set's whole values hash in a new Hashtable, so changes made by
                    // listeners do not touch the set's own table.
                    valuesChanged = new Hashtable(item.getValuesHash());
                }
                fireFeaturePropertyChanged(valuesChanged);
            }
        }
    }

    /**
     * Acts only when the selection is a ColorSet, not a placeholder string.
     */
    void helpButton_actionPerformed(ActionEvent e) {
        Object value = colorSetSComboBox.getSelectedItem();

        if (value != null) {
            if (value instanceof ColorSet) {                
                ColorSet selectedColorSet = (ColorSet)value;
                // show help only for sets carrying values beyond the name
                if (selectedColorSet.getValuesHash().size()>1) {                    
                    colorSetHelpDialog.showDialog((ColorSet)value);
                }
            }
        }
    }

    /**
     * Sends each combo box item event to colorSetSComboBoxItemSelected, which filters by m_loaded.
     */
    private void jbInit() throws Exception {
        colorSetSComboBox.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent e) {
                colorSetSComboBoxItemSelected(e);
            }
        });
    }

    /**
     * Standalone preview: applies the SUI setup and the system look and feel, then shows the panel
     * in a 500x550 frame. init is never called, so no model data is loaded.
     */
    public static void main(String[] args) {
        try {
            SUI ui = new com.obnetia.spire.common.ui.SUI();
            ui.setUI();
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        JFrame frame = new JFrame();
        frame.setSize(500, 550);
        ColorSets colorset = new ColorSets();
        frame.getContentPane().add(colorset);
        frame.setVisible(true);
    }
}
