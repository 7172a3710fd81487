/*
 * Turns the table's row 0 into a filter row and leaves every other row to the standard JTable
 * renderers and editors. In row 0, a column the model reports as filtered is drawn by an
 * arrow-button renderer and edited through one shared combo box. Before each edit, that combo box
 * is loaded with the column's filter data from the model. Row-0 cells of unfiltered columns are
 * drawn as blank labels. The model must be an AbstractFilteredTableModel, since every filter call
 * casts to it, and each constructor runs init so the editor combo gets its list renderer.
 */
package com.obnetia.dfl.ui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.io.Serializable;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

public class FilteredTable extends JTable {
	
	/**
	 * One renderer instance serves every filtered row-0 cell; it is reconfigured and returned on
	 * each call.
	 */
	CmbCellRenderer cmbRenderer = new CmbCellRenderer();
	/**
	 * The same combo box serves every filter column; getCellEditor replaces its model before
	 * returning the editor that wraps it.
	 */
	DFComboBox editorCmb = new DFComboBox();
	DefaultCellEditor cmbEditor = new DefaultCellEditor(editorCmb);
	
	public FilteredTable(TableModel model) {
		super(model);
		init();
	}

	public FilteredTable(){
		super();
		init();
	}
	
	public FilteredTable(TableModel dm, TableColumnModel cm){
		super(dm, cm);
		init();
	}
	
	public FilteredTable(TableModel dm, TableColumnModel cm, ListSelectionModel
			sm){
		super(dm, cm, sm);
		init();
	}

	public FilteredTable(int numRows, int numColumns){
		super(numRows, numColumns);
		init();
	}
	
	public FilteredTable(Vector rowData, Vector columnNames){
		super(rowData, columnNames);
		init();
	}
	
	public FilteredTable(final Object[][] rowData, Object[] columnNames){
		super(rowData, columnNames);
		init();
	}
	
    /**
     * Called by every constructor after the superclass is built, so the editor combo lists its
     * entries with the header-style renderer.
     */
    protected void init() {
        editorCmb.setRenderer(new DFTableHeaderComboBoxRenderer());
    }

	
	/**
	 * Takes a view column index and converts it to the model index, because columns may be
	 * reordered; e.g. if view column 2 shows model column 0, setColumnFilter(0) is called. A model
	 * of another type fails with ClassCastException.
	 */
	public void setFilteredColumn(int column){

		int modelColumn = convertColumnIndexToModel(column);
		
		((AbstractFilteredTableModel)getModel()).setColumnFilter(modelColumn);
	}
	
	public TableCellRenderer getCellRenderer(int row, int column){
		if (row != 0) {
			return super.getCellRenderer(row, column);
		}	
		else{
			// Row 0 holds the filter cells
			int modelColumn = convertColumnIndexToModel(column);
			
			// A new label renderer is created on every call for unfiltered columns; it ignores the
			// cell value.
			if (!((AbstractFilteredTableModel)getModel()).isColumnFiltered(modelColumn)){
				return new NotSelectableCellRenderer();
			}
			else 
				return cmbRenderer;
		}
	}

	public TableCellEditor getCellEditor(int row, int column){
		if (row != 0) {
			return super.getCellEditor(row, column);
		}	
		else{	
			int modelColumn = convertColumnIndexToModel(column);
			
			// Row-0 cells of unfiltered columns keep the default editor for that cell.
			if (!((AbstractFilteredTableModel)getModel()).isColumnFiltered(modelColumn)){
				return super.getCellEditor(row, column);
			}
				
			
			// The model has to be swapped before returning, since the single combo box otherwise
			// still holds the choices of the last edited column.
			editorCmb.setModel(((AbstractFilteredTableModel)getModel()).getFilterData(modelColumn));
			return cmbEditor;
		}
	}
	
	/**
	 * Never sets text, so the cell shows nothing; it only copies the table's colours and removes
	 * the border.
	 */
	static class NotSelectableCellRenderer extends JLabel implements TableCellRenderer {
		public NotSelectableCellRenderer(){
		}
		
    	public Component getTableCellRendererComponent(JTable table,
			Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            super.setForeground(table.getForeground());
            super.setBackground(table.getBackground());
            
            setBorder(null);

             return this;
        }	
	}
	
