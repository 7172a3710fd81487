/*
 * Renders a small preview of a printing plate inside a Swing label. A mode picture is first
 * composed with optional registration marks, crop marks and text labels into an intermediate
 * image. That image is rotated, mirrored or inverted as configured, then placed onto a plate-sized
 * image filled with the plate colour. Each setter stores its value and calls transformImage, which
 * rebuilds both images from scratch, so settings can come in any order and the last call wins.
 * Placement follows nine grid positions, taken either against the plate edges and margins or
 * against a punch point.
 */
package com.obnetia.spire.common.ui.beans;

import com.obnetia.pos.util.BUtils;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Stroke;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.geom.AffineTransform;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.border.LineBorder;

public class SRPreview  extends JLabel
{
  /**
   * Folder prefix for every picture loaded through BUtils.loadImageIcon; mode and punch file names
   * are appended to it.
   */
  private static final String PATH = "Images/com/obnetia/spire/common/ui/beans/images/";

  /**
   * Layout modes; getImageFromDisk maps each value from 0 to 5 to its own picture, while -1 marks
   * an icon given through SetModeIcon.
   */
  public static final int SINGLE_MODE = 0;
  public static final int EXTERNAL_MODE = 1;
  public static final int READERSPREAD_MODE = 2;
  public static final int AUTOARRENGE_MODE = 3;
  public static final int STEP_AND_REPEAT_MODE = 4;
  public static final int DOUBLE_SIDE_MODE = 5;
  /**
   * Slug edge choices read by drawSlug; SLUG_NO and any other value draw nothing.
   */
  public static final int SLUG_NO = 0;
  public static final int SLUG_LEFT_OF_SHEET    = 1;
  public static final int SLUG_RIGHT_OF_SHEET   = 2;
  public static final int SLUG_TOP_OF_SHEET     = 3;
  public static final int SLUG_BOTTOM_OF_SHEET  = 4;
  /**
   * Punch kinds for setPunch; PUNCH_PLATE and PUNCH_EXPOSE load different punch pictures, and
   * anything else clears the picture.
   */
  public static final int PUNCH_NO    = 0;
  public static final int PUNCH_PLATE = 1;
  public static final int PUNCH_EXPOSE = 2;

  // PUNCH x alignment

  public static final int X_LEFT     = 0;
  public static final int X_CENTER   = 1;
  public static final int X_RIGHT    = 2;

 // PUNCH y alignment

  public static final int Y_UP       = 0;
  public static final int Y_CENTER   = 1;
  public static final int Y_BUTTOM     = 2;

  /**
   * Nine grid positions accepted by setPunchAligment; values 0 to 8 index punchPositionTranslator,
   * and RELETIVE_TO_MEDIA switches to media-relative placement.
   */
  public static final int TOP_LEFT      = 0;
  public static final int TOP_CENTER    = 1;
  public static final int TOP_RIGHT     = 2;
  public static final int MIDDLE_LEFT   = 3;
  public static final int MIDDLE_CENTER = 4;
  public static final int MIDDLE_RIGHT  = 5;
  public static final int BOTTOM_LEFT   = 6;
  public static final int BOTTOM_CENTER = 7;
  public static final int BOTTOM_RIGHT  = 8;
  public static final int RELETIVE_TO_MEDIA = 9;

  /**
   * Splits a grid position into its x and y alignment row by row, index = 3 * row + column, so
   * BOTTOM_CENTER (7) gives (X_CENTER, Y_BUTTOM).
   */
  public static final Point punchPositionTranslator[] = {
    new Point(X_LEFT, Y_UP), new Point(X_CENTER, Y_UP),  new Point(X_RIGHT, Y_UP),
    new Point(X_LEFT, Y_CENTER), new Point(X_CENTER, Y_CENTER), new Point(X_RIGHT, Y_CENTER),
    new Point(X_LEFT, Y_BUTTOM), new Point(X_CENTER, Y_BUTTOM),new Point(X_RIGHT, Y_BUTTOM)
  };

