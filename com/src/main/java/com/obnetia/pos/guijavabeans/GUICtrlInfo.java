/*
 * Describes one GUI control for testability: a control-type code, an owning-component code, a
 * short name and optional parent references. Two static lookup tables map each code to a display
 * name. The constructor joins both names and the short name into an ID, and equals uses that ID as
 * identity. compareTo orders only by control type, so sorting a list groups controls of the same
 * type together. The utility classes load arrays of these objects, sort them, and write them out
 * either grouped by type or arranged as a parent tree.
 */
package com.obnetia.pos.guijavabeans;

import java.util.ArrayList;
import java.util.Hashtable;

public class GUICtrlInfo implements Comparable {

	/**
	 * Sentinel type code and the default of ctrl_type; it is the only negative type code and maps
	 * to "Unknown" in type_names.
	 */
	static public final Integer UNDEFINED_CTRL = new Integer(-1);

	/**
	 * Type codes are boxed Integers used as Hashtable keys; Hashtable.get matches keys by equals,
	 * so any Integer with the same value finds the same name.
	 */
	static public final Integer BUTTON_CTRL = new Integer(0);
	static public final Integer CHECKBOX_CTRL = new Integer(1);
	static public final Integer COMBOBOX_CTRL = new Integer(2);
	static public final Integer FRAME_CTRL = new Integer(3);
	static public final Integer INTERNAL_FRAME_CTRL = new Integer(4);
	static public final Integer DIALOG_CTRL = new Integer(5);
	static public final Integer TABS_PANEL_CTRL = new Integer(6);
	static public final Integer TEXT_AREA_CTRL = new Integer(7);
	static public final Integer TEXT_FIELD_CTRL = new Integer(8);
	static public final Integer TOGGLE_BUTTON_CTRL = new Integer(9);
	static public final Integer MENU_CTRL = new Integer(10);
	static public final Integer MENU_ITEM_CTRL = new Integer(11);
	static public final Integer CHECKBOX_MENU_ITEM_CTRL = new Integer(12);
	static public final Integer POPUP_MENU_CTRL = new Integer(13);
	static public final Integer RADIO_BUTTON_CTRL = new Integer(14);
	static public final Integer SPLIT_PANE_CTRL = new Integer(15);
	static public final Integer SCROLL_PANE_CTRL = new Integer(16);
	static public final Integer PROGRESS_BAR_CTRL = new Integer(17);
	static public final Integer SCROLL_BAR_CTRL = new Integer(18);
	static public final Integer SLIDER_CTRL = new Integer(19);
	static public final Integer SPINNER_CTRL = new Integer(20);
	static public final Integer TABBED_PANE_CTRL = new Integer(21);
	static public final Integer TAB_BUTTONS_PANEL_CTRL = new Integer(22);
	static public final Integer TABLE_CTRL = new Integer(23);
	static public final Integer LIST_CTRL = new Integer(24);
	static public final Integer TREE_CTRL = new Integer(25);
	static public final Integer TOOLBAR_BUTTON_CTRL = new Integer(26);
	static public final Integer JT_TABBED_PANE_CTRL = new Integer(27);
	static public final Integer PANEL_CTRL = new Integer(28);
	static public final Integer LABEL_CTRL = new Integer(29);
	static public final Integer PASSWORD_CTRL = new Integer(30);
	static public final Integer TEXT_PANE_CTRL = new Integer(31);

