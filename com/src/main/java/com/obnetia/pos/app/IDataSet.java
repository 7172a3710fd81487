package com.obnetia.pos.app;

/**
 * Description of the Interface
 *
 *  The interface presents the abstract for different implementations of DataSet.
 *
 */
public interface IDataSet
{
	/**
	 * Get a named parameter value.
	 *
	 * @param paramName  Name of the parameter to get.
	 * @return  The parameter value.
	 */
	public Object getParam(String paramName);

	/**
	 * Set the name-value pair in the DataSet.
	 *
	 * @param paramName  Name of the parameter (data item).
	 * @param paramValue The object to set as the param value.
	 */
	public void setParam(String paramName, Object paramValue);
};
