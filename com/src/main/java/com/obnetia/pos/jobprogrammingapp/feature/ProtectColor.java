/*
 * Builds a settings panel of up to five checkboxes: three protect CMYK, RGB and gray spot colors,
 * and two preserve pure colors and pure black. Each checkbox appears only when its feature
 * property flag, read once in the static block, is true. The same five flags gate every method, so
 * a hidden option adds no key, widget or report row and is never read or written. The view methods
 * fill the checkboxes with m_loaded cleared, and actionPerformed reports a change only while
 * m_loaded is set, so programmatic updates are not sent back as user edits.
 */
package com.obnetia.pos.jobprogrammingapp.feature;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.jobprogrammingapp.ReportData;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.JCheckBox;

public class ProtectColor extends SimpleGuiFeature implements ActionListener{
		
	/**
	 * These are created by the inherited m_UIToolkit during field initialisation, before the
	 * constructor body runs jbInit.
	 */
	protected JCheckBox m_CMYKProtectCheck = m_UIToolkit.createCheckBox();
	protected JCheckBox m_RGBProtectCheck = m_UIToolkit.createCheckBox();
	protected JCheckBox m_GrayProtectCheck = m_UIToolkit.createCheckBox();
	protected JCheckBox preservePureCMYCheckBox=m_UIToolkit.createCheckBox();
	protected JCheckBox preservePureBlackCheckBox=m_UIToolkit.createCheckBox();
	
	/**
	 * The static block below overwrites all five of these initial true values when the class
	 * loads.
	 */
	static private boolean preserve_pure_colors_shown = true;
	static private boolean preserve_pure_black_shown = true;
	static private boolean protect_CMY_shown = true;
	static private boolean protect_RGB_shown = true;
	static private boolean protect_GRAY_shown = true;

	static{
		preserve_pure_colors_shown = SimpleGuiFeature.getJTFeatureBooleanPropertyValue("color.ColorFlow.preserve_pure_colors_shown.exist");
		preserve_pure_black_shown = SimpleGuiFeature.getJTFeatureBooleanPropertyValue("color.ColorFlow.preserve_pure_black_shown.exist");
		protect_CMY_shown = SimpleGuiFeature.getJTFeatureBooleanPropertyValue("color.ColorFlow.protect_cmy_shown.exist");
		protect_RGB_shown = SimpleGuiFeature.getJTFeatureBooleanPropertyValue("color.ColorFlow.protect_rgb_shown.exist");
		protect_GRAY_shown = SimpleGuiFeature.getJTFeatureBooleanPropertyValue("color.ColorFlow.protect_gray_shown.exist");		
	}
	
	/**
	 * If jbInit throws, the exception is only printed, and the panel may be left partly built.
	 */
	public ProtectColor() {
		try {
			jbInit();
		}
		catch(Exception ex) {
			ex.printStackTrace();
		}
	}
	
	/**
	* Get a feature key names.
	*/
   public Vector getFeatureKeyNames()
   {
		// Keys are added in the order CMYK, RGB, Gray, preserve colors, preserve black; when every
		// flag is false the vector is empty.
		Vector resVector = new Vector();
		// Each shown option lists its own key, as in the other methods.
		if( protect_CMY_shown ) {
			resVector.add( "SupportCMYKSpotColors" );
		}
		if( protect_RGB_shown ) {
			resVector.add( "SupportRGBSpotColors" );   
		}
		if( protect_GRAY_shown ) {		
			resVector.add( "SupportGraySpotColors" );
		}
		if( preserve_pure_colors_shown ) {
			resVector.add( "PreservePureColors" );
		}
		if( preserve_pure_black_shown ) {
			resVector.add( "PreservePureBlack" );
		}
		return resVector;
   }

   	/**
	* Set component names for automation test. 
	*/
	protected void setGuiTestablityNames(){
		
		// Each checkbox gets the ID string from JobProgrammingIDsDefs as its component name, so
		// test tools can look it up.
		preservePureCMYCheckBox.setName( JobProgrammingIDsDefs.preservePureColorsCheckBox.getID() );
		preservePureBlackCheckBox.setName( JobProgrammingIDsDefs.preservePureBlackCheckBox.getID() );
		
		m_CMYKProtectCheck.setName( JobProgrammingIDsDefs.cmykCheckBox.getID() );
		m_RGBProtectCheck.setName( JobProgrammingIDsDefs.rgbCheckBox.getID() );
		m_GrayProtectCheck.setName( JobProgrammingIDsDefs.grayCheckBox.getID() );
		
	}

