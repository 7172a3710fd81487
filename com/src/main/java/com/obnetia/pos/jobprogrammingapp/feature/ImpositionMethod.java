/*
 * Builds and drives the imposition-method section of a job-ticket panel: a method combo, a
 * sets-per-sheet combo, a variable-booklet-length check box and an icon for the chosen method.
 * Each method-combo entry pairs a method widget value with a Z-sorting widget value, so Cut &
 * Stack is the step-and-repeat method with Z-sorting yes rather than a method of its own. init
 * loads the Z-sort table and fills the combo; setView and updateView push job values into the
 * widgets while m_loaded is false so the listeners stay quiet, then refresh the icon. User picks
 * go out as tables of changed values through fireFeaturePropertyChanged. Static flags read from
 * feature properties at class load decide which methods may be offered, and getReportData turns
 * the same stored choice into report rows without touching any widget.
 */
package com.obnetia.pos.jobprogrammingapp.feature;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.jobprogrammingapp.JobTicketViewer;
import com.obnetia.pos.jobprogrammingapp.ReportData;
import com.obnetia.spire.spireutils.docmanager.DefeatureDocBean;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/** Imposition method */
public class ImpositionMethod extends ImpositionGuiFeature {
	// constants
	public final static String NO_IMPOSITION = "Images/JTParamsImages/Imposition/no_impo.png"; // icon images files.
	public final static String STEP_REPEAT_IMPOSITION = "Images/JTParamsImages/Imposition/step_repeat.png";
	public final static String STEP_CONTINUE_IMPOSITION = "Images/JTParamsImages/Imposition/step_continue.png";
	public final static String CUT_STRUCK_IMPOSITION = "Images/JTParamsImages/Imposition/cut_struck.png";
	public final static String SADDLE_STITCH_IMPOSITION = "Images/JTParamsImages/Imposition/saddle_stitch.png";
	public final static String PERFECT_BOUNDS_IMPOSITION = "Images/JTParamsImages/Imposition/perfect_bound.png";
	/**
	 * Loaded once at class initialisation through the shared toolkit; updateImpositionIcon only
	 * swaps between these instances.
	 */
	private static final ImageIcon NO_IMPOSITION_ICON =
			m_UIToolkit.loadImageIcon(NO_IMPOSITION);
	private static final ImageIcon STEP_REPEAT_ICON =
			m_UIToolkit.loadImageIcon(STEP_REPEAT_IMPOSITION);
	private static final ImageIcon STEP_CONTINUE_ICON =
			m_UIToolkit.loadImageIcon(STEP_CONTINUE_IMPOSITION);
	private static final ImageIcon CUT_STRUCK_ICON =
			m_UIToolkit.loadImageIcon(CUT_STRUCK_IMPOSITION);
	private static final ImageIcon SADDLE_STITCH_ICON =
			m_UIToolkit.loadImageIcon(SADDLE_STITCH_IMPOSITION);
	private static final ImageIcon PERFECT_BOUNDS_ICON =
			m_UIToolkit.loadImageIcon(PERFECT_BOUNDS_IMPOSITION);

	

	/**
	 * Shows the picture for the selected method; updateVariableBookletLenthStatus moves it between
	 * y 90 and y 120.
	 */
	private JLabel m_impostionMethodIcon;

	protected JComboBox m_impositionMethodsComboBox;
	
	/**
	 * Z-sorting widget values taken from the model in init; while this is null the method combo is
	 * never filled and setView/updateView skip selecting a method.
	 */
	private Hashtable m_zSortwidgetsValues = null;
	
	private JLabel m_setPerSheetLabel;
	private JLabel m_impositionMethodsLabel;
	/**
	 * Holds the strings "1" to "4"; setPerSheetPropertyChanged parses the selection back to an
	 * int, and a reset selects index 0, which is "1".
	 */
	protected JComboBox m_setPerSheetCombo;
	protected JCheckBox m_variableBookletLengthChb;
	/**
	 * Set by setView from the job and input-file types; together with m_VPMode it decides whether
	 * the booklet-length box can show.
	 */
	protected boolean m_isVI = false;
	/**
	 * True only while init sees one of the two template-editing modes.
	 */
	protected boolean m_VPMode = false;
	
