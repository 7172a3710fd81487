/*
 * Holds the single screen model of the imposition template builder: the imposition methods read
 * from a classpath resource, and one list of template beans per collection type, filled from the
 * "ImpositionTemplates" optional values and refilled whenever those values change. Save, rename,
 * duplicate, remove and import build a request through RequestFactory, send it synchronously
 * through the document bean and treat response code 0 as success, throwing ResponseException
 * otherwise. Selecting a template bean goes through a worker thread that keeps only the latest
 * pending bean and applies it on the Swing event thread. The current imposition method sits in a
 * static field, so getMaxCol, getMaxRow and getTemplateList need it set first.
 */
package com.obnetia.pos.imposition.impositiontemplatebuilder.databeans;

import com.obnetia.pos.imposition.CollectionType;
import com.obnetia.pos.imposition.ImpositionStatus;
import com.obnetia.pos.imposition.common.databeans.ITBAbstractDataBean;
import com.obnetia.pos.imposition.common.docbean.exceptions.ResponseException;
import com.obnetia.pos.imposition.common.docbean.requests.ImpositionBuilderRequest;
import com.obnetia.pos.imposition.common.docbean.requests.ImpositionGetTemplateRequest;
import com.obnetia.pos.imposition.common.docbean.requests.RequestFactory;
import com.obnetia.pos.imposition.common.docbean.responses.ImpositionResponsGetTemplateImpl;
import com.obnetia.pos.imposition.common.docbean.responses.ImpositionResponseData;
import com.obnetia.pos.imposition.common.docbean.responses.ImpositionResponseImpl;
import com.obnetia.pos.imposition.common.docbean.responses.ImpositionResponseTemplateData;
import com.obnetia.pos.imposition.common.items.ImpositionMethod;
import com.obnetia.pos.imposition.impositiontemplatebuilder.ImpositionFinalsInterface;
import com.obnetia.pos.imposition.template.Template;
import com.obnetia.pos.imposition.template.TemplateBuilder;
import com.obnetia.pos.imposition.template.TemplateFormatter;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ComplexObjException;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ImpTemplateInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;
import com.obnetia.spire.javabase.resourcesparserutils.OptionalValuesChangedEvent;
import com.obnetia.spire.javabase.resourcesparserutils.OptionalValuesChangedListener;
import com.obnetia.spire.javabase.resourcesparserutils.ResourcesParser;
import com.obnetia.spire.spireutils.docmanager.ImpositionTemplateDocBean;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.swing.SwingUtilities;

public class TBScreenDataBean extends ITBAbstractDataBean implements ImpositionFinalsInterface, OptionalValuesChangedListener {

	public static final String PROPERTY_IMPOSITION_METHOD = "impositionMethod";

	public static final String PROPERTY_TEMPLATE_DATA_BEAN = "templateDataBean";

	public static final String PROPERTY_TEMPLATE_LIST = "templateList";
	
	public static final String TEMPLATE_FILE_EXTENSION = "xml"; 
	
	public static final int SCREEN_MODE_NEW = 0;

	public static final int SCREEN_MODE_UPDATE  =1;

	/**
	 * Static, so the current method is shared by every caller of the static getters, and
	 * setImpositionMethod updates it for all of them.
	 */
	public static ImpositionMethod impositionMethod = null;

	public TemplateDataBean templateDataBean = null;

	/**
	 * Maps a key to an ArrayList of TemplateDataBean; the constructor creates one empty list for
	 * each imposition method id, and beans are added only under keys that already have a list.
	 */
	private Map templatesMapOfLists = new HashMap();

	private ImpositionMethod[] impositionMethods = null;

	private ImpositionTemplateDocBean docBean = ImpositionTemplateDocBean.getInstance();

	private ValueList templateList = null;

	private ResourcesParser resourcesParser = ResourcesParser.getInstance();

	/**
	 * Running counter behind getNextTemplateIndex, giving each bean created here its own index.
	 */
	private int templateIndex = 0;

	/**
	 * One worker for the whole screen; it is started on the first buffered bean and loops for the
	 * life of the process.
	 */
	private Thread BufferTemplateBeanChangeThread = new BufferTemplateBeanChange();

