/*
 * Sends data documents to a web server as HTTP GET requests and delivers each reply, or an error
 * document, to a registered callback. Send stores the caller's callback in a shared container and
 * queues the document; a single channel thread takes documents in order, reads the server name,
 * query parameters and request ids from the document's REQUEST group, fetches the URL built by the
 * shared context, and converts the body back into a document. Replies are routed by RESPONSEID
 * when present, else by REQUESTID, with an unknown-callback entry as fallback. Requests and
 * replies can be written to a dump folder, and Finalize interrupts the thread.
 */
package com.obnetia.pos.SoNET.Connector.WebAPIConnector;

import EDU.oswego.cs.dl.util.concurrent.LinkedQueue;

import com.obnetia.pos.SoNET.Connector.IConnector;
import com.obnetia.pos.SoNET.Connector.IReceiveCalback;
import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.IConnectorController;
import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.IReceiveCalbackContainer;
import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.ReceiveCalbackContainer;
import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.ReceiveUnKnownCalback;
import com.obnetia.pos.SoNET.TestGates.OneSocketConnectorFrame;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.WebAPIConverter;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;

public class WebAPIConnector implements IConnector, IConnectorController {

  /**
   * Selects the Send or Receive dump subfolder and the REQUEST or RESPONSE tag in dump file names.
   */
  private static final int SEND_DUMP = 0;
  private static final int RECIEVE_DUMP = 1;
  /**
   * Dumping happens only while this is true and DumpFolder is non-empty, so the empty default
   * keeps it off until config or dumpConfig sets a folder.
   */
  protected boolean isDumpOn = true;
  private String DumpFolder = "";
  /**
   * Static, so a CHANNELS_NUMBER read by any instance is seen by all; Initialize still builds one
   * channel.
   */
  protected static int numberOfChanells = 1;
  /**
   * Classpath template that getErrorDataDoc fills in for every locally produced error reply.
   */
  public final static String APP_ERROR = "/Resources/HTTPConnector/AppError.xml";

  public void registerTestListener(OneSocketConnectorFrame test) {
  }

  public ConnectorType getConnectorType() {
    return ConnectorType.WEB_API;
  }

  //Sender

  class WebAPIChannel implements Runnable {

    private WebAPIConverter converter = null;
    private LinkedQueue dataDocQueue = null;
    /**
     * These four hold values of the document being processed, set at the top of each loop in run;
     * getErrorDataDoc reads serverName and functionName, so error replies carry the current
     * request's values.
     */
    private String responseID;
    private String requestID;
    private String serverName;
    private String functionName;
    /**
     * Same container object the outer connector registers callbacks in, so callbacks added through
     * the outer class are found here.
     */
    protected IReceiveCalbackContainer m_IReceiveCalbackContainer = null;

    /**
     * Returns false when the converter instance cannot be obtained, which makes Initialize fail
     * and keeps the thread from starting.
     */
    protected boolean init() {
      boolean bRet = true;
      try {
        converter = WebAPIConverter.getInstance();

      } catch (Exception ex) {
        ex.printStackTrace();
        bRet = false;
      }
      return bRet;
    }

    /**
     * Also assigns the outer connector's shared context, and recreates the queue, so a second call
     * drops queued documents. The result depends only on init(); config problems are printed or
     * skipped.
     */
    public boolean Initialize(IDataGroup config, IReceiveCalbackContainer calbackContainer) {
      m_IReceiveCalbackContainer = calbackContainer;
      context = new WebAPIContext();
      boolean bRet = true;

      dataDocQueue = new LinkedQueue();

      if (config != null) {
        IDataGroup httpConfigGroup = config.GetGroupByRelPath("CONFIG\\WEBAPICONNECTOR");
        if (httpConfigGroup != null) {
          IDataParam param = httpConfigGroup.getIDataParamByName("SERVER_URL");
          if (param != null) {
            context.setRelativeServerPath(param.getStringValue());
          }


          param = httpConfigGroup.getIDataParamByName("CHANNELS_NUMBER");
          if (param != null) {
            // A value that getIntValue rejects with IllegalArgumentException is printed and the
            // previous value kept.
            try {
              numberOfChanells = param.getIntValue();
            } catch (IllegalArgumentException ex) {
              System.out.println(ex);
            }
          }
          param = httpConfigGroup.getIDataParamByName("DUMPFOLDER");
          if (param != null) {
            DumpFolder = param.getStringValue();

          }
          // The dump folder is created whenever the WEBAPICONNECTOR group exists, using the value
          // just read or the folder already set.
          File f = new File(DumpFolder);
          if (f != null) {
            if (!f.isDirectory()) {
              f.mkdirs();
            }
          }

        }
      }


      bRet = init();

      return bRet;
    }

