/*
 * Builds a validator whose chain entries are created by reflection from the class names listed in
 * a data group, while its own check passes every job.
 */
package com.obnetia.pos.jobprogrammingapp;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;

public class JobValidator extends AbstractValidatorChain
{
  public JobValidator(IDataGroup chains){
    IDataParam chainParam=chains.nextIDataParam();
    while (chainParam!=null){
      String className=chainParam.getStringValue();
      // Null or empty names are skipped, and a class that fails to load, instantiate or cast is
      // printed and skipped, so later entries still load.
      if (className!=null && className.length()>0){
        try{
          Class cls = Class.forName(className);
          AbstractValidatorChain chain=(AbstractValidatorChain)cls.newInstance();
          addChain(chain);
        }
        catch(Exception ex){
          ex.printStackTrace();
    }
      }
      chainParam=chains.nextIDataParam();
  }
  }
  /**
   * Always returns true, so this validator never rejects a job by itself.
   */
  protected boolean isValid(JobData jobData,JTModel model) {
    return true;
  }
}
