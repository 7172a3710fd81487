/*
 * Edits and reports the paper-set exceptions of a job in a Swing table whose rows are either tray
 * positions or a fixed number of slots, a layout chosen once per class from a properties file.
 * init loads the available paper sets into the combo editors and creates the rows. setView and
 * updateView then take the job's PaperSetAray into m_objArray and write it into the table through
 * setSelectedSpdValues while m_loaded is false. User edits come back through TableChanged, which
 * changes m_objArray and fires PaperSetAray as changed. getStatus and the static getReportData
 * read the same array to flag missing paper sets and to build report lines.
 */
package com.obnetia.pos.jobprogrammingapp.feature;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.jobprogrammingapp.ReportData;
import com.obnetia.pos.resourcecenter.paperstocks.IPaperStocksDialog;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.pos.util.BUtils;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ComplexObjException;
import com.obnetia.spire.javabase.datasource.DataDocObjects.JT_OBJECT_ARRAY;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;
import com.obnetia.spire.javabase.resourcesparserutils.WidgetInfo;
import com.obnetia.spire.javabase.resourcesparserutils.WidgetInfoExtended;
import com.obnetia.spire.javabase.resourcesparserutils.WidgetsUtils;
import com.obnetia.spire.javabase.utils.javautils.ReflectWrapper;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

/**
 * Subclasses supply the paper stock and tray position column titles. jbInit calls both during
 * construction, before the subclass's own field initializers have run.
 */
abstract public class Spd extends SimpleGuiFeature {

	/**
	 * Column 0 holds the paper set, either a UPS or a marker string. When positions are shown,
	 * column 1 holds the tray WidgetInfo. The last column holds the exception type string.
	 */
	protected DefaultTableModel	 		spdModel;
	protected JTable 	 				spdTable;


	/**
	 * Shared editor and choice list for the paper set column. After each setPaperSetValues its
	 * first item is m_undefinedSTR, and m_selectSTR may be appended for sets missing from the
	 * list.
	 */
	protected JComboBox  				paperSetsComboBox	= m_UIToolkit.createComboBox();
	/**
	 * Offers only TRUE_INSERT_OFF and TRUE_INSERT_ON. TableChanged compares cell text against
	 * these strings to set a UPS's true insert flag.
	 */
	protected JComboBox  				trueInsertComboBox	= m_UIToolkit.createComboBox();


	/**
	 * jbInit puts the scroll pane into this field, but the panel that goes into fp is a separate
	 * local one.
	 */
	private JPanel       				tablePanel       	= new JPanel();

	private JPanel 		 				bottomPanel 		= new JPanel();
	/**
	 * Enabled only while a table row is selected, so onSelect has a row to write the chosen stock
	 * into.
	 */
	private JButton 			 		selectButton     	= m_UIToolkit.createSmallButton(getDisplayString("spd.select"));

	private static final String 		IMAGE_EDIT         	= "JobProgramming/Exceptions/edit.gif";
	private static final String    		IMAGE_EDIT_PRESSED = "JobProgramming/Exceptions/edit_pressed.gif";

	/**
	 * Working set of the job's paper sets. It is null until setView or updateView sets it, and
	 * init resets it to null. TableChanged ignores edits while it is null.
	 */
	protected JT_OBJECT_ARRAY m_objArray = null;

	/**
	 * Available paper sets from the model's PaperSets optional values, used to fill the paper set
	 * combos.
	 */
	protected ValueList  m_paperSetValueList = null;

	//initial widget collection for trayPosition column in SPD Table
	protected Vector  m_availableTrayCollection = null;


	/**
	 * Set from the Undefined resource in jbInit; it marks a paper set cell with no set.
	 */
	private String m_undefinedSTR = "";

	protected static final String PAPER_SET_DIALOG_KEY 	   		= "spd.paper_set_dialog";
	protected static final String PAPER_SET_DIALOG_METHOD_KEY  	= "spd.paper_set_dialog_method";
	protected static final String PAPER_STOCK_NAME_METHOD_KEY   = "spd.paper_stock_method_name";
	protected static final String POSITION_KEY 					= "spd.position_shown";
	protected static final String ROWS_COUNT_KEY 				= "spd.rows_count";


	/**
	 * Name of the no-argument UPS method that returns a paper stock's name. It is read from the
	 * properties file, with getMediaName as the fallback.
	 */
	private static String PAPER_STOCK_NAME_METHOD		= "";

	/**
	 * Read once at class load, so every instance and the static report code share one layout. True
	 * gives one row per tray with a read-only tray column; false gives getRowsCount() plain rows.
	 */
	private static boolean position_shown = true;
    /**
     * Only read from the properties when positions are hidden; otherwise it stays 0.
     */
    private static int m_rows_count;

	private static final String TRUE_INSERT_OFF = m_resourceBundle.getString("Exception");
	private static final String TRUE_INSERT_ON = m_resourceBundle.getString("Insert");

	private static final int SPD_BOTTOM_PANEL_HEIGHT = 24;

	/**
	 * Set after the first fillTrayPositions call, so init can run more than once without adding
	 * the tray rows again.
	 */
	private boolean trays_loaded;
	/**
	 * Panel that jbInit fills with the title, the table and the select button.
	 */
	protected FeaturePanel fp = new FeaturePanel( featureParamsPanel, m_resourceBundle, 30);

	static
	{
        // Runs once per class load. Both the stock name method and the row layout below come from
        // this one file.
        Properties properties = BUtils.loadProperties("Resources/JTParamsResources/JTFeaturesProperties.txt");
		PAPER_STOCK_NAME_METHOD = properties.getProperty(PAPER_STOCK_NAME_METHOD_KEY);
		if(PAPER_STOCK_NAME_METHOD == null)
		{
			PAPER_STOCK_NAME_METHOD = "getMediaName";
		}

		// When positions are hidden, the row count comes from spd.rows_count with 0 passed as the
		// default. A count of 0 leaves the table without rows.
		position_shown = SimpleGuiFeature.getJTFeatureBooleanPropertyValue(POSITION_KEY);
		if (!position_shown)
		{
			m_rows_count = SimpleGuiFeature.getJTFeatureIntPropertyValue(ROWS_COUNT_KEY, 0);
		}

	}

