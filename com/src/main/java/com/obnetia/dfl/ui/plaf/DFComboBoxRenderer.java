/*
 * Renders list and combo box cells with one reused label, coloring it by selection and by the
 * ICanEnable state and showing icons from Icon or Iconable values. setSeparator and
 * removeSeparator keep a map from cell index to separator text, filled from
 * DFComboBox.SeparatorElement objects. When a rendered index has a map entry, the label is wrapped
 * in a panel with a separator below it. Key -2 instead adds a titled header above the cell at
 * index 0. Each call resets colors, font, text and icon, so no state leaks between cells.
 */
package com.obnetia.dfl.ui.plaf;

import com.obnetia.dfl.ui.DFComboBox;
import com.obnetia.dfl.ui.DFDashedSeparator;
import com.obnetia.dfl.ui.DFSeparator;
import com.obnetia.pos.ui.ICanEnable;
import com.obnetia.pos.ui.Iconable;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

/**
 * A subclass of JLabel that can be a renderer for any list, menu or combobox
 * cells.
 * This component supports the <code>ICanEnable</code> and <code>Iconable</code>
 * interfaces. If the cell to be rendered implements these interfaces, this
 * component renders it as disabled or with its icon accordingly.
 * This component supports the separators renderer also.
 *
 */


public class DFComboBoxRenderer extends  JLabel  implements ListCellRenderer , Serializable {
	/**
	 * Border used for the cell label.
	 */
	 protected static Border noFocusBorder = new EmptyBorder(  1, 10, 1, 1);
	  
	
	
	/**
	 * HashMap to keep all the sepators for this model.
	 */
	protected HashMap separatorsMap = new HashMap();

	
	
	/**
	 * Constructs a DFComboBoxRenderer.
	 */
	public DFComboBoxRenderer() {
	  setOpaque(true);
	  setBorder(noFocusBorder);
	  setHorizontalTextPosition(  RIGHT);
	
	}	

	/**
	 * Method to add a separator line to the renderer
	 */
	 public void setSeparator(  Object separatorObj  ) {
		// Any argument that is not a SeparatorElement fails here with a ClassCastException; a
		// second separator at the same index replaces the earlier text.
		DFComboBox.SeparatorElement separatorElm = ( DFComboBox.SeparatorElement   ) separatorObj;
		separatorsMap.put(  separatorElm.mSeparatorIndex , separatorElm.mSeparatorText  );
	 }
	
	/**
	 * Method to remove a separator line from the renderer
	 */
	 public void removeSeparator(  Object separatorObj  ) {
		DFComboBox.SeparatorElement separatorElm = ( DFComboBox.SeparatorElement   ) separatorObj;
		// Nothing changes if no separator is stored at that index.
		if (separatorsMap.containsKey( separatorElm.mSeparatorIndex )	) {
			separatorsMap.remove( separatorElm.mSeparatorIndex );
		}
	 }


     /**
     * Method to remove all separators from the map
     */
    public void removeAllSeparators() {
        separatorsMap.clear();
    }


	/**
	 * Method to get the list of all separators.
	 */
	 public Collection getSeparatorsList() {
		// The result is a view backed by the map, and plain separators show up in it as null
		// entries.
		return separatorsMap.values();
	 }

	
  public Dimension getPreferredSize( ) {
	Dimension size;

    // An empty label measures with no text height, so a single space is measured instead and the
    // text is then set back to empty; empty cells thus get the same height as cells with text.
    if ((getText() == null) || getText().equals("")) {
      setText(" ");
      size = super.getPreferredSize();
      setText("");
    } else {
      size = super.getPreferredSize();
    }
    return size;
  }

	
	
	

