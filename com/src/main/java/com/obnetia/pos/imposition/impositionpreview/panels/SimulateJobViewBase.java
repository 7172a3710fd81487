/*
 * Shows an imposition preview dialog for a job. The constructors take a shallow copy of the job's
 * value map and build the navigation, conflict and preview panels. They then load imposition data
 * through an ImpositionPreviewDataBean, which the preview panel draws from. Subclasses supply
 * icons, buttons, fonts, the conflict table and the buttons panel through abstract hooks, and init
 * calls those hooks before the layout is built. The signature text field holds the current sheet
 * number: navigation writes it, and doSignetureChange reads it back and passes changes to the data
 * bean.
 */
package com.obnetia.pos.imposition.impositionpreview.panels;

import com.obnetia.pos.imposition.Flat;
import com.obnetia.pos.imposition.common.element.ui.ImpositionElementUI;
import com.obnetia.pos.imposition.common.impositiondata.ImpositionData;
import com.obnetia.pos.imposition.common.impositiondata.ImpositionDataFactory;
import com.obnetia.pos.imposition.common.panels.InnerPanel;
import com.obnetia.pos.imposition.common.util.ImpositionUIIDsDefs;
import com.obnetia.pos.imposition.common.util.ResourceBundleUtils;
import com.obnetia.pos.imposition.impositionpreview.databeans.ImpositionPreviewDataBean;
import com.obnetia.pos.imposition.template.Template;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.javabase.resourcesparserutils.PaperSizeUtils;
import com.obnetia.spire.javabase.utils.Utils;
import com.obnetia.spire.javabase.utils.ui.STextFieldFilter;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

public abstract class SimulateJobViewBase extends JDialog implements ComponentListener, WindowListener, IPreviewContainer, ILayoutContainer {

    /**
     * Declared ahead of the caption constants because static fields initialize in textual order,
     * and CAPTION_SHEET and CAPTION_IMPOSITION_CONFLICT read this bundle when the class loads.
     */
    protected static ResourceBundle resourceBundle = getResourceBundle();
    private static final String MESSAGE_LOAD_FAIL = "Load Canceled";
    public static final String CAPTION_SHEET = resourceBundle.getString("Sheet");
    public static final String CAPTION_IMPOSITION_CONFLICT = resourceBundle.getString("Imposition_Conflict");
    public static final int OK = 0;

    //~ Instance fields ------------------------------------------------------------------------
    public Map marksMap = new HashMap();
    /**
     * Holds the title built by the previous setJobName call. A different new title marks the first
     * load for a job, and doClose resets it to null so the next load also counts as a first load.
     */
    private String jobTitle;

    /**
     * Foreground that ConflictRenderer gives a required-size cell when that required dimension is
     * larger than the current sheet's.
     */
    protected Color conflictExistForeground = Color.red;
    protected Color conflictNotExistForeground = Color.black;

    //~ Static infrastructure
    static {
        // Runs once when the class is loaded, before any dialog of this type is constructed.
        ImpositionElementUI.setUI();
    }
    BorderLayout m_BorderLayout_dialog = new BorderLayout();
    BorderLayout m_BorderLayout_innerPane = new BorderLayout();
    GridBagLayout m_gridBagLayout_up = new GridBagLayout();
    protected JPanel buttonsPanel = null;
    protected JPanel m_jpanel_center = new JPanel();
    protected InnerPanel navigationAndStatePanel = new InnerPanel();
    protected InnerPreviewPanel innerPreviewPanel = null;
    protected InnerPanel errorAndConflictPanel = null;
    protected InnerPanel conflictPanel = new InnerPanel();
    protected JButton closeButton;
    protected JTextField signetureSpinner = null;
    protected JToggleButton foregroundButton;
    protected JToggleButton backgroundButton;
    protected JToggleButton m_button_focus;
    protected JToggleButton m_button_normalSize;
    protected JToggleButton m_button_grid_view;
    protected JToggleButton m_button_thumbnail_view;
    protected JLabel m_label_sheet = new JLabel();
    protected JButton moveToFirstButton;
    protected JButton moveToLastButton;
    protected JButton moveNextButton;
    protected JButton movePreviousButton;

    protected JTable conflictTable;
    protected ConflictTableModel conflictTableModel = new ConflictTableModel();

    JLabel errorMessage;

    /**
     * The Org map is the one the caller passed in. The other is a shallow copy that every read in
     * this class and every page selection uses.
     */
    Map m_currentValuesHash = null,
     m_currentValuesHashOrg = null;
    ImpositionData impositionData = null;
    JScrollPane scrollPaneInnerPanel = null;

