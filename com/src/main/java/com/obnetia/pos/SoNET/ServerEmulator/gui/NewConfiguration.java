/*
 * Collects one configuration entry in a reusable dialog laid out at fixed positions. show() clears
 * the result fields before display; OK copies both text fields into them and hides the dialog, and
 * Cancel nulls them and hides it. The text fields are never cleared, so reopening the dialog shows
 * the values typed last time. A directory chooser, created on first use, fills the path field.
 */
package com.obnetia.pos.SoNET.ServerEmulator.gui;

import com.obnetia.pos.SoNET.ServerEmulator.server.ServerEmulator;

import java.awt.HeadlessException;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Modal dialog that asks for a configuration name and path; the caller reads configName and
 * configPath after it closes.
 */
public class NewConfiguration extends JDialog
{
    JLabel lblConfigName = new JLabel();
    JLabel lblConfigPath = new JLabel();
    JTextField fldConfigName = new JTextField();
    JTextField fldConfigPath = new JTextField();
    JButton btnOk = new JButton();
    JButton btnCancel = new JButton();
    public String configName = null;
    public String configPath = null;
    JButton btnPath = new JButton();
    JFileChooser dirFileChooser = null;

    /**
     * Layout errors go to ServerEmulator.ShowException, and the dialog is still constructed.
     */
    public NewConfiguration() throws HeadlessException
    {
        try
        {
            jbInit();
        }catch (Exception e)
        {
            ServerEmulator.ShowException(e);
        }
    }

    private void jbInit() throws Exception
    {
        lblConfigName.setText("Config Name:");
        lblConfigName.setBounds(new Rectangle(18, 20, 94, 15));
        this.getContentPane().setLayout(null);
        lblConfigPath.setText("Config Path:");
        lblConfigPath.setBounds(new Rectangle(18, 48, 100, 15));
        fldConfigName.setText("");
        fldConfigName.setBounds(new Rectangle(103, 20, 366, 21));
        fldConfigPath.setText("");
        fldConfigPath.setBounds(new Rectangle(103, 48, 331, 21));
        btnOk.setBounds(new Rectangle(319, 89, 73, 25));
        btnOk.setText("OK");
        btnOk.addActionListener(new NewConfiguration_btnOk_actionAdapter(this));
        btnCancel.setBounds(new Rectangle(402, 89, 73, 25));
        btnCancel.setText("Cancel");
        btnCancel.addActionListener(new NewConfiguration_btnCancel_actionAdapter(this));
        this.setTitle("New Configuration");
        btnPath.setBounds(new Rectangle(440, 47, 29, 21));
        btnPath.setText("...");
        btnPath.addActionListener(new NewConfiguration_btnPath_actionAdapter(this));
        this.getContentPane().add(lblConfigName, null);
        this.getContentPane().add(lblConfigPath, null);
        this.getContentPane().add(fldConfigName, null);
        this.getContentPane().add(fldConfigPath, null);
        this.getContentPane().add(btnCancel, null);
        this.getContentPane().add(btnOk, null);
        this.getContentPane().add(btnPath, null);
    }
    /**
     * Resetting here means a dialog closed from the title bar reports null for both values instead
     * of the previous result.
     */
    public void show() {
        configName = null;
        configPath = null;
        super.show();
    }

    /**
     * Text is taken as typed, so blank fields give empty strings, not null.
     */
    void btnOk_actionPerformed(ActionEvent e)
    {
        configName = fldConfigName.getText();
        configPath = fldConfigPath.getText();
        setVisible(false);
    }

    void btnCancel_actionPerformed(ActionEvent e)
    {
        configName = null;
        configPath = null;
        setVisible(false);
    }

    /**
     * The first time, the chooser starts in the working directory; after that it keeps the last
     * directory it showed. Only an approved choice replaces the path field, and it writes an
     * absolute path.
     */
    void btnPath_actionPerformed(ActionEvent e)
    {
        if(dirFileChooser == null){
            dirFileChooser = new JFileChooser();
            dirFileChooser.setCurrentDirectory(new File("."));
            dirFileChooser.setAcceptAllFileFilterUsed(false);
        }
       
           dirFileChooser.setAcceptAllFileFilterUsed(false);
           dirFileChooser.setMultiSelectionEnabled(false);
           dirFileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
           int ret = dirFileChooser.showOpenDialog(this);
            if(ret == JFileChooser.APPROVE_OPTION){
                fldConfigPath.setText(dirFileChooser.getSelectedFile().getAbsolutePath());
            }
    }
}
