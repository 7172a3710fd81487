package com.obnetia.spire.spireutils.docmanager;

import com.obnetia.pos.imposition.common.docbean.exceptions.ResponseException;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.spire.javabase.datasource.DataDocObjects.speditor.pantonecolor.PantoneColor;
import com.obnetia.spire.javabase.datasource.DataDocObjects.speditor.pantonecolor.ProtectedCMYKPantoneColor;
import com.obnetia.spire.javabase.datasource.DataDocObjects.speditor.pantonecolor.ProtectedGrayPantoneColor;
import com.obnetia.spire.javabase.datasource.DataDocObjects.speditor.pantonecolor.ProtectedRGBPantoneColor;

import java.util.ArrayList;
import java.util.Vector;

/**
 * SpotColorEditorDocBean acts as an interface for sending SpotColorEditor data to rendering server. <br>
 * The interface contains following methods,<br>
 * <b>getInstance</b> method to getSingleton Instance of SpotColorEditorDocBean.<br>
 * <b>parseData</b> method to parse IDataDoc obtained as responses from rendering server.<br>
 * <b>sendRequest</b> methods to send IDataDoc requests to rendering server.<br>
 */
public class SpotColorEditorDocBean extends DocBean implements DocManagerDefs {
	/**
	 * Constant to access Name field of response Document Body
	 */
	public static final int RESPONSE_FIELD_NAME=0;
	/**
	 * Constant to access Status field of response Document Body
	 */
	public static final int RESPONSE_FIELD_STATUS=1;
	/**
	 * Constant to access Data(i.e Custom SpotColor ) field of response
	 * Document Body
	 */
	public static final int RESPONSE_FIELD_DATA=2;
	/**
	 * Constant to access SpotColorName,an Object[] of array has SpotColor
	 * Information
	 */
	public static final int COLOR_NAME_INDEX=0;
	/**
	 * Constant to access the Object[] array of source color values
	 */
	public static final int COLOR_SOURCE_INDEX=5;
	/**
	 * Constant to access the predefined SpotTargetFullColor name
	 */
	public static final int PREDFINED_SPOT_TARGET_FULL_COLOR_INDEX=1;
	/**
	 * Constant to access SpotTarget Cyan
	 */
	public static final int COLOR_CYAN_INDEX=1;
	/**
	 * Constant to access SpotTarget Magenta
	 */
	public static final int COLOR_MAGENTA_INDEX=2;
	/**
	 * Constant to access SpotTarget Yellow
	 */
	public static final int COLOR_YELLOW_INDEX=3;
	/**
	 * Constant to access SpotTarget Black
	 */
	public static final int COLOR_BLACK_INDEX=4;
	/**
	 * Constant to access SourceColor Red in Object[] array
	 */
	public static final int COLOR_SOURCE_RED_INDEX=1;
	/**
	 * Constant to access SourceColor Green in Object[] array
	 */
	public static final int COLOR_SOURCE_GREEN_INDEX=2;
	/**
	 * Constant to access SourceColor Blue in Object[] array
	 */
	public static final int COLOR_SOURCE_BLUE_INDEX=3;
	/**
	 * Constant to access SourceColor Gray in Object array
	 */
	public static final int COLOR_SOURCE_GRAY_INDEX=1;
	
	/**
	 * Constant to access SourceColor Cyan in Object[] array
	 */
	public static final int COLOR_SOURCE_CYAN_INDEX=1;
	/**
	 * Constant to access SourceColor Magenta in Object[] array
	 */
	public static final int COLOR_SOURCE_MAGENTA_INDEX=2;
	/**
	 * Constant to access SourceColor Yellow in Object[] array
	 */
	public static final int COLOR_SOURCE_YELLOW_INDEX=3;
	/**
	 * Constant to access SourceColor Black in Object[] array
	 */
	public static final int COLOR_SOURCE_BLACK_INDEX=4;
	
