/*
 * Singleton DocBean that passes request documents to the inherited Send and delivers each response
 * group to gotResponseData on the Swing event dispatch thread.
 */
package com.obnetia.spire.spireutils.docmanager;

import com.obnetia.pos.imposition.template.Template;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;

import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

public class ImpositionTemplateDocBean extends DocBean {
    private static ImpositionTemplateDocBean impositionDocBean=null;

    private ImpositionTemplateDocBean() {
        super();
    }
    /**
     * Creates the instance on the first call and returns that same instance on later calls.
     */
    public static ImpositionTemplateDocBean getInstance() {
        if (impositionDocBean==null) {
            impositionDocBean=new ImpositionTemplateDocBean();
        }
        return impositionDocBean;
    }
    
    public void sendRequest( IDataDoc data ){
        Send(data);
    }
    
    public IDataGroup gotResponseData( IDataGroup data ){
        return null;
    }
    
    public Template getTemplateByName( String name ){
        return null;
    }

    // Handles the response data on the Swing event dispatch thread
    @Override
    public void parseData(IDataGroup data) {
        if (SwingUtilities.isEventDispatchThread())
            gotResponseData(data);
        else try {
            // Blocks the calling thread until gotResponseData has run on the event dispatch
            // thread; an exception thrown there, or an interrupt while waiting, is printed and
            // dropped.
            SwingUtilities.invokeAndWait(new RunGotResponseData(data));
        } catch (InvocationTargetException ex) {
            ex.printStackTrace();
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Inner class, so run calls gotResponseData on the enclosing instance with the group captured
     * at construction.
     */
    class RunGotResponseData implements Runnable {
        IDataGroup data=null;

        public RunGotResponseData(IDataGroup data) {
            this.data=data;
        }

        public void run() {
            gotResponseData(data);
        }
    }

}
