/*
 * Builds and drives the Swing panel for imposition creep settings: an auto/custom choice for creep
 * in, a creep-in spinner, a creep-out spinner and an explanatory image. Values are stored in
 * millimetres, and the spinners show them in millimetres or inches depending on the CONFIG_IsMM
 * flag. initGui creates the widgets, and setView and updateView use them, so initGui has to run
 * first. setView loads a whole JobData, and updateView applies only the keys present in a change
 * table. The listeners convert user edits back to millimetres and send them through
 * fireFeaturePropertyChanged. The m_loaded flag is cleared while the view is being filled, so
 * spinner changes made by the code are not sent back as user edits.
 */
package com.obnetia.pos.jobprogrammingapp.feature;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.jobprogrammingapp.ReportData;
import com.obnetia.pos.ui.ISpinnerUI;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.pos.ui.VerticalFlowLayout;
import com.obnetia.spire.javabase.utils.Utils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.AbstractSpinnerModel;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Relies on inherited state from ImpositionGuiFeature (m_resourceBundle, m_UIToolkit, m_loaded,
 * m_unitsMM, m_methodWidgetsValues, m_impositionParamsPanel) rather than declaring its own.
 */
public class ImpositionCreep extends ImpositionGuiFeature
{
    private JPanel main;
    private JComponent sep;
    private JLabel creepInLabel;
    private JLabel creepOutLabel;
    private JLabel creepInUnitsLabel;
    private JLabel creepOutUnitsLabel;
    private JRadioButton autoCreepRadioButton;
    private JRadioButton customCreepRadioButton;
    /**
     * Declared as AbstractSpinnerModel, but setView casts both to SpinnerNumberModel to change the
     * step, so the toolkit must hand back SpinnerNumberModel instances.
     */
    private AbstractSpinnerModel creepInModel;
    private AbstractSpinnerModel creepOutModel;

    private JSpinner creepInJSpinner;
    private JSpinner creepOutJSpinner;
    private ButtonGroup group;
    /**
     * Last ImpositionMethod value seen by setView or updateView; while it is null, guiDependencies
     * disables every creep control.
     */
    protected Integer m_method = null;
    public static final String CREEP_IMAGE = "Images/JTParamsImages/Imposition/creep.png";

    /**
     * Gives all eight creep controls one enabled flag, true only for the saddle-stitch method. It
     * also re-enables the creep-in spinner when auto creep is selected, so any narrowing for auto
     * mode has to be applied after this call.
     */
    private void guiDependencies()
    {
        // Compares by equals against the value stored under "ImpositionMethodSaddleStitch", so a
        // boxed Integer with the same value matches even if it is a different object.
        boolean isSaddleStitch = (m_method != null &&
                m_method.equals( m_methodWidgetsValues.get( "ImpositionMethodSaddleStitch" ) ));
        creepInLabel.setEnabled( isSaddleStitch );
        creepOutLabel.setEnabled( isSaddleStitch );
        creepInUnitsLabel.setEnabled( isSaddleStitch );
        creepOutUnitsLabel.setEnabled( isSaddleStitch );
        autoCreepRadioButton.setEnabled( isSaddleStitch );
        customCreepRadioButton.setEnabled( isSaddleStitch );
        creepInJSpinner.setEnabled( isSaddleStitch );
        creepOutJSpinner.setEnabled( isSaddleStitch );
    }

    @Override
    public void init( JTModel model )
    {
        super.init( model );
    }


    @Override
    public Vector getFeatureKeyNames()
    {
        return super.getFeatureKeyNames();
    }

    @Override
    public String getTitle()
    {
        return m_resourceBundle.getString( "Creep" );
    }

