package com.obnetia.pos.tools.calibrationinfo;

import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.MultiConnectorsManager;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;
import com.obnetia.pos.javabase.guiutils.GuiProduct;
import com.obnetia.pos.tools.calibrationinfo.lang.Dictionary;
import com.obnetia.pos.tools.calibrationinfo.tools.CalibrationInfoIDsDefs;
import com.obnetia.pos.tools.calibrationinfo.tools.ICalibratedMediaMapRetriver;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.spireutils.docmanager.ResourceDocBean;
import com.obnetia.spire.spireutils.utils.ApplicationInfo;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JDialog;

/**
 * Abstract class that defines the contract for the calibration inforamtion dialog.
 */
public abstract class MediaTypesCalibrationInfoDlg extends JDialog {


  /**
   * Classpath resource read by getActiveClassName(); its
   * CALIBRATION_INFO_DIALOG_INSTANCE_PARAMETER entry names the concrete subclass the static
   * factories instantiate.
   */
  protected static final String CALIBRATION_INFO_DIALOG_CONFIGURATION    = "Resources/Configuration/MediaTypesCalibrationInfoDlgConfig.xml";
  protected static final String CALIBRATION_INFO_DIALOG_INSTANCE_PARAMETER    = "CalibrationDialogInstance";

  protected static final String MEDIA_MAPPING_INFO_RESOURCE_NAME     = "MediaMapping";
  /**
   * SimpleDateFormat pattern; for example a calibration at 14:05 on 3 March 2021 renders as "03
   * Mar 21, 14:05" in an English locale.
   */
  protected static final String CALIBRATION_DATE_FORMAT             = "dd MMM yy, HH:mm";
  protected static final String USER_DEFINED_MEDIA_TYPE             = "undefined";
  protected static final String TRANSPARENCY_MEDIA_TYPE             = "Transparent";

  /**
   * Starts as an empty map, but initializeDialogData() overwrites it with whatever the retriever
   * returns, so subclasses must not assume it is non-null after construction.
   */
  protected HashMap mCalibrationRecords                         = new HashMap();
  /**
   * Stays null when the retriever cannot be created or throws, because initializeDialogData()
   * swallows the exception.
   */
  protected Map mAvailableMediaTypes;
  /**
   * Must be assigned by composeDlgControlUI(); initializeDialogUI() and setTestabilityIDs()
   * dereference it right afterwards.
   */
  protected JButton mRefBtnClose                                     ;

    protected UIToolkit uiToolkit = UIToolkit.getUIToolkit();


  /**
   * Constructor.
   */
  public MediaTypesCalibrationInfoDlg() throws HeadlessException {
    super();
    setTitle( Dictionary.TITLE_CALIBRATION_INFO_DIALOG );
    setModal( true );
    initializeDialog();
  }//Constructor() ends


  /**
   * Constructor.
   */
  public MediaTypesCalibrationInfoDlg( Dialog aOwner) throws HeadlessException {
    super( aOwner, Dictionary.TITLE_CALIBRATION_INFO_DIALOG, true );
    initializeDialog();
  }//Constructor() ends


  /**
   * Constructor.
   */
  public MediaTypesCalibrationInfoDlg( Frame aOwner ) throws HeadlessException {
    super( aOwner, Dictionary.TITLE_CALIBRATION_INFO_DIALOG, true );
    initializeDialog();
  }//Constructor() ends


  /**
   * Dialog initializatioin method.
   */
  protected void initializeDialog(){
    // Order matters: data is loaded before the UI is composed so composeBodyUI() can read
    // mAvailableMediaTypes and mCalibrationRecords, and testability IDs come last because the
    // close button only exists after the UI is built.
    initializeDialogData();
    initializeDialogUI();
      // This runs from the superclass constructor, so subclass field initializers have not run yet
      // when the abstract compose methods are called.
      setTestabilityIDs();
  }//initializeDialog() ends

  private void setTestabilityIDs() {
      setName(CalibrationInfoIDsDefs.mediaTypeCalibtationInfoDialog.getID());
      mRefBtnClose.setName(CalibrationInfoIDsDefs.mediaTypeCalibtationInfoCloseButton.getID());
  }


  /**
   * Initializes the data presented on the dialog.
   */
  protected void initializeDialogData(){
    try {
      // Returns null on failure, so the next line throws a NullPointerException that the catch
      // below only prints, leaving both maps unset.
      ICalibratedMediaMapRetriver calibratedMediaMapRetriver = getCalibratedMediaMapRetriver();
      mAvailableMediaTypes = calibratedMediaMapRetriver.getMedias();
      mCalibrationRecords = calibratedMediaMapRetriver.getMedia2CalibrationMap();
    } catch ( Exception e ){e.printStackTrace();}
  }//initializeDialogData() ends


  /**
   * Returns the object used for obtaining mapping media-to-calibration date
   * information, or null if it cannot be instantiated.
   */
  protected ICalibratedMediaMapRetriver getCalibratedMediaMapRetriver(){
    try {
      // The package is chosen at run time from the product name, so each product supplies its own
      // CalibratedMediaMapRetriver with a public no-argument constructor.
      String className =
        "com.obnetia." + GuiProduct.getProduct() + ".mediatypescalibration.CalibratedMediaMapRetriver";
      System.out.println( "Looking for : " + className );
      // Catching Throwable here also covers ClassNotFoundException, ClassCastException and linkage
      // errors; callers only ever see null.
      return ( ICalibratedMediaMapRetriver ) Class.forName( className ).newInstance();
    } catch ( Throwable Thr ){
      System.out.println( "CalibrationInfoDlg: Unable to instanciate the active class. Original error attached." );
      Thr.printStackTrace( System.out );
      return null;
    }
  }//getCalibratedMediaMapRetriver() ends


