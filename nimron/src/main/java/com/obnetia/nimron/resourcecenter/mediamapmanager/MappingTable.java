/*
 * Presents an editable Swing table that maps each screen of the selected media to a destination
 * profile and, when the calibration feature parameter is on, to a calibration. The choices in the
 * profile and calibration combo boxes come from the MappingEngine singleton. They are held in
 * vectors that initData and the reinitialize methods refill. Cells read and write the SepDataModel
 * entries of the DataModel passed to setDataModel, and each edit is sent back to the engine. The
 * feature flag must be read before initTable, because it fixes the column count for the life of
 * the table.
 */
package com.obnetia.nimron.resourcecenter.mediamapmanager;

import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.spireutils.docmanager.DefeatureDocBean;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumnModel;

public class MappingTable
{
    private UIToolkit toolkit = UIToolkit.getUIToolkit();

    /**
     * Column titles and preferred pixel widths, sized to two or three entries by initTable; the
     * table model reports zero columns while the names are still null.
     */
    private String[] HEADER_COLUMNS_NAMES = null;
    private int[] HEADER_COLUMNS_SIZES = null;

    /**
     * Choice lists filled from MappingEngine: destProfiles and calibrations back the two combo
     * editors, and the size of screening sets the row count.
     */
    private Vector destProfiles = new Vector();
    private Vector calibrations = new Vector();
    private Vector screening = new Vector();


    private ComboBoxEditor destProfEditor = new ComboBoxEditor(destProfiles);
    private ComboBoxEditor calibrationEditor = new ComboBoxEditor(calibrations);

    private JTable m_table = null;
    /**
     * m_model is the DataModel whose rows are shown; m_Model is the Swing table model that reads
     * from it.
     */
    private DataModel m_model = null;
    private JScrollPane scrollPane;
    private ScreenTableModel m_Model = new ScreenTableModel();

    /**
     * Stays false when no DefeatureDocBean instance exists, which gives the two-column layout.
     */
    private boolean isCalibrationFeatureExist = false;  
    private String CALIBRATION_DEFEATURE_KEY = "CORE::MEDIA_AND_COLOR_CALIBRATION_COLUMN";

    private  static ResourceBundle res;
    /**
     * Loaded once for the default locale when the class initializes; if the bundle is missing,
     * class initialization fails.
     */
    static
    {
        Locale locale = Locale.getDefault();
        res=ResourceBundle.getBundle("com.obnetia.nimron.resourcecenter.lang.ResourceCenterRes",locale);
    }

    public MappingTable()
    {
        // Defeature check must be done before "initTable()" 
        DefeatureDocBean defeatureDocBean = DefeatureDocBean.getInstance();      
        if ((defeatureDocBean != null)) 
        {
            isCalibrationFeatureExist = defeatureDocBean.getParameter(CALIBRATION_DEFEATURE_KEY);  
        }

        // The table and its editors are built first, then the choice vectors are filled from the
        // engine.
        initTable();
        initData();
    }

    protected void initTable()
    {
        if (isCalibrationFeatureExist) // 3 columns 
        {
	    HEADER_COLUMNS_NAMES = new String[3];
	    HEADER_COLUMNS_NAMES[0]=res.getString("Screen");
	    HEADER_COLUMNS_NAMES[1]=res.getString("Profile");
	    HEADER_COLUMNS_NAMES[2]=res.getString("Calibration");
 
	    HEADER_COLUMNS_SIZES = new int[3];	    
	    // Both layouts add up to 320 pixels (80+120+120 here, 140+180 below), so the table keeps
	    // the same total width with or without the calibration column.
	    HEADER_COLUMNS_SIZES[0] = 80;
	    HEADER_COLUMNS_SIZES[1] = 120;
	    HEADER_COLUMNS_SIZES[2] = 120;

	} 
        else //2 columns only (without Calibration column)
	{ 
	    HEADER_COLUMNS_NAMES = new String[2];
	    HEADER_COLUMNS_NAMES[0]=res.getString("Screen");
	    HEADER_COLUMNS_NAMES[1]=res.getString("Profile");
 
	    HEADER_COLUMNS_SIZES = new int[2];
	    HEADER_COLUMNS_SIZES[0] = 140;
	  HEADER_COLUMNS_SIZES[1] = 180;
        }

        m_table = toolkit.createTable(m_Model);
        scrollPane=toolkit.createScrollPane(m_table);
	// The viewport is painted in the table's background color so the empty area below the last row
	// matches the rows.
	scrollPane.getViewport().setBackground(m_table.getBackground());
        // With auto-resize off, the preferred widths are kept and any extra width scrolls inside
        // the scroll pane instead of squeezing the columns.
        m_table.setAutoResizeMode(m_table.AUTO_RESIZE_OFF);
        m_table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        m_table.setModel(m_Model);
        TableColumnModel columnModel = m_table.getColumnModel();
        columnModel.getColumn(0).setPreferredWidth(HEADER_COLUMNS_SIZES[0]);
        columnModel.getColumn(1).setPreferredWidth(HEADER_COLUMNS_SIZES[1]);

        // Column 1 is edited through a combo box over the destination profile list, while the
        // renderer draws every cell in the column as a one-item combo.
        destProfEditor.setModel(new DefaultComboBoxModel(destProfiles));
        columnModel.getColumn(1).setCellEditor(new DefaultCellEditor(destProfEditor));
        columnModel.getColumn(1).setCellRenderer(new ComboBoxCellRenderer());

	// Column 2 exists only in the three-column layout, so it is configured only in that case.
	if (isCalibrationFeatureExist)
	{
	    columnModel.getColumn(2).setPreferredWidth(HEADER_COLUMNS_SIZES[2]);
	    calibrationEditor.setModel(new DefaultComboBoxModel(calibrations));
	    columnModel.getColumn(2).setCellEditor(new DefaultCellEditor(calibrationEditor));
	    columnModel.getColumn(2).setCellRenderer(new ComboBoxCellRenderer());
	}
    }

