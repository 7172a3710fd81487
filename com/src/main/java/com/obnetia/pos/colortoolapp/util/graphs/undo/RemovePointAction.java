/*
 * Undo record for a point the user removed from a graph: undo puts the point back into a copy of
 * the selected graph's user points, rebuilds the sampled curve, and asks the grid to add the point
 * with that curve.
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

public class RemovePointAction implements GraphAction {

    private boolean last;
    private int x;
    private int y;
    private Comparator comparator = new Graph.PointsComparator();

    public RemovePointAction(int x, int y) {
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
        //I. LEFT LIST
        Graph sel_graph = panel.getSelectedGraph();
        // Uses the panel's selected graph rather than the graph parameter, so a graph must be
        // selected when undo runs.
        ArrayList user_points = sel_graph.getUserPoints();

        ArrayList tmp_list = new ArrayList(user_points);
        // The point is added to the copy without checking for an existing point at the same
        // position.
        tmp_list.add(p);


        Collections.sort(tmp_list, comparator);
        int user_size = tmp_list.size();
        double[] user_x = new double[user_size];
        double[] user_y = new double[user_size];

        for (int j = 0; j < tmp_list.size(); j++) {
            java.awt.geom.Point2D tmp_p = (Point2D) tmp_list.get(j);
            user_x[j] = tmp_p.getX();
            user_y[j] = tmp_p.getY();
        }

        // 256 samples evenly spread over 0 to 100: i = 0 gives 0, and i = 255 gives 100.
        double[] calc_x = new double[256];
        double delta = 100. / 255.;
        for (int i = 0; i < 256; i++) {
            calc_x[i] = ((double) i) * delta;
        }

        double[] calc_y = InterpolatorNew.interp(user_x, user_y, calc_x);
        if (calc_y != null) {
            ArrayList clc_list = new ArrayList();
            for (int j = 0; j < calc_x.length; j++) {
                clc_list.add(new Point2D.Double(calc_x[j], calc_y[j]));
            }
            // Reached only when interpolation succeeds; otherwise the undo does nothing.
            panel.addPoint(p, clc_list, false);
        }
    }
}
