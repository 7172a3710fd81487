/*
 * Builds a Swing panel that lists spot mappings in a two-column table and lets the user add,
 * rename, remap and delete them. The constructor looks up the resource-center document bean,
 * builds a SpotMappingEngine from it, then calls jbInit and setTestabilityIDs, in that order.
 * jbInit needs the engine to load the rows and the combo items, and setTestabilityIDs needs the
 * components that jbInit creates. The Add button, the Remove button and the Delete key all go to
 * SpotMappingTableModel, which holds the rows. Column 0 is edited as text, and column 1 is edited
 * through a combo of the engine's widgets and drawn with a drop-down triangle.
 */
package com.obnetia.pos.resourcecenter.spotmapping;

import com.obnetia.pos.resourcecenter.application.ResourceCenterIDsDefs;
import com.obnetia.pos.resourcecenter.util.CommonDefs;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.javabase.guiutils.resourcecenterutils.AbstractResourceCenterBean;
import com.obnetia.spire.javabase.resourcesparserutils.WidgetInfo;
import com.obnetia.spire.spireutils.docmanager.DocManager;
import com.obnetia.spire.spireutils.docmanager.ResourceCenterDocBean;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.common.ResourceCenterException;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

public class SpotMappingBean extends AbstractResourceCenterBean {

	/**
	 * Static, so every instance of this panel shares one toolkit and one resource bundle.
	 */
	private static UIToolkit uiToolkit = UIToolkit.getUIToolkit();
	private static ResourceBundle res = CommonDefs.RESOURCE_BUNDLE;

	private ResourceCenterDocBean m_resourceCenterDocBean = null;
	private SpotMappingEngine engine = null;
	private JScrollPane scroll = null;
	private JTable spotTable = null;
	private ListSelectionModel listSelectionModel = null;

	/**
	 * Holds the engine's widget list and serves as the editor for column 1.
	 */
	private JComboBox incs_combo = null;

	private JButton m_bRemove;
	private JButton m_bNew;

	/**
	 * Owner of the delete confirmation dialog; the constructor sets it to the JDialog it receives.
	 */
	private Container parent = null;

	private SpotMappingTableModel model;

	private WidgetInfo noneWidget;

	/**
	 * Creates the spot mapping panel for the given dialog
	 */
	public SpotMappingBean(JDialog parent) {
		this.parent = parent;
		// The document bean is fetched by the "RESOURCE_CENTER" key and passed to the engine, so
		// the table reads from that shared document.
		m_resourceCenterDocBean = (ResourceCenterDocBean) DocManager.GetDocBean("RESOURCE_CENTER");
		engine = new SpotMappingEngine(this, m_resourceCenterDocBean);
		jbInit();
		setTestabilityIDs();
	}
	
	public Container getParentDialog() {
		return parent;
	}
	
	public SpotMappingEngine getEngine(){
		return engine;
	}

	/**
	 * Component names must be set after jbInit, because every one of these fields is null before
	 * it runs.
	 */
	private void setTestabilityIDs() {
		spotTable.setName(ResourceCenterIDsDefs.spotInkTable.getID());
		scroll.setName(ResourceCenterIDsDefs.spotInkTableScrollPane.getID());
		m_bRemove.setName(ResourceCenterIDsDefs.spotInkRemoveButton.getID());
		m_bNew.setName(ResourceCenterIDsDefs.spotInkAddButton.getID());
	}

	/**
	 * Initialize GUI elements
	 */
	private void jbInit() {

		Vector tableData = null;

		// If loading fails, the stack trace is printed and tableData stays null, and that null is
		// still handed to model.setData.
		try {
			tableData = engine.getSpotInks(null);
		} catch (ResourceCenterException ex) {
			ex.printStackTrace();
		}

		incs_combo = uiToolkit.createComboBox();
		// Clears any items the toolkit put in the combo, so it holds only the engine's widgets in
		// the engine's order.
		incs_combo.removeAllItems();
		ArrayList list = engine.getSpotMappingWidgets();
		for (int i = 0; i < list.size(); i++) {
			incs_combo.addItem(list.get(i));
		}

		model = new SpotMappingTableModel(this);

		spotTable = uiToolkit.createTable(model);

		// The data is set only after the table wraps the model, so the table gets the model's
		// change events.
		model.setData(tableData);

		TableColumn column_1 = spotTable.getColumnModel().getColumn(1);
		// If no combo item's text matches the cell value, the value passes to the editor
		// unchanged; if several match, the last one wins.
		DefaultCellEditor p_editor = new DefaultCellEditor(incs_combo) {
			public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row,
					int column) {
				// the cell holds the ink's shown name: the combo selects the ink it names
				for (int i = 0; i < incs_combo.getItemCount(); i++)
					if (incs_combo.getItemAt(i).toString().equals(value))
						value = incs_combo.getItemAt(i);
				return super.getTableCellEditorComponent(table, value, isSelected, row, column);
			}
		};
		column_1.setCellEditor(p_editor);
		column_1.setCellRenderer(new ComboBoxRenderer());

