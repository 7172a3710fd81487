/*
 * Speaks the FTP control protocol over one socket: each command writes a line and reads the reply,
 * keeping the reply's final line in lastReply for error messages and parsing. Transfers go through
 * openTransfer, which asks for passive mode, opens a data socket to the control host and sends
 * STOR or RETR. Closing the returned stream reads the completion reply, so this must happen before
 * the next command or replies fall out of step. After closeServer, commands fail with "Not
 * connected".
 */
package com.obnetia.pos.SoNET.Connector.FTPManager;

import java.io.BufferedReader;
import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.Socket;

/**
 * A small FTP client (RFC 959, passive mode) with the calls FTPManager uses:
 * open, login, binary mode, store/retrieve streams, size, delete, close.
 * The stream of put/get must be closed before the next command; closing it
 * reads the transfer's completion reply.
 */
public class FtpClientWrapper
{
  public static final int FTP_PORT = 21;

  private Socket controlSocket = null;
  private BufferedReader controlIn = null;
  private Writer controlOut = null;
  /**
   * Final line of the most recent reply; it is used for error messages and for parsing the SIZE
   * and PASV answers.
   */
  private String lastReply = null;

  public void openServer(String host) throws IOException
  {
    openServer(host, FTP_PORT);
  }

  public void openServer(String host, int port) throws IOException
  {
    controlSocket = new Socket(host, port);
    controlIn = new BufferedReader(new InputStreamReader(controlSocket.getInputStream(), "ISO-8859-1"));
    controlOut = new OutputStreamWriter(controlSocket.getOutputStream(), "ISO-8859-1");
    expect(readReply(), 2);
  }

  public void login(String user, String password) throws IOException
  {
    int code = command("USER " + user);
    // A 3xx reply to USER asks for the password, and a 2xx logs in without one; anything else
    // fails the expect below.
    if (code / 100 == 3)
      code = command("PASS " + password);
    expect(code, 2);
  }

  public void binary() throws IOException
  {
    expect(command("TYPE I"), 2);
  }

  public OutputStream put(String remoteName) throws IOException
  {
    final Socket data = openTransfer("STOR " + remoteName);
    return new FilterOutputStream(data.getOutputStream())
    {
      public void write(byte[] b, int off, int len) throws IOException
      {
        out.write(b, off, len);
      }

      public void close() throws IOException
      {
        // Closing the filter stream first flushes and ends the upload, and only after that does
        // the server send its completion reply.
        super.close();
        data.close();
        expect(readReply(), 2);
      }
    };
  }

  public InputStream get(String remoteName) throws IOException
  {
    final Socket data = openTransfer("RETR " + remoteName);
    return new FilterInputStream(data.getInputStream())
    {
      public void close() throws IOException
      {
        super.close();
        data.close();
        expect(readReply(), 2);
      }
    };
  }

  /** @return the size of the remote file, or -1 when the server does not tell it */
  public long getFileSize(String remoteName) throws IOException
  {
    // Any code other than 213, including an error reply, is reported as an unknown size.
    if (command("SIZE " + remoteName) != 213)
      return -1;
    try
    {
      // A reply such as "213 1024" gives the text after the code and space, here 1024.
      return Long.parseLong(lastReply.substring(4).trim());
    }
    catch (NumberFormatException ex)
    {
      return -1;
    }
  }

  public boolean deleteFile(String remoteName) throws IOException
  {
    return command("DELE " + remoteName) / 100 == 2;
  }

  public void closeServer() throws IOException
  {
    if (controlSocket == null)
      return;
    try
    {
      // The finally closes the socket even if QUIT fails or the server has gone.
      command("QUIT");
    }
    finally
    {
      controlSocket.close();
      controlSocket = null;
    }
  }

  /** Enters passive mode, connects the data socket and sends the transfer command. */
  private Socket openTransfer(String cmd) throws IOException
  {
    expect(command("PASV"), 2);
    int open = lastReply.indexOf('(');
    int close = lastReply.indexOf(')', open + 1);
    if (open < 0 || close < 0)
      throw new IOException("Bad PASV reply: " + lastReply);
    String[] parts = lastReply.substring(open + 1, close).split(",");
    if (parts.length != 6)
      throw new IOException("Bad PASV reply: " + lastReply);
    // PASV gives h1,h2,h3,h4,p1,p2, and the port is p1 times 256 plus p2, so "19,137" gives 5001;
    // the four host numbers are not used.
    int port = Integer.parseInt(parts[4].trim()) * 256 + Integer.parseInt(parts[5].trim());
    // the data connection goes to the host of the control connection
    Socket data = new Socket(controlSocket.getInetAddress(), port);
    int code = command(cmd);
    // A 1xx preliminary reply means the transfer is starting; anything else closes the data socket
    // and reports the reply.
    if (code / 100 != 1)
    {
      data.close();
      throw new IOException(lastReply);
    }
    return data;
  }

  private int command(String cmd) throws IOException
  {
    if (controlSocket == null)
      throw new IOException("Not connected");
    controlOut.write(cmd + "\r\n");
    controlOut.flush();
    return readReply();
  }

  /** Reads a (possibly multi-line) reply and returns its code. */
  private int readReply() throws IOException
  {
    String line = controlIn.readLine();
    if (line == null || line.length() < 3)
      throw new IOException("Connection closed by the FTP server");
    String code = line.substring(0, 3);
    // A dash after the code starts a multi-line reply, which ends at the first line beginning with
    // the same code and a space; for example, "211-" runs until a line starting "211 ".
    if (line.length() > 3 && line.charAt(3) == '-')
    {
      String end = code + " ";
      do
      {
        line = controlIn.readLine();
        if (line == null)
          throw new IOException("Connection closed by the FTP server");
      }
      while (!line.startsWith(end));
    }
    lastReply = line;
    try
    {
      return Integer.parseInt(code);
    }
    catch (NumberFormatException ex)
    {
      throw new IOException("Bad FTP reply: " + line);
    }
  }

  private void expect(int code, int firstDigit) throws IOException
  {
    if (code / 100 != firstDigit)
      throw new IOException(lastReply);
  }
}
