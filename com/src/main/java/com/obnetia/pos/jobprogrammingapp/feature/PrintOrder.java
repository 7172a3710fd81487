/*
 * Shows a collation check box (only when a feature property enables it), a reverse-print-order
 * check box and a face-up/face-down radio pair, with illustration labels whose icons follow the
 * selections, and maps them to the job values "Collation", "FaceUp" and "GuiRevertPrintOrder". The
 * constructor creates the widgets in jbInit and then lays them out. Both steps consult
 * m_isCollationShown, so the collation widgets exist only when that flag was true at class load,
 * and every later access to them checks the same flag. setView and updateView copy job values into
 * the widgets and then call guiDependecies to refresh the icons. User changes leave through
 * fireFeaturePropertyChanged, and the static getReportData builds report rows.
 */
package com.obnetia.pos.jobprogrammingapp.feature;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.jobprogrammingapp.ReportData;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;

public class PrintOrder extends SimpleGuiFeature
{
  public PrintOrder( )
  {
    try
    {
      jbInit( );
      layoutComponents( );
    }
    catch( Exception e )
    {
      e.printStackTrace( );
    }
  }

  /**
   * Icons are loaded first. When collation is hidden, m_CollatedChb and m_collation_image_l stay
   * null, which is why every use of them is guarded.
   */
  protected void jbInit( )
  {
    loadIcons( );

    if( isCollationOptionShown( ))
    {
      m_CollatedChb = m_UIToolkit.createCheckBox( );
      m_CollatedChb.addItemListener( new ItemListener( ) {
          public void itemStateChanged( ItemEvent ev )
          {
              CollationCheckBox_ItemListener( ev );
          }
      });
      m_collation_image_l = m_UIToolkit.createLabel( );
    }
    m_ReversePrintOrder = m_UIToolkit.createCheckBox( );
    // Has no m_loaded check, so it also fires when setView or updateView changes the check box
    // state with setSelected.
    m_ReversePrintOrder.addItemListener( new ItemListener( ) {
        public void itemStateChanged( ItemEvent e )
        {
            PrintOrderChanged( );
        }
    }

    );
    m_print_order_image_l = m_UIToolkit.createLabel( );


    m_FaceUpRb = m_UIToolkit.createRadioButton( m_resourceBundle.getString("Face_Up1"));

    m_FaceDownRb = m_UIToolkit.createRadioButton( m_resourceBundle.getString("Face_Down1"));
    // The group keeps the two radios exclusive, so the shared listener can read m_FaceUpRb alone
    // to learn the choice.
    m_faceUpDownOrderGroup = new ButtonGroup( );
    m_faceUpDownOrderGroup.add( m_FaceUpRb );
    m_faceUpDownOrderGroup.add( m_FaceDownRb );
    m_FaceUpRb.addActionListener( new ActionListener( ) {
        public void actionPerformed( ActionEvent e )
        {
            FaceUpDownRadioButton_actionPerformed( e );
        }
    });
    m_FaceDownRb.addActionListener( new ActionListener( ) {
        public void actionPerformed( ActionEvent e )
        {
            FaceUpDownRadioButton_actionPerformed( e );
        }
    });
  }

  protected void layoutComponents( )
  {
    FeaturePanel fp = new FeaturePanel( featureParamsPanel, m_resourceBundle );
    fp.setLeftMargin( 50 );
    fp.addTitle( "Print_Order" );
    if( isCollationOptionShown( ))
    {
      // The collation image sits beside the check box and is followed by a separator, and both
      // appear only when collation is shown.
      fp.addCheckBoxWithComponent( "collated", m_CollatedChb, m_collation_image_l, 57 );
      fp.addSeparator( );
    }
    // The empty border gives the print-order illustration a 50-pixel left inset (top, left,
    // bottom, right order).
    m_print_order_image_l.setBorder( BorderFactory.createEmptyBorder( 0, 50, 0, 0 ));
    fp.addCheckBox( "Reverse_Print_Order", m_ReversePrintOrder, 57 );
    fp.addRadioButtonGroupWithOneLabel( "", new JRadioButton[]{m_FaceUpRb, m_FaceDownRb}, m_print_order_image_l );
  }

  protected void loadIcons( )
  {
      m_collated_icon = m_UIToolkit.loadImageIcon( COLLATION_YES );
    m_uncollated_icon = m_UIToolkit.loadImageIcon( COLLATION_NO );
    m_face_up_rev_icon = m_UIToolkit.loadImageIcon( FACE_UP_REVERSE );
    m_face_up_norm_icon = m_UIToolkit.loadImageIcon( FACE_UP_NORMAL );
    m_face_down_rev_icon = m_UIToolkit.loadImageIcon( FACE_DOWN_REVERSE );
    m_face_down_norm_icon = m_UIToolkit.loadImageIcon( FACE_DOWN_NORMAL );
  }

  /**
     * @return boolean
     */
  protected static boolean isCollationOptionShown( )
  {
    return m_isCollationShown;
  }

