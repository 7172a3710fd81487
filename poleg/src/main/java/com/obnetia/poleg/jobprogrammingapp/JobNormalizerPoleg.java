/*
 * Adjusts tray-related job data on top of the base normalizer as it passes between server and GUI.
 * Toward the GUI, if tray 63 comes before tray 6 in the model's "Trays" list, six stock entries
 * and the rules of two rule layers move from the Tray6 value to the Tray63 value and from Tray7 to
 * Tray73. If TrayAlignmentFlow is on, six image position and shift values are saved in a field and
 * zeroed. Toward the server, trays are mapped back (63 to 6, 73 to 7) and the saved alignment
 * values are written back. The saved values live only in that field, so the GUI-direction call
 * must come first for anything to be restored.
 */
package com.obnetia.poleg.jobprogrammingapp;

import com.obnetia.poleg.datawrappers.resourceparserutils.IJTWidgets;
import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.JobNormalizerBase;
import com.obnetia.spire.javabase.datasource.DataDocObjects.RuleLayer;
import com.obnetia.spire.javabase.datasource.DataDocObjects.RuleProperties;
import com.obnetia.spire.javabase.datasource.DataDocObjects.RuleValue;
import com.obnetia.spire.javabase.datasource.DataDocObjects.StockProperties;
import com.obnetia.spire.javabase.datasource.DataDocObjects.TrayInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;

import java.util.Hashtable;

public class JobNormalizerPoleg extends JobNormalizerBase
{
    /**
     * Tray values keyed by names such as Tray6 and Tray63. They are loaded from the model's
     * "TrayPositionValues" on the first tray normalization and kept for the life of this object.
     */
    private Hashtable m_trayWidgetsValues = null;
    /**
     * Alignment values saved in the GUI direction and put back in the server direction; cleared
     * after each restore.
     */
    private Hashtable m_trayAlignmentParams = new Hashtable();

    @Override
    public void normalizeJobFromServerToGUIDirection(JobData jobData, JTModel model)
    {
        // The base normalization runs first, then trays, then alignments, and each step reads the
        // job values left by the step before.
        super.normalizeJobFromServerToGUIDirection(jobData, model);
        normalizeTraysToGUI(jobData, model);
        normalizeTrayAlignmentsToGUI(jobData, model);
    }
    
    @Override
    public void normalizeJobFromGUIToServerDirection(JobData jobData, JTModel model)
    {
        super.normalizeJobFromGUIToServerDirection(jobData, model);
        normalizeTraysToServer(jobData, model);
        normalizeTrayAlignmentsToServer(jobData, model);
    }

    @Override
    public void setDataTuner(Object dataTuner)
    {
        super.setDataTuner(dataTuner);
    }
    
    /**
     * When TrayAlignmentFlow is true, copies the six image position and shift values into
     * m_trayAlignmentParams, then sets them in the job to 0 positions and 0.0 shifts. With the
     * flag missing or false, nothing is saved or changed.
     */
    private void normalizeTrayAlignmentsToGUI(JobData jobData, JTModel model)
    {
        boolean tray_alignment = false;
        
        Object trayAlignment = jobData.getCurrentValue("TrayAlignmentFlow");
        if ( trayAlignment != null )
        {
            // The flag must be a Boolean; any other type throws ClassCastException here.
            tray_alignment = ((Boolean)trayAlignment).booleanValue();
            if ( tray_alignment )
            {
                // Hashtable refuses null values, so each of these six keys must have a current
                // value or put throws NullPointerException. Saving must happen before the zeroing
                // below, which would otherwise overwrite the values.
                m_trayAlignmentParams.put("ImagePosSide1", jobData.getCurrentValue("ImagePosSide1"));
                m_trayAlignmentParams.put("ImagePosSide2", jobData.getCurrentValue("ImagePosSide2"));
                m_trayAlignmentParams.put("ImageShiftX1", jobData.getCurrentValue("ImageShiftX1"));
                m_trayAlignmentParams.put("ImageShiftX2", jobData.getCurrentValue("ImageShiftX2"));
                m_trayAlignmentParams.put("ImageShiftY1", jobData.getCurrentValue("ImageShiftY1"));
                m_trayAlignmentParams.put("ImageShiftY2", jobData.getCurrentValue("ImageShiftY2"));
                
                Hashtable norm_values = new Hashtable();
                
                // Integer zeros for the two side positions and Float zeros for the four shifts.
                norm_values.put("ImagePosSide1", new Integer(0));
                norm_values.put("ImagePosSide2", new Integer(0));
                norm_values.put("ImageShiftX1", new Float(0.0));
                norm_values.put("ImageShiftX2", new Float(0.0));
                norm_values.put("ImageShiftY1", new Float(0.0));
                norm_values.put("ImageShiftY2", new Float(0.0));
               
                jobData.updateValues(norm_values);
            }
        }
    }

