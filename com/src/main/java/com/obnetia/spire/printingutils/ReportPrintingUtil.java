package com.obnetia.spire.printingutils;

import com.obnetia.spire.javabase.utils.ReadEnv;

import java.awt.print.PrinterJob;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;

/**
 * The printing process that ReportPrinter starts. It gets no arguments: it reads the report
 * from the file ReportPrinter writes ($CLIENT_PATH/ReportPrinter: title, page formatter,
 * elements, in that order) and prints it on the printer the user picks in the print dialog.
 */
public class ReportPrintingUtil {

	public static void main(String[] args) {
		try {
			String clientPath = ReadEnv.getEnvVars().getProperty("CLIENT_PATH");
			// A missing or unreadable file ends in the catch blocks, and the process still exits.
			ObjectInputStream objStream = new ObjectInputStream(new FileInputStream(new File(clientPath, "ReportPrinter")));
			String report_name = (String) objStream.readObject();
			int formatter = objStream.readInt();
			SerializablePrintablesArray spa = (SerializablePrintablesArray) objStream.readObject();
			objStream.close();

			PrinterJob job = PrinterJob.getPrinterJob();
			// Layout is computed afresh in this process, using the page format of the printer
			// chosen here.
			job.setPrintable(new ReportPrinter(report_name, formatter, spa));
			job.setJobName(report_name);
			// Cancelling the dialog prints nothing, but the process still exits, which unblocks
			// the report dialog.
			if (job.printDialog()) {
				job.print();
			}
		} catch (IOException e) {
			System.err.println("IOException occured.");
			e.printStackTrace();
		} catch (Throwable t) {
			t.printStackTrace();
		}
		// The report dialog stays blocked until this process ends.
		System.exit(0);
	}
}