    /**
     * Fills the APP_ERROR template: adds a ServerInfo header group if missing, records serverName,
     * sets the STATUS CODE and DESCRIPTION, and adds FUNCTION under RESPONSE. Any exception is
     * printed; the result is null if loading fails, or a partly filled document if a later step
     * fails.
     */
    public IDataDoc getErrorDataDoc(int code, String description) {
      IDataDoc error = null;
      try {


        error = DataDocUtils.loadFromClassPath(APP_ERROR);

        IDataGroup header = error.getHeaders();
        IDataGroup si = header.getIDataGroupByName("ServerInfo");
        if (si == null) {
          si = header.addIDataGroup("ServerInfo", "");

        }
        si.addIDataParam("ServerName", serverName);

        IDataParam dp = error.GetParamByRelPath("BODY\\RESPONSE\\STATUS\\CODE");
        dp.setValue(code);

        dp = error.GetParamByRelPath("BODY\\RESPONSE\\STATUS\\DESCRIPTION");
        dp.setValue(description);

        si = error.GetGroupByRelPath("BODY\\RESPONSE");
        si.addIDataParam("FUNCTION", functionName);




      } catch (Exception e) {
        e.printStackTrace();
      }

      return error;

    }

    /**
     * Chooses the code and text of the error reply: with no connection, such as when new URL
     * throws, code 1 and an empty description; with a connection, the HTTP status code and
     * message; code 1 with "Unknown Host" when the host cannot be resolved; code 3 with the
     * exception text for any other failure reading the status.
     */
    private IDataDoc checkError(Exception e, HttpURLConnection connection) {
      e.printStackTrace();
      int lastErrorCode = 1;
      String lastErrorDescription = "";
      if (connection != null) { //null when the error appeared before connect
        try {
          lastErrorCode = connection.getResponseCode();
          lastErrorDescription = connection.getResponseMessage();
        } catch (UnknownHostException e1) {
          lastErrorCode = 1;
          lastErrorDescription = "Unknown Host: " + e1.getMessage();
        } catch (Exception ex) {
          //ConnectionError Occured
          lastErrorCode = 3;
          lastErrorDescription = ex.getMessage();
        }
      }
      return getErrorDataDoc(lastErrorCode, lastErrorDescription);
    }

    /**
     * Returns the REQUESTID of BODY\REQUEST, or an empty string when the body, group or parameter
     * is absent; run uses it as the fallback callback key.
     */
    protected String getRequestID(IDataDoc dataDoc) {

      String strResponseID = "";

      IDataGroup body = dataDoc.getBody();
      IDataGroup response = null;
      if (body != null) {
        response = body.getIDataGroupByName("REQUEST");
      }

      if (response != null) {
        IDataParam param = response.getIDataParamByName("REQUESTID");

        if (param != null) {
          strResponseID = param.getStringValue();
        }
      }

      return strResponseID;
    }

    /**
     * Same lookup for RESPONSEID, which, when non-empty, takes priority as the callback key.
     */
    protected String getReqResponseID(IDataDoc dataDoc) {
      String strResponseID = "";

      IDataGroup body = dataDoc.getBody();
      IDataGroup response = null;
      if (body != null) {
        response = body.getIDataGroupByName("REQUEST");
      }

      if (response != null) {
        IDataParam param = response.getIDataParamByName("RESPONSEID");

        if (param != null) {
          strResponseID = param.getStringValue();
        }
      }

      return strResponseID;
    }

    /**
     * Formats the current time as hour, minute, second and unpadded milliseconds, e.g. 14-05-09_7,
     * used as the dump file name prefix.
     */
    protected String getCurrentTime() {
      long time = System.currentTimeMillis();//my current time
      GregorianCalendar c = new GregorianCalendar();
      c.setTimeInMillis(time);
      SimpleDateFormat format = new SimpleDateFormat("HH-mm-ss_S");
      return format.format(c.getTime());
    }