    /**
     * When the flow is on, writes back whatever m_trayAlignmentParams holds, then empties it so a
     * later call cannot restore stale values. saveParameter skips keys that were never saved, and
     * those keep their job value. For example, ImageShiftX1 saved as 2.5 and shown as 0.0 goes
     * back to the job as 2.5.
     */
    private void normalizeTrayAlignmentsToServer(JobData jobData, JTModel model)
    {
        boolean tray_alignment = false;
        
        Object trayAlignment = jobData.getCurrentValue("TrayAlignmentFlow");
        if ( trayAlignment != null )
        {
            tray_alignment = ((Boolean)trayAlignment).booleanValue();
            if ( tray_alignment )
            {
                
                Hashtable norm_values = new Hashtable();
                saveParameter(norm_values, "ImagePosSide1", m_trayAlignmentParams.get("ImagePosSide1"));
                saveParameter(norm_values, "ImagePosSide2", m_trayAlignmentParams.get("ImagePosSide2"));
                saveParameter(norm_values, "ImageShiftX1", m_trayAlignmentParams.get("ImageShiftX1"));
                saveParameter(norm_values, "ImageShiftX2", m_trayAlignmentParams.get("ImageShiftX2"));
                saveParameter(norm_values, "ImageShiftY1", m_trayAlignmentParams.get("ImageShiftY1"));
                saveParameter(norm_values, "ImageShiftY2", m_trayAlignmentParams.get("ImageShiftY2"));
                
                jobData.updateValues(norm_values);
                // The map is cleared only when the flow is on; with the flow off, saved values
                // stay for the next call.
                m_trayAlignmentParams.clear();
            }
        }
    }
    
    /**
     * Adds the pair only for a non-null value, because Hashtable throws on a null value.
     */
    private void saveParameter(Hashtable container, String key, Object saved_value)
    {
        if ( saved_value != null )
            container.put(key, saved_value);
    }
    