    private ImpositionPreviewDataBean impositionPreviewDataBean = null;
    /**
     * Page chosen for the job. A value of 0 means no page was chosen: the thumbnail view stays
     * enabled and no page selection is written into the map.
     */
    protected int m_pageNumber = 0;
    /**
     * Last signature number handed to the data bean. doSignetureChange compares the field value
     * against it, so the bean is updated only when the number actually changes.
     */
    protected int m_sigNumber = 0;
    /**
     * Starting dialog size, the minimum size enforced on resize, and the gap kept from the screen
     * edge when placing the dialog.
     */
    int WINDOW_WIDTH = 535;
    int WINDOW_HEIGHT = 550;
    int MIN_WINDOW_WIDTH = 400;
    int MIN_WINDOW_HEIGHT = 550;
    int DISTANCE_FROM_EDGE = 40;
    int PAGE_NUMBER_ZERO = 0;
    private Template template;
    protected ImageIcon MOVE_FIRST_ICON = null;
    protected ImageIcon MOVE_LAST_ICON = null;
    protected ImageIcon MOVE_NEXT_ICON = null;
    protected ImageIcon MOVE_PREVIOUS_ICON = null;
    protected ImageIcon OPTION_UP_ICON = null;
    protected ImageIcon BACK_ICON = null;
    protected ImageIcon FIT_ICON = null;
    protected ImageIcon RESIZE_ICON = null;
    protected ImageIcon FRONT_ICON = null;
    protected ImageIcon VIEW_FRAME_ICON = null;
    protected ImageIcon VIEW_IMAGE_ICON = null;

    /**
     * Get Resource Bundle
     */
    protected static ResourceBundle getResourceBundle() {
        return ResourceBundleUtils.getResourceBundle();
    }

    /**
     * Convenience constructors with no template and a non-modal dialog.
     */
    public SimulateJobViewBase(Map currentValues_hash, JDialog parent) throws LoadCancelException {
        this(currentValues_hash, null, parent, false);
    }

    public SimulateJobViewBase(Map currentValues_hash, JFrame parent) throws LoadCancelException {
        this(currentValues_hash, null, parent, false);
    }

    /**
     * Builds a dialog owned by the parent and loads it through init. If the page prompt throws
     * LoadCancelException, construction fails and the caller gets no dialog.
     */
    public SimulateJobViewBase(Map currentValues_hash, Template template,
            JDialog parent, boolean modal) throws LoadCancelException {
        super(parent,modal);
        init(currentValues_hash, template, parent);
    }

    public SimulateJobViewBase(Map currentValues_hash, Template template,
            JFrame parent, boolean modal) throws LoadCancelException {
        super(parent,modal);
        init(currentValues_hash, template, parent);
    }

    /**
     * The steps must run in this order. Icons are loaded before buttons so that actions can read
     * the icon fields when they are constructed. Buttons exist before guiInit adds them to the
     * navigation panel. createInitialData builds the data bean and the preview panel that the
     * following lines use.
     */
    private void init(Map currentValues_hash, Template template,
            Container parent) throws LoadCancelException {
        setCurrentValueHashData(currentValues_hash);
        this.template = template;
        addComponentListener(this);
        initIcons();
        initButtons();
        guiInit(parent);
        setWindowSize();
        setWindowLocation(parent);
        createInitialData(this.template);
        innerPreviewPanel.setSheet();
        // Starts on the front side of the flat.
        impositionPreviewDataBean.setFlat(Flat.FlatSide.FRONT.ordinal()); //Show Front of flat by default
        setTestabilityIDs();
        this.setVisible(true);
        // Scaling runs again after setVisible, once the dialog has been shown at its real size.
        innerPreviewPanel.setScale();

    }

    private void setCurrentValueHashData(Map currentValues_hash) {
        m_currentValuesHashOrg = currentValues_hash;
        // Rebuilt on every load, so a reload starts from the caller's map rather than from earlier
        // edits to the copy.
        m_currentValuesHash = (Map) (new HashMap(m_currentValuesHashOrg)).clone();

        // On a reload, a page number chosen earlier for this dialog is written again into the
        // fresh copy. On the very first load it is still 0, so this is skipped.
        if ((m_pageNumber > 0)) {
            ImpositionDataFactory.setSelectedPages(m_currentValuesHash, m_pageNumber);
        }
    }

    private void setTestabilityIDs() {
        // Names the dialog and its controls with IDs from ImpositionUIIDsDefs. If any step throws,
        // for example because a subclass left a control null, the exception is printed and the
        // names after that step are not set.
        try {
           
            this.setName(ImpositionUIIDsDefs.simulateImpositionViewDlg.getID());
            moveToFirstButton.setName(ImpositionUIIDsDefs.firstPageNavigation.getID());
            moveToLastButton.setName(ImpositionUIIDsDefs.lastPageNavigation.getID());
            moveNextButton.setName(ImpositionUIIDsDefs.nextPageNavigation.getID());
            movePreviousButton.setName(ImpositionUIIDsDefs.previousPageNavigation.getID());
            foregroundButton.setName(ImpositionUIIDsDefs.simulateFrontButton.getID());
            backgroundButton.setName(ImpositionUIIDsDefs.simulateBackButton.getID());
            closeButton.setName(ImpositionUIIDsDefs.closeSimulationButton.getID());
            innerPreviewPanel.setName(ImpositionUIIDsDefs.simulationPreviewPanel.getID());
            signetureSpinner.setName(ImpositionUIIDsDefs.signetureSpinner.getID());
            conflictTable.setName(ImpositionUIIDsDefs.conflictTable.getID()); 
            scrollPaneInnerPanel.setName(ImpositionUIIDsDefs.scrollPaneInnerPanel.getID());

        } catch (Exception ex) {
            System.err.println("SimulateJobViewBase: setTestabilityIDs exception caught: ");
            ex.printStackTrace(System. err);
        }

    }

