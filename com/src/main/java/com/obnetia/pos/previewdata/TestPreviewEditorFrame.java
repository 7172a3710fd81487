/*
 * Builds a small Swing test window that drives the preview editor doc bean by hand. The
 * constructor builds the widgets, fetches the bean from DocManager, switches it to test mode and
 * registers listeners that only print which callback ran. Each button sends one request to the
 * bean with fixed arguments and then calls startTimer with an event file path. After 500 ms a
 * one-shot Swing timer calls actionPerformed, which passes the stored path to the bean's
 * updateFromFile. The path lives in a field shared by startTimer and actionPerformed.
 */
package com.obnetia.pos.previewdata;

import com.obnetia.spire.spireutils.docmanager.DocManager;

import java.awt.BorderLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.EventObject;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.Timer;

public class TestPreviewEditorFrame extends JFrame implements ActionListener
{
	/**
	 * Set in the constructor after jbInit; every button handler and the timer callback call into
	 * it, so it must be set before any button is pressed.
	 */
	JobPreviewEditorDocBean	m_jobPreviewEditorDocBean;
	/**
	 * Event file path for the next timer tick: startTimer writes it and actionPerformed reads it
	 * when the timer fires. It starts empty.
	 */
	String			m_updateEventFile = "";

	BorderLayout borderLayout1 = new BorderLayout();
	JPanel jPanel1 = new JPanel();
	JButton buttonAbortSaveJob = new JButton();
	JButton buttonImposedJobStructure = new JButton();
	JButton buttonJobImpositionInfo = new JButton();
	JButton buttonJobMergeCandidates = new JButton();
	JButton buttonJobStructure = new JButton();
	JLabel parametersLabel = new JLabel();
	JLabel displayNameLabel = new JLabel();
	JTextField displayNametextField = new JTextField();
	JLabel jobNameLabel = new JLabel();
	JTextField jobNametextField = new JTextField();
	private JButton buttonSaveJob = new JButton();

