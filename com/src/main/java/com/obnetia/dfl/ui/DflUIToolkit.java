/*
 * Supplies the DFL flavour of the application's shared UI factory. It extends UIToolkit, answers
 * the toolkit's type and size queries with fixed values, and builds each requested widget from the
 * matching DF-prefixed class. Several factories wrap the widget in an anonymous subclass that pins
 * part of its preferred size; the combo boxes read their height back through getComboBoxHeight on
 * every layout pass. Tables built here get extra mouse-event remapping when the os.name property
 * starts with "Mac", and borders and status panels are painted by hand. The only state shared
 * between instances is the static arrow icon, created lazily by getArrowIcon from the private
 * ArrowButtonIcon class.
 */
package com.obnetia.dfl.ui;

import com.obnetia.dfl.ui.plaf.DFBorders;
import com.obnetia.pos.app.IConstants;
import com.obnetia.pos.guijavabeans.GUICtrlInfo;
import com.obnetia.pos.rmttools.rfchooser.RemoteFileChooserImpl;
import com.obnetia.pos.ui.AbstractCalendarChooser;
import com.obnetia.pos.ui.AbstractComboBox;
import com.obnetia.pos.ui.AbstractFileChooser;
import com.obnetia.pos.ui.AbstractToolBar;
import com.obnetia.pos.ui.DynamicTabAbstract;
import com.obnetia.pos.ui.IJobsChooser;
import com.obnetia.pos.ui.ISortHeaderRenderer;
import com.obnetia.pos.ui.ProgressIconAbstract;
import com.obnetia.pos.ui.QueueHeaderPaneAbstract;
import com.obnetia.pos.ui.RemoteFileChooser;
import com.obnetia.pos.ui.TabbedListAbstract;
import com.obnetia.pos.ui.TabsPanelAbstract;
import com.obnetia.pos.ui.ThumbBorder;
import com.obnetia.pos.ui.TitledSeparator;
import com.obnetia.pos.ui.UIToolkit;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.Serializable;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.Border;
import javax.swing.filechooser.FileSystemView;
import javax.swing.plaf.UIResource;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;
import javax.swing.text.Document;

public class DflUIToolkit extends UIToolkit implements IConstants {
    /**
     * Value reported by getThemeName; nothing in this class assigns it after initialisation.
     */
    private String theme_name = "generic";
    /**
     * Static, so the single icon built by getArrowIcon serves every DflUIToolkit instance; it
     * stays null until the first call.
     */
    private static ArrowButtonIcon arrow_icon = null;
    /**
     * One shared immutable Color handed out by getSectionTitleForeground, so every caller receives
     * the same instance.
     */
    private static final Color SECTION_TITLE_FOREGROUND = new Color(55, 114, 164);


    /**
     * Identifies this toolkit as "DFL", which agrees with isDflUI returning true while the other
     * isXxxUI checks below return false.
     */
    public String getUIType() {
        return "DFL";
    }

    /**
     * Relative resource path that this toolkit reports for its font definitions.
     */
    protected String getFontsDefsPath() {
        return "Resources/dflfontdefs/fonts";
    }

    /**
     * Static, so callers can reach the small font through DFUI without holding a toolkit instance.
     */
    public static Font getSmallFont() {
        return DFUI.getSmallFont();
    }
    
    public boolean isJavaUI() {
        return false;
    }
    
    public boolean isDflUI() {
        return true;
    }
    
    public boolean isIbexUI() {
        return false;
    }
    
    public boolean isSpireUI() {
        return false;
    }
    
    public Color getSectionTitleForeground() {
        return SECTION_TITLE_FOREGROUND;
    }
    
    /**
     * The fixed pixel sizes from here down replace the base toolkit's values. The 22 from
     * getTableRowHeight is the same number that createTable sets directly on every table it
     * builds.
     */
    public int getLeftMargin() {
        return 40;
    }
    
    public int getRightMargin() {
        return 20;
    }
    
    public int getLabelPrefferedWidth() {
        return 0;
    }

    public int getSpinnerHeight() {
        return 23;
    }
    
    public int getRowHeight() {
        return 24;
    }
    
    public int getTextFieldHeight() {
        return 24;
    }
    
    public int getComboBoxHeight() {
        return 24;
    }
    
    public int getCheckBoxHeight() {
        return 20;
    }
    
    public int getRadioButtonHeight() {
        return 23;
    }
    
    public int getButtonHeight() {
        return 23;
    }
    
    public int getTableRowHeight() {
        return 22;
    }
    
