/*
 * Builds a Swing table that maps each screening entry of one media to a destination profile and,
 * when the defeature setting enables it, to a calibration. The constructor reads that setting
 * first, because initTable sizes the header arrays and attaches the combo-box editors according to
 * it. initData then fills the shared profile, calibration and screening vectors from the
 * MappingEngine singleton. Cell values come from the DataModel passed to setDataModel, and the
 * vectors supply the choices and fallbacks. An edit in the profile or calibration cell updates
 * that row's SepDataModel and is sent to the MappingEngine.
 */
package com.obnetia.pos.resourcecenter.mediamapmanager;

import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.spireutils.docmanager.DefeatureDocBean;
import com.obnetia.spire.spireutils.docmanager.DefeatureDefs;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumnModel;

public class MappingTable{

      private UIToolkit toolkit = UIToolkit.getUIToolkit();
      /**
       * Header texts and preferred widths, both filled by initTable. The table model takes its
       * column count from the name array, so the table has zero columns until initTable runs.
       */
      private String[] HEADER_COLUMNS_NAMES = null;
      private int[] HEADER_COLUMNS_SIZES = null;
      private static ResourceBundle res;
      static
      {
         Locale locale = Locale.getDefault();
         res = ResourceBundle.getBundle("com.obnetia.pos.resourcecenter.lang.ResourceCenterRes", locale);
      }
      /**
       * Choice lists shared by the table model, the editors and the reinitialize methods. They are
       * cleared and refilled in place, and after each refill the profile and calibration editors
       * get a new combo model over the refilled vector.
       */
      private Vector destProfiles = new Vector();
      private Vector calibrations = new Vector();
      /**
       * Once a data model is set, the size of this list is the table's row count.
       */
      private Vector screening = new Vector();
      private ComboBoxEditor destProfEditor = new ComboBoxEditor(destProfiles);
      private ComboBoxEditor calibrationEditor = new ComboBoxEditor(calibrations);
      private JTable m_table = null;
      private DataModel m_model = null;
      private JScrollPane scrollPane;
      private ScreenTableModel m_Model = new ScreenTableModel();
      /**
       * Selects the three-column layout when true and the two-column layout when false. It stays
       * false when no defeature bean is available.
       */
      private boolean isCalibrationFeatureExist = false;
      private String CALIBRATION_DEFEATURE_KEY = DefeatureDefs.DEFEATURE_MEDIA_AND_COLOR_CALIBRATION_COLUMN;

      public MappingTable(){
        DefeatureDocBean defeatureDocBean = DefeatureDocBean.getInstance();
        if (defeatureDocBean != null)
            isCalibrationFeatureExist = defeatureDocBean.getParameter(CALIBRATION_DEFEATURE_KEY);
        // initTable must follow the flag lookup above, because the column layout depends on it.
        initTable();
        initData();
      }


      /**
       * Both layouts add up to the same 320 pixels: 80 + 120 + 120 with the calibration column,
       * and 140 + 180 without it. Column 0 keeps the default renderer. Columns 1 and 2 get combo
       * editors over the shared vectors and a renderer that draws each value as a one-item combo.
       */
      protected void initTable(){
          if (isCalibrationFeatureExist) {
            HEADER_COLUMNS_NAMES  = new String [3];
            HEADER_COLUMNS_NAMES[0] = res.getString("Screen");
            HEADER_COLUMNS_NAMES[1] = res.getString("Profile");
            HEADER_COLUMNS_NAMES[2] = res.getString("Calibration");
            HEADER_COLUMNS_SIZES = new int[3];
            HEADER_COLUMNS_SIZES[0] = 80;
            HEADER_COLUMNS_SIZES[1] = 120;
            HEADER_COLUMNS_SIZES[2] = 120;
          }
          else {
              HEADER_COLUMNS_NAMES = new String[2];
              HEADER_COLUMNS_NAMES[0] = res.getString("Screen");
              HEADER_COLUMNS_NAMES[1] = res.getString("Profile");
              HEADER_COLUMNS_SIZES = new int[2];
              HEADER_COLUMNS_SIZES[0] = 140;
              HEADER_COLUMNS_SIZES[1] = 180;
          }

          // The screen model already reports the right column count here, because the header
          // arrays were filled above.
          m_table = toolkit.createTable(m_Model);
          // Auto-resize is off so that the preferred widths set below are kept instead of being
          // stretched to fit the viewport.
          m_table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
          m_table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
          m_table.setModel(m_Model);
          TableColumnModel columnModel = m_table.getColumnModel();
          columnModel.getColumn(0).setPreferredWidth(HEADER_COLUMNS_SIZES[0]);
          columnModel.getColumn(1).setPreferredWidth(HEADER_COLUMNS_SIZES[1]);
          destProfEditor.setModel(new DefaultComboBoxModel(destProfiles));
          columnModel.getColumn(1).setCellEditor(new DefaultCellEditor(destProfEditor));
          columnModel.getColumn(1).setCellRenderer(new ComboBoxCellRenderer());
          // Column 2 exists only in the three-column layout, so it is configured only in that
          // case.
          if (isCalibrationFeatureExist) {
            columnModel.getColumn(2).setPreferredWidth(HEADER_COLUMNS_SIZES[2]);
            calibrationEditor.setModel(new DefaultComboBoxModel(calibrations));
            columnModel.getColumn(2).setCellEditor(new DefaultCellEditor(calibrationEditor));
            columnModel.getColumn(2).setCellRenderer(new ComboBoxCellRenderer());
          }
      }

