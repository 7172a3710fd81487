/*
 * Carries the outcome of a job edit. The reprocess, paper stock and finisher flags start false,
 * the display name and owner name start null, and the copy count starts at -1. Each field has a
 * plain getter and setter with no checks.
 */
package com.obnetia.pos.jobprogrammingapp;

public class JobResult  {
	
    protected boolean m_reprocess = false;

    protected boolean m_paperStockChanged = false;

    protected boolean m_finisherChanged = false;
    
    protected String m_jobNameForDisplay = null;
    
    protected String m_ownerName = null;
    
    /**
     * getNumCopies returns this -1 until setNumCopies is called.
     */
    protected int m_numCopies = -1;
    
    public boolean isReprocess() {
        return m_reprocess;
    }

    public void setReprocess(boolean reprocess) {
        m_reprocess = reprocess;
    }


    public boolean isPaperStockChanged() {
        return m_paperStockChanged;
    }


    public void setPaperStockChanged(boolean paperStockChanged) {
        m_paperStockChanged = paperStockChanged;
    }


    public boolean isFinisherChanged() {
        return m_finisherChanged;
    }


    public void setFinisherChanged(boolean finisherChanged) {
        m_finisherChanged = finisherChanged;
    }

    public void setJobNameForDisplay(String jobNameForDisplay) {
    	m_jobNameForDisplay = jobNameForDisplay;
    }
    
    public String getJobNameForDisplay() {
    	return m_jobNameForDisplay;
    }
    
    public void setOwnerName(String ownerName) {
    	m_ownerName = ownerName;
    }
    
    public String getOwnerName() {
    	return m_ownerName;
    }
    
    public void setNumCopies(int numCopies) {
    	m_numCopies = numCopies;
    }
    
    public int getNumCopies() {
    	return m_numCopies;
    }
    
}
