package com.obnetia.pos.jobprogrammingapp.feature;

import static org.junit.Assert.assertSame;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.skinmng.SkinManager;
import com.obnetia.spire.javabase.datasource.DataDocObjects.TrayInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;

import java.util.Hashtable;
import java.util.Vector;

import org.junit.Test;

/**
 * The tray combo offers the interposer when the feeder status lists one.
 */
public class SlipSheetsTest {

    @Test
    public void initOffersTheInterposerTray() throws Exception {
        SkinManager.getInstance().setUI();
        final TrayInfo interposer = new TrayInfo() {
            public String getJTValue() {
                return "Tray8";
            }

            public Boolean getExist() {
                return Boolean.TRUE;
            }
        };
        final Hashtable trayWidgets = new Hashtable();
        trayWidgets.put("Interposer", "Tray8");
        SlipSheets feature = new SlipSheets();
        feature.init(new JTModel() {
            public Hashtable getWidgetsValues(String key) {
                return "TrayPositionValues".equals(key) ? trayWidgets : null;
            }

            public ValueList getOptionalValues(String key) {
                return "FeederStatus".equals(key) ? list(interposer) : list(null);
            }
        });
        assertSame(interposer, feature.m_traysCmb.getItemAt(feature.m_traysCmb.getItemCount() - 1));
    }

    private static ValueList list(final Object value) {
        return new ValueList() {
            {
                m_values = new Vector();
                if (value != null)
                    m_values.add(value);
                m_useVector = true;
            }
        };
    }
}
