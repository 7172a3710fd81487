/*
 * Sets up a connector that answers every request with a sample job ticket read from the classpath.
 * It hands ResourcesParser a TrimSizes list (A5 148 x 210, then A4 210 x 297) and a PaperSizes
 * list through the parser's declared resourcesEvent method. Then it builds a new perfect-bound
 * Booklet template, runs SimulateImposition.processJob on a job and reads the reference trim
 * fields. Seeing 148.0 and 210.0 shows the A5 entry was taken, since A4 would give 210.0 and
 * 297.0.
 */
package com.obnetia.pos.imposition.impositionpreview.panels;

import static org.junit.Assert.assertEquals;

import com.obnetia.pos.SoNET.Connector.IReceiveCalback;
import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.MultiConnectorsManager;
import com.obnetia.pos.SoNET.Engine.AbstractConnector;
import com.obnetia.pos.imposition.CollectionType;
import com.obnetia.pos.imposition.common.models.JobFileInfo;
import com.obnetia.pos.imposition.impositiontemplatebuilder.databeans.TemplateDataBean;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;
import com.obnetia.pos.skinmng.SkinManager;
import com.obnetia.spire.javabase.resourcesparserutils.ResourcesParser;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Method;
import java.util.Vector;

import javax.swing.JDialog;

import org.junit.Test;

/**
 * Simulating a template on a stored job: the job's trim (A5 in its ticket, the first of the
 * printer's trim sizes) gives the simulation its width and height.
 */
public class SimulateImpositionTrimTest {

    /** The print server: answers GetJobTicket with the sample ticket. */
    static class Server extends AbstractConnector {
        /**
         * The request is ignored, so every request, whatever its function, gets the same ticket.
         * The callback runs before Send returns.
         */
        public boolean Send(IDataDoc request, IReceiveCalback calback) {
            try {
                calback.Calback(DataDocUtils.loadFromClassPath("Resources/JTParamsResources/ProcessPrintTemplate.xml"));
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    @Test
    public void theJobsTrimSizeIsSimulated() throws Exception {
        SkinManager.getInstance().setUI();
        MultiConnectorsManager.getInstance().addNewConnector("sim-test-server", new Server());
        MultiConnectorsManager.getInstance().setDefaultConnector("sim-test-server");

        // the printer's trim and sheet sizes, as the server sends them in its resources
        File file = File.createTempFile("TrimSizes", ".xml");
        // The file is removed when the JVM exits.
        file.deleteOnExit();
        FileWriter out = new FileWriter(file);
        // Widths and heights are FLT params, which is why the fields show "148.0" rather than
        // "148". The single PaperSizes entry is an A4 sheet with LeadingEdge 3.
        out.write("<DATADOC><GROUP NAME=\"HEADERS\"/><GROUP NAME=\"BODY\">"
                + "<GROUP NAME=\"TrimSizes\" GT=\"ValueList\" INFOT=\"PaperSizeInfo\"><PARAM NAME=\"CustomPaperSize\">Custom</PARAM>"
                + "<GROUP NAME=\"A5\" GT=\"PaperSizeInfo\" DISPLAY_KEY=\"A5\"><PARAM NAME=\"Paper_Size\">A5</PARAM>"
                + "<PARAM NAME=\"PaperWidth\" IT=\"FLT\">148</PARAM><PARAM NAME=\"PaperHeight\" IT=\"FLT\">210</PARAM></GROUP>"
                + "<GROUP NAME=\"A4\" GT=\"PaperSizeInfo\" DISPLAY_KEY=\"A4\"><PARAM NAME=\"Paper_Size\">A4</PARAM>"
                + "<PARAM NAME=\"PaperWidth\" IT=\"FLT\">210</PARAM><PARAM NAME=\"PaperHeight\" IT=\"FLT\">297</PARAM></GROUP>"
                + "</GROUP><GROUP NAME=\"PaperSizes\" GT=\"ValueList\" INFOT=\"PaperSizeInfo\"><PARAM NAME=\"CustomPaperSize\">Custom</PARAM>"
                + "<GROUP NAME=\"A4_SEF\" GT=\"PaperSizeInfo\" DISPLAY_KEY=\"A4 SEF\"><PARAM NAME=\"Paper_Size\">A4</PARAM>"
                + "<PARAM NAME=\"PaperWidth\" IT=\"FLT\">210</PARAM><PARAM NAME=\"PaperHeight\" IT=\"FLT\">297</PARAM>"
                + "<PARAM NAME=\"LeadingEdge\" IT=\"I32\">3</PARAM></GROUP>"
                + "</GROUP></GROUP></DATADOC>");
        out.close();
        Vector groups = new Vector();
        // Reading the file back gives parsed IDataGroup objects, in the form the parser receives
        // them.
        IDataDoc resources = DataDocUtils.loadFromFile(file.getPath());
        // Both groups go into one Vector: TrimSizes first, then PaperSizes.
        groups.add(resources.getBody().getIDataGroupByName("TrimSizes"));
        groups.add(resources.getBody().getIDataGroupByName("PaperSizes"));
        // resourcesEvent is looked up as a declared method and made accessible, so the singleton
        // parser can be fed the groups as if the server had sent them.
        Method resourcesEvent = ResourcesParser.class.getDeclaredMethod("resourcesEvent", new Class[] {Vector.class});
        resourcesEvent.setAccessible(true);
        resourcesEvent.invoke(ResourcesParser.getInstance(), new Object[] {groups});

        TemplateDataBean template = new TemplateDataBean(0, "Booklet", 2, 2, true, 0, new Integer(0),
                CollectionType.PERFECT, TemplateDataBean.STATUS_NEW);
        // Only the Template inside the bean is passed to the dialog.
        SimulateImposition simulation = new SimulateImposition(new JDialog(), template.getTemplate());
        // Any request processJob sends to the default connector is answered with the sample
        // ticket.
        simulation.processJob(new JobFileInfo("Golfer", 15, 15, null));

        // The dialog's text fields are read directly, and the float 148 formats as "148.0".
        assertEquals("148.0", simulation.mRefTrimWFld.getText());
        assertEquals("210.0", simulation.mRefTrimHFld.getText());
    }
}