	/**
	 * Constants required to create the request group
	 */
	protected static final String REQUEST="REQUEST";
	/**
	 * Every request carries its operation name under FUNCTION inside the REQUEST group.
	 */
	protected static final String FUNCTION="FUNCTION";
	/**
	 * Constants required to create IDataDoc
	 */
	public static final String SCE="SpotColorEditor.";
	protected static final String SCE_GROUP="SpotColorInfo";
	protected static final String SCE_COLOR_NAME="FullSpotColorName";
	protected static final String SCE_PREDFINED_SPOT_TARGET_FULL_COLOR_NAME="PredefinedSpotTargetFullColorName";
	public static final String SCE_C="Cyan";
	public static final String SCE_M="Magenta";
	public static final String SCE_Y="Yellow";
	public static final String SCE_K="Black";
	public static final String SCE_R="Red";
	public static final String SCE_G="Green";
	public static final String SCE_B="Blue";
	public static final String SCE_GRAY="Gray";
	protected static final String SCE_STATUS="Status";
	protected static final String SCE_TARGET_CMYK="Target Cmyk";
	protected static final String SCE_SOURCE="Source";
	protected static final String COLOR_SPACE="ColorSpace";
	/**
	 * Color Space Index
	 */
	public static final int COLOR_SPACE_CMYK_INDEX=4;
	public static final int COLOR_SPACE_RGB_INDEX=3;
	public static final int COLOR_SPACE_GRAY_INDEX=1;
	public static final int COLOR_SPACE_SPOT_INDEX=0;
	/**
	 * Constants required for various requests to create IDataDoc
	 */
	public static final String SCE_START_SESSION_REQUEST=SCE+"StartSession";
	public static final String SCE_GET_ALL_COLORS_REQUEST=SCE+"GetAllSpotColors";
	public static final String SCE_ADD_COLOR_REQUEST=SCE+"AddCustomSpotColor";
	public static final String SCE_DELETE_COLOR_REQUEST=SCE+"DeleteCustomSpotColor";
	public static final String SCE_MODIFY_COLOR_REQUEST=SCE+"ModifyCustomSpotColor";
	public static final String SCE_END_SESSION_REQUEST=SCE+"EndSession";
	/**
	 * Constants required for various responses to identify result of DocManager actions in Listener
	 */
	public static final String SCE_START_SESSION_RESPONSE="StartSessionResponse";
	public static final String SCE_GET_ALL_COLORS_RESPONSE="GetAllSpotColorsResponse";
	public static final String SCE_ADD_COLOR_RESPONSE="CustomSpotColorAddedResponse";
	public static final String SCE_DELETE_COLOR_RESPONSE="CustomSpotColorDeletedResponse";
	public static final String SCE_MODIFY_COLOR_RESPONSE="CustomSpotColorModifiedResponse";
	
	
	public static final String SCE_GET_ALL_CUSTOM_SPOT_COLORS=SCE+"GetAllCustomSpotColors";
	/**
	 * Constants required for various requests/responses by DocManager actions
	 */
	public static final String SCE_END_SESSION_RESPONSE="EndSessionResponse";
	/**
	 * GUID for to create singleton instance
	 */
	public static final String GUID_SPOT_COLOR_EDITOR="SPOT_COLOR_EDITOR";
	/**
	 * Created lazily on the first getInstance call, without locking.
	 */
	protected static SpotColorEditorDocBean instance=null;
	/**
	 * Rebuilt by every createRequest call and read right after by the same sendRequest.
	 */
	protected IDataDoc request;
	protected IDataGroup requestGroup;
	
	/**
	 * Protected constructor to facilitate Singleton implementation
	 */
	protected SpotColorEditorDocBean() {
		super(GUID_SPOT_COLOR_EDITOR, null);
	}

	/**
	 * To get the singleton instance by SpotColorEditor component
	 * 
	 * @return SpotColorEditorDocBean object
	 */
	public static SpotColorEditorDocBean getInstance() {
		if (instance == null) {
			instance=new SpotColorEditorDocBean();
		}
		return instance;
	}

