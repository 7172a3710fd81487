/*
 * Shows a job's pages as a wrapping grid of fixed-size thumbnail cells in a JList, fetches page
 * images lazily and lets the user copy or move pages by drag and drop. The list model reads pages
 * straight from the current JobStructureInfo, and the renderer draws each cell. When a page has no
 * image yet, the renderer queues it with PageThumbnailManager, and the list's paint override sends
 * that queue to the thumbnail doc bean after every repaint. When the doc bean reports images, the
 * manager stores them on the matching pages, mirrors or rotates them if needed and refreshes the
 * list. Drops never edit the model here: importData stores the dragged data, the drop listener
 * picks a target cell and a before/after side, and the inherited fireCopy/fireMove methods pass
 * each page on; setJob or revalidateJob then refresh the view.
 */
package com.obnetia.pos.jobprevieweditor.editor;

import com.obnetia.pos.jobprevieweditor.JobEditorDoc;
import com.obnetia.pos.jobprevieweditor.JobsPreviewlDsDefs;
import com.obnetia.pos.jobprevieweditor.preview.util.ImageRotator;
import com.obnetia.pos.jobprevieweditor.utils.CommonDefs;
import com.obnetia.pos.previewdata.docobjects.JobStructureInfo;
import com.obnetia.pos.ui.ThumbBorder;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.javabase.datasource.DataDocObjects.PageInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.PageThumbnailInfo;
import com.obnetia.spire.spireutils.docmanager.DocManager;
import com.obnetia.spire.spireutils.docmanager.thumbnail.PageThumbnailEvent;
import com.obnetia.spire.spireutils.docmanager.thumbnail.PageThumbnailListener;
import com.obnetia.spire.spireutils.docmanager.thumbnail.ThumbnailDocBean;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.AbstractListModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;
import javax.swing.TransferHandler;

import simulator.SimulatorThumbnailDocBean;

public class JobThumbnailBean extends JobEditorViewBase implements Scrollable {

    /**
     * Supplies the localized prefix drawn above the first page of each booklet.
     */
    protected static ResourceBundle res = ResourceBundle.getBundle("com.obnetia.pos.jobprevieweditor.lang.PreviewEditorRes");

    /**
     * Single source of pages for the model; null makes the list empty and shrinks the bean to
     * 20x20.
     */
    private JobStructureInfo m_jobStructureInfo;
    /**
     * Holds no pages of its own, so every read reflects m_jobStructureInfo as it is at that
     * moment.
     */
    private ThumbnailsListModel model = new ThumbnailsListModel();
    protected PageThumbnailManager m_pageThumbnailManager;

    /**
     * Used both for the list's fixed cell size and for the renderer's preferred size, so the two
     * always agree.
     */
    private int THUMBNAIL_WIDTH  = 180;
    private int THUMBNAIL_HEIGHT = 200;

    /**
     * Flushes queued thumbnail requests after the list paints. The renderer queues image-less
     * pages during super.paintComponent, so each paint sends one batch for the cells just drawn.
     * The manager is assigned in jbInit, before the list is added and can paint.
     */
    private JList list = new JList(model) {

        public void paintComponent(Graphics g) {
            super.paintComponent(g);
            m_pageThumbnailManager.sendThumbnailReq();
        }
    };
    private boolean enableDrug = false;
    /**
     * Gates drop acceptance, Delete-key reporting, addPagesAfter and whether drags may export as
     * MOVE.
     */
    private boolean m_editable = false;
    /**
     * Set only by the two-argument setJob; when true, each thumbnail that arrives afterwards is
     * mirrored before display.
     */
    private boolean m_mirrored = false;

    /**
     * Drag feedback shared by the drop listener, which writes it, and the renderer, which reads it
     * to draw the red bar on one cell.
     */
    private boolean drawDragIndicator = false;

    /**
     * True when the pointer is over the upper half of the target cell, so pages go before it;
     * false means after.
     */
    private boolean before = false;
    /**
     * Written by drop() from the drop action; copy picks between the copy and move events.
     */
    private boolean accept = false;
    private boolean copy   = true;

    /**
     * Model index of the cell under the pointer during a drag, or -1 when no cell is targeted.
     */
    private int cellIndexDrag = -1;

    private Color pageBackground = (Color)CommonDefs.getObject("PREVIEW_THUMBS_BACKGROUND_COLOR");

    private String m_bookletDisplayStr = res.getString("Booklet_");

    private PagesTransferHandler handler = new PagesTransferHandler();
    private ImageRotator rotator = new ImageRotator();

    /**
     * Pairs a Delete press with the following release, so a release that had no press before it is
     * ignored.
     */
    private boolean m_delete_key_typed = false;

