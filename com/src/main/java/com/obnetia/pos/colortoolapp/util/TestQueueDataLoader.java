/*
 * Reads job descriptions from every file in the test/XML/queue folder on a background thread and
 * passes the jobs that pass a filter to an RTPFilesModel. startDataLoading starts the thread,
 * which parses each file with the DataDoc factory and walks RESPONSE, DATA and two nested
 * EventAddJobs groups to reach the job groups. Each job group goes through isAcceptable, and each
 * one that passes is turned into an RTPFileInfo by createJobInfo and added to the model. The model
 * is shared with that thread, so addJobInfo is called from the loader thread rather than from the
 * caller's thread.
 */
package com.obnetia.pos.colortoolapp.util;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.pos.jobprogrammingapp.Constraints.IFileTypes;

import java.io.File;

public class TestQueueDataLoader implements IQueueDataLoader {
    /**
     * Parameter names, each looked up relative to one job group through GetParamByRelPath.
     */
    private static final String JOB_DATA_TYPE = "JobDataType";
    private static final String JOB_ID = "JobID";
    private static final String JOB_NAME = "JobName";
    private static final String JOB_TYPE = "JobType";
    private static final String JT_NAME = "JTName";
    private static final String JOB_DISPLAY_NAME = "JobDisplayName";
    private static final String INPUT_FILE_TYPE = "InputFileType";
    private static final String PAGES = "Pages";
    private static final String FILE_SIZE = "FileSize";
    private static final String HIFICOLORS = "HiFiColors";
    private static final String JOBSEPMASK = "JobSepMask";

    /**
     * The only HiFiColors value that passes the color check; any other readable value rejects the
     * job.
     */
    private static final int COLOR_CMYK = 0;
    
    /**
     * Receives every accepted job; it is written from the loader thread.
     */
    private RTPFilesModel model;
    public TestQueueDataLoader(RTPFilesModel model) {
        this.model = model;
    }        
        
