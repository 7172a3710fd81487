/*
 * Builds calibration request documents and hands them to the inherited DocBean send methods, with
 * one public method for each calibration function named in the FUNCTION_NAME constants. Each
 * request method creates a fresh data document and adds a REQUEST group whose FUNCTION parameter
 * selects the operation. It then fills in device, product, table or measurement data and stores
 * the document in the shared request field. The rename and duplicate calls wait for a reply
 * through SendSync and return its status code; the others use Send and leave results to arrive
 * later through parseData, which forwards any EventModify group to listeners as a GroupAddedEvent.
 * After setTestMode, every Send-based call writes its request to a local file and passes a
 * prepared reply file to updateFromFile instead of sending.
 */
package com.obnetia.spire.spireutils.docmanager;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.spire.javabase.datasource.DataDocObjects.CalibrationTableInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.MeasureInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;
import com.obnetia.spire.javabase.logger.SLogManager;
import com.obnetia.spire.javabase.logger.TraceFileNotFoundException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Logger;

/**
 * One shared instance, reached through getInstance, since the constructor is private.
 */
public class CalibrationDocBean extends DocBean implements DocManagerDefs
{

	private static CalibrationDocBean instance = null;

	/**
	 * Values for the FUNCTION parameter of each REQUEST group; every one of them starts with the
	 * same Calibration prefix.
	 */
	public final String FUNCTION_NAME_PRINT = "Calibration.PrintCalibrationChart";
	public final String FUNCTION_NAME_SET_INFO = "Calibration.SetCalibrationInfo";
	public final String FUNCTION_NAME_CALCULATE = "Calibration.CalculateCalibrationTable";
	public final String FUNCTION_NAME_VALIDATE = "Calibration.ValidateMeasurement";
	public final String FUNCTION_NAME_SAVE = "Calibration.SaveCalibrationTable";
	public final String FUNCTION_NAME_INIT = "Calibration.InitCalibration";
	public final String FUNCTION_NAME_GETTABLE = "Calibration.GetCalibrationTable";
	public final String FUNCTION_NAME_FINISH = "Calibration.FinishCalibration";
	public final String FUNCTION_NAME_RENAME = "Calibration.RenameCalibrationTable";
	public final String FUNCTION_NAME_DUPLICATE = "Calibration.DuplicateCalibrationTable";
	public final String FUNCTION_NAME_CHECK_START = "Calibration.CheckStartPoint";
	public final String FUNCTION_NAME_DELETETABLE = "Calibration.DeleteCalibrationTable";

	public final String TEMPLATE_NAME_VALUE = "MessagesInfoTemplate.xml";

	/**
	 * STATUS_ERROR is the default that renameCalibrationTable and duplicateCalibrationTable return
	 * when no reply code is read; STATUS_OK is written into the synthetic test reply of
	 * calculateCalibrationTable.
	 */
	public final int STATUS_OK = 0;
	public final int STATUS_ERROR = 1;

	/**
	 * DEVICE_PARAM carries the device name in most requests; CONTINUE_WITHOUT_GUI_PARAM is written
	 * only by sendFinish, and only when its flag is true.
	 */
	public final String DEVICE_PARAM = "DeviceKind";
	public final String CONTINUE_WITHOUT_GUI_PARAM = "ContinueWithoutGUI";

	// For logging events
	private Logger m_Logger = null;
	/**
	 * Holds the most recently built request; every request method replaces it, so it reflects only
	 * the last call made through the shared instance.
	 */
	private IDataDoc request;

	/**
	 * Nothing in this class clears the flag once setTestMode sets it, so all later Send-based
	 * calls go to files.
	 */
	private boolean testMode = false;

	/**
	 * Constructor
	 */
	private CalibrationDocBean()
	{
		super("CALIBRATION", null);

		try
		{
			// If the trace file is missing, the exception is only printed and m_Logger stays null,
			// which is why loginfo checks for null.
			m_Logger = SLogManager.getLogger("MessageViewer");
		} catch (TraceFileNotFoundException exc)
		{
			exc.printStackTrace();
		}
	}

