/*
 * Builds a JTable variant whose header cells use a left-aligned, fixed-height renderer that copies
 * the header's colors and font, and whose body cells use per-class renderers for strings, numbers,
 * dates, booleans and icons. Each constructor calls the matching JTable constructor, then init to
 * install the header's default renderer and hide vertical grid lines, then setHeaderRenderer to
 * give each current column the same header renderer. setModel repeats setHeaderRenderer because a
 * new model can bring new columns. JTable calls createDefaultRenderers while it is being built, so
 * the table's class-to-renderer map is this class's from the start.
 */
package com.obnetia.kdk.ui;

import java.awt.Component;
import java.awt.Dimension;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

public class KDTable extends JTable {


    public KDTable() {

        init();
        setHeaderRenderer();
    }


    public KDTable(int numRows, int numColumns) {

        super(numRows, numColumns);
        init();
        setHeaderRenderer();
    }


    public KDTable(final Object[][] rowData, final Object[] columnNames) {

        super(rowData, columnNames);
        init();
        setHeaderRenderer();
    }


    public KDTable(TableModel dm) {

        super(dm);
        init();
        setHeaderRenderer();
    }


    public KDTable(TableModel dm, TableColumnModel cm) {

        super(dm, cm);
        init();
        setHeaderRenderer();
    }


    public KDTable(TableModel dm, TableColumnModel cm, ListSelectionModel sm) {

        super(dm, cm, sm);
        init();
        setHeaderRenderer();
    }


    public KDTable(final Vector rowData, final Vector columnNames) {

        super(rowData, columnNames);
        init();
        setHeaderRenderer();
    }


    /**
     * JTable's own constructors also call setModel, so this runs during super construction as well
     * as on later model changes, putting the header renderer on columns rebuilt from the model.
     */
    public void setModel(TableModel tm) {

        super.setModel(tm);
        setHeaderRenderer();
    }


    /**
     * A single renderer instance is shared by all columns present now; it can be shared because it
     * resets its colors, font, text and border on every call. Columns added later get it only on
     * the next call of this method.
     */
    private void setHeaderRenderer() {

        TableColumnModel tcm = getColumnModel();
        UIResourceTableCellRenderer rend = new UIResourceTableCellRenderer();

        for (int i = 0; i < tcm.getColumnCount(); i++) {
            tcm.getColumn(i).setHeaderRenderer(rend);
        }
    }


    private void init() {

        UIResourceTableCellRenderer rend = new UIResourceTableCellRenderer();
        // The header's default renderer is the fallback for any column whose own header renderer
        // is null.
        getTableHeader().setDefaultRenderer(rend);
        setShowVerticalLines(false);
        TableCellRenderer r = null;
    }


    /**
     * Creates default cell renderers for objects, strings, numbers, doubles,
     * dates, booleans, and icons.
     * @see #setDefaultRenderer
     */
    protected void createDefaultRenderers() {
        // A UIDefaults map replaces JTable's. getDefaultRenderer looks up the column class and
        // then its superclasses, so an Integer column falls back to the Number entry, while Double
        // and Float columns find their own entries first.
        defaultRenderersByColumnClass = new UIDefaults();

        // Objects
        setDefaultRenderer(Object.class, new KDDefaultTableCellRenderer.UIResource());

        setDefaultRenderer(String.class, new StringRenderer());
        setDefaultRenderer(ImageIcon.class, new IconRenderer());
        setDefaultRenderer(Icon.class, new IconRenderer());
        setDefaultRenderer(Number.class, new NumberRenderer());
        setDefaultRenderer(Double.class, new DoubleRenderer());
        setDefaultRenderer(Float.class, new DoubleRenderer());
        setDefaultRenderer(Date.class, new DateRenderer());
        setDefaultRenderer(Boolean.class, new BooleanRenderer());
    }


    private void setLazyRenderer(Class c, String s) {

        setLazyValue(defaultRenderersByColumnClass, c, s);
    }


    /**
     * Stores a ProxyLazyValue under the class, so UIDefaults builds the object named by the string
     * only when it is first looked up.
     */
    private void setLazyValue(Hashtable h, Class c, String s) {

        h.put(c, new UIDefaults.ProxyLazyValue(s));
    }


