/*
 * Downloads files from a server over HTTP into each job's local file, using one background worker
 * (DownloadChannel) that takes jobs from a blocking queue. A lazily created singleton owns that
 * worker and a list of listeners; progress and errors are wrapped in ProcentUpdater runnables and
 * posted with SwingUtilities.invokeLater, so listeners are called on the Swing event thread. Jobs
 * with their own URL are fetched directly, and jobs whose source and destination data types match
 * are fetched from the download URL. Other jobs go through a conversion flow: request a
 * conversion, poll its status, fetch the converted file by ConvertID, then compare its size with
 * the server's FileSize. Termination requests set flags that the worker checks after each chunk it
 * reads and before each poll.
 */
package com.obnetia.pos.SoNET.Connector.HTTPConnector;

import EDU.oswego.cs.dl.util.concurrent.LinkedQueue;

import com.obnetia.pos.SoNET.Connector.IDataTransferUpdateListener;
import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.IReceiveCalbackContainer;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.SwingUtilities;

public class DownloadManager {
	/**
	 * Error code for DTError when an IOException occurs or an expected field is missing from an
	 * otherwise successful XML reply.
	 */
	private final static long UNKNOWN_ERROR = 1001;
	
	 /** Downloading execution. */
	private final static int IN_PROCESS = 3;
	private final static int FINISHED = 7;
	
    protected static int numberOfChanells = 1; // number of connections
    
    protected Thread senderThread = null;
    protected DownloadChannel sender = null;
    private ArrayList listeners = new ArrayList();
    
	private static DownloadManager manager = null;
	/**
	 * The first call constructs the manager, whose constructor calls Initialize and so starts the
	 * worker thread; later calls return the same instance.
	 */
	public static DownloadManager getInstance(){
		if (manager == null)
			manager = new DownloadManager();
		return manager;
	}
	
	/**
	 * Carries either a progress update or an error and, when run on the event thread, passes it to
	 * every registered listener in order; it does nothing if the chosen payload is null.
	 */
	class ProcentUpdater implements Runnable{
    	DTError error = null;
    	DTUpdate update = null;
    	boolean isError = false;

    	public ProcentUpdater(DTUpdate update){
    		this.update = update;
    		isError = false;
    	}

    	public ProcentUpdater(DTError error){
    		this.error = error;
    		isError = true;
    	}

        public void run(){
        	if ((isError && error != null)
        		|| (!isError && update != null)){
        		for (int i=0; i<listeners.size(); i++){
        			IDataTransferUpdateListener list = (IDataTransferUpdateListener)listeners.get(i);
        			if (isError)
        				list.updateError(error);
        			else
        				list.update(update);
        		}
        	}
        }
    }
	
	/**
	 * Worker that owns the job queue and performs every download on its own thread; the public
	 * methods of DownloadManager forward to it.
	 */
	class DownloadChannel implements Runnable {
        BufferedInputStream input = null;
        BufferedOutputStream output = null;
        LinkedQueue dataDocQueue = new LinkedQueue();
        
        int m_iDumpCounter = 0;
        /**
         * Percentage step between progress reports when the content length is known;
         * setUpdatePrecision accepts only 1 to 100.
         */
        private int updateForProcent = 5;	//change for precision for update progress
        /**
         * Progress state of the transfer now running; saveBinaryData replaces it at the start of
         * each transfer.
         */
        private ProcentContainer upd;
        
        /**
         * Set from other threads by terminateCurrentJob and consumed on the worker thread by
         * isTerminated; a null termJob means stop whatever job is running.
         */
        boolean isTerminate = false;
        DownloadJob termJob = null;  //if null - terminate any
        protected IReceiveCalbackContainer m_IReceiveCalbackContainer = null;

        public void terminateCurrentJob(){
        	termJob = null;
        	isTerminate = true;
        }
        public void terminateCurrentJob(DownloadJob job){
        	termJob = job;
        	isTerminate = true;
        }
        