    /**
     * Reads ServerName from BODY\REQUEST\ConnectorInfo; run makes it the context's server host,
     * and it is empty when missing.
     */
    protected String getServerNameFromRequest(IDataDoc dataDoc) {

      String strServerName = "";

      IDataGroup body = dataDoc.getBody();
      IDataGroup response = null;
      if (body != null) {
        response = body.GetGroupByRelPath("REQUEST\\ConnectorInfo");
      }

      if (response != null) {
        IDataParam param = response.getIDataParamByName("ServerName");

        if (param != null) {
          strServerName = param.getStringValue();
        }
      }

      return strServerName;
    }

    /**
     * Reads Parameters from the same ConnectorInfo group; run appends it after "?" as the query
     * string, empty when missing.
     */
    protected String getParametersFromRequest(IDataDoc dataDoc) {

      String strParameters = "";

      IDataGroup body = dataDoc.getBody();
      IDataGroup response = null;
      if (body != null) {
        response = body.GetGroupByRelPath("REQUEST\\ConnectorInfo");
      }

      if (response != null) {
        IDataParam param = response.getIDataParamByName("Parameters");

        if (param != null) {
          strParameters = param.getStringValue();
        }
      }

      return strParameters;
    }

    /**
     * Prefers BODY\REQUEST\FUNCTION and falls back to BODY\RESPONSE\FUNCTION, so it names both
     * outgoing requests and incoming replies; empty when neither exists.
     */
    protected String getFunctionName(IDataDoc dataDoc) {
      String result = "";
      IDataParam function = dataDoc.GetParamByRelPath("BODY\\REQUEST\\FUNCTION");
      if (function != null) {
        result = function.getStringValue();

      } else {
        function = dataDoc.GetParamByRelPath("BODY\\RESPONSE\\FUNCTION");
        if (function != null) {
          result = function.getStringValue();
        }

      }

      return result;
    }

    /**
     * Dumps the reply, then calls the callback stored under the given id; when none matches it
     * tries the CalbakcUnknown entry, and when that is absent the document is dropped. A callback
     * that throws makes this return false, which run ignores.
     */
    protected boolean ProcessDataDoc(IDataDoc dataDoc, String strResponseID) {
      boolean bRet = true;

      try {
        Dump(dataDoc, context.getServerHost(), RECIEVE_DUMP);
        IReceiveCalback calback = m_IReceiveCalbackContainer.GetIReceiveCalback(strResponseID);

        if (calback != null) {
          calback.Calback(dataDoc);
        } else {
          calback = m_IReceiveCalbackContainer.GetIReceiveCalback("CalbakcUnknown");
          if (calback != null) {
            calback.Calback(dataDoc);
          }
        }
      } catch (Exception ex) {
        bRet = false;
        ex.printStackTrace();
      }
      return bRet;
    }

    public void run() {
      while (true) {

        HttpURLConnection connection = null;
        try {
          // take blocks until Send queues a document; interrupting the thread, as Finalize does,
          // throws InterruptedException here.
          IDataDoc dataDoc = (IDataDoc) dataDocQueue.take();
          requestID = getRequestID(dataDoc); //set from async and sync APIs
          responseID = getReqResponseID(dataDoc); //set only from sync APIs
          functionName = getFunctionName(dataDoc);

          serverName = getServerNameFromRequest(dataDoc);
          String parameters = getParametersFromRequest(dataDoc);

          context.setServerHost(serverName);
          Dump(dataDoc, serverName, SEND_DUMP);

          // Builds the request from the context's current URL and the Parameters text, e.g.
          // current URL U and parameters a=1 give U?a=1; the parameters are appended as they are,
          // with no encoding.
          URL url = new URL(context.getCurrentURL() + "?" + parameters);

          connection = (HttpURLConnection) url.openConnection();
          connection.setRequestMethod("GET");
          connection.connect();

          String strDataDoc = (String) getContent(connection);

          // A null body means getContent failed, giving code 3; a body the converter cannot parse
          // gives code 2.
          if (strDataDoc == null) {
            dataDoc = getErrorDataDoc(3, "Cannot get response string"); //NO RESPONSE
          } else {
            dataDoc = converter.convertWebToDataDoc(strDataDoc, context.getServerHost());
            if (dataDoc == null) {
              dataDoc = getErrorDataDoc(2, "Cannot convert response string to IDataDoc"); //HTTP_REQUEST_ERROR
            }
          }

          if (dataDoc != null) {
            if ((responseID != null) && (responseID.length() > 0)) {
              //Send response to Sync APIMethod calback
              ProcessDataDoc(dataDoc, responseID);
            } else {
              //try to use asynch calback
              ProcessDataDoc(dataDoc, requestID);
            }
          }
        } catch (InterruptedException ex) {
          // Ends the thread, which is how Finalize stops it while it waits on the queue.
          return;
        } catch (Exception ex) {
          System.out.println(ex);
          // Other failures turn into an error doc, so the waiting callback always gets a
          // reply instead of hanging.
          IDataDoc dataDoc = checkError(ex, connection);

          if ((responseID != null) && (responseID.length() > 0)) {
            //Send error response to Sync APIMethod calback
            ProcessDataDoc(dataDoc, responseID);
          } else {
            //try to use asynch calback
            ProcessDataDoc(dataDoc, requestID);
          }
        }
      }
    }

