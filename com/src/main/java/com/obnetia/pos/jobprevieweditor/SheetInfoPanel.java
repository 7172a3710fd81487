/*
 * Panel that shows a job's imposition details: sheet size, trim size, imposition method with
 * template, margin, gutter and spine trim size, each as a localized prefix followed by a value.
 * The constructor loads the prefixes and then builds labels at fixed positions, and setInfo fills
 * every label from a Hashtable of job values read by key. Sheet and trim sizes come from
 * PaperSizeUtils through a chain of lookups. Lengths are shown in millimetres or converted to
 * inches according to Preferences, and the method and template text come from ResourcesParser
 * tables. Failures while reading values are caught, so a label keeps just its prefix, or whatever
 * was appended before the failure.
 */
package com.obnetia.pos.jobprevieweditor;

import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ImpTemplateInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;
import com.obnetia.spire.javabase.resourcesparserutils.PaperSizeUtils;
import com.obnetia.spire.javabase.resourcesparserutils.ResourcesParser;
import com.obnetia.spire.javabase.utils.Utils;
import com.obnetia.spire.spireutils.docmanager.Preferences;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSplitPane;

public class SheetInfoPanel extends JPanel implements ISheetInfoView
{
	protected static ResourceBundle			m_resourceBundle = 
							ResourceBundle.getBundle("com.obnetia.pos.jobprevieweditor.lang.PreviewEditorRes");

	protected String SHEET_STR;
	protected String TRIM_STR;
	protected String MARGINS_STR;
	protected String GUTTER_STR;
	protected String SPINE_STR;

	protected String METHOD_SR_STR;
	protected String METHOD_SS_STR;
	protected String METHOD_PB_STR;
	protected String METHOD_ZS_STR;
	protected String METHOD_SC_STR;

	protected BorderLayout borderLayout1 = new BorderLayout();
	protected JPanel titlePanel = new JPanel();
	protected JLabel titleLabel = new JLabel();
	protected JPanel infoPanel = new JPanel();
	protected JLabel sheetSizeLabel = new JLabel();
	protected JLabel trimSizeLabel = new JLabel();
	protected JLabel templateLabel = new JLabel();
	protected JLabel marginsLabel = new JLabel();
	protected JLabel gutterLabel = new JLabel();
	protected JLabel spineLabel = new JLabel();

    public SheetInfoPanel()
    {
        // Prefixes must be loaded before any label text is built; jbInit only lays out the empty
        // labels.
        initStrings();
        try 
        {
            jbInit();
         }
        catch(Exception e) 
        {
             e.printStackTrace();
        }
    }

    private void jbInit() throws Exception
    {
        setLayout(borderLayout1);
		UIToolkit ui = UIToolkit.getUIToolkit();
		ui.setDefaultPanelBorder(this);
        titlePanel.setBackground(new Color(238, 238, 238));
        titlePanel.setPreferredSize(new Dimension(10, 25));
        // Null layouts mean the title and info rows are placed only by the absolute bounds below;
        // the six info rows sit 20 pixels apart, from y 5 to y 105.
        titlePanel.setLayout(null);
        titleLabel.setFont(new Font("Dialog", Font.BOLD, 11));
        titleLabel.setText(m_resourceBundle.getString("Sheet_Info"));
        titleLabel.setBounds(new Rectangle(10, 2, 250, 20));
        infoPanel.setBackground(new Color(255, 255, 235));
        infoPanel.setLayout(null);
        setPreferredSize(new Dimension(250, 130));
        sheetSizeLabel.setFont(new Font("Dialog", Font.BOLD, 11));
        sheetSizeLabel.setBounds(new Rectangle(10, 5, 250, 20));
        trimSizeLabel.setFont(new Font("Dialog", Font.BOLD, 11));
        trimSizeLabel.setBounds(new Rectangle(10, 25, 250, 20));
        templateLabel.setFont(new Font("Dialog", Font.BOLD, 11));
        templateLabel.setBounds(new Rectangle(10, 45, 250, 20));
        marginsLabel.setFont(new Font("Dialog", Font.BOLD, 11));
        marginsLabel.setBounds(new Rectangle(10, 65, 250, 20));
        gutterLabel.setFont(new Font("Dialog", Font.BOLD, 11));
        gutterLabel.setBounds(new Rectangle(10, 85, 250, 20));
        spineLabel.setFont(new Font("Dialog", Font.BOLD, 11));
        spineLabel.setBounds(new Rectangle(10, 105, 250, 20));
        add(titlePanel, BorderLayout.NORTH);
        titlePanel.add(titleLabel, null);
        add(infoPanel, BorderLayout.CENTER);
        infoPanel.add(sheetSizeLabel, null);
        infoPanel.add(trimSizeLabel, null);
        infoPanel.add(templateLabel, null);
        infoPanel.add(marginsLabel, null);
        infoPanel.add(gutterLabel, null);
        infoPanel.add(spineLabel, null);
    }