        /**
         * Decides whether the chunk just read deserves a progress report. With a known length,
         * each chunk's percentage is summed in lastUpdate until the sum reaches updateForProcent
         * or the total reaches length-1; value then becomes the cumulative percentage. Example:
         * length 100000, 10000-byte chunks, step 5: each chunk is 10 percent, so each one reports,
         * and since previous starts at -1 the first value is 9999*100/99999 = 9. With an unknown
         * length, bytes are totalled and a report is due each time about 50000 bytes have
         * accumulated since the last one.
         */
        private boolean calculateUpdateNeeded(ProcentContainer upd){
    		boolean retVal = false;
    		if(upd.length > 0){
    			double a = (upd.readed*100.0)/upd.length;
    			if ((a+upd.lastUpdate.longValue()>=updateForProcent) || 
    		   			(upd.readed+upd.previous >= upd.length-1)){
    				retVal = true;
    			}

    			if (retVal){
    				upd.value = upd.length > 1 ? ((upd.readed+upd.previous)*100)/(upd.length-1) : 100;
    				upd.lastUpdate = new Double(0.0);
    			}else{
    				upd.lastUpdate = new Double(upd.lastUpdate.doubleValue() + a);
    			}
    			upd.previous += upd.readed;
    		}else{
    			upd.alreadyDownloadedFileSize = upd.alreadyDownloadedFileSize + (double)upd.readed;
    			if (upd.previous+upd.readed >= 50000) {
    				retVal = true;
    				upd.previous = 0;
    			}else{
    				upd.previous += upd.readed;
    			}
    		}
    		return retVal;
    	}
        
