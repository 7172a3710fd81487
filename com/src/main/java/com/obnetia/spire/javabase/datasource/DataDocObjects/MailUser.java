/*
 * Describes one notification recipient: a display name, an enabled flag, mail and SMS addresses,
 * and a filter that maps message type names to on or off. Message types become known through
 * addMessage (off) or addMessageToFilter (on), and isMessageRequired tells whether a given type
 * should be sent to this user. initData loads the fields from an IDataGroup, taking the filter
 * from its MessagesFilter subgroup, and toIDataGroup writes the same layout, so MailSMSSetup can
 * store and reload users. Equality compares display names only.
 */
package com.obnetia.spire.javabase.datasource.DataDocObjects;

import com.obnetia.pos.javabase.datasource.DataDoc.DataDocIterator;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataGroup;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Represents a Mail + SMS user.
 */
public class MailUser extends ComplexObject implements Serializable {
    /**
     * Used as the group name by toIDataGroup(), the same name MailSMSSetup looks for when reading
     * user groups straight from its own group.
     */
    public final static String CLASS_NAME = "SMSMailUser";

    private static String USER_NAME = "DisplayName";
    private static String ALLOW_NOTIFICATIONS = "AllowNotifications";
    private static String MAIL_ADDRESS = "MailAddress";
    private static String PHONE_ADDRESS = "SMSAddress";
    private static String MESSAGES_FILTER = "MessagesFilter";

    private String m_userName = "";
    /**
     * Stored boxed; isEnabled and setEnabled auto-unbox and auto-box, and toIDataGroup unboxes
     * with booleanValue.
     */
    private Boolean m_enabled = new Boolean(false);
    private String m_mail_address = "";
    private String m_phone_address = "";
    /**
     * A key mapped to false means the type is known but switched off; a missing key means the type
     * is unknown to this user.
     */
    private Hashtable<String,Boolean> messages_hash = new Hashtable<String,Boolean>();

    public MailUser() {
    }

    public MailUser( String name ) {
        m_userName = name;
    }

    public MailUser( MailUser p_orig ) {

    }

    public void intByCopy(MailUser p_orig) {
    }

    public String getUserName() {
        return m_userName;
    }

    /**
     * True as soon as any type is known, whether on or off.
     */
    public boolean haveMessages() {
        return !messages_hash.isEmpty();
    }

    /**
     * Returns true if this user is enabled for receiving SMS/Mails. Not necessarly
     * this user will receive every message.
     *
     * @return if this user will receive any message at all.
     */
    public boolean isEnabled() {
        return m_enabled;
    }
    public void setEnabled( boolean is_enabled ) {
        m_enabled = is_enabled;
    }

    /**
     * An empty filter yields true. For {A:true, B:false} the loop stops at B and returns false.
     */
    public boolean isAllMessagesEnabled() {
        boolean enabled=true;
        Enumeration<String> keys = messages_hash.keys();
        while( keys.hasMoreElements() ) {
            String msg = keys.nextElement();
            if( !messages_hash.get(msg).booleanValue() )  {
                enabled = false;
                break;
            }
        }
        return enabled;
    }
    /**
     * Only existing keys are flipped; types never added stay absent. Replacing values of existing
     * keys does not change the table's structure during the enumeration.
     */
    public void switchAllMessagesOff() {
        Enumeration<String> keys = messages_hash.keys();
        while( keys.hasMoreElements() ) {
            String msg = keys.nextElement();
            messages_hash.put(msg, false);
        }
    }
    public void switchAllMessagesOn() {
        Enumeration<String> keys = messages_hash.keys();
        while( keys.hasMoreElements() ) {
            String msg = keys.nextElement();
            messages_hash.put(msg, true);
        }
    }

    /**
     *  Adds a new message to the filter, but disabled for this user.
     * @param msg
     */
    public void addMessage( String msg )
    {
      messages_hash.put(msg,false);
    }
    /**
     * Adds the type if it is new, or turns it on if it already exists.
     */
    public void addMessageToFilter( String msg )
    {
      messages_hash.put(msg,true);
    }
    public void removeMessageFromFilter( String msg )
    {
      // The key is kept with false rather than removed, so haveMessages stays true and the type is
      // still written by toIDataGroup.
      messages_hash.put(msg,false);
    }

