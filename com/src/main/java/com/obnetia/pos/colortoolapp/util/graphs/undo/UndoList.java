/*
 * Last-in, first-out stack of GraphAction entries for graph undo.
 */
package com.obnetia.pos.colortoolapp.util.graphs.undo;

import java.util.ArrayList;

public class UndoList {

    private ArrayList undo_list = new ArrayList();

    public UndoList() {
    }

    public void clear() {
        undo_list.clear();
    }

    public int size() {
        return undo_list.size();
    }

    public void addAction(GraphAction action) {
        System.out.println("addAction: " + action.getClass().getName());
        undo_list.add(action);
    }

    /**
     * Removes and returns the most recent action, or null when the list is empty; the action that
     * empties the list is marked last.
     */
    public GraphAction getAction() {
        GraphAction action = null;
        int size = undo_list.size();
        if (size != 0) {
            action = (GraphAction) undo_list.remove(size - 1);
            // Prints the size from before the removal.
            System.out.println("undo list size is: " + size);
            if (size == 1) {
                action.setLast(true);
            }
        }

        return action;
    }

}
