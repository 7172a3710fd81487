/*
 * Single-callback listener for font status changes in a library.
 */
package com.obnetia.pos.resourcecenter.fonts;

import java.util.ArrayList;

public interface KanjiFontsStatusUpdateListener {

public void KanjiFontsStatusUpdate(ArrayList kanjiFontList, int fontLibrary);

}
