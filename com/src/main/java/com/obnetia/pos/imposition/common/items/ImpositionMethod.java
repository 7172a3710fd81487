/*
 * Describes one imposition method by its name, display text, row and column limits, and a
 * CollectionType identity; equality and hashing rest on that identity alone, so two instances with
 * the same Id match whatever their other fields hold.
 */
package com.obnetia.pos.imposition.common.items;

import com.obnetia.pos.imposition.CollectionType;

public class ImpositionMethod {

    private CollectionType Id = null;
    private String name;
    /**
     * Starts empty, so toString returns an empty string until setDisplayName is called.
     */
    private String displayName = "";
    private int maxRows;
    private int maxColumns;

    public ImpositionMethod(String name, int maxRows, int maxColumns, CollectionType Id) {
        this.name = name;
        this.maxRows = maxRows;
        this.maxColumns = maxColumns;
        this.Id = Id;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public CollectionType getId() {
        return this.Id;
    }

    public String getName() {
        return name;
    }

    public int getMaxRows() {
        return maxRows;
    }

    public int getMaxColumns() {
        return maxColumns;
    }

    public String toString() {
        return this.displayName;
    }

    /**
     * Needs a non-null Id, since the hash is read straight from the Id's internal value.
     */
    public int hashCode() {
        return getId().getInternalValue();
    }

    /**
     * Compares only the Ids; name, limits and display name are ignored, and this instance's Id
     * must be non-null.
     */
    public boolean equals(Object object) {
        if (!(object instanceof ImpositionMethod)) {
            return false;
        }
        CollectionType objectId = ((ImpositionMethod) object).getId();
        return Id.equals(objectId);
    }
}
