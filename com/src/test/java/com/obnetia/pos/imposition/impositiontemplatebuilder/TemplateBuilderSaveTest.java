/*
 * Registers a connector that records every request and answers it with status CODE 0 and the
 * request's FUNCTION. The test saves a new perfect-bound Booklet through the TBScreenDataBean
 * singleton and expects one ImpositionTemplate.AddTemplate request carrying one attachment. It
 * then changes the same bean's grid to 3 x 3 and saves again. That save must throw
 * ResponseException with code 6002, and the request count must stay at 1, which shows the refusal
 * happens before anything is sent.
 */
package com.obnetia.pos.imposition.impositiontemplatebuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.obnetia.pos.SoNET.Connector.IReceiveCalback;
import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.MultiConnectorsManager;
import com.obnetia.pos.SoNET.Engine.AbstractConnector;
import com.obnetia.pos.imposition.CollectionType;
import com.obnetia.pos.imposition.common.docbean.exceptions.ResponseException;
import com.obnetia.pos.imposition.impositiontemplatebuilder.databeans.TBScreenDataBean;
import com.obnetia.pos.imposition.impositiontemplatebuilder.databeans.TemplateDataBean;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.pos.skinmng.SkinManager;

import java.util.Vector;

import org.junit.Test;

/**
 * The template builder's save: a new template goes to the print server as
 * ImpositionTemplate.AddTemplate with the template file attached, and a grid that cannot be folded
 * for perfect binding is refused before anything is sent.
 */
public class TemplateBuilderSaveTest {

    /** The print server's connection: answers every request with code 0 and keeps it. */
    static class Server extends AbstractConnector {
        /**
         * A request is recorded before its reply is built, so it is counted even if the reply
         * fails.
         */
        Vector requests = new Vector();

        public boolean Send(IDataDoc request, IReceiveCalback calback) {
            requests.add(request);
            try {
                IDataDoc reply = DataDocFactory.getInstance().createDataDoc();
                IDataGroup response = reply.getBody().addIDataGroup("RESPONSE", "");
                // The path starts from the document root (BODY\REQUEST\FUNCTION), and the FUNCTION
                // is echoed so the reply names the request it answers.
                response.addIDataParam("FUNCTION", request.GetParamByRelPath("BODY\\REQUEST\\FUNCTION").getStringValue());
                // Code 0 is sent for every request.
                response.addIDataGroup("STATUS", "").addIDataParam("CODE", 0);
                // The callback runs before Send returns, so save sees the reply straight away.
                calback.Calback(reply);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    @Test
    public void newTemplateIsAddedOnServerAndBadFoldRefused() throws Exception {
        SkinManager.getInstance().setUI();
        Server server = new Server();
        MultiConnectorsManager.getInstance().addNewConnector("itb-test-server", server);
        MultiConnectorsManager.getInstance().setDefaultConnector("itb-test-server");

        TBScreenDataBean screen = TBScreenDataBean.getInstance();
        TemplateDataBean booklet = new TemplateDataBean(screen.getNextTemplateIndex(), "Booklet", 2, 2, true, 0,
                new Integer(0), CollectionType.PERFECT, TemplateDataBean.STATUS_NEW);
        // The new bean becomes the screen's current template, which is what the argument-free
        // save() acts on.
        screen.setTemplateDataBean(booklet);
        screen.save();

        assertEquals(1, server.requests.size());
        IDataDoc request = (IDataDoc) server.requests.elementAt(0);
        assertEquals("ImpositionTemplate.AddTemplate", request.GetParamByRelPath("BODY\\REQUEST\\FUNCTION").getStringValue());
        // The template file travels as the single attachment.
        assertTrue(request.getAttachments().Count() == 1);

        // Changes the public fields of the bean the screen already holds, so the second save
        // checks the 3 x 3 grid.
        booklet.rows = 3;
        booklet.columns = 3;
        try {
            screen.save();
            fail("a 3 x 3 perfect-bound grid was saved");
        } catch (ResponseException e) {
            // 6002 is the code the bean reports for a 3 x 3 grid on a perfect-bound template.
            assertEquals(6002, e.getCode());
        }
        // Still one request, so the refused save sent nothing.
        assertEquals(1, server.requests.size());
    }
}