	/**
	 * Sets the mode that with test mode
	 */
	public void setTestMode()
	{
		testMode = true;
	}

	/**
	 * Gets the instance of CalibrationDocBean
	 */
	public static CalibrationDocBean getInstance()
	{
		// Creates the instance on the first call and returns that same object afterwards, so
		// testMode and request are shared by every caller.
		if (instance == null)
			instance = new CalibrationDocBean();
		return instance;
	}

	/**
	 * Method for sendInit
	 */
	public void sendInit()
	{
		try
		{
			IDataDocFactory factory = DataDocFactory.getInstance();
			// The init request carries only the FUNCTION parameter, with no device or product.
			request = factory.createDataDoc();
			IDataGroup groupRequest = request.getBody().
					addIDataGroup("REQUEST", "");
			groupRequest.addIDataParam("FUNCTION", FUNCTION_NAME_INIT);

			if (testMode)
			{
				// This test branch uses paths relative to the working directory, unlike the
				// absolute paths of the other methods.
				request.toFile(
						"src/test/DM/Requests/InitCalibrationRequest.xml");

				updateFromFile(
						"src/test/DM/Responses/EventCalibrationInited.xml");
			} else
			{
				Send(request);
			}
		} catch (Exception e)
		{
			e.printStackTrace();
			e.getMessage();
		}
	}

	/**
	 * Method to duplicate Calibration Table.
	 */
	public int duplicateCalibrationTable(String originalName,
											String duplicatedName)
	{
		// Starting at STATUS_ERROR means a null reply, a missing RESPONSE or STATUS group, or any
		// exception all return 1.
		int status = STATUS_ERROR;

		try
		{
			IDataDocFactory factory = DataDocFactory.getInstance();
			request = factory.createDataDoc();
			IDataGroup groupRequest = request.getBody().
					addIDataGroup("REQUEST", "");

			groupRequest.addIDataParam("FUNCTION", FUNCTION_NAME_DUPLICATE);
			IDataGroup groupCInfo = groupRequest.
					addIDataGroup("CalibrationInfo", "");

			// Both names go inside a nested CalibrationInfo group rather than directly under
			// REQUEST.
			groupCInfo.addIDataParam("OriginalCalibrationTableName",
					originalName);
			groupCInfo.addIDataParam("DuplicatedCalibrationTableName",
					duplicatedName);

			// Waits for the reply; testMode is not consulted, so this call goes through SendSync
			// even in test mode.
			IDataDoc response = SendSync(request);

			if (response != null)
			{
				IDataGroup responseGroup = response.
						getBody().getIDataGroupByName("RESPONSE");
				if (responseGroup != null)
				{
					IDataGroup statusGroup = responseGroup.
							getIDataGroupByName("STATUS");
					if (statusGroup != null)
					{
						// Returns the server's CODE as is, e.g. a reply holding
						// RESPONSE/STATUS/CODE 0 yields STATUS_OK.
						status = statusGroup.getIDataParamByName("CODE").
								getIntValue();
					}
				}

			}
		} catch (Exception e)
		{

			e.getMessage();
		}

		return status;

	}

	/**
	 * Method to rename Calibration Table.
	 */
	public int renameCalibrationTable(String oldName, String newName)
	{
		// Reply handling matches duplicateCalibrationTable: 1 unless a RESPONSE/STATUS/CODE value
		// is found.
		int status = STATUS_ERROR;
		try
		{
			IDataDocFactory factory = DataDocFactory.getInstance();
			request = factory.createDataDoc();
			IDataGroup groupRequest = request.getBody().
					addIDataGroup("REQUEST", "");

			groupRequest.addIDataParam("FUNCTION", FUNCTION_NAME_RENAME);
			IDataGroup groupCInfo = groupRequest.
					addIDataGroup("CalibrationInfo", "");
			groupCInfo.addIDataParam("CalibrationTableOldName", oldName);
			groupCInfo.addIDataParam("CalibrationTableNewName", newName);

			// Sent synchronously even in test mode.
			IDataDoc response = SendSync(request);

			if (response != null)
			{
				IDataGroup responseGroup = response.
						getBody().getIDataGroupByName("RESPONSE");
				if (responseGroup != null)
				{
					IDataGroup statusGroup = responseGroup.
							getIDataGroupByName("STATUS");
					if (statusGroup != null)
					{
						status = statusGroup.getIDataParamByName("CODE").
								getIntValue();
					}
				}

			}
		} catch (Exception e)
		{

			e.getMessage();
		}
		return status;
	}

