/*
 * Holds the settings of one scan box (name, security flags, auto-copy target, output color,
 * resolution, two-sided mode and e-mail delivery) and moves them to and from an IDataGroup.
 * Reading goes through initData, which hands the group to initAllInfo. initAllInfo pulls each
 * field through the inherited typed param getters while m_sourceGroup points at the group's
 * reader, and initData then drops the reference. Writing goes the other way: toIDataGroup adds one
 * param per non-null field, and toDiffIDataGroup does the same but tags each compared param with a
 * WAS_CHANGED attribute measured against an older instance. The password is written by both
 * writers but is not among the params initAllInfo reads, so it reaches an instance only through
 * setScanBoxPSW or the copy constructor.
 */
package com.obnetia.spire.javabase.datasource.DataDocObjects;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataGroup;

public class ScanBoxInfo extends ComplexObject {

    // the name of complex object class for java base
    public static final String CLASS_NAME = "ScanBoxInfo";

    // wraps the password value when it is written to the data group
    public static final String PASSWORD_DELIMITER = "$";

    /**
     * Serialized as ScanBoxName. It is the only field equals compares and the value toString
     * returns, and toDiffIDataGroup writes it without a WAS_CHANGED mark.
     */
    private String name;
    private Boolean secure;
    private Boolean predefined;
    private Boolean autoCopy;
    private String autoCopyPath;
    private Integer autoCopyType;          
    /**
     * Kept unwrapped in memory; the writers surround it with PASSWORD_DELIMITER on output, and
     * getScanBoxPSW returns the bare value.
     */
    private String scanBoxPSW;
    private String outputColor; 
    private Integer resolutionDPI;
    private String twoSidedScan; 
    private String email2Address;
    private String emailFromAddress;
    private String emailSubject;
    private String emailText;
    private Boolean send2Mail;
    private Integer emailMethod;
   
    public static final int LINK = 0;
    public static final int ATTACHMENT = 1;

    public ScanBoxInfo() {
    }

    /**
     * Makes a field-by-field copy in which every non-null value is rebuilt as a new String,
     * Boolean or Integer, so the copy shares no wrapper objects with obj. Null fields stay null,
     * and so does every field when obj itself is null. Unlike initAllInfo, this also carries over
     * scanBoxPSW.
     */
    public ScanBoxInfo(ScanBoxInfo obj) {

        if (obj != null) {
            if (obj.name != null) {
                name = new String (obj.name);
            }

            if (obj.secure != null) {
                secure = new Boolean (obj.secure.booleanValue());
            }

            if (obj.predefined != null) {
                predefined = new Boolean (obj.predefined.booleanValue());
            }
            
            if (obj.autoCopy != null) {
                autoCopy = new Boolean (obj.autoCopy.booleanValue());
            }

            if (obj.autoCopyPath != null) {
                autoCopyPath = new String (obj.autoCopyPath);
            }

            if (obj.autoCopyType != null) {
                autoCopyType = new Integer (obj.autoCopyType.intValue());
            }
            
            if (obj.scanBoxPSW != null) {
                scanBoxPSW = new String (obj.scanBoxPSW);
            }

            if (obj.outputColor != null) {
                outputColor = new String (obj.outputColor);
            }

            if (obj.resolutionDPI != null) {
                resolutionDPI = new Integer (obj.resolutionDPI.intValue());
            }

            if (obj.twoSidedScan != null) {
                twoSidedScan = new String (obj.twoSidedScan);
            }
            
            if (obj.email2Address != null) {
                email2Address = new String (obj.email2Address);
            }
            if (obj.emailFromAddress != null) {
                emailFromAddress = new String (obj.emailFromAddress);
            }   
            if (obj.emailSubject != null) {
                emailSubject = new String (obj.emailSubject);
            }
            if (obj.emailText != null) {
                emailText = new String (obj.emailText);
            }
            if (obj.send2Mail != null) {
                send2Mail = new Boolean (obj.send2Mail.booleanValue());
            }
            if (obj.emailMethod != null) {
                emailMethod = new Integer (obj.emailMethod.intValue());
            }                                  
        }
    }

