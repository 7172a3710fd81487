package com.obnetia.pos.colortoolapp.util;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.jobprevieweditor.preview.MediatorImpl;
import com.obnetia.pos.jobprogrammingapp.Constraints.IFileTypes;
import com.obnetia.spire.spireutils.docmanager.JobAddedToPrintQueueEvent;
import com.obnetia.spire.spireutils.docmanager.JobAddedToPrintQueueListener;
import com.obnetia.spire.spireutils.docmanager.JobAddedToStorageQueueEvent;
import com.obnetia.spire.spireutils.docmanager.JobAddedToStorageQueueListener;
import com.obnetia.spire.spireutils.docmanager.JobDeletedFromPrintQueueEvent;
import com.obnetia.spire.spireutils.docmanager.JobDeletedFromPrintQueueListener;
import com.obnetia.spire.spireutils.docmanager.JobDeletedFromStorageQueueEvent;
import com.obnetia.spire.spireutils.docmanager.JobDeletedFromStorageQueueListener;
import com.obnetia.spire.spireutils.docmanager.JobModifiedInPrintQueueEvent;
import com.obnetia.spire.spireutils.docmanager.JobModifiedInPrintQueueListener;
import com.obnetia.spire.spireutils.docmanager.JobModifiedInStorageQueueEvent;
import com.obnetia.spire.spireutils.docmanager.JobModifiedInStorageQueueListener;
import com.obnetia.spire.spireutils.docmanager.QueueDocBean;

import java.util.Vector;

/**
 * This class contains methods for loading and modifing list of RTP jobs.
 *
 */
