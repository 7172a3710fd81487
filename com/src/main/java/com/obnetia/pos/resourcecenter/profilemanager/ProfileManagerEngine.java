/*
 * Builds request documents for a resource center and hands them to the resource center doc bean,
 * and reads the installation date from the configuration doc bean. Every request starts from
 * createRequest, which puts a REQUEST group holding the FUNCTION name under the body; each public
 * method then adds its own groups or params under that group and sends the document. Deletes go
 * out as signals with no reply read, imports are sent synchronously and return a status, and
 * setting the default goes out as an update request. Both beans are chosen once, in the
 * constructor, from the optional server name.
 */
package com.obnetia.pos.resourcecenter.profilemanager;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.pos.util.BUtils;
import com.obnetia.spire.spireutils.docmanager.ConfigurationDocBean;
import com.obnetia.spire.spireutils.docmanager.ResourceCenterDocBean;

import java.text.DateFormat;
import java.util.Calendar;

/**
 * Sends profile management requests (delete, import, set default) to the resource center.
 */
public class ProfileManagerEngine {

    private ResourceCenterDocBean m_resourceCenterDocBean;
    private ConfigurationDocBean m_configurationDocBean;
    private String m_ServerName = null;

    public ProfileManagerEngine() {
        this(null);
    }

    public ProfileManagerEngine(String serverName) {
        m_ServerName = serverName;
        // A null server name selects the default bean instances; any other name selects the
        // instances for that server, used by every later call.
        m_resourceCenterDocBean = (m_ServerName == null) ? ResourceCenterDocBean.getInstance() : ResourceCenterDocBean.getInstance(m_ServerName);
        m_configurationDocBean = (m_ServerName == null) ? ConfigurationDocBean.getInstance() : ConfigurationDocBean.getInstance(m_ServerName);
    }

    /**
     * A null name sends nothing, and the mode is passed through unchecked; the request carries a
     * DeleteSourceICCProfile group with ProfileName and Mode.
     */
    public void deleteSourceICCProfile(String profileName, int mode) {
        if (profileName == null) {
            return;
        }
        IDataDoc request = createRequest("ResourceCenter.DeleteSourceICCProfile");
        // This path finds the REQUEST group that createRequest added under the body.
        IDataGroup groupRequest = request.GetGroupByRelPath("BODY\\REQUEST");
        IDataGroup deleteGroup = groupRequest.addIDataGroup("DeleteSourceICCProfile", "");
        deleteGroup.addIDataParam("ProfileName", profileName);
        deleteGroup.addIDataParam("Mode", mode);
        // Fire-and-forget: nothing from the resource center is read back, so the caller cannot
        // learn whether the delete worked.
        m_resourceCenterDocBean.SendSignal(request);
    }

    public void deleteDeviceLinkProfile(String profileName, int mode) {
        if (profileName == null) {
            return;
        }
        IDataDoc request = createRequest("ResourceCenter.DeleteDeviceLinkProfile");
        IDataGroup groupRequest = request.GetGroupByRelPath("BODY\\REQUEST");
        IDataGroup deleteGroup = groupRequest.addIDataGroup("DeleteDeviceLinkProfile", "");
        deleteGroup.addIDataParam("ProfileName", profileName);
        deleteGroup.addIDataParam("Mode", mode);
        m_resourceCenterDocBean.SendSignal(request);
    }

    public void deleteDestinationICCProfile(String profileName, int mode) {
        if (profileName == null) {
            return;
        }
        IDataDoc request = createRequest("ResourceCenter.DeleteDestinationICCProfile");
        IDataGroup groupRequest = request.GetGroupByRelPath("BODY\\REQUEST");
        IDataGroup deleteGroup = groupRequest.addIDataGroup("DeleteDestinationICCProfile", "");
        deleteGroup.addIDataParam("ProfileName", profileName);
        deleteGroup.addIDataParam("Mode", mode);
        m_resourceCenterDocBean.SendSignal(request);
    }

    // importType: 0 = source profile, 1 = destination profile, otherwise device link profile
    public int sendImportICCProfile(String fullPath, String newName, int mode, int importType) {
        // -1 marks a missing path or name, or a mode or importType of -1, before any file is read.
        if (fullPath == null || newName == null || mode == -1 || importType == -1) {
            return -1;
        }
        // The whole file is loaded into memory, and -1 is returned if it cannot be read.
        byte[] profile = BUtils.getBytesFromFile(fullPath);
        if (profile == null) {
            return -1;
        }
        String functionName = null;

        // Any importType other than 0 or 1 selects the device link function, so for example 2 and
        // 7 both import a device link profile.
        if (importType == 0) {
            functionName = "ResourceCenter.ImportSourceICCProfile";
        } else {
            if (importType == 1) {
                functionName = "ResourceCenter.ImportDestinationICCProfile";
            } else {
                functionName = "ResourceCenter.ImportDeviceLinkProfile";
            }
        }

        IDataDoc request = createRequest(functionName);
        IDataGroup groupRequest = request.GetGroupByRelPath("BODY\\REQUEST");
        // Unlike the delete requests, these params sit directly in REQUEST rather than in a nested
        // group.
        groupRequest.addIDataParam("OrgProfileFullPath", fullPath);
        groupRequest.addIDataParam("NewName", newName);
        // The profile bytes travel as an attachment keyed by the new name.
        request.getAttachments().Add(newName, profile);

        // The result is 0 when no response or no Status param comes back; otherwise it is the
        // Status value as an integer.
        IDataDoc resp = m_resourceCenterDocBean.SendSync(request);
        if (resp == null) {
            return 0;
        }
        IDataParam idp = resp.GetParamByRelPath("BODY\\RESPONSE\\Status");
        if (idp == null) {
            return 0;
        }
        return idp.getIntValue();
    }


    public void SetDefaultDestinationProfile(String profileName) {
        if (profileName == null) {
            return;
        }
        IDataDoc request = createRequest("ResourceCenter.SetDefaultDestinationProfile");
        IDataGroup groupRequest = request.GetGroupByRelPath("BODY\\REQUEST");
        IDataGroup defaultProfileTemplateGroup = groupRequest.addIDataGroup("DefaultProfileTemplate", "");
        // The name ends up at DefaultProfileTemplate, then DefaultProfile, then
        // DefaultProfileName.
        IDataGroup defaultProfileGroup = defaultProfileTemplateGroup.addIDataGroup("DefaultProfile", "");
        defaultProfileGroup.addIDataParam("DefaultProfileName", profileName);
        m_resourceCenterDocBean.SendUpdateRequest(request);
    }

    public String getInstallationDate() {
        String date = null;

        // Any failure, such as a missing SERVER_INFO group or InstallationDate param, is caught
        // and printed, and null is returned.
        try {
            IDataGroup serverInfo = m_configurationDocBean.GetCurrentInfoForGroup("SERVER_INFO");
            Calendar generatedTime = serverInfo.getIDataParamByName("InstallationDate").getDateValue();
            // Formatted in the default locale's date-time style.
            DateFormat dateFormat = DateFormat.getDateTimeInstance();
            date = dateFormat.format(generatedTime.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }


    /**
     * Returns null if building the document throws.
     */
    protected IDataDoc createRequest(String function) {
        try {
            IDataDoc request = DataDocFactory.getInstance().createDataDoc();
            IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
            groupRequest.addIDataParam("FUNCTION", function);
            return request;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
