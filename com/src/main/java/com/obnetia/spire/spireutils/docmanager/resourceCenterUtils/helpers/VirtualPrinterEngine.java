/*
 * Builds and caches a table of virtual printers from the "VirtualPrinters" data group of the
 * RESOURCES doc bean, and sends requests that add, modify, commit and delete virtual printers. The
 * constructor registers the engine as a group-modified listener on that bean and gets the data doc
 * factory. When the bean reports a changed VirtualPrinters group, dataGroup parses it into rows of
 * eight columns, caches them under "VirtualPrinters" and passes them to the registered
 * VirtualPrinterModifiedListener objects. getVirtualPrinters() serves that cache, or fills it from
 * the bean on a miss. Each request is an IDataDoc whose REQUEST group carries a FUNCTION param
 * naming the operation, sent with the inherited SendSignal or, for the temporary add, SendSync.
 */
package com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.helpers;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ComplexObjException;
import com.obnetia.spire.javabase.datasource.DataDocObjects.VPInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;
import com.obnetia.spire.spireutils.docmanager.DocBean;
import com.obnetia.spire.spireutils.docmanager.DocManager;
import com.obnetia.spire.spireutils.docmanager.DocManagerDefs;
import com.obnetia.spire.spireutils.docmanager.GroupModifiedEvent;
import com.obnetia.spire.spireutils.docmanager.GroupModifiedListener;
import com.obnetia.spire.spireutils.docmanager.ResourceDocBean;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.common.ResourceCenterException;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.common.SynchronizedHashMap;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.common.SynchronizedList;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.common.VPAddResponse;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.common.VPParamConverter;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.common.VirtualPrinter;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.event.VirtualPrinterModifiedEvent;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.event.VirtualPrinterModifiedListener;

import java.util.ArrayList;
import java.util.Vector;

public class VirtualPrinterEngine extends DocBean implements DocManagerDefs, GroupModifiedListener {
    /**
     * Compared case-insensitively with the Status param of a create response, so "TRUE" and "True"
     * both count as success.
     */
    private static final String TRUE = "true";
    /**
     * Name of the response param whose string value becomes VPAddResponse.printerName.
     */
    private static final String SHARED_PRINTER_NAME = "SHARED_PRINTER_NAME";

    // repository info.
    private SynchronizedHashMap m_ResourceCenterRepository = new SynchronizedHashMap();
    /**
     * Source of the VirtualPrinters group. It is null when DocManager has no "RESOURCES" bean;
     * then a cache miss in getVirtualPrinters() throws, and the factory below is never fetched.
     */
    private ResourceDocBean m_resourceDocBean = null;
    /**
     * Stays null if the resource bean is missing or DataDocFactory.getInstance() throws; every
     * request builder then returns null and the delete methods send nothing.
     */
    private IDataDocFactory m_IDataDocFactory = null;

    /**
     * Receivers of VirtualPrinterModifiedEvent; fireSendVirtualPrintersUpdate walks a clone of
     * this list, not the list itself.
     */
    private SynchronizedList m_VPmodifiedListeners = new SynchronizedList();

    public VirtualPrinterEngine() {
        // Looks the bean up by name and casts it, so a bean registered under "RESOURCES" must be a
        // ResourceDocBean.
        m_resourceDocBean = (ResourceDocBean) DocManager.GetDocBean("RESOURCES");
        if (m_resourceDocBean != null) {
            m_resourceDocBean.addGroupModifiedListener(this);
            try {
                // The factory is fetched only after listener registration succeeds, so both depend
                // on the resource bean being present.
                m_IDataDocFactory = DataDocFactory.getInstance();
            } catch (Exception exc) {
                exc.printStackTrace();
            }

        }

    }