    /**
     * Loads the inherited predefined images once per toolkit instance, during construction, before
     * any factory method can be called on it.
     */
    public DflUIToolkit() {
        loadPredefinedImages();

    }

    public JTextField createTextField() {
        return new DFTextField();
    }

    /**
     * Returns the caller's Dimension object itself on every call, so later changes to that object
     * change the field's preferred size, and the field's text or columns never affect it.
     */
    public JTextField createTextField(final Dimension preferred) {
        return new DFTextField() {
            @Override
            public Dimension getPreferredSize() {
                return preferred;
            }
        };
    }

    public JTextField createTextField(int columns) {
        return new DFTextField(columns);
    }

    /**
     * Keeps the height the superclass computes but replaces the width, so columns still reaches
     * DFTextField while layouts see preferred_width; for example, columns 10 and preferred_width
     * 150 give a width of 150 whatever 10 columns would measure.
     */
    public JTextField createTextField(int columns, final int preferred_width) {
        return new DFTextField(columns) {
            @Override
            public Dimension getPreferredSize() {
                Dimension dim = super.getPreferredSize();
                dim.width = preferred_width;
                return dim;
            }
        };
    }

    /**
     * Passes null text and zero columns to DFTextField along with the given document, matching the
     * three-argument overload below.
     */
    public JTextField createTextField(Document doc) {
        return new DFTextField(doc, null, 0);
    }

    public JTextField createTextField(Document doc, String text, int columns) {
        return new DFTextField(doc, text, columns);
    }

    public JPasswordField createPasswordField() {
        return new DFPasswordField();
    }

    public JTextArea createTextArea() {
        return new DFTextArea();
    }

    public JTextArea createTextArea(Document doc) {
        return new DFTextArea(doc);
    }

    public JTextArea createTextArea(Document doc, String text, int rows, int cols) {
        return new DFTextArea(doc, text, rows, cols);
    }

    public JTextArea createTextArea(int rows, int cols) {
        return new DFTextArea(rows, cols);
    }

    public JTextArea createTextArea(String text) {
        return new DFTextArea(text);
    }

    public JTextArea createTextArea(String text, int rows, int cols) {
        return new DFTextArea(text, rows, cols);
    }

    /**
     * Every combo factory overrides getPreferredSize to force the height to getComboBoxHeight(),
     * which is 24 here. Calling through DflUIToolkit.this reads the value on each layout pass, so
     * an override in a subclass of this toolkit reaches every combo box.
     */
    public AbstractComboBox createComboBox() {
        AbstractComboBox combo = new DFComboBox() {
            @Override
            public Dimension getPreferredSize() {
                Dimension dim = super.getPreferredSize();
                dim.height = DflUIToolkit.this.getComboBoxHeight();
                return dim;
            }
        };
        return combo;
    }

    /**
     * Only the width of preferred_size is used and its height is replaced, so a 200x40 argument
     * yields 200x24. The Dimension is read on every call, so later changes to it take effect at
     * the next layout.
     */
    public AbstractComboBox createComboBox(final Dimension preferred_size) {
        return new DFComboBox() {
            @Override
            public Dimension getPreferredSize() {
                Dimension dim = super.getPreferredSize();
                dim.width = preferred_size.width;
                dim.height = DflUIToolkit.this.getComboBoxHeight();
                return dim;
            }
        };
    }

    /**
     * Bare-width variant: 120 gives a preferred size of 120x24 whatever the items measure.
     */
    public AbstractComboBox createComboBox(final int preferred_width) {
        return new DFComboBox() {
            @Override
            public Dimension getPreferredSize() {
                Dimension dim = super.getPreferredSize();
                dim.width = preferred_width;
                dim.height = DflUIToolkit.this.getComboBoxHeight();
                return dim;
            }
        };
    }

    /**
     * The width still comes from the superclass's measurement of the items; only the height is
     * pinned.
     */
    public AbstractComboBox createComboBox(Object[] items) {
        AbstractComboBox combo = new DFComboBox(items) {
            @Override
            public Dimension getPreferredSize() {
                Dimension dim = super.getPreferredSize();
                dim.height = DflUIToolkit.this.getComboBoxHeight();
                return dim;
            }
        };
        return combo;
    }

    /**
     * Both dimensions are overridden here: preferred_width replaces the measured width and the
     * height stays at getComboBoxHeight().
     */
    public AbstractComboBox createComboBox(Object[] items, final int preferred_width) {
        AbstractComboBox combo = new DFComboBox(items) {
            @Override
            public Dimension getPreferredSize() {
                Dimension dim = super.getPreferredSize();
                dim.width = preferred_width;
                dim.height = DflUIToolkit.this.getComboBoxHeight();
                return dim;
            }
        };
        return combo;
    }

