/*
 * Event-listener callbacks for merge candidates: one carries an added Job, the other signals that
 * all candidates are ready.
 */
package com.obnetia.pos.jobprevieweditor;

import java.util.EventListener;

public interface MergeCandidatesListener extends EventListener
{
    public void mergeCandidateAdded(Job job);
    public void mergeCandidatesAllReady();
}
