package com.obnetia.spire.javabase.utils.measureparser;

import java.io.InputStream;

/*
 * This interface defines methods that must be implemented 
 * by the class parsing measure files
 */
public interface MeasureParser {
  public void read( InputStream measureFileName );
  public void write( String outputPath );
}