    /**
     * Builds the report rows for creep: null when the method is "None", otherwise a creep-in row
     * and a creep-out row. Any exception is swallowed, so a missing or mistyped value returns
     * whatever rows were added before the failure, possibly an empty vector.
     */
    public static Vector getReportData( JTModel model, JobData data )
    {
        Vector resVector = null;

        try
        {
            // Imposition counts as on unless both the current method and the method table are
            // present and the method equals the "None" entry.
            boolean impOn = true;

            Hashtable methodWidgetsValues = model.getWidgetsValues( "ImpositionMethod" );
            Object value = data.getCurrentValue( "ImpositionMethod" );
            if (value != null && methodWidgetsValues != null)
                impOn = !value.equals( methodWidgetsValues.get( "ImpositionMethodNone" ) );

            if (impOn)
            {

                resVector = new Vector();
                // Units default to millimetres when CONFIG_IsMM is absent or null.
                boolean unitsMM = true;
                if (data.getCurrentValue( "CONFIG_IsMM" ) != null)
                {
                    Boolean mmValue = (Boolean) data.getCurrentValue( "CONFIG_IsMM" );
                    if (mmValue != null)
                        unitsMM = mmValue.booleanValue();
                }

                ReportData reportData = new ReportData( m_resourceBundle.getString( "Creep_In_2" ), 0 );
                // Unboxing throws when ImpositionAutoCreep is missing; the catch below then
                // returns the still-empty vector.
                if (((Boolean) data.getCurrentValue( "ImpositionAutoCreep" )).booleanValue())
                    reportData.setValue( m_resourceBundle.getString( "Auto_1" ) );
                else
                {
                    Float creepInValue = (Float) data.getCurrentValue( "ImpositionTotalCreepIn" );

                    if (!unitsMM)
                    {
                        // The report passes 4 as the second argument to mmToInches, while the
                        // spinner paths pass 2.
                        double creepInVal = Utils.mmToInches( creepInValue.floatValue(), 4 );
                        reportData.setValue( String.valueOf( creepInVal ) );
                    }
                    else
                        reportData.setValue( creepInValue.toString() );
                }

                resVector.addElement( reportData );

                //create report data
                reportData = new ReportData( m_resourceBundle.getString( "Creep_Out_2" ), 0 );

                // Creep out is reported as a number whether or not auto creep is on.
                Float creepOutValue = (Float) data.getCurrentValue( "ImpositionStartCreepOut" );

                if (!unitsMM)
                {
                    double creepOutVal = Utils.mmToInches( creepOutValue.floatValue(), 4 );
                    reportData.setValue( String.valueOf( creepOutVal ) );
                }
                else
                    reportData.setValue( creepOutValue.toString() );

                resVector.addElement( reportData );
            }
        }
        catch (Exception e)
        {
        }

        return resVector;
    }

    /**
     * Clears m_loaded for the whole load, so setting the spinner models does not fire change
     * events back as edits. The method returns the summary text built by getDisplayValue.
     */
    public String setView( JobData data )
    {
        super.setView( data );

        m_loaded = false;

        try
        {
            if (data != null)
            {
                m_method = (Integer) data.getCurrentValue( "ImpositionMethod" );
                if (data.getCurrentValue( "CONFIG_IsMM" ) != null)
                {
                    Boolean mmValue = (Boolean) data.getCurrentValue( "CONFIG_IsMM" );
                    if (mmValue != null)
                        m_unitsMM = mmValue.booleanValue();
                }

                Float creepInValue = (Float) data.getCurrentValue( "ImpositionTotalCreepIn" );
                Float creepOutValue = (Float) data.getCurrentValue( "ImpositionStartCreepOut" );
                // JRadioButton.setSelected does not fire ActionEvents, so selecting a button here
                // does not broadcast ImpositionAutoCreep.
                if (((Boolean) data.getCurrentValue( "ImpositionAutoCreep" )).booleanValue())
                    autoCreepRadioButton.setSelected( true );
                else
                    customCreepRadioButton.setSelected( true );

                // The stored values are always millimetres. In mm mode they go straight into the
                // spinners with step 1.0. In inch mode they are converted and the step becomes
                // 0.1.
                if (m_unitsMM)
                {
                    creepInUnitsLabel.setText( m_resourceBundle.getString( "mm" ) );
                    creepOutUnitsLabel.setText( m_resourceBundle.getString( "mm" ) );
                    ((SpinnerNumberModel) creepInModel).setStepSize( new Float( 1.0 ) );
                    ((SpinnerNumberModel) creepOutModel).setStepSize( new Float( 1.0 ) );
                    // A null value leaves the spinner at its previous value rather than clearing
                    // it.
                    if (creepInValue != null)
                        creepInModel.setValue( creepInValue );
                    if (creepOutValue != null)
                        creepOutModel.setValue( creepOutValue );

                }
                else
                {
                    creepInUnitsLabel.setText( m_resourceBundle.getString( "in" ) );
                    creepOutUnitsLabel.setText( m_resourceBundle.getString( "in" ) );
                    ((SpinnerNumberModel) creepInModel).setStepSize( new Float( 0.1 ) );
                    ((SpinnerNumberModel) creepOutModel).setStepSize( new Float( 0.1 ) );

                    if (creepInValue != null)
                    {
                        double creepInVal = Utils.mmToInches( creepInValue.floatValue(), 2 );
                        creepInModel.setValue( new Float( creepInVal ) );
                    }
                    if (creepOutValue != null)
                    {
                        double creepOutVal = Utils.mmToInches( creepOutValue.floatValue(), 2 );
                        creepOutModel.setValue( new Float( creepOutVal ) );
                    }
                }
            }
        }
        catch (Exception e)
        {
        }

        // Runs outside the try, so enablement is refreshed even if loading threw part way through.
        guiDependencies();
        m_loaded = true;
        // Reads the displayed values, in whichever unit the spinners show, so the summary uses the
        // same unit as the screen.
        return getDisplayValue( autoCreepRadioButton.isSelected(), (Float) creepInModel.getValue(), (Float) creepOutModel.getValue() );
    }

