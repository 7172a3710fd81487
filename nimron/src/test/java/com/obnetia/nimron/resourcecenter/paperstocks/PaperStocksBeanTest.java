package com.obnetia.nimron.resourcecenter.paperstocks;

import static org.junit.Assert.assertEquals;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.pos.skinmng.SkinManager;
import com.obnetia.spire.spireutils.docmanager.ResourceDocBean;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.table.TableModel;

import org.junit.Test;

/**
 * The nimron Resource Center's paper stock page lists the stocks the print server stand-in serves,
 * with the size and weight of each.
 */
public class PaperStocksBeanTest
{
    /**
     * Depth-first. Returns the first JTable under c, or null when there is none.
     */
    static JTable table(Component c)
    {
        if (c instanceof JTable)
            return (JTable) c;
        // A component that is not a container has no children to search.
        Component[] children = (c instanceof Container) ? ((Container) c).getComponents() : new Component[0];
        for (int i = 0; i < children.length; i++)
            if (table(children[i]) != null)
                return table(children[i]);
        return null;
    }

    @Test
    public void theServedStocksAreListed() throws Exception
    {
        // Same lookup as in PaperStockDocTest: the working directory, then its parent.
        File f = new File("stubs/dfe-server/UPDATES/Resources/GetResources/PrinterTrays.xml");
        if (!f.isFile())
            f = new File("../" + f.getPath());
        IDataDoc served = DataDocFactory.getInstance().createDataDoc();
        served.fillFromString(new String(Files.readAllBytes(f.toPath()), "UTF-8"));
        // no server answers: the served resources are parsed as if they came from it
        ResourceDocBean.getInstance().parseData(served.GetGroupByRelPath("BODY\\RESPONSE\\DATA"));

        SkinManager.getInstance().setUI();
        PaperStocksBean page = new PaperStocksBean(new JDialog());
        // init with no server argument.
        page.init();
        TableModel rows = table(page).getModel();
        String listed = "";
        // stock name, size and weight, by stock name descending
        for (int row = 0; row < rows.getRowCount(); row++)
            listed += rows.getValueAt(row, 3) + " " + rows.getValueAt(row, 4) + " " + rows.getValueAt(row, 6) + ";";
        // Each row gives its columns 3, 4 and 6, each followed by a semicolon.
        assertEquals("Plain A4 A4 80 gsm;Coated SRA3 SRA3 120 gsm;", listed);
    }
}