	public void setInfo(Hashtable jobImpInfo)
	{
		// Each setter reads its own keys and catches its own exceptions, so an exception in one
		// label group does not stop the others from being filled.
		setSizesDisplay(jobImpInfo);
		setMarginsDisplay(jobImpInfo);
		setTemplateDisplay(jobImpInfo);
	}

	protected void initStrings()
	{
		SHEET_STR = m_resourceBundle.getString("Sheet_size_");
		TRIM_STR = m_resourceBundle.getString("Trim_size_");
		MARGINS_STR = m_resourceBundle.getString("Margins_");
		GUTTER_STR = m_resourceBundle.getString("Gutters_");
		SPINE_STR = m_resourceBundle.getString("Spine_trim_size_");
		
		METHOD_SR_STR = m_resourceBundle.getString("Step_Repeat");
		METHOD_SS_STR = m_resourceBundle.getString("Saddle_Stitch");
		METHOD_PB_STR = m_resourceBundle.getString("Perfect_Bound");
		METHOD_ZS_STR = m_resourceBundle.getString("Cut_Stack");
		METHOD_SC_STR = m_resourceBundle.getString("Step_Continue");
	}

	public void reset()
	{
		 // Only a JSplitPane parent is acted on; resetToPreferredSizes lets the split pane
		 // recompute its divider from the preferred sizes of its children.
		 Container c = super.getParent();
		 if (c != null && c instanceof JSplitPane)
		 {
			 JSplitPane split = (JSplitPane)c;
			 split.resetToPreferredSizes();
		 }
	}

