/*
 * Extends the imposition preview panel so the reference sheet is chosen from paper stocks: the
 * combo box is filled from the "PaperSets" optional values read through ResourcesParser, and a
 * "..." button beside it opens a paper stocks dialog whose choice becomes the combo's selected
 * item. initContorls creates the browse button, and the other overrides that touch it depend on
 * that having run first, because the field is null until then. The button starts disabled, and
 * processJob enables it only when the combo holds at least one item. The dialog is built on the
 * first click and reused after that.
 */
package com.obnetia.poleg.impostionpreview.panels;

import com.obnetia.poleg.resourcecenter.paperstocks.PaperStocksDialog;
import com.obnetia.pos.imposition.common.models.JobFileInfo;
import com.obnetia.pos.imposition.impositionpreview.panels.PaperSizeComboBoxModel;
import com.obnetia.pos.imposition.impositionpreview.panels.PaperSizeInfoWrapper;
import com.obnetia.pos.imposition.template.Template;
import com.obnetia.pos.resourcecenter.paperstocks.IPaperStocksDialog;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ComplexObjException;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;
import com.obnetia.spire.javabase.resourcesparserutils.ResourcesParser;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class SimulateImposition extends com.obnetia.pos.imposition.impositionpreview.panels.SimulateImposition
{

    /**
     * Created in initContorls and null before that.
     */
    private JButton browsePaperStockButton;
    /**
     * Created on the first browse click and kept for later clicks.
     */
    private IPaperStocksDialog paperSetsDialog;

    public SimulateImposition(Dialog aParent, Template aSimulatedImposition)
    {
        super(aParent, aSimulatedImposition);
    }

    @Override
    protected void setComponenstInitState()
    {
        super.setComponenstInitState();
        // Stays disabled until processJob finds items in the combo.
        browsePaperStockButton.setEnabled(false);
    }

    @Override
    protected void setComponentsSize()
    {
        super.setComponentsSize();
        // Fixes the button width at 30 and keeps its own preferred height. Setting the minimum as
        // well stops GridBagLayout from shrinking it when space is short.
        Dimension browseButtonDimension = new Dimension(30, browsePaperStockButton.getPreferredSize().height);
        browsePaperStockButton.setPreferredSize(browseButtonDimension);
        browsePaperStockButton.setMinimumSize(browseButtonDimension);
        
        // The combo gets a fixed width of 235 for both its preferred and minimum size, keeping its
        // preferred height.
        int h = mRefSheetCmbx.getPreferredSize().height;
        mRefSheetCmbx.setPreferredSize(new Dimension(235, h));
        mRefSheetCmbx.setMinimumSize(new Dimension(235, h));
        
        
    }

    /**
     * Builds one row in columns 0 to 3, because each gridX++ passes the current value and then
     * advances: label, combo, browse button, placeholder. Only the label has weightx 1.0, so it
     * takes all extra width and the other cells keep their sizes.
     */
    protected JComponent getSheetSelectorComponent()
    {
        int gridX = 0;
        int gridY = 0;

        JPanel panel = new JPanel(new GridBagLayout());
        Insets indentInsets = new Insets(6, 18, 0, 0);
        Insets insets = new Insets(6, 4, 0, 0);
        Insets browseButtonInsets = new Insets(6, 6, 0, 0);


        panel.add(sheetLable, new GridBagConstraints(gridX++, gridY, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL, indentInsets, 0, 0));

        panel.add(mRefSheetCmbx, new GridBagConstraints(gridX++, gridY, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL, insets, 0, 0));
        panel.add(browsePaperStockButton,   new GridBagConstraints(gridX++, gridY, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
                GridBagConstraints.NONE, browseButtonInsets, 0, 0));
        
        // placeholder with the size of the inherited browse button, keeps the layout aligned
        JPanel panel1 = new JPanel();
        // The size is read from the inherited browseButton, so that button must already exist when
        // this method runs.
        panel1.setPreferredSize(browseButton.getPreferredSize());
        panel1.setMinimumSize(browseButton.getPreferredSize());
        
        panel.add(panel1, new GridBagConstraints(gridX++, gridY, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
                GridBagConstraints.NONE, browseButtonInsets, 0, 0));
        
        
        return panel;
    }

    @Override
    protected void initContorls()
    {
        super.initContorls();
        UIToolkit uiToolkit = UIToolkit.getUIToolkit();
        browsePaperStockButton = uiToolkit.createButton(new BrowsePaperStockAction());
        // Runs after super.initContorls, so this caption replaces any text set on the label there.
        sheetLable.setText(CAPTION_PAPER_STOCK);
    }

    /**
     * Every sheet name counts as available.
     */
    protected boolean isSheetAvailable(String sheetName)
    {
        return true;
    }

    @Override
    protected void processJob(JobFileInfo aJobInfo)
    {
        super.processJob(aJobInfo);
        // An empty combo leaves the button disabled.
        browsePaperStockButton.setEnabled(mRefSheetCmbx.getItemCount() != 0);
    }

    /**
     * Action behind the browse button. It is named "..." and passes each click to
     * doSelectPaperStock.
     */
    class BrowsePaperStockAction extends AbstractAction
    {

        public BrowsePaperStockAction()
        {
            super("...");
        }

        public void actionPerformed(ActionEvent event)
        {
            doSelectPaperStock();
        }
    }

    /**
     * Shows the paper stocks dialog. If a UPS was chosen, it is wrapped with the same false flag
     * that setSheetItems uses and becomes the combo model's selected item.
     */
    private void doSelectPaperStock()
    {
        UPS ups = null;
        if(paperSetsDialog == null)
            paperSetsDialog = new PaperStocksDialog(this);

        
        if (paperSetsDialog != null) 
        {
            // The choice is read as soon as setVisible returns.
            paperSetsDialog.setVisible(true);
            ups = paperSetsDialog.getSelectedPaperStock();
        }
        
        // A null choice leaves the combo unchanged.
        if (ups == null)
            return;
        
        
        
        PaperSizeInfoWrapper paperSizeInfoWrapper = new PaperSizeInfoWrapper(ups, false);
        mRefSheetCmbx.getModel().setSelectedItem(paperSizeInfoWrapper);
    }
    
    /**
     * Reads the "PaperSets" optional values into an array sized by their complex object count, and
     * returns null when there are none. rewind puts the cursor at the start before the loop. If
     * nextValue throws ComplexObjException, the trace is printed and that slot stays null; with
     * three sets and a failure on the second, index 1 holds null.
     */
    private UPS[] getUPSList()
    {
        UPS upsList[] = null;
        ResourcesParser resourcesParser = ResourcesParser.getInstance();

        ValueList valueList = resourcesParser.getOptionalValues("PaperSets");
        if ( valueList == null )
            return null;

        valueList.rewind();
        upsList = new UPS[valueList.getComplexObjCount()];
        for (int upsCounter = 0; upsCounter < valueList.getComplexObjCount(); upsCounter++)
        {
            try
            {
                UPS ups = (UPS) valueList.nextValue();
                upsList[upsCounter] = ups;
            }
            catch (ComplexObjException ex)
            {
                ex.printStackTrace();
            }

        }
        
        return upsList;
    }

    /**
     * Rebuilds the combo model from getUPSList. On null the components are disabled and the old
     * model is kept. Otherwise the array is wrapped, the new model gets the paper sheet locator,
     * and the first item is selected when the list is non-empty.
     */
    public void setSheetItems()
    {
        PaperSizeInfoWrapper[] list;
        UPS[] ups = getUPSList();
        if ( ups == null )
        {
            setComponentEnabled(false);
            return;
        }
        list = PaperSizeInfoWrapper.wrapInformation(ups, false);
        mRefSheetCmbx.setModel(new PaperSizeComboBoxModel(list, getPaperSheetLocator()));
        if ( (list != null) && (list.length > 0) )
            mRefSheetCmbx.setSelectedIndex(0);
        
    }

}
