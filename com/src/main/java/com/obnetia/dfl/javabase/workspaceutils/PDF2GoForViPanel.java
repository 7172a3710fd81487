/*
 * Builds the option panel shown inside PDF2GoDialog, with every control placed by absolute bounds.
 * One radio pair picks print or screen optimization. When the VI flag passed to the constructor is
 * set, a second pair picks all booklets or a typed booklet range. After OK, the dialog reads the
 * choices through getOptimizedType and getBookletRange. The flag is static, so it is shared by
 * every instance and must be set before jbInit reads it.
 */
package com.obnetia.dfl.javabase.workspaceutils;

import com.obnetia.dfl.ui.DFSeparator;
import com.obnetia.dfl.ui.DFTextField;
import com.obnetia.spire.javabase.utils.ui.BaseUIComponentsIDsDefs;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * 
 * Booklet range and optimization options for PDF export.
 *
 */
class PDF2GoForViPanel extends JPanel
{

	private static ResourceBundle res;

	static
	{
		Locale l = Locale.getDefault();
		res = ResourceBundle.getBundle("com.obnetia.dfl.javabase.workspaceutils.lang.WorkspaceutilsRes", l);
	}

	/**
	 * Radio Button to select all booklets.
	 */
	private JRadioButton rdbAllBooklets = new JRadioButton(res
			.getString("All_Booklets"), true);

	/**
	 * Radio button to select range of booklets.
	 */
	private JRadioButton rdbBookletRange = new JRadioButton(res
			.getString("Booklet_Range_"), false);
	
	private JRadioButton rdbPrint = new JRadioButton(res.getString("Print_Optimized"), false);
	private JRadioButton rdbScreen = new JRadioButton(res.getString("Screen_Optimized"), true);
	
	private DFSeparator sHorizontalSeparator1 = new DFSeparator();
	
	/**
	 * Text fields to hold booklets range.
	 */
	private DFTextField txtBookletRange = new DFTextField();

	/**
	 * Button Group for radio buttons.
	 */

	private ButtonGroup rbgUp = new ButtonGroup();
	private ButtonGroup rbgDown = new ButtonGroup();

	/**
	 * Static, so the value from the last boolean constructor also decides the layout of any later
	 * instance, including one built with the no-argument constructor.
	 */
	private static boolean isVIFileTypeSupported = false;
	
	public PDF2GoForViPanel()
	{
		jbInit();

	}
	/**
	 * @param isVIFileTypeSupported
	 */
	public PDF2GoForViPanel(boolean isVIFileTypeSupported)
	{
		// Must be stored before jbInit runs, since jbInit reads it to choose between the two
		// layouts.
		PDF2GoForViPanel.isVIFileTypeSupported = isVIFileTypeSupported;
		jbInit();

	}

	/**
	 * Lets only digits, '-', ',', backspace and tab into the range field.
	 * @param e
	 */
	void bookletsSTextField_keyTyped(KeyEvent e)
	{
		char eChar = e.getKeyChar();
		// The VK constants used here equal the characters '0' to '9', '-' and ','. Any other typed
		// character, such as a letter or space, is consumed and never reaches the field.
		if (!(((eChar == KeyEvent.VK_BACK_SPACE)
				|| (eChar == KeyEvent.VK_TAB)
				|| (eChar >= KeyEvent.VK_0 && eChar <= KeyEvent.VK_9))
				|| (eChar == KeyEvent.VK_MINUS) || (eChar == KeyEvent.VK_COMMA)))
		{
			e.consume();
		}
	}
	
	public int getOptimizedType()
	{
		// 1 means print optimized and 2 screen optimized; the dialog passes this number straight
		// to setOptimazedType.
		if (rdbPrint.isSelected())
			return 1;
		else
			return 2;
	}
	
