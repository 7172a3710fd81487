/*
 * Serves the sorter's rows as a ListModel too: element i is the column 0 value of sorter row i,
 * and each table change also reaches the list listeners as one contents change over all rows.
 */
package com.obnetia.pos.javabase.guiutils.stable;

import java.util.Vector;

import javax.swing.ListModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.TableModelEvent;

/**
* A TableSorter that a JList can show too (SList): its first column, in the sorted order,
* is the list's content.
*/
public class SharedSorter extends TableSorter implements ListModel {
	private Vector listDataListeners = new Vector();

	public SharedSorter(STableModel model) {
		super(model);
	}

	public int getSize() {
		return getRowCount();
	}

	public Object getElementAt(int index) {
		return getValueAt(index, 0);
	}

	public void addListDataListener(ListDataListener l) {
		listDataListeners.addElement(l);
	}

	public void removeListDataListener(ListDataListener l) {
		listDataListeners.removeElement(l);
	}

	public void fireTableChanged(TableModelEvent e) {
		super.fireTableChanged(e);
		// The range is 0 to size-1; with no rows Math.max keeps its end at 0 instead of -1.
		ListDataEvent le = new ListDataEvent(this, ListDataEvent.CONTENTS_CHANGED, 0, Math.max(0, getSize() - 1));
		// Iterates a copy, so a listener may add or remove listeners while being notified.
		Vector listeners = (Vector) listDataListeners.clone();
		for (int i = 0; i < listeners.size(); i++) {
			((ListDataListener) listeners.elementAt(i)).contentsChanged(le);
		}
	}
}