  public static final int TOP = 0;
  public static final int LEFT = 2;
  public static final int BOTTOM = 1;
  public static final int RIGHT = 3;

  /**
   * Indexes into m_margins and arguments to isMargin; only 0 to 3 are valid.
   */
  private static final int MARGIN_HEAD = 0;
  private static final int MARGIN_TAIL = 1;
  private static final int MARGIN_LEFT = 2;
  private static final int MARGIN_RIGHT = 3;
  /**
   * Inset in pixels, used both for the dashed margin lines and for pushing the image off an edge
   * that has a margin.
   */
  protected static final int MARGIN = 5;

  /**
   * Dash pattern of 5 pixels on and 5 off, used by drawMargins.
   */
  static final float dash1[] = {5.0f};
  static final BasicStroke dashed =
    new BasicStroke(1.0f,
                    BasicStroke.CAP_BUTT,
                    BasicStroke.JOIN_MITER,
                    10.0f, dash1, 0.0f);

  /**
   * Source of img; it is replaced on every rebuild unless the mode is -1.
   */
  ImageIcon  modeIcon = new ImageIcon();
  /**
   * The mode picture, drawn into newImg at offset Addition/2.
   */
  Image img;
  /**
   * Edges outlined in red by drawRedSide.
   */
  private boolean m_bTop=false;
  private boolean m_bLeft=false;
  private boolean m_bBottom=false;
  private boolean m_bRight=false;

  /**
   * Punch picture from setPunch, or null when no punch is shown, in which case drawPunch draws
   * nothing.
   */
  Image imgPunch = null;
  private boolean m_bClockwise=false;

  public SRPreview()
  {
    this(false);
  }


  /**
   * transformImage is not called here, so the first images are built by a later setter or by paint
   * once the component can create images.
   */
  public SRPreview(boolean bClockwise)
  {
    setSize(400, 300);
    m_bClockwise = bClockwise;
    String name = PATH + "sngl.gif";
    modeIcon = BUtils.loadImageIcon(name);
    img = modeIcon.getImage();

    // Zeroes the padding values, so newImg ends up the same size as img and crop and registration
    // marks sit at its edges.
    deleteCropPlace();
    setBorder( new LineBorder(Color.black));

  }

  /**
   * Their field initialisers of 40, 5 and 15 only last until the constructor calls this.
   */
  private void deleteCropPlace()
  {
    Addition = 0;
    Epsilon = 0;
    Margin = 0;

  }

  public void setRegistration(boolean val)
  {
    registration = val;
    transformImage();
  }

  public boolean isRegistration()
  {
    return registration;
  }
  public  void setMode(int layout)
  {
    // Same mode returns at once, skipping a full rebuild of both images.
    if(  Mode ==  layout )
        return;

    Mode = layout;
    transformImage  ();
  }

  /**
   * Mode -1 tells getImageFromDisk to keep this icon instead of reloading a mode picture; a later
   * setMode with another value switches back.
   */
  public void SetModeIcon(ImageIcon icn)
  {
    Mode = -1;
    modeIcon = icn;
    img = modeIcon.getImage();
    transformImage  ();
  }


  public void setSlug(int slug)
  {
    this.slug = slug;
    transformImage  ();
  }

  public void setRedSide(boolean bTop,
                         boolean bLeft,
                         boolean bBottom,
                         boolean bRight)
  {
    m_bTop = bTop;
    m_bLeft = bLeft;
    m_bBottom = bBottom;
    m_bRight = bRight;
    transformImage  ();
  }

