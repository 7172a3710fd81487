/*
 * Runs a socket server for emulated clients. GetInstance builds the single instance, and its
 * Initialize reads the port from CONFIGURATION/Config.xml, opens a ServerSocket and starts run on
 * its own thread. run accepts connections in a loop and binds each socket to a new SEBeansManager
 * kept in the shared static clients list, which sendUpdateNow, Reinitialize, GetBeansManager and
 * clientDisconnected then walk. m_Window is set only by main, so main must have run before the
 * accept loop starts. Finalize closes the socket, drops every client's connector and clears the
 * instance so that GetInstance can build a new one.
 */
package com.obnetia.pos.SoNET.ServerEmulator.server;

import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.MultiConnectorsManager;
import com.obnetia.pos.SoNET.ServerEmulator.engine.ConfigParser;
import com.obnetia.pos.SoNET.ServerEmulator.engine.SEBeansManager;
import com.obnetia.pos.SoNET.ServerEmulator.gui.ESMainWindow;
import com.obnetia.pos.SoNET.ServerEmulator.utils.DataDocHelper;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.util.BUtils;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class ServerEmulator implements Runnable {

    /**
     * Default only; Initialize overwrites it with the configured PortNumber before the socket is
     * opened.
     */
    protected int port = 7099;
    protected String server = "localhost";

    protected ServerSocket socket = null;
    protected Thread t = null;

    /**
     * Singleton; stays null when Initialize fails, so the next GetInstance call tries again.
     */
    private static ServerEmulator dexServer = null;
    /**
     * One SEBeansManager per accepted connection, in connection order, shared by the accept thread
     * and the static methods below.
     */
    private static Vector clients = new Vector();
    private static ESMainWindow m_Window = null;

    public static ConfigParser config = null;
    /**
     * Manager created for the next connection before accept blocks; once a client connects, it is
     * also the last entry added to clients.
     */
    private static SEBeansManager bmTemp = null;

    public void run() {

        try {

            ESMainWindow.lStatus.setText("Waiting for connection...");

            while (true) {

                // A fresh manager is made on each pass before accept, so GetBeansManager("")
                // returns the one waiting for the coming client.
                bmTemp = new SEBeansManager();
                m_Window.updatePluginsTable();
                // Blocks until a client connects; when Finalize closes the socket this throws,
                // which leaves the loop through the outer catch.
                Socket client = socket.accept();
                if (client.isConnected()) {

                    try {

                        System.out.println("New client is connected from " + client.getInetAddress().getHostName());
                        // The manager joins clients only after its Initialize succeeds; on failure
                        // the exception is shown and the loop goes on to accept the next client.
                        bmTemp.Initialize(client);
                        clients.add(bmTemp);

                        ESMainWindow.lStatus.setText("New client is connected from  " + client.getInetAddress().getHostName() + "  (Clients Connected: " + clients.size() + " )");
                        m_Window.setIconImage(BUtils.loadImageIcon("/images/Skull_connect.png").getImage());
                    } catch (Exception e) {
                        ShowException(e);
                    }

                }

            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    public static int getCountClientsConnected() {
        return clients.size();
    }

    /**
     * Pushes the same request to every connected client in list order.
     */
    public static void sendUpdateNow(IDataDoc request) {

        for (int i = 0; i < clients.size(); i++) {

            SEBeansManager bm = (SEBeansManager) clients.elementAt(i);
            bm.sendUpdate(request);

        }

    }

    public static void Reinitialize() {

        for (int i = 0; i < clients.size(); i++) {

            SEBeansManager bm = (SEBeansManager) clients.elementAt(i);
            bm.Reinitialize();

        }

    }

    public static void InitUpdatesPanel() {

        m_Window.InitUpdatesPanel();

    }

    /**
     * Returns null for a null ID, the pending manager for an empty ID, otherwise the first client
     * whose connectorID matches, or null when none does.
     */
    public static SEBeansManager GetBeansManager(String connectorID) {

        if (connectorID == null) {
            return null;
        }

        if (connectorID.length() == 0) {
            return bmTemp;
        }

        for (int i = 0; i < clients.size(); i++) {

            SEBeansManager bm = (SEBeansManager) clients.elementAt(i);
            if (bm.connectorID.equals(connectorID)) {
                return bm;
            }

        }

        return null;

    }

    /**
     * Removes at most the first manager with a matching ID; an unknown ID removes nothing but
     * still updates the status text, and the idle icon comes back only once the list is empty.
     */
    public static void clientDisconnected(String connectorID) {

        for (int i = 0; i < clients.size(); i++) {

            SEBeansManager bm = (SEBeansManager) clients.elementAt(i);
            if (bm.connectorID.equals(connectorID)) {

                clients.removeElementAt(i);
                bm = null;
                break;
            }

        }

        if (clients.size() > 0) {

            ESMainWindow.lStatus.setText("Client disconnected.   (Clients Connected: " + clients.size() + " )");
        } else {

            ESMainWindow.lStatus.setText("Client disconnected. Waiting for connection...");
            m_Window.setIconImage(BUtils.loadImageIcon("/images/Skull_run.png").getImage());
        }

    }

    /**
     * Private, so instances come only from GetInstance; it also replaces the shared clients list
     * with an empty one.
     */
    private ServerEmulator() {
        clients = new Vector();
    }

    public static String LogExceptionAsHTML(Exception e) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        e.printStackTrace(pw);
        // Swing renders text that begins with "<html>" as HTML, so the stack trace's line breaks
        // become <BR> to show on separate lines in the dialog.
        return "<html>" + sw.toString().replaceAll("\n", "<BR>") + "</html>";
    }

    public static void ShowException(Exception e) {
        String stack = LogExceptionAsHTML(e);
        JOptionPane.showMessageDialog(null, stack, "Emulation Server", JOptionPane.ERROR_MESSAGE);
    }

    /**
     * Returns false with no socket or thread when the configuration or its PortNumber is missing,
     * or when opening the socket throws; the accept thread starts only after the socket is bound.
     */
    private boolean Initialize() {

        boolean bRet = false;
        try {

            IDataDoc config = DataDocHelper.loadDataDocFromConfiguration("CONFIGURATION/Config.xml");
            if (config == null) {
                return bRet;
            }

            IDataParam pPort = config.GetParamByRelPath("BODY\\DATA\\Configuration\\PortNumber");
            if (pPort == null) {
                return bRet;
            }

            port = pPort.getIntValue();

            socket = new ServerSocket(port);
            bRet = true;


            ESMainWindow.lStatus.setText("ServerSocket create success. CurrentPort : " + port);


            if (bRet == true) {

                t = new Thread(this);
                t.start();

            }

        } catch (Exception e) {
            ShowException(e);
            bRet = false;
        }

        return bRet;

    }

    /**
     * Builds and initializes the instance on first use; returns null if initialization failed.
     */
    public static ServerEmulator GetInstance() {

        if (dexServer == null) {
            dexServer = new ServerEmulator();
            if (!dexServer.Initialize()) {
                dexServer = null;
            }
        }

        return dexServer;

    }

    /**
     * Closing the socket first stops the accept loop, then each client's connectorID is removed
     * from the MultiConnectorsManager before the list is cleared; returns true even when an
     * exception was shown.
     */
    public boolean Finalize() {

        boolean bRet = true;

        try {

            socket.close();

            MultiConnectorsManager mcm = MultiConnectorsManager.getInstance();
            SEBeansManager bm = null;
            for (int i = 0; i < clients.size(); i++) {

                bm = (SEBeansManager) clients.elementAt(i);
                mcm.removeConnector(bm.connectorID);

            }

            clients.removeAllElements();

            dexServer = null;

        } catch (Exception ex) {
            ShowException(ex);
        }

        return bRet;

    }

    /**
     * Does nothing without an argument; the argument is a file path whose parent folder holds
     * conf.properties and becomes the configuration root.
     */
    public static void main(String[] args) {

        if(args.length < 1) return;
        
        String path = args[0];
        File f = new File(path).getAbsoluteFile();

        // Paths end in a slash because the rest of the code builds them by appending
        // "/"-separated segments.
        DataDocHelper.currentConfigurationPath = f.getParentFile().getAbsolutePath() + "/";

        config = new ConfigParser(f.getParentFile().getAbsolutePath() + "/conf.properties");

        try {

            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());

        } catch (Exception e) {
            ShowException(e);
        }

        m_Window = new ESMainWindow();

    }

}
