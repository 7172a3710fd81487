package com.obnetia.pos.SoNET.Connector.HTTPConnector;

import EDU.oswego.cs.dl.util.concurrent.LinkedQueue;

import com.obnetia.pos.SoNET.Connector.IUploadDataTransferListener;
import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.IReceiveCalbackContainer;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;

import javax.swing.SwingUtilities;

/**
 * Singleton that copies upload jobs from a source file to a destination file on one background
 * thread and reports progress and errors to listeners on the Swing event thread.
 */
public class UploadManager{

    private final static long UNKNOWN_ERROR = 1001;

    protected static int numberOfChanells = 1;
    protected Thread senderThread = null;
    protected UploadChannel sender = null;
    private ArrayList listeners = new ArrayList();
    private static UploadManager manager = null;
    private static int queueCounter = 0;
    private static Object syncrun = new Object();

    /**
     * Not synchronized: two threads calling this at the same time on first use can each create a
     * manager, and each manager starts its own sender thread.
     */
    public static UploadManager getInstance() {
        if (manager == null) {
            manager = new UploadManager();
        }
        return manager;
    }

    /**
     * Runnable posted through SwingUtilities.invokeLater, so listeners are always called on the
     * event dispatch thread.
     */
    class ProcentUpdater implements Runnable {
        UploadErrorEvent error = null;
        UploadProgressEvent update = null;
        boolean isError = false;

        public ProcentUpdater(UploadProgressEvent update) {
            this.update = update;
            isError = false;
        }

        public ProcentUpdater(UploadErrorEvent error) {
            this.error = error;
            isError = true;
        }

        /**
         * A null event is dropped here instead of being handed to listeners.
         */
        public void run() {
            if (isError && (error == null))
                return;
            if ((!isError) && (update == null))
                return;

            // The listener list is read on the event thread but changed by AddUploadListener on
            // any thread, with no lock around either.
            for (int i=0; i<listeners.size(); i++) {
                IUploadDataTransferListener list = (IUploadDataTransferListener)listeners.get(i);
                if (isError) {
                    list.updateError(error);
                } else {
                    list.update(update);
                }
            }
        }
    }

    /**
     * Worker that takes jobs from dataDocQueue one at a time and copies each in uploadFile.
     */
    class UploadChannel implements Runnable
    {
        BufferedInputStream input = null;
        BufferedOutputStream output = null;
        LinkedQueue dataDocQueue = new LinkedQueue();
        int m_iDumpCounter =0;
        private int updateForProcent = 5;
        private ProcentContainer upd;
        boolean isTerminate = false;
        UploadJob termJob = null;

        protected IReceiveCalbackContainer m_IReceiveCalbackContainer = null;

        public void terminateCurrentJob() {
            termJob = null;
            isTerminate = true;
        }

        public void terminateJob(UploadJob job) {
            termJob = job;
            isTerminate = true;
        }

        /**
         * Adds this chunk's share of the file to the running total and reports whether a progress
         * event is due. For example, with a 10000-byte file, 1024-byte chunks and a 5% step, each
         * chunk adds about 10.24%, so every chunk fires an update.
         */
        private boolean calculateUpdateNeeded(ProcentContainer upd) {
            boolean retVal = false;
            double percent = (upd.readed * 100.0) / upd.length;
            if (((percent + upd.lastUpdate.longValue()) >= updateForProcent) ||
                ((upd.readed + upd.previous) >= upd.length - 1)) {
                retVal = true;
            }
            if (retVal) {
                // previous starts at -1, so the first value is one less than the bytes actually
                // read. The length - 1 divisor puts the final value at 100.
                upd.value = upd.length > 1 ? ((upd.readed + upd.previous) * 100) / (upd.length - 1) : 100;
                upd.lastUpdate = new Double(0);
            } else {
                upd.lastUpdate = new Double(upd.lastUpdate.doubleValue() + percent);
            }
            // This must run after value is computed, because value already includes the current
            // chunk through readed + previous.
            upd.previous = upd.previous + upd.readed;

            return retVal;
        }

        /**
         *
         * @param prec int [1,100] in (precision % )
         *
         * Default value is 5
         */
        public void setUpdatePrecision(final int prec){
            // only valid interval is from [1,100]
            if(prec > 0 && prec <= 100){
                updateForProcent = prec;
            }
        }

