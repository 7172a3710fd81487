/*
 * Shows a modal dialog where the user enters a custom paper size, in millimetres or inches, and
 * picks the SEF or LEF orientation, with a scaled preview drawn against the minimum and maximum
 * legal frames. showDialog loads the limits from a LegalRangesResolver, whose class name comes
 * from a feature property, fills the spinners and then blocks until OK, Cancel or the window close
 * sets m_status. Spinner and combo listeners update the shared fields m_paper_w, m_paper_h and
 * m_sef and repaint PaperIllustration, which enables OK only when the paper fits both frames. Once
 * showDialog returns, getSelectedSize and getSelectedOrientation give the result.
 */
package com.obnetia.pos.jobprogrammingapp.feature;

import com.obnetia.pos.jobprogrammingapp.JTGuiViewBase;
import com.obnetia.pos.skinmng.SkinManager;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.javabase.utils.Utils;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.WindowEvent;
import java.awt.geom.GeneralPath;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.AbstractSpinnerModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class CustomPaperAdjustmentsDialog
    extends JDialog
{
    /**
     * Class name of the LegalRangesResolver, set from the feature property in the static
     * initializer; it keeps its initial value when the property is missing or reading it fails.
     */
    private static String rangeResolverClassName = "";

    /**
     * Loaded in the static initializer, which runs before any instance field initializer, so the
     * OK and Cancel labels below can be looked up during construction.
     */
    public static ResourceBundle m_resourceBundle;

    public static final int APPROVED = 0;
    public static final int CANCELED = 1;

    /**
     * Values returned by getSelectedOrientation; they match combo indices because jbInit adds SEF
     * first.
     */
    public static final int SEF = 0;
    public static final int LEF = 1;

    private static final int WIDTH = 360;
    private static final int HEIGHT = 300;

    /**
     * Starts as CANCELED; only onOK sets APPROVED, and onCancel handles both the Cancel button and
     * the window close.
     */
    private int m_status = CANCELED;

    private UIToolkit toolkit = UIToolkit.getUIToolkit();

    private JPanel panel1 = new JPanel();
    private BorderLayout borderLayout1 = new BorderLayout();
    private JPanel buttonsPanel = toolkit.createButtonsPanel();
    private JPanel mainPanel = new JPanel();
    private JButton okButton = toolkit
        .createButtonForButtonsPanel(m_resourceBundle.getString("OK"));
    private JButton cancelButton = toolkit
        .createButtonForButtonsPanel(m_resourceBundle.getString("Cancel"));
    private ImageIcon feed_direction_icon = toolkit
        .loadImageIconRelative("JobProgramming/feed_direction.png");
    BorderLayout borderLayout2 = new BorderLayout();
    JPanel controlsPanel = new JPanel();
    PaperIllustration illustration = new PaperIllustration();
    JSpinner side1Spinner = toolkit.createSpinner();
    JSpinner side2Spinner = toolkit.createSpinner();

    /**
     * Millimetre models hold Integer values with step 1 and inch models hold Float values with
     * step 0.01; showDialog installs one pair, and every reader casts getValue() by m_isMM, so the
     * pair and the flag must always change together.
     */
    AbstractSpinnerModel side1MilimetersModel = toolkit.createSpinnerNumberModel(0, 0,
        Integer.MAX_VALUE,
        1);
    AbstractSpinnerModel side1InchesModel = toolkit.createSpinnerNumberModel(
        Float.valueOf(0), Float
        .valueOf(0), Float.valueOf(Float.MAX_VALUE),
        Float.valueOf(.01f));
    AbstractSpinnerModel side2MilimetersModel = toolkit.createSpinnerNumberModel(0, 0,
        Integer.MAX_VALUE,
        1);
    AbstractSpinnerModel side2InchesModel = toolkit.createSpinnerNumberModel(
        Float.valueOf(0), Float
        .valueOf(0), Float.valueOf(Float.MAX_VALUE),
        Float.valueOf(.01f));

    JLabel empty1 = new JLabel();
    JLabel empty2 = new JLabel();
    JComboBox orientation = toolkit.createComboBox();
    JLabel units = new JLabel();

    /**
     * Default legal limits in millimetres, kept when no resolver is loaded;
     * calculateInCrossProcessLimit overwrites them on each showDialog.
     */
    private float m_inProcessMax = 488;
    private float m_crossProcessMax = 330;
    private float m_inProcessMin = 148;
    private float m_crossProcessMin = 100;
    /**
     * State shared with PaperIllustration: m_paper_w and m_paper_h are always in millimetres, and
     * m_sef is the current orientation.
     */
    private boolean m_sef = false;
    private float m_paper_w;
    private float m_paper_h;
    /**
     * False while showDialog fills the controls, so the spinner and combo listeners ignore the
     * events that this filling fires.
     */
    private boolean m_ready = true;
    private boolean m_isMM = true;
    protected JTGuiViewBase m_view;
    private Color frame_background = new Color(222, 222, 222);
    private Color green_color = new Color(75, 176, 1);
    /**
     * Static, so all dialogs share one resolver; each constructor replaces it with a new instance.
     */
    private static LegalRangesResolver resolver;

    static
    {
        Locale locale = Locale.getDefault();
        m_resourceBundle = ResourceBundle.getBundle(
            "com.obnetia.pos.jobprogrammingapp.lang.POSJTRes", locale);
        // A failure reading the property is printed and leaves the class name unchanged;
        // loadResolver then tries whatever name is set.
        try
        {
            Object obj = SimpleGuiFeature.getJTFeaturePropertyValue(
                "paperStock.rangeResolverClassName");
            if (obj != null)
            {
                rangeResolverClassName = obj.toString();
            }
        } catch (Exception ex)
        {
            ex.printStackTrace();
        }
        loadResolver();
    }

    /**
     *
     * @param owner JDialog
     */
    public CustomPaperAdjustmentsDialog(JDialog owner)
    {
        // Modal, so setVisible(true) in showDialog blocks until onOK or onCancel hides the dialog;
        // exceptions while building the UI are printed and the dialog is still created.
        super(owner, m_resourceBundle.getString("Custom_Paper"), true);
        try
        {
            loadResolver();
            jbInit();
            pack();
        } catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }

    /**
     *
     * @param owner Frame
     */
    public CustomPaperAdjustmentsDialog(Frame owner)
    {
        // Same setup as the JDialog-owner constructor, for a Frame owner such as the one main
        // uses.
        super(owner, m_resourceBundle.getString("Custom_Paper"), true);
        try
        {
            loadResolver();
            jbInit();
            pack();
        } catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }

    /**
     * Returns the shared resolver, or null when no load has succeeded.
     */
    public static LegalRangesResolver getLegalRangesResolver()
    {
        return resolver;
    }

    /**
     * Instantiates the named class through its no-argument constructor; if loading or
     * instantiation fails, the exception is printed and resolver keeps its previous value, so
     * default limits stay in force while it is null.
     */
    private static void loadResolver()
    {
        try
        {
            if (rangeResolverClassName != null)
            {
                Class c = Class.forName(rangeResolverClassName);
                resolver = (LegalRangesResolver) c.newInstance();
            }
        } catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Hiding the modal dialog makes showDialog resume, so the status has to be set before
     * setVisible(false).
     */
    private void onCancel()
    {
        m_status = CANCELED;
        setVisible(false);
    }

    private void onOK()
    {
        m_status = APPROVED;
        setVisible(false);
    }

    /**
     *
     * @return Dimension
     */
    public Dimension getSelectedSize()
    {
        // Returns null after a cancel, otherwise millimetres, with inch values going through
        // Utils.inchesToMm; Dimension.setSize(double, double) rounds each side up to an int, so a
        // converted 215.9 is stored as 216.
        if (m_status == CANCELED)
        {
            return null;
        }
        Dimension dim = new Dimension();

        if (m_isMM)
        {
            dim.setSize(((Integer) side1Spinner.getValue()).floatValue(),
                ((Integer) side2Spinner.getValue()).floatValue());
        } else
        {
            dim.setSize(Utils.inchesToMm(((Float) side1Spinner.getValue()).floatValue(),
                4),
                Utils.inchesToMm(((Float) side2Spinner.getValue()).floatValue(), 4));
        }
        return dim;
    }

    /**
     *
     * @return int
     */
    public int getSelectedOrientation()
    {
        // Returns -1 after a cancel, SEF for combo index 0 and LEF for any other index.
        if (m_status == CANCELED)
        {
            return -1;
        }
        if (orientation.getSelectedIndex() == 0)
        {
            return SEF;
        }
        return LEF;
    }

    /**
     *
     * @param isMM boolean
     * @param w float
     * @param h float
     * @param sef boolean
     * @return int
     */
    public int showDialog(boolean isMM, float w, float h, boolean sef)
    {
        // w and h are in millimetres even when isMM is false; they seed both the spinners and the
        // preview, and the call returns APPROVED or CANCELED only after the dialog closes.
        m_sef = sef;
        m_paper_w = w;

        m_paper_h = h;
        m_isMM = isMM;
        // Limits are refreshed before the controls are filled, so the first paint already uses
        // them.
        calculateInCrossProcessLimit();
        // With listeners muted, setting side1 does not fire onSizeChanged while side2 still holds
        // its previous value, which would overwrite m_paper_h from a half-filled pair.
        m_ready = false;
        if (isMM)
        {
            side1Spinner.setModel(side1MilimetersModel);
            side2Spinner.setModel(side2MilimetersModel);
            // The Integer model truncates, so 215.9 mm shows as 215 while m_paper_w keeps 215.9
            // for the preview until a spinner changes.
            side1Spinner.setValue((int) w);
            side2Spinner.setValue((int) h);

        } else
        {
            side1Spinner.setModel(side1InchesModel);
            side2Spinner.setModel(side2InchesModel);
            // Only the spinners get inch values; m_paper_w and m_paper_h stay in millimetres.
            side1Spinner.setValue(Utils.mmToInches(w, 4));
            side2Spinner.setValue(Utils.mmToInches(h, 4));
        }

        if (m_sef)
        {
            // The combo items are resource-bundle strings, so the selection uses the same
            // localized strings.
            orientation.setSelectedItem(m_resourceBundle.getString("SEF"));
        } else
        {
            orientation.setSelectedItem(m_resourceBundle.getString("LEF"));
        }
        m_ready = true;
        if (isMM)
        {
            units.setText(m_resourceBundle.getString("mm"));
        } else
        {
            units.setText(m_resourceBundle.getString("in"));
        }
        // Centres the fixed 360 by 300 size on the owner, replacing the size from pack(); an owner
        // at (100, 50) sized 800 by 600 gives x = 100 + 220 = 320 and y = 50 + 150 = 200.
        Window parent = this.getOwner();
        int x = parent.getBounds().x + (parent.getWidth() - WIDTH) / 2;
        int y = parent.getBounds().y + (parent.getHeight() - HEIGHT) / 2;
        this.setBounds(x, y, WIDTH, HEIGHT); //setting size and location
        // Blocks here because the dialog is modal; when it returns, onOK or onCancel has already
        // set m_status.
        this.setVisible(true);

        return m_status;

    }

    /**
     * Has the resolver reload its ranges, then copies the in-process and cross-process minimums
     * and maximums into the fields PaperIllustration draws and checks.
     */
    private void calculateInCrossProcessLimit()
    {
        if (resolver == null) // keep the default limits
        {
            return;
        }
        resolver.loadConstraintedRanges();
        Range min_range = resolver.getMinimumLegalRange();
        m_inProcessMin = min_range.getInProcess();
        m_crossProcessMin = min_range.getCrossProcess();
        Range max_range = resolver.getMaximumLegalRange();
        m_inProcessMax = max_range.getInProcess();
        m_crossProcessMax = max_range.getCrossProcess();
    }

    /**
     *
     * @throws Exception
     */
    private void jbInit()
        throws Exception
    {
        panel1.setLayout(borderLayout1);
        mainPanel.setLayout(borderLayout2);

        side1Spinner.setPreferredSize(new Dimension(60, 20));
        side2Spinner.setPreferredSize(new Dimension(60, 20));

        empty1.setPreferredSize(new Dimension(15, 0));
        empty2.setPreferredSize(new Dimension(20, 0));
        // Button, combo and window events reach this dialog through the adapter classes, which
        // call the public handler methods below.
        okButton.addActionListener(new
            CustomPaperAdjustmentsDialog_okButton_actionAdapter(this));
        cancelButton.addActionListener(new
            CustomPaperAdjustmentsDialog_cancelButton_actionAdapter(this));
        this.addWindowListener(new CustomPaperAdjustmentsDialog_this_windowAdapter(this));
        controlsPanel.setPreferredSize(new Dimension(267, 40));
        orientation.addItemListener(new CustomPaperAdjustmentsDialog_orientation_itemAdapter(this));

        getContentPane().add(panel1);
        buttonsPanel.add(okButton);
        buttonsPanel.add(cancelButton);
        panel1.add(buttonsPanel, BorderLayout.SOUTH);
        panel1.add(mainPanel, BorderLayout.CENTER);
        mainPanel.add(controlsPanel, BorderLayout.SOUTH);
        mainPanel.add(illustration, BorderLayout.CENTER);
        controlsPanel.add(side1Spinner);

        controlsPanel.add(new JLabel("  X  "));
        controlsPanel.add(side2Spinner);
        controlsPanel.add(units);
        controlsPanel.add(empty2);
        controlsPanel.add(orientation);
        // SEF goes first, so index 0 is SEF, which getSelectedOrientation relies on; adding the
        // first item selects it while m_ready is true, so m_sef becomes true until showDialog sets
        // it.
        orientation.addItem(m_resourceBundle.getString("SEF"));
        orientation.addItem(m_resourceBundle.getString("LEF"));
        // A change to either spinner recomputes both sides, so the shared size always matches the
        // current pair.
        side1Spinner.addChangeListener(new ChangeListener()
        {
            public void stateChanged(ChangeEvent e)
            {
                onSizeChanged();
            }
        });

        side2Spinner.addChangeListener(new ChangeListener()
        {
            public void stateChanged(ChangeEvent e)
            {
                onSizeChanged();
            }
        });
    }

    /**
     * Converts inch values to millimetres so the preview compares them with the millimetre limits,
     * then repaints, which also re-evaluates whether OK is enabled.
     */
    private void onSizeChanged()
    {

        if (m_ready)
        {
            if (m_isMM)
            {
                m_paper_w = ((Integer) side1Spinner.getValue()).
                    floatValue();
                m_paper_h = ((Integer) side2Spinner.getValue()).
                    floatValue();
            } else
            {
                m_paper_w = (float) Utils.inchesToMm(((Float) side1Spinner.getValue()).floatValue(), 4);
                m_paper_h = (float) Utils.
                    inchesToMm(((Float) side2Spinner.getValue()).floatValue(), 4);
            }
            illustration.repaint();
        }
    }

    /**
     *
     * @param e ActionEvent
     */
    public void okButton_actionPerformed(ActionEvent e)
    {
        onOK();
    }

    /**
     *
     * @param e ActionEvent
     */
    public void cancelButton_actionPerformed(ActionEvent e)
    {
        onCancel();
    }

    /**
     *
     * @param e WindowEvent
     */
    public void this_windowClosing(WindowEvent e)
    {
        onCancel();
    }

    /**
     * Draws the outer maximum frame, the paper and the inner minimum frame, all centred and scaled
     * by one factor, and colours each frame edge green or red.
     */
    class PaperIllustration
        extends JPanel
    {

        private static final int OUTER = 0;
        private static final int INNER = 0;

        public PaperIllustration()
        {
        }

        /**
         *
         * @param g Graphics
         */
        @Override
        public void paintComponent(Graphics g)
        {
            super.paintComponent(g);
            Graphics2D g2 = (Graphics2D) g;
            g2.setColor(Color.blue);
            // With a 300 by 200 panel and the default limits, k = min(280, 180) / max(488, 330) =
            // 180 / 488, about 0.369, giving an outer frame of roughly 180 by 121 px and an inner
            // one of roughly 54 by 36 px.
            float k = getDisplayableCoefficient(m_inProcessMax, m_crossProcessMax);
            float side_in = 0;
            float side_cross = 0;
            // The horizontal width is the in-process side: SEF puts the longer paper side there
            // and LEF the shorter, so 210 by 297 in SEF draws as 109 by 77 px with the k above.
            if (m_sef)

            {
                side_in = Math.max(m_paper_w, m_paper_h);
                side_cross = Math.min(m_paper_w, m_paper_h);
            } else

            {
                side_in = Math.min(m_paper_w, m_paper_h);
                side_cross = Math.max(m_paper_w, m_paper_h);
            }
            Dimension paper = new Dimension((int) (side_in * k),
                (int) (side_cross * k));
            Dimension outer = new Dimension((int) (m_inProcessMax * k),
                (int) (m_crossProcessMax * k));
            Dimension inner = new Dimension((int) (m_inProcessMin * k),
                (int) (m_crossProcessMin * k));

            // Order matters: the grey outer fill goes down first, then the paper, then the frame
            // lines over both.
            drawFeedDirection(g2, outer);
            fillOuterFrame(g2, outer);
            // A scaled side of zero, from a zero spinner value or an unsized panel, skips the
            // paper but still draws the frames.
            if (paper.getWidth() > 0 && paper.getHeight() > 0)
            {
                drawPaper(g2, paper);
            }
            boolean outer_ok = true;
            boolean inner_ok = true;
            Color in_color;
            // The outer frame checks maximums: an edge turns red only when its side exceeds the
            // limit, so a side equal to the limit passes.
            if (side_in > m_inProcessMax)
            {
                in_color = Color.red;
            } else
            {
                in_color = green_color;
            }
            Color cross_color;
            if (side_cross > m_crossProcessMax)
            {
                cross_color = Color.red;
            } else
            {
                cross_color = green_color;
            }
            if (in_color == green_color && cross_color == green_color)
            {
                outer_ok = true;
            } else
            {
                outer_ok = false;
            }

            // Labels show the limits in the dialog's current unit, converted from the millimetre
            // fields.
            String str1 = "";
            String str2 = "";
            if (m_isMM)
            {
                str1 = m_inProcessMax + "";
                str2 = m_crossProcessMax + "";
            } else
            {
                str1 = Utils.mmToInches(m_inProcessMax, 4) + "";
                str2 = Utils.mmToInches(m_crossProcessMax, 4) + "";
            }

            drawFrame(g2, outer, in_color, cross_color, str1, str2);
            // The inner frame checks minimums: an edge turns red only when its side is below the
            // limit.
            if (side_in < m_inProcessMin)
            {
                in_color = Color.red;
            } else
            {
                in_color = green_color;
            }
            if (side_cross < m_crossProcessMin)
            {
                cross_color = Color.red;
            } else
            {
                cross_color = green_color;
            }

            if (in_color == green_color && cross_color == green_color)
            {
                inner_ok = true;
            } else
            {
                inner_ok = false;
            }
            if (m_isMM)
            {
                str1 = m_inProcessMin + "";
                str2 = m_crossProcessMin + "";
            } else
            {
                str1 = Utils.mmToInches(m_inProcessMin, 4) + "";
                str2 = Utils.mmToInches(m_crossProcessMin, 4) + "";
            }

            drawFrame(g2, inner, in_color, cross_color, str1, str2);
            // OK is enabled or disabled during painting, so it changes only on a repaint, which
            // the spinner and combo listeners request.
            okButton.setEnabled(outer_ok && inner_ok);

        }

        /**
         *
         * @param g Graphics2D
         * @param d Dimension
         */
        private void drawPaper(Graphics2D g, Dimension d)
        {
            g.setStroke(new BasicStroke(2));
            int x = (int) Math.round( (this.getWidth() - d.getWidth()) / 2);
            int y = (int) Math.round( (this.getHeight() - d.getHeight()) / 2);
            // At 25 px or less on either side, a 20 px folded corner would not fit, so a plain
            // white rectangle is drawn instead.
            if (d.getWidth() <= 25 || d.getHeight() <= 25)
            {
                Rectangle rect = new Rectangle(x, y, d.width, d.height);
                g.setColor(Color.white);
                g.fill(rect);
            } else
            {
                // A white shape with the bottom-right corner cut at 20 px, then a light grey
                // triangle in that corner to look folded.
                GeneralPath path = new GeneralPath();
                path.moveTo(x, y);
                path.lineTo((float) (x + d.getWidth()), y);
                path.lineTo((float) (x + d.getWidth()), (float) (y + d.getHeight() - 20));
                path.lineTo((float) (x + d.getWidth() - 20), (float) (y + d.getHeight()));
                path.lineTo(x, (float) (y + d.getHeight()));
                path.closePath();
                g.setColor(Color.white);
                g.fill(path);

                path = new GeneralPath();
                path.moveTo((float) (x + d.getWidth() - 1), (float) (y + d.getHeight() - 20));
                path.lineTo((float) (x + d.getWidth() - 20), (float) (y + d.getHeight() - 20));
                path.lineTo((float) (x + d.getWidth() - 20), (float) (y + d.getHeight() - 1));
                path.closePath();
                g.setColor(Color.lightGray);
                g.fill(path);
            }

        }

        /**
         *
         * @param g Graphics2D
         * @param d Dimension
         */
        private void fillOuterFrame(Graphics2D g, Dimension d)
        {
            int x = (int) Math.round( (this.getWidth() - d.getWidth()) / 2);
            int y = (int) Math.round( (this.getHeight() - d.getHeight()) / 2);
            g.setColor(frame_background);
            g.fillRect(x, y, (int) d.getWidth(), (int) d.getHeight());
        }

        /**
         *
         * @param g Graphics2D
         * @param d Dimension
         */
        private void drawFeedDirection(Graphics2D g, Dimension d)
        {
            // Places the feed direction icon 25 px to the right of the outer frame, centred
            // vertically in the panel.
            int x = (int) Math.round( (this.getWidth() - d.getWidth()) / 2) +
                (int) d.getWidth() + 25;
            int y = Math.round( (this.getHeight() - feed_direction_icon.getIconHeight()) / 2);

            g.drawImage(feed_direction_icon.getImage(), x, y, this);
        }

        /**
         *
         * @param g Graphics2D
         * @param d Dimension
         * @param in_proces_c Color
         * @param cross_process_c Color
         * @param in_process String
         * @param cross_process String
         */
        private void drawFrame(Graphics2D g, Dimension d, Color in_proces_c, Color
            cross_process_c,
            String in_process, String cross_process)
        {
            // Horizontal edges take the cross-process colour and vertical edges the in-process
            // colour; the in-process label is centred 5 px above the frame, and the cross-process
            // label sits 5 px to its left at mid height.
            int x = (int) Math.round( (this.getWidth() - d.getWidth()) / 2);
            int y = (int) Math.round( (this.getHeight() - d.getHeight()) / 2);
            g.setStroke(new BasicStroke(2));
            g.setColor(cross_process_c);
            g.drawLine(x, y, x + (int) d.getWidth(), y);
            g.drawLine(x, y + (int) d.getHeight(), x + (int) d.getWidth(),
                y + (int) d.getHeight());
            g.setColor(in_proces_c);
            g.drawLine(x, y, x, y + (int) d.getHeight());
            g.drawLine(x + (int) d.getWidth(), y, x + (int) d.getWidth(),
                y + (int) d.getHeight());
            g.setColor(Color.black);
            int str_width = g.getFontMetrics().stringWidth(in_process);
            int str_x = x + ( (int) d.getWidth() - str_width) / 2;
            int str_y = y - 5;
            g.drawString(in_process, str_x, str_y);
            str_width = g.getFontMetrics().stringWidth(cross_process);
            str_x = x - str_width - 5;
            str_y = y + (int) d.getHeight() / 2;
            g.drawString(cross_process, str_x, str_y);
        }

        /**
         *
         * @param realInValue float
         * @param realCrossValue float
         * @return float
         */
        public float getDisplayableCoefficient(float realInValue, float
                                               realCrossValue)
        {
            // Gives pixels per millimetre that fit the larger real value into the smaller panel
            // dimension less 20 px, so the frame fits on both axes.
            int w = getWidth() - 20;
            int h = getHeight() - 20;
            int s = Math.min(w, h);
            float r = Math.max(realInValue, realCrossValue);
            return s / r;
        }

    }

    /**
     *
     * @param e ItemEvent
     */
    public void orientation_itemStateChanged(ItemEvent e)
    {
        // Ignores events while showDialog fills the controls and the DESELECTED event for the old
        // item; the choice is matched against the localized SEF string.
        if (!m_ready)
        {
            return;
        }
        if (e.getStateChange() == ItemEvent.SELECTED)
        {
            String sel = orientation.getSelectedItem().toString();
            if (sel.equals(m_resourceBundle.getString("SEF")))
            {
                m_sef = true;
            } else
            {
                m_sef = false;
            }
            illustration.repaint();
        }
    }

    /**
     * Standalone demo: applies the skin and shows the dialog over a small frame, starting from 210
     * by 297 mm in SEF.
     */
    public static void main(String[] args)
    {
        SkinManager manager = SkinManager.getInstance();
        manager.setUI();
        JFrame frame = new JFrame();
        frame.setBounds(200, 200, 100, 100);
        CustomPaperAdjustmentsDialog dlg = new CustomPaperAdjustmentsDialog(frame);
        dlg.showDialog(true, 210, 297, true);
    }
}
