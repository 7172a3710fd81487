/*
 * Copies three files from the stubs/dfe-server tree into a temp folder and points the emulator's
 * DataDocHelper paths at it. It registers a connector that hands each request to an
 * ImpositionTemplatePlugin and returns that plugin's first response through the callback before
 * Send returns. The TBScreenDataBean singleton then reads and writes templates through this store.
 * Both tests share that one screen and folder, so templates added in one test stay in the store
 * for the other.
 */
package com.obnetia.pos.imposition.impositiontemplatebuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.obnetia.pos.SoNET.Connector.IReceiveCalback;
import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.MultiConnectorsManager;
import com.obnetia.pos.SoNET.Engine.AbstractConnector;
import com.obnetia.pos.SoNET.ServerEmulator.plugins.ImpositionTemplatePlugin;
import com.obnetia.pos.SoNET.ServerEmulator.utils.DataDocHelper;
import com.obnetia.pos.imposition.Flat;
import com.obnetia.pos.imposition.impositiontemplatebuilder.databeans.TBScreenDataBean;
import com.obnetia.pos.imposition.impositiontemplatebuilder.databeans.TemplateDataBean;
import com.obnetia.pos.imposition.template.Template;
import com.obnetia.pos.imposition.template.TemplateFormatter;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.skinmng.SkinManager;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The template builder's server jobs against the print server emulator's template store: a stored
 * template opens with its grid, and an imported template can be duplicated, renamed and deleted.
 */
public class TemplateServerRoundTripTest {

    /**
     * Set once in connect and shared by both tests.
     */
    static TBScreenDataBean screen;

    @BeforeClass
    public static void connect() throws Exception {
        // The tree is looked up from the working directory first, then from its parent, so the
        // tests run from either level.
        File repo = new File("stubs/dfe-server");
        if (!repo.isDirectory())
            repo = new File("../stubs/dfe-server");
        Path conf = Files.createTempDirectory("itb");
        String[] files = {"TEMPLATES/IMPOSITION/2x2 Perfect.xml", "TEMPLATES/RESOURCECENTER/ResourcesModified.xml",
                "UPDATES/Resources/GetResources/ImpositionTemplates.xml"};
        // Parent folders are created for each file before the copy. Files.copy refuses to
        // overwrite, which is fine because the target folder is new.
        for (int i = 0; i < files.length; i++) {
            Files.createDirectories(conf.resolve(files[i]).getParent());
            Files.copy(new File(repo, files[i]).toPath(), conf.resolve(files[i]));
        }
        DataDocHelper.currentRepositoryPath = conf.toString();
        // The configuration path ends with a separator; the repository path does not.
        DataDocHelper.currentConfigurationPath = conf.toString() + "/";
        // A one-element array gives the anonymous plugin and the anonymous connector a shared slot
        // they can both change.
        final IDataDoc[] reply = new IDataDoc[1];
        final ImpositionTemplatePlugin plugin = new ImpositionTemplatePlugin() {
            public boolean SendResponse(IDataDoc response) {
                // Only the first response to a request is kept; any later ones are dropped.
                if (reply[0] == null) reply[0] = response;
                return true;
            }
        };
        SkinManager.getInstance().setUI();
        MultiConnectorsManager.getInstance().addNewConnector("itb-store-server", new AbstractConnector() {
            public boolean Send(IDataDoc request, IReceiveCalback calback) {
                // The slot is cleared before each request, so a request the plugin does not answer
                // passes null to the callback instead of an old reply.
                reply[0] = null;
                plugin.RequestReceived(request);
                calback.Calback(reply[0]);
                return true;
            }
        });
        MultiConnectorsManager.getInstance().setDefaultConnector("itb-store-server");
        // The screen is taken after the connector becomes the default, so its requests reach the
        // plugin.
        screen = TBScreenDataBean.getInstance();
    }

    @Test
    public void storedTemplateOpensWithItsGrid() {
        Template template = screen.getTemplateByName("2x2 Perfect");
        // In the stored "2x2 Perfect" file, front position (0, 1) holds page 8 and back position
        // (1, 1) holds page 7.
        assertEquals(8, template.getPageNumAt(Flat.FlatSide.FRONT, 0, 1));
        assertEquals(7, template.getPageNumAt(Flat.FlatSide.BACK, 1, 1));
        assertNull(screen.getTemplateByName("No such template"));
    }

    @Test
    public void importedTemplateIsDuplicatedRenamedAndDeleted() throws Exception {
        File file = File.createTempFile("booklet", ".xml");
        // The stored template is exported to a temp file and imported as "Booklet.xml". The later
        // lookup by "Booklet" shows the name is taken from the file name without its extension.
        new TemplateFormatter().saveTemplateToFile(screen.getTemplateByName("2x2 Perfect"), file.getAbsolutePath());
        TemplateDataBean bean = screen.importTemplate("Booklet.xml", file.getAbsolutePath());
        screen.addTemplate(bean);
        assertEquals(8, screen.getTemplateByName("Booklet").getPageNumAt(Flat.FlatSide.FRONT, 0, 1));

        bean.getTemplate("Booklet");
        TemplateDataBean copy = screen.duplicateTemplate(bean);
        assertEquals(8, screen.getTemplateByName(copy.getName()).getPageNumAt(Flat.FlatSide.FRONT, 0, 1));

        screen.setTemplateDataBean(bean);
        // Polls up to 50 times at 100 ms, about 5 seconds, until the screen holds the bean.
        // renameTemplate and removeTemplateFromList run only after that.
        for (int i = 0; i < 50 && screen.getTemplateDataBean() != bean; i++)
            Thread.sleep(100);
        screen.renameTemplate("Booklet", "Booklet A");
        assertNull(screen.getTemplateByName("Booklet"));
        assertEquals(8, screen.getTemplateByName("Booklet A").getPageNumAt(Flat.FlatSide.FRONT, 0, 1));

        // Takes no argument and removes "Booklet A", the screen's current template.
        screen.removeTemplateFromList();
        assertNull(screen.getTemplateByName("Booklet A"));
    }
}
