/*
 * Links a preview with an external color tool dialog. The dialog side supplies the current
 * gradation, HSL and brightness/contrast settings, and it is told when an image loads, a table
 * changes, a new job arrives or separations are set.
 */
package com.obnetia.pos.jobprevieweditor;

import com.obnetia.pos.previewdata.docobjects.BrightnessContrastInfo;
import com.obnetia.pos.previewdata.docobjects.GradationInfo;
import com.obnetia.pos.previewdata.docobjects.HSLTableInfo;

import java.util.Vector;

import javax.swing.JDialog;

/**
 *An interface to communicate with an external components( color preview
 *tool dialog )
 */
public interface IExternalMediator {


    public JDialog getDialog();

    public GradationInfo getGradationInfo();

    public HSLTableInfo getHSLInfo();

    public BrightnessContrastInfo getBrightnessContrastInfo();

    public void imageLoaded();

    public void setTableChanged();

    public void setColorToolDialog(JDialog dialog);

    public void newJobLoaded(String jobId);

    public void setSeparations(Vector sep);

}
