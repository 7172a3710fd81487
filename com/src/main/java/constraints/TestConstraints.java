/*
 * Runs an interactive check of the Constraints engine against job data loaded from an XML file.
 * The static initializer fills currentData before main runs. main gets the Constraints instance,
 * builds a TestFrame with one editor per feature, validates the initial data and shows the frame.
 * Edits from the frame go through dataChangedByFeature to updateValue, which asks Constraints to
 * validate the change, merges the results into currentData and pushes them back with updateData.
 * enableEvents shares state between these paths so that values written by updateData are not
 * handled again as user edits. initTest must run after m_constraints is set and before any
 * updateData call, because it builds disableTable.
 */
package constraints;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.pos.jobprogrammingapp.Constraints.ChooseDialog;
import com.obnetia.pos.jobprogrammingapp.Constraints.Constraints;
import com.obnetia.pos.jobprogrammingapp.Constraints.OptionalValues;
import com.obnetia.pos.jobprogrammingapp.Constraints.Pair;
import com.obnetia.spire.javabase.datasource.DataDocObjects.RuleLayer;
import com.obnetia.spire.javabase.datasource.JobTicketUtils;

import java.awt.Color;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class TestConstraints {

        /**
         * Set once in main; every other method dereferences it, so none can run before main
         * assigns it.
         */
        static Constraints m_constraints = null;
        private static TestFrame m_frame;
        private static ChooseDialog m_dialog = null;
        private static Color saveColor;
        /**
         * False while updateData writes values into the frame, so the change callbacks it triggers
         * are ignored by dataChangedByFeature.
         */
        public static boolean enableEvents = false;
        /**
         * Replaced by the static initializer with the parsed job data; it stays an empty table if
         * loading fails before that assignment.
         */
        static Hashtable currentData = new Hashtable();
        private static RuleLayer m_exceptions = null;
        private static RuleLayer m_inserts = null;

	/**
	 * Type codes handed to addEditKeyName, chosen from the class of a feature's current value.
	 */
	public static final int FLOAT_TYPE = 1;

	public static final int INT_TYPE = 2;

	public static final int STR_TYPE = 3;

        /**
         * Keys listed here get layer buttons instead of editors and are shown by their toString
         * form.
         */
        private static Hashtable disableTable;
        private static String[] DisableKeys;


	/**
	 * Runs on class load, before main. Any exception is only printed, which can leave currentData
	 * empty and both layers null.
	 */
	static
	{
		try {
			IDataDoc doc = DataDocFactory.getInstance().createDataDoc();
			doc.fromFile("Test\\TestConstraints.xml");
			IDataGroup dg = doc.getBody();
			// Walks the nested groups RESPONSE, DATA and JOB_DATA in order; a missing group ends
			// the load in the catch below.
			dg = dg.getIDataGroupByName("RESPONSE");
			dg = dg.getIDataGroupByName("DATA");
			dg = dg.getIDataGroupByName("JOB_DATA");
                        currentData = JobTicketUtils.fillJTHashData(dg);
			// MODE and TYPE are overwritten with fixed values after loading, whatever the file
			// held.
			currentData.put("MODE",new Integer(1));
			currentData.put("TYPE",new Integer(16));
			m_exceptions = (RuleLayer)currentData.get("LAYER_PAGE_RANGE");
			m_inserts = (RuleLayer)currentData.get("LAYER_INSERTS");
                
		} catch (Exception exc) {
			exc.printStackTrace();
		}

        // Assigned outside the try, so the disabled keys exist even when loading fails.
        DisableKeys = new String[] { "LAYER_PAGE_RANGE", "LAYER_INSERTS"};
	}

	public static void main(String args[]) throws Exception
	{
        
        // The first argument becomes the test mode; new Boolean(String) is true only for "true" in
        // any case, so any other text gives false. With no arguments, the test mode is left
        // unchanged.
        if (args != null && args.length>0)
        {
            try {
              Boolean testMode = new Boolean(args[0]);
              Constraints.setTestMode(testMode);
              }
              catch(Exception e)
              {
                e.printStackTrace();
              }
        }
        Date initStart = new Date();
        
        
        m_constraints = Constraints.getInstance();

        Date initEnd = new Date();
		// Prints the time in milliseconds that getInstance took.
		System.out.println("INITIALIZATION TIME :" + (initEnd.getTime() - initStart.getTime()));
        
		m_frame = new TestFrame();
        m_frame.addPropertyChangedListener(
                new PropertyChangedListener()
                {
                    public void dataChanged(PropertyChangedEvent e)
                    {
                        TestConstraints.dataChangedByFeature(e);
                    }
                });
		// initTest reads m_constraints, so it must follow the getInstance call.
		initTest(m_frame);

                m_dialog = new ChooseDialog(m_frame);
                m_dialog.setJobName("Purple.tif");


		Date d1 = new Date();
        Hashtable changeValuesOut = new Hashtable();
		// The result is ignored: whatever the check put into changeValuesOut is pushed to the
		// frame below either way.
		if (m_constraints.isInitialSetValid(currentData, changeValuesOut, m_dialog))
		{
		}
		Date d2 = new Date();

		// Converts milliseconds to seconds, e.g. 1500 ms gives 1.5.
		float checkingTime = (float)(d2.getTime() - d1.getTime())/ (float)1000;
		System.out.println("CHECKING TIME : " + checkingTime);
        
		updateData(m_frame,changeValuesOut);
		m_frame.setVisible(true);
	}

        /**
         * Adds editors in alphabetical key order. A key gets one only if it has optional values,
         * is not a layer key and is present in currentData. An empty value set gives a free edit
         * field typed by the current value; a Float, Integer or String value maps to a type code,
         * and any other class gets no editor. A non-empty set gives a choice list. Layer buttons
         * and a full push of currentData follow.
         */
        public static void initTest(TestFrame frame)
	{
		Constraints m_constraints = TestConstraints.m_constraints;
		Hashtable optionalValuesSet = m_constraints.getOptionalValues();

        disableTable = new Hashtable();
        for (int i = 0; i < DisableKeys.length; i++)
        {
            disableTable.put(DisableKeys[i], DisableKeys[i]);
        }

		try
		{
			Enumeration enumeration = optionalValuesSet.keys();
            //create sorted collection of features
            Vector vec = new Vector();
            while(enumeration.hasMoreElements())
			{
				String key = (String)enumeration.nextElement();
                vec.add(key);
            }
   
            // The keys are Strings, so the sort uses their natural alphabetical order.
            Collections.sort(vec);

            //put editors
            for (int i=0; i<vec.size(); i++)
            {
                String keyName = (String)vec.elementAt(i);
                if (!disableTable.containsKey(keyName))
                {
                    if (currentData.containsKey(keyName))
                    {                        
                        OptionalValues optValues = (OptionalValues)optionalValuesSet.get(keyName);
                        String display = optValues.getDisplay();
                        Hashtable valuesHash = optValues.getOptionalValuesSet();
                        if (valuesHash == null || valuesHash.size() == 0)
                        {
                            Object value = currentData.get(keyName);
                            if (value instanceof Float)
                            {
                                frame.addEditKeyName(keyName,display,valuesHash,FLOAT_TYPE, optValues.isMutable());
                            }
                            else if (value instanceof Integer)
                            {
                                frame.addEditKeyName(keyName,display,valuesHash,INT_TYPE, optValues.isMutable());
                            }
                            else if (value instanceof String)
                            {
                                frame.addEditKeyName(keyName,display,valuesHash,STR_TYPE, optValues.isMutable());
                            }
                        }
                        else
                        {
                            frame.addKeyName(keyName,display,valuesHash, optValues.isMutable());
                        }   
                   }
                }
            }

			//add layer buttons
            frame.addButton("LAYER_PAGE_RANGE",m_exceptions);
            frame.addButton("LAYER_INSERTS",m_inserts);

            updateData(frame, currentData);
		}
		catch (Exception exc)
		{
			exc.printStackTrace();
		}
	}

        /**
         * Pushes each key's value to the frame as a Pair of value and display text. Layer keys and
         * keys with no fixed value set display the value's toString. Keys with a value set display
         * the text mapped to the value, which is null if the value is not in the set. Keys without
         * OptionalValues are skipped. An exception stops the loop and leaves the keys not yet
         * reached unchanged.
         */
        public static void updateData(TestFrame frame, Hashtable values)
	{
        enableEvents = false;
		try
		{
			Enumeration enumeration = values.keys();

			while(enumeration.hasMoreElements())
			{
				String key = (String)enumeration.nextElement();
				Object value = values.get(key);

                if (disableTable.containsKey(key))
                {
                    Pair pair = new Pair(value,value.toString());
                    frame.setValue(key,pair);
                }
                else
                {
                    Constraints m_constraints = TestConstraints.m_constraints;
                    Hashtable set = m_constraints.getOptionalValues();
                    OptionalValues opVal = (OptionalValues)set.get(key);

                    if (opVal != null)
                    {
                        Hashtable valuesHash = opVal.getOptionalValuesSet();
                        if (valuesHash == null || valuesHash.size() == 0)
                        {
                            Pair pair = new Pair(value,value.toString());
                            frame.setValue(key,pair);
                        }
                        else
                        {
                            String display = (String)valuesHash.get(value);
                            Pair pair = new Pair(value,display);
                            frame.setValue(key,pair);
                        }
                    }
                }
            }
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

        // Reached even after an exception, so events are never left disabled.
        enableEvents = true;
    }

	/**
	 * The value must be a Pair; only its value part is sent to Constraints as a one-key change.
	 * When the change is valid, every output entry is merged into currentData before the frame is
	 * updated. When it is not, the outputs only go to the frame and currentData keeps its old
	 * values. Exceptions print just their message.
	 */
	public static void updateValue(String keyName,Object value)
	{
		Pair pair = (Pair)value;

        Hashtable changeValueIn = new Hashtable();
		Hashtable changeValueOut = new Hashtable();

		changeValueIn.put(keyName,pair.value);

		try
		{
			if (m_constraints.isSetValid(currentData, changeValueIn, changeValueOut, m_dialog))
			{
				Enumeration enumeration = changeValueOut.keys();
				while(enumeration.hasMoreElements())
				{
					String key = (String)enumeration.nextElement();
					Object val = changeValueOut.get(key);
					currentData.put(key,val);
				}
				updateData(m_frame,changeValueOut);
			}
			else
			{
				updateData(m_frame,changeValueOut);
			}
		}
		catch (Exception exc)
		{
			System.out.println("Test constraints exception "+exc.getMessage());
		}
	}

	/**
	 * Event type 1 is an edited value. Type 2 marks the key blue and each key from getInvalidKeys
	 * green. Type 3 sets both back to saveColor. Any other type still looks up the invalid keys
	 * but changes no colors. Failures of the lookup are discarded.
	 */
	public static void dataChangedByFeature(PropertyChangedEvent e)
	{
		if (enableEvents) {
			if (e.type == 1)
			{
				updateValue(e.getKeyName(), e.getValue());
			}
			else
			{
				String currentKey = e.getKeyName();

				if (e.type == 2)
				{
					m_frame.setColor(currentKey, Color.blue);
				}
                else if (e.type == 3)
                {
                    m_frame.setColor(currentKey, saveColor);
                }

				try {
					Vector vec = m_constraints.getInvalidKeys(currentKey);
					for (int i = 0; i < vec.size(); i++)
					{
						String key = (String)vec.elementAt(i);
						if (e.type == 2) {
							m_frame.setColor(key, Color.green);
						}
                        else if (e.type == 3)
                        {
                            m_frame.setColor(key, saveColor);
                        }
                    }
				} catch (Exception exc) {
				}
			}
		}
	}

        public static void updateOptionalValues()
        {
        }


}
