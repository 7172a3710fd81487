/*
 * Undo record for a point the user dragged from an old position to a new one. Undo removes the
 * point at its new position from the graph, builds a sampled curve with the point back at its old
 * position, adds the old point with that curve, and repaints the panel.
 */
package com.obnetia.pos.colortoolapp.util.graphs.undo;

import com.obnetia.pos.colortoolapp.util.InterpolatorNew;
import com.obnetia.pos.colortoolapp.util.graphs.Graph;
import com.obnetia.pos.colortoolapp.util.graphs.IGrid;

import java.awt.Point;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class MovePointAction implements GraphAction {

    /**
     * Set by UndoList when this action is taken out as its only remaining entry.
     */
    private boolean last;
    /**
     * Position before the move, which undo restores; new_x and new_y hold where the point ended
     * up.
     */
    private int old_x;
    private int old_y;
    private int new_x;
    private int new_y;
    private Comparator comparator = new Graph.PointsComparator();

    public MovePointAction(int old_x, int old_y, int new_x, int new_y) {
        this.old_x = old_x;
        this.old_y = old_y;
        this.new_x = new_x;
        this.new_y = new_y;
    }

    public Point getOldPoint() {
        return new Point(old_x, old_y);
    }

    public Point getNewPoint() {
        return new Point(new_x, new_y);
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public void undo(Graph graph, IGrid panel) {
        ArrayList temp_calc_points = null;
        //   1. delete the moved point
        graph.removePoint(new Point(new_x, new_y), false);
        //   2. put back the original point
        temp_calc_points = isLegal(new Point(new_x, new_y), new Point(old_x, old_y), graph);

        // isLegal is given the moved position as old_pos and the original as new_pos, so its curve
        // has the original point in place of the moved one; a null result is passed on unchanged.
        graph.addPoint(new Point(old_x, old_y), temp_calc_points, false);
        // The graph is changed directly rather than through the grid, so the panel is redrawn
        // explicitly.
        panel.repaint();
    }

    /**
     * Returns 256 curve samples for the user points with old_pos replaced by new_pos, or null when
     * either point is null or interpolation fails; it can change new_pos in place.
     */
    private ArrayList isLegal(Point old_pos, Point new_pos, Graph graph) {
        ArrayList clc_list = null;
        if ((old_pos == null) || (new_pos == null)) {
            return clc_list;
        }
        //i.first and last points can't move horizontally
        if (old_pos.x == 0) {
            new_pos.x = 0;
        }
        if (old_pos.x == 100) {
            new_pos.x = 100;
        }
        //replace the point in a copy of the user points
        ArrayList user_points = graph.getUserPoints();

        ArrayList tmp_list = new ArrayList(user_points);

        // The swap is done on a copy and then re-sorted, so the new point takes its place in the
        // comparator's order.
        tmp_list.remove(old_pos);
        tmp_list.add(new_pos);
        Collections.sort(tmp_list, comparator);
        int user_size = tmp_list.size();
        double[] user_x = new double[user_size];
        double[] user_y = new double[user_size];

        for (int j = 0; j < tmp_list.size(); j++) {
            java.awt.geom.Point2D tmp_p = (Point2D) tmp_list.get(j);
            user_x[j] = tmp_p.getX();
            user_y[j] = tmp_p.getY();
        }

        // The same 256 evenly spaced samples from 0 to 100, with a step of 100/255.
        double[] calc_x = new double[256];
        double delta = 100. / 255.;
        for (int i = 0; i < 256; i++) {
            calc_x[i] = ((double) i) * delta;
        }
        double[] calc_y = InterpolatorNew.interp(user_x, user_y, calc_x);
        if (calc_y != null) {
            clc_list = new ArrayList();
            for (int j = 0; j < calc_x.length; j++) {
                clc_list.add(new Point2D.Double(calc_x[j], calc_y[j]));
            }
        }
        return clc_list;
    }
}
