/*
 * Edits the job's "AdminPageStock" value through a Swing panel. A check box switches the admin
 * page on or off, and optional paper-set and tray combo boxes, each built only when its static
 * feature flag is set, choose the stock and tray. init and updateOptionalValues fill the combos
 * from "PaperSets" and "Trays" value lists, and setView and updateView push a stored
 * StockProperties into the widgets. Each user change builds a UPS from the current selections and
 * fires the stored stock, rebuilt with that UPS. The shared m_loaded flag is cleared while code
 * fills or selects widgets, so listeners ignore those programmatic events.
 */
package com.obnetia.pos.jobprogrammingapp.feature;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.jobprogrammingapp.ReportData;
import com.obnetia.pos.resourcecenter.paperstocks.IPaperStocksDialog;
import com.obnetia.spire.javabase.datasource.DataDocObjects.StockProperties;
import com.obnetia.spire.javabase.datasource.DataDocObjects.TrayInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;
import com.obnetia.spire.javabase.utils.javautils.ReflectWrapper;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;

public class AdminPage
    extends SimpleGuiFeature
{
    protected JCheckBox m_adminPageChb;
    private JLabel m_paperSetLb;
    protected JComboBox m_paperSetCmb;
    protected JButton m_paperSetSelectBtn;
    private JLabel m_traysLb;
    private JComboBox m_traysCmb;

    /**
     * Localized label that setComboboxValues puts first in both combos; a selected item whose text
     * equals it means "same as job" rather than a specific paper set or tray.
     */
    public String m_sameAsJobSTR = "";
    /**
     * Last stock received through setView or updateView; every change handler passes it to the
     * StockProperties constructor and replaces only the UPS on the result.
     */
    private StockProperties m_adminPageStock = null;

    protected static final String JT_FEATURE_PAPER_SET_EXIST = "services.adminPage.PaperSet.exist";
    protected static final String JT_FEATURE_TRAY_EXIST = "services.adminPage.Tray.exist";

    /**
     * Class-wide flags shared by all instances; when a flag is false its widgets are never created
     * and stay null, which is why every widget access below is guarded by the matching flag.
     */
    protected static boolean m_isPaperSetShown = true;
    protected static boolean m_isTraysShown = true;

    /**
     * Runs once when the class loads, so a later change to these feature properties has no effect
     * on already loaded code.
     */
    static
    {
        m_isPaperSetShown = getJTFeatureBooleanPropertyValue(JT_FEATURE_PAPER_SET_EXIST);
        m_isTraysShown = getJTFeatureBooleanPropertyValue(JT_FEATURE_TRAY_EXIST);
    }

    /**
     * Widgets must exist before layoutComponents adds them; an exception in either step is only
     * printed, leaving the panel partly built.
     */
    public AdminPage()
    {
        try
        {
            jbInit();
            layoutComponents();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Every listener checks m_loaded, so selections made by init, setView or updateView do not
     * fire property changes; only user actions after loading do.
     */
    protected void jbInit()
    {
        m_sameAsJobSTR = m_resourceBundle.getString("Same_as_job");
        m_adminPageChb = m_UIToolkit.createCheckBox();
        m_adminPageChb.addItemListener(new ItemListener()
        {
            public void itemStateChanged(ItemEvent e)
            {
                if(m_loaded)
                    adminPageChb_itemListener(e);
            }
        });

        if(m_isPaperSetShown)
        {
            m_paperSetCmb = m_UIToolkit.createComboBox();
            m_paperSetCmb.setPreferredSize(new Dimension(160,m_UIToolkit.getComboBoxHeight()));
            m_paperSetCmb.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    if(m_loaded)
                        paperSetCmb_actionListener(e);
                }
            });

            m_paperSetSelectBtn = m_UIToolkit.createButton("...");
            m_paperSetSelectBtn.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    if(m_loaded)
                        paperSetSelect_actionListener(e);
                }
            });
        }
        if(m_isTraysShown)
        {
            m_traysCmb = m_UIToolkit.createComboBox();
            m_traysCmb.setPreferredSize(new Dimension(160,m_UIToolkit.getComboBoxHeight()));
            m_traysCmb.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    if(m_loaded)
                        traysCmb_actionListener(e);
                }
            });
        }
    }

    protected void layoutComponents()
    {
        // Title, spacer and check box go in first; the left margin of 20 is set before the
        // optional paper-set and tray rows are added.
        FeaturePanel fp = new FeaturePanel(featureParamsPanel,m_resourceBundle);
        fp.addTitle("Admin_Page");
        fp.add(Box.createVerticalStrut(5));
        fp.addCheckBox("Admin_Page_cb", m_adminPageChb);
        fp.setLeftMargin(20);
        if(m_isPaperSetShown)
        {
            addPaperSetWidgets(fp);
        }
        if(m_isTraysShown)
        {
            addTrayWidgets(fp);
        }

    }

    /**
     * Puts the "..." button in the paper-set combo's row; the returned label is kept so
     * guiDependencies can enable and disable it with the combo.
     */
    protected void addPaperSetWidgets(FeaturePanel fp)
    {
        fp.add(Box.createVerticalStrut(15));
        m_paperSetLb = fp.addComboBoxWithComponentFlow("Paper_set_", m_paperSetCmb,
                                                       new JComponent[] {m_paperSetSelectBtn},
                                                       10);
    }

    protected void addTrayWidgets(FeaturePanel fp)
    {
        fp.add(Box.createVerticalStrut(15));
        // The label is stored for guiDependencies; it stays null when trays are hidden because
        // this method is then never called.
        m_traysLb = fp.addComboBox("Tray_", m_traysCmb);
    }

    public void init(JTModel model)
    {
        // Cleared for the whole fill so combo events raised by removeAllItems and addItem are
        // ignored, then set again once both lists are loaded.
        m_loaded = false;
        if(m_isPaperSetShown)
            fillPaperSetsValues(model);
        if(m_isTraysShown)
            fillTrayValues(model);
        m_loaded = true;
    }

    public void updateOptionalValues(Hashtable optionalValues)
    {
        m_loaded = false;
        // A null table or a missing key leaves the matching combo exactly as it was; only keys
        // present replace their list.
        if(optionalValues != null)
        {
            // fill the paper set and tray values from optional values
            if(m_isPaperSetShown)
            {
                if(optionalValues.containsKey("PaperSets"))
                {
                    ValueList valueList = (ValueList)optionalValues.get("PaperSets");
                    setComboboxValues(valueList, m_paperSetCmb, m_sameAsJobSTR);
                }
            }
            if(m_isTraysShown)
            {
                if(optionalValues.containsKey("Trays"))
                {
                    ValueList valueList = (ValueList)optionalValues.get("Trays");
                    setComboboxValues(valueList, m_traysCmb, m_sameAsJobSTR);
                }
            }
        }
        m_loaded = true;
    }

    protected void fillPaperSetsValues(JTModel model)
    {
        ValueList valueList = model.getOptionalValues("PaperSets");
        setComboboxValues(valueList, m_paperSetCmb, m_sameAsJobSTR);
    }

    protected void fillTrayValues(JTModel model)
    {
        ValueList valueList = model.getOptionalValues("Trays");
        setComboboxValues(valueList, m_traysCmb, m_sameAsJobSTR);

    }

    protected void setComboboxValues(ValueList valueList, JComboBox comboBox, String firstItem)
    {
        // The caller's flag is saved and restored instead of being set to true, so a call nested
        // inside init or updateOptionalValues does not re-enable listeners early; the restore also
        // runs after a caught exception.
        boolean temp_loaded = m_loaded;
        m_loaded = false;
        Object selectedItem = comboBox.getSelectedItem();
        try
        {
            // A null list leaves the combo untouched. Otherwise the combo is rebuilt as the first
            // item followed by the list values in order, e.g. previous selection P with list [P,
            // Q] gives [same-as-job, P, Q] and P is selected again.
            if(valueList != null)
            {
                comboBox.removeAllItems();
                if(firstItem != null && firstItem.length()>0)
                    comboBox.addItem(firstItem);
                valueList.rewind();
                Object value = valueList.nextValue();
                while(value != null)
                {
                    comboBox.addItem(value);
                    value = valueList.nextValue();
                }
                if(selectedItem != null)
                    comboBox.setSelectedItem(selectedItem);
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        m_loaded = temp_loaded;
    }

    protected void removeAutoTray(JTModel model)
    {
        // Looks up the "TrayAuto" entry of the model's "TrayPositionValues"; when it is absent the
        // empty string is used, so only a tray whose JT value is empty would match.
        Hashtable trayHash = model.getWidgetsValues("TrayPositionValues");
        String trayAutoValue = (String)trayHash.get("TrayAuto");
        if(trayAutoValue == null)
           trayAutoValue = "";

        int traysNumber = m_traysCmb.getItemCount();
        // Removes only the first TrayInfo whose JT value matches; the loop stops right after
        // removal, so the shrinking item count never shifts the index it is reading.
        for(int i = 0; i < traysNumber; i++)
        {
           Object obj = m_traysCmb.getItemAt(i);
           if(obj instanceof TrayInfo)
           {
              if(trayAutoValue.equals(((TrayInfo)obj).getJTValue()))
              {
                  m_traysCmb.removeItem(obj);
                  break;
              }
           }
        }

    }
    protected void adminPageChb_itemListener(ItemEvent ev)
    {
        Hashtable valuesChanged = new Hashtable();
        // Checked builds a UPS from the current combo selections; unchecked sends the stock with a
        // null UPS. Either way one change keyed "AdminPageStock" is fired.
        if(m_adminPageChb.isSelected())
        {
            UPS ups = createAdminPageUPSFromSelectedValues();

            StockProperties c_stock = new StockProperties(m_adminPageStock);
            c_stock.setUPS(ups);
            valuesChanged.put("AdminPageStock",c_stock);
        }
        else
        {
            StockProperties c_stock = new StockProperties(m_adminPageStock);
            c_stock.setUPS(null);
            valuesChanged.put("AdminPageStock",c_stock);
        }
        fireFeaturePropertyChanged(valuesChanged);
    }

    protected void paperSetCmb_actionListener(ActionEvent ev)
    {
        // Drops the placeholder that setSelectedPaperSet adds for an unmatched stored paper set,
        // so once the user picks a real entry it cannot be chosen again.
        m_paperSetCmb.removeItem(m_selectSTR);
        Hashtable valuesChanged = new Hashtable();

        UPS ups = createAdminPageUPSFromSelectedValues();

        StockProperties c_stock = new StockProperties(m_adminPageStock);
        c_stock.setUPS(ups);
        valuesChanged.put("AdminPageStock",c_stock);
        fireFeaturePropertyChanged(valuesChanged);
    }

    protected void traysCmb_actionListener(ActionEvent ev)
    {
        // Same placeholder removal as for paper sets, for an unmatched stored tray.
        m_traysCmb.removeItem(m_selectSTR);
        Hashtable valuesChanged = new Hashtable();

        UPS ups = createAdminPageUPSFromSelectedValues();

        StockProperties c_stock = new StockProperties(m_adminPageStock);
        c_stock.setUPS(ups);
        valuesChanged.put("AdminPageStock",c_stock);
        fireFeaturePropertyChanged(valuesChanged);

    }

    protected UPS createAdminPageUPSFromSelectedValues()
    {
        // Starts from an empty UPS. A selected UPS item has its fields copied in through
        // intByCopy; the same-as-job label only sets the reference; any other item, such as the
        // placeholder, leaves the UPS empty. With paper sets shown, the tray is applied only when
        // some paper-set item is selected; with paper sets hidden it is always applied, e.g. tray
        // combo on the same-as-job label gives a null tray and a same-as-job reference.
        UPS ups = new UPS();
        if(m_isPaperSetShown)
        {
            Object paperSet_val = m_paperSetCmb.getSelectedItem();
            if(paperSet_val != null)
            {

                if(paperSet_val instanceof UPS)
                {
                    ups.intByCopy((UPS)paperSet_val);
                }
                else if(m_sameAsJobSTR.equals(paperSet_val.toString()))
                {
                    ups.setPaperStockReference(UPS.REFERENCE_SAME_AS_JOB);
                }
                if(m_isTraysShown)
                {
                    //handling the tray components when we have paper set
                    updateUPSWithSelectedTray(ups);
                }

            }
        }
        if(m_isTraysShown && !m_isPaperSetShown)
        {
            //handling the tray components when we have no paper set
            updateUPSWithSelectedTray(ups);
        }
        return ups;
    }

    protected void paperSetSelect_actionListener(ActionEvent ev)
    {
        UPS paperSet = null;
        // The dialog's class and static factory method come from feature properties and are called
        // reflectively with m_view as the single JDialog argument; without a view or either
        // property nothing happens.
        if(m_view != null)
        {
            String className = (String)getJTFeaturePropertyValue("paperStock.paperStock_bean");
            String methodName = (String)getJTFeaturePropertyValue("paperStock.paperStock_method");
            if(className != null && methodName != null)
            {
                Class[] classes = {JDialog.class};
                Object[] values = {m_view};
                IPaperStocksDialog paperSetsDialog = (IPaperStocksDialog)ReflectWrapper.getStaticMethodValue(className,
                                                     methodName,
                                                     classes,
                                                     values);
                paperSetsDialog.setVisible(true);

                // The selection is read after setVisible returns.
                paperSet = paperSetsDialog.getSelectedPaperStock();
            }
        }
        // Selecting the matched index fires the combo's action event, and with m_loaded true
        // paperSetCmb_actionListener then builds and fires the new stock; an unmatched or null
        // choice leaves the combo unchanged.
        int index = (paperSet != null) ? findSelectedPaperSet(paperSet) : -1;
        if(index > -1)
            m_paperSetCmb.setSelectedIndex(index);

    }

    public String setView(JobData data)
    {
        // A null job leaves widgets and stored stock unchanged, but enabling is still refreshed.
        // Returns the empty string in every case.
        m_loaded = false;
        try
        {

            if(data != null)
            {
                // The stock is stored before the widgets are updated because
                // updateAdminPageRelatedComponents reads the field; a wrong value type is caught
                // and printed.
                m_adminPageStock = (StockProperties)data.getCurrentValue("AdminPageStock");

                updateAdminPageRelatedComponents();
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        m_loaded = true;
        guiDependencies();
        return "";
    }
    public String updateView(Hashtable currentValues)
    {
        String res = "";
        m_loaded = false;
        try
        {
            // Only a table that contains "AdminPageStock" replaces the stored stock; unlike
            // setView, m_loaded is set again only after guiDependencies.
            if(currentValues != null && currentValues.containsKey("AdminPageStock"))
            {
                m_adminPageStock = (StockProperties)currentValues.get("AdminPageStock");
                updateAdminPageRelatedComponents();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        guiDependencies();
        m_loaded = true;
        return res;
    }

    protected void updateAdminPageRelatedComponents()
    {
        // A missing or non-existing stock unchecks the box and resets the shown combos to the
        // same-as-job label. Otherwise the box is checked and the UPS reference picks the case:
        // same-as-job selects the label in the paper-set combo, and the stored tray is shown only
        // when both combos exist; when only trays are shown, the tray combo is set to the label.
        if (m_adminPageStock != null && m_adminPageStock.isExists())
        {
            m_adminPageChb.setSelected(true);
            UPS adminPage_UPS = m_adminPageStock.getUPS();
            boolean sameAsJob = adminPage_UPS.getPaperStockReference().equals(UPS.REFERENCE_SAME_AS_JOB);
            if (sameAsJob)
            {
                if(m_isPaperSetShown && m_isTraysShown)
                {
                    setSelectedPaperSet(true,null);
                    String tray = m_adminPageStock.getUPS().getTray();
                    if (tray != null)
                    {
                        setSelectedTray(false,tray);
                    }
                    else
                      setSelectedTray(true,"");
                }
                else if(m_isPaperSetShown)
                {
                    setSelectedPaperSet(true,null);
                }
                else if(m_isTraysShown)
                {
                    setSelectedTray(true,"");
                }
            }
            else
            {
                // Specific stock: each shown combo is matched against the stored values, and an
                // unmatched value leaves the placeholder selected, e.g. stored tray "3" absent
                // from the list shows the placeholder; a null tray shows the same-as-job label.
                if(m_isPaperSetShown)
                {
                    setSelectedPaperSet(false,adminPage_UPS);
                }
                if(m_isTraysShown)
                {
                    String tray = m_adminPageStock.getUPS().getTray();
                    if (tray != null)
                    {
                        setSelectedTray(false,tray);
                    }
                    else
                      setSelectedTray(true,"");
                }
            }
        }
        else
        {
            m_adminPageChb.setSelected(false);

            if(m_isPaperSetShown)
            {
                setSelectedPaperSet(true,null);
            }
            if (m_isTraysShown)
                setSelectedTray(true,"");
        }
    }

    /**
     * Returns the text now shown, or the empty string when the placeholder had to be used;
     * selecting the label relies on setComboboxValues having added it.
     */
    protected String setSelectedPaperSet(boolean sameAsJob, UPS adminPageUPS)
    {
        String value = "";
        if (sameAsJob)
        {
            m_paperSetCmb.setSelectedItem(m_sameAsJobSTR);
            value = m_sameAsJobSTR;
        }
        else
        {
            int index = findSelectedPaperSet(adminPageUPS);
            if (index > -1)
            {
                m_paperSetCmb.setSelectedIndex(index);
                value = m_paperSetCmb.getSelectedItem().toString();
            }
            else
            {
                // Removing before adding keeps exactly one placeholder, always at the end of the
                // list.
                m_paperSetCmb.removeItem(m_selectSTR);
                m_paperSetCmb.addItem(m_selectSTR);
                m_paperSetCmb.setSelectedItem(m_selectSTR);
            }
        }
        return value;
    }

    /**
     * Same as setSelectedPaperSet, but the stored tray is matched by JT value through
     * findSelectedTray.
     */
    protected String setSelectedTray(boolean sameAsJob, String tray)
    {
        String value = "";
        if (sameAsJob)
        {
            m_traysCmb.setSelectedItem(m_sameAsJobSTR);
            value = m_sameAsJobSTR;
        }
        else
        {
            int index = findSelectedTray(tray);
            if (index > -1)
            {
                m_traysCmb.setSelectedIndex(index);
                value = m_traysCmb.getSelectedItem().toString();
            }
            else
            {
                m_traysCmb.removeItem(m_selectSTR);
                m_traysCmb.addItem(m_selectSTR);
                m_traysCmb.setSelectedItem(m_selectSTR);
            }
        }
        return value;
    }

    protected String updateUPSWithSelectedTray(UPS ups)
    {
        String selectedTray = null;
        // Only a TrayInfo item yields a tray; the same-as-job label and the placeholder both give
        // null.
        Object tray_val = m_traysCmb.getSelectedItem();
        if(tray_val instanceof TrayInfo)
        {
            selectedTray = ((TrayInfo)tray_val).getJTValue();
        }
        ups.setTray(selectedTray);
        // With paper sets hidden the tray is the only selection, so a null tray also marks the UPS
        // as same-as-job.
        if(selectedTray == null && !m_isPaperSetShown)
        {
            ups.setPaperStockReference(UPS.REFERENCE_SAME_AS_JOB);
        }
        return selectedTray;
    }

    protected int findSelectedTray(String tray)
    {
        int index = -1;
        Object current = null;
        TrayInfo item = null;
        // The placeholder is skipped by reference identity; the first TrayInfo whose JT value
        // equals the argument wins, and a null argument never matches.
        for(int i = 0; i < m_traysCmb.getItemCount(); i++)
        {
            current = m_traysCmb.getItemAt(i);
            if(current != m_selectSTR)
            {
                if( current instanceof TrayInfo)
                {
                    item = (TrayInfo)m_traysCmb.getItemAt(i);
                    String itemJTValue = item.getJTValue();
                    if (itemJTValue != null && itemJTValue.equals(tray))
                    {
                        index = i;
                        break;
                    }
                }
            }
        }
        return index;
    }

     /**
     * Finds the index of the paper set in the combo box that represents the paper set
     * If the paper set is not found, -1 is returned.
     * @param paperSet UPS a paper set to search for in the list
     * @return int the index of the paper set in the combo box, or -1 if it is not found.
     */
    protected int findSelectedPaperSet(UPS paperSet)
    {
        int index = -1;

        Object current = null;
        for(int i = 0; i < m_paperSetCmb.getItemCount(); i++)
        {
            current = m_paperSetCmb.getItemAt(i);
            // Only UPS items are compared, and the search value's representation is computed again
            // for each of them.
            if(current != m_selectSTR && (current instanceof UPS))
            {
                UPS currentUPS = (UPS)current;

                String currentUPSName = getPaperSetStringRepresentation(currentUPS);

                // the 2 paper sets are considered equal if their
                // string representations are equal
                if (currentUPSName != null &&
                    currentUPSName.equals(getPaperSetStringRepresentation(paperSet)))
                {
                    index = i;
                    break;
                }
            }
        }

        return index;
    }

    /**
     * Returns the string representation of the paper set that will be used to search
     * the paper set in the combo box.
     * This method can be override by a more specific class.
     * @param paperSet UPS representing the paper set
     * @return String the string representation
     */
    protected String getPaperSetStringRepresentation(UPS paperSet)
    {
        return paperSet.toString();
    }

    public int getStatus(JobData data, String keyName, Vector missingValues)
    {
        // Stays READY unless the stored stock exists, does not refer to the job's stock, and the
        // requested key's resource is missing; any other key name stays READY, and a thrown
        // exception is only printed. E.g. key "Trays" with stored tray "3" not in the combo gives
        // INCOMPLETE and appends "3".
        int res = GUI_FEATURE_STATUS_READY;
        try
        {
            StockProperties stock =
                (StockProperties)data.getCurrentValue("AdminPageStock");
            if(stock != null)
            {
                boolean yes = stock.isExists();
                if(yes)
                {
                    boolean sameAsJob = stock.getUPS().getPaperStockReference().equals(UPS.REFERENCE_SAME_AS_JOB);
                    if(!sameAsJob)
                    {
                        if("Trays".equals(keyName) &&
                           m_isTraysShown &&
                           !isTrayResourceExist(data,missingValues))
                           res = GUI_FEATURE_STATUS_INCOMPLETE;
                        if("PaperSets".equals(keyName) &&
                           m_isPaperSetShown &&
                           !isPaperSetResourceExist(data, missingValues))
                            res = GUI_FEATURE_STATUS_INCOMPLETE;
                    }
                }
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return res;
    }

    protected boolean isTrayResourceExist(JobData data, Vector missingValues)
    {
        // Checks against the current tray combo items, so the combo must be filled first. A null
        // tray counts as present, and the check runs only when paper sets are shown too.
        boolean exist = true;
        try
        {
            String value = ((StockProperties)
                             data.getCurrentValue("AdminPageStock")).
                             getUPS().getTray();
            if(m_isPaperSetShown && value != null)
            {
                int index = findSelectedTray(value);
                if(index < 0)
                {
                    if(missingValues != null)
                        missingValues.addElement(value);
                    exist = false;
                }
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        return exist;
    }

    protected boolean isPaperSetResourceExist(JobData data, Vector missingValues)
    {
        boolean exist = true;
        try
        {
            // Matched against the paper-set combo by string representation; when nothing matches,
            // the UPS object itself is appended to missingValues.
            UPS value = ((StockProperties)
                             data.getCurrentValue("AdminPageStock")).
                             getUPS();

            int index = findSelectedPaperSet(value);
            if(index < 0)
            {
                if(missingValues != null)
                    missingValues.addElement(value);
                exist = false;
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        return exist;
    }

    protected void guiDependencies()
    {
        // Every shown label, combo and button follows the check box. The labels are non-null here
        // because layoutComponents creates them under the same flags.
        boolean isAdminPageSelected = m_adminPageChb.isSelected();
        if(m_isTraysShown)
        {
            m_traysCmb.setEnabled(isAdminPageSelected);
            m_traysLb.setEnabled(isAdminPageSelected);
        }
        if(m_isPaperSetShown)
        {
            m_paperSetLb.setEnabled(isAdminPageSelected);
            m_paperSetCmb.setEnabled(isAdminPageSelected);
            m_paperSetSelectBtn.setEnabled(isAdminPageSelected);
        }
    }

    protected void setGuiTestablityNames()
    {
        // Gives the widgets fixed IDs so they can be found by component name; hidden widgets are
        // null and skipped.
        m_adminPageChb.setName(JobProgrammingIDsDefs.yesCheckBox_AdminPage.getID());
        if(m_isTraysShown)
            m_traysCmb.setName(JobProgrammingIDsDefs.trayComboBox_AdminPage.getID());
        if(m_isPaperSetShown)
        {
            m_paperSetSelectBtn.setName(JobProgrammingIDsDefs.selectButton_AdminPage.getID());
            m_paperSetCmb.setName(JobProgrammingIDsDefs.set_AdminPage.getID());
        }
    }

    public Vector getFeatureKeyNames()
    {
        // "AdminPageStock" always comes first, followed by the optional-value keys whose widgets
        // exist, the same names getStatus and updateOptionalValues react to.
        Vector resVector = new Vector();
        resVector.addElement("AdminPageStock");
        if(m_isPaperSetShown)
            resVector.add("PaperSets");
        if(m_isTraysShown)
            resVector.add("Trays");
        return resVector;
    }

    public String getTitle()
    {
        return m_resourceBundle.getString("Admin_Page");
    }
    public static Vector getReportData(JTModel model, JobData data)
    {
        // Holds at most one entry; if building it fails the vector is returned empty.
        Vector resVector = new Vector();
        try
        {
            fillCoverPageReportData(model, data, resVector);
        }
        catch(Exception e)
        {
           e.printStackTrace();
        }
        return resVector;
    }

    protected static void fillCoverPageReportData(JTModel model, JobData data,
                                                Vector resVector)
    {
        // Static code, so it reads only static state such as the flags and the resource bundle. A
        // null stock throws inside the try and nothing is added.
        ReportData reportData = new ReportData(m_resourceBundle.getString("Admin_Page"),0);
        try
        {
            StockProperties cover_stock = (StockProperties)data.getCurrentValue("AdminPageStock");
            boolean cover = cover_stock.isExists();
            if(cover)
            {
                String coverValue = m_resourceBundle.getString("On");

                boolean samaAsJobValue = cover_stock.getUPS().getPaperStockReference().equals(UPS.REFERENCE_SAME_AS_JOB);
                if(samaAsJobValue)
                {
                    coverValue += " (" +
                        m_resourceBundle.getString("TraySame_as_job") + ")";
                }
                else
                {
                    // For a specific stock the text is "On ( " plus the paper-set text, then ", "
                    // and the tray text, then " )", e.g. paper set P and tray T give "On ( P, T
                    // )". The separator is added whenever paper sets are shown and a tray text was
                    // found.
                    coverValue += " ( ";
                    if(m_isPaperSetShown)
                    {
                        String paperSetValue = fillCoverPagePaperSetRelatedReportData(model, data, cover_stock);
                        if(paperSetValue.length() > 0)
                            coverValue += paperSetValue;
                    }
                    if(m_isTraysShown)
                    {
                        String trayValue = fillCoverPageTrayRelatedReportData(model, data, cover_stock);
                    if(trayValue.length() > 0)
                    {
                        if(m_isPaperSetShown)
                            coverValue += ", ";
                        coverValue += trayValue;
                    }
                    }
                    coverValue += " )";
                }
                reportData.setValue(coverValue);
                resVector.addElement(reportData);
            }
            else
            {
                reportData.setValue(m_resourceBundle.getString("Off"));
                resVector.addElement(reportData);

            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    protected static String fillCoverPageTrayRelatedReportData(JTModel model, JobData data,
                                                          StockProperties cover_stock)
    {
        String adminPageValue = "";
        try
        {
            // Searches the model's "Trays" list rather than the combo and returns the display text
            // of the first TrayInfo whose JT value equals the stored tray. No match, a null list
            // or tray, or a non-TrayInfo value (its cast throws and is caught) gives the empty
            // string.
            ValueList valueList = model.getOptionalValues("Trays");
            String tray = cover_stock.getUPS().getTray();

            if(valueList != null && tray != null)
            {
                valueList.rewind();
                Object value = valueList.nextValue();
                TrayInfo item = null;
                while(value != null)
                {
                    item = (TrayInfo)value;
                    if(item.getJTValue() != null && item.getJTValue().equals(tray))
                    {
                        adminPageValue = item.toString();
                        break;
                    }
                    value = valueList.nextValue();
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return adminPageValue;
    }

    protected static String fillCoverPagePaperSetRelatedReportData(JTModel model,
                                                               JobData data,
                                                               StockProperties cover_stock)
    {
        String adminPageValue = "";
        try
        {
            // Returns the stock's own text only when some list entry has the same toString;
            // matching here uses toString directly, not getPaperSetStringRepresentation.
            ValueList valueList = model.getOptionalValues("PaperSets");
            String s = cover_stock.getUPS().toString();
            if(valueList != null && s != null)
            {
                valueList.rewind();
                Object value = valueList.nextValue();
                while(value != null)
                {
                    if(value.toString().equals(s))
                    {
                        adminPageValue = s;
                        break;
                    }
                    value = valueList.nextValue();
                }
            }
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        return adminPageValue;
    }

    /**
     * Let code outside this class read the flags and widgets; the widget getters return null when
     * the matching flag is off.
     */
    protected boolean isPaperSetShown()
    {
        return m_isPaperSetShown;
    }
    protected boolean isTrayShown()
    {
        return m_isTraysShown;
    }

    protected JLabel getPaperSetLabel()
    {
        return m_paperSetLb;
    }
    protected JComboBox getPaperSetCombo()
    {
        return m_paperSetCmb;
    }
    protected JButton getPaperSetSelectionButton()
    {
        return m_paperSetSelectBtn;
    }
    protected JLabel getTraysLabel()
    {
        return m_traysLb;
    }
    protected JComboBox getTraysCombo()
    {
        return m_traysCmb;
    }
}
