/*
 * A tab pane built from a strip of large toggle buttons above a CardLayout panel that shows one
 * child component at a time. Each addTab call makes a button, appends it and its component to two
 * parallel lists at the same index, and registers the component as a card keyed by the button's
 * text, so tab text is also the card name. A button click shows its card, updates the stored
 * selection index and notifies registered listeners; left and right arrow keys move the selection
 * with wrap-around. Removal by index or by text keeps both lists, both panels and the selection
 * index in step.
 */
package com.obnetia.spire.common.ui.beans;

import com.obnetia.pos.util.BUtils;
import com.obnetia.pos.util.ImageUtils;
import com.obnetia.spire.common.ui.SUI;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

public class SJTTabbedPane extends JPanel {
	// alignment
	public static final int HORIZONTAL_ALIGNMENT = 0;

	/**
	 * Chooses where init places the button strip: HORIZONTAL_ALIGNMENT puts it at the north edge,
	 * any other value at the west edge.
	 */
	protected int m_currentAlignment;

	// workPanel contains panels
	private JPanel m_workPanel;

	// buttonsPanel contains proper buttons
	private BJPanel m_buttonsPanel;

	/**
	 * Groups the tab buttons so that selecting one deselects the one selected before.
	 */
	private ButtonGroup grp;

	/**
	 * Index into m_buttons and m_components of the tab whose card is shown; stays 0 while there
	 * are no tabs.
	 */
	private int m_currentSelection;

	/**
	 * Parallel to m_components: the button at index i belongs to the component at index i, and
	 * every add and remove touches both lists.
	 */
	private ArrayList m_buttons;

	private ArrayList m_components;

	private ArrayList m_listeners;

	/**
	 * All fields are set before init, because init adds both panels and reads m_currentAlignment.
	 */
	public SJTTabbedPane() {
		m_currentAlignment = HORIZONTAL_ALIGNMENT;
	    m_workPanel = new JPanel();
		m_buttonsPanel = new BJPanel();
		grp = new ButtonGroup();
	    m_currentSelection = 0;
	    m_buttons = new ArrayList();
	    m_components = new ArrayList();
	    m_listeners = new ArrayList();
		init();
	}
	/**
	 * Builds the same initial state as the no-argument constructor, with the alignment set to
	 * HORIZONTAL_ALIGNMENT.
	 */
	public SJTTabbedPane(int alignment) {
		m_currentAlignment = HORIZONTAL_ALIGNMENT;
	    m_workPanel = new JPanel();
		m_buttonsPanel = new BJPanel();
		grp = new ButtonGroup();
	    m_currentSelection = 0;
	    m_buttons = new ArrayList();
	    m_components = new ArrayList();
	    m_listeners = new ArrayList();
		init();
	}

	public void addListener(SJTTabbedPaneListener listener) {
		m_listeners.add(listener);
	}

	public void removeListener(SJTTabbedPaneListener listener) {
		m_listeners.remove(listener);
	}

	public int getTabCount() {
		return m_buttons.size();
	}

	public Component getComponentAt(int index) {
		Component tmp = null;
		// The bounds test uses m_buttons and relies on both lists having the same size; an
		// out-of-range index returns null instead of throwing.
		if (index >= 0 && index < m_buttons.size())
			tmp = (Component) m_components.get(index);
		return tmp;
	}

	private void fireChangedPanelEvent(SJTTabbedPaneEvent event) {
		// Listeners are called in registration order; one added twice is notified twice.
		for (int i = 0; i < m_listeners.size(); i++)
			((SJTTabbedPaneListener) m_listeners.get(i))
					.activePaneChanged(event);
	}

