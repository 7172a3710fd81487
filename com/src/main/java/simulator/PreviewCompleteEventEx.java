/*
 * Extends the preview completion event with an RGB pixel array, which the simulator sets and the
 * bean reads.
 */
package simulator;

import com.obnetia.pos.previewdata.PreviewCompleteEvent;

class PreviewCompleteEventEx extends PreviewCompleteEvent
{
   private int[] data;
   public PreviewCompleteEventEx(Object source)
   {
      super(source);
   }
   public void setRGBData(int[] d)
   {
      data = d;
   }
   public int[] getRGBData()
   {
      return data;
   }
}
