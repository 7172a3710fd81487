/*
 * Connects to a server over two sockets, one for sending data documents and one for receiving
 * them. Initialize sets up the sender first and then the receiver, and starts a thread for each
 * only if both connect. The sender thread takes documents from its queue, dumps them and writes
 * them. The receiver thread reads documents and passes them to ProcessDataDoc. A failed read or
 * write, or a Finalize call, shuts the connector down, and Finalize interrupts the sender so it
 * leaves its blocking take().
 */
package com.obnetia.pos.SoNET.Connector.SimpleDimeConnector;

import com.obnetia.pos.SoNET.Engine.AbstractConnector;
import com.obnetia.pos.SoNET.Engine.AbstractReceiveChannel;
import com.obnetia.pos.SoNET.Engine.AbstractSendChannel;
import com.obnetia.pos.SoNET.Engine.InputDataDocStreamReader;
import com.obnetia.pos.SoNET.Engine.OutputDataDocStreamWriter;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;

import java.net.Socket;

/**
 * management of 2 sockets for sending and receiving data
 */
public class DualSocketConnector extends AbstractConnector
{

    /**
     * Receiving side; it owns its own socket and wraps the socket's input stream in an
     * InputDataDocStreamReader.
     */
    class SocketReceiver extends AbstractReceiveChannel
    {
        @Override
        public boolean Initialize(IDataGroup config, IReceiveCalbackContainer calbackContainer)
        {
            if (super.Initialize(config, calbackContainer))
            {
                server = DualSocketConnector.this.getServerName(config);
            }
            // connect() is attempted whether or not the base initialization succeeded; the server
            // name is read from config only when it did.
            return connect();
        }

        @Override
        public boolean connect()
        {
            boolean bRet = true;
            try
            {
                // TCP_NODELAY turns off Nagle batching so small documents are sent at once instead
                // of being held back.
                socket = new Socket(server, port);
                socket.setTcpNoDelay(true);
                reader = new InputDataDocStreamReader(socket.getInputStream());
            }
            catch (Exception e)
            {
                bRet = false;
                e.printStackTrace();
            }
            return bRet;
        }

        /**
         * Loops while the socket is non-null, reading one document per pass and pausing about 1 ms
         * between passes.
         */
        public void run()
        {
            IDataDoc dataDoc;
            while (socket != null)
            {
                dataDoc = reader.getIDataDoc();
                // A null document is taken to mean the server closed the stream, so the whole
                // connector is finalized.
                if (dataDoc == null)
                {
                    System.out.println("SERVER DOWN !");
                    DualSocketConnector.this.Finalize();
                }
                ProcessDataDoc(dataDoc);
                try
                {
                    Thread.sleep(1);
                }
                catch (Exception ex)
                {
                }
            }
        }

        @Override
        protected void DumpDataDoc(IDataDoc dataDoc)
        {
            DualSocketConnector.this.Dump(dataDoc, "Receive");
        }
    }

    class SocketSender extends AbstractSendChannel
    {

        /**
         * Opens the sending socket to the server name that Initialize stored on the outer
         * connector.
         */
        protected boolean connect()
        {
            boolean bRet = true;
            try
            {
                socket = new Socket(DualSocketConnector.this.server, port);
                socket.setTcpNoDelay(true);
                writer = new OutputDataDocStreamWriter(socket.getOutputStream());
            }
            catch (Exception ex)
            {
                bRet = false;
                ex.printStackTrace();
            }
            return bRet;
        }

        @Override
        public boolean Initialize(IDataGroup config)
        {
            if (super.Initialize(config))
            {
                DualSocketConnector.this.server = DualSocketConnector.this.getServerName(config);
            }
            return connect();
        }

        /**
         * Runs until interrupted or until a send fails, blocking in take() while the queue is
         * empty.
         */
        public void run() {
            IDataDoc dataDoc = null;
            while(true)
            {
                try
                {
                    dataDoc = (IDataDoc) dataDocQueue.take();
                    DualSocketConnector.this.Dump(dataDoc, "Send");
                    // A false return from the writer is turned into an exception so that it
                    // reaches the shutdown branch below.
                    if(!writer.writeIDataDoc(dataDoc)) {
                        throw new RuntimeException("Writing problem");
                    }
                    Thread.sleep(1);
                }
                catch(InterruptedException ex)
                {
                    // An interrupt from Finalize or a new Initialize ends the thread quietly,
                    // without finalizing again.
                    return;
                }
                catch(Exception ex)
                {
                    System.out.println("SocketSender.run : " + ex.getMessage());
                    // Any send error closes the connector and ends this thread.
                    DualSocketConnector.this.Finalize(); // close connection
                    return;
                }
            }
        }
    }

    /**
     * Wakes the sender thread out of take(), since the base Finalize only drops the reference.
     */
    @Override
    public synchronized boolean Finalize()
    {
        if(senderThread != null)
        {
            senderThread.interrupt();
        }
        return super.Finalize();
    }

    @Override
    public boolean Initialize(IDataGroup config)
    {
        // The type name is set before super.Initialize, which may read it.
        CONNECTOR_TYPE = "DualSocketConnector";
        super.Initialize(config);
        boolean bRet = false;
        // A sender thread left over from an earlier Initialize is interrupted so it stops blocking
        // in take() before a new sender replaces it.
        if(senderThread != null)
        {
            senderThread.interrupt();
        }
        sender = new SocketSender();
        if(sender.Initialize(config))
        {
            receiver = new SocketReceiver();
            if(receiver.Initialize(config, m_ReceiveCalbackContainer))
            {
                bRet = true;
            }
        }
		// On any failure, no thread is started and isConnected keeps its previous value.
		if(!bRet)
		{
			return false;
		}

        // Threads start only after both channels have connected, so the receive callback container
        // is already attached when documents start to arrive.
        senderThread = new Thread(sender);
        senderThread.start();

        receiverThread = new Thread(receiver);
        receiverThread.start();
        isConnected = true;
        return bRet;
    }
}
