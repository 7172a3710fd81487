/*
 * Main window of the server emulator, with tabs for general settings, updates and plug-ins, plus
 * Save & Update, Run/Stop and Exit buttons. Run and Save & Update both save all three panels
 * before anything else. Server state lives in static fields: a running flag and the ServerEmulator
 * obtained on start, which Run toggles and Save & Update reads. The status label is public and
 * static, so it can be reached without a window reference.
 */
package com.obnetia.pos.SoNET.ServerEmulator.gui;

import com.obnetia.pos.SoNET.ServerEmulator.server.ServerEmulator;
import com.obnetia.pos.SoNET.ServerEmulator.utils.DataDocHelper;
import com.obnetia.pos.util.BUtils;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class ESMainWindow extends JFrame
{
    JTabbedPane tabPane = new JTabbedPane();
    JButton btnRun = new JButton();
    JButton btnCancel = new JButton();
    UpdatesPanel updatesPanel = new UpdatesPanel();
    ConfigurationPanel confPanel = new ConfigurationPanel();
    PluginsPanel plugPanel = new PluginsPanel();
    public static JLabel lStatus = new JLabel();
    private static boolean isServerRunning = false;
    private static ServerEmulator se = null;
    JButton btnSaveAndUpdate = new JButton();

    /**
     * Builds the layout and sets the size before asking BUtils for the centred location, then
     * shows the window.
     */
    public ESMainWindow()
    {
        jbInit();
        this.setSize(new Dimension(800, 500));
        Point l = BUtils.getLocationRelativeToScreenCenter(this);
        setLocation(l);
        show();
    }
    
    /**
     * Refreshes the table on the plug-ins tab.
     */
    public void updatePluginsTable(){
        if(plugPanel!=null){
            plugPanel.updatePluginsTable();
        }
    }

    private void jbInit()
    {
        this.setIconImage(BUtils.loadImageIcon("/images/Skull.png").getImage());
        this.getContentPane().setLayout(new BorderLayout());
        this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        this.setTitle("Server Emulator");
        btnRun.setBounds(new Rectangle(360, 333, 73, 25));
        btnRun.setText("Run");
        btnRun.addActionListener(new ESMainWindow_btnRun_actionAdapter(this));
        btnCancel.setBounds(new Rectangle(439, 333, 73, 25));
        btnCancel.setText("Exit");
        btnCancel.setToolTipText("All not saved changes will be lost");
        btnCancel.addActionListener(new ESMainWindow_btnCancel_actionAdapter(this));
        lStatus.setFont(new Font("Dialog", 1, 11));
        lStatus.setBounds(new Rectangle(19, 245, 478, 30));
        btnSaveAndUpdate.setBounds(new Rectangle(168, 333, 134, 25));
        btnSaveAndUpdate.setText("Save & Update");
        btnSaveAndUpdate.setToolTipText("<html>" +
                " Save all your settings and apply<br>"
                + "to the current session");
        btnSaveAndUpdate.addActionListener(new ESMainWindow_btnSaveAndUpdate_actionAdapter(this));
        tabPane.add("General", confPanel);
        // The status label sits on the General tab at absolute bounds, which holds because that
        // panel uses a null layout.
        this.confPanel.add(lStatus, null);
        tabPane.add("Updates", updatesPanel);
        tabPane.add("Plug-ins", plugPanel);
        JPanel btnsPanel = new JPanel();
        btnsPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
        btnsPanel.add(btnSaveAndUpdate);
        btnsPanel.add(btnRun);
        btnsPanel.add(btnCancel);
        this.getContentPane().add(tabPane, BorderLayout.CENTER);
        this.getContentPane().add(btnsPanel, BorderLayout.SOUTH);
        lStatus.setText("Ready to start");
    }

    /**
     * Главная программа
     * @param args String
     */
    public static void main(String[] args)
    {
        new ESMainWindow();
    }
    
    /**
     * Exits the JVM at once; nothing is saved.
     */
    void btnCancel_actionPerformed(ActionEvent e)
    {
        System.exit(0);
    }

    /**
     * Saves all three panels on every click, whether the click starts or stops the server.
     */
    void btnRun_actionPerformed(ActionEvent e)
    {
        confPanel.saveData();
        plugPanel.saveData();
        updatesPanel.saveData();
        
        if(!isServerRunning){
            
            String repPath = DataDocHelper.currentRepositoryPath;
            // A null or empty repository path, for example when no configuration has been chosen
            // on the General tab, stops here with an error and leaves the server state unchanged.
            if(repPath==null || repPath.length()==0){
                JOptionPane.showMessageDialog(null, "Please, first select the " + "Repository Path.", 
                        "Emulation Server", JOptionPane.ERROR_MESSAGE);
                return;
            }     
            
            se = ServerEmulator.GetInstance();
            // A null instance leaves the window in its stopped state and shows no message.
            if (se != null)
            {
                lStatus.setText("Starting...");
                isServerRunning = true;
                this.setIconImage(BUtils.loadImageIcon("/images/Skull_run.png").getImage());
                btnRun.setText("Stop");
            }
        }else{
            // Finalize and the cleared reference happen only when an instance exists; the button,
            // status and icon are reset either way.
            if (se != null){
                se.Finalize();
                se = null;
            }
            
            btnRun.setText("Run");
            lStatus.setText("Server was stopped.");
            this.setIconImage(BUtils.loadImageIcon("/images/Skull.png").getImage());
            isServerRunning = false;
        }
    }

    /**
     * Reloads the updates tab through its initData.
     */
    public void InitUpdatesPanel()
    {
        updatesPanel.initData();
    }

    /**
     * Reinitializes only when the server is running, an instance exists and at least one client is
     * connected; for example, running with zero clients only saves.
     */
    void btnSaveAndUpdate_actionPerformed(ActionEvent e)
    {
        confPanel.saveData();
        plugPanel.saveData();
        updatesPanel.saveData();
        if (!isServerRunning || se == null || ServerEmulator.getCountClientsConnected() <= 0)
        {
        } else
        {
            ServerEmulator.Reinitialize();
        }
    }
}