    /**
     * Vector-backed variant with the same pinned height as the array version.
     */
    public AbstractComboBox createComboBox(Vector items) {
        AbstractComboBox combo = new DFComboBox(items) {
            @Override
            public Dimension getPreferredSize() {
                Dimension dim = super.getPreferredSize();
                dim.height = DflUIToolkit.this.getComboBoxHeight();
                return dim;
            }
        };
        return combo;
    }

    public AbstractComboBox createComboBox(Vector items, final int preferred_width) {
        AbstractComboBox combo = new DFComboBox(items) {
            @Override
            public Dimension getPreferredSize() {
                Dimension dim = super.getPreferredSize();
                dim.width = preferred_width;
                dim.height = DflUIToolkit.this.getComboBoxHeight();
                return dim;
            }
        };
        return combo;
    }

    /**
     * The no-argument separator is built the same way as in createHorizontalSeparator below.
     */
    public JComponent createSeparator() {
        return new DFSeparator();
    }

    public JComponent createSeparator(int orientation) {
        return new DFSeparator(orientation);
    }
    
    public JComponent createSeparator(int orientation, int preferred_length) {
        return new DFSeparator(orientation, preferred_length);
    }
    
    /**
     * Builds exactly the same no-argument DFSeparator as createSeparator().
     */
    public JComponent createHorizontalSeparator() {
        return new DFSeparator();
    }

    public String getThemeName() {
        return theme_name;
    }

    public IJobsChooser createJobsChooser() {
        return new DFJobsChooser();
    }

    public IJobsChooser createJobsChooser(boolean showVirtualPrinters) {
        return new DFJobsChooser(showVirtualPrinters);
    }

    /**
     * Casts the shared border obtained from DFBorders; if that object is not a ThumbBorder, the
     * cast throws ClassCastException.
     */
    public ThumbBorder createThumbnailBorder() {
        return (ThumbBorder)DFBorders.getThumbnailBorder();
    }
    
    /**
     * Queue headers are DFToolbarPane instances; createGeneralHeaderPanel below returns the same
     * class typed as a JPanel.
     */
    public QueueHeaderPaneAbstract createQueueHeaderPane() {
        return new DFToolbarPane();
    }
    
    public QueueHeaderPaneAbstract createQueueHeaderPane(String title) {
        return new DFToolbarPane(title);
    }
    
    public QueueHeaderPaneAbstract createQueueHeaderPane(String title, boolean closable) {
        return new DFToolbarPane(title, closable);
    }

    public JPanel createGeneralHeaderPanel() {
        return new DFToolbarPane();
    }

    public ProgressIconAbstract createProgressIcon() {
        return new DFProgressIcon();
    }

    /**
     * Builds the icon on first use and then returns the same static instance, so every caller and
     * every toolkit share one ArrowButtonIcon.
     */
    public Icon getArrowIcon() {
        if (arrow_icon == null) {
            arrow_icon = new ArrowButtonIcon();
        }
        return arrow_icon;
    }

    public TitledSeparator createTitledSeparator() {
        return new DFTitledSeparator();
    }

    public TitledSeparator createTitledSeparator(String text) {
        return new DFTitledSeparator(text);
    }

    /**
     * Stacks optional top and bottom spacing around a titled separator inside a transparent
     * vertical box, then wraps that box so it fills the available width.
     */
    public JComponent createTitledSeparator(String text, int topMargin, int bottomMargin) {
        DFTitledSeparator ts = new DFTitledSeparator(text);
        // A width of 1 leaves the width to the surrounding layouts while fixing the preferred
        // height at 15 pixels.
        ts.setPreferredSize(new Dimension(1, 15));
        JPanel p = new JPanel();
        p.setLayout(new BoxLayout(p, BoxLayout.Y_AXIS));
        p.setOpaque(false);
        // Struts are added only for positive margins, so zero or negative values add nothing. For
        // example, topMargin 10 and bottomMargin 5 give 10 + 15 + 5 = 30 pixels of preferred
        // height.
        if (topMargin > 0) {
            p.add(Box.createVerticalStrut(topMargin));
        }
        p.add(ts);
        if (bottomMargin > 0) {
            p.add(Box.createVerticalStrut(bottomMargin));
        }
        // The BorderLayout wrapper hands the whole of its width to the box through CENTER; it is
        // transparent like the box, so the parent's background shows through.
        JPanel p1 = new JPanel(new BorderLayout());
        p1.setOpaque(false);
        p1.add(p, BorderLayout.CENTER);
        return p1;
    }

