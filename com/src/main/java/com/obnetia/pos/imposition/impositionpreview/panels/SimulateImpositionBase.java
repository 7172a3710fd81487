/*
 * Abstract dialog base that holds the job data map for a simulated imposition and converts sizes
 * between millimetres and inches. processJob loads a job ticket, from a fixed XML file in test
 * mode or from JobTicketDocBean otherwise, and replaces the map with a Hashtable built from the
 * ticket's first data group. getFloatValue and getSizeAttribute read from that map, while
 * updateCurrentHashByTemplateInfo and SimulateImpositionData write into it. processJob or
 * setCurrentJobData must therefore run first; otherwise getCurrentJobData returns null and those
 * calls throw NullPointerException. Subclasses supply doShowPreview and the paper-sheet locator.
 */
package com.obnetia.pos.imposition.impositionpreview.panels;

import com.obnetia.pos.imposition.ImpositionMode;
import com.obnetia.pos.imposition.common.impositiondata.IImpositionSheetDataConvertor;
import com.obnetia.pos.imposition.common.impositiondata.ImpositionDataFactory;
import com.obnetia.pos.imposition.common.models.JobFileInfo;
import com.obnetia.pos.imposition.common.util.IPaperSheetLocator;
import com.obnetia.pos.imposition.template.Template;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;
import com.obnetia.pos.jobprogrammingapp.IJTKeyNames;
import com.obnetia.spire.javabase.datasource.JobTicketUtils;
import com.obnetia.spire.javabase.resourcesparserutils.PaperSizeUtils;
import com.obnetia.spire.javabase.utils.Utils;
import com.obnetia.spire.spireutils.docmanager.JobTicketDocBean;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.util.Hashtable;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.JDialog;

/**
 * Class SimulateImpositionBase
 * 
 * Define main part of "Simulate Imposition" dialog
 */
