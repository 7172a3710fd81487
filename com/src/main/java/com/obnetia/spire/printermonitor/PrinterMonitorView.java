/*
 * Builds the device monitor window from an XML layout read from the classpath: an optional status
 * panel across the top, and one tab per configured group, where each tab is a PrinterMonitorPanel
 * created from a class name through ReflectWrapper. init must run jbInit first, which builds the
 * empty skeleton and the BorderLayouts that initGui adds into. Then initGui fills it, and
 * loadWindowPreferences runs last so that saved bounds replace the default 580x300 size. Closing
 * the window saves its bounds under the "PrinterMonitor" key and hides it rather than disposing
 * it, so the same instance can be shown again.
 */
package com.obnetia.spire.printermonitor;

import com.obnetia.pos.printermonitor.PrinterMonitorDoc;
import com.obnetia.pos.printermonitor.PrinterMonitorViewBase;
import com.obnetia.spire.common.ui.tabbedpane.STabbedPane;
import com.obnetia.spire.javabase.utils.javautils.ReflectWrapper;
import com.obnetia.spire.spireutils.docmanager.Preferences;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

public class PrinterMonitorView extends PrinterMonitorViewBase
{
  JPanel northJPanel = new JPanel();
  JPanel centerJPanel = new JPanel();
  JPanel southJPanel = new JPanel();

  STabbedPane jTabbedPane = new STabbedPane(SwingConstants.TOP, 0, false);

  JPanel eastTabJPanel = new JPanel();
  JPanel westTabJPanel = new JPanel();

  public static final int NORTH_PANEL_H = 80;
  public static final int SOUTH_PANEL_H = 10;
  public static final int TAB_BORDER = 10;

  public static final int FRAME_H = 300;
  public static final int FRAME_W = 580;
  /**
   * Also used by PrinterMonitorPanel as its background, so both share one body colour.
   */
  public static final java.awt.Color GUI_BODY_BACKGROUND_COLOR = new java.awt.Color(238, 238, 238);

  // Gui Configuration
  private static final String GUI_STRUCTURE_FILE_NAME = "Resources/PrinterMonitorResources/PrinterMonitorGui.xml";

  /**
   * Names of entries looked up in the XML body: the tab container group, each tab's panel class,
   * and the status panel class.
   */
  private static final String TABS_GROUP_NAME = "Tabs";
  private static final String CLASS_PARAM_NAME = "ClassName";
  private static final String STATUS_CLASS_PARAM_NAME = "StatusClassName";

  //Construct the frame
  public PrinterMonitorView()
  {
    init();
  }

  public PrinterMonitorView(Frame owner)
  {
    super(owner, false);
    init();
  }

  public PrinterMonitorView(Dialog owner)
  {
    super(owner, false);
    init();
  }

