/*
 * Lazily created single DocBean for imposition. It sends request data documents through the
 * inherited Send, reads the template list from the resources parser under ImpositionTemplates, and
 * turns incoming data groups into responses through ResponseFactory. parseData makes response
 * handling run on the Swing event dispatch thread.
 */
package com.obnetia.pos.imposition.common.docbean;

import com.obnetia.pos.imposition.common.docbean.exceptions.ResponseException;
import com.obnetia.pos.imposition.common.docbean.requests.ImpositionBuilderRequest;
import com.obnetia.pos.imposition.common.docbean.responses.ResponseFactory;
import com.obnetia.pos.imposition.template.Template;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;
import com.obnetia.spire.javabase.resourcesparserutils.ResourcesParser;
import com.obnetia.spire.spireutils.docmanager.DocBean;

import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

public class ImpositionDocBean extends DocBean {
    private static ImpositionDocBean impositionDocBean;
    private ResourcesParser resourcesParser = ResourcesParser.getInstance();

    private ImpositionDocBean() {}

    public static ImpositionDocBean getInstance() {
        if (impositionDocBean == null)
            impositionDocBean = new ImpositionDocBean();
        return impositionDocBean;
    }

    public void sendRequest(ImpositionBuilderRequest impositionBuilderRequest) {
        Send(impositionBuilderRequest.getDataDoc());
    }

    public ValueList getTemplates() {
        return getImpositionsTempates();
    }
    private ValueList getImpositionsTempates() {
        return resourcesParser.getOptionalValues("ImpositionTemplates");
    }
    public void gotResponseData(IDataGroup data) {
        try {
            // Failures building a response are printed and not passed on, so the caller of
            // parseData does not learn of them.
            ResponseFactory.createResponse(data);
        } catch (ResponseException e) {
            e.printStackTrace();
        }
    }
    public Template getTemplateByName(String name){
     return null;
    }

    /**
     * Inner, non-static class, so run can call this bean's gotResponseData with the captured data.
     */
    class RunGotResponseData
        implements Runnable {
      IDataGroup data = null;
      public RunGotResponseData(IDataGroup data) {
        this.data = data;
      }

      public void run() {
        gotResponseData(data);
      }
    }
    public void parseData(IDataGroup data) {
        if (SwingUtilities.isEventDispatchThread())
            gotResponseData(data);
        else {
            try {
                // invokeAndWait blocks the calling thread until the handler has run on the event
                // thread; an interruption or handler exception is printed and parseData returns
                // normally.
                SwingUtilities.invokeAndWait(new RunGotResponseData(data));
            } catch (InvocationTargetException ex) {
                ex.printStackTrace();
            }
            catch (InterruptedException ex) {
                ex.printStackTrace();
            }

        }
    }
}
