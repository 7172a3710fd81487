/*
 * Shows a before-and-after comparison of ink coverage in a framed popup left of a pointer
 * position. setCMYK takes two arrays of 0–255 channel values and builds one measured text line.
 * setSeparations walks two ShortSepInfo iterators in step and fills rows holding both values,
 * reusing the fixed entries in display. Each setter records new_flow, txt_width and, for
 * separations, rows_count. setVisible reads these to size the window and paint reads them to draw,
 * so a setter must run before setVisible.
 */
package com.obnetia.pos.jobprevieweditor;

import com.obnetia.pos.jobprevieweditor.preview.MediatorImpl;
import com.obnetia.pos.ui.UIToolkit;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JWindow;
import javax.swing.UIManager;

/**
 * Two-column variant of CMYKWindow that shows each separation's value before and after a change,
 * with an arrow between them. setCMYK also fills JLabels that are never added to the window; paint
 * draws its values on one line, as CMYKWindow draws its setCMYK line.
 */
public class CMYKWindowDouble extends JWindow implements ICMYKWindowDouble
{
	private final String       C_NAME                    = "C:";
	private final String       M_NAME                    = "M:";
	private final String       Y_NAME                    = "Y:";
	private final String       K_NAME                    = "K:";
	private final String       O_NAME                    = "O:";  // Orange
	private final String       V_NAME                    = "V:";  // Violet
	private final String       RGB_NAME                  = "";
	private final String       RED_NAME                  = "R:";
	private final String       GREEN_NAME                = "G:";
	private final String       BLUE_NAME                 = "B:";
	
    UIToolkit ui          = UIToolkit.getUIToolkit();
    private ImageIcon    arrow_icon   = ui.loadImageIconRelative("JobsPreview/arrow.gif");
    private ImageIcon    cyan_icon    = ui.loadImageIconRelative("JobsPreview/cyan_x.gif");
    private ImageIcon    magenta_icon = ui.loadImageIconRelative("JobsPreview/magenta_x.gif");
    private ImageIcon    yellow_icon  = ui.loadImageIconRelative("JobsPreview/yellow_x.gif");
    private ImageIcon    black_icon   = ui.loadImageIconRelative("JobsPreview/black_x.gif");
    private ImageIcon    orange_icon  = ui.loadImageIconRelative("JobsPreview/orange_x.gif");
    private ImageIcon    violet_icon  = ui.loadImageIconRelative("JobsPreview/violet_x.gif");
    private ImageIcon    spot_icon    = ui.loadImageIconRelative("JobsPreview/spot_x.gif");
    private ImageIcon    red_icon     = ui.loadImageIconRelative("JobsPreview/red_x.gif");
    private ImageIcon    green_icon   = ui.loadImageIconRelative("JobsPreview/green_x.gif");
    private ImageIcon    blue_icon    = ui.loadImageIconRelative("JobsPreview/blue_x.gif");
	
    /**
     * Percent strings with a trailing "%", empty until setCMYK fills them; the eight fields feed
     * both the labels and the cmyk line.
     */
    private String c_before = "";
    private String c_after = "";
    private String m_before = "";
    private String m_after = "";
    private String y_before = "";
    private String y_after = "";
    private String k_before ="";
    private String k_after = "";
    /**
     * Line paint draws in setCMYK mode; while it is null and new_flow is false, paint runs only
     * super.paint.
     */
    private String cmyk = null;

    private Color background        = new Color(255, 255, 230);
    private Color foreground        = Color.black;
    /**
     * Colour of each after value in separations mode; before values use foreground.
     */
    private Color after_foreground  = new Color(41, 93, 173);
    
    private JPanel main  = new JPanel();
    
    private JLabel c_label        = new JLabel();
    private JLabel m_label        = new JLabel();
    private JLabel y_label        = new JLabel();
    private JLabel k_label        = new JLabel();
    
    private JLabel c_before_label = new JLabel();
    private JLabel m_before_label = new JLabel();
    private JLabel y_before_label = new JLabel();
    private JLabel k_before_label = new JLabel();
    
    private JLabel c_arrow_label  = new JLabel();
    private JLabel m_arrow_label  = new JLabel();
    private JLabel y_arrow_label  = new JLabel();
    private JLabel k_arrow_label  = new JLabel();
    
    private JLabel c_after_label  = new JLabel();
    private JLabel m_after_label  = new JLabel();
    private JLabel y_after_label  = new JLabel();
    private JLabel k_after_label  = new JLabel();
    
    /**
     * True after setSeparations and false after setCMYK; selects the branch in paint and in both
     * setVisible overloads.
     */
    private boolean new_flow = false;
    
    /**
     * Slots 0–3 hold C, M, Y and K. Slots 4–6 depend on the gradations-tool flags in the
     * constructor and may stay null.
     */
    private SeparationPresentation[]  display = new SeparationPresentation[7];
    
