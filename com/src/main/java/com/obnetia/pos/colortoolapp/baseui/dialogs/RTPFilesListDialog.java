/*
 * Modal dialog listing jobs from an RTPFilesModel in a sortable, searchable, single-selection
 * table with Open and Cancel buttons. The no-argument setVisible() installs a fresh header
 * renderer and listener, resets the model and selection, restarts queue loading, then blocks until
 * the dialog closes and returns status. Open, by button or double-click, takes the selected row,
 * makes sure a preview session is open and acquires the job through the mediator; status becomes
 * APPROVED only when both succeed. onClosing hides the dialog and removes the header listener that
 * setVisible added. In test mode the table holds generated sample rows instead of queue data.
 */
package com.obnetia.pos.colortoolapp.baseui.dialogs;

import com.obnetia.pos.colortoolapp.ColorToolDialogBase;
import com.obnetia.pos.colortoolapp.ColorToolIDsDefs;
import com.obnetia.pos.colortoolapp.util.CommonUtils;
import com.obnetia.pos.colortoolapp.util.QueueDataLoader;
import com.obnetia.pos.colortoolapp.util.RTPFileInfo;
import com.obnetia.pos.colortoolapp.util.RTPFilesModel;
import com.obnetia.pos.jobprevieweditor.IPreviewMediator;
import com.obnetia.pos.jobprevieweditor.preview.MediatorFactory;
import com.obnetia.pos.ui.ISortHeaderRenderer;
import com.obnetia.pos.ui.SearchPanel;
import com.obnetia.pos.ui.UIToolkit;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;

/**
 * Dialog shows RTP job from the queue
 */
public class RTPFilesListDialog extends JDialog {

   static ResourceBundle res = CommonUtils.m_resourceBundle;

   /**
    * Return codes of setVisible(); status is reset to CANCEL on each opening.
    */
   public static final int CANCEL   = 0;
   public static final int APPROVED = 1;
   /**
    * Written by the Cancel and Open handlers while the modal dialog is shown, and read by
    * setVisible() once super.setVisible(true) returns.
    */
   protected int status = CANCEL;
   protected JPanel panel1 = new JPanel();
   protected JPanel m_panel_base;
   protected JPanel m_panel_down;
   protected JPanel m_panel_up;
   protected JButton open;
   protected JButton cancel;
   protected JScrollPane scroll;

   /**
    * Stays null in test mode or when creating the loader throws; setVisible() then skips
    * restarting it.
    */
   protected QueueDataLoader queueLoader = null;
   protected JDialog parent = null;
   protected JTable table;
   protected RTPFilesModel m_model;
   private RTPFileInfo selectedJob = null;
   protected FileSizeRenderer fs_renderer = new FileSizeRenderer();
   protected SearchPanel search_panel = new SearchPanel();
   private HeaderListener h_listener;
   private ISortHeaderRenderer renderer;
   /**
    * -1 means no remembered sort column; enableSorting reapplies a sort only when this holds a
    * column index.
    */
   private int sortedColumnIndex = -1;
   private boolean ascending;

    /**
     * Create the dialog.
     */
    public RTPFilesListDialog(JDialog parent, RTPFilesModel model) {
       // The third argument makes the dialog modal, which is what lets setVisible() wait for the
       // user's answer.
       super(parent, "", true);
       this.parent = parent;
       m_model = model;
       // Any failure while building is only printed, leaving a partly built dialog.
       try {
          jbInit();
          addWindowListener(new WindowAdapter(){

            // Focus goes to Cancel each time the dialog becomes active.
            public void windowActivated(WindowEvent ev){
               cancel.requestFocus();
            }
          });
          setTestabilityIds();
          pack();
        } catch (Exception ex) {
           ex.printStackTrace();
        }

    }

    /**
     * Hiding ends the modal wait in setVisible(); removing h_listener pairs with the
     * addMouseListener there, so repeated openings do not stack header listeners. The selection
     * and search state are cleared for the next opening.
     */
    public void onClosing() {
      setVisible(false);
      table.getTableHeader().removeMouseListener(h_listener);
      table.getSelectionModel().clearSelection();
      search_panel.setInactive();
    }

   /**
    * Null until Open first succeeds past row lookup; it is not reset when a later opening is
    * cancelled.
    */
   public RTPFileInfo getSelectedJob(){
      return selectedJob;
   }

