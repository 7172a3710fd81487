/*
 * Lazily creates a single ImpositionTemplateBuilderMainApplication, stored in the application
 * field, which applies the skin manager's UI when built and supplies an ImpositionAction as its
 * action. The resource bundle is loaded once when the class initializes.
 */
package com.obnetia.pos.imposition.common.application;

import com.obnetia.pos.imposition.common.util.ResourceBundleUtils;
import com.obnetia.pos.skinmng.SkinManager;

import java.util.ResourceBundle;

import javax.swing.Action;

public class ImpositionTemplateBuilderMainApplication extends AbstractApplication {
    private static ResourceBundle resourceBundle =  ResourceBundleUtils.getResourceBundle();

    private ImpositionTemplateBuilderMainApplication() {
        try {
            SkinManager manager = SkinManager.getInstance();

            manager.setUI();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static AbstractApplication getInstance() {
        if (application == null)
            application = new ImpositionTemplateBuilderMainApplication();
        return application;
    }

    public Action getApplicationAction() {
        return new ImpositionAction();
    }

    public static ResourceBundle getResouceBundle() {
        return resourceBundle;
    }

}