    /**
     * Returns at once, because the loading runs on a new thread; each call starts another thread
     * that reads every file and adds its jobs again.
     */
    public void startDataLoading() {
        Thread t = new Thread() {
            public void run() {
                // A relative path, resolved against the working directory; if it is missing or not
                // a directory, the thread ends without adding anything.
                File folder = new File("test/XML/queue");
                if (folder.exists() && folder.isDirectory()) {
                    // Every entry in the folder is parsed, whatever its extension, in the order
                    // listFiles returns.
                    File[] files = folder.listFiles();
                    IDataDocFactory factory = null;
                    //construct XML parser to read file
                    try {
                        // If the factory cannot be obtained, the stack trace is printed and no
                        // file is read.
                        factory = DataDocFactory.getInstance();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    if (factory != null) {
                        for (int i=0; i<files.length; i++) {
                            IDataDoc tableDoc = factory.createDataDoc();
                            tableDoc.fromFile(files[i].getAbsolutePath());
                            
                            // RESPONSE and DATA are not null-checked, so every file must contain
                            // them; only the EventAddJobs levels are optional.
                            IDataGroup dataGroup = tableDoc.getBody().getIDataGroupByName("RESPONSE").getIDataGroupByName("DATA");
                            IDataGroup eventAddGroup = dataGroup.getIDataGroupByName("EventAddJobs");
                            if (eventAddGroup != null) {
                                // The job groups sit in an EventAddJobs group nested inside
                                // another EventAddJobs group; a file without the inner one adds
                                // nothing.
                                eventAddGroup = eventAddGroup.getIDataGroupByName("EventAddJobs");
                                if (eventAddGroup != null) {
                                    // Resets the group cursor so that nextIDataGroup starts from
                                    // the first job group.
                                    eventAddGroup.rewind();
                                    System.out.println(files[i].getAbsolutePath()+".  eventAddGroup.getIDataGroupsCount(): "+eventAddGroup.getIDataGroupsCount());
                                    // nextIDataGroup returns null after the last job group, which
                                    // ends the loop.
                                    for (IDataGroup jobInfoGroup = eventAddGroup.nextIDataGroup(); jobInfoGroup != null;
                                            jobInfoGroup = eventAddGroup.nextIDataGroup()) {
                                        //get Job info                                
                                        if(isAcceptable(jobInfoGroup)) {
                                            // createJobInfo reads each of its parameters without a
                                            // null check, so an accepted job must carry all of
                                            // them.
                                            RTPFileInfo info = createJobInfo(jobInfoGroup);
                                            model.addJobInfo(info);                                                                                    
                                        }
                                    }
                                    System.out.println(files[i].getAbsolutePath());
                                }
                            }
                        }
                    }
                }                
            }         
        };
        t.start();
    }
    
    /**
     * A job is accepted only when JobDataType is RTP (16), HiFiColors is absent or 0 (CMYK), and
     * JobSepMask is absent or at most 15.
     */
    private boolean isAcceptable(IDataGroup jobInfo) {
        //check file type
        int fileType = jobInfo.GetParamByRelPath(JOB_DATA_TYPE).getIntValue();
        //if locked color type was set we should check it - by default allow CMYK
        boolean acceptable_color_type = true;
        // An absent HiFiColors parameter keeps the color check true; a present one with no
        // readable value leaves fileColorType at 0, so it counts as CMYK.
        IDataParam hificolors_param = jobInfo.GetParamByRelPath(HIFICOLORS);
        if (hificolors_param != null) {
            int fileColorType = 0;
            try {
                fileColorType = hificolors_param.getIntValue();
            } catch (Exception ex) {
                System.out.println("HiFiColors parameter not includes any value - use CMYK as value by default");
            }
            if (fileColorType == COLOR_CMYK) {
                acceptable_color_type = true;
            } else {
                acceptable_color_type = false;
            }
        }
        //check seps mask
        boolean acceptable_sep_mask = true;
        // An absent or unreadable JobSepMask keeps the mask check true; for example a mask of 15
        // (binary 1111) passes, while 16 or more rejects the job.
        IDataParam sep_mask_param = jobInfo.GetParamByRelPath(JOBSEPMASK);
        if (sep_mask_param != null) {
            try {
                int seps_mask = sep_mask_param.getIntValue();
                //masks above 15 use separations beyond the first four bits
                if (seps_mask > 15) {
                    acceptable_sep_mask = false;
                }
            } catch (Exception ex) {
                System.out.println("JobSepMask parameter not includes any value - use CMYK as value by default");
            }
        }        
        // All three checks must hold; unlike the other two parameters, JobDataType is read without
        // a null check, so a job group without it cannot be checked.
        if ((fileType == IFileTypes.FILE_TYPE_RTP) && acceptable_color_type && acceptable_sep_mask) {
            return true;
        } else {
            return false;
        }
    }        
    /**
     * Copies seven parameters of one job group into a new RTPFileInfo, reading FileSize as a
     * float; it uses no instance state, so it is static.
     */
    private static RTPFileInfo createJobInfo(IDataGroup jobInfo) {
        RTPFileInfo info = new RTPFileInfo();
        info.setJobName(jobInfo.GetParamByRelPath(JOB_NAME).getStringValue());
        info.setJobType(jobInfo.GetParamByRelPath(JOB_TYPE).getIntValue());
        info.setJtName(jobInfo.GetParamByRelPath(JT_NAME).getStringValue());
        info.setJobDisplayName(jobInfo.GetParamByRelPath(JOB_DISPLAY_NAME).getStringValue());
        info.setInputFileType(jobInfo.GetParamByRelPath(INPUT_FILE_TYPE).getIntValue());
        info.setPagesCount(jobInfo.GetParamByRelPath(PAGES).getIntValue());
        info.setFileSize(jobInfo.GetParamByRelPath(FILE_SIZE).getFloatValue());
        return info;
    }
}
