/*
 * Adds an "undefined" paper-set choice to the slip-sheet feature and builds the slip-sheet line of
 * the job report. The report path runs from getReportData to fillSlipSheetReportData, which
 * composes one On/Off row and asks the paper-set and tray helpers for the detail text. In the
 * editor, setComboboxValues appends the undefined entry to the paper-set combo box.
 * createSlipSheetUPSFromSelectedValues turns that entry into a UPS with a null media name.
 * findSelectedPaperSet maps a null media name back to that entry. The inherited m_loaded flag is
 * lowered while init or a combo rebuild is in progress and raised again afterwards.
 */
package com.obnetia.nimron.jobprogrammingapp.feature;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.ReportData;
import com.obnetia.spire.javabase.datasource.DataDocObjects.StockProperties;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;

import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JComboBox;

public class SlipSheets extends com.obnetia.pos.jobprogrammingapp.feature.SlipSheets
{
 /**
  * Display text of the undefined combo entry; init replaces the default with the localized string
  * before calling super.init.
  */
 private String m_undefinedSTR = "undefined";
 /**
  * Attribute value stored under the "Undefined" key of PaperStockAttributeValues; init reads it
  * only while it is still null, so later init calls keep the first value found.
  */
 private String m_undefinedValue;
  
 public SlipSheets()
 {
    super();
     // In this subclass the paper-set selection button starts disabled.
     m_paperSetSelectBtn.setEnabled(false);
 }



 /**
  * Returns a vector holding the single slip-sheet row, or an empty vector if the row could not be
  * built.
  */
 public static Vector getReportData(JTModel model, JobData data)
    {
	    Vector resVector = new Vector();
	   
	    try
	    {
        fillSlipSheetReportData(model, data, resVector);
	    }
	    catch(Exception e)
	    {
        e.printStackTrace();
	    }
	    
	    return resVector;
    }

     protected static void fillSlipSheetReportData(JTModel model, JobData data, Vector resVector)
     {
         // The row is created with its label up front; each branch below sets its value and then
         // adds it to the vector.
         ReportData reportData = new ReportData(m_resourceBundle.getString("Slip_Sheets_Between_Copies1"), 0);
         try
         {
             StockProperties slip_stock = (StockProperties)data.getCurrentValue("SlipSheetStock");
             // Whether a slip-sheet stock exists decides between the "On" text and the plain "Off"
             // row.
             boolean slipSheet = slip_stock.isExists();

             if (slipSheet)
             {
                 String slipSheetValue = m_resourceBundle.getString("On");

                 // A stock that refers to the job's own paper gives "On (Same as job)" with no
                 // paper-set or tray detail.
                 boolean samaAsJobValue = slip_stock.getUPS().getPaperStockReference().equals(UPS.REFERENCE_SAME_AS_JOB);
                 if (samaAsJobValue)
                 {
                     slipSheetValue += " (" + m_resourceBundle.getString("Same_as_job") + ")";
                 }
                 else
                 {
                     // Otherwise the detail is built inside " ( " ... " )", for example "On (
                     // Glossy, Tray 2 )" when both parts are shown and a paper set named Glossy
                     // and a tray named Tray 2 resolve.
                     slipSheetValue  += " ( ";

                     if (m_isPaperSetShown)
                     {
                         String paperSetValue = fillSlipSheetPaperSetRelatedReportData(model, data, slip_stock);

                         if (paperSetValue.length() > 0)
                             slipSheetValue += paperSetValue;
                     }

                     if (m_isTraysShown)
                     {
                         String trayValue = fillSlipSheetTrayRelatedReportData(model, data, slip_stock);

                         if (trayValue.length() > 0)
                         {
                             if (m_isPaperSetShown)
                                 slipSheetValue += ", ";
                             slipSheetValue += trayValue;
                         }
                     }

                     slipSheetValue += " )";
                 }

                 reportData.setValue(slipSheetValue);
                 resVector.addElement(reportData);
             }
             else
             {
                 reportData.setValue(m_resourceBundle.getString("Off"));
                 resVector.addElement(reportData);
             }

         }
         catch(Exception ex)
         {
            ex.printStackTrace();
         }
     }

