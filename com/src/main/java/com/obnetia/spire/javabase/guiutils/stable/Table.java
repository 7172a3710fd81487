/*
 * A JTable over an STableModel, either directly or through a TableSorter whose indexes map view
 * rows to model rows. In the constructors that also take column and selection models,
 * changeSelection only records the requested cell. The table's own mouse and key listeners then
 * apply it through changeSelection2, so pressing on an already selected cell changes nothing until
 * the button is released. A mouse-motion listener tracks the cell under the pointer so that
 * getCellRenderer can paint an editable cell cyan there. getCellRenderer also applies the per-row
 * colours and fonts stored in the model.
 */
package com.obnetia.spire.javabase.guiutils.stable;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.Hashtable;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

public class Table extends JTable{
    STableModel sTableModel = null;

    /**
     * When set, its indexes array maps each view row to a model row. It is used for row style
     * lookups and by the drag-and-drop adapter.
     */
    protected TableSorter sorter = null;

    /**
     * rowIndex, columnIndex, toggle and extend hold the last arguments given to changeSelection.
     * The listeners replay them through changeSelection2.
     */
    int rowIndex = 0;
    int columnIndex = 0;
    boolean toggle = false;
    boolean extend = false;
    /**
     * Records whether the recorded cell was already selected at mouse press. This decides whether
     * the selection change happens on press or on release.
     */
    boolean selected = false;
    /**
     * Set by the key listener of the sorter constructor so that the next changeSelection call
     * applies the selection at once instead of waiting for a mouse event.
     */
    boolean keyUPorDOWNpressed = false;
    
    /**
     * co is the model column and ro the view row under the pointer, or -1 when there is none.
     * getCellRenderer compares cells against them to choose the cyan highlight.
     */
    int co = -1;
    int ro = -1;
    
    MouseMotionAdapter mouseMotionAdapter = new MouseMotionAdapter() {
        public void mouseMoved(MouseEvent e) {
          
            JTableHeader th = getTableHeader();
            if ( th != null ) {
                Point p = e.getPoint();
                // The header shares the table's column layout, so the table-relative x coordinate
                // finds the same column. It is then converted to a model index to match the
                // renderer's columnModel.
                co = th.columnAtPoint(p);
                co = convertColumnIndexToModel(co);
                ro = rowAtPoint(p);
                repaint();
            }
            
        } // mouseMoved
    };
    
    public Table(STableModel sTableModel) {
      super(sTableModel);
      this.sTableModel = sTableModel;
    }
    public Table(TableSorter sorter) {
      super(sorter);
      this.sorter = sorter;
      sTableModel = sorter.getSTableModel();
    }
    
