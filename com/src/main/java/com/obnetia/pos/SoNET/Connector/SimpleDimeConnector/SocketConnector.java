/*
 * Carries data documents in both directions over one TCP socket, which is either opened from the
 * configured server and port or handed in already connected. Initialize builds a sender and a
 * receiver channel, opens the socket if none is held, wraps its output and input streams, and only
 * then starts each channel on its own thread. The sender thread drains its queue and writes each
 * document, while the receiver thread reads documents and passes them to the base processing and
 * to an optional test listener. When reading ends or writing fails, either thread notifies the
 * listener and calls the connector's Finalize.
 */
package com.obnetia.pos.SoNET.Connector.SimpleDimeConnector;

import com.obnetia.pos.SoNET.Engine.AbstractConnector;
import com.obnetia.pos.SoNET.Engine.AbstractReceiveChannel;
import com.obnetia.pos.SoNET.Engine.AbstractSendChannel;
import com.obnetia.pos.SoNET.Engine.InputDataDocStreamReader;
import com.obnetia.pos.SoNET.Engine.OutputDataDocStreamWriter;
import com.obnetia.pos.SoNET.TestGates.OneSocketConnectorFrame;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;

import java.io.File;
import java.net.Socket;

public class SocketConnector extends AbstractConnector {

    /**
     * Used only when no socket is supplied and no config is given; a config replaces it through
     * getServerPort.
     */
    protected int port = 7099;
    /**
     * Shared by both channels: each connect call takes its stream from this socket, so it must be
     * set before connect runs.
     */
    protected Socket socketConn = null;

    private OneSocketConnectorFrame tester = null;

    /**
     * Copies the current dump folder value into the listener at registration time; the listener is
     * also told of connects and disconnects and sees each received document.
     */
    public void registerTestListener(OneSocketConnectorFrame test) {
        tester = test;
        tester.dumpFolder = strDumpFolder;
    }

    // Receiver
    class SocketReceiver extends AbstractReceiveChannel {

        /**
         * Binds the receiver to the connector's socket and wraps its input stream; returns false,
         * with the stack trace printed, when socketConn is null or the stream cannot be opened.
         */
        public boolean connect() {
            boolean bRet = true;
            try {
                socket = socketConn;
                reader = new InputDataDocStreamReader(socket.getInputStream());
                
            } catch (Exception e) {
                bRet = false;
                e.printStackTrace();
            }

            return bRet;
        }

        @Override
        public boolean Initialize(IDataGroup config, IReceiveCalbackContainer calbackContainer) {

            if (super.Initialize(config, calbackContainer) && config != null) {
                server = getServerName(config);
            }

            return true;
        }


        @Override
        protected boolean ProcessDataDoc(IDataDoc dataDoc) {
            super.ProcessDataDoc(dataDoc);

            if (tester != null) {
                tester.ProcessCalback(dataDoc);
            }

            return true;
        }

        /**
         * Loops while the channel holds a socket; a null document from the reader is taken as the
         * peer closing the connection, which notifies the listener and finalizes the whole
         * connector before the thread ends.
         */
        public void run() {
            while (socket != null) {
                IDataDoc dataDoc = reader.getIDataDoc();
                if (dataDoc == null) {
                    System.out.println("SERVER DOWN !");
                    if (tester != null) {
                        tester.clientDisconnected();
                    }
                    SocketConnector.this.Finalize();
                    return;
                }
                ProcessDataDoc(dataDoc);

                try {
                    // Pauses one millisecond between documents; an interrupt here is swallowed and
                    // the loop goes on.
                    Thread.sleep(1);
                } catch (Exception e) {
                }
            }
        }

        protected void DumpDataDoc(IDataDoc dataDoc) {
            Dump(dataDoc, "Receive");
        }
    }

    // Sender
    class SocketSender extends AbstractSendChannel {

