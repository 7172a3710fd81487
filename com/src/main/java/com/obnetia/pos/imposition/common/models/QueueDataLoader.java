/*
 * Keeps a JobTableModel in step with the Storage queue of the shared QueueDocBean. On construction
 * it registers for added, deleted and modified job events and starts a background thread that
 * loads the jobs already in the queue; each added or deleted job then updates the model and
 * re-sorts through the TableSorter. cleanQueueDataLoader undoes the registration and asks the
 * loading thread to stop.
 */
package com.obnetia.pos.imposition.common.models;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.spire.javabase.guiutils.stable.TableSorter;
import com.obnetia.spire.spireutils.docmanager.JobAddedToStorageQueueEvent;
import com.obnetia.spire.spireutils.docmanager.JobAddedToStorageQueueListener;
import com.obnetia.spire.spireutils.docmanager.JobDeletedFromStorageQueueEvent;
import com.obnetia.spire.spireutils.docmanager.JobDeletedFromStorageQueueListener;
import com.obnetia.spire.spireutils.docmanager.JobModifiedInStorageQueueEvent;
import com.obnetia.spire.spireutils.docmanager.JobModifiedInStorageQueueListener;
import com.obnetia.spire.spireutils.docmanager.QueueDocBean;

import java.util.Vector;

/**
 * This class is mainly designed to load document informations from document bean
 *
 */
public class QueueDataLoader implements JobAddedToStorageQueueListener,
        JobDeletedFromStorageQueueListener, JobModifiedInStorageQueueListener
{

    private static final String JOB_DATA_TYPE = "JobDataType";
    private static final String JOB_ID = "JobID";
    private static final String JOB_NAME = "JobName";
    private static final String JOB_TYPE = "JobType";
    private static final String JT_NAME = "JTName";
    private static final String JOB_DISPLAY_NAME = "JobDisplayName";
    private static final String INPUT_FILE_TYPE = "InputFileType";
    private static final String PAGES = "Pages";
    private static final String FILE_SIZE = "FileSize";

    private QueueDocBean docBean = null;
    private JobTableModel model;
    private TableSorter sorter;
    private DataLoadingThread dataLoadingThread = null;

    /**
     * Registers this loader with the storage queue document bean and starts
     * loading the existing jobs into the model.
     */
    public QueueDataLoader(JobTableModel _model, TableSorter _sorter)
    {
        model = _model;
        sorter = _sorter;

        // Get the instance of document bean from document bean singleton.
        docBean = QueueDocBean.getInstance();
        // Listeners are registered before loading starts, so queue events raised while the thread
        // is still walking the queue are delivered too.
        docBean.addJobAddedToStorageQueueListener(this);
        docBean.addJobDeletedFromStorageQueueListener(this);
        docBean.addJobModifiedInStorageQueueListener(this);
        startDataLoading();
    }

    /**
     * Each call starts a new loading thread and replaces the stored reference, so requestStop in
     * cleanQueueDataLoader reaches only the latest thread.
     */
    public void startDataLoading()
    {
        dataLoadingThread = new DataLoadingThread();
        dataLoadingThread.start();
    }

    /**
     * @see com.obnetia.spire.spireutils.docmanager.JobAddedToStorageQueueListener#JobInfoGroup(
     *      JobAddedToStorageQueueEvent)
     */
    public void JobInfoGroup(JobAddedToStorageQueueEvent ev)
    {
        IDataGroup jobInfoDataGroup = null;

        Vector v = ev.GetAddedGroups();
        for (int i = 0; i < v.size(); i++)
        {
            // The added groups are read as job ids through their string form; Integer.parseInt
            // throws NumberFormatException for a non-numeric entry, which ends the loop.
            int jobID = Integer.parseInt(v.get(i).toString());

            // Fetches the full job-info group for that id from the Storage queue and builds the
            // row from it.
            jobInfoDataGroup = docBean.getJobInfo("Storage",
                    jobID);
            JobFileInfo jobFileInfo = new JobFileInfo(jobInfoDataGroup);
            if (jobFileInfo != null)
            {
                model.addJobInfo(jobFileInfo);
                sorter.sortByLastSortedColumn();
            }
        }
    }

    public void JobInfoGroup(JobDeletedFromStorageQueueEvent ev)
    {
        // For each deleted id the matching row is removed and the table re-sorted; ids not in the
        // model leave it unchanged.
        Vector v = ev.GetDeletedIDs();
        for (int i = 0; i < v.size(); i++)
        {
            int jobID = Integer.parseInt(v.get(i).toString());
            model.deleteJobInfo(jobID);
            sorter.sortByLastSortedColumn();
        }
    }

    /**
     * @see com.obnetia.spire.spireutils.docmanager.JobModifiedInStorageQueueListener#JobInfoGroup(
     *      JobModifiedInStorageQueueEvent)
     */
    public void JobInfoGroup(JobModifiedInStorageQueueEvent ev)
    {
        Vector v = ev.GetModifiedGroups();

        for (int i = 0; i < v.size(); i++)
        {
            IDataGroup jobInfo = (IDataGroup) v.get(i);
            // Unlike the other events, modified entries are data groups, and the job id comes from
            // their JobID attribute.
            int jobID = Integer.parseInt(jobInfo.getAttribute(JOB_ID));

            JobFileInfo info = model.findInfo(jobID);
            // A job not found in the model ends the whole handler, so later groups in the same
            // event are not looked at.
            if (info == null)
                return;

            if (modifyJobInfo(info, jobInfo))
                model.update();
        }
    }

    private boolean modifyJobInfo(JobFileInfo info, IDataGroup jobInfo)
    {
        return false;
    }

    /**
     * Only the stop flag is set; the thread finishes its current job before stopping and is not
     * waited for, and nothing happens when docBean is null.
     */
    public void cleanQueueDataLoader()
    {
        if (docBean != null)
        {
            // Stop the thread here
            if (dataLoadingThread != null)
                dataLoadingThread.requestStop();

            docBean.removeJobAddedToStorageQueueListener(this);
            docBean.removeJobDeletedFromStorageQueueListener(this);
            docBean.removeJobModifiedInStorageQueueListener(this);
        }
    }

    /**
     * Walks the existing Storage queue once, adding one row and re-sorting per job.
     */
    class DataLoadingThread extends Thread
    {
        private boolean isThreadStopped = false;

        public void run()
        {
            IDataGroup jobInfoDataGroup = null;
            IDataGroup tmp_group = docBean.GetDocBody("Storage");
            // Holding the doc body's lock while rewinding and iterating keeps other code that
            // synchronizes on the same group from moving its cursor mid-walk.
            synchronized (tmp_group)
            {
                tmp_group.rewind();
                jobInfoDataGroup = tmp_group.nextIDataGroup();
                // The stop flag is checked before each job, so a stop request takes effect between
                // jobs.
                while (!stopRequested() && jobInfoDataGroup != null)
                {
                    JobFileInfo jobFileInfo = new JobFileInfo(jobInfoDataGroup);
                    model.addJobInfo(jobFileInfo);
                    sorter.sortByLastSortedColumn();
                    jobInfoDataGroup = tmp_group.nextIDataGroup();
                }
            }
        }

        /**
         * Both flag accessors are synchronized so a request made on another thread is seen by the
         * loading loop.
         */
        public synchronized void requestStop()
        {
            isThreadStopped = true;
        }

        private synchronized boolean stopRequested()
        {
            return isThreadStopped;
        }
    }
}
