package com.obnetia.kdk.ui;

import com.obnetia.kdk.ui.plaf.KDTextFieldUI;
import com.obnetia.pos.ui.ITextField;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.geom.Arc2D;

import javax.swing.JTextField;
import javax.swing.text.Document;

/**
 * Text field that can select all text on focus and draws its own rounded focus outline.
 */
public class KDTextField extends JTextField implements ITextField {
    
    /**
     * Ties this field to the look-and-feel delegate registered under this ID; paintFocus casts the
     * delegate to KDTextFieldUI.
     */
    private static final String uiClassID = "KDTextFieldUI";
    
    private boolean focused = false;
    
    private boolean auto_selection = false;
    
    private boolean focus_painted = true;   
    

    
    
    /**
     * Constructs a new <code>TextField</code>.  A default model is created,
     * the initial string is <code>null</code>,
     * and the number of columns is set to 0.
     */
    public KDTextField() {
        
        super();
        
        registerFocusRenderer();
    }
    


    /**
     * Constructs a new <code>TextField</code> initialized with the
     * specified text. A default model is created and the number of
     * columns is 0.
     *
     * @param text the text to be displayed, or <code>null</code>
     */
    public KDTextField(String text) {
        
        super(text);
        
        registerFocusRenderer();
    }
    


    /**
     * Constructs a new <code>TextField</code> that uses the given text
     * storage model and the given number of columns.
     * If the document is <code>null</code>, a default model is created.
     *
     * @param doc  the text storage to use; if this is <code>null</code>,
     *		a default will be provided by calling the
     *		<code>createDefaultModel</code> method
     * @param text  the initial string to display, or <code>null</code>
     * @param columns  the number of columns to use to calculate
     *   the preferred width; if columns is set to zero, the
     *   preferred width will be whatever naturally results from
     *   the component implementation
     *
     * @exception IllegalArgumentException if <code>columns</code>
     *   is less than 0
     */
    public KDTextField(Document doc, String text, int columns) {
        
        super(doc, text, columns);
        
        registerFocusRenderer();        
    }
    


    /**
     * Constructs a new empty <code>TextField</code> with the specified
     * number of columns. 
     * A default model is created and the initial string is set to
     * <code>null</code>.
     *
     * @param columns  the number of columns to use to calculate
     *   the preferred width >= 0; if columns is set to zero, the
     *   preferred width will be whatever naturally results from
     *   the component implementation
     */
    public KDTextField(int columns) {
        
        super(columns);
        
        registerFocusRenderer();
    }
    


    /**
     * Constructs a new <code>TextField</code> initialized with the
     * specified text and columns. A default model is created.
     *
     * @param text the text to be displayed, or <code>null</code>
     * @param columns  the number of columns to use to calculate
     *   the preferred width; if columns is set to zero, the
     *   preferred width will be whatever naturally results from
     *   the component implementation
     */
    public KDTextField(String text, int columns) {
        
        super(text, columns);
        
        registerFocusRenderer();
    }
    


    /**
     * @inheritDoc
     */
    public String getUIClassID() {
        
        return uiClassID;
    }
    

    
    /**
     * @inheritDoc
     */
    public void setAutoSelectionMode(boolean selection) {
        
        auto_selection = selection;
    }    



    /**
     * @inheritDoc
     */
    public void setFocusPainted(boolean painted) {        
        focus_painted = painted;
    }
    


    /**
     * @inheritDoc
     */
    public boolean isFocusPainted() {
        return focus_painted;
    }
    
    
    
    /**
     * Records focus so paint knows when to draw the outline; with auto selection on, gaining focus
     * selects all text and losing it clears the selection.
     */
    private void registerFocusRenderer() {
        
        addFocusListener(new FocusListener(){
            public void focusGained(FocusEvent ev) {                                
                focused = true;
                if (auto_selection) {                    
                    selectAll();
                }
                repaint();
            }
            
            
            
            public void focusLost(FocusEvent ev) {
                focused = false;
                if (auto_selection) {                    
                    select(0, 0);
                }
                repaint();
            }            
        });        
    }
    
    
    
    /**
     * The outline is drawn after the normal painting so it sits on top of the text field.
     */
    public void paint(Graphics g) {                    
        
        super.paint(g);
        if (focused && focus_painted) {            
            paintFocus(g);
        }
    }
    
    
    
    /**
     * Renders component as focused.
     * 
     * @param g Graphics to render with
     */
    private void paintFocus(Graphics g) {
        
        ( (Graphics2D)g ).setRenderingHint(RenderingHints.KEY_ANTIALIASING,
            RenderingHints.VALUE_ANTIALIAS_ON);
        
        // Checked again in case focus was lost before the repaint runs.
        if ( hasFocus() ) {
            
            KDTextFieldUI ui = ( KDTextFieldUI )getUI();
            
            int left_width  = ui.getLeftWidth();
            int right_width = ui.getRightWidth();
            int w           = getWidth();
            int h           = getHeight();
            
            g.setColor( ui.getFocusColor() );
                        
            // Left half-circle with diameter twice the delegate's left width, starting at x=1; for
            // a left width of 10 it spans a 20 by 20 box.
            Arc2D.Float left_arc = new Arc2D.Float(1, 0,
                left_width*2,
                left_width*2,
                -270.0f, 180,
                Arc2D.OPEN );
            
            ( ( Graphics2D )g ).draw( left_arc );            
            
            // Right half-circle placed so its right edge lies 2 pixels inside the field: for w=100
            // and right width 10 it starts at x=78 and is 20 wide.
            Arc2D.Float right_arc = new Arc2D.Float(w-right_width-right_width-2, 0,
                right_width*2,
                right_width*2,
                -90.0f, 180,
                Arc2D.OPEN );
            
            ( ( Graphics2D )g ).draw( right_arc );
            
            // Outer line at the top edge and 3 pixels above the bottom, joining the two arcs.
            g.setColor( new Color(134, 166, 196) );                                    
            g.drawLine( left_width,              0,
                        w-right_width,           0 );
            g.drawLine( left_width,              h-3,
                        w-right_width,           h-3 );
                        
            // Lighter inner line one pixel inside each outer line, one pixel further left at the
            // start.
            g.setColor( new Color(180, 199, 216) );
            
            g.drawLine( left_width-1,           1,
                        w-right_width,          1 );
            
            g.drawLine( left_width-1,           h-4,
                        w-right_width,          h-4 );
        }
    }
}