    /**
     * Inner classes for table renderers
     */
    private static class UIResourceTableCellRenderer
        extends DefaultTableCellRenderer implements javax.swing.plaf.UIResource {

        public Component getTableCellRendererComponent(JTable table, Object value,
            boolean isSelected, boolean hasFocus, int row, int column) {
          // Colors and font are copied from the header on each call, so the cell follows later
          // header changes. With no table or no header, the values from the previous call stay.
          if (table != null) {
            JTableHeader header = table.getTableHeader();
            if (header != null) {
              setForeground(header.getForeground());
              setBackground(header.getBackground());
              setFont(header.getFont());
            }
          }

          setHorizontalAlignment(SwingConstants.LEFT);

          setText( (value == null) ? "" : value.toString());
          // The look and feel's header cell border stays on the outside, and 10 pixels of empty
          // space inside it indent the text from the left edge.
          CompoundBorder b = new CompoundBorder(UIManager.getBorder(
              "TableHeader.cellBorder"), new EmptyBorder(0, 10, 0, 0));
          setBorder(b);
          return this;
        }


        /**
         * Force height
         */
        public Dimension getPreferredSize() {

            Dimension d = super.getPreferredSize();
            // The height is fixed at 21 pixels whatever the font or border; only the width comes
            // from the content.
            d.height = 21;
            return d;
        }
    }


    /**
     * Default Table Renderers
     */
    static class StringRenderer extends KDDefaultTableCellRenderer.UIResource {
        public StringRenderer() {

            super();
            setHorizontalAlignment(SwingConstants.LEFT);
        }
    }


    static class NumberRenderer extends KDDefaultTableCellRenderer.UIResource {
        public NumberRenderer() {

            super();
            setHorizontalAlignment(SwingConstants.RIGHT);
        }
    }


    static class DoubleRenderer extends NumberRenderer {
        NumberFormat formatter;
        public DoubleRenderer() {

            super();
        }
        /**
         * The formatter is created on first use with the default locale's NumberFormat, which
         * keeps at most three fraction digits: in a US locale 1234.5678 renders as "1,234.568".
         * Null renders as empty text.
         */
        public void setValue(Object value) {

            if (formatter == null) {
                formatter = NumberFormat.getInstance();
            }
            setText( (value == null) ? "" : formatter.format(value));
        }
    }


    static class DateRenderer extends KDDefaultTableCellRenderer.UIResource {
        DateFormat formatter;
        public DateRenderer() {

            super();
        }
        /**
         * getDateInstance gives the default locale's date style with no time part, so two values
         * on the same day render the same.
         */
        public void setValue(Object value) {

            if (formatter == null) {
                formatter = DateFormat.getDateInstance();
            }
            setText( (value == null) ? "" : formatter.format(value));
        }
    }


    static class IconRenderer extends KDDefaultTableCellRenderer.UIResource {
        public IconRenderer() {

            super();
            setHorizontalAlignment(SwingConstants.CENTER);
        }
        public void setValue(Object value) {

            // A non-Icon value, including null, clears the icon. This override sets no text.
            setIcon( (value instanceof Icon) ? (Icon) value : null);
        }
    }


    static class BooleanRenderer
        extends JCheckBox
        implements TableCellRenderer, javax.swing.plaf.UIResource {

        /**
         * Adds 10 pixels of space on both sides, inside whichever outer border the cell gets
         * below.
         */
        private static final Border harmonizationBorder = new EmptyBorder(
            0, 10, 0, 10);
        private static final Border noFocusBorder =
                                        new EmptyBorder(1, 1, 1, 1);

        public BooleanRenderer() {
            super();
            setHorizontalAlignment(SwingConstants.CENTER);
            setBorderPainted(true);
        }

        public Component getTableCellRendererComponent(JTable table,
            Object value, boolean isSelected, boolean hasFocus, int row,
            int column) {
          if (isSelected) {
            setForeground(table.getSelectionForeground());
            super.setBackground(table.getSelectionBackground());
          }
          else {
            setForeground(table.getForeground());
            setBackground(table.getBackground());
          }
          // Null renders unchecked. Any other value must be a Boolean, or the cast throws
          // ClassCastException.
          setSelected( (value != null && ( (Boolean) value).booleanValue()));

          // A focused cell gets the look and feel's focus highlight border; otherwise a 1-pixel
          // empty border keeps the spacing close.
          if (hasFocus) {
              setBorder( new CompoundBorder(
                    UIManager.getBorder("Table.focusCellHighlightBorder"),
                    harmonizationBorder));
          }
          else {
              setBorder( new CompoundBorder(
                    noFocusBorder, harmonizationBorder));
          }
          return this;
        }
    }
}
