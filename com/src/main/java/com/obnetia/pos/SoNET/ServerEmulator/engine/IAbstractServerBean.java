/*
 * Contract the emulator uses to set up a server bean, check whether it is ready and show its menu.
 */
package com.obnetia.pos.SoNET.ServerEmulator.engine;

import java.awt.Component;
import java.awt.Point;

public interface IAbstractServerBean {
    
    public boolean Initialize( String connectorID );
    public void showPopupMenu(Component parent, Point point);
    public boolean IsReady();
}