	/**
	 * Method for sendFinish
	 *
	 * @param devicesName
	 * @param shouldContinueWithoutGUI
	 */
	public void sendFinish(String devicesName, boolean shouldContinueWithoutGUI)
	{
		try
		{
			IDataDocFactory factory = DataDocFactory.getInstance();
			request = factory.createDataDoc();
			IDataGroup groupRequest = request.getBody().
					addIDataGroup("REQUEST", "");
			groupRequest.addIDataParam("FUNCTION", FUNCTION_NAME_FINISH);
			groupRequest.addIDataParam(DEVICE_PARAM, devicesName);
			// A false flag omits the parameter entirely rather than sending false.
			if (shouldContinueWithoutGUI)
			{
				groupRequest.
						addIDataParam(CONTINUE_WITHOUT_GUI_PARAM,
								shouldContinueWithoutGUI);
			}

			if (testMode)
			{
				request.toFile(
						"C:/CalibrationTest/FinishCalibration/FinishCalibration.xml");

				updateFromFile(
						"C:/CalibrationTest/Update/EventCalibrationFinished.xml");
			} else
			{
				Send(request);
			}
		} catch (Exception e)
		{
			e.printStackTrace();
			e.getMessage();
		}
	}

	/**
	 * Method send Finish message
	 *
	 * @param devicesName
	 */
	public void sendFinish(String devicesName)
	{
		// Finishes calibration without the ContinueWithoutGUI parameter.
		sendFinish(devicesName, false);
	}

	/**
	 * Method for sendInfo
	 */
	public void sendInfo(String deviceName, HashMap mapParams)
	{
		// sendInfo and sendPrint differ only in the FUNCTION value they pass to sendData.
		sendData(FUNCTION_NAME_SET_INFO, deviceName, mapParams);
	}

	/**
	 * Method for sendPrint
	 */
	public void sendPrint(String deviceName, HashMap mapParams)
	{
		sendData(FUNCTION_NAME_PRINT, deviceName, mapParams);
	}

