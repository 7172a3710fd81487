/*
 * Keeps a sorted view of a TemplateTableModel's single column. It holds the model's column-0
 * objects in its own list in sorted order and answers getValueAt from that list, while the row and
 * column counts come straight from the model. It listens to the model: a full-refresh event
 * rebuilds and re-sorts the list, and delete, update and insert events patch the list in place.
 * Writes and additions are passed through to the model by object rather than by position.
 */
package com.obnetia.pos.imposition.impositiontemplatebuilder.table;

import com.obnetia.pos.imposition.impositiontemplatebuilder.databeans.TemplateDataBean;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;

public class TemplateSorterModel extends DefaultTableModel implements TableModelListener {

        TemplateTableModel model;
        /**
         * Sorted copy of the model's column-0 values; it stays empty until setData runs, either
         * directly or through a full-refresh event.
         */
        LinkedList linkedList = new LinkedList();
        /**
         * Ordering for setData; when null, natural ordering is used, so the elements must then be
         * Comparable.
         */
        Comparator comperator;

        public TemplateSorterModel(TemplateTableModel model) {
            this(model, null);
        }

        public TemplateSorterModel(TemplateTableModel model, Comparator comperator) {
            this.model = model; this.comperator = comperator;
            // Registering here routes every later model change through tableChanged.
            model.addTableModelListener(this);
        }

        /**
         * Rebuilds the list from every model row, sorts it and then tells this model's listeners
         * that all rows changed.
         */
        public void setData() {
            linkedList.clear();
            for (int iCounter = 0; iCounter < model.getRowCount(); iCounter++) {
                linkedList.add(model.getValueAt(iCounter, 0));
            }
            if (comperator == null) {
                Collections.sort(linkedList);
            } else {
                Collections.sort(linkedList, comperator);
            }
            // Covers rows 0 to the list size, so for 3 templates the event spans rows 0 through 3.
            this.fireTableChanged(new TableModelEvent(this, 0, linkedList.size()));
        }

        public int getColumnCount() {
            if(model == null)
                return 0;
            return model.getColumnCount();
        }

        public int getRowCount() {
            if(model == null)
                return 0;
            return model.getRowCount();
        }

        /**
         * The column is ignored because the list holds one value per row; an empty list gives null
         * and a row past the end gives the string "Error".
         */
        public Object getValueAt(int row, int column) {
            if(linkedList.isEmpty()) return null;
            if(row < linkedList.size()) return linkedList.get(row);
            else
                return "Error";
        }

        /**
         * Linear search by equals that returns the sorted position, or -1 when the object is
         * absent.
         */
        public int getRowIndex(Object object) {
            Iterator keysIterator;
            int index = -1;
            for (keysIterator = linkedList.iterator(); keysIterator.hasNext();) {
                index++;
                if (keysIterator.next().equals(object))
                    return index;
            }
            return -1;
        }

        /**
         * Finds the model row whose value equals the sorted row's object and writes the new value
         * there.
         */
        public void setValueAt(Object value, int row, int column) {
            Object object = getValueAt(row, column);
            int rowCounter;
            for (rowCounter = 0; rowCounter < model.getRowCount(); rowCounter++) {
                if (object.equals(model.getValueAt(rowCounter, column))) {
                    model.setValueAt(value, rowCounter, column);
                    return;
                }
            }
            // Reached only when no model row matched, so rowCounter equals the model's row count
            // here.
            model.setValueAt(value, rowCounter, column);
        }

        public void tableChanged(TableModelEvent tableModelEvent) {
            final int firstRow = tableModelEvent.getFirstRow();
            final int lastRow = tableModelEvent.getLastRow();
            // Both -1 is the header-row form that structure changes use, and a last row of
            // Integer.MAX_VALUE is what fireTableDataChanged sends, so both cases take the full
            // rebuild path.
            if(firstRow == -1 && lastRow == -1 || lastRow == 0x7fffffff)
            {
                setData();
                fireTableStructureChanged();
                return;
            }
            switch(tableModelEvent.getType()) {
                case TableModelEvent.DELETE:
                    // The model has already removed the rows when the event fires, so the deleted
                    // rows are the sorted entries that the model no longer holds.
                    for(int deletedRow = linkedList.size() - 1; deletedRow >= 0; deletedRow--)
                    {
                        Object object = linkedList.get(deletedRow);
                        int iCounter = 0;
                        // Matches by identity (!=), not equals, so an entry survives only while
                        // the very same object is still in the model.
                        while(iCounter < model.getRowCount() && model.getValueAt(iCounter, 0) != object)
                            iCounter++;
                        if(iCounter == model.getRowCount())
                        {
                            linkedList.remove(deletedRow);
                            fireTableRowsDeleted(deletedRow, deletedRow);
                        }
                    }
                    break;
                // Replaces the entry found by equals in place and keeps its sorted position.
                case TableModelEvent.UPDATE:
                    for(int iCounter = firstRow; iCounter <= lastRow; iCounter++)
                    {
                        Object object = model.getValueAt(iCounter, 0);
                        int updatedRow = linkedList.indexOf(object);
                        if(updatedRow != -1)
                        {
                            linkedList.set(updatedRow, object);
                            fireTableRowsUpdated(updatedRow, updatedRow);
                        }
                    }
                    break;
                case TableModelEvent.INSERT:
                    for(int iCounter = firstRow; iCounter <= lastRow; iCounter++)
                    {
                        Object object = model.getValueAt(iCounter, 0);
                        // New objects are appended at the end of the list, followed by a full
                        // data-changed notice.
                        linkedList.add(object);
                        int insertedRow = linkedList.indexOf(object);
                        if(insertedRow != -1)
                        {
                            fireTableDataChanged();
                        }
                    }
                    break;
            }
        }

        /**
         * Adds the template to the underlying model.
         * @param template TemplateDataBean
         * @return int - Row for the new template.
         */
        public int addTemplate(TemplateDataBean template) {
            // model.addTemplate fires a row insert that reaches tableChanged first, so the object
            // is already in the list when indexOf runs.
            int row = model.addTemplate(template);
            Object object = model.getValueAt(row, 0);
            return linkedList.indexOf(object);
        }
    }