  /**
   * Reports a change only while the inherited m_loaded flag is true. It does not refresh the
   * collation icon, which changes only when setView or updateView runs guiDependecies.
   */
  protected void CollationCheckBox_ItemListener( ItemEvent event )
  {
    if( m_loaded )
    {
      boolean selected = m_CollatedChb.isSelected( );
      Hashtable valuesChanged = new Hashtable( );
      valuesChanged.put( "Collation", new Boolean( selected ));
      fireFeaturePropertyChanged( valuesChanged );
    }
  }

  /**
   * Sends the reverse state as a Boolean; like the face listener, it leaves the icon unchanged
   * until guiDependecies runs.
   */
  protected void PrintOrderChanged( )
  {
    Hashtable valuesChanged = new Hashtable( );
    boolean	isReverse = m_ReversePrintOrder.isSelected( );

    valuesChanged.put( "GuiRevertPrintOrder", new Boolean( isReverse ));
    fireFeaturePropertyChanged( valuesChanged );
  }

  protected void FaceUpDownRadioButton_actionPerformed( ActionEvent e )
  {
    boolean			isFaceUp = m_FaceUpRb.isSelected( );
    Hashtable		valuesChanged = new Hashtable( );

    valuesChanged.put( "FaceUp", new Boolean( isFaceUp ));
    fireFeaturePropertyChanged( valuesChanged );
  }

  /**
   * Picks one of four print-order icons from the two selections. Reverse with face up gives the
   * face-up reverse image, reverse with face down gives the face-down reverse image, and
   * non-reverse uses the two normal images.
   */
  protected void guiDependecies( )
  {
    if( isCollationOptionShown( ))
    {
      boolean collationSelected = m_CollatedChb.isSelected( );

      if( collationSelected )
      {
        m_collation_image_l.setIcon( m_collated_icon );
      }
      else
      {
        m_collation_image_l.setIcon( m_uncollated_icon );
      }
    }
    boolean	isReverse = m_ReversePrintOrder.isSelected( );
    boolean isFaceUp = m_FaceUpRb.isSelected( );

    if( isReverse )
    {
      if( isFaceUp )
      {
        m_print_order_image_l.setIcon( m_face_up_rev_icon );
      }
      else
      {
        m_print_order_image_l.setIcon( m_face_down_rev_icon );
      }
    }
    else
    {
      if( isFaceUp )
      {
        m_print_order_image_l.setIcon( m_face_up_norm_icon );
      }
      else
      {
        m_print_order_image_l.setIcon( m_face_down_norm_icon );
      }
    }
  }

  /**
   * Each value is cast to Boolean. "Collation" is read even when collation is hidden, so a missing
   * value throws before the other widgets are set, and guiDependecies is skipped. Always returns
   * "".
   */
  public String setView( JobData data )
  {
    String res = "";

    try
    {
      if( data != null )
      {
        // A null value or a non-Boolean value throws here, and the catch below prints it.
        boolean value = (( Boolean )data.getCurrentValue( "Collation" )).booleanValue( );

        if( isCollationOptionShown( ))
        {
          m_CollatedChb.setSelected( value );
        }
        value = (( Boolean )data.getCurrentValue( "FaceUp" )).booleanValue( );
        if( value )
        {
          m_FaceUpRb.setSelected( true );
        }
        else
        {
          m_FaceDownRb.setSelected( true );
        }
        value = (( Boolean )data.getCurrentValue( "GuiRevertPrintOrder" )).booleanValue( );
        m_ReversePrintOrder.setSelected( value );
        guiDependecies( );
      }
    }
    catch( Exception e )
    {
      e.printStackTrace( );
    }
    return res;
  }

  /**
   * Only keys present in the map are applied, and guiDependecies always runs afterwards so the
   * icons match the widgets.
   */
  public String updateView( Hashtable currentValues )
  {
    String res = "";

    try
    {
      if( currentValues != null )
      {
        if( isCollationOptionShown( ) && currentValues.containsKey( "Collation" ))
        {
          boolean value = ((( Boolean )currentValues.get( "Collation" )).booleanValue( ));
          m_CollatedChb.setSelected( value );
        }
        if( currentValues.containsKey( "FaceUp" ))
        {
          boolean value = ((( Boolean )currentValues.get( "FaceUp" )).booleanValue( ));
          if( value )
          {
            m_FaceUpRb.setSelected( true );
          }
          else
          {
            m_FaceDownRb.setSelected( true );
          }
        }

        if( currentValues.containsKey( "GuiRevertPrintOrder" ))
        {
          boolean value = ((( Boolean )currentValues.get( "GuiRevertPrintOrder" )).booleanValue( ));
          m_ReversePrintOrder.setSelected( value );
        }
        guiDependecies( );
      }
    }
    catch( Exception e )
    {
      e.printStackTrace( );
    }
    return res;
  }

  /**
   * The list holds three keys when collation is shown and two otherwise; "FaceUp" and
   * "GuiRevertPrintOrder" are always listed.
   */
  public Vector getFeatureKeyNames( )
  {
    Vector resVector = new Vector( );

    if( isCollationOptionShown( ))
    {
      resVector.add( "Collation" );
    }
    resVector.add( "FaceUp" );
    resVector.add( "GuiRevertPrintOrder" );
    return ( resVector );
  }

