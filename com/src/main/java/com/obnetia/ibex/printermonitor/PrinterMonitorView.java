/*
 * A view type built on PrinterMonitorViewBase; its three constructors, the parameterless one and
 * those taking a Frame or Dialog parent, run no code of their own.
 */
package com.obnetia.ibex.printermonitor;

import com.obnetia.pos.printermonitor.PrinterMonitorViewBase;

import java.awt.Dialog;
import java.awt.Frame;

public class PrinterMonitorView extends PrinterMonitorViewBase {

    public PrinterMonitorView() {
    }

    public PrinterMonitorView(Frame parent) {
    }

    public PrinterMonitorView(Dialog parent) {
    }
}
