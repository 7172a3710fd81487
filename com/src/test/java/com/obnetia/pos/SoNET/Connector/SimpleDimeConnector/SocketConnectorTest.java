/*
 * Drives a SocketConnector against a loopback ServerSocket that acts as the print server. A reply
 * is routed to the callback whose ID matches its RESPONSEID, and a closed connection is reported
 * to the START_STOP_MANAGER callback. A second test connects with a configuration that has no
 * CONFIG/CONNECTOR/SENDER group.
 */
package com.obnetia.pos.SoNET.Connector.SimpleDimeConnector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.obnetia.pos.SoNET.Connector.IReceiveCalback;
import com.obnetia.pos.SoNET.Engine.AbstractConnector;
import com.obnetia.pos.SoNET.Engine.OutputDataDocStreamWriter;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** A socket connector to the print server: replies by RESPONSEID, then the server goes away. */
public class SocketConnectorTest {

	/**
	 * Records each document it is called back with, under the callback ID it was built with.
	 */
	static class Recorder implements IReceiveCalback {
		final String id;
		/**
		 * Holds up to 10 documents, and add throws once that is exceeded; each test expects at
		 * most one per recorder.
		 */
		final BlockingQueue docs = new ArrayBlockingQueue(10);
		Recorder(String id) { this.id = id; }
		public String GetCalbackID() { return id; }
		public void Calback(IDataDoc doc) { docs.add(doc); }
	}

	@Test
	public void routesAReplyThenReportsTheLostServer() throws Exception {
		// Port 0 takes any free port, the backlog is 1, and only loopback is bound; the chosen
		// port goes into the PORT parameter.
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		IDataDoc config = DataDocFactory.getInstance().createDataDoc();
		IDataGroup body = config.getBody();
		body.addIDataParam("SERVER", "localhost");
		body.addIDataParam("PORT", server.getLocalPort());
		// Adds the nested CONFIG/CONNECTOR/SENDER groups, which the second test leaves out.
		body.addIDataGroup("CONFIG", "").addIDataGroup("CONNECTOR", "").addIDataGroup("SENDER", "");

		SocketConnector connector = new SocketConnector();
		assertTrue(connector.Initialize(body));
		// Initialize has already connected by now, so accept returns the server side of that
		// connection.
		Socket client = server.accept();
		Recorder reply = new Recorder("SoNet_test_1");
		// Under this ID the recorder gets the connector's connection status events, not replies.
		Recorder status = new Recorder(AbstractConnector.START_STOP_MANAGER);
		connector.RegisterCalback(reply);
		connector.RegisterCalback(status);

		IDataDoc response = DataDocFactory.getInstance().createDataDoc();
		IDataGroup resp = response.getBody().addIDataGroup("RESPONSE", "");
		resp.addIDataParam("RESPONSEID", "SoNet_test_1");
		resp.addIDataParam("FUNCTION", "AppServer.AppStart");
		new OutputDataDocStreamWriter(client.getOutputStream()).writeIDataDoc(response);
		// Waits at most 10 seconds; poll returns null on timeout, so a reply that never arrives
		// fails assertNotNull instead of hanging the test.
		IDataDoc got = (IDataDoc) reply.docs.poll(10, TimeUnit.SECONDS);
		assertNotNull(got);
		assertEquals("AppServer.AppStart", got.getBody().GetParamByRelPath("RESPONSE\\FUNCTION").getStringValue());

		// the server goes away
		client.close();
		server.close();
		// Closing both the accepted socket and the listener has to produce a status document
		// carrying RESPONSE\DATA\EventModify\ConnectionBroken.
		IDataDoc broken = (IDataDoc) status.docs.poll(10, TimeUnit.SECONDS);
		assertNotNull(broken);
		assertNotNull(broken.getBody().GetGroupByRelPath("RESPONSE\\DATA\\EventModify\\ConnectionBroken"));
		assertFalse(connector.IsConnected());
	}

	@Test
	public void connectsWithAConfigThatHasNoSenderGroup() throws Exception {
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		IDataGroup body = DataDocFactory.getInstance().createDataDoc().getBody();
		body.addIDataParam("SERVER", "localhost");
		body.addIDataParam("PORT", server.getLocalPort());

		SocketConnector connector = new SocketConnector();
		assertTrue(connector.Initialize(body));
		Socket client = server.accept();
		assertTrue(connector.IsConnected());
		// Finalize runs while the peer is still open, so the connector shuts down before the
		// server side goes.
		connector.Finalize();
		client.close();
		server.close();
	}
}
