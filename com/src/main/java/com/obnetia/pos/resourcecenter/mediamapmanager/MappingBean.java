/*
 * Swing panel with two tables: a media table on the left listing one DataModel per distinct global
 * media name, and a mapping table on the right showing the per-screening rows of the chosen
 * DataModel. The constructor registers the panel with the MappingEngine singleton, builds the
 * layout, disables the panel and starts a background load. That load fills currentModel from the
 * engine's paper sets, installs it in the media table, and then asks the engine to request profile
 * and calibration mappings. The engine writes the replies into currentModel and calls
 * mappingChanged. Resource-list changes reach the panel through the *VectorChanged methods.
 */
package com.obnetia.pos.resourcecenter.mediamapmanager;

import com.obnetia.pos.resourcecenter.application.ResourceCenterIDsDefs;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;
import com.obnetia.spire.javabase.guiutils.resourcecenterutils.AbstractResourceCenterBean;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

public class MappingBean extends AbstractResourceCenterBean {

	private UIToolkit toolkit = UIToolkit.getUIToolkit();
	private MediaTable m_mediaTable = null;
	private MappingTable m_rightTable = null;
	private boolean isInit = false;
	private JDialog m_parent = null;

	/**
	 * Field initializers run before the constructor body, so the engine already exists when
	 * setMappingBean is called.
	 */
	MappingEngine me = MappingEngine.getInstance();

	/**
	 * Public because MappingEngine reads it to find DataModels by global media name;
	 * mappingChanged replaces it with whatever vector it receives.
	 */
	public Vector currentModel = new Vector();

	/**
	 * Order matters: the bean is registered first so engine callbacks can reach it, and
	 * setTestabilityIDs needs the tables that initialize creates.
	 */
	public MappingBean(JDialog parent) {
		super();
		m_parent = parent;
		me.setMappingBean(this);
		initialize();
		setEnabled(false);
		setTestabilityIDs();
		init();
	}

	/**
	 * Gives both JTables fixed component names so they can be located by name.
	 */
	private void setTestabilityIDs()
	{
		m_mediaTable.getTable().setName(ResourceCenterIDsDefs.mediaMappingMediaTable.getID());
		m_rightTable.getTable().setName(ResourceCenterIDsDefs.mediaMappingMapTable.getID());
	}	
	
	/**
	 * Loads data off the calling thread; isInit reports when the load has run.
	 */
	public void init() {
		Thread thread = new Thread() {
			public void run() {
				initMappingBeanData();
				isInit = true;
			}
		};
		thread.start();
	}

	/**
	 * Replaces the right table's content with the per-screening rows of m.
	 */
	public void selectionChanged(DataModel m) {
		m_rightTable.setDataModel(m);
	}

	public void CalibrationVectorChanged() {
		m_rightTable.reinitializeCalibration();
	}

	public void DestinationProfilesVectorChanged() {
		m_rightTable.reinitializeDestinationProfiles();
	}

	public void ScreeningVectorChanged() {
		m_rightTable.reinitializeScreening();
	}

	/**
	 * Discards every existing DataModel and rebuilds from the engine's current paper sets. The
	 * mapping requests sent by setMappingBeanData refill the calibrations and profiles.
	 */
	public void PaperSetsVectorChanged() {
		currentModel.removeAllElements();
		initMappingBeanData();
	}

	/**
	 * Called with currentModel itself, as the engine does, it simply refreshes the media table.
	 */
	public void mappingChanged(Vector dModel) {
		m_mediaTable.setModel(dModel);
		currentModel = dModel;
	}

	/**
	 * The media table sits in column 0, spans two rows and fills both ways. The mapping table sits
	 * in column 1, row 0, stretches horizontally and gets 140 extra pixels of internal height.
	 */
	private void initialize() {

		setLayout(new GridBagLayout());
		m_mediaTable = new MediaTable();
		m_mediaTable.setMappingBean(this);
		m_rightTable = new MappingTable();

		JScrollPane scroll = toolkit.createScrollPane(m_mediaTable.getTable());
		scroll.getViewport().setBackground(m_mediaTable.getTable().getBackground());
		add(scroll, new GridBagConstraints(0, 0, 1, 2, 1.0, 1.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.BOTH, new Insets(5, 5, 20, 0), 0, 0));

		JScrollPane scroll1 = toolkit.createScrollPane(m_rightTable.getTable());
		scroll1.getViewport().setBackground(m_rightTable.getTable().getBackground());
		add(scroll1, new GridBagConstraints(1, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 10), 0, 140));

	}

	/**
	 * Linear scan; a DataModel without a UPS compares as an empty global media name.
	 */
	private boolean isPSAlreadyInModel(Vector v, String globalMediaName) {
		//check if paperset is already in model
		for (int i = 0; i < v.size(); i++) {
			DataModel ups = (DataModel) v.elementAt(i);
			if (ups.getGlobalMediaName().equals(globalMediaName)) {
				return true;
			}
		}
		return false;
	}
	public void initMappingBeanData() {
		isInit = true;
		setEnabled(true);
		setMappingBeanData();
	}

	/**
	 * Paper sets with a global media name already present are skipped, so only the first of two
	 * sets with the same name gets a DataModel. The model is installed before the mapping requests
	 * go out, so the replies can find their DataModels.
	 */
	private void setMappingBeanData() {
		Vector vec = me.getPaperSets();
		int size = vec.size();
		for (int i = 0; i < size; i++) {
			UPS curUPS = (UPS) vec.get(i);
			if (!isPSAlreadyInModel(currentModel, curUPS.getGlobaMediaName())) {
				DataModel dm = new DataModel(curUPS);
				currentModel.addElement(dm);
			}
		}
		mappingChanged(currentModel);
		me.sendGetProfileManagerMapping();
		me.getCalibrationMediaMappingInfos();
	}

	public boolean isInit() {
		return isInit;
	}

	/**
	 * Standalone launch that shows the panel in a plain frame.
	 */
	public static void main(String args[]) {
		MappingBean mb = new MappingBean(new JDialog());
		JFrame a = new JFrame();
		a.getContentPane().setLayout(new BorderLayout());
		a.getContentPane().add(mb, BorderLayout.CENTER);
		a.pack();
		a.setVisible(true);
	}
}
