/*
 * Loads a minimal CONFIGURATION/Config.xml into a ConfigurationPanel, blanks the port field, edits
 * the dump folder and saves. The saved file must keep port 7099 and take the new folder. The
 * configuration root is a static field of DataDocHelper, so the test points it at a temporary
 * folder and puts it back afterwards.
 */
package com.obnetia.pos.SoNET.ServerEmulator.gui;

import static org.junit.Assert.assertEquals;

import com.obnetia.pos.SoNET.ServerEmulator.utils.DataDocHelper;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The emulator's General tab writes its settings back to CONFIGURATION/Config.xml. */
public class ConfigurationPanelTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void emptyPortKeepsTheSavedOneAndSavesTheRest() throws Exception {
		File conf = folder.newFolder("CONFIGURATION");
		// A DATADOC whose BODY\DATA\Configuration group holds PortNumber 7099 as I32 and an empty
		// DUMPFOLDER.
		Files.write(new File(conf, "Config.xml").toPath(), ("<?xml version=\"1.0\"?>\n<DATADOC>\n"
			+ "<GROUP NAME=\"HEADERS\">\n</GROUP>\n<GROUP NAME=\"BODY\">\n<GROUP NAME=\"DATA\" GT=\"\">\n"
			+ "<GROUP NAME=\"Configuration\" GT=\"\">\n<PARAM NAME=\"PortNumber\" IT=\"I32\">7099</PARAM>\n"
			+ "<PARAM NAME=\"DUMPFOLDER\"></PARAM>\n</GROUP>\n</GROUP>\n</GROUP>\n"
			+ "<GROUP NAME=\"ATTACHMENTS\">\n</GROUP>\n</DATADOC>\n").getBytes());
		// The old value is restored in the finally block, so a failure here cannot leave later
		// tests reading the temporary folder.
		String old = DataDocHelper.currentConfigurationPath;
		DataDocHelper.currentConfigurationPath = folder.getRoot().getAbsolutePath() + "/";
		try {
			// The constructor reads Config.xml from the current configuration root; the first
			// assertion shows the port was loaded.
			ConfigurationPanel panel = new ConfigurationPanel();
			assertEquals("7099", panel.fldPortNumber.getText());
			panel.fldPortNumber.setText("");
			panel.fldDumpFolder.setText("/tmp/dumps");
			panel.saveData();
			// After saving, the blank field is filled back with the kept port.
			assertEquals("7099", panel.fldPortNumber.getText());
			IDataDoc saved = DataDocHelper.loadDataDocFromConfiguration("CONFIGURATION/Config.xml");
			// Paths into the loaded document start at BODY, one level above the panel's own
			// Configuration group.
			assertEquals(7099, saved.GetParamByRelPath("BODY\\DATA\\Configuration\\PortNumber").getIntValue());
			assertEquals("/tmp/dumps", saved.GetParamByRelPath("BODY\\DATA\\Configuration\\DUMPFOLDER").getStringValue());
		} finally {
			DataDocHelper.currentConfigurationPath = old;
		}
	}
}
