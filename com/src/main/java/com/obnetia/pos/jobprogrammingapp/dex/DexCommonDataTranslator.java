package com.obnetia.pos.jobprogrammingapp.dex;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;
import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.dex.translators.ITranslator;
import com.obnetia.pos.jobprogrammingapp.dex.translators.PaperSizeTranslator;
import com.obnetia.spire.javabase.utils.javautils.ReflectWrapper;
import com.obnetia.spire.spireutils.utils.ApplicationInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;

public class DexCommonDataTranslator
{

	public static final int		STATUS_READY							= 0;
	public static final int		STATUS_LOADING_MAP_PARSE_ERROR			= 1;
	public static final int		STATUS_NO_LOADING_MAP_FOUND_ERROR		= 2;

	// 	translator map file name.
	private static final String	TRANSLATION_MAP_FILE_NAME				= "Resources/JTParamsResources/DexCommonParamsMap.xml";

	// 	API expression of DexCommonParamsMap group in the map data doc.
	private static final String	DEX_COMMON_PARAMS_MAP_RELATIVE_PATH		= "BODY\\DexCommonParamsMap";

	// 	the name of the Paper size group.
	private String				PAPER_SIZE_GROUP_NAME					= "dmPaperSize";

	// 	Paper size translator class name property name.
	private static final String	PAPER_SIZE_TRANSLATOR_CLASS				= "PaperSizeTranslatorClassName";

	// 	Paper size epsilon name property name.
	private static final String	PAPER_SIZE_EPSILON						= "PaperSizeEpsilon";

	//  paper size translator instance
	protected ITranslator		m_paperSizeTransltor					= null;

	// 	translation map between JT and Dex values.
	private Hashtable			jt_to_dex_map							= new Hashtable();

	// 	translation map between JT and Dex values.
	private Hashtable			dex_to_jt_map							= new Hashtable();

	// 	the collection of translator instances.
	private ArrayList			translators								= new ArrayList();

	// 	the test mode flag
	private boolean				m_testMode								= false;

	//  -------------- Singleton Impementation ---------------------    
	private static DexCommonDataTranslator	instance								= new DexCommonDataTranslator();

	public static DexCommonDataTranslator getInstance()
	{
		return instance;
	}

	private int					translatorStatus						= STATUS_READY;

	private ApplicationInfo		m_applicationInfo						= null;

	// 	INTERNAL METHODS
	private DexCommonDataTranslator()
	{
		translatorStatus = loadTranslationMap();
	}

	public int getStatus()
	{
		return translatorStatus;
	}

	public void setApplicationInfo( ApplicationInfo info )
	{
		m_applicationInfo = info;
	}

	public void fromDexToJT( String dexKey,
			Object dexValue,
			Hashtable currentValues,
			Hashtable dexCommonData )
	{
		// Keys are looked up by the Dex parameter name; a key with no translator is silently
		// ignored and currentValues is left untouched.
		Object tr_object = dex_to_jt_map.get( dexKey );
		if( tr_object == null )
		{
			return; //no translator found 
		}
		ITranslator translator = ( ITranslator ) tr_object;
		// m_applicationInfo must be set through setApplicationInfo before any translation,
		// otherwise this call throws a NullPointerException.
		translator.translateFromDexToJT( dexValue,
				currentValues,
				dexCommonData,
				m_applicationInfo.getServer() );
	}

	public void translatePaperSizeFromDexToJT( Hashtable currentValues,
			Hashtable dexCommonData )
	{
		// The paper size translator exists only if the map held a dmPaperSize group; without it
		// the call does nothing.
		if( m_paperSizeTransltor != null )
		{
			m_paperSizeTransltor.translateFromDexToJT( currentValues,
					dexCommonData,
					m_applicationInfo.getServer() );
		}
	}

	public void translatePaperSizeFromJTToDex( Hashtable currentValues, IDataGroup dexCommonData )
	{
		if( m_paperSizeTransltor != null )
		{
			m_paperSizeTransltor.translateFromJTToDex( currentValues, dexCommonData );
		}
	}