    /**
     * Rows from the last setSeparations call, in pair order; paint draws them top to bottom.
     */
    private ArrayList seps = null;
    private int rows_count = 1;
    /**
     * Widest text width in pixels; setVisible adds 20 for the window width, and 180 applies only
     * before either setter runs.
     */
    private int txt_width = 180;
    private Font font_plain = UIManager.getFont("DFComponent.plainFont");

    
    public CMYKWindowDouble(JDialog parent)
    {
        super(parent);
        
        display[0] = new SeparationPresentation(C_NAME, cyan_icon);
        display[1] = new SeparationPresentation(M_NAME, magenta_icon);
        display[2] = new SeparationPresentation(Y_NAME, yellow_icon);
        display[3] = new SeparationPresentation(K_NAME, black_icon);
        
        // The flags checked here are the gradations-tool ones, not the job-preview ones CMYKWindow
        // reads; orange/violet wins when both are set.
        if(MediatorImpl.OV_SUPPORTED_FOR_GRADATIONS_TOOL)
        {
	        display[4] = new SeparationPresentation(O_NAME, orange_icon);
	        display[5] = new SeparationPresentation(V_NAME, violet_icon);
	        // Spot template with an icon only, so its name starts empty and its values at 0.
	        display[6] = new SeparationPresentation(spot_icon);
        }
        else if(MediatorImpl.RGB_SUPPORTED_FOR_GRADATIONS_TOOL)
        {
        	// RGB template with no name or icon; setSeparations sets both for each R, G or B row.
        	display[4] = new SeparationPresentation(RGB_NAME, null);
        }
    }
    
    /**
     * Both arrays need at least four elements, read at indices 0–3 in C, M, Y, K order; a shorter
     * array throws ArrayIndexOutOfBoundsException.
     */
    public void setCMYK(int[] cmyk_before, int[] cmyk_after)
    {
        new_flow = false;
        
        // Inverts each channel: 0 gives 100%, 255 gives 0%, and 64 gives round(100·191/255) =
        // round(74.9) = 75%.
        c_before = Integer.toString((int)Math.round(100*(255-cmyk_before[0])/255.0)) + "%";
        m_before = Integer.toString((int)Math.round(100*(255-cmyk_before[1])/255.0)) + "%";
        y_before = Integer.toString((int)Math.round(100*(255-cmyk_before[2])/255.0)) + "%";
        k_before = Integer.toString((int)Math.round(100*(255-cmyk_before[3])/255.0)) + "%";
        
        c_after = Integer.toString((int)Math.round(100*(255-cmyk_after[0])/255.0)) + "%";
        m_after = Integer.toString((int)Math.round(100*(255-cmyk_after[1])/255.0)) + "%";
        y_after = Integer.toString((int)Math.round(100*(255-cmyk_after[2])/255.0)) + "%";
        k_after = Integer.toString((int)Math.round(100*(255-cmyk_after[3])/255.0)) + "%";
        
        // Initialize the CMYK area.
        c_before_label.setText(c_before);
        m_before_label.setText(m_before);
        y_before_label.setText(y_before);
        k_before_label.setText(k_before);
        
        c_after_label.setText(c_after);
        m_after_label.setText(m_after);
        y_after_label.setText(y_after);
        k_after_label.setText(k_after);
        
        // The line that paint draws; the window is sized to it.
        cmyk = C_NAME + c_before + " -> " + c_after + "  " + M_NAME + m_before + " -> " + m_after + "  "
             + Y_NAME + y_before + " -> " + y_after + "  " + K_NAME + k_before + " -> " + k_after;
        // Measured with font_plain, the font paint uses for this line, so txt_width matches the
        // drawn text.
        Graphics g = new BufferedImage(100, 20, BufferedImage.TYPE_INT_RGB).getGraphics();
        g.setFont(font_plain);
        txt_width = g.getFontMetrics().stringWidth(cmyk);
    }

