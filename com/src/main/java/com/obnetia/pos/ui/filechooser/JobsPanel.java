/*
 * A Swing panel that plugs into a file chooser and builds a list of picked files in a one-column
 * table, with Add and Remove buttons and an optional bottom strip holding virtual printer and
 * server combo boxes. The chooser reports its current selection through fileSelected,
 * folderSelected and selectionCleared, which store the pending files and switch Add on or off. Add
 * then passes each pending file to fileChoosed, which appends it to the table model and enables
 * the chooser's approve button. Removing rows with the button or the Delete key disables approve
 * again once the table is empty. getImportedFiles reads the final list, and onShowing clears it.
 * Several calls cast the chooser's UI to CommonExtendableFileChooserUI, so the chooser must carry
 * that UI.
 */
package com.obnetia.pos.ui.filechooser;

import com.obnetia.pos.skinmng.SkinManager;
import com.obnetia.pos.ui.AbstractComboBox;
import com.obnetia.pos.ui.FCExtensionPanel;
import com.obnetia.pos.ui.IServerChanged;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.pos.ui.filechooser.plaf.CommonExtendableFileChooserUI;
import com.obnetia.spire.javabase.utils.ui.BaseUIComponentsIDsDefs;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;

public class JobsPanel
    extends JPanel
    implements FCExtensionPanel {

    /* get current locale */
    private static ResourceBundle res;
    static {
        // Loaded once at class load for the default locale; the field initializers below read
        // labels from it, so a missing key makes getString throw while the panel is being built.
        Locale locale = Locale.getDefault();
        res = ResourceBundle.getBundle("com.obnetia.pos.ui.filechooser.lang.CommonFileChooserRes", locale);
    }

    private UIToolkit mUIToolkit = UIToolkit.getUIToolkit();
    private EmptyIcon emptyIcon = new EmptyIcon();
    /**
     * When false, a file whose absolute path is already listed cannot be added again, and Add is
     * disabled after each add.
     */
    private boolean multiSelection = true;
    /**
     * Overwritten with a fresh array by every getImportedFiles call.
     */
    private File[] files = new File[0];

    private JPanel centerPanel = new JPanel();
    private JButton add = mUIToolkit.createButtonForButtonsPanel(res.getString("Add"));
    private JButton remove = mUIToolkit.createButtonForButtonsPanel(res.getString("Remove"));
    private JLabel printerLabel = mUIToolkit.createLabel(res.getString("Virtual_Printer_"));
    private AbstractComboBox printers = mUIToolkit.createComboBox();
    private JScrollPane scroll = mUIToolkit.createScrollPane();
    private ImportTableModel model = new ImportTableModel();
    private JTable table = new JTable(model);
    private JFileChooser chooser;
    /**
     * Files from the chooser's latest selection, waiting for Add; null when nothing addable is
     * selected.
     */
    private File[] selectedFiles = null;
    private Icon add_icon;
    private Icon remove_icon;
    private AbstractComboBox servers = null;
    private JLabel labelServers = mUIToolkit.createLabel(res.getString("Servers_"));
    private IServerChanged serverChangedListener = null;
    /**
     * Read by bottomPanel's getPreferredSize; 24 fits the printer row alone, and setServers raises
     * it when it adds the server row.
     */
    private int bottomPanelHeight = 24;

    /** Offset after the main panel must begin. */
    private static final int MAIN_H_OFFSET = 10;
    private static final int TOP_LEFT_OFFSET = 12;
    private static final int BUTTONS_H_GAP = 8;
    private static final int BUTTON_WIDTH = 37;
    protected static final Dimension DIM_INT_SPACING = new Dimension(0, 0);

    /**
     * Builds the panel without the bottom printer strip.
     */
    public JobsPanel(CommonJobsChooser ch) {
        this(ch, false);
    }


    /**
     * The chooser's UI is cast to CommonExtendableFileChooserUI here and in the listeners, so it
     * must be installed before this runs or a ClassCastException follows.
     */
    public JobsPanel(JFileChooser ch, boolean showVirtualPrinters) {
        chooser = ch;
        add_icon = UIManager.getIcon("CommonJobsChooser.addIcon");
        remove_icon = UIManager.getIcon("CommonJobsChooser.removeIcon");
        setLayout(new BorderLayout());

        JPanel addRemoveButtonsPanel = createButtonsPanel(new JButton[] {add, remove});

        add(addRemoveButtonsPanel, BorderLayout.NORTH);
        add(centerPanel, BorderLayout.CENTER);
        if (showVirtualPrinters) {
            // bottomPanel is declared at the end of the class, but all instance field initializers
            // run before the constructor body, so it already exists here.
            add(bottomPanel, BorderLayout.SOUTH);
        }

        JTableHeader header;

        add.setIcon(add_icon);
        // Stays disabled until fileSelected supplies something to add.
        add.setEnabled(false);
        add.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ev) {
                System.out.println("file added");
                if (selectedFiles != null) {
                    System.out.println("selected files not null");
                    for (int i = 0; i < selectedFiles.length; i++) {
                        fileChoosed(selectedFiles[i]);
                        // In single mode Add is turned off once a file is added, so the same
                        // pending selection cannot be added twice.
                        if (!multiSelection) {
                            add.setEnabled(false);
                        }
                    }
                }
            }
        });
        remove.setIcon(remove_icon);
        remove.setEnabled(false);
        remove.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ev) {
                // Row values are gathered in a first pass and removed in a second because each
                // removal shifts later rows; for rows 1 and 2 of [a, b, c], removing row 1 first
                // would leave [a, c], and row 2 would then be out of range.
                int[] sel_rows = table.getSelectedRows();
                Object[] items_to_remove = new Object[sel_rows.length];
                for (int i = 0; i < sel_rows.length; i++) {
                    items_to_remove[i] = model.getValueAt(sel_rows[i], 0);
                }
                for (int i = 0; i < sel_rows.length; i++) {
                    model.removeItem(items_to_remove[i]);
                }
                // An empty list leaves nothing to approve.
                if (model.getRowCount() == 0) {
                    ((CommonExtendableFileChooserUI)chooser.getUI()).setApproveEnabled(false);
                }
            }
        });

        bottomPanel.setLayout(new GridBagLayout());
        bottomPanel.setBorder(new EmptyBorder(0, MAIN_H_OFFSET, 0, MAIN_H_OFFSET));

        CommonExtendableFileChooserUI ui = (CommonExtendableFileChooserUI)chooser.getUI();

        bottomPanel.add(printerLabel, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 10), 0, 0));
        // The printer combo spans grid columns 1 and 2 and takes all spare width, minus a right
        // inset of twice the chooser's Open button width.
        int open_btn_width = ui.getOpenBtnWidth();
        bottomPanel.add(printers,
                        new GridBagConstraints(1, 0, 2, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, open_btn_width * 2), 0, 0));
        scroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        table.setOpaque(false);
        table.setShowGrid(false);
        Font font = table.getFont();
        table.setRowHeight(Math.max(font.getSize(), 19) + 1);

        scroll.getViewport().add(table);
        scroll.getViewport().setBackground(Color.white);
        scroll.setPreferredSize(new Dimension(100, 100));

        table.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent ev) {
                // Remove is enabled exactly when at least one row is selected.
                int sel_rows = table.getSelectedRowCount();
                if (sel_rows == 0) {
                    remove.setEnabled(false);
                } else {
                    remove.setEnabled(true);
                }

            }
        });

        table.setBackground(Color.white);

        table.setIntercellSpacing(DIM_INT_SPACING);

        table.setRowHeight(mUIToolkit.getTableRowHeight());

        header = table.getTableHeader();
        // Header text comes from ImportTableModel.getColumnName, for example " 3" plus the Items
        // string for three rows. The zero-size icon is still a non-null icon, so JLabel applies
        // the 7-pixel icon-text gap and indents the text.
        header.setDefaultRenderer(new DefaultTableCellRenderer() {

            public java.awt.Component getTableCellRendererComponent(JTable table,
                                                                    Object value,
                                                                    boolean isSelected,
                                                                    boolean hasFocus,
                                                                    int row,
                                                                    int column) {

                Component rend = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

                ((JLabel)rend).setBackground(UIManager.getColor("TableHeader.background"));

                ((JLabel)rend).setHorizontalAlignment(JLabel.LEFT);

                ((JLabel)rend).setIcon(emptyIcon);

                ((JLabel)rend).setIconTextGap(7);

                return rend;
            }

        }
        );

        table.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent ev) {
                int code = ev.getKeyCode();
                // Mirrors the Remove button, including the two-pass removal and disabling approve
                // when the list empties.
                if (code == KeyEvent.VK_DELETE) {
                    int[] sel_rows = table.getSelectedRows();
                    if (sel_rows.length > 0) {
                        Object[] items_to_remove = new Object[sel_rows.length];
                        for (int i = 0; i < sel_rows.length; i++) {
                            items_to_remove[i] = model.getValueAt(sel_rows[i], 0);
                        }
                        for (int i = 0; i < sel_rows.length; i++) {
                            model.removeItem(items_to_remove[i]);
                        }
                        if (model.getRowCount() == 0) {
                            ((CommonExtendableFileChooserUI)chooser.getUI()).setApproveEnabled(false);
                        }
                    }
                }
            }

        }
        );

        centerPanel.setLayout(new BorderLayout());
        centerPanel.setBorder(new EmptyBorder(0, MAIN_H_OFFSET, MAIN_H_OFFSET, MAIN_H_OFFSET));
        centerPanel.add(scroll, BorderLayout.CENTER);

        // Runs last so every named component already exists.
        setTestabilityIDs();
    }

    /**
     * Stacks a separator above the given buttons. The buttons flow left-aligned in the WEST slot,
     * 8 pixels apart, with MAIN_H_OFFSET of padding above and below and 4 pixels at each side.
     */
    public JPanel createButtonsPanel(JButton[] buttons) {
        JPanel buttonsPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, BUTTONS_H_GAP, 0));
        buttonsPanel.setOpaque(false);
        for (int i = 0; i < buttons.length; i++) {
            buttonsPanel.add(buttons[i]);
        }
        // One more panel and border to adjust buttons bounds.
        JPanel borderPanel = new JPanel(new BorderLayout());
        borderPanel.setOpaque(false);
        borderPanel.setBorder(BorderFactory.createEmptyBorder(MAIN_H_OFFSET, 4, MAIN_H_OFFSET, 4));
        borderPanel.add(buttonsPanel, BorderLayout.WEST);

        JPanel panel = new JPanel(new BorderLayout());
        panel.setBackground(mUIToolkit.getDialogBackground());
        panel.setOpaque(false);
        panel.add(mUIToolkit.createSeparator(), BorderLayout.NORTH);
        panel.add(borderPanel, BorderLayout.SOUTH);
        return panel;
    }

    /**
     * Any exception from the ID lookups is printed and swallowed, so component naming can never
     * stop the panel from being built.
     */
    private void setTestabilityIDs() {
        try {
            add.setName(BaseUIComponentsIDsDefs.fileChooserAddFileToListBtn.getID());
            remove.setName(BaseUIComponentsIDsDefs.fileChooserRemoveFileFromListBtn.getID());
            table.setName(BaseUIComponentsIDsDefs.fileChooserSelectionTable.getID());
            scroll.setName(BaseUIComponentsIDsDefs.fileChooserSelectionTableScroll.getID());
            printers.setName(BaseUIComponentsIDsDefs.fileChooserPrintersList.getID());
        } catch (Exception ex) {
            System.err.println("!!! JobsPanel: setTestabilityIDs exception caught: ");
            System.err.println(ex.getMessage());
        }
    }

    public void setMultipleSelection(boolean multi) {
        multiSelection = multi;
    }

    /**
     * Replaces all entries and skips null names; a null array throws NullPointerException.
     */
    public void setVirtualPrinters(String[] printerNames) {
        printers.removeAllItems();
        for (int i = 0; i < printerNames.length; i++) {
            if (printerNames[i] != null) {
                printers.addItem(printerNames[i]);
            }
        }
    }

    /**
     * The first call creates the server combo in grid row 1 and raises the bottom strip height to
     * two combo heights plus 5, for example 2 * 22 + 5 = 49. Later calls only swap the listener
     * and replace the items. A null list leaves the combo empty.
     */
    public void setServers(String[] serverList, IServerChanged listener) {
        serverChangedListener = listener;
        if (servers == null) {
            bottomPanelHeight = mUIToolkit.getComboBoxHeight() * 2 + 5;
            servers = mUIToolkit.createComboBox();

            bottomPanel.add(labelServers,
                            new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 10), 0, 2));
            CommonExtendableFileChooserUI ui = (CommonExtendableFileChooserUI)chooser.getUI();
            int open_btn_width = ui.getOpenBtnWidth();
            bottomPanel.add(servers,
                            new GridBagConstraints(1, 1, 2, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, open_btn_width * 2), 0, 0));
            servers.setSize(printers.getSize());
            // The server combo copies the printer combo's size and preferred size, so both rows
            // line up.
            printers.setPreferredSize(new Dimension(100, mUIToolkit.getComboBoxHeight()));
            servers.setPreferredSize(printers.getPreferredSize());
            servers.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    Object sel = servers.getSelectedItem();
                    // Forwards the selected server's text, and only when both a listener and a
                    // selection exist.
                    if (serverChangedListener != null && sel != null) {
                        serverChangedListener.ServerChanged(sel.toString());
                    }
                }
            });
        }
        servers.removeAllItems();
        if (serverList != null) {
            for (int i = 0; i < serverList.length; i++) {
                if (serverList[i] != null) {
                    servers.addItem(serverList[i]);
                }
            }
        }
    }

    /**
     * Returns null when no printer is selected.
     */
    public String getSelectedPrinter() {
        Object sel = printers.getSelectedItem();
        if (sel == null) {
            return null;
        }
        return printers.getSelectedItem().toString();
    }

    public void setSelectedPrinter(String printerName) {
        printers.setSelectedItem(printerName);
    }

    /**
     * Returns null until setServers has created the combo, and null when nothing is selected.
     */
    public String getSelectedServer() {
        if (servers == null) {
            return null;
        }
        Object sel = servers.getSelectedItem();
        if (sel == null) {
            return null;
        }
        return sel.toString();
    }

    /**
     * In single mode only file[0] is checked, so an empty array throws. A file that is already
     * listed disables Add and leaves selectedFiles as it was.
     */
    public void fileSelected(File[] file) {
        if (!multiSelection) {
            if (model.isPresent(file[0])) {
                add.setEnabled(false);
            } else {
                selectedFiles = file;
                add.setEnabled(true);
            }
        } else {
            selectedFiles = file;
            add.setEnabled(true);
        }
    }

    public void selectionCleared() {
        selectedFiles = null;
        add.setEnabled(false);
    }

    /**
     * Folders are never added to the list, so any pending files are dropped.
     */
    public void folderSelected(File[] file) {
        selectedFiles = null;
        add.setEnabled(false);
    }

    /**
     * Multi mode appends without a duplicate check. Single mode skips a file whose absolute path
     * is already listed.
     */
    public void fileChoosed(File file) {
        if (!multiSelection) {
            if (model.isPresent(file)) {
                add.setEnabled(false);
            } else {
                model.addItem(file);
                ((CommonExtendableFileChooserUI)chooser.getUI()).setApproveEnabled(true);
            }
        } else {
            model.addItem(file);
            ((CommonExtendableFileChooserUI)chooser.getUI()).setApproveEnabled(true);
        }
    }

    public void approveOptionChoosed() {
    }

    /**
     * Rebuilds the array from the model on every call. Each row is cast to File, so the model must
     * hold only File objects.
     */
    public File[] getImportedFiles() {
        int count = model.getRowCount();
        files = new File[count];
        for (int i = 0; i < count; i++) {
            files[i] = (File)model.getValueAt(i, 0);
        }
        return files;
    }

    /**
     * Each time the panel is shown, the list from the previous use is discarded.
     */
    public void onShowing() {
        model.removeAll();
    }

    /**
     * Each row is the stored item itself, and getValueAt ignores the column because there is only
     * one.
     */
    public class ImportTableModel
        extends AbstractTableModel {

        private ArrayList list = new ArrayList();

        public Object getValueAt(int row, int column) {
            return list.get(row);
        }

        public int getRowCount() {
            return list.size();
        }

        public int getColumnCount() {
            return 1;
        }

        /**
         * Firing a structure change makes JTable rebuild its column from getColumnName, so the
         * item count in the header stays current.
         */
        public void addItem(Object item) {
            list.add(item);
            this.fireTableDataChanged();
            this.fireTableStructureChanged();
        }

        public void removeItem(Object item) {
            // Removes the first element that is equal to the item; File equality compares the
            // pathnames.
            list.remove(item);
            this.fireTableDataChanged();
            this.fireTableStructureChanged();
        }

        public void removeAll() {
            list.clear();
            this.fireTableDataChanged();
            this.fireTableStructureChanged();
        }

        public String getColumnName(int column) {
            // For two rows this gives " 2" followed by the localized Items text.
            return " " + getRowCount() + res.getString("Items");
        }

        /**
         * Compares absolute paths, so a relative path and the absolute form of the same path count
         * as one file.
         */
        public boolean isPresent(File file) {
            for (int i = 0; i < list.size(); i++) {
                File tmp = (File)list.get(i);
                if (tmp.getAbsolutePath().equals(file.getAbsolutePath())) {
                    return true;
                }
            }
            return false;
        }

    }

    /**
     * A zero-size icon that paints nothing; it only enables the header's icon-text gap.
     */
    private static class EmptyIcon
        implements Icon {

        public void paintIcon(Component c, Graphics g, int x, int y) {
        }

        public int getIconHeight() {
            return 0;
        }

        public int getIconWidth() {
            return 0;
        }

    }

    /**
     * Only for testing.
     */
    public static void main(String[] args) {
        // A failure to install the skin is printed, and the test frame still opens with the
        // default look.
        try {
            SkinManager manager = SkinManager.getInstance();
            manager.setUI();
        } catch (Exception e) {
            e.printStackTrace();
        }

        JFrame frame = new JFrame("JobsPanel");
        // Builds the panel with the printer strip so the bottom layout can be seen.
        JobsPanel snJobsPanel = new JobsPanel(new CommonJobsChooser(), true);
        frame.getContentPane().add(snJobsPanel);
        frame.setVisible(true);
    }

    /**
     * Width 100 is nominal because BorderLayout stretches SOUTH to the full width; the height
     * follows bottomPanelHeight, so the strip grows once setServers adds a second row.
     */
    private JPanel bottomPanel = new JPanel() {
        public Dimension getPreferredSize() {
            return new Dimension(100, bottomPanelHeight);
        }
    };

}