        /**
         *
         * @return the number of elements in the queue
         */
        public int getQueueCount() {
            // This counter is shared by every channel. run() decrements it before take(), so while
            // the worker is waiting for the next job it reads one less than the number of queued
            // jobs.
            return queueCounter;
        }

        /**
         *
         * Upload the job passed in param.
         *
         * @param uj
         */
        public void uploadFile(UploadJob uj) {
            BufferedInputStream fis = null;
            BufferedOutputStream fos = null;
            try {
                // Clears any request left over from an earlier job. A terminate request that
                // arrives between jobs is lost here.
                isTerminate = false;
                File in = new File(uj.getSourceFileName());
                long length = in.length();

                // A new container resets the progress state for each job.
                upd = new ProcentContainer(length);

                // The destination path is a plain concatenation, so getDestinationFilePath must
                // end with a separator.
                File out = new File(uj.getDestinationFilePath() + uj.getRealDestinationFileName());
                fis = new BufferedInputStream(new FileInputStream(in), 10000);
                fos = new BufferedOutputStream( new FileOutputStream(out), 10000);
                byte [] buf = new byte[1024];

                int i=0;
                while ((i=fis.read(buf)) != -1) {
                    fos.write(buf, 0, i);
                    // readed holds only the size of this chunk, not a running total.
                    upd.readed = i;

                    if (calculateUpdateNeeded(upd))
                        fireUpdate(uj, upd.value);

                    // The flags are checked once per 1024-byte chunk, so a terminate request has
                    // no effect until the next read returns.
                    if (isTerminate) {  // we need to terminate the job
                        if (termJob == null) {  // terminate the current job
                            isTerminate = false;

                            fos.close();

                            //delete the uploaded part of file !
                            if (out.delete()) {
                                System.out.println("Delete OK: " + out.getAbsolutePath());
                            }

                            break;
                        } else { // only one job must be removed
                            String currentJobPath = uj.getDestinationFilePath() + uj.getRealDestinationFileName();
                            String termJobPath = termJob.getDestinationFilePath() + termJob.getRealDestinationFileName();
                            // The requested job is not the one being copied: it is taken out of the
                            // queue, its destination file is deleted and the current copy keeps going.
                            if (!currentJobPath.equals(termJobPath)) {
                                // not for this (current) job: delete the other job's destination file and continue
                                isTerminate = false;
                                deleteJobFromQueue(termJob);
                                termJob = null;

                                File termJobFile = new File(termJobPath);
                                if (termJobFile.delete())
                                    System.out.println("Delete OK: " + termJobFile.getAbsolutePath());
                                continue;
                            }

                            isTerminate = false; //terminate the current job !
                            fos.close();

                            //delete the uploaded part of file !
                            if (out.delete()) {
                                System.out.println("Delete OK: " + out.getAbsolutePath());
                            }

                            break;
                        }
                    }
                }

                // On the break path fos has already been closed, and this closes it a second time.
                fis.close();
                fos.close();
            } catch (Exception e) {
                // Any stream that was opened is closed here. Listeners get UNKNOWN_ERROR along
                // with the exception message.
                try { if (fis != null) fis.close(); } catch (Exception ex) { }
                try { if (fos != null) fos.close(); } catch (Exception ex) { }
                UploadErrorEvent error = new UploadErrorEvent(uj, UNKNOWN_ERROR, e.getMessage());

                SwingUtilities.invokeLater(new ProcentUpdater(error));
                return;
            }
        }

        /**
         * LinkedQueue has no remove, so the queue is drained and the other jobs are put back in
         * order.
         */
        private void deleteJobFromQueue(UploadJob jobToDelete) {
            ArrayList jobs = new ArrayList();
            try {
                Object job;
                while ((job = dataDocQueue.poll(0)) != null) {
                    if (job != jobToDelete) {
                        jobs.add(job);
                    } else {
                        synchronized(syncrun) {
                            queueCounter--;
                        }
                    }
                }
                for (int i = 0; i < jobs.size(); i++)
                    dataDocQueue.put(jobs.get(i));
            } catch (InterruptedException ex) {
                System.out.println(ex);
            }
        }