        public void setUpdatePrecision(int prec){
        	if (prec>0 && prec<=100)
        		updateForProcent = prec;
        }
        /**
         * Posts error code 1 to listeners and returns false when the application context reports
         * no server connection; every server call checks this first.
         */
        private boolean checkIfConnected(DownloadJob dj){
        	if (!StartStopApp.getDMContext().IsConnected() ){
	    		DTError error = new DTError(dj, 1, "No connection to server");
	    		SwingUtilities.invokeLater(new ProcentUpdater(error));
	    		return false;
	    	}
        	return true;
        }
        /**
         * Builds the query string from the job, UTF-8 encoding each value; if encoding throws, the
         * whole string stays empty, because the assignment happens only after the full expression
         * succeeds.
         */
        private String getURLParams(DownloadJob dj){
        	String urlParameters="";
        	try{
        	    urlParameters   = "?SCANBOXNAME=" + URLEncoder.encode(dj.getScanBoxName(),"UTF-8") 
        	    				+ "&SCANJOBNAME=" + URLEncoder.encode(dj.getScanJobName(), "UTF-8")
        	    				+ "&DATATYPE=" + URLEncoder.encode(""+dj.getDataTypeName(), "UTF-8")
        	    				+ "&DATATYPE_DEST=" + URLEncoder.encode(""+dj.getDestinationDataTypeName(), "UTF-8")
        	    				+ "&INDEX=" + URLEncoder.encode(""+dj.getPageNumber(), "UTF-8")
        	    				+ "&DATANAME="+ URLEncoder.encode("ScanJobData", "UTF-8");
        	}catch(Exception e){}
        	return urlParameters;
        }
        /**
         * getResponseCode sends the request, so a non-200 reply is caught here and posted with the
         * HTTP code and message. Both that case and an IOException post an error and return null,
         * so callers only need to return.
         */
        private HttpURLConnection getConnection(String surl, DownloadJob dj){
        	HttpURLConnection connection = null;
        	try {
        		URL url = new URL(surl);
        		connection = (HttpURLConnection) url.openConnection();
        		connection.setUseCaches(false);
        		connection.setDoInput(true);
        		if ( connection.getResponseCode() != HttpURLConnection.HTTP_OK ){
	    			DTError error = new DTError(dj, connection.getResponseCode(), connection.getResponseMessage());
	    			SwingUtilities.invokeLater(new ProcentUpdater(error));
	    			return null;
        		}
        	}catch(IOException e1){
        		DTError error = new DTError(dj, UNKNOWN_ERROR, e1.getMessage());
        		SwingUtilities.invokeLater(new ProcentUpdater(error));
        		return null;
        	}
        	return connection;
        }
        public void downloadSaveAsFile(DownloadJob dj){
        	downloadSaveAsFile(dj, null);
        }
        /**
         * With no convID, the job parameters ask the server for the file in the destination type.
         * An XML reply carries either an error or a ConvertID, which starts polling. When polling
         * reports the conversion finished, the method calls itself with that ConvertID to fetch
         * the result. A non-XML reply is saved as binary data and then checked against the
         * server's size.
         */
        public void downloadSaveAsFile(DownloadJob dj, String convID){
        	if(!checkIfConnected(dj)){
        		return;
        	}
        	String convertID = "";
        	boolean isPoolingNeeded = false;
        	String urlParameters = "";
        	if(convID==null){
        		urlParameters=getURLParams(dj);
        	}else{
        		urlParameters="?CONVERTID="+convID;
        	}
        	String surl = StartStopApp.getDMContext().getCurrentDownloadMangerSaveAsURL() + urlParameters;
        	HttpURLConnection connection = getConnection(surl, dj); 
        	if ( connection == null ) return;
        	String contextType = connection.getContentType();
			// A text/xml content type means the server sent a status document rather than file
			// bytes.
			if (contextType.indexOf("text/xml") != -1) {
				String xmlString = (String)getContent(connection);
				IDataDoc dataDoc = getIDataDoc(xmlString);
				if (dataDoc != null ) {
					if ( getErrorCode(dataDoc) != 0 ) {
						DTError dtErr = getXMLError(dj, dataDoc);
						if (dtErr != null)
							SwingUtilities.invokeLater(new ProcentUpdater(dtErr));
					} else {
						IDataParam idp = dataDoc.GetParamByRelPath("BODY\\RESPONSE\\DATA\\AdditionalInfo\\ConvertID");
						if ( idp == null ) {
							DTError error = new DTError(dj, UNKNOWN_ERROR, "Response is OK, but ConvertID not specified.");
	    					SwingUtilities.invokeLater(new ProcentUpdater(error));
	    					return;
						} else {
							convertID = idp.getStringValue();
							isPoolingNeeded = true;
						}
					}
				}
				
				// Polls every 2000 ms within a ten-minute budget, so at most 300 status requests
				// are made. Negative results stop the loop (the error was already posted),
				// positive results mean the conversion is still running, and 0 means finished.
				final int POOLING_DELAY_MSEC = 2000;
				int timeout = 10 * 60 * 1000;
				int res = -1;
				while (isPoolingNeeded && timeout > 0) {
					if (isTerminated(dj)) {
						System.out.println("*** INFO *** DownloadManager.downloadSaveAsFile(): Terminate job while process pooling.");
						return;
					}
					res = downloadSaveAs(dj, convertID);
					if (res < 0) {
						break;
					} else if (res > 0) {
						timeout -= POOLING_DELAY_MSEC;
						try {
							Thread.sleep(POOLING_DELAY_MSEC);
						} catch (Exception e) {
							e.printStackTrace();
						}
						continue;
					} else { // res == 0
						// The recursive call uses the CONVERTID query, so it requests the
						// converted file instead of starting a new conversion.
						downloadSaveAsFile(dj, convertID);
						return;
					}
				}
				
				// Reached with a non-positive timeout only when all polls were used without the
				// conversion finishing.
				if (timeout <= 0) {
					DTError error = new DTError(dj, UNKNOWN_ERROR, "Timeout for GetConvertedData.");
					SwingUtilities.invokeLater(new ProcentUpdater(error));
					return;
				}
			}

        	// The server's ConvertID header is used afterwards to ask for the expected file size;
        	// b is the byte count written, or -1 on failure or termination.
        	convertID = connection.getHeaderField("ConvertID");
        	double b = saveBinaryData(connection, dj);
        	if ( b > 0 ) {
        		validateSaveAsFile(dj, convertID, b);
        	}
        }
        