    // explicit constructor for none lazy mode

    public ScanBoxInfo(IDataGroup sourceGroup) {
        // Exceptions from initData are dropped, so this constructor never fails; any field that
        // was not read stays null.
        try {
            initData(sourceGroup);
        }
        catch(Exception e) {
        }
    }

    public void initData(IDataGroup sourceGroup) throws ComplexObjException {
        initData(sourceGroup, false);
    }

    /**
     * Reading is eager here whatever bLazy holds. initAllInfo fills every field at once, after
     * which m_sourceGroup is set to null so the instance keeps no reference to the caller's group.
     * A later call overwrites the fields with the new group's values.
     */
    public void initData(IDataGroup sourceGroup, boolean bLazy) throws ComplexObjException {
        m_sourceGroup = sourceGroup;

        // init all
        initAllInfo();
    
        // clear buffer
        m_sourceGroup = null;
    }

    
    // getters and setters
    
    public String getName() {
        return name;
    }

    /**
     * Changing the name also changes which boxes this one equals and what toString returns.
     */
    public void setName(String name) {
        this.name = name;
    }

    public Boolean getSecure() {
        return secure;
    }

    public void setSecure(Boolean secure) {
        this.secure = secure;
    }

    public Boolean getPredefined() {
        return predefined;
    }

    public Boolean getAutoCopy() {
        return autoCopy;
    }

    public void setAutoCopy(Boolean autoCopy) {
        this.autoCopy = autoCopy;
    }

    public String getAutoCopyPath() {
        return autoCopyPath;
    }

    public void setAutoCopyPath(String autoCopyPath) {
        this.autoCopyPath = autoCopyPath;
    }

    public Integer getAutoCopyType() {
        return autoCopyType;
    }

    public void setAutoCopyType(Integer autoCopyType) {
        this.autoCopyType = autoCopyType;
    }

    /**
     * Expects the bare password: both writers add the delimiters, so a value already wrapped, like
     * $abc$, would be written as $$abc$$.
     */
    public void setScanBoxPSW(String scanBoxPSW) {
        this.scanBoxPSW = scanBoxPSW;
    }

    public String getOutputColor() {
        return outputColor;
    }
    
    public void setOutputColor(String outputColor) {
        this.outputColor = outputColor;
    }

    public Integer getResolutionDPI() {
        return resolutionDPI;
    }

    public void setResolutionDPI(Integer resolutionDPI) {
        this.resolutionDPI = resolutionDPI;
    }

    public String getTwoSidedScan() {
        return twoSidedScan;
    }

    public void setTwoSidedScan(String twoSidedScan) {
        this.twoSidedScan = twoSidedScan;
    }
    
    public String getEmail2Address() {
        return email2Address;
    }

    public void setEmail2Address(String email2Address) {
        this.email2Address = email2Address;
    }

    public String getEmailFromAddress() {
        return emailFromAddress;
    }

    public void setEmailFromAddress(String emailFromAddress) {
        this.emailFromAddress = emailFromAddress;
    }
    
    public String getEmailSubject() {
        return emailSubject;
    }

    public void setEmailSubject(String emailSubject) {
        this.emailSubject = emailSubject;
    }

    public String getEmailText() {
        return emailText;
    }

    public void setEmailText(String emailText) {
        this.emailText = emailText;
    }

    public Boolean getSend2Mail() {
        return send2Mail;
    }

    public void setSend2Mail(Boolean send2Mail) {
        this.send2Mail = send2Mail;
    }

    public Integer getEmailMethod() {
        return emailMethod;
    }

    public void setEmailMethod(Integer emailMethod) {
        this.emailMethod = emailMethod;
    }
    
    // init methods
    