    /**
     * Applies only the keys that are present in currentValues. Absent keys leave their widgets
     * untouched, and a null table changes nothing but still returns the summary.
     */
    public String updateView( Hashtable currentValues )
    {
        m_loaded = false;

        try
        {
            if (currentValues != null)
            {
                // The method check runs before the auto-creep block so that the block can disable
                // the creep-in spinner after guiDependencies has enabled it.
                if (currentValues.containsKey( "ImpositionMethod" ))
                {
                    m_method = (Integer) currentValues.get( "ImpositionMethod" );
                    guiDependencies();
                }

                if (currentValues.containsKey( "ImpositionAutoCreep" ))
                {
                    // A present key mapped to null throws on unboxing; the catch skips the
                    // remaining keys, but m_loaded is still restored below.
                    boolean autoCreep = ((Boolean) currentValues.get( "ImpositionAutoCreep" )).booleanValue();
                    if (autoCreep)
                        autoCreepRadioButton.setSelected( true );
                    else
                        customCreepRadioButton.setSelected( true );

                    // Only the creep-in spinner and its units label follow the auto choice; the
                    // creep-in label and both radio buttons stay as guiDependencies left them.
                    creepInJSpinner.setEnabled( !autoCreep );
                    creepInUnitsLabel.setEnabled( !autoCreep );
                }

                if (currentValues.containsKey( "ImpositionTotalCreepIn" ))
                {
                    Float creepInValue = (Float) currentValues.get( "ImpositionTotalCreepIn" );
                    // Uses the unit mode stored by the last setView, since updateView never reads
                    // CONFIG_IsMM.
                    if (m_unitsMM)
                    {
                        if (creepInValue != null)
                            creepInModel.setValue( creepInValue );
                    }
                    else
                    {
                        if (creepInValue != null)
                        {
                            double creepInVal = Utils.mmToInches( creepInValue.floatValue(), 2 );
                            creepInModel.setValue( new Float( creepInVal ) );
                        }
                    }
                }

                if (currentValues.containsKey( "ImpositionStartCreepOut" ))
                {
                    // Creep out is independent of the auto/custom choice, so only its spinner
                    // is updated.
                    Float creepOutValue = (Float) currentValues.get( "ImpositionStartCreepOut" );
                    if (creepOutValue != null)
                    {
                        if (m_unitsMM)
                        {
                            creepOutModel.setValue( creepOutValue );
                        }
                        else
                        {
                            double creepOutVal = Utils.mmToInches( creepOutValue.floatValue(), 2 );
                            creepOutModel.setValue( new Float( creepOutVal ) );

                        }
                    }
                }
            }
        }
        catch (Exception e)
        {
        }

        // m_loaded is restored before super.updateView, so the base class sees the feature as
        // loaded.
        m_loaded = true;
        super.updateView( currentValues );
        return getDisplayValue( autoCreepRadioButton.isSelected(), (Float) creepInModel.getValue(), (Float) creepOutModel.getValue() );
    }