    protected void initData()
    {
        // All three lists are cleared first, so when there is no engine instance they stay empty
        // instead of keeping old entries.
        destProfiles.removeAllElements();
        calibrations.removeAllElements();
        screening.removeAllElements();

        MappingEngine en = MappingEngine.getInstance();
        if(en != null)
        {
            destProfiles.addAll(en.getDestinationProfiles());
            calibrations.addAll(en.getCalibrations());
            screening.addAll(en.getScreening());
        }
    }

    public void setDataModel(DataModel model)
    {
        m_model = model;
        // Any edit in progress is cancelled so that the editor's pending value is not written into
        // a row of the new data model.
        TableCellEditor editor = m_table.getCellEditor();
        if (editor != null)
            editor.cancelCellEditing();

        m_table.revalidate();
        m_table.repaint();
    }

    public JScrollPane getScrollPane()
    {
        return scrollPane;
    }

    /**
     * Refills the calibration choices and gives the editor a new combo model over them; call this
     * after the engine's calibration list changes.
     */
    public void reinitializeCalibration()
    {
        calibrations.removeAllElements();
        MappingEngine en = MappingEngine.getInstance();
        if (en != null)
            calibrations.addAll(en.getCalibrations());
        calibrationEditor.setModel(new DefaultComboBoxModel(calibrations));
    }

    /**
     * Only the vector is refilled here; the row count follows the size of this list.
     */
    public void reinitializeScreening()
    {
        screening.removeAllElements();
        MappingEngine en = MappingEngine.getInstance();
        if(en != null)
            screening.addAll(en.getScreening());
    }

    public void reinitializeDestinationProfiles()
    {
        destProfiles.removeAllElements();
        MappingEngine en = MappingEngine.getInstance();
        if(en != null)
            destProfiles.addAll(en.getDestinationProfiles());

    	// "None" is inserted at index 0 after the engine entries, so it heads the list and becomes
    	// the elementAt(0) fallback in getValueAt. initData adds no such entry.
    	destProfiles.insertElementAt("None",0);
        destProfEditor.setModel(new DefaultComboBoxModel(destProfiles));
    }

    public JTable getTable()
    {
        return m_table;
    }

    private class ScreenTableModel extends AbstractTableModel
    {
        public int getColumnCount()
        {
            return HEADER_COLUMNS_NAMES == null ? 0 : HEADER_COLUMNS_NAMES.length;
        }

        public int getRowCount()
        {
            // Shows no rows until a data model is set; after that, the row count is the size of
            // the screening list, and cell values are read from the same index of m_sepDataModel.
            return m_model == null ? 0 : screening.size();
        }

        public String getColumnName(int column)
        {
            if (column >= 0 && column < HEADER_COLUMNS_NAMES.length)
                return HEADER_COLUMNS_NAMES[column];
            else
                return "";
        }

        public boolean isCellEditable(int row, int col)
        {
            // Only the profile and calibration columns can be edited.
            if (col != 1 && col != 2)
                return false;
            return true;
        }

        public Class getColumnClass(int col)
        {
            return String.class;
        }

        public Object getValueAt(int row, int col)
        {
            if (m_model == null || m_model.m_sepDataModel == null )
                return "";
            // m_sepDataModel is indexed by row; a null entry shows as a blank cell.
            SepDataModel m = (SepDataModel) m_model.m_sepDataModel.get(row);
            if (m == null)
                return "";
            switch (col)
            {
                case 0:
                    return m.m_screenName;
                case 1:
                {
                    // A stored profile is shown only if it is non-empty and is either in the
                    // choice list or "None". Example: an empty profileName falls back to the
                    // engine's default for that screen; if the engine returns null, the first list
                    // entry is used. That entry must exist, because elementAt(0) throws on an
                    // empty vector.
                    if (m.profileName.length() > 0 && (destProfiles.indexOf(m.profileName) != -1 || "None".equals(m.profileName)))
                        return m.profileName;

                    MappingEngine en = MappingEngine.getInstance();
                    if(en != null)
                    {
                        String defaultProfile = en.getDefaultProfilePerScreening(m.m_screenName);
                        if(defaultProfile != null)
                            return defaultProfile;
                        else
                            return destProfiles.elementAt(0);
                    }
                    else
                        return destProfiles.elementAt(0);
                }
                case 2:
                {
		    // Checking if calibration is valid one
		    // if not, retrieve the "Normal" calibration
                    if(calibrations.indexOf(m.calibrationName) != -1)
                    {
                        return m.calibrationName;
                    }
                    else
                    {
                        // Falls back to "Normal" and then to the first entry; with an empty
                        // calibration list the cell is blank.
                        int ind = calibrations.indexOf("Normal");
                        if(ind != -1)
                            return calibrations.elementAt(ind);
                        else if(calibrations.isEmpty())
                            return "";
                        else
                            return calibrations.elementAt(0);// return the 1st one
                    }
                }
                default:
                    return "";
            }
        }