	public void fromJTToDex( IDataGroup dexCommonGroup, JTModel model )
	{

		for( int i = 0; i < translators.size(); i++ )
		{
			ITranslator translator = ( ITranslator ) translators.get( i );
			// Access codes come from PlainTranslator: 1 is read only (the default when ACCESS is
			// neither RO nor RW), 2 is read/write.
			int access_mode = translator.getAccessMode();
			// read-only translators are skipped
			if( access_mode == 1 )
			{
				continue;
			}

			// get an information about the current translator
			String jtKeyName = translator.getJTKeyName();
			String dexKeyName = translator.getDEXKeyName();
			int dexType = translator.getDexType();
			int jtType = translator.getJTType();

			String vp_name = "";

			// The virtual printer name is read again on each pass, and must be present in the
			// application info, because toString is called on it.
			vp_name = m_applicationInfo.getValue( "VirtualPrinterName" ).toString();

			JobData jobData = model.getJobData( vp_name );
			Object jtValue = jobData.getCurrentValue( jtKeyName );

			// Type codes are those of convertTypeValue: 0 string, 1 integer, 2 boolean, 3 float, 4
			// date. The casts below assume the JT value already has the class that matches its
			// code.
			if( dexType == jtType )
			{
				// no need to convert the value

				// check by translated species type
				if( dexType == 2 )
				{
					// addIDataParam( String name, boolean value )
					dexCommonGroup.addIDataParam( dexKeyName, ( ( Boolean ) jtValue ).booleanValue() );
				}
				else if( dexType == 3 )
				{
					// addIDataParam( String name, float value )
					dexCommonGroup.addIDataParam( dexKeyName, ( ( Float ) jtValue ).floatValue() );
				}
				else if( dexType == 1 )
				{
					// addIDataParam( String name, int value )
					dexCommonGroup.addIDataParam( dexKeyName, ( ( Integer ) jtValue ).intValue() );
				}
				else if( dexType == 0 )
				{
					// addIDataParam( String name, String value )
					dexCommonGroup.addIDataParam( dexKeyName, jtValue.toString() );
				}
				else
				{
					// addIDataParam( String name, Calendar value )
					dexCommonGroup.addIDataParam( dexKeyName, ( Calendar ) jtValue );
				}
			}
			else
			{
				// convertToType returns null when parsing fails or the target is a date, so the
				// unboxing or toString below then throws a NullPointerException.
				Object dexValue = convertToType( jtType, dexType, jtValue );

				// check by translated species type
				if( dexType == 2 )
				{
					// addIDataParam( String name, boolean value )
					dexCommonGroup.addIDataParam( dexKeyName, ( ( Boolean ) dexValue ).booleanValue() );
				}
				else if( dexType == 3 )
				{
					// addIDataParam( String name, float value )
					dexCommonGroup.addIDataParam( dexKeyName, ( ( Float ) dexValue ).floatValue() );
				}
				else if( dexType == 1 )
				{
					// addIDataParam( String name, int value )
					dexCommonGroup.addIDataParam( dexKeyName, ( ( Integer ) dexValue ).intValue() );
				}
				else if( dexType == 0 )
				{
					// addIDataParam( String name, String value )
					dexCommonGroup.addIDataParam( dexKeyName, dexValue.toString() );
				}
				else
				{
					// addIDataParam( String name, Calendar value )
					dexCommonGroup.addIDataParam( dexKeyName, ( Calendar ) dexValue );
				}
			}
			// This runs once for every writable translator, so the paper size values are written
			// again on each pass of the loop.
			translatePaperSizeFromJTToDex( jobData.getCurrentValuesCollection(), dexCommonGroup );
		}
	}

