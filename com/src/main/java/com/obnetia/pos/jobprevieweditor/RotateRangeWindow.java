/*
 * Shows a small dialog where the user picks which pages to rotate: a page range typed into a text
 * field, or the odd pages, or the even pages. init builds the controls once from the shared
 * resource bundle. showRotateRangeDlg sets the radio labels for the vi or non-vi variant, resets
 * the choice and shows the dialog. Every edit of the field and every new radio selection runs
 * checkPageRangeContent, which colours the field and enables OK only for a usable choice. OK
 * passes a numeric range type and the field text to the owner, but only when the owner is a
 * JobPreviewEditorApp.
 */
package com.obnetia.pos.jobprevieweditor;

import com.obnetia.pos.jobprevieweditor.utils.PreviewEditorUtils;
import com.obnetia.pos.skinmng.SkinManager;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.javabase.utils.Utils;
import com.obnetia.spire.javabase.utils.ui.STextFieldFilter;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class RotateRangeWindow extends JDialog {

    /**
     * Copied from PreviewEditorUtils in init, and every label and title comes from it, so a
     * missing key makes getString throw a MissingResourceException during construction.
     */
    protected ResourceBundle m_resourceBundle = null; 

    /**
     * Static, so it already exists when the instance field initializers below call it to create
     * their components.
     */
    private static UIToolkit uit = UIToolkit.getUIToolkit();
    
    private JPanel buttons_panel = uit.createButtonsPanel();
    private JButton okButton = null;
    private JButton cancelButton = null;
    
    /**
     * OK forwards the choice only when this is a JobPreviewEditorApp; with a plain JFrame, as in
     * main, OK just hides the dialog.
     */
    private Window owner = null; //either JFrame, or JobPreviewEditorApp
    
    /**
     * Background for the range field while the range is empty or fails the check.
     */
    private Color warning_back = new Color(255, 231, 157);
    
    private JRadioButton range_radio = uit.createRadioButton();
    private JRadioButton odd_radio = uit.createRadioButton();
    private JRadioButton even_radio = uit.createRadioButton();
    private JTextField range_field = uit.createTextField(new Dimension(150, 20));
    
    /**
     * Label pairs for the three radio buttons; the vi flag passed to showRotateRangeDlg picks one
     * text from each pair.
     */
    private String viRangeString;
    private String nonViRangeString;
    private String viOddString;
    private String nonViOddString;
    private String viEvenString;
    private String nonViEvenString;
    
    
    public RotateRangeWindow(JobPreviewEditorApp parent) {
        super(parent);
        owner = parent;
        init();
    }
    
    public RotateRangeWindow(JFrame parent) {
        super(parent);
        owner = parent;
        init();
    }
    
    /**
     * Order matters: okButton must exist before any listener can call checkPageRangeContent,
     * because that method enables or disables it.
     */
    private void init() {
        m_resourceBundle = PreviewEditorUtils.m_resourceBundle;
        viRangeString = m_resourceBundle.getString("viRange");
        nonViRangeString = m_resourceBundle.getString("nonViRange");
        viOddString = m_resourceBundle.getString("viOddRange");
        nonViOddString = m_resourceBundle.getString("nonViOddRange");
        viEvenString = m_resourceBundle.getString("viEvenRange");
        nonViEvenString = m_resourceBundle.getString("nonViEvenRange");
        setResizable(false);
        setTitle(m_resourceBundle.getString("Rotate180_title"));
        okButton = uit.createButtonForButtonsPanel(m_resourceBundle.getString("Save"));
        cancelButton = uit.createButtonForButtonsPanel(m_resourceBundle.getString("Cancel"));
        // The title-bar close button does nothing, so only Cancel or OK hides the dialog.
        setDefaultCloseOperation( JDialog.DO_NOTHING_ON_CLOSE );
        uit.setDefaultWindowBorder(this);
        Container pane = getContentPane();

        
       LayoutManager borderLayout = new java.awt.BorderLayout();
       pane.setLayout(borderLayout);
        
      
      buttons_panel.add(okButton);
      buttons_panel.add(cancelButton);
      pane.add(buttons_panel, BorderLayout.SOUTH);
      // Add listeners to the buttons.
      okButton.addActionListener(new ActionListener() {
          public void actionPerformed(ActionEvent ev) {
              onOk();
          }
      });
      cancelButton.addActionListener(new ActionListener() {
          public void actionPerformed(ActionEvent ev) {
              onCancel();
          }
      });
      
      // Typing is limited to the characters given to the filter (digits, hyphen and comma), which
      // is enough for a range such as 1-3,7.
      range_field.setDocument(new STextFieldFilter("0123456789-,"));

      JPanel choicePanel = new JPanel();
      // A null layout means each row is placed by the bounds below; every row starts where the one
      // above ends, e.g. 10+25=35, 35+33=68, 68+25=93.
      choicePanel.setLayout(null);
      JPanel panel_1 = new JPanel();
      JPanel panel_11 = new JPanel();
      JPanel panel_2 = new JPanel();
      JPanel panel_3 = new JPanel();
      panel_1.setLayout(new FlowLayout(FlowLayout.LEFT));
      panel_11.setLayout(new FlowLayout(FlowLayout.LEFT));
      panel_2.setLayout(new FlowLayout(FlowLayout.LEFT));
      panel_3.setLayout(new FlowLayout(FlowLayout.LEFT));
      panel_1.setBounds(10, 10, 350, 25);
      panel_11.setBounds(10, 35, 350, 33);
      panel_2.setBounds(10, 68, 280, 25);
      panel_3.setBounds(10, 93, 280, 25);
      
      panel_1.add(range_radio);
      panel_1.add(range_field);
      JLabel descrLabel = uit.createLabel();
      descrLabel.setText("<html>" + m_resourceBundle.getString("range_descr_1") + 
                            "<br>" + m_resourceBundle.getString("range_descr_2") + "</html>");
      panel_11.add(descrLabel);
      // Inserts and removals both re-validate; changedUpdate reports attribute changes only, so it
      // is ignored.
      range_field.getDocument().addDocumentListener(new DocumentListener() {
          public void insertUpdate(DocumentEvent ev) {
              checkPageRangeContent();
          }
          public void removeUpdate(DocumentEvent ev) {
              checkPageRangeContent();
          }
          public void changedUpdate(DocumentEvent ev) {
          }
      });
      
      
      panel_2.add(odd_radio);
      panel_3.add(even_radio);
      
      choicePanel.add(panel_1);
      choicePanel.add(panel_11);
      choicePanel.add(panel_2);
      choicePanel.add(panel_3);
      
      
      pane.add(choicePanel, BorderLayout.CENTER);
      
      // The group keeps exactly one of the three choices selected at a time.
      ButtonGroup grp = new ButtonGroup();
      grp.add(range_radio);
      grp.add(odd_radio);
      grp.add(even_radio);
      
      // Only SELECTED is handled; the button losing its selection also fires an event, and
      // re-checking on it would be redundant.
      range_radio.addItemListener(new ItemListener() {
          public void itemStateChanged(ItemEvent ev) {
              if(ev.getStateChange() == ItemEvent.SELECTED) {
                  checkPageRangeContent();
              }
          }
      });
      odd_radio.addItemListener(new ItemListener() {
          public void itemStateChanged(ItemEvent ev) {
              if(ev.getStateChange() == ItemEvent.SELECTED) {
                  checkPageRangeContent();
              }
          }
      });
      even_radio.addItemListener(new ItemListener() {
          public void itemStateChanged(ItemEvent ev) {
              if(ev.getStateChange() == ItemEvent.SELECTED) {
                  checkPageRangeContent();
              }
          }
      });
      
      setTestabilityIDs();
    }
    
    /**
     * Component names let UI tests find the buttons.
     */
    protected void setTestabilityIDs() {
        
          okButton.setName(JobsPreviewlDsDefs.rotateOkBtn.getID()); // OK
          cancelButton.setName(JobsPreviewlDsDefs.rotateCloseBtn.getID()); // Close 
    }

    
    /**
     * Resets the dialog on every showing: the range option is selected and the field emptied, so
     * the check leaves OK disabled until a valid range is typed. Focus is requested after
     * setVisible so the field can take it.
     */
    public void showRotateRangeDlg(boolean vi) {
        range_radio.setText(vi ? viRangeString : nonViRangeString);
        odd_radio.setText(vi ? viOddString : nonViOddString);
        even_radio.setText(vi ? viEvenString : nonViEvenString);
        range_radio.setSelected(true);
        range_field.setText("");
        checkPageRangeContent();
        setVisible(true);
        range_field.requestFocus();
        
    }
    
    
    
    /**
     * OK is enabled when odd or even is chosen, or when range is chosen and the trimmed text
     * passes Utils.checkPageRangeMinValidity with a minimum of 0. An empty field with range chosen
     * gets the warning colour and a disabled OK.
     */
    private void checkPageRangeContent() {
        boolean allowOk = true;
        if(range_radio.isSelected()) {
            if(range_field.getText().length() > 0) {    
                if(Utils.checkPageRangeMinValidity(range_field.getText().trim(), 0)) {//ranges can start with any number
                    range_field.setBackground(Color.white);
                } else {
                    range_field.setBackground(warning_back);
                    allowOk = false;
                }
            } else {
                range_field.setBackground(warning_back);
                allowOk = false;
            }
        } else {
            // Choosing odd or even discards any typed range; clearing a non-empty field fires
            // removeUpdate, which calls this method again while it is still running.
            range_field.setText("");
            range_field.setBackground(Color.white);
        }
        okButton.setEnabled(allowOk);
    }
    
    
    private void onOk() {
        // OK is switched off before the dialog hides; the next showRotateRangeDlg runs the check
        // again to set it.
        okButton.setEnabled(false);
        setVisible(false);
        if(owner instanceof JobPreviewEditorApp) {
            // Range type codes: 0 for the typed range, 1 for odd, 2 for even; even is the fallback
            // when neither of the other two is selected. The field text is passed untrimmed, and
            // it is empty for odd or even because the check cleared it.
            int rangeType = 2; //even
            if(range_radio.isSelected()) {
                rangeType = 0; //main
            } else if(odd_radio.isSelected()) {
                rangeType = 1; //odd
            }
            ((JobPreviewEditorApp)owner).rotatePages(rangeType, range_field.getText());
        }
             
    }
    
    /**
     * Only hides the dialog; the object is kept, and the next showRotateRangeDlg resets its state.
     */
    private void onCancel() {
       setVisible(false);
    }
    
    
    
    /**
     * Returns an empty string whatever the field holds.
     */
    public String getRangeString() {
        return "";
    }
    
    /**
     * Standalone harness: applies the skin, then opens a frame whose button builds a new dialog
     * owned by that frame on each click, using the checkbox as the vi flag.
     */
    public static void main(String[] args) {

        SkinManager manager = SkinManager.getInstance();
        manager.setUI();


        final JFrame app = new JFrame();
        final JButton show = uit.createButton("Show");
        final JCheckBox cb = uit.createCheckBox("Vi job");
        app.getContentPane().setLayout(new FlowLayout());
        app.getContentPane().add(show);
        app.getContentPane().add(cb);
        app.setBounds(200, 150, 500, 400);
        app.setVisible(true);
        show.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ev) {
                RotateRangeWindow wnd = new RotateRangeWindow(app);
                wnd.setBounds(300, 300, 400, 200);
                wnd.showRotateRangeDlg(cb.isSelected());
            }
        });

    } 
    
    
    
}