	/**
	* Return print report data.
	*/
	public static Vector getReportData( JTModel model, JobData data )
	{
		// This is static because it uses only the static flags and the inherited m_resourceBundle.
		// Rows are appended in the order preserve colors, preserve black, CMYK, RGB, Gray. The two
		// preserve rows read On/Off, while the three protect rows read Yes/No.
		Vector resVector = new Vector();
		try
		{
			ReportData reportData = null;
			Object value = null;	
				
			if( preserve_pure_colors_shown ) {
				Boolean preservePureColors = (Boolean)data.getCurrentValue( "PreservePureColors" );
				reportData = new ReportData( m_resourceBundle.getString( "CMYK_Preserve_Pure_Colors_" ), 0 );
				// Unboxing a null value throws here, and so do the casts in the protect rows. The
				// catch below then prints it, and only the rows added before that point are
				// returned.
				if(preservePureColors) {
					reportData.setValue(m_resourceBundle.getString( "On" ));
				} else {
					reportData.setValue(m_resourceBundle.getString( "Off" ));
				}
				resVector.addElement( reportData );
			}
			
			if( preserve_pure_black_shown ) {
				Boolean preservePureBlack = (Boolean)data.getCurrentValue( "PreservePureBlack" );
				reportData = new ReportData( m_resourceBundle.getString( "CMYK_Preserve_Pure_Black_" ), 0 );
				if(preservePureBlack) {
					reportData.setValue(m_resourceBundle.getString( "On" ));
				} else {
					reportData.setValue(m_resourceBundle.getString( "Off" ));
				}
				resVector.addElement( reportData );
			}
			
			if( protect_CMY_shown ) {	
				reportData = new ReportData( m_resourceBundle.getString( "Protect_CMYK_" ), 0 );
				value = data.getCurrentValue( "SupportCMYKSpotColors" );
				reportData.setValue( m_resourceBundle.getString( ( ( Boolean )value ).booleanValue() ? "Yes" : "No" ) );
				resVector.addElement( reportData );
			}
			
			if( protect_RGB_shown ) {	
				reportData = new ReportData( m_resourceBundle.getString( "Protect_RGB_" ), 0 );
				value = data.getCurrentValue( "SupportRGBSpotColors" );
				reportData.setValue( m_resourceBundle.getString( ( ( Boolean )value ).booleanValue() ? "Yes" : "No" ) );
				resVector.addElement( reportData );
			}
			
			if( protect_GRAY_shown ) {	
				reportData = new ReportData( m_resourceBundle.getString( "Protect_Gray_" ), 0 );
				value = data.getCurrentValue( "SupportGraySpotColors" );
				reportData.setValue( m_resourceBundle.getString( ( ( Boolean )value ).booleanValue() ? "Yes" : "No" ) );
				resVector.addElement( reportData );			
			}
			
		}catch(Exception e)
		{
			e.printStackTrace();
		}
		
		return resVector;
	}

	public void init(JTModel model)
	{
	}

	private void jbInit() throws Exception 
	{ 
		// The last argument, 30, is passed to FeaturePanel alongside the panel and bundle;
		// ScreeningQuality instead calls setLeftMargin(30) on its panel.
		FeaturePanel fp =  new FeaturePanel(featureParamsPanel, m_resourceBundle,30);
		
		// The CMYK, RGB and Device_Gray titles and the 30-pixel struts between groups are added
		// even when a group's checkbox is hidden.
		fp.addTitle( "CMYK" );
		
		if( preserve_pure_colors_shown ) {
			fp.addCheckBoxWithEmptyLabel("CMYK_Preserve_Pure_CMY",preservePureCMYCheckBox);
			// Each action command is set to the job key, so actionPerformed can use
			// getActionCommand directly as the key of the change it reports.
			preservePureCMYCheckBox.setActionCommand("PreservePureColors");
			preservePureCMYCheckBox.addActionListener( this );	
		}
		
		if( preserve_pure_black_shown ) {
			fp.addCheckBoxWithEmptyLabel("CMYK_Preserve_Pure_Black",preservePureBlackCheckBox);
			preservePureBlackCheckBox.setActionCommand("PreservePureBlack");
			preservePureBlackCheckBox.addActionListener( this );
		}
		
		if( protect_CMY_shown ) {	
			fp.addCheckBoxWithEmptyLabel("Protect_CMYK",m_CMYKProtectCheck);
			fp.add(Box.createVerticalStrut(4));
		
			m_CMYKProtectCheck.setActionCommand("SupportCMYKSpotColors");
			m_CMYKProtectCheck.addActionListener( this );
		}
		
		fp.add(Box.createVerticalStrut(30));
		fp.addTitle( "RGB" );
		
		if( protect_RGB_shown ) {	
			fp.addCheckBoxWithEmptyLabel("Protect_RGB",m_RGBProtectCheck);
			fp.add(Box.createVerticalStrut(4));
			
			m_RGBProtectCheck.setActionCommand("SupportRGBSpotColors");
			m_RGBProtectCheck.addActionListener( this );			
		}
		
		fp.add(Box.createVerticalStrut(30));
		fp.addTitle( "Device_Gray" );
		
		if( protect_GRAY_shown ) {	
			fp.addCheckBoxWithEmptyLabel("Protect_Gray",m_GrayProtectCheck);
			m_GrayProtectCheck.setActionCommand("SupportGraySpotColors");
			m_GrayProtectCheck.addActionListener( this );
		}
		
	}

