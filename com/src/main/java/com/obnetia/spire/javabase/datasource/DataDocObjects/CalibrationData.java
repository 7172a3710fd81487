/*
 * Holds calibration curves for up to eight named separations in three maps (calculated, measured
 * and target), each entry a SeparationPoints list of Point input/output pairs, plus optional
 * Calibration settings. parseData fills these from an IDataGroup tree: a CalibrationInfo group,
 * then NormalLut holding CalculatedPoints, MeasuredPoints and TargetPoints, each with
 * Separation_0..7 subgroups of point groups. addToIDataGroup writes the same layout back. Only
 * calculated points pass through correctPoint, which turns stored 0..255 values into percent and
 * gives each point a 0.5-step grid index. getListForTable, addNewPoint and deletePoints then edit
 * that calculated map in place by grid step.
 */
package com.obnetia.spire.javabase.datasource.DataDocObjects;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataGroup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class CalibrationData implements Serializable
{
	//names of separations
	public static String CYAN_CM = "CyanCT";
	public static String MAGENTA_CM = "MagentaCT";
	public static String YELLOW_CM = "YellowCT";
	public static String BLACK_CM = "BlackCT";
	public static String CYAN_LW = "CyanLW";
	public static String MAGENTA_LW = "MagentaLW";
	public static String YELLOW_LW = "YellowLW";
	public static String BLACK_LW = "BlackLW";

	public static final String CLASS_NAME = "CalibrationDataData";

	/**
	 * Maps a separation name (the constants above) to its SeparationPoints. Only these calculated
	 * points are converted to percent and rounded, and all table edits act on this map.
	 */
	protected HashMap m_calculatedPoints = new HashMap();
	/**
	 * Measured and target maps hold the same kind of entries but skip correctPoint, so their
	 * points keep the stored values in input and output.
	 */
	protected HashMap m_measuredPoints = new HashMap();
	protected HashMap m_targetPoints = new HashMap();
	/**
	 * Set by setSeparation when any parsed group has Separation_4, and reported by
	 * isAutoScreening.
	 */
	protected boolean m_8separtations = false;
	/**
	 * Stays null until parseData finds a CalibrationInfo group. parseData does not reset it, so a
	 * later parse without that group keeps the earlier value.
	 */
	protected Calibration m_Calibrationinfo;
	
	/**
	 * Used by getListForTable; each Point also carries its own instance for its rounding.
	 */
	private RoundForTable roundForTable = new RoundForTable();


	//-----------------------------------------------------------------
	public CalibrationData makeCopy()
	{
		// Builds a deep copy: each map gets new SeparationPoints holding new Point objects, and
		// the Calibration is copied field by field, so edits to the copy's points leave this
		// object's points unchanged. Because SeparationPoints and Calibration are inner classes,
		// the copies are created through this instance and hold it as their enclosing object.
		CalibrationData cpy = new CalibrationData();

		cpy.m_calculatedPoints = copyHashMap(m_calculatedPoints);
		cpy.m_measuredPoints = copyHashMap(m_measuredPoints);
		cpy.m_targetPoints = copyHashMap(m_targetPoints);
		cpy.m_8separtations = m_8separtations;
		if(m_Calibrationinfo != null)
			cpy.m_Calibrationinfo = new Calibration(m_Calibrationinfo);
		return cpy;
	}

	//-----------------------------------------------------------------
	public void merge(CalibrationData data)
	{
		// Unlike makeCopy, this takes over the other object's map and Calibration references, so
		// both objects then share the same points and see each other's edits.
		m_calculatedPoints = data.m_calculatedPoints;
		m_measuredPoints = data.m_measuredPoints;
		m_targetPoints = data.m_targetPoints;
		m_8separtations = data.m_8separtations;
		m_Calibrationinfo = data.m_Calibrationinfo;
	}

	//-----------------------------------------------------------------
	private HashMap copyHashMap(HashMap otherMap)
	{
		// Each value must be a SeparationPoints, or the cast throws ClassCastException; keys are
		// reused as they are, while the values are copied.
		HashMap map = new HashMap();

		Iterator it = otherMap.keySet().iterator();

		while(it.hasNext())
		{
			Object name = it.next();
			SeparationPoints otherSep = (SeparationPoints)otherMap.get(name);
			SeparationPoints sep = new SeparationPoints(otherSep);
			map.put(name, sep);
		}

		return map;
	}
	
	
	//--------------------------------------------------
	public ArrayList getListForTable(String sepName)
	{
		// sepName must be in the calculated map, since an absent name gives null and a
		// NullPointerException. The result holds one point per rounded input step, ordered by
		// step, not every stored point.
		return roundForTable.getListForTable(((SeparationPoints)m_calculatedPoints.get(sepName)).getPoints());
	}
	
	//--------------------------------------------------
	public void addNewPoint(String sepName, float f1, float f2){
				
		((SeparationPoints)m_calculatedPoints.get(sepName)).addNewPoint(f1, f2);
	}
	//--------------------------------------------------
	public void deletePoints(String sepName, int index) {
		// index counts rows of the rounded table list, not positions in the stored list, so the
		// row's round index is looked up first.
		ArrayList calibPoints = getListForTable(sepName);
		Point p = (Point)calibPoints.get(index);
		int roundIndex = p.getRoundIndex();
		SeparationPoints sepPoints = (SeparationPoints)m_calculatedPoints.get(sepName);
		// Removes every stored point with that round index, including ones hidden from the table;
		// e.g. three points that all round to 50.0 (index 100) show as one row and are all
		// removed.
		sepPoints.deletePoints(roundIndex);
	}
	
	//--------------------------------------------------
	protected void correctPoint(HashMap map) {
		// Converts every point of every separation in the map. A repeat call recomputes from the
		// unchanged initInput and initOutput, so it gives the same result.
		Collection coll = map.values();
		Iterator iter = coll.iterator();
		while(iter.hasNext()) {
			SeparationPoints item = (SeparationPoints)iter.next();
			item.correctPoint();
		}
	}
	
	
	//----------------------------------------------------
	public void parseData(IDataGroup group)
	{
		// The maps and the flag are cleared before reading, so a group that is absent leaves an
		// empty map rather than old points.
		m_calculatedPoints.clear();
		m_measuredPoints.clear();
		m_targetPoints.clear();
		m_8separtations = false;

		if(group != null)
		{
			// group must be a DataGroup; the reader it returns is used for all lookups below.
			group = ((DataGroup)group).GetDataGroupReader();

			IDataGroup subGroup = group.getIDataGroupByName("CalibrationInfo");
			if(subGroup != null) {
				m_Calibrationinfo = new Calibration(subGroup);
			}

			// Point groups are looked up inside NormalLut when it exists, otherwise directly in
			// the top-level reader.
			subGroup = group.getIDataGroupByName("NormalLut");
			if(subGroup != null)
				group = ((DataGroup)subGroup).GetDataGroupReader();

			subGroup = group.getIDataGroupByName("CalculatedPoints");
			if(subGroup != null) {
				setSeparation(subGroup, m_calculatedPoints);
				// Only calculated points are converted to percent and given round indexes, which
				// the table methods rely on.
				correctPoint(m_calculatedPoints);
			}

			subGroup = group.getIDataGroupByName("MeasuredPoints");
			if(subGroup != null)
			{
				setSeparation(subGroup, m_measuredPoints);
			}

			subGroup = group.getIDataGroupByName("TargetPoints");
			if(subGroup  != null)
			{
				setSeparation(subGroup, m_targetPoints);
			}
		}

	}

	//----------------------------------------------------
	protected void setSeparation(IDataGroup group, HashMap separations)
	{
		// Each Separation_N maps to a fixed name: 0..3 to the CT names and 4..7 to the LW names.
		// Missing subgroups are skipped, and an existing entry under the same name is replaced.
		group = ((DataGroup)group).GetDataGroupReader();
		IDataGroup separationGroup = group.getIDataGroupByName("Separation_0");
		if(separationGroup != null)
			separations.put(CYAN_CM, new SeparationPoints(separationGroup, CYAN_CM));

		separationGroup = group.getIDataGroupByName("Separation_1");
		if(separationGroup != null)
			separations.put(MAGENTA_CM, new SeparationPoints(separationGroup, MAGENTA_CM));

		separationGroup = group.getIDataGroupByName("Separation_2");
		if(separationGroup != null)
			separations.put(YELLOW_CM, new SeparationPoints(separationGroup, YELLOW_CM));

		separationGroup = group.getIDataGroupByName("Separation_3");
		if(separationGroup != null)
			separations.put(BLACK_CM, new SeparationPoints(separationGroup, BLACK_CM));

		// The flag is set whenever a group holds Separation_4. parseData resets it once before
		// parsing, so any parsed group with eight separations sets it.

		separationGroup = group.getIDataGroupByName("Separation_4");
		if(separationGroup != null) {
			m_8separtations = true;
			separations.put(CYAN_LW, new SeparationPoints(separationGroup, CYAN_LW));
        }
        
		separationGroup = group.getIDataGroupByName("Separation_5");
		if(separationGroup != null)
			separations.put(MAGENTA_LW, new SeparationPoints(separationGroup, MAGENTA_LW));

		separationGroup = group.getIDataGroupByName("Separation_6");
		if(separationGroup != null)
			separations.put(YELLOW_LW, new SeparationPoints(separationGroup, YELLOW_LW));

		separationGroup = group.getIDataGroupByName("Separation_7");
		if(separationGroup != null)
			separations.put(BLACK_LW, new SeparationPoints(separationGroup, BLACK_LW));
	}

	//----------------------------------------------------
	public boolean isAutoScreening()
	{
		// True if any of the three point groups read by the last parse had Separation_4.
		return m_8separtations;
	}

	//----------------------------------------------------
	public HashMap getCalculatePoints()
	{
		// Returns the live map, not a copy, so changes made through it affect this object.
		return m_calculatedPoints;
	}

	//----------------------------------------------------
	public HashMap getMeasuredPoints()
	{
		return m_measuredPoints;
	}

	//----------------------------------------------------
	public HashMap getTargetPoints()
	{
		return m_targetPoints;
	}

	//----------------------------------------------------
	public Calibration getCalibration() {
		return m_Calibrationinfo;
	}

	//----------------------------------------------------
	public float getMaxMeasuredDensity(String separation) {
		float density = 0;
		// The separation must be in the measured map, otherwise null gives a NullPointerException.
		// Measured points are not corrected, so the maximum is taken over the values as stored.
		SeparationPoints points = (SeparationPoints)m_measuredPoints.get(separation);
		density = points.getMaxOutput();
		return density;
	}

	//----------------------------------------------------
	public float getMaxTargetDensity(String separation) {
		float density = 0;
		// Same rule for the target map: the name must be present, and the values are as stored.
		SeparationPoints points = (SeparationPoints)m_targetPoints.get(separation);
		density = points.getMaxOutput();
		return density;
	}

	//----------------------------------------------------
	public boolean addToIDataGroup(IDataGroup data)
	{
		// A null target writes nothing and returns false.
		if(data == null)
			return false;

		if(m_Calibrationinfo != null) {
			IDataGroup sub = data.addIDataGroup("CalibrationInfo", "");
			m_Calibrationinfo.addToIDataGroup(sub);
		}

		// Point groups are written under NormalLut, where parseData reads them back.
		IDataGroup sub = data.addIDataGroup("NormalLut", "");

		// An empty map produces no group, so parsing the result leaves that map empty. NormalLut
		// itself is written whenever data is non-null.
		if(!m_calculatedPoints.isEmpty())
		{
			IDataGroup pointsGroup = sub.addIDataGroup("CalculatedPoints", "");
			addToIDataGroup(pointsGroup, m_calculatedPoints);
		}

		if(!m_measuredPoints.isEmpty())
		{
			IDataGroup pointsGroup = sub.addIDataGroup("MeasuredPoints", "");
			addToIDataGroup(pointsGroup, m_measuredPoints);
		}

		if(!m_targetPoints.isEmpty())
		{
			IDataGroup pointsGroup = sub.addIDataGroup("TargetPoints", "");
			addToIDataGroup(pointsGroup, m_targetPoints);
		}

		return true;
	}

	//----------------------------------------------------
	protected void addToIDataGroup(IDataGroup group, HashMap separations)
	{
		// Separations are written in the fixed order Separation_0..7, the reverse of
		// setSeparation's mapping; keys other than the eight names are not written.
		SeparationPoints cyan = (SeparationPoints)separations.get(CYAN_CM);
		if(cyan != null){
			IDataGroup sep = group.addIDataGroup("Separation_0", "");
			cyan.addToIDataGroup(sep);
		}

		SeparationPoints magenta = (SeparationPoints)separations.get(MAGENTA_CM);
		if(magenta != null){
			IDataGroup sep = group.addIDataGroup("Separation_1", "");
			magenta.addToIDataGroup(sep);
		}

		SeparationPoints yellow = (SeparationPoints)separations.get(YELLOW_CM);
		if(yellow != null){
			IDataGroup sep = group.addIDataGroup("Separation_2", "");
			yellow.addToIDataGroup(sep);
		}

		SeparationPoints black = (SeparationPoints)separations.get(BLACK_CM);
		if(black != null){
			IDataGroup sep = group.addIDataGroup("Separation_3", "");
			black.addToIDataGroup(sep);
		}

		SeparationPoints cyan_lw = (SeparationPoints)separations.get(CYAN_LW);
		if(cyan_lw != null){
			IDataGroup sep = group.addIDataGroup("Separation_4", "");
			cyan_lw.addToIDataGroup(sep);
		}

		SeparationPoints magenta_lw = (SeparationPoints)separations.get(MAGENTA_LW);
		if(magenta_lw != null){
			IDataGroup sep = group.addIDataGroup("Separation_5", "");
			magenta_lw.addToIDataGroup(sep);
		}

		SeparationPoints yellow_lw = (SeparationPoints)separations.get(YELLOW_LW);
		if(yellow_lw != null){
			IDataGroup sep = group.addIDataGroup("Separation_6", "");
			yellow_lw.addToIDataGroup(sep);
		}

		SeparationPoints black_lw = (SeparationPoints)separations.get(BLACK_LW);
		if(black_lw != null){
			IDataGroup sep = group.addIDataGroup("Separation_7", "");
			black_lw.addToIDataGroup(sep);
		}
	}

	//----------------------------------------------------
	public class SeparationPoints implements Serializable
	{
		/**
		 * Points in the order they were read or inserted. This class does not sort them, apart
		 * from the position addNewPoint chooses.
		 */
		private ArrayList	m_points = new ArrayList();
		private String		separationName = "";

		//----------------------------------------------------
		public SeparationPoints(String name)
		{
			separationName = name;
		}
		//----------------------------------------------------
		public SeparationPoints(SeparationPoints otherSep)
		{
			// Each Point is copied through Point(Point), so the two lists share no Point objects.
			separationName = otherSep.separationName;
			m_points = new ArrayList();
			int size = otherSep.m_points.size();
			for( int i = 0; i < size; i++ ){
				Point tmpPoint = new Point( (Point)otherSep.m_points.get(i) );
				m_points.add( tmpPoint );
			}
		}
		
		//--------------------------------------------------
		public void correctPoint() {
			for (int i = 0; i < m_points.size(); i++) { 
				Point p = (Point)m_points.get(i);
				p.correctPoint();
			}
		}
		
		//--------------------------------------------------
		public void addNewPoint(float f1, float f2){
			// Point(float,float) takes percent values and derives initInput. The new point goes
			// before the first point with a larger initInput, after any equal ones, or at the end
			// if none is larger. Example: initInputs 10, 51, 128 and a new point at 80 percent
			// (initInput 51) give 10, 51, new, 128.
			Point p = new Point(f1, f2);
			int n = m_points.size();
			for( int i = 0; i < m_points.size(); i++ ){
				Point tmpPoint = (Point)m_points.get(i);
				if( p.getInitInput() < tmpPoint.getInitInput() ){
					n = i;
					break;
				}
			}
			m_points.add(n, p);
		}
		
		//--------------------------------------------------
		public void deletePoints(int roundIndex) {
			// Walks backwards so that removing index i does not shift points not yet checked.
			for (int i = m_points.size() - 1; i >= 0; i--) {				
				Point p = (Point)m_points.get(i);
				if (roundIndex == p.getRoundIndex())
					m_points.remove(i);
			}
		}
		
		//---------------------------------------------------
		public SeparationPoints(IDataGroup separation, String name)
		{
			separationName = name;
			setPoints( separation );
		}

		//---------------------------------------------------
		public String	getName(){
			return separationName;
		}

		//---------------------------------------------------
		public void setPoints(ArrayList points){
			// Keeps the caller's list itself, not a copy.
			m_points = points;
		}

		//---------------------------------------------------
		public ArrayList getPoints()
		{
			return m_points;
		}

		//---------------------------------------------------
		private void setPoints(IDataGroup separation)
		{
			// After rewinding, every child group is read as a Point in reader order and appended
			// to any points already present. Each child must have Input and Output params.
			separation = ((DataGroup)separation).GetDataGroupReader();
			separation.rewindGroups();

			for(IDataGroup point = separation.nextIDataGroup(); point != null; point = separation.nextIDataGroup())
			{
				Point tmpPoint = new Point(point);
                m_points.add(tmpPoint);
			}
		}
		

		//---------------------------------------------------
		public boolean addToIDataGroup(IDataGroup separation)
		{
			if(separation == null)
				return false;

			extractPointsToIDataGroup(separation);

			return true;
		}

		//-------------------------------------------------
		private void extractPointsToIDataGroup(IDataGroup group)
		{
			for(int i = 0; i < m_points.size(); i++)
			{
				Point p = (Point)m_points.get(i);
				// Each point goes into its own child group named Point; setPoints reads children
				// whatever their name.
				IDataGroup p_grp = group.addIDataGroup("Point", "");
				p.addToIDataGroup(p_grp);
			}
		}

		//-------------------------------------------------
		public float getMaxOutput()
		{
			// Starts at Float.MIN_VALUE, the smallest positive float, so an empty list returns
			// that value and only outputs above it replace it.
			float maxD = Float.MIN_VALUE;

			for(int i = 0; i < m_points.size(); i++)
			{
				Point p = (Point)m_points.get(i);
				if(maxD < p.getOutput())
					maxD = p.getOutput();
			}

			return maxD;
		}
	}

	//=====================================================
	public static class Point implements Serializable
	{
		/**
		 * input and output are the working values (percent after correctPoint or
		 * Point(float,float)); initInput and initOutput are the stored 0..255 values that
		 * addToIDataGroup writes back.
		 */
		private float input;
		private float output;
		private float initInput;
		private float initOutput;
		/**
		 * roundInput and roundOutput are grid values from RoundForTable; roundIndex is the grid
		 * step, 0..200, used by the table list and by deletion.
		 */
		private float roundInput;
		private float roundOutput;
		private int	  roundIndex;
		private RoundForTable roundForTable = new RoundForTable();


		//-----------------------------------------------------
		public Point(IDataGroup point)
		{
			// Input and Output must both exist; input equals initInput until correctPoint converts
			// it.
			point = ((DataGroup)point).GetDataGroupReader();

			IDataParam param = point.getIDataParamByName("Input");
			initInput = input = param.getFloatValue();

			param = point.getIDataParamByName("Output");
			initOutput = output = param.getFloatValue();

		}

		//-----------------------------------------------------
		public Point(Point otherPoint)
		{
			// roundForTable is not copied; the copy builds its own.
			input = otherPoint.input;
			output = otherPoint.output;
			initInput = otherPoint.initInput;
			initOutput = otherPoint.initOutput;
			roundInput = otherPoint.roundInput;
			roundOutput = otherPoint.roundOutput;
			roundIndex = otherPoint.roundIndex;
		}
		
		//--------------------------------------------------
		// converts stored 0..255 values to percent and rounds them to the table grid
		public void correctPoint() {
			// Example: initInput 51 gives 100 - 20 = 80 percent, index 160 and roundInput 80.0;
			// initOutput 128 gives about 49.8, which falls in (49.75, 50.25] and rounds to 50.0.
			input = 100 - initInput * 100 / 255; 
			output = 100 - initOutput * 100 / 255;									
			
			roundIndex = roundForTable.getIndex(input);
			roundInput = roundForTable.getRoundValue(roundIndex);
			roundOutput = roundForTable.round(output);
		}
		//-----------------------------------------------------
		public Point(int pnput, int poutput)
		{
			// Sets only input and output: the init values, round values and roundIndex stay 0, so
			// addToIDataGroup writes 0 for both and the table puts the point at step 0.
			input = pnput;
			output = poutput;
		}
		//-----------------------------------------------------
		public Point(float pnput, float poutput)
		{
			input = pnput;
			output = poutput;
			// Inverse of correctPoint: 80 percent gives 255 * 20 / 100 = 51.
			initInput = 255 * (100 - pnput) / 100;
			initOutput = 255 * (100 - poutput) / 100;
			
			roundIndex = roundForTable.getIndex(input);
			// The round values keep the exact input and output, while roundIndex still comes from
			// the grid, so the point is grouped with others at the same step.
			roundInput = input;
			roundOutput = output;
		}

		//-----------------------------------------------------
		public float getInput()
		{
			return input;
		}

		//-----------------------------------------------------
		public float getOutput()
		{
			return output;
		}

		//-----------------------------------------------------
		public float getInitInput(){
			return initInput;
		}

		//-----------------------------------------------------
		public float getInitOutput(){
			return initOutput;
		}
		
		//-----------------------------------------------------
		public float getRoundInput(){
			return roundInput;
		}

		//-----------------------------------------------------
		public float getRoundOutput(){
			return roundOutput;
		}
		
		//-----------------------------------------------------
		public int getRoundIndex(){
			return roundIndex;
		}
		
		//-----------------------------------------------------
		public void setRoundIndex(int n){
			roundIndex = n;
		}
		
		//-----------------------------------------------------
		public void addToIDataGroup(IDataGroup group)
		{
			// Writes the stored-scale values, not percent, so parseData followed by correctPoint
			// gives back the same percent values.
			group.addIDataParam("Input", initInput);
			group.addIDataParam("Output", initOutput);
		}
	}


//==============================================================================================
	public class Calibration implements Serializable {
		protected String		screen;
		protected int			weight;
		protected boolean		coating;
		protected String		mode;
		protected float			cyanMaxDensity;
		protected float			blackMaxDensity;
		protected float			flavor;
		/**
		 * Null unless a MinimumAcceptedVals group was read or the source of a copy had one.
		 */
		protected MinimumAcceptedVal minValue;

//----------------------------------------------------------------------------------------------
		public Calibration(Calibration otherc) {
			// Fields are copied one by one; minValue is copied into a new object, and the others
			// are primitives or Strings.
			screen = otherc.screen;
			weight = otherc.weight;
			coating = otherc.coating;
			mode = otherc.mode;
			cyanMaxDensity = otherc.cyanMaxDensity;
			blackMaxDensity = otherc.blackMaxDensity;
			flavor = otherc.flavor;
			if (otherc.minValue != null)
				minValue = new MinimumAcceptedVal(otherc.minValue);
		}
//----------------------------------------------------------------------------------------------
		public Calibration(IDataGroup calibr) {
			calibr = ((DataGroup)calibr).GetDataGroupReader();
			
			// Screen is read without a null check, so the group must contain it. Every other param
			// is optional and keeps its Java default (0, false or null) when absent.
			IDataParam param = calibr.getIDataParamByName("Screen");
			screen = param.getStringValue();
			param = calibr.getIDataParamByName("Weight");
			if(param != null)
				weight = param.getIntValue();
			
			param = calibr.getIDataParamByName("Coating");
			if(param != null)
				coating = param.getBooleanValue();
			
			param = calibr.getIDataParamByName("CalibrationMode");
			if(param != null)
				mode = param.getStringValue();
				
			param = calibr.getIDataParamByName("CyanMaxDensity");
			if(param != null)
				cyanMaxDensity = param.getFloatValue();
				
			param = calibr.getIDataParamByName("BlackMaxDensity");
			if(param != null)
				blackMaxDensity = param.getFloatValue();
				
			param = calibr.getIDataParamByName("Flavor");
			if(param != null)
				flavor = param.getFloatValue();
				
			IDataGroup thisMinAccept =  calibr.getIDataGroupByName("MinimumAcceptedVals");
			if (thisMinAccept != null)	
				minValue = new MinimumAcceptedVal(thisMinAccept);
		}
	//----------------------------------------------------------------------------------------------
		public String getScreenMethod() {
			return screen;
		}
	//----------------------------------------------------------------------------------------------
		public boolean getCoating() {
			return coating;
		}
	//----------------------------------------------------------------------------------------------
		public String getMode() {
			return mode;
		}
	//----------------------------------------------------------------------------------------------
		public int getWeight() {
			return weight;
		}
	//----------------------------------------------------------------------------------------------
		public float getCyanMaxDensity() {
			return  cyanMaxDensity;
		}
	//----------------------------------------------------------------------------------------------
		public float getBlackMaxDensity(){
			return blackMaxDensity;
		}
	//----------------------------------------------------------------------------------------------
		public float getFlavor(){
			return flavor;
		}
	//----------------------------------------------------------------------------------------------
		public MinimumAcceptedVal getMinAcceptedVals() {
			return minValue;
		}
	//----------------------------------------------------------------------------------------------
		public void addToIDataGroup( IDataGroup group ) {
			// Writes every field, including defaults for params that were absent when read, and
			// adds the MinimumAcceptedVals group only when minValue is set.
			group.addIDataParam("Screen", screen);
			group.addIDataParam("Weight", weight);
			group.addIDataParam("Coating", coating);
			group.addIDataParam("CalibrationMode", mode);
			group.addIDataParam("CyanMaxDensity", cyanMaxDensity);
			group.addIDataParam("BlackMaxDensity", blackMaxDensity);
			group.addIDataParam("Flavor", flavor);
			if (minValue != null) {
				IDataGroup ag = group.addIDataGroup("MinimumAcceptedVals", "");
				minValue.addToIDataGroup(ag);
			}
		}
	}

	//==============================================================================================
	public class MinimumAcceptedVal implements Serializable {
		private float	cyan_min;
		private float	magenta_min;
		private float	yellow_min;
		private float	black_min;

	//----------------------------------------------------------------------------------------------
		public MinimumAcceptedVal(MinimumAcceptedVal other) {
			cyan_min = other.cyan_min;
			magenta_min = other.magenta_min;
			yellow_min = other.yellow_min;
			black_min = other.black_min;
		}
	//----------------------------------------------------------------------------------------------
		public MinimumAcceptedVal(IDataGroup accept)  {
			accept = ((DataGroup)accept).GetDataGroupReader();
			
			// All four params must be present, since each is read without a null check.
			IDataParam param = accept.getIDataParamByName("Cyan");
			cyan_min = param.getFloatValue();
			param = accept.getIDataParamByName("Magenta");
			magenta_min = param.getFloatValue();
			param = accept.getIDataParamByName("Yellow");
			yellow_min = param.getFloatValue();
			param = accept.getIDataParamByName("Black");
			black_min = param.getFloatValue();	
		}
	//----------------------------------------------------------------------------------------------
		public float getCyanMin() {
			return cyan_min;
		}
	//----------------------------------------------------------------------------------------------
		public float getMagentaMin() {
			return magenta_min;
		}
	//----------------------------------------------------------------------------------------------
		public float getYellowMin() {	
			return yellow_min;
		}
	//----------------------------------------------------------------------------------------------
		public float getBlackMin() {
			return black_min;	
		}
	//-----------------------------------------------------------------------------------------------	
		public void addToIDataGroup( IDataGroup group ) {
			 group.addIDataParam("Cyan", cyan_min);
			 group.addIDataParam("Magenta", magenta_min);
			 group.addIDataParam("Yellow", yellow_min);
			 group.addIDataParam("Black", black_min);
		}
	}
	
	//-------------------------------------------------------------------------------------------------------------------------------------
	// rounds percent values to a 0.5 step grid (0..100)
	private static class RoundForTable implements Serializable {
		/**
		 * 201 grid values 0.0, 0.5, ..., 100.0; fmin and fmax bound each one as (v - 0.25, v +
		 * 0.25].
		 */
		private float f[] = new float[201];
		private float fmin[] = new float[201];
		private float fmax[] = new float[201];
		private ArrayList roundList;
		
		//-------------------------------------------
		public RoundForTable() {
			float v = 0.0f;
			for (int i = 0; i < f.length; i++) {
				f[i] = v;
				fmin[i] = v - 0.25f;
				fmax[i] = v + 0.25f;
				v += 0.5f;
			}
		}
		//-------------------------------------------
		public int getIndex(float v) {
			// Linear search over the buckets. A value on a boundary such as 0.25 goes to the lower
			// step (index 0, value 0.0), and any value outside (-0.25, 100.25] also returns 0.
			for (int i = 0; i < f.length; i++)
				if (v > fmin[i] && v <= fmax[i])
					return i;
			return 0;
		}
		//-------------------------------------------
		public float getRoundValue(int i) {
			return f[i];
		}
		//-------------------------------------------
		public float round(float v) {
			return f[getIndex(v)];
		}
	
		//-------------------------------------------
		// keeps the first point of each round index, ordered by index
		public ArrayList getListForTable(ArrayList calibPoints) {
			// One slot per step holds the list position of the first point with that round index,
			// or -1. E.g. round indexes 160, 100, 160 fill slot 100 with 1 and slot 160 with 0, so
			// the result is the second point and then the first.
			int bufA[] = new int[201];
			Arrays.fill(bufA, -1);
			for (int i = 0; i < calibPoints.size(); i++) {
				Point p = (Point)calibPoints.get(i);
				int n = p.getRoundIndex();
				if (bufA[n] < 0)
					bufA[n] = i;				
			}
			// A new list is built on each call; roundList is replaced, not reused.
			roundList = new ArrayList();
			for (int i = 0; i < bufA.length; i++) {
				if (bufA[i] >= 0) {
					Point p = (Point)calibPoints.get(bufA[i]);
					roundList.add(p);
				}					
			}
			return roundList;
		}
	}
//-------------------------------------------------------------------------------------------------------------------------------------
}