        private void fireUpdate(UploadJob uj, long value) {
            UploadProgressEvent update = new UploadProgressEvent(uj, value);
            SwingUtilities.invokeLater(new ProcentUpdater(update));
        }

        /**
         * Loops forever. An interrupt thrown by take() is printed and the loop goes on, so
         * Finalize does not stop this thread.
         */
        public void run() {
            while(true) {
                try {
                    synchronized(syncrun) {
                        queueCounter--;
                    }
                    // Blocks until a job is queued.
                    UploadJob uj = (UploadJob) dataDocQueue.take();
                    if (uj != null)
                        uploadFile(uj);
                }
                catch(Exception e) {
                    System.out.println(e);
                }
            }
        }

        /**
         * Queues a job. Returns false only if put is interrupted, and in that case queueCounter
         * has already been incremented.
         */
        public boolean UploadFile(UploadJob dataDoc)
        {
            boolean bRet = true;
            try {
                synchronized(syncrun) {
                    queueCounter++;
                }
                dataDocQueue.put(dataDoc);
            } catch (InterruptedException ex) {
                bRet = false;
                System.out.println(ex);
            }
            return bRet;
        }
    }

    /**
     * Private so that getInstance is the only way to create the manager.
     */
    private UploadManager() {
        this.Initialize();
    }

    /**
     * bRet is always true, so the sender thread is always started.
     */
    public boolean Initialize()
    {
        boolean bRet=true;
        sender = new UploadChannel();

        if(bRet) {
            senderThread = new Thread(sender);
            senderThread.start();
        }

        return bRet;
    }

    public boolean Finalize()
    {
        boolean bRet = true;
        try {
            // After this call sender is null, so UploadFile and terminate* throw
            // NullPointerException until Initialize is called again.
            senderThread.interrupt();
            senderThread = null;
            sender = null;
        } catch (java.lang.NullPointerException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return bRet;
    }

    public boolean UploadFile(UploadJob job)
    {
        return sender.UploadFile(job);
    }

    public boolean AddUploadListener(IUploadDataTransferListener listener) {
        return this.listeners.add(listener);
    }

    public boolean RemoveUploadListener(IUploadDataTransferListener listener) {
        boolean bRet = true;
        listeners.remove(listener);
        return bRet;
    }

    public void RemoveAllListeners() {
        this.listeners.clear();

    }

    /**
     *
     * This method will delete the queue of the pending upload jobs (all entries)
     * and remove the uploaded part (if any) of the current upload job.
     */
    public void terminateAllJobs() {
        try {
            // Drains the pending jobs without adjusting queueCounter.
            while(sender.dataDocQueue.poll(0) != null)
                ;

        } catch (Exception e) {
            System.out.println("UploadManager: terminateAllJobs error !\n" + e.getMessage());
        }
        // also terminate current job !!!
        terminateCurrentJob();

    }

    /**
     *
     * Terminates just the current upload job and removes the uploaded part from the pc.
     * If need to terminate other job call terminateJob(job)
     *
     */
    public void terminateCurrentJob() {
        sender.terminateCurrentJob();
    }

    /**
     *
     * Requests termination of the given job. If it is the current job, the upload
     * stops and the uploaded part is deleted; otherwise the given job leaves the queue,
     * its destination file is deleted and the current job continues.
     *
     * @param job        job to be terminated (can be current or on from the queue)
     */
    public void terminateJob(UploadJob job) {
        sender.terminateJob(job);
    }

    /**
     *
     * @param prec int [1,100] in (prec % )
     */
    public void setUpdatePrecision(final int prec){
        // Guards against a call made after Finalize has set sender to null.
        if (sender != null)
            sender.setUpdatePrecision(prec);
    }

    /**
     * Per-job progress state. Only length, readed, lastUpdate, value and previous are used.
     */
    private class ProcentContainer {
        public Double lastProcentUpdate = new java.lang.Double(0);
        public Long procent = new java.lang.Long(0);
        public long length = 0;
        public Long currentRead = new java.lang.Long(0);
        public long readed;
        public Double lastUpdate = new java.lang.Double(0);
        public long value = -1;
        public long previous = -1;

        public ProcentContainer(long length) {
            this.length = length;
        }
    }

}
