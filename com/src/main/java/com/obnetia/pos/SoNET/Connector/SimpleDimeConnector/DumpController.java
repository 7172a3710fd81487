/*
 * Turns diagnostic dumping on and off at runtime by polling for a file named GuiDump. The file is
 * looked for in the CLIENT_PATH environment directory, or in the working directory when that
 * variable is absent, and is checked every 3 seconds. When the file appears, its trimmed content
 * names the dump folder, or the search directory is used if the content is empty. The controller
 * is then told to start dumping, and System.out and System.err are redirected to GuiTrace.log in
 * that folder. When the file disappears, dumping is switched off and the streams captured at
 * construction are restored.
 */
package com.obnetia.pos.SoNET.Connector.SimpleDimeConnector;

import com.obnetia.spire.javabase.utils.ReadEnv;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.PrintStream;

public class DumpController implements Runnable
{
    protected boolean m_currentDumpStatus = false;
    protected boolean m_currentTraceStatus = false;
    protected IConnectorController controller = null;
    /**
     * Captured when the object is built, so switching dumping off restores whichever streams were
     * current then.
     */
    protected PrintStream defaultOutStream = System.out;
    protected PrintStream defaultErrStream = System.err;
    protected boolean isRun = true;

    public DumpController(IConnectorController controller)
    {
        this.controller = controller;
    }

    /**
     * The loop exits only after its current sleep ends, so it can take up to about 3 seconds to
     * stop.
     */
    public void stop() {
        isRun = false;
    }

    public void run()
    {
        String currDir = (String)ReadEnv.getEnvVars().get("CLIENT_PATH");
        if (currDir == null)
        {
            currDir = (new File(".")).getAbsolutePath();
        }

        if(currDir.length() > 0)
        {
            System.out.println("**** DumpController ***");
            System.out.println("*Dump file with name 'GuiDump' must be in directory: " + currDir);
            System.out.println("**********Content of the file - full path to dumps **********");
            System.out.println("********************");
        }
        while (isRun)
        {
            try
            {
                // Exceptions, including an interrupted sleep, are printed and polling continues.
                checkDump(currDir);
                Thread.sleep(3000);
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Returns null if the file is missing, unreadable or fails to read, an empty string if its
     * size reports 0, and otherwise the trimmed text. Backslashes in the directory become forward
     * slashes before the file name is appended.
     */
    private String getFileContent(String path, String fileName)
    {
        String fileContent = null;
        try
        {
            String absoluteFile = fileName;
            String currDir = path;

            if(currDir.length() > 0)
            {
                currDir = currDir.replace('\\', '/');
                absoluteFile = currDir + "/" + absoluteFile;
            }

            File f = new File(absoluteFile);
            if (f.exists() && f.canRead())
            {
                FileInputStream bis = new FileInputStream(f);
                // The buffer is sized from available(), which for a local file is normally the
                // remaining file length.
                int size = bis.available();
                if (size > 0)
                {
                    byte[] b = new byte[size];
                    bis.read(b);
                    fileContent = new String(b).trim();
                }
                else
                {
                    fileContent = "";
                }
                bis.close();
            }
        }
        catch (Exception ex)
        {
            fileContent = null;
            ex.printStackTrace();
        }
        return fileContent;
    }

    /**
     * Acts only when the state changes, using m_currentDumpStatus. While dumping is on, repeated
     * polls do nothing, so a new folder written into GuiDump takes effect only after the file has
     * been removed and then recreated.
     */
    private void checkDump(String currDir)
    {
        String fileMonitor = "GuiDump";
        String dumpFolder = getFileContent(currDir, fileMonitor);
     	if (dumpFolder != null){
    			if (m_currentDumpStatus){
        				return;
    			}
    			// An empty GuiDump file means the dumps go into the directory being watched.
    			if(dumpFolder.length() == 0){
        				dumpFolder = currDir.replace('\\', '/');
    			}
    			File f = new File(dumpFolder);
    			f.mkdirs();
    			controller.dumpConfig(true, dumpFolder);
    			SetTrace(true, dumpFolder);
    			m_currentDumpStatus = true;
		}else{
    			if (!m_currentDumpStatus){
       				return;
    			}
    			controller.dumpConfig(false, null);
    			SetTrace(false, null);
    			m_currentDumpStatus = false;
		}
    }

    private void SetTrace(boolean isOpen, String filePath)
    {
        try
        {
            if (isOpen)
            {
                // FileOutputStream truncates any existing GuiTrace.log, so every activation starts
                // a new trace.
                File trace = new File(filePath + "/GuiTrace.log");
                PrintStream out_err_console = new PrintStream(new FileOutputStream(trace));
                System.setOut(out_err_console);
                System.setErr(out_err_console);
            }
            else
            {
                System.setOut(defaultOutStream);
                System.setErr(defaultErrStream);
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }
}
