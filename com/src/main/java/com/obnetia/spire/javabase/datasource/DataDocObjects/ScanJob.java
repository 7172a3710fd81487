package com.obnetia.spire.javabase.datasource.DataDocObjects;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataGroup;

import java.util.Calendar;
import java.util.Vector;

/**
 * Data holder for one scan job and the list of its data entries, filled from an IDataGroup.
 */
public class ScanJob extends ComplexObject {
  private Integer jobID;
  private String jobName;
  private String jobDisplayName;
  private Calendar scanDate;
  private Integer pages;
  private String paperDescription;
  /**
   * Stays null when the source group has no JobDataList child; toIDataGroup then fails at the loop
   * and drops the list silently.
   */
  private Vector jobDataList;
  
  /**
   * The name of complex object class for java base
   */
  public static final String CLASS_NAME = "ScanJob";
  
  public ScanJob()  {
  }
    
  /**
   *    Explicit constructor for none lazy mode
   */
  public ScanJob(IDataGroup sourceGroup)  {
    try  {
      initData(sourceGroup);
    }
    catch(Exception e)  {
    }
  }
  
  
  /**
   *    Gets the IDataGroup from which all the information is to be
   * extracted.
   */
  public void initData(IDataGroup sourceGroup) throws ComplexObjException   {
    initData(sourceGroup, false);
  }
  
  /**
   *    Gets the IDataGroup from which all the information is to be
   * extracted.
   */
  public void initData(IDataGroup sourceGroup, boolean bLazy) throws ComplexObjException   {
    m_sourceGroup = sourceGroup;
    
    // init all
    initAllInfo();
    // clear buffer
    m_sourceGroup = null;
  }
  
  
  /**
   * Returns the job identifier for this scan job.
   */
  public Integer getJobID()  {
    return jobID;
  }
  
  /**
   * Returns the job name for this scan job.
   */
  public String getJobName()  {
    return jobName;
  }
  
    /**
     * Returns the display name for this scan job.
     */
    public String getJobDisplayName()  {
      return jobDisplayName;
    }
    
  
  /**
   * Returns the scanning date for this scan job.
   */
  public Calendar getScanDate()  {
    return scanDate;
  }
  
  /**
   * Returns the pages number for this scan job.
   */
  public Integer getPages()  {
    return pages;
  }
  
    
  /**
   * Returns the paper description for this scan job.
   */
  public String getPaperDescription()  {
    return paperDescription;
  }
  
  
  /**
   * Returns the list with data info for this scan job.
   */
  public Vector getJobDataList()  {
    return jobDataList;
  }
  
  
  // init methods
  
  protected void initAllInfo()  {
    IDataGroup tempGroup = m_sourceGroup;
    try  {
      m_sourceGroup = ((DataGroup)tempGroup).GetDataGroupReader();
      
      this.jobID = getIntParam("ScanJobID");
      this.jobName = getStringParam("ScanJobName");
        // The display name is read here but never written back by toIDataGroup.
        this.jobDisplayName = getStringParam("ScanJobDisplayName");
        this.scanDate = getCalendarParam("ScanDate");
      this.pages = getIntParam("Pages");
      this.paperDescription = getStringParam("PaperDescription");
      // The original group is restored before the child lookup, so JobDataList is searched in the
      // original group rather than in the reader.
      m_sourceGroup = tempGroup;
      
      IDataGroup jobDataListGroup = m_sourceGroup.getIDataGroupByName("JobDataList");
      if(jobDataListGroup != null)  {
        jobDataList = new Vector();
        // The group's cursor is rewound before walking it, so entries already iterated elsewhere
        // are still all read.
        jobDataListGroup.rewindGroups();
        IDataGroup dataGroup = jobDataListGroup.nextIDataGroup();
        while(dataGroup != null)  {
          ScanJobData data = new ScanJobData(dataGroup);
          jobDataList.addElement(data);
          dataGroup = jobDataListGroup.nextIDataGroup();
        }
      }
    }
    catch (Exception e)  {
      m_sourceGroup = tempGroup;
    }
  }
  