	/**
	 * Creates the IDataDoc request to be sent to rendering server
	 * 
	 * @param function
	 *            the name of the requests to be sent to rendering server
	 */
	protected void createRequest(String function) {
		// request is cleared first, so a blank function leaves it null and nothing is sent.
		// requestGroup keeps its old value in that case, which is why callers test request as
		// well.
		request=null;
	    if(function==null || function.trim().length()==0) return;
	    requestGroup=null;
		try {
			IDataDocFactory factory=DataDocFactory.getInstance();
			request=factory.createDataDoc();
			requestGroup=request.getBody().addIDataGroup(REQUEST,"");
			requestGroup.addIDataParam(FUNCTION,function);
		} catch (Exception e) {
			// On any failure both are null, so callers send nothing.
			request=null;
			requestGroup=null;
		}
	}

	/**
	 * Method to send request documents to DocManager.java in rendering server
	 * 
	 * @param function
	 *            the name of the requests to be sent to rendering server
	 */
	public void sendRequest(String function) {
		createRequest(function);
		// Nothing is sent for a null or blank function.
		if (request != null)
			Send(request);
	}

	/**
	 * Method used to copy colorValues from a PantoneColor to IDataGroup of request document
	 * 
	 * @param targetCMYK
	 *            first IDataGroup from the requst's IDataGroup - targetCMYK
	 * @param color
	 *            the PantoneColor Object having color values
	 * @param preDefinedColorName
	 *            the predefined targetfull color name incase of predefined color
	 */
	protected void createTargetGroup(IDataGroup targetCMYK, PantoneColor color, String preDefinedColorName) {
		// A predefined name replaces the four CMYK values; both are never written.
		if (preDefinedColorName != null) {
			targetCMYK.addIDataParam(SCE_PREDFINED_SPOT_TARGET_FULL_COLOR_NAME, preDefinedColorName);
		} else {
			targetCMYK.addIDataParam(SCE_C, color.getCyan());
			targetCMYK.addIDataParam(SCE_M, color.getMagenta());
			targetCMYK.addIDataParam(SCE_Y, color.getYellow());
			targetCMYK.addIDataParam(SCE_K, color.getBlack());
		}
	}

	/**
	 * Method used to copy colorValues from an int members to IDataGroup of request document
	 * 
	 * @param targetCMYK
	 *            first IDataGroup from the requst's IDataGroup - targetCMYK
	 * @param c
	 *            the c color value as integer
	 * @param m
	 *            the m color value as integer
	 * @param y
	 *            the y color value as integer
	 * @param k
	 *            the k color value as integer
	 * @param preDefinedColorName
	 *            the predefined targetfull color name incase of predefined color
	 */
	protected void createTargetGroup(IDataGroup targetCMYK, int c, int m, int y, int k, String preDefinedColorName) {
		// A predefined name replaces the four CMYK values; both are never written.
		if (preDefinedColorName != null) {
			targetCMYK.addIDataParam(SCE_PREDFINED_SPOT_TARGET_FULL_COLOR_NAME, preDefinedColorName);
		} else {
			targetCMYK.addIDataParam(SCE_C, c);
			targetCMYK.addIDataParam(SCE_M, m);
			targetCMYK.addIDataParam(SCE_Y, y);
			targetCMYK.addIDataParam(SCE_K, k);
		}
	}

	/**
	 * Method used to copy source colorValues from a PantoneColor to IDataGroup of request document
	 * 
	 * @param sourceGroup
	 *            the sourceGroup from the requst's IDataGroup
	 * @param color
	 *            the PantoneColor Object having color values
	 */
	protected void createSourceGroup(IDataGroup sourceGroup, PantoneColor color) {
		// A null color or any other PantoneColor subclass adds nothing and leaves the source group
		// empty.
		if (color instanceof ProtectedRGBPantoneColor) {
			sourceGroup.addIDataParam(SCE_R, ((ProtectedRGBPantoneColor)color).getRed());
			sourceGroup.addIDataParam(SCE_G, ((ProtectedRGBPantoneColor)color).getGreen());
			sourceGroup.addIDataParam(SCE_B, ((ProtectedRGBPantoneColor)color).getBlue());
		} else if (color instanceof ProtectedGrayPantoneColor) {
			sourceGroup.addIDataParam(SCE_GRAY, ((ProtectedGrayPantoneColor)color).getGray());
		} else if (color instanceof ProtectedCMYKPantoneColor) {
			sourceGroup.addIDataParam(SCE_C, ((ProtectedCMYKPantoneColor)color).getProtectedCyan());
			sourceGroup.addIDataParam(SCE_M, ((ProtectedCMYKPantoneColor)color).getProtectedMagenta());
			sourceGroup.addIDataParam(SCE_Y, ((ProtectedCMYKPantoneColor)color).getProtectedYellow());
			sourceGroup.addIDataParam(SCE_K, ((ProtectedCMYKPantoneColor)color).getProtectedBlack());
		}
	}

