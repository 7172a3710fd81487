/*
 * Extends the base imposition simulation panel with a paper stock combo box filled from the
 * "PaperSets" list, a "..." button that opens a paper stock dialog, and rules that derive a fixed
 * leading edge from the chosen stock. processJob records the job's original leading edge from its
 * main stock. When the selected sheet changes, sheetHasChange fills the size fields and calls
 * setLeadingEdgeSelection, which resolves the edge through getPaperStockLeadingEdge and writes it
 * back into the main stock's UPS. The leading edge combo is always left disabled, so
 * getLeadingEdge reports what those rules chose.
 */
package com.obnetia.nimron.impostionpreview.panels;

import com.obnetia.nimron.impostion.XYDimensionSheetNameLocator;
import com.obnetia.nimron.resourcecenter.paperstocks.PaperStocksDialog;
import com.obnetia.pos.imposition.common.impositiondata.ImpositionDataFactory;
import com.obnetia.pos.imposition.common.models.JobFileInfo;
import com.obnetia.pos.imposition.common.util.IPaperSheetLocator;
import com.obnetia.pos.imposition.common.util.ResourceBundleUtils;
import com.obnetia.pos.imposition.impositionpreview.panels.PaperSizeComboBoxModel;
import com.obnetia.pos.imposition.impositionpreview.panels.PaperSizeInfoWrapper;
import com.obnetia.pos.imposition.template.Template;
import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.resourcecenter.paperstocks.IPaperStocksDialog;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ComplexObjException;
import com.obnetia.spire.javabase.datasource.DataDocObjects.StockProperties;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;
import com.obnetia.spire.javabase.resourcesparserutils.ResourcesParser;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class SimulateImposition extends com.obnetia.pos.imposition.impositionpreview.panels.SimulateImposition {

	private JButton browsePaperStockButton;

	private IPaperStocksDialog paperSetsDialog;

	/**
	 * These are static, so each new panel's init overwrites them for every instance.
	 */
	public static int INT_BEST_FIT = 0;
	public static int INT_NOT_LOADED = 0;

	/**
	 * Set by processJob; it stays null until a job with a main stock is processed.
	 */
	private Integer jobOrigLeadingDirection = null;

	public SimulateImposition(Dialog aParent, Template aSimulatedImposition) {
		super(aParent, aSimulatedImposition);
		init();
	}

	/**
	 * Runs after the super constructor, so any super code that reads these values during
	 * construction still sees 0.
	 */
	private void init(){
		Hashtable leadingEdgeMap = resourcesParser.getWidgetsValues("LeadingEdge");
		INT_BEST_FIT = ((Integer) leadingEdgeMap.get("LeadingEdgeBestFit")).intValue();
		INT_NOT_LOADED = ((Integer) leadingEdgeMap.get("LeadingEdgeNotInTray")).intValue();
	}

	protected void setComponenstInitState() {
		super.setComponenstInitState();
		browsePaperStockButton.setEnabled(false);
	}

	protected void setComponentsSize() {
		super.setComponentsSize();

		// Fixes the browse button at 30 pixels wide and the combo at 240 pixels, keeping their
		// preferred heights.
		Dimension browseButtonDimension = new Dimension(30, browsePaperStockButton.getPreferredSize().height);
		browsePaperStockButton.setPreferredSize(browseButtonDimension);
		browsePaperStockButton.setMinimumSize(browseButtonDimension);

		int h = mRefSheetCmbx.getPreferredSize().height;
		mRefSheetCmbx.setPreferredSize(new Dimension(240, h));
		mRefSheetCmbx.setMinimumSize(new Dimension(240, h));
	}

	/**
	 * Places one row of four cells: the label takes all extra width (weight 1.0), then the combo,
	 * the leading edge combo and the browse button.
	 */
	protected JComponent getSheetSelectorComponent() {
	       	int gridX   = 0;
	        int gridY   = 0;

	        JPanel panel = new JPanel(new GridBagLayout());

	        Insets indentInsets = new Insets(6, 18, 0, 0);
	        Insets insets       = new Insets(6, 4, 0, 0);
	        Insets browseButtonInsets       = new Insets(6, 6, 0, 0);

	        panel.add(sheetLable, new GridBagConstraints(gridX++, gridY, 1, 1, 1.0, 0.0,
	                                                     GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, indentInsets, 0, 0));
	        panel.add(mRefSheetCmbx, new GridBagConstraints(gridX++, gridY, 1, 1, 0.0, 0.0,
	                                                        GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, insets, 0, 0));

	        panel.add(mLeadingEdge, new GridBagConstraints(gridX++, gridY, 1, 1, 0.0, 0.0,
	                                                       GridBagConstraints.EAST, GridBagConstraints.NONE, browseButtonInsets, 0, 0));
	        panel.add(browsePaperStockButton, new GridBagConstraints(gridX++, gridY, 1, 1, 0.0, 0.0,
	                                                       GridBagConstraints.EAST, GridBagConstraints.NONE, browseButtonInsets, 0, 0));
	        return panel;
	}

	protected void initContorls() {
		super.initContorls();

		UIToolkit uiToolkit = UIToolkit.getUIToolkit();

		browsePaperStockButton = uiToolkit.createButton(new BrowsePaperStockAction());

		sheetLable.setText(CAPTION_PAPER_STOCK);
	}

	protected void processJob(JobFileInfo aJobInfo) {
		super.processJob(aJobInfo);

		// The browse button works only when the combo has at least one paper size.
		browsePaperStockButton.setEnabled(mRefSheetCmbx.getItemCount() != 0);

		StockProperties stockProperties = (StockProperties)getCurrentJobData().get("MainStock");
		if( stockProperties!=null ) {
			UPS ups = stockProperties.getUPS();

			// Captured here, before any sheet change overwrites the stock's leading edge, so
			// getPaperStockLeadingEdge can fall back to the job's own value.
			jobOrigLeadingDirection = ups.getLeadingEdge();
		}
	}

	private UPS[] getUPSList() {
		ResourcesParser resourcesParser = ResourcesParser.getInstance();
		ValueList valueList = resourcesParser.getOptionalValues("PaperSets");
		if (valueList == null) {
			return null;
		}
		valueList.rewind();
		// The array is sized from the object count; if nextValue throws, that slot stays null.
		UPS[] upses = new UPS[valueList.getComplexObjCount()];
		for (int upsCounter = 0; upsCounter < valueList.getComplexObjCount(); upsCounter++) {
			UPS ups;
			try {
				ups = (UPS) valueList.nextValue();
				upses[upsCounter] = ups;
			} catch (ComplexObjException ex) {
				ex.printStackTrace();
			}
		}
		return upses;
	}

	public void setSheetItems() {
		UPS[] ups = getUPSList();
		if (ups == null) {
			// With no paper set list at all, the sheet controls are disabled and the combo model
			// is left as it was.
			setComponentEnabled(false);
			return;
		}
		PaperSizeInfoWrapper[] list = PaperSizeInfoWrapper.wrapInformation(ups, false);
		// The combo model gets a fresh locator built from the current job's model.
		mRefSheetCmbx.setModel(new PaperSizeComboBoxModel(list, getPaperSheetLocator()));
		if (list != null && list.length > 0) {
			mRefSheetCmbx.setSelectedIndex(0);
		}
	}

    /**
     * Resolves the edge in order: stock or job value, a jobType-16 best-fit override from the
     * job's "LeadingEdgeLEF" flag, a switch to SEF for oversize sheets, then best fit defaulting
     * to LEF. The result goes to the combo and into the main stock's UPS, even when it is null.
     */
    protected void setLeadingEdgeSelection(PaperSizeInfoWrapper currItem,
    boolean check4custom) {
        Integer leadingEdge = getPaperStockLeadingEdge(currItem.getUPSObejct());

        if( leadingEdge!=null ) {
            if( m_jobType==16 &&
            	leadingEdge.intValue()==INT_BEST_FIT ) {
                Object ripLeadObj = getCurrentJobData().get("LeadingEdgeLEF");
                if( ripLeadObj!=null && ripLeadObj instanceof Boolean ) {
                    boolean isRipLeadingEdgeLEF = ((Boolean)ripLeadObj).booleanValue();
                    if( isRipLeadingEdgeLEF )
                        leadingEdge = new Integer(INT_LEF);
                    else
                        leadingEdge = new Integer(INT_SEF);
                }
            }
	    // Only for non-custom checks: e.g. an LEF stock whose width converts to 400 exceeds
	    // 363.98, so SEF is used instead.
	    if( !check4custom && leadingEdge.intValue() == INT_LEF ) {
		float width = getDataSize(textFieldValue2Float(mRefSheetWFld));
		float height = getDataSize(textFieldValue2Float(mRefSheetHFld));
		if( width > 363.98f || height > 363.98f ) {
		    leadingEdge = new Integer(INT_SEF);
		}
	    }
            // Any best-fit value still left here is shown as LEF.
            if( leadingEdge.intValue() == INT_BEST_FIT ) {
                leadingEdge = INT_LEF;
            }
            if( leadingEdge.intValue() == INT_LEF ) {
                mLeadingEdge.setSelectedItem(CAPTION_LEF);
            } else {
                mLeadingEdge.setSelectedItem(CAPTION_SEF);
            }
        }
		StockProperties stockProperties = (StockProperties)getCurrentJobData().get("MainStock");
		if( stockProperties!=null ) {
			UPS ups = stockProperties.getUPS();

			ups.setLeadingEdge(leadingEdge);
		}

        mLeadingEdge.setEnabled(false);
    }

    /**
     * Starts from best fit, replaced by the job's original edge when known, then by the stock's
     * loaded value only if that equals SEF or LEF; any other loaded value is ignored.
     */
    protected Integer getPaperStockLeadingEdge(UPS currentStock) {
        if( currentStock==null ) {
            return null;
        }
        Object loadedObj = currentStock.getLoaded();
        Integer leadingDirection = INT_BEST_FIT;
        if( jobOrigLeadingDirection!=null ) {
            leadingDirection = jobOrigLeadingDirection;
        }
        if( loadedObj!=null ) {
            Integer loaded = (Integer)loadedObj;
            if( loaded.equals(new Integer(INT_SEF)) ) {
                leadingDirection = loaded;
            } else if( loaded.equals(new Integer(INT_LEF)) ) {
                leadingDirection = loaded;
            }
        }
        return leadingDirection;
    }

	/**
	 * Reports LEF unless the combo shows the SEF caption.
	 */
	protected Integer getLeadingEdge() {
		int lead =  ImpositionDataFactory.LEADING_LEF;
		if (mLeadingEdge.getSelectedItem().equals(CAPTION_SEF)) {
			lead =  ImpositionDataFactory.LEADING_SEF;
		}
		return new Integer(lead);
	}

    class BrowsePaperStockAction extends AbstractAction {

	public BrowsePaperStockAction() {
	    super("...");
	}

	public void actionPerformed(ActionEvent event) {
	    doSelectPaperStock();
	}
    }

    /**
     * The dialog is created once and reused; the selection is read right after setVisible returns.
     */
    private void doSelectPaperStock() {
        UPS ups = null;
		if( paperSetsDialog==null ) {
			paperSetsDialog = new PaperStocksDialog(this);
		}
	if( paperSetsDialog != null ) {
	    paperSetsDialog.setVisible(true);
	    ups = paperSetsDialog.getSelectedPaperStock();
	}

	// A null selection leaves the current sheet untouched.
	if( ups == null ) {
	    return;
	}

	// A new wrapper is placed into the combo model as its selected item.
	PaperSizeInfoWrapper  paperSizeInfoWrapper = new PaperSizeInfoWrapper(ups, false);
	mRefSheetCmbx.getModel().setSelectedItem(paperSizeInfoWrapper);
    }

    /**
     * Every sheet name counts as available here.
     */
    protected boolean isSheetAvailable(String sheetName) {
        return true;

    }

	/**
	 * Builds a new locator on every call from the job model's "XYDimensionList" and
	 * "PaperStockAttributeValues".
	 */
	protected IPaperSheetLocator getPaperSheetLocator() {
		JTModel model = getJobFileInfo().getJTModel();
		ValueList valueList = model.getOptionalValues("XYDimensionList");
		Hashtable widgetsValues = model.getWidgetsValues("PaperStockAttributeValues");
		ResourceBundle resourceBundle = ResourceBundleUtils.getResourceBundle();
		return new XYDimensionSheetNameLocator(valueList , widgetsValues, resourceBundle);
	}

    protected void sheetHasChange(){
		System.out.println("SimulateImpositionExtend:: sheetHasChange() start");
        if( mRefSheetCmbx.getSelectedIndex()==-1 ) {
            // No sheet selected: clear and disable the size fields.
            mRefSheetHFld.setEnabled(false);
            mRefSheetWFld.setEnabled(false);
            mRefSheetWFld.setText("0.00");
            mRefSheetHFld.setText("0.00");

            mRefSheetCmbx.getModel().setSelectedItem(null);
            return;
        }
        PaperSizeInfoWrapper currItem = (PaperSizeInfoWrapper)
                                        mRefSheetCmbx.getModel().getSelectedItem();

        // Sizes are cut to ints, so a size of 0 by 0.5 still counts as zero.
        int pH = (int)currItem.getPaperHeight();
        int pW = (int)currItem.getPaperWidth();

        // A zero by zero size lets the user type width and height; any other size fills the fields
        // from the stock and locks them.
        if( pH == 0 && pW == 0 ) {
            mRefSheetHFld.setEnabled(true);
            mRefSheetWFld.setEnabled(true);
        } else {
            mRefSheetHFld.setEnabled(false);
            mRefSheetWFld.setEnabled(false);
            mRefSheetWFld.setText(getDisplaySize(currItem.getPaperWidth()).toString());
            mRefSheetHFld.setText(getDisplaySize(currItem.getPaperHeight()).toString());
        }
        // False here allows the oversize check that switches LEF to SEF.
        setLeadingEdgeSelection(currItem, false);
		System.out.println("SimulateImpositionExtend:: sheetHasChange() end");

    }
}
