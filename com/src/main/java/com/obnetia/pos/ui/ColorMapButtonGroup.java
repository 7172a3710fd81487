/*
 * Turns a "_map.gif" colour map into a set of clickable regions, each region being the pixels of
 * one colour. Each button colour keys its action command, tooltip, normal image and pressed image
 * in parallel maps filled by addButton. The mouse handler reads the map pixel under the pointer
 * and shows the pressed image while the button is held. On a release over the same colour it
 * selects that colour and fires an ActionEvent carrying the action command. selImage is the image
 * shown when nothing is pressed.
 */
package com.obnetia.pos.ui;

import com.obnetia.pos.util.BUtils;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.awt.image.BufferedImage;
import java.util.HashMap;

import javax.swing.ImageIcon;

public class ColorMapButtonGroup extends ImagePanel
{
  protected String name;
  protected String selactionCommand;
  protected Object selCommand;
  protected HashMap names;
  protected HashMap tooltips;
  protected HashMap images;
  protected HashMap pImages;
  protected HashMap nameColor;
  protected BufferedImage mapImage;
  protected Image image;
  protected Image selImage;
  protected int w;
  protected int h;
  protected int[] mapPixels;
  protected boolean hasPressedImages;
  protected boolean selectionAllowed;

  protected Color selColor;

  /**
   * Creates a <code>ColorMapButtonGroup</code> object with name <code>name</code>.
   * @param name name of map image.
   * @param hasPressedImages tells what type 'pressed image' algorithm must work.
   * @param selectionAllowed is it any selection available.
   */
  public ColorMapButtonGroup(String name, boolean hasPressedImages, boolean selectionAllowed)
  {
    this.name = name;
    this.hasPressedImages = hasPressedImages;
    this.selectionAllowed = selectionAllowed;
    // The map is drawn into an ARGB buffer so mapPixels holds one packed pixel per map point, row
    // by row.
    ImageIcon ii = BUtils.loadImageIcon(name+"_map.gif");
    w = ii.getIconWidth();
    h = ii.getIconHeight();
    // BufferedImage rejects a zero or negative size, so a missing map becomes a 1x1 map.
    if(w <= 0)
    {
      w = 1;
    }
    if(h <= 0)
    {
      h = 1;
    }
    mapImage = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
    Graphics g = mapImage.getGraphics();
    g.drawImage(ii.getImage(), 0, 0, null);
    mapPixels = mapImage.getRGB(0, 0, w, h, null, 0, w);
    // Without selection the fixed image name+".gif" is always shown as the base, and it is also
    // the fallback button image in addButton.
    if(!selectionAllowed)
    {
      ii = BUtils.loadImageIcon(name+".gif");
      selImage = ii.getImage();
    }
    names = new HashMap();
    tooltips = new HashMap();
    images = new HashMap();
    pImages = new HashMap();
    nameColor = new HashMap();
    setPreferredSize(new Dimension(w, h));

    T_MouseAdapter ma = new T_MouseAdapter();
    addMouseListener(ma);
    addMouseMotionListener(ma);
  }

  /**
   * Creates a <code>ColorMapButtonGroup</code> object with name <code>name</code>.
   * @param name name of map image.
   * @param pressedImageAllowed tells what type 'pressed image' algorithm must work.
   */
  public ColorMapButtonGroup(String name, boolean pressedImageAllowed)
  {
    this(name, pressedImageAllowed, true);
  }

  /**
   * Creates a <code>ColorMapButtonGroup</code> object with name <code>name</code>.
   * @param name name of map image.
   */
  public ColorMapButtonGroup(String name)
  {
    this(name, true, true);
  }

  public void addActionListener(ActionListener listener)
  {
    listenerList.add(ActionListener.class, listener);
  }

  public void removeActionListener(ActionListener listener)
  {
    listenerList.remove(ActionListener.class, listener);
  }

