/*
 * A non-resizable dialog holds a DFCalendar above OK and Cancel buttons and reports how it closed
 * through state. showChooser refreshes the calendar's locale data, sizes and places the dialog,
 * clears the day selection, resets state to -1, shows the dialog and returns state. OK, Cancel and
 * dateChoosed set state and hide the dialog. The button labels come from a resource bundle for the
 * default locale, loaded once at class load.
 */
package com.obnetia.dfl.ui;

import com.obnetia.dfl.ui.calendarchooser.DFCalendar;
import com.obnetia.pos.ui.AbstractCalendarChooser;

import java.awt.BorderLayout;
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

public class DFCalendarChooser extends AbstractCalendarChooser {
   private static ResourceBundle res = null;
   static {
      Locale locale = Locale.getDefault();
      // The static block runs before the instance fields that call res.getString for the button
      // labels.
      res = ResourceBundle.getBundle("com.obnetia.dfl.ui.lang.DFJavaBeansRes", locale);
   }

   /**
    * Together with the insets, the dialog is 199 pixels wide (185+7+7) and 290 pixels high
    * (285+5+0).
    */
   private int TOP_INSETS = 5;
   private int BOTTOM_INSETS = 0;
   private int LEFT_INSETS = 7;
   private int RIGHT_INSETS = 7;
   private int WIDTH = 185;
   private int HEIGHT = 285;
   /**
    * Set to 0 on approve and 1 on cancel, and to -1 at each showing, so closing the window another
    * way returns -1.
    */
   int state = -1;
   int x;
   int y;
   
   JPanel cln_panel = new JPanel();
   DFCalendar calendar;
   BorderLayout borderLayout1 = new BorderLayout(10,15);
   JButton cancel = new JButton(res.getString("Cancel"));
   JButton ok = new JButton(res.getString("OK"));
   /**
    * showChooser clears this flag each time, so a custom location is used for one showing only.
    */
   boolean location_set = false;
   JFrame parent;
   DFButtonsPanel btn_panel = new DFButtonsPanel();

   public DFCalendarChooser(JFrame frame, String title) {
      super(frame,title);
      parent = frame;
      calendar = new DFCalendar(this);
      setResizable(false);
      try {
         jbInit();
         pack();
      }
      catch (Exception ex) {
         ex.printStackTrace();
      }
   }
   private void jbInit() throws Exception {
      getContentPane().setLayout(borderLayout1);
      
      cancel.setMargin(new Insets(2,5,2,5));
      cancel.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(ActionEvent ev) {
            state = 1;
            setVisible(false);
         }
      });
      
      ok.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(ActionEvent ev) {
            onApprove();
         }
      });
      
      FlowLayout lt = new FlowLayout(FlowLayout.RIGHT,5,10);
      
      // With a null layout, the buttons sit at fixed bounds, OK at x=8 and Cancel at x=101, each
      // 85x24.
      btn_panel.setLayout(null);
      ok.setBounds(8,9,85,24);
      cancel.setBounds(8+93,9,85,24);
      btn_panel.add(ok);
      btn_panel.add(cancel);
      
      cln_panel.setLayout(new BorderLayout());
      cln_panel.add(calendar, BorderLayout.CENTER);
      cln_panel.setBorder(new EmptyBorder(TOP_INSETS,LEFT_INSETS,BOTTOM_INSETS,RIGHT_INSETS));
      getContentPane().add(cln_panel,BorderLayout.CENTER);
      getContentPane().add(btn_panel,BorderLayout.SOUTH);
      
      addWindowListener(new WindowAdapter() {
         public void windowActivated(WindowEvent ev) {
            // Cancel takes the focus each time the window is activated.
            cancel.requestFocusInWindow();
         }
      });
   }
   private void onApprove() { 
      state = 0;
      setVisible(false);
   }
   /**
    * Approves the same way the OK button does.
    */
   public void dateChoosed() {
      onApprove();
   }
   public void setCustomLocation(int x, int y) {
      this.x = x; this.y = y;
      location_set = true;
   }
   public int showChooser() {
      calendar.refreshLocaleSpecificData();
   
      if (!location_set) {
         int w = WIDTH + LEFT_INSETS + RIGHT_INSETS;
         int h = HEIGHT + TOP_INSETS + BOTTOM_INSETS;
         // Centres on the parent: an 800x600 parent at (100,100) gives x = 100 + (800-199)/2 = 400
         // and y = 100 + (600-290)/2 = 255.
         x = parent.getX() + (parent.getWidth() - w)/2;
         y = parent.getY() + (parent.getHeight() - h)/2;
         setBounds(x,y,w,h);
      }
      else {
         int w = WIDTH + LEFT_INSETS + RIGHT_INSETS;
         int h = HEIGHT + TOP_INSETS + BOTTOM_INSETS;
         setBounds(x,y,w,h);
      }
      location_set = false;
      
      calendar.deselectAllDays();
      // The reset happens just before showing, so a result from an earlier showing is not
      // returned.
      state = -1;
      setVisible(true);
      // Returns whatever OK, Cancel or dateChoosed set before setVisible returned, or -1 if none
      // of them did.
      return state;
   }
   public Calendar getSelectedDate() {
      return calendar.getCalendar();
   }
}
