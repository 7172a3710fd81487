/*
 * Shows ink coverage as a small framed popup placed just left of a pointer position, in one of two
 * modes. setCMYK turns four 0–255 channel values into one text line, and setSeparations turns a
 * sequence of MediatorImpl.ShortSepInfo items into rows of icon, name and value, reusing the fixed
 * entries in display. Each setter records new_flow and txt_width, which setVisible reads to size
 * and place the window and paint reads to pick what to draw. A setter should therefore run before
 * setVisible.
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
import javax.swing.JWindow;
import javax.swing.UIManager;

public class CMYKWindow extends JWindow implements ICMYKWindow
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
	
	/**
	 * Text drawn in setCMYK mode; while it is null, paint draws only the background and frame in
	 * that mode.
	 */
	private String       cmyk;
    /**
     * Pixel width of the widest text. setVisible adds 20 to it for the window width, and the 180
     * default applies only if setVisible runs before either setter.
     */
    private int          txt_width = 180;
    
    private Font         font_plain = UIManager.getFont("DFComponent.plainFont");
    private Color        background = new Color(255, 255, 230);
    private Color        foreground = Color.black;
    
    UIToolkit ui          = UIToolkit.getUIToolkit();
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
      * Slots 0–3 hold C, M, Y and K. Slots 4–6 are filled only when the MediatorImpl flags in the
      * constructor allow it, so they may stay null.
      */
     private SeparationPresentation[]  display = new SeparationPresentation[7];
     
     /**
      * Rows from the last setSeparations call, in iteration order; paint draws them top to bottom.
      */
     private ArrayList seps = null;
     /**
      * True after setSeparations and false after setCMYK; paint and both setVisible overloads
      * branch on it.
      */
     private boolean new_flow = false;
     /**
      * Row count that sets the window height (21 pixels per row) in separations mode.
      */
     private int rows_count = 1;
    
    public CMYKWindow(JDialog parent)
    {
        super(parent);
        
        display[0] = new SeparationPresentation(C_NAME, cyan_icon);
        display[1] = new SeparationPresentation(M_NAME, magenta_icon);
        display[2] = new SeparationPresentation(Y_NAME, yellow_icon);
        display[3] = new SeparationPresentation(K_NAME, black_icon);
        
        // The orange/violet flag is checked first, so when both flags are set slot 4 holds orange
        // and the RGB template is never made.
        if(MediatorImpl.OV_SUPPORTED_FOR_JOB_PREVIEW)
        {
	        display[4] = new SeparationPresentation(O_NAME, orange_icon);
	        display[5] = new SeparationPresentation(V_NAME, violet_icon);
	        // Spot template with only an icon, so its name starts empty and its value at 0;
	        // setSeparations copies it for each spot.
	        display[6] = new SeparationPresentation(spot_icon);
        }
        else if(MediatorImpl.RGB_SUPPORTED_FOR_JOB_PREVIEW)
        {
        	// RGB template with no name or icon; setSeparations gives it the R, G or B name and
        	// icon before each use.
        	display[4] = new SeparationPresentation(RGB_NAME, null);
        }
    }

    @Override
    public void paint(Graphics g) 
    {
        super.paint(g);
        
        int w = getWidth();
        int h = getHeight();
        g.setColor(background);
        // The fill covers everything super.paint drew, so only what follows is visible.
        g.fillRect(0, 0, w, h);
        g.setColor(Color.black);
        g.drawLine(0, 0, w, 0);
        g.drawLine(w-1, 0, w-1, h);
        g.drawLine(0, h-1, w, h-1);
        g.drawLine(0, h, 0, 0);
        
        if(new_flow)
        {
            if(seps != null)
            {
                // Baseline of the first row; each later row is 20 pixels lower, while setVisible
                // allows 21 per row, so n rows end at 18 + 20·(n−1) in a window n·21 tall.
                int y = 18;
                
                for(int i=0; i<seps.size(); i++)
                {
                	SeparationPresentation sep = (SeparationPresentation)seps.get(i);
                    int x = 10;
                    // The icon's top sits 8 pixels above the text baseline.
                    g.drawImage(sep.getIcon().getImage(), x, y-8, null);
                    g.setColor(Color.black);
                    g.setFont(font_plain);
                    
                    // Text starts 10 pixels right of the icon.
                    x = x + sep.getIcon().getIconWidth() + 10;
                    String txt = sep.getName() + "  ";
                    g.drawString(txt, x, y);
                    
                    // Advances past the name and its two trailing spaces, so the blue value
                    // follows straight after.
                    x += g.getFontMetrics().stringWidth(txt);
                    
                    g.setColor(Color.blue);
                    txt = sep.getValue() + "%";
                    g.drawString(txt, x, y);
                    
                    y += 20;
                }
            }
        }
        else
        {
            if(cmyk != null)
            {
                g.setColor(foreground);
                g.drawString(cmyk, 10, 18);
            }
        }
    }
    
    public void setCMYK(int c, int m, int y, int k)
    {
        new_flow = false;
        
        // Channel values are inverted into percentages: 0 gives 100%, 255 gives 0%, and 128 gives
        // round(100·127/255) = round(49.8) = 50%.
        int percent_c = (int)Math.round(100*(255-c)/255.0);
        int percent_m = (int)Math.round(100*(255-m)/255.0);
        int percent_y = (int)Math.round(100*(255-y)/255.0);
        int percent_k = (int)Math.round(100*(255-k)/255.0);
        
        cmyk  = "C:" + percent_c + "%  M:" + percent_m + "%  Y:" + percent_y + "%  K:" + percent_k + "%";
        // A scratch image supplies FontMetrics for measuring. No font is set on it, so the width
        // comes from that graphics' default font.
        BufferedImage tmp = new BufferedImage(100, 20, BufferedImage.TYPE_INT_RGB);
        txt_width = tmp.getGraphics().getFontMetrics().stringWidth(cmyk);
    }

    public void setSeparations(Iterator separations)
    {
        new_flow = true;
        seps = new ArrayList();
        
        while(separations.hasNext())
        {
            // Every element must be a ShortSepInfo, or the cast throws ClassCastException.
            MediatorImpl.ShortSepInfo sep = (MediatorImpl.ShortSepInfo)separations.next();
            String sep_name = sep.getName();
            
            // C, M, Y, K, O and V add the shared slot object itself, not a copy. If a name repeats
            // in one call, both rows show the last value, and a later call changes rows already in
            // an earlier list.
            if(sep_name.equals(C_NAME))
            {
                display[0].setValue(sep.getValue());
                seps.add(display[0]);
            }
            else if(sep_name.equals(M_NAME))
            {
                display[1].setValue(sep.getValue());
                seps.add(display[1]);
            }
            else if(sep_name.equals(Y_NAME))
            {
                display[2].setValue(sep.getValue());
                seps.add(display[2]);
            }
            else if(sep_name.equals(K_NAME))
            {
                display[3].setValue(sep.getValue());
                seps.add(display[3]);
            }
            else if(sep_name.equals(O_NAME))
            {
                // Orange uses slot 4, the same slot R, G and B use when RGB is enabled.
                display[4].setValue(sep.getValue());
                seps.add(display[4]);
            }
            else if(sep_name.equals(RED_NAME))
            {
               // R, G and B all reuse slot 4 and overwrite its value, name and icon. Each row gets
               // its own copy of slot 4, so several of them can appear in a single call.
               display[4].setValue(sep.getValue());
               display[4].setIcon(red_icon);
               display[4].setName(RED_NAME);
               seps.add(new SeparationPresentation(display[4]));
            }
            else if(sep_name.equals(GREEN_NAME))
            {
               display[4].setValue(sep.getValue());
               display[4].setIcon(green_icon);
               display[4].setName(GREEN_NAME);
               seps.add(new SeparationPresentation(display[4]));
            }
            else if(sep_name.equals(BLUE_NAME))
            {
               display[4].setValue(sep.getValue());
               display[4].setIcon(blue_icon);
               display[4].setName(BLUE_NAME);
               seps.add(new SeparationPresentation(display[4]));
            }
            else if(sep_name.equals(V_NAME))
            {
                display[5].setValue(sep.getValue());
                seps.add(display[5]);
            }
            else
            {
                // Each spot color gets its own copy of the slot-6 template, so several spots can
                // appear at once with separate names and values. Slot 6 exists only when O/V is
                // supported.
                int i = 6; // Spot color
                // When slot 6 is null, a new entry built from spot_icon is used instead, so spot
                // rows still get an icon.
                SeparationPresentation tmp = display[i] != null ? new SeparationPresentation(display[i]) : new SeparationPresentation(spot_icon);
                tmp.setValue(sep.getValue());
                tmp.setName(sep.getName());
                
                seps.add(tmp);
            }
        }
        
        // One row per matched item; an empty iterator gives zero rows and a zero-height window in
        // setVisible.
        rows_count = seps.size();
        
        // Find max length
        txt_width = getMaxLength(seps);
    }
    
    /**
     * Width of the widest row text measured in font_plain, plus 20 pixels. An empty list returns
     * 0; for example, a widest text of 90 pixels gives 110.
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
            // getTextOnly measures name and value without the icon that paint draws.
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
        // The right edge ends 5 pixels left of x. Separations mode centres the height on y,
        // shifted up 5; for example, txt_width 110 and 3 rows give h = 63 and bounds (x−135, y−36,
        // 130, 63). The other mode is 30 pixels tall with its bottom 5 pixels above y.
        if(new_flow)
        {
            int h = (rows_count * 21);
            setBounds(x-txt_width-20-5, y-(h/2)-5, txt_width+20, h);
        }
        else
            setBounds(x-txt_width-20-5, y-30-5, txt_width+20, 30);
        
        // Bounds are set first so the window appears already sized and placed.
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
    
    // INNER CLASS

    private class SeparationPresentation
	{
    	/**
    	 * Empty by default, so entries built from an icon alone show no name until setName runs.
    	 */
    	private String m_name = "";
    	private int m_value  = 0;
    	private ImageIcon m_icon = null;

		public SeparationPresentation(String name, int value, ImageIcon icon)
		{
			this.m_name = name;
			this.m_value = value;
			this.m_icon = icon;
		}
		
		public SeparationPresentation(String name, ImageIcon icon)
		{
			this.m_name = name;
			this.m_icon = icon;
		}
		
		/**
		 * Copies the fields; the copy shares the same ImageIcon reference, and later changes to
		 * either object's value or name don't reach the other.
		 */
		public SeparationPresentation(SeparationPresentation other)
		{
			this.m_name  = other.m_name;
			this.m_icon  = other.m_icon;
			this.m_value = other.m_value;
		}
		
		public SeparationPresentation(ImageIcon icon)
		{
			this.m_icon = icon;
		}

		public void setValue(int value)
		{
			m_value = value;
		}
		
		public void setName(String name)
		{
			m_name = name;
		}
		
		/**
		 * Row text as paint lays it out, without the icon, for example "C:  45%".
		 */
		public String getTextOnly()
		{
			return m_name  + "  " + m_value + "%";
		}
		
		public String getName()
		{
			return m_name;
		}
		
		public int getValue()
		{
			return m_value;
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
