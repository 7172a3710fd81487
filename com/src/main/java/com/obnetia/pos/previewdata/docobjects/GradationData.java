/*
 * Holds a tone-gradation graph: brightness, contrast and contrast center for the whole graph, plus
 * one SeparationPoints per color separation in a Hashtable keyed by separation name.
 * addToIDataGroup writes the three values and one group per separation, and each separation writes
 * its original and calculated point lists as Point groups. A separation is read back from an
 * OriginalPoints group. Points are kept in percent (0..100) in memory and stored as inverted
 * 0..255 system values, and convertToSystem and convertFromSystem map between the two. Two static
 * flags decide which extra separations a new instance gets.
 */
package com.obnetia.pos.previewdata.docobjects;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataGroup;

import java.awt.Point;
import java.awt.geom.Point2D;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 *  Describes Separation Graph.
 *  It consists of separations. Each separation has its color name
 *  and two sets of points: original points and calculated points.
 *  Brightness, contrast and contrast center are kept for the whole graph.
 *
 */

public class GradationData implements Serializable 
{
	/**
	 * Only the no-arg constructor reads these flags, so changing one affects only graphs created
	 * after the change.
	 */
	public static boolean RGB_SUPPORTED = false;	// RGB values are used instead of actual separations.
	public static boolean OV_SUPPORTED = false;	// Orange and Violet separations are available
    public static final String CLASS_NAME = "GradationData";
    public static final String CYAN = "Separation_0";
    public static final String MAGENTA = "Separation_1";
    public static final String YELLOW = "Separation_2";
    public static final String BLACK = "Separation_3";
    public static final String ORANGE = "Separation_4";		
    public static final String VIOLET = "Separation_5";	
    /**
     * RGB shares its key with ORANGE, so the table can hold only one of the two under that key.
     */
    public static final String RGB = "Separation_4";	
    private int contrast;
    private int contrast_center;
    private int brightness;
    /**
     * addToIDataGroup writes separations in Hashtable enumeration order, not in color order.
     */
    private Hashtable separations = new Hashtable();

    public GradationData()
    {
        // The four CMYK entries are always created; with both flags on, the RGB entry replaces
        // Orange under Separation_4.
        separations.put(CYAN, new SeparationPoints(CYAN, "Cyan"));
        separations.put(MAGENTA, new SeparationPoints(MAGENTA, "Magenta"));
        separations.put(YELLOW, new SeparationPoints(YELLOW, "Yellow"));
        separations.put(BLACK, new SeparationPoints(BLACK, "Black"));
        if (OV_SUPPORTED) {
	        separations.put(ORANGE, new SeparationPoints(ORANGE, "Orange"));
	        separations.put(VIOLET, new SeparationPoints(VIOLET, "Violet"));
        }
        if (RGB_SUPPORTED) {
	        separations.put(ORANGE, new SeparationPoints(ORANGE, "RGB"));
        }
    }

    public GradationData(GradationData gd)
    {
	// The three scalars are copied and a new table gets a new SeparationPoints per key. Those
	// share their point lists with gd (see the SeparationPoints copy constructor), so changes to a
	// list's contents show in both graphs.
	contrast = gd.contrast;
	contrast_center = gd.contrast_center;
	brightness = gd.brightness;
	separations = new Hashtable();
	Enumeration en = gd.separations.keys();
	while(en.hasMoreElements())
	{
		String key = en.nextElement().toString();
		SeparationPoints seps = new SeparationPoints((SeparationPoints) gd.separations.get(key));
		separations.put(key, seps);
	}
    }

    public void removeSeparation(String sep_name)
    {
	    separations.remove(sep_name);
    }

    public void setBrightness(int brightness)
    {
        this.brightness = brightness;
    }

    public void setContrast(int contrast)
    {
        this.contrast = contrast;
    }

    public void setContrastCenter(int contrastCenter)
    {
        this.contrast_center = contrastCenter;
    }

    public int getBrightness()
    {
        return brightness;
    }

    public int getContrast()
    {
        return contrast;
    }

    public int getContrastCenter()
    {
        return contrast_center;
    }

    public SeparationPoints getSeparation(String sep_name)
    {
        // Returns null for a name not in the table.
        return (SeparationPoints) separations.get(sep_name);
    }

	public void	setSeparation(String sepName, SeparationPoints separation)
	{
		separations.put(sepName, separation);
	}

