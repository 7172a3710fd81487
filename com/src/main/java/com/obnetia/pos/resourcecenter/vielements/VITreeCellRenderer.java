/*
 * Draws VI element tree nodes with folder icons chosen by the VIPPFolder's shared level. Level 1
 * gets the global folder icons and any other level gets the plain ones. Each call first lets the
 * superclass set the label's text and colors, then replaces the icon. The static icons are loaded
 * once and shared by all instances.
 */
package com.obnetia.pos.resourcecenter.vielements;

import com.obnetia.pos.resourcecenter.util.CommonDefs;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.common.VIPPFolder;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * This class is responsible for renderering the VIElements lists.
 * Folder icons that are represented by this class changes based
 * on whether the folder is global or group.
 */
public class VITreeCellRenderer extends DefaultTreeCellRenderer
{   
    public static ImageIcon GLOBAL_FOLDER_ICON = UIToolkit.getUIToolkit().loadImageIcon(
                                                    CommonDefs.ICONS_PATH + "folder_global.gif");;
    public static ImageIcon GLOBAL_FOLDER_OPEN_ICON = UIToolkit.getUIToolkit().loadImageIcon(
                                                        CommonDefs.ICONS_PATH + "folder_global_open.gif");;
    
    public static ImageIcon m_folder = UIToolkit.getUIToolkit().loadImageIcon(CommonDefs.ICONS_PATH + "folder.gif");;
    public static ImageIcon m_open_Folder = UIToolkit.getUIToolkit().loadImageIcon(CommonDefs.ICONS_PATH + "folder_open.gif");;
    
    public Component getTreeCellRendererComponent(JTree tree,Object value,
    		  boolean sel,boolean expanded,boolean leaf,int row,
    		  boolean hasFocus) 
    {
        super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
        // Every node must be a DefaultMutableTreeNode, and a non-null user object must be a
        // VIPPFolder, or a ClassCastException is thrown.
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) value;
        Object userObject = node.getUserObject();
        // With a null user object, the icon chosen by the superclass is kept.
        if(userObject != null) 
        {
           VIPPFolder vippFolder = (VIPPFolder) userObject;
           // shared level 1 marks a global folder
           if(vippFolder.getSharedLevel() != 1)
           {
                // The icon follows selection, not expansion: a selected collapsed folder still
                // shows the open icon.
                if(sel)
                    setIcon(this.m_open_Folder);
                else
                    setIcon(this.m_folder);
                // These setters change renderer-wide state, so a later node with a null user
                // object gets the open and closed icons from the last folder node drawn.
                setOpenIcon(this.m_open_Folder);
                setClosedIcon(m_folder);
           }
           else
           {
                ImageIcon closed_global_icon = GLOBAL_FOLDER_ICON;
                ImageIcon open_global_icon = GLOBAL_FOLDER_OPEN_ICON;
                if(sel)
                    setIcon(open_global_icon);
                else
                    setIcon(closed_global_icon);
                setOpenIcon(open_global_icon);
                setClosedIcon(closed_global_icon);
           }
        }
        // The same component is returned for every cell, as is usual for Swing renderers.
        return this;
    }
}
