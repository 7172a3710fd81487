/*
 * Shows a read-only Swing table of media, one DataModel per row, with its global name, weight and
 * coating text. Rows come from the vector passed to setModel. Selecting a row hands that DataModel
 * to the MappingBean's selectionChanged method. setMappingBean must be called before the user can
 * select a row, because the selection listener calls the bean directly.
 */
package com.obnetia.nimron.resourcecenter.mediamapmanager;

import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.common.ui.STableHeaderCellRenderer;
import com.obnetia.spire.javabase.guiutils.stable.SHeaderColumn;
import com.obnetia.spire.paperstock.DisplayValues;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumnModel;

public class MediaTable
{
    private UIToolkit toolkit = UIToolkit.getUIToolkit();

    private SHeaderColumn[] HEADER_COLUMNS = null;
    /**
     * m_model is the vector of DataModel rows; m_Model is the Swing table model that reads it.
     */
    private Vector m_model = new Vector();
    private MediaTableModel m_Model = new MediaTableModel();
    private MappingBean m_mappingBean = null;
    private JTable m_Table = null;
    private JScrollPane sp;
    private static ResourceBundle res;
    static
    {
      Locale locale = Locale.getDefault();
      res = ResourceBundle.getBundle("com.obnetia.nimron.resourcecenter.lang.ResourceCenterRes",locale);
    }
    public MediaTable()
    {
        init();
    }

    public JTable getTable()
    {
        return m_Table;
    }

    public JScrollPane getScrollPane()
    {
        return sp;
    }

    public void setMappingBean(MappingBean mb)
    {
        m_mappingBean = mb;
    }

    public void setModel(Vector model)
    {
        m_model = model;
        // Fires a full data change so the table rereads every row after the vector is replaced.
        m_Model.fireTableDataChanged();
        m_Table.revalidate();
        m_Table.repaint();
    }

    private void init()
    {
        Vector v_dm = new Vector();
        m_Table = toolkit.createTable();
        sp = toolkit.createScrollPane(m_Table);
        sp.getViewport().setBackground(m_Table.getBackground());

        // This runs before HEADER_COLUMNS is set, while getColumnCount still reports zero columns.
        setModel(v_dm);
        HEADER_COLUMNS = new SHeaderColumn[3];
 	HEADER_COLUMNS[0] = new SHeaderColumn(res.getString("Media"),  120,   false);
	HEADER_COLUMNS[1] = new SHeaderColumn(res.getString("Weight"),  95, 	false);
	HEADER_COLUMNS[2] = new SHeaderColumn(res.getString("Coat"), 	100,    false);

        // With auto-resize off, the header widths of 120, 95 and 100 pixels are kept, and extra
        // width scrolls.
        m_Table.setAutoResizeMode(m_Table.AUTO_RESIZE_OFF);
        m_Table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        STableHeaderCellRenderer headerRenderer = new STableHeaderCellRenderer();
        headerRenderer.setHorizontalAlignment(SwingConstants.LEFT);

        m_Table.setModel(m_Model);
        TableColumnModel columnModel = m_Table.getColumnModel();
        columnModel.getColumn(0).setPreferredWidth(HEADER_COLUMNS[0].getSize());
        columnModel.getColumn(1).setPreferredWidth(HEADER_COLUMNS[1].getSize());
        columnModel.getColumn(2).setPreferredWidth(HEADER_COLUMNS[2].getSize());

        m_Table.getSelectionModel().addListSelectionListener(new ListSelectionListener()
        {
            public void valueChanged(ListSelectionEvent e)
            {
                // getSelectedRow returns -1 when the selection is cleared, and that case is
                // ignored; otherwise the DataModel at that index goes to the mapping bean.
                int index = m_Table.getSelectedRow();
                if (index < 0)
                    return;
                m_mappingBean.selectionChanged((DataModel) m_model.elementAt(index));
            }
        });
    }

    private class MediaTableModel extends AbstractTableModel
    {
        public int getColumnCount()
        {
            return HEADER_COLUMNS == null ? 0 : HEADER_COLUMNS.length;
        }

        public int getRowCount()
        {
            return m_model == null ? 0 : m_model.size();
        }

        public String getColumnName(int column)
        {
            if (column >= 0 && column < HEADER_COLUMNS.length)
                return HEADER_COLUMNS[column].getName();
            else
                return "";
        }

        public boolean isCellEditable(int row, int col)
        {
            return false;
        }

        public Class getColumnClass(int col)
        {
            return String.class;
        }

        public Object getValueAt(int row, int col)
        {
            // A null row entry shows as blank in every column.
            if (m_model == null || m_model.elementAt(row) == null)
                return "";
            DataModel m = (DataModel) m_model.elementAt(row);

            switch (col)
            {
                case 0:
                    return m.getGlobalMediaName();
                case 1:
		    // The weight is boxed as a Float from getWeightFrom, and the coat goes through
		    // DisplayValues.getCoating to get its display text.
		    return new Float(m.getWeightFrom());
                case 2:
                    return DisplayValues.getCoating(m.getCoat());
                default:
                    return "";
            }
        }

        /**
         * Left empty because isCellEditable returns false for every cell.
         */
        public void setValueAt(Object value, int row, int col)
        {
        }
    }
}
