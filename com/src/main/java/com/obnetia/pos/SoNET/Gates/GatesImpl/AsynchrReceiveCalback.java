/*
 * Base for receive callbacks that hand results to the Swing event thread. The constructor
 * registers the instance with the connector, and Calback unregisters it when a result arrives. A
 * non-null result is then queued through invokeLater to the subclass's ProcessCalback.
 */
package com.obnetia.pos.SoNET.Gates.GatesImpl;

import com.obnetia.pos.SoNET.Connector.IConnector;
import com.obnetia.pos.SoNET.Connector.IReceiveCalback;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;

import javax.swing.SwingUtilities;

public abstract class AsynchrReceiveCalback implements IReceiveCalback {
    
    public AsynchrReceiveCalback(IConnector connector, String calbackID) {
        m_connector = connector;
        m_strCalbackID = calbackID;
        if(m_connector != null) {
            m_connector.RegisterCalback(this);
        }
    }

    public void Calback(IDataDoc result) {
        if(m_connector != null) {
            m_connector.UnregisterCalback(this);
        }
        
        // A null result is dropped here and never reaches ProcessCalback.
        if(result != null) {
            try {
                SwingUtilities.invokeLater(new SwingCalback(result));
            }
            catch (Exception ex) {
                System.out.println(ex);
            }
        }
    }
    
    public String GetCalbackID() {
        return m_strCalbackID;
    }
    
    /**
     * Runs on the event dispatch thread through SwingCalback, so implementations may update Swing
     * components directly.
     */
    protected abstract void ProcessCalback(IDataDoc result);

    class SwingCalback implements Runnable {

        public SwingCalback(IDataDoc result) {
            m_DataDoc = result;
        }

        public void run() {
            if ( m_DataDoc != null )
                ProcessCalback( m_DataDoc );
        }

        IDataDoc m_DataDoc = null;
    }

    protected String m_strCalbackID = null;
    protected IConnector    m_connector = null;;
}
