/*
 * Keeps an editable tone curve on a 0..100 by 0..100 grid: a sorted list of user points, a
 * parallel saved copy, and 256 interpolated samples that paint draws into a screen rectangle.
 * Point edits (add, remove, move, click to select or insert) update both point lists and push
 * actions onto the undo list. changeBrightness and changeContrast rewrite only the y values and
 * then resample the curve through InterpolatorNew. Contrast may insert helper points at its center
 * and at the middle of each side; these are tracked so that returning contrast to zero or moving
 * the center takes them out again. paint must run before contains or selectPoint, which read the
 * path and hit rectangles it builds, and setGrid must be called before pointMoved or a
 * click-insert in selectPoint.
 */
package com.obnetia.pos.colortoolapp.util.graphs;

import com.obnetia.pos.colortoolapp.util.InterpolatorNew;
import com.obnetia.pos.colortoolapp.util.graphs.undo.AddPointAction;
import com.obnetia.pos.colortoolapp.util.graphs.undo.GraphAction;
import com.obnetia.pos.colortoolapp.util.graphs.undo.MovePointAction;
import com.obnetia.pos.colortoolapp.util.graphs.undo.RemovePointAction;
import com.obnetia.pos.colortoolapp.util.graphs.undo.UndoList;
import com.obnetia.pos.previewdata.docobjects.GradationData;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class Graph
{
	/**
	 * Number of samples in calculated_list; sample i sits at x = i*100/255, so sample 255 lands
	 * exactly on 100.
	 */
	public final static int STEPS = 256;
	
	/**
	 * User points, kept sorted by x, that are shown, hit-tested and edited; brightness and
	 * contrast rebuild it from saved_list.
	 */
	private ArrayList list  					= new ArrayList();
	/**
	 * Working copy of the user points that brightness and contrast read from; after each change it
	 * is refilled from list so both hold the same values in the same order.
	 */
	private ArrayList saved_list				= new ArrayList();
	private ArrayList real_list 				= null; //list after changes of brightness but before changes of contrast
	/**
	 * Interpolated curve of STEPS points; also the source of y values for helper points added by
	 * addExtraPoints.
	 */
	private ArrayList calculated_list			= new ArrayList();
	/**
	 * Hit boxes built by paint, one for each user point whose y lies in 0..100, in list order.
	 */
	private ArrayList rectangles				= new ArrayList();	
	/**
	 * Helper points inserted for contrast; removeAddedPoints matches them by x, which works
	 * because contrast and brightness change only y.
	 */
	private ArrayList contrast_added_points 	= new ArrayList();
	
	private UndoList undo_list = new UndoList();
	
	private Color   clr;
	private boolean selected    		= false;
	/**
	 * When false the curve is always drawn with a 2-pixel line; when true it is 2 pixels only
	 * while selected.
	 */
	private boolean selectable 			= false;
	private boolean isPainted			= false;
	private String  graphName   		= "";
	private String  separationName   	= "";
	private GeneralPath path;
	private Comparator comparator   	= new PointsComparator();
	private Point selected_point		= null;
	private Rectangle selected_rect		= null;
	private IGrid parent;
	/**
	 * Sum of contrast deltas applied since the contrast center last changed; changeContrastCenter
	 * applies its negative to take them back out.
	 */
	private double contrast	= 0d;
	
	private int m_contrast_center = 50;

	/**
	 * Contrast weights indexed by rounded x (0..100), refilled by buildContrastLut for the current
	 * center.
	 */
	private double[] cntr_lut 				= new double[101];
	/**
	 * Largest weight magnitude in cntr_lut; reached midway between 0 and the center (negative) and
	 * midway between the center and 100 (positive).
	 */
	private double max_cntr_unit_value 		= 0.3d;
	
	private int m_cur_brightness		= 0;
	private double m_cur_contrast		= 0d;
	
	private static double[] brt_lut 	= new double[101]; //brightness weights over the 0..100 range, largest in the middle
	/**
	 * True until changeContrast runs; while true, changeContrastCenter only records the new center
	 * because there is no contrast to take back out.
	 */
	private boolean ccenter_changed_now = true;
	
	/**
	 * These flags and positions record which helper points were inserted and at which x, so
	 * zeroBrightness and zeroContrast can find and remove them.
	 */
	private boolean mid_point_added_for_brightness			= false;
	private boolean contrast_center_point_added				= false;
	private float contrast_center_point						= 50;
	private boolean first_section_point_added_for_contrast		= false;
	private float first_section_point						= 50;
	private boolean second_section_point_added_for_contrast	= false;
	private float second_section_point						= 50;
	
	/**
	 * Fills brt_lut as a parabola: at x = 50 (i = 0) the weight is 0.5, at x = 0 or 100 (i = ±50)
	 * it is 0.5 - 2500/5000 = 0, so brightness leaves the end points alone.
	 */
	static 
	{
		for (int i=-50;i<=50;i++)
		{
			brt_lut[i+50] = 0.5d - i*i/5000d;
		}
	}
	
	public Graph(Color clr, boolean selectable, boolean painted, String name)
	{
		this(selectable, painted);
		this.clr      		= clr;
		graphName           = name;
	}
	
	/**
	 * Starts with the two end points (0,0) and (100,100) and computes the curve at once, so
	 * calculated_list is never empty after construction.
	 */
	public Graph(boolean selectable, boolean painted)
	{
		this.selectable 	= selectable;
		isPainted			= painted;
		
		list.add(new GradationData.PointUsr(0,0));
		list.add(new GradationData.PointUsr(100,100));
		saved_list = makeUserPointsCopy(list);
		calculateInterpolation();
	}
	
	public void setSeparationName(String separationName)
	{
		this.separationName	= separationName;
	}
	
	public String getSeparationName()
	{
		return separationName;
	}
	
	public void setColor(Color color)
	{
		clr	= color;
	}
	
	public void setName(String name)
	{
		graphName	= name;
	}
	
	public void setGrid(IGrid parent) 
	{
		this.parent = parent;
	}

	public void setInitialBCC()
	{
	}
    
    /**
     * Fills cntr_lut with two parabolas that are zero at 0, at the center and at 100. Example for
     * center 50: center_1 = 25, k1 = 625/0.3 ≈ 2083; i = 0 gives 625/2083 - 0.3 = 0, i = 25 gives
     * -0.3, and symmetrically i = 75 gives +0.3.
     */
    private void buildContrastLut(int contrast_center, double delta)
    {
    	double center_1	= contrast_center/2d;
    	double k1 		= (center_1*center_1)*(1d/max_cntr_unit_value);
    	
    	double center_2	= contrast_center + (100 - contrast_center)/2d;
    	double k2 		= ((100 - contrast_center)/2d)*((100 - contrast_center)/2d)*(1d/max_cntr_unit_value);
    	
    	System.out.println("k1: " + k1 + ",    k2: " + k2);
    	
    	System.out.println("center_1: " + center_1 + ",    center_2: " + center_2);
    	
    	double x;
    			    	
    	// For center 0 this loop does not run, so the zero divisor k1 is never used; the same
    	// holds for k2 at center 100.
    	for (int i=0; i<contrast_center; i++)
        {
    		x = i - center_1;
            cntr_lut[i] = x*x/k1 - max_cntr_unit_value;
        }
    	
    	for (int i=contrast_center+1; i<=100; i++)
        {
    		x = i - center_2;
            cntr_lut[i] = max_cntr_unit_value - x*x/k2;
        }
    	
    	// Set explicitly because neither loop covers the center index.
    	cntr_lut[contrast_center] = 0d;
    }
    
    /**
     * Makes sure the curve has points at the contrast center and inside each side before contrast
     * reshapes it, taking each new point's y from the current calculated_list so the curve does
     * not change shape when it is added. calculated_list must therefore be up to date. Each
     * inserted point goes to index 1 and saved_list is then re-sorted by x.
     */
    private void addExtraPoints(int contrast_center)
    {
    	boolean add_point 	= false;
    	int new_point_index	= 0;
    	
    	for (int i=0; i<saved_list.size(); i++)
		{
			Point2D.Double tmp = (Point2D.Double)saved_list.get(i);
			// Scanning in x order, a point that rounds to the center means nothing is needed; the
			// first point past the center means the gap must be filled.
			if(Math.round(tmp.x) == contrast_center)
			{
				add_point = false;
				break;
			}
			else if (tmp.x > contrast_center)
			{
				add_point = true;
				new_point_index = i;
				break;
			}
			else
				add_point = false;
		}
    	
		// Set even when no point is inserted here; zeroContrast later looks for a point at
		// contrast_center_point.
		contrast_center_point_added = true;
    	if (add_point)
		{
    		int extra_x		= contrast_center;
			// Maps grid x to a sample index, e.g. center 50 gives round(50*255/100) = round(127.5)
			// = 128.
			Point2D p		= (Point2D)calculated_list.get((int)Math.round(extra_x*(STEPS-1)/100d));
			double extra_y 	= p.getY();
			GradationData.PointUsr ttt 	= new GradationData.PointUsr(extra_x, extra_y);
			saved_list.add(1, ttt);
			contrast_added_points.add(ttt);
			add_point = false;
    		contrast_center_point						= extra_x;
			System.out.println("%%%%%%%%%%%%%%%%%% new point added to the contrast center. x = " + ttt.x + ",   y = " + ttt.y);
		}
    	else
    		System.out.println("%%%%%%%%%%%%%%%%%% new point should not be added to the contrast center");
    	
    	Collections.sort(saved_list, comparator);
    	
    	//add points to the first and second sections of contrast
    	// adding point to the first section
    	if (contrast_center == 0 || contrast_center == 1)
    		add_point = false;
    	else
    	{
    		// Points at x 0 are skipped, so a point is added only when the first remaining point
    		// already lies at or past the center, i.e. the lower side is empty.
    		for (int i=0; i<saved_list.size(); i++)
			{
				Point2D.Double tmp = (Point2D.Double)saved_list.get(i);
				if (Math.round(tmp.x) == 0) continue;
				if (tmp.x < contrast_center)
				{
					add_point = false;
					break;
				}
				else
				{
					add_point = true;
					new_point_index = i;
					break;
				}
			}
    	}
    	
		if (add_point)
		{
			// Midpoint of the lower side, e.g. center 50 gives x 25, sample round(25*2.55) = 64.
			int extra_x  	= (int)Math.round(contrast_center/2d);
			Point2D p		= (Point2D)calculated_list.get((int)Math.round(extra_x*(STEPS-1)/100d));
			double extra_y 	= p.getY();
			GradationData.PointUsr ttt = new GradationData.PointUsr(extra_x, extra_y);
			saved_list.add(1, ttt);
			contrast_added_points.add(ttt);
			add_point = false;
			first_section_point_added_for_contrast	= true;
			first_section_point						= extra_x;
			System.out.println("%%%%%%%%%%%%%%%%%% new point added to the first section. x = " + ttt.x + ",   y = " + ttt.y);
		}
		else
			System.out.println("%%%%%%%%%%%%%%%%%% new point should not be added to the first section");
		
		Collections.sort(saved_list, comparator);
		
		//adding point to the second section
		if (contrast_center == 99 || contrast_center == 100)
			add_point = false;
		else
		{
			// Points at or left of the center are skipped; a point strictly between the center and
			// 100 blocks the insert, while reaching x 100 first means the upper side is empty.
			for (int i=0; i<saved_list.size(); i++)
			{
				Point2D.Double tmp = (Point2D.Double)saved_list.get(i);
				
				if (Math.round(tmp.x) <= contrast_center) continue;
				
				if (tmp.x > contrast_center && tmp.x < 100)
				{
					add_point = false;
					break;
				}
				else if(tmp.x == 100)
				{
					add_point 		= true;
					new_point_index = i;
					break;
				}
			}
		}
		
		if (add_point)
		{
			// Midpoint of the upper side, e.g. center 50 gives 75, sample round(75*2.55) = 191.
			int extra_x 	= (int)Math.round(contrast_center + (100 - contrast_center)/2d);
			Point2D p		= (Point2D)calculated_list.get((int)Math.round(extra_x*(STEPS-1)/100d));
			double extra_y 	= p.getY();
			GradationData.PointUsr ttt = new GradationData.PointUsr(extra_x, extra_y);
			saved_list.add(1, ttt);
			contrast_added_points.add(ttt);
			add_point = false;
			second_section_point_added_for_contrast	= true;
			second_section_point					= extra_x;
			System.out.println("%%%%%%%%%%%%%%%%%% new point added to the second section. x = " + ttt.x + ",   y = " + ttt.y);
		}
		else
			System.out.println("%%%%%%%%%%%%%%%%%% new point should not be added to the second section");
		
		Collections.sort(saved_list, comparator);
		
		System.out.println("%%%%%%%%%%%%%%%%%% (2) points count is: " + saved_list.size());
    }
    
    /**
     * Takes every recorded helper point out of both saved_list and list, removing at most one
     * match per list for each, then forgets them.
     */
    private void removeAddedPoints()
    {
    	for (int i=0; i<contrast_added_points.size(); i++)
    	{
    		Point2D.Double p = (Point2D.Double)contrast_added_points.get(i);
    		for (int j=0; j<saved_list.size(); j++)
    		{
    			Point2D.Double tmp = (Point2D.Double)saved_list.get(j);
    			// Matching on exact x is enough because contrast and brightness change only y.
    			if (p.x == tmp.x)
				{
					removePointFromList(saved_list, tmp);
    				break;
				}
    		}
    		
    		for (int j=0; j<list.size(); j++)
    		{
    			Point2D.Double tmp = (Point2D.Double)list.get(j);
    			if (p.x == tmp.x)
				{
					removePointFromList(list, tmp);
    				break;
				}
    		}
    	}

    	System.out.println("-----------------------------> general points count after is: " + saved_list.size());
    	
    	contrast_added_points.clear();
    }
    
    /**
     * Rebuilds list from saved_list with each y moved by 50*delta*cntr_lut[x], then forces the
     * result to stay monotonic around the center. Callers must clear list first, since the later
     * loops index list by the saved_list count. Example with center 50, delta 0.1: a point at
     * (25,25) moves to 25 + 5*(-0.3) = 23.5 and one at (75,75) to 76.5.
     */
    private void calculateContrast(double contrast_delta, int contrast_center)
    {
		// The y range is taken from the first and last points, which assumes saved_list is sorted
		// by x.
		double max_y = ((Point2D.Double)saved_list.get(saved_list.size()-1)).getY();
		double min_y = ((Point2D.Double)saved_list.get(0)).getY();
		
		int points_count = saved_list.size();

    	double old_y, new_y;

        for (int i=0; i < points_count; i++)
        {
    		Point2D.Double tmp = (Point2D.Double)saved_list.get(i);
			old_y = tmp.y;
			new_y   = old_y + 50d*contrast_delta*cntr_lut[(int)Math.round(tmp.x)];
            System.out.println("old y: " + old_y + ",   new y: " + new_y + ",   delta: " + contrast_delta);

            // Clamped values are truncated to whole numbers.
            if (new_y > max_y)
                new_y = (int)max_y;

            if (new_y < min_y)
                new_y = (int)min_y;

            Point2D.Double new_user_point = new GradationData.PointUsr(tmp.x, new_y);
        	list.add(new_user_point);
        }
        
        Point2D.Double contrast_center_point = null;
        
        int contrast_center_index = 0;
        
        //fix the graphic - points that follow the contrast center must have y not less than the contrast center's y,
        //points that go ahead the center should have y not more than center's y
        for (int i=0; i < points_count; i++)
        {
        	// Records the point at the center; if none rounds to it, contrast_center_index stays 0
        	// and the following capping loop does nothing.
        	Point2D.Double tmp = (Point2D.Double)list.get(i);
			if (Math.round(tmp.x) == contrast_center)
			{
				contrast_center_point = tmp;
				contrast_center_index = i;
			}
        	
        	// Interior points are raised to at least their left neighbour, so y never falls as x
        	// grows; i-1 stays valid as long as the first point lies at x 0.
        	if (tmp.x > 0 && tmp.x < 100)
        	{
				if(Math.round(tmp.x) != contrast_center)
				{
		        	Point2D.Double prev_point = (Point2D.Double)list.get(i-1);
		        	
		        	if (tmp.y < prev_point.y)
		        		tmp.y = prev_point.y;
				}
        	}
        }
        
        // Points left of the center are capped at the center's y.
        for (int i=0; i < contrast_center_index; i++)
        {
        	Point2D.Double tmp = (Point2D.Double)list.get(i);
        	if (tmp.y > contrast_center_point.y)
        		tmp.y = contrast_center_point.y;
        }
        
        // Points right of the center are raised to at least the center's y.
        if (contrast_center_point != null)
        for (int i=contrast_center_index+1; i < points_count; i++)
        {
        	Point2D.Double tmp = (Point2D.Double)list.get(i);
        	if (tmp.y < contrast_center_point.y)
        		tmp.y = contrast_center_point.y;
        }
    }
    
    /**
     * Moving the center first undoes the accumulated contrast with the old center's table, then
     * drops the helper points, so contrast added later is measured from the new center. Two calls
     * in a row without a changeContrast between them only store the value.
     */
    public void changeContrastCenter(int contrast_cntr_val)
    {
    	if (ccenter_changed_now)
    	{
    		m_contrast_center = contrast_cntr_val;
    		return;
    	}
    	else
    		ccenter_changed_now = true;
    	
		System.out.println("-------------------------------------------> changeContrastCenter called"); 
        if (m_contrast_center != contrast_cntr_val)
        {
    		System.out.println("-------------------------------------------> changeContrastCenter should be performed");
            
        	// Applying the negative of the total goes through the same clamping and monotonic
        	// pass, so the reversal is exact only when those did not alter any point.
        	double delta = 0d - contrast;
        	list.clear();
        	
            // Still the old center here: the table must match the one used to apply the contrast.
            buildContrastLut(m_contrast_center, delta); // build aproper lookup table on contrast offset
            
            calculateContrast(delta, m_contrast_center); // convert contrast to original values

            // Runs after calculateContrast so the reversed list loses the helper points too;
            // saved_list is then refilled from it.
            removeAddedPoints(); // remove some added points

            saved_list.clear();
            for (int i=0; i<list.size(); i++)
        	{
        		Point2D.Double tmp = (Point2D.Double)list.get(i);
        		Point2D.Double p = new Point2D.Double(tmp.x, tmp.y);
        		saved_list.add(p);
        	}
            
            calculateInterpolation();
        }
        
        // Reached in both branches, so the center is stored even when it did not change.
        m_contrast_center   = contrast_cntr_val; // new contrast center value
        contrast            = 0;
    }
    
    /**
     * Adds contrast_delta to the running contrast and reshapes the curve around m_contrast_center;
     * current_contrast is the new absolute setting and only decides, when it is 0, whether helper
     * points are removed.
     */
    public void changeContrast(double contrast_delta, double current_contrast)
    {
    	m_cur_contrast			= current_contrast;
    	ccenter_changed_now 	= false;
		// Accumulated so changeContrastCenter can apply the exact negative later.
		contrast 				+= contrast_delta;

		System.out.println("Contrast delta: " + contrast_delta + ", contrast center: " + m_contrast_center);
		
		list.clear();

		// Must run before calculateContrast so the helper points get reshaped with the rest.
		addExtraPoints(m_contrast_center); // for contrast center and first and second sections
    	       
        buildContrastLut(m_contrast_center, contrast_delta);  // build required LUT first
    	
    	calculateContrast(contrast_delta, m_contrast_center);
        
        //copy changes of graph to user points
        saved_list.clear();
		// saved_list and real_list receive the same point objects here, so changing a y in one
		// changes it in the other.
		if (real_list != null)
			real_list.clear();
		else
			real_list = new ArrayList();
        for (int i=0; i < list.size(); i++)
        {
        	Point2D.Double tmp = (Point2D.Double)list.get(i);
            Point2D.Double p = new Point2D.Double(tmp.x, tmp.y);
            saved_list.add(p);
            real_list.add(p);
        }
        
        // At zero contrast the helper points no longer shape anything and are removed from all
        // three lists.
        if (m_cur_contrast == 0)
    		zeroContrast();
        
        calculateInterpolation();
        
        System.out.println("()()()()()()() changeContrast: Number of user points is: " + list.size());
    }
    
    /**
     * Shifts each y by brt_delta times the brt_lut weight of its x, leaving the end points fixed.
     * Example with (0,0),(50,50),(100,100) and brt_delta 10: the middle point moves to 50 - 10*0.5
     * = 45.
     */
    public void changeBrightness(int brt_delta, int current_brightness)
    {
    	m_cur_brightness	= current_brightness;
        
        list.clear();
        
        // A two-point curve gets a midpoint at x 50 so there is something to move; e.g.
        // (0,0),(100,100) gains (50,50).
        if (saved_list.size() == 2)
        {
        	double y1 		= ((Point2D.Double)saved_list.get(0)).getY();
        	double y2 		= ((Point2D.Double)saved_list.get(1)).getY();
        	float mid_point = (float)y1 + (float)(y2 - y1)/2f;
        	GradationData.PointUsr ttt 	= new GradationData.PointUsr(50d, mid_point);
        	saved_list.add(1, ttt);
        	mid_point_added_for_brightness = true;
        }
        
        // Clamping range taken from the end points, which brt_lut leaves unchanged.
        double max_y = ((Point2D.Double)saved_list.get(saved_list.size()-1)).getY();
        double min_y = ((Point2D.Double)saved_list.get(0)).getY();
		
        // real_list holds the unclamped running values each step starts from; it is rebuilt from
        // saved_list when missing or when the point count changed.
        if (real_list == null)
        {
        	real_list = new ArrayList();
        	for (int i=0; i<saved_list.size(); i++)
        		real_list.add(saved_list.get(i));
        }
        else if (real_list.size() != saved_list.size())
        {
        	real_list = new ArrayList();
        	for (int i=0; i<saved_list.size(); i++)
        		real_list.add(saved_list.get(i));
        }
        
        for (int i=0; i < real_list.size(); i++)
        {
        	Point2D.Double tmp = (Point2D.Double)real_list.get(i);
            double new_y = tmp.y;
            
            Point2D.Double real_user_point;
            System.out.println("delta for i=" + i +  " is: " + (int)Math.round(brt_delta*brt_lut[(int)Math.round(tmp.x)]));
            
            // Computed from the unclamped value so clamping in one step does not build up over
            // later steps.
            new_y   = tmp.y - brt_delta*brt_lut[(int)Math.round(tmp.x)];
        	real_user_point = new GradationData.PointUsr(tmp.x, new_y);
        	// Replaced, not mutated, so objects shared with saved_list keep their old y.
        	real_list.set(i, real_user_point);
        	
        	// If the unclamped value falls below the previous point's, it takes the previous
        	// output y instead, keeping the output curve from descending.
        	if (i > 0)
        	{
	        	Point2D.Double prev = (Point2D.Double)real_list.get(i-1);
	        	if (prev.y > new_y)
	        		new_y = ((Point2D.Double)list.get(i-1)).y;
        	}
            
            System.out.println("old y: " + tmp.y + ",   new y: " + new_y + ",   delta: " + brt_delta);

            if (new_y > max_y)
                new_y = (int)max_y;

            if (new_y < min_y)
                new_y = (int)min_y;
        	
        	Point2D.Double new_user_point = new GradationData.PointUsr(tmp.x, new_y);
        	list.add(new_user_point);
        }
        
        // saved_list gets fresh copies of the output, so it no longer shares objects with
        // real_list.
        saved_list.clear();
        for (int i=0; i<list.size(); i++)
    	{
    		Point2D.Double tmp = (Point2D.Double)list.get(i);
    		Point2D.Double p = new Point2D.Double(tmp.x, tmp.y);
    		saved_list.add(p);
    	}
		
        // At zero brightness the inserted midpoint is removed again.
        if (m_cur_brightness == 0)
    		zeroBrightness();
        
        calculateInterpolation();
    }
    
    /**
     * Removes the x-50 point inserted by changeBrightness, by index from list, real_list and
     * saved_list, which assumes the three lists are aligned point for point.
     */
    private void zeroBrightness()
    {
    	if (mid_point_added_for_brightness)
    	{
    		mid_point_added_for_brightness	= false;
    		
    		// The point is kept when contrast also placed its center point at 50, since it is the
    		// same point.
    		if (contrast_center_point_added && contrast_center_point == 50)
    			return;
    		
    		int index = -1;
    		for (int i=0; i<list.size(); i++)
    		{
    			Point2D tmp = (Point2D)list.get(i);
    			if (tmp.getX() == 50)
    			{
    				index = i;
    				break;
    			}
    		}
    		
    		if (index != -1)
    		{
    			list.remove(index);
    			real_list.remove(index);
    			saved_list.remove(index);
    		}
    	}
    }
    
    /**
     * Removes each helper point inserted by addExtraPoints, by index from all three lists, and
     * clears its flag.
     */
    private void zeroContrast()
    {
    	if (contrast_center_point_added)
    	{
    		// The center point is kept if it sits at 50 and the brightness midpoint is still
    		// present, because they are the same point.
    		if (!mid_point_added_for_brightness || contrast_center_point != 50)
    		{
	    		int index = -1;
	    		for (int i=0; i<list.size(); i++)
	    		{
	    			Point2D tmp = (Point2D)list.get(i);
	    			if (tmp.getX() == contrast_center_point)
	    			{
	    				index = i;
	    				break;
	    			}
	    		}
	    		
	    		if (index != -1)
	    		{
	    			list.remove(index);
	    			real_list.remove(index);
	    			saved_list.remove(index);
	    		}
    		}
    		contrast_center_point_added = false;
    	}
    	
    	if (first_section_point_added_for_contrast)
    	{
    		int index = -1;
    		for (int i=0; i<list.size(); i++)
    		{
    			Point2D tmp = (Point2D)list.get(i);
    			if (tmp.getX() == first_section_point)
    			{
    				index = i;
    				break;
    			}
    		}
    		
    		if (index != -1)
    		{
    			list.remove(index);
    			real_list.remove(index);
    			saved_list.remove(index);
    		}
    		first_section_point_added_for_contrast = false;
    	}
    	
    	if (second_section_point_added_for_contrast)
    	{
    		int index = -1;
    		for (int i=0; i<list.size(); i++)
    		{
    			Point2D tmp = (Point2D)list.get(i);
    			if (tmp.getX() == second_section_point)
    			{
    				index = i;
    				break;
    			}
    		}
    		
    		if (index != -1)
    		{
    			list.remove(index);
    			real_list.remove(index);
    			saved_list.remove(index);
    		}
    		second_section_point_added_for_contrast = false;
    	}
    }
    
    /**
     * Restores the default end points only when fewer than two remain, then syncs saved_list and
     * resamples.
     */
    public void addDefaultEndPoints()
    {
    	if (list.size() < 2)
    	{
    		list.clear();
    		list.add(new GradationData.PointUsr(0,0));
    		list.add(new GradationData.PointUsr(100,100));
    	}
    	
    	saved_list = makeUserPointsCopy(list);
    	calculateInterpolation();
    }
    
    /**
     * Also returns the contrast center to 50 and zeroes the accumulated contrast.
     */
    public void reset() //change user points and recalculate interpolation points array
	{
		list.clear();
		list.add(new GradationData.PointUsr(0,0));
		list.add(new GradationData.PointUsr(100,100));
		
		contrast_added_points.clear();
		contrast	= 0d;
		m_contrast_center = 50;
		
		saved_list = makeUserPointsCopy(list);
		calculateInterpolation();
	}
	
	/**
	 * Samples the curve through the user points at STEPS evenly spaced x values.
	 */
	private void calculateInterpolation()
	{
		int user_size = list.size();
		double[] user_x = new double[user_size];
		double[] user_y = new double[user_size];
		
		for(int j=0; j<list.size(); j++)
		{
			Point2D.Double tmp_p = (Point2D.Double)list.get(j);
			
			user_x[j] = tmp_p.x;
			user_y[j] = tmp_p.y;
		}
		
		double[] calc_x = new double[STEPS];
	    // About 0.392 grid units between samples.
	    double delta = 100d/(STEPS-1);
	    
	    for (int i=0; i<calc_x.length; i++)
	    {
	    	calc_x[i] = i*delta;
	    }
		
		double[] calc_y = InterpolatorNew.interp(user_x, user_y, calc_x);
		
		// If interpolation yields nothing, the previous calculated_list stays in place.
		if (calc_y != null)
		{
			calculated_list = new ArrayList();
			for(int j=0; j<calc_x.length; j++)
			{
				Point2D.Double dp = new Point2D.Double(calc_x[j], calc_y[j]);
				calculated_list.add(dp);
			}
		}
		else
			System.out.println("no calculated points was found.");
	}

	public String getName()
	{
		return graphName;
	}
	
	public Point getSelectedPoint()
	{
		return selected_point;
	}
	
	/**
	 * Returns the internal list itself, so a caller's changes affect this graph directly.
	 */
	public ArrayList getUserPoints()
	{
		return list;
	}
	
	public ArrayList getSavedUserPoints()
	{
		return saved_list;
	}
	
	public ArrayList getCalculatedPoints()
	{
		return calculated_list;
	}
	
	public void setCalculatedPoints(ArrayList c_list)
	{
		// Stores a copy, so the caller's list can change afterwards without affecting this graph.
		calculated_list = makeCalculatedPointsCopy(c_list);
	}
	
	public void setUserPoints(ArrayList u_list)
	{
		// Only list is replaced; saved_list keeps its old points until setSavedUserPoints or a
		// later recompute.
		list = makeUserPointsCopy(u_list);
	}
	
	/**
	 * Two separate copies, so list and saved_list share no point objects.
	 */
	public void setSavedUserPoints(ArrayList u_list)
	{
		saved_list = makeUserPointsCopy(u_list);
		list = makeUserPointsCopy(u_list);
	}
	
	public GeneralPath getPath()
	{
		return path;
	}
	
	public boolean isSelected()
	{
		return selected;
	}
	
	public void setSelected(boolean sel)
	{
		selected = sel;
		if(!sel)
		{
			selected_point	= null;
			selected_rect	= null;
		}
	}
	
	public void noSelectedPoints()
	{
		selected_point	= null;
		selected_rect	= null;
	}
	
	public void setPainted(boolean painted)
	{
		isPainted	= painted;
	}
	
	public boolean isPainted()
	{
		return isPainted;
	}
	
	public void removeAllPoints()
	{
		list.clear();
		saved_list.clear();
		// Nulled so the next brightness change rebuilds it.
		real_list	= null;
	}
	
	public ArrayList getRectangles()
	{
		return rectangles;
	}
	
	/**
	 * Coordinates are rounded to whole grid units.
	 */
	public Point getPoint(int index)
	{
		Point2D.Double tmp = (Point2D.Double)list.get(index);
		return new Point((int)Math.round(tmp.x), (int)Math.round(tmp.y));
	}
	
	public int getPointsCount()
	{
		return list.size();
	}
	
	/**
	 * Ignores a point whose rounded coordinates match an existing one. calc_points is stored by
	 * reference as the new curve, so the caller supplies the resampled points.
	 */
	public void addPoint(Point p, ArrayList calc_points, boolean undo)
	{
		for(int i=0; i<list.size(); i++)
		{
			Point2D.Double tmp = (Point2D.Double)list.get(i);
			if (Math.round(tmp.x) == p.x && Math.round(tmp.y) == p.y)
				return;
		}
		
		list.add(new GradationData.PointUsr(p.x, p.y));
		// convertToOriginalValues returns its argument, so saved_list gets the same values as
		// list, in its own object.
		Point2D.Double revert = convertToOriginalValues(new Point2D.Double(p.x, p.y));
		saved_list.add(revert);
		
		if(undo)
			undo_list.addAction(new AddPointAction(p.x, p.y));
		
		calculated_list = calc_points;
		Collections.sort(list, comparator);
		Collections.sort(saved_list, comparator);
	}
	
	public void clear()
	{
		if (real_list != null)
			real_list.clear();
	}
	
	public void clearUndoList()
	{
		undo_list.clear();
	}
	
	public int getUndoActionsCount()
	{
		return undo_list.size();
	}
	
	public GraphAction getUndoAction()
	{
		return undo_list.getAction();
	}
	
	/**
	 * Clears real_list even when a point is null, so the next brightness change starts from
	 * saved_list.
	 */
	public void pointMoved(Point old_point, Point new_point, boolean undo)
	{
		real_list	= null;
		if(old_point == null || new_point == null)
			return;
		
		if(undo)
			undo_list.addAction(
				new MovePointAction(
					old_point.x, 
					old_point.y, 
					new_point.x, 
					new_point.y));
		// Called whether or not an action was recorded; parent must already be set through
		// setGrid.
		parent.enableUndo();
	}

	/**
	 * Removes the first entry whose rounded coordinates equal p's rounded ones and reports whether
	 * one was found.
	 */
	private boolean removePointFromList(ArrayList list, Point2D p)
	{
		for(int i=0; i<list.size(); i++)
		{
			Point2D.Double tmp = (Point2D.Double)list.get(i);
			int x = (int)Math.round(tmp.x);
			int y = (int)Math.round(tmp.y);
			if(x == Math.round(p.getX()) && y == Math.round(p.getY()))
			{
				list.remove(i);
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Also removes the point from real_list when present; calculated_list is replaced by
	 * calc_points as given.
	 */
	public void removePoint(Point p, ArrayList calc_points, boolean undo)
	{
		removePointFromList(list, p);
		
		Point2D.Double revert = convertToOriginalValues(new Point2D.Double(p.x, p.y));
		removePointFromList(saved_list, revert);
		
		if (real_list != null)
		{
			removePointFromList(real_list, revert);
		}
		
		if(undo)
			undo_list.addAction(new RemovePointAction(p.x, p.y));
		
		calculated_list = calc_points;
		Collections.sort(list, comparator);
		Collections.sort(saved_list, comparator);
	}
	
	/**
	 * No duplicate check, no undo action and no resampling; the caller must refresh the curve.
	 */
	public void addPoint(int x, int y)
	{
		list.add(new Point2D.Double(x, y));
		
		Point2D.Double revert = convertToOriginalValues(new Point2D.Double(x, y));
		saved_list.add(revert);
		Collections.sort(list, comparator);
		Collections.sort(saved_list, comparator);
	}
	
	/**
	 * Unlike the three-argument form, leaves real_list and calculated_list untouched.
	 */
	public void removePoint(Point p, boolean undo)
	{
		removePointFromList(list, p);
		
		Point2D.Double revert_p = convertToOriginalValues(new Point2D.Double(p.x, p.y));
		removePointFromList(saved_list, revert_p);
		
		if(undo)
			undo_list.addAction(new RemovePointAction(p.x, p.y));
		
		Collections.sort(list, comparator);
		Collections.sort(saved_list, comparator);
	}
	
	/**
	 * Records an undo action only when a point with these rounded coordinates exists.
	 */
	public void removePoint(int x, int y)
	{
		for(int i=0; i<list.size(); i++)
		{
			Point2D.Double tmp_p = (Point2D.Double)list.get(i);
			if( x == Math.round(tmp_p.x) && y == Math.round(tmp_p.y))
			{
				removePointFromList(list, tmp_p);
				
				Point2D.Double revert = convertToOriginalValues(tmp_p);
				removePointFromList(saved_list, revert);
				
				undo_list.addAction(new RemovePointAction(x, y));
				break;
			}
		}
		Collections.sort(list, comparator);
		Collections.sort(saved_list, comparator);
	}
	
	/**
	 * Returns the same object it receives.
	 */
	private Point2D.Double convertToOriginalValues(Point2D.Double p)
	{
		return p;
	}
	
	/**
	 * Hit-tests a screen point against the path from the last paint; the box spans p-3 to p+2 in
	 * each axis.
	 */
	public boolean contains(Point p)
	{
		Rectangle tmp_r = new Rectangle(p.x-3, p.y-3, 5,5);
		
		ArrayList tmp_points_array 	= new ArrayList();
		ArrayList tmp_lines_array 	= new ArrayList();
		
		// Takes the first coordinate pair of each path segment, truncated to whole pixels, and
		// joins them into consecutive lines.
		PathIterator iterator = path.getPathIterator(null);
		while(!iterator.isDone())
		{
			double[] coord = new double[2];
			iterator.currentSegment(coord);
			
			GradationData.PointUsr pnt = new GradationData.PointUsr((int)coord[0], (int)coord[1]);
			tmp_points_array.add(pnt);
			
			iterator.next();
		}
			
		for (int i=0; i < tmp_points_array.size()-1; i++)
		{
			Point2D.Double p1 = (Point2D.Double)tmp_points_array.get(i);
			Point2D.Double p2 = (Point2D.Double)tmp_points_array.get(i+1);
			
			Line2D.Double line = new Line2D.Double(p1, p2);
			tmp_lines_array.add(line);	
		}
		
		for(int i = 0; i < tmp_lines_array.size(); i++)
		{
			Line2D.Double line = (Line2D.Double)tmp_lines_array.get(i);
			if (line.intersects(tmp_r))
				return true;
		}
		
	   return false;
	}
	
	/**
	 * A click on a hit box selects that point; otherwise, if the click falls on the curve, far
	 * enough from existing points and inside 0..100 in y, a new point is inserted there and
	 * selected. Returns the selected point, or null when nothing is selected or added.
	 */
	public Point selectPoint(Point p)
	{
		System.out.println("selectPoint: starting");
		
		// Box i is taken to belong to list point i, which holds while paint skipped no point.
		for(int i=0; i<rectangles.size(); i++)
		{
			Rectangle rect = (Rectangle)rectangles.get(i);
			if (rect.contains(p))
			{
				Point2D.Double tmp = (Point2D.Double)list.get(i);
				selected_point	= new Point((int)Math.round(tmp.x),(int) Math.round(tmp.y));
				selected_rect	= rect;
				return selected_point;
			}
		}
		
		//if Graph contains Point p and it is possible, create and add new Point(p) and
		//recalculate spline coordinates
		
		int k = 2;
		
		// Inverse of paint for a 200×200 drawing area at offset 25, with 2 pixels per unit: click
		// (125,75) gives x = 50, y = 100 - 25 = 75. The division is integer division, so odd pixel
		// offsets round down.
		int x = Math.round((p.x - 25)/k);
		int y = 100-Math.round((p.y - 25)/k);
		
		// Only y is range-checked here.
		if (y < 0 || y > 100)
			return null;
		
		Point2D.Double new_point = new Point2D.Double(x, y);
		
		// Closer than 5 grid units to an existing point means no new point.
		if (tooClose(new_point))
			return null;
		
		if (contains(p))
		{
			list.add(new_point);
			Point2D.Double revert = convertToOriginalValues(new Point2D.Double(new_point.x, new_point.y));
			saved_list.add(revert);
			Collections.sort(list, comparator);
			Collections.sort(saved_list, comparator);

			int user_size = list.size();
			double[] user_x = new double[user_size];
			double[] user_y = new double[user_size];
			
			for(int j=0; j<list.size(); j++)
			{
				Point2D.Double tmp_p = (Point2D.Double)list.get(j);
				
				user_x[j] = tmp_p.x;
				user_y[j] = tmp_p.y;
			}
			
			double[] calc_x = new double[STEPS];
		    double delta = 100d/(STEPS-1);
		    
		    for (int i=0; i<calc_x.length; i++)
		    {
		    	calc_x[i] = i*delta;
		    }
			
			double[] calc_y = InterpolatorNew.interp(user_x, user_y, calc_x);
			
			if (calc_y != null)
			{
				calculated_list = new ArrayList();
				for(int j=0; j<calc_x.length; j++)
				{
					Point2D.Double dp = new Point2D.Double(calc_x[j], calc_y[j]);
					calculated_list.add(dp);
				}
				
				// The undo action is recorded only when resampling succeeded.
				undo_list.addAction(new AddPointAction((int)Math.round(new_point.x), (int)Math.round(new_point.y)));
			}
			
			selected_point = new Point((int)Math.round(new_point.x), (int)Math.round(new_point.y));
			parent.enableUndo();
			return new Point((int)Math.round(new_point.x), (int)Math.round(new_point.y));
		}
		return null;
	}
	
	/**
	 * True when p is within a distance of 5 grid units of any user point.
	 */
	private boolean tooClose(Point2D.Double p)
	{
		for(int i=0; i<list.size(); i++)
		{
			Point2D.Double tmp = (Point2D.Double)list.get(i);
			double dist = tmp.distance(p);
			if(dist <= 5d)
			 	return true;
		}
		return false;
	}
	
	/**
	 * s_p must match a user point by rounded coordinates and paint must already have built its
	 * box, otherwise the index is -1 and the lookup fails.
	 */
	public void setSelectedPoint(Point s_p)
	{
		int index	= findIndex(list, s_p);
		selected_point = s_p;
		selected_rect = (Rectangle)rectangles.get(index);
	}

	/**
	 * Returns the index of the first point whose rounded coordinates equal p, or -1.
	 */
	private int findIndex(ArrayList list, Point p)
	{
		int index = -1;

		for(int i=0; i<list.size(); i++)
		{
			Point2D.Double tmp = (Point2D.Double)list.get(i);
			int x = (int)Math.round(tmp.x);
			int y = (int)Math.round(tmp.y);
			if(x == p.x && y == p.y)
			{
				return i;
			}
		}
		return index;
	}
	
	/**
	 * Rebuilds path and the hit boxes on every call, so both reflect the latest curve and rect.
	 */
	public void paint(Graphics g, Rectangle rect)
	{
		rectangles.clear();
		
		Graphics2D g2 = (Graphics2D)g;
        g2.setRenderingHint(
                RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        
		double koef_x   = rect.width/100d;
		double koef_y   = rect.height/100d;
		int delta_x = rect.x;
		int delta_y = rect.y;
		
		int stroke_width = 1;
		// Selectable graphs draw thin until selected; non-selectable ones always draw thick.
		if (selectable)
		{
			if(selected)
				stroke_width = 2;
		}
		else
			stroke_width = 2;
		
		Stroke	line_stroke = new BasicStroke(stroke_width);
		Stroke  point_stroke = new BasicStroke(1);
		
		path = new GeneralPath(GeneralPath.WIND_EVEN_ODD);
		
		for(int i=0; i<calculated_list.size(); i++)
		{
			Point2D.Double p = (Point2D.Double)calculated_list.get(i);
			int x = (int)Math.round(delta_x+p.x*koef_x);
			// Flips y so 0 is at the bottom: this reduces to rect.y + height - y*height/100; for
			// rect (25,25,200,200), y 75 maps to 250 - 175 = 75.
			int y = delta_y*2+rect.height-(int)Math.round(delta_y + p.y*koef_y);
			
			if(i==0)
				path.moveTo(x, y);
			else
			{
				path.lineTo(x, y);
			}
		}
			
		for(int i=0; i<list.size(); i++)
		{
			Point2D.Double p = (Point2D.Double)list.get(i);
			
			// Points outside 0..100 in y get no hit box, which shifts later boxes relative to list
			// indices.
			if (p.y < 0 || p.y > 100)
				continue;
			
			int x = (int)Math.round(delta_x+p.x*koef_x);
			int y = delta_y*2+rect.height-(int)Math.round(delta_y + p.y*koef_y);
			
			// 6×6 box centred on the point.
			Rectangle rct1 = new Rectangle(x-3,y-3,6,6);
			
			int sel_x = (int)Math.round(p.x);
			int sel_y = (int)Math.round(p.y);
			
			if(selected_point != null)
			{
				// The selected box is matched on x only.
				if(sel_x == selected_point.x)
				{
					selected_rect = rct1;
				}
			}
			
			rectangles.add(rct1);
		}
		
		g2.setColor(clr);
		g2.setStroke(line_stroke);
		
		g2.draw(path);
		
		g2.setColor(clr);
		g2.setStroke(point_stroke);
		
		for(int i=0; i<rectangles.size(); i++)
		{
			Rectangle tmp_r = (Rectangle)rectangles.get(i);
			g2.draw(tmp_r);
			// Compared by identity, so only the box built for the selected point is filled.
			if(tmp_r == selected_rect)
			{
				g2.fill(tmp_r);
			}
		}
	}

	/**
	 * Clamps each coordinate into 0..100 in place.
	 */
	private void correctPoints(ArrayList calc_points)
	{
		for(int i=0; i<calc_points.size(); i++)
		{
			Point2D.Double pdb = (Point2D.Double)calc_points.get(i);
			if(pdb.x < 0)
				pdb.x	= 0;
			else if(pdb.x > 100)
				pdb.x	= 100;
			
			if(pdb.y < 0)
				pdb.y	= 0;
			else if(pdb.y > 100)
				pdb.y	= 100;
	    }

	}
	
	@Override
	public String toString()
	{
		return "Graph [" + graphName + "]";
	}
	
	/**
	 * Builds new PointUsr objects from each entry's input and output values, converting plain
	 * Point2D entries first, so the copy shares no point objects with the original.
	 */
	private ArrayList makeUserPointsCopy(ArrayList original)
	{
		ArrayList copied = new ArrayList();
		for(int i=0; i<original.size(); i++)
		{
			Object pnt = original.get(i);
			GradationData.PointUsr tmp_point = null;
			if(pnt instanceof GradationData.PointUsr)				
				tmp_point = (GradationData.PointUsr)pnt;
			else
				tmp_point = new GradationData.PointUsr((Point2D)pnt);
			GradationData.PointUsr cp_point = new GradationData.PointUsr(tmp_point.getInput(), tmp_point.getOutput());
			copied.add(cp_point);
		}
		return copied;
	}
	
	/**
	 * Entries must be Point2D.Double; each is copied into a new object.
	 */
	private ArrayList makeCalculatedPointsCopy(ArrayList original)
	{
		ArrayList copied = new ArrayList();
		for(int i=0; i<original.size(); i++)
		{
			Point2D.Double tmp_point = (Point2D.Double)original.get(i);
			Point2D.Double cp_point = new Point2D.Double(tmp_point.x, tmp_point.y);
			copied.add(cp_point);
		}
		return copied;
	}
	
	/**
	 * Orders points by x only; points with equal x compare equal and, since Collections.sort is
	 * stable, keep their existing order.
	 */
	public static class PointsComparator implements Comparator
	{
		public int compare(Object o1, Object o2)
		{
			Point2D p1 = (Point2D)o1;
			Point2D p2 = (Point2D)o2;
			
			double x1 = p1.getX();
			double x2 = p2.getX();
			
			if(x1 == x2)
			 return 0;
			
			if(x1 < x2)
			 return -1;
			
			return 1;
		}
	}
}