    // //////////////////////////////////////////////////////////////////////////
    // //////////////////////////////////////////////////////////////////////////
    //
    // Group Modified Handler
    //
    // //////////////////////////////////////////////////////////////////////////
    // //////////////////////////////////////////////////////////////////////////
    public void dataGroup(GroupModifiedEvent groupModifiedEvent) {
        System.out.println("ResourceCenterDocBean dataGroup() called " + groupModifiedEvent);
        Object[][] virtualPrinters = null;
        // Only groups named exactly "VirtualPrinters" are handled; other modified groups and null
        // entries are skipped.
        Vector groups = groupModifiedEvent.GetModifiedGroups();
        int size = groups.size();

        for (int i = 0; i < size; i++) {
            IDataGroup group = (IDataGroup) groups.elementAt(i);

            if (group != null) {
                String name = group.getName();

                if ((name != null) && name.equals("VirtualPrinters")) {
                    System.out.println("ResourceCenterDocBean dataGroup() find Virtual Printers Group ");

                    try {
                        // Parsing also replaces the cached table, so a later getVirtualPrinters()
                        // returns this new data without asking the resource bean again.
                        virtualPrinters = getVirtualPrinters((IDataGroup) groups.elementAt(i));
                    } catch (Exception exc) {
                        exc.printStackTrace();
                    }

                    // An unparsable group sends no event; listeners keep whatever they had. An
                    // empty group sends an empty table.
                    if (virtualPrinters != null) {
                        System.out.println("ResourceCenterDocBean dataGroup() parse Virtual Printers Group! ");
                        fireSendVirtualPrintersUpdate(virtualPrinters);
                    }

                }
            }
        }
    }

    // /////////////////////////////////////////////////////////////////////////
    // /////////////////////////////////////////////////////////////////////////
    //
    // Get Virtual Printers Methods
    //
    // /////////////////////////////////////////////////////////////////////////
    // /////////////////////////////////////////////////////////////////////////

    public Object[][] getVirtualPrinters() throws ResourceCenterException {

        // A cache hit returns at once; the cache changes only when parseVirtualPrintersData runs,
        // either from here on a miss or from dataGroup.
        Object[][] virtualPrinters = (Object[][]) m_ResourceCenterRepository.get("VirtualPrinters");
        if (virtualPrinters == null) {
            System.out.println("ResourceCenterDocBean getVirtualPrinters() ");
            if (m_resourceDocBean == null) {
                System.out.println(" ResourceDocBean =   " + m_resourceDocBean);
                throw new ResourceCenterException(" ResourceDocBean =   "
                        + m_resourceDocBean);

            }

            // Pulls the bean's current group on the first call, so callers get data even before
            // any modification event has arrived.
            IDataGroup resource = m_resourceDocBean.GetCurrentInfoForGroup("VirtualPrinters");
            if (resource == null) {
                System.out.println("Unpossible get Virtual Printers Group from ReosurceDocBean");
                throw new ResourceCenterException("Unpossible get Virtual Printers Group from ReosurceDocBean");

            }

            // The parse call stores the table in the cache, so only the first successful call
            // reaches the bean.
            virtualPrinters = getVirtualPrinters(resource);
        }

        return virtualPrinters;
    }

    /**
     * Returns null for a null group, leaving the cache as it was; a group with no printer entries
     * gives an empty table, which is also cached.
     */
    public Object[][] getVirtualPrinters(IDataGroup vpGroup)
            throws ResourceCenterException {

        Object[][] virtualPrinters = null;

        // A null group skips parsing, which keeps the cache untouched and lets the caller's null
        // check decide what to do.
        if (vpGroup != null) {
            VPInfo[] vpInfos = getVPInfos(vpGroup);
            if (vpInfos != null && vpInfos.length > 0) {
                System.out.println("get VPInfos " + vpInfos);
                virtualPrinters = parseVirtualPrintersData(vpInfos);
            } else {
                // A group without printer entries still goes through the parser, so a zero-row
                // table is cached and later cache hits return it instead of re-reading the bean.
                virtualPrinters = parseVirtualPrintersData(new VPInfo[0]);
            }
        }
        return virtualPrinters;

    }

    /**
     * Turns each child group into a VPInfo in the order ValueList yields them; returns null when
     * the group has no child groups, which the caller treats the same as an empty array.
     */
    private VPInfo[] getVPInfos(IDataGroup vpGroup)
            throws ResourceCenterException {
        VPInfo[] vpInfo = null;
        if (vpGroup != null) {
            if (vpGroup.getIDataGroupsCount() > 0) {
                try {
                    ValueList valueList = new ValueList();
                    // initData reads the whole group; getComplexObjCount then sizes the array, and
                    // nextValue is called exactly that many times. Each value is cast to VPInfo,
                    // so any other object type fails with ClassCastException.
                    valueList.initData(vpGroup);
                    int objectsCount = valueList.getComplexObjCount();
                    vpInfo = new VPInfo[objectsCount];
                    for (int i = 0; i < objectsCount; i++) {
                        vpInfo[i] = (VPInfo) valueList.nextValue();
                    }
                } catch (ComplexObjException exc) {
                    // Wrapped so callers handle one exception type; the cause is passed along with
                    // the new exception.
                    throw new ResourceCenterException("Unpossible init ValueList", exc);
                }
            }
        }

        return vpInfo;
    }

