/*
 * Points the client cache of both the default and the "localhost" ApplicationInfo at a temporary
 * folder and fills the static configuration root. It then builds a START_DEX document with a
 * Configuration group and DexCommonParams and passes it to ApplicationManagerEngine. The test
 * passes if any visible frame carries the TestPrinter title: the off-line title is always
 * accepted, and the on-line one only if something was listening on port 7099 before launch.
 */
package com.obnetia.spire.spireutils.appmanager.engine;

import static org.junit.Assert.assertTrue;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.spire.spireutils.appmanager.ApplicationManager;
import com.obnetia.spire.spireutils.appmanager.tools.ConfigurationLoader;
import com.obnetia.spire.spireutils.docmanager.AppDocBean;
import com.obnetia.spire.spireutils.utils.ApplicationInfo;

import java.awt.Frame;
import java.nio.file.Files;

import org.junit.Test;

/**
 * START_DEX opens the workspace window of the configured WorkspaceClass for the virtual printer;
 * with no print server listening (the emulator's port 7099) it opens off line.
 */
public class ApplicationManagerEngineTest {

	/**
	 * Opens and closes a TCP connection; any IOException, such as a refused connection, counts as
	 * nothing listening.
	 */
	private static boolean listening(int port) {
		try {
			new java.net.Socket("localhost", port).close();
			return true;
		} catch (java.io.IOException e) {
			return false;
		}
	}

	@Test
	public void startDexOpensTheWorkspaceWindowOffLine() throws Exception {
		// the client cache goes to a temporary folder
		ApplicationInfo.getInstance().setValue("Root", Files.createTempDirectory("dexcache").toString());
		// The Server param is "localhost", so that instance gets the same cache root as the
		// default one.
		ApplicationInfo.getInstance("localhost").setValue("Root", ApplicationInfo.getInstance().getValue("Root"));
		// The static configuration root is filled from ConfigurationLoader before the engine is
		// built.
		ApplicationManager.mConfigRoot = ConfigurationLoader.getConfigRoot();
		ApplicationManagerEngine engine = new ApplicationManagerEngine();
		engine.setHostBean(AppDocBean.getInstance());

		IDataDoc doc = DataDocFactory.getInstance().createDataDoc();
		doc.getBody().addIDataParam("FUNCTION", "START_DEX");
		IDataGroup conf = doc.getBody().addIDataGroup("Configuration", "");
		conf.addIDataParam("GUID", "engine-test");
		conf.addIDataParam("Server", "localhost");
		conf.addIDataParam("Language", "en_US");
		conf.addIDataParam("VirtualPrinterName", "TestPrinter");
		conf.addIDataParam("UnitsIsMM", true);
		doc.getBody().addIDataGroup("DexCommonParams", "").addIDataParam("Copies", 1);
		// Checked before launching, so it reflects the server state at the moment the window
		// decides on its title.
		boolean serverRunning = listening(7099);
		engine.launchApplication(doc);

		boolean shown = false;
		// Frame.getFrames lists every frame the application made, so the window is found without
		// any reference from the engine.
		Frame[] frames = Frame.getFrames();
		for (int i = 0; i < frames.length; i++)
			if (frames[i].isVisible() && ("TestPrinter [localhost] - Off Line".equals(frames[i].getTitle())
					|| (serverRunning && "TestPrinter [localhost] - On Line".equals(frames[i].getTitle()))))
				shown = true;
		assertTrue(shown);
	}
}