  protected void fireActionPerformed(ActionEvent e)
  {
    Object[] listeners = listenerList.getListenerList();
    // EventListenerList stores class/listener pairs, so the loop steps by two from the end and
    // notifies the last-added listener first.
    for (int i = listeners.length - 2; i >= 0; i -= 2)
    {
      if (listeners[i] == ActionListener.class)
      {
        ((ActionListener)listeners[i+1]).actionPerformed(e);
      }
    }
  }

  public void setSelection(Color c)
  {
    selColor = c;
    if(selColor != null)
    {
      // An unknown colour sets selImage to null and leaves the displayed image unchanged.
      selImage = (Image)images.get(selColor);
      if(selImage != null)
      {
        setImage(selImage);
      }
    }
  }

  public void setSelection(String s)
  {
    // An unknown action command gives a null colour, which only clears selColor.
    setSelection((Color)nameColor.get(s));
  }

  public Color getSelectedColor()
  {
    return selColor;
  }

  public String getSelectedActionCommand()
  {
    return (String)names.get(selColor);
  }

  public void addButton(Color color, Image image, Image pressedImage, String text, String actionCommand, String tooltip)
  {
    names.put(color, actionCommand);
    if(tooltip != null)
    {
      tooltips.put(color, tooltip);
      if(tooltips.size() == 1)
      {
        // Setting any non-null tooltip registers the component with the tooltip manager, so the
        // per-region getToolTipText override below is consulted.
        setToolTipText("");
      }
    }
    nameColor.put(actionCommand, color);
    int fmw = 0;
    int fmh = 0;
    int fma = 0;
    BufferedImage bufImage = null;
    Graphics g = null;
    boolean useText = text != null && text.length() > 0;
    if(useText)
    {
      FontMetrics fm = getFontMetrics(getFont());
      fmw = fm.stringWidth(text);
      fmh = fm.getHeight();
      fma = fm.getAscent();
    }
    Image img;
    if(image != null)
    {
      img = image;
    }
    else
    {
      ImageIcon ii = BUtils.loadImageIcon(name+'_'+actionCommand+".gif");
      // A per-button "name_command.gif" is used only when selection is allowed and it loaded with
      // a positive width; otherwise selImage is used.
      img = selectionAllowed && (ii != null) && ii.getIconWidth() > 0? ii.getImage() : selImage;
    }
    if(useText)
    {
      bufImage = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
      g = bufImage.getGraphics();
      g.drawImage(img, 0, 0, null);
      g.setColor(getForeground());
      g.setFont(getFont());
      // Centres the text, with the y value as its baseline: for w=100, h=40, text width 30, height
      // 16 and ascent 12, the text is drawn at x=35, y=24.
      g.drawString(text, (w-fmw)/2, (h-fmh)/2+fma);
      img = bufImage;
    }
    images.put(color, img);
    // With no pressed image and no "_p.gif", img still holds the normal image built above, so it
    // doubles as the pressed one.
    if(pressedImage != null)
    {
      img = pressedImage;
    }
    else
    {
      if(hasPressedImages)
      {
        ImageIcon ii  = BUtils.loadImageIcon(name+'_'+actionCommand+"_p.gif");
        if((ii != null) && ii.getIconWidth() > 0)
        {
          img = ii.getImage();
        }
      }
    }
    if(useText)
    {
      bufImage = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
      g = bufImage.getGraphics();
      g.drawImage(img, 0, 0, null);
      g.setColor(getForeground());
      g.setFont(getFont());
      g.drawString(text, (w-fmw)/2, (h-fmh)/2+fma);
      img = bufImage;
    }
    pImages.put(color, img);
    // The first button added becomes the initial selection.
    if(names.size() == 1)
    {
      setSelection(actionCommand);
    }
  }

  public void addButton(Color color, Image image, Image pressedImage, String text, String actionCommand)
  {
    addButton(color, image, pressedImage, text, actionCommand, null);
  }

  public void addButton(Color color, Image image, Image pressedImage, String text)
  {
    addButton(color, image, pressedImage, text, text, null);
  }

  public void addButton(Color color, String actionCommand, String tooltip)
  {
    addButton(color, null, null, null, actionCommand, tooltip);
  }

