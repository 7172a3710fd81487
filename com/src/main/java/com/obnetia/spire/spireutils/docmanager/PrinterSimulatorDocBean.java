/*
 * Builds control requests for a printer simulator and, outside test mode, hands them to the
 * inherited sending methods. Each public method creates a fresh data doc whose body holds a
 * REQUEST group with a FUNCTION param naming a PrintSimulator operation, plus a DATA group with
 * that operation's payload. In test mode the request is written to a file under XML\Req instead of
 * being sent. Any exception while building or sending is printed and turned into a null or false
 * result. parseData does nothing, so incoming data is ignored.
 */
package com.obnetia.spire.spireutils.docmanager;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class PrinterSimulatorDocBean extends DocBean implements DocManagerDefs{

    /**
     * Default false; setTestMode switches every request method between writing files and sending
     * to the other side.
     */
    private boolean testMode = false;
    /**
     * PrinterSimulatorDocBean function isueed derivered function and do nothing
     * the idea of this doc is to send signals to SpireMain to control the
     * printer simulator (DODoco)
     * @param data
     */
    public void parseData(IDataGroup data) {
    }

    /**
     * Only this method uses SendSync and returns a reply doc; it returns null if building, sending
     * or loading throws.
     */
    public IDataDoc startPrintSimulator() {
        IDataDoc response = null;
        try {
            IDataDocFactory factory = DataDocFactory.getInstance();
            IDataDoc request = factory.createDataDoc();
            IDataGroup groupRequest = request.getBody().addIDataGroup(
                    "REQUEST", "");
            groupRequest.addIDataParam("FUNCTION", "PrintSimulator.Start");
            groupRequest.addIDataGroup("DATA", "");
            if(testMode){
                request.toFile("XML\\Req\\TestStartPrinterSimulator.xml");
                // In test mode the returned response comes from a fixed file on disk, not from the
                // request just written.
                response = DataDocUtils.loadFromFile("XML\\Res\\PrintSimulExt.xml");
            }else{
                response = SendSync(request);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Returns whatever SendSignal reports, or the result of toFile in test mode; false if an
     * exception occurs before either call finishes.
     */
    public boolean stopPrintSimulator() {
        boolean sendSignalReturnValue = false;
        try {
            IDataDocFactory factory = DataDocFactory.getInstance();
            IDataDoc request = factory.createDataDoc();
            IDataGroup groupRequest = request.getBody().addIDataGroup(
                    "REQUEST", "");
            groupRequest.addIDataParam("FUNCTION", "PrintSimulator.Stop");
            groupRequest.addIDataGroup("DATA", "");
            if(testMode){
                sendSignalReturnValue = request.toFile("XML\\Req\\TestStopPrinterSimulator.xml");
            }else{
                sendSignalReturnValue = SendSignal(request);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sendSignalReturnValue;
    }

    /**
     * set the state of the printer manually
     * @param oldState
     * @param newState
     * @return boolean true on success false on faliure <br>
     * if SpireMain didn't get the message on time to change the state of the
     * printer the signal mayn't work properaly
     */
    public boolean setPrinterState(String oldState, String newState) {
        boolean sendSignalReturnValue = false;
        try {
            IDataDocFactory factory = DataDocFactory.getInstance();
            IDataDoc request = factory.createDataDoc();
            IDataGroup groupRequest = request.getBody().addIDataGroup(
                    "REQUEST", "");
            groupRequest.addIDataParam("FUNCTION", "PrintSimulator.SetPrinterState");
            IDataGroup dataGroup = groupRequest.addIDataGroup("DATA", "");
            // Both states are passed through as given, with no check that they differ or hold
            // known values.
            IDataGroup printerState = dataGroup.addIDataGroup("PrinterState","");
            printerState.addIDataParam("OldStatus", oldState);
            printerState.addIDataParam("NewStatus", newState);
            if(testMode){
                sendSignalReturnValue = request.toFile("XML\\Req\\TestSetPrinterState.xml");
            }else{
                sendSignalReturnValue = SendSignal(request);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sendSignalReturnValue;
    }
    
    //FinisherStatus
    public boolean setFinisherState(Map newFinishersState){
        boolean sendSignalReturnValue = false;
        // The entry set is read before the try block, so a null map throws out of the method
        // instead of returning false.
        Set finishersEntrySet = newFinishersState.entrySet();
        try {
            IDataDocFactory factory = DataDocFactory.getInstance();
            IDataDoc request = factory.createDataDoc();
            IDataGroup groupRequest = request.getBody().addIDataGroup(
                    "REQUEST", "");
            groupRequest.addIDataParam("FUNCTION", "PrintSimulator.SetFinisherState");
            IDataGroup dataGroup = groupRequest.addIDataGroup("DATA", "");
            IDataGroup finisherStatusGroup = dataGroup.addIDataGroup("FinisherStatus","");
            Iterator it = finishersEntrySet.iterator();
            while(it.hasNext()){
                Map.Entry entry = (Map.Entry)it.next();
                // Each map key becomes a group name through string concatenation, so any key type
                // works and a null key becomes the text "null".
                IDataGroup finisherGroup = finisherStatusGroup.addIDataGroup("" + entry.getKey(), "FinisherInfo");
                // Each value is cast to Boolean; a non-Boolean or null value throws, which the
                // catch below turns into false, and the partly built request is never sent.
                finisherGroup.addIDataParam("CONNECTED", ((Boolean)entry.getValue()).booleanValue());
            }
            if(testMode){
                sendSignalReturnValue = request.toFile("XML\\Req\\TestSetFinisherState.xml");
            }else{
                sendSignalReturnValue = SendSignal(request);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sendSignalReturnValue;
    }
    
    /**
     * the user could change here the defult settings for the structure of the Tray In the dbj 
     * to change any of them it should be change in the both docbean simulator and event handler 
     * in dodobco also.
     * @param ups
     * @param trayStatus
     */
    public boolean setTrayState(UPS[] ups,boolean [] traysExistanceGroup,int [] trayStatus){
        boolean sendSignalReturnValue = false;
        try {
            IDataDocFactory factory = DataDocFactory.getInstance();
            IDataDoc request = factory.createDataDoc();
            IDataGroup groupRequest = request.getBody().addIDataGroup(
                    "REQUEST", "");
            groupRequest.addIDataParam("FUNCTION", "PrintSimulator.SetTrayState");
            IDataGroup dataGroup = groupRequest.addIDataGroup("DATA", "");
            IDataGroup traysGroup = dataGroup.addIDataGroup("Trays","TrayInfo");
            // The count comes from trayStatus, and index i-1 is read from all three arrays, so ups
            // and traysExistanceGroup must be at least as long. For example, trayStatus of length
            // 2 gives groups keyed Tray1 and Tray2 built from index 0 and index 1. A shorter array
            // or a null ups entry throws and yields false.
            for(int i = 1; i <= trayStatus.length ;i++){
                IDataGroup trayGroup = traysGroup.addIDataGroup("Tray","TrayInfo");
                // The 1-based loop counter is used only for this display key; the array reads use
                // zero-based indexes.
                trayGroup.setAttribute("DISPALY_KEY", "Tray" + i);
                boolean exist = traysExistanceGroup[i-1];
                trayGroup.addIDataParam("Exist",exist);    
                    
                trayGroup.addIDataParam("Status", trayStatus[i-1]);
                // The tray's UPS data is added as a copied group inside that tray's group.
                trayGroup.addByCopy(ups[i-1].toIDataGroup());
            }
            
            if(testMode){
                sendSignalReturnValue = request.toFile("XML\\Req\\TestSetTraysState.xml");
            }else{
                // Outside test mode the result is whatever SendSignal reports; no reply doc is
                // read back.
                sendSignalReturnValue = SendSignal(request);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sendSignalReturnValue;
    }

    /**
     * @param testMode The testMode to set.
     */
    public void setTestMode(boolean testMode) {
        // Takes effect on the next request method called; any request already built is unaffected.
        this.testMode = testMode;
    }

    /**
     * @return Returns the testMode.
     */
    public boolean isTestMode() {
        return testMode;
    }
}
