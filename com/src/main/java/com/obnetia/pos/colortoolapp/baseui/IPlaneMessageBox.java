package com.obnetia.pos.colortoolapp.baseui;

/**
 * Interface for plane message box. Used to show previewer specific error messages.
 */
public interface IPlaneMessageBox{

   /**
    * Shows or hides the message box.
    */
   void setVisible(boolean mode);

   /**
    * Displays the given text in the box.
    */
   void showMessage(String msg);

}
