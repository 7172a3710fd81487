/*
 * Holds flat template settings as public ints, doubles and strings, with yes/no capabilities coded
 * as 1 or 0 rather than booleans. setJNITemplateValues copies grid size, binding, step-and-repeat,
 * page orientation, duplex and collection data from a Template into these fields. Fields it never
 * assigns, such as the paper and trim sizes, keep their declared defaults.
 */
package com.obnetia.pos.imposition.wrapper;

import com.obnetia.pos.imposition.BindingType;
import com.obnetia.pos.imposition.Flat;
import com.obnetia.pos.imposition.OrientationType;
import com.obnetia.pos.imposition.template.Template;

public class JNITemplate {
	//Wrapper class to JNI Template
	public int mayHaveSpine = 0;
	public int rotateToFit = 0;
	public int doesNotFit = 0;
	
	public double pressPaperHeight = 0.0;
	public double pressPaperWidth  = 0.0;
	public double trimPageHeight   = 0.0;
	public double trimPageWidth    = 0.0;
	
	public String trimOrientation;
	public boolean isCustomTemplate;
	
	public int maxPageNumber = 0;
	public int numbersOk = 1;
	public int canRightSideBinding = 0;
	public int canStacked = 0;
	public int canStepRepeat = 0;
	public int canSaddle = 0;
	public int canReflect = 0;
	public int canTumble = 0;
	public int canTurn = 0;
	public int colsPerPlate = 0;
	public int rowsPerPlate = 0;
	public int pageOrientation = 0;
	public int locked = 0;
	public int relativeNumbered = 0;
	public int platesPerSig = 0;
	public int pressType = 0;
	public int signatureType = 0;
	public int impositionMethod;
	public int bindingType;

	//finds the JNITemplateValues for a given Java Template Object 
	public void setJNITemplateValues(Template template) {
		boolean isStepRepeat = template.isStep_n_repeat();
		int maxCols = template.getColNum();
		int maxRows = template.getRowNum();
		colsPerPlate = maxCols;
		rowsPerPlate = maxRows;
		// The page count is the grid size, so 4 columns by 2 rows gives 8.
		maxPageNumber = maxCols * maxRows;
		
		if (template.getBindingType() == BindingType.RIGHT) {
			canRightSideBinding = 1;
		} else {
			canRightSideBinding = 0;
		}
		// Step-and-repeat templates set only canStepRepeat; every other template enables spine,
		// saddle, reflect, tumble and turn instead.
		if (!isStepRepeat) {
			mayHaveSpine = 1;
			canSaddle    = 1;
			canReflect   = 1;
			canTumble    = 1;
			canTurn      = 1;
		} else {
			canStepRepeat = 1;
		}
		
		// Only the front-side page at position 0,0 is checked; LEFT or RIGHT sets pageOrientation
		// to 1, and any other value leaves it unchanged.
		OrientationType pageOrient = template.getPageOrientationAt(Flat.FlatSide.FRONT, 0, 0);
		if (pageOrient.equals(OrientationType.RIGHT) || pageOrient.equals(OrientationType.LEFT)){
			pageOrientation = 1;
		}
		if(template.isDuplexTemplate()){
			// A duplex template takes two plates per signature; any other takes one.
			platesPerSig = 2;
		}else{
			platesPerSig = 1;
		}
		this.isCustomTemplate = template.isCustomTemplate();
		// Enum values are passed on as their internal integer codes.
		this.impositionMethod = template.getCollectionType().getInternalValue();
		this.trimOrientation = template.getTrimOrientation();
		this.bindingType = template.getBindingType().getInternalValue();
    }
}
