/*
 * Paints a progress bar icon whose size, percentage and colours are fields of
 * ProgressIconAbstract, filled here from UIManager keys. paintIcon lays down a vertical gradient
 * background. It then covers the completed share of the width with a foreground gradient and draws
 * a one-pixel border line along the bottom row.
 */
package com.obnetia.dfl.ui;

import com.obnetia.pos.ui.ProgressIconAbstract;

import java.awt.Color;
import java.awt.Component;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.UIManager;

/**
 * DFL implementation of the ProgressBar
 */

public class DFProgressIcon extends ProgressIconAbstract {

    private Color borderColor = UIManager.getColor("ProgressBar.borderColor");

    public DFProgressIcon() {
        width = 100;
        height = 12;
        percent = 0;
        foregroundLight = UIManager.getColor("ProgressBar.foregroundLight");
        foregroundDark = UIManager.getColor("ProgressBar.foregroundDark");
        backgroundLight = UIManager.getColor("ProgressBar.backgroundLight");
        backgroundDark = UIManager.getColor("ProgressBar.backgroundDark");
    }

    // ---- Icon impl -----
    public void paintIcon(Component c, Graphics g, int x, int y) {

        // Nothing is drawn at one pixel or less, where height - 1 would leave no row to fill.
        if (width <= 1 || height <= 1) {
            return;
        }

        // --- fill background ---
        paintBackground(g, x, y);

        // ---- render foreground -----
        foreGrad = new GradientPaint(x + width / 2, y, foregroundLight, x + width / 2, y + height, foregroundDark);

        ((Graphics2D)g).setPaint(foreGrad);
        // Integer math truncates the filled width: width 150 at 33 percent gives 4950 / 100 = 49
        // pixels. The height stops one row short so the border line stays visible.
        g.fillRect(x, y, (width * percent / 100), height - 1);

        // ----- draw border ----
        g.setColor(borderColor);
        g.drawLine(x, y + height - 1, x + width - 1, y + height - 1);

    }

    private void paintBackground(Graphics g, int x, int y) {

        if (width <= 1 || height <= 1) {
            return;
        }

        // --- fill background ---
        backGrad = new GradientPaint(x + width / 2, 0, backgroundLight, x + width / 2, y + height, backgroundDark);
        ((Graphics2D)g).setPaint(backGrad);
        g.fillRect(x, y, width, height - 1);

    }

}
