/*
 * Drives the server emulator's plugins end to end over a loopback socket. Most tests copy the stub
 * repository to a temporary directory and point DataDocHelper's static paths at the copy. They
 * then accept one connection, hand the server end to SEBeansManager, and send requests as records,
 * reading one reply per request from the client end. Because the paths are static, each test's
 * copy stays in effect until the next test sets its own. The last test instead starts the whole
 * emulator from the copy's properties on a free port and watches its client count.
 */
package com.obnetia.pos.SoNET.ServerEmulator.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assume.assumeTrue;

import com.obnetia.pos.SoNET.Engine.InputDataDocStreamReader;
import com.obnetia.pos.SoNET.Engine.OutputDataDocStreamWriter;
import com.obnetia.pos.SoNET.ServerEmulator.engine.SEBeansManager;
import com.obnetia.pos.SoNET.ServerEmulator.server.ServerEmulator;
import com.obnetia.pos.SoNET.ServerEmulator.utils.DataDocHelper;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.pos.previewdata.docobjects.GradationInfo;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Test;

/**
 * The server emulator routes the gradation tool's and the Resource Center's requests to their
 * plugins (CONFIGURATION/Plugins.xml), which answer from and change what the server holds.
 */
public class ServerPluginsTest {

	/**
	 * Copies a tree recursively: each directory is created and its entries copied in turn, and
	 * each file is copied over any existing file.
	 */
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

	/** A copy of stubs/dfe-server to serve, since the plugins write back what they hold. */
	private static File repositoryCopy() throws Exception {
		// The stubs are looked up from the working directory and then from its parent. assumeTrue
		// skips the test, rather than failing it, when neither location exists.
		File repo = new File("stubs/dfe-server");
		if (!repo.isDirectory())
			repo = new File("../stubs/dfe-server");
		assumeTrue(repo.isDirectory());
		File copy = Files.createTempDirectory("dfe").toFile();
		copy(repo, copy);
		// Both static paths are set before any server side is created, so the plugins read and
		// write the temporary copy rather than the stubs.
		DataDocHelper.currentConfigurationPath = copy.getAbsolutePath() + "/";
		DataDocHelper.currentRepositoryPath = copy.getAbsolutePath();
		return copy;
	}

	private static Socket connect() throws Exception {
		repositoryCopy();
		// Port 0 takes a free port, and a backlog of 1 is enough for the single client. The client
		// can connect before accept is called because its connection waits in the backlog.
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		Socket client = new Socket(InetAddress.getLoopbackAddress(), server.getLocalPort());
		new SEBeansManager().Initialize(server.accept());
		// Once the connection is accepted the listening socket is no longer needed. The 10-second
		// read timeout makes a missing reply fail with a SocketTimeoutException instead of hanging
		// the test.
		server.close();
		client.setSoTimeout(10000);
		return client;
	}

	/**
	 * Every request is a REQUEST group whose ids are derived from the function name; for example,
	 * Gradation.OpenSession gives SoNet_req_Gradation.OpenSession and
	 * SoNet_resp_Gradation.OpenSession.
	 */
	private static IDataDoc request(String function) throws Exception {
		IDataDoc request = DataDocFactory.getInstance().createDataDoc();
		IDataGroup req = request.getBody().addIDataGroup("REQUEST", "");
		req.addIDataParam("FUNCTION", function);
		req.addIDataParam("REQUESTID", "SoNet_req_" + function);
		req.addIDataParam("RESPONSEID", "SoNet_resp_" + function);
		return request;
	}

	/**
	 * Writes one request and reads exactly one document back, building a fresh reader over the
	 * same input stream on each call.
	 */
	private static IDataDoc send(Socket client, IDataDoc request) throws Exception {
		new OutputDataDocStreamWriter(client.getOutputStream()).writeIDataDoc(request);
		return new InputDataDocStreamReader(client.getInputStream()).getIDataDoc();
	}

