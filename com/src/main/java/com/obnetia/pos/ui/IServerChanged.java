/*
 * Callback that receives the newly chosen server name.
 */
package com.obnetia.pos.ui;

public interface IServerChanged
{
	public void ServerChanged(String newname);
}
