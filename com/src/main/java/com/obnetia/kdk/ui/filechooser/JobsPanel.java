/*
 * A file-chooser extension panel that gathers chosen files into a one-column table, with Add and
 * Remove buttons, a printer combo box and an optional server combo box. The chooser reports
 * browsing through fileSelected, selectionCleared and folderSelected. These store selectedFiles
 * and toggle Add, whose action sends each file to fileChoosed, which appends it to
 * ImportTableModel and enables the chooser's approve button. Removing the last row disables
 * approve again. getImportedFiles reads the list back, and onShowing empties it. The resource
 * bundle is loaded statically because instance field initialisers read it for button and label
 * text.
 */
package com.obnetia.kdk.ui.filechooser;

import com.obnetia.kdk.ui.KDComboBox;
import com.obnetia.kdk.ui.KDJobsChooser;
import com.obnetia.kdk.ui.KDUtils;
import com.obnetia.kdk.ui.plaf.KDExtendableFileChooserUI;
import com.obnetia.pos.ui.FCExtensionPanel;
import com.obnetia.pos.ui.IServerChanged;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.javabase.utils.ui.BaseUIComponentsIDsDefs;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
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

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;

public class JobsPanel extends JPanel implements FCExtensionPanel {

    private static ResourceBundle res;
    private UIToolkit uit = UIToolkit.getUIToolkit();
    private EmptyIcon emptyIcon = new EmptyIcon();
    /**
     * When false, a file already in the table (same absolute path) cannot be added again, and Add
     * is disabled after one add pass.
     */
    private boolean multiSelection = true;
    /**
     * Read by bottomPanel's getPreferredSize: 24 fits the printer row, and setServers raises it to
     * 44 for a second row.
     */
    private int bottomPanelHeight = 24;

    /**
     * Uses a null layout: the buttons are placed at y 22, below the gray line drawn at y 10.
     */
    private JPanel topPanel = new JPanel() {
        public Dimension getPreferredSize() {
            return new Dimension(100, 50);
        }

        public void paintComponent(Graphics g) {
            g.setColor(new Color(102, 102, 102));
            g.drawLine(0, 10, this.getWidth(), 10);
        }
    };
    private JPanel bottomPanel = new JPanel() {
        public Dimension getPreferredSize() {
            return new Dimension(100, bottomPanelHeight);
        }
    };

    /**
     * Replaced with a fresh array by every getImportedFiles call.
     */
    private File[] files = new File[0];
    private JPanel centerPanel = new JPanel();

    private JButton add = uit.createButton(res.getString("Add"));
    private JButton remove = uit.createButton(res.getString("Remove"));
    private JLabel printerLabel = new JLabel(res.getString("Published_Printer_"));
    private KDComboBox printers = new KDComboBox();
    private JScrollPane scroll = uit.createScrollPane();
    private ImportTableModel model = new ImportTableModel();
    private JTable table = uit.createTable(model);
    private KDJobsChooser chooser;
    /**
     * Files currently picked in the browser and waiting for Add; null when nothing addable is
     * picked.
     */
    private File[] selectedFiles = null;
    private Icon add_icon;
    private Icon remove_icon;
    /**
     * Created lazily by the first setServers call, so it stays null until then.
     */
    private JComboBox servers = null;
    private JLabel labelServers = new JLabel(res.getString("Servers_"));
    private IServerChanged serverChangedListener = null;

    static {
        Locale locale = Locale.getDefault();

        // Runs at class initialisation, before any instance field initialiser reads res. A missing
        // bundle makes class loading fail.
        res = ResourceBundle.getBundle("com.obnetia.kdk.ui.filechooser.lang.FileChooserRes", locale);
    }

    public JobsPanel(KDJobsChooser ch) {
        this(ch, false);
    }