	protected void setSizesDisplay(Hashtable jobImpInfo)
	{
		// Starting from the prefixes means a null table or a failed lookup still shows the label
		// captions.
		String sheetSize = SHEET_STR;
		String trimSize = TRIM_STR;
		if (jobImpInfo != null) 
		{
			try 
			{
				// A value of another type throws ClassCastException here, and the empty catch
				// below swallows it, leaving both labels with just their prefixes.
				Float sheetSizeH = (Float)(jobImpInfo.get("ImpositionSheetHeight"));
				Float sheetSizeW = (Float)(jobImpInfo.get("ImpositionSheetWidth"));
				Integer sheetSizeLeadingEdge = (Integer)(jobImpInfo.get("ImpositionSheetLeadingEdge"));
				
				String trimSizeValue = (String)(jobImpInfo.get("ImpositionTrimSize"));
				Float trimSizeH = (Float)(jobImpInfo.get("ImpositionTrimHeight"));
				Float trimSizeW = (Float)(jobImpInfo.get("ImpositionTrimWidth"));

			  	PaperSizeUtils paperSizeUtils = PaperSizeUtils.getInstance();

			  	// sheet
			  	String sheet = paperSizeUtils.findSizeDispaly(sheetSizeH, sheetSizeW, sheetSizeLeadingEdge);
			  	// Sheet text is tried in order: the size at the stored leading edge, the size at
			  	// the alternate edge, a matching trim size, and finally a text built from the raw
			  	// height and width; each later step runs only when the earlier result is null or
			  	// empty.
			  	if (sheet == null || (sheet != null && sheet.length() == 0))
			  	{
			  		// The alternate edge is 1 when the stored value is 3 or more, otherwise 3: a
			  		// stored 4 gives 1, and a stored 1 gives 3. A null leading edge throws here.
			  		Integer l_edge = (sheetSizeLeadingEdge.intValue() - 3 >= 0) ? new Integer(1) : new Integer(3);
			  		sheet = paperSizeUtils.findSizeDispaly(sheetSizeH, sheetSizeW, l_edge);
			  	}
			  	if (sheet == null || (sheet != null && sheet.length() == 0))
			  	{
			  		sheet = paperSizeUtils.findTrimDisplay(sheetSizeH, sheetSizeW);
			  	}
			  	if (sheet == null || (sheet != null && sheet.length() == 0))
			  	{
			  		sheet = paperSizeUtils.buildSizeDispaly(sheetSizeH, sheetSizeW);
			  	}
			  	if (sheet != null)
			  	{
			  		// sheetSize is updated before the trim steps run, so if those steps throw, the
			  		// sheet label still shows this appended text.
			  		sheetSize += sheet;
			  	}

			  	//trim
			  	String trim = paperSizeUtils.getTrimDisplay(trimSizeValue);
			  	// Trim text prefers the named trim size value, then a match on the trim height and
			  	// width, then a text built from those two values.
			  	if (trim == null || (trim != null && trim.length() == 0))
			  	{
			  		trim = paperSizeUtils.findTrimDisplay(trimSizeH, trimSizeW);
			  	}
			  	if (trim == null || (trim != null && trim.length() == 0))
			  	{
			  		trim = paperSizeUtils.buildSizeDispaly(trimSizeH, trimSizeW);
			  	}
			  	if (trim != null)
			  	{
			  		trimSize += trim;
			  	}
			}
			catch (Exception e)
			{
			}
		}
		this.sheetSizeLabel.setText(sheetSize);
		this.trimSizeLabel.setText(trimSize);
	}

	protected void setMarginsDisplay(Hashtable jobImpInfo)
	{
		String margins = MARGINS_STR;
		String gutter = GUTTER_STR;
		String spine = SPINE_STR;
		if (jobImpInfo != null) 
		{
			try 
			{
				Float marginsValue = (Float)(jobImpInfo.get("ImpositionMarginSize"));
				Float gutterValue = (Float)(jobImpInfo.get("ImpositionGutterSize"));
				Float spineValue = (Float)(jobImpInfo.get("ImpositionSpineTrimSize"));

				// Stored lengths are treated as millimetres: they are shown unchanged in mm mode
				// and converted to inches otherwise.
				boolean unitsMM = getUnitsMM();

				if (unitsMM)
				{
					// A missing value leaves only the prefix; values are printed with
					// Float.toString, so no rounding or unit suffix is added.
					if (marginsValue != null)
						margins += marginsValue.toString();
					
					if (gutterValue != null)
						gutter += gutterValue.toString();
					
					if (spineValue != null)
						spine += spineValue.toString();
				}
				else
				{
					if (marginsValue != null)
					{
						// The converted inch value is shown as computed, without rounding.
						marginsValue = new Float(Utils.mmToInches(marginsValue.floatValue()));
						margins += marginsValue.toString();
					}
					
					if (gutterValue != null)
					{
						gutterValue = new Float(Utils.mmToInches(gutterValue.floatValue()));
						gutter += gutterValue.toString();
					}
					
					if (spineValue != null)
					{
						spineValue = new Float(Utils.mmToInches(spineValue.floatValue()));
						spine += spineValue.toString();
					}
				}
			}
			catch (Exception e)
			{
			}
		}

		this.marginsLabel.setText(margins);
		this.gutterLabel.setText(gutter);
		this.spineLabel.setText(spine);
	}