  /**
   * RELETIVE_TO_MEDIA resets to top-left, which starts MARGIN pixels in where margins are on.
   * Values 0 to 8 take their x and y from punchPositionTranslator, and any other value falls
   * outside the table and throws ArrayIndexOutOfBoundsException.
   */
  public void setPunchAligment(int aligment)
  {
    m_punchAlignment = aligment;

    if (!isPunchRelated())
    {
      setAlignment(X_LEFT, Y_UP);
      transformImage();
      return;
    }

    Point pt = punchPositionTranslator[aligment];
    setAlignment(pt.x, pt.y);
  }

  public void setPunch(int punch, int punchPosition)
  {
    setPunch(punch, punchPosition, RELETIVE_TO_MEDIA);
  }



  /**
   * m_punchPosition chooses both where the punch picture is drawn and the point the image aligns
   * to. The final transformImage redraws with the newly loaded picture, since the rebuild inside
   * setPunchAligment still sees the previous one.
   */
  public void setPunch(int punch, int punchPosition, int aligment)
  {
    ImageIcon icn  = null;
    m_punchPosition = punchPosition;

    setPunchAligment(aligment);

    switch (punch)
    {
      case PUNCH_PLATE:
        icn = BUtils.loadImageIcon(PATH + "R_punch.gif");
        break;
      case PUNCH_EXPOSE:
        icn = BUtils.loadImageIcon(PATH + "R_expose_punch.gif");
        break;
      case PUNCH_NO:
      // PUNCH_NO and unknown kinds clear the picture; the loading cases leave icn set, and
      // imgPunch is filled below.
      default: imgPunch = null;
    }
    if (icn != null)
    {
      imgPunch = icn.getImage();
    }
    transformImage();
  }

  public int getMode()
  { return Mode; }

  public void setPlateColor(Color plateColor)
  {
    this.plateColor = plateColor;
    transformImage();
  }

  public  Color getPlateColor()
  { return plateColor; }

  public void setRotate(int Degree)
  {
    // Stores the opposite turn, since Java2D turns positive angles clockwise on screen: 90 becomes
    // 270, a quarter turn counterclockwise. 0 becomes 360, a full turn that changes nothing, and
    // -90 becomes 450.
    rotate =  360 - (Degree %  360);
    transformImage  ();
  }

  /**
   * Returns the stored counter-rotation, not the value passed to setRotate.
   */
  public int getRotate()
  { return rotate; }

  public void setFlip(boolean flip)
  {
    this.flip = flip;
    transformImage();
  }

  public boolean isFlip()
  { return flip; }

  public void setPositive(boolean positive)
  {
    this.positive = positive;
    transformImage();
  }

  public boolean isPositive()
  { return positive; }

  /**
   * Takes X_* and Y_* constants; their meaning depends on whether placement is media or punch
   * relative.
   */
  public void setAlignment(int x, int y)
  {
    setXPosition(x);
    setYPosition(y);
    transformImage();
  }


  public void setAlignment(Point pt){
    setAlignment(pt.x, pt.y);
  }

  private void setXPosition(int  val)
  {
    XPosition = val;
  }

  private int getXPosition()
  {
    return XPosition;
  }

  private void setYPosition(int val)
  {
    YPosition = val;
  }

  public int getYPosition()
  {
    return YPosition;
  }

  public void setTimeDate(boolean  propValue)
  {
    timeDate = propValue;
    transformImage();
  }

  public boolean isTimeDate()
  { return timeDate; }

  public void setScrSet(boolean  propValue)
  {
    scrSet = propValue;
    transformImage();
  }

  public boolean isScrSet()
  { return scrSet; }

  public void setCrops(boolean  propValue)
  {
    crops = propValue;
    transformImage();
  }

  public boolean isCrops()
  { return crops; }

  public void setFileName(boolean  propValue)
  {
    fileName = propValue;
    transformImage();
  }

  public boolean isFileName()
  { return fileName; }