	/**
	 * Property keys read by the static block to decide which methods the combo may offer.
	 */
	protected static final String IMPOSITION_METHOD_SR_EXIST = "imposition.impositionMethod.StepAndRepeat.exist";
	protected static final String IMPOSITION_METHOD_SC_EXIST = "imposition.impositionMethod.StepAndContinue.exist";
	protected static final String IMPOSITION_METHOD_CS_EXIST = "imposition.impositionMethod.CutAndStack.exist";
	protected static final String IMPOSITION_METHOD_SS_EXIST = "imposition.impositionMethod.SaddleStich.exist";
	protected static final String IMPOSITION_METHOD_PB_EXIST = "imposition.impositionMethod.PerfectBind.exist";

	/**
	 * The defaults here are overwritten by the static block; being static, the flags apply to
	 * every instance alike.
	 */
	protected static boolean m_isImpostionMethod_SR = true;
	protected static boolean m_isImpostionMethod_SC = true;
	protected static boolean m_isImpostionMethod_CS = true;
	protected static boolean m_isImpostionMethod_SS = true;
	protected static boolean m_isImpostionMethod_PB = true;
	
	protected JTModel m_jtModel;

	static {
		// Runs once at class load, so a property changed afterwards is not seen by this class.
		m_isImpostionMethod_SR = getJTFeatureBooleanPropertyValue(IMPOSITION_METHOD_SR_EXIST);
		m_isImpostionMethod_SC = getJTFeatureBooleanPropertyValue(IMPOSITION_METHOD_SC_EXIST);
		m_isImpostionMethod_CS = getJTFeatureBooleanPropertyValue(IMPOSITION_METHOD_CS_EXIST);
		m_isImpostionMethod_SS = getJTFeatureBooleanPropertyValue(IMPOSITION_METHOD_SS_EXIST);
		m_isImpostionMethod_PB = getJTFeatureBooleanPropertyValue(IMPOSITION_METHOD_PB_EXIST);
	}

	@Override
	public Vector getFeatureKeyNames() {
		return super.getFeatureKeyNames();
	}

	@Override
	protected void setConstraintLabelText(String text) {
		// Ignores the given text and always passes an empty string, so the constraint label never
		// carries text.
		super.setConstraintLabelText("");
	}

	@Override
	protected void setConstraintLabel(Object methodValue) {
		// override the super to avoid constraint label display
		showConstraintLabelText(false);
	}

	@Override
	public String getTitle() {
		return m_resourceBundle.getString("Imposition_Method");
	}

