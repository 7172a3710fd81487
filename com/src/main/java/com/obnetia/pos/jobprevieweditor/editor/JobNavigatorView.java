/*
 * Shows a row with a booklet combo box, a page combo box and first, previous, next and last
 * buttons for a job, and reports the user's choice by firing page-selected events through the base
 * class listeners. It does not change its own selection when the user picks a page. The selection
 * fields change only through setJob, revalidateJob or pageSelected(PageInfo). The m_loaded flag is
 * cleared while the view refills or reselects its own combo boxes, so the item handlers ignore
 * those changes and fire nothing. Construction runs constructGUI, jbInit, setTestabilityIds and
 * loadIcons, then enableGUI sets which controls are usable for the current selection.
 */
package com.obnetia.pos.jobprevieweditor.editor;

import com.obnetia.pos.jobprevieweditor.JobsPreviewlDsDefs;
import com.obnetia.pos.previewdata.docobjects.JobStructureInfo;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.javabase.datasource.DataDocObjects.PageInfo;
import com.obnetia.spire.javabase.utils.Utils;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * JobNavigatorView defines view to navigate among pages and booklets in the job.
 * It is a composite component consisting of comboboxes and buttons.
 */

public class JobNavigatorView extends JobEditorViewBase {

    // ComboBoxes and Buttons used to navigate

    protected JPanel buttonPanel = new JPanel();
    protected BorderLayout borderLayout1 = new BorderLayout();
    /**
     * These components stay null until constructGUI creates them through UIToolkit, so init must
     * run constructGUI before anything touches them.
     */
    protected JComboBox bookletsComboBox;
    protected JButton firstPageButton;
    protected JButton nextPageButton;
    protected JButton previousPageButton;
    protected JButton lastPageButton;
    protected JComboBox pagesComboBox;

    // Localized strings for labels and tooltips
    protected String BOOKLET_STR =
            m_resourceBundle.getString("Booklet_");
    /**
     * Prefix for page combo items; in VIEW_JOB_MODE_IMP, init replaces it with SHEET_STR so the
     * items are labelled as sheets.
     */
    protected String PAGE_STR =
            m_resourceBundle.getString("Page_");
    protected String SHEET_STR =
            m_resourceBundle.getString("Sheet_");
    protected String FIRST_STR =
            m_resourceBundle.getString("first_page");
    protected String NEXT_STR =
            m_resourceBundle.getString("next_page");
    protected String PREVIOUS_STR =
            m_resourceBundle.getString("previous_page");
    protected String LAST_STR =
            m_resourceBundle.getString("last_page");

    /**
     * False only while this view fills or reselects its combo boxes itself; both item handlers
     * check it so those programmatic changes fire no page-selected event.
     */
    protected boolean m_loaded = true;

    /**
     * Null means no job is shown; enableGUI then hides the booklet combo and disables every
     * control.
     */
    protected JobStructureInfo m_jobStructureInfo;
    /**
     * 1-based booklet number, 0 meaning none; setJob sets 1 for a single-booklet job but leaves 0
     * for a multi-booklet job until a page is selected.
     */
    protected int m_selectedBooklet = 0;
    /**
     * 1-based page number inside the selected booklet, 0 meaning none; enableGUI compares it with
     * the booklet's page count.
     */
    protected int m_selectedPage = 0;

    // *********************************************************************************
    // ************************************* Constructors ********************************
    // *********************************************************************************

    /**
     * Constructs job navigator panel for the main view mode
     */
    public JobNavigatorView() {
        // The view mode stays VIEW_JOB_MODE_MAIN, the base class default.
        init();
    }

    /**
     * Constructs job navigator panel for specified viewer mode
     * @param jobViewMode view mode
     */
    public JobNavigatorView(int jobViewMode) {
        // The mode must be set before init, because init checks it to decide between page and
        // sheet labels.
        m_jobViewMode = jobViewMode;
        init();
    }

    // *********************************************************************************
    // **************************** Constructors and initialization **********************
    // *********************************************************************************

