package com.obnetia.kdk.ui;

import com.obnetia.pos.ui.AbstractToolBar;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.beans.PropertyChangeListener;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

/**
 * Toolbar with a left-aligned flow layout, a fixed 48 pixel height and 32 by 32 icon buttons built
 * from actions.
 */
public class KDToolBar extends AbstractToolBar {
    
    private static final String uiClassID = "KDToolBarUI";
    private ImageIcon logo;
    /**
     * Default logo position is 1; only position 0 adds a logo label.
     */
    private int position = 1;
    
    
    
    
    /**
     * Default constructor
     */
    public KDToolBar() {        
        init();
    }
    
    
    
    /**
     * Constructs component with orientation
     * 
     * @param orientation Orientation for component
     */
    public KDToolBar(int orientation) {        
        super(orientation);
        init();
    }
    
    
    
    /**
     * Constructs component with name
     * 
     * @param name Name (Title) for component
     */
    public KDToolBar(String name) {        
        super(name);
        init();
    }
    

    /**
     * Constructs component with name and orientation
     * 
     * @param name Name (Title) for component
     * @param orientation Orientation for component
     */
    public KDToolBar(String name, int orientation) {        
        super(name, orientation);
        init();
    }
    
    
    
    private void init() {
        setLayout( new FlowLayout( FlowLayout.LEFT, 5, 5 ) );
    }    
    
    
    
    /**
     * @inheritDoc 
     */
    public void setLogoIcon(ImageIcon logo) {
        this.logo = logo;
    }
    
    
    
    /**
     * @inheritDoc
     */
    public void setLogoIcon(ImageIcon logo, int position) {
        
        this.logo = logo;
        // Only position 0 adds the logo as a component; any other value just stores the icon and
        // position.
        this.position = position;
        
        // position 0 puts the logo in front of all other items
        if ( position == 0 ) {
            
            JLabel logo_label = new JLabel( logo );            
            // Each call with position 0 inserts one more label at the front.
            add( logo_label, 0 );
        }
    }
    
    
    
    /**
     * @inheritDoc
     */
    public Dimension getPreferredSize() {
                        
        Dimension dim = super.getPreferredSize();        
        dim.height = 48;
        return dim;
    }
    
    
    
    /**
     * @inheritDoc
     */
    public String getUIClassID() {
        return uiClassID;
    }
    
    
    
    /**
     * Create a button from the given {@link Action} and add it to
     * the end of this toolbar.  The default implementation creates
     * a button by the rules specified by {@link #createActionComponent}.
     * It also sets the button's text and icon to
     * the values extracted from the
     * <code>Action</code>.
     * 
     * @param a the <code>Action</code> to be added
     * @return the newly created button
     * @see #createActionComponent
     */
    public JButton add(Action a) {
        
        // The action is set after construction so the button's action listener wires it to the
        // action's enabled and property state.
        JButton b = createActionComponent(a);
        b.setAction(a);
        add(b);
        return b;
    }
    
    
    
    /**
     * @inheritDoc
     */
    public void addSeparator() {
        
        // Default gap is 30 by 10 pixels.
        JToolBar.Separator s = new JToolBar.Separator(new Dimension(30, 10));
        add(s);
    }
    
    
    
    /**
     * @inheritDoc
     */
    public void addSeparator(Dimension size) {
        
        JToolBar.Separator s = new JToolBar.Separator(size);
        add(s);
    }
    
    
    
    /**
     * Factory method which creates the <code>JButton</code> for
     * <code>Action</code>s added to the <code>JToolBar</code>.
     * Override to set alignments, etc.
     * 
     * @param a the <code>Action</code> for the
     *          <code>JButton</code> to be added
     * @return the newly created button
     */
    protected JButton createActionComponent(Action a) {
        
        // A null action gives a button with no icon, enabled, and with no tooltip; the action's
        // name is used as the tooltip.
        Icon icon       = (a != null)? (Icon)a.getValue( Action.SMALL_ICON ) : null;
        boolean enabled = (a != null)? a.isEnabled() : true;
        String tooltip  = (a != null)? (String)a.getValue( Action.NAME ) : null;
        
        JButton b = new KDToolBarButton(icon) {
            
            protected PropertyChangeListener createActionPropertyChangeListener(Action a) {
                
                // A listener from AbstractToolBar is preferred; the standard JButton listener is
                // used only when it returns null.
                PropertyChangeListener pcl = createActionChangeListener(this);
                
                if (pcl == null) {
                    pcl = super.createActionPropertyChangeListener(a);
                }
                
                return pcl;
            }
        };
        
        if ( icon != null ) {                        
            // With an icon present the action's name is not shown as button text, only as the
            // tooltip.
            b.putClientProperty( "hideActionText", Boolean.TRUE );
        }
        
        b.setHorizontalTextPosition( SwingConstants.CENTER );
        b.setVerticalTextPosition( SwingConstants.BOTTOM );
        b.setEnabled( enabled );
        b.setToolTipText( tooltip );
        b.setBorder( null );
        b.setBackground( UIManager.getColor( "Panel.background" ) );
        
        return b;
    }
}
