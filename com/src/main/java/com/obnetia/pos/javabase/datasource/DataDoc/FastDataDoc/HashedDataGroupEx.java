/*
 * Converts DataGroup trees into groups whose child groups and params sit in Hashtable lookups, so
 * a child is found by key rather than by scanning. Child groups are keyed by their JobID
 * attribute, except groups named "Cookie", which are keyed by name. Params are keyed by name.
 * Every add path either stores a HashedDataGroupEx or FastDataParam as given or first converts a
 * plain DataGroup or DataParam. Exceptions inside these methods are caught, so failures show up as
 * a null result.
 */
package com.obnetia.pos.javabase.datasource.DataDoc.FastDataDoc;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataParam;

import java.util.Hashtable;

public class HashedDataGroupEx extends HashedDataGroup{
    
    /**
     * Swaps in a group table of the requested capacity; the params table is left as the superclass
     * sets it up.
     */
    public HashedDataGroupEx(int initialCapacity){
        super();
        hashedDataGroups = new Hashtable(initialCapacity);
    }
    
    public HashedDataGroupEx(){
        super();
    }
    
    /**
     * Builds a hashed tree from a DataGroup, converting every child group recursively and copying
     * every param; child groups are keyed as addByMove keys them, a group without a JobID by name.
     */
    public HashedDataGroupEx(DataGroup source, BaseFastGroup parent){
        super(parent);
        setAttributes(source.getAttributes());
        IDataGroup curGroup = null;
        source.rewind();
        // Rewinding first makes the walk start at the first child. Two children with the same key
        // leave only the later one in the table.
        while((curGroup = source.nextIDataGroup())!=null){
            HashedDataGroupEx newGroup = new HashedDataGroupEx((DataGroup)curGroup,this);
            String jobID = newGroup.getAttribute("JobID");
            if(newGroup.getName().equals("Cookie") || jobID == null)
                hashedDataGroups.put(newGroup.getName(),newGroup);
            else
                hashedDataGroups.put(jobID,newGroup);
        }
        IDataParam curParam = null;
        while((curParam = source.nextIDataParam())!= null){
            // Params with the same name collapse to the last one read.
            FastDataParam newParam = new FastDataParam(curParam,this);
            hashedDataParams.put(newParam.getName(),newParam);
        }
    }
    
    public HashedDataGroupEx(DataGroup source, BaseFastGroup parent, int hashedLevels){
        super(source, parent, hashedLevels);
    }
    
    public IDataGroup selectIDataGroup(String textRule){
        IDataGroup group = null;
        try {
            // The key is the text between the first and last double quote, e.g. Job[@JobID="42"]
            // gives "42". With no quote, substring(0,-1) throws, and with a single quote the range
            // is reversed and throws; either way the catch leaves null.
            String jobID = textRule.substring(textRule.indexOf('\"') + 1, textRule.lastIndexOf('\"'));
            group = (IDataGroup) hashedDataGroups.get(jobID);
        }catch(Exception e){}
        return group;
    }
    
    public IDataGroup addByMove(IDataGroup moveGroup){
        HashedDataGroupEx newGroup = null;
        try{
            if(moveGroup instanceof HashedDataGroupEx){
                newGroup = (HashedDataGroupEx)moveGroup;
                // The group is first removed from its old parent, whatever that parent's group type.
                IDataGroup parent = (IDataGroup)((HashedDataGroupEx)moveGroup).getParent();
                if(parent != null)
                    parent.deleteIDataGroup(moveGroup);
            }else if(moveGroup instanceof DataGroup){
                // A group of any other type leaves newGroup null; the call on it below throws, and
                // the catch makes the method return null.
                newGroup = new HashedDataGroupEx((DataGroup)moveGroup,this);
            }
            if(newGroup.getName().equals("Cookie"))
                hashedDataGroups.put("Cookie", newGroup);
            else
                hashedDataGroups.put(newGroup.getAttribute("JobID"),newGroup);
        }catch(Exception e){}
        return newGroup;
    }
    
    public IDataGroup addByCopy(IDataGroup copyGroup){
        HashedDataGroupEx newGroup = null;
        try{
            if(copyGroup instanceof HashedDataGroupEx){
                // The same instance is stored, not a copy, and unlike addByMove it stays listed
                // under its old parent too.
                newGroup = (HashedDataGroupEx)copyGroup;
            }else if(copyGroup instanceof DataGroup){
                newGroup = new HashedDataGroupEx((DataGroup)copyGroup,this);
            }
            if(newGroup.getName().equals("Cookie"))
                hashedDataGroups.put("Cookie", newGroup);
            else
                hashedDataGroups.put(newGroup.getAttribute("JobID"),newGroup);
        }catch(Exception e){}
        return newGroup;
    }
    
    public IDataParam addByMove(IDataParam moveParam){
        FastDataParam newParam = null;
        try{
            if(moveParam instanceof FastDataParam){
                newParam = (FastDataParam)moveParam;
                IDataGroup parent = (IDataGroup)((FastDataParam)moveParam).getParent();
                if(parent != null)
                    parent.deleteIDataParam(moveParam);
            }else if(moveParam instanceof DataParam){
                newParam = new FastDataParam(moveParam,this);
            }
            hashedDataParams.put(newParam.getName(),newParam);      
        }catch(Exception e){}
        return newParam;
    }
     
    public IDataParam addByCopy(IDataParam copyParam){
        FastDataParam newParam = null;
        try{
            if(copyParam instanceof FastDataParam){
                newParam = (FastDataParam)copyParam;
            }else if(copyParam instanceof DataParam){
                newParam = new FastDataParam(copyParam,this);
            }
            hashedDataParams.put(newParam.getName(),newParam);
        }catch(Exception e){}
        return newParam;
    }
    public IDataParam GetParamByRelPath(String relPath){
        // Only a direct lookup by name in this group's params; the argument is not split into path
        // parts.
        return (IDataParam)hashedDataParams.get(relPath);
    }
    
    public boolean copyContentFrom(IDataGroup CopyFromThisGroup){
        boolean result = true;
        HashedDataGroupEx newGroup = null;
        try{
            if(CopyFromThisGroup instanceof HashedDataGroupEx){
                newGroup = (HashedDataGroupEx)CopyFromThisGroup;
            }else if(CopyFromThisGroup instanceof DataGroup){
                newGroup = new HashedDataGroupEx((DataGroup)CopyFromThisGroup,this);
            }
            // Both groups now hold the same two Hashtable objects, so later changes through either
            // one show in the other.
            hashedDataGroups = newGroup.getHashedDataGroups();
            hashedDataParams = newGroup.getHashedDataParams();
        }catch(Exception e){
            // Any exception here returns false, for example when the source type leaves newGroup
            // null.
            result = false;
        }
        return result;
    }
    public Hashtable getHashedDataGroups(){
        return hashedDataGroups;
    }
    
    public Hashtable getHashedDataParams(){
        return hashedDataParams;
    }
    
    public boolean deleteIDataGroup(IDataGroup dataSet) {
      if(dataSet.getName().equals("Cookie"))
          hashedDataGroups.remove("Cookie");
      else
          hashedDataGroups.remove(dataSet.getAttribute("JobID"));
      // Returns true whether or not a matching key was present.
      return true;
    }
}