      /**
       * Clears and refills all three vectors. Without an engine they stay empty, and "None" is
       * added to the profiles only when an engine exists.
       */
      protected void initData(){
          destProfiles.removeAllElements();
	  calibrations.removeAllElements();
	  screening.removeAllElements();

          MappingEngine en = MappingEngine.getInstance();
          if (en != null)
          {
	      destProfiles.addAll(en.getDestinationProfiles());
              // Putting "None" at index 0 makes it the last-resort profile that getValueAt falls
              // back to.
              destProfiles.insertElementAt("None", 0);
	      calibrations.addAll(en.getCalibrations());
              screening.addAll(en.getScreening());
          }

      }

      /**
       * Swaps in the media whose screens are shown. The table is revalidated and repainted, but no
       * table model event is fired.
       */
      public void setDataModel(DataModel model)
      {
          m_model = model;
          m_table.revalidate();
          m_table.repaint();
      }

      public JScrollPane getScrollPane(){
          return scrollPane;
      }

      /**
       * Reloads the calibrations from the engine and gives the editor a new combo model. After
       * this, a cell whose stored calibration is no longer listed falls back as described in
       * getValueAt.
       */
      public void reinitializeCalibration()
      {
          calibrations.removeAllElements();

          MappingEngine en = MappingEngine.getInstance();
          if (en != null)
	      calibrations.addAll(en.getCalibrations());
          calibrationEditor.setModel(new DefaultComboBoxModel(calibrations));
      }

      /**
       * Reloads the screening list, which determines the row count. No editor uses this list.
       */
      public void reinitializeScreening()
      {
          screening.removeAllElements();

          MappingEngine en = MappingEngine.getInstance();
          if (en != null)
              screening.addAll(en.getScreening());
      }

      /**
       * Unlike initData, this inserts "None" even when there is no engine, so afterwards the list
       * always holds at least that one entry.
       */
      public void reinitializeDestinationProfiles()
      {
          destProfiles.removeAllElements();

          MappingEngine en = MappingEngine.getInstance();
          if ( en != null )
          {
              destProfiles.addAll(en.getDestinationProfiles());
          }

          destProfiles.insertElementAt("None", 0);
          destProfEditor.setModel(new DefaultComboBoxModel(destProfiles));
      }

      public JTable getTable(){
          return m_table;
      }

      /**
       * Reads each row from m_model.m_sepDataModel by index but takes the row count from
       * screening, so the data model must hold at least as many entries as screening. With no data
       * model set, the table has no rows.
       */
      private class ScreenTableModel extends AbstractTableModel
      {
          public int getColumnCount()
          {
              return HEADER_COLUMNS_NAMES == null ? 0 : HEADER_COLUMNS_NAMES.length;
          }
          public int getRowCount()
          {
              return m_model == null ? 0 : screening.size();
          }
          public String getColumnName(int column)
          {
              return (column >= 0 && column < HEADER_COLUMNS_NAMES.length) ? HEADER_COLUMNS_NAMES[column] : "";
          }
          /**
           * Only columns 1 and 2 are editable, and column 2 is present only in the calibration
           * layout. With no data model there are no rows, so nothing can be edited.
           */
          public boolean isCellEditable(int row, int col)
          {
              if (!(col == 1 || col == 2))
                  return false;
              return true;
          }
          public Class getColumnClass(int col)
          {
              return String.class;
          }
          public Object getValueAt(int row, int col)
          {
              // Every cell is blank until both a data model and its per-screen list are set.
              if (m_model == null || m_model.m_sepDataModel == null)
                  return "";

              SepDataModel m = (SepDataModel)m_model.m_sepDataModel.get(row);
              if (m == null)
                  return "";
              switch (col)
              {
                  case 0: return m.m_screenName;
                  case 1:
                      String defaultProfile;
                      // A stored profile is shown only if it is non-empty and still offered.
                      // Otherwise the engine's default for the screen name is used, and failing
                      // that the first list entry. For example, with profileName "" and no engine
                      // default, the cell shows "None" after initData.
                      if (
                          (m.profileName.length() > 0)
                              &&
                          (MappingTable.this.destProfiles.indexOf(m.profileName) != -1)
                         )
                          return m.profileName;
                      else
                      {
                          MappingEngine en = MappingEngine.getInstance();

                          if (en != null)
                          {
                              defaultProfile = en.getDefaultProfilePerScreening(m.m_screenName); // first try to get ProfName for this screen
                              if (defaultProfile != null)
                                  return defaultProfile;
                              return MappingTable.this.destProfiles.elementAt(0);
                          }
                          else
                          {
                              return MappingTable.this.destProfiles.elementAt(0);
                          }

                      }
                  // Falls back to "Normal" if it is offered, else the first calibration; with an
                  // empty calibration list the cell is blank.
                  case 2:
                      // The stored name must exactly match an entry in the current list, so a
                      // calibration dropped by reinitializeCalibration is no longer shown.
                      if (MappingTable.this.calibrations.indexOf(m.calibrationName) != -1)
                          return m.calibrationName;
                      else
                      {
                          int ind = MappingTable.this.calibrations.indexOf("Normal");
                          if (ind != -1)
                              return MappingTable.this.calibrations.elementAt(ind);
                          if (MappingTable.this.calibrations.isEmpty())
                              return "";
                          return MappingTable.this.calibrations.elementAt(0);
                      }

                  default: return "";
              }
          }

