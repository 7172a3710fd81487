/*
 * Shows one printer's current state as a large icon and text label inside a device status panel
 * for the workspace. init wires the panel to the shared printer status, paper stock, finisher,
 * toner and consumables documents and pushes the workspace's resource bean into each one. It then
 * subscribes to printer state changes. Every change runs printerStatusDoc_stateChanged, which maps
 * the printer's internal state string to one of four display types and repaints the label through
 * setPrinterState.
 */
package com.obnetia.poleg.workspace;

import com.obnetia.poleg.printermonitor.consumables.ConsumablesDoc;
import com.obnetia.poleg.printermonitor.finisher.FinisherDoc;
import com.obnetia.poleg.printermonitor.paperStock.PaperStockDoc;
import com.obnetia.poleg.printermonitor.toner.TonerDoc;
import com.obnetia.pos.printermonitor.PrinterStateChangedEvent;
import com.obnetia.pos.printermonitor.PrinterStateChangedListener;
import com.obnetia.pos.printermonitor.printerStatus.PrinterStatusDoc;
import com.obnetia.pos.printermonitor.printerStatus.PrinterStatusInfo;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.pos.workspace.IStatusPanelBean;
import com.obnetia.pos.workspace.InOutPane;
import com.obnetia.pos.workspace.SpireWorkSpace;
import com.obnetia.spire.common.ui.SUI;
import com.obnetia.spire.spireutils.docmanager.DocManagerDefs;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class StatusPanelBeanDEX extends JPanel implements IStatusPanelBean,DocManagerDefs {

  /**
   * Loaded once when the class is first used, from the workspace language bundle.
   */
  static ResourceBundle res = ResourceBundle.getBundle("com.obnetia.pos.workspace.lang.WorkspaceRes");

  /**
   * Display categories; each one picks the icon that setPrinterState puts on the label.
   */
  public  final static String TYPE_IDLE               = "Idle";
  public  final static String TYPE_WORKING            = "Working";
  public  final static String TYPE_WAITING            = "Waiting";
  public  final static String TYPE_ATTENTION_ERROR    = "Attention_Error";


  /**
   * Internal state values compared with PrinterStatusInfo.getInternalValueStatus to choose a
   * display category.
   */
  public final static String PRINTER_STATE_READY                            = "Ready";
  public final static String PRINTER_STATE_LOW_POWER_MODE                   = "Low_Power";
  public final static String PRINTER_STATE_SLEEP_MODE                       = "Power_Saver_Mode";
  public final static String PRINTER_STATE_PRINTING                         = "Printing";
  public final static String PRINTER_STATE_PRINTER_NEEDS_ATTENTION          = "Attention_Required";



  /**
   * Created in init and handed out by getStatusLabel, so it is null until init has run.
   */
  JPanel deviceStatusPanel = null;
  ImageIcon imageIdle = null;
  ImageIcon imageWorking = null;
  ImageIcon imageWaiting = null;
  ImageIcon imageAttention = null;

  JLabel printerStatusLabel = new JLabel();

  SpireWorkSpace workSpace = null;

  PrinterStatusDoc printerStatusDoc = null;

  FinisherDoc finisherDoc = null;
  PaperStockDoc paperStockDoc = null;
  TonerDoc tonerDoc = null;
  ConsumablesDoc consumablesDoc = null;




  //Construct the panel
  public StatusPanelBeanDEX() {
    super();
  }

  /**
   * Must be called once before the panel is shown, because every icon, the layout and the listener
   * are set up here rather than in the constructor.
   */
  public void init(SpireWorkSpace workSpace) {
    UIToolkit toolkit = UIToolkit.getUIToolkit();
    this.workSpace = workSpace;
    printerStatusDoc = PrinterStatusDoc.getInstance();
    paperStockDoc = PaperStockDoc.getInstance();
    finisherDoc = FinisherDoc.getInstance();
    tonerDoc = TonerDoc.getInstance();
    consumablesDoc = ConsumablesDoc.getInstance();
    // This runs after workSpace is assigned because udateBeanResource reads the resource bean from
    // it for each document that is not null.
    udateBeanResource();

   // this is Idle
    imageIdle = toolkit.loadImageIcon("Images/Workspace/StatusPanel/Status/iconsIdle.gif");
    //this is Working
    imageWorking = toolkit.loadImageIcon("Images/Workspace/StatusPanel/Status/iconsAnimPrintBGreen.gif");
    //this is Waiting
    imageWaiting = toolkit.loadImageIcon("Images/Workspace/StatusPanel/Status/iconsAnimMaint1.gif");
    //this is Attention  ====> ERROR
    imageAttention = toolkit.loadImageIcon("Images/Workspace/StatusPanel/Status/iconsAnimErrorD.gif");

    printerStatusLabel.setFont(SUI.getBigBoldFont());
    printerStatusLabel.setVerticalTextPosition(JLabel.BOTTOM);
    printerStatusLabel.setHorizontalTextPosition(JLabel.CENTER);
    printerStatusLabel.setHorizontalAlignment(JLabel.CENTER );


    deviceStatusPanel = toolkit.createDeviceStatusPanel();
    deviceStatusPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 10));
    deviceStatusPanel.add(printerStatusLabel, null );


    this.setLayout(new BorderLayout());
    this.setOpaque(false);
    this.add(deviceStatusPanel, BorderLayout.NORTH);



    // The first call to printerStatusDoc_stateChanged fills the label right away, so it does not
    // stay empty until the printer reports its next change.
    if( printerStatusDoc != null ){
      printerStatusDoc.addPrinterStateChangedListener(new PrinterStateChangedListener() {
        public void printerStateChanged(PrinterStateChangedEvent pe){
        printerStatusDoc_stateChanged();
        }
      });
      printerStatusDoc_stateChanged();
    }



  }


  /**
   * Passes the same workspace resource bean to each document that is not null, and skips any that
   * are null. It needs workSpace to be set first.
   */
  public void udateBeanResource(){
    if( printerStatusDoc != null ){
      printerStatusDoc.udateBeanResource(workSpace.getResourceDocBean());
    }
    if( paperStockDoc != null ){
      paperStockDoc.udateBeanResource(workSpace.getResourceDocBean());
    }
    if( finisherDoc != null ){
      finisherDoc.udateBeanResource(workSpace.getResourceDocBean());
    }
    if( tonerDoc != null ){
      tonerDoc.udateBeanResource(workSpace.getResourceDocBean());
    }
    if( consumablesDoc != null ){
      consumablesDoc.udateBeanResource(workSpace.getResourceDocBean());
    }
  }


  /**
   * Only type1 and message affect the label. Any type1 that is not Idle, Working or Waiting,
   * including Attention_Error, gets the attention icon. The text colour is white in every case.
   */
  void setPrinterState(String type1, String type2, String message) {
    if (type1.equals(TYPE_IDLE)) {
      printerStatusLabel.setIcon(imageIdle);
      printerStatusLabel.setForeground(Color.white);
    }
    else if (type1.equals(TYPE_WORKING)) {
      printerStatusLabel.setIcon(imageWorking);
      printerStatusLabel.setForeground(Color.white);
    }
    else if (type1.equals(TYPE_WAITING)) {
      printerStatusLabel.setIcon(imageWaiting);
      printerStatusLabel.setForeground(Color.white);
    }
    else {
      printerStatusLabel.setIcon(imageAttention);
      printerStatusLabel.setForeground(Color.white);
    }
    // A leading space is added to the message, so "Ready" is shown as " Ready" under the icon.
    printerStatusLabel.setText(" " + message);
  }


  /**
   * Maps the printer's internal state string to a display type. For example, "Ready", "Low_Power"
   * and "Power_Saver_Mode" map to Idle, "Printing" maps to Working, and any other value, such as
   * "Attention_Required", maps to Attention_Error. If there is no current info, or any exception
   * occurs (for example when the state is null), the label stays as it was.
   */
  public void printerStatusDoc_stateChanged(){
    try{
       PrinterStatusInfo printerStatusInfo = printerStatusDoc.getCurrentInfo();
       if( printerStatusInfo != null ){
        String message = printerStatusInfo.getDisplayStatus();
        String state = printerStatusInfo.getInternalValueStatus();
        String statetype = null;
        if( state.equals(PRINTER_STATE_READY)
            || state.equals(PRINTER_STATE_LOW_POWER_MODE)
            || state.equals(PRINTER_STATE_SLEEP_MODE) )
        {
          statetype = TYPE_IDLE;
        }
        else if( state.equals(PRINTER_STATE_PRINTING) )
        {
          statetype = TYPE_WORKING;
        }
        else if( state.equals(PRINTER_STATE_LOW_POWER_MODE)
          ||  state.equals(PRINTER_STATE_SLEEP_MODE))
         {
          statetype = TYPE_WAITING;
        }
        else{
          statetype = TYPE_ATTENTION_ERROR;
        }
        setPrinterState(statetype, state, message);

      }
    }
    catch (Exception ex) {
    }
  }


  /**
   * Returns the whole device status panel, not just the label, and returns null before init.
   */
  public JComponent getStatusLabel() {
    return deviceStatusPanel;
  }

  // This panel provides no in/out pane
  public InOutPane getInOutPane() {
    return null;
  }

}
