/*
 * Decouples preview producers from a preview listener. The four listener methods only put events
 * on an unbounded queue, so callers return at once. This thread takes the events in arrival order
 * and hands each one to the wrapped listener by type. The listener is therefore called only from
 * this thread, one event at a time, until stopProcessing ends the loop.
 */
package com.obnetia.pos.jobprevieweditor.preview.util;

import EDU.oswego.cs.dl.util.concurrent.LinkedQueue;

import com.obnetia.pos.previewdata.CMYKValueEvent;
import com.obnetia.pos.previewdata.PageSizeValueEvent;
import com.obnetia.pos.previewdata.PreviewCompleteEvent;
import com.obnetia.pos.previewdata.PreviewListener;
import com.obnetia.pos.previewdata.PreviewProgressEvent;

import java.util.EventObject;

public class EventBus extends Thread implements PreviewListener{

	private LinkedQueue queue;
	private PreviewListener listener;
	private boolean running = true;

	/**
	 * The thread starts here, so events can be passed as soon as the bus exists.
	 */
	public EventBus(PreviewListener listener){
		this.listener = listener;
		queue = new LinkedQueue();
		start();
	}

	private void passEvent(EventObject event){
		try{
			// If put throws, for example when interrupted, the trace is printed and the event is
			// lost.
			queue.put(event);
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}

	public void stopProcessing(){
		running = false;
		// The interrupt wakes a blocked take with an exception. Once the loop sees running false
		// it exits, and any events still queued are not delivered.
		interrupt();
	}

	public void run(){
		EventObject event = null;
		while(running){
			// The try sits inside the loop, so an exception from take or from the listener skips
			// one event but keeps the bus running.
			try{
				event = (EventObject)queue.take();
				if(event instanceof CMYKValueEvent){
					listener.cmykValueComplete((CMYKValueEvent)event);
				}else if(event instanceof PageSizeValueEvent){
					listener.pageSizeValueComplete((PageSizeValueEvent)event);
				}else if(event instanceof PreviewCompleteEvent){
					listener.previewComplete((PreviewCompleteEvent)event);
				}else if(event instanceof PreviewProgressEvent){
					listener.updatePreviewProgress((PreviewProgressEvent)event);
				}else{
					// Events of other types are printed and skipped, not delivered.
					System.out.println("Event of type " + event.getClass().getName() + " currently not supported.");
				}
			}catch(Exception ex){
				ex.printStackTrace();
			}
		}
	}

	public void cmykValueComplete(CMYKValueEvent e){
		passEvent(e);
	}

	public void pageSizeValueComplete(PageSizeValueEvent e){
		passEvent(e);
	}

	public void previewComplete(PreviewCompleteEvent e){
		passEvent(e);
	}

	public void updatePreviewProgress(PreviewProgressEvent e){
		passEvent(e);
	}

}
