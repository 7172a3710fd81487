/*
 * Offers a small window for picking a source dump folder and a target folder, then rebuilds
 * emulator resources from the dump on a background thread. For each component subfolder that
 * isValidComponent accepts, loadComponentResponces reads the responses under Enqueue.
 * buildComponentResources then pairs them with the requests under Invoke and writes each request
 * with its matching responses under target/UPDATES or target/REQUEST_RESPONSE, grouped by
 * subscriber and request name. After the last component, createUpdatesXml walks target/UPDATES and
 * writes CONFIGURATION/Updates.xml, listing every update and its templates, while the progress bar
 * tracks the component loop.
 */
package com.obnetia.pos.SoNET.ServerEmulator.utils;

import com.obnetia.pos.SoNET.ServerEmulator.server.ServerEmulator;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.pos.util.BUtils;

import java.awt.HeadlessException;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.io.File;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.JTextField;
import javax.swing.UIManager;

public class AutoDumpUtility extends JFrame {
    /**
     * Created on the first browse and then reused, so it keeps its current directory between
     * browses.
     */
    private JFileChooser dirFileChooser = null;


    JLabel lblSource = new JLabel();
    JLabel lblTarget = new JLabel();
    JTextField fldSource = new JTextField();
    JTextField fldTarget = new JTextField();
    JButton btnSource = new JButton();
    JButton btnTarget = new JButton();
    JButton btnOK = new JButton();
    JButton btnCancel = new JButton();
    JProgressBar progressBar = new JProgressBar();

    public AutoDumpUtility() throws HeadlessException {
        jbInit();
    }

    public static void main(String[] args) {

        try {

            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());

        } catch (Exception e) {
            ServerEmulator.ShowException(e);
        }

