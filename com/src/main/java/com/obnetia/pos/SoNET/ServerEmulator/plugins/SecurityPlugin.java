/*
 * Answers Security.GetLoginInfo and Security.Login with a response built from the request and
 * merged with the matching template from the repository. Any other function gets no reply.
 */
package com.obnetia.pos.SoNET.ServerEmulator.plugins;

import com.obnetia.pos.SoNET.ServerEmulator.engine.AbstractServerBean;
import com.obnetia.pos.SoNET.ServerEmulator.utils.DataDocHelper;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;

public class SecurityPlugin extends AbstractServerBean
{
  /**
   * These paths are relative to the repository, because they are loaded through
   * loadDataDocFromRepository.
   */
  public static final String GetLoginInfoTemplate   = "TEMPLATES/SECURITY/Security.GetLoginInfo.xml";
  public static final String LoginTemplate          = "TEMPLATES/SECURITY/Security.Login.xml";
  
  public SecurityPlugin ()  {  isReady = true;  }
  
  @Override
  public void RequestReceived(IDataDoc request)
  {
    IDataDoc response = null;
    String function = DataDocHelper.getFunctionName(request);
    if (function != null)
    {   
      // Matching is by substring, so any function name that contains one of the two keys is
      // answered the same way.
      if (function.indexOf("Security.GetLoginInfo") > -1)
      {  
        response = DataDocHelper.createResponseFromRequest(request);
        IDataDoc template = DataDocHelper.loadDataDocFromRepository(GetLoginInfoTemplate);
        DataDocHelper.mergeTemplateToResponse(response, template);
      }
      else if (function.indexOf("Security.Login") > -1) 
      {
        response = DataDocHelper.createResponseFromRequest(request);
        IDataDoc template = DataDocHelper.loadDataDocFromRepository(LoginTemplate);
        DataDocHelper.mergeTemplateToResponse(response, template);
      }  
      if (response != null) SendResponse(response);
    }
  }
}
