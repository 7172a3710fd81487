package com.obnetia.spire.javabase.guiutils.stable;

import com.obnetia.pos.dnd.BDnD;
import com.obnetia.pos.dnd.BDnDListener;
import com.obnetia.pos.util.BUtils;

import java.awt.Component;
import java.awt.Point;
import java.awt.dnd.DnDConstants;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

/**
 * Drag-and-drop listener that moves rows between two different Table instances.
 */
public class STableToSTableAdapter implements BDnDListener {

  public STableToSTableAdapter() {
	}
  public int startDragAndDrop(Component source, int x, int y) {
    ImageIcon ii = BUtils.loadImageIcon("images/BDnD_dragImage.gif");
    Point p = new Point(5, 12);
    // The drag image is set only if the icon actually loaded, meaning its width is greater than 0.
    if (ii.getIconWidth() > 0) {
      	BDnD.dragImage=ii.getImage();
	    BDnD.dragOffset = p;
    }
    Table table = (Table)source;
    int selectedRows[] = table.getSelectedRows();
    // A drag starts only when the source table has a selected row.
    if (selectedRows != null && selectedRows.length > 0) {
      return DnDConstants.ACTION_MOVE;
    }
    return DnDConstants.ACTION_NONE;
  }

  public int acceptDragAndDrop(Component source, Component target, int x, int y) {
    // Drops onto the same table are refused, so a row is never removed from and re-added to one
    // table.
    if (source instanceof Table && target instanceof Table && source != target) {
      return DnDConstants.ACTION_MOVE;
    }
    else {
      return DnDConstants.ACTION_NONE;
    }
  }

  // Move the row from One Table to other
  public void dragAndDrop(Component source, Component target, int x, int y, int action) {
    Table tableSource = (Table)source;
    // Only the lead selected row moves, even when several rows are selected. Values are read
    // from the source model.
    int k = tableSource.getSelectedRow();
    int n = tableSource.getModel().getColumnCount();
    if (k != -1 && target instanceof Table) {
      Table tableTarget = (Table)target;

      //get the selected row values from the source table,
      //add them to the target table
      //and delete the selected row from the source table
      int m = tableSource.getSorter() == null ? k : tableSource.getSorter().indexes[k];
      Object data[] = new Object[n];
      for (int i = 0; i < n; i++) {
        data[i] = tableSource.getSTableModel().getValueAt(m, i);
      }
      // The row is added to the target before it is removed from the source, so the data is copied
      // while row m still exists.
      tableTarget.getSTableModel().addRow(data);
      tableSource.getSTableModel().removeRow(m);
    }
  }

  public void dragAndDropEnd(Component source, boolean success) {
    System.out.println("dragAndDropEnd "+success);
  }

  public void doubleClick(Component source, MouseEvent e) {
    System.out.println("doubleClick");
  }

  public void metaDown(Component source, MouseEvent e) {
    System.out.println("metaDown");
  }

}