	/**
	 * Needs both the stored method and the model's method table, otherwise the returned vector is
	 * empty. None yields one row; step and repeat yields one row whose label depends on Z-sorting;
	 * every other method yields a method row plus a sets-per-sheet row. Any exception is printed
	 * and the rows added so far are returned.
	 */
	public static Vector getReportData(JTModel model, JobData data) {
		Vector<ReportData> resVector = new Vector<ReportData>();
		try {
			Hashtable methodWidgetsValues =
					model.getWidgetsValues("ImpositionMethod");
			Object method = data.getCurrentValue("ImpositionMethod");
			if (method != null && methodWidgetsValues != null) {
				resVector = new Vector<ReportData>();
				ReportData reportData = null;
				if (method.equals(methodWidgetsValues.get("ImpositionMethodNone"))) {
					reportData =
							new ReportData(m_resourceBundle.getString("Imposition_Method_"),
							               m_resourceBundle.getString("None"), 0);
					resVector.addElement(reportData);
					
				} else {
					Object zSort = data.getCurrentValue("impositionZSorting");
					Hashtable zSortwidgetsValues = model.getWidgetsValues("ZSorting");
					if (method.equals(methodWidgetsValues.get("ImpositionMethodStepRepeat"))) {
						boolean iszSort = false;
						// A missing Z-sort value or table leaves iszSort false, so the row reads
						// Step & Repeat. Example: method equal to the ImpositionMethodStepRepeat
						// value and Z-sort equal to the ZSortingYes value gives a Cut_Stack row.
						if (zSort != null && zSortwidgetsValues != null) {
							iszSort = zSort.equals(zSortwidgetsValues.get("ZSortingYes"));
						}
						if (iszSort) {
							reportData =
									new ReportData(m_resourceBundle.getString("Imposition_Method_"),
									               m_resourceBundle.getString("Cut_Stack"), 0);

						} else {
							reportData =
									new ReportData(m_resourceBundle.getString("Imposition_Method_"),
									               m_resourceBundle.getString("Step_Repeat"), 0);
						}
						resVector.addElement(reportData);
					} else {

						if (method.equals(methodWidgetsValues.get("ImpositionMethodStepContinue"))) {
							reportData =
									new ReportData(m_resourceBundle.getString("Imposition_Method_"),
									               m_resourceBundle.getString("Step_Continue"), 0);

						} else if (method.equals(methodWidgetsValues.get("ImpositionMethodSaddleStitch"))) {
							reportData =
									new ReportData(m_resourceBundle.getString("Imposition_Method_"),
									               m_resourceBundle.getString("Saddle_Stitch"), 0);
						
						} else {
							// Any method value that matched none of the earlier checks lands here
							// and is reported as perfect bound.
							reportData =
									new ReportData(m_resourceBundle.getString("Imposition_Method_"),
									               m_resourceBundle.getString("Perfect_Bound"), 0);
						}
						resVector.addElement(reportData);

						reportData =
								new ReportData(m_resourceBundle.getString("set_per_sheet"),
								               0);
						// A null ImpNumRepeatSets throws inside this line; the exception is caught
						// below, leaving the method row in the result without a sets row.
						reportData.setValue(((Integer)data.getCurrentValue("ImpNumRepeatSets")).toString());
						resVector.addElement(reportData);

					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return resVector;
	}

	/**
	 * Applies a partial table of changed values; only keys present in the table touch their
	 * widgets. Sets-per-sheet visibility and the booklet box follow the method now selected in the
	 * combo, not the incoming value. After the try, the icon is refreshed, m_loaded is restored
	 * and super.updateView runs last.
	 */
	@Override
	public String updateView(Hashtable currentValues) {
		String res = "";
		m_loaded = false;
		try {
			if (currentValues != null) {
				if (m_methodWidgetsValues != null && currentValues.containsKey("ImpositionMethod")) {
					Object value = currentValues.get("ImpositionMethod");
					Object zSort = currentValues.get("impositionZSorting");
					if (value != null && m_methodWidgetsValues != null && m_zSortwidgetsValues != null) {
						res = setSelectedImpositionMethod((Integer)value, (Integer)zSort);
					}
				}
				
				Object setsPerSheet = null;
				boolean enableSetsPerSheet = false;
				// Read from the combo's selection so it works when the table carries no
				// ImpositionMethod key; an empty combo makes getSelectedItem return null and this
				// call throws, which the catch below prints.
				Integer methodValue = ((ImpositionMethodInfo)m_impositionMethodsComboBox.getSelectedItem()).getMethodWidgetsValueValue();
				enableSetsPerSheet = getIsPaperSetDisplayed(methodValue);

				if (enableSetsPerSheet) {				
					if (currentValues.containsKey("ImpNumRepeatSets")) {
						setsPerSheet = currentValues.get("ImpNumRepeatSets");
						if (setsPerSheet == null) {
							// A null count resets the combo to "1".
							m_setPerSheetCombo.setSelectedIndex(0);
						} else {
							m_setPerSheetCombo.setSelectedItem( ((Integer)setsPerSheet).toString() );
						}
					}
				} else {
					// For any method other than saddle stitch the count is reset to "1" and then
					// hidden.
					m_setPerSheetCombo.setSelectedIndex(0);
				}

				m_setPerSheetCombo.setVisible(enableSetsPerSheet);
				m_setPerSheetLabel.setVisible(enableSetsPerSheet);

				if (currentValues.containsKey("VariableBookletLength")) {				
					// The value is unboxed, so a null entry under this key throws and skips the
					// booklet-status update below.
					m_variableBookletLengthChb.setSelected((Boolean)currentValues.get("VariableBookletLength"));	
				}
				
				updateVariableBookletLenthStatus(methodValue);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		guiDependencies();
		m_loaded = true;
		super.updateView(currentValues);
		return res;
	}

	/**
	 * True only for saddle stitch; a null methodValue throws here.
	 */
	private boolean getIsPaperSetDisplayed(Integer methodValue) {
		return (methodValue.equals(m_methodWidgetsValues.get("ImpositionMethodSaddleStitch")));
	}

	/**
	 * Loads a whole job. super.setView runs before m_loaded is cleared. The sets-per-sheet
	 * decision uses the job's raw method value, while the booklet box uses the combo's selection
	 * after matching.
	 */
	@Override
	public String setView(JobData data) {
		String res = "";
		super.setView(data);
		m_loaded = false;
		try {
			if (data != null) {
				Object value = data.getCurrentValue("ImpositionMethod");
				Object zSort = data.getCurrentValue("impositionZSorting");
				if (value != null && m_methodWidgetsValues != null && m_zSortwidgetsValues != null) {
					res = setSelectedImpositionMethod((Integer)value, (Integer)zSort);
				}
				// A null method value makes this call throw; the catch below then skips the sets,
				// VI and booklet steps, though guiDependencies still runs.
				boolean enableSetsPerSheet = getIsPaperSetDisplayed((Integer)value);

				if (enableSetsPerSheet) {		
					Object setsPerSheet = data.getCurrentValue("ImpNumRepeatSets");
					if (setsPerSheet == null) {
						m_setPerSheetCombo.setSelectedIndex(0);
					} else {
						m_setPerSheetCombo.setSelectedItem( ((Integer)setsPerSheet).toString() );
					}
				} else {
					m_setPerSheetCombo.setSelectedIndex(0);
					
				}
				m_setPerSheetCombo.setVisible(enableSetsPerSheet);				
				m_setPerSheetLabel.setVisible(enableSetsPerSheet);

				int type = data.getType();
				if (data.getCurrentValue("InpFileType") != null) {
					int inpFileType = (Integer)data.getCurrentValue("InpFileType");
					// When the job has no InpFileType, m_isVI keeps whatever value it held before.
					m_isVI = isVIJob(type,inpFileType);
				}
				Object variableBookletLengthObj = data.getCurrentValue("VariableBookletLength");
				boolean variableBookletLength = false;
				if (variableBookletLengthObj != null) {					
					variableBookletLength = (Boolean)variableBookletLengthObj;
					
				} 
				// A job without a stored value leaves the box unchecked.
				m_variableBookletLengthChb.setSelected(variableBookletLength);
				Integer methodValue = ((ImpositionMethodInfo)m_impositionMethodsComboBox.getSelectedItem()).getMethodWidgetsValueValue();
				updateVariableBookletLenthStatus(methodValue);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		guiDependencies();
		m_loaded = true;
		return res;
	}

	/**
	 * The Z-sort table must be in place before initImpositionMethodComboBox runs, since that
	 * method does nothing while the table is null.
	 */
	@Override
	public void init(JTModel model) {
		super.init(model);
		m_jtModel = model;
		m_zSortwidgetsValues = model.getWidgetsValues("ZSorting");

		// Reset first so a later init in a non-template mode clears the flag.
		m_VPMode = false;
		int mode = model.getMode();
		if (mode == JobTicketViewer.JOB_TICKET_EDIT_JT_TEMPLATE ||
			mode == JobTicketViewer.JOB_TICKET_EDIT_NEW_JT_TEMPLATE) {
			m_VPMode = true;
		}
		// lets init the imposition method combo box
		initImpositionMethodComboBox();
	}

	/**
	 * Rebuilds the combo from scratch in a fixed order: None, Step & Repeat, Step & Continue, Cut
	 * & Stack, Saddle Stitch, Perfect Bound. Each entry needs its key in the method table and,
	 * except None, its static flag. m_loaded is false while items are removed and added so the
	 * resulting selection events fire nothing; an exception stops adding the remaining items but
	 * m_loaded is still restored.
	 */
	public void initImpositionMethodComboBox() {
		if (m_methodWidgetsValues != null && m_zSortwidgetsValues != null) {
			m_loaded = false;
			try {
				ImpositionMethodInfo info = null;
				m_impositionMethodsComboBox.removeAllItems();

				if (m_methodWidgetsValues.containsKey("ImpositionMethodNone")) {
					info =
							new ImpositionMethodInfo(m_resourceBundle.getString("None"),
							                         (Integer)m_methodWidgetsValues.get("ImpositionMethodNone"),
							                         (Integer)m_zSortwidgetsValues.get("ZSortingNo"));
					if (info != null) {
						m_impositionMethodsComboBox.addItem(info);
					}
				}
				if (m_isImpostionMethod_SR && m_methodWidgetsValues.containsKey("ImpositionMethodStepRepeat")) {
					info =
							new ImpositionMethodInfo(m_resourceBundle.getString("Step_Repeat"),
							                         (Integer)m_methodWidgetsValues.get("ImpositionMethodStepRepeat"),
							                         (Integer)m_zSortwidgetsValues.get("ZSortingNo"));
					if (info != null) {
						m_impositionMethodsComboBox.addItem(info);
					}
				}
				if (m_isImpostionMethod_SC && m_methodWidgetsValues.containsKey("ImpositionMethodStepContinue")) {
					info =
							new ImpositionMethodInfo(m_resourceBundle.getString("Step_Continue"),
							                         (Integer)m_methodWidgetsValues.get("ImpositionMethodStepContinue"),
							                         (Integer)m_zSortwidgetsValues.get("ZSortingNo"));
					if (info != null) {
						m_impositionMethodsComboBox.addItem(info);
					}
				}

				// Cut & Stack needs a third condition besides its flag and key: the
				// CORE::IMPOSITION_CUT_AND_STACK parameter from the model's defeature bean.
				DefeatureDocBean defeatureDocBean = m_jtModel.getDefeatureDocBean();
				boolean isCutStackFeature = 
						defeatureDocBean.getParameter("CORE::IMPOSITION_CUT_AND_STACK");
				if (m_isImpostionMethod_CS && isCutStackFeature && m_methodWidgetsValues.containsKey("ImpositionMethodStepRepeat")) {
					// Reuses the step-repeat method value with ZSortingYes, so two entries share a
					// method value and differ only by Z-sort; lookups must compare both.
					info =
							new ImpositionMethodInfo(m_resourceBundle.getString("Cut_Stack"),
							                         (Integer)m_methodWidgetsValues.get("ImpositionMethodStepRepeat"),
							                         (Integer)m_zSortwidgetsValues.get("ZSortingYes"));
					if (info != null) {
						m_impositionMethodsComboBox.addItem(info);
					}
				}
				if (m_isImpostionMethod_SS && m_methodWidgetsValues.containsKey("ImpositionMethodSaddleStitch")) {
					info =
							new ImpositionMethodInfo(m_resourceBundle.getString("Saddle_Stitch"),
							                         (Integer)m_methodWidgetsValues.get("ImpositionMethodSaddleStitch"),
							                         (Integer)m_zSortwidgetsValues.get("ZSortingNo"));
					if (info != null) {
						m_impositionMethodsComboBox.addItem(info);
					}
				}
				if (m_isImpostionMethod_PB && m_methodWidgetsValues.containsKey("ImpositionMethodPerfectBound")) {
					info =
							new ImpositionMethodInfo(m_resourceBundle.getString("Perfect_Bound"),
							                         (Integer)m_methodWidgetsValues.get("ImpositionMethodPerfectBound"),
							                         (Integer)m_zSortwidgetsValues.get("ZSortingNo"));
					if (info != null) {
						m_impositionMethodsComboBox.addItem(info);
					}
				}
				
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			m_loaded = true;
		}
	}
	
	@Override
	protected void setGuiTestablityNames() {
		super.setGuiTestablityNames();
		m_setPerSheetCombo.setName(JobProgrammingIDsDefs.setPerSheetComboBox.getID());
		m_impositionMethodsComboBox.setName(JobProgrammingIDsDefs.impositionMethodComboBox.getID());
		m_variableBookletLengthChb.setName(JobProgrammingIDsDefs.variableBookletLength_SCheckBox.getID());
	}

	/**
	 * Uses absolute placement: labels in a column from x 0 to 180, controls from x 185, rows at y
	 * 30, 60 and 90. Listeners are attached only after every control exists.
	 */
	@Override
	protected void initGui() {	
		// init gui components
		m_impostionMethodIcon = m_UIToolkit.createLabel();
		m_impositionMethodsComboBox = m_UIToolkit.createComboBox();
		m_setPerSheetLabel = m_UIToolkit.createLabel();
		m_impositionMethodsLabel = m_UIToolkit.createLabel();
		// Add combo box data
		m_setPerSheetCombo = m_UIToolkit.createComboBox(new String[] { "1", "2", "3", "4" });
		
		m_variableBookletLengthChb = m_UIToolkit.createCheckBox();

		// With no layout manager each component shows only through its own setBounds; one added
		// without bounds has zero size.
		m_impositionParamsPanel.setLayout(null);

		// components sizes and borders 
		JComponent sep =
				m_UIToolkit.createTitledSeparator(m_resourceBundle.getString("Imposition_Method"));
		sep.setBounds(0, 0, 400, 15);
		m_impositionParamsPanel.add(sep);
		
		m_impositionMethodsLabel.setText(m_resourceBundle.getString("Method_"));
		
		m_impositionMethodsLabel.setBounds(0, 30, 180, m_UIToolkit.getComboBoxHeight());
		m_impositionMethodsLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		
		m_impositionMethodsComboBox.setBounds(185, 30, 150, m_UIToolkit.getComboBoxHeight());
		
		m_impositionParamsPanel.add(m_impositionMethodsLabel);
		m_impositionParamsPanel.add(m_impositionMethodsComboBox);

		m_setPerSheetLabel.setText(m_resourceBundle.getString("set_per_sheet"));
		m_setPerSheetLabel.setBounds(0, 60, 180, m_UIToolkit.getComboBoxHeight());
		m_setPerSheetLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		m_impositionParamsPanel.add(m_setPerSheetLabel);
		
		m_setPerSheetCombo.setBounds(185, 60, 45, m_UIToolkit.getComboBoxHeight());
		m_impositionParamsPanel.add(m_setPerSheetCombo);
		
		m_variableBookletLengthChb.setText(m_resourceBundle.getString("VariableBookletLength")); 
		m_variableBookletLengthChb.setBounds(185, 90, 200, m_UIToolkit.getComboBoxHeight());
		m_impositionParamsPanel.add(m_variableBookletLengthChb);

		configureListeners();

		// to have a separation between the componenets and the imposition icon, lets init it
		// after the SetsPer combo box is set (if it should be visible)
		m_impostionMethodIcon.setIcon(NO_IMPOSITION_ICON);
		
		// Uses the flags as they stand at this point; updateVariableBookletLenthStatus later puts
		// the icon at one of the same two y values.
		int yPosition = 90;
		if (m_isVI || m_VPMode) {
			yPosition = 120;
		}	
		m_impostionMethodIcon.setBounds(175, yPosition, 150, 115);
		m_impositionParamsPanel.add(m_impostionMethodIcon);
		
		
	}

	private void configureListeners() {
		// All three listeners do nothing while m_loaded is false: the method and booklet handlers
		// check it themselves, the sets-per-sheet check is made here.
		m_impositionMethodsComboBox.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				impositionMethodsSelected(e);
			}
		});
		
		m_setPerSheetCombo.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (m_loaded) {
					setPerSheetCombo_itemStateChanged(e);
				}
			}
		});
		
		m_variableBookletLengthChb.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				variableBookletLengthChanged(e);
			}
		});
	}