    /**
     * showVirtualPrinters only decides whether bottomPanel is attached. Its printer row is built
     * either way, and setServers can still add a server row to it.
     */
    public JobsPanel(KDJobsChooser ch,  boolean showVirtualPrinters) {

        chooser = ch;

        add_icon = KDUtils.loadImageIcon("Images/com/obnetia/dfl/ui/filechooser/add.gif");
        remove_icon = KDUtils.loadImageIcon("Images/com/obnetia/dfl/ui/filechooser/remove.gif");

        setLayout(new BorderLayout());
        add(topPanel, BorderLayout.NORTH);
        add(centerPanel, BorderLayout.CENTER);
        if (showVirtualPrinters) {
            add(bottomPanel, BorderLayout.SOUTH);
        }
        topPanel.setLayout(null);

        add.setIcon(add_icon);
        add.setBounds(0, 22, 100, 24);
        add.setEnabled(false);
        // Each picked file goes through fileChoosed. With multiSelection off, Add is also disabled
        // so the same pick cannot be added twice.
        add.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent ev) {
                System.out.println("file added");
                if (selectedFiles != null) {
                    System.out.println("selected files not null");
                    for (int i = 0; i < selectedFiles.length; i++) {
                        fileChoosed(selectedFiles[i]);
                        if (!multiSelection)
                            add.setEnabled(false);
                    }
                }
            }
        });

        remove.setIcon(remove_icon);
        remove.setBounds(110, 22, 100, 24);
        remove.setEnabled(false);
        remove.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ev) {
                // Row values are collected before anything is removed, because removing by index
                // would shift the rows still to be read.
                int[] sel_rows = table.getSelectedRows();
                Object[] items_to_remove = new Object[sel_rows.length];

                for (int i = 0; i < sel_rows.length;i++) {
                    items_to_remove[i] = model.getValueAt(sel_rows[i], 0);
                }

                for (int i = 0; i < sel_rows.length; i++) {
                    // Removal is by value, taking the first equal entry, so with duplicates one
                    // copy goes per selected row.
                    model.removeItem(items_to_remove[i]);
                }
                // An empty list leaves nothing to approve, so the chooser's approve button is
                // disabled.
                if (model.getRowCount() == 0) {
                    ((KDExtendableFileChooserUI) chooser.getUI()).setApproveEnabled(false);
                }

            }
        });

        topPanel.add(add);
        topPanel.add(remove);

        bottomPanel.setLayout(new GridBagLayout());

        KDExtendableFileChooserUI ui = (KDExtendableFileChooserUI) chooser.getUI();
        // The right inset pads the label cell out to the width the UI reports. Example: 120
        // reported and a 70-wide label give an inset of 50; a wider label gives a negative inset.
        int txt_w = ui.getFilesOfTypeTextWidth();
        txt_w -= printerLabel.getPreferredSize().getWidth();
        bottomPanel.add(printerLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                            GridBagConstraints.NONE, new Insets(4, 0, 0, txt_w), 0, 0));
        // The right inset keeps the combo box clear of a strip as wide as the chooser's open
        // button, and an internal padding of 8 makes it taller.
        int open_btn_width = ui.getOpenBtnWidth();
        bottomPanel.add(printers, new GridBagConstraints(1, 0, 2, 1, 1.0, 1.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                new Insets(0,0,0, open_btn_width), 0, 8));

        scroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        scroll.getViewport().add(table);
        scroll.setPreferredSize(new Dimension(100, 100));

        // Remove is enabled exactly while at least one row is selected.
        table.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent ev) {
                int sel_rows = table.getSelectedRowCount();
                if (sel_rows == 0) {
                    remove.setEnabled(false);
                } else {
                    remove.setEnabled(true);
                }
            }
        });

        table.setShowGrid(false);
        // Delete performs the same removal as the Remove button, and does nothing when no row is
        // selected.
        table.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent ev) {
                int code = ev.getKeyCode();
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
                            ((KDExtendableFileChooserUI) chooser.getUI()).setApproveEnabled(false);
                        }
                    }
                }
            }
        });

        JTableHeader header = table.getTableHeader();
        // The zero-size icon exists so the icon-text gap of 7 applies, which indents the header
        // text by 7 pixels. Swing adds the gap only when an icon is set.
        header.setDefaultRenderer(new DefaultTableCellRenderer() {

            public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

                Component rend = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                ((JLabel) rend).setBackground(UIManager.getColor("DFTableHeader.background"));
                ((JLabel) rend).setHorizontalAlignment(JLabel.LEFT);
                ((JLabel) rend).setIcon(emptyIcon);
                ((JLabel) rend).setIconTextGap(7);
                return rend;
            }
        });

        centerPanel.setLayout(new BorderLayout());
        centerPanel.add(scroll, BorderLayout.CENTER);
        // Spacers 5 pixels high above and below the table.
        centerPanel.add(new JPanel() {
            public Dimension getPreferredSize() {
                return new Dimension(100, 5);
            }
        }, BorderLayout.NORTH);
        centerPanel.add(new JPanel() {
            public Dimension getPreferredSize() {
                return new Dimension(100, 5);
            }
        }, BorderLayout.SOUTH);

        // Runs last, once every named component exists.
        setTestabilityIDs();

    }

    /**
     * Assigns component names from shared ID definitions. Any failure is only logged, so panel
     * construction always continues.
     */
    private void setTestabilityIDs() {
        try {
            add.setName(BaseUIComponentsIDsDefs.fileChooserAddFileToListBtn.getID());
            remove.setName(BaseUIComponentsIDsDefs.fileChooserRemoveFileFromListBtn.getID());
            table.setName(BaseUIComponentsIDsDefs.fileChooserSelectionTable.getID());
            scroll.setName(BaseUIComponentsIDsDefs.fileChooserSelectionTableScroll.getID());
            printers.setName(BaseUIComponentsIDsDefs.fileChooserPrintersList.getID());
        }
        catch (Exception ex) {
            System.err.println("!!! DFL JobsPanel: setTestabilityIDs exception caught: ");
            System.err.println(ex.getMessage());
        }
    }

    public void setMultipleSelection(boolean multi) {
        multiSelection = multi;
    }

    /**
     * The first call builds the server row and its item listener once; later calls only replace
     * the listener and refill the list. A null list leaves the combo box empty, and null entries
     * are skipped.
     */
    public void setServers(String[] serverList, IServerChanged listener) {
        serverChangedListener = listener;
        if (servers == null) {
            // The larger height takes effect when bottomPanel is next laid out, making room for
            // the second row.
            bottomPanelHeight = 44;
            servers = new JComboBox();
            bottomPanel.add(labelServers, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                    GridBagConstraints.NONE, new Insets(2, 0, 0, 10), 0, 0));
            KDExtendableFileChooserUI ui = (KDExtendableFileChooserUI) chooser.getUI();
            int open_btn_width = ui.getOpenBtnWidth();
            bottomPanel.add(servers, new GridBagConstraints(1, 1, 2, 1, 1.0, 1.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                    new Insets(0, 0, 0, open_btn_width), 0, 8));
            servers.setSize(printers.getSize());
            servers.addItemListener(new ItemListener() {
                public void itemStateChanged (ItemEvent e) {
                    // the selection is empty while the list is being cleared
                    Object selected = servers.getSelectedItem();
                    if (serverChangedListener != null && selected != null)
                        serverChangedListener.ServerChanged(selected.toString());
                }
            });
        }
        // Adding the first item to an empty combo box selects it, so a non-empty list notifies the
        // listener of the first server.
        servers.removeAllItems();
        if (serverList != null) {
            for (int i = 0; i < serverList.length; i++) {
                if (serverList[i] != null )
                    servers.addItem(serverList[i]);
            }
        }
    }

    /**
     * Null entries are skipped, and the first added printer becomes the selection.
     */
    public void setVirtualPrinters(String[] prs) {
        printers.removeAllItems();
        for (int i = 0; i < prs.length; i++) {
            if (prs[i] != null)
                printers.addItem(prs[i]);
        }
    }

    /**
     * Returns null when the list is empty or nothing is selected.
     */
    public String getSelectedPrinter() {
        Object sel = printers.getSelectedItem();
        if (sel == null)
            return null;
        else
            return printers.getSelectedItem().toString();
    }

    /**
     * Returns null before setServers has run, or when the server list is empty.
     */
    public String getSelectedServer() {
        if (servers == null)
            return null;
        Object sel = servers.getSelectedItem();
        if (sel == null)
            return null;
        else
            return sel.toString();
    }

    public void setSelectedPrinter(String spr) {
        printers.setSelectedItem(spr);
    }

    /**
     * In single-selection mode only file[0] is checked, so the array needs at least one element. A
     * file already listed disables Add and leaves selectedFiles unchanged.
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
     * Folders cannot be added, so the pending pick is dropped.
     */
    public void folderSelected(File[] file) {
        selectedFiles = null;
        add.setEnabled(false);
    }

    /**
     * Single-selection mode ignores a file whose absolute path is already listed. Multi-selection
     * mode appends without any duplicate check.
     */
    public void fileChoosed(File file) {
        if (!multiSelection) {
            if (model.isPresent(file)) {
                add.setEnabled(false);
            } else {
                model.addItem(file);
                ((KDExtendableFileChooserUI) chooser.getUI()).setApproveEnabled(true);
            }
        } else {
            model.addItem(file);
            ((KDExtendableFileChooserUI) chooser.getUI()).setApproveEnabled(true);
        }
    }

    public void approveOptionChoosed() {
    }

    /**
     * Returns the files in table row order; an empty table gives an empty array.
     */
    public File[] getImportedFiles() {
        int count = model.getRowCount();
        files = new File[count];
        for (int i = 0; i < count; i++) {
            files[i] = (File) model.getValueAt(i, 0);
        }
        return files;
    }


    /**
     * Called each time the panel is shown, so a list from an earlier use does not carry over.
     */
    public void onShowing() {
        model.removeAll();
    }

    /**
     * Holds the chosen files as plain Objects in one column; getValueAt ignores the column index.
     */
    public class ImportTableModel extends AbstractTableModel {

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
         * A structure change is fired as well so the header rebuilds its title with the new row
         * count.
         */
        public void addItem(Object item) {
            list.add(item);
            fireTableDataChanged();
            fireTableStructureChanged();
        }

        public void removeItem(Object item) {
            list.remove(item);
            fireTableDataChanged();
            fireTableStructureChanged();
        }

        public void removeAll() {
            list.clear();
            fireTableDataChanged();
            fireTableStructureChanged();
        }

        /**
         * Row count followed by the localized suffix. Example: 3 rows give "3" plus the "Items"
         * text.
         */
        public String getColumnName(int column) {
            return getRowCount() + res.getString("Items");
        }

        /**
         * Compares absolute paths rather than using File.equals, so two File objects for the same
         * path match.
         */
        public boolean isPresent(File file) {
            for (int i = 0; i < list.size(); i++) {
                File tmp = (File) list.get(i);
                if (tmp.getAbsolutePath().equals(file.getAbsolutePath())) {
                    return true;
                }
            }
            return false;
        }
    }

    private static class EmptyIcon implements Icon {

        public void paintIcon(Component c, Graphics g, int x, int y) {
        }

        public int getIconHeight() {
            return 0;
        }

        public int getIconWidth() {
            return 0;
        }
    }
}