    public Hashtable getSeparations()
    {
        // Returns the live table, so changes made by callers affect this graph.
        return separations;
    }

    public boolean addToIDataGroup(IDataGroup info)
    {
        // Returns false only when info is null. Otherwise it writes the three params, then a group
        // per non-null separation, named by its key and carrying a ColorName attribute, and prints
        // each separation's calculated point count.
        if (info == null)
        {
            return false;
        }
        info.addIDataParam("Contrast", contrast);
        info.addIDataParam("ContrastCenter", contrast_center);
        info.addIDataParam("Brightness", brightness);

        Enumeration keys = separations.keys();
        while (keys.hasMoreElements())
        {
            String sep_name = (String) keys.nextElement();
            SeparationPoints sep = (SeparationPoints) separations.get(sep_name);
            if (sep == null)
            {
                continue;
            }
            IDataGroup sep_group = info.addIDataGroup(sep_name, "");
            sep_group.setAttribute("ColorName", sep.getColorName());
            System.out.println(sep_name + ": " + sep.getCalculatedPoints().size() + " points.");
            sep.addToIDataGroup(sep_group);
        }
        return true;
    }

    public void setSeparation(IDataGroup sepGroup, String sepName, String colorName)
    {
        // Replaces any separation under sepName with one read from the group's OriginalPoints
        // child; its calculated points start empty.
        SeparationPoints sep = new SeparationPoints(sepGroup, sepName, colorName);
        separations.put(sepName, sep);
    }

    // percent (0..100) to system value (255..0)
    private static int convertToSystem(double number)
    {
        // Scales and inverts: 0% gives 255, 100% gives 0, and 50% gives round(127.5) = 128. Inputs
        // outside 0..100 give results outside 0..255.
        return (int) Math.round(255 - 255 * number / 100);
    }

    // system value (255..0) to percent (0..100)
    private static int convertFromSystem(int number)
    {
        // Inverse of convertToSystem in float math: 255 gives 0, 0 gives 100, and 128 gives
        // round(49.8) = 50, so 50% survives a round trip.
        return Math.round((255 - number) * 100f / 255);
    }

    /**
     * Common view of a graph point: input on x and output on y in percent, plus writing itself to
     * a group as system values.
     */
    public interface PointCM
    {
        public float getInput();
        public float getOutput();
        public void addToIDataGroup(IDataGroup point);
    }

    /**
     * Float-precision point; the IDataGroup constructor turns the stored Input and Output back
     * into percent.
     */
    public static class PointClc extends Point2D.Float implements PointCM
    {
        public PointClc(IDataGroup point)
        {
            super(GradationData.convertFromSystem(point.getIDataParamByName("Input").getIntValue()),
                  GradationData.convertFromSystem(point.getIDataParamByName("Output").getIntValue()));
        }
        public PointClc(Point2D.Float p)
        {
            super(p.x, p.y);
        }
        public PointClc(Point2D.Double p)
        {
            super((float) p.x, (float) p.y);
        }
        public PointClc(Point p)
        {
            super(p.x, p.y);
        }
        public Point toIntPoint()
        {
            // Truncates toward zero, so 49.9 becomes 49.
            return new Point((int) x, (int) y);
        }
        public PointClc(float x, float y)
        {
            super(x, y);
        }
        public float getInput()
        {
            return x;
        }
        public float getOutput()
        {
            return y;
        }

        public void addToIDataGroup(IDataGroup point)
        {
            point.addIDataParam("Input", GradationData.convertToSystem(x));
            point.addIDataParam("Output", GradationData.convertToSystem(y));
        }

    }

    /**
     * Double-precision point; original points read from data are built as this type.
     */
    public static class PointUsr extends Point2D.Double implements PointCM
    {
        public PointUsr(IDataGroup point)
        {
            super(GradationData.convertFromSystem(point.getIDataParamByName("Input").getIntValue()),
                  GradationData.convertFromSystem(point.getIDataParamByName("Output").getIntValue()));
        }
        public PointUsr(Point2D.Float p)
        {
            // The Float and Double constructors truncate to whole numbers first: (12.7, 40.2)
            // becomes (12, 40).
            super((int) p.x, (int) p.y);
        }
        public PointUsr(Point2D.Double p)
        {
            super((int) p.x, (int) p.y);
        }
        public PointUsr(Point p)
        {
            super(p.x, p.y);
        }
        public PointUsr(Point2D p)
        {
            super(p.getX(), p.getY());
        }
        public PointUsr(double x, double y)
        {
            super(x, y);
        }
        public PointUsr(int x, int y)
        {
            super(x, y);
        }
        public float getInput()
        {
            return (float) x;
        }
        public float getOutput()
        {
            return (float) y;
        }

