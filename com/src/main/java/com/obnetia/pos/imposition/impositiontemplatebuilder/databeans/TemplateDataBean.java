/*
 * Holds the editable settings of one imposition template (rows, columns, duplex mode, trim
 * orientation, binding side and collection type) and publishes most changes as property events
 * through the base bean's setProperty. The page layout is built lazily by getTemplate and cached.
 * firePropertyChangeEvent drops that cache when a layout property changes, so the next getTemplate
 * call rebuilds it. A snapshot in originalTemplateInfo, including the serialized template bytes,
 * is taken at construction and by saveState; revert restores from it and getHasChanged compares
 * against it. Name uniqueness, renaming, saving and row/column validation go through the shared
 * TBScreenDataBean instance.
 */
package com.obnetia.pos.imposition.impositiontemplatebuilder.databeans;

import com.obnetia.pos.imposition.BindingType;
import com.obnetia.pos.imposition.CollectionType;
import com.obnetia.pos.imposition.Flat;
import com.obnetia.pos.imposition.common.databeans.ITBAbstractDataBean;
import com.obnetia.pos.imposition.common.docbean.exceptions.ResponseException;
import com.obnetia.pos.imposition.impositiontemplatebuilder.ImpositionFinalsInterface;
import com.obnetia.pos.imposition.template.PageInfo;
import com.obnetia.pos.imposition.template.Template;
import com.obnetia.pos.imposition.template.TemplateBuilder;
import com.obnetia.pos.imposition.template.TemplateFormatter;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ImpTemplateInfo;
import com.obnetia.spire.javabase.resourcesparserutils.ResourcesParser;

import java.util.Hashtable;

