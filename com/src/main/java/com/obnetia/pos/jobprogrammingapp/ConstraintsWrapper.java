/*
 * Adapts the application's job model to the Constraints engine. init must run before validation:
 * it records the model and its mode, passes the model's optional values to the engine, and creates
 * the conflict resolver dialog once. Each validation call optionally converts the job and value
 * tables into the engine's form through the normalizer, adds the MODE and TYPE entries to the
 * job's current values, sets the job name on the resolver, runs the check, then converts the
 * results back. Exceptions from the engine are printed rather than thrown.
 */
package com.obnetia.pos.jobprogrammingapp;

import com.obnetia.pos.jobprogrammingapp.Constraints.Constraints;
import com.obnetia.pos.jobprogrammingapp.Constraints.IConflictResolver;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;

import java.awt.Dialog;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.JFrame;

public class ConstraintsWrapper implements IConstraints
{

	public static final String JT_MODE = "MODE";

	public static final String JOB_TYPE = "TYPE";

	protected int m_mode;

	protected Constraints m_constraints;

	protected IConflictResolver m_conflictResolver;

	protected IConstraintsNormalizer m_normalizer = null;
	private JTModel m_model;
	private JFrame main_frame = null; 
	
	public ConstraintsWrapper()
	{
		try
		{
		    // If getInstance throws, m_constraints stays null and every later engine call fails.
		    m_constraints = Constraints.getInstance();
        }
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public ConstraintsWrapper(JFrame frame)
	{
	    main_frame = frame;
	    
		try
		{
            m_constraints = Constraints.getInstance();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public void setNormalizer(IConstraintsNormalizer normalizer)
	{
		m_normalizer = normalizer;
	}

	public void init(JTModel model, Dialog view)
	{
	    // The mode is captured here, so a later mode change on the model is seen only after init
	    // runs again.
	    m_mode = model.getMode();
	    m_model = model;

		try
		{
	        Hashtable opValuesAppFormat = model.getOptionalValuesCollection();
	        m_constraints.updateOptionalValuesByValueList(opValuesAppFormat);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}


		// The resolver is created only on the first init, so later calls with another view keep
		// the first owner; a frame given to the constructor takes precedence over the view.
		if(m_conflictResolver == null)
		{
		    if(main_frame != null)
			    m_conflictResolver = ConstraintsResolverCreator.getResolverDialog(main_frame);
		    else	        
		        m_conflictResolver = ConstraintsResolverCreator.getResolverDialog(view);
		}
	}

	/**
	 * Returns 1 in every case, including when the engine throws.
	 */
	public int isInitialSetValid(JobData data, Hashtable currentValuesOut)
	{
		System.out.println("===================================>> isInitialSetValid()");

		if (m_normalizer != null)
		{
			m_normalizer.normalizeJobToConstraintsModuleDirection(data, m_model);
			m_normalizer.normalizeCurrentValuesToConstraintsModuleDirection(currentValuesOut, m_model);
			m_normalizer.updateOptionalValues(m_constraints, m_model);
		}

		Hashtable currentHash = data.getCurrentValuesCollection(); 

		// The engine reads the mode and job type from the same table as the job's values, under
		// the keys MODE and TYPE.
		currentHash.put(JT_MODE, new Integer(m_mode));
		currentHash.put(JOB_TYPE, new Integer(data.getType()));

		String name = getJobName(data);

		m_conflictResolver.setJobName(name);

		try
		{
			m_constraints.isInitialSetValid(currentHash, currentValuesOut, m_conflictResolver);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		// Runs even when the check above threw, so the job is always converted back to application
		// form.
		if (m_normalizer != null)
		{
			m_normalizer.normalizeJobFromConstraintsModuleDirection(data, m_model);
			m_normalizer.normalizeCurrentValuesFromConstraintsModuleDirection(currentValuesOut, m_model);
            m_normalizer.updateOptionalValues(m_constraints, currentValuesOut, m_model);
		}
		
		return 1;
	}

	public int isSetValid(JobData data, Hashtable currentValuesIn, Hashtable currentValuesOut)
	{
		System.out.println("===================================>> isSetValid()");

		// Starts at 1, so if the engine throws the set is reported as valid; 0 only when the
		// engine returns false.
		int status = 1;

		if (m_normalizer != null)
		{
			m_normalizer.normalizeJobToConstraintsModuleDirection(data, m_model);
			m_normalizer.normalizeCurrentValuesToConstraintsModuleDirection(currentValuesIn, m_model);
			m_normalizer.normalizeCurrentValuesToConstraintsModuleDirection(currentValuesOut, m_model);
            // Optional values are refreshed from the incoming selection before the check and from
            // the resulting values after it.
            m_normalizer.updateOptionalValues(m_constraints, currentValuesIn, m_model);
		}

		Hashtable currentHash = data.getCurrentValuesCollection(); 

		currentHash.put(JT_MODE, new Integer(m_mode));
		currentHash.put(JOB_TYPE, new Integer(data.getType()));

		String name = getJobName(data);

		m_conflictResolver.setJobName(name);

		try
		{
			boolean valid = m_constraints.isSetValid(currentHash, currentValuesIn, currentValuesOut,
				m_conflictResolver);

			if (valid)
				status = 1;
			else
				status = 0;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		if (m_normalizer != null)
		{
			m_normalizer.normalizeJobFromConstraintsModuleDirection(data, m_model);
			m_normalizer.normalizeCurrentValuesFromConstraintsModuleDirection(currentValuesOut, m_model);
            m_normalizer.updateOptionalValues(m_constraints, currentValuesOut, m_model);
		}

		return status;
	}

	public void updateOptionalValues(Hashtable opValuesAppFormat)
	{
		System.out.println("===================================>> updateOptionalValues()");

		try
		{
            m_constraints.updateOptionalValuesByValueList(opValuesAppFormat);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public void closeInterface()
	{
	}

	protected String getJobName(JobData data)
	{
		String res = (String) data.getCurrentValue("JobNameForDisplay");

		// A job without a display name gives the resolver an empty string.
		if (res == null)
			res = "";

		return res;
	}

	/**
	 * Copies entries shallowly, overwriting target keys that already exist; a null table on either
	 * side makes this a no-op.
	 */
	protected void copyToHash(Hashtable targetHash, Hashtable inputHash)
	{
		if (targetHash == null || inputHash == null)
			return;

		Enumeration enam = inputHash.keys();

		if (enam == null)
			return;

		while (enam.hasMoreElements())
		{
			Object key = enam.nextElement();
			Object value = inputHash.get(key);

			targetHash.put(key, value);
		}
	}

	/**
	 * Every value must be a ValueList, or the cast throws ClassCastException; a null input yields
	 * an empty table.
	 */
	public Hashtable convertOpValuesFormat(Hashtable appFormatHash)
	{
		Hashtable resHash = new Hashtable();

		if (appFormatHash == null)
			return resHash;

		Enumeration enam = appFormatHash.keys();

		while (enam.hasMoreElements())
		{
			Object key = enam.nextElement();
			ValueList value = (ValueList) appFormatHash.get(key);

			resHash.put(key, value.toIDataGroup());
		}

		return resHash;
	}
}
