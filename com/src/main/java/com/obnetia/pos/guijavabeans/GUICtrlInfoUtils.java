/*
 * Command-line tool that collects GUICtrlInfo definitions and writes them to an XML data document.
 * The constructor reads class names from two classpath lists, instantiates each class as a
 * GUICtrlInfoDefs, gathers every returned control and sorts the controls by type. main then calls
 * createXMLFile, which emits one child group for each run of equal types under a single GUID
 * group.
 */
package com.obnetia.pos.guijavabeans;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;

public class GUICtrlInfoUtils {

	/**
	 * Collected controls; the constructor leaves them sorted by type, which createXMLFile depends
	 * on.
	 */
	private ArrayList ids_list = new ArrayList();


	public GUICtrlInfoUtils() 
	{
		ArrayList classes = loadClassNames();

		String class_name = "";
		// Each listed class needs an accessible no-argument constructor and must implement
		// GUICtrlInfoDefs; a class that fails is reported and skipped, so one bad entry does not
		// stop the rest.
		for(int i = 0; i<classes.size(); i++) 
			try {
				class_name = (String)classes.get(i);
				Class cl = Class.forName(class_name);

				Object obj = cl.newInstance();
				GUICtrlInfoDefs defs = (GUICtrlInfoDefs)obj;
				GUICtrlInfo collection[] = defs.getIDsCollection();

				for(int j = 0; j<collection.length; j++) 
					ids_list.add(collection[j]);

			} catch(ClassNotFoundException ex) {
				System.out.println("Class " + class_name + " is not found.");
			} catch(InstantiationException ex) {
				System.out.println("Class " + class_name + " can not be instantiated.");
			} catch(IllegalAccessException ex) {
				System.out.println("Class " + class_name + " can not be instantiated.");
			} catch(ClassCastException ex) {
				System.out.println("Class " + class_name + " is not implemented GUICtrlInfoDefs interface.");
			} catch(Exception ex) {
				ex.printStackTrace();
			}

		System.out.println(ids_list.size() + " ids collected.");

		// Collections.sort is stable, so controls of one type keep the order in which their
		// classes and arrays listed them.
		Collections.sort(ids_list);

	}

	/**
	 * Reads one class name per line, the core list first and then the BU list. A missing core list
	 * returns the empty list at once, so the BU list is then not read; a read error only prints
	 * its stack trace.
	 */
	private ArrayList loadClassNames() {
		ArrayList ret = new ArrayList();

		try {
			InputStream in = getClass().getResourceAsStream("/Resources/TestabilityIds/CORE_Testability_list.txt");
			if(in == null) {
				System.out.println("No CORE_Testability_list.txt file found");
				return ret;
			}

			BufferedReader reader = new BufferedReader(new InputStreamReader(in));
			String line = reader.readLine();
			while(line != null) {
				ret.add(line);
				line = reader.readLine();
			}

			reader.close();

		} catch(Exception ex) {
			ex.printStackTrace();
		}

		try {
			InputStream in = getClass().getResourceAsStream("/Resources/TestabilityIds/BU_Testability_list.txt");
			if(in == null) {
				System.out.println("No BU_Testability_list.txt file found");
				return ret;
			}

			BufferedReader reader = new BufferedReader(new InputStreamReader(in));
			String line = reader.readLine();
			while(line != null) {
				ret.add(line);
				line = reader.readLine();
			}

			reader.close();

		} catch(Exception ex) {
			ex.printStackTrace();
		}


		return ret;
	}

	private void createXMLFile(String file_name) throws Exception {

		IDataDocFactory factory = DataDocFactory.getInstance();

		IDataDoc ids_doc = factory.createDataDoc();
		IDataGroup group_guid = ids_doc.getBody().addIDataGroup("GUID", "");

		Integer current_type = GUICtrlInfo.UNDEFINED_CTRL;
		IDataGroup current_group = null;
		String current_group_name = "";

		for(int i = 0; i<ids_list.size(); i++) {
			GUICtrlInfo info = (GUICtrlInfo)ids_list.get(i);


			// A new group starts whenever the type changes; because the list is sorted by type,
			// each type gets exactly one group.
			if(current_type.intValue() != info.getType().intValue()) {
				current_group = createGroup(group_guid, info);
				current_group_name = current_group.getName();
				current_type = info.getType();
			}

			// Covers a first control whose type is UNDEFINED_CTRL: its type equals the starting
			// current_type, so the branch above never created a group for it.
			if(current_group == null)
				current_group = createGroup(group_guid, info);

			String ID = info.getID();
			// The parameter name is the component name and the short name joined by "_", and its
			// value is the full ID; for example, Tools_Ok holds "JButton_Tools:Ok".
			String param_name = info.getComponentName() + "_" + info.getShortName();

			current_group.addIDataParam(param_name, ID);
		}

		ids_doc.toFile(file_name);
	}

	private IDataGroup createGroup(IDataGroup parent, GUICtrlInfo id) {
		String group_name = id.getTypeName();
		return parent.addIDataGroup(group_name, "");
	}


	/**
	 * The first argument, if present, replaces the default output path.
	 */
	public static void main(String args[]) throws Exception {
		GUICtrlInfoUtils util = new GUICtrlInfoUtils();
		String file_name = "./GuiTestability.xml";
		if(args.length > 0)
			file_name = args[0];

		util.createXMLFile(file_name);
	}
}