    /**
     * Constructs GUI
     */
    protected void constructGUI() {

        initializeStrings();
        UIToolkit uit = UIToolkit.getUIToolkit();
        int height = uit.getComboBoxHeight();

        // Combo boxes are 80 pixels wide and the buttons are squares as tall as a combo box, so
        // the whole row has one height.
        bookletsComboBox = uit.createComboBox(new Dimension(80, height));
        firstPageButton = uit.createSmallButton(new Dimension(height, height));
        nextPageButton = uit.createSmallButton(new Dimension(height, height));
        previousPageButton = uit.createSmallButton(new Dimension(height, height));
        lastPageButton = uit.createSmallButton(new Dimension(height, height));
        pagesComboBox = uit.createComboBox(new Dimension(80, height));
    }

    /**
     * Initializes localized resource bundle Strings
     */
    private void initializeStrings() {
        BOOKLET_STR =
                m_resourceBundle.getString("Booklet_");
        PAGE_STR =
                m_resourceBundle.getString("Page_");
        SHEET_STR =
                m_resourceBundle.getString("Sheet_");
        FIRST_STR =
                m_resourceBundle.getString("first_page");
        NEXT_STR =
                m_resourceBundle.getString("next_page");
        PREVIOUS_STR =
                m_resourceBundle.getString("previous_page");
        LAST_STR =
                m_resourceBundle.getString("last_page");
    }