  public void addButton(Color color, String actionCommand)
  {
    addButton(color, null, null, null, actionCommand, null);
  }

  private Color getColor(int x, int y)
  {
    Color c = null;
    if((x >= 0) && (x < w) && (y >= 0) && (y < h))
    {
      // Row-major index: with w=100, the point (5,2) reads mapPixels[205].
      int rgb = mapPixels[y*w+x];
      // Color(int) forces alpha to 255, so only buttons added with opaque colours can equal a
      // looked-up colour.
      c = new Color(rgb);
    }
    return c;
  }

  @Override
  public String getToolTipText(MouseEvent event)
  {
    // With no tooltips registered, the default tooltip behaviour applies; otherwise a point
    // outside any tooltip region shows none.
    if(tooltips.size() == 0)
    {
      return super.getToolTipText(event);
    }
    Color c = getColor(event.getX(), event.getY());
    if(c != null)
    {
      String s = (String)tooltips.get(c);
      if(s != null)
      {
        return s;
      }
    }
    return null;
  }

  /**
   * pColor is the region colour under the last press and pImage is the image shown while it is
   * held; both are shared by the press, drag and release handlers.
   */
  private class T_MouseAdapter extends MouseAdapter implements MouseMotionListener
  {
    private Color pColor;
    private Image pImage;

    /**
     * Builds the pressed view on top of the current selection image, changing only the pixels of
     * the pressed region so the rest of the selection stays visible.
     */
    private void setPressedImage()
    {
      BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
      Graphics g = img.getGraphics();
      g.drawImage(pImage, 0, 0, null);
      int[] pp = img.getRGB(0, 0, w, h, null, 0, w);
      img = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
      g = img.getGraphics();
      g.drawImage(selImage, 0, 0, null);
      int[] sp = img.getRGB(0, 0, w, h, null, 0, w);
      int p = pColor.getRGB();
      for(int i = 0; i < sp.length; i++)
      {
        // Matches only fully opaque map pixels, because p comes from a Color built with alpha 255.
        if(mapPixels[i] == p)
        {
          // Takes the region's pixels from the pressed image when pressed images exist, otherwise
          // darkens the selection image's own pixels.
          sp[i] = hasPressedImages? pp[i] : new Color(sp[i]).darker().getRGB();
        }
      }
      img.setRGB(0, 0, w, h, sp, 0, w);
      pImage = img;
    }

    @Override
    public void mousePressed(MouseEvent e)
    {
      if(!isEnabled())
      {
        return;
      }
      Color c = getColor(e.getX(), e.getY());
      if(c != null)
      {
        pImage = (Image)pImages.get(c);
        if(pImage != null)
        {
          pColor = c;
          // Without selection, the stored pressed image is shown as it is.
          if(selectionAllowed)
          {
            setPressedImage();
          }
          setImage(pImage);
          repaint();
        }
      }
    }

    @Override
    public void mouseReleased(MouseEvent e)
    {
      if(!isEnabled())
      {
        return;
      }
      Color c = getColor(e.getX(), e.getY());
      // A press that hit no button leaves pColor null, so this test fails and the image reverts.
      if((c != null) && c.equals(pColor))
      {
        setSelection(c);
        String s = (String)names.get(c);
        fireActionPerformed(new ActionEvent(ColorMapButtonGroup.this, ActionEvent.ACTION_PERFORMED, s));
      }
      else
      {
        setImage(selImage);
      }
      // Clearing pColor stops later drags from showing the pressed image.
      pColor = null;
      repaint();
    }

    @Override
    public void mouseDragged(MouseEvent e)
    {
      if(!isEnabled())
      {
        return;
      }
      Color c = getColor(e.getX(), e.getY());
      // Shows the pressed image only while the pointer is still over the pressed colour.
      if((c != null) && c.equals(pColor))
      {
        setImage(pImage);
      }
      else
      {
        setImage(selImage);
      }
      repaint();
    }

    @Override
    public void mouseMoved(MouseEvent e)
    {
    }
  }
}
