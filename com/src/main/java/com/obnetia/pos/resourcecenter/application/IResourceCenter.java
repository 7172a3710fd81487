/*
 * Contract for opening a resource center, which ResourceCenterCreator builds by class name.
 */
package com.obnetia.pos.resourcecenter.application;

public interface IResourceCenter
{
	public abstract void showResourceCenter();
}