    /**
     * Row layout, by column: 0 printer name, 1 publish, 2 ignorPPD, 3 setPageDevice (these three
     * through VPParamConverter.bool_To_String), 4 comments or "", 5 isDefault as a Boolean, 6
     * shared name, 7 Boolean false. A missing required field throws before the cache is written,
     * so the previous table stays cached. A null array returns null and caches nothing.
     */
    public Object[][] parseVirtualPrintersData(VPInfo[] vpInfos)
            throws ResourceCenterException {

        Object[][] all_virtual_printers = null;

        if (vpInfos != null) {
            Object[] virtualPrinter_Data = null;
            String comments = null;
            Boolean publish = null;
            Boolean ignorPPD = null;
            Boolean setPageDevice = null;
            Boolean isDefault = null;
            String printer_Name = null;
            // column starts at 0 for the name, and each later store uses ++column, so the stores
            // land in columns 1 through 7.
            int i, column = 0;
            // The eight-slot rows made here are replaced one by one by the fresh row built in each
            // pass.
            all_virtual_printers = new Object[vpInfos.length][8];

            for (i = 0; i < vpInfos.length; i++) {
                virtualPrinter_Data = new Object[8];

                // VIRTUAL PRINTER NAME - REQUIRED
                printer_Name = vpInfos[i].getPRINTER_NAME();
                if (printer_Name == null) {
                    throw new ResourceCenterException("Unpossible get PrinterSharedName Parametr");
                }
                virtualPrinter_Data[column] = printer_Name;

                // PUBLISH - REQUIRED
                publish = vpInfos[i].getPUBLISH();
                if (publish == null) {
                    throw new ResourceCenterException("Unpossible get Published Parametr");

                }
               
                virtualPrinter_Data[++column] = VPParamConverter.bool_To_String(publish);

                // IgnorPPD - REQUIRED
                ignorPPD = vpInfos[i].getIgnorPPD();
                if (ignorPPD == null) {
                    throw new ResourceCenterException("Unpossible get IgnorPPD parametr");

                }
                virtualPrinter_Data[++column] = VPParamConverter.bool_To_String(ignorPPD);

                // SETPAGEDEVICE - REQUIRED
                setPageDevice = vpInfos[i].getSetPageDevice();
                if (setPageDevice == null) {
                    throw new ResourceCenterException("Unpossible get setPageDevice parametr");

                }

                virtualPrinter_Data[++column] = VPParamConverter.bool_To_String(setPageDevice);

                // COMMENTS - not required, empty when missing
                comments = vpInfos[i].getCOMMENTS();
                if (comments != null) {

                    virtualPrinter_Data[++column] = comments;
                } else {
                    virtualPrinter_Data[++column] = "";
                }

                // IS DEFAULT - REQUIRED
                isDefault = vpInfos[i].getIsDEFAULT();
                if (isDefault == null) {
                    throw new ResourceCenterException("Unpossible get isDefault parametr");
                }
                // Kept as a Boolean object, unlike columns 1 to 3, which hold bool_To_String's
                // conversion.
                virtualPrinter_Data[++column] = isDefault;

                // PRINTER SHARED NAME -- REQUIRED
                printer_Name = vpInfos[i].getPRINTER_SHARED_NAME();
                if (printer_Name == null) {
                    throw new ResourceCenterException("Unpossible get PrinterName Parametr");
                }
                virtualPrinter_Data[++column] =  printer_Name;

                // Every row's last column starts as Boolean false; nothing in this class sets it.
                virtualPrinter_Data[++column] = new Boolean(false);

                all_virtual_printers[i] = virtualPrinter_Data;
                // Without this reset the next row's first store would write column 0 again, and
                // its first ++column would reach 8, throwing ArrayIndexOutOfBoundsException.
                column = 0;

            }

            // Written only after every row parsed, so a throw partway through never leaves a
            // half-built table in the cache.
            m_ResourceCenterRepository.put("VirtualPrinters", all_virtual_printers);

        }

        return all_virtual_printers;
    }

    // //////////////////////////////////////////////////////////////////////////
    // //////////////////////////////////////////////////////////////////////////
    //
    // Delete Virtual Printers Methods
    //
    // //////////////////////////////////////////////////////////////////////////
    // //////////////////////////////////////////////////////////////////////////

