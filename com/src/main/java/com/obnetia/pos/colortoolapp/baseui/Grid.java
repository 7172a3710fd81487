/*
 * Draws a gradation editor: a 200 by 200 pixel plot covering 0 to 100 on both axes, with one curve
 * per color separation plus a combined ALL curve, each held by a Graph. Mouse handlers turn a
 * press into a selected curve and point. Each drag becomes a tentative new position checked by
 * isLegal, and the release commits the move. Curves are resampled by calculatePoints into 256
 * interpolated samples. When the ALL curve is edited, its user and calculated points are pushed to
 * each supported separation. isSeparationSupported decides which separations count, using a static
 * flag and the two RGB flags.
 */
package com.obnetia.pos.colortoolapp.baseui;

import com.obnetia.pos.colortoolapp.MediatorImpl;
import com.obnetia.pos.colortoolapp.util.CommonUtils;
import com.obnetia.pos.colortoolapp.util.InterpolatorNew;
import com.obnetia.pos.colortoolapp.util.graphs.Graph;
import com.obnetia.pos.colortoolapp.util.graphs.IGrid;
import com.obnetia.pos.jobprevieweditor.IExternalMediator;
import com.obnetia.pos.previewdata.docobjects.GradationData;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.JPanel;

public class Grid extends JPanel implements IGrid {
    /**
     * Receives selection, point and color-status notices from the mouse handlers and editing
     * methods.
     */
    private GraphControlsPanel parent;
    private Color background = (Color) CommonUtils.getObject("GRID_BACKGROUND");
    private Color panel_background = (Color) CommonUtils.getObject("GRID_PANEL_BACKGROUND");
    private Color grid_lines = (Color) CommonUtils.getObject("GRID_LINES_COLOR");
    private Color numbers_color = (Color) CommonUtils.getObject("GRID_NUMBERS_COLOR");
    private Font numbers_font = (Font) CommonUtils.getObject("GRID_NUMBERS_FONT");
    /**
     * Paint and hit-test list. mousePressed and paintComponent walk it in order, so at
     * construction the ALL graph, appended last, is drawn on top and is tested for hits only after
     * the separations.
     */
    private ArrayList graphs = new ArrayList();
    private Cursor hand_cursor = new Cursor(Cursor.HAND_CURSOR);
    private Cursor default_cursor = new Cursor(Cursor.DEFAULT_CURSOR);
    /**
     * Every separation graph keyed by its separation name, supported or not; most bulk methods
     * filter it through isSeparationSupported.
     */
    private Hashtable graphs_collection = new Hashtable();
    private Graph all_graph = new Graph(Color.darkGray, false, true, "ALL");
    private Graph selected_graph = null;
    private Comparator comparator = new Graph.PointsComparator();
    private boolean all_painted = true;
    private boolean cyan_painted = false;
    private boolean magenta_painted = false;
    private boolean yellow_painted = false;
    private boolean black_painted = false;
    /**
     * Set by any drag while a graph is selected, so mouseReleased knows whether to finish a move;
     * cleared on release and by setInitialBCC.
     */
    private boolean dragging_started = false;
    /**
     * Last drag position accepted by isLegal, with its resampled curve in temp_calc_points; null
     * when the latest drag step was rejected, so a release then commits no position.
     */
    private Point temp_point = null;
    private ArrayList temp_calc_points = null;
    private Composite transparent = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.5f);
    private Composite opaque = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1.0f);
    /**
     * Point chosen at mouse press, used on release as the start of the move reported through
     * pointMoved.
     */
    private Point old_point = null;
    protected IExternalMediator mediator;
    /**
     * Together with rgb_choosed, makes Separation_4 count as supported even when the static flag
     * is off.
     */
    protected boolean rgb_shown = false;
    protected boolean rgb_choosed = false;
    
    public Grid(GraphControlsPanel prnt) {
	parent = prnt;
	setOpaque(true);
	Graph g = null;
	// Each graph is keyed by the name set on it, so the table key and getSeparationName agree.
	g = new Graph(Color.cyan, true, false, "CYAN");
	g.setSeparationName("Separation_0");
	graphs_collection.put(g.getSeparationName(), g);  
	g = new Graph(Color.magenta, true, false, "MAGENTA");
	g.setSeparationName("Separation_1");
	graphs_collection.put(g.getSeparationName(), g); 
	g = new Graph(Color.yellow, true, false, "YELLOW");
	g.setSeparationName("Separation_2");
	graphs_collection.put(g.getSeparationName(), g); 
	g = new Graph(Color.black, true, false, "BLACK");
	g.setSeparationName("Separation_3");
	graphs_collection.put(g.getSeparationName(), g);
	g = new Graph(Color.orange, true, false, "ORANGE");
	g.setSeparationName("Separation_4");
	graphs_collection.put(g.getSeparationName(), g);
	g = new Graph(new Color(138, 43, 226), true, false, "VIOLET");
	g.setSeparationName("Separation_5");
	graphs_collection.put(g.getSeparationName(), g);
	// The Separation_4 key is overwritten here, so the table holds this two-argument Graph rather
	// than the orange one above; this is the graph setRGBChoosed adds to and removes from the
	// paint list.
	graphs_collection.put("Separation_4", new Graph(true, false));
	// Registration and list building run while both RGB flags are still false, so Separation_4 and
	// Separation_5 are included only when the static flag is set.
	registerGrid();
	addGraphsToArrayList();
	
	addMouseMotionListener(new MouseMotionListener() {
		    public void mouseMoved(MouseEvent ev) {
        		if (!isEnabled()) return;
        		// The hand cursor is set only over a rectangle of a painted graph. The cursor then
        		// acts as state: mouseDragged moves a point only while it is the hand cursor, and
        		// isCloseToExistingPoint reads it too.
        		for (int j = 0; j < graphs.size(); j ++) {
        		    Graph tmp_graph = (Graph) graphs.get(j);
			    if (tmp_graph.isPainted() == false) continue;
        		    ArrayList set = tmp_graph.getRectangles();
        		    Point p = ev.getPoint();
        		    for (int i = 0; i < set.size(); i ++) {
        			Rectangle tmp_r = (Rectangle) set.get(i);
        			if (tmp_r.contains(p)) {
        			    setCursor(hand_cursor);
        			    return;
        			}
        		    }
        		}
			setCursor(default_cursor);
		    }
		    
		    public void mouseDragged(MouseEvent ev) {
        		if (!isEnabled()) return;
        		if (getSelectedGraph() == null) return;
        		dragging_started = true;
        		// Dragging from empty space leaves the default cursor, so nothing moves, but
        		// dragging_started is still set and the release will still notify the mediator.
        		if (getCursor() == hand_cursor) {
        		    Point sel_point = selected_graph.getSelectedPoint();
			    if (sel_point == null) return;
			    Point real_mouse_point = ev.getPoint();
			    // the grid starts at 25,25 and uses 2 pixels per unit
			    int k=2;
			    // Horizontal mapping: mouse x 85 gives (85 - 25) / 2 = 30. The division is between
			    // ints, so it truncates before Math.round sees the value.
			    int x = Math.round((real_mouse_point.x - 25)/k);
			    // Screen y grows downward, so it is flipped: mouse y 75 gives 100 - 25 = 75.
			    // Positions outside 0..100 vertically are ignored, and x is limited to
			    // 0..100.
			    int y = 100 - Math.round((real_mouse_point.y - 25)/k);
        		    if (y < 0 || y > 100) return;
        		    x = Math.max(0, Math.min(100, x));
        		    Point new_point = new Point(x, y);
        		    // isLegal returns the resampled curve with the point at its new place, or null
        		    // when interpolation fails; it also pins x to 0 or 100 when the moved point
        		    // sits on an edge.
        		    ArrayList calc_points = isLegal(sel_point, new_point);
        		    if (calc_points != null) {
        			// Remembered so mouseReleased can commit this position; a rejected later step
        			// clears it again.
        			temp_calc_points = calc_points;
        			temp_point = new Point(new_point.x, new_point.y);// clone
                            Point moved_point = selected_graph.getSelectedPoint();
        			// Each accepted step swaps the point live and passes false to pointMoved; only
        			// the release passes true, so the curve redraws during the drag.
        			selected_graph.removePoint(moved_point, false);
				selected_graph.addPoint(temp_point, temp_calc_points, false);
				selected_graph.pointMoved(moved_point, temp_point, false);
				// selection of the point to be moved should be intact
				selected_graph.setSelectedPoint(temp_point);
				parent.pointSelected(temp_point);
				// if all_graph is selected, then change also user points
				// and calculated points for all separation
				if (selected_graph == all_graph) {
                    ArrayList u_l = selected_graph.getUserPoints();
                    ArrayList c_l = selected_graph.getCalculatedPoints();
				    // setPoints hands these same two list objects to every supported separation.
				    setPoints(u_l, c_l);
				}
        			repaint();
		            // The table is marked changed on every accepted step, not only on release.
		            mediator.setTableChanged(); // for color status update
				parent.updateAllColorsStatus();
        		    }
        		    else {
				// A rejected step drops the tentative move, so a release right after it commits no
				// position.
				temp_point = null;
				temp_calc_points = null;
        		    }
        		}
		    }
	});
	
	addMouseListener(new MouseAdapter() {
        	public void mouseReleased(MouseEvent ev) {
        		if (!isEnabled()) return;
			// A press without any drag leaves dragging_started false, so the release does nothing
			// at all.
			if (dragging_started) {
        		    if (temp_point != null) {
                        // The point is swapped once more, then pointMoved is told with true that
                        // it went from the press-time position old_point to its final place.
                        Point moved_point = selected_graph.getSelectedPoint();
				selected_graph.removePoint(moved_point, false);
				selected_graph.addPoint(temp_point, temp_calc_points, false);
            	selected_graph.pointMoved(old_point, temp_point, true);
            	old_point = null;
				selected_graph.setSelectedPoint(temp_point);
				parent.pointSelected(temp_point);
				// if all_graph is selected, then change also user points
				// and calculated points for all separation
				if (selected_graph == all_graph) {
                    ArrayList u_l = selected_graph.getUserPoints();
                    ArrayList c_l = selected_graph.getCalculatedPoints();
				    setPoints(u_l, c_l);
				}
				temp_point = null;
				repaint();
        		    }
				// Runs whenever a drag took place, even if no position was ever accepted.
				mediator.setTableChanged(); // for color status update
				dragging_started = false;
				parent.updateAllColorsStatus();
				selected_graph.noSelectedPoints(); // to track number of selected points				
			}
        	}
        	
        	public void mousePressed(MouseEvent ev) {
        		if (!isEnabled()) return;
        		// The first painted graph in list order whose contains accepts the press wins; all
        		// others are deselected so one graph is selected at a time.
        		for (int j = 0; j < graphs.size(); j ++) {
        		    Graph tmp_graph = (Graph) graphs.get(j);
			    if (tmp_graph.isPainted() == false) continue;
			    Point p = ev.getPoint();
			    if (tmp_graph.contains(p)) {
				selected_graph = tmp_graph;
				tmp_graph.setSelected(true);
				parent.graphSelected(true);
        			for (int k = 0; k < graphs.size(); k ++) {
        			    Graph tmp = (Graph) graphs.get(k);
				    if (tmp != tmp_graph) tmp.setSelected(false);
				}
        			// selectPoint gives the point under the mouse in grid units, or null when the
        			// press hit the graph but no point; null leaves the cursor unchanged and
        			// old_point null.
        			Point translated_p = selected_graph.selectPoint(p);
                    old_point = translated_p;
        			if (translated_p != null) {
        			    setCursor(hand_cursor);
        			    parent.pointSelected(translated_p);
				}
        			repaint();
				parent.updateAllColorsStatus();
				return;
        		    }
        		}
        		// if control has come tho this point, that means 
        		// no graph is selected and hence no point
        		for (int k = 0; k < graphs.size(); k ++) {
        		    Graph tmp = (Graph) graphs.get(k);
			    tmp.setSelected(false);
        		}
			parent.graphSelected(false);
			repaint();
        	}      	
	});
	
	// Fetched after both listeners are added; the handlers only use it once events arrive.
	mediator = MediatorImpl.getInstance();
	    setBackground(panel_background);
	}
	
    /**
     * Sets the given user and calculated points on every supported separation graph.
     */
    private void setPoints(ArrayList user_points, ArrayList calculated_points) {
       // The same two list objects are passed to each supported graph; setPointsThroughCopy is the
       // variant that builds separate copies per graph.
       Enumeration keys = graphs_collection.keys();
       while (keys.hasMoreElements()) {
           String sep_name = (String) keys.nextElement();
           Graph graph = (Graph) graphs_collection.get(sep_name);
           boolean supported = isSeparationSupported(graph, sep_name);
           if (supported) {
               graph.setSavedUserPoints(user_points);
               graph.setCalculatedPoints(calculated_points);
           }
       }
    }
    
    /**
     * Returns true if the specified separation is supported by the application
     * @param graph the graph object representing the specified separation
     * @param sep_name the name of the separation 
     */
    private boolean isSeparationSupported(Graph graph, String sep_name) {
        // Separation_0 to Separation_3 are always supported; Separation_4 needs the static flag or
        // either RGB flag, and Separation_5 needs the static flag alone.
        boolean supported = false;
        if (sep_name.equals("Separation_0")) supported = true;
        else if (sep_name.equals("Separation_1")) supported = true;
        else if (sep_name.equals("Separation_2")) supported = true;
        else if (sep_name.equals("Separation_3")) supported = true;
        else if (sep_name.equals("Separation_4")) {
            if (com.obnetia.pos.jobprevieweditor.preview.MediatorImpl.OV_SUPPORTED_FOR_GRADATIONS_TOOL || rgb_shown || rgb_choosed) supported = true;
        }
        else if (sep_name.equals("Separation_5")) {
            if (com.obnetia.pos.jobprevieweditor.preview.MediatorImpl.OV_SUPPORTED_FOR_GRADATIONS_TOOL) supported = true;
        }
        return supported;
    }
	
	/**
	 * Attaches the supported graphs and the All graph to this grid
	 * using setGrid().
	 */
	private void registerGrid() {
	   // Unsupported graphs get no setGrid call here; setRGBChoosed makes that call for
	   // Separation_4 later.
	   Enumeration keys = graphs_collection.keys();
	   while (keys.hasMoreElements()) {
	       String sep_name = (String) keys.nextElement();
	       Graph graph = (Graph) graphs_collection.get(sep_name);
	       boolean supported = isSeparationSupported(graph, sep_name);
           if (supported) {
               graph.setGrid(this);
           }
	   }
	   all_graph.setGrid(this);
	}
	
	/**
	 * Fills the list of graphs used for painting
	 */
	private void addGraphsToArrayList() {
	   Enumeration keys = graphs_collection.keys();
	   while (keys.hasMoreElements()) {
	       String sep_name = (String) keys.nextElement();
	       Graph graph = (Graph) graphs_collection.get(sep_name);
           boolean supported = isSeparationSupported(graph, sep_name);
           if (supported) {
           // The Hashtable's enumeration order fixes the order of the separations in the list; ALL
           // is appended after them.
           graphs.add(graph);
	   }
	   }
	   graphs.add(all_graph);
	}
	
	public void showRGBSeparations() {
	    // Only affects later support checks; the paint list and grid registration built in the
	    // constructor are not rebuilt here.
	    rgb_shown = true;
	}
		
	public void setRGBChoosed(boolean rgb_choosed) {
	    this.rgb_choosed = rgb_choosed;
	    Graph rgb_graph = (Graph) graphs_collection.get("Separation_4");
        // The graph is registered whether it is being shown or hidden, since registerGrid may have
        // skipped it.
        rgb_graph.setGrid(this);
	    // add appends after ALL, so this curve is then drawn over the ALL curve; ArrayList.remove
	    // drops only the first occurrence.
	    if (rgb_choosed) graphs.add(rgb_graph);
	    else graphs.remove(rgb_graph);
	}
	
	public boolean isSeparationPresent(String sep_name) {
	    // Searches the paint list, not the table, so a separation left out of the list reports
	    // false even though its graph exists.
	    for (int i = 0; i < graphs.size(); i ++) {
	        Graph graph = (Graph) graphs.get(i);
	        String name = graph.getSeparationName();
	        if (name.equals(sep_name)) return true;
	    }
	    return false;
	}
	
	public void clear() {
		// Clears every table entry, supported or not, and then ALL.
		Enumeration keys = graphs_collection.keys();
	       while (keys.hasMoreElements()) {
	           String sep_name = (String) keys.nextElement();
	           Graph graph = (Graph) graphs_collection.get(sep_name);
	           graph.clear();
	       }	   
	       all_graph.clear();
	}
	
	/**
	 * Returns true when the cursor is over an existing point
	 */
	public boolean isCloseToExistingPoint() {
        // Reflects the hover state that mouseMoved sets over painted graphs.
        if (getCursor() == hand_cursor) return true;
	    return false;
	}
	
	public Graph getSeparationGraph(String sep_name) {
	    return (Graph) graphs_collection.get(sep_name);
	}
	
	public Graph getAllGraph() {
	    return all_graph;
	}
	
	/**
	 * @param separation Integer code representing the separation
	 * @param sep_data Object containing calculated and user points for that separation
	 */
	public void setSavedUserPoints(int separation, GradationData.SeparationPoints sep_data) {
	   String sep_name = "";
	   // Codes 1 to 6 map to Separation_0 to Separation_5, and 10 also maps to Separation_4; for
	   // example, code 3 selects Separation_2. Any other code leaves a name matching none of the
	   // table keys, so the else branch below applies.
	   switch (separation) {
	       case 1: sep_name = "Separation_0"; break;
	       case 2: sep_name = "Separation_1"; break;
	       case 3: sep_name = "Separation_2"; break;
	       case 4: sep_name = "Separation_3"; break;
               case 5: sep_name = "Separation_4"; break;
	       case 6: sep_name = "Separation_5"; break;
               case 10: sep_name = "Separation_4"; break;
	       default: break;
	   }
	   Graph graph = (Graph) graphs_collection.get(sep_name);
	   if (graph != null) {
		   // calculated points are recomputed through the interpolator
		   ArrayList user_points = sep_data.getOriginalPoints();
		   graph.setSavedUserPoints(user_points);
		   // calculatePoints returns null when the interpolator does, and that null is stored as
		   // is.
		   ArrayList calculated_points = calculatePoints(user_points);
		   graph.setCalculatedPoints(calculated_points);
	   }
	   else { // setting same points to all other graph objects
		   	ArrayList user_points = sep_data.getOriginalPoints();
		    ArrayList calculated_points = calculatePoints(user_points);
	       	setPointsThroughCopy(user_points, calculated_points);
	   }
	}
	
    /**
     * Sets copies of the given points on every supported graph and the All graph
     */
    private void setPointsThroughCopy(ArrayList user_points, ArrayList calculated_points) {
       Enumeration keys = graphs_collection.keys();
       while (keys.hasMoreElements()) {
           String sep_name = (String) keys.nextElement();
           Graph graph = (Graph) graphs_collection.get(sep_name);
           boolean supported = isSeparationSupported(graph, sep_name);
           if (supported) {
               graph.setSavedUserPoints(makeUserPointsCopy(user_points));
               graph.setCalculatedPoints(makeCalculatedPointsCopy(calculated_points));
           }
       }
       // ALL is updated here too, unlike in setPoints.
       all_graph.setSavedUserPoints(makeUserPointsCopy(user_points));
       all_graph.setCalculatedPoints(makeCalculatedPointsCopy(calculated_points));
    }
  
	// stores initial points
	public void setInitialBCC() {
	   Enumeration keys = graphs_collection.keys();
	   while (keys.hasMoreElements()) {
	       String sep_name = (String) keys.nextElement();
	       Graph graph = (Graph) graphs_collection.get(sep_name);
           boolean supported = isSeparationSupported(graph, sep_name);
           if (supported) {
               graph.setInitialBCC();
           }
	   }
	   all_graph.setInitialBCC();
	   // Also drops any tentative drag so that a pending release cannot commit a stale position.
	   dragging_started = false;
	   temp_point = null;
	   temp_calc_points = null;
	}
	
	private ArrayList makeUserPointsCopy(ArrayList original) {
	    ArrayList copied = new ArrayList();
	    for (int i = 0; i < original.size(); i ++) {
	    	GradationData.PointUsr tmp_point = (GradationData.PointUsr) original.get(i);
	        // New PointUsr objects are built from input and output, so the graphs do not share
	        // point instances.
	        GradationData.PointUsr cp_point = new GradationData.PointUsr(tmp_point.getInput(), tmp_point.getOutput()); 
	        copied.add(cp_point);
	    }
	    return copied;
	}
	
	private ArrayList makeCalculatedPointsCopy(ArrayList original) {
	    ArrayList copied = new ArrayList();
	    for (int i = 0; i < original.size(); i ++) {
	    	Point2D.Double tmp_point = (Point2D.Double) original.get(i);
	        // Each calculated point is rebuilt, so every graph gets its own Point2D.Double
	        // objects.
	        Point2D.Double cp_point = new Point2D.Double(tmp_point.x, tmp_point.y);
	        copied.add(cp_point);
	    }
	    return copied;
	}
	
	/**
	 * Applies the shift to each painted graph in the table with no support check. If ALL is
	 * painted, equalizeToAll then replaces the supported separations' points with those of ALL, so
	 * those separations end up following ALL.
	 */
	public void changeBrightness(int delta, int current_brightness) {
	   Graph graph = null;
	   Enumeration keys = graphs_collection.keys();
	   while (keys.hasMoreElements()) {
	       String sep_name = (String) keys.nextElement();
	       graph = (Graph) graphs_collection.get(sep_name);
	       if (graph.isPainted()) // only for selected graphs
	           graph.changeBrightness(delta, current_brightness);
	   }
	   if (all_graph.isPainted()) {
	   	   all_graph.changeBrightness(delta, current_brightness);
	   	   equalizeToAll(); // for updating individual graphs
	   }
	   repaint();
	}
	
	/**
	 * @param contrast new contrast value
	 * @param current_contrast current contrast value of the graph
	 */
	public void changeContrast(double contrast, double current_contrast) {
		// Same order as changeBrightness: painted separations first, then ALL, whose points then
		// overwrite the supported separations.
		Graph graph = null;
		Enumeration keys = graphs_collection.keys();
		while (keys.hasMoreElements()) {
		   String sep_name = (String) keys.nextElement();
		   graph = (Graph) graphs_collection.get(sep_name);
		   if (graph.isPainted()) // only for selected graphs
			   graph.changeContrast(contrast, current_contrast);
		}
		if (all_graph.isPainted()) {
		   all_graph.changeContrast(contrast, current_contrast);
		   equalizeToAll(); // for updating individual graphs
		}
		repaint();
	}
	   
	/**
	 * @param contrast_center new contrast center
	 */	
	public void changeContrastCenter(int contrast_center) {
		Graph graph = null;
		Enumeration keys = graphs_collection.keys();
		while (keys.hasMoreElements()) {
		   String sep_name = (String) keys.nextElement();
		   graph = (Graph) graphs_collection.get(sep_name);
           // Unlike the brightness and contrast methods, only supported separations are changed
           // here.
           boolean supported = isSeparationSupported(graph, sep_name);
           if (supported) {
		   if (graph.isPainted()) // only for selected graphs
			      graph.changeContrastCenter(contrast_center);
           }
		}
		if (all_graph.isPainted()) {
	   		all_graph.changeContrastCenter(contrast_center);
			equalizeToAll(); // for updating individual graphs
		}
		repaint();
	}
	
    /**
     * Returns calculated points if the current point is legal
     * @param old_pos the current position of the point
     * @param new_pos the desired position of the point
     */
    private ArrayList isLegal(Point old_pos, Point new_pos) {
    	// A missing old or new position gives the same null as a failed interpolation, so the drag
    	// step is rejected.
    	if (old_pos == null || new_pos == null) return null;
    	// Curve ends keep their x: a point at x 0 dragged to (12, 40) becomes (0, 40). new_pos
    	// itself is changed, and the caller keeps using it.
    	if (old_pos.x == 0) new_pos.x = 0;
    	if (old_pos.x == 100) new_pos.x = 100;
        Graph sel_graph = getSelectedGraph();
        ArrayList user_points = sel_graph.getUserPoints();
        // Works on a copy so the graph's own list is untouched until the move is accepted; remove
        // relies on Point.equals to find the old position.
        ArrayList tmp_list = new ArrayList(user_points);
        tmp_list.remove(old_pos);
        tmp_list.add(new_pos);
        // Re-sorted after the append so the new point takes its place in the comparator's order
        // before resampling.
        Collections.sort(tmp_list, comparator);
        return calculatePoints(tmp_list);
    }
	
	public Dimension getPreferredSize() {
	    // A 200 pixel plot plus a 25 pixel margin on each side for the labels.
	    return new Dimension(250, 250);
	}
	
	public Graph getSelectedGraph() {
	    return selected_graph;
	}
	
	public void setAllPainted(boolean mode) {
	    // ALL becomes the selected graph even when mode is false; its points are copied out to the
	    // separations only when it is being shown.
	    all_graph.setPainted(mode);
	    selected_graph = all_graph;
	    all_graph.setSelected(true);
	    parent.graphSelected(true);
	    // deselectGraphs skips unsupported separations, so their selected flags are left
	    // unchanged.
	    deselectGraphs();
	    if (mode) equalizeToAll();
	}
     
    private void deselectGraphs() {
	    Enumeration keys = graphs_collection.keys();
	    while (keys.hasMoreElements()) {
	        String sep_name = (String) keys.nextElement();
	        Graph graph = (Graph) graphs_collection.get(sep_name);
            boolean supported = isSeparationSupported(graph, sep_name);
            if (supported) {
	            graph.setSelected(false);
	        }	        
	    }
    }
	
	public void showAllGraph() {
		// Same selection as setAllPainted(true) but without equalizeToAll, so the separation
		// curves keep their own points.
		all_graph.setPainted(true);
		selected_graph = all_graph;
		all_graph.setSelected(true);
		parent.graphSelected(true);
		deselectGraphs();
	}
	
	/**
	 * Sets the painted property of the specified graph
	 */
	public void setGraphPainted(String sep_name, boolean mode) {
	    Object obj = graphs_collection.get(sep_name);
	    // Unknown names are ignored.
	    if (obj == null) return;
	    ((Graph) obj).setPainted(mode);
	}
	
	public void enableUndo() {
	    parent.enableUndo();
	}
	
	public void addPoint(Point p, ArrayList calc_points, boolean undo) {
	    if (selected_graph != null) {
		    // The undo flag goes only to the selected graph; the copies pushed to the separations
		    // pass false.
		    selected_graph.addPoint(p, calc_points, undo);
        	if (selected_graph == all_graph) {
			addPointToAllGraphs(p, calc_points, false);
		}
		    parent.updateAllColorsStatus();
	    }
	    
	    repaint();
	}
	
	    /** 
     * Adds the specified point to the graph of each separation
     * Method used when a user point is added to the All graph
     * @param p Point object
     * @param calc_points ArrayList object containing calculated points
     */
    private void addPointToAllGraphs(Point p, ArrayList calc_points, boolean undo) {
       Enumeration keys = graphs_collection.keys();
       while (keys.hasMoreElements()) {
           String sep_name = (String) keys.nextElement();
           Graph graph = (Graph) graphs_collection.get(sep_name);
           boolean supported = isSeparationSupported(graph, sep_name);
           if (supported) {
               graph.addPoint(p, calc_points, false);
           }
       }
    }
	
	public void removePoint(Point p, ArrayList calc_points, boolean undo) {
	   if (selected_graph != null) {
	      // Mirrors addPoint: when ALL is selected, the removal is repeated on every supported
	      // separation without undo.
	      selected_graph.removePoint(p, calc_points, undo);
	      if (selected_graph == all_graph) {
    		      removePointFromAllGraphs(p, calc_points, false);
	      }
	   }
	   repaint();
	}
	
	    /** 
     * Removes the specified point from the graph of each separation
     * @param p Point object
     * @param calc_points ArrayList object containing calculated points
     */
    private void removePointFromAllGraphs(Point p, ArrayList calc_points, boolean undo) {
       Enumeration keys = graphs_collection.keys();
       while (keys.hasMoreElements()) {
           String sep_name = (String) keys.nextElement();
           Graph graph = (Graph) graphs_collection.get(sep_name);
           boolean supported = isSeparationSupported(graph, sep_name);
           if (supported) {
               graph.removePoint(p, calc_points, false);
           }
       }
    }
	
	public void clearSelection() {
	    // Only the field is cleared; the graphs keep their own selected flags.
	    selected_graph = null;
	    parent.graphSelected(false);
	}
	
	public void clearUndoList() {
	   Enumeration keys = graphs_collection.keys();
	   while (keys.hasMoreElements()) {
	       String sep_name = (String) keys.nextElement();
	       Graph graph = (Graph) graphs_collection.get(sep_name);
           boolean supported = isSeparationSupported(graph, sep_name);
           if (supported) {
	           graph.clearUndoList();
	       }
	   }
	   all_graph.clearUndoList();
	}
	
    /**
     * Takes user points of the Main or All graph and creates 
     * the same set of points in all other Graph objects;
     * sets up copy of calculated points.
     */
    public void equalizeToAll() {
    	// Works in three passes over the supported separations. It empties each one, adds each ALL
    	// point by its x and y, then sets the calculated list.
    	Enumeration keys = graphs_collection.keys();
    	while (keys.hasMoreElements()) {
    	    String sep_name = (String) keys.nextElement();
    	    Graph graph = (Graph) graphs_collection.get(sep_name);
            boolean supported = isSeparationSupported(graph, sep_name);
            if (supported) {
    	        graph.removeAllPoints(); // we may have more points than the Main/All graph handles
    	    }
	    }
    	// now add the points of the Main/All graph
    	for (int i = 0; i < all_graph.getPointsCount(); i ++) {
    	    Point p = all_graph.getPoint(i);
    	    int x = p.x;
    	    int y = p.y;
    	    keys = graphs_collection.keys();
    	    while (keys.hasMoreElements()) {
    	        String sep_name = (String) keys.nextElement();
    	        Graph graph = (Graph) graphs_collection.get(sep_name);
                boolean supported = isSeparationSupported(graph, sep_name);
                if (supported) {
    	            graph.addPoint(x, y); // add points
    	        }
    	    }
    	}
    	// set the calculated list for each graph to that of the Main/All graph
    	ArrayList calc_list = all_graph.getCalculatedPoints();
    	keys = graphs_collection.keys();
    	while (keys.hasMoreElements()) {
    	    String sep_name = (String) keys.nextElement();
    	    Graph graph = (Graph) graphs_collection.get(sep_name);
            boolean supported = isSeparationSupported(graph, sep_name);
            if (supported) {
    	        // Every supported separation gets the same calc_list object as ALL.
    	        graph.setCalculatedPoints(calc_list);
    	    }
	    }
    }

	@Override
	public void paintComponent(Graphics g) {
	    super.paintComponent(g);
	    // disabling effect
	    if (isEnabled() == false) {
			((Graphics2D) g).setComposite(transparent);
	    }
	    else {
	    	((Graphics2D) g).setComposite(opaque);
	    }
	    if (background != null) g.setColor(background);
	    // Plot area from 25 to 225 on both axes: 200 pixels for 100 units, or 2 pixels per unit,
	    // matching the mapping in mouseDragged.
	    g.fillRect(25, 25, 200, 200);
	    if (grid_lines != null) g.setColor(grid_lines);
	    for (int i = 0; i < 9; i ++) {
    	    	g.drawLine(25 + (i + 1) * 20 , 25, 25 + (i + 1) * 20, 225);
    	    	g.drawLine(25, 25 + (i + 1) * 20, 225, 25 + (i + 1) * 20); 
	    }
	    // drawing 0-100 numbers on the grid
	    drawXNumbers(g);
	    drawYNumbers(g);
	    // end of drawing
	    Rectangle rect = new Rectangle(25,25,200,200);
	    // Each painted graph in list order draws into the same plot rectangle, so later graphs
	    // cover earlier ones.
	    for (int k = 0; k < graphs.size(); k ++) {
	        Graph tmp = (Graph) graphs.get(k);
            if (tmp.isPainted()) {	
        		tmp.paint(g, rect);
            }
	    }
	   
	}
	
	private void drawXNumbers(Graphics g) {
	    if (numbers_color != null) g.setColor(numbers_color);
	    if (numbers_font != null) g.setFont(numbers_font);
	    // Eleven labels, 0 to 100, one per 20 pixels, with the baseline at 238 below the plot. 0
	    // starts at the left edge, 100 is shifted 10 pixels left and the others 5. For example, i
	    // = 5 gives x = 25 + 100 - 5 = 120.
	    for (int i = 0; i < 11; i ++) {
	        String txt = i * 10 + "";
		    int x = 0;
		    if (i == 0) x = 25;
		    else if (i == 10) x = 25 + i * 20 - 10;
		    else x = 25 + i * 20 - 5;
		    int y = 238;
	        g.drawString(txt, x , y);
	    }
	}
	
	private void drawYNumbers(Graphics g) {
	    if (numbers_color != null) g.setColor(numbers_color);
	    if (numbers_font != null) g.setFont(numbers_font);
	    for (int i = 0; i < 11; i ++) {
	        String txt = "" +  i * 10;
		    int txt_length = txt.length();
		    int x = 0;
		    // x depends on label length, setting each label toward the plot's left edge: "0" at
		    // 16, "50" at 10, "100" at 4.
		    if (txt_length == 1) x = 16;
		    else if (txt_length == 2) x = 10;
		    else x = 4;
		    // Labels go bottom to top: i = 0 gives 229 and i = 10 gives 29, each the line position
		    // plus 4 so the baseline sits just below the line.
		    int y = 225 - i * 20 + 4;
		    g.drawString(txt, x , y);
	    }
	}
    
    /**
     * Takes the user list of points and calculates points for 256 points
     * Uses InterpolatorNew to calculate these points.
     * Returns ArrayList containing the calculated points, or null if interpolation fails.
     * @param user_points the user points
     */    
    private ArrayList calculatePoints(ArrayList user_points) {
    	int user_size = user_points.size();
    	final double[] user_x = new double[user_size]; 
    	final double[] user_y = new double[user_size];
    	for (int j = 0; j < user_points.size(); j ++) {
    		// Each element is cast to Point2D, so both java.awt.Point entries from isLegal and
    		// Point2D subclasses work here.
    		Point2D tmp_p = (Point2D) user_points.get(j);
    		user_x[j] = tmp_p.getX();
    		user_y[j] = tmp_p.getY();
    	}
    	int size = 256;
    	final double[] calc_x = new double[size];
    	// delta is 100 / 255, about 0.392, so calc_x runs from 0 to 100 in 255 equal steps; for
    	// example, index 128 gives about 50.2.
    	double delta = 100.0 / (double) (size - 1);
    	for (int i = 0; i < size; i ++) {
    		calc_x[i] = i * delta;
    	}
    	// InterpolatorNew.interp evaluates the curve through the user points at each calc_x value.
    	double[] calc_y = InterpolatorNew.interp(user_x, user_y, calc_x);
    	ArrayList clc_list = null; 
    	// A null result is passed on, which isLegal uses to reject a drag step.
    	if (calc_y != null) {
    		clc_list = new ArrayList();
			for (int j = 0; j < calc_x.length; j ++) {
				clc_list.add(new Point2D.Double(calc_x[j], calc_y[j]));
			}
		}
    	return clc_list;
    }
    
}