	/**
	 * JComboBox fires a DESELECTED event for the old item as well; reacting only to SELECTED sends
	 * one change per pick.
	 */
	protected void setPerSheetCombo_itemStateChanged(ItemEvent e) {
		if (e.getStateChange() == ItemEvent.SELECTED) {
			setPerSheetPropertyChanged(true);
		}
	}
	
	/**
	 * A false flag sends 1 whatever the combo shows. Example: combo at "3" sends 3 when the flag
	 * is true and 1 when it is false.
	 */
	protected void setPerSheetPropertyChanged(boolean isSuddleStitch) {
		int value = Integer.parseInt((String)m_setPerSheetCombo.getSelectedItem());
		Hashtable<String, Object> valuesChanged = new Hashtable<String, Object>();
		valuesChanged.put("ImpNumRepeatSets", isSuddleStitch ? new Integer(value) : new Integer(1));
		fireFeaturePropertyChanged(valuesChanged);
	}
	
	/**
	 * Sends the box's new state as a Boolean under VariableBookletLength; ignored while views are
	 * loading.
	 */
	void variableBookletLengthChanged(ItemEvent e) {
		if (m_loaded) {
			boolean selected = (e.getStateChange() == ItemEvent.SELECTED);
			Hashtable<String, Object> valuesChanged = new Hashtable<String, Object>();
			valuesChanged.put("VariableBookletLength", new Boolean(selected));
			fireFeaturePropertyChanged(valuesChanged);
		}
	}