        public void addToIDataGroup(IDataGroup point)
        {
            point.addIDataParam("Input", GradationData.convertToSystem(x));
            point.addIDataParam("Output", GradationData.convertToSystem(y));
        }

    }

    /**
     * One separation's curve: its key name, a display color name, an active flag, and the original
     * and calculated point lists.
     */
    public static class SeparationPoints implements Serializable
    {
        private boolean active = true;
        private ArrayList originalPoints = new ArrayList();
        private ArrayList calculatedPoints = new ArrayList();
        private String separationName = "";
        private String colorName = "";

        public SeparationPoints(String sepName, String colorName)
        {
            separationName = sepName;
            this.colorName = colorName;
        }

        public SeparationPoints(SeparationPoints gd)
        {
            // Copies the names and the flag but keeps the very same list objects as gd, so both
            // instances see the same points.
            separationName = gd.separationName;
            colorName = gd.colorName;
            active = gd.active;
            originalPoints = gd.originalPoints;
            calculatedPoints = gd.calculatedPoints;
        }

        public SeparationPoints(IDataGroup separation, String sepName, String colorName)
        {
            // Reads only the OriginalPoints child of separation; calculatedPoints stays empty.
            separationName = sepName;
            this.colorName = colorName;
            IDataGroup grp = separation.getIDataGroupByName("OriginalPoints");
            setOriginalPoints(grp);

        }

	public boolean isEmpty()
	{
		// A null list or fewer than two original points counts as empty, so a single point is
		// still empty.
		if(originalPoints == null || originalPoints.size() < 2) return true;
		return false;
	}

        public void setColorName(String colorName)
        {
            this.colorName = colorName;
        }

        public String getColorName()
        {
            return colorName;
        }

        public void setActive(boolean active)
        {
            this.active = active;
        }

        public boolean isActive()
        {
            return active;
        }

        public String getName()
        {
            return separationName;
        }

        public void setName(String name)
        {
            separationName = name;
        }

        public void setOriginalPoints(ArrayList points)
        {
            // Stores the given list itself, so later changes by the caller show here.
            originalPoints = points;
        }
        public void setCalculatedPoints(ArrayList points)
        {
            calculatedPoints = points;
        }

        public ArrayList getOriginalPoints()
        {
            return originalPoints;
        }
        public ArrayList getCalculatedPoints()
        {
            return calculatedPoints;
        }

        private void setOriginalPoints(IDataGroup points)
        {
            // The cast requires the SunDataDoc DataGroup implementation; any other IDataGroup
            // makes it throw.
            IDataGroup groupReader = ((DataGroup)points).GetDataGroupReader();

            groupReader.rewindGroups();
            IDataGroup pointGoup = groupReader.nextIDataGroup();

            PointCM point;
            while (pointGoup != null)
            {
                // Each child group becomes a PointUsr appended to originalPoints, so any points
                // already there are kept.
                point = new PointUsr(pointGoup);
                originalPoints.add(point);
                pointGoup = groupReader.nextIDataGroup();
            }

        }

        public boolean addToIDataGroup(IDataGroup separationGroup)
        {
            // Returns false only for a null group. Otherwise both OriginalPoints and
            // CalculatedPoints groups are always written, even when a list is empty.
            if (separationGroup == null)
            {
                return false;
            }
            IDataGroup o_points_group = separationGroup.addIDataGroup("OriginalPoints", "");
            extractPointsToIDataGroup(o_points_group, originalPoints);

            IDataGroup c_points_group = separationGroup.addIDataGroup("CalculatedPoints", "");
            extractPointsToIDataGroup(c_points_group, calculatedPoints);
            return true;
        }

        private void extractPointsToIDataGroup(IDataGroup group, ArrayList points_list)
        {
            PointCM p;
            IDataGroup p_grp;
            // Writes one Point group per element in list order; every element must implement
            // PointCM, or the cast throws partway through.
            for (int i = 0; i < points_list.size(); i++)
            {
                p = (PointCM) points_list.get(i);
                p_grp = group.addIDataGroup("Point", "");
                p.addToIDataGroup(p_grp);
            }
        }

    }

}
