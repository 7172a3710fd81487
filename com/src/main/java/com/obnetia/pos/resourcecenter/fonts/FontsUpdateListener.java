/*
 * Callbacks through which FontsEngine passes on status changes, default-font changes, deletions
 * and full font lists, each tagged with its library code.
 */
package com.obnetia.pos.resourcecenter.fonts;

import java.util.ArrayList;

public interface FontsUpdateListener {

public void KanjiFontsStatusUpdate(ArrayList kanjiFontList, int fontLibrary);

public void DefaultFontEvent(String defaultFont, int fontLibrary);

public void FontsDeletedEvent(ArrayList deletedFonts, int fontLibrary);

public void AllFontsEvent(String[] allFonts, int fontLibrary, boolean allRequestsReady);

}