        /**
         * Returns true only when the FileSize reported in ConvertInfo equals the number of bytes
         * saved exactly. The reply is rewritten so a leading "<BODY ><DATADOC>" becomes
         * "<DATADOC>" before parsing. Every failure path posts an error or returns false.
         */
        protected boolean validateSaveAsFile(DownloadJob dj, String convertID, double fSize) {
        	final boolean OK = true;
        	final boolean NOT_OK = false;
        	boolean bRes = NOT_OK;
        	
        	if(!checkIfConnected(dj)){
        		return bRes;
        	}
        	
        	String urlParameters="?CONVERTID="+convertID;
        	String surl = StartStopApp.getDMContext().getCurrentDownloadMangerSaveAsStatusURL() + urlParameters;
        	HttpURLConnection connection = getConnection(surl, dj); 
        	if ( connection == null ) return bRes;
        	String contextType = connection.getContentType();
			if (contextType.indexOf("text/xml") != -1) {
				String xmlString = (String)getContent(connection);
				xmlString = xmlString.replaceFirst("<BODY ><DATADOC>", "<DATADOC>");
				IDataDoc dataDoc = getIDataDoc(xmlString);
				if (dataDoc != null ) {
					System.out.println("**** INFO **** DownloadManager.validateSaveAsFile\n" + dataDoc.toString());
					
					if ( getErrorCode(dataDoc) != 0 ) {
						DTError dtErr = getXMLError(dj, dataDoc);
						if (dtErr != null)
							SwingUtilities.invokeLater(new ProcentUpdater(dtErr));
					} else {
						IDataParam idp = dataDoc.GetParamByRelPath("BODY\\RESPONSE\\DATA\\AdditionalInfo\\ConvertInfo");
						if ( idp == null ) {
							DTError error = new DTError(dj, UNKNOWN_ERROR, "Response is OK, but ConvertInfo not specified.");
	    					SwingUtilities.invokeLater(new ProcentUpdater(error));
	    					return bRes;
						} else {
							// ConvertInfo holds pipe-separated key=value pairs, parsed by
							// getParametersFromString.
							Hashtable hTable = getParametersFromString (idp.getStringValue());
							Object procent = hTable.get("FileSize");
							if( procent == null ) {
								DTError error = new DTError(dj, UNKNOWN_ERROR, "Response is OK, but File Size info not specified.");
		    					SwingUtilities.invokeLater(new ProcentUpdater(error));
		    					return bRes;
							}
							double fileSize = Double.parseDouble(procent.toString());
							if (fileSize == fSize) {
								bRes = OK;
							}
						}
					}
				}
        	}
        	return bRes;
        }
        
