/*
 * Draws model column 0 as an image: the cell value's text goes to m_BMPLoader, and the icon it
 * returns is shown centred in place of the text. Every other column keeps the Table renderer.
 */
package com.obnetia.pos.resourcecenter.vielements;

import com.obnetia.pos.javabase.guiutils.stable.Table;
import com.obnetia.pos.javabase.guiutils.stable.TableSorter;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

/**
 * The table of the VI elements. Its first column (Icon) holds the path of the
 * element's BMP thumbnail, shown as the scaled image.
 */
public class VITable extends Table
{
    private static final int ICON_COLUMN = 0;

    private LruBMPLoader m_BMPLoader = new LruBMPLoader(50);

    /**
     * One renderer instance serves every icon cell and returns itself, so each call sets the icon
     * and alignment afresh; a null value clears the icon left from the previous cell.
     */
    private TableCellRenderer m_IconRenderer = new DefaultTableCellRenderer()
    {
        public Component getTableCellRendererComponent(JTable table, Object value,
            boolean isSelected, boolean hasFocus, int row, int column)
        {
            // Passing null instead of the value keeps the selection and focus painting but leaves
            // no text beside the icon.
            super.getTableCellRendererComponent(table, null, isSelected, hasFocus, row, column);
            ImageIcon icon = null;
            if (value != null) {
                icon = m_BMPLoader.load(value.toString());
            }
            setIcon(icon);
            setHorizontalAlignment(JLabel.CENTER);
            return this;
        }
    };

    public VITable(TableSorter sorter, TableColumnModel cm, ListSelectionModel sm)
    {
        super(sorter, cm, sm);
    }

    public TableCellRenderer getCellRenderer(int row, int column)
    {
        // Compares the model index rather than the view column, so the icons stay with column 0
        // after the user drags columns around.
        if (convertColumnIndexToModel(column) == ICON_COLUMN) {
            return m_IconRenderer;
        }
        return super.getCellRenderer(row, column);
    }
}
