/*
 * Runs the tool's main with a temp output path and reads the written file back as UTF-8. Then, for
 * each class named one per line in the classpath list, it instantiates the class and checks that
 * the class's first control ID appears as the text of an element in the file.
 */
package com.obnetia.pos.guijavabeans;

import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;

import org.junit.Test;

/**
 * The developer tool writes the control IDs of every class the core testability list names.
 */
public class GUICtrlInfoUtilsTest
{
    @Test
    public void theFileHoldsTheIdsOfEveryListedClass() throws Exception
    {
        File out = File.createTempFile("GuiTestability", ".xml");
        out.deleteOnExit();
        GUICtrlInfoUtils.main(new String[] {out.getPath()});
        String xml = new String(Files.readAllBytes(out.toPath()), "UTF-8");

        BufferedReader list = new BufferedReader(new InputStreamReader(
            getClass().getResourceAsStream("/Resources/TestabilityIds/CORE_Testability_list.txt")));
        for (String name = list.readLine(); name != null; name = list.readLine())
        {
            // Every listed class needs a public no-argument constructor and must be a
            // GUICtrlInfoDefs, or the cast fails.
            GUICtrlInfoDefs defs = (GUICtrlInfoDefs) Class.forName(name).newInstance();
            String id = defs.getIDsCollection()[0].getID();
            // The ID is wrapped in ">" and "<" so that only whole element text matches, not part
            // of a longer ID. The index is above 0 because the file cannot start with that text.
            assertTrue(name + ": " + id, xml.indexOf(">" + id + "<") > 0);
        }
        list.close();
    }
}
