package com.obnetia.pos.imposition.impositiontemplatebuilder.panels;

import com.obnetia.pos.imposition.common.docbean.exceptions.ResponseException;
import com.obnetia.pos.imposition.common.util.GeneralUtil;
import com.obnetia.pos.imposition.common.util.ImpositionConfiguration;
import com.obnetia.pos.imposition.impositionpreview.panels.SimulateImpositionBase;
import com.obnetia.pos.imposition.impositiontemplatebuilder.ImpositionTemplateBuilderApplicationBase;
import com.obnetia.pos.imposition.impositiontemplatebuilder.databeans.TBScreenDataBean;
import com.obnetia.pos.imposition.template.Template;

import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JDialog;

/**
 * This provides some of the features/actions/commands/data common to the
 * template tab panels.
 */
public abstract class TemplateTabPanelExtend extends TemplateTabPanelBase {

    protected Action simulateAction;

    public TemplateTabPanelExtend() {
        super();
    }

   /**
    * Gets the simulation window for the user to visualize the Template.
    */

    protected JDialog getSimulateImposition(Template tm) {
        String simulationClassName = "";
        // Assumes the panel sits exactly five containers below a JDialog; a different nesting
        // makes this cast throw ClassCastException.
        Dialog parentDialog = (JDialog)this.getParent().getParent().getParent().
            getParent().getParent();

        /* Get the Simulation Window Class Name - Used to visualize the Template. */
        simulationClassName = ImpositionConfiguration.getSimulationWindowClassName();
        /* Instanitate the simulation class for visualization of the Template. */
        Object classInstance = GeneralUtil.instanitateClass(simulationClassName,
                                                            new Class[]{Dialog.class, Template.class},
                                                            new Object[]{parentDialog, tm});
        // A result that is not a Dialog is discarded and null is returned.
        if (classInstance != null && classInstance instanceof Dialog)  {
            return (JDialog)classInstance;
        }
        return null;
    }

   /**
    * Validates the current template and opens the simulation window for it.
    */
    public void openSimulationWindow() {
        Template template = tbScreenDataBean.getTemplateDataBean().getTemplate();
        // The wait cursor is always restored in the finally block, even when validation fails or
        // the window cannot open.
        getTopMostDialog(this).setCursor(new Cursor(Cursor.WAIT_CURSOR));
        try {
            // Throws ResponseException for an invalid template, so no window opens and the error
            // is shown instead.
            TBScreenDataBean.getInstance().isTemplateValid(template);
            // A null from getSimulateImposition makes the next line throw NullPointerException,
            // which this catch does not handle.
            SimulateImpositionBase simulateImposition = (SimulateImpositionBase)getSimulateImposition(template);
            simulateImposition.setTestMode(ImpositionTemplateBuilderApplicationBase.TEST_MODE);
            simulateImposition.show();
        } catch (ResponseException ex) {
            showErrorMessage(ex);
        } finally {
            getTopMostDialog(this).setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
    }

    public void setSimulateActionEnabled(boolean enable) {
        getSimulateAction().setEnabled(enable);
    }

    /**
     * Returns the Action that opens the simulation window, creating it on first use.
     * @return Action
     */
    public Action getSimulateAction() {
        // Created lazily once, so enabling or disabling always acts on the same Action instance.
        if (simulateAction == null) {
          simulateAction = new SimulateAction();
        }
        return simulateAction;
    }

    // Action invoked when the user wants to simulate the current template
    public class SimulateAction extends AbstractAction {
        public SimulateAction() {
            putValue(Action.NAME, CAPTION_SIMULATE);
        }

        public void actionPerformed(ActionEvent ae) {
            openSimulationWindow();
        }
    }

}
