/*
 * Runs FTP uploads and downloads one at a time on a single background thread and reports their
 * progress and failures to registered listeners. getInstance lazily creates the one manager, and
 * its constructor starts the worker. AddJob puts an FTPJob on the DownloadChannel queue; the
 * worker's run loop takes each job and calls processJob, which connects, logs in, switches to
 * binary and streams the file in 16384-byte chunks. Progress percentages and errors are wrapped in
 * FTPUpdate or FTPError and delivered through SwingUtilities.invokeLater, so listeners run on the
 * Swing event thread. Callers stop work by setting flags that the worker checks after each chunk.
 */
package com.obnetia.pos.SoNET.Connector.FTPManager;

import EDU.oswego.cs.dl.util.concurrent.LinkedQueue;

import com.obnetia.pos.SoNET.Connector.IFTPDataTransferListener;
import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.IReceiveCalbackContainer;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import javax.swing.SwingUtilities;

public class FTPManager
{
  protected Thread senderThread = null;
  protected DownloadChannel sender = null;
  private ArrayList listeners = new ArrayList();
  private static FTPManager manager = null;

	/**
	 * method that returns an instance
	 */
	public synchronized static FTPManager getInstance()
	{
		// Because getInstance is synchronized on the class, concurrent first calls still create
		// only one manager and therefore only one worker thread.
		if (manager == null)
			manager = new FTPManager();
		return manager;
	}

  /**
   * Lock for queueCounter, which DownloadFile, run and deleteJobFromQueue change from different
   * threads; getQueueCount reads the counter without taking it.
   */
  private static Object syncrun = new Object();
  private static int queueCounter = 0;
  
  class DownloadChannel implements Runnable
  {
  	/**
  	 * Caller threads put jobs into this queue and the worker takes them in FIFO order; take blocks
  	 * while the queue is empty.
  	 */
  	LinkedQueue dataDocQueue = new LinkedQueue();

		private int updateForProcent = 5;
		/**
		 * Caller threads set these through terminateCurrentJob or terminateJob, and the worker
		 * reads them after each chunk. A null termJob means stop whatever job is running.
		 */
		boolean isTerminate = false;
		FTPJob termJob = null;
		
    ProcentContainer pc = null;
    FTPJob dj = null;
    
    protected  IReceiveCalbackContainer m_IReceiveCalbackContainer = null;
    
  	public void terminateCurrentJob()
  	{
  		termJob = null;
  		isTerminate = true;
  	}
  		
  	public void terminateJob(FTPJob job)
  	{
  		termJob = job;
  		isTerminate = true;
  	}
  	
    /**
     * Decides whether to report progress after a chunk of upd.readed bytes. It accumulates percent
     * since the last report and fires once that reaches updateForProcent or the transfer nears its
     * end. length must be nonzero. A length of 1 reports a value of 100 directly.
     */
    private boolean calculateUpdateNeeded(ProcentContainer upd)
    {
    	boolean retVal = false;
      // Example with updateForProcent 5, length 1000000 and 16384-byte chunks: each chunk adds
      // 1.6384, so the sums are 1.64, 3.28 and 4.92, and the fourth chunk reaches 6.55 and
      // triggers a report.
      double progress = (upd.readed*100.0)/upd.length;
    	if (progress + upd.lastUpdate.longValue() >= updateForProcent || upd.readed + upd.previous >= upd.length-1)
    	{
    		retVal = true;
    	}
      if (retVal)
      {
        // previous starts at -1, so readed+previous is the byte count minus one, and dividing by
        // length-1 gives exactly 100 on the last byte. In the example, the fourth chunk yields
        // 65535*100/999999 = 6.
        upd.value = upd.length > 1 ? ((upd.readed + upd.previous)*100)/(upd.length-1) : 100;
        upd.lastUpdate = new Double(0);
      }
      else
      {
        upd.lastUpdate = new Double(upd.lastUpdate.doubleValue() + progress);
      }
      // This must run after value is computed, because value already adds the current chunk to the
      // old previous.
      upd.previous += upd.readed;
      
    	return retVal;
    }
  	
  	public void setUpdatePrecision(int prec)
  	{
  		if (prec > 0 && prec <= 100)
  			updateForProcent = prec;
  	}
  	
  	public int getQueueCount()
  	{
  		return queueCounter;
  	}
  	
