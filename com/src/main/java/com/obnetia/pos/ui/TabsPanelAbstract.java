/*
 * Stacks tab headers vertically in an inner content panel and, unless built in fixed-position
 * mode, shows only the opened tab's body panel beneath its header, sized to fill the height the
 * headers leave. Opening and closing go through tabStateChanged to runThread. Its background
 * thread shrinks the old body, rebuilds the content, then grows the new one. That thread shares
 * openedTab, closedTab, targetTab, dim, height and panel_height with the paint override and init.
 * The first paint sizes everything and calls init, and resizes reopen tab_to_open. In fixed mode
 * every header and body stays shown, open and close return at once, and the selection queries
 * report none.
 */
package com.obnetia.pos.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowAdapter;

import javax.swing.JPanel;

public abstract class TabsPanelAbstract extends JPanel {

    /**
     * Action codes passed to tabStateChanged.
     */
    public static final int CLOSE_TAB = 1;

    public static final int OPEN_TAB = 2;

    protected TabListener listener;

    /**
     * Static, so one flag covers every instance; it is set true just before an animation thread
     * starts and false when that thread's run ends, normally or by exception.
     */
    protected static boolean running = false;

    /**
     * True until the first non-fixed paint sizes the tabs and calls init; the dialog listener from
     * findParent resets it so the next paint redoes that sizing.
     */
    private boolean first_painting = true;

    protected Color background;

    private JPanel content;

    /**
     * Header height in pixels; each header takes TAB_HEIGHT + 1 and one more pixel is reserved, so
     * 4 tabs in a 300-pixel content leave 300 - 100 - 1 = 199 for the open body.
     */
    private int TAB_HEIGHT = 24;

    /**
     * Pixels added or removed per animation frame, with ANIMATION_SLEEP milliseconds between
     * frames.
     */
    private int ANIMATION_STEP = 20;

    private int ANIMATION_SLEEP = 10;

    /**
     * openedTab is the tab whose body is shown, closedTab the one last collapsed, and targetTab
     * the tab the next animation thread acts on.
     */
    DynamicTabAbstract openedTab = null;

    DynamicTabAbstract closedTab = null;

    DynamicTabAbstract targetTab = null;

    private java.util.ArrayList tabs = new java.util.ArrayList();

    java.awt.Dimension dim = null;

    int height = 0;

    int panel_height = 0;

    /**
     * Index last asked for by open, openUnconditioned or tabStateChanged; the resize listener
     * reopens it.
     */
    private int tab_to_open = 0;

    private java.awt.Container parent = null;

    private boolean m_fiexd_position = false;

    public TabsPanelAbstract() {
        this(false);
    }

    /**
     * initColorsAndFonts runs before jbInit because jbInit applies the background field to both
     * panels.
     */
    public TabsPanelAbstract(boolean fixed_position) {
        super();
        m_fiexd_position = fixed_position;
        initColorsAndFonts();
        jbInit();
    }

    protected abstract void initColorsAndFonts();

    /**
     * In fixed mode each tab is opened and the whole content is rebuilt with every header and
     * body; otherwise only the first tab added is marked opened, and only the header goes into
     * content, its body being added later by init or runThread.
     */
    public void addTab(DynamicTabAbstract tab) {
        if (m_fiexd_position) {
            tab.setOpened(true);
            tabs.add(tab);
            initFixed();
        } else {
            if (tabs.size() == 0) {
                tab.setOpened(true);
            }
            tabs.add(tab);
            content.add(tab);
        }
    }

    void jbInit() {
        UIToolkit.getUIToolkit();
        content = new JPanel() {
            @Override
            public void paint(java.awt.Graphics g) {
                if (!m_fiexd_position) {
                    int m_width = getWidth();
                    if (first_painting) {
                        int height = getHeight();
                        // Body height is whatever the headers leave; headers are sized to the
                        // current width and 24 pixels high.
                        panel_height = height - (tabs.size() * (TAB_HEIGHT + 1)) - 1;
                        for (int i = 0; i < tabs.size(); i++) {
                            ((DynamicTabAbstract) tabs.get(i)).setPreferredSize(new java.awt.Dimension(m_width, 24));
                            ((DynamicTabAbstract) tabs.get(i)).getPanel().setPreferredSize(new java.awt.Dimension(m_width, panel_height));
                            ((DynamicTabAbstract) tabs.get(i)).getPanel().revalidate();
                        }
                        init();

                        first_painting = false;
                    } else {

                        // Later paints compare tab 0's body width and the recomputed height
                        // against the stored values and resize every body only when one changed,
                        // so repeated paints don't revalidate each time.
                        int actual_width = ((DynamicTabAbstract) tabs.get(0)).getPanel().getWidth();
                        int actual_panel_height = getHeight() - (tabs.size() * (TAB_HEIGHT + 1)) - 1;

                        if ((actual_panel_height != panel_height) || actual_width != m_width) {
                            panel_height = actual_panel_height;
                            for (int i = 0; i < tabs.size(); i++) {
                                ((DynamicTabAbstract) tabs.get(i)).getPanel().setPreferredSize(new java.awt.Dimension(m_width, panel_height));
                                ((DynamicTabAbstract) tabs.get(i)).getPanel().revalidate();
                            }
                        }

                    }
                }
                super.paint(g);
            }
        };

        if (m_fiexd_position) {
            initFixed();
        }

        content.setBackground(background);
        setBackground(background);

        VerticalFlowLayout lay = new VerticalFlowLayout(0, 0, 0);
        content.setLayout(lay);

        content.setOpaque(true);

        if (!m_fiexd_position) {
            // Resizes route through openUnconditioned, which starts an animation only while
            // first_painting is set and otherwise just repaints so the paint override can refit
            // the bodies.
            addComponentListener(new ComponentAdapter() {
                @Override
                public void componentResized(ComponentEvent ev) {
                    openUnconditioned(tab_to_open);
                }
            });
        }
        this.setLayout(new BorderLayout());
        this.add(content, BorderLayout.CENTER);

    }

