/*
 * Panel that pairs a list of names on the left with a CardLayout of components on the right.
 * addTab appends a list item and a card named by the item's toString, and selecting a row shows
 * the card with that name. addHeader inserts bold group rows that the selection model refuses to
 * select. The list model is shared with AdvancedListSelectionModel so it can tell headers from
 * tabs. selected_tab remembers the name of the shown card so repeated selections do not switch
 * again.
 */
package com.obnetia.ibex.ui.tabbedlist;

import com.obnetia.ibex.ui.IBScrollPane;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class IBTabbedList
    extends JPanel {

  private BorderLayout bl_1, bl_2;
  private CardLayout tabs_l;
  private JPanel list_panel;
  private IBScrollPane scroll = new IBScrollPane();
  private DefaultListModel model = new DefaultListModel();
  private DefaultListSelectionModel sel_model = new
      AdvancedListSelectionModel(model);
  private JList list = new JList(model);
  private JPanel tabs_panel = new JPanel();
  private Insets margins;

  private ArrayList tabs = new ArrayList();
  private ArrayList items = new ArrayList();

  private Object selected_tab;

  public IBTabbedList() {
    this(new Insets(10, 10, 10, 10));
  }

  public IBTabbedList(Insets mrg) {
    bl_1 = new BorderLayout();
    bl_2 = new BorderLayout();
    tabs_l = new CardLayout();
    margins = mrg;

    setLayout(bl_1);

    setBackground(Color.orange);
    scroll.setHorizontalScrollBarPolicy(scroll.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    scroll.setVerticalScrollBarPolicy(scroll.VERTICAL_SCROLLBAR_AS_NEEDED);
    scroll.getViewport().add(list);
    // Preferred width is the side margins plus 150 for the list, which is 170 with the default
    // insets. BorderLayout WEST uses only the width, so the 1000 height is stretched to fit.
    list_panel = new JPanel() {
      public Dimension getPreferredSize() {
        return new Dimension(margins.left + 150 + margins.right, 1000);
      }
    };
    list_panel.setLayout(bl_2);
    list_panel.add(scroll, BorderLayout.CENTER);
    // Spacer panels on all four sides give the scroll pane its margins. In each one only the
    // dimension BorderLayout honours for that side matters; the 1000 is ignored.
    list_panel.add(new JPanel() {
      public Dimension getPreferredSize() {
        return new Dimension(margins.left, 1000);
      }
    }, BorderLayout.WEST);
    list_panel.add(new JPanel() {
      public Dimension getPreferredSize() {
        return new Dimension(margins.right, 1000);
      }
    }, BorderLayout.EAST);
    list_panel.add(new JPanel() {
      public Dimension getPreferredSize() {
        return new Dimension(1000, margins.top);
      }
    }, BorderLayout.NORTH);
    list_panel.add(new JPanel() {
      public Dimension getPreferredSize() {
        return new Dimension(1000, margins.bottom);
      }
    }, BorderLayout.SOUTH);
    list.setSelectionModel(sel_model);
    list.setCellRenderer(new Renderer());
    list.setFixedCellHeight(20);
    list.setSelectionMode(ListSelectionModel.
                          SINGLE_SELECTION);

    // Reacts only while the panel is visible and ignores an empty selection. The card is looked up
    // by the selected value's toString, which must match the card name given in addTab.
    list.addListSelectionListener(new ListSelectionListener() {
      public void valueChanged(ListSelectionEvent ev) {
        if (isVisible()) {
          Object sel = list.getSelectedValue();
          if (sel == null) return;
          String tmp = sel.toString();
          if (selected_tab==null) {
            selected_tab = tmp;
            tabs_l.show(tabs_panel, tmp);
          }
          else {
            if (!selected_tab.equals(tmp)) {
              tabs_l.show(tabs_panel, tmp);
              selected_tab = tmp;
            }
          }
        }
      }
    });

    tabs_panel.setLayout(tabs_l);

    add(list_panel, BorderLayout.WEST);
    add(tabs_panel, BorderLayout.CENTER);
  }

  public void addTab(Object list_item, JComponent tab) {
    model.addElement(list_item);
    // Each call reselects the first non-header row, so adding tabs keeps the earliest tab
    // selected. With rows [Header, A], adding B leaves index 1 selected.
    int first_selectable = getFirstSelectable(model);
    list.setSelectedIndex(first_selectable);
    items.add(list_item);
    tabs_panel.add(tab, list_item.toString());
  }

  public void addHeader(Object header) {
    model.addElement(new Header(header));
  }

  /**
   * Linear scan returning the first index whose element is not a Header, or -1 when the model is
   * empty or holds only headers.
   */
  private int getFirstSelectable(DefaultListModel mdl) {
    int ret = -1;
    for (int i = 0; i < mdl.getSize(); i++) {
      Object tmp = mdl.get(i);
      if (! (tmp instanceof Header)) {
        return i;
      }
    }
    return ret;
  }

  public static class Header {
    private Object obj;
    public Header(Object obj) {
      this.obj = obj;
    }

    public String toString() {
      return obj.toString();
    }

  }

  /**
   * Headers get the bold font, a one-space indent and the default background. Tab rows get the
   * plain font, a five-space indent, and either the IBTabbedList selection color or white. Fonts
   * and colors are read from UIManager when the renderer is created.
   */
  public static class Renderer
      extends DefaultListCellRenderer {
    private Font plain = UIManager.getFont("IBTabbedList.plain_font");
    private Font bold = UIManager.getFont("IBTabbedList.bold_font");
    private Color sel_back = UIManager.getColor("IBTabbedList.selectionBackground");
    private Color unsel_back = Color.white;
    public Component getListCellRendererComponent(JList list, Object value,
                                                  int index,
                                                  boolean isSelected,
                                                  boolean cellHasFocus) {
      Component rend = super.getListCellRendererComponent(list, value, index,
          isSelected, cellHasFocus);
      if (value instanceof Header) {
        rend.setFont(bold);
        ( (JLabel) rend).setText(" " + value.toString());
      }
      else {
        rend.setFont(plain);
        ( (JLabel) rend).setText("     " + value.toString());
        if (isSelected) {
          rend.setBackground(sel_back);
        }
        else {
          rend.setBackground(unsel_back);
        }
      }

      return rend;
    }
  }

  // Header rows cannot be selected
  public static class AdvancedListSelectionModel
      extends DefaultListSelectionModel {
    private DefaultListModel model;
    public AdvancedListSelectionModel(DefaultListModel mdl) {
      model = mdl;
    }

    /**
     * Only ind0 is tested. A Header there leaves the current selection unchanged, which is how
     * header clicks are ignored. ind0 must be a valid row index, because DefaultListModel.get
     * throws for any other value.
     */
    public void setSelectionInterval(int ind0, int ind1) {
      Object tmp = model.get(ind0);
      if (tmp instanceof Header) return;
      super.setSelectionInterval(ind0,ind1);
    }
  }
}