    public String getPhoneAddress() {
        return m_phone_address;
    }

    /**
     * For an unknown type, get returns null and booleanValue throws; the catch prints a notice and
     * the method returns false.
     */
    public boolean isMessageRequired( String msgType ) {
        boolean required = false;
        try {
            required = messages_hash.get(msgType).booleanValue();
        }
        catch( Exception ex ) {
          System.out.println( "\t\tThere is no support for: "+msgType );
        }
        return required;
    }

    public void setPhoneAddress( String new_address ) {
        m_phone_address = new_address;
    }

    public String getMailAddress() {
        return m_mail_address;
    }

    public void setMailAddress( String new_address ) {
        m_mail_address = new_address;
    }

    /**
     * Initializes this
     * @param source
     * @throws ComplexObjException
     */
    public void initData( IDataGroup source ) throws ComplexObjException {
        m_sourceGroup = source;
        initAllInfo();
        m_sourceGroup = null;
    }
    protected void initAllInfo() {
        // Kept so the caller's group is restored after the reader swap, whether reading succeeds
        // or fails.
        IDataGroup so = m_sourceGroup;
        try {
            if (m_sourceGroup instanceof DataGroup)
                m_sourceGroup = ((DataGroup) m_sourceGroup).GetDataGroupReader(); //convert to read mode
            
            m_userName = getStringParam(USER_NAME);
            // The primitive result is boxed into m_enabled.
            m_enabled = getBooleanParam(ALLOW_NOTIFICATIONS);
            m_mail_address = getStringParam(MAIL_ADDRESS);
            m_phone_address = getStringParam(PHONE_ADDRESS);
            IDataGroup messages = m_sourceGroup.getIDataGroupByName(MESSAGES_FILTER);
            // Without a MessagesFilter subgroup the filter is left as it was. Otherwise entries
            // are merged into the existing map, and a loaded name overwrites an entry with the
            // same key.
            if( messages!=null ) {
              messages.rewindParams();
              DataDocIterator it = messages.getIDataParamIterator();
              while(it.hasMoreElements() ) {
                  IDataParam msg = it.nextIDataParam();
                  String name = msg.getName();
                  boolean active = msg.getBooleanValue();
                  messages_hash.put(name,active);
                  // Each loaded type name is also printed to standard output.
                  System.out.println(name);
              }
            }
            m_sourceGroup = so;
        } catch (Exception ex) {
            ex.printStackTrace();
            m_sourceGroup = so;
        }
    }

    public String toString() {
        return m_userName;
    }

    public IDataGroup toIDataGroup() {
        IDataGroup resGroup = null;
        try {
            // Named SMSMailUser with an empty type, matching the name MailSMSSetup uses for user
            // groups.
            resGroup = DataDocUtils.createIDataGroup(CLASS_NAME,"");
            resGroup = toIDataGroup(resGroup);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return resGroup;
    }

    public IDataGroup toIDataGroup( IDataGroup parentGroup ) {
        try {
            if (parentGroup != null) {
                // Only the type is cleared here. The name is left alone, because MailSMSSetup
                // already named the group when it added it.
                parentGroup.setGroupType("");
                parentGroup.addIDataParam(USER_NAME, m_userName);
                parentGroup.addIDataParam(ALLOW_NOTIFICATIONS, m_enabled.booleanValue());
                parentGroup.addIDataParam(MAIL_ADDRESS, m_mail_address);
                parentGroup.addIDataParam(PHONE_ADDRESS, m_phone_address);
                // The subgroup is always written, even when empty, so loading finds it and reads
                // zero entries.
                IDataGroup messages_grp = parentGroup.addIDataGroup(MESSAGES_FILTER, "");
                Enumeration<String> messages = messages_hash.keys();
                while( messages.hasMoreElements() ) {
                  String msg = messages.nextElement();
                  boolean active = messages_hash.get(msg).booleanValue();
                  messages_grp.addIDataParam(msg, active);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return parentGroup;
    }

    public boolean equals(Object obj) {
        // A MailUser equals another object when that object's toString matches this display name,
        // so two users with the same name are equal, and so is a String holding the name.
        return m_userName.equals(obj.toString());
    }
}