    public ImpositionPreviewDataBean getPreviewDataBean() {
         return getImpositionPreviewDataBean ();
    }

    /**
     * Reads through the lazy getter, so this works even before any data has been loaded.
     */
    public ImpositionData getImpostionData() {
        return getImpositionPreviewDataBean().getImpositionData();
    }

    protected abstract void initButtons();
    protected abstract void initIcons();
    protected abstract ImageIcon getConflictImageIcon();
    protected abstract int createOptionPane() throws LoadCancelException;

    /**
     * If the map already defines pages, that page becomes m_pageNumber. Otherwise the subclass
     * prompt runs; it may set m_pageNumber or throw LoadCancelException, and the exception
     * propagates to the caller.
     */
    private void setPageNumber() throws LoadCancelException {
        int[] pages = new int[1];
        // isPagesDefined reports the defined page through the one-element array.
        boolean pageNumberDefined = ImpositionDataFactory.isPagesDefined(m_currentValuesHash, pages);
        if (!pageNumberDefined) {
            createOptionPane();
            if ((m_pageNumber > 0)) {
                ImpositionDataFactory.setSelectedPages(m_currentValuesHash, m_pageNumber);
            }
        } else {
        	m_pageNumber = pages[0];
        }
    }

    protected void setColorScheme() {
    }

    /**
     * Disposes the dialog directly, unlike CloseAction, so jobTitle is kept and a later load of
     * the same job is not treated as a first load.
     */
    public class CloseTestAction extends AbstractAction {

        public CloseTestAction() {
            super("Close");
        }

        public void actionPerformed(ActionEvent e) {
            SimulateJobViewBase.this.dispose();
        }
    }

    /**
     * Created lazily, so every path shares a single bean per dialog.
     */
    public ImpositionPreviewDataBean getImpositionPreviewDataBean() {
        if (impositionPreviewDataBean == null) {
            impositionPreviewDataBean = new ImpositionPreviewDataBean();
        }
        return impositionPreviewDataBean;
    }

    private void updateImpositionPreviewDataBean(Template template, boolean isSchematic) {
       
        // The bean builds its data from the working copy. The imposition data is cached in the
        // field because the button and conflict code reads it directly.
        getImpositionPreviewDataBean().createInitialData(m_currentValuesHash, template, isSchematic);
        this.impositionData = getImpositionPreviewDataBean().getImpositionData();
    }

    protected int getPreffredMargin() {
        return 20;
    }