	/**
	 * Beans waiting to be applied; the worker applies only the last one and drops the rest.
	 */
	private List bufferBeanChange = Collections.synchronizedList(new ArrayList()); 

	private static TBScreenDataBean tbScreenDataBean = null;

	/**
	 * Debug printing is on only when the "impositionDebug" system property is exactly "1"; any
	 * other value or no value leaves it off.
	 */
	private boolean isDebug = System.getProperty("impositionDebug", "0").equals("1");

	//~ Constructors ********************************************************************************************************************************************


	private TBScreenDataBean() {
			
		// Methods must be loaded before the map is filled, because each method's id becomes a key
		// with its own empty list.
		impositionMethods = createImpositionMethodsList();
		for (int iCounter = 0; iCounter < impositionMethods.length; iCounter++) {
			templatesMapOfLists.put(impositionMethods[iCounter].getId(), new ArrayList());
		}
	}

	//~ Methods *************************************************************************************************************************************************

	public static TBScreenDataBean getInstance() {

		// Created lazily on the first call; later calls return that same instance.
		if (tbScreenDataBean == null) {
			tbScreenDataBean = new TBScreenDataBean();
		}
		return tbScreenDataBean;
	}

	public static int getMaxCol() {

		// Reads the static current method, so it needs setImpositionMethod to have been called
		// first.
		return impositionMethod.getMaxColumns();
	}

	public static int getMaxRow() {

		return impositionMethod.getMaxRows();
	}

	/**
	 * Returns all the imposition methods
	 *
	 * @return
	 */
	public ImpositionMethod[] getImpositionMethods() {

		return impositionMethods;
	}

