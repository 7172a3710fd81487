package com.obnetia.pos.jobprevieweditor;

import java.awt.Point;
import java.util.Iterator;

/**
 *An interface to display color separation window
 *for Double  Preview
 */
public interface ICMYKWindowDouble {

   /**Set the percentage  values for process to CMYK*/
    public void setCMYK(int[] c, int[] d);


   /**Show the color separation window at the specified position*/
   public void setVisible( Point point);

   /**
    * Hides or shows the window without changing its position.
    */
   public void setVisible( boolean visible );

    /**
     * Two iterators, one for each side of the double preview.
     */
    public void setSeparations(Iterator it1  , Iterator it2);

}
