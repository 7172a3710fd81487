/*
 * Provides a test window with six buttons, each of which fetches a doc bean from DocManager by its
 * GUID key and exercises it. jbInit places the buttons at fixed pixel positions and connects each
 * one to its handler method. DocManager.GetDocBean returns the bean cached under a GUID, or builds
 * one from the repository on the first request. DocManager.ReleaseDocBean calls Release on a
 * cached bean and drops it from the cache. Closing the window ends the whole JVM.
 */
package com.obnetia.spire.spireutils.docmanager;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;

import java.awt.AWTEvent;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
* Test frame with buttons that exercise the doc beans.
*/

public class Frame1 extends JFrame implements DocManagerDefs {
  private JPanel contentPane;
  private JButton checkConfigurationButton = new JButton();
  private JButton checkAlertsButton = new JButton();
  private JButton checkResourcesButton = new JButton();
  JButton checkQueueButton = new JButton();
  JButton checkSecurityButton = new JButton();
  JButton checkAdministrationButton = new JButton();

  //Construct the frame
  public Frame1() {
    // Turns on window events so processWindowEvent receives them even though no WindowListener is
    // registered.
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    // If jbInit fails, the stack trace is printed and the frame is still built, possibly without
    // all its buttons.
    try  {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  //Component initialization
  private void jbInit() throws Exception  {
    contentPane = (JPanel) this.getContentPane();
    checkConfigurationButton.setBounds(new Rectangle(83, 37, 221, 39));
    checkConfigurationButton.setText("Check Configuration");
    checkConfigurationButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        checkConfigurationButton_actionPerformed(e);
      }
    });
    // With a null layout, each setBounds call is an absolute pixel position and size in the
    // content pane. For example, the configuration button sits at x 83, y 37 and is 221 by 39.
    contentPane.setLayout(null);
    this.setSize(new Dimension(426, 333));
    this.setTitle("Frame Title");
    checkAlertsButton.setBounds(new Rectangle(83, 86, 219, 36));
    checkAlertsButton.setText("Check Alerts");
    checkAlertsButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        checkAlertsButton_actionPerformed(e);
      }
    });
    checkResourcesButton.setBounds(new Rectangle(83, 131, 219, 34));
    checkResourcesButton.setText("Check Resources");
    checkResourcesButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        checkResourcesButton_actionPerformed(e);
      }
    });
    checkQueueButton.setBounds(new Rectangle(84, 175, 218, 32));
    checkQueueButton.setText("CheckQueue");
    checkQueueButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        checkQueueButton_actionPerformed(e);
      }
    });
    checkSecurityButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        checkSecurityButton_actionPerformed(e);
      }
    });
    checkSecurityButton.setText("CheckSecurity");
    checkSecurityButton.setBounds(new Rectangle(85, 220, 218, 32));
    checkAdministrationButton.setBounds(new Rectangle(87, 269, 216, 27));
    checkAdministrationButton.setText("Check Administration");
    checkAdministrationButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        checkAdministrationButton_actionPerformed(e);
      }
    });
    // Buttons are added only after their bounds and listeners are set, so each one appears already
    // placed and wired.
    contentPane.add(checkConfigurationButton, null);
    contentPane.add(checkAlertsButton, null);
    contentPane.add(checkResourcesButton, null);
    contentPane.add(checkQueueButton, null);
    contentPane.add(checkSecurityButton, null);
    contentPane.add(checkAdministrationButton, null);
  }
  //Overridden so we can exit when window is closed
  protected void processWindowEvent(WindowEvent e) {
    // The default handling runs first; System.exit then stops the JVM rather than only disposing
    // this frame.
    super.processWindowEvent(e);
    if (e.getID() == WindowEvent.WINDOW_CLOSING) {
      System.exit(0);
    }
  }

  void checkConfigurationButton_actionPerformed(ActionEvent e) {
    // The bean is fetched, released and fetched again. Release removes it from DocManager's cache,
    // so the second GetDocBean creates a new instance through the repository. If the repository
    // has no entry for this GUID, GetDocBean returns null.
    ConfigurationDocBean theBean = (ConfigurationDocBean)DocManager.GetDocBean("CONFIGURATION");
    DocManager.ReleaseDocBean("CONFIGURATION");
    theBean = (ConfigurationDocBean)DocManager.GetDocBean("CONFIGURATION");
   theBean.updateFromFile("C:\\Documents and Settings\\testuser\\Desktop\\New WorkSpace XMLs\\Configuration\\Update\\GetConfiguration.xml");
    // The current document is written to ConfDoc.xml in the working directory, and then its body
    // is narrowed to the group named DATA.
    IDataDoc confDoc = theBean.getCurrentInfo();
    confDoc.toFile("ConfDoc.xml");
    IDataGroup tempGroup = confDoc.getBody();  
    tempGroup = tempGroup.getIDataGroupByName("DATA");
    
    Preferences									mPreferences = Preferences.getInstance();
    IDataGroup mTraceGroup = mPreferences.GetTraceGroup();
    boolean exist = mPreferences.ViewExist("Spire classic");
    exist = mPreferences.ViewExist("Test view");    
    // The edits happen between LoadView and SaveView of the same view name, and SavePreference
    // runs last. For example, Queue bounds of (0, 0, 100, 50) become (10, 10, 110, 60), and the
    // Storage window state goes up by one.
    mPreferences.LoadView("Spire classic");
    Rectangle rec = mPreferences.GetBounds("Queue");
    mPreferences.SetBounds("Queue", new Rectangle(rec.x+10, rec.y+10, rec.width+10, rec.height+10));
    int state = mPreferences.GetWindowState("Storage");
    mPreferences.SetWindowState("Storage", state+1);
    mPreferences.SaveView("Spire classic");
    mPreferences.SavePreference();
    
    // The listener is added after this handler's update has already run, so it is not in place
    // during that update.
    theBean.addGroupAddedListener(
	    	new GroupAddedListener()
	    	{
				public void DataGroup(GroupAddedEvent e)
				{
					// The event carries a Vector of added groups, and each element is cast to
					// IDataGroup to read its name.
					Vector groupsVector = e.GetAddedGroups();
					Enumeration theEnumeration = groupsVector.elements();
					String tempString = null;
					while(theEnumeration.hasMoreElements())
					{
						IDataGroup tempGroup = (IDataGroup)theEnumeration.nextElement();
						tempString = tempGroup.getName();
					}
				}
	    	}
	    	);
  }
  
  void checkAlertsButton_actionPerformed(ActionEvent e) {
    AlertsDocBean theBean = (AlertsDocBean) DocManager.GetDocBean("ALERTS");
    theBean.deleteAllAlerts();
  }

  void checkResourcesButton_actionPerformed(ActionEvent e) {
    ResourceDocBean theBean = (ResourceDocBean)DocManager.GetDocBean("RESOURCES");
    theBean.updateFromFile("C:\\Documents and Settings\\testuser\\Desktop\\20_RESOURCES_Res.xml");
    theBean.GetCurrentInfoForGroup("Screenings");
  }

  void checkQueueButton_actionPerformed(ActionEvent e) {
    QueueDocBean myBean = (QueueDocBean) DocManager.GetDocBean("QUEUE");
    myBean.updateFromFile("C:\\Documents and Settings\\testuser\\Desktop\\New WorkSpace XMLs\\Queue\\Update\\QueueUpdate.xml");
	
 		// Job IDs 100 and 102 are used in the order written: they are deleted from Storage, 100 is
 		// moved before 102 in Storage, and both are moved from Storage to Print.
 		Vector jobIDs = new Vector();
 		jobIDs.add("100");
 		jobIDs.add("102");

 		myBean.DeleteJobs(jobIDs, "Storage");	
 		myBean.ChangeJobPosition("100","Storage","MoveBefore","102");
 		myBean.moveJob(jobIDs,"Storage","Print");

 		// Maps each queue name to the state it should change to.
 		Hashtable myHashT = new Hashtable();
 		myHashT.put("Print", "Suspended");
 	 		myHashT.put("Process", "Resumed");

 		 		
 	myBean.ChangeQueuesState(myHashT);
 		
     	IDataDoc theDoc;
     	// Writes a snapshot of each queue, and then of all thumbnails, to files in the working
     	// directory.
     	theDoc = myBean.getCurrentInfo("Print");
 	theDoc.toFile("PrintQueue.xml");
 	theDoc	= myBean.getCurrentInfo("Storage");
	theDoc.toFile("StorageQueue.xml");

 	theDoc = myBean.GetAllThumbnailInfo();
 	theDoc.toFile("ThumbnailDoc.xml");
 	// The thumbnail group is read before the second update. Because it can be null, its Path
 	// parameter is only read when the group is present.
 	IDataGroup groupThumb = myBean.GetThumbnailInfo("100","1");
	myBean.updateFromFile("C:\\Documents and Settings\\testuser\\Desktop\\New WorkSpace XMLs\\Queue\\Update\\Copy (2) of QueueUpdate.xml");
	theDoc = myBean.GetAllThumbnailInfo();
 	theDoc.toFile("ThumbnailDoc1.xml");
 	String theString = null;
 	if(groupThumb != null)
 	{
 		theString = groupThumb.GetParamByRelPath("Path").getStringValue();
 	}

    myBean.addQueueStateChangedListener(
			new QueueStateChangedListener()
		    {
				public void queueInfo(QueueStateChangedEvent e)
				{
					String queueName = e.getQueueName();
					String queueState = e.getQueueState();
				}
		    }
			);
 }

	void checkSecurityButton_actionPerformed(ActionEvent e)
	{
    // The bean is not released between the two GetDocBean calls, so both return the same cached
    // instance, and all six files update one bean.
    ResourceDocBean theBean = (ResourceDocBean) DocManager.GetDocBean("RESOURCES");
    theBean.updateFromFile("C:\\XML\\IMP_01.xml");
    theBean.updateFromFile("C:\\XML\\IMP_02.xml");
    theBean = (ResourceDocBean) DocManager.GetDocBean("RESOURCES");
    theBean.updateFromFile("C:\\XML\\IMP_03.xml");
    theBean.updateFromFile("C:\\XML\\IMP_01M.xml");
    theBean.updateFromFile("C:\\XML\\IMP_04M.xml");
    theBean.updateFromFile("C:\\XML\\IMP_05M.xml");
		IDataDoc theGroup = theBean.getCurrentInfo();
    theGroup.toFile("C:\\XML\\newRes1.xml");
	}
  void checkAdministrationButton_actionPerformed(ActionEvent e)
  {
    // Only fetches the RESOURCES bean, which creates and caches it on first use.
    ResourceDocBean theBean = (ResourceDocBean) DocManager.GetDocBean("RESOURCES");
  }
  
}
