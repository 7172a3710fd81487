/*
 * Reads the job-preview configuration XML from the classpath once, when the class loads, and sets
 * MediatorImpl's static RGB and OV separation flags from it. It also hands out one shared
 * JobPreviewEditor created through EditorCreator. The static block runs before the first getEditor
 * call creates the editor, and the class cannot be instantiated.
 */
package com.obnetia.pos.jobprevieweditor;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.pos.jobprevieweditor.preview.MediatorImpl;
import com.obnetia.pos.jobprevieweditor.utils.EditorCreator;

import java.awt.Frame;

public class JobPreviewEditorCreator
{
    private static JobPreviewEditor instance = null;
    private static String JOB_PREVIEW_CONFIGURATION_FILE_NAME = "Resources/JobPreview/JobPreviewConfiguration.xml";

    static
    {
        // Any exception, such as a missing file or group, is printed and swallowed. Flags not yet
        // reached keep their defaults, and the RGB setting is read before the OV one.
        try
        {
            IDataDocFactory factory = DataDocFactory.getInstance();
            IDataDoc messagesConfDoc = factory.createDataDoc();
            messagesConfDoc.fromClassPath(JOB_PREVIEW_CONFIGURATION_FILE_NAME);
            IDataGroup bodyGroup = messagesConfDoc.getBody();
            IDataGroup grdConfGroup = bodyGroup.getIDataGroupByName("JobPreviewConfiguration");
            IDataGroup uiCustomizationGroup =
                    grdConfGroup.getIDataGroupByName("GUICustomization");
            // Without a GUICustomization group, all flags keep their defaults.
            if (uiCustomizationGroup != null)
            {
                //Override default RGB behaviour.
                IDataParam rgb_param = uiCustomizationGroup.getIDataParamByName("RGBSeparations");
                if (rgb_param != null)
                {
                    // VISIBLE is compared case-sensitively with "Y", which turns the job-preview
                    // RGB flag on. A missing parameter or attribute changes nothing.
                    String visible = rgb_param.getAttribute("VISIBLE");
                    if (visible != null)
                    {
                        if (visible.equals("Y"))
                        {
                            MediatorImpl.RGB_SUPPORTED_FOR_JOB_PREVIEW = true;
                            System.out.println("Job Preview RGB shown!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
                        }
                        else
                        {
                            MediatorImpl.RGB_SUPPORTED_FOR_GRADATIONS_TOOL = false;
                        }
                    }
                }
                //OV separations
                IDataParam ov_param = uiCustomizationGroup.getIDataParamByName("OVSeparations");
                if (ov_param != null)
                {
                    // The same VISIBLE rule as for RGB, applied to the OV flags.
                    String visible = ov_param.getAttribute("VISIBLE");
                    if (visible != null)
                    {
                        if (visible.equals("Y"))
                        {
                            MediatorImpl.OV_SUPPORTED_FOR_JOB_PREVIEW = true;
                            System.out.println("Job Preview OV shown!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
                        }
                        else
                        {
                            MediatorImpl.OV_SUPPORTED_FOR_GRADATIONS_TOOL = false;
                        }
                    }
                }
                if (MediatorImpl.OV_SUPPORTED_FOR_GRADATIONS_TOOL)
                {
                }
            }
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Creates the editor lazily. The frame is used only on the first call; later calls return the
     * same editor whatever frame they pass.
     */
    public static JobPreviewEditor getEditor(Frame frame)
    {
        if(instance == null)
        {
            instance = EditorCreator.createEditor(frame);
        }
        return instance;
    }

    /**
     * No instances: all access is static.
     */
    private JobPreviewEditorCreator()
    {
    }

}
