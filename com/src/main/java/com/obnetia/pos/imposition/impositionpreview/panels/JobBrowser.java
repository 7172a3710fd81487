/*
 * Modal dialog that lists jobs in a sortable, searchable table and returns the one the user picks.
 * showJobBrowser builds the dialog, blocks in show() until it is hidden, then returns the selected
 * row's JobFileInfo only if Select or a double-click closed it, and finally cleans up the
 * QueueDataLoader. The table model is wrapped in a TableSorter; the table, the search panel and
 * the header listener all work through that sorter. The Select button is enabled only while a row
 * is selected. A custom renderer formats cells by the column identifier that setColumns gives each
 * column.
 */
package com.obnetia.pos.imposition.impositionpreview.panels;

import com.obnetia.pos.imposition.common.items.SFilesize;
import com.obnetia.pos.imposition.common.models.JobFileInfo;
import com.obnetia.pos.imposition.common.models.JobTableModel;
import com.obnetia.pos.imposition.common.models.QueueDataLoader;
import com.obnetia.pos.imposition.common.panels.InnerPanel;
import com.obnetia.pos.imposition.common.util.ImpositionUIIDsDefs;
import com.obnetia.pos.imposition.impositiontemplatebuilder.ImpositionFinalsInterface;
import com.obnetia.pos.imposition.impositiontemplatebuilder.util.CommonDefs;
import com.obnetia.pos.ui.ISortHeaderRenderer;
import com.obnetia.pos.ui.SearchPanel;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.javabase.guiutils.stable.TableSorter;
import com.obnetia.spire.spireutils.docmanager.DocManagerDefs;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;

/**
 * Modal dialog for browsing and selecting a job
 */
