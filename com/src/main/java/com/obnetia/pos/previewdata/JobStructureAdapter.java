package com.obnetia.pos.previewdata;

import java.util.EventObject;

/**
 * Adaptor pentru <code>JobStructureListener</code> cu toate metodele goale;
 * subclasele suprascriu doar metodele de care au nevoie.
 */
public class JobStructureAdapter implements JobStructureListener
{
	/**
	 * Documentul de structura a unui job a fost primit.
	 * 
	 * @param e
	 */
	public void jobStructureReady(JobStructureEvent e)
	{
	}



	/**
	 * Documentul de structura imp a fost primit.
	 * @param e
	 */
	public void impJobStructureReady(JobStructureEvent e)
	{
	}

	/**
	 * Informatiile de impozitie ale jobului au fost primite.
	 *
	 * @param info
	 */
	public void impositionInfoReady(JobImpositionInfoEvent info)
	{
	}

	/**
	 * Notifica disponibilitatea unui job candidat pentru merge.
	 *
	 * @param event
	 */
	public void jobMergeCandidatesAddJob(JobMergeCandidatesEvent event)
	{
	}

	/**
	 * Notifica faptul ca a sosit si ultimul job candidat pentru merge.
	 * @param event
	 */
	public void jobMergeCandidatesAllReady(EventObject event)
	{
	}
}