        /**
         * Queries the conversion status for convertID. It returns -1 on any error, IN_PROCESS (3)
         * while the conversion runs, and 0 when it has finished. If the reply is not XML, it saves
         * the body as the file and returns 0 only if the size check passes.
         */
        protected int downloadSaveAs(DownloadJob dj, String convertID) {
        	int iRes = -1;

        	if(!checkIfConnected(dj)){
        		return iRes;
        	}

        	String urlParameters="?CONVERTID="+convertID;
        	String surl = StartStopApp.getDMContext().getCurrentDownloadMangerSaveAsStatusURL() + urlParameters;
        	HttpURLConnection connection = getConnection(surl, dj); 
        	if ( connection == null ) return iRes;
        	String contextType = connection.getContentType();
			if (contextType.indexOf("text/xml") != -1) {
				String xmlString = (String)getContent(connection);
				IDataDoc dataDoc = getIDataDoc(xmlString);
				if (dataDoc != null ) {
					if ( getErrorCode(dataDoc) != 0 ) {
						DTError dtErr = getXMLError(dj, dataDoc);
						if (dtErr != null)
							SwingUtilities.invokeLater(new ProcentUpdater(dtErr));
					} else {
						IDataParam idp = dataDoc.GetParamByRelPath("BODY\\RESPONSE\\DATA\\AdditionalInfo\\ConvertInfo");
						if ( idp == null ) {
							DTError error = new DTError(dj, UNKNOWN_ERROR, "Response is OK, but ConvertInfo not specified.");
	    					SwingUtilities.invokeLater(new ProcentUpdater(error));
	    					return iRes;
						} else {
							Hashtable hTable = getParametersFromString (idp.getStringValue());
							Object procent = hTable.get("Procent");
							Object status = hTable.get("Status");
							if( status == null ) {
								DTError error = new DTError(dj, UNKNOWN_ERROR, "Response is OK, but Process status not specified.");
		    					SwingUtilities.invokeLater(new ProcentUpdater(error));
		    					return iRes;
							}
							int stat = Integer.parseInt(status.toString());
							if (stat == IN_PROCESS) {
								// The server's percentage is sent to listeners, but the status
								// code is returned, so the caller sees a positive value and keeps
								// polling.
								iRes = Integer.parseInt(procent.toString());
								long upd = (long)iRes;
								DTUpdate update = new DTUpdate(dj, upd, true);
	   		            		SwingUtilities.invokeLater(new ProcentUpdater(update));
								return stat;
							} else if (stat == FINISHED) {
								DTUpdate update = new DTUpdate(dj, 100L, true);
								SwingUtilities.invokeLater(new ProcentUpdater(update));
								return 0;
							}
						}
					}
        		}
        	}
        	
        	double fSize = saveBinaryData(connection, dj);
        	if ( fSize > 0 ) {
        		boolean ok = validateSaveAsFile(dj, convertID, fSize);
        		if ( ok ) iRes = 0;
        	}
        	return iRes;
        }
        /**
         * Appends the jobs to the tail of the queue in vector order, emptying the vector.
         */
        private void addJobsToQueue(Vector jobs){
        	while(jobs.size()>0){
        		DownloadJob dj = (DownloadJob)jobs.remove(0);
        		try{
        			dataDocQueue.put(dj);
        		}catch(Exception ex){
        			ex.printStackTrace();
        		}
        	}
        }
        /**
         * Takes jobs from the head until it meets jobToDelete, compared by identity, then
         * re-appends the jobs taken before it. Jobs after the target keep their place, so order
         * can change: queue A,T,B becomes B,A. If the target is absent, all jobs are re-appended
         * in their old order.
         */
        private void deleteJobFromQueue(DownloadJob jobToDelete){
        	DownloadJob dj = null;
        	Vector jobs = new Vector();
        	while(!dataDocQueue.isEmpty()){
        		try{
        			dj = (DownloadJob)dataDocQueue.take();
        			if(dj != jobToDelete){
        				jobs.addElement(dj);
        			}else{
        	        	addJobsToQueue(jobs);
        	        	return;
        			}
        		}catch(Exception e){
        			e.printStackTrace();
        			addJobsToQueue(jobs);
	        		return;
        		}
        	}
        	addJobsToQueue(jobs);	
        }
        /**
         * Fetches a file that needs no conversion. Clearing isTerminate before connecting discards
         * any termination request made earlier for this job. An XML reply is parsed as a server
         * error and posted; any other exception becomes an UNKNOWN_ERROR.
         */
        public void downloadFile(DownloadJob dj){
        	if(!checkIfConnected(dj)){
        		return;
        	}
        	String urlParameters=getURLParams(dj);
        	String surl = StartStopApp.getDMContext().getCurrentDownloadMangerURL() + urlParameters;
        	try{
	        	isTerminate = false;
	        	HttpURLConnection connection = getConnection(surl, dj); 
	        	if ( connection == null ) return;
	        	String contextType = connection.getContentType();
	        	if (contextType.indexOf("text/xml") != -1) {
	        		String error = (String)getContent(connection);
	        		DTError dtErr = null;
	        		if(error!=null){
	        			dtErr = getXMLError(dj, error);
	        		}
	        		if(dtErr!=null)
	            		SwingUtilities.invokeLater(new ProcentUpdater(dtErr));
	        	}
	        	saveBinaryData(connection, dj);
        	}catch(Exception e1){
        		DTError error = new DTError(dj, UNKNOWN_ERROR, e1.getMessage());
        		SwingUtilities.invokeLater(new ProcentUpdater(error));
        		return;
        	}
        }
        