     /**
      * Returns the localized "Undefined" when the stock's text equals the literal "Undefined".
      * Otherwise it returns that text only if an entry of the PaperSets optional values has the
      * same text. It returns an empty string when no entry matches, when the list or text is null,
      * or when an exception occurs.
      */
     protected static String fillSlipSheetPaperSetRelatedReportData(JTModel model, JobData data, StockProperties slipSheet_stock)
     {
         String adminPageValue = "";
         String undefinedValue = "Undefined";

         String slipSheetPaperSetValue = "";
         try
         {
             ValueList valueList = model.getOptionalValues("PaperSets");
             String s = (slipSheet_stock.getUPS()).toString();
             if (valueList != null && s != null)
             {
                 if (!s.equals(undefinedValue))
                 {
                     // Resets the list cursor so the scan starts at the first value; nextValue
                     // returns null once the list is exhausted.
                     valueList.rewind();
                     Object value = valueList.nextValue();
                     while (value != null)
                     {
                         if (value.toString().equals(s))
                         {
                             slipSheetPaperSetValue = s;
                             break;
                         }
                         value = valueList.nextValue();
                     }
                 }
                 else
                 {
                     return m_resourceBundle.getString("Undefined");
                 }
             }
         }
         catch(Exception ex)
         {
             ex.printStackTrace();
         }

         return slipSheetPaperSetValue;
     }

    /**
     * m_loaded is false while loading and set back to true afterwards, even if reading the widget
     * values fails.
     */
    public void init(JTModel model)
    {
        m_undefinedSTR = getDisplayString("Undefined");
        super.init(model);

        m_loaded = false;

        try
        {
            if (m_undefinedValue == null)
            {
                Hashtable widgetsValues = model.getWidgetsValues("PaperStockAttributeValues");
        	     if(widgetsValues.containsKey("Undefined"))
		              m_undefinedValue =(String) widgetsValues.get("Undefined");

            }
	     }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        m_loaded = true;
    }

    protected void setComboboxValues(ValueList valueList, JComboBox comboBox, String firstItem)
    {
        super.setComboboxValues(valueList, comboBox, firstItem);
         // preventing from deselecting current item selection
        boolean tempLoaded = m_loaded;
        m_loaded = false;

        Object selectedItem = comboBox.getSelectedItem();

        // With no value list, the combo box is emptied and ends up holding only the undefined
        // entry.
        if (valueList == null)
        {         
            comboBox.removeAllItems();
        }

         // The undefined entry is always appended last, after whatever the base class added.
         comboBox.addItem(m_undefinedSTR);

        // When the combo box was empty, Swing selects the first item added, so with no prior
        // selection the undefined entry becomes selected.
        if(selectedItem != null)
            comboBox.setSelectedItem(selectedItem);

        m_loaded = tempLoaded;
    }

     /**
      * When the undefined entry is selected, the UPS built by the base class is kept but its media
      * name is cleared. A non-String selection leaves the base result unchanged.
      */
     protected UPS createSlipSheetUPSFromSelectedValues()
     {
         UPS ups = super.createSlipSheetUPSFromSelectedValues();
         Object paperSet_val = m_paperSetCmb.getSelectedItem();
         if (paperSet_val != null && paperSet_val instanceof String )  
         {
             if (paperSet_val.equals(m_undefinedSTR)) //undefined PaperSet Selected
             {  
                 // default Paper Set is NULL 
                 ups.setMediaName(null);
             }
         }

         return ups;
     }

     protected int findSelectedPaperSet(UPS paperSet)
     {
         int index = super.findSelectedPaperSet(paperSet);

         //if index < 0 it is either an overwrite paper set or undefined; an overwrite paper set should not get any
         //item in the combobox, but the undefined value should.
         if (index == -1)
         {
             for (int i = 0; i < m_paperSetCmb.getItemCount(); i++)
             {
                 Object current = m_paperSetCmb.getItemAt(i);
                 // m_selectSTR is skipped by reference identity, not by equals; only String items
                 // are candidates.
                 if (current != m_selectSTR && current instanceof String)
                 {
                     String currentSTR = (String)current;
                     // Only a paper set with a null media name maps to the undefined entry; a
                     // stock with a media name keeps index -1.
                     if (paperSet.getMediaName() == null && currentSTR != null && currentSTR.equals(m_undefinedSTR))
                     {
                         index = i;
                         break;
                     }
                 }
             }
         }

        return index;
     }
}
