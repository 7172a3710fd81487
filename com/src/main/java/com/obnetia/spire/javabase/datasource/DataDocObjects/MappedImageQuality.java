/*
 * Keeps an ordered list of image quality names, filled by copying another instance, by reading
 * every parameter value of a group, or by calling addImageQuality, which drops null and empty
 * names. toIDataGroup writes each name back as a repeated "ImageQuality" parameter in list order.
 * equals compares the lists, and display names come from the inherited translate.
 */
package com.obnetia.spire.javabase.datasource.DataDocObjects;

import com.obnetia.pos.javabase.datasource.DataDoc.DataDocIterator;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;

import java.util.Vector;

public class MappedImageQuality extends ComplexObject
{
    /** Component Name */
    public static final String      CLASS_NAME              = "MappedImageQuality" ;
    public static final String      IMAGE_QUALITY           = "ImageQuality";


    protected   Vector                 m_imageQualities    = new Vector();

    /**
        Creates an empty MappedImageQuality object
    */
    public MappedImageQuality()
    {
    }

    public MappedImageQuality(MappedImageQuality quality) {

        if(quality == null) {

            // A null source prints a message and leaves the list empty instead of throwing.
            System.out.println("MappedImageQuality: MappedImageQuality(MappedImageQuality quality) quality is null !");
            return;
        }

        m_imageQualities.clear();


        // Each element is copied by its toString value, so the new list has the same names but is
        // a separate Vector.
        Vector names = quality.getImageQualities();

        for(int i=0; i<names.size(); i++) {

            addImageQuality(names.elementAt(i).toString());
        }
    }

    public MappedImageQuality(IDataGroup mappedImageQuality) {

        if(mappedImageQuality == null) {

            return;
        }
		parseData(mappedImageQuality);
    }

	protected void parseData(IDataGroup sourceGroup) {

		// A null argument falls back to the attached m_sourceGroup; if both are null, nothing is
		// added.
		if(sourceGroup == null) {

			sourceGroup = m_sourceGroup;
		}

		if(sourceGroup == null) {

			return;
		}

	    // Every parameter is taken, whatever its name, and the order is kept; values that are
	    // empty are dropped by addImageQuality.
	    DataDocIterator iter = sourceGroup.getIDataParamIterator();

	    while(iter.hasMoreElements()) {

        	 IDataParam param= iter.nextIDataParam();

		     addImageQuality(param.getStringValue()); 
	     }
	}

    public int getImageQualitiesCount() {

        return m_imageQualities.size();
    }
    public IDataGroup toIDataGroup(IDataGroup mappedImageQuality)
    {
       
       if(mappedImageQuality == null) {

            return null;
       }

       // Existing content of the target group is not removed before the names are added.
       mappedImageQuality.setGroupType(CLASS_NAME);

       for(int i = 0; i < m_imageQualities.size(); i++)
       {
            mappedImageQuality.addIDataParam(IMAGE_QUALITY,
                                            m_imageQualities.elementAt(i).toString());	
        }

        return mappedImageQuality;
    }   
    public boolean equals(Object obj) {

        boolean result = false;


        try {

            if ( !(obj instanceof MappedImageQuality) ) {

                return result;
            }

            MappedImageQuality quality = (MappedImageQuality)obj;

            // The list comparison is left to compareVector; any exception during it gives false.
            return compareVector(m_imageQualities, quality.getImageQualities());
        }
        catch(Exception ex) {
        }


        return result;
    }


    public Vector getImageQualities() {

        // Returns the live Vector, not a copy, so a caller changing it changes this object and its
        // equals result.
        return m_imageQualities;
    }


    public void addImageQuality(String imageQuality) {

        // Null and empty names are ignored, but duplicates are kept: adding "A" twice gives a
        // count of 2.
        if(imageQuality == null ||
           imageQuality.length() <= 0) {

           return;
        }

        m_imageQualities.add(imageQuality);
    }

   public String getImageQualityDisplayName(String key) {

        // The key is passed unchanged to the inherited translate.
        return translate(key);
   }

}