    public void initFixed() {
        content.removeAll();
        for (int index = 0; index < tabs.size(); index++) {
            DynamicTabAbstract tab = (DynamicTabAbstract) tabs.get(index);
            content.add(tab);
            content.add(tab.getPanel());
        }
        content.revalidate();
        content.repaint();
    }

    /**
     * Opens the first tab: collapses any previously opened body to zero height, gives the first
     * body the full panel_height, then rebuilds content so that only the opened tab's body follows
     * its header.
     */
    public void init() {
        for (int index = 0; index < tabs.size(); index++) {
            DynamicTabAbstract tab = (DynamicTabAbstract) tabs.get(index);
            if (index == 0) {
                tab.setOpened(true);

                if (openedTab != null) {
                    java.awt.Dimension dim = openedTab.getPanel().getPreferredSize();
                    dim.height = 0;
                    openedTab.getPanel().setPreferredSize(dim);
                }
                panel_height = getHeight() - (tabs.size() * (TAB_HEIGHT + 1)) - 1;

                java.awt.Dimension dim = tab.getPanel().getPreferredSize();
                dim.height = panel_height;
                tab.getPanel().setPreferredSize(dim);

                openedTab = tab;
            } else {
                tab.setOpened(false);
            }

        }
        content.removeAll();
        for (int i = 0; i < tabs.size(); i++) {
            DynamicTabAbstract tmp_tab = (DynamicTabAbstract) tabs.get(i);
            content.add(tmp_tab);
            if (openedTab == tmp_tab) {
                content.add(tmp_tab.getPanel());
            } else {
                tmp_tab.setOpened(false);
            }
        }
        content.revalidate();
        content.repaint();

    }

    public int getTabsCount() {
        return tabs.size();
    }

    public DynamicTabAbstract getTab(int index) {
        return (DynamicTabAbstract) tabs.get(index);
    }

    /**
     * Fixed mode has every tab open, so no single selection is reported; otherwise the first tab
     * flagged opened is returned.
     */
    public DynamicTabAbstract getSelectedTab() {
        if (m_fiexd_position) {
            return null;
        }
        for (int i = 0; i < tabs.size(); i++) {
            DynamicTabAbstract tab = (DynamicTabAbstract) tabs.get(i);
            if (tab.isOpened()) {
                return tab;
            }
        }
        return null;
    }

    public int getSelectedIndex() {
        if (m_fiexd_position) {
            return -1;
        }
        for (int i = 0; i < tabs.size(); i++) {
            DynamicTabAbstract tab = (DynamicTabAbstract) tabs.get(i);
            if (tab.isOpened()) {
                return i;
            }
        }
        return -1;
    }

    public static synchronized boolean isRunning() {
        return running;
    }

    public void addTabListener(TabListener listener) {
        this.listener = listener;
    }

    public void updateContent() {

    }

    /**
     * Requesting a tab that is already open only records its index, so a later resize reopens it
     * without animating.
     */
    public void open(int tabIndex) {
        if (m_fiexd_position) {
            return;
        }
        if (tabIndex > tabs.size() - 1 || tabIndex < 0) {
            return;
        }

        DynamicTabAbstract tab = (DynamicTabAbstract) tabs.get(tabIndex);
        if (tab.isOpened()) {
            tab_to_open = tabIndex;
            return;
        }
        tab_to_open = tabIndex;
        tabStateChanged(tab, OPEN_TAB);
    }

    public void openUnconditioned(int tabIndex) {
        if (m_fiexd_position) {
            return;
        }
        if (tabIndex > tabs.size() - 1 || tabIndex < 0) {
            return;
        }
        DynamicTabAbstract tab = (DynamicTabAbstract) tabs.get(tabIndex);

        tab_to_open = tabIndex;
        // The window is looked up lazily once this panel sits in a hierarchy; if none is found
        // yet, the next call tries again.
        if (parent == null) {
            findParent();
        }
        if (first_painting) {
            runThread(tab);
        } 
        content.repaint();
    }

