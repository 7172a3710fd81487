/*
 * Swing test window for the native StartupManager process calls. Create starts a process and adds
 * the returned id to the list. The other three buttons parse the selected id and call
 * IsProcessExists, BringToFront or CloseApplication, printing the native result. Closing the
 * window shows a message and then exits the JVM.
 */
package com.obnetia.spire.spireutils.utils;

import java.awt.AWTEvent;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class Frame1 extends JFrame {
  JPanel contentPane;
  /**
   * Process ids are kept as strings in TestModel, so the handlers parse them back with
   * Integer.parseInt.
   */
  JList list = new JList(new TestModel());
  JButton createProcess = new JButton("Create");
  JButton isProcessExists = new JButton("isExists");
  JButton bringToFront = new JButton("Bring to Front");
  JButton exitProcess = new JButton("Exit Process");
  String command;
  String params;
  //Construct the frame
  public Frame1(String command, String params) {
  	this.command = command;
  	this.params = params;
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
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
	// With a null layout each setBounds fixes a position: the list spans x 10–310 and the buttons
	// x 320–440, inside the 490×200 frame.
	contentPane.setLayout(null);
	JScrollPane p = new JScrollPane(list);
	p.setBounds(10,10,300, 100);
    createProcess.setBounds(320,10, 120, 20);
    isProcessExists.setBounds(320,40, 120, 20);
    bringToFront.setBounds(320,70, 120, 20);
    exitProcess.setBounds(320,100, 120, 20);

    
    createProcess.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        try{
        	// The command is appended, quoted, to the params, followed by the params again,
        	// quoted. For command "app.exe" and params "-x", the second argument is: -x "app.exe"
        	// "-x".
        	int pid = StartupManager.StartProcess(command,params +" \""+ command+"\""+" \""+ params+"\"");
        	// Only ids other than -1 are listed, so -1 acts as the native call's failure value
        	// here.
        	if (pid!=-1){
				((TestModel)list.getModel()).add(pid+"");
        		System.out.println(pid);
        		}
        	else System.out.println("StartupManager.StartProcess return -1");
        }catch(Exception ex){ex.printStackTrace();}
        }
      });

    bringToFront.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		try{
			// With no selection the index is -1, so TestModel's ArrayList.get throws. The catch
			// prints it and no native call is made.
			int sel = list.getSelectedIndex();
			int pid =Integer.parseInt((String)((TestModel)list.getModel()).getElementAt(sel));
			if (pid!=-1){
				boolean b = StartupManager.BringToFront(pid);
				System.out.println("BringToFront: "+pid+ " : "+b);
				}
			}catch(Exception ex){ex.printStackTrace();}
		}
      });

    exitProcess.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		try{
			int sel = list.getSelectedIndex();
			int pid = Integer.parseInt((String)((TestModel)list.getModel()).getElementAt(sel));
			if (pid!=-1){
				boolean b = StartupManager.CloseApplication(pid);
				System.out.println("exitProcess: "+pid+ " : "+b);
				}
			}catch(Exception ex){ex.printStackTrace();}
		}
      });


    isProcessExists.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		try{
			int sel = list.getSelectedIndex();
			int pid =Integer.parseInt((String)((TestModel)list.getModel()).getElementAt(sel));
			if (pid!=-1){
				boolean b = StartupManager.IsProcessExists(pid);
				System.out.println("isProcessExists: "+pid+ " : "+b);
				}
			}catch(Exception ex){ex.printStackTrace();}
		}
      });

    
    contentPane.add(p);
    contentPane.add(createProcess);
    contentPane.add(isProcessExists);
    contentPane.add(bringToFront);
    contentPane.add(exitProcess);
    
    this.setSize(new Dimension(490, 200));
    this.setTitle("Frame Title");
    // DO_NOTHING_ON_CLOSE hands closing to the listener below, which shows the dialog and then
    // ends the JVM.
    this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    this.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
		  JOptionPane.showMessageDialog(Frame1.this,"Window Closing", "Close",
			  JOptionPane.INFORMATION_MESSAGE);
	      System.exit(0);
      }
    });
  }


 /**
  * Keeps its own ArrayList and overrides getElementAt and getSize, so the JList reads only this
  * list and ignores DefaultListModel's storage. add fires contentsChanged so the JList redraws.
  */
 class TestModel extends DefaultListModel {
	ArrayList l = new ArrayList();
	public Object getElementAt(int index) { return l.get(index).toString();}
	public int getSize() { return l.size();}
	public void add(Object el){l.add(el);fireContentsChanged(this,0,l.size());}

 }
}
