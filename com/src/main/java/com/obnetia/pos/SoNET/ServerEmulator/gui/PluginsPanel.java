/*
 * Lists the configured plugins in a two-column table and lets the user add, remove and save them.
 * The rows live in the shared pluginData vector. initData fills it from the Plugins group of
 * CONFIGURATION/Plugins.xml, the add and remove handlers change it, the table model and renderer
 * read it, and saveData writes it back over that group. After any change to the vector,
 * fireTableDataChanged must be called so the table re-reads its row count. Each row's colours and
 * its right-click menu depend on a status fetched from the beans manager at the moment of painting
 * or clicking.
 */
package com.obnetia.pos.SoNET.ServerEmulator.gui;

import com.obnetia.pos.SoNET.ServerEmulator.engine.SEBeansManager;
import com.obnetia.pos.SoNET.ServerEmulator.server.ServerEmulator;
import com.obnetia.pos.SoNET.ServerEmulator.utils.DataDocHelper;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.util.BUtils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.HeadlessException;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.LineBorder;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumnModel;

public class PluginsPanel extends JPanel
{
	private JTable tblPlugins = new JTable();
	/**
	 * A fixed preferred size keeps both icon buttons at 35 by 25 pixels in the right-aligned
	 * FlowLayout, whatever their icon size.
	 */
	JButton btnAdd = new JButton(){
		@Override
		public Dimension getPreferredSize()
			{
				return new Dimension(35, 25);
			}
	};
	JButton btnRemove = new JButton(){
		@Override
		public Dimension getPreferredSize()
			{
				return new Dimension(35, 25);
			}
	};

	/**
	 * Holds Plugin objects in table order; a table row index is also an index here, because no row
	 * sorter is installed.
	 */
	Vector pluginData = new Vector();
	PluginTableModel model = new PluginTableModel();

	/**
	 * One dialog instance is reused for every add.
	 */
	NewPlugin nPlug = new NewPlugin();

	/**
	 * One table row: the function the plugin serves and the class configured for it.
	 */
	public class Plugin
	{	//Properties
		public String function;
		public String className;

		//Utils
		private int pluginStatus = 2;

		public Plugin(String function, String className)
		{
			this.function = function;
			this.className = className;
		}

		/**
		 * Recomputed on each call: 1 when the beans manager reports true for this function, 0 when
		 * it reports false, -2 when no beans manager is available.
		 */
		public int getStatus()	//Always returns actual status
		{
			pluginStatus = initPluginStatus();
			return pluginStatus;
		}
		private int initPluginStatus()
		{
			SEBeansManager bm = ServerEmulator.GetBeansManager("");

			if(bm == null) return -2;

			return (bm.getPluginStatus(function) ? 1 : 0);
		}

		/**
		 * Does nothing when no beans manager is available; otherwise the manager shows the menu
		 * for this function at point p on component c.
		 */
		private void showPopupMenu(Component c, Point p)
		{
			SEBeansManager bm = ServerEmulator.GetBeansManager("");

			if(bm == null) return;

			bm.showPopupMenu(c, p, function);
		}
	}

	public PluginsPanel() throws HeadlessException
	{
		try
		{
			// jbInit must run first, because it installs the PluginTableModel that initData casts
			// tblPlugins.getModel() to.
			jbInit();
			initData();
		}
		catch(Exception e)
		{
			ServerEmulator.ShowException(e);
		}
	}

