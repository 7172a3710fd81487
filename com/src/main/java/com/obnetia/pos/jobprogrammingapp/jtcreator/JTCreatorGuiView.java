/*
 * Creator variant of the dex job ticket view that overrides only the dialog sizing: the window and
 * the main panel use a fixed 649 by 542 size, and the top panel is given a preferred height of
 * zero.
 */
package com.obnetia.pos.jobprogrammingapp.jtcreator;

import com.obnetia.pos.jobprogrammingapp.JTGuiDoc;
import com.obnetia.pos.jobprogrammingapp.dex.JTDexGuiView;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.HeadlessException;

public class JTCreatorGuiView extends JTDexGuiView
{
  public JTCreatorGuiView() throws HeadlessException
  {
    super();
  }

  public JTCreatorGuiView(JTGuiDoc doc) throws HeadlessException
  {
    super(doc);
  }

  public JTCreatorGuiView(JTGuiDoc doc, Frame owner) throws HeadlessException
  {
    super(doc, owner);
  }

  public JTCreatorGuiView(JTGuiDoc doc, Dialog owner) throws HeadlessException
  {
    super(doc, owner);
  }
  
  @Override
  protected void setMainDialogSize()
  {
	  setSize(649, 542);
      mainPanel.setMinimumSize(new Dimension(649,542));
      mainPanel.setPreferredSize(new Dimension(649,542));
      jTopPanel.setPreferredSize(new Dimension(649, 0));
  }
}
