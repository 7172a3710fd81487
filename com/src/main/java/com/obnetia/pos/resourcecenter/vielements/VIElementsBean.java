/*
 * Swing panel that shows VI folders of three kinds (VPS, PPML and, when a feature parameter
 * allows, VIPP) as trees in tabs, lists the elements of the selected folder in a sortable table,
 * and previews the selected element's thumbnail and details. It talks to the shared
 * resource-center doc bean both ways: user actions send requests such as get-folders,
 * get-elements, close-JDF and delete, and the bean answers through the four sendUpdate listener
 * methods, which edit the trees, a per-type cache of element rows keyed by shared job name, and
 * the table. init must be called to register as listener and request the folders; tree selection
 * then fills the table from the cache or asks the bean for that folder's elements. A wait cursor
 * and a twenty-second timer bracket a folder deletion until the delete event or the timer restores
 * the cursor.
 */
package com.obnetia.pos.resourcecenter.vielements;

import com.obnetia.pos.archiveretrievejob.ArchiveJobApplicationCreator;
import com.obnetia.pos.javabase.guiutils.stable.SHeaderColumn;
import com.obnetia.pos.javabase.guiutils.stable.STable;
import com.obnetia.pos.javabase.guiutils.stable.STableModel;
import com.obnetia.pos.javabase.guiutils.stable.TableSorter;
import com.obnetia.pos.resourcecenter.application.ResourceCenterIDsDefs;
import com.obnetia.pos.resourcecenter.util.CommonDefs;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.javabase.guiutils.resourcecenterutils.AbstractResourceCenterBean;
import com.obnetia.spire.javabase.utils.BMPLoader;
import com.obnetia.spire.spireutils.docmanager.DefeatureDocBean;
import com.obnetia.spire.spireutils.docmanager.DocManager;
import com.obnetia.spire.spireutils.docmanager.ResourceCenterDocBean;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.common.BaseFolder;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.common.VIPPFolder;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.event.AddVIElementsEvent;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.event.AddVIElementsListener;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.event.AddVIFolderEvent;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.event.AddVIFolderListener;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.event.DeleteVIElementsEvent;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.event.DeleteVIElementsListener;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.event.DeleteVIFolderEvent;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.event.DeleteVIFolderEventListener;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JToggleButton;
import javax.swing.JTree;
import javax.swing.Timer;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * Listens for four kinds of doc bean event: folder add, folder delete, element add and element
 * delete. Each arrives through one of the overloaded sendUpdate methods.
 */
