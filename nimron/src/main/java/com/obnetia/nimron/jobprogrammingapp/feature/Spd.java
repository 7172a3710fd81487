/*
 * Table feature pairing tray positions with paper stocks. Its column headers and strings come from
 * its own resource bundle. fillTrayPositions adds one row per tray described by the
 * MediaPositionValues widget info. onSelect opens a paper-stock dialog located through a
 * properties file and writes the chosen stock into column 0 of the selected row.
 */
package com.obnetia.nimron.jobprogrammingapp.feature;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.resourcecenter.paperstocks.IPaperStocksDialog;
import com.obnetia.pos.util.BUtils;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;
import com.obnetia.spire.javabase.resourcesparserutils.WidgetInfo;
import com.obnetia.spire.javabase.resourcesparserutils.WidgetsUtils;
import com.obnetia.spire.javabase.utils.javautils.ReflectWrapper;

import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.table.TableColumn;

public class Spd extends com.obnetia.pos.jobprogrammingapp.feature.Spd
{
  /**
   * Loaded once for the class in the static block below, using the default locale at class-load
   * time.
   */
  public static ResourceBundle m_resourceBundle;

  static
  {
    Locale locale = Locale.getDefault();
    m_resourceBundle = ResourceBundle.getBundle("com.obnetia.nimron.jobprogrammingapp.lang.JTViewRes", locale);
  }

  public Spd()
  {
    // Column 0 holds the paper stock (onSelect writes there) and is widened to 150.
    TableColumn column = spdTable.getColumnModel().getColumn(0);
    column.setPreferredWidth(150);
  }

  protected String getPaperStockColumnName()
  {
    return m_resourceBundle.getString("Paper_Stock");
  }

  protected String getTrayPositionColumnName()
  {
    return m_resourceBundle.getString("Position");
  }

  /**
   * Static methods are not overridden, so this re-exposes the base report on this class with the
   * same result.
   */
  public static Vector getReportData(JTModel model, JobData data)
  {
    return com.obnetia.pos.jobprogrammingapp.feature.Spd.getReportData(model, data);
  }

  protected void fillTrayPositions()
  {
    // The tray list is fetched once and reused on later calls.
    if (m_availableTrayCollection == null)
    {
      WidgetsUtils widgetsUtils = WidgetsUtils.getInstance();
      m_availableTrayCollection = widgetsUtils.getWidgetsInfo("MediaPositionValues");
    }

    if (m_availableTrayCollection != null)
    {
      // Column 1 gets the tray's WidgetInfo; columns 0 and 2 stay null. The same array is filled
      // again for every row.
      Object[] data = new Object[3];
      for (int i = 0; i < m_availableTrayCollection.size(); i++)
      {
        try
        {
          WidgetInfo trayWidgetInfo = (WidgetInfo)m_availableTrayCollection.elementAt(i);

          data[1] = trayWidgetInfo;
          spdModel.addRow(data);
        }
        catch (Exception ex)
        {
          // A failure on one tray is printed and the loop continues with the next.
          System.out.println(ex);
        }
      }
    }
  }

   protected void onSelect()
    {
        UPS paperSet = null;
        if (m_view != null)
        {
            // The dialog's class and static factory method are named in a properties file, so
            // nothing opens when either property is missing.
            Properties properties = BUtils.loadProperties( "Resources/JTParamsResources/JTFeaturesProperties.txt" );
            String className = properties.getProperty( "paperStock.paperStock_bean" );
            String methodName = properties.getProperty( "paperStock.paperStock_method" );
            if ( className != null && methodName != null)
            {
                    Class[] classes = new Class[] { JDialog.class };
                    // The view is passed to the factory as its JDialog owner argument.
                    Object[] values = new Object[] { m_view };
                    IPaperStocksDialog paperSetsDialog = (IPaperStocksDialog)ReflectWrapper.getStaticMethodValue(className, methodName, classes, values);
                    paperSetsDialog.setVisible(true);
                    paperSet = paperSetsDialog.getSelectedPaperStock();
            }
        }

        if (paperSet != null)
        {
            // A stock that is not found in the paper-set combo box (index -1) leaves the table
            // unchanged.
            int index = findSelectedPaperSet(paperSet);
            if (index > -1)
            {
                // The combo box's own instance replaces the dialog's object, so the cell holds the
                // same object as the combo entry.
                paperSet = (UPS)paperSetsComboBox.getItemAt(index);
                int row = spdTable.getSelectedRow();
                setPaperSetValues(m_paperSetValueList, paperSetsComboBox);
                spdModel.setValueAt(paperSet, row, 0);
                // The stock is written to the model and then through the table at the selected
                // row.
                spdTable.setValueAt(paperSet, row, 0);
            }
        }
    }
}
