/*
 * Shows an OK/Cancel dialog that asks whether to preview the schematic layout or the layout at a
 * given page, and turns the answer into an int. The page field stays disabled until the preview
 * radio is chosen, and the two radio listeners switch it on and off. The result is 0 for
 * schematic, the typed page truncated to an int for preview, and CANCEL otherwise.
 */
package com.obnetia.pos.imposition.impositionpreview.util;

import com.obnetia.pos.imposition.common.panels.InnerPanel;
import com.obnetia.pos.imposition.common.util.ResourceBundleUtils;
import com.obnetia.pos.imposition.impositiontemplatebuilder.util.CommonDefs;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.javabase.utils.ui.STextFieldFilter;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * This class is used to prompt the user for the page number to be used for the Template Page Preview.
 */
public class ImpositionSheetNumberOptionPane
{

 private static ResourceBundle m_resourceBundle = ResourceBundleUtils.getResourceBundle();

 /**
  * Sentinel returned for a cancelled dialog or an unparsable page; callers compare against it to
  * abort.
  */
 public static int CANCEL = -1;
 /**
  * Static so the anonymous radio listeners can reach it; each call replaces it with a new field.
  */
 static JTextField pageNumberNumeric;

 public static int getPageNumber(Component parent){

     InnerPanel panel = new InnerPanel();
     pageNumberNumeric = UIToolkit.getUIToolkit().createTextField();
     // Filter set to float range 0 to Float.MAX_VALUE.
     pageNumberNumeric.setDocument(new STextFieldFilter('3', 0.0, Float.MAX_VALUE));
     JLabel message = new JLabel();
     message.setText(m_resourceBundle.getString("page_num_unknown"));
     message.setOpaque(false);
     JRadioButton schematicLayoutRadio = UIToolkit.getUIToolkit().createRadioButton(m_resourceBundle.getString("Preview_schematic_Layout"));
     schematicLayoutRadio.setOpaque(false);
     JRadioButton previewLayoutRadio = null;

     previewLayoutRadio = UIToolkit.getUIToolkit().createRadioButton(m_resourceBundle.getString("Preview_layout_with"));
     previewLayoutRadio.setOpaque(false);

     ButtonGroup group = new ButtonGroup();

     Insets insets = new Insets(10,2,10,2);
     // One constraints object is reused and changed between adds, which works because
     // GridBagLayout copies the constraints on add. Row 0 holds the message across three columns,
     // row 1 the schematic radio, and row 2 the preview radio, page field and pages label.
     GridBagConstraints constrains = new GridBagConstraints(0,0,3,1,.1,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,insets,0,0);

     group.add(schematicLayoutRadio);
     group.add(previewLayoutRadio);

     pageNumberNumeric.setPreferredSize(new Dimension(50,19));
     pageNumberNumeric.setMinimumSize(new Dimension(50,19));
     pageNumberNumeric.setMaximumSize(new Dimension(50,19));
     pageNumberNumeric.setEnabled(false);
     // Defaults to page 1 and starts disabled because schematic is preselected.
     pageNumberNumeric.setText(Integer.toString(1));

     JLabel pages = new JLabel();
     pages.setText(m_resourceBundle.getString("pages"));
     pages.setOpaque(false);

     panel.setLayout(new GridBagLayout());

     panel.add(message,constrains);
     constrains.insets = new Insets(0,0,0,0);
     constrains.gridx = 0;
     constrains.gridy = 1;
     constrains.anchor = GridBagConstraints.WEST;
     panel.add(schematicLayoutRadio,constrains);
     constrains.gridx = 0;
     constrains.gridy = 2;
     constrains.gridwidth = 3;
     constrains.insets = new Insets(3,0,0,0);
     constrains.weightx = .0d;
     constrains.gridwidth = 1;
     panel.add(previewLayoutRadio,constrains);
     constrains.insets.right = 3;
     constrains.gridx = 1;
     panel.add(pageNumberNumeric,constrains);
     constrains.gridx = 2;
     panel.add(pages, constrains);
     panel.setOpaque(false);
     panel.setFontForAllControl(CommonDefs.DEFAULT_FONT);

     schematicLayoutRadio.setSelected(true);

     schematicLayoutRadio.addActionListener(new ActionListener(){
        public void actionPerformed(ActionEvent e) {
            pageNumberNumeric.setEnabled(false);
        }
     });

     previewLayoutRadio.addActionListener(new ActionListener(){
       public void actionPerformed(ActionEvent e) {
           pageNumberNumeric.setEnabled(true);
       }
    });

    int ret = UIToolkit.getUIToolkit().showConfirmDialog(parent, panel,
        m_resourceBundle.getString("pages_message"),JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE);

    // Any dialog result other than OK maps to CANCEL. With schematic selected, the page field is
    // ignored and 0 is returned.
    if(ret == JOptionPane.OK_OPTION){
        if(previewLayoutRadio.isSelected()){
            String pageNumberNumericObj = pageNumberNumeric.getText();
            // The filter allows decimal values, so the text is read as a double and truncated; an
            // empty or unparsable field is treated as cancel.
            try {
                // For example, "2.9" gives 2 and " 12 " gives 12 after trimming.
                return (int) Double.parseDouble(pageNumberNumericObj.trim());
            } catch (NumberFormatException ex) {
                return CANCEL;
            }
        }else{
            return 0;
        }
    }else{
        return CANCEL;
    }
  }

}