	/**
	 * The zero-size icon plus an icon-text gap of 7 pushes the text 7 pixels right of the left
	 * edge, because Swing applies the gap whenever an icon is set and the text is non-empty.
	 */
	static class CmbCellRenderer extends DFCellArrowButton implements TableCellRenderer{
		
		private EmptyIcon emptyIcon = new EmptyIcon();
		
		public CmbCellRenderer(){
			super(5);
			setBorder(null);
			setHorizontalAlignment(SwingConstants.LEFT);
			setIconTextGap(7);
			setIcon(emptyIcon);
		}
		
		/**
		 * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(JTable, Object, boolean, boolean, int, int)
		 */
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
	        
	        // Selection colours are used only when the cell is both selected and focused; a
	        // selected but unfocused cell keeps the normal table colours.
	        if (isSelected && hasFocus) {
	            setForeground(table.getSelectionForeground());
	            setBackground(table.getSelectionBackground());
	        }
	        else {
	            setForeground(table.getForeground());
	            setBackground(table.getBackground());
	        }
	        
	        // For a focused editable cell, the look-and-feel focus colours override whichever
	        // colours were chosen above.
	        if (hasFocus && table.isCellEditable(row, column)) {
	            setForeground( UIManager.getColor("Table.focusCellForeground") );
	            setBackground( UIManager.getColor("Table.focusCellBackground") );
	        }
	        
	        // Unfocused cells get the table-header cell border, so filter cells look like header
	        // cells.
	        if (hasFocus) {
	            setBorder( UIManager.getBorder("Table.focusCellHighlightBorder") );
	        }
	        else {
	            setBorder( UIManager.getBorder("TableHeader.cellBorder") );
	        }
	        setText((value == null) ? "" : value.toString());
	        return this;
		}	
	}
	
	/**
	 * Paints nothing and reports zero size; it exists so a non-null icon is present and the
	 * icon-text gap still takes effect.
	 */
	private static class EmptyIcon implements Icon{
		public void paintIcon(Component c, Graphics g, int x, int y){
		}
		
		public int getIconHeight(){
			return 0;
		}
		
		public int getIconWidth(){
			return 0;
		}
	}

    /**
     * List renderer for the editor combo: Icon values get a 4-pixel left inset, and all other
     * values get a 1-pixel inset with the empty icon.
     */
    private class DFTableHeaderComboBoxRenderer extends JLabel implements
            ListCellRenderer, Serializable {

        private Border textBorder = new EmptyBorder(1, 1, 1, 1);

        private Border textIconBorder = new EmptyBorder( 1, 4, 1, 1);
        
        private EmptyIcon emptyIcon = new EmptyIcon();
        
        public DFTableHeaderComboBoxRenderer()
        {
            super();
            this.setOpaque(true);
            setBorder(textBorder);
        }
        
        public Dimension getPreferredSize(){
        	Dimension sz;
        	// Empty text is measured as a single space so the row keeps its height
			if (this.getText() == null || this.getText().equals("")) {
				setText(" ");
				sz = super.getPreferredSize();
				setText("");
			}
			else {
				sz = super.getPreferredSize();
			}
			return sz;
        }

        public Component getListCellRendererComponent(JList list, 
                                                      Object value, 
                                                      int index, 
                                                      boolean isSelected, 
                                                      boolean cellHasFocus
        )
        {
            if (isSelected) {
                setBackground(list.getSelectionBackground());
                setForeground(list.getSelectionForeground());
            }
            else {
                setBackground(list.getBackground());
                setForeground(list.getForeground());
            }

            setFont(list.getFont());
            // An Icon value is shown both as the icon and as its toString text; a null value gives
            // empty text.
            if (value instanceof Icon){
                setIcon((Icon) value);
                setText(value.toString());
                setBorder(textIconBorder);
            }
            else if (value != null){
                setIcon(emptyIcon);
                setText(value.toString());
                setBorder(textBorder);
            }
            else {
                setIcon(emptyIcon);
                setText("");                
                setBorder(textBorder);
            }
            return this;
        }
    }

}
