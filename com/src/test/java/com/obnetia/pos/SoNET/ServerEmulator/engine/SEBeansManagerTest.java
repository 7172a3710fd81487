/*
 * Runs an SEBeansManager on one side of a loopback socket pair and sends it an AppServer.AppStart
 * request from the other. The answer must come from the stubs/dfe-server repository and carry the
 * request's RESPONSEID. The configuration and repository paths are static fields of DataDocHelper,
 * so each test sets them before the manager is built. Each test is skipped when the stub folder
 * cannot be found.
 */
package com.obnetia.pos.SoNET.ServerEmulator.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assume.assumeTrue;

import com.obnetia.pos.SoNET.Engine.InputDataDocStreamReader;
import com.obnetia.pos.SoNET.Engine.OutputDataDocStreamWriter;
import com.obnetia.pos.SoNET.ServerEmulator.utils.DataDocHelper;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;

import org.junit.Test;

/** The server emulator serves the repository of stubs/dfe-server to a client. */
public class SEBeansManagerTest {

	@Test
	public void answersAppStartFromTheRepositoryWithTheRequestIds() throws Exception {
		// the repository root or the module folder
		File repo = new File("stubs/dfe-server");
		// The relative path resolves against the working directory, so the test tries both the
		// repository root and the module folder.
		if (!repo.isDirectory())
			repo = new File("../stubs/dfe-server");
		// assumeTrue skips the test, rather than failing it, when neither folder exists.
		assumeTrue(repo.isDirectory());
		DataDocHelper.currentConfigurationPath = repo.getAbsolutePath() + "/";
		DataDocHelper.currentRepositoryPath = repo.getAbsolutePath();

		ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		// The client connects before accept is called; the backlog of 1 holds the connection until
		// then.
		Socket client = new Socket(InetAddress.getLoopbackAddress(), server.getLocalPort());
		SEBeansManager manager = new SEBeansManager();
		// The manager gets the server side of the accepted connection.
		manager.Initialize(server.accept());

		IDataDoc request = DataDocFactory.getInstance().createDataDoc();
		IDataGroup req = request.getBody().addIDataGroup("REQUEST", "");
		req.addIDataParam("FUNCTION", "AppServer.AppStart");
		req.addIDataParam("REQUESTID", "SoNet_req_1");
		req.addIDataParam("RESPONSEID", "SoNet_resp_1");
		new OutputDataDocStreamWriter(client.getOutputStream()).writeIDataDoc(request);

		// After 10 seconds a blocked read throws SocketTimeoutException instead of waiting forever
		// for a reply.
		client.setSoTimeout(10000);
		IDataDoc reply = new InputDataDocStreamReader(client.getInputStream()).getIDataDoc();
		assertNotNull(reply);
		// The reply echoes the RESPONSEID it was sent ("SoNet_resp_1"), not the REQUESTID.
		assertEquals("SoNet_resp_1", reply.getBody().GetParamByRelPath("RESPONSE\\RESPONSEID").getStringValue());
		// Status code 0 is the success case this test expects.
		assertEquals(0, reply.getBody().GetParamByRelPath("RESPONSE\\STATUS\\CODE").getIntValue());
		client.close();
		server.close();
	}

	@Test
	public void answersFromTheRepositoryWithoutAPluginList() throws Exception {
		File repo = new File("stubs/dfe-server");
		if (!repo.isDirectory())
			repo = new File("../stubs/dfe-server");
		assumeTrue(repo.isDirectory());
		// a configuration folder that holds no CONFIGURATION/Plugins.xml
		DataDocHelper.currentConfigurationPath = Files.createTempDirectory("noplugins").toFile().getAbsolutePath() + "/";
		DataDocHelper.currentRepositoryPath = repo.getAbsolutePath();

		ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		Socket client = new Socket(InetAddress.getLoopbackAddress(), server.getLocalPort());
		new SEBeansManager().Initialize(server.accept());

		IDataDoc request = DataDocFactory.getInstance().createDataDoc();
		IDataGroup req = request.getBody().addIDataGroup("REQUEST", "");
		req.addIDataParam("FUNCTION", "AppServer.AppStart");
		req.addIDataParam("REQUESTID", "SoNet_req_2");
		req.addIDataParam("RESPONSEID", "SoNet_resp_2");
		new OutputDataDocStreamWriter(client.getOutputStream()).writeIDataDoc(request);

		client.setSoTimeout(10000);
		IDataDoc reply = new InputDataDocStreamReader(client.getInputStream()).getIDataDoc();
		assertNotNull(reply);
		// Only the echoed ID is checked here; the status code is not.
		assertEquals("SoNet_resp_2", reply.getBody().GetParamByRelPath("RESPONSE\\RESPONSEID").getStringValue());
		client.close();
		server.close();
	}
}
