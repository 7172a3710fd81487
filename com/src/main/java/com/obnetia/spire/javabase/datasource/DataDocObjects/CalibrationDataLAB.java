/*
 * Reads and writes an LAB-style calibration record held in an IDataGroup tree. parseData builds
 * the CalibrationLAB header from the CalibrationInfo group, and that header builds
 * MaximumAcceptedVals and LMeasuredVals from their own subgroups. It then fills the three
 * inherited point maps from the CalculatedPoints, MeasuredPoints and TargetPoints groups.
 * addToIDataGroup walks the same objects the other way, each one writing its own parameters into a
 * subgroup its owner creates. The point maps and m_CalibrationinfoLAB are the state the two
 * directions share, so what was parsed is what gets written back.
 */
package com.obnetia.spire.javabase.datasource.DataDocObjects;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataGroup;

import java.io.Serializable;
import java.util.HashMap;

public class CalibrationDataLAB extends CalibrationData  implements Serializable
{

	/**
	 * Stays null until parseData finds a CalibrationInfo group; while it is null, addToIDataGroup
	 * writes no CalibrationInfo group and getCalibration returns null.
	 */
	protected CalibrationLAB m_CalibrationinfoLAB = null;
   
    /**
     * As an inner class, each instance belongs to an enclosing CalibrationDataLAB; it adds a paper
     * stock name and two optional CMYK value sets to the inherited calibration fields.
     */
    public class CalibrationLAB extends Calibration
    {   
        private MaximumAcceptedVals maxValue;
        private LMeasuredVals mesValue;
        private String paperStock;

        public CalibrationLAB(IDataGroup calibr)
        {
        	super(calibr);
           IDataGroup groupReader = ((DataGroup)calibr).GetDataGroupReader();
           IDataGroup accepted = groupReader.getIDataGroupByName("MaximumAcceptedVals");
           // Both subgroups are optional: when one is missing its field stays null and
           // addToIDataGroup writes no group for it.
           if ( accepted != null)
        	   maxValue = new MaximumAcceptedVals(accepted);
           IDataGroup measured = groupReader.getIDataGroupByName("LMeasuredVals");
           if ( measured != null)
        	   mesValue = new LMeasuredVals(measured);
           IDataParam paperStockParam = groupReader.getIDataParamByName("PaperStockName");
           paperStock = paperStockParam.getStringValue();
        }
        
        public MaximumAcceptedVals getMaxAcceptedVals()
        {        	
        	return maxValue;
        }
        
        public LMeasuredVals getLMeasuredVals()
        {
        	return mesValue;
        }
    	
    	public String getPaperStock()
    	{
    		return paperStock;
    	}
        
        /**
         * Writes the header values as flat parameters of group, then writes each value set that is
         * present into its own subgroup; the subgroup names and PaperStockName match the ones the
         * constructor reads.
         */
        public void addToIDataGroup(IDataGroup group)
        {
           
        	group.addIDataParam("Screen", this.screen);
        	group.addIDataParam("Weight", this.weight);
        	group.addIDataParam("Coating", this.coating);
        	group.addIDataParam("CalibrationMode", this.mode);
        	group.addIDataParam("CyanMaxDensity", this.cyanMaxDensity);
        	group.addIDataParam("BlackMaxDensity", this.blackMaxDensity);
        	group.addIDataParam("Flavor", this.flavor);
        	group.addIDataParam("PaperStockName", this.paperStock);        	 
        	//MaximumAcceptedVals        	
            if (maxValue != null)
            {
                IDataGroup accepted = group.addIDataGroup("MaximumAcceptedVals", "");
                maxValue.addToIDataGroup(accepted);
            }
        	//LMeasuredVals
            if (mesValue != null)
            {
                IDataGroup measured = group.addIDataGroup("LMeasuredVals", "");
                mesValue.addToIDataGroup(measured);
            }
        }
    }
    