    public void processJob(FTPJob dj1)
    {
    	this.dj = dj1;
      FtpClientWrapper ftpC = null;
      try
      {
      	isTerminate = false;
        ftpC = new FtpClientWrapper();
        ftpC.openServer(dj.getServerName());
      }
      catch(IOException ex)
      {
        // Every failure in processJob is reported with error code 3, and only the description
        // tells the cases apart.
        FTPError error = new FTPError(dj, 3, "Could not connect to server.");
        SwingUtilities.invokeLater(new ProcentUpdater(error));
        return;
      }
      try
      {
        ftpC.login(dj.getLogin(), dj.getPassword());
      }
      catch(Exception ex)
      {
        FTPError error = new FTPError(dj, 3, "Could not login to server.");
        SwingUtilities.invokeLater(new ProcentUpdater(error));
        // The connection is already open at this point, so it is closed before returning.
        try
        {
          ftpC.closeServer();
        }
        catch(Exception ex1)
        {
        	ex1.printStackTrace();
        }
        return;
      }

      try
      {
        // Binary mode transfers the bytes unchanged, with no line-ending conversion.
        ftpC.binary();
        if (dj.getAction() == FTPJob.SEND_ACTION)
        {
        	// SEND FILE
            File locFile = new File(dj.getSourceFileName());
            long size = locFile.length();
            // The total is the local file size, so upload progress is the share of that file
            // already written.
            pc = new ProcentContainer(size);

            BufferedInputStream stO = new BufferedInputStream(new FileInputStream(locFile));
            // The remote name is the destination path plus the generated name. For sends, FTPJob
            // always ends that path with a separator.
            BufferedOutputStream t = new BufferedOutputStream(ftpC.put(dj.getDestinationFilePath() + dj.getRealDestinationFileName()));
            int i = 0;
            byte[] buf = new byte[16384];
            String tmp1 = "";
            while ((i = stO.read(buf)) != -1 )
            {
            	t.write(buf, 0, i);
              pc.readed = i;
              if(calculateUpdateNeeded(pc))
              	fireUpdate(dj, pc.value);
              // ako je pritisnuta prekini slanje fajla
              if(isTerminate)
              {
              	// A targeted stop aborts the transfer and deletes the partial remote file only when
              	// the current job matches termJob; another job is taken out of the queue instead.
              	if (termJob != null)
              	{
              		String tmp = dj.getDestinationFilePath() + dj.getRealDestinationFileName();
              		tmp1 = termJob.getDestinationFilePath() + termJob.getRealDestinationFileName();
	              	// Jobs are matched by their full remote path string, not by object identity.
	              	if (tmp.equals(tmp1))
	              	{
	              		isTerminate = false;
			        			stO.close();
			        			t.close();
			        			// izbrisi penjing fajl
			        			if(ftpC.deleteFile(tmp1))
			        				System.out.println("DELETE SUCCESS: " + tmp1);
		              	break;
	              	}
	              	else
	              	{
	              		isTerminate = false;
	              		// Here the stop request names a job that is still waiting in the queue.
	              		// That job is removed, and the current transfer carries on.
	              		deleteJobFromQueue(termJob);
	              		termJob = null;
	              	}
              	}
              	else
              	{
              		isTerminate = false;
		        			stO.close();
		        			t.close();
		        			// izbrisi penjing fajl
            			tmp1 = dj.getDestinationFilePath() + dj.getRealDestinationFileName();
		        			if(ftpC.deleteFile(tmp1))
		        				System.out.println("DELETE SUCCESS: " + tmp1);
		        			
	              	break;
              	}
              }
            }
            stO.close();
            t.close();
            ftpC.closeServer();
        }
        else
        {
        	// let's receive file
        	// first let's look for file
        	
	        long size = ftpC.getFileSize(dj.getDestinationFilePath() + dj.getRealDestinationFileName());
	        
	        System.out.println(dj.getDestinationFilePath() + dj.getRealDestinationFileName() + " size: " +  size) ;
	        File localFile = new File(dj.getSourceFileName());
	        
	        // For receives FTPJob sets the real destination name to "", so the destination path
	        // alone is the full remote file name.
	        BufferedInputStream stO = new BufferedInputStream(ftpC.get(dj.getDestinationFilePath() + dj.getRealDestinationFileName()));
	        BufferedOutputStream stD = new BufferedOutputStream(new FileOutputStream(localFile));
	
	        pc = new ProcentContainer(size);
	        int i = 0;
	        byte[] buf = new byte[16384];
	        String tmp1 = "";
	        while ((i = stO.read(buf)) != -1)
	        {
	        	stD.write(buf, 0, i);
	          pc.readed = i;
	          // When the server gave no positive size, the percentage is skipped, which keeps
	          // calculateUpdateNeeded from dividing by that size.
	          if(size > 0 && calculateUpdateNeeded(pc))
	          	fireUpdate(dj, pc.value);
	          if(isTerminate)
	          {
	          	if (termJob != null)
	          	{
	          		String tmp = dj.getDestinationFilePath() + dj.getRealDestinationFileName();
	          		tmp1 = termJob.getDestinationFilePath() + termJob.getRealDestinationFileName();
		          	if (tmp.equals(tmp1))
		          	{
		          		isTerminate = false;
	              	stO.close();
	              	stD.close();
	              		// izbrisi penjing fajl
	        					if(localFile.delete())
	        						System.out.println("DELETE SUCCESS: " + localFile.getAbsolutePath());
			          	break;
		          	}
		          	else
		          	{
			          	isTerminate = false;
			          	deleteJobFromQueue(termJob);
			          	termJob = null;
		          	}
		          }
		          else
		          {
		          	isTerminate = false;
			        	stO.close();
			        	stD.close();
			        	// izbrisi penjing fajl
			    			if(localFile.delete())
			    				System.out.println("DELETE SUCCESS: " + localFile.getAbsolutePath());
		          	break;
		          }
	          }
	        }
	        stO.close();
	        stD.close();
	        ftpC.closeServer();
	        
	        // With a negative size no progress was reported during the loop, so one update of 100
	        // marks the download as done.
	        if (size < 0)
	        {
	        	FTPUpdate update = new FTPUpdate(dj, 100);
		      	SwingUtilities.invokeLater(new ProcentUpdater(update));	
	        }
        }
      }
      catch (Exception ex)
      {
      	// Failures after login, such as stream, remote-file or local-file errors, arrive here and
      	// are reported with the exception's message.
      	FTPError error = new FTPError(dj, 3, ex.getMessage());
        SwingUtilities.invokeLater(new ProcentUpdater(error));
      	return;
      }
  	}