    protected void initAllInfo() {
        // The caller's group is saved because m_sourceGroup is temporarily swapped for a reader.
        // Both the success path and the catch put it back, so initData sees the same reference it
        // stored.
        IDataGroup tempGroup = m_sourceGroup;
        try {
            // The cast assumes the concrete DataGroup class. Any other IDataGroup, or a null
            // group, throws here; the catch then restores m_sourceGroup and every field keeps its
            // prior value.
            m_sourceGroup = ((DataGroup)tempGroup).GetDataGroupReader();
            

            // Fields are assigned in this order, so if one read throws, the fields above it hold
            // new values and the ones below keep their old ones.
            name = getStringParam("ScanBoxName");
            secure = getBooleanParam("Secure");
            predefined = getBooleanParam("Predefined");
            autoCopy = getBooleanParam("AutoCopy");
            autoCopyPath = getStringParam("AutoCopyPath");
            autoCopyType = getIntParam("AutoCopyType");                         
            outputColor = getStringParam("OutputColor");
            resolutionDPI =  getIntParam("ResolutionDPI");
            twoSidedScan = getStringParam("TwoSidedScan");
            email2Address = getStringParam("EmailTo");
            emailFromAddress = getStringParam("EmailFrom");
            emailSubject = getStringParam("EmailSubject");
            emailText = getStringParam("EmailBodyText");
            emailMethod = getIntParam("EmailMethod");
            send2Mail = getBooleanParam("Email");
            m_sourceGroup = tempGroup;        
        }
        catch (Exception e) {
            m_sourceGroup = tempGroup;
        }
    }

    // Returns IDataGroup with self data
    public IDataGroup toIDataGroup() {

        IDataGroup resGroup = null;

        try {  
            // The new group is created with CLASS_NAME as its type. If creation throws, the catch
            // leaves resGroup null and null is returned. The fill step cannot throw out to here,
            // because the overload below catches its own exceptions.
            resGroup = DataDocUtils.createIDataGroup("", CLASS_NAME);
            resGroup = toIDataGroup(resGroup);
        }
        catch(Exception e) {
            
        }

        return resGroup;
    }

    /**
     * Adds one param per non-null field and skips null fields entirely, so a reader finds them
     * absent rather than empty. A null dataGroup is returned as null. If an add throws, the params
     * added so far stay in the group and it is returned as is.
     */
    public IDataGroup toIDataGroup(IDataGroup dataGroup) {

        try {
            if(dataGroup != null) {
                // The type is overwritten even on a group supplied by the caller, so a group
                // created with another type comes back typed as ScanBoxInfo.
                dataGroup.setGroupType(CLASS_NAME);

                if (name != null) {
                    dataGroup.addIDataParam("ScanBoxName", name);
                }

                if (secure != null) {
                    dataGroup.addIDataParam("Secure", secure.booleanValue());
                }
                
                if (predefined != null) {
                    dataGroup.addIDataParam("Predefined", predefined.booleanValue());
                }

                if (autoCopy != null) {
                    dataGroup.addIDataParam("AutoCopy", autoCopy.booleanValue());
                }
                
                if (autoCopyPath != null) {
                    dataGroup.addIDataParam("AutoCopyPath", autoCopyPath);
                }
                if (autoCopyType != null) {
                    dataGroup.addIDataParam("AutoCopyType", autoCopyType.intValue());
                }
                
                if (scanBoxPSW != null) {
                    // The stored value is framed by the delimiter on both sides, so a password abc
                    // is written as $abc$.
                    dataGroup.addIDataParam("ScanBoxPSW", PASSWORD_DELIMITER + scanBoxPSW + PASSWORD_DELIMITER);
                }

                if (outputColor != null) {
                    dataGroup.addIDataParam("OutputColor", outputColor);
                }

                if (resolutionDPI != null) {
                    dataGroup.addIDataParam("ResolutionDPI", resolutionDPI.intValue());
                }

                if (twoSidedScan != null) {
                    dataGroup.addIDataParam("TwoSidedScan", twoSidedScan);
                }

                if (email2Address != null) {
                    dataGroup.addIDataParam("EmailTo", email2Address);
                }
                if (emailFromAddress != null) {
                    dataGroup.addIDataParam("EmailFrom", emailFromAddress);
                }
                if (emailSubject != null) {
                    dataGroup.addIDataParam("EmailSubject", emailSubject);
                }
                if (emailText != null) {
                    dataGroup.addIDataParam("EmailBodyText", emailText);
                }
                if (emailMethod != null) {
                    dataGroup.addIDataParam("EmailMethod", emailMethod.intValue());
                }


                if (send2Mail != null) {
                    dataGroup.addIDataParam("Email", send2Mail.booleanValue());
                }
            }
        }
        catch(Exception e) {
        }

        return dataGroup;
    }

