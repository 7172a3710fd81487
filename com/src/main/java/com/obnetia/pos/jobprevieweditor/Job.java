/*
 * Holds one job's identity (name, type, ticket name, display name and id) together with its input
 * file type and structure info. It also keeps the page count, file size, a temporary name, a
 * structure-changed flag, and mirror and 180-degree rotation flags. The constructors fill the
 * identity fields and, in some overloads, the id, input type and the two flags; everything else
 * comes through setters. isEditable combines the input type and the structure info to decide
 * whether the job can be edited.
 */
package com.obnetia.pos.jobprevieweditor;

import com.obnetia.pos.previewdata.docobjects.JobStructureInfo;

/**
 *Represents a selected job , from which we will select  imposed pages
 */
public class Job {

      private String jobName   ; //job name

      private Integer jobType;   //jobType

      private String jtName;  //jobTicketName

      private JobStructureInfo jobStructureInfo;

      private String jobDisplayName; //name of job for display on the list

      private Integer jobID;

      private Integer inputFileType; //type of input file

      private Integer pages; //page count

      private Float fileSize; //size of file

      private boolean structureChanged ;

      private String tempName;
      
      private boolean mirrored;
      
      private boolean rotated180;

      public Job() {

      }
     /**
      * Structure info, pages, file size and temp name stay null, and both flags stay false, until
      * their setters run.
      */
     public Job(String jobName , Integer jobType, String jtName, String jobDisplayName, Integer jobID, Integer inputFileType){
       this.jobName = jobName;
       this.jobType = jobType;
       this.jtName = jtName;
       this.jobDisplayName = jobDisplayName;
       this.jobID = jobID;
       this.inputFileType = inputFileType;
     }
	 
	 /**
	  * Delegates the shared fields, then sets the two flags, which default to false in the shorter
	  * constructors.
	  */
	 public Job(String jobName , Integer jobType, String jtName, String jobDisplayName, Integer jobID, Integer inputFileType, boolean mirrored, boolean rotated180 ){
       this(jobName, jobType, jtName, jobDisplayName, jobID, inputFileType );
	   System.out.println("Job constructor: rotated180 = " + rotated180);
	   this.mirrored = mirrored;
	   this.rotated180 = rotated180;
       
     }


    /**
     * jobID and inputFileType stay null, so isEditable returns false until both setInputFileType
     * and setJobStructureInfo have been called.
     */
    public Job(String jobName , Integer jobType, String jtName, String jobDisplayName) {
        this.jobName = jobName;
        this.jobType = jobType;
        this.jtName = jtName;
        this.jobDisplayName = jobDisplayName;
    }
	
	 public Job(String jobName , Integer jobType, String jtName, String jobDisplayName, boolean mirrored, boolean rotated180) {
       this( jobName, jobType, jtName, jobDisplayName);
	   System.out.println("Job constructor: rotated180 = " + rotated180);
	   this.mirrored = mirrored;
	   this.rotated180 = rotated180;
    }

      public String getJobName(){
        return jobName;
      }

      public void setJobName( String jobName ){
        this.jobName = jobName;
      }

      public void setJobType( Integer jobType ){
       this.jobType = jobType;
      }

      public Integer getJobType(){
        return jobType;
      }

      public void setJtName( String jtName ){
        this.jtName = jtName;
      }

      public String getJtName(){
        return jtName;
      }

      public void setJobStructureInfo( JobStructureInfo jobStructureInfo ){
        this.jobStructureInfo = jobStructureInfo;
      }

      public JobStructureInfo getJobStructureInfo(){
        return jobStructureInfo;
      }

      public void setJobDisplayName( String jobDisplayName) {
          this.jobDisplayName = jobDisplayName;
      }

      public String getJobDisplayName() {
          return jobDisplayName;
      }

     public Integer getJobID() {
         return jobID;
     }

     public void setJobID( Integer jobID) {
         this.jobID = jobID;
     }

     public Integer getInputFileType() {
         return inputFileType;
     }

     public void setInputFileType(Integer inputFileType) {
         this.inputFileType = inputFileType;
     }

	 public boolean isMirrored() {
		 return mirrored;
	 }

	 public void setMirrored(boolean mirrored) {
		 this.mirrored = mirrored;
	 }

	 public boolean isRotated180() {
		 return rotated180;
	 }

	 public void setRotated180(boolean rotated180) {
		 this.rotated180 = rotated180;
	 }

     /**
      * Returns true only when inputFileType and the structure info are both set, the input type is
      * outside the set tested by isVIJob, and the structure reports exactly one booklet. A job
      * with an unlisted type and two booklets is not editable.
      */
     public boolean isEditable() {

         boolean Res = false;
         if( (inputFileType != null ) && (jobStructureInfo != null )) {
             // The null check above must come first, because inputFileType is unboxed to int for
             // isVIJob.
             if( !isVIJob(inputFileType) && (jobStructureInfo.getBookletsNumber() == 1 )){
                Res = true;
             }
         }
         return Res;
     }

      // input file types treated as variable-data jobs
      private boolean isVIJob(int inpFileType) {
        boolean Res = false;
        if( (inpFileType == 18) ||
            (inpFileType == 19) ||
            (inpFileType == 25) ||
            (inpFileType == 24)) {
            Res = true;
        }
        return Res;
    }

    
   public void setPages( Integer pages ) {
       this.pages = pages;
   }

   public Integer getPages() {
       return pages;
   }

   public void setFileSize(Float fileSize) {
       this.fileSize =  fileSize;
   }

   public Float getFileSize() {
       return fileSize;
   }

   public boolean isStructureChanged() {
       return structureChanged;
   }

   public void setStructureChanged(boolean structureChanged) {
       this.structureChanged = structureChanged;
   }

   public String getTempName() {
       return tempName;
   }

   public void setTempName(String tempName) {
        this.tempName = tempName;
   }

}
