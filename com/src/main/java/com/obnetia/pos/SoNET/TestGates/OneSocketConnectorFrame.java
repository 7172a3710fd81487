/*
 * Swing test window that loads XML data documents from disk, sends them asynchronously through the
 * default connector of the connector manager, and lists loaded and received documents in one
 * table. The login menu items run a chain of synchronous requests (login info, then login, then
 * client registration), each built as a data document. DoInitialize registers the frame as test
 * listener on the default connector, and ProcessCalback appends each received document, plus one
 * row per attachment, to the table. All rows live in tModel.m_TableCollection, which the model,
 * the renderer and the send, save and double-click handlers share, indexing it by the selected
 * table row. Menu items and buttons reach the frame's methods through small inner adapter classes.
 */
package com.obnetia.pos.SoNET.TestGates;

import com.obnetia.pos.SoNET.Connector.IConnector;
import com.obnetia.pos.SoNET.Connector.IConnectorFactory;
import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.MultiConnectorsManager;
import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.SimpleDimeConnectorFactory;
import com.obnetia.pos.SoNET.Gates.GatesImpl.GatesFactory;
import com.obnetia.pos.SoNET.Gates.IGateSynchr;
import com.obnetia.pos.SoNET.Gates.IGatesFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;
import com.obnetia.pos.util.BUtils;
import com.obnetia.spire.spireutils.utils.ApplicationInfo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.io.File;
import java.sql.Time;
import java.util.ArrayList;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;

public class OneSocketConnectorFrame extends JFrame
{
	/**
	 * Never assigned here; the panel is placed into the frame's own content pane instead.
	 */
	JPanel contentPane;
	/**
	 * Repeat count for the send button: empty means one send, otherwise the parsed integer number
	 * of sends.
	 */
	JTextField total = new JTextField();
	JMenuBar jMainMenuBar = new JMenuBar();
	JMenu jMenuMain = new JMenu();
	JMenu jMenuDumpManage = new JMenu();
	JMenuItem jMenuItemConnect = new JMenuItem();
	JMenuItem jMenuItemLocalLogin = new JMenuItem();
	JMenuItem jMenuItemRemoteLogin = new JMenuItem();
	JMenuItem jMenuItemExit = new JMenuItem();
	JRadioButtonMenuItem jMenuDumpOn = new JRadioButtonMenuItem("Dump ON");
	JRadioButtonMenuItem jMenuDumpOff = new JRadioButtonMenuItem("Dump OFF");
	JMenuItem jMenuItemClearTable = new JMenuItem("Clear Table");
	IConnectorFactory m_IConnectorFactory;
	IGatesFactory m_IGateFactory;
	/**
	 * Never assigned in the code shown.
	 */
	IDataDoc m_configDataDoc = null;
	/**
	 * Set by clientConnected and cleared on disconnect or a code 103 reply; Login calls
	 * DoInitialize only while this is false.
	 */
	boolean m_bInitialized = false;
	/**
	 * Dump flag: ProcessCalback keeps a received document in its row only while this is true.
	 */
	boolean isSaveDataDoc = true;
	/**
	 * Created on first use and reused, so the open and save dialogs share it and its last
	 * directory.
	 */
	JFileChooser jFileChooser = null;
	JButton btnSendAsynch = new JButton("Send XML");
	JButton btnOpenDumpFolder = new JButton("Open Dump Folder");
	JButton btnAddDataDoc = new JButton("Add XML");
	JPanel pnl = new JPanel();
	/**
	 * Folder opened by the Open Dump Folder button; nothing is opened while it is null.
	 */
	public String dumpFolder = null;
	/**
	 * Number shown in the title for the next received document; starts at 1 and is reset by
	 * ClearTable.
	 */
	int receivedCount =1;
	String strTitle;
	NewSonetTableModel tModel;
	JTable table;
	/**
	 * Properties from ./config.properties; SendClientLogin reads the login fields from it.
	 */
	public Properties p = null;
	/**
	 * Status line at the top of the window, rewritten by connect, disconnect and login outcomes.
	 */
	JLabel initialized = new JLabel("NOT INITIALIZED YET");


	public OneSocketConnectorFrame ()
	{
	 	// Both factories are singletons, so every frame shares the same connector and gate state.
	 	m_IConnectorFactory = SimpleDimeConnectorFactory.getInstance();
	 	m_IGateFactory = GatesFactory.getInstance();
		tModel = new NewSonetTableModel();
		// Placeholder only; initialize replaces it with a table bound to tModel.
		table = new JTable();
		initialize();
	}

