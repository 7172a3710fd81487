/*
 * Declares the GUI control descriptors for the constraint-resolving dialog and returns them as one
 * collection under the GUICtrlInfoDefs contract. Each descriptor holds a control kind, the
 * job-programming component tag, a name string and a parent reference. The dialog names its parent
 * with a "Class::field" string, while every other control points to the resolveDialog object
 * itself.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.pos.guijavabeans.GUICtrlInfo;
import com.obnetia.pos.guijavabeans.GUICtrlInfoDefs;

public class ConstraintsIDsDefs implements GUICtrlInfoDefs{
    /**
     * Builds a new array on each call, listing the six descriptors in the order they are declared
     * below.
     */
    public GUICtrlInfo[] getIDsCollection() {
        return new GUICtrlInfo[]{
                 resolveDialog
               , resolveButton
               , cancelButton
               , messagePane
               , resolveOptionsList
               , resolveOptionsScroller
         };
    }
    /**
     * Must stay declared before the other descriptors, because they name it in their own static
     * initializers and a forward reference by simple name would not compile.
     */
    public static final GUICtrlInfo resolveDialog =
        new GUICtrlInfo(GUICtrlInfo.DIALOG_CTRL,
                        GUICtrlInfo.CMP_JOB_PROGRAMMING,
                        "ConstraintsResolvingDialog",
                        new Object[]{"com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs::jtDialog"});
    public static final GUICtrlInfo resolveButton =
        new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL,
                        GUICtrlInfo.CMP_JOB_PROGRAMMING,
                        "ConstraintsResolver_cancelButton",
                        new Object[]{resolveDialog});
    public static final GUICtrlInfo cancelButton =
        new GUICtrlInfo(GUICtrlInfo.BUTTON_CTRL,
                        GUICtrlInfo.CMP_JOB_PROGRAMMING,
                        "ConstraintsResolver_saveButton",
                        new Object[]{resolveDialog});
    public static final GUICtrlInfo messagePane =
        new GUICtrlInfo(GUICtrlInfo.TEXT_PANE_CTRL,
                        GUICtrlInfo.CMP_JOB_PROGRAMMING,
                        "ConstraintsResolver_MessagePane",
                        new Object[]{resolveDialog});
    public static final GUICtrlInfo resolveOptionsList =
           new GUICtrlInfo(GUICtrlInfo.LIST_CTRL,
                           GUICtrlInfo.CMP_JOB_PROGRAMMING,
                           "ConstraintsResolver_ResolveOptionsList",
                           new Object[]{resolveDialog});
    public static final GUICtrlInfo resolveOptionsScroller =
           new GUICtrlInfo(GUICtrlInfo.SCROLL_PANE_CTRL,
                           GUICtrlInfo.CMP_JOB_PROGRAMMING,
                           "ConstraintsResolver_ResolveOptionsScroller",
                           new Object[]{resolveDialog});
 }
