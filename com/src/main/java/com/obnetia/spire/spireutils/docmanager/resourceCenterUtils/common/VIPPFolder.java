package com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.common;

/**
 * A VIPP folder: a VI folder with its own shared job name, the shared scope it lies in and its
 * shared level (1 for a global folder).
 */
public class VIPPFolder extends BaseFolder {

    protected String m_SharedJobName;
    protected String m_SharedScopeName;
    protected int m_SharedLevel;

    /**
     * Shared name, scope and level are stored as given, without checks.
     */
    public VIPPFolder(String jobName, String jobDisplayName, String jtName, int jobDataType,
                      String sharedJobName, String sharedScopeName, int sharedLevel) {
        super(jobName, jobDisplayName, jtName, jobDataType);
        m_SharedJobName = sharedJobName;
        m_SharedScopeName = sharedScopeName;
        m_SharedLevel = sharedLevel;
    }

    /**
     * Overrides BaseFolder, which returns the job name, so VIPP folders report their separate
     * shared job name.
     */
    public String getSharedJobName() {
        return m_SharedJobName;
    }

    public String getSharedScopeName() {
        return m_SharedScopeName;
    }

    public int getSharedLevel() {
        return m_SharedLevel;
    }
}