public abstract class SimulateImpositionBase extends JDialog implements
		IJTKeyNames {

	/**
	 * Null until processJob or setCurrentJobData assigns it; every reader goes through
	 * getCurrentJobData and has no null check.
	 */
	private Map mCurrentJobParameters = null;
	private JobFileInfo jobFileInfo;

	/**
	 * constants defined for Float format for software units (MM or INCH)
	 */
	private static String FORMAT_STRING_MM = "###0.00;-###0.00";

	/**
	 * The millimetre format keeps two decimals and the inch format keeps four; getDefaultFormat
	 * chooses between them by the application unit setting.
	 */
	private static String FORMAT_STRING_INCH = "###0.0000;-###0.0000";

	protected PaperSizeUtils paperSizeUtils = PaperSizeUtils.getInstance();

	protected boolean mIsTestMode = false;



	public SimulateImpositionBase(Dialog aParent, String title) {
		super(aParent, title);
	}

	public Map getCurrentJobData() {
		return mCurrentJobParameters;
	}

	public void setCurrentJobData(Map mCurrentJobParameters) {
		// The cast means any Map that is not a Hashtable throws ClassCastException here, while
		// null passes the cast and clears the job data.
		this.mCurrentJobParameters = (Hashtable) mCurrentJobParameters;
	}

	protected JobFileInfo getJobFileInfo() {
		return jobFileInfo;
	}

	/**
	 * use jobinfo to get job ticket
	 */
	protected void processJob(JobFileInfo aJobInfo) {
		IDataDoc jTicketDesc = null;
		
		// Assigned before the ticket is loaded, so getJobFileInfo reflects the new job even if
		// loading then fails.
		jobFileInfo = aJobInfo;

		System.out.println("SimulateImpositionBase: processJob test mode " + mIsTestMode);

		new JobTicketUtils();

		if (mIsTestMode) {
			try { 
				// The path is relative and uses backslashes; if loading throws, the exception is
				// printed and jTicketDesc stays null for the conversion below.
				jTicketDesc = DataDocUtils.loadFromFile("XML\\JobTicket\\GetJobTicket\\GetJobTicketResponse.xml");
			} catch (Exception e) {
				e.printStackTrace();
			}

		} else {
			boolean readOnly = true;
			JobTicketDocBean jobTicketDocBean = JobTicketDocBean.getInstance();
			// Requests a single ticket, read-only, as one-element arrays holding the job's ID,
			// name and cookie.
			jTicketDesc = jobTicketDocBean.getJobTicket(
					new Integer[] { new Integer(aJobInfo.getJobID()) }, 
					new String[] { aJobInfo.getJtName() }, 
					new IDataGroup[] { aJobInfo.getCookie() }, 
					readOnly, null, mIsTestMode);
		}
		
		// Only the first data group of the response is used, and the new Hashtable replaces the
		// old map, so values put into the previous map are discarded.
		mCurrentJobParameters = new Hashtable(JobTicketUtils
				.fillJTHashData(JobTicketUtils
						.getDataResponseGroup(jTicketDesc).nextIDataGroup()));
	}

	public  void doClose() {
		// Posting WINDOW_CLOSING sends the Close button through the same path as the window's own
		// close control, including the default close operation and any window listeners.
		dispatchEvent( new WindowEvent( this, WindowEvent.WINDOW_CLOSING ) );
	}
	
	public abstract void doShowPreview();
	
	protected abstract IPaperSheetLocator getPaperSheetLocator();
	
	protected String getDefaultFormat(){
		if(paperSizeUtils.getIsMMUnits()){
			return FORMAT_STRING_MM;
		}else{
			return FORMAT_STRING_INCH;
		}
	}


	protected Float getFloatValue(String keyName) {
		Object objValue = getCurrentJobData().get(keyName);

		// A missing key yields 0; a present value that is not a Float throws ClassCastException.
		Float floatValue = new Float(0);
		if (objValue != null)
			floatValue = (Float) objValue;

		return floatValue;
	}

	protected Float getDisplaySize(Float size, int digithNum) {
		// The map holds millimetres, so in MM mode the same object comes back unchanged; otherwise
		// Utils.mmToInches rounds to digithNum digits.
		if (paperSizeUtils.getIsMMUnits()) {
			return size;
		}else{
			size = new Float(Utils.mmToInches(size.doubleValue(),digithNum));
			return size;
		}
	}

	protected Float getDisplaySize(Float size) {
		// Defaults to 4 digits, matching the four decimals of FORMAT_STRING_INCH.
		return getDisplaySize(size, 4);		
	}

	protected Float getDisplaySize(float size, int digithNum) {
		return getDisplaySize(new Float(size), digithNum);
		
	}

	protected Float getDisplaySize(float size) {
		return getDisplaySize(size, 4);
	}
	
	/**
	 * This is the reverse of getDisplaySize: it turns a value entered in the current unit back
	 * into the millimetres stored in the map.
	 */
	protected Float getDataSize(Float size, int digithNum) {
		if (paperSizeUtils.getIsMMUnits()) {
			return size;
		}else{
			size = new Float(Utils.inchesToMm(size.doubleValue(),digithNum));
			return size;
		}
	}
	
	protected Float getDataSize(Float size) {
		return getDataSize(size, 4);		
	}

	protected Float getSizeAttribute(String aAttributeKey) {

		// Missing keys become 0 before conversion, so an absent size shows as 0 in either unit.
		Float sizeInMM = getFloatValue(aAttributeKey);
		// convert size to display format according to application setting
		// software units
		return getDisplaySize(sizeInMM);
	}

	/**
	 * find the sheet name from the given sheet width and height
	 */
	public String findSizeDisplay(Float width, Float height) {
		return getPaperSheetLocator().findSheetName(width, height);
	}

		/**
		 * Overwrites five keys in the current map. The mode is always ImpositionMode.RXC whatever
		 * the template holds, and rows, columns, collection type and binding are copied from the
		 * template.
		 */
		protected void updateCurrentHashByTemplateInfo(Template template) {

			// set the current data model from the template
			getCurrentJobData().put("ImpositionMode",
					new Integer(ImpositionMode.RXC.getInternalValue()));
			getCurrentJobData().put("ImpositionRows",
					new Integer(template.getRowNum()));
			getCurrentJobData().put("ImpositionColumns",
					new Integer(template.getColNum()));
			getCurrentJobData().put("ImpositionMethod",
					new Integer(template.getCollectionType().getInternalValue()));
			getCurrentJobData().put("ImpositionBinding",
					template.getBindingType());

		}
		
		/**
		 * Must be set before processJob or testSelectJob runs to choose the file-based ticket
		 * source.
		 */
		public void setTestMode(boolean status) {
		    mIsTestMode = status;
		}

		/**
		 * Internal helper that writes values into the job data map
		 *
		 */
		protected class SimulateImpositionData {
			/**
			 * The map reference passed in is kept, so every setter writes straight into the
			 * caller's job data.
			 */
			private Map currentValueMap;
			private IImpositionSheetDataConvertor impDataConverter;

			public SimulateImpositionData(Map currentValueMap) {
				this.currentValueMap = currentValueMap;
				// Sheet size, width, height and leading edge go through this converter, which is
				// built from the same map; the other setters put values under fixed keys.
				this.impDataConverter = ImpositionDataFactory.getImpositionSheetDataConvertor(currentValueMap);
			}

			public void setSheetSize(String sheetSize) {
				impDataConverter.setSheetSizeName(sheetSize);
			}
			
			public void setSheetWidth(Float sheetWidth) {
				impDataConverter.setSheetWidth(sheetWidth);
			}
			public void setSheetHeight(Float sheetHeight) {
				impDataConverter.setSheetHeight(sheetHeight);
			}
			public void setTrimSize(String trimSize) {
				this.currentValueMap.put("ImpositionTrimSize", trimSize);
			}
			public void setTrimWidth(Float trimWidth) {
				this.currentValueMap.put("ImpositionTrimWidth", trimWidth);
			}
			
			public void setTrimHeight(Float trimHeight) {
				this.currentValueMap.put("ImpositionTrimHeight", trimHeight);
			}
			
			public void setBleed(Float bleed) {
				this.currentValueMap.put("ImpositionBleed", bleed);
			}
			
			public void setShowCrop(Boolean showCrop) {
				this.currentValueMap.put("ImpositionCropMarks", showCrop);
			}
			
			public void setShowFold(Boolean showFold) {
				this.currentValueMap.put("ImpositionFoldMarks", showFold);
			}
			
			public void setOrientation(String orientationString) {
				this.currentValueMap.put("ImpositionOrientation", orientationString);
			}
			
			public void setLeadingEdge(Integer leadingEdge) {
				this.impDataConverter.setLeadingEdge(leadingEdge);
			}
			public void setRotation(Object rotated) {
				this.currentValueMap.put("ImpositionRotate", rotated);
			}
			public void setSetPerSheet(Integer setPerSheet) {
				this.currentValueMap.put("ImpNumRepeatSets", setPerSheet);
			}
			
			/**
			 * Stores any key and value directly, without the conversion the sheet setters apply.
			 */
			public void setParmeter(String key, Object value)
			{
			this.currentValueMap.put(key, value);
			}
		}
		
		
		/**
		 * Both actions take their button caption as the action name and only delegate: CloseAction
		 * to doClose and ShowPreviewAction to the subclass's doShowPreview.
		 */
		public class CloseAction extends AbstractAction {
	        public CloseAction(String name) {
	            super(name);
	        }
	        public void actionPerformed( ActionEvent aAEv) {
	        	doClose();
	        }
	    }
	    public class ShowPreviewAction extends AbstractAction {
	        public ShowPreviewAction(String name) {
	            super(name);
	        }
	        public void actionPerformed( ActionEvent aAEv) {
	        	doShowPreview();
	        }
	    }
}
