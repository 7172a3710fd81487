/*
 * Holds the names of launchable applications, a java command prefix and two result codes, next to
 * static launch methods that take an application name, a prefix and argument objects. As shown,
 * each launch method returns null or 0 at once and starts no process.
 */
package com.eltezo.ApplicationLoader;

import java.io.InputStream;
import java.io.ObjectInputStream;

public class ApplicationLoader {

	/**
	 * Result codes for a launch: 1 for success and -1 for failure.
	 */
	public static int EXECUTE_SUCCESSFUL = 1;
	public static int EXECUTE_FAIL = -1;

	/**
	 * The trailing space separates the command from whatever name is appended after it.
	 */
	public static final String JAVA_PREFIX = "java ";
	public static final String APP_NAME_JOBS_RTP_PREVIEW = "JobsPreview";
	public static final String APP_NAME_JOB_HISTORY = "JobHistoryViewer";
	public static final String APP_NAME_JT_REPORT = "JTReport";
	public static final String APP_NAME_ADMINISTRATION = "Administration";
	public static final String APP_NAME_MESSAGE_VIEWER = "MessageViewer";
	public static final String APP_NAME_ACCOUNT_VIEWER = "AccountViewer";
	public static final String APP_NAME_PRINTER_MONITOR = "PrinterMonitor";
	public static final String APP_NAME_CALIBRATION = "Calibration";
	public static final String APP_NAME_GRADUATION = "Gradation";
	public static final String APP_NAME_PANTONE_EDITOR = "PantoneEditor";
	public static final String APP_NAME_PREFLIGHT_REPORT = "PreflightReport";
	public static final String APP_NAME_JOBS_PDF_PREVIEW = "AcrobatSpireRunner";

	/**
	 * The remaining names are grouped apart from the viewer and editor names above but are passed
	 * the same way as an application name.
	 */
	public static final String APP_NAME_SYSTEM_DIALOGS = "SystemDialogsIF";

	public static final String APP_NAME_TREE_CONTEXT = "TreeContextProject";
	public static final String APP_NAME_DFE_MONITOR="DFEMonitorProject";

	private static Process executeProgramm(String applicationName, Object[] objs) throws Exception {
		return null;
	}

	public static byte[] showAndWait(String applicationName, String prefix, Object[] objs) {
		return null;
	}

	public static byte[] showModal(String applicationName, String prefix, Object[] objs,
								   Object parentObject) {
		return null;
	}

	public static ObjectInputStream showModalAndGetObjects(String applicationName, String prefix,
														   Object[] args,
														   Object parentObject)
	{
		return null;
	}

	public static int show(String applicationName, String prefix, Object[] objs) {
		return 0;
	}

	/**
	 * Pairs an input stream with a 2048-byte buffer and a start offset of 0; processStream as
	 * shown reads nothing from the stream.
	 */
	static class StreamCollector {

		int startByte = 0;
		InputStream stream;
		byte arr[];

		StreamCollector(InputStream stream) {
			arr = new byte[2048];
			this.stream = stream;
		}

		void processStream() {
		}
	}
}
