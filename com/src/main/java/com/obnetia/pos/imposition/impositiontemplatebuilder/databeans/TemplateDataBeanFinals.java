/*
 * Shared constants for the template bean, inherited by any class that implements this interface:
 * string keys that name the bean's properties, and the coded values and defaults for duplex mode,
 * orientation and binding edge.
 */
package com.obnetia.pos.imposition.impositiontemplatebuilder.databeans;

public interface TemplateDataBeanFinals
{	
	// Imposition Template DataBean Properties
	public static final String PROPERTY_ROWS = "rows";
	public static final String PROPERTY_COLUMNS = "columns";
	public static final String PROPERTY_NAME = "name";
	public static final String PROPERTY_TYPE = "type";
	public static final String PROPERTY_ORIENTATION = "orientation";
	public static final String PROPERTY_BINDINGS = "bindings";
	public static final String Property_DATA_CHANGED = "hasChanged";
    public static final String PROPERTY_TOP = "top";
    public static final String PROPERTY_BOTTOM = "bottom";
    public static final String PROPERTY_LEFT = "left";
    public static final String PROPERTY_RIGHT = "right";
	public static final String PROPERTY_HORIZONTAL = "horizontal";
	public static final String PROPERTY_VERTICAL = "vertical";
	public static final String PROPERTY_DUPLEX_MODE = "DuplexMode";
	
	
	/**
	 * Duplex mode is a boolean, where false is simplex and true is duplex.
	 */
	public static final boolean TYPE_SIMPLEX = false;
	public static final boolean TYPE_DUPLEX = true;
	/**
	 * Orientation is a float code, where 0.0F is portrait and 1.0F is landscape; InnerLayoutPanel
	 * checks for portrait with an exact float compare.
	 */
	public static final float ORIENTATION_PROTRAIT = 0.0F;
	public static final float ORIENTATION_LANDSCAPE = 1.0F;
	public static final int BINDINGS_LEFT_EDGE = 0;
	public static final int BINDINGS_RIGHT_EDGE = 1;
	public static final int BINDINGS_TOP_EDGE = 2;
	public static final int BINDINGS_RIGHT_BOTTOM = 3;
	
	/**
	 * The defaults give a 2 by 2 portrait grid with binding code 0, which is BINDINGS_LEFT_EDGE,
	 * in simplex mode.
	 */
	public static final int DEFAULT_ROWS_NUMBER = 2;
	public static final int DEFAULT_COLUMNS_NUMBER = 2;
	public static final float DEFAULT_ORIENTATION = 0.0f;
	public static final int DEFAULT_BINDINGS = 0;
	public static final boolean DEFAULT_TYPE = false;
	
}