	/**
	 * Method used to send one of the following requests to rendering server <li>
	 * <b> SCE_MODIFY_COLOR_REQUEST</b></li> <li><b> SCE_ADD_COLOR_REQUEST</b></li>
	 * 
	 * @param function
	 *            the name of the requests to be sent to rendering server
	 * @param colorName
	 *            the Name of the SpotColor being requested
	 * @param colorSpace
	 *            the ColorSpace of the SpotColor being requested eg, color_space_rgb or color_space_cmyk
	 * @param color
	 *            the values of the SpotColor being requested
	 * @param preDefinedColorName
	 *            the value of predefined color value
	 */
	public void sendRequest(String function, String colorName, int colorSpace, PantoneColor color, String preDefinedColorName) {
		// These are used to add a color or to modify an existing color
		createRequest(function);
		if (request != null && requestGroup!=null) {
		    // Both subgroups are always added, even when they end up with no parameters.
		    IDataGroup spotColorInfo=requestGroup.addIDataGroup(SCE_GROUP,"");
			IDataGroup targetCMYK=spotColorInfo.addIDataGroup(SCE_TARGET_CMYK,"");
		    IDataGroup sourceGroup=spotColorInfo.addIDataGroup(SCE_SOURCE,"");
		    spotColorInfo.addIDataParam(SCE_COLOR_NAME,colorName);
		    // The color space is sent as an int, one of the COLOR_SPACE_*_INDEX values.
		    spotColorInfo.addIDataParam(COLOR_SPACE,colorSpace);
			createTargetGroup(targetCMYK, color, preDefinedColorName);
			createSourceGroup(sourceGroup, color);
			Send(request);
		}
	}

	/**
	 * Method used to send one of the following requests to rendering server <li><b> SCE_MODIFY_COLOR_REQUEST</b></li> <li><b> SCE_ADD_COLOR_REQUEST</b></li>
	 * 
	 * @param function
	 *            the name of the requests to be sent to rendering server
	 * @param colorName
	 *            the Name of the SpotColor being requested
	 * @param colorSpace
	 *            the ColorSpace of the SpotColor being requested eg, color_space_rgb or color_space_cmyk
	 * @param c
	 *            the c color value as integer
	 * @param m
	 *            the m color value as integer
	 * @param y
	 *            the y color value as integer
	 * @param k
	 *            the k color value as integer
	 * @param color
	 *            the source values of the SpotColor being requested
	 * @param preDefinedColorName
	 *            the value of predefined color value
	 */
	public void sendRequest(String function, String colorName, int colorSpace, int c, int m, int y, int k, PantoneColor color, String preDefinedColorName) {
		// These are used to add a color or to modify an existing color
		createRequest(function);
		if (request != null && requestGroup!=null) {
		    IDataGroup spotColorInfo=requestGroup.addIDataGroup(SCE_GROUP,"");
			IDataGroup targetCMYK=spotColorInfo.addIDataGroup(SCE_TARGET_CMYK,"");
		    IDataGroup sourceGroup=spotColorInfo.addIDataGroup(SCE_SOURCE,"");
		    spotColorInfo.addIDataParam(SCE_COLOR_NAME,colorName);
		    spotColorInfo.addIDataParam(COLOR_SPACE,colorSpace);
			createTargetGroup(targetCMYK, c, m, y, k, preDefinedColorName);
			createSourceGroup(sourceGroup, color);
			Send(request);
		}
	}

