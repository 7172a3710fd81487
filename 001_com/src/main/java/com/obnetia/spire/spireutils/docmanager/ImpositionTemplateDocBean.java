package com.obnetia.spire.spireutils.docmanager;

import com.obnetia.pos.imposition.common.docbean.exceptions.ResponseException;
import com.obnetia.pos.imposition.common.docbean.requests.ImpositionGetTemplateRequest;
import com.obnetia.pos.imposition.common.docbean.responses.ImpositionResponsGetTemplateImpl;
import com.obnetia.pos.imposition.common.docbean.responses.ImpositionResponseTemplateData;
import com.obnetia.pos.imposition.template.Template;
import com.obnetia.pos.imposition.template.TemplateFormatter;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;

import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

/**
 * Singleton bean for imposition templates. Requests go out asynchronously through Send, and
 * replies come back through parseData.
 */
public class ImpositionTemplateDocBean extends DocBean {
    /**
     * Lazily created. getInstance is not synchronized.
     */
    private static ImpositionTemplateDocBean impositionDocBean=null;

    private ImpositionTemplateDocBean() {
        super();
    }
    public static ImpositionTemplateDocBean getInstance() {
        if (impositionDocBean==null) {
            impositionDocBean=new ImpositionTemplateDocBean();
        }
        return impositionDocBean;
    }
    
    public void sendRequest( IDataDoc data ){
        Send(data);
    }
    
    /**
     * The RESPONSE group of a reply, or null when the reply has none.
     */
    public IDataGroup gotResponseData( IDataGroup data ){
        IDataGroup res=null;
        if (data != null)
            res = data.getIDataGroupByName("RESPONSE");
        return res;
    }
    
    /**
     * Asks the server for the template of that name; null when it has none or can't be read.
     */
    public Template getTemplateByName( String name ){
        Template res=null;
        try {
            ImpositionResponseTemplateData response = ImpositionResponsGetTemplateImpl.createResponse(
                    SendSync(new ImpositionGetTemplateRequest(name).getDataDoc()));
            if (response != null && response.getCode() == 0 && response.getAttachment() != null)
                res = new TemplateFormatter().loadTemplate(response.getAttachment());
        } catch (ResponseException ex) {
            ex.printStackTrace();
        }
        return res;
    }

    // Handles the response data on the Swing event dispatch thread
    @Override
    public void parseData(IDataGroup data) {
        // Runs gotResponseData on the Swing event thread. Called off that thread, it blocks until
        // the handler has run.
        if (SwingUtilities.isEventDispatchThread())
            gotResponseData(data);
        else try {
            // An exception from the handler or an interrupt is only printed. The interrupt status
            // is not restored.
            SwingUtilities.invokeAndWait(new RunGotResponseData(data));
        } catch (InvocationTargetException ex) {
            ex.printStackTrace();
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }
    }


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