	private void initialize()
	{
		 // Must be loaded before any login, since SendClientLogin reads AppName, Password and the
		 // rest from it.
		 this.p =BUtils.loadProperties("./config.properties");

		table = new JTable(tModel);

		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		table.setBackground(new Color(220, 220, 220));
		table.getColumnModel().getColumn(0).setPreferredWidth(210);
		table.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
		// This local scroll pane shadows the properties field p for the rest of the method.
		JScrollPane p = new JScrollPane(table);
		p.getViewport().setBackground(new Color(220, 220, 220));
		p.getViewport().setBackground(table.getBackground());
		pnl.setLayout(new GridBagLayout());
		// getColumnClass returns String for every column, so this renderer draws every cell.
		table.setDefaultRenderer(new String().getClass(), new NewSONETRenderer());
		// Keeps the send button enabled only while a row is selected; getSelectedRow returns -1
		// when none is.
		table.getSelectionModel().addListSelectionListener(
			new ListSelectionListener(){
					public void valueChanged(ListSelectionEvent e){
						int row = table.getSelectedRow();
						if(row == -1)
							btnSendAsynch.setEnabled(false);
						else
							btnSendAsynch.setEnabled(true);
					}
			}
		);

		table.addMouseListener(
			new MouseListener()
			{
				public void mouseClicked(MouseEvent ev) {

					if (SwingUtilities.isLeftMouseButton(ev)) {
						if (ev.getClickCount() == 2) {  // "Left Double-Click"
							int row = table.getSelectedRow();
							if(row != -1)
							{

								// The view row is used directly as the list index; the table has
								// no sorter, so view and model order match.
								ModelInfo mi = (ModelInfo)tModel.m_TableCollection.get(row);
								// Rows loaded from disk are opened from their own file with the
								// external load.exe program.
								if(mi.filePath != null && mi.filePath.length() > 0)
								{
									try
									{
										Runtime.getRuntime().exec("load.exe \"" + mi.filePath.toString() + "\"");
									}
									catch(Exception e)
									{

										e.printStackTrace();
									}
								}
								else if(mi.doc != null)
								{
									try
									{
										File tmp = File.createTempFile("erf", ".xml");
										mi.doc.toFile(tmp.getAbsolutePath(),false,"UTF-16LE",true);
										Runtime.getRuntime().exec("load.exe \"" + tmp.getAbsolutePath() + "\"");
									}
									catch(Exception e)
									{

										e.printStackTrace();
									}
								}
							}
						}
					}
				}
				 public void mouseEntered(MouseEvent ev){}
				 public void mouseExited(MouseEvent ev){}
				 public void mousePressed(MouseEvent ev){}
				 public void mouseReleased(MouseEvent ev){}
			}
		);

		btnAddDataDoc.addActionListener(new AddXML_actionAdapter(this));
		btnSendAsynch.addActionListener(new AsSend_actionAdapter(this));
		btnOpenDumpFolder.addActionListener(new OpenDump_actionAdapter(this));
		btnSendAsynch.setEnabled(false);

		// Grid layout: status label in row 0, the two buttons in row 1, the table in row 2 taking
		// all spare space through its weights of 1, and the repeat field with the send button in
		// row 3.
		pnl.add(initialized, new GridBagConstraints(0, 0, 3, 1, 0, 0
			,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10, 20, 0, 0), 0, 0 ));