    /**
     * The file-chooser overloads pass their arguments straight to the matching DFFileChooser
     * constructors.
     */
    public AbstractFileChooser createFileChooser() {
        return new DFFileChooser();
    }

    public AbstractFileChooser createFileChooser(String currentDirPath) {
        return new DFFileChooser(currentDirPath);
    }

    public AbstractFileChooser createFileChooser(File currentDir) {
        return new DFFileChooser(currentDir);
    }

    public AbstractFileChooser createFileChooser(FileSystemView fsv) {
        return new DFFileChooser(fsv);
    }

    public AbstractFileChooser createFileChooser(File currentDir, FileSystemView fsv) {
        return new DFFileChooser(currentDir, fsv);
    }

    public AbstractFileChooser createFileChooser(String currentDirPath, FileSystemView fsv) {
        return new DFFileChooser(currentDirPath, fsv);
    }

    /**
     * The chooser is built with the given frame and title; no other setup is done here.
     */
    public AbstractCalendarChooser createCalendarChooser(JFrame frame, String title) {
        return new DFCalendarChooser(frame, title);
    }

    /**
     * Produces a right-aligned row with 10 pixels between components and 9 above and below, left
     * transparent so the parent's background shows.
     */
    public JPanel createButtonsPanel() {
        JPanel p1 = new DFButtonsPanel();
        p1.setLayout(new FlowLayout(FlowLayout.RIGHT, 10, 9));
        p1.setOpaque(false);
        return p1;
    }

    /**
     * Adds the buttons in array order, so b[0] sits leftmost in the right-aligned group. An empty
     * array gives an empty panel, and a null array throws NullPointerException at b.length.
     */
    public JPanel createButtonsPanel(JButton[] b, int horizontalAlignment, Color background) {
        JPanel p1 = new DFButtonsPanel();
        p1.setLayout(new FlowLayout(FlowLayout.RIGHT, 10, 9));
        p1.setOpaque(false);
        for (int i = 0; i < b.length; i++) {
            p1.add(b[i]);
        }
        return p1;
    }

    /**
     * Paints two small dark-grey triangles, one pointing up and one pointing down, relative to the
     * origin passed to paintIcon.
     */
    private static class ArrowButtonIcon implements Icon, UIResource, Serializable {

        public void paintIcon(Component c, Graphics g, int x, int y) {

            // Saves the caller's colour here and restores it with the origin at the end, so later
            // painting on the same Graphics is unaffected.
            Color oldColor = g.getColor();
            int j = 0;
            int size = 5;

            // With size 5, mid is 5 / 2 + 1 = 3, the x column shared by both apexes.
            int mid = (size / 2) + 1;
            g.translate(x, y);
            g.setColor(new Color(82, 82, 82));
            boolean pressed = false;
            boolean armed = false;
            boolean isEnabled = true;
            if (c instanceof JButton) {
                JButton b = (JButton)c;
                ButtonModel model = b.getModel();            
                pressed = model.isPressed();
                armed = model.isArmed();
                isEnabled = model.isEnabled();
            }
            // Upward triangle: as i runs from 4 down to 0, j runs from 0 down to -4. This gives a
            // row from x -1 to 7 at y 0, narrowing to a single pixel at x 3, y -4.
            j = 0;
            for (int i = size - 1; i >= 0; i--) {
                g.drawLine(mid - i, j, mid + i, j);
                j--;
            }

            // Downward triangle: it starts at y 3 spanning x -1 to 7 and narrows to one pixel at x
            // 3, y 7, leaving rows 1 and 2 empty between the two shapes.
            j = 3;
                
            for (int i = size - 1; i >= 0; i--) {
                g.drawLine(mid - i, j, mid + i, j);
                j++;
            }
            g.translate(-x, -y);
            g.setColor(oldColor);
    

        }

        public int getIconWidth() {
            return 4;
        }

        public int getIconHeight() {
            return 7;
        }
    }

    /**
     * The sort-header, tab-panel and tabbed-list factories pass their arguments straight to the DF
     * classes.
     */
    public ISortHeaderRenderer createSortHeaderRenderer() {
        return new DFSortHeaderRenderer();
    }
    
    public TabsPanelAbstract createTabsPanel() {
        return new DFTabsPanel();
    }

    public TabsPanelAbstract createTabsPanel(boolean fixed_position) {
        return new DFTabsPanel(fixed_position);
    }
    
    public TabbedListAbstract createTabbedList() {
        return new DFTabbedList();
    }

    /**
     * The DynamicTab overloads differ only in which of icon, status_painted and info they take.
     */
    public DynamicTabAbstract createDynamicTab(String title, JComponent panel, boolean status_painted) {
        return new DynamicTab(title, panel, status_painted);
    }
    
