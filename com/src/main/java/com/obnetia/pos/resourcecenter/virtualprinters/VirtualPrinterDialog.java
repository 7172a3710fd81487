/*
 * Builds and shows a modal Swing dialog for entering a virtual printer's settings: a name, a base
 * entry picked from a combo box, three checkboxes, comments, an Edit button and OK/Cancel buttons.
 * The constructor sizes the dialog, builds the components and grid through jbInit, names them
 * through setTestabilityIDs, then centers the dialog over its parent. Input limits sit on the
 * components themselves: the name field gets a filtering document, and the comments area drops
 * keystrokes past a fixed length. The SPD checkbox shows or hides three warning labels, and
 * readVPName normalizes the entered name and writes it back into the field.
 */
package com.obnetia.pos.resourcecenter.virtualprinters;

import com.obnetia.pos.resourcecenter.application.ResourceCenterIDsDefs;
import com.obnetia.pos.resourcecenter.util.CommonDefs;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.javabase.utils.ui.STextFieldFilter;
import com.obnetia.spire.spireutils.docmanager.DefeatureDocBean;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

//
// Filename: VirtualPrinterDialog.java
//
// ** Description :
//
// Dialog panel for adding a virtual printer.
//

public class VirtualPrinterDialog extends JDialog {
    // The UI Toolkit
    protected UIToolkit uiToolkit = UIToolkit.getUIToolkit();

    /**
     * Length cap handed to the name field's STextFieldFilter in jbInit.
     */
    protected final static int MAX_NUM_NAME_CHARS = 77;
    /**
     * Length cap for the comments area, enforced in its keyTyped handler rather than by a document
     * filter.
     */
    protected final static int MAX_NUM_COMMENTS_CHARS = 256;
    private static ResourceBundle res = CommonDefs.RESOURCE_BUNDLE;

    /**
     * Icon loaded onto the first of the three SPD warning labels.
     */
    protected static final String SPD_MESSAGE_WARNING_ICON_PATH = "Images/ResourceCenter/VP_AddDialog.gif";

    // UI buttons
    protected JButton m_bEdit;

    protected JButton m_bOK, m_bCancel;

    // UI labels
    protected JLabel m_lName;
    protected JLabel m_lBasedOn;
    protected JLabel m_lComments;

    //add the warning message for SPD Support Print Job
    protected JLabel m_Warning1, m_Warning2, m_Warning3;

    // UI fields
    protected JCheckBox m_cbPublish;
    protected JCheckBox m_cbOverridePPD;
    protected JCheckBox m_cbSupportSPD;
    protected JComboBox m_sComboBox;
    protected JTextField m_NameSTextField;
    protected JTextArea m_CommentsArea;
    /**
     * Stored as given; main passes null, and nothing in this class dereferences it.
     */
    protected VirtualPrintersBean m_parentBean = null;
    protected JDialog m_parentFrame = null;

    public VirtualPrinterDialog(JDialog frame, VirtualPrintersBean virtualPrintersBean, String title) {
        // The final true makes the dialog modal, so setVisible(true) blocks the caller until the
        // dialog closes.
        super(frame, title, true);

        // Set window border
        uiToolkit.setDefaultWindowBorder(this);

        // Remember parent bean
        m_parentBean = virtualPrintersBean;
        m_parentFrame = frame;

        // Initialize the layout & its variables
        Container cont = getContentPane();
        cont.setLayout(new GridBagLayout());
        // The size must be set before the centering below, which reads getSize(); the comments
        // area's vertical weight takes up any height left over.
        setSize(370, 455);
        jbInit();
        // Must follow jbInit, because it calls setName on the components jbInit creates and would
        // throw NullPointerException otherwise.
        setTestabilityIDs();

        // Center the dialog over its parent
        Point loc = frame.getLocation();
        Dimension parentSize = frame.getSize();
        Dimension mySize = getSize();

        // Offsets the parent's origin by half the size difference. With a 600x500 parent at
        // (100,50), the offset is (115,22) and the dialog lands at (215,72). If the dialog is
        // larger than the parent, the offset is negative.
        loc.translate((parentSize.width - mySize.width)/ 2,
                      (parentSize.height - mySize.height)/ 2);

        setLocation(loc);

    }

    protected VirtualPrinterDialog getInstance() {
        return this;
    }

    /**
     * Gives the dialog and each control a fixed component name from ResourceCenterIDsDefs, so they
     * can be found by name.
     */
    private void setTestabilityIDs() {
        setName(ResourceCenterIDsDefs.vpDialog.getID());
        m_bCancel.setName(ResourceCenterIDsDefs.vpDialogCancelButton.getID());
        m_bEdit.setName(ResourceCenterIDsDefs.vpDialogEditButton.getID());
        m_bOK.setName(ResourceCenterIDsDefs.vpDialogOKButton.getID());
        m_cbPublish.setName(ResourceCenterIDsDefs.vpDialogPublishCheckBox.getID());
        m_cbOverridePPD.setName(ResourceCenterIDsDefs.vpDialogOverridePPDCheckBox.getID());
        m_cbSupportSPD.setName(ResourceCenterIDsDefs.vpDialogSupportCheckBox.getID());
        m_sComboBox.setName(ResourceCenterIDsDefs.vpDialogBasedOnComboBox.getID());
        m_NameSTextField.setName(ResourceCenterIDsDefs.vpDialogNameTextField.getID());
        m_CommentsArea.setName(ResourceCenterIDsDefs.vpDialogCommentsTextArea.getID());
    }

