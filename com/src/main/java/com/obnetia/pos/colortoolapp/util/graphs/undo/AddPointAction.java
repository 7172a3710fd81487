/*
 * Undo record for a point the user added to a graph: undo rebuilds the sampled curve from the
 * remaining user points and asks the grid to remove the point.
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

public class AddPointAction implements GraphAction {

    /**
     * Sorts the user points so that the x and y arrays given to the interpolator follow the
     * comparator's order.
     */
    private Comparator comparator = new Graph.PointsComparator();
    /**
     * Set by UndoList when this action is taken out as its only remaining entry.
     */
    private boolean last;
    private int x;
    private int y;

    public AddPointAction(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public Point getPoint() {
        return new Point(x, y);
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public void undo(Graph graph, IGrid panel) {
        Point p = new Point(x, y);
        if (graph == null) {
            return;
        }
        //I. LEFT LIST
        ArrayList user_points = graph.getUserPoints();

        // The point is removed from a copy, so the graph's own list is not changed here; remove
        // drops only the first entry equal to p by coordinates, and if none matches, the curve is
        // built from all the points.
        ArrayList tmp_list = new ArrayList(user_points);
        tmp_list.remove(p);
        Collections.sort(tmp_list, comparator);
        int user_size = tmp_list.size();
        double[] user_x = new double[user_size];
        double[] user_y = new double[user_size];

        for (int j = 0; j < tmp_list.size(); j++) {
            java.awt.geom.Point2D tmp_p = (Point2D) tmp_list.get(j);
            user_x[j] = tmp_p.getX();
            user_y[j] = tmp_p.getY();
        }

        // 256 samples evenly spread over 0 to 100: i = 0 gives 0, i = 1 gives about 0.392, and i =
        // 255 gives 100.
        double[] calc_x = new double[256];
        double delta = 100. / 255.;
        for (int i = 0; i < 256; i++) {
            calc_x[i] = ((double) i) * delta;
        }
        //recalculate the curve without the added point
        double[] calc_y = InterpolatorNew.interp(user_x, user_y, calc_x);
        // When interpolation returns null, the grid is not called and the undo has no effect.
        if (calc_y != null) {
            ArrayList clc_list = new ArrayList();
            for (int j = 0; j < calc_x.length; j++) {
                clc_list.add(new Point2D.Double(calc_x[j], calc_y[j]));
            }
            //II. RIGHT LIST
            panel.removePoint(p, clc_list, false);
        }
    }
}
