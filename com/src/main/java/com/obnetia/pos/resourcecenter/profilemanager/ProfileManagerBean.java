/*
 * Presents ICC color profiles in a two-tab panel, with one list for source profiles (RGB and CMYK
 * entries merged) and one for destination profiles, plus a details panel and import and remove
 * buttons. Profile data comes from a data parser on a background thread started by init, and later
 * through update callbacks that clear and rebuild the affected list models. Source entries are
 * filtered by the current emulation method, which the constructor reads from the resource-center
 * doc bean; it must be set before the lists are filled. Import, remove and make-default actions
 * are forwarded to the doc bean, and results come back through update, the default-update
 * callbacks and the import-status callbacks.
 */
package com.obnetia.pos.resourcecenter.profilemanager;

import com.obnetia.pos.resourcecenter.application.ResourceCenterIDsDefs;
import com.obnetia.pos.resourcecenter.util.CommonDefs;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.javabase.datasource.DataDocObjects.DestinationProfileInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.RGBProfileInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.SourceCMYKEmulationInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;
import com.obnetia.spire.javabase.guiutils.resourcecenterutils.AbstractResourceCenterBean;
import com.obnetia.spire.spireutils.docmanager.DocManager;
import com.obnetia.spire.spireutils.docmanager.ResourceCenterDocBean;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.event.IProfileManagerUpdateListener;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.ListSelectionModel;
import javax.swing.Timer;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ProfileManagerBean extends AbstractResourceCenterBean implements
    IProfileManagerUpdateListener, IProfileManagerBean {
	
	
	private UIToolkit uiToolkit = UIToolkit.getUIToolkit();

	static private ResourceBundle res;

	static {
		// Static initializers run in textual order, so this block assigns res before the static
		// title strings below read it; moving it below them would leave res null when they are
		// built.
		Locale locale = Locale.getDefault();
		res = ResourceBundle.getBundle(
		    "com.obnetia.pos.resourcecenter.lang.ResourceCenterRes", locale);
	}
	

	/**
	 * Looked up once per instance and may be null, so most calls into it are guarded; when it is
	 * null the emulation method stays -1 and no installation date is loaded.
	 */
	private ResourceCenterDocBean m_resourceCenterDocBean = (ResourceCenterDocBean) DocManager
	        .GetDocBean("RESOURCE_CENTER");
	private ProfileManagerDataParser m_ProfileManagerDataParser = new ProfileManagerDataParser();

	/**
	 * Becomes true only after the background load started by init finishes without an exception
	 * escaping.
	 */
	private boolean isInit = false;

	/**
	 * Tab index and profile type share values: 0 is the source tab and DESTINATION_PROFILE_INDEX
	 * is the second tab, and getCurrentProfileType passes the tab index on as the type.
	 */
	public static final int SOURCE_PROFILE__INDEX = 0;

	/**
	 * Holds CSA (1) or DEVICE_LINK (2), or stays -1 when the doc bean is missing or reports no
	 * usable method; initEmulationMethod maps the doc bean's own 0/1 codes onto these values.
	 */
	private int m_EmulationMethod = -1;
	private static final int ERROR = -1;

	private String m_InstallationDate = null;
	private String m_LastImportPath = null;

	private final static String SOURCE_PROFILE_TITLE = res
	        .getString("Source_Profile");
	private final static String DESTINATION_PROFILE_TITLE = res
	        .getString("Destination_Profile");
	private final static String CMYK = res.getString("CMYK");
	private final static String RGB = res.getString("RGB");

	// emulation methods
	private static final int DEVICE_LINK = 2;
	/**
	 * BOTH_METHODS (3) marks RGB entries that are valid for either method, and it is the mode sent
	 * for destination deletes and for most imports.
	 */
	private static final int CSA = 1;
	private static final int BOTH_METHODS = 3;

	private JButton m_ImportButton = null;
	private JButton m_RemoveButton = null;
	private JPanel m_ButtonPanel = new JPanel();
	private JTabbedPane m_TabbedPane;

	/**
	 * Filtered RGB and CMYK entries. The source list model is rebuilt as their union, so each
	 * vector must be cleared with its own delete method before its category is reloaded.
	 */
	private Vector m_CMYK_Model = new Vector();
	private Vector m_RGB_Model = new Vector();
	private DefaultListModelEx m_Source_ListModel = null;
	private DefaultListModelEx m_Destination_ListModel = null;
	private JList m_SourceList;
	private JList m_DestinationList = null;
	// Right hand side Panel
	private ProfileDetailsPanel m_detailsPanel = null;
	/** Whether the destination tab shows the make-default buttons */
	private boolean m_isButtonToShow = true;
	private JDialog m_Parent = null;
	/**
	 * Current default destination profile name, taken from the destination list info and from the
	 * default-update callbacks; m_OrgDefaultProfileName is the fallback that doOnRemove restores
	 * before deleting the current default.
	 */
	private String m_DefaultProfileName = null;
	private String m_OrgDefaultProfileName = null;
	
	/**
	 * Full lists as last received, including entries hidden from the view such as CMYK originals;
	 * the name lookups in isProfileExist and isPredefinedProfile search these lists, not the list
	 * models.
	 */
	private ValueList m_DestinationsProfiles = null;
	private ValueList m_RGBProfiles = null;
	private ValueList m_CMYKProfiles = null;

	// import bean
	private ImportDialog m_ImportDialog = null;

	// timer definitions
	private Timer m_Timer = new Timer(20000, new ProfileActionListener());

	/**
	 * Builds the profile manager panel inside the given dialog.
	 */
	public ProfileManagerBean(JDialog aParent) {
		// Order matters here: the tabs must exist before initEmulationMethod can disable the
		// destination tab, and setTestabilityIDs needs every component already built. No profile
		// data is loaded here; init does that.
		m_Parent = aParent;
		if (m_resourceCenterDocBean != null)
			m_resourceCenterDocBean.addProfileManagerUpdateListener(this);

		setLayout(new BorderLayout());
		initTabbedPanel();
		initButtonsPanel();
		initProfileDetailsPanel();
		initEmulationMethod();
		setTestabilityIDs();
	}
	
	private void setTestabilityIDs() {
		m_TabbedPane.setName(ResourceCenterIDsDefs.pmTabbedPane.getID());
		m_SourceList.setName(ResourceCenterIDsDefs.pmSourceList.getID());
		m_DestinationList.setName(ResourceCenterIDsDefs.pmDestinationList.getID());
		m_ImportButton.setName(ResourceCenterIDsDefs.pmImportButton.getID());
		m_RemoveButton.setName(ResourceCenterIDsDefs.pmRemoveButton.getID());
	}

	public void removeUpdateListener() {
		m_resourceCenterDocBean.removeProfileManagerUpdateListener();
	}

	public boolean isInit() {
		return this.isInit;
	}

	public void init() {
		// The load runs on a new thread so the caller is not blocked; callers can poll isInit for
		// completion, and it stays false if the load throws.
		Thread t = new Thread() {
			public void run() {
				try {
					initProfileManagerData();
					isInit = true;
				} catch (Exception exc) {
					exc.printStackTrace();
				}
			}
		};

		t.start();
	}
	
	

	public void storeLastImportPath(String aPath) {
		m_LastImportPath = aPath;
	}

	public String getLastImportPath() {
		return m_LastImportPath;
	}

	/**
	 * Setting minimum, preferred and maximum to the same value stops layout managers from resizing
	 * the component, here the 280 by 195 tab pane.
	 */
	private void setFixSize(JComponent comp, Dimension size) {
		comp.setMinimumSize(size);
		comp.setPreferredSize(size);
		comp.setMaximumSize(size);
	}

	private void initTabbedPanel() {

		int tabWidth = 280;
		int tabHeight = 195;

		m_TabbedPane = uiToolkit.createTabbedPane();
		Dimension size = new Dimension(tabWidth, tabHeight);
		setFixSize(m_TabbedPane, size);

		m_Source_ListModel = new DefaultListModelEx();
		m_SourceList = uiToolkit.createList(m_Source_ListModel);
		m_SourceList.getSelectionModel().addListSelectionListener(
		    new SourceListSelectionListener());
		m_SourceList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		m_SourceList.setBorder(BorderFactory.createEmptyBorder());

		m_Destination_ListModel = new DefaultListModelEx();
		m_DestinationList = uiToolkit.createList(m_Destination_ListModel);
		m_DestinationList.getSelectionModel().addListSelectionListener(
		    new DestinationListSelectionListener());
		m_DestinationList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		m_DestinationList.setBorder(BorderFactory.createEmptyBorder());

		TablePanel source_Panel = new TablePanel(m_SourceList);
		TablePanel destinition_Panel = new TablePanel(m_DestinationList);
		m_TabbedPane.addTab(SOURCE_PROFILE_TITLE, source_Panel);
		m_TabbedPane.addTab(DESTINATION_PROFILE_TITLE, destinition_Panel);

		add(m_TabbedPane, BorderLayout.WEST);

		// Registered after both tabs are added, so the automatic selection of the first added tab
		// does not reach jTabbedPane_stateChanged before m_detailsPanel exists.
		m_TabbedPane.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				jTabbedPane_stateChanged(e);
			}
		});
	}

	public void initButtonsPanel() {
		// init logos
		m_ImportButton = uiToolkit.createSmallButton(CommonDefs.IMPORT);
		m_ImportButton.setIcon(uiToolkit.loadImageIconRelative(CommonDefs.ICONS_PATH + "import.gif"));
		m_ImportButton.setPressedIcon(uiToolkit.loadImageIconRelative(CommonDefs.ICONS_PATH + "import_pressed.gif"));
		uiToolkit.setImageButtonStyle(m_ImportButton, m_ButtonPanel);

		m_RemoveButton = uiToolkit.createSmallButton(CommonDefs.REMOVE);
		m_RemoveButton.setIcon(uiToolkit.loadImageIconRelative(CommonDefs.ICONS_PATH + "remove.gif"));
		m_RemoveButton.setPressedIcon(uiToolkit.loadImageIconRelative(CommonDefs.ICONS_PATH + "remove_pressed.gif"));
		uiToolkit.setImageButtonStyle(m_RemoveButton, m_ButtonPanel);

		FlowLayout layout = new FlowLayout(FlowLayout.LEFT, 5, 5);
		m_ButtonPanel.setLayout(layout);

		m_ButtonPanel.add(m_ImportButton);
		m_ButtonPanel.add(m_RemoveButton);

		add(m_ButtonPanel, BorderLayout.SOUTH);

		m_ImportButton.setToolTipText(res.getString("Import"));

		m_ImportButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				doOnImport();
			}
		});

		m_RemoveButton.setToolTipText(res.getString("Delete"));

		m_RemoveButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				doOnRemove();
			}
		});
	}

	private void initProfileDetailsPanel() {
		m_detailsPanel = new ProfileDetailsPanel(m_Parent, this);
		m_detailsPanel.setPreferredSize(new Dimension(391, 195));
		// The buttons start hidden because the source tab is selected first;
		// jTabbedPane_stateChanged shows them on the destination tab when m_isButtonToShow allows
		// it.
		m_detailsPanel.setButtonsVisible(false);

		m_detailsPanel.getMakeDefaultButton().addActionListener(
		    new ActionListener() {
			    public void actionPerformed(ActionEvent e) {
				    doOnMakeDefault();
			    }
		    });

		add(m_detailsPanel, BorderLayout.CENTER);
	}

	/**
	 * The doc bean codes differ from the internal ones: 0 becomes DEVICE_LINK (2) and 1 becomes
	 * CSA (1). ERROR and any other code leave m_EmulationMethod at -1, so no destination profiles
	 * are loaded and no CMYK entries pass the source filter.
	 */
	private void initEmulationMethod() {
		if (m_resourceCenterDocBean != null) {
			int emulationMethod = m_resourceCenterDocBean.getEmulationMethod();

			if (emulationMethod == ERROR) {
				return;
			}

			if (emulationMethod == 0) {
				m_EmulationMethod = DEVICE_LINK;
			}

			else if (emulationMethod == 1) {
				m_EmulationMethod = CSA;
				// destination profiles are not used with CSA
				m_TabbedPane
				        .setEnabledAt(DESTINATION_PROFILE_INDEX,
				            false);
			}
		}
	}

	/**
	 * Swing list model with a List view (asList), so Collections.sort and bulk List operations
	 * can run on the model shown by a JList.
	 */
	public class DefaultListModelEx extends DefaultListModel {
		private Delegate m_delegate = new Delegate();

		public DefaultListModelEx() {
		}

		/**
		 * addAll here is DefaultListModel's own bulk append, not a List method.
		 */
		public DefaultListModelEx(Collection c) {
			this();
			addAll(c);
		}

		/**
		 * Goes through AbstractList.add, which appends by calling add(size(), o), and that call
		 * reaches DefaultListModel.add at the end of the model.
		 */
		public boolean add(Object o) {
			return m_delegate.add(o);
		}

		/**
		 * Iterates to the first element equal to o and removes it through remove(int); returns
		 * false when nothing matches.
		 */
		public boolean remove(Object o) {
			return m_delegate.remove(o);
		}

		/**
		 * The List view of this model, for Collections.sort. The model cannot implement List
		 * itself: since Java 11 DefaultListModel has its own addAll methods returning void.
		 */
		public List asList() {
			return m_delegate;
		}

		public boolean containsAll(Collection c) {
			return m_delegate.containsAll(c);
		}

		public boolean removeAll(Collection c) {
			return m_delegate.removeAll(c);
		}

		public boolean retainAll(Collection c) {
			return m_delegate.retainAll(c);
		}

		public Iterator iterator() {
			return m_delegate.iterator();
		}

		public List subList(int fromIndex, int toIndex) {
			return m_delegate.subList(fromIndex, toIndex);
		}

		public ListIterator listIterator() {
			return m_delegate.listIterator();
		}

		public ListIterator listIterator(int index) {
			return m_delegate.listIterator(index);
		}

		public Object[] toArray(Object[] a) {
			return m_delegate.toArray(a);
		}

		/**
		 * AbstractList builds iterators, bulk operations and sorting support from these five index
		 * methods. Each one calls DefaultListModel directly, so every change fires the usual
		 * list-data events to the JList.
		 */
		private class Delegate extends AbstractList {
			public Delegate() {
			}

			public Object get(int index) {
				return DefaultListModelEx.super.get(index);
			}

			public int size() {
				return DefaultListModelEx.super.size();
			}

			public Object set(int index, Object element) {
				return DefaultListModelEx.super.set(index, element);
			}

			public void add(int index, Object element) {
				DefaultListModelEx.super.add(index, element);
			}

			public Object remove(int index) {
				return DefaultListModelEx.super.remove(index);
			}
		}
	}

	/**
	 * Wraps a list in a scroll pane and keeps it in m_JList, so doOnRemove can reach the selected
	 * tab's list by casting getSelectedComponent.
	 */
	class TablePanel extends JPanel {

		public JList m_JList = null;

		public TablePanel(JList aList) {
			m_JList = aList;
			setLayout(new BorderLayout());

			JScrollPane aScrollPane = uiToolkit.createScrollPane(m_JList);		
			add(aScrollPane, BorderLayout.CENTER);			
		}
	}

	public boolean isCSACurrentMethod() {
		return (m_EmulationMethod == CSA);
	}

	private boolean isDeviceLinkCurrentMethod() {
		return (m_EmulationMethod == DEVICE_LINK);
	}

	/**
	 * The dialog type follows the selected tab. m_ImportDialog is non-null only while setVisible
	 * is running, and that is the only time processImportUpdate can dispose it; after that, status
	 * callbacks find null and do nothing.
	 */
	private void doOnImport() {

		if (getCurrentProfileType() == SOURCE_PROFILE__INDEX) {
			m_ImportDialog = new ImportDialog(SOURCE_PROFILE__INDEX,
			    m_Parent, this);
		} else if (getCurrentProfileType() == DESTINATION_PROFILE_INDEX) {
			m_ImportDialog = new ImportDialog(DESTINATION_PROFILE_INDEX,
			    m_Parent, this);
		}
		m_ImportDialog.setVisible(true);
		m_ImportDialog = null;
	}

	private void doOnRemove() {

		String message = res.getString("Are_you_sure_to_want1");
		String spectialMsg = res.getString("The_selected_profile")
		        + m_OrgDefaultProfileName + res.getString("_Click_OK_to_delete");

		// The cast holds because both tabs are TablePanel instances; removal only proceeds when
		// exactly one row is selected.
		TablePanel panel = (TablePanel) m_TabbedPane.getSelectedComponent();
		int[] rows = panel.m_JList.getSelectedIndices();
		if ((rows != null) && (rows.length == 1)) {
			Object object = panel.m_JList.getModel().getElementAt(rows[0]);
			if (object != null) {

				if (object instanceof RGBProfileInfo
				        || object instanceof SourceCMYKEmulationInfo) {
					int i = 0;
					String profileName = object.toString();
					if ((profileName != null) && (m_resourceCenterDocBean != null)) {
						i = uiToolkit.showConfirmDialog(m_Parent, 
						    message + SOURCE_PROFILE_TITLE + profileName,
						    res.getString("Message"), JOptionPane.OK_CANCEL_OPTION);
						if ((i == JOptionPane.OK_OPTION)
						        && (m_resourceCenterDocBean != null)) {
							// The wait cursor is cleared by update when the refreshed list
							// arrives, or by m_Timer after 20 seconds if no list arrives.
							m_Parent.setCursor(new Cursor(Cursor.WAIT_CURSOR));
							m_Timer.start();

							m_resourceCenterDocBean.deleteSourceICCProfile(
							    profileName, m_EmulationMethod);
						}
					}
				}
				// Destination profiles are removed only outside CSA mode, where the destination
				// tab is in use.
				if (!isCSACurrentMethod()
				        && (object instanceof DestinationProfileInfo)) {
					int i = 0;
					boolean isDefaultDelete = false;
					String profileName = object.toString();
					if (m_DefaultProfileName != null
					        && m_DefaultProfileName.equals(profileName)) {
						// delete default profile
						isDefaultDelete = true;
						i = uiToolkit.showConfirmDialog(m_Parent, spectialMsg, res.getString("Message"),
					        JOptionPane.OK_CANCEL_OPTION);
					} else {
						i = uiToolkit.showConfirmDialog(m_Parent,
						    message + DESTINATION_PROFILE_TITLE + profileName, res.getString("Message"),
					        JOptionPane.OK_CANCEL_OPTION);
					}

					if (i != JOptionPane.OK_OPTION) {
						return;
					}
					// Before the current default is deleted, the default is moved back to
					// m_OrgDefaultProfileName, so it no longer names the profile being removed.
					if (isDefaultDelete) {
						m_resourceCenterDocBean
						        .SetDefaultDestinationProfile(m_OrgDefaultProfileName);
					}

					if (m_resourceCenterDocBean != null) {
						m_resourceCenterDocBean.deleteDestinationICCProfile(
						    profileName, BOTH_METHODS);
					}
				}
			}
		}
	}

	public int getCurrentProfileType() {
		return m_TabbedPane.getSelectedIndex();
	}

	/**
	 * Sets whether the destination tab shows the make-default buttons.
	 */
	public void changeIsButtonToShowValue(boolean isButtonToShow) {
		m_isButtonToShow = isButtonToShow;
	}

	/**
	 * Each tab switch clears the details, the new tab's selection and the remove button, so remove
	 * is enabled again only by a fresh selection; the make-default buttons appear only on the
	 * destination tab.
	 */
	private void jTabbedPane_stateChanged(ChangeEvent e) {
		int j = m_TabbedPane.getSelectedIndex();

		setDetailsInfoData(null, null, null , null );

		if (j == SOURCE_PROFILE__INDEX) {
			m_detailsPanel.setButtonsVisible(false);

			m_SourceList.clearSelection();

			m_RemoveButton.setEnabled(false);

		}

		if (j == DESTINATION_PROFILE_INDEX) {
			m_detailsPanel.setButtonsVisible(m_isButtonToShow);

			m_DestinationList.clearSelection();

			m_RemoveButton.setEnabled(false);

			if (m_DefaultProfileName != null) {
				m_detailsPanel.setDefaultProfileName(m_DefaultProfileName);
			}
		}
	}

	/**
	 * Runs on the init thread. The RGB and CMYK vectors must be filled before initSourceProfiles
	 * merges them, and the emulation method must already be set because it decides both the
	 * filtering and whether destinations load. The listener is added last, so later updates
	 * replace this initial data.
	 */
	private void initProfileManagerData() {
		if (m_resourceCenterDocBean != null) {
			try {
				m_InstallationDate = m_resourceCenterDocBean
				        .getInstallationDate();
			} catch (Exception exc) {
				exc.printStackTrace();
			}
		}

		if (m_ProfileManagerDataParser != null) {

			// handle rgb profiles
			ValueList rgbValueList = m_ProfileManagerDataParser
			        .getRGBProfiles();

			if (rgbValueList != null) {
				rgbValueList.rewind();
				initRGBProfiles(rgbValueList);
			}

			// handle cmyk profiles
			ValueList cmykValueList = m_ProfileManagerDataParser
			        .getCMYKProfiles();
			if (cmykValueList != null) {
				cmykValueList.rewind();
				initCMYKProfiles(cmykValueList);
			}

			initSourceProfiles();

			if (m_EmulationMethod == DEVICE_LINK) {
				ValueList destValueList = m_ProfileManagerDataParser
				        .getDestinationProfiles();
				if (destValueList != null) {
					initDestinationProfiles(destValueList);
				}
			}

			m_ProfileManagerDataParser.addUpdateListener(this);
		}
		m_detailsPanel.setDefaultProfileName(m_DefaultProfileName);
	}

	private void initDestinationProfiles(ValueList aValueList) {
		try {
			DestinationProfileInfo destProfileInfo = null;

			aValueList.rewind();
			m_DestinationsProfiles = aValueList ;
			
			// The default profile name travels in the list's general info rather than as an entry;
			// the second rewind puts the cursor back at the first entry before nextValue is read
			// size times.
			m_DefaultProfileName = (String) aValueList
			        .getGeneralListInfo("DefaultDestinationProfile");

			aValueList.rewind();

			int size = aValueList.getComplexObjCount();
			for (int i = 0; i < size; i++) {
				destProfileInfo = (DestinationProfileInfo) aValueList
				        .nextValue();
				Object[] row = { destProfileInfo };
				m_Destination_ListModel.addElement(row[0]);
			}

			// Sorting through asList writes the ordered elements back with set, so the JList
			// receives content-change events. The comparison ignores case on toString, so "beta",
			// "Alpha", "Cyan" become "Alpha", "beta", "Cyan".
			Collections.sort(m_Destination_ListModel.asList(), new Comparator() { public int compare(Object o1,	Object o2) { return o1.toString().compareToIgnoreCase(o2.toString());}});
		} catch (Exception exc) {
			exc.printStackTrace();
		}
	}

	/**
	 * remove(0) with an int literal resolves to DefaultListModel.remove(int), so each of the size
	 * passes removes the current head; a list of 3 is empty after 3 calls.
	 */
	private void deleteAllDestinationProfiles() {
		try {
			int size = m_Destination_ListModel.size();
			for (int i = 0; i < size; i++) {
				m_Destination_ListModel.remove(0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Listener callback carrying a fresh list for one category, named by aProfileType. Each branch
	 * clears the selection and the remove button, rebuilds the affected models from aValueList,
	 * and ends the wait started by doOnRemove by restoring the cursor and stopping m_Timer. An
	 * unknown type changes nothing.
	 */
	public synchronized void update(ValueList aValueList, String aProfileType) {
		try {
			aValueList.rewind();
			if (aProfileType.equals("DestinationProfiles")) {
				// delete
				m_DestinationList.clearSelection();
				m_RemoveButton.setEnabled(false);
				deleteAllDestinationProfiles();
				initDestinationProfiles(aValueList);
				setDetailsInfoData(null, null, null , null );
				m_Parent.setCursor(Cursor.getDefaultCursor());
				m_Timer.stop();
			}
			if (aProfileType.equals("RGBProfiles")) {
				// delete
				m_SourceList.clearSelection();
				m_RemoveButton.setEnabled(false);
				// A source change rebuilds this category's vector and the merged source model;
				// initSourceProfiles reuses the other category's vector unchanged.
				deleteRGBProfiles();
				deleteSourceProfiles();
				initRGBProfiles(aValueList);
				initSourceProfiles();
				setDetailsInfoData(null, null, null , null );
				m_Parent.setCursor(Cursor.getDefaultCursor());
				m_Timer.stop();
			}
			if (aProfileType
			        .equals("SourceCMYKEmulations")) {
				// delete	
				m_SourceList.clearSelection();
				m_RemoveButton.setEnabled(false);
				deleteCMYKProfiles();
				deleteSourceProfiles();
				initCMYKProfiles(aValueList);
				initSourceProfiles();
				setDetailsInfoData(null, null, null , null);
				m_Parent.setCursor(Cursor.getDefaultCursor());
				m_Timer.stop();
			}
		} catch (ArrayIndexOutOfBoundsException ex) {
			ex.printStackTrace();
		}
	}

	private void deleteRGBProfiles() {
		try {
			int size = m_RGB_Model.size();
			for (int i = 0; i < size; i++) {
				m_RGB_Model.remove(0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private void deleteSourceProfiles() {
		try {
			int size = m_Source_ListModel.getSize();
			for (int i = 0; i < size; i++) {
				m_Source_ListModel.remove(0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void deleteCMYKProfiles() {
		try {
			int size = m_CMYK_Model.size();
			for (int i = 0; i < size; i++) {
				m_CMYK_Model.remove(0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads from the list's current cursor, so callers rewind first. Entries flagged original
	 * (isOriginal 1) are hidden; the rest are kept only if they support the current method, so
	 * under CSA an entry with only the device-link flag is dropped. An entry that fails to read or
	 * cast is skipped without stopping the loop.
	 */
	private void initCMYKProfiles(ValueList aValueList) {

		SourceCMYKEmulationInfo cmykProfileInfo = null;
		m_CMYKProfiles = aValueList;
		int size = aValueList.getComplexObjCount();
		for (int i = 0; i < size; i++) {
			try {
				cmykProfileInfo = (SourceCMYKEmulationInfo) aValueList
				        .nextValue();

				// hide original profiles
				Integer integer = cmykProfileInfo.getIsOriginal();
				if (integer != null) {
					int isOriginal = integer.intValue();
					if (isOriginal == 1)
						continue;
				}

				if ((cmykProfileInfo.getCSAEmulationMethod() && isCSACurrentMethod())
				        || (cmykProfileInfo.getDLEmulationMethod() && isDeviceLinkCurrentMethod())) {
					Object[] row = { cmykProfileInfo };
					m_CMYK_Model.addElement(row[0]);
				}
			} catch (Exception exc) {
				continue;
			}
		}
	}

	/**
	 * An entry is skipped when its override flag is explicitly false or its method is missing;
	 * otherwise it is kept if its method equals the current one or is BOTH_METHODS. Under CSA (1),
	 * methods 1 and 3 are listed and 2 is not.
	 */
	private void initRGBProfiles(ValueList aValueList) {
		RGBProfileInfo rgbProfileInfo = null;
		m_RGBProfiles = aValueList;
		int size = aValueList.getComplexObjCount();
        for (int i = 0; i < size; i++) {
            try {
                rgbProfileInfo = (RGBProfileInfo) aValueList.nextValue();
                Boolean override = rgbProfileInfo.getOverrideRGBCSA();
                if (override != null && !override) {
                    continue; // profiles that don't override the RGB CSA are not listed
                }
                Integer value = rgbProfileInfo.getEmulationMethod();
                if (value != null) {
                	int method = value.intValue();
                	if ((method == m_EmulationMethod) || (method == BOTH_METHODS)) {
		                Object[] row = { rgbProfileInfo };
		                m_RGB_Model.addElement(row[0]);
	                }
                }
            } catch (Exception exc) {
                continue;
            }
        }
    }
	
	/**
	 * Appends to the source model, so it must be empty first; the case-insensitive sort then
	 * interleaves RGB and CMYK entries by name.
	 */
	private void initSourceProfiles() {
        m_Source_ListModel.addAll(m_RGB_Model);
        m_Source_ListModel.addAll(m_CMYK_Model);

        Collections.sort(m_Source_ListModel.asList(), new Comparator() { public int compare(Object o1,	Object o2) { return o1.toString().compareToIgnoreCase(o2.toString());}});
    }

	/**
	 * Requests import of an ICC profile from the given path under a new name.
	 */
	public void sendImportICCProfile(boolean isRGB, String oldPath,  String newName) {
		if (m_resourceCenterDocBean != null) {
			int type = getCurrentProfileType();
			int mode = -1;
			
			// CSA sends mode CSA (1). Otherwise the mode is BOTH_METHODS (3), except that an RGB
			// profile under DEVICE_LINK sends 2. A CMYK import under DEVICE_LINK therefore sends
			// 3, as does any import while the method is -1. The type sent is the selected tab
			// index.
			if (m_EmulationMethod == CSA) {
				mode = CSA;
			} else {
				mode = BOTH_METHODS;
				if (isRGB && m_EmulationMethod == DEVICE_LINK) {
					mode = DEVICE_LINK;
				}
			}

			m_resourceCenterDocBean.sendImportICCProfile(oldPath,  newName,  mode,  type);
		}
	}

	/**
	 * Predefined entries cannot be removed and show the installation date; user entries enable
	 * remove and show their creation time in the default-locale date-time format. An empty
	 * selection (index -1) leaves the details as they are. RGB details are filled only when the
	 * predefined flag is present, while CMYK details are filled even without it.
	 */
	class SourceListSelectionListener implements ListSelectionListener {
		public void valueChanged(ListSelectionEvent e) {
			int selectedRow = m_SourceList.getSelectedIndex();
			if (selectedRow >= 0) {
				Object object = m_Source_ListModel.getElementAt(selectedRow);
				if (object != null) {
					String createdTime = null;
					if (object instanceof RGBProfileInfo) {
						RGBProfileInfo rgbInfo = (RGBProfileInfo) object;
						Boolean rgbValue = rgbInfo.getPredefined();
						if (rgbValue != null) {
							if (rgbValue.booleanValue()) {
								m_RemoveButton.setEnabled(false);
								createdTime = m_InstallationDate;
							} else {
								m_RemoveButton.setEnabled(true);
								Calendar calendar = rgbInfo.getCreateTime();
								if (calendar != null) {
									DateFormat dateFormat = DateFormat
									        .getDateTimeInstance();
									createdTime = dateFormat.format(calendar
									        .getTime());
								}
							}						
						
							setDetailsInfoData(rgbInfo.toString(), null , createdTime , RGB );
						}
					}
					if (object instanceof SourceCMYKEmulationInfo) {
						SourceCMYKEmulationInfo cmykInfo = (SourceCMYKEmulationInfo) object;
						Boolean value = cmykInfo.getPredefined();
						if (value != null) {
							if (value.booleanValue()) {
								m_RemoveButton.setEnabled(false);
								createdTime = m_InstallationDate;
							} else {
								m_RemoveButton.setEnabled(true);
								Calendar calendar = cmykInfo.getCreateTime();
								if (calendar != null) {
									DateFormat dateFormat = DateFormat
									        .getDateTimeInstance();
									createdTime = dateFormat.format(calendar
									        .getTime());
								}
							}
						}

						setDetailsInfoData(cmykInfo.toString(),
						    null,  createdTime ,  CMYK);
					}
				}
			}
		}
	}

	class DestinationListSelectionListener implements ListSelectionListener {
		public void valueChanged(ListSelectionEvent e) {
			destinationTableSelectionChanged();
		}
	}

	private void setDetailsInfoData(String profileName, String org , String created , String colorSpace  ) {
		if (m_detailsPanel != null) {
			m_detailsPanel.setProfileName(profileName);
			m_detailsPanel.setOriginal(org);
			m_detailsPanel.setCreated(created);
			m_detailsPanel.setColorSpace(colorSpace);
			
		}
	}

	/**
	 * Requires m_resourceCenterDocBean to be non-null.
	 */
	public boolean isRGB(String oldPath) {
		return m_resourceCenterDocBean.isRGBProfile(oldPath);
	}
	
	/**
	 * Uses the same predefined rule as the source listener but shows no color space; it is
	 * synchronized together with update and doOnMakeDefault.
	 */
	private synchronized void destinationTableSelectionChanged() {
		int selectedRow = m_DestinationList.getSelectedIndex();
		if (selectedRow < 0) {
			return;
		}

		DestinationProfileInfo destProfileInfo = (DestinationProfileInfo) m_Destination_ListModel
		        .getElementAt(selectedRow);
		if (destProfileInfo != null) {
			String createdTime = null;
			Boolean value = destProfileInfo.getPredefined();
			if (value != null) {
				if (value.booleanValue()) {
					m_RemoveButton.setEnabled(false);
					createdTime = m_InstallationDate;
				} else {
					m_RemoveButton.setEnabled(true);

					Calendar calendar = destProfileInfo
					        .getCreateTime();
					if (calendar != null) {
						DateFormat dateFormat = DateFormat
						        .getDateTimeInstance();
						createdTime = dateFormat.format(calendar.getTime());
					}
				}
			}
			setDetailsInfoData(destProfileInfo.toString(),
			    null, createdTime , null );
		}
	}
	
	/**
	 * Records the current and original default names and shows the current one in the details
	 * panel.
	 */
	public void sendColorMappingUpdate(HashMap mappingForUpdate, String defaultProfile, String orgDefault) {
		m_DefaultProfileName = defaultProfile ; 
		m_OrgDefaultProfileName = orgDefault ; 
		m_detailsPanel.setDefaultProfileName(m_DefaultProfileName);
 	}
	
	public void sendDefaultProfileUpdate(String aDefaultProfile, String aOrgDefault) {		
		System.out.println("ProfileManagerBean.sendDefaultProfileUpdate() :: defaultProfileName =" +aDefaultProfile + "orgDefaultProfileName=" +aOrgDefault );
		m_DefaultProfileName = aDefaultProfile ; 
		m_OrgDefaultProfileName = aOrgDefault;
		m_detailsPanel.setDefaultProfileName(m_DefaultProfileName);		
	}

	/**
	 * Sends the selected entry's name as the new default. The local default name is changed only
	 * by the default-update callbacks, not here.
	 */
	private synchronized void doOnMakeDefault() {
		System.out.println("ProfileManagerBean.doOnMakeDefault() :: start");
		int row = m_DestinationList.getSelectedIndex();
		if (row >= 0) {
			Object object = m_Destination_ListModel.getElementAt(row);
			if (object != null && m_resourceCenterDocBean != null) {	 
				System.out.println("ProfileManagerBean.doOnMakeDefault() :: calling ResourceCenterDocBean with : " +object.toString());
				m_resourceCenterDocBean.SetDefaultDestinationProfile(object.toString());
			}
		}
	}

	public void AddNewColor(String aColorName) {
		if (m_resourceCenterDocBean != null) {
			m_resourceCenterDocBean.addColor(aColorName);
		}
	}

	public void deleteColor(String aColorName) {
		if (m_resourceCenterDocBean != null) {
			m_resourceCenterDocBean.deleteColor(aColorName);
		}
	}
	
	/**
	 * aProfileName must not be null. Either the current default or the original default counts as
	 * a default.
	 */
	public boolean isProfileDefault(String aProfileName){
		boolean isDefaultProfile = false ; 
		
		if(aProfileName.equals(m_DefaultProfileName) || aProfileName.equals(m_OrgDefaultProfileName)){
			isDefaultProfile = true ; 
		}
		
		return isDefaultProfile;
	}
	
	public void setColorMapping(HashMap mapping) {
	}

	/**
	 * Searches the full received lists, not the displayed ones: the destination list on the
	 * destination tab, otherwise CMYK and then RGB. Matching is exact and case-sensitive on
	 * toString, although the displayed lists are sorted ignoring case.
	 */
	public boolean isProfileExist(String aProfileName) {
		
		boolean isExist = false ; 
		if (getCurrentProfileType() == DESTINATION_PROFILE_INDEX) { 
			isExist = isProfileExist(m_DestinationsProfiles , aProfileName );			
		} else {
			isExist = isProfileExist(m_CMYKProfiles, aProfileName);
			if (!isExist ){
				isExist = isProfileExist(m_RGBProfiles, aProfileName);
			}
		}
		
		return isExist ; 		
	}

	/**
	 * Rewinds and walks the shared list, so its cursor is left after the match or at the end; an
	 * entry that fails to read becomes null and is skipped.
	 */
	private boolean isProfileExist(ValueList aProfileList, String aProfileName) {
		
		boolean isExist = false ; 
		if (aProfileList != null && aProfileName != null ){
			aProfileList.rewind();
			int count = aProfileList.getComplexObjCount() ; 
			for (int i=0 ; i<count ; i++){
				Object object = null ; 
				try{
					object = aProfileList.nextValue() ; 
				}catch (Exception e){
				}
				if (object != null){
					String name = object.toString();
					if (name != null){
						if (aProfileName.equals(name)){
							isExist = true ; 
							break;
						}
					}
				}
			}
		}
		return isExist ;
	}
	
	private Object getProfileObject(ValueList aProfileList, String aProfileName) {
		Object pObject = null ; 
		if (aProfileList != null && aProfileName != null ){
			aProfileList.rewind();
			int count = aProfileList.getComplexObjCount() ; 
			for (int i=0 ; i<count ; i++){
				Object object = null ; 
				try{
					object = aProfileList.nextValue() ; 
				}catch (Exception e){
				}
				if (object != null){
					String name = object.toString();
					if (name != null){
						if (aProfileName.equals(name)){
							pObject = object;
							break;
						}
					}
				}
			}
		}
		return pObject ;
	}
	
	/**
	 * On the source tab, the CMYK list is checked first and the RGB list only if that gives false,
	 * so a name found in both lists counts as predefined if either entry is.
	 */
	public boolean isPredefinedProfile(String aProfileName) {
		boolean b = false;
		if (getCurrentProfileType() == DESTINATION_PROFILE_INDEX) {
			DestinationProfileInfo info = 
				(DestinationProfileInfo)getProfileObject(m_DestinationsProfiles , aProfileName) ;
			if (info != null){
				b = info.getPredefined();
			}
		} else {
			SourceCMYKEmulationInfo info = 
				(SourceCMYKEmulationInfo)getProfileObject(m_CMYKProfiles , aProfileName) ;
			if (info != null){
				b = info.getPredefined();
			}
			if (!b ){
				RGBProfileInfo rgbInfo = (RGBProfileInfo)getProfileObject(m_RGBProfiles , aProfileName) ;
				if (rgbInfo != null){
					b = rgbInfo.getPredefined();
				}
			}
		}
		return b ;
	}

	public void removeColorsFromMapping(String[] aColors) {
		if (m_resourceCenterDocBean != null) {
			m_resourceCenterDocBean.removeColorsFromMapping(aColors);
		}

	}

	/**
	 * Source and destination import results are handled the same way.
	 */
	public void sendImportSourceProfileStatus(int aValue) {
		processImportUpdate(aValue);  
	}
	
    public void sendImportDestinationProfileStatus(int aValue) {
        processImportUpdate(aValue);      
    }
    
    protected void sendUpdateForPaperSet(ArrayList setUPs) {
    }
    
    /**
     * Status 1 is taken as success and closes the dialog; any other value shows the profile error
     * message before closing it. With no open dialog, the status is ignored.
     */
    private void processImportUpdate(int aValue) {
        if (m_ImportDialog != null) {
	        if (aValue == 1) {
	        	m_ImportDialog.dispose();
	        
	        } else {
	        	m_ImportDialog.setCursor(Cursor.getDefaultCursor()) ;
	        	uiToolkit.showMessageDialog(m_Parent, res
			            .getString("Error_in_Profile"), res.getString("Error"),
			        JOptionPane.ERROR_MESSAGE);
			    
			    m_ImportDialog.dispose();
	        }
       
        }
    }

	/**
	 * m_Timer fires 20 seconds after doOnRemove starts it. Stopping it here keeps the Swing timer
	 * from repeating, and the cursor reset covers a delete whose update never arrives.
	 */
	class ProfileActionListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			m_Parent.setCursor(Cursor.getDefaultCursor());
			m_Timer.stop();
		}
	}

}