  //Component initialization
  public void init()
  {
    // Only a failure in jbInit skips the title, because initGui and loadWindowPreferences catch
    // their own exceptions.
    try
    {
      jbInit();
      initGui();
      loadWindowPreferences();

      this.setTitle(PrinterMonitorDoc.getPrinterMonitorDisplay("Device_Monitor"));
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /************************************************************
   * InitGui
   ************************************************************/
  private void initGui()
  {
    try
    {
      com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc guiDataDoc = com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils.loadFromClassPath(GUI_STRUCTURE_FILE_NAME);
      com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup body = guiDataDoc.getBody();

      // The status panel is optional. If it is named, the class must produce a JPanel, or the cast
      // throws ClassCastException and no tabs are built. The panel fills the centre of the
      // 80-pixel north area.
      com.obnetia.pos.javabase.datasource.DataDoc.IDataParam ststusParam = body.getIDataParamByName(STATUS_CLASS_PARAM_NAME);
      if (ststusParam != null)
      {
        String className = ststusParam.getStringValue();
        JPanel panel = (JPanel) ReflectWrapper.getObjectValue(className, null, null);

        northJPanel.add(panel, BorderLayout.CENTER);
      }

      com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup tabsGroup = body.getIDataGroupByName(TABS_GROUP_NAME);
      if (tabsGroup != null)
      {
        // Each child group of Tabs becomes one tab, in document order, titled with the display
        // text for the group's name.
        tabsGroup.rewind();
        com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup group = tabsGroup.nextIDataGroup();

        while (group != null)
        {
          // Every tab group needs a ClassName param. If it is missing, param is null and the
          // NullPointerException ends the loop; the tabs already added stay in place.
          com.obnetia.pos.javabase.datasource.DataDoc.IDataParam param = group.getIDataParamByName(CLASS_PARAM_NAME);

          String className = param.getStringValue();
          PrinterMonitorPanel tabPage = (PrinterMonitorPanel) ReflectWrapper.getObjectValue(className, null, null);

          String tabdisplay = PrinterMonitorDoc.getPrinterMonitorDisplay(group.getName());
          jTabbedPane.addTab(tabdisplay, tabPage);

          group = tabsGroup.nextIDataGroup();
        }
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Restores the last saved bounds. Negative coordinates are clamped to 0, so saved bounds of (-8,
   * -8, 600, 400) open at (0, 0) with size 600x400. Any failure is ignored and keeps the default
   * size.
   */
  private void loadWindowPreferences()
  {
    try
    {
      Preferences preferences = Preferences.getInstance();
      if (preferences != null)
      {
        Rectangle windowRect = preferences.GetBounds("PrinterMonitor");
        if (windowRect != null)
        {
          if (windowRect.x < 0)
          {
            windowRect.x = 0;
          }

          if (windowRect.y < 0)
          {
            windowRect.y = 0;
          }

          this.setLocation(windowRect.x, windowRect.y);
          this.setSize((int) windowRect.getWidth(), (int) windowRect.getHeight());
        }
      }
    }
    catch (Exception e)
    {
    }
  }

  /**
   * Stores the current bounds under the same key that loadWindowPreferences reads.
   */
  private void saveWindowPreferences()
  {
    try
    {
      Preferences preferences = Preferences.getInstance();
      if (preferences != null)
      {
        Rectangle windowRect = this.getBounds();
        preferences.SetBounds("PrinterMonitor", windowRect);
      }
    }
    catch (Exception e)
    {
    }
  }

  /**
   * Saves the bounds before hiding, so the next load reopens at the same place.
   */
  void window_closing(WindowEvent e)
  {
    saveWindowPreferences();
    this.hide();
  }

  //Component initialization
  private void jbInit() throws Exception
  {
    // Sizing first makes getWidth() and getHeight() below return 580 and 300, so the north panel
    // prefers 580x80 and the tabbed pane prefers 580x300.
    this.setSize(FRAME_W, FRAME_H);
    getContentPane().setBackground(GUI_BODY_BACKGROUND_COLOR);
    getContentPane().setLayout(new BorderLayout());

    // Closing does nothing on its own; the listener below saves the bounds and hides the window
    // instead.
    this.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        window_closing(e);
      }
    });

    northJPanel.setLayout(new BorderLayout());

    northJPanel.setSize(getWidth(), NORTH_PANEL_H);
    northJPanel.setPreferredSize(new Dimension(getWidth(), NORTH_PANEL_H));
    northJPanel.setOpaque(false);

    southJPanel.setSize(getWidth(), SOUTH_PANEL_H);
    southJPanel.setPreferredSize(new Dimension(getWidth(), SOUTH_PANEL_H));
    southJPanel.setBackground(GUI_BODY_BACKGROUND_COLOR);

    centerJPanel.setOpaque(false);

    this.getContentPane().add(northJPanel, BorderLayout.NORTH);
    this.getContentPane().add(southJPanel, BorderLayout.SOUTH);
    this.getContentPane().add(centerJPanel, BorderLayout.CENTER);

    // The two 10-pixel strips pad the tabbed pane on its left and right inside the centre panel.
    eastTabJPanel.setSize(TAB_BORDER, getHeight());
    eastTabJPanel.setPreferredSize(new Dimension(TAB_BORDER, getHeight()));
    eastTabJPanel.setOpaque(false);

    westTabJPanel.setSize(TAB_BORDER, getHeight());
    westTabJPanel.setPreferredSize(new Dimension(TAB_BORDER, getHeight()));
    westTabJPanel.setOpaque(false);

    jTabbedPane.setPreferredSize(new Dimension(getWidth(), getHeight()));

    centerJPanel.setLayout(new BorderLayout());
    centerJPanel.add(eastTabJPanel, BorderLayout.EAST);
    centerJPanel.add(westTabJPanel, BorderLayout.WEST);
    centerJPanel.add(jTabbedPane, BorderLayout.CENTER);
  }
}