	/**
	 * Picks the icon from both values of the selected entry: None hides it, step and repeat with
	 * Z-sorting yes shows the cut icon, otherwise the method's own icon. A method matching no
	 * branch keeps the previous icon. Needs a selected item.
	 */
	protected void updateImpositionIcon() {
		Integer methodValue =
				((ImpositionMethodInfo)m_impositionMethodsComboBox.getSelectedItem()).getMethodWidgetsValueValue();
		Integer zSortValue =
				((ImpositionMethodInfo)m_impositionMethodsComboBox.getSelectedItem()).getZSortwidgetsValue();
		if (methodValue.equals(m_methodWidgetsValues.get("ImpositionMethodNone"))) {
			m_impostionMethodIcon.setVisible(false);
		} else {
			m_impostionMethodIcon.setVisible(true);
			if (methodValue.equals(m_methodWidgetsValues.get("ImpositionMethodStepRepeat"))) {
				if (zSortValue.equals(m_zSortwidgetsValues.get("ZSortingYes"))) {
					m_impostionMethodIcon.setIcon(CUT_STRUCK_ICON);
				} else {
					m_impostionMethodIcon.setIcon(STEP_REPEAT_ICON);
				}
			} else {
				if (methodValue.equals(m_methodWidgetsValues.get("ImpositionMethodSaddleStitch"))) {
					m_impostionMethodIcon.setIcon(SADDLE_STITCH_ICON);
				}else if (methodValue.equals(m_methodWidgetsValues.get("ImpositionMethodPerfectBound"))) {
					m_impostionMethodIcon.setIcon(PERFECT_BOUNDS_ICON);
				}
				else if (methodValue.equals(m_methodWidgetsValues.get("ImpositionMethodStepContinue"))) {
					m_impostionMethodIcon.setIcon(STEP_CONTINUE_ICON);
				}
			}
		}
	}
	