		TableColumn column_0 = spotTable.getColumnModel().getColumn(0);
		column_0.setCellRenderer(new LabelRenderer());

		listSelectionModel = spotTable.getSelectionModel();
		listSelectionModel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		// This is the default editor for column 0, which the code casts to a text-field editor.
		// setEditing fetches the same editor to select and focus its text.
		DefaultCellEditor editor = (DefaultCellEditor) spotTable.getCellEditor(0, 0);
		final JTextField field = (JTextField) editor.getComponent();

		field.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent ev) {
				// Escape cancels editing, and the model is then asked to normalize its rows.
				if (ev.getKeyCode() == KeyEvent.VK_ESCAPE) {
					model.normalize();
				}
			}
		});

		spotTable.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent ev) {
				if (ev.getKeyCode() == KeyEvent.VK_DELETE) {
					// With no selection this row is -1; doOnRemove passes it to model.canDeleteRow
					// before it does anything.
					int selectedRow = spotTable.getSelectedRow();
					doOnRemove(selectedRow);
				}
			}
		});

		spotTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				// Remove is enabled only while a row is selected, which matches the disabled state
				// set in createButtonsPanel.
				if (spotTable.getSelectedRow() == -1) {
					m_bRemove.setEnabled(false);
				} else {
					m_bRemove.setEnabled(true);
				}
			}
		});

		scroll = uiToolkit.createScrollPane(spotTable);
		// Paints the empty viewport area below the last row in the table's background color.
		scroll.getViewport().setBackground(spotTable.getBackground());

		m_bNew = uiToolkit.createSmallButton(CommonDefs.ADD);
		m_bNew.setIcon(uiToolkit.loadImageIconRelative(CommonDefs.ICONS_PATH + "new.gif"));
		m_bNew.setPressedIcon(uiToolkit.loadImageIconRelative(CommonDefs.ICONS_PATH + "new_pressed.gif"));
		uiToolkit.setImageButtonStyle(m_bNew, this);

		m_bNew.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				doOnAdd();
			}
		});

		m_bRemove = uiToolkit.createSmallButton(CommonDefs.REMOVE);
		m_bRemove.setIcon(uiToolkit.loadImageIconRelative(CommonDefs.ICONS_PATH + "remove.gif"));
		m_bRemove.setPressedIcon(uiToolkit.loadImageIconRelative(CommonDefs.ICONS_PATH + "remove_pressed.gif"));
		uiToolkit.setImageButtonStyle(m_bRemove, this);

		m_bRemove.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				int selectedRow = spotTable.getSelectedRow();
				doOnRemove(selectedRow);
			}
		});

		setLayout(new BorderLayout());

		JPanel main = new JPanel();
		main.setBorder(new EmptyBorder(0, 10, 10, 10));
		main.setLayout(new BorderLayout());

		main.add(scroll, BorderLayout.CENTER);
		main.add(createButtonsPanel(), BorderLayout.SOUTH);

		add(main, BorderLayout.CENTER);
	}

	/**
	 * Scrolls the row's name cell into view and starts editing it. The text is selected so that
	 * typing replaces the old name, and focus moves to the field so keys reach it at once.
	 */
	public void setEditing(int row) {
		final int selectedRow = row;
		spotTable.scrollRectToVisible(spotTable.getCellRect(selectedRow, 0, true));
		DefaultCellEditor editor = (DefaultCellEditor) spotTable.getCellEditor(selectedRow, 0);
		final JTextField field = (JTextField) editor.getComponent();
		spotTable.editCellAt(selectedRow, 0);
		field.selectAll();
		field.requestFocus();
	}

	private void doOnAdd() {
		model.addNewMapping();
	}

	private void doOnRemove(final int selectedRow) {
		if (model.canDeleteRow(selectedRow)) {

			// The bundle message must contain "%1%", since only the first occurrence is replaced
			// and indexOf returns -1 when it is absent. For example, "Delete %1%?" with spot
			// "Cyan" becomes "Delete Cyan?".
			String message = res.getString("delete_selected_mapping");
			String spotName = model.getValueAt(selectedRow, 0).toString();

			// substitute the spot name for the %1% placeholder
			int index = message.indexOf("%1%");
			StringBuffer buf = new StringBuffer(message);
			message = buf.replace(index, index + 3, spotName).toString();

			int ret = uiToolkit.showConfirmDialog(parent, message, res.getString("SpotMapping"),
					JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
			// 0 is the value of JOptionPane.YES_OPTION, so the row is removed only on Yes.
			if (ret == 0) {
				model.removeMapping(selectedRow);
			}
		}
	}

	/**
	 * create panel with the add and remove buttons
	 * 
	 * @return JPanel
	 */
	private JPanel createButtonsPanel() {
		JPanel buttonsPanel = new JPanel();

		buttonsPanel.setOpaque(false);

		buttonsPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 5));

		buttonsPanel.add(m_bNew);
		buttonsPanel.add(m_bRemove);

		// Remove starts disabled, because no row is selected until the selection listener fires.
		m_bRemove.setEnabled(false);

		return buttonsPanel;
	}

	public void refreshTable() {
		// Clearing the selection also disables Remove through the selection listener, and clearing
		// the focus owner takes focus away from any editor.
		listSelectionModel.clearSelection();
		KeyboardFocusManager.getCurrentKeyboardFocusManager().clearGlobalFocusOwner();
	}

	/**
	 * Nothing to do here, because all setup happens in the constructor; isInit always reports
	 * true.
	 */
	public void init() {
	}

	public boolean isInit() {
		return true;
	}

	private int getSelectedRow() {
		// Returns -1 when no row is selected; under single selection the minimum index is the one
		// selected row.
		return listSelectionModel.getMinSelectionIndex();
	}

	/**
	 * Draws column 0 in the regular font, with white text on selected rows and black text
	 * otherwise. Under the "spire" theme, unselected rows are striped: odd rows get the
	 * "Table.NoOddRowColor" color and even rows get "Table.OddRowColor".
	 */
	public class LabelRenderer extends DefaultTableCellRenderer {
		private Color color_1 = UIManager.getColor("Table.NoOddRowColor");
		private Color color_2 = UIManager.getColor("Table.OddRowColor");
		private Color selected = new Color(200, 200, 200);

		private Font reg_font;
		private Font bold_font;

		public LabelRenderer() {
			reg_font = UIToolkit.getUIToolkit().getFont();
			bold_font = UIToolkit.getUIToolkit().getBoldFont();
		}

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
				int row, int column) {
			JLabel label = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

			if (isSelected) {
				label.setForeground(Color.white);
			} else {
				label.setForeground(Color.black);
			}
			label.setFont(reg_font);

			if (UIToolkit.getUIToolkit().getThemeName().equals("spire") && !isSelected) {

				if (isOdd(row)) {
					label.setBackground(color_1);
				} else {
					label.setBackground(color_2);
				}
			}
			return label;
		}

		private boolean isOdd(int i) {
			// Tests the lowest bit, so row 3 gives true and row 4 gives false.
			return ((i) & 1) != 0;
		}
	}

	/**
	 * Draws column 1 as a panel holding this label in the center and a triangle icon on the east.
	 * The single panel is reconfigured and returned for every cell.
	 */
	public class ComboBoxRenderer extends DefaultTableCellRenderer {

		private ImageIcon triangle = UIToolkit.getUIToolkit().loadImageIcon(
				"Images/mediamapping/triangle.gif");

		private Color color_1 = UIManager.getColor("Table.NoOddRowColor");
		private Color color_2 = UIManager.getColor("Table.OddRowColor");

		private JPanel panel = new JPanel();

		private JLabel icon = new JLabel();

		public ComboBoxRenderer() {
			icon.setIcon(triangle);
			icon.setBorder(new EmptyBorder(0, 5, 0, 5));

			panel.setLayout(new BorderLayout());

			// The renderer adds itself to the panel, so the text set by the superclass call
			// appears inside the returned panel.
			panel.add(this, BorderLayout.CENTER);
			panel.add(icon, BorderLayout.EAST);

			panel.setOpaque(true);
		}

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
				int row, int column) {
			JLabel label = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

			// the drop-down triangle is only shown for cells with a value
			if (value != null && !value.toString().equals("")) {
				icon.setIcon(triangle);
			} else {
				icon.setIcon(null);
			}

			// Under the "spire" theme, unselected rows use the same striping as LabelRenderer,
			// applied to both the label and the panel.
			if (UIToolkit.getUIToolkit().getThemeName().equals("spire")) {

				if (!isSelected) {

					if (isOdd(row)) {
						label.setBackground(color_1);
						panel.setBackground(color_1);
					} else {
						label.setBackground(color_2);
						panel.setBackground(color_2);
					}

				} else {

					// For selected rows, and for any other theme, the panel copies the colors the
					// superclass gave the label, so the area around the icon matches the text.
					panel.setBackground(label.getBackground());
					panel.setForeground(label.getForeground());
				}
			} else {

				panel.setBackground(label.getBackground());
				panel.setForeground(label.getForeground());
			}

			return panel;
		}

		private boolean isOdd(int i) {
			return ((i) & 1) != 0;
		}
	}
}