        /**
         * Copies the response body to the job's file in 10000-byte chunks and posts progress as it
         * goes. It returns -1 on an IOException or on termination, and in that case the partial
         * file is deleted. Otherwise it returns the content length, or the counted byte total when
         * the length is unknown (-1), in which case a final 100 update is posted.
         */
        private double saveBinaryData(HttpURLConnection connection, DownloadJob dj) {
        	final double DOWNLOAD_FAILED = -1;
        	double dRes = 0;
        	
        	int length = connection.getContentLength();						//calculate size of file
        	File outputFile = dj.getFile();
        	BufferedInputStream input = null;

        	try {
        		input = new BufferedInputStream(connection.getInputStream(), 10000);
        		if ( input == null )
        			return dRes;
        		BufferedOutputStream out=new BufferedOutputStream(new FileOutputStream(outputFile), 10000);
        		byte[] b = new byte[10000];
        		upd = new ProcentContainer(length);
        		int c = 0;

        		while ((c = input.read(b, 0, 10000)) != -1) {
        			out.write(b, 0, c);
        			upd.readed = c;
        			if (calculateUpdateNeeded(upd)){
        				if (upd.length>0)
        					fireUpdate(dj, upd.value);
        				else
        					fireUpdate(dj, upd.alreadyDownloadedFileSize);
        			}
        			// Termination is checked after each chunk is written, so a stop request takes
        			// effect within one chunk.
        			if (isTerminated(dj)) {
        				out.close();
        				outputFile.delete();
        				dRes = DOWNLOAD_FAILED;
        				break;
        			}
        		}
        		input.close();
        		out.close();
        		if (length==-1)
        			fireUpdate(dj, 100L);
		
        		if (dRes != DOWNLOAD_FAILED) {
        			if (length == -1)
        				dRes = upd.alreadyDownloadedFileSize;
        			else
        				dRes = length;
        		}
        	}catch(IOException e1){
        		DTError error = new DTError(dj, UNKNOWN_ERROR, e1.getMessage());
        		SwingUtilities.invokeLater(new ProcentUpdater(error));
        		return DOWNLOAD_FAILED;
        	}
        	return dRes;
        }
		/**
		 * Consumes a pending termination request, clearing the flag in every case. If no target
		 * was given, or the target is dj, the current job must stop and true is returned.
		 * Otherwise the target is removed from the queue and the current job continues.
		 */
		private boolean isTerminated(DownloadJob dj) {
			boolean bRes = false;
			
			if (isTerminate) {
				if(termJob != null) {
					if(termJob == dj) {
						isTerminate = false;
						termJob = null;
						bRes = true;
					} else {
						deleteJobFromQueue(termJob);
						isTerminate = false;
						termJob = null;
					}
				} else {
					isTerminate = false;
					bRes = true;
				}			
			}
			return bRes;
		}
        /**
         * Used for jobs that carry their own URL; unlike the other paths it skips the server
         * connection check and query parameters.
         */
        public void downloadFileFromURL(DownloadJob dj){
        	String surl = dj.getURL();
        	HttpURLConnection connection = getConnection(surl, dj); 
        	if ( connection == null ) return;
        	saveBinaryData(connection, dj);
        }
        /**
         * Splits "Status=3|Procent=40" into {Status=3, Procent=40}. Pieces with no '=' or with '='
         * first are skipped, the value is everything after the first '=', and a repeated key keeps
         * its last value.
         */
        private Hashtable getParametersFromString(String parameters){
        	Hashtable hash = new Hashtable();
        	StringTokenizer st = new StringTokenizer(parameters, "|");
        	String str, key, value;
        	int index;
       		while (st.hasMoreTokens()){
       			str = st.nextToken();
       			if (str!=null && str.length()>0){
       				index = str.indexOf('=');
       				if(index>0){
       					key = str.substring(0,index);
       					value = str.substring(index+1,str.length());
       					if(key!=null && key.length()>0 && value!=null){
       						hash.put(key, value);
       					}
       				}
       			}
       		}
       		return hash;
        }
        /**
         * Returns null for a null or empty string or when the factory fails; callers treat null as
         * a reply they cannot read.
         */
        private IDataDoc getIDataDoc(String strDataDoc){
	    	IDataDoc dataDoc = null;
        	
	    	if ( strDataDoc == null || strDataDoc.length() == 0 )
        		return dataDoc;
        	
    		try{
    			dataDoc = DataDocFactory.getInstance().createDataDoc();
    		} catch ( Exception ex ) {
    			return null;
    		}
    		dataDoc.fillFromString(strDataDoc);
    		return dataDoc;
        }
        /**
         * Reads BODY/RESPONSE/STATUS/CODE and returns -1 when any level is missing, so callers
         * treat a document without a status as an error.
         */
        private long getErrorCode(IDataDoc dataDoc){
        	long errorCode =-1;
        	IDataGroup body = dataDoc.getBody();
        	IDataGroup response = null, status = null;
        	if (body != null )
				response = body.getIDataGroupByName("RESPONSE");
        	if (response != null )
				status = response.getIDataGroupByName("STATUS");
        	if (status != null ) {
				IDataParam param = status.getIDataParamByName("CODE");
				if (param != null ) {
					errorCode = param.getIntValue() ;
				}
			}
        	return errorCode;
        }
        /**
         * Builds a DTError from STATUS CODE and DESCRIPTION; if either is missing, a generic error
         * with code 1 is returned instead.
         */
        private DTError getXMLError(DownloadJob dj, IDataDoc dataDoc)
        {
        	long errorCode =-1;
        	String description = null;
        	IDataGroup body = dataDoc.getBody();
        	IDataGroup response = null, status = null;
        	if (body != null )
				response = body.getIDataGroupByName("RESPONSE");
        	if (response != null )
				status = response.getIDataGroupByName("STATUS");
        	if (status != null ) {
				IDataParam param = status.getIDataParamByName("DESCRIPTION");
				if (param != null )
					description = param.getStringValue() ;
				param = status.getIDataParamByName("CODE");
				if (param != null ) {
					errorCode = param.getIntValue() ;
				}
			}
			if (errorCode == -1 || description == null) {
				return new DTError(dj, 1, "Xml file has a bad format. Very sorry.");
			}
			return new DTError(dj, errorCode, description);
        }
        /**
         * Returns null when the text cannot be parsed, so downloadFile then posts no error.
         */
        protected DTError getXMLError(DownloadJob dj, String strDataDoc) {
        	IDataDoc dataDoc = getIDataDoc(strDataDoc);
        	if ( dataDoc == null )
        		return null;

        	return getXMLError(dj, dataDoc);
        }
        
