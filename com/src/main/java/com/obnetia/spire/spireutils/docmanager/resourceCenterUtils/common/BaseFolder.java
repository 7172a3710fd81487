package com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.common;

/**
 * A VI folder (a VPS or PPML job) as the server lists it. The tree shows its display name; its job
 * name is the shared name the server knows it by.
 */
public class BaseFolder {

    protected String m_JobName;
    protected String m_JobDisplayName;
    protected String m_JTName;
    protected int m_JobDataType;

    public BaseFolder(String jobName, String jobDisplayName, String jtName, int jobDataType) {
        m_JobName = jobName;
        m_JobDisplayName = jobDisplayName;
        m_JTName = jtName;
        m_JobDataType = jobDataType;
    }

    public String getJobName() {
        return m_JobName;
    }

    public String getJTName() {
        return m_JTName;
    }

    /**
     * Returns the job name here; VIPPFolder overrides this with its separate shared job name.
     */
    public String getSharedJobName() {
        return m_JobName;
    }

    /**
     * The display name is what a tree or list shows for this folder.
     */
    public String toString() {
        return m_JobDisplayName;
    }
}
