/*
 * Reads the status code, the status description and the DATA group out of a server reply with a
 * RESPONSE group that contains STATUS (CODE, DESCRIPTION) and DATA, and exposes them through
 * getters. The no-argument constructor leaves all three null.
 */
package com.obnetia.spire.spireutils.docmanager;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;

public class Response
{
    /**
     * Kept as Integer rather than int, so an absent CODE stays null and is told apart from code 0.
     */
    private Integer    statusCode;
    private String     statusDescription;
    
    /**
     * Protected so subclasses can read the DATA group directly.
     */
    protected IDataGroup dataGroup;

        //-----------------------------------------------------------------------------//
        public Response()
        {
        }

        //-----------------------------------------------------------------------------//
        public Response(IDataDoc responseDoc)
        {
         try{
           if (responseDoc != null){
             // A null document leaves every field null; any exception while reading is swallowed
             // and leaves the fields not yet set as null.
             IDataGroup responseBody = responseDoc.getBody().getIDataGroupByName("RESPONSE");
             IDataGroup statusGroup = responseBody.getIDataGroupByName("STATUS");
             IDataParam codeParam, desParam;
             codeParam = statusGroup.getIDataParamByName("CODE");
             if (codeParam != null)
               statusCode = new Integer (codeParam.getIntValue());

             desParam = statusGroup.getIDataParamByName("DESCRIPTION");
             if (desParam != null)
               statusDescription = desParam.getStringValue();

             dataGroup = responseBody.getIDataGroupByName("DATA");
           }
         }
         catch (Exception ex){
         }
        }
//-----------------------------------------------------------------------------//
        
        public Integer getStatusCode()
        {
            return statusCode;
        }
//-----------------------------------------------------------------------------//
        
        public String getStatusDescription()
        {
            return statusDescription;
        }
//-----------------------------------------------------------------------------//
        
        public IDataGroup getDataGroup()
        {
            return dataGroup;
        }  
//-----------------------------------------------------------------------------//
}
