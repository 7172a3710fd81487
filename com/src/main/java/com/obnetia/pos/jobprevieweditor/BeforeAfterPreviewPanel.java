/*
 * Swing panel that shows a before/after job preview, with a refresh button, the job navigator and
 * split/switch controls along its bottom. Each constructor takes the preview mediator from the
 * factory and builds a messenger for the parent dialog or frame. constructMembers then creates the
 * navigator and DoublePreview, builds, names, lays out and wires the widgets, and connects a
 * JobEditorDoc to the mediator with this panel as its process view. init configures the preview
 * and loads a job. The process callbacks toggle the wait cursor and select the first page.
 * imageLoaded enables the controls that finalInitialization and close disable.
 */
package com.obnetia.pos.jobprevieweditor;

import com.obnetia.pos.jobprevieweditor.editor.IEditorProcessView;
import com.obnetia.pos.jobprevieweditor.editor.JobNavigatorView;
import com.obnetia.pos.jobprevieweditor.preview.MediatorFactory;
import com.obnetia.pos.ui.UIToolkit;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

public class  BeforeAfterPreviewPanel extends JPanel implements IEditorProcessView{

  protected IPreviewMediator m_previewMediator;
  
  protected DPreview d_preview;

  protected JobEditorDoc m_jobEditorDoc;
  
  protected JToggleButton hor_split ;
  
  protected JToggleButton ver_split;
  
  protected JToggleButton  empty_button;
  
  protected JButton  switch_view;
 
  protected JPanel previewLayout;
  
  protected JPanel southPanel;

  protected JFrame  m_parent_frame;
 
  protected JDialog m_parent_dialog;
 
  protected ImageIcon after_view_icon, before_view_icon;
 
  protected ImageIcon update_icon;

  protected ImageIcon hor_split_icon, ver_split_icon;

  protected String before_view = "";

  protected String after_view = ""; 

  protected String before_after_view = ""; 
  
  protected JobNavigatorView m_jobNavigatorView;
 
  protected  Messenger  m_messenger;
  
  protected JPanel updatePanel;
  
  protected JButton update;
  
  protected static ResourceBundle res = ResourceBundle.getBundle("com.obnetia.pos.jobprevieweditor.lang.PreviewEditorRes");
  
  private BorderLayout borderLayout1 = new BorderLayout();
  
  private BorderLayout borderLayout2 = new BorderLayout();
  
private UIToolkit ui = UIToolkit.getUIToolkit();

  public BeforeAfterPreviewPanel(){
    super();
    m_previewMediator = MediatorFactory.getFactory().getMediator();
    // In this constructor m_parent_dialog is still null, so the messenger gets no parent.
    m_messenger = new MessengerView(m_parent_dialog);
    constructMembers();
  }



  public   BeforeAfterPreviewPanel ( JDialog dialog , int mode){
     super();
     m_previewMediator = MediatorFactory.getFactory().getMediator();
     m_parent_dialog = dialog; 
     m_messenger = new MessengerView(m_parent_dialog);
     constructMembers();
  }

    
public   BeforeAfterPreviewPanel ( JFrame frame, int mode){
     super();
     m_previewMediator = MediatorFactory.getFactory().getMediator();
     m_parent_frame = frame; 
     m_messenger = new MessengerView(m_parent_frame);
     constructMembers();
}

  /**
   * constructGUIMembers must run first, because setTestabilityIDs, jbInit and configureListeners
   * all dereference the widgets it creates. An exception in any of these steps is printed, and
   * construction goes on to the doc wiring.
   */
  protected void constructMembers(){
   m_jobNavigatorView =  new JobNavigatorView();
    d_preview = new DoublePreview();
    try{
       constructGUIMembers();
        setTestabilityIDs();
       jbInit();
       configureListeners();

     } catch(Exception  e){ 
       e.printStackTrace();
      }
    // Created after the navigator view exists, so the view can be attached to the doc at once.
    m_jobEditorDoc = new JobEditorDoc();
    m_jobEditorDoc.addView(m_jobNavigatorView);
    finalInitialization();
  }

