/*
 * Shows a list of jobs in a dialog, fills it as a MergeCandidatesListener, and returns the job the
 * user picks. The mediator reports progress: candidatesRetrievingStarted shows the wait cursor,
 * mergeCandidateAdded appends rows to the JobChooserTableModel, and mergeCandidatesAllReady
 * restores the cursor. selectJob centres the dialog and shows it. onOK or onCancel sets
 * m_returnJob and hides the dialog, and selectJob then returns that value. Clicking a column
 * header sorts the shared job list in place through JobsSorter, and showing the dialog again
 * re-applies the stored sort.
 */
package com.obnetia.pos.jobprevieweditor;

import com.obnetia.pos.jobprevieweditor.preview.MediatorFactory;
import com.obnetia.pos.ui.ISortHeaderRenderer;
import com.obnetia.pos.ui.SearchPanel;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.pos.util.BUtils;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.JTableHeader;

/**
 * With a Frame or Dialog owner the dialog is modal, so setVisible(true) in selectJob blocks until
 * onOK or onCancel hides it; the no-argument constructor is non-modal.
 */
public class JobChooserDialog extends JDialog implements MergeCandidatesListener {

	
    /**
     * Loaded once for the class; initStrings reads every label from it, so a missing key stops
     * construction with a MissingResourceException.
     */
    protected static ResourceBundle m_resourceBundle = ResourceBundle.getBundle("com.obnetia.pos.jobprevieweditor.lang.PreviewEditorRes");
    private Window m_owner;
    
    protected JButton cancelButton;
    protected JButton okButton;

    protected String CANCEL_TEXT ;
    protected String OK_TEXT ;
    protected String NAME_TEXT ;
    protected String PAGES_TEXT ;
    protected String SIZE_TEXT ;
    protected String RTP_JOBS_TEXT ;
    protected String FILE_SIZE_EXT_TEXT;

    /**
     * The result of one selectJob call: null after Cancel or window close, otherwise the row
     * chosen in onOK.
     */
    protected Job m_returnJob = null;
    protected JobChooserTableModel m_model;
    protected JTable m_table;
/**
 * Shown from candidatesRetrievingStarted until mergeCandidatesAllReady, while rows are still
 * arriving.
 */
protected Cursor wait_cursor = new Cursor(Cursor.WAIT_CURSOR);
protected Cursor default_cursor = new Cursor(Cursor.DEFAULT_CURSOR);
/**
 * Created on the first sortByColumn and reused, so each comparator's direction stays set between
 * sorts.
 */
private JobsSorter sorter = null;
    /**
     * Cleared when retrieval starts and set when the mediator reports all candidates delivered.
     */
    private boolean allMergeCandidatesReady = false;
    protected SearchPanel search_panel;
    private JPanel mainJPanel;
    private JPanel northJPanel;
    private JPanel buttonJPanel;
    private BorderLayout borderLayout1;
    private BorderLayout borderLayout2;
    private BorderLayout borderLayout3;
    private HeaderListener h_listener;
    private ISortHeaderRenderer renderer;
    /**
     * Passed with ascending to emulateSortButtonPressed on each show, so they decide the order the
     * list is re-sorted into.
     */
    private int sortedColumnIndex;
	private boolean ascending;


    public JobChooserDialog() {
        super();
        init();
    }

    public JobChooserDialog(Frame owner) {
        super(owner, true);
        m_owner = owner;
        init();
    }

    public JobChooserDialog(Dialog owner) {
        super(owner, true);
        m_owner = owner;
        init();
    }