	/**
	 * Visible only for saddle stitch or perfect bound in a VI job or template mode. Example:
	 * perfect bound with m_isVI true shows the box and drops the icon to y 120, below the box at y
	 * 90; otherwise the icon sits at y 90.
	 */
	protected void updateVariableBookletLenthStatus(Integer methodValue) {
		boolean visible = false;
		if (methodValue != null && m_methodWidgetsValues != null) {
			if ((methodValue.equals(m_methodWidgetsValues.get("ImpositionMethodSaddleStitch")) || 
				methodValue.equals(m_methodWidgetsValues.get("ImpositionMethodPerfectBound")) ) && 
				(m_isVI || m_VPMode)) {
				visible = true;
			}
		}
		m_variableBookletLengthChb.setVisible(visible);
		if (visible) {
			m_impostionMethodIcon.setBounds(175, 120, 150, 115);
		} else {
			m_impostionMethodIcon.setBounds(175, 90, 150, 115);
		}
	}

	/**
	 * Runs after every setView and updateView load; here it only refreshes the icon.
	 */
	protected void guiDependencies() {
		updateImpositionIcon();
	}

	/**
	 * Resolves widget key names to values. Example: ("ImpositionMethodStepRepeat", "ZSortingYes")
	 * sends the Cut & Stack pair. handleMethodChanged gets the same table before it is fired.
	 * Unlike the Integer overload, no sets-per-sheet change follows.
	 */
	void fireMethodChanged(String methodKey, String zSortKey) {
		if (m_methodWidgetsValues != null && m_zSortwidgetsValues != null) {
			Hashtable<String, Object> valuesChanged = new Hashtable<String, Object>();
			valuesChanged.put("ImpositionMethod", m_methodWidgetsValues.get(methodKey));
			valuesChanged.put("impositionZSorting", m_zSortwidgetsValues.get(zSortKey));
			handleMethodChanged(valuesChanged, m_methodWidgetsValues.get(methodKey),
			                    m_zSortwidgetsValues.get(zSortKey));
			
			fireFeaturePropertyChanged(valuesChanged);
		}
	}

