package com.obnetia.pos.SoNET.ServerEmulator.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assume.assumeTrue;

import com.obnetia.pos.SoNET.Engine.InputDataDocStreamReader;
import com.obnetia.pos.SoNET.Engine.OutputDataDocStreamWriter;
import com.obnetia.pos.SoNET.ServerEmulator.engine.SEBeansManager;
import com.obnetia.pos.SoNET.ServerEmulator.utils.DataDocHelper;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Test;

/** The server emulator routes a Resource Center request to its plugin, which changes what it holds. */
public class ResourceCenterPluginTest {

	private static void copy(File from, File to) throws Exception {
		if (from.isDirectory()) {
			to.mkdirs();
			String[] names = from.list();
			for (int i = 0; i < names.length; i++)
				copy(new File(from, names[i]), new File(to, names[i]));
		} else {
			Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
	}

	@Test
	public void removedSpotInkLeavesTheServedSpotInks() throws Exception {
		File repo = new File("stubs/dfe-server");
		if (!repo.isDirectory())
			repo = new File("../stubs/dfe-server");
		assumeTrue(repo.isDirectory());
		// a copy, since the plugin writes back what it holds
		File copy = Files.createTempDirectory("dfe").toFile();
		copy(repo, copy);
		DataDocHelper.currentConfigurationPath = copy.getAbsolutePath() + "/";
		DataDocHelper.currentRepositoryPath = copy.getAbsolutePath();

		ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		Socket client = new Socket(InetAddress.getLoopbackAddress(), server.getLocalPort());
		SEBeansManager manager = new SEBeansManager();
		manager.Initialize(server.accept());

		IDataDoc request = DataDocFactory.getInstance().createDataDoc();
		IDataGroup req = request.getBody().addIDataGroup("REQUEST", "");
		req.addIDataParam("FUNCTION", "ResourceCenter.RemoveSpotInk");
		req.addIDataParam("REQUESTID", "SoNet_req_1");
		req.addIDataParam("RESPONSEID", "SoNet_resp_1");
		req.addIDataParam("SepID", 1);
		new OutputDataDocStreamWriter(client.getOutputStream()).writeIDataDoc(request);

		client.setSoTimeout(10000);
		IDataDoc update = new InputDataDocStreamReader(client.getInputStream()).getIDataDoc();
		assertNotNull(update);
		IDataGroup inks = update.getBody().GetGroupByRelPath("RESPONSE\\DATA\\EventModify\\SpotInks");
		assertEquals(1, inks.getIDataGroupsCount());
		assertEquals("Corporate Blue", inks.nextIDataGroup().getIDataParamByName("Spot").getStringValue());
		IDataDoc held = DataDocHelper.loadDataDocFromRepository("/UPDATES/Resources/GetResources/SpotInks.xml");
		assertEquals(1, held.getBody().GetGroupByRelPath("RESPONSE\\DATA\\EventAdd\\SpotInks").getIDataGroupsCount());
		client.close();
		server.close();
	}
}