	protected void setTemplateDisplay(Hashtable jobImpInfo)
	{
		String templateDisplay = "";

		try 
		{
			ResourcesParser resourcesParser = ResourcesParser.getInstance();
			// These tables map widget value names to the integers that are compared with the job's
			// method and z-sorting values.
			Hashtable methodWidgetsValues = resourcesParser.getWidgetsValues("ImpositionMethod"); 
			Hashtable zSortwidgetsValues = resourcesParser.getWidgetsValues("ZSorting"); 
		
			// jobImpInfo is used here without a null check; a null table throws into the outer
			// catch, and the template label is set to an empty string.
			String template = (String)(jobImpInfo.get("TemplateName"));
			Integer zSort = (Integer)(jobImpInfo.get("impositionZSorting"));
			Integer method = (Integer)(jobImpInfo.get("ImpositionMethod"));
			
System.out.println("====> template: " + template);
System.out.println("====> zSort: " + zSort);
System.out.println("====> method: " + method);

			boolean isStepR = true;
			if (method != null && methodWidgetsValues != null)
				isStepR = method.equals(methodWidgetsValues.get("ImpositionMethodStepRepeat"));
			
			boolean iszSort = true;
			if (zSort != null && zSortwidgetsValues != null)
				iszSort = zSort.equals(zSortwidgetsValues.get("ZSortingYes"));

			ValueList templateValueList = resourcesParser.getOptionalValues("ImpositionTemplates");
			ImpTemplateInfo resInfo = null;
			try 
			{
				if (templateValueList != null && template != null && template.length() > 0)
				{
					// rewind restarts the value list before a linear scan for the entry whose
					// template file name equals the job's; if none matches, the loop runs until
					// nextValue gives null.
					templateValueList.rewind();
					resInfo = (ImpTemplateInfo)(templateValueList.nextValue());
					while (resInfo != null)
					{
						if (template.equals(resInfo.getTemplateFileName()))
							break;

						resInfo = (ImpTemplateInfo)(templateValueList.nextValue());
					}
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}			

System.out.println("====> resInfo: " + resInfo);
 
			String resInfoStr = "";
			if (resInfo != null)
			{
				resInfoStr = resInfo.getTemplateFullDisplayName();
			}

			   String methodDisplay = getMethodDisplay(methodWidgetsValues, zSortwidgetsValues, zSort, method);
			   if (methodDisplay == null) 
				   methodDisplay = "";
			   
			   // Method text and template display name are joined with no separator, and either
			   // part may be empty.
			   templateDisplay = methodDisplay + resInfoStr;
			
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		this.templateLabel.setText(templateDisplay);
	}


	protected boolean getUnitsMM()
	{
		// Millimetres are the default when the preference is unset or reading it throws.
		boolean unitsMM = true;
		try 
		{
			Preferences preferences = Preferences.getInstance();
			Boolean value = preferences.getIsMMUnits();
			if (value != null)
				unitsMM = value.booleanValue();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
		return unitsMM;
	}

	protected String getMethodDisplay(Hashtable methodWidgetsValues, Hashtable zSortwidgetsValues,
									  Integer zSort, Integer method)
	{
		String res = "";
		
		// Returns the empty string unless the method and both tables are present and the method
		// matches one of the four values checked below.
		if (method != null && methodWidgetsValues != null && zSortwidgetsValues != null)
		{
			// Step-and-repeat with z-sorting equal to ZSortingYes shows METHOD_ZS_STR; any other
			// z-sorting value shows METHOD_SR_STR.
			if (method.equals(methodWidgetsValues.get("ImpositionMethodStepRepeat")))
			{
				if (zSort.equals(zSortwidgetsValues.get("ZSortingYes")))
					res = METHOD_ZS_STR;
				else
					res = METHOD_SR_STR;
			}
			else if (method.equals(methodWidgetsValues.get("ImpositionMethodSaddleStitch")))
				res = METHOD_SS_STR;
				else if (method.equals(methodWidgetsValues.get("ImpositionMethodPerfectBound")))
					res = METHOD_PB_STR;
					else if (method.equals(methodWidgetsValues.get("ImpositionMethodStepContinue")))
						res = METHOD_SC_STR;
		}
		return res;
	} 

}//class