  /**
   * Rows come in the order collated (when shown), print order, face up. An exception in one fill
   * step stops the later rows, but rows already added are returned.
   */
  public static Vector getReportData( JTModel model, JobData data )
  {
    Vector resVector = new Vector( );

    try
    {
      if( isCollationOptionShown( ))
      {
        fillCollationReportData( model, data, resVector );
      }
      fillPrintOrderReportData( model, data, resVector );
      fillFaceUpDownReportData( model, data, resVector );
    }
    catch( Exception e )
    {
      e.printStackTrace( );
    }
    return ( resVector );
  }

  protected static void fillCollationReportData( JTModel model, JobData data, Vector resVector )
  {
    ReportData reportData = new ReportData( m_resourceBundle.getString("Collated"), 0 );
    boolean value = (( Boolean )data.getCurrentValue( "Collation" )).booleanValue( );

    if( value )
    {
      reportData.setValue( m_resourceBundle.getString("On"));
    }
    else
    {
      reportData.setValue( m_resourceBundle.getString("Off"));
    }
    resVector.addElement( reportData );
  }

  /**
   * A reverse value of true reports "From_N_to_1", and false reports "From_1_to_N".
   */
  protected static void fillPrintOrderReportData( JTModel model, JobData data, Vector resVector )
  {
    boolean value = (( Boolean )data.getCurrentValue( "GuiRevertPrintOrder" )).booleanValue( );

    ReportData reportData = new ReportData( m_resourceBundle.getString("Print_order"), 0 );

    if( value )
    {
      reportData.setValue( m_resourceBundle.getString("From_N_to_1"));
    }
    else
    {
      reportData.setValue( m_resourceBundle.getString("From_1_to_N"));
    }
    resVector.addElement( reportData );
  }

  /**
   * Reports face up as On/Off, under the "Face_Up2" label.
   */
  protected static void fillFaceUpDownReportData( JTModel model, JobData data, Vector resVector )
  {
    ReportData reportData = new ReportData( m_resourceBundle.getString("Face_Up2"), 0 );

    boolean value = (( Boolean )data.getCurrentValue( "FaceUp" )).booleanValue( );
    if( value )
    {
      reportData.setValue( m_resourceBundle.getString("On"));
    }
    else
    {
      reportData.setValue( m_resourceBundle.getString("Off"));
    }
    resVector.addElement( reportData );
  }

  public String getTitle( )
  {
    return getDisplayString("Print_Order");
  }

  protected void setGuiTestablityNames( )
  {
    if( isCollationOptionShown( ))
    {
      m_CollatedChb.setName( JobProgrammingIDsDefs.collationCheck.getID( ));
    }
    m_ReversePrintOrder.setName( JobProgrammingIDsDefs.reverseCheck.getID( ));
    m_FaceUpRb.setName( JobProgrammingIDsDefs.faceUpRadion.getID( ));
    m_FaceDownRb.setName( JobProgrammingIDsDefs.faceDownRadion.getID( ));
  }

  /**
     * @see SimpleGuiFeature#getValue(JobData)
     */
  public String getValue( JobData data )
  {
    return ( "" );
  }

  protected final static String COLLATION_NO = "Images/JTParamsImages/Collation/Collation_NO.png";
  protected final static String COLLATION_YES = "Images/JTParamsImages/Collation/Collation_YES.png";
  protected final static String FACE_UP_REVERSE = "Images/JTParamsImages/Collation/Face_UP_Reverse.png";
  protected final static String FACE_UP_NORMAL = "Images/JTParamsImages/Collation/Face_UP_Normal.png";
  protected final static String FACE_DOWN_REVERSE = "Images/JTParamsImages/Collation/Face_DOWN_Reverse.png";
  protected final static String FACE_DOWN_NORMAL = "Images/JTParamsImages/Collation/Face_DOWN_Normal.png";
  protected JCheckBox m_CollatedChb;
  protected JLabel m_collation_image_l;
  protected JLabel m_print_order_image_l;
  protected JCheckBox m_ReversePrintOrder;
    protected JRadioButton m_FaceUpRb;
  protected JRadioButton m_FaceDownRb;
  protected ButtonGroup m_faceUpDownOrderGroup;
  protected ImageIcon m_collated_icon;
  protected ImageIcon m_uncollated_icon;
  protected ImageIcon m_face_up_rev_icon;
  protected ImageIcon m_face_up_norm_icon;
  protected ImageIcon m_face_down_rev_icon;
  protected ImageIcon m_face_down_norm_icon;
  /**
   * Property key that decides whether the collation option is shown.
   */
  protected final static String JT_FEATURE_COLLATION_EXIST = "finishing.PrintOrder.Collation.exist";
  /**
   * The true default is replaced by the static block below, which runs after this initializer when
   * the class loads.
   */
  protected static boolean m_isCollationShown = true;

  static
  {
    m_isCollationShown = getJTFeatureBooleanPropertyValue( JT_FEATURE_COLLATION_EXIST );
  }
}