    /**
     * Moves job trays from the Tray6 and Tray7 values to the Tray63 and Tray73 values, but only
     * when isTray63Connected finds tray 63 listed first. All changes are collected in norm_values
     * and written with one updateValues call, made only if something changed.
     */
    private void normalizeTraysToGUI(JobData jobData, JTModel model)
    {
        // Must be loaded before isTray63Connected runs, since that method reads it.
        if ( m_trayWidgetsValues == null )
            m_trayWidgetsValues = model.getWidgetsValues("TrayPositionValues");
        if ( isTray63Connected(model) )
        {
            Hashtable norm_values = new Hashtable();
            boolean isTrayChanged = false;

            
            // Each stock is tried for both tray pairs. |= still calls changeStockTray every time,
            // and a later false cannot clear an earlier true. Example: a MainStock on the Tray6
            // value gets the Tray63 value and is stored under "MainStock".
            isTrayChanged = changeStockTray(norm_values, jobData, "MainStock", m_trayWidgetsValues.get("Tray6"), m_trayWidgetsValues.get("Tray63"));
            isTrayChanged |= changeStockTray(norm_values, jobData, "MainStock", m_trayWidgetsValues.get(IJTWidgets.Tray7), m_trayWidgetsValues.get(IJTWidgets.Tray73));

            isTrayChanged |= changeStockTray(norm_values, jobData, "AdminPageStock", m_trayWidgetsValues.get("Tray6"), m_trayWidgetsValues.get("Tray63"));
            isTrayChanged |= changeStockTray(norm_values, jobData, "AdminPageStock", m_trayWidgetsValues.get(IJTWidgets.Tray7), m_trayWidgetsValues.get(IJTWidgets.Tray73));

            isTrayChanged |= changeStockTray(norm_values, jobData, "BackCoverStock", m_trayWidgetsValues.get("Tray6"), m_trayWidgetsValues.get("Tray63"));
            isTrayChanged |= changeStockTray(norm_values, jobData, "BackCoverStock", m_trayWidgetsValues.get(IJTWidgets.Tray7), m_trayWidgetsValues.get(IJTWidgets.Tray73));
            
            isTrayChanged |= changeStockTray(norm_values, jobData, "FrontCoverStock", m_trayWidgetsValues.get("Tray6"), m_trayWidgetsValues.get("Tray63"));
            isTrayChanged |= changeStockTray(norm_values, jobData, "FrontCoverStock", m_trayWidgetsValues.get(IJTWidgets.Tray7), m_trayWidgetsValues.get(IJTWidgets.Tray73));
            
            isTrayChanged |= changeStockTray(norm_values, jobData, "SlipSheetStock", m_trayWidgetsValues.get("Tray6"), m_trayWidgetsValues.get("Tray63"));
            isTrayChanged |= changeStockTray(norm_values, jobData, "SlipSheetStock", m_trayWidgetsValues.get(IJTWidgets.Tray7), m_trayWidgetsValues.get(IJTWidgets.Tray73));
            
            isTrayChanged |= changeStockTray(norm_values, jobData, "InterleaveStock", m_trayWidgetsValues.get("Tray6"), m_trayWidgetsValues.get("Tray63"));
            isTrayChanged |= changeStockTray(norm_values, jobData, "InterleaveStock", m_trayWidgetsValues.get(IJTWidgets.Tray7), m_trayWidgetsValues.get(IJTWidgets.Tray73));
            
            // The current page range layer is cast to RuleLayer and copied. Only the copy is
            // edited, and it replaces the job value only if a rule changed.
            Object orgExRuleLayer = jobData.getCurrentValue("LAYER_PAGE_RANGE");
            RuleLayer newExRuleLayer = new RuleLayer((RuleLayer)orgExRuleLayer);
            
            boolean ruleLayerChanged = getNormalizedRuleLayer(newExRuleLayer, m_trayWidgetsValues.get("Tray6"), m_trayWidgetsValues.get("Tray63"));
            ruleLayerChanged |= getNormalizedRuleLayer(newExRuleLayer, m_trayWidgetsValues.get(IJTWidgets.Tray7), m_trayWidgetsValues.get(IJTWidgets.Tray73));
            
            if ( ruleLayerChanged )
            {
                norm_values.put("LAYER_PAGE_RANGE", newExRuleLayer);
                isTrayChanged = true;
            }
            
            // The inserts layer gets the same treatment. ruleLayerChanged is reset by plain
            // assignment, so the page range result does not carry over.
            Object orgInRuleLayer = jobData.getCurrentValue("LAYER_INSERTS");
            RuleLayer newInRuleLayer = new RuleLayer((RuleLayer)orgInRuleLayer);
            
            ruleLayerChanged = getNormalizedRuleLayer(newInRuleLayer, m_trayWidgetsValues.get("Tray6"), m_trayWidgetsValues.get("Tray63"));
            ruleLayerChanged |= getNormalizedRuleLayer(newInRuleLayer, m_trayWidgetsValues.get(IJTWidgets.Tray7), m_trayWidgetsValues.get(IJTWidgets.Tray73));
            
            if ( ruleLayerChanged )
            {
                norm_values.put("LAYER_INSERTS", newInRuleLayer);
                isTrayChanged = true;
            }
            
            if ( isTrayChanged )
                jobData.updateValues(norm_values);
            
        }
    }
       
