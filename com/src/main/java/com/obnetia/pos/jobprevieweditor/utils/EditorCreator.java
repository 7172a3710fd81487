/*
 * Builds the skin-specific job preview editor by reflection, using the class name SkinManager
 * gives for the JobPreviewEditor feature and that class's constructor taking a single Frame.
 */
package com.obnetia.pos.jobprevieweditor.utils;

import com.obnetia.pos.jobprevieweditor.JobPreviewEditor;
import com.obnetia.pos.skinmng.SkinManager;

import java.awt.Frame;
import java.lang.reflect.Constructor;

public class EditorCreator
{
	/**
	 * Creates the job preview editor whose class is configured for the active skin.
	 */
	public static JobPreviewEditor createEditor(Frame frame)
	{
		JobPreviewEditor jpe = null;
	
	    String class_name;
	    
		SkinManager manager = SkinManager.getInstance();
		
		try
		{
			class_name = manager.getFeatureClassName("JobPreviewEditor");
	         
			Class editor_class = Class.forName(class_name);
			// The configured class must declare a constructor with exactly one Frame parameter and
			// must be a JobPreviewEditor.
			Constructor cons = editor_class.getDeclaredConstructor(new Class[] {Frame.class});
			jpe = (JobPreviewEditor)cons.newInstance(new Object[] {frame});
		}
		catch (Exception ex)
		{
		  // Any failure is only printed, so the method then returns null and callers must check
		  // for it.
		  ex.printStackTrace();		
		}
	 
		return jpe;
	}
}