    /**
     * With a known Content-Length it reads exactly that many bytes in chunks of at most 8192 and
     * decodes them as windows-1252, e.g. 20000 bytes arrive as 8192, 8192 and 3616; a stream
     * ending early throws EOFException. Without a length it reads to end of stream, turning each
     * byte into the char of the same value 0 to 255. Any failure prints the trace and returns
     * null.
     */
    private Object getContent(URLConnection urlc) {
      String s = "";
      try {
        InputStream is = urlc.getInputStream();
        DataInputStream ds = new DataInputStream(is);
        int length = urlc.getContentLength();
        if (length != -1) //-1 if not set 
        {
          ByteArrayOutputStream bos = new ByteArrayOutputStream(Math.min(length, 8192));
          byte[] buf = new byte[8192];
          int remaining = length;
          while (remaining > 0) {
            int n = ds.read(buf, 0, Math.min(buf.length, remaining));
            if (n == -1) {
              throw new EOFException();
            }
            bos.write(buf, 0, n);
            remaining -= n;
          }
          s = new String(bos.toByteArray(), "windows-1252");

        } else {
          int ch = is.read();
          while (ch != -1) {
            s = s + ((char) ch);
            ch = is.read();
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
        return null;
      }
      return s;
    }

    /**
     * LinkedQueue is unbounded, so put fails only when the calling thread is interrupted, and then
     * false is returned.
     */
    public boolean Send(IDataDoc dataDoc) {
      boolean bRet = true;
      try {
        dataDocQueue.put(dataDoc);
      } catch (InterruptedException ex) {
        bRet = false;
        System.out.println(ex);
      }
      return bRet;
    }

    /**
     * Writes to DumpFolder/WebAPIConnector/<server>/Send or /Receive, creating the folder on
     * demand; files are named time_REQUEST_function.xml or time_RESPONSE_function.xml. Write
     * errors are printed, not thrown.
     */
    private void Dump(IDataDoc dataDoc, String serverName, int dump) {
      if (DumpFolder != null && DumpFolder.length() >= 1 && isDumpOn) {
        String strDumpFolder = "";
        String serverPart = fileNamePart(serverName);
        if (dump == SEND_DUMP) {
          strDumpFolder = DumpFolder + "/" + "WebAPIConnector/" + serverPart + "/Send";
        } else {
          strDumpFolder = DumpFolder + "/" + "WebAPIConnector/" + serverPart + "/Receive";
        }


        if (strDumpFolder != null && strDumpFolder.length() > 0) {
          File f = new File(strDumpFolder);
          if (f != null) {
            if (!f.isDirectory()) {
              f.mkdirs();
            }
          }
        }

        if (strDumpFolder != null) {
          try {
            String messageType = "";
            if (dump == SEND_DUMP) {
              messageType = "REQUEST";
            } else {
              messageType = "RESPONSE";
            }
            String ext = getCurrentTime() + "_" + messageType + "_" + fileNamePart(getFunctionName(dataDoc)) + ".xml";
            String file = strDumpFolder + "/" + ext;
            dataDoc.toFile(file);
          } catch (Exception ex) {
            System.out.println(ex);
          }
        }
      }
    }

    /**
     * Swaps slashes and backslashes for underscores so a name cannot add folder levels, e.g.
     * "a/b\c" gives "a_b_c"; a null name becomes "null".
     */
    private String fileNamePart(String name) {
      return String.valueOf(name).replace('/', '_').replace('\\', '_');
    }
  }

  //------------------------------------------------------------------------
  /*
  {
  ...
  <Connector Type='WebAPIConnector'>
  <CONFIG>
  <WEBAPICONNECTOR>
  <PARAM NAME='SERVER_URL'> ... </PARAM>
  <PARAM NAME='DUMPFOLDER'>  E:/Projects/SoNET/WebAPIConnectorDump/ </PARAM>
  </WEBAPICONNECTOR>
  </CONFIG>
  </Connector>
  ...
  }
   */
  public static final int ConnectionEstablished = 1;
  public static final int ConnectionBroken = 2;
  /**
   * Starts true and is cleared only by Finalize; Reconnect does nothing and reports success.
   */
  protected boolean isConnected = true;
  /**
   * Created by the channel's Initialize and shared with it; holds the configured server path and
   * the host set per request, from which the request URL is read.
   */
  protected WebAPIContext context = null;
  protected IReceiveCalbackContainer m_ReceiveCalbackContainer;
  protected Thread senderThread = null;
 
  protected WebAPIChannel sender = null;
 

  /**
   * Creates a fresh callback container on every call, then starts the channel thread only if the
   * channel initialized; a null config leaves the defaults.
   */
  public boolean Initialize(IDataGroup config) {
    boolean bRet = true;

    

    m_ReceiveCalbackContainer = new ReceiveCalbackContainer();

    sender = new WebAPIChannel();
    bRet = sender.Initialize(config, m_ReceiveCalbackContainer);
    if (bRet) {
      senderThread = new Thread(sender);
      senderThread.start();

    }


    //  we have only one channel. it run in its own thread.
    //  we is connected always.

    return bRet;
  }

  public boolean IsConnected() {
    return isConnected;
  }

  public boolean Reconnect() {
    return true;
  }

  /**
   * Interrupting the thread ends run once it is waiting on the queue. Before Initialize the null
   * thread raises a NullPointerException that is printed; either way the container is cleared and
   * true is returned, so Send and RegisterCalback must not be called afterwards.
   */
  public boolean Finalize() {
    boolean bRet = true;
    try {
      senderThread.interrupt();
      senderThread = null;
      sender = null;

      isConnected = false;

    } catch (java.lang.NullPointerException ex) {
      ex.printStackTrace();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    m_ReceiveCalbackContainer = null;
    return bRet;
  }

  /**
   * Registers the callback before queuing so a quick reply finds it; if registration or queuing
   * fails, the callback is removed again and false returned.
   */
  public boolean Send(IDataDoc signal, IReceiveCalback calback) {
    boolean bRet = false;
    bRet = m_ReceiveCalbackContainer.PutIReceiveCalback(calback);

    if (bRet == true) {
      bRet = sender.Send(signal);
    }
    if (bRet == false) {
      m_ReceiveCalbackContainer.RemoveIReceiveCalback(calback);
    }

    return bRet;
  }

  public boolean RegisterCalback(IReceiveCalback calback) {

    return m_ReceiveCalbackContainer.PutIReceiveCalback(calback);

  }

  public boolean UnregisterCalback(IReceiveCalback calback) {
    boolean bRet = true;
    m_ReceiveCalbackContainer.RemoveIReceiveCalback(calback);

    return bRet;
  }

  /**
   * Queues without registering a callback, so the reply goes to a callback already registered
   * under its id or to the CalbakcUnknown fallback.
   */
  public boolean Send(IDataDoc signal) {
    return sender.Send(signal);
  }

  /**
   * Builds a fixed update document with an EventModify group naming the status and gives it to the
   * callback under START_STOP_MANAGER. Returns false when no such callback is registered, the
   * status is neither constant, or building or delivering throws.
   */
  protected boolean UpdateConnectionStatus(int connectionStatus) {

    boolean bRet = false;

    IReceiveCalback calback = m_ReceiveCalbackContainer.GetIReceiveCalback("START_STOP_MANAGER");
    if (calback != null) {
      try {
        String strDataDoc = null;
        IDataDoc dataDoc = null;


        switch (connectionStatus) {
          case ConnectionEstablished:
            strDataDoc = "<DATADOC>"
                    + " <GROUP NAME=\"BODY\">"
                    + "<GROUP NAME=\"RESPONSE\">"
                    + "<PARAM NAME=\"FUNCTION\">Spire.update</PARAM>"
                    + "<GROUP NAME=\"DATA\">"
                    + "<GROUP NAME=\"EventModify\">"
                    + "<GROUP NAME=\"ConnectionEstablished\">"
                    + "</GROUP>"
                    + "</GROUP>"
                    + "</GROUP>"
                    + "</GROUP>"
                    + "</GROUP>"
                    + "</DATADOC>";
            break;

          case ConnectionBroken:
            strDataDoc = "<DATADOC>"
                    + " <GROUP NAME=\"BODY\">"
                    + "<GROUP NAME=\"RESPONSE\">"
                    + "<PARAM NAME=\"FUNCTION\">Spire.update</PARAM>"
                    + "<GROUP NAME=\"DATA\">"
                    + "<GROUP NAME=\"EventModify\">"
                    + "<GROUP NAME=\"ConnectionBroken\">"
                    + "</GROUP>"
                    + "</GROUP>"
                    + "</GROUP>"
                    + "</GROUP>"
                    + "</GROUP>"
                    + "</DATADOC>";
            break;

          default:
            break;
        }

        if (strDataDoc != null) {
          IDataDocFactory dataDocFactory = DataDocFactory.getInstance();
          dataDoc = dataDocFactory.createDataDoc();
          dataDoc.fillFromString(strDataDoc);
          calback.Calback(dataDoc);
          bRet = true;

        }

      } catch (Exception ex) {
        bRet = false;
        System.out.println(ex);
      }
    }


    return bRet;

  }

  /**
   *The timeout value (in milliseconds) to be used when the HTTP connection is blocked on reading.
   */
  public void setTimeoutRead(long millisec) {

    // Sets a JVM-wide system property, so it applies to every HTTP connection in the process, not
    // just this connector; zero or negative values are ignored.
    if (millisec > 0) {
      System.setProperty("sun.net.client.defaultReadTimeout", millisec + "");
    }

  }

  /**Sets a socket connect timeout value in millisecond.
  Parameters:

  timeout the timeout value (in milliseconds) to be used for socket connection.
   */
  public void setTimeoutConnect(long millisec) {
    // Same JVM-wide property approach for connect timeouts; non-positive values leave the current
    // setting unchanged.
    if (millisec > 0) {
      System.setProperty("sun.net.client.defaultConnectTimeout", millisec + "");
    }

  }

  /**
   * Overrides both dump settings; an empty or null folder turns dumping off regardless of isDump.
   */
  public void dumpConfig(boolean isDump, String dumpFolderRes) {
    isDumpOn = isDump;
    DumpFolder = dumpFolderRes;
  }

  /**
   *This method to be applied if we wont to skip dumpo of the messages.
   *Utility method sets isDumpOn value which is contained in this class itself.
   */
  public void setDumpOn(boolean isDumpOn) {
    this.isDumpOn = isDumpOn;
  }

  /**
   * Test driver: args[0] is a config document whose body configures the connector, and args[1] is
   * a document sent five times.
   */
  public static void main(String[] args) {
    try {

      //  args[0] - config file path
      //args[1] - script file path

      IDataDoc m_configDataDoc = DataDocUtils.loadFromFile(args[0]);
      WebAPIConnector m_TestServer = new WebAPIConnector();
      IDataDoc test = DataDocUtils.loadFromFile(args[1]);

      boolean m_bRunServer = m_TestServer.Initialize(m_configDataDoc.getBody());
      if (!m_bRunServer) {
        System.out.println("Cannot initialize server");
        System.exit(0);
      }

      m_TestServer.setTimeoutConnect(1000);

      // TEST CALBACKS

      ReceiveUnKnownCalback receiveUnKnownCalback = new ReceiveUnKnownCalback(m_configDataDoc.getBody());
      m_TestServer.RegisterCalback(receiveUnKnownCalback);


      // Uses the one-argument Send, so all five replies reach callbacks already registered, such
      // as the one added above. No Finalize is called, so the channel thread keeps the process
      // running after main returns.
      for (int i = 0; i < 5; i++) {

        m_TestServer.Send(test);
      }

    } catch (Exception ex) {
      ex.printStackTrace();

    }
  }
}