	/**
	 * jbInit builds the model and the table before loadIcons sets the select button icons. An
	 * exception from either is printed and leaves the feature partly built.
	 */
	public Spd()
	{
		try
		{
			jbInit();
			loadIcons();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}


	/**
	 * Gives the combos, the button and the table fixed component names from JobProgrammingIDsDefs,
	 * so GUI tests can find them.
	 */
	protected void setGuiTestablityNames()
	{
		paperSetsComboBox.setName(JobProgrammingIDsDefs.paperSetsComboBox.getID());
		selectButton.setName(JobProgrammingIDsDefs.selectButtonSpd.getID());
		trueInsertComboBox.setName(JobProgrammingIDsDefs.trueInsertComboBox.getID());
		spdTable.setName(JobProgrammingIDsDefs.spdTable.getID());
	}

	/**
	 * Protected so subclasses can change the fixed row count. fillModelWithEmptyRows,
	 * setUndefinedPaperSets and setSelectedSpdValues all read it.
	 */
	protected int getRowsCount()
	{
		return m_rows_count;
	}

	/**
	 * Looks up the configured UPS method by reflection on every call and invokes it on ups. Any
	 * failure, such as a missing method, a wrong return type or a null ups, is printed and yields
	 * an empty string.
	 */
	private static String getPaperStockName(UPS ups)
	{
		String stock_name = "";
		 try {
            Class ups_class = Class.forName("com.obnetia.spire.javabase.datasource.DataDocObjects.UPS");
            Method mth = ups_class.getDeclaredMethod(PAPER_STOCK_NAME_METHOD,(Class[]) null);
            stock_name = (String)mth.invoke(ups,(Object[]) null);

         }
         catch(Exception ex) {
			 ex.printStackTrace();
		 }
		 return stock_name;

	}


	/**
	 * Tray rows are added only once per instance, guarded by trays_loaded, so a later init call
	 * does not duplicate them. The fixed-row layout adds its getRowsCount() empty rows only while
	 * the model has no rows.
	 */
	private void initGui()
	{
		// Both combos are rebuilt here, so the cell editors offer the current paper set list
		// before the rows are filled.
		setPaperSetValues(m_paperSetValueList, paperSetsComboBox);
		setTrueInsertValues(trueInsertComboBox);

		if ( position_shown )
		{
			if (!trays_loaded)
			{
				fillTrayPositions();
				trays_loaded = true;
			}
		}
		else if (spdModel.getRowCount() == 0)
		{
			fillModelWithEmptyRows();
		}
	}


	/**
	 * Adds rows of two null cells, matching the stock and exception type columns of the layout
	 * without positions. setSelectedSpdValues fills them later.
	 */
	protected void fillModelWithEmptyRows()
	{
		Object[] data = new Object[2];
		for (int rows = 0; rows < getRowsCount(); rows++)
		{
			spdModel.addRow(data);
		}

	}

	/**
	 * Adds one row per tray widget, with the WidgetInfo in column 1 and nulls in the other
	 * columns.
	 */
	protected  void fillTrayPositions()
	{
		// getting up to date widget collection for trayPosition column

		if(m_availableTrayCollection == null)
		{
            // The tray list is fetched once per instance and kept. A null result leaves the table
            // without tray rows.
            WidgetsUtils widgetsUtils = WidgetsUtils.getInstance();
        	m_availableTrayCollection = widgetsUtils.getWidgetsInfo("TrayPositionValues");

		}

		if (m_availableTrayCollection != null)
		{
			Object[] data = new Object[3];
			for (int i = 0; i < m_availableTrayCollection.size(); i++)
			{
				try
				{
					WidgetInfo trayWidgetInfo = (WidgetInfo)m_availableTrayCollection.elementAt(i);
					data[1] = trayWidgetInfo;
					spdModel.addRow(data);
				}
				catch(Exception ex)
				{
					// An element that is not a WidgetInfo is printed and gets no row.
					System.out.println(ex);
				}
			}
		}
	}


	/**
	 * Returns the index of the first tray widget whose value equals the set's tray, which is also
	 * that tray's row. The result is -1 for a null set, a null tray, no tray list or no match.
	 * Example: with tray values [T1, T2, T3], a set on T2 gives 1.
	 */
	protected int getTrayRowIndex(UPS paper)
	{
		int res = -1;

		if (paper != null)
		{
			String selectedTray = paper.getTray();
			if ((selectedTray != null) && (m_availableTrayCollection != null))
			{
				 for (int i = 0; i < m_availableTrayCollection.size(); i++)
				 {
					 WidgetInfo trayWidgetInfo = (WidgetInfo)m_availableTrayCollection.elementAt(i);
					 if ( (trayWidgetInfo != null) && (selectedTray.equals((String)trayWidgetInfo.getValue())) )
					 {
						 res = i;
						 break;
					 }
				 }
			}
		}

		return res;
	}


	/**
	 * Inverse of getTrayRowIndex: returns the tray value shown in a row. It returns null when the
	 * row is out of range or there is no tray list.
	 */
	protected String getTrayByRowIndex(int row)
	{
		String tray = null;
		if ((m_availableTrayCollection != null) && (row >= 0) && (row < m_availableTrayCollection.size()))
		{
			WidgetInfo trayWidgetInfo = (WidgetInfo)m_availableTrayCollection.elementAt(row);
			if (trayWidgetInfo != null)
			{
				tray = (String)trayWidgetInfo.getValue();
			}
		}

		return tray;
	}



	/**
	 * Opens the paper stock dialog named in the properties file and writes the chosen stock into
	 * column 0 of the selected row. Nothing changes when there is no view, either property is
	 * missing, nothing is chosen, or the chosen stock is not in the available list.
	 */
	protected void onSelect()
	{
		UPS paperSet = null;
		if (m_view != null)
 		{
			// The properties are read on every click, so the dialog class and its factory method
			// are looked up anew each time.
			Properties properties = BUtils.loadProperties("Resources/JTParamsResources/JTFeaturesProperties.txt");
			String className = properties.getProperty(PAPER_SET_DIALOG_KEY);
			String methodName = properties.getProperty(PAPER_SET_DIALOG_METHOD_KEY);
			if ((className != null) && (methodName != null))
			{
				Class[] classes = new Class[1];
				classes[0] = JDialog.class;
				Object[] values = new Object[1];
				values[0] = m_view;
				// Calls the static factory with the view as its single JDialog argument.
				// getSelectedPaperStock is read after setVisible returns.
				IPaperStocksDialog paperSetsDialog = (IPaperStocksDialog)ReflectWrapper.getStaticMethodValue(className, methodName, classes, values);
				paperSetsDialog.setVisible(true);
				paperSet = paperSetsDialog.getSelectedPaperStock();
			}
		}


		if (paperSet != null)
		{
			int index = findSelectedPaperSet(paperSet);
			if (index > -1)
			{
				// The combo's own UPS item is used rather than the dialog's object, so the cell
				// holds an item the editor can select.
				paperSet = (UPS)paperSetsComboBox.getItemAt(index);

				int row = spdTable.getSelectedRow();

				setPaperSetValues(m_paperSetValueList, paperSetsComboBox);

				// This model write fires TableChanged. It builds a new UPS from this value, gives
				// it the row's tray and insert flag, and updates m_objArray.
				spdModel.setValueAt(paperSet, row, 0);
				spdTable.setValueAt(paperSet, row, 0);

			}

		}

	}

	/**
	 * Returns the index in paperSetsComboBox of the first real item whose stock name equals that
	 * of paperSet, or -1. Marker items are skipped by their text, including the undefined marker
	 * that setPaperSetValues puts at index 0.
	 */
	protected int findSelectedPaperSet(UPS paperSet)
	{
			int index = -1;

			for (int i = 0; i < paperSetsComboBox.getItemCount(); i++)
			{
				if ((paperSetsComboBox.getItemAt(i).toString().equals(m_selectSTR)) ||
					(paperSetsComboBox.getItemAt(i).toString().equals(m_undefinedSTR)))
				{
					continue;
				}

				UPS currentPaperSet = (UPS) paperSetsComboBox.getItemAt(i);
				getPaperStockName(currentPaperSet);
				getPaperStockName(paperSet);
				// Sets match by stock name alone, whatever their tray or insert flag.
				if ((getPaperStockName(currentPaperSet)).equals(getPaperStockName(paperSet)))
				{
					index = i;
					break;
				}
			}

			return index;

	}

	/**
	 * Writes the undefined marker into column 0 of every tray row, or of the first getRowsCount()
	 * rows. The model must already hold those rows.
	 */
	protected void setUndefinedPaperSets()
	{
		if(position_shown)
		{
			if (m_availableTrayCollection != null)
			{

				for (int i = 0 ; i < m_availableTrayCollection.size() ; i++)
				{
					spdModel.setValueAt(m_undefinedSTR, i, 0);
				}
			}
		}
		else
		{
			for (int i = 0 ; i < getRowsCount() ; i++)
			{
				spdModel.setValueAt(m_undefinedSTR, i, 0);
			}
		}
	}

	/**
	 * Redraws the whole table from m_objArray. m_loaded stays false throughout, so the model
	 * writes below are ignored by TableChanged and never written back into m_objArray.
	 */
	protected void setSelectedSpdValues()
	{
		m_loaded = false;
		setUndefinedPaperSets();

		int numRows = -1;
		// The exception type column is 2 when the tray column exists and 1 otherwise.
		int inserts_column_index = 2;
		if (position_shown)
		{
			if (m_availableTrayCollection != null)
			{
				numRows = m_availableTrayCollection.size();
			}
		}
		else
		{
			numRows = getRowsCount();
			inserts_column_index = 1;
		}

		if (numRows > 0)
		{
			for (int j = 0; j < numRows; j++)
			{
				// Every row starts as an exception; rows that have a set are overwritten below.
				spdModel.setValueAt(TRUE_INSERT_OFF, j, inserts_column_index);
			}
		}

		if (m_objArray != null)
		{
			// Each walk over m_objArray begins with rewindGroups before nextUPS, rather than
			// relying on where an earlier walk stopped.
			m_objArray.rewindGroups();
			try
			{
				if (position_shown)
				{
					// Each set goes to the row of its tray. Sets whose tray is not in the tray
					// list are skipped.
					for (UPS paperSet = m_objArray.nextUPS(); (paperSet != null); paperSet = m_objArray.nextUPS())
					{
						int i = getTrayRowIndex(paperSet);
						if ((i >= 0) && (i < numRows))
						{
							int index = findSelectedPaperSet(paperSet);
							if (index > -1)
							{
								spdModel.setValueAt(paperSet, i, 0);
							}
							else
							{
								// removeItem takes the first matching item, so this keeps
								// m_selectSTR from being listed twice and puts it last.
								// setFocusNonValidItem later looks for this marker in column 0.
								paperSetsComboBox.removeItem(m_selectSTR);
								paperSetsComboBox.addItem(m_selectSTR);
								spdModel.setValueAt(m_selectSTR, i, 0);
							}

							if (paperSet.getTrueInsert())
							{
								spdModel.setValueAt(TRUE_INSERT_ON, i, 2);
							}
							else
							{
								spdModel.setValueAt(TRUE_INSERT_OFF, i, 2);
							}
						}
					}
				}
				else
				{
					// Without trays, sets fill rows in array order from row 0. Sets beyond
					// getRowsCount() rows are not shown.
					int current_row = 0;
					for (UPS paperSet = m_objArray.nextUPS(); (paperSet != null) && (current_row < getRowsCount()); paperSet = m_objArray.nextUPS())
					{
						int index = findSelectedPaperSet(paperSet);
						if (index == -1)
						{
							spdModel.setValueAt(m_selectSTR, current_row, 0);
						}
						else
							spdModel.setValueAt(paperSet, current_row, 0);

						if (paperSet.getTrueInsert())
						{
								spdModel.setValueAt(TRUE_INSERT_ON, current_row, 1);
						}
						else
						{
								spdModel.setValueAt(TRUE_INSERT_OFF, current_row, 1);
						}

						current_row++;
					}
					// the remaining rows are shown as undefined
					for (;current_row < getRowsCount(); current_row++ )
					{
						// removeItem takes the first match, which is the marker setPaperSetValues
						// placed at index 0. This moves the undefined marker to the end rather
						// than adding a second one.
						paperSetsComboBox.removeItem(m_undefinedSTR);
						paperSetsComboBox.addItem(m_undefinedSTR);
						spdModel.setValueAt(m_undefinedSTR, current_row, 0);
						spdModel.setValueAt(TRUE_INSERT_OFF, current_row, 1);
					}
				}


			}
			catch (ComplexObjException ex)
			{
				ex.printStackTrace();
			}
		}

		// Edits made from here on are handled by TableChanged.
		m_loaded = true;
	}

	/**
	 * Returns false if any set in objArray has no stock-name match in the paper set combo, adding
	 * each such stock name to missingValues when a vector is given. A null array counts as
	 * complete. An exception partway is printed and keeps the result found so far.
	 */
	protected boolean isPaperSetResourceExist( JT_OBJECT_ARRAY  objArray, Vector missingValues)
	{
		boolean exist = true;


		try
		{
			if(objArray != null)
			{

				objArray.rewindGroups();
				for (UPS paperSet = objArray.nextUPS(); (paperSet != null); paperSet = objArray.nextUPS())
				{
					int index = findSelectedPaperSet(paperSet);
					if (index < 0)
					{
						if (missingValues != null)
						{
							missingValues.addElement(getPaperStockName(paperSet));
						}
						exist = false;
					}
				}
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		return exist;
	}


	protected abstract String getPaperStockColumnName();
	protected abstract String getTrayPositionColumnName();


	/**
	 * Each icon is set only when loading returns one, so a missing image leaves the button as it
	 * was.
	 */
	protected void loadIcons()
	{
		ImageIcon icon;

		icon = m_UIToolkit.loadImageIconRelative(IMAGE_EDIT);
		if (icon != null)
			selectButton.setIcon(icon);

		icon = m_UIToolkit.loadImageIconRelative(IMAGE_EDIT_PRESSED);
		if (icon != null)
			selectButton.setPressedIcon(icon);
	}

	public String getTitle()
	{
		return m_resourceBundle.getString("Exceptions");
	}


	/**
	 * Job keys this feature reads and writes: the SPD switch, the paper set array and the
	 * available paper set list.
	 */
	public Vector getFeatureKeyNames()
	{
		Vector resVector = new Vector();

		resVector.add("PageExceptionsThroughSPD");
		resVector.add("PaperSetAray");
		resVector.add("PaperSets");

		return resVector;
	}

	/**
	 * Builds report lines without an instance, so it reads the tray list itself and uses the
	 * class-wide position_shown. Nothing is added unless PageExceptionsThroughSPD is true; then a
	 * title line comes first, followed by one line per tray or per set. Any exception is printed
	 * and returns the lines built so far.
	 */
	public static Vector getReportData(JTModel model, JobData data)
	{
		Vector resVector = new Vector();
		try
		{
			Boolean isSpd = (Boolean) data.getCurrentValue("PageExceptionsThroughSPD");
			if (isSpd.booleanValue())
			{
				ReportData reportData = new ReportData(m_resourceBundle.getString("SPD_Report_title"), 0);
				resVector.addElement(reportData);
				JT_OBJECT_ARRAY paperSetArray = (JT_OBJECT_ARRAY) data.getCurrentValue("PaperSetAray");
				WidgetsUtils widgetsUtils = WidgetsUtils.getInstance();
				if (position_shown)
				{

				 	// One line per tray, including trays with no set, which are reported as
				 	// Undefined with Exception.
				 	Vector availableTrayCollection = widgetsUtils.getWidgetsInfo("TrayPositionValues");
					for (int i=0; i< availableTrayCollection.size(); i++)
					{
						WidgetInfo trayWidgetInfo = (WidgetInfo)availableTrayCollection.elementAt(i);
						fillTrayPositionReportData(resVector, paperSetArray, trayWidgetInfo);
					}
			 	}
			 	else
			 	{
			 		fillSPDReportData(resVector, paperSetArray);
			 	}

			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		return resVector;

	}

 	/**
 	 * Writes one line per set in array order, in the form '<Paper_set_> name;<Exception_Type_>
 	 * type', with the resource strings in place of the angle brackets.
 	 */
 	protected static void fillSPDReportData(Vector resVector, JT_OBJECT_ARRAY paperSetArray)
 	{
 	    try
		{
			if (paperSetArray != null)
			{
				paperSetArray.rewindGroups();
				for (UPS ups = paperSetArray.nextUPS(); ups != null; ups = paperSetArray.nextUPS())
				{
					// These defaults stay when the stock name is null or the insert flag is unset
					// or false.
					String setName = m_resourceBundle.getString("Undefined");
					String exceptionType = m_resourceBundle.getString("Exception");
					if (getPaperStockName(ups) != null)
					{
						setName = getPaperStockName(ups);
					}
					if ((ups.getTrueInsert() != null) && (ups.getTrueInsert().booleanValue()))
					{
						exceptionType = m_resourceBundle.getString("Insert");
					}

					String paper_stock = m_resourceBundle.getString("Paper_set_") + " " + setName + ";";
					String exc_type = m_resourceBundle.getString("Exception_Type_")+ " " + exceptionType;
					String value = paper_stock + exc_type;
					ReportData reportData = new ReportData("", value, 0);
					resVector.addElement(reportData);
				}

			}
 	    }
		catch (Exception ex)
		{
			ex.printStackTrace();
		}

    }

	/**
	 * Reports the first set whose tray equals this tray's value. With no such set, a null tray
	 * value or a null array, the line shows Undefined and Exception. Example: a tray labelled T2
	 * holding set A with insert on gives '<Paper_set_> A;<Tray_Position_> T2;<Exception_Type_>
	 * Insert'.
	 */
	protected static void fillTrayPositionReportData(Vector resVector, JT_OBJECT_ARRAY paperSetArray, WidgetInfo trayWidgetInfo)
	{

		try
		{
			String setName = m_resourceBundle.getString("Undefined");
			String exceptionType = m_resourceBundle.getString("Exception");
			String tray = (String) trayWidgetInfo.getValue();
			if ((tray != null) && (paperSetArray != null))
			{
				paperSetArray.rewindGroups();
				for (UPS ups = paperSetArray.nextUPS(); ups != null; ups = paperSetArray.nextUPS())
				{
					if (tray.equals(ups.getTray()))
					{
							if (getPaperStockName(ups) != null)
							{
								setName = getPaperStockName(ups);
							}
							if ((ups.getTrueInsert() != null) && (ups.getTrueInsert().booleanValue()))
							{
								exceptionType = m_resourceBundle.getString("Insert");
							}
							break;
					 }
				}

			}
			String paper_stock = m_resourceBundle.getString("Paper_set_") + " " + setName + ";";
			String tray_position = m_resourceBundle.getString("Tray_Position_")+ " " + trayWidgetInfo.toString() + ";";
			String exc_type = m_resourceBundle.getString("Exception_Type_")+ " " + exceptionType;
			String value = paper_stock + tray_position + exc_type;
			ReportData reportData = new ReportData("", value, 0);
			resVector.addElement(reportData);

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
    }


	/**
	 * Resets m_objArray so that a later setView starts from the job's data. The paper set list,
	 * the rows and the combos are set up only in SPD mode.
	 */
	public void init(JTModel model)
	{

		m_objArray = null;
		if (m_spdMode)
		{

			m_paperSetValueList = model.getOptionalValues("PaperSets");

			initGui();
			updatePaperSetColumn();
		}
	}

	private void updatePaperSetColumn()
	{
		setPaperSetValues(m_paperSetValueList, paperSetsComboBox);
	}

	/**
	 * Loads the job into the table in SPD mode and returns an empty string in every case. When the
	 * SPD switch is off, every paper set cell is shown as undefined and m_objArray keeps its
	 * previous value.
	 */
	public String setView(JobData data)
	{
		String res = "";
		if (m_spdMode)
		{
			m_loaded = false;

			try
			{
				if (data != null)
				{
					Boolean isSpd = (Boolean) data.getCurrentValue("PageExceptionsThroughSPD");
					if (isSpd.booleanValue())
					{
						// A missing array becomes an empty one initialized under the PaperSetAray
						// key, so TableChanged has an array to add edits to.
						Object paperSetArray = data.getCurrentValue("PaperSetAray");
						if (paperSetArray != null)
							m_objArray = new JT_OBJECT_ARRAY((JT_OBJECT_ARRAY)paperSetArray);
						else
						{
							m_objArray = new JT_OBJECT_ARRAY();
							m_objArray.initData("PaperSetAray");
						}

						setSelectedSpdValues();
					}
					else
					{
						 setUndefinedPaperSets();
					}
				}
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			m_loaded = true;
		}
		return res;
	}


	/**
	 * Applies changed job values. The table is redrawn only when PaperSetAray is among them and
	 * differs from m_objArray by equals, so an unchanged array does not reset the cells.
	 */
	public String updateView(Hashtable currentValues)
	{
		String res = "";
		if (m_spdMode)
		{
			m_loaded = false;
			try
			{
				if (currentValues != null && currentValues.containsKey("PaperSetAray"))
				{
					Object paperSetArray = currentValues.get("PaperSetAray");
					if(paperSetArray != null)
					{
						if ((m_objArray == null) || !paperSetArray.equals(m_objArray))
						{
							m_objArray = new JT_OBJECT_ARRAY((JT_OBJECT_ARRAY)paperSetArray);
							setSelectedSpdValues();
						}
					}
					else
					{
						// A null value resets the table to undefined rows by way of an empty
						// array.
						m_objArray = new JT_OBJECT_ARRAY();
						m_objArray.initData("PaperSetAray");
						setSelectedSpdValues();
					}
				}
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			m_loaded = true;
		}
		return res;
	}



	/**
	 * Selects, scrolls to and focuses the first row whose paper set cell shows m_selectSTR, the
	 * marker for a set missing from the available list. With no such row, nothing changes.
	 */
	public void setFocusNonValidItem()
	{
		if (m_spdMode)
		{
			for (int i = 0; i < spdTable.getRowCount(); i++)
			{
				if (m_selectSTR.equals(spdTable.getValueAt(i, 0)))
				{
					spdTable.setRowSelectionInterval(i, i);
					spdTable.setColumnSelectionInterval(0, 0);
					spdTable.scrollRectToVisible(spdTable.getCellRect(i, 0, true));
	                spdTable.requestFocus();
					return;
				}
			}
		}
	}

	public int getStatus(JobData data)
	{
		return GUI_FEATURE_STATUS_READY;

	}
	/**
	 * Returns INCOMPLETE for the PaperSets key when SPD is on and some set in the array is missing
	 * from the available list. Every other key, SPD mode off, or a caught exception gives READY.
	 * The edited m_objArray is used in preference to the job's stored array.
	 */
	public int getStatus(JobData data, String keyName, Vector missingValues)
	{
		int res = GUI_FEATURE_STATUS_READY;
		if (m_spdMode)
		{
			try
			{
				Boolean isSpd = (Boolean) data.getCurrentValue("PageExceptionsThroughSPD");
				if ((isSpd.booleanValue()) && ("PaperSets".equals(keyName)))
				{
					JT_OBJECT_ARRAY objArray = m_objArray;
					if(m_objArray == null)
					{
						Object paperSetArray = data.getCurrentValue("PaperSetAray");
						if (paperSetArray != null)
							objArray = new JT_OBJECT_ARRAY((JT_OBJECT_ARRAY)paperSetArray);
					}

					if (!isPaperSetResourceExist(objArray, missingValues))
					{
						res = GUI_FEATURE_STATUS_INCOMPLETE;
					}
				}
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
		return res;
	}




	/**
	 * Returns the first set in m_objArray whose tray equals tray, or null. The found flag ends the
	 * loop after the match.
	 */
	private UPS getPaperSetByTray(String tray)
	{
		UPS selectedPaperSet = null;

		if (m_objArray != null)
		{
			boolean found = false;
			m_objArray.rewindGroups();
			try
			{
				for (UPS paperSet = m_objArray.nextUPS(); (paperSet != null) && !found; paperSet = m_objArray.nextUPS())
				{
					if (( paperSet.getTray()).equals(tray))
					{
						selectedPaperSet = paperSet;
						found = true;
					}
				}
			}
			catch (ComplexObjException ex)
			{
				ex.printStackTrace();
			}
		}

		return  selectedPaperSet;
	}


    /**
     * Calls nextUPS row + 1 times from the start of m_objArray and returns the last result.
     * Example: row 2 calls nextUPS three times and returns the third set.
     */
    private UPS findUPSByRowNumber(int row)
    {
		UPS selectedPaperSet = null;
        if (m_objArray != null)
		{

			m_objArray.rewindGroups();
			int index = 0;
			try
			{
				while (index <=row)
				{
					selectedPaperSet =  m_objArray.nextUPS();
					index ++;
				}

			}catch (ComplexObjException ex)
			{
				ex.printStackTrace();
			}
		}
	  return  selectedPaperSet;

	}


	/**
	 * Returns the first set in m_objArray whose stock name equals name, or null.
	 */
	private UPS getPaperSet(String name)
	{
		UPS selectedPaperSet = null;

		if (m_objArray != null)
		{
			boolean found = false;
			m_objArray.rewindGroups();
			try
			{
				for (UPS paperSet = m_objArray.nextUPS(); (paperSet != null) && !found; paperSet = m_objArray.nextUPS())
				{
					if (getPaperStockName(paperSet).equals(name))
					{
						selectedPaperSet = paperSet;
						found = true;
					}
				}
			}
			catch (ComplexObjException ex)
			{
				ex.printStackTrace();
			}
		}

		return  selectedPaperSet;
	}

	/**
	 * Rebuilds comboBox as the undefined marker followed by every value of valueList, then
	 * reselects the previous item. With a null list only the marker remains and the previous
	 * selection is not restored.
	 */
	protected void setPaperSetValues(ValueList valueList, JComboBox comboBox)
	{
		Object selectedItem = comboBox.getSelectedItem();
		comboBox.removeAllItems();
		comboBox.addItem(m_undefinedSTR);
		try
		{
			if (valueList != null)
			{
				valueList.rewind();
				for (Object value = valueList.nextValue(); value != null; value = valueList.nextValue())
				{
					comboBox.addItem(value);
				}
				if (selectedItem != null)
					comboBox.setSelectedItem(selectedItem);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Rebuilds the exception type choices, exception first and insert second, keeping the previous
	 * choice.
	 */
	private void setTrueInsertValues(JComboBox comboBox)
	{
		Object selectedItem = comboBox.getSelectedItem();
		comboBox.removeAllItems();
		comboBox.addItem(TRUE_INSERT_OFF);
		comboBox.addItem(TRUE_INSERT_ON);
		if (selectedItem != null)
			comboBox.setSelectedItem(selectedItem);

	}


    /**
     * In SPD mode, takes a new PaperSets list and refills the paper set combo; the table cells
     * keep their values.
     */
    public void updateOptionalValues(Hashtable optionalValues)
	{
		if (m_spdMode)
		{
			if ((optionalValues != null) && optionalValues.containsKey("PaperSets"))
			{
				m_paperSetValueList = (ValueList)optionalValues.get("PaperSets");
				updatePaperSetColumn();
			}
		}
	}

	/**
	 * Builds the model, the table, its renderers and editors, and the listeners. Column indices
	 * follow position_shown: 0 stock, 1 tray and 2 type with positions, otherwise 0 stock and 1
	 * type.
	 */
	private void jbInit() throws Exception
	{

        // Set first, because the combo filling and the cell comparisons made later all use this
        // marker.
        m_undefinedSTR = m_resourceBundle.getString("Undefined");

		spdModel = new SpdTableModel();
		spdModel.addColumn( getPaperStockColumnName() );
		if(position_shown)
		{
			spdModel.addColumn(getTrayPositionColumnName());
		}
		spdModel.addColumn(m_resourceBundle.getString("Exception_Type"));

		spdTable = m_UIToolkit.createTable(spdModel);

		int column_index=0;

		TableColumn column = spdTable.getColumnModel().getColumn(column_index);
		column.setCellRenderer(new ComboBoxCellRenderer());
		column.setCellEditor(new ComboBoxCellEditor(paperSetsComboBox));


		column_index++;
		if(position_shown)
		{
			column = spdTable.getColumnModel().getColumn(column_index);
			column.setCellRenderer(new WidgetInfoCellRenderer());
			column_index++;
		}

		column = spdTable.getColumnModel().getColumn(column_index);
		column.setCellRenderer(new ComboBoxCellRenderer());
		column.setCellEditor(new DefaultCellEditor(trueInsertComboBox));


		 // Keeps the select button in step with the row selection.
		 ListSelectionModel rowSM = spdTable.getSelectionModel();
		 rowSM.addListSelectionListener(new ListSelectionListener()
		 {
			 public void valueChanged(ListSelectionEvent e)
			 {
				 if (spdTable.getSelectedRow() >= 0)
				 	selectButton.setEnabled(true);
				 else
				 	selectButton.setEnabled(false);
			 }
		 });


		 // Every model change, including those made while loading, reaches TableChanged, which
		 // acts only when m_loaded is true.
		 spdModel.addTableModelListener(new TableModelListener()
		 {
		 	 public void tableChanged(TableModelEvent e)
		 	 {
		 	 	TableChanged(e);
		 	 }
		 });

		tablePanel.setLayout(new BorderLayout());
		JScrollPane scroll = m_UIToolkit.createScrollPane(spdTable);
		tablePanel.add (scroll, BorderLayout.CENTER);


         // A click below the last row clears the selection, which also disables the select button.
         spdTable.addMouseListener(new MouseAdapter()
         {
             public void mouseClicked(MouseEvent ev)
             {
                 Point p = ev.getPoint();
                 int row = spdTable.rowAtPoint(p);
                 if (row == -1)
                     spdTable.clearSelection();
             }
         });




		m_UIToolkit.setImageButtonStyle(selectButton);
		selectButton.setEnabled(false);
		selectButton.addActionListener(new ActionListener() {
    	   public void actionPerformed(ActionEvent e) {
		   onSelect();
			   };
	   	});


		fp.addTitle("SPD_Report_title");
		// This local panel, not the tablePanel field, is added to fp. It places the header above
		// the table and the button below it, without a scroll pane.
		JPanel tablePanel = new JPanel();
		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 3));
		buttonPanel.add(selectButton);
		selectButton.setBackground(buttonPanel.getBackground());
		tablePanel.setLayout(new BorderLayout());
		tablePanel.add(spdTable.getTableHeader(), "North");
		tablePanel.add(spdTable, "Center");
		tablePanel.add(buttonPanel, "South");

		fp.add(tablePanel);



	}

	/**
	 * Turns a user edit of one cell into a change of m_objArray and fires PaperSetAray once when
	 * something differs. Only UPDATE events while m_loaded is true are handled, and nothing
	 * happens before m_objArray exists.
	 */
	protected void TableChanged(TableModelEvent e)
	{
		if (m_loaded)
		{
			if (e.getType() != TableModelEvent.UPDATE)
				return;

			if (m_objArray == null)
				return;

			Hashtable valuesChanged = new Hashtable();
			int row = e.getFirstRow();
			int col = e.getColumn();
			Object obj = spdModel.getValueAt(row, col);
			// With positions, the row's set is found by its tray; without them, by its position in
			// m_objArray.
			if (position_shown)
			{
				String tray = getTrayByRowIndex(row);
				if ((tray == null) || (obj == null))
					return;

				UPS paperSet = getPaperSetByTray(tray);

				if (col == 0)
				{
					// Choosing the undefined marker drops the tray's set; choosing m_selectSTR
					// changes nothing.
					if (obj.equals(m_undefinedSTR))
					{
						if (paperSet != null)
						{
							m_objArray.remove(paperSet);
						 	valuesChanged.put("PaperSetAray", m_objArray);
						}
					}
					else if (!obj.equals(m_selectSTR))
					{
						// A new UPS is built from the chosen item and given this row's tray and
						// the insert flag shown in column 2. It replaces the old set only when the
						// name, tray or flag differ, so re-selecting the same item fires nothing.
						UPS newPaperSet = new UPS((UPS)obj);
						newPaperSet.setTray(tray);
						if (((String)spdModel.getValueAt(row, 2)).equals(TRUE_INSERT_ON))
							newPaperSet.setTrueInsert(new Boolean(true));
						else
							newPaperSet.setTrueInsert(new Boolean(false));

						if (paperSet != null)
						{
						  if ((!paperSet.toString().equals(newPaperSet.toString())) ||
						  	 (!(paperSet.getTray()).equals(newPaperSet.getTray())) ||
							 (paperSet.getTrueInsert().booleanValue() != newPaperSet.getTrueInsert().booleanValue()))
						  {
								m_objArray.remove(paperSet);
								m_objArray.add(newPaperSet);
								valuesChanged.put("PaperSetAray", m_objArray);
						  }

						}
						else
						{
							m_objArray.add(newPaperSet);
							valuesChanged.put("PaperSetAray", m_objArray);
						}
	   				}
				}
				else if (col == 2)
				{
					// An insert flag change edits the existing set in place. A row without a set
					// only changes the cell text.
					if(paperSet != null)
					{
						if (((String)spdModel.getValueAt(row, 2)).equals(TRUE_INSERT_ON))
						{
							if(!paperSet.getTrueInsert())
							{
								paperSet.setTrueInsert(new Boolean(true));
						 		valuesChanged.put("PaperSetAray", m_objArray);
							}
						}
						else
						{
							if(paperSet.getTrueInsert())
							{
								paperSet.setTrueInsert(new Boolean(false));
						 		valuesChanged.put("PaperSetAray", m_objArray);

							}
						}
					}

				}
			}
			else
			{
				// Without trays the current set is the one at the same position in m_objArray
				// as the row.
				UPS paperSet = findUPSByRowNumber(row);

				if(col == 0)
				{
					if (obj.equals(m_undefinedSTR))
					{
						UPS previous = findUPSByRowNumber(row);
						m_objArray.remove(previous);
						valuesChanged.put("PaperSetAray", m_objArray);
					}
					else if (!obj.equals(m_selectSTR))
					{
						// Same as the tray case but without a tray; the row's insert flag comes
						// from column 1.
						UPS newPaperSet = new UPS((UPS)obj);
						if (((String)spdModel.getValueAt(row, 1)).equals(TRUE_INSERT_ON))
							newPaperSet.setTrueInsert(new Boolean(true));
						else
							newPaperSet.setTrueInsert(new Boolean(false));

						if (paperSet != null)
						{
						  if ((!paperSet.toString().equals(newPaperSet.toString())) ||
						  	 (paperSet.getTrueInsert().booleanValue() != newPaperSet.getTrueInsert().booleanValue()))
						  {
								m_objArray.remove(paperSet);
								m_objArray.add(newPaperSet);
								valuesChanged.put("PaperSetAray", m_objArray);
						  }

						}
						else
						{
							m_objArray.add(newPaperSet);
							valuesChanged.put("PaperSetAray", m_objArray);
						}
					}
				}
				else if (col == 1)
				{
					if(paperSet != null)
					{
						if (((String)spdModel.getValueAt(row, 1)).equals(TRUE_INSERT_ON))
						{
							if(!paperSet.getTrueInsert())
							{
								paperSet.setTrueInsert(new Boolean(true));
					 		valuesChanged.put("PaperSetAray", m_objArray);
							}
						}
						else
						{
							if(paperSet.getTrueInsert())
							{
								paperSet.setTrueInsert(new Boolean(false));
						 		valuesChanged.put("PaperSetAray", m_objArray);

							}
						}
					}

				}
			}

			// One event carries the whole m_objArray under PaperSetAray.
			if(!valuesChanged.isEmpty())
				fireFeaturePropertyChanged(valuesChanged);
		}



	}

	/**
	 * Makes the tray column read-only when positions are shown; every other cell can be edited.
	 */
	class SpdTableModel extends DefaultTableModel
	{
		public SpdTableModel()
		{
			super();
		}

        public boolean isCellEditable(int row, int col)
        {
			if (position_shown)
			{
				if (col == 1)
					return false;
				else
					return true;
			}
			else
    	  		return true;
        }

    }

	/**
	 * Draws the value's text on the table background, with null shown as empty text.
	 */
	class LabelCellRenderer extends DefaultTableCellRenderer
	{

        private JLabel label = null;

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
        {

			setBackground(table.getBackground());

            setText( value==null ? "" : value.toString() );

			return this;
        }
    }

	/**
	 * Shows a tray cell's WidgetInfo or WidgetInfoExtended through toString. It matches by exact
	 * class name, so any other class leaves the cell empty. Colours follow the table's selection
	 * state.
	 */
	class WidgetInfoCellRenderer extends DefaultTableCellRenderer
	{

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

			if (isSelected)
			{
				setBackground(table.getSelectionBackground());
				setForeground(table.getSelectionForeground());

			}
			else
			{
				setBackground(table.getBackground());
				setForeground(table.getForeground());
			}
			setText("");

			if (value != null)
			{
				if (value.getClass().getName().equals("com.obnetia.spire.javabase.resourcesparserutils.WidgetInfo"))
				{
					WidgetInfo widgetInfo = (WidgetInfo) value;
					setText(widgetInfo.toString());
				}
				else if (value.getClass().getName().equals("com.obnetia.spire.javabase.resourcesparserutils.WidgetInfoExtended"))
				{
					WidgetInfoExtended widgetInfo = (WidgetInfoExtended) value;
					setText(widgetInfo.toString());
				}
			}
			return this;
        }
    }



	/**
	 * Draws a cell as a one-item combo holding its value, so stock and type cells look like their
	 * editors. One combo is reused for every cell.
	 */
	class ComboBoxCellRenderer extends DefaultTableCellRenderer {


        private JComboBox box = m_UIToolkit.createComboBox();

        public Component getTableCellRendererComponent(
            JTable table, Object value,
            boolean isSelected, boolean hasFocus, int row, int column) {
			box.removeAllItems();
			if (value != null)
			{
			    box.addItem(value);
				box.setSelectedIndex(0);
			}
            return box;
        }
	}


	/**
	 * Editor for the paper set column. It refills its combo from the current paper set list each
	 * time editing starts.
	 */
	class ComboBoxCellEditor extends DefaultCellEditor{


		ComboBoxCellEditor()
	 	{
	 		super(m_UIToolkit.createComboBox());
	 	}

	 	ComboBoxCellEditor(JComboBox cb)
	 	{
	 		super(cb);
	 	}


        /**
         * Refills the combo for this cell and selects the first item whose text equals the value's
         * text. Column 0 gets the paper set list; other columns get the exception type choices.
         */
        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
        {

        	JComboBox cb = (JComboBox)editorComponent;
        	cb.setBackground(table.getBackground());
            cb.setFont(UIToolkit.getPlainFont());
            cb.setFocusable(true);
            cb.setRequestFocusEnabled(true);


           	cb.removeAllItems();
            if (column == 0)
            {
            	setPaperSetValues(m_paperSetValueList, cb);
        		// For an undefined cell the marker is also appended and selected. The loop below
        		// then selects the first item with the marker's text.
        		if (value.equals(m_undefinedSTR))
        		{
        			cb.addItem(m_undefinedSTR);
        			cb.setSelectedItem(m_undefinedSTR);
        		}
            }
            else
            	setTrueInsertValues(cb);


            System.out.println("value1 "+value);

        	for (int i=0; i<cb.getItemCount(); i++)
			{
				Object item = cb.getItemAt(i);
				if (item.toString().equals(value.toString()))
	  			{
					cb.setSelectedIndex(i);
					break;
				}
			}
            System.out.println("value2 "+cb.getSelectedItem());

			return editorComponent;
         }

    }




}