    /**
     * Names the tab with info.getID() after building it, so a null info throws
     * NullPointerException. The other info-taking overloads below follow the same pattern.
     */
    public DynamicTabAbstract createDynamicTab(String title, JComponent panel, boolean status_painted, GUICtrlInfo info) {
        DynamicTab tab = new DynamicTab(title, panel, status_painted);
        tab.setName(info.getID());
        return tab;
    }

    public DynamicTabAbstract createDynamicTab(String title, JComponent panel, ImageIcon icon, boolean status_painted) {
        return new DynamicTab(title, panel, icon, status_painted);
    }
    
    public DynamicTabAbstract createDynamicTab(String title, JComponent panel, ImageIcon icon, boolean status_painted, GUICtrlInfo info) {
        DynamicTab tab = new DynamicTab(title, panel, icon, status_painted);
        tab.setName(info.getID());
        return tab;
    }
    
    public DynamicTabAbstract createDynamicTab(String title, JComponent panel, ImageIcon icon) {
        return new DynamicTab(title, panel, icon);
    }
    
    
    public DynamicTabAbstract createDynamicTab(String title, JComponent panel, ImageIcon icon, GUICtrlInfo info) {
        DynamicTab tab = new DynamicTab(title, panel, icon);
        tab.setName(info.getID());
        return tab;
    }

    public DynamicTabAbstract createDynamicTab(String title, JComponent panel) {
        return new DynamicTab(title, panel);
    }
    
    public DynamicTabAbstract createDynamicTab(String title, JComponent panel, GUICtrlInfo info) {
        DynamicTab tab = new DynamicTab(title, panel);
        tab.setName(info.getID());
        return tab;
    }

    /**
     * The toolbar overloads forward name and orientation unchanged to DFToolBar.
     */
    public AbstractToolBar createToolBar() {
        return new DFToolBar();
    }

    public AbstractToolBar createToolBar(int orientation) {
        return new DFToolBar(orientation);
    }

    public AbstractToolBar createToolBar(String name) {
        return new DFToolBar(name);
    }

    public AbstractToolBar createToolBar(String name, int orientation) {
        return new DFToolBar(name, orientation);
    }

    /**
     * Remote choosers come from RemoteFileChooserImpl rather than a DF class, parented on the
     * given dialog or frame and optionally given serverName.
     */
    public RemoteFileChooser createRemoteFileChooser(JDialog dialog) {
        return new RemoteFileChooserImpl(dialog);
    }

    public RemoteFileChooser createRemoteFileChooser(JFrame frame) {
        return new RemoteFileChooserImpl(frame);        
    }

    public RemoteFileChooser createRemoteFileChooser(JDialog dialog, String serverName) {
        return new RemoteFileChooserImpl(dialog, serverName);
    }

    public RemoteFileChooser createRemoteFileChooser(JFrame frame, String serverName) {
        return new RemoteFileChooserImpl(frame, serverName);
    }

    /**
     * Plain opaque panel with the same dark grey background as the animation panel below.
     */
    public JPanel createDeviceStatusPanel() {
        JPanel panel = new JPanel();
        panel.setBackground(new Color(82, 82, 82));
        return panel;
    }
    
    public JPanel createDeviceAnimationPanel() {
        JPanel panel = new JPanel() {
            private Color color_1 = new Color(33, 36, 33);
            private Color color_2 = new Color(107, 105, 107);
            
            // Paints the background first through super, then draws two one-pixel lines across the
            // top: a near-black line on row 0 and a lighter grey line on row 1.
            public void paintComponent(Graphics g) {
                super.paintComponent(g);
                g.setColor(color_1);
                g.drawLine(0, 0, getWidth(),0);
                g.setColor(color_2);
                g.drawLine(0, 1, getWidth(),1);
            }
        };
        panel.setBackground(new Color(82, 82, 82));
        return panel;
    }
    
    /**
     * Reserves 2 pixels at the bottom, exactly the two rows that paintBorder draws at height-2 and
     * height-1. Reporting the border as opaque tells Swing that it fills its insets.
     */
    public Border createTabBorder() {
        return new Border() {
            private Color color1 = new Color(33, 36, 33);
            private Color color2 = new Color(107, 105, 107);
            
            public Insets getBorderInsets(Component c) { 
                return new Insets(0, 0, 2, 0); 
            }
            
            public boolean isBorderOpaque() { 
                return true; 
            }
            
            public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {                
                g.setColor(color1);
                g.drawLine(x, y+height-2,x + width, y+height-2);
                g.setColor(color2);
                g.drawLine(x, y+height-1,x + width, y+height-1);
            }
        };
        
    }
    

