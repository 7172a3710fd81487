/*
 * Base for in-memory data groups that adds typed reads and writes of named parameters on top of
 * the lookup and creation methods a concrete group supplies. Each getter finds the name with
 * getIDataParamByName and converts the value through the matching IDataParam accessor. It reports
 * through the caller's Success holder whether that worked, so callers must check the flag, because
 * a failed read still returns a plausible default. The setters here only change parameters that
 * already exist; FastDataGroup adds overloads for further types that create the parameter when it
 * is missing.
 */
package com.obnetia.pos.javabase.datasource.DataDoc.FastDataDoc;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.Success;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataGroup;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Vector;

public abstract class BaseFastGroup extends FastDataItem implements IDataGroup, Serializable {

    public BaseFastGroup(BaseFastGroup parent) {
        super(parent);
    }

    public BaseFastGroup() {
    }

    public abstract Vector selectItems();

    public abstract Vector selectItemsWithoutNames(String[] names);

    public abstract void addDataGroup(DataGroup source, int hashedLevels);


    /**
     * Builds the group through the two-argument overload, then stores the id as decimal text under
     * the "UI" attribute. For example, id 42 becomes "42", which is the form the ID lookups
     * compare against.
     */
    public IDataGroup addIDataGroup(String Name, int id, String GroupType) {
        IDataGroup group = addIDataGroup(Name, GroupType);
        group.setAttribute("UI", Integer.toString(id));
        return group;
    }


    /**
     * If no parameter has this name, the lookup yields null and the call on it throws. The catch
     * turns that, or any conversion failure, into success false with the empty-string default. The
     * other typed getters follow the same pattern, with 0, false or null as their defaults.
     */
    public String getStringParamValue(String name, Success success) {
        String value = "";
        IDataParam param = null;
        try {
            param = getIDataParamByName(name);
            value = param.getStringValue();
            success.set(true);
        } catch (Exception exc) {
            success.set(false);
        }
        return value;
    }

    public boolean getBooleanParamValue(String name, Success success) {
        boolean value = false;
        IDataParam param = null;
        try {
            param = getIDataParamByName(name);
            value = param.getBooleanValue();
            success.set(true);
        } catch (Exception exc) {
            success.set(false);
        }
        return value;
    }

    public int getIntParamValue(String name, Success success) {
        int value = 0;
        IDataParam param = null;
        try {
            param = getIDataParamByName(name);
            value = param.getIntValue();
            success.set(true);
        } catch (Exception exc) {
            success.set(false);
        }
        return value;
    }

    public float getFloatParamValue(String name, Success success) {
        float value = 0;
        IDataParam param = null;
        try {
            param = getIDataParamByName(name);
            value = param.getFloatValue();
            success.set(true);
        } catch (Exception exc) {
            success.set(false);
        }
        return value;
    }

    public Calendar getCalendarParamValue(String name, Success success) {
        Calendar value = null;
        IDataParam param = null;
        try {
            param = getIDataParamByName(name);
            value = param.getDateValue();
            success.set(true);
        } catch (Exception exc) {
            success.set(false);
        }
        return value;
    }

    /**
     * Returns false without creating anything when the name is absent. Otherwise it updates the
     * existing parameter and returns true whatever setValue reports. The boolean, String, float
     * and Calendar overloads behave the same way.
     */
    public boolean setIDataParamValue(String name, int value) {
        IDataParam param = getIDataParamByName(name);
        if (param == null) {
            return false;
        }
        param.setValue(value);
        return true;
    }

    public boolean setIDataParamValue(String name, boolean value) {
        IDataParam param = getIDataParamByName(name);
        if (param == null) {
            return false;
        }
        param.setValue(value);
        return true;
    }

    public boolean setIDataParamValue(String name, String value) {
        IDataParam param = getIDataParamByName(name);
        if (param == null) {
            return false;
        }
        param.setValue(value);
        return true;
    }

    public boolean setIDataParamValue(String name, float value) {
        IDataParam param = getIDataParamByName(name);
        if (param == null) {
            return false;
        }
        param.setValue(value);
        return true;
    }

    public boolean setIDataParamValue(String name, Calendar value) {
        IDataParam param = getIDataParamByName(name);
        if (param == null) {
            return false;
        }
        param.setValue(value);
        return true;
    }

}
