/*
 * Bridges the resource center document bean and a FontsUpdateListener for font management.
 * Requests to list fonts, set a default or delete fonts are passed to the bean only when the bean
 * lookup succeeded. The bean's font events come back through the four sendUpdate overloads, which
 * check the payload and library code and forward it to the listener. The engine subscribes itself
 * to the bean in the constructor, so events arrive only when both the bean and the listener exist.
 */
package com.obnetia.pos.resourcecenter.fonts;

import com.obnetia.spire.spireutils.docmanager.DocManager;
import com.obnetia.spire.spireutils.docmanager.ResourceCenterDocBean;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.event.FontsDeletedEvent;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.event.FontsDeletedListener;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.event.GetAllFontsEvent;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.event.GetAllFontsListener;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.event.KanjiFontStatusChangedEvent;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.event.KanjiFontStatusChangedListener;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.event.SetDefaultFontEvent;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.event.SetDefaultFontListener;

import java.util.ArrayList;
import java.util.Vector;

public class FontsEngine implements GetAllFontsListener,
    FontsDeletedListener, SetDefaultFontListener,
    KanjiFontStatusChangedListener {

  /**
   * Looked up once in the constructor; it stays null if no "RESOURCE_CENTER" bean is found, and
   * then every request method does nothing.
   */
  private ResourceCenterDocBean m_resourceCenterDocBean = null;

  /**
   * Library codes; the status and default-font handlers drop any event whose library is neither 0
   * nor 1.
   */
  private final static int LATIN_FONT_TYPE = 0;
  private final static int KANJI_FONT_TYPE = 1;

  private FontsUpdateListener m_fListener = null;

  public FontsEngine(FontsUpdateListener fListener) {

    m_resourceCenterDocBean = (ResourceCenterDocBean)DocManager.GetDocBean("RESOURCE_CENTER");
    m_fListener = fListener;
    // Subscribing needs a listener because every event is forwarded to it; without one the engine
    // is not subscribed at all.
    if (m_resourceCenterDocBean != null) {
      if (m_fListener != null)
        m_resourceCenterDocBean.addFontsUpdateListener(this);
    }
  }

  public void setUpdateKanjiFontStatus() {
  }

  public String[] getDefaultFonts() {
    String[] defaultFonts = null;
    try {
      if (m_resourceCenterDocBean != null) {
        // Asks for the full font lists of both libraries before fetching the defaults. Any
        // exception is printed and the method returns null, as it also does when the bean is
        // missing.
        m_resourceCenterDocBean.sendGetAllFonts(LATIN_FONT_TYPE);
        m_resourceCenterDocBean.sendGetAllFonts(KANJI_FONT_TYPE);
        defaultFonts = m_resourceCenterDocBean.sendGetDefaultFont();
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return defaultFonts;
  }

  public void setDefaultFont(String defaultFont, int fontType) {
    if (m_resourceCenterDocBean != null)
      m_resourceCenterDocBean.setDefaultFont(defaultFont, fontType);
  }

  public void deleteFonts(String[] deletedFonts, int fontType) {
    if (m_resourceCenterDocBean != null)
      m_resourceCenterDocBean.deleteFonts(deletedFonts, fontType);
  }

  public void enableFonts(Vector enableFonts, int fontType) {

  }

  public void disableFonts(Vector disableFonts, int fontType) {

  }

  public void sendGetAllFonts(int fontLibrary) {
    if (m_resourceCenterDocBean != null)
      m_resourceCenterDocBean.sendGetAllFonts(fontLibrary);
  }

  /**
   * Forwards a status change only with a non-null font list and a library code of 0 or 1.
   */
  public void sendUpdate(KanjiFontStatusChangedEvent kanjiFontStatusChangedEvent) {
    if (kanjiFontStatusChangedEvent != null) {
      ArrayList kanjiFontsList = kanjiFontStatusChangedEvent.getFonts();
      if (kanjiFontsList != null) {
        int fontLibrary = kanjiFontStatusChangedEvent.getFontLibrary();
        if ( (fontLibrary == LATIN_FONT_TYPE ||
              fontLibrary == KANJI_FONT_TYPE)) {
          if (m_fListener != null)
            m_fListener.KanjiFontsStatusUpdate(kanjiFontsList, fontLibrary);
        }
      }
    }
  }

  public void sendUpdate(SetDefaultFontEvent setDefaultFontEvent) {

    if (setDefaultFontEvent != null) {
      String defaultFontName = setDefaultFontEvent.getDefaultFontName();
      if (defaultFontName != null) {
        int fontLibrary = setDefaultFontEvent.getFontLibrary();
        if ( (fontLibrary == LATIN_FONT_TYPE ||
              fontLibrary == KANJI_FONT_TYPE)) {
          if (m_fListener != null)
            m_fListener.DefaultFontEvent(defaultFontName, fontLibrary);
        }
      }
    }
  }

  /**
   * Forwards a deletion only if the list is non-empty; unlike the status and default handlers,
   * this one passes the library code on unchecked.
   */
  public void sendUpdate(FontsDeletedEvent fontsDeletedEvent) {
    ArrayList deletedFonts = null;
    if (fontsDeletedEvent != null)
      deletedFonts = fontsDeletedEvent.getDeletedFonts();
    if (deletedFonts != null && deletedFonts.size() > 0)
      if (m_fListener != null)
        m_fListener.FontsDeletedEvent(deletedFonts,
                                      fontsDeletedEvent.getFontLibrary());
  }

  /**
   * A missing or empty font array is dropped. Otherwise the array, its library and the flag
   * telling whether all outstanding requests are answered go to the listener.
   */
  public void sendUpdate(GetAllFontsEvent getAllFontsEvent) {
    String[] allFonts = null;
    if (getAllFontsEvent != null)
      allFonts = getAllFontsEvent.getAllFonts();

    if (allFonts != null && allFonts.length > 0)
      if (m_fListener != null)
        m_fListener.AllFontsEvent(allFonts, getAllFontsEvent.getFontLibrary(),
                                  getAllFontsEvent.isAllRequestsReady());

  }
}
