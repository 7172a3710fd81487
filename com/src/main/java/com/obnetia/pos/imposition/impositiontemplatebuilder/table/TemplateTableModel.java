/*
 * Supplies a one-column table whose rows are template beans taken from a TBScreenDataBean list. A
 * property change refetches the whole list, and the add, rename and remove methods edit it and
 * fire matching row events. A TemplateSorterModel listens to those events to keep its sorted view
 * in step.
 */
package com.obnetia.pos.imposition.impositiontemplatebuilder.table;

import com.obnetia.pos.imposition.impositiontemplatebuilder.ImpositionFinalsInterface;
import com.obnetia.pos.imposition.impositiontemplatebuilder.databeans.TBScreenDataBean;
import com.obnetia.pos.imposition.impositiontemplatebuilder.databeans.TemplateDataBean;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.table.DefaultTableModel;

public class TemplateTableModel extends DefaultTableModel implements PropertyChangeListener,
        ImpositionFinalsInterface {

        /**
         * Holds whatever list getTemplateList returns, or a new empty list when that call gives
         * null.
         */
        private List dataMap = new ArrayList();
        private TBScreenDataBean tbScreenDataBean = null;

        public TemplateTableModel(TBScreenDataBean tbScreenDataBean) {
            this.tbScreenDataBean = tbScreenDataBean;
            // Only "impositionMethod" is registered on the screen bean here, although
            // propertyChange also acts on "templateList".
            this.tbScreenDataBean.addPropertyChangeListener("impositionMethod", this);
        }

        public void fetchTemplateList() {
            dataMap = tbScreenDataBean.getTemplateList();
            if (dataMap == null) {
                dataMap = new ArrayList();
            }
            // Sends a data-changed event whose last row is Integer.MAX_VALUE, which makes the
            // sorter rebuild fully.
            fireTableDataChanged();
        }

        public void propertyChange(PropertyChangeEvent evt) {
            if (evt.getPropertyName().equals("templateList") ||
                evt.getPropertyName().equals("impositionMethod")) {
                fetchTemplateList();
            }
        }

        public int getRowIndex(Object object) {
            Iterator keysIterator;
            int index = -1;
            for (keysIterator = dataMap.iterator(); keysIterator.hasNext();) {
                index++;
                if (keysIterator.next().equals(object))
                    return index;
            }
            return -1;
        }

        /**
         * Adds this template to the list.
         * @param template TemplateDataBean
         * @return int   - Row for the new template.
         */
        public int addTemplate(TemplateDataBean template) {
            // Appends the template, so with 4 rows it lands at index 4.
            dataMap.add(template);
            // Found by equals, so an equal template already in the list returns that earlier index
            // instead.
            int rowIndex = getRowIndex(template);
            fireTableRowsInserted(rowIndex, rowIndex);
            return rowIndex;
        }

        public void setValueAt(Object value, int row, int column) {
            // Only a non-empty String changes anything; other values and empty text are dropped
            // without a message.
            if (value instanceof String && value != null && ((String)value).length() != 0) {
                TemplateDataBean templateData  = (TemplateDataBean)getValueAt(row, column);
                // The name is set when it differs, or when the bean's status is one of the two new
                // states, even if the name is the same.
                if (!value.equals(templateData.getName()) ||
                    templateData.getBeanStatus() == TemplateDataBean.STATUS_BRFORE_NEW ||
                    templateData.getBeanStatus() == TemplateDataBean.STATUS_NEW) {
                    templateData.setName((String)value);
                    // This cell update reaches the sorter as an UPDATE event.
                    fireTableCellUpdated(row, column);
                }
            }
        }

        /**
         * The iterator only bounds the loop, while the elements are read by index and null entries
         * are skipped.
         */
        private int getTemplateIndex(TemplateDataBean templateDataBean) {
            Iterator keysIterator;
            TemplateDataBean template;
            int index = -1;
            for (keysIterator = dataMap.iterator(); keysIterator.hasNext();) {
                index++;
                template = (TemplateDataBean)dataMap.get(index);
                if (template == null) continue;
                if (template.equals(templateDataBean))
                    return index;
            }
            return -1;
        }

        /**
         * Removes the template from the table.
         * @param templateData TemplateDataBean
         */
        public void removeTemplate(TemplateDataBean templateData) {
            try {
                int rowToBeRemoved = getTemplateIndex(templateData);
                // An unknown template returns without firing any event.
                if (rowToBeRemoved == -1) return;
                // Removes by equality, which can remove a different but equal element than the row
                // that is announced.
                dataMap.remove(templateData);
                // Deletion is announced after the element is removed, so listeners read the new
                // row count; the sorter's DELETE handling relies on this.
                fireTableRowsDeleted(rowToBeRemoved, rowToBeRemoved);
            } catch (NullPointerException r) {
                r.printStackTrace();
            }
        }

        /**
         * A null list counts as zero rows.
         */
        public int getRowCount() {
            if (dataMap == null) {
                return 0;
            } else {
                return dataMap.size();
            }
        }

        /**
         * Return the column count.
         * @return int
         */
        public int getColumnCount() {
            return 1;
        }

        /**
         * Only custom templates may be renamed in the table.
         */
        public boolean isCellEditable(int row, int col) {
            TemplateDataBean template = (TemplateDataBean)getValueAt(row, col);
            return template.isCustomTemplate();
        }

        /**
         * The column is ignored because there is only one column; a row outside the list returns
         * null.
         */
        public Object getValueAt(int row, int col) {
            if (dataMap == null) {
                return null;
            } else {
                Iterator iterator = dataMap.iterator();
                Object object = null;
                // Walks the list from the start on every call, so each lookup costs time in
                // proportion to the row number.
                for (int index=0; iterator.hasNext(); index++) {
                    object = iterator.next();
                    if (index == row) {
                        return object;
                    }
                }
                return null;
            }
        }
    }
