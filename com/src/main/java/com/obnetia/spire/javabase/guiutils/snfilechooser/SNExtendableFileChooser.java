/*
 * Extends the Swing file chooser so it uses a custom UI delegate with an attachable extension
 * panel and treats link files, as judged by a parser, as routes to their targets. The constructor
 * installs the parser and a file view built on it. accept lets links to directories pass the
 * filter, and approveSelection follows a selected link. setExtensionPanel must be called before
 * showOpenDialog or showDialog, because both call into the extension first.
 */
package com.obnetia.spire.javabase.guiutils.snfilechooser;

import com.obnetia.pos.ui.LnkParser;
import com.obnetia.pos.ui.ShortcutFileView;
import com.obnetia.spire.javabase.guiutils.plaf.SNExtendableFileChooserUI;
import com.obnetia.spire.javabase.utils.ui.BaseUIComponentsIDsDefs;

import java.awt.Component;
import java.awt.HeadlessException;
import java.io.File;

import javax.swing.JDialog;
import javax.swing.JFileChooser;

public class SNExtendableFileChooser extends JFileChooser
{
  /**
   * Returned by getUIClassID, so UIManager needs a delegate registered under this key. That
   * delegate must be an SNExtendableFileChooserUI, because setExtensionPanel and
   * updateDirecotriesComboBox cast to it.
   */
  private final static String uiClassID = "ExtFileChooserUI";

  /* Holds a reference to the extension panel.     */
  protected SNExtensionPanel extension;

  private LnkParser shortCutParser;

/*========================================================== Constructors  ==*/

    public SNExtendableFileChooser()
    {
      super();
      init();
    }

/*====================================================== Instance Methods  ==*/

    @Override
    public String getUIClassID()
    {
      return uiClassID;
    }

    public void setExtensionPanel(SNExtensionPanel ext)
    {
      extension = ext;
      // Throws ClassCastException if the installed delegate is any other UI class.
      SNExtendableFileChooserUI ui = (SNExtendableFileChooserUI) getUI();
      ui.setExtensionPanel(ext);
    }

    @Override
    public int showOpenDialog(Component parent)
    {
      extension.onShowing();
      return super.showOpenDialog(parent);
    }

    @Override
    public int showDialog(Component parent,
                          String approveButtonText)
    {
      extension.onShowing();
      return super.showDialog(parent,approveButtonText);
    }

  @Override
  protected JDialog createDialog(Component parent) throws HeadlessException
  {
    JDialog createdDlg = super.createDialog(parent);
    // Names the dialog after the chooser, or after a shared ID when the chooser's name is null or
    // empty. An exception while naming is printed, and the dialog is still returned.
    try
    {
      String currentFileChooserName = getName();
      if(currentFileChooserName == null || currentFileChooserName.length() == 0)
      {
        createdDlg.setName(BaseUIComponentsIDsDefs.fileChooserDlg.getID());
        return createdDlg;
      }
      createdDlg.setName(currentFileChooserName);
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
     return createdDlg;
  }

    protected void init()
    {
      // Runs from the constructor after super(), so the file view is built with the parser that
      // was just stored.
      setShortCutParser(LnkParser.getShortCutParser());
      setFileView(new ShortcutFileView(shortCutParser));
    }

    public LnkParser getShortCutParser()
    {
      return shortCutParser;
    }


    public void setShortCutParser(LnkParser parser)
    {
      LnkParser oldValue = shortCutParser;
      shortCutParser = parser;
      // Listeners hear of a change only when the parser actually differs, since firePropertyChange
      // skips equal old and new values.
      firePropertyChange("ShortCutParserChangedProperty",oldValue,shortCutParser);
    }

    @Override
    public boolean accept(File f)
    {
      // Only files rejected by the normal filter are checked again. A rejected link whose target
      // is a directory is accepted so the user can go through it. Without a parser, the normal
      // result stands.
      boolean isAccepted = super.accept(f);
      if(!isAccepted)
      {
        if(shortCutParser == null)
        {
          return isAccepted;
        }
        // also accept shortcuts that point to a directory
        if(shortCutParser.isLinkFile(f))
        {
          if(shortCutParser.isLinkedFileDirectory(f))
          {
            return true;
          }
        }
      }
      return isAccepted;
    }

  @Override
  public void approveSelection()
  {
    // Applies only in FILES_ONLY mode. A selected link to a directory moves the chooser into that
    // directory and returns without approving, so the dialog stays open. A link to a different
    // file swaps the selection for its target before approving. A null target leaves the link
    // itself selected.
    if(shortCutParser != null && getFileSelectionMode() == JFileChooser.FILES_ONLY)
    {
      File selectedFile = getSelectedFile();
      if(shortCutParser.isLinkFile(selectedFile))
      {
        File linkedTo = shortCutParser.getLinkedToFile(selectedFile);
        if(linkedTo != null)
        {
          if(linkedTo.isDirectory())
          {
            setCurrentDirectory(linkedTo);
            return;
          }
          else if(!linkedTo.equals(selectedFile))
          {
            setSelectedFile(linkedTo);
          }
        }
      }
    }
    super.approveSelection();
  }

  public void updateDirecotriesComboBox()
  {
    // Forwards to the UI delegate, which must be an SNExtendableFileChooserUI.
    SNExtendableFileChooserUI ui = (SNExtendableFileChooserUI) getUI();
    ui.updateDirecotriesComboBox();
  }
}
