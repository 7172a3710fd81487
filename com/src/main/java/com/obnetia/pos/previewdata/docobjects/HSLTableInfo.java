/*
 * Writes no HSL table data: addToIDataGroup leaves the group untouched and always returns false.
 */
package com.obnetia.pos.previewdata.docobjects;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;

public class HSLTableInfo {


    public boolean addToIDataGroup(IDataGroup TreeTable) {
        return false;
    }
}
