/*
 * Horizontal panel that shows how many paper stocks match a given stock description and offers an
 * auto-select button. updateValues stores the description and refreshes the count and the button
 * state. The button asks PaperStockMatchUtils to choose a stock from the stored description and
 * hands it to the feature given through setFeatureAndOwner. The button reaches the feature only
 * after both calls have been made.
 */
package com.obnetia.nimron.jobprogrammingapp.feature;

import com.obnetia.nimron.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.jobprogrammingapp.JTGuiViewBase;
import com.obnetia.pos.skinmng.SkinManager;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;
import com.obnetia.spire.javabase.guiutils.IGuiGuidelines;
import com.obnetia.spire.javabase.resourcesparserutils.PaperStockMatchUtils;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class StockMatchArea extends JPanel implements IGuiGuidelines
{
    private static UIToolkit m_UIToolkit = UIToolkit.getUIToolkit();

    private static ResourceBundle m_resourceBundle;

    static
    {
        Locale locale = Locale.getDefault();
        m_resourceBundle = ResourceBundle.getBundle("com.obnetia.nimron.jobprogrammingapp.lang.JTViewRes", locale);
    }

    private JTGuiViewBase m_view = null;
    private NGuiFeature m_feature = null;

    /**
     * Label prefix with a trailing space, set in jbInit; the count is appended to it.
     */
    private String m_matchStocksSTR = "";

    /**
     * Description last passed to updateValues; auto-select works from it.
     */
    private UPS m_selectedUPS = null;

    private JLabel numMatchSLabel = m_UIToolkit.createLabel();

    private JButton autoSelectButton = m_UIToolkit.createButton();

    /**
     * Static and reassigned by every constructor call, so a new instance changes the value seen by
     * all instances and by the no-argument constructor.
     */
    protected static Component m_labelAlignRigidArea = Box.createRigidArea(new Dimension(30, 0));

    protected static Component m_buttonRigitArea = Box.createRigidArea(new Dimension(30, 0));

    /**
     * Texts and the listener are set first, then the layout and the component names; an exception
     * is printed and can leave the panel partly built.
     */
    public StockMatchArea( Component labelAlignRigidArea, Component buttonRigitArea )
    {
        try
        {
            m_labelAlignRigidArea = labelAlignRigidArea;
            m_buttonRigitArea = buttonRigitArea;

            jbInit();

            layoutComponents();

            setGuiTestablityNames();
        }
        catch ( Exception e )
        {
            e.printStackTrace();
        }
    }

    public StockMatchArea()
    {
        this(m_labelAlignRigidArea, m_buttonRigitArea);
    }

    protected void setGuiTestablityNames()
    {
        autoSelectButton.setName(JobProgrammingIDsDefs.autoSelectButton.getID());
    }

    public void setFeatureAndOwner(NGuiFeature feature, JTGuiViewBase view)
    {
        m_feature = feature;
        m_view = view;
    }

    /**
     * A missing key yields an empty string instead of an exception.
     */
    protected String getDisplayString(String key)
    {
        String res = "";
        try
        {
            res = m_resourceBundle.getString(key);
        }
        catch (Exception e)
        {
            res = "";
        }

        return res;
    }

    public void updateValues(UPS ups)
    {
        m_selectedUPS = ups;
        // A null media name means the stock is described only by attributes, so matches are
        // counted and auto-select is enabled; for example, three matches show the prefix followed
        // by "3".
        if (ups.getMediaName() == null)
        {
            int numStocks = 0;
            Vector matchStocks = null;
            try
            {
                PaperStockMatchUtils paperStockMatchUtils = PaperStockMatchUtils.getInstance();
                matchStocks = paperStockMatchUtils.getMatchStocks(ups);
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }

            // If the lookup fails or returns null, the count shown is 0.
            if (matchStocks != null)
                numStocks = matchStocks.size();

            numMatchSLabel.setText(m_matchStocksSTR + String.valueOf(numStocks));
            autoSelectButton.setEnabled(true);
        }
        else
        {
            // A named stock is its own single match, so the count is 1 and auto-select is
            // disabled.
            numMatchSLabel.setText(m_matchStocksSTR + "1");
            autoSelectButton.setEnabled(false);
        }
    }

    protected void jbInit()
    {
        m_matchStocksSTR = getDisplayString("Matching_paper_stocks") + " ";
        numMatchSLabel.setText(m_matchStocksSTR);
        autoSelectButton.setText(getDisplayString("AutoSelect"));

        autoSelectButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                autoSelectButton_actionPerformed(e);
            }
        });

    }

    protected void layoutComponents()
    {
        setLayout(new BoxLayout(this, BoxLayout.X_AXIS));

        //setting the size of the autoSelectButton
        autoSelectButton.setPreferredSize(new Dimension(120, m_UIToolkit.getButtonHeight()));

        // The leading glue pushes the label and button to the right edge of the panel.
        add(Box.createHorizontalGlue());
        add(numMatchSLabel);
        add(Box.createRigidArea(new Dimension(15, 0)));
        add(autoSelectButton);

    }

    /**
     * Selects only when the utility returns a stock and a feature has been set; the returned stock
     * is not used by the listener.
     */
    private UPS autoSelectButton_actionPerformed(ActionEvent e)
    {
        UPS paperStock = null;

        try
        {
            PaperStockMatchUtils paperStockMatchUtils = PaperStockMatchUtils.getInstance();
            paperStock = paperStockMatchUtils.autoSelect(m_selectedUPS);

            if (paperStock != null && m_feature != null)
                m_feature.selectStock(paperStock);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

        return paperStock;
    }

    /**
     * Applies the skin and shows the panel alone in a frame; no feature is set there, so an
     * auto-selected stock goes nowhere.
     */
    public static void main(String args[])
    {
        SkinManager.getInstance().setUI();

        JFrame frame = new JFrame();
        StockMatchArea stockArea = new StockMatchArea();
        frame.getContentPane().add(stockArea);
        frame.pack();
        frame.setVisible(true);
    }
}