    /**
     * Same two-line edge as createTabBorder but vertical, drawn at width-2 and width-1 with a
     * matching 2-pixel right inset.
     */
    public Border createRightTabBorder() {
        return new Border() {
            private Color color1 = new Color(33, 36, 33);
            private Color color2 = new Color(107, 105, 107);
            
            public Insets getBorderInsets(Component c) { 
                return new Insets(0, 0, 0, 2); 
            }
            
            public boolean isBorderOpaque() { 
                return true; 
            }
            
            public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
                g.setColor(color1);
                g.drawLine(x+width-2, y, x + width-2, y+height);
                g.setColor(color2);
                g.drawLine(x+width-1, y, x + width-1, y+height);
            }
        };
        
    }
    
    
    /**
     * The base style is applied first, so the text-to-tooltip swap and the 2-pixel margin override
     * whatever the two-argument overload set. The text is copied before it is cleared, so the
     * tooltip keeps the original label.
     */
    public void setImageButtonStyle(AbstractButton b, Container c, boolean tooltipInstaedOfText) {
        setImageButtonStyle(b, c);
        if (tooltipInstaedOfText) {
            b.setToolTipText(b.getText());
            b.setText("");
            b.setMargin(new Insets(2,2,2,2));
        }
    }
    
    /**
     * Every createTable overload builds a DFTable and, on a Mac, overrides processMouseEvent to
     * remap presses before the table's own handling sees them.
     */
    public JTable createTable() {
        JTable table = null;
        // os.name defaults to an empty string here, so a missing property falls through to the
        // plain table.
        if (System.getProperty("os.name", "").startsWith("Mac")) {
            table = new DFTable() {
                public void processMouseEvent(MouseEvent e) {
                    // A control-press that is a popup trigger is rebuilt with CTRL and BUTTON1
                    // cleared and BUTTON3 set; for example, BUTTON1_MASK|CTRL_MASK becomes
                    // BUTTON3_MASK, so the table sees a right-button press rather than a
                    // control-click. Because BUTTON3_MASK shares its bit with META_MASK in AWT,
                    // the rebuilt event also reports isMetaDown, but it goes straight to super and
                    // never meets the second branch.
                    if (e.getID() == MouseEvent.MOUSE_PRESSED && e.isPopupTrigger() && e.isControlDown()) {
                        //control click acts as a right button click
                        MouseEvent me = new MouseEvent(e.getComponent(), e.getID(), e.getWhen(), (e.getModifiers() & ~MouseEvent.CTRL_MASK & ~MouseEvent.BUTTON1_MASK) | MouseEvent.BUTTON3_MASK, e.getX(), e.getY(), e.getClickCount(), e.isPopupTrigger());
                        super.processMouseEvent(me);
                    } else if (e.getID() == MouseEvent.MOUSE_PRESSED && e.isMetaDown() && !e.isControlDown()) {
                        //meta click acts as a control click
                        MouseEvent me = new MouseEvent(e.getComponent(), e.getID(), e.getWhen(), (e.getModifiers() & ~MouseEvent.META_MASK) | MouseEvent.CTRL_MASK, e.getX(), e.getY(), e.getClickCount(), e.isPopupTrigger());
                        // This is the meta-press branch for presses without control: META_MASK is
                        // swapped for CTRL_MASK, so a command-click reaches selection handling as
                        // a control-click. All other events pass through unchanged.
                        super.processMouseEvent(me);
                    } else {
                        super.processMouseEvent(e);
                    }
                }
            };
        } else {
            table = new DFTable();
        }
        // Set after construction so that it applies to both the Mac and the plain variant; it is
        // the same value that getTableRowHeight returns.
        table.setRowHeight(22);
        return table;
    }
    
    /**
     * Same Mac remapping and 22-pixel rows as createTable(), with numRows and numColumns passed to
     * DFTable.
     */
    public JTable createTable(int numRows, int numColumns) {
        JTable table = null;
        if (System.getProperty("os.name", "").startsWith("Mac")) {
            table = new DFTable(numRows, numColumns) {
                public void processMouseEvent(MouseEvent e) {
                    if (e.getID() == MouseEvent.MOUSE_PRESSED && e.isPopupTrigger() && e.isControlDown()) {
                        //control click acts as a right button click
                        MouseEvent me = new MouseEvent(e.getComponent(), e.getID(), e.getWhen(), (e.getModifiers() & ~MouseEvent.CTRL_MASK & ~MouseEvent.BUTTON1_MASK) | MouseEvent.BUTTON3_MASK, e.getX(), e.getY(), e.getClickCount(), e.isPopupTrigger());
                        super.processMouseEvent(me);
                    } else if (e.getID() == MouseEvent.MOUSE_PRESSED && e.isMetaDown() && !e.isControlDown()) {
                        //meta click acts as a control click
                        MouseEvent me = new MouseEvent(e.getComponent(), e.getID(), e.getWhen(), (e.getModifiers() & ~MouseEvent.META_MASK) | MouseEvent.CTRL_MASK, e.getX(), e.getY(), e.getClickCount(), e.isPopupTrigger());
                        super.processMouseEvent(me);
                    } else {
                        super.processMouseEvent(e);
                    }
                }
            };
        } else {
            table = new DFTable(numRows, numColumns);
        }
        table.setRowHeight(22);
        return table;
    }
    
    /**
     * Same remapping and row height, seeded with the given row data and column names.
     */
    public JTable createTable(Object[][] rowData, Object[] columnNames) {
        JTable table = null;
        if (System.getProperty("os.name", "").startsWith("Mac")) {
            table = new DFTable(rowData, columnNames) {
                public void processMouseEvent(MouseEvent e) {
                    if (e.getID() == MouseEvent.MOUSE_PRESSED && e.isPopupTrigger() && e.isControlDown()) {
                        //control click acts as a right button click
                        MouseEvent me = new MouseEvent(e.getComponent(), e.getID(), e.getWhen(), (e.getModifiers() & ~MouseEvent.CTRL_MASK & ~MouseEvent.BUTTON1_MASK) | MouseEvent.BUTTON3_MASK, e.getX(), e.getY(), e.getClickCount(), e.isPopupTrigger());
                        super.processMouseEvent(me);
                    } else if (e.getID() == MouseEvent.MOUSE_PRESSED && e.isMetaDown() && !e.isControlDown()) {
                        //meta click acts as a control click
                        MouseEvent me = new MouseEvent(e.getComponent(), e.getID(), e.getWhen(), (e.getModifiers() & ~MouseEvent.META_MASK) | MouseEvent.CTRL_MASK, e.getX(), e.getY(), e.getClickCount(), e.isPopupTrigger());
                        super.processMouseEvent(me);
                    } else {
                        super.processMouseEvent(e);
                    }
                }
            };
        } else {
            table = new DFTable(rowData, columnNames);
        }
        table.setRowHeight(22);
        return table;
    }

    /**
     * Same remapping and row height, backed by the caller's table model.
     */
    public JTable createTable(TableModel dm) {
        JTable table = null;
        if (System.getProperty("os.name", "").startsWith("Mac")) {
            table = new DFTable(dm) {
                public void processMouseEvent(MouseEvent e) {
                    if (e.getID() == MouseEvent.MOUSE_PRESSED && e.isPopupTrigger() && e.isControlDown()) {
                        //control click acts as a right button click
                        MouseEvent me = new MouseEvent(e.getComponent(), e.getID(), e.getWhen(), (e.getModifiers() & ~MouseEvent.CTRL_MASK & ~MouseEvent.BUTTON1_MASK) | MouseEvent.BUTTON3_MASK, e.getX(), e.getY(), e.getClickCount(), e.isPopupTrigger());
                        super.processMouseEvent(me);
                    } else if (e.getID() == MouseEvent.MOUSE_PRESSED && e.isMetaDown() && !e.isControlDown()) {
                        //meta click acts as a control click
                        MouseEvent me = new MouseEvent(e.getComponent(), e.getID(), e.getWhen(), (e.getModifiers() & ~MouseEvent.META_MASK) | MouseEvent.CTRL_MASK, e.getX(), e.getY(), e.getClickCount(), e.isPopupTrigger());
                        super.processMouseEvent(me);
                    } else {
                        super.processMouseEvent(e);
                    }
                }
            };
        } else {
            table = new DFTable(dm);
        }
        table.setRowHeight(22);
        return table;
    }
    
    /**
     * Same remapping and row height, using the caller's data model and column model.
     */
    public JTable createTable(TableModel dm, TableColumnModel cm) {
        JTable table = null;
        if (System.getProperty("os.name", "").startsWith("Mac")) {
            table = new DFTable(dm, cm) {
                public void processMouseEvent(MouseEvent e) {
                    if (e.getID() == MouseEvent.MOUSE_PRESSED && e.isPopupTrigger() && e.isControlDown()) {
                        //control click acts as a right button click
                        MouseEvent me = new MouseEvent(e.getComponent(), e.getID(), e.getWhen(), (e.getModifiers() & ~MouseEvent.CTRL_MASK & ~MouseEvent.BUTTON1_MASK) | MouseEvent.BUTTON3_MASK, e.getX(), e.getY(), e.getClickCount(), e.isPopupTrigger());
                        super.processMouseEvent(me);
                    } else if (e.getID() == MouseEvent.MOUSE_PRESSED && e.isMetaDown() && !e.isControlDown()) {
                        //meta click acts as a control click
                        MouseEvent me = new MouseEvent(e.getComponent(), e.getID(), e.getWhen(), (e.getModifiers() & ~MouseEvent.META_MASK) | MouseEvent.CTRL_MASK, e.getX(), e.getY(), e.getClickCount(), e.isPopupTrigger());
                        super.processMouseEvent(me);
                    } else {
                        super.processMouseEvent(e);
                    }
                }
            };
        } else {
            table = new DFTable(dm, cm);
        }
        table.setRowHeight(22);
        return table;
    }

    /**
     * Same remapping and row height, using all three models supplied by the caller.
     */
    public JTable createTable(TableModel dm, TableColumnModel cm, ListSelectionModel sm) {
        JTable table = null;
        if (System.getProperty("os.name", "").startsWith("Mac")) {
            table = new DFTable(dm, cm, sm) {
                public void processMouseEvent(MouseEvent e) {
                    if (e.getID() == MouseEvent.MOUSE_PRESSED && e.isPopupTrigger() && e.isControlDown()) {
                        //control click acts as a right button click
                        MouseEvent me = new MouseEvent(e.getComponent(), e.getID(), e.getWhen(), (e.getModifiers() & ~MouseEvent.CTRL_MASK & ~MouseEvent.BUTTON1_MASK) | MouseEvent.BUTTON3_MASK, e.getX(), e.getY(), e.getClickCount(), e.isPopupTrigger());
                        super.processMouseEvent(me);
                    } else if (e.getID() == MouseEvent.MOUSE_PRESSED && e.isMetaDown() && !e.isControlDown()) {
                        //meta click acts as a control click
                        MouseEvent me = new MouseEvent(e.getComponent(), e.getID(), e.getWhen(), (e.getModifiers() & ~MouseEvent.META_MASK) | MouseEvent.CTRL_MASK, e.getX(), e.getY(), e.getClickCount(), e.isPopupTrigger());
                        super.processMouseEvent(me);
                    } else {
                        super.processMouseEvent(e);
                    }
                }
            };
        } else {
            table = new DFTable(dm, cm, sm);
        }
        table.setRowHeight(22);
        return table;
    }

    /**
     * Vector-backed variant with the same Mac remapping and 22-pixel rows.
     */
    public JTable createTable(Vector rowData, Vector columnNames) {
        JTable table = null;
        if (System.getProperty("os.name", "").startsWith("Mac")) {
            table = new DFTable(rowData, columnNames) {
            public void processMouseEvent(MouseEvent e) {
                    if (e.getID() == MouseEvent.MOUSE_PRESSED && e.isPopupTrigger() && e.isControlDown()) {
                        //control click acts as a right button click
                        MouseEvent me = new MouseEvent(e.getComponent(), e.getID(), e.getWhen(), (e.getModifiers() & ~MouseEvent.CTRL_MASK & ~MouseEvent.BUTTON1_MASK) | MouseEvent.BUTTON3_MASK, e.getX(), e.getY(), e.getClickCount(), e.isPopupTrigger());
                        super.processMouseEvent(me);
                    } else if (e.getID() == MouseEvent.MOUSE_PRESSED && e.isMetaDown() && !e.isControlDown()) {
                        //meta click acts as a control click
                        MouseEvent me = new MouseEvent(e.getComponent(), e.getID(), e.getWhen(), (e.getModifiers() & ~MouseEvent.META_MASK) | MouseEvent.CTRL_MASK, e.getX(), e.getY(), e.getClickCount(), e.isPopupTrigger());
                        super.processMouseEvent(me);
                    } else {
                        super.processMouseEvent(e);
                    }
                }
            };
        } else {
            table = new DFTable(rowData, columnNames);
        }
        table.setRowHeight(22);
        return table;
    }
    
    /**
     * Passes size and mask unchanged to DFMaskTextField.
     */
    public JTextField createMaskTextField(int size, String mask) {
        return new DFMaskTextField(size, mask);
    }
    
    /**
     * Returns black whatever statusName is, null included.
     */
    public java.awt.Color getPrinterStatusFontColor(String statusName) {
        return java.awt.Color.black;
    }
}