	/**
	 * Component codes, used as keys into the components table; CMP_UNKNOWN has no entry there, so
	 * getComponentName returns null for it.
	 */
	static public final Integer CMP_UNKNOWN = new Integer(-1);
	static public final Integer CMP_MESSAGE_VIEWER = new Integer(0);
	static public final Integer CMP_JOB_HISTORY = new Integer(1);
	static public final Integer CMP_ACCOUNTING = new Integer(2);
	static public final Integer CMP_ADMINISTRATION = new Integer(3);
	static public final Integer CMP_CALIBRATION = new Integer(4);
	static public final Integer CMP_COLOR_TOOL = new Integer(5);
	static public final Integer CMP_CREO_LAUNCHER = new Integer(6);
	static public final Integer CMP_DATA_WRAPPERS = new Integer(7);
	static public final Integer CMP_DFE_MONITOR = new Integer(8);
	static public final Integer CMP_GUI_JAVA_BEANS = new Integer(9);
	static public final Integer CMP_IMPOSITION = new Integer(10);
	static public final Integer CMP_JAVA_BASE = new Integer(11);
	static public final Integer CMP_JAVA_DATA_DOC = new Integer(12);
	static public final Integer CMP_JAVA_INSTALLATIONS = new Integer(13);
	static public final Integer CMP_JAVA_SONET = new Integer(14);
	static public final Integer CMP_JOB_PROGRAMMING = new Integer(15);
	static public final Integer CMP_JOBS_PREVIEW = new Integer(16);
	static public final Integer CMP_PAPER_SETS = new Integer(17);
	static public final Integer CMP_PAPER_STOCK = new Integer(18);
	static public final Integer CMP_PREFLIGHT_REPORT = new Integer(19);
	static public final Integer CMP_PRINTER_MONITOR = new Integer(20);
	static public final Integer CMP_REMOTE_SCAN = new Integer(21);
	static public final Integer CMP_REMOTE_TOOLS = new Integer(22);
	static public final Integer CMP_RESOURCE_CENTER = new Integer(23);
	static public final Integer CMP_SPIRE_UTILS = new Integer(24);
	static public final Integer CMP_SPIRE_WORKSPACE = new Integer(25);
	static public final Integer CMP_SPOT_COLOR_EDITOR = new Integer(26);
	static public final Integer CMP_TOOLS = new Integer(27);
	static public final Integer CMP_TRAY_ALIGNMENT = new Integer(28);
	static public final Integer CMP_UTILITIES = new Integer(29);
	static public final Integer CMP_JOB_TICKET_CREATOR = new Integer(30);


	/**
	 * Static lookup tables from code to name; a code with no entry makes get return null, and
	 * string concatenation in the constructor then puts the text "null" into the ID.
	 */
	static private Hashtable components = new Hashtable();
	static private Hashtable type_names = new Hashtable();

	static {
		// The constants above are initialized before this block runs because static initializers
		// execute in textual order; a null key here would make Hashtable.put throw
		// NullPointerException.
		components.put(CMP_MESSAGE_VIEWER, "MessageViewer");
		components.put(CMP_JOB_HISTORY, "JobHistory");
		components.put(CMP_ACCOUNTING, "Accounting");
		components.put(CMP_ADMINISTRATION, "Administration");
		components.put(CMP_CALIBRATION, "Calibration");
		components.put(CMP_COLOR_TOOL, "ColorTool");
		components.put(CMP_CREO_LAUNCHER, "CreoLauncherApp");
		components.put(CMP_DATA_WRAPPERS, "DataWrappers");
		components.put(CMP_DFE_MONITOR, "DFEMonitor");
		components.put(CMP_GUI_JAVA_BEANS, "GuiJavaBeans");
		components.put(CMP_IMPOSITION, "Imposition");
		components.put(CMP_JAVA_BASE, "JavaBase");
		components.put(CMP_JAVA_DATA_DOC, "JavaDataDoc");
		components.put(CMP_JAVA_INSTALLATIONS, "JavaInstallations");
		components.put(CMP_JAVA_SONET, "JavaSonet");
		components.put(CMP_JOB_PROGRAMMING, "JobProgrammingApp");
		components.put(CMP_JOBS_PREVIEW, "JobsPreview");
		components.put(CMP_PAPER_SETS, "PaperSets");
		components.put(CMP_PAPER_STOCK, "PaperStock");
		components.put(CMP_PREFLIGHT_REPORT, "PreflightReport");
		components.put(CMP_PRINTER_MONITOR, "PrinterMonitor");
		components.put(CMP_REMOTE_SCAN, "RemoteScanApp");
		components.put(CMP_REMOTE_TOOLS, "RemoteTools");
		components.put(CMP_RESOURCE_CENTER, "ResourceCenter");
		components.put(CMP_SPIRE_UTILS, "SpireUtils");
		components.put(CMP_SPIRE_WORKSPACE, "SpireWorkspace");
		components.put(CMP_SPOT_COLOR_EDITOR, "SpotColorEditor");
		components.put(CMP_TOOLS, "Tools");
		components.put(CMP_TRAY_ALIGNMENT, "TrayAlignment");
		components.put(CMP_UTILITIES, "Utilities");


		type_names.put(BUTTON_CTRL, "JButton");
		type_names.put(CHECKBOX_CTRL, "JCheckbox");
		type_names.put(COMBOBOX_CTRL, "JCombobox");
		type_names.put(FRAME_CTRL, "JFrame");
		type_names.put(INTERNAL_FRAME_CTRL, "JInternalFrame");
		type_names.put(DIALOG_CTRL, "JDialog");
		type_names.put(TABS_PANEL_CTRL, "TabsPanel");
		type_names.put(TEXT_AREA_CTRL, "JTextArea");
		type_names.put(TEXT_FIELD_CTRL, "JTextField");
		type_names.put(TOGGLE_BUTTON_CTRL, "JToggleButton");
		type_names.put(MENU_CTRL, "JMenu");
		type_names.put(MENU_ITEM_CTRL, "JMenuItem");
		type_names.put(CHECKBOX_MENU_ITEM_CTRL, "JCheckboxMenuItem");
		type_names.put(POPUP_MENU_CTRL, "JPopupMenu");
		type_names.put(RADIO_BUTTON_CTRL, "JRadioButton");
		type_names.put(SPLIT_PANE_CTRL, "JSplitPane");
		type_names.put(SCROLL_PANE_CTRL, "JScrollPane");
		type_names.put(SCROLL_BAR_CTRL, "JScrollBar");
		type_names.put(PROGRESS_BAR_CTRL, "JProgressBar");
		type_names.put(SLIDER_CTRL, "JSlider");
		type_names.put(SPINNER_CTRL, "JSpinner");
		type_names.put(TABBED_PANE_CTRL, "JTabbedPane");
		type_names.put(TAB_BUTTONS_PANEL_CTRL, "TabButtonsPanel");
		type_names.put(TABLE_CTRL, "JTable");
		type_names.put(LIST_CTRL, "JList");
		type_names.put(TREE_CTRL, "JTree");
		type_names.put(TOOLBAR_BUTTON_CTRL, "ToolbarButton");
		type_names.put(JT_TABBED_PANE_CTRL, "JTTabbedPane");
		type_names.put(PANEL_CTRL, "JPanel");
		type_names.put(LABEL_CTRL, "JLabel");
		type_names.put(PASSWORD_CTRL, "JPasswordField");
		type_names.put(TEXT_PANE_CTRL, "JTextPane");

		type_names.put(UNDEFINED_CTRL, "Unknown");
	}