public class QueueDataLoader implements IQueueDataLoader,
	JobAddedToStorageQueueListener,
	JobDeletedFromStorageQueueListener,
	JobModifiedInStorageQueueListener,
	JobAddedToPrintQueueListener,
	JobDeletedFromPrintQueueListener,
	JobModifiedInPrintQueueListener {

	private static final String JOB_DATA_TYPE = "JobDataType";
	private static final String JOB_ID = "JobID";
	private static final String JOB_NAME = "JobName";
	private static final String JOB_TYPE = "JobType";
	private static final String JT_NAME = "JTName";
	private static final String JOB_DISPLAY_NAME = "JobDisplayName";
	private static final String INPUT_FILE_TYPE = "InputFileType";
	private static final String PAGES = "Pages";
	private static final String FILE_SIZE = "FileSize";

	private static final String HIFICOLORS = "HiFiColors";
	private static final String JOB_SECURED = "JobSecured";
	private static final String JOBSEPMASK = "JobSepMask";

	/** HiFiColor value from DocManager - CMYK. */
	private static final int COLOR_CMYK = 0;
	/** HiFiColor value from DocManager - CMYK + R. */
	private static final int COLOR_CMYK_R = 2;
	/** HiFiColor value from DocManager - CMYK + G. */
	private static final int COLOR_CMYK_G = 3;
	/** HiFiColor value from DocManager - CMYK + B. */
	private static final int COLOR_CMYK_B = 4;


	private static QueueDocBean docBean = QueueDocBean.getInstance();
	private RTPFilesModel model;

	/**
	 * Class constructor. Creates data loader for specified jobs list model.
	 * Register JobAddedToStorageQueue, JobDeletedFromStorageQueue,
	 *     JobModifiedInStorageQueue, JobAddedToPrintQueue,
	 *     JobDeletedFromPrintQueue, JobModifiedInPrintQueue listeners.
	 *
	 * @param model list of jobs to be updated by this loader.
	 */
	public QueueDataLoader(RTPFilesModel model) {
		this.model = model;
		docBean.addJobAddedToStorageQueueListener(this);
		docBean.addJobDeletedFromStorageQueueListener(this);
		docBean.addJobModifiedInStorageQueueListener(this);
		docBean.addJobAddedToPrintQueueListener(this);
		docBean.addJobDeletedFromPrintQueueListener(this);
		docBean.addJobModifiedInPrintQueueListener(this);
	}

	/**
	 * Loads all jobs from Storage queue and Print queue into jobs list.
	 */
	public void startDataLoading() {
		Thread t = new Thread() {
			@Override
			public void run() {
				// The jobs are read on a separate thread so the caller is not blocked; the model's
				// add methods are synchronized because listener callbacks can arrive at the same
				// time.
				IDataGroup storage_queue_group = docBean.GetDocBody("Storage");
				IDataGroup print_queue_group = docBean.GetDocBody("Print");

				// One failing job (for example a missing parameter in createJobInfo) aborts the
				// rest of the scan, including the whole Print queue if it fails while reading
				// Storage.
				try {
					// run through Storage queue jobs
					storage_queue_group.rewind();
					IDataGroup jobInfo = storage_queue_group.nextIDataGroup();
					while (jobInfo != null) {
						if (isAcceptable(jobInfo)) {
							RTPFileInfo info = createJobInfo(jobInfo);
							model.addJobInfo(info);
						}
						jobInfo = storage_queue_group.nextIDataGroup();
					}
					// run through Print queue jobs
					print_queue_group.rewind();
					jobInfo = print_queue_group.nextIDataGroup();
					while (jobInfo != null) {
						if (isAcceptable(jobInfo)) {
							RTPFileInfo info = createJobInfo(jobInfo);
							model.addPQJobInfo(info);
						}
						jobInfo = print_queue_group.nextIDataGroup();
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		};

		t.start();
	}

	/**
	 * Calls when some jobs have been added into storage queue.
	 *
	 * @param ev JobAddedToStorageQueue event. Contains IDs collection of added jobs.
	 */
	public void JobInfoGroup(JobAddedToStorageQueueEvent ev) {
		Vector v = ev.GetAddedGroups();
		for (int i = 0; i < v.size(); i++) {
			int jobID = Integer.parseInt(v.get(i).toString());
			IDataGroup jobInfo = docBean.getJobInfo("Storage", jobID);

			if ((jobInfo != null) && isAcceptable(jobInfo)) {
				RTPFileInfo info = createJobInfo(jobInfo);
				model.addJobInfo(info);
			}
		} // for
	}

	/**
	 * Calls when some jobs have been deleted from storage queue.
	 *
	 * @param ev JobDeletedFromStorageQueue event. Contains IDs collection of remived jobs.
	 */
	public void JobInfoGroup(JobDeletedFromStorageQueueEvent ev) {
		Vector v = ev.GetDeletedIDs();
		for (int i = 0; i < v.size(); i++) {
			int jobID = Integer.parseInt(v.get(i).toString());
			model.deleteJobInfo(jobID);
		} // for
	}

	/**
	 * Calls when some jobs have been modified in storage queue.
	 *
	 * @param ev JobModifiedInStorageQueueEvent. Contains collection of modified jobs.
	 */
	public void JobInfoGroup(JobModifiedInStorageQueueEvent ev) {
		Vector v = ev.GetModifiedGroups();
		for (int i = 0; i < v.size(); i++) {
			IDataGroup jobInfo = (IDataGroup) v.get(i);
			// Modified groups carry the job ID as the JobID attribute, while added and deleted
			// events carry bare IDs that are parsed from their string form.
			int jobID = Integer.parseInt(jobInfo.getAttribute(JOB_ID));

			RTPFileInfo info = model.findSTInfo(jobID);
			// A job not yet in the list is fetched again from the queue and added if it passes the
			// filter, so jobs that become acceptable through a change do appear. A job already
			// listed is updated in place without running the filter again.
			if (info == null) {
				jobInfo = docBean.getJobInfo("Storage", jobID);
				if ((jobInfo != null) && isAcceptable(jobInfo)) {
					info = createJobInfo(jobInfo);
					model.addJobInfo(info);
				}
			} else {
				// Only changes to display name, pages or size return true and refresh the table,
				// because those are the shown columns. The other fields are updated without a
				// repaint.
				if (modifyJobInfo(info, jobInfo))
					model.update();
			}
		} // for
	}

	/**
	 * Calls when some jobs have been added into print queue.
	 *
	 * @param ev JobAddedToPrintQueue event. Contains IDs collection of added jobs.
	 */
	public void JobInfoGroup(JobAddedToPrintQueueEvent ev) {
		Vector v = ev.GetAddedGroups();
		for (int i = 0; i < v.size(); i++) {
			int jobID = Integer.parseInt(v.get(i).toString());
			IDataGroup jobInfo = docBean.getJobInfo("Print", jobID);

			if ((jobInfo != null) && isAcceptable(jobInfo)) {
				RTPFileInfo info = createJobInfo(jobInfo);
				model.addPQJobInfo(info);
			}
		} // for
	}

	/**
	 * Calls when some jobs have been deleted from print queue.
	 *
	 * @param ev JobDeletedFromPrintQueueEvent event. Contains IDs collection of removed jobs.
	 */
	public void JobInfoGroup(JobDeletedFromPrintQueueEvent ev) {
		Vector v = ev.GetDeletedIDs();
		for (int i = 0; i < v.size(); i++) {
			int jobID = Integer.parseInt(v.get(i).toString());
			model.deletePQJobInfo(jobID);
		} // for
	}

	/**
	 * Calls when some jobs have been modified in print queue.
	 *
	 * @param ev JobModifiedInPrintQueueEvent event. Contains collection of modified jobs.
	 */
	public void JobInfoGroup(JobModifiedInPrintQueueEvent ev) {
		Vector v = ev.GetModifiedGroups();
		for (int i = 0; i < v.size(); i++) {
			IDataGroup jobInfo = (IDataGroup) v.get(i);
			int jobID = Integer.parseInt(jobInfo.getAttribute(JOB_ID));

			RTPFileInfo info = model.findPQInfo(jobID);
			if (info == null) {
				jobInfo = docBean.getJobInfo("Print", jobID);
				if ((jobInfo != null) && isAcceptable(jobInfo)) {
					info = createJobInfo(jobInfo);
					model.addPQJobInfo(info);
				}
			} else {
				// Same rule as for the storage queue: only a change to a shown column triggers a
				// table refresh.
				if (modifyJobInfo(info, jobInfo))
					model.update();
			}
		} // for
	}

	/**
	 * Returns info of the storage queue job with specified ID, or null if there is none.
	 *
	 * @param int jobID we want to load.
	 *
	 */
	public static RTPFileInfo getJobInfo(int jobID) {
		// This bypasses isAcceptable, so it can return jobs the list would filter out.
		IDataGroup jobInfo = docBean.getJobInfo("Storage", jobID);
		RTPFileInfo info = null;
		if (jobInfo != null)
			info = createJobInfo(jobInfo);

		return info;
	}

	/**
	 * Modifies job parameters - name, type, JT name, display name, type of the file,
	 * number of pages and file size.
	 *
	 * @param info RPTFileInfo object that represents job which parameters has to be modified.
	 * @param jobInfo IDataGroup object with new parameters.
	 * @return true if a displayed parameter has changed.
	 */
	private boolean modifyJobInfo(RTPFileInfo info, IDataGroup jobInfo) {
		// Each parameter is optional here. A missing one leaves the current value unchanged,
		// unlike createJobInfo, which needs all of them.
		boolean should_update = false;
		IDataParam param = jobInfo.GetParamByRelPath(JOB_NAME);

		if (param != null) {
			String jobName = param.getStringValue();
			if (!jobName.equals(info.getJobName()))
				info.setJobName(jobName);
		}

		param = jobInfo.GetParamByRelPath(JOB_TYPE);
		if (param != null) {
			int jobType = param.getIntValue();
			if (jobType != info.getJobType())
				info.setJobType(jobType);
		}

		param = jobInfo.GetParamByRelPath(JT_NAME);
		if (param != null) {
			String jtName = param.getStringValue();
			if (!jtName.equals(info.getJtName()))
				info.setJtName(jtName);
		}

		param = jobInfo.GetParamByRelPath(JOB_DISPLAY_NAME);
		if (param != null) {
			String jtDisplayName = param.getStringValue();
			if (!jtDisplayName.equals(info.getJobDisplayName())) {
				info.setJobDisplayName(jtDisplayName);
				should_update = true;
			}
		}

		param = jobInfo.GetParamByRelPath(INPUT_FILE_TYPE);
		if (param != null) {
			int inputFileType = param.getIntValue();
			if (inputFileType != info.getInputFileType()) {
				info.setInputFileType(inputFileType);
			}
		}

		param = jobInfo.GetParamByRelPath(PAGES);
		if (param != null) {
			int pages = param.getIntValue();
			if (pages != info.getPagesCount()) {
				info.setPagesCount(pages);
				should_update = true;
			}
		}

		param = jobInfo.GetParamByRelPath(FILE_SIZE);
		if (param != null) {
			float fileSize = param.getFloatValue();
			if (fileSize != info.getFileSize()) {
				info.setFileSize(fileSize);
				should_update = true;
			}
		}

		return should_update;
	}

	/**
	 * A job is accepted only when its data type is RTP (16), its HiFi colors and separations pass the
	 * checks below, and it is not secured. JobDataType must be present, otherwise this throws.
	 */
	private boolean isAcceptable(IDataGroup jobInfo) {
		// check - is it good type and does it have HIFI colors
		int fileType = jobInfo.GetParamByRelPath(JOB_DATA_TYPE).getIntValue();

		// check - are these HIFI-colors CMYK
		boolean acceptable_color_type = true;
		IDataParam hificolors_param = jobInfo.GetParamByRelPath(HIFICOLORS);
		if (hificolors_param != null) {
			// A HiFiColors parameter without a readable value counts as 0, the CMYK value.
			int fileColorType = 0;
			try {
				fileColorType = hificolors_param.getIntValue();
			} catch (Exception ex) {
				System.out.println("HiFiColors parameter not includes any value - use CMYK as value by default");
			}

			// Non-CMYK jobs pass only when the gradations tool supports RGB, and then only CMYK+R,
			// CMYK+G or CMYK+B (2, 3 or 4).
			if (fileColorType != COLOR_CMYK) {
				if (MediatorImpl.RGB_SUPPORTED_FOR_GRADATIONS_TOOL) {
					if ((fileColorType == COLOR_CMYK_R) || (fileColorType == COLOR_CMYK_G) ||
						(fileColorType == COLOR_CMYK_B)) {
						acceptable_color_type = true;
					} else {
						acceptable_color_type = false;
					}
				} else {
					acceptable_color_type = false;
				}
			} else {
				acceptable_color_type = true;
			}
		}

		// check job separations mask - it may contain separations not only CMYK
		boolean acceptable_sep_mask = true;
		IDataParam sep_mask_param = jobInfo.GetParamByRelPath(JOBSEPMASK);
		// This test checks hificolors_param, not sep_mask_param, so the mask is only read when
		// HiFiColors is present. A null mask parameter throws inside the try and the job keeps
		// acceptable_sep_mask = true.
		if (hificolors_param != null) {
			try {
				int seps_mask = sep_mask_param.getIntValue();
				// Values above 15 have bits set beyond the low four. For example 15 (binary 1111)
				// passes, while 31 fails unless RGB is supported.
				if (seps_mask > 15) {
					// there are some other separations except CMYK
					if (MediatorImpl.RGB_SUPPORTED_FOR_GRADATIONS_TOOL) {
						acceptable_sep_mask = true;
					} else {
						acceptable_sep_mask = false;
					}
				}
			} catch (Exception ex) {
				System.out.println("JobSepMask parameter not includes any value - use CMYK as value by default");
			}
		}

		// check that job isn't secured
		IDataParam job_secured_param = jobInfo.GetParamByRelPath(JOB_SECURED);
		// A missing or unreadable JobSecured value counts as not secured.
		boolean secured = false;
		if (job_secured_param != null) {
			try {
				secured = job_secured_param.getBooleanValue();
			} catch (Exception ex) {
				System.out.println("JobSecured parameter not includes any value - use FALSE as value by default");
			}
		}

		if ((fileType == IFileTypes.FILE_TYPE_RTP) && acceptable_color_type && acceptable_sep_mask && !secured) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Every parameter read here must be present, otherwise a NullPointerException is thrown;
	 * callers in the initial scan rely on the surrounding catch.
	 */
	private static RTPFileInfo createJobInfo(IDataGroup jobInfo) {
		RTPFileInfo info = new RTPFileInfo();
		info.setJobID(Integer.parseInt(jobInfo.getAttribute(JOB_ID)));
		info.setJobName(jobInfo.GetParamByRelPath(JOB_NAME).getStringValue());
		info.setJobType(jobInfo.GetParamByRelPath(JOB_TYPE).getIntValue());
		info.setJtName(jobInfo.GetParamByRelPath(JT_NAME).getStringValue());
		info.setJobDisplayName(jobInfo.GetParamByRelPath(JOB_DISPLAY_NAME).getStringValue());
		info.setInputFileType(jobInfo.GetParamByRelPath(INPUT_FILE_TYPE).getIntValue());

		int pages = jobInfo.GetParamByRelPath(PAGES).getIntValue();
		info.setPagesCount(pages);

		float fileSize = jobInfo.GetParamByRelPath(FILE_SIZE).getFloatValue();
		info.setFileSize(fileSize);

		return info;
	}

}
