package com.obnetia.spire.spireutils.appmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * The manager starts and waits for the extension host (its port published), and a second
 * manager refuses to start. Needs the StartupManager library of stubs/startupmanager (built by
 * its Makefile); the manager runs in its own JVM with its own TMPDIR for the port and lock files.
 */
public class ApplicationManagerTest {

	/**
	 * Runs the manager in a fresh JVM with this class path and the stub library's folder. TMPDIR
	 * puts its port and lock files in tmp, and a nanoTime file name keeps the two processes'
	 * output apart.
	 */
	private static Process start(File lib, File tmp) throws Exception {
		ProcessBuilder pb = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
			"-Djava.library.path=" + lib.getParent(), "-cp", System.getProperty("java.class.path"),
			ApplicationManager.class.getName());
		pb.environment().put("TMPDIR", tmp.getPath());
		pb.directory(tmp);
		pb.redirectErrorStream(true);
		pb.redirectOutput(new File(tmp, "out_" + System.nanoTime()));
		return pb.start();
	}

	@Test
	public void startsWaitsAndRefusesASecondInstance() throws Exception {
		File lib = new File("stubs/startupmanager/libStartupManager.so");
		if (!lib.isFile())
			lib = new File("../stubs/startupmanager/libStartupManager.so");
		// Skips rather than fails when the stub library is not built; it is looked up from the
		// working folder or its parent.
		assumeTrue(lib.isFile());
		lib = lib.getAbsoluteFile();
		File tmp = Files.createTempDirectory("appmgr").toFile();
		Process first = start(lib, tmp);
		try {
			File port = new File(tmp, "DEX_1.0.port");
			// Waits up to 300 x 100 ms = 30 s for the port to be published.
			for (int i = 0; i < 300 && !port.isFile(); i++)
				Thread.sleep(100);
			assertTrue(port.isFile());
			int p = Integer.parseInt(new String(Files.readAllBytes(port.toPath())).trim());
			// The published port must lie in 7500..7999.
			assertTrue(p >= 7500 && p < 8000);
			assertTrue(first.isAlive());

			Process second = start(lib, tmp);
			// The second manager must exit on its own with code 1 within 60 s, leaving the first
			// running.
			assertTrue(second.waitFor(60, TimeUnit.SECONDS));
			assertEquals(1, second.exitValue());
			assertTrue(first.isAlive());
		} finally {
			// Kills the first manager so it does not outlive the test.
			first.destroyForcibly();
		}
	}
}
