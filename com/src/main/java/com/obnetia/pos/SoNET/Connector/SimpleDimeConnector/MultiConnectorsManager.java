/*
 * Keeps one process-wide table of connectors keyed by string ID and fills it from the classpath
 * resource Resources/MultiConnectorsManagerConfig.xml. getInstance builds the manager, which loads
 * that document, records the default HTTP connector class and config path and the default Dex
 * config path, creates the listed connectors by reflection, then starts a DumpController on a
 * background thread. A lookup of an unknown ID falls back to creating the default HTTP connector
 * and caching it under that ID. Dump settings given to dumpConfig go to every stored connector and
 * to those added later.
 */
package com.obnetia.pos.SoNET.Connector.SimpleDimeConnector;

import com.obnetia.pos.SoNET.Connector.DexConnector.DexConnector;
import com.obnetia.pos.SoNET.Connector.IConnector;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;

import java.lang.reflect.Constructor;
import java.util.Hashtable;

public class MultiConnectorsManager implements IConnectorController
{
	/**
	 * clear() sets this back to null so the next getInstance call builds and loads a fresh
	 * manager.
	 */
	private static MultiConnectorsManager manager		= null;
	private static String                 CONNECTORS_CONFIG = "Resources/MultiConnectorsManagerConfig.xml";

	/**
	 * Configured connectors and Dex connectors share this table, so a put under an existing key
	 * replaces the earlier entry.
	 */
	private Hashtable	connectorsTable = new Hashtable();

	private String		defaultConnectorID		 = null;
	private boolean		isInit					 = false;
	protected DumpController	controller		 = null;
	protected Thread		controllerThread	 = null;
	
	private String		defaultHTTPConnectorXML		= null;
	private String		defaultHTTPConnectorClass	= null;
	private String		defaultDexConnectorXML		= null;
	private boolean		isDumpOnDemind_On			= false;
	private String		dumpFolder					= null;
	/**
	 * True once dumpConfig(boolean, String) has been called, whatever the value; new connectors
	 * then receive the current settings. Example: dumpConfig(false, "d") leaves this true,
	 * isDumpOnDemind_On false and dumpFolder null, so later connectors get dumpConfig(false,
	 * null).
	 */
	private boolean		isDumpOnDemind              = false;

	private MultiConnectorsManager()
	{
		initialize();
	}

	private MultiConnectorsManager(String applicationName)
	{
		initialize(applicationName);
	}

	public boolean isInitialized()
	{
		return isInit;
	}

	private void initialize()
	{
		initialize( null );
	}
	
