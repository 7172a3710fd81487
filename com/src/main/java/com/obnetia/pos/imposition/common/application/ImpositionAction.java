/*
 * Swing action that opens the imposition template builder application when triggered. It passes
 * the same label to SAction as name, short and long description, with no icon and the '[' key as
 * mnemonic.
 */
package com.obnetia.pos.imposition.common.application;

import com.obnetia.pos.imposition.common.actions.SAction;
import com.obnetia.pos.imposition.impositiontemplatebuilder.ImpostionTemplateBuilderApplication;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.Icon;

public class ImpositionAction extends SAction implements ActionListener {

    private static final String IMPOSITION_ACTION_NAME = "Imposition Template Builder";
    private static final String IMPOSITION_ACTION_SHORT_DESCRIPTION = "Imposition Template Builder";
    private static final String IMPOSITION_ACTION_LONG_DESCRIPTION = "Imposition Template Builder";
    private static final Icon icon = null;
    private static final int menemonicKey = KeyEvent.VK_OPEN_BRACKET;

    public ImpositionAction() {
        super(IMPOSITION_ACTION_NAME,
              IMPOSITION_ACTION_SHORT_DESCRIPTION,
              IMPOSITION_ACTION_LONG_DESCRIPTION, icon, menemonicKey);

    }
    /**
     * actionPerformed delegates here, so a subclass can override this to change what the action
     * opens.
     */
    protected void showBuilderDialog() {
        ImpostionTemplateBuilderApplication.getInstance().show();
    }

    public void actionPerformed(ActionEvent e) {
        showBuilderDialog();
    }
}