	// 	Loads a map from a file and creates a map between JT and Dex parameters
	private int loadTranslationMap()
	{
		// Any exception while reading or walking the map turns into a parse error status.
		// Translators registered before the failure stay registered.
		int status = STATUS_READY;
		IDataDoc doc = null;

		try
		{
			doc = DataDocUtils.loadFromClassPath( TRANSLATION_MAP_FILE_NAME );

			if( doc != null ) {
				// 	get a group of Dex to JT translation attributes.
				IDataGroup mapGroup = doc.GetGroupByRelPath( DEX_COMMON_PARAMS_MAP_RELATIVE_PATH );

				// 	Get pass-through parameters for Paper Size translator.
				IDataParam paperSizeTranslatorClassParam = mapGroup.getIDataParamByName( PAPER_SIZE_TRANSLATOR_CLASS );
				IDataParam paperSizeEpsilonParam = mapGroup.getIDataParamByName( PAPER_SIZE_EPSILON );

				// 	pass through every Group of the translations - each group is one translatable data pair.
				mapGroup.rewind();
				// Each child group describes one parameter pair. The dmPaperSize group is the only
				// one given the special paper size translator.
				for( IDataGroup sParamTrGrp = mapGroup.nextIDataGroup(); sParamTrGrp != null; sParamTrGrp = mapGroup.nextIDataGroup() )
				{
					// 	retrieve the translator info
					ITranslator translator = null;

					if( !sParamTrGrp.getName().equals( PAPER_SIZE_GROUP_NAME ) )
					{
						translator = loadPlaneTranslationInfo( sParamTrGrp );
					}
					else
					{
						translator = loadPaperSizeTranslationInfo( sParamTrGrp, paperSizeTranslatorClassParam, paperSizeEpsilonParam );
					}

					if( translator != null )
					{
						// Later groups with the same Dex or JT key replace earlier ones in the
						// lookup maps, but every translator stays in the list that fromJTToDex
						// walks.
						translators.add( translator );

						String dex_key_name = translator.getDEXKeyName();
						dex_to_jt_map.put( dex_key_name, translator );

						String jt_key_name = translator.getJTKeyName();
						jt_to_dex_map.put( jt_key_name, translator );
					}
				}
			} else {
				status = STATUS_NO_LOADING_MAP_FOUND_ERROR;
			}
		}
		catch( Exception ex )
		{
			status = STATUS_LOADING_MAP_PARSE_ERROR;
			ex.printStackTrace();
		}
		return status;
	}

	/**
	 * Creates a plain 1 to 1 translator for a translation pair.
	 * 
	 * @param grp
	 *            information group of a translation pair
	 * @return the created translator
	 */
	private ITranslator loadPlaneTranslationInfo( IDataGroup grp )
	{
		return new PlainTranslator( grp );
	}

	/**
	 * Loads information about a paper size translator: gets a class name of a
	 * paper size translator from the data doc, instatiates the translator
	 * object.
	 * 
	 * @param grp
	 *            information group of a translation pair
	 * @param paperSizeTranslatorClassParam
	 *            parameter which contains name of a paper size translator
	 * @param paperSizeEpsilonParam
	 *            parameter which contains a paper size evaluation epsilon
	 *            value
	 * @return the paper size translator
	 */
	private ITranslator loadPaperSizeTranslationInfo(
			IDataGroup grp,
			IDataParam paperSizeTranslatorClassParam,
			IDataParam paperSizeEpsilonParam )
	{
		ITranslator paperSizeTranslator = null;

		if( paperSizeTranslatorClassParam != null )
		{
			try
			{
				String className = paperSizeTranslatorClassParam.getStringValue();
				// The epsilon parameter may be missing; in that case a default of 0.5 is used.
				Float epsilon = ( Float ) DataDocUtils.getParameterValue( paperSizeEpsilonParam );

				if( epsilon == null )
				{
					epsilon = new Float( 0.5 );
				}

				if( className != null && className.length() > 0 )
				{
					Class[] classes = {
							IDataGroup.class, Float.class
					};

					Object[] values = {
							grp, epsilon
					};

					// The named class is built reflectively with an (IDataGroup, Float)
					// constructor. Any failure is only printed, and the fallback below is used
					// instead.
					Object object = ReflectWrapper.getObjectValue( className, classes, values );

					if( object != null )
					{
						m_paperSizeTransltor = ( ITranslator ) object;
					}
				}
			}
			catch( Exception e )
			{
				e.printStackTrace();
			}
		}

		if( m_paperSizeTransltor == null )
		{
			// The default PaperSizeTranslator is used when no class name is given or when loading
			// the named class fails.
			m_paperSizeTransltor = new PaperSizeTranslator( grp, new Float( 0.5 ) );
		}

		return m_paperSizeTransltor;
	}

	// 	This class translates JT parameters into DEX parameter and back.
	// 	This class performs 1 to 1 translation, meaning after Dex to JT translation each
	// 	Dex parameter has 1 JT parameter and vise verse.  For translations in
	// 	different direction we also need to know DEX parameter type.
	class PlainTranslator implements ITranslator
	{

