/*
 * Provides the modal dialog shell of the imposition template builder and leaves subclasses to
 * build the panels and buttons in init(). The constructor runs init(), then loads the layout
 * panel's data on a background thread while the save button stays disabled. A polling thread,
 * restarted on every show(), waits for that load to end and then keeps the save button in step
 * with the screen bean's current template, which this class also follows as a property listener.
 * Closing, by button or by the window frame, goes through doClose(), which asks the selection
 * panel first and stops the poller only when it agrees. Resizing makes the width and height grow
 * together and keeps them no smaller than the default dimension.
 */
package com.obnetia.pos.imposition.impositiontemplatebuilder;

import com.obnetia.pos.imposition.impositiontemplatebuilder.databeans.TBScreenDataBean;
import com.obnetia.pos.imposition.impositiontemplatebuilder.databeans.TemplateDataBean;
import com.obnetia.pos.imposition.impositiontemplatebuilder.panels.TemplateLayoutPanelBase;
import com.obnetia.pos.imposition.impositiontemplatebuilder.panels.TemplateSelectionPanelBase;
import com.obnetia.pos.imposition.impositiontemplatebuilder.panels.TemplateTabPanelExtend;
import com.obnetia.pos.ui.UIToolkit;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FocusTraversalPolicy;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ItemEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