  /**
   * Method responsible for initializing UI to present the calibration information to the user.
   */
  protected void initializeDialogUI(){
    Container pnlMain = getContentPane();
    pnlMain.setLayout( new BorderLayout() );

    pnlMain.add( composeBodyUI(), BorderLayout.CENTER );

    pnlMain.add( composeDlgControlUI(), BorderLayout.SOUTH );

    // The dialog is disposed rather than hidden on close, so a fresh instance is needed to show it
    // again.
    setDefaultCloseOperation( JDialog.DISPOSE_ON_CLOSE );
    mRefBtnClose.addActionListener( new ActionListener() {
      public void actionPerformed( ActionEvent aAEv ) {
        dispose();
      }
    } );
    // pack() runs after both panels are added so the fixed, non-resizable size fits the composed
    // content.
    pack();
    setResizable( false );
  }//initializeDialogUI() ens


  /**
   * Returns true if the input argument representing a media name is not acceptable.
   */
  protected boolean isMediaTypeUnwanted( String aMediaTypeName ) {
    // The comparison ignores case, so "TRANSPARENT" or "Undefined" are also rejected; a null
    // argument throws a NullPointerException.
    String[] invalidMediaTypes = { USER_DEFINED_MEDIA_TYPE, TRANSPARENCY_MEDIA_TYPE };
    
    for (int metIdx = 0; metIdx < invalidMediaTypes.length; metIdx++) {
      if (aMediaTypeName.equalsIgnoreCase( invalidMediaTypes[metIdx] )) {
        return true;
      }
    }
    return false;
  }//isMediaTypeUnwanted() ends


  /**
   * Composes UI to present the calibration information to the user.
   */
  protected abstract Component composeBodyUI();


  /**
   * Activates the dialog.
   */
  public void activate(){
    setVisible( true );
  }//activate() ends


  /**
   * Composes UI controls to allow dialog finalization.
   */
  protected abstract Component composeDlgControlUI();


  /**
   * Instantiates the application defined Media Types calibration information dialog.
   */
  public static MediaTypesCalibrationInfoDlg getCalibrationInfoDialog(){
    try {
      // Uses the no-argument constructor of the configured class; if the configuration lookup
      // yields null, Class.forName throws and null is returned.
      return ( MediaTypesCalibrationInfoDlg ) Class.forName( getActiveClassName() ).newInstance();
    } catch ( Throwable Thr ){
      System.out.println( "CalibrationInfoDlg: Unable to instanciate the active class. Original error attached." );
      Thr.printStackTrace( System.out );
      return null;
    }
  }//getCalibrationInfoDialog() ends


  public static MediaTypesCalibrationInfoDlg getCalibrationInfoDialog( Frame aOwner ) {
   // The owner's declared type selects the matching public constructor, so the configured subclass
   // must declare a constructor taking exactly Frame (or Dialog below).
   return createInstance( aOwner, Frame.class );
  } //getCalibrationInfoDialog(...) ends


  public static MediaTypesCalibrationInfoDlg getCalibrationInfoDialog( Dialog aOwner ) {
   return createInstance( aOwner, Dialog.class );
  } //getCalibrationInfoDialog(...) ends


  protected static String getActiveClassName(){
    try {
      IDataDoc configDoc =
        DataDocUtils.loadFromClassPath( CALIBRATION_INFO_DIALOG_CONFIGURATION );
      // Only logs; a null document still reaches the next statement, whose NullPointerException is
      // caught and turned into a null return.
      System.out.print( configDoc == null ?
        "CalibrationInfoDlg: Configuration document not found.\n" :
        "" );
      String workingClassName =
        configDoc.getBody().getIDataParamByName( CALIBRATION_INFO_DIALOG_INSTANCE_PARAMETER ).
          getStringValue();
      System.out.println( "CalibrationInfoDlg: The class to instanciate is " + workingClassName );
      return workingClassName;
    } catch ( Throwable Thr ){
      System.out.println( "CalibrationInfoDlg: Error parsing the configuration file. Original error attached." );
      Thr.printStackTrace( System.out );
      return null;
    }
  }//getActiveClassName() ends


  protected static MediaTypesCalibrationInfoDlg createInstance( Object aOwner, Class aOwnerClass ) {
    try {
      // getConstructor finds only public constructors whose parameter type matches aOwnerClass
      // exactly; any failure yields null instead of an exception.
      return ( MediaTypesCalibrationInfoDlg ) Class.forName( getActiveClassName() ).
          getConstructor( aOwnerClass ).newInstance( aOwner );
    } catch ( Throwable Thr ){
      System.out.println( "CalibrationInfoDlg: Unable to instanciate the active class. Original error attached." );
      Thr.printStackTrace( System.out );
      return null;
    }
  } //createInstance( ..) ends


  public static void main( String[] args ) throws Exception {
    // The media types and calibrations come from the print server of AppInfo.xml, through its
    // socket connector, which must be the default one before the resources are read.
    MultiConnectorsManager.getInstance().setDefaultConnector( ApplicationInfo.getInstance().getServer() );
    // The server answers the resources request with updates: wait (10 s at most) for the
    // calibrations.
    ResourceDocBean resources = ResourceDocBean.getInstance();
    for ( int i = 0; i < 100 && resources.GetCurrentInfoForGroup( "Calibrations" ) == null; i++ ) {
      Thread.sleep( 100 );
    }
    // Passing a JDialog selects the Dialog overload; if instantiation fails, the null result makes
    // activate() throw a NullPointerException.
    getCalibrationInfoDialog( new JDialog() ).activate();
  }


}//MediaTypesCalibrationInfoDlg{} ends