	public Component getListCellRendererComponent(  JList list, Object value, int index, boolean isSelected,
			boolean cellHasFocus	) {
		if (isSelected	) {
			setBackground(	list.getSelectionBackground()	);
			setForeground(	list.getSelectionForeground()	);
		} else {
			setBackground(	list.getBackground()	);
			setForeground(	list.getForeground()	);
		}

		// Disabled items keep the normal background even when selected, so they show no selection
		// highlight, and take the look-and-feel's disabled label color.
		if (value instanceof ICanEnable && !(  ( ICanEnable	 ) value ).isEnabled()	) {
			setBackground(	list.getBackground()	);
            setForeground(UIManager.getColor("Label.disabledForeground"));;
		}

		setFont(	list.getFont()	);

		// An Icon value is shown as an icon only, with no text.
		if (value instanceof Icon	) {
			setIcon(	( Icon   ) value	);
			setText("");
		} else if (value instanceof Iconable	) {
			setText( (  value == null )?"":value.toString()	);
			setIcon( ( value==null)?null:( (  Iconable   ) value ).getIcon()	);
		} else {
			setText( (  value == null )?"":value.toString()	);
			setIcon(null);
		}

		Component returnComp = null;
		// Without any separators the label itself is returned.
		if (separatorsMap.size() > 0	) {
			Integer currElementIndex = new Integer(	index	);
			if (separatorsMap.containsKey(	currElementIndex	)	) {
				String sepText = (  String   ) separatorsMap.get(	currElementIndex	);
				// A null text stored for an index means a plain solid line under the cell rather
				// than a dashed titled one.
				if (sepText == null	) {
					returnComp = createSeparator(	this	);
				} else {
					returnComp = createDashedTextSeparator(	this	,sepText	);
				}
			}
			if (returnComp == null	) returnComp = this;

			// Example: with entries {-2: "Recent", 3: null}, index 0 gets a dashed "Recent" header
			// above its label and index 3 gets a solid line below it; a null text under -2 adds
			// nothing.
			if (index == 0 && separatorsMap.containsKey(  new Integer(  -2  )	)	) {
				String sepText = (  String   ) separatorsMap.get(	 new Integer(	-2	)	);
				if (sepText != null	) {
					returnComp = createFirstDashedTextSeparator(	returnComp,sepText	);
				}
			}
		}

		if (returnComp == null ) returnComp = this;

		return returnComp;
		
	}

	
	/**
	 * Row 0 holds dashed line, title, dashed line; the lines share extra width at weight 0.5 each
	 * while the title keeps its preferred width. Row 1 spans all three columns and holds the cell
	 * component. In GridBagConstraints, 17 is WEST, 18 is NORTHWEST and 2 is HORIZONTAL fill.
	 */
	private JPanel createFirstDashedTextSeparator(  Component firstComponent, String sepText	) {
		JPanel p = new JPanel(	);
		p.setOpaque(	false	);
		p.setLayout(	new GridBagLayout(	)	);
		JLabel sepLabel = new JLabel(	sepText	);
		sepLabel.setFont(	getFont(	)	);
		sepLabel.setForeground(	DFDashedSeparator.getSeparatorColor());

		p.add(	new DFDashedSeparator(	),
				new GridBagConstraints(	0, 0, 1, 1, 0.5, 1, 17, 2,
				new Insets(	0, 0, 0, 2	), 0, 0)	);
		p.add(	sepLabel, new GridBagConstraints(	1, 0, 1, 1, 0, 1, 17, 2, new Insets(	0, 0, 0, 0	), 0, 0)	);
		p.add(	new DFDashedSeparator(	),
				new GridBagConstraints(	2, 0, 1, 1, 0.5, 1, 17, 2,
				new Insets(	0, 2, 0, 0	), 0, 0)	);
		p.add(	firstComponent,
				new GridBagConstraints(	0, 1, 3, 1, 1, 0, 18, 2,
				new Insets(	0, 0, 0, 0	), 0, 0)	);
		return p;

	}

	/**
	 * Same grid as the header panel with the rows swapped: the cell label fills row 0 and the
	 * dashed titled line sits in row 1 beneath it.
	 */
	private JPanel createDashedTextSeparator(  JLabel labelBeforeSeparator, String sepText	) {
		JPanel p = new JPanel(	);
		p.setOpaque(	false	);
		p.setLayout(	new GridBagLayout(	)	);
		p.add(	labelBeforeSeparator,
				new GridBagConstraints(	0, 0, 3, 1, 1, 0, 18, 2,
				new Insets(	0, 0, 0, 0	), 0, 0)	);

		JLabel sepLabel = new JLabel(	sepText	);
		sepLabel.setFont(	labelBeforeSeparator.getFont(	)	);
		sepLabel.setForeground(	DFDashedSeparator.getSeparatorColor());

		p.add(	new DFDashedSeparator(	),
				new GridBagConstraints(	0, 1, 1, 1, 0.5, 1, 17, 2,
				new Insets(	0, 0, 0, 2	), 0, 0)	);
		p.add(	sepLabel, new GridBagConstraints(	1, 1, 1, 1, 0, 1, 17, 2, new Insets(	0, 0, 0, 0	), 0, 0)	);
		p.add(	new DFDashedSeparator(	),
				new GridBagConstraints(	2, 1, 1, 1, 0.5, 1, 17, 2,
				new Insets(	0, 2, 0, 0	), 0, 0)	);
		return p;
	}

	/**
	 * A single column with the label over a solid separator; the separator's row takes no extra
	 * vertical space.
	 */
	private JPanel createSeparator(  JLabel labelBeforeSeparator	) {
		JPanel p = new JPanel(	);
		p.setOpaque(	false	);
		p.setLayout(	new GridBagLayout(	)	);
		p.add(	labelBeforeSeparator,
				new GridBagConstraints(	0, 0, 1, 1, 1, 0, 17, 2,
				new Insets(	0, 0, 0, 0	), 0, 0)	);
		p.add(	new DFSeparator(	),
				new GridBagConstraints(	0, 1, 1, 1, 0, 0, 17, 2,
				new Insets(	0, 0, 0, 0	), 0, 0)	);
		return p;
	}

	/**
	 * The javax.swing.plaf.UIResource marker lets look-and-feel code tell a renderer it installed
	 * apart from one set by the application.
	 */
	public static class UIResource extends DFComboBoxRenderer implements
			javax.swing.plaf.UIResource {


	}
}