   protected void jbInit() throws Exception {
      UIToolkit ui = UIToolkit.getUIToolkit();
      
      ui.setDefaultWindowBorder(this);
      setTitle(res.getString("RTP_Jobs"));
      
      panel1 = new JPanel();
      m_panel_down = ui.createButtonsPanel();
      m_panel_up = new JPanel(){
         public Dimension getPreferredSize(){ return new Dimension(13000, 40);
         }
      };
      m_panel_base = new JPanel();
      m_panel_base.setLayout(new BorderLayout());
      
      open = ui.createButtonForButtonsPanel();
      cancel = ui.createButtonForButtonsPanel();
      table = ui.createTable(m_model);
      // Column 0 is the searched column; column 2 gets fs_renderer below, which expects Float
      // values.
      table.getColumn(table.getColumnName(0)).setPreferredWidth(210);
      table.getColumn(table.getColumnName(1)).setPreferredWidth(80);

      table.addMouseListener(new MouseAdapter(){
         public void mouseClicked(MouseEvent ev){

            // A double-click on empty table space (rowAtPoint gives -1) is ignored; a single click
            // only enables Open when a row is selected.
            if(ev.getClickCount() == 2){
               int index = table.rowAtPoint(ev.getPoint());
               if(index == -1){ return; }
               onOpen();
            }else{
               int sel_index = table.getSelectedRow();
               if(sel_index == -1){
                  open.setEnabled(false);
               }else{
                  open.setEnabled(true);
               }
            }
         }
      });

      table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      table.getColumnModel().getColumn(2).setCellRenderer(fs_renderer);
      search_panel.setTable(table, 0);
      scroll = ui.createScrollPane(table);
      
      m_panel_base.setBorder(new EmptyBorder(0, 10, 10, 10));
      
      m_panel_base.add(scroll, BorderLayout.CENTER);
      
      open.setText(res.getString("Open"));
      open.addActionListener(
            new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                   onOpen();
                }
            });
      open.setEnabled(false);
      cancel.setText(res.getString("Cancel"));
      cancel.addActionListener(
         new ActionListener() {

             public void actionPerformed(ActionEvent e) {
                status = CANCEL;
                onClosing();
             }
         });
      JPanel pad_1 = new JPanel(){
         public Dimension getPreferredSize(){ return new Dimension(12, 1);
         }
      };
      JPanel pad_2 = new JPanel(){
         public Dimension getPreferredSize(){ return new Dimension(8, 1);
         }
      };
      m_panel_down.setLayout(new FlowLayout(FlowLayout.RIGHT, 0, 10));
      m_panel_down.add(open);
      m_panel_down.add(pad_2);
      m_panel_down.add(cancel);
      m_panel_down.add(pad_1);

      m_panel_up.setLayout(new FlowLayout(FlowLayout.LEFT, 10, 5));
      m_panel_up.add(search_panel);

      getContentPane().add(m_panel_up, BorderLayout.NORTH);
      getContentPane().add(m_panel_down, BorderLayout.SOUTH);
      getContentPane().add(m_panel_base, BorderLayout.CENTER);

      // In test mode 15 sample rows are added once here; otherwise loading starts here and again
      // on every setVisible().
      if(ColorToolDialogBase.isTestMode()){
         ArrayList data = getRTPFilesList();
         for(int i = 0; i < data.size(); i++){
            m_model.addJobInfo((RTPFileInfo)data.get(i));
         }
      }else{
         try{
            queueLoader = new QueueDataLoader(m_model);
            queueLoader.startDataLoading();
         }catch(Exception ex){
            System.out.println(
               "Exception while QueueDataLoader creation - may be test mode?"
            );
         }
      }
   }

   protected void setTestabilityIds() {
      setName(ColorToolIDsDefs.rtpJobsDialog.getID());
      open.setName(ColorToolIDsDefs.openRTPJobBtn.getID());
      cancel.setName(ColorToolIDsDefs.cancelRTPJobBtn.getID());
      table.setName(ColorToolIDsDefs.tableRTPJobs.getID());
      scroll.setName(ColorToolIDsDefs.scrollPaneRTPJobs.getID());
      search_panel.setTestabilityIds(
         ColorToolIDsDefs.rtpJobsSearchField, ColorToolIDsDefs.rtpJobsSearchBtn);
   }

   /**
    * The session is opened only when none is open, because of the short-circuit; a failed session
    * open or job acquire returns early, keeping the dialog open with status still CANCEL.
    */
   protected void onOpen(){

      // Status is set to APPROVED only after the session and acquire checks succeed.
      int sel_ind = table.getSelectedRow();
      selectedJob = m_model.getInfo(sel_ind);

      IPreviewMediator mediator = MediatorFactory.getFactory().getMediator();
      if(!mediator.isSessionOpen() && !mediator.openSession()){ return; }

      String displayName = selectedJob.getJobDisplayName();
      if(!mediator.acquireJob(displayName,
                              selectedJob.getJobName(),
                              new Integer(selectedJob.getJobType()),
                              selectedJob.getJtName(),
                              new Integer(selectedJob.getJobID()))){
         return;
      }

      status = APPROVED;
      onClosing();

   }

   /**
    * Builds a new sort renderer and header listener for each opening, and clears old rows via init
    * and clearAllContent before loading restarts. Status is reset to CANCEL before showing, so
    * closing the window any way other than Open returns CANCEL. Because the dialog is modal,
    * super.setVisible(true) blocks until onClosing hides it.
    */
   public int setVisible(){
      UIToolkit ui = UIToolkit.getUIToolkit();
      renderer = ui.createSortHeaderRenderer();
      int n = m_model.getColumnCount();
      for(int i = 0; i < n; i++){
         String c_name = m_model.getColumnName(i);
         table.getColumn(c_name).setHeaderRenderer(renderer);
      }
      JTableHeader header = table.getTableHeader();
      h_listener = new HeaderListener(header, renderer);
      header.addMouseListener(h_listener);
      sortedColumnIndex = -1;
      m_model.init();
      m_model.clearAllContent();

      if(queueLoader != null){
         queueLoader.startDataLoading();
      }
      table.getSelectionModel().clearSelection();
      open.setEnabled(false);
      enableSorting(true);
      status = CANCEL;
      super.setVisible(true);
      return status;
   }

   public void enableSorting(boolean sortingEnabled){
      if(sortingEnabled && (sortedColumnIndex != -1)){
         h_listener.emulateSortButtonPressed(sortedColumnIndex, ascending);
      }
   }

   /**
    * Fifteen identical sample rows for test mode, each with a size of 8.5 shown by
    * FileSizeRenderer.
    */
   protected ArrayList getRTPFilesList(){
      ArrayList list = new ArrayList();
      for(int i = 0; i < 15; i++){
         RTPFileInfo file = new RTPFileInfo();
         file.setJobID(18);
         file.setJobName("Golfer2");
         file.setJobType(0);
         file.setJtName("D:\\Output\\Golfer_2.ps_804908686.jt");
         file.setJobDisplayName("Golfer");
         file.setPagesCount(5);
         file.setFileSize(8.5f);
         list.add(file);
      }
      return list;
   }
 
   private class HeaderListener extends MouseAdapter{

      JTableHeader header;
      ISortHeaderRenderer renderer;

      HeaderListener(JTableHeader header, ISortHeaderRenderer renderer){
         this.header = header;
         this.renderer = renderer;
      }

      /**
       * Calls setSelectedColumn once or twice, depending on the renderer's current state, to bring
       * the header arrow to the wanted direction: once from NONE or UP for ascending, twice from
       * NONE or once from DOWN for descending. It then repaints and sorts the model by the given
       * column.
       */
      private void emulateSortButtonPressed(int column, boolean ascent){
         int sortCol = header.getTable().convertColumnIndexToModel(column);
         // cycles the header renderer state until it shows the wanted sort direction
         if(ascent){
            switch(renderer.getState(column)){
               case ISortHeaderRenderer.NONE:
                  renderer.setSelectedColumn(column);
                  break;
               case ISortHeaderRenderer.UP:
                  renderer.setSelectedColumn(column);
                  break;
               default:
            }
         }else{
            switch(renderer.getState(column)){
               case ISortHeaderRenderer.NONE:
                  renderer.setSelectedColumn(column);
                  renderer.setSelectedColumn(column);
                  break;
               case ISortHeaderRenderer.DOWN:
                  renderer.setSelectedColumn(column);
                  break;
               default:
            }
         }

         header.repaint();
         m_model.sortByColumn(column, ascent);
      }

      public void mousePressed(MouseEvent e){
         Cursor crs = header.getCursor();
         // Clicks while the header shows another cursor, such as the column-resize cursor, do not
         // sort.
         if(crs.getType() != Cursor.DEFAULT_CURSOR){ return; }
         int col = header.columnAtPoint(e.getPoint());
         int sortCol = header.getTable().convertColumnIndexToModel(col);
         renderer.setPressedColumn(col);
         renderer.setSelectedColumn(col);
         header.repaint();
         // Any cell edit in progress is stopped before rows are reordered by the sort.
         if(header.getTable().isEditing()){
            header.getTable().getCellEditor().stopCellEditing();
         }
         boolean isAscent;
         // State DOWN of the renderer after the click means ascending, any other state descending.
         if(ISortHeaderRenderer.DOWN == renderer.getState(col)){
            isAscent = true;
         }else{
            isAscent = false;
         }
         m_model.sortByColumn(sortCol, isAscent);
      }

      public void mouseReleased(MouseEvent e){
         header.columnAtPoint(e.getPoint());
         // Clears the pressed look set in mousePressed; the selected sort column stays.
         renderer.setPressedColumn(-1);
         header.repaint();
      }

   }

   /**
    * Shows a Float size divided by 1000 and rounded to two decimals, e.g. 1234 becomes 123.4,
    * rounds to 123, and is shown as "1.23 MB"; 8.5 becomes 0.85, rounds to 1, and is shown as
    * "0.01 MB". The cast fails on any value that is not a Float.
    */
   public class FileSizeRenderer extends DefaultTableCellRenderer {

      public Component getTableCellRendererComponent(
                          JTable table, Object value, boolean isSelected,
                          boolean hasFocus, int row, int column){

         float size_f = ((Float)value).floatValue();
         size_f = size_f/1000 * 100;
         int size = Math.round(size_f);
         float size_r = size/100f;
         setValue(size_r + " " + "MB");
         // Colors are set explicitly on every call because this one renderer instance is reused
         // for every cell.
         if (isSelected){
             setBackground(table.getSelectionBackground());
             setForeground(table.getSelectionForeground());
         }else{
             setBackground(table.getBackground());
             setForeground(table.getForeground());
         }
         return this;
      }

   }
}
