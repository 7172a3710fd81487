/*
 * Provides a non-resizable modal dialog that puts a content component above a row of buttons and
 * records which button closed it. showDialog is the main entry: it turns labels into buttons,
 * builds the dialog and attaches one shared listener. It then packs, centres and shows the dialog,
 * which blocks until the listener or Escape hides it. It reads the chosen index, detaches the
 * listeners and disposes the dialog. The returned value is the index into the buttons array, or -1
 * when the dialog closed without a button.
 */
package com.obnetia.spire.javabase.guiutils;

import com.obnetia.spire.common.ui.SUI;
import com.obnetia.spire.common.ui.beans.SComponents;
import com.obnetia.spire.common.ui.beans.SRoundButton;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;

public class SModalDialog extends JDialog implements SwingConstants
{
	protected JPanel mPanel;
    protected JButton[] buttons;
    /**
     * Stays -1 unless ButtonListener records an index, so Escape or the window close leaves -1.
     */
    protected int returnValue;
    protected ButtonListener actionListener;
	protected JTextField inputTextField;


	public SModalDialog(Component parentComponent,String title,Component component,JButton[] buttons,int horizontalAlignment,JTextField inputTextField)
	{
		// Modal, so show() blocks the caller until hide(); the owner is the frame that contains
		// parentComponent.
		super(JOptionPane.getFrameForComponent(parentComponent),title, /* modal = */true);

		setResizable(false);

		this.buttons = buttons;
		this.inputTextField = inputTextField;
		returnValue = -1;

		mPanel = new JPanel(new BorderLayout());
		mPanel.setBackground(SUI.getColor("spire.COLOR_220_220_220"));

		if (component != null)
		{
			// Null content or null buttons just leave that region of the BorderLayout empty.
			mPanel.add(component,BorderLayout.CENTER);
		}
		if(this.buttons != null)
		{
			mPanel.add(SComponents.createButtonPanel(this.buttons,horizontalAlignment),BorderLayout.SOUTH);
		}

		getContentPane().add(mPanel);

		if (!System.getProperty("os.name").startsWith("Mac") &&
			System.getProperty("java.version").compareTo("1.4") >= 0)
		{
		}

		// Escape hides the dialog.
		Action action = new AbstractAction("CLOSE_DIALOG") {
			{ putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke("ESCAPE")); }
			public void actionPerformed(ActionEvent evt) {
				hide();
			}
		};

		// Binding on the root pane with WHEN_ANCESTOR_OF_FOCUSED_COMPONENT makes Escape work
		// whichever child has focus; hiding this way leaves returnValue unchanged.
		getRootPane().getInputMap(JComponent.
						WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke("ESCAPE"),action.getValue(Action.NAME));

