/*
 * Contract for a component that shows one constraint conflict with its candidate values, lets the
 * user pick a value or cancel, and reports the selection.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import java.util.Hashtable;

public interface IConflictResolver {
    /**
     * hasValues tells the resolver whether the values table offers any choice at all.
     */
    public void setInfo(String conflictsWith, String invalidDisplay,
                        String followingSelection, String valueDisplay,
                        String message, Hashtable values, boolean hasValues);
    public void cancel();
    public Object getSelectedData();
    public boolean Resolve();
    public void setJobName(String _sJobName);
    public void setIsInitialSetCheck(boolean _isInitialSetCheck);
    public void setNCONNumber(String _sNCONNumber);
}