	/**
	 * Adds at most one parameter. An Integer value is added as an int, and any other value is cast
	 * to String, so other types throw a ClassCastException. A null param adds nothing, which is
	 * why the callers pass 0 as a placeholder value.
	 */
	private static IDataDoc ask(Socket client, String function, String param, Object value) throws Exception {
		IDataDoc request = request(function);
		IDataGroup req = request.getBody().getIDataGroupByName("REQUEST");
		if (param != null && value instanceof Integer)
			req.addIDataParam(param, ((Integer) value).intValue());
		else if (param != null)
			req.addIDataParam(param, (String) value);
		return send(client, request);
	}

	@Test
	public void gradationSessionOpensAndListsTheTables() throws Exception {
		Socket client = connect();
		IDataDoc reply = ask(client, "Gradation.OpenSession", null, 0);
		// A status code of 0 is expected for opening the session; only the first GradationTable's
		// name is read afterwards.
		assertEquals(0, reply.getBody().GetParamByRelPath("RESPONSE\\STATUS\\CODE").getIntValue());
		reply = ask(client, "Gradation.GetAllGradationTables", null, 0);
		assertEquals("Linear", reply.getBody().GetParamByRelPath(
				"RESPONSE\\DATA\\EventModify\\AllGradationTables\\GradationTable\\GradationTableName").getStringValue());
		client.close();
	}

	@Test
	public void aTableWithNoFileIsAnsweredAsNotExisting() throws Exception {
		Socket client = connect();
		IDataDoc reply = ask(client, "Gradation.GetGradationTable", "GradationTableName", "Gone");
		// The info group is read through GradationInfo, so existence and name are taken from the
		// reply the way its accessors expose them.
		GradationInfo info = new GradationInfo(reply.getBody().GetGroupByRelPath(
				"RESPONSE\\DATA\\EventModify\\GradationTableData\\GradationTableInfo"));
		assertFalse(info.isExists());
		assertEquals("Gone", info.getTableName());
		client.close();
	}

	@Test
	public void removedSpotInkLeavesTheServedSpotInks() throws Exception {
		Socket client = connect();
		// the resources update comes first, then the reply
		IDataDoc update = ask(client, "ResourceCenter.RemoveSpotInk", "SepID", 1);
		IDataGroup inks = update.getBody().GetGroupByRelPath("RESPONSE\\DATA\\EventModify\\SpotInks");
		// Exactly one spot ink group remains in the update. Reading the repository file back also
		// finds one, so the removal was written to the copy.
		assertEquals(1, inks.getIDataGroupsCount());
		assertEquals("Corporate Blue", inks.nextIDataGroup().getIDataParamByName("Spot").getStringValue());
		IDataDoc held = DataDocHelper.loadDataDocFromRepository("/UPDATES/Resources/GetResources/SpotInks.xml");
		assertEquals(1, held.getBody().GetGroupByRelPath("RESPONSE\\DATA\\EventAdd\\SpotInks").getIDataGroupsCount());
		client.close();
	}
	/**
	 * The Resource Center's Add, based on ProcessStore, with its Edit pressed twice (the second
	 * time with no base, for the same temporary printer), opens the job ticket editor on the
	 * temporary printer's own ticket (a copy of ProcessStore's), whose header names it.
	 */
	@Test
	public void anAddedPrintersTicketStartsAsThatOfItsBase() throws Exception {
		Socket client = connect();
		// The first pass creates the temporary printer from a named base, and the second repeats
		// the call with an empty base. Commit false is sent both times, and each reply must give
		// the same JTT path.
		String[] bases = {"ProcessStore", ""};
		for (int i = 0; i < bases.length; i++) {
			IDataDoc request = request("ResourceCenter.CreateVirtualPrinter");
			IDataGroup req = request.getBody().getIDataGroupByName("REQUEST");
			req.addIDataParam("PRINTER_NAME", "VP_TEMP_JTT_TEMPLATE");
			req.addIDataParam("BASED_SHARED_NAME", bases[i]);
			req.addIDataParam("Commit", false);
			IDataDoc reply = send(client, request);
			assertEquals("VP_TEMP_JTT_TEMPLATE", reply.getBody().GetParamByRelPath("RESPONSE\\JTT_PATH").getStringValue());
		}
		// The ticket is requested by that JTT path, and its LogicalPrinter must name the temporary
		// printer.
		IDataDoc request = request("JobTicket.GetJobTicket");
		request.getBody().getIDataGroupByName("REQUEST").addIDataGroup("DATA", "").addIDataGroup("JOB_DATA", "")
				.addIDataParam("JTTPath", "VP_TEMP_JTT_TEMPLATE");
		IDataDoc reply = send(client, request);
		assertEquals("VP_TEMP_JTT_TEMPLATE", reply.getBody().GetParamByRelPath(
				"RESPONSE\\DATA\\JOB_DATA\\JobFlowInfo\\LogicalPrinter").getStringValue());
		client.close();
	}