		pnl.add(btnAddDataDoc, new GridBagConstraints(0, 1, 1, 1, 0, 0
			,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10, 20, 0, 0), 0, 0 ));
		pnl.add(btnOpenDumpFolder, new GridBagConstraints(1, 1, 1, 1, 0, 0
			,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10, 20, 0, 0), 0, 0 ));
		pnl.add(p, new GridBagConstraints(0, 2, 4, 1, 1, 1
			,GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(10, 20, 10, 10), 0, 0 ));
		pnl.add(btnSendAsynch, new GridBagConstraints(2, 3, 1, 1, 0, 0
			,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(10, 20, 0, 0), 0, 0 ));

		// The ipadx of 50 widens the otherwise empty text field.
		pnl.add(total, new GridBagConstraints(1, 3, 1, 1, 0, 0
			,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(10, 20, 0, 0), 50, 0 ));
		getContentPane().add(pnl, BorderLayout.CENTER);

		jMainMenuBar.add(jMenuMain);
		jMainMenuBar.add(jMenuDumpManage);

		jMenuMain.add(jMenuItemLocalLogin);
		jMenuMain.add(jMenuItemRemoteLogin);
		jMenuMain.addSeparator();
		jMenuMain.add(jMenuItemConnect);
		jMenuMain.addSeparator();
		jMenuMain.add(jMenuItemExit);

		jMenuDumpManage.add(jMenuDumpOn);
		jMenuDumpManage.add(jMenuDumpOff);
		jMenuDumpManage.addSeparator();
		jMenuDumpManage.add(jMenuItemClearTable);

		// The two dump items are not in a ButtonGroup; each action adapter deselects the other
		// item by hand.
		jMenuDumpOn.setSelected(true);

		setJMenuBar(jMainMenuBar);
		setTitle("");
		jMenuMain.setText("Main");
		jMenuDumpManage.setText("DumpManagement");

		jMenuDumpOff.setText("Dump OFF");
		jMenuDumpOn.setText("Dump ON");

		jMenuItemClearTable.setText("Clear Table");

		jMenuDumpOff.addActionListener(new DumpOff_actionAdapter(this));
		jMenuDumpOn.addActionListener(new DumpOn_actionAdapter(this));
		jMenuItemClearTable.addActionListener(new ClearTable_actionAdapter(this));

		jMenuItemLocalLogin.setText("Login as Local Client");
		jMenuItemLocalLogin.addActionListener(new LocalLogin_actionAdapter(this));
		jMenuItemRemoteLogin.setText("Login as Remote Client");
		jMenuItemRemoteLogin.addActionListener(new RemoteLogin_actionAdapter(this));
		jMenuItemConnect.setText("Reconnect");
		jMenuItemConnect.addActionListener(new Connect_actionAdapter(this));

		jMenuItemExit.setText("Exit");
		jMenuItemExit.addActionListener(new Exit_actionAdapter(this));
	}

	/**
	 * Marks the frame connected and disables the connect and login items so they cannot be run
	 * twice.
	 */
	public void clientConnected()
	{
		initialized.setText("Client Connected to " + ApplicationInfo.getInstance().getServer());
		initialized.setForeground(Color.blue);
	 	jMenuItemConnect.setEnabled(false);
		jMenuItemLocalLogin.setEnabled(false);
		jMenuItemRemoteLogin.setEnabled(false);
		m_bInitialized = true;
	}
	/**
	 * Clears the connector manager, shows the disconnect in red and re-enables the connect and
	 * login items.
	 */
	public void clientDisconnected()
	{
		MultiConnectorsManager.getInstance().clear();
		initialized.setText("Client Disconnected from " + ApplicationInfo.getInstance().getServer());
		initialized.setForeground(Color.red);
	 	jMenuItemConnect.setEnabled(true);
		jMenuItemLocalLogin.setEnabled(true);
		jMenuItemRemoteLogin.setEnabled(true);
		m_bInitialized = false;
	}

	/**
	 * Initializes the connector factory and registers this frame as test listener on the default
	 * connector; any failure shows an error dialog and ends the process.
	 */
	void DoInitialize()
	{
		strTitle = this.getTitle();

		try {
			m_IConnectorFactory.Initialize(null);
			MultiConnectorsManager mcm = MultiConnectorsManager.getInstance();
			mcm.getDefaultConnector().registerTestListener(this);
		}
		catch(Exception e) {
			JOptionPane.showMessageDialog(null,"Cannot connect to server !",
											"Connect error",JOptionPane.ERROR_MESSAGE);
			System.exit(0);
		}


		// The suffix is added only if m_bInitialized is already true here, and only
		// clientConnected sets it; for an empty title the result is " ( Client  )".
		if (strTitle != null && m_bInitialized) {
			strTitle = strTitle + " ( ";
			if (m_bInitialized) strTitle = strTitle + "Client ";
			strTitle = strTitle + " )";
			setTitle(strTitle);
			initialized.setText(strTitle);
			initialized.setForeground(Color.blue);
			initialized.setFont(new Font(initialized.getFont().getFontName(), Font.BOLD, initialized.getFont().getSize()));
		}
	}

	/**
	 * Closing the window exits the process; window events are not passed on to the superclass
	 * handling.
	 */
	protected void processWindowEvent(WindowEvent e) {
	  	if(e.getID() == WindowEvent.WINDOW_CLOSING)
			System.exit(0);
	}


	/**
	 * First sends Security.GetLoginInfo synchronously with the client type, then decides from
	 * BODY\RESPONSE\STATUS\CODE: 103 disconnects and shows "Too Many Clients Connected", any other
	 * code calls SendClientLogin.
	 */
	void Login(String clientType)
	{
		if (!m_bInitialized)
			DoInitialize();
		IDataDoc loginRequest = null;
		IDataDoc response = null;

		try
		{
			IDataDocFactory factory = DataDocFactory.getInstance();

			loginRequest = factory.createDataDoc();

			IDataGroup groupRequest = loginRequest.getBody().addIDataGroup("REQUEST","");
			groupRequest.addIDataParam("FUNCTION","Security.GetLoginInfo");

			groupRequest.addIDataParam("ClientType", clientType);

			if((response = Send(loginRequest))!= null)
			{
				IDataGroup data = response.GetGroupByRelPath("BODY\\RESPONSE\\STATUS");

				if(data != null)
				{
					IDataParam code = data.getIDataParamByName("CODE");
					if(code != null)
					{
						if(103 == code.getIntValue())
						{
							m_IConnectorFactory.Disconnect();

							initialized.setText("Too Many Clients Connected");
							initialized.setForeground(Color.red);
							MultiConnectorsManager.getInstance().clear();
							m_bInitialized = false;
						}
						else
						{
							if(this.SendClientLogin())
							{
								initialized.setText("Login Success");
								initialized.setForeground(Color.blue);
							}
						}
					}
				}
				else
				{
					if(this.SendClientLogin())
					{
						initialized.setText("Login Success");
						initialized.setForeground(Color.blue);
					}
				}
			}
			else
			{
				if(this.SendClientLogin())
				{
					initialized.setText("Login Success");
					initialized.setForeground(Color.blue);
				}
			}
		}
		catch(Exception e){String message = e.getMessage();}
	}

	/**
	 * Sends Security.Login with a LoginInfo group built from the properties and the server name,
	 * and returns false only when the reply carries CODE 103; a missing reply, a missing STATUS or
	 * an exception all return true.
	 */
	boolean SendClientLogin()
	{
		IDataDoc loginRequest = null;
		IDataDoc response = null;

		try
		{
			IDataDocFactory factory = DataDocFactory.getInstance();

			loginRequest = factory.createDataDoc();

			IDataGroup groupRequest = loginRequest.getBody().addIDataGroup("REQUEST","");
			groupRequest.addIDataParam("FUNCTION","Security.Login");

			IDataGroup li = groupRequest.addIDataGroup("LoginInfo","");

			li.addIDataParam("AppName", p.getProperty("AppName"));
			li.addIDataParam("AppVersion", p.getProperty("AppVersion"));
			li.addIDataParam("Product", p.getProperty("Product"));
			li.addIDataParam("HostName", ApplicationInfo.getInstance().getServer());
			li.addIDataParam("AccessLevel", p.getProperty("AccessLevel"));
			// The configured password is wrapped in dollar signs, e.g. abc is sent as $abc$.
			li.addIDataParam("Password", "$"+p.getProperty("Password")+"$");
			li.addIDataParam("TemplateName", "SecurityTemplate");

			response = Send(loginRequest);

			if(response == null)
				return true;

			IDataGroup body = response.getBody();
			IDataGroup data = body.GetGroupByRelPath("RESPONSE\\STATUS");
			// Without a STATUS group the reply is read as a login result: a true
			// RESPONSE\LoginStatus triggers the client registration message.
			if(data == null)
			{
				IDataParam status = body.GetParamByRelPath("RESPONSE\\LoginStatus");
				if(status!=null && status.getBooleanValue())
					this.SendClientRegistrated(response);
				return true;
			}

			IDataParam code = data.getIDataParamByName("CODE");
			if(code != null)
			{
				if(103 == code.getIntValue())
				{
					m_IConnectorFactory.Disconnect();

					initialized.setText("Too Many Clients Connected");
					initialized.setForeground(Color.red);
					MultiConnectorsManager.getInstance().clear();
					m_bInitialized = false;
					return false;
				}
			}
			return true;

		}
		catch(Exception e){String message = e.getMessage();}
		return true;
	}

	/**
	 * Copies the HEADERS\CLIENT_INFO group of the login reply into the headers of a new
	 * Spire.ClientRegistrated request and sends it asynchronously; any exception is ignored and
	 * the result is true in every case.
	 */
	boolean SendClientRegistrated(IDataDoc loginResponse)
	{
		try
		{
			IDataDocFactory factory = DataDocFactory.getInstance();

    	    IDataDoc clientRegistrated = factory.createDataDoc();
    	    clientRegistrated.getHeaders().addByCopy(loginResponse.GetGroupByRelPath("HEADERS\\CLIENT_INFO"));

    	    IDataGroup groupRequest = clientRegistrated.getBody().addIDataGroup("REQUEST","");
			groupRequest.addIDataParam("FUNCTION","Spire.ClientRegistrated");

		    MultiConnectorsManager mcm = MultiConnectorsManager.getInstance();
			mcm.getDefaultConnector().Send(clientRegistrated);
		}
    	catch(Exception ex)
    	{

    	}
		return true;
	}

	/**
	 * Asks the connector factory to reconnect and shows an error dialog when it reports failure.
	 */
	void Reconnect() {

	  	if (!m_IConnectorFactory.Reconnect()) {
	  		JOptionPane.showMessageDialog(this,"Cannot reconnect to server !",
											"Reconnect error",JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Sets the local flag read by ProcessCalback and passes the same setting to the current
	 * connector, if there is one.
	 */
	void SetDump(boolean dumpOn) {
	  	isSaveDataDoc = dumpOn;
	  	IConnector con = m_IConnectorFactory.GetConnector();
	  	if (con != null) con.setDumpOn(dumpOn);
	}

	/**
	 * Sends the document of the given row asynchronously; rows without a document, such as
	 * attachment rows or received documents not kept, send nothing.
	 */
	void DoSend(int row) {	//send
		if (row == -1) {
			JOptionPane.showMessageDialog(this, "Please choose DataDoc to send", "DataDoc undefined", JOptionPane.ERROR_MESSAGE);
			return;
		}
		IDataDoc doc = null;
		if (row != -1) {
			ModelInfo mi = (ModelInfo)tModel.m_TableCollection.get(row);
			// Only loaded DATA DOC rows get a send timestamp; refreshing the table before the send
			// shows it.
			if(mi.Type.equals("DATA DOC") && mi.doc != null){
				mi.SendTime = new Time(System.currentTimeMillis()).toString();
			}
			doc = mi.doc;
		}

		if (doc == null) {
		} else {
			tModel.fireTableDataChanged();
			MultiConnectorsManager mcm = MultiConnectorsManager.getInstance();
			mcm.getDefaultConnector().Send(doc);
		}
	}

	/**
	 * Sends synchronously through a new gate for each call and returns the reply document, which
	 * callers check for null.
	 */
	IDataDoc Send(IDataDoc doc) {	//send sync
		IGateSynchr gateSynchr = null;
		gateSynchr = m_IGateFactory.CreateGateSynchr();
		IDataDoc dataDocRes = null;
		dataDocRes = gateSynchr.SendReceive(doc);
		return dataDocRes;
	}

	/**
	 * Saves the document of the selected DATA DOC row to the chosen path; other rows or no
	 * selection write nothing.
	 */
	void DoSave() {
		try {
			if (jFileChooser == null) jFileChooser = new JFileChooser();
			int returnVal = jFileChooser.showSaveDialog(this);
			if (returnVal == JFileChooser.APPROVE_OPTION) {
				String filePath = jFileChooser.getSelectedFile().getPath();
				int row = table.getSelectedRow();
				if(row != -1){
					ModelInfo mi = (ModelInfo)tModel.m_TableCollection.get(row);
					if(mi.Type.equals("DATA DOC") && mi.doc!=null)
						mi.doc.toFile(filePath);
				}
			}
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
	}


	/**
	 * Empties the shared row list, resets the received counter to 1 and restores the base title.
	 */
	void ClearTable() {	   //Clear table
		tModel.m_TableCollection.clear();
		tModel.fireTableDataChanged();
		receivedCount =1;
		setTitle("(Client)");
	}

	/**
	 * Loads the chosen XML file as a data document and appends it as a DATA DOC row marked "Send
	 * Ready", which the renderer shows in red.
	 */
	void DoAddXML() {
		if (jFileChooser == null) jFileChooser = new JFileChooser();
		int returnVal = jFileChooser.showOpenDialog(OneSocketConnectorFrame.this);
		if (returnVal == JFileChooser.APPROVE_OPTION)
		{
			String filePath = jFileChooser.getSelectedFile().getPath();
			try
			{
				IDataDoc dataDoc = com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils.loadFromFile(filePath);

				ModelInfo mi = new ModelInfo();
				mi.AttachmentName = jFileChooser.getSelectedFile().getName();
				mi.doc = dataDoc;
				// The size column holds the length of the document's string form in characters,
				// not the file size.
				mi.bytes = "" + dataDoc.toString().length();
				mi.filePath = filePath;
				mi.SendTime = "Send Ready";
				mi.ReceiveTime = "---";
				mi.Type = "DATA DOC";
				tModel.m_TableCollection.add(mi);
				tModel.fireTableDataChanged();
			}
			catch (Exception ex){
				System.out.println(ex);
			}
		}
	}

	void DoExit() {
	   	dispose();
		System.exit(0);
	}


  	/**
  	 * Adds a RES DOC row for the received document, then one RES BLOB row for each attachment, all
  	 * sharing one receive time, and refreshes the table once at the end.
  	 */
  	public void ProcessCalback(IDataDoc doc) {
	    String time = new Time(System.currentTimeMillis()).toString();
  		ModelInfo mi = new ModelInfo();
  		String str = GetFunctionName(doc);
  		// GetFunctionName returns null for short names, so such rows are labelled "ReceivedDoc".
  		mi.AttachmentName = str == null ? "ReceivedDoc" : str;
  		mi.bytes = ""+doc.toString().length();
  		mi.SendTime = "";
  		mi.ReceiveTime = time;
  		mi.Type = "RES DOC";
  		// The document is kept for double-click viewing only when it has no attachments and
  		// dumping is on.
  		if (doc.getAttachments().Count() == 0 && isSaveDataDoc)
  			mi.doc = doc;
  		else
  			mi.doc = null;

  		tModel.m_TableCollection.add(mi);
		// The title shows the count before incrementing, so the first callback shows "(Client) (
		// 1Received )".
		setTitle("(Client) ( " + this.receivedCount +"Received )");
		receivedCount++;

  		// The attachment cursor is rewound so the loop reads from the first attachment; each Next
  		// call fills name and returns the bytes whose length is shown.
  		doc.getAttachments().Rewind();
  		StringBuffer name = new StringBuffer();
  		for(int i = 0; i < doc.getAttachments().Count();i++) {
  			mi = new ModelInfo();
  			mi.bytes = ""+doc.getAttachments().Next(name).length;
	  		mi.AttachmentName = name.toString();
  			mi.SendTime = "";
 			mi.ReceiveTime = time;
	  		mi.Type = "RES BLOB";
	  		mi.doc = null;
  			tModel.m_TableCollection.add(mi);
  		}
  		tModel.fireTableDataChanged();

  	}


  	// get function name
	protected String GetFunctionName(IDataDoc dataDoc)  {
		String strFunction = null;
		IDataGroup body = dataDoc.getBody();
		IDataGroup request = null;
		if (body != null) {
			request = body.getIDataGroupByName("REQUEST");
			strFunction = "REQUEST_";
			if (request == null) {
				request = body.getIDataGroupByName("RESPONSE");
				strFunction = "RESPONSE_";
			}
		}
		if (request != null) {
			IDataParam param = request.getIDataParamByName("FUNCTION");
			if (param != null) strFunction += param.getStringValue();
		}

		// "REQUEST_" alone is 8 characters and "REQUEST_X" is 9, so both give null, while
		// "RESPONSE_X" (10) is returned.
		if ( strFunction.length() < 10 ) return null;

		return strFunction;
	}


	class AddXML_actionAdapter implements ActionListener
	{
	  	OneSocketConnectorFrame adaptee;
	  	AddXML_actionAdapter(OneSocketConnectorFrame adaptee) {
	    	this.adaptee = adaptee;
	  	}

	  	public void actionPerformed(ActionEvent e) {
	    	adaptee.DoAddXML();
	    }
	}

	class DumpOff_actionAdapter implements ActionListener
	{
	  	OneSocketConnectorFrame adaptee;
	  	DumpOff_actionAdapter(OneSocketConnectorFrame adaptee) {
	    	this.adaptee = adaptee;
	  	}

	  	/**
	  	 * Turns dumping off and deselects the other radio item, since the items do not share a
	  	 * group.
	  	 */
	  	public void actionPerformed(ActionEvent e) {
	    	adaptee.SetDump(false);
			jMenuDumpOn.setSelected(false);
	  	}
	}

	class ClearTable_actionAdapter implements ActionListener
	{
	  	OneSocketConnectorFrame adaptee;
	  	ClearTable_actionAdapter(OneSocketConnectorFrame adaptee) {
	    	this.adaptee = adaptee;
	  	}
	  	public void actionPerformed(ActionEvent e) {
	    	adaptee.ClearTable();
	  	}
	}

	class DumpOn_actionAdapter implements ActionListener
	{
	  	OneSocketConnectorFrame adaptee;
	  	DumpOn_actionAdapter(OneSocketConnectorFrame adaptee) {
	    	this.adaptee = adaptee;
	  	}

	  	/**
	  	 * Turns dumping on and deselects the OFF item by hand.
	  	 */
	  	public void actionPerformed(ActionEvent e) {
	    	adaptee.SetDump(true);
			jMenuDumpOff.setSelected(false);
	  	}
	}

	class AsSend_actionAdapter implements ActionListener
	{
	  	OneSocketConnectorFrame adaptee;
	  	AsSend_actionAdapter(OneSocketConnectorFrame adaptee) {
	    	this.adaptee = adaptee;
	  	}

	  	/**
	  	 * Sends the selected row once for an empty count field, otherwise the parsed number of
	  	 * times; "3" sends three times, "0" or a negative value sends nothing, and non-numeric
	  	 * text makes parseInt throw.
	  	 */
	  	public void actionPerformed(ActionEvent e) {

	 	    String tot = total.getText();
	 	    int row = table.getSelectedRow();
	 	    if(row != -1){
	 	        if(tot == null || tot.length() == 0)
	 	        	adaptee.DoSend(row);
		        else{
		            int i = Integer.parseInt(tot);
		            for(int c=0;c < i;c++){
		        		adaptee.DoSend(row);
		            }
		        }
	        }
	  	}
	}

	class OpenDump_actionAdapter implements ActionListener
	{
		OneSocketConnectorFrame adaptee;

		OpenDump_actionAdapter(OneSocketConnectorFrame adaptee)
		{
		    this.adaptee = adaptee;
		}

		/**
		 * Opens dumpFolder with the explorer command; a null folder only prints the message.
		 */
		public void actionPerformed(ActionEvent e)
		{
			System.out.println("dumpFolder: " + dumpFolder);
			if(dumpFolder != null)
			{
				try
				{
					Runtime.getRuntime().exec("explorer \"" + dumpFolder + "\"");
				}
				catch(Exception ee)
				{
					ee.printStackTrace();
				}
			}

		}
	}


	class Connect_actionAdapter implements ActionListener
	{
	  	OneSocketConnectorFrame adaptee;

	  	Connect_actionAdapter(OneSocketConnectorFrame adaptee) {
	    this.adaptee = adaptee;
	  }

	  	public void actionPerformed(ActionEvent e) {
	    adaptee.Reconnect();
	  	}
	}


	class RemoteLogin_actionAdapter implements ActionListener
	{
	  	OneSocketConnectorFrame adaptee;

	  	RemoteLogin_actionAdapter(OneSocketConnectorFrame adaptee) {
	    this.adaptee = adaptee;
	  }

	  	public void actionPerformed(ActionEvent e) {
	    adaptee.Login("Remote");
	  	}
	}


	class LocalLogin_actionAdapter implements ActionListener
	{
	  	OneSocketConnectorFrame adaptee;

	  	LocalLogin_actionAdapter(OneSocketConnectorFrame adaptee) {
	    this.adaptee = adaptee;
	  }

	  	public void actionPerformed(ActionEvent e) {
	    adaptee.Login("Local");
	  	}
	}


	class Exit_actionAdapter implements ActionListener
	{
	  	OneSocketConnectorFrame adaptee;

	  	Exit_actionAdapter(OneSocketConnectorFrame adaptee) {
	    this.adaptee = adaptee;
	  }

	  	public void actionPerformed(ActionEvent e) {
	    adaptee.DoExit();
	  	}
	}

	/**
	 * One table row: Type is "DATA DOC" for loaded files, "RES DOC" for received documents and
	 * "RES BLOB" for attachments, and doc is null when no document is kept.
	 */
	class ModelInfo
	{
		public String AttachmentName;
		public IDataDoc doc;
		public String Type;
		public String bytes;
		public String SendTime;
		public String ReceiveTime;
		/**
		 * Set only for rows loaded from disk; double-click uses it in preference to doc.
		 */
		public String filePath;
	}

	/**
	 * Table model over the shared row list; every column is a String read from the row's
	 * ModelInfo.
	 */
	class NewSonetTableModel extends AbstractTableModel
	{
			final String[] columnNames={"DataDoc Name","Bytes","Send Time","Receive Time","Type"};
			public ArrayList m_TableCollection = new ArrayList();
		public NewSonetTableModel()
		{
		}

		public int getRowCount() { return m_TableCollection.size(); }
		public int getColumnCount() { return 5; }
		public Class getColumnClass(int columnIndex){ return String.class;}
		/**
		 * Columns 0 to 4 map to name, size, send time, receive time and type; any other index
		 * returns an empty string.
		 */
		public Object getValueAt(int rowIndex, int columnIndex)
		{

			String ret = "";
			ModelInfo mi = (ModelInfo)m_TableCollection.get(rowIndex);
			switch(columnIndex)
			{
				case 0:
					ret = mi.AttachmentName;
					break;
				case 1:
					ret = mi.bytes;
					break;
				case 2:
					ret = mi.SendTime;
					break;
				case 3:
					ret = mi.ReceiveTime;
					break;
				case 4:
					ret = mi.Type;
					break;
			}
			return ret;
		}
		public String getColumnName(int col){return columnNames[col];}

	}


	/**
	 * Renders every cell from the row's ModelInfo rather than from the value passed in, so the
	 * text matches getValueAt for the same column.
	 */
	public class NewSONETRenderer extends DefaultTableCellRenderer
	{
		Font m_regularFont = new Font("Dialog", Font.PLAIN, 11);
		Font m_boldFont    = new Font("Dialog", Font.BOLD,  11);
		Color at_color = new Color(0x80, 0, 0x80);

		public static final String m_titlePrefix = "  ";
		public static final String m_itemPrefix  = "     ";


		public Component getTableCellRendererComponent(JTable table, Object value,
													   boolean isSelected, boolean hasFocus,
													   int row, int column)
		{
			ModelInfo cell = (ModelInfo)tModel.m_TableCollection.get(row);
			if (cell != null)
			{
				// Selected rows check "RES DOC" (blue) before "Send Ready" (red); unselected rows
				// check in the opposite order; other rows use the table colours, and every branch
				// uses the bold font.
				if (isSelected) {
					setBackground(table.getSelectionBackground());
					if(cell.Type.equals("RES DOC")){
						setForeground(Color.blue);
							setFont(m_boldFont);
					}else if(cell.SendTime.equals("Send Ready")){
						setForeground(Color.red);
						setFont(m_boldFont);
					}else{
						setForeground(table.getSelectionForeground());
						setFont(m_boldFont);
					}
				}
				else
				{
					setBackground(table.getBackground());
					if(cell.SendTime.equals("Send Ready")){
						setForeground(Color.red);
						setFont(m_boldFont);
					}else if(cell.Type.equals("RES DOC")){
						setForeground(Color.blue);
						setFont(m_boldFont);
					}else{
						setForeground(table.getForeground());
						setFont(m_boldFont);
					}
				}
				String ret = "";
				// The label is reused for every cell, so the icon is cleared each time.
				setIcon(null);
				switch(column)
				{
					case 0:
						ret = cell.AttachmentName;
						break;
					case 1:
						ret = cell.bytes;
						break;
					case 2:
						ret = cell.SendTime;
						break;
					case 3:
						ret = cell.ReceiveTime;
						break;
					case 4:
						ret = cell.Type;
						break;
				}
				setText(ret);

				return this;
			}
			else {
				return super.getTableCellRendererComponent(table, value,
														   isSelected, hasFocus,
														   row, column);
			}
		}

	}
}
