/*
 * Edits the emulator's general settings: a port number, a dump folder and a list of named
 * configurations, each a name and a repository path. The constructor lays out widgets at fixed
 * positions, then fills them from CONFIGURATION/Config.xml. saveData reloads that file, writes the
 * fields and the list back, and saves it. The list lives in defConf, which ConfigModel serves to
 * the combo box and which the add, remove and selection handlers change. Choosing an entry makes
 * its path the current repository path and reinitializes the updates panel.
 */
package com.obnetia.pos.SoNET.ServerEmulator.gui;

import com.obnetia.pos.SoNET.ServerEmulator.server.ServerEmulator;
import com.obnetia.pos.SoNET.ServerEmulator.utils.DataDocHelper;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.util.BUtils;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ConfigurationPanel extends JPanel
{
    JLabel lblPortNumber = new JLabel();
    JTextField fldPortNumber = new JTextField();
    JLabel lblDumpFolder = new JLabel();
    JTextField fldDumpFolder = new JTextField();
    JButton btnDumpFolder = new JButton();
    /**
     * Created on the first browse and then reused, so later dialogs open in the directory the
     * previous one ended in.
     */
    JFileChooser dirFileChooser = null;
    JLabel lblCurrentConfiguration = new JLabel();
    /**
     * Assigned in jbInit to a subclass whose tooltip shows the selected entry's path.
     */
    JComboBox cmbConfiguration = null;
    /**
     * Index i in the combo is index i here; every handler relies on this when it casts
     * elementAt(index).
     */
    Vector defConf = new Vector();//defined configurations (name and repository path)
    JButton btnAddConfiguration = new JButton();
    /**
     * One dialog instance is reused for every add; its show() clears the previous result.
     */
    NewConfiguration nConfig = new NewConfiguration();
    JButton btnRemove = new JButton();

    /**
     * Any exception from layout or loading is reported through ServerEmulator.ShowException,
     * leaving the panel with whatever was set up before it.
     */
    public ConfigurationPanel()
    {
        try
        {
            jbInit();
            initData();
        }
        catch(Exception e)
        {
            ServerEmulator.ShowException(e);
        }
    }

    private void jbInit() throws Exception 
    {
        // The tooltip ignores the mouse position and shows the path of the selected entry, or an
        // empty string when nothing is selected.
        cmbConfiguration = new JComboBox()
        {
            public String getToolTipText(MouseEvent e) 
            {
                int index = cmbConfiguration.getSelectedIndex();
                    if(index>=0){
                        DefinedConfig d = (DefinedConfig)defConf.elementAt(index);
                        return d.path;
                    }
                    return "";
            }
        };         

        cmbConfiguration.setToolTipText("");//tip не будет работать если не сделать вот таким образом. хоть пустая строка задана
        // ConfigModel reads defConf directly, so entries that initData loads later appear without
        // any model event.
        cmbConfiguration.setModel(new ConfigModel());
        lblPortNumber.setText("Port Number:");
        lblPortNumber.setBounds(new Rectangle(26, 35, 113, 15));
        this.setLayout(null);
        fldPortNumber.setText("");
        fldPortNumber.setBounds(new Rectangle(104, 35, 78, 21));
        lblDumpFolder.setText("Dump Folder:");
        lblDumpFolder.setBounds(new Rectangle(26, 93, 117, 15));
        fldDumpFolder.setText("");
        fldDumpFolder.setBounds(new Rectangle(104, 93, 360, 21));
        btnDumpFolder.setBounds(new Rectangle(470, 93, 25, 21));
        btnDumpFolder.setText("...");
        btnDumpFolder.addActionListener(new ConfigurationPanel_btnDumpFolder_actionAdapter(this));
        this.setPreferredSize(new Dimension(512, 327));
        lblCurrentConfiguration.setText("Current Configuration");
        lblCurrentConfiguration.setBounds(new Rectangle(26, 160, 117, 15));
        cmbConfiguration.setBounds(new Rectangle(134, 160, 276, 25));
        cmbConfiguration.addActionListener(new ConfigurationPanel_cmbConfiguration_actionAdapter(this));
        btnAddConfiguration.setBounds(new Rectangle(421, 160, 34, 25));
        btnAddConfiguration.setIcon(BUtils.loadImageIcon("/images/add.png"));
        btnAddConfiguration.addActionListener(new ConfigurationPanel_btnAddConfiguration_actionAdapter(this));
        btnRemove.setBounds(new Rectangle(461, 160, 34, 25));
        btnRemove.setIcon(BUtils.loadImageIcon("/images/remove.png"));
        btnRemove.addActionListener(new ConfigurationPanel_btnRemove_actionAdapter(this));
        this.add(lblPortNumber, null);
        this.add(fldPortNumber, null);
        this.add(lblCurrentConfiguration, null);
        this.add(fldDumpFolder, null);
        this.add(lblDumpFolder, null);
        this.add(btnDumpFolder, null);
        this.add(btnRemove, null);
        this.add(cmbConfiguration, null);
        this.add(btnAddConfiguration, null);
    }
    
    /**
     * Returns null when nothing is selected, as at startup: the model begins with no selected item
     * until the user picks one.
     */
    public String getSelectedPath(){
        int i = cmbConfiguration.getSelectedIndex();
        if(i<0) return null;
        DefinedConfig c = (DefinedConfig)defConf.elementAt(i);
        return c.path;
    }

    /**
     * Opens a directories-only chooser; approving puts the folder's absolute path in the dump
     * folder field, and cancelling leaves the field unchanged.
     */
    void btnDumpFolder_actionPerformed(ActionEvent e)
    {
        if(dirFileChooser==null){
            dirFileChooser = new JFileChooser();
            dirFileChooser.setCurrentDirectory(new File("."));
            dirFileChooser.setAcceptAllFileFilterUsed(false);          
        }  
           dirFileChooser.setAcceptAllFileFilterUsed(false);
           dirFileChooser.setMultiSelectionEnabled(false);
           dirFileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
           int ret = dirFileChooser.showOpenDialog(this);
            if(ret==JFileChooser.APPROVE_OPTION){
                fldDumpFolder.setText(dirFileChooser.getSelectedFile().getAbsolutePath());
            }
    }
    
    /**
     * A null document leaves everything empty, and a missing port or dump parameter leaves that
     * field blank.
     */
    private void initData()
    {
        IDataDoc config = DataDocHelper.loadDataDocFromConfiguration("CONFIGURATION/Config.xml");
        if(config==null) return;
        IDataParam pPort = config.GetParamByRelPath("BODY\\DATA\\Configuration\\PortNumber");
        if(pPort!=null) fldPortNumber.setText(pPort.getStringValue());
        IDataParam pDump = config.GetParamByRelPath("BODY\\DATA\\Configuration\\DUMPFOLDER");
        if(pDump!=null) fldDumpFolder.setText(pDump.getStringValue());
        IDataGroup conf = config.GetGroupByRelPath("BODY\\DATA\\Configuration\\DefinedConfigurations");
        if(conf==null) {//need add new conf
            // The group is created only in this in-memory document and nothing is written here;
            // saveData repeats the same step on its own fresh copy.
            conf  = config.GetGroupByRelPath("BODY\\DATA\\Configuration").addIDataGroup("DefinedConfigurations", "");
        }       
        DefinedConfig c;
        conf.rewind();
        IDataParam pConf = null;
        // Each parameter in the group becomes one entry, in document order, with its name as the
        // label and its string value as the path.
        while((pConf=conf.nextIDataParam())!=null){
            c = new DefinedConfig(pConf.getName(), pConf.getStringValue());
            defConf.add(c);
        }
              
    }
    
    /**
     * Re-reads Config.xml instead of keeping initData's document, overwrites the port, the dump
     * folder and the configuration list, then writes the file; if loading returns null, nothing is
     * saved.
     */
    public void saveData()
    {
        IDataDoc config = DataDocHelper.loadDataDocFromConfiguration("CONFIGURATION/Config.xml");
        if(config==null) return;
        IDataParam pPort = config.GetParamByRelPath("BODY\\DATA\\Configuration\\PortNumber");
        if(pPort!=null){
            String str = fldPortNumber.getText();
            // A non-numeric or empty port keeps the saved one, which goes back into the field; the
            // rest is still written.
            try{
                int po = Integer.parseInt(str);
                pPort.setValue(po);
            }catch(NumberFormatException ex){
                fldPortNumber.setText(pPort.getStringValue());
            }
        }
        IDataParam pDump = config.GetParamByRelPath("BODY\\DATA\\Configuration\\DUMPFOLDER");
        if(pDump!=null) {
            // Written exactly as typed, including an empty string.
            pDump.setValue(fldDumpFolder.getText());
        }
        
        IDataGroup conf = config.GetGroupByRelPath("BODY\\DATA\\Configuration\\DefinedConfigurations");
        if(conf==null) {//need add new conf
            conf  = config.GetGroupByRelPath("BODY\\DATA\\Configuration").addIDataGroup("DefinedConfigurations", "");
        }  
       
        // Clearing first makes the saved list mirror defConf exactly: removed entries disappear
        // and the order follows the combo, so three entries after one removal are written as two
        // params.
        conf.cleanContent();
        DefinedConfig c;
        for(int i=0;i<defConf.size(); i++){
            c = (DefinedConfig)defConf.elementAt(i);
            conf.addIDataParam(c.name, c.path);
        }
        // The path is plain concatenation, so currentConfigurationPath must end with a separator
        // for the file to land inside that folder.
        config.toFile(DataDocHelper.currentConfigurationPath+"CONFIGURATION/Config.xml");  
    }

    /**
     * Combo model that ignores DefaultComboBoxModel's own item list and serves defConf instead;
     * the selected item is still held by the superclass.
     */
    class ConfigModel extends DefaultComboBoxModel{
        public int getSize(){
          return defConf.size();  
        }
        public Object getElementAt(int i) {
            // Out-of-range indexes give null instead of throwing.
            if(i<0 || i >= defConf.size()) return null;
            return defConf.elementAt(i);
        }
        /**
         * Overloads addElement(Object) rather than overriding it, so it runs only through a
         * ConfigModel-typed reference.
         */
        public void addElement(DefinedConfig p){
            defConf.add(p);
            // Listeners hear of an interval from 0 to the new last index, for example 0..3 after a
            // fourth entry is added.
            this.fireIntervalAdded(this, 0, defConf.size()-1);
        }
        public void deleteElement(int i){
            defConf.removeElementAt(i);
            // The reported range is 0 to the last remaining index, clamped at 0: removing one of
            // three fires 0..1, and removing the only entry fires 0..0.
            this.fireIntervalRemoved(this, 0, defConf.size()-1>0? defConf.size()-1:0 );
        }
    }
    /**
     * The modal dialog blocks here until it is hidden. Only OK leaves both values non-null, so
     * Cancel or closing the dialog adds nothing, while OK with blank fields still adds an entry of
     * empty strings.
     */
    void btnAddConfiguration_actionPerformed(ActionEvent e)
    {
        nConfig.setModal(true);
        Point l = BUtils.getLocationRelativeToScreenCenter(this);
        nConfig.setLocation(l);
        nConfig.setSize(490, 150);
        nConfig.setVisible(true);
        if(nConfig.configName!=null && nConfig.configPath!=null){
            ConfigModel m = (ConfigModel)cmbConfiguration.getModel();
            m.addElement(new DefinedConfig(nConfig.configName, nConfig.configPath));
            // Selecting the new entry fires cmbConfiguration_actionPerformed, which makes its path
            // the current repository path.
            cmbConfiguration.setSelectedIndex(defConf.size()-1);//last added
        }
    }

    /**
     * Does nothing when nothing is selected. If entries remain, the first becomes selected, which
     * runs the selection handler again and switches the repository path.
     */
    void btnRemove_actionPerformed(ActionEvent e)
    {
        ConfigModel m = (ConfigModel)cmbConfiguration.getModel();
        int i = cmbConfiguration.getSelectedIndex();
        if(i>=0){
            m.deleteElement(i);
            if(defConf.size()>0)
                cmbConfiguration.setSelectedIndex(0);
        }
    }

    /**
     * Runs on every combo action, including the programmatic selections made by the add and remove
     * handlers. It sets the shared static repository path that ESMainWindow checks before starting
     * the server.
     */
    void cmbConfiguration_actionPerformed(ActionEvent e)
    {
        int index = cmbConfiguration.getSelectedIndex();
        if(index>=0){
            DefinedConfig d = (DefinedConfig)defConf.elementAt(index);
            DataDocHelper.currentRepositoryPath = d.path;
            //updates panel must be reinitialized when configuration is chosen
            ServerEmulator.InitUpdatesPanel();
        }
    }
}
