/*
 * Contract for the panel that draws graphs, through which the undo actions change curve points and
 * request a repaint.
 */
package com.obnetia.pos.colortoolapp.util.graphs;

import java.awt.Point;
import java.util.ArrayList;

public interface IGrid {

    final int GENERAL_WIDTH = 250;
    final int GENERAL_HEIGHT = 250;
    final int WIDTH = 200;
    final int HEIGHT = 200;


    /**
     * The undo actions pass a freshly sampled curve as calc_points, with record set to false.
     */
    public void removePoint(Point p, ArrayList calc_points, boolean record);

    public void addPoint(Point p, ArrayList calc_points, boolean record);

    public Graph getSelectedGraph();

    public void repaint();

    public boolean isCloseToExistingPoint();

    public void enableUndo();
}
