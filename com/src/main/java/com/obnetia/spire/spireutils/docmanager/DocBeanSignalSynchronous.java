/*
 * Bean that only sends signal documents: it uses DocBean's no-arg constructor, so no parse thread
 * or updater gate is created, and parseData ignores incoming data.
 */
package com.obnetia.spire.spireutils.docmanager;

import com.obnetia.pos.SoNET.Gates.GatesImpl.GatesFactory;
import com.obnetia.pos.SoNET.Gates.IGateSignal;
import com.obnetia.pos.SoNET.Gates.IGatesFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;

public class DocBeanSignalSynchronous extends DocBean
{

  /**
   * Its own signal gate, created in the constructor; it hides the lazily created field in DocBean.
   */
  private IGateSignal m_IGateSignal = null;
  private IGatesFactory m_IGateFactory = GatesFactory.getInstance();

  public DocBeanSignalSynchronous()
  {
    if (m_IGateFactory != null)
      m_IGateSignal = m_IGateFactory.CreateGateSignal();
  }
	  
  @Override
  public void parseData(IDataGroup data)
  {
  }

  /**
   * Returns false for a null request or when the factory gave no gate.
   */
  public boolean sendSignal(IDataDoc request)
  {
    boolean result = false;

    if ((request != null) && (m_IGateSignal != null))
    {
      result = m_IGateSignal.Send(request);
    }

    return result;
  }
}
