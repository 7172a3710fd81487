/*
 * Builds a visible frame with a single panel that is both the only drag source and the only drop
 * target, hooks BDnD12X to it and dispatches a button-1 press and release at the same point.
 * Neither callback may fire. Everything runs inside invokeAndWait, which returns only after the
 * block has finished, so the count is final when it is checked.
 */
package com.obnetia.pos.dnd;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class BDnD12XTest {

    /**
     * A plain click on a source, with no drag in between press and release, is no drag: nothing is
     * dropped on the target under it and no drag end is reported.
     */
    @Test
    public void plainClickOnASourceIsNoDrag() throws Exception {
        // One-element array so the anonymous adapter can count; each callback adds one.
        final int[] calls = new int[1];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                JFrame frame = new JFrame();
                // A null layout keeps the bounds set below, putting the source at 0,0 with a size
                // of 100 by 100.
                JPanel panel = new JPanel(null);
                JPanel source = new JPanel();
                source.setBounds(0, 0, 100, 100);
                panel.add(source);
                frame.getContentPane().add(panel);
                frame.setSize(200, 200);
                frame.setVisible(true);
                BDnD12X dnd = new BDnD12X();
                dnd.init(new BDnDAdapter() {
                    public void dragAndDrop(Component s, Component t, int x, int y, int action) {
                        calls[0]++;
                    }
                    public void dragAndDropEnd(Component s, boolean success) {
                        calls[0]++;
                    }
                }, new Component[] { source }, new Component[] { source });
                long now = System.currentTimeMillis();
                // Press and release are 1 ms apart at 50,50 with no MOUSE_DRAGGED in between.
                source.dispatchEvent(new MouseEvent(source, MouseEvent.MOUSE_PRESSED, now,
                    MouseEvent.BUTTON1_DOWN_MASK, 50, 50, 1, false, MouseEvent.BUTTON1));
                source.dispatchEvent(new MouseEvent(source, MouseEvent.MOUSE_RELEASED, now + 1, 0,
                    50, 50, 1, false, MouseEvent.BUTTON1));
                // Stops the handler before the frame is disposed, so no listeners stay on its
                // components.
                dnd.stop();
                frame.dispose();
            }
        });
        assertEquals(0, calls[0]);
    }
}