public class JobBrowser extends JDialog
        implements DocManagerDefs, ImpositionFinalsInterface {
    private JTable table;
    private TableSorter sorter;
    private QueueDataLoader dataLoader;
    /**
     * True when the dialog was closed by Select or a double-click, false after Cancel;
     * showJobBrowser reads it after show() returns.
     */
    private boolean isOpen = false;
    private JButton m_jButton_open;
    private JButton m_jButton_cancel;
    private SearchPanel search_panel = new SearchPanel();

    private HeaderListener h_listener;
    private ISortHeaderRenderer renderer;


    /**
     * The dialog must be modal before showJobBrowser calls show(), so that call blocks until the
     * user closes it.
     */
    public JobBrowser(JDialog parent) {
        super(parent);
        init();
        setModal(true);
        setLocationAcordingToParent(parent);

    }

    /**
     * Places the dialog's top-left corner a quarter of the way into the parent: a parent at (100,
     * 100) sized 800x600 gives (300, 250).
     */
    private void setLocationAcordingToParent(JDialog parent) {
        Rectangle rect = parent.getBounds();
        int x = rect.x + rect.width / 4;
        int y = rect.y + rect.height / 4;
        setLocation(x, y);
    }

    private void init() {
        UIToolkit uiToolkit = UIToolkit.getUIToolkit();

        m_jButton_open = uiToolkit.createButtonForButtonsPanel();
        m_jButton_open.setAction(new ActionOpen());

        m_jButton_cancel = uiToolkit.createButtonForButtonsPanel();
        m_jButton_cancel.setAction(new ActionCancel());

        InnerPanel centerPanel = new InnerPanel(new BorderLayout());

        setSize(new Dimension(350, 450));

        JobTableModel model = new JobTableModel(JobTableModel.getColumnsDefinition());
        sorter = new TableSorter(model);
        // The sorter starts marked as sorted on column 0, matching the ascending sortByColumn(0,
        // true) call later in init.
        sorter.setLastSortedColumn(0);
        table = uiToolkit.createTable(sorter);
        table.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                checkSelection();
            }
        });

        // Each column gets the same header renderer, which HeaderListener also drives, so sort
        // state and header look stay in step.
        if (renderer == null)
            renderer = uiToolkit.createSortHeaderRenderer();
        int n = sorter.getColumnCount();
        for (int i = 0; i < n; i++) {
            String c_name = model.getColumnName(i);
            table.getColumn(c_name).setHeaderRenderer(renderer);
        }

        JTableHeader header = table.getTableHeader();
        h_listener = new HeaderListener(header, renderer);
        header.addMouseListener(h_listener);

        table.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent ev) {
                // A double-click on empty space (rowAtPoint returns -1) does nothing; on a row it
                // closes the dialog as Select does.
                if (ev.getClickCount() == 2) {
                    int index = table.rowAtPoint(ev.getPoint());
                    if (index == -1) {
                        return;
                    }
                    hide();
                    isOpen = true;
                } else {
                    // Single clicks also update the Select button, in addition to the selection
                    // listener.
                    int sel_index = table.getSelectedRow();
                    if (sel_index == -1)
                        m_jButton_open.setEnabled(false);
                    else
                        m_jButton_open.setEnabled(true);
                }
            }
        });

        // Column identifiers must be set before any rendering, since JobRenderer picks its
        // formatting from them.
        setColumns();

        sorter.sortByColumn(0, true);

        // The search panel works on column 0 of the table.
        search_panel.setTable(table, 0);
        JScrollPane scrollpane = uiToolkit.createScrollPane(table);
        JPanel p1 = new JPanel(new BorderLayout());
        p1.add(search_panel, BorderLayout.CENTER);
        p1.add(new JPanel(), BorderLayout.WEST);

        // Built with the same model and sorter the table shows; showJobBrowser calls its cleanup
        // after the dialog closes.
        dataLoader = new QueueDataLoader(model, sorter);

        Container cont = getContentPane();
        cont.setLayout(new BorderLayout());
        centerPanel.setBackground(new Color(238, 238, 238));
        centerPanel.add(p1, BorderLayout.NORTH);
        centerPanel.add(scrollpane, BorderLayout.CENTER);
        centerPanel.add(new JPanel(), BorderLayout.WEST);
        centerPanel.add(new JPanel(), BorderLayout.EAST);

        cont.add(centerPanel, BorderLayout.CENTER);
        cont.add(getButtonsPanel(), BorderLayout.SOUTH);
        setTitle(ImpositionFinalsInterface.TITLE_JOB_BROWSER);

        // Sets the initial Select state; with no row selected it starts disabled.
        checkSelection();

        setTestabilityIDs();
    }

    public void checkSelection() {
        // The minimum selection index is -1 when nothing is selected.
        int index = table.getSelectionModel().getMinSelectionIndex();
        boolean enableOpen = index > -1;
        m_jButton_open.setEnabled(enableOpen);
    }

    /**
     * Gives the dialog, table and buttons fixed component names; any exception is only printed, so
     * the dialog still opens.
     */
    private void setTestabilityIDs() {
        try {
            this.setName(ImpositionUIIDsDefs.browseJobsDlg.getID());
            table.setName(ImpositionUIIDsDefs.jobsTable.getID());
            m_jButton_open.setName(ImpositionUIIDsDefs.selectJobButton.getID());
            m_jButton_cancel.setName(ImpositionUIIDsDefs.cancelJobButton.getID());

        } catch (Exception ex) {
            System.err.println("!!! JobBrowse Window: setTestabilityIDs exception caught: ");
            ex.printStackTrace(System.err);
        }
    }

    /**
     * Assumes at least three columns: name, page count and size, in that order.
     */
    protected void setColumns() {
        JobRenderer jobRenderer = new JobRenderer();
        table.getColumnModel().getColumn(0).setCellRenderer(jobRenderer);
        table.getColumnModel().getColumn(1).setCellRenderer(jobRenderer);
        table.getColumnModel().getColumn(2).setCellRenderer(jobRenderer);
        table.getColumnModel().getColumn(0).setIdentifier(JobTableModel.COLUMN_NAME);
        table.getColumnModel().getColumn(1).setIdentifier(JobTableModel.COLUMN_PAGES_NAME);
        table.getColumnModel().getColumn(2).setIdentifier(JobTableModel.COLUMN_SIZE_NAME);
    }

    private JPanel getButtonsPanel() {
        FlowLayout layout = new FlowLayout(FlowLayout.RIGHT, 10, 10);
        JPanel parentButtonsPanel = UIToolkit.getUIToolkit().createButtonsPanel();
        parentButtonsPanel.setLayout(layout);

        //make buttonsPanel:
        parentButtonsPanel.add(m_jButton_open);
        parentButtonsPanel.add(m_jButton_cancel);
        return parentButtonsPanel;
    }

    public boolean isOpenPressed() {
        return isOpen;
    }

    /**
     * Cancel closes the dialog and clears isOpen, so showJobBrowser returns null.
     */
    class ActionCancel extends AbstractAction {
        public ActionCancel() {
            super(ImpositionFinalsInterface.CAPTION_CANCEL);
        }

        public void actionPerformed(ActionEvent e) {
            hide();
            isOpen = false;
        }
    }

    /**
     * Select closes the dialog with isOpen set, so showJobBrowser reads the current selection.
     */
    class ActionOpen extends AbstractAction {
        public ActionOpen() {
            super(ImpositionFinalsInterface.CAPTION_SELECT);
        }

        public void actionPerformed(ActionEvent e) {
            hide();
            isOpen = true;
        }
    }

    class ActionClose extends AbstractAction {
        public ActionClose() {
        }

        public void actionPerformed(ActionEvent e) {
        }
    }

    /**
     * Returns null with no selection; otherwise the selected row's object, fetched from the sorter
     * with column -1 and cast to JobFileInfo.
     */
    public JobFileInfo getSelectedJob() {
        JobFileInfo currentJobInfo = null;
        int index = table.getSelectionModel().getMinSelectionIndex(); // -1 if no selection
        if (index != -1) {
            currentJobInfo = (JobFileInfo) sorter.getValueAt(index, -1);
            System.out.println("!!! seelcted Job: " + currentJobInfo.getJobDisplayName());
        }
        return currentJobInfo;
    }

    /**
     * Blocks in show() because the dialog is modal; any failure while reading the selection is
     * printed and gives null, and the loader is cleaned up on every path that returns normally.
     */
    public static JobFileInfo showJobBrowser(JDialog parent) {
        JobBrowser browse = new JobBrowser(parent);
        browse.show();
        JobFileInfo jobInfo2return = null;

        if (browse.isOpenPressed()) {
            try {
                jobInfo2return = browse.getSelectedJob();
            } catch (Exception e) {
                e.printStackTrace();
                jobInfo2return = null;
            }
        }
        browse.dataLoader.cleanQueueDataLoader();
        return jobInfo2return;
    }

    /**
     * One instance serves all three columns; its colors follow the table's selection state on
     * every call, because the same component is reused for each cell.
     */
    class JobRenderer extends DefaultTableCellRenderer {
        String ERROR_VALUE = "Error";
        String UNKNOWN_PAGE_NUMBER = "#";
        String UNKNOWN = "Unknown";

        JobFileInfo jobInfo;
        String columnID;

        public Component getTableCellRendererComponent(JTable table, Object value,
                                                       boolean isSelected, boolean hasFocus,
                                                       int row, int column) {


            if (isSelected) {
                setBackground(table.getSelectionBackground());
                setForeground(table.getSelectionForeground());
            } else {
                setBackground(table.getBackground());
                setForeground(table.getForeground());
            }

            // A null value shows "Error" with the default font and skips the column checks.
            if (value == null) {
                System.out.println("!!! value NULL");
                setText(ERROR_VALUE);
                return this;
            }

            // Stays "Error" when the value's type does not match its column, for example a String
            // in no column or a Float outside the size column.
            String textValue = ERROR_VALUE;

            columnID = (String) table.getColumnModel().getColumn(column).getIdentifier();


            if (columnID.equals(JobTableModel.COLUMN_SIZE_NAME) && value instanceof java.lang.Float) {
                Float fltVal = (Float) value;
                textValue = SFilesize.getFileSize(fltVal);
            }

            if (columnID.equals(JobTableModel.COLUMN_PAGES_NAME) && value instanceof java.lang.Integer) {
                int intVal = ((Integer) value).intValue();
                // A negative page count means unknown and shows "#"; 0 and up are shown as
                // numbers.
                if (intVal > -1)
                    textValue = String.valueOf(intVal);
                else
                    textValue = UNKNOWN_PAGE_NUMBER;
            }


            // A String value is shown as is in any column, overriding the checks above.
            if (value instanceof String)
                textValue = (String) value;


            setText(textValue);
            setFont(CommonDefs.DEFAULT_FONT);
            return this;
        }

    }

    /**
     * Sorts when a header is clicked and keeps the header renderer's pressed and selected column
     * in step with the sort.
     */
    private class HeaderListener extends MouseAdapter {
        JTableHeader header;
        ISortHeaderRenderer renderer;

        HeaderListener(JTableHeader header, ISortHeaderRenderer renderer) {
            this.header = header;
            this.renderer = renderer;
        }

        /**
         * Calls setSelectedColumn as many times as listed for the renderer's current state (0, 1
         * or 2) and the wanted direction, for example twice for descending from state 0, then
         * repaints and sorts by the given column.
         */
        private void emulateSortButtonPressed(int column, boolean ascent) {
            header.getTable().convertColumnIndexToModel(column);

            if (ascent) {
                switch (renderer.getState(column)) {
                    case 0:
                        renderer.setSelectedColumn(column);
                        break;
                    case 1:
                        break;
                    case 2:
                        renderer.setSelectedColumn(column);
                        break;
                }
            } else {
                switch (renderer.getState(column)) {
                    case 0:
                        renderer.setSelectedColumn(column);
                        renderer.setSelectedColumn(column);
                        break;
                    case 1:
                        renderer.setSelectedColumn(column);
                        break;
                    case 2:
                        break;
                }
            }
            header.repaint();

            JobBrowser.this.sorter.sortByColumn(column, ascent);
        }

        public void mousePressed(MouseEvent e) {
            Cursor crs = header.getCursor();

            // no sorting while a column is being resized
            if (crs.getType() != Cursor.DEFAULT_CURSOR)
                return;


            int col = header.columnAtPoint(e.getPoint());
            // The renderer works with view column indexes, but the sorter needs the model index,
            // since columns can be reordered.
            int sortCol = header.getTable().convertColumnIndexToModel(col);
            boolean isAscent;

            renderer.setPressedColumn(col);
            renderer.setSelectedColumn(col);
            header.repaint();

            // Ends any cell edit before the rows are reordered.
            if (header.getTable().isEditing()) {
                header.getTable().getCellEditor().stopCellEditing();
            }

            // After setSelectedColumn, renderer state 1 means ascending; any other state sorts
            // descending.
            if (1 == renderer.getState(col))
                isAscent = true;
            else
                isAscent = false;

            JobBrowser.this.sorter.sortByColumn(sortCol, isAscent);

        }

        /**
         * Setting the pressed column to -1 makes the header draw every column as not pressed.
         */
        public void mouseReleased(MouseEvent e) {
            header.columnAtPoint(e.getPoint());
            renderer.setPressedColumn(-1);    // clear for header rendering
            header.repaint();
        }
    }

}
