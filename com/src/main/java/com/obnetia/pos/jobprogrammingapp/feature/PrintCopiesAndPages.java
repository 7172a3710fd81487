/*
 * Builds a Swing panel that edits a job's copy count and print range, and keeps it in step with
 * the job model. init loads lookup tables that map choices such as PagesPrintRange or ZSortingYes
 * to stored values. setView then loads a whole JobData, updateView applies changed values, and
 * user edits leave as Hashtables passed to fireFeaturePropertyChanged. Imposition method,
 * z-sorting, job type and booklet split pick one of seven range terminologies that relabel and
 * show or hide the range controls, and step-and-repeat swaps the copies field for a
 * sheets-or-pages pair. The static getReportData applies the same rules to report lines.
 */
package com.obnetia.pos.jobprogrammingapp.feature;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.jobprogrammingapp.ReportData;
import com.obnetia.pos.jobprogrammingapp.feature.utils.FeaturesUtils;
import com.obnetia.spire.javabase.utils.Utils;
import com.obnetia.spire.javabase.utils.ui.STextFieldFilter;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class PrintCopiesAndPages extends SimpleGuiFeature {
	public final static int PREF_SIZE_RADIO_BUTTON = 150;
	public final static int PREF_SIZE_TEXT_FIELD = 100;
	/**
	 * Key passed, with MAX_NUM as fallback, to getJTFeatureIntPropertyValue when maxNum is
	 * computed.
	 */
	protected static final String MAX_NUM_KEY = "print.PrintCopiesAndPages.number_of_copies.max";
	public final static int MAX_NUM = 999999;
	public static final int COLUMN_NUM = 8;

	protected JPanel numOfCopiesPanel = null;
	protected JPanel numOfSheetsPanel = null;
	protected JTextField m_numCopiesTextField = m_UIToolkit.createTextField();
    /**
     * Last copy count read from the model. ShowCorrectNumberOfCopies writes it into whichever
     * copies field is active and calls toString on it, so it must be set before that method runs.
     */
    protected Integer m_numCopiesValue = null;
	protected JTextField m_numOfSheetsTextField = m_UIToolkit.createTextField();
	protected JTextField m_numOfPagesTextField = m_UIToolkit.createTextField();
	protected JRadioButton m_numOfSheetsRadioButton = m_UIToolkit.createRadioButton(getDisplayString("Sheets_"));
	protected JRadioButton m_numOfPagesRadioButton = m_UIToolkit.createRadioButton(getDisplayString("Pages_"));

	/**
	 * Print range choices. setView and updateView select one of them from the job's All value, and
	 * setRangeTerminology replaces the odd, even and range texts.
	 */
	JRadioButton m_allPagesRadioButton = m_UIToolkit.createRadioButton(getDisplayString("All"));
	JRadioButton m_oddPagesRadioButton = m_UIToolkit.createRadioButton(getDisplayString("Odd_pages"));
	JRadioButton m_evenPagesRadioButton = m_UIToolkit.createRadioButton(getDisplayString("Even_pages"));
	JRadioButton m_pagesRangeRadioButton = m_UIToolkit.createRadioButton(getDisplayString("Pages"));
	JRadioButton m_bookletsRangeRadioButton = m_UIToolkit.createRadioButton(getDisplayString("Booklets"));
	JTextField m_pagesRangeTextField = m_UIToolkit.createTextField();
	JTextField m_bookletsRangeTextField = m_UIToolkit.createTextField();
	/**
	 * setView fills these labels with the page and booklet counts, and setRangeTerminology decides
	 * whether they are visible.
	 */
	JLabel m_totalPagesLabel = m_UIToolkit.createLabel();
	JLabel m_totalBookletsLabel = m_UIToolkit.createLabel();
	
	/**
	 * Terminology codes stored in m_terminology. The numbers do not follow declaration order, so
	 * compare against the names rather than against ranges of values.
	 */
	public final static int ViewPagesRangeWithTotalPages = 0;
	public final static int ViewBookletRangeWithTotalBooklets = 1;
	public final static int ViewBookletRangeWitoutTotalBooklets = 3;
	public final static int ViewImposedSheetPageRangeWithoutTotalPages = 2;
	public final static int ViewImposedSheetBookletRangeWithoutTotalBooklets = 4;
	public final static int ViewImposedBookletRangeWithTotalBooklets = 6;
	public final static int ViewImposedBookletRangeWitoutTotalBooklets = 5;
	/**
	 * Terminology currently applied to the widgets. setView recomputes it with getRangeTerminology
	 * and calls setRangeTerminology only when it changes; init resets it to the page view.
	 */
	protected int m_terminology = ViewPagesRangeWithTotalPages;
	// required for terminology changes
	protected int m_type = 0;
	/**
	 * Model lookup tables for ImpositionMethod, ZSorting and PrintRange. The imposition tests and
	 * every print-range comparison depend on them, so init must run before setView, the range
	 * handlers or the terminology code.
	 */
	protected Hashtable m_methodWidgetsValues = null;
	protected Hashtable m_zSortWidgetsValues = null;
	protected Hashtable m_widgetsValues = null;
	/**
	 * Job facts cached by setView. m_fullyRipped and m_type gate the booklet upper bound and the
	 * total label, m_pagesNum bounds the page range (0 means only a minimum check applies), and
	 * m_bookletsNum bounds the booklet range.
	 */
	protected int m_fullyRipped = 0;
	protected int m_pagesNum = 0;
	protected int m_bookletsNum = 0;
	// end of terminology data
	// required for keeping the page and booklet values per value selection
	protected String m_pageRangeValue = "";
	/**
	 * Last range texts loaded from or sent to the model. updatePageRange and updateBookletRange
	 * compare the fields against them, so a focus loss after a programmatic setText sends nothing.
	 */
	protected String m_bookletRangeValue = "";
	// end of page and booklet keeping
	protected JPanel m_copiesPanel;
	
	/**
	 * Warning text handed to setConstraintLabelText in jbInit. The range update methods reveal it
	 * when a non-empty range is rejected.
	 */
	protected String m_rangeWarningStr = "";
    
    /**
     * Imposition values cached by setView and updateView. IfMoreThanOnePagePerSheet reads
     * m_impositionMethod and m_zSort, so m_impositionMethod must be non-null before
     * ShowCorrectNumberOfCopies runs.
     */
    private Integer m_impositionMethod, m_zSort, m_setsPerSheet;
	/**
	 * Upper value for the copies fields, read once at construction with MAX_NUM (999999) as
	 * fallback. Field initializers run before the constructor body, so the value is ready when
	 * jbInit calls initPagesIntTextField.
	 */
	private final int maxNum = getJTFeatureIntPropertyValue(MAX_NUM_KEY, MAX_NUM);
	
	private ButtonGroup m_numOfPaperSheetRadioButtonGroup;
	/**
	 * True when step-and-repeat copies are counted per image (SR_NumOfCopiesByImage), which makes
	 * the pages field active; false makes the sheets field active.
	 */
	private boolean m_copiesByPages = true;


	/**
	 * Every widget already exists from the field initializers when jbInit lays them out. Any
	 * exception is only printed, leaving the panel as far as it got.
	 */
	public PrintCopiesAndPages() {
		try{
			jbInit();
		}
		catch(Exception e){
			e.printStackTrace();
		}

	}
	
    /**
     * Gives each widget a fixed component name from JobProgrammingIDsDefs, so each one can be
     * located by getName.
     */
    @Override
	protected void setGuiTestablityNames(){
		m_numCopiesTextField.setName(JobProgrammingIDsDefs.numCopiesTextField.getID());
		m_allPagesRadioButton.setName(JobProgrammingIDsDefs.allRadioButton.getID());
		m_oddPagesRadioButton.setName(JobProgrammingIDsDefs.oddRadioButton.getID());
		m_evenPagesRadioButton.setName(JobProgrammingIDsDefs.evenRadioButton.getID());
		m_pagesRangeRadioButton.setName(JobProgrammingIDsDefs.pagesRadioButton.getID());
		m_bookletsRangeRadioButton.setName(JobProgrammingIDsDefs.bookletsRadioButton.getID());
		m_pagesRangeTextField.setName(JobProgrammingIDsDefs.pagesTextField.getID());
		m_bookletsRangeTextField.setName(JobProgrammingIDsDefs.bookletsTextField.getID());
		m_totalPagesLabel.setName(JobProgrammingIDsDefs.totlaPagesSLabel.getID());
		m_totalBookletsLabel.setName(JobProgrammingIDsDefs.totlaBookletsSLabel.getID());

		m_numOfSheetsTextField.setName(JobProgrammingIDsDefs.numOfSheetsTextField.getID());
		m_numOfPagesTextField.setName(JobProgrammingIDsDefs.numOfPagesTextField.getID());
		m_numOfSheetsRadioButton.setName(JobProgrammingIDsDefs.numOfSheetsRadioButton.getID());
		m_numOfPagesRadioButton.setName(JobProgrammingIDsDefs.numOfPagesRadioButton.getID());
	}
	/**
	 * Shows or hides the page range row as a unit: radio button, text field and total pages label.
	 */
	protected void showPageRangeComponents(boolean ifShow){
		m_totalPagesLabel.setVisible(ifShow);            
		m_pagesRangeRadioButton.setVisible(ifShow);            
		m_pagesRangeTextField.setVisible(ifShow);
	}
	
	protected void showBookletRangeComponents(boolean ifShow){
		m_totalBookletsLabel.setVisible(ifShow);            
		m_bookletsRangeRadioButton.setVisible(ifShow);            
		m_bookletsRangeTextField.setVisible(ifShow);
	}
	
	/**
	 * Applies m_terminology to the range widgets. The page view shows the page row and hides the
	 * booklet row, the booklet and imposed-booklet views do the reverse, and the imposed-sheet
	 * views relabel odd, even and range for sheets. An unknown code leaves every widget as it is.
	 */
	protected void setRangeTerminology(){
		if(m_terminology == ViewPagesRangeWithTotalPages){
			showPageRangeComponents(true);
			showBookletRangeComponents(false);
			m_oddPagesRadioButton.setText(getDisplayString("Odd_pages"));
			m_evenPagesRadioButton.setText(getDisplayString("Even_pages"));
			m_pagesRangeRadioButton.setText(getDisplayString("Pages_"));
		}
		else if(	(m_terminology == ViewBookletRangeWithTotalBooklets)||
				(m_terminology == ViewBookletRangeWitoutTotalBooklets)||
				(m_terminology == ViewImposedBookletRangeWitoutTotalBooklets)||
				(m_terminology == ViewImposedBookletRangeWithTotalBooklets)
		) {
			showPageRangeComponents(false);
			showBookletRangeComponents(true);
			if((m_terminology == ViewImposedBookletRangeWitoutTotalBooklets)||(m_terminology == ViewImposedBookletRangeWithTotalBooklets)){
				m_oddPagesRadioButton.setText(getDisplayString("ImposedOddBooklets"));
				m_evenPagesRadioButton.setText(getDisplayString("ImposedEvenBooklets"));	
				m_bookletsRangeRadioButton.setText(getDisplayString("ImposedBookletRange"));
			}
			else{
				m_oddPagesRadioButton.setText(getDisplayString("Odd"));
				m_evenPagesRadioButton.setText(getDisplayString("Even"));
				m_bookletsRangeRadioButton.setText(getDisplayString("Booklets"));
			}
			// Only the two with-total booklet views may show the total, and only for a fully
			// ripped job of type 16. CheckBookletsRangeValidity uses this same condition, for the
			// non-imposed view, to bound the range by m_bookletsNum.
			if((m_terminology == ViewBookletRangeWithTotalBooklets)||(m_terminology == ViewImposedBookletRangeWithTotalBooklets)){
				m_totalBookletsLabel.setVisible((m_fullyRipped != 0) && (m_type == 16));
			}
			else if((m_terminology == ViewBookletRangeWitoutTotalBooklets)||(m_terminology == ViewImposedBookletRangeWitoutTotalBooklets)){
				m_totalBookletsLabel.setVisible(false);
			}
		}
		else if(m_terminology == ViewImposedSheetPageRangeWithoutTotalPages){		
			showBookletRangeComponents(false);
			m_oddPagesRadioButton.setText(getDisplayString("Odd_imposed_sheets"));
			m_evenPagesRadioButton.setText(getDisplayString("Even_imposed_sheets"));
			m_pagesRangeRadioButton.setText(getDisplayString("Imposed_sheet_range_"));
			showPageRangeComponents(true);
			// Must follow showPageRangeComponents(true), which made the label visible again; an
			// imposed sheet range shows no total.
			m_totalPagesLabel.setVisible(false);			
		}
		else if(m_terminology == ViewImposedSheetBookletRangeWithoutTotalBooklets){		
			showPageRangeComponents(false);
			m_oddPagesRadioButton.setText(getDisplayString("Odd_imposed_sheets"));
			m_evenPagesRadioButton.setText(getDisplayString("Even_imposed_sheets"));
			m_bookletsRangeRadioButton.setText(getDisplayString("Imposed_sheet_range_"));	
			showBookletRangeComponents(true);			
			// Same ordering as the sheet page case: the booklet row now carries the imposed sheet
			// range, without its total.
			m_totalBookletsLabel.setVisible(false);			
		}
	}

	/**
	 * Picks the terminology code from the job. For jobs FeaturesUtils.isVIJob accepts, the
	 * cut-and-stack sheet range test wins, then cut-and-stack imposition, else plain booklets.
	 * Other jobs that are split into booklets (DivideToBookletsNum > 0) get the same three choices
	 * without totals. Unsplit jobs get imposed sheet pages for saddle stitch, perfect bound or
	 * step-and-continue, and plain pages otherwise. For example, an unsplit saddle stitch job
	 * yields ViewImposedSheetPageRangeWithoutTotalPages (2).
	 */
	protected int getRangeTerminology(JobData data){
		int terminology = ViewPagesRangeWithTotalPages;
		Integer impositionMethod = (Integer)(data.getCurrentValue("ImpositionMethod"));
		Integer zSort = (Integer)(data.getCurrentValue("impositionZSorting"));
		int type = data.getType();
		// InpFileType and DivideToBookletsNum are unboxed directly, so a missing value throws
		// NullPointerException. setView catches it, and the previous terminology stays.
		int inputFileType = ((Integer)(data.getCurrentValue("InpFileType"))).intValue();
		int splitBookletsNum = ((Integer)(data.getCurrentValue("DivideToBookletsNum"))).intValue();
		if(FeaturesUtils.isVIJob(type,inputFileType)){
			if(FeaturesUtils.isCutStackSheetRange(m_methodWidgetsValues,m_zSortWidgetsValues,data)){
				terminology = ViewImposedSheetBookletRangeWithoutTotalBooklets;
			}
			else if(isImpositionMethodCutAndStack(impositionMethod, zSort))	{
				terminology = ViewImposedBookletRangeWithTotalBooklets;
			}
			else{
				terminology = ViewBookletRangeWithTotalBooklets;
			}
		}
		else{
			if(splitBookletsNum > 0){
				if(FeaturesUtils.isCutStackSheetRange(m_methodWidgetsValues,m_zSortWidgetsValues,data)){
					terminology = ViewImposedSheetBookletRangeWithoutTotalBooklets;
				}
				else if(isImpositionMethodCutAndStack(impositionMethod, zSort)){
					terminology = ViewImposedBookletRangeWitoutTotalBooklets;				
				}
				else{
					terminology = ViewBookletRangeWitoutTotalBooklets;
				}
			
			}
			else if(
			isImpositionMethodSaddleStich(impositionMethod) ||
			isImpositionMethodPerfectBound(impositionMethod)||
			isImpositionMethodStepAndContinue(impositionMethod)
			){
				terminology = ViewImposedSheetPageRangeWithoutTotalPages;
			}
		}
		return terminology;
	}

	/**
	 * Returns a fresh Vector of the fifteen job keys this feature declares. CopiesNumber, All,
	 * PrintRange, BookletRange, ImpositionMethod, impositionZSorting and SR_NumOfCopiesByImage are
	 * the ones updateView looks for.
	 */
	@Override
	public Vector getFeatureKeyNames(){
		Vector resVector = new Vector();
		resVector.add("CopiesNumber");
		resVector.addElement("All");
		resVector.addElement("BookletRange");
		resVector.addElement("InpFileType");
		resVector.addElement("PrintRange");
		resVector.addElement("NumberOfPages");
		resVector.addElement("NumberOfBooklets");
		resVector.addElement("PagesPerBooklet");
		resVector.addElement("DivideToBookletsNum");
		resVector.addElement("ImpositionMethod");
		resVector.addElement("impositionZSorting");
		resVector.addElement("PipeLineMode");
		resVector.add( "Duplex_Mode");
		resVector.add("SR_NumOfCopiesByImage");
		resVector.add("ImpNumRepeatSets");
		return resVector;
	}
	
	/**
	 * Builds two report rows from the model alone, without the panel: the copies count, then the
	 * print range as display text. Any exception is printed and the rows built so far are
	 * returned, so a failure after the first row yields only the copies row.
	 */
	public static Vector getReportData( JTModel model, JobData data ){
		Vector resVector = new Vector();
		try{
			Integer impositionMethod = (Integer)(data.getCurrentValue("ImpositionMethod"));
			Hashtable methodWidgetsValues = model.getWidgetsValues("ImpositionMethod");
			String numberOfCopiesCode = "Number_of_Copies_";
			Object zSort = data.getCurrentValue("impositionZSorting");
			Hashtable zSortWidgetsValues = model.getWidgetsValues("ZSorting");
			// impoSR means step-and-repeat without z-sorting Yes. In that case the copies label
			// follows SR_NumOfCopiesByImage: true gives Number_of_Pages_, false gives
			// Number_of_Sheets_.
			boolean impoSR = impositionMethod.equals(methodWidgetsValues.get("ImpositionMethodStepRepeat")) && 
			(zSort == null || !zSort.equals(zSortWidgetsValues.get("ZSortingYes")));
			if ( impoSR ) {
				Boolean copiesByPages = (Boolean)data.getCurrentValue("SR_NumOfCopiesByImage");
				numberOfCopiesCode =  copiesByPages.booleanValue() ? "Number_of_Pages_" : "Number_of_Sheets_";
			}
			
			String sValue =  data.getCurrentValue("CopiesNumber").toString();
			ReportData reportData = new ReportData(m_resourceBundle.getString(numberOfCopiesCode), sValue, 0);
			resVector.addElement(reportData);
			Object printRangeValue = data.getCurrentValue("All");
			// isCutStack is the complementary case, step-and-repeat with z-sorting Yes, and it
			// picks the imposed booklet labels below.
			boolean isCutStack =  impositionMethod.equals(methodWidgetsValues.get("ImpositionMethodStepRepeat")) && zSort != null && zSort.equals(zSortWidgetsValues.get("ZSortingYes"));
			// True for any imposition method other than None and StepRepeat; a page range is then
			// reported as an imposed sheet range.
			boolean ViewImpSheetRange = !( impositionMethod.equals(methodWidgetsValues.get("ImpositionMethodNone")) || 
					impositionMethod.equals(methodWidgetsValues.get("ImpositionMethodStepRepeat")));
			reportData = new ReportData(m_resourceBundle.getString("Print_Range_"), 0);
											
			Hashtable widgetsValues = model.getWidgetsValues("PrintRange");
			String valueDisplay = "";
			// With no print-range value or no PrintRange table, the row keeps an empty value.
			if((printRangeValue != null)&&(widgetsValues != null)){
				if(ViewImpSheetRange && printRangeValue.equals(widgetsValues.get("PagesPrintRange")))  {
					valueDisplay = m_resourceBundle.getString("Imposed_sheet_range_")+ " " + data.getCurrentValue("PrintRange").toString() ;
				}
				else if(!ViewImpSheetRange && printRangeValue.equals(widgetsValues.get("PagesPrintRange")))  {
					valueDisplay = m_resourceBundle.getString("Pages_")+ " " + data.getCurrentValue("PrintRange").toString() ;
				}
				else if(printRangeValue.equals(widgetsValues.get("BookletsRange")))  {
					if(FeaturesUtils.isCutStackSheetRange(methodWidgetsValues,zSortWidgetsValues,data))
						valueDisplay = m_resourceBundle.getString("Imposed_sheet_range_")+ " " + data.getCurrentValue("BookletRange").toString();
					else if (isCutStack)
						valueDisplay = m_resourceBundle.getString("ImposedBookletRange_")+ " " + data.getCurrentValue("BookletRange").toString();
	                else
						valueDisplay = m_resourceBundle.getString("Booklets") + " " + data.getCurrentValue("BookletRange").toString();
				}
				else if(printRangeValue.equals(widgetsValues.get("PagesPrintEven")))  {
					if(FeaturesUtils.isCutStackSheetRange(methodWidgetsValues,zSortWidgetsValues,data))
						valueDisplay = m_resourceBundle.getString("Even_imposed_sheets");
					else if ( isCutStack )
						valueDisplay = m_resourceBundle.getString("ImposedEvenBooklets");
					else
					    valueDisplay = m_resourceBundle.getString("Even");
				}
				else if(printRangeValue.equals(widgetsValues.get("PagesPrintOdd")))  {
					if(FeaturesUtils.isCutStackSheetRange(methodWidgetsValues,zSortWidgetsValues,data))
						valueDisplay = m_resourceBundle.getString("Odd_imposed_sheets");
                    else if ( isCutStack )
                    	valueDisplay = m_resourceBundle.getString("ImposedOddBooklets");
                    else
					    valueDisplay = m_resourceBundle.getString("Odd");
				}
				else {
						valueDisplay = m_resourceBundle.getString("All");
				}				
			}
			reportData.setValue(valueDisplay);
			resVector.addElement(reportData);
		}
		catch(Exception e){
			e.printStackTrace();
		}
		return resVector;
	}	
	
	public String getTitle(){
		return getDisplayString("Copies_and_Pages");
	}

	/**
	 * check the validity of the data
	 *
	 * return 0 - if there is no problem with the data
	 * return 1 - if the data is not valid
	 */
	public int getStatus(JobData data){
		// Validation runs only when data is null and checks the widgets' current range texts; with
		// non-null data the result is always READY. The imposed sheet booklet view returns READY
		// before either range check.
		if (
            (data == null) && 
            (m_terminology == ViewImposedSheetBookletRangeWithoutTotalBooklets)
           )
			return GUI_FEATURE_STATUS_READY;
		else if(
				(data == null) && 
				!CheckPageRangeValidity()
		   )	
        {
        	return GUI_FEATURE_STATUS_INCOMPLETE;

        }

		else if(
				(data == null) && 
				!CheckBookletsRangeValidity()
				)
		{
        	return GUI_FEATURE_STATUS_INCOMPLETE;	

        }

		else 
			return GUI_FEATURE_STATUS_READY;
	}

	/**** Set focus order***/
	@Override
	public void setFocusNonValidItem(){
		// Focus goes to the first invalid field: the pages range, then the booklet range,
		// otherwise the copies field. Each check passes when its radio button is not selected.
		if(!CheckPageRangeValidity()){
			m_pagesRangeTextField.requestFocus();
		}
		else if(!CheckBookletsRangeValidity()){
			m_bookletsRangeTextField.requestFocus();
		}		
		else{
			m_numCopiesTextField.requestFocus();
		}
	}

	/**
	 * Loads the model lookup tables and resets the terminology to the page view, with m_loaded
	 * false throughout so handlers guarded by it ignore events. The PrintRange table is fetched
	 * only on the first call; the imposition tables are refreshed on each call.
	 */
	public void init(JTModel model){
		m_loaded = false;
		if (m_widgetsValues == null)
			m_widgetsValues = model.getWidgetsValues("PrintRange");
		showConstraintLabelText(false);
		m_methodWidgetsValues = model.getWidgetsValues("ImpositionMethod");
    	m_zSortWidgetsValues = model.getWidgetsValues("ZSorting");
		m_terminology = ViewPagesRangeWithTotalPages;
		m_loaded = true;
	}
	
	/**
	 * True for step-and-repeat without z-sorting Yes, the case where copies are counted per page
	 * or per sheet. Throws NullPointerException while m_impositionMethod is still null.
	 */
	private boolean IfMoreThanOnePagePerSheet() {
		return isImpositionMethodStepRepeat( m_impositionMethod, m_zSort );
	}  
	
	/**
	 * Loads every value from the job into the widgets and returns the display text of the chosen
	 * print range: the radio button label for all, odd or even, or the range text itself. Returns
	 * empty until init has set m_widgetsValues. A failure is printed and skips the remaining
	 * steps, and m_loaded is still set back to true.
	 */
	public String setView(JobData data){
		if(m_widgetsValues == null)
			return "";
		m_loaded = false;
		String res = "";
		try{
			if(data != null){
				m_impositionMethod = ( Integer )data.getCurrentValue("ImpositionMethod");
	    		m_setsPerSheet = ( Integer )data.getCurrentValue("ImpNumRepeatSets");
				m_zSort = ( Integer )data.getCurrentValue("impositionZSorting");

				m_numCopiesValue = (Integer)data.getCurrentValue("CopiesNumber");
				m_numCopiesValue.toString();
	    		m_copiesByPages = ( ( Boolean )
									data.getCurrentValue( "SR_NumOfCopiesByImage" )
				  				  ).booleanValue(); 
				// Needs the imposition values and the copy count read just above.
				ShowCorrectNumberOfCopies();

				// A missing range becomes empty text, so no text is left over from the previous
				// job.
				String pages = (String)data.getCurrentValue("PrintRange");
				if(pages != null)
			   		m_pagesRangeTextField.setText(pages);
				else
					m_pagesRangeTextField.setText("");
				String booklets = (String)data.getCurrentValue("BookletRange");        
				if(booklets != null)
			   		m_bookletsRangeTextField.setText(booklets);
				else
					m_bookletsRangeTextField.setText("");

				// The All key holds the print-range choice and is matched against the PrintRange
				// table to select a radio button. An unmatched value leaves the selection and the
				// empty result unchanged.
				Object value = data.getCurrentValue("All");
				if(value != null && m_widgetsValues != null)
				{
					if(value.equals(m_widgetsValues.get("PagesPrintAll")))  
					{
						m_allPagesRadioButton.setSelected(true);
						res = m_allPagesRadioButton.getText();
					}
					else if(value.equals(m_widgetsValues.get("PagesPrintEven")))  
					{
						m_evenPagesRadioButton.setSelected(true);
						res = m_evenPagesRadioButton.getText();
					}
					else if(value.equals(m_widgetsValues.get("PagesPrintOdd")))  
					{
						m_oddPagesRadioButton.setSelected(true);
						res = m_oddPagesRadioButton.getText();
					}
					else if(value.equals(m_widgetsValues.get("PagesPrintRange")))  
					{
						m_pagesRangeRadioButton.setSelected(true);
						res = m_pagesRangeTextField.getText();
					}
					else if(value.equals(m_widgetsValues.get("BookletsRange")))  
					{
						m_bookletsRangeRadioButton.setSelected(true);
						res = m_bookletsRangeTextField.getText();
					}
				}
				// new terminology
				m_pageRangeValue = m_pagesRangeTextField.getText();
				// Together with the page range just above, records the loaded booklet range as
				// committed, so the focus-lost handlers send nothing until the user changes the
				// text.
				m_bookletRangeValue = m_bookletsRangeTextField.getText();
				m_type = data.getType();
				// FullyRipped is updated only when present; otherwise the value from the previous
				// job stays.
				if(data.getCurrentValue("FullyRipped") != null){
					m_fullyRipped = ((Integer)(data.getCurrentValue("FullyRipped"))).intValue();
				}
				if(isSupportPageRange()){
					m_pagesNum = ((Integer)(data.getCurrentValue("NumberOfPages"))).intValue();
					m_bookletsNum = ((Integer)(data.getCurrentValue("NumberOfBooklets"))).intValue();

					// For a twelve-page job the label reads the _Total_pages_1 text, then 12, then
					// a closing parenthesis.
					m_totalPagesLabel.setText(getDisplayString("_Total_pages_1")+m_pagesNum + ")");
					m_totalBookletsLabel.setText(getDisplayString("_Total_booklets_1")+m_bookletsNum + ")");
					int terminology = getRangeTerminology(data);
				    // Widgets are relabeled only when the code changes.
				    if(m_terminology != terminology){
						m_terminology = terminology;
						setRangeTerminology();
				    }
				}
// end of new terminology							
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		showConstraintLabelText(false);
		m_loaded = true;
		return res;
	}
	
	/**
	 * Applies only the keys present in the changed-values table and leaves the rest of the panel
	 * as it is. Returns the display text of whichever print-range button is selected afterwards.
	 * ShowCorrectNumberOfCopies runs on every call, so a copy count must already be known from
	 * setView or from this table.
	 */
	public String updateView(Hashtable currentValues){
		if(currentValues == null)
			return "";
		m_loaded = false;
		String res = "";
		try
		{ 
			if ( currentValues.containsKey( "ImpositionMethod" ) )
				m_impositionMethod = 
				   ( Integer )currentValues.get( "ImpositionMethod" );
			if ( currentValues.containsKey( "impositionZSorting" ) )
				m_zSort = 
				   ( Integer )currentValues.get( "impositionZSorting" );
			if ( currentValues.containsKey( "SR_NumOfCopiesByImage" ) )
				m_copiesByPages = ( ( Boolean )
									currentValues.get( "SR_NumOfCopiesByImage" )
				  				  ).booleanValue(); 	
			if ( currentValues.containsKey( "CopiesNumber" ) ) {
				m_numCopiesValue = (Integer)currentValues.get("CopiesNumber");				
			}
			ShowCorrectNumberOfCopies();
			
			if((m_widgetsValues != null)&&currentValues.containsKey("All"))
			{
				Object value = currentValues.get("All");
				if(value != null)
				{
					if(value.equals(m_widgetsValues.get("PagesPrintAll")))  
					{
						m_allPagesRadioButton.setSelected(true);
				    }
					else if(value.equals(m_widgetsValues.get("PagesPrintEven")))  
					{
						m_evenPagesRadioButton.setSelected(true);
					}
					else if(value.equals(m_widgetsValues.get("PagesPrintOdd")))  
					{
						m_oddPagesRadioButton.setSelected(true);
					}
					else if(value.equals(m_widgetsValues.get("PagesPrintRange")))  
					{
						m_pagesRangeRadioButton.setSelected(true);
					}
					else if(value.equals(m_widgetsValues.get("BookletsRange")))  
					{
						m_bookletsRangeRadioButton.setSelected(true);
					}
				}
			}
			// A range present in the table is also recorded as committed, so the focus-lost
			// handler does not send it back.
			String pages = (String)currentValues.get("PrintRange");
			if(pages != null)
			{
				m_pagesRangeTextField.setText(pages);
		    	m_pageRangeValue = pages;
			}
			String booklets = (String)currentValues.get("BookletRange");        
			if(booklets != null)
			{
				m_bookletsRangeTextField.setText(booklets);
				m_bookletRangeValue = booklets;
			}

			// The result comes from the widget state, not from the table, so it also covers calls
			// that carried no All key.
			if (m_allPagesRadioButton.isSelected())
				res = m_allPagesRadioButton.getText();
			else if (m_evenPagesRadioButton.isSelected()) 
				res = m_evenPagesRadioButton.getText();
			else if (m_oddPagesRadioButton.isSelected())
				res = m_oddPagesRadioButton.getText();
			else if (m_pagesRangeRadioButton.isSelected())
				res = m_pagesRangeTextField.getText();
			else if (m_bookletsRangeRadioButton.isSelected()) {
				res = m_bookletsRangeTextField.getText();
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		showConstraintLabelText(false);
		m_loaded = true;
		return res;
	}
	
	/**
	 * Returns the copy count as text, replaced by the print range description when the job's All
	 * value matches a PrintRange entry. For example, PagesPrintEven gives the Even text, not the
	 * count. Even and odd use the plain labels whatever the terminology, while all uses the radio
	 * button's current text.
	 */
	public String getValue(JobData data){
		String res = "";
		try
		{ 
			if(data != null)    
				res = data.getCurrentValue("CopiesNumber").toString();
			if(data != null)  
			{
				Object value  = data.getCurrentValue("All");
				if(value != null && m_widgetsValues != null)
				{
					if(value.equals(m_widgetsValues.get("PagesPrintAll")))  
					{
						res = m_allPagesRadioButton.getText();
					}
					else if(value.equals(m_widgetsValues.get("PagesPrintEven")))  
					{
						res = getDisplayString("Even");
					}
					else if(value.equals(m_widgetsValues.get("PagesPrintOdd")))  
					{
						res = getDisplayString("Odd");
					}
					else if(value.equals(m_widgetsValues.get("PagesPrintRange")))	 
					{
						String pages = (String)data.getCurrentValue("PrintRange");        
						if(pages != null)
							res = pages;
						else
							res = "";
					}
					else if(value.equals(m_widgetsValues.get("BookletsRange")))  
					{
						String booklets = (String)data.getCurrentValue("BookletRange");        
						if(booklets != null)
							res = booklets;
						else
							res = "";
					}
				}
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return res;
	}


	public void clearView(){
	}

	/**
	 * The change sent for all, odd or even always carries empty PrintRange and BookletRange. The
	 * setSelected calls in setView and updateView do not reach this handler, because Swing fires
	 * action events only on clicks or doClick.
	 */
	void allRadioButton_actionPerformed(ActionEvent e) {
		if(m_allPagesRadioButton.isSelected()  && m_widgetsValues != null)
		{
			Hashtable valuesChanged = new Hashtable();
			valuesChanged.put("All",m_widgetsValues.get("PagesPrintAll"));
			valuesChanged.put("PrintRange","");	
			valuesChanged.put("BookletRange","");	                
			fireFeaturePropertyChanged(valuesChanged);
		}
	}

	void oddRadioButton_actionPerformed(ActionEvent e) {
		if(m_oddPagesRadioButton.isSelected()  && m_widgetsValues != null)
		{
			Hashtable valuesChanged = new Hashtable();
			valuesChanged.put("All",m_widgetsValues.get("PagesPrintOdd"));
			valuesChanged.put("PrintRange","");
			valuesChanged.put("BookletRange","");	                
			fireFeaturePropertyChanged(valuesChanged);
		}
	}

	void evenRadioButton_actionPerformed(ActionEvent e) {
		if(m_evenPagesRadioButton.isSelected()  && m_widgetsValues !=null)
		{
			Hashtable valuesChanged = new Hashtable();
			valuesChanged.put("All",m_widgetsValues.get("PagesPrintEven"));
			valuesChanged.put("PrintRange","");
			valuesChanged.put("BookletRange","");	                
			fireFeaturePropertyChanged(valuesChanged);
		}
	}

	/**
	 * Selecting a range button only moves focus. The model learns of the choice when the range
	 * text is committed by Enter or by focus loss.
	 */
	void pagesSRadioButton_actionPerformed(ActionEvent e)
	{
		if(m_pagesRangeRadioButton.isSelected())
			m_pagesRangeTextField.requestFocus();
	}

	void bookletsSRadioButton_actionPerformed(ActionEvent e)
	{
		if(m_bookletsRangeRadioButton.isSelected())
			m_bookletsRangeTextField.requestFocus();
	}
	
	/**
	 * Sends SR_NumOfCopiesByImage as false for sheets and true for pages; ignored while loading.
	 */
	protected void numOfSheetsRadioButton_actionPerformed( ActionEvent e ){
		if ( m_loaded && m_numOfSheetsRadioButton.isSelected() )
			fireNumberOfCopiesChange( false );
	}

	protected void numOfPagesRadioButton_actionPerformed( ActionEvent e ){
		if ( m_loaded && m_numOfPagesRadioButton.isSelected() )
			fireNumberOfCopiesChange( true );
	}
	
	void fireNumberOfCopiesChange( boolean numberOfCopies ) {
		Hashtable valuesChanged = new Hashtable();
		valuesChanged.put( "SR_NumOfCopiesByImage" , numberOfCopies  );
		fireFeaturePropertyChanged(valuesChanged);
	}

	void pagesSTextField_actionPerformed(ActionEvent e)
	{
		updatePageRange();
	}
	
	/**
	 * Commits the page range when its text differs from the last committed value. A valid range
	 * sends All as PagesPrintRange, the new PrintRange and an empty BookletRange. A rejected
	 * non-empty text shows the warning and is not recorded, so a later Enter or focus loss tries
	 * it again. m_widgetsValues is read without a null check, so init must have run.
	 */
	protected void updatePageRange()
	{
		String range = m_pagesRangeTextField.getText();
		if(!range.equals(m_pageRangeValue))
		{
			// Any text passes while the pages button is unselected; typing an allowed character
			// selects it first through pagesSTextField_keyTyped.
			if(CheckPageRangeValidity())
			{
				m_pageRangeValue = range;
				Hashtable valuesChanged = new Hashtable();
				valuesChanged.put("All",m_widgetsValues.get("PagesPrintRange"));
				valuesChanged.put("PrintRange",range);
				valuesChanged.put("BookletRange","");	                
				fireFeaturePropertyChanged(valuesChanged);
			}
			else if(range.length() > 0)
				showConstraintLabelText(true);
		}
	}

	void bookletsSTextField_actionPerformed(ActionEvent e)
	{
		updateBookletRange();
	}
	
	/**
	 * Booklet counterpart of updatePageRange: a valid range sends All as BookletsRange, the new
	 * BookletRange and an empty PrintRange.
	 */
	protected void updateBookletRange()
	{
		String range = m_bookletsRangeTextField.getText();
		if(!range.equals(m_bookletRangeValue))
		{
			if(CheckBookletsRangeValidity())
			{
				m_bookletRangeValue = range;
				Hashtable valuesChanged = new Hashtable();
				valuesChanged.put("All",m_widgetsValues.get("BookletsRange"));
				valuesChanged.put("PrintRange","");	
				valuesChanged.put("BookletRange",range);                
				fireFeaturePropertyChanged(valuesChanged);
			}
			else if(range.length() > 0)
				showConstraintLabelText(true);
		}
	}


	/**
	 * Lets only digits, '-' and ',' into the page range, for example 1-3,5. Backspace and tab pass
	 * untouched, and any other character is consumed so it never reaches the field. An allowed
	 * character selects the pages radio button without firing its action.
	 */
	void pagesSTextField_keyTyped(KeyEvent e) {
		char eChar = e.getKeyChar();
		if ( (eChar != KeyEvent.VK_BACK_SPACE)
			 &&
			 (eChar != KeyEvent.VK_TAB) )
		{
			if( ((eChar >= '0') && (eChar <= '9')) ||
				 (eChar == '-') || (eChar == ','))
		    {
				if(!m_pagesRangeRadioButton.isSelected())
					m_pagesRangeRadioButton.setSelected(true);
			}
			else 
			{
				e.consume();
			}
		}
	}


	/**
	 * Same character rule as the page range, selecting the booklets button instead.
	 */
	void bookletsSTextField_keyTyped(KeyEvent e) {
		char eChar = e.getKeyChar();
		if ( (eChar != KeyEvent.VK_BACK_SPACE)
		 	 &&
		 	 (eChar != KeyEvent.VK_TAB) )
		{
		    if( ((eChar >= '0') && (eChar <= '9')) ||
		        (eChar == '-') || (eChar == ','))
		    {
		        if(!m_bookletsRangeRadioButton.isSelected())
		            m_bookletsRangeRadioButton.setSelected(true);
		    }
		    else
		    {
				e.consume();
		    }
		}
	}
	
	/**
	 * Focus loss commits just as Enter does. The comparison with the committed value keeps
	 * repeated focus changes from resending the same range.
	 */
	void pagesSTextField_leave(FocusEvent e) {
		updatePageRange();
	}
	void bookletsSTextField_leave(FocusEvent e) {
		updateBookletRange();
	}

	/**
	 * Valid whenever the pages button is unselected; otherwise empty text fails. With a known page
	 * count the text must pass Utils.checkPageRangeValidity with bounds 1 and m_pagesNum, for
	 * example 1 and 12 for a twelve-page job. With m_pagesNum 0 or less, only
	 * Utils.checkPageRangeMinValidity with minimum 0 applies.
	 */
	private boolean CheckPageRangeValidity(){
		boolean valid = true;
		if(m_pagesRangeRadioButton.isSelected()) 
		{
			String valueSTR = m_pagesRangeTextField.getText();
			if(valueSTR == null || valueSTR.length() == 0)
				valid = false;
			if(valid && m_pagesNum>0) {
				if(!Utils.checkPageRangeValidity(valueSTR,
												 1,
												 m_pagesNum
												 )
				    )
					valid = false;                                   
			}
			else if(valid && m_pagesNum <= 0 ){
				if(!Utils.checkPageRangeMinValidity(valueSTR, 0))
					valid = false;                                                                                          
			}  
			
		}
		return valid;                           
	}

	/**
	 * Valid whenever the booklets button is unselected; otherwise the text must be non-empty and
	 * pass the minimum check with 1. The m_bookletsNum bound is added only in the plain booklet
	 * view with totals, for a fully ripped job of type 16.
	 */
	private boolean CheckBookletsRangeValidity(){
		boolean valid = true;
		if(m_bookletsRangeRadioButton.isSelected()) 
		{
			String valueSTR = m_bookletsRangeTextField.getText();
			if(valueSTR == null || valueSTR.length() == 0){
				valid = false;
			}
			else if(!Utils.checkPageRangeMinValidity(valueSTR, 1))	{
				valid = false;
			}
			else if(	(m_terminology == ViewBookletRangeWithTotalBooklets)&&
						(m_type == 16) &&
						(m_fullyRipped != 0)
					)
  		    {
  					if(!Utils.checkPageRangeValidity(valueSTR,0,m_bookletsNum))
  						valid = false;                                                                                                     		    	            		        	
				}
		}
		return valid;                           
	}

	/**
	 * Action events from a copies text field go through numOfCopiesChanged; ignored while loading.
	 */
	void numOfCopiesActionPerformed( ActionEvent ev ) {
		if ( !m_loaded )
			return;
		Object source = ev.getSource();
		if ( source != null && source instanceof JTextField )
			numOfCopiesChanged( ( JTextField )source );
	}

	/**
	 * Sends the field's text as CopiesNumber. new Integer parses it as decimal, so empty or
	 * non-numeric text throws NumberFormatException out of this method. The key listeners call it
	 * on every key release: typing 12 sends 1, then 12.
	 */
	void numOfCopiesChanged( JTextField tf ) {
		if ( !m_loaded )
			return;
		Hashtable valuesChanged = new Hashtable();
		Integer value = new Integer(tf.getText());
		if(value != null) {
			valuesChanged.put("CopiesNumber",value);
			fireFeaturePropertyChanged(valuesChanged);
		}
	}

	/**
	 * Lays out the copies section, attaches every listener, then builds the range section.
	 * Listeners are attached before the isSupportPageRange check, so the range widgets get
	 * handlers even when their section is left out. setRangeTerminology runs with the initial page
	 * view, so the widgets start with page labels.
	 */
	private void jbInit() throws Exception {
			
		FeaturePanel fp = new FeaturePanel(featureParamsPanel, m_resourceBundle);
		fp.setRightMargin(120);
		fp.setLeftMargin(20);
		createCopiesPanel( fp );
		fp.add(Box.createVerticalStrut(15));
		// Each copies field sends its value on every key release, not only on Enter.
		m_numCopiesTextField.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent e) {
				numOfCopiesChanged( m_numCopiesTextField );
			}
		});
		m_numOfPagesTextField.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent e) {
				numOfCopiesChanged( m_numOfPagesTextField );
			}
		});
		m_numOfSheetsTextField.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent e) {
				numOfCopiesChanged( m_numOfSheetsTextField );
			}
		});
		m_numOfSheetsRadioButton.addActionListener( new ActionListener()
		{
		 public void actionPerformed(ActionEvent e)
		 {
			numOfSheetsRadioButton_actionPerformed(e);
		 }
		});
		m_numOfPagesRadioButton.addActionListener( new ActionListener()
		{
		 public void actionPerformed(ActionEvent e)
		 {
			numOfPagesRadioButton_actionPerformed(e);
		 }
		});
		
		m_allPagesRadioButton.addActionListener( new ActionListener()
				{
				 public void actionPerformed(ActionEvent e)
				 {
					allRadioButton_actionPerformed(e);
				 }
				});
		m_oddPagesRadioButton.addActionListener( new ActionListener()
				{
				 public void actionPerformed(ActionEvent e)
				 {
					oddRadioButton_actionPerformed(e);
				 }
				});
		m_evenPagesRadioButton.addActionListener( new ActionListener()
				{
				 public void actionPerformed(ActionEvent e)
				 {
					evenRadioButton_actionPerformed(e);
				 }
				});
		m_pagesRangeRadioButton.addActionListener( new ActionListener()
				{
				 public void actionPerformed(ActionEvent e)
				 {
					pagesSRadioButton_actionPerformed(e);
				 }
				});
		m_bookletsRangeRadioButton.addActionListener( new ActionListener()
				{
				 public void actionPerformed(ActionEvent e)
				 {
					bookletsSRadioButton_actionPerformed(e);
				 }
				});
		m_pagesRangeTextField.addActionListener( new ActionListener()
				{
				 public void actionPerformed(ActionEvent e)
				 {
					pagesSTextField_actionPerformed(e);
				 }
				});		
		m_pagesRangeTextField.addFocusListener( new  FocusAdapter() 
			{
			 public void focusLost( FocusEvent e )
			 {
			  pagesSTextField_leave( e );
			 }
			 }
		);													
		m_pagesRangeTextField.addKeyListener( new KeyAdapter() 
					{
				 		public void keyTyped( KeyEvent e )
				 			{
							pagesSTextField_keyTyped( e );
				 			}
			     	}
			   	);		
		m_bookletsRangeTextField.addActionListener( new ActionListener()
				{
				 public void actionPerformed(ActionEvent e)
				 {
					bookletsSTextField_actionPerformed(e);
				 }
				});
		m_bookletsRangeTextField.addFocusListener( new  FocusAdapter() 
			{
			 public void focusLost( FocusEvent e )
			 {
			  bookletsSTextField_leave( e );
			 }
			 }
		);	
		m_bookletsRangeTextField.addKeyListener( new KeyAdapter() 
					{
				 		public void keyTyped( KeyEvent e )
				 			{
							bookletsSTextField_keyTyped( e );
				 			}
			     	}
			   	);
		
		// The range section gets a narrower right margin than the 120 used for the copies section.
		fp.setRightMargin(90);
		JPanel pagesPanel = new JPanel(new BorderLayout());
		pagesPanel.add(m_totalPagesLabel, BorderLayout.EAST);
		JPanel bookletsPanel = new JPanel(new BorderLayout());
		bookletsPanel.add(m_totalBookletsLabel, BorderLayout.EAST);
		JPanel totalPanel = new JPanel();
		totalPanel.setLayout(new BoxLayout(totalPanel, BoxLayout.Y_AXIS));
		totalPanel.setBorder(BorderFactory.createEmptyBorder(4, 0, 0, 0)); 
		totalPanel.add(pagesPanel);
		totalPanel.add(bookletsPanel);

		setRangeTerminology();
		m_rangeWarningStr = getDisplayString("rangeWarning");
		setConstraintLabelText(m_rangeWarningStr);
		if(!isSupportPageRange()) 
		  return;

		fp.addSectionTitle("Pages");

		// Radio buttons and text fields are paired by index; the null entries mark the all, odd
		// and even buttons, which have no field.
		JRadioButton rb[] = {m_allPagesRadioButton,
							 m_oddPagesRadioButton,
							 m_evenPagesRadioButton,
							 m_pagesRangeRadioButton,
							 m_bookletsRangeRadioButton
							};
		initGuiTextField( m_pagesRangeTextField );
		initGuiTextField( m_bookletsRangeTextField );
		JTextField tf[] = {null, null, null, m_pagesRangeTextField, m_bookletsRangeTextField};
		fp.addRadioButtonGroupWithLabel("Print_Range_",rb,tf);
		// The totals stack below the range group, pages above booklets, each aligned right.
		fp.addComponent(null,totalPanel);
	}
	
	/**
	 * Builds both copies layouts: one indented field for ordinary jobs, and a sheets-or-pages
	 * radio pair for step-and-repeat. ShowCorrectNumberOfCopies later shows exactly one of them.
	 * All three fields get the same integer setup from initPagesIntTextField.
	 */
	protected void createCopiesPanel( FeaturePanel fp ) {			
		fp.addTitle( "Copies" );	

		initPagesIntTextField( m_numCopiesTextField );
		initPagesIntTextField( m_numOfSheetsTextField );
		initPagesIntTextField( m_numOfPagesTextField );

		numOfCopiesPanel = new JPanel( new FlowLayout( FlowLayout.LEFT, 0, 0 )  );
		JLabel numOfCopiesLabel = m_UIToolkit.createLabel( getDisplayString( "Number_of_Copies_" ) ); 
		numOfCopiesPanel.add( Box.createHorizontalStrut( 50 ) );
		numOfCopiesPanel.add( numOfCopiesLabel );
		numOfCopiesPanel.add( Box.createHorizontalStrut( 5 )  );	
		numOfCopiesPanel.add( m_numCopiesTextField );

		fp.add( numOfCopiesPanel );

		JRadioButton rb[] = { m_numOfSheetsRadioButton, 
							  m_numOfPagesRadioButton
							};
		JTextField tf[] = { m_numOfSheetsTextField, 
							m_numOfPagesTextField
						  };		
		
		numOfSheetsPanel = fp.addRadioButtonsWithLabel( rb, tf, "Number_of_Copies_", 5 ); 
	}
	
	/**
	 * Passes maxNum to the STextFieldFilter document and shows it in the tooltip after the
	 * Min_1_Max_ text, for example 999999 when no property is set.
	 */
	protected void initPagesIntTextField( JTextField tf ) {
		tf.setDocument( new STextFieldFilter( '1', 1L, maxNum ) );
		tf.setToolTipText(m_resourceBundle.getString("Min_1_Max_") + maxNum);
		initGuiTextField( tf );
	}

	/**
	 * Every text field gets the same width and a height matching a radio button row, so each field
	 * lines up with its button.
	 */
	protected void initGuiTextField( JTextField tf ) {
		Dimension d = new Dimension(PREF_SIZE_TEXT_FIELD, m_UIToolkit.getRadioButtonHeight());
		tf.setPreferredSize(d);
		tf.setColumns(COLUMN_NUM);
	}

	/**
	 * Shows the single copies field, or the sheets/pages pair for step-and-repeat without
	 * z-sorting, and writes m_numCopiesValue into the active field. Only the field chosen by
	 * m_copiesByPages is editable, and the other is cleared. For example, copiesByPages true with
	 * a count of 5 selects the pages button, puts 5 in the pages field and empties the sheets
	 * field. A text is rewritten only when it differs. Needs m_numCopiesValue, m_impositionMethod
	 * and the lookup tables.
	 */
	protected void ShowCorrectNumberOfCopies() {
		boolean sheetPageChoice = IfMoreThanOnePagePerSheet();
		numOfCopiesPanel.setVisible( ! sheetPageChoice );
		numOfSheetsPanel.setVisible( sheetPageChoice );
		String sValue = m_numCopiesValue.toString();
		if ( sValue != null ) {
			m_numOfPagesTextField.setEditable( m_copiesByPages );
			m_numOfSheetsTextField.setEditable( ! m_copiesByPages );
			if ( sheetPageChoice ) {
				if ( m_copiesByPages ) {
					if ( ! m_numOfPagesRadioButton.isSelected() ) 
						m_numOfPagesRadioButton.setSelected( true );
					if ( ! m_numOfPagesTextField.getText().equals( sValue ) )
						m_numOfPagesTextField.setText( sValue );
					m_numOfSheetsTextField.setText( "" );
				}  
				else {
					if ( ! m_numOfSheetsRadioButton.isSelected() )
						m_numOfSheetsRadioButton.setSelected( true );
					if ( ! m_numOfSheetsTextField.getText().equals( sValue ) )
						m_numOfSheetsTextField.setText( sValue );
					m_numOfPagesTextField.setText( "" );
				}
			}
			else if ( ! m_numCopiesTextField.getText().equals( sValue ) )
				m_numCopiesTextField.setText( sValue );
		}
	}

	/**
	 * Decides whether jbInit builds the range section and whether setView loads counts and
	 * terminology; it returns true here.
	 */
	protected boolean isSupportPageRange(){
		return true;
	}
	
	/**
	 * Step-and-repeat with z-sorting Yes. It calls equals on impositionMethod, so a null method
	 * throws NullPointerException, unlike the null-tolerant tests below.
	 */
	protected boolean isImpositionMethodCutAndStack(Integer impositionMethod, Object zSorting){
		return
			impositionMethod.equals(m_methodWidgetsValues.get("ImpositionMethodStepRepeat")) && 
				(zSorting != null && zSorting.equals(m_zSortWidgetsValues.get("ZSortingYes"))) ;
	}

	/**
	 * Step-and-repeat with z-sorting absent or not Yes, the exact complement of cut-and-stack for
	 * that method.
	 */
	protected boolean isImpositionMethodStepRepeat(Integer impositionMethod, Object zSorting){
		return
			impositionMethod.equals(m_methodWidgetsValues.get("ImpositionMethodStepRepeat")) && 
		(zSorting == null || !zSorting.equals(m_zSortWidgetsValues.get("ZSortingYes"))) ;
	}

	/**
	 * False for a null method. Unlike the three tests below, it needs m_methodWidgetsValues to be
	 * set.
	 */
	protected boolean isImpositionMethodNone(Integer impositionMethod){
		if(impositionMethod == null)
			return false;
		return
			impositionMethod.equals(m_methodWidgetsValues.get("ImpositionMethodNone"));
	}

	/**
	 * This test and the two after it return false when either the method or the imposition table
	 * is null.
	 */
	protected boolean isImpositionMethodSaddleStich(Integer impositionMethod){
		if(impositionMethod != null && m_methodWidgetsValues != null)
		  return
			impositionMethod.equals(m_methodWidgetsValues.get("ImpositionMethodSaddleStitch"));
		else
		  return false;
	}
	protected boolean isImpositionMethodPerfectBound(Integer impositionMethod){
		if(impositionMethod != null && m_methodWidgetsValues != null)
			return
				impositionMethod.equals(m_methodWidgetsValues.get("ImpositionMethodPerfectBound"));
		else
		  return false;
	}

	protected boolean isImpositionMethodStepAndContinue(Integer impositionMethod){
		if(impositionMethod != null && m_methodWidgetsValues != null)
			return
				impositionMethod.equals(m_methodWidgetsValues.get("ImpositionMethodStepContinue"));
		else
		  return false;
	}
}