    public void setSeparations(Iterator separations_before, Iterator separations_after)
    {
        new_flow = true;
        seps = new ArrayList();
        
        // Pairs items by position and stops at the shorter iterator, so 5 before items and 4 after
        // items give 4 rows.
        while(separations_before.hasNext() && separations_after.hasNext())
        {
            // Both iterators must yield ShortSepInfo items, or the casts throw ClassCastException.
            MediatorImpl.ShortSepInfo info_before = (MediatorImpl.ShortSepInfo)separations_before.next();
            MediatorImpl.ShortSepInfo info_after  = (MediatorImpl.ShortSepInfo)separations_after.next();
            // Only the before item's name picks the slot; the after item's name is not checked.
            String sep_name = info_before.getName();
            
            // C, M, Y, K, O and V add the shared slot itself. A repeated name in one call makes
            // both rows show the last pair, and a later call changes rows already in an earlier
            // list.
            if(sep_name.equals(C_NAME))
            {
                display[0].setValues(info_before.getValue(), info_after.getValue());
                seps.add(display[0]);
            }
            else if(sep_name.equals(M_NAME))
            {
                display[1].setValues(info_before.getValue(), info_after.getValue());
                seps.add(display[1]);
            }
            else if(sep_name.equals(Y_NAME))
            {
                display[2].setValues(info_before.getValue(), info_after.getValue());
                seps.add(display[2]);
            }
            else if(sep_name.equals(K_NAME))
            {
                display[3].setValues(info_before.getValue(), info_after.getValue());
                seps.add(display[3]);
            }
            else if(sep_name.equals(O_NAME))
            {
                // Orange uses slot 4, which R, G and B also use when RGB is enabled.
                display[4].setValues(info_before.getValue(), info_after.getValue());
                seps.add(display[4]);
            }
            else if(sep_name.equals(RED_NAME))
            {
               // R, G and B share slot 4. Each row in the list gets its own copy of that slot.
               display[4].setValues(info_before.getValue(), info_after.getValue());
               display[4].setIcon(red_icon);
               display[4].setName(RED_NAME);
               seps.add(new SeparationPresentation(display[4]));
            }
            else if(sep_name.equals(GREEN_NAME))
            {
               display[4].setValues(info_before.getValue(), info_after.getValue());
               display[4].setIcon(green_icon);
               display[4].setName(GREEN_NAME);
               seps.add(new SeparationPresentation(display[4]));
            }
            else if(sep_name.equals(BLUE_NAME))
            {
               display[4].setValues(info_before.getValue(), info_after.getValue());
               display[4].setIcon(blue_icon);
               display[4].setName(BLUE_NAME);
               seps.add(new SeparationPresentation(display[4]));
            }
            else if(sep_name.equals(V_NAME))
            {
                display[5].setValues(info_before.getValue(), info_after.getValue());
                seps.add(display[5]);
            }
            else
            {
                int i = 6; // Spot color
                // Each spot row is a separate copy, so several spots keep their own names and
                // values. When slot 6 is null, a new entry built from spot_icon is used instead.
                SeparationPresentation tmp = display[i] != null ? new SeparationPresentation(display[i]) : new SeparationPresentation(spot_icon);
                tmp.setValues(info_before.getValue(), info_after.getValue());
                tmp.setName(info_before.getName());
                
                seps.add(tmp);
            }
        }
        
        // An empty pairing gives zero rows and a zero-height window in setVisible.
        rows_count = seps.size();
        
        // Find max length
        txt_width = getMaxLength(seps);
    }
    
    @Override
    public void paint(Graphics g)
    {
        super.paint(g);
        
        // Separations mode draws one row per separation; setCMYK mode draws its one line.
        if(new_flow)
        {
            // In this branch the fill and a frame of four lines cover what super.paint drew; the
            // setCMYK branch fills and frames on its own.
            int w = getWidth();
            int h = getHeight();
            g.setColor(background);
            g.fillRect(0, 0, w, h);
            g.setColor(Color.black);
            g.drawLine(0, 0, w, 0);
            g.drawLine(w-1, 0, w-1, h);
            g.drawLine(0, h-1, w, h-1);
            g.drawLine(0, h, 0, 0);

            if(seps != null)
            {
                // First baseline at 18, each later row 20 pixels lower, inside a window setVisible
                // sizes at 21 pixels per row.
                int y = 18;
                
                for(int i=0; i<seps.size(); i++)
                {
                	SeparationPresentation sep = (SeparationPresentation)seps.get(i);
                    int x = 10;
                    // The separation icon's top sits 8 pixels above the baseline.
                    g.drawImage(sep.getIcon().getImage(), x, y-8, null);
                    g.setColor(Color.black);
                    g.setFont(font_plain);
                    
                    x = x + sep.getIcon().getIconWidth() + 10;
                    String txt = sep.getName() + "  ";
                    g.drawString(txt, x, y);
                    
                    // Moves past the name and its two trailing spaces to where the before value
                    // starts.
                    x += g.getFontMetrics().stringWidth(txt);
                    g.setColor(foreground);
                    txt = sep.getValueBefore() + "%";
                    g.drawString(txt, x, y);
                    // Leaves a 5-pixel gap before the arrow and another 5 after it, so for example
                    // a 30-pixel before text and a 12-pixel arrow put the after value 52 pixels
                    // past the before value's start.
                    x = x + g.getFontMetrics().stringWidth(txt) + 5;
                    // The arrow's top sits 12 pixels above the baseline, higher than the
                    // separation icon's 8.
                    g.drawImage(arrow_icon.getImage(), x, y-12, null);
                    x = x + arrow_icon.getIconWidth() + 5;
                    g.setColor(after_foreground);
                    txt = sep.getValueAfter() + "%";
                    g.drawString(txt, x, y);
                    
                    y += 20;
                }
            }
        }
        else if(cmyk != null)
        {
            // The setCMYK line is drawn once at (10, 18) in font_plain, after a fill and a
            // drawRect frame one pixel inside the edges.
            int w = getWidth();
            int h = getHeight();
            g.setColor(background);
            g.fillRect(0, 0, w, h);
            g.setColor(Color.black);
            g.drawRect(0, 0, w-1, h-1);
            g.setColor(foreground);
            g.setFont(font_plain);
            g.drawString(cmyk, 10, 18);
        }
    }
    