	/**
	 * Method used to send a request with a SpotColor name and its ColorSpace to rendering server
	 * 
	 * @param function
	 *            the name of the requests to be sent to rendering server
	 * @param colorName
	 *            the Name of the SpotColor being requested
	 * @param colorSpace
	 *            the ColorSpace of the SpotColor as a numeric string
	 */
	public void sendRequest(String function, String colorName, String colorSpace) {
		createRequest(function);
		if (request != null && requestGroup!=null) {
		    requestGroup.addIDataParam(SCE_COLOR_NAME,colorName);
		    // A non-numeric colorSpace makes parseInt throw NumberFormatException after the
		    // request is built but before anything is sent.
		    requestGroup.addIDataParam(COLOR_SPACE,Integer.parseInt(colorSpace));
			Send(request);
		}
	}

	/**
	 * Method used to send one of the following requests to rendering server <li><b> SCE_DELETE_COLOR_REQUEST</b></li>
	 * 
	 * @param function
	 *            the name of the requests to be sent to rendering server
	 * @param colorName
	 *            the Name of the SpotColor being requested
	 */
	public void sendRequest(String function, String colorName) {
		// These are used to delete a color
		createRequest(function);
		if (request != null && requestGroup!=null) {
		    // The name goes straight into the REQUEST group, with no SpotColorInfo subgroup.
		    requestGroup.addIDataParam(SCE_COLOR_NAME,colorName);
			Send(request);
		}
	}

	/**
	 * This method is for colorToArray operation, which is to get the values of SpotTarget & its FullName, but not SourceValues
	 * 
	 * @param g
	 *            IDataGroup parameter value
	 * @return colorArray object[] value
	 */
	protected Object[] colorToArray(IDataGroup g) {
		// There are six slots: 0 for the name, 1 to 4 for target values, and 5 for the source
		// array set by createColorArray. Slots with no matching parameter stay null.
		Object[] colorArray=new Object[6];
	    // Iteration starts wherever the group's cursor is. Unlike GetPermitions, this method does
	    // no rewind.
	    IDataParam p=g.nextIDataParam();
		while(p!=null){
			String colorName=p.getName();
			// Slot 1 holds either cyan or the predefined target name. If both appear, the later
			// parameter wins.
			if (colorName.equals(SCE_COLOR_NAME))
				colorArray[COLOR_NAME_INDEX]=p.getStringValue();
			else if (colorName.equals(SCE_C))
				colorArray[COLOR_CYAN_INDEX]=new Integer(p.getIntValue());
			else if (colorName.equals(SCE_M))
				colorArray[COLOR_MAGENTA_INDEX]=new Integer(p.getIntValue());
			else if (colorName.equals(SCE_Y))
				colorArray[COLOR_YELLOW_INDEX]=new Integer(p.getIntValue());
			else if (colorName.equals(SCE_K))
				colorArray[COLOR_BLACK_INDEX]=new Integer(p.getIntValue());
			else if (colorName.equals(SCE_PREDFINED_SPOT_TARGET_FULL_COLOR_NAME))
				colorArray[PREDFINED_SPOT_TARGET_FULL_COLOR_INDEX]=p.getStringValue();
	        p=g.nextIDataParam();
		}
		return colorArray;
	}