    /**
     * Each compared param gets WAS_CHANGED set to N when it equals oldData's value, and to Y
     * otherwise, including when the old value is null. oldData must not be null once any compared
     * field is set. Otherwise the NullPointerException is caught, and the group comes back holding
     * only the params added before it.
     */
    public IDataGroup toDiffIDataGroup(IDataGroup dataGroup, ScanBoxInfo oldData) {

        try {
            if(dataGroup != null) {
                dataGroup.setGroupType(CLASS_NAME);

                if (name != null) {
                    dataGroup.addIDataParam("ScanBoxName", name);
                }

                if (secure != null) {
                    IDataParam resParam = dataGroup.addIDataParam("Secure", secure.booleanValue());
                    // Boxed equals compares values, not references. secure TRUE against an old
                    // FALSE or null marks Y, and against an old TRUE marks N. The param is added
                    // before the comparison, so it is present even if the comparison throws.
                    if (secure.equals(oldData.getSecure())) {
                        resParam.setAttribute("WAS_CHANGED", "N");
                    }
                    else {
                        resParam.setAttribute("WAS_CHANGED", "Y");
                    }
                }

                if (autoCopy != null) {
                    IDataParam resParam = dataGroup.addIDataParam("AutoCopy", autoCopy.booleanValue());
                    if (autoCopy.equals(oldData.getAutoCopy())) {
                        resParam.setAttribute("WAS_CHANGED", "N");
                    }
                    else {
                        resParam.setAttribute("WAS_CHANGED", "Y");
                    }
                }
                
                if (autoCopyPath != null) {
                    IDataParam resParam = dataGroup.addIDataParam("AutoCopyPath", autoCopyPath);
                    if (autoCopyPath.equals(oldData.getAutoCopyPath())) {
                        resParam.setAttribute("WAS_CHANGED", "N");
                    }
                    else {
                        resParam.setAttribute("WAS_CHANGED", "Y");
                    }
                }
                
                if (autoCopyType != null) {
                    IDataParam resParam = dataGroup.addIDataParam("AutoCopyType", autoCopyType.intValue());
                    if (autoCopyType.equals(oldData.getAutoCopyType())) {
                        resParam.setAttribute("WAS_CHANGED", "N");
                    }
                    else {
                        resParam.setAttribute("WAS_CHANGED", "Y");
                    }
                }

                //For scanBoxPSW we have just add the prameter, may be the same or may be changed!
                if (scanBoxPSW != null) {
                    IDataParam resParam = dataGroup.addIDataParam("ScanBoxPSW", PASSWORD_DELIMITER + scanBoxPSW + PASSWORD_DELIMITER);                    
                    resParam.setAttribute("WAS_CHANGED", "Y");
                }

                if (outputColor != null) {
                    IDataParam resParam = dataGroup.addIDataParam("OutputColor", outputColor);
                    if (outputColor.equals(oldData.getOutputColor())) {
                        resParam.setAttribute("WAS_CHANGED", "N");
                    }
                    else {
                        resParam.setAttribute("WAS_CHANGED", "Y");
                    }
                }
                
                if (resolutionDPI != null) {
                    IDataParam resParam = dataGroup.addIDataParam("ResolutionDPI", resolutionDPI.intValue());

                    // Integer.equals compares the numbers, so 300 against an old 300 marks N even
                    // when the two Integer objects differ, while 300 against 600 marks Y.
                    if (resolutionDPI.equals(oldData.getResolutionDPI())) {
                        resParam.setAttribute("WAS_CHANGED", "N");
                    }
                    else {
                        resParam.setAttribute("WAS_CHANGED", "Y");
                    }
                }

                if (twoSidedScan != null) {
                    IDataParam resParam = dataGroup.addIDataParam("TwoSidedScan", twoSidedScan);

                    if (twoSidedScan.equals(oldData.getTwoSidedScan())) {
                        resParam.setAttribute("WAS_CHANGED", "N");
                    }
                    else {
                        resParam.setAttribute("WAS_CHANGED", "Y");
                    }
                }

                if (email2Address != null) {
                    IDataParam resParam = dataGroup.addIDataParam("EmailTo", email2Address);

                    if (email2Address.equals(oldData.getEmail2Address())) {
                        resParam.setAttribute("WAS_CHANGED", "N");
                    }
                    else {
                        resParam.setAttribute("WAS_CHANGED", "Y");
                    }
                }
                if (emailFromAddress != null) {
                    IDataParam resParam = dataGroup.addIDataParam("EmailFrom", emailFromAddress);

                    if (emailFromAddress.equals(oldData.getEmailFromAddress())) {
                        resParam.setAttribute("WAS_CHANGED", "N");
                    }
                    else {
                        resParam.setAttribute("WAS_CHANGED", "Y");
                    }
                }
                if (emailSubject != null) {
                    IDataParam resParam = dataGroup.addIDataParam("EmailSubject", emailSubject);

                    if (emailSubject.equals(oldData.getEmailSubject())) {
                        resParam.setAttribute("WAS_CHANGED", "N");
                    }
                    else {
                        resParam.setAttribute("WAS_CHANGED", "Y");
                    }
                }
                if (emailText != null) {
                    IDataParam resParam = dataGroup.addIDataParam("EmailBodyText", emailText);

                    if (emailText.equals(oldData.getEmailText())) {
                        resParam.setAttribute("WAS_CHANGED", "N");
                    }
                    else {
                        resParam.setAttribute("WAS_CHANGED", "Y");
                    }
                }

                if (emailMethod != null) {
                    IDataParam resParam = dataGroup.addIDataParam("EmailMethod", emailMethod.intValue());

                    if (emailMethod.equals(oldData.getEmailMethod())) {
                        resParam.setAttribute("WAS_CHANGED", "N");
                    }
                    else {
                        resParam.setAttribute("WAS_CHANGED", "Y");
                    } 
                }
                
                if (send2Mail != null) {
                    IDataParam resParam = dataGroup.addIDataParam("Email", send2Mail.booleanValue());

                    if (send2Mail.equals(oldData.getSend2Mail())) {
                        resParam.setAttribute("WAS_CHANGED", "N");
                    }
                    else {
                        resParam.setAttribute("WAS_CHANGED", "Y");
                    } 
                }            
            }
        }
        catch(Exception e) {
        }

        return dataGroup;
    }

    // Base methods on that data
    public String toString() {
        // Falls back to an empty string, so toString never returns null even when the name is
        // unset.
        String res = getName();
        if (res == null) {
            res = "";
        }

        return res;
    }


    public boolean equals(Object o) {
        // instanceof also admits subclasses of ScanBoxInfo. Only names are compared, so two
        // instances both named Office that differ only in resolutionDPI are equal.
        if ((o == null) || !(o instanceof ScanBoxInfo)) {
            return false;
        }

        // A box whose name is null equals only itself.
        return (o == this) || (name != null && name.equals(((ScanBoxInfo)o).name));
    }

    // Provide easy access to private fields for javabase 
    public String getScanBoxPSW() {
        return scanBoxPSW;
    }
     

}