    public void deleteVirtualPrinter(String printerName) {
        // Does nothing, without any error, for a null name or when the factory is missing.
        if (printerName != null && m_IDataDocFactory != null) {

            IDataDoc request = m_IDataDocFactory.createDataDoc();

            if (request != null) {

                // The request is one REQUEST group holding FUNCTION and a single VirtualPrinter
                // child group with PRINTER_NAME.
                IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");

                IDataGroup vpGroup = null;

                groupRequest.addIDataParam("FUNCTION", "ResourceCenter.DeleteVirtualPrinters");

                vpGroup = groupRequest.addIDataGroup("VirtualPrinter", "");

                if (vpGroup != null) {
                    vpGroup.addIDataParam("PRINTER_NAME", printerName);
                }
            }
            SendSignal(request);
        }

    }

    /**
     * Batch form of deleteVirtualPrinter: one request with one VirtualPrinter child group per
     * non-null name. Null entries are skipped, and an empty list still sends a request carrying
     * only FUNCTION. Elements must be Strings or the cast throws.
     */
    public void deleteVirtualPrinters(ArrayList printersNames) {
        if (printersNames != null && m_IDataDocFactory != null) {

            IDataDoc request = m_IDataDocFactory.createDataDoc();

            if (request != null) {

                IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");

                IDataGroup vpGroup = null;

                groupRequest.addIDataParam("FUNCTION", "ResourceCenter.DeleteVirtualPrinters");

                for (int i = 0; i < printersNames.size(); i++) {
                    String printerName = (String) printersNames.get(i);
                    if (printerName != null) {
                        vpGroup = groupRequest.addIDataGroup("VirtualPrinter", "");
                        if (vpGroup != null) {
                            vpGroup.addIDataParam("PRINTER_NAME", printerName);
                        }
                    }

                }

                SendSignal(request);
            }
        }

    }

    // //////////////////////////////////////////////////////////////////////////
    // //////////////////////////////////////////////////////////////////////////
    //
    // Add Virtual Printers Methods
    //
    // //////////////////////////////////////////////////////////////////////////
    // //////////////////////////////////////////////////////////////////////////

    public IDataDoc buildAddVirtualPrinterRequest(VirtualPrinter virtualPrinter, boolean commit)
            throws ResourceCenterException {
        // A null printer throws before the factory is checked; with no factory the method returns
        // null, which addVirtualPrinter turns into false and addVirtualPrinterTmp into an
        // exception.
        if (virtualPrinter == null) {
            throw new ResourceCenterException("Unpossible create AddVirtualPrinterRequest VirtualPrinters = null");
        }

        IDataDoc request = null;

        if (m_IDataDocFactory != null) {
            String comments = null;

            request = m_IDataDocFactory.createDataDoc();

            if (request != null) {

                IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");

                groupRequest.addIDataParam("FUNCTION", "ResourceCenter.CreateVirtualPrinter");

                // PRINTER_NAME takes the final name, and BASED_SHARED_NAME the value of
                // getBasedSharedName.
                groupRequest.addIDataParam("PRINTER_NAME", virtualPrinter.getFinalPrinterName());

                groupRequest.addIDataParam("BASED_SHARED_NAME", virtualPrinter.getBasedSharedName());

                groupRequest.addIDataParam("PUBLISH", virtualPrinter.getPublished());

                comments = virtualPrinter.getComments();

                // A missing comment is sent as an empty string, matching how
                // parseVirtualPrintersData fills a missing comment.
                if (comments == null) {
                    comments = new String("");
                }

                groupRequest.addIDataParam("COMMENTS", comments);

                groupRequest.addIDataParam("ignorPPD", virtualPrinter.getOverridePPD());

                groupRequest.addIDataParam("setPageDevice", virtualPrinter.getDynamicPage());
                
                // The only difference between the two add paths: addVirtualPrinterTmp sends false
                // here and addVirtualPrinter sends true.
                groupRequest.addIDataParam("Commit", commit);
            }
        }

        return request;

    }