          /**
           * Applies an edit to column 1 or 2. If the value is unchanged it returns early, so no
           * event or engine message is sent. Otherwise it stores the value in the row's
           * SepDataModel, fires a cell update and reports the media name, screen name and new
           * value to the engine.
           */
          public void setValueAt(Object value, int row, int col)
          {
              if (col == 1)
              {
                  if (((SepDataModel)m_model.m_sepDataModel.get(row)).profileName.equals((String)value))
                      return;
                  ((SepDataModel)m_model.m_sepDataModel.get(row)).profileName = (String)value;
                  System.out.println("New ProfileName: " + (String)value);
                  fireTableCellUpdated(row, col);
                  MappingEngine en = MappingEngine.getInstance();
                  en.sendMediaMappingChange(m_model.getGlobalMediaName(), ((SepDataModel)m_model.m_sepDataModel.get(row)).m_screenName, (String)value);
              }
              else if (col == 2)
              {
                  if (((SepDataModel)m_model.m_sepDataModel.get(row)).calibrationName.equals((String)value))
                      return;
                  ((SepDataModel)m_model.m_sepDataModel.get(row)).calibrationName = (String)value;
                  System.out.println("New Calibration: " + (String)value);
                  fireTableCellUpdated(row, col);
                  MappingEngine en = MappingEngine.getInstance();
                  en.sendCalibrationMappingChange(m_model.getGlobalMediaName(), ((SepDataModel)m_model.m_sepDataModel.get(row)).m_screenName,(String)value);
              }
          }
     }

     /**
      * A plain JComboBox subclass, used both as the cell editor for columns 1 and 2 and as the
      * renderer's display component.
      */
     private class ComboBoxEditor extends JComboBox
     {
              public ComboBoxEditor(){super();}
              public ComboBoxEditor(ComboBoxModel aModel){super(aModel);}
              public ComboBoxEditor(Object[] items){super(items);}
              public ComboBoxEditor(Vector items){super(items);}
     }

     /**
      * Draws a cell as a combo box holding only the cell's text, so cells that are not being
      * edited look like the editor. Each renderer reuses a single combo instance, which is why its
      * items are cleared on every call.
      */
     class ComboBoxCellRenderer extends DefaultTableCellRenderer
     {
        private ComboBoxEditor cmb;
        private Font fontRegular; //setup in the constructor

        private JLabel l = toolkit.createLabel("");

     /**
      * A blank string is drawn as the empty label l instead of a combo, for example in column 2
      * when no calibration exists.
      */
     public Component getTableCellRendererComponent(
                 JTable        table,
         Object     value,
         boolean     isSelected,
     boolean     hasFocus,
     int         rowIndex,
     int         column) {

             String currentComboItem;
               if (value == null)
               {
                  return table.getComponentAt(rowIndex,column);
               }

             currentComboItem = (String)value;
             if ( currentComboItem.length() == 0 )
             {
             return l;
             }

             cmb.removeAllItems();
             cmb.addItem(currentComboItem);
             // The tooltip carries the full text, which a narrow column may cut off.
             cmb.setToolTipText(currentComboItem);
             cmb.setFont(fontRegular);

     // Editable cells use the table's colors, switching to the selection colors on the selected
     // row. Non-editable cells change only their background.
     if (table.isCellEditable(rowIndex, column) == true)
     {
           cmb.setForeground(table.getForeground());
           cmb.setBackground(table.getBackground());

           if (isSelected)
           {
             cmb.setForeground(table.getSelectionForeground());
             cmb.setBackground(table.getSelectionBackground());
           }
           else

           {
             cmb.setForeground(table.getForeground());
             cmb.setBackground(table.getBackground());
           }
     }
     else
     {
                 cmb.setBackground(table.getBackground());
           if (isSelected)
             cmb.setBackground(table.getSelectionBackground());
     }

             return cmb;
         }

     /**
      * Sets up the shared combo once, with a white background and no border so that it sits flush
      * in the cell.
      */
     public ComboBoxCellRenderer() {

             cmb = new ComboBoxEditor();
             cmb.setBackground(Color.white);

             //since l is already made - use
             //it's font as this components font:
             fontRegular = l.getFont();

             //plain variant of the label's font:
             String name = fontRegular.getName();
             int size = fontRegular.getSize();
             fontRegular = fontRegular;

             fontRegular = new Font(name, Font.PLAIN, size);
             cmb.setFont(fontRegular);

             cmb.setBorder(null);
        }
     }
};
