package com.obnetia.pos.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Single tab of a simple tabs panel kind of JTabbedPane.
 */
public abstract class DynamicTabAbstract extends JPanel
{
  /**
   * Status values set through setStatus.
   */
  public static final int REGULAR = 1;
  public static final int WARNING = 2;

  protected String title;
  protected JComponent panel;
  protected ImageIcon icon;
  protected int status = REGULAR;
  protected JLabel l_title;

  protected boolean opened = false;
  protected boolean status_painted = false;
  protected Color open_tab_foreground;
  protected Color closed_tab_foreground;
  protected Font plain;
  protected Font bold;
  protected Icon regular;
  protected Icon warning;
  protected Icon custom_icon;

  /**
   * Creates a <code>DynamicTabAbstract</code> with title <code>title</code> and panel <code>panel</code>.
   * @param title title of tab.
   * @param panel panel associated with tab.
   * @param icon image associated with tabbed component.
   * @param status_painted will tab paint its status icon.
   */
  public DynamicTabAbstract(String title, JComponent panel, ImageIcon icon, boolean status_painted)
  {
    this.title = title;
    this.panel = panel;
    this.icon = icon;
    this.status_painted = status_painted;
    // Null layout, so the title label is placed by the fixed bounds below.
    setLayout(null);

    // create and format title of tab
    initColorsAndFonts();

    l_title = new JLabel(title);
    l_title.setForeground(Color.white);
    l_title.setFont(plain);

    if(status_painted)
    {
      // When a status icon is painted, the title moves right to leave room for it at the left
      // edge.
      l_title.setBounds(25, 2, 150, 20);
    }
    else
    {
      l_title.setBounds(10, 2, 150, 20);
    }

    add(l_title);

    addMouseListener(new MouseAdapter()
    {
      @Override
      public void mouseClicked(MouseEvent ev)
      {
        // while the tabs panel is running, ignore clicks
        // so tab cannot be opened
        if(TabsPanelAbstract.isRunning())
        {
          return;
        }

        // in case this tab is already opened let it be
        if(opened)
        {
          return;
        }

        // otherwise open tab
        ((TabsPanelAbstract)getParent().getParent()).tabStateChanged(DynamicTabAbstract.this, WARNING);
      }
    });
  }

  /**
   * Creates a <code>DynamicTabAbstract</code> with title <code>title</code> and panel <code>panel</code>.
   * @param title title of tab.
   * @param panel panel associated with tab.
   * @param icon image associated with tabbed component.
   */
  public DynamicTabAbstract(String title, JComponent panel, ImageIcon icon)
  {
    this(title, panel, icon, false);
  }

  /**
   * Creates a <code>DynamicTabAbstract</code> with title <code>title</code> and panel <code>panel</code>.
   * @param title title of tab.
   * @param panel panel associated with tab.
   * @param status_painted let corner status images paint in tab if any exists.
   */
  public DynamicTabAbstract(String title, JComponent panel, boolean status_painted)
  {
    this(title, panel, null, status_painted);
  }

  /**
   * Creates a <code>DynamicTabAbstract</code> with title <code>title</code> and panel <code>panel</code>.
   * @param title title of tab.
   * @param panel panel associated with tab.
   */
  public DynamicTabAbstract(String title, JComponent panel)
  {
    this(title, panel, null, false);
  }

  /**
   * Sets name of the title label.
   * @param name name of component.
   */
  @Override
  public void setName(String name)
  {
    l_title.setName(name);
  }

  /**
   * Has no effect: custom_icon is never set here.
   */
  public void setCustomIcon(Icon icon)
  {
  }

  /**
   * Returns the preferred size of tab panel.
   * @return tab dimension.
   */
  @Override
  public Dimension getPreferredSize()
  {
    // Fixed size for every tab regardless of title length.
    return new Dimension(1000, 25);
  }

  /**
   * Returns title of tab.
   * @return title of tab.
   */
  public String getTitle()
  {
    return title;
  }

  /**
   * Sets current text of title string instead of predefined.
   * @param title new title.
   */
  public void setTitle(String title)
  {
    this.title = title;
    l_title.setText(title);
    repaint();
  }

  /**
   * Returns true if this tab is already opened.
   * @return opened state flag.
   */
  public boolean isOpened()
  {
    return opened;
  }

  /**
   * Sets new image for this tab.
   * @param icon new image.
   */
  public void setIcon(ImageIcon icon)
  {
    this.icon = icon;
    repaint();
  }

  /**
   * Sets current status.
   * @param status new status.
   */
  public void setStatus(int status)
  {
    // Only stores the value; nothing is repainted.
    this.status = status;
  }

  /**
   * Returns panel associated with tab.
   * @return panel fot this tab.
   */
  public JComponent getPanel()
  {
    return panel;
  }

  /**
   * Returns panel associated with tab if it is a tabbed list.
   * @return tabbed list for this tab or null.
   */
  public TabbedListAbstract getTabbedList()
  {
    if(panel instanceof TabbedListAbstract)
    {
      return (TabbedListAbstract)panel;
    }
    return null;
  }

  protected abstract void initColorsAndFonts();

  /**
   * Sets current state of tab: opened or closed.
   * @param opened new tab state.
   */
  public void setOpened(boolean opened)
  {
    // Open tabs show their title bold in the open colour, closed tabs plain in the closed colour,
    // both chosen in initColorsAndFonts.
    this.opened = opened;

    if(opened)
    {
      l_title.setForeground(open_tab_foreground);
      l_title.setFont(bold);
    }
    else
    {
      l_title.setForeground(closed_tab_foreground);
      l_title.setFont(plain);
    }
  }
}
