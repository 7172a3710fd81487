/*
 * Declares eight GUI control descriptors for a printer monitor view: four tabbed panes (trays,
 * finishers, toners, consumables) and four scroll panes with matching names. Each is a static
 * constant built once, when the class loads. getIDsCollection hands all eight back as one array
 * through the GUICtrlInfoDefs interface.
 */
package com.obnetia.pos.printermonitor;

import com.obnetia.pos.guijavabeans.GUICtrlInfo;
import com.obnetia.pos.guijavabeans.GUICtrlInfoDefs;

public class PrinterMonitorIDsDefs
    implements GUICtrlInfoDefs
{

  /**
   * Every tab descriptor uses the workspace component constant. Each also passes a one-element
   * argument array holding the same text, which names mainFrame in SpireWorkspaceIDsDefs in
   * "Class::field" form.
   */
  public static final GUICtrlInfo tabTrays =
      new GUICtrlInfo(GUICtrlInfo.TABBED_PANE_CTRL,
                      GUICtrlInfo.CMP_SPIRE_WORKSPACE, "TabTrays",
                      new Object[]
                      {"com.obnetia.pos.workspace.SpireWorkspaceIDsDefs::mainFrame"});
  public static final GUICtrlInfo tabFinishers =
      new GUICtrlInfo(GUICtrlInfo.TABBED_PANE_CTRL,
                      GUICtrlInfo.CMP_SPIRE_WORKSPACE, "TabFinishers",
                      new Object[]
                      {"com.obnetia.pos.workspace.SpireWorkspaceIDsDefs::mainFrame"});

  public static final GUICtrlInfo tabToners =
      new GUICtrlInfo(GUICtrlInfo.TABBED_PANE_CTRL,
                      GUICtrlInfo.CMP_SPIRE_WORKSPACE, "TabToners",
                      new Object[]
                      {"com.obnetia.pos.workspace.SpireWorkspaceIDsDefs::mainFrame"});

  public static final GUICtrlInfo tabConsumables =
      new GUICtrlInfo(GUICtrlInfo.TABBED_PANE_CTRL,
                      GUICtrlInfo.CMP_SPIRE_WORKSPACE, "TabConsumables",
                      new Object[]
                      {"com.obnetia.pos.workspace.SpireWorkspaceIDsDefs::mainFrame"});
  /**
   * The scroll-pane descriptors follow the same pattern as the tabs, but use the scroll-pane
   * control type and a name with "ScrollPane" added.
   */
  public static final GUICtrlInfo tabTraysScrollPane =
      new GUICtrlInfo(GUICtrlInfo.SCROLL_PANE_CTRL,
                      GUICtrlInfo.CMP_SPIRE_WORKSPACE, "TabTraysScrollPane",
                      new Object[]
                      {"com.obnetia.pos.workspace.SpireWorkspaceIDsDefs::mainFrame"});

  public static final GUICtrlInfo tabFinishersScrollPane =
      new GUICtrlInfo(GUICtrlInfo.SCROLL_PANE_CTRL,
                      GUICtrlInfo.CMP_SPIRE_WORKSPACE, "TabFinishersScrollPane",
                      new Object[]
                      {"com.obnetia.pos.workspace.SpireWorkspaceIDsDefs::mainFrame"});

  public static final GUICtrlInfo tabTonersScrollPane =
      new GUICtrlInfo(GUICtrlInfo.SCROLL_PANE_CTRL,
                      GUICtrlInfo.CMP_SPIRE_WORKSPACE, "TabTonersScrollPane",
                      new Object[]
                      {"com.obnetia.pos.workspace.SpireWorkspaceIDsDefs::mainFrame"});

  public static final GUICtrlInfo tabConsumablesScrollPane =
      new GUICtrlInfo(GUICtrlInfo.SCROLL_PANE_CTRL,
                      GUICtrlInfo.CMP_SPIRE_WORKSPACE,
                      "TabConsumablesScrollPane",
                      new Object[]
                      {"com.obnetia.pos.workspace.SpireWorkspaceIDsDefs::mainFrame"});

  public GUICtrlInfo[] getIDsCollection()
  {
    // A new array is built on each call, so a caller that changes it does not change what later
    // calls return. The order is the four tabs, then the four scroll panes. A new constant must
    // also be added here, or it will not appear in the collection.
    GUICtrlInfo[] arr =
        {
        tabTrays, tabFinishers, tabToners, tabConsumables, tabTraysScrollPane,
        tabFinishersScrollPane, tabTonersScrollPane, tabConsumablesScrollPane};
    return arr;
  }

}
