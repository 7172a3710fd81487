/*
 * Builds and runs a Swing panel for shifting the printed image on each side of a sheet: two
 * halves, each with a position picture, four step buttons, rear and lead spinners and a centre
 * button, plus a checkbox that ties side 2 to side 1. setView and updateView load millimetre job
 * values into the spinners (converted when inches are shown) with m_loaded held false so listeners
 * report nothing, then cache the shown values. Afterwards each user change redraws the direction
 * hints and reports, in millimetres, only the keys that differ from the cache. init must run first
 * to supply the duplex and centre/shift code maps.
 */
package com.obnetia.pos.jobprogrammingapp.feature;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.ui.VerticalFlowLayout;
import com.obnetia.spire.javabase.utils.Utils;

import java.awt.AlphaComposite;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Composite;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The real state lives in the four Float spinners and the checkbox; the m_rear/m_lead fields and
 * the m_pos codes are only a cache of what was last loaded or reported, used to decide which keys
 * go out in a change event.
 */
public class ImagePosition extends SimpleGuiFeature {
    /**
     * Unit captions looked up once when the class loads; setView switches all four unit labels
     * between them according to CONFIG_IsMM.
     */
    public static String MM_LABEL = m_resourceBundle.getString("mm");
    public static String INCH_LABEL = m_resourceBundle.getString("in");
    /**
     * When checked, side 2 follows side 1: guiDependencies copies the side-1 values across and, in
     * duplex, disables the side-2 controls, and the side-1 handlers copy each edit into the side-2
     * spinners.
     */
    JCheckBox m_sameSidesSCheckBox = m_UIToolkit.createCheckBox(m_resourceBundle.getString("Same_on_both_sides"));
    JButton m_center1SButton = m_UIToolkit.createButton(m_resourceBundle.getString("Center_"));
    JButton m_center2SButton = m_UIToolkit.createButton(m_resourceBundle.getString("Center_"));
    /**
     * All four shift spinners share the same Float model settings: start 0, range -1000 to 1000,
     * step 0.1, in whichever unit is displayed. Values are read back everywhere through Number, so
     * the code does not depend on the exact boxed type held.
     */
    JSpinner m_rear1Spinner = m_UIToolkit.createSpinner(m_UIToolkit.createSpinnerNumberModel(new Float(0.0), new Float(-1000.0), new Float(1000.0), new Float(0.1)));
    JSpinner m_lead1Spinner = m_UIToolkit.createSpinner(m_UIToolkit.createSpinnerNumberModel(new Float(0.0), new Float(-1000.0), new Float(1000.0), new Float(0.1)));
    JSpinner m_rear2Spinner = m_UIToolkit.createSpinner(m_UIToolkit.createSpinnerNumberModel(new Float(0.0), new Float(-1000.0), new Float(1000.0), new Float(0.1)));
    JSpinner m_lead2Spinner = m_UIToolkit.createSpinner(m_UIToolkit.createSpinnerNumberModel(new Float(0.0), new Float(-1000.0), new Float(1000.0), new Float(0.1)));
    /**
     * Text is switched between MM_LABEL and INCH_LABEL in setView; the side-2 pair is also
     * disabled together with the other side-2 controls.
     */
    JLabel m_rearUnits2JLabel = m_UIToolkit.createLabel(MM_LABEL);
    JLabel m_leadUnits2JLabel = m_UIToolkit.createLabel(MM_LABEL);
    JLabel m_rearUnits1JLabel = m_UIToolkit.createLabel(MM_LABEL);
    JLabel m_leadUnits1JLabel = m_UIToolkit.createLabel(MM_LABEL);
    /**
     * Step buttons; the 1 set moves side 1 and the 2 set moves side 2. Icons come from loadIcons
     * and the 24 by 24 size from the side panel builders.
     */
    JButton m_arrowUp1Button = m_UIToolkit.createSmallButton();
    JButton m_arrowDown1Button = m_UIToolkit.createSmallButton();
    JButton m_arrowLeft1Button = m_UIToolkit.createSmallButton();
    JButton m_arrowRight1Button = m_UIToolkit.createSmallButton();
    JButton m_arrowUp2Button = m_UIToolkit.createSmallButton();
    JButton m_arrowDown2Button = m_UIToolkit.createSmallButton();
    JButton m_arrowLeft2Button = m_UIToolkit.createSmallButton();
    JButton m_arrowRight2Button = m_UIToolkit.createSmallButton();
    JLabel m_frontImage1JLabel = m_UIToolkit.createLabel();
    JLabel m_rearImage1JLabel = m_UIToolkit.createLabel();
    JLabel m_frontImage2JLabel = m_UIToolkit.createLabel();
    JLabel m_rearImage2JLabel = m_UIToolkit.createLabel();
    JLabel m_paperDirection1JLabel = m_UIToolkit.createLabel();
    JLabel m_paperDirection2JLabel = m_UIToolkit.createLabel();
    /**
     * Created in loadIcons rather than here, so both are null until the constructor's first step
     * runs; the layout code reads their icon height and the listeners call them, so both must come
     * after loadIcons.
     */
    ImagePositionLabel m_imagePos1JLabel = null;
    ImagePositionLabel m_imagePos2JLabel = null;
    /**
     * Text is set by guiDependencies: All_Pages and blank in simplex, Odd_Pages and Even_Pages in
     * duplex.
     */
    JLabel m_leftTitle = m_UIToolkit.createLabel();
    JLabel m_rightTitle = m_UIToolkit.createLabel();
    /**
     * Classpath-relative resource paths handed to m_UIToolkit.loadImageIcon; the L_ gray and red
     * sets are the small direction hints painted over the two position pictures.
     */
    public static final String ARROW_UP = "Images/JTParamsImages/ImagePosition/up_arrow.gif";
    public static final String ARROW_DOWN = "Images/JTParamsImages/ImagePosition/down_arrow.gif";
    public static final String ARROW_LEFT = "Images/JTParamsImages/ImagePosition/left_arrow.gif";
    public static final String ARROW_RIGHT = "Images/JTParamsImages/ImagePosition/right_arrow.gif";
    public static final String IMAGE_POS1 = "Images/JTParamsImages/ImagePosition/position_up.png";
    public static final String IMAGE_POS2 = "Images/JTParamsImages/ImagePosition/position_down.png";
    public static final String IMAGE_FRONT = "Images/JTParamsImages/ImagePosition/Printer_front.gif";
    public static final String IMAGE_REAR = "Images/JTParamsImages/ImagePosition/Printer_Rear.gif";
    public static final String IMAGE_PAPER_DIRECTION1 = "Images/JTParamsImages/ImagePosition/Paper_Direction_right.gif";
    public static final String IMAGE_PAPER_DIRECTION2 = "Images/JTParamsImages/ImagePosition/Paper_Direction_left.gif";
    public static final String L_ARROW_DOWN = "Images/JTParamsImages/ImagePosition/little_arrow_gray_down.gif";
    public static final String L_ARROW_LEFT = "Images/JTParamsImages/ImagePosition/little_arrow_gray_left.gif";
    public static final String L_ARROW_RIGHT = "Images/JTParamsImages/ImagePosition/little_arrow_gray_right.gif";
    public static final String L_ARROW_UP = "Images/JTParamsImages/ImagePosition/little_arrow_gray_up.gif";
    public static final String L_ARROW_RED_DOWN = "Images/JTParamsImages/ImagePosition/little_arrow_red_down.gif";
    public static final String L_ARROW_RED_LEFT = "Images/JTParamsImages/ImagePosition/little_arrow_red_left.gif";
    public static final String L_ARROW_RED_RIGHT = "Images/JTParamsImages/ImagePosition/little_arrow_red_right.gif";
    public static final String L_ARROW_RED_UP = "Images/JTParamsImages/ImagePosition/little_arrow_red_up.gif";
    /**
     * Used in pairs by EnabledDisabledImageIcon: a page picture (odd or even) with a lead-side
     * overlay (left or right) drawn on top of it.
     */
    public static final String EVEN = "Images/JTParamsImages/ImagePosition/even.png";
    public static final String ODD = "Images/JTParamsImages/ImagePosition/odd.png";
    public static final String LEAD_LEFT = "Images/JTParamsImages/ImagePosition/lead_left.png";
    public static final String LEAD_RIGHT = "Images/JTParamsImages/ImagePosition/lead_right.png";
    /**
     * Eight composed icons, an enabled and a dimmed copy of each odd/even and left/right pairing;
     * setView and updateView choose which set the two position labels show from FaceUp.
     */
    private ImageIcon odd_left_icon_en, odd_left_icon_ds, even_right_icon_en, even_right_icon_ds, odd_right_icon_en,
            odd_right_icon_ds, even_left_icon_en, even_left_icon_ds;
    /**
     * Panel.background read at the start of loadIcons; the composed icons fill their render buffer
     * with it before drawing their source images.
     */
    private Color background;
    
    /**
     * Set by init from the ImagePos group; only the ImagePosCenter and ImagePosShift entries are
     * read, as Integer codes. While null or missing either key, no ImagePosSide1 or ImagePosSide2
     * value is ever computed or sent.
     */
    protected Hashtable m_imagePosWidgets = null;
    /**
     * Duplex group fetched once by init; its Duplex_None entry is compared with Duplex_Mode to set
     * m_isSimplex. While null, m_isSimplex keeps its previous value.
     */
    protected Hashtable m_widgetsValues = null;
    /**
     * Set only by setView from CONFIG_IsMM; updateView and updateImagePositionParams convert using
     * whatever value the last setView left here.
     */
    protected boolean m_unitsMM = true;
    /**
     * Cached values in spinner units, meaning inches when m_unitsMM is false, not millimetres; a
     * spinner value counts as changed only when it differs from its cache entry by more than
     * EPSILON.
     */
    protected float m_rear1 = 0.0F;
    protected float m_lead1 = 0;
    protected float m_rear2 = 0;
    protected float m_lead2 = 0;
    /**
     * True when Duplex_Mode equals the Duplex_None code; guiDependencies then disables the whole
     * second side and retitles the first.
     */
    protected boolean m_isSimplex = false;
    /**
     * Cached checkbox state; ImagePosSameSides is sent only when the checkbox no longer matches
     * this.
     */
    protected boolean m_sameSides = false;
    /**
     * Last centre-or-shift code recorded for each side, null until setImagePositionParams finds
     * both codes in m_imagePosWidgets; while either is null no side position code is reported.
     */
    protected Integer m_pos1 = null;// just for compare
    protected Integer m_pos2 = null;// just for compare
    /**
     * Tolerance for float equality: spinner values closer than this to the cache count as
     * unchanged, and shifts closer than this to zero count as centred.
     */
    protected static final float EPSILON = 0.00001F;

