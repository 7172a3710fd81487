/*
 * Shows a modal dialog for picking a file or folder on a server's file system, reached through a
 * RemoteFSView that is given this chooser so it can call back into it. showDialog fills the filter
 * list, builds a fresh dialog and, once the dialog is up, fetches the server's system tree on a
 * background thread. The path vector then holds the folders from that tree down to the one shown,
 * and openFolder lists the last of them on another thread whose parts arrive through
 * updateFilesData. Changes to path, the table model and folderLoader are made on the event thread,
 * so a stale listing is recognised there by comparing threads. Closing through approve, cancel or
 * the window ends the server session, stores the result and releases the blocked showDialog call.
 */
package com.obnetia.pos.rmttools.rfchooser;

import com.obnetia.pos.rmttools.rfchooser.fsview.FilesSorter;
import com.obnetia.pos.rmttools.rfchooser.fsview.RemoteFSView;
import com.obnetia.pos.rmttools.rfchooser.utils.ResourcesUtils;
import com.obnetia.pos.ui.RFileFilter;
import com.obnetia.pos.ui.RemoteFileChooser;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.spireutils.docmanager.rfchooser.FSElement;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * File chooser browsing the file system of the print server (the "REMOTE_FILE_CHOOSER" doc
 * bean, through RemoteFSView). It opens on one of the folders of the server's system tree, lists
 * a folder's content as the server sends it (in parts), and returns the path of the element
 * chosen, or of the name typed in the current folder.
 */
public class RemoteFileChooserImpl implements RemoteFileChooser
{
    /** FSElement types, as the server sends them. */
    private static final int FOLDER = 1;
    private static final int LOCAL_DRIVE = 2;
    private static final int FLOPPY_DRIVE = 3;
    private static final int CDROM_DRIVE = 4;
    private static final int NETWORK_DRIVE = 5;
    /**
     * FILE is the one code the logic branches on: it decides selectability and whether a double
     * click descends or approves. The drive codes only choose an icon.
     */
    private static final int FILE = 6;

    /**
     * Loaded once for the default locale when the class loads; the constructor also hands it to
     * ResourcesUtils, and the labels below read from it as each chooser is created.
     */
    private static ResourceBundle res = ResourceBundle.getBundle(
        "com.obnetia.pos.rmttools.rfchooser.lang.RemoteFileChooserRes", Locale.getDefault());

    private Window owner;
    private String serverName = null;
    private RemoteFSView view;
    private JDialog dialog;

    /**
     * Compared with FILES_ONLY and DIRECTORIES_ONLY in isSelectable, approveSelection and
     * openFolder; any other value lets both files and folders be chosen.
     */
    private int selectionMode = FILES_ONLY;
    private boolean showHidden = false;
    private boolean showFiles = true;
    private boolean showFolders = true;
    private boolean acceptAllUsed = true;
    private boolean filtersShown = true;
    private Vector filters = new Vector();
    /**
     * Either one of the added filters or the All Files string that fillFilters puts in the combo;
     * getFilterString treats anything that is not an RFileFilter as all files.
     */
    private Object currentFilter = null;
    /**
     * Index into the system tree's children to open first; 0 or an index outside the children
     * leaves the system tree itself shown.
     */
    private int rootIndex = 0;

    private FSElement systemTree = null;
    /** The folders from the root down to the one shown. */
    private Vector path = new Vector();
    /** The thread listing the folder shown; parts from an earlier listing are dropped. */
    private Thread folderLoader = null;
    /**
     * Returned by showDialog; reset to cancel on each show and changed only by close.
     */
    private int status = JFileChooser.CANCEL_OPTION;
    private String selectedFile = null;

    private JComboBox lookIn = new JComboBox();
    private JButton up = new JButton();
    private JButton refresh = new JButton();
    private FilesModel filesModel = new FilesModel();
    private JTable table = new JTable(filesModel);
    private JTextField fileName = new JTextField(25);
    private JComboBox filterCombo = new JComboBox();
    private JLabel filterLabel = new JLabel(res.getString("Files_of_type"));
    private JLabel nameLabel = new JLabel(res.getString("File_name"));
    private JButton approve = new JButton();
    private JButton cancel = new JButton(res.getString("Cancel"));

