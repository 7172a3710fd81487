package com.obnetia.pos.jobprevieweditor;

import java.awt.Point;
import java.util.Iterator;

/**
 *An interface to display color separation window
 */
public interface ICMYKWindow {

   /**Set the percentage  values for process to CMYK*/
    public void setCMYK(int c, int m, int y, int k);


   /**
    * Show the color separation window at the specified
    * position in the given COMPONENT's coordinate space
    */
   public void setVisible( int x, int y );

   /**Show the color separation window at the specified position*/
   public void setVisible( Point point);

   /**
    * Hides or shows the window without changing its position.
    */
   public void setVisible( boolean visible );

    /**
     * Sets the separation entries shown in the window.
     */
    public void setSeparations(Iterator it);

}
