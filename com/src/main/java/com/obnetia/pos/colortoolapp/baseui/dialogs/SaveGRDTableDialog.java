/*
 * A dialog asks for a gradation table name, sends the current gradation from the mediator to the
 * doc bean for saving, and closes only when a matching success reply comes back.
 * setVisible(String) fills in the name field, resets m_status to CANCEL and shows the dialog, and
 * every edit of the field runs checkTableName to enable or disable OK. OK or Enter leads to onOK,
 * which rejects illegal characters, asks before overwriting another existing table, sends a
 * translated copy and locks the controls. The reply must then arrive through setSaveStatus, which
 * reads savedTable's name and either records OK and hides the dialog or unlocks the controls for
 * another try.
 */
package com.obnetia.pos.colortoolapp.baseui.dialogs;

import com.obnetia.pos.colortoolapp.ColorToolIDsDefs;
import com.obnetia.pos.colortoolapp.MediatorImpl;
import com.obnetia.pos.colortoolapp.baseui.GradiationTablePanel;
import com.obnetia.pos.colortoolapp.util.CommonUtils;
import com.obnetia.pos.gradationsdata.IGradationDocBean;
import com.obnetia.pos.jobprevieweditor.IExternalMediator;
import com.obnetia.pos.jobprevieweditor.utils.SepNamesTranslator;
import com.obnetia.pos.previewdata.docobjects.GradationData;
import com.obnetia.pos.previewdata.docobjects.GradationInfo;
import com.obnetia.pos.ui.UIToolkit;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Позволяет сохранить текущую таблицу градаций под заданным именем.
 */

public class SaveGRDTableDialog extends JDialog {
    /**
     * Values returned by setVisible(String): OK after a save the server confirmed, CANCEL when the
     * user pressed Cancel or closed the dialog.
     */
    public static final int OK      = 0;
    public static final int CANCEL  = 1;

    /**
     * Shared bundle from CommonUtils; every label, message and the default table name below are
     * looked up in it by key.
     */
    private static ResourceBundle res = CommonUtils.m_resourceBundle;
    private UIToolkit ui = UIToolkit.getUIToolkit();
    /**
     * Set to CANCEL each time the dialog opens and set to OK only by a successful save reply.
     */
    protected int m_status = CANCEL;

    protected JPanel      downPanel;
    protected JPanel      centerPanel;
    protected JButton     ok;
    protected JButton     cancel;
    protected JLabel      l_name;
    protected JTextField  t_name;

    protected IGradationDocBean docBean;
    protected GradiationTablePanel grd_panel;
    /**
     * Name the dialog was opened with, or empty when it was opened on the default table; saving
     * under this same name skips the overwrite question in onOK.
     */
    protected String initialTableName = "";

    /**
     * Gradation last sent for saving; null until the first send, and its table name is what
     * setSaveStatus compares each reply against.
     */
    protected GradationInfo savedTable = null;

    protected IExternalMediator mediator;

    /**
     * Localized name of the default table; checkTableName refuses it as a save name, and
     * setVisible(String) clears the field when opened on it.
     */
    protected String DEFAULT_GRADATION_TABLE_NAME = res.getString("DefaultTable");
    /**
     * Reserved name that checkTableName also refuses.
     */
    protected String NO_GRADATION_TABLE_NAME = "PB_None";

