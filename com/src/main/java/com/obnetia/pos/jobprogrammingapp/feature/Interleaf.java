/*
 * Shows and edits a job's interleave-stock setting: a checkbox turns interleaving on, and optional
 * paper-set and tray combos pick the stock and the feeder. Incoming job values flow through
 * setView or updateView into m_interleafStock and then into the widgets. User edits flow back
 * through the listeners, which rebuild a UPS from the combos with
 * createInterleafUPSFromSelectedValues and fire an "InterleaveStock" change. Every listener is
 * gated by m_loaded, which is cleared during programmatic refills and selections so those never
 * fire changes. Static helpers build the report line from a model and job data without any
 * widgets.
 */
package com.obnetia.pos.jobprogrammingapp.feature;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.jobprogrammingapp.ReportData;
import com.obnetia.pos.resourcecenter.paperstocks.IPaperStocksDialog;
import com.obnetia.spire.javabase.datasource.DataDocObjects.StockProperties;
import com.obnetia.spire.javabase.datasource.DataDocObjects.TrayInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;
import com.obnetia.spire.javabase.utils.javautils.ReflectWrapper;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Which of the two combos exist is decided once per class by static flags, so every method checks
 * m_isPaperSetShown or m_isTraysShown before touching a combo, label or button that may never have
 * been created.
 */
public class Interleaf extends SimpleGuiFeature {

  protected JCheckBox m_interleafCb;
  
  private JLabel m_paperSetLb;
  private JComboBox m_paperSetCmb;  
  protected JButton m_paperSetSelectBtn;
  
  private JLabel m_traysLb;
  private JComboBox m_traysCmb;  

  /**
   * Feeder status list and tray position values from the model; setComboboxValues passes both to
   * InterposerUtil whenever it refills the tray combo.
   */
  protected ValueList m_feedersList = null;
  protected Hashtable m_trayWidgetsValues = null;
  
  /**
   * Display text of the first "same as job" item in both combos; it is compared with combo items
   * by equals or toString to tell that choice apart from a real UPS or TrayInfo.
   */
  public String m_sameAsJobSTR = "";
  
  /**
   * Last interleave stock received from the job data; each change event is a new StockProperties
   * built from it with only the UPS replaced.
   */
  private StockProperties m_interleafStock = null;
  
  /**
   * Static and read at class load, so all instances share one layout; the true defaults apply only
   * until the static block below runs.
   */
  protected static boolean m_isPaperSetShown = true;
  protected static boolean m_isTraysShown = true;
  
  protected static final String JT_FEATURE_PAPER_SET_EXIST = "Print.Interleaf.PaperSet.exist";
  protected static final String JT_FEATURE_TRAY_EXIST = "Print.Interleaf.Tray.exist";

  static{
	 m_isPaperSetShown = getJTFeatureBooleanPropertyValue(JT_FEATURE_PAPER_SET_EXIST);
	 m_isTraysShown = getJTFeatureBooleanPropertyValue(JT_FEATURE_TRAY_EXIST);
  }

  /**
   * jbInit must run before layoutComponents, which adds the widgets it creates; any exception is
   * printed and leaves a partly built panel.
   */
  public Interleaf() {
    try {
      jbInit();
      layoutComponents();
    } catch(Exception e) {
      e.printStackTrace();
    }
  }

