package com.obnetia.pos.jobprogrammingapp;

import com.obnetia.pos.SoNET.Connector.IReceiveCalback;
import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.MultiConnectorsManager;
import com.obnetia.pos.SoNET.Engine.AbstractConnector;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;
import com.obnetia.pos.skinmng.SkinManager;

import java.util.Vector;

/**
 * The print server's connector for the job ticket tests: answers JobTicket.GetJobTicket, as the
 * server emulator's JobTicketPlugin does, with the sample ticket for the requested job, and keeps
 * every request it is sent.
 */
public class JTServerStandIn extends AbstractConnector
{
    /**
     * Every request in the order sent, including those Send does not answer.
     */
    public Vector requests = new Vector();

    /** Sets the skin and makes a new stand-in the default server connection. */
    public static JTServerStandIn install() throws Exception
    {
        SkinManager.getInstance().setUI();
        JTServerStandIn server = new JTServerStandIn();
        MultiConnectorsManager.getInstance().addNewConnector("jt-test-server", server);
        MultiConnectorsManager.getInstance().setDefaultConnector("jt-test-server");
        return server;
    }

    public boolean Send(IDataDoc request, IReceiveCalback calback)
    {
        requests.add(request);
        try
        {
            String function = request.GetParamByRelPath("BODY\\REQUEST\\FUNCTION").getStringValue();
            // Any other function gets no callback and false.
            if (function.indexOf("JobTicket.GetJobTicket") < 0)
                return false;
            IDataDoc reply = DataDocUtils.loadFromClassPath("Resources/JTParamsResources/ProcessPrintTemplate.xml");
            // The reply carries the request's JTPath, so it answers for the requested job.
            reply.GetParamByRelPath("BODY\\RESPONSE\\DATA\\JOB_DATA\\JTPath").setValue(
                request.GetParamByRelPath("BODY\\REQUEST\\DATA\\JOB_DATA\\JTPath").getStringValue());
            calback.Calback(reply);
            return true;
        }
        catch (Exception e)
        {
            // Any failure, such as a request without a FUNCTION or JTPath, returns false with no
            // callback.
            e.printStackTrace();
            return false;
        }
    }

    /** The last request sent with the given function, or null. */
    public IDataDoc lastRequest(String function)
    {
        // Newest first. The name must match exactly, while Send matches GetJobTicket as a
        // substring.
        for (int i = requests.size() - 1; i >= 0; i--)
        {
            IDataDoc request = (IDataDoc) requests.elementAt(i);
            if (function.equals(request.GetParamByRelPath("BODY\\REQUEST\\FUNCTION").getStringValue()))
                return request;
        }
        return null;
    }
}
