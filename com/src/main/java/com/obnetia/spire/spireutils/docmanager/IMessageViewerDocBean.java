/*
 * Contract for beans that send messages to a parent and register group-added listeners.
 */
package com.obnetia.spire.spireutils.docmanager;

public interface IMessageViewerDocBean
{
	public void Send(String MessageToParent);
	
	public void addGroupAddedListener(GroupAddedListener listener);

	public void removeGroupAddedListener(GroupAddedListener listener);
}