    /**
     * Formats "creepIn, creepOut", cutting (not rounding) each number to at most two decimals by
     * string index. creepInVal is converted before the auto check, so neither argument may be
     * null.
     */
    public String getDisplayValue( boolean isAutoCreepIn, Float creepInVal, Float creepOutVal )
    {
        String value = "";
        // values are cut to at most two decimal places
        String creepOut = String.valueOf( creepOutVal.floatValue() );
        // Example: 1.2345f prints as "1.2345"; the dot is at 1, so the cut index is 4 and the
        // result is "1.23". For 2.5f ("2.5") the index 4 is past the length 3, so it is clamped
        // and the text stays "2.5".
        int index1 = creepOut.indexOf( "." ) + 3;
        index1 = index1 <= creepOut.length() ? index1 : creepOut.length();
        creepOut = creepOut.substring( 0, index1 );
        String creepIn = String.valueOf( creepInVal.floatValue() );
        // In auto mode the creep-in number is replaced by the localized "Auto_1" text.
        if (isAutoCreepIn)
            creepIn = m_resourceBundle.getString( "Auto_1" );
        else
        {
            index1 = creepIn.indexOf( "." ) + 3;
            index1 = index1 <= creepIn.length() ? index1 : creepIn.length();
            creepIn = creepIn.substring( 0, index1 );
        }

        value = creepIn + ", " + creepOut;

        return value;
    }

