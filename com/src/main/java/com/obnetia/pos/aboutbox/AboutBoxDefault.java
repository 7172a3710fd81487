/*
 * Default about dialog that paints a background image and lays labels over it at fixed x positions
 * and configurable y rows. guiInit reads AboutBoxGUI.txt for the image name, the about_box_mode
 * switch and per-row y overrides. It builds only the rows whose y is non-negative, fills them
 * through updateUIValues and centers the dialog on the screen. setVisible() refreshes the values
 * from the AboutBoxBase getters before each display. In DEX mode only the version and driver
 * version rows are shown by default, and setVisible() leaves the dialog hidden.
 */
package com.obnetia.pos.aboutbox;

import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.pos.util.BUtils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.Properties;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class AboutBoxDefault extends AboutBoxBase {
 
    protected static final String ABOUT_BOX_SETTINGS_FILE_PATH = "/Resources/aboutBox/AboutBoxGUI.txt";
    protected static final String ABOUT_BOX_IMAGE = "AboutBoxImage";
    /**
     * Headings sit at x 35 and are 90 wide. Values start at X_VALUE = 35 + 90 + 20 = 145, and list
     * panes are two rows (40 px) tall.
     */
    protected static final int X_LABEL = 35; 
    protected static final int W_LABEL = 90; 
    protected static final int X_VALUE = X_LABEL + W_LABEL + 20;  
    protected static final int W_VALUE = 200;     
    protected static final int H_LABEL = 20;
    protected static final int H_SCROLL_PANE = H_LABEL*2;     
    /**
     * Default dialog size. These fields are static and guiInit replaces them with the background
     * image's size, so the change carries over to every later instance.
     */
    protected static int WIDTH = 477;
    protected static int HEIGHT = 492;
    protected UIToolkit uiToolkit;
    protected JLabel m_lDate;
    protected JLabel m_lVersion;
    protected DefaultListModel m_updatesModel; 
    protected DefaultListModel m_licensesModel;
    protected JLabel m_printerName;
    protected JLabel m_printerVersion;
    protected Image aboutBoxImage;
    protected Background back = new Background();
 
 
    protected int yVersion = 199;
    protected int yDate = 215;
    protected int yUpdates = 238;
    /**
     * A negative row y hides that row; licenses, printer and driver rows start hidden unless a
     * mode or property enables them.
     */
    protected int yLicenses = -1;
    protected int yPrinterName = -1;
    protected int yPrinterVersion = -1;

    //Info bean driver version
    protected JLabel m_lDriverVersion;
    protected int yDriverVersion = -1;
    //DEX mode if true
    protected boolean isDEX = false;

    public AboutBoxDefault(JFrame parent) {
        super(parent, getTranslatedString("About"));
        
        // The GUI is built here rather than from jbInit because the field initializers above, such
        // as back and the y rows, run only after the superclass constructor returns and would
        // overwrite what jbInit set.
        guiInit();
    }
    
    protected void jbInit(){
    	//dummy method, because GUI is initialized by guiInit()    	
    };
        
    protected void guiInit() {
        uiToolkit = UIToolkit.getUIToolkit();
        ImageIcon imageIcon = null;
        
        Properties p = BUtils.loadProperties(ABOUT_BOX_SETTINGS_FILE_PATH);
        String aboutBoxImageName = p.getProperty(
                ABOUT_BOX_IMAGE, 
                "Images/aboutbox/about.jpg"
            );
        
        if (aboutBoxImageName != null) {
            imageIcon = uiToolkit.loadImageIcon(aboutBoxImageName);
            // An icon without a positive width counts as not loaded, leaving aboutBoxImage null
            // and the default size in place.
            if(imageIcon != null && imageIcon.getIconWidth() > 0) {
                aboutBoxImage = imageIcon.getImage();
            }
        }
        if(imageIcon != null && aboutBoxImage != null) {
            WIDTH = imageIcon.getIconWidth();
            HEIGHT = imageIcon.getIconHeight();
        }
        
        yVersion = 199;
        String s = p.getProperty("about_box_mode");
        // The comparison ignores case, so "dex" and "DEX" both select DEX mode; a missing or other
        // value selects the normal layout.
        isDEX = (s == null) ? false : ((s.equalsIgnoreCase("DEX")) ? true : false);
        // By default DEX shows version (y 199) and driver version (y 270), and the normal layout
        // shows version, date and updates (y 199, 215, 238).
        if(isDEX) {
            yDate = -1; 
            yUpdates = -1; 
            yLicenses = -1; 
            yPrinterName = -1; 
            yPrinterVersion =  -1;
            //Info bean driver version
            yDriverVersion = 270;            
        } else {
            yDate = 215; 
            yUpdates = 238; 
            yLicenses = -1; 
            yPrinterName = -1; 
            yPrinterVersion =  -1;
            //Info bean driver version
            yDriverVersion = -1;  
        }
       
        // A property such as licenses.y overrides the mode's row, with the mode value passed as
        // the fallback. For example, licenses.y=262 turns the hidden licenses row on at y 262.
        yVersion = BUtils.stringToInt(p.getProperty("version.y"), yVersion);
        yDate = BUtils.stringToInt(p.getProperty("date.y"), yDate);
        yUpdates = BUtils.stringToInt(p.getProperty("updates.y"), yUpdates);
        yLicenses = BUtils.stringToInt(p.getProperty("licenses.y"), yLicenses);
        yPrinterName = BUtils.stringToInt(p.getProperty("printer_name.y"), yPrinterName);
        yPrinterVersion = BUtils.stringToInt(p.getProperty("printer_version.y"), yPrinterVersion); 
        //Info bean driver version
        yDriverVersion = BUtils.stringToInt(p.getProperty("driver_version.y"), yDriverVersion);
        
        back = new Background();
       
        JLabel l_date = uiToolkit.createLabel();
        JLabel l_version = uiToolkit.createLabel();
        
        JLabel l_updates = uiToolkit.createLabel();
        JList updatesList = uiToolkit.createList();
        JScrollPane updatesScroll = uiToolkit.createScrollPane();
        
        JLabel l_licenses = uiToolkit.createLabel();
        JList licensesList = uiToolkit.createList();
        JScrollPane licensesScroll = uiToolkit.createScrollPane();
                                   
        JLabel l_printerName = uiToolkit.createLabel();
        JLabel l_printerVersion = uiToolkit.createLabel();
        
        m_lDate = uiToolkit.createLabel();
        m_lVersion = uiToolkit.createLabel();
        
        m_updatesModel = new DefaultListModel();
        m_licensesModel = new DefaultListModel();
        
        m_printerName = uiToolkit.createLabel();
        m_printerVersion = uiToolkit.createLabel();
        
        m_lDriverVersion = uiToolkit.createLabel();
        
        
        // The row headings and the version, date and printer values get a bold, white copy of the
        // default label font; the driver version labels keep the toolkit's style.
        Font f = l_date.getFont();
        f = new Font(f.getName(), Font.BOLD, f.getSize());
        
        l_version.setForeground(Color.WHITE);
        l_version.setFont(f);
        
        m_lVersion.setForeground(Color.WHITE);
        m_lVersion.setFont(f);
        
        l_date.setForeground(Color.WHITE);
        l_date.setFont(f);
        m_lDate.setForeground(Color.WHITE);
        m_lDate.setFont(f);
                        
        l_updates.setForeground(Color.WHITE);
        l_updates.setFont(f);
                
        l_licenses.setForeground(Color.WHITE);
        l_licenses.setFont(f);
                        
        l_printerName.setForeground(Color.WHITE);
        l_printerName.setFont(f);
        
        m_printerName.setForeground(Color.WHITE);
        m_printerName.setFont(f);
        
        l_printerVersion.setForeground(Color.WHITE);
        l_printerVersion.setFont(f);
        
        m_printerVersion.setForeground(Color.WHITE);
        m_printerVersion.setFont(f);
                                
        getContentPane().setLayout( new BorderLayout());
        getContentPane().add(back, BorderLayout.CENTER);
        
        setResizable(false);
      
        back.setPreferredSize (new Dimension(WIDTH, HEIGHT));
        // With a null layout every row is placed by setBounds, and back's preferred size alone
        // decides the packed dialog size.
        back.setLayout(null);
        
        
        if(yVersion >= 0) {
            l_version.setText(getTranslatedString("Version_"));            
            
            l_version.setBounds(X_LABEL, yVersion, W_LABEL, H_LABEL);
            // Values sit 2 px right of X_VALUE, at x 147, and are 200 wide.
            m_lVersion.setBounds(X_VALUE + 2, yVersion, W_VALUE, H_LABEL);
            back.add(l_version);
            back.add(m_lVersion);
        } 
        if(yDate >= 0) {
            l_date.setText(getTranslatedString("Date_"));            
            
            l_date.setBounds(X_LABEL, yDate, W_LABEL, H_LABEL);
            m_lDate.setBounds(X_VALUE + 2, yDate, W_VALUE, H_LABEL);
        
            back.add(l_date);
            back.add(m_lDate);    
        }        
        if(yUpdates >= 0) {
            l_updates.setText(getTranslatedString("Updates_"));            
            updatesList.setModel(m_updatesModel);
            // Selection colors equal the normal colors, so a selected entry looks unselected.
            updatesList.setSelectionBackground(updatesList.getBackground());
            updatesList.setSelectionForeground(updatesList.getForeground());
            updatesScroll.setVerticalScrollBarPolicy(
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
            updatesScroll.
                setHorizontalScrollBarPolicy(
                JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            updatesScroll.getViewport().add(updatesList);
            
            l_updates.setBounds(X_LABEL, yUpdates, W_LABEL, H_LABEL);
            // The pane reaches the right edge minus 16 px: with the default width 477 it is 477 -
            // 145 - 16 = 316 wide.
            updatesScroll.setBounds(X_VALUE, yUpdates, 
                WIDTH - X_VALUE - 16, H_SCROLL_PANE); //-16 for scrollbar
            
            back.add(l_updates);
            back.add(updatesScroll);
        }
        if(yLicenses >= 0) {
            l_licenses.setText(getTranslatedString("Licenses_"));            
            licensesList.setModel(m_licensesModel);
            licensesList.setSelectionBackground(licensesList.getBackground());
            licensesList.setSelectionForeground(licensesList.getForeground());
            licensesScroll.setVerticalScrollBarPolicy(
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
            licensesScroll.
                setHorizontalScrollBarPolicy(
                JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            licensesScroll.getViewport().add(licensesList);
            
            l_licenses.setBounds(X_LABEL, yLicenses, W_LABEL, H_LABEL);
            licensesScroll.setBounds(X_VALUE, yLicenses, 
                WIDTH - X_VALUE - 16, H_SCROLL_PANE); //-16 for scrollbar
                        
            back.add(l_licenses);
            back.add(licensesScroll);
        }
        
        
        if(yPrinterName >= 0) {
            l_printerName.setText(getTranslatedString("PrinterName_"));            
            
            l_printerName.setBounds(X_LABEL, yPrinterName, 
            W_LABEL, H_LABEL);                    
            m_printerName.setBounds(X_VALUE + 2, yPrinterName, W_VALUE, H_LABEL);            
            
            back.add(l_printerName);
            back.add(m_printerName);    
        }       
        if(yPrinterVersion >= 0) {
            l_printerVersion.setText(getTranslatedString("PrinterVersion_"));            
            
            l_printerVersion.setBounds(X_LABEL, yPrinterVersion, 
                W_LABEL, H_LABEL);
                      
            m_printerVersion.setBounds(X_VALUE + 2, yPrinterVersion, 
                W_VALUE, H_LABEL);
            
            back.add(l_printerVersion);
            back.add(m_printerVersion);
                
        }
        
        if(yDriverVersion >= 0) {
            // The driver version heading is created only when its row is shown, unlike the other
            // headings.
            JLabel l_DriverVersion = uiToolkit.createLabel();
            l_DriverVersion.setText(getTranslatedString("DriverVersion_"));            
                        
            l_DriverVersion.setBounds(X_LABEL, yDriverVersion, W_LABEL, H_LABEL);
                      
            m_lDriverVersion.setBounds(X_VALUE + 2, yDriverVersion, W_VALUE, H_LABEL);  
                       
            back.add(l_DriverVersion);
            back.add(m_lDriverVersion);      
            
        
        }
                
        // The first getter call inside updateUIValues runs AboutBoxBase's evaluation, so the
        // documents are read while the dialog is being constructed. pack then sizes the dialog to
        // back's preferred size.
        updateUIValues();        
        this.pack();
       
        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension d = getSize();
        // A 477x492 dialog on a 1920x1080 screen is placed at (721, 294).
        setLocation((screen.width - d.width) / 2, (screen.height - d.height) / 2);
        
    }
    
    /**
     * Values are reloaded on each call, but evaluation is not repeated. They reflect the first
     * evaluation or the latest setVisible(ConfigurationDocBean).
     */
    public void setVisible() {
        updateUIValues();		// Update the values of each fields on the AboutBox.
        this.validate();		// Ensure the visibilty of each fields on the AboutBox 
        if(isDEX) {
            setVisible(false);	// Set the visibility of the AboutBox	
        }
        else{
            setVisible(true);
        }
    }
    
    
    protected void updateUIValues() {
        try {
            // In DEX mode only version and driver version are filled. Otherwise every field is set
            // even if its row is hidden, and the list models are cleared before refilling so
            // repeated calls do not duplicate entries. Any exception stops the remaining updates
            // and is printed.
            m_lVersion.setText(getVersion().trim());
            if (isDEX){
                m_lDriverVersion.setText(getDriverVersionName());
            } else {
                m_lDate.setText(getDate().trim());
        
                m_updatesModel.clear();
                ArrayList arrList = getUpdates();
                for(int i = 0; i < arrList.size(); i++) {
                    m_updatesModel.addElement(arrList.get(i));
                }
        
                m_licensesModel.clear();
                ArrayList licensesList = getLicenses();
                for(int i = 0; i < licensesList.size(); i++) {
                    m_licensesModel.addElement(licensesList.get(i));
                }
                m_printerName.setText(getPrinterName());
                m_printerVersion.setText(getPrinterVersion());        
                
                m_lDriverVersion.setText(getDriverVersionName());
            }
        } catch(Exception e) {       
            e.printStackTrace();
        }
    } 
        
    
     protected class Background extends JPanel {
        public Background() {
            super();
        }
        
        protected void paintComponent(Graphics g) {
            // Paints only the image at the origin, without calling super, so no panel background
            // is filled first.
            g.drawImage(aboutBoxImage, 0, 0, this);
        }     
        
    }
}