    /**
     * Only one listener is kept; a later add replaces the earlier one.
     */
    private PagesDeletionListener m_p_listener = null;

    /**
     * The list's own drop target, which exists because setTransferHandler installs one; the
     * listener added to it runs alongside the handler's import logic.
     */
    DropTarget dropTarget;

    /**
     * Written by PagesTransferHandler.importData and read by drop(); holds either a
     * PageInfoArrayWrapper or a single PageInfo.
     */
    private Object m_imported_data = null;

    /**
     * Callback for the Delete key; it carries no page data, so the receiver reads the selection
     * itself, for example through getSelectedPages.
     */
    public interface PagesDeletionListener {

        public void pagesDeleted();
    }

    /**
     * Any exception from setup is printed and swallowed, which can leave the bean only partly
     * built.
     */
    public JobThumbnailBean() {

        try {
            jbInit();
            setTestabilityIds();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same setup as the default constructor, then records the view mode in the base-class field.
     */
    public JobThumbnailBean(int jobViewMode) {
        try {
            jbInit();
            setTestabilityIds();
            m_jobViewMode = jobViewMode;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives the list a fixed component name so that tools can look it up.
     */
    private void setTestabilityIds() {
        list.setName(JobsPreviewlDsDefs.thumbnailsList.getID());
    }

    public void addPagesDeletionListener(PagesDeletionListener p_listener) {
        m_p_listener = p_listener;
    }

    public void setSelectionMode(int selMode) {
        list.setSelectionMode(selMode);
    }
    
    public void clearSelection() {
		list.clearSelection();
    }

    /**
     * Chooses where thumbnails come from: the simulator singleton in test mode, otherwise the doc
     * bean that DocManager registers under "THUMBNAIL". The manager subscribes to it before the
     * list can paint.
     */
    private void jbInit() throws Exception {

        ThumbnailDocBean docBean = null;
        if (JobEditorDoc.m_testMode) {
            docBean = SimulatorThumbnailDocBean.getInstance();
        } else {
            docBean = (ThumbnailDocBean)DocManager.GetDocBean("THUMBNAIL");
        }
        m_pageThumbnailManager = new PageThumbnailManager(docBean);

        setLayout(new BorderLayout());
        add(list, BorderLayout.CENTER);

        list.setFixedCellHeight(THUMBNAIL_HEIGHT);
        list.setFixedCellWidth (THUMBNAIL_WIDTH);
        list.setBackground(pageBackground);
        // HORIZONTAL_WRAP with a visible row count of -1 fills each row to the available width and
        // then wraps, so the column count follows the viewport width.
        list.setLayoutOrientation(JList.HORIZONTAL_WRAP);
        list.setVisibleRowCount(-1);
        list.setCellRenderer(new PageRenderer());

        list.setDragEnabled(true);
        list.setTransferHandler(handler);
        // A double click on a cell reports that page as selected. locationToIndex returns the
        // nearest cell, so a click in empty space picks the closest page; it gives -1 only when
        // the list is empty.
        list.addMouseListener(new MouseAdapter() {

            public void mouseClicked(MouseEvent ev) {
                if (ev.getClickCount() == 2) {

                    Point p = ev.getPoint();
                    int index = list.locationToIndex(p);
                    if (index == -1) {
                        return;
                    }
                    Object selObject = model.getElementAt(index);
                    if (selObject != null) {
                        firePageSelected(JobThumbnailBean.this, (PageInfo)selObject);
                    }
                }
            }
        });

        list.addKeyListener(
            new KeyAdapter() {

                public void keyPressed(KeyEvent ev) {

                    if (ev.getKeyCode() == KeyEvent.VK_DELETE) {
                        m_delete_key_typed = true;
                    }
                }

                public void keyReleased(KeyEvent ev) {

                    // Deletion is reported on key release, not press, and only after a Delete
                    // press was seen, in an editable job as for drops; the listener decides which
                    // pages to remove.
                    if (m_delete_key_typed) {

                        m_delete_key_typed = false;
                        // getSelectedIndices returns an empty array rather than null, so the
                        // listener is called on every Delete release in an editable job, even when
                        // nothing is selected.
                        int[] indeces = list.getSelectedIndices();
                        if (indeces != null && m_p_listener != null && m_editable) {
                            m_p_listener.pagesDeleted();
                        }
                    }
                }
            }
        );

        dropTarget = list.getDropTarget();

        dropTarget.addDropTargetListener(new DropTargetListener() {

                // Rejects drags this view cannot take; otherwise marks the target cell and side at
                // once so the bar shows on entry.
                public void dragEnter(DropTargetDragEvent dtde) {

                    if (!isDragOk(dtde)) {

                        dtde.rejectDrag();
                        return;
                    }
                    processDropLocation(dtde.getLocation());
                }

                // Removes the indicator when the pointer leaves, so no stale bar remains.
                public void dragExit(DropTargetEvent dte) {

                    clearDropLocation();
                }

                // Besides updating the target, scrolls the enclosing viewport so that the hovered
                // cell stays visible, which lets the user drag toward an edge to reach pages
                // outside the view.
                public void dragOver(DropTargetDragEvent dtde)  {

                    if (!isDragOk(dtde)) {
                        dtde.rejectDrag();
                        return;
                    }

                    processDropLocation(dtde.getLocation());
                    Point location = dtde.getLocation();
                    int index = list.locationToIndex(location);
                    Rectangle rect = list.getCellBounds(index, index);

                    if (rect != null) {
                        scrollRectToVisible(rect);
                    }
                }

                // Turns the drop action into copy or move. The target cell and side come from the
                // last processDropLocation call, and the pages come from whatever importData
                // stored.
                public void drop(DropTargetDropEvent dtde) {

                    if (m_editable == false) {
                        accept = false;
                    }

                    int action = dtde.getDropAction();
                    // COPY is tested first, so an action that has both bits counts as a copy.
                    if ((action & DnDConstants.ACTION_COPY) != 0) {
                        accept = true;
                        copy = true;
                    } else if ((action & DnDConstants.ACTION_MOVE) != 0) {
                        accept = true;
                        copy = false;
                    }

                    if (accept == false) {
                        dtde.rejectDrop();
                        clearDropLocation();
                        return;
                    }

                    if (copy) {
                        dtde.acceptDrop(DnDConstants.ACTION_COPY);
                    } else {
                        dtde.acceptDrop(DnDConstants.ACTION_MOVE);
                    }

                    // The anchor page that all inserted pages are placed around.
                    PageInfo dropPage = (PageInfo)model.getElementAt(cellIndexDrag);

                    if (m_imported_data instanceof PageInfoArrayWrapper) {

                        PageInfoArrayWrapper wrapper = (PageInfoArrayWrapper)m_imported_data;
                        ArrayList pages = wrapper.getPages();

                        int pages_count = pages.size();
                        PageInfo page = null;
                        PageInfo l_drop_page = dropPage;
                        boolean last_page = false;
                        // Before-drops iterate forward and after-drops iterate backward, so the
                        // dropped pages keep their order next to the anchor. For example, pages A
                        // and B dropped after X are sent as B then A, each placed right after X,
                        // which gives X A B; dropped before X they give A B X.
                        if (copy && before) {
                            for (int i = 0; i < pages_count; i++) {
                                page = (PageInfo)pages.get(i);
                                last_page = (model.getSize() == 1);
                                // Skips a page only when it is the anchor itself and the job has a
                                // single page, so dropping the only page onto itself does nothing.
                                // The size is read again on each pass because listeners may change
                                // the job during the loop.
                                if (!l_drop_page.equals(page) || !last_page) {
                                    fireCopyPageBefore(JobThumbnailBean.this,
                                                       page,
                                                       l_drop_page);
                                }
                            }
                        } else if (!copy && before) {
                            for (int i = 0; i < pages_count; i++) {
                                page = (PageInfo)pages.get(i);
                                last_page = (model.getSize() == 1);
                                if (!l_drop_page.equals(page) || !last_page) {
                                    fireMovePageBefore(JobThumbnailBean.this,
                                                       page,
                                                       l_drop_page);
                                }
                            }
                        } else if (copy && !before) {
                            for (int i = pages_count - 1; i >= 0; i--) {
                                page = (PageInfo)pages.get(i);
                                last_page = (model.getSize() == 1);
                                if (!l_drop_page.equals(page) || !last_page) {
                                    fireCopyPageAfter(JobThumbnailBean.this,
                                                      page,
                                                      l_drop_page);
                                }
                            }
                        } else if (!copy && !before) {
                            for (int i = pages_count - 1; i >= 0; i--) {
                                page = (PageInfo)pages.get(i);
                                last_page = (model.getSize() == 1);
                                if (!l_drop_page.equals(page) || !last_page) {
                                    fireMovePageAfter(JobThumbnailBean.this,
                                                      page,
                                                      l_drop_page);
                                }
                            }
                        }
                    } else {
                        // A single dragged page needs only one event, and this path has no
                        // self-drop check.
                        PageInfo pageInfo = (PageInfo)m_imported_data;

                        if (copy && before) {
                            fireCopyPageBefore(JobThumbnailBean.this, pageInfo, dropPage);
                        } else if (copy && !before) {
                            fireCopyPageAfter(JobThumbnailBean.this, pageInfo, dropPage);
                        } else if (!copy && before) {
                            fireMovePageBefore(JobThumbnailBean.this, pageInfo, dropPage);
                        } else if (!copy && !before) {
                            fireMovePageAfter(JobThumbnailBean.this, pageInfo, dropPage);
                        }
                    }

                    // Reports success to the drag source and then clears the red bar.
                    dtde.dropComplete(true);
                    clearDropLocation();
                }

                // Re-accepts as copy-or-move when the user changes modifier keys mid-drag, and
                // refreshes the target.
                public void dropActionChanged(DropTargetDragEvent dtde) {

                    if (!isDragOk(dtde)) {

                        dtde.rejectDrag();
                        return;
                    }

                    dtde.acceptDrag(DnDConstants.ACTION_COPY_OR_MOVE);
                    processDropLocation(dtde.getLocation());
                }

                // Accepts only in editable mode, only for one of the four page flavors, and only
                // when the action includes copy or move.
                private boolean isDragOk(DropTargetDragEvent e) {

                    if (m_editable == false) {
                        return false;
                    }

                    if (((e.isDataFlavorSupported(PageInfoTransferable.localPageInfoFlavor))  ||
                            (e.isDataFlavorSupported(PageInfoTransferable.pageInfoFlavor))       ||
                            (e.isDataFlavorSupported(PageInfoTransferable.pageArrayInfoFlavor))  ||
                            (e.isDataFlavorSupported(PageInfoTransferable.localPageArrayInfoFlavor)))) {

                        int action = e.getDropAction();
                        if ((action & DnDConstants.ACTION_COPY_OR_MOVE) == 0) {
                            return false;
                        }

                        return true; // my own data flavor
                    }
                    return false; // others not supported
                }
            }
        );
    }

    /**
     * Splits the cell at its vertical midpoint. For example, a cell at y=200 with height 200 has
     * its center at 300, so a pointer at y=250 means before and y=350 means after. A null rect, as
     * on an empty list, clears the target.
     */
    private void processDropLocation(Point p) {

        int index = list.locationToIndex(p);
        Rectangle rect = list.getCellBounds(index, index);
        if (rect == null) {
            clearDropLocation();
            return;
        }

        drawDragIndicator = true;
        cellIndexDrag = index;

        int rect_center_y = rect.y + rect.height / 2;
        if (p.y < rect_center_y) {
            before = true;
        } else {
            before = false;
        }

        list.repaint();
    }

    private void clearDropLocation() {

        drawDragIndicator = false;
        cellIndexDrag = -1;
        list.repaint();
    }

    /**
     * Returns the selected pages in increasing index order, or an empty array when none is
     * selected.
     */
    public PageInfo[] getSelectedPages() {

        Object[] objs = list.getSelectedValues();
        int size = objs.length;
        PageInfo[] pages = new PageInfo[size];
        for (int i = 0; i < size; i++) {
            pages[i] = (PageInfo)objs[i];
        }
        return pages;
    }

    public void setEditable(boolean editable) {
        m_editable = editable;
    }

    public void setEnableDrug(boolean enableDrug) {
        this.enableDrug = enableDrug;
    }

    public JList getList() {
        return list;
    }

    /**
     * Inserts copies after the first selected page, or after the last page when nothing is
     * selected. The pages are sent in reverse so they end up in array order after the anchor, the
     * same way as the after-drop loop.
     */
    public void addPagesAfter(PageInfo[] pages) {

        if (m_editable == false) {
            return;
        }

        PageInfo selectedPage = (PageInfo)list.getSelectedValue();
        int selectedIndex = list.getSelectedIndex();

        if (selectedPage == null) {

            int list_size = model.getSize();
            selectedPage = (PageInfo)model.getElementAt(list_size - 1);
            selectedIndex = list_size - 1;
        }

        for (int i = pages.length - 1; i >= 0; i--) {
            fireCopyPageAfter(this, pages[i], selectedPage);
        }

        // Scrolls to the anchor cell, which the copies follow.
        list.ensureIndexIsVisible(selectedIndex);
    }

    /**
     * Tells the list to read every cell again after the job changed underneath it.
     */
    public void revalidateJob() {
        model.update();
    }

    /**
     * With a job, clearing the preferred size lets layout derive it from the list again; without
     * one, the bean shrinks to 20x20. The mirror flag is left as it was.
     */
    public void setJob(JobStructureInfo jobStructureInfo) {
        m_jobStructureInfo = jobStructureInfo;
        if (m_jobStructureInfo != null) {
            setPreferredSize(null);
            setSize(getPreferredSize());
        } else {
            setSize(20, 20);
            setPreferredSize(new Dimension(20, 20));
        }

        model.update();
    }

    /**
     * The new mirror flag applies only to thumbnails processed from now on. A page that already
     * has a processed image keeps it, because processThumbnailImageIfNeeded returns early for such
     * pages.
     */
    public void setJob(JobStructureInfo jobStructureInfo, boolean mirror) {

        m_mirrored = mirror;

        m_jobStructureInfo = jobStructureInfo;
        if (m_jobStructureInfo != null) {
            setPreferredSize(null);
            setSize(getPreferredSize());
        } else {
            setSize(20, 20);
            setPreferredSize(new Dimension(20, 20));
        }

        model.update();
    }

    /**
     * One component serves every cell: getListCellRendererComponent only records the cell's state,
     * and paintComponent draws from that state.
     */
    private class PageRenderer extends DefaultListCellRenderer {
        private Color pageSelectionColor = (Color)CommonDefs.getObject("PREVIEW_THUMB_PAGE_SELECTION_COLOR");
        private Color pageFocusColor     = (Color)CommonDefs.getObject("PREVIEW_THUMB_PAGE_FOCUS_COLOR");

        private ThumbBorder brd = UIToolkit.getUIToolkit().createThumbnailBorder();

        private boolean m_isSelected = false;
        private boolean m_isFocused  = false;

        private PageInfo page = null;

        /**
         * With these gaps, the image box is 170-2*10 = 150 wide and 200-2*20 = 160 tall, starting
         * at (10, 20).
         */
        protected Point m_PageFullSize = new Point(170, 200);
        protected int PAGE_GAP = 10;
        protected int DROP_GAP = 50;
        protected int DROP_W   = 4;
        protected int IMAGE_GAP = 20;
        protected int STR_SIZE = 15;

        private int m_index = -1;

        private Dimension dim = new Dimension(THUMBNAIL_WIDTH, THUMBNAIL_HEIGHT);

        public PageRenderer() {
            super.setHorizontalAlignment(CENTER);
        }

        public Component getListCellRendererComponent(JList list,
                                                      Object value,
                                                      int index,
                                                      boolean isSelected,
                                                      boolean cellHasFocus) {

            m_isSelected = isSelected;
            m_isFocused = cellHasFocus;
            page = (PageInfo)value;
            m_index = index;

            return this;
        }

        public Dimension getPreferredSize() {
            return dim;
        }

    /**
     * Paints in layers: background, selection fill, focus outline, booklet label, thumbnail or
     * image request, page number, and finally the drop bar.
     */
    public void paintComponent(Graphics g) {

            boolean booklet_displayed = false;
            g.setColor(pageBackground);
            g.fillRect(0, 0, getWidth(), getHeight());

            if (m_isSelected) {

                g.setColor(pageSelectionColor);
                // For a 180x200 cell this fills from (5, 20), 160 wide and 165 tall, leaving the
                // top 20 pixels for the booklet label.
                g.fillRect(PAGE_GAP/2, PAGE_GAP/2 + STR_SIZE, getWidth() - PAGE_GAP * 2,
                    getHeight() - PAGE_GAP * 2 -STR_SIZE);
            }
            // Two rectangles one pixel apart make a 2-pixel focus outline around the selection
            // area.
            if (m_isFocused) {
                g.setColor(pageFocusColor);
                g.drawRect(PAGE_GAP/2 - 1,  PAGE_GAP/2 + STR_SIZE - 1, getWidth() - PAGE_GAP * 2 + 2,
                    getHeight() - PAGE_GAP * 2 -STR_SIZE + 2);

                g.drawRect(PAGE_GAP/2,  PAGE_GAP/2 + STR_SIZE, getWidth() - PAGE_GAP * 2,
                    getHeight() - PAGE_GAP * 2 -STR_SIZE);
            }

            int num = page.getPageNum();

            g.setColor(Color.black);
            // The booklet label is drawn only for a page whose number is 1, and that also moves
            // the "before" drop bar up to y=0.
            if (num == 1) {
                booklet_displayed = true;
                int bookletNum = page.getBookletNum();
                g.drawString( m_bookletDisplayStr + bookletNum, PAGE_GAP - 5, PAGE_GAP + STR_SIZE/2 - 1);
            }

            int xLocation   = 0;
            int yLocation = 0;
            ImageIcon icon = page.getThumbnailImage();

            if (icon != null) {

                Image image = icon.getImage();

                Point location = new Point(PAGE_GAP, IMAGE_GAP);

                Dimension size = new Dimension(m_PageFullSize.x - PAGE_GAP * 2, m_PageFullSize.y - IMAGE_GAP * 2);

                // This size is taken before any processed image is swapped in, so the fit test
                // below uses the unprocessed dimensions.
                Dimension imageSize = new Dimension(image.getWidth(null), image.getHeight(null));



                // Chooses where the page number goes. An image at least as wide as it is tall gets
                // the number centered below it, at (85, 200-20+7-10) = (85, 177); a taller image
                // gets it on the left edge, at (10, 100).
                if (image.getWidth(null) >= image.getHeight(null)) {
                    xLocation = m_PageFullSize.x / 2;
                    yLocation = m_PageFullSize.y - IMAGE_GAP + STR_SIZE/2 - 10;
                }

                else {
                    xLocation = PAGE_GAP;
                    yLocation  = m_PageFullSize.y / 2;
                }

                // Check if there is a rotated image. If yes, use it.

                Image processed_image = page.getProcessedThumbnailImage();
                if (processed_image != null) {
                    image = processed_image;
                }

                    // A focused cell gets a border in the selection color, and other cells get a
                    // border in the background color.
                    if (brd != null) {
                        if (m_isFocused) {
                            brd.setBackground(pageSelectionColor);
                        } else {
                            brd.setBackground(pageBackground);
                        }
                    }

                    // An image that fits the 150x160 box is drawn at natural size and centered.
                    // For example, 100x120 gives gaps of 50 and 40, so it is drawn at (35, 40). A
                    // larger image is stretched into the whole box, from (10, 20) to (160, 180),
                    // without keeping its aspect ratio.
                    if ((imageSize.width <= size.width) && (imageSize.height <= size.height)) {

                        int xGap = size.width - imageSize.width;
                        int yGap = size.height - imageSize.height;

                        if (brd != null) {
                            brd.paintBorder(this,
                                            g,
                                            location.x + xGap / 2 - 1,
                                            location.y + yGap / 2 - 1,
                                            image.getWidth(this) + 2,
                                            image.getHeight(this) + 4);
                        }

                        g.drawImage(image,
                                    location.x + xGap / 2,
                                    location.y + yGap / 2,
                                    null);
                    } else {

                        if (brd != null) {
                            brd.paintBorder(this,
                                            g,
                                            location.x - 1,
                                            location.y - 1,
                                            size.width + 2,
                                            size.height + 4);
                        }

                        g.drawImage(image,
                                    location.x,
                                    location.y,
                                    size.width + location.x, size.height + location.y,
                                    0,
                                    0,
                                    image.getWidth(null),
                                    image.getHeight(null),
                                    null);
                    }
            } else {
                // With no image, the number goes at the bottom center and the page is queued; the
                // list's paint override sends the request once this paint pass ends.
                xLocation = m_PageFullSize.x / 2;
                yLocation = m_PageFullSize.y - IMAGE_GAP + STR_SIZE/2 - 10;

                m_pageThumbnailManager.addPageThumbnailReq(page);
            }
            g.setColor(Color.black);
            g.drawString(String.valueOf(num), xLocation, yLocation);


            // Only the cell under the pointer gets the 5-pixel red bar: at the top for before, or
            // 10 pixels above the bottom for after, 10 pixels from the left and 30 pixels narrower
            // than the cell.
            if (drawDragIndicator) {

                if (cellIndexDrag != m_index) {
                    return;
                }

                // Draw indicator
                g.setColor(Color.red);
                if (before) {
                    if (booklet_displayed) {
                        g.fillRect(DROP_GAP/5, 0, getWidth() - 30, 5);
                    } else {
                        g.fillRect(DROP_GAP/5, DROP_GAP/5, getWidth() - 30, 5);
                    }
                } else {
                    g.fillRect(DROP_GAP/5, getHeight() - DROP_GAP/5, getWidth() - 30, 5);
                }
            }
        }
    }

    /**
     * Keeps two queues. m_pagesForThumbnailReq holds pages not yet sent to the doc bean, and
     * m_pagesForThumbnail holds pages sent or queued whose image has not arrived. Because
     * addPageThumbnailReq checks both, repeated repaints never request the same page twice.
     */
    class PageThumbnailManager implements PageThumbnailListener {

        protected Vector m_pagesForThumbnail    = new Vector();
        protected Vector m_pagesForThumbnailReq = new Vector();

        protected ThumbnailDocBean m_thumbnailDocBean;

        PageThumbnailManager(ThumbnailDocBean docBean) {

            m_thumbnailDocBean = docBean;

            // Registers for the life of the doc bean, so image replies come back through
            // pagesThumbnailReady.
            m_thumbnailDocBean.addPageThumbnailListener(this);
        }

        /**
         * Matches each reported thumbnail to a waiting page, stores the raw image and then the
         * processed one, and drops the page from the pending list. An entry with a null image
         * leaves its page pending, so that page is not queued again.
         */
        public void pagesThumbnailReady(PageThumbnailEvent e) {

            boolean foundPage = false;

            try {
                Vector thumbnailVector = e.getPagesVector();
                if (thumbnailVector != null && thumbnailVector.size() > 0) {
                    Enumeration thumbEnum = thumbnailVector.elements();
                    while (thumbEnum.hasMoreElements()) {

                        // Check if there is information about the rotation that needs to be done

                        PageThumbnailInfo pageThumbInfo = (PageThumbnailInfo)thumbEnum.nextElement();
                        int rotation = 0;

                        Integer rotationDegree = pageThumbInfo.getRotationDegree();

                        if (rotationDegree != null) {
                            rotation = rotationDegree.intValue();
                        }

                        if (pageThumbInfo.getImage() != null) {

                            PageInfo page = findPage(pageThumbInfo);
                            if (page != null) {

                                foundPage = true;

                                // Set the non-rotated image here.
                                page.setThumbnailImage(pageThumbInfo.getImage());

                                // Process (rotate/mirror) the image as indicated

                                processThumbnailImageIfNeeded(page, rotation);

                                m_pagesForThumbnail.removeElement(page);
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // The list repaints only when at least one page matched; that repaint is also what
            // sends any newly queued requests.
            if (foundPage == true) {
                model.update();
                list.repaint();
            }
        }

        protected void addPageThumbnailReq(PageInfo page) {

            if (m_pagesForThumbnail.contains(page) == false &&
                    m_pagesForThumbnailReq.contains(page) == false) {

                m_pagesForThumbnailReq.addElement(page);
                m_pagesForThumbnail.addElement(page);
            }
        }

        /**
         * Identifies a page by its original job name, booklet number and page number, compared
         * with equals, and returns the first pending page that matches.
         */
        protected PageInfo findPage(PageThumbnailInfo pageThumbInfo) {

            PageInfo page = null;
            Enumeration enumeration = m_pagesForThumbnail.elements();
            while (enumeration.hasMoreElements()) {

                PageInfo tempPage = (PageInfo)enumeration.nextElement();

                if (tempPage.getOriginalJobName().equals(pageThumbInfo.getJobName()) &&
                        tempPage.getOriginalBookletNum().equals(pageThumbInfo.getBookletNum()) &&
                        tempPage.getOriginalPageNum().equals(pageThumbInfo.getPageNum())) {
                    page = tempPage;
                    break;
                }
            }
            return page;
        }

        /**
         * Copies the queue into an array for the doc bean and then empties it. It is called on
         * every list repaint, so an empty queue is the common case and sends nothing.
         */
        protected void sendThumbnailReq() {

            int count = m_pagesForThumbnailReq.size();
            if (count > 0) {

                PageInfo[] pages = new PageInfo[m_pagesForThumbnailReq.size()];

                for (int i = 0; i < count; i++) {
                    pages[i] = (PageInfo)m_pagesForThumbnailReq.elementAt(i);
                }

                m_thumbnailDocBean.getPagesThumbnailRequest(pages);
            }
            m_pagesForThumbnailReq.clear();
        }
    }

    /**
     * Exports the current selection as a PageInfoArrayWrapper. canImport accepts everything, and
     * the drop listener's isDragOk does the real filtering.
     */
    class PagesTransferHandler extends TransferHandler {

        protected Transferable createTransferable(JComponent c) {

            PageInfo pages[] = getSelectedPages();
            PageInfoArrayWrapper wrapper = new PageInfoArrayWrapper(pages);
            return new PageInfoTransferable(wrapper);
        }

        /**
         * Tries the single-page flavor first and then the array flavor. A failure is only printed,
         * and the method still returns true.
         */
        public boolean importData(JComponent c, Transferable t) {

            try {
                m_imported_data = t.getTransferData(PageInfoTransferable.pageInfoFlavor);
                if (m_imported_data == null) {
                    m_imported_data = t.getTransferData(PageInfoTransferable.pageArrayInfoFlavor);
                }

                if (m_imported_data == null) {
                    throw new NullPointerException();
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return true;
        }

        /**
         * A non-editable view allows only copying pages out, so other views cannot move pages away
         * from it.
         */
        public int getSourceActions(JComponent c) {
            if (m_editable) {
                return COPY_OR_MOVE;
            }
            return COPY;
        }

        protected void exportDone(JComponent c, Transferable data, int action) {
            super.exportDone(c, data, action);
        }

        public boolean canImport(JComponent c, DataFlavor[] flavors) {
            return true;
        }
    }

    /**
     * Maps the list's 0-based indexes to the job's 1-based page numbers; for example, index 0
     * reads page 1.
     */
    private class ThumbnailsListModel extends AbstractListModel {

        public Object getElementAt(int index) {

            if (getSize() == 0) {
                return null;
            }

            return m_jobStructureInfo.getPageInfo(index+1);
        }

        public int getSize() {

            if (m_jobStructureInfo == null) {
                return 0;
            }

            return m_jobStructureInfo.getTotalPagesNumber();
        }

        /**
         * Reports the whole range as changed, so the list reads every cell again, including the
         * size.
         */
        public void update() {
            super.fireContentsChanged(this, 0, getSize());
        }
    }

    // Scrollable support, delegating to the list.

    // Adjust the scrolling within the list on UP/Down arrows to scroll by the cell height as long as you're
    // not at the top row.
    public int getScrollableUnitIncrement(Rectangle visibleRect,
                                            int orientation,
                                            int direction) {
        // Scrolling up snaps to whole rows: when the first visible cell sits exactly at the top of
        // the view, the step is the height of the row above it.
        int row;

        if (orientation == SwingConstants.VERTICAL &&
            direction < 0 && (row = list.getFirstVisibleIndex()) != -1) {

            Rectangle r  = list.getCellBounds(row, row);

            // When the first visible cell is aligned with the top, scroll up by the
            // height of the row above it, or by nothing if there is none.

            if ((r.y == visibleRect.y) && row != 0) {

                // Stepping one pixel above the cell's top lands in the previous row. Because
                // locationToIndex returns the nearest cell, a result that is not above the current
                // row means there is nowhere to scroll, and the step is 0.
                Point loc = r.getLocation();
                loc.y--;

                int prevIndex = list.locationToIndex(loc);
                Rectangle prevR = list.getCellBounds(prevIndex, prevIndex);

                if (prevR == null || prevR.y >= r.y) {
                    return 0;
                }
                return prevR.height;
            }
        }
        return list.getScrollableUnitIncrement(visibleRect, orientation, direction);
    }

    public int getScrollableBlockIncrement(Rectangle visibleRect,
                                           int orientation, int direction) {
        return list.getScrollableBlockIncrement(visibleRect, orientation, direction);
    }

    public boolean getScrollableTracksViewportWidth() {
        return list.getScrollableTracksViewportWidth();
    }

    public boolean getScrollableTracksViewportHeight() {
        return list.getScrollableTracksViewportHeight();
    }

    public Dimension getPreferredScrollableViewportSize() {
        return list.getPreferredScrollableViewportSize();
    }

    /**
     * With several pages selected, returns the one with the lowest index; returns null when
     * nothing is selected.
     */
    public PageInfo getSelectedPage() {

        Object obj = list.getSelectedValue();
        if (obj != null) {
            return (PageInfo)obj;
        }
        return null;
    }

     /**
      * Copies the thumbnail into an RGB buffer of the same size, mirrors it first and then rotates
      * it, and stores the result as the processed image that the renderer prefers. The order
      * matters: mirroring then rotating gives a different picture than the reverse for most
      * angles.
      */
     private void processThumbnailImageIfNeeded(PageInfo page, int rotated) {

    	 	System.out.println("\tprocessThumbnailImageIfNeeded() called. page is - " + page + ". Mirror and rotate are: " +
                        m_mirrored + ", " + rotated);

    	    // There is nothing to do if no mirroring/rotation is needed or the image was already processed

    	    if ((m_mirrored == false) && (rotated == 0)) {
    	        return;
    	    }

    	    Image tmp_image = page.getProcessedThumbnailImage();
    	    if (tmp_image != null) {
    	        return;
    	    }

    	    Image image = page.getThumbnailImage().getImage();

    	    int w = image.getWidth(null);
    	    int h = image.getHeight(null);

    	    // TYPE_INT_RGB has no alpha channel, so any transparency in the thumbnail is lost in
    	    // the processed copy.
    	    BufferedImage buf_image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
    	    Graphics g = buf_image.getGraphics();

    	    g.drawImage(image, 0, 0, w, h, null);

    	    if (m_mirrored) {

    	        System.out.println("\t\tDoing mirroring...");

    	        buf_image = rotator.getMirroredImage(buf_image);
    	    }

    	    if (rotated != 0) {

    	        System.out.println("\t\tDoing rotation of " + rotated + " degrees...");

    	        buf_image = rotator.getRotatedImage(buf_image, rotated);
    	    }

    	    page.setProcessedThumbnailImage(buf_image);
    	}
}