    /**
     * Creates the widgets and lays out the separator at the top, the controls in the centre and
     * the image on the right. It starts in auto mode with the creep-in spinner disabled, which
     * matches the auto listener.
     */
    protected void initGui()
    {
        main = new JPanel();
        sep = m_UIToolkit.createTitledSeparator( m_resourceBundle.getString( "Creep" ) );
        creepInLabel = m_UIToolkit.createLabel( m_resourceBundle.getString( "Creep_In" ) );
        creepOutLabel = m_UIToolkit.createLabel( m_resourceBundle.getString( "Creep_Out" ) );
        creepInUnitsLabel = m_UIToolkit.createLabel( m_resourceBundle.getString( "mm" ) );
        creepOutUnitsLabel = m_UIToolkit.createLabel( m_resourceBundle.getString( "mm" ) );
        autoCreepRadioButton = m_UIToolkit.createRadioButton( m_resourceBundle.getString( "Auto_1" ) );
        customCreepRadioButton = m_UIToolkit.createRadioButton( m_resourceBundle.getString( "Custom_1" ) );
        creepInJSpinner = m_UIToolkit.createSpinner();
        creepOutJSpinner = m_UIToolkit.createSpinner();
        // Both models start at 0 with a minimum of 0, a maximum of Float.MAX_VALUE and a step of
        // 1.0; setView later changes the step to match the units.
        creepInModel = m_UIToolkit.createSpinnerNumberModel( new Float( 0.0 ),
                                                             new Float( 0.0 ),
                                                             new Float( Float.MAX_VALUE ),
                                                             new Float( 1.0 ) );
        creepOutModel = m_UIToolkit.createSpinnerNumberModel( new Float( 0.0 ),
                                                              new Float( 0.0 ),
                                                              new Float( Float.MAX_VALUE ),
                                                              new Float( 1.0 ) );
        creepInJSpinner.setModel( creepInModel );
        creepOutJSpinner.setModel( creepOutModel );

        group = new ButtonGroup();
        group.add( autoCreepRadioButton );
        group.add( customCreepRadioButton );

        autoCreepRadioButton.setSelected( true );
        creepInJSpinner.setEnabled( false );
        creepInUnitsLabel.setEnabled( false );

        m_impositionParamsPanel.setLayout( new BorderLayout() );
        m_impositionParamsPanel.add( sep, BorderLayout.NORTH );
        main.setLayout( new BorderLayout() );

        JPanel controls_panel = new JPanel();
        controls_panel.setLayout( new VerticalFlowLayout( 0, 0, 1 ) );

        // The anonymous panel sets up its icon, strings and font when it is constructed and paints
        // them itself. It draws the creep image at (10, 18), the creep-in caption at y 32 and the
        // creep-out caption 25 pixels above the icon's height offset from there.
        JPanel image_panel = new JPanel()
        {
            private ImageIcon creep_icon = m_UIToolkit.loadImageIcon( CREEP_IMAGE );
            private String creep_in_str = m_resourceBundle.getString( "Creep_In_1" );
            private String creep_out_str = m_resourceBundle.getString( "Creep_Out_1" );
            private Font font = UIToolkit.getPlainFont();

            public void paintComponent( Graphics g )
            {
                int size = font.getSize();
                // Paints with a font one point smaller than the toolkit's plain font.
                Font f = font.deriveFont( (float) (size - 1) );
                g.setFont( f );

                g.drawImage( creep_icon.getImage(), 10, 18, creep_icon.getIconWidth(), creep_icon.getIconHeight(), this );
                g.drawString( creep_in_str, 20, 32 );
                g.drawString( creep_out_str, 20, 32 + creep_icon.getIconHeight() - 25 );
            }
        };
        image_panel.setPreferredSize( new Dimension( 180, 200 ) );
        image_panel.setBackground( Color.pink );

        JPanel pad1 = new JPanel();
        // Only the width of this feature's preferred size is used; each row gets a fixed height,
        // here a 15-pixel spacer.
        pad1.setPreferredSize( new Dimension( this.getPreferredSize().width, 15 ) );
        controls_panel.add( pad1 );

        JPanel panel_1 = new JPanel();
        panel_1.setPreferredSize( new Dimension( this.getPreferredSize().width, 20 ) );
        panel_1.setLayout( new FlowLayout( FlowLayout.LEFT, 5, 0 ) );
        creepInLabel.setHorizontalAlignment( JLabel.RIGHT );
        creepInLabel.setPreferredSize( new Dimension( 120, 18 ) );
        panel_1.add( creepInLabel );
        // Zeroing the left margin on both radio buttons, together with the 120-pixel label slots
        // (real or empty), lines up the radio buttons and the creep-in spinner in one column.
        Insets ins = autoCreepRadioButton.getMargin();
        ins.left = 0;
        autoCreepRadioButton.setMargin( ins );
        panel_1.add( autoCreepRadioButton );
        controls_panel.add( panel_1 );

        JPanel panel_2 = new JPanel();
        panel_2.setPreferredSize( new Dimension( this.getPreferredSize().width, 24 ) );
        panel_2.setLayout( new FlowLayout( FlowLayout.LEFT, 5, 0 ) );

        // Empty 120-pixel label acting as a spacer under creepInLabel, so the custom button sits
        // directly below the auto button.
        JLabel empty1 = new JLabel();
        empty1.setHorizontalAlignment( JLabel.RIGHT );
        empty1.setPreferredSize( new Dimension( 120, 18 ) );

        panel_2.add( empty1 );
        ins = customCreepRadioButton.getMargin();
        ins.left = 0;
        customCreepRadioButton.setMargin( ins );
        panel_2.add( customCreepRadioButton );

        controls_panel.add( panel_2 );

        JPanel panel_3 = new JPanel();
        panel_3.setPreferredSize( new Dimension( this.getPreferredSize().width, 30 ) );
        panel_3.setLayout( new FlowLayout( FlowLayout.LEFT, 5, 0 ) );

        JLabel empty2 = new JLabel();
        empty2.setHorizontalAlignment( JLabel.RIGHT );
        empty2.setPreferredSize( new Dimension( 120, 18 ) );

        panel_3.add( empty2 );
        creepInJSpinner.setPreferredSize( new Dimension( 60, 23 ) );
        panel_3.add( creepInJSpinner );
        panel_3.add( creepInUnitsLabel );

        controls_panel.add( panel_3 );

        JPanel pad2 = new JPanel();
        pad2.setPreferredSize( new Dimension( this.getPreferredSize().width, 10 ) );
        controls_panel.add( pad2 );

        JPanel panel_4 = new JPanel();
        panel_4.setPreferredSize( new Dimension( this.getPreferredSize().width, 26 ) );
        panel_4.setLayout( new FlowLayout( FlowLayout.LEFT, 5, 0 ) );
        creepOutLabel.setHorizontalAlignment( JLabel.RIGHT );
        creepOutLabel.setPreferredSize( new Dimension( 120, 18 ) );
        panel_4.add( creepOutLabel );
        creepOutJSpinner.setPreferredSize( new Dimension( 60, 23 ) );
        panel_4.add( creepOutJSpinner );
        panel_4.add( creepOutUnitsLabel );
        controls_panel.add( panel_4 );

        main.add( controls_panel, BorderLayout.CENTER );

        main.add( image_panel, BorderLayout.EAST );

        m_impositionParamsPanel.add( main, BorderLayout.CENTER );

        //stopping auto repeat in spinners textfields
        ((ISpinnerUI) (creepInJSpinner.getUI())).setAutoRepeatEnabled( false );
        ((ISpinnerUI) (creepOutJSpinner.getUI())).setAutoRepeatEnabled( false );
        // Listeners are attached after the models are set and auto is selected, so those initial
        // settings reach no listener.
        configureListeners();
    }