        /**
         * Processing server's response from URL connection and retrieve its content.
         */


    private Object getContent(URLConnection urlc) {
	    // Reads the whole body as windows-1252 text. With a known length it reads exactly that
	    // many bytes; otherwise it reads byte by byte through a 1024-byte buffer. Any exception is
	    // printed and null is returned, which getIDataDoc treats as an unreadable reply.
	    try {
	    	String s = "";
	    	InputStream is = urlc.getInputStream();
	        DataInputStream ds = new DataInputStream(is);

		    int length = urlc.getContentLength();
		    if (length != -1) {
		        byte[] b = new byte[length];
		        ds.readFully(b);
		        s = new String (b, "windows-1252");
		    }else{
		    	byte[] buffer = new byte[1024];
		    	int counter = 0;
		    	// The buffer is flushed only when the next byte arrives, so 2500 bytes are flushed
		    	// as 1024 at byte 1025 and 1024 at byte 2049, and the last 452 are added after the
		    	// loop.
		    	for (int i=is.read(); i != -1; i=is.read()) {
		    		if(counter>=buffer.length){
		    			String str = new String(buffer, "windows-1252");
		    			s += str;
		    			counter = 0;
		    			buffer[counter++] = (byte)i;
		    		}else{
		    			buffer[counter++] = (byte)i;
		    		}
		    	}
		    	if(counter>0){
	    			String str = new String(buffer, 0, counter, "windows-1252");
	    			s += str;
		    	}
		    }
		    return s;
	    } catch (Exception e) {
	    	e.printStackTrace();
	    	return null;
	    }
    }
        /**
         * The long overload carries percentages; the double overload carries byte totals for
         * transfers of unknown length.
         */
        private void fireUpdate(DownloadJob dj, long value){
        	DTUpdate update = new DTUpdate(dj, value);
        	SwingUtilities.invokeLater(new ProcentUpdater(update));
        }
        private void fireUpdate(DownloadJob dj, double value){
    		DTUpdate update = new DTUpdate(dj, value);
        	SwingUtilities.invokeLater(new ProcentUpdater(update));
		}
        /**
         * Blocks on the queue and handles one job at a time. Termination flags are reset before
         * each job so that requests made while idle do not stop the next one. Exceptions are
         * printed and the loop keeps running.
         */
        public void run() {
            while (true) {
                try {
                    //get data file from queue and process it
                    DownloadJob dj = (DownloadJob)dataDocQueue.take();
                    isTerminate = false;
                    termJob = null;
                    
                    if(dj != null){
	                    System.out.println("========== SoNET: DownloadManager ===========");
	                    System.out.println("DownloadChannel: DownloadJob was taked from queue:");
	                    System.out.println(dj.toString());
	                    //proc file
	                    if(dj.getURL() == null){
		                    if ( dj.getDataTypeName().equalsIgnoreCase(dj.getDestinationDataTypeName()) )
		                    	downloadFile(dj);
		                    else
		                    	downloadSaveAsFile(dj);
	                    }else
	                    	downloadFileFromURL(dj);
                    }
                } catch (java.lang.Exception ex) {
                    System.out.println(ex);
                }
            }
        }
        /**
         * Queues a job for the worker and returns false only if the put is interrupted.
         */
        public boolean DownloadFile(DownloadJob dataDoc) {
            boolean bRet = true;
            try {
                dataDocQueue.put(dataDoc);
                System.out.println("*** INFO *** DownloadManager.DownloadFile()\n " + dataDoc.toString() );
            } catch (InterruptedException ex) {
                bRet = false;
                System.out.println(ex);
            }

            return bRet;
        }
	}
    /**
     * length is the content length (-1 if unknown) and readed is the size of the last chunk.
     * lastUpdate sums percentages since the last report, and value is the last reported
     * percentage. previous counts earlier bytes (starting at -1) or, for an unknown length, bytes
     * since the last report. alreadyDownloadedFileSize is the running total when the length is
     * unknown.
     */
    private class ProcentContainer{
    	public long length = 0;
    	public long readed;
    	public Double lastUpdate = new Double(0);
    	public long value = -1;
    	public long previous = -1;
    	public double alreadyDownloadedFileSize = 0;
    	