	/**
	 * Empty only until the constructor rebuilds it; it is the sole basis of equals.
	 */
	private String ID = "";
	private String short_name = "";
	private Integer ctrl_type = UNDEFINED_CTRL;
	private Integer component = CMP_UNKNOWN;

	/**
	 * Parent references, filled only by the four-argument constructor; the list stays empty for
	 * controls built with three arguments.
	 */
	private ArrayList parents_list = new ArrayList();
	

	/**
	 * Builds the ID as typeName_componentName:id; for example BUTTON_CTRL, CMP_TOOLS and "Ok" give
	 * "JButton_Tools:Ok". The name lookups read the fields, so they must run after the assignments
	 * above.
	 */
	public GUICtrlInfo(Integer type, Integer component, String id) {
		ctrl_type = type;
		this.component = component;
		short_name = id;
		ID = getTypeName() +"_"+getComponentName()+":" + id;
	}
	
	/**
	 * Copies the parent entries into parents_list in array order; a null array throws
	 * NullPointerException at parents.length. GUICtrlInfoUtilsEx reads the first entry as a
	 * possible "TopMost" marker and treats each entry as either a GUICtrlInfo or a "Class::Field"
	 * string.
	 */
	public GUICtrlInfo(Integer type, Integer component, String id, Object parents[]) {
		this(type, component, id);
		for(int i = 0; i <parents.length; i++) {
			parents_list.add(parents[i]);
		}
	}

	/**
	 * Returns the internal list itself, so changes a caller makes to it alter this object.
	 */
	public ArrayList getParents() {
		return parents_list;
	}

	public String getID() { return ID; }

	public Integer getType() { return ctrl_type; }
	/**
	 * Name from type_names, or null when the type code has no entry.
	 */
	public String getTypeName() {
		return (String)type_names.get(ctrl_type);
	}

	public String getShortName() { return short_name; }
	
	public String getComponentName() {
		return (String)components.get(component);
	}

	/**
	 * Orders by control type only: BUTTON_CTRL (0) sorts before LABEL_CTRL (29), and two controls
	 * of the same type compare as 0 whatever their IDs. A non-GUICtrlInfo argument throws
	 * ClassCastException.
	 */
	public int compareTo(Object o) {
		GUICtrlInfo other = (GUICtrlInfo)o;
		if(this.ctrl_type.intValue() < other.ctrl_type.intValue())
			return -1;
		if(this.ctrl_type.intValue() == other.ctrl_type.intValue())
			return 0;

		return 1;
	}

	/**
	 * Equality rests on the ID string alone, so two objects built with the same type, component
	 * and short name are equal even if their parent lists differ; ArrayList.remove in the
	 * utilities matches entries through this method.
	 */
	public boolean equals(Object o) {
		if(!(o instanceof GUICtrlInfo))
			return false;

		GUICtrlInfo other = (GUICtrlInfo)o;
		if(other.ID.equals(this.ID))
			return true;
		return false;
	}

}
