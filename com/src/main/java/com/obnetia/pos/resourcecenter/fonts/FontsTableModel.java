/*
 * List model for the font table, holding KanjiFont entries kept in case-insensitive name order
 * under a single "Name" header column. setFonts appends and re-sorts entries. Status changes and
 * deletions match entries by their toString name. Each change fires a contents-changed event over
 * the whole range.
 */
package com.obnetia.pos.resourcecenter.fonts;

import com.obnetia.pos.resourcecenter.util.CommonDefs;
import com.obnetia.spire.javabase.guiutils.stable.SHeaderColumn;

import java.util.ArrayList;
import java.util.Collections;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.AbstractListModel;

class FontsTableModel
    extends AbstractListModel {
  private static ResourceBundle res;

  /**
   * The static block assigns res before any instance exists, so this initializer reads the bundle
   * it set.
   */
  private SHeaderColumn[] m_HeaderColumns = {
                                            new SHeaderColumn(res.getString("Name"), 243, false)};

  private Vector m_fonts;

  static {
    res = CommonDefs.RESOURCE_BUNDLE;
  }

  public FontsTableModel() {
    super();
    m_fonts = new Vector();
  }

  public int getColumnCount() {
    return (m_HeaderColumns == null) ? 0 : m_HeaderColumns.length;
  }

  public int getRowCount() {
    return (m_fonts == null) ? 0 : m_fonts.size();
  }

  public void clear() {
    m_fonts.clear();
  }

  /**
   * Copies only the enabled flag from each given font onto the stored font with the same name;
   * names not in the model are ignored.
   */
  public void changeFontsStatus(ArrayList fontsList) {
    if (fontsList != null) {
      if (fontsList.size() > 0) {
        for (int i = fontsList.size() - 1; i >= 0; i--) {
          KanjiFont fontToChange = (KanjiFont)fontsList.get(i);
          if (fontToChange != null) {
            KanjiFont font = getFontByName(fontToChange.toString());
            if (font != null) {
              font.setEnabled(fontToChange.isEnabled());
            }
          }
        }
        // With an empty model this reports the range 0 to -1.
        fireContentsChanged(this, 0, getSize() - 1);
      }
    }
  }

  /**
   * Scans from the end, so with duplicate names the last stored entry is returned; returns null
   * when nothing matches.
   */
  private KanjiFont getFontByName(String name) {
    KanjiFont fontFound = null;
    if (m_fonts != null) {
      if (m_fonts.size() > 0) {
        String font = "";
        for (int i = m_fonts.size() - 1; i >= 0; i--) {
          font = m_fonts.get(i).toString();
          if (font.equals(name)) {
            fontFound = (KanjiFont)m_fonts.get(i);
            break;
          }
        }
      }
    }
    return fontFound;
  }

  public String getColumnName(final int column) {
    return (column == 0) ? m_HeaderColumns[column].getName() : "";
  }

  public boolean isCellEditable(final int row, final int col) {
    return false;
  }

  public Class getColumnClass(final int col) {
    return Object.class;
  }

  /**
   * Appends rather than replaces, so call clear first to reload. Sorting uses KanjiFont.compareTo,
   * which puts "arial" before "Courier".
   */
  public void setFonts(Object[] fonts) {
    m_fonts.addAll(arrayToVector(fonts));
    Collections.sort(m_fonts);
    fireContentsChanged(this, 0, getSize() - 1);

  }

  public void setFonts(Vector fonts) {
    m_fonts.addAll(fonts);
    Collections.sort(m_fonts);
    fireContentsChanged(this, 0, getSize() - 1);
  }

  /**
   * Walks the model backwards so that removing index i leaves the lower, unvisited indices in
   * place. Each match is also removed from the caller's list, so one listed name removes at most
   * one model entry, and the list ends up holding only names that were not found. fonts must be
   * non-null whenever the model has entries.
   */
  public void deleteFonts(ArrayList fonts) {
    String fontName = "";
    if (m_fonts != null) {
      if (m_fonts.size() > 0) {
        for (int i = m_fonts.size() - 1; i >= 0; i--) {
          fontName = m_fonts.get(i).toString();
          if (fontName != null) {
            for (int k = 0; k < fonts.size(); k++) {
              if (fontName.equals(fonts.get(k).toString())) {
                m_fonts.removeElementAt(i);
                fonts.remove(k);
                break;
              }
            }
          }
        }
      }
    }
    fireContentsChanged(this, 0, getSize() - 1);
  }

  public Object getElementAt(int index) {
    if (m_fonts == null) {
      return "";
    }
    return m_fonts.elementAt(index);
  }

  public int getSize() {
    return m_fonts.size();
  }

  public void setValueAt(Object value, int row, int col) {

  }

  public Vector getVector() {
    return m_fonts;
  }

  /**
   * Copies element references in order; a null array gives an empty Vector.
   */
  public static Vector arrayToVector(Object[] myArray) {

    Vector v = new Vector();
    if (myArray != null) {
      for (int i = 0; i < myArray.length; i++) {
        v.addElement(myArray[i]);
      }
    }
    return v;
  }

}
