package com.obnetia.pos.previewdata;

import java.util.EventListener;
import java.util.EventObject;

/**
 * Listener for job preview data events; JobStructureAdapter gives empty implementations of every
 * method.
 */
public interface JobStructureListener extends EventListener {

	/**
	 * Am primit structura jobului.
	 * @see JobStructureEvent
	 * @param event
	 */
    public void jobStructureReady(JobStructureEvent event);

	/**
	 * Am primit structura imp a jobului.
	 * @param event
	 */
	public void impJobStructureReady(JobStructureEvent event);


	/**
	 * Notifica sosirea informatiilor de impozitie ale jobului.
	 * @see JobImpositionInfoEvent
	 * @param event
	 */
	public void impositionInfoReady(JobImpositionInfoEvent event);

	/**
	 * Notifica sosirea unui job candidat pentru merge.
	 * @see JobMergeCandidatesEvent
	 * @param event
	 */
	public void jobMergeCandidatesAddJob(JobMergeCandidatesEvent event);

	/**
	 * Notifica sosirea ultimului job candidat.
	 *
	 * @param event
	 */
	public void jobMergeCandidatesAllReady(EventObject event);
}