    /**
     * Returns the widest row text in font_plain plus 20 pixels, or 0 for an empty list. The
     * measured text writes " -> " where paint draws the arrow icon, and leaves out the separation
     * icon.
     */
    private int getMaxLength(ArrayList seps)
    {
        BufferedImage tmp = new BufferedImage(100, 20, BufferedImage.TYPE_INT_RGB);
        Graphics g = tmp.getGraphics();
        g.setFont(font_plain);
        FontMetrics fm = g.getFontMetrics();
        int max = 0;
        
        for(int i=0; i<seps.size(); i++)
        {
            // For example, a widest text of "M:  40% -> 35%" measuring 100 pixels gives a result
            // of 120.
            int length = fm.stringWidth(((SeparationPresentation)seps.get(i)).getTextOnly())+20;
            
            if(length > max)
                max = length;
        }
        
        return max;
    }
    
    /**
     * x and y are the place of the pointer (or popup menu)
     */
    public void setVisible(int x, int y)
    {
        if(new_flow)
        {
            // h = 21 per row; with txt_width 120 and 2 rows the bounds are (x−145, y−26, 140, 42),
            // ending 5 pixels left of x. The setCMYK mode instead uses a fixed height of 30 with
            // the bottom 5 pixels above y.
            int h = (rows_count * 21);
            setBounds(x-txt_width-20-5, y-(h/2)-5, txt_width+20, h);
        }
        else
            setBounds(x-txt_width-20-5, y-30-5, txt_width+20, 30);
        
        // Bounds are set before showing, so the window appears already sized and placed.
        setVisible(true);
    }
    
    public void setVisible(Point p)
    {
        // Same layout as setVisible(int, int); p must be non-null.
        int x = p.x;
        int y = p.y;
        
        if(new_flow)
        {
            int h = (rows_count * 21);
            setBounds(x-txt_width-20-5, y-(h/2)-5, txt_width+20, h);
        }
        else
            setBounds(x-txt_width-20-5, y-30-5, txt_width+20, 30);
        
        setVisible(true);
    }
    
    private class SeparationPresentation
	{
    	/**
    	 * Starts empty, so an entry built from an icon alone has no name until setName runs.
    	 */
    	private String m_name = "";
    	private int m_value_before = 0;
    	private int m_value_after = 0;
    	private ImageIcon m_icon = null;

		public SeparationPresentation(String name, int value_before, int value_after, ImageIcon icon)
		{
			this.m_name = name;
			this.m_value_before = value_before;
			this.m_value_after = value_after;
			this.m_icon = icon;
		}
		
		public SeparationPresentation(String name, ImageIcon icon)
		{
			this.m_name = name;
			this.m_icon = icon;
		}
		
		/**
		 * Copies name, icon reference and both values; the copy and the original then change
		 * independently.
		 */
		public SeparationPresentation(SeparationPresentation other)
		{
			this.m_name  = other.m_name;
			this.m_icon  = other.m_icon;
			this.m_value_before = other.m_value_before;
			this.m_value_after = other.m_value_after;
		}
		
		/**
		 * Only the icon is set; name stays empty and both values stay 0.
		 */
		public SeparationPresentation(ImageIcon icon)
		{
			this.m_icon = icon;
		}

		/**
		 * Both values are replaced together, so a row never mixes values from two pairs.
		 */
		public void setValues(int value_before, int value_after)
		{
			m_value_before = value_before;
			m_value_after = value_after;
		}
		
		public void setName(String name)
		{
			m_name = name;
		}
		
		/**
		 * Row text measured by getMaxLength, for example "C:  75% -> 60%".
		 */
		public String getTextOnly()
		{
			return m_name  + "  " + m_value_before + "%" + " -> " + m_value_after + "%";
		}
		
		public String getName()
		{
			return m_name;
		}
		
		public int getValueBefore()
		{
			return m_value_before;
		}
		
		public int getValueAfter()
		{
			return m_value_after;
		}
		
		public ImageIcon getIcon()
		{
			return m_icon;
		}
		
		public void setIcon(ImageIcon icon)
		{
			m_icon = icon;
		}
	}
}
