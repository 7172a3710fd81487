/*
 * Extends JTable to paint per-row background, foreground and font taken from the STableModel maps,
 * and to show in cyan the editable cell under the mouse. A mouse-motion listener records the
 * hovered model column and view row in co and ro and repaints, and getCellRenderer compares every
 * cell against them. When row maps have entries and a TableSorter is present, view rows are turned
 * into model rows through sorter.indexes before the maps are read. The two constructors that take
 * column and selection models install their own selection handling: mouse press or release calls
 * changeSelection2 directly, and JTable's own changeSelection calls take effect only right after a
 * navigation key.
 */
package com.obnetia.pos.javabase.guiutils.stable;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.Hashtable;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

/**
* This class extends JTable class, it is used to provide addtion feature of
* drawing a row with color inclued (background or foreground of row).
* Also in provides extra features concerning drawing and rendering.
*/
public class Table extends JTable {
	/**
	 * Always the underlying STableModel, including when the table was built on a TableSorter, so
	 * the row maps are read from the unsorted model.
	 */
	STableModel sTableModel = null;
	protected TableSorter sorter = null;
	/**
	 * rowIndex, columnIndex, toggle and extend hold the last selection request, written by the
	 * mouse listeners and by changeSelection.
	 */
	int rowIndex = 0;
	int columnIndex = 0;
	boolean toggle = false;
	boolean extend = false;
	/**
	 * Whether the pressed cell was already selected; an unselected cell is selected at press time,
	 * an already selected one only at release, so for example a ctrl-click on a selected row
	 * removes it when the button is released.
	 */
	boolean selected = false;
	/**
	 * Set by navigation keys and cleared by the next changeSelection, which is the only case where
	 * that call is applied.
	 */
	boolean keyUPorDOWNpressed = false;
	/**
	 * Hovered model column and view row, reset to -1 when the mouse leaves the table.
	 */
	int co = -1;
	int ro = -1;
	/**
	 * True when this table installs its own mouse and key selection handling.
	 */
	private boolean selectionHandled = false;
	
	MouseMotionAdapter mouseMotionAdapter = new MouseMotionAdapter() {
		public void mouseMoved(MouseEvent e) {
			Point  p = e.getPoint();
			co = getTableHeader().columnAtPoint(p);
			co = convertColumnIndexToModel(co);
			ro = rowAtPoint(p);
			// The whole table is repainted so the cyan highlight follows the pointer.
			Table.this.repaint();
		}
	};
	
	/**
	 * The constructors without column and selection models leave selectionHandled false, so
	 * changeSelection keeps JTable's behaviour.
	 */
	public Table(STableModel sTableModel) {
		super(sTableModel);
		this.sTableModel = sTableModel;
	}
	
	public Table(TableSorter sorter) {
		super(sorter);
		this.sorter = sorter;
		sTableModel = sorter.getSTableModel();
	}
	
	public Table(STableModel sTableModel, TableColumnModel cm, ListSelectionModel sm) {
		super(sTableModel, null, sm);
		// Set right after super so any later changeSelection call goes through the deferred path.
		selectionHandled = true;
		this.sTableModel = sTableModel;
		setColumnModel(cm);
		this.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				Point  p = e.getPoint();
				columnIndex = getTableHeader().columnAtPoint(p);
				columnIndex = convertColumnIndexToModel(co);
				rowIndex = rowAtPoint(p);
				selected = isCellSelected(rowIndex, columnIndex);
				// A button-1 press on an unselected cell applies at once; ctrl toggles the row and
				// shift extends the range.
				if(e.getButton() == MouseEvent.BUTTON1 && !selected) {
					if(e.isControlDown()) {
						toggle = true;
					} else {
						toggle = false;
					}
					if(e.isShiftDown()) {
						extend = true;
					} else {
						extend = false;
					}
					changeSelection2(rowIndex, columnIndex, toggle , extend);
				}
			}
			
			public void mouseReleased(MouseEvent e) {
				// Only handles presses that began on an already selected cell, which mousePressed
				// left alone.
				if((e.getButton() == MouseEvent.BUTTON1) && selected) {
					if(e.isControlDown()) {
						toggle = true;
					} else {
						toggle = false;
					}
					if(e.isShiftDown()) {
						extend = true;
					} else {
						extend = false;
					}
					changeSelection2(rowIndex, columnIndex, toggle , extend);
				}
			}
			