	/**
	 * Method that returns array having corresponding color values
	 * 
	 * @param colorSpace
	 *            current ColorSpace of the SpotColor as CMYK/RGB/Gray
	 * @param groupSource
	 *            the IDataGroup holding the source color values
	 * @return returnArray
	 * @throws ResponseException
	 */
	protected Object[] getSourceColorArray(String colorSpace, IDataGroup groupSource) throws ResponseException {
		Object[] returnArray=null;
		// This runs outside the try block, so a null or non-numeric colorSpace throws
		// NumberFormatException rather than ResponseException.
		Integer colorSpaceInteger=new Integer(colorSpace);
		int colorSpaceInt=colorSpaceInteger.intValue();
		try {
			switch (colorSpaceInt) {
			case COLOR_SPACE_CMYK_INDEX:
				// Length 5, so slots 1 to 4 hold C, M, Y and K, and slot 0 holds the color space.
				returnArray=new Object[COLOR_BLACK_INDEX+1];
				returnArray[COLOR_SOURCE_CYAN_INDEX]=new Integer(groupSource.getIDataParamByName(SCE_C).getStringValue());
				returnArray[COLOR_SOURCE_MAGENTA_INDEX]=new Integer(groupSource.getIDataParamByName(SCE_M).getStringValue());
				returnArray[COLOR_SOURCE_YELLOW_INDEX]=new Integer(groupSource.getIDataParamByName(SCE_Y).getStringValue());
				returnArray[COLOR_SOURCE_BLACK_INDEX]=new Integer(groupSource.getIDataParamByName(SCE_K).getStringValue());
				break;
			case COLOR_SPACE_RGB_INDEX:
				returnArray=new Object[COLOR_SOURCE_BLUE_INDEX+1];
				returnArray[COLOR_SOURCE_RED_INDEX]=new Integer(groupSource.getIDataParamByName(SCE_R).getStringValue());
				returnArray[COLOR_SOURCE_GREEN_INDEX]=new Integer(groupSource.getIDataParamByName(SCE_G).getStringValue());
				returnArray[COLOR_SOURCE_BLUE_INDEX]=new Integer(groupSource.getIDataParamByName(SCE_B).getStringValue());
				break;
			case COLOR_SPACE_GRAY_INDEX:
				returnArray=new Object[COLOR_SOURCE_GRAY_INDEX+1];
				returnArray[COLOR_SOURCE_GRAY_INDEX]=new Integer(groupSource.getIDataParamByName(SCE_GRAY).getStringValue());
				break;
			// Spot and unknown spaces return null.
			default:
				break;
			}
			// Slot 0 always gets the space. For example, RGB 10,20,30 gives [3, 10, 20, 30].
			if (returnArray!=null && returnArray.length>0)
				returnArray[0] = colorSpaceInteger;
			return returnArray;

		} catch (Exception e) {
			// Any failure while reading a value, including a non-numeric one, is wrapped as
			// ResponseException.
			throw new ResponseException(e);
		}
	}

	/**
	 * Method that creates an object array of color values as follows <li>&nbsp;&nbsp;&nbsp;returnValue [COLOR_NAME_INDEX] ---> Object type of colorName</li> <li>&nbsp;&nbsp;&nbsp;returnValue [COLOR_CYAN_INDEX] -----> Object type of c color value</li> <li>&nbsp;&nbsp;&nbsp;returnValue [COLOR_MAGENTA_INDEX] ---> Object type of m color value</li> <li>&nbsp;&nbsp;&nbsp;returnValue [COLOR_YELLOW_INDEX] ----> Object type of y color value</li> <li>&nbsp;&nbsp;&nbsp;returnValue [COLOR_BLACK_INDEX] ----> Object type of k color value</li> <li>&nbsp;&nbsp;&nbsp;returnValue [COLOR_SOURCE_INDEX]------> Object[] array containing source color values
	 * 
	 * @param groupSpotColorInfo
	 *            the groupSpotColorInfo parameter
	 * @return the created object[] value
	 * @throws ResponseException
	 */
	protected Object[] createColorArray(IDataGroup groupSpotColorInfo) throws ResponseException {
		String colorSpace=null;
		String colorName=null;
		Object[] colorArray=null;
		IDataGroup groupTargetCMYK=null;
		IDataGroup groupSource=null;
		IDataParam colorNameParam=groupSpotColorInfo.getIDataParamByName(SCE_COLOR_NAME);
		colorName=colorNameParam.getStringValue();
		IDataParam colorSpaceParam=groupSpotColorInfo.getIDataParamByName(COLOR_SPACE);
		colorSpace=colorSpaceParam.getStringValue();
		groupTargetCMYK=groupSpotColorInfo.getIDataGroupByName(SCE_TARGET_CMYK);
		groupSource=groupSpotColorInfo.getIDataGroupByName(SCE_SOURCE);
		// Without a Target Cmyk group the result is null, and the source group is then ignored as
		// well.
		if (groupTargetCMYK != null) {
			colorArray=colorToArray(groupTargetCMYK);
			// Replaces any name colorToArray found with the name from SpotColorInfo.
			colorArray[COLOR_NAME_INDEX]=colorName;
		}
		if (groupSource != null && colorArray != null) {
			// CMYK 0,100,0,0 gives the source array [4, 0, 100, 0, 0].
			colorArray[COLOR_SOURCE_INDEX]=getSourceColorArray(colorSpace, groupSource);
		}
		return colorArray;
	}