	public Table( STableModel sTableModel, TableColumnModel cm, ListSelectionModel sm){
		// Passing null makes JTable create a column model of its own, which setColumnModel then
		// replaces with the supplied cm.
		super( sTableModel, null, sm );
		this.sTableModel= sTableModel;
		setColumnModel(cm );
		addMouseListener(new MouseAdapter(){
			   public void mousePressed(MouseEvent e) {
				    // An unselected cell is selected right on press. An already selected cell is
				    // left as it is until mouseReleased, so the existing selection survives while
				    // the button is held.
				    selected = isCellSelected(rowIndex,columnIndex);
            if(e.getButton() == MouseEvent.BUTTON1 && !selected){
             if(e.isControlDown()){
               toggle=true;
             }else{
               toggle=false;
             }
             if(e.isShiftDown()){
               extend=true;
             }else{
               extend=false;
             }
             changeSelection2(rowIndex,columnIndex,toggle,extend);
            }
			   }
         public void mouseReleased(MouseEvent e) {
           if(e.getButton() == MouseEvent.BUTTON1 && selected){
             if(e.isControlDown()){
               toggle=true;
             }else{
               toggle=false;
             }
             if(e.isShiftDown()){
               extend=true;
             }else{
               extend=false;
             }
             changeSelection2(rowIndex,columnIndex,toggle,extend);
           }
         }
         // Leaving the table clears the hover cell and repaints, removing any cyan highlight.
         public void mouseExited(MouseEvent e) {
           co = -1;
           ro = -1;
           repaint();
         }

		});
    // For navigation keys, the cell recorded by the changeSelection call that the key caused is
    // applied here, when the key is released.
    this.addKeyListener(new KeyAdapter(){
        public void keyReleased(KeyEvent e){
          if(e.getKeyCode() == KeyEvent.VK_UP  || e.getKeyCode() == KeyEvent.VK_DOWN
             ||e.getKeyCode() == KeyEvent.VK_PAGE_UP || e.getKeyCode() == KeyEvent.VK_PAGE_DOWN
             ||e.getKeyCode() == KeyEvent.VK_HOME || e.getKeyCode() == KeyEvent.VK_END
            ){
        changeSelection2(rowIndex,columnIndex,toggle,extend);
          }
        }
    });
    addMouseMotionListener(mouseMotionAdapter);
	}
	  public Table(TableSorter sorter, TableColumnModel cm, ListSelectionModel sm) {
	    super(sorter, null, sm);

	    this.sorter = sorter;
	    sTableModel = sorter.getSTableModel();
	    setColumnModel(cm);

	    addMouseListener(new MouseAdapter() {
	      public void mousePressed(MouseEvent e) {
	        selected = isCellSelected(rowIndex, columnIndex);
	        if (e.getButton() == MouseEvent.BUTTON1 && !selected) {
	          if (e.isControlDown()) {
	            toggle = true;
	          }
	          else {
	            toggle = false;
	          }
	          if (e.isShiftDown()) {
	            extend = true;
	          }
	          else {
	            extend = false;
	          }
	          changeSelection2(rowIndex, columnIndex, toggle, extend);
	        }
	      }

	      public void mouseReleased(MouseEvent e) {
	        if (e.getButton() == MouseEvent.BUTTON1 && selected) {
	          if (e.isControlDown()) {
	            toggle = true;
	          }
	          else {
	            toggle = false;
	          }
	          if (e.isShiftDown()) {
	            extend = true;
	          }
	          else {
	            extend = false;
	          }
	          changeSelection2(rowIndex, columnIndex, toggle, extend);
	        }
	      }

	      public void mouseExited(MouseEvent e) {
	        co = -1;
	        ro = -1;
	        repaint();
	      }
	    });
	    addKeyListener(new KeyAdapter() {
	      // Unlike the other constructor, navigation keys here only raise the flag.
	      // changeSelection then sees the flag and applies the move itself.
	      public void keyPressed(KeyEvent e) {
	        if (e.getKeyCode() == KeyEvent.VK_UP || e.getKeyCode() == KeyEvent.VK_DOWN
	            || e.getKeyCode() == KeyEvent.VK_PAGE_UP ||
	            e.getKeyCode() == KeyEvent.VK_PAGE_DOWN
	            || e.getKeyCode() == KeyEvent.VK_HOME ||
	            e.getKeyCode() == KeyEvent.VK_END
	            ) {
	          keyUPorDOWNpressed = true;
	        }
	      }
	    });
	    addMouseMotionListener(mouseMotionAdapter);
	   }
	public STableModel getSTableModel() {
		return sTableModel;
	}
       
	 public TableSorter getSorter(){
		 return sorter;
	 }
	
