package com.obnetia.dfl.ui.plaf;

import javax.swing.plaf.basic.BasicButtonUI;

/**
 * Simple, default button UI, left "empty" so that the paint method can be
 * overridden.
 */
public class DFCellButtonUI extends BasicButtonUI {
}
