package com.obnetia.pos.workspace;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * StatusPanelBean contains In/Out pane graphics.
 * The actual bean class is loaded dynamically.
 */

public class StatusPanelBean extends JPanel {

	private IStatusPanelBean statusPanelBean = null;
	private static final String STATUS_PANEL_KEY_NAME = "StatusPanelBean";
	BorderLayout borderLayout1 = new BorderLayout();

	/**
	 * constructor
	 */ 
	public StatusPanelBean(SpireWorkSpace aSpireWorkSpace) {
		this.init(aSpireWorkSpace);
	}

	/**
	 * purpose: load the product specific status panel bean class
	 */ 

	private void init(SpireWorkSpace aSpireWorkSpace) {

		// The class name comes from a classpath resource; it must implement IStatusPanelBean and
		// extend JPanel.
		try {
			IDataDoc dataDoc;

			dataDoc = DataDocUtils.loadFromClassPath("/Resources/DriverExt/ProductSpecificClasses.xml");
			String className = dataDoc.getBody().getIDataParamByName(STATUS_PANEL_KEY_NAME).getStringValue();

			Class beanClass = Class.forName(className);
			statusPanelBean = (IStatusPanelBean) beanClass.newInstance();

			statusPanelBean.init (aSpireWorkSpace);

			this.setLayout(borderLayout1);
			this.setOpaque(false);
			this.add((JPanel) statusPanelBean, BorderLayout.CENTER);

		} catch (Exception e) {
			statusPanelBean = null;
		}	
	}



	/**
	 * purpose: update resource of the status panel bean
	 */ 
	public void udateBeanResource() {
		if (statusPanelBean != null) {
			statusPanelBean.udateBeanResource();
		}
	}
}
