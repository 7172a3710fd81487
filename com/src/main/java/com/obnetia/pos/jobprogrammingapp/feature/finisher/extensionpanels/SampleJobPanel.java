/*
 * Builds and runs a Swing panel for a finisher tray's sample-print settings: a checkbox to print a
 * sample every N copies (or booklets), a spinner for N, and three radio choices for which sheets
 * go into the sample (all, one sheet number, or a sheet range). Values flow in through setView,
 * which reads a JobData snapshot along with the job's page, copy and booklet totals, or through
 * updateView, which applies only the keys present in a Hashtable. User edits flow out as one-key
 * maps sent to observers added with registerObserve, and limit checks send a second kind of map
 * that shows or hides a constraint message for the containing tray. The m_loaded flag is cleared
 * during every programmatic load so the listeners do not echo loaded values back as edits. The
 * resource-bundle constructor builds the GUI at once; the FinishersBuild constructor leaves it to
 * init, which skips building for the two model modes it tests.
 */
package com.obnetia.pos.jobprogrammingapp.feature.finisher.extensionpanels;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.jobprogrammingapp.JobTicketViewer;
import com.obnetia.pos.jobprogrammingapp.ReportData;
import com.obnetia.pos.jobprogrammingapp.feature.finisher.finisherdataobjects.FinishersBuild;
import com.obnetia.pos.jobprogrammingapp.feature.finisher.finisherdataobjects.ObservableDataType;
import com.obnetia.pos.jobprogrammingapp.feature.finisher.finisherdataobjects.TrayOptionalValue;
import com.obnetia.pos.jobprogrammingapp.feature.utils.FeaturesUtils;
import com.obnetia.pos.ui.TitledSeparator;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.javabase.utils.Utils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Observer;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

 public class SampleJobPanel extends javax.swing.JPanel
                              implements IExtensionPanels
 {

   /**
    * Shared by all instances; every widget below is created through it.
    */
   protected static UIToolkit  m_UIToolkit = UIToolkit.getUIToolkit();
   /**
    * Static, so each constructor call replaces the bundle seen by every instance; all labels,
    * messages and report text are looked up in it by key.
    */
   public static ResourceBundle m_resourceBundle = null;

   /**
    * Cleared at the start of initGui, jbInit, setView and updateView and set again at their end;
    * the checkbox, radio and spinner handlers send changes only while it is true, so values set by
    * code are not reported back as user edits.
    */
   boolean m_loaded = false;
   /**
    * Set by setTerminology; when true the panel speaks of booklets instead of copies, both in its
    * labels and in which limit checkAllComponentsConstraints applies.
    */
   boolean m_isVI = false;
   /**
    * Set by init for either of the two model modes it tests and never cleared; while true, init
    * does not build the GUI, setView and updateView load nothing, and the constraint check only
    * hides the message.
    */
   boolean m_VPMode = false;

   /**
    * Carries both kinds of outgoing notification: feature-value changes from
    * fireFeaturePropertyChanged and constraint-message updates from showConstraintLabelText.
    */
   ObservableDataType observable = new ObservableDataType();

   /**
    * Job totals copied from JobData by setView and used as upper limits in
    * checkAllComponentsConstraints; a total of 0 means no upper limit (see checkValueValidaty).
    */
   protected int m_JobNumberOfPages = 0;
   protected int m_JobNumberOfBooklets = 0;
   protected int m_JobNumberOfCopies = 0;
   /**
    * When m_isVI is true, a nonzero value turns on the booklet limit for the copies spinner; when
    * it is 0 that spinner has no limit for such a job.
    */
   protected int m_fullyRipped = 0;
   
   JLabel m_SamplePage_CopiesLabel;
   JLabel m_SamplePage_SheetRangeLabel;
   JLabel m_SamplePage_SheetsWithinACopyLabel ;
   JLabel m_SamplePage_WithinACopyLabel;
   JCheckBox m_SamplePage_everyXcopiesCheck;
   JSpinner m_SamplePage_everyXcopiesText;
   JRadioButton m_SamplePage_AllPagesRadio;
   JRadioButton m_SamplePage_PerSheetRadio;
   JRadioButton m_SamplePage_PerRangeRadio;
   JSpinner m_SamplePage_PerSheetText;
   JTextField m_SamplePage_PerRangeText;

   FinishersBuild m_finishersBuild = null;
   TrayOptionalValue m_containingTray = null;
   /**
    * Set only by the resource-bundle constructor; init builds the GUI while it is still false.
    */
   private boolean m_ui_created = false;
   
   /**
    * Does not build the GUI, so init must run before setView, updateView or the constraint check,
    * all of which use the controls. The resource bundle is taken from the given FinishersBuild.
    */
   public SampleJobPanel(FinishersBuild finishersBuild, 
                          TrayOptionalValue containingTray)
   {
      m_finishersBuild = finishersBuild;
      m_containingTray = containingTray;
      m_resourceBundle = m_finishersBuild.m_resourceBundle;
   }
   
   /**
    * Builds the GUI at once and marks it created, so a later init does not build it a second time.
    */
   public SampleJobPanel(ResourceBundle resourceBundle,TrayOptionalValue containingTray) {
      m_resourceBundle = resourceBundle;
      m_containingTray = containingTray;
      buildGui();
      m_ui_created = true;
   }

   /**
    * Creates and lays out the controls, then wires their listeners; the order matters because
    * jbInit adds listeners to the fields that initGui fills. Any exception is printed and
    * swallowed, which can leave the panel partly built.
    */
   private void buildGui() {
      try {   		
		setOpaque(true);
		setBackground(Color.GREEN);		
		initGui();		
        jbInit();
      }
      catch (Exception e) {
      System.out.println("JBinit failed");
        e.printStackTrace();
      }
   }
   
   /**
    * Leaves every control null; when isTest is false it prints a warning and a stack trace to
    * point at the caller, but still constructs the object.
    */
   public SampleJobPanel(boolean isTest)
   {
      if(!isTest){
         System.err.println("TEST ONLY CONSTRUCTION DON\'T USE IT !!!!!!!");
         (new Exception()).printStackTrace();
      }
   }
   
   public TrayOptionalValue getContainingTray(){
      return m_containingTray;
   }
  
   /**
    * Lists the job-ticket keys for this feature; the five from IsPrintSample through SampleRange
    * are the keys read in setView and updateView and sent by the handlers.
    */
   public Vector getFeatureKeyNames(){
      Vector<String> resVector = new Vector<String>();
      resVector.add("SampleJob");
      resVector.add("SampleJobNumSets");
      resVector.add("IsPrintSample");
      resVector.add("SampleNumCopy");
      resVector.add("SampleSheetRange");
      resVector.add("SampleNumSheets");
      resVector.add("SampleRange");
      return resVector;
   }
   
   /**
    * Only sets the mode flag and lazily builds the GUI; since m_VPMode is never reset, once a
    * model in either listed mode is seen the panel keeps that mode.
    */
   public void init(JTModel model){
      int mode = model.getMode();
      if (mode == JobTicketViewer.JOB_TICKET_EDIT_JT_TEMPLATE || mode == JobTicketViewer.JOB_TICKET_EDIT_NEW_JT_TEMPLATE )
         m_VPMode = true;

      if (!m_VPMode && !m_ui_created) {
		buildGui();
	  }
   }
   
   private void initGui(){
   	   m_loaded = false;				 
	   m_SamplePage_CopiesLabel = m_UIToolkit.createLabel
										  (m_resourceBundle.getString("SampleJob_Copies"));
	   m_SamplePage_SheetRangeLabel = m_UIToolkit.createLabel
										  (m_resourceBundle.getString("SampleJob_SheetRange"));
	   m_SamplePage_SheetsWithinACopyLabel = m_UIToolkit.createLabel
										  (m_resourceBundle.getString("SampleJob_SheetWithinCopy"));
	   m_SamplePage_WithinACopyLabel = m_UIToolkit.createLabel
										  (m_resourceBundle.getString("SampleJob_WithinCopy"));		 
	           
       m_SamplePage_everyXcopiesCheck = m_UIToolkit.createCheckBox
                       									(m_resourceBundle.getString("SampleJob_Every_"));
	   // Its value is sent as SampleNumCopy and checked against the job's copy total, or booklet
	   // total when m_isVI is true.
	   m_SamplePage_everyXcopiesText = 	m_UIToolkit.createSpinner
													( m_UIToolkit.createSpinnerNumberModel( new Integer( 1 ),
													new Integer( 1),
													new Integer( 1000000),
													new Integer( 1) ) );
													
	   m_SamplePage_AllPagesRadio = m_UIToolkit.createRadioButton
												  (m_resourceBundle.getString("SampleJob_All"));
       m_SamplePage_PerSheetRadio = m_UIToolkit.createRadioButton
												  (m_resourceBundle.getString("SampleJob_Every"));
       m_SamplePage_PerRangeRadio = m_UIToolkit.createRadioButton
												  (m_resourceBundle.getString("SampleJob_Sheet"));  
												  
       // Its value is sent as SampleNumSheets and, while the per-sheet radio is selected, must not
       // exceed the job's page count.
       m_SamplePage_PerSheetText = m_UIToolkit.createSpinner
													( m_UIToolkit.createSpinnerNumberModel( new Integer( 1 ),
													new Integer( 1),
													new Integer( 1000000),
													new Integer( 1) ) );
       
       // Free text holding a sheet range, filtered key by key by checkKeyTypedPaperRange and sent
       // as SampleRange.
       m_SamplePage_PerRangeText = m_UIToolkit.createTextField();
		
		// fixed preferred width for the input controls
       m_SamplePage_everyXcopiesText.setPreferredSize(new Dimension(60,m_UIToolkit.getTextFieldHeight()));
       
	   m_SamplePage_PerSheetText.setPreferredSize(new Dimension(60,m_UIToolkit.getTextFieldHeight()));
	   m_SamplePage_PerSheetRadio.setPreferredSize(new Dimension(60,m_UIToolkit.getRadioButtonHeight()));

	   m_SamplePage_PerRangeText.setPreferredSize(new Dimension(60,m_UIToolkit.getTextFieldHeight()));
	   m_SamplePage_PerRangeRadio.setPreferredSize(new Dimension(60,m_UIToolkit.getRadioButtonHeight()));
		
		// Grid: row 0 holds checkbox, spinner and copies label; row 1 the right-aligned range
		// caption and the all-pages radio; rows 2 and 3 put the per-sheet and per-range radios in
		// column 1 with their input and trailing label in columns 2 and 3, so all three radios
		// line up.
		int yPos = 0;
		JPanel samplePage_MainPanel = new JPanel( new GridBagLayout());
	   // One constraints object is mutated cell by cell; its insets leave 6 pixels below and 3 to
	   // the right of every cell.
	   GridBagConstraints gbc = new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                                    GridBagConstraints.SOUTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 6, 3), 0, 0);
	   gbc.anchor = GridBagConstraints.SOUTHEAST;
	   
       m_SamplePage_everyXcopiesCheck.setHorizontalAlignment(SwingConstants.RIGHT);
	   samplePage_MainPanel.add( m_SamplePage_everyXcopiesCheck, gbc );
	   
	   gbc.gridx += 1;
	   gbc.anchor = GridBagConstraints.SOUTHWEST;

	   samplePage_MainPanel.add( m_SamplePage_everyXcopiesText, gbc );
	   gbc.gridx += 1;
	   samplePage_MainPanel.add( m_SamplePage_CopiesLabel, gbc );
	   
	   gbc.gridy += 1;
	   gbc.gridx = 0;
	   gbc.anchor = GridBagConstraints.EAST;
       m_SamplePage_SheetRangeLabel.setHorizontalAlignment(SwingConstants.RIGHT);
	   samplePage_MainPanel.add( m_SamplePage_SheetRangeLabel, gbc );
	   
	   gbc.gridx += 1;
	   gbc.anchor = GridBagConstraints.SOUTHWEST;
	   samplePage_MainPanel.add( m_SamplePage_AllPagesRadio, gbc );
	   
	   // gridx is still 1 from the all-pages radio, so the per-sheet radio lands directly below
	   // it.
	   gbc.gridy += 1;
	   samplePage_MainPanel.add( m_SamplePage_PerSheetRadio, gbc );
	   
	   gbc.gridx += 1;
	   samplePage_MainPanel.add( m_SamplePage_PerSheetText, gbc );
	   
	   gbc.gridx += 1;
	   samplePage_MainPanel.add( m_SamplePage_SheetsWithinACopyLabel, gbc );
	   gbc.gridy += 1;
	   // Back to column 1 so the range radio aligns under the other two radios.
	   gbc.gridx = 1;
	   samplePage_MainPanel.add( m_SamplePage_PerRangeRadio, gbc );
	   
	   gbc.gridx += 1;
	   samplePage_MainPanel.add( m_SamplePage_PerRangeText, gbc );

	   gbc.gridx += 1;
	   samplePage_MainPanel.add( m_SamplePage_WithinACopyLabel, gbc );
	   
	   ButtonGroup samplePage_group = new ButtonGroup();
	   samplePage_group.add( m_SamplePage_AllPagesRadio );
	   samplePage_group.add( m_SamplePage_PerSheetRadio );
	   samplePage_group.add( m_SamplePage_PerRangeRadio);
	   // All-pages is the default until setView or updateView selects another choice from
	   // SampleSheetRange.
	   samplePage_group.setSelected( m_SamplePage_AllPagesRadio.getModel(), true );
	   samplePage_MainPanel.setBorder(BorderFactory.createEmptyBorder(20,0,10,0));				 

   	   this.setLayout(new BorderLayout());
   	   TitledSeparator samplePagesSep = m_UIToolkit.createTitledSeparator(m_resourceBundle.getString("SampleJob"));
       samplePagesSep.setPreferredSize(new Dimension(1,15));
   	   add(samplePagesSep, BorderLayout.NORTH);
   	   JPanel basePanel = new JPanel();
       basePanel.setLayout(new GridBagLayout());
	   
       // Glue with weight 1 on both sides of a zero-weight column centres the option grid
       // horizontally; the vertical glue in the next row takes the extra height so the grid stays
       // at the top.
       GridBagConstraints gbcMain = new GridBagConstraints();
       gbcMain.gridy=0;
       gbcMain.gridx=0;
       gbcMain.gridwidth = 1;
       gbcMain.fill=GridBagConstraints.HORIZONTAL;
       gbcMain.anchor = GridBagConstraints.CENTER;
       gbcMain.weightx = 1;
       basePanel.add(Box.createHorizontalGlue(), gbcMain);
       gbcMain.gridx++;
       gbcMain.weightx = 0;
       basePanel.add(samplePage_MainPanel, gbcMain);
       gbcMain.gridx++;
       gbcMain.weightx = 1;
       basePanel.add(Box.createHorizontalGlue(), gbcMain);
       gbcMain.gridy++;
       gbcMain.gridx=0;
       gbcMain.weighty=1;
       basePanel.add(Box.createVerticalGlue(), gbcMain);
 	   
   	   this.add(basePanel,BorderLayout.CENTER);
	   
	   setGuiTestablityNames();
   }
   
  /**
   * Each spinner reports its value both on change and on focus loss, and the range field on Enter
   * and on focus loss; the key filters only block typed characters and send nothing themselves.
   */
  private void jbInit() throws Exception {     
	m_loaded = false;	 
	
	m_SamplePage_everyXcopiesCheck.addActionListener(new java.awt.event.ActionListener() {
 	 public void actionPerformed(ActionEvent e) {
        everyXcopiesCheck_actionPerformed(e);
       }
    });
	m_SamplePage_AllPagesRadio.addActionListener(new java.awt.event.ActionListener() {
       public void actionPerformed(ActionEvent e) {
         AllPagesRadio_actionPerformed(e);
       }
    });
	m_SamplePage_PerSheetRadio.addActionListener(new java.awt.event.ActionListener() {
       public void actionPerformed(ActionEvent e) {
         perSheetRadio_actionPerformed(e);
       }
    });
	m_SamplePage_PerRangeRadio.addActionListener(new java.awt.event.ActionListener() {
       public void actionPerformed(ActionEvent e) {
         perRangeRadio_actionPerformed(e);
       }
    });
    
	m_SamplePage_everyXcopiesText.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				updateXcopies();
			}
	});

    // Change events also fire when setView or updateView change the value; updateXcopies then
    // sends nothing because m_loaded is false, but still rechecks constraints.
    m_SamplePage_everyXcopiesText.addChangeListener(new ChangeListener(){
       public void stateChanged(ChangeEvent e){
          updateXcopies();
       }
    });
	
	m_SamplePage_everyXcopiesText.addKeyListener(new KeyAdapter() {
		public void keyTyped(KeyEvent e){
			checkKeyTypedNumberOnly(e);
		}
		});
	
	m_SamplePage_PerSheetText.addChangeListener(new javax.swing.event.ChangeListener(){
		public void stateChanged(ChangeEvent e){
			PerSheetSpin_actionPerformed();
		}
	});
	
	m_SamplePage_PerSheetText.addFocusListener(new FocusAdapter() {
		   public void focusLost(FocusEvent e) {
			   PerSheetSpin_actionPerformed();
		   }
	});

	m_SamplePage_PerSheetText.addKeyListener(new KeyAdapter() {
		public void keyTyped(KeyEvent e){
			checkKeyTypedNumberOnly(e);
		}
	});
	
	m_SamplePage_PerRangeText.addActionListener( new java.awt.event.ActionListener() {
		   public void actionPerformed(ActionEvent e) {
			   updatePageRange();
		   }
	    });
	
	m_SamplePage_PerRangeText.addFocusListener(new FocusAdapter() {
		   public void focusLost(FocusEvent e) {
			   updatePageRange();
		   }
	});

	m_SamplePage_PerRangeText.addKeyListener(new KeyAdapter() {
	    public void keyTyped(KeyEvent e){
			checkKeyTypedPaperRange(e);
		}
	});

	// Sets the enabled states from the checkbox before m_loaded becomes true.
	guiDependencies();
	m_loaded = true;
	
  }  
  
  /**
   * Full load from a JobData snapshot; always returns an empty string. The four totals are unboxed
   * without null checks, so a missing one throws, is printed, and skips the rest of the load,
   * while the constraint check after the try block still runs.
   */
  public String setView(JobData data){
      String res = "";
      m_loaded = false;

      try
      {
              
  
         if (data != null && !m_VPMode )
         {
            m_JobNumberOfPages = ((Integer)data.getCurrentValue("NumberOfPages")).intValue();
            m_JobNumberOfBooklets = 
                  ( (Integer)data.getCurrentValue( "NumberOfBooklets" ) ).intValue();
            m_JobNumberOfCopies = 
                  ( (Integer)data.getCurrentValue( "CopiesNumber" ) ).intValue();
            m_fullyRipped = 
                  ( (Integer)data.getCurrentValue( "FullyRipped" ) ).intValue();
                  
            // Must come before the constraint check at the end, because it decides m_isVI and so
            // whether copies or booklets are the limit.
            setTerminology(data);                  

            m_SamplePage_everyXcopiesCheck.setSelected( 
                  ( (Boolean)data.getCurrentValue( "IsPrintSample" ) ).booleanValue() );
            m_SamplePage_everyXcopiesText.setValue( 
                  data.getCurrentValue( "SampleNumCopy" ) );

			Integer sampleSheetRange =(Integer)data.getCurrentValue( "SampleSheetRange" ); 

				// 0, 1 and 2 select all pages, one sheet number and a sheet range, the same codes
				// the radio handlers send; any other value keeps the current choice.
				switch( sampleSheetRange.intValue()  )
				{
					case 0 :  
						m_SamplePage_AllPagesRadio.setSelected( true );
						break;
					case 1 :  
						m_SamplePage_PerSheetRadio.setSelected( true );
						break;
					case 2 :  
						m_SamplePage_PerRangeRadio.setSelected( true );
						break;
					default : 
					break;
				}
            
            Object value;
            // Falls back to sheet 2 when the job has no Integer value; the range text is replaced
            // only when a value exists, so otherwise the previous text stays.
            if( ( value = data.getCurrentValue( "SampleNumSheets" ) ) != null && value instanceof Integer )
               m_SamplePage_PerSheetText.setValue( value );
            else
               m_SamplePage_PerSheetText.setValue( new Integer( 2 ) );
            if( ( value = data.getCurrentValue( "SampleRange" ) ) != null )
               m_SamplePage_PerRangeText.setText( (String)value );
            
            // Recomputes enabled states after the checkbox and radios may have changed.
            guiDependencies();
         }
      }
      catch (Exception e)
      {
         e.printStackTrace();
      }
	  // Outside the try block, so the message is refreshed even after a failed load; with m_VPMode
	  // set this only hides the message.
	  checkAllComponentsConstraints();
      m_loaded = true;
      return res;
   }

   /**
    * Partial update: only keys present in the table are applied, and the job totals and
    * terminology from the last setView are kept. Unlike setView, the constraint check runs only
    * inside the guarded block, so a null table or m_VPMode sends no message at all.
    */
   public String updateView(Hashtable currentValues)
   {
      String res = "";    
      m_loaded = false;
      try
      {
         if (currentValues != null && !m_VPMode )
         {
			Object value;
			if((value = currentValues.get( "IsPrintSample" ) ) !=null)
	            m_SamplePage_everyXcopiesCheck.setSelected( ( (Boolean)value ).booleanValue() );
	        if((value = currentValues.get( "SampleNumCopy" ) ) !=null)
	            m_SamplePage_everyXcopiesText.setValue( value );
            if((value = currentValues.get( "SampleSheetRange" ) ) !=null){
				switch( ( (Integer)value ).intValue() )
				{
					case 0 :  
						m_SamplePage_AllPagesRadio.setSelected( true );
						break;
					case 1 :  
						m_SamplePage_PerSheetRadio.setSelected( true );
						break;
					case 2 :  
						m_SamplePage_PerRangeRadio.setSelected( true );
						break;
					default : 
					break;
				}
            }
            if((value = currentValues.get( "SampleNumSheets" ) ) !=null)
               m_SamplePage_PerSheetText.setValue( value );
            if((value = currentValues.get( "SampleRange" ) ) !=null)
               m_SamplePage_PerRangeText.setText( (String)value );
            checkAllComponentsConstraints();
            guiDependencies();
         }
      }
      catch (Exception e)
      {
         e.printStackTrace();
      }

	  m_loaded =true;
      return res;
   }	
   
   /**
    * Runs only while the sample checkbox is selected and reports just the first failing check by
    * its message key, then returns; if all pass or the checkbox is clear it hides the message.
    * Example: for a 5-copy job with m_isVI false, a spinner value of 7 sends
    * SampleJob_CopiesNotValid, while with CopiesNumber 0 any value passes.
    */
   public void checkAllComponentsConstraints(){
	   	if( !m_VPMode && m_SamplePage_everyXcopiesCheck.isSelected()){
            if( !m_isVI && !checkValueValidaty( m_SamplePage_everyXcopiesText,
                  m_JobNumberOfCopies))
            {
               showConstraintLabelText(true,"SampleJob_CopiesNotValid");
               return;
            }
            else if( m_isVI && m_fullyRipped != 0 
                  && !checkValueValidaty( m_SamplePage_everyXcopiesText,
                  m_JobNumberOfBooklets) )
            {
               showConstraintLabelText(true,"SampleJob_BookletNotValid");
               return;
            }
		    else if(m_SamplePage_PerSheetRadio.isSelected() 
					&& !checkValueValidaty( m_SamplePage_PerSheetText, m_JobNumberOfPages )) 
					{
	        	      showConstraintLabelText(true,"SampleJob_SheetNotValid");
	        	      return;
					}
	        // An empty range raises no message even though CheckPageRangeValidity rejects it; only
	        // non-empty invalid text does.
	        String range = m_SamplePage_PerRangeText.getText();
	        if( m_SamplePage_PerRangeRadio.isSelected() && !CheckPageRangeValidity() && range.length()>0)
	        {
	           showConstraintLabelText(true,"SampleJob_SheetNotValid");
	           return;
	        }
	     } 
         showConstraintLabelText(false,"");
   }

    
    /**
     * A limit of 0 disables the upper bound, and there is no lower bound here. Example: value 12
     * with limit 10 fails, value 12 with limit 0 passes.
     */
    private boolean checkValueValidaty(int value, int maxValue){
      if( maxValue != 0 )
      {
  	      if( value > maxValue  )
  	          return false;    
      }
      return true;
   }
    /**
     * Fails for a null or non-Integer value and for any negative one, then applies the upper
     * limit.
     */
    private boolean checkValueValidaty(JSpinner comp, int maxValue){
    	Object obj = comp.getValue();
       if (obj != null  && obj instanceof Integer)
       {
  	      Integer value = (Integer)obj;
  	      if(value.intValue()<0)
  			return false;
  		 return checkValueValidaty(value.intValue(), maxValue);
  	      
       }
       return false;
    }
    
   	/**
   	 * True whenever the range radio is not selected. With it selected, empty text fails, and
   	 * non-empty text is checked by Utils.checkPageRangeValidity against pages 1 through the job's
   	 * page count only when that count is above 0; with a count of 0 any non-empty text passes.
   	 */
   	private boolean CheckPageRangeValidity()
   	{
   		boolean valid = true;
   		if( m_SamplePage_PerRangeRadio.isSelected() )
   		{
   			String valueSTR = m_SamplePage_PerRangeText.getText();
   			if( valueSTR == null || valueSTR.length() == 0 )
   			{
   				valid = false;
   			}

   			if( valid && m_JobNumberOfPages > 0 && !Utils.checkPageRangeValidity( valueSTR, 1, m_JobNumberOfPages ) )
   			{
   				valid = false;
   			}
   		}
   		return valid;
   	}

   private void guiDependencies() 
   {
      checkSampleSetDependencies();
   }
   
   /**
    * m_isVI becomes true for a job FeaturesUtils.isVIJob accepts or for any job with
    * DivideToBookletsNum above 0, and the three labels then switch to their booklet wording. Both
    * Integer values are unboxed without null checks, so a missing key throws into setView's catch.
    */
   private void setTerminology(JobData data)
   {
      int splitBookletsNum = 
          ( (Integer)data.getCurrentValue( "DivideToBookletsNum" )).intValue();
      int type = data.getType();
      int inputFileType = 
          ( (Integer)data.getCurrentValue( "InpFileType" )).intValue();
          
      m_isVI = FeaturesUtils.isVIJob( type, inputFileType ) || splitBookletsNum > 0;
      m_SamplePage_CopiesLabel.setText(
          m_resourceBundle.getString( m_isVI ?  
          "SampleJob_Booklet" : "SampleJob_Copies" ) );
      m_SamplePage_SheetsWithinACopyLabel.setText(   
          m_resourceBundle.getString( m_isVI? 
          "SampleJob_SheetWithinBooklet" : "SampleJob_SheetWithinCopy" ) );
      m_SamplePage_WithinACopyLabel.setText(
          m_resourceBundle.getString( m_isVI? 
          "SampleJob_WithinBooklet" : "SampleJob_WithinCopy" ) );
   }
   
   // Event listeners   
   
   void everyXcopiesCheck_actionPerformed(ActionEvent e){
	      // Sends the checkbox state as IsPrintSample; enabled states are not recomputed here,
	      // since guiDependencies is called only from jbInit, setView and updateView.
	      if( m_loaded){
		      Hashtable valuesChanged = new Hashtable();
		      valuesChanged.put("IsPrintSample", new Boolean(m_SamplePage_everyXcopiesCheck.isSelected()));
	          fireFeaturePropertyChanged(valuesChanged);
	      }
   }
   
   /**
    * The three radio handlers send SampleSheetRange as 0, 1 or 2, the codes setView and updateView
    * map back to radios.
    */
   void AllPagesRadio_actionPerformed(ActionEvent e){
		      if( m_loaded){
			      Hashtable valuesChanged = new Hashtable();
			      valuesChanged.put( "SampleSheetRange", new Integer( 0 ) );
		          fireFeaturePropertyChanged(valuesChanged);
			      }
   }
   
   void perSheetRadio_actionPerformed(ActionEvent e){
	      if( m_loaded){
		      Hashtable valuesChanged = new Hashtable();
		      valuesChanged.put( "SampleSheetRange", new Integer( 1 ) );
	          fireFeaturePropertyChanged(valuesChanged);
		      }
   }
   
   void perRangeRadio_actionPerformed(ActionEvent e){
	      if( m_loaded){
		      Hashtable valuesChanged = new Hashtable();
		      valuesChanged.put( "SampleSheetRange", new Integer( 2 ) );
	          fireFeaturePropertyChanged(valuesChanged);
		      }
   }
   
   /**
    * Sends SampleNumCopy only when m_loaded is true; the constraint check runs in every case,
    * including while setView or updateView change the spinner's value.
    */
   protected void updateXcopies(){
  	      if( m_loaded){
  		      Hashtable valuesChanged = new Hashtable();
  		      if (m_SamplePage_everyXcopiesText.getValue() != null){
  			      valuesChanged.put("SampleNumCopy", ((Integer)m_SamplePage_everyXcopiesText.getValue()));
  		          fireFeaturePropertyChanged(valuesChanged);
  		      }
  	      }
          checkAllComponentsConstraints();
    }

   void PerSheetSpin_actionPerformed(){
  	      if( m_loaded){
  		      Hashtable valuesChanged = new Hashtable();
  		      if (m_SamplePage_PerSheetText.getValue() != null){
  			      valuesChanged.put("SampleNumSheets", ((Integer)m_SamplePage_PerSheetText.getValue()));
  		          fireFeaturePropertyChanged(valuesChanged);
  		      }
  	      }
         checkAllComponentsConstraints();
    }
   
   /**
    * Not gated by m_loaded: it sends the current text as SampleRange on every Enter or focus loss,
    * even when the text is unchanged, and then rechecks constraints.
    */
   protected void updatePageRange(){
  		      Hashtable valuesChanged = new Hashtable();
  		      valuesChanged.put("SampleRange", m_SamplePage_PerRangeText.getText());
  	          fireFeaturePropertyChanged(valuesChanged);
          checkAllComponentsConstraints();
    }

	 /**
	  * Sends only the first key of the table, so each caller puts exactly one entry; observers
	  * receive a map with the feature key under JTKey and the new value under selectedValue.
	  */
	 private void fireFeaturePropertyChanged(Hashtable valuesChanged)
	 {
		Enumeration keys = valuesChanged.keys();
		if( keys.hasMoreElements() )
		{
			Object key = keys.nextElement();
			HashMap observerDataTransfered= new HashMap();
			observerDataTransfered.put("JTKey", key);
			observerDataTransfered.put("selectedValue", valuesChanged.get(key));
			observable.setDataChanged();
			observable.notifyObservers(observerDataTransfered);
		}
	 }
	 
	 /**
	  * Observers can tell this map from a value change by its keys: whether the message is shown,
	  * the message as a resource key (empty when hidden), and the key value of the containing
	  * tray, which must be set here.
	  */
	 private void showConstraintLabelText(boolean visible, String message){
	 	HashMap observerDataTransfered= new HashMap();
	 	observerDataTransfered.put("constrainsMessageEnabled", visible);
	 	observerDataTransfered.put("ConstraintMessage", message);
	 	observerDataTransfered.put("selectedTray", getContainingTray().getKeyValue());
	 	observable.setDataChanged();
	 	observable.notifyObservers(observerDataTransfered);
	 }
	 
	 /**
	  * Observers receive both value-change maps and constraint-message maps, so they must check
	  * which keys a map contains.
	  */
	 public void registerObserve(Observer observer)    
	 {
		observable.addObserver(observer);
	 }
   
    /**
     * Lets through digits, '-' and ',' plus backspace and tab; a separator is blocked when the
     * field is empty or its last character is not a digit. It looks at the end of the whole text,
     * not at the caret. Example: after "3" a '-' is accepted giving "3-", but a following ',' is
     * consumed.
     */
    void checkKeyTypedPaperRange(KeyEvent e )
    {
   	 char eChar  = e.getKeyChar();
   	 if( eChar == KeyEvent.VK_BACK_SPACE 
   			 || eChar == KeyEvent.VK_TAB )
   		 return;


   	 if( ( eChar < '0' || eChar > '9' )
   			 && eChar !='-' && eChar !=',' )
   	 {
   		 e.consume();
   	 }

   	 // a separator may only follow a digit
   	 if( eChar == '-' || eChar==',')
   	 {
   		 String currentValue = m_SamplePage_PerRangeText.getText();
   		 if( currentValue == null || currentValue.length() == 0 )
   		 {
   			 e.consume();
   			 return;
   		 }
   		 char lastChar = currentValue.toCharArray()[currentValue.length() - 1];
   		 if( lastChar < '0' || lastChar > '9' )
   			 e.consume();
   	 }
    } 
	/**
	 * Consumes every typed character except digits, backspace and tab, so a minus sign cannot be
	 * typed either.
	 */
	void checkKeyTypedNumberOnly(KeyEvent e )
	{
		char eChar  = e.getKeyChar();
		if( eChar == KeyEvent.VK_BACK_SPACE
				||eChar == KeyEvent.VK_TAB )
			return;

		if( eChar >= '0' &&  eChar <='9')
			return;
		e.consume();
	}
    
    private void checkSampleSetDependencies()
	{
   		setAllSampleSetPropertiesEnabled(m_SamplePage_everyXcopiesCheck.isSelected());
	}
    
    /**
     * The checkbox, the copies label and the sheet-range caption are never changed here. Both
     * inputs are first disabled, then only the one whose radio is selected is re-enabled. Example:
     * enabled with the range radio selected leaves the range field editable and the per-sheet
     * spinner disabled.
     */
    private void setAllSampleSetPropertiesEnabled(boolean isEnabled)
    {
    	m_SamplePage_SheetsWithinACopyLabel.setEnabled(isEnabled);
    	m_SamplePage_WithinACopyLabel.setEnabled(isEnabled);
    	m_SamplePage_everyXcopiesText.setEnabled(isEnabled);
    	m_SamplePage_AllPagesRadio.setEnabled(isEnabled);
    	m_SamplePage_PerSheetText.setEnabled(isEnabled);
    	m_SamplePage_PerRangeText.setEnabled(isEnabled);
    	m_SamplePage_PerSheetRadio.setEnabled(isEnabled);
    	m_SamplePage_PerRangeRadio.setEnabled(isEnabled);
    	m_SamplePage_PerSheetText.setEnabled(false);
    	m_SamplePage_PerRangeText.setEnabled(false);
    	if( isEnabled )
    	{
    		if( m_SamplePage_PerSheetRadio.isSelected() )
    			m_SamplePage_PerSheetText.setEnabled(isEnabled);
    		if( m_SamplePage_PerRangeRadio.isSelected() )
    			m_SamplePage_PerRangeText.setEnabled(isEnabled);
    	}
    }
    
	/**
	 * Gives each input control a fixed name from JobProgrammingIDsDefs so it can be found by name;
	 * the labels get none.
	 */
	public void setGuiTestablityNames()
	{
		m_SamplePage_everyXcopiesCheck.setName(JobProgrammingIDsDefs.samplePageEveryXcopiesCheck.getID());
		m_SamplePage_everyXcopiesText.setName(JobProgrammingIDsDefs.samplePageEveryXcopiesText.getID());
		m_SamplePage_AllPagesRadio.setName(JobProgrammingIDsDefs.samplePageAllPagesRadio.getID());
		m_SamplePage_PerSheetRadio.setName(JobProgrammingIDsDefs.samplePagePerSheetRadio.getID());
		m_SamplePage_PerRangeRadio.setName(JobProgrammingIDsDefs.samplePagePerRangeRadio.getID());
		m_SamplePage_PerSheetText.setName(JobProgrammingIDsDefs.samplePagePerSheetText.getID());
		m_SamplePage_PerRangeText.setName(JobProgrammingIDsDefs.samplePagePerRangeText.getID());
	}
	
	/**
	 * Wraps fillReportData so an exception is printed and whatever was added before it is still
	 * returned.
	 */
	public Vector getReportData(JTModel model,JobData data)
	{
	    Vector resVector = new Vector();
	    try 
	    {
	       fillReportData(resVector,model, data);
	    }
	    catch(Exception e)
	    {
	  	  e.printStackTrace();
	    }
     	return resVector;
	}

    /**
     * Adds exactly one entry: the SampleJob_ caption with Yes when IsPrintSample is true and No
     * when it is missing or false. The model argument is not used.
     */
    public void fillReportData(Vector resVector,JTModel model,JobData data)
   {               
    	ReportData reportData;
    	reportData = new ReportData(m_resourceBundle.getString("SampleJob_"),0);
    	Object isPrintSample = data.getCurrentValue("IsPrintSample");
		if(isPrintSample != null && ((Boolean)isPrintSample).booleanValue())			
			reportData.setValue(m_resourceBundle.getString("Yes"));
	   else
		   reportData.setValue(m_resourceBundle.getString("No"));
       resVector.addElement(reportData);
   }
 }
