/*
 * Shows a job ticket report as a dialog with a bold job-name header, a two-column table and Print,
 * Export and Close buttons. Construction places the window from saved preferences, lays out the
 * components with jbInit, names them, installs the table model and puts one shared renderer on
 * both columns. init(Vector) rebuilds the model from ReportData entries, and each entry's title
 * level decides the cell indentation and the style the renderer draws. Print and export pass the
 * same table to the base class helpers. Closing saves the window bounds and hides the dialog.
 */
package com.obnetia.pos.jobprogrammingapp;

import com.obnetia.pos.ui.AbstractFileChooser;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.printingutils.format.GrayRoundFormatter;
import com.obnetia.spire.printingutils.format.ReportPageFormatter;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.WindowConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumnModel;

/**
 * This class is the java layer of the JobTicket Report driver (screen).
 *
 *
 */
public class JTReportView
        extends JTReportViewBase {
    private UIToolkit ui = UIToolkit.getUIToolkit();
    private BorderLayout borderLayout1 = new BorderLayout();
    private JPanel jMainPanel = new JPanel();
    private BorderLayout borderLayout3 = new BorderLayout();
    private JPanel jBottomPanel = ui.createButtonsPanel();
    private JPanel jButtonPanel = new JPanel();
    private JButton closeButton = ui.createButtonForButtonsPanel();
    private JButton exportButton = ui.createButtonForButtonsPanel();
    private JButton printButton = ui.createButtonForButtonsPanel();
    JLabel jobNameTitle = new JLabel();
    JLabel jobNameValue = new JLabel();
    /**
     * Created with a placeholder size; initialize replaces its model with m_tableModel, so rows
     * only come from that model.
     */
    JTable m_Table = ui.createTable(0, 2);
    JScrollPane tableScrollPane = ui.createScrollPane(m_Table);
    /**
     * Column 0 holds the title item and column 1 the value item of each report entry; init clears
     * and refills it on every call.
     */
    JTReportViewBase.JTReportTableModel m_tableModel = new JTReportViewBase.JTReportTableModel(0, 2);
    /**
     * Page layout handed to printTable each time Print is pressed.
     */
    private ReportPageFormatter m_formatter = new GrayRoundFormatter();
    /**
     * Indent for level-2 titles and for every value cell; the longer m_itemPrefix indents titles
     * of levels 0, 1 and 3 further.
     */
    public static final String m_titlePrefix = "  ";
    public static final String m_itemPrefix = "       ";

    /**
     * Loaded once per class for the default locale; every label, button text and print title is
     * read from it.
     */
    static ResourceBundle m_resourceBundle;

    static {
        Locale locale = Locale.getDefault();
        // getBundle throws MissingResourceException when no bundle matches, which makes class
        // initialization fail.
        m_resourceBundle = ResourceBundle.getBundle(
                "com.obnetia.pos.jobprogrammingapp.lang.POSJTRes", locale);
        // Fills the base class's TXT_FILES_STR, so TXTFileFilter.getDescription returns the
        // localized text once this class is loaded.
        TXT_FILES_STR = m_resourceBundle.getString("Text_file_txt_");;
    }

    private BorderLayout borderLayout2 = new BorderLayout();
    private JPanel westMarginPanel = new JPanel();
    private JPanel eastMarginPanel = new JPanel();
    private JPanel northPanel = new JPanel();
    private JPanel southMarginPanel = new JPanel();

    Font m_regularFont = ui.getPlainFont();
    Font m_boldFont = ui.getBoldFont();
    /**
     * Background of level-2 rows, drawn by ReportListRenderer.
     */
    public static final Color GUI_TAB_BACKGROUND_COLOR = new Color(230, 245, 253);

    public JTReportView() {
        initialize();
    }

    public JTReportView(Dialog owner) {
        super(owner);
        initialize();
    }

    public JTReportView(Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * The window is placed first, then the components are built. The renderer is installed after
     * setModel because setting a model can rebuild the column model and drop renderers set
     * earlier. An exception is only printed, which leaves the dialog partly built.
     */
    private void initialize() {
        setFormLocation();
        try {
            jbInit();
            setTestabilityIDs();
            m_Table.setModel(m_tableModel);
            ReportListRenderer cellRenderer = new ReportListRenderer();
            TableColumnModel columnModel = m_Table.getColumnModel();
            columnModel.getColumn(0).setCellRenderer(cellRenderer);
            columnModel.getColumn(1).setCellRenderer(cellRenderer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives the buttons, scroll pane and table fixed component names from JobProgrammingIDsDefs so
     * they can be found by name.
     */
    private void setTestabilityIDs() {
        closeButton.setName(JobProgrammingIDsDefs.closeJTReportButton.getID());
        exportButton.setName(JobProgrammingIDsDefs.exportJTReportButton.getID());
        printButton.setName(JobProgrammingIDsDefs.printJTReportButton.getID());
        tableScrollPane.setName(JobProgrammingIDsDefs.jTReportScrollPane.getID());
        m_Table.setName(JobProgrammingIDsDefs.jTReportTable.getID());
    }

    /**
     * Expects a non-null Vector whose elements are all ReportData, since each element is cast.
     * Every element adds exactly one row, even when both of its cells are left null.
     */
    public void init(Vector reportDataVector) {
        // set vector data to be printed
        m_tableModel.removeAllRows();

        int numElements = reportDataVector.size();
        for (int i = 0; i < numElements; i++) {
            ReportData data = (ReportData)reportDataVector.elementAt(i);
            String title = data.getTitle();
            String value = data.getValue();
            int style = data.getTitleLevel();
            Object[] row = new Object[2];
            if (title != null && title.length() > 0) {
                JTReportViewBase.ReportListItem item = null;
                // A level-1 entry is the job name: its title and value also go into the header
                // labels above the table.
                if (style == 1) {
                    jobNameTitle.setText(title);
                    jobNameValue.setText(value);
                    Dimension d = jobNameTitle.getPreferredSize();
                    if (d != null) {
                        // Falls back to the panel width when the value label has no preferred
                        // size.
                        int valueWidth = northPanel.getWidth();
                        if (jobNameValue.getPreferredSize() != null) {
                            valueWidth = (int)jobNameValue.getPreferredSize().
                                    getWidth();
                        }
                        // Example: the west margin's preferred width of 20 and a title width of 60
                        // put the value label at x = 20 + 60 + 8 = 88.
                        int x = 20;
                        if (westMarginPanel.getPreferredSize() != null) {
                            x = (int)westMarginPanel.getPreferredSize().getWidth();
                        }

                        // northPanel uses a null layout, so the labels need explicit bounds to
                        // appear.
                        jobNameTitle.setBounds(x, 13, (int)d.getWidth(), 15);
                        jobNameValue.setBounds(x + (int)d.getWidth() + 8, 13,
                                valueWidth, 15);
                    }

                    item = new JTReportViewBase.ReportListItem(m_itemPrefix + title, style);
                }
                else if (style == 2) {
                    item = new JTReportViewBase.ReportListItem(m_titlePrefix + title, style);
                }
                else if (style == 0 || style == 3) {
                    item = new JTReportViewBase.ReportListItem(m_itemPrefix + title, style);
                }
                row[0] = item;
            }

            // The value cell always uses the short prefix and keeps the entry's level, so it is
            // rendered in the same style as its title.
            if (value != null && value.length() > 0) {
                row[1] = new JTReportViewBase.ReportListItem(m_titlePrefix + value, style);
            }
            m_tableModel.addRow(row);

        }
    }

    /**
     * Asks for a target file and writes the table as text. Only APPROVE_OPTION from the chooser leads to an
     * export; any other result does nothing.
     */
    private void exportTable() {
        AbstractFileChooser fileChooser = ui.createFileChooser();
        fileChooser.setMultiSelectionEnabled(false);
        fileChooser.setAcceptAllFileFilterUsed(false);
        fileChooser.setFileFilter(new JTReportViewBase.TXTFileFilter());
        // Centers the chooser over this dialog, using getDialogLocation from the base class.
        Point location = getDialogLocation(fileChooser.getSize());
        fileChooser.setLocation(location);

        int res = fileChooser.showSaveDialog(this);
        if (res == AbstractFileChooser.APPROVE_OPTION) {
            File file = fileChooser.getSelectedFile();
            String filePath = file.getPath();
            if (filePath != null) {
                int filePathLength = filePath.length();
                // Appends ".txt" unless the path already ends in it. "report" becomes "report.txt"
                // and "a.txt" is kept. "x.txtold" has ".txt" at index 1 rather than 4, so it
                // becomes "x.txtold.txt". Any path shorter than 5 characters, ".txt" included,
                // also gets the extension.
                if (filePathLength < 5 ||
                    filePath.lastIndexOf(".txt") != filePathLength - 4) {
                    file = new File(filePath + ".txt");
                }
                // The boolean result is not checked; a failed write is only printed by the base
                // method.
                exportTable(m_Table, file);
            }

        }
    }

    /**
     * Builds the whole layout with fixed sizes; a 500x600 window is set here after setFormLocation
     * has already run.
     */
    private void jbInit() throws Exception {
        ui.setDefaultWindowBorder(this);
        this.setSize(500, 600);
        this.setTitle(m_resourceBundle.getString("Job_Ticket_Report"));
        getContentPane().setLayout(borderLayout1);
        // The window is not disposed on close; windowClosing routes to window_closing, which saves
        // bounds and hides the dialog, so the same instance can be filled again with init.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        this.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                JTReportView.this.window_closing();
            }
        });
        jMainPanel.setLayout(borderLayout2);
        jBottomPanel.setLayout(borderLayout3);
        jBottomPanel.setPreferredSize(new Dimension(10, 42));
        jButtonPanel.setPreferredSize(new Dimension(343, 42));
        // Null layout: the buttons sit at x 0, 113 and 231 with widths 105, 110 and 105, which
        // leaves 8-pixel gaps and ends at 336, inside the 343-pixel panel.
        jButtonPanel.setLayout(null);
        jButtonPanel.setOpaque(false);
        printButton.setText(m_resourceBundle.getString("Print_"));
        printButton.setLocation(0, 10);
        printButton.setSize(105, 24);
        printButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                printButton_actionPerformed(e);
            }
        });
        exportButton.setText(m_resourceBundle.getString("Export_"));
        exportButton.setLocation(113, 10);

        exportButton.setSize(110, 24);
        exportButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                exportButton_actionPerformed(e);
            }
        });
        closeButton.setText(m_resourceBundle.getString("Close"));
        closeButton.setLocation(231, 10);
        closeButton.setSize(105, 24);
        closeButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                closeButton_actionPerformed(e);
            }
        });

        // Table
        m_Table.setTableHeader(null);
        m_Table.setShowHorizontalLines(true);
        m_Table.setShowVerticalLines(false);
        m_Table.setRequestFocusEnabled(true);
        // All selection is turned off, and the renderer also forces isSelected to false, so rows
        // never show as selected.
        m_Table.setCellSelectionEnabled(false);
        m_Table.setRowSelectionAllowed(false);
        m_Table.setColumnSelectionAllowed(false);
        m_Table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        m_Table.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
        tableScrollPane.getViewport().setBackground(Color.white);
        tableScrollPane.setBorder(BorderFactory.createEtchedBorder(new Color(
                180, 180, 180), new Color(225, 225, 225)));

        // The 20-pixel west margin is also read by init as the x position of the header title.
        westMarginPanel.setPreferredSize(new Dimension(20, 20));
        northPanel.setPreferredSize(new Dimension(20, 40));
        eastMarginPanel.setPreferredSize(new Dimension(20, 20));
        southMarginPanel.setPreferredSize(new Dimension(20, 20));
        getContentPane().add(jMainPanel, BorderLayout.CENTER);
        jMainPanel.add(westMarginPanel, BorderLayout.WEST);
        jMainPanel.add(eastMarginPanel, BorderLayout.EAST);
        jMainPanel.add(northPanel, BorderLayout.NORTH);
        jMainPanel.add(southMarginPanel, BorderLayout.SOUTH);
        jMainPanel.add(tableScrollPane, BorderLayout.CENTER);
        getContentPane().add(jBottomPanel, BorderLayout.SOUTH);

        // Top panel
        northPanel.setLayout(null);
        // Initial header positions; init moves the labels when it gets a level-1 entry.
        jobNameTitle.setBounds(0, 13, 60, 15);
        jobNameValue.setBounds(68, 13, 160, 15);
        jobNameTitle.setFont(m_boldFont);
        jobNameValue.setFont(m_boldFont);
        jobNameValue.setForeground(JTGuiView.GUI_TITLE_COLOR);
        northPanel.add(jobNameTitle);
        northPanel.add(jobNameValue);

        jBottomPanel.add(jButtonPanel, BorderLayout.EAST);
        jButtonPanel.add(printButton);
        jButtonPanel.add(exportButton);
        jButtonPanel.add(closeButton);

    }

    /**
     * Shared by the Close button and the window's close box.
     */
    void window_closing() {
        saveWindowPreferences();
        hide();
    }

    void printButton_actionPerformed(ActionEvent e) {
        // The printed title is its own bundle key, separate from the window title.
        printTable(m_Table, m_formatter,  m_resourceBundle.getString("Job_Ticket_Report_Title_No_JP"));
    }

    void exportButton_actionPerformed(ActionEvent e) {
        exportTable();
    }

    void closeButton_actionPerformed(ActionEvent e) {
        window_closing();
    }

    /**
     * One instance draws every cell of both columns, so the component is reset before each cell is
     * drawn.
     */
    public class ReportListRenderer
            extends DefaultTableCellRenderer {

        public Component getTableCellRendererComponent(
                JTable table, Object value, boolean isSelected, boolean hasFocus,
                int row, int column) {

            // Forcing these flags to false keeps the superclass from painting selection or focus
            // colors.
            isSelected = false;
            hasFocus = false;

            // Clears the font, icon and text left over from the previously drawn cell.
            setFont(m_regularFont);
            setIcon(null);
            setText("");

            // Empty cells, where init left null, are drawn by the superclass as blank.
            if (value == null || !(value instanceof JTReportViewBase.ReportListItem)) {
                return super.getTableCellRendererComponent(table,
                        value, isSelected, hasFocus,
                        row, column);
            }
            JTReportViewBase.ReportListItem cell = (JTReportViewBase.ReportListItem) value;

            setText(cell.toString());
            // Level-2 rows are section headings: bold, title color, tinted background.
            if (cell.m_style == 2) {
                setFont(m_boldFont);
                setForeground(JTGuiView.GUI_TITLE_COLOR);
                setBackground(GUI_TAB_BACKGROUND_COLOR);
            }
            else if (cell.m_style == 0 ||
                     cell.m_style == 3 ||
                     cell.m_style == 1) {
                setFont(m_regularFont);
                setForeground(table.getForeground());
                setBackground(table.getBackground());
            }

            return this;
        }
    }

}