    /**
     * Creates every control and lays it out on a two-column grid: labels in column 0 and inputs in
     * column 1 for rows 0 to 6. The warnings span both columns in rows 7 to 9, and the button
     * panel spans both in row 10.
     */
    private void jbInit() {
        m_bEdit = uiToolkit.createButton(res.getString("Edit_"));
        m_bOK = uiToolkit.createButtonForButtonsPanel(res.getString("OK"));
        m_bCancel =
                uiToolkit.createButtonForButtonsPanel(res.getString("Cancel"));

        m_lName = uiToolkit.createLabel(res.getString("Name_"));
        m_lBasedOn = uiToolkit.createLabel(res.getString("Based_on_"));

        m_lComments = uiToolkit.createLabel(res.getString("Comments_"));

        m_Warning1 = uiToolkit.createLabel(uiToolkit.loadImageIcon(SPD_MESSAGE_WARNING_ICON_PATH));
        m_Warning1.setText(res.getString("Add_VP_Label_1"));
        m_Warning2 = uiToolkit.createLabel(res.getString("Add_VP_Label_2"));
        m_Warning3 = uiToolkit.createLabel(res.getString("Add_VP_Label_3"));

        m_cbPublish = uiToolkit.createCheckBox(res.getString("Publish_on_the"));
        m_cbOverridePPD = uiToolkit.createCheckBox(res.getString("Override_PPD"));
        m_cbSupportSPD = uiToolkit.createCheckBox(res.getString("Support_dynamic_page"));
        // Keeps the three warning labels in step with the checkbox, toggling them on each click.
        m_cbSupportSPD.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (m_cbSupportSPD.isSelected()) {
                    setSPDWorningMessageVisible(true);
                } else {
                    setSPDWorningMessageVisible(false);
                }
            }
        });
        m_sComboBox = uiToolkit.createComboBox();
        m_sComboBox.setSize(100, 20);
        // The preferred size fixes the combo's height at 20. Its HORIZONTAL fill still lets it
        // widen to the column.
        m_sComboBox.setPreferredSize(new Dimension(100, 20));
        m_NameSTextField = uiToolkit.createTextField();
        m_CommentsArea = uiToolkit.createTextArea();

        Container cont = getContentPane();
        // Create a label for the name
        cont.add(m_lName,
                 new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                        GridBagConstraints.NORTHWEST,
                                        GridBagConstraints.NONE,
                                        new Insets(20, 15, 0, 0), 0, 0));


        // Create a text field to hold the name
        cont.add(m_NameSTextField,
                 new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
                                        GridBagConstraints.NORTHWEST,
                                        GridBagConstraints.HORIZONTAL,
                                        new Insets(17, 5, 0, 15), 0, 0));

        // The filter document is built with the 77-character cap and the illegal characters / \ :
        // * ? < > " | and comma. It then replaces the field's document, so it must be set before
        // any text is placed in the field.
        STextFieldFilter textFilter = new STextFieldFilter(MAX_NUM_NAME_CHARS);
        textFilter.setIllegalCharacters("/\\:*?<>\"|,");
        m_NameSTextField.setDocument(textFilter);

        // Show the selected combo box item as its tooltip
        m_sComboBox.addItemListener(new VPDialogtemListener());

        // Create a label for based on list
        cont.add(m_lBasedOn,
                 new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                                        GridBagConstraints.NORTHWEST,
                                        GridBagConstraints.NONE,
                                        new Insets(10, 15, 0, 0), 0, 0));

        cont.add(m_sComboBox,
                 new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0,
                                        GridBagConstraints.NORTHWEST,
                                        GridBagConstraints.HORIZONTAL,
                                        new Insets(10, 5, 0, 15), 0, 0));

        // Create a checkbox
        cont.add(m_cbPublish,
                 new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0,
                                        GridBagConstraints.NORTHWEST,
                                        GridBagConstraints.NONE,
                                        new Insets(5, 0, 0, 0), 10, 0));

        // Create a checkbox
        cont.add(m_cbOverridePPD,
                 new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0,
                                        GridBagConstraints.NORTHWEST,
                                        GridBagConstraints.NONE,
                                        new Insets(5, 0, 0, 0), 10, 0));

        // Create a checkbox
        cont.add(m_cbSupportSPD,
                 new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0,
                                        GridBagConstraints.NORTHWEST,
                                        GridBagConstraints.NONE,
                                        new Insets(5, 0, 0, 0), 10, 0));

        // Create the label

        cont.add(m_lComments,
                 new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0,
                                        GridBagConstraints.NORTHWEST,
                                        GridBagConstraints.NONE,
                                        new Insets(5, 15, 0, 0), 0, 0));


        // Create an area to hold comments
        cont.add(uiToolkit.createScrollPane(m_CommentsArea),
                 new GridBagConstraints(1, 5, 1, 1, 2, 1, GridBagConstraints.NORTHWEST,
                                        GridBagConstraints.BOTH,
                                        new Insets(5, 5, 0, 15), 0, 0));

        // Create the Edit Button
        m_bEdit.setMargin(new Insets(0, 0, 0, 0));

        cont.add(m_bEdit,
                 new GridBagConstraints(1, 6, 1, 1, 0.0, 0.0,
                                        GridBagConstraints.NORTHWEST,
                                        GridBagConstraints.NONE,
                                        new Insets(5, 5, 5, 15), 0, 0));

        // The warning rows span both columns with no fill, so each label keeps its preferred
        // width.
        cont.add(m_Warning1,
                 new GridBagConstraints(0,7,2,1,2,0,GridBagConstraints.NORTHWEST,
                                        GridBagConstraints.NONE,
                                        new Insets(15,15,5,15),0,0));
        cont.add(m_Warning2,
                 new GridBagConstraints(0,8,2,1,2,0,GridBagConstraints.NORTHWEST,
                                        GridBagConstraints.NONE,
                                        new Insets(0,15,5,15),0,0));
        cont.add(m_Warning3,
                 new GridBagConstraints(0,9,2,1,2,0,GridBagConstraints.NORTHWEST,
                                        GridBagConstraints.NONE,
                                        new Insets(0,15,5,15),0,0));

        // Add listeners
        m_CommentsArea.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent e) {
                // The check runs before the typed character is inserted. At 255 characters one
                // more is accepted (giving 256), and every later typed key is consumed. Text that
                // does not arrive through keyTyped is not checked here.
                if (m_CommentsArea.getText().length() >= MAX_NUM_COMMENTS_CHARS)
                    e.consume();
            }
        });

        // set the modality of this dialog
        setModal(true);

        // Add the buttons at the bottom
        FlowLayout l = new FlowLayout(FlowLayout.RIGHT, 6, 10);

        // OK comes before Cancel, so OK sits left of Cancel in the right-aligned row.
        JButton buttons[] = { m_bOK, m_bCancel };
        JPanel p = uiToolkit.createButtonsPanel(buttons);
        // Replaces the panel's layout with a right-aligned FlowLayout (6 pixel horizontal gap, 10
        // pixel vertical gap), overriding whatever layout createButtonsPanel set.
        p.setLayout(l);

        cont.add(p,
                 new GridBagConstraints(0, 10, 2, 1, 0.0, 0.0,
                                        GridBagConstraints.NORTHEAST,
                                        GridBagConstraints.HORIZONTAL,
                                        new Insets(0, 0, 0, 0), 0, 0));
        // The SPD checkbox is shown only when the defeature parameter CORE::SPD_XRX_SUPPORT is
        // true. This does not change the warning labels' visibility.
        m_cbSupportSPD.setVisible(DefeatureDocBean.getInstance().getParameter("CORE::SPD_XRX_SUPPORT"));

    }

    /**
     * Shows or hides all three warning labels together.
     */
    protected void setSPDWorningMessageVisible(boolean bVisible){
        m_Warning1.setVisible(bVisible);
        m_Warning2.setVisible(bVisible);
        m_Warning3.setVisible(bVisible);
    }

    //====================================================================

    // Returns the entered VP name, trimmed and without trailing dots,
    // or null if the name field has no text

    protected String readVPName() {
        String s = m_NameSTextField.getText();
        // If getText returns null, the method returns null and leaves the field unchanged.
        if (s == null)
            return null;
        s = s. trim ();
        // Strips trailing dots and trims again after each one, so spaces between dots are also
        // removed. For example, " Lab. . " trims to "Lab. .", then becomes "Lab." and then "Lab".
        // A name made only of dots, such as "..", reduces to "" through the equals(".") branch.
        while (s.endsWith(".")) {
            s = s.substring(0, s.length() - 1);
            s = s. trim ();
            if (s.equals(".")) {
                s = "";
                break;
            }
        }
        // Writes the normalized name back, so the field shows the value the caller receives.
        m_NameSTextField.setText(s);
        return s;
    }



    //========================= Item Listener ================================

    class VPDialogtemListener implements ItemListener {

        /**
         * Handles only SELECTED events, so the tooltip always shows the latest selection and
         * deselections leave it as is. The cast assumes the combo holds String items, and any
         * other item type throws ClassCastException.
         */
        public void itemStateChanged(ItemEvent e) {
             if (e.getStateChange() == ItemEvent.SELECTED) {
                 String selectedItem = (String) e.getItem();
                 m_sComboBox.setToolTipText(selectedItem);
             }
         }
    }

    //========================= Main App ================================


    public static void main(String args[]) {
        // Create a JDialog to act as the parent of the dialog
        JDialog dialog = new JDialog();
        // Runs the dialog standalone with a null bean. The bare parent JDialog is 0x0 at (0,0), so
        // the centering code places this 370x455 dialog at (-185,-227).
        VirtualPrinterDialog vpd = new VirtualPrinterDialog(dialog, null,
                "Add Virtual Printer");
        vpd.setVisible(true);
    }
}