    /**
     * Constructs and initialises GUI, sets labels and adds listeners
     */
    protected void init() {
        constructGUI();
        try {
            // jbInit needs the components from constructGUI to attach listeners and lay them out.
            // An exception from any step here is printed, and the remaining steps, such as the
            // tooltips, are skipped.
            jbInit();
            setTestabilityIds();
            loadIcons();
            if (m_jobViewMode == VIEW_JOB_MODE_IMP) {
                // This swap must happen before setJob builds page items, so in imposition mode
                // every page item is SHEET_STR plus its number.
                PAGE_STR = SHEET_STR;
            }
            // With no job set yet, this hides the booklet combo and disables every control.
            enableGUI();
            firstPageButton.setToolTipText(FIRST_STR);
            nextPageButton.setToolTipText(NEXT_STR);
            previousPageButton.setToolTipText(PREVIOUS_STR);
            lastPageButton.setToolTipText(LAST_STR);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives each control a fixed component name from JobsPreviewlDsDefs so it can be found by
     * name.
     */
    protected void setTestabilityIds() {
        bookletsComboBox.setName(JobsPreviewlDsDefs.bookletsNavigatorCombo.getID());
        firstPageButton.setName(JobsPreviewlDsDefs.firstPageNavigatorBtn.getID());
        nextPageButton.setName(JobsPreviewlDsDefs.nextPageNavigatorBtn.getID());
        previousPageButton.setName(JobsPreviewlDsDefs.prevPageNavigatorBtn.getID());
        lastPageButton.setName(JobsPreviewlDsDefs.lastPageNavigatorBtn.getID());
        pagesComboBox.setName(JobsPreviewlDsDefs.pagesNavigatorCombo.getID());
    }

    /**
     * Loads icons from the resources for the navigation buttons
     */
    public void loadIcons() {
        try {
            UIToolkit uit = UIToolkit.getUIToolkit();
            // Each icon is optional: a null result leaves that button without an icon. An
            // exception stops loading the icons that follow it.
            ImageIcon icon = uit.loadImageIconRelative("JobsPreview/first.gif");
            if (icon != null) {
                firstPageButton.setIcon(icon);
            }
            icon = uit.loadImageIconRelative("JobsPreview/next.gif");
            if (icon != null) {
                nextPageButton.setIcon(icon);
            }
            icon = uit.loadImageIconRelative("JobsPreview/previous.gif");
            if (icon != null) {
                previousPageButton.setIcon(icon);
            }
            icon = uit.loadImageIconRelative("JobsPreview/last.gif");
            if (icon != null) {
                lastPageButton.setIcon(icon);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads icon from the resource and sets it to the button
     * @param imageName relative path to the image resource.
     * @param iconButton button to set the image loaded
     */
    protected static void loadIcon(String imageName, JButton iconButton) {
        if (imageName != null && iconButton != null) {
            try {
                ImageIcon icon = new ImageIcon(Utils.loadResource(imageName));
                iconButton.setIcon(icon);
            } catch (Exception e) {
                // ignore
            }
        }
    }

    // **********************************************************************************
    // ************************** Functionality defintion *******************************
    // **********************************************************************************

    /**
     * Sets job to the view
     * @param jobStructureInfo structure data for the job to show
     * @param mirror not used
     */
    public void setJob(JobStructureInfo jobStructureInfo, boolean mirror) {
        setJob(jobStructureInfo);
    }

    /**
     * Sets job to the view
     * @param jobStructureInfo structure data for the job to show
     */
    public void setJob(JobStructureInfo jobStructureInfo) {
        // Cleared so that removeAllItems and addItem, which can change the combo selection, fire
        // no page-selected events.
        m_loaded = false;
        m_jobStructureInfo = jobStructureInfo;
        m_selectedBooklet = 0;
        m_selectedPage = 0;
        bookletsComboBox.removeAllItems();
        pagesComboBox.removeAllItems();
        if (m_jobStructureInfo != null) {
            int bookletNumber = m_jobStructureInfo.getBookletsNumber();
            // For a multi-booklet job, only the booklet combo is filled. For example, 3 booklets
            // give BOOKLET_STR plus 1, 2 and 3. The page combo stays empty until pageSelected
            // picks a booklet and rebuilds it.
            if (bookletNumber > 1) {
                bookletsComboBox.setVisible(true);
                for (int i = 0; i < bookletNumber; i++) {
                    bookletsComboBox.addItem(BOOKLET_STR + (i + 1));
                }
            } else {
                bookletsComboBox.setVisible(false);
                // For a single booklet, the booklet combo is hidden and booklet 1 is selected at
                // once, because booklets are numbered from 1. The page selection stays 0, so first
                // and previous are disabled and next and last are enabled when the booklet has
                // pages.
                if (bookletNumber > 0) {
                    m_selectedBooklet = 1;
                    int pageNumber = m_jobStructureInfo.getBookletInfo(1).getPagesNumber();
                    for (int i = 0; i < pageNumber; i++) {
                        pagesComboBox.addItem(PAGE_STR + (i + 1));
                    }
                }
            }
        } else {
            // With no job, each combo gets one blank item instead of staying empty.
            bookletsComboBox.addItem("");
            pagesComboBox.addItem("");
        }
        m_loaded = true;
        enableGUI();
    }

    /**
     * Reloads the view structure
     */
    public void revalidateJob() {
        // setJob resets both selection fields to 0, so they are saved here and restored
        // afterwards. pageSelected() then reselects the items and rebuilds the page list for a
        // multi-booklet job.
        int selectedBooklet = m_selectedBooklet;
        int selectedPage = m_selectedPage;
        setJob(m_jobStructureInfo);
        m_selectedBooklet = selectedBooklet;
        m_selectedPage = selectedPage;
        pageSelected();
        enableGUI();
    }

    /**
     * Called when page is selected on any other view
     * @param page structure object for selected page
     */
    public void pageSelected(PageInfo page) {
        // A null page is treated as page 1 of booklet 1.
        int selectedBooklet = 1;
        int selectedPage = 1;
        if (page != null) {
            selectedBooklet = page.getBookletNum();
            selectedPage = page.getPageNum();
        }
        // If only the page changed, the existing page list is enough and only the item is
        // reselected. If the booklet changed, pageSelected() rebuilds the page list for the new
        // booklet. If both are unchanged, only enableGUI runs.
        if (selectedBooklet == m_selectedBooklet && selectedPage != m_selectedPage) {
            m_selectedPage = selectedPage;
            pageSelectedInCurrentBooklet();
        } else if (selectedBooklet != m_selectedBooklet) {
            m_selectedBooklet = selectedBooklet;
            m_selectedPage = selectedPage;
            pageSelected();
        }
        enableGUI();
    }

    /**
     * Called when selected page is changed on any other view
     */
    protected void pageSelected() {
        m_loaded = false;
        // The booklet combo is visible only for multi-booklet jobs, and there the page list
        // depends on the booklet, so it is rebuilt. For example, booklet 2 page 5 selects booklet
        // index 1, refills the pages and selects index 4 if there are at least 5 items.
        if (m_selectedBooklet > 0 && bookletsComboBox.isVisible()) {
            // These count checks keep setSelectedIndex inside the list. A selection of 0 gives
            // index -1, which clears the combo's selection.
            if (bookletsComboBox.getItemCount() >= m_selectedBooklet) {
                bookletsComboBox.setSelectedIndex(m_selectedBooklet - 1);
            }
            pagesComboBox.removeAllItems();
            int pageNumber = m_jobStructureInfo.getBookletInfo(m_selectedBooklet).getPagesNumber();
            for (int i = 0; i < pageNumber; i++) {
                pagesComboBox.addItem(PAGE_STR + (i + 1));
            }
            if (pagesComboBox.getItemCount() >= m_selectedPage) {
                pagesComboBox.setSelectedIndex(m_selectedPage - 1);
            }
        } else if (m_selectedBooklet == 1 && m_selectedPage > 0 && pagesComboBox.getItemCount() >= m_selectedPage) {
            pagesComboBox.setSelectedIndex(m_selectedPage - 1);
        }
        m_loaded = true;
    }

    /**
     * Called when selected page in the current booklet changed on any other view
     */
    protected void pageSelectedInCurrentBooklet() {
        m_loaded = false;
        // m_selectedPage of 0 gives index -1, which clears the selection in a JComboBox.
        if (pagesComboBox.getItemCount() >= m_selectedPage) {
            pagesComboBox.setSelectedIndex(m_selectedPage - 1);
        }
        m_loaded = true;
    }

    /**
     * Enables GUI according to selected page and other options
     */
    protected void enableGUI() {
        if (m_jobStructureInfo != null) {
            int pages = 0;
            // For a multi-booklet job with no booklet selected, pages stays 0, so next and last
            // are disabled. For example, page 1 of 10 disables first and previous and enables next
            // and last.
            if (m_selectedBooklet > 0) {
                pages = m_jobStructureInfo.getBookletInfo(m_selectedBooklet).getPagesNumber();
            }
            bookletsComboBox.setEnabled(true);
            pagesComboBox.setEnabled(true);
            firstPageButton.setEnabled(m_selectedPage > 1);
            nextPageButton.setEnabled(m_selectedPage < pages);
            previousPageButton.setEnabled(m_selectedPage > 1);
            lastPageButton.setEnabled(m_selectedPage < pages);
        } else {
            bookletsComboBox.setVisible(false);
            bookletsComboBox.setEnabled(false);
            pagesComboBox.setEnabled(false);
            firstPageButton.setEnabled(false);
            nextPageButton.setEnabled(false);
            previousPageButton.setEnabled(false);
            lastPageButton.setEnabled(false);
        }
    }

    /**
     * Initializes and creates components
     * @throws Exception
     */
    protected void jbInit() throws Exception {
        // The panel is fixed at 32 pixels tall; its maximum width is Integer.MAX_VALUE, so it may
        // stretch sideways.
        buttonPanel.setMaximumSize(new Dimension(2147483647, 32));
        buttonPanel.setMinimumSize(new Dimension(1, 32));
        buttonPanel.setPreferredSize(new Dimension(345, 32));
        buttonPanel.setSize(new Dimension(345, 32));
        this.setLayout(borderLayout1);
        bookletsComboBox.setEditable(false);
        // Each listener only delegates to a protected handler method, so subclasses can override
        // the behaviour.
        bookletsComboBox.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent e) {
                bookletsComboBox_itemStateChanged(e);
            }
        });
        firstPageButton.setText("");
        firstPageButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                firstPageButton_actionPerformed(e);
            }
        });
        previousPageButton.setText("");
        previousPageButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                previousPageButton_actionPerformed(e);
            }
        });
        pagesComboBox.setEditable(false);
        pagesComboBox.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent e) {
                pagesComboBox_itemStateChanged(e);
            }
        });
        nextPageButton.setText("");
        nextPageButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                nextPageButton_actionPerformed(e);
            }
        });
        lastPageButton.setText("");
        lastPageButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                lastPageButton_actionPerformed(e);
            }
        });
        // In the WEST region the panel keeps its preferred width and sits at the left.
        this.add(buttonPanel, BorderLayout.WEST);

        addNavigationControls();
    }

    /**
     * Adds controls to navigation panel
     */
    protected void addNavigationControls() {
        // No horizontal gap between controls and a 5-pixel vertical gap.
        buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 5));
        // Add widgets
        buttonPanel.add(bookletsComboBox);
        // A 10-pixel spacer separates the booklet combo from the page controls.
        buttonPanel.add(getEmptyLabel(10));
        buttonPanel.add(firstPageButton);
        buttonPanel.add(previousPageButton);
        buttonPanel.add(pagesComboBox);
        buttonPanel.add(nextPageButton);
        buttonPanel.add(lastPageButton);
    }

    /**
     * Builds a blank label whose preferred size is always the given width by 10, used only as a
     * spacer.
     */
    private JLabel getEmptyLabel(final int width) {
        JLabel label = new JLabel() {

            public Dimension getPreferredSize() {
                return new Dimension(width, 10);
            }
        };
        return label;
    }

    // *************************************************************************
    // **********************        Action implementation       ***************
    // *************************************************************************

    /**
     * Handles Action on First Page button press
     * @param e ActionEvent object
     */
    protected void firstPageButton_actionPerformed(ActionEvent e) {
        if (m_jobStructureInfo != null) {
            // This handler and the other button handlers only fire an event with the target page.
            // This view's selection fields change only when pageSelected(PageInfo) is called.
            PageInfo page = m_jobStructureInfo.getPageInfo(m_selectedBooklet, 1);
            if (page != null) {
                firePageSelected(this, page);
            }
        }
    }

    /**
     * Handles Action on previous page button press
     * @param e ActionEvent object
     */
    protected void previousPageButton_actionPerformed(ActionEvent e) {
        if (m_jobStructureInfo != null) {
            // Finding the previous page is left to JobStructureInfo; a null result fires nothing.
            PageInfo page = m_jobStructureInfo.getPrevPageInfo(m_selectedBooklet, m_selectedPage);
            if (page != null) {
                firePageSelected(this, page);
            }
        }
    }

    /**
     * Handles Action on next page button press
     * @param e ActionEvent object
     */
    protected void nextPageButton_actionPerformed(ActionEvent e) {
        if (m_jobStructureInfo != null) {
            // Finding the next page is left to JobStructureInfo; a null result fires nothing.
            PageInfo page = m_jobStructureInfo.getNextPageInfo(m_selectedBooklet, m_selectedPage);
            if (page != null) {
                firePageSelected(this, page);
            }
        }
    }

    /**
     *Handles Action on last page button press
     * @param e ActionEvent object
     */
    protected void lastPageButton_actionPerformed(ActionEvent e) {
        if (m_jobStructureInfo != null) {
            // The last page number equals the selected booklet's page count. For example, a
            // booklet with 12 pages asks for page (booklet, 12).
            int pages = m_jobStructureInfo.getBookletInfo(m_selectedBooklet).getPagesNumber();
            PageInfo page = m_jobStructureInfo.getPageInfo(m_selectedBooklet, pages);
            if (page != null) {
                firePageSelected(this, page);
            }
        }
    }

    /**
     * Changes tooltip text and fires PageSelected event when booklet changed
     * @param e ItemEvent
     */
    protected void bookletsComboBox_itemStateChanged(ItemEvent e) {

        // The tooltip shows the text of the selected item.
        if (e.getStateChange() == ItemEvent.SELECTED) {
            bookletsComboBox.setToolTipText(
                    bookletsComboBox.getSelectedItem().toString());
        }
        // Changes made by the view itself are skipped while m_loaded is false. The combo index is
        // converted to a 1-based booklet number, and choosing a new booklet jumps to its first
        // page. For example, picking the third item asks for page (3, 1).
        if (m_loaded && m_jobStructureInfo != null) {
            int bookletNum = bookletsComboBox.getSelectedIndex() + 1;
            if (m_selectedBooklet != bookletNum) {
                PageInfo page = m_jobStructureInfo.getPageInfo(bookletNum, 1);
                if (page != null) {
                    firePageSelected(this, page);
                }
            }
        }
    }

    /**
     * Changes tooltip text and fires PageSelected event when page changed
     * @param e ItemEvent
     */
    protected void pagesComboBox_itemStateChanged(ItemEvent e) {

        if (e.getStateChange() == ItemEvent.SELECTED) {
            pagesComboBox.setToolTipText(
                    pagesComboBox.getSelectedItem().toString());
        }
        // Picking the fifth item asks for page (m_selectedBooklet, 5). Nothing is fired when the
        // item matches the page already selected.
        if (m_loaded && m_jobStructureInfo != null) {
            int pageNum = pagesComboBox.getSelectedIndex() + 1;
            if (m_selectedPage != pageNum) {
                PageInfo page = m_jobStructureInfo.getPageInfo(m_selectedBooklet, pageNum);
                if (page != null) {
                    firePageSelected(this, page);
                }
            }
        }
    }
}
