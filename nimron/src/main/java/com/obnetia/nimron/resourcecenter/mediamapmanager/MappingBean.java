/*
 * Swing panel that puts a media table on the left and a mapping table on the right; the right
 * table shows the DataModel selected on the left. The panel registers itself with the
 * MappingEngine singleton, so the engine's list-change callbacks and mappingChanged reach it.
 * currentModel holds one DataModel per distinct paper-set global media name. It is built from the
 * engine's paper sets on a background thread, then profile and calibration mappings are requested
 * so the engine can fill in rows and republish the list. main shows the panel alone in a frame.
 */
package com.obnetia.nimron.resourcecenter.mediamapmanager;

import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;
import com.obnetia.spire.javabase.guiutils.resourcecenterutils.AbstractResourceCenterBean;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JFrame;

/**
 * This Bean holds Media Names, Screening and Profiles
 */


@SuppressWarnings("serial")
public class MappingBean extends AbstractResourceCenterBean {
	
	private MediaTable m_mediaTable = null;
	private MappingTable m_rightTable = null;
	
	private boolean isInit = false;	
	private MappingEngine me = MappingEngine.getInstance();
	
	/**
	 * Shared with MappingEngine, which reads it directly to find models by global media name;
	 * mappingChanged may replace it with another vector.
	 */
	public Vector currentModel = new Vector();
	
	/**
	 * Registering with the engine comes first so its callbacks find this bean. The panel starts
	 * disabled and is enabled once the data load begins.
	 */
	public MappingBean(JDialog parent ) {
		
		me.setMappingBean( this );
		initialize();
		setEnabled( false );
		init();
		
	}
	
	/**
	 * Loading runs on a new thread rather than the caller's, so the engine requests started by
	 * initMappingBeanData also run there.
	 */
	public void init()
	{	
		Thread thread = new Thread()
		{
			public void run()
			{
				initMappingBeanData();
				isInit = true;
			}
		};
		thread.start();
	}
	
	public void selectionChanged( DataModel m )
	{
		m_rightTable.setDataModel( m );
	}
	
	public void CalibrationVectorChanged()
	{
		m_rightTable.reinitializeCalibration();
	}
	
	public void ScreeningVectorChanged()
	{
		m_rightTable.reinitializeScreening();
	}

	/**
	 * Refreshes the profile choices first, then revalidates every DataModel. Each row whose
	 * profile has vanished is switched to its screening default, and that change is sent through
	 * the engine.
	 */
	public void DestinationProfilesVectorChanged()
	{
		m_rightTable.reinitializeDestinationProfiles();
		
		//validate current profile configuration per screening
		for( int i=0; i<currentModel.size(); i++ )
		{
			DataModel d = (DataModel)currentModel.get( i );
			d.validateDestinationProfiles();
		}
	}
	
	/**
	 * Emptying the list first makes setMappingBeanData recreate every DataModel from the new paper
	 * sets, so rows for removed paper sets disappear and all mappings are requested again.
	 */
	public void PaperSetsVectorChanged()
	{
        currentModel.removeAllElements();
        
        initMappingBeanData();
        
	}
	
    /**
     * The media table and currentModel end up holding the same vector, so later edits to either
     * are seen by both.
     */
    public void mappingChanged( Vector dModel )
    {
    	m_mediaTable.setModel( dModel );
    	currentModel = dModel;
    }

	private void initialize() 
	{
		setLayout(new GridBagLayout());
		m_mediaTable = new MediaTable();
		m_mediaTable.setMappingBean( this );
		m_rightTable = new MappingTable();
		
		add(m_mediaTable.getScrollPane(), 	new GridBagConstraints(0, 0, 1, 2, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5, 5, 20, 0), 0, 0));
		add(m_rightTable.getScrollPane(), 	new GridBagConstraints(1, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 10), 0, 140));
	}

	private boolean isPSAlreadyInModel(Vector v, String globalMediaName)
	{
		for(int i=0; i < v.size(); i++)
		{
			DataModel ups = (DataModel)v.elementAt(i);
			if(ups.getGlobalMediaName().equals(globalMediaName))
				return true;
		}
		return false;
	}

	public void initMappingBeanData()
	{
		isInit = true;
		setEnabled( true );
		setMappingBeanData();
	}

	/**
	 * Adds a DataModel only for global media names not yet present, so paper sets named X, X and Y
	 * yield two models. After publishing the list, the profile mapping request is sent
	 * synchronously and its response is written into these models. Calibration mappings are
	 * requested last.
	 */
	private void setMappingBeanData()
	{
		Vector vec = me.getPaperSets();
		int size = vec.size();
		
		for(int i=0; i < size; i++)
		{
			UPS curUPS  = (UPS)(vec.get(i));
			if(!isPSAlreadyInModel(currentModel, curUPS.getGlobaMediaName()))
			{
                DataModel dm = new DataModel( curUPS );
                currentModel.addElement( dm );
			}
		}

        mappingChanged( currentModel );
		
		me.sendGetProfileManagerMapping();
		me.getCalibrationMediaMappingInfos();
	}
	
	public boolean isInit()
	{
		return false;
	}
	
	public static void main( String [] args )
	{
		MappingBean mb = new MappingBean( new JDialog() );
		JFrame frame = new JFrame();
		frame.getContentPane().setLayout(new BorderLayout());
		frame.getContentPane().add(mb, BorderLayout.CENTER );
		frame.pack();
		frame.setVisible(true);
	}

}