  	/**
  	 * LinkedQueue has no remove, so the queue is drained and the other jobs are put back in order.
  	 */
  	private void deleteJobFromQueue(FTPJob jobToDelete)
  	{
  		ArrayList jobs = new ArrayList();
  		try
  		{
  			Object job;
  			// poll(0) returns null at once when the queue is empty. Each queued occurrence of the
  			// identical job object is dropped and decrements the counter.
  			while ((job = dataDocQueue.poll(0)) != null)
  			{
  				if (job != jobToDelete)
  					jobs.add(job);
  				else
  					synchronized(syncrun)
  					{
  						queueCounter --;
  					}
  			}
  			// The kept jobs are put back in the order they were taken, so the FIFO order of the
  			// remaining jobs is preserved.
  			for (int i = 0; i < jobs.size(); i++)
  				dataDocQueue.put(jobs.get(i));
  		}
  		catch (InterruptedException ex)
  		{
  			ex.printStackTrace();
  		}
  	}

  	private void fireUpdate(FTPJob dj, long value)
  	{
  		FTPUpdate update = new FTPUpdate(dj, value);
  		
  		// Progress is handed to the Swing event thread, so listeners never run on this worker
  		// thread.
  		SwingUtilities.invokeLater(new ProcentUpdater(update));
  	}
  	
    /* (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
    public void run()
    {
    	// The worker never leaves this loop; any exception from take or processJob is printed, and
    	// the loop waits for the next job.
    	while (true)
    	{
    		try
    		{
	    		synchronized(syncrun)
	    		{
	    			queueCounter --;
	    		}
		    	FTPJob dj = null;
		    	
		    	// take blocks until a job is queued.
		    	dj = (FTPJob)dataDocQueue.take();
		    	if (dj != null)
		    		processJob(dj);
    		}
    		catch (Exception ex)
    		{
    			ex.printStackTrace();
    		}
    	}
    }
  
    /**
     * The counter is incremented before the job is queued. The method returns false only when put
     * is interrupted.
     */
    public boolean DownloadFile(FTPJob dataDoc)
    {
    	boolean bRet = true;
    	try
    	{
    		// syncronize ethire class for modifying queue count
    		synchronized(syncrun)
    		{
    			queueCounter++;
    		}
    		
    		dataDocQueue.put(dataDoc);
    		
    	}
    	catch (InterruptedException ex)
    	{
    		bRet = false;
    		ex.printStackTrace();
    	}
    	
    	return bRet;
    }
  }

