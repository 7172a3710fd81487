/*
 * Holds the state behind an imposition preview: imposition data built from job values (optionally
 * with a template), per-signature layouts built through ImpFlowManager, and the view settings for
 * flat side, zoom and current signature. createInitialData must run first, since the layout
 * methods and getImpositionData read impositionData, which starts out null. getImpostionLayout
 * chooses the layout type and fills the signature-indexed array, while getLayout builds one layout
 * and can rotate it. The setters pass each new value to the base class's setProperty under the
 * matching PROPERTY_ name before storing it in the field.
 */
package com.obnetia.pos.imposition.impositionpreview.databeans;

import com.obnetia.pos.imposition.Flat;
import com.obnetia.pos.imposition.ImpFlowManager;
import com.obnetia.pos.imposition.ImpositionInput;
import com.obnetia.pos.imposition.ImpositionStatus;
import com.obnetia.pos.imposition.Layout;
import com.obnetia.pos.imposition.Page;
import com.obnetia.pos.imposition.Signature;
import com.obnetia.pos.imposition.common.databeans.ITBAbstractDataBean;
import com.obnetia.pos.imposition.common.impositiondata.ImpositionData;
import com.obnetia.pos.imposition.common.impositiondata.ImpositionDataFactory;
import com.obnetia.pos.imposition.common.impositiondata.exception.ImpostionDataCreationException;
import com.obnetia.pos.imposition.template.Template;

import java.text.MessageFormat;
import java.util.Map;

