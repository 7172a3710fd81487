/*
 * Adapts the base exceptions feature to this product. It takes the paper stock label from the
 * JTViewRes bundle and opens the mixed-media advanced dialog. On init it resets the tray to "Auto"
 * and the paper set to the same-as-job text. The Interposer tray is kept out of the tray combo
 * unless the media type combo is on inserts; in that case the interposer found by InterposerUtil
 * is appended. The existence check accepts an Interposer value even when the combo lacks it.
 * setTrayValues clears m_loaded while it rebuilds the combo.
 */
package com.obnetia.poleg.jobprogrammingapp.feature;

import com.obnetia.poleg.jobprogrammingapp.feature.mixedmedia.AdvancedExceptionsDialog;
import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.feature.AdvancedExceptionsAbstractDialog;
import com.obnetia.pos.jobprogrammingapp.feature.InterposerUtil;
import com.obnetia.spire.javabase.datasource.DataDocObjects.TrayInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JDialog;

public class Exceptions extends com.obnetia.pos.jobprogrammingapp.feature.Exceptions {

    public static ResourceBundle m_resourceBundle;

    static {
        Locale locale = Locale.getDefault();
        m_resourceBundle = ResourceBundle.getBundle(
                "com.obnetia.poleg.jobprogrammingapp.lang.JTViewRes", locale);
        // PAPER_STOCK_LABEL_NAME is an inherited static, so this assignment, made when the class
        // loads, changes the one shared field.
        PAPER_STOCK_LABEL_NAME = m_resourceBundle.getString("Paper_set_");
    }

    @Override
    public void init(JTModel model) {
        super.init(model);
        // These defaults are set after super.init, so they override whatever the base init chose.
        m_selectedTray = "Auto";
        m_selectedPaperSet = m_sameAsJobSTR;
        m_finisherInsertedConnected = true;
    }

    public static Vector getReportData(JTModel model, JobData data) {
        return com.obnetia.pos.jobprogrammingapp.feature.Exceptions.getReportData(model, data);
    }

    protected AdvancedExceptionsAbstractDialog createAdvancedDialog(JDialog parent) {
        return new AdvancedExceptionsDialog(m_view);
    }

    public static final String INTERPOSER = "Interposer";

    /**
     * An interposer tray missing from the combo still counts as present when an interposer exists or
     * is listed in m_trayList; any other missing tray is added to missingValues.
     */
    protected boolean isTrayResourceExist(String value, Vector missingValues) {
        boolean exist = true;
        try {
            // A tray found in the combo returns true at once, and missingValues is untouched. If
            // anything throws, the error is printed and true is returned, because exist is only
            // set to false at the end.
            int index = findSelectedTray(value);
            if (index < 0) {
                TrayInfo trayInfo = InterposerUtil.GetInterposer(m_feedersList, m_trayWidgetsValues);
                if (value.equals(INTERPOSER) && trayInfo != null && trayInfo.getDisplayKey().equals(INTERPOSER)) {
                    return exist;
                }

                if (value.equals(INTERPOSER)) {
                    // rewind makes the scan start from the first tray.
                    m_trayList.rewind();
                    Object tray = m_trayList.nextValue();
                    while (tray != null) {
                        if (((TrayInfo) tray).getDisplayKey().equals(INTERPOSER)) {
                            return exist; // interposer is in the tray list but not in the combo box
                        }
                        tray = m_trayList.nextValue();
                    }
                }

                if (missingValues != null) {
                    missingValues.addElement(value);
                }
                exist = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return exist;
    }

    protected String setSelectedTray(String value) {
        String res = "";
        int index = findSelectedTray(value);
        if (index > -1) {
            trayComboBox.setSelectedIndex(index);
            res = trayComboBox.getSelectedItem().toString();

        } else {
            // Removing and re-adding the placeholder leaves exactly one copy of it, at the end,
            // which is then selected; the method returns "" in this case.
            trayComboBox.removeItem(m_selectSTR);
            trayComboBox.addItem(m_selectSTR);
            try {
                trayComboBox.setSelectedItem(m_selectSTR);
            } catch (Exception ex) {
            }
        }
        return res;
    }

    protected void setTrayValues(ValueList valueList, JComboBox comboBox, boolean inserters) {
        m_loaded = false;

        boolean isInsert = false;
        Object selectedType = mediaTypeComboBox.getSelectedItem();

        // Inserts mode is detected by identity, so the selected item must be the
        // m_mediaTypeInserts object itself.
        if (selectedType == m_mediaTypeInserts) {
            isInsert = true;
        }

        // The selection is remembered before the combo is cleared so it can be reapplied after the
        // rebuild.
        Object selectedItem = comboBox.getSelectedItem();

        try {
            // A null list leaves the combo's contents untouched.
            if (valueList != null) {
                comboBox.removeAllItems();
                valueList.rewind();
                Object value = valueList.nextValue();
                while (value != null) {
                    if (!isInsert) {
                        // Outside inserts mode, Interposer entries are skipped; for a list of
                        // Tray1, Interposer and Tray2, only Tray1 and Tray2 are added.
                        if (((TrayInfo) value).getDisplayKey().equals(INTERPOSER)) {
                            value = valueList.nextValue();
                            continue;
                        }
                    }
                    comboBox.addItem(value);
                    value = valueList.nextValue();
                }
                TrayInfo trayInfo = InterposerUtil.GetInterposer(m_feedersList, m_trayWidgetsValues);
                {
                    // In inserts mode, the interposer found by InterposerUtil is appended after
                    // the list's trays.
                    if (trayInfo != null && isInsert) {
                        comboBox.addItem(trayInfo);
                    }
                }

                if (selectedItem != null) {
                    comboBox.setSelectedItem(selectedItem);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        m_loaded = true;
    }


}