        public void setValueAt(Object value, int row, int col)
        {
            if (col == 1)
            {
                // If the profile is unchanged, the method returns early, so reselecting the same
                // item sends no message to the engine.
                if (((SepDataModel) m_model.m_sepDataModel.get(row)).profileName.equals((String) value))
                    return;

                ((SepDataModel) m_model.m_sepDataModel.get(row)).profileName = (String) value;
                System.out.println("New ProfileName: " + (String) value);
                // The row is updated and the cell repainted before the engine is told; the message
                // is keyed by the media's global name and the row's screen name.
                fireTableCellUpdated(row, col);
                MappingEngine en = MappingEngine.getInstance();
                en.sendMediaMappingChange(m_model.getGlobalMediaName(), ((SepDataModel) m_model.m_sepDataModel.get(row)).m_screenName, (String) value);
            }
            else if (col == 2)
            {
                ((SepDataModel) m_model.m_sepDataModel.get(row)).calibrationName = (String) value;
                // Unlike the profile column, a calibration is written and sent to the engine even
                // when it equals the stored value.
                fireTableCellUpdated(row, col);
                MappingEngine.getInstance().sendCalibrationMappingChange(m_model.getGlobalMediaName(), ((SepDataModel) m_model.m_sepDataModel.get(row)).m_screenName, (String) value);
            }
        }
    }

    /**
     * A plain JComboBox subclass used both as the cell editor and inside the renderer; its
     * constructors only pass their arguments through.
     */
    private class ComboBoxEditor extends JComboBox
    {

        public ComboBoxEditor()
        {
            super();
        }

        public ComboBoxEditor(ComboBoxModel aModel)
        {
            super(aModel);
        }

        public ComboBoxEditor(Object[] items)
        {
            super(items);
        }

        public ComboBoxEditor(Vector items)
        {
            super(items);
        }
    }

    /**
     * Draws each cell as a combo box holding only the current value, so the cell looks like a
     * dropdown before it is edited.
     */
    class ComboBoxCellRenderer extends DefaultTableCellRenderer
    {
        private ComboBoxEditor cmb;
        private Font fontRegular;
        private JLabel l;

	public Component getTableCellRendererComponent (JTable table, Object value,
			boolean isSelected, boolean hasFocus, int rowIndex, int column)
	{
	    if ( value == null)
		return table.getComponentAt(rowIndex, column);

	    String currentComboItem = (String) value;
	    // An empty string is shown as the blank label rather than as an empty combo.
	    if ( currentComboItem.length() == 0)
		return l;
	    // The one shared combo is emptied and reloaded on every call, so it carries only this
	    // cell's value and tooltip.
	    cmb.removeAllItems ();
	    cmb.addItem(currentComboItem);
	    cmb.setToolTipText(currentComboItem);
	    cmb.setFont(fontRegular);
	  

	  // Editable cells take the table's foreground and, when selected, its selection colors; other
	  // cells change only their background.
	  if ( table.isCellEditable(rowIndex, column))
	  {
	      cmb.setForeground(table.getForeground());
	      cmb.setBackground(table.getBackground());
	      if ( isSelected)
	      {
	  	cmb.setForeground(table.getSelectionForeground());
	  	cmb.setBackground(table.getSelectionBackground());
	      }
	      else
	      {
		cmb.setForeground(table.getForeground());
		cmb.setBackground(table.getBackground());
	      }
	  }
	  else
	  {
	      cmb.setBackground(table.getBackground());
	      if ( isSelected)
		cmb.setBackground(table.getSelectionBackground());
	  }

	return cmb;
	}

        public ComboBoxCellRenderer()
        {
            super();
            l = toolkit.createLabel("");
            cmb = new ComboBoxEditor();
           cmb.setBackground(Color.white);
    	    // The renderer font uses the toolkit label's family and size in plain style; the
    	    // border is removed so the combo fills the cell.
    	    fontRegular = l.getFont();
            String name = fontRegular.getName();
            fontRegular = new Font(name,Font.PLAIN,fontRegular.getSize());
            cmb.setFont(fontRegular);
           cmb.setBorder(null);
        }
    }
}
