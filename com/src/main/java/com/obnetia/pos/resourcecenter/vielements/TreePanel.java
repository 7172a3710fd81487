/*
 * Wraps a caller's JTree and a placeholder panel in a CardLayout, so the view can switch between
 * them with show. The constructor sets up the tree with a hidden root, single selection and the
 * given listener. For types other than VIPP, it also gives open, closed and leaf nodes plain
 * folder icons. The card names come from bundle keys, so callers should pass NO_VI_ELEMENTS_PANEL
 * or TREE to show.
 */
package com.obnetia.pos.resourcecenter.vielements;

import com.obnetia.pos.resourcecenter.util.CommonDefs;
import com.obnetia.pos.ui.UIToolkit;

import java.awt.CardLayout;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeSelectionModel;

/**
 * This is a panel which contains the JTree/NoViElems panel 
 * from the viEPanel.
 */
public class TreePanel extends JPanel
{  
    /**
     * This is initialized before the icon fields below, which need it, because instance
     * initializers run in textual order.
     */
    protected UIToolkit uiToolkit = UIToolkit.getUIToolkit();
    
    private static ResourceBundle res;
    public  JTree m_JTree = null;
    private  JPanel m_JPanel = null;   // panel shown when there are no VI elements.
    private CardLayout m_card_layout = new CardLayout();
    /**
     * Card names are localized strings, so use these constants rather than literals.
     */
    public static final String NO_VI_ELEMENTS_PANEL;
    public static final String TREE;
    
    static
    {
        Locale local = Locale.getDefault (); 
        String path = "com.obnetia.pos.resourcecenter.lang.ResourceCenterRes";
        res = ResourceBundle.getBundle (path, local);

        NO_VI_ELEMENTS_PANEL = res.getString("NO_VI_E");
        TREE = res.getString("TREE"); 
    }
   
    public String m_type = null;
    public ImageIcon m_folder = uiToolkit.loadImageIcon(CommonDefs.ICONS_PATH+"folder.gif");;
    public ImageIcon m_open_Folder = uiToolkit.loadImageIcon(CommonDefs.ICONS_PATH+"folder_open.gif");;
    
    /**
     * constructor : TreePanel
     * @param type 
     * @param jTree
     * @param m_JPanel
     * @param listener 
     */
    public  TreePanel(String type, JTree jTree,JPanel m_JPanel, TreeSelectionListener listener)
    {
        this.setBorder (null);
        m_JTree = jTree;
        m_JTree.setBorder(BorderFactory.createEmptyBorder(5, 5, 3, 0)); 
        m_JTree.setRootVisible(false);
        m_JTree.addTreeSelectionListener(listener);
        m_JTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        m_type = type;
        if(type != VIElementsBean.VIPP)
        {
            // The cast requires the tree to use a DefaultTreeCellRenderer, the JTree default; any
            // other renderer throws ClassCastException.
            DefaultTreeCellRenderer renderer = 
                (DefaultTreeCellRenderer) m_JTree.getCellRenderer();
            
            renderer.setOpenIcon(m_open_Folder);
            renderer.setClosedIcon(m_folder);
            // Leaves also get the closed-folder icon, so every node is drawn as a folder.
            renderer.setLeafIcon(m_folder);
        }

        JScrollPane scrollPane = uiToolkit.createScrollPane(m_JTree);
        scrollPane.setBorder(null);
        this.setLayout(m_card_layout);
        this.m_JPanel = m_JPanel;
        // CardLayout shows the first card added, so the panel starts on the placeholder until
        // show(TREE) is called.
        this.add(NO_VI_ELEMENTS_PANEL,m_JPanel);
        this.add(TREE,scrollPane);
    }  

    /**
     * method : show
     * Shows the card with the given name.
     * 
     * @param name
     */
    public void show(String name)
    {
        // CardLayout ignores a name that matches neither card.
        m_card_layout.show(this, name);
    }
}