	/**
	 * Method for sendData
	 *
	 * @param inFunctionName
	 * @param deviceName
	 * @param mapParams
	 */
	public void sendData(String inFunctionName, String deviceName,
			HashMap mapParams)
	{
		System.out.println(
				"CalibrationDocBean::sendData(): start, func = " + inFunctionName
				+ ", device = " + deviceName + ", mapisok = " + (null != mapParams));

		try
		{
			IDataDocFactory factory = DataDocFactory.getInstance();
			request = factory.createDataDoc();
			IDataGroup groupRequest = request.getBody().
					addIDataGroup("REQUEST", "");
			groupRequest.addIDataParam("FUNCTION", inFunctionName);
			groupRequest.addIDataParam(DEVICE_PARAM, deviceName);

			// With a null map the request holds only FUNCTION and DeviceKind.
			if (mapParams != null)
			{
				IDataGroup upsGroup;
				Set set = mapParams.keySet();
				Iterator iter = set.iterator();
				Object item, value;
				// Each entry becomes one parameter or group under REQUEST, named by its key; a
				// non-String key with a supported value fails the cast, the catch below prints it,
				// and nothing is sent.
				while (iter.hasNext())
				{
					item = iter.next(); //Item is key
					value = mapParams.get(item);

					// UPS values become a nested group named by the key, filled by
					// UPS.toIDataGroup; Integer, Boolean and String values become typed
					// parameters.
					if (value instanceof UPS)
					{
						upsGroup = groupRequest.
								addIDataGroup((String) item, "");
						((UPS) value).toIDataGroup(upsGroup);
					} else if (value instanceof Integer)
					{
						groupRequest.
								addIDataParam((String) item, (((Integer) value).
								intValue()));
					} else if (value instanceof Boolean)
					{
						boolean boolValue = ((Boolean) value).booleanValue();
						groupRequest.addIDataParam((String) item, boolValue);
					} else if (value instanceof String)
					{
						groupRequest.addIDataParam((String) item,
								(String) value);
					}

					// A Float matches none of the types in the chain above, so it is added exactly
					// once here; values of any other type, or null, are skipped.
					if (value instanceof Float)
					{
						groupRequest.
								addIDataParam((String) item, (((Float) value).
								floatValue()));
					}
				}// while
			} //if
			if (testMode)
			{
				// The test file names embed the function name, e.g.
				// Calibration.PrintCalibrationChart reads the reply file
				// C:/CalibrationTest/Update/EventCalibration.PrintCalibrationChart.xml.
				request.
						toFile(
								"C:/CalibrationTest/PrintCalibrationChart/" + inFunctionName + "ChartRequest.xml");
				updateFromFile(
						"C:/CalibrationTest/Update/Event" + inFunctionName + ".xml");
			} else
			{
				Send(request);
			}
		} catch (Exception e)
		{
			e.printStackTrace();
			e.getMessage();
		}
	}

	/**
	 * Method for OffTheGlass
	 */
	public void saveOffTheGlass(String tableName, String devName,
			IDataGroup offTheGlassInfo)
	{

		try
		{
			IDataDocFactory factory = DataDocFactory.getInstance();
			request = factory.createDataDoc();
			IDataGroup groupRequest = request.getBody().
					addIDataGroup("REQUEST", "");
			// Uses the same FUNCTION value as both saveCalibrationTable overloads, with the data
			// placed under an OffTheGlassTableInfo group.
			groupRequest.addIDataParam("FUNCTION", FUNCTION_NAME_SAVE);
			groupRequest.addIDataParam(DEVICE_PARAM, devName);
			IDataGroup groupTable = groupRequest.
					addIDataGroup("OffTheGlassTableInfo", "");
			groupTable.addIDataParam("CalibrationTableName", tableName);

			// A null offTheGlassInfo sends only the table name.
			if (offTheGlassInfo != null)
			{
				groupTable.addByCopy(offTheGlassInfo);
			}

			if (testMode)
			{
				request.
						toFile(
								"C:/CalibrationTest/CalculateCalibrationTable/OTGCalculateCalibrationTable.xml");
				updateFromFile(
						"C:/CalibrationTest/Update/EventOFGCalibrationTableSaved.xml");
			} else
			{
				Send(request);
			}
		} catch (Exception e)
		{
			e.printStackTrace();
			e.getMessage();
		}
	}

	/**
	 * Method for saveCalibrationTable
	 *
	 * @param deviceName
	 * @param calculGroup
	 * @param tableName
	 */
	public void saveCalibrationTable(String deviceName, IDataGroup calculGroup,
			String tableName)
	{
		try
		{
			IDataDocFactory factory = DataDocFactory.getInstance();
			request = factory.createDataDoc();
			IDataGroup groupRequest = request.getBody().
					addIDataGroup("REQUEST", "");
			groupRequest.addIDataParam("FUNCTION", FUNCTION_NAME_SAVE);
			// This overload stores a calculated table: SaveMode false, the table name as
			// SaveToFile, DeviceKind, and a copy of calculGroup directly under REQUEST.
			groupRequest.addIDataParam("SaveToFile", tableName);
			groupRequest.addIDataParam("SaveMode", false);
			groupRequest.addIDataParam(DEVICE_PARAM, deviceName);

			groupRequest.addByCopy(calculGroup);

			if (testMode)
			{
				System.out.println(request);
				request.toFile("C:/CalibrationTest/Test/SaveCalculatedTable.xml");
				updateFromFile(
						"C:/CalibrationTest/Update/EventCalibrationTableSaved.xml");
			} else
			{
				Send(request);
			}
		} catch (Exception e)
		{
			e.printStackTrace();
			e.getMessage();
		}
	}