public class VIElementsBean extends AbstractResourceCenterBean implements
                                                              AddVIFolderListener,
                                                              DeleteVIFolderEventListener,
                                                              AddVIElementsListener,
                                                              DeleteVIElementsListener
{

    private UIToolkit uiToolkit = UIToolkit.getUIToolkit();
    /**
     * Locale bundle loaded once in the static block; every caption, tooltip, column header and
     * dialog message of this panel is read from it.
     */
    private static ResourceBundle res;
    /**
     * Set by the first init call so that the bean registers itself as VI listener only once,
     * however often init runs.
     */
    private boolean isInit = false;
    //Table headers section
    private static final int DefaultColumnSize = 90;
    /**
     * Widths given to the header columns below: the icon, submitted time, size and feed direction
     * columns start at MinColumnSize, and the name, system and source columns at
     * DefaultColumnSize.
     */
    private static final int MinColumnSize = 60;
    /**
     * NUMBER_SEND_MAX_DELELTED_ELEMENTS
     * Defines the maximum of elements that may be added to a single
     * DeleteXXXVIElementsEvent before this is split and sent as
     * several events
     */
    private final static int NUMBER_SEND_MAX_DELELTED_ELEMENTS = 100;
    /**
     * Bounding box, in pixels, for preview thumbnails: processValueChanged shrinks the longer side
     * of a larger image to this value and scales the other side by the same factor.
     */
    private static final long defaultThubmailScalingHeight = 107;
    private static final long defaultThubmailScalingWidth = 107;

    /**
     * Header texts, filled from the bundle in the static block. m_HeaderColumns uses them in
     * column order, and initPrivewTableColumns and initDetailsHeaderColumns find columns by
     * comparing these texts with each column's header value.
     */
    public static final String IconColumnName;
    private static final String ElementNameColumnName;
    private static final String SystemNameColumnName;
    private static final String SubmittedTimeColumnName;
    private static final String SizeColumnName;
    private static final String SourceFileColumnName;
    private static final String FeedDirectionColumnName;

    /**
     * Localized type names that title the tabs and also identify the type in requests to the doc
     * bean and in incoming events, where each sendUpdate compares event.getVIType() against them.
     */
    public static final String VPS;
    public static final String PPML;
    public static final String VIPP;
    //Texts for tooltips
    private static final String ARCHIVE;
    private static final String DELETE;
    private static final String DELETE_ALL;
    private static final String DETAILS;
    private static final String PREVIEW;

    /**
     * Tab positions, matching the order in which initTabbedPane adds the tabs; the VIPP tab at
     * index 2 exists only when the feature parameter is true.
     */
    private static final int VPS_TREE_PANEL_INDEX = 0;
    private static final int PPML_TREE_PANEL_INDEX = 1;
    private static final int VIPP_TREE_PANEL_INDEX = 2;

    /**
     * Owner dialog: parent of the confirm dialogs and the archive window, and the component whose
     * cursor switches to busy while a folder deletion is pending.
     */
    private JDialog m_Parent = null;

    private JPanel m_BasePanel = new JPanel();
    private JPanel m_viewButtonsPanel = new JPanel();
    private JPanel m_buttonsPanel = new JPanel();
    /**
     * Preview side panel holding the thumbnail above LabelPanel; it sits at the east of
     * m_BasePanel in preview view and is removed in details view.
     */
    private JPanel addPanel = new JPanel();

    private JTabbedPane m_TabbedPane = null;

    private ButtonGroup viewButtonsGroup = null;

    private JLabel m_ViewLabel = null;
    private JToggleButton detailsButton;
    private JToggleButton previewButton;

    private JButton m_ArchiveButton = null;
    private JButton m_DeleteButton = null;
    private JButton m_DeleteAllButton = null;

    private STable m_STable = null;
    private STableModel m_STableModel = null;
    private TableSorter m_TableSorter = null;

    // Add Panel members
    private LabelPanel m_LabelPanel = new LabelPanel();
    private JLabel m_ThubmailIconLabel = null;
    /**
     * Shared doc bean fetched once by name; every request goes through it and the sendUpdate
     * events come from it. The delete, archive and selection paths check it for null, but init
     * uses it directly.
     */
    private ResourceCenterDocBean m_resourceCenterDocBean =
        (ResourceCenterDocBean)DocManager.GetDocBean("RESOURCE_CENTER");
    /**
     * Per-type flags telling whether a folder list has arrived since the last init; while a flag
     * is false, the next list for that type clears the tree before filling it, and afterwards
     * lists are appended.
     */
    private boolean isVPSInit = false;
    private boolean isPPMLInit = false;
    private boolean isVIPPInit = false;
    /**
     * Splits VIPP shared job names into tokens; processAddVIPPFolder skips the first token and
     * treats each following one as the scope name of a parent node.
     */
    private String SHARED_JOB_NAME_SEPARATOR = "_";

    /**
     * Per-type caches mapping a shared job name to an ArrayList of Object[] rows in header column
     * order. They let a folder's rows be shown again without a new request and are updated by the
     * element add and delete events.
     */
    private HashMap m_VPSMap = new HashMap();
    private HashMap m_PPMLMap = new HashMap();
    private HashMap m_VIPPMap = new HashMap();
    /**
     * Roots hold no user object. The models are built with asksAllowsChildren true, so a node's
     * allowsChildren flag, not its child count, decides leaf display, and the nodes created in
     * this class keep the default true.
     */
    private JTree m_vps_Tree = new JTree(new DefaultTreeModel(new DefaultMutableTreeNode(),
            true));
    private JTree m_ppml_Tree = new JTree(new DefaultTreeModel(new
            DefaultMutableTreeNode(), true));
    private JTree m_vipp_Tree = new JTree(new DefaultTreeModel(new
            DefaultMutableTreeNode(), true));

    private ImageIcon m_DefaultThubmailIcon = uiToolkit.loadImageIcon(CommonDefs.ICONS_PATH +"no_thumbnail.gif");
    /**
     * Twenty-second fallback for folder deletion: doDelete starts it together with the wait
     * cursor, and whichever comes first, the folder delete event or VIActionListener on timeout,
     * restores the default cursor and stops the timer.
     */
    private Timer m_Timer = new Timer(20 *1000, new VIActionListener());

    /**
     * Column order fixes the indexes read elsewhere: 0 holds the thumbnail path, 2 the value that
     * identifies an element for deletion, and 3 to 6 the submitted time, size, source file and
     * feed direction shown in the preview. Every cached row array must follow this order.
     */
    private SHeaderColumn[] m_HeaderColumns =
        {
        new SHeaderColumn(IconColumnName, MinColumnSize, false),
        new SHeaderColumn(ElementNameColumnName, DefaultColumnSize, false),
        new SHeaderColumn(SystemNameColumnName, DefaultColumnSize, false),
        new SHeaderColumn(SubmittedTimeColumnName, MinColumnSize, false),
        new SHeaderColumn(SizeColumnName, MinColumnSize, false),
        new SHeaderColumn(SourceFileColumnName, DefaultColumnSize, false),
        new SHeaderColumn(FeedDirectionColumnName, MinColumnSize, false)
    };


    /**
     * Builds the whole UI and names components for tests; any exception while building is printed
     * and swallowed, which leaves a partly built panel. No data is loaded until init is called.
     */
    public VIElementsBean(JDialog dialog)
    {
        m_Parent = dialog;
        try
        {
            jbInit();
            setTestabilityIDs();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Runs once when the class loads, before any instance field initializer, so m_HeaderColumns
     * and the tab titles already see the localized texts. ResourceBundle.getString throws
     * MissingResourceException for an absent key, which would fail class initialization.
     */
    static
    {
        Locale locale = Locale.getDefault();
        res = ResourceBundle.getBundle(
                "com.obnetia.pos.resourcecenter.lang.ResourceCenterRes", locale);

        IconColumnName = res.getString("Icon");
        ElementNameColumnName = res.getString("Element_Name");

        SystemNameColumnName = res.getString("System_Name");

        SubmittedTimeColumnName = res.getString("Submitted_Time");
        SizeColumnName = res.getString("Size");
        SourceFileColumnName = res.getString("Source_File");
        FeedDirectionColumnName = res.getString("Feed_Direction");

        VPS = res.getString("VPS");
        PPML = res.getString("PPML");
        VIPP = res.getString("VIPP");

        ARCHIVE = res.getString("Archive");
        DELETE = res.getString("Delete");
        DELETE_ALL = res.getString("Delete_All");
        DETAILS = res.getString("Details");
        PREVIEW = res.getString("Preview");
    }

    /**
     * Assembles the layout: the tab pane of trees at grid column 0 spanning two rows, the view
     * toggles above the table area in column 1, and the action buttons in row 2. initTabbedPane
     * and initTable must run before initPreviewPanel, which attaches a listener to m_STable, and
     * before the grid placement, which adds m_TabbedPane.
     */
    private void jbInit()
    {
        m_ArchiveButton = uiToolkit.createButton(res.getString("Archive"));
        m_DeleteButton = uiToolkit.createButton(res.getString("Delete"));
        m_DeleteAllButton = uiToolkit.createButton(res.getString("Delete_All"));
        // Each button delegates to a private action method, which acts on whichever tab is
        // selected at click time.
        m_ArchiveButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                doArchive();
            }
        });
        m_DeleteButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                doDelete();
            }
        });

        m_DeleteAllButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                doDeleteAll();
            }
        });

        m_buttonsPanel.setLayout(new FlowLayout(FlowLayout.
                                                 RIGHT, 0, 6));
        m_buttonsPanel.add(m_ArchiveButton);
        m_buttonsPanel.add(m_DeleteButton);
        m_buttonsPanel.add(m_DeleteAllButton);
        m_buttonsPanel.setPreferredSize(new Dimension(588, 35));

        //buttons
        viewButtonsGroup = new ButtonGroup();
        // The toggle actions take their text from the localized caption; ChangeViewsAction
        // compares the action command, which falls back to the button text when none is set, with
        // PREVIEW to choose the view.
        detailsButton = uiToolkit.createToggleButton();
        detailsButton.setAction(new ChangeViewsAction(DETAILS));
        detailsButton.setBorder(null);

        previewButton = uiToolkit.createToggleButton();
        previewButton.setAction(new ChangeViewsAction(PREVIEW));
        previewButton.setBorder(null);

        viewButtonsGroup.add(detailsButton);
        viewButtonsGroup.add(previewButton);

        detailsButton.setSelected(true);

        m_viewButtonsPanel.setLayout(new FlowLayout(FlowLayout.
                                                     RIGHT, 3, 5));
        m_buttonsPanel.setPreferredSize(new Dimension(588, 35));
        m_ViewLabel = uiToolkit.createLabel(res.getString("View_"));
        m_viewButtonsPanel.add(m_ViewLabel);
        m_viewButtonsPanel.add(detailsButton);
        m_viewButtonsPanel.add(previewButton);

        m_ThubmailIconLabel = uiToolkit.createLabel(m_DefaultThubmailIcon);
        m_ThubmailIconLabel.setPreferredSize(new Dimension(110, 110));
        m_BasePanel.setLayout(new BorderLayout());
        this.setLayout(new GridBagLayout());
        initTabbedPane();
        initTable();
        //add preview panel
        initPreviewPanel();
        // Fixed 200 by 170 bounds hold the tab pane at a constant size in the grid, while its
        // weightx of 0 leaves all extra width to column 1.
        Dimension tabbedPaneSize = new Dimension(200, 170);
        m_TabbedPane.setMinimumSize(tabbedPaneSize);
        m_TabbedPane.setMaximumSize(tabbedPaneSize);

        this.add(m_TabbedPane, new GridBagConstraints(0, 0, 1, 2, 0.,
                1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0), 0, 0));
        this.add(m_viewButtonsPanel,
                 new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
                                        GridBagConstraints.NORTHWEST,
                                        GridBagConstraints.HORIZONTAL,
                                        new Insets(0, 10, 0, 0), 0, 0));
        this.add(m_BasePanel,
                 new GridBagConstraints(1, 1, 1, 1, 1.0, 1.0,
                                        GridBagConstraints.NORTHWEST,
                                        GridBagConstraints.BOTH,
                                        new Insets(0, 10, 0, 0), 0, 0));
        // The buttons span two columns with weightx 2.0 and an east anchor, so they stay
        // right-aligned below the table.
        this.add(m_buttonsPanel,
                 new GridBagConstraints(1, 2, 2, 1, 2.0, 0.0,
                                        GridBagConstraints.EAST,
                                        GridBagConstraints.EAST,
                                        new Insets(0, 10, 0, 0), 0, 0));
        // Selecting preview after details leaves preview on, since the button group keeps only one
        // selection. setSelected fires no action, so the preview panel is added and the preview
        // columns set up by hand below, matching what ChangeViewsAction does on a click.
        previewButton.setSelected(true);
        m_BasePanel.add(addPanel, BorderLayout.EAST);
        m_BasePanel.validate();
        initPrivewTableColumns();
    }
    /**
     * Gives fixed IDs to the main components so UI tests can find them; it must run after jbInit
     * because it reads m_TabbedPane and m_STable.
     */
    private void setTestabilityIDs(){
        m_TabbedPane.setName(ResourceCenterIDsDefs.viTabbedPane.getID());
        m_vps_Tree.setName(ResourceCenterIDsDefs.viVPSTree.getID());
        m_vipp_Tree.setName(ResourceCenterIDsDefs.viVIPPTree.getID());
        m_ppml_Tree.setName(ResourceCenterIDsDefs.viPPMLTree.getID());
        m_STable.getTable().setName(ResourceCenterIDsDefs.viTable.getID());
        m_DeleteButton.setName(ResourceCenterIDsDefs.viDeleteButton.getID());
        m_ArchiveButton.setName(ResourceCenterIDsDefs.viArchiveButton.getID());
        m_DeleteAllButton.setName(ResourceCenterIDsDefs.viDeleteAllButton.getID());
        detailsButton.setName(ResourceCenterIDsDefs.viDetailsButton.getID());
        previewButton.setName(ResourceCenterIDsDefs.viPreviewButton.getID());
    }
    /**
     * Deletes what is selected in the current tab. With table rows selected it confirms and sends
     * element delete requests for the selected folder; with no rows but a folder selected it
     * confirms, closes the JDF and asks to delete the whole folder; with neither it does nothing.
     * Results come back later through the sendUpdate handlers.
     */
    private void doDelete(){
        if (m_resourceCenterDocBean == null){
            return;
        }
        String sharedJobName = null;
        // The selected tab is cast to TreePanel, so every tab must be one; the shared job name
        // stays null when no node, or a node without user object, is selected.
        TreePanel panel =
             (TreePanel)m_TabbedPane.getSelectedComponent();
        String type = panel.m_type;

        DefaultMutableTreeNode node =
                (DefaultMutableTreeNode)panel.m_JTree.
                getLastSelectedPathComponent();
        if (node != null){
            Object object = node.getUserObject();
            if (object != null){
                sharedJobName = ((BaseFolder)object).getSharedJobName();
            }
        }

        // These are view row indexes; values are read through the sorter so that a sorted display
        // still maps each row to its own data.
        int[] rows = m_STable.getTable().getSelectedRows();
        if (rows.length > 0){
            int confirmResult = uiToolkit.showConfirmDialog(m_Parent,
                                             res.getString("viMessageContent"),
                                             res.getString("viMessage"),
                                             JOptionPane.YES_NO_OPTION);
            if (confirmResult != JOptionPane.YES_OPTION) {
                return;
            }

            // Large selections are split into batches of NUMBER_SEND_MAX_DELELTED_ELEMENTS. For
            // 250 rows, size is 2, so two requests of 100 names go out, then lastElements is 250 -
            // 200 = 50 and a final request carries those. currentIndex runs across all batches, so
            // each selected row is read once.
            if (rows.length > NUMBER_SEND_MAX_DELELTED_ELEMENTS){
                int size = rows.length/NUMBER_SEND_MAX_DELELTED_ELEMENTS;
                String[] elements = null;
                int currentIndex = 0;
                for (int i = 0; i < size; i++){
                    elements = new
                                 String[NUMBER_SEND_MAX_DELELTED_ELEMENTS];
                    for (int j = 0; j < NUMBER_SEND_MAX_DELELTED_ELEMENTS; j ++){
                        TableSorter sorter = 
                                             m_STable.getTable().getSorter();
                        // The column 2 value of each selected row is the name sent to the bean,
                        // the same column processDeleteVIElements matches on when the delete event
                        // comes back.
                        elements[j] = (String)sorter.getValueAt(rows[currentIndex++],2);
                    }
                    m_resourceCenterDocBean.deleteVIElements(type,
                         sharedJobName,
                         elements);
                }

                int lastElements = rows.length
                                   - size*NUMBER_SEND_MAX_DELELTED_ELEMENTS;

                elements = new String[lastElements];
                for (int i = 0; i < lastElements; i++){
                    TableSorter sorter = m_STable.getTable().
                                         getSorter();
                    elements[i] = (String)sorter.getValueAt(rows[currentIndex++],2);
                }
                m_resourceCenterDocBean.deleteVIElements(type,
                    sharedJobName,
                    elements);
            }
            else{
                System.out.println("VIElementsBean::doDelete() " +
                                  ": with params : " +rows.toString() +  " ,JobType =" + type +" ,SharedJobName="+sharedJobName);


                deleteElements(rows,type,sharedJobName);
            }
        }
        else{
            // Whole-folder branch: closeJDF must succeed before deletion. When it does, the wait
            // cursor and timer are set before the request, so the folder delete handler, or the
            // timer after 20 seconds, can restore the cursor. When closeJDF returns false nothing
            // is sent and the cursor is left as it was.
            if (m_resourceCenterDocBean != null && sharedJobName != null){
                int confirmResult = uiToolkit.showConfirmDialog(m_Parent,
                                                res.getString("viMessageContent"),
                                                res.getString("viMessage"),
                                                JOptionPane.YES_NO_OPTION);
                if (confirmResult != JOptionPane.YES_OPTION) {
                    return;
                }

                boolean isClose = m_resourceCenterDocBean.closeJDF();
                if (isClose){
                    m_Parent.setCursor(new Cursor(Cursor.WAIT_CURSOR));
                    m_Timer.start();
                    m_resourceCenterDocBean.deleteVIFolder(type,sharedJobName);
                }
            }
        }
    }

    /**
     * Deletes every top-level folder of the current tab. Confirmation is asked only when the tree
     * has children, and with an empty tree nothing is sent. Each folder gets its own closeJDF
     * call, and only folders for which that call returns true are requested for deletion.
     */
    private void doDeleteAll(){
        if (m_resourceCenterDocBean == null) {
            return;
        }

        String sharedJobName = null;
        TreePanel panel =  null;
        int componentsCount = 0;
        panel = (TreePanel)m_TabbedPane.getSelectedComponent();

        String type = panel.m_type;
        DefaultTreeModel treeModel = (DefaultTreeModel)panel.m_JTree.getModel();
        DefaultMutableTreeNode root = (DefaultMutableTreeNode) treeModel.getRoot();
        componentsCount = root.getChildCount();
        if (componentsCount > 0) {
            int confirmResult = uiToolkit.showConfirmDialog(m_Parent,
                                             res.getString("Are_you_sure_you_want"),
                                             res.getString("viMessage"),
                                             JOptionPane.YES_NO_OPTION);
            if (confirmResult != JOptionPane.YES_OPTION) {
                return;
            }
        }
        // Names are gathered first, so the deletion loop below works from a fixed list and changes
        // to the tree while requests go out cannot shift the indexes being walked.
        ArrayList aList = new ArrayList();
        for (int i = 0; i < componentsCount; i++) {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) root.getChildAt(i);
            Object object = node.getUserObject();
            if (object != null) {
                sharedJobName = ((BaseFolder) object).getSharedJobName();
                aList.add(sharedJobName);
            }
        }


        String job = null;
        for (int k=0;k<aList.size();k++){
           job = (String)aList.get(k);
           if (m_resourceCenterDocBean != null && job != null) {
               boolean isClose = m_resourceCenterDocBean.closeJDF();
               if (isClose) {
                   m_resourceCenterDocBean.deleteVIFolder(type, job);
               }
           }
        }
    }
    /**
     * Sends a single delete request holding the column 2 values of all given view rows; doDelete
     * uses it when the selection fits in one batch.
     */
    private void deleteElements(int[] rows,String type,String sharedJobName){
        String[] elements = null;
        elements = new String[rows.length];
        System.out.println("Alex : Elements To delete :");
        for (int i = 0; i < rows.length; i++){
            TableSorter sorter = m_STable.getTable().getSorter();
            elements[i] = (String)sorter.getValueAt(rows[i],2);
            System.out.println(i+ ". "+ elements[i]);
        }
        m_resourceCenterDocBean.deleteVIElements(type, sharedJobName, elements);
    }

    /**
     * Archives the folder selected in the current tab. The JDF is closed first and the method
     * stops if closing fails; then the node's JT name and job name, as one-element arrays, go to
     * ArchiveJobApplicationCreator with the owner dialog. With no selected node, no user object or
     * no owner dialog, nothing opens.
     */
    private void doArchive(){
        /**
         * Close JDF
         */
        if (m_resourceCenterDocBean != null){
            boolean isClose = m_resourceCenterDocBean.closeJDF();
            if (!isClose){
                return;
            }
        }

        TreePanel treePanel = (TreePanel)m_TabbedPane.getSelectedComponent();
        Object nodeObject = treePanel.m_JTree.getLastSelectedPathComponent();
        if (nodeObject != null){
            DefaultMutableTreeNode node = (DefaultMutableTreeNode)nodeObject;
            Object object = node.getUserObject();
            if (object != null){
                String[] jtPathes = new String[1];
                String[] jobs = new String[1];

                BaseFolder baseFolder = (BaseFolder)object;
                jtPathes[0] = baseFolder.getJTName();
                jobs[0] = baseFolder.getJobName();


                if (m_Parent != null){
                    ArchiveJobApplicationCreator.createInstance(m_Parent,
                            jtPathes, jobs);
                }
            }
        }

    }

    public boolean isInit()
    {
        return false;
    }

    /**
     * Preview view layout: every column except the element name and system name columns collapses
     * to zero width by pinning both its min and max width to 0, and the two visible ones get a
     * preferred width of 145. Columns are found by header text, so header values must equal the
     * static column names.
     */
    private void initPrivewTableColumns(){
        TableColumnModel tcModel = m_STableModel.getCm();
        Enumeration tableColumns = tcModel.getColumns();
        String columnName;
        while(tableColumns.hasMoreElements()){
            TableColumn column = (TableColumn)tableColumns.nextElement();
            columnName = column.getHeaderValue().toString();
            if (!(columnName.equals(ElementNameColumnName)) &&
                    !(columnName.equals(SystemNameColumnName))){
                column.setMinWidth(0);
                column.setMaxWidth(0);
            }
            else {
                column.setPreferredWidth(145);
            }
        }
    }

    /**
     * Undoes the preview collapse by lifting each max width, then gives the size and icon columns
     * a preferred 60 and all others 90, before telling the model's listeners that the structure
     * changed.
     */
    private void initDetailsHeaderColumns(){
        TableColumnModel tcModel = m_STableModel.getCm();
        Enumeration tableColumns = tcModel.getColumns();
        String columnName;
        while(tableColumns.hasMoreElements()){
            TableColumn column = (TableColumn)tableColumns.nextElement();
            columnName = column.getHeaderValue().toString();
            column.setMaxWidth(Integer.MAX_VALUE);
            if (columnName.equals(SizeColumnName) || columnName.equals(IconColumnName)){
                column.setPreferredWidth(60);
            }
            else{
                column.setPreferredWidth(90);
            }
        }
        m_STableModel.fireTableStructureChanged();
    }
    /**
     * Stacks the model, a TableSorter over it, the VITable view sharing the model's column and
     * selection models, and the STable wrapper, then puts the scroll pane at the centre of
     * m_BasePanel with 41-pixel rows. Because the selection model comes from m_STableModel,
     * clearing getSm() elsewhere clears the table's selection.
     */
    public void initTable()
    {
        m_STableModel = new STableModel(m_HeaderColumns);
        m_TableSorter = new TableSorter(m_STableModel);
        VITable table = new VITable(m_TableSorter,m_STableModel.getCm(),
                                    m_STableModel.getSm());
        m_STable = new STable(m_TableSorter,table);

        m_STable.getScrollPane().setBorder(null);
        m_STable.getTable().setRowHeight(41);
        m_BasePanel.add(m_STable.getScrollPane(), BorderLayout.CENTER);
    }


    /**
     * Registers for VI events only on the first call, then asks for all folders on every call.
     * Resetting the three flags makes the next folder list for each type replace that tree rather
     * than be appended to it; the answer comes back through sendUpdate(AddVIFolderEvent).
     */
    public void init()
    {
        if (!isInit){
            m_resourceCenterDocBean.addVIModifiedListener(this);
            isInit = true;
        }

        m_resourceCenterDocBean.sendGetAllVIFolders();
        System.out.println("VIElementsBean::init() : init was called !! GetAllVIFolders was sent !");

        isVPSInit = false;
        isPPMLInit = false;
        isVIPPInit = false;
    }


    /**
     * Creates a TreePanel per type, each with its tree, a white placeholder panel carrying a
     * no-element icon, and a selection listener that feeds the table. The VPS and PPML tabs are
     * always added; the VIPP tab, with its own cell renderer, only when DefeatureDocBean exists
     * and reports true for the VIPP parameter.
     */
    private void initTabbedPane(){
        ImageIcon imageIcon = uiToolkit.loadImageIcon(CommonDefs.ICONS_PATH + "no_element.gif");
        JLabel vpsIconLabel = uiToolkit.createLabel(imageIcon);
        JLabel vippIconLabel = uiToolkit.createLabel(imageIcon);
        JLabel ppmlIconLabel = uiToolkit.createLabel(imageIcon);
        JPanel notVPSFoldersPanel = new JPanel();
        notVPSFoldersPanel.setBorder(BorderFactory.createEmptyBorder(35,0,0,0));
        notVPSFoldersPanel.setBackground(java.awt.Color.white);
        notVPSFoldersPanel.add(vpsIconLabel);
        JPanel notVIPPFoldersPanel = new JPanel();
        notVIPPFoldersPanel.setBorder(BorderFactory.createEmptyBorder(35,0,0,0));
        notVIPPFoldersPanel.setBackground(java.awt.Color.white);
        notVIPPFoldersPanel.add(vippIconLabel);
        JPanel notPPMLFoldersPanel = new JPanel();
        notPPMLFoldersPanel.setBorder(BorderFactory.createEmptyBorder(35,0,0,0));
        notPPMLFoldersPanel.setBackground(java.awt.Color.white);
        notPPMLFoldersPanel.add(ppmlIconLabel);
        m_TabbedPane = uiToolkit.createTabbedPane();
        m_TabbedPane.setBorder(null);
        TreePanel vpsTreePanel = new TreePanel(VPS,m_vps_Tree,notVPSFoldersPanel,new VPSTreeSelectionListener());
        JPanel ppmlTreePanel = new TreePanel(PPML,m_ppml_Tree,notPPMLFoldersPanel,new PPMLTreeSelectionListener());

        m_TabbedPane.addTab(VPS,vpsTreePanel);
        m_TabbedPane.addTab(PPML,ppmlTreePanel);

        boolean isVIPPSupported = false;
        DefeatureDocBean defeatureDocBean = DefeatureDocBean.getInstance();
        if (defeatureDocBean != null){
            isVIPPSupported = defeatureDocBean.getParameter("CORE::VI_VIPP");
        }
        if (isVIPPSupported){
            TreePanel vippTreePanel = new TreePanel(VIPP,m_vipp_Tree,notVIPPFoldersPanel,new VIPPTreeSelectionListener());
            vippTreePanel.m_JTree.setCellRenderer(new VITreeCellRenderer());
            m_TabbedPane.addTab(VIPP,vippTreePanel);

        }
        m_TabbedPane.addChangeListener(new ChangeListener()
        {
            public void stateChanged(ChangeEvent e)
            {
                jTabbedPane_stateChanged(e);
            }
        });
    }


    /**
     * Builds the east preview panel from the thumbnail label above LabelPanel and hooks table
     * selection to processValueChanged through PreviewListSelectionListener; it needs m_STable, so
     * initTable must run first.
     */
    private void initPreviewPanel()
    {
        JPanel imagePanel = new JPanel();
        imagePanel.setLayout(new FlowLayout());
        imagePanel.add(m_ThubmailIconLabel);

        addPanel.setLayout(new BorderLayout());
        addPanel.add(imagePanel, BorderLayout.NORTH);
        addPanel.add(m_LabelPanel, BorderLayout.CENTER);

        addPanel.setPreferredSize(new Dimension(170, 239));
        m_STable.addListSelectionListener(new PreviewListSelectionListener());

    }

    /**
     * Keeps table and preview in step with the tab now shown: the preview is reset, and when that
     * tab's tree has a selected node the table is reloaded from that folder through
     * baseFolderTreeSelectionChanged with the matching cache and type. With no selected node the
     * table is emptied. The index checks rely on the tab order set in initTabbedPane.
     */
    private void jTabbedPane_stateChanged(ChangeEvent e){
        setPreviewData(null,"","","","");
        int j = m_TabbedPane.getSelectedIndex();
        TreePanel panel = (TreePanel)m_TabbedPane.getComponentAt(j);
        DefaultMutableTreeNode node = (DefaultMutableTreeNode)panel.m_JTree.getLastSelectedPathComponent();
        if (node != null){
            if (j == VPS_TREE_PANEL_INDEX){
                baseFolderTreeSelectionChanged(node.getUserObject(),m_VPSMap,VPS);
            }
            if (j == VIPP_TREE_PANEL_INDEX){
                baseFolderTreeSelectionChanged(node.getUserObject(),m_VIPPMap,VIPP);
            }
            if (j == PPML_TREE_PANEL_INDEX){
                baseFolderTreeSelectionChanged(node.getUserObject(),m_PPMLMap,PPML);
            }
        }
        else{
            int rowsCount = m_STableModel.getRowCount();
            if (rowsCount > 0){
                m_STableModel.getSm().clearSelection();
                // Removing row 0 rowsCount times empties the model, since each removal shifts the
                // remaining rows up; the count is taken before the loop for that reason.
                for (int i=0; i<rowsCount; i++){
                    m_STableModel.removeRow(0);
                }
                setPreviewData(null,"","","","");
            }
        }
    }

    /**
     * Passes the component name to TreePanel.show for the tab at the given index; callers use
     * TreePanel.TREE when folders arrive and TreePanel.NO_VI_ELEMENTS_PANEL when a tree is left
     * empty.
     */
    private void showTreePanelComponent(String panelComponent,int treePanelIndex){
        TreePanel treePanel = (TreePanel)m_TabbedPane.getComponentAt(treePanelIndex);
        if (treePanel != null){
            treePanel.show(panelComponent);
        }
    }

    /**
     * Toggles between the preview view, with the side panel and only two visible columns, and the
     * details view, with all columns and no side panel. The caption serves as button text and
     * tooltip. The preview is blanked when leaving preview, or when entering it with no row
     * selected, and the sort header renderer is refreshed after the columns change.
     */
    class ChangeViewsAction extends AbstractAction{

      ChangeViewsAction(String caption){
          super(caption);
          putValue(SHORT_DESCRIPTION,caption);
      }

      public void actionPerformed(ActionEvent e){
          String actionCmd = e.getActionCommand();
          if (actionCmd.equals(PREVIEW)){
              int row = m_STable.getTable().getSelectedRow();
              if (row < 0){
                  setPreviewData(null,"","","","");
              }
              m_BasePanel.add(addPanel,BorderLayout.EAST);
              m_BasePanel.validate();
              initPrivewTableColumns();
          }
          else{
              setPreviewData(null,"","","","");
              m_BasePanel.remove(addPanel);
              m_BasePanel.validate();
              initDetailsHeaderColumns();
          }
          m_STable.updateSortHeaderRenderer();
      }
    }

    /**
     *
     * @param tree JTree
     * @param list ArrayList
     * @param isDataInit boolean
     */
    private void processAddBaseFolders(JTree tree,ArrayList list,boolean isDataInit){
            // When isDataInit is false, all root children are removed first, from the last index
            // down so the remaining indexes stay valid. Each folder in the list then becomes a new
            // root child, in list order, holding the folder as user object and scrolled into view.
            DefaultTreeModel treeModel = (DefaultTreeModel)tree.getModel();
            DefaultMutableTreeNode root = (DefaultMutableTreeNode)treeModel.getRoot();
            if (!isDataInit){
                for (int iCounter = (root.getChildCount() -1); iCounter >=0; iCounter--){
                    DefaultMutableTreeNode child =
                        (DefaultMutableTreeNode)treeModel.getChild(root,iCounter);
                    treeModel.removeNodeFromParent(child);
                }
            }
            for (int i=0; i<list.size(); i++){
                DefaultMutableTreeNode childNode = new DefaultMutableTreeNode(list.get(i));
                treeModel.insertNodeInto(childNode,root,root.getChildCount());
                tree.scrollPathToVisible(new TreePath(childNode.getPath()));
            }
    }

    /**
     *
     * @param tree JTree
     * @param map HashMap
     * @param sharedJobNames String[]
     * @return int
     */
    private int processDeleteBaseFolders(JTree tree,HashMap map,
                                         String[] sharedJobNames){
        // For each non-null name, drops its cached rows and removes the first root child whose
        // folder's toString equals the name, blanking the preview. Only direct children of the
        // root are searched. The returned count of remaining children lets sendUpdate show the
        // placeholder once it reaches 0.
        DefaultTreeModel treeModel = (DefaultTreeModel)tree.getModel();
        DefaultMutableTreeNode root = (DefaultMutableTreeNode)treeModel.getRoot();
        DefaultMutableTreeNode node;
        Object folder;
        for (int i=0; i<sharedJobNames.length; i++){
            if (sharedJobNames[i] != null){
                Object object = map.get(sharedJobNames[i]);
                if (object != null){
                    map.remove(sharedJobNames[i]);
                }

                for (int j=0; j<root.getChildCount(); j++){
                    node = (DefaultMutableTreeNode)root.getChildAt(j);
                    folder = node.getUserObject();
                    if (folder != null &&
                            sharedJobNames[i].equals(folder.toString())){
                        treeModel.removeNodeFromParent(node);
                        setPreviewData(null,"","","","");
                        break;
                    }
                }
            }
        }
        return root.getChildCount();
    }

    /**
     * VIPP variant of processDeleteBaseFolders: it matches root children by
     * VIPPFolder.getSharedJobName instead of toString and always uses m_vipp_Tree and m_VIPPMap.
     * Nodes that processAddVIPPFolder placed under other nodes are not visited, since only the
     * root's direct children are scanned.
     */
    private int processDeleteVPPFolder(String[] sharedJobNames){
        DefaultTreeModel treeModel = (DefaultTreeModel)m_vipp_Tree.getModel();
        DefaultMutableTreeNode root = (DefaultMutableTreeNode)treeModel.getRoot();
        DefaultMutableTreeNode node;
        Object folder;
        for (int i=0; i<sharedJobNames.length; i++){
            if (sharedJobNames[i] != null){
                Object object = m_VIPPMap.get(sharedJobNames[i]);
                if (object != null){
                    m_VIPPMap.remove(sharedJobNames[i]);
                }

                for (int j=0; j<root.getChildCount(); j++){
                    node = (DefaultMutableTreeNode)root.getChildAt(j);
                    folder = node.getUserObject();
                    if (folder != null){
                        VIPPFolder vIPPFolder = (VIPPFolder)folder;
                        String sharedJobName = vIPPFolder.getSharedJobName();
                        if (sharedJobName != null && sharedJobNames[i].equals(sharedJobName)){
                            treeModel.removeNodeFromParent(node);
                            setPreviewData(null,"","","","");
                            break;
                        }
                    }
                }
            }
        }
        return root.getChildCount();
    }

    /**
     * Returns root itself when its shared scope name equals sharedJobName. Otherwise it searches
     * the children depth-first and returns the first match, or null when none matches.
     */
    private DefaultMutableTreeNode findTreeNode(DefaultMutableTreeNode root, String sharedJobName){
        DefaultMutableTreeNode node = null;
        if (root == null){
            return node;
        }

        Object object = root.getUserObject();
        if (object != null){

           // Every non-root node must hold a VIPPFolder, as the cast assumes; the tree root holds
           // none and is skipped. Matching uses the scope name, not the shared job name.
           if (sharedJobName.equals(((VIPPFolder)object).getSharedScopeName())){
                return root;
           }
        }

        // The loop stops at the first child subtree that returns a node, so the earliest match in
        // depth-first order wins.
        for (int i=0; i<root.getChildCount() && node == null; i++){
            node = findTreeNode((DefaultMutableTreeNode)root.getChildAt(i),sharedJobName);
        }
        return node;
    }
    /**
     *
     * @param list ArrayList
     */
    private void processAddVIPPFolder(ArrayList list){
            String  nodeParent = null;
            DefaultTreeModel treeModel = (DefaultTreeModel)m_vipp_Tree.getModel();
            DefaultMutableTreeNode root = (DefaultMutableTreeNode)treeModel.getRoot();
            // Same first-list rule as processAddBaseFolders: while isVIPPInit is false, the tree
            // is emptied from the last child down before new nodes go in.
            if (!isVIPPInit){
                for (int iCounter = (root.getChildCount() -1); iCounter >=0; iCounter--){
                    DefaultMutableTreeNode child =
                        (DefaultMutableTreeNode)treeModel.getChild(root,iCounter);
                    treeModel.removeNodeFromParent(child);
                }
            }
            for (int i=0; i<list.size(); i++){
                VIPPFolder vippFolder = (VIPPFolder)list.get(i);
                String sharedJobName = vippFolder.getSharedJobName();
                if (sharedJobName != null){
                    // Worked case: for a shared job name A_B_C the first token A is skipped; token
                    // B is looked up as a scope name and a node for this folder goes under the
                    // match, or under the root when none is found; token C then adds a second node
                    // for the same folder the same way. A name without a separator yields only the
                    // skipped token, so no node is added.
                    StringTokenizer token = new StringTokenizer(sharedJobName,SHARED_JOB_NAME_SEPARATOR);
                    token.nextToken();
                    nodeParent = null;
                    while(token.hasMoreTokens()){
                        nodeParent = token.nextToken();
                        if (nodeParent != null){
                            DefaultMutableTreeNode parent = findTreeNode(root,nodeParent);
                            DefaultMutableTreeNode childNode = new DefaultMutableTreeNode(vippFolder);
                            if (parent != null){
                                treeModel.insertNodeInto(childNode,parent,parent.getChildCount());
                                m_vipp_Tree.scrollPathToVisible(new TreePath(childNode.getPath()));
                            }
                            else{
                                treeModel.insertNodeInto(childNode,root,root.getChildCount());
                                m_vipp_Tree.scrollPathToVisible(new TreePath(childNode.getPath()));
                            }
                        }
                    }
                }
            }
    }

    private void loadIconsFromThumbnailPathes(ArrayList elements){

    }

    /**
     * Merges received rows into the folder's cache: they are appended to the cached list when one
     * exists, otherwise the event's own list is stored as the cache. Rows reach the table only
     * when that folder is the one selected in the current tab, so a reply for a folder no longer
     * selected just fills the cache.
     */
    private void processAddVIElements(ArrayList newElements,HashMap map,String sharedJobName){
        ArrayList oldElements = (ArrayList)map.get(sharedJobName);
        if (oldElements != null){
            for (int i=0; i<newElements.size(); i++){
                oldElements.add(newElements.get(i));
            }
        }
        else{
            map.put(sharedJobName,newElements);
        }
        System.out.println("addViElements sharedJobName="+sharedJobName);
        String currentSharedName = getSelectedTreeObject();
        if (currentSharedName != null && currentSharedName.equals(sharedJobName)){
            m_STableModel.getSm().clearSelection();
            for (int i=0; i<newElements.size(); i++){
                // The sorter is re-attached and refreshed after each added row so that the sorted
                // view covers the new rows.
                m_STableModel.addRow((Object[])newElements.get(i));
                m_TableSorter.setModel(m_STableModel);
                m_TableSorter.fireTableDataChanged();
            }
        }
    }
    // Elements are matched by their name (column 2)
    private void processDeleteVIElements(String[] elements,HashMap map,String sharedJobName){
        // Removes the named rows from the folder's cache first. When the cache ends up empty, the
        // entry is dropped and the table is cleared whether or not that folder is selected, and
        // the method returns. Otherwise the table is edited only if the folder is selected. A
        // folder with no cached list is left alone.
        ArrayList vielements = (ArrayList)map.get(sharedJobName);
        if (vielements != null){
            for (int i=0; i<elements.length; i++){
                if (elements[i] != null){
                    for (int j=0; j<vielements.size(); j++){
                         Object viElement = vielements.get(j);
                         if (viElement != null){
                            String elementName = (String)((Object[])viElement)[2];
                            if (elementName != null && elements[i].equals(elementName)){
                                vielements.remove(j);
                            }
                         }
                    }
                }
            }

            if (vielements.size() == 0){
                map.remove(sharedJobName);
                int rowsCount = m_STableModel.getRowCount();
                m_STableModel.getSm().clearSelection();
                for (int i=0; i<rowsCount; i++){
                    m_STableModel.removeRow(0);
                }
                return;
            }

            String currentSharedName = getSelectedTreeObject();
            if (currentSharedName != null && currentSharedName.equals(sharedJobName)){
                int rowsCount = m_STableModel.getRowCount();
                m_STableModel.getSm().clearSelection();
                Vector vector = m_STableModel.getDataVector();
                if (vector != null && vector.size() > 0){
                    // Rows are walked from the last index down so that removeRow(i) does not shift
                    // rows not yet checked; the break removes each row at most once.
                    for (int i=(vector.size() -1); i>=0; i--){
                        Vector rowVector = (Vector)vector.get(i);
                        if (rowVector != null){
                            String name = (String)rowVector.get(2);
                            if (name != null){
                                for (int j=0; j<elements.length; j++){
                                    if (elements[j] != null && elements[j].equals(name)){
                                        m_STableModel.removeRow(i);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                m_STableModel.fireTableDataChanged();
                setPreviewData(null,"","","","");
            }
        }
    }

    /**
     * Returns the shared job name of the node selected in the current tab's tree, or null when
     * nothing, or a node without user object, is selected; every non-root node must hold a
     * BaseFolder.
     */
    private String getSelectedTreeObject(){
        String sharedJobName = null;
        TreePanel treePanel =
                (TreePanel)m_TabbedPane.getSelectedComponent();
        DefaultMutableTreeNode node = (DefaultMutableTreeNode)treePanel.m_JTree.
                                      getLastSelectedPathComponent();
        if (node != null){
            Object object = node.getUserObject();
            if (object != null){
               sharedJobName = ((BaseFolder)object).getSharedJobName();
            }
        }
        return sharedJobName;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Event Handling Section
    public synchronized void sendUpdate(AddVIFolderEvent event)
    {
      // Lists for any of the three types may come in one event, and a null list leaves that type
      // untouched. Each present list fills its tree, replacing the contents on the first list
      // after init, switches the tab to its tree view, and marks the type as loaded so later lists
      // append. The handlers and baseFolderTreeSelectionChanged are synchronized on this bean, so
      // two of them never run at once.
      if (event != null){
        ArrayList vpsList = event.getVPSList();
        ArrayList ppmlList = event.getPPMLList();
        ArrayList vippList = event.getVIIPList();

        if (vpsList != null){
            processAddBaseFolders(m_vps_Tree,vpsList,isVPSInit);
            showTreePanelComponent(TreePanel.TREE,VPS_TREE_PANEL_INDEX);
            isVPSInit = true;
        }

        if (ppmlList != null){
            processAddBaseFolders(m_ppml_Tree,ppmlList,isPPMLInit);
            showTreePanelComponent(TreePanel.TREE,PPML_TREE_PANEL_INDEX);
            isPPMLInit = true;
        }

        if (vippList != null){
            processAddVIPPFolder(vippList);
            showTreePanelComponent(TreePanel.TREE,VIPP_TREE_PANEL_INDEX);
            isVIPPInit = true;
        }
      }
    }

    /**
     * Removes deleted folders for the event's type and shows the placeholder when that tree is
     * left empty. The cursor reset and timer stop run even for a null event, ending the busy state
     * doDelete started.
     */
    public synchronized void sendUpdate(DeleteVIFolderEvent event)
    {
       System.out.println("sendUpdate (DeleteVIFolderEvent) called" + event);
        if (event != null){
            String viType = event.getVIType();
            if (viType.equals(VPS)){
                int childCount = processDeleteBaseFolders(m_vps_Tree,
                                                          m_VPSMap,
                                                          event.getSharedJobNames());
                if (childCount == 0){
                    showTreePanelComponent(TreePanel.NO_VI_ELEMENTS_PANEL,VPS_TREE_PANEL_INDEX );
                }
            }
            if (viType.equals(PPML)){
                int childCount = processDeleteBaseFolders(m_ppml_Tree,
                                               m_PPMLMap,
                                               event.getSharedJobNames());
                if (childCount == 0){
                    showTreePanelComponent(TreePanel.NO_VI_ELEMENTS_PANEL,PPML_TREE_PANEL_INDEX);
                }
            }
            if (viType.equals(VIPP)){
                int childCount = processDeleteVPPFolder(event.getSharedJobNames());
                if (childCount == 0){
                    showTreePanelComponent(TreePanel.NO_VI_ELEMENTS_PANEL,VIPP_TREE_PANEL_INDEX);
                }
            }
        }
        m_Parent.setCursor(Cursor.getDefaultCursor());
        m_Timer.stop();
    }

    public synchronized void sendUpdate(AddVIElementsEvent event)
    {
       System.out.println("sendUpdate (AddVIElementsEvent) called" + event);
        // Events with a null or empty element list, or without type or folder name, are ignored;
        // the type picks which cache receives the rows.
        if (event != null){
            String viType = event.getVIType();
            String sharedJobName = event.getSharedJobName();
            ArrayList elements = event.getVIElements();
            if (elements != null && viType != null && sharedJobName != null){
                if (elements.size() > 0){
                    if (viType.equals(VPS)){
                        processAddVIElements(elements,m_VPSMap,sharedJobName);
                    }
                    if (viType.equals(PPML)){
                        processAddVIElements(elements,m_PPMLMap,sharedJobName);
                    }
                    if (viType.equals(VIPP)){
                        processAddVIElements(elements,m_VIPPMap,sharedJobName);
                    }

                }
            }
        }
    }

    public synchronized void sendUpdate(DeleteVIElementsEvent event)
    {
       System.out.println("sendUpdate (DeleteVIElementsEvent) called" + event);
       // Events without names, type or folder name, or with an empty name array, are ignored; the
       // type picks which cache and folder are edited.
       if (event != null){
           String viType = event.getVIType();
           String sharedJobName = event.getSharedJobName();
           String[] elements = event.getElementsNames();
           if (elements != null && viType != null && sharedJobName != null){
               if (elements.length > 0){
                   if (viType.equals(VPS)){
                       processDeleteVIElements(elements,m_VPSMap,sharedJobName);
                   }
                   if (viType.equals(PPML)){
                       processDeleteVIElements(elements,m_PPMLMap,sharedJobName);
                   }
                   if (viType.equals(VIPP)){
                       processDeleteVIElements(elements,m_VIPPMap,sharedJobName);
                   }
               }
           }
       }
    }


    /**
     * Empties the table and preview, then shows the given folder's elements: from the cache when
     * present, otherwise by asking the doc bean, whose reply returns through
     * sendUpdate(AddVIElementsEvent) and reaches the table only if that folder is still selected.
     * A null object, as when the selection is cleared, leaves the table empty.
     */
    private synchronized void baseFolderTreeSelectionChanged(Object object,
        HashMap hashMap, String type) {
        int rowsCount = m_STableModel.getRowCount();
        if (rowsCount > 0) {
            m_STableModel.getSm().clearSelection();
            for (int i = 0; i < rowsCount; i++) {
                m_STableModel.removeRow(0);
            }
        }
        setPreviewData(null, "", "", "", "");
        if (object != null) {
            ArrayList viElements = null;
            String sharedJobName = ((BaseFolder) object).getSharedJobName();
            System.out.println("baseFolderTreeSelectionChanged sharedJobName=" +
                               sharedJobName);
            viElements = (ArrayList) hashMap.get(sharedJobName);
            System.out.println("" + viElements);
            if (viElements != null) {
                for (int i = 0; i < viElements.size(); i++) {
                    m_STableModel.addRow((Object[]) viElements.get(i));
                }
                m_TableSorter.setModel(m_STableModel);
                m_TableSorter.fireTableDataChanged();
            }
            else{
                if (m_resourceCenterDocBean != null){
                        m_resourceCenterDocBean.sendGetVIElementsForFolder(type,sharedJobName);
                }
            }
        }
    }


    /**
     * Forwards a selection change in the VPS tree, with the selected node's user object or null,
     * to baseFolderTreeSelectionChanged using the VPS cache; the PPML and VIPP listeners below do
     * the same for their own trees and caches.
     */
    public class VPSTreeSelectionListener implements TreeSelectionListener
    {
        public void valueChanged(TreeSelectionEvent e){
            Object eventObject = e.getSource();
            if (eventObject != null && eventObject instanceof JTree){
                JTree jTree = (JTree)eventObject;
                DefaultMutableTreeNode node =
                    (DefaultMutableTreeNode)jTree.getLastSelectedPathComponent();
                Object object = null;
                if (node != null){
                    object = node.getUserObject();
                }
               baseFolderTreeSelectionChanged(object,m_VPSMap,VPS);
            }

        }
    }

    public class PPMLTreeSelectionListener implements TreeSelectionListener
    {
        public void valueChanged(TreeSelectionEvent e){
            Object eventObject = e.getSource();
            if (eventObject != null && eventObject instanceof JTree){
                JTree jTree = (JTree)eventObject;
                DefaultMutableTreeNode node =
                    (DefaultMutableTreeNode)jTree.getLastSelectedPathComponent();
                Object object = null;
                if (node != null){
                    object = node.getUserObject();
                }
                baseFolderTreeSelectionChanged(object,m_PPMLMap,PPML);
            }
        }
    }

    public class VIPPTreeSelectionListener implements TreeSelectionListener
    {
        public void valueChanged(TreeSelectionEvent e){
            Object eventObject = e.getSource();
            if (eventObject != null && eventObject instanceof JTree){
                JTree jTree = (JTree)eventObject;
                DefaultMutableTreeNode node =
                    (DefaultMutableTreeNode)jTree.getLastSelectedPathComponent();
                Object object = null;
                if (node != null){
                    object = node.getUserObject();
                }
                baseFolderTreeSelectionChanged(object,m_VIPPMap,VIPP);
            }
        }
    }

    /**
     * class PreviewListSelectionListener
     */
    class PreviewListSelectionListener implements ListSelectionListener
    {
        public void valueChanged(ListSelectionEvent e)
        {
            processValueChanged(e);
        }
    }
    /**
     * Process List Selection Changed Event
     *
     * @param e ListSelectionEvent
     */
    private void processValueChanged(ListSelectionEvent e)
    {
        // The lead selection index is used as a view row of the sorter; a negative index means no
        // selection and leaves the preview unchanged.
        int selectedRow = m_STableModel.getSm().getLeadSelectionIndex();
        if (selectedRow < 0){
            return;
        }
        String thumbnailPath = (String)m_TableSorter.getValueAt(selectedRow,0);
        ImageIcon icon = null;
        Image image = null;
        if (thumbnailPath != null){
            // Only paths ending in BMP or bmp are loaded, through BMPLoader; any other path, or a
            // null result from the loader, leaves icon null so setPreviewData shows the default
            // thumbnail.
            if (thumbnailPath.endsWith("BMP") || thumbnailPath.endsWith("bmp")){
                image = BMPLoader.load(thumbnailPath);
            }
            if (image != null){
                int width = 0;
                int height = 0;
                float w = image.getWidth(this);
                float h = image.getHeight(this);

                // Scaling keeps the aspect ratio within a 107-pixel box. Example: a 214 x 107
                // image is wider, kf = 214 / 107 = 2, width becomes 107 and height 107 / 2 = 53.5,
                // truncated to 53 by the int cast and integer division. A side not set here stays
                // 0 and falls back to the image's own size, so square images and images within the
                // box keep their size.
                if (w > h)
                {

                    if (w>defaultThubmailScalingWidth){

                        float kf = w/defaultThubmailScalingWidth;
                        width = (int)defaultThubmailScalingWidth;
                        float tmpHeigth = h/kf;
                        height = (int)(tmpHeigth*10)/10;
                    }
             }

                if (h > w)
                {
                   if (h>defaultThubmailScalingHeight){

                        float kf = h/defaultThubmailScalingHeight;

                        height = (int)defaultThubmailScalingHeight;
                        float tmpWidth = w/kf;
                        width = (int)(tmpWidth*10)/10;

                   }

                }
                if (width == 0){
                    width = image.getWidth(this);
                }
                if (height == 0){
                    height = image.getHeight(this);
                }
                Image scalingImage = image.getScaledInstance(width,height,Image.SCALE_DEFAULT);
                icon = new ImageIcon(scalingImage);
            }
        }

        // The size cell may hold any object or null, so it is turned into text with null as the
        // empty string; columns 3, 5 and 6 are cast straight to String.
        String size = (m_TableSorter.getValueAt(selectedRow,4) == null) ?
                      "" : (m_TableSorter.getValueAt(selectedRow,4)).toString();
        setPreviewData(icon,(String)m_TableSorter.getValueAt(selectedRow,3),
                       size,
                       (String)m_TableSorter.getValueAt(selectedRow,5),
                       (String)m_TableSorter.getValueAt(selectedRow,6));

    }

    /**
     * Fills the four detail labels and the thumbnail; a null icon brings back the default
     * no-thumbnail image, which is how callers blank the preview with (null, "", "", "", "").
     */
    private void setPreviewData(ImageIcon icon,
                                String submittedTime,
                                String size,
                                String sourceFile,
                                String feedDirection) {
        m_LabelPanel.submittedTimeLabel.setText(submittedTime);
        m_LabelPanel.sizeLabel.setText(size);
        m_LabelPanel.sourceFileLabel.setText(sourceFile);
        m_LabelPanel.feedDirectionLabel.setText(feedDirection);
        if (icon != null){
           m_ThubmailIconLabel.setIcon(icon);
        }
        else{
           m_ThubmailIconLabel.setIcon(m_DefaultThubmailIcon);
        }
    }

    /**
     * class LabelPanel
     *
     */
    class LabelPanel extends JPanel
    {
        /**
         * Caption and value label pairs; the value labels start empty and only setPreviewData
         * changes their text.
         */
        JLabel submittedTimeCaption = uiToolkit.createLabel(res.getString("Submited_Time_"));
        JLabel submittedTimeLabel = uiToolkit.createLabel();
        JLabel sizeCaption = uiToolkit.createLabel(res.getString("Size_"));
        JLabel sizeLabel = uiToolkit.createLabel();

        JLabel sourceFileCaption = uiToolkit.createLabel(res.getString("Source_File_"));
        JLabel sourceFileLabel = uiToolkit.createLabel();

        JLabel feedDirectionCaption = uiToolkit.createLabel(res.getString("Feed_Direction_"));
        JLabel feedDirectionLabel = uiToolkit.createLabel();

        public LabelPanel()
        {
            try
            {
                jbInit();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        private void jbInit() throws Exception
        {
            // Absolute layout is used: the captions are at x 8, and the value labels, which
            // setPreviewData fills, are at x 95.
            this.setLayout(null);
            submittedTimeCaption.setPreferredSize(new Dimension(69, 15));
            submittedTimeCaption.setBounds(new Rectangle(8, 3, 85, 20));
            submittedTimeLabel.setBounds(new Rectangle(95, 4, 65, 21));
            sizeCaption.setBounds(new Rectangle(8, 25, 44, 21));
            sizeLabel.setBounds(new Rectangle(95, 25, 65, 20));
            sourceFileCaption.setBounds(new Rectangle(8, 46, 75, 18));
            sourceFileLabel.setBounds(new Rectangle(95, 46, 65, 16));
            feedDirectionCaption.setBounds(new Rectangle(8, 66, 75, 21));
            feedDirectionLabel.setBounds(new Rectangle(95, 67, 65, 18));

            this.add(submittedTimeCaption, null);
            this.add(sizeCaption, null);
            this.add(sourceFileCaption, null);
            this.add(feedDirectionCaption, null);

            this.add(sizeLabel, null);
            this.add(sourceFileLabel, null);
            this.add(submittedTimeLabel, null);
            this.add(feedDirectionLabel, null);
        }
    }

    class VIContainer{

        public ImageIcon imageIcon = null;
        public String size = null;

        public String toString(){
            return size;
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Timer Section
    class VIActionListener implements ActionListener{
        /**
         * Timer callback after 20 seconds: restores the owner's default cursor and stops the timer
         * so it does not fire again, the same end state the folder delete event produces.
         */
        public void actionPerformed(ActionEvent e){
            m_Parent.setCursor(Cursor.getDefaultCursor());
            m_Timer.stop();
         }
    }
}