	private void jbInit() throws Exception
	{
		//Layout
		setLayout(new BorderLayout());
		tblPlugins.setModel(model);

		//Buttons
		btnAdd.setIcon(BUtils.loadImageIcon("/images/add.png"));
		btnAdd.setFocusPainted(false);

		btnRemove.setIcon(BUtils.loadImageIcon("/images/remove.png"));
		btnRemove.addActionListener(new PluginsPanel_btnRemove_actionAdapter(this));
		btnRemove.setFocusPainted(false);

		//Columns' renderers
		PluginsListRenderer cellRenderer = new PluginsListRenderer();
		// The same renderer draws both columns; it chooses the text from the column index and the
		// colours from the plugin status.
		TableColumnModel tcm = tblPlugins.getColumnModel();
			tcm.getColumn(0).setCellRenderer(cellRenderer);
			tcm.getColumn(1).setCellRenderer(cellRenderer);

		//Graphics
		tblPlugins.setShowGrid(false);
		tblPlugins.setRowHeight(20);
		tblPlugins.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
		tblPlugins.setBorder(new LineBorder(Color.darkGray));
		tblPlugins.setIntercellSpacing(new Dimension(0, 0));
		tblPlugins.setShowHorizontalLines(false);
		tblPlugins.setShowVerticalLines(false);
		tblPlugins.addMouseListener(new PluginsPanel_tblPlugins_mouseAdapter(this));

		//Selection
		tblPlugins.setRowSelectionAllowed(true);
		tblPlugins.setRequestFocusEnabled(true);

		TableColumnModel columnModel = tblPlugins.getColumnModel();
			columnModel.getColumn(0).setPreferredWidth(130);
			columnModel.getColumn(0).setHeaderValue("Function Name");
			columnModel.getColumn(1).setHeaderValue("Plugin Class");
		//Events
		btnAdd.addActionListener(new PluginsPanel_btnAdd_actionAdapter(this));

		//Layout
		JScrollPane p = new JScrollPane(tblPlugins);
		p.getViewport().setBackground(Color.white);

		JPanel btnsPanel = new JPanel();

		btnsPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
		btnsPanel.add(btnAdd);
		btnsPanel.add(btnRemove);

		add(p, BorderLayout.CENTER);
		add(btnsPanel, BorderLayout.SOUTH);
	}

	/**
	 * Appends one Plugin per child group of BODY\DATA\Plugins, reading its Function and
	 * PluginClass params; a missing file or group leaves the table empty without an error.
	 */
	private void initData()
	{
		IDataDoc conf = DataDocHelper.loadDataDocFromConfiguration("CONFIGURATION/Plugins.xml");

		if(conf == null) return;

		IDataGroup gPlugins = conf.GetGroupByRelPath("BODY\\DATA\\Plugins");

		if(gPlugins == null) return;

		// Rewinds the group's cursor so nextIDataGroup starts from the first child; the loop ends
		// when it returns null.
		gPlugins.rewind();
		IDataGroup gPlugin = null;
		while((gPlugin = gPlugins.nextIDataGroup()) != null)
		{
			String className = gPlugin.getIDataParamByName("PluginClass").getStringValue();
			String function = gPlugin.getIDataParamByName("Function").getStringValue();

			pluginData.add(new Plugin(function, className));
		}

		((PluginTableModel)tblPlugins.getModel()).fireTableDataChanged();
	}

	/**
	 * Rebuilds the Plugins group from scratch. It loads a fresh copy of the configuration, removes
	 * the existing plugin entries, and adds one Plugin group per table row in row order. If the
	 * file or group cannot be found, nothing is written. With an empty table, the group is saved
	 * with no children.
	 */
	public void saveData()
	{
		IDataDoc conf = DataDocHelper.loadDataDocFromConfiguration("CONFIGURATION/Plugins.xml");

		if(conf == null) return;

		IDataGroup gPlugins = conf.GetGroupByRelPath("BODY\\DATA\\Plugins");

		if(gPlugins == null) return;

		//Delete all data
		gPlugins.cleanContent();

		//Add all the plugins from table
		for(int i=0;i<pluginData.size();i++)
		{
			Plugin p = (Plugin) pluginData.elementAt(i);
			IDataGroup gPlugin = gPlugins.addIDataGroup("Plugin", "");

			gPlugin.addIDataParam("Function", p.function);
			gPlugin.addIDataParam("PluginClass", p.className);
		}

		// Writes to the same relative path, joined to DataDocHelper.currentConfigurationPath.
		conf.toFile(DataDocHelper.currentConfigurationPath + "CONFIGURATION/Plugins.xml");
	}

	public void updatePluginsTable()
	{
		((PluginTableModel)tblPlugins.getModel()).update();
	}

	/***********************************************************************************************************
	 ***********************************************************************************************************/
	public class PluginTableModel extends AbstractTableModel
	{
		public boolean isCellEditable(int row, int col)
		{
			return false;
		}

		public void removeAllRows()
		{
			pluginData.removeAllElements();
		}

		public int getColumnCount()
		{
			return 2;
		}