    	public ProcentContainer(long length){
    		this.length = length;
    	}
    }
	private DownloadManager() {
	   Initialize();
	}

    /**
     * Creates a new worker and starts its thread each time it is called; it always returns true.
     */
    public boolean Initialize() {
        boolean bRet = true;
        
        sender = new DownloadChannel();
        if (bRet) {
            senderThread = new Thread(sender);
            senderThread.start();
        }
        return bRet;
    }
    /**
     * Interrupts the worker thread and drops the references to the worker and its thread.
     */
    public boolean Finalize() {
        boolean bRet = true;

        try {
            senderThread.interrupt();
            senderThread = null;
            sender = null;

        } catch(NullPointerException ex) {
        	ex.printStackTrace();
        }catch(Exception ex){
        	ex.printStackTrace();
        }
        return bRet;
    }
    
    public boolean DownloadFile(DownloadJob job) {
        return sender.DownloadFile(job);
    }
    /**
     * Listeners receive every update and error, on the event thread, in the order they were added.
     */
    public boolean AddDownloadListener(IDataTransferUpdateListener listener){
    	return listeners.add(listener);
    }
    public boolean RemoveDownloadListener(IDataTransferUpdateListener listener){
    	boolean bRet = true;
    	listeners.remove(listener);
    	return bRet;
    }
    public void terminateJob(){
    	sender.terminateCurrentJob();
    }
    public void terminateJob(DownloadJob dj){
    	sender.terminateCurrentJob(dj);
    }
    /**
     * poll(0) returns null at once when the queue is empty, so this removes every waiting job
     * without blocking and then asks the running job to stop.
     */
    public void terminateAllJobs() {
    	DownloadJob dj = null;
    	int i = 0;
    	
    	try {
	    	while((dj = (DownloadJob)sender.dataDocQueue.poll(0)) != null){
	    		System.out.println("*** INFO *** DownloadManager.terminateAllJobs(): Job Terminated \n" + dj.toString());
	    		i++;
	    	}
    	} catch (Exception e) {
    		System.out.println("*** ERROR *** DownloadManager.terminateAllJobs(): terminateAllJobs error !\n" + e.getMessage());
    	}
    	System.out.println("*** INFO *** DownloadManager.terminateAllJobs(): Count Terminated Jobs = " + i);
    	sender.terminateCurrentJob();
    }
    public void setUpdatePrecision(int prec){
    	if(sender!=null)
    		sender.setUpdatePrecision(prec);
    }
    /**
     * Sets the JVM-wide read timeout property used by the JDK's HTTP client; it affects every
     * connection opened afterwards, not only this manager's.
     */
    public void setTimeoutRead(long millisec){
    	if(millisec>0)
    		System.setProperty("sun.net.client.defaultReadTimeout", ""+millisec );
    }
}
