/*
 * Reads gradation tool UI switches from a classpath XML file once, when the class loads, into
 * static flags on two mediator classes and on GradationData. It then hands out one lazily created
 * tool dialog per kind of parent. Because the flags are read at class load, they are set before
 * any getColorTool call creates a dialog. The RGB flag then decides whether that dialog shows RGB
 * separations.
 */
package com.obnetia.pos.colortoolapp;

import com.obnetia.pos.colortoolapp.util.ColorToolCreator;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.pos.previewdata.docobjects.GradationData;

import javax.swing.JDialog;
import javax.swing.JFrame;

public class ColorToolDialogCreator
{
	/**
	 * Only static members are used, so no instance is ever created.
	 */
	private ColorToolDialogCreator()
	{
		
	}
	private static String GRADATION_CONFIGURATION_FILE_NAME = "Resources/Gradations/GradationsConfiguration.xml";
	static {
		// Any failure while reading is printed and ignored. Flags set before the failure keep
		// their new values, and the rest keep their defaults.
		try {
			String jobConfigDoc = GRADATION_CONFIGURATION_FILE_NAME;
			IDataDocFactory factory = DataDocFactory.getInstance();
			IDataDoc messagesConfDoc = factory.createDataDoc();
			messagesConfDoc.fromClassPath(jobConfigDoc);
			IDataGroup bodyGroup = messagesConfDoc.getBody();

			IDataGroup grdConfGroup = bodyGroup.getIDataGroupByName("GradationsConfiguration");

			// get GUICustomization parameters
			IDataGroup uiCustomizationGroup = grdConfGroup.getIDataGroupByName("GUICustomization");

			// For each parameter, VISIBLE "Y" sets its flags true and any other value sets them
			// false. A missing parameter or attribute leaves the flags unchanged.
			if (uiCustomizationGroup != null) {
				// get RGBSeparations parameter
				IDataParam rgb_param = uiCustomizationGroup.getIDataParamByName("RGBSeparations");
				if (rgb_param != null) {
					String visible = rgb_param.getAttribute("VISIBLE");
					if (visible != null) {
						if (visible.equals("Y")) {
							com.obnetia.pos.jobprevieweditor.preview.MediatorImpl.RGB_SUPPORTED_FOR_GRADATIONS_TOOL = true;
							GradationData.RGB_SUPPORTED = true;
							System.out.println("RGB shown!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
						} else {
							com.obnetia.pos.jobprevieweditor.preview.MediatorImpl.RGB_SUPPORTED_FOR_GRADATIONS_TOOL = false;
							GradationData.RGB_SUPPORTED = false;
						}
					}
				}
				// get OV parameter
				IDataParam ov_param = uiCustomizationGroup.getIDataParamByName("OVSeparations");
				if (ov_param != null) {
					String visible = ov_param.getAttribute("VISIBLE");
					if (visible != null) {
						if (visible.equals("Y")) {
							com.obnetia.pos.jobprevieweditor.preview.MediatorImpl.OV_SUPPORTED_FOR_GRADATIONS_TOOL = true;
							GradationData.OV_SUPPORTED = true;
							System.out.println("OV shown!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
						} else {
							com.obnetia.pos.jobprevieweditor.preview.MediatorImpl.OV_SUPPORTED_FOR_GRADATIONS_TOOL = false;
							GradationData.OV_SUPPORTED = false;
						}
					}
				}
				if( com.obnetia.pos.jobprevieweditor.preview.MediatorImpl.OV_SUPPORTED_FOR_GRADATIONS_TOOL	)
				{
				}
				// get InOutSpinners parameter
				IDataParam in_out_param = uiCustomizationGroup.getIDataParamByName("InOutSpinners");
				if (in_out_param != null) {
					String visible = in_out_param.getAttribute("VISIBLE");
					if (visible != null) {
						if (visible.equals("Y")) {
							// The unqualified MediatorImpl is this package's class, not the
							// jobprevieweditor class whose flags are set above.
							MediatorImpl.IN_OUT_SPINNERS_SHOWN = true;
							System.out.println("SPINNERS shown!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
						} else {
							MediatorImpl.IN_OUT_SPINNERS_SHOWN = false;
						}
					}
				}
			}
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
    }
	/**
	 * Each field is created by the matching getColorTool overload and kept for as long as the
	 * class is loaded.
	 */
	private static ColorToolDialog frameInstance = null;
	private static ColorToolDialog dialogInstance = null;
	/**
	 * Creates the frame-owned tool on the first call only; later calls return that instance and
	 * ignore their parent argument.
	 */
	public static ColorToolDialog getColorTool(JFrame parent)
	{
		if( frameInstance == null )
		{
			frameInstance = ColorToolCreator.createColorTool(parent);
			if( com.obnetia.pos.jobprevieweditor.preview.MediatorImpl.RGB_SUPPORTED_FOR_GRADATIONS_TOOL )
				frameInstance.showRGBSeparations();
		}
		return frameInstance;
	}

	/**
	 * Kept apart from frameInstance, so a frame-owned tool and a dialog-owned tool can exist at
	 * the same time.
	 */
	public static ColorToolDialog getColorTool(JDialog parent)
	{
		if( dialogInstance == null )
		{
			dialogInstance = ColorToolCreator.createColorTool(parent);
			// RGB separations are switched on once, at creation, when the configuration enabled
			// them.
			if( com.obnetia.pos.jobprevieweditor.preview.MediatorImpl.RGB_SUPPORTED_FOR_GRADATIONS_TOOL )
				dialogInstance.showRGBSeparations();
		}
		return dialogInstance;
	}
}
