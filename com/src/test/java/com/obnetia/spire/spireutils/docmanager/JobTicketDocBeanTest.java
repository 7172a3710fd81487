package com.obnetia.spire.spireutils.docmanager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/**
 * Test mode writes the saved ticket to the file of GET_RESPONSE_JT_PATH; the bean says whether it
 * was written.
 */
public class JobTicketDocBeanTest
{
    @Test
    public void aTicketThatIsNotWrittenIsNotReportedSaved() throws Exception
    {
        JobTicketDocBean bean = JobTicketDocBean.getInstance();
        IDataDoc ticket = DataDocFactory.getInstance().createDataDoc();
        File folder = Files.createTempDirectory("jt").toFile();
        String path = JobTicketDocBean.m_properties.getProperty(JobTicketDocBean.GET_RESPONSE_PATH);
        try
        {
            JobTicketDocBean.m_properties.setProperty(JobTicketDocBean.GET_RESPONSE_PATH, new File(folder, "missing/ticket.xml").getPath());
            assertFalse(bean.saveJobTicketToFile(ticket));
            JobTicketDocBean.m_properties.remove(JobTicketDocBean.GET_RESPONSE_PATH);
            assertFalse(bean.saveJobTicketToFile(ticket));
            JobTicketDocBean.m_properties.setProperty(JobTicketDocBean.GET_RESPONSE_PATH, new File(folder, "ticket.xml").getPath());
            assertTrue(bean.saveJobTicketToFile(ticket));
            assertTrue(new File(folder, "ticket.xml").isFile());
        }
        finally
        {
            if (path != null)
                JobTicketDocBean.m_properties.setProperty(JobTicketDocBean.GET_RESPONSE_PATH, path);
        }
    }
}