  /**
   * Both images are created fresh, the plate is filled, and newImg is cleared to white. Marks are
   * drawn before rotation and flip are set, so only img is turned. newImg is then placed on the
   * plate, with slug, punch, margins and red edges drawn last so they lie on top.
   */
  private void transformImage()
  {
    getImageFromDisk  ();
    createNewImg();
    createPlateImg();
    // createImage returns null while the component is not displayable, so nothing can be drawn
    // yet; paint tries again while newImg is null.
    if (plateImg == null)
    return;

    Graphics2D g1 = (Graphics2D) plateImg.getGraphics();

    drawPlate(g1);
    Graphics2D g2 = ( Graphics2D )newImg.getGraphics();
    Color oldColor = g2.getColor();
    g2.setColor   ( Color.white );
    g2.fillRect   ( 0, 0,  newImg.getWidth(this), newImg.getHeight(this));
    g2.setColor( oldColor );

    if( isRegistration())
    {
      drawRegistration(g2);
    }
    if( isCrops())
    {
      drawCrops(g2);
    }

    if( isTimeDate() || isScrSet() || isFileName())
    {
      drawLabels(g2);
    }

    // XOR with black over the white background inverts the mode picture: each pixel becomes source
    // XOR white.
    if( isPositive() == false)
      g2.setXORMode(Color.black);


    // Pivot is the centre of newImg, so the picture turns in place inside its padding.
    g2.rotate  ( Math.toRadians  (getRotate ()), (img.getWidth(this)+Addition)/2,  (img.getHeight(this)+Addition)/2 );

    // The flip is composed after the rotation in device space, mirroring the rotated drawing
    // across newImg's vertical centre line.
    if( isFlip ())
    {
      drawFlipImg  (g2);
    }

    g2.drawImage  (img, Addition/2, Addition/2, this);

    // Plate-side drawing starts here; g1 carries no rotation, so the following steps use plain
    // plate coordinates.
    drawImageAligment(g1);

    drawSlug(g1);
    drawPunch(g1);

    drawMargins(g1);

    drawRedSide(g1);

    repaint();
  }


  /**
   * Four "+" marks at the middle of each edge; the y values are string baselines, so the bottom
   * mark sits on the last row.
   */
  private void drawRegistration(Graphics2D g2)
  {
    g2.drawString("+", newImg.getWidth(this)/2, 2*Epsilon);
    g2.drawString("+", newImg.getWidth(this)/2, newImg.getHeight(this));
    g2.drawString("+",0,newImg.getHeight(this)/2);
    g2.drawString("+",newImg.getWidth(this)-2*Epsilon,newImg.getHeight(this)/2);
  }


  /**
   * Negative previews fill with black whatever the plate colour.
   */
  private void drawPlate(Graphics2D g1)
  {
    Color oldColor1 = g1.getColor();
    g1.setColor( getPlateColor() );
    if( isPositive() == false)
      g1.setColor(Color.black);

    g1.fillRect(0,0,  plateImg.getWidth(this), plateImg.getHeight(this) );
    g1.setColor( oldColor1 );

  }

  /**
   * Red outlines two pixels thick along each selected edge.
   */
  private void drawRedSide(Graphics2D g)
  {

    int w = plateImg.getWidth(this);
    int h = plateImg.getHeight(this);
    Color oldColor1 = g.getColor();
    g.setColor( Color.red );

    if (m_bTop == true)
    {
      g.drawRect(-1,-1,w,2);
    }
    if (m_bLeft == true)
    {
        g.drawRect(-1,-1,2,h);
    }
    if (m_bBottom == true)
    {
      g.drawRect(0,h-2,w,2);
    }
    if (m_bRight == true)
    {
      g.drawRect(w-2,0,2,h);
    }
    g.setColor(oldColor1);
  }