        AutoDumpUtility dump = new AutoDumpUtility();
        dump.setSize(640, 195);
        dump.setTitle("Dump Utility");
        dump.setLocation(BUtils.getLocationRelativeToScreenCenter(dump));
        dump.setVisible(true);

    }

    /**
     * Uses a null layout, so every control is placed by the absolute bounds given here, sized for
     * the 640 by 195 frame set in main.
     */
    private void jbInit() {

        lblSource.setText("Source Dump Folder");
        lblSource.setBounds(new Rectangle(16, 20, 116, 15));
        getContentPane().setLayout(null);

        lblTarget.setText("Target Folder");
        lblTarget.setBounds(new Rectangle(16, 56, 115, 15));

        fldSource.setText("");
        fldSource.setBounds(new Rectangle(134, 20, 431, 21));

        fldTarget.setText("");
        fldTarget.setBounds(new Rectangle(134, 56, 431, 21));

        btnSource.setBounds(new Rectangle(573, 20, 39, 21));
        btnSource.setText("...");
        btnSource.addActionListener(new AutoDumpUtility_btnSource_actionAdapter(this));

        btnTarget.setBounds(new Rectangle(573, 55, 39, 21));
        btnTarget.setText("...");
        btnTarget.addActionListener(new AutoDumpUtility_btnTarget_actionAdapter(this));

        btnOK.setBounds(new Rectangle(458, 125, 73, 25));
        btnOK.setText("OK");
        btnOK.addActionListener(new AutoDumpUtility_btnOK_actionAdapter(this));

        btnCancel.setBounds(new Rectangle(539, 125, 73, 25));
        btnCancel.setText("Cancel");
        btnCancel.addActionListener(new AutoDumpUtility_btnCancel_actionAdapter(this));

        // Closing the window ends the whole JVM, as Cancel does.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setResizable(false);

        progressBar.setBounds(new Rectangle(134, 96, 431, 16));

        getContentPane().add(lblSource, null);
        getContentPane().add(lblTarget, null);
        getContentPane().add(fldSource, null);
        getContentPane().add(fldTarget, null);
        getContentPane().add(btnSource, null);
        getContentPane().add(btnTarget, null);
        getContentPane().add(btnCancel, null);
        getContentPane().add(btnOK, null);
        getContentPane().add(progressBar, null);

    }

    /**
     * Returns the absolute path of the chosen folder, or null when the dialog is cancelled or the
     * selection is not an existing directory.
     */
    private String getFolder() {

        if (dirFileChooser == null) {
            dirFileChooser = new JFileChooser();
            dirFileChooser.setCurrentDirectory(new File("."));
            dirFileChooser.setAcceptAllFileFilterUsed(false);
        }

        dirFileChooser.setAcceptAllFileFilterUsed(false);
        dirFileChooser.setFileHidingEnabled(false);
        dirFileChooser.setMultiSelectionEnabled(false);
        dirFileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);

        int ret = dirFileChooser.showOpenDialog(this);
        if (ret == JFileChooser.APPROVE_OPTION) {

            File f = dirFileChooser.getSelectedFile();
            if (f != null && f.isDirectory()) {
                return f.getAbsolutePath();
            } else {
                return null;
            }

        } else {
            return null;
        }

    }

    void btnSource_actionPerformed(ActionEvent e) {

        String path = getFolder();
        if (path != null) {
            fldSource.setText(path);
        }

    }

    void btnTarget_actionPerformed(ActionEvent e) {

        String path = getFolder();
        if (path != null) {
            fldTarget.setText(path);
        }

    }

    /**
     * Both fields must be non-empty. The target folder is created here, before the worker starts,
     * and the dump then runs on its own thread, so this handler returns at once.
     */
    void btnOK_actionPerformed(ActionEvent e) {

        final String source = fldSource.getText();
        final String target = fldTarget.getText();

        if (source == null || source.length() == 0 ||
            target == null || target.length() == 0) {
            JOptionPane.showMessageDialog(this, "Please specify all needed parameters.", "Dump Utility", JOptionPane.ERROR_MESSAGE);
            return;
        }

        File f = new File(target);
        f.mkdirs();

        progressBar.setValue(0);
        repaint();

        // source and target are final so this anonymous thread can read them.
        Thread t = new Thread() {

            public void run() {

                prepareDump(source, target);

            }

        };

        t.start();

    }


    /**
     * Does nothing, and shows no message, when source is not an existing directory. Each entry of
     * source counts as one step: with 4 entries the bar shows 0, 25, 50 and 75, then 100 at the
     * end.
     */
    private void prepareDump(String source, String target) {

        File f = new File(source);
        if (f.exists() && f.isDirectory()) {

            File[] fList = f.listFiles();

            for (int i = 0; i < fList.length; i++) {

                progressBar.setValue((i * 100) / fList.length);
                repaint();
                
                // Excluded names and components with no readable responses are skipped, so they
                // write nothing to the target.
                if (isValidComponent(fList[i])) {
                    ArrayList responses = loadComponentResponces(fList[i].getAbsolutePath());
                    if (responses.size() == 0) {
                        continue;
                    }
                    buildComponentResources(fList[i].getAbsolutePath(), responses, target);
                }

            }

            // Runs once after all components, so Updates.xml covers every update folder now under
            // target/UPDATES, including ones left from an earlier run.
            createUpdatesXml(target);
            progressBar.setValue(100);
            JOptionPane.showMessageDialog(this, "All Done.", "Auto Dump Utility", JOptionPane.INFORMATION_MESSAGE);
        }

    }

    /**
     * Builds a DATA/Updates document with one Update per request folder under target/UPDATES,
     * named "subscriber.request". Each Update holds a Template entry with Status "true" for every
     * file the XMLFileFilter accepts in that folder. If target/UPDATES does not exist, listFiles
     * returns null and the resulting exception is reported through ShowException, so no
     * Updates.xml is written.
     */
    private void createUpdatesXml(String target) {

        String updatesXml = target + "/CONFIGURATION/Updates.xml";

        try {

            IDataDoc doc = DataDocFactory.getInstance().createDataDoc();
            IDataGroup gData = doc.getBody().addIDataGroup("DATA", "");
            IDataGroup gUpdates = gData.addIDataGroup("Updates", "");

            String updates = target + "/UPDATES";
            File fUpdates = new File(updates);

            // traverse through subscribers
            File[] lComponents = fUpdates.listFiles();
            for (int i = 0; i < lComponents.length; i++) {

                // traverse through requests
                File[] lRequests = lComponents[i].listFiles();

                for (int j = 0; j < lRequests.length; j++) {

                    IDataGroup gUpdate = gUpdates.addIDataGroup("Update", "");
                    String function = lComponents[i].getName() + "." + lRequests[j].getName();
                    gUpdate.addIDataParam("FunctionName", function);
                    IDataGroup gTemplates = gUpdate.addIDataGroup("Templates", "");

                    File[] lTemplates = lRequests[j].listFiles(new XMLFileFilter());
                    // Cutting up to the target prefix leaves a path beginning with a slash,
                    // e.g. "/out/UPDATES/A/B/r.xml" with target "/out" gives
                    // "/UPDATES/A/B/r.xml".
                    String pattern = target;

                    for (int k = 0; k < lTemplates.length; k++) {

                        // store the template path relative to the target folder
                        String absPath = lTemplates[k].getAbsolutePath();
                        int index = absPath.indexOf(pattern);
                        absPath = absPath.substring(index + pattern.length());

                        IDataParam pTemplate = gTemplates.addIDataParam("Template", absPath);
                        pTemplate.setAttribute("Status", "true");
                        pTemplate.setAttribute("DisplayName", absPath);

                    }

                }

            }

            doc.toFile(updatesXml, false, "UTF-16LE", true);

        } catch (Exception ex) {
            ServerEmulator.ShowException(ex);
        }

    }

    /**
     * Handles only the XML files in the component's Invoke folder. A RESPONSEID starting with
     * "SoNet_" sends the request under REQUEST_RESPONSE with its matching response; any other
     * request goes under UPDATES with every response that shares its REQUESTID.
     */
    private void buildComponentResources(String fullPath, ArrayList containers, String target) {

        String resPath = fullPath + "/Invoke";

        // get the list of requests invoked by the component
        File f = new File(resPath);
        if (!f.exists() || !f.isDirectory()) {
            return;
        }

        String updates = target + "/UPDATES";
        String request_response = target + "/REQUEST_RESPONSE";
        String configuration = target + "/CONFIGURATION";

        // These three folders are created before the file check, so they exist for every component
        // that has an Invoke folder, even an empty one.
        File fUpdates = new File(updates);
        fUpdates.mkdirs();

        File fRequestResponse = new File(request_response);
        fRequestResponse.mkdirs();

        File fConfiguration = new File(configuration);
        fConfiguration.mkdirs();

        File[] lFiles = f.listFiles(new XMLFileFilter());
        if (lFiles.length == 0) {
            return;
        }


        for (int i = 0; i < lFiles.length; i++) {

            try {

                IDataDoc doc = DataDocHelper.loadDataDocFromFullPath(lFiles[i].getAbsolutePath());
                String resID = doc.GetParamByRelPath("BODY\\REQUEST\\RESPONSEID").getStringValue();
                String reqID = doc.GetParamByRelPath("BODY\\REQUEST\\REQUESTID").getStringValue();

                String subscr = DataDocHelper.getSubscriberName(doc);
                String reqName = DataDocHelper.getRequestName(doc);

                if (resID.startsWith("SoNet_") == true) {
                    // onSubscribeFunction

                    String dirPath = request_response + "/" + subscr + "/" + reqName;

                    File dirFile = new File(dirPath);
                    // The first request file for a subscriber and request name wins; later files
                    // that map to the same folder are skipped, as is any folder already present in
                    // the target.
                    if (dirFile.exists() == false) {
                        dirFile.mkdirs();

                        String requestDir = dirPath + "/Request";

                        File requestFile = new File(requestDir);
                        requestFile.mkdirs();

                        doc.toFile(requestDir + "/" + lFiles[i].getName(), false, "UTF-16LE", true);

                        saveRequestResponse(dirPath, resID, containers);

                    } else {
                        continue;
                    }

                } else {
                    // regular function

                    String dirPath = updates + "/" + subscr + "/" + reqName;

                    File dirFile = new File(dirPath);
                    if (dirFile.exists() == false) {
                        dirFile.mkdirs();

                        String requestDir = dirPath + "/Request";

                        File requestFile = new File(requestDir);
                        requestFile.mkdirs();

                        doc.toFile(requestDir + "/" + lFiles[i].getName(), false, "UTF-16LE", true);

                        saveUpdate(dirPath, reqID, containers);

                    }

                }

            } catch (Exception ex) {
                // do nothing
            }

        }

    }

    /**
     * Writes every container with the same REQUESTID, each under its own file name, so one update
     * can carry several responses.
     */
    private void saveUpdate(String folderName, String reqID, ArrayList containers) {

        for (int i = 0; i < containers.size(); i++) {

            XMLContainer con = (XMLContainer) containers.get(i);
            if (con.reqID.equals(reqID)) {
                con.doc.toFile(folderName + "/" + con.fileName, false, "UTF-16LE", true);
            }

        }

    }

    /**
     * Writes only the first container with the same RESPONSEID; later matches are ignored.
     */
    private void saveRequestResponse(String folderName, String resID, ArrayList containers) {

        for (int i = 0; i < containers.size(); i++) {

            XMLContainer con = (XMLContainer) containers.get(i);
            if (con.resID.equals(resID)) {
                con.doc.toFile(folderName + "/" + con.fileName, false, "UTF-16LE", true);
                break;
            }

        }


    }

    /**
     * Collects one container per XML file in Enqueue, holding that file's RESPONSE ids, function,
     * file name and parsed document. A missing folder or an empty one gives an empty list, and any
     * file whose reading throws is left out.
     */
    private ArrayList loadComponentResponces(String filePath) {

        ArrayList list = new ArrayList();

        String resPath = filePath + "/Enqueue";

        // get the list of responses associated with subscriber/request
        File f = new File(resPath);
        if (!f.exists() || !f.isDirectory()) {
            return list;
        }

        File[] lFiles = f.listFiles(new XMLFileFilter());
        if (lFiles.length == 0) {
            return list;
        }

        for (int i = 0; i < lFiles.length; i++) {

            try {

                IDataDoc doc = DataDocHelper.loadDataDocFromFullPath(lFiles[i].getAbsolutePath());
                String resID = doc.GetParamByRelPath("BODY\\RESPONSE\\RESPONSEID").getStringValue();
                String reqID = doc.GetParamByRelPath("BODY\\RESPONSE\\REQUESTID").getStringValue();
                String function = doc.GetParamByRelPath("BODY\\RESPONSE\\FUNCTION").getStringValue();

                XMLContainer cont = new XMLContainer(resID, reqID, function, lFiles[i].getName(), doc);
                list.add(cont);

            } catch (Exception ex) {
                // do nothing
            }

        }

        return list;

    }

    /**
     * The listed names are matched ignoring case, but the "_SLAVE" suffix is case-sensitive, so
     * "main" is excluded while "pos_slave" is kept.
     */
    private boolean isValidComponent(File f) {
        String name = f.getName();

        if (name.equalsIgnoreCase("DOMTRANS") == true ||
            name.equalsIgnoreCase("EVENTSUBSCRIBER") == true ||
            name.equalsIgnoreCase("MAIN") == true ||
            name.equalsIgnoreCase("SPIRE") == true ||
            name.equalsIgnoreCase("TRANSMITTER") == true ||
            name.equalsIgnoreCase("SOCKET") == true ||
            name.endsWith("_SLAVE") == true) {
            return false;
        }

        return true;
    }

    /**
     * Exits the JVM at once, also stopping a dump that is still running.
     */
    void btnCancel_actionPerformed(ActionEvent e) {
        System.exit(0);
    }

}