	public TestPreviewEditorFrame()
	{
		// The widgets are built before the bean lookup, and the listeners are added only after the
		// bean is fetched and in test mode. Any exception only prints its stack trace and skips
		// the steps after it, but the frame can still be shown.
		try
		{
			setBounds(new Rectangle(50, 50, 400, 400));
			jbInit();
			m_jobPreviewEditorDocBean = (JobPreviewEditorDocBean) DocManager.GetDocBean("PREVIEW_EDITOR");
			m_jobPreviewEditorDocBean.setTestMode(true);			
			addPreviewListeners();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	private void addPreviewListeners()
	{
		// Each callback only prints its name, so the console shows which callbacks fire after a
		// request and its event file.
		m_jobPreviewEditorDocBean.addJobStructureListener(new JobStructureAdapter()
		{
			public void jobStructureReady(JobStructureEvent jsEvent)
			{
				System.out.println("called jobStructureReady");
			}
			public void impJobStructureReady(JobStructureEvent jsEvent)
			{
				System.out.println("called impJobStructureReady");
			}
			public void impositionInfoReady(JobImpositionInfoEvent jsEvent)
			{
				System.out.println("called impositionInfoReady");
			}

			public void jobMergeCandidatesAddJob(JobMergeCandidatesEvent jsEvent)
			{
				System.out.println("called jobMergeCandidatesAddJob");
			}
			public void jobMergeCandidatesAllReady(EventObject e)
			{
				System.out.println("called jobMergeCandidatesAllReady");
			}
		});

		// Save-job callbacks are logged the same way: one line per page added, per abort and per
		// finish.
		this.m_jobPreviewEditorDocBean.addSaveJobListener(new SaveJobListener()
		{
			public void addPage(SaveJobAddPageEvent e)
			{
				System.out.println("called addPage");
			}
			public void jobAborted(SaveJobAbortedEvent e)
			{
				System.out.println("called jobAborted");
			}
			public void jobFinished(SaveJobFinishedEvent e)
			{
				System.out.println("called jobFinished");
			}
		});

	}	

	/**
	 * Timer callback: it runs on the Swing event thread 500 ms after startTimer and hands the path
	 * held in the field at that moment to the bean.
	 */
	public void actionPerformed(ActionEvent aEvent )
	{
		m_jobPreviewEditorDocBean.updateFromFile(m_updateEventFile);
	}

	protected void startTimer(String updateEventFile)
	{
		// Each call makes its own timer, and every timer reads this shared field only when it
		// fires.
		m_updateEventFile = updateEventFile;
		Timer	timer = new Timer(500, this);
		// With repeats off the timer fires once; with repeats on, the same file would be fed again
		// every 500 ms.
		timer.setRepeats(false);
		timer.start();
	}

	private void jbInit() throws Exception
	{
		getContentPane().setLayout(borderLayout1);
		// With a null layout every child needs explicit bounds from setBounds, or it has no size
		// and does not show.
		jPanel1.setLayout(null);
		// The buttons stack at x=16, each 200x25 and 30 px below the last: y = 20, 50, 80, 110,
		// 140, and Save Job at 170.
		buttonAbortSaveJob.setBounds(new Rectangle(16, 20, 200, 25));
		buttonAbortSaveJob.setText("abort Save Job Request");
		buttonAbortSaveJob.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				buttonAbortSaveJob_actionPerformed(e);
			}
		});
		buttonImposedJobStructure.setBounds(new Rectangle(16, 50, 200, 25));
		buttonImposedJobStructure.setText("Imposed Job Structure");
		buttonImposedJobStructure.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				buttonImposedJobStructure_actionPerformed(e);
			}
		});
		buttonJobImpositionInfo.setBounds(new Rectangle(16, 80, 200, 25));
		buttonJobImpositionInfo.setText("Job Imposition Info");
		buttonJobImpositionInfo.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				buttonJobImpositionInfo_actionPerformed(e);
			}
		});
		buttonJobMergeCandidates.setBounds(new Rectangle(16, 110, 200, 25));
		buttonJobMergeCandidates.setText("Job Merge Candidates");
		buttonJobMergeCandidates.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				buttonJobMergeCandidates_actionPerformed(e);
			}
		});
		buttonJobStructure.setBounds(new Rectangle(16, 140, 200, 25));
		buttonJobStructure.setText("JobStructure");
		buttonJobStructure.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				buttonJobStructure_actionPerformed(e);
			}
		});
		parametersLabel.setText("Parameters:");
		parametersLabel.setBounds(new Rectangle(16, 200, 200, 20));
		displayNameLabel.setText("display name:");
		displayNameLabel.setBounds(new Rectangle(16, 230, 100, 20));
		displayNametextField.setText("Golfer");
		displayNametextField.setBounds(new Rectangle(120, 230, 150, 20));
		jobNameLabel.setText("job name:");
		jobNameLabel.setBounds(new Rectangle(16, 260, 100, 20));
		jobNametextField.setText("Golfer3");
		jobNametextField.setBounds(new Rectangle(120, 260, 150, 20));
		// Closing the window ends the whole JVM, not just this frame.
		this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		this.setTitle("Test Preview Editor");
		buttonSaveJob.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				buttonSaveJob_actionPerformed(e);
			}
		});
		buttonSaveJob.setText("save Job");
		buttonSaveJob.setBounds(new Rectangle(16, 170, 200, 25));
		getContentPane().add(jPanel1, BorderLayout.CENTER);
		jPanel1.add(buttonAbortSaveJob, null);
		jPanel1.add(buttonImposedJobStructure, null);
		jPanel1.add(buttonJobImpositionInfo, null);
		jPanel1.add(buttonJobMergeCandidates, null);
		jPanel1.add(buttonJobStructure, null);
		jPanel1.add(parametersLabel, null);
		jPanel1.add(displayNameLabel, null);
		jPanel1.add(jobNameLabel, null);
		jPanel1.add(displayNametextField, null);
		jPanel1.add(jobNametextField, null);
		jPanel1.add(buttonSaveJob, null);
	}
	void buttonAbortSaveJob_actionPerformed(ActionEvent e)
	{
		// Each handler sends one request with fixed test arguments, then schedules the event file
		// from TestFiles that will be fed back 500 ms later.
		m_jobPreviewEditorDocBean.abortSaveJobRequest("Golfer");
		startTimer("TestFiles\\JobPreviewEditor\\EventSaveJobAborted.xml");
	}

	void buttonImposedJobStructure_actionPerformed(ActionEvent e)
	{
		m_jobPreviewEditorDocBean.getImposedJobStructureRequest("Golfer2", 15, "D:\\Output\\Golfer2.jt");
	startTimer("TestFiles\\JobPreviewEditor\\EventImposedJobStructure.xml");
	}

	void buttonJobImpositionInfo_actionPerformed(ActionEvent e)
	{
		m_jobPreviewEditorDocBean.getJobImpositionInfoRequest("D:\\Output\\Golfer2.jt");
		startTimer("TestFiles\\JobPreviewEditor\\EventJobImpositionInfo.xml");
	}

	void buttonJobMergeCandidates_actionPerformed(ActionEvent e)
	{
		m_jobPreviewEditorDocBean.getJobMergeCandidatesRequest("Golfer2", 0, 15, "D:\\Output\\Golfer2.jt");
		startTimer("TestFiles\\JobPreviewEditor\\EventJobMergeCandidatesAddJobs.xml");
		startTimer("TestFiles\\JobPreviewEditor\\EventJobMergeCandidatesAllReady.xml");
	}

	void buttonJobStructure_actionPerformed(ActionEvent e)
	{
		m_jobPreviewEditorDocBean.getJobStructureRequest("Golfer2", 0, 15, "D:\\Output\\Golfer2.jt", true);
		startTimer("TestFiles\\JobPreviewEditor\\EventJobStructure.xml");
	}

	void buttonSaveJob_actionPerformed(ActionEvent e)
	{
	}

	public static void main(String[] args)
	{
		// The frame is built and shown on the calling thread.
		TestPreviewEditorFrame testFrame = new TestPreviewEditorFrame();
		testFrame.setVisible(true);
	}
}