    /**
     * Reverse of normalizeTraysToGUI for the same six stocks and two rule layers. It has no
     * isTray63Connected check, so any job value on the Tray63 or Tray73 value moves back whatever
     * the tray order.
     */
    private void normalizeTraysToServer(JobData jobData, JTModel model)
    {
        if ( m_trayWidgetsValues == null )
            m_trayWidgetsValues = model.getWidgetsValues("TrayPositionValues");
        
        Hashtable norm_values = new Hashtable();
        boolean isTrayChanged = false;
        
        // The arguments are swapped compared with the GUI direction: the Tray63 value is now the
        // old tray and the Tray6 value the new one.
        isTrayChanged = changeStockTray(norm_values, jobData, "MainStock", m_trayWidgetsValues.get("Tray63"), m_trayWidgetsValues.get("Tray6"));
        isTrayChanged |= changeStockTray(norm_values, jobData, "MainStock", m_trayWidgetsValues.get(IJTWidgets.Tray73), m_trayWidgetsValues.get(IJTWidgets.Tray7));

        isTrayChanged |= changeStockTray(norm_values, jobData, "AdminPageStock", m_trayWidgetsValues.get("Tray63"), m_trayWidgetsValues.get("Tray6"));
        isTrayChanged |= changeStockTray(norm_values, jobData, "AdminPageStock", m_trayWidgetsValues.get(IJTWidgets.Tray73), m_trayWidgetsValues.get(IJTWidgets.Tray7));

        isTrayChanged |= changeStockTray(norm_values, jobData, "BackCoverStock", m_trayWidgetsValues.get("Tray63"), m_trayWidgetsValues.get("Tray6"));
        isTrayChanged |= changeStockTray(norm_values, jobData, "BackCoverStock", m_trayWidgetsValues.get(IJTWidgets.Tray73), m_trayWidgetsValues.get(IJTWidgets.Tray7));
        
        isTrayChanged |= changeStockTray(norm_values, jobData, "FrontCoverStock", m_trayWidgetsValues.get("Tray63"), m_trayWidgetsValues.get("Tray6"));
        isTrayChanged |= changeStockTray(norm_values, jobData, "FrontCoverStock", m_trayWidgetsValues.get(IJTWidgets.Tray73), m_trayWidgetsValues.get(IJTWidgets.Tray7));
        
        isTrayChanged |= changeStockTray(norm_values, jobData, "SlipSheetStock", m_trayWidgetsValues.get("Tray63"), m_trayWidgetsValues.get("Tray6"));
        isTrayChanged |= changeStockTray(norm_values, jobData, "SlipSheetStock", m_trayWidgetsValues.get(IJTWidgets.Tray73), m_trayWidgetsValues.get(IJTWidgets.Tray7));
        
        isTrayChanged |= changeStockTray(norm_values, jobData, "InterleaveStock", m_trayWidgetsValues.get("Tray63"), m_trayWidgetsValues.get("Tray6"));
        isTrayChanged |= changeStockTray(norm_values, jobData, "InterleaveStock", m_trayWidgetsValues.get(IJTWidgets.Tray73), m_trayWidgetsValues.get(IJTWidgets.Tray7));

        Object orgExRuleLayer = jobData.getCurrentValue("LAYER_PAGE_RANGE");
        RuleLayer newExRuleLayer = new RuleLayer((RuleLayer)orgExRuleLayer);
        
        // Both tray pairs are applied to the same copied layer before it is stored.
        boolean ruleLayerChanged = getNormalizedRuleLayer(newExRuleLayer, m_trayWidgetsValues.get("Tray63"), m_trayWidgetsValues.get("Tray6"));
        ruleLayerChanged |= getNormalizedRuleLayer(newExRuleLayer, m_trayWidgetsValues.get(IJTWidgets.Tray73), m_trayWidgetsValues.get(IJTWidgets.Tray7));
        
        if ( ruleLayerChanged )
        {
            norm_values.put("LAYER_PAGE_RANGE", newExRuleLayer);
            isTrayChanged = true;
        }
        
        Object orgInRuleLayer = jobData.getCurrentValue("LAYER_INSERTS");
        RuleLayer newInRuleLayer = new RuleLayer((RuleLayer)orgInRuleLayer);
        
        ruleLayerChanged = getNormalizedRuleLayer(newInRuleLayer, m_trayWidgetsValues.get("Tray63"), m_trayWidgetsValues.get("Tray6"));
        ruleLayerChanged |= getNormalizedRuleLayer(newInRuleLayer, m_trayWidgetsValues.get(IJTWidgets.Tray73), m_trayWidgetsValues.get(IJTWidgets.Tray7));
        
        if ( ruleLayerChanged )
        {
            norm_values.put("LAYER_INSERTS", newInRuleLayer);
            isTrayChanged = true;
        }

        if ( isTrayChanged )
            jobData.updateValues(norm_values);
    }
    
