/*
 * Holds two checks of a SlipSheets feature. After init with a model whose feeder status holds one
 * present tray valued Tray8, and whose tray positions map Interposer to Tray8, the tray combo's
 * last item must be that tray object. Calling the paper set action listener with a null event, so
 * that no stock is chosen, must keep the paper set combo's selection.
 */
package com.obnetia.pos.jobprogrammingapp.feature;

import static org.junit.Assert.assertSame;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.skinmng.SkinManager;
import com.obnetia.spire.javabase.datasource.DataDocObjects.TrayInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;

import java.util.Hashtable;
import java.util.Vector;

import org.junit.Test;

/**
 * The tray combo offers the interposer when the feeder status lists one; choosing no stock
 * leaves the paper set combo as it was.
 */
public class SlipSheetsTest {

    @Test
    public void initOffersTheInterposerTray() throws Exception {
        SkinManager.getInstance().setUI();
        // Overriding getJTValue and getExist gives the tray the value the Interposer entry maps to
        // and marks it as present.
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
                // Any other optional list is empty rather than null.
                return "FeederStatus".equals(key) ? list(interposer) : list(null);
            }
        });
        // assertSame checks identity: the combo must hold the feeder status object itself.
        assertSame(interposer, feature.m_traysCmb.getItemAt(feature.m_traysCmb.getItemCount() - 1));
    }

    @Test
    public void choosingNoStockLeavesThePaperSet() throws Exception {
        SkinManager.getInstance().setUI();
        SlipSheets feature = new SlipSheets();
        UPS stock = new UPS();
        stock.setMediaName("Plain A4");
        feature.m_paperSetCmb.addItem(stock);
        Object selected = feature.m_paperSetCmb.getSelectedItem();
        feature.paperSetSelect_actionListener(null); // no picker dialog: no stock is chosen
        assertSame(selected, feature.m_paperSetCmb.getSelectedItem());
    }

    /**
     * Builds a one-item list, or an empty one when value is null.
     */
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
