/*
 * Facade for host code that wraps one JTCreatorGuiDoc built with the given owner and forwards
 * init, save, validation, listener registration, modal display and default-value calls to it. The
 * init overloads differ only in defaults: test mode is false unless given, and init(serverName)
 * passes no plugin document, so values come from the local template. getJTView returns the view's
 * main panel rather than the view window.
 */
package com.obnetia.pos.jobprogrammingapp.jtcreator;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.jobprogrammingapp.JTGuiViewBase;
import com.obnetia.pos.jobprogrammingapp.JTParamsResult;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;

public class JobTicketCreatorProgrammingViewer
{
  protected JTCreatorGuiDoc  m_jobTicket;
  private Frame                 m_owner;
  private IDataDoc              m_plugin_data;
  private boolean               m_new_session;
  private boolean               m_test_mode;

  public JobTicketCreatorProgrammingViewer(Dialog owner)
  {
    m_jobTicket = new JTCreatorGuiDoc(owner);
  }

  public JobTicketCreatorProgrammingViewer(Frame owner)
  {
    m_jobTicket = new JTCreatorGuiDoc(owner);
  }

  public Component getJTView()
  {
	  // The cast requires the document's view to be a JTGuiViewBase.
	  JTGuiViewBase view = (JTGuiViewBase)m_jobTicket.getJTView();
	  return view.getMainPanel();
  }

  public int init(IDataDoc JTCreatorData, String serverName)
  {
    return m_jobTicket.init(JTCreatorData, serverName, false);
  }

  public int init(IDataDoc JTCreatorData, String serverName, boolean test_mode)
  {
    return m_jobTicket.init(JTCreatorData, serverName, test_mode);
  }

  public int init(String serverName)
  {
    return m_jobTicket.init(null, serverName, false);
  }

  public IDataDoc save()
  {
    return m_jobTicket.save();
  }

  public int checkSaveAllowed()
  {
    return m_jobTicket.checkSaveAllowed();
  }
  
  public void addJTChangeListener(JTChangeListener jtChangeListener)
  {
	  m_jobTicket.addJTChangeListener(jtChangeListener);
  }
  
  public JTParamsResult jobTicketDoModal()
  {
    return m_jobTicket.jobTicketDoModal();
  }
  
  public IDataDoc getJTDefaultValues()
  {
	  return m_jobTicket.getJTDefaultValues();
  }

}