  protected void setTestabilityIDs()
  {
	  hor_split.setName(JobsPreviewlDsDefs.horizontalSplitToggleBtn.getID());
	  ver_split.setName(JobsPreviewlDsDefs.verticalSplitToggleBtn.getID());
	  switch_view.setName(JobsPreviewlDsDefs.switchBeforeAfterViewsBtn.getID());
	  update.setName(JobsPreviewlDsDefs.updateBtn.getID());
  }

  private void jbInit() throws Exception{
   this.setLayout(borderLayout1);
   southPanel.setLayout(borderLayout2);
   // The margin is zeroed left and right so the icon and text fit the 80-pixel-wide button.
   Insets ins = update.getMargin();
   ins.right = 0;
   ins.left = 0;
   update.setMargin(ins);
   // Stays disabled until imageLoaded enables it.
   update.setEnabled(false);
  update.setForeground(new Color(0, 162, 2));
   update_icon = ui.loadImageIconRelative("JobsPreview/update.png");
   update.setIcon(update_icon);
   update.setFocusPainted(false);
   update.addActionListener(new ActionListener()
		{
		public void actionPerformed(ActionEvent ev)
		{
                       d_preview.updatePreview();    
		}
		}
		);
		updatePanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 4));
		updatePanel.add(update);
       southPanel.add(updatePanel,BorderLayout.WEST);	
   southPanel.add(m_jobNavigatorView,BorderLayout.CENTER);

   previewLayout.setLayout(new FlowLayout(FlowLayout.RIGHT, 0, 4));
   southPanel.add(previewLayout,BorderLayout.EAST);
   this.add(southPanel,BorderLayout.SOUTH);
   // The cast needs the DPreview instance to be a JPanel, which DoublePreview is expected to be;
   // otherwise it throws ClassCastException.
   this.add( (JPanel) d_preview,  BorderLayout.CENTER );
   hor_split_icon = ui.loadImageIconRelative("JobsPreview/horisontal_split.gif");

   ver_split_icon = ui.loadImageIconRelative("JobsPreview/vertical_split.gif");

   after_view_icon = ui.loadImageIconRelative("JobsPreview/after_view.gif");

   before_view_icon = ui.loadImageIconRelative("JobsPreview/before_view.gif");


   hor_split.setIcon(hor_split_icon);  
   ver_split.setIcon(ver_split_icon);
  
   // empty_button joins the group but is never added to a panel. A ButtonGroup keeps at most one
   // button selected, so selecting it clears both split toggles.
   ButtonGroup grp = new ButtonGroup();
   grp.add(ver_split);
   grp.add(empty_button);
   grp.add(hor_split);
   // No item listeners exist yet, because configureListeners runs after jbInit, so this initial
   // selection does not call setSplitMode.
   hor_split.setSelected(true);
   ver_split.setSelected(false);
   previewLayout.add(switch_view);
   previewLayout.add(ver_split); 
   previewLayout.add(hor_split);
  
  }

   

  protected void constructGUIMembers(){

	before_view = res.getString("Before_view");
          
	after_view = res.getString("After_view");
		
	before_after_view = res.getString("Before_After_view");
     
	  southPanel =  new JPanel();
	
	  previewLayout =  new JPanel()
	  {
		@Override
	    public Dimension getPreferredSize()
	    {
	      // A fixed 80x32 preferred size keeps the east strip the same width whatever it holds.
	      return new Dimension(80, 32);
	    }
	  };
	 
	  
      hor_split  = ui.createSmallToggleButton(new Dimension(24,24));
      
	  ver_split = ui.createSmallToggleButton(new Dimension(24,24));
    
	  switch_view =  ui.createSmallButton(new Dimension(24,24));
	
	  empty_button = ui.createSmallToggleButton();
	  updatePanel = new JPanel(){
		  @Override
	    public Dimension getPreferredSize()
	    {
	      return new Dimension(80, 32);
	    }
	  };
      update = ui.createButton(res.getString("Refresh"), new Dimension(80, 24));
	  
}



