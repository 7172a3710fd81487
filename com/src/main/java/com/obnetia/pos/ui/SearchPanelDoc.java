/*
 * Carries the optional text-field document, button icon and result-pane document that
 * SearchPanel(SearchPanelDoc) reads once, at construction.
 */
package com.obnetia.pos.ui;

import javax.swing.ImageIcon;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.StyledDocument;

public class SearchPanelDoc
{
    private StyledDocument textFieldDoc = null;
    private ImageIcon icon = null;
    private StyledDocument textPaneDoc = null;

    /**
     * Values are stored as given; a null part makes SearchPanel create its own default for that
     * part.
     */
    public SearchPanelDoc(StyledDocument doc, ImageIcon icon, StyledDocument textPaneDoc)
    {
        this.icon = icon;
        this.textFieldDoc = doc;
        this.textPaneDoc = textPaneDoc;
    }


     /**
      * Supplies a fresh empty icon and two empty DefaultStyledDocument instances, so every part is
      * non-null.
      */
     public SearchPanelDoc()
     {
         icon = new ImageIcon();
         textFieldDoc = new DefaultStyledDocument();
         textPaneDoc = new DefaultStyledDocument();
     }

     public StyledDocument getTextFieldDoc()
     {
         return this.textFieldDoc;
     }

     public ImageIcon getIcon()
     {
         return this.icon;
     }

     public StyledDocument getTextPaneDoc()
     {
         return this.textPaneDoc;
     }

     public void setTextFieldDoc(StyledDocument doc)
     {
         this.textFieldDoc = doc;
     }

     public void setIcon(ImageIcon icon)
     {
         this.icon = icon;
     }

     public void setTextPaneDoc(StyledDocument doc)
     {
         this.textPaneDoc = doc;
     }


}
