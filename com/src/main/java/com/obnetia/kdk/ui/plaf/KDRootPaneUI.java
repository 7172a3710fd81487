/*
 * Root pane delegate whose component installation sets the window decoration style to FRAME and
 * then installs a border: none for style NONE, otherwise the shared border from
 * KDBorders.getRootPaneBorder(). createUI returns a fresh delegate per component. installUI passes
 * straight to BasicRootPaneUI, whose installUI calls installComponents, so the style and border
 * are set there.
 */
package com.obnetia.kdk.ui.plaf;

import javax.swing.JComponent;
import javax.swing.JRootPane;
import javax.swing.LookAndFeel;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicRootPaneUI;

public class KDRootPaneUI extends BasicRootPaneUI
{
    /**
     * Indexed by the JRootPane decoration style constants, so index 0 (NONE) has no key, 1 is
     * FRAME and 8 is WARNING_DIALOG.
     */
    private static final String[] borderKeys = new String[]{
        null,
        "RootPane.frameBorder",
        "RootPane.plainDialogBorder",
        "RootPane.informationDialogBorder",
        "RootPane.errorDialogBorder",
        "RootPane.colorChooserDialogBorder",
        "RootPane.fileChooserDialogBorder",
        "RootPane.questionDialogBorder",
        "RootPane.warningDialogBorder"
    };
   
    public KDRootPaneUI()
    {
    }
    
    public static ComponentUI createUI(JComponent c) { return new KDRootPaneUI(); }
    
   @Override
   protected void installComponents(JRootPane root)
   {
	   // Because FRAME is forced before installBorder runs, this path always takes its non-NONE
	   // branch.
	   root.setWindowDecorationStyle(JRootPane.FRAME);
       installBorder(root);
   }
   
   @Override
   public void installUI(JComponent c)
   {
	   super.installUI(c);
   }
   
   /**
     * Installs the appropriate Border onto the <code>JRootPane</code>.
     */
    void installBorder(JRootPane root) {
    	Object parent = root.getParent();
    	
    	System.out.println("root:  " + root.hashCode());
    	System.out.println("parent:  " + parent);

    	// The current style decides whether the border is removed or the shared root pane border
    	// is used.
    	int style = root.getWindowDecorationStyle();
        
        if (style == JRootPane.NONE) {
        	root.setBorder(null);
        }
        else {
        	root.setBorder(KDBorders.getRootPaneBorder());
        }

    }

    void installKodakBorder(JRootPane root)
    {
    	// LookAndFeel.installBorder sets the UIManager border for that key only when the current
    	// border is null or a UIResource, leaving a border set by the application alone.
    	LookAndFeel.installBorder(root, "RootPane.frameBorder");
    }
	
}