			public void mouseExited(MouseEvent e) {
				co = -1;
				ro = -1;
				Table.this.repaint();
			}
		});
		
		// Enter is mapped to the name FB_ENTER; EnterAction's actionPerformed does nothing.
		getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(
		KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), new EnterAction().getValue(Action.NAME));
		addMouseMotionListener(mouseMotionAdapter);
		addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				// These keys mark the next changeSelection call as keyboard-driven.
				if(e.getKeyCode() == KeyEvent.VK_UP ||
				e.getKeyCode() == KeyEvent.VK_DOWN ||
				e.getKeyCode() == KeyEvent.VK_PAGE_UP ||
				e.getKeyCode() == KeyEvent.VK_PAGE_DOWN ||
				e.getKeyCode() == KeyEvent.VK_HOME ||
				e.getKeyCode() == KeyEvent.VK_END)
				keyUPorDOWNpressed = true;
			}
		});
	}
	
	/**
	 * Same setup as the STableModel variant, keeping the sorter so getCellRenderer can map view
	 * rows to model rows.
	 */
	public Table(TableSorter sorter, TableColumnModel cm, ListSelectionModel sm) {
		super(sorter, null, sm);
		selectionHandled = true;
		this.sorter = sorter;
		sTableModel = sorter.getSTableModel();
		setColumnModel(cm);
		this.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				Point  p = e.getPoint();
				columnIndex = getTableHeader().columnAtPoint(p);
				columnIndex = convertColumnIndexToModel(co);
				rowIndex = rowAtPoint(p);
				selected = isCellSelected(rowIndex, columnIndex);
				if(e.getButton() == MouseEvent.BUTTON1 && !selected) {
					if(e.isControlDown()) {
						toggle = true;
					} else {
						toggle = false;
					}
					if(e.isShiftDown()) {
						extend = true;
					} else {
						extend = false;
					}
					changeSelection2(rowIndex, columnIndex, toggle , extend);
				}
			}
			
			public void mouseReleased(MouseEvent e) {
				if((e.getButton() == MouseEvent.BUTTON1) && selected) {
					if(e.isControlDown()) {
						toggle = true;
					} else {
						toggle = false;
					}
					if(e.isShiftDown()) {
						extend = true;
					} else {
						extend = false;
					}
					changeSelection2(rowIndex, columnIndex, toggle , extend);
				}
			}
			
			public void mouseExited(MouseEvent e) {
				co = -1;
				ro = -1;
				Table.this.repaint();
			}
		});
		
		getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(
		KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), new EnterAction().getValue(Action.NAME));
		addMouseMotionListener(mouseMotionAdapter);
		addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if(e.getKeyCode() == KeyEvent.VK_UP ||
				e.getKeyCode() == KeyEvent.VK_DOWN ||
				e.getKeyCode() == KeyEvent.VK_PAGE_UP ||
				e.getKeyCode() == KeyEvent.VK_PAGE_DOWN ||
				e.getKeyCode() == KeyEvent.VK_HOME ||
				e.getKeyCode() == KeyEvent.VK_END)
				keyUPorDOWNpressed = true;
			}
		});
	}
	
	public STableModel getSTableModel() {
		return sTableModel;
	}
	
	public TableSorter getSorter() {
		return sorter;
	}

	public Table() {
		super();
	}
	
	protected TableCellRenderer getSuperCellRenderer(int row, int column) {
		return super.getCellRenderer(row, column);
	}
	
	/**
	 * With all three row maps empty it returns the normal renderer, or a cyan one for the hovered
	 * editable cell; otherwise it builds a new renderer on every call that applies the row maps.
	 */
	public TableCellRenderer getCellRenderer(int row, int column) {
		int columnModel = convertColumnIndexToModel(column);
        TableCellRenderer cellRenderer = null;
        Hashtable rowBG = sTableModel.getRowBG();
		Hashtable rowFG = sTableModel.getRowFG();
		Hashtable rowFont = sTableModel.getRowFont();
        if(rowBG.isEmpty() && rowFG.isEmpty() && rowFont.isEmpty()) {
            // row and ro are both view rows, while columnModel and co are both model columns.
            if (getModel().isCellEditable(row, columnModel) && (row == ro) && (columnModel == co)) {
                cellRenderer = new STableCellRenderer() {
                    /**
                    * Highlights the editable cell under the mouse
                    */
					public Component getTableCellRendererComponent(JTable table,
						Object value, boolean isSelected, boolean hasFocus, int row, int column) {
						super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                        setBackground(Color.cyan);
						return this;
                    }
                };
            } else {
                cellRenderer = super.getCellRenderer(row, column);
            }
        } else {
            // The text position is copied from the renderer the column would otherwise use.
            TableCellRenderer columnRenderer = super.getCellRenderer(row, column);
            // The text position is kept from the column's renderer; a renderer that is not a
            // DefaultTableCellRenderer falls back to TRAILING.
            int textPosition = (columnRenderer instanceof DefaultTableCellRenderer) ?
                ((DefaultTableCellRenderer)columnRenderer).getHorizontalTextPosition() : SwingConstants.TRAILING;
            cellRenderer = new STableCellRenderer() {
                /**
                * This method sets the cell color the same as getRowBackground
                */
                public Component getTableCellRendererComponent(JTable table,
                Object value, boolean isSelected, boolean hasFocus, int row, int column) {
					super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                    Hashtable rowBG = sTableModel.getRowBG();
					Hashtable rowFG = sTableModel.getRowFG();
					Hashtable rowFont = sTableModel.getRowFont();
                    Integer key = null;
					//The following will get the row of sTableModel, mapped through the sorter if there is one
					if(sorter == null) {
						key = new Integer(row);
					} else {
						int[] indexes = sorter.indexes;
						// The maps are keyed by model row, so with a sorter a view row such as 0
						// is looked up as indexes[0], keeping colours with their data after
						// sorting.
						key = new Integer(indexes[row]);
					}
					//If Cell Editable, change its background
                    if(sTableModel.isCellEditable(row, column) && (row == ro) &&
						(column == co)) {
						setBackground(Color.cyan);
                    } else {
                        // Selected cells keep the selection colours; only the font below is
                        // applied regardless of selection.
                        if(!isSelected && rowBG.containsKey(key)) {
                            setBackground((Color)rowBG.get(key));
                        }
                    }
					//Set Foreground color for defined rows
					if(!isSelected && rowFG.containsKey(key)) {
						setForeground((Color)rowFG.get(key));
                    }
					//Set font for defined rows
					if(rowFont.containsKey(key)) {
						setFont((Font)rowFont.get(key));
                    }
					return this;
                }
            };
            ((DefaultTableCellRenderer)cellRenderer).setHorizontalTextPosition(textPosition);
        }
        return cellRenderer;
    }
	
	private class EnterAction extends AbstractAction {
		public EnterAction() {
			super("FB_ENTER");
		}
		public void actionPerformed(ActionEvent evt) {
		}
	}
	
	/**
	 * Both ctrl and shift only move the anchor; shift alone moves the lead, extending the range
	 * from the anchor; ctrl alone flips one row; neither selects just that row.
	 */
	private void changeSelModel(ListSelectionModel sm, int index, boolean toggle, boolean extend, boolean selected) {
		if(extend) {
			if(toggle) {
				sm.setAnchorSelectionIndex(index);
			} else {
				sm.setLeadSelectionIndex(index);
			}
		} else {
			 if(toggle) {
				if(selected) {
					sm.removeSelectionInterval(index, index);
				} else {
					sm.addSelectionInterval(index, index);
				}
			} else {
				sm.setSelectionInterval(index, index);
			}
		}
	}
	
	/**
	 * Records the request but applies it only after a navigation key, so JTable's own mouse
	 * handling cannot change the selection twice. Tables without their own selection handling
	 * use the standard JTable behaviour.
	 */
	public void changeSelection(int rowIndex, int columnIndex, boolean toggle, boolean extend) {
		// Tables without their own selection handling go straight to JTable.
		if(!selectionHandled) {
			super.changeSelection(rowIndex, columnIndex, toggle, extend);
			return;
		}
		this.rowIndex = rowIndex;
		this.columnIndex = columnIndex;
		this.toggle = toggle;
		this.extend = extend;
		// Mouse-driven calls only record the request here, since the mouse listeners already call
		// changeSelection2 themselves.
		if(keyUPorDOWNpressed) {
			keyUPorDOWNpressed = false;
			changeSelection2(rowIndex, columnIndex, toggle, extend);
		}
    }
	
	/**
	 * Only the row selection model is changed; columnIndex is used just for the selection check
	 * and scrolling.
	 */
	public void changeSelection2(int rowIndex, int columnIndex, boolean toggle, boolean extend) {
		ListSelectionModel rsm = getSelectionModel();
		getColumnModel().getSelectionModel();
		// Read before the change so a ctrl action knows whether to remove or add the row.
		boolean selected = isCellSelected(rowIndex, columnIndex);
		changeSelModel(rsm, rowIndex, toggle, extend, selected);
		if(getAutoscrolls()) {
			Rectangle cellRect = getCellRect(rowIndex, columnIndex, false);
			if(cellRect != null) {
				scrollRectToVisible(cellRect);
			}
		}
	}
	
	public void editingStopped(ChangeEvent e) {
		// Only a null event reaches JTable's commit path; a non-null event, which Swing cell
		// editors send when they stop, goes to editingCanceled, so the edited value is discarded.
		if(e==null) {
			super.editingStopped(e);
		} else {
			editingCanceled(e);
		}
	}
}