	/**
	 * Method that returns the SpotColor name as the color identifier
	 * 
	 * @param groupSpotColorInfo
	 *            the groupSpotColorInfo parameter
	 * @return the color name
	 * @throws ResponseException
	 */
	protected Object createColorIdentifier(IDataGroup groupSpotColorInfo) throws ResponseException {
		IDataParam colorName=groupSpotColorInfo.getIDataParamByName(SCE_COLOR_NAME);
		return colorName.getStringValue();
	}

	/**
	 * Parses a response from rendering server and fires a GroupAddedEvent holding a Vector of the response name,
	 * its status and, depending on the response, the color array(s) or the deleted color name. Each color array is as follows <li>&nbsp;&nbsp;&nbsp;returnValue [COLOR_NAME_INDEX] --> Object type of colorName</li> <li>&nbsp;&nbsp;&nbsp;returnValue [COLOR_CYAN_INDEX] ---->Object type of c color value</li> <li>&nbsp;&nbsp;&nbsp;returnValue [COLOR_MAGENTA_INDEX] -->Object type of m color value</li> <li>&nbsp;&nbsp;&nbsp;returnValue [COLOR_YELLOW_INDEX] ---->Object type of y color value</li> <li>&nbsp;&nbsp;&nbsp;returnValue [COLOR_BLACK_INDEX] ---->Object type of k color value</li> <li>&nbsp;&nbsp;&nbsp;returnValue [COLOR_SOURCE_INDEX] ----> Object[] array containing source color values
	 * 
	 * @param data
	 *            IDataGroup data
	 */
	@Override
	public void parseData(IDataGroup data) {
		IDataGroup groupSpotColorInfo=null;
		try {
			IDataGroup group=data.GetGroupByRelPath("EventModify");
			if (group == null)
				return;
			// Only the first child of EventModify is handled. Its name selects the branch below.
			IDataGroup eventGroup=group.nextIDataGroup();
			if (eventGroup == null)
				return;
			String respons=eventGroup.getName();
			IDataParam param=eventGroup.getIDataParamByName(SCE_STATUS);
			int status=param.getIntValue();
			Vector v=new Vector();
			v.add(respons);
			v.add(new Integer(status));
			// For a nonzero status, listeners receive only [name, status].
			if (status != 0) {
				System.out.println("Error");
				this.fireDataGroup(new GroupAddedEvent(v));
				return;
			}

			if (respons.equals(SCE_GET_ALL_COLORS_RESPONSE)) {
				ArrayList list=new ArrayList();
				// The event's first subgroup holds the colors. Each of its subgroups becomes one
				// color array, and the list may be empty. If the subgroup is missing, the
				// exception is caught below and no event fires.
				group=eventGroup.nextIDataGroup();
				groupSpotColorInfo=group.nextIDataGroup();
				while (groupSpotColorInfo != null) {
					list.add(this.createColorArray(groupSpotColorInfo));
					groupSpotColorInfo=group.nextIDataGroup();
				}
				v.add(list);
			} else if (respons.equals(SCE_ADD_COLOR_RESPONSE)||respons.equals(SCE_MODIFY_COLOR_RESPONSE)) {
				groupSpotColorInfo=eventGroup.getIDataGroupByName(SCE_GROUP);
				v.add(this.createColorArray(groupSpotColorInfo));
			} else if (respons.equals(SCE_DELETE_COLOR_RESPONSE)) {
				// Delete reads the name directly from the event group, not from a SpotColorInfo
				// subgroup.
				v.add(this.createColorIdentifier(eventGroup));
			}
			// Any other response name, such as StartSessionResponse, still fires with just [name,
			// status].
			GroupAddedEvent addEvent=new GroupAddedEvent(v);
			this.fireDataGroup(addEvent);
		} catch (Exception e) {
			// When parsing throws, no event is fired for this reply.
			e.printStackTrace();
		}
	}
}