	/**
	 * Loads all the imposition methods from a resources file and returns them
	 *
	 * @return
	 */
	private ImpositionMethod[] createImpositionMethodsList() {

		// If the resource cannot be loaded the exception is only printed and dataDoc stays null.
		IDataDoc dataDoc = null;
		try {
			dataDoc = DataDocUtils.loadFromClassPath("Resources/ImpositionResources/ImpositionMethods.xml");
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		LinkedList list = new LinkedList();

		IDataParam idataParam;
		int code = 0, maxRow = 0, maxColumns = 0, maxPages =0;
		String methodName = null;
		IDataGroup methodGroup;
		IDataGroup body = dataDoc.getBody();
		// Counts the groups read, so the array passed to toArray has exactly the list's size.
		int index = 0;
		
		// Each group in the body is one method: the group name becomes its name and the "code"
		// parameter picks its CollectionType.
		while ((methodGroup = body.nextIDataGroup()) != null) {
			methodName = methodGroup.getName();
			index++;
			idataParam = methodGroup.getIDataParamByName("code");
			if (idataParam != null) {
				code = idataParam.getIntValue();
			}
			idataParam = methodGroup.getIDataParamByName("maxRow");
			if (idataParam != null) {
				maxRow = idataParam.getIntValue();
			}
			idataParam = methodGroup.getIDataParamByName("maxColumns");
			if (idataParam != null) {
				maxColumns = idataParam.getIntValue();
			}
			idataParam = methodGroup.getIDataParamByName("maxPages");
			if (idataParam != null) {
				maxPages = idataParam.getIntValue();
			}
			
			String methodString = "Name : {0}, Row {1}, Col {2}";
			if (isDebug)
			    System.out.println(MessageFormat.format(methodString, methodName, new Integer(maxRow), new Integer(maxColumns)));
			// maxPages is read above but does not reach the ImpositionMethod; only name, rows,
			// columns and collection type do.
			list.add(new ImpositionMethod(methodName, maxRow, maxColumns,CollectionType.getCollectionType(code)));
		}

		return (ImpositionMethod[]) list.toArray(new ImpositionMethod[index]);
	}
	
	/**
	 * Sends with no message arguments; the overload below attaches any arguments to the exception
	 * for the error text.
	 */
	private void sendToDataDoc(ImpositionBuilderRequest request) throws ResponseException {
		sendToDataDoc(request, new Object[] {});
	}
	
	private void sendToDataDoc(ImpositionBuilderRequest request, Object[] objects) throws ResponseException {
		IDataDoc response = docBean.SendSync(request.getDataDoc());
		ImpositionResponseData builderResponse = ImpositionResponseImpl.createResponse(response);
		// A response code of 0 is success; any other code becomes a ResponseException carrying
		// that code, the server description and the request document.
		if (builderResponse.getCode() == 0){
			return;
		}
		ResponseException responseException = new ResponseException(MESSAGE_SAVE_OPERATION_FAIL, builderResponse.getCode(), builderResponse.getDescription(), request.getDataDoc());
		responseException.setObjects(objects);
		throw responseException;
	}
	
	/**
	 * Same call as sendToDataDoc, but on code 0 returns the template bytes from the response
	 * attachment, which getTemplateByName parses.
	 */
	private byte[] sendToGetTemplate(ImpositionBuilderRequest request) throws ResponseException {
		IDataDoc response = docBean.SendSync(request.getDataDoc());
		ImpositionResponseTemplateData builderResponse = ImpositionResponsGetTemplateImpl.createResponse(response);
		if (builderResponse.getCode() == 0){
			return builderResponse.getAttachment();
		}
		throw new ResponseException(MESSAGE_SAVE_OPERATION_FAIL, builderResponse.getCode(), builderResponse.getDescription(), request.getDataDoc());
	}

	/**
	 * A template passes only with a non-null, non-empty name; saveBean returns silently, without
	 * sending anything, when this fails.
	 */
	protected boolean validateTemplate(Template template) {
		if (template.getTemplateName() == null || template.getTemplateName().equals("")){
			return false;
		}
		return true;
	}

	public void save(TemplateDataBean templateDataBean) throws ResponseException {
		saveBean(templateDataBean);
	}
		
	
	/**
	 * Saves the current template using the name inside it
	 * 
	 * @throws ResponseException 
	 */
	public void save() throws ResponseException {	
		saveBean(getTemplateDataBean());
	}
	
	/**
	 * Name and trim orientation are copied from the bean into the template before any check, so
	 * validation and the saved bytes both see the bean's current values.
	 */
	private void saveBean(TemplateDataBean templateDataBean) throws ResponseException {
		ImpositionBuilderRequest request = null;
		boolean allowRevert = true;
		try {
			Template template = templateDataBean.getTemplate();
			template.setTemplateName(templateDataBean.getName());
			
			// set trim orientation before validation
			String orientation = TemplateDataBean.getTrimOrientationString(templateDataBean.getOrientation());
			template.setTrimOrientation(orientation);

			if (!validateTemplate(template)) {
				return;
			}
			// A bean that already exists on the server and whose name differs from its original
			// name is renamed there before being saved.
			String orignalName = templateDataBean.getOriginalName();
			if (orignalName != null && templateDataBean.getBeanStatus() == TemplateDataBean.STATUS_EXIST && !templateDataBean.getName().equals(orignalName)) {
				renameTemplate(orignalName, templateDataBean.getName());
			}
			// isTemplateValid either returns true or throws, so reaching the next line means rows,
			// columns and layout passed.
			boolean isValid = isTemplateValid(template);
			if (isDebug) System.out.println("Template " + template.getTemplateName() + "is " + isValid);

			
			// New beans (STATUS_NEW or STATUS_BRFORE_NEW) are sent as ADD and existing ones as
			// UPDATE; any other status returns without contacting the server.
			if (templateDataBean.getBeanStatus() == TemplateDataBean.STATUS_NEW || templateDataBean.getBeanStatus() == TemplateDataBean.STATUS_BRFORE_NEW) {
				request = RequestFactory.createRequest(RequestFactory.REQUEST_ADD, template);
			} else if (templateDataBean.getBeanStatus() == TemplateDataBean.STATUS_EXIST) {
				request = RequestFactory.createRequest(RequestFactory.REQUEST_UPDATE, template);
			} else {
				return;
			}
			TemplateFormatter formatter = new TemplateFormatter();
			byte[] templateByteArray = formatter.saveTemplate(template);
			// The template is sent as its serialized bytes attached to the request document.
			request.addAttachment(request.getDataDoc(), "", templateByteArray);
			sendToDataDoc(request);
			// Runs only after the server returned code 0; a failure throws first, so the bean
			// keeps its unsaved state and any earlier error.
			templateDataBean.saveState();
			templateDataBean.responseException = null;
		} catch (ResponseException e) {
			throw e;
		}
		return;
	}

	/**
	 * For SADDLE and PERFECT collation at least one of rows and columns must be a power of two
	 * above 1; other types are not checked. (n & -n) keeps the lowest set bit, so it equals n only
	 * for powers of two: 4 & -4 = 4 passes, 6 & -6 = 2 fails. With rows 3 and cols 2 the check
	 * passes through cols, while 3 by 5 throws error 6002.
	 */
	public void isRowColumnValid(CollectionType collationType, int rows, int cols) throws ResponseException  {
		
		if (collationType == CollectionType.SADDLE || collationType == CollectionType.PERFECT) {
			boolean isPowerOfTwo = ((rows & -rows) == rows) && (rows > 1);
			isPowerOfTwo = isPowerOfTwo || ((cols & -cols) == cols) && (cols > 1);
			if (!isPowerOfTwo) {
				throw new ResponseException(String.valueOf(MESSAGE_INVALID_TEMPLATE_ROWS_COLS), new Object[] {templateDataBean.getName()}, new Integer("6002").intValue());
			}
		}
	}
	
	/**
	 * Rows and columns come from the current template data bean, not from the template argument,
	 * so the bean being checked should be the current one.
	 */
	public boolean isTemplateValid(Template template) throws ResponseException {
		
		TemplateBuilder templateBuilder = new TemplateBuilder();
		
		// validate rows and columns
		int rows = getTemplateDataBean().getRows();
		int cols = getTemplateDataBean().getColumns();
		
		isRowColumnValid(template.getCollectionType(), rows, cols);
		
		ImpositionStatus impositionStatus = templateBuilder.templateValidation(template);
			
		if (ImpositionStatus.STATUS_OK == impositionStatus) {
			return true;
		}
		// On a failed validation the status enum value serves as both the message key and the
		// error code, with the current bean's name as the message argument.
		throw new ResponseException(String.valueOf(impositionStatus.getEnum()), new Object[] {templateDataBean.getName()}, impositionStatus.getEnum());
	}

	/**
	 * Must be same key name as one stored in ImpositionTemplates.xml
	 *
	 */
	private ValueList getTemplates(OptionalValuesChangedListener optionalValuesChangedListener) {

		// Reads the "ImpositionTemplates" optional values; the listener argument is not passed on.
		return resourcesParser.getOptionalValues("ImpositionTemplates");
	}
	
	/**
	 * Linear search over every list, comparing names exactly and case-sensitively; returns the
	 * first match, or null when no bean has that name.
	 */
	public TemplateDataBean getTemplateDataBeanByName(String name) {

		TemplateDataBean templateDataBean;
		for (Iterator iteratorLists = templatesMapOfLists.values().iterator(); iteratorLists.hasNext();) {
			List templatesList = (List)iteratorLists.next();
			for(Iterator templateIterator = templatesList.iterator(); templateIterator.hasNext();) {
				templateDataBean = (TemplateDataBean)templateIterator.next();
				if (templateDataBean.getName().equals(name)){
					return templateDataBean;
				}
			}
		}
		return null;
	}

	/*
	 * retrieves a template by name using the doc bean and returns it 
	 */
	public synchronized Template getTemplateByName(String name) {
		
		Template template = null;
		if(name == null || name.equals(""))return template;

		ImpositionGetTemplateRequest request = new ImpositionGetTemplateRequest(name);
		try {
			byte[] templateByteArray = sendToGetTemplate(request);
			TemplateFormatter formatter = new TemplateFormatter();
			template = formatter.loadTemplate(templateByteArray);
		} catch (ResponseException ex) {
			ex.printStackTrace();
		}
		return template;
	}

	private void addTemplateToMap(ImpTemplateInfo tempInfo, CollectionType collationType) {
		
		float orient = 0;

		// Beans built from server info start as STATUS_EXIST with orientation 0 and take the next
		// running index.
		TemplateDataBean templateDataBean = new TemplateDataBean(getNextTemplateIndex(), tempInfo, collationType, orient, TemplateDataBean.STATUS_EXIST);
		addTemplateToMap(templateDataBean, collationType);
	}

	private void addTemplateToMap(final TemplateDataBean templateDataBean, CollectionType collationType) {

		// Keys here are collection types; if no list exists under the given key the bean is
		// dropped and only a debug message is printed.
		Object templateMapObject = templatesMapOfLists.get(collationType);
		ArrayList templateMap = ((ArrayList)templateMapObject);
		if (templateMap != null) {
			templateMap.add(templateDataBean);
		}else {
			if (isDebug){
				System.out.println(getClass().getName());
				System.out.println("treeMap = null");
			}
		}
	}

	/**
	 * Retrieves the template list of the current imposition method
	 */
	public ArrayList getTemplateList() {
		// Lists are keyed by the current method's id, so this needs an imposition method to be
		// set.
		return (ArrayList) templatesMapOfLists.get(getImpositionMethod().getId());
	}

	public void setTemplateList(boolean clearList) {
		// Reloading without clearing appends every template again on top of the beans already
		// held.
		if (clearList) {
			List list;
			for (Iterator iterator = templatesMapOfLists.values().iterator(); iterator.hasNext();) {
				list = (List)iterator.next();
				list.clear();
			}
		}
		setTemplateList(this);
	}

	/**
	 * Sets the current template list in the tool.
	 *
	 * @param optionalValuesChangedListener
	 */
	public void setTemplateList(OptionalValuesChangedListener optionalValuesChangedListener) {

		ValueList valueList = getTemplates(optionalValuesChangedListener);
		
		setUpdatedTemplateList(valueList);
	}
	
	public void setUpdatedTemplateList(ValueList valueList) {
		ImpTemplateInfo tempInfo = null;
		try {
					
			// A null or empty value list leaves the current lists unchanged.
			if (valueList == null || valueList.getComplexObjCount() == 0){
				return;
			}
			// Rewinds so the loop reads from the first value even when the list was read before.
			valueList.rewind();
						
			for (Object object = valueList.nextValue(); object != null; object = valueList.nextValue()) {
				CollectionType collationType = null;
				tempInfo = (ImpTemplateInfo)object;
				if (isDebug){
					System.out.println(getClass().getName());
					System.out.println(printImpTemplateInfo(tempInfo));
				}
				// A template with no imposition method is filed under STEPREPEAT.
				if (tempInfo.getImpositionMethod() == null) {
					collationType = CollectionType.STEPREPEAT;
				}else {
					collationType = CollectionType.getCollectionType(tempInfo.getImpositionMethod());
				}
				if (object != null) {
					// A failure while adding one template is swallowed so the remaining templates
					// are still loaded.
					try {
						addTemplateToMap(tempInfo, collationType);
					} catch (Exception e) {
						 String s = e.getMessage();
					}
				}
			}
		} catch (ComplexObjException ex) {
			ex.printStackTrace();
		}
	}

	public int getNextTemplateIndex() {
		// Post-increment: the first call returns 0, the next 1, and so on.
		return templateIndex++;
	}

	/**
	 * Asks the server to remove the current bean's template, with the bean's name passed for the
	 * error text; the local lists are not changed here.
	 */
	public void removeTemplateFromList() throws ResponseException {
		ImpositionBuilderRequest request = RequestFactory.createRequest(RequestFactory.REQUEST_REMOVE, getTemplateDataBean().getTemplate());
		sendToDataDoc(request, new Object[] {getTemplateDataBean().getName()});
	}

	public void duplicateTemplate(String OldTemplateName, String NewTemplateName) throws ResponseException {
		ImpositionBuilderRequest request = RequestFactory.createRequest(RequestFactory.REQUEST_DUPLICATE, OldTemplateName, NewTemplateName);
		sendToDataDoc(request);
	}

	/**
	 * The copy is sent as ADD but not added to the lists here; addTemplate does that.
	 */
	public TemplateDataBean duplicateTemplate(TemplateDataBean templateDataBean) throws ResponseException {
		TemplateDataBean dupTemplateBean = templateDataBean.duplicate();
		Template template = dupTemplateBean.getTemplate();
		ImpositionBuilderRequest request = RequestFactory.createRequest(RequestFactory.REQUEST_ADD, template);
		sendToDataDoc(request);
		return dupTemplateBean;
	}

	/**
	 * Works on the current bean whatever names are passed in: after the server rename succeeds,
	 * the new name is stored on the bean and its template, and saveBean sends the bean again.
	 */
	public void renameTemplate(String OldTemplateName, String NewTemplateName) throws ResponseException {
		//OldTemplateName - Template doc.
		//NewTemplateName - template tree's dataBean name.

		TemplateDataBean templateDataBean = getTemplateDataBean();
		
		ImpositionBuilderRequest request = RequestFactory.createRequest(RequestFactory.REQUEST_RENAME, OldTemplateName, NewTemplateName);
		sendToDataDoc(request);
		templateDataBean.name = NewTemplateName;
		templateDataBean.saveState();
		templateDataBean.getTemplate().setTemplateName(NewTemplateName);
		saveBean(templateDataBean);
		templateDataBean.saveState();
	}

	public void addTemplate(TemplateDataBean templateDataBean){
		addTemplateToMap(templateDataBean, templateDataBean.getCollectionType());
	}

	public TemplateDataBean importTemplate(String templateName, String fileName) throws ResponseException {
		
		TemplateBuilder templateBuilder = new TemplateBuilder();	
		TemplateFormatter formatter = new TemplateFormatter();
		Template template = formatter.loadTemplateFromFile(fileName);
		
		String newTemplateName; 
		
		// remove file extension from template name
		int indexOfExtension = templateName.toLowerCase().indexOf(".xml");
		
		if (indexOfExtension != -1) {
			newTemplateName = templateName.substring(0, indexOfExtension);
		} else {
			newTemplateName = templateName;
		}
		
		if (template == null) {
			String message = MessageFormat.format(MESSAGE_FAIL_TO_LOAD, fileName);
			throw new ResponseException(message);
		}

		// use file name instead of internal name
		template.setTemplateName(newTemplateName);
		
		ImpositionStatus impositionStatus = templateBuilder.templateValidation(template);
		if (impositionStatus == ImpositionStatus.STATUS_OK) {
			// The name check runs in import mode, so even the current bean counts as a clash; an
			// existing name throws error 1203.
			if (!isTemplateNameExists(template.getTemplateName(), true)) {
				
				ImpositionBuilderRequest request = RequestFactory.createRequest(RequestFactory.REQUEST_ADD, template);
				byte[] templateByteArray = formatter.saveTemplate(template);
				request.addAttachment(request.getDataDoc(), "", templateByteArray);
				sendToDataDoc(request);
			
				// The returned bean has STATUS_EXIST, orientation 0 and the next running index,
				// and the caller still has to add it to the lists.
				return new TemplateDataBean(getNextTemplateIndex(), template.getTemplateName(), template.getRowNum(), template.getColNum(),
						template.isDuplexTemplate(),0, new Integer(template.getBindingType().getInternalValue()), template.getCollectionType(), TemplateDataBean.STATUS_EXIST);
			}
			throw new ResponseException(String.valueOf(1203), new Object[] {template.getTemplateName()}, 1203);
		}
		throw new ResponseException(String.valueOf(impositionStatus.getEnum()), new Object[] {template.getTemplateName()}, impositionStatus.getEnum());
		
	
	}
	
	/**
	 * The template keeps the export name only while the file is written, and then gets its
	 * original name back.
	 */
	public void exportTemplate(String templateName, String fileFullPath) throws ResponseException {
		TemplateFormatter formatter = new TemplateFormatter();
		Template template = getTemplateDataBean().getTemplate();
		
		// put export template name in Template for external file
		String originalName = template.getTemplateName(); 
		
		template.setTemplateName(templateName);
		formatter.saveTemplateToFile(template, fileFullPath);
		
		// put original template name
		template.setTemplateName(originalName);
	}
	
	/**
	 * Appends ".xml" only when the name has no ".xml" and no dot at all: "plan" becomes
	 * "plan.xml", while "plan.pdf" and "plan.xml" stay unchanged.
	 */
	public String correctFileName(String fileName) {
		if(fileName.indexOf(".xml") <= -1){
			// xml extension not given.
			if(fileName.indexOf(".") == -1){
				// file extension not given.
				fileName = fileName + "." + TEMPLATE_FILE_EXTENSION;
			}
			else if(fileName.indexOf(".") > -1){
				// not xml, not allowed extensions.
			}
		}
		return fileName;
	}
	
	
	public void setImpositionMethod(ImpositionMethod impositionMethod) {

		// The old value is taken before the static field changes so listeners receive both old and
		// new methods.
		Object oldValue = getImpositionMethod();

		TBScreenDataBean.impositionMethod = impositionMethod;
		propertyChangeSupport.firePropertyChange(PROPERTY_IMPOSITION_METHOD, oldValue, impositionMethod);
	}

	public ImpositionMethod getImpositionMethod() {

		return impositionMethod;
	}
	
	public void setTemplateDataBean(TemplateDataBean templateDataBean) {

		// Beans with STATUS_NEW are applied at once on the calling thread; all others are queued
		// for the worker; a null bean skips both and goes straight to setProperty.
		if (templateDataBean != null) {
			if (templateDataBean.getBeanStatus() == TemplateDataBean.STATUS_NEW) {
				handleSetTemplateDataBean(templateDataBean);
				return;
			}
			// Holding the list's lock here and in the worker means a bean added while the worker
			// is handling the list waits for the next pass instead of being cleared unseen.
			synchronized (bufferBeanChange){			
			    bufferBeanChange.add(templateDataBean);
			    if (!BufferTemplateBeanChangeThread.isAlive()) {
				    BufferTemplateBeanChangeThread.start();
			    }
		    }
			return;
		}
		setProperty(PROPERTY_TEMPLATE_DATA_BEAN, templateDataBean);
	}
	
	/**
	 * Sets the given bean as the current template data bean, unless it already is
	 *
	 */
	private void handleSetTemplateDataBean(TemplateDataBean templateDataBean) {

		if (templateDataBean != null && isDebug){
				System.out.println("Setting templateDataBean :" + templateDataBean.getName());
		}
		// Setting the bean that is already current does nothing, so listeners are not stripped and
		// no property event fires.
		if (this.templateDataBean != null && this.templateDataBean.equals(templateDataBean)) {
			
			return;
		}
		if (templateDataBean.getBeanStatus() != TemplateDataBean.STATUS_NEW && templateDataBean.getBeanStatus() != TemplateDataBean.STATUS_BRFORE_NEW) {
			Template template = templateDataBean.getTemplate(templateDataBean.getName());
			 
			if (templateDataBean.getHasChanged()) {
			}
		}
		if (templateDataBean != null) {
			// Listeners on the incoming bean are removed before it is published as the current
			// bean.
			templateDataBean.removeAllListeners();
		}
		setProperty(PROPERTY_TEMPLATE_DATA_BEAN, templateDataBean);
	}

	public String printImpTemplateInfo(ImpTemplateInfo tempInfo) {

		String res = "";
		String message = null;
		// {7} is the display name and {0} to {6} follow the order of the arguments below.
		message = "\n  Template {7} Info  \n Row {0} \n Column {1} \n Rotated {2} \n HTT {3} \n North South {4} \n Imposition Method {5} \n Bindings {6}";
		return MessageFormat.format(message, tempInfo.getRowNum(), tempInfo.getColNum(), tempInfo.getIsRotated(), tempInfo.getIsHTT(), tempInfo
				.getIsNorthSouth(), tempInfo.getImpositionMethod(), tempInfo.getBinding(), tempInfo.getTemplateFullDisplayName());
	}

	/**
	 * Both branches return Double.MAX_VALUE for width and height, so the unit flag does not change
	 * the result.
	 */
	public static double[] getMaxCustomSize(boolean isMM) {

		double[] maxSheetSize = new double[2];
		if (isMM) {

				maxSheetSize[0] = Double.MAX_VALUE;
				maxSheetSize[1] = Double.MAX_VALUE;
		} else {

				maxSheetSize[0] = Double.MAX_VALUE;
				maxSheetSize[1] = Double.MAX_VALUE;
		}
		return maxSheetSize;
	}


	/**
	 * Carries one bean to the Swing event thread for handleSetTemplateDataBean.
	 */
	class SetTemplateRunnable implements Runnable {

		TemplateDataBean templatDataBean;

		public SetTemplateRunnable(TemplateDataBean templatDataBean) {
			this.templatDataBean = templatDataBean;
		}

		public void run() {
			handleSetTemplateDataBean(templatDataBean);
		}
	}

	class BufferTemplateBeanChange extends Thread {

		@Override
		public void run() {

			// Each pass with a non-empty buffer takes only its last bean, schedules it on the
			// event thread and clears the rest. For example, three selections buffered before one
			// pass lead to only the third being applied.
			while (true) {
				synchronized (bufferBeanChange){
					if (bufferBeanChange.size() > 0) {
						Object object = bufferBeanChange.get(bufferBeanChange.size() - 1);
						TemplateDataBean templatDataBean = (TemplateDataBean)object;
		
						SwingUtilities.invokeLater(new SetTemplateRunnable(templatDataBean));
						bufferBeanChange.clear();
						try {
							// Sleeps 400 ms while still holding the buffer lock, so
							// setTemplateDataBean calls wait during the pause and rapid selections
							// collect into the next pass.
							BufferTemplateBeanChange.sleep(400);
						} catch (InterruptedException ex) {
							ex.printStackTrace();
						}
					}
		
				}
			}
		}
	}
	
	public TemplateDataBean getTemplateDataBean() {
		return templateDataBean;
	}
	
	public boolean isTemplateNameExists(String templateName, boolean isImport) {
		return isTemplateNameExists(templateName, getTemplateDataBean(), isImport);
	}
	
	public boolean isTemplateNameExists(String templateName) {
		return isTemplateNameExists(templateName, getTemplateDataBean(), false);
	}

	public boolean isTemplateNameExists(String templateName, TemplateDataBean currentTemplateDataBean) {
		return isTemplateNameExists(templateName, currentTemplateDataBean, false);
	}
	
	/**
	 * Compares names ignoring case. Outside import, a bean whose id matches the current bean is
	 * skipped, so a bean being renamed does not clash with itself. An entry that throws
	 * NullPointerException, such as one without a name, is printed and skipped.
	 */
	public boolean isTemplateNameExists(String templateName, TemplateDataBean currentTemplateDataBean, boolean isImport) {
		TemplateDataBean templateDataBean;
		for (Iterator iteratorTemplatesMap = templatesMapOfLists.values().iterator(); iteratorTemplatesMap.hasNext();) {
			List templatesMap = (List)iteratorTemplatesMap.next();
			for(Iterator iteratorTemplateBean = templatesMap.iterator(); iteratorTemplateBean.hasNext();) {
				try {
					templateDataBean = (TemplateDataBean)iteratorTemplateBean.next();
					if (!isImport && currentTemplateDataBean != null && templateDataBean.getId() == currentTemplateDataBean.getId()){ //check for re-name
							continue;
					}
					if (templateDataBean.getName().equalsIgnoreCase(templateName)){
							return true;
					}
				}
				catch (NullPointerException e) {
					e.printStackTrace();
				}
			}
		}
		return false;
	}
	
	/**
	 * Fires with null as the old value and the freshly read list as the new value.
	 */
	public void optionalValuesChanged(OptionalValuesChangedEvent optionalValuesChangedEvent) {
		Hashtable changedData = optionalValuesChangedEvent.getChangedData();

		ValueList oldValueList = templateList;
		// The template list is re-read from the resources on every change; the lists are cleared
		// first so entries already loaded do not appear again.
		ValueList valueList = resourcesParser.getOptionalValues("ImpositionTemplates");
		for (Iterator iterator = templatesMapOfLists.values().iterator(); iterator.hasNext();) {
			((List)iterator.next()).clear();
		}
		setUpdatedTemplateList(valueList);
		
		firePropertyChangeEvent(PROPERTY_TEMPLATE_LIST, null ,valueList);
	}
}