    /**
     * Check if the UPS.Tray == oldTray, if so replace *oldTray* with *newTray*, and update *norm_values* (with UPS)
     */
    private boolean changeStockTray(Hashtable norm_values, JobData jobData, String stockKey, Object oldTray, Object newTray)
    {
        boolean isTrayChanged = false;
        
            // A missing stock entry returns false and records nothing.
            StockProperties stock = (StockProperties)jobData.getCurrentValue(stockKey);
            if ( stock == null )
                return isTrayChanged;
            
            // The tray is changed on a copy of the stock's UPS, which is then set on the stock and
            // stored under stockKey.
            UPS ups = new UPS(stock.getUPS());
            
            Object currentTray = ups.getTray();
            // The trays are compared with equals, so a null oldTray (a key missing from the tray
            // values) never matches. newTray must be a String, or the cast below throws.
            if ( currentTray != null && currentTray.equals(oldTray) )
            {
                ups.setTray((String)newTray);
                stock.setUPS(ups);
                norm_values.put(stockKey, stock);
                isTrayChanged = true;
            }
        
        return isTrayChanged;
    }

    /**
     * Returns true if tray 63 is listed among the available trays before tray 6.
     */
    private boolean isTray63Connected(JTModel model)
    {
        boolean isTray63 = false;
        ValueList valueList = model.getOptionalValues("Trays");
        try
        {
            if ( valueList != null )
            {
	            // The walk starts at the first tray and stops at the first entry equal to the
	            // Tray6 or Tray63 value. Order "other, Tray63, Tray6" returns true. Order "other,
	            // Tray6, Tray63" returns false, and so does a list with neither.
	            valueList.rewind();
	            TrayInfo value = (TrayInfo)valueList.nextValue();
	           
	            while ( value != null )
	            {	
	                // A null jtValue throws here; the catch below prints the exception and the
	                // method returns false.
	                String jtValue = value.getJTValue(); 
	                
	                // Reads m_trayWidgetsValues, which the caller must load first.
	                if ( jtValue.equals(m_trayWidgetsValues.get("Tray6")) )
	                    break;
	                
	                if ( jtValue.equals(m_trayWidgetsValues.get("Tray63")) )
	                {
	                    isTray63 = true;
	                    break;
	                }
	                
	                value = (TrayInfo)valueList.nextValue();
	            }
            }
        }
        catch (Exception ex)
        {
            // Any exception during the walk is printed, and the result stays false.
            ex.printStackTrace();
        }
        return isTray63;
    }
    
    /**
     * Changes the given layer in place, giving each rule whose paper set is on oldTray a copied
     * UPS with newTray. Returns true if at least one rule changed. A null layer returns false.
     */
    private boolean getNormalizedRuleLayer(RuleLayer ruleLayer, Object oldTray, Object newTray)
    {
        boolean ruleLayerChanged = false;
        if ( ruleLayer != null )
        {
	        // rewind puts the walk at the first rule; rules are read in turn until nextRule
	        // returns null.
	        ruleLayer.rewind();
	        RuleProperties ruleProperties = ruleLayer.nextRule();
            while ( ruleProperties != null )
            {
                RuleValue ruleValue = ruleProperties.getRuleValue();
    	        // Rules with no UPS are skipped.
    	        UPS currentPaperSet = ruleValue.getUPS();
    	        if ( currentPaperSet != null )
    	        {
    	            // The tray is changed on a copy, which then replaces the rule's UPS.
    	            UPS paperSet = new UPS(currentPaperSet);
            	    if (paperSet != null && paperSet.getTray() != null && paperSet.getTray().equals(oldTray))
            	    {
            	        paperSet.setTray((String)newTray);
            	        ruleValue.setUPS(paperSet);
            	        ruleLayerChanged = true;
            	    }
    	        }
    	        
    	        ruleProperties = ruleLayer.nextRule();
            }
        }
        
        return ruleLayerChanged;
    }
}