        /**
         * Same as the receiver's connect, but wraps the socket's output stream for writing.
         */
        protected boolean connect() {
            boolean bRet = true;
            try {
                socket = socketConn;

                writer = new OutputDataDocStreamWriter(socket.getOutputStream());

            } catch (Exception ex) {
                bRet = false;
                ex.printStackTrace();
            }

            return bRet;
        }

        
        @Override
        public boolean Initialize(IDataGroup config) {
            if (super.Initialize(config)) {
                if (config != null) {
                    SocketConnector.this.server = getServerName(config);
                    // A config lacking CONFIG\CONNECTOR\SENDER has no dump folder setting.
                    IDataGroup senderConfigGroup = config.GetGroupByRelPath("CONFIG\\CONNECTOR\\SENDER");
                    IDataParam param = null;
                    if (senderConfigGroup != null)
                        param = senderConfigGroup.getIDataParamByName("DUMPFOLDER");
                    if (param != null) {
                        // AUTO builds a fresh folder name from the temp directory plus the current
                        // millisecond count, e.g. "/tmp/" and 12345 give "/tmp/12345"; the parts
                        // are joined without adding a separator, then the folder is created and
                        // isDumpOnDemind is cleared.
                        if (param.getStringValue().equals("AUTO")) {
                            String tmpDir = System.getProperty("java.io.tmpdir");
                            long l = System.currentTimeMillis();
                            strDumpFolder = tmpDir + l;
                            File f = new File(strDumpFolder);
                            if (f != null) {
                                if (!f.isDirectory()) {
                                    f.mkdirs();
                                }
                            }
                            isDumpOnDemind = false;
                        }
                    }
                }
                return true;
            }
            return true;
        }

        @Override
        public void run() {
            try {
                while (true) {
                    IDataDoc dataDoc = (IDataDoc) dataDocQueue.take();

                    Dump(dataDoc, "Send");

                    if (writer.writeIDataDoc(dataDoc) == false) {
                        throw new RuntimeException("Writing problem");
                    }
                    Thread.sleep(1);
                }
            } catch (Exception ex) {
                System.out.println("SocketSender.run : " + ex.getMessage());

                if (tester != null) {
                    tester.clientDisconnected();
                }
                SocketConnector.this.Finalize();

            }
        }
    }

    /**
     * Creates the callback container up front so it can be passed to the receiver in Initialize.
     */
    public SocketConnector() {
        CONNECTOR_TYPE = "SocketConnector";
        socketConn = null;
        m_ReceiveCalbackContainer = new ReceiveCalbackContainer();
    }

    /**
     * Keeps the already connected socket so Initialize below skips opening one; the call passes a
     * null config, so no server, port or dump settings are read.
     */
    public boolean Initialize(Socket socket, IDataGroup config) {
        socketConn = socket;

        return Initialize(null);
    }

    public boolean Initialize(IDataGroup config) {
        boolean bRet = true;
        this.config = config;
        if (config != null) {
            server = getServerName(config);
            port = getServerPort(config);
        }

        sender = new SocketSender();
        bRet = sender.Initialize(config);
        if (!bRet) {

            System.out.println("Cannot initialize SocketSender !");

            return false;
        }

        receiver = new SocketReceiver();
        bRet = receiver.Initialize(config, m_ReceiveCalbackContainer);
        if (!bRet) {

            System.out.println("Cannot initialize SocketReceiver !");

            return false;
        }


        // Opens a socket only when none was supplied; TCP_NODELAY sends each written document
        // without Nagle batching. A failure here returns false before any thread starts.
        try {
            if (socketConn == null) {

                socketConn = new Socket(server, port);
            }
            socketConn.setTcpNoDelay(true);
        } catch (Exception e) {
            bRet = false;
            System.out.println("SocketConnector: line 159 " + e.getMessage());
            System.out.println("Server: " + server);
            System.out.println("Port: " + port);

            if (tester != null) {
                tester.clientDisconnected();
            }


            return bRet;
        }

        // Both streams must open before either thread starts; if the sender connects but the
        // receiver does not, nothing is started and false is returned.
        if (((SocketSender) sender).connect() && ((SocketReceiver) receiver).connect()) {
            if (tester != null) {
                tester.clientConnected();
            }

            senderThread = new Thread(sender);
            senderThread.start();

            receiverThread = new Thread(receiver);
            receiverThread.start();

            isConnected = true;
            return bRet;

        } else {
            System.out.println("Cannot connect to socket !");

            if (tester != null) {
                tester.clientDisconnected();
            }

            return false;
        }

    }

}
