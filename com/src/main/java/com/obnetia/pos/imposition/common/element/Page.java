/*
 * Draws one page of an imposition layout as a fixed-size Swing button: a white rectangle whose
 * border turns cyan when the page is selected, a folded corner, the page number in bold, and a
 * grey arrow. paint calls drawPage first because drawPage stores the width and height that
 * drawText and drawArrow read afterwards. With rotation down, the fold sits bottom-left and the
 * arrow is drawn as its shape is made. With rotation up, both are turned by a half turn. A left
 * click selects the page, a right click opens a popup menu, and pages compare, test equal and hash
 * by page index.
 */
package com.obnetia.pos.imposition.common.element;

import com.obnetia.pos.imposition.common.shapes.ShapeFactory;
import com.obnetia.pos.imposition.common.util.MenuCreator;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.javabase.utils.ui.STextFieldFilter;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.geom.Rectangle2D;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;

/**
 * Class information:
 * The Page class represents a page. The page is drawn with:
 * - A folded corner, drawn at the top or bottom depending on the page rotation
 * - An arrow indicator that shows the page rotation
 * - The page number in the page
 */
public class Page extends AbstractButton implements MouseListener, PropertyChangeListener, Comparable,
                                                    SMenuContainer
{
  public static final int OREINTATION_PORTRAIT = 0;
  public static final int OREINTATION_LANDSCAPE = 1;
  public static final int FOLD_NONE = 0;
   // The fold positions are not used yet.
   // The two ROTATION_ positions decide where the fold and the arrow are drawn
  public static final int FOLD_NORTHWEST = 1;
  public static final int FOLD_NORTHEAST = 2;
  public static final int FOLD_SOUTHWEST = 3;
  public static final int FOLD_SOUTHEAST = 4;
  /**
   * rotate switches between these two values, and drawFold and drawArrow read them to place and
   * turn the fold and the arrow.
   */
  public static final int ROTATION_UP = 0;
  public static final int ROTATION_DOWN = 1;
  public static final String PROPERTY_PAGE_NUMBER = "pageNumber";

  public static final Color SELECT_COLOR = Color.cyan;
  public static final Color NOT_SELECT_COLOR = Color.black;
  /**
   * Static. drawPage rewrites it from the selection state on each paint, and drawFold and the end
   * of drawArrow then paint with it.
   */
  private static Color BORDER_COLOR = NOT_SELECT_COLOR ;
  private static Color TEXT_COLOR = Color.black;
  private static Color ARROW_COLOR = new Color(200, 200 ,200);
  /**
   * Static. drawFold overwrites it with the fold size it computes from the current clip width.
   */
  private static int FOLD_MAX_WIDTH = 15;
  private int orientation = OREINTATION_PORTRAIT;
  /**
   * The rotation indicator
   */
  private int rotation = ROTATION_DOWN;
  /**
   * Holds the shown page number as text. The same field serves as the tooltip and as the optional
   * editor.
   */
  private JTextField pageNumberTextField;

  private int width, height;
  private static final Color BACKGROUND_COLOR = Color.white;
  
  private int pageIndex = 0;
  private int pageNumber = 0;
  
  private boolean selected = false;
  private boolean enabled = true;
  /**
   * Shared setup for the public constructors: creates the number field through the toolkit,
   * restricts its input with a filter, and registers this page as its own mouse listener.
   */
  private Page()
  {
    UIToolkit uiToolkit = UIToolkit.getUIToolkit();
    pageNumberTextField = uiToolkit.createTextField();
    pageNumberTextField.setDocument(new STextFieldFilter('1', 0L, 121L));
    setBackground(BACKGROUND_COLOR);
    addMouseListener(this);
    setLayout(null);
  }
  /**
   * Get page rotation options
   * @return the page rotation option
   */
  public int getRotation()
  {
    return rotation;
  }

  public boolean isEnabled()
  {
    return enabled;
  }

  public void setEnabled(boolean enabled)
  {
    this.enabled = enabled;
  }

  /**
   * Set the page rotation
   * @param rotation
   */
  public void setRotation(int rotation)
  {
    // Stores the value, then revalidates, repaints and fires a state change so listeners see the
    // turn.
    this.rotation = rotation;
    String text = "unk";
    if (getParent() != null)
    {
      text = getParent().getName();
    }
    revalidate();
    repaint();
    fireStateChanged();
  }

  /**
   * Add a number editor.
   */
  private void addPageNumberEditor()
  {
    pageNumberTextField.setBackground(Color.yellow);
    // Stretches the field across the page's current width at 25 pixels high. It also listens for
    // the field's value property, so propertyChange can read back a typed number.
    pageNumberTextField.reshape(0, 0, getWidth(), 25);
    pageNumberTextField.addPropertyChangeListener("value", this);
  }

  public JComponent getEditor()
  {
    return pageNumberTextField;
  }

  public String getToolTipText()
  {
    return pageNumberTextField.getText();
  }

  public int getPageNumber()
  {
    return pageNumber;
  }

  public void setPageNumberExtremes(int maxPageNumber)
  {

  }

  /**
   * Set the page number display
   * @param pageNumber
   */
  public void setPageNumber(int pageNumber)
  {
    this.pageNumber = pageNumber;
    pageNumberTextField.setText(String.valueOf(pageNumber));
    revalidate();
  }

  public int getPageIndex()
  {
    return pageIndex;
  }

  public void setPageIndex(int pageIndex)
  {
    this.pageIndex = pageIndex;
  }

  public Page(int orientation, Dimension size, int pageIndex)
  {
    this(orientation, size, pageIndex, false);
  }

  /**
   * Constructor methods
   * @param orientation
   * @param size
   * @param pageIndex
   * @param isPageNumberEditor
   */
  public Page(int orientation, Dimension size, int pageIndex, boolean isPageNumberEditor)
  {
    this();
    setSize(size);
    this.pageIndex = pageIndex;
    pageNumber = pageIndex;
    // pageNumber is first set from the index and then replaced here, so page numbers are
    // one-based: index 0 shows 1 and index 4 shows 5.
    setPageNumber(pageIndex + 1);
    setOpaque(true);
    // Without this, getEditor still returns the field, but without the editor colour, size or
    // listener.
    if (isPageNumberEditor)
      addPageNumberEditor();
  }

  public void setSize(Dimension size)
  {
    // Setting the minimum, maximum and preferred sizes to the same value keeps the page at this
    // fixed size under layout managers.
    setMaximumSize(size);
    setMinimumSize(size);
    setPreferredSize(size);
    super.setSize(size);
  }

  public boolean isSelected()
  {
    return selected;
  }

  public void setSelected(boolean selected)
  {
    // Selection changes only while the page is enabled; the repaint happens either way.
    if (isEnabled())
      this.selected = selected;
    repaint();
  }

  /**
   * Set the page orientation
   * @param orientation
   */
  public void setOrientation(int orientation)
  {
    this.orientation = orientation;
  }

  /**
   * Paint the page
   * @param graphics
   */
  public void paint(Graphics graphics)
  {
    // The superclass paints first. The page body, fold, number and arrow are then drawn over it in
    // that order, so the arrow lies on top of the number.
    super.paint(graphics);
    Graphics2D graphics2D = (Graphics2D) graphics;
    drawPage(graphics2D);
    drawFold(graphics2D);
    drawText(graphics2D);
    drawArrow(graphics2D);
  }

   private Stroke getStroke()
   {
      return new BasicStroke(2.0f );
   }

   private void drawPage(Graphics2D graphics2D)
   {
     if (graphics2D == null)
     {
       return;
     }
     Rectangle r = getBounds();
     width = (int) r.getWidth();
     height = (int) r.getHeight();
     int[] x = null;
     int[] y = null;
     Shape shape = null;
     // Because BORDER_COLOR is static, the colour chosen here is also used by the fold drawn next.
     if (isSelected())
     {
       BORDER_COLOR = SELECT_COLOR;
     }
     else
     {
       BORDER_COLOR = NOT_SELECT_COLOR;
     }

      graphics2D.setColor(Color.white);
     // Both polygons trace the corners (0,0), (0,height), (width,height) and (width,0). The first
     // is filled white, and the second is outlined in the border colour with a 2-pixel stroke.
     x = new int[]
             {
             0, 0,
             width, width };
     y = new int[]
             {
             0,
             height,
             height, 0,
             };
     shape = new Polygon(x,
                         y,
                         x.length);
     graphics2D.fill(shape);

     graphics2D.setColor(BORDER_COLOR);
     x = new int[]
             {
             0, 0,
             width, width };
     y = new int[]
             {
             0,
             height,
             height, 0,
             };
     shape = new Polygon(x,
                         y,
                         x.length);
     graphics2D.setStroke(getStroke());
     graphics2D.draw(shape);
  }

   protected void drawText(Graphics2D graphics2D)
   {
     if (graphics2D == null)
     {
       return;
     }
      // Integer division shrinks the font on short pages. Height 100 gives 16 - 2 = 14, height 210
      // gives 15, and any height above 210 gives 16.
      int fontSize = 16 - (210/height) ;

      Font font = new Font( graphics2D.getFont().getName(), Font.BOLD, fontSize);
      graphics2D.setFont(font);
      graphics2D.setColor(TEXT_COLOR);
      graphics2D.getFontMetrics();

      Rectangle2D textRectangle2D =  font.getStringBounds(String.valueOf(pageNumber),
                                                          graphics2D.getFontRenderContext())  ;

      // Centres the number's string bounds in the clip. For a 150-wide clip and a 20-wide string,
      // xText is (150 - 20) / 2 = 65.
      int xText = (int) ((graphics2D.getClipBounds().getWidth() -
                          textRectangle2D.getWidth()) /2);

      int yText = (int) ((graphics2D.getClipBounds().getHeight() -
                          textRectangle2D.getHeight()) /2);

      graphics2D.drawString(String.valueOf(pageNumber), xText, yText );
   }


   protected void drawArrow(Graphics2D graphics2D)
   {
     if (graphics2D == null)
     {
       return;
     }
     // Scales by the page size relative to 143 by 210, keeping each factor at least 0.1. For a 150
     // by 100 page the factors are about 1.05 and 0.48.
     graphics2D.scale(Math.max(width / 143.0, 0.1), Math.max(height / 210.0, 0.1));
     graphics2D.setStroke(new BasicStroke(2.0f ));
     graphics2D.setColor(ARROW_COLOR);
     Shape arrowShape = ShapeFactory.createArrowShape();


     // The clip is read after the scale, so these positions are in scaled coordinates. x is three
     // quarters of the way across, or less if the arrow would otherwise come within 10 units of
     // the right edge. y leaves 20% of the height plus 5 units below the arrow.
     int xArrowPosition = Math.min((int) (graphics2D.getClipBounds().width * 0.75),
                                   (int)(graphics2D.getClipBounds().width -
                                         arrowShape.getBounds().getWidth() -10));
     int yArrowPosition = (int) (graphics2D.getClipBounds().height -
                                 graphics2D.getClipBounds().height * 0.2 -
                                 arrowShape.getBounds().height - 5);
     double translateX = 0.0;
     double translateY = 0.0;
     double rotateF = 0.0;
     if ( getRotation() == ROTATION_DOWN)
     {
       translateX =  xArrowPosition;
       translateY =  yArrowPosition;

     }
     else
     {
       // For any value other than down, the origin moves down by the arrow's height, and the half
       // turn then flips the shape about that shifted origin.
       translateX = xArrowPosition;
       translateY = yArrowPosition + arrowShape.getBounds().height;
       rotateF = Math.PI;
     }
     graphics2D.translate(translateX,
                          translateY);

     graphics2D.rotate(rotateF);

     graphics2D.draw(arrowShape);

     graphics2D.translate( -1 * translateX,
                           -1 * translateY);
     graphics2D.scale(Math.max(143.0 / width, 0.1), Math.max(210.0 / height, 0.1));
     graphics2D.scale(1, 1);
     graphics2D.setColor(BORDER_COLOR);
   }

   /**
    * Toggle the page rotation between up and down.
    */
   public void rotate() {
       // Each call flips between up and down. setRotation itself already repaints and fires a
       // state change.
       if (getRotation() == ROTATION_UP) {
           setRotation(ROTATION_DOWN);
       } else {
           setRotation(ROTATION_UP);
       }
       repaint();
   }

   private void drawFold(Graphics2D graphics2D)
   {
     if (graphics2D == null)
     {
       return;
     }
     // The fold is 15% of the clip width, or 25% when that would be under 8. Width 150 gives 22;
     // width 40 gives 6, which is under 8, so the fold becomes 10.
     double pageFoldWidth = 0.15 * graphics2D.getClipBounds().getWidth();
     if (pageFoldWidth < 8)
     {
       pageFoldWidth = 0.25 * graphics2D.getClipBounds().getWidth();
     }
     FOLD_MAX_WIDTH =  (int) pageFoldWidth;
     Shape shape = ShapeFactory.createPageFold(FOLD_MAX_WIDTH);
     Shape shapeSq = ShapeFactory.createSquare(FOLD_MAX_WIDTH);
     double translateX = 0.0;
     double translateY = 0.0;
     if ( getRotation() == ROTATION_UP)
     {

       translateX =  getWidth();
       translateY = shape.getBounds().getHeight();
       // The translation is applied before the pi rotation, so the fold ends up at the
       // top-right of the page.
     }
     else if ( getRotation() == ROTATION_DOWN)
     {

       // For down, the origin moves so the fold's bottom edge meets the page bottom at the left
       // edge, and no rotation is applied.
       translateX = 0;
       translateY = getHeight() - shape.getBounds().getHeight();
     }
     graphics2D.translate(translateX,
                          translateY);
     if (getRotation() == ROTATION_UP)
     {
       graphics2D.rotate(Math.PI);
     }
     graphics2D.setStroke(getStroke());
     graphics2D.setColor(BACKGROUND_COLOR);
     graphics2D.draw(shapeSq);
     graphics2D.setColor(BORDER_COLOR);
     graphics2D.draw(shape);

     if (getRotation() == ROTATION_UP)
     {

       // The second half turn and the reverse translation restore the transform for the steps that
       // follow.
       graphics2D.rotate(Math.PI);
     }
     graphics2D.translate( -1 * translateX,
                           -1 * translateY);

  }

  /**
   * A single left click selects the page, a single right click shows the popup menu
   * @param e MouseEvent
   */
  public void mouseClicked(MouseEvent e)
  {
    if (e.getClickCount() == 1 && e.getButton() == MouseEvent.BUTTON1 )
    {
      setSelected(true);
      fireStateChanged();
    }

    if (e.getClickCount() == 1 && e.getButton() == MouseEvent.BUTTON3)
    {
      // A new MenuCreator builds the popup on each right click, with this page passed as the menu
      // container, and the menu opens at the click point.
      MenuCreator menuCreator = new MenuCreator();
      menuCreator.create(this);
      JPopupMenu menu = menuCreator.getMenu();
      menu.show(this, e.getX(), e.getY());
    }
  }

  public void mouseEntered(MouseEvent e)
  {

  }

  public void mouseExited(MouseEvent e)
  {

  }

  public void mousePressed(MouseEvent e)
  {

  }

  public void mouseReleased(MouseEvent e)
  {

  }

  public void propertyChange(PropertyChangeEvent evt)
  {
    // Reads the number back from the field text rather than from the event, so the text must parse
    // as an int or parseInt throws NumberFormatException. The new number is then repainted and
    // announced under pageNumber, with the event's old value.
    pageNumber = Integer.parseInt(pageNumberTextField.getText());
    repaint();
    firePropertyChange(PROPERTY_PAGE_NUMBER, evt.getOldValue(), new Integer(pageNumber)) ;
  }

  public void mouseDragged(MouseEvent e)
  {

  }

  public void mouseMoved(MouseEvent e)
  {

  }

  /**
   * Orders pages by pageIndex. o must be a Page or the cast throws ClassCastException. Equal
   * indices compare as 0, which matches equals and hashCode.
   */
  public int compareTo(Object o)
  {
    Integer thisInteger = new Integer(pageIndex);
    Page comparedPage = (Page) o;
    Integer comparedInteger = new Integer(comparedPage.getPageIndex());
    return thisInteger.compareTo(comparedInteger);
  }


                    	/**
                          * The equals() method is overridden, so 2 different objects can be considered equal
                          * @param object Object
                           * @return The result false/true
                           */
                          public boolean equals(Object object)
                          {
                            boolean isEqual = false;
                            if (!(object instanceof Page)) {
                                return false;
                            }

                            // Two pages with the same index are equal even if their numbers,
                            // rotation or selection differ. hashCode returns the index to stay
                            // consistent with this.
                            isEqual = (getPageIndex() == ((Page) object).getPageIndex());
                            return isEqual;
                          }

                             public int hashCode()
                             {
                               return getPageIndex();
                             }

                             public void createMenu(JPopupMenu menu)
                             {
                               // Adds a single Re Number Page item to the menu.
                               menu.add(new JMenuItem( new RenumberAction()));
                             }

                             class RenumberAction extends AbstractAction
                             {
                               public RenumberAction()
                               {
                                 putValue(Action.NAME, "Re Number Page");
                               }
                               public void actionPerformed(ActionEvent e)
                               {
                               }
                             }

      public static void main(String p_argv[])
      {
        JFrame f = new JFrame();

        // Demo: a 150 by 100 page at index 1, so it shows the number 2.
        Page c = new Page(Page.OREINTATION_PORTRAIT, new Dimension(150, 100), 1);

        f.getContentPane().add(c);
        f.setSize(200, 200);
        f.setVisible(true);
      }
}