		private String	dexKeyName	= "";
		private String	jtKeyName	= "";
		private int		pdType;
		private int		jtType;
		// 1 = read only, 2 = read/write
		private int		access		= 1;

		//		INTERNAL METHODS		
		public PlainTranslator( IDataGroup grp )
		{
			// 	get DEX name
			dexKeyName = grp.getName();

			// 	get Access type
			String access_str = grp.getAttribute( "ACCESS" );

			// A missing ACCESS attribute makes this throw, so PDType, JTDictionaryKeyName and its
			// IT attribute must exist in every plain group.
			if( access_str.equals( "RO" ) )
			{
				access = 1;
			}
			else if( access_str.equals( "RW" ) )
			{
				access = 2;
			}

			//	get the type of the DEX parameter		
			IDataParam pdtype_param = grp.getIDataParamByName( "PDType" );

			// 	convert String value into integer value of the paramater type
			pdType = convertTypeValue( pdtype_param.getStringValue() );

			//	get the name of the corresponding JT parameter
			IDataParam jt_key_name_param = grp.getIDataParamByName( "JTDictionaryKeyName" );

			//	get the type of the JT parameter
			jtType = convertTypeValue( jt_key_name_param.getAttribute( "IT" ) );

			//	get the name of the JT parameter name
			jtKeyName = jt_key_name_param.getStringValue();
		}

		public String getJTKeyName()
		{
			return jtKeyName;
		}

		public int getDexType()
		{
			return pdType;
		}

		public String getDEXKeyName()
		{
			return dexKeyName;
		}

		public int getJTType()
		{
			return jtType;
		}

		public int getAccessMode()
		{
			return access;
		}
		
		//	overriden methods

		public void translateFromDexToJT( Object dexValue,
				Hashtable currentValues,
				Hashtable dexCommonData,
				String serverName )
		{

			// ... the types must match JT type and the DEX type of the parameter
			if( pdType == jtType )
			{
				// no translation needed
				currentValues.put( jtKeyName, dexValue );
			}
			else
			{
				// A conversion that fails yields null, which is then stored under the JT key.
				Object dexValueConverted = convertToType( pdType, jtType, dexValue );
				currentValues.put( jtKeyName, dexValueConverted );
			}
		}

		public void translateFromJTToDex( Object dexValue, Hashtable currentValues )
		{
		}

		public void translateFromJTToDex( Hashtable currentValues, IDataGroup dexCommonData )
		{
		}

		public void translateFromDexToJT( Hashtable currentValues, Hashtable dexCommonData, String serverName )
		{
		}
	}

	private Object convertToType( int originalType, int convertedType, Object value )
	{
		//Get what it is according to the DEX
		Object resultValue = null;
		// The value is always converted by way of its string form, e.g. Integer 3 to Float gives
		// "3" and then 3.0. originalType is not used.
		String str_value = value.toString();
		try
		{
			switch( convertedType )
			{
				case 0 :
				{
					resultValue = str_value;
					break;
				}
				case 1 :
				{
					// Non-numeric text throws NumberFormatException; it is caught below, printed,
					// and null is returned.
					resultValue = new Integer( str_value );
					break;
				}
				case 2 :
				{
					// Boolean parsing never fails: any text other than "true" (in any case) gives
					// false.
					resultValue = new Boolean( str_value );
					break;
				}
				case 3 :
				{
					resultValue = new Float( str_value );
					break;
				}
				case 4 :
				{
					// Dates cannot be produced from strings, so this always ends in null. Codes
					// outside 0 to 4 also leave the result null.
					throw new IllegalArgumentException( "Can't convert String value to Date" );
				}
			}
		}
		catch( Exception ex )
		{
			ex.printStackTrace();
		}
		return resultValue;
	}

	// 	type codes: 0 = string, 1 = integer, 2 = boolean, 3 = float, 4 = date
	private int convertTypeValue( String type_str )
	{
		if( type_str.equals( "BLN" ) )
		{
			return 2;
		}
		if( type_str.equals( "I32" ) )
		{
			return 1;
		}
		if( type_str.equals( "DTM" ) )
		{
			return 4;
		}
		if( type_str.equals( "FLT" ) )
		{
			return 3;
		}
		else
		{
			// Any unknown code becomes string (0). A null type_str throws a NullPointerException
			// instead.
			return 0;
		}
	}
}
