/*
 * Shows one paper stock's properties in a modal, non-resizable dialog, as a column of names beside
 * a column of values, with a single Close button that disposes it. The constructor stores the
 * parent and the parallel names and rowData arrays. It then builds the layout and sets the
 * test-automation names. Any exception while building is printed and the dialog is left as far as
 * it got. The dialog is sized from its content's preferred size and centered over the parent.
 */
package com.obnetia.nimron.resourcecenter.paperstocks;

import com.obnetia.pos.ui.UIToolkit;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class PaperStockDetailsDialog extends JDialog {
    
    private UIToolkit toolkit = UIToolkit.getUIToolkit();
    static ResourceBundle res = ResourceBundle.getBundle("com.obnetia.nimron.resourcecenter.lang.ResourceCenterRes");
    private JButton[] buttons = new JButton[1];
    private JPanel buttonsPanel = null;
    Box nameBox = new Box(BoxLayout.Y_AXIS);
    Box valueBox = new Box(BoxLayout.Y_AXIS);
    JPanel paperStockProperties = new JPanel();
    FlowLayout flowLayout = new FlowLayout(FlowLayout.LEFT, 20, 20);
    JDialog parent = null;
    String[] names = null;
    Object[] rowData = null;
    
    public PaperStockDetailsDialog(JDialog parent, String[] names, Object[] rowData) {
        // The fields are assigned before jbInit because the layout code reads names, rowData and
        // parent.
        super(parent);
        this.rowData = rowData;
        this.parent = parent;
        this.names = names;
        try {
            jbInit();
            setTestabilityIDs();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        
    }
    
    private void jbInit() throws Exception {
        // one name label and one value label per property
        nameBox.setOpaque(false);
        valueBox.setOpaque(false);
        // names drives the loop, so rowData must be at least as long; otherwise the index
        // overflows and the constructor's catch leaves a partly built dialog.
        for(int i = 0; i < names.length; i++){
            nameBox.add(toolkit.createLabel(names[i] +" :"));
            String value =null;
            if(rowData[i] !=null){
                value = rowData[i].toString();
            }
            // A null or empty value becomes a single space, because an empty label takes no height
            // and would push later values out of line with their names.
            if(value ==null || value.equals("")){
                value = " ";
            }
            valueBox.add(toolkit.createLabel(value));
        }
        paperStockProperties.setOpaque(false);
        paperStockProperties.setLayout(flowLayout);
        paperStockProperties.add(nameBox);
        paperStockProperties.add(valueBox);
        
        buttons[0] = toolkit.createButtonForButtonsPanel(res.getString("Close"));
        buttons[0].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                dispose();
            }
        });
        
        // Built after the listener is attached, from the one-element button array.
        buttonsPanel = toolkit.createButtonsPanel(buttons);
        buttonsPanel.setOpaque(true);
        this.getContentPane().setLayout(new BorderLayout());
        this.getContentPane().add(paperStockProperties, BorderLayout.CENTER);
        this.getContentPane().add(buttonsPanel, BorderLayout.SOUTH);
        // Modal, so showing the dialog blocks the caller until Close or the window close disposes
        // it.
        this.setModal(true);
        this.setResizable(false);
        this.setTitle(res.getString("Paper_Stock_Properties_Title"));
        this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        Dimension size = getContentPane().getPreferredSize();
        // With a preferred size of 300 by 200, the dialog becomes 300 by 220 once the layout's
        // 20-pixel vertical gap is added.
        size.height += flowLayout.getVgap(); //Extra height of one layout gap
        this.setSize(size);
        //Center on the parent
        Rectangle parentBounds = parent.getBounds();
        // For a parent at (100, 100) measuring 800 by 600 and a 300 by 220 dialog: x = 100 + 400 -
        // 150 = 350 and y = 100 + 300 - 110 = 290.
        setLocation(parentBounds.x+ parentBounds.width/2-size.width/2,
                parentBounds.y + parentBounds.height/2-size.height/2);
        
        
    }
    
    private void setTestabilityIDs(){
        setName(PaperStockIDsDefs.paperStockPropertiesDialog.getID());
        // This relies on jbInit having created buttons[0]; if it failed first, the resulting
        // exception is caught in the constructor.
        buttons[0].setName(PaperStockIDsDefs.paperStockPropertiesButtonClose.getID());
    }
    
}
