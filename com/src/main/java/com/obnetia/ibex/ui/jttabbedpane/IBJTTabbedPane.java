/*
 * Builds a tabbed pane whose tabs are fixed-size toggle buttons in a strip, placed north of the
 * content for horizontal alignment and west otherwise, with a card layout showing one component
 * per tab. Each addTab call creates a button, adds it to a shared button group and to the strip,
 * and registers the component as a card keyed by the tab text. The button list, the component list
 * and the card layout are kept at matching indexes. Clicking a button shows its card, records the
 * index and notifies listeners; arrow keys cycle the selection, and removeTab undoes all three
 * registrations and adjusts the selected index.
 */
package com.obnetia.ibex.ui.jttabbedpane;

import com.obnetia.ibex.ui.IBButton;
import com.obnetia.ibex.ui.IBUtils;
import com.obnetia.pos.skinmng.SkinManager;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.FontMetrics;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.UIManager;

public class IBJTTabbedPane extends JPanel
{
    public static final int HORIZONTAL_ALIGNMENT = 0;
    public static final int VERTICAL_ALIGNMENT = 1;
    /**
     * Read by init to place the button strip and by the painting code to choose gradient direction
     * and edge lines; init runs only from the constructors, so a later change affects painting but
     * not placement.
     */
    protected int m_currentAlignment = HORIZONTAL_ALIGNMENT;
    /**
     * Holds one card per tab, added under the tab's text, which is also the name setSelectedIndex
     * and the click handler pass to CardLayout.show.
     */
    private JPanel m_workPanel = new JPanel();
    private BJPanel m_buttonsPanel = new BJPanel();
    /**
     * Makes the toggle buttons mutually exclusive, so selecting one deselects the previous one.
     */
    private ButtonGroup grp = new ButtonGroup();
    
    /**
     * Colors for the selected-tab gradient, read from UIManager keys; null if the look and feel
     * defines no such key.
     */
    private Color slb = UIManager.getColor("IBJTTabbedPane.selectionLightBackground");
    private Color sdb = UIManager.getColor("IBJTTabbedPane.selectionDarkBackground");
    /**
     * Colors for the unselected-tab and strip gradients.
     */
    private Color lb = UIManager.getColor("IBJTTabbedPane.lightBackground");
    private Color db = UIManager.getColor("IBJTTabbedPane.darkBackground");

    /**
     * Index into m_buttons and m_components of the tab whose card is shown; stays 0 while there
     * are no tabs.
     */
    private int m_currentSelection = 0;
    
    /**
     * Parallel lists: entry i of m_buttons is the tab button whose component is entry i of
     * m_components.
     */
    private ArrayList m_buttons = new ArrayList();
    private ArrayList m_components = new ArrayList();
    private ArrayList m_listeners = new ArrayList();

    
    public IBJTTabbedPane()
    {
        init();
    }

    public IBJTTabbedPane(int alignment)
    {
        init();
    }
    
    public void addListener(JTTabbedPaneListener listener)
    {
        m_listeners.add(listener);
    }
    
    public void removeListener(JTTabbedPaneListener listener)
    {
        m_listeners.remove(listener);
    }
    
    public int getTabCount()
    {
        return this.m_buttons.size();
    }
    
    /**
     * Bounds are checked against m_buttons, relying on it having the same size as m_components; an
     * out-of-range index gives null instead of throwing.
     */
    public Component getComponentAt(int index)
    {
        Component tmp = null;
        if (index >= 0 && index < m_buttons.size())
            tmp = (Component) m_components.get(index);
        return tmp;
    }
    
    /**
     * Listeners are called in the order they were added; only a button click reaches this, not
     * setSelectedIndex or removeTab.
     */
    private void fireChangedPanelEvent(JTTabbedPaneEvent event)
    {
        for (int i=0; i<m_listeners.size(); i++)
            ((JTTabbedPaneListener) m_listeners.get(i)).activePaneChanged(event);
    }
    
