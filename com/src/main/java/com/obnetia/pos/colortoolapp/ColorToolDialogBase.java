/*
 * Builds and runs the modal gradation tool dialog: a gradation card on the left, a job preview on
 * the right, and a button bar below whose buttons change with the mode. Each run opens a session
 * on the GRADATION_TABLES doc bean, plus the preview mediator's session for a job. It registers
 * the card and panels with the MediatorImpl instance, then centers and shows the dialog. The
 * dialog then blocks until onClosing ends the sessions and hides it. In job mode a component
 * listener loads the job once the dialog appears, and OK stores the chosen table name for the
 * caller.
 */
package com.obnetia.pos.colortoolapp;

import com.obnetia.pos.colortoolapp.baseui.IPlaneMessageBox;
import com.obnetia.pos.colortoolapp.baseui.PreviewPanel;
import com.obnetia.pos.colortoolapp.util.CommonUtils;
import com.obnetia.pos.colortoolapp.util.RTPFileInfo;
import com.obnetia.pos.colortoolapp.util.RTPFilesModel;
import com.obnetia.pos.gradationsdata.IGradationDocBean;
import com.obnetia.pos.jobprevieweditor.Blockable;
import com.obnetia.pos.jobprevieweditor.IExternalMediator;
import com.obnetia.pos.jobprevieweditor.IPreviewMediator;
import com.obnetia.pos.jobprevieweditor.ProgressViewDialog;
import com.obnetia.pos.jobprevieweditor.preview.MediatorFactory;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.spireutils.docmanager.DocManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class ColorToolDialogBase extends JDialog implements Blockable, ColorToolDialog
{
	/**
	 * The shared resource bundle from CommonUtils supplies the title, button labels, column
	 * headers and busy message used here.
	 */
	static ResourceBundle  res = CommonUtils.m_resourceBundle;
    /**
     * This is a process-wide flag; setTestMode only turns it on, and nothing here turns it off.
     */
    private static boolean testMode = false;
    protected JPanel       pad_left;
    protected JPanel       pad_right;
    protected JPanel       pad_up;
    protected JPanel       pad_down;
    /**
     * The dialog size, set to 870 by 675 in jbInit, which calculateBounds uses to center the
     * window.
     */
    protected int          M_WIDTH;
    protected int          M_HEIGHT;
    private   JFrame       parent_frame;
    private   JDialog      parent_dialog;
    /**
     * The constructors set this on the glass pane, so the wait cursor appears only while
     * blockControls keeps the glass pane visible.
     */
    private   Cursor       wait_cursor=new Cursor(Cursor.WAIT_CURSOR);
    private   Cursor       default_cursor=new Cursor(Cursor.DEFAULT_CURSOR);
    /**
     * Volatile because setShowWait may be called from any thread while PlaneMessageBox reads it in
     * its windowOpened handler.
     */
    protected  volatile    boolean         show_wait_window = false;
    protected IPreviewMediator m_previewMediator = MediatorFactory.getFactory().getMediator();
    /**
     * A snapshot used to detach the dialog's window listeners while it is blocked and to restore
     * them afterwards.
     */
    private WindowListener[]   listeners = null;
    private GlassPaneHandler   glass_handler = new GlassPaneHandler();
    protected GradiationCard   grd_card;
    protected IPlaneMessageBox plane_msg;
    /**
     * Holds the text for the thread started by showWaitMessage, so a second call before that
     * thread runs replaces the shown text.
     */
    private   String           cur_msg = "";
    /**
     * Registered only during a job-mode run, where it loads the job when the dialog becomes
     * visible.
     */
    private   DialogListener   lst = new DialogListener();
    
    protected JPanel	      m_panel_down;
    protected JPanel		  m_panel_down_left;
    protected JPanel		  m_panel_down_right;
    protected JPanel		  m_panel_center;
    protected JButton 		  ok;
    protected JButton 		  cancel;
    protected JButton 		  close;
    /**
     * Holds WORKSPACE_MODE or JT_MODE, set by whichever setVisible overload started the current
     * run; the window-close handler reads it.
     */
    protected int                   current_mode;
    protected PreviewPanel      preview_panel;
    /**
     * The result returned by the job-mode setVisible. It is not reset between runs, so the closing
     * path of the current run decides it.
     */
    protected int               ret_value = OK;
    /**
     * Job data looked up by ID in job mode; DialogListener loads nothing while it is null.
     */
    private   RTPFileInfo       info = null;
    protected RTPFilesModel     model;
    protected JPanel            double_panel;
    protected IExternalMediator mediator;
    /**
     * Set only by the OK button, so after Cancel or a window close it still holds the earlier name
     * or null.
     */
    protected String            assignedTable = null;
    protected ProgressViewDialog m_progressViewDialog;
    private   UIToolkit        uit = UIToolkit.getUIToolkit();
    /**
     * The placeholder in the tool_is_busy text that openSession replaces with the remote client's
     * name.
     */
    private   static final String DYNAMIC_PARAM = "%0%";
	/**
	 * The table name requested by the last job-mode run, which DialogListener polls until the card
	 * reports it ready.
	 */
	private String m_gradationTableName = "";

    public ColorToolDialogBase( JFrame parent )
    {
        // Modal, so the setVisible(true) call in calculateBounds blocks the caller until onClosing
        // hides the dialog.
        super( parent, "", true );

        // Registers this dialog with the mediator before any controls exist.
        mediator = getMediator();
        mediator.setColorToolDialog( this 	);
        parent_frame = parent;
        getGlassPane().setCursor(wait_cursor);

       
            try {
            // createControls must run before jbInit, which lays out the panels and buttons it
            // creates. An exception in this block is only printed, leaving the dialog partly
            // built.
            createControls();

            jbInit();
            setListeners();
            setName(ColorToolIDsDefs.gradTableDialog.getID());
            setTestabilityIds();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public ColorToolDialogBase( JDialog parent )
    {
        // Builds the same way as the frame constructor but records a dialog owner, which
        // getParentWindow returns when no frame is set.
        super(parent, "", true);
        
        mediator = getMediator();
        mediator.setColorToolDialog( this 	);
        parent_dialog = parent;
        getGlassPane().setCursor(wait_cursor);
        
        
            try {
            createControls();

            jbInit();
            setListeners();
            setName(ColorToolIDsDefs.gradTableDialog.getID());
            setTestabilityIds();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void createControls()
    {
    	// Creates the buttons and panels jbInit expects. No button goes into the bar here, because
    	// each setVisible overload adds its own.
    	uit.setDefaultWindowBorder( this );
    	setTitle(res.getString("Gradation_Tool"));
        ok = uit.createButtonForButtonsPanel();
        cancel= uit.createButtonForButtonsPanel();
        close= uit.createButtonForButtonsPanel();
        ok.setText(res.getString("OK"));
        cancel.setText(res.getString("Cancel"));
        close.setText(res.getString("Close"));
        m_panel_down = uit.createButtonsPanel();
    	double_panel = new JPanel();
    	m_panel_center = new JPanel();
        // A wait box owned by this dialog, driven by showWaitMessage and hideWaitMessage.
        plane_msg = new PlaneMessageBox(this);
    	
    }
    protected void setListeners()
    {
    // jbInit sets DO_NOTHING_ON_CLOSE, so this handler is the only way the close box hides the
    // dialog; blockControls detaches it while the dialog is blocked.
    addWindowListener(new WindowAdapter()
    {
        public void windowClosing(WindowEvent ev)
        {
        	// In job mode a window close counts as Cancel; in workspace mode ret_value is left as
        	// it was.
        	if( current_mode == JT_MODE	)
        	{
            	ret_value = CANCEL;
        	}
            onClosing();
        }
    });
    ok.addActionListener(new ActionListener()
    {
        @Override
		public void actionPerformed(ActionEvent e)
        {
			ret_value = OK;
        	// The table name is read before onClosing, because onClosing closes the gradation
        	// card.
        	assignedTable = grd_card.getAssignedGRDTableName();
        	onClosing();
        }
    });
    cancel.addActionListener(new ActionListener()
    {
        @Override
		public void actionPerformed(ActionEvent e)
        {
        	ret_value = CANCEL;
        	onClosing();
        }
    });
    
   // This button appears only in workspace mode, so it leaves ret_value untouched.
   close.addActionListener(new ActionListener()
    {
        @Override
		public void actionPerformed(ActionEvent e)
        {
        	onClosing();
        }
    });
    }


    /**
     * Forwards to the gradation card; ColorToolDialogCreator calls it once, at creation, when the
     * RGB flag is set.
     */
    public void showRGBSeparations()
    {
    	grd_card.showRGBSeparations();
    }
    public static void setTestMode()
    {
    	testMode = true;
    }
    public static boolean isTestMode()
    {
    	return testMode;
    }

    /**
     * Blocks the dialog during long work. It removes the window listeners so the close box does
     * nothing, tells the preview mediator, and shows the glass pane, which carries the wait
     * cursor, swallows mouse input and beeps on each press.
     */
    public void blockControls()
    {
        // The listeners are captured only once. A repeated call therefore keeps the first
        // snapshot; capturing again after removal would store an empty list and leave
        // unblockControls nothing to restore.
        if( listeners == null )
        {
            listeners = getWindowListeners();
        }
        for( int i = 0; i < listeners.length; i++ )
        {
            this.removeWindowListener(listeners[i]);
        }
        m_previewMediator.previewBlocked();
        Component glass = getGlassPane();
        glass.addMouseListener(glass_handler);
        glass.setVisible(true);
    }

    /**
     * Reverses blockControls and must follow it, since only blockControls fills listeners. It
     * restores the window listeners before telling the preview mediator that the preview is
     * unblocked.
     */
    public void unblockControls()
    {
        for( int i = 0; i < listeners.length; i++ )
        {
            this.addWindowListener(listeners[i]);
        }
        Component glass = getGlassPane();
        glass.removeMouseListener(glass_handler);
        glass.setVisible(false);
       	m_previewMediator.previewUnblocked();
    }

    public void updatePreview()
    {
    	preview_panel.updatePreview();
    }
    /**
     * Ends the doc bean and preview mediator sessions, closes both panels and hides the dialog.
     * Hiding releases the modal call in calculateBounds, after which the job-mode setVisible
     * returns ret_value.
     */
    protected void onClosing()
    {
    	IGradationDocBean docBean = (IGradationDocBean) DocManager.GetDocBean( "GRADATION_TABLES" );
		docBean.SendEndSession();
		IPreviewMediator        mediator = MediatorFactory.getFactory().getMediator(); 
		mediator.endSession();
		preview_panel.close();
		grd_card.close();
        setVisible(false);
    }
    
    /**
     * Centers the dialog on the screen. For a 1920 by 1080 screen, x = (1920 - 870) / 2 = 525 and
     * y = (1080 - 675) / 2 = 202 after integer division.
     */
    private void calculateBounds()
    {
        Dimension    screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int x = (screenSize.width - M_WIDTH)/2;
        int y = (screenSize.height - M_HEIGHT)/2;
        setBounds( x, y, M_WIDTH, M_HEIGHT );
        // Blocks here until the dialog is hidden, because the dialog is modal.
        setVisible( true );
    }
    
    /**
     * Runs the tool without a job. Only the doc bean session is opened, only Close is offered, the
     * card is put in workspace mode and the preview shows browsing.
     */
    public void setVisible()
    {
    	preview_panel.setExternalMediator(mediator);
        // If the session cannot be opened, the dialog is not shown, and cleanUp lets subclasses
        // release their state.
        if( ! openSession(false) )
        {
           	cleanUp();
           	return;
        }
        // Registers the card, browse panel and table panel with the mediator; the casts assume
        // getMediator returns this package's MediatorImpl.
        mediator.setColorToolDialog(this);
        ((MediatorImpl)mediator).register(grd_card);
        ((MediatorImpl)mediator).register(preview_panel.getBrowsePanel());
        ((MediatorImpl)mediator).register(grd_card.getGradiationTablePanel());
        // The progress view is hidden in workspace mode; the job-mode run does not hide it.
        m_progressViewDialog.setVisible(false);
    	// Drops any job-loading listener a previous job-mode run left, so showing the dialog here
    	// loads no job.
    	removeComponentListener(lst);
    	current_mode = WORKSPACE_MODE;
    	m_previewMediator.setActiveBlockableObject(this);
    	m_previewMediator.registerProgress(m_progressViewDialog);
    	m_panel_down_right.removeAll();
		m_panel_down_right.add(close);
    	m_panel_down_right.revalidate();
    	m_panel_down_right.repaint();
    	grd_card.init();
    	grd_card.setMode(WORKSPACE_MODE);
        preview_panel.showBrowsing(true);
    	calculateBounds();
    }
    
    /**
     * Runs the tool for one job and returns the user's choice once the modal dialog closes. For
     * example, when the user presses OK, ret_value becomes OK, assignedTable takes the card's
     * table name, and this returns OK. If openSession fails, it returns CANCEL without showing
     * anything.
     */
    public int	setVisible(Integer jobID, String gradationTableName)
    {
    	m_gradationTableName = gradationTableName;
    	
    	// Stored for DialogListener, which reads it once the dialog is shown.
    	info = model.findInfo(jobID);
        if( ! openSession(true) )
        {
           	cleanUp();
           	return CANCEL;
        }
    	mediator.setColorToolDialog(this);
    	((MediatorImpl)mediator).register(grd_card);
    	((MediatorImpl)mediator).register(preview_panel.getBrowsePanel());
    	((MediatorImpl)mediator).register(grd_card.getGradiationTablePanel());

    	// Removing before adding keeps a single DialogListener registered across repeated runs.
    	removeComponentListener(lst);
    	current_mode = JT_MODE;
    	m_previewMediator.setActiveBlockableObject(this);
    	m_previewMediator.registerProgress(m_progressViewDialog);
    	// In job mode only OK and Cancel are shown; each sets ret_value, and so does the
    	// window-close handler.
    	m_panel_down_right.removeAll();
		m_panel_down_right.add(ok);
		m_panel_down_right.add(cancel);
    	m_panel_down_right.revalidate();
    	m_panel_down_right.repaint();
    	grd_card.init();
    	grd_card.setMode(JT_MODE);
        // Preselects the requested table before the dialog shows; DialogListener then waits for
        // that table to become ready.
        grd_card.selectGradationTable(gradationTableName);
    	addComponentListener(lst);
    	// Blocks until the dialog is hidden, so the next line returns the result the user chose.
    	calculateBounds();
    	return ret_value;
    }
    /**
     * Requests a doc bean session and turns its status into a boolean, telling the user when the
     * tool is busy or hits an internal error. Any status not listed returns false without a
     * message.
     */
    private boolean openSession(boolean job_defined)
    {
    	   IGradationDocBean docBean = (IGradationDocBean)DocManager.GetDocBean( "GRADATION_TABLES" );
           int status = docBean.SendOpenSession();
           String message="";
           switch(status)
           {
              case IGradationDocBean.TOOL_IS_BUSY: message = res.getString("tool_is_busy");
                      // replaceFirst swaps only the first placeholder. For example, "busy with
                      // %0%" and a client named host1 give "busy with host1".
                      message =
                          message.replaceFirst(DYNAMIC_PARAM,docBean.getRemoteClientName());
                      showMessage(message , res.getString("Gradation_Tool"),JOptionPane.OK_OPTION  );
                      return false;
              case IGradationDocBean.INTERNAL_ERROR: message = "Internal Error";
                      showMessage(message , res.getString("Gradation_Tool"),JOptionPane.OK_OPTION  )  ;
                      return false;
              // A job run also needs a preview mediator session; an already open one is reused.
              case IGradationDocBean.OPEN_SESSION_SUCCEDED: if( job_defined == true )
              	      {
                      	IPreviewMediator        mediator = MediatorFactory.getFactory().getMediator();
                      	if( mediator.isSessionOpen() == false  &&
                      			mediator.openSession() == false )
                      	{
                      		// If the preview session cannot be opened, the doc bean session just
                      		// opened is ended rather than left held.
                      		docBean.SendEndSession();
                      		return false;
                      	}
              	      }
                 	  return true;
           }
          return false;
    }
    /**
     * An empty hook, called when a session cannot be opened, for subclasses to override.
     */
    protected void cleanUp()
    {
    }
    public String getAssignedGRDTableName()
    {
    	return assignedTable;
    }
    
    /**
     * Hiding the box also releases the thread blocked in its modal showMessage.
     */
    public void  hideWaitMessage()
    {
    	plane_msg.setVisible(false);
    }
    /**
     * The box is modal, so it is shown from a new thread to let the caller continue.
     * setShowWait(true) must come first, because the box hides itself on opening when
     * shouldShowWait is false.
     */
    public void  showWaitMessage(String msg)
    {
    	cur_msg = msg;
        Thread t = new Thread()
        {
            public void run()
            {
		    	plane_msg.showMessage(cur_msg);
			}
        };
        t.start();
    }
    
    public boolean shouldShowWait()
    {
    	return show_wait_window;
    }
    public void setShowWait(boolean show)
    {
    	show_wait_window = show;
    }
    /**
     * Returns whichever owner the constructor recorded; each constructor sets only one of the two
     * fields.
     */
    public Window getParentWindow()
    {
    	if( parent_frame != null )
    		return parent_frame;
    	return parent_dialog;
    }
    
    public void  imageLoaded()
    {
    	preview_panel.imageLoaded();
    	grd_card.imageLoaded();
    }
    
    /**
     * Both constructors call this, and the setVisible overloads cast its result to MediatorImpl
     * before registering panels.
     */
    public IExternalMediator getMediator()
    {
        return MediatorImpl.getInstance();
    }

    public void showMessage(String message, String titlebar, int messageType)
    {
	uit.showMessageDialog( this, message, titlebar, messageType );
    }

    public int showConfirmDialog(String message, String title, int optionsType, int messageType)
    {
	return uit.showConfirmDialog( this, message, title, optionsType, messageType );
    }

    //component initialization
    protected void jbInit()
    {
        // The size calculateBounds uses to center the dialog.
        M_WIDTH = 870; M_HEIGHT = 675;
        // The close box is handled only by the window listener added in setListeners.
        this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

        model = new RTPFilesModel()
        {
            // Headers for the job file table: column 0 is name, 1 pages, 2 size, and any other
            // index gets an empty header.
            public String getColumnName( int column )
            {
                switch( column )
                {
                case 0:
                    return res.getString( "Name" );
                case 1:
                    return res.getString( "Pages" );
                case 2:
                    return res.getString( "Size" );
                }
                return "";
            }
        };
       
        
        preview_panel = new PreviewPanel(this, model);
		
		 // The fixed preferred size keeps the card 350 pixels wide in the WEST slot, leaving the
		 // remaining width to the preview in CENTER.
		 grd_card = new GradiationCard()
        {
            public Dimension getPreferredSize()
            {
                return new Dimension( 350, 300 );
            }
        };
        
        double_panel.setLayout(new BorderLayout(0, 0));
        double_panel.add(grd_card, BorderLayout.WEST);
        double_panel.add(preview_panel, BorderLayout.CENTER);
        

        m_panel_center.setLayout(new BorderLayout());
        // Adds 15-pixel margins on the left and right of the main area.
        m_panel_center.setBorder(new EmptyBorder(0, 15, 0, 15));
        m_panel_center.add(double_panel,BorderLayout.CENTER);
        
        m_panel_down.setLayout(new BorderLayout());
		m_panel_down_left = new JPanel();
		// The right panel stays empty until a setVisible overload fills it with its mode's
		// buttons.
		m_panel_down_right = new JPanel();
		m_panel_down_left.setLayout( new FlowLayout( FlowLayout.LEFT, 15, 10 ) );
		m_panel_down_right.setLayout( new FlowLayout( FlowLayout.RIGHT, 15,10 ) );
		m_panel_down_left.setOpaque( false );
		m_panel_down_right.setOpaque( false );
		m_panel_down.add( m_panel_down_left, BorderLayout.WEST );
		m_panel_down.add( m_panel_down_right, BorderLayout.EAST );
		// The progress view sits at the lower left and is registered with the preview mediator on
		// each run.
		m_progressViewDialog = new ProgressViewDialog();
		m_panel_down_left.add(m_progressViewDialog);
        
        // place buttons and status panel here
		Container c_pane = getContentPane();
        c_pane.setLayout(new BorderLayout());
        c_pane.add(m_panel_down, BorderLayout.SOUTH);
        c_pane.add(m_panel_center, BorderLayout.CENTER);
        // The workspace-mode setVisible sets this again on each run.
        preview_panel.setExternalMediator(MediatorImpl.getInstance());

    }
     
 /**
  * Names the buttons with IDs from ColorToolIDsDefs so automated tests can find them.
  */
 protected void setTestabilityIds()
    {
     ok.setName(ColorToolIDsDefs.okBtn.getID());
     cancel.setName(ColorToolIDsDefs.cancelBtn.getID());
     close.setName(ColorToolIDsDefs.closeBtn.getID());
     
    }     
    /**
     * Attached to the glass pane while the dialog is blocked; a press beeps and other mouse events
     * do nothing.
     */
    private class GlassPaneHandler implements MouseListener
    {
        public void mousePressed(MouseEvent ev)
        {
            Toolkit.getDefaultToolkit().beep();
        }
        public void mouseReleased(MouseEvent ev)
        {
        }
        public void mouseEntered(MouseEvent ev)
        {
        }
        public void mouseExited(MouseEvent ev)
        {
        }
        public void mouseClicked(MouseEvent ev)
        {
        }
    }
    private class DialogListener extends ComponentAdapter
    {
      	/**
      	 * Runs each time the dialog is shown during a job-mode run; without job data it returns
      	 * without loading anything.
      	 */
      	public void componentShown(ComponentEvent ev)
        {
    		System.out.println("componentShown");
    		if( info == null )
    			return;
    		boolean tableReady = false;
    		// Polls the card up to 5 times, 100 ms apart, so it waits about half a second at most.
    		// The job loads whether or not the table became ready.
    		for( int i = 0; i < 5; i++ )
			{
				tableReady = grd_card.isTableReady(m_gradationTableName);
				if( tableReady	)
					break;
    			try {
    				System.out.println("------>>> Waiting for " + m_gradationTableName + " get ready .....");
					Thread.sleep(100);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
    		if( tableReady )
    		{
    			System.out.println("------>>> Table " + m_gradationTableName + " is ready .....");
    		}
    		else
    			System.out.println("------>>> Table " + m_gradationTableName + " is not ready  - will not wait any more .....");
    		// Switches the preview from browsing to the job and tells the mediator a job was
    		// loaded, then initialises the preview with the job data.
    		preview_panel.setJobName(info.getJobDisplayName());
    		preview_panel.showBrowsing(false);
            mediator.newJobLoaded( null );
            preview_panel.init(info);
        }
    } //The end of the class DialogListener
    
	
	/**
	 * A small modal wait box, centered on its owner, that shows a warning icon beside the message.
	 */
	class PlaneMessageBox extends JDialog implements IPlaneMessageBox
	{
	    private int         WIDTH = 300;
	    private int         HEIGHT = 140;
	    private String      msg;
	    private JLabel      label = new JLabel();
	    private ImageIcon   warning_icon = UIToolkit.getUIToolkit().loadImageIcon(
	    "Images/com/obnetia/dfl/ui/warning70.png");
	    private JDialog parent;

	    public PlaneMessageBox(JDialog owner)
	    {
	        super(owner, true);
	        parent = owner;

	        // With a null layout, the label's fixed bounds set its place inside the 300 by 140
	        // box.
	        getContentPane().setLayout(null);
	        label.setBounds(30, 25, 240, 60);
	        getContentPane().add(label);
	        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
	        setResizable(false);
	        addWindowListener(new WindowAdapter()
	        {
	            // Closes the box right after it opens if wait display was switched off in the
	            // meantime, so a late showMessage does not leave it up.
	            public void windowOpened(WindowEvent ev)
	            {
	                if( shouldShowWait() == false )
	                    setVisible(false);
	            }
	        });
	        label.setFont(new Font("Dialog", Font.BOLD, 11));
	        label.setIcon(warning_icon);
	        label.setIconTextGap(30);
	    }

	    public void showMessage(String message)
	    {
	        msg = message;
	        // The HTML wrapper lets the label wrap long text and center it within its 240-pixel
	        // width.
	        label.setText("<html><p align=center>" + msg + "</html>");
	        // For example, a parent at (100, 50) sized 870 by 675 gives x = 100 + (870 - 300) / 2
	        // = 385 and y = 50 + (675 - 140) / 2 = 317.
	        Rectangle rect = parent.getBounds();
	        setBounds(rect.x+(rect.width-WIDTH)/2,
	            rect.y+(rect.height-HEIGHT)/2, WIDTH, HEIGHT);
	        // Blocks the calling thread until the box is hidden, because the box is modal.
	        setVisible(true);
	    }
}
}
