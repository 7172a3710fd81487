/*
 * Holds the mail and SMS notification settings (a service flag, two SMTP server keys and a list of
 * MailUser entries) and converts them to and from an IDataGroup tree. initData sets the inherited
 * m_sourceGroup, lets initAllInfo read the params and each user group, then clears it, so
 * initAllInfo depends on initData having set the source first. toIDataGroup writes the same params
 * plus one SMSMailUser child group per user, which is the layout initAllInfo reads back when no
 * Users group exists. Errors while reading or writing are printed and swallowed, keeping whatever
 * was done before the failure.
 */
package com.obnetia.spire.javabase.datasource.DataDocObjects;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataGroup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

public class MailSMSSetup extends ComplexObject implements Serializable {
    public final static String CLASS_NAME = "SMSMailSettings";

    private static String SERVICE_ENABLED = "ServiceEnabled";
    private static String MAIL_USER = "SMSMailUser";
    private static String MAIL_SMTP_SRVER = "SmtpMailServerKey";
    private static String SMS_SMTP_SRVER = "SmtpSMSMailServerKey";

    /**
     * Replaced by the source group's name on load and written back as the group name by
     * toIDataGroup(parent), so a loaded setup keeps the name of the group it came from.
     */
    private String m_groupName = CLASS_NAME;;
    private String m_mailSMTPServer = "";
    private String m_smsSMTPServer = "";
    private boolean m_enableService = true;
    /**
     * Untyped list whose elements are MailUser objects, since toIDataGroup casts each one back to
     * MailUser.
     */
    private ArrayList m_users = new ArrayList();

    public MailSMSSetup() {
    }

    public MailSMSSetup( MailSMSSetup p_orig ) {

    }

    public void intByCopy(MailSMSSetup p_orig) {
    }

    public void setEnabled( boolean isEnabled ) {
        m_enableService = isEnabled;
    }

    public boolean isEnabled() {
        return m_enableService;
    }

    public String getMailSMTPServer() {
        return m_mailSMTPServer;
    }

    public void setMailSMTPServer( String mailSMTPServer ) {
        m_mailSMTPServer = mailSMTPServer;
    }

    public String getSmsSMTPServer() {
        return m_smsSMTPServer;
    }

    public void setSmsSMTPServer( String smsSMTPServer ) {
        m_smsSMTPServer = smsSMTPServer;
    }

    public void addUser( MailUser user ) {
        m_users.add(user);
    }

    public Iterator getUsers() {
        return m_users.iterator();
    }

    public void removeAllUsers() {
        m_users.clear();
    }

    public void initData( IDataGroup source ) throws ComplexObjException {
        m_sourceGroup = source;
        initAllInfo();
        m_sourceGroup = null;
    }

    protected void initAllInfo() {
        // The original source is kept so it can be put back after the reader swap, on both the
        // success and the exception path.
        IDataGroup so = m_sourceGroup;
        try {
            // Only a DataGroup is swapped for its reader; any other IDataGroup implementation is
            // read as given.
            if (m_sourceGroup instanceof DataGroup)
                m_sourceGroup = ((DataGroup) m_sourceGroup).GetDataGroupReader(); //convert to read mode
            m_groupName = m_sourceGroup.getName();
            m_mailSMTPServer = getStringParam(MAIL_SMTP_SRVER);
            m_smsSMTPServer = getStringParam(SMS_SMTP_SRVER);
            // These reads run after the reader swap, so they see the read-mode group.
            m_enableService = getBooleanParam(SERVICE_ENABLED);

            // Load the list of users
            IDataGroup users = m_sourceGroup.getIDataGroupByName("Users");
            // Without a "Users" group, as toIDataGroup writes it, the SMSMailUser groups are read
            // straight from the source group.
            boolean direct = (users == null);
            if (direct)
                users = m_sourceGroup;
            // Rewinding makes the walk start at the first child group, whatever an earlier
            // traversal left behind.
            users.rewindGroups();
            IDataGroup user_group = users.nextIDataGroup();
            while( user_group!=null ) {
                // In direct mode, child groups with any other name, such as unrelated subgroups,
                // are skipped; inside a Users group every child is taken as a user.
                if (direct && !MAIL_USER.equals(user_group.getName())) {
                    user_group = users.nextIDataGroup();
                    continue;
                }
                MailUser user = new MailUser();
                user.initData(user_group);
                // Loaded users are appended to whatever m_users already holds.
                m_users.add( user );
                user_group = users.nextIDataGroup();
            }

            m_sourceGroup = so;

        } catch (Exception ex) {
            ex.printStackTrace();
            m_sourceGroup = so;
        }
    }

    public IDataGroup toIDataGroup() {
        IDataGroup resGroup = null;
        try {
            // The new group gets CLASS_NAME as both its name and its type; toIDataGroup(parent)
            // then renames it to m_groupName. If creation throws, null is returned.
            resGroup = DataDocUtils.createIDataGroup(CLASS_NAME,CLASS_NAME);
            resGroup = toIDataGroup(resGroup);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return resGroup;
    }

    public IDataGroup toIDataGroup( IDataGroup parentGroup ) {
        try {
            if (parentGroup != null) {
                // The name comes from m_groupName, while the type is always CLASS_NAME.
                parentGroup.setName(m_groupName);
                parentGroup.setGroupType(CLASS_NAME);
                parentGroup.addIDataParam(SERVICE_ENABLED, m_enableService);
                parentGroup.addIDataParam(MAIL_SMTP_SRVER, m_mailSMTPServer);
                parentGroup.addIDataParam(SMS_SMTP_SRVER, m_smsSMTPServer);
                for( int i=0 ; i<m_users.size() ; i++ ) {
                    MailUser user = (MailUser) m_users.get(i);
                    // Users are written as groups named SMSMailUser; loading reads them from here
                    // when there is no "Users" group.
                    IDataGroup gr = parentGroup.addIDataGroup(MAIL_USER, "");
                    user.toIDataGroup( gr );
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return parentGroup;
    }
} // MailSMSSetup