    /**
     * Wires the user edits to property-change events: each radio button sends ImpositionAutoCreep,
     * and each spinner sends its value converted back to millimetres.
     */
    private void configureListeners()
    {
        autoCreepRadioButton.addActionListener( new ActionListener()
        {
            public void actionPerformed( ActionEvent ev )
            {
                // The action fires on every click, even on a button that is already selected; the
                // isSelected check and the ButtonGroup mean only the chosen state is sent.
                if (autoCreepRadioButton.isSelected())
                {
                    Hashtable valuesChanged = new Hashtable();
                    valuesChanged.put( "ImpositionAutoCreep", new Boolean( true ) );

                    fireFeaturePropertyChanged( valuesChanged );

                    // The spinner is enabled or disabled only after the change has been fired, so
                    // listeners of the event see the old enablement.
                    creepInJSpinner.setEnabled( false );
                    creepInUnitsLabel.setEnabled( false );
                }
            }
        } );

        customCreepRadioButton.addActionListener( new ActionListener()
        {
            public void actionPerformed( ActionEvent ev )
            {
                if (customCreepRadioButton.isSelected())
                {
                    Hashtable valuesChanged = new Hashtable();
                    valuesChanged.put( "ImpositionAutoCreep", new Boolean( false ) );

                    fireFeaturePropertyChanged( valuesChanged );

                    creepInJSpinner.setEnabled( true );
                    creepInUnitsLabel.setEnabled( true );
                }
            }
        } );

        creepInJSpinner.addChangeListener( new ChangeListener()
        {
            public void stateChanged( ChangeEvent e )
            {
                // m_loaded is false during setView and updateView, which stops values set by code
                // from being echoed back as user edits.
                if (m_loaded)
                {
                    Hashtable valuesChanged = new Hashtable();

                    // Any user edit of creep in also sends ImpositionAutoCreep false, so the
                    // stored mode switches to custom along with the value.
                    valuesChanged.put( "ImpositionAutoCreep", new Boolean( false ) );

                    if (!m_unitsMM)
                    {
                        Float creepInValue = (Float) creepInJSpinner.getValue();
                        // In inch mode the displayed inches are converted back to millimetres
                        // before sending, so listeners always receive millimetres.
                        double creepInVal = Utils.inchesToMm( creepInValue.floatValue(), 2 );

                        valuesChanged.put( "ImpositionTotalCreepIn", new Float( creepInVal ) );
                    }
                    else
                    {
                        valuesChanged.put( "ImpositionTotalCreepIn", creepInJSpinner.getValue() );
                    }

                    fireFeaturePropertyChanged( valuesChanged );
                }
            }
        } );

        // Creep out sends only its own key, because it has no auto mode.
        creepOutJSpinner.addChangeListener( new ChangeListener()
        {
            public void stateChanged( ChangeEvent e )
            {
                if (m_loaded)
                {
                    Hashtable valuesChanged = new Hashtable();

                    if (!m_unitsMM)
                    {
                        Float creepOutValue = (Float) creepOutJSpinner.getValue();
                        double creepOutVal = Utils.inchesToMm( creepOutValue.floatValue(), 2 );

                        valuesChanged.put( "ImpositionStartCreepOut", new Float( creepOutVal ) );
                    }
                    else
                    {
                        valuesChanged.put( "ImpositionStartCreepOut", creepOutJSpinner.getValue() );
                    }

                    fireFeaturePropertyChanged( valuesChanged );
                }
            }
        } );
    }

    /**
     * Gives the radio buttons and spinners stable component names from JobProgrammingIDsDefs after
     * the base class has named its own widgets.
     */
    protected void setGuiTestablityNames()
    {
        super.setGuiTestablityNames();
        {
            autoCreepRadioButton.setName( JobProgrammingIDsDefs.autoCreepRadioButton.getID() );
            customCreepRadioButton.setName( JobProgrammingIDsDefs.customCreepRadioButton.getID() );
            creepInJSpinner.setName( JobProgrammingIDsDefs.creepInSpinner.getID() );
            creepOutJSpinner.setName( JobProgrammingIDsDefs.creepOutSpinner.getID() );
        }
    }

    /**
     * Answers true for this feature.
     */
    protected boolean showPreviewButton()
    {
        return true;
    }
}
