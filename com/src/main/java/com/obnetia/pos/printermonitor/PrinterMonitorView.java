/*
 * Builds printer monitor windows and components whose concrete class is named in a classpath XML
 * document rather than fixed in code. Each factory loads that document, reads one class-name
 * parameter from its body and passes the name to ReflectWrapper, then casts the result to the type
 * it returns. The dialog factories read ViewClassName and the component factory reads
 * ComponentClassName. Every factory catches any exception, prints its stack trace and returns
 * null, so callers must check for null.
 */
package com.obnetia.pos.printermonitor;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;
import com.obnetia.spire.javabase.utils.javautils.ReflectWrapper;

import java.awt.Dialog;
import java.awt.Frame;

import javax.swing.JComponent;
import javax.swing.JDialog;

/**
 * Constructors are protected, so code outside the package and its subclasses obtains instances
 * through the getNewInstance factories.
 */
public class PrinterMonitorView  extends JDialog {
	//Protected constructors
	protected PrinterMonitorView() {
		super();
	}
	protected PrinterMonitorView(Frame owner, boolean modal) {
		super(owner, modal);
	}
	protected PrinterMonitorView(Dialog owner, boolean modal) {
		super(owner, modal);
	}
	
	//Constants
	private static final String GUI_STRUCTURE_FILE_NAME =
									 "Resources/PrinterMonitorResources/PrinterMonitorGui.xml";
	/**
	 * Names of the body parameters in the GUI document that hold the class names the factories
	 * instantiate.
	 */
	private static final String VIEW_CLASS_NAME = "ViewClassName";
	private static final String COMPONENT_CLASS_NAME = "ComponentClassName";
	
	//Returns a new instance of this class created by java reflection
	public static PrinterMonitorView getNewInstance() {
		// Stays null when any step below fails, and that null is what the caller receives.
		PrinterMonitorView printerMonitorView = null;
		try {
			// The GUI document is parsed again on every call, and nothing is cached between calls
			// or factories.
			IDataDoc guiDataDoc =
				DataDocUtils.loadFromClassPath(GUI_STRUCTURE_FILE_NAME);
			IDataGroup body = guiDataDoc.getBody();
			IDataParam param = body.getIDataParamByName(VIEW_CLASS_NAME);
			String className = param.getStringValue();
			printerMonitorView =
				(PrinterMonitorView) ReflectWrapper
					.getObjectValue(className, null, null);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return printerMonitorView;
	}
	
	//Returns a new instance of this class created by java reflection
	public static PrinterMonitorView getNewInstance(Frame owner) {
		PrinterMonitorView printerMonitorView = null;
		try {
			IDataDoc guiDataDoc =
				DataDocUtils.loadFromClassPath(GUI_STRUCTURE_FILE_NAME);
			IDataGroup body = guiDataDoc.getBody();
			IDataParam param = body.getIDataParamByName(VIEW_CLASS_NAME);
			String className = param.getStringValue();
			// The owner's runtime class is the single parameter type and the owner the single
			// value; a null owner throws NullPointerException here, which the catch turns into a
			// null return.
			Class[] paramsClass = new Class[1];
			paramsClass[0] = owner.getClass();
			Object[] paramsValue = new Object[1];
			paramsValue[0] = owner;
			printerMonitorView =
				(PrinterMonitorView) ReflectWrapper
					.getObjectValue(className, paramsClass, paramsValue);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return printerMonitorView;
	}
	
	//Returns a new instance of this class created by java reflection
	public static PrinterMonitorView getNewInstance(Dialog owner) {
		PrinterMonitorView printerMonitorView = null;
		try {
			IDataDoc guiDataDoc =
				DataDocUtils.loadFromClassPath(GUI_STRUCTURE_FILE_NAME);
			IDataGroup body = guiDataDoc.getBody();
			IDataParam param = body.getIDataParamByName(VIEW_CLASS_NAME);
			String className = param.getStringValue();
			Class[] paramsClass = new Class[1];
			// Same one-argument lookup as the Frame variant, keyed on the Dialog's runtime class.
			paramsClass[0] = owner.getClass();
			Object[] paramsValue = new Object[1];
			paramsValue[0] = owner;
			printerMonitorView =
				(PrinterMonitorView) ReflectWrapper
					.getObjectValue(className, paramsClass, paramsValue);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return printerMonitorView;
	}
	
	//Returns a new instance of the printermonitor component created by java reflection
	public static JComponent getPrinterMonitorComponent() {
		JComponent printerMonitorComponent = null;
		try {
			IDataDoc guiDataDoc =
				DataDocUtils.loadFromClassPath(GUI_STRUCTURE_FILE_NAME);
			IDataGroup body = guiDataDoc.getBody();
			// Reads ComponentClassName instead of ViewClassName and casts to JComponent, so the
			// named class does not have to extend this dialog.
			IDataParam param = body.getIDataParamByName(COMPONENT_CLASS_NAME);
			String className = param.getStringValue();
			printerMonitorComponent =
				(JComponent) ReflectWrapper
					.getObjectValue(className, null, null);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return printerMonitorComponent;
	}

}
