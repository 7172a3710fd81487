package com.obnetia.ibex.ui;

import com.obnetia.ibex.ui.plaf.IBTableHeader;

import java.awt.Component;
import java.awt.Graphics;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * Table with looks.
 */
public class IBTable extends JTable {

	/** UIClassID. For internal use only. */
	private static final String uiClassID = "IBTableUI";

	/**
	 * Class constructor.
	 */
	public IBTable() {
		// The no-argument constructor installs neither the custom cell renderers nor the header
		// renderers.
		super();
	}

	/**
	 * Class constructor.
	 */
	public IBTable( int numRows, int numColumns ) {
		super( numRows, numColumns );
		setRenderer();
		setHeaderRenderer();
	}

	/**
	 * Class constructor.
	 */
	public IBTable( Object[][] rowData, Object[] columnNames ) {
		super( rowData, columnNames );
		setRenderer();
		setHeaderRenderer();
	}

	/**
	 * Class constructor.
	 */
	public IBTable( TableModel model ) {
		super( model );
		setRenderer();
		setHeaderRenderer();
	}

	/**
	 * Class constructor.
	 */
	public IBTable( TableModel model, TableColumnModel c_model ) {
		super( model, c_model );
		setRenderer();
		setHeaderRenderer();
	}

	/**
	 * Class constructor.
	 */
	public IBTable( TableModel model, TableColumnModel c_model, ListSelectionModel s_model ) {
		super( model, c_model, s_model );
		setRenderer();
		setHeaderRenderer();
	}

	/**
	 * Class constructor.
	 */
	public IBTable( Vector rowData, Vector columnNames ) {
		super( rowData, columnNames );
		setRenderer();
		setHeaderRenderer();
	}

	/** Sets model. */
	public void setModel( TableModel tm ) {
		// Replacing the model can rebuild the columns, so header renderers are set again for the
		// new columns.
		super.setModel( tm );
		// The JTable superclass constructor calls setModel before this class's fields exist.
		// setHeaderRenderer uses only inherited state, so calling it that early works.
		setHeaderRenderer();
	}

	/**
	 * Gets default table header.
	 * @return {@link com.obnetia.ibex.ui.plaf.IBTableHeader IBTableHeader}
	 */
	protected JTableHeader createDefaultTableHeader() {
		// Called by JTable during construction, which makes every table header an IBTableHeader.
		return new IBTableHeader( columnModel );
	}

	/**
	 * Returns ID of UI rendered.
	 */
	public String getUIClassID() {
		// This key is what UIManager looks up for the UI delegate, so it must match a registered
		// UI class.
		return uiClassID;
	}

	/**
	 * Sets renderer to table.
	 */
	private void setRenderer() {
		// The same renderer type is registered for Object, String and Integer. Other column
		// classes, such as Boolean, keep JTable's defaults.
		setDefaultRenderer( new Object().getClass(), new IBTableCellRenderer() );
		setDefaultRenderer( new String().getClass(), new IBTableCellRenderer() );
		setDefaultRenderer( new Integer( 0 ).getClass(), new IBTableCellRenderer() );
	}

	/**
	 * Sets renderer to header.
	 */
	private void setHeaderRenderer() {
		TableColumnModel	tcm = getColumnModel();
		// One renderer instance is shared by every column header.
		DefaultTableCellRenderer	rend = new IBTableHeader.UIResourceTableCellRenderer();
		for ( int i = 0; i < tcm.getColumnCount(); i++ )
			tcm.getColumn( i ).setHeaderRenderer( rend );
	}





	/**
	 * Simple renderer for this type of table.
	 * 
	 */
	private static class IBTableCellRenderer extends DefaultTableCellRenderer {

		/** Empty icon for setting to renderer. */
		private EmptyIcon	emptyIcon = new EmptyIcon();

		/**
		 * Returns JComponent.
		 * @return JComponent.
		 */
		public Component getTableCellRendererComponent( JTable table, Object value, 
				boolean isSelected, boolean hasFocus, int row, int column ){

			if ( isSelected ) {
				setBackground( table.getSelectionBackground() );
				setForeground( table.getSelectionForeground() );
			} else {
				setBackground( table.getBackground() );
				setForeground( table.getForeground() );
			}

			// The zero-size icon still counts for icon layout, so the 7-pixel icon-text gap
			// indents the text in every cell.
			setIcon( emptyIcon );
			// A null cell value renders as empty text instead of the word null.
			setText( (value ==null) ? "" : value.toString() );
			setBorder( UIManager.getBorder( "IBTableHeader.cellBorder" ) );
			setIconTextGap( 7 );

			return this;
		}
	}





	/**
	 * Just empty icon for TableRenderer.
	 * 
	 */
	private static class EmptyIcon implements Icon {

		/** Does nothing. */
		public void paintIcon( Component c, Graphics g, int x, int y ) {

		}

		/** Always return 0. */
		public int getIconHeight() {
			return 0;
		}

		/** Always return 0. */
		public int getIconWidth() {
			return 0;
		}
	}







}
