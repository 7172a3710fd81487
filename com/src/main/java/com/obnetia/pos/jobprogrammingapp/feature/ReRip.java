/*
 * Shows a small re-RIP icon in a fixed-size header panel, visible only while re-RIP applies. The
 * icon's visibility comes from the current re-RIP status of the object returned by
 * JTReRipUtil.getInstance(), not from the JobData or map passed to setView and updateView. The
 * feature's key names are also taken from that object. The constructor sets the size, builds the
 * layout and loads the image before fetching that object, and any exception is only printed.
 */
package com.obnetia.pos.jobprogrammingapp.feature;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JTReRipUtil;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.ui.UIToolkit;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class ReRip extends SpireGuiFeature
{

   private UIToolkit ui = UIToolkit.getUIToolkit();
   private JPanel toolBarPanel = ui.createGeneralHeaderPanel();
   JLabel iconLabel = new JLabel();
   public static final String RE_RIP_IMAGE = "Images/JTParamsImages/ReRip/rerip.png";
   	
   protected JTReRipUtil m_jtReRipUtil;

   public ReRip()
   {
      try
      {
         // The 43 by 42 preferred size leaves room for the 35 by 35 icon placed at y 2 in jbInit.
         setPreferredSize( new Dimension( 43, 42 ) );
         setOpaque( false );
         jbInit();
         loadIcons();
         m_jtReRipUtil = JTReRipUtil.getInstance();
      }
      catch ( Exception e )
      {
         e.printStackTrace();
      }
   }

   protected void loadIcons()
   {
      SimpleGuiFeature.loadIcon( RE_RIP_IMAGE, iconLabel );
   }

   public Vector getFeatureKeyNames()
   {
      // This reads m_jtReRipUtil, which the constructor assigns only after jbInit and loadIcons
      // succeed.
      return m_jtReRipUtil.getReRipKeyNames();
   }

   public void init( JTModel model )
   {} //not used

   public String setView( JobData data )
   {
      // The job data argument is not read; visibility follows only the status held by
      // m_jtReRipUtil.
      boolean rerip = m_jtReRipUtil.getCurrentReRipStatus();
      iconLabel.setVisible( rerip );

      return "";
   }

   public String updateView( Hashtable currentValues )
   {
      boolean rerip = m_jtReRipUtil.getCurrentReRipStatus();
      iconLabel.setVisible( rerip );

      return "";
   }


   private void jbInit() throws Exception
   {
      this.setLayout( new BorderLayout() );
      // The null layout is what lets setBounds below place the icon at a fixed position.
      toolBarPanel.setLayout( null );
		iconLabel.setText("");
      iconLabel.setName( JobProgrammingIDsDefs.reRipIconLabel.getID() );
      iconLabel.setBounds( new Rectangle( 0, 2, 35, 35 ) );
      // The icon starts hidden and is shown only when a later setView or updateView finds the
      // re-RIP status true.
      iconLabel.setVisible( false );
      this.add( toolBarPanel, BorderLayout.CENTER );
      toolBarPanel.add( iconLabel, null );
   }
}