    /**
     * Order matters: loadIcons creates the two position labels that layoutComponents sizes around,
     * and listeners are added last so building the panels fires nothing. Any exception is printed
     * and skips the remaining steps, leaving the panel partly built.
     */
    public ImagePosition() {
        try {
            loadIcons();
            jbInit();
            layoutComponents();
            configureListeners();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty protected hook run after icon loading and before layout; a subclass may override it.
     */
    protected void jbInit() {
    }

    /**
     * Stacks, top to bottom: padding, the same-sides checkbox row, a separator framed by padding,
     * then a row with side 1 on the west, side 2 on the east and a 2-pixel divider between them.
     * Every width is derived from this feature's own preferred size, read at construction.
     */
    protected void layoutComponents() {
        // Upper side
        JComponent sep2 = m_UIToolkit.createSeparator();
        featureParamsPanel.setLayout(new BorderLayout());
        featureParamsPanel.add(m_UIToolkit.createTitledSeparator(m_resourceBundle.getString("Image_position")), BorderLayout.NORTH);
        

        JPanel main = new JPanel();
        main.setLayout(new VerticalFlowLayout(0, 0, 1));
        JPanel pad1 = new JPanel();
        // Fixed-height filler rows set the vertical spacing of the stack: 10 pixels above the
        // checkbox row and 15 on each side of the separator.
        pad1.setPreferredSize(new Dimension(getPreferredSize().width, 10));
        main.add(pad1);

        JPanel sameSidesPanel = new JPanel();
        sameSidesPanel.setPreferredSize(new Dimension(getPreferredSize().width, 25));
        sameSidesPanel.setLayout(new FlowLayout());
        sameSidesPanel.add(m_sameSidesSCheckBox);
        main.add(sameSidesPanel);

        JPanel pad2 = new JPanel();
        pad2.setPreferredSize(new Dimension(getPreferredSize().width, 15));
        JPanel pad3 = new JPanel();
        pad3.setPreferredSize(new Dimension(getPreferredSize().width, 15));
        main.add(pad2);
        sep2.setPreferredSize(new Dimension(getPreferredSize().width, 2));
        main.add(sep2);
        main.add(pad3);
        // center

        JPanel center = new JPanel();
        center.setPreferredSize(new Dimension(getPreferredSize().width, getPreferredSize().height));
        center.setLayout(new BorderLayout());
        JPanel left_panel = createFirstSidePanel();
        // Each half gets half the preferred width minus one pixel, which with the 2-pixel divider
        // in the centre adds up to the full width.
        left_panel.setPreferredSize(new Dimension(getPreferredSize().width / 2 - 1, getPreferredSize().height));
        center.add(left_panel, BorderLayout.WEST);
        JPanel right_panel = createSecondSidePanel();
        right_panel.setPreferredSize(new Dimension(getPreferredSize().width / 2 - 1, getPreferredSize().height));
        center.add(right_panel, BorderLayout.EAST);
        // Paints a white line and a gray line one pixel to its right, both starting 10 pixels
        // down, forming a two-pixel etched rule between the halves.
        JPanel center_panel = new JPanel() {
            @Override
            public void paintComponent(Graphics g) {
                super.paintComponent(g);
                g.setColor(new Color(0xff, 0xff, 0xff));
                g.drawLine(0, 10, 0, getHeight());
                g.setColor(new Color(0x84, 0x84, 0x84));
                g.drawLine(1, 10, 1, getHeight());
            }
        };
        center_panel.setPreferredSize(new Dimension(2, 100));
        center.add(center_panel, BorderLayout.CENTER);
        main.add(center);

        featureParamsPanel.add(main, BorderLayout.CENTER);

    }

    /**
     * Every path here ends in updateLittleArrows followed by updateImagePositionParams, so the
     * hints redraw and any change is reported. Button actions call the step methods, spinner
     * change and focus-loss events report directly, and the side-1 handlers copy into side 2 while
     * the checkbox is set.
     */
    private void configureListeners() {
        m_sameSidesSCheckBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                sameSidesChanged(e);
            }
        });