	/**
	 * Method for save CalibrationTable
	 *
	 * @param deviceName
	 * @param productName
	 * @param calibrationTableInfo
	 */
	public void saveCalibrationTable(String deviceName, String productName,
			CalibrationTableInfo calibrationTableInfo)
	{
		try
		{
			IDataDocFactory factory = DataDocFactory.getInstance();
			request = factory.createDataDoc();

			IDataGroup groupRequest = request.getBody().
					addIDataGroup("REQUEST", "");

			// This overload saves an edited table: SaveMode true, PRODUCT instead of DeviceKind,
			// and the file name taken from calibrationTableInfo; a null info object throws inside
			// the try and nothing is sent.
			groupRequest.addIDataParam("FUNCTION", FUNCTION_NAME_SAVE);
			groupRequest.addIDataParam("PRODUCT", productName);
			groupRequest.addIDataParam("SaveMode", true);
			groupRequest.addIDataParam("SaveToFile", calibrationTableInfo.
					getName());
			calibrationTableInfo.addToIDataGroup(groupRequest);

			if (testMode)
			{
				request.toFile("C:\\CalibrationTest\\Test\\SaveEditDlgTable.xml");
				updateFromFile(
						"C:/CalibrationTest/Update/EventCalibrationTableSaved.xml");
			} else
			{
				Send(request);
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Method for calculateCalibrationTable.
	 *
	 * @param tableName
	 * @param deviceName
	 * @param measureInfo
	 * @param mapParams
	 */
	public void calculateCalibrationTable(String tableName, String deviceName,
			MeasureInfo measureInfo, HashMap mapParams)
	{
		try
		{
			IDataDocFactory factory = DataDocFactory.getInstance();
			request = factory.createDataDoc();

			IDataGroup groupRequest = request.getBody().
					addIDataGroup("REQUEST", "");

			String functionName;

			groupRequest.addIDataParam("FUNCTION", FUNCTION_NAME_CALCULATE);
			// SaveToFile is added only for a non-null, non-empty name, e.g. an empty string sends
			// no SaveToFile parameter.
			if ((tableName != null) && (tableName.length() > 0))
			{
				groupRequest.addIDataParam("SaveToFile", tableName);
			}
			groupRequest.addIDataParam(DEVICE_PARAM, deviceName);

			// Entries become typed parameters as in sendData, but UPS values have no branch here
			// and are skipped.
			if (mapParams != null)
			{
				Set set = mapParams.keySet();
				Iterator iter = set.iterator();
				Object item, value;
				while (iter.hasNext())
				{
					item = iter.next();
					value = mapParams.get(item);

					if (value instanceof Integer)
					{
						groupRequest.
								addIDataParam((String) item, (((Integer) value).
								intValue()));
					} else if (value instanceof Boolean)
					{
						boolean boolValue = ((Boolean) value).booleanValue();
						groupRequest.addIDataParam((String) item, boolValue);
					} else if (value instanceof String)
					{
						groupRequest.addIDataParam((String) item,
								(String) value);
					}

					if (value instanceof Float)
					{
						groupRequest.
								addIDataParam((String) item, (((Float) value).
								floatValue()));
					}
				}// while
			} //if

			// Measurement data goes in after the map parameters; a null measureInfo throws here
			// and the request is not sent.
			measureInfo.addToIDataGroup(groupRequest);

			if (testMode)
			{
				request.toFile("C:/CalibrationTest/Test/CalculateCalibrationTable.xml");

				// Test mode builds a synthetic reply instead of reading a stored one: RESPONSE
				// with FUNCTION Calibration.update, then
				// DATA/EventModify/CalibrationTableCalculated holding the device, Status 0 and a
				// CalibrationTableInfo group.
				IDataDoc response = factory.createDataDoc();

				IDataGroup groupResponse = response.getBody().
						addIDataGroup("RESPONSE", "");
				functionName = "Calibration.update";
				groupResponse.addIDataParam("FUNCTION", functionName);

				IDataGroup data = groupResponse.addIDataGroup("DATA", "");

				IDataGroup eventModify = data.addIDataGroup("EventModify", "");

				IDataGroup tableData = eventModify.
						addIDataGroup("CalibrationTableCalculated", "");

				tableData.addIDataParam(DEVICE_PARAM, deviceName);
				tableData.addIDataParam("Status", STATUS_OK);

				IDataDoc tableDoc = factory.createDataDoc();

				tableDoc.
						fromFile(
								"C:/CalibrationTest/Templates/CalibrationTableInfoTemplate.xml");

				IDataGroup body = tableDoc.getBody();

				IDataGroup tableTempl = body.
						getIDataGroupByName("CalibrationTableInfoTemplate");

				// If the template lacks a CalibrationTableInfoTemplate group, tableTempl is null
				// and this lookup throws into the catch below.
				IDataGroup tableInfo = tableTempl.
						getIDataGroupByName("CalibrationTableInfo");

				tableData.addByMove(tableInfo);

				// The reply is written to a file and then read back through updateFromFile, the
				// same route the other test branches take.
				response.toFile("C:/CalibrationTest/Test/CalibrationUpdate.xml");

				updateFromFile(
						"C:/CalibrationTest/Test/CalibrationUpdate.xml");
			} else
			{
				Send(request);
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Method for check Start Point
	 *
	 * @param deviceName
	 * @param productName
	 * @param measureInfo
	 * @param mapParams
	 */
	public void checkStartPoint(String tableName, String deviceName,
			String productName, MeasureInfo measureInfo, HashMap mapParams)
	{
		try
		{

			IDataDocFactory factory = DataDocFactory.getInstance();
			request = factory.createDataDoc();
			IDataGroup groupRequest = request.getBody().
					addIDataGroup("REQUEST", "");

			// Carries both PRODUCT and DeviceKind, followed by map parameters and measurement data
			// in the same form as calculateCalibrationTable.
			groupRequest.addIDataParam("FUNCTION", FUNCTION_NAME_CHECK_START);
			groupRequest.addIDataParam("PRODUCT", productName);
			groupRequest.addIDataParam(DEVICE_PARAM, deviceName);

			if (mapParams != null)
			{
				Set set = mapParams.keySet();
				Iterator iter = set.iterator();
				Object item, value;
				while (iter.hasNext())
				{
					item = iter.next();
					value = mapParams.get(item);

					if (value instanceof Integer)
					{
						groupRequest.
								addIDataParam((String) item, (((Integer) value).
								intValue()));
					} else if (value instanceof Boolean)
					{
						boolean boolValue = ((Boolean) value).booleanValue();
						groupRequest.addIDataParam((String) item, boolValue);
					} else if (value instanceof String)
					{
						groupRequest.addIDataParam((String) item,
								(String) value);
					}

					if (value instanceof Float)
					{
						groupRequest.
								addIDataParam((String) item, (((Float) value).
								floatValue()));
					}
				}// while
			} //if

			measureInfo.addToIDataGroup(groupRequest);

			if (testMode)
			{
				request.
						toFile(
								"C:/CalibrationTest/CheckStartPoint/CheckStartPoint.xml");
				updateFromFile(
						"C:/CalibrationTest/Update/EventCheckedStartPoint.xml");
			} else
			{
				Send(request);
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Method for validateMeasurement
	 */
	public void validateMeasurement(int separation, String deviceName,
			MeasureInfo measureInfo)
	{
		try
		{
			IDataDocFactory factory = DataDocFactory.getInstance();
			request = factory.createDataDoc();
			IDataGroup groupRequest = request.getBody().
					addIDataGroup("REQUEST", "");
			groupRequest.addIDataParam("FUNCTION", FUNCTION_NAME_VALIDATE);
			groupRequest.addIDataParam(DEVICE_PARAM, deviceName);
			// The separation value goes to MeasureInfo.addToIDataGroup rather than straight into
			// REQUEST.
			measureInfo.addToIDataGroup(groupRequest, separation);

			if (testMode)
			{
				request.toFile("C:/CalibrationTest/Test/ValidateMeasurement.xml");
				updateFromFile(
						"C:/CalibrationTest/Update/EventMeasurementValidated.xml");
			} else
			{
				Send(request);
			}
		} catch (Exception e)
		{
			e.printStackTrace();
			e.getMessage();
		}
	}

	/**
	 * Method for loginfo
	 *
	 * @param message
	 */
	private void loginfo(String message)
	{
		// Skips logging when the constructor could not obtain a logger.
		if (m_Logger != null)
		{
			m_Logger.info(message);
		}
	}

	/**
	 * Method for get CalibrationTable.
	 */
	public void getCalibrationTable(String name, String productName)
	{
		try
		{
			IDataDocFactory factory = DataDocFactory.getInstance();
			request = factory.createDataDoc();
			IDataGroup groupRequest = request.getBody().
					addIDataGroup("REQUEST", "");

			groupRequest.addIDataParam("FUNCTION", FUNCTION_NAME_GETTABLE);
			groupRequest.addIDataParam("PRODUCT", productName);
			// The table name is nested in a CalibrationTableInfo group here, whereas
			// deleteCalibrationTable puts CalibrationTableName directly under REQUEST.
			IDataGroup info = groupRequest.
					addIDataGroup("CalibrationTableInfo", "");

			info.addIDataParam("CalibrationTableName", name);

			if (testMode)
			{
				request.
						toFile("C:/CalibrationTest/GetCalibrationTable/GetCalibrationTable.xml");
				updateFromFile(
						"C:/CalibrationTest/Update/EventCalibrationTableGet.xml");
			} else
			{
				Send(request);
			}
		} catch (Exception e)
		{
			e.printStackTrace();
			e.getMessage();
		}
	}

	/**
	 * Method to delete Calibration Table.
	 */
	public void deleteCalibrationTable(String name, String productName)
	{
		try
		{
			IDataDocFactory factory = DataDocFactory.getInstance();
			request = factory.createDataDoc();
			IDataGroup groupRequest = request.getBody().
					addIDataGroup("REQUEST", "");
			groupRequest.addIDataParam("FUNCTION", FUNCTION_NAME_DELETETABLE);
			groupRequest.addIDataParam("PRODUCT", productName);
			groupRequest.addIDataParam("CalibrationTableName", name);
			if (testMode)
			{
				request.
						toFile(
								"C:/CalibrationTest/TestDeleteCalibrationTable.xml");
				updateFromFile(
						"C:/CalibrationTest/Update/EventCalibrationTableDeleted.xml");
			} else
			{
				Send(request);
			}
		} catch (Exception e)
		{
			e.printStackTrace();
			e.getMessage();
		}
	}

	/**
	 * Method for parseData
	 *
	 * @param data
	 */
	@Override
	public void parseData(IDataGroup data)
	{
		IDataDoc doc;
		Vector groupModifyVector;
		GroupAddedEvent addEvent;
		IDataGroup eventModifyGroup;
		try
		{
			// Events are forwarded only when getCurrentInfo returns a document; otherwise the
			// incoming data is dropped.
			doc = getCurrentInfo();
			if (doc != null)
			{
				groupModifyVector = new Vector();
				eventModifyGroup = data.getIDataGroupByName("EventModify");
				if (eventModifyGroup != null)
				{
					// The vector holds at most one group; with no EventModify in data, listeners
					// still receive a GroupAddedEvent with an empty vector.
					groupModifyVector.add(eventModifyGroup);
				}

				addEvent = new GroupAddedEvent(groupModifyVector);
				fireDataGroup(addEvent);
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
