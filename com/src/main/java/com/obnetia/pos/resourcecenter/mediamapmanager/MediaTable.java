/*
 * Shows a read-only, single-selection table of media built from a Vector of DataModel objects,
 * with name, weight and coating columns. setModel swaps in a new vector and refreshes the view.
 * Selecting a row passes that row's DataModel to the MappingBean given through setMappingBean, so
 * the bean must be set before any selection. init fills the header columns before installing the
 * table model, so the columns exist when their widths are applied.
 */
package com.obnetia.pos.resourcecenter.mediamapmanager;

import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.common.ui.STableHeaderCellRenderer;
import com.obnetia.spire.javabase.guiutils.stable.SHeaderColumn;
import com.obnetia.spire.paperstock.DisplayValues;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumnModel;

/**
 * Table with media.
 */

public class MediaTable {
    private UIToolkit toolkit = UIToolkit.getUIToolkit();
    private SHeaderColumn[] HEADER_COLUMNS = null;
    /**
     * The table's rows; each element is cast to DataModel when it is read or selected.
     */
    private Vector m_model = new Vector();
    private MediaTableModel m_Model = new MediaTableModel();
    private MappingBean m_mappingBean = null;
    private JTable m_Table = null;
    private static ResourceBundle res;
    static
    {
	Locale locale = Locale.getDefault();
	res = ResourceBundle.getBundle("com.obnetia.pos.resourcecenter.lang.ResourceCenterRes", locale);
    }

    public MediaTable(){
         init();
    }

    public JTable getTable(){
        return m_Table;
    }

    public void setMappingBean(MappingBean mb){
        m_mappingBean = mb;
    }

    /**
     * Replaces the row vector and fires a full data change. A null vector gives zero rows.
     */
    public void setModel(Vector model) {
        m_model = model;
        m_Model.fireTableDataChanged();
        m_Table.revalidate();
        m_Table.repaint();
    }
     private void init(){
          Vector v_dm = new Vector();
          m_Table = toolkit.createTable();
          // At this point the headers do not exist yet and the table is not yet using m_Model, so
          // this only stores the empty vector.
          setModel(v_dm);

          HEADER_COLUMNS = new SHeaderColumn[3];
          HEADER_COLUMNS[0] = new SHeaderColumn(res.getString("Media"), 120, false);
          HEADER_COLUMNS[1] = new SHeaderColumn(res.getString("Weight"), 95, false);
          HEADER_COLUMNS[2] = new SHeaderColumn(res.getString("Coat"), 100, false);

          m_Table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
          m_Table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

          STableHeaderCellRenderer headerRenderer = new STableHeaderCellRenderer();
          headerRenderer.setHorizontalAlignment(SwingConstants.LEFT);

          // Installing the model after HEADER_COLUMNS is filled lets the table create its three
          // columns, which the width calls below need.
          m_Table.setModel(m_Model);

          TableColumnModel columnModel = m_Table.getColumnModel();
          columnModel.getColumn(0).setPreferredWidth(HEADER_COLUMNS[0].getSize());
          columnModel.getColumn(1).setPreferredWidth(HEADER_COLUMNS[1].getSize());
          columnModel.getColumn(2).setPreferredWidth(HEADER_COLUMNS[2].getSize());

          m_Table.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                int index = m_Table.getSelectedRow();
                // A negative index means the selection was cleared, so nothing is passed to the
                // bean.
                if (index < 0) return;
                m_mappingBean.selectionChanged((DataModel)m_model.elementAt(index));
            }
          });
     }

     private class MediaTableModel extends AbstractTableModel {
          public int getColumnCount() {
            return HEADER_COLUMNS == null ? 0:HEADER_COLUMNS.length;
          }
          public int getRowCount() {
            return m_model == null ? 0: m_model.size();
          }
          public String getColumnName(int column) {
            return (column >= 0 && column < HEADER_COLUMNS.length) ? HEADER_COLUMNS[column].getName() : "";
          }
          public boolean isCellEditable(int row, int col) {
            return false;
          }
          public Class getColumnClass(int col) {
            return String.class;
          }
          public Object getValueAt(int row, int col) {
                  // A null row element is shown as an empty string in every column.
                  if (m_model == null || m_model.elementAt(row) == null) return "";
                  DataModel m = (DataModel)m_model.elementAt(row);
                  switch (col) {
                    case 0: return m.getGlobalMediaName();
                    // The weight is returned as a boxed Float from getWeightFrom, and the coat
                    // value goes through DisplayValues.getCoating before display.
                    case 1: return new Float(m.getWeightFrom());
                    case 2: return DisplayValues.getCoating(m.getCoat());
                    default: return "";
                  }
          }

          /**
           * No cell is editable, so this method ignores every value.
           */
          public void setValueAt(Object value, int row, int col) {
          }
     }
}
