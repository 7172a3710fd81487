/*
 * Target that refreshes its own state from a received document or a single group, reporting
 * success as a boolean.
 */
package com.obnetia.pos.SoNET.Gates;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;

public interface IDataDocUpdatable {

    public boolean updateFrom(IDataGroup dataGroup);

    public boolean updateFrom(IDataDoc dataDoc);
}
