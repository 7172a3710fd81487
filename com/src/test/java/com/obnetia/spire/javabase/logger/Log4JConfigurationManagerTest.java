package com.obnetia.spire.javabase.logger;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;

import com.obnetia.spire.javabase.utils.ReadEnv;

public class Log4JConfigurationManagerTest {

    /**
     * Console output redirected before log4j has an appender returns (log4j's warning about it
     * goes to the same stream); then main, with the client folder prepared as the README does,
     * configures log4j from the shipped Logger.properties and logs, console output included,
     * to TraceOutput/CommonGui.log.
     */
    @Test
    public void mainLogsIntoTheClientFolder() throws Exception {
        // CLIENT_PATH gets a fresh folder with the TraceOutput and LogProperty folders that the
        // logging configuration writes to and reads from.
        File clientPath = Files.createTempDirectory("clientpath").toFile();
        new File(clientPath, "TraceOutput").mkdir();
        File conf = new File(clientPath, "LogProperty");
        conf.mkdir();
        // If the resource is absent, in is null and Files.copy throws before anything is
        // configured.
        InputStream in = getClass().getResourceAsStream("/LogProperty/Logger.properties");
        Files.copy(in, new File(conf, "Logger.properties").toPath());
        in.close();
        ReadEnv.addEnvVar("CLIENT_PATH", clientPath.getPath());
        try {
            // Redirecting before main means the "before" line is written while log4j has no
            // appender yet.
            Log4JConfigurationManager.redirectSystemOutput();
            System.err.println("before the configuration");
            Log4JConfigurationManager.main(new String[0]);
            System.err.println("after the configuration");
        } finally {
            System.setOut(Log4JConfigurationManager.oldOut);
            System.setErr(Log4JConfigurationManager.oldErr);
        }
        String log = new String(Files.readAllBytes(new File(clientPath, "TraceOutput/CommonGui.log").toPath()));
        assertTrue(log, log.contains("Log4J is Configured and Ready!"));
        assertTrue(log, log.contains("FATAL"));
        assertTrue(log, log.contains("after the configuration"));
    }
}
