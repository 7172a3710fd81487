/*
 * Emulates the server's page-thumbnail answer: a request whose function name contains
 * Thumbnail.GetPageThumbnail gets a response built from a configured template, with one PAGE entry
 * for each PAGE group of the request. A popup menu with two radio items sets a static rotation
 * value, and every later response reports that value in each page's RotateDegree. The menu choice
 * and the request handling therefore share that one field across all instances of this class.
 */
package com.obnetia.pos.SoNET.ServerEmulator.plugins;

import com.obnetia.pos.SoNET.ServerEmulator.engine.AbstractServerBean;
import com.obnetia.pos.SoNET.ServerEmulator.utils.DataDocHelper;
import com.obnetia.pos.javabase.datasource.DataDoc.DataDocIterator;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ButtonGroup;
import javax.swing.JMenu;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;

public class Thumbnail_Plugin 
	extends AbstractServerBean
{
	public static final String GetPageThumbnailTemplate = "TEMPLATES/THUMBNAIL/GetPageThumbnail.xml";
	/**
	 * Degrees written into RotateDegree; only the menu actions change it, to 0 or 180.
	 */
	private static int m_rotate = 0;
	
	public Thumbnail_Plugin(){
		isReady = true;
		initPopupMenu();	
	}
	//*****************************************************************************
	@Override
	public void RequestReceived(IDataDoc request){
					
		String function = DataDocHelper.getFunctionName(request);
		if(function != null){
			IDataDoc response = null;
			
			// indexOf matches anywhere in the name, so any function containing this text is
			// handled; other functions leave response null, and nothing is sent.
			if((function.indexOf("Thumbnail.GetPageThumbnail")) > -1){
		
				response = DataDocHelper.createResponseFromRequest(request);
				IDataDoc template = 	DataDocHelper.loadDataDocFromConfiguration(GetPageThumbnailTemplate);
				
				DataDocHelper.mergeTemplateToResponse(response, template);
				
				IDataGroup parentG = response.GetGroupByRelPath("BODY\\RESPONSE\\DATA\\EventPageThumbnail");
				IDataGroup gRespPage = parentG.getIDataGroupByName("PAGE");
				// The template's PAGE group is removed but its reference is kept, because each
				// generated page reads its AttachmentName from it.
				parentG.deleteIDataGroup(gRespPage);
				try{
					DataDocIterator iter = (request.GetGroupByRelPath("BODY\\REQUEST")).getIDataGroupIterator();
					while(iter.hasMoreElements()){
						IDataGroup g = iter.nextIDataGroup();
						// Only PAGE groups are copied, compared case-insensitively; a request with
						// none yields an empty EventPageThumbnail.
						if(!g.getName().equalsIgnoreCase("PAGE")){
							continue;
						}
						IDataGroup gPage = parentG.addIDataGroup("PAGE", "");
						gPage.copyContentFrom(g);
						gPage.addIDataParam("AttachmentName", gRespPage.getIDataParamByName("AttachmentName").getStringValue());
						
						gPage.addIDataParam("RotateDegree", m_rotate);
						
					}
					
				}catch(Exception ex){
					// A failure is printed and the loop stops, but the response is still sent
					// below with the pages added so far.
					ex.printStackTrace();
				}
			}
			
			if(response != null){
				SendResponse(response);
			}
		}
	}
	//*****************************************************************************
	private void initPopupMenu(){
		menu = new JPopupMenu();
		JMenu rotateItem = new JMenu("Rotate");
		menu.add(rotateItem);
		
		JRadioButtonMenuItem zeroItem = new JRadioButtonMenuItem(new ZeroRotate());
		// Selected at start to match the initial m_rotate of 0; the ButtonGroup below keeps the
		// two items mutually exclusive.
		zeroItem.setSelected(true);
		rotateItem.add(zeroItem); 
		JRadioButtonMenuItem rotate180Item = new JRadioButtonMenuItem(new Rotate180());
		rotateItem.add( rotate180Item ); 
		
		ButtonGroup grp = new ButtonGroup();
		grp.add (zeroItem);
		grp.add (rotate180Item);
		
	}	
	//*****************************************************************************
	class ZeroRotate extends AbstractAction 
	{
		public ZeroRotate ()
		{
			super();
			
			putValue(Action.NAME, "0 degrees");
		}

		public void actionPerformed (ActionEvent ev)
		{
			m_rotate = 0;			
		}
	}
	//----------------------------------------------------------------------------------
	class Rotate180 extends AbstractAction 
	{
		public Rotate180 ()
		{
			super();
			
			putValue(Action.NAME, "180 degrees");
		}

		public void actionPerformed (ActionEvent ev)
		{
			m_rotate = 180;			
		}
	}
	//*****************************************************************************
}