	public Table(){
		
	}
  /**
   * Gives access to the generic cell renderer (i.e. super
   * getCellRenderer for JTable)
   * @param row
   * @param column
   * @return generic cellRenderer
   */
  protected TableCellRenderer getSuperCellRenderer(int row, int column) {
    return super.getCellRenderer(row, column);
  }
	/**
	 * Overriden: if no row has a modified background, foreground or font,
	 * the renderer of super.getCellRenderer(row, column) is used, except for
	 * the editable cell under the mouse, which is painted cyan.
	 * Otherwise a STableCellRenderer applying the row settings is returned.
	 * @param row
	 * @param column
	 * @return the cell renderer
	 */
  public TableCellRenderer getCellRenderer(int row, int column) {   
	  int columnModel = convertColumnIndexToModel(column);
	  TableCellRenderer cellRenderer = null;
	  Hashtable rowBG = sTableModel.getRowBG();
	  Hashtable rowFG =sTableModel.getRowFG();
    Hashtable rowFont =sTableModel.getRowFont();
	  // When no row has a style, the hovered editable cell gets a renderer that draws cyan, and
	  // every other cell gets the column's usual renderer.
	  if(rowBG.isEmpty() && rowFG.isEmpty()&& rowFont.isEmpty()){
    /* here we paint cyan the background of the editable cell
       under the mouse
    */
      if(getModel().isCellEditable(row,columnModel)
         && row == ro && columnModel == co)   {
        cellRenderer = (new STableCellRenderer() {
          public Component getTableCellRendererComponent(JTable table,
              Object value, boolean isSelected, boolean hasFocus, int row,
              int column) {
            super.getTableCellRendererComponent(table, value, isSelected,
                                                hasFocus, row, column);
           setBackground(Color.cyan);
            return this;
          }
        });
      }/* Else if it is not a edit cell, or cell is not cyan DEFAULT
          JTableCellRenderer */
      else {
        cellRenderer = super.getCellRenderer(row,column);
      }
	  }else{
      //We preserve the value horizontalTextPosition
      //of the renderer the column would otherwise use
      TableCellRenderer columnRenderer = super.getCellRenderer(row, column);
      // The replacement renderer copies the text position of the column's renderer, such as LEFT
      // set by STableModel for text-left columns. Renderers that are not DefaultTableCellRenderer
      // fall back to TRAILING.
      int textPosition = (columnRenderer instanceof DefaultTableCellRenderer) ?
          ((DefaultTableCellRenderer)columnRenderer).getHorizontalTextPosition() :
          DefaultTableCellRenderer.TRAILING;

		//apply the row background, foreground and font
	  	cellRenderer = new STableCellRenderer(){
			   public Component getTableCellRendererComponent( JTable table, Object value, boolean isSelected, 
			                                                   boolean hasFocus, int row, int column ) {
			     super.getTableCellRendererComponent(table,value,isSelected,hasFocus,row,column);
           Hashtable rowBG = sTableModel.getRowBG();
           Hashtable rowFG =sTableModel.getRowFG();
           Hashtable rowFont =sTableModel.getRowFont();
           Integer key = null;
           // The style tables are keyed by model row, so a sorted view translates the view row
           // first. For example, with indexes {2,0,1}, view row 0 shows the style of model row 2.
           if(sorter == null){
               key =new Integer(row);
             }else{
               int indexes[] =sorter.indexes;  
               key =new Integer( indexes[row]);
             }
	             if(sTableModel.isCellEditable(row,column) && row == ro && column == co)   {
                 setBackground(Color.cyan);
               } else{
                 // Background and foreground are applied only to unselected rows, so selected rows
                 // keep the selection colours. The font is applied either way.
                 if(!isSelected && rowBG.containsKey(key)){
                    setBackground((Color) rowBG.get(key));
                  }
               }
             
              if(!isSelected && rowFG.containsKey(key)){
                setForeground((Color) rowFG.get(key));
              }
              if( rowFont.containsKey(key)){
                setFont((Font) rowFont.get(key));
              }
			    
	          return this;
	        }
	     };
         ((DefaultTableCellRenderer)cellRenderer).
                  setHorizontalTextPosition(textPosition);
	  }
    return cellRenderer;
  }
  
  /**
   * Mirrors JTable's rules on the row selection model alone. Extend with toggle moves the anchor.
   * Extend alone moves the lead, widening the range from the anchor. Toggle alone flips this one
   * row. Neither replaces the selection with this single row.
   */
  private void changeSelModel(ListSelectionModel sm,
                              int index,
                              boolean toggle,
                              boolean extend,
                              boolean selected) {
    if (extend) {
      if (toggle) {
        sm.setAnchorSelectionIndex(index);
      }
      else {
        sm.setLeadSelectionIndex(index);
      }
    }
    else {
      if (toggle) {
        if (selected) {
          sm.removeSelectionInterval(index, index);
        }
        else {
          sm.addSelectionInterval(index, index);
        }
      }
      else {
        sm.setSelectionInterval(index, index);
      }
    }
  }
  /**
   * Records the request without changing the selection. The mouse and key listeners apply it later
   * through changeSelection2, unless a navigation key has just raised the flag, in which case it
   * is applied at once.
   */
  public void changeSelection(int rowIndex, int columnIndex, boolean toggle,
                              boolean extend) {
		this.rowIndex=rowIndex;
		this.columnIndex=columnIndex;
		this.toggle=toggle;
		this.extend=extend;
    if(keyUPorDOWNpressed){
      keyUPorDOWNpressed = false;
      changeSelection2(rowIndex,columnIndex,toggle,extend);
    }
	}
	  public void changeSelection2(int rowIndex, int columnIndex, boolean toggle,
                              boolean extend) {
                                
    ListSelectionModel rsm = getSelectionModel();
    getColumnModel().getSelectionModel();
    // Selection state is read before the change, so that toggle knows whether to remove the row or
    // add it.
    boolean selected = isCellSelected(rowIndex,columnIndex);
		changeSelModel(rsm,rowIndex,toggle,extend,selected);
				
    // When autoscroll is on, the table scrolls so that the newly selected cell is visible.
    if (getAutoscrolls()) {
      Rectangle cellRect = getCellRect(rowIndex, columnIndex, false);
      if (cellRect != null) {
        scrollRectToVisible(cellRect);
      }
    }			
		
  }
	
  /**
   * An event from a cell editor is non-null and is turned into a cancel, so the edited value is
   * not stored in the model. Only a null event goes through the superclass's stop, which writes
   * the value.
   */
  public void editingStopped(ChangeEvent e) {
     if(e==null){
       super.editingStopped(e);
     } else{
       this.editingCanceled(e);
     }
  }
  
}
