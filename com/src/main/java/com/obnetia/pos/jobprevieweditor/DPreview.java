/*
 * Extends Preview with a split layout mode chosen from the three constants, before and after image
 * input, an update counter, a duplication switch, an external mediator hook and view switching.
 */
package com.obnetia.pos.jobprevieweditor;

import javax.swing.JButton;

/**
 *An extended interface to display Preview functionality
 */
public interface DPreview extends Preview {

   public static final int HORIZONTAL_SPLIT = 0;
   public static final int VERTICAL_SPLIT = 1;
   public static final int ONE_AREA = 2;


   public void setSplitMode(int splitMode);
  
    public int getSplitMode();

   public void setBeforeImageInfo( ImageInfo image_info);

   public void setAfterImageInfo( ImageInfo image_info);

   public int getUpdatesCount();

   public void setUpdatesCount( int count);

   public void setDuplication(boolean active);

   public void setExternalMediator(IExternalMediator mediator);

   public void switchViews(JButton btn);

   public void updatePreview();
}
