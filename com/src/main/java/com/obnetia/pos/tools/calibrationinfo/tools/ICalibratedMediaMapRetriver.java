/*
 * Declares two accessors that return raw, untyped maps, which callers must cast.
 */
package com.obnetia.pos.tools.calibrationinfo.tools;

import java.util.HashMap;
import java.util.Map;

public interface ICalibratedMediaMapRetriver {
   HashMap getMedia2CalibrationMap();
   Map getMedias();
}
