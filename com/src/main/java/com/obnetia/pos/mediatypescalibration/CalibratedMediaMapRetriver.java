package com.obnetia.pos.mediatypescalibration;

import com.obnetia.pos.tools.calibrationinfo.tools.ICalibratedMediaMapRetriver;
import com.obnetia.spire.javabase.datasource.DataDocObjects.CalibrationInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.PropertyDisplay;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;
import com.obnetia.spire.javabase.resourcesparserutils.ResourcesParser;

import java.util.HashMap;
import java.util.Map;

/**
 * The media types and their calibrations for the calibration info dialog (product "pos"), read
 * from the server's resources: the media type list, and the calibrations, each for one media type.
 * Both maps are keyed by the media type's internal value.
 */
public class CalibratedMediaMapRetriver implements ICalibratedMediaMapRetriver
{
  /**
   * @return media type value to the latest calibration of that media type
   */
  public HashMap getMedia2CalibrationMap()
  {
    // Keys are the getMediaType() objects as returned, not converted to String as in getMedias.
    HashMap calibrations = new HashMap();
    try {
      // A missing list gives an empty map. Any exception while reading returns the entries
      // collected up to that point.
      ValueList list = ResourcesParser.getInstance().getOptionalValues( "Calibrations" );
      if ( list != null ) {
        list.rewind();
        for ( Object value = list.nextValue(); value != null; value = list.nextValue() ) {
          CalibrationInfo info = ( CalibrationInfo )value;
          CalibrationInfo known = ( CalibrationInfo )calibrations.get( info.getMediaType() );
          // after() is strict, so of two calibrations with equal create times the one read first
          // is kept.
          if ( known == null || info.getCreateTime().after( known.getCreateTime() ) ) {
            calibrations.put( info.getMediaType(), info );
          }
        }
      }
    } catch ( Exception e ){e.printStackTrace();}
    return calibrations;
  }

  /**
   * @return media type value to its display name
   */
  public Map getMedias()
  {
    HashMap medias = new HashMap();
    try {
      ValueList list = ResourcesParser.getInstance().getOptionalValues( "MediaTypeList" );
      if ( list != null ) {
        list.rewind();
        for ( Object value = list.nextValue(); value != null; value = list.nextValue() ) {
          PropertyDisplay media = ( PropertyDisplay )value;
          // A repeated media value keeps the display name read last.
          medias.put( String.valueOf( media.getValue() ), media.toString() );
        }
      }
    } catch ( Exception e ){e.printStackTrace();}
    return medias;
  }
}
