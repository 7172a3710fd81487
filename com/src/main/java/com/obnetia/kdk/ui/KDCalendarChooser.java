/*
 * A date-picking dialog built around a KDCalendar panel, with OK and Cancel buttons of equal width
 * below it. showChooser refreshes the calendar, positions the window, clears the day selection and
 * resets state to -1, then shows the window and returns state. OK and dateChoosed set state to 0,
 * Cancel sets it to 1, and all three hide the window. A position from setCustomLocation is used
 * once; otherwise the dialog is centred on the parent frame.
 */
package com.obnetia.kdk.ui;

import com.obnetia.kdk.ui.calendarchooser.KDCalendar;
import com.obnetia.pos.ui.AbstractCalendarChooser;
import com.obnetia.pos.ui.UIToolkit;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Calendar;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class KDCalendarChooser extends AbstractCalendarChooser {

    /**
     * This is filled by the static block at class initialisation, before any instance field
     * initialiser runs, so the OK and Cancel labels below can already read it.
     */
    private static ResourceBundle res;

    private int TOP_INSETS = 5;
    private int BOTTOM_INSETS = 0;
    private int LEFT_INSETS = 7;
    private int RIGHT_INSETS = 7;
    /**
     * Content size before insets. The dialog bounds add the insets, giving 185+7+7=199 wide and
     * 285+5+0=290 tall.
     */
    private int WIDTH = 185;
    private int HEIGHT = 285;

    /**
     * The chooser's result: -1 until a button or a date pick sets 0 (approved) or 1 (cancelled).
     */
    int state = -1;
    int x;
    int y;

    JPanel cln_panel = new JPanel();
    KDCalendar calendar;
    BorderLayout borderLayout1 = new BorderLayout(10,15);

    static {
        Locale locale = Locale.getDefault();
        res = ResourceBundle.getBundle("com.obnetia.kdk.ui.lang.KDJavaBeansRes", locale);
    }

    /**
     * Width shared by both buttons' getPreferredSize overrides so the two buttons match. It stays
     * 0 until jbInit computes it.
     */
    int btn_w = 0;

    JButton cancel = new KDButton(res.getString("Cancel")) {
        public Dimension getPreferredSize() {
            Dimension d = super.getPreferredSize();
            d.width = btn_w;
            return d;
        }
    };

    JButton ok = new KDButton(res.getString("OK")) {
        public Dimension getPreferredSize() {
            Dimension d = super.getPreferredSize();
            d.width = btn_w;
            return d;
        }
    };

    boolean location_set = false;
    JFrame parent;
    JPanel btn_panel;


    public KDCalendarChooser(JFrame frame, String title) {

        super(frame, title);

        UIToolkit ui = UIToolkit.getUIToolkit();
        ui.setDefaultWindowBorder(this);

        parent = frame;

        this.calendar = new KDCalendar(this);

        setResizable(false);

        // An exception while building the layout is only printed, so the object is still
        // constructed, possibly with an incomplete layout.
        try {
            jbInit();
            pack();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    } /* KDCalendarChooser */

    private void jbInit() throws Exception {

        String ok_str = res.getString("OK");
        String cancel_str = res.getString("Cancel");

        // Both labels are measured in the plain font and the wider one plus 25 px is used. For
        // example, widths of 15 and 37 give btn_w = 62.
        int w_ok = cancel.getFontMetrics(KDUI.getPlainFont()).stringWidth(ok_str);
        int w_cancel = cancel.getFontMetrics(KDUI.getPlainFont()).stringWidth(cancel_str);
        btn_w = Math.max(w_ok, w_cancel) + 25;

        this.getContentPane().setLayout(borderLayout1);

        UIToolkit ui = UIToolkit.getUIToolkit();
        btn_panel = ui.createButtonsPanel();

        cancel.setMargin(new Insets(2, 5, 2, 5));

        cancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ev) {
                state = 1;
                setVisible(false);
            }
        });

        ok.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ev) {
                onApprove();
            }
        });

        FlowLayout flowLayout1 = new FlowLayout(FlowLayout.CENTER, 5, 10);
        btn_panel.setLayout(flowLayout1);
        btn_panel.add(ok);
        btn_panel.add(cancel);

        cln_panel.setLayout(new BorderLayout());
        cln_panel.add(calendar, BorderLayout.CENTER);
        cln_panel.setBorder(new EmptyBorder(TOP_INSETS, LEFT_INSETS, BOTTOM_INSETS, RIGHT_INSETS));

        this.getContentPane().add(cln_panel, BorderLayout.CENTER);
        this.getContentPane().add(btn_panel, BorderLayout.SOUTH);

        // Each time the window is activated, keyboard focus goes to Cancel.
        this.addWindowListener(new WindowAdapter() {
            public void windowActivated(WindowEvent ev) {
                cancel.requestFocusInWindow();
            }
        });

    } /* jbInit */

    private void onApprove() {
        state = 0;
        setVisible(false);
    }

    /**
     * A date choice approves the dialog exactly as the OK button does.
     */
    public void dateChoosed() {
        onApprove();
    }

    /**
     * The stored position applies to the next showChooser call only, because showChooser clears
     * location_set afterwards.
     */
    public void setCustomLocation(int x, int y) {
        this.x = x;
        this.y = y;
        location_set = true;
    }

    public int showChooser() {

        calendar.refreshLocaleSpecificData();

        if (!location_set) {
            int w = WIDTH + LEFT_INSETS + RIGHT_INSETS;
            int h = HEIGHT + TOP_INSETS + BOTTOM_INSETS;
            // Centring uses integer division. A parent at x=100 that is 800 wide gives
            // 100+(800-199)/2 = 400.
            x = parent.getX() + (parent.getWidth() - w) / 2;
            y = parent.getY() + (parent.getHeight() - h) / 2;
            this.setBounds(x, y, w, h);
        } else {
            int w = WIDTH + LEFT_INSETS + RIGHT_INSETS;
            int h = HEIGHT + TOP_INSETS + BOTTOM_INSETS;
            this.setBounds(x, y, w, h);
        }

        location_set = false;

        calendar.deselectAllDays();

        // state is reset before showing, so if the window is hidden without either button, -1 is
        // what gets returned.
        state = -1;

        setVisible(true);

        return state;
    }

    public Calendar getSelectedDate() {
        return calendar.getCalendar();
    }

} /* KDCalendarChooser */
