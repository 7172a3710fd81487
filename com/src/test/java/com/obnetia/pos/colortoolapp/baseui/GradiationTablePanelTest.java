package com.obnetia.pos.colortoolapp.baseui;

import static org.junit.Assert.assertTrue;

import com.obnetia.pos.gradationsdata.GradationTablesDocBean;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.pos.skinmng.SkinManager;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.swing.JButton;
import javax.swing.SwingUtilities;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

import org.junit.Test;

/**
 * The gradation tool's table list follows the server's table events, and changes its combo box on
 * the event dispatch thread, as Swing requires.
 */
public class GradiationTablePanelTest
{
    @Test
    public void aTableTheServerAddsJoinsTheComboOnTheEventThread() throws Exception
    {
        SkinManager.getInstance().setUI();
        IGradationCard card = (IGradationCard) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[] { IGradationCard.class }, new InvocationHandler() {
                public Object invoke(Object proxy, Method method, Object[] args) {
                    return null;
                }
            });
        GradiationTablePanel panel = new GradiationTablePanel(card, new JButton());
        panel.init();
        final Boolean[] onEventThread = new Boolean[1];
        panel.tables.getModel().addListDataListener(new ListDataListener() {
            public void intervalAdded(ListDataEvent e) {
                onEventThread[0] = Boolean.valueOf(SwingUtilities.isEventDispatchThread());
            }
            public void intervalRemoved(ListDataEvent e) {
            }
            public void contentsChanged(ListDataEvent e) {
            }
        });

        IDataDoc update = DataDocFactory.getInstance().createDataDoc();
        update.fillFromString("<DATADOC><GROUP NAME=\"BODY\"><GROUP NAME=\"DATA\"><GROUP NAME=\"EventModify\">"
            + "<GROUP NAME=\"GradationTablesAdded\"><PARAM NAME=\"GradationTableName\">Added</PARAM></GROUP>"
            + "</GROUP></GROUP></GROUP></DATADOC>");
        GradationTablesDocBean.getInstance().parseData(update.getBody().getIDataGroupByName("DATA"));
        for (int i = 0; i < 100 && onEventThread[0] == null; i++)
            Thread.sleep(50);

        assertTrue(panel.isPresent("Added"));
        assertTrue(onEventThread[0].booleanValue());
    }
}
