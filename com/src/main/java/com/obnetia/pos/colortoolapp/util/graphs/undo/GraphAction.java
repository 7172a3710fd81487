/*
 * Undoable graph edit: undo reverses it on a graph and grid, and the last flag marks the final
 * entry taken from an UndoList.
 */
package com.obnetia.pos.colortoolapp.util.graphs.undo;

import com.obnetia.pos.colortoolapp.util.graphs.Graph;
import com.obnetia.pos.colortoolapp.util.graphs.IGrid;

public interface GraphAction {

    public boolean isLast();

    public void setLast(boolean last);

    public void undo(Graph graph, IGrid panel);
}