    public RemoteFileChooserImpl(JDialog owner)
    {
        this(owner, (String) null);
    }

    public RemoteFileChooserImpl(JFrame owner)
    {
        this(owner, (String) null);
    }

    public RemoteFileChooserImpl(JDialog owner, String serverName)
    {
        this((Window) owner, serverName);
    }

    public RemoteFileChooserImpl(JFrame owner, String serverName)
    {
        this((Window) owner, serverName);
    }

    /**
     * The view gets this chooser so it can hand folder parts back through updateFilesData;
     * buildGUI only wires listeners, while the dialog itself is built anew on each show.
     */
    private RemoteFileChooserImpl(Window owner, String serverName)
    {
        this.owner = owner;
        this.serverName = serverName;
        view = (serverName == null) ? new RemoteFSView(this) : new RemoteFSView(this, serverName);
        ResourcesUtils.m_resourceBundle = res;
        buildGUI();
    }

    private void buildGUI()
    {
        up.setIcon(ResourcesUtils.getImageIcon(ResourcesUtils.UP_FOLDER_ICON));
        up.setToolTipText(res.getString("Up"));
        up.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // The first element is the system tree and always stays, so Up does nothing at the
                // top level.
                if (path.size() > 1)
                {
                    path.removeElementAt(path.size() - 1);
                    openFolder();
                }
            }
        });
        refresh.setIcon(ResourcesUtils.getImageIcon(ResourcesUtils.REFRESH_ICON));
        refresh.setToolTipText(res.getString("Refresh"));
        refresh.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                openFolder();
            }
        });
        lookIn.setRenderer(new ElementRenderer());
        lookIn.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                int index = lookIn.getSelectedIndex();
                // Only an ancestor of the shown folder reopens; choosing the last entry, including
                // the selection openFolder makes itself, does nothing. Example: path [tree, C:,
                // Jobs] with index 1 is trimmed to [tree, C:].
                if (index >= 0 && index < path.size() - 1)
                {
                    path.setSize(index + 1);
                    openFolder();
                }
            }
        });

        table.setShowGrid(false);
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        table.getColumnModel().getColumn(0).setCellRenderer(new NameRenderer());
        table.getColumnModel().getColumn(0).setPreferredWidth(200);
        table.getSelectionModel().addListSelectionListener(new ListSelectionListener()
        {
            public void valueChanged(ListSelectionEvent e)
            {
                FSElement el = getSelectedElement();
                // Only elements the mode allows are copied into the name field, so in a files-only
                // chooser clicking a folder leaves the typed name as it was.
                if (el != null && isSelectable(el))
                {
                    fileName.setText(el.getDisplayedName());
                }
            }
        });
        table.addMouseListener(new MouseAdapter()
        {
            public void mouseClicked(MouseEvent e)
            {
                if (e.getClickCount() == 2)
                {
                    FSElement el = getSelectedElement();
                    // Any element that is not a file, drives included, is entered on a double
                    // click; a double-clicked file is approved directly.
                    if (el != null && el.getType() != FILE)
                    {
                        path.addElement(el);
                        openFolder();
                    }
                    else if (el != null)
                    {
                        approveSelection();
                    }
                }
            }
        });

        filterCombo.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                Object filter = filterCombo.getSelectedItem();
                // Compared by reference, so fillFilters re-selecting the current filter does not
                // relist. While the dialog is hidden only currentFilter changes; the next show
                // lists with it.
                if (filter != null && filter != currentFilter)
                {
                    currentFilter = filter;
                    if (dialog != null && dialog.isVisible())
                    {
                        openFolder();
                    }
                }
            }
        });
        approve.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                approveSelection();
            }
        });
        cancel.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                close(JFileChooser.CANCEL_OPTION);
            }
        });
    }

    private JDialog createDialog(String title)
    {
        // The public constructors accept only a JFrame or a JDialog, so the cast in the other
        // branch holds; the dialog is modal.
        JDialog dlg = (owner instanceof JFrame) ? new JDialog((JFrame) owner, title, true)
            : new JDialog((JDialog) owner, title, true);
        JPanel top = new JPanel(new BorderLayout(5, 0));
        top.add(new JLabel(res.getString("Look_in")), BorderLayout.WEST);
        top.add(lookIn, BorderLayout.CENTER);
        JPanel topButtons = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 0));
        topButtons.add(up);
        topButtons.add(refresh);
        top.add(topButtons, BorderLayout.EAST);

        JScrollPane scroll = UIToolkit.getUIToolkit().createScrollPane(table);
        scroll.setPreferredSize(new Dimension(480, 250));

        JPanel bottom = new JPanel(new GridBagLayout());
        Insets insets = new Insets(5, 0, 0, 5);
        bottom.add(nameLabel, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST,
            GridBagConstraints.NONE, insets, 0, 0));
        bottom.add(fileName, new GridBagConstraints(1, 0, 1, 1, 1, 0, GridBagConstraints.WEST,
            GridBagConstraints.HORIZONTAL, insets, 0, 0));
        bottom.add(approve, new GridBagConstraints(2, 0, 1, 1, 0, 0, GridBagConstraints.WEST,
            GridBagConstraints.HORIZONTAL, insets, 0, 0));
        bottom.add(filterLabel, new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.WEST,
            GridBagConstraints.NONE, insets, 0, 0));
        bottom.add(filterCombo, new GridBagConstraints(1, 1, 1, 1, 1, 0, GridBagConstraints.WEST,
            GridBagConstraints.HORIZONTAL, insets, 0, 0));
        bottom.add(cancel, new GridBagConstraints(2, 1, 1, 1, 0, 0, GridBagConstraints.WEST,
            GridBagConstraints.HORIZONTAL, insets, 0, 0));
        filterLabel.setVisible(filtersShown);
        filterCombo.setVisible(filtersShown);

        JPanel main = new JPanel(new BorderLayout(0, 8));
        main.setBorder(new EmptyBorder(10, 10, 10, 10));
        main.add(top, BorderLayout.NORTH);
        main.add(scroll, BorderLayout.CENTER);
        main.add(bottom, BorderLayout.SOUTH);
        dlg.getContentPane().add(main);
        dlg.getRootPane().setDefaultButton(approve);
        // Enter triggers approve, and closing the window is routed to close so the server session
        // ends just as it does on Cancel.
        dlg.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        dlg.addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                close(JFileChooser.CANCEL_OPTION);
            }
        });
        dlg.pack();
        dlg.setLocationRelativeTo(owner);
        return dlg;
    }

    public void setRoot(int index)
    {
        rootIndex = index;
    }

    public int showDialog(String approveButtonText)
    {
        approve.setText(approveButtonText);
        String title = res.getString("File_Browser") + ((serverName == null) ? "" : serverName);
        status = JFileChooser.CANCEL_OPTION;
        selectedFile = null;
        fillFilters();
        dialog = createDialog(title);
        // Queued on the event thread, which the modal setVisible below keeps processing, so the
        // tree is requested once the dialog is showing.
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                loadSystemTree();
            }
        });
        // Returns only after close hides the dialog, with the status close stored.
        dialog.setVisible(true);
        return status;
    }

    public int showOpenDialog()
    {
        return showDialog(res.getString("Open"));
    }

    public int showSaveDialog()
    {
        return showDialog(res.getString("Save"));
    }

    public String getSelectedFile()
    {
        return selectedFile;
    }

    public void setAcceptAllFileFilterUsed(boolean bool)
    {
        acceptAllUsed = bool;
    }

    public void addChoosableFileFilter(RFileFilter filter)
    {
        // Duplicates by equals are ignored, so setFileFilter with a filter already added only
        // selects it.
        if (!filters.contains(filter))
        {
            filters.addElement(filter);
        }
    }

    public void setFileFilter(RFileFilter filter)
    {
        addChoosableFileFilter(filter);
        currentFilter = filter;
    }

    public void setFileSelectionMode(int mode)
    {
        selectionMode = mode;
    }

    public void setShowHiddenMode(boolean show)
    {
        showHidden = show;
    }

    public void setShowFilesMode(boolean show)
    {
        showFiles = show;
    }

    public void setShowFoldersMode(boolean show)
    {
        showFolders = show;
    }

    public void hideFilters()
    {
        filtersShown = false;
    }

    public void setServerName(String serverName)
    {
        this.serverName = serverName;
        // A new view is made for the new server; the title shows the name on the next showDialog.
        view = new RemoteFSView(this, serverName);
    }

    /**
     * Adds the elements of the shown folder as they come from the server, on the thread that
     * lists it.
     */
    public void updateFilesData(ArrayList files)
    {
        // Each part is sorted on its own and appended, so rows are ordered within a part and parts
        // follow in arrival order.
        final ArrayList received = FilesSorter.sort(new ArrayList(files));
        final Thread loader = Thread.currentThread();
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                // A part whose listing thread is no longer folderLoader belongs to a folder
                // already left. openFolder sets folderLoader on the event thread before this
                // queued check can run, so parts from the current listing are not dropped.
                if (loader == folderLoader)
                {
                    filesModel.add(received);
                }
            }
        });
    }

    private void fillFilters()
    {
        // Saved because adding the first item to the empty combo selects it and fires the filter
        // listener, which overwrites currentFilter.
        Object chosen = currentFilter;
        filterCombo.removeAllItems();
        for (int i = 0; i < filters.size(); i++)
        {
            filterCombo.addItem(filters.elementAt(i));
        }
        // Example: filters [pdf] with acceptAllUsed gives [pdf, All Files]; with no filters All
        // Files is added anyway, so the combo is never empty.
        if (acceptAllUsed || filters.isEmpty())
        {
            filterCombo.addItem(res.getString("All_Files"));
        }
        currentFilter = chosen;
        // The All Files string is never in filters, so a chooser reopened after picking it starts
        // again on the first item.
        if (currentFilter == null || !filters.contains(currentFilter))
        {
            currentFilter = filterCombo.getItemAt(0);
        }
        filterCombo.setSelectedItem(currentFilter);
    }

    /**
     * The filter as the server takes it: "*.pdf;*.ps;", or "*.*" for all files.
     */
    private String getFilterString()
    {
        if (!(currentFilter instanceof RFileFilter))
        {
            return "*.*";
        }
        String[] extensions = ((RFileFilter) currentFilter).getExtensions();
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < extensions.length; i++)
        {
            String ext = extensions[i];
            // Leading stars and dots are stripped, so "*.pdf", ".pdf" and "pdf" all become
            // "*.pdf;"; a filter with no extensions yields an empty string.
            while (ext.startsWith("*") || ext.startsWith("."))
            {
                ext = ext.substring(1);
            }
            buf.append("*.").append(ext).append(";");
        }
        return buf.toString();
    }

    private void loadSystemTree()
    {
        runInBackground(new Runnable()
        {
            public void run()
            {
                // Runs off the event thread; a null tree means the request failed, and the view's
                // error text is shown instead of any folder.
                final FSElement tree = view.getSystemTree();
                SwingUtilities.invokeLater(new Runnable()
                {
                    public void run()
                    {
                        if (tree == null)
                        {
                            showError(view.getErrorDescription());
                            return;
                        }
                        systemTree = tree;
                        path.removeAllElements();
                        path.addElement(tree);
                        ArrayList roots = tree.getChilds();
                        // Index 0 is never added, so it opens the same as the system tree; other
                        // indexes must fall within the roots list.
                        if (rootIndex > 0 && rootIndex < roots.size())
                        {
                            path.addElement(roots.get(rootIndex));
                        }
                        openFolder();
                    }
                });
            }
        });
    }

    /**
     * Lists the last folder of the path; the server sends its content in parts.
     */
    private void openFolder()
    {
        if (path.isEmpty())
        {
            return;
        }
        final FSElement folder = (FSElement) path.lastElement();
        // A new model: adding to an empty one would select, and so open, the first folder.
        lookIn.setModel(new DefaultComboBoxModel(path.toArray()));
        // This selection fires the lookIn listener, which ignores the last entry, so it does not
        // reopen the folder.
        lookIn.setSelectedIndex(path.size() - 1);
        up.setEnabled(path.size() > 1);
        // Cleared before the new thread starts, so rows from the old folder are gone before any
        // new part arrives.
        filesModel.clear();
        final String filter = getFilterString();
        // Files are asked for only when shown and when the mode can choose them; folders follow
        // showFolders in every mode.
        final boolean files = showFiles && selectionMode != DIRECTORIES_ONLY;
        // Assigned on the event thread; from here on updateFilesData drops parts from earlier
        // threads.
        folderLoader = runInBackground(new Runnable()
        {
            public void run()
            {
                // folder == systemTree marks a request for the top level; on failure the error
                // text is read here, on the listing thread, and shown later on the event thread.
                int result = view.getElements(folder.getElementID(), folder == systemTree,
                    folder.isNetworkPath(), filter, files, showFolders, showHidden);
                if (result != RemoteFSView.OK)
                {
                    final String error = view.getErrorDescription();
                    SwingUtilities.invokeLater(new Runnable()
                    {
                        public void run()
                        {
                            showError(error);
                        }
                    });
                }
            }
        });
    }

    private Thread runInBackground(Runnable job)
    {
        Thread loader = new Thread(job, "RemoteFileChooser");
        // Daemon threads, so a listing still running does not keep the JVM alive once other
        // threads end.
        loader.setDaemon(true);
        loader.start();
        return loader;
    }

    private void showError(String error)
    {
        JOptionPane.showMessageDialog(dialog, error, res.getString("Error"), JOptionPane.ERROR_MESSAGE);
    }

    private FSElement getSelectedElement()
    {
        int row = table.getSelectedRow();
        // Table rows map one to one onto model rows, since no sorter or filter is set on the
        // table.
        return (row < 0) ? null : filesModel.getElement(row);
    }

    private boolean isSelectable(FSElement el)
    {
        boolean isFile = el.getType() == FILE;
        // Any mode other than files-only or directories-only accepts every element; drives count
        // as directories.
        return (selectionMode == FILES_ONLY) ? isFile
            : ((selectionMode == DIRECTORIES_ONLY) ? !isFile : true);
    }

    /**
     * Takes the selected element when it is the one named, else the name typed in the shown
     * folder; in a directory chooser with no name, the shown folder itself.
     */
    private void approveSelection()
    {
        FSElement el = getSelectedElement();
        String name = fileName.getText().trim();
        FSElement folder = path.isEmpty() ? null : (FSElement) path.lastElement();
        // The selection wins only while the field still shows its name; a name typed over it is
        // resolved in the shown folder instead.
        if (el != null && isSelectable(el) && el.getDisplayedName().equals(name))
        {
            selectedFile = el.getPath();
        }
        else if (name.length() > 0 && folder != null)
        {
            String dir = folder.getPath();
            // The separator follows the folder path's own style. Example: folder C:\Jobs with name
            // a.pdf gives C:\Jobs\a.pdf, and folder /data/ gives /data/a.pdf.
            String separator = (dir.indexOf('\\') >= 0) ? "\\" : "/";
            selectedFile = dir.endsWith(separator) ? dir + name : dir + separator + name;
        }
        else if (selectionMode != FILES_ONLY && folder != null && folder != systemTree)
        {
            selectedFile = folder.getPath();
        }
        else
        {
            // Nothing to choose, as at the top level with no name, or in files-only mode with an
            // empty field: the dialog stays open and status is unchanged.
            return;
        }
        close(JFileChooser.APPROVE_OPTION);
    }

    private void close(int result)
    {
        // Set before the dialog hides, since hiding releases showDialog, which returns this value.
        status = result;
        // A failing endSession is only printed, so the dialog still closes.
        try
        {
            view.endSession();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        dialog.setVisible(false);
        // Disposed each time; the next showDialog builds a new dialog around the same components.
        dialog.dispose();
    }

    /**
     * The elements of the shown folder: name, size, type and date modified.
     */
    private class FilesModel extends AbstractTableModel
    {
        /**
         * Grows as parts arrive and is emptied by openFolder; every change refreshes the whole
         * table.
         */
        private ArrayList elements = new ArrayList();
        private String[] columns = { res.getString("Name"), res.getString("Size"),
            res.getString("Type"), res.getString("Modified") };

        void clear()
        {
            elements.clear();
            fireTableDataChanged();
        }

        void add(ArrayList list)
        {
            elements.addAll(list);
            fireTableDataChanged();
        }

        FSElement getElement(int row)
        {
            return (FSElement) elements.get(row);
        }

        public int getRowCount()
        {
            return elements.size();
        }

        public int getColumnCount()
        {
            return columns.length;
        }

        public String getColumnName(int column)
        {
            return columns[column];
        }

        public Object getValueAt(int row, int column)
        {
            FSElement el = getElement(row);
            switch (column)
            {
                case 0:
                    // The element itself, so NameRenderer can draw both its name and its icon.
                    return el;
                case 1:
                    return (el.getFileSizeAsString() == null) ? "" : el.getFileSizeAsString();
                case 2:
                    return el.getTypeAsText();
                default:
                    // Short date and time in the default locale; elements without a date show an
                    // empty cell.
                    return (el.getModified() == null) ? ""
                        : DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)
                            .format(el.getModified().getTime());
            }
        }
    }

    private static javax.swing.Icon getElementIcon(FSElement el)
    {
        switch (el.getType())
        {
            case FILE:
                return ResourcesUtils.getImageIcon(ResourcesUtils.FILE_ICON);
            case LOCAL_DRIVE:
                return ResourcesUtils.getImageIcon(ResourcesUtils.HARD_DRIVE_ICON);
            case FLOPPY_DRIVE:
                return ResourcesUtils.getImageIcon(ResourcesUtils.FLOPPY_DRIVE_ICON);
            case CDROM_DRIVE:
                return ResourcesUtils.getImageIcon(ResourcesUtils.CDROM_DRIVE_ICON);
            case NETWORK_DRIVE:
                return ResourcesUtils.getImageIcon(ResourcesUtils.NETWORK_DRIVE_ICON);
            default:
                // FOLDER and any type not listed above get the folder icon.
                return ResourcesUtils.getImageIcon(ResourcesUtils.DIRECTORY_ICON);
        }
    }

    private static class NameRenderer extends DefaultTableCellRenderer
    {
        public Component getTableCellRendererComponent(JTable table, Object value,
            boolean isSelected, boolean hasFocus, int row, int column)
        {
            super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            FSElement el = (FSElement) value;
            setText(el.getDisplayedName());
            setIcon(getElementIcon(el));
            return this;
        }
    }

    private static class ElementRenderer extends DefaultListCellRenderer
    {
        public Component getListCellRendererComponent(JList list, Object value, int index,
            boolean isSelected, boolean cellHasFocus)
        {
            super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
            // Values that are not elements, such as null from an empty model, keep the default
            // rendering.
            if (value instanceof FSElement)
            {
                FSElement el = (FSElement) value;
                setText(el.getDisplayedName());
                setIcon(getElementIcon(el));
            }
            return this;
        }
    }
}