public class TemplateDataBean extends ITBAbstractDataBean
		implements TemplateDataBeanFinals, ImpositionFinalsInterface, Comparable {
	protected static ResourcesParser resourcesParser = ResourcesParser.getInstance();

	public int rows = 2;
	public int columns = 2;
	public String name = DEAFULT_TEMPLATE_NAME;
	public boolean DuplexMode = false;
	public float orientation = 0;
	public BindingType bindings = BindingType.DOWN;
	public double top = 0.0;
	public double bottom = 0.0;
	public double left = 0.0;
	public double right = 0.0;
	public double horizontal = 0.0;
	public double vertical = 0.0;
	public int Id = -1;

	/**
	 * Lifecycle states: the two new states make getHasChanged report true and make setName save
	 * instead of rename, saveState and revert move the bean to STATUS_EXIST, and STATUS_DELETED
	 * makes getHasChanged report false.
	 */
	public final static int STATUS_BRFORE_NEW = -1;
	public final static int STATUS_NEW = 0;
	public final static int STATUS_EXIST = 1;
	public final static int STATUS_BEFORE_RENAME = 2;
	public final static int STATUS_WHILE_RENAME = 3;
	public final static int STATUS_DELETED = 4;
	public final static String PROPERTY_ERROR_STATUS = "Error Status";

	private int beanStatus = STATUS_NEW;
	private TemplateBuilder templateBuilder = new TemplateBuilder();
	private CollectionType collectionType = CollectionType.STEPREPEAT;
	/**
	 * Cached layout; null means getTemplate must rebuild it, which happens after any layout
	 * property change or clearTemplate.
	 */
	private Template template = null;
	public ImpTemplateInfo impTemplateInfo = null;
	private final static String DEFAULT_NAME = DEAFULT_TEMPLATE_NAME;
	public boolean hasChanged = false;
	private boolean isCustom = true;
	/**
	 * Snapshot of the last saved state, used by revert, getHasChanged, getOriginalName and the
	 * rename path of setName.
	 */
	private TemplateDataBeanInfo originalTemplateInfo;
	/**
	 * Enabled by running with -DimpositionDebug=1; it makes every property event print to standard
	 * output.
	 */
	private boolean isDebug = System.getProperty("impositionDebug", "0").equals("1");
	public ResponseException responseException = null;
	/**
	 * A name containing any of these characters is rejected by checkValidTemplateName.
	 */
	private char[] unallowChar = { '.', '\\', '/', ':', '*', '?', '<', '>', '|' };
	/**
	 * Has no initializer, so the table loaded by getOrientationHashTable during static
	 * initialization is not overwritten afterwards.
	 */
	private static Hashtable orientWidgetsHash;
	private static final int ERROR_TEMPLATE_NAME_NOT_VALID = 6000;
	/**
	 * These static initializers run after resourcesParser in declaration order, which
	 * getOrientationHashTable needs in order to load the table.
	 */
	private static String PORTRAIT_STRING = (String) getOrientationHashTable().get("OrientPortrait");
	private static String LANDSCAPE_STRING = (String) getOrientationHashTable().get("OrientLandscape");
	/**
	 * Last row and column counts that passed TBScreenDataBean.isRowColumnValid; revertRow and
	 * revertColumn restore them.
	 */
	private int lastValidRows;
	private int lastValidCols;

	/**
	 * Builds a bean with defaults for the collection type; for SADDLE that is 2 rows, 1 column,
	 * duplex on and UP binding, and for STEPREPEAT it is 1 by 1, simplex and LEFT binding.
	 */
	public TemplateDataBean(CollectionType collectionType, int index, int beanStatus) {
		this(index, DEFAULT_NAME, getDefaultRows(collectionType), getDefaultColumns(collectionType),
				getDefaultType(collectionType), 0, new Integer(
						getDefaultBindingType(collectionType, getDefaultRows(collectionType),
								getDefaultColumns(collectionType)).getInternalValue()),
				collectionType, beanStatus);
	}

	/**
	 * Takes name, grid size, duplex flag and binding from the stored info, with portrait
	 * orientation 0.
	 */
	public TemplateDataBean(int Id, ImpTemplateInfo impTemplateInfo, CollectionType collationType, int beanStatus) {
		this(Id, impTemplateInfo.getTemplateFullDisplayName(), impTemplateInfo.getRowNum().intValue(),
				impTemplateInfo.getColNum().intValue(), impTemplateInfo.getIsDuplex().booleanValue(), 0,
				impTemplateInfo.getBinding(), collationType, beanStatus);
	}

	public TemplateDataBean(int Id, ImpTemplateInfo impTemplateInfo, CollectionType collationType, float orientation,
			int beanStatus) {
		this(Id, impTemplateInfo.getTemplateFullDisplayName(), impTemplateInfo.getRowNum().intValue(),
				impTemplateInfo.getColNum().intValue(), impTemplateInfo.getIsDuplex().booleanValue(), orientation,
				impTemplateInfo.getBinding(), collationType, beanStatus);
	}

	/**
	 * Makes the name unique, assigns the fields directly without firing events, builds the
	 * template at once and stores everything, serialized template included, as the original
	 * snapshot.
	 */
	public TemplateDataBean(int Id, String namePreFix, int rows, int columns, boolean type, float orientation,
			Integer bindings, CollectionType collectionType, int beanStatus) {
		this.Id = Id;
		int count = 1;
		String name = namePreFix;
		// Appends a counter until the name is free: if "T" and "T1" exist, the bean is named "T2".
		while (TBScreenDataBean.getInstance().isTemplateNameExists(name)) {
			name = namePreFix + count++;
		}
		this.name = name;
		this.rows = rows;
		this.columns = columns;
		DuplexMode = type;
		this.orientation = orientation;
		// A missing binding value falls back to LEFT.
		if (bindings == null) {
			this.bindings = BindingType.LEFT;
		} else {
			this.bindings = BindingType.getBindingType(bindings);
		}
		this.collectionType = collectionType;
		this.beanStatus = beanStatus;
		template = createTemplate();
		byte[] templateByteArray;
		if (template == null) {
			templateByteArray = null;
		} else {
			templateByteArray = getTemplateByteArray(template);
		}
		originalTemplateInfo = new TemplateDataBeanInfo(Id, name, rows, columns, type, orientation, this.bindings,
				collectionType, templateByteArray);
		lastValidRows = rows;
		lastValidCols = columns;
		// Reloads the shared static orientation table on every construction.
		orientWidgetsHash = resourcesParser.getWidgetsValues("ImpositionOrientation");
	}

	/**
	 * Step collections always bind LEFT; other types take the first entry offered by
	 * getBindingTypes.
	 */
	public static BindingType getDefaultBindingType(CollectionType collectionType, int rows, int cols) {
		if (collectionType == CollectionType.STEPREPEAT || collectionType == CollectionType.STEPCONTINUE) {
			return BindingType.LEFT;
		} else {
			return getBindingTypes(rows, cols)[0];
		}
	}

	public static BindingType[] getBindingTypes(int rows, int cols) {
		BindingType[] bindingTypes = null;
		// (n & -n) == n holds for powers of two and for 0, and n > 1 rules out 0 and 1: 4 & -4 is
		// 4, so true, while 6 & -6 is 2, so false.
		boolean isRowPowerOfTwo = ((rows & -rows) == rows) && rows > 1;
		boolean isColPowerOfTwo = ((cols & -cols) == cols) && cols > 1;
		// Both dimensions powers of two allow all four sides, rows only allow UP/DOWN, columns
		// only allow LEFT/RIGHT, and neither leaves the result null; for example 2 rows by 3
		// columns gives {UP, DOWN}.
		if (isRowPowerOfTwo || isColPowerOfTwo) {
			if (isRowPowerOfTwo && isColPowerOfTwo) {
				bindingTypes = new BindingType[4];
				bindingTypes[0] = BindingType.LEFT;
				bindingTypes[1] = BindingType.RIGHT;
				bindingTypes[2] = BindingType.UP;
				bindingTypes[3] = BindingType.DOWN;
			} else if (isRowPowerOfTwo && !isColPowerOfTwo) {
				bindingTypes = new BindingType[2];
				bindingTypes[0] = BindingType.UP;
				bindingTypes[1] = BindingType.DOWN;
			} else if (!isRowPowerOfTwo && isColPowerOfTwo) {
				bindingTypes = new BindingType[2];
				bindingTypes[0] = BindingType.LEFT;
				bindingTypes[1] = BindingType.RIGHT;
			}
		}
		return bindingTypes;
	}

	/**
	 * Saddle and perfect bindings default to two rows, every other type to one.
	 */
	private static int getDefaultRows(CollectionType collectionType) {
		if (collectionType == CollectionType.STEPREPEAT || collectionType == CollectionType.STEPCONTINUE) {
			return 1;
		} else if (collectionType == CollectionType.SADDLE || collectionType == CollectionType.PERFECT) {
			return 2;
		} else {
			return 1;
		}
	}

	private static int getDefaultColumns(CollectionType collectionType) {
		return 1;
	}

	private static boolean getDefaultType(CollectionType collectionType) {
		if (collectionType == CollectionType.STEPREPEAT || collectionType == CollectionType.STEPCONTINUE) {
			return false;
		} else if (collectionType == CollectionType.SADDLE || collectionType == CollectionType.PERFECT) {
			return true;
		} else {
			return false;
		}
	}

	public String getOriginalName() {
		return originalTemplateInfo.getName();
	}

	/**
	 * Restores every field from the snapshot, then marks the bean unchanged and stored.
	 */
	public void revert() {
		Id = originalTemplateInfo.getId();
		name = originalTemplateInfo.getName();
		setRows(originalTemplateInfo.getRows());
		setColumns(originalTemplateInfo.getColumns());
		setDuplexMode(originalTemplateInfo.getDuplexMode());
		orientation = originalTemplateInfo.getOrientation();
		// Duplex mode, bindings, rows, columns and collection type go through setters and fire change
		// events, which clears the cached template; the id, name and orientation are assigned
		// directly and fire nothing.
		setBindings(originalTemplateInfo.getBindings());
		setCollectionType(originalTemplateInfo.getCollectionType());
		// Must come after the setters, since each event they fire sets hasChanged back to true.
		setChangeStatus(false);
		// Re-snapshots so the snapshot bytes match the state just restored.
		saveState();
		setBeanStatus(STATUS_EXIST);
	}

	/**
	 * Copies the current fields and the serialized cached template into the snapshot; a null cache
	 * stores null bytes, so a later getHasChanged with a rebuilt template will differ.
	 */
	public void saveState() {
		originalTemplateInfo.setId(Id);
		originalTemplateInfo.setName(name);
		originalTemplateInfo.setRows(rows);
		originalTemplateInfo.setColumns(columns);
		originalTemplateInfo.setDuplexMode(DuplexMode);
		originalTemplateInfo.setOrientation(orientation);
		originalTemplateInfo.setBindings(bindings);
		originalTemplateInfo.setCollectionType(collectionType);
		byte[] templateByteArray;
		if (template == null) {
			templateByteArray = null;
		} else {
			templateByteArray = getTemplateByteArray(template);
		}
		originalTemplateInfo.setTemlateByteArray(templateByteArray);
		setBeanStatus(STATUS_EXIST);
	}

	public boolean isCustomTemplate() {
		return isCustom;
	}

	public int getBeanStatus() {
		return beanStatus;
	}

	public void setBeanStatus(int beanStatus) {
		this.beanStatus = beanStatus;
	}

	public int getId() {
		return Id;
	}

	public BindingType getBindings() {
		return bindings;
	}

	public void setBindings(BindingType bindings) {
		String propertyName = "bindings";
		setProperty(propertyName, bindings);
	}

	/**
	 * Accepts a name that is unused and valid, renaming the stored template or recording it for a
	 * new bean; otherwise it fires an error event and sets responseException instead of throwing.
	 */
	public synchronized void setName(String name) {
		String propertyName = "name";
		this.name = name;
		if (!TBScreenDataBean.getInstance().isTemplateNameExists(name)) {
			if (checkValidTemplateName(name)) {
				try {
					// set template's name
					getTemplate().setTemplateName(name);
					// already stored templates are renamed in the screen bean
					if ((getBeanStatus() != STATUS_NEW) && (getBeanStatus() != STATUS_BRFORE_NEW)) {
						TBScreenDataBean.getInstance().renameTemplate(originalTemplateInfo.getName(), name);
					} else {
						setProperty(propertyName, name);
					}
					// On success responseException is cleared, so a caller can read
					// getResponseException after the call to learn the outcome.
					setProperty(propertyName, name);
					responseException = null;
				} catch (ResponseException e) {
					// The status is saved and restored around the error event.
					int status = getBeanStatus();
					throwResponseExcpetion(name, "_template_name_invalid", ERROR_TEMPLATE_NAME_NOT_VALID);
					setBeanStatus(status);

				}
			} else {
				int status = getBeanStatus();
				throwResponseExcpetion(name, "_template_name_invalid", ERROR_TEMPLATE_NAME_NOT_VALID);
				setBeanStatus(status);
			}
		} else {
			// A taken name is replaced by the snapshot name; a bean that is still new is saved
			// under that name before error 1203 is raised.
			this.name = originalTemplateInfo.getName();
			if ((getBeanStatus() == STATUS_NEW) || (getBeanStatus() == STATUS_BRFORE_NEW)) {
				try {
					TBScreenDataBean.getInstance().save(this);
				} catch (ResponseException ex) {
					ex.printStackTrace();
				}
			}
			throwResponseExcpetion(name, String.valueOf(1203), 1203);
		}
	}

	/**
	 * Calls the base event method directly, so the error neither clears the cached template nor
	 * marks the bean changed, and a null old value keeps the equality check from dropping it.
	 */
	private synchronized void throwResponseExcpetion(String name, String resourceKey, int errorID) {
		ResponseException newException = new ResponseException(resourceKey, new Object[] { name }, errorID);
		super.firePropertyChangeEvent(PROPERTY_ERROR_STATUS, null, newException);
		responseException = newException;
	}

	public ResponseException getResponseException() {
		return responseException;
	}

	/**
	 * Rejects names already in use or containing any character of unallowChar, for example "a.b"
	 * or "x/y".
	 */
	private boolean checkValidTemplateName(String name) {
		if (TBScreenDataBean.getInstance().isTemplateNameExists(name)) {
			return false;
		}
		for (int i = 0; i < unallowChar.length; i++) {
			if (name.indexOf(unallowChar[i]) > -1)
				return false;
		}
		return true;

	}

	public String getName() {
		return name;
	}

	public void setRows(int rows) {
		String propertyName = "rows";
		setProperty(propertyName, rows);
	}

	/**
	 * Fires "rows" through setRows(int), then sets "rows" again with the same value.
	 */
	public void setRows(Integer rows) {
		String propertyName = "rows";
		setRows(rows.intValue());
		setProperty(propertyName, rows);
	}

	public void setColumns(Integer columns) {
		setColumns(columns.intValue());
	}

	public void setColumns(int columns) {
		String propertyName = "columns";
		setProperty(propertyName, columns);
	}

	/**
	 * Orientation changes keep the cached template, because firePropertyChangeEvent does not clear
	 * it for this property.
	 */
	public void setOrientation(float orientation) {
		String propertyName = "orientation";
		setProperty(propertyName, orientation);
		String trimOrientation = (String) orientWidgetsHash.get("OrientPortrait");
	}

	public void setType(double type) {
		String propertyName = "type";
		setProperty(propertyName, type);
	}

	public void setDuplexMode(boolean value) {
		String propertyName = "DuplexMode";
		setProperty(propertyName, value);
	}

	public void setType(Double type) {
		setType(type.doubleValue());
	}

	public int getRows() {
		return rows;
	}

	public int getColumns() {
		return columns;
	}

	public float getOrientation() {
		return orientation;
	}

	public boolean getDuplexMode() {
		return DuplexMode;
	}

	public void setTop(double top) {
		String propertyName = "top";
		setProperty(propertyName, top);
	}

	public void setBottom(double bottom) {
		String propertyName = "bottom";
		setProperty(propertyName, bottom);
	}

	public void setLeft(double left) {
		String propertyName = "left";
		setProperty(propertyName, left);
	}

	public void setRight(double right) {
		String propertyName = "right";
		setProperty(propertyName, right);
	}

	public void setHorizontal(double horizontal) {
		String propertyName = "horizontal";
		setProperty(propertyName, horizontal);
	}

	public void setVertical(double vertical) {
		String propertyName = "vertical";
		setProperty(propertyName, vertical);
	}

	/**
	 * Creates a stored copy under a free name, then carries the page numbering of this template's
	 * front and back signatures into the copy.
	 */
	public TemplateDataBean duplicate() {
		TBScreenDataBean tbScreenDataBean = TBScreenDataBean.getInstance();
		String name = this.name + SUFFIX_COPY;
		int nameIndex = 1;
		// Tries name plus SUFFIX_COPY, then the same with 1, 2 and so on appended until
		// TBScreenDataBean knows no such name.
		while (tbScreenDataBean.isTemplateNameExists(name)) {
			name = this.name + SUFFIX_COPY + nameIndex++;
		}
		TemplateDataBean templateDataBean = new TemplateDataBean(tbScreenDataBean.getNextTemplateIndex(), name, rows,
				columns, DuplexMode, orientation, new Integer(bindings.getInternalValue()), collectionType,
				STATUS_EXIST);
		Template tragetTemplate = templateDataBean.getTemplate();
		Template sourceTemplate = getTemplate();
		PageInfo[][] targetFrontPageInfo = tragetTemplate.getSignatureFrontPages();
		PageInfo[][] sourceFrontPageInfo = sourceTemplate.getSignatureFrontPages();
		PageInfo[][] targetBackPageInfo = tragetTemplate.getSignatureBackPages();
		PageInfo[][] sourceBackPageInfo = sourceTemplate.getSignatureBackPages();
		if (targetFrontPageInfo != null) {
			copyPageInfo(sourceFrontPageInfo, targetFrontPageInfo);
		}
		if (targetBackPageInfo != null) {
			copyPageInfo(sourceBackPageInfo, targetBackPageInfo);
		}
		// Snapshot and change flag are reset after the page copy, so the duplicate starts out
		// unchanged with its copied layout.
		templateDataBean.saveState();
		templateDataBean.setChangeStatus(false);
		return templateDataBean;
	}

	/**
	 * Copies element references, not PageInfo objects, so both templates share the same entries;
	 * the loops use the source dimensions, so the target must be at least as large.
	 */
	protected void copyPageInfo(PageInfo[][] source, PageInfo[][] target) {
		int iX = 0;
		int iY = 0;
		for (iX = 0; iX < source.length; iX++) {
			for (iY = 0; iY < source[iX].length; iY++) {
				target[iX][iY] = source[iX][iY];
			}
		}
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof TemplateDataBean)) {
			return false;
		}
		TemplateDataBean templateDataBean = (TemplateDataBean) object;
		return getName().equalsIgnoreCase(templateDataBean.getName());
	}

	public int compareTo(Object object) {
		TemplateDataBean templateDataBean = (TemplateDataBean) object;
		return getName().compareToIgnoreCase(templateDataBean.getName());
	}

	@Override
	public int hashCode() {
		return getId();
	}

	@Override
	public String toString() {
		return name;
	}

	public double getTop() {
		return top;
	}

	public double getBottom() {
		return bottom;
	}

	public double getLeft() {
		return left;
	}

	public double getRight() {
		return right;
	}

	public double getHorizontal() {
		return horizontal;
	}

	public double getVertical() {
		return vertical;
	}

	public void delete() {
	}

	public int getNumberOfHorizontalGutter() {
		return 0;
	}

	public int getNumberOfVerticalGutter() {
		return 0;
	}

	public boolean isGutterProceedColumn(int columnNumber) {
		return false;
	}

	public boolean isGutterProceedRow(int rowNumber) {
		return false;
	}

	public void setCollectionType(CollectionType collectionType) {
		this.collectionType = collectionType;
	}

	public CollectionType getCollectionType() {
		return collectionType;
	}

	public boolean isDuplex() {
		return DuplexMode;
	}

	@Override
	public void setProperty(String propertyName, Object value) {
		super.setProperty(propertyName, value);
		if (propertyName != null && (propertyName.equals("rows") || propertyName.equals("columns"))) {
			try {
				TBScreenDataBean.getInstance().isRowColumnValid(getCollectionType(), rows, columns);
				if (propertyName.equals("rows")) {
					lastValidRows = rows;
				} else {
					lastValidCols = columns;
				}
			} catch (ResponseException responseException) {
			}
		}
	}

	@Override
	protected void firePropertyChangeEvent(String propertyName, Object oldValue, Object value) {
		if (isDebug) {
			System.out.println("Bean :  " + getName() + "  Property name " + propertyName + " Old value " + oldValue
					+ " New value " + value);
		}
		// An unchanged value fires nothing, keeps the cached template and leaves hasChanged alone.
		if (oldValue != null && oldValue.equals(value)) {
			return;
		}
		// Only name, orientation and hasChanged leave the cached layout in place; every other
		// property forces a rebuild.
		if (!propertyName.equals("orientation") && !propertyName.equals("name") && !propertyName.equals("hasChanged")) {
			template = null;
		}
		// Skipping hasChanged itself lets setChangeStatus(false) actually clear the flag.
		if (!propertyName.equals("hasChanged")) {
			hasChanged = true;
		}
		super.firePropertyChangeEvent(propertyName, oldValue, value);
	}

	public void setChangeStatus(boolean hasChange) {
		setProperty("hasChanged", hasChange);
	}

	/**
	 * Restores the row count from the last one that passed validation, for example back to 2 after
	 * an invalid 3 was rejected.
	 */
	public void revertRow() {
		int rows = lastValidRows;
		setRows(rows);
	}

	public void revertColumn() {
		int columns = lastValidCols;
		setColumns(columns);
	}

	/**
	 * Deleted beans never count as changed and new ones always do; otherwise the current fields
	 * and cached template bytes are compared with the snapshot through
	 * TemplateDataBeanInfo.equals.
	 */
	public boolean getHasChanged() {
		if (getBeanStatus() == STATUS_DELETED) {
			return false;
		}
		if (getBeanStatus() == STATUS_BRFORE_NEW || getBeanStatus() == STATUS_NEW) {
			return true;
		}
		TemplateDataBeanInfo tempTemplateInfo = new TemplateDataBeanInfo(Id, name, rows, columns, DuplexMode,
				orientation, bindings, collectionType, getTemplateByteArray(template));
		return !originalTemplateInfo.equals(tempTemplateInfo);
	}

	/**
	 * Loads the orientation labels once; static initialization calls it before any constructor
	 * runs.
	 */
	private static Hashtable getOrientationHashTable() {
		if (orientWidgetsHash == null) {
			orientWidgetsHash = resourcesParser.getWidgetsValues("ImpositionOrientation");
		}
		return orientWidgetsHash;
	}

	/**
	 * Builds a fresh layout from the current fields (columns passed before rows), then stamps it
	 * with the bean name and trim orientation label.
	 */
	private Template createTemplate() {
		Template template;
		template = TemplateBuilder.buildTemplate(getColumns(), getRows(), getBindings(), getCollectionType(),
				isDuplex());
		template.setTemplateName(getName());
		template.setTrimOrientation(getTrimOrientationString(orientation));
		return template;
	}

	/**
	 * Maps 0 to the portrait label and 1 to landscape; any other value also yields portrait.
	 */
	public static String getTrimOrientationString(float orientation) {
		String trimOrientation = PORTRAIT_STRING;
		if (orientation == 0) {
			trimOrientation = PORTRAIT_STRING;
		} else if (orientation == 1) {
			trimOrientation = LANDSCAPE_STRING;
		}
		return trimOrientation;
	}

	/**
	 * Inverse of getTrimOrientationString: landscape gives 1, and portrait or any unknown label
	 * gives 0.
	 */
	public static float getTrimOrientationFloat(String trimOrientation) {
		if (trimOrientation.equals(PORTRAIT_STRING)) {
			return 0;
		}
		if (trimOrientation.equals(LANDSCAPE_STRING)) {
			return 1;
		}
		return 0;
	}

	/**
	 * Returns null both for a null template and for one TemplateFormatter fails to serialize.
	 */
	private byte[] getTemplateByteArray(Template template) {
		TemplateFormatter templateFormatter = new TemplateFormatter();
		byte[] templateByteArray = null;
		try {
			if (template == null) {
				return null;
			}
			templateByteArray = templateFormatter.saveTemplate(template);
		} catch (Exception e) {
			// a template that cannot be serialized yields no byte array
		}
		return templateByteArray;
	}

	/**
	 * Loads a stored template from TBScreenDataBean and aligns the bean's orientation and snapshot
	 * bytes with it; a missing template returns null and changes nothing.
	 */
	public synchronized Template createTemplate(String templateName) {
		TBScreenDataBean tbScreenDataBean = TBScreenDataBean.getInstance();
		Template template = tbScreenDataBean.getTemplateByName(templateName);
		if (template != null) {
			float orient = getTrimOrientationFloat(template.getTrimOrientation());
			// The snapshot is updated before setOrientation, so the orientation adopted from
			// storage does not count as a change in getHasChanged.
			if (orient != getOrientation()) {
				originalTemplateInfo.setOrientation(orient);
				setOrientation(orient);
			}
			byte[] templateByteArray = getTemplateByteArray(template);
			originalTemplateInfo.setTemlateByteArray(templateByteArray);
		}
		return template;
	}

	/**
	 * Replaces the cache with the stored template found under the bean's current name, which
	 * leaves the cache null when none is stored.
	 */
	public Template getTemplate(String name) {
		template = createTemplate(getName());
		return template;
	}

	/**
	 * Lazily rebuilds the layout from the current fields after any cache clear.
	 */
	public Template getTemplate() {
		if (template == null) {
			template = createTemplate();
		}
		return template;
	}

	/**
	 * Pages are numbered column by column: with 2 rows, page 3 is row 1, column 1, and the mirror
	 * cell found by the template is turned back into a page number the same way.
	 */
	public int getMirroredPage(int pageNum) {
		int row = getRowByPageIndex(pageNum);
		int column = getColByPageIndex(pageNum);
		int[] mirrorRow = new int[1];
		int[] mirrowCol = new int[1];
		getTemplate().getTemplateMirrorPageLocation(row, column, mirrorRow, mirrowCol);
		return getPageIndex(mirrorRow[0], mirrowCol[0]);
	}

	// inverse of getRowByPageIndex / getColByPageIndex
	private int getPageIndex(int row, int col) {
		return col * getRows() + row;
	}

	private int getRowByPageIndex(int pageIndex) {
		return pageIndex % getRows();
	}

	private int getColByPageIndex(int pageIndex) {
		return pageIndex / getRows();
	}

	public void clearTemplate() {
		template = null;
	}

	/**
	 * Changes a cell's page number only when a template is cached and the number differs; failures
	 * are printed, not thrown.
	 */
	public void setPageSeq(int side, int targetRow, int targetCol, int pageNum, boolean includeAllSameNumPages) {
		try {
			int currentPageNum = getPageSeq(side, targetRow, targetCol);
			if (currentPageNum != -1 && currentPageNum != pageNum)
				template.setPageSeq(Flat.FlatSide.getInstanceFromValue(side), targetRow, targetCol, pageNum,
						includeAllSameNumPages);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns -1 when no template is cached, without building one.
	 */
	public int getPageSeq(int side, int targetRow, int targetCol) {
		int returnValue = -1;
		if (template != null) {
			returnValue = template.getPageNumAt(Flat.FlatSide.getInstanceFromValue(side), targetRow, targetCol);
		}
		return returnValue;
	}

	/**
	 * Uses the cached template directly, so getTemplate must have built it first.
	 */
	public PageInfo getMirroredPage(int side, int targetRow, int targetCol) {
		return template.getMirrowPage(Flat.FlatSide.getInstanceFromValue(side), targetRow, targetCol);
	}

}