	private void init() {
		this.setLayout(new BorderLayout());
		CardLayout cl = new CardLayout();
		m_workPanel.setLayout(cl);
		// The panel is still empty here; CardLayout hides later-added cards, so the first tab's
		// component is the one visible at first.
		cl.first(m_workPanel);
 
		// Zero gaps make the buttons sit edge to edge.
		FlowLayout fl = new FlowLayout(FlowLayout.LEFT, 0, 0);
		m_buttonsPanel.setLayout(fl);
		add(m_workPanel, BorderLayout.CENTER);
		if (m_currentAlignment == HORIZONTAL_ALIGNMENT)
			add(m_buttonsPanel, BorderLayout.NORTH);
		else
			add(m_buttonsPanel, BorderLayout.WEST);
	}

	private void addKeyListener(BToggleButton b) {
		// Left from index 0 wraps to the last tab and right from the last wraps to 0; with 12
		// tabs, left at 0 selects 11. Only a focusable button gets these keys, and initNewTab
		// leaves only the first tab focusable.
		b.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent e) {
				if (KeyEvent.VK_LEFT == e.getKeyCode()) {
					int cur = SJTTabbedPane.this.getSelectedIndex();
					if (cur != 0)
						SJTTabbedPane.this.setSelectedIndex(cur - 1);
					else
						SJTTabbedPane.this.setSelectedIndex(SJTTabbedPane.this
								.getTabCount() - 1);
				} else if (KeyEvent.VK_RIGHT == e.getKeyCode()) {
					int cur = SJTTabbedPane.this.getSelectedIndex();
					if (cur != SJTTabbedPane.this.getTabCount() - 1)
						SJTTabbedPane.this.setSelectedIndex(cur + 1);
					else
						SJTTabbedPane.this.setSelectedIndex(0);
				}
			}

		});
	}

	public void addTab(String name, ImageIcon icon, Component component, String testabilityID) {
		BToggleButton btb = new BToggleButton(name, icon);
		// The id becomes the button's component name; the card key is still the tab text.
		btb.setName(testabilityID);
		initNewTab(btb, component);
	}
	public void addTab(String name, ImageIcon icon, Component component) {
		BToggleButton btb = new BToggleButton(name, icon);
		initNewTab(btb, component);
	}

	public void addTab(String name, Component component) {
		BToggleButton btb = new BToggleButton(name);
		initNewTab(btb, component);
	}

	public void removeTab(int index) {
		if (index >= 0 && index < m_buttons.size()) {
			// Delegates to removal by text, so when two tabs share a text the first of them is
			// removed, not necessarily the one at index.
			removeTab(((BToggleButton) m_buttons.get(index)).getString());
		} else
			return;
	}

	public void removeTab(String tabName) {
		BToggleButton btb = getButtonFromString(tabName);
		if (btb == null)
			return;
		// The index is read before the button leaves m_buttons, so the component removed from
		// m_components is the one at the same slot.
		int index = m_buttons.indexOf(btb);
		m_buttons.remove(btb);
		m_buttonsPanel.remove(btb);
		m_workPanel.remove((Component) m_components.remove(index));
		// When the first tab goes, the new first button is made focusable so arrow-key navigation
		// still has a focus target.
		if (index == 0 && !m_buttons.isEmpty()) {
			BToggleButton b = (BToggleButton) m_buttons.get(0);
			if (b != null)
				b.setFocusable(true);
		}
		// A removal before the shown tab shifts the selection down by one; removing the shown tab
		// reselects the first remaining one.
		if (m_currentSelection > index)
			m_currentSelection--;
		else if (m_currentSelection == index && !m_buttons.isEmpty())
			setSelectedIndex(0);
		m_buttonsPanel.revalidate();
		m_buttonsPanel.repaint();
	}

	/**
	 * Returns the first button whose text equals tabName, or null when none matches or there are
	 * no tabs.
	 */
	private BToggleButton getButtonFromString(String tabName) {
		if (m_buttons == null || m_buttons.size() == 0)
			return null;
		else {
			for (int i = 0; i < m_buttons.size(); i++) {
				BToggleButton btb = (BToggleButton)m_buttons.get(i);
				if (btb.getString().equals(tabName))
					return btb;
			}
		}

		return null;
	}

	public int getSelectedIndex() {
		return m_currentSelection;
	}

	public Component getSelectedComponent() {
		// With no tabs the list is empty and get throws IndexOutOfBoundsException.
		return (Component) m_components.get(m_currentSelection);
	}

	public void setSelectedIndex(int index) {
		// Out-of-range indexes are ignored. Selecting the button lets the group clear the others,
		// then the card is shown by its text; listeners are not notified here, only by button
		// clicks.
		if (index >= 0 && index < m_buttons.size()) {
			BToggleButton btb = (BToggleButton) m_buttons.get(index);
			m_currentSelection = index;
			btb.setSelected(true);
			((CardLayout) m_workPanel.getLayout()).show(m_workPanel, btb.getString());
		} else
			return;
    }

	private void initNewTab(BToggleButton btb, Component component) {
		grp.add(btb);
		addKeyListener(btb);

		// getTabCount is read before this button is appended, so only the very first tab stays
		// focusable.
		if (getTabCount() > 0) {
			btb.setFocusable(false);
		}

		int size = m_buttons.size();
		// The first tab added starts selected, matching the card CardLayout shows first.
		if (size == 0)
			btb.setSelected(true);
		m_buttonsPanel.add(btb);
		btb.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				String tabName = ((BToggleButton) e.getSource()).getString();
				((CardLayout) m_workPanel.getLayout()).show(m_workPanel,
						tabName);
				// The index is looked up at click time rather than captured when the tab is added,
				// so it stays right after earlier tabs are removed.
				m_currentSelection = m_buttons.lastIndexOf((BToggleButton) e
						.getSource());
				SJTTabbedPaneEvent event = new SJTTabbedPaneEvent(tabName,
						m_currentSelection, (Component) m_components
								.get(m_currentSelection));
				fireChangedPanelEvent(event);
			}
		});
		m_buttons.add(btb);
		// recalculateSize counts the panel's children, so it must run after the button was added
		// to m_buttonsPanel.
		m_buttonsPanel.recalculateSize();

		m_components.add(component);
		m_workPanel.add(btb.getString(), component);
	}

	/**
	 * Background strip behind the buttons; its height of 93 matches the button height, and
	 * recalculateSize sets the width to 75 per button, so 12 tabs give 900 pixels.
	 */
	private class BJPanel extends JPanel {
		private Color panelColor = new Color(112,112,112);
		private Color foneColor = new Color(220,220,220);
		private Color borderColor = new Color(180,180,180);
		BJPanel() {
			super();
			setPreferredSize(new Dimension(0, 93));
		}
		public void recalculateSize() {
			int width = getComponentCount() * 75;
			setPreferredSize(new Dimension(width, 93));
		}
		public void paintComponent(Graphics g) {
			super.paintComponent(g);
			((Graphics2D)g).setPaint(panelColor);
			// The dark band fills all but the bottom 20 pixels and the light band fills those 20,
			// the same bands an unselected button paints, so space beside the buttons matches
			// them.
			g.fillRect(0, 0, getSize().width, getSize().height - 20);
			((Graphics2D)g).setPaint(foneColor);
			g.fillRect(0, getSize().height - 20, getSize().width, getSize().height);
			g.setColor(Color.white);
			g.drawLine(0, getSize().height - 21, getSize().width - 1, getSize().height - 21);
			g.drawLine(0, getSize().height - 1, getSize().width - 1, getSize().height - 1);
			g.setColor(borderColor);
			g.drawLine(0, 0, getSize().width, 0);
			g.drawLine(0, getSize().height - 2, getSize().width - 2, getSize().height - 2);
			g.setColor(Color.black);
			g.drawLine(0, 1, getSize().width, 1);
		}
	}

	/**
	 * A tab button with a fixed 75 by 93 preferred size that paints its own background, icon and
	 * one or two lines of text.
	 */
	private class BToggleButton extends JToggleButton {
		private String top = null;
		private String bottom = null;
		private String text;
		private ImageIcon icon = null;
		private int maxButtonWidth = 75;
		private int maxButtonHeight = 93;
		private Color panelColor = new Color(112,112,112);
		private Color borderColor = new Color(180,180,180);
		private Color foneColor = new Color(220,220,220);
		private ImageIcon leftImage = BUtils.loadImageIcon("/Images/com/obnetia/spire/ui/stabbedpane/tab_s_l84.gif");
		private ImageIcon middleImage = BUtils.loadImageIcon("/Images/com/obnetia/spire/ui/stabbedpane/tab_s_m84.gif");
		private ImageIcon rightImage = BUtils.loadImageIcon("/Images/com/obnetia/spire/ui/stabbedpane/tab_s_r84.gif");
		BToggleButton () {
			super();
			text = "";
			init();
		}
		BToggleButton(String tabText) {
			super();
			text = tabText;
			System.out.println(text);
			init();
		}

		BToggleButton(String tabText, ImageIcon icon) {
			super();
			text = tabText;
			this.icon = icon;
			init();
		}

		BToggleButton(ImageIcon icon) {
			super();
			this.icon = icon;
			init();
		}

		private void init() {
			// Text is split at its first newline into top and bottom; without a newline bottom
			// stays null and paintComponent draws a single centered line.
			int index = text.indexOf("\n");
			if (index != -1) {
				top = text.substring(0, index);
				bottom = text.substring(index, text.length());
			} else {
				top = text;
			}
			this.setFocusPainted(false);
			this.setBorder(null);
			ImageUtils.setImageButtonStyle(this);
			// Only when os.name starts with "Mac" is the font replaced by the plain font from SUI.
			if (System.getProperty("os.name", "").startsWith("Mac")) {
				setFont(SUI.getPlainFont());
			}
		}

    	public String getString() {
        	return text;
		}

		public Dimension getPreferredSize() {
			return new Dimension(maxButtonWidth, maxButtonHeight);
		}

		public void paintComponent(Graphics g) {
			super.paintComponent(g);
			FontMetrics fm = g.getFontMetrics();
			int h = 0;
			// y is the text baseline: 20 pixels below the icon's height, or 30 without an icon; a
			// 32-pixel icon gives 52.
			int y = (icon != null) ? icon.getIconHeight() + 20 : 30;
			int x0 = 0;
			// Neither selected nor pressed: flat bands like BJPanel and white text. Otherwise
			// tiled images and text in the color 255,204,0.
			if (!this.getModel().isSelected() && !this.getModel().isPressed()) {
				((Graphics2D)g).setPaint(panelColor);
				g.fillRect(0, 0, getSize().width, getSize().height - 20);
				((Graphics2D)g).setPaint(foneColor);
				g.fillRect(0, getSize().height - 20, getSize().width, getSize().height);
				g.setColor(Color.white);
				g.drawLine(0, getSize().height - 21, getSize().width - 1, getSize().height - 21);
				g.setColor(Color.white);
			} else {
				// tile the selected-tab images: left cap, repeated middle, right cap
				int w = leftImage.getImage().getWidth(null);
				g.drawImage(leftImage.getImage(), 0, 0, null);
				int xStart = w;
				w = middleImage.getImage().getWidth(null);
				int xLimit = getSize().width - rightImage.getImage().getWidth(null);
				// Middle tiles run from the left cap's width up to where the right cap starts; the
				// right cap is drawn last, over any tile that overruns. With caps 5 wide, a middle
				// tile 10 wide and a button 75 wide, tiles land at 5, 15 up to 65 and the right
				// cap at 70.
				for (int j = xStart; j < xLimit; j += w) {
					g.drawImage(middleImage.getImage(), j, 0, null);	
				}
				g.drawImage(rightImage.getImage(), xLimit, 0, null);
				g.setColor(new Color(255,204,0));
			}
			if (icon != null) {
				// The icon is centered on the preferred width of 75, not the actual width, 5
				// pixels from the top.
				int x1 = (getPreferredSize().width - icon.getIconWidth()) / 2;
				g.drawImage(icon.getImage(), x0 + x1, 5, this);				
			}
			// Text is centered on the actual width; a second line goes one line height minus one
			// below the first, and a single line is lowered by half a line height.
			int xTop = (getWidth() - fm.stringWidth(top)) / 2;			
			if (bottom != null) {
				g.drawString(top, xTop - 1, y);
				h = fm.getHeight();
				int xBottom = (getWidth() - fm.stringWidth(bottom)) / 2;				
				g.drawString(bottom, xBottom - 1, y + h - 1);
			} else {
				g.drawString(top, xTop - 1, y + fm.getHeight() / 2);
			}
			// Edge lines are drawn last so they sit over the background and the image tiles.
			g.setColor(borderColor);			
			g.drawLine(0, getSize().height - 2, getSize().width, getSize().height - 2);
			g.drawLine(0, 0, getSize().width, 0);
			g.setColor(Color.white);
			g.drawLine(0, getSize().height - 1, getSize().width, getSize().height - 1);
			g.setColor(Color.black);
			g.drawLine(0, 1, getSize().width, 1);
		}
	}

    // test
    public static void main(String args[]) {
        // Demo frame with twelve icon tabs, some with two-line text, and buttons that remove the
        // first or the last tab.
        JFrame frame = new JFrame();
        frame.getContentPane().setLayout(new BorderLayout());
        final SJTTabbedPane pane = new SJTTabbedPane();

        pane.addTab("One line 1", BUtils.loadImageIcon("Images/JTParamsImages/finishing.gif"), new JPanel());
        pane.addTab("One line\nSecond line 2", BUtils.loadImageIcon("Images/JTParamsImages/exceptions.gif"), new JPanel());
		pane.addTab("AAAAAAAA\nBBBBB 3", BUtils.loadImageIcon("Images/JTParamsImages/printer_settings.gif"), new JPanel());
        pane.addTab("4376636\nKJGGHJGJ 4", BUtils.loadImageIcon("Images/JTParamsImages/print_quality.gif"), new JPanel());
        pane.addTab("One line 5", BUtils.loadImageIcon("Images/JTParamsImages/finishing.gif"), new JPanel());
        pane.addTab("One line\nSecond line 6", BUtils.loadImageIcon("Images/JTParamsImages/exceptions.gif"), new JPanel());
		pane.addTab("AAAAAAAA\nBBBBB 7", BUtils.loadImageIcon("Images/JTParamsImages/printer_settings.gif"), new JPanel());
        pane.addTab("4376636\nKJGGHJGJ 8", BUtils.loadImageIcon("Images/JTParamsImages/print_quality.gif"), new JPanel());
        pane.addTab("One line 9", BUtils.loadImageIcon("Images/JTParamsImages/finishing.gif"), new JPanel());
        pane.addTab("One line\nSecond line 10", BUtils.loadImageIcon("Images/JTParamsImages/exceptions.gif"), new JPanel());
		pane.addTab("AAAAAAAA\nBBBBB 11", BUtils.loadImageIcon("Images/JTParamsImages/printer_settings.gif"), new JPanel());
        pane.addTab("4376636\nKJGGHJGJ 12", BUtils.loadImageIcon("Images/JTParamsImages/print_quality.gif"), new JPanel());
		JButton b = new JButton("Remove last");
        JButton b1 = new JButton("Remove first");
		JPanel buttonPanel = new JPanel();
		buttonPanel.add(b);
		buttonPanel.add(b1);
        frame.getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        b1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				pane.removeTab(0);
			}
        });
		b.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Once no tabs remain this passes -1, which removeTab ignores because it fails the
				// range check.
				pane.removeTab(pane.getTabCount() - 1);
			}
        });
        frame.getContentPane().add(pane, BorderLayout.CENTER);

        frame.pack();
        frame.show();
    }

    private static class RightAction extends AbstractAction {
        public void actionPerformed(ActionEvent e) {
            System.out.println("RIGHT !!!");
        }
    }

    private static class LeftAction extends AbstractAction {
        public void actionPerformed(ActionEvent e) {
            System.out.println("LEFT !!!");
        }
    }
}