	/**
	 * Reacts only to user picks: m_loaded must be true and the event must be SELECTED. The Integer
	 * overload already sends ImpNumRepeatSets, so for saddle stitch the combo value is sent once
	 * more here.
	 */
	void impositionMethodsSelected(ItemEvent e) {
		if (m_loaded && e.getStateChange() == ItemEvent.SELECTED) {
			// get the row data and report their changes
			ImpositionMethodInfo item = (ImpositionMethodInfo)e.getItem();
			fireMethodChanged(item.getMethodWidgetsValueValue(), item.getZSortwidgetsValue());
			
			if (item.getMethodWidgetsValueValue().equals(m_methodWidgetsValues.get("ImpositionMethodSaddleStitch"))) {
				setPerSheetPropertyChanged(true);
	 		}
		}
	}
	
	/**
	 * Sends the method and Z-sort pair, then ImpNumRepeatSets as a separate change: the combo
	 * value for saddle stitch, 1 for any other method. Example: switching to step and continue
	 * with the combo at "4" sends 1.
	 */
	void fireMethodChanged(Integer methodValue, Integer zSortValue) {
		if (m_methodWidgetsValues != null && m_zSortwidgetsValues != null) {
			Hashtable<String, Object> valuesChanged = new Hashtable<String, Object>();
			valuesChanged.put("ImpositionMethod", methodValue);
			valuesChanged.put("impositionZSorting", zSortValue);
			handleMethodChanged(valuesChanged, methodValue, zSortValue);
			
			fireFeaturePropertyChanged(valuesChanged);
			
			if (methodValue.equals(m_methodWidgetsValues.get("ImpositionMethodSaddleStitch"))) {
				setPerSheetPropertyChanged(true);
			} else {
				setPerSheetPropertyChanged(false);
			}
		}
	}