    private void findParent() {
        java.awt.Container c = this;
        // Walks up the container chain to the nearest JDialog or JFrame. Only a dialog gets a
        // listener: when it is deactivated and no longer showing, first_painting is set so that
        // showing it again resizes and reinitialises the tabs.
        do {
            c = c.getParent();
        } while (c != null && !(c instanceof javax.swing.JDialog)
                && !(c instanceof javax.swing.JFrame));

        if (c != null) {
            parent = c;
            if (c instanceof javax.swing.JDialog) {
                javax.swing.JDialog w = (javax.swing.JDialog) c;
                w.addWindowListener(new WindowAdapter() {
                    @Override
                    public void windowDeactivated(java.awt.event.WindowEvent ev) {
                        if (!parent.isShowing()) {
                            first_painting = true;
                        }
                    }
                });
            }
        }
    }

    public void close(int tabIndex) {
        if (m_fiexd_position) {
            return;
        }
        if (tabIndex > tabs.size() - 1 || tabIndex < 0) {
            return;
        }

        DynamicTabAbstract tab = (DynamicTabAbstract) tabs.get(tabIndex);
        // Closing a tab that isn't open does nothing; an open one goes to runThread, whose closing
        // branch removes its body.
        if (!tab.isOpened()) {
            return;
        }
        tabStateChanged(tab, CLOSE_TAB);
    }

    public void tabStateChanged(DynamicTabAbstract tab, int action) {
        if (m_fiexd_position) {
            return;
        }
        if (action == OPEN_TAB) {
            // The listener is told first and may itself call open with another index; that changes
            // tab_to_open, and this request is then dropped so only the latest one animates.
            int tmp_index = tabs.indexOf(tab);
            tab_to_open = tmp_index;
            if (listener != null) {
                listener.tabStateChanged(tab.getTitle(), tmp_index);
            }
            if (tmp_index != tab_to_open) {
                return;
            }
        }
        runThread(tab);
    }

    private void runThread(DynamicTabAbstract tab) {
        // The thread reads targetTab rather than the argument, so a second call before the thread
        // starts swaps which tab it acts on.
        targetTab = tab;
        Thread t = new Thread() {
            @Override
            public void run() {
                try {
                    boolean closing = false;
                    // An open target means closing: it becomes closedTab, openedTab is cleared and
                    // no shrink animation runs, so its body simply disappears when content is
                    // rebuilt.
                    if (targetTab.isOpened()) {
                        openedTab = targetTab;
                        dim = openedTab.getPanel().getPreferredSize();
                        height = panel_height;
                        closing = true;
                        closedTab = openedTab;
                        openedTab = null;

                    } else {
                        if (openedTab != null) {
                            dim = openedTab.getPanel().getPreferredSize();
                            height = panel_height;
                            closing = true;
                            closedTab = openedTab;
                            // animate the currently opened panel shrinking
                            for (int i = 1; i <= height; i += ANIMATION_STEP) {
                                // With height 199 and step 20 the frames go 198, 178, ... 18; the
                                // body is removed right after, so it never reaches zero.
                                dim.height = height - i;
                                openedTab.getPanel().setPreferredSize(dim);
                                content.revalidate();
                                content.repaint();
                                try {
                                    Thread.sleep(ANIMATION_SLEEP);
                                } catch (Exception ex) {
                                }
                            }
                        }

                        openedTab = targetTab;
                        targetTab.setOpened(true);
                    }

                    content.removeAll();

                    if (closing) {
                        // The closed body gets its full height back, ready for when it is next
                        // opened.
                        dim.height = height;
                        closedTab.getPanel().setPreferredSize(dim);
                    }
                    if (openedTab != null) {
                        dim = openedTab.getPanel().getPreferredSize();
                        height = panel_height;
                        // The new body starts at zero height so the grow loop below starts from
                        // nothing.
                        dim.height = 0;
                        openedTab.getPanel().setPreferredSize(dim);
                    }

                    for (int i = 0; i < tabs.size(); i++) {
                        DynamicTabAbstract tmp_tab = (DynamicTabAbstract) tabs.get(i);
                        content.add(tmp_tab);
                        if (openedTab == tmp_tab) {
                            content.add(tmp_tab.getPanel());
                        } else {
                            // Every tab other than openedTab is marked closed, including the one
                            // just closed.
                            tmp_tab.setOpened(false);
                        }
                    }

                    if (openedTab != null) {
                        // animate the newly opened panel growing
                        for (int i = 1; i <= height; i += ANIMATION_STEP) {
                            // With height 199 the frames are 1, 21, ... 181; the step after the
                            // loop sets the exact 199.
                            dim.height = i;
                            openedTab.getPanel().setPreferredSize(dim);
                            content.revalidate();
                            content.repaint();
                            try {
                                Thread.sleep(ANIMATION_SLEEP);
                            } catch (Exception ex) {
                            }
                        }
                        dim.height = height;
                        openedTab.getPanel().setPreferredSize(dim);
                        content.revalidate();
                        content.repaint();
                    }

                    content.revalidate();
                    content.repaint();

                    running = false;
                } catch (Exception ex) {
                    running = false;
                }
            }
        };
        // running is set on the calling thread before start, so isRunning reports true at once.
        running = true;
        t.setPriority(Thread.MAX_PRIORITY);
        t.start();
    }
}
