/*
 * Checks that a job cancelled while it is still queued behind a running copy is never written,
 * while the jobs before and after it finish. The first job copies a 16 MiB file, so it is still
 * copying when the cancel is issued right after its output appears. The third job copies the same
 * small file as the cancelled one and shows that the queue has moved past it. The manager is a
 * shared singleton, so all three jobs pass through one queue.
 */
package com.obnetia.pos.SoNET.Connector.HTTPConnector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The upload manager copies queued jobs one after another into their destination folder. */
public class UploadManagerTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Polls every 5 ms, up to 3000 times (about 15 seconds), until the file exists and holds at
	 * least length bytes, then asserts, with the path as the failure message.
	 */
	private static void waitFor(File file, long length) throws Exception {
		for (int i = 0; i < 3000 && !(file.exists() && file.length() >= length); i++)
			Thread.sleep(5);
		assertTrue(file.getPath(), file.exists() && file.length() >= length);
	}

	@Test
	public void terminatingAQueuedJobTakesItOutOfTheQueue() throws Exception {
		File big = folder.newFile("big.bin");
		RandomAccessFile raf = new RandomAccessFile(big, "rw");
		// Sets the length to 16 * 1024 * 1024 = 16,777,216 bytes without writing them, which gives
		// the first job a long copy.
		raf.setLength(16L * 1024 * 1024);
		raf.close();
		File small = folder.newFile("small.txt");
		Files.write(small.toPath(), "0123456789".getBytes());
		String to = folder.newFolder("out").getPath() + "/";
		UploadJob running = new UploadJob(big.getPath(), to, "running", null, "");
		UploadJob cancelled = new UploadJob(small.getPath(), to, "cancelled", null, "");
		UploadJob last = new UploadJob(small.getPath(), to, "last", null, "");

		UploadManager manager = UploadManager.getInstance();
		manager.UploadFile(running);
		manager.UploadFile(cancelled);
		manager.UploadFile(last);
		// Waiting for just one byte proves that the running job has started before the next job is
		// cancelled.
		waitFor(new File(to + running.getRealDestinationFileName()), 1);
		manager.terminateJob(cancelled);

		// the jobs run in order, so the last one ends after the cancelled one would have
		waitFor(new File(to + last.getRealDestinationFileName()), 10);
		// The running job still ends with every byte of the source, so the cancel touched only the
		// queued job.
		assertEquals(big.length(), new File(to + running.getRealDestinationFileName()).length());
		assertFalse(new File(to + cancelled.getRealDestinationFileName()).exists());
	}
}
