/*
 * Builds one factory in a static initializer; it keeps the mediator returned by
 * MediatorImpl.getMediator() and hands that same instance to every caller.
 */
package com.obnetia.pos.jobprevieweditor.preview;

import com.obnetia.pos.jobprevieweditor.IPreviewMediator;

public class MediatorFactory{

	private static MediatorFactory factory;
	private IPreviewMediator mediator;

	public static MediatorFactory getFactory(){
		return factory;
	}

	private MediatorFactory(){
		mediator = MediatorImpl.getMediator();
	}

	public IPreviewMediator getMediator(){
		return mediator;
	}

	static{
		factory = new MediatorFactory();
	}

}
