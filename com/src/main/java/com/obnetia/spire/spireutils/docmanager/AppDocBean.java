package com.obnetia.spire.spireutils.docmanager;

import com.obnetia.pos.SoNET.Connector.DexConnector.IAppDocBean;
import com.obnetia.pos.SoNET.Connector.IConnector;
import com.obnetia.pos.SoNET.Gates.GatesImpl.GateDexDocUpdater;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.Success;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;
import com.obnetia.spire.spireutils.appmanager.IInstructionListener;

import java.util.Vector;

import javax.xml.parsers.ParserConfigurationException;

/**
 * Singleton for the "FULL_DEX" document. It keeps its own observer list with a changed flag and
 * sends foreground and start instructions to IInstructionListener observers.
 */
public class AppDocBean extends DocBean implements DocManagerDefs, IAppDocBean {
    // Methods-----------------------------------------
    
    public boolean RegisterNewConnector(IConnector connector) {
        return ((GateDexDocUpdater)this.m_gateUpdate).RegisterNewConnector(connector);
    }
    
    // Methods-----------------------------------------
    
    public boolean UnRegisterConnector(IConnector connector) {
        return ((GateDexDocUpdater)this.m_gateUpdate).UnRegisterConnector(connector);
    }
    
    // Fields ---------------------------------------------------------------------------------------------------------
    
    public static final String FULLDEX_FOREGROUND = "FULLDEX.FOREGROUND";
    public static final String START_DEX          = "START_DEX";
    /**
     * The values passed as type to notifyObservers; any other value notifies nobody.
     */
    public static final int    FULLDEX_FOREGROUND_INDEX = 1;
    public static final int    START_DEX_INDEX = 2;
    
    // Fields ---------------------------------------------------------------------------------------------------------
    
    private boolean changed = false;
    private Vector obs = new Vector();
    
     // Fields ---------------------------------------------------------------------------------------------------------
    
    private static AppDocBean appDocBean = null;
    
    private  AppDocBean() {
        super("FULL_DEX", null,true);
    }
    
    /**
     * Lazy and unsynchronized, so concurrent first calls may create more than one instance.
     */
    public static AppDocBean getInstance(){
        if (appDocBean == null){
            appDocBean = new AppDocBean();
         }
        return appDocBean;
    }
    
    /**
     * Adds the specified observer to the list of observers. If it is already
     * registered, it is not added a second time.
     * @param   o   an observer to be added.
     */
    public synchronized void addInstructionListener(IInstructionListener o) {
        if (o == null)
            throw new NullPointerException();
        if (!obs.contains(o)) {
            obs.addElement(o);
        }
    }
    
    /**
     * Deletes an observer from the set of observers of this object.
     * @param   o   the observer to be deleted.
     */
    public synchronized void deleteObserver(IInstructionListener o) {
        obs.removeElement(o);
    }
    
    public void notifyObservers() {
    }
    
    /**
     * If <code>hasChanged</code> returns <code>true</code>, notifies every
     * observer in its list according to <code>type</code> using
     * <code>dataDoc</code>. Calls <code>clearChanged</code>.
     */
    public void notifyObservers(IDataDoc dataDoc, int type) {
        // Store local copies of the observers with synchronized code.
        Object localArray[];
        
        synchronized(this) {
            // Don't want to pass on a notification if nothing changed.
            if (!changed) {
                return;
            }
            // The list is copied and the flag cleared under the lock, so listeners run outside it
            // and may add or remove observers without disturbing this loop.
            localArray = obs.toArray();
            clearChanged();
        }
        // Notify each observer according to the type.
        for (int i = localArray.length-1; i>=0; i--){
            if (type == FULLDEX_FOREGROUND_INDEX)
                ((IInstructionListener)localArray[i]).bringApplicationToTop(dataDoc);
            else if(type == START_DEX_INDEX)
                ((IInstructionListener)localArray[i]).launchApplication(dataDoc);
          }
    }
    
    /*Deletes all the observers.*/
    
    public synchronized void deleteObservers() {
        obs.removeAllElements();
    }
    
    /*Marks this <tt>Observable</tt> object as having been changed;the    <tt>hasChanged</tt> method will now return <tt>true</tt>.*/
    
    protected synchronized void setChanged() {
        changed = true;
    }
    
    /*Indicates that this object has no longer changed, or that it has already notified all of its observers of its most recent change, so that the <tt>hasChanged</tt> method will now return <tt>false</tt>.*/
    
    protected synchronized void clearChanged() {
        changed = false;
    }
    
    /**
     * Tests if this object has changed.
     * @return  <code>true</code> if and only if the <code>setChanged</code>
     *          method has been called more recently than the
     *          <code>clearChanged</code> method on this object;
     *          <code>false</code> otherwise.
     */
    public synchronized boolean hasChanged() {
        return changed;
    }
    
    /**
     * Returns the number of observers of this <tt>Observable</tt> object.
     *
     * @return  the number of observers of this object.
     */
    public synchronized int countObservers() {
        return obs.size();
    }
    
    protected void parseFullDexForeground(IDataDoc data) {
        notifyObservers(data, FULLDEX_FOREGROUND_INDEX);
    }
    
    protected void parseStartDEX(IDataDoc data) {
        notifyObservers(data, START_DEX_INDEX);
    }
    
    // Methods---------------------------------------------------
    
    public void close(IDataDoc closeDataDoc,String guid) {
        // Sends asynchronously under the given guid, then asks the JVM for a collection.
        this.SendAsynchr(closeDataDoc,guid);
        System.gc();
    }
    
    //
    // Methods
    //
    
    @Override
    public void parseData(IDataGroup data) {
        Success success = new Success();
        IDataGroup functionGroup = data;
        //create data doc to return when notify observers
        IDataDoc dataDoc = null;
        try {
            dataDoc  = DataDocFactory.getInstance().createDataDoc();
            // Observers receive a copy of the incoming group, not the live group.
            dataDoc.getBody().copyContentFrom(data);
        }catch (ParserConfigurationException ex) {
            ex.printStackTrace();
        }
        if (dataDoc == null)
                return;
        // A FUNCTION value that is missing or null would throw on equals. Unknown functions are
        // ignored and leave the changed flag untouched.
        String functionValue = functionGroup.getStringParamValue("FUNCTION", success);
        if(functionValue.equals(FULLDEX_FOREGROUND)) {
            // The flag has to be set before notifying, because notifyObservers returns early while
            // it is false.
            setChanged();
            parseFullDexForeground(dataDoc);
        } else if(functionValue.equals(START_DEX)) {
            setChanged();
            parseStartDEX(dataDoc);
        }
        
    }
    
    public void updateFrom(String fileName) {
        try {
            IDataDoc dataDoc = DataDocUtils.loadFromFile(fileName);
            if(dataDoc != null) {
                this.parseData(dataDoc.getBody());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
