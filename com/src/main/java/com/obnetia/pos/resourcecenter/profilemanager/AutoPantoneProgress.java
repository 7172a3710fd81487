/*
 * Shows a modal progress dialog for an import run by the shared AutoPantoneDocBean. At
 * construction it registers a listener on that bean, which moves the bar to the "CurrentPercent"
 * value carried by each progress event. The Abort button first asks the bean to abort the import
 * and then closes the dialog. Closing, whether by Abort or by the window's close control,
 * unregisters the listener before disposing, so the bean stops updating a dialog that is gone.
 */
package com.obnetia.pos.resourcecenter.profilemanager;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.resourcecenter.util.CommonDefs;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.spireutils.docmanager.AutoPantoneDocBean;
import com.obnetia.spire.spireutils.docmanager.DocManagerDefs;
import com.obnetia.spire.spireutils.docmanager.GroupModifiedEvent;
import com.obnetia.spire.spireutils.docmanager.GroupModifiedListener;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

public class AutoPantoneProgress extends JDialog implements DocManagerDefs
{

    private UIToolkit toolkit = UIToolkit.getUIToolkit();
    private AutoPantoneDocBean autoPantoneDocBean = null;
    private GroupModifiedListener groupModifiedListener = null;
    private JButton abortButton = null;
    private JProgressBar pbii = null; // Progress bar for importing ICC Profiles
    /**
     * Layout sizes in pixels: the bar's preferred size, then the margins left around it vertically
     * and horizontally.
     */
    private int PROGRESS_WIDTH = 250;
    private int PROGRESS_HEIGHT = 24;
    private int PROGRESS_VGAP = 30;
    private int PROGRESS_HGAP = 30;

    public AutoPantoneProgress(JDialog importDialog)
    {
        // The third argument makes the dialog modal to the import dialog that owns it.
        super(importDialog, CommonDefs.RESOURCE_BUNDLE.getString("Import_Destination"), true);
        autoPantoneDocBean = AutoPantoneDocBean.getInstance();
        jbInit();
    }

    private void jbInit()
    {
        abortButton = toolkit.createButtonForButtonsPanel(CommonDefs.RESOURCE_BUNDLE.getString("abort"));
        pbii = toolkit.createProgressBar(0, 100);

        // The listener is kept in a field because profileImportProgress_close must pass the same
        // instance back to removeGroupModifiedListener.
        autoPantoneDocBean.addGroupModifiedListener(groupModifiedListener = new GroupModifiedListener()
        {

            public void dataGroup(GroupModifiedEvent e)
            {
                // Only events whose instance ID is "EventUpdateProgress" move the bar; any other
                // event from the bean is ignored.
                if ("EventUpdateProgress".equals(e.GetInstanceID()))
                {
                    Vector messageIDsVector = e.GetModifiedGroups();
                    Enumeration aEnum = messageIDsVector.elements();

                    // Each modified group sets the bar in turn, so the last group in the vector
                    // decides the value shown; with the 0–100 range set above, a CurrentPercent of
                    // 40 fills 40% of the bar.
                    while (aEnum.hasMoreElements())
                    {
                        IDataGroup group = (IDataGroup) aEnum.nextElement();
                        IDataParam currentPercentParam = group.GetParamByRelPath("CurrentPercent");
                        int currentPercent = currentPercentParam.getIntValue();
                        pbii.setValue(currentPercent);
                    }
                }
            }
        });

        // size the progress bar
        pbii.setPreferredSize(new Dimension(PROGRESS_WIDTH, PROGRESS_HEIGHT));

        Box box = new Box(BoxLayout.Y_AXIS);
        box.add(pbii);
        box.add(Box.createVerticalStrut(PROGRESS_VGAP));

        // create the buttons panel
        JButton buttons[] =
            {
                abortButton
            };

        JPanel buttonPanel = toolkit.createButtonsPanel(buttons);

        // add the components to the dialog
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

        getContentPane().setLayout(new BorderLayout());
        // Struts on the north, east and west edges give 30-pixel margins, while the box in the
        // centre adds another 30 pixels between the bar and the buttons at the south.
        getContentPane().add(Box.createVerticalStrut(PROGRESS_VGAP), BorderLayout.NORTH);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        getContentPane().add(Box.createHorizontalStrut(PROGRESS_HGAP), BorderLayout.EAST);
        getContentPane().add(Box.createHorizontalStrut(PROGRESS_HGAP), BorderLayout.WEST);
        getContentPane().add(box, BorderLayout.CENTER);

        setResizable(false);
        // pack runs after every component is added, so the fixed-size dialog fits their preferred
        // sizes before it is centred over its owner.
        pack();
        setLocationRelativeTo(getOwner());

        // add listeners

        abortButton.addActionListener(new ActionListener()
        {

            public void actionPerformed(ActionEvent e)
            {
                abortButton_actionPerformed();
            }
        });
    }

    /**
     * The bean is told to abort before the listener is removed and the dialog disposed.
     */
    void abortButton_actionPerformed()
    {
        if (autoPantoneDocBean != null)
        {
            autoPantoneDocBean.abortImportICCProfile();
        }
        profileImportProgress_close();
    }

    /**
     * Stop listening for progress and close the progress dialog.
     */
    void profileImportProgress_close()
    {
        if (autoPantoneDocBean != null)
        {
            autoPantoneDocBean.removeGroupModifiedListener(groupModifiedListener);
        }
        dispose();
    }

    /**
     * Close the progress dialog when the window is closing.
     */
    @Override
    protected void processWindowEvent(WindowEvent e)
    {
        // The superclass runs first so any registered window listeners still receive the event
        // before the dialog closes itself.
        super.processWindowEvent(e);
        if (e.getID() == WindowEvent.WINDOW_CLOSING)
        {
            profileImportProgress_close();
        }
    }
}
