/*
 * Builds a parent-child tree of GUICtrlInfo controls and writes it as an XML data document. The
 * constructor does the whole job: it loads the GUICtrlInfoDefs classes named in two classpath
 * lists and sorts their controls by type. createTree then places controls marked TopMost first,
 * frames and dialogs next and all other controls last, resolving each control's parents to IDs
 * before handing it to InfoTree. main must set the static file_name before constructing the
 * object, because createXMLFile reads it.
 */
package com.obnetia.pos.guijavabeans;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.StringTokenizer;

public class GUICtrlInfoUtilsEx {

	private ArrayList ids_list = new ArrayList();
	/**
	 * Controls found with an empty parent list; filled during insertion and only counted in the
	 * log.
	 */
	private ArrayList parentless_infos = new ArrayList();

	/**
	 * Output path shared by main and createXMLFile; it stays empty unless main sets it first.
	 */
	private static String file_name = "";

	public GUICtrlInfoUtilsEx() 
	{
		ArrayList classes = loadClassNames();

		String class_name = "";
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
				System.out.println("Class " + class_name + " is not implements GUICtrlInfoDefs interface.");
			} catch(Exception ex) {
				ex.printStackTrace();
			}

		System.out.println(ids_list.size() + " ids collected.");

		Collections.sort(ids_list);

		InfoTree tree = createTree();

		try {
			createXMLFile(tree);
		} catch(Exception ex) {
			ex.printStackTrace();
		}

	}

	private InfoTree createTree() {
		System.out.println("start size: " + ids_list.size());

		InfoTree tree = new InfoTree();
		GUICtrlInfo info;

		// first step: every control whose first parent is "TopMost" is inserted as a top most element
		for(int i = 0; i<ids_list.size(); i++) {
			info = (GUICtrlInfo)ids_list.get(i);

			ArrayList parents = info.getParents();
			if(parents.size() == 0)
				continue;

			Object parent_obj = parents.get(0);
			// Only the first parent entry is checked, through toString, so this test accepts
			// either a GUICtrlInfo or a String parent.
			if(parent_obj.toString().equals("TopMost")) {
				System.out.println("TopMost found !!!");

				tree.addTopMost(info);
			}
		}

		// remove already created top most elements
		ArrayList top_most = tree.getTopMostElements();
		// Removal goes through GUICtrlInfo.equals, so it matches by ID and takes out the first
		// matching entry for each top-most control.
		for(int i = 0; i<top_most.size(); i++)
			ids_list.remove(top_most.get(i));


		// separate all FRAMEs, DIALOGs and INTERNAL_FRAMEs from components elements
		ArrayList dialogs = new ArrayList();
		// Frames, dialogs and internal frames are pulled out here so they can be inserted before
		// all the remaining controls.
		for(int i = 0; i<ids_list.size(); i++) {
			info = (GUICtrlInfo)ids_list.get(i);
			if(info.getType() == GUICtrlInfo.FRAME_CTRL || 
				info.getType() == GUICtrlInfo.DIALOG_CTRL ||
				info.getType() == GUICtrlInfo.INTERNAL_FRAME_CTRL)
				dialogs.add(info);
		}

		for(int i = 0; i<dialogs.size(); i++)
			ids_list.remove(dialogs.get(i));


		// insert all dialogs first, then the remaining controls
		insertInosCollection(tree, dialogs);
		insertInosCollection(tree, ids_list);

		System.out.println("end size: " + ids_list.size());
		System.out.println("tree size: " + tree.getSize());

		return tree;
	}

	private void insertInosCollection(InfoTree tree, ArrayList list) {
		// Repeats passes over the list while run is true; run takes the result of the last
		// addElement call in a pass, so another pass happens only when that final call returns
		// true.
		boolean run = true;
		while(run) {
			run = false;
			for(int i = 0; i<list.size(); i++) {
				GUICtrlInfo info = (GUICtrlInfo)list.get(i);

				ArrayList parents = info.getParents();

				int size = parents.size();
				if(size == 0) {
					System.out.println("NULL parent found !!! " + info.getID());
					parentless_infos.add(info);
					continue;
				}

				// ids holds one resolved ID per parent entry; an entry that cannot be resolved
				// stays null, and normalizeIds drops it later.
				String ids[] = new String[size];
				for(int j = 0; j<size; j++) {
					Object parent_obj = parents.get(j);

					String id = null;
					if(parent_obj instanceof GUICtrlInfo) {
						GUICtrlInfo parent = (GUICtrlInfo)parent_obj;
						id = parent.getID();
					} else {
						// parent given as "ClassName::FieldName", resolved through reflection
						String parentStr = (String)parent_obj;
						// StringTokenizer treats each ':' as a delimiter, so "a.b.Panel::OK_BTN"
						// yields "a.b.Panel" and "OK_BTN"; a string with no field part throws
						// NoSuchElementException at the second nextToken.
						StringTokenizer token = new StringTokenizer(parentStr,"::");
						String className = token.nextToken();
						String fieldName = token.nextToken();

						try {
							try {
								Class cl = Class.forName(className);
								Field fl = cl.getDeclaredField(fieldName);
								// get(null) reads a static field, and that field must hold a
								// GUICtrlInfo.
								GUICtrlInfo parent = (GUICtrlInfo)fl.get(null);
								id = parent.getID();

							} catch(Exception ex1) {
								System.out.println("Parent class for " + info.getID() + " (" + className + ") not found.");
								// This continue moves on to the next parent entry, so ids[j] stays
								// null.
								continue;
							}
						} catch(Exception ex) {
							ex.printStackTrace();
						}
					}
					ids[j] = id;
				}

				ids = normalizeIds(ids);

				run = tree.addElement(info, ids);
			}
		}

		System.out.println("==============>>> NULL parent found in " + parentless_infos.size() + " controls.");

	}

	/**
	 * Drops null entries and keeps the order of the rest, e.g. {"A", null, "B"} becomes {"A",
	 * "B"}; an array holding only nulls becomes empty.
	 */
	private String[] normalizeIds(String ids[]) {
		ArrayList list = new ArrayList();
		ArrayList normalized_list = new ArrayList();

		for(int i = 0; i<ids.length; i++)
			list.add(ids[i]);

		for(int i = 0; i<ids.length; i++) {
			Object obj = list.get(i);

			if(obj != null)
				normalized_list.add(obj);
		}

		String ids_normalized[] = new String[normalized_list.size()];
		for(int i = 0; i<ids_normalized.length; i++)
			ids_normalized[i] = normalized_list.get(i).toString();

		return ids_normalized;
	}



	/**
	 * Writes the tree under a top-level GUID group to the path held in file_name.
	 */
	private void createXMLFile(InfoTree tree) throws Exception {


		IDataDocFactory factory = DataDocFactory.getInstance();

		IDataDoc ids_doc = factory.createDataDoc();
		IDataGroup group_guid = ids_doc.getBody().addIDataGroup("GUID", "");

		tree.toIDataGroup(group_guid);


		ids_doc.toFile(file_name);

	}


	/**
	 * Reads one class name per line, printing each line of the core list before reading the BU
	 * list. A missing core list returns at once without reading the BU list.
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
				System.out.println(line);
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




	/**
	 * The first argument, if given, replaces the default path; constructing the object then loads
	 * the classes, builds the tree and writes the file.
	 */
	public static void main(String args[]) {
		file_name = "./GuiTestability.xml";
		if(args.length > 0)
			file_name = args[0];

		new GUICtrlInfoUtilsEx();
	}
}
