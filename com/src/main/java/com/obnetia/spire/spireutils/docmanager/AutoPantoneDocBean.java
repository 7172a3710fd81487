/*
 * Builds AutoPantone request documents and turns AutoPantone server data into GroupModifiedEvents.
 * sendImportICCProfile and abortImportICCProfile each build a REQUEST group whose FUNCTION
 * parameter names the server action, then hand it to the inherited Send. parseData walks incoming
 * data two levels deep and passes one event per top-level group to the inherited fireDataGroup.
 * getInstance creates a shared instance lazily.
 */
package com.obnetia.spire.spireutils.docmanager;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;

import java.util.Vector;

public class AutoPantoneDocBean extends DocBean implements DocManagerDefs
{
    public static final String GUID_AUTOPANTONE = "AUTOPANTONE";
    public static final String EVENT_UPDATE_PROGRESS = "EventUpdateProgress";
    public static final String EVENT_UPDATE_STATUS = "EventUpdateStatus";

    /**
     * Function and parameter names of the import request. The four parameters sit inside the
     * ImportDestinationICCProfile group, not directly under REQUEST.
     */
    private final String AUTOPANTONE_FUNCTION_IMPORT_PROFILE = "AUTOPANTONE.ImportProfile";
    private final String IMPORT_DESTINATION_GROUP = "ImportDestinationICCProfile";
    private final String FULL_PATH_PARAM = "OrgProfileFullPath";
    private final String NAME_PARAM = "NewName";
    private final String MODE_PARAM = "Mode";
    private final String CREATE_PANTONE_PARAM = "CreatePantone";

    private final String AUTOPANTONE_FUNCTION_ABORT_JOB = "AUTOPANTONE.AbortJob";

    // Single instance of this class
    private static AutoPantoneDocBean thisBean = null;

    public AutoPantoneDocBean()
    {
        super(GUID_AUTOPANTONE, null);
    }

    public static AutoPantoneDocBean getInstance()
    {
        // Created on the first call and reused afterwards; the constructor is public, so instances
        // built separately can also exist.
        if ( thisBean == null )
        {
            thisBean = new AutoPantoneDocBean();
        }

        return thisBean;
    }

    /**
     * Parses AutoPantone data from the server and fires a GroupModifiedEvent
     * for each event group, using the group's name as the instance ID.
     */
    public void parseData(IDataGroup data)
    {
        try
        {
            // rewindGroups resets the child cursor so the walk starts at the first child even if
            // the group was read before; each event group is rewound the same way below. The try
            // wraps the whole loop, so an exception in any group prints a stack trace and skips
            // the groups after it. Example: children Job1{A,B} and Job2{} give two events: one
            // with vector [A,B] and ID Job1, one with an empty vector and ID Job2.
            data.rewindGroups();
            for (IDataGroup eventGroup = data.nextIDataGroup(); eventGroup != null; eventGroup = data.nextIDataGroup())
            {
                Vector groupVector = new Vector();
                eventGroup.rewindGroups();
                for(IDataGroup infoGroup = eventGroup.nextIDataGroup(); infoGroup != null; infoGroup = eventGroup.nextIDataGroup())
                {
                    groupVector.add(infoGroup);
                }

                GroupModifiedEvent modifyEvent = new GroupModifiedEvent(groupVector);
                modifyEvent.SetInstanceID(eventGroup.getName());
                fireDataGroup(modifyEvent);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Sends an import ICC profile request to the server.
     *
     * @param orgProfileFullPath - full path of the profile file to import
     * @param newProfileName     - name to give the imported profile
     * @param importMode         - import mode; -1 means no request is sent
     * @param createPantoneName  - if true, the CreatePantone parameter is added to the request
     */
    public void sendImportICCProfile(String orgProfileFullPath, String newProfileName, int importMode, boolean createPantoneName)
    {
        // A missing path or name, or a mode of -1, returns without sending anything and without
        // reporting an error.
        if ( orgProfileFullPath == null || newProfileName == null || importMode == -1)
        {
            return;
        }

        try
        {
            IDataDocFactory factory = null;
            IDataDoc request = null;

            factory = DataDocFactory.getInstance();
            request = factory.createDataDoc();
            IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
            groupRequest.addIDataParam("FUNCTION", AUTOPANTONE_FUNCTION_IMPORT_PROFILE);
            IDataGroup importGroup = groupRequest.addIDataGroup(IMPORT_DESTINATION_GROUP, "");
            importGroup.addIDataParam(FULL_PATH_PARAM, orgProfileFullPath);
            importGroup.addIDataParam(NAME_PARAM, newProfileName);
            importGroup.addIDataParam(MODE_PARAM, importMode);
            // CreatePantone is added only when true, so a false flag is sent by leaving the
            // parameter out.
            if ( createPantoneName )
            {
                importGroup.addIDataParam(CREATE_PANTONE_PARAM, createPantoneName);
            }
            // Resulting body: REQUEST{FUNCTION=AUTOPANTONE.ImportProfile,
            // ImportDestinationICCProfile{OrgProfileFullPath, NewName, Mode[, CreatePantone]}}.
            // Failures while building or sending are printed, not thrown.
            Send(request);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Sends an abort job request to AutoPantone.
     */
    public void abortImportICCProfile()
    {
        try
        {
            IDataDocFactory factory = null;
            IDataDoc request = null;

            factory = DataDocFactory.getInstance();
            request = factory.createDataDoc();
            IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
            // The abort request carries only the FUNCTION parameter and no job identifier.
            groupRequest.addIDataParam("FUNCTION", AUTOPANTONE_FUNCTION_ABORT_JOB);
            Send(request);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
}