    /**
     * The order matters: strings come first because the model's column names read them when jbInit
     * builds the table, and the model and search panel must exist before jbInit adds them.
     */
    protected void init() {
        initStrings();
        m_model = new JobChooserTableModel();
        search_panel = new SearchPanel();

        try {
            jbInit();
            setTestabilityIDs();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        cancelButton.setText(CANCEL_TEXT);
        okButton.setText(OK_TEXT);
        setTitle(RTP_JOBS_TEXT);
        m_table.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        // Focus goes to Cancel each time the window is activated, so Enter does not confirm a row
        // by accident.
        addWindowListener(new WindowAdapter() {
            public void windowActivated(WindowEvent ev) {
                cancelButton.requestFocus();
            }

            // Closing with the window frame counts as Cancel, so selectJob returns null rather
            // than a stale job.
            public void windowClosing(WindowEvent ev) {
                onCancel();
            }
        });
    }

    protected void setTestabilityIDs() {
        setName(JobsPreviewlDsDefs.jobChooserDialog.getID());

        cancelButton.setName(JobsPreviewlDsDefs.jobChooserOkBtn.getID());
        okButton.setName(JobsPreviewlDsDefs.jobChooserCancelBtn.getID());
        m_table.setName(JobsPreviewlDsDefs.jobChooserJobsTable.getID());
    }

    public void candidatesRetrievingStarted() {

allMergeCandidatesReady = false;
setCursor(wait_cursor);
    }

/**
 * Sorting fires fireTableDataChanged, which clears the table selection. So the selected Job is
 * captured before the re-sort and its new index is looked up afterwards.
 */
@Override
    public void setVisible(boolean visible) {

        if (visible) {
            int selectedIndex = m_table.getSelectedRow();
            Job selectedJob = null;
            if (selectedIndex > -1){
                selectedJob = m_model.getJobAt(selectedIndex);
            }
            enableSorting(true);
            // keep the previously selected job selected after re-sorting
            if (selectedJob != null){
                int newSelectedIndex = m_model.getIndexByJob(selectedJob);
                m_table.getSelectionModel().setSelectionInterval(newSelectedIndex, newSelectedIndex);
            }
        }
        else {
            enableSorting(false);
        }
        super.setVisible(visible);
    }

/**
 * Only true does anything: it replays a header press for sortedColumnIndex so the header arrow and
 * the row order match.
 */
public void enableSorting(boolean sortingEnabled){
    if (sortingEnabled) {
        h_listener.emulateSortButtonPressed(sortedColumnIndex, ascending);
    }
}

    /**
     * Called once per candidate as it arrives, so the table can grow while the dialog is already
     * visible.
     */
    public void mergeCandidateAdded(Job job) {
        m_model.addJob(job);
    }

    public void mergeCandidatesAllReady(){
allMergeCandidatesReady = true;
setCursor(default_cursor);
    }

    /**
     * With no row selected the dialog just closes, and selectJob returns the null it set
     * beforehand.
     */
    protected void onOK() {
        int index = m_table.getSelectedRow();
      if(index > -1)
      {
            try {
                m_returnJob = m_model.getJobAt(index);

                // The mediator must accept the job before the dialog closes. On a false result the
                // method returns early, the dialog stays open, and the user can pick another row
                // or cancel.
                if (acquireJob( m_returnJob.getJobDisplayName(),
                                m_returnJob.getJobName(),
                                m_returnJob.getJobType(),
                                m_returnJob.getJtName(),
                                m_returnJob.getJobID())) {
                }
                else {
                    return;
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        setVisible(false);
        search_panel.setInactive();
    }

    /**
     * Hands every identifying field of the chosen job to the mediator that MediatorFactory
     * currently provides, and returns its yes or no.
     */
    private boolean acquireJob(String displayName, String jobName, Integer jobType, String jtName, Integer jobID){

        IPreviewMediator mediator = MediatorFactory.getFactory().getMediator();
        return mediator.acquireJob(displayName, jobName, jobType, jtName, jobID);
    }

    protected void onCancel() {
        m_returnJob = null;
        setVisible(false);
        search_panel.setInactive();
    }

    /**
     * A double click on a row works like selecting it and pressing OK.
     */
    protected void onTableClicked(MouseEvent e) {
        if (e.getClickCount() == 2)
            onOK();
    }

    /**
     * Resets the result first, so a value left from an earlier call can't leak into this one.
     */
    public Job selectJob() {
        m_returnJob = null;
        setDialogLocation();
        cancelButton.requestFocus();
        setVisible(true);
        return m_returnJob;
    }

    public void clearJobsList(){
        m_model.clearJobsList();
    }

    /**
     * Centres the dialog over its owner. For example, an owner at (100,50) sized 800x600 and this
     * dialog at 350x390 give dX=225 and dY=105, so the dialog goes to (325,155).
     */
    protected void setDialogLocation() {
        if (m_owner != null) {
            Dimension thisSize = getSize();
            Dimension ownerSize = m_owner.getSize();
            Point ownerLoacation = m_owner.getLocation();
            int dX = (ownerSize.width - thisSize.width) / 2;
            int dY = (ownerSize.height - thisSize.height) / 2;
            int x = ownerLoacation.x + dX;
            int y = ownerLoacation.y + dY;

            // When the dialog is wider or taller than an owner near the screen edge, a negative
            // coordinate is pulled back: x to 20 and y to 0.
            if (x < 0) x = 20;
            if (y < 0) y = 0;

            setLocation(x, y);
        }
    }

    protected void initStrings() {
        CANCEL_TEXT = m_resourceBundle.getString("Cancel");
        OK_TEXT = m_resourceBundle.getString("OK");
        NAME_TEXT = m_resourceBundle.getString("Name");
        PAGES_TEXT = m_resourceBundle.getString("Pages");
        SIZE_TEXT = m_resourceBundle.getString("Size");
        RTP_JOBS_TEXT = m_resourceBundle.getString("RTP_Jobs");
        FILE_SIZE_EXT_TEXT = m_resourceBundle.getString("M1");


    }


    /**
     * Builds the layout: the search panel sits in the north, the scrolled table in the centre with
     * a 10-pixel empty border, and OK and Cancel sit right-aligned in the south.
     */
    protected void jbInit() throws Exception {
        setBounds(0,0,350,390);
        UIToolkit ui = UIToolkit.getUIToolkit();
        ui.setDefaultWindowBorder(this);

        mainJPanel = new JPanel();
        // The north panel always asks for 200x40, so BorderLayout reserves 40 pixels of height for
        // the search field.
        northJPanel = new JPanel() {
            @Override
            public Dimension getPreferredSize() {
                return new Dimension(200, 40);
            }
        };
            northJPanel.setLayout(new FlowLayout(
                                          FlowLayout.LEFT, 10, 5));
        northJPanel.add(search_panel);
        buttonJPanel = ui.createButtonsPanel();
        borderLayout1 = new BorderLayout();
        borderLayout2 = new BorderLayout();
        borderLayout3 = new BorderLayout();

        // table
        m_table = ui.createTable(m_model);
        // Columns are looked up by their header text from the resource bundle, so the three labels
        // must differ, or the lookup lands on the wrong column or fails.
        m_table.getColumn(m_table.getColumnName(0)).setPreferredWidth(230);
        m_table.getColumn(m_table.getColumnName(1)).setPreferredWidth(80);
        // Search works on the name column, model column 0.
        search_panel.setTable(m_table, 0);

        // buttons: ok, cancel
        okButton = ui.createButtonForButtonsPanel();
        cancelButton = ui.createButtonForButtonsPanel();

        okButton.addActionListener(
            new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    onOK();
                }
            }
        );

        cancelButton.addActionListener(
            new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    onCancel();
                }
            }
        );

        buttonJPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 10, 10));
        mainJPanel.setLayout(borderLayout3);
        mainJPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

        m_table.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                onTableClicked(e);
            }
        });
      
        // One renderer instance draws all three headers and keeps the per-column sort state that
        // HeaderListener reads and changes.
        if (renderer == null) {
          renderer = ui.createSortHeaderRenderer();
        }
        int n = m_model.getColumnCount(); 
        for (int i = 0; i < n; i++) {
          String c_name = m_model.getColumnName(i);
          m_table.getColumn(c_name).setHeaderRenderer(renderer);
        }
    
        JTableHeader header = m_table.getTableHeader();
        h_listener = new HeaderListener(header, renderer);
        header.addMouseListener(h_listener);

        buttonJPanel.add(okButton, null);
        buttonJPanel.add(cancelButton, null);
        getContentPane().add(northJPanel, BorderLayout.NORTH);
        getContentPane().add(mainJPanel, BorderLayout.CENTER);
        JScrollPane scroll = ui.createScrollPane(m_table);
        mainJPanel.add(scroll, BorderLayout.CENTER);
        getContentPane().add(buttonJPanel, BorderLayout.SOUTH);
    }


    /**
     * Serves Job objects from an ArrayList as three read-only columns (name, pages, size), and
     * sorts that same list in place.
     */
    protected class JobChooserTableModel extends AbstractTableModel {

        public static final int SORT_BY_JOB_NAME =0;
        public static final int SORT_BY_PAGES_NUMBER = 1;
        public static final int SORT_BY_FILE_SIZE = 2;

        /**
         * Maps a column index to the JobsSorter comparator slot; here column i uses slot i.
         */
        private int[] sorting = new int[]{SORT_BY_JOB_NAME, SORT_BY_PAGES_NUMBER, SORT_BY_FILE_SIZE};

        private ArrayList jobsList;

        protected JobChooserTableModel()
        {
            super();
            jobsList = new ArrayList();
        }

        public int getColumnCount() {
            return 3;
        }

        public int getRowCount() {
            return jobsList.size();
        }

        public int getIndexByJob(Job selectedJob){
             return jobsList.indexOf(selectedJob);
        }

        /**
         * Missing pages or file size appear as "#". The size column divides bytes by 1024 before
         * formatting: a file size of 2048 becomes 2.0, which is formatted and given the
         * FILE_SIZE_EXT_TEXT suffix.
         */
        public Object getValueAt(int row, int column)    {
            Job job = (Job)jobsList.get(row);
            switch (column) {
                case 0: return job.getJobDisplayName();

                case 1: {
                    Integer pages = job.getPages();
                    if (pages == null) return "#";
                    return pages;
                }
                case 2: {
                    Float size = job.getFileSize();
                    if (size != null) {
                        float sizeValue = size.floatValue() / 1024.0f;
                        return BUtils.doubleToString(sizeValue, 2) + FILE_SIZE_EXT_TEXT;
                    }
                    else {
                            return "#";
                    }
                }

                default: return null;
            }
        }

        public String getColumnName(int column) {
            switch (column) {
                case 0: return NAME_TEXT;
                case 1: return PAGES_TEXT;
                case 2: return SIZE_TEXT;

                default: return "";
            }
        }

        public void addJob(Job job) {
            jobsList.add(job);
            // Only the added row is announced, so a row the user selected meanwhile stays
            // selected.
            fireTableRowsInserted(jobsList.size() - 1, jobsList.size() - 1);
        }

        /**
         * A full data-changed event tells the table that every row may be gone and clears its
         * selection.
         */
        public void clearJobsList(){
            jobsList.clear();
            fireTableDataChanged();
        }

        public Job getJobAt(int index) {
         return ((Job)jobsList.get(index));
        }
        
        /**
         * Sorts jobsList itself, so row indexes from before the call point to different jobs
         * afterwards.
         */
        public void sortByColumn(int columnIndex, boolean isAscent) {
          if (sorter == null) {
            sorter = new JobsSorter();
          }
          sorter.sort(sorting[columnIndex], isAscent, jobsList);
          fireTableDataChanged();
        }

    }

    /**
     * Holds one comparator for each sort key. It sets the direction on the comparator before each
     * sort, and Collections.sort keeps jobs that compare equal in their previous order.
     */
    public class JobsSorter {

      private Comparator[] comparators = new Comparator[3];

        public JobsSorter() {

            comparators[JobChooserTableModel.SORT_BY_JOB_NAME] = new JobNameComparator();
            comparators[JobChooserTableModel.SORT_BY_PAGES_NUMBER] = new PagesNumberComparator();
            comparators[JobChooserTableModel.SORT_BY_FILE_SIZE] = new FileSizeComparator();
        }

        public void sort(int sorting, boolean isAscent, ArrayList data) {
          ((Ascentable)comparators[sorting]).setAscent(isAscent);
          Collections.sort(data, comparators[sorting]);
        }

        /**
         * Compares display names with String.compareTo, which orders by character code, so upper
         * case sorts before lower case. Descending swaps the operands.
         */
        private class JobNameComparator implements Comparator, Ascentable {

          private boolean ascent;

          public void setAscent(boolean ascent) {
            this.ascent = ascent;
          }

          public int compare(Object o1, Object o2) {

                String job_title_1 = ((Job)o1).getJobDisplayName();
                String job_title_2 = ((Job)o2).getJobDisplayName();

                int res = 0;

            if (ascent) {
                        res = job_title_1.compareTo(job_title_2);
                    }
            else {
                        res = job_title_2.compareTo(job_title_1);
            }

                    return res;
                }
        }

        /**
         * Missing counts become -1. For example, pages 5, null and 2 sort ascending as null, 2, 5
         * and descending as 5, 2, null.
         */
        private class PagesNumberComparator implements Comparator, Ascentable {

          private boolean ascent;

          public void setAscent(boolean ascent) {
            this.ascent = ascent;
          }

          public int compare(Object o1, Object o2) {

            // A job without a page count (shown as "#") compares as less than any count.
            int pages_1 = ((Job)o1).getPages() != null ? ((Job)o1).getPages().intValue() : -1;
            int pages_2 = ((Job)o2).getPages() != null ? ((Job)o2).getPages().intValue() : -1;

            int res = 0;

            // Both branches return -1, 0 or 1 with explicit comparisons rather than a subtraction.
            if (ascent) {
              if (pages_1 < pages_2)
                res = -1;
              else if (pages_1 > pages_2)
                res = 1;
              else
                res = 0;
            }
            else {
              if (pages_1 > pages_2)
                res = -1;
              else if (pages_1 < pages_2)
                res = 1;
              else
                res = 0;
            }

              return res;
            }
        }

        /**
         * Compares raw float sizes, not the divided values the table shows, so two sizes that
         * display the same can still be ordered.
         */
        private class FileSizeComparator implements Comparator, Ascentable {

          private boolean ascent;

          public void setAscent(boolean ascent) {
            this.ascent = ascent;
          }

          public int compare(Object o1, Object o2) {

              // Likewise a job without a file size (shown as "#") compares as less than any size.
              float size_1 = ((Job)o1).getFileSize() != null ? ((Job)o1).getFileSize().floatValue() : -1;
              float size_2 = ((Job)o2).getFileSize() != null ? ((Job)o2).getFileSize().floatValue() : -1;

              int res = 0;

          if (ascent) {
              if (size_1 < size_2)
                  res = -1;
              else if (size_1 > size_2)
                  res = 1;
              else
                  res = 0;
            }
            else {
              if (size_1 > size_2)
                  res = -1;
                else if (size_1 < size_2)
                  res = 1;
                else
                  res = 0;
            }

                return res;
        }
        }

    }
  /**
   * Turns mouse presses on the table header into sorts, and keeps the renderer's pressed and
   * selected state for the header arrow.
   */
  private class HeaderListener extends MouseAdapter {
    
    JTableHeader    header;
    ISortHeaderRenderer renderer;
    
    HeaderListener(JTableHeader a_header, ISortHeaderRenderer a_renderer) {
        header = a_header;
      renderer = a_renderer;
      }

    // steps the renderer's sort state of the column until it shows the requested order
    private void emulateSortButtonPressed(int column, boolean ascent) {
      header.getTable().convertColumnIndexToModel(column);
      // Within a case, each setSelectedColumn call moves the renderer's state for that column by
      // one step, so some cases need two calls.
      if (ascent) {
        switch (renderer.getState(column)) {
          case 0:
            renderer.setSelectedColumn(column);
            break;
          case 2:
            renderer.setSelectedColumn(column);
            break;
          default: break;
        }
      } else{
        switch (renderer.getState(column)) {
          case 0:
            renderer.setSelectedColumn(column);
            renderer.setSelectedColumn(column);
            break;
          case 1:
            renderer.setSelectedColumn(column);
            break;
          default: break;
        }
      }
      header.repaint();
      // The model is sorted in the requested order whatever state the renderer ends in, and the
      // column is used as the model index directly.
      m_model.sortByColumn(column, ascent);
    }
    
    public void mousePressed(MouseEvent e) {
        // A non-default cursor means the pointer is over a column edge for resizing, so the press
        // is not treated as a sort.
        Cursor crs = header.getCursor();
        if (crs.getType() != Cursor.DEFAULT_CURSOR)
            return;

        int col = header.columnAtPoint(e.getPoint());
        // The renderer works with the view index, and sorting uses the model index, which differs
        // once the user drags columns into a new order.
        int sortCol = header.getTable().convertColumnIndexToModel(col);
        
      renderer.setPressedColumn(col);
      renderer.setSelectedColumn(col);
        header.repaint();
        // Any cell edit is stopped before the rows are reordered under it.
        if (header.getTable().isEditing())
          header.getTable().getCellEditor().stopCellEditing();
        
      boolean isAscent;
        // The press has already advanced the renderer. State 1 after it means ascending, and any
        // other state means descending.
        if (1 == renderer.getState(col))
          isAscent = true;
      else
          isAscent = false;
      m_model.sortByColumn(sortCol, isAscent);
    }
    
    
    /**
     * Clears only the pressed look; the selected column and its sort state stay.
     */
    public void mouseReleased(MouseEvent e) {
        header.columnAtPoint(e.getPoint());
      renderer.setPressedColumn(-1);               // clear
        header.repaint();
    }
  }

    /**
     * Lets JobsSorter set the direction on any of its comparators through one cast, whichever key
     * is chosen.
     */
    private interface Ascentable{
      public void setAscent(boolean ascent);
    }
}