    private void init()
    {
        setLayout(new BorderLayout());
        CardLayout cl = new CardLayout();
        m_workPanel.setLayout(cl);
        cl.first(m_workPanel);
        // Zero gaps keep the 75-pixel buttons edge to edge, matching the width recalculateSize
        // gives the strip.
        FlowLayout fl = new FlowLayout(FlowLayout.LEFT, 0, 0);
        m_buttonsPanel.setLayout(fl);
        add(m_workPanel, BorderLayout.CENTER);
        if (m_currentAlignment == HORIZONTAL_ALIGNMENT)
        {
            add(m_buttonsPanel, BorderLayout.NORTH);
        }
        else
        {
            add(m_buttonsPanel, BorderLayout.WEST);
        }
    }
    
    /**
     * Left and right arrows step the selection with wraparound; e.g. with 4 tabs, Left on index 0
     * selects 3 and Right on index 3 selects 0. The move goes through setSelectedIndex, so
     * listeners are not notified.
     */
    private void addKeyListener(BToggleButton b)
    {
        b.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent e) {
                if (KeyEvent.VK_LEFT == e.getKeyCode())
                {
                    int cur = getSelectedIndex();
                    if (cur != 0)
                    {
                        setSelectedIndex(cur-1);
                    }
                    else
                    {
                        setSelectedIndex(getTabCount()-1);
                    }
                }
                else if (KeyEvent.VK_RIGHT == e.getKeyCode())
                {
                    int cur = getSelectedIndex();
                    if (cur != getTabCount()-1)
                    {
                        setSelectedIndex(cur+1);
                    }
                    else
                    {
                        setSelectedIndex(0);
                    }
                }
            }
        });
    }
    
    /**
     * testabilityID becomes the button's component name, leaving the displayed text and card name
     * unchanged.
     */
    public void addTab(String name, ImageIcon icon, Component component, String testabilityID)
    {
        BToggleButton btb = new BToggleButton(name, icon);
        btb.setName(testabilityID);
        initNewTab(btb, component);
    }

    public void addTab(String name, ImageIcon icon, Component component)
    {
        BToggleButton btb = new BToggleButton(name, icon);
        initNewTab(btb, component);
    }

    public void addTab(String name, Component component)
    {
        BToggleButton btb = new BToggleButton(name);
        initNewTab(btb, component);
    }
    
    /**
     * Resolves the index to the button's text and delegates, so with duplicate texts the first tab
     * with that text is removed.
     */
    public void removeTab(int index)
    {
        if (index < 0 || index >= m_buttons.size())
            return;
        removeTab(((BToggleButton) m_buttons.get(index)).getString());
    }
    
    public void removeTab(String tabName)
    {
        // Unknown names are ignored.
        BToggleButton btb = getButtonFromString(tabName);
        if (btb == null)
            return;
        int index = m_buttons.indexOf(btb);
        m_buttons.remove(btb);
        m_buttonsPanel.remove(btb);
        // The component must be fetched by the old index before m_components.remove shifts later
        // entries.
        m_workPanel.remove((Component) m_components.get(index));
        m_components.remove(index);
        // Buttons after the first are made unfocusable when added, so the new first button regains
        // focusability to keep arrow-key navigation reachable.
        if (index == 0 && !m_buttons.isEmpty())
        {
            BToggleButton b = (BToggleButton) m_buttons.get(0);
            if (b != null)
            {
                b.setFocusable(true);
            }
        }
        // A removal before the shown tab shifts the selection down by one; removing the shown tab
        // reselects the first remaining one.
        if (m_currentSelection > index)
            m_currentSelection--;
        else if (m_currentSelection == index && !m_buttons.isEmpty())
            setSelectedIndex(0);
        // Revalidate so the FlowLayout reflows the remaining buttons.
        m_buttonsPanel.revalidate();
        m_buttonsPanel.repaint();
    }
    
    /**
     * Linear search by exact text; returns the first match, or null.
     */
    private BToggleButton getButtonFromString(String tabName)
    {
        if (m_buttons == null || m_buttons.size() == 0)
            return null;
        
        for (int i=0; i<m_buttons.size(); i++)
        {
            BToggleButton btb = (BToggleButton) m_buttons.get(i);
            if (btb.getString().equals(tabName))
                return btb;
        }
        return null;
    }

    public int getSelectedIndex() 
    {
        return m_currentSelection;
    }
    
    /**
     * Unlike getComponentAt there is no bounds check, so with no tabs the list access throws
     * IndexOutOfBoundsException.
     */
    public Component getSelectedComponent()
    {
        return (Component) m_components.get(m_currentSelection);
    }
    
    /**
     * Out-of-range indexes are ignored. Selecting through the group deselects the old button; no
     * listener event is fired and focus is not moved.
     */
    public void setSelectedIndex(int index)
    {
        if (index < 0 || index >= m_buttons.size())
            return;
        
        BToggleButton btb = (BToggleButton) m_buttons.get(index);
        m_currentSelection = index;
        btb.setSelected(true);
        ((CardLayout) m_workPanel.getLayout()).show(m_workPanel, btb.getString());
    }
    
    /**
     * getTabCount and m_buttons.size are read before the button is appended, so only the first tab
     * stays focusable and starts selected. The button joins the strip before recalculateSize,
     * which counts the strip's children.
     */
    private void initNewTab(BToggleButton btb, Component component)
    {
        grp.add(btb);
        addKeyListener(btb);
        if (getTabCount() > 0)
        {
            btb.setFocusable(false);
        }
        int size = m_buttons.size();
        if (size == 0)
        {
            btb.setSelected(true);
        }
        
        m_buttonsPanel.add(btb);
        btb.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                String str = ((BToggleButton) e.getSource()).getString();
                ((CardLayout) m_workPanel.getLayout()).show(m_workPanel, str);
                // lastIndexOf finds the button's current position, so the index stays correct
                // after earlier tabs are removed.
                m_currentSelection = m_buttons.lastIndexOf((BToggleButton) e.getSource());
                JTTabbedPaneEvent event = new JTTabbedPaneEvent(str, m_currentSelection, (Component) m_components.get(m_currentSelection)); 
                fireChangedPanelEvent(event);
                // Focus returns to the first button, normally the only focusable one, so arrow
                // keys keep working after a click.
                BToggleButton btb = (BToggleButton) m_buttons.get(0);
                btb.requestFocus();
            }
        });
        m_buttons.add(btb);
        m_buttonsPanel.recalculateSize();
        m_components.add(component);
        // The card name is the tab text, which setSelectedIndex and the click handler use to show
        // this component.
        m_workPanel.add(btb.getString(), component);
    }
    
    /**
     * Paints its own label: a gradient fill, then one or two centered text lines and the icon; the
     * preferred size is fixed at 75 by 75 whatever the text or icon.
     */
    private class BToggleButton extends JToggleButton
    {
        private String top = null;
        private String bottom = null;
        
        private String text;
        private ImageIcon icon = null;
        
        private int maxButtonWidth = 75;
        private int maxButtonHeight = 75;
        
        BToggleButton()
        {
            text = "";
            init();
        }

        BToggleButton(String str)
        {
            text = str;
            init();
        }
        
        BToggleButton(String str, ImageIcon icon)
        {
            this.text = str;
            this.icon = icon;
            init();
        }
        
        BToggleButton(ImageIcon icon)
        {
            this.icon = icon;
            init();
        }
        
        private void init()
        {
            // a newline in the text splits the label into two lines
            int index = text.indexOf("\n");
            if (index != -1)
            {
                top = text.substring(0, index);
                bottom = text.substring(index + 1, text.length());
            }
            else
            {
                top = text;
            }
            setFocusPainted(false);
            setBorder(null);
            IBUtils.setImageButtonStyle(this);
        }
        
        public String getString()
        {
            return text;
        }

        public Dimension getPreferredSize()
        {
            return new Dimension(maxButtonWidth, maxButtonHeight);
        }
        
        public void paintComponent(Graphics g)
        {
            super.paintComponent(g);
            FontMetrics fm = g.getFontMetrics();
            int y;
            // Baseline of the first text line is below the icon, which is drawn from y 10, or at
            // 35 without one; e.g. a 32-pixel icon puts the text at 57.
            if (icon != null)
                y = 25 + icon.getIconHeight();
            else
                y = 35;
            // Pressed also counts, so a tab shows the selected look while the mouse is held down.
            if (getModel().isSelected() || getModel().isPressed())
            {
                GradientPaint background;

                // Vertical alignment runs the gradient left to right across the middle, horizontal
                // runs it top to bottom, from sdb to slb.
                if (m_currentAlignment == VERTICAL_ALIGNMENT)
                    background = new GradientPaint(0, this.getSize().height/2, sdb, this.getSize().width, this.getSize().height/2, slb);
                else
                    background = new GradientPaint(this.getSize().width/2, 0, sdb, this.getSize().width/2, this.getSize().height, slb);
                
                ((Graphics2D) g).setPaint(background);
                g.fillRect(0, 0, this.getSize().width, this.getSize().height);
                
                if (m_currentAlignment == HORIZONTAL_ALIGNMENT)
                    g.setColor(new Color(98,103,107));
                else
                    g.setColor(new Color(232,239,245));
                // Top and bottom edges, then left and right edges, with their colors swapped
                // between the two alignments.
                g.drawLine(0, 0, this.getSize().width-1, 0);
                g.drawLine(0, this.getSize().height-1, this.getSize().width-1, this.getSize().height-1);
                
                if (m_currentAlignment == HORIZONTAL_ALIGNMENT)
                    g.setColor(new Color(232,239,245));
                else
                    g.setColor(new Color(98,103,107));

                g.drawLine(0, 0, 0, this.getSize().height);

                if (m_currentAlignment == VERTICAL_ALIGNMENT)
                    g.drawLine(this.maxButtonWidth-1, 0, this.maxButtonWidth-1, this.getSize().height);
                else
                    g.drawLine(this.getSize().width-1, 0, this.getSize().width-1, this.getSize().height);
                // Selected text is drawn in white and unselected text in black; each branch sets
                // the color before drawString.
                g.setColor(Color.white);
            }
            else
            {
                GradientPaint background;
                if (m_currentAlignment == VERTICAL_ALIGNMENT)
                    background = new GradientPaint(0, this.getSize().height/2, lb, this.getSize().width, this.getSize().height/2, db);
                else
                    background = new GradientPaint(this.getSize().width/2, 0, lb, this.getSize().width/2, this.getSize().height, db);
                
                ((Graphics2D) g).setPaint(background);
                g.fillRect(0, 0, this.getSize().width, this.getSize().height);
                g.setColor(new Color(98,103,107));
                if (m_currentAlignment == VERTICAL_ALIGNMENT)
                    g.drawLine(this.getSize().width-1, 0, this.getSize().width-1, this.getSize().height);
                else
                    g.drawLine(0, this.getSize().height-1, this.getSize().width, this.getSize().height-1);
                g.setColor(Color.black);
            }
            // Each line is centered on the actual width and shifted one pixel left; e.g. width 75
            // and text width 41 give x 17, then 16.
            int xTop = (this.getWidth() - fm.stringWidth(top))/2;
            
            g.drawString(top, xTop-1, y);
            int h = fm.getHeight();
            
            if (bottom != null)
            {
                int xBottom = (this.getWidth() - fm.stringWidth(bottom))/2;
                // The second line sits one font height, minus a pixel, below the first.
                g.drawString(bottom, xBottom-1, y+h-1); 
            }
            if (icon != null)
            {
                // The icon is centered on the preferred width of 75, not the actual width, at a
                // fixed top of 10.
                int x1 = (this.getPreferredSize().width-icon.getIconWidth())/2;
                g.drawImage(icon.getImage(), x1, 10, this); 
            }
        }
    }
    
    /**
     * Paints the strip behind the buttons with the unselected gradient and one edge line, so space
     * not covered by buttons matches unselected tabs.
     */
    private class BJPanel extends JPanel
    {
        BJPanel()
        {
        }
        
        public void recalculateSize()
        {
            // Assumes 75 pixels per child; e.g. 12 tabs give a preferred size of 900 by 75.
            int width = this.getComponentCount()*75;
            setPreferredSize(new Dimension(width, 75));
        }
        
        public void paintComponent(Graphics g)
        {
            super.paintComponent(g);
            GradientPaint background;
            if (m_currentAlignment == VERTICAL_ALIGNMENT)
                background = new GradientPaint(0, this.getSize().height/2, lb, this.getSize().width, this.getSize().height/2, db);
            else
                background = new GradientPaint(this.getSize().width/2, 0, lb, this.getSize().width/2, this.getSize().height, db);
                   
            ((Graphics2D) g).setPaint(background);
            g.fillRect(0, 0, this.getSize().width, this.getSize().height);
            g.setColor(new Color(98,103,107));
            if (m_currentAlignment == VERTICAL_ALIGNMENT)
                g.drawLine(this.getSize().width-1, 0, this.getSize().width-1, this.getSize().height);
            else
                g.drawLine(0, this.getSize().height-1, this.getSize().width, this.getSize().height-1);
        }
    }
    
    /**
     * Demo with twelve tabs using one- and two-line labels, plus buttons that remove the last or
     * first tab to exercise selection and focus handling on removal.
     */
    public static void main(String[] args)
    {
        SkinManager manager = SkinManager.getInstance();
        manager.setUI();
        JFrame frame = new JFrame();
        frame.getContentPane().setLayout(new BorderLayout());
        final IBJTTabbedPane pane = new IBJTTabbedPane(VERTICAL_ALIGNMENT);
        pane.addTab("One line 1", IBUtils.loadImageIcon("Images/JTParamsImages/finishing.gif"), new JPanel());
        pane.addTab("One line\nSecond line 2", IBUtils.loadImageIcon("Images/JTParamsImages/exceptions.gif"), new JPanel());
        pane.addTab("AAAAAAAA\nBBBBB 3", IBUtils.loadImageIcon("Images/JTParamsImages/printer_settings.gif"), new JPanel());
        pane.addTab("4376636\nKJGGHJGJ 4", IBUtils.loadImageIcon("Images/JTParamsImages/print_quality.gif"), new JPanel());

        pane.addTab("One line 5", IBUtils.loadImageIcon("Images/JTParamsImages/finishing.gif"), new JPanel());
        pane.addTab("One line\nSecond line 6", IBUtils.loadImageIcon("Images/JTParamsImages/exceptions.gif"), new JPanel());
        pane.addTab("AAAAAAAA\nBBBBB 7", IBUtils.loadImageIcon("Images/JTParamsImages/printer_settings.gif"), new JPanel());
        pane.addTab("4376636\nKJGGHJGJ 8", IBUtils.loadImageIcon("Images/JTParamsImages/print_quality.gif"), new JPanel());
        
        pane.addTab("One line 9", IBUtils.loadImageIcon("Images/JTParamsImages/finishing.gif"), new JPanel());
        pane.addTab("One line\nSecond line 10", IBUtils.loadImageIcon("Images/JTParamsImages/exceptions.gif"), new JPanel());
        pane.addTab("AAAAAAAA\nBBBBB 11", IBUtils.loadImageIcon("Images/JTParamsImages/printer_settings.gif"), new JPanel());
        pane.addTab("4376636\nKJGGHJGJ 12", IBUtils.loadImageIcon("Images/JTParamsImages/print_quality.gif"), new JPanel());
        
        IBButton b = new IBButton("Remove last");
        IBButton b1 = new IBButton("Remove first");
        final JPanel buttonPanel = new JPanel();
        buttonPanel.add(b);
        buttonPanel.add(b1);
        frame.getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        b1.addActionListener(new ActionListener()
        {
           public void actionPerformed(ActionEvent e)
           {
               pane.removeTab(0);
               
           }
        });
        b.addActionListener(new ActionListener()
        {
           public void actionPerformed(ActionEvent e)
           {
               pane.removeTab(pane.getTabCount()-1);
           }
        });
        
        frame.getContentPane().add(pane, BorderLayout.CENTER);
        frame.pack();
        frame.show();
    }
}