	/**
	 * Any exception here is only printed, leaving isInit false and the table holding whatever was
	 * created before the failure.
	 */
	private void initialize(String applicationName)
	{
		connectorsTable.clear();

		try
		{
			IDataDoc	m_configDataDoc = DataDocUtils.loadFromClassPathNoEncription(CONNECTORS_CONFIG);

			IDataGroup body = m_configDataDoc.getBody();

			//DEFAULT_CONFIG DATA GROUP 
			//default HTTP connector config
			initDefaultHTTPConnectorConfig( body.GetGroupByRelPath( "DEFAULT_CONFIG\\HTTP_CONNECTOR" ) );

			//default Dex connector config
			IDataParam dp_ConnConfig;
			// The Dex config path is only stored here; getDexConnectorInitGroup loads that
			// document again on every call.
			dp_ConnConfig = body.GetParamByRelPath( "DEFAULT_CONFIG\\DEX_CONNECTOR\\ConnectorFilePathConfig" );
			defaultDexConnectorXML =  ( dp_ConnConfig == null ) ? null : dp_ConnConfig.getStringValue();

			//Connectors Data Group 
			initConnectors( body.getIDataGroupByName("CONNECTORS_CONFIG") , applicationName);


			//start configuration processes
			startController();
			
			isInit = true;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

	}
	
	/**
	 * Each stored entry is cast to IConnectorController, so every connector in the table must
	 * implement it; with isDump false the folder passed on is null even if dumpFolderRes is set.
	 */
	public void dumpConfig(boolean isDump, String dumpFolderRes)
	{
		isDumpOnDemind            = true;
		isDumpOnDemind_On =	isDump;
		this.dumpFolder = ( isDumpOnDemind_On ) ? dumpFolderRes : null;
		
		System.out.println("dumpConfig: "+isDumpOnDemind_On+" : "+dumpFolderRes);
		
		Object[] tmp = this.connectorsTable.values().toArray();
		for( int i = 0; i < tmp.length; i++ )
		{
			IConnectorController c= (IConnectorController)tmp[i];
			c.dumpConfig(isDumpOnDemind_On, dumpFolder);
		}
	}
	
	/**
	 * Returns false only for a null connector; an entry already under connectorID is replaced
	 * without being finalized.
	 */
	public boolean addNewConnector(String connectorID, IConnector connector)
	{
		if(connector == null)
		{
			return false;
		}
		
		if( isDumpOnDemind )
		{
			((IConnectorController)connector).dumpConfig(isDumpOnDemind_On, dumpFolder);
		}
		
		this.connectorsTable.put(connectorID, connector);
		
		return true;
	}
	
	/**
	 * Finalizes every stored connector and stops the dump controller, then drops the singleton;
	 * this object's table is not emptied.
	 */
	public void clear()
	{
		Object[] tmp = this.connectorsTable.values().toArray();
		for( int i = 0; i < tmp.length; i++ )
		{
			IConnector c= (IConnector)tmp[i];
			c.Finalize();
		}
		
		this.controller.stop();
		
		this.manager = null;
	}
	
	public void removeConnector(String connectorID)
	{
		IConnector connector = null;
		connector = (IConnector)this.connectorsTable.get(connectorID);

		if( connector != null )
		{
			connector.Finalize();

			this.connectorsTable.remove(connectorID);
		}
	}

	/**
	 * Instantiates classPath through its public no-argument constructor and initializes it with
	 * the body of the connectorConfig document. On success it registers a ReceiveUnKnownCalback
	 * built from that same body; if Initialize returns false the connector is finalized. A null
	 * argument or any exception gives null.
	 */
	private IConnector createConnectorFromClassPath(String classPath, String connectorConfig)
	{
		IConnector m_IConnector = null;

		if ( (classPath != null) && (connectorConfig != null) )
		{
			try
			{
				Class  pmClass = Class.forName( classPath );

				Class  parameters[] = new Class[0];

				Constructor  methodCall = pmClass.getConstructor( parameters);

				Object  obj[] = new Object[0];

				m_IConnector = (IConnector)methodCall.newInstance( obj );

				if ( m_IConnector != null )
				{
					IDataDoc  m_configDataDoc = DataDocUtils
										  .loadFromClassPathNoEncription( connectorConfig );

					IDataGroup  body = m_configDataDoc.getBody();

					if ( m_IConnector.Initialize( body ) )
					{
						// register unknown callback
						ReceiveUnKnownCalback  receiveUnKnownCalback =
							new ReceiveUnKnownCalback( body );

						m_IConnector.RegisterCalback(
										receiveUnKnownCalback);
					}
					else
					{
						m_IConnector.Finalize();

						m_IConnector = null;
					}
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();

				m_IConnector = null;
			}

			return m_IConnector;
		}
		else
		{
			return m_IConnector;
		}
	}


	public int getConnectorsCount()
	{
		return this.connectorsTable.size();
	}

	/**
	 * On a miss this creates a connector from the default HTTP class and config and stores it
	 * under the requested ID, so later lookups return the same object; null if that connector
	 * cannot be created.
	 */
	public IConnector getConnectorFromID(String connectorID)
	{
		IConnector connector = null;

		connector = (IConnector)this.connectorsTable.get(connectorID);
		
		if ( connector == null )
		{
			connector = createConnectorFromClassPath(
									this.defaultHTTPConnectorClass, this.defaultHTTPConnectorXML );

			if (connector != null)
			{
				connectorsTable.put( connectorID, connector );

				if( isDumpOnDemind )
				{
					((IConnectorController)connector).dumpConfig(isDumpOnDemind_On, dumpFolder);
				}
			}
		}
		return connector;
	}

	/**
	 * Same as getConnectorFromID(String), but only a connector of the given type
	 * (any type when null) is returned.
	 */
	public IConnector getConnectorFromID(String connectorID, IConnector.ConnectorType connectorType)
	{
		// A miss can still create and cache a default HTTP connector under connectorID, even when
		// its type then makes this return null.
		IConnector connector = getConnectorFromID(connectorID);

		if ( (connector != null) && (connectorType != null)
			&& (connector.getConnectorType() != connectorType) )
		{
			connector = null;
		}
		return connector;
	}

	public IConnector getDexConnector(String connectorGUID)
	{
		IConnector connector = null;

		connector = (IConnector)this.connectorsTable.get(connectorGUID);

		return connector;
	}

	public void addDexConnector(String guid, IConnector connector)
	{
		this.connectorsTable.put( guid, connector );
	}

	public void removeDexConnector(String guid)
	{
		this.connectorsTable.remove( guid );
	}
	
	/**
	 * Finalizes but leaves the entry in the table; a missing GUID or a non-DexConnector entry only
	 * prints a stack trace.
	 */
	public void shutdownDexConnector(String guid)
	{
		try
		{
			DexConnector dConnector = (DexConnector)this.connectorsTable.get(guid);
			dConnector.Finalize();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}
	
	public boolean isDumpConfigNeeded()
	{
		return isDumpOnDemind;
	}
	
	public void dumpConfig(IConnectorController connector)
	{
		connector.dumpConfig(isDumpOnDemind_On, dumpFolder);
	}
	
	public IConnector getDefaultConnector()
	{
		IConnector connector = null;

		if( (this.defaultConnectorID!=null) && (this.defaultConnectorID.length() > 0))
		{
			connector = (IConnector)this.connectorsTable.get(defaultConnectorID);
		}

		return connector;
	}

	
	
	/**
	 * Since the lookup goes through getConnectorFromID, an unknown ID becomes the default if a
	 * default HTTP connector is created for it.
	 */
	public void setDefaultConnector(String connectorID)
	{
		IConnector connector = getConnectorFromID(connectorID);
		
		if(connector != null)
		{
			defaultConnectorID = connectorID;
		}
	}

	
	public static synchronized MultiConnectorsManager getInstance()
	{
		if (manager == null)
		{
			manager = new MultiConnectorsManager();
		}

		return manager;
	}
	

	/**
	 * The name only matters on the call that creates the manager; later calls return the existing
	 * instance whatever name is given.
	 */
	public static synchronized MultiConnectorsManager getInstance(String applicationName)
	{
		if (manager == null)
		{
			manager = new MultiConnectorsManager(applicationName);
		}

		return manager;
	}

	public IDataGroup getDexConnectorInitGroup()
	{
		IDataGroup initializeGroup = null;

		try
		{
			IDataDoc  m_configDataDoc = DataDocUtils.loadFromClassPathNoEncription(
																defaultDexConnectorXML );
			initializeGroup = m_configDataDoc.getBody();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			initializeGroup = null;
		}

		return initializeGroup;
	}

	protected void initDefaultHTTPConnectorConfig(IDataGroup dg_defaultHTTPConfig)
	{
		if ( dg_defaultHTTPConfig == null )
		{
			return;
		}

		IDataParam  dp_ClassName = dg_defaultHTTPConfig.getIDataParamByName("ConnectorClass");
		defaultHTTPConnectorClass = (dp_ClassName == null) ? null : dp_ClassName.getStringValue();

		IDataParam  dp_ConnConfig = dg_defaultHTTPConfig
						.getIDataParamByName("ConnectorFilePathConfig");
		defaultHTTPConnectorXML = (dp_ConnConfig == null) ? null : dp_ConnConfig.getStringValue();
	}

	/**
	 * Creates the configured connectors. With an application name only the connector
	 * whose ID matches it is created, otherwise all connectors used by DFE.
	 */
	protected void initConnectors(IDataGroup dg_ConnectorsConfig, String applicationName)
	{
		System.out.println("MultiConnectorsManager: initConnectors() applicationName: "+applicationName);
		
		if ( dg_ConnectorsConfig == null )
		{
			return;
		}

		IConnector connector = null;
		// Connectors already in the table are dropped here without being finalized.
		this.connectorsTable.clear();

		dg_ConnectorsConfig.rewind();
		IDataGroup  dg_Connector = dg_ConnectorsConfig.nextIDataGroup();

		while (dg_Connector != null)
		{
			String  className = (dg_Connector.getIDataParamByName("ConnectorClass") == null) ?
						null : dg_Connector.getIDataParamByName("ConnectorClass")
						.getStringValue();

			String  ConnectorConfig = (dg_Connector.getIDataParamByName("ConnectorFilePathConfig") == null) ?
							null : dg_Connector.getIDataParamByName("ConnectorFilePathConfig")
							.getStringValue();

			String  connectorID = (dg_Connector.getIDataParamByName("ConnectorID") == null) ?
							null : dg_Connector.getIDataParamByName("ConnectorID")
							.getStringValue();

			boolean  isUsedByDFE = (dg_Connector.getIDataParamByName("isDFEUsed") == null) ?
										true : dg_Connector.getIDataParamByName("isDFEUsed")
										.getBooleanValue();

			// Absent isDFEUsed and Is_Default entries count as true, so the last stored connector
			// in document order with Is_Default true or absent wins; e.g. A marked true followed
			// by B without the entry makes B the default.
			boolean  isDefault = (dg_Connector.getIDataParamByName("Is_Default") == null) ?
										true : dg_Connector.getIDataParamByName("Is_Default")
										.getBooleanValue();

			System.out.println("============= CONNECTOR ================");
			System.out.println("ConnectorClass: "+className);
			System.out.println("ConnectorFilePathConfig: "+ConnectorConfig);
			System.out.println("ConnectorID: "+connectorID);
			System.out.println("isUsedByDFE: "+isUsedByDFE);
			System.out.println("isDefault:"+isDefault);
			System.out.println("========================================");


			// With an application name, isDFEUsed is ignored and only groups whose ConnectorID
			// equals the name are created.
			if(applicationName != null)
			{
				if(!applicationName.equals(connectorID))
				{
					dg_Connector = dg_ConnectorsConfig.nextIDataGroup();
					continue;
				}
			}
			else if (!isUsedByDFE)
			{
				dg_Connector = dg_ConnectorsConfig.nextIDataGroup();
				continue;
			}

			connector = createConnectorFromClassPath(className , ConnectorConfig);

			if(connector == null)
			{
				System.out.println("Cannot create connector: "+ConnectorConfig);
			}

			// A connector from a group without ConnectorID is created and initialized but never
			// stored.
			if (connector != null && connectorID != null )
			{
				connectorsTable.put( connectorID, connector );

				System.out.println("Connector added!! ConnectorID: "+connectorID);

				if(isDefault)
				{
					System.out.println("MultiConnectorsManager: initConnectors, default connector: "+connectorID);
					defaultConnectorID = connectorID;
				}
			}

			dg_Connector = dg_ConnectorsConfig.nextIDataGroup();
		}
	}

	/**
	 * The controller gets this manager and runs at minimum priority; clear() stops it.
	 */
	protected void startController()
	{
		controller = new DumpController( this );
		controllerThread = new Thread( controller );
		controllerThread.setPriority( Thread.MIN_PRIORITY );
		controllerThread.start();
	}
}