    public SaveGRDTableDialog(JDialog owner, GradiationTablePanel panel, String title,
                              boolean modal, IGradationDocBean bean) {
        super(owner,title,modal);
        docBean = bean;
        grd_panel = panel;
        mediator = MediatorImpl.getInstance();
        setResizable(false);
        ui.setDefaultWindowBorder(this);
        getContentPane().setLayout(new BorderLayout());

        // A fixed 105x24 preferred size keeps the label the same width whatever the translated
        // text is, so the field lines up.
        l_name = new JLabel(){
            public Dimension getPreferredSize()
                {
                    return new Dimension(105,24);
                }
        };
        t_name = ui.createTextField(new Dimension(155,24));
        // Re-runs checkTableName after every insert or removal, including the setText in
        // setVisible(String), so OK follows the field contents.
        t_name.getDocument().addDocumentListener(new TableNameDocumentListener());
        // Enter goes through onEnter, which checks the name itself because this path does not
        // depend on whether the OK button is enabled.
        t_name.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent ev)
                {
                    onEnter();
                }
            });

        ok = ui.createButtonForButtonsPanel(res.getString("OK"));
        // Stays disabled until checkTableName accepts a name.
        ok.setEnabled(false);
        ok.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent ev)
                {
                    onOK();
                }
            });

        cancel = ui.createButtonForButtonsPanel(res.getString("Cancel"));
        cancel.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent ev)
                {
                    // Setting CANCEL before hiding makes setVisible(String) return CANCEL.
                    m_status = CANCEL;
                    setVisible(false);
                }
            });

        downPanel = ui.createButtonsPanel();
        downPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 15, 10));
        downPanel.add(ok);
        downPanel.add(cancel);

        l_name.setText(res.getString("Table_name_"));

        centerPanel = new JPanel();
        centerPanel.setBorder(new EmptyBorder(15,10,0,10));
        centerPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        centerPanel.add(l_name);
        centerPanel.add(t_name);

        getContentPane().add(centerPanel, BorderLayout.CENTER);
        getContentPane().add(downPanel,BorderLayout.SOUTH);

        // Called last because it names the components created above.
        setTestabilityIds();
    }

    /**
     * Submits only a name that checkTableName accepts; an empty, default or reserved name does
     * nothing beyond leaving OK disabled.
     */
    protected void onEnter()
    {
        String tmpTableName = t_name.getText().trim();
        if(checkTableName(tmpTableName))
            onOK();
    }

    /**
     * Validates the trimmed name and, if it is allowed, sends a save request; it does not close
     * the dialog, which waits for setSaveStatus.
     */
    protected void onOK()
    {
        String tableName = t_name.getText().trim();
        char[] chars= tableName.toCharArray();
        // Any one of \ / : * ? " > < | aborts with the illegal_characters error and leaves the
        // dialog unchanged, so "A/B" is refused while "A-B" passes.
        for (int i=0; i<chars.length; i++)
            if (chars[i]=='\\' || chars[i]=='/' || chars[i]==':' ||
                chars[i]=='*' || chars[i]=='?' || chars[i]=='"' ||
                chars[i]=='>' || chars[i]=='<' || chars[i]=='|')
            {
                String message = res.getString("illegal_characters");
                ui.showMessageDialog(this,message,res.getString("error"),JOptionPane.ERROR_MESSAGE);
                return;
            }
        // Re-saving under the name the dialog was opened with overwrites without asking.
        if (tableName.equals(initialTableName)) {
            savedTable = mediator.getGradationInfo();
            savedTable.setTableName(tableName);
            docBean.SendSaveGradationTable(translateGradationInfo(savedTable));
            // The field and both buttons stay locked while the reply is pending; setSaveStatus
            // unlocks them.
            cancel.setEnabled(false);
            ok.setEnabled(false);
            t_name.setEnabled(false);
        } else if (grd_panel.isPresent(tableName)) {
            String message = res.getString("Gradation_table_11");
            message = message.replace("%1%", tableName);
            int ret = ui.showConfirmDialog(this,message,
                                               res.getString("question"),
                                               JOptionPane.YES_NO_OPTION,
                                               JOptionPane.QUESTION_MESSAGE);
            // YES_OPTION and OK_OPTION are both 0, so Yes goes ahead; No leaves the dialog open
            // and editable.
            if (ret == JOptionPane.OK_OPTION) {
                savedTable = mediator.getGradationInfo();
                savedTable.setTableName(tableName);
                docBean.SendSaveGradationTable(translateGradationInfo(savedTable));
                cancel.setEnabled(false);
                ok.setEnabled(false);
                t_name.setEnabled(false);
            }
        }
        else {
            // A name not yet present is saved straight away.
            savedTable = mediator.getGradationInfo();
            savedTable.setTableName(tableName);
            docBean.SendSaveGradationTable(translateGradationInfo(savedTable));
            cancel.setEnabled(false);
            ok.setEnabled(false);
            t_name.setEnabled(false);
        }
    }

    /**
     * Builds a GradationInfo from info with its constructor and, in the new object's data,
     * replaces each separation's color name with SepNamesTranslator.getInternalName of that name
     * before the doc bean receives it.
     */
    private GradationInfo translateGradationInfo(GradationInfo info) {
        SepNamesTranslator.getInstance();
        GradationInfo tr_info = new GradationInfo(info);
        GradationData data = tr_info.getData();
        Hashtable seps = data.getSeparations();
        for (Enumeration en = seps.keys(); en.hasMoreElements();) {
            GradationData.SeparationPoints points = (GradationData.SeparationPoints)
                    seps.get(en.nextElement());
            String color_name = points.getColorName();
            String new_name = SepNamesTranslator.getInternalName(color_name);
            points.setColorName(new_name);
        }
        return tr_info;
    }


    /**
     * Opens the dialog for tableName and returns OK or CANCEL; when the dialog is modal,
     * setVisible(true) blocks until it is hidden, so the returned m_status is the outcome. Opening
     * on the default table name gives an empty field, so the user has to type a new name.
     */
    public int setVisible(String tableName)
    {
        if(tableName.equals(DEFAULT_GRADATION_TABLE_NAME)) {
            initialTableName = "";
            t_name.setText("");
        } else {
            initialTableName = tableName;
            t_name.setText(tableName);
        }
        // Reset on every opening, so closing the window without a confirmed save returns CANCEL
        // and not an earlier OK.
        m_status = CANCEL;
        setVisible(true);
        return m_status;
    }

    /**
     * Handles the save reply. A reply for a name other than savedTable's is ignored; status 0 sets
     * OK and hides the dialog, and any other status unlocks the field and both buttons for a
     * retry. onOK must have set savedTable before this is called.
     */
    public void setSaveStatus(int status, String tableName) {
        if(tableName.equals(savedTable.getTableName())) {
            if(status == 0) {
                cancel.setEnabled(true);
                t_name.setEnabled(true);
                m_status = OK;
                setVisible(false);
            } else {
                cancel.setEnabled(true);
                t_name.setEnabled(true);
                ok.setEnabled(true);
            }
        }
    }

    public GradationInfo getSavedTable() {
        return savedTable;
    }

    /**
     * Callers trim first. Accepts any nonempty name that is neither the default nor the reserved
     * name and sets OK's enabled state to match, so "   " trimmed to "" disables OK.
     */
    private boolean checkTableName(String tableName)
    {
        if(tableName.length() != 0
           && !tableName.equals(DEFAULT_GRADATION_TABLE_NAME)
           && !tableName.equals(NO_GRADATION_TABLE_NAME)) {
            ok.setEnabled(true);
            return true;
        } else {
            ok.setEnabled(false);
            return false;
        }

    }

    /**
     * Gives the dialog, the field and both buttons fixed names from ColorToolIDsDefs so that they
     * can be found by name.
     */
    protected void setTestabilityIds()
    {
        setName(ColorToolIDsDefs.saveGradTableDialog.getID());
        t_name.setName(ColorToolIDsDefs.gradTableNameField.getID());
        ok.setName(ColorToolIDsDefs.okSaveGradTableBtn.getID());
        cancel.setName(ColorToolIDsDefs.cancelSaveGradTableBtn.getID());
    }

    /**
     * All three document events run the same check, so attribute changes, inserts and deletes each
     * refresh OK.
     */
    public class TableNameDocumentListener implements DocumentListener
    {
        public void changedUpdate(DocumentEvent ev)
        {
            String tmpTableName = t_name.getText().trim();
            checkTableName(tmpTableName);
        }

        public void insertUpdate(DocumentEvent ev)
        {
            String tmpTableName = t_name.getText().trim();
            checkTableName(tmpTableName);
        }

        public void removeUpdate(DocumentEvent ev)
        {
            String tmpTableName = t_name.getText().trim();
            checkTableName(tmpTableName);
        }
    }
}
