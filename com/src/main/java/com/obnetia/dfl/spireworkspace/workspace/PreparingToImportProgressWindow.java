/*
 * A resizable dialog, centred on the screen, shows the job being prepared for import, a progress
 * bar, a count of remaining jobs, and buttons to abort the current job or all jobs. The
 * constructor builds the components in createView and then attaches their listeners in
 * createControls. Callers drive the display through the setters. setCurrentJob stores the job that
 * the Abort button hands to RemoteImportUploadController, and the field stays null until it is
 * called. main runs a standalone demo that animates the bar.
 */
package com.obnetia.dfl.spireworkspace.workspace;

import com.obnetia.dfl.ui.DFButtonsPanel;
import com.obnetia.dfl.ui.DFUI;
import com.obnetia.pos.SoNET.Connector.FTPManager.FTPJob;
import com.obnetia.spire.spireworkspace.workspace.AbstractPreparingToImportProgressWindow;
import com.obnetia.spire.spireworkspace.workspace.RemoteImportUploadController;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

/**
 * PreparingToImportProgressWindow class is visible when preparing to import job. It allow to view and abort uploading remote files.
 *
 *
 */
class PreparingToImportProgressWindow extends AbstractPreparingToImportProgressWindow {

	public static final int PROGRESS_MAX_WIDTH = 370;
	private JProgressBar progressBar;
	private JLabel jobToImportLabel;
	private JButton abortButton;
	private JButton abortAllButton;
	private JLabel remaineJobs;
	/**
	 * setRemainJobs appends the count to this prefix, so 3 gives "Remain Jobs: 3".
	 */
	public static final String REMAIN_JOBS = "Remain Jobs: ";
	public static final String ABORT = "Abort";
	public static final String ABORT_ALL = "Abort All";
	public static final String JOB_NAME = "Job Name: ";

	/**
	 * The Abort button reads this field when it is clicked, so it acts on whichever job was set
	 * last.
	 */
	private FTPJob currentUploadJob;

	
	public PreparingToImportProgressWindow(Frame owner, String title) {
		super(owner, title);
		// createView must run first, because createControls adds listeners to buttons that would
		// otherwise still be null.
		createView();
		createControls();
	}

	protected void createView() {
		
		this.setResizable(true);
		this.setSize(400, 150);
		// Centres the dialog from its 400x150 size; on a 1920x1080 screen the top-left corner
		// lands at (760, 465).
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	    Dimension frameSize = this.getSize();
	    this.setLocation(screenSize.width / 2 - frameSize.width / 2, screenSize.height / 2 - frameSize.height / 2);
		
		JPanel batchProgressPanel = new JPanel();
		batchProgressPanel.setLayout(new BoxLayout(batchProgressPanel, BoxLayout.PAGE_AXIS));
		jobToImportLabel = new JLabel();
		// Glue above the label and below the bar keeps the pair vertically centred when the dialog
		// is resized.
		batchProgressPanel.add(Box.createVerticalGlue());
		batchProgressPanel.add(jobToImportLabel);
		batchProgressPanel.add(Box.createVerticalStrut(10));
		// The range is 0 to 100, and JProgressBar clamps values outside it to the nearest bound.
		progressBar = new JProgressBar(0, 100);
		batchProgressPanel.add(progressBar);
		batchProgressPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		batchProgressPanel.add(Box.createVerticalGlue());
		
		DFButtonsPanel buttonPanel = new DFButtonsPanel();
		buttonPanel.setLayout(new javax.swing.BoxLayout(buttonPanel, javax.swing.BoxLayout.LINE_AXIS));
		
		abortButton = new JButton(ABORT);
		abortAllButton = new JButton(ABORT_ALL);
		
		remaineJobs = new JLabel();
		remaineJobs.setText(REMAIN_JOBS);
		buttonPanel.add(remaineJobs);
		buttonPanel.add(Box.createHorizontalGlue());
		buttonPanel.add(abortAllButton);
		buttonPanel.add(Box.createRigidArea(new Dimension(10, 0)));
		buttonPanel.add(abortButton);
		buttonPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10)); 

		Container contant = this.getContentPane();
		contant.add(batchProgressPanel, BorderLayout.CENTER);
		contant.add(buttonPanel, BorderLayout.PAGE_END);

	}

	protected void createControls() {
		
		// The title-bar close button does nothing, so hiding the dialog is left to the calling
		// code.
		this.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
		abortButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				RemoteImportUploadController.getInstance().abortImport(currentUploadJob);
			}
		});
		abortAllButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				RemoteImportUploadController.getInstance().abortAllImports();
			}
		});
	}

	/**
	 * Despite the parameter name, this is the bar value, clamped to 0 to 100.
	 */
	public void setProgressValue(int maxPages) {
		progressBar.setValue(maxPages);
	}

	public void setRemainJobs(int remainJobs) {
		this.remaineJobs.setText(REMAIN_JOBS + remainJobs);
	}
	
	public void setCurrentJobText(String jobName) {
		this.jobToImportLabel.setText(JOB_NAME + jobName);
	}
	
	public void setCurrentJob(FTPJob currentUploadJob) {
		this.currentUploadJob = currentUploadJob;
	}

	
	public static void main(String[] args) {
		try {
			DFUI ui = new DFUI();
			ui.setUI();
			final PreparingToImportProgressWindow window = new PreparingToImportProgressWindow(null, "Preparing To Import Window");
			window.setCurrentJobText("MyJobName");
			window.setProgressValue(0);
			window.setVisible(true);

			// The demo thread steps the bar from 1 to 200 at 100 ms per step, about 20 seconds.
			// From 100 on the value clamps, so the bar sits full for the second half, then resets
			// to 0.
			Thread t = new Thread(new Runnable() {

				public void run() {
					for (int i = 1; i <= 200; i++) {
						window.setProgressValue(i);
						try {
							Thread.sleep(100);
						} catch (Exception ex) {
						}
					}

					window.setProgressValue(0);

				}
			});
			t.start();

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
