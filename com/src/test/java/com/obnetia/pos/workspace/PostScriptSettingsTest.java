/*
 * Drives the PostScript panel of a SpireWorkSpace through two OK rounds. Each round stores the
 * panel with updatePostscriptData(true) and reads it back with updatePostscriptData(false). The
 * test then checks the values in the result document. Controls are located by id inside the
 * PostScript panel only.
 */
package com.obnetia.pos.workspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.pos.jobprogrammingapp.JTServerStandIn;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.jobprogrammingapp.JobTicketViewerTest;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;

import org.junit.Test;

/**
 * The workspace window's PostScript dialog: what OK stores is read back into the panel when the
 * dialog closes (as DexApplication does), and goes to the host with the result.
 */
public class PostScriptSettingsTest
{
    @Test
    public void settingsSurviveOkAndReachTheHost() throws Exception
    {
        JTServerStandIn.install();
        SpireWorkSpace workspace = new SpireWorkSpace();
        IDataDoc launch = DataDocFactory.getInstance().createDataDoc();
        // The launch document carries no PostScript parameters, so the first read-back fills the
        // panel without any given values.
        launch.getBody().addIDataGroup("DexCommonParams", "").addIDataParam("Copies", 1);
        workspace.setDataDoc(launch);
        workspace.updatePostscriptData(false);
        // This combo is looked up once and reused, so the test relies on the panel keeping the
        // same control across updates.
        JComboBox level = (JComboBox) find(workspace, JobProgrammingIDsDefs.psLevelComboBox.getID());

        // OK with nothing changed keeps level 3
        workspace.updatePostscriptData(true);
        workspace.updatePostscriptData(false);
        // Index 1 is the entry sent as PSLangLevel "3" below.
        assertEquals(1, level.getSelectedIndex());

        ((JComboBox) find(workspace, JobProgrammingIDsDefs.psFormatComboBox.getID())).setSelectedIndex(2);
        ((JComboBox) find(workspace, JobProgrammingIDsDefs.psSendTTFComboBox.getID())).setSelectedIndex(1);
        ((JCheckBox) find(workspace, JobProgrammingIDsDefs.psPrintErrorInfoCheckBox.getID())).setSelected(true);
        workspace.updatePostscriptData(true);
        workspace.updatePostscriptData(false);
        assertEquals(2, ((JComboBox) find(workspace, JobProgrammingIDsDefs.psFormatComboBox.getID())).getSelectedIndex());
        assertEquals(1, ((JComboBox) find(workspace, JobProgrammingIDsDefs.psSendTTFComboBox.getID())).getSelectedIndex());
        assertTrue(((JCheckBox) find(workspace, JobProgrammingIDsDefs.psPrintErrorInfoCheckBox.getID())).isSelected());

        // The values arrive as strings: format index 2 gives "2", TTF index 1 gives "1", the
        // checked box gives "1", and the untouched level stays "3".
        IDataGroup sent = workspace.getResultDataDoc(true).getBody().getIDataGroupByName("DexCommonParams");
        assertEquals("2", sent.getIDataParamByName("PSFormat").getStringValue());
        assertEquals("3", sent.getIDataParamByName("PSLangLevel").getStringValue());
        assertEquals("1", sent.getIDataParamByName("TTFDownloadOption").getStringValue());
        assertEquals("1", sent.getIDataParamByName("PSErrInfo").getStringValue());
    }

    /**
     * Narrows the id search to the PostScript panel; callers cast the returned control to its
     * type.
     */
    private static Object find(SpireWorkSpace workspace, String id)
    {
        return JobTicketViewerTest.find(workspace.getPostScriptPanel(), id);
    }
}