	/**
	 * 
	 * @return The page range to be sent to server
	 */
	public String getBookletRange()
	{
		// All booklets case
		if (rdbAllBooklets.isSelected())
		{
			// The localized label itself serves as the marker for all booklets. PDF2GoDialog
			// compares the result against the same resource key, so both sides must keep using
			// that key.
			return res.getString("All_Booklets");
		}
		else
			// page range case
			return txtBookletRange.getText();
	}

	/**
	 * Initiation.
	 */
	private void jbInit()
	{
		// With a null layout a component appears only where its setBounds places it, so every
		// added control needs bounds.
		setLayout(null);
		setBorder(null);
		
		if(isVIFileTypeSupported)
		{
			rdbAllBooklets.setBounds(new Rectangle(20, 25, 390, 40));
			rdbBookletRange.setBounds(new Rectangle(20, 57, 390, 40));
			sHorizontalSeparator1.setBounds(new Rectangle(20, 110, 410, 2));
			rdbPrint.setBounds(new Rectangle(20, 128, 390, 40));
			rdbScreen.setBounds(new Rectangle(20, 160, 390, 40));
			rbgUp.add(rdbAllBooklets);
			rbgUp.add(rdbBookletRange);
			rbgDown.add(rdbPrint);
			rbgDown.add(rdbScreen);
			// Overrides the screen button's initial selection, so print optimization is the
			// default in this layout as well.
			rdbPrint.setSelected(true);
		}

		else
		{
			rdbPrint.setBounds(new Rectangle(20, 25, 390, 40));
			rdbScreen.setBounds(new Rectangle(20, 57, 390, 40));
			rbgDown.add(rdbPrint);
			rbgDown.add(rdbScreen);
			rdbPrint.setSelected(true);
		}
		// Placed at y 67, beside the range radio button at y 57 with height 40. It is added only
		// in VI mode and stays disabled until the range button is chosen.
		txtBookletRange.setBounds(new Rectangle(175, 67, 255, 20));
		txtBookletRange.setEnabled(false);
		
		if(isVIFileTypeSupported)
		{
			add(rdbAllBooklets);
			add(rdbBookletRange);
			add(sHorizontalSeparator1);
			add(rdbPrint);
			add(rdbScreen);
			add(txtBookletRange);
			rdbPrint.setSelected(true);
		}
		else
		{
			add(rdbPrint);
			add(rdbScreen);
			rdbPrint.setSelected(true);
		}
		// Add the listener
		rdbAllBooklets.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// Clearing the text means a range typed earlier is not shown again if the user
				// switches back to range.
				txtBookletRange.setText(""); // clear the range when all
				// booklets are selected
				txtBookletRange.setEnabled(false);
			}
		});
		rdbBookletRange.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				txtBookletRange.setEnabled(true);
			}
		});
		txtBookletRange.addKeyListener(new KeyAdapter()
		{
			public void keyTyped(KeyEvent e)
			{
				bookletsSTextField_keyTyped(e);
			}
		});

		setTestabilityIDs();
	}

	/**
	 * Set the testing component ids
	 */
	protected void setTestabilityIDs()
	{
		// A failure while fetching any ID is printed to standard error instead of stopping
		// construction of the panel.
		try
		{
			rdbAllBooklets
					.setName(BaseUIComponentsIDsDefs.PDF2GoApplicationAllBookletsButton
							.getID());
			rdbBookletRange
					.setName(BaseUIComponentsIDsDefs.PDF2GoApplicationBookletsRangeButton
							.getID());
			rdbPrint
			.setName(BaseUIComponentsIDsDefs.PDF2GoApplicationPrintOptimizeButton
					.getID());
			rdbScreen
			.setName(BaseUIComponentsIDsDefs.PDF2GoApplicationScreenOptimizeButton
					.getID());
			txtBookletRange
					.setName(BaseUIComponentsIDsDefs.PDF2GoApplicationBookletsRangeTF
							.getID());
		}
		catch (Exception ex)
		{
			System.err
					.println("!!! PDF2GoViPanel: setTestabilityIDs exception caught: ");
			System.err.println(ex.getMessage());
		}
	}
}
