/*
 * Turns rows of a printer monitor table with columns named Item, State and Status, as TonerDoc
 * fills them, into two-label display sections. getRowFromPrinterMonitorTableModel reads one row of
 * the inherited printerMonitorTableModel into a three-slot array. createSection renders that
 * array: the first two slots become the left and right labels, and the third only decides whether
 * the right label turns red.
 */
package com.obnetia.poleg.printermonitor.toner;

import com.obnetia.pos.printermonitor.PrinterMonitorCell;
import com.obnetia.pos.printermonitor.PrinterMonitorTabPanel;
import com.obnetia.pos.ui.DynamicTabAbstract;

import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * TonerPanel
 * -----------------
 *
 */
public class TonerPanel extends PrinterMonitorTabPanel 
{
    // Variables
    //-----------------------------------------------  
    /** Section Height */
    private int SECTION_HEIGHT = 32;
    /**
     * Width of the horizontal strut placed before each section's grid, which indents it from the
     * left edge.
     */
    private int PADDING        = 8;    
    
    // Initialization Section
    //-----------------------------------------------
    /**
     * Constructor
     */
    public TonerPanel()
    {
    }
    
    public void init(DynamicTabAbstract dynamicTab)
    {
        // Passes the same first argument as the one-argument constructor, so a panel built empty
        // and then initialised here configures the parent the same way.
        super.init(2, dynamicTab);
    }    
    
    /**
     * Constructor
     */
    public TonerPanel(DynamicTabAbstract dynamicTab)
    {
        super(2, dynamicTab);
    }

    /**
     * Gets a row from the PrinterMonitorTabPanel base class
     * and converts it to Object
     * 
     * @param row the row to be retrieved 
     * @return the corresponding Object form
     */
    public Object[] getRowFromPrinterMonitorTableModel(int row)
    {
        Object[] value = new Object[3];
        
        // Any failure, such as a missing column or a cell that is not a PrinterMonitorCell, is
        // swallowed, so the returned array may be only partly filled with nulls left in it.
        try
        {
            // Item
            value[0] = ((PrinterMonitorCell) printerMonitorTableModel.getValueAt(row, 
                printerMonitorTableModel.findColumn("Item"))).getIcon();
            // Item and State prefer the cell's icon and fall back to its display text when it has
            // none; Status is always read as text because createSection only compares it to a
            // string.
            if(value[0] == null)
            {
                value[0] = ((PrinterMonitorCell) printerMonitorTableModel.getValueAt(row, 
                    printerMonitorTableModel.findColumn("Item"))).getDisplay();
            }
            // State
            value[1] = ((PrinterMonitorCell) printerMonitorTableModel.getValueAt(row, 
                printerMonitorTableModel.findColumn("State"))).getIcon();
            if(value[1] == null)
            {
                value[1] = ((PrinterMonitorCell) printerMonitorTableModel.getValueAt(row, 
                    printerMonitorTableModel.findColumn("State"))).getDisplay();
            }            
            // Status
            value[2] = ((PrinterMonitorCell) printerMonitorTableModel.getValueAt(row, 
                printerMonitorTableModel.findColumn("Status"))).getDisplay();
            
        }catch(Exception e )
        {}
        
        return value;
    }   
    
    /**
     * Creates a section for the specific type of Monitor.
     * 
     * @param data the row data, to be rendered as component
     * @return the corresponding JComponent form
     */
    public JComponent createSection(Object[] data)
    {
        Box section = Box.createHorizontalBox();
        
        // Create the two labels that will be congigured with the parameters
        // name & Value
        JPanel grid = new JPanel( new GridLayout( 1, 2, 10, 4 ) );
        
        JLabel tonerLabel = new JLabel();
        tonerLabel.setHorizontalAlignment(JLabel.LEFT);
        tonerLabel.setForeground(NORMAL_TEXT_COLOR);
        // An icon is shown together with its description as the label text; any other value is
        // cast to String, so a value that is neither throws ClassCastException.
        if(data[0] instanceof ImageIcon)
        {
            tonerLabel.setIcon((ImageIcon) data[0]);
            tonerLabel.setText(((ImageIcon) data[0]).getDescription());
        }
        else
        {
            tonerLabel.setText((String) data[0]);
        }

        JLabel infoLabel = new JLabel();
        infoLabel.setHorizontalAlignment(JLabel.LEFT);
        infoLabel.setForeground(NORMAL_TEXT_COLOR);
        if(data[1] instanceof ImageIcon)
        {
            infoLabel.setIcon((ImageIcon) data[1]);
            infoLabel.setText(((ImageIcon) data[1]).getDescription());
        }
        else
        {
            infoLabel.setText((String) data[1]);
        }  
        // Only the exact text Error, which TonerDoc writes into the Status column, turns the state
        // label red; an empty or null status keeps the normal colour.
        if(data[2] != null && data[2].equals("Error"))
        {
            infoLabel.setForeground(RED_TEXT_COLOR);
        }        
        // Prepare the section
        grid.setOpaque(false);
        // Every section asks for the same height of SECTION_HEIGHT, 32, while the requested width
        // is minimal.
        grid.setPreferredSize( new Dimension( 1, SECTION_HEIGHT ) );
        grid.add( tonerLabel );
        grid.add( infoLabel );
        section.add(Box.createHorizontalStrut( PADDING ));
        section.add( grid );          
        
        return section;
    }      
}