    /**
     * Holds one float per process colour under the parameter names Cyan, Magenta, Yellow and
     * Black; LMeasuredVals uses the same four names, so only the enclosing group name tells the
     * two sets apart.
     */
    public class MaximumAcceptedVals implements Serializable
    {        	         
        private float cyan_max;
        private float magenta_max;
        private float yellow_max;
        private float black_max;

        public MaximumAcceptedVals(IDataGroup accept)
        {
        	IDataGroup groupReader = ((DataGroup)accept).GetDataGroupReader();
            cyan_max = groupReader.getIDataParamByName("Cyan").getFloatValue();
            magenta_max = groupReader.getIDataParamByName("Magenta").getFloatValue();
            yellow_max = groupReader.getIDataParamByName("Yellow").getFloatValue();
            black_max = groupReader.getIDataParamByName("Black").getFloatValue();
        }       

         public float getCyanMax()
         {
        	 return cyan_max;
         }
         
         public float getMagentaMax()
         {
        	 return magenta_max;
         }
         
         public float getYellowMax()
         {
        	 return yellow_max;
         }
         
         public float getBlackMax()
         {
        	 return black_max;
         }
         
        public void addToIDataGroup(IDataGroup group)
        {
          group.addIDataParam("Cyan", this.cyan_max);
          group.addIDataParam("Magenta", this.magenta_max);
          group.addIDataParam("Yellow", this.yellow_max);
          group.addIDataParam("Black", this.black_max);          
        }
    }
    
    public class LMeasuredVals implements Serializable
    {        	         
        private float cyan_mes;
        private float magenta_mes;
        private float yellow_mes;
        private float black_mes;

        public LMeasuredVals(IDataGroup accept)
        {
           IDataGroup groupReader = ((DataGroup)accept).GetDataGroupReader();
            cyan_mes = groupReader.getIDataParamByName("Cyan").getFloatValue();
            magenta_mes = groupReader.getIDataParamByName("Magenta").getFloatValue();
            yellow_mes = groupReader.getIDataParamByName("Yellow").getFloatValue();
            black_mes = groupReader.getIDataParamByName("Black").getFloatValue();
        }       

        public float getCyanMes()
        {
       	 return cyan_mes;
        }
        
        public float getMagentaMes()
        {
       	 return magenta_mes;
        }
        
        public float getYellowMes()
        {
       	 return yellow_mes;
        }
        
        public float getBlackMes()
        {
       	 return black_mes;
        }
         
        public void addToIDataGroup(IDataGroup group)
        {
          group.addIDataParam("Cyan", this.cyan_mes);
          group.addIDataParam("Magenta", this.magenta_mes);
          group.addIDataParam("Yellow", this.yellow_mes);
          group.addIDataParam("Black", this.black_mes);          
        }
    }

	/**
	 * Returns the LAB header typed as the base Calibration, so callers that need the paper stock
	 * or the value sets must cast it to CalibrationLAB.
	 */
	public Calibration getCalibration()
	{
		return m_CalibrationinfoLAB;
	}
	
	/**
	 * Writes up to four separations from a map keyed by the inherited CYAN_CM, MAGENTA_CM,
	 * YELLOW_CM and BLACK_CM constants, each under a group name fixed by colour rather than by
	 * count. Missing keys are skipped without renumbering, so a map holding only cyan and black
	 * produces Separation_0 and Separation_3; entries under any other key are not written.
	 */
	protected void addToIDataGroup(IDataGroup info, HashMap separations)
	{		
		SeparationPoints cyan_CM = (SeparationPoints)separations.get(CYAN_CM);
		if(cyan_CM != null)
		{
			IDataGroup cyan_group = info.addIDataGroup("Separation_0", "");
			cyan_CM.addToIDataGroup(cyan_group);				
		}	
		
		SeparationPoints magenta_CM = (SeparationPoints)separations.get(MAGENTA_CM);
		if(magenta_CM != null)
		{
			IDataGroup magenta_group = info.addIDataGroup("Separation_1", "");
			magenta_CM.addToIDataGroup(magenta_group);				
		}			
		
		SeparationPoints yellow_CM = (SeparationPoints)separations.get(YELLOW_CM);
		if(yellow_CM != null)
		{
			IDataGroup yellow_group = info.addIDataGroup("Separation_2", "");
			yellow_CM.addToIDataGroup(yellow_group);				
		}
		SeparationPoints black_CM = (SeparationPoints)separations.get(BLACK_CM);
		if(black_CM != null)
		{
			IDataGroup black_group = info.addIDataGroup("Separation_3", "");
			black_CM.addToIDataGroup(black_group);				
		}
	}
	