	/** A virtual printer's ticket (JobID -1) is saved under the printer and read back by it. */
	@Test
	public void aSavedPrintersTicketIsReadBackByThePrinter() throws Exception {
		Socket client = connect();
		IDataDoc request = request("JobTicket.SaveJobTicket");
		IDataGroup job = request.getBody().getIDataGroupByName("REQUEST").addIDataGroup("DATA", "").addIDataGroup("JOB_DATA", "");
		// JobID -1 marks the ticket as a printer's, so it is stored under VP_A. The save's reply
		// is not checked.
		job.addIDataParam("JobID", -1);
		job.addIDataParam("VirtualPrinter", "VP_A");
		job.addIDataGroup("JobFlowInfo", "").addIDataParam("JobComments", "saved");
		send(client, request);
		request = request("JobTicket.GetJobTicket");
		request.getBody().getIDataGroupByName("REQUEST").addIDataGroup("DATA", "").addIDataGroup("JOB_DATA", "")
				.addIDataParam("VirtualPrinter", "VP_A");
		IDataDoc reply = send(client, request);
		assertEquals("saved", reply.getBody().GetParamByRelPath(
				"RESPONSE\\DATA\\JOB_DATA\\JobFlowInfo\\JobComments").getStringValue());
		client.close();
	}

	/**
	 * Polls up to 100 times at 100 ms, about 10 seconds, for the emulator's client count, then
	 * asserts it so a timeout reports the actual count.
	 */
	private static void waitForClients(int count) throws Exception {
		for (int i = 0; i < 100 && ServerEmulator.getCountClientsConnected() != count; i++)
			Thread.sleep(100);
		assertEquals(count, ServerEmulator.getCountClientsConnected());
	}

	/** A client that ends without a stop leaves the emulator window's connected clients. */
	@Test
	public void aClientThatEndsLeavesTheConnectedClients() throws Exception {
		File copy = repositoryCopy();
		// Binding port 0 and closing the socket yields a free port number. That number replaces
		// 7099 in the copy's Config.xml before the emulator starts.
		ServerSocket free = new ServerSocket(0);
		int port = free.getLocalPort();
		free.close();
		File config = new File(copy, "CONFIGURATION/Config.xml");
		String xml = new String(Files.readAllBytes(config.toPath()), "UTF-8");
		Files.write(config.toPath(), xml.replace(">7099<", ">" + port + "<").getBytes("UTF-8"));
		ServerEmulator.main(new String[] {new File(copy, "conf.properties").getPath()});
		DataDocHelper.currentRepositoryPath = copy.getAbsolutePath();
		ServerEmulator emulator = ServerEmulator.GetInstance();
		Socket client = new Socket(InetAddress.getLoopbackAddress(), port);
		// The count must reach 1 after the connection and fall back to 0 after the client closes
		// without sending a stop. Finalize then shuts the emulator down.
		waitForClients(1);
		client.close();
		waitForClients(0);
		emulator.Finalize();
	}
}