    /**
     * Sends the create request with Commit false and waits for the reply. Fields of the returned
     * VPAddResponse are filled only when the reply's FUNCTION echoes
     * "ResourceCenter.CreateVirtualPrinter"; otherwise it keeps its defaults, with no exception. A
     * missing reply or a reply without a RESPONSE group throws.
     */
    public VPAddResponse addVirtualPrinterTmp(VirtualPrinter virtualPrinter)
            throws ResourceCenterException {
        IDataDoc response = null;
        VPAddResponse vpAddResponse = new VPAddResponse();
        IDataDoc request = buildAddVirtualPrinterRequest(virtualPrinter, false);
        if (request == null) {
            throw new ResourceCenterException("Add Virtual Printer Tmp Request =null ");
        }
        // SendSync hands back the reply document; null is treated as a failed exchange.
        response = SendSync(request);
        if (response == null) {
            System.out.println("Error Add Virtual Printer Temp " + response);
            throw new ResourceCenterException("AddVirtualPrinterRequest :Response NULL ");
        }
        System.out.println(" Add Virtual Printer Temp  get response. ");

        IDataGroup responseGroup = response.getBody().getIDataGroupByName(
                "RESPONSE");
        if (responseGroup == null) {
            System.out.println(" Group Response null");
            throw new ResourceCenterException(" AddVirtualPrinterRequest: unpossible get GroupRESPONSE from request");
        }

        // A missing FUNCTION param skips all parsing, leaving the response at its defaults.
        IDataParam functionParam = responseGroup.getIDataParamByName("FUNCTION");

        if (functionParam != null) {
            String function = functionParam.getStringValue();
            System.out.println(" Fuction name " + function);

            if (function != null && function.equals("ResourceCenter.CreateVirtualPrinter")) {
                IDataParam statusParam = responseGroup.getIDataParamByName("Status");
                if (statusParam != null) {
                    String status = statusParam.getStringValue();
                    if (status != null) {

                        System.out.println("Status = " + status);
                        // "true" or "TRUE" sets status to true; any other non-null value, such as
                        // "yes", sets false, and a missing Status leaves the default.
                        vpAddResponse.status = status.equalsIgnoreCase(TRUE);
                    }

                }

                IDataParam printerNameParam = responseGroup.getIDataParamByName(SHARED_PRINTER_NAME);
                if (printerNameParam != null) {
                    String printerName = printerNameParam.getStringValue();
                    System.out.println("printer Name = " + printerName);
                    if (printerName != null) {
                        // A null value leaves the default printerName in place rather than
                        // overwriting it.
                        vpAddResponse.printerName = printerName;
                    }

                }

                IDataParam jtt_PathParam = responseGroup.getIDataParamByName("JTT_PATH");
                if (jtt_PathParam != null) {
                    String jtt_PathName = jtt_PathParam.getStringValue();
                    System.out.println("jttPath = " + jtt_PathName);
                    if (jtt_PathName != null) {
                        // Same rule as printerName: only a non-null JTT_PATH value is copied.
                        vpAddResponse.jtt_Path = jtt_PathName;
                    }

                }

            }
        }

        return vpAddResponse;

    }

    /**
     * Create request with Commit true, sent through SendSignal, whose result is returned; false
     * without sending when the factory is missing.
     */
    public boolean addVirtualPrinter(VirtualPrinter virtualPrinter)
            throws ResourceCenterException {
        IDataDoc request = buildAddVirtualPrinterRequest(virtualPrinter, true);
        return  request == null ? false : SendSignal(request);

    }

    // //////////////////////////////////////////////////////////////////////////
    // //////////////////////////////////////////////////////////////////////////
    //
    // Modified Virtual Printers Methods
    //
    // //////////////////////////////////////////////////////////////////////////
    // //////////////////////////////////////////////////////////////////////////

    public boolean ModifiedVirtualPrinter(VirtualPrinter virtualPrinter)
            throws ResourceCenterException {
        // Returns false without sending when no request could be built; a null printer throws from
        // the builder instead.
        IDataDoc request = buildModifiedVirtualPrinterRequest(virtualPrinter);
        return request == null ? false : SendSignal(request);
    }

    /**
     * Same shape as ModifiedVirtualPrinter, but sends the commit request.
     */
    public boolean commitVirtualPrinter(VirtualPrinter virtualPrinter)
            throws ResourceCenterException {
        IDataDoc request = buildCommitVirtualPrinterRequest(virtualPrinter);
        return request == null ? false : SendSignal(request);
    }

