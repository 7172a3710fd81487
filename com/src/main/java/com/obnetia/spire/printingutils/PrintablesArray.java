package com.obnetia.spire.printingutils;

import java.util.ArrayList;

/**
 * The elements of a report, in print order: PrintableTables, PrintableItems (one line in
 * their style) and any other object (one line of its text).
 */
public class PrintablesArray extends ArrayList {
}