  // Returns IDataGroup with self data
  public IDataGroup toIDataGroup()   {
    IDataGroup resGroup = null;
    try   {
      resGroup = DataDocUtils.createIDataGroup("", CLASS_NAME);
      resGroup = toIDataGroup(resGroup);
    } catch(Exception e)   {
    }
    return resGroup;
  }
  
  
  /**
   * Always adds a JobDataList child, even an empty one. Each entry becomes a Data group under it.
   */
  public IDataGroup toIDataGroup(IDataGroup dataGroup)   {
    try   {
      if (dataGroup != null)   {
        dataGroup.setGroupType(CLASS_NAME);
        
        if (this.jobID != null)  {
          dataGroup.addIDataParam("ScanJobID", this.jobID.intValue());
        }
        if (this.jobName != null)  {
          dataGroup.addIDataParam("ScanJobName", this.jobName);
        }
        if (this.scanDate != null)  {
          dataGroup.addIDataParam("ScanDate", this.scanDate);
        }
        if (this.pages != null)  {
          dataGroup.addIDataParam("Pages", this.pages.intValue());
        }
        if (this.paperDescription != null)  {
          dataGroup.addIDataParam("PaperDescription", this.paperDescription);
        }
        IDataGroup dataGroupList = dataGroup.addIDataGroup("JobDataList", "");
        for(int i = 0; i < this.jobDataList.size(); i++)  {
          ScanJobData data = (ScanJobData)this.jobDataList.get(i);
          data.toIDataGroup(dataGroupList);
        }
      }
    }
    catch(Exception e)   {
    }
    return dataGroup;
  }
  
  
  public boolean equals(Object obj) {
    boolean result = false;
    // Throws NullPointerException when obj is null. Two jobs with null names are never equal, even
    // to themselves.
    if (obj.getClass().equals(getClass()))  {
      ScanJob objComplex = (ScanJob) obj;
      if (this.jobName == null || objComplex.jobName == null)  {
        result = false;
      }
      else  {
        result = objComplex.jobName.equals(this.jobName);
      }
    } else  {
      result = false;
    }
    return result;
  }
  
    /**
     * An inner class, so every instance holds a reference to its enclosing ScanJob. Each value
     * stays null when its parameter is missing.
     */
    public class ScanJobData  {
        private Integer dataType;
        private Integer fileNum;
        private Float dataSize_KB;
        
        /**
         * The name of complex object class for java base
         */
        public static final String CLASS_NAME = "Data";
        
        public ScanJobData() {
        }
        
        public ScanJobData(IDataGroup sourceGroup)  {
            try  {
                IDataGroup dataGroup = ((DataGroup)sourceGroup).GetDataGroupReader();
                
                IDataParam dataTypeParam = dataGroup.getIDataParamByName("DataType");
                if(dataTypeParam != null)  {
                    this.dataType = new Integer(dataTypeParam.getIntValue());
                }
                
                // The source key is "FilesNum", not "FileNum".
                IDataParam fileNumParam = dataGroup.getIDataParamByName("FilesNum");
                if(fileNumParam != null)  {
                    this.fileNum = new Integer(fileNumParam.getIntValue());
                }
                
                IDataParam dataSizeParam = dataGroup.getIDataParamByName("DataSize_KB");
                if(dataSizeParam != null)  {
                    this.dataSize_KB = new Float(dataSizeParam.getFloatValue());
                }
            }
            catch (Exception e)  {
            }
        }
        
        /**
         * Returns the data type for this scan document.
         */
        public Integer getDataType()  {
            return dataType;
        }
        
        
        /**
         * Returns the number of files in this scan document.
         */
        public Integer getFileNum()  {
            return fileNum;
        }
        
        
        /**
         * Returns the data size in KB for this scan document.
         */
        public Float getDataSize_KB()  {
            return dataSize_KB;
        }
        
        
        /**
         * Writes each of the three values only when it is not null.
         */
        public IDataGroup toIDataGroup(IDataGroup parentDataGroup)  {
            IDataGroup dataGroup = parentDataGroup.addIDataGroup("Data", "");
            if (this.dataType != null)  {
                dataGroup.addIDataParam("DataType", this.dataType.intValue());
            }
            if (this.fileNum != null)  {
                dataGroup.addIDataParam("FilesNum", this.fileNum.intValue());
            }
            if (this.dataSize_KB != null)  {
                dataGroup.addIDataParam("DataSize_KB", this.dataSize_KB.floatValue());
            }
            return dataGroup;
        }
    }
}
