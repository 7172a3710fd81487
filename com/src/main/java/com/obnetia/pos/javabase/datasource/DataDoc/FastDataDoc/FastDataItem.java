/*
 * Attribute holder for data params and groups: a table of string attributes, with the name kept
 * under "NAME", plus a link to the owning group that is fixed at construction.
 */
package com.obnetia.pos.javabase.datasource.DataDoc.FastDataDoc;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

public class FastDataItem implements Serializable {
    private Hashtable attributes;
    protected BaseFastGroup parent;

    FastDataItem() {
        attributes = new Hashtable();
    }

    FastDataItem(BaseFastGroup parent) {
        attributes = new Hashtable();
        this.parent = parent;
    }

    public String getAttribute(String AttributeName) {
        return (String) attributes.get(AttributeName);
    }

    /**
     * Each call prints the pair to standard output. A null value is ignored, so any earlier value
     * stays, while a null name makes the Hashtable throw.
     */
    public void setAttribute(String AttributeName, String AttributeValue) {
        System.out.println("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ " + AttributeName + " : " + AttributeValue);
        if (AttributeValue != null) {
            attributes.put(AttributeName, AttributeValue);
        }
    }

    /**
     * Both this method and getAttributes copy the table, so later changes made by the caller or by
     * this item do not affect each other; the string keys and values themselves are shared.
     */
    public void setAttributes(Hashtable attributes) {
        this.attributes = (Hashtable) attributes.clone();
    }

    public String getName() {
        return (String) (attributes.get("NAME"));
    }

    public void setName(String Name) {
        attributes.put("NAME", Name);
    }

    public Hashtable getAttributes() {
        return (Hashtable) attributes.clone();
    }

    public BaseFastGroup getParent() {
        return parent;
    }

    public void setParent(IDataParam param) {
    }

    public void clearAttributes() {
        attributes.clear();
    }


    /**
     * Replaces the param's attributes with this item's: the param's own attributes are cleared
     * first, then each pair is copied through its setAttribute.
     */
    public void copyContentToDataParam(IDataParam param) {
        param.clearAttributes();
        Enumeration e = attributes.keys();
        String key, value;

        while (e.hasMoreElements()) {
            key = (String) e.nextElement();
            value = (String) attributes.get(key);
            param.setAttribute(key, value);
        }

    }

}
