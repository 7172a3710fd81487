/*
 * Wraps a calendar widget in a window with OK and Cancel buttons and reports how the window was
 * closed. showChooser sizes and places the window, clears the day selection, resets state to -1,
 * shows the window and returns state. OK and a chosen day (through dateChoosed) set state to 0
 * before hiding; Cancel sets it to 1. getSelectedDate then reads the result from the calendar.
 */
package com.obnetia.ibex.ui;

import com.obnetia.ibex.ui.calendarchooser.IBCalendar;
import com.obnetia.pos.ui.AbstractCalendarChooser;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Calendar;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class IBCalendarChooser extends AbstractCalendarChooser
{
	private static ResourceBundle res;

	/**
	 * Runs before any instance exists, so the button field initializers below can already read
	 * their labels from res.
	 */
	static
	{
		Locale locale = Locale.getDefault();
		res = ResourceBundle.getBundle("com.obnetia.ibex.ui.lang.IBJavaBeansRes", locale);
	}

	private int TOP_INSETS    = 5;
	private int BOTTOM_INSETS = 0;
	private int LEFT_INSETS   = 7;
	private int RIGHT_INSETS  = 7;

	private int WIDTH = 185;
	private int HEIGHT = 285;

	/**
	 * -1 is restored at each showing, so a close via the window frame returns -1.
	 */
	int state = -1;

	int x, y;

	JPanel cln_panel = new JPanel();

	IBCalendar calendar;

	BorderLayout borderLayout1 = new BorderLayout(10, 15);

	IBButton cancel = new IBButton(res.getString("Cancel"));
	IBButton ok = new IBButton(res.getString("OK"));
	/**
	 * True only between setCustomLocation and the next showChooser, which clears it, so a custom
	 * position applies to one showing.
	 */
	boolean location_set = false;
	JFrame parent;
	IBButtonsPanel btn_panel = new IBButtonsPanel();

	public IBCalendarChooser(JFrame frame, String title)
	{
		super(frame, title);

		parent = frame;

		calendar = new IBCalendar(this);

		setResizable(false);
		
		try
		{
			jbInit();
			pack();
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}

	private void jbInit() throws Exception
	{
		getContentPane().setLayout(borderLayout1);

		cancel.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{
				state = 1;
				setVisible(false);
			}
		});

		ok.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{
				onApprove();
			}
		});

		FlowLayout flowLayout1 = new FlowLayout();
		flowLayout1.setAlignment(FlowLayout.RIGHT);
		flowLayout1.setHgap(5);

		btn_panel.setLayout(flowLayout1);

		btn_panel.add(ok, null);        
		btn_panel.add(cancel, null);

		cln_panel.setLayout(new BorderLayout());
		cln_panel.add(calendar, BorderLayout.CENTER);

		cln_panel.setBorder(new EmptyBorder(TOP_INSETS, LEFT_INSETS, BOTTOM_INSETS, RIGHT_INSETS));

		getContentPane().add(cln_panel, BorderLayout.CENTER);
		getContentPane().add(btn_panel, BorderLayout.SOUTH);
		
		// Each activation moves focus to Cancel, so focus starts there rather than on OK.
		addWindowListener(new WindowAdapter()
		{
			public void windowActivated(WindowEvent ev)
			{
				cancel.requestFocusInWindow();
			}
		});
	}

	private void onApprove()
	{
		state = 0;
		setVisible(false);
	}    

	public void dateChoosed()
	{
		onApprove();
	}

	public void setCustomLocation(int x, int y)
	{
		this.x = x;
		this.y = y;
		location_set = true;
	}

	/**
	 * Without a custom location the window is centred on the parent. It is 185+7+7 = 199 wide and
	 * 285+5+0 = 290 high, so a parent at x 100 and 800 wide gives x = 100 + 601/2 = 400. The
	 * returned state reflects the user's action only if setVisible(true) blocks until the window
	 * hides, as it does for a modal dialog.
	 */
	public int showChooser()
	{
		if(!location_set)
		{
			int w = WIDTH + LEFT_INSETS + RIGHT_INSETS;
			int h = HEIGHT + TOP_INSETS + BOTTOM_INSETS;
			x = parent.getX() + (parent.getWidth() - w)/2;
			y = parent.getY() + (parent.getHeight() - h)/2;

			setBounds(x, y, w, h);
		}

		else
		{
			int w = WIDTH + LEFT_INSETS + RIGHT_INSETS;
			int h = HEIGHT + TOP_INSETS + BOTTOM_INSETS;

			setBounds(x, y, w, h);
		}

		location_set = false;

		calendar.deselectAllDays();
		state = -1;
		setVisible(true);
		
		return state;
	}

	public Calendar getSelectedDate()
	{
		return calendar.getCalendar();
	}
}