		// The action map key matches the input map entry above through the shared action name,
		// which links the keystroke to the action.
		getRootPane().getActionMap().put(action.getValue(Action.NAME),action);
	}
	
	public SModalDialog(Component parentComponent,String title,Component component,JButton[] buttons,JTextField inputTextField)
	{
		this(parentComponent,title,component,buttons,SwingConstants.RIGHT,inputTextField);
    }

	
	public SModalDialog(Component parentComponent,String title,Component component,JButton[] buttons,int horizontalAlignment)
	{
		this(parentComponent,title,component,buttons,horizontalAlignment,null);
	}
	
	
	public SModalDialog(Component parentComponent,String title,Component component,JButton[] buttons)
	{
		this(parentComponent,title,component,buttons,SwingConstants.RIGHT,null);
	}
	

	public SModalDialog(Component parentComponent,String title,Component component)
	{
		this(parentComponent,title,component,null,SwingConstants.RIGHT,null);
	}

	
	/**
	 * Clears the component tree and drops references after the native resources are released;
	 * returnValue is kept, though showDialog reads it before calling this.
	 */
	public void dispose()
	{
		super.dispose();
		getContentPane().removeAll();
		getLayeredPane().removeAll();
		getRootPane().removeAll();
		mPanel = null;
		buttons = null;
		actionListener = null;
	}
	
	
	public int getReturnValue()
	{
		return returnValue;
	}
	
	
	/**
	 * One listener instance is shared by every button and the text field; showDialog calls this
	 * only when buttons exist and before show().
	 */
	protected void addListeners()
	{
		actionListener = new ButtonListener();
		
		if(buttons != null)
		{
			for(int i = 0; i < buttons.length; i++)
			{
				buttons[i].addActionListener(actionListener);
			}
		}

		if(inputTextField != null)
			inputTextField.addActionListener(actionListener);
	}
	
	
	/**
	 * Detaches the shared listener so that buttons or a text field supplied by the caller no
	 * longer point back to this dialog after it is disposed.
	 */
	protected void removeListeners()
	{
		if(buttons != null)
	    {
			for (int i = 0; i < buttons.length; i++)
			{
				buttons[i].removeActionListener(actionListener);  
			}
		}

		if(inputTextField != null)
			inputTextField.removeActionListener(actionListener);
		
		actionListener = null;
	}
	
	
	/**
	 * Records which control closed the dialog and hides it, which returns control from the
	 * blocking show() in showDialog.
	 */
	private class ButtonListener implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			Object source = e.getSource();
			
			// An action from the text field, meaning Enter was pressed, is recorded as index 0, the
			// OK button of the input dialogs.
			if(!(source instanceof JTextField))
			{
				JButton button = (JButton)source;
				
				// Matches by identity against the buttons array; a source not found there leaves
				// returnValue unchanged.
				for (int i = 0; i < buttons.length; i++)
				{
					if(button == buttons[i])
					{
						returnValue = i;
						break;
					}
				}
			}
			else
				returnValue = 0;
			
			hide();
		}
	}
	
	
	// Shows the modal dialog relative to the parent component and returns the chosen index, or -1.
	
	public static int showDialog(Component parentComponent,String title,Component component,Object[] buttons,int horizontalAlignment,int indexOfFocusedButton,JTextField inputTextField)
	{
		JButton[] jButtons = null;
		
		if(buttons != null)
		{
			// This tests the array's runtime type, so an Object[] that happens to hold JButtons
			// still gets new SRoundButtons labelled with each element's toString().
			if(buttons instanceof JButton[])
				jButtons = (JButton[])buttons;
			else
			{
				jButtons = new SRoundButton[buttons.length];
				
				for (int i = 0; i < jButtons.length; i++)
				{
					jButtons[i] = new SRoundButton(buttons[i].toString());
				}
			}
		}

		SModalDialog dialog = new SModalDialog(parentComponent,title,component,jButtons,horizontalAlignment,inputTextField);

		// Without buttons no listener is attached, so only Escape or the window close can end the
		// dialog, and the result is -1.
		if(jButtons != null)
			dialog.addListeners();

		// Packing first gives the dialog its size, which the centring relative to the parent
		// needs.
		dialog.pack();
		dialog.setLocationRelativeTo(parentComponent);

		// An out-of-range index, such as the -1 the overloads pass, focuses no button.
		if(jButtons != null && indexOfFocusedButton >= 0 && indexOfFocusedButton < jButtons.length)
			jButtons[indexOfFocusedButton].requestFocus();

		// Blocks here until hide() is called from ButtonListener or the Escape action.
		dialog.show();

		int result = dialog.getReturnValue();
		
		// Listeners are removed before dispose, because dispose nulls actionListener.
		if (jButtons != null)
			dialog.removeListeners();

		dialog.dispose();
			
		return result;
	}

	public static int showDialog(Component parentComponent,String title,Component component,Object[] buttons,int horizontalAlignment,JTextField inputTextField)
	{
		// The overloads fill in RIGHT alignment, -1 (no focused button) and a null text field as
		// needed.
		return showDialog(parentComponent,title,component,buttons,horizontalAlignment,-1,inputTextField);
	}

	public static int showDialog(Component parentComponent,String title,Component component,Object[] buttons,JTextField inputTextField)
	{
		return showDialog(parentComponent,title,component,buttons,SwingConstants.RIGHT,-1,inputTextField);
	}
	
	public static int showDialog(Component parentComponent,String title,Component component,Object[] buttons,int horizontalAlignment,int indexOfFocusedButton)
	{
		return showDialog(parentComponent,title,component,buttons,horizontalAlignment,indexOfFocusedButton,null);
	}

	public static int showDialog(Component parentComponent,String title,Component component,Object[] buttons,int horizontalAlignment)
	{
		return showDialog(parentComponent,title,component,buttons,horizontalAlignment,-1,null);
	}

	public static int showDialog(Component parentComponent,String title,Component component,Object[] buttons)
	{
		return showDialog(parentComponent,title,component,buttons,SwingConstants.RIGHT,-1,null);
	}
}