  /**
   * Dashed black lines MARGIN pixels inside each edge whose margin is on; the margin amounts only
   * switch lines on and do not set where they go.
   */
  private void drawMargins(Graphics2D g)
  {
    Color oldColor1 = g.getColor();
    g.setColor( Color.black );

    int w = plateImg.getWidth(this);
    int h = plateImg.getHeight(this);

    Stroke oldStroke = g.getStroke();

    g.setStroke(dashed);
    if (isMargin(MARGIN_HEAD))
      g.drawLine(0, MARGIN, w, MARGIN);
    if (isMargin(MARGIN_TAIL))
      g.drawLine(0, h - MARGIN, w, h - MARGIN);
    if (isMargin(MARGIN_LEFT))
      g.drawLine(MARGIN, 0, MARGIN, h);
    if (isMargin(MARGIN_RIGHT))
      g.drawLine(w - MARGIN, 0, w - MARGIN, h);

    g.setStroke(oldStroke);

    g.setColor(oldColor1);
  }

  /**
   * Out-of-range indexes give false, and the head margin is hidden when punch equals PUNCH_PLATE.
   * Otherwise a margin counts only above 0.0001, so zero and negative values are off.
   */
  private boolean isMargin(int margin)
  {
    if (margin < MARGIN_HEAD || margin > MARGIN_RIGHT) {
      return false;
    }
    if (punch == PUNCH_PLATE && margin == MARGIN_HEAD)
    {
      return false;
    }
    return (m_margins[margin] > 0.0001);
  }

  /**
   * Margins only matter as on or off, both in drawMargins and when aligning the image to an edge.
   */
  public void setMargin(double headMargin, double tailMargin, double leftMargin, double rightMargin)
  {
    m_margins[MARGIN_HEAD] = headMargin;
    m_margins[MARGIN_TAIL] = tailMargin;
    m_margins[MARGIN_LEFT] = leftMargin;
    m_margins[MARGIN_RIGHT] = rightMargin;
    transformImage();
  }

  /**
   * Each slug is a red bar slugWidth pixels thick along half of one edge: the upper half of the
   * left edge, the lower half of the right, or the left half of the top or bottom.
   */
  private void drawSlug(Graphics2D g)
  {
    Color oldColor1 = g.getColor();
    g.setColor( Color.red );

    int w = plateImg.getWidth(this);
    int h = plateImg.getHeight(this);

    switch (slug)
    {
      case  SLUG_LEFT_OF_SHEET:
        g.fillRect  (0,0, slugWidth, h/2);
        break;
      case  SLUG_RIGHT_OF_SHEET:
        g.fillRect  (w-slugWidth,h/2,slugWidth, h/2);
        break;
      case  SLUG_TOP_OF_SHEET:
         g.fillRect  (0,0,w/2,slugWidth);
         break;
      case  SLUG_BOTTOM_OF_SHEET:
         g.fillRect  (0,h-slugWidth,w/2,slugWidth);
         break;
      default:
        break;
    }
    g.setColor( oldColor1 );
  }

  /**
   * m_punchPosition picks the edge: 0 and unknown values top, 1 bottom, 2 left, 3 right. The
   * picture is stretched to the plate width and keeps its own height, and for 2 and 3 it is drawn
   * under a 90 degree turn about the origin that is undone afterwards.
   */
  private void drawPunch(Graphics2D g)
  {
    if (imgPunch == null)
      return;

    int w = plateImg.getWidth(this);
    int h = plateImg.getHeight(this);
    int punchH = imgPunch.getHeight(this);

    switch (m_punchPosition)
    {
      case PUNCH_PLATE:
          g.drawImage(imgPunch, 0, h-punchH, w, punchH, this);
          break;
      case PUNCH_EXPOSE:
          // Under a 90 degree turn a point (x, y) lands at (-y, x), so y from -punchH to 0 becomes
          // the strip x = 0 to punchH down the left edge, of length w.
          g.rotate(Math.toRadians  (90));
          g.drawImage(imgPunch, 0, -punchH, w, punchH, this);
          g.rotate(Math.toRadians  (-90));
          break;
      case 3:
          g.rotate(Math.toRadians  (90));
          // With y from -w to -w + punchH the same turn maps to x from w - punchH to w, a strip on
          // the right edge.
          g.drawImage(imgPunch, 0, -w, w, punchH, this);
          g.rotate(Math.toRadians  (-90));
          break;
      case PUNCH_NO:
      default:
        g.drawImage(imgPunch, 0, 0, w, punchH, this);
    }
  }