  	/**
   * Constructor
   * starts the worker thread that processes queued jobs
 */
  private FTPManager()
  {
    // Creating the channel also starts its worker thread, which then waits on the empty queue.
    sender = new DownloadChannel();
    senderThread = new Thread(sender);
    senderThread.start();
  }

  /**
   * cleans resources
   * @return true
   */
  public boolean Finalize()
  {
    try
    {
      // The worker receives an interrupt, and this manager drops its references to the thread and
      // the channel.
      senderThread.interrupt();
      senderThread = null;
      sender = null;
    }
    catch(Exception ex)
    {
    	ex.printStackTrace();
    }
    
    return true;
  }

  /**
   * Adds a job to the transfer queue
   * @param job - job to process
   * @return true if the job was queued
   */
  public boolean AddJob(FTPJob job)
  {
    return sender.DownloadFile(job);
  }

  /**
   * Registers listener for transfer updates
   * @param listener
   */
  public boolean AddFTPListener(IFTPDataTransferListener listener)
  {
    return listeners.add(listener);
  }

  /**
   * removes listener from subscribers list
   * @param listener
   */
  public boolean RemoveFTPListener(IFTPDataTransferListener listener)
  {
  	listeners.remove(listener);
    return true;
  }
  
  public void terminateAllJobs()
  {
  	
  	// remove all queued jobs before terminating the current one
  	
  	try
  	{
  		// The queued jobs are dropped one by one until poll returns null.
  		while (sender.dataDocQueue.poll(0) != null)
	  	{
	  	}
  	}
  	catch(Exception e)
  	{
  		System.out.println("FTPManager: terminateAllJobs error !\n" + e.getMessage());
  	}
  	// After the queue is emptied, the running job is flagged, and it stops after its next chunk is
  	// written.
  	terminateJob();
  }
  
  public void terminateJob()
  {
  	sender.terminateCurrentJob();
  }
  
  public void terminateJob(FTPJob job)
  {
  	sender.terminateJob(job);
  }
  
  public void setUpdatePrecision(int prec)
  {
  	// A value of 0 passes this check, but DownloadChannel.setUpdatePrecision ignores it, so the
  	// step stays unchanged.
  	if (sender != null && prec >= 0 && prec <= 100)
  		sender.setUpdatePrecision(prec);
  }
  
  public void setTimeoutRead(long millisec)
  {
  	if (millisec > 0)
  	{
  		// The timeout is stored in milliseconds as a JVM-wide system property. A value of zero or
  		// less leaves any earlier setting in place.
  		System.setProperty("sun.net.client.defaultReadTimeout", "" + millisec);
  	}
  }

  /**
   * Runs on the Swing event thread and passes either an error or a progress update to each
   * registered listener.
   */
  class ProcentUpdater implements Runnable	
  {
  	FTPError error = null;
    FTPUpdate update = null;
    boolean isError = false;
    
    public ProcentUpdater(FTPUpdate update)
    {
      this.update = update;
      isError = false;
    }
    
    public ProcentUpdater(FTPError error)
    {
      this.error = error;
      isError = true;
      
    }
    public void run()
    {
      // The constructor used sets isError, and a null payload of that kind sends nothing.
      if (isError)
      {
        if (error == null)
          return;
      }
      else if (update == null)
        return;
        
      // Listeners are called in the order they were registered.
      for (int i=0; i<listeners.size(); i++)
      {
        IFTPDataTransferListener list = (IFTPDataTransferListener)listeners.get(i);
        if (isError)
          list.updateError(error);
        else
          list.update(update);
      }
    }
  }
  
  /**
   * Holds the per-transfer byte counts and progress state that calculateUpdateNeeded reads and
   * updates after each chunk.
   */
  private class ProcentContainer
  {
    public ProcentContainer(long length)
    {
      this.length = length;
    }
    public Double lastProcentUpdate = new Double(0);
    public Long procent = new Long(0);
    public long length = 0;
    public Long currentRead = new Long(0);
    public long readed;
    public Double lastUpdate = new Double(0);
    public long value = -1;
    /**
     * The start value of -1 pairs with the length-1 divisor in calculateUpdateNeeded.
     */
    public long previous = -1;
  }
}