        // Button1
        m_arrowUp1Button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ev) {
                arrowUpDown1ButtonPressed(true);
            }
        });

        m_arrowDown1Button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ev) {
                arrowUpDown1ButtonPressed(false);
            }
        });

        m_arrowLeft1Button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ev) {
                arrowLeftRight1ButtonPressed(true);
            }
        });

        m_arrowRight1Button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ev) {
                arrowLeftRight1ButtonPressed(false);
            }
        });

        // Button2
        m_arrowUp2Button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ev) {
                arrowUpDown2ButtonPressed(true);
            }
        });

        m_arrowDown2Button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ev) {
                arrowUpDown2ButtonPressed(false);
            }
        });

        m_arrowLeft2Button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ev) {
                arrowLeftRight2ButtonPressed(true);
            }
        });

        m_arrowRight2Button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ev) {
                arrowLeftRight2ButtonPressed(false);
            }
        });

        // Adds mouse and key listeners on top of the action listeners above; they show a red hint
        // while a button is held, and Enter release also performs the step.
        setButtons1Listeners();
        setButtons2Listeners();
        // spinners
        m_rear1Spinner.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                if (m_sameSidesSCheckBox.isSelected()) {
                    m_rear2Spinner.setValue(m_rear1Spinner.getValue());
                }
                updateLittleArrows();
                updateImagePositionParams();
            }
        });

        // Reports on focus loss only when the spinner differs from the cache; if the change
        // listener already reported the value, the cache matches and nothing happens.
        m_rear1Spinner.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                float rear1 = ((Number) m_rear1Spinner.getValue()).floatValue();
                if (Math.abs(m_rear1 - rear1) > EPSILON) {
                    updateLittleArrows();
                    updateImagePositionParams();
                }
            }
        });

        m_lead1Spinner.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                if (m_sameSidesSCheckBox.isSelected()) {
                    m_lead2Spinner.setValue(m_lead1Spinner.getValue());
                }
                updateLittleArrows();
                updateImagePositionParams();
            }
        });

        // Unlike the rear1 focus handler, this one also copies the value into lead2 when same
        // sides is checked, before reporting.
        m_lead1Spinner.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                float lead1 = ((Number) m_lead1Spinner.getValue()).floatValue();
                if (Math.abs(m_lead1 - lead1) > EPSILON) {
                    if (m_sameSidesSCheckBox.isSelected()) {
                        m_lead2Spinner.setValue(m_lead1Spinner.getValue());
                    }
                    updateLittleArrows();
                    updateImagePositionParams();
                }
            }
        });

        // Side-2 spinners only redraw and report; they never write back to side 1.
        m_rear2Spinner.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                updateLittleArrows();
                updateImagePositionParams();
            }
        });

        m_rear2Spinner.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                float rear2 = ((Number) m_rear2Spinner.getValue()).floatValue();
                if (Math.abs(m_rear2 - rear2) > EPSILON) {
                    updateLittleArrows();
                    updateImagePositionParams();
                }
            }
        });

        m_lead2Spinner.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                updateLittleArrows();
                updateImagePositionParams();
            }
        });

        m_lead2Spinner.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                float lead2 = ((Number) m_lead2Spinner.getValue()).floatValue();
                if (Math.abs(m_lead2 - lead2) > EPSILON) {
                    updateLittleArrows();
                    updateImagePositionParams();
                }
            }
        });

        // The centre buttons zero their side's spinners and report; see the two handler methods
        // below.
        m_center1SButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                center1SButton_actionPerformed(e);
            }
        });

        m_center2SButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                center2SButton_actionPerformed(e);
            }
        });
    }

    /**
     * Each side-1 step button lights its red hint on the position picture while pressed by mouse,
     * Enter or Space, and on mouse release updateLittleArrows redraws the gray hints, which also
     * clears the red one.
     */
    protected void setButtons1Listeners() {
        // Arrows Up 1 button
        m_arrowUp1Button.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                m_imagePos1JLabel.setUpRed();
                m_imagePos1JLabel.repaint();
            }

            @Override
            public void mouseReleased(MouseEvent e) {
                // The step itself comes from the ActionListener added in configureListeners; this
                // only clears the red arrow.
                updateLittleArrows();
            }
        });
        // Space release reaches the step through the button's ActionListener; Enter release calls
        // the step here, and the step's own updateLittleArrows then clears the red hint.
        m_arrowUp1Button.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if ((e.getKeyCode() == KeyEvent.VK_ENTER) || (e.getKeyCode() == KeyEvent.VK_SPACE)) {
                    m_imagePos1JLabel.setUpRed();
                    m_imagePos1JLabel.repaint();
                }
            }

            @Override
            public void keyReleased(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    arrowUpDown1ButtonPressed(true);
                }
            }
        });
        // Arrows down 1 button
        m_arrowDown1Button.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                m_imagePos1JLabel.setDownRed();
                m_imagePos1JLabel.repaint();
            }

            @Override
            public void mouseReleased(MouseEvent e) {
                updateLittleArrows();
            }
        });
        m_arrowDown1Button.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if ((e.getKeyCode() == KeyEvent.VK_ENTER) || (e.getKeyCode() == KeyEvent.VK_SPACE)) {
                    m_imagePos1JLabel.setDownRed();
                    m_imagePos1JLabel.repaint();
                }
            }

            @Override
            public void keyReleased(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    arrowUpDown1ButtonPressed(false);
                }
            }
        });
        // Arrows left 1 button
        m_arrowLeft1Button.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                m_imagePos1JLabel.setLeftRed();
                m_imagePos1JLabel.repaint();
            }

            @Override
            public void mouseReleased(MouseEvent e) {
                updateLittleArrows();
            }
        });
        m_arrowLeft1Button.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if ((e.getKeyCode() == KeyEvent.VK_ENTER) || (e.getKeyCode() == KeyEvent.VK_SPACE)) {
                    m_imagePos1JLabel.setLeftRed();
                    m_imagePos1JLabel.repaint();
                }
            }

            @Override
            public void keyReleased(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    arrowLeftRight1ButtonPressed(true);
                }
            }
        });
        // Arrows right 1 button
        m_arrowRight1Button.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                m_imagePos1JLabel.setRightRed();
                m_imagePos1JLabel.repaint();
            }

            @Override
            public void mouseReleased(MouseEvent e) {
                updateLittleArrows();
            }
        });
        m_arrowRight1Button.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if ((e.getKeyCode() == KeyEvent.VK_ENTER) || (e.getKeyCode() == KeyEvent.VK_SPACE)) {
                    m_imagePos1JLabel.setRightRed();
                    m_imagePos1JLabel.repaint();
                }
            }

            @Override
            public void keyReleased(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    arrowLeftRight1ButtonPressed(false);
                }
            }
        });
    }

    /**
     * Same wiring as the side-1 set, aimed at the second position label; the step calls themselves
     * do nothing while same sides is checked.
     */
    protected void setButtons2Listeners() {
        // Arrows Up 2 button
        m_arrowUp2Button.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                m_imagePos2JLabel.setUpRed();
                m_imagePos2JLabel.repaint();
            }

            @Override
            public void mouseReleased(MouseEvent e) {
                updateLittleArrows();
            }
        });
        m_arrowUp2Button.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if ((e.getKeyCode() == KeyEvent.VK_ENTER) || (e.getKeyCode() == KeyEvent.VK_SPACE)) {
                    m_imagePos2JLabel.setUpRed();
                    m_imagePos2JLabel.repaint();
                }
            }

            @Override
            public void keyReleased(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    arrowUpDown2ButtonPressed(true);
                }
            }
        });
        // Arrows down 2 button
        m_arrowDown2Button.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                m_imagePos2JLabel.setDownRed();
                m_imagePos2JLabel.repaint();
            }

            @Override
            public void mouseReleased(MouseEvent e) {
                updateLittleArrows();
            }
        });
        m_arrowDown2Button.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if ((e.getKeyCode() == KeyEvent.VK_ENTER) || (e.getKeyCode() == KeyEvent.VK_SPACE)) {
                    m_imagePos2JLabel.setDownRed();
                    m_imagePos2JLabel.repaint();
                }
            }

            @Override
            public void keyReleased(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    arrowUpDown2ButtonPressed(false);
                }
            }
        });
        // Arrows left 2 button
        m_arrowLeft2Button.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                m_imagePos2JLabel.setLeftRed();
                m_imagePos2JLabel.repaint();
            }

            @Override
            public void mouseReleased(MouseEvent e) {
                updateLittleArrows();
            }
        });
        m_arrowLeft2Button.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if ((e.getKeyCode() == KeyEvent.VK_ENTER) || (e.getKeyCode() == KeyEvent.VK_SPACE)) {
                    m_imagePos2JLabel.setLeftRed();
                    m_imagePos2JLabel.repaint();
                }
            }

            @Override
            public void keyReleased(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    arrowLeftRight2ButtonPressed(true);
                }
            }
        });
        // Arrows right 2 button
        m_arrowRight2Button.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                m_imagePos2JLabel.setRightRed();
                m_imagePos2JLabel.repaint();
            }

            @Override
            public void mouseReleased(MouseEvent e) {
                updateLittleArrows();
            }
        });
        m_arrowRight2Button.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if ((e.getKeyCode() == KeyEvent.VK_ENTER) || (e.getKeyCode() == KeyEvent.VK_SPACE)) {
                    m_imagePos2JLabel.setRightRed();
                    m_imagePos2JLabel.repaint();
                }
            }

            @Override
            public void keyReleased(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    arrowLeftRight2ButtonPressed(false);
                }
            }
        });
    }

    /**
     * Up adds 0.1 to rear and down subtracts it. Example: a shown 1.2 is a Float,
     * 1.2000000476837158 as a double, so adding 0.1 gives 1.3000000476837158, which is passed
     * through Utils.roundAndTruncate with 4 before being stored as a Float. With same sides
     * checked the result is then copied into rear2.
     */
    protected void arrowUpDown1ButtonPressed(boolean isUp) {
        double rear1 = 0;
        if (isUp) {
            rear1 = ((Number) m_rear1Spinner.getValue()).doubleValue() + 0.1;
        } else {
            rear1 = ((Number) m_rear1Spinner.getValue()).doubleValue() - 0.1;
        }
        rear1 = Utils.roundAndTruncate(rear1, 4);
        m_rear1Spinner.setValue(new Float(rear1));
        if (m_sameSidesSCheckBox.isSelected()) {
            m_rear2Spinner.setValue(m_rear1Spinner.getValue());
        }
        updateLittleArrows();
        updateImagePositionParams();
    }

    /**
     * Does nothing while same sides is checked, so side 2 then changes only through side 1;
     * otherwise steps rear2 exactly as side 1 steps rear1.
     */
    protected void arrowUpDown2ButtonPressed(boolean isUp) {
        if (!m_sameSidesSCheckBox.isSelected()) {
            double rear2 = 0;
            if (isUp) {
                rear2 = ((Number) m_rear2Spinner.getValue()).doubleValue() + 0.1;
            } else {
                rear2 = ((Number) m_rear2Spinner.getValue()).doubleValue() - 0.1;
            }
            rear2 = Utils.roundAndTruncate(rear2, 4);
            m_rear2Spinner.setValue(new Float(rear2));
            updateLittleArrows();
            updateImagePositionParams();
        }
    }

    /**
     * Left subtracts 0.1 from lead and right adds it, matching updateLittleArrows, where a
     * negative lead1 shows the left hint on side 1.
     */
    protected void arrowLeftRight1ButtonPressed(boolean isLeft) {
        double lead1 = 0;
        if (isLeft) {
            lead1 = ((Number) m_lead1Spinner.getValue()).doubleValue() - 0.1;
        } else {
            lead1 = ((Number) m_lead1Spinner.getValue()).doubleValue() + 0.1;
        }
        lead1 = Utils.roundAndTruncate(lead1, 4);
        m_lead1Spinner.setValue(new Float(lead1));
        if (m_sameSidesSCheckBox.isSelected()) {
            m_lead2Spinner.setValue(m_lead1Spinner.getValue());
        }
        updateLittleArrows();
        updateImagePositionParams();
    };

    /**
     * Mirrored relative to side 1: left adds 0.1 and right subtracts it, matching the second
     * side's reversed hints, where a positive lead2 shows the left arrow. Example: lead2 at 0 and
     * left pressed gives 0.1, which lights the left hint. Ignored while same sides is checked.
     */
    protected void arrowLeftRight2ButtonPressed(boolean isLeft) {
        if (!m_sameSidesSCheckBox.isSelected()) {
            double lead2 = 0;
            if (isLeft) {
                lead2 = ((Number) m_lead2Spinner.getValue()).doubleValue() + 0.1;
            } else {
                lead2 = ((Number) m_lead2Spinner.getValue()).doubleValue() - 0.1;
            }
            lead2 = Utils.roundAndTruncate(lead2, 4);
            m_lead2Spinner.setValue(new Float(lead2));
            updateLittleArrows();
            updateImagePositionParams();
        }
    }

    /**
     * Ignored while setView or updateView is loading. Otherwise guiDependencies enables or
     * disables side 2 and, when checked in duplex, copies side 1 into it; the report then carries
     * ImagePosSameSides plus any side-2 values the copy changed.
     */
    void sameSidesChanged(ItemEvent e) {
        if (m_loaded) {
            guiDependencies();
            updateLittleArrows();
            updateImagePositionParams();
        }
    }

    /**
     * Zeroes side 1, and side 2 too when tied; each setValue already reports through the spinner
     * listeners once loading is over, so the final update normally finds nothing left to send.
     */
    void center1SButton_actionPerformed(ActionEvent e) {
        m_rear1Spinner.setValue(new Float(0));
        m_lead1Spinner.setValue(new Float(0));
        if (m_sameSidesSCheckBox.isSelected()) {
            m_rear2Spinner.setValue(new Float(0));
            m_lead2Spinner.setValue(new Float(0));
        }
        updateLittleArrows();
        updateImagePositionParams();
    }

    /**
     * Zeroes side 2 only; guiDependencies disables this button whenever side 2 is tied to side 1
     * or the job is simplex.
     */
    void center2SButton_actionPerformed(ActionEvent e) {
        m_rear2Spinner.setValue(new Float(0));
        m_lead2Spinner.setValue(new Float(0));
        updateLittleArrows();
        updateImagePositionParams();
    }

    /**
     * Builds side 1: a title row, a 175-pixel block holding the position picture framed by the
     * four step buttons (up and down above and below, left and right at the sides), then the rear
     * and lead spinner rows with units and the centre button. It reads m_imagePos1JLabel's icon,
     * so loadIcons must already have run.
     */
    private JPanel createFirstSidePanel() {
        // left_panel
        JPanel p = new JPanel();
        p.setLayout(new VerticalFlowLayout(1, 0, 0));
        JPanel pad = new JPanel();
        pad.setPreferredSize(new Dimension(getPreferredSize().width, 2));
        p.add(pad);
        
        JPanel title_panel = new JPanel();
        title_panel.setPreferredSize(new Dimension(getPreferredSize().width, 20));
        title_panel.add(m_leftTitle);
        p.add(title_panel);

        JPanel up_part = new JPanel();
        up_part.setPreferredSize(new Dimension(getPreferredSize().width, 175));
        p.add(up_part);
        JPanel image_panel = new JPanel();
        image_panel.setLayout(new BorderLayout());

        m_arrowLeft1Button.setPreferredSize(new Dimension(24, 24));
        m_arrowRight1Button.setPreferredSize(new Dimension(24, 24));
        m_arrowUp1Button.setPreferredSize(new Dimension(24, 24));
        m_arrowDown1Button.setPreferredSize(new Dimension(24, 24));
        JPanel left_panel = new JPanel();
        // The side columns take the picture's height, and a top pad of (height - 24) / 2 centres
        // the 24-pixel button; a 100-pixel icon gives a 38-pixel pad.
        int icon_height = m_imagePos1JLabel.getIcon().getIconHeight();
        m_imagePos1JLabel.getIcon().getIconWidth();
        left_panel.setPreferredSize(new Dimension(24, icon_height));
        left_panel.setLayout(new VerticalFlowLayout(1, 0, 0));
        JPanel pad1 = new JPanel();
        pad1.setPreferredSize(new Dimension(20, (icon_height - 24) / 2));
        left_panel.add(pad1);
        left_panel.add(m_arrowLeft1Button);

        JPanel right_panel = new JPanel();
        right_panel.setPreferredSize(new Dimension(24, icon_height));
        right_panel.setLayout(new VerticalFlowLayout(1, 0, 0));
        JPanel pad2 = new JPanel();
        pad2.setPreferredSize(new Dimension(20, (icon_height - 24) / 2));
        right_panel.add(pad2);
        right_panel.add(m_arrowRight1Button);

        JPanel up_panel = new JPanel();
        up_panel.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));
        up_panel.add(m_arrowUp1Button);

        JPanel down_panel = new JPanel();
        down_panel.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));
        down_panel.add(m_arrowDown1Button);

        JPanel center_panel = new JPanel();
        center_panel.setLayout(new BorderLayout());
        center_panel.add(m_imagePos1JLabel, BorderLayout.CENTER);

        image_panel.add(left_panel, BorderLayout.WEST);
        image_panel.add(right_panel, BorderLayout.EAST);
        image_panel.add(up_panel, BorderLayout.NORTH);
        image_panel.add(down_panel, BorderLayout.SOUTH);
        image_panel.add(center_panel, BorderLayout.CENTER);

        up_part.add(image_panel);
        // spinners
        JPanel spinners_panel = new JPanel();
        spinners_panel.setPreferredSize(new Dimension(getPreferredSize().width / 2, 105));
        spinners_panel.setLayout(new BorderLayout());

        JPanel sp_panel = new JPanel();
        sp_panel.setPreferredSize(new Dimension(getPreferredSize().width / 2, 52));
        // Two equal rows: rear above lead, each a right-aligned 70-pixel caption, a 60-pixel
        // spinner and its unit label.
        sp_panel.setLayout(new GridLayout(2, 1));
        JPanel rear_sp_panel = new JPanel();
        rear_sp_panel.setLayout(new FlowLayout(FlowLayout.LEFT));

        JLabel rear1JLabel = m_UIToolkit.createLabel(m_resourceBundle.getString("Rear_"));
        JLabel lead1JLabel = m_UIToolkit.createLabel(m_resourceBundle.getString("Lead_"));
        rear1JLabel.setPreferredSize(new Dimension(70, 24));
        rear1JLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        rear_sp_panel.add(rear1JLabel);
        m_rear1Spinner.setPreferredSize(new Dimension(60, 23));
        rear_sp_panel.add(m_rear1Spinner);
        rear_sp_panel.add(m_rearUnits1JLabel);
        sp_panel.add(rear_sp_panel);

        JPanel lead_sp_panel = new JPanel();
        lead_sp_panel.setLayout(new FlowLayout(FlowLayout.LEFT));
        lead1JLabel.setPreferredSize(new Dimension(70, 24));
        lead1JLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        lead_sp_panel.add(lead1JLabel);
        m_lead1Spinner.setPreferredSize(new Dimension(60, 23));
        lead_sp_panel.add(m_lead1Spinner);
        lead_sp_panel.add(m_leadUnits1JLabel);
        sp_panel.add(lead_sp_panel);

        spinners_panel.add(sp_panel, BorderLayout.CENTER);

        JPanel center_btn_panel = new JPanel();
        center_btn_panel.setPreferredSize(new Dimension(getPreferredSize().width / 2, 45));
        // The 14-pixel vertical gap pushes the centre button down inside its 45-pixel row, below
        // the spinner rows.
        center_btn_panel.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 14));
        m_center1SButton.setPreferredSize(new Dimension(100, 24));
        center_btn_panel.add(m_center1SButton);

        spinners_panel.add(center_btn_panel, BorderLayout.SOUTH);
        p.add(spinners_panel);

        return p;

    }

    /**
     * Same structure as the first side, wired to the side-2 buttons, spinners, unit labels, title
     * and position label.
     */
    private JPanel createSecondSidePanel() {
        JPanel p = new JPanel();
        p.setLayout(new VerticalFlowLayout(1, 0, 0));
        JPanel pad = new JPanel();
        pad.setPreferredSize(new Dimension(getPreferredSize().width, 2));
        p.add(pad);
        
        JPanel title_panel = new JPanel();
        title_panel.setPreferredSize(new Dimension(getPreferredSize().width, 20));
        title_panel.add(m_rightTitle);
        p.add(title_panel);

        JPanel up_part = new JPanel();
        up_part.setPreferredSize(new Dimension(getPreferredSize().width, 175));
        p.add(up_part);
        JPanel image_panel = new JPanel();
        image_panel.setLayout(new BorderLayout());

        m_arrowLeft2Button.setPreferredSize(new Dimension(24, 24));
        m_arrowRight2Button.setPreferredSize(new Dimension(24, 24));
        m_arrowUp2Button.setPreferredSize(new Dimension(24, 24));
        m_arrowDown2Button.setPreferredSize(new Dimension(24, 24));

        JPanel left_panel = new JPanel();
        // The height comes from the side-1 label's icon, so both halves get the same column height
        // and button padding.
        int icon_height = m_imagePos1JLabel.getIcon().getIconHeight();
        left_panel.setPreferredSize(new Dimension(24, icon_height));
        left_panel.setLayout(new VerticalFlowLayout(1, 0, 0));
        JPanel pad1 = new JPanel();
        pad1.setPreferredSize(new Dimension(20, (icon_height - 24) / 2));
        left_panel.add(pad1);
        left_panel.add(m_arrowLeft2Button);

        JPanel right_panel = new JPanel();
        right_panel.setPreferredSize(new Dimension(24, icon_height));
        right_panel.setLayout(new VerticalFlowLayout(1, 0, 0));
        JPanel pad2 = new JPanel();
        pad2.setPreferredSize(new Dimension(20, (icon_height - 24) / 2));
        right_panel.add(pad2);
        right_panel.add(m_arrowRight2Button);

        JPanel up_panel = new JPanel();
        up_panel.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));
        up_panel.add(m_arrowUp2Button);

        JPanel down_panel = new JPanel();
        down_panel.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));
        down_panel.add(m_arrowDown2Button);

        JPanel center_panel = new JPanel();
        center_panel.setLayout(new BorderLayout());
        center_panel.add(m_imagePos2JLabel, BorderLayout.CENTER);

        image_panel.add(left_panel, BorderLayout.WEST);
        image_panel.add(right_panel, BorderLayout.EAST);
        image_panel.add(up_panel, BorderLayout.NORTH);
        image_panel.add(down_panel, BorderLayout.SOUTH);
        image_panel.add(center_panel, BorderLayout.CENTER);

        up_part.add(image_panel);
        // spinners
        JPanel spinners_panel = new JPanel();
        spinners_panel.setPreferredSize(new Dimension(getPreferredSize().width / 2, 105));
        spinners_panel.setLayout(new BorderLayout());

        JPanel sp_panel = new JPanel();
        sp_panel.setPreferredSize(new Dimension(getPreferredSize().width / 2, 52));
        sp_panel.setLayout(new GridLayout(2, 1));
        JPanel rear_sp_panel = new JPanel();
        rear_sp_panel.setLayout(new FlowLayout(FlowLayout.LEFT));

        JLabel rear2JLabel = m_UIToolkit.createLabel(m_resourceBundle.getString("Rear_"));
        JLabel lead2JLabel = m_UIToolkit.createLabel(m_resourceBundle.getString("Lead_"));
        rear2JLabel.setPreferredSize(new Dimension(70, 24));
        rear2JLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        rear_sp_panel.add(rear2JLabel);
        m_rear2Spinner.setPreferredSize(new Dimension(60, 23));
        rear_sp_panel.add(m_rear2Spinner);
        rear_sp_panel.add(m_rearUnits2JLabel);
        sp_panel.add(rear_sp_panel);

        JPanel lead_sp_panel = new JPanel();
        lead_sp_panel.setLayout(new FlowLayout(FlowLayout.LEFT));
        lead2JLabel.setPreferredSize(new Dimension(70, 24));
        lead2JLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        lead_sp_panel.add(lead2JLabel);
        m_lead2Spinner.setPreferredSize(new Dimension(60, 23));
        lead_sp_panel.add(m_lead2Spinner);
        lead_sp_panel.add(m_leadUnits2JLabel);
        sp_panel.add(lead_sp_panel);

        spinners_panel.add(sp_panel, BorderLayout.CENTER);

        JPanel center_btn_panel = new JPanel();
        center_btn_panel.setPreferredSize(new Dimension(getPreferredSize().width / 2, 45));
        center_btn_panel.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 14));
        m_center2SButton.setPreferredSize(new Dimension(100, 24));
        center_btn_panel.add(m_center2SButton);

        spinners_panel.add(center_btn_panel, BorderLayout.SOUTH);
        p.add(spinners_panel);

        return p;

    }

    /**
     * Reads background first because the composed icons created at the end paint with it when
     * first rendered. The two position labels start out with the position_up and position_down
     * pictures; setView later replaces those icons with the composed ones, while the labels keep
     * the hint geometry measured from these first pictures.
     */
    protected void loadIcons() {
        background = UIManager.getColor("Panel.background");
        loadIcon(ARROW_UP, m_arrowUp1Button);
        loadIcon(ARROW_DOWN, m_arrowDown1Button);
        loadIcon(ARROW_LEFT, m_arrowLeft1Button);
        loadIcon(ARROW_RIGHT, m_arrowRight1Button);
        loadIcon(ARROW_UP, m_arrowUp2Button);
        loadIcon(ARROW_DOWN, m_arrowDown2Button);
        loadIcon(ARROW_LEFT, m_arrowLeft2Button);
        loadIcon(ARROW_RIGHT, m_arrowRight2Button);
        m_imagePos1JLabel = new ImagePositionLabel(m_UIToolkit.loadImageIcon(IMAGE_POS1), L_ARROW_UP, L_ARROW_DOWN,
                L_ARROW_LEFT, L_ARROW_RIGHT, L_ARROW_RED_UP, L_ARROW_RED_DOWN, L_ARROW_RED_LEFT, L_ARROW_RED_RIGHT);
        m_imagePos2JLabel = new ImagePositionLabel(m_UIToolkit.loadImageIcon(IMAGE_POS2), L_ARROW_UP, L_ARROW_DOWN,
                L_ARROW_LEFT, L_ARROW_RIGHT, L_ARROW_RED_UP, L_ARROW_RED_DOWN, L_ARROW_RED_LEFT, L_ARROW_RED_RIGHT);
        loadIcon(IMAGE_FRONT, m_frontImage1JLabel);
        loadIcon(IMAGE_REAR, m_rearImage1JLabel);
        loadIcon(IMAGE_FRONT, m_frontImage2JLabel);
        loadIcon(IMAGE_REAR, m_rearImage2JLabel);
        loadIcon(IMAGE_PAPER_DIRECTION1, m_paperDirection1JLabel);
        loadIcon(IMAGE_PAPER_DIRECTION2, m_paperDirection2JLabel);
        ImageIcon odd = m_UIToolkit.loadImageIcon(ODD);
        ImageIcon even = m_UIToolkit.loadImageIcon(EVEN);
        ImageIcon l_l = m_UIToolkit.loadImageIcon(LEAD_LEFT);
        ImageIcon l_r = m_UIToolkit.loadImageIcon(LEAD_RIGHT);
        // Each enabled/disabled pair shares the same source images; only the flag differs, which
        // decides the dimming when the buffer is rendered.
        odd_left_icon_en = new EnabledDisabledImageIcon(true, odd, l_l);
        odd_left_icon_ds = new EnabledDisabledImageIcon(false, odd, l_l);
        odd_right_icon_en = new EnabledDisabledImageIcon(true, odd, l_r);
        odd_right_icon_ds = new EnabledDisabledImageIcon(false, odd, l_r);
        even_left_icon_en = new EnabledDisabledImageIcon(true, even, l_l);
        even_left_icon_ds = new EnabledDisabledImageIcon(false, even, l_l);
        even_right_icon_en = new EnabledDisabledImageIcon(true, even, l_r);
        even_right_icon_ds = new EnabledDisabledImageIcon(false, even, l_r);

    }

    /**
     * Loads a whole job: units, simplex flag, face-up icons, same-sides flag and the four shifts,
     * stored in millimetres and converted with Utils.mmToInches (4) for inch display. With same
     * sides set, side 2 takes the X1 and Y1 values and X2/Y2 are not read. Returns the four
     * spinner values joined by commas, for example 0.0,1.5,0.0,-1.5.
     */
    @Override
    public String setView(JobData data) {
        // Keeps every listener callback fired by the setValue and setSelected calls below from
        // reporting the values being loaded.
        m_loaded = false;
        try {
            if (data != null) {
                // retrieve the JobData properties
                if (data.getCurrentValue("CONFIG_IsMM") != null) {
                    Boolean mmValue = (Boolean) data.getCurrentValue("CONFIG_IsMM");
                    if (mmValue != null) {
                        m_unitsMM = mmValue.booleanValue();
                    }
                }
                Object value = data.getCurrentValue("Duplex_Mode");
                // Without the Duplex map from init, m_isSimplex keeps whatever value it had.
                if ((value != null) && (m_widgetsValues != null)) {
                    if (value.equals(m_widgetsValues.get("Duplex_None"))) {
                        m_isSimplex = true;
                    } else {
                        m_isSimplex = false;
                    }
                }
                // If FaceUp, or ImagePosSameSides below, yields null, unboxing throws; the catch
                // then skips the remaining reads, but the dependency, hint and cache steps after
                // it still run.
                boolean isface_up = ((Boolean) data.getCurrentValue("FaceUp")).booleanValue();
                // Face up gives odd pages the lead-left overlay and even pages the lead-right one;
                // face down swaps them.
                if (isface_up) {
                    m_imagePos1JLabel.setIcon(odd_left_icon_en);
                    m_imagePos1JLabel.setDisabledIcon(odd_left_icon_ds);
                    m_imagePos2JLabel.setIcon(even_right_icon_en);
                    m_imagePos2JLabel.setDisabledIcon(even_right_icon_ds);
                } else {
                    m_imagePos1JLabel.setIcon(odd_right_icon_en);
                    m_imagePos1JLabel.setDisabledIcon(odd_right_icon_ds);
                    m_imagePos2JLabel.setIcon(even_left_icon_en);
                    m_imagePos2JLabel.setDisabledIcon(even_left_icon_ds);
                }

                Float rear1 = (Float) data.getCurrentValue("ImageShiftX1");
                Float lead1 = (Float) data.getCurrentValue("ImageShiftY1");
                Float rear2 = rear1;
                Float lead2 = lead1;
                if (((Boolean) data.getCurrentValue("ImagePosSameSides")).booleanValue()) {
                    // Setting the checkbox fires sameSidesChanged, which does nothing while
                    // m_loaded is false; guiDependencies runs at the end instead.
                    m_sameSidesSCheckBox.setSelected(true);
                } else {
                    m_sameSidesSCheckBox.setSelected(false);
                    rear2 = (Float) data.getCurrentValue("ImageShiftX2");
                    lead2 = (Float) data.getCurrentValue("ImageShiftY2");
                }
                // update GUI
                if (m_unitsMM) {
                    m_rearUnits1JLabel.setText(MM_LABEL);
                    m_leadUnits1JLabel.setText(MM_LABEL);
                    m_rearUnits2JLabel.setText(MM_LABEL);
                    m_leadUnits2JLabel.setText(MM_LABEL);
                    // A null shift leaves that spinner at its previous value rather than resetting
                    // it.
                    if (rear1 != null) {
                        m_rear1Spinner.setValue(rear1);
                    }
                    if (lead1 != null) {
                        m_lead1Spinner.setValue(lead1);
                    }
                    if (rear2 != null) {
                        m_rear2Spinner.setValue(rear2);
                    }
                    if (lead2 != null) {
                        m_lead2Spinner.setValue(lead2);
                    }
                } else {// Inches
                    m_rearUnits1JLabel.setText(INCH_LABEL);
                    m_leadUnits1JLabel.setText(INCH_LABEL);
                    m_rearUnits2JLabel.setText(INCH_LABEL);
                    m_leadUnits2JLabel.setText(INCH_LABEL);
                    if (rear1 != null) {
                        double rear1Val = Utils.mmToInches(rear1.floatValue(), 4);
                        m_rear1Spinner.setValue(new Float((float) rear1Val));
                    }
                    if (lead1 != null) {
                        double lead1Val = Utils.mmToInches(lead1.floatValue(), 4);
                        m_lead1Spinner.setValue(new Float((float) lead1Val));
                    }
                    if (rear2 != null) {
                        double rear2Val = Utils.mmToInches(rear2.floatValue(), 4);
                        m_rear2Spinner.setValue(new Float((float) rear2Val));
                    }
                    if (lead2 != null) {
                        double lead2Val = Utils.mmToInches(lead2.floatValue(), 4);
                        m_lead2Spinner.setValue(new Float((float) lead2Val));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even when data is null or a read failed, so enabling, hints and cache follow
        // whatever the spinners show at this point.
        guiDependencies();
        updateLittleArrows();
        // Makes the shown values the baseline, so the first user change is compared against them
        // and loaded values are never reported back as changes.
        setImagePositionParams();// just for compare
        m_loaded = true;
        String res = m_rear1Spinner.getValue() + "," + m_lead1Spinner.getValue() + "," + m_rear2Spinner.getValue() + ","
                + m_lead2Spinner.getValue();
        return res;
    }

    /**
     * Applies only the keys present in currentValues, leaving the rest of the panel as it was.
     * Units are not re-read; shifts convert with the m_unitsMM left by the last setView. Side 2 is
     * not filled from side 1 here; instead guiDependencies at the end copies side 1 into side 2
     * when the job is duplex and same sides is checked. Returns the four values as setView does.
     */
    @Override
    public String updateView(Hashtable currentValues) {
        m_loaded = false;
        try {
            if (currentValues != null) {
                // A present but null Duplex_Mode leaves m_isSimplex unchanged, as does a missing
                // Duplex map.
                if ((m_widgetsValues != null) && (currentValues.containsKey("Duplex_Mode"))) {
                    Object value = currentValues.get("Duplex_Mode");
                    if (value != null) {
                        if (value.equals(m_widgetsValues.get("Duplex_None"))) {
                            m_isSimplex = true;
                        } else {
                            m_isSimplex = false;
                        }
                    }
                }
                if (currentValues.containsKey("FaceUp")) {
                    boolean isface_up = ((Boolean) currentValues.get("FaceUp")).booleanValue();
                    if (isface_up) {
                        m_imagePos1JLabel.setIcon(odd_left_icon_en);
                        m_imagePos1JLabel.setDisabledIcon(odd_left_icon_ds);
                        m_imagePos2JLabel.setIcon(even_right_icon_en);
                        m_imagePos2JLabel.setDisabledIcon(even_right_icon_ds);
                    } else {
                        m_imagePos1JLabel.setIcon(odd_right_icon_en);
                        m_imagePos1JLabel.setDisabledIcon(odd_right_icon_ds);
                        m_imagePos2JLabel.setIcon(even_left_icon_en);
                        m_imagePos2JLabel.setDisabledIcon(even_left_icon_ds);
                    }
                }
                if (currentValues.containsKey("ImagePosSameSides")) {
                    // With m_loaded false, the item event this fires is ignored by
                    // sameSidesChanged.
                    m_sameSidesSCheckBox.setSelected(((Boolean) currentValues.get("ImagePosSameSides")).booleanValue());
                }
                // Each shift key is applied on its own, so a map carrying only ImageShiftY2 moves
                // just the side-2 lead spinner.
                if (currentValues.containsKey("ImageShiftX1")) {
                    Float rear1 = (Float) currentValues.get("ImageShiftX1");
                    if (rear1 != null) {
                        if (m_unitsMM) {
                            m_rear1Spinner.setValue(rear1);
                        } else {
                            double rear1Val = Utils.mmToInches(rear1.floatValue(), 4);
                            m_rear1Spinner.setValue(new Float((float) rear1Val));
                        }
                    }
                }
                if (currentValues.containsKey("ImageShiftY1")) {
                    Float lead1 = (Float) currentValues.get("ImageShiftY1");
                    if (lead1 != null) {
                        if (m_unitsMM) {
                            m_lead1Spinner.setValue(lead1);
                        } else {
                            double lead1Val = Utils.mmToInches(lead1.floatValue(), 4);
                            m_lead1Spinner.setValue(new Float((float) lead1Val));
                        }
                    }
                }
                if (currentValues.containsKey("ImageShiftX2")) {
                    Float rear2 = (Float) currentValues.get("ImageShiftX2");
                    if (rear2 != null) {
                        if (m_unitsMM) {
                            m_rear2Spinner.setValue(rear2);
                        } else {
                            double rear2Val = Utils.mmToInches(rear2.floatValue(), 4);
                            m_rear2Spinner.setValue(new Float((float) rear2Val));
                        }
                    }
                }
                if (currentValues.containsKey("ImageShiftY2")) {
                    Float lead2 = (Float) currentValues.get("ImageShiftY2");
                    if (lead2 != null) {
                        if (m_unitsMM) {
                            m_lead2Spinner.setValue(lead2);
                        } else {
                            double lead2Val = Utils.mmToInches(lead2.floatValue(), 4);
                            m_lead2Spinner.setValue(new Float((float) lead2Val));
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        guiDependencies();
        updateLittleArrows();
        setImagePositionParams();// just for compare
        m_loaded = true;
        String res = m_rear1Spinner.getValue() + "," + m_lead1Spinner.getValue() + "," + m_rear2Spinner.getValue() + ","
                + m_lead2Spinner.getValue();
        return res;
    }

    @Override
    public String getValue(JobData data) {
        // Delegates to the static form, so the result reflects the job data alone, not the current
        // spinner values.
        return getValueDisplay(data);
    }

    /**
     * Reads units and shifts straight from the job, takes side 2 from side 1 when same sides is
     * set, and returns rear1,lead1,rear2,lead2 in the display unit. Returns the empty string when
     * data is null, when any of the four shifts is null, or when a read throws, for example on a
     * null ImagePosSameSides.
     */
    protected static String getValueDisplay(JobData data) {
        String res = "";
        try {
            if (data != null) {
                // Returns saved JobData values
                boolean m_unitsMM = true;
                if (data.getCurrentValue("CONFIG_IsMM") != null) {
                    Boolean mmValue = (Boolean) data.getCurrentValue("CONFIG_IsMM");
                    if (mmValue != null) {
                        m_unitsMM = mmValue.booleanValue();
                    }
                }
                Float rear1 = (Float) data.getCurrentValue("ImageShiftX1");
                Float lead1 = (Float) data.getCurrentValue("ImageShiftY1");
                Float rear2 = rear1;
                Float lead2 = lead1;
                boolean sameSides = ((Boolean) data.getCurrentValue("ImagePosSameSides")).booleanValue();
                if (!sameSides) {
                    rear2 = (Float) data.getCurrentValue("ImageShiftX2");
                    lead2 = (Float) data.getCurrentValue("ImageShiftY2");
                }
                if ((rear1 != null) && (lead1 != null) && (rear2 != null) && (lead2 != null)) {
                    if (m_unitsMM) {
                        res = String.valueOf(rear1.floatValue()) + "," + String.valueOf(lead1.floatValue()) + ","
                                + String.valueOf(rear2.floatValue()) + "," + String.valueOf(lead2.floatValue());
                    } else {
                        double rear1Val = Utils.mmToInches(rear1.floatValue(), 4);
                        double lead1Val = Utils.mmToInches(lead1.floatValue(), 4);
                        double rear2Val = Utils.mmToInches(rear2.floatValue(), 4);
                        double lead2Val = Utils.mmToInches(lead2.floatValue(), 4);
                        res = String.valueOf(rear1Val) + "," + String.valueOf(lead1Val) + "," + String.valueOf(rear2Val)
                                + "," + String.valueOf(lead2Val);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * Simplex disables every side-2 control and retitles the left half for all pages; duplex
     * enables side 2 only while the checkbox is clear. In duplex with the checkbox set, side 1's
     * values are copied into side 2; in simplex nothing is copied, so side 2 keeps what it held.
     */
    private void guiDependencies() {
        if (m_isSimplex) {
            // Inside this branch every setEnabled argument is false.
            m_arrowUp2Button.setEnabled(!m_isSimplex);
            m_arrowLeft2Button.setEnabled(!m_isSimplex);
            m_arrowRight2Button.setEnabled(!m_isSimplex);
            m_arrowDown2Button.setEnabled(!m_isSimplex);
            m_rear2Spinner.setEnabled(!m_isSimplex);
            m_lead2Spinner.setEnabled(!m_isSimplex);
            m_rearUnits2JLabel.setEnabled(!m_isSimplex);
            m_leadUnits2JLabel.setEnabled(!m_isSimplex);
            m_center2SButton.setEnabled(!m_isSimplex);
            m_imagePos2JLabel.setEnabled(!m_isSimplex);
            m_leftTitle.setText(m_resourceBundle.getString("All_Pages"));
            m_rightTitle.setText("");
        } else {
            boolean sameSidesOff = !m_sameSidesSCheckBox.isSelected();
            m_arrowUp2Button.setEnabled(sameSidesOff);
            m_arrowLeft2Button.setEnabled(sameSidesOff);
            m_arrowRight2Button.setEnabled(sameSidesOff);
            m_arrowDown2Button.setEnabled(sameSidesOff);
            m_rear2Spinner.setEnabled(sameSidesOff);
            m_lead2Spinner.setEnabled(sameSidesOff);
            m_rearUnits2JLabel.setEnabled(sameSidesOff);
            m_leadUnits2JLabel.setEnabled(sameSidesOff);
            m_center2SButton.setEnabled(sameSidesOff);
            m_imagePos2JLabel.setEnabled(sameSidesOff);
            m_leftTitle.setText(m_resourceBundle.getString("Odd_Pages"));
            m_rightTitle.setText(m_resourceBundle.getString("Even_Pages"));
            if (!sameSidesOff) {
                // These setValue calls fire the side-2 change listeners; during loading they
                // report nothing, otherwise they report the new side-2 values.
                m_rear2Spinner.setValue(m_rear1Spinner.getValue());
                m_lead2Spinner.setValue(m_lead1Spinner.getValue());
            }
        }
    }

    /**
     * Picks gray hints from each value's sign: on side 1 a negative lead shows left and a positive
     * one right, a negative rear shows down and a positive one up, and zero shows neither. Every
     * status call also clears the red flags, which is how a mouse release removes the
     * pressed-button hint. Example: rear1 -0.3 and lead1 0 give the down hint only.
     */
    private void updateLittleArrows() {
        try {
            // Compared with exact zero rather than EPSILON, so even 0.00001 shows an arrow while
            // setImagePositionParams would call that side centred.
            if (((Number) m_lead1Spinner.getValue()).floatValue() < 0) {
                m_imagePos1JLabel.setLeftRightImagesStatus(true, false, false);
            } else if (((Number) m_lead1Spinner.getValue()).floatValue() > 0) {
                m_imagePos1JLabel.setLeftRightImagesStatus(false, true, false);
            } else {
                m_imagePos1JLabel.setLeftRightImagesStatus(false, false, false);
            }
            if (((Number) m_rear1Spinner.getValue()).floatValue() < 0) {
                m_imagePos1JLabel.setUpDownImagesStatus(false, true, false);
            } else if (((Number) m_rear1Spinner.getValue()).floatValue() > 0) {
                m_imagePos1JLabel.setUpDownImagesStatus(true, false, false);
            } else {
                m_imagePos1JLabel.setUpDownImagesStatus(false, false, false);// no arrows
            }
            // the second side shows the lead arrows mirrored
            if (((Number) m_lead2Spinner.getValue()).floatValue() < 0) {
                m_imagePos2JLabel.setLeftRightImagesStatus(false, true, false);
            } else if (((Number) m_lead2Spinner.getValue()).floatValue() > 0) {
                m_imagePos2JLabel.setLeftRightImagesStatus(true, false, false);
            } else {
                m_imagePos2JLabel.setLeftRightImagesStatus(false, false, false);
            }
            if (((Number) m_rear2Spinner.getValue()).floatValue() < 0) {
                m_imagePos2JLabel.setUpDownImagesStatus(false, true, false);
            } else if (((Number) m_rear2Spinner.getValue()).floatValue() > 0) {
                m_imagePos2JLabel.setUpDownImagesStatus(true, false, false);
            } else // no arrows
            {
                m_imagePos2JLabel.setUpDownImagesStatus(false, false, false);
            }
            m_imagePos1JLabel.repaint();
            m_imagePos2JLabel.repaint();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the spinners and checkbox into the cache without reporting, then, when both codes
     * exist, records each side's code: ImagePosCenter when rear and lead are both within EPSILON
     * of zero, otherwise ImagePosShift. Example: rear1 0 and lead1 0.1 give ImagePosShift for side
     * 1.
     */
    private void setImagePositionParams() {
        m_rear1 = ((Number) m_rear1Spinner.getValue()).floatValue();
        m_lead1 = ((Number) m_lead1Spinner.getValue()).floatValue();
        m_rear2 = ((Number) m_rear2Spinner.getValue()).floatValue();
        m_lead2 = ((Number) m_lead2Spinner.getValue()).floatValue();
        m_sameSides = m_sameSidesSCheckBox.isSelected();
        if ((m_imagePosWidgets != null) && (m_imagePosWidgets.containsKey("ImagePosCenter"))
                && (m_imagePosWidgets.containsKey("ImagePosShift"))) {
            if ((Math.abs(m_rear1 - 0) < EPSILON) && (Math.abs(m_lead1 - 0) < EPSILON)) {
                m_pos1 = (Integer) m_imagePosWidgets.get("ImagePosCenter");
            } else {
                m_pos1 = (Integer) m_imagePosWidgets.get("ImagePosShift");
            }
            if ((Math.abs(m_rear2 - 0) < EPSILON) && (Math.abs(m_lead2 - 0) < EPSILON)) {
                m_pos2 = (Integer) m_imagePosWidgets.get("ImagePosCenter");
            } else {
                m_pos2 = (Integer) m_imagePosWidgets.get("ImagePosShift");
            }
        }
    }

    /**
     * Collects only what moved since the cache: each shift whose spinner differs by more than
     * EPSILON, the checkbox if it flipped, and each side's centre/shift code if it flipped, then
     * fires one event when the map is not empty. getStatus returns ready unconditionally, so the
     * guard here comes down to m_loaded.
     */
    private void updateImagePositionParams() {
        if (m_loaded && (getStatus(null) == GUI_FEATURE_STATUS_READY)) {
            Hashtable valuesChanged = new Hashtable();
            float rear1 = ((Number) m_rear1Spinner.getValue()).floatValue();
            if (Math.abs(m_rear1 - rear1) > EPSILON) {
                // The cache is updated in spinner units before conversion, while the reported
                // value is in millimetres via Utils.inchesToMm (4) when inches are shown.
                m_rear1 = rear1;
                if (!m_unitsMM) {
                    double rear1Val = Utils.inchesToMm(rear1, 4);
                    rear1 = (float) rear1Val;
                }
                // X keys carry the rear shift and Y keys the lead shift, for both sides.
                valuesChanged.put("ImageShiftX1", new Float(rear1));
            }
            float lead1 = ((Number) m_lead1Spinner.getValue()).floatValue();
            if (Math.abs(m_lead1 - lead1) > EPSILON) {
                m_lead1 = lead1;
                if (!m_unitsMM) {
                    double lead1Val = Utils.inchesToMm(lead1, 4);
                    lead1 = (float) lead1Val;
                }
                valuesChanged.put("ImageShiftY1", new Float(lead1));
            }
            float rear2 = ((Number) m_rear2Spinner.getValue()).floatValue();
            if (Math.abs(m_rear2 - rear2) > EPSILON) {
                m_rear2 = rear2;
                if (!m_unitsMM) {
                    double rear2Val = Utils.inchesToMm(rear2, 4);
                    rear2 = (float) rear2Val;
                }
                valuesChanged.put("ImageShiftX2", new Float(rear2));
            }
            float lead2 = ((Number) m_lead2Spinner.getValue()).floatValue();
            if (Math.abs(m_lead2 - lead2) > EPSILON) {
                m_lead2 = lead2;
                if (!m_unitsMM) {
                    double lead2Val = Utils.inchesToMm(lead2, 4);
                    lead2 = (float) lead2Val;
                }
                valuesChanged.put("ImageShiftY2", new Float(lead2));
            }
            if (m_sameSides != m_sameSidesSCheckBox.isSelected()) {
                m_sameSides = m_sameSidesSCheckBox.isSelected();
                valuesChanged.put("ImagePosSameSides", new Boolean(m_sameSides));
            }
            // The codes are compared only after setImagePositionParams has set m_pos1 and m_pos2,
            // that is after a load with both codes present.
            if ((m_imagePosWidgets != null) && (m_imagePosWidgets.containsKey("ImagePosCenter"))
                    && (m_imagePosWidgets.containsKey("ImagePosShift")) && (m_pos1 != null) && (m_pos2 != null)) {
                Integer pos1 = (Integer) m_imagePosWidgets.get("ImagePosCenter");
                if ((Math.abs(m_rear1 - 0) < EPSILON) && (Math.abs(m_lead1 - 0) < EPSILON)) {
                    pos1 = (Integer) m_imagePosWidgets.get("ImagePosCenter");
                } else {
                    pos1 = (Integer) m_imagePosWidgets.get("ImagePosShift");
                }
                Integer pos2 = (Integer) m_imagePosWidgets.get("ImagePosCenter");
                if ((Math.abs(m_rear2 - 0) < EPSILON) && (Math.abs(m_lead2 - 0) < EPSILON)) {
                    pos2 = (Integer) m_imagePosWidgets.get("ImagePosCenter");
                } else {
                    pos2 = (Integer) m_imagePosWidgets.get("ImagePosShift");
                }
                // A code is sent only when it flips, e.g. side 1 moving from 0,0 to 0,0.1 sends
                // ImagePosSide1 with the shift code; further steps away from zero send nothing
                // more.
                if (pos1.intValue() != m_pos1.intValue()) {
                    m_pos1 = pos1;
                    valuesChanged.put("ImagePosSide1", pos1);
                }
                if (pos2.intValue() != m_pos2.intValue()) {
                    m_pos2 = pos2;
                    valuesChanged.put("ImagePosSide2", pos2);
                }
            }
            if (!valuesChanged.isEmpty()) {
                fireFeaturePropertyChanged(valuesChanged);
            }
        }
    }

    /**
     * The Duplex map is fetched only on the first call and kept; the ImagePos map is replaced on
     * every call. Both must be in place before setView for simplex detection and side codes to
     * work.
     */
    @Override
    public void init(JTModel model) {
        if (m_widgetsValues == null) {
            m_widgetsValues = model.getWidgetsValues("Duplex");
        }
        m_imagePosWidgets = model.getWidgetsValues("ImagePos");
    }

    /**
     * Returns ready whatever data is passed; updateImagePositionParams calls it with null.
     */
    @Override
    public int getStatus(JobData data) {
        return GUI_FEATURE_STATUS_READY;
    }

    /**
     * Static report rows: the same-sides flag through the boolean helper, then the four shifts
     * through the size helper, each with its localized caption, in that order.
     */
    public static Vector getReportData(JTModel model, JobData data) {
        Vector resVector = new Vector();
        ImagePosition.fillBooleanReportData(model, data, resVector, "ImagePosSameSides",
                m_resourceBundle.getString("Same_on_both_sides_1"));
        ImagePosition.fillSizeReportData(data, resVector, "ImageShiftX1", m_resourceBundle.getString("Side_facing_up_rear"));
        ImagePosition.fillSizeReportData(data, resVector, "ImageShiftY1", m_resourceBundle.getString("Side_facing_up_lead"));
        ImagePosition.fillSizeReportData(data, resVector, "ImageShiftX2", m_resourceBundle.getString("Side_facing_down_rear"));
        ImagePosition.fillSizeReportData(data, resVector, "ImageShiftY2", m_resourceBundle.getString("Side_facing_down_lead"));

        return resVector;
    }

    /**
     * The seven keys this feature can send, plus Duplex_Mode and FaceUp, which it only reads to
     * set the simplex flag and choose the icons.
     */
    @Override
    public Vector getFeatureKeyNames() {
        Vector resVector = new Vector();
        resVector.add("ImagePosSameSides");
        resVector.add("ImagePosSide1");
        resVector.add("ImagePosSide2");
        resVector.add("ImageShiftX1");
        resVector.add("ImageShiftX2");
        resVector.add("ImageShiftY1");
        resVector.add("ImageShiftY2");
        resVector.add("Duplex_Mode");
        resVector.add("FaceUp");

        return resVector;
    }

    @Override
    public String getTitle() {
        return m_resourceBundle.getString("Image_position");
    }

    /**
     * Assigns component names from JobProgrammingIDsDefs IDs to the checkbox, both centre buttons,
     * the four spinners and all eight step buttons, so each can be looked up by name.
     */
    @Override
    protected void setGuiTestablityNames() {
        m_sameSidesSCheckBox.setName(JobProgrammingIDsDefs.sameSidesCheckBox.getID());
        m_center1SButton.setName(JobProgrammingIDsDefs.center1Button.getID());
        m_center2SButton.setName(JobProgrammingIDsDefs.yesDeliveryRadioButton.getID());
        m_rear1Spinner.setName(JobProgrammingIDsDefs.rear1Spinner.getID());
        m_lead1Spinner.setName(JobProgrammingIDsDefs.lead1Spinner.getID());
        m_rear2Spinner.setName(JobProgrammingIDsDefs.rear2Spinner.getID());
        m_lead2Spinner.setName(JobProgrammingIDsDefs.lead2Spinner.getID());
        m_arrowUp1Button.setName(JobProgrammingIDsDefs.arrowUp1Button.getID());
        m_arrowDown1Button.setName(JobProgrammingIDsDefs.arrowDown1Button.getID());
        m_arrowLeft1Button.setName(JobProgrammingIDsDefs.arrowLeft1Button.getID());
        m_arrowRight1Button.setName(JobProgrammingIDsDefs.arrowRight1Button.getID());
        m_arrowUp2Button.setName(JobProgrammingIDsDefs.arrowUp2Button.getID());
        m_arrowDown2Button.setName(JobProgrammingIDsDefs.arrowDown2Button.getID());
        m_arrowLeft2Button.setName(JobProgrammingIDsDefs.arrowLeft2Button.getID());
        m_arrowRight2Button.setName(JobProgrammingIDsDefs.arrowRight2Button.getID());
    }

    /**
     * Zeroes all four spinners, installs a local code map (centre 0, shift 1) in place of the
     * model's, and caches, so both sides start as centred and side codes work without init.
     */
    protected void initGuiTest() {
        m_rear1Spinner.setValue(new Float(0));
        m_lead1Spinner.setValue(new Float(0));
        m_rear2Spinner.setValue(new Float(0));
        m_lead2Spinner.setValue(new Float(0));
        m_imagePosWidgets = new Hashtable();
        m_imagePosWidgets.put("ImagePosCenter", new Integer(0));
        m_imagePosWidgets.put("ImagePosShift", new Integer(1));
        setImagePositionParams();
    }

    /**
     * ImageIcon that renders its two source icons into one 84 by 109 RGB buffer on the first size
     * or paint request and reuses that buffer afterwards; the disabled copy is drawn at quarter
     * opacity.
     */
    class EnabledDisabledImageIcon extends ImageIcon {
        ImageIcon mOddEvenIcon = null;
        ImageIcon mLeftRightIcon = null;
        boolean mIsEnabled = false;
        BufferedImage mBuffer = null;

        public EnabledDisabledImageIcon(boolean isEnabled, ImageIcon oddEvenImage, ImageIcon leftRightImage) {
            mOddEvenIcon = oddEvenImage;
            mLeftRightIcon = leftRightImage;
            mIsEnabled = isEnabled;
        }

        /**
         * Every accessor renders on first use, so background must already be set when any of them
         * first runs.
         */
        @Override
        public Image getImage() {
            if (mBuffer == null) {
                createImage();
            }
            return mBuffer;
        }

        @Override
        public int getIconHeight() {
            if (mBuffer == null) {
                createImage();
            }
            return mBuffer.getHeight();
        }

        @Override
        public int getIconWidth() {
            if (mBuffer == null) {
                createImage();
            }
            return mBuffer.getWidth();
        }

        @Override
        public void paintIcon(Component c, Graphics g, int x, int y) {
            if (mBuffer == null) {
                createImage();
            }
            g.drawImage(mBuffer, x, y, null);
        }

        /**
         * Fills the buffer with background first because TYPE_INT_RGB has no alpha: transparent
         * parts of the sources would otherwise come out black. The overlay is drawn after the page
         * picture at the same origin, so it sits on top; in the disabled copy both are blended at
         * 0.25 over the fill.
         */
        private void createImage() {
            // The size is fixed, not taken from the source images; anything larger is clipped.
            mBuffer = new BufferedImage(84, 109, BufferedImage.TYPE_INT_RGB);
            Graphics g = mBuffer.getGraphics();
            // fill outside color
            g.setColor(background);
            g.fillRect(0, 0, 84, 109);
            Composite old_ac = ((Graphics2D) g).getComposite();
            if (!mIsEnabled) {
                Composite ac = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.25f);
                ((Graphics2D) g).setComposite(ac);
            }
            g.drawImage(mOddEvenIcon.getImage(), 0, 0, null);
            g.drawImage(mLeftRightIcon.getImage(), 0, 0, null);
            if (!mIsEnabled) {
                ((Graphics2D) g).setComposite(old_ac);
            }
        }
    }

    /**
     * JLabel that paints up to four gray direction hints and one red pressed-button hint over its
     * icon. Gray flags come from updateLittleArrows and red flags from the button listeners;
     * setting any red flag clears the others, so at most one red hint shows.
     */
    class ImagePositionLabel extends JLabel {
        ImageIcon mUp;
        ImageIcon mDown;
        ImageIcon mLeft;
        ImageIcon mRight;
        ImageIcon mUpRed;
        ImageIcon mDownRed;
        ImageIcon mLeftRed;
        ImageIcon mRightRed;
        int mIconWidth;
        int mIconHeight;
        boolean mUpVisible = false;
        boolean mDownVisible = false;
        boolean mLeftVisible = false;
        boolean mRightVisible = false;
        boolean mUpRedVisible = false;
        boolean mDownRedVisible = false;
        boolean mLeftRedVisible = false;
        boolean mRightRedVisible = false;
        boolean mIsRed = false;

        /**
         * Records the starting icon's size once; later setIcon calls leave mIconWidth and
         * mIconHeight unchanged, so hint positions stay based on this first picture.
         */
        public ImagePositionLabel(ImageIcon icon, String upIcon, String downIcon, String leftIcon, String rightIcon,
                String upIconRed, String downIconRed, String leftIconRed, String rightIconRed) {
            super(icon);
            mUp = m_UIToolkit.loadImageIcon(upIcon);
            mDown = m_UIToolkit.loadImageIcon(downIcon);
            mLeft = m_UIToolkit.loadImageIcon(leftIcon);
            mRight = m_UIToolkit.loadImageIcon(rightIcon);
            mUpRed = m_UIToolkit.loadImageIcon(upIconRed);
            mDownRed = m_UIToolkit.loadImageIcon(downIconRed);
            mLeftRed = m_UIToolkit.loadImageIcon(leftIconRed);
            mRightRed = m_UIToolkit.loadImageIcon(rightIconRed);
            mIconWidth = icon.getIconWidth();
            mIconHeight = icon.getIconHeight();
        }

        /**
         * Each red setter clears the other red flags first; the caller must repaint for the change
         * to appear.
         */
        public void setUpRed() {
            cleanRedArrows();
            mUpRedVisible = true;
        }

        public void setDownRed() {
            cleanRedArrows();
            mDownRedVisible = true;
        }

        public void setLeftRed() {
            cleanRedArrows();
            mLeftRedVisible = true;
        }

        public void setRightRed() {
            cleanRedArrows();
            mRightRedVisible = true;
        }

        private void cleanRedArrows() {
            mUpRedVisible = false;
            mDownRedVisible = false;
            mLeftRedVisible = false;
            mRightRedVisible = false;
        }

        /**
         * Also clears all four red flags, not only the up and down ones.
         */
        public void setUpDownImagesStatus(boolean upVisible, boolean downVisible, boolean isRed) {
            mUpVisible = upVisible;
            mDownVisible = downVisible;
            cleanRedArrows();
        }
        public void setLeftRightImagesStatus(boolean leftVisible, boolean rightVisible, boolean isRed) {
            mLeftVisible = leftVisible;
            mRightVisible = rightVisible;
            cleanRedArrows();
        }
        /**
         * Draws the hints after the label itself: up and down centred horizontally, 30 pixels from
         * top and bottom; left and right centred vertically, 25 pixels from each side. Red images
         * are drawn after gray at the same spot. Example: an 84-pixel-wide picture with 10-pixel
         * arrows gives xCenter 42 - 5 = 37 and xRight 84 - 25 - 10 = 49.
         */
        @Override
        public void paint(Graphics g) {
            super.paint(g);
            int arrowIconWidth = mUp.getIconWidth();
            int arrowIconHeight = mLeft.getIconHeight();
            // Horizontal centring uses the up arrow's width and vertical centring the left arrow's
            // height for every hint.
            int xCenter = mIconWidth / 2 - arrowIconWidth / 2;
            int yCenter = mIconHeight / 2 - arrowIconHeight / 2;
            int xLeft = 25;
            int xRight = mIconWidth - xLeft - arrowIconWidth;
            int yTop = 30;
            int yDown = mIconHeight - yTop - arrowIconHeight;
            if (mUpVisible) {
                g.drawImage(mUp.getImage(), xCenter, yTop, mUp.getImageObserver());
            }
            if (mUpRedVisible) {
                g.drawImage(mUpRed.getImage(), xCenter, yTop, mUpRed.getImageObserver());
            }
            if (mDownVisible) {
                g.drawImage(mDown.getImage(), xCenter, yDown, mDown.getImageObserver());
            }
            if (mDownRedVisible) {
                g.drawImage(mDownRed.getImage(), xCenter, yDown, mDownRed.getImageObserver());
            }
            if (mLeftVisible) {
                g.drawImage(mLeft.getImage(), xLeft, yCenter, mLeft.getImageObserver());
            }
            if (mLeftRedVisible) {
                g.drawImage(mLeftRed.getImage(), xLeft, yCenter, mLeftRed.getImageObserver());
            }
            if (mRightVisible) {
                g.drawImage(mRight.getImage(), xRight, yCenter, mRight.getImageObserver());
            }
            if (mRightRedVisible) {
                g.drawImage(mRightRed.getImage(), xRight, yCenter, mRightRed.getImageObserver());
            }
        }
    }
}