  /**
   * Placeholder captions in a 6 point font: time and date at the top, screen and file name along
   * the bottom, at one and three quarters of the picture width.
   */
  private void drawLabels(Graphics2D g2)
  {
    Font oldFont = g2.getFont();
    Font newFont = new Font(oldFont.getName(),  oldFont.getStyle(),  6);
    g2.setFont(newFont);

    if (isTimeDate()) {
      g2.drawString("TimeDate", img.getWidth(this) /  4, 2 * Epsilon);
    }

    if (isScrSet()) {
      g2.drawString("Screen", img.getWidth(this) / 4, newImg.getHeight(this) - 2 * Epsilon);
    }

    if (isFileName()) {
      g2.drawString("FileName", 3 * img.getWidth(this) / 4, newImg.getHeight(this) - 2 * Epsilon);
    }
    g2.setFont(oldFont);
  }

  /**
   * Punch-relative placement applies to every alignment except RELETIVE_TO_MEDIA, the default.
   */
  private boolean isPunchRelated()
  {
    return (m_punchAlignment != RELETIVE_TO_MEDIA);
  }

  private void drawImageAligment(Graphics2D g1)
  {
    Point pt = getImagePosition(getXPosition(), getYPosition());
    g1.drawImage(newImg, pt.x, pt.y, this);
  }

  /**
   * Punch mode anchors the chosen side of newImg on the punch point, while media mode aligns it to
   * the plate edges, adding MARGIN on an edge whose margin is on.
   */
  private Point getImagePosition(int xAligment, int yAligment)
  {
    Point ptImage = new Point(0,0);
    if (isPunchRelated())
    {
      Point pt = getPunchPosition();

      ptImage.x = getImagePunchRelativePosition(xAligment, plateImg.getWidth(this), newImg.getWidth(this), pt.x);
      ptImage.y = getImagePunchRelativePosition(yAligment,plateImg.getHeight(this), newImg.getHeight(this), pt.y);
    }
    else
    {
      boolean bHorizontalMargin = addHorizontalMargin (xAligment);
      boolean bVerticalMargin = addVerticalMargin (yAligment);

      ptImage.x = getImagePosition(xAligment, plateImg.getWidth(this), newImg.getWidth(this), bHorizontalMargin);
      ptImage.y = getImagePosition(yAligment, plateImg.getHeight(this), newImg.getHeight(this), bVerticalMargin);
    }
    return ptImage;
  }

  /**
   * Only top and bottom can carry a margin; centre returns false.
   */
  private boolean addVerticalMargin(int alignment)
  {
    boolean ret = false;
    switch (alignment)
    {
    case Y_UP:
       ret = isMargin(MARGIN_HEAD);
        break;
    case Y_BUTTOM:
        ret = isMargin(MARGIN_TAIL);
        break;
    }
    return ret;
  }


  /**
   * Only left and right can carry a margin; centre returns false.
   */
  private boolean addHorizontalMargin(int alignment)
  {
    boolean ret = false;
    switch (alignment)
    {
    case X_LEFT:
            ret = isMargin(MARGIN_LEFT);
            break;
    case X_RIGHT:
            ret = isMargin(MARGIN_RIGHT);
            break;
    }
    return ret;
  }