public abstract class ImpositionTemplateBuilderApplicationBase extends JDialog
	implements	ImpositionFinalsInterface,
				WindowListener,
				PropertyChangeListener,
				ComponentListener {

	protected TemplateSelectionPanelBase	templateSelectionPanel ;
	protected TemplateLayoutPanelBase		templateLayoutPanel;
	protected TemplateTabPanelExtend		templateTabPanel;
	/**
	 * Replaced by a fresh thread on every show(); the instance created here is only started by
	 * propertyChange, for template events that arrive before the first show().
	 */
	private SaveButtonStatusThread			saveButtonStatusThread = new SaveButtonStatusThread();
	protected Container						container = null;
	protected TBScreenDataBean				tbScreenDataBean;
	/**
	 * Values returned by the selection panel's doClose(); only DO_CLOSE lets the dialog dispose.
	 */
	public static final int					DO_CLOSE = 0, CANCEL_CLOSE = 1;
	protected JButton 						saveButton, cancelButton;
	/**
	 * Size last applied by componentResized, starting at the default frame dimension; it is
	 * compared with the new size to tell which side was dragged.
	 */
	private Dimension						previousSize = TemplateBuilderFrameDimension;
	protected JPanel 						buttonsPanel;
	private Thread 							initDataThread;// loads the layout panel data in the background
	/**
	 * Set by the test launcher; in this class it is only printed by doSave().
	 */
	public static boolean					TEST_MODE = false;

	/**
	 * Runs on initDataThread; the save poller treats the end of that thread as the sign that the
	 * layout data is ready.
	 */
	class InitDataRunnable implements Runnable
	{
		public InitDataRunnable()
		{
		}

		@Override
		public void run()
		{
			templateLayoutPanel.initData();
		}
	}


	protected ImpositionTemplateBuilderApplicationBase(JFrame owner)
	{
		super(owner);

		try
		{
			// The owner shows a wait cursor while the panels are built; the finally block restores
			// it even if init() throws.
			getOwner().setCursor(new Cursor(Cursor.WAIT_CURSOR));

			// Set the focus behaviour.
			this.setFocusCycleRoot(true);

			UIToolkit		uiToolkit = UIToolkit.getUIToolkit() ;
			uiToolkit.setDefaultWindowBorder(this) ;

			tbScreenDataBean = TBScreenDataBean.getInstance();

			// init() must assign the panels and saveButton, because the data thread below uses
			// templateLayoutPanel and saveButton is disabled right after.
			init();
			addWindowListener(this);
			setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
			initDataThread = new Thread(new InitDataRunnable());
			initDataThread.start();

			// the save button stays disabled until the layout data has been loaded
			saveButton.setEnabled(false);
			// Registered only for the "templateDataBean" property, so propertyChange first sees a
			// replaced bean and then subscribes to that bean's own changes.
			tbScreenDataBean.addPropertyChangeListener("templateDataBean", this);
		}
		finally
		{
			getOwner().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		}
	}

	@Override
	public boolean isModal()
	{
		// Always reports modal, whatever setModal was given.
		return true;
	}

	protected void startSaveThread()
	{
		// A Thread can be started only once, so each call builds a new poller; the previous one is
		// not interrupted here.
		saveButtonStatusThread = new SaveButtonStatusThread();
		saveButtonStatusThread.start();
	}

	private void setCursorPrivate(Cursor cursor)
	{
		// Needs init() to have created the three panels, since only the buttons panel is checked
		// for null; the dialog's own cursor is never set, only these children.
		if (buttonsPanel != null)
			buttonsPanel.setCursor(cursor);
		templateSelectionPanel.setCursor(cursor);
		templateLayoutPanel.setCursor(cursor);
		templateTabPanel.setCursor(cursor);
	}

	@Override
	public void setCursor(Cursor cursor)
	{
		setCursorPrivate(cursor);
	}

	@Override
	public void show() {
		// reload the selection table and the template list before showing the dialog
		templateSelectionPanel.initData();
		TBScreenDataBean.getInstance().setTemplateList(true);
		templateSelectionPanel.refreshModels();

		// The poller starts before super.show(), so it is already running when the dialog is
		// displayed.
		startSaveThread();

		super.show();
	}

	protected void centerScreen()
	{
		// Example: a 1920x1080 screen and a 1000x700 dialog give a top-left corner of (460, 190).
		Dimension dim = getToolkit().getScreenSize();
		int topX = (int) ((dim.getWidth() - getWidth()) / 2.0);
		int topY = (int) ((dim.getHeight() - getHeight()) / 2.0);
		setLocation(topX, topY);
	}

	/* Listens to the current template data bean so that the save button follows its changes. */
	@Override
	public void propertyChange(PropertyChangeEvent evt)
	{
		TemplateDataBean templateDataBean = null;

		if (evt.getSource() instanceof TBScreenDataBean)
		{// the current template bean has been replaced
			Object object = evt.getNewValue();
			// A null bean means no template is current, so there is nothing to save.
			if (object == null)
			{
				saveButton.setEnabled(false); // disable save button
				return;
			}
			if (!(object instanceof TemplateDataBean))
				return;

			templateDataBean = (TemplateDataBean)object;
			// Every new bean gets this dialog as a listener; that bean's later events arrive in
			// the branch below.
			templateDataBean.addPropertyChangeListener(this);
		}
		else if (evt.getSource() instanceof TemplateDataBean)
		{// the template bean itself has changed
			templateDataBean = (TemplateDataBean)evt.getSource();
			// Only a thread that was never started may be started, since start() throws
			// IllegalThreadStateException on a running or finished thread.
			if(saveButtonStatusThread.getState() == Thread.State.NEW)
				saveButtonStatusThread.start();
		}
	}

	class SaveButtonStatusThread extends Thread
	{
		@Override
		public void run()
		{
			while(!isInterrupted())
			{
				try {
					sleep(250L); // poll the current template bean periodically
				} catch (InterruptedException e) {
					// An interrupt during the sleep ends the poller; doClose() relies on this to
					// stop it.
					return;
				} catch (Exception e)
				{
					// Any other exception is printed and polling goes on.
					e.printStackTrace();
				}

				// once the layout data is loaded, reflect the current bean's state on the save button
				if (initDataThread != null && !initDataThread.isAlive())
				{
						TemplateDataBean templateDataBean = tbScreenDataBean.getTemplateDataBean();
						setSaveButtonAvialbility(templateDataBean);
				}
			}
		}
	}

	public void setSaveButtonAvialbility(TemplateDataBean templateDataBean)
	{
		boolean enabled = false;

		if (templateDataBean == null)
			enabled = false;
		else
			enabled = (templateDataBean.getHasChanged() || templateDataBean.getBeanStatus() == TemplateDataBean.STATUS_NEW);
		saveButton.setEnabled(enabled);
	}

	protected abstract void init();


	public void itemStateChanged(ItemEvent e)
    {
    }

    public static void main(String[] args)
    {
    }

	public void doSave()
	{
		System.out.println(" ImpostionTemplateBuilderApplication.TEST_MODE = " + TEST_MODE);

		templateSelectionPanel.doSave();
	}


	public void doClose()
	{
		// Any status other than DO_CLOSE keeps the dialog open and the poller running.
		int status = templateSelectionPanel.doClose();
		if (status == DO_CLOSE)
		{
			saveButtonStatusThread.interrupt();
			dispose();
		}
	}

 //    Window Listener
	public void windowActivated(WindowEvent e)
	{

	}

	public void windowClosed(WindowEvent e)
	{
	}

	public void windowClosing(WindowEvent e)
	{
		// Because the constructor sets DO_NOTHING_ON_CLOSE, the frame's close box can only close
		// the dialog through this check.
		doClose();
	}

	public void windowDeactivated(WindowEvent e)
	{
	}

	public void windowDeiconified(WindowEvent e)
	{
	}

	public void windowIconified(WindowEvent e)
	{
	}


	public void windowOpened(WindowEvent e)
	{
	}

//	Component Listener
	public void componentHidden(ComponentEvent e)
    {
    }

    public void componentMoved(ComponentEvent e)
    {
    }

    public void componentResized(ComponentEvent e)
    {
    	Component comp = (Component) e.getSource();
        int width  = comp.getWidth();
        int height = comp.getHeight();
		try
		{
			// grow both sides by the same amount, never below the default dimension
			if (comp.getWidth() == previousSize.width)
				width = comp.getWidth() + (height - previousSize.height);
			else if (comp.getHeight() == previousSize.height)
			{
				height = comp.getHeight() + (width - previousSize.width);

			}
			else
				width = comp.getWidth() + (height - previousSize.height);


			// The clamp comes after the proportional step, so the default dimension is the lower
			// bound.
			height = (int)Math.max(height, TemplateBuilderFrameDimension.getHeight());
			width = (int)Math.max(width, TemplateBuilderFrameDimension.getWidth());
		}
		finally
		{
			// If setSize fires another resize event, both sides then equal previousSize, the
			// deltas are zero and the size stays as it is.
			comp.setSize(width, height);
			previousSize = comp.getSize();
		}
    }

    public void componentShown(ComponentEvent e)
    {
        repaint();
    }

	class ImpostionBuilderKeyboardFocusManager extends FocusTraversalPolicy
	{
		public Component getComponentAfter(Container focusCycleRoot,
		        Component aComponent)
		{
			return null;
		}

		public Component getComponentBefore(Container focusCycleRoot,
		        Component aComponent)
		{
			return null;
		}

		public Component getFirstComponent(Container focusCycleRoot)
		{
			return null;
		}

		public Component getLastComponent(Container focusCycleRoot)
		{
			if(container.equals(templateSelectionPanel))
			{
			}
			return null;
		}

		public Component getDefaultComponent(Container focusCycleRoot)
		{
			return null;
		}

	}

	protected class SaveAction extends AbstractAction
	{
		public SaveAction()
		{
			super(CAPTION_SAVE);
		}

		public void actionPerformed(ActionEvent e)
		{
			doSave();
		}
	}

	/**
	 * Sends the close button through the same doClose() check as the window's close box.
	 */
	protected class CloseAction extends AbstractAction
	{
		public CloseAction()
		{
			super(CAPTION_CLOSE);
		}

		public void actionPerformed(ActionEvent e)
		{
			doClose();
		}
	}


}
