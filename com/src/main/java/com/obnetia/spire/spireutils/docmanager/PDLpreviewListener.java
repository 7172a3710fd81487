package com.obnetia.spire.spireutils.docmanager;

import java.util.EventListener;

// Interface to be implemented for catching the PDLpreview event

public interface PDLpreviewListener extends EventListener
{

  /**
   * Receives the preview answer. Check getStatus before using getFilePDF.
   */
  public void pdlPreview(PDLpreviewEvent ev);

}