  // X_* and Y_* share values, so one case covers both axes
  private int getImagePosition(int alignment, int plateSize, int icnSize, boolean bMargin)
  {
    // Example: plate 400, image 100: right with margin gives 400 - 100 - 5 = 295, centre gives
    // 150, left with margin gives 5.
    int pos = 0;
    switch (alignment)
    {
    case Y_CENTER:
      pos = plateSize / 2 - icnSize / 2;
    break;
    case Y_BUTTOM:
      pos = plateSize - icnSize;
      if (bMargin)
        pos -= MARGIN;
      break;
    case Y_UP:
    default:
      if (bMargin)
        pos += MARGIN;
      break;
    }
    return pos;
  }


  /**
   * Example: punch at (200, 300), 100 by 80 image, BOTTOM_CENTER gives x = 200 - 50 = 150 and y =
   * 300 - 80 = 220, so the image sits just above the punch.
   */
  private int getImagePunchRelativePosition(int alignment, int plateSize, int imgSize, int punch)
  {
    int pos = punch;
    switch (alignment)
    {
    case Y_CENTER:
      pos -= imgSize / 2;
      break;
    case Y_BUTTOM:
      pos -= imgSize;
      break;
    case Y_UP:
    default:
    break;
    }
    return pos;
  }


  /**
   * Position 2 anchors at the middle of the left edge, 1 at the bottom centre, and all others at
   * the top-left corner.
   */
  private Point getPunchPosition()
  {
    Point pt = new Point(0,0);
    int w = plateImg.getWidth(this);
    int h = plateImg.getHeight(this);
    switch (m_punchPosition)
    {
      case PUNCH_EXPOSE:
        pt.x = 0;
        pt.y = h/2;
        break;
      case PUNCH_PLATE:
        pt.x = w/2;
        pt.y = h;
        break;
      case PUNCH_NO:
      default:
      break;
    }
    return pt;
  }

  /**
   * The plate takes the component's size, so the centring offsets come out as zero while size and
   * bounds agree.
   */
  private void createPlateImg()
  {
     if (newImg == null)
     {
        createNewImg();
     }
     int w = getWidth();
     int h = getHeight();
     // createImage gives null until the component is displayable; transformImage checks plateImg
     // before drawing.
     plateImg = createImage(w, h);
     if( plateImg == null )
      return;
     w = getBounds().width;
     int plateWidth = plateImg.getWidth(this);
     int height = getBounds().height;
     int plateHeight = plateImg.getHeight(this);
     x_img = (w-plateWidth) / 2;
     y_img = (height-plateHeight) / 2;
 }

 private void createNewImg()
 {
  // newImg adds Addition pixels on each axis, Addition/2 on every side of img; with the
  // constructor's zero padding it matches img exactly.
  newImg = createImage(img.getWidth(this)+Addition,img.getHeight(this)+Addition);
 }

 /**
  * Reloads the mode picture on every rebuild; unknown modes keep the previous icon, and negative
  * modes keep one set by SetModeIcon.
  */
 private void getImageFromDisk()
 {
   int mode=getMode();
   if( mode < 0)   // icon set through SetModeIcon
   {
    return;
   }

   switch(mode)
   {
     case SINGLE_MODE: modeIcon = BUtils.loadImageIcon(PATH + "sngl.gif");   break;
     case EXTERNAL_MODE: modeIcon = BUtils.loadImageIcon(PATH + "etnl.gif");  break;
     case READERSPREAD_MODE: modeIcon = BUtils.loadImageIcon(PATH + "rsrd.gif");   break;
     case AUTOARRENGE_MODE: modeIcon = BUtils.loadImageIcon(PATH + "aarg.gif");     break;
     case STEP_AND_REPEAT_MODE : modeIcon = BUtils.loadImageIcon(PATH + "R_repeat.gif"); break;
     case DOUBLE_SIDE_MODE : modeIcon = BUtils.loadImageIcon(PATH + "R_doublesided.gif"); break;
     default: break;
   }
   img = modeIcon.getImage();

 }