	/**
	 * Returns false only when info is null; otherwise it writes the header, then always creates a
	 * NormalLut group, even when all three point maps are empty, and adds one subgroup per
	 * non-empty map.
	 */
	public boolean addToIDataGroup(IDataGroup info)
	{
		if(info == null)
		{
			return false;
		}
		
		
		if ( m_CalibrationinfoLAB != null)
		{
			IDataGroup calibrationInfo = info.addIDataGroup("CalibrationInfo", "");
			m_CalibrationinfoLAB.addToIDataGroup(calibrationInfo);
		}			
			
		IDataGroup lutGroup = info.addIDataGroup("NormalLut", "");
		
		if(!m_calculatedPoints.isEmpty())
		{			
			IDataGroup calculatedPoints = lutGroup.addIDataGroup("CalculatedPoints", "");			
			addToIDataGroup(calculatedPoints, m_calculatedPoints);
		}
		
		if(!m_measuredPoints.isEmpty())
		{			
			IDataGroup measuredPoints = lutGroup.addIDataGroup("MeasuredPoints", "");
			addToIDataGroup(measuredPoints, m_measuredPoints);
		}
		
		if(!m_targetPoints.isEmpty())
		{			
			IDataGroup targetPoints = lutGroup.addIDataGroup("TargetPoints", "");
			addToIDataGroup(targetPoints, m_targetPoints);
		}		
		
		return true;
	}
	
	/**
	 * A null group leaves the three maps empty and the flag false, but m_CalibrationinfoLAB keeps
	 * whatever an earlier call set, because it is only ever replaced and never cleared.
	 */
	public void parseData(IDataGroup group)
	{
		// Clearing first stops points from an earlier parse mixing with the new ones, since
		// setSeparation is handed these existing maps.
		m_calculatedPoints.clear();
		m_measuredPoints.clear();
		m_targetPoints.clear();
		m_8separtations = false;
		
		if(group != null)
		{
			IDataGroup groupReader = ((DataGroup)group).GetDataGroupReader();
			IDataGroup info = groupReader.getIDataGroupByName("CalibrationInfo");
			if ( info != null)
			{
				m_CalibrationinfoLAB = new CalibrationLAB(info);
			}
			
			IDataGroup lutGroup = groupReader.getIDataGroupByName("NormalLut");
			// Points are accepted either under a NormalLut subgroup or directly under group, so
			// both layouts parse, while addToIDataGroup always writes the nested one.
			IDataGroup pointsReader = (lutGroup != null) ? ((DataGroup)lutGroup).GetDataGroupReader() : groupReader;
			IDataGroup calculatedPointsGroup = pointsReader.getIDataGroupByName("CalculatedPoints");
			if(calculatedPointsGroup != null)
			{
				setSeparation(calculatedPointsGroup, m_calculatedPoints);
				// Only the calculated points go through correctPoint; measured and target points
				// stay as setSeparation left them.
				correctPoint(m_calculatedPoints);
			}			
			
			IDataGroup mesuaredPointsGroup = pointsReader.getIDataGroupByName("MeasuredPoints");			
			if(mesuaredPointsGroup != null)
			{
				setSeparation(mesuaredPointsGroup, m_measuredPoints);
			}
			
			IDataGroup targetPointsGroup = pointsReader.getIDataGroupByName("TargetPoints");			
			if(targetPointsGroup != null)
			{
				setSeparation(targetPointsGroup, m_targetPoints);
			}			
		}		
	}

}
