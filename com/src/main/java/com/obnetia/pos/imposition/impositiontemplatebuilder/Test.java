/*
 * Opens a small frame with a single Open button for trying the template builder dialog by hand.
 * main() applies the skin, sets TEST_MODE, refreshes the queue, configuration and resource
 * documents from local files and builds the frame; clicking the button shows the singleton dialog.
 */
package com.obnetia.pos.imposition.impositiontemplatebuilder;

import com.obnetia.pos.skinmng.SkinManager;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.spireutils.docmanager.ConfigurationDocBean;
import com.obnetia.spire.spireutils.docmanager.DocManager;
import com.obnetia.spire.spireutils.docmanager.QueueDocBean;
import com.obnetia.spire.spireutils.docmanager.ResourceDocBean;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;

public class Test extends JFrame implements ActionListener
{
	JButton button ;

    public Test()
    {
		UIToolkit uiToolkit = UIToolkit.getUIToolkit() ;

		// jbInit sets a null layout on the content pane, so the button is given its preferred
		// size and the frame is made visible last.
		button = uiToolkit.createButton("Open");
        setSize(300, 300);
        button.addActionListener(this);
        getContentPane().add(button);
        try
        {
            jbInit();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        button.setSize(button.getPreferredSize());
        setVisible(true);
    }

    public void actionPerformed(ActionEvent e)
    {
		// Only the Open button is registered with this listener, so the else branch just prints
		// any other source.
		if (e.getSource().equals(button))
		  ImpostionTemplateBuilderApplication.getInstance().show();
		else
		  System.out.println(e.getSource());
    }


    public void dglShow()
    {
    }

    public static void main(String[] args)
    {
        try
        {
            SkinManager manager = SkinManager.getInstance();
            manager.setUI();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        // Set before the dialog exists; doSave() prints it on every save.
        ImpostionTemplateBuilderApplication.TEST_MODE = true;
        // Read the configuration from a file directly.
        QueueDocBean queueDocBean = (QueueDocBean)DocManager.GetDocBean("QUEUE");
        // These paths use backslash separators, unlike the forward slashes in the application
        // launcher.
        if ( queueDocBean != null )
        	queueDocBean.updateFromFile("XML\\Resources\\Update\\Queue.update.xml");

        ConfigurationDocBean configurationDocBean = (ConfigurationDocBean)DocManager.GetDocBean("CONFIGURATION");
        if ( configurationDocBean != null )
        	configurationDocBean.updateFromFile("XML\\Configuration\\GetConfiguration.xml");

        ResourceDocBean resourceDocBean = (ResourceDocBean)DocManager.GetDocBean("RESOURCES");
        if ( resourceDocBean != null )
        	resourceDocBean.updateFromFile("XML\\Resources\\Update\\GetResources.xml");

        // The constructor makes the frame visible itself, so nothing more is needed here.
        new Test();
    }
    private void jbInit() throws Exception
    {
        this.getContentPane().setLayout(null);
    }

}