	/***************************************************************
	*ActionListener

	*Once the view is loaded, reports the clicked checkbox state
	*through 'fireFeaturePropertyChanged(Hashtable changeDate)'.
	**********************************************************        */

	public void actionPerformed(ActionEvent e)
	{
		// m_loaded is false while setView or updateView sets checkboxes, which keeps those
		// programmatic changes from being reported.
		if(m_loaded)
		{
			Hashtable valuesChanged = new Hashtable();
			// The map holds one entry, such as SupportRGBSpotColors=true after the RGB box is
			// checked, and the source is cast to JCheckBox because only checkboxes register this
			// listener.
			valuesChanged.put( e.getActionCommand(), new Boolean( ( ( JCheckBox )e.getSource() ).isSelected() ) );
			fireFeaturePropertyChanged( valuesChanged );
		}
	}
	public String getTitle()
	{
		return m_resourceBundle.getString("ProtectColorTitle");
	}
	/**
	* This method set UI corresponding values.
	*/
	public String setView( JobData data )
	{
		// Clearing m_loaded first stops the setSelected calls below from firing changes through
		// actionPerformed; it is set again after the catch, even on failure.
		m_loaded = false;
		try{
			if(data != null)
			{
				Boolean p;
				
				
				if( preserve_pure_colors_shown ) {
					Boolean preservePureColors = (Boolean)data.getCurrentValue("PreservePureColors");
					// A null preserve value leaves its checkbox as it was, whereas the protect
					// checkboxes below are cleared when their value is null.
					if(preservePureColors!=null)
						preservePureCMYCheckBox.setSelected(preservePureColors.booleanValue());
				}
					
				if( preserve_pure_black_shown ) {
					Boolean preservePureBlack = (Boolean)data.getCurrentValue("PreservePureBlack");
					if(preservePureBlack!=null)
						preservePureBlackCheckBox.setSelected(preservePureBlack.booleanValue());
				}
				if( protect_RGB_shown ) {	
					p = (Boolean)data.getCurrentValue( "SupportRGBSpotColors" );
					m_RGBProtectCheck.setSelected( p != null && p.booleanValue() );
				}
				if( protect_GRAY_shown ) {
					p = (Boolean)data.getCurrentValue( "SupportGraySpotColors" );
					m_GrayProtectCheck.setSelected( p != null && p.booleanValue() );
				}
				
				if( protect_CMY_shown ) {
					p = (Boolean)data.getCurrentValue( "SupportCMYKSpotColors" );
					m_CMYKProtectCheck.setSelected( p != null && p.booleanValue() );
				}
			}
		}catch(Exception e)
		{
			e.printStackTrace();
		}
		m_loaded = true;
		// The result is always an empty string.
		return "";
    }

   /**
    * This method set UI corresponding values.
    */
   public String updateView( Hashtable currentValues )
   {
      // Only keys present in the map are applied, and other checkboxes keep their state; for
      // example, a map holding just SupportGraySpotColors=false clears the gray box and nothing
      // else.
      m_loaded = false;
      try
      {
         if ( currentValues != null )
         {
            Boolean p;
            
            if( preserve_pure_colors_shown ) {
               			if(currentValues.containsKey( "PreservePureColors" ))
               			{
               				Boolean preservePureColors = (Boolean)currentValues.get( "PreservePureColors" );
               				// A key that is present with a null value throws on unboxing here; the
               				// catch prints it and skips the rest of the updates.
               				preservePureCMYCheckBox.setSelected(preservePureColors.booleanValue());
               			}
            }
			if( preserve_pure_black_shown ) {
               Boolean preservePureBlack = (Boolean)currentValues.get( "PreservePureBlack" );
               if(currentValues.containsKey( "PreservePureBlack" ))
               {               
                  preservePureBlackCheckBox.setSelected(preservePureBlack.booleanValue());
               }
			}
			if( protect_RGB_shown ) {
	            if(currentValues.containsKey( "SupportRGBSpotColors" ))
	            {
	               p = (Boolean)currentValues.get( "SupportRGBSpotColors" );
	               m_RGBProtectCheck.setSelected( p != null && p.booleanValue() );
	            }
			}
			
			if( protect_GRAY_shown ) {
	            if(currentValues.containsKey( "SupportGraySpotColors" ))
	            {
	               p = (Boolean)currentValues.get( "SupportGraySpotColors" );
	               m_GrayProtectCheck.setSelected( p != null && p.booleanValue() );
	            }
			}
			
			if( protect_CMY_shown ) {
	            if(currentValues.containsKey( "SupportCMYKSpotColors" ))
	            {
	               p = (Boolean)currentValues.get( "SupportCMYKSpotColors" );
	               m_CMYKProtectCheck.setSelected( p != null && p.booleanValue() );
	            }
			}
         }
      }
      catch ( Exception e )
      {
         e.printStackTrace();
      }
      m_loaded = true;
      return "";
   }

}