 /**
  * Maps x to W - x, where W is newImg's width; prepending it makes it act after the rotation
  * already on g2.
  */
 private void drawFlipImg(Graphics2D g2)
 {
     AffineTransform aTrans = g2.getTransform();
      AffineTransform aTransNew = new AffineTransform(-1f,0f,0f,1f,img.getWidth(this)+Addition,0f);
      aTransNew.concatenate(aTrans);
      g2.setTransform( aTransNew  );
 }

 /**
  * Draws full-length lines Margin pixels inside each edge, then paints white over a rectangle from
  * (Margin, Margin) covering their inner stretches, so only the ends near the corners remain. The
  * colour is left black for the steps that follow.
  */
 private void  drawCrops(Graphics2D g2)
 {
	  g2.drawLine(Margin,0,Margin,newImg.getHeight(this));
      g2.drawLine(0,Margin,newImg.getWidth(this),Margin);
      g2.drawLine(0,newImg.getHeight(this)-Margin,newImg.getWidth(this),newImg.getHeight(this)-Margin);
      g2.drawLine(newImg.getWidth(this)-Margin,0,newImg.getWidth(this)-Margin,newImg.getHeight(this));

      Color oldColor = g2.getColor();
      g2.setColor   ( Color.white );
      g2.fillRect   ( Margin, Margin, img.getWidth(this)+2*Epsilon+1,  img.getHeight(this)+2*Epsilon+1);
      g2.setColor( Color.black );
 }


  /**
   * Replaces JLabel painting: the label's own text and icon are not drawn, only the plate image at
   * its offset and the border.
   */
  @Override
  public void paint(Graphics g)
  {

      // Covers the first paint after the component becomes displayable, when earlier setters could
      // not build images.
      if(newImg == null )
       transformImage();


      g.drawImage(plateImg, x_img, y_img, this);
      paintBorder(g);

  }


  /**
   * Demo showing one preview in a frame; with a null layout the preview keeps its 400 by 300
   * constructor size, and closing the window exits the JVM.
   */
  public static void main(String [] argv ) {

    class DriverFrame extends Frame {
        public DriverFrame() {
             addWindowListener (new WindowAdapter() {
             @Override
             public void windowClosing(WindowEvent event) {
                   dispose();
                   System.exit(0);
                     }
                    });

             setLayout(null);
             setSize(400,300);
             add( new SRPreview ());
            }
        }

         DriverFrame dlg = new DriverFrame();
         dlg.show();

  }

   /**
    * Read by isMargin to hide the head margin.
    */
   protected  int punch = 0 ;              // PUNCH_NO
   protected  int m_punchAlignment = RELETIVE_TO_MEDIA ;
   protected  int slug = 0;              // SLUG_NO
   protected  int slugWidth = 5;
   protected Color plateColor=Color.white;
   /**
    * Counter-rotation in degrees from setRotate, 0 until it is called.
    */
   protected int rotate ;
   protected boolean positive = true;
   protected boolean flip = false;
   protected boolean registration = false;
   protected boolean crops = false;
   protected boolean timeDate = false;
    protected boolean fileName = false;
    protected boolean scrSet = false;
    protected Image newImg;
    protected Image plateImg;
    /**
     * Values 0 to 5 pick a picture from disk; -1 means the icon came from SetModeIcon.
     */
    protected int Mode;
    protected int XPosition = X_CENTER;
    protected int  YPosition = Y_CENTER;
    /**
     * Offset of the plate inside the component, set by createPlateImg.
     */
    int x_img;   // of left up top plate
    int y_img;
    /**
     * Margin is computed once at construction from the first two (20 - 5 = 15) and does not follow
     * later changes; the constructor resets all three to zero.
     */
    int Addition = 40;
    int Epsilon = 5;
    int Margin = Addition/2-Epsilon;
    /**
     * Head, tail, left and right margin amounts, indexed by the MARGIN_* constants.
     */
    double m_margins[] = new double[4];
    /**
     * Punch edge 0 to 3, read by drawPunch and getPunchPosition.
     */
    private int m_punchPosition;
}