    /**
     * Carries both the name from getBeginPrinterName and the one from getFinalPrinterName. Unlike
     * the add request it has no BASED_SHARED_NAME and no Commit param; comments default to "" as
     * in the add.
     */
    private IDataDoc buildModifiedVirtualPrinterRequest(VirtualPrinter virtualPrinter) throws ResourceCenterException {
        if (virtualPrinter == null) {
            throw new ResourceCenterException("Unpossible create AddVirtualPrinterRequest VirtualPrinters="
                    + virtualPrinter);
        }

        IDataDoc request = null;

        if (m_IDataDocFactory != null) {

            request = m_IDataDocFactory.createDataDoc();

            if (request != null) {
                String comments = null;

                IDataGroup groupRequest = request.getBody().addIDataGroup(
                        "REQUEST", "");

                groupRequest.addIDataParam("FUNCTION", "ResourceCenter.ModifiedVirtualPrinter");

                groupRequest.addIDataParam("BEGIN_PRINTER_NAME", virtualPrinter.getBeginPrinterName());

                groupRequest.addIDataParam("FINAL_PRINTER_NAME", virtualPrinter.getFinalPrinterName());

                groupRequest.addIDataParam("PUBLISH", virtualPrinter.getPublished());

                comments = virtualPrinter.getComments();
                if (comments == null) {
                    comments = new String("");
                }

                groupRequest.addIDataParam("COMMENTS", comments);

                groupRequest.addIDataParam("ignorPPD", virtualPrinter.getOverridePPD());

                groupRequest.addIDataParam("setPageDevice", virtualPrinter.getDynamicPage());

            }
        }

        return request;

    }
    
    /**
     * Same params as the modify request; only the FUNCTION value differs, so a change to one param
     * list likely needs the same change in the other.
     */
    private IDataDoc buildCommitVirtualPrinterRequest(VirtualPrinter virtualPrinter) throws ResourceCenterException {
        if (virtualPrinter == null) {
            throw new ResourceCenterException("Unpossible create AddVirtualPrinterRequest VirtualPrinters="
                    + virtualPrinter);
        }

        IDataDoc request = null;

        if (m_IDataDocFactory != null) {

            request = m_IDataDocFactory.createDataDoc();

            if (request != null) {
                String comments = null;

                IDataGroup groupRequest = request.getBody().addIDataGroup(
                        "REQUEST", "");

                groupRequest.addIDataParam("FUNCTION", "ResourceCenter.CommitVirtualPrinter");

                groupRequest.addIDataParam("BEGIN_PRINTER_NAME", virtualPrinter.getBeginPrinterName());

                groupRequest.addIDataParam("FINAL_PRINTER_NAME", virtualPrinter.getFinalPrinterName());

                groupRequest.addIDataParam("PUBLISH", virtualPrinter.getPublished());

                comments = virtualPrinter.getComments();
                if (comments == null) {
                    comments = new String("");
                }

                groupRequest.addIDataParam("COMMENTS", comments);

                groupRequest.addIDataParam("ignorPPD", virtualPrinter.getOverridePPD());

                groupRequest.addIDataParam("setPageDevice", virtualPrinter.getDynamicPage());

            }
        }

        return request;

    }

    // //////////////////////////////////////////////////////////////////////////
    // //////////////////////////////////////////////////////////////////////////
    //
    // VirtualPrintersModifiedListeners
    //
    // //////////////////////////////////////////////////////////////////////////
    // //////////////////////////////////////////////////////////////////////////
    public void addVirtualPrintersModifiedListener(VirtualPrinterModifiedListener listener) {
        m_VPmodifiedListeners.add(listener);
    }

    public boolean removeVirtualPrintersModifiedListener(
            VirtualPrinterModifiedListener listener) {
        // Returns whatever the list's remove reports.
        return m_VPmodifiedListeners.remove(listener);
    }

    /**
     * Listeners are called in list order on the calling thread, all with the same event object; an
     * empty table still produces an event.
     */
    public void fireSendVirtualPrintersUpdate(Object[][] virtualPrinters) {
        System.out.println("ResourceCenterDocBean fireSendVirtualPrintersUpdate " + virtualPrinters);
        VirtualPrinterModifiedEvent event = new VirtualPrinterModifiedEvent(virtualPrinters);

        if (!m_VPmodifiedListeners.isEmpty()) {
            // The loop runs over the copy returned by clone, not over m_VPmodifiedListeners
            // itself.
            SynchronizedList clone_list = (SynchronizedList) m_VPmodifiedListeners.clone();
            for (int i = 0; i < clone_list.size(); i++) {
                ((VirtualPrinterModifiedListener) clone_list.get(i)).sendUpdate(event);
            }
        }
    }

    /**
     * Does nothing; this engine gets its data through dataGroup and getVirtualPrinters instead.
     */
    @Override
    public void parseData(IDataGroup data) {
    }

}
