/*
 * Holds a header byte array with start and end chunk indexes.
 */
package com.obnetia.pos.SoNET.Connector.SimpleDimeConnector;

public class AttachmentRecord
{
  public byte[] header;

  public int startChunk;

  public int endChunk;
}