    /**
     * The first call creates the preview panel, wraps it in a scroll pane and places it in grid
     * row 1, between the navigation row (0) and the conflict row (2). It reads the bean field
     * directly, so updateImpositionPreviewDataBean must have run first.
     */
    private InnerPreviewPanel getInnerPreviewPanel() {
        if (innerPreviewPanel == null) {
            impositionData = impositionPreviewDataBean.getImpositionData();
            innerPreviewPanel = new InnerPreviewPanel(this);
            innerPreviewPanel.setMargin(getPreffredMargin());
            scrollPaneInnerPanel = UIToolkit.getUIToolkit().createScrollPane(innerPreviewPanel);

            m_jpanel_center.add(scrollPaneInnerPanel, new GridBagConstraints(0, 1, 1, 1, 1, 1,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 10, 0), 0, 0));

        }
        return innerPreviewPanel;
    }

    protected void setScreenData() {
        // The preview is schematic when the working copy defines no pages. Because setPageNumber
        // may already have written a selection, a page picked at the prompt makes the view
        // non-schematic.
        boolean isSchematic = !ImpositionDataFactory.isPagesDefined(
                m_currentValuesHash);
        updateImpositionPreviewDataBean(template, isSchematic);
        getInnerPreviewPanel();
        this.innerPreviewPanel.setSchematic(isSchematic);
        this.innerPreviewPanel.setSheet();
        this.innerPreviewPanel.setScale();
    }

    /**
     * 
     * @param template
     * @throws com.obnetia.pos.imposition.impositionpreview.panels.SimulateJobViewBase.LoadCancelException
     */
    private void createInitialData(Template template) throws LoadCancelException {
        // The wait cursor is always restored by the finally block, even when loading is canceled.
        try {
           this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
           //The page number and signature number are set only the first time for a job
           boolean firsTime = setJobName();

           if (firsTime) {
               setPageNumber();
               // Resetting to 0 makes the first doSignetureChange after this load treat any
               // positive signature as a change.
               m_sigNumber = 0;
           }

           setScreenData();

           setConflictPanelData();
           // The thumbnail view is available only when no page number was chosen.
           m_button_thumbnail_view.setEnabled(m_pageNumber == PAGE_NUMBER_ZERO);
           // The back side can be selected only for duplex jobs.
           backgroundButton.setEnabled(impositionData.isDuplex());
           setConrtolButtons();

        } catch (LoadCancelException e){
            // Rethrown so that constructors and jobDataHasChanged can react to a canceled load.
            throw e;
        } finally {
           this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
    }

    /**
     * @return - true - it's the first time this presentation is being called for a logical job
     */
    private boolean setJobName() throws LoadCancelException {

        // Returns true when the title built from the map differs from the previous one. A null job
        // name still produces a title: string concatenation appends the text "null", so repeated
        // loads without a name compare as equal.
        boolean firstTime = false;
        String jobName = (String) m_currentValuesHash.get("JobNameForDisplay");

        String newJobTitle = resourceBundle.getString("Job") + jobName;
        String previewCaption = resourceBundle.getString("_title_preview");
        if (jobTitle == null ||
                !jobTitle.equals(newJobTitle)) {
            firstTime = true;
        }

        jobTitle = newJobTitle;

        if (jobName == null) {
            // Without a job name, the window title is just the preview caption. Otherwise the name
            // comes before it, separated by a space.
            setTitle(previewCaption);
        } else {
            setTitle(jobName + " " + previewCaption);
        }

        return firstTime;
    }

    /**
     * Reads the signature back from the text field, which setConrtolButtons has just written. The
     * bean is told only when the number differs from m_sigNumber. Before the bean exists this
     * returns at once.
     */
    private void doSignetureChange() {
        if (impositionPreviewDataBean == null) {
            return;
        }
        int sigNumber = getControlSignitureNumber();
        if (m_sigNumber != sigNumber) {
            m_sigNumber = sigNumber;
            impositionPreviewDataBean.setCurrentSigneture(sigNumber);
        }
    }

    /**
     * Reloads from the caller's original map with the stored template, which picks up changes the
     * caller made to that map. Any failure is printed and swallowed.
     */
    public void jobDataHasChanged() {
        try {
            jobDataHasChanged(m_currentValuesHashOrg, template);
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * A canceled page prompt closes the dialog. Other exceptions are printed, and the dialog keeps
     * whatever state it reached.
     */
    public void jobDataHasChanged(Map currentValues_hash, Template template){
        try {
            setCurrentValueHashData(currentValues_hash);
            createInitialData(template);
        } catch (LoadCancelException e){
            doClose();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public void jobDataHasChanged(Map currentValues_hash){
        // The template is replaced with null, which also clears the stored template used by later
        // reloads.
        jobDataHasChanged(currentValues_hash, null);
    }

    /**
     * First looks up a display name for the exact size. If none is found, both values are rounded
     * with a precision of 2 through Utils.roundAndTruncate and looked up again, and the second
     * result is returned as is.
     */
    public String findSizeDisplay(Float width, Float height) {

        int precision = 2;

        String sizeDisplay = PaperSizeUtils.getInstance().
                findSizeDispaly(width, height);
        if (sizeDisplay != null) {
            return sizeDisplay;
        }

        //else - round the values and search again
        Float w = new Float(Utils.roundAndTruncate(width.doubleValue(),
                precision));
        Float h = new Float(Utils.roundAndTruncate(height.doubleValue(),
                precision));

        return PaperSizeUtils.getInstance().
                findSizeDispaly(w, h);

    }

    private void setWindowSize() {
        setSize(WINDOW_WIDTH, WINDOW_HEIGHT);
    }

    /**
     * Places the dialog to the right of the parent and aligned with its top when it fits;
     * otherwise it goes against the right or bottom screen edge. Example: on a 1920x1080 screen
     * with the parent at (100, 50) and 600 wide, 100+600+535 = 1235 < 1880, so x = 700; 50+550 =
     * 600 < 1040, so y = 50. If the parent is too far right, x = 1920-535-40 = 1345.
     */
    private void setWindowLocation(Container parent) {
        Dimension screenSize =
                Toolkit.getDefaultToolkit().getScreenSize();

        Point parentLocationOnScreen = null;

        //set location according to parent:
        int xLocation;
        int yLocation;

        try {
            // getLocationOnScreen throws when a component is not showing, so in that case the
            // position of the parent's container is used instead.
            if (!parent.isShowing()) {
                Container parentObj = parent.getParent();
                if (parentObj instanceof JFrame) {
                    JFrame basePane = (JFrame) parent.getParent();
                    parentLocationOnScreen = basePane.getContentPane().getLocationOnScreen();
                } else {
                    parentLocationOnScreen = parentObj.getLocation();
                }
            } else {
                parentLocationOnScreen = parent.getLocationOnScreen();
            }
            if (parentLocationOnScreen.x +
                    parent.getWidth() +
                    WINDOW_WIDTH < screenSize.getWidth() -
                    DISTANCE_FROM_EDGE) {//place preview dialog right of the parent
                xLocation = parentLocationOnScreen.x +
                        parent.getWidth();
            } else {//place preview dialog at the right edge of the screen
                xLocation = (int) screenSize.getWidth() -
                        WINDOW_WIDTH - DISTANCE_FROM_EDGE;
            }

            if (parentLocationOnScreen.y + WINDOW_HEIGHT <
                    screenSize.getHeight() - DISTANCE_FROM_EDGE) {
                //align preview dialog with the top of the parent
                yLocation = parentLocationOnScreen.y;
            } else {//place preview dialog at the bottom edge of the screen
                yLocation = (int) screenSize.getHeight() -
                        WINDOW_HEIGHT - DISTANCE_FROM_EDGE;
            }

        } catch (Exception ex) {
            xLocation = (int) screenSize.getWidth() -
                    WINDOW_WIDTH - DISTANCE_FROM_EDGE;
            yLocation = (int) screenSize.getHeight() -
                    WINDOW_HEIGHT - DISTANCE_FROM_EDGE;
        }

        setLocation(xLocation, yLocation);
    }

    /**
     * Created lazily so that subclasses can reach the field through this getter. The document
     * filter limits input to digit characters, so the text is either digits or empty.
     */
    protected JTextField getSpinnerControl() {
        if (signetureSpinner == null) {
            UIToolkit uiToolkit = UIToolkit.getUIToolkit();
            signetureSpinner = uiToolkit.createTextField();
            signetureSpinner.setDocument(
                    new STextFieldFilter("0123456789"));

        }
        return signetureSpinner;

    }

    /**
     * Pressing Enter and leaving the field both pass the typed number through setConrtolButtons.
     * That step clamps the number to the sheet count, updates the buttons and notifies the bean.
     * The field sits in column 3, between the previous (2) and next (4) buttons.
     */
    private void setSpinner() {
        signetureSpinner = getSpinnerControl();
        signetureSpinner.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                int sigNumber = getControlSignitureNumber();
                setConrtolButtons(sigNumber);
            }
        });
        signetureSpinner.addFocusListener(new FocusAdapter() {

            public void focusLost(FocusEvent e) {
                int sigNumber = getControlSignitureNumber();
                setConrtolButtons(sigNumber);
            }
        });

        // Fixed at 60x20 so the grid layout neither stretches nor shrinks the field.
        Dimension spinerSize60_20 = new Dimension(60, 20);
        signetureSpinner.setPreferredSize(spinerSize60_20);
        signetureSpinner.setMaximumSize(spinerSize60_20);
        signetureSpinner.setMinimumSize(spinerSize60_20);
        navigationAndStatePanel.add(signetureSpinner,
                new GridBagConstraints(3, 0, 1, 1, 0,
                0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
                new Insets(0, 2, 0, 2), 0, 0));
    }

    /**
     * jobTitle is cleared after dispose, so reopening this dialog for the same job runs the page
     * prompt again.
     */
    public void doClose() {
        this.dispose();
        jobTitle = null;
    }

    private void guiInit(Container parent) {
        errorMessage = new JLabel(CAPTION_IMPOSITION_CONFLICT,
                getConflictImageIcon(), JLabel.LEFT);
        // The default close is disabled so that windowClosing routes closing through doClose.
        this.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        this.addWindowListener(this);
        // This dialog also listens to its parent window, so closing the parent runs doClose here
        // too.
        if (parent instanceof JDialog ||
                parent instanceof JFrame) {
            ((Window) parent).addWindowListener(this);
        }

        constructConflictPanel();
        constructErrorAndConflictPanel();
        constructNavigationAndStatePanel();

        m_jpanel_center.setLayout(new GridBagLayout());
        m_jpanel_center.add(navigationAndStatePanel, new GridBagConstraints(0, 0, 1, 1,
                1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                new Insets(0, 0, 10, 0), 0, 0));

        // Conflict information goes in row 2, under the preview scroll pane that
        // getInnerPreviewPanel later puts in row 1.
        m_jpanel_center.add(errorAndConflictPanel, new GridBagConstraints(0, 2, 1, 1,
                1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                new Insets(0, 0, 0, 0), 0, 0));

        JPanel mainPanel = new JPanel(new GridBagLayout());
        Insets insets = new Insets(20, 20, 20, 20);
        mainPanel.add(m_jpanel_center, new GridBagConstraints(0, 0, 1, 1,
                1, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                insets, 0, 0));

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(mainPanel, BorderLayout.CENTER);
        // The subclass button panel goes along the bottom, below the 20-pixel inset main area.
        getContentPane().add(constructButtonsPanel(), BorderLayout.SOUTH);
    }

    public abstract void constructConflictPanel();
    public abstract JPanel constructButtonsPanel();
    public abstract Font getScreenFont();
    
    public void constructErrorAndConflictPanel() {
        GridBagLayout errrPanelAndInnerPanelLayout = new GridBagLayout();
        // Fixed row heights: 20 for the conflict table panel and 70 for the error label below it.
        errrPanelAndInnerPanelLayout.rowHeights = new int[]{20, 70};
        errorAndConflictPanel = new InnerPanel(errrPanelAndInnerPanelLayout);

        errorAndConflictPanel.add(conflictPanel,
                new GridBagConstraints(0, 0, 1, 1, 1, 0,
                GridBagConstraints.CENTER, GridBagConstraints.NONE,
                new Insets(0, 0, 0, 0), 0, 0));


        errorAndConflictPanel.add(errorMessage,
                new GridBagConstraints(0, 1, 1, 1, 0, 0,
                GridBagConstraints.CENTER, GridBagConstraints.CENTER,
                new Insets(0, 0, 0, 0), 0, 0));


        // The shared font is applied first; the error label then gets its own red, bold, 11-point
        // font, which overrides it.
        errorAndConflictPanel.setFontForAllControl(getScreenFont());
        errorMessage.setForeground(Color.RED);
        errorMessage.setFont(
                errorMessage.getFont().
                deriveFont(Font.BOLD, 11));
    }

    public void constructNavigationAndStatePanel() {
        JPanel fillerPanel = new JPanel();
        fillerPanel.setOpaque(false);
        Insets insets = new Insets(0, 0, 0, 0);
        // Column 0 is left empty. Columns 1–5 hold first, previous, the signature field (added by
        // setSpinner), next and last. The filler in column 6 takes all extra width and pushes the
        // front and back toggles to the right edge.
        navigationAndStatePanel.setLayout(new GridBagLayout());
        navigationAndStatePanel.add(moveToFirstButton, new GridBagConstraints(1,
                0, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, insets, 0, 0));
        navigationAndStatePanel.add(movePreviousButton, new GridBagConstraints(2,
                0, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, insets, 0, 0));
        navigationAndStatePanel.add(moveNextButton, new GridBagConstraints(4,
                0, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, insets, 0, 0));
        navigationAndStatePanel.add(moveToLastButton, new GridBagConstraints(5,
                0, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, insets, 0, 0));

        navigationAndStatePanel.add(fillerPanel, new GridBagConstraints(6, 0,
                1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                insets, 0, 0));
        navigationAndStatePanel.add(foregroundButton, new GridBagConstraints(7,
                0, 1, 1, 0, 0, GridBagConstraints.EAST, GridBagConstraints.NONE,
                insets, 0, 0));
        navigationAndStatePanel.add(backgroundButton, new GridBagConstraints(8,
                0, 1, 1, 0, 0, GridBagConstraints.EAST, GridBagConstraints.NONE,
                insets, 0, 0));
        // The spinner is added before the fonts are set, so it receives the screen font as well.
        setSpinner();
        navigationAndStatePanel.setFontForAllControl(getScreenFont());
    }

    private void setConrtolButtons() {
        setConrtolButtons(impositionPreviewDataBean.getCurrentSigneture());
    }

    /**
     * Clamps the number down to the sheet count, but not up. The number is then shown in the
     * field, the buttons are enabled for it, and the change is passed to the bean. Example: with 4
     * sheets and 6 requested, the field shows 4, previous and first are enabled, and next and last
     * are disabled. With 0, all four buttons follow the same rules, so first and previous are
     * disabled.
     */
    private void setConrtolButtons(int currentSigneture) {
        int sheetCount = impositionData.getSheetNumber();
        if (sheetCount < currentSigneture) {
            currentSigneture = sheetCount;
        }
        signetureSpinner.setText(Integer.toString(currentSigneture));

        movePreviousButton.setEnabled(currentSigneture > 1);
        moveToFirstButton.setEnabled(currentSigneture > 1);
        moveNextButton.setEnabled(currentSigneture < sheetCount);
        moveToLastButton.setEnabled(currentSigneture < sheetCount);
        doSignetureChange();
    }

    /**
     * An empty field makes parseInt throw NumberFormatException.
     */
    private int getControlSignitureNumber() {
        String text = signetureSpinner.getText();
        return Integer.parseInt(text);
    }

    protected void moveFirst() {
        setConrtolButtons(1);
    }

    protected void moveLast() {
        setConrtolButtons(impositionData.getSheetNumber());
    }

    /**
     * Based on the number in the field, not on m_sigNumber, so text the user has typed but not yet
     * confirmed counts as the current sheet.
     */
    protected void moveNext() {
        int nextValue = getControlSignitureNumber() + 1;
        setConrtolButtons(nextValue);
    }

    protected void movePrevious() {
        int prevValue = getControlSignitureNumber() - 1;
        setConrtolButtons(prevValue);
    }

    /**
     * Enforces a minimum size of 400x550 by resizing the component back. Example: a drag to
     * 300x700 becomes 400x700. The preview scale is then recomputed if the panel exists.
     */
    protected void onComonentResized(ComponentEvent e) {
        Component comp = ((Component) e.getSource());

        int newWidth = comp.getWidth();
        int newHeight = comp.getHeight();

        try {
            newHeight = Math.max(newHeight, MIN_WINDOW_HEIGHT);
            newWidth = Math.max(newWidth, MIN_WINDOW_WIDTH);

        } finally {
            // Done in finally, so the size is applied even if one of the max steps were to throw.
            comp.setSize(newWidth, newHeight);
        }

        if (innerPreviewPanel != null) {
            innerPreviewPanel.setScale();
        }
    }

    public void componentHidden(ComponentEvent e) {
    }

    public void componentMoved(ComponentEvent e) {
    }

    public void componentResized(ComponentEvent e) {
        onComonentResized(e);
    }

    public void componentShown(ComponentEvent e) {
    }

    public void windowActivated(WindowEvent e) {
    }

    public void windowClosed(WindowEvent e) {
    }

    /**
     * Called both for this dialog and for the parent window this dialog listens to.
     */
    public void windowClosing(WindowEvent e) {
        doClose();
    }

    public void windowDeactivated(WindowEvent e) {
    }

    public void windowDeiconified(WindowEvent e) {
    }

    public void windowIconified(WindowEvent e) {
    }

    public void windowOpened(WindowEvent e) {
    }

    /**
     * Toggle button with a fixed 22x22 size.
     */
    protected class IMPreviewToggleButton extends JToggleButton {

        /**
         * Holds the fixed 22x22 size that every button of this type sets as its minimum, preferred
         * and maximum size.
         */
        Dimension size = new Dimension(22, 22);

        public IMPreviewToggleButton(Action action) {
            super();
            setAction(action);
            setButtonFixSize();
        }

        public IMPreviewToggleButton(Icon icon) {
            super();
            setIcon(icon);
            setButtonFixSize();
        }

        private void setButtonFixSize() {
            setMaximumSize(size);
            setPreferredSize(size);
            setMinimumSize(size);
        }
    }

    public class CloseAction extends AbstractAction {

        /**
         * Also used as the button text, because the constructor passes the same bundle key to the
         * superclass.
         */
        private String toolTip = resourceBundle.getString("Close");

        public CloseAction() {
            super(resourceBundle.getString("Close"));
            this.putValue(AbstractAction.SHORT_DESCRIPTION, toolTip);
        }

        public void actionPerformed(ActionEvent e) {
            doClose();
        }
    }

    /**
     * Toggles the preview to the front side. The icon is read when the action is constructed, so
     * FRONT_ICON must be set before that.
     */
    public class ForegroundAction extends AbstractAction {

        private String toolTip = resourceBundle.getString("Foreground");

        public ForegroundAction() {
            this.putValue(AbstractAction.SHORT_DESCRIPTION, toolTip);
            this.putValue(AbstractAction.SMALL_ICON, FRONT_ICON);
        }

        public void actionPerformed(ActionEvent e) {
            // The flat side is passed to the bean as the enum's ordinal.
            impositionPreviewDataBean.setFlat(Flat.FlatSide.FRONT.ordinal());
        }
    }

    /**
     * Toggles the preview to the back side. BACK_ICON is likewise read only at construction time.
     */
    public class BackgroundAction extends AbstractAction {

        private String toolTip = resourceBundle.getString("Background");

        public BackgroundAction() {
            this.putValue(AbstractAction.SHORT_DESCRIPTION, toolTip);
            this.putValue(AbstractAction.SMALL_ICON, BACK_ICON);
        }

        public void actionPerformed(ActionEvent e) {
            impositionPreviewDataBean.setFlat(Flat.FlatSide.BACK.ordinal());
        }
    }

    public class ZoomInAction extends AbstractAction {

        public ZoomInAction() {
            this.putValue(AbstractAction.SHORT_DESCRIPTION,
                    resourceBundle.getString("Zoom_in"));
            this.putValue(AbstractAction.SMALL_ICON, FIT_ICON);
        }

        public void actionPerformed(ActionEvent e) {
        }
    }

    public class ZoomOutAction extends AbstractAction {

        public ZoomOutAction() {
            this.putValue(AbstractAction.SHORT_DESCRIPTION,
                    resourceBundle.getString("Zoom_out"));
            this.putValue(AbstractAction.SMALL_ICON, RESIZE_ICON);
        }

        public void actionPerformed(ActionEvent e) {
            double zoomFactor = impositionPreviewDataBean.getZoomFactor();
            // Each call multiplies the current factor by 1.1, so repeated calls compound: 1.0
            // becomes 1.1, then 1.21.
            zoomFactor *= 1.1;
            impositionPreviewDataBean.setZoomFactor(zoomFactor);
        }
    }

    public class TumbnailAction extends AbstractAction {

        public TumbnailAction() {
            this.putValue(AbstractAction.SHORT_DESCRIPTION,
                    resourceBundle.getString("Thumbnail_view"));
            this.putValue(AbstractAction.SMALL_ICON, VIEW_IMAGE_ICON);
        }

        public void actionPerformed(ActionEvent e) {
        }
    }

    public class ShowGridAction extends AbstractAction {

        public ShowGridAction() {
            this.putValue(AbstractAction.SHORT_DESCRIPTION,
                    resourceBundle.getString("Layout_view"));
            this.putValue(AbstractAction.SMALL_ICON, VIEW_FRAME_ICON);
        }

        public void actionPerformed(ActionEvent e) {
        }
    }

    /**
     * Thrown when loading the preview is canceled.
     */
    protected class LoadCancelException extends Exception {

        /**
         * An inner class, so an instance needs an enclosing dialog; the message is always the
         * fixed MESSAGE_LOAD_FAIL text.
         */
        public LoadCancelException() {
            super(MESSAGE_LOAD_FAIL);
        }
    }

    /**
     * Fills the conflict table. Row 0 holds the current sheet and row 1 the required sheet. Column
     * 0 holds the resolution labels, column 1 the height and column 2 the width, and the headers
     * of columns 1 and 2 also come from the imposition data.
     */
    protected void setConflictPanelData() {
        Object value = impositionData.getSheetRes();
        conflictTable.setValueAt(value, 0, 0);
        value = impositionData.getRequestedPrintRes();
        conflictTable.setValueAt(value, 1, 0);

        TableColumnModel columnModel = conflictTable.getColumnModel();

        String headerValue = impositionData.getHeightRes();
        columnModel.getColumn(1).setHeaderValue(headerValue);
        headerValue = impositionData.getWidthRes();
        columnModel.getColumn(2).setHeaderValue(headerValue);

        boolean conflict = impositionData.getIsConflict();

        float sheetHeight = (float) impositionData.getSheetHeight();
        float sheetWidth = (float) impositionData.getSheetWidth();
        float requiredSheetHeight = (float) impositionData.getRequiredSheetHeight();
        float requiredSheetWidth = (float) impositionData.getRequiredSheetWidth();

        // If the imposition data reports a zero height or width, both dimensions are taken from
        // the map's PaperHeight and PaperWidth entries instead.
        if (sheetHeight == 0 || sheetWidth == 0) {
            sheetHeight = (Float) m_currentValuesHash.get("PaperHeight");
            sheetWidth = (Float) m_currentValuesHash.get("PaperWidth");
        }

        String h = impositionData.sizeFromMMSize(sheetHeight);
        String w = impositionData.sizeFromMMSize(sheetWidth);
        String hRequired = impositionData.sizeFromMMSize(requiredSheetHeight);
        String wRequired = impositionData.sizeFromMMSize(requiredSheetWidth);

        // fill the exist paper size.
        conflictTable.setValueAt(h, 0, 1);
        conflictTable.setValueAt(w, 0, 2);

        // fill the required paper size.
        conflictTable.setValueAt(hRequired, 1, 1);
        conflictTable.setValueAt(wRequired, 1, 2);

        // Each flag is reset before it is compared, so a conflict from an earlier load does not
        // carry over. Example: a sheet 297 high with 320 required sets conflictH, and the height
        // cell in row 1 is drawn in red.
        conflictTableModel.setConflictH(false);
        if (requiredSheetHeight > sheetHeight) {
            conflictTableModel.setConflictH(true);
        }
        conflictTableModel.setConflictW(false);
        if (requiredSheetWidth > sheetWidth) {
            conflictTableModel.setConflictW(true);
        }


        // The error label follows the data's own conflict flag, separately from the height and
        // width comparisons above.
        if (conflict) {
            errorMessage.setVisible(true);
        } else {
            errorMessage.setVisible(false);
        }
    }

    /**
     * A table model of 2 rows by 3 columns that also carries the two flags that ConflictRenderer
     * reads.
     */
    public class ConflictTableModel extends DefaultTableModel {

        private boolean conflictH = false;
        private boolean conflictW = false;

        public ConflictTableModel() {
            super(2, 3);
        }

        /**
         * No cell can be edited, so the values come only from setConflictPanelData.
         */
        public boolean isCellEditable(int row, int col) {
            return false;
        }

        public void setConflictH(boolean conflictH) {
            this.conflictH = conflictH;
        }

        public boolean isConflictH() {
            return conflictH;
        }

        public void setConflictW(boolean conflictW) {
            this.conflictW = conflictW;
        }

        public boolean isConflictW() {
            return conflictW;
        }
    }

    /**
     * Colors a required height or width cell in red when its flag is set. The renderer checks the
     * flags only when the table's model is a ConflictTableModel.
     */
    public class ConflictRenderer extends DefaultTableCellRenderer {

        public Component getTableCellRendererComponent(JTable table,
                Object value, boolean isSelected, boolean hasFocus, int row,
                int column) {

            Component component = super.getTableCellRendererComponent(table,
                    value, isSelected, hasFocus, row, column);
            // The renderer component is reused for every cell, so its foreground is reset first.
            // Otherwise a red cell would leave later cells red.
            component.setForeground(table.getForeground());
            TableModel model = table.getModel();


            if (model instanceof ConflictTableModel) {
                // Only row 1 (the required size) is checked: column 1 uses the height flag and
                // column 2 the width flag.
                if (row == 1 && column == 1) {
                    if (((ConflictTableModel) model).isConflictH()) {
                        component.setForeground(conflictExistForeground);
                    }
                } else if (row == 1 && column == 2) {
                    if (((ConflictTableModel) model).isConflictW()) {
                        component.setForeground(conflictExistForeground);
                    }
                }
            }
            return component;
        }
    }
}