public class ImpositionPreviewDataBean extends ITBAbstractDataBean
{
private  ImpositionData impositionData = null;

public int currentSheetNumber = 1;
public int flat = Flat.FlatSide.FRONT.ordinal();
public double zoomFactor = 1;
public int currentSigneture = 1;



/**
 * Property names passed to setProperty by the setters; they match the field names they mirror.
 */
public static final String PROPERTY_CURRENT_SIGNETURE = "currentSigneture";
public static final String PROPERTY_ZOOM_FACTOR = "zoomFactor";
public static final String PROPERTY_FLAT = "flat";

//Layouts indexed by signature number
public Layout[] layoutArray ;

/**
 * Read once per instance: only the value "1" for the impositionDebug system property turns on
 * printing of each built layout to standard output.
 */
private boolean isDebug = System.getProperty("impositionDebug","0").equals("1");
private boolean isLayoutShouldBeRotated = false;


/**
 * If a template is given, the factory overload that takes it is used. On a creation exception the
 * trace is printed and impositionData keeps its old value. The array gets one extra slot so it can
 * be indexed by signature number directly, leaving slot 0 unused: 4 sheets give a length of 5 with
 * slots 1 to 4.
 */
public void createInitialData(Map currentValues_hash,Template template,boolean isSchematic)
{
	  try
	{
        if(template == null)
        {
           impositionData = ImpositionDataFactory.getImpositionData(currentValues_hash,isSchematic);
        }
        else
        {
        	impositionData = ImpositionDataFactory.getImpositionData(currentValues_hash,template ,isSchematic);
        }
      
     
	} catch (ImpostionDataCreationException e)
	{
		e.printStackTrace();
	}

     layoutArray = new Layout[ impositionData.getSheetNumber()+1 ];
}

public ImpositionData getImpositionData()
{
	return impositionData;
}
/**
 * Builds the layout type used for normal, non-schematic previews (type 1).
 */
public Layout getLayout(int signitureNumber)
{
	return getLayout(signitureNumber, 1);
}


/**
 * The input is cloned before being narrowed to a one-signature sheet range (from = to =
 * signitureNumber), so the input held by impositionData keeps its full range. The fresh Layout is
 * returned even when createLayout reports a status other than STATUS_OK. Rotation is tried only
 * when that status is OK and the rotate flag is set. If rotateLayout returns null, the unrotated
 * layout is returned.
 */
public Layout getLayout(int signitureNumber,int layoutType)
{
  Layout layout = new Layout();
  ImpositionInput impositonInput = impositionData.getClonedImpositionInput(impositionData.getImpositionInput());
  impositonInput.setSheetRangeFrom(signitureNumber);
  impositonInput.setSheetRangeTo(signitureNumber);
  impositonInput.setSheetRange(true);
  ImpositionStatus status =  ImpFlowManager.createLayout(impositonInput,layout,layoutType);
  
  if(isDebug && status == ImpositionStatus.STATUS_OK) this.printLayout(layout);
  
  //Rotate layout if requested
  if(status == ImpositionStatus.STATUS_OK && isLayoutShouldBeRotated){
	  
	Layout rotatedLayout =  ImpFlowManager.rotateLayout(layout);
	if(rotatedLayout != null){
		System.out.println("!!! Layout was rotated sucessfully");
		//If we are in debug mode - print rotated layout too
		if(isDebug)
			 this.printLayout(rotatedLayout);
		layout = null;
		layout = rotatedLayout;
		
		// Brings the sizes held in the shared imposition data in line with the rotated layout.
		impositionData.updateSizesAfterRotate(layout); 
		
	}
	else{
		System.out.println("!!! Layout was NOT rotated sucessfully");
	}
  }
  return layout;
}

public void setLayoutShouldBeRotatedFlag(boolean _isLayoutShouldBeRotated) {
	this.isLayoutShouldBeRotated = _isLayoutShouldBeRotated;
}


public void setFlat(int flat)
{
	this.setProperty(PROPERTY_FLAT,flat);
	this.flat = flat;
}
public int getFlat()
{
	return flat;
}
public int getCurrentSigneture()
{
	return currentSigneture;
}

public void setCurrentSigneture(int currentSigneture)
{
	this.setProperty(PROPERTY_CURRENT_SIGNETURE,currentSigneture);
	this.currentSigneture = currentSigneture;
}



public void setZoomFactor(double zoomFactor)
{
	this.setProperty(PROPERTY_ZOOM_FACTOR,zoomFactor);
	this.zoomFactor = zoomFactor;
}


public double getZoomFactor()
{
	return zoomFactor;
}


/**
 * Schematic requests always get a type 2 layout, which is not stored. A type 2 layout is also
 * built when the array has only slot 0 (zero sheets) or the number is past the end. Example: with
 * 3 sheets the length is 4, so signature 4 falls back to type 2. Otherwise a type 1 layout is
 * built on every call, stored in its slot, and that slot's value is returned.
 */
public Layout getImpostionLayout(int signitureNumber,boolean isSchematic)
{
	Layout layout = null;
	if(isSchematic)
	{
		
		return getLayout(signitureNumber,2);
	}
	if(layoutArray.length == 1 || signitureNumber >= layoutArray.length)
	{
		
		return getLayout(signitureNumber,2);
	}
	   layout = getLayout(signitureNumber);
		layoutArray[signitureNumber] = layout;
	    if(layoutArray[signitureNumber] == null)
	    {
	    	layout = getLayout(signitureNumber);
			layoutArray[signitureNumber] = layout;
	    }
	    else
	    {
	    	layout = layoutArray[signitureNumber];
	    }
	    return layout;
}




/**
 * Walks signatures, then flats, then each flat's two-dimensional page grid, and prints one line
 * per page. Trim width and height are cut to whole numbers. A layout with null signatures returns
 * without printing the closing rule.
 */
public void printLayout(Layout layout)
{
	StringBuffer sb = new StringBuffer();
	
	String message = "Signeture: {0} Page Number {5} PageX: {1} PageY: {2} Page Width: {3} Page Height: {4} HeadDirection {6}";
	Page page = null;
	System.out.println("===================Layout=================");
	if(layout == null)
	{
		System.out.println("Empty Layout (null received) ");
		System.out.println("===================================================");
		return;
	}
	if( layout.getSignatures() == null )return;
	
	
	for(int sigCounter = 0;sigCounter < layout.getSignatures().length; ++sigCounter)
	{
		sb.append("Signeture " + sigCounter + "\n");
		Signature signature = layout.getSignatures()[sigCounter];
		for(int flatCounter = 0; flatCounter < signature.getFlats().length;++flatCounter)
		{
			sb.append("Flat " + flatCounter + "\n");
			Flat flat = signature.getFlats()[flatCounter];
		    for(int trimXCounter = 0; trimXCounter < flat.getPages().length;++trimXCounter)
		    {
		    	sb.append("Trim " + trimXCounter + "\n");
		    	for(int trimYCounter = 0; trimYCounter < flat.getPages()[trimXCounter].length; ++ trimYCounter)
		    	{
		    		page = flat.getPages()[trimXCounter][trimYCounter];
		    		double[] pageOffset = page.getPgOffset();
		    		 page.getOrientation();
		    		
		    		int width = (int)page.getTrim()[0];
		    		int height = (int)page.getTrim()[1];
		    		int pageNumber = page.getPageNum();
		    		double pageX = pageOffset[0] ;
		    		double pageY = pageOffset[1] ;
		    		
		    		// Arguments are matched by index, not order: {5} is the page number and {6} is
		    		// the orientation text.
		    		String formatedMessage =  MessageFormat.format(message, new Integer(signature.getNumber()),new Double(pageX),new Double(pageY),new Integer(width),new Integer(height),new Integer(pageNumber),page.getOrientation().toString());
		    		
		    		
		    		System.out.println(formatedMessage);
		    	}
		    }
		}
	}
	System.out.println("===================================================");
}

}
