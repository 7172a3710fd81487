/*
 * Stand-in for the print driver's extension host ("DEX host", a native program
 * that is not in this project). It finds the port of the running application
 * manager, connects to it on localhost and speaks the manager's own SimpleDime
 * record format, using the project's stream classes
 * (com.obnetia.pos.SoNET.Engine.OutputDataDocStreamWriter / InputDataDocStreamReader).
 *
 *   START_DEX  : sends START_DEX with its configuration (the print server is this
 *                machine) and prints every document that comes back; it ends when
 *                the window returns its exit status (OK or Cancel).
 *   FOREGROUND : sends FULLDEX.FOREGROUND for a GUID, which brings that window up.
 *
 * Run from the repository root, after the build, with the manager running:
 *   java -cp com/target/classes stubs/dexhost/DexHost.java START_DEX [options]
 *   java -cp com/target/classes stubs/dexhost/DexHost.java FOREGROUND -guid <GUID>
 * Options: -guid <id> (default: a new one), -printer <virtual printer> (ProcessPrint),
 *          -server <print server> (localhost), -language <locale> (en_US),
 *          -appname <n> (DEX), -version <v> (DEX_1.0), -product <p> (DFE), -mm true|false (units),
 *          -copies <n> (1, the driver's dmCopies sent in DexCommonParams),
 *          -port <n> (default: read from ${TMPDIR:-/tmp}/<version>.port, written by the manager).
 * The defaults match com/src/main/resources/Resources/AppInfo.xml.
 */
import com.obnetia.pos.SoNET.Engine.InputDataDocStreamReader;
import com.obnetia.pos.SoNET.Engine.OutputDataDocStreamWriter;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;

import java.io.File;
import java.net.Socket;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class DexHost
{
    public static void main(String[] args) throws Exception
    {
        if (args.length < 1 || !(args[0].equals("START_DEX") || args[0].equals("FOREGROUND")))
        {
            System.err.println("usage: DexHost START_DEX|FOREGROUND [-guid id] [-printer name] [-server host]"
                + " [-language locale] [-appname n] [-version v] [-product p] [-mm true|false] [-copies n] [-port n]");
            System.exit(2);
        }
        Map opt = new HashMap();
        opt.put("guid", UUID.randomUUID().toString());
        opt.put("printer", "ProcessPrint");
        opt.put("server", "localhost");
        opt.put("language", "en_US");
        opt.put("appname", "DEX");
        opt.put("version", "DEX_1.0");
        opt.put("product", "DFE");
        opt.put("mm", "true");
        opt.put("copies", "1");
        for (int i = 1; i + 1 < args.length; i += 2)
            opt.put(args[i].replaceFirst("^-+", ""), args[i + 1]);

        int port = opt.containsKey("port") ? Integer.parseInt((String) opt.get("port")) : readPort((String) opt.get("version"));
        Socket socket = new Socket("localhost", port);
        OutputDataDocStreamWriter writer = new OutputDataDocStreamWriter(socket.getOutputStream());

        IDataDoc doc = DataDocFactory.getInstance().createDataDoc();
        IDataGroup body = doc.getBody();
        IDataGroup conf = body.addIDataGroup("Configuration", "");
        conf.addIDataParam("GUID", (String) opt.get("guid"));
        if (args[0].equals("FOREGROUND"))
        {
            body.addIDataParam("FUNCTION", "FULLDEX.FOREGROUND");
            send(writer, doc);
            Thread.sleep(500);
            socket.close();
            return;
        }
        body.addIDataParam("FUNCTION", "START_DEX");
        conf.addIDataParam("Server", (String) opt.get("server"));
        conf.addIDataParam("Language", (String) opt.get("language"));
        conf.addIDataParam("VirtualPrinterName", (String) opt.get("printer"));
        conf.addIDataParam("AppName", (String) opt.get("appname"));
        conf.addIDataParam("Version", (String) opt.get("version"));
        conf.addIDataParam("Product", (String) opt.get("product"));
        conf.addIDataParam("UnitsIsMM", Boolean.valueOf((String) opt.get("mm")).booleanValue());
        // the driver's own print settings
        IDataGroup common = body.addIDataGroup("DexCommonParams", "");
        common.addIDataParam("dmCopies", Integer.parseInt((String) opt.get("copies")));
        send(writer, doc);

        InputDataDocStreamReader reader = new InputDataDocStreamReader(socket.getInputStream());
        while (true)
        {
            IDataDoc reply = reader.getIDataDoc();
            if (reply == null)
            {
                System.out.println("DexHost: the manager closed the connection");
                break;
            }
            System.out.println("DexHost: received:");
            System.out.println(reply.toString());
            IDataParam exit = reply.getBody().GetParamByRelPath("DexConfigParams\\ExitStatus");
            if (exit == null)
                exit = findParam(reply.getBody(), "ExitStatus");
            if (exit != null)
            {
                System.out.println("DexHost: ExitStatus = " + exit.getStringValue()
                    + (exit.getBooleanValue() ? " (OK, job ticket returned)" : " (Cancel)"));
                break;
            }
        }
        socket.close();
    }

    private static void send(OutputDataDocStreamWriter writer, IDataDoc doc)
    {
        System.out.println("DexHost: sending:");
        System.out.println(doc.toString());
        if (!writer.writeIDataDoc(doc))
            throw new RuntimeException("DexHost: cannot write to the manager");
    }

    /** the port file the manager's StartupManager.SavePortNumber wrote */
    private static int readPort(String version) throws Exception
    {
        String dir = System.getenv("TMPDIR");
        if (dir == null || dir.length() == 0)
            dir = "/tmp";
        File f = new File(dir, version.replace('/', '_').replace('\\', '_') + ".port");
        if (!f.isFile())
            throw new IllegalStateException("DexHost: no port file " + f + ": is the application manager running?");
        return Integer.parseInt(new String(Files.readAllBytes(f.toPath())).trim());
    }

    private static IDataParam findParam(IDataGroup group, String name)
    {
        IDataParam p = group.getIDataParamByName(name);
        if (p != null)
            return p;
        group.rewind();
        for (IDataGroup g = group.nextIDataGroup(); g != null; g = group.nextIDataGroup())
        {
            p = findParam(g, name);
            if (p != null)
                return p;
        }
        return null;
    }
}
