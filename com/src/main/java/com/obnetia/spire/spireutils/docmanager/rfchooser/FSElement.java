package com.obnetia.spire.spireutils.docmanager.rfchooser;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * One element of a remote file system tree: a drive, a folder or a file, as the server describes
 * it. The type is the server's code (1 folder, 2 local drive, 3 floppy drive, 6 file, ...) and the
 * typed text is how the server names that type. The string form of an element is its full path.
 */
public class FSElement
{
    private int m_type;
    private String m_typeAsText;
    private String m_displayedName;
    private String m_path;
    private String m_elementID;

    private FSElement m_parent = null;
    /**
     * Holds only FSElement objects; getChilds hands out this list itself, so entries added there
     * directly get no parent.
     */
    private ArrayList m_childs = new ArrayList();

    // true when the children of the whole subtree are known, so no folder needs to be asked for
    private boolean m_allFromSubTree = false;
    private boolean m_networkPath = false;
    /**
     * Empty, not null, until a size is set.
     */
    private String m_fileSize = "";
    /**
     * Null until a modification time is set.
     */
    private Calendar m_modified = null;

    /**
     * @throws IllegalArgumentException when the path or the element ID is missing
     */
    public FSElement(int type, String typeAsText, String displayedName, String path, String elementID)
    {
        // Only the path and the ID are checked; the type text and displayed name may be null.
        if (path == null || elementID == null)
            throw new IllegalArgumentException("FSElement needs a path and an element ID");
        m_type = type;
        m_typeAsText = typeAsText;
        m_displayedName = displayedName;
        m_path = path;
        m_elementID = elementID;
    }

    public int getType()
    {
        return m_type;
    }

    public String getTypeAsText()
    {
        return m_typeAsText;
    }

    public String getDisplayedName()
    {
        return m_displayedName;
    }

    public String getPath()
    {
        return m_path;
    }

    public String getElementID()
    {
        return m_elementID;
    }

    public FSElement getParent()
    {
        return m_parent;
    }

    /** Adds a child and makes this element its parent; a null child is ignored. */
    public void addChild(FSElement child)
    {
        if (child == null)
            return;
        // The parent link is set only here, so children must come through addChild to know their
        // parent.
        child.m_parent = this;
        m_childs.add(child);
    }

    /**
     * Returns the stored list, not a copy; changes made by the caller change this element's
     * children.
     */
    public ArrayList getChilds()
    {
        return m_childs;
    }

    /** Marks this element and every element under it. */
    public void setAllFromSubTree(boolean allFromSubTree)
    {
        m_allFromSubTree = allFromSubTree;
        // Reaches only the children present now; children added later keep the default false.
        for (int i = 0; i < m_childs.size(); i++)
            ((FSElement) m_childs.get(i)).setAllFromSubTree(allFromSubTree);
    }

    public boolean isAllFromSubTree()
    {
        return m_allFromSubTree;
    }

    public void setNetworkPath(boolean networkPath)
    {
        m_networkPath = networkPath;
    }

    public boolean isNetworkPath()
    {
        return m_networkPath;
    }

    public void setFileSizeAsString(String fileSize)
    {
        m_fileSize = fileSize;
    }

    public String getFileSizeAsString()
    {
        return m_fileSize;
    }

    public void setModified(Calendar modified)
    {
        m_modified = modified;
    }

    public Calendar getModified()
    {
        return m_modified;
    }

    public String toString()
    {
        return m_path;
    }
}