		public int getRowCount()
		{
			return pluginData.size();
		}

		/**
		 * Returns the whole Plugin for either column rather than one field, so the renderer can
		 * reach both names and the status.
		 */
		public Object getValueAt(int row, int column)
		{
			if(pluginData == null || pluginData.size() < row || column > 1)
				return null;

			
			Plugin r = (Plugin)pluginData.elementAt(row);

			if(r != null)
				return r;

			return null;
		}

		public void update()
		{
			fireTableDataChanged();
		}
	}

	/***********************************************************************************************************
	 ***********************************************************************************************************/
	class PluginsListRenderer extends DefaultTableCellRenderer
	{
		Font m_boldFont = new Font("Dialog", Font.BOLD, 11);
		Font m_Font = new Font("Dialog", Font.PLAIN, 11);

		private Color selectionPluginEnabled = new Color(36,146,255);
		private Color selectionPluginDisabled = new Color(140,140,140);
		private Color deselectionPluginDisabled = new Color(206,206,206);

		public void setSelectedIcon(ImageIcon icon)
		{

		}

		/**
		 * Rows outside pluginData get the default rendering. Otherwise the status is fetched live
		 * for each cell painted, and the colours follow it. Selected rows use white text on blue
		 * when the status is 1 and on grey otherwise. Unselected rows use black text on white when
		 * the status is 1 and on light grey otherwise, so -2 and 0 look the same.
		 */
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
		{
			Plugin cell = null;

			if((row < 0) || (row >= pluginData.size()))
				return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
			else
				cell = (Plugin)model.getValueAt(row, column);

			int status = cell.getStatus();

			setFont(m_Font);

			if(column == 0)
			{
				setText(cell.function);
			}
			else if(column == 1)
			{
				setText(cell.className);
			}

			//Apply foreground and background color
			if(isSelected)
			{
				setForeground(Color.white);
				if(status == 1)
					setBackground(selectionPluginEnabled);
				else
					setBackground(selectionPluginDisabled);
			}
			else
			{
				setForeground(Color.black);
				if(status == 1)
					setBackground(Color.white);
				else
					setBackground(deselectionPluginDisabled);
			}
			return this;
		}
	}

	/**
	 * Removes the selected row; with no selection, getSelectedRow returns -1 and nothing changes.
	 */
	void btnRemove_actionPerformed(ActionEvent e)
	{
		int i = tblPlugins.getSelectedRow();

		if(i < 0 || i >= pluginData.size()) return;

		pluginData.removeElementAt(i);

		((PluginTableModel)tblPlugins.getModel()).fireTableDataChanged();
	}

	/**
	 * The modal dialog blocks inside setVisible until OK or Cancel hides it, so its results can be
	 * read right after. Example: Cancel leaves function null, and the method returns without
	 * adding a row.
	 */
	void btnAdd_actionPerformed(ActionEvent e)
	{
		nPlug.setModal(true);

		Point l = BUtils.getLocationRelativeToScreenCenter(this);
		nPlug.setLocation(l);

		nPlug.setSize(400, 150);
		nPlug.setVisible(true);

		if(nPlug.function == null || nPlug.className == null) return;

		pluginData.add(new Plugin(nPlug.function, nPlug.className));

		((PluginTableModel)tblPlugins.getModel()).fireTableDataChanged();
	}

	void btnCancel_actionPerformed(ActionEvent e)
	{

	}

	/**
	 * A right-click selects the row under the pointer so the menu applies to it; a click below the
	 * last row falls back to the existing selection. The menu opens only for a plugin whose status
	 * is 1.
	 */
	void tblPlugins_mouseClicked(MouseEvent e)
	{
		if(e.getButton() != MouseEvent.BUTTON3) return; //Is not right-btn

		int i = tblPlugins.rowAtPoint(e.getPoint());
		if(i >= 0)	//Select the row under the cursor
			tblPlugins.getSelectionModel().setSelectionInterval(i, i);

		i = tblPlugins.getSelectedRow();

		if(i < 0) return;

		Plugin p = (Plugin)pluginData.elementAt(i);

		if(p != null && p.getStatus() == 1)
		{	//Make sure plugin has been successfully loaded
			p.showPopupMenu(this, e.getPoint());
		}
	}
}
