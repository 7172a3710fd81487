package com.obnetia.nimron.resourcecenter.profilemanager;

import javax.swing.JDialog;

/**
 * Profile manager bean that turns off the show-value button
 * of the default implementation.
 */
public class ProfileManagerBean extends com.obnetia.pos.resourcecenter.profilemanager.ProfileManagerBean
{
	public ProfileManagerBean(JDialog parent)
	{
		super(parent);
		// This runs after the superclass constructor, so the show-value button is turned off as
		// soon as the bean is built.
		changeIsButtonToShowValue(false);
	}
}