public void init(String jobName, Integer jobType, String jtName, String jobDisplayName, Integer jobID, Integer inputFileType){

    // Makes this panel's preview the mediator's active one before the job is loaded.
    m_previewMediator.setActivePreview(d_preview);
    d_preview.setUpdatesCount(1);
    d_preview.setDuplication(true);
    d_preview.setMode(0);
    m_jobEditorDoc.init(jobName, jobType, jtName , jobDisplayName, jobID, inputFileType, false, false, false);  
}


  public void switchToCoverComposition()
  {
  
  }



  public void switchToImposition()
  {
  
  }



  /**
     Updates preview.
   */
  public void updatePreview(){
    // Same action as the refresh button.
    d_preview.updatePreview();
  }


  /**
   * Enables the split, switch and refresh controls, which stay disabled from construction or close
   * until this runs.
   */
  public void imageLoaded(){
     hor_split.setEnabled(true);
     ver_split.setEnabled(true);
     switch_view.setEnabled(true);
     update.setEnabled(true);
  }  

  public void setExternalMediator(IExternalMediator  ext_med){
      d_preview.setExternalMediator(ext_med);
  }

  /**
   * Reverses imageLoaded, then closes the job doc and clears the preview.
   */
  public void close(){
  
    hor_split.setEnabled(false);
     ver_split.setEnabled(false);
     switch_view.setEnabled(false);
    m_jobEditorDoc.close();
   d_preview.clear();
      update.setEnabled(false);
  
  }
  
  protected void finalInitialization(){
  
    m_previewMediator.registerMessanger(m_messenger);
    m_previewMediator.setActivePreview(d_preview);
    m_jobEditorDoc.setPreviewMediator(m_previewMediator);
    m_jobEditorDoc.setEditorProcessView(this);
    
    // Together with update, which jbInit already disabled, all four controls start disabled.
    hor_split.setEnabled(false);
     ver_split.setEnabled(false);
     switch_view.setEnabled(false);
  }

  public void processMainJobStart(){
    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
  }

  
  public void processMainJobEnd(){
    setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    // Once the main job ends, the first page is selected.
    m_jobEditorDoc.selectFirstPage();
  }

  public void processImpJobStart(){}

  public  void processImpJobEnd(){}
    
  public void processCandidateJobStart(){}

  public void processCandidateJobEnd(){}

  public void saveJobEnd(){}

  
/**
 * Returns a panel whose preferred size is 0x0, so a layout that honours preferred size gives it no
 * space.
 */
protected JPanel getEmptyLabel(){

   JPanel lbl = new JPanel(){
	  @Override
    public  Dimension getPreferredSize(){
       return  new Dimension(0,0);
    }
  } ;
 return   lbl;
}

protected void configureListeners(){

    hor_split.addItemListener(new ItemListener(){

       public void itemStateChanged(ItemEvent ev){
         // Item events also fire on deselection; only SELECTED acts, so each toggle switch sets
         // the mode once.
         if (ev.getStateChange() == ItemEvent.SELECTED){
	    d_preview.setSplitMode(DPreview.HORIZONTAL_SPLIT);
         }
       }
    }
    );
    hor_split.setToolTipText(before_after_view);
    ver_split.addItemListener(new ItemListener(){

       public void itemStateChanged(ItemEvent ev){
         if (ev.getStateChange() == ItemEvent.SELECTED){
	    d_preview.setSplitMode (DPreview.VERTICAL_SPLIT);
         }
       }
    }
    );
    ver_split.setToolTipText(before_after_view);

    switch_view.addActionListener(new ActionListener(){
       public void actionPerformed(ActionEvent ev){
	   // Clearing both split toggles means a later click on either fires SELECTED again and
	   // restores that split mode.
	   empty_button.setSelected(true);
	     int split = d_preview.getSplitMode();
	     // From a split layout, the first click collapses to one area and swaps the icon and
	     // tooltip. Later clicks while in one area let d_preview switch views, and the button is
	     // passed to it.
	     if (split != DPreview.ONE_AREA) { 
		   switch_view.setToolTipText(before_view);
		   switch_view.setIcon(after_view_icon);
		   d_preview.setSplitMode(DPreview.ONE_AREA);
	      }
	     else
	      
	     d_preview.switchViews(switch_view);
	      
       }
     }
    );

    // Initial state: before-view icon with after-view tooltip; the first collapse swaps both.
    switch_view.setToolTipText(after_view);
    switch_view.setIcon(before_view_icon);
}

}
