package com.obnetia.spire.spireutils.docmanager;

import java.util.EventObject;

/**
 * Reports the server's answer to a PDF preview request: the status (0 when the file is ready,
 * -1 when the answer could not be read) and the PDF file.
 */
public class PDLpreviewEvent extends EventObject
{

  /**
   * This stays at -1, the unreadable-answer status, until setStatus is called.
   */
  private int m_status = -1;
  /**
   * Null until setFilePDF is called.
   */
  private String m_filePDF = null;

  public PDLpreviewEvent(Object source)
  {
    super(source);
  }

  public void setStatus(int status)
  {
    m_status = status;
  }

  public int getStatus()
  {
    return m_status;
  }

  public void setFilePDF(String filePDF)
  {
    m_filePDF = filePDF;
  }

  public String getFilePDF()
  {
    return m_filePDF;
  }

}