	/**
	 * Scans every entry and needs both values to match, so the step-repeat value with ZSortingYes
	 * selects Cut & Stack, not Step & Repeat. No match leaves the selection as it was and returns
	 * "". A null Z-sort value never matches. The scan does not stop, so the last match wins.
	 * Callers clear m_loaded first, so the selection event stays quiet.
	 */
	protected String setSelectedImpositionMethod(Integer impositionMethodValue,
	                                             Integer zSortingValue) {
		String res = "";
		for (int i = 0; i < m_impositionMethodsComboBox.getItemCount(); i++) {
			ImpositionMethodInfo item =
					(ImpositionMethodInfo)m_impositionMethodsComboBox.getItemAt(i);

			if (item.getMethodWidgetsValueValue().equals(impositionMethodValue) && item.getZSortwidgetsValue().equals(zSortingValue)) {
				m_impositionMethodsComboBox.setSelectedIndex(i);
				res = item.toString();
			}
		}
		return res;
	}

	/**
	 * Either the job type or the input-file type matching one of the same four codes is enough;
	 * example: type 0 with input-file type 19 returns true.
	 */
	private boolean isVIJob(int type, int inpFileType) {
		boolean result = false;
		if (type == 25 || type == 18 || type == 19  || type == 24 ) {
			result = true;
		} else if (inpFileType == 18 || inpFileType == 19 || inpFileType == 25  || inpFileType == 24 ) {
			result = true;
		}
		return result;
	}

	/**
	 * One combo entry; toString supplies the label the combo renders, and the two values are what
	 * selection, matching and change events use.
	 */
	private class ImpositionMethodInfo {

		public String m_name;
		public Integer m_methodWidgetsValue;
		public Integer m_zSortwidgetsValue;

		public ImpositionMethodInfo(String name, Integer methodWidgetsValue,
		                            Integer zSortwidgetsValue) {
			m_name = name;
			m_methodWidgetsValue = methodWidgetsValue;
			m_zSortwidgetsValue = zSortwidgetsValue;
		}

		@Override
		public String toString() {
			return m_name;
		}

		public Integer getMethodWidgetsValueValue() {
			return m_methodWidgetsValue;
		}

		public Integer getZSortwidgetsValue() {
			return m_zSortwidgetsValue;
		}
	}

	/**
	 * Returns true unconditionally.
	 */
	@Override
	protected boolean showPreviewButton()
	{
		return true;
	}
	
	
}
