/*
 * Answers requests with canned response files stored under REQUEST_RESPONSE/<subscriber>/<request>
 * in the repository. isRequestResponse lets a dispatcher ask whether such a file exists before
 * handing the request over. RequestReceived then sends the first XML file found there, tagged with
 * the request's ID.
 */
package com.obnetia.pos.SoNET.ServerEmulator.plugins.system;

import com.obnetia.pos.SoNET.ServerEmulator.engine.AbstractServerBean;
import com.obnetia.pos.SoNET.ServerEmulator.utils.DataDocHelper;
import com.obnetia.pos.SoNET.ServerEmulator.utils.XMLFileFilter;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;

import java.io.File;
import java.io.IOException;

public class RequestResponsePlugin extends AbstractServerBean
{
	
	public RequestResponsePlugin(){
		super(null);
		initData();
		isReady = true;
	}
	//*****************************************************************************
	private void initData(){

	}
	//*****************************************************************************
	private static boolean isInsideRequestResponseDir(File dir){
		// Canonicalizes both paths and walks up the parents of dir; the result is true only when
		// the base directory is dir itself or one of its ancestors, so names containing .. or
		// links leading elsewhere are refused. An I/O error counts as outside.
		try{
			File base = new File(DataDocHelper.currentRepositoryPath + "/REQUEST_RESPONSE").getCanonicalFile();
			for(File f = dir.getCanonicalFile(); f != null; f = f.getParentFile()){
				if(f.equals(base)){
					return true;
				}
			}
		}catch(IOException ex){
			return false;
		}
		return false;
	}
	//*****************************************************************************
	public boolean isRequestResponse(IDataDoc request){
		boolean bRet = false;
		String req = DataDocHelper.getRequestName(request);
		String subs = DataDocHelper.getSubscriberName(request);
		String dirPath = "/REQUEST_RESPONSE/" + subs + "/" + req;
		File dir = new File( DataDocHelper.currentRepositoryPath + dirPath);
		if( dir.exists() && dir.isDirectory() && isInsideRequestResponseDir(dir)){
			File[] lFiles = dir.listFiles(new XMLFileFilter());
			// At least one file accepted by XMLFileFilter is needed; an empty directory counts as
			// having no stored response.
			if(lFiles.length > 0){
				bRet = true;
			}
		}else
		{
			bRet = false;
		}
		
		return bRet;
	}
	//*****************************************************************************
	@Override
	public void RequestReceived(IDataDoc request){
		
		String req = DataDocHelper.getRequestName(request);
		String subs = DataDocHelper.getSubscriberName(request);
		String dirPath = "/REQUEST_RESPONSE/" + subs + "/" + req + "/";
		File dir = new File( DataDocHelper.currentRepositoryPath + dirPath);
		if( dir.exists() && dir.isDirectory() && isInsideRequestResponseDir(dir)){
			File[] lFiles = dir.listFiles(new XMLFileFilter());
			if(lFiles.length > 0){
				// File.listFiles guarantees no order, so when there are several XML files, which
				// one is sent is not fixed; the path passed here stays relative to the repository.
				IDataDoc doc = DataDocHelper.loadDataDocFromRepository(dirPath + lFiles[0].getName());
				if(doc != null){
					DataDocHelper.addReqResID_ToResponse(doc, request);
					SendResponse(doc);
				}
			}
		}
	}
	//*****************************************************************************
}