  protected void jbInit() {
    
    m_sameAsJobSTR = m_resourceBundle.getString("Same_as_job");

    m_interleafCb = m_UIToolkit.createCheckBox(m_resourceBundle.getString("Add_interleaf"));
    m_interleafCb.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e) {
    	  
    	// m_loaded is false while values are being pushed in, so toggles done by
    	// updateInterleafRelatedComponents do not echo back as a change.
    	if (m_loaded) {  
    		interleafCb_itemListener(e);
    	}  
      }
    });
    
    if (m_isPaperSetShown){
      m_paperSetCmb = m_UIToolkit.createComboBox();
      m_paperSetCmb.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
      	  
      	if (m_loaded) {  
      		paperSetCmb_actionListener(e);
      	}  
        }
      });
      m_paperSetLb = m_UIToolkit.createLabel(m_resourceBundle.getString("Paper_Stock_"));

      // The paper-set button and combo are created only together with the label, and
      // guiDependencies and setGuiTestablityNames rely on that when they enable or name all three.
      m_paperSetSelectBtn = m_UIToolkit.createButton("...");
      m_paperSetSelectBtn.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
      	  
        if (m_loaded) {  
        	paperSetSelect_actionListener(e);
        }  
        }
      });  	  
    }
    
    if (m_isTraysShown){

      m_traysCmb = m_UIToolkit.createComboBox();
      m_traysCmb.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
      	  
      	if (m_loaded) {  
      		traysCmb_actionListener(e);
      	}  
        }
      });
      m_traysLb = m_UIToolkit.createLabel(m_resourceBundle.getString("Tray_"));      	  
    }
  }

  protected void layoutComponents() {

    featureParamsPanel.setLayout(new BorderLayout());
    featureParamsPanel.add(m_UIToolkit.createTitledSeparator(m_resourceBundle.getString("Interleaf")), BorderLayout.NORTH);

    JPanel mainPanel = new JPanel();
    mainPanel.setLayout(new GridBagLayout());
    
    GridBagConstraints gbc = new GridBagConstraints();

    gbc.insets.bottom = 6;
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.NORTHWEST; 
    // The checkbox spans the four columns used by the paper-set row: label, combo, button and a
    // filler.
    gbc.gridwidth = 4;
    mainPanel.add(m_interleafCb, gbc);
    
    gbc.gridwidth = 1;

    // The same gbc object is passed to both add methods, and they change its insets, so
    // insets.left is set back to 20 before each row to indent the row's label.
    if (m_isPaperSetShown){
      gbc.gridy++;
      gbc.gridx = 0;
      gbc.insets.left = 20;
      addPaperSetWidgets(mainPanel,gbc);
    }
    
    if (m_isTraysShown){
      gbc.gridy++;
      gbc.gridx = 0;
      gbc.insets.left = 20;    
      addTrayWidgets(mainPanel,gbc);
    }
    
    mainPanel.setBorder(BorderFactory.createEmptyBorder(20,20,10,0));
    
    JPanel basePanel = new JPanel();
    basePanel.setLayout(new GridBagLayout());
    
    // Fillers with weight to the right of and below mainPanel take the spare space, keeping the
    // controls at their preferred size in the top-left corner.
    GridBagConstraints gbcMain = new GridBagConstraints();
    gbcMain.anchor = GridBagConstraints.NORTHWEST; 
    gbcMain.fill = GridBagConstraints.NONE;
    gbcMain.gridy = 0;
    gbcMain.gridx = 0;
    gbcMain.weightx = 0;
    basePanel.add(mainPanel, gbcMain);
    
    gbcMain.gridx++;
    gbcMain.weightx = 1;
    basePanel.add(new JLabel(), gbcMain);
    
    gbcMain.gridx = 0;
    gbcMain.gridy++;
    gbcMain.weighty = 1;
    basePanel.add(new JLabel(), gbcMain);
    
    featureParamsPanel.add(basePanel,BorderLayout.CENTER);
  }
  
  protected void addPaperSetWidgets(JPanel parentPanel, GridBagConstraints gbc){

	  gbc.anchor = GridBagConstraints.NORTHWEST; 
	  gbc.fill = GridBagConstraints.NONE;
	  gbc.weightx = 0;
	  gbc.insets.right = 5;
	  m_paperSetLb.setHorizontalAlignment(SwingConstants.LEFT);
	  parentPanel.add(m_paperSetLb, gbc);
		        
	  // Only the label keeps the 20-pixel indent; the following cells in the row get a zero left
	  // inset.
	  gbc.insets.left = 0;
	  gbc.gridx++;
	  m_paperSetCmb.setPreferredSize(new Dimension(160,m_UIToolkit.getComboBoxHeight()));
	  parentPanel.add(m_paperSetCmb , gbc);
	    	    	  		    
	  gbc.weightx = 0;
	  // gridwidth is 1 here, so the button goes to column 2, one past the combo, and the filler
	  // with weightx 1 goes to column 3.
	  gbc.gridx += gbc.gridwidth;
	  gbc.fill = GridBagConstraints.NONE;
	  parentPanel.add(m_paperSetSelectBtn, gbc);
	  
	  gbc.weightx = 1;
	  gbc.gridx ++;
	  gbc.fill = GridBagConstraints.NONE;
	  parentPanel.add(new JLabel(), gbc);
  }
  
  protected void addTrayWidgets(JPanel parentPanel, GridBagConstraints gbc){
	  
	  m_traysLb.setHorizontalAlignment(SwingConstants.LEFT);
	  
	  gbc.anchor = GridBagConstraints.NORTHWEST; 
	  gbc.fill = GridBagConstraints.NONE;
	  gbc.weightx = 0;
	  gbc.insets.right = 5;
  	  parentPanel.add(m_traysLb, gbc);
    	
  	  gbc.insets.left = 0;
  	  gbc.gridx++;
	  m_traysCmb.setPreferredSize(new Dimension(160,m_UIToolkit.getComboBoxHeight()));
  	  parentPanel.add(m_traysCmb , gbc);  	  
  }
  
  public void init(JTModel model) {
	  
	// The feeder status and tray position values must be loaded before the tray combo is refilled.
	// setComboboxValues reads them to add the interposer tray, so they are loaded here first.
	m_feedersList = model.getOptionalValues("FeederStatus");
	m_trayWidgetsValues = model.getWidgetsValues("TrayPositionValues");
	
	if(m_isPaperSetShown){
		fillPaperSetsValues(model);
	}
	
	if(m_isTraysShown){
		fillTrayValues(model);
	}
  }
  
  public void updateOptionalValues(Hashtable optionalValues) {

	// Clearing m_loaded keeps the combo refills from firing change events; setComboboxValues sets
	// it back to true as it returns, and this method clears it again before the tray refill.
	m_loaded = false;
	
    if (optionalValues != null) {
      
    	// Only keys whose combo exists are used, and a missing key leaves that combo's items
    	// untouched.
    	if (m_isPaperSetShown && optionalValues.containsKey("PaperSets")) {
    		ValueList valueList = (ValueList)optionalValues.get("PaperSets");

            setComboboxValues(valueList, m_paperSetCmb, m_sameAsJobSTR);
        }

    	if (m_isTraysShown && optionalValues.containsKey("Trays")) {
    		ValueList valueList = (ValueList)optionalValues.get("Trays");

            setComboboxValues(valueList, m_traysCmb, m_sameAsJobSTR);
        } 
    	
    }
    
    m_loaded = true;
  }

  protected void fillPaperSetsValues(JTModel model){
	  
	ValueList valueList = model.getOptionalValues("PaperSets");
	
	setComboboxValues(valueList, m_paperSetCmb, m_sameAsJobSTR);
  }
  
  protected void fillTrayValues(JTModel model){
	  
	ValueList valueList = model.getOptionalValues("Trays");
	
	// The tray list is filled with the "same as job" entry as the first item, as are later
	// refills through updateOptionalValues.
	setComboboxValues(valueList, m_traysCmb, m_sameAsJobSTR);
  }
  
  protected void setComboboxValues(ValueList valueList, JComboBox comboBox, String firstItem){
	  
	// Every step that changes items here can move the selection, so listeners are muted until the
	// end; m_loaded is left true on return whatever it was on entry.
	m_loaded = false;
	  
    // The selection is taken before clearing so it can be reselected if an equal item comes back
    // in the new list.
    Object selectedItem = comboBox.getSelectedItem();

    try {
      
      // A null list leaves the combo and its selection as they were.
      if (valueList != null) {

        comboBox.removeAllItems();
        
        if(firstItem!= null && firstItem.length() > 0){
      	  comboBox.addItem(firstItem);
        }        
        
        valueList.rewind();
      
        Object value = valueList.nextValue();

        while (value != null) {
          comboBox.addItem(value);
          value = valueList.nextValue();
        }
        
        // The tray combo is recognised by reference; only it gets the interposer entry, appended
        // after the model's trays when InterposerUtil returns one.
        if (	comboBox == m_traysCmb ){
        	
      	  TrayInfo trayInfo = InterposerUtil.GetInterposer(m_feedersList, m_trayWidgetsValues );
      	  
      	  if( trayInfo != null )
      	  {
      		comboBox.addItem( trayInfo );
      	  }
      	  
        }
        
        if (selectedItem != null) {
          comboBox.setSelectedItem(selectedItem);
        }
      }
    } catch(Exception e) {
      e.printStackTrace();
    }
    
    m_loaded = true;
  }
  
  protected void removeAutoTray(JTModel model ){
	  
	  Hashtable trayHash = model.getWidgetsValues("TrayPositionValues");
	  
	  // A missing "TrayAuto" entry is compared as an empty string rather than as null.
	  String trayAutoValue = (String)trayHash.get("TrayAuto");
	  
	  if(trayAutoValue == null){
		  trayAutoValue = "";
	  }
	  
	  int traysNumber = m_traysCmb.getItemCount();
	  
	  for (int i =0; i < traysNumber; i++){
		 
		Object obj = m_traysCmb.getItemAt(i);

		// Only TrayInfo items carry a JT value; the "same as job" string and any placeholder are
		// skipped.
		if(!(obj instanceof TrayInfo)){
			continue;
		}
		
		if (trayAutoValue.equals(((TrayInfo)obj).getJTValue())){
			m_traysCmb.removeItem(obj);
			// Stopping right after the first removal keeps the loop from reading past the
			// shortened list with the old item count.
			break;
		}	
	  }
	  
  }
  
  protected void interleafCb_itemListener(ItemEvent ev) {

    Hashtable valuesChanged = new Hashtable();

    // Checked: the stock carries a UPS built from the current combo choices. Unchecked: the same
    // stock is sent with a null UPS.
    if (m_interleafCb.isSelected()) {
      
      UPS ups = createInterleafUPSFromSelectedValues();
         
      StockProperties c_stock = new StockProperties(m_interleafStock);
      c_stock.setUPS(ups);
        
      valuesChanged.put("InterleaveStock", c_stock);
    } else {      
    	
      StockProperties c_stock = new StockProperties(m_interleafStock);
      c_stock.setUPS(null);
      
      valuesChanged.put("InterleaveStock", c_stock);
    }	  
    
    fireFeaturePropertyChanged(valuesChanged);
   }
  
  protected void paperSetCmb_actionListener(ActionEvent ev) {
	  
	// Once the user picks a real entry, the placeholder added by setSelectedPaperSet for an
	// unmatched stock is dropped from the list.
	m_paperSetCmb.removeItem(m_selectSTR);	  

    Hashtable valuesChanged = new Hashtable();
        
    UPS ups = createInterleafUPSFromSelectedValues();
    
    StockProperties c_stock = new StockProperties(m_interleafStock);
    c_stock.setUPS(ups);
        
    valuesChanged.put("InterleaveStock", c_stock);
      
    fireFeaturePropertyChanged(valuesChanged);
  }
  
  protected void traysCmb_actionListener(ActionEvent ev) {
	  
	// As in the paper-set listener, the placeholder added by setSelectedTray is removed once a
	// real choice is made.
	m_traysCmb.removeItem(m_selectSTR);	  

    Hashtable valuesChanged = new Hashtable();
        
    UPS ups = createInterleafUPSFromSelectedValues();
    
    StockProperties c_stock = new StockProperties(m_interleafStock);
    c_stock.setUPS(ups);
        
    valuesChanged.put("InterleaveStock", c_stock);
      
    fireFeaturePropertyChanged(valuesChanged);
  }
  
  /**
   * Builds the UPS from the combos. With the paper set shown, a selected UPS item is copied in,
   * the "same as job" item sets the same-as-job reference, and the tray is applied only when some
   * paper-set item is selected. With trays alone, the tray decides, and no TrayInfo selected means
   * same as job. Example: paper set X plus tray T2 gives a copy of X with tray T2.
   */
  protected UPS createInterleafUPSFromSelectedValues(){
	  
	UPS ups = new UPS();
    
    if (m_isPaperSetShown){
    
      Object paperSet_val = m_paperSetCmb.getSelectedItem();
      
      if (paperSet_val != null){
    	  
    	  if( paperSet_val instanceof UPS){
    		  ups.intByCopy((UPS)paperSet_val);
    	  } else if(m_sameAsJobSTR.equals(paperSet_val.toString())){
    		 ups.setPaperStockReference(UPS.REFERENCE_SAME_AS_JOB);
    	  } 

          if(m_isTraysShown){
        	  updateUPSWithSelectedTray(ups);
    	  }    	   	  	  	  
      }
    }
    
    // Trays-only layout: with no paper-set combo, the tray choice alone sets the UPS.
    if(m_isTraysShown && !m_isPaperSetShown){
   
        updateUPSWithSelectedTray(ups);    	 	  
    }	  
	
	return ups;
  }
  
  protected void paperSetSelect_actionListener(ActionEvent ev) {
	  
	UPS paperSet = null;
		
	// The dialog class and its static factory method are named by feature properties and called by
	// reflection with this view as the JDialog argument; with no view or no properties, nothing is
	// chosen.
	if( m_view != null ){
	  	
	  String className = (String) getJTFeaturePropertyValue("paperStock.paperStock_bean");
	  String methodName = (String) getJTFeaturePropertyValue("paperStock.paperStock_method");
	  if(className != null && methodName != null){
	    Class[] classes = new Class[]{ JDialog.class };
	    Object[] values = new Object[]{ m_view };
	    IPaperStocksDialog paperSetsDialog = (IPaperStocksDialog) ReflectWrapper.getStaticMethodValue( className, methodName, classes, values );
	    paperSetsDialog.setVisible(true);
	    paperSet = paperSetsDialog.getSelectedPaperStock();
	  }
	}
	  
	if(paperSet != null){
		
	  // A chosen stock without a tray takes the tray already set on the interleave stock, when
	  // there is one.
	  if( paperSet.getTray() == null &&
		  m_interleafStock != null && 
		  m_interleafStock.getUPS() != null &&
		  m_interleafStock.getUPS().getTray() != null){
			  paperSet.setTray(m_interleafStock.getUPS().getTray());
	  }	
		
	  // Matching is by string form, so the combo's own UPS item is selected; that selection goes
	  // through the combo's action listener to paperSetCmb_actionListener, which fires the change
	  // when m_loaded is set.
	  int  index = findSelectedPaperSet(paperSet);
	  
	  if(index > -1){
	    m_paperSetCmb.setSelectedIndex(index);
	  }
	}	
  }
 
  public String setView(JobData data) {
	  
	m_loaded = false;
		
    try {
      if(data != null) {
        
    	// Any exception, such as a failed cast of the stored value, is printed and leaves the
    	// widgets as they were.
    	m_interleafStock = (StockProperties)data.getCurrentValue("InterleaveStock");
    	
    	updateInterleafRelatedComponents();        
      }
    } catch(Exception e) {
      e.printStackTrace();
    }
    
    m_loaded = true;
    
    // Runs after m_loaded is set back to true, so the enabling step sees the checkbox state just
    // loaded.
    guiDependencies();
    
    return "";
  }
  
  public String updateView(Hashtable currentValues) {
    
	String res = "";
	
	m_loaded = false;

	try {
      if(currentValues != null) {
        
    	// Only a map that contains the interleave key changes the widgets; otherwise only the
    	// enabled states are refreshed.
    	if(currentValues.containsKey("InterleaveStock")) {   
    	
    	  m_interleafStock = (StockProperties)currentValues.get("InterleaveStock");
        
    	  updateInterleafRelatedComponents();
        }	          
      }
    } catch(Exception e) {
      e.printStackTrace();
    }
	
    guiDependencies();
    
    m_loaded = true;
	
    return res;
  }
  
  protected void updateInterleafRelatedComponents(){
	  
	// Interleave on: the checkbox is set and the combos show the saved choice. Off or absent: both
	// combos go back to "same as job". A null reference or UPS on an existing stock throws here
	// and is caught by the caller.
	if(m_interleafStock != null && m_interleafStock.isExists()){
      
      m_interleafCb.setSelected(true);
      
      UPS interleaf_UPS = m_interleafStock.getUPS();
      boolean sameAsJob = interleaf_UPS.getPaperStockReference().equals(UPS.REFERENCE_SAME_AS_JOB);
      
      if (sameAsJob) {  
    	
    	if(m_isPaperSetShown && m_isTraysShown) {  

    		// With both combos, same as job covers only the paper set; a saved tray is still
    		// selected on its own.
    		setSelectedPaperSet(true, null); 
    	 	/* The tray may be omitted from the job values; in that case
    		 * the tray selection falls back to "same as job".
    		 */    		
			String tray = m_interleafStock.getUPS().getTray();
			if(tray != null){
    	  	  setSelectedTray(false, tray);
			} else {
    	  	  setSelectedTray(true,"");
			}
        } else if (m_isPaperSetShown) {
      	  setSelectedPaperSet(true,null);
        } else if (m_isTraysShown) {
      	  setSelectedTray(true,"");
        }			      
      } else {
    	if(m_isPaperSetShown) {
    	  // A stock not found in the list is shown through the placeholder item rather than being
    	  // dropped.
    	  setSelectedPaperSet(false,interleaf_UPS);
    	}
    	
    	if(m_isTraysShown) {
    		
    		String tray = m_interleafStock.getUPS().getTray();
    		if(tray != null){
        	  setSelectedTray(false, tray);
    		} else {
        	  setSelectedTray(true,"");
    		}
        }
      }    	  
    } else { 
      m_interleafCb.setSelected(false);
      
      if(m_isPaperSetShown) {
        setSelectedPaperSet(true,null);
      }
      
      if(m_isTraysShown) {
   	      setSelectedTray(true,"");
      }
    }	  
  }
  
  /**
   * Returns the selected text, or an empty string when the saved stock is missing and the
   * placeholder is selected instead.
   */
  protected String setSelectedPaperSet(boolean sameAsJob, UPS interleafUPS){
	  
	String value = "";
	
	if(sameAsJob){
	  m_paperSetCmb.setSelectedItem(m_sameAsJobSTR);
	  value = m_sameAsJobSTR;
	} else {
		
	  int index = findSelectedPaperSet(interleafUPS);
	  
	  if(index > -1){
        m_paperSetCmb.setSelectedIndex(index);
        value =  m_paperSetCmb.getSelectedItem().toString();
	  }else{
        // Removing the placeholder before adding it again keeps a single copy at the end of the
        // list.
        m_paperSetCmb.removeItem(m_selectSTR);
        m_paperSetCmb.addItem(m_selectSTR);  
        m_paperSetCmb.setSelectedItem(m_selectSTR);
	  }  
	}  
	return value;
  }  
  
  /**
   * Works the same way as setSelectedPaperSet, matching trays by JT value through
   * findSelectedTray.
   */
  protected String setSelectedTray(boolean sameAsJob, String tray){
	  
	String value = "";
	
	if(sameAsJob){
	  m_traysCmb.setSelectedItem(m_sameAsJobSTR);
	  value = m_sameAsJobSTR;
	} else {
		  
	  int index = findSelectedTray(tray);
	  
	  if(index > -1){
        m_traysCmb.setSelectedIndex(index);
        value =  m_traysCmb.getSelectedItem().toString();
	  }else{
        m_traysCmb.removeItem(m_selectSTR);
        m_traysCmb.addItem(m_selectSTR);  
        m_traysCmb.setSelectedItem(m_selectSTR);
	  }  
	}  
	return value;
  }  
  
  protected String updateUPSWithSelectedTray(UPS ups){
	  
	String selectedTray = null;
	  
	// Anything other than a TrayInfo, such as the "same as job" string or the placeholder, gives a
	// null tray, which overwrites any tray copied from the paper set.
	Object tray_val = m_traysCmb.getSelectedItem();
    if( tray_val instanceof  TrayInfo){
     	 selectedTray = ((TrayInfo)tray_val).getJTValue();
    }   
    
    ups.setTray(selectedTray);
      
    if( selectedTray == null && !m_isPaperSetShown){
      ups.setPaperStockReference(UPS.REFERENCE_SAME_AS_JOB);
    }
    
    return selectedTray;
  }
  
  protected int findSelectedTray(String tray){
	  
	// The loop breaks at the first match, so i stays at that index; with no match i ends equal to
	// the item count and becomes -1. Example: items ["same as job", T1, T2] with tray "T2" give 2.
	int i = -1;
	
	for (i = 0; i < m_traysCmb.getItemCount(); i++){
		
	  Object current = m_traysCmb.getItemAt(i);
	  if (current != m_selectSTR && 
		  current instanceof TrayInfo){
		  
		TrayInfo item =  (TrayInfo)m_traysCmb.getItemAt(i);
		String itemJTValue =  item.getJTValue();
      	
		if(itemJTValue != null && itemJTValue.equals(tray)){
			break;
		}
	  }
	}
	
	if(i == m_traysCmb.getItemCount()){
		i = -1;
	}
	return i;	  
  }
  
  protected int findSelectedPaperSet(UPS paperSet){
	  
	int i = -1;
	
	// Compares the string form of each UPS item with that of the argument, so two distinct objects
	// with equal text count as a match; the search stops at the first one.
	for (i = 0; i < m_paperSetCmb.getItemCount(); i++){
		
	  Object current = m_paperSetCmb.getItemAt(i);
	  if (current != m_selectSTR && 
		  current instanceof UPS){
		  
		UPS currentUPS =  (UPS)current;
		String currentUPSName =  getPaperSetStringRepresentation(currentUPS);
      	
		if(currentUPSName != null && currentUPSName.equals(getPaperSetStringRepresentation(paperSet))){
			break;
		}
	  }
	}
	
	if(i == m_paperSetCmb.getItemCount()){
		i = -1;
	}
	return i;  
  }
  
  protected String getPaperSetStringRepresentation(UPS paperSet){
	  return paperSet.toString();
  }

  /**
   * Checks one key per call: it returns INCOMPLETE only when interleaving is on, the stock is not
   * same as job, and the stock or tray named by keyName is absent from its combo. No stock, or any
   * exception, gives READY.
   */
  public int getStatus(JobData data, String keyName,Vector missingValues) {
    
	int res = GUI_FEATURE_STATUS_READY;

	try{
      
	  StockProperties stock = (StockProperties)data.getCurrentValue("InterleaveStock");

	  if (stock == null){
		return GUI_FEATURE_STATUS_READY;  
	  }
	  
	  boolean yes = stock.isExists();
     
	  if (yes) {
		boolean sameAsJob = stock.getUPS().getPaperStockReference().equals(UPS.REFERENCE_SAME_AS_JOB);
		if (!sameAsJob){
		  if("Trays".equals(keyName)){
			
			if (m_isTraysShown){
			  if(!isTrayResourceExist(data, missingValues)){
			    res = GUI_FEATURE_STATUS_INCOMPLETE;  
			  }
			}  
		  }
		  if("PaperSets".equals(keyName)){ 
			if (m_isPaperSetShown){
		      if(!isPaperSetResourceExist(data, missingValues)){ 
		        res = GUI_FEATURE_STATUS_INCOMPLETE;
			  }
			}  
		  }
		}
	  }
	} catch (Exception e) {
	  e.printStackTrace();
	}
	return res;
  }

  protected boolean isTrayResourceExist(JobData data, Vector missingValues){
	  
	boolean exist = true;
	
	try{
      String value = ((StockProperties)data.getCurrentValue("InterleaveStock")).getUPS().getTray();
      
      // The tray is checked only when the paper-set combo exists as well and a tray is set; a
      // missing tray adds its JT value string to missingValues.
      if (m_isPaperSetShown &&
        value != null){
      
        int index = findSelectedTray(value);
      
        if (index < 0){
          if(missingValues != null){
            missingValues.addElement(value); 
          }
          exist = false;
        }
      }
    } catch (Exception e){
      e.printStackTrace();
    }
    return exist;
  }
  
  protected boolean isPaperSetResourceExist(JobData data, Vector missingValues){
	  
	boolean exist = true;

	try{
      UPS value = ((StockProperties)data.getCurrentValue("InterleaveStock")).getUPS();
     
      // The combos are used as the list of available resources, so this check depends on them
      // having been filled by init or updateOptionalValues.
      int index = findSelectedPaperSet(value);
      
      if (index < 0){
        if(missingValues != null){
          // Unlike the tray check, the missing entry reported here is the UPS object itself, not a
          // string.
          missingValues.addElement(value); 
        }
        exist = false;
      }
    } catch (Exception e){
      e.printStackTrace();
    }
    return exist;
  }
  
  protected void guiDependencies() {

    // Every interleave widget that exists follows the checkbox: enabled only while interleaving is
    // on.
    final boolean isInterleafSelected = m_interleafCb.isSelected();
    
    if(m_isTraysShown) {  
      m_traysCmb.setEnabled(isInterleafSelected);
      m_traysLb.setEnabled(isInterleafSelected);    
    }
    
    if (m_isPaperSetShown) {
      m_paperSetLb.setEnabled(isInterleafSelected);
      m_paperSetCmb.setEnabled(isInterleafSelected);
      m_paperSetSelectBtn.setEnabled(isInterleafSelected);
    }
  }
  
  /**
   * Gives each existing widget a fixed component name from JobProgrammingIDsDefs so it can be
   * found by name.
   */
  protected void setGuiTestablityNames(){

    m_interleafCb.setName(JobProgrammingIDsDefs.yesInterleaveCheckBox_PaperType.getID());
    
    if (m_isTraysShown) {
      m_traysCmb.setName(JobProgrammingIDsDefs.interleaveTrayComboBox.getID());
    }
    
    if (m_isPaperSetShown) {
      m_paperSetSelectBtn.setName(JobProgrammingIDsDefs.selectButton_Interleaf.getID());
      m_paperSetCmb.setName(JobProgrammingIDsDefs.interleaveStockComboBox.getID());
    }
  }

  /**
   * "InterleaveStock" is always listed; the list keys are added only for the combos that exist,
   * matching the keys read by updateOptionalValues and getStatus.
   */
  public Vector getFeatureKeyNames() {
    Vector resVector = new Vector();
    resVector.addElement("InterleaveStock");  
    
    if (m_isPaperSetShown){
      resVector.add("PaperSets");
    }

    if (m_isTraysShown){
      resVector.add("Trays");
    }
    
    return resVector;
  }

  public String getTitle() {
    return m_resourceBundle.getString("Interleaf_Title");
  }

  /**
   * Works from the model and job data alone, with no instance, so it uses only static state: the
   * resource bundle and the two display flags.
   */
  public static Vector getReportData( JTModel model, JobData data ) {

    Vector resVector = new Vector();
    try { 
   	 fillCoverPageReportData(model, data, resVector);
    } 
    catch( Exception e ) { 
    	e.printStackTrace(); 
    }
    return resVector;
  }
  
  protected static void fillCoverPageReportData(JTModel model, JobData data, Vector resVector){
	
    // Produces one row. Off gives "Off"; on and same as job gives "On (" plus the same-as-job
    // text; otherwise "On ( " plus the paper set, then ", " and the tray when the tray text is
    // non-empty and the paper set is shown, then " )". Example: "On ( X, T2 )".
    ReportData reportData = new ReportData(m_resourceBundle.getString("Add_interleaf"), 0 ); 
    try {

      StockProperties cover_stock = (StockProperties)data.getCurrentValue("InterleaveStock");
      // A null stock throws here, is printed, and leaves resVector without the row.
      boolean cover = cover_stock.isExists();  
      
      if (cover){
      
        String coverValue = m_resourceBundle.getString("On");
        
        boolean samaAsJobValue = cover_stock.getUPS().getPaperStockReference().equals(UPS.REFERENCE_SAME_AS_JOB);
        if (samaAsJobValue){
          coverValue += " ("+m_resourceBundle.getString("TraySame_as_job")+")";
        }
          else {
       	
          coverValue += " ( ";
       	    			
          if(m_isPaperSetShown){
              
            String paperSetValue = fillCoverPagePaperSetRelatedReportData(model, data, cover_stock);
            
            if ( paperSetValue.length() > 0){
              coverValue +=paperSetValue;
            }  		    		
          }  
       	    		
          if(m_isTraysShown){
                  		
            String trayValue = fillCoverPageTrayRelatedReportData(model, data, cover_stock);
     			
            if ( trayValue.length() > 0){
              if (m_isPaperSetShown){
                coverValue += ", ";
              }
              coverValue += trayValue;
            }		    			
          }
          
          coverValue += " )";
        }
          
        reportData.setValue(coverValue);
        resVector.addElement(reportData);
      }
      else {
        reportData.setValue(m_resourceBundle.getString("Off"));
        resVector.addElement(reportData);
      }
    }
    catch( Exception ex ) {
      ex.printStackTrace();
    }
  }
  
  /**
   * Returns the display text of the model tray whose JT value equals the stock's tray, or an empty
   * string when there is no list, no tray or no match; every list value is cast to TrayInfo.
   */
  protected static String fillCoverPageTrayRelatedReportData( JTModel model, JobData data, StockProperties cover_stock ){
	  
	String interLeafValue = "";
    
	try{
      ValueList valueList = model.getOptionalValues("Trays");
      String tray = cover_stock.getUPS().getTray();
       
      if(valueList != null && tray != null) { 
      
        valueList.rewind();
        Object value = valueList.nextValue();
       
        while(value != null) { 
         
          TrayInfo item = (TrayInfo)value;
           
          if(item.getJTValue() != null && item.getJTValue().equals(tray)) {
            interLeafValue = item.toString();
            break;
          }
          value = valueList.nextValue(); 
        }
      }
    }
    catch(Exception e) {
      e.printStackTrace();
    }
    
    return interLeafValue;
  }
  
  /**
   * Returns the stock's own string form only when some listed paper set has the same text, so a
   * stock missing from the model yields an empty part in the report.
   */
  protected static String fillCoverPagePaperSetRelatedReportData( JTModel model, JobData data, StockProperties cover_stock ){
	  
	String interLeafValue = ""; 
		
    try {	 
        	  
      ValueList valueList = model.getOptionalValues("PaperSets");	     
      String s = (cover_stock.getUPS()).toString();
       
      if(valueList != null && s != null) { 
    	  
        valueList.rewind();
       
        Object value = valueList.nextValue();
           
        while(value != null) { 
    		               
          if(value.toString().equals(s)){
            interLeafValue = s;
            break;
          }
          
          value = valueList.nextValue(); 
        }
                  		 
      }
    }
    catch( Exception ex ) {
      ex.printStackTrace();
    }
       
    return interLeafValue;
  }
  
  protected boolean isPaperSetShown(){
    return m_isPaperSetShown;
  }
  
  protected boolean isTrayShown(){
    return m_isTraysShown;
  }
  
  /**
   * The getters below return null for widgets of a combo whose flag was false, since jbInit never
   * creates them.
   */
  protected JLabel getPaperSetLabel(){
	return m_paperSetLb;  
  }
  
  protected JComboBox getPaperSetCombo(){
    return m_paperSetCmb;
  }
  
  protected JButton getPaperSetSelectionButton(){
    return m_paperSetSelectBtn;
  }
  
  protected JLabel getTraysLabel(){
    return m_traysLb;  
  }
  
  protected JComboBox getTraysCombo(){
    return m_traysCmb;
  }
}
